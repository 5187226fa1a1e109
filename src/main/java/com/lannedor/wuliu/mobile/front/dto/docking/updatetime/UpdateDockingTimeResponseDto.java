/*
 * Pin-to-top response whose inner body returns the refreshed time as text in currentTime.
 */
package com.lannedor.wuliu.mobile.front.dto.docking.updatetime;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 车源置顶应答: 新的发布时间
 */
public class UpdateDockingTimeResponseDto extends ResponseBase {

    private static final long serialVersionUID = -6228304520335796956L;
    private ResponseUpdateDockingTimeBodyDto retBodyDto;

    public ResponseUpdateDockingTimeBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(ResponseUpdateDockingTimeBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    /**
     * Needs an enclosing response instance to be created.
     */
    public class ResponseUpdateDockingTimeBodyDto implements Serializable {

        private static final long serialVersionUID = 5677364042405801854L;
        /**
         * Plain String with no format enforced here; the server chooses the text and this class
         * passes it through unchanged.
         */
        private String currentTime;

        public String getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }
    }
}

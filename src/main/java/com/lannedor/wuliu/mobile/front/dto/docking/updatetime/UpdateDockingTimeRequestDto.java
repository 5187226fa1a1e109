/*
 * Pin-to-top request for a vehicle listing: the body holds the Integer rdiId whose publish time
 * should be refreshed.
 */
package com.lannedor.wuliu.mobile.front.dto.docking.updatetime;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

/**
 * 车源置顶(更新发布时间)请求
 */
public class UpdateDockingTimeRequestDto extends RequestBaseDto {

    private static final long serialVersionUID = -625816426638671361L;
    private RequestUpdateDockingTimeBodyDto bodyDto;

    public RequestUpdateDockingTimeBodyDto getBodyDto() {
        return bodyDto;
    }

    public void setBodyDto(RequestUpdateDockingTimeBodyDto bodyDto) {
        this.bodyDto = bodyDto;
    }

    /**
     * Must be created through an enclosing request, as req.new RequestUpdateDockingTimeBodyDto();
     * a null rdiId means no listing was given.
     */
    public class RequestUpdateDockingTimeBodyDto implements Serializable {

        private static final long serialVersionUID = 897753736714221537L;
        private Integer rdiId;

        public Integer getRdiId() {
            return rdiId;
        }

        public void setRdiId(Integer rdiId) {
            this.rdiId = rdiId;
        }
    }
}

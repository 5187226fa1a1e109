/*
 * Message-read response returning one message's title, summary and datetime as Strings in
 * retBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.message;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 读取站内消息应答
 */
public class ReadMessageResponseDto extends ResponseBase {

    private static final long serialVersionUID = 1525321773513560470L;
    private ReadMessageResponseBodyDto retBodyDto;

    public ReadMessageResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(ReadMessageResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    /**
     * Non-static inner class; create via resp.new ReadMessageResponseBodyDto().
     */
    public class ReadMessageResponseBodyDto implements Serializable {

        private static final long serialVersionUID = 7199632866297955826L;
        private String title;
        /**
         * Text content with no length limit or markup handling in this class.
         */
        private String summary;
        /**
         * Named datetime here but dateTime in QueryBalanceLogResponseBodyDto, so the bean property
         * names differ: getDatetime versus getDateTime.
         */
        private String datetime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }
    }
}

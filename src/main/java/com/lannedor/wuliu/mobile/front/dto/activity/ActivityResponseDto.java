/*
 * Response for activity content: ResponseBase supplies the header, state code and message,
 * retBodyDto holds a body, and that body holds a list of AdvertisementControlList entries. Both
 * body types are nested non-static inner classes, so building a full response takes three steps:
 * create the response, then call response.new ResponseActivityBodyDto(), then call body.new
 * AdvertisementControlList() for each entry.
 */
package com.lannedor.wuliu.mobile.front.dto.activity;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class ActivityResponseDto extends ResponseBase implements Serializable {
    private static final long serialVersionUID = -4721907436832391845L;
    private ResponseActivityBodyDto retBodyDto;

    public ResponseActivityBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(ResponseActivityBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    public class ResponseActivityBodyDto implements Serializable {
        private static final long serialVersionUID = -3014797185583649065L;
        /**
         * Stored by reference as given; the list may be empty or null, and this class treats the
         * two cases alike.
         */
        private List<AdvertisementControlList> list;

        public List<AdvertisementControlList> getList() {
            return list;
        }

        public void setList(List<AdvertisementControlList> list) {
            this.list = list;
        }

        /**
         * Flat record for one entry; every field is a String or a wrapper type, so each stays null
         * until set.
         */
        public class AdvertisementControlList implements Serializable {
            private static final long serialVersionUID = -6767026583568488107L;
            private String acFilePath;
            /**
             * acFileType, acLink and acType are Integers with no codes defined in this class, so
             * the producer decides what each value means.
             */
            private Integer acFileType;
            /**
             * Long id, so values above 2147483647 fit without overflow.
             */
            private Long acId;
            private Integer acLink;
            private String acLinkPath;
            /**
             * acOrder is an Integer, and this class does not sort the list by it, so whoever fills
             * or reads the list must apply any ordering.
             */
            private Integer acOrder;
            /**
             * acTimeEnd and acTimePublish are unparsed Strings; nothing checks that the end comes
             * after the publish time.
             */
            private String acTimeEnd;
            private String acTimePublish;
            private Integer acType;

            public String getAcFilePath() {
                return acFilePath;
            }

            public Integer getAcFileType() {
                return acFileType;
            }

            public Long getAcId() {
                return acId;
            }

            public Integer getAcLink() {
                return acLink;
            }

            public String getAcLinkPath() {
                return acLinkPath;
            }

            public Integer getAcOrder() {
                return acOrder;
            }

            public String getAcTimeEnd() {
                return acTimeEnd;
            }

            public String getAcTimePublish() {
                return acTimePublish;
            }

            public Integer getAcType() {
                return acType;
            }

            public void setAcFilePath(String acFilePath) {
                this.acFilePath = acFilePath;
            }

            public void setAcFileType(Integer acFileType) {
                this.acFileType = acFileType;
            }

            public void setAcId(Long acId) {
                this.acId = acId;
            }

            public void setAcLink(Integer acLink) {
                this.acLink = acLink;
            }

            public void setAcLinkPath(String acLinkPath) {
                this.acLinkPath = acLinkPath;
            }

            public void setAcOrder(Integer acOrder) {
                this.acOrder = acOrder;
            }

            public void setAcTimeEnd(String acTimeEnd) {
                this.acTimeEnd = acTimeEnd;
            }

            public void setAcTimePublish(String acTimePublish) {
                this.acTimePublish = acTimePublish;
            }

            public void setAcType(Integer acType) {
                this.acType = acType;
            }

        }

    }

}

/*
 * Returns a person's exchange orders as a total count plus a list of summary rows. ResponseBase
 * supplies the shared response fields. The classes nest three deep: a row is built as body.new
 * ExchangeListDto(), and the body is built as response.new SearchExchangeListRespBodyDto(). Each
 * row therefore needs a body, and each body needs a response.
 */
package com.lannedor.wuliu.mobile.front.dto.shop.exchange;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName: SearchExchangeListResponseDto
 * @Description:根据个人信息查询兑换单序列
 */
public class SearchExchangeListResponseDto extends ResponseBase {
    private static final long serialVersionUID = 482868080201109945L;
    private SearchExchangeListRespBodyDto retBodyDto;

    public SearchExchangeListRespBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(SearchExchangeListRespBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    public class SearchExchangeListRespBodyDto implements Serializable {
        private static final long serialVersionUID = 6633483106203665816L;
        /**
         * Set on its own, apart from exchangeList, and nothing here checks one against the other.
         * For example, it can report 25 while the list holds the 10 rows of one page.
         */
        private Integer count;//总记录数
        /**
         * The stored reference is shared with the caller, and it stays null when never set.
         */
        private List<ExchangeListDto> exchangeList;//兑换对象列表

        public Integer getCount() {
            return count;
        }

        public List<ExchangeListDto> getExchangeList() {
            return exchangeList;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setExchangeList(List<ExchangeListDto> exchangeList) {
            this.exchangeList = exchangeList;
        }

        /**
         * Declares no serialVersionUID, so Java serialization computes one from the class's shape,
         * and adding or removing fields changes it.
         */
        public class ExchangeListDto implements Serializable {
            /**
             * The same id that QueryExchangeInfoReqBodyDto takes to fetch this order's full
             * details.
             */
            private Long sieId;//商品兑换id
            private String goodName;//商品名称
            private String goodPhoto;//商品logo图片
            /**
             * Held as a String, so its time format is whatever the code that sets it writes.
             */
            private String exchangeTime;//兑换时间
            /**
             * Integer status code with no values defined here. It is null until set.
             */
            private Integer status;//兑换状态

            public String getExchangeTime() {
                return exchangeTime;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getGoodPhoto() {
                return goodPhoto;
            }

            public Long getSieId() {
                return sieId;
            }

            public Integer getStatus() {
                return status;
            }

            public void setExchangeTime(String exchangeTime) {
                this.exchangeTime = exchangeTime;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public void setGoodPhoto(String goodPhoto) {
                this.goodPhoto = goodPhoto;
            }

            public void setSieId(Long sieId) {
                this.sieId = sieId;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }
        }
    }
}

/*
 * Carries the reply for a driver's list of orders waiting for their quote: the outer DTO extends
 * ResponseDto and holds one body, and the body holds a List of WaitingMeOrder summary rows. Both
 * nested classes are non-static inner classes, so a body needs an outer instance and each row
 * needs a body instance to be created. Setters store what they are given, including null, without
 * copying or checks.
 */
package com.pelvetro.driver.dto.responsedto.order;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;
import java.util.List;

//等待我报价订单-应答DTO
public class WaitingMeOrderListResponseDto extends
        ResponseDto {
        
        private static final long serialVersionUID = -5575882745669620733L;
        
        private WaitingMeOrderListResponseBodyDto retBodyDto;
        
        public WaitingMeOrderListResponseBodyDto getRetBodyDto() {
                return retBodyDto;
        }
        
        public void setRetBodyDto(WaitingMeOrderListResponseBodyDto retBodyDto) {
                this.retBodyDto = retBodyDto;
        }
        
        /**
         * The body class does not override toString, so this prints Object's default class name
         * and hash code for the body, not the rows, or null when no body is set.
         */
        @Override
        public String toString() {
                return "WaitingMeOrderListResponseDto [retBodyDto=" + retBodyDto
                        + "]";
        }
        
        public class WaitingMeOrderListResponseBodyDto implements
                Serializable {
                
                private static final long serialVersionUID = 3889864568386045551L;
                
                /**
                 * Holds the caller's List reference itself, so later changes to that list show
                 * here. Both null and an empty list are accepted.
                 */
                private List<WaitingMeOrder> list;
                
                public List<WaitingMeOrder> getList() {
                        return list;
                }
                
                
                
                public void setList(List<WaitingMeOrder> list) {
                        this.list = list;
                }
                
                public class WaitingMeOrder implements Serializable {
                        
                        private static final long serialVersionUID = 7732524075451159447L;
                        
                        /**
                         * Wrapper Long, so it may be null. Compare values with equals, because ==
                         * is only reliable for cached values from -128 to 127.
                         */
                        private Long orderId;//货源id
                        
                        private String orderTime;//装货时间
                        
                        private String cargoName;//货名
                        
                        private String orderStatus;//需求单状态
                        
                        private String dtiCode;//运力编号

                        public Long getOrderId() {
                                return orderId;
                        }

                        public void setOrderId(Long orderId) {
                                this.orderId = orderId;
                        }

                        public String getOrderTime() {
                                return orderTime;
                        }

                        public void setOrderTime(String orderTime) {
                                this.orderTime = orderTime;
                        }

                        public String getCargoName() {
                                return cargoName;
                        }

                        public void setCargoName(String cargoName) {
                                this.cargoName = cargoName;
                        }

                        public String getOrderStatus() {
                                return orderStatus;
                        }

                        public void setOrderStatus(String orderStatus) {
                                this.orderStatus = orderStatus;
                        }

                        /**
                         * These accessors expose a JavaBeans property named tiCode, not dtiCode,
                         * so a bean-based mapper reads and writes the value as tiCode, while
                         * toString labels the same value dtiCode.
                         */
                        public String getTiCode() {
                                return dtiCode;
                        }

                        public void setTiCode(String dtiCode) {
                                this.dtiCode = dtiCode;
                        }

                        @Override
                        public String toString() {
                                // Prints all five fields. Null fields appear as the text null.
                                return "WaitingMeOrder [orderId=" + orderId
                                        + ", orderTime=" + orderTime
                                        + ", cargoName=" + cargoName + ", orderStatus="
                                        + orderStatus + ", dtiCode=" + dtiCode + "]";
                        }
                        
                        
                }
        }
        
        
}

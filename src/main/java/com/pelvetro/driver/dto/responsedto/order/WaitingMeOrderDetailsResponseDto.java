/*
 * Carries the reply for a driver's detail page of an order waiting for their quote, as three
 * nested layers: the outer DTO extends ResponseDto and holds one body, and the body holds one flat
 * record of demand, quote, cargo, shipper, consignee, timing, vehicle and driver fields. Each
 * layer is a plain holder. Every setter stores its argument as given and every getter returns it,
 * with no validation, defaults or derived values, so null can be stored and returned anywhere.
 * Both nested classes are non-static inner classes, so a body must be created through an outer
 * instance and a record through a body instance, for example outer.new
 * WaitingMeOrderDetailsResponseBodyDto() and then body.new WaitingMeOrderDetails(). Each toString
 * concatenates the next layer, so printing the outer object prints the whole tree.
 */
package com.pelvetro.driver.dto.responsedto.order;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

//等待我报价订单详细页-应答DTO
public class WaitingMeOrderDetailsResponseDto extends
        ResponseDto {
        
        /**
         * Explicit serial version for Java serialization. Keep it unchanged when only compatible
         * changes, such as added fields, are made, so that earlier serialized forms still load. If
         * it changes, those forms fail to load with InvalidClassException.
         */
        private static final long serialVersionUID = -5575882745669620733L;
        
        /**
         * The reply's only payload. It stays null until setRetBodyDto is called, so readers must
         * handle a missing body.
         */
        private WaitingMeOrderDetailsResponseBodyDto retBodyDto;
        
        /**
         * Returns the stored reference itself, not a copy, so changes made through the returned
         * body show up in this reply.
         */
        public WaitingMeOrderDetailsResponseBodyDto getRetBodyDto() {
                return retBodyDto;
        }
        
        /**
         * Accepts null, which clears the body. Nothing checks that the body was created through
         * this outer instance, so a body built through a different outer object can be stored here
         * and still keeps its hidden link to that other object.
         */
        public void setRetBodyDto(WaitingMeOrderDetailsResponseBodyDto retBodyDto) {
                this.retBodyDto = retBodyDto;
        }
        
        /**
         * Concatenation calls the body's toString, or writes the text null when no body is set.
         * The prefix is a literal string, so renaming the class does not change it.
         */
        @Override
        public String toString() {
                return "WaitingMeOrderListResponseDto [retBodyDto=" + retBodyDto
                        + "]";
        }
        
        /**
         * Non-static inner class: each instance holds a hidden reference to the outer object that
         * created it, so code outside an outer instance cannot build one with a plain new. Java
         * serialization of a body also writes that outer object, so the outer object must itself
         * be serializable, or writing fails with NotSerializableException.
         */
        public class WaitingMeOrderDetailsResponseBodyDto implements
                Serializable {
                
                /**
                 * Serial version of the body class, kept separate from the outer class's. The same
                 * rule applies: change it only when earlier serialized bodies should stop loading.
                 */
                private static final long serialVersionUID = 3889864568386045551L;
                
                
                /**
                 * The single detail record carried by the body. It is null until setData is
                 * called.
                 */
                private WaitingMeOrderDetails data;
                
                
                /**
                 * Returns the stored record reference, so edits made through it change this body.
                 */
                public WaitingMeOrderDetails getData() {
                        return data;
                }
                
                
                
                /**
                 * Stores the record as given, including null. The record keeps its own hidden link
                 * to whichever body created it, and nothing checks that this is the body it is
                 * stored in.
                 */
                public void setData(WaitingMeOrderDetails data) {
                        this.data = data;
                }
                
                
                /**
                 * Prints the record through its own toString, or the text null when no record is
                 * set.
                 */
                @Override
                public String toString() {
                        return "WaitingMeOrderDetailsResponseBodyDto [data=" + data + "]";
                }
                
                
                
                /**
                 * Also a non-static inner class, so each record needs a body instance to be
                 * created, and serializing a record writes its body and, through that body, the
                 * outer reply as well.
                 */
                public class WaitingMeOrderDetails implements Serializable {
                        
                        /**
                         * Serial version of the record class. Adding a field does not require
                         * changing it, but removing or retyping one can break reading earlier
                         * serialized records.
                         */
                        private static final long serialVersionUID = -1872567831291807740L;
                        
                        /**
                         * Wrapper Long, so the id can be null, and unboxing a null into a long
                         * throws NullPointerException. Compare two such ids with equals, because
                         * == only reliably matches values the JVM caches, from -128 to 127.
                         */
                        private Long rdiId;                                     //需求id
                        
                        /**
                         * Same Long rules as rdiId: it may be null, and it should be compared with
                         * equals.
                         */
                        private Long dtiId;                                     //运力id
                        
                        /**
                         * Status kept as free text. The class defines no allowed values and checks
                         * none.
                         */
                        private String rpdtState;                       //报价单状态

                        /**
                         * Unlike rdiId and dtiId this id is a String, so it is never converted to
                         * a number here, and two ids only match when their text is equal.
                         */
                        private String rpdtId;

                        /**
                         * Kept as text exactly as the producer formatted it. The class neither
                         * parses nor checks it, so sorting these values sorts them as strings.
                         */
                        private String rpdtOrderDatetime;       //报价下单时间
                        
                        /**
                         * The three remaining-time parts are independent fields. Nothing here
                         * computes one from another, brings them into range or keeps them in step,
                         * so a reader gets whatever combination was last set.
                         */
                        private Long surplusMs;                         //剩余时间（小时）

                        /**
                         * Independent of surplusMs and surplusSs, and may be null while they are
                         * set.
                         */
                        private Long surplusMm;                         //剩余时间（分钟）

                        /**
                         * Independent of the other two parts. A null here unboxes to a
                         * NullPointerException, just like the others.
                         */
                        private Long surplusSs;                         //剩余时间（秒）
                        
                        private String rdiToolCard;                     //工具编号

                        private String rucName;                         //货源名称
                        
                        /**
                         * Stored as plain text. The class neither loads nor checks what it refers
                         * to.
                         */
                        private String photo;                           //照片
                        
                        /**
                         * Status text held separately from rpdtState, orderType and
                         * dtiAuditStatus. Nothing in this class keeps these values consistent with
                         * each other.
                         */
                        private String rdiOrderState;           //需求订单状态
                            
                        private String ruciType;                        //货源种类
                            
                        /**
                         * A quantity held as text, with no unit applied. Any arithmetic on it
                         * needs the caller to parse it, and a standard parse such as
                         * Double.parseDouble throws NumberFormatException on non-numeric text or
                         * NullPointerException on null.
                         */
                        private String rucTotalWeight;          //货源总重
                            
                        /**
                         * Same text-number rule as the weight: nothing here parses or validates
                         * it.
                         */
                        private String rucTotalCubage;          //货源总体积
                            
                        private String rucShipperConsigner;     //发货人
                            
                        private String rucShipperArea;          //发货地区
                            
                        /**
                         * Date and time kept as unparsed text, like the other datetime fields.
                         * Nothing checks that the loading time comes before the delivery time.
                         */
                        private String rucDgsDatetime;          //装货时间

                        private String rucConsignee;            //收货人
                            
                        private String rucConsigneeArea;        //收货地区
                            
                        /**
                         * Unparsed text, and nothing compares it with rucDgsDatetime.
                         */
                        private String rucTdDatetime;           //送达时间

                        /**
                         * A price held as text, so no currency, rounding or numeric check happens
                         * here.
                         */
                        private String rucForecastPrice;        //预计运费
                        
                        /**
                         * Free text that is passed through unchanged, including null.
                         */
                        private String ruosNotice;                      //注意事项
                            
                        private String ruosService;                     //特殊服务
                            
                        private String rucRemark;                       //备注

                        //运力司机信息
                        private String dtiAuditStatus;          //CAR运力审核状态
                        /**
                         * Vehicle type as text. The vehicle dimension fields below carry no unit
                         * and are not checked against each other.
                         */
                        private String rdiToolType;                     //车辆类型
                        private String dtiEntityLength;         //车辆车厢长
                        private String dtiEntityWidth;          //车辆车厢宽
                        private String dtiEntityHeight;         //车辆车厢高
                        private String dtiEntityTonnage;        //车辆吨位
                        /**
                         * The driver's name and the phone field below are printed by toString,
                         * together with the shipper and consignee contacts, so logging the record
                         * writes out all these contact details.
                         */
                        private String mpiName;                         //司机名
                        private String mpiCellPhoneNumber;      //司机电话
                        /**
                         * Release status text. Like dtiAuditStatus above, it has no allowed values
                         * defined and is not checked.
                         */
                        private String dtfReleaseStatus;        //CAR运力发布状态

                        /**
                         * Another status string, separate from rdiOrderState and rpdtState. The
                         * class does not derive it from them or reconcile them.
                         */
                        private String orderType;         //订单状态
                        private String okTime;                  //完工时间
                        /**
                         * A String id, while rdiId and dtiId are Long values. Callers comparing or
                         * looking it up must treat it as text.
                         */
                        private String orderId;     //订单id

                        /**
                         * The truck fields from here on are stored apart from the dti vehicle
                         * fields above. Nothing copies or syncs values between the two sets, so
                         * each set must be filled on its own.
                         */
                        private String carrierType;                //货物类型
                        private String consignerPhone;          //发货人电话
                        private String consigneePhone;          //收货人电话
                        /**
                         * Under JavaBeans naming, getTruckTpe and setTruckTpe expose a property
                         * called truckTpe, so a bean-based mapper reads and writes it under that
                         * exact spelling. Renaming the accessors renames the property.
                         */
                        private String truckTpe;                  //车型
                        private String truckLen;                 //车长
                        private String truckHigh;                 //车高
                        private String truckWidth;                 //车宽

                        /**
                         * The accessors from here down are plain. Getters return the field and
                         * setters store the argument, null included, with no checks or side
                         * effects.
                         */
                        public String getCarrierType() {
                            return carrierType;
                        }

                        public void setCarrierType(String carrierType) {
                            this.carrierType = carrierType;
                        }

                        public String getConsignerPhone() {
                            return consignerPhone;
                        }

                        public void setConsignerPhone(String consignerPhone) {
                            this.consignerPhone = consignerPhone;
                        }

                        public String getConsigneePhone() {
                            return consigneePhone;
                        }

                        public void setConsigneePhone(String consigneePhone) {
                            this.consigneePhone = consigneePhone;
                        }

                        public String getTruckTpe() {
                            return truckTpe;
                        }

                        public void setTruckTpe(String truckTpe) {
                            this.truckTpe = truckTpe;
                        }

                        public String getTruckLen() {
                            return truckLen;
                        }

                        public void setTruckLen(String truckLen) {
                            this.truckLen = truckLen;
                        }

                        public String getTruckHigh() {
                            return truckHigh;
                        }

                        public void setTruckHigh(String truckHigh) {
                            this.truckHigh = truckHigh;
                        }

                        public String getTruckWidth() {
                            return truckWidth;
                        }

                        public void setTruckWidth(String truckWidth) {
                            this.truckWidth = truckWidth;
                        }

                        public String getOrderType() {
                                return orderType;
                        }

                        public void setOrderType(String orderType) {
                                this.orderType = orderType;
                        }

                        public String getOkTime() {
                                return okTime;
                        }

                        public void setOkTime(String okTime) {
                                this.okTime = okTime;
                        }

                        public String getOrderId() {
                                return orderId;
                        }

                        public void setOrderId(String orderId) {
                                this.orderId = orderId;
                        }

                        /**
                         * May return null, so callers that unbox the value to a long must check
                         * for null first.
                         */
                        public Long getRdiId() {
                                return rdiId;
                        }
                        
                        public void setRdiId(Long rdiId) {
                                this.rdiId = rdiId;
                        }
                        
                        public Long getDtiId() {
                                return dtiId;
                        }
                        
                        public void setDtiId(Long dtiId) {
                                this.dtiId = dtiId;
                        }
                        
                        public String getRpdtId() {
                                return rpdtId;
                        }

                        public void setRpdtId(String rpdtId) {
                                this.rpdtId = rpdtId;
                        }

                        public String getRpdtState() {
                                return rpdtState;
                        }
                        
                        public void setRpdtState(String rpdtState) {
                                this.rpdtState = rpdtState;
                        }
                        
                        public String getRpdtOrderDatetime() {
                                return rpdtOrderDatetime;
                        }
                        
                        public void setRpdtOrderDatetime(String rpdtOrderDatetime) {
                                this.rpdtOrderDatetime = rpdtOrderDatetime;
                        }

                        /**
                         * Returns the stored wrapper as is, so a caller that unboxes it, for
                         * example in surplusMs * 3600, gets a NullPointerException when it is
                         * unset.
                         */
                        public Long getSurplusMs() {
                                return surplusMs;
                        }

                        public void setSurplusMs(Long surplusMs) {
                                this.surplusMs = surplusMs;
                        }

                        public Long getSurplusMm() {
                                return surplusMm;
                        }

                        public void setSurplusMm(Long surplusMm) {
                                this.surplusMm = surplusMm;
                        }

                        public Long getSurplusSs() {
                                return surplusSs;
                        }

                        public void setSurplusSs(Long surplusSs) {
                                this.surplusSs = surplusSs;
                        }

                        public String getRdiToolCard() {
                                return rdiToolCard;
                        }
                        
                        public void setRdiToolCard(String rdiToolCard) {
                                this.rdiToolCard = rdiToolCard;
                        }
                        
                        public String getRucName() {
                                return rucName;
                        }
                        
                        public void setRucName(String rucName) {
                                this.rucName = rucName;
                        }
                        
                        public String getPhoto() {
                                return photo;
                        }
                        
                        public void setPhoto(String photo) {
                                this.photo = photo;
                        }
                        
                        public String getRdiOrderState() {
                                return rdiOrderState;
                        }

                        public void setRdiOrderState(String rdiOrderState) {
                                this.rdiOrderState = rdiOrderState;
                        }
                        
                        public String getRuciType() {
                                return ruciType;
                        }
                        
                        public void setRuciType(String ruciType) {
                                this.ruciType = ruciType;
                        }
                        
                        public String getRucTotalWeight() {
                                return rucTotalWeight;
                        }
                        
                        public void setRucTotalWeight(String rucTotalWeight) {
                                this.rucTotalWeight = rucTotalWeight;
                        }
                        
                        public String getRucTotalCubage() {
                                return rucTotalCubage;
                        }
                        
                        public void setRucTotalCubage(String rucTotalCubage) {
                                this.rucTotalCubage = rucTotalCubage;
                        }
                        
                        public String getRucShipperConsigner() {
                                return rucShipperConsigner;
                        }
                        
                        public void setRucShipperConsigner(String rucShipperConsigner) {
                                this.rucShipperConsigner = rucShipperConsigner;
                        }
                        
                        public String getRucShipperArea() {
                                return rucShipperArea;
                        }
                        
                        public void setRucShipperArea(String rucShipperArea) {
                                this.rucShipperArea = rucShipperArea;
                        }
                        
                        public String getRucDgsDatetime() {
                                return rucDgsDatetime;
                        }
                        
                        public void setRucDgsDatetime(String rucDgsDatetime) {
                                this.rucDgsDatetime = rucDgsDatetime;
                        }
                        
                        public String getRucConsignee() {
                                return rucConsignee;
                        }
                        
                        public void setRucConsignee(String rucConsignee) {
                                this.rucConsignee = rucConsignee;
                        }
                        
                        public String getRucConsigneeArea() {
                                return rucConsigneeArea;
                        }
                        
                        public void setRucConsigneeArea(String rucConsigneeArea) {
                                this.rucConsigneeArea = rucConsigneeArea;
                        }
                        
                        public String getRucTdDatetime() {
                                return rucTdDatetime;
                        }
                        
                        public void setRucTdDatetime(String rucTdDatetime) {
                                this.rucTdDatetime = rucTdDatetime;
                        }
                        
                        public String getRucForecastPrice() {
                                return rucForecastPrice;
                        }
                        
                        public void setRucForecastPrice(String rucForecastPrice) {
                                this.rucForecastPrice = rucForecastPrice;
                        }
                        
                        public String getRuosNotice() {
                                return ruosNotice;
                        }
                        
                        public void setRuosNotice(String ruosNotice) {
                                this.ruosNotice = ruosNotice;
                        }
                        
                        public String getRuosService() {
                                return ruosService;
                        }
                        
                        public void setRuosService(String ruosService) {
                                this.ruosService = ruosService;
                        }
                        
                        public String getRucRemark() {
                                return rucRemark;
                        }
                        
                        public void setRucRemark(String rucRemark) {
                                this.rucRemark = rucRemark;
                        }

                        public String getDtiAuditStatus() {
                                return dtiAuditStatus;
                        }

                        public void setDtiAuditStatus(String dtiAuditStatus) {
                                this.dtiAuditStatus = dtiAuditStatus;
                        }

                        public String getRdiToolType() {
                                return rdiToolType;
                        }

                        public void setRdiToolType(String rdiToolType) {
                                this.rdiToolType = rdiToolType;
                        }

                        public String getDtiEntityLength() {
                                return dtiEntityLength;
                        }

                        public void setDtiEntityLength(String dtiEntityLength) {
                                this.dtiEntityLength = dtiEntityLength;
                        }

                        public String getDtiEntityWidth() {
                                return dtiEntityWidth;
                        }

                        public void setDtiEntityWidth(String dtiEntityWidth) {
                                this.dtiEntityWidth = dtiEntityWidth;
                        }

                        public String getDtiEntityHeight() {
                                return dtiEntityHeight;
                        }

                        public void setDtiEntityHeight(String dtiEntityHeight) {
                                this.dtiEntityHeight = dtiEntityHeight;
                        }

                        public String getDtiEntityTonnage() {
                                return dtiEntityTonnage;
                        }

                        public void setDtiEntityTonnage(String dtiEntityTonnage) {
                                this.dtiEntityTonnage = dtiEntityTonnage;
                        }

                        public String getMpiName() {
                                return mpiName;
                        }

                        public void setMpiName(String mpiName) {
                                this.mpiName = mpiName;
                        }

                        public String getMpiCellPhoneNumber() {
                                return mpiCellPhoneNumber;
                        }

                        public void setMpiCellPhoneNumber(String mpiCellPhoneNumber) {
                                this.mpiCellPhoneNumber = mpiCellPhoneNumber;
                        }

                        public String getDtfReleaseStatus() {
                                return dtfReleaseStatus;
                        }

                        public void setDtfReleaseStatus(String dtfReleaseStatus) {
                                this.dtfReleaseStatus = dtfReleaseStatus;
                        }

                        /**
                         * A field added to the class appears in this output only if it is also
                         * added to this concatenation.
                         */
                        @Override
                        public String toString() {
                                // Builds one line from every field by concatenation. Null fields
                                // print as null, and the Long fields print as decimal numbers.
                                return "WaitingMeOrderDetails [rdiId=" + rdiId + ", dtiId=" + dtiId + ", rpdtState="
                                        + rpdtState + ", rpdtId=" + rpdtId + ", rpdtOrderDatetime=" + rpdtOrderDatetime
                                        + ", surplusMs=" + surplusMs + ", surplusMm=" + surplusMm + ", surplusSs=" + surplusSs
                                        + ", rdiToolCard=" + rdiToolCard + ", rucName=" + rucName + ", photo=" + photo
                                        + ", rdiOrderState=" + rdiOrderState + ", ruciType=" + ruciType + ", rucTotalWeight="
                                        + rucTotalWeight + ", rucTotalCubage=" + rucTotalCubage + ", rucShipperConsigner="
                                        + rucShipperConsigner + ", rucShipperArea=" + rucShipperArea + ", rucDgsDatetime="
                                        + rucDgsDatetime + ", rucConsignee=" + rucConsignee + ", rucConsigneeArea=" + rucConsigneeArea
                                        + ", rucTdDatetime=" + rucTdDatetime + ", rucForecastPrice=" + rucForecastPrice
                                        + ", ruosNotice=" + ruosNotice + ", ruosService=" + ruosService + ", rucRemark=" + rucRemark
                                        + ", dtiAuditStatus=" + dtiAuditStatus + ", rdiToolType=" + rdiToolType
                                        + ", dtiEntityLength=" + dtiEntityLength + ", dtiEntityWidth=" + dtiEntityWidth
                                        + ", dtiEntityHeight=" + dtiEntityHeight + ", dtiEntityTonnage=" + dtiEntityTonnage
                                        + ", mpiName=" + mpiName + ", mpiCellPhoneNumber=" + mpiCellPhoneNumber
                                        + ", dtfReleaseStatus=" + dtfReleaseStatus
                                        + ", orderType=" + orderType + ", okTime=" + okTime + ", orderId=" + orderId
                                        + ", carrierType=" + carrierType
                                        + ", consignerPhone=" + consignerPhone + ", consigneePhone=" + consigneePhone
                                        + ", truckTpe=" + truckTpe + ", truckLen=" + truckLen + ", truckHigh=" + truckHigh
                                        + ", truckWidth=" + truckWidth +"]";
                        }
                }
        }
        
}

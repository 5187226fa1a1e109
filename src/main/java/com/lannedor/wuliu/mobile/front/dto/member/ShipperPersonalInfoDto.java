/*
 * Carries a shipper's profile for display as a serializable bean: header image, company name and
 * address, counts of posted cargo, orders and confirmed-received orders, level, join status,
 * registration time with separate year and month counts, deposit status, shipper type and a list
 * of PersonalCargoDto entries. Getters return fields as set and setters only assign, with no
 * derivation between fields. A static main, unrelated to these fields, adds a fixed series of
 * amounts into a local float.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import java.io.Serializable;
import java.util.List;

public class ShipperPersonalInfoDto implements Serializable{

    /**
     * 用户头像
     */
    private String             shipperHeader;
    /**
     * 公司名称
     */
    private String       companyName;

    /**
     * 公司地址
     */
    private String             companyAddress;
    /**
     * 货主发布货物的总数
     */
    private Integer            cargoNumber;
    /**
     * 货主货单的总笔数
     */
    private Integer            orderNumber;
    /**
     * 订单确认收货的笔数
     */
    private Integer            count;
    /**
     * 货主的用户等级
     */
    private Integer            userLevel;

    /**
     * 货主的埋单组织
     */
    private Integer            joinStatus;

    /**
     * 货主的注册时间
     */
    private String regDateTime;

    /**
     * 货主注册到现在的年
     */
    private Integer            regYear;

    /**
     * 货主注册到现在的月份
     */
    private Integer            regMonth;

    /**
     * 货主的名称
     */
    private String             shipperName;

    /**
     * 缴纳押金的状态
     */
    private Integer            deposit;

    /**
     * 货主的类型，0：个人(全部是个人货主)，1：公司（与货主有关的全部是公司货主）
     */
    private Integer            shipperType;

    /**
     * 货主的货单
     */
    private List<PersonalCargoDto> cargo;

    public String             getShipperHeader() {
        return shipperHeader;
    }

    public void setShipperHeader(String shipperHeader) {
        this.shipperHeader = shipperHeader;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public Integer getCargoNumber() {
        return cargoNumber;
    }

    public void setCargoNumber(Integer cargoNumber) {
        this.cargoNumber = cargoNumber;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Set independently of orderNumber; nothing here relates the two counts.
     */
    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(Integer userLevel) {
        this.userLevel = userLevel;
    }

    public Integer getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(Integer joinStatus) {
        this.joinStatus = joinStatus;
    }

    /**
     * regYear and regMonth are stored apart from regDateTime and are not computed from it here, so
     * setting only the date string leaves both null.
     */
    public Integer getRegYear() {
        return regYear;
    }

    public void setRegYear(Integer regYear) {
        this.regYear = regYear;
    }

    public String getRegDateTime() {
        return regDateTime;
    }

    public void setRegDateTime(String regDateTime) {
        this.regDateTime = regDateTime;
    }

    public Integer getRegMonth() {
        return regMonth;
    }

    public void setRegMonth(Integer regMonth) {
        this.regMonth = regMonth;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    /**
     * Deposit status is an Integer here, unlike the boolean deposit of ShipperMemberRoleInfoDto,
     * so copying between the two needs an explicit mapping and a rule for null.
     */
    public Integer getDeposit() {
        return deposit;
    }

    public void setDeposit(Integer deposit) {
        this.deposit = deposit;
    }

    public Integer getShipperType() {
        return shipperType;
    }

    public void setShipperType(Integer shipperType) {
        this.shipperType = shipperType;
    }

    /**
     * Returns the list reference passed to setCargo, not a copy, so changes made through it show
     * in this DTO; it is null if never set.
     */
    public List<PersonalCargoDto> getCargo() {
        return cargo;
    }

    public void setCargo(List<PersonalCargoDto> cargo) {
        this.cargo = cargo;
    }
    /**
     * This standalone entry point touches none of the fields; it accumulates twenty-one fixed
     * amounts into a local float.
     */
    public static void main(String[] args) {
        float sum = 0.0f;
        // Compound += casts its result back to float, which is why double literals such as 6800.00
        // compile here; each step rounds the running sum to float precision.
        sum += 6800.00;
        sum += 7650.0f ;
        // Int literals such as 85 are widened to float before adding, so 6800 + 7650 + 85 gives
        // 14535 exactly, well within the range where float holds integers exactly.
        sum += 85;
        sum += 80.0f;
        sum += 170;
        sum += 340.00;
        sum += 5.0f;
        sum += 80.0f;
        sum += 80.0f;
        sum += 10.0f;
        sum += 1000.0f;
        sum += 4500.0f;
        sum += 500.0f;
        sum += 300.0f;
        sum += 300.0f;
        sum += 300.0f;
        sum += 3000.0f;
        sum += 2244.00;
        sum += 1530.0f;
        sum += 816.0f;
        sum += 1440.000;
    }
}

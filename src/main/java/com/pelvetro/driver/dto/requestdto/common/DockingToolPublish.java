/*
 * Serializable bean carrying a route, begin time, delivery type, weight-or-volume figure and whole
 * price for a publish request. Places and the begin time are plain Strings, stored without parsing
 * or checks. deliveryType, weightOrVolume and rdiWholePrice are primitives, so a fresh object
 * holds 0, 0.0 and 0.0 rather than null, and callers cannot tell an unset value from a real zero.
 * Accessors only move values in and out, and toString prints every field in declaration order.
 */
package com.pelvetro.driver.dto.requestdto.common;

import java.io.Serializable;

public class DockingToolPublish implements Serializable {

    /**
     * Fixed serialization id; keeping it lets streams written before a field change still read,
     * while changing it makes them fail to load.
     */
    private static final long serialVersionUID = -6299398413698262891L;
    // 出发地点
    private String rdiDepartPlace;
    // 收货地点
    private String rdiDestination;
    // 发货人所在省:
    private String rdiShipperProvince;
    // 发货人所在城市
    private String rdiShipperCity;
    // 发货人所在县区
    private String rdiShipperArea;
    // 收货人所在省
    private String rdiConsigneeProvince;
    // 收货人所在城市
    private String rdiConsigneeCity;
    // 收货人所在县区
    private String rdiConsigneeArea;
    // 发货时间 RdI_BeginDatetime
    private String rdiBeginDatetime;
    // 配送类型(同城配送:0, 跨城零担:1, 跨城整车:2, 同城专车:3)
    private int deliveryType;
    // 重量或者体积
    private double weightOrVolume;
    //价格
    private double rdiWholePrice;

    public String getRdiDepartPlace() {
        return rdiDepartPlace;
    }

    public void setRdiDepartPlace(String rdiDepartPlace) {
        this.rdiDepartPlace = rdiDepartPlace;
    }

    public String getRdiDestination() {
        return rdiDestination;
    }

    public void setRdiDestination(String rdiDestination) {
        this.rdiDestination = rdiDestination;
    }

    public String getRdiShipperProvince() {
        return rdiShipperProvince;
    }

    public void setRdiShipperProvince(String rdiShipperProvince) {
        this.rdiShipperProvince = rdiShipperProvince;
    }

    public String getRdiShipperCity() {
        return rdiShipperCity;
    }

    /**
     * The parameter is named as if it held province and city, but only rdiShipperCity is written;
     * the province is set on its own through setRdiShipperProvince.
     */
    public void setRdiShipperCity(String rdiShipperProvinceCity) {
        this.rdiShipperCity = rdiShipperProvinceCity;
    }

    public String getRdiShipperArea() {
        return rdiShipperArea;
    }

    public void setRdiShipperArea(String rdiShipperArea) {
        this.rdiShipperArea = rdiShipperArea;
    }

    public String getRdiConsigneeProvince() {
        return rdiConsigneeProvince;
    }

    public void setRdiConsigneeProvince(String rdiConsigneeProvince) {
        this.rdiConsigneeProvince = rdiConsigneeProvince;
    }

    public String getRdiConsigneeCity() {
        return rdiConsigneeCity;
    }

    /**
     * Same as on the shipper side: only the consignee city field changes here.
     */
    public void setRdiConsigneeCity(String rdiConsigneeProvinceCity) {
        this.rdiConsigneeCity = rdiConsigneeProvinceCity;
    }

    public String getRdiConsigneeArea() {
        return rdiConsigneeArea;
    }

    public void setRdiConsigneeArea(String rdiConsigneeArea) {
        this.rdiConsigneeArea = rdiConsigneeArea;
    }

    public String getRdiBeginDatetime() {
        return rdiBeginDatetime;
    }

    public void setRdiBeginDatetime(String rdiBeginDatetime) {
        this.rdiBeginDatetime = rdiBeginDatetime;
    }

    /**
     * An object never given a type reads 0, which the field comment maps to same-city delivery;
     * values outside 0 to 3 are stored without any check.
     */
    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * A single number with no unit field beside it; nothing in this class records whether it holds
     * a weight or a volume.
     */
    public double getWeightOrVolume() {
        return weightOrVolume;
    }

    public void setWeightOrVolume(double weightOrVolume) {
        this.weightOrVolume = weightOrVolume;
    }

    /**
     * Stored as a double with no rounding or check, so a negative or unset 0.0 price passes
     * through unchanged.
     */
    public double getRdiWholePrice() {
        return rdiWholePrice;
    }

    public void setRdiWholePrice(double rdiWholePrice) {
        this.rdiWholePrice = rdiWholePrice;
    }

    @Override
    public String toString() {
        // Primitives always print a number here, for example deliveryType=0 and rdiWholePrice=0.0
        // on a fresh object, while unset Strings print as null.
        return "DockingToolPublish [rdiDepartPlace=" + rdiDepartPlace + ", rdiDestination=" + rdiDestination + ", rdiShipperProvince=" + rdiShipperProvince + ", rdiShipperCity=" + rdiShipperCity + ", rdiShipperArea=" + rdiShipperArea + ", rdiConsigneeProvince=" + rdiConsigneeProvince + ", rdiConsigneeCity=" + rdiConsigneeCity
                + ", rdiConsigneeArea=" + rdiConsigneeArea + ", rdiBeginDatetime=" + rdiBeginDatetime + ", deliveryType=" + deliveryType + ", weightOrVolume=" + weightOrVolume + ", rdiWholePrice=" + rdiWholePrice + "]";
    }

}

/*
 * Flat set of twenty String payment parameters that getParamsMap copies into a map keyed by the
 * field names. Callers fill the fields through setters, then call getParamsMap to get a fresh map.
 * cardType and trxType start with defaults, and every other field starts null. Nothing here
 * computes sign or checks any value, so sign must be set before the map is taken if the map is to
 * carry it.
 */
package com.lannedor.wuliu.mobile.front.dto.pay;

import java.util.HashMap;
import java.util.Map;

public class PayParamsDto {
	/**
	 * Default card type; kept unless setCardType replaces it, and put into the map under cardType.
	 */
	private String cardType = "ALL";
	private String field1;
	private String field2;
	private String field3;
	private String field4;
	private String field5;
	private String notifyUrl;
	private String orderDate;
	private String orderIp;
	private String orderNo;
	private String orderPeriod;
	private String orderPrice;
	private String orderTime;
	private String payKey;
	private String payWayCode;
	private String productName;
	private String remark;
	private String returnUrl;
	private String sign;
	/**
	 * Default transaction type, sent as trxType unless setTrxType changes it.
	 */
	private String trxType = "EXPENSE";

	public String getCardType() {
		return cardType;
	}

	public String getField1() {
		return field1;
	}

	public String getField2() {
		return field2;
	}

	public String getField3() {
		return field3;
	}

	public String getField4() {
		return field4;
	}

	public String getField5() {
		return field5;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public String getOrderIp() {
		return orderIp;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getOrderPeriod() {
		return orderPeriod;
	}

	public String getOrderPrice() {
		return orderPrice;
	}

	public String getOrderTime() {
		return orderTime;
	}

	/**
	 * Builds a new HashMap on every call, one entry per field, so later setter calls do not change
	 * a map already returned, and edits to the map do not reach this object.
	 */
	public Map<String, Object> getParamsMap() {
		Map<String, Object> params = new HashMap<>();
		
		// Unset fields are still added with null values, since HashMap accepts them; a caller that
		// must drop empty parameters has to filter them.
		params.put("payKey", this.payKey);
		params.put("productName", this.productName);
		params.put("orderNo", this.orderNo);
		
		params.put("orderPrice", this.orderPrice);
		params.put("payWayCode", this.payWayCode);
		params.put("orderIp", this.orderIp);
		
		params.put("orderDate", this.orderDate);
		params.put("orderTime", this.orderTime);
		params.put("remark", this.remark);
		params.put("returnUrl", this.returnUrl);
		params.put("notifyUrl", this.notifyUrl);
		params.put("field1", this.field1);
		params.put("field2", this.field2);
		params.put("field3", this.field3);
		params.put("field4", this.field4);
		params.put("field5", this.field5);
		params.put("orderPeriod", this.orderPeriod);
		params.put("cardType", this.cardType);
		params.put("trxType", this.trxType);
		// HashMap keeps no insertion order, so iterating the result does not follow the order of
		// these puts.
		params.put("sign", this.sign);
		
		return params;
	}

	public String getPayKey() {
		return payKey;
	}

	public String getPayWayCode() {
		return payWayCode;
	}

	public String getProductName() {
		return productName;
	}

	public String getRemark() {
		return remark;
	}

	public String getReturnUrl() {
		return returnUrl;
	}

	public String getSign() {
		return sign;
	}

	public String getTrxType() {
		return trxType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setField1(String field1) {
		this.field1 = field1;
	}

	public void setField2(String field2) {
		this.field2 = field2;
	}

	public void setField3(String field3) {
		this.field3 = field3;
	}

	public void setField4(String field4) {
		this.field4 = field4;
	}

	public void setField5(String field5) {
		this.field5 = field5;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public void setOrderIp(String orderIp) {
		this.orderIp = orderIp;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderPeriod(String orderPeriod) {
		this.orderPeriod = orderPeriod;
	}

	public void setOrderPrice(String orderPrice) {
		this.orderPrice = orderPrice;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public void setPayKey(String payKey) {
		this.payKey = payKey;
	}

	public void setPayWayCode(String payWayCode) {
		this.payWayCode = payWayCode;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setReturnUrl(String returnUrl) {
		this.returnUrl = returnUrl;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	/**
	 * Passing null replaces the EXPENSE default, and the map then carries a null trxType.
	 */
	public void setTrxType(String trxType) {
		this.trxType = trxType;
	}
}

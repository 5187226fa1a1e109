/*
 * Bean of quick-pay request fields named in snake_case, with defaults for bill time, card type and
 * goods count. The bill time is stamped once, when the object is built, and does not move until
 * setAgent_bill_time replaces it. Every other field starts null.
 */
package com.lannedor.wuliu.mobile.front.dto.pay;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class QuickPayReqVo implements Serializable {
	/**
	 * Current time formatted as 14 digits: yyyy, then MM, dd, 24-hour HH, mm and ss, each
	 * zero-padded, in the JVM default time zone. A new SimpleDateFormat is made per instance, so
	 * no formatter is shared between threads.
	 */
	private String agent_bill_time = new SimpleDateFormat("yyyyMMddHHmmss")
			.format(new Date());
	/**
	 * Default "0", replaced only through setAuth_card_type.
	 */
	private String auth_card_type = "0";
	private String custom_page;
	private String device_id;
	private String device_type;
	private String display;
	private String ext_param1;
	private String ext_param2;
	private String goods_name;
	private String goods_note;
	/**
	 * Count kept as a String, "1" by default.
	 */
	private String goods_num = "1";
	private String hy_auth_uid;
	private String mobile;
	private String user_identity;

	public String getAgent_bill_time() {
		return this.agent_bill_time;
	}

	public String getAuth_card_type() {
		return this.auth_card_type;
	}

	public String getCustom_page() {
		return this.custom_page;
	}

	public String getDevice_id() {
		return this.device_id;
	}

	public String getDevice_type() {
		return this.device_type;
	}

	public String getDisplay() {
		return this.display;
	}

	public String getExt_param1() {
		return this.ext_param1;
	}

	public String getExt_param2() {
		return this.ext_param2;
	}

	public String getGoods_name() {
		return this.goods_name;
	}

	public String getGoods_note() {
		return this.goods_note;
	}

	public String getGoods_num() {
		return this.goods_num;
	}

	public String getHy_auth_uid() {
		return this.hy_auth_uid;
	}

	public String getMobile() {
		return this.mobile;
	}

	public String getUser_identity() {
		return this.user_identity;
	}

	/**
	 * Overwrites the construction-time stamp; no format check is made, so any string passes.
	 */
	public void setAgent_bill_time(String agent_bill_time) {
		this.agent_bill_time = agent_bill_time;
	}

	public void setAuth_card_type(String auth_card_type) {
		this.auth_card_type = auth_card_type;
	}

	public void setCustom_page(String custom_page) {
		this.custom_page = custom_page;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public void setDevice_type(String device_type) {
		this.device_type = device_type;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	public void setExt_param1(String ext_param1) {
		this.ext_param1 = ext_param1;
	}

	public void setExt_param2(String ext_param2) {
		this.ext_param2 = ext_param2;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public void setGoods_note(String goods_note) {
		this.goods_note = goods_note;
	}

	/**
	 * Any string is stored; nothing here checks that it is numeric.
	 */
	public void setGoods_num(String goods_num) {
		this.goods_num = goods_num;
	}

	public void setHy_auth_uid(String hy_auth_uid) {
		this.hy_auth_uid = hy_auth_uid;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setUser_identity(String user_identity) {
		this.user_identity = user_identity;
	}
}

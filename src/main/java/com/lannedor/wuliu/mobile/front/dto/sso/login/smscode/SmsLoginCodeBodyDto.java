/*
 * Body for requesting an SMS code, holding only the phone number as a string with no format check.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.login.smscode;

import java.io.Serializable;

/**
 * 获取短信验证码
 */
public class SmsLoginCodeBodyDto implements Serializable {

    private static final long serialVersionUID = -5065523288016282740L;
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

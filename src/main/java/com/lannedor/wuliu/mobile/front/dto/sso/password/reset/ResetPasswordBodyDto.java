/*
 * Body for resetting a forgotten login password: the username, the new password and the SMS code,
 * all plain strings that stay null until set. No field is checked or related to another here.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.password.reset;

import java.io.Serializable;

/**
 * 找回(重置)登录密码
 */
public class ResetPasswordBodyDto implements Serializable {

    private static final long serialVersionUID = 3266110754666945566L;
    private String username;
    private String password;
    private String smsCode;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}

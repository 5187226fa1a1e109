/*
 * Body for changing the login password, carrying the old and new passwords as two strings; the
 * class does not compare them or check either one.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.password.find;

import java.io.Serializable;

/**
 * 修改登录密码
 */
public class ChgPasswordBodyDto implements Serializable {

    private static final long serialVersionUID = 7050217784160100171L;
    private String oldPassword;
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}

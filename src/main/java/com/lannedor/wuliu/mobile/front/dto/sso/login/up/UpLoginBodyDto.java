/*
 * Username-and-password login body made of two plain strings, both null until set; nothing here
 * checks or transforms the password. It is a top-level class rather than an inner one, so it can
 * be built on its own.
 */
package com.lannedor.wuliu.mobile.front.dto.sso.login.up;

import java.io.Serializable;

/**
 * 账号密码登录
 */
public class UpLoginBodyDto implements Serializable {

    private static final long serialVersionUID = 55816777670001273L;
    private String username;
    private String password;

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
}

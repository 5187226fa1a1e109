/*
 * Standalone body with two strings, datetime and password, both null until set; it extends no
 * request envelope class.
 */
package com.lannedor.wuliu.mobile.front.dto.pay;

import java.io.Serializable;

/**
 * 设置支付密码: 密码为密文
 */
public class AddPassAuthDto implements Serializable {

    private static final long serialVersionUID = -2622857241589967390L;
    /**
     * Free-form text; its format is not checked here.
     */
    private String datetime;
    private String password;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

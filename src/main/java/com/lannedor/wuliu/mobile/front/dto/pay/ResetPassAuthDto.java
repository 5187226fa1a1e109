/*
 * Standalone body for resetting the payment password: four strings holding a datetime, the new
 * password, the holder's name and the ID card number. Each field is null until set, and no value
 * is checked here.
 */
package com.lannedor.wuliu.mobile.front.dto.pay;

import java.io.Serializable;

/**
 * 重置支付密码: 密码与身份证号为密文
 */
public class ResetPassAuthDto implements Serializable {

    private static final long serialVersionUID = 8425615920711432528L;
    /**
     * Kept as an unparsed string, so any date format is accepted here.
     */
    private String datetime;
    private String password;
    private String name;
    private String idCard;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}

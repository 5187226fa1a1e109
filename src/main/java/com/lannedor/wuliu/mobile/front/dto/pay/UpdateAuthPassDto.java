package com.lannedor.wuliu.mobile.front.dto.pay;

import java.io.Serializable;

/**
 * 修改支付密码
 */
public class UpdateAuthPassDto implements Serializable{
    
    private static final long serialVersionUID = -4754338005293474433L;
    
    private String datetime;
    
    /**
     * Both passwords are kept as plain Strings and are included in Java serialization along with
     * datetime. This class neither compares nor checks them.
     */
    private String newPassword;
    
    private String oldPassword;

    /**
     * @return the datetime
     */
    public String getDatetime() {
        return datetime;
    }

    /**
     * @return the newPassword
     */
    public String getNewPassword() {
        return newPassword;
    }

    /**
     * @return the oldPassword
     */
    public String getOldPassword() {
        return oldPassword;
    }

    /**
     * @param datetime the datetime to set
     */
    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * @param newPassword the newPassword to set
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * @param oldPassword the oldPassword to set
     */
    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
    
    
    
    
}

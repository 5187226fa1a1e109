package com.lannedor.wuliu.mobile.front.dto.pay;

import java.io.Serializable;

/**
 * 验证用户的身份信息
 */
public class AuthPassValidateDto implements Serializable{
    

    /**
     * This value is fixed: changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 6657297289509549138L;
    
    /**
     * datetime is free text. No format is enforced here, so any string, including empty or null,
     * is accepted.
     */
    private String datetime;
    
    /** 身份证号     */
    private String idCard;
    
    /** 账户名     */
    private String name;

    /**
     * @return the datetime
     */
    public String getDatetime() {
        return datetime;
    }

    /**
     * @return the idCard
     */
    public String getIdCard() {
        return idCard;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param datetime the datetime to set
     */
    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * @param idCard the idCard to set
     */
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }
    
    
 
}

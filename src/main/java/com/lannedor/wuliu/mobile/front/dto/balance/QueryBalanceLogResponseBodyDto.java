/*
 * One balance-log line for the client; all four fields are Strings, so amount and time pass
 * through as preformatted text with no parsing or validation here.
 */
package com.lannedor.wuliu.mobile.front.dto.balance;

import java.io.Serializable;

/**
 * 余额明细条目: type 1 收入, 2 支出
 */
public class QueryBalanceLogResponseBodyDto implements Serializable {

    private static final long serialVersionUID = 4222196124412015060L;
    /**
     * Text code, not a number: test it with equals("1"), never ==.
     */
    private String type;
    private String fee;
    private String dateTime;
    private String message;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

package com.pelvetro.driver.tools.cookie;

/**
 * One row of the cookie table: its key, the cookie text and when it was saved.
 */
public class CookieBean {

    private int idPk;
    private String content;
    private String datetimes;

    public int getIdPk() {
        return idPk;
    }

    public String getContent() {
        return content;
    }

    public String getDatetimes() {
        return datetimes;
    }
}

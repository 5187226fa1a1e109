/*
 * Names shared by the cookie storage classes: the HTTP header that carries cookies, the SQLite
 * file and table names, and the three column names of the cookie table.
 */
package com.pelvetro.driver.tools.cookie;

public interface CookieConstant {

    public static final String HTTP_HEAD_SET_COOKIE = "Set-Cookie";

    public static final String DATABASE_FILENAME = "adwlCookie5.db3";

    public static final String DATABASE_TABLE_NAME = "adwlcookie6";

    // Fields
    public static final String DATABASE_FIELD_COOKIES_PK_COL = "_id";
    public static final String DATABASE_FIELD_COOKIES_CONTENT_COL = "adwl_content";
    public static final String DATABASE_FIELD_COOKIES_DATETIME_COL = "adwl_datetime";

}

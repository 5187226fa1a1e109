/*
 * Entry points for cookie persistence. Each call opens the database through a new
 * CookieSQLiteDataBaseHelper and hands it to ReadCookie or WriteCookie, which close it. Saving
 * replaces all stored cookies with those from the headers and refreshes the in-memory copy in
 * WriteCookie. Deleting clears both the table and that copy.
 */
package com.pelvetro.driver.tools.cookie;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.apache.http.Header;

public class DBUtils {

    /**
     * 获取到Cookie
     */
    public static String getCookie(Context context) {
        CookieSQLiteDataBaseHelper csdbh = new CookieSQLiteDataBaseHelper(context);
        SQLiteDatabase db = csdbh.getReadableDatabase();
        ReadCookie readCookie = new ReadCookie();
        // Returns the stored values joined as "a=1;b=2;". The result is an empty string when the
        // table is empty, or null when the query fails.
        String cookies = readCookie.getCookies(db);
        return cookies;
    }

    /**
     * 保存Header中的Cookie
     */
    public static void setCookie(Context context,Header[] headers) {
        CookieSQLiteDataBaseHelper csdbh = new CookieSQLiteDataBaseHelper(context);
        WriteCookie wCookie = new WriteCookie();
        SQLiteDatabase db = csdbh.getWritableDatabase();
        List<String> cookies = CookieTools.convertHeaderToList(headers);
        // When the headers yield no cookies, nothing is written and the stored cookies are kept.
        // In that case addCookie does not close the database, and the next line does.
        wCookie.addCookie(db, cookies);
        WriteCookie.onDestroy(db);
    }

    /**
     * 删除数据库cookie信息
     */
    public static void deleteCookie(Context context) {
        CookieSQLiteDataBaseHelper csdbh = new CookieSQLiteDataBaseHelper(context);
        WriteCookie wCookie = new WriteCookie();
        SQLiteDatabase db = csdbh.getWritableDatabase();
        wCookie.deleteCookie(db);
        WriteCookie.onDestroy(db);
        // Clearing the in-memory copy stops getHttpCookie from returning cookies that were just
        // deleted from the table.
        WriteCookie.setHttpCookie("");
    }

}

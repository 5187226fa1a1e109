/*
 * Reads every stored cookie row and joins the content column into one string, each value ending
 * with a semicolon. The database passed in is then closed, so callers must not reuse that handle.
 */
package com.pelvetro.driver.tools.cookie;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ReadCookie implements CookieConstant {

    /**
     * 读取Cookie
     */
    public String getCookies(SQLiteDatabase db) {
        return selectCookiesData(db);
    }

    /**
     * 查询Cookie信息
     */
    private String selectCookiesData(SQLiteDatabase db) {
        String resultColumns[]={"_id","adwl_content","adwl_datetime"};
        StringBuilder resultStr = new StringBuilder();
        Cursor cursor = null;
        try {
            // This is a distinct query with no filter and no ORDER BY. The order of cookies in the
            // result is therefore not set by this query.
            cursor = db.query(true, CookieConstant.DATABASE_TABLE_NAME, resultColumns, null, null,
                    null, null, null, null, null);
            if (cursor == null) {
                return null;
            }
        }catch (NoSuchMethodError e) {
            e.printStackTrace();
            onDestroy(db);
            return null;
        }
        // For example, two rows "a=1" and "b=2" give "a=1;b=2;", with a trailing semicolon.
        while (cursor.moveToNext()) {
            resultStr.append(cursor.getString(cursor
                    .getColumnIndex(CookieConstant.DATABASE_FIELD_COOKIES_CONTENT_COL))).append(";");
        }
        cursor.close();
        onDestroy(db);
        return resultStr.toString();
    }

    /**
     * 关闭数据库
     */
    public void onDestroy(SQLiteDatabase db) {
        if (db != null) {
            db.close();
        }
    }

}

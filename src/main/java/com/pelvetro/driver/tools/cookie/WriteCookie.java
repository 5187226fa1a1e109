/*
 * Writes cookie rows and keeps the last saved cookie string in a static field shared by all
 * instances. The list path replaces the whole table in one transaction and updates that field. The
 * CookieBean and ContentValues paths insert or update a single row. The insert, update and
 * non-empty list paths close the database after writing, so each call needs a fresh handle.
 * deleteCookie leaves the database open.
 */
package com.pelvetro.driver.tools.cookie;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WriteCookie implements CookieConstant{

    /**
     * Holds the latest cookie string saved from headers, in "a=1;b=2;" form. It is empty until a
     * list save completes, and empty again after a delete through DBUtils.
     */
    private static String httpCookie = "";

    public static String getHttpCookie() {
        return httpCookie;
    }

    public static void setHttpCookie(String httpCookie) {
        WriteCookie.httpCookie = httpCookie;
    }

    public void addCookie(SQLiteDatabase db, CookieBean cookieBean) {
        insertCookieData(db,cookieBean);
    }

    public void addCookie(SQLiteDatabase db, ContentValues cv) {
        insertCookieData(db, cv);
    }
    /**
     * Inserts one row using the bean's own datetime. updateCookieData, by contrast, stamps the
     * current time.
     */
    private void insertCookieData(SQLiteDatabase db, CookieBean cookieBean) {
        ContentValues cv = new ContentValues();
        cv.put(CookieConstant.DATABASE_FIELD_COOKIES_CONTENT_COL, cookieBean.getContent());
        cv.put(CookieConstant.DATABASE_FIELD_COOKIES_DATETIME_COL,
                cookieBean.getDatetimes());
        db.insert(CookieConstant.DATABASE_TABLE_NAME, null, cv);
        db.close();
    }

    private void insertCookieData(SQLiteDatabase db, ContentValues cv) {
        db.insert(CookieConstant.DATABASE_TABLE_NAME, null, cv);
        db.close();
    }

    public void addCookie(SQLiteDatabase db, List<String> cookis) {
        transactionCookieData(db,cookis);
    }

    /**
     * 替换数据库中全部Cookie并更新内存中的Cookie
     */
    private synchronized static void transactionCookieData(SQLiteDatabase db, List<String> cookies) {

        // A null or empty list skips everything, including the delete and the close, so the old
        // cookies stay stored.
        if (cookies != null && cookies.size() >= 1) {
            StringBuilder resultStr = new StringBuilder();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // All rows from one save share a single timestamp in yyyy-MM-dd HH:mm:ss form.
            String cookieDateTime = sdf.format(new Date());
            db.beginTransaction();
            try {
                // The delete runs inside the same transaction as the inserts. If an insert throws,
                // the rollback restores the previous cookies instead of leaving the table empty.
                deleteCookieData(db);
                for(int i = 0;i < cookies.size();i++) {
                    ContentValues cv = new ContentValues();
                    cv.put(CookieConstant.DATABASE_FIELD_COOKIES_CONTENT_COL, cookies.get(i));
                    cv.put(CookieConstant.DATABASE_FIELD_COOKIES_DATETIME_COL,cookieDateTime);
                    db.insert(CookieConstant.DATABASE_TABLE_NAME, null, cv);
                    resultStr.append(cookies.get(i)).append(";");
                }
                // The in-memory copy is set only after every insert has run. If an insert throws
                // first, the copy keeps its previous value.
                setHttpCookie(resultStr.toString());
                db.setTransactionSuccessful();
            } catch (Throwable t) {
                Log.e("-----", "cookie save error!-----", t);
            } finally {
                db.endTransaction();
                onDestroy(db);
            }
        }

    }
    public void updateCookie(SQLiteDatabase db, CookieBean cookieBean) {
        updateCookieData(db, cookieBean);
    }


    /**
     * Overwrites the content of the row whose _id equals the bean's idPk and stamps the current
     * time. If that id is absent, no row changes.
     */
    private void updateCookieData(SQLiteDatabase db, CookieBean cookieBean) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String cookieDateTime = sdf.format(new Date());
        ContentValues cv = new ContentValues();
        cv.put(CookieConstant.DATABASE_FIELD_COOKIES_CONTENT_COL, cookieBean.getContent());
        cv.put(CookieConstant.DATABASE_FIELD_COOKIES_DATETIME_COL,cookieDateTime);
        db.update(CookieConstant.DATABASE_TABLE_NAME, cv, "_id=?",
                new String[] { String.valueOf(cookieBean.getIdPk()) });
        db.close();
    }
    public void deleteCookie(SQLiteDatabase db) {
        deleteCookieData(db);
    }
    /**
     * A null where clause removes every row in the table.
     */
    private static void deleteCookieData(SQLiteDatabase db) {
        db.delete(CookieConstant.DATABASE_TABLE_NAME, null, null);
    }

    public static void onDestroy(SQLiteDatabase db) {
        if (db != null) {
            db.close();
        }
    }

}

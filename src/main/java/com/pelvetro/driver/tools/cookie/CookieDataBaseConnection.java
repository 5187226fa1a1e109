/*
 * Opens or creates the cookie SQLite file under a directory the caller supplies, and creates the
 * cookie table when a probe query on it fails. The CREATE statement is built once in the static
 * block and held in Sql. Call isNotCreateTable only after the path constructor, because the
 * no-argument constructor leaves db null.
 */
package com.pelvetro.driver.tools.cookie;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;

public class CookieDataBaseConnection implements CookieConstant{

    private SQLiteDatabase db;

    private static final String Sql;

    public CookieDataBaseConnection() {
    }

    /**
     * Parent directories are created only when the file is missing, so openOrCreateDatabase can
     * then create the file. For example, path "/data/x" gives "/data/x/adwlCookie5.db3".
     */
    public CookieDataBaseConnection(String path) {
        String adwlFilePath = path + "/" + CookieConstant.DATABASE_FILENAME;
        File file = new File(adwlFilePath);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        System.out.println("-----[db.path=" + adwlFilePath);
        db = SQLiteDatabase.openOrCreateDatabase(adwlFilePath, null);
    }

    public SQLiteDatabase getDb() {
        return db;
    }


    /**
     * A SQLiteException from selecting the whole table is taken to mean the table does not exist.
     * When the select succeeds, its cursor is closed without being read.
     */
    public void isNotCreateTable() {
        Cursor cursor;
        try {
            cursor = db.rawQuery("select * from "
                            + CookieConstant.DATABASE_TABLE_NAME,
                    null);
        } catch (SQLiteException e) {
            // 表不存在
            cursor = null;
        }
        if (cursor == null) {
            // 执行创建表操作
            db.execSQL(Sql);
        } else {
            cursor.close();
        }
    }

    static {
        // 创建表
        StringBuilder sbSql = new StringBuilder();
        // IF NOT EXISTS makes this statement a no-op when the table already exists. Unlike the
        // open-helper, it declares both data columns as plain TEXT with no defaults.
        sbSql.append("CREATE" + " TABLE IF NOT EXISTS ").append(CookieConstant.DATABASE_TABLE_NAME);
        sbSql.append("(");
        sbSql.append("_id INTEGER PRIMARY KEY").append(",");
        sbSql.append(CookieConstant.DATABASE_FIELD_COOKIES_CONTENT_COL).append("   ").append("TEXT").append(",");
        sbSql.append(CookieConstant.DATABASE_FIELD_COOKIES_DATETIME_COL).append("   ").append("TEXT");
        sbSql.append(")").append(";");
        Sql = sbSql.toString();
    }
}

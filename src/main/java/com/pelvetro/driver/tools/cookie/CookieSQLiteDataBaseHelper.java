/*
 * Android open-helper for the cookie database file named in CookieConstant, at schema version 1.
 * The framework calls onCreate for a newly created database, and it creates the cookie table with
 * empty-string defaults. onUpgrade does nothing, so raising the version leaves the old table as it
 * is.
 */
package com.pelvetro.driver.tools.cookie;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CookieSQLiteDataBaseHelper extends SQLiteOpenHelper implements CookieConstant {

    public CookieSQLiteDataBaseHelper(Context context) {
        super(context, CookieConstant.DATABASE_FILENAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sbSql = new StringBuilder();
        // There is no IF NOT EXISTS here, because the helper runs onCreate only for a freshly
        // created database.
        sbSql.append("CREATE").append(" ").append("TABLE").append(" ").append(CookieConstant.DATABASE_TABLE_NAME);
        sbSql.append("(");
        sbSql.append("_id INTEGER PRIMARY KEY").append(",");
        sbSql.append(CookieConstant.DATABASE_FIELD_COOKIES_CONTENT_COL).append("   ").append("VARCHAR(4000)").append(" ")
                .append("DEFAULT").append(" ").append("\"\"").append(",");
        sbSql.append(CookieConstant.DATABASE_FIELD_COOKIES_DATETIME_COL).append("   ").append("VARCHAR(30)").append(" ")
                .append("DEFAULT").append(" ").append("\"\"");
        sbSql.append(")");
        // 执行创建表操作
        db.execSQL(sbSql.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}

/*
 * Opens the app's message.db through an SQLiteOpenHelper and passes queries, inserts and updates
 * straight to it. The database file and its table are created on the first call to any method,
 * when the helper first opens the database, not in the constructor.
 */
package com.pelvetro.driver.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own table of per-user push switches: "message" (_id, phone, isPush "0"/"1").
 */
public class Dao {

	private final SQLiteOpenHelper helper;

	public Dao(Context context) {
		helper = new SQLiteOpenHelper(context, "message.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("create table message(_id integer primary key autoincrement, phone TEXT, isPush TEXT)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	public Cursor selectValue(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
		// The caller gets an open Cursor and must close it.
		return helper.getReadableDatabase().query(table, columns, selection, selectionArgs, null, null, orderBy);
	}

	public long insertValue(String table, ContentValues values) {
		// Returns the new row id, or -1 if the insert failed.
		return helper.getWritableDatabase().insert(table, null, values);
	}

	public int updataValue(String table, ContentValues values, String whereClause, String[] whereArgs) {
		// Returns the number of rows changed, 0 if none matched.
		return helper.getWritableDatabase().update(table, values, whereClause, whereArgs);
	}
}

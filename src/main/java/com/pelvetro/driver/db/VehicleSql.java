/*
 * Opens the app's SQLite file data.db at schema version 1, building on first creation one
 * vehiclerel table with an auto-numbered _id key, a numeric carid and six text columns.
 */
package com.pelvetro.driver.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库类
 * 
 */
public class VehicleSql extends SQLiteOpenHelper {
	private static final String DBNAME = "data.db";// 数据库名称

	private static final int DBVERSION = 1;// 数据库版本号

	/**
	 * SQLiteOpenHelper opens or creates the file only on the first getReadableDatabase or
	 * getWritableDatabase call, not here.
	 */
	public VehicleSql(Context context) {
		super(context, DBNAME, null, DBVERSION);
	}

	// 创建数据库信息
	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql = "create table vehiclerel(_id integer primary key autoincrement,"
				+ "carid number,"
				+ "start TEXT,"
				+ "end TEXT,"
				+ "starttime TEXT,"
				+ "endtime TEXT,"
				+ "weight TEXT,"
				+ "volume TEXT)";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion) {

	}
}

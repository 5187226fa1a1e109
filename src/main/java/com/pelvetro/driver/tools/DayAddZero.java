package com.pelvetro.driver.tools;

/**
 * Two-digit month and day for a date picker's values ("2016-03-05").
 */
public class DayAddZero {

	/** monthOfYear is zero-based, as DatePicker gives it. */
	public static String MonthAdd(int monthOfYear) {
		return DayAdd(monthOfYear + 1);
	}

	public static String DayAdd(int day) {
		return day < 10 ? "0" + day : String.valueOf(day);
	}
}

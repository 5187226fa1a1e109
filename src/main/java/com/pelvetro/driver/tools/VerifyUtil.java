/*
 * Registers itself as an observer of the SMS provider when constructed. On each change it reads
 * the newest inbox body, takes the first run of four to six digits, writes it into the field and
 * unregisters, so one code at most is filled.
 */
package com.pelvetro.driver.tools;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Once an SMS code has been sent, watches the inbox and fills the code of the next message into
 * the code field.
 */
public class VerifyUtil extends ContentObserver {

	private static final Uri SMS_INBOX = Uri.parse("content://sms/inbox");
	private final Activity activity;
	private final EditText editText;

	public VerifyUtil(Activity activity, EditText editText) {
		super(new Handler(Looper.getMainLooper()));
		this.activity = activity;
		this.editText = editText;
		// Without SMS permission the SecurityException is printed and nothing is watched.
		try {
			activity.getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, this);
		} catch (SecurityException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onChange(boolean selfChange) {
		Cursor cursor = null;
		try {
			cursor = activity.getContentResolver().query(SMS_INBOX, new String[] { "body" }, null, null, "date desc");
			if (cursor != null && cursor.moveToFirst()) {
				// The lookarounds reject digits inside a longer number: "code 1234567" gives no
				// match, while "code 4821." gives 4821.
				Matcher matcher = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)").matcher(cursor.getString(0));
				if (matcher.find()) {
					editText.setText(matcher.group());
					// A message without a code leaves the observer registered for the next change.
					activity.getContentResolver().unregisterContentObserver(this);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}

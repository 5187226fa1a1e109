/*
 * Builds a ListView in code over a cursor of phone contacts sorted by display name. Tapping a row
 * moves the cursor to that position, returns columns 1 and 2 as "name" and "phone" with result
 * 200, and finishes. onDestroy closes the cursor.
 */
package com.pelvetro.driver.ui.common;

import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.pelvetro.driver.base.BaseActivity;

/**
 * The phone's contacts; the one tapped goes back to the caller as "name" and "phone" with result
 * code 200.
 */
public class MailListActivity extends BaseActivity {

	private Cursor cursor;

	@Override
	protected void initView() {
		ListView listView = new ListView(this);
		setContentView(listView);
		try {
			cursor = getContentResolver().query(Phone.CONTENT_URI,
					new String[] { Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER }, null, null, Phone.DISPLAY_NAME);
		} catch (SecurityException e) {
			// Without contacts permission the query throws, cursor stays null, and the adapter
			// shows an empty list.
			e.printStackTrace();
		}
		listView.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, cursor,
				new String[] { Phone.DISPLAY_NAME, Phone.NUMBER }, new int[] { android.R.id.text1, android.R.id.text2 }, 0));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Row positions match cursor positions because the adapter reads this same cursor.
				cursor.moveToPosition(position);
				Intent data = new Intent();
				data.putExtra("name", cursor.getString(1));
				data.putExtra("phone", cursor.getString(2));
				setResult(200, data);
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// The cursor may be null when the query failed, hence the check.
		if (cursor != null) {
			cursor.close();
		}
		super.onDestroy();
	}
}

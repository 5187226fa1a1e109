/*
 * Shows the user's collection list and opens cargo details on a tap. initView registers the screen
 * with ActivityDownUtil and fills an XListView through UserCollectionAdapter. The item listener
 * writes flags to shared preferences before starting CargoDetailsActivity.
 */
package com.pelvetro.driver.ui.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.ui.common.CargoDetailsActivity;
import com.pelvetro.driver.ui.personal.adapter.UserCollectionAdapter;
import com.pelvetro.driver.widget.xlist.XListView;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class UserCollectionActivity extends BaseActivity {

	private TextView txtTitle;
	private XListView listCollection;
	
	private UserCollectionAdapter adapter;
	
	@Override
	protected void initView() {
		ActivityDownUtil.getInstance();
		ActivityDownUtil.collectionActivity.add(this);
		setContentView(R.layout.activity_user_collection);
		ActivityBack.getInstance(this);
		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		listCollection = (XListView) findViewById(R.id.list_collection);
		
		txtTitle.setText("我的收藏");

		// The adapter gets 60 empty strings, so the list has 60 rows carrying no text from this
		// data.
		ArrayList<String> data = new ArrayList<String>();
		for(int i = 0;i<60;i++){
			data.add("");
		}
		adapter = new UserCollectionAdapter(context, data);
		listCollection.setAdapter(adapter);
		
		listCollection.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Both preference values are committed before the detail screen starts. Odd
				// positions store "bidgoods" and even ones store "serachsupply": position 3 gives
				// 3 % 2 == 1, so "bidgoods", while position 0 gives "serachsupply".
				BaseApplication.editor.putString("successstate", "4").commit();
				if (position % 2 == 1) {
					BaseApplication.editor.putString("vehicletype", "bidgoods").commit();
				} else {
					BaseApplication.editor.putString("vehicletype", "serachsupply").commit();
				}
				Intent intent = new Intent(context,CargoDetailsActivity.class);
				startActivity(intent);
			}
		});
	}


}

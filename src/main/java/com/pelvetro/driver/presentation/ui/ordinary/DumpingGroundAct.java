/*
 * Lists the places passed in the launch intent's "list" string-array extra, shown in a ListView
 * through DetailWayToAdapter under a fixed title.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.os.Bundle;
import android.widget.ListView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.presentation.adapter.DetailWayToAdapter;

import java.util.ArrayList;

public class DumpingGroundAct extends BaseActivity{
    ListView listView;
    DetailWayToAdapter adapter;
    ArrayList<String> items;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dumping_ground);

        setTitleBar(txtTitle, "卸货地", null);

        listView = (ListView) findViewById(R.id.list_dumping_ground);
        // The list goes to the adapter exactly as returned by the intent, with no copy or null
        // check here.
        items = getIntent().getStringArrayListExtra("list");
        adapter = new DetailWayToAdapter(mContext,items);
        listView.setAdapter(adapter);
    }
}

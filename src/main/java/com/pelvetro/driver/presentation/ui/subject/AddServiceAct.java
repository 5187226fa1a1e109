/*
 * Grid of twelve nearby-service categories, built from two parallel lists of icons and titles.
 * Tapping the cell at index 6 opens IllegalQueryAct; any other cell opens PoiSearchListAct with
 * that cell's title and position. NaviHelper is initialized with this activity's context when the
 * screen is created.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.NaviHelper;
import com.pelvetro.driver.presentation.adapter.ServiceAdapter;

import java.util.ArrayList;
import java.util.List;

/*添加服务*/
public class AddServiceAct extends BaseActivity {
	private GridView serviceGrid;
	private ServiceAdapter serviceAdapter;
	/**
	 * iconIds and titles are index-aligned: entry i of each list describes grid cell i, so the two
	 * lists must be edited together and kept in the same order.
	 */
	private List<Integer> iconIds;
	private List<String> titles;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_added_services);
		serviceGrid = (GridView) findViewById(R.id.grid_treasure);
		setTitleBar(txtTitle, R.string.txt_peripheral_services, null);
		iconIds = new ArrayList<>();
		titles = new ArrayList<>();
		iconIds.add(R.drawable.img_gas_station);
		iconIds.add(R.drawable.img_parking_lot);
		iconIds.add(R.drawable.img_service_area);
		iconIds.add(R.drawable.img_car_maintenance);
		iconIds.add(R.drawable.img_logistics_park);
		iconIds.add(R.drawable.img_tire_repair);
		iconIds.add(R.drawable.img_illegal_query);
		iconIds.add(R.drawable.img_rest);
		iconIds.add(R.drawable.img_supermarket);
		iconIds.add(R.drawable.img_restaurant);
		iconIds.add(R.drawable.img_bank);
		iconIds.add(R.drawable.img_hospital);

		titles.add(getString(R.string.text_gas_station));
		titles.add(getString(R.string.text_parking_lot));
		titles.add(getString(R.string.text_service_area));
		titles.add(getString(R.string.text_car_maintenance));
		titles.add(getString(R.string.text_logistics_park));
		titles.add(getString(R.string.text_tire_repair));
		titles.add(getString(R.string.text_illegal_query));
		titles.add(getString(R.string.text_rest));
		titles.add(getString(R.string.text_supermarket));
		titles.add(getString(R.string.text_restaurant));
		titles.add(getString(R.string.text_bank));
		titles.add(getString(R.string.text_hospital));
		serviceAdapter = new ServiceAdapter(this, iconIds, titles);
		serviceGrid.setAdapter(serviceAdapter);
		serviceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent;
				//违章查询界面单独设置
				if (position == 6) {
					// Index 6 is the seventh entry, img_illegal_query and text_illegal_query, so
					// moving that entry means changing the checked number as well.
					intent = new Intent(mContext, IllegalQueryAct.class);
				} else {
					// Every other cell shares one search screen, which receives the category title
					// and the cell's grid position.
					intent = new Intent(mContext, PoiSearchListAct.class);
					intent.putExtra("title", titles.get(position));
					intent.putExtra("position", position);
				}
				startActivity(intent);
			}
		});
		// NaviHelper is a singleton, and init2 receives this activity's context each time the
		// screen is created.
		NaviHelper.getInstance().init2(mContext);
	}

}

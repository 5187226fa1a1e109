/*
 * Shows a list of cargo entries passed in through the launching Intent, together with the plate
 * number of the vehicle passed alongside them. The list field is the same object
 * RecommendGoodsAdapter reads, so rows appended through setAdapter appear once
 * notifyDataSetChanged runs. Tapping a row opens CargoDetailsActivity for that cargo, and tapping
 * the title area opens CargosMapActivity with the whole list. Both forward dtiId as "carId" when a
 * vehicle id was supplied. dtiId is public because the adapter reads it when it builds an order
 * request.
 */
package com.pelvetro.driver.ui.recommendsupply;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.responsedto.goods.CargoDetailInfo;
import com.pelvetro.driver.dto.responsedto.goods.CargoPageListResponseDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleListResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.ui.common.CargoDetailsActivity;
import com.pelvetro.driver.ui.common.OrdersSuccessActivity;
import com.pelvetro.driver.ui.common.ScreeningActivity;
import com.pelvetro.driver.ui.map.CargosMapActivity;
import com.pelvetro.driver.widget.xlist.XListView;

import java.util.ArrayList;

public class RecommendGoodsActivity extends BaseActivity implements View.OnClickListener {
	private TextView txtTitle;
	private LinearLayout linearTitleState;
	private RelativeLayout relativeGoods ;
	private XListView listSource;
	/**
	 * Read from the "vehicleList" extra and null when the Intent carries none, in which case the
	 * plate header stays blank.
	 */
	private VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList vehicleList;
	private CargoPageListResponseDto.CargoPageListResponse dto;
	private RecommendGoodsAdapter  adapter;
	private ArrayList<CargoDetailInfo> list;
	private int id;

    private int height;
    /**
     * Car id taken from vehicleList. While it stays null, no "carId" extra is sent and order
     * requests built by the adapter leave the vehicle id unset.
     */
    public Long dtiId;

	@Override
	protected void initView() {
		ActivityDownUtil.getInstance().activity.add(this);
		setContentView(R.layout.activity_goods);
		ActivityBack.getInstance(RecommendGoodsActivity.this);
		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		linearTitleState = (LinearLayout) findViewById(R.id.linear_title_state);
		
		// The map icon has no listener of its own; clicks land on the title container, which is
		// why onClick tests linear_title_state.
		ImageView imgMap = new ImageView(context);
		imgMap.setBackgroundResource(R.drawable.ic_map);
		linearTitleState.addView(imgMap);
		linearTitleState.setOnClickListener(this);
		relativeGoods = (RelativeLayout) findViewById(R.id.relative_goods);
		listSource = (XListView) findViewById(R.id.list_source);
		txtTitle.setText(AppString.getInstance().recommendedSupply);
		
		// The plate header is inflated with a null root and attached to relative_goods by hand.
		// Its TextView is kept in a local so it can be filled from the vehicle below.
		View view = LayoutInflater.from(context).inflate(
				R.layout.linear_license_umber, null,false);
		TextView txtPlateNumber = (TextView) view.findViewById(R.id.txt_plate_number);
		relativeGoods.addView(view);
		
		vehicleList = (VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList) getIntent().
				getSerializableExtra("vehicleList");
		 dto = (CargoPageListResponseDto.CargoPageListResponse) getIntent().getSerializableExtra("CargoPageListResponse");
		 
		 if(vehicleList != null){
				if(vehicleList.getPlateNum() != null){
					txtPlateNumber.setText(vehicleList.getPlateNum());
				}
				if(vehicleList.getCarId() != null){
					dtiId = vehicleList.getCarId();
				}
		 }
		 // The list is created before the adapter so both share one reference. Rows are copied
		 // from dto only when it has a non-empty list; otherwise the screen starts with zero rows.
		 list = new ArrayList<CargoDetailInfo>();
		 if(!(dto==null || "".equals(dto))){
			 if(dto.getList()!=null && !(dto.getList().isEmpty())){
						list.addAll(dto.getList());	
			 }
		 }
		adapter = new RecommendGoodsAdapter(RecommendGoodsActivity.this,list);
		listSource.setAdapter(adapter);
		listSource.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Commits "successstate" as "3" before leaving this screen, the same value the
				// adapter's order button writes.
				BaseApplication.editor.putString("successstate", "3").commit();
				Intent intent=new Intent(context, CargoDetailsActivity.class);
				// position indexes the shared list directly, matching the adapter, whose getItemId
				// is the position itself.
				intent.putExtra("cargoId", list.get(position).getRciId());
				if(dtiId!=null){
					intent.putExtra("carId", dtiId);
				}
				startActivity(intent);
					
			}
		});
	}
	/**
	 * Appends another page to the rows already shown instead of replacing them. A null page or an
	 * empty page only triggers the refresh.
	 */
	public void setAdapter(CargoPageListResponseDto.CargoPageListResponse bodyDto) {
		if(!(bodyDto==null || "".equals(bodyDto))){
			 if(bodyDto.getList()!=null && !(bodyDto.getList().isEmpty())){
						list.addAll(bodyDto.getList());	
			 }
		 }
		adapter.notifyDataSetChanged();
	}
	public void gotoSuccess() {
		Intent intent=new Intent(context,OrdersSuccessActivity.class);
		startActivity(intent);
	}
	@Override
	public void onClick(View v) {
		id = v.getId();
		 if (R.id.relative_screen == id) {
			Intent intent = new Intent(context, ScreeningActivity.class);
			startActivity(intent);
			// Opens the screening screen with the translate_y_in enter animation and a platform
			// fade-out exit instead of the default transition.
			overridePendingTransition(R.anim.translate_y_in,
						android.R.anim.fade_out);
		}else if(R.id.linear_title_state == id){
			Intent intent = new Intent(context, CargosMapActivity.class);
			// Sends the current list, including any pages appended by setAdapter, as a
			// Serializable ArrayList extra.
			intent.putExtra("cargosList", list);
			if(dtiId!=null){
				intent.putExtra("carId", dtiId);
			}
			startActivity(intent);
		}
		
	}
	
	
}

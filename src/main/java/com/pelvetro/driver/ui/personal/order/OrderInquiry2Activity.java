/*
 * Shows the driver's certified vehicles and opens the order inquiry for the one tapped. initView
 * binds the views and reads the phone and the session cookie, then calls getVehicleList. That
 * method builds a request with getVehicleListRequestDto and hands it to ServiceManager, together
 * with this activity and the tag "managecertified". A tapped row passes its VehicleList entry to
 * OrderInquiryVehicleActivity under the "VehicleList" extra.
 */
package com.pelvetro.driver.ui.personal.order;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.VehicleListRequestDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleListResponseDto;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.widget.xlist.XListView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 车辆选择
 * 
 */
public class OrderInquiry2Activity extends BaseActivity implements View.OnClickListener {
	
	/**************************************************************
	 **************************TextView&Button*********************
	 **************************************************************/
	private TextView txtAllOrder;//全部订单
	
	/**************************************************************
	 **************************LinearLayout************************
	 **************************************************************/
	private LinearLayout btnBack;//退出
	
	/**************************************************************
	 **************************ListView****************************
	 **************************************************************/
	private XListView listVehicle;
	
	private int id;
	/**
	 * Backing data for the item-click handler. The clicked position indexes straight into this
	 * list, so it must stay aligned with the rows shown by listVehicle.
	 */
	private ArrayList<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList> list;
	
	private String cookies;//cookies
	private String phoneCode;

	@Override
	protected void initView() {
		// Adds this screen to ActivityDownUtil's shared activity list. The back button goes
		// through that utility's closeActivity rather than calling finish.
		ActivityDownUtil.getInstance().activity.add(this);
		setContentView(R.layout.activity_order_inquiry2);
		btnBack=(LinearLayout) findViewById(R.id.btn_back_order_inquiry2);
		txtAllOrder=(TextView) findViewById(R.id.txt_all_order);
		listVehicle=(XListView) findViewById(R.id.list_vehicle);
		
		btnBack.setOnClickListener(this);
		txtAllOrder.setOnClickListener(this);
		listVehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent=new Intent(context, OrderInquiryVehicleActivity.class);
				// The entry is cast to Serializable so it can travel in the intent.
				// OrderInquiryVehicleActivity reads it back with getSerializableExtra under the
				// same key.
				intent.putExtra("VehicleList", (Serializable)list.get(position));
				startActivity(intent);
				
			}
		});

		list = new ArrayList<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList>();
		
		// Must be read before getVehicleList runs, because the request DTO only gets a header and
		// a body when this phone is non-empty.
		phoneCode = UserInfor.getPhone(OrderInquiry2Activity.this);
		
		//如果缓存的有cookies
		if (WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())) {
			cookies = WriteCookie.getHttpCookie();
		} else {
			cookies = DBUtils.getCookie(OrderInquiry2Activity.this);
		}
		
		getVehicleList();
	}
	/**
	 * 基础请求DTO
	 * @param auditStatus 审核状态，1为已认证车辆
	 */
	private VehicleListRequestDto getVehicleListRequestDto(int auditStatus) {
		VehicleListRequestDto vehicleListRequestDto = new VehicleListRequestDto();
		// With a null or empty phone, the DTO is returned bare, with neither header nor body set.
		if (phoneCode != null && !"".equals(phoneCode)) {
			
			RequestDto.RequestHeaderDto requestHeaderDto = UserInfor.setHeader(context, "11111111", "车辆管理", phoneCode, 
						(long) 1234, "已认证车辆", "1111111");
			
			VehicleListRequestDto.VehicleListRequestBodyDto vRequestBodyDto = vehicleListRequestDto.new VehicleListRequestBodyDto();
			vRequestBodyDto.setOwnerPin(phoneCode);
			vRequestBodyDto.setAuditStatus(auditStatus);
			
			vehicleListRequestDto.setHeadDto(requestHeaderDto);
			vehicleListRequestDto.setBodyDto(vRequestBodyDto);
		}
		return vehicleListRequestDto;
	}
	
	/**
	 * 获取车辆列表信息
	 */
	private void getVehicleList() {
		VehicleListRequestDto vehicleListRequestDto = getVehicleListRequestDto(1);
		ServiceManager.getInstance().vehicleList(cookies, OrderInquiry2Activity.this, 
				vehicleListRequestDto, "managecertified");
	}
	
	//返回按钮
	@Override
	public void onClick(View v) {
		id=v.getId();
		if (R.id.btn_back_order_inquiry2==id) {//返回
			ActivityDownUtil.getInstance().closeActivity();
		} else if (R.id.txt_all_order==id) {//取消筛选
			// Closes only this screen and returns to whatever started it, such as
			// OrderInquiryActivity.
			finish();
		}
	}
}

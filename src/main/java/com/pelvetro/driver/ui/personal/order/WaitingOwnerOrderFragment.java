/*
 * Shows the intent orders waiting for the cargo owner's confirmation, with a car id included in
 * the query when one has been set. onCreateView builds the views, chooses a cookie and sends the
 * first query through ServiceManager. setAdapter refills the shared list the adapter draws, and
 * inflateLayout shows a failure panel whose refresh button repeats the query. A tapped row opens
 * OrderDetailsActivity with its rpoId, and result code 200 from it resets a stored flag and
 * queries again. setCarId must run before onCreateView for the id to reach the first query.
 */
package com.pelvetro.driver.ui.personal.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.order.CarrierIntentOrderListRequestDto;
import com.pelvetro.driver.dto.responsedto.order.CarrierIntentOrderListResponseDto;
import com.pelvetro.driver.dto.responsedto.order.IntentOrderInfo;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.personal.order.adapter.WaitingOwnerAdapter;
import com.pelvetro.driver.widget.dialog.NotResultLoading;
import com.pelvetro.driver.widget.loadingview.ShowLoadingView;
import com.pelvetro.driver.widget.xlist.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待货主确定订单列表
 * 
 */
public class WaitingOwnerOrderFragment extends Fragment{
	private XListView listWaitingOwenr;
	
	private WaitingOwnerAdapter adapter;
	/**
	 * Shared by reference with WaitingOwnerAdapter; setAdapter clears and refills it in place.
	 */
	private List<IntentOrderInfo> list;
	/**
	 * Copied into the request body only when non-null and the phone number is present.
	 */
	private Long carId;
	public ShowLoadingView showLoadingView;
	private RelativeLayout relative_waiting_owner_order,relativeOrderQuery;
	private final int REQUESTCODE=1;
	private LinearLayout linear;
	private NotResultLoading loadingLayout;
	private String phoneCode,cookies;

	public void setCarId(Long carId){
		this.carId=carId;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_waiting_owner_order, null,false);
		listWaitingOwenr = (XListView) view.findViewById(R.id.list_waiting_owenr);
		relativeOrderQuery=(RelativeLayout) view.findViewById(R.id.relative_order_query);
		loadingLayout=new NotResultLoading(getActivity(), relativeOrderQuery, R.drawable.related_orders,R.string.not_orders);
		linear=(LinearLayout) view.findViewById(R.id.linearLayout);
		relative_waiting_owner_order=(RelativeLayout) view.findViewById(R.id.relative_waiting_owner_order);
		list = new ArrayList<IntentOrderInfo>();
		adapter = new WaitingOwnerAdapter(getActivity(), list);
		listWaitingOwenr.setAdapter(adapter);
		listWaitingOwenr.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view,
					int position, long id) {
				Intent intent=new Intent(getActivity(),OrderDetailsActivity.class);
				// The detail screen receives the tapped row's rpoId, indexed straight from list by
				// position.
				intent.putExtra("rpoId", list.get(position).getRpoId());
				startActivityForResult(intent,REQUESTCODE);

			}
		});
		phoneCode = UserInfor.getPhone(getActivity());
		// Prefers the in-memory cookie when it is non-null and non-empty, otherwise falls back to
		// the one DBUtils returns.
		if (null != WriteCookie.getHttpCookie()
				&& !"".equals(WriteCookie.getHttpCookie())) {
			cookies = WriteCookie.getHttpCookie();
		} else {
			cookies = DBUtils.getCookie(getActivity());
		}
		// The loading view must exist before the query is sent, since setAdapter and inflateLayout
		// both act on it.
		showLoadingView = new ShowLoadingView(getActivity(),relative_waiting_owner_order);
		showLoadingView.addView();
		CarrierIntentOrderListRequestDto dto=getCarrierIntentOrderListRequestDto();
		ServiceManager.getInstance().queryCarrierIntentOrderList(cookies, this, dto);
		return view;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==REQUESTCODE && resultCode==200 ){
			// Writes isorderfailure as false through the shared editor and commits it before the
			// list is queried again.
			BaseApplication.editor.putBoolean("isorderfailure", false).commit();
			CarrierIntentOrderListRequestDto dto=getCarrierIntentOrderListRequestDto();
			ServiceManager.getInstance().queryCarrierIntentOrderList(cookies, this, dto);
		}
	}
	/**
	 * Header and body are set only when phoneCode is non-empty, so without a phone number neither
	 * is set here; inside that branch the body is always attached, carrying carId only if one was
	 * given.
	 */
	private CarrierIntentOrderListRequestDto getCarrierIntentOrderListRequestDto(){
		CarrierIntentOrderListRequestDto requestDto=new CarrierIntentOrderListRequestDto();
		if (null != phoneCode && !"".equals(phoneCode)) {
			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(getActivity(),
					"11111111", "订单查询", phoneCode, 1234L, "待货主确认订单列表",
					"1111111");
			// The body type is an inner class, so it is created through the outer request
			// instance.
			CarrierIntentOrderListRequestDto.CarrierIntentOrderListRequestBodyDto bodyDto=requestDto.new CarrierIntentOrderListRequestBodyDto();
			if(carId!=null){
				bodyDto.setCarId(carId);
			}
			requestDto.setHeadDto(headDto);
			requestDto.setBodyDto(bodyDto);
		}
		return requestDto;
	}
	
	public void setAdapter(
			CarrierIntentOrderListResponseDto.CarrierIntentOrderListResponseBodyDto bodyDto) {
		// The list is cleared even for a null body; in that case the loading view stays up and the
		// empty-state and list visibility are left as they were, while the adapter still redraws
		// with no rows.
		list.clear();
		if (bodyDto == null || "".equals(bodyDto)) {
			
		}else{
			// Only a non-null body dismisses the loading and failure views.
			showLoadingView.removeView();
			showLoadingView.removeLoadFail();
			if (bodyDto.getList() == null || bodyDto.getList().isEmpty()) {
				
			} else {
				list.addAll(bodyDto.getList());
			}
			// Example: a body whose list is null or empty leaves size 0, so the empty-state view
			// shows and linear is hidden; two orders give the opposite.
			if (list.size()==0) {
				loadingLayout.showView();
				linear.setVisibility(View.GONE);
			}else {
				loadingLayout.hidingView();
				linear.setVisibility(View.VISIBLE);
			}
		}
        adapter.notifyDataSetChanged();
	}
	/**
	 * Adds the failure panel and wires its refresh button to remove it, show the loading view
	 * again and rebuild and resend the query.
	 */
	public void inflateLayout() {
		Button btn_refresh = (Button) showLoadingView.addLoadFail()
				.findViewById(R.id.btn_refresh);
		btn_refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showLoadingView.removeLoadFail();
				showLoadingView.addView();
				CarrierIntentOrderListRequestDto dto=getCarrierIntentOrderListRequestDto();
				// The outer instance is named explicitly because a bare this here would be the
				// click listener.
				ServiceManager.getInstance().queryCarrierIntentOrderList(cookies, WaitingOwnerOrderFragment.this,dto);
			}
		});
	}

}

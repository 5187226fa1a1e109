/*
 * Shows the list of orders waiting for the driver's own confirmation. onCreateView builds the
 * views, picks a cookie and sends the first request through ServiceManager. setAdapter then
 * refills the shared list that the adapter draws, and inflateLayout puts up a failure panel whose
 * refresh button repeats the request. A tapped row opens OrderDetailsActivity, and a result code
 * of 200 from that screen reloads the list. onCreateView creates the loading view, list and
 * adapter before sending the request, so setAdapter and inflateLayout, which both use them, find
 * them in place.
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
import com.pelvetro.driver.dto.requestdto.order.WaitingMeOrderListRequestDto;
import com.pelvetro.driver.dto.responsedto.order.WaitingMeOrderListResponseDto;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.personal.order.adapter.WaitingMeAdapter;
import com.pelvetro.driver.widget.dialog.NotResultLoading;
import com.pelvetro.driver.widget.loadingview.ShowLoadingView;
import com.pelvetro.driver.widget.xlist.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待我确定订单列表
 * 
 */
public class WaitingMeOrderFragment extends Fragment {
	private XListView listWaitingMe;
	private WaitingMeAdapter adapter;
	/**
	 * Backing list shared with the adapter by reference; it is cleared and refilled in place so
	 * the adapter keeps reading the same object.
	 */
	private List<WaitingMeOrderListResponseDto.WaitingMeOrderListResponseBodyDto.WaitingMeOrder> list;
	private String phoneCode, cookies;
	public ShowLoadingView showLoadingView;
	private RelativeLayout relative_waiting_me_order,relativeOrderQuery;
	/**
	 * Request code for the detail screen; onActivityResult reloads only when both it and result
	 * code 200 match.
	 */
	private final int REQUESTCODE=1;
	private LinearLayout linear;
	private NotResultLoading loadingLayout;
	private Long carId;

	public void  setCarId(Long cardId){
		this.carId=cardId;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.fragment_waiting_me_order, null, false);
		listWaitingMe = (XListView) view.findViewById(R.id.list_waiting_me);
		relativeOrderQuery=(RelativeLayout) view.findViewById(R.id.relative_order_query);
		// Empty-state view placed inside relativeOrderQuery, shown by setAdapter when no orders
		// come back.
		loadingLayout=new NotResultLoading(getActivity(), relativeOrderQuery, R.drawable.related_orders,R.string.not_orders);
		linear=(LinearLayout) view.findViewById(R.id.linearLayout);
		relative_waiting_me_order = (RelativeLayout) view.findViewById(R.id.relative_waiting_me_order);
		list = new ArrayList<WaitingMeOrderListResponseDto.WaitingMeOrderListResponseBodyDto.WaitingMeOrder>();
		adapter = new WaitingMeAdapter(getActivity(), list);
		listWaitingMe.setAdapter(adapter);
		listWaitingMe.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view,
					int position, long id) {
				Intent intent=new Intent(getActivity(),OrderDetailsActivity.class);
			    // The row position indexes list directly, so the tapped order's id reaches the
			    // detail screen under the key orderId.
			    intent.putExtra("orderId", list.get(position).getOrderId());
				startActivityForResult(intent,REQUESTCODE);
			}
		});
		phoneCode = UserInfor.getPhone(getActivity());
		// Prefers the in-memory cookie when it is non-null and non-empty, otherwise falls back to
		// the one DBUtils returns for this activity.
		if (null != WriteCookie.getHttpCookie()
				&& !"".equals(WriteCookie.getHttpCookie())) {
			cookies = WriteCookie.getHttpCookie();
		} else {
			cookies = DBUtils.getCookie(getActivity());
		}
		
		// The loading view is created and shown before the request goes out because setAdapter and
		// inflateLayout both operate on it.
		showLoadingView = new ShowLoadingView(getActivity(),relative_waiting_me_order);
		showLoadingView.addView();
		waitingMeOrderList(cookies);
		return view;
	}

	/**
	 * Builds a fresh request DTO each time, reusing the phone number read in onCreateView, then
	 * hands the cookie, this fragment and the DTO to ServiceManager.
	 */
	public void waitingMeOrderList(String cookies){
		WaitingMeOrderListRequestDto dto = getWaitingMeOrderListRequestDto();
		ServiceManager.getInstance().waitingMeOrderList(cookies, this, dto);
	}
	
	/**
	 * Adds the failure panel and wires its refresh button to remove that panel, show the loading
	 * view again and resend the request with the saved cookie.
	 */
	public void inflateLayout() {
		Button btn_refresh = (Button) showLoadingView.addLoadFail()
				.findViewById(R.id.btn_refresh);
		btn_refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showLoadingView.removeLoadFail();
				showLoadingView.addView();
				waitingMeOrderList(cookies);
			}
		});
	}
	/**
	 * The header is attached only when phoneCode is non-empty; otherwise the DTO is returned
	 * without a header being set.
	 */
	private WaitingMeOrderListRequestDto getWaitingMeOrderListRequestDto(){
		WaitingMeOrderListRequestDto requestDto=new WaitingMeOrderListRequestDto();
		if (null != phoneCode && !"".equals(phoneCode)) {
			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(getActivity(),
					"11111111", "订单查询", phoneCode, 1234L, "待我确认订单列表",
					"1111111");
			requestDto.setHeadDto(headDto);
		}
		return requestDto;
	}
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==REQUESTCODE && resultCode==200){
			waitingMeOrderList(cookies);
		}
	}
	public void setAdapter(
			WaitingMeOrderListResponseDto.WaitingMeOrderListResponseBodyDto bodyDto) {
		// Clearing first means a null body or an empty list leaves zero items, which then shows
		// the empty-state view.
		list.clear();
	    showLoadingView.removeLoadFail();
		showLoadingView.removeView();
		if (bodyDto == null || "".equals(bodyDto)) {

		} else {
			if (bodyDto.getList() == null || bodyDto.getList().isEmpty()) {
			} else {
				list.addAll(bodyDto.getList());
			}
		}
		// Example: a body with three orders hides the empty-state view and shows linear; a null
		// body leaves size 0 and does the reverse.
		if (list.size()==0) {
			loadingLayout.showView();
			linear.setVisibility(View.GONE);
		}else {
			loadingLayout.hidingView();
			linear.setVisibility(View.VISIBLE);
		}
		// Needed after changing list in place so the adapter redraws its rows.
		adapter.notifyDataSetChanged();
	}
	
}

/*
 * Shows the driver's order messages in a list, loads them from the server through ServiceManager,
 * and opens MessageDetailsActivity for a tapped message. onCreateView builds the views and sends
 * the first request, with a loading overlay covering the list. setAdapter takes a response body
 * and replaces the list contents. inflateLayout swaps in a failure view whose refresh button sends
 * the same request again. The list object is created once and shared with the adapter, so it is
 * cleared and refilled in place and never replaced.
 */
package com.pelvetro.driver.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.common.InstationMessage;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.personal.MessageListRequestDto;
import com.pelvetro.driver.dto.responsedto.personal.MessageListResponseDto;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.personal.adapter.OrdersMessageAdapter;
import com.pelvetro.driver.widget.dialog.NotResultLoading;
import com.pelvetro.driver.widget.loadingview.ShowLoadingView;
import com.pelvetro.driver.widget.xlist.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：订单消息，我的消息二级页面
 **/
public class OrdersMessageFragment extends Fragment{

	private OrdersMessageAdapter adapter;
	private XListView listOrdersMessage;
	/**
	 * Backing list handed to the adapter; it must stay the same instance so that
	 * notifyDataSetChanged sees the changes.
	 */
	private List<InstationMessage> list;
	private RelativeLayout relativeOrderMmessage;
	public ShowLoadingView showLoadingView;
	private NotResultLoading loadingLayout;
	private String phoneCode,cookies;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_orders_message, null, false);
		relativeOrderMmessage = (RelativeLayout) view.findViewById(R.id.relative_order_message);
		// Empty-state view built on the application context and shown inside the same container as
		// the list when a response carries no messages.
		loadingLayout = new NotResultLoading(BaseApplication.getContextObject(), relativeOrderMmessage, R.drawable.related_message, R.string.not_message);
		listOrdersMessage = (XListView) view.findViewById(R.id.list_orders_message);
		list = new ArrayList<InstationMessage>();
		adapter = new OrdersMessageAdapter(getActivity(), list);
		listOrdersMessage.setAdapter(adapter);
		listOrdersMessage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				Intent intent = new Intent(getActivity(),
						MessageDetailsActivity.class);
				// The message object is passed under the key "InstationMessage" and must be
				// Serializable for putExtra, so the detail screen gets a serialized copy.
				intent.putExtra("InstationMessage", (Serializable) list.get(position));
				startActivity(intent);
			}
		});
		phoneCode = UserInfor.getPhone(getActivity());
		// Prefers the in-memory HTTP cookie and falls back to the one stored through DBUtils when
		// it is null or empty.
		if(WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())){
			cookies = WriteCookie.getHttpCookie();
		}else{
			cookies = DBUtils.getCookie(getActivity());
		}
		MessageListRequestDto dto = new MessageListRequestDto();
		// Header and body are filled only for a non-empty phone number, so with no phone the
		// request is sent with neither.
		if(phoneCode != null && !"".equals(phoneCode)){
			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(getActivity(), "1111", "我的消息", phoneCode, 213213L, "订单消息列表", "1111111");
			MessageListRequestDto.MessageListRequestBodyDto bodyDto = dto.new MessageListRequestBodyDto();
			InstationMessage instationMessage = new InstationMessage();
			// The request body carries an InstationMessage whose only field set is imType, with
			// the value AppConstants.two.
			instationMessage.setImType(AppConstants.two);
			bodyDto.setInstationMessage(instationMessage);
			dto.setHeadDto(headDto);
			dto.setBodyDto(bodyDto);
		}
		// The loading overlay goes up before the request, and setAdapter removes it once a
		// non-null body arrives.
		showLoadingView = new ShowLoadingView(getActivity(),relativeOrderMmessage);
		showLoadingView.addView();
		ServiceManager.getInstance().messageList(cookies, OrdersMessageFragment.this, null, dto);
		return view;
	}
	
	public void inflateLayout(){
		// Replaces the overlay with the load-failure view; the refresh button removes it, shows
		// the loading view again and rebuilds the request, reusing the cookies read in
		// onCreateView.
		Button btn_refresh = (Button) showLoadingView.addLoadFail().findViewById(R.id.btn_refresh);
		btn_refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showLoadingView.removeLoadFail();
				showLoadingView.addView();
				MessageListRequestDto dto = new MessageListRequestDto();
				if(phoneCode != null && !"".equals(phoneCode)){
					RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(getActivity(), "1111", "我的消息", phoneCode, 213213L, "订单消息列表", "1111111");
					MessageListRequestDto.MessageListRequestBodyDto bodyDto = dto.new MessageListRequestBodyDto();
					InstationMessage instationMessage = new InstationMessage();
					instationMessage.setImType(AppConstants.two);
					bodyDto.setInstationMessage(instationMessage);
					dto.setHeadDto(headDto);
					dto.setBodyDto(bodyDto);
				}
				ServiceManager.getInstance().messageList(cookies, OrdersMessageFragment.this, null, dto);
			}
		});
	}
	
	public void setAdapter(MessageListResponseDto.MessageListResponseBodyDto bodyDto){
		// Clearing first makes each response replace the list rather than add to it; with a null
		// body the list ends up empty and the overlays stay as they are.
		list.clear();
		if(bodyDto != null && !"".equals(bodyDto)){
			showLoadingView.removeLoadFail();
			showLoadingView.removeView();
			if(bodyDto.getInstationMessageList() != null && !bodyDto.getInstationMessageList().isEmpty()){
				list.addAll(bodyDto.getInstationMessageList());
			}else{
				// The list was cleared above and nothing is added in this branch, so its size is 0
				// here, the empty-state view is shown and the list is hidden.
				if(list.size() == 0){
					loadingLayout.showView();
					listOrdersMessage.setVisibility(View.GONE);
				}	else{
					loadingLayout.hidingView();
					listOrdersMessage.setVisibility(View.VISIBLE);
				}
			}
		}
		adapter.notifyDataSetChanged();
	}
}

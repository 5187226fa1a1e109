/*
 * Lists system messages for the logged-in user in an XListView and opens MessageDetailsActivity
 * for a tapped item. onCreateView builds the adapter over the shared list, resolves the phone
 * number and cookie, shows the loading view and requests messages of type AppConstants.one,
 * passing the fragment itself to ServiceManager. The answer comes back through setAdapter, which
 * refills the list in place and notifies the adapter. inflateLayout replaces the loading view with
 * a failure view whose refresh button rebuilds the same request and retries.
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
import com.pelvetro.driver.ui.personal.adapter.SystemMessageAdapter;
import com.pelvetro.driver.widget.dialog.NotResultLoading;
import com.pelvetro.driver.widget.loadingview.ShowLoadingView;
import com.pelvetro.driver.widget.xlist.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageFragment extends Fragment {
	private XListView listOrdersMessage;
	/**
	 * Backing list shared with the adapter; setAdapter changes it in place, so the adapter sees
	 * new data after notifyDataSetChanged.
	 */
	private List<InstationMessage> list;
	private SystemMessageAdapter adapter;
	private RelativeLayout relativeOrderMmessage;
	/** 未查询到结果的布局 */
	private NotResultLoading loadingLayout;
	/** 加载框 */
	public ShowLoadingView showLoadingView;
	/**
	 * Session cookie: the in-memory HTTP cookie when non-empty, otherwise the one read through
	 * DBUtils.
	 */
	private String cookies;
	private String phoneCode;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_orders_message, null, false);
		listOrdersMessage = (XListView) view.findViewById(R.id.list_orders_message);
		relativeOrderMmessage = (RelativeLayout) view.findViewById(R.id.relative_order_message);
		// 初始化未查询到结果的布局
		loadingLayout = new NotResultLoading(BaseApplication.getContextObject(), relativeOrderMmessage,
		        R.drawable.related_message, R.string.not_message);
		list = new ArrayList<InstationMessage>();
		adapter = new SystemMessageAdapter(getActivity(), list);
		listOrdersMessage.setAdapter(adapter);
		listOrdersMessage.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), MessageDetailsActivity.class);
				intent.putExtra("InstationMessage", (Serializable) list.get(position));
				// isFirst is true unless an item above the tapped one has subtype 6, 7, 8 or 9.
				// Example: subtypes [1, 7, 2]; tapping position 2 checks index 0 (sets true), then
				// index 1 (subtype 7, sets false and stops), giving false; tapping position 1 only
				// checks index 0, giving true.
				if (position != 0) {
					for (int i = 0; i < position; i++) {
						if (list.get(i).getImSubType() == 6 || list.get(i).getImSubType() == 7
						        || list.get(i).getImSubType() == 8 || list.get(i).getImSubType() == 9) {
							intent.putExtra("isFirst", false);
							break;
						} else {
							intent.putExtra("isFirst", true);
						}
					}
				} else {
					intent.putExtra("isFirst", true);
				}
				startActivity(intent);
			}
		});
		phoneCode = UserInfor.getPhone(getActivity());
		if (WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())) {
			cookies = WriteCookie.getHttpCookie();
		} else {
			cookies = DBUtils.getCookie(getActivity());
		}
		MessageListRequestDto dto = new MessageListRequestDto();
		// Without a phone number an empty DTO is sent.
		if (phoneCode == null || "".equals(phoneCode)) {

		} else {
			// 设置RequestHeaderDto对象
			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(getActivity(), "1111", "我的消息", phoneCode, 213213L,
			        "系统消息列表", "1111111");
			// 设置MessageListRequestBodyDto对象
			MessageListRequestDto.MessageListRequestBodyDto bodyDto = dto.new MessageListRequestBodyDto();
			// 设置InstationMessage对象
			InstationMessage instationMessage = new InstationMessage();
			// 设置消息类型
			instationMessage.setImType(AppConstants.one);
			bodyDto.setInstationMessage(instationMessage);
			dto.setHeadDto(headDto);
			dto.setBodyDto(bodyDto);
		}
		// 初始化加载布局
		showLoadingView = new ShowLoadingView(getActivity(), relativeOrderMmessage);
		// The loading view is shown before the request so it covers the list until setAdapter
		// removes it.
		showLoadingView.addView();
		// The fragment is passed so the service can call back into setAdapter or inflateLayout.
		ServiceManager.getInstance().messageList(cookies, null, this, dto);
		return view;
	}

	/** 刷新按钮的监听事件 */
	public void inflateLayout() {
		// addLoadFail returns the failure view that holds the refresh button.
		Button btn_refresh = (Button) showLoadingView.addLoadFail().findViewById(R.id.btn_refresh);
		btn_refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Swap the failure view back to the loading view before retrying, as setAdapter
				// removes both on success.
				showLoadingView.removeLoadFail();
				showLoadingView.addView();
				MessageListRequestDto dto = new MessageListRequestDto();
				if (phoneCode == null || "".equals(phoneCode)) {

				} else {
					// 设置RequestHeaderDto对象
					RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(getActivity(), "1111", "我的消息", phoneCode, 213213L,
					        "系统消息列表", "1111111");
					// 设置MessageListRequestBodyDto对象
					MessageListRequestDto.MessageListRequestBodyDto bodyDto = dto.new MessageListRequestBodyDto();
					// 设置InstationMessage对象
					InstationMessage instationMessage = new InstationMessage();
					// 设置消息类型
					instationMessage.setImType(AppConstants.one);
					bodyDto.setInstationMessage(instationMessage);
					dto.setHeadDto(headDto);
					dto.setBodyDto(bodyDto);
				}
				// Same request as in onCreateView, rebuilt on each tap.
				ServiceManager.getInstance().messageList(cookies, null, SystemMessageFragment.this, dto);
			}
		});
	}

	public void setAdapter(MessageListResponseDto.MessageListResponseBodyDto bodyDto) {
		// Clearing first means even a null response empties the list.
		list.clear();
		if (bodyDto == null || "".equals(bodyDto)) {

		} else {
			// A response arrived, so both the failure view and the loading view are removed.
			showLoadingView.removeLoadFail();
			showLoadingView.removeView();
			// Since the list was just cleared, a missing or empty message list always shows the
			// no-result layout and hides the list view.
			if (bodyDto.getInstationMessageList() == null || bodyDto.getInstationMessageList().isEmpty()) {
				if (list.size() == 0) {
					loadingLayout.showView();
					listOrdersMessage.setVisibility(View.GONE);
				} else {
					loadingLayout.hidingView();
					listOrdersMessage.setVisibility(View.VISIBLE);
				}
			} else {
				list.addAll(bodyDto.getInstationMessageList());
			}
		}
		// Runs in every case so the list view reflects the cleared or refilled list.
		adapter.notifyDataSetChanged();
	}

}

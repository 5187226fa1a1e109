/*
 * Lists the driver's historical orders, requested with query type 2, and opens an order's details
 * on tap. The flow matches the current-order screen: views are bound, a shared list feeds
 * HistoryOrdersAdapter, a cookie is chosen, a loading view is shown and ServiceManager is asked
 * for the list. inflateLayout's refresh button resends that request. setAdapter empties the list
 * before it checks the body, and it refreshes the adapter either way.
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
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.order.OrdersListRequestDto;
import com.pelvetro.driver.dto.responsedto.order.OrdersListResponseDto;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.personal.order.adapter.HistoryOrdersAdapter;
import com.pelvetro.driver.widget.dialog.NotResultLoading;
import com.pelvetro.driver.widget.loadingview.ShowLoadingView;
import com.pelvetro.driver.widget.xlist.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史订单
 */
public class HistoryOrderFragment extends Fragment {
	/**
	 * 历史订单列表
	 */
	private XListView listHistoryOrder;
	/**
	 * 历史订单总数
	 */
	private TextView txtHistoryOrderNumber;
	/**
	 * 历史订单列表
	 */
	private HistoryOrdersAdapter adapter;
	/**
	 * Covers relative_history_order while a request is pending; setAdapter removes it only when a
	 * body arrives.
	 */
	public ShowLoadingView showLoadingView;
	/**
	 * 我的订单
	 */
	private NotResultLoading loadingLayout;
	/**
	 * 我的订单
	 */
	private RelativeLayout relativeOrderQuery;
	/**
	 * Container hidden when the history is empty and shown otherwise.
	 */
	private LinearLayout linear;
	private RelativeLayout relative_history_order;
	/**
	 * 手机号码
	 */
	private String phoneCode;
	/**
	 * cookies
	 */
	String cookies = null;
	/**
	 * 订单查询实体
	 */
	private List<OrdersListResponseDto.OrdersListResponseBodyDto.Order> list;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_history_order, null, false);
		// 历史订单
		listHistoryOrder = (XListView) view.findViewById(R.id.list_history_order);
		// 历史订单数目
		txtHistoryOrderNumber = (TextView) view.findViewById(R.id.txt_history_order_number);
		// 尚无相关订单
		relativeOrderQuery = (RelativeLayout) view.findViewById(R.id.relative_order_query);
		// 显示尚无相关订单和图片
		loadingLayout = new NotResultLoading(getActivity(), relativeOrderQuery,
				R.drawable.related_orders, R.string.not_orders);
		linear = (LinearLayout) view.findViewById(R.id.linearLayout);
		relative_history_order = (RelativeLayout) view.findViewById(R.id.relative_history_order);

		// This same instance is cleared and refilled by setAdapter rather than replaced.
		list = new ArrayList<OrdersListResponseDto.OrdersListResponseBodyDto.Order>();
		adapter = new HistoryOrdersAdapter(getActivity(), list);
		listHistoryOrder.setAdapter(adapter);

		// 查看历史订单详情
		listHistoryOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
				intent.putExtra("orderId", list.get(position).getOrderId());
				// Started through the hosting activity without a request code, so no result
				// reaches this fragment and the list is not refreshed on return.
				getActivity().startActivity(intent);
			}
		});

		// 获取登录
		phoneCode = UserInfor.getPhone(getActivity());
		// 用户登陆信息
		if (WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())) {
			cookies = WriteCookie.getHttpCookie();
		} else {
			cookies = DBUtils.getCookie(getActivity());
		}
		showLoadingView = new ShowLoadingView(getActivity(), relative_history_order);
		showLoadingView.addView();
		OrdersListRequestDto dto = getOrdersListRequestDto();
		// The trailing "2" goes out together with a body whose query type is 2.
		ServiceManager.getInstance().orderList(cookies, this, dto, "2");
		return view;
	}

	/**
	 * 车辆牌照
	 */
	private String vehicleNum;

	/**
	 * Read only when a request is built, so a plate set after onCreateView applies from the next
	 * refresh on.
	 */
	public void setVehicleNum(String vehicleNum) {
		this.vehicleNum = vehicleNum;
	}

	/**
	 * 历史订单请求对象
	 * 
	 * @return
	 */
	private OrdersListRequestDto getOrdersListRequestDto() {

		OrdersListRequestDto dto = new OrdersListRequestDto();
		// With no phone number the request object stays empty, without header or body.
		if (phoneCode != null && !"".equals(phoneCode)) {

			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(getActivity(), "11111111", "订单查询",
					phoneCode, 1234L, "历史订单列表", "1111111");
			OrdersListRequestDto.OrdersListRequestBodyDto bodyDto = dto.new OrdersListRequestBodyDto();
			bodyDto.setPin(phoneCode);
			if (vehicleNum != null && !"".equals(vehicleNum)) {
				bodyDto.setVehicleNum(vehicleNum);
			}
			bodyDto.setQueryType(2);// 查询类别为历史订单
			dto.setHeadDto(headDto);
			dto.setBodyDto(bodyDto);
		}
		return dto;
	}

	/**
	 * Shows the failure view; its refresh button removes that view, shows the loading view again
	 * and resends the query.
	 */
	public void inflateLayout() {
		// 获取加载失败时的页面
		Button btn_refresh = (Button) showLoadingView.addLoadFail().findViewById(R.id.btn_refresh);
		btn_refresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				showLoadingView.removeLoadFail();
				showLoadingView.addView();
				OrdersListRequestDto dto = getOrdersListRequestDto();
				ServiceManager.getInstance().orderList(cookies, HistoryOrderFragment.this, dto, "2");
			}
		});
	}

	/**
	 * 解析历史订单数据
	 */
	public void setAdapter(OrdersListResponseDto.OrdersListResponseBodyDto bodyDto) {
		// Cleared before the null check, so a null body still empties the list and the adapter is
		// notified, while the loading view remains.
		list.clear();
		if (bodyDto != null && !"".equals(bodyDto)) {

			showLoadingView.removeLoadFail();
			showLoadingView.removeView();
			if (bodyDto.getOrderList() != null && !bodyDto.getOrderList().isEmpty()) {
				list.addAll(bodyDto.getOrderList());
			}
			// 如果实体为空显示尚无订单标志
			if (list.size() == 0) {
				loadingLayout.showView();
				linear.setVisibility(View.GONE);
			} else {
				loadingLayout.hidingView();
				linear.setVisibility(View.VISIBLE);
			}
		}
		adapter.notifyDataSetChanged();
		if (bodyDto != null) {
			// The label shows getPageCount rather than the list size, and it is left untouched
			// when the body is null.
			txtHistoryOrderNumber.setText("历史订单数(" + bodyDto.getPageCount() + ")");
		}
	}
}

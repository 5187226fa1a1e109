/*
 * Lists the driver's current orders, requested with query type 1, and opens an order's details
 * when a row is tapped. onCreateView binds the views, hands the shared list to
 * CurrentOrdersAdapter, picks a cookie source, shows a loading view and requests the list through
 * ServiceManager. The same request is sent again when the details screen returns with result code
 * 200, and when the refresh button wired by inflateLayout is pressed. setAdapter refills the
 * shared list in place, switches between the empty-state view and the list container, and updates
 * the count label.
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
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.personal.order.adapter.CurrentOrdersAdapter;
import com.pelvetro.driver.widget.dialog.NotResultLoading;
import com.pelvetro.driver.widget.loadingview.ShowLoadingView;
import com.pelvetro.driver.widget.xlist.XListView;

import java.util.ArrayList;
import java.util.List;

public class CurrentOrderFragment extends Fragment {
	/**
	 * 当前订单列表控件
	 */
	private XListView listCurrentOrder;
	/**
	 * 当前订单总数
	 */
	private TextView txtCurrentOrderNumber;
	/**
	 * 当前订单列表
	 */
	private CurrentOrdersAdapter adapter;
	/**
	 * Covers relative_current_order while a request is pending; setAdapter removes it together
	 * with any failure view.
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
	 * Container that setAdapter hides when there are no orders and shows otherwise.
	 */
	private LinearLayout linear;
	private RelativeLayout relative_current_order;
	/**
	 * 手机号
	 */
	private String phoneCode;
	/**
	 * cookies
	 */
	private String cookies;
	/**
	 * 订单查询实体
	 */
	private List<OrdersListResponseDto.OrdersListResponseBodyDto.Order> list;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater
				.inflate(R.layout.fragment_current_order, null, false);
		txtCurrentOrderNumber = (TextView) view
				.findViewById(R.id.txt_current_order_number);
		// 当前订单
		listCurrentOrder = (XListView) view
				.findViewById(R.id.list_current_order);
		// 尚无订单
		relativeOrderQuery = (RelativeLayout) view
				.findViewById(R.id.relative_order_query);
		// 显示尚无订单 和 图片
		loadingLayout = new NotResultLoading(getActivity(),
				relativeOrderQuery, R.drawable.related_orders, R.string.not_orders);
		linear = (LinearLayout) view
				.findViewById(R.id.linearLayout);
		relative_current_order = (RelativeLayout) view
				.findViewById(R.id.relative_current_order);

		// setAdapter clears and refills this same instance, the one handed to the adapter, and
		// then calls notifyDataSetChanged.
		list = new ArrayList<OrdersListResponseDto.OrdersListResponseBodyDto.Order>();
		adapter = new CurrentOrdersAdapter(getActivity(), list);
		listCurrentOrder.setAdapter(adapter);

		listCurrentOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// 点击进入订单详情
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent intent = new Intent(getActivity(),
						OrderDetailsActivity.class);
				// The tapped position is used directly as the index into list to pick the order ID
				// passed to the details screen.
				intent.putExtra("orderId", list.get(position).getOrderId());
				// Started from the fragment with request code AppConstants.one, so the result
				// returns to this fragment's onActivityResult.
				startActivityForResult(intent, AppConstants.one);
			}
		});
		// 获取用户信息
		phoneCode = UserInfor.getPhone(getActivity());
		// 用户登陆信息
		if (WriteCookie.getHttpCookie() != null
				&& !"".equals(WriteCookie.getHttpCookie())) {
			cookies = WriteCookie.getHttpCookie();
		} else {
			cookies = DBUtils.getCookie(getActivity());
		}
		// The loading view is added before the request goes out and is removed in setAdapter.
		showLoadingView = new ShowLoadingView(getActivity(),
				relative_current_order);
		showLoadingView.addView();
		OrdersListRequestDto dto = getOrdersListRequestDto();
		// The trailing "1" goes out together with a body whose query type is 1, and the refresh
		// paths pass the same pair.
		ServiceManager.getInstance().orderList(cookies, this, dto, "1");
		return view;
	}

	/**
	 * 车牌号码
	 */
	private String vehicleNum;

	/**
	 * Affects only requests built after this call; getOrdersListRequestDto adds the plate to the
	 * body only when it is non-empty.
	 */
	public void setVehicleNum(String vehicleNum) {
		this.vehicleNum = vehicleNum;
	}

	/**
	 * 从订单详情返回后刷新当前订单列表
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Refreshes only when the details screen returned result code 200 for this request code;
		// any other result leaves the list unchanged.
		if (requestCode == AppConstants.one && resultCode == 200) {
			OrdersListRequestDto dto = getOrdersListRequestDto();
			ServiceManager.getInstance().orderList(cookies, this, dto, "1");
		}
	}

	/**
	 * 当前订单请求对象
	 * 
	 * @return
	 */
	private OrdersListRequestDto getOrdersListRequestDto() {

		// When phoneCode is null or empty, the request goes out with no header and no body.
		OrdersListRequestDto dto = new OrdersListRequestDto();
		if (phoneCode != null && !"".equals(phoneCode)) {

			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(getActivity(),
					"11111111", "订单查询", phoneCode, 1234L, "当前订单列表", "1111111");
			OrdersListRequestDto.OrdersListRequestBodyDto bodyDto = dto.new OrdersListRequestBodyDto();
			bodyDto.setPin(phoneCode);
			if (vehicleNum != null && !"".equals(vehicleNum)) {
				bodyDto.setVehicleNum(vehicleNum);
			}
			bodyDto.setQueryType(1);// 查询类别为当前订单
			dto.setHeadDto(headDto);
			dto.setBodyDto(bodyDto);
		}
		return dto;
	}

	/**
	 * Shows the failure view and wires its refresh button to remove that view, show the loading
	 * view again and resend the same request.
	 */
	public void inflateLayout() {
		// 获取加载失败时的页面
		Button btn_refresh = (Button) showLoadingView.addLoadFail()
				.findViewById(R.id.btn_refresh);
		btn_refresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				showLoadingView.removeLoadFail();
				showLoadingView.addView();
				OrdersListRequestDto dto = getOrdersListRequestDto();
				ServiceManager.getInstance().orderList(cookies,
						CurrentOrderFragment.this, dto, "1");
			}
		});
	}

	/**
	 * 为当前订单添加适配器
	 * 
	 * @param bodyDto
	 */
	public void setAdapter(OrdersListResponseDto.OrdersListResponseBodyDto bodyDto) {
		// A null body changes nothing, so the loading view stays on screen.
		if (bodyDto != null) {
			list.clear();
			showLoadingView.removeLoadFail();
			showLoadingView.removeView();
			if (bodyDto.getOrderList() != null
					&& !bodyDto.getOrderList().isEmpty()) {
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
			adapter.notifyDataSetChanged();
			// The count comes from getPageCount, not from the list size; for example three orders
			// with a pageCount of 5 show "当前订单数(5)".
			txtCurrentOrderNumber.setText("当前订单数(" + bodyDto.getPageCount() + ")");
		}
	}
}

/*
 * Shows one order's details as text built in code, above a hidden row of two action buttons.
 * initView takes the cookie from WriteCookie or, when that is empty, from DBUtils, reads the
 * "orderstype" preference and sends one request: the intent-order detail when an rpoId extra is
 * present, the waiting-me detail for "waitingmeorders", and otherwise the order detail with tag
 * "0". A click disables both buttons, then either answers the order or fetches it again with tag
 * "2" or "1". The public methods render a reply's six fields, send the pickup or revoke request
 * with the reply's order id, or hide the buttons and record result 200.
 */
package com.pelvetro.driver.ui.personal.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.order.CarrierIntentOrderDetailRequest;
import com.pelvetro.driver.dto.requestdto.order.OrderDetailsRequestDto;
import com.pelvetro.driver.dto.requestdto.order.OrderRequestDto;
import com.pelvetro.driver.dto.requestdto.order.PickupOrRevokeRequestDto;
import com.pelvetro.driver.dto.requestdto.order.WaitingMeOrderListRequestDto;
import com.pelvetro.driver.dto.responsedto.order.IntentOrderDetail;
import com.pelvetro.driver.dto.responsedto.order.OrderDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.order.OrderResponseDto;
import com.pelvetro.driver.dto.responsedto.order.PickupOrRevokeResponseDto;
import com.pelvetro.driver.dto.responsedto.order.WaitingMeOrderDetailsResponseDto;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;

/**
 * One order: a current or history order ("orderId"), one waiting for the driver ("orderId", list
 * "waitingmeorders") or one waiting for the shipper ("rpoId"). A current order can be picked up
 * or revoked, one waiting for the driver accepted or refused; the list is told with result 200.
 */
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener {

	private TextView txtDetails;
	private Button btnLeft, btnRight;
	private String ordersType, cookies;
	private Long orderId;

	@Override
	protected void initView() {
		LinearLayout content = new LinearLayout(this);
		content.setOrientation(LinearLayout.VERTICAL);
		txtDetails = new TextView(this);
		txtDetails.setPadding(32, 32, 32, 32);
		content.addView(txtDetails);
		LinearLayout buttons = new LinearLayout(this);
		btnLeft = new Button(this);
		btnRight = new Button(this);
		buttons.addView(btnLeft, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(btnRight, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		buttons.setVisibility(View.GONE);
		content.addView(buttons);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(content);
		setContentView(scroll);
		btnLeft.setOnClickListener(this);
		btnRight.setOnClickListener(this);

		cookies = WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())
				? WriteCookie.getHttpCookie() : DBUtils.getCookie(this);
		// ordersType is kept as a field because onClick also branches on it.
		ordersType = BaseApplication.sp.getString("orderstype", "");
		// orderId stays null when the extra is missing. The rpoId branch does not use it.
		orderId = (Long) getIntent().getSerializableExtra("orderId");
		Long rpoId = (Long) getIntent().getSerializableExtra("rpoId");
		// rpoId is checked first. With both an rpoId and "waitingmeorders", the intent-order
		// detail is loaded and no buttons show.
		if (rpoId != null) {
			CarrierIntentOrderDetailRequest request = new CarrierIntentOrderDetailRequest();
			CarrierIntentOrderDetailRequest.DetailRequestBodyDto body = request.new DetailRequestBodyDto();
			body.setRpoId(rpoId);
			request.setHeadDto(header());
			request.setBodyDto(body);
			ServiceManager.getInstance().carrierIntentOrderDetail(cookies, this, request);
		} else if ("waitingmeorders".equals(ordersType)) {
			WaitingMeOrderListRequestDto request = new WaitingMeOrderListRequestDto();
			WaitingMeOrderListRequestDto.WaitingMeOrderListRequestBodyDto body = request.new WaitingMeOrderListRequestBodyDto();
			body.setRpdtId(orderId);
			request.setHeadDto(header());
			request.setBodyDto(body);
			ServiceManager.getInstance().waitingMeOrderDetails(cookies, this, null, request);
			// The buttons show before the reply arrives. The left one accepts and the right one
			// refuses.
			showButtons("接受订单", "拒绝订单");
		} else {
			loadOrder("0");
			// Any other type, such as history, gets no buttons.
			if ("currentorders".equals(ordersType)) {
				showButtons("确认提货", "撤销订单");
			}
		}
	}

	private RequestDto.RequestHeaderDto header() {
		// Every request from this screen carries the same header, and only the phone comes from
		// UserInfor.getPhone.
		return UserInfor.setHeader(this, "11111111", "订单查询", UserInfor.getPhone(this), 1234L, "订单详情", "1111111");
	}

	private void showButtons(String left, String right) {
		// The parent row is what gets shown or hidden, so both buttons change together.
		btnLeft.setText(left);
		btnRight.setText(right);
		((View) btnLeft.getParent()).setVisibility(View.VISIBLE);
	}

	/** tag "0" shows the order, "1" goes on to revoke it, "2" to pick it up (ServiceManager.orderDetails). */
	private void loadOrder(String tag) {
		OrderDetailsRequestDto request = new OrderDetailsRequestDto();
		OrderDetailsRequestDto.OrderDetailsRequestBodyDto body = request.new OrderDetailsRequestBodyDto();
		body.setOrderId(orderId);
		request.setHeadDto(header());
		request.setBodyDto(body);
		ServiceManager.getInstance().orderDetails(cookies, this, request, tag);
	}

	private void answerOrder(boolean accept) {
		OrderRequestDto request = new OrderRequestDto();
		OrderRequestDto.OrderRequestBodyDto body = request.new OrderRequestBodyDto();
		body.setRpdtId(orderId);
		request.setHeadDto(header());
		request.setBodyDto(body);
		// accept is true only for the left button.
		if (accept) {
			ServiceManager.getInstance().acceptOrder(cookies, this, request);
		} else {
			ServiceManager.getInstance().refuseOrder(cookies, this, request);
		}
	}

	@Override
	public void onClick(View v) {
		// Both buttons stay disabled until setEnabled runs, so a second tap cannot send another
		// request meanwhile.
		btnLeft.setEnabled(false);
		btnRight.setEnabled(false);
		boolean left = v == btnLeft;
		if ("waitingmeorders".equals(ordersType)) {
			answerOrder(left);
		} else {
			// The left button sends tag "2" and the right button sends tag "1".
			loadOrder(left ? "2" : "1");
		}
	}

	public void setData(OrderDetailsResponseDto dto) {
		// A reply without a body or data leaves the text as it was.
		if (dto.getRetBodyDto() == null || dto.getRetBodyDto().getData() == null) {
			return;
		}
		OrderDetailsResponseDto.OrderDetailsResponseBodyDto.OrderDescVo data = dto.getRetBodyDto().getData();
		show(data.getRucName(), data.getRdiOrderState(), data.getRpdtOrderDatetime(), data.getRdiToolCard(),
				data.getRucShipperArea(), data.getRucConsigneeArea());
	}

	/**
	 * This takes the same six fields as the order reply, so all three sources render alike through
	 * show.
	 */
	public void setData(IntentOrderDetail data) {
		if (data != null) {
			show(data.getRucName(), data.getRdiOrderState(), data.getRpdtOrderDatetime(), data.getRdiToolCard(),
					data.getRucShipperArea(), data.getRucConsigneeArea());
		}
	}

	public void setData(WaitingMeOrderDetailsResponseDto.WaitingMeOrderDetailsResponseBodyDto.WaitingMeOrderDetails data) {
		if (data != null) {
			show(data.getRucName(), data.getRdiOrderState(), data.getRpdtOrderDatetime(), data.getRdiToolCard(),
					data.getRucShipperArea(), data.getRucConsigneeArea());
		}
	}

	private void show(String cargo, String state, String time, String plate, String from, String to) {
		// Null fields print as "null" through string concatenation.
		txtDetails.setText("货物: " + cargo + "\n状态: " + state + "\n下单时间: " + time + "\n车牌: " + plate
				+ "\n发货地: " + from + "\n收货地: " + to);
	}

	public void pickup(OrderDetailsResponseDto dto) {
		// The status goes both into the request body and, as a separate argument, to
		// ServiceManager.pickupOrRevoke.
		pickupOrRevoke(dto, AppConstants.one);
	}

	public void revoke(OrderDetailsResponseDto dto) {
		pickupOrRevoke(dto, AppConstants.two);
	}

	private void pickupOrRevoke(OrderDetailsResponseDto dto, Integer status) {
		PickupOrRevokeRequestDto request = new PickupOrRevokeRequestDto();
		PickupOrRevokeRequestDto.PickupOrRevokeRequestBodyDto body = request.new PickupOrRevokeRequestBodyDto();
		// The id comes from the reply's data, which must be non-null here, rather than from the
		// orderId extra.
		body.setOrderId(dto.getRetBodyDto().getData().getOrderId());
		body.setStatus(status);
		request.setHeadDto(header());
		request.setBodyDto(body);
		ServiceManager.getInstance().pickupOrRevoke(cookies, this, request, status);
	}

	public void setPickup(PickupOrRevokeResponseDto.PickupOrRevokeResponseBodyDto body) {
		// A null body still hides the buttons and sets the result, only without the pickup time.
		if (body != null) {
			txtDetails.append("\n提货时间: " + body.getCarrierPickupCargoTime());
		}
		((View) btnLeft.getParent()).setVisibility(View.GONE);
		// setResult only records 200. The caller sees it once this screen finishes.
		setResult(200);
	}

	public void setAccept(OrderResponseDto.OrderResponseBodyDto body) {
		// Unlike setPickup, this needs body to be non-null.
		txtDetails.append("\n状态: " + body.getRpdtState());
		((View) btnLeft.getParent()).setVisibility(View.GONE);
		setResult(200);
	}

	/**
	 * Re-enables both buttons after onClick disabled them, so the action can be tried again.
	 */
	public void setEnabled() {
		btnLeft.setEnabled(true);
		btnRight.setEnabled(true);
	}
}

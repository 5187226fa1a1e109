/*
 * Sends order payment, freight and status requests for any view that extends
 * OrderPayAmountCallback. Subclasses add their own requests on top of these. Each public method
 * fills a request DTO through a matching build method, then posts it as JSON through OkHttpUtils
 * with a DialogCallback tagged with the activity. The view is called only when the reply's state
 * code is 200. Each request and its body are created on first use and then reused, so each one is
 * presenter state that the next call of the same kind overwrites.
 */
package com.pelvetro.driver.presenter;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.order.RequestFillFreightDto;
import com.lannedor.wuliu.mobile.front.dto.order.RequestOrderPayBaseDto;
import com.lannedor.wuliu.mobile.front.dto.order.RequestOrderStatusDto;
import com.lannedor.wuliu.mobile.front.dto.order.ResponseFillFreightDto;
import com.lannedor.wuliu.mobile.front.dto.order.ResponseOrderPayDto;
import com.lannedor.wuliu.mobile.front.dto.order.ResponseOrderStatusDto;
import com.lannedor.wuliu.mobile.front.dto.order.freight.FreightQrCodeRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.freight.FreightQrCodeResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.OrderPayAmountCallback;
import com.lzy.okhttputils.OkHttpUtils;

import java.math.BigDecimal;

import okhttp3.Request;
import okhttp3.Response;

public class OrderPayPresenter2<T extends OrderPayAmountCallback> extends BasePresenter<T> {
	private RequestOrderPayBaseDto payRequest;
	private RequestOrderPayBaseDto.RequestOrderPayBaseBodyDto payBody;
	private RequestFillFreightDto freightRequest;
	private RequestFillFreightDto.RequestFillFreightBodyDto freightBody;
	private FreightQrCodeRequestDto qrRequest;
	private FreightQrCodeRequestDto.FreightQrCodeRequestBodyDto qrBody;
	/**
	 * These two are protected so that subclasses can send the same status request to other
	 * endpoints; OrderDetailPresenter's deleteOrder does this.
	 */
	protected RequestOrderStatusDto statusRequest;
	protected RequestOrderStatusDto.RequestOrderStatusBodyDto statusBody;
	
	/**
	 * freight is final so the anonymous callback can read it once the reply arrives.
	 */
	public void fillFreight(final Integer freight, Long orderId) {
		buildFreightRequest(freight, orderId);
		OkHttpUtils.post(getUrl(R.string.getfreightpay)).tag(activity).upJson(freightRequest).execute(new DialogCallback<ResponseFillFreightDto>(activity, ResponseFillFreightDto.class) {
			@Override
			public void onResponse(boolean isFromCache,
					ResponseFillFreightDto result, Request request,
					@Nullable Response response) {
					// Shows the amount the caller passed, not a value from the response: freight
					// 150 gives BigDecimal 150. This runs only when the state code is 200.
					if (200 == result.getStateCode()) {
						view.showPayAmount(BigDecimal.valueOf(freight));
					}
			}
		});
	}
	
	/**
	 * status is final because the callback passes the requested status back to the view, not a
	 * status read from the reply.
	 */
	public void updateOrderStatus(Long orderId, final Integer status) {
		buildStatusRequest(orderId, status);
		OkHttpUtils.post(getUrl(R.string.updateOrderStatus)).tag(activity).upJson(statusRequest).execute(new DialogCallback<ResponseOrderStatusDto>(activity, ResponseOrderStatusDto.class) {
			@Override
			public void onResponse(boolean isFromCache,
					ResponseOrderStatusDto result, Request request,
					@Nullable Response response) {
				if (200 == result.getStateCode()) {
					// On success the view gets the status the caller asked for, for example 3 in
					// gives showOrderStatusChanged(3).
					view.showOrderStatusChanged(status);
				}
			}
		});
	}
	
	/**
	 * The freight DTOs are created once. Every call writes the freight and the order id and calls
	 * buildReqHeader again instead of keeping the earlier header.
	 */
	void buildFreightRequest(Integer freight, Long orderId) {
		if (freightRequest == null) {
			freightRequest = new RequestFillFreightDto();
			freightBody = freightRequest.new RequestFillFreightBodyDto();
		}
		freightBody.setFreight(freight);
		freightBody.setOmId(orderId);
		freightRequest.setReqHeader(buildReqHeader());
		freightRequest.setBodyDto(freightBody);
	}

	/**
	 * This method is shared by updateOrderStatus and by subclasses. Whichever caller runs last
	 * decides the change status and order id held in the reused body.
	 */
	void buildStatusRequest(Long orderId, Integer status) {
		if (statusRequest == null) {
			statusRequest = new RequestOrderStatusDto();
			statusBody = statusRequest.new RequestOrderStatusBodyDto();
		}
		statusBody.setChangeStatus(status);
		statusBody.setOmId(orderId);
		statusRequest.setReqHeader(buildReqHeader());
		statusRequest.setBodyDto(statusBody);
	}
		
	public void loadOrderPay(Long orderId) {
		buildOrderPayRequest(orderId);
		OkHttpUtils.post(getUrl(R.string.getOrderBase)).tag(activity).upJson(payRequest).execute(new DialogCallback<ResponseOrderPayDto>(activity, ResponseOrderPayDto.class) {
			@Override
			public void onResponse(boolean isFromCache,
					ResponseOrderPayDto result, Request request,
					@Nullable Response response) {
				// A code other than 200 leaves the view unchanged apart from the callback's base
				// handling.
				if (200 == result.getStateCode()) {
					view.showPayResult(result);
				}
			}
		});
	}
	
	public void loadFreightQrCode(Long orderId) {
		buildFreightQrRequest(orderId);
		OkHttpUtils.post(getUrl(R.string.QRcode_ali)).tag(activity).upJson(this.qrRequest).execute(new DialogCallback<FreightQrCodeResponseDto>(activity, FreightQrCodeResponseDto.class) {
			@Override
			public void onResponse(boolean isFromCache,
					FreightQrCodeResponseDto result, Request request,
					@Nullable Response response) {
				// This is the only method here that reacts to a non-200 code: it shows the reply's
				// message as a toast.
				if (200 == result.getStateCode()) {
					view.showPayQrCode(result);
				} else {
					ToastUtils.showToast(activity, result.getMessage());
				}
			}
		});
	}

	/**
	 * The same create-once pattern is used; only the order id and the header change between calls.
	 */
	void buildOrderPayRequest(Long orderId) {
		if (payRequest == null) {
			payRequest = new RequestOrderPayBaseDto();
			payBody = payRequest.new RequestOrderPayBaseBodyDto();
		}
		payBody.setOmId(orderId);
		payRequest.setReqHeader(buildReqHeader());
		payRequest.setBodyDto(payBody);
	}

	/**
	 * The QR request is reused across calls in the same way, with a new order id and header each
	 * time.
	 */
	void buildFreightQrRequest(Long orderId) {
		if (qrRequest == null) {
			qrRequest = new FreightQrCodeRequestDto();
			qrBody = qrRequest.new FreightQrCodeRequestBodyDto();
		}
		qrBody.setOmId(orderId);
		qrRequest.setReqHeader(buildReqHeader());
		qrRequest.setBodyDto(qrBody);
	}

}

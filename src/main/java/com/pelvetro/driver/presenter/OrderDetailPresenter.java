/*
 * Loads and acts on a single order's details for an OrderDescCallback view, on top of the payment
 * and status requests it inherits. deleteOrder reuses the inherited status request with status 8,
 * posts it to the delete endpoint, and asks the view to refresh when the state code is 200.
 * loadOrderDesc fills a reused detail request and then chooses a callback. With needloading it
 * uses a DialogCallback built with the activity; otherwise it uses a plain JsonCallback, and every
 * outcome of that callback calls finishOrderDesc.
 */
package com.pelvetro.driver.presenter;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.order.ResponseOrderStatusDto;
import com.lannedor.wuliu.mobile.front.dto.order.SelectOrderDescRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.SelectOrderDescResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.callback.JsonCallback;
import com.pelvetro.driver.view.OrderDescCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class OrderDetailPresenter extends OrderPayPresenter2<OrderDescCallback> {
	private SelectOrderDescRequestDto descRequest;
	private SelectOrderDescRequestDto.RequestOrderDescBodyDto descBody;

	public void deleteOrder(Long orderId) {
		// The status request is shared with updateOrderStatus. Building it here overwrites the
		// order id and status that any earlier call left in it.
		buildStatusRequest(orderId, Integer.valueOf(8));
		OkHttpUtils.post(getUrl(R.string.delOrder)).tag(activity).upJson(statusRequest).execute(new DialogCallback<ResponseOrderStatusDto>(activity, ResponseOrderStatusDto.class) {

			@Override
			public void onResponse(boolean isFromCache,
					ResponseOrderStatusDto result, Request request,
					@Nullable Response response) {
				// Only state code 200 refreshes the view. Any other code is left to the callback's
				// base handling.
				if (200 == result.getStateCode()) {
					view.refreshOrderDesc();
				}
			}
			
		});
	}

	public void loadOrderDesc(Long orderId, boolean needloading) {
		buildDescRequest(orderId);
		// The two branches send the same request. They differ only in the callback type and in how
		// the view is told about each outcome.
		if (needloading) {
			OkHttpUtils.post(getUrl(R.string.desc)).tag(activity).upJson(descRequest).execute(new DialogCallback<SelectOrderDescResponseDto>(activity, SelectOrderDescResponseDto.class) {

				@Override
				public void onIoError() {
					view.reload();
				}

				@Override
				public void onNetworkException(@Nullable Exception e) {
					view.showNetwork();
				}

				@Override
				public void onRequestError(Call call, @Nullable Exception e) {
					// Here a request error asks the view to reload and does not call the base
					// handler, unlike onServerStateError in the other branch.
					view.reload();
				}

				@Override
				public void onResponse(boolean isFromCache,
						SelectOrderDescResponseDto result, Request request,
						@Nullable Response response) {
					if (200 == result.getStateCode()) {
						view.showOrderDesc(result);
					}
				}
			});
		} else {
			// Each of the five overrides in this callback calls finishOrderDesc, so the view
			// learns that the load has ended whichever way it ends.
			OkHttpUtils.post(getUrl(R.string.desc)).tag(activity).upJson(descRequest).execute(new JsonCallback<SelectOrderDescResponseDto>(SelectOrderDescResponseDto.class) {

				@Override
				public void onIoError() {
					view.finishOrderDesc();
					view.reload();
				}

				@Override
				public void onNetworkException(@Nullable Exception e) {
					view.finishOrderDesc();
					view.showNetwork();
				}
				
				@Override
				public void onServerStateError(@Nullable String message) {
					// The base handling runs before the view is told that loading has finished.
					super.onServerStateError(message);
					view.finishOrderDesc();
				}

				@Override
				public void onRequestError(Call call, @Nullable Exception e) {
					view.finishOrderDesc();
					view.reload();
				}

				@Override
				public void onResponse(boolean isFromCache,
						SelectOrderDescResponseDto result, Request request,
						@Nullable Response response) {
					// finishOrderDesc runs before the state-code check, so it is called even when
					// the code is not 200 and nothing is shown.
					view.finishOrderDesc();
					if (200 == result.getStateCode()) {
						view.showOrderDesc(result);
					}
				}
			});
		}
	}
	
	/**
	 * The detail request is created once and then reused. Each call replaces the order id and
	 * rebuilds the header.
	 */
	void buildDescRequest(Long orderId) {
		if (descRequest == null) {
			descRequest = new SelectOrderDescRequestDto();
			descBody = descRequest.new RequestOrderDescBodyDto();
		}
		descBody.setOmId(orderId);
		descRequest.setReqHeader(buildReqHeader());
		descRequest.setBodyDto(descBody);
	}
}

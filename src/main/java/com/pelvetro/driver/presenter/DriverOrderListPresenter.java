/*
 * Sends a paged order search, optionally filtered by status, and passes the outcome to an
 * OrderStatusListCallback view. searchOrderStatus first fills a reused request through
 * buildSearchRequest, then posts it as JSON tagged with the activity under a DialogCallback. Every
 * failure path dismisses the view's progress indicator. A reply with no list shows the empty
 * state, and any other reply goes to showOrderStatuses. The payment and status operations come
 * from OrderPayPresenter2.
 */
package com.pelvetro.driver.presenter;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.view.OrderStatusListCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DriverOrderListPresenter extends OrderPayPresenter2<OrderStatusListCallback> {

	private SearchOrderStatusListRequestDto request;
	private SearchOrderStatusListRequestDto.RequestSearchOrderStatusListBodyDto body;
	
	/**
	 * The request and body are created on the first call and changed in place afterwards. Because
	 * the status is written only when it is non-null, a null status keeps whatever status an
	 * earlier call set. The page size is always 20, so pageIndex 3 sends currentPage 3 with
	 * pageSize 20.
	 */
	void buildSearchRequest(Integer status, int pageIndex) {
		if (request == null) {
			request = new SearchOrderStatusListRequestDto();
			body = request.new RequestSearchOrderStatusListBodyDto();
		}
		if (status != null) {
			body.setOmStatus(status);
		}
		body.setPageSize(20);
		body.setCurrentPage(pageIndex);
		// The header is rebuilt on every search rather than kept with the reused request.
		request.setReqHeader(buildReqHeader());
		request.setBodyDto(body);
	}

	public void searchOrderStatus(final Integer status, Integer pageNum) {
		buildSearchRequest(status, pageNum);
		OkHttpUtils.post(getUrl(R.string.list)).tag(activity).upJson(this.request).execute(new DialogCallback<SearchOrderStatusListResponseDto>(activity, SearchOrderStatusListResponseDto.class) {

			@Override
			public void onIoError() {
				view.dismissProgress();
				view.reload();
			}

			@Override
			public void onNetworkException(@Nullable Exception e) {
				view.dismissProgress();
				view.showNetwork();
			}

			@Override
			public void onServerStateError(@Nullable String message) {
				// The base handling runs first, and then the progress indicator is dismissed.
				super.onServerStateError(message);
				view.dismissProgress();
			}
			
			@Override
			public void onRequestError(Call call, @Nullable Exception e) {
				super.onRequestError(call, e);
				view.dismissProgress();
			}

			@Override
			public void onResponse(boolean isFromCache,
					SearchOrderStatusListResponseDto result, Request request,
					@Nullable Response response) {
				// The checks run left to right, so each getter is called only on a non-null
				// object. A missing body, a missing list or an empty list all lead to the same
				// empty state.
				if (result.getRetBodyDto() == null || result.getRetBodyDto().getSearchOrderListBodyDto() == null || result.getRetBodyDto().getSearchOrderListBodyDto().isEmpty()) {
					view.showEmpty();
					view.dismissProgress();
				} else {
					view.showOrderStatuses(result);
				}
			}
		});
	}
}

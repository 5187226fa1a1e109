/*
 * Loads pages of subscribed routes for a SpeechSubscribeRouteCallback view. loadPage creates one
 * request and body on first use and reuses them on later calls. It sets the requested page with a
 * fixed size of 10 and posts the request as JSON under a DialogCallback tagged with the activity.
 * The reply reaches the view only when the reply and its body are present.
 */
package com.pelvetro.driver.presenter;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.route.RequestSearchSubscribeRouteListDto;
import com.lannedor.wuliu.mobile.front.dto.route.ResponseSearchSubscribeRouteListDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.view.SpeechSubscribeRouteCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class SubscribeRoutePresenter<T extends SpeechSubscribeRouteCallback> extends
		BasePresenter<T> {
	
	/**
	 * These fields have package access, so other presenters in this package can see them.
	 */
	RequestSearchSubscribeRouteListDto request;
	RequestSearchSubscribeRouteListDto.RequestSearchSubscribeRouteListBodyDto body;
	
	public SubscribeRoutePresenter() {
		super();
	}

	/**
	 * This constructor passes the activity to the base class and sets the view in one step. The
	 * no-argument constructor sets neither of them.
	 */
	public SubscribeRoutePresenter(Activity activity, T v) {
		super(activity);
		this.setView(v);
	}
	
	public void loadPage(int pageIndex) {
		if (request == null) {
			request = new RequestSearchSubscribeRouteListDto();
			body = request.new RequestSearchSubscribeRouteListBodyDto();
		}
		body.setCurrentPage(pageIndex);
		// Ten rows per page, so page 4 asks for currentPage 4 with pageSize 10.
		body.setPageSize(10);
		request.setReqHeader(buildReqHeader());
		request.setBodyDto(body);
		
		OkHttpUtils.post(getUrl(R.string.searchSubRouteLine)).tag(activity).upJson(request).execute(new DialogCallback<ResponseSearchSubscribeRouteListDto>(activity, ResponseSearchSubscribeRouteListDto.class) {
			
			@Override
			public void onResponse(boolean isFromCache,
					ResponseSearchSubscribeRouteListDto result, Request request,
					@Nullable Response response) {

				// When the reply or its body is missing, nothing is shown and no empty state is
				// signalled.
				if (result != null && result.getRetBodyDto() != null) {
					view.showSubscribeRouteList(result);
				}
			}
			
		});
	}

}

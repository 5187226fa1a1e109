/*
 * Loads one page of exchange records, ten per page, for an ExchangeListCallback view. The request
 * and body are created on the first call and reused. Each call sets the page number, re-attaches
 * the body and refreshes the header before posting. Only a reply with a non-null body is passed
 * on, and the view receives that body rather than the whole response.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.shop.exchange.SearchExchangeListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.shop.exchange.SearchExchangeListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.ExchangeListCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ExchangeListPresenter extends BasePresenter<ExchangeListCallback> {
    private SearchExchangeListRequestDto exchangeListRequest;
    private SearchExchangeListRequestDto.SearchExchangeListReqBodyDto exchangeListBody;

    /**
     * current is the page to fetch; with the fixed page size of 10, the view advances by passing
     * the next current value.
     */
    public void loadExchangeList(int current) {
        if (exchangeListRequest == null) {
            exchangeListRequest = new SearchExchangeListRequestDto();
            exchangeListBody = exchangeListRequest.new SearchExchangeListReqBodyDto();
        }
        exchangeListBody.setPageSize(10);
        exchangeListBody.setCurrentPage(current);
        exchangeListRequest.setBodyDto(exchangeListBody);
        exchangeListRequest.setReqHeader(buildReqHeader());

        OkHttpUtils.post(getUrl(R.string.shop_sel))
                .tag(activity).upJson(exchangeListRequest)
                .execute(new DialogCallback<SearchExchangeListResponseDto>(activity, SearchExchangeListResponseDto.class) {
                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        super.onRequestError(call, e);
                    }

                    @Override
                    public void onResponse(boolean isOnCache, SearchExchangeListResponseDto searchExchangeListResponseDto, Request response, @Nullable Response cacheResponse) {
                        // A null reply or a null body ends silently and leaves the view unchanged.
                        if (searchExchangeListResponseDto == null || searchExchangeListResponseDto.getRetBodyDto() == null)
                            return;

                        view.showExchangeList(searchExchangeListResponseDto.getRetBodyDto());
                    }
                });
    }

}

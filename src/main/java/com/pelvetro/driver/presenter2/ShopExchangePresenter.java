/*
 * Loads the exchange page for a goods item and places an exchange order for it, for an
 * ExchangePageCallback view. Each action has its own lazily created request and body, reused
 * across calls; the goods id and header are rewritten before each post. In both callbacks the view
 * receives only the reply body, and only when that body is non-null.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.shop.exchange.AddShopExchangeRequestDto;
import com.lannedor.wuliu.mobile.front.dto.shop.exchange.AddShopExchangeResponseDto;
import com.lannedor.wuliu.mobile.front.dto.shop.exchange.SearchExchangePageRequestDto;
import com.lannedor.wuliu.mobile.front.dto.shop.exchange.SearchExchangePageResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.ExchangePageCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ShopExchangePresenter extends BasePresenter<ExchangePageCallback> {
    private SearchExchangePageRequestDto exchangePageRequest;
    private SearchExchangePageRequestDto.SearchExchangePageReqBodyDto exchangePageBody;

    private AddShopExchangeRequestDto addExchangeRequest;
    private AddShopExchangeRequestDto.AddShopExchangeReqBodyDto addExchangeBody;

    /**
     * sgId selects the goods item whose exchange page is loaded.
     */
    public void loadExchangePage(Long sgId) {
        if (exchangePageRequest == null) {
            exchangePageRequest = new SearchExchangePageRequestDto();
            exchangePageBody = exchangePageRequest.new SearchExchangePageReqBodyDto();
        }
        exchangePageBody.setSgId(sgId);
        exchangePageRequest.setBodyDto(exchangePageBody);
        exchangePageRequest.setReqHeader(buildReqHeader());

        OkHttpUtils.post(getUrl(R.string.shop_tep))
                .tag(activity).upJson(exchangePageRequest)
                .execute(new DialogCallback<SearchExchangePageResponseDto>(activity, SearchExchangePageResponseDto.class) {
                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        super.onRequestError(call, e);
                    }

                    @Override
                    public void onResponse(boolean isOnCache, SearchExchangePageResponseDto searchExchangePageResponseDto, Request response, @Nullable Response cacheResponse) {
                        // A null response or a null getRetBodyDto() stops here.
                        if (searchExchangePageResponseDto == null || searchExchangePageResponseDto.getRetBodyDto() == null)
                            return;
                        view.showExchangePage(searchExchangePageResponseDto.getRetBodyDto());
                    }
                });
    }

    /**
     * Uses the same sgId as loadExchangePage; the reply body goes to showExchangeAdded.
     */
    public void addExchange(Long sgId) {
        if (addExchangeRequest == null) {
            addExchangeRequest = new AddShopExchangeRequestDto();
            addExchangeBody = addExchangeRequest.new AddShopExchangeReqBodyDto();
        }
        addExchangeBody.setSgId(sgId);
        // goodsCount is set to null on every call, so no count left by an earlier call is carried
        // over in the reused body.
        addExchangeBody.setGoodsCount(null);
        addExchangeRequest.setBodyDto(addExchangeBody);
        addExchangeRequest.setReqHeader(buildReqHeader());

        OkHttpUtils.post(getUrl(R.string.shop_die))
                .tag(activity).upJson(addExchangeRequest)
                .execute(new DialogCallback<AddShopExchangeResponseDto>(activity, AddShopExchangeResponseDto.class) {
                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        super.onRequestError(call, e);
                    }

                    @Override
                    public void onResponse(boolean isOnCache, AddShopExchangeResponseDto addShopExchangeResponseDto, Request response, @Nullable Response cacheResponse) {
                        // As in loadExchangePage, a null response or a null body is filtered.
                        if (addShopExchangeResponseDto == null || addShopExchangeResponseDto.getRetBodyDto() == null)
                            return;
                        view.showExchangeAdded(addShopExchangeResponseDto.getRetBodyDto());
                    }

                });
    }
}

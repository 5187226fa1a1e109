/*
 * Loads the detail of one goods item, and the information for one exchange, for an
 * ExchangeGoodsCallback view. Each loader keeps its own lazily created request and body. Per call,
 * it sets a single id, re-attaches the body and refreshes the header before posting. Replies with
 * a null body are dropped. Goods detail passes the whole response to the view, while exchange info
 * passes only the body.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.shop.exchange.QueryExchangeInfoRequestDto;
import com.lannedor.wuliu.mobile.front.dto.shop.exchange.QueryExchangeInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.shop.goods.QueryGoodsDetailReqDto;
import com.lannedor.wuliu.mobile.front.dto.shop.goods.QueryGoodsDetailRespDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.ExchangeGoodsCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ShopDetailPresenter extends BasePresenter<ExchangeGoodsCallback> {
    private QueryGoodsDetailReqDto goodsDetailRequest;
    private QueryGoodsDetailReqDto.QueryGoodsDetailReqBodyDto goodsDetailBody;

    private QueryExchangeInfoRequestDto exchangeInfoRequest;
    private QueryExchangeInfoRequestDto.QueryExchangeInfoReqBodyDto exchangeInfoBody;

    /**
     * sgId identifies the goods item and is overwritten in the reused body on each call.
     */
    public void loadGoodsDetail(Long sgId) {
        if (goodsDetailRequest == null) {
            goodsDetailRequest = new QueryGoodsDetailReqDto();
            goodsDetailBody = goodsDetailRequest.new QueryGoodsDetailReqBodyDto();
        }
        goodsDetailBody.setSgId(sgId);
        goodsDetailRequest.setBodyDto(goodsDetailBody);
        goodsDetailRequest.setReqHeader(buildReqHeader());

        OkHttpUtils.post(getUrl(R.string.goods_qgd))
                .tag(activity).upJson(goodsDetailRequest)
                .execute(new DialogCallback<QueryGoodsDetailRespDto>(activity, QueryGoodsDetailRespDto.class) {
                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        super.onRequestError(call, e);
                    }

                    @Override
                    public void onResponse(boolean isOnCache, QueryGoodsDetailRespDto queryGoodsDetailRespDto, Request response, @Nullable Response cacheResponse) {
                        // A null reply or a null body stops here, and the view is not told.
                        if (queryGoodsDetailRespDto == null || queryGoodsDetailRespDto.getRetBodyDto() == null)
                            return;

                        view.showGoodsDetail(queryGoodsDetailRespDto);
                    }
                });
    }


    /**
     * sieId identifies the exchange record and is stored in a body kept separate from the goods
     * detail body.
     */
    public void loadExchangeInfo(Long sieId) {
        if (exchangeInfoRequest == null) {
            exchangeInfoRequest = new QueryExchangeInfoRequestDto();
            exchangeInfoBody = exchangeInfoRequest.new QueryExchangeInfoReqBodyDto();
        }

        exchangeInfoBody.setSieId(sieId);
        exchangeInfoRequest.setBodyDto(exchangeInfoBody);
        exchangeInfoRequest.setReqHeader(buildReqHeader());

        OkHttpUtils.post(getUrl(R.string.shop_qed))
                .tag(activity).upJson(exchangeInfoRequest)
                .execute(new DialogCallback<QueryExchangeInfoResponseDto>(activity, QueryExchangeInfoResponseDto.class) {
                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        super.onRequestError(call, e);
                    }

                    @Override
                    public void onResponse(boolean isOnCache, QueryExchangeInfoResponseDto queryExchangeInfoResponseDto, Request response, @Nullable Response cacheResponse) {
                        // A null reply or a null body stops here. Otherwise only the body is
                        // handed to showExchangeInfo.
                        if (queryExchangeInfoResponseDto == null || queryExchangeInfoResponseDto.getRetBodyDto() == null)
                            return;

                        view.showExchangeInfo(queryExchangeInfoResponseDto.getRetBodyDto());
                    }
                });
    }
}

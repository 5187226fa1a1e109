/*
 * Loads one page of goods, ten per page, for a GoodsListCallback view. The request and body are
 * created lazily, and then only the page number and header are refreshed per call. A reply reaches
 * the view only if both it and its body are non-null.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.shop.goods.SearchGoodsListReqDto;
import com.lannedor.wuliu.mobile.front.dto.shop.goods.SearchGoodsListRespDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.GoodsListCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class GoodsListPresenter extends BasePresenter<GoodsListCallback> {

    SearchGoodsListReqDto goodsListRequest;
    SearchGoodsListReqDto.SearchGoodsListReqBodyDto goodsListBody;

    /**
     * pageNo is written into the reused body each time; the page size stays at 10.
     */
    public void loadGoodsList(int pageNo) {
        if (goodsListRequest == null) {
            goodsListRequest = new SearchGoodsListReqDto();
            goodsListBody = goodsListRequest.new SearchGoodsListReqBodyDto();
        }

        goodsListBody.setPageSize(10);
        goodsListBody.setCurrentPage(pageNo);
        goodsListRequest.setBodyDto(goodsListBody);
        goodsListRequest.setReqHeader(buildReqHeader());

        OkHttpUtils.post(getUrl(R.string.goods_sgl))
                .tag(activity)
                .upJson(goodsListRequest)
                .execute(new DialogCallback<SearchGoodsListRespDto>(activity, SearchGoodsListRespDto.class) {
                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        super.onRequestError(call, e);
                    }

                    @Override
                    public void onResponse(boolean isOnCache, SearchGoodsListRespDto searchGoodsListRespDto, Request response, @Nullable Response cacheResponse) {
                        // A null reply or a null body is dropped without notifying the view.
                        if (searchGoodsListRespDto == null || searchGoodsListRespDto.getRetBodyDto() == null)
                            return;

                        // The whole response is passed on, not just its body as in the exchange
                        // list.
                        view.showGoodsList(searchGoodsListRespDto);
                    }
                });
    }
}

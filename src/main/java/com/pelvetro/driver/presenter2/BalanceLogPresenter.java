/*
 * Fetches one page of the balance log and passes the parsed reply to a BalanceLogCallback view.
 * Unlike the presenters that keep DTOs in fields, it builds the request and body as locals on each
 * call, so no state is kept between pages.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceLogRequestBodyDto;
import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceLogRequestDto;
import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceLogResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.JsonCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.BalanceLogCallback;
import com.lzy.okhttputils.OkHttpUtils;

import okhttp3.Request;
import okhttp3.Response;

public class BalanceLogPresenter extends BasePresenter<BalanceLogCallback> {
    public void queryBalanceLog(int page) {
        QueryBalanceLogRequestDto request = new QueryBalanceLogRequestDto();
        QueryBalanceLogRequestBodyDto body = new QueryBalanceLogRequestBodyDto();
        // The page number is passed through unchanged, and the page size is fixed at 20 entries.
        body.setCurrentPage(page);
        body.setPageSize(20);
        request.setReqHeader(buildReqHeader());
        request.setBodyDto(body);
        OkHttpUtils.post(getUrl(R.string.querylog))
                .tag(this.activity)
                .upJson(request)
                .execute(new JsonCallback<QueryBalanceLogResponseDto>(QueryBalanceLogResponseDto.class) {
                    @Override
                    public void onResponse(boolean b, QueryBalanceLogResponseDto dto, Request request, @Nullable Response response) {
                        // The reply goes to the view without a null check, so the view must handle
                        // whatever the JsonCallback delivers.
                        view.showBalanceLog(dto);
                    }
                });
    }
}

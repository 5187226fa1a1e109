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

import okhttp3.w;
import okhttp3.y;

/**
 * Pages through the balance log, 20 entries per page, with new request objects on every call.
 */
public class BalanceLogPresenter extends BasePresenter<BalanceLogCallback> {
    public void loadBalanceLog(int page) {
        QueryBalanceLogRequestDto request = new QueryBalanceLogRequestDto();
        QueryBalanceLogRequestBodyDto body = new QueryBalanceLogRequestBodyDto();
        body.setCurrentPage(page);
        body.setPageSize(20);
        request.setReqHeader(buildReqHeader());
        request.setBodyDto(body);
        OkHttpUtils.a(getLocalizedString(R.string.querylog))
                .a(this.activity)
                .b(request)
                .a(new JsonCallback<QueryBalanceLogResponseDto>(QueryBalanceLogResponseDto.class) {
                    @Override
                    public void a(boolean b, QueryBalanceLogResponseDto dto, w request, @Nullable y response) {
                        // dto is forwarded without a null check, so the view must cope with a
                        // missing result.
                        view.showBalanceLog(dto);
                    }
                });
    }
}

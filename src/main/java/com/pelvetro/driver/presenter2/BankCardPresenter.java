/*
 * Sends three bank-card calls for the wallet screens: listing bound cards, withdrawing cash to a
 * card, and binding a new card. Each method builds a fresh request DTO and stamps it with the
 * header from buildReqHeader. It posts the DTO as JSON to a URL taken from a string resource and
 * tags the call with the activity. Results come back through DialogCallback subclasses, which pass
 * the parsed DTO to the BankCardCallback view. Sensitive body fields are encrypted with
 * FieldEncryptor before the request is sent.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;
import android.widget.Toast;

import com.lannedor.wuliu.crypto.FieldEncryptor;
import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;
import com.lannedor.wuliu.mobile.front.dto.member.bank.BindCardRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.bank.SearchCardListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.bank.WithdrawCashRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.bank.WithdrawCashResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.presentation.ui.wallet.WithdrawalsActivity;
import com.pelvetro.driver.view.BankCardCallback;
import com.lzy.okhttputils.OkHttpUtils;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class BankCardPresenter extends BasePresenter<BankCardCallback> {

    public void loadBankCards() {
        // The request carries only the header and no body, so nothing beyond the header identifies
        // whose cards are listed.
        RequestBaseDto  requestBaseDto=new RequestBaseDto ();
        requestBaseDto.setReqHeader(buildReqHeader());
        OkHttpUtils.post(getUrl(R.string.bankCardsList))
                .tag(activity)
                .upJson(requestBaseDto)
                .execute(new DialogCallback<SearchCardListResponseDto>(activity,SearchCardListResponseDto.class) {

                    @Override
                    public void onResponse(boolean isFromCache,
                                        final SearchCardListResponseDto model,
                                        Request request, @Nullable Response response) {
                        // Neither a null check nor a state-code check happens here, unlike
                        // bindBankCard, so the view receives whatever model was parsed.
                        view.showCardList(model);
                    }
                });
    }

    // 提现
    public void withdrawCash(Long cardId, String amount, String payPass) {
        // A single FieldEncryptor instance encrypts both the amount and the pay password. The
        // amount stays a String throughout, so the client never parses it or checks its range.
        FieldEncryptor  fe = new FieldEncryptor();
        WithdrawCashRequestDto  withRequest = new WithdrawCashRequestDto ();
        // The body is an inner class of the request DTO, so it can only be created through
        // withRequest.new. It then has to be attached with setBodyDto before posting.
        WithdrawCashRequestDto.WithdrawCashRequestBodyDto  withBody = withRequest.new WithdrawCashRequestBodyDto ();
        withBody.setId(cardId);
        withBody.setAmount(fe.encrypt(amount));
        withBody.setPayPassword(fe.encrypt(payPass));
        withRequest.setReqHeader(buildReqHeader());
        withRequest.setBodyDto(withBody);
        OkHttpUtils.post(getUrl(R.string.withdrawals))
                .tag(activity)
                .upJson(withRequest)
                .execute(new DialogCallback<WithdrawCashResponseDto>(activity,WithdrawCashResponseDto.class) {

                    // This override does not call super, so the activity's showMessage replaces
                    // the default error handling and the view callback is never told.
                    @Override
                    public void onRequestError(Call call, @Nullable Exception e) {
                        // A refused withdrawal, such as a wrong pay password, is shown in its dialog.
                        ((WithdrawalsActivity) activity).showMessage(e.getMessage());
                    }

                    @Override
                    public void onResponse(boolean isFromCache,
                                        final WithdrawCashResponseDto model,
                                        Request request, @Nullable Response response) {
                        // When no HTTP Response object is passed, the model is dropped and
                        // showWithdrawCash is not called.
                        if(null != response)
                            view.showWithdrawCash(model);
                    }
                });
    }

    // 绑定银行卡
    public void bindBankCard(String bankNo, String payPass) {
        FieldEncryptor fe = new FieldEncryptor();
        BindCardRequestDto  bindCardRequest = new BindCardRequestDto ();
        BindCardRequestDto.BindCardRequestBodyDto  bindCardBody = bindCardRequest.new BindCardRequestBodyDto ();
        // The card number is encrypted here; the pay password comes already encrypted from
        // PayPasswordPresenter.validateAuthPass.
        bindCardBody.setBankCard(fe.encrypt(bankNo));
        // Unlike the card number, the pay password is passed on unchanged; the existing note above
        // says it arrives already encrypted.
        bindCardBody.setPayPassword(payPass);
        bindCardRequest.setReqHeader(buildReqHeader());
        bindCardRequest.setBodyDto(bindCardBody);
        OkHttpUtils.post(getUrl(R.string.bindCard))
                .tag(activity)
                .upJson(bindCardRequest)
                .execute(new DialogCallback<SearchCardListResponseDto>(activity,SearchCardListResponseDto.class) {

                    @Override
                    public void onResponse(boolean isFromCache,
                                        final SearchCardListResponseDto model,
                                        Request request, @Nullable Response response) {
                        // Any non-null model shows its message as a long toast. Only stateCode 200
                        // also calls showEmpty, so a failure leaves the screen as it was.
                        if(model!= null){
                            if(model.getStateCode() ==200 )
                                view.showEmpty();
                            Toast.makeText(activity, model.getMessage() , Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}

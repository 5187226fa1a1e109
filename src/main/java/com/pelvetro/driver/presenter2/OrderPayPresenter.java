/*
 * Starts payments for an order and for the driver's deposit. Three request builders create their
 * DTO and body lazily, keep them in fields and refresh the values and header on each call; the
 * public methods post the matching request and route the reply to the view. pay() is the generic
 * path: it picks the deposit or the order body depending on whether an id is given and reads the
 * reply as raw JSON text. On success it hands the payInfo string to an AliPayHelper that is
 * created once and then reused.
 */
package com.pelvetro.driver.presenter2;

import android.support.annotation.Nullable;

import com.lannedor.wuliu.mobile.front.dto.order.CreateWXOrderRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.CreateWXOrderResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.RequestOrderPayBaseDto;
import com.lannedor.wuliu.mobile.front.dto.order.deposit.DriverDepositRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.deposit.DriverDepositResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.callback.DialogCallback;
import com.pelvetro.driver.callback.TextDialogCallback;
import com.pelvetro.driver.pay.alipay.AliPayHelper;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.PayCallback;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.Response;

public class OrderPayPresenter extends BasePresenter<PayCallback> {

    RequestOrderPayBaseDto payBaseRequest;
    RequestOrderPayBaseDto.RequestOrderPayBaseBodyDto payBaseBody;

    DriverDepositRequestDto depositRequest;
    DriverDepositRequestDto.DriverDepositRequestBodyDto depositBody;

    CreateWXOrderRequestDto wxOrderRequest;
    CreateWXOrderRequestDto.CreateWXOrderRequestBodyDto wxOrderBody;

    /**
     * Created on the first successful pay() reply and kept for later payments made through this
     * presenter.
     */
    AliPayHelper paymentHandler;


    public void payByWx(final Long id) {
        //create wx order
        buildWxOrderRequest(id);

        // Any reply, whatever its state code, goes to showWxOrder.
        OkHttpUtils.post(getUrl(R.string.wxPay)).tag(activity).upJson(wxOrderRequest)
                .execute(new DialogCallback<CreateWXOrderResponseDto>(activity, CreateWXOrderResponseDto.class) {

                    @Override
                    public void onResponse(boolean isFromCache, CreateWXOrderResponseDto data, Request request, @Nullable Response response) {
                        //调起微信支付
                        view.showWxOrder(data);
                    }
                });
    }

    public void payDeposit(String money) {
        buildDepositRequest(money);

        OkHttpUtils.post(getUrl(R.string.progurdpay)).tag(activity).upJson(depositRequest)
                .execute(new DialogCallback<DriverDepositResponseDto>(activity, DriverDepositResponseDto.class) {

                    @Override
                    public void onResponse(boolean isFromCache, DriverDepositResponseDto data, Request request, @Nullable Response response) {
                        // Only a 200 state code reaches the view; other codes produce no callback
                        // here.
                        if (200 == data.getStateCode()) {
                            view.showDeposit(data);
                        }
                    }
                });
    }

    /**
     * url is a string resource id resolved by getUrl, so the caller chooses the endpoint.
     */
    public void pay(int url, final Long id, String money) {
        BaseRequest okRequest = OkHttpUtils.post(getUrl(url)).tag(activity);

        // A null id selects the deposit body built from money; any non-null id sends the order
        // body with that id and ignores money.
        if (id == null) {
            //缴纳保证金
            buildDepositRequest(money);
            okRequest.upJson(depositRequest);
        } else {
            buildPayBaseRequest(id);
            okRequest.upJson(payBaseRequest);
        }

        okRequest.execute(new TextDialogCallback(activity) {

            @Override
            public void onResponse(boolean isFromCache, String data, Request request, @Nullable Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(data);

                    // State code 200 goes on to payment, 101 shows the server message, and any
                    // other code is dropped without feedback.
                    if (jsonObject.getInt("stateCode") == 200) {
                        // getJSONObject and getString throw JSONException when a key is absent, so
                        // a reply lacking retBodyDto or payInfo ends in the catch block and no
                        // payment starts.
                        if (jsonObject.getJSONObject("retBodyDto") != null && jsonObject
                                .getJSONObject("retBodyDto").getString("payInfo") != null) {
                            if (paymentHandler == null) {
                                paymentHandler = new AliPayHelper(activity);
                            }
                            // The same id given to pay() is passed to the helper, which means null
                            // for a deposit.
                            paymentHandler.pay(jsonObject.getJSONObject("retBodyDto").getString("payInfo"), id);
                        }
                    } else if (jsonObject.getInt("stateCode") == 101) {
                        ToastUtils.showToast(activity, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void buildPayBaseRequest(Long id) {
        if (payBaseRequest == null) {
            payBaseRequest = new RequestOrderPayBaseDto();
            payBaseBody = payBaseRequest.new RequestOrderPayBaseBodyDto();
        }

        payBaseBody.setOmId(id);
        payBaseRequest.setReqHeader(buildReqHeader());
        payBaseRequest.setBodyDto(payBaseBody);
    }

    /**
     * money is sent as the given string; the mobile sign is the app's package name and the
     * description is a fixed text.
     */
    void buildDepositRequest(String money) {
        if (depositRequest == null) {
            depositRequest = new DriverDepositRequestDto();
            depositBody = depositRequest.new DriverDepositRequestBodyDto();
        }

        depositBody.setAmount(money);
        depositBody.setMobileSign("com.pelvetro.driver");
        depositBody.setOsDesc("保证金");

        depositRequest.setReqHeader(buildReqHeader());
        depositRequest.setBodyDto(depositBody);
    }

    /**
     * Keyed by omId like buildPayBaseRequest, but kept in its own request object.
     */
    void buildWxOrderRequest(Long id) {
        if (wxOrderRequest == null) {
            wxOrderRequest = new CreateWXOrderRequestDto();
            wxOrderBody = wxOrderRequest.new CreateWXOrderRequestBodyDto();
        }

        wxOrderBody.setOmId(id);

        wxOrderRequest.setReqHeader(buildReqHeader());
        wxOrderRequest.setBodyDto(wxOrderBody);
    }
}

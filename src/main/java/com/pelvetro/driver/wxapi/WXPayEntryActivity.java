/*
 * Cashier screen that pays either a driver deposit or an order fee, chosen by the shared
 * AppState.payContent, by Alipay or WeChat. initData reads the amount, and for order fees the
 * order id, from the launching intent and displays it. pay() chooses one presenter call from the
 * checked radio button and payContent. The PayCallback methods showWxOrder and showDeposit turn a
 * server response into a PayReq sent to the WeChat client, whose result comes back through
 * handleIntent to onResp. Success, or confirming the cancel dialog, ends in finishPay, which
 * either opens waybill details or finishes with a result.
 */
package com.pelvetro.driver.wxapi;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.member.PayEnum;
import com.lannedor.wuliu.mobile.front.dto.order.CreateWXOrderResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.deposit.DriverDepositResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.OrderPayPresenter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.view.PayCallback;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.global.PageEnum;
import com.pelvetro.driver.presentation.ui.subject.WaybillDetailsAct;
import com.pelvetro.driver.widget.dialog.DialogFactory;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends PresenterActivity<OrderPayPresenter> implements IWXAPIEventHandler, PayCallback {

    /**
     * Created and registered in initData; onNewIntent and both show callbacks dereference it, so
     * they rely on initData having run.
     */
    private IWXAPI wxApi;
    /**
     * Built lazily on the first showCancelDialog call and reused afterwards.
     */
    private AlertDialog cancelDialog;
    private RadioGroup radioGroup;
    private Button payButton;
    private TextView promptText, paymentText, paymentAmountText;

    /**
     * Boxed, so it stays null unless an order-fee intent sets it; getLongExtra yields 0 when the
     * "omId" extra is absent.
     */
    private Long orderId;
    /**
     * Amount text taken as-is from the intent, used both for display and as the presenter
     * argument.
     */
    private String amount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier;
    }

    @Override
    protected Class getPresenterClass() {
        return OrderPayPresenter.class;
    }

    @Override
    public void initView() {
        promptText = (TextView) findViewById(R.id.txt_prompt);
        paymentAmountText = (TextView) findViewById(R.id.txt_payment_amount);
        paymentText = (TextView) findViewById(R.id.txt_payment);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        payButton = (Button) findViewById(R.id.btn_button);

        setTitleBar(txtTitle, R.string.txt_title_cashier, null);
        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelDialog();
            }
        });
    }

    @Override
    public void initData() {
        // The app id comes from a string resource, and the app is registered with the WeChat
        // client before any sendReq.
        wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wx_appid));
        wxApi.registerApp(getString(R.string.wx_appid));

        Intent intent = getIntent();
        if (intent != null) {
            // Handing the launching intent to the SDK lets a WeChat response that starts this
            // activity reach onResp.
            wxApi.handleIntent(intent, this);
            // Deposit mode hides the prompt line and reads the amount from "progurd"; order-fee
            // mode reads "omCost" and the order id from "omId"; any other payContent leaves the
            // fields empty.
            if (AppState.payContent == PayEnum.PayContentEnum.DEPOSIT) {
                amount = intent.getStringExtra("progurd");
                promptText.setVisibility(View.GONE);
                paymentText.setText(getString(R.string.text_symbol) + amount);
                paymentAmountText.setText(getString(R.string.text_symbol) + amount);
            } else if (AppState.payContent == PayEnum.PayContentEnum.ORDERFEE) {
                orderId = intent.getLongExtra("omId", 0l);
                amount = intent.getStringExtra("omCost");
                paymentAmountText.setText(getString(R.string.text_symbol) + amount);
                paymentText.setText(getString(R.string.text_symbol) + amount);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, and handleIntent routes a response delivered to the
        // existing instance into onResp.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay-type responses are acted on, and only ERR_OK changes anything: it toasts and
        // calls finishPay(true), while cancel and communication errors leave the screen open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.showToast(mContext, "支付成功");
                finishPay(true);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {

            } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {

            }
        }
    }

    public void pay(View view) {
        // Block repeated taps on the pay button for a while
        CommonUtils.disableViewFor(payButton, 5000L);
        // Each pairing of payment method and payContent maps to exactly one presenter call; the
        // Alipay deposit passes a null order id, and with no radio checked nothing is sent.
        if (radioGroup.getCheckedRadioButtonId() == R.id.radio_Alipay) {
            if (AppState.payContent == PayEnum.PayContentEnum.DEPOSIT) {
                presenter.pay(R.string.progurdalipay, null, amount);
            } else if (AppState.payContent == PayEnum.PayContentEnum.ORDERFEE) {
                presenter.pay(R.string.doPay, orderId, amount);
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.radio_WeChat) {
            if (AppState.payContent == PayEnum.PayContentEnum.DEPOSIT) {
                presenter.payDeposit(amount);
            } else if (AppState.payContent == PayEnum.PayContentEnum.ORDERFEE) {
                presenter.payByWx(orderId);
            }
        }
    }

    @Override
    public void showWxOrder(CreateWXOrderResponseDto responseDto) {
        // Copies the server-signed fields into the request; packageValue is a fixed literal rather
        // than a server field.
        CreateWXOrderResponseDto.CreateWXOrderResponseBodyDto retBodyDto = responseDto.getRetBodyDto();
        PayReq request = new PayReq();
        request.appId = retBodyDto.getAppid();
        request.partnerId = retBodyDto.getPartnerid();
        request.prepayId = retBodyDto.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = retBodyDto.getNoncestr();
        request.timeStamp = retBodyDto.getTimestamp();
        request.sign = retBodyDto.getSign();
        request.nonceStr = retBodyDto.getNoncestr();
        wxApi.sendReq(request);
    }

    @Override
    public void showDeposit(DriverDepositResponseDto responseDto) {
        // A null response sends nothing; unlike showWxOrder, this request also sets extData.
        if (responseDto != null) {
            PayReq req = new PayReq();
            req.appId = responseDto.getRetBodyDto().getAppid();
            req.partnerId = responseDto.getRetBodyDto().getPartnerid();
            req.prepayId = responseDto.getRetBodyDto().getPrepayid();
            req.nonceStr = responseDto.getRetBodyDto().getNoncestr();
            req.timeStamp = responseDto.getRetBodyDto().getTimestamp();
            req.packageValue = "Sign=WXPay";
            req.sign = responseDto.getRetBodyDto().getSign();
            req.extData = "app data";
            wxApi.sendReq(req);
        }
    }

    @Override
    public void onClick(View v) {
        showCancelDialog();
    }

    @Override
    public void onDestoryView() {

    }

    /**
     * Back navigation goes through the same confirm dialog as the title bar's left button instead
     * of closing directly.
     */
    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    void showCancelDialog() {
        // Later calls reuse the single stored dialog and show it only if it is hidden.
        if (cancelDialog == null) {
            cancelDialog = DialogFactory.getInstance().showConfirmDialog(this, dialogClickListener, R.string.cancle_pay, R.string.txt_cancle_pay, R.string.txt_confirm, R.string.txt_dialog_cancle);
        } else if (!cancelDialog.isShowing()) {
            cancelDialog.show();
        }
    }

    View.OnClickListener dialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every button dismisses the dialog; only btn_certain abandons payment through
            // finishPay(false).
            cancelDialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_certain:
                    finishPay(false);
                    break;
            }
        }
    };
    void finishPay(boolean result) {
        // Order fees started from the goods detail page open waybill details whatever the result;
        // otherwise RESULT_OK is set only on success, so a cancel returns the default canceled
        // result. Example: ORDERFEE on GOODSDETAIL with a cancel still opens waybill details.
        if (AppState.payContent == PayEnum.PayContentEnum.ORDERFEE && AppState.currentPage == PageEnum.GOODSDETAIL) {
            jumpToWaybillDetails();
        } else {
            if (result) {
                setResult(RESULT_OK);
            }
        }
        finish();
    }
    void jumpToWaybillDetails(){
        // Passes orderId under "omId", the key initData reads; it is started for result, but
        // finishPay finishes this activity right after.
        Intent intent = new Intent(mContext, WaybillDetailsAct.class);
        intent.putExtra("omId", orderId);
        startActivityForResult(intent, 1);
    }
}

/*
 * Runs an Alipay payment for an order string and handles the result on the handler's thread. pay
 * stores the order id and calls PayTask.pay on a new thread, because that call blocks until the
 * payment flow ends; the raw result string is then posted as message 1. The handler parses the
 * result and shows a toast. On success it either opens the waybill details screen or returns
 * RESULT_OK, and then it finishes the activity.
 */
package com.pelvetro.driver.pay.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lannedor.wuliu.common.enumtype.member.PayEnum;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.global.PageEnum;
import com.pelvetro.driver.presentation.ui.subject.WaybillDetailsAct;
import com.pelvetro.driver.util.ToastUtils;
import com.alipay.sdk.app.PayTask;

public class AliPayHelper {
    Activity activity;
    /**
     * Set by each pay call and read later by the handler, so if payments overlap, the id from the
     * last call is the one used.
     */
    Long orderId;

    public AliPayHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs this helper;
     * that thread needs a Looper, and toasts and finish run on it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((String) msg.obj);

                    // 解析同步返回的结果
                    payResult.parseResult();

                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast(activity, "支付成功");
                        // Only an order-fee payment started from the goods detail page opens the
                        // waybill details for this order, with request code 1; any other success
                        // just reports RESULT_OK. Both paths then finish this activity.
                        if (AppState.payContent == PayEnum.PayContentEnum.ORDERFEE && AppState.currentPage == PageEnum.GOODSDETAIL) {
                            Intent intent = new Intent(activity, WaybillDetailsAct.class);
                            intent.putExtra("omId", orderId);
                            activity.startActivityForResult(intent, 1);
                        } else {

                            activity.setResult(Activity.RESULT_OK);
                        }

                        activity.finish();

                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.showToast(activity, "支付结果确认中");
                    } else {
                        // Any status other than the two codes checked above is shown as cancelled.
                        ToastUtils.showToast(activity, "支付被取消");
                    }
                    break;
            }
        }
    };

    public void pay(final String orderInfo, Long orderId) {
        this.orderId = orderId;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);

                String result = alipay.pay(orderInfo);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}

// Stand-in for the Alipay SDK's PayTask. There is no Alipay client or payment service here, so every
// payment answers unpaid: status 4000 (the order was not paid).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Blocks like the real call does, and answers in the SDK's result format. */
    public String pay(String orderInfo) {
        return "resultStatus={4000};memo={未能支付：没有支付宝客户端};result={}";
    }
}

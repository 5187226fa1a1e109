// Part of the backend stand-in (see Backend): paying a waybill. It answers what the server hands the app before
// the payment provider takes over (WeChat's prepay parameters, Alipay's order string), computed from the
// waybill; the providers themselves are not rebuilt, so no payment ever reaches this store.
package backend;

import com.google.gson.JsonObject;

class PayApi {
    static void register(final Backend b) {
        b.route("wxPay", req -> {
            JsonObject order = WaybillApi.unpaid(b, req);
            String prepayId = "wx" + Backend.str(order, "omViewId");
            String nonce = WaybillApi.md5(prepayId + System.nanoTime()).substring(0, 16);
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            JsonObject body = new JsonObject();
            body.addProperty("appid", "wx0000000000000000");
            body.addProperty("partnerid", "1900000001");
            body.addProperty("prepayid", prepayId);
            body.addProperty("noncestr", nonce);
            body.addProperty("timestamp", timestamp);
            body.addProperty("sign", WaybillApi.md5(prepayId + nonce + timestamp
                    + WaybillApi.amount(order, "omDues").toPlainString()).toUpperCase());
            return Backend.ok(body);
        });
        b.route("doPay", req -> {
            JsonObject order = WaybillApi.unpaid(b, req);
            String content = "{\"out_trade_no\":\"" + Backend.str(order, "omViewId") + "\",\"total_amount\":\""
                    + WaybillApi.amount(order, "omDues").toPlainString() + "\",\"subject\":\"运单费用\"}";
            String payInfo = "app_id=driver&method=alipay.trade.app.pay&biz_content=" + content;
            JsonObject body = new JsonObject();
            body.addProperty("payInfo", payInfo + "&sign=" + WaybillApi.md5(payInfo));
            return Backend.ok(body);
        });
    }
}

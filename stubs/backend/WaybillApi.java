// Part of the backend stand-in (see Backend): the driver's waybills ("orders", one record per order, with the
// fields the waybill DTOs name), their status steps, freight, the freight QR code and rating the shipper.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class WaybillApi {
    /** Waybill states (omStatus), as the app shows them. */
    static final int TO_PAY = 1, TO_LOAD = 2, COMPLETED = 4, CANCELLED = 5, CLOSED = 6, COMPLAINT_DONE = 7;

    static void register(final Backend b) {
        b.route("list", req -> {
            String account = req.account();
            String status = Backend.str(req.body(), "omStatus");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement o : b.list("orders")) {
                JsonObject order = o.getAsJsonObject();
                if (account.equals(Backend.str(order, "msDriverAccount"))
                        && (status == null || status.equals(Backend.str(order, "omStatus")))) {
                    mine.add(order);
                }
            }
            // Newest first.
            mine.sort((x, y) -> Long.compare(y.get("omId").getAsLong(), x.get("omId").getAsLong()));
            JsonArray rows = new JsonArray();
            for (JsonObject order : mine) {
                rows.add(view(b, order));
            }
            JsonObject body = new JsonObject();
            body.add("searchOrderListBodyDto", Backend.page(rows, req.body()));
            return Backend.ok(body);
        });
        b.route("desc", req -> Backend.ok(view(b, own(b, req))));
        b.route("updateOrderStatus", req -> {
            JsonObject order = own(b, req);
            int from = order.get("omStatus").getAsInt();
            int to = req.body().get("changeStatus").getAsInt();
            // The steps the app offers: an unpaid waybill is cancelled (or expires), a paid one is loaded.
            if (!(from == TO_PAY && to == CANCELLED) && !(from == TO_LOAD && to == COMPLETED)) {
                throw new Backend.Fail(400, "运单当前状态不能进行此操作");
            }
            order.addProperty("omStatus", to);
            order.addProperty(to == CANCELLED ? "omEscDatetime" : "omLoadingDatetime", now());
            return Backend.ok(statusBody(order));
        });
        b.route("delOrder", req -> {
            JsonObject order = own(b, req);
            int status = order.get("omStatus").getAsInt();
            if (status != CANCELLED && status != CLOSED && status != COMPLAINT_DONE) {
                throw new Backend.Fail(400, "只能删除已取消或已关闭的运单");
            }
            b.list("orders").remove(order);
            return Backend.ok(statusBody(order));
        });
        b.route("getOrderBase", req -> {
            JsonObject order = unpaid(b, req);
            JsonObject body = new JsonObject();
            body.add("omId", order.get("omId"));
            body.add("omDues", order.get("omDues"));
            return Backend.ok(body);
        });
        b.route("getfreightpay", req -> {
            JsonObject order = completed(b, req);
            Integer freight = req.body().has("freight") ? req.body().get("freight").getAsInt() : null;
            if (amount(order, "ffee").signum() != 0) {
                throw new Backend.Fail(400, "运费已填写");
            }
            if (freight == null || freight <= 0) {
                throw new Backend.Fail(400, "请填写运费");
            }
            order.addProperty("ffee", freight);
            order.addProperty("fstatus", 1);
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return Backend.ok(body);
        });
        b.route("QRcode_ali", req -> {
            JsonObject order = completed(b, req);
            if (amount(order, "ffee").signum() == 0 || order.get("fstatus").getAsInt() != 1) {
                throw new Backend.Fail(400, "该运单没有待收的运费");
            }
            String url = "qrcode/" + Backend.str(order, "omViewId") + ".png";
            JsonObject body = new JsonObject();
            body.addProperty("qrCodeUrl", url);
            body.addProperty("md5Data", md5(url));
            body.addProperty("ofFee", amount(order, "ffee").toPlainString());
            body.add("omViewId", order.get("omViewId"));
            return Backend.ok(body);
        });
        b.route("ADD_EVLUATE", req -> {
            JsonObject order = completed(b, req);
            if (order.get("evaluate").getAsInt() != 0) {
                throw new Backend.Fail(400, "该运单已评价");
            }
            JsonObject body = req.body();
            for (String score : new String[] {"loadingSpeed", "serviceAttitude", "freightSpeed"}) {
                int value = body.has(score) ? body.get(score).getAsInt() : 0;
                if (value < 1 || value > 5) {
                    throw new Backend.Fail(400, "评分须为1到5分");
                }
                order.addProperty(score, value);
            }
            String remarks = Backend.str(body, "evaluateRemarks");
            order.addProperty("remarks", remarks == null || remarks.isEmpty() ? null : remarks);
            order.addProperty("evaluate", 1);
            return Backend.ok(new JsonObject());
        });
    }

    /** The waybill asked for by omId in the body, which must be the logged-in driver's. */
    static JsonObject own(Backend b, Backend.Req req) throws Backend.Fail {
        String account = req.account();
        JsonObject order = Backend.find(b.list("orders"), "omId", Backend.str(req.body(), "omId"));
        if (order == null) {
            throw new Backend.Fail(400, "运单不存在");
        }
        if (!account.equals(Backend.str(order, "msDriverAccount"))) {
            throw new Backend.Fail(101, "这不是您的运单");
        }
        return order;
    }

    /** The driver's own waybill that waits for payment. */
    static JsonObject unpaid(Backend b, Backend.Req req) throws Backend.Fail {
        JsonObject order = own(b, req);
        if (order.get("omStatus").getAsInt() != TO_PAY) {
            throw new Backend.Fail(101, "该运单无需支付");
        }
        return order;
    }

    private static JsonObject completed(Backend b, Backend.Req req) throws Backend.Fail {
        JsonObject order = own(b, req);
        if (order.get("omStatus").getAsInt() != COMPLETED) {
            throw new Backend.Fail(400, "运单尚未完成");
        }
        return order;
    }

    /** The waybill as the list and detail DTOs name its fields, with the server's time and its shipper's counts. */
    static JsonObject view(Backend b, JsonObject order) {
        JsonObject view = order.deepCopy();
        String[][] sameFields = {{"omViewId", "omVievId"}, {"osCargoName", "omCargoName"}, {"osCargoTypeName", "omCargoType"}};
        for (String[] names : sameFields) {
            for (int i = 0; i < 2; i++) {
                if (!view.has(names[i]) && view.has(names[1 - i])) {
                    view.add(names[i], view.get(names[1 - i]));
                }
            }
        }
        String now = now();
        view.addProperty("nowDateTime", now);
        view.addProperty("currentTime", now);
        view.addProperty("omReserveOne1", now);
        JsonObject shipper = Backend.find(b.list("shippers"), "msId", Backend.str(order, "msShipperId"));
        view.addProperty("cargoCount", CargoApi.shipperCargo(b, shipper).size());
        view.addProperty("orderCount", CargoApi.shipperOrders(b, shipper));
        return view;
    }

    private static JsonObject statusBody(JsonObject order) {
        JsonObject body = new JsonObject();
        body.addProperty("checkResult", true);
        body.add("orderStatus", order.get("omStatus"));
        body.add("fstatus", order.get("fstatus"));
        return body;
    }

    static BigDecimal amount(JsonObject order, String field) {
        String value = Backend.str(order, field);
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Part of the backend stand-in (see Backend): the driver's "empty run" complaints against a waybill's shipper.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ComplaintApi {
    /** Complaint states (ocStatus), as the app shows them. */
    static final int UNTREATED = 1, CANCELLED = 4;
    private static final int PAGE_SIZE = 10;

    static void register(final Backend b) {
        b.route("compin", req -> {
            JsonObject order = WaybillApi.own(b, req);
            JsonObject body = new JsonObject();
            for (String field : new String[] {"omViewId", "osShipperPhone", "omGuaranteeFee", "omInformationFee"}) {
                body.add(field, order.get(field));
            }
            return Backend.ok(body);
        });
        b.route("addcompint", req -> {
            JsonObject order = WaybillApi.own(b, req);
            JsonObject body = req.body();
            if (order.get("omStatus").getAsInt() != WaybillApi.TO_LOAD || WaybillApi.amount(order, "omGuaranteeFee").signum() == 0) {
                throw new Backend.Fail(400, "只有待装货且有保证金的运单可以空跑投诉");
            }
            if ("1".equals(Backend.str(order, "omReserveThree")) || "3".equals(Backend.str(order, "omReserveThree"))) {
                throw new Backend.Fail(400, "该运单已投诉过");
            }
            if (empty(body, "reason") || empty(body, "phontoOne") || empty(body, "phontoTwo")) {
                throw new Backend.Fail(400, "请填写空跑原因并上传凭证照片");
            }
            JsonObject driver = req.driver();
            long id = b.nextId();
            String now = WaybillApi.now();
            JsonObject complaint = new JsonObject();
            complaint.addProperty("ocId", id);
            complaint.addProperty("ocNo", "TS" + id);
            complaint.addProperty("account", req.account());
            complaint.add("omId", order.get("omId"));
            complaint.add("omNO", order.get("omViewId"));
            complaint.addProperty("ocType", 1);
            complaint.addProperty("ocStatus", UNTREATED);
            complaint.addProperty("ocDatetime", now);
            complaint.addProperty("modifyDatetime", now);
            complaint.add("ocComplainant", driver.get("mrName"));
            complaint.add("ocComplainantPhone", driver.get("mrPhone"));
            complaint.add("ocRespondentPerson", order.get("omShipperName"));
            complaint.add("ocRespondentPersonPhone", order.get("osShipperPhone"));
            complaint.add("ocReason", body.get("reason"));
            complaint.add("ocDesc", body.get("supplementDesc"));
            complaint.add("ocDistance", body.get("omDistance"));
            String[][] photos = {{"phontoOne", "ocPhotoOne"}, {"phontoTwo", "ocPhotoTwo"}, {"phontoThree", "ocPhotoThree"},
                    {"phontoFour", "ocPhotoFour"}, {"phontoFive", "ocPhotoFive"}};
            for (String[] photo : photos) {
                complaint.add(photo[1], body.get(photo[0]));
            }
            complaint.addProperty("omGuaranteeFee", Backend.str(order, "omGuaranteeFee"));
            complaint.addProperty("omInfornationFee", Backend.str(order, "omInformationFee"));
            b.list("complaints").add(complaint);
            order.addProperty("omReserveThree", "1");
            order.addProperty("complainDatetime", now);
            return Backend.ok(new JsonObject());
        });
        b.route("complaint", req -> {
            String account = req.account();
            JsonArray mine = new JsonArray();
            for (JsonElement c : b.list("complaints")) {
                JsonObject complaint = c.getAsJsonObject();
                if (account.equals(Backend.str(complaint, "account"))) {
                    JsonObject row = complaint.deepCopy();
                    row.add("ocDateTime", complaint.get("ocDatetime"));
                    mine.add(row);
                }
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                newestFirst.add(mine.get(i));
            }
            JsonObject paging = new JsonObject();
            paging.add("currentPage", req.body().get("pageIndex"));
            paging.addProperty("pageSize", PAGE_SIZE);
            JsonObject reply = Backend.fail(200, "成功");
            reply.add("retBodyDto", Backend.page(newestFirst, paging));
            return reply;
        });
        b.route("complaindetail", req -> Backend.ok(own(b, req)));
        b.route("cancelcompint", req -> {
            JsonObject complaint = own(b, req);
            if (complaint.get("ocStatus").getAsInt() != UNTREATED) {
                throw new Backend.Fail(400, "只能取消未处理的投诉");
            }
            String now = WaybillApi.now();
            complaint.addProperty("ocStatus", CANCELLED);
            complaint.addProperty("ocCancelDatetime", now);
            complaint.addProperty("modifyDatetime", now);
            JsonObject order = Backend.find(b.list("orders"), "omId", Backend.str(complaint, "omId"));
            if (order != null) {
                order.addProperty("omReserveThree", "3");
            }
            return Backend.ok(new JsonObject());
        });
        b.route("delctlecomplaint", req -> {
            JsonObject complaint = own(b, req);
            if (complaint.get("ocStatus").getAsInt() != CANCELLED) {
                throw new Backend.Fail(400, "只能删除已取消的投诉");
            }
            b.list("complaints").remove(complaint);
            return Backend.ok(new JsonObject());
        });
    }

    /** The complaint asked for by ocId in the body, which must be the logged-in driver's. */
    private static JsonObject own(Backend b, Backend.Req req) throws Backend.Fail {
        String account = req.account();
        JsonObject complaint = Backend.find(b.list("complaints"), "ocId", Backend.str(req.body(), "ocId"));
        if (complaint == null) {
            throw new Backend.Fail(400, "投诉不存在");
        }
        if (!account.equals(Backend.str(complaint, "account"))) {
            throw new Backend.Fail(400, "这不是您的投诉");
        }
        return complaint;
    }

    private static boolean empty(JsonObject body, String field) {
        String value = Backend.str(body, field);
        return value == null || value.isEmpty();
    }
}

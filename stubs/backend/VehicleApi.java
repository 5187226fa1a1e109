// Part of the backend stand-in (see Backend): the vehicle sources a driver publishes ("vehicleSources"),
// with the vehicle of the driver's authentication. A driver has at most one live source (rdiAvalibaleStatus 1);
// a cancelled one (2) can be published again or deleted.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Date;

class VehicleApi {
    static final int LIVE = 1, CANCELLED = 2;

    private static final String[] EDITABLE = {"rdiDepartProvince", "rdiDepartCity", "rdiDepartArea",
            "rdiDestinationPlaceOne", "rdiDestinationPlaceTwo", "rdiDestinationPlaceThree", "rdiTotalWeight",
            "rdiMaxTotalWeight", "rdiTotalCubage", "rdiMaxTotalCubage", "rdiDesc", "rdiDriverPhone"};

    static void register(final Backend b) {
        b.route("judgepublishvehicle", req -> {
            JsonObject driver = approved(req);
            JsonObject live = live(b, req.account());
            JsonObject body = new JsonObject();
            body.add("plateCode", Backend.obj(driver, "auth").get("plateCode"));
            body.add("rdiId", live == null ? null : live.get("rdiId"));
            body.addProperty("status", live == null ? 1 : 2);
            return Backend.ok(body);
        });
        b.route("publishvehicle", req -> {
            JsonObject driver = approved(req);
            if (live(b, req.account()) != null) {
                throw new Backend.Fail(400, "您已有发布中的车源");
            }
            JsonObject auth = Backend.obj(driver, "auth");
            JsonObject source = new JsonObject();
            source.addProperty("rdiId", b.nextId());
            source.addProperty("account", req.account());
            source.add("rdiCode", auth.get("plateCode"));
            source.add("rdiToolType", auth.get("vehicleType"));
            source.addProperty("rdiToolTypename", CommonEnumTools.getCodeToMessage(TypeEnum.VehicleTypeEnum.values(),
                    Backend.str(auth, "vehicleType")));
            source.add("rdiCarriageLenght", auth.get("length"));
            source.add("driverType", driver.get("driverType"));
            source.add("captainName", driver.get("captainName"));
            source.add("joinStatus", driver.get("joinStatus"));
            source.add("deposit", driver.get("mrDeposit"));
            source.addProperty("rdiCreateDatetime", now());
            edit(source, req.body());
            b.list("vehicleSources").add(source);
            PointsApi.published(b, req.account());
            return Backend.ok(null);
        });
        b.route("changepublish", req -> {
            approved(req);
            JsonObject live = live(b, req.account());
            if (live == null) {
                throw new Backend.Fail(400, "没有发布中的车源");
            }
            edit(live, req.body());
            return Backend.ok(null);
        });
        b.route("republishvehicle", req -> {
            approved(req);
            JsonObject source = own(b, req);
            if (source.get("rdiAvalibaleStatus").getAsInt() != CANCELLED) {
                throw new Backend.Fail(400, "该车源正在发布中");
            }
            if (live(b, req.account()) != null) {
                throw new Backend.Fail(400, "您已有发布中的车源");
            }
            edit(source, req.body());
            PointsApi.published(b, req.account());
            return Backend.ok(null);
        });
        b.route("backselect", req -> {
            JsonObject live = live(b, req.account());
            return Backend.ok(live);
        });
        b.route("vehicleorderList", req -> {
            String account = req.account();
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement s : b.list("vehicleSources")) {
                if (account.equals(Backend.str(s.getAsJsonObject(), "account"))) {
                    mine.add(s);
                }
            }
            mine.sort(Comparator.comparing((JsonElement s) -> Backend.str(s.getAsJsonObject(), "rdiPublishDatetime"))
                    .reversed());
            JsonArray newestFirst = new JsonArray();
            mine.forEach(newestFirst::add);
            JsonObject body = new JsonObject();
            body.addProperty("currentTime", now());
            body.add("searchOrderListBodyDto", Backend.page(newestFirst, req.body()));
            return Backend.ok(body);
        });
        b.route("vehicledetail", req -> Backend.ok(own(b, req)));
        b.route("updateTime", req -> {
            JsonObject source = own(b, req);
            if (source.get("rdiAvalibaleStatus").getAsInt() != LIVE) {
                throw new Backend.Fail(400, "车源已停止发布");
            }
            source.addProperty("rdiPublishDatetime", now());
            JsonObject body = new JsonObject();
            body.add("currentTime", source.get("rdiPublishDatetime"));
            return Backend.ok(body);
        });
        b.route("cancelPublish", req -> {
            JsonObject source = own(b, req);
            if (source.get("rdiAvalibaleStatus").getAsInt() != LIVE) {
                throw new Backend.Fail(400, "车源已停止发布");
            }
            source.addProperty("rdiAvalibaleStatus", CANCELLED);
            return Backend.ok(new JsonObject());
        });
        b.route("deleteDocking", req -> {
            JsonObject source = own(b, req);
            if (source.get("rdiAvalibaleStatus").getAsInt() == LIVE) {
                throw new Backend.Fail(400, "请先撤销发布");
            }
            b.list("vehicleSources").remove(source);
            return Backend.ok(null);
        });
    }

    /** The logged-in driver, who must be authenticated to publish. */
    private static JsonObject approved(Backend.Req req) throws Backend.Fail {
        JsonObject driver = req.driver();
        if (driver.get("mrStatus").getAsInt() != ProfileApi.APPROVED) {
            throw new Backend.Fail(400, "请先完成司机认证");
        }
        return driver;
    }

    private static JsonObject live(Backend b, String account) {
        for (JsonElement s : b.list("vehicleSources")) {
            JsonObject source = s.getAsJsonObject();
            if (account.equals(Backend.str(source, "account")) && source.get("rdiAvalibaleStatus").getAsInt() == LIVE) {
                return source;
            }
        }
        return null;
    }

    /** The source the body's rdiId names, which must be the logged-in driver's. */
    private static JsonObject own(Backend b, Backend.Req req) throws Backend.Fail {
        JsonObject source = Backend.find(b.list("vehicleSources"), "rdiId", Backend.str(req.body(), "rdiId"));
        if (source == null || !req.account().equals(Backend.str(source, "account"))) {
            throw new Backend.Fail(400, "车源不存在");
        }
        return source;
    }

    /** Takes the route, goods, remark and phone from the request and (re)publishes the source now. */
    private static void edit(JsonObject source, JsonObject body) throws Backend.Fail {
        if (Backend.str(body, "rdiDepartProvince") == null) {
            throw new Backend.Fail(400, "请输入出发地");
        }
        if (Backend.str(body, "rdiDriverPhone") == null || Backend.str(body, "rdiDriverPhone").isEmpty()) {
            throw new Backend.Fail(400, "请输入随车号码");
        }
        StringBuilder places = new StringBuilder();
        for (String field : EDITABLE) {
            // A weight or volume not given is stored as 0, which the app reads as "not given".
            boolean figure = field.endsWith("Weight") || field.endsWith("Cubage");
            source.add(field, figure && body.get(field) == null ? new JsonPrimitive(0f) : body.get(field));
            String place = field.startsWith("rdiDestinationPlace") ? Backend.str(body, field) : null;
            if (place != null && !place.isEmpty()) {
                places.append(places.length() == 0 ? "" : ",").append(place);
            }
        }
        source.addProperty("rdiDestinationPlace", places.length() == 0 ? "全国" : places.toString());
        source.addProperty("rdiAvalibaleStatus", LIVE);
        source.addProperty("rdiPublishDatetime", now());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

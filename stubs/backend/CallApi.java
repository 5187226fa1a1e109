// Part of the backend stand-in (see Backend): the driver's call records with shippers. A record is made by the
// call result the driver picks after calling a cargo's shipper (key "add"), and listed joined with its cargo.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class CallApi {
    static void register(final Backend b) {
        b.route("add", req -> {
            String account = req.account();
            String cargoId = Backend.str(req.body(), "cargoId");
            String actionType = Backend.str(req.body(), "actionType");
            if (cargoId == null || Backend.find(b.list("cargo"), "cargoId", cargoId) == null) {
                throw new Backend.Fail(1001, "货源不存在");
            }
            if (actionType == null || !actionType.matches("[1-5]")) {
                throw new Backend.Fail(1002, "请选择通话结果");
            }
            JsonObject record = new JsonObject();
            record.addProperty("crId", b.nextId());
            record.addProperty("account", account);
            record.addProperty("crCallerPhone", account);
            record.addProperty("cargoId", Long.parseLong(cargoId));
            record.addProperty("crActiontype", actionType);
            record.addProperty("crCreateDatetime", now());
            b.list("callRecords").add(record);
            return Backend.ok(new JsonObject());
        });
        b.route("callrecord", req -> {
            String account = req.account();
            String actionType = Backend.str(req.body(), "actionType");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement r : b.list("callRecords")) {
                JsonObject record = r.getAsJsonObject();
                if (account.equals(Backend.str(record, "account"))
                        && (actionType == null || actionType.equals(Backend.str(record, "crActiontype")))) {
                    mine.add(record);
                }
            }
            // Newest first; records of the same second by the later id first.
            mine.sort((x, y) -> {
                int byTime = Backend.str(y, "crCreateDatetime").compareTo(Backend.str(x, "crCreateDatetime"));
                return byTime != 0 ? byTime : Long.compare(y.get("crId").getAsLong(), x.get("crId").getAsLong());
            });
            JsonArray list = new JsonArray();
            for (JsonObject record : mine) {
                list.add(joined(b, record));
            }
            JsonObject body = new JsonObject();
            body.addProperty("currentTime", now());
            body.add("selectIphoneListBodyDto", Backend.page(list, req.body()));
            return Backend.ok(body);
        });
        b.route("removerecords", req -> {
            String account = req.account();
            JsonObject record = Backend.find(b.list("callRecords"), "crId", Backend.str(req.body(), "crId"));
            if (record == null || !account.equals(Backend.str(record, "account"))) {
                throw new Backend.Fail(1003, "通话记录不存在");
            }
            b.list("callRecords").remove(record);
            return Backend.ok(new JsonObject());
        });
    }

    /** The record with its cargo and shipper, in the list's field names. */
    private static JsonObject joined(Backend b, JsonObject record) {
        JsonObject cargo = CargoApi.withShipper(b, Backend.find(b.list("cargo"), "cargoId", Backend.str(record, "cargoId")));
        JsonObject row = record.deepCopy();
        row.remove("account");
        for (String field : new String[] {"name", "typeName", "type", "shipperName", "shipperPhone", "shipperPhoto",
                "shipperProvice", "shipperCity", "shipperArea", "consigneeProvince", "consigneeCity", "consigneeArea",
                "totalWeight", "totalCubage", "needVehicleType", "publishDateTime", "dgsDateTime"}) {
            row.add(field, cargo.get(field));
        }
        row.add("maxTotalWeight", cargo.get("rciMaxTotalWeight"));
        row.add("maxTotalCubage", cargo.get("rciMaxTotalCubage"));
        row.addProperty("needVehicleLength", Math.round(cargo.get("needVehicleLength").getAsDouble()));
        row.add("shipperType", cargo.get("shipperTypeName"));
        return row;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

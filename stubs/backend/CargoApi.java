// Part of the backend stand-in (see Backend): the cargo list and its filters.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class CargoApi {
    static void register(final Backend b) {
        b.route("cargoList", req -> {
            JsonObject filter = req.body();
            JsonArray found = new JsonArray();
            for (JsonElement c : b.list("cargo")) {
                JsonObject cargo = c.getAsJsonObject();
                if (matches(filter, "shipperProvince", cargo, "shipperProvice")
                        && matches(filter, "shipperCity", cargo, "shipperCity")
                        && matches(filter, "shipperArea", cargo, "shipperArea")
                        && matches(filter, "consigneeProvince", cargo, "consigneeProvince")
                        && matches(filter, "consigneeCity", cargo, "consigneeCity")
                        && matches(filter, "consigneeArea", cargo, "consigneeArea")
                        && matches(filter, "vehicleTypeName", cargo, "needVehicleName")
                        && matchesLength(filter, cargo)) {
                    found.add(withShipper(b, cargo));
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("currentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            body.add("resourceCargoList", Backend.page(found, filter));
            return Backend.ok(body);
        });
    }

    /** The cargo with its shipper's name, type, phone, company and photo. */
    static JsonObject withShipper(Backend b, JsonObject cargo) {
        JsonObject shipper = Backend.find(b.list("shippers"), "msId", cargo.get("shipperId").getAsString());
        JsonObject joined = cargo.deepCopy();
        for (String field : new String[] {"shipperName", "shipperTypeName", "shipperPhone", "companyName", "shipperPhoto"}) {
            joined.add(field, shipper.get(field));
        }
        return joined;
    }

    /** An empty filter, or "不限" (any), matches every cargo. */
    private static boolean matches(JsonObject filter, String name, JsonObject cargo, String field) {
        String wanted = Backend.str(filter, name);
        return wanted == null || wanted.isEmpty() || "不限".equals(wanted) || wanted.equals(Backend.str(cargo, field));
    }

    /** The length filter is the length's label, such as "6.8米". */
    private static boolean matchesLength(JsonObject filter, JsonObject cargo) {
        String wanted = Backend.str(filter, "vehicleLength");
        if (wanted == null || wanted.isEmpty() || "不限".equals(wanted)) {
            return true;
        }
        return Float.parseFloat(wanted.replace("米", "")) == cargo.get("needVehicleLength").getAsFloat();
    }
}

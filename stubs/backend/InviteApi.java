// Part of the backend stand-in (see Backend): the records of the drivers a driver invited.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class InviteApi {
    static void register(final Backend b) {
        // The drivers who registered with the logged-in driver's invite code, a page of them and their count.
        b.route("searchsmscr", req -> {
            String code = Backend.str(req.driver(), "invaCode");
            JsonArray records = new JsonArray();
            for (JsonElement e : b.list("drivers")) {
                JsonObject d = e.getAsJsonObject();
                if (code != null && code.equals(Backend.str(d, "invitedBy"))) {
                    JsonObject record = new JsonObject();
                    record.addProperty("phone", Backend.str(d, "account"));
                    record.addProperty("registerStatus", "true");
                    records.add(record);
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("count", records.size());
            body.add("msCodeRecordList", Backend.page(records, req.body()));
            return Backend.ok(body);
        });
    }
}

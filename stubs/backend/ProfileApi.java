// Part of the backend stand-in (see Backend): the driver's personal centre.
package backend;

import com.google.gson.JsonObject;

class ProfileApi {
    static void register(final Backend b) {
        b.route("roleInfo", req -> {
            JsonObject driver = req.driver();
            JsonObject reply = Backend.ok(driver);
            JsonObject head = new JsonObject();
            head.addProperty("account", Backend.str(driver, "account"));
            reply.add("retHeadDto", head);
            return reply;
        });
    }
}

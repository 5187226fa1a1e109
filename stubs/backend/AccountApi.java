// Part of the backend stand-in (see Backend): logging in, and the driver's account.
package backend;

import com.google.gson.JsonObject;

class AccountApi {
    static void register(final Backend b) {
        b.route("uplogin", req -> {
            JsonObject body = req.body();
            JsonObject driver = Backend.find(b.list("drivers"), "account", Backend.str(body, "username"));
            if (driver == null || !Backend.str(driver, "password").equals(Backend.str(body, "password"))) {
                throw new Backend.Fail(400, "用户名或密码错误");
            }
            return loggedIn(b, req, driver);
        });
    }

    /** The reply to a log-in: the driver's new token in retHeadDto, its invite code and role in retBodyDto. */
    static JsonObject loggedIn(Backend b, Backend.Req req, JsonObject driver) {
        JsonObject head = req.header().deepCopy();
        head.addProperty("account", Backend.str(driver, "account"));
        head.addProperty("accesstoken", b.login(Backend.str(driver, "account")));
        head = b.replyHeader(head);
        head.addProperty("appKey", "driver");
        head.addProperty("tokenTimeout", System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
        head.addProperty("timestamp", System.currentTimeMillis());
        JsonObject body = new JsonObject();
        body.add("invaCode", driver.get("invaCode"));
        body.add("roleStatus", driver.get("roleStatus"));
        body.add("roleType", driver.get("roleType"));
        JsonObject reply = Backend.ok(body);
        reply.add("retHeadDto", head);
        return reply;
    }
}

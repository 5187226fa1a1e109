// Part of the backend stand-in (see Backend): the home screen's notices, ads and unread count, and the version.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class HomeApi {
    static void register(final Backend b) {
        b.route("queryRoll", req -> {
            StringBuilder text = new StringBuilder();
            for (JsonElement roll : b.list("rolls")) {
                text.append(text.length() == 0 ? "" : "    ").append(roll.getAsString());
            }
            JsonObject body = new JsonObject();
            body.addProperty("message", text.toString());
            return Backend.ok(body);
        });
        b.route("activity_topAdvertising", req -> ads(b, req, 1));
        b.route("activity_page", req -> ads(b, req, 2));
        b.route("edition", req -> {
            JsonObject edition = Backend.obj(b.data, "edition").deepCopy();
            edition.addProperty("url", req.base() + Backend.str(edition, "url"));
            return Backend.ok(edition);
        });
        b.route("queryUnMessage", req -> {
            String account = req.account();
            int count = 0;
            for (JsonElement m : b.list("messages")) {
                JsonObject message = m.getAsJsonObject();
                if (account.equals(Backend.str(message, "ssoRpin")) && message.get("imCheckState").getAsInt() == 1) {
                    count++;
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("count", count);
            return Backend.ok(body);
        });
    }

    /** The ads of one kind: 1 the home banner, 2 the pop-up on the cargo list; each links to its page on the request's host. */
    private static JsonObject ads(Backend b, Backend.Req req, int type) {
        JsonArray list = new JsonArray();
        for (JsonElement a : b.list("ads")) {
            JsonObject ad = a.getAsJsonObject().deepCopy();
            if (ad.get("acType").getAsInt() == type) {
                ad.addProperty("acLinkPath", req.base() + Backend.str(ad, "acLinkPath"));
                list.add(ad);
            }
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        return Backend.ok(body);
    }
}

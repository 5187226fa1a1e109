// Part of the backend stand-in (see Backend): the records of the drivers a driver invited, the invite page with
// the logged-in driver's invite code and invitees, and the page the invite link it shares opens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class InviteApi {
    static void register(final Backend b) {
        // The drivers who registered with the logged-in driver's invite code, a page of them and their count.
        b.route("searchsmscr", req -> {
            JsonArray records = invited(b, Backend.str(req.driver(), "invaCode"));
            JsonObject body = new JsonObject();
            body.addProperty("count", records.size());
            body.add("msCodeRecordList", Backend.page(records, req.body()));
            return Backend.ok(body);
        });
    }

    /** The drivers who registered with the invite code, as records of their phone. */
    private static JsonArray invited(Backend b, String code) {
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
        return records;
    }

    /**
     * The page "invitelist" (?json= the app's request, whose header says who is logged in): that driver's invite
     * code and invitees, and share links with the link to "invite" (?invit= the code), the page that shows the
     * code to the friend with the app's download; both from seed.json's pages, on the request's host.
     */
    static String page(Backend b, Backend.Req req) {
        String code = req.form.get("invit");
        if ("invitelist".equals(req.key)) {
            try {
                code = Backend.str(req.driver(), "invaCode");
            } catch (Backend.Fail e) {
                return "<html><head><meta charset=\"utf-8\"></head><body><p>" + e.getMessage() + "</p></body></html>";
            }
        } else if (Backend.find(b.list("drivers"), "invaCode", code) == null) {
            return null;
        }
        StringBuilder invitees = new StringBuilder();
        for (JsonElement record : invited(b, code)) {
            invitees.append("<li>").append(Backend.str(record.getAsJsonObject(), "phone")).append("</li>");
        }
        return Backend.str(Backend.obj(b.data, "pages"), req.key).replace("{code}", code)
                .replace("{link}", req.base() + "invite?invit=" + code).replace("{invitees}", invitees)
                .replace("{download}", req.base() + Backend.str(Backend.obj(b.data, "edition"), "url"));
    }
}

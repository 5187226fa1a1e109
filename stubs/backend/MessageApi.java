// Part of the backend stand-in (see Backend): the driver's in-app messages ("messages": InstationMessageDto fields,
// ssoRpin the account, imCheckState 1 unread / 2 read as MessageAct reads them).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class MessageApi {
    static void register(final Backend b) {
        b.route("getmessagelist", req -> {
            String account = req.account();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement m : b.list("messages")) {
                if (account.equals(Backend.str(m.getAsJsonObject(), "ssoRpin"))) {
                    mine.add(m.getAsJsonObject());
                }
            }
            mine.sort((x, y) -> Backend.str(y, "createDatetime").compareTo(Backend.str(x, "createDatetime")));
            JsonArray list = new JsonArray();
            for (JsonObject message : mine) {
                JsonObject row = message.deepCopy();
                row.remove("ssoRpin");
                list.add(row);
            }
            JsonObject body = new JsonObject();
            body.add("selectMessageListBodyDto", Backend.page(list, req.body()));
            return Backend.ok(body);
        });
        b.route("queryMeassgeDetail", req -> {
            JsonObject message = own(b, req.account(), Backend.str(req.body(), "imId"));
            message.addProperty("imCheckState", 2);
            message.addProperty("imCheckDatetime", CallApi.now());
            JsonObject body = new JsonObject();
            body.add("title", message.get("imSummary"));
            body.add("summary", message.get("imDesc"));
            body.add("datetime", message.get("modifyDatetime"));
            return Backend.ok(body);
        });
        b.route("deletemessage", req -> {
            String account = req.account();
            JsonElement ids = req.body().get("imId");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                throw new Backend.Fail(1002, "请选择要删除的消息");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement id : ids.getAsJsonArray()) {
                found.add(own(b, account, id.getAsString()));
            }
            for (JsonObject message : found) {
                b.list("messages").remove(message);
            }
            return Backend.ok(new JsonObject());
        });
    }

    /** The account's message of that id. */
    private static JsonObject own(Backend b, String account, String imId) throws Backend.Fail {
        JsonObject message = Backend.find(b.list("messages"), "imId", imId);
        if (message == null || !account.equals(Backend.str(message, "ssoRpin"))) {
            throw new Backend.Fail(1001, "消息不存在");
        }
        return message;
    }
}

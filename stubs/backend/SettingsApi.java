// Part of the backend stand-in (see Backend): the settings' feedback, kept in "advice" for the driver who sent it.
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class SettingsApi {
    static void register(final Backend b) {
        b.route("suggestionback", req -> {
            String account = req.account();
            String message = Backend.str(req.body(), "msMessage");
            if (message == null || message.trim().isEmpty()) {
                throw new Backend.Fail(400, "请填写您的意见");
            }
            JsonObject advice = new JsonObject();
            advice.addProperty("maId", b.nextId());
            advice.addProperty("maPhone", account);
            advice.addProperty("msMessage", message);
            advice.addProperty("createDatetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            b.list("advice").add(advice);
            return Backend.ok(null);
        });
    }
}

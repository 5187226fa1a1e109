// Part of the backend stand-in (see Backend): the driver's subscribed routes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class RouteApi {
    static void register(final Backend b) {
        b.route("searchSubRouteLine", req -> {
            String account = req.account();
            JsonArray mine = new JsonArray();
            for (JsonElement route : b.list("routes")) {
                if (account.equals(Backend.str(route.getAsJsonObject(), "account"))) {
                    mine.add(route);
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("count", mine.size());
            body.add("list", Backend.page(mine, req.body()));
            body.add("currentPage", req.body().get("currentPage"));
            body.add("pageSize", req.body().get("pageSize"));
            return Backend.ok(body);
        });
    }
}

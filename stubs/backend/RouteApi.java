// Part of the backend stand-in (see Backend): the driver's subscribed routes and their voice broadcast switch.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Objects;

class RouteApi {
    /** As many routes as SubscriptionRouteAct lets a driver add. */
    static final int MAX_ROUTES = 10;

    static void register(final Backend b) {
        b.route("searchSubRouteLine", req -> {
            JsonArray mine = routes(b, req.account());
            JsonObject body = new JsonObject();
            body.addProperty("count", mine.size());
            body.add("list", Backend.page(mine, req.body()));
            body.add("currentPage", req.body().get("currentPage"));
            body.add("pageSize", req.body().get("pageSize"));
            return Backend.ok(body);
        });
        b.route("addSubRouteLine", req -> {
            String account = req.account();
            JsonObject in = req.body();
            if (empty(in, "departureProvince") || empty(in, "destinationProvince")) {
                throw new Backend.Fail(1001, "请选择出发地和目的地");
            }
            JsonArray mine = routes(b, account);
            for (JsonElement r : mine) {
                JsonObject route = r.getAsJsonObject();
                if (same(in, "departureProvince", route, "departureProvince") && same(in, "departureCity", route, "departureCity")
                        && same(in, "departureArea", route, "departureArea")
                        && same(in, "destinationProvince", route, "destinationProvince")
                        && same(in, "destinationCity", route, "destinationCity")
                        && same(in, "destinationArea", route, "detinationArea")) {
                    throw new Backend.Fail(1002, "该路线已订阅");
                }
            }
            if (mine.size() >= MAX_ROUTES) {
                throw new Backend.Fail(1003, "最多订阅" + MAX_ROUTES + "条路线");
            }
            JsonObject route = new JsonObject();
            route.addProperty("id", b.nextId());
            route.addProperty("account", account);
            route.add("code", in.get("routeTarget"));
            route.add("departureProvince", in.get("departureProvince"));
            route.add("departureCity", in.get("departureCity"));
            route.add("departureArea", in.get("departureArea"));
            route.add("destinationProvince", in.get("destinationProvince"));
            route.add("destinationCity", in.get("destinationCity"));
            route.add("detinationArea", in.get("destinationArea"));
            route.addProperty("listen", 1);
            b.list("routes").add(route);
            JsonObject body = new JsonObject();
            body.add("target", in.get("routeTarget"));
            return Backend.ok(body);
        });
        b.route("changeSwitchStatus", req -> {
            JsonObject route = own(b, req);
            int status = req.body().get("status").getAsInt();
            if (status != 1 && status != 2) {
                throw new Backend.Fail(1004, "语音播报状态有误");
            }
            route.addProperty("listen", status);
            return Backend.ok(new JsonObject());
        });
        b.route("deleteSubRouteLine", req -> {
            JsonObject route = own(b, req);
            b.list("routes").remove(route);
            JsonObject body = new JsonObject();
            body.add("code", route.get("code"));
            return Backend.ok(body);
        });
    }

    /** The account's routes, in the order they were added. */
    private static JsonArray routes(Backend b, String account) {
        JsonArray mine = new JsonArray();
        for (JsonElement route : b.list("routes")) {
            if (account.equals(Backend.str(route.getAsJsonObject(), "account"))) {
                mine.add(route);
            }
        }
        return mine;
    }

    /** The logged-in driver's route whose id the body names. */
    private static JsonObject own(Backend b, Backend.Req req) throws Backend.Fail {
        String account = req.account();
        JsonObject route = Backend.find(b.list("routes"), "id", Backend.str(req.body(), "id"));
        if (route == null || !account.equals(Backend.str(route, "account"))) {
            throw new Backend.Fail(1005, "该路线不存在");
        }
        return route;
    }

    private static boolean empty(JsonObject o, String name) {
        String value = Backend.str(o, name);
        return value == null || value.isEmpty();
    }

    /** Equal texts, an absent value and "" being the same. */
    private static boolean same(JsonObject a, String nameA, JsonObject b, String nameB) {
        return Objects.equals(empty(a, nameA) ? null : Backend.str(a, nameA), empty(b, nameB) ? null : Backend.str(b, nameB));
    }
}

// Part of the backend stand-in (see Backend): points — the daily sign-in, publishing vehicle sources, the points
// records and balance — and the points mall: goods, the delivery address, exchanges. The points balance is the sum
// of the driver's records; the points a task gives are the store's "pointRules".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

class PointsApi {
    static void register(final Backend b) {
        b.route("signIn", req -> {
            JsonObject driver = req.driver();
            String account = req.account();
            String today = day(new Date());
            Set<String> days = signDays(b, account);
            if (days.contains(today)) {
                throw new Backend.Fail(1071, "今天已经签到过了,明天再来吧");
            }
            JsonObject signIn = new JsonObject();
            signIn.addProperty("account", account);
            signIn.addProperty("date", today);
            b.list("signIns").add(signIn);
            days.add(today);
            long points = rule(b, "signIn");
            addRecord(b, account, 1, points, "每日签到");
            driver.addProperty("siginIn", 2);
            driver.addProperty("seriesDay", currentSeries(days));
            JsonObject body = new JsonObject();
            body.addProperty("integral", points);
            return Backend.ok(body);
        });
        b.route("signRecord", req -> {
            Set<String> days = signDays(b, req.account());
            String month = String.valueOf(Backend.str(req.body(), "params"));
            String prefix = month.length() == 6 ? month.substring(0, 4) + "-" + month.substring(4) + "-" : month;
            JsonArray list = new JsonArray();
            for (String day : new TreeSet<>(days)) {
                if (day.startsWith(prefix)) {
                    list.add(day);
                }
            }
            JsonObject body = new JsonObject();
            body.add("list", list);
            body.addProperty("amassDays", days.size());
            body.addProperty("maxSeries", maxSeries(days));
            body.addProperty("currDays", currentSeries(days));
            return Backend.ok(body);
        });
        b.route("myIntergral", req -> {
            JsonObject driver = req.driver();
            String account = req.account();
            JsonObject body = new JsonObject();
            body.addProperty("currIntegral", balance(b, account));
            body.addProperty("signinIntegral", rule(b, "signIn"));
            body.addProperty("authIntegral", rule(b, "auth"));
            body.addProperty("pubIntegral", rule(b, "pub"));
            body.addProperty("pubTotalCount", rule(b, "pubTotal"));
            body.addProperty("pubCount", publishedToday(b, account));
            body.add("authStatus", driver.get("mrStatus"));
            body.addProperty("signIn", signDays(b, account).contains(day(new Date())) ? 2 : 1);
            return Backend.ok(body);
        });
        b.route("intergralList", req -> {
            int option = req.body().has("option") ? req.body().get("option").getAsInt() : 0;
            JsonArray found = new JsonArray();
            JsonArray all = mine(b, "integralRecords", req.account());
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject record = all.get(i).getAsJsonObject();
                if (option == 0 || option == record.get("type").getAsInt()) {
                    found.add(record);
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("count", found.size());
            body.add("records", Backend.page(found, req.body()));
            return Backend.ok(body);
        });
        b.route("goods_sgl", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement g : b.list("goods")) {
                JsonObject goods = g.getAsJsonObject();
                JsonObject item = new JsonObject();
                for (String field : new String[] {"sgId", "sgImg", "sgName", "sgScore", "sgPrice"}) {
                    item.add(field, goods.get(field));
                }
                list.add(item);
            }
            JsonObject body = new JsonObject();
            body.addProperty("count", list.size());
            body.add("goodsList", Backend.page(list, req.body()));
            body.addProperty("integral", balance(b, req.account()));
            return Backend.ok(body);
        });
        b.route("goods_qgd", req -> {
            req.account();
            JsonObject goods = goods(b, Backend.str(req.body(), "sgId")).deepCopy();
            goods.remove("stock");
            return Backend.ok(goods);
        });
        b.route("shop_tep", req -> {
            JsonObject goods = goods(b, Backend.str(req.body(), "sgId"));
            JsonObject body = new JsonObject();
            body.add("goodsImg", goods.get("sgImg"));
            body.add("goodsName", goods.get("sgName"));
            body.add("goodsScore", goods.get("sgScore"));
            body.add("goodsPrice", goods.get("sgPrice"));
            JsonObject address = Backend.find(b.list("addresses"), "account", req.account());
            if (address != null) {
                for (String field : ADDRESS) {
                    body.add(field, address.get(field));
                }
            }
            return Backend.ok(body);
        });
        b.route("addr_asa", req -> {
            String account = req.account();
            for (String field : ADDRESS) {
                String value = Backend.str(req.body(), field);
                if (value == null || value.trim().isEmpty()) {
                    throw new Backend.Fail(1073, "请填写完整的收货地址");
                }
            }
            JsonObject address = Backend.find(b.list("addresses"), "account", account);
            if (address == null) {
                address = new JsonObject();
                address.addProperty("miaId", b.nextId());
                address.addProperty("account", account);
                b.list("addresses").add(address);
            }
            for (String field : ADDRESS) {
                address.add(field, req.body().get(field));
            }
            JsonObject body = new JsonObject();
            body.add("miaId", address.get("miaId"));
            return Backend.ok(body);
        });
        b.route("shop_die", req -> {
            String account = req.account();
            JsonObject goods = goods(b, Backend.str(req.body(), "sgId"));
            String wanted = Backend.str(req.body(), "goodsCount");
            int count = wanted == null ? 1 : Integer.parseInt(wanted);
            if (count < 1) {
                throw new Backend.Fail(1078, "兑换数量有误");
            }
            if (goods.get("stock").getAsInt() < count) {
                throw new Backend.Fail(1074, "该商品库存不足");
            }
            long cost = goods.get("sgScore").getAsLong() * count;
            long points = balance(b, account);
            if (points < cost) {
                throw new Backend.Fail(1075, "积分不足,还差" + (cost - points) + "积分");
            }
            JsonObject address = Backend.find(b.list("addresses"), "account", account);
            if (address == null) {
                throw new Backend.Fail(1076, "请先填写收货地址");
            }
            goods.addProperty("stock", goods.get("stock").getAsInt() - count);
            addRecord(b, account, 2, cost, "兑换" + Backend.str(goods, "sgName"));
            long id = b.nextId();
            JsonObject exchange = new JsonObject();
            exchange.addProperty("sieId", id);
            exchange.addProperty("account", account);
            exchange.addProperty("sieOrderNo", "DH" + id);
            exchange.add("sgId", goods.get("sgId"));
            exchange.add("goodName", goods.get("sgName"));
            exchange.add("goodPhoto", goods.get("sgImg"));
            exchange.addProperty("exchangeTime", time(new Date()));
            exchange.addProperty("status", 1);
            exchange.addProperty("score", cost);
            exchange.addProperty("count", count);
            for (String field : ADDRESS) {
                exchange.add(field, address.get(field));
            }
            b.list("exchanges").add(exchange);
            JsonObject body = new JsonObject();
            body.addProperty("sieId", id);
            return Backend.ok(body);
        });
        b.route("shop_qed", req -> {
            JsonObject exchange = Backend.find(b.list("exchanges"), "sieId", Backend.str(req.body(), "sieId"));
            if (exchange == null || !req.account().equals(Backend.str(exchange, "account"))) {
                throw new Backend.Fail(1077, "该兑换记录不存在");
            }
            JsonObject goods = goods(b, Backend.str(exchange, "sgId"));
            JsonObject body = new JsonObject();
            body.add("sieOrderNo", exchange.get("sieOrderNo"));
            body.add("sieGoodName", exchange.get("goodName"));
            body.add("sieGoodPrice", goods.get("sgPrice"));
            body.add("sieScore", exchange.get("score"));
            body.add("sieStatus", exchange.get("status"));
            body.add("imgShowList", goods.get("imgShowList"));
            body.add("imgIntroductList", goods.get("imgIntroductList"));
            return Backend.ok(body);
        });
        b.route("shop_sel", req -> {
            JsonArray all = mine(b, "exchanges", req.account());
            JsonArray list = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject exchange = all.get(i).getAsJsonObject();
                JsonObject item = new JsonObject();
                for (String field : new String[] {"sieId", "goodName", "goodPhoto", "exchangeTime", "status"}) {
                    item.add(field, exchange.get(field));
                }
                list.add(item);
            }
            JsonObject body = new JsonObject();
            body.addProperty("count", list.size());
            body.add("exchangeList", Backend.page(list, req.body()));
            return Backend.ok(body);
        });
    }

    /** The fields of a delivery address, as the app sends and shows them. */
    private static final String[] ADDRESS = {"receiverName", "receiverPhone", "receiverProvince", "receiverCity",
            "receiverArea", "receiverAddress"};

    /** A vehicle source the driver published: its points, for the day's first pubTotal publishes. */
    static void published(Backend b, String account) {
        if (publishedToday(b, account) < rule(b, "pubTotal")) {
            addRecord(b, account, 1, rule(b, "pub"), PUBLISHED);
        }
    }

    /** The publishes of today that gave points (at most pubTotal), counted from the points records. */
    private static int publishedToday(Backend b, String account) {
        int count = 0;
        for (JsonElement r : mine(b, "integralRecords", account)) {
            JsonObject record = r.getAsJsonObject();
            if (PUBLISHED.equals(Backend.str(record, "changeType")) && Backend.str(record, "timeCreate").startsWith(day(new Date()))) {
                count++;
            }
        }
        return count;
    }

    private static final String PUBLISHED = "发布车源";

    private static long rule(Backend b, String name) {
        return Backend.obj(b.data, "pointRules").get(name).getAsLong();
    }

    private static JsonObject goods(Backend b, String sgId) throws Backend.Fail {
        JsonObject goods = Backend.find(b.list("goods"), "sgId", sgId);
        if (goods == null) {
            throw new Backend.Fail(1072, "该商品不存在");
        }
        return goods;
    }

    /** The account's items of a collection, in the order they were added. */
    private static JsonArray mine(Backend b, String collection, String account) {
        JsonArray found = new JsonArray();
        for (JsonElement item : b.list(collection)) {
            if (account.equals(Backend.str(item.getAsJsonObject(), "account"))) {
                found.add(item);
            }
        }
        return found;
    }

    /** The points balance: income records (type 1) less expense records (type 2). */
    static long balance(Backend b, String account) {
        long points = 0;
        for (JsonElement r : mine(b, "integralRecords", account)) {
            JsonObject record = r.getAsJsonObject();
            points += (record.get("type").getAsInt() == 1 ? 1 : -1) * record.get("changeValue").getAsLong();
        }
        return points;
    }

    private static void addRecord(Backend b, String account, int type, long value, String what) {
        JsonObject record = new JsonObject();
        record.addProperty("mirId", b.nextId());
        record.addProperty("account", account);
        record.addProperty("type", type);
        record.addProperty("changeValue", value);
        record.addProperty("changeType", what);
        record.addProperty("timeCreate", time(new Date()));
        b.list("integralRecords").add(record);
    }

    private static Set<String> signDays(Backend b, String account) {
        Set<String> days = new HashSet<>();
        for (JsonElement s : mine(b, "signIns", account)) {
            days.add(Backend.str(s.getAsJsonObject(), "date"));
        }
        return days;
    }

    /** The run of days signed in that ends today, or yesterday when today isn't signed yet. */
    private static int currentSeries(Set<String> days) {
        Calendar day = Calendar.getInstance();
        if (!days.contains(day(day.getTime()))) {
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        int series = 0;
        while (days.contains(day(day.getTime()))) {
            series++;
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        return series;
    }

    private static int maxSeries(Set<String> days) {
        int max = 0;
        for (String first : days) {
            Calendar day = calendar(first);
            day.add(Calendar.DAY_OF_MONTH, -1);
            if (days.contains(day(day.getTime()))) {
                continue;
            }
            int series = 0;
            for (day = calendar(first); days.contains(day(day.getTime())); day.add(Calendar.DAY_OF_MONTH, 1)) {
                series++;
            }
            max = Math.max(max, series);
        }
        return max;
    }

    private static Calendar calendar(String day) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(day));
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
        return calendar;
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private static String time(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}

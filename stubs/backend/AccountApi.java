// Part of the backend stand-in (see Backend): the driver's account — log-in by password or SMS code,
// registration, the password, freezing and thawing, log-out. No text message is sent: an SMS code is made per
// phone and purpose (the key that asked for it), kept in the store under "smsCodes" with its time, written to
// the log, good for ten minutes and used once (Backend.smsCode reads it, as the driver reads the message).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

class AccountApi {
    private static final long CODE_LIFE = 10 * 60 * 1000;
    private static final Random random = new Random();

    static void register(final Backend b) {
        b.route("uplogin", req -> {
            JsonObject body = req.body();
            JsonObject driver = Backend.find(b.list("drivers"), "account", Backend.str(body, "username"));
            if (driver == null || !Backend.str(driver, "password").equals(Backend.str(body, "password"))) {
                throw new Backend.Fail(400, "用户名或密码错误");
            }
            return loggedIn(b, req, notFrozen(driver));
        });
        for (String key : new String[]{"sendLoginSms", "sendPasswordSms", "sendRegisterSms"}) {
            b.route(key, req -> sendCode(b, req));
        }
        b.route("smslogin", req -> {
            JsonObject body = req.body();
            JsonObject driver = registered(b, Backend.str(body, "username"));
            useCode(b, Backend.str(body, "username"), "sendLoginSms", Backend.str(body, "smsCode"));
            return loggedIn(b, req, notFrozen(driver));
        });
        b.route("register", req -> {
            JsonObject body = req.body();
            String phone = Backend.str(body, "msPhone");
            if (Backend.find(b.list("drivers"), "account", phone) != null) {
                throw new Backend.Fail(400, "该手机号已注册");
            }
            useCode(b, phone, "sendRegisterSms", Backend.str(body, "smsCode"));
            JsonObject driver = new JsonObject();
            driver.addProperty("account", phone);
            driver.addProperty("password", Backend.str(body, "msPassword"));
            driver.addProperty("invaCode", "D" + phone.substring(phone.length() - 6));
            driver.addProperty("invitedBy", Backend.str(body, "msInvitationCode"));
            driver.addProperty("roleType", 2);
            driver.addProperty("roleStatus", 0);
            driver.addProperty("mrqId", b.nextId());
            driver.addProperty("mrStatus", 0);
            driver.addProperty("mrPhone", phone);
            driver.addProperty("mrHeader", "");
            driver.addProperty("siginIn", 0);
            driver.addProperty("seriesDay", 0);
            b.list("drivers").add(driver);
            return loggedIn(b, req, driver);
        });
        b.route("reset", req -> {
            JsonObject body = req.body();
            JsonObject driver = registered(b, Backend.str(body, "username"));
            useCode(b, Backend.str(body, "username"), "sendPasswordSms", Backend.str(body, "smsCode"));
            driver.addProperty("password", Backend.str(body, "password"));
            return Backend.ok(null);
        });
        b.route("chg", req -> {
            JsonObject driver = req.driver();
            if (!Backend.str(driver, "password").equals(Backend.str(req.body(), "oldPassword"))) {
                throw new Backend.Fail(400, "原密码错误");
            }
            driver.addProperty("password", Backend.str(req.body(), "newPassword"));
            return Backend.ok(null);
        });
        b.route("loginOut", req -> {
            b.logout(req.account());
            return Backend.ok(null);
        });
        // Freezing: the logged-in driver may freeze its account (querfrozen1), then does so with its real name and
        // ID number (querfrozen), which ends its log-in.
        b.route("querfrozen1", req -> {
            notFrozen(req.driver());
            return Backend.ok(null);
        });
        b.route("querfrozen", req -> {
            JsonObject driver = identified(req.driver(), req.body());
            driver.addProperty("frozen", true);
            JsonObject record = new JsonObject();
            record.addProperty("account", Long.valueOf(Backend.str(driver, "account")));
            record.addProperty("device", Backend.str(req.body(), "device"));
            record.addProperty("applyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            record.addProperty("status", 4);
            b.list("freezes").add(record);
            b.logout(Backend.str(driver, "account"));
            return success();
        });
        // Thawing: the account and password give a one-time thaw code (requerthaw1), which with the real name and
        // ID number thaws the account (requerthaw2).
        b.route("requerthaw1", req -> {
            JsonObject body = req.body();
            JsonObject driver = Backend.find(b.list("drivers"), "account", Backend.str(body, "account"));
            if (driver == null || !Backend.str(driver, "password").equals(Backend.str(body, "password"))) {
                throw new Backend.Fail(400, "用户名或密码错误");
            }
            if (!driver.has("frozen") || !driver.get("frozen").getAsBoolean()) {
                throw new Backend.Fail(400, "该账号未冻结");
            }
            String code = String.valueOf(100000 + random.nextInt(900000));
            driver.addProperty("thawCode", code);
            JsonObject reply = success();
            reply.getAsJsonObject("retBodyDto").addProperty("code", code);
            return reply;
        });
        b.route("requerthaw2", req -> {
            JsonObject body = req.body();
            JsonObject driver = Backend.find(b.list("drivers"), "account", Backend.str(body, "account"));
            if (driver == null || Backend.str(body, "code") == null || !Backend.str(body, "code").equals(Backend.str(driver, "thawCode"))) {
                throw new Backend.Fail(400, "解冻码无效,请重新申请");
            }
            identified(driver, body);
            driver.remove("thawCode");
            driver.addProperty("frozen", false);
            for (int i = 0; i < b.list("freezes").size(); i++) {
                JsonObject record = b.list("freezes").get(i).getAsJsonObject();
                if (Backend.str(driver, "account").equals(Backend.str(record, "account"))) {
                    record.addProperty("status", 5);
                }
            }
            return success();
        });
        b.route("thawlist", req -> {
            JsonArray mine = new JsonArray();
            for (int i = 0; i < b.list("freezes").size(); i++) {
                JsonObject record = b.list("freezes").get(i).getAsJsonObject();
                if (String.valueOf(Backend.str(req.body(), "device")).equals(Backend.str(record, "device"))) {
                    mine.add(record);
                }
            }
            JsonObject body = new JsonObject();
            body.add("list", mine);
            return Backend.ok(body);
        });
    }

    /** Makes a code for the phone and the key's purpose: log-in and password codes only for a registered phone. */
    private static JsonObject sendCode(Backend b, Backend.Req req) throws Backend.Fail {
        String phone = Backend.str(req.body(), "phone");
        boolean known = Backend.find(b.list("drivers"), "account", phone) != null;
        if ("sendRegisterSms".equals(req.key) && known) {
            throw new Backend.Fail(400, "该手机号已注册");
        } else if (!"sendRegisterSms".equals(req.key) && !known) {
            throw new Backend.Fail(400, "该手机号未注册");
        }
        JsonObject code = new JsonObject();
        code.addProperty("code", String.format("%04d", random.nextInt(10000)));
        code.addProperty("time", System.currentTimeMillis());
        JsonObject codes = b.data.has("smsCodes") ? b.data.getAsJsonObject("smsCodes") : new JsonObject();
        b.data.add("smsCodes", codes);
        if (!codes.has(phone)) {
            codes.add(phone, new JsonObject());
        }
        codes.getAsJsonObject(phone).add(req.key, code);
        System.out.println("backend stand-in: SMS " + req.key + " to " + phone + ": " + Backend.str(code, "code"));
        return Backend.ok(null);
    }

    /** Uses up the phone's code for the purpose: a wrong, used or expired code is refused. */
    private static void useCode(Backend b, String phone, String purpose, String given) throws Backend.Fail {
        JsonObject code = Backend.obj(Backend.obj(Backend.obj(b.data, "smsCodes"), phone), purpose);
        if (given == null || !given.equals(Backend.str(code, "code"))
                || System.currentTimeMillis() - code.get("time").getAsLong() > CODE_LIFE) {
            throw new Backend.Fail(400, "验证码错误或已过期");
        }
        Backend.obj(b.data, "smsCodes").getAsJsonObject(phone).remove(purpose);
    }

    private static JsonObject registered(Backend b, String phone) throws Backend.Fail {
        JsonObject driver = Backend.find(b.list("drivers"), "account", phone);
        if (driver == null) {
            throw new Backend.Fail(400, "该手机号未注册");
        }
        return driver;
    }

    private static JsonObject notFrozen(JsonObject driver) throws Backend.Fail {
        if (driver.has("frozen") && driver.get("frozen").getAsBoolean()) {
            throw new Backend.Fail(400, "该账号已冻结,请先解冻");
        }
        return driver;
    }

    /** The driver, when the body's real name and ID number are the driver's own. */
    private static JsonObject identified(JsonObject driver, JsonObject body) throws Backend.Fail {
        if (!String.valueOf(Backend.str(driver, "mrName")).equals(Backend.str(body, "realName"))
                || !String.valueOf(Backend.str(driver, "mrIdCard")).equals(Backend.str(body, "idCard"))) {
            throw new Backend.Fail(400, "姓名或身份证号与账号信息不一致");
        }
        return driver;
    }

    private static JsonObject success() {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        return Backend.ok(body);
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

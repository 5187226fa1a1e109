// Part of the backend stand-in (see Backend): the driver's personal centre, authentication and profile.
// The platform's reviewers are not rebuilt: an authentication or a new avatar stays under review until review()
// is called.
package backend;

import com.google.gson.JsonObject;

import java.util.regex.Pattern;

public class ProfileApi {
    /** Authentication states (mrStatus, and roleStatus at log-in). */
    static final int NONE = 0, UNDER_REVIEW = 1, APPROVED = 2, REJECTED = 3;

    private static final String[] REQUIRED = {"realName", "idCard", "header", "driverLicense", "plateCode",
            "vehicleType", "length", "entityTonnage", "vehiclePath", "vehicleFront", "vehicleBack"};
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    static void register(final Backend b) {
        b.route("roleInfo", req -> {
            JsonObject driver = req.driver().deepCopy();
            driver.remove("password");
            driver.remove("auth");
            JsonObject reply = Backend.ok(driver);
            JsonObject head = new JsonObject();
            head.addProperty("account", Backend.str(driver, "account"));
            reply.add("retHeadDto", head);
            return reply;
        });
        b.route("queryInfo", req -> Backend.ok(Backend.obj(req.driver(), "auth")));
        b.route("submitInfo", req -> submit(req, NONE, "您已提交过认证资料"));
        b.route("authensubmitInfo", req -> submit(req, REJECTED, "只有认证失败的资料可以重新提交"));
        b.route("mpa_query", req -> {
            JsonObject driver = req.driver();
            JsonObject body = new JsonObject();
            body.add("mpId", driver.get("mrqId"));
            body.add("mpEmail", driver.get("mpEmail"));
            body.add("mpRealHeader", driver.get("mpRealHeader"));
            body.add("mpAuthStatus", driver.get("mpAuthStatus"));
            return Backend.ok(body);
        });
        b.route("mpa_save", req -> {
            JsonObject driver = req.driver();
            JsonObject body = req.body();
            if (!String.valueOf(Backend.str(driver, "mrqId")).equals(Backend.str(body, "mpId"))) {
                throw new Backend.Fail(400, "会员信息不存在");
            }
            String email = Backend.str(body, "mpEmail");
            if (email != null && !email.isEmpty() && !EMAIL.matcher(email).matches()) {
                throw new Backend.Fail(400, "邮箱格式不正确");
            }
            driver.addProperty("mpEmail", email);
            String header = Backend.str(body, "mpRealHeader");
            if (header != null && !header.equals(Backend.str(driver, "mpRealHeader"))) {
                driver.addProperty("mpRealHeader", header);
                driver.addProperty("mpAuthStatus", 0);
            }
            JsonObject reply = new JsonObject();
            reply.add("mpId", driver.get("mrqId"));
            return Backend.ok(reply);
        });
    }

    /** Stores the submitted authentication of a driver in state from, which puts it under review. */
    private static JsonObject submit(Backend.Req req, int from, String refusal) throws Backend.Fail {
        JsonObject driver = req.driver();
        if (driver.get("mrStatus").getAsInt() != from) {
            throw new Backend.Fail(400, refusal);
        }
        JsonObject auth = req.body().deepCopy();
        for (String field : REQUIRED) {
            if (Backend.str(auth, field) == null || Backend.str(auth, field).isEmpty()) {
                throw new Backend.Fail(400, "认证资料不完整: " + field);
            }
        }
        for (String id : new String[]{"mrqId", "mpiId", "dtiId"}) {
            auth.add(id, driver.get("mrqId"));
        }
        driver.add("auth", auth);
        driver.add("mrName", auth.get("realName"));
        driver.add("mrIdCard", auth.get("idCard"));
        driver.add("mrHeader", auth.get("header"));
        driver.add("plateCode", auth.get("plateCode"));
        setStatus(driver, UNDER_REVIEW);
        return Backend.ok(new JsonObject());
    }

    private static void setStatus(JsonObject driver, int status) {
        driver.addProperty("mrStatus", status);
        driver.addProperty("roleStatus", status);
    }

    /**
     * The platform's review of what the driver has under review, the authentication and a new avatar
     * (mpAuthStatus 0): approved when reason is null (an avatar's mpAuthStatus 1), else rejected with that reason
     * (an avatar's 2). Called by tests, as the platform's reviewers would.
     */
    public static void review(Backend b, String account, String reason) {
        synchronized (b) {
            JsonObject driver = Backend.find(b.list("drivers"), "account", account);
            boolean auth = driver != null && driver.get("mrStatus").getAsInt() == UNDER_REVIEW;
            boolean avatar = driver != null && "0".equals(Backend.str(driver, "mpAuthStatus"));
            if (!auth && !avatar) {
                throw new IllegalStateException(account + " has nothing under review");
            }
            if (auth) {
                Backend.obj(driver, "auth").addProperty("auditDesc", reason);
                setStatus(driver, reason == null ? APPROVED : REJECTED);
            }
            if (avatar) {
                driver.addProperty("mpAuthStatus", reason == null ? 1 : 2);
            }
        }
    }
}

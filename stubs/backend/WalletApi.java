// Part of the backend stand-in (see Backend): the driver's wallet — balance, bank cards, pay password, balance
// log and withdrawals.
// The card number, pay password, ID number and amount arrive RSA-encrypted by the app's FieldEncryptor with the
// real server's public key, whose private key can't be had. So the stand-in only checks that such a field is
// well-formed ciphertext (Base64 of one 1024-bit RSA block, 128 bytes) and keeps it as it came:
// - a set pay password counts as matching; a wrong pay password (stateCode 1051) comes only from a rule it can
//   check: no pay password set yet;
// - a bound card's number, bank and last digits are unknown to it, so the card is listed as "银行卡" with its
//   digits masked (bank type 1, as the screens need one); the same ciphertext can't be bound twice;
// - a withdrawal's amount is unknown to it, so a withdrawal is refused only when the balance is 0.00, and it is
//   recorded in the balance log with its time and card, the amount masked and the balance unchanged.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

class WalletApi {
    /** The size of one RSA block of the app's 1024-bit public key. */
    static final int RSA_BLOCK = 128;

    static void register(final Backend b) {
        b.route("querybalance", req -> {
            JsonObject wallet = wallet(b, req.account());
            BigDecimal income = BigDecimal.ZERO;
            for (JsonElement log : logs(b, req.account())) {
                if ("1".equals(Backend.str(log.getAsJsonObject(), "type"))) {
                    income = income.add(new BigDecimal(Backend.str(log.getAsJsonObject(), "fee")));
                }
            }
            JsonObject body = new JsonObject();
            body.add("balanceAll", wallet.get("balance"));
            body.add("balanceUseable", wallet.get("balance"));
            body.addProperty("balanceHistory", income.setScale(2).toPlainString());
            body.addProperty("isHaveBankCard", cards(b, req.account()).size() > 0 ? "1" : "0");
            body.addProperty("isHavePayPass", Backend.str(wallet, "payPassword") != null ? "1" : "0");
            return Backend.ok(body);
        });
        b.route("setpaypassword", req -> {
            JsonObject wallet = wallet(b, req.account());
            if (Backend.str(wallet, "payPassword") != null) {
                throw new Backend.Fail(1061, "支付密码已设置");
            }
            wallet.addProperty("payPassword", cipher(req.body(), "password", "支付密码"));
            return Backend.ok(new JsonObject());
        });
        b.route("validateAuthPass", req -> {
            payPassword(b, req, "password");
            return Backend.ok(new JsonObject());
        });
        b.route("changepaypassword", req -> {
            JsonObject wallet = payPassword(b, req, "oldPassword");
            wallet.addProperty("payPassword", cipher(req.body(), "newPassword", "新支付密码"));
            return Backend.ok(new JsonObject());
        });
        b.route("resetValidateAuthPass", req -> {
            identity(req);
            return Backend.ok(new JsonObject());
        });
        b.route("resetAuthPass", req -> {
            identity(req);
            wallet(b, req.account()).addProperty("payPassword", cipher(req.body(), "password", "支付密码"));
            return Backend.ok(new JsonObject());
        });
        b.route("bankCardsList", req -> cardList(b, req.account()));
        b.route("bindCard", req -> {
            String account = req.account();
            payPassword(b, req, "payPassword");
            String number = cipher(req.body(), "bankCard", "银行卡号");
            if (Backend.find(b.list("bankCards"), "bankCard", number) != null) {
                throw new Backend.Fail(1062, "该银行卡已绑定");
            }
            JsonObject card = new JsonObject();
            card.addProperty("mbcId", b.nextId());
            card.addProperty("account", account);
            card.addProperty("bankName", "银行卡");
            card.addProperty("bankType", "1");
            card.addProperty("mbcNumberShow", "**** **** **** ****");
            card.addProperty("bankCard", number);
            b.list("bankCards").add(card);
            JsonObject reply = cardList(b, account);
            reply.addProperty("message", "绑定成功");
            return reply;
        });
        b.route("deleteBankCard", req -> {
            payPassword(b, req, "payPassword");
            b.list("bankCards").remove(ownCard(b, req.account(), Backend.str(req.body(), "mbcId")));
            return Backend.ok(new JsonObject());
        });
        b.route("withdrawals", req -> {
            String account = req.account();
            JsonObject card = ownCard(b, account, Backend.str(req.body(), "id"));
            cipher(req.body(), "amount", "提现金额");
            JsonObject wallet = wallet(b, account);
            if (new BigDecimal(Backend.str(wallet, "balance")).signum() <= 0) {
                throw new Backend.Fail(1064, "提现金额超出可用余额" + Backend.str(wallet, "balance") + "元");
            }
            payPassword(b, req, "payPassword");
            JsonObject log = new JsonObject();
            log.addProperty("account", account);
            log.addProperty("type", "2");
            log.addProperty("fee", "***");
            log.addProperty("dateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            String digits = Backend.str(card, "mbcNumberShow");
            log.addProperty("message", "提现到" + Backend.str(card, "bankName") + "(尾号" + digits.substring(digits.length() - 4) + ")");
            b.list("balanceLogs").add(log);
            JsonObject body = new JsonObject();
            body.add("afterFee", wallet.get("balance"));
            return Backend.ok(body);
        });
        b.route("querylog", req -> {
            JsonArray mine = logs(b, req.account());
            JsonArray newestFirst = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                newestFirst.add(mine.get(i));
            }
            JsonObject body = new JsonObject();
            body.addProperty("totalIndex", mine.size());
            body.add("list", Backend.page(newestFirst, req.body()));
            return Backend.ok(body);
        });
    }

    /** The account's wallet: its balance and, once set, its pay password as the app encrypted it. */
    static JsonObject wallet(Backend b, String account) {
        JsonObject wallet = Backend.find(b.list("wallets"), "account", account);
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("account", account);
            wallet.addProperty("balance", "0.00");
            b.list("wallets").add(wallet);
        }
        return wallet;
    }

    /** The wallet, once the body's pay password is well-formed and one is set (1051 otherwise). */
    private static JsonObject payPassword(Backend b, Backend.Req req, String field) throws Backend.Fail {
        JsonObject wallet = wallet(b, req.account());
        cipher(req.body(), field, "支付密码");
        if (Backend.str(wallet, "payPassword") == null) {
            throw new Backend.Fail(1051, "您还未设置支付密码");
        }
        return wallet;
    }

    /** The name must be the driver's own; the ID number is checked as ciphertext only. */
    private static void identity(Backend.Req req) throws Backend.Fail {
        JsonObject driver = req.driver();
        cipher(req.body(), "idCard", "身份证号");
        if (!String.valueOf(Backend.str(driver, "mrName")).equals(Backend.str(req.body(), "name"))) {
            throw new Backend.Fail(1063, "姓名与认证信息不符");
        }
    }

    /** The field's ciphertext, which must be Base64 of one RSA block. */
    static String cipher(JsonObject body, String field, String label) throws Backend.Fail {
        String value = Backend.str(body, field);
        try {
            if (value != null && Base64.getDecoder().decode(value).length == RSA_BLOCK) {
                return value;
            }
        } catch (IllegalArgumentException e) {
            // not Base64: refused below
        }
        throw new Backend.Fail(1060, label + "格式有误");
    }

    private static JsonArray cards(Backend b, String account) {
        JsonArray mine = new JsonArray();
        for (JsonElement card : b.list("bankCards")) {
            if (account.equals(Backend.str(card.getAsJsonObject(), "account"))) {
                mine.add(card);
            }
        }
        return mine;
    }

    /** The account's cards, newest first, without their encrypted numbers. */
    private static JsonObject cardList(Backend b, String account) {
        JsonArray mine = cards(b, account);
        JsonArray list = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject card = mine.get(i).getAsJsonObject().deepCopy();
            card.remove("bankCard");
            card.remove("account");
            list.add(card);
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        return Backend.ok(body);
    }

    private static JsonObject ownCard(Backend b, String account, String mbcId) throws Backend.Fail {
        JsonObject card = Backend.find(b.list("bankCards"), "mbcId", mbcId);
        if (card == null || !account.equals(Backend.str(card, "account"))) {
            throw new Backend.Fail(1065, "请选择已绑定的银行卡");
        }
        return card;
    }

    private static JsonArray logs(Backend b, String account) {
        JsonArray mine = new JsonArray();
        for (JsonElement log : b.list("balanceLogs")) {
            if (account.equals(Backend.str(log.getAsJsonObject(), "account"))) {
                mine.add(log);
            }
        }
        return mine;
    }
}

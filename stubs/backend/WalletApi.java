// Part of the backend stand-in (see Backend): the driver's wallet — balance, bank cards, pay password, balance
// log and withdrawals.
// The card number, pay password, ID number and amount arrive RSA-encrypted by the app's FieldEncryptor with the
// public key res/xml/config.xml gives it; the stand-in decrypts them with the matching private key,
// stand-in-key.pem beside this file:
// - the pay password is compared with the one set (stateCode 1051 when it differs or none is set);
// - a bound card keeps its number and is listed masked but for its first and last four digits, with its bank,
//   found by its first digits in seed.json's "banks" (the banks the app lists as supported);
// - the reset of the pay password needs the driver's own name and authenticated ID number;
// - a withdrawal takes its amount from the balance, is refused above the balance, and is recorded in the
//   balance log with its time, card and amount.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;

class WalletApi {
    /** The stand-in's private key, the pair of the public key in res/xml/config.xml. */
    private static final PrivateKey KEY = privateKey();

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
            wallet.addProperty("payPassword", decrypt(req.body(), "password", "支付密码"));
            return Backend.ok(new JsonObject());
        });
        b.route("validateAuthPass", req -> {
            payPassword(b, req, "password");
            return Backend.ok(new JsonObject());
        });
        b.route("changepaypassword", req -> {
            JsonObject wallet = payPassword(b, req, "oldPassword");
            wallet.addProperty("payPassword", decrypt(req.body(), "newPassword", "新支付密码"));
            return Backend.ok(new JsonObject());
        });
        b.route("resetValidateAuthPass", req -> {
            identity(req);
            return Backend.ok(new JsonObject());
        });
        b.route("resetAuthPass", req -> {
            identity(req);
            wallet(b, req.account()).addProperty("payPassword", decrypt(req.body(), "password", "支付密码"));
            return Backend.ok(new JsonObject());
        });
        b.route("bankCardsList", req -> cardList(b, req.account()));
        b.route("bindCard", req -> {
            String account = req.account();
            payPassword(b, req, "payPassword");
            String number = decrypt(req.body(), "bankCard", "银行卡号");
            JsonObject bank = bank(b, number);
            if (bank == null) {
                throw new Backend.Fail(1066, "暂不支持该银行的银行卡");
            }
            if (Backend.find(b.list("bankCards"), "bankCard", number) != null) {
                throw new Backend.Fail(1062, "该银行卡已绑定");
            }
            JsonObject card = new JsonObject();
            card.addProperty("mbcId", b.nextId());
            card.addProperty("account", account);
            card.add("bankName", bank.get("bankName"));
            card.add("bankType", bank.get("bankType"));
            card.addProperty("mbcNumberShow", number.substring(0, 4) + " **** **** " + number.substring(number.length() - 4));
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
            JsonObject wallet = payPassword(b, req, "payPassword");
            String text = decrypt(req.body(), "amount", "提现金额");
            if (!text.matches("\\d+(\\.\\d{0,2})?") || new BigDecimal(text).signum() <= 0) {
                throw new Backend.Fail(1060, "提现金额格式有误");
            }
            BigDecimal amount = new BigDecimal(text).setScale(2);
            BigDecimal balance = new BigDecimal(Backend.str(wallet, "balance"));
            if (amount.compareTo(balance) > 0) {
                throw new Backend.Fail(1064, "提现金额超出可用余额" + balance + "元");
            }
            wallet.addProperty("balance", balance.subtract(amount).toPlainString());
            JsonObject log = new JsonObject();
            log.addProperty("account", account);
            log.addProperty("type", "2");
            log.addProperty("fee", amount.toPlainString());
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

    /** The account's wallet: its balance and, once set, its pay password. */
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

    /** The wallet, once the body's pay password is the one set (1051 otherwise). */
    private static JsonObject payPassword(Backend b, Backend.Req req, String field) throws Backend.Fail {
        JsonObject wallet = wallet(b, req.account());
        String password = decrypt(req.body(), field, "支付密码");
        if (Backend.str(wallet, "payPassword") == null) {
            throw new Backend.Fail(1051, "您还未设置支付密码");
        }
        if (!password.equals(Backend.str(wallet, "payPassword"))) {
            throw new Backend.Fail(1051, "支付密码错误");
        }
        return wallet;
    }

    /** The name and ID number must be those of the driver's authentication. */
    private static void identity(Backend.Req req) throws Backend.Fail {
        JsonObject driver = req.driver();
        String idCard = decrypt(req.body(), "idCard", "身份证号");
        if (!String.valueOf(Backend.str(driver, "mrName")).equals(Backend.str(req.body(), "name"))) {
            throw new Backend.Fail(1063, "姓名与认证信息不符");
        }
        if (!idCard.equalsIgnoreCase(String.valueOf(Backend.str(driver, "mrIdCard")))) {
            throw new Backend.Fail(1063, "身份证号与认证信息不符");
        }
    }

    /** The field as the app encrypted it (RSA/ECB/PKCS1Padding, Base64), decrypted; 1060 when it isn't that. */
    static String decrypt(JsonObject body, String field, String label) throws Backend.Fail {
        String value = Backend.str(body, field);
        try {
            if (value != null) {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, KEY);
                return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
            }
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            // not ciphertext of the stand-in's key: refused below
        }
        throw new Backend.Fail(1060, label + "格式有误");
    }

    private static PrivateKey privateKey() {
        StringBuilder base64 = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                WalletApi.class.getResourceAsStream("stand-in-key.pem"), StandardCharsets.US_ASCII))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.startsWith("-----")) {
                    base64.append(line);
                }
            }
            return KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(base64.toString())));
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bank of seed.json's "banks" whose first digits the card number has, or null. */
    private static JsonObject bank(Backend b, String number) {
        for (JsonElement bank : b.list("banks")) {
            for (JsonElement bin : bank.getAsJsonObject().getAsJsonArray("bins")) {
                if (number.startsWith(bin.getAsString())) {
                    return bank.getAsJsonObject();
                }
            }
        }
        return null;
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

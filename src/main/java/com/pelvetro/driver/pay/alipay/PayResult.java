package com.pelvetro.driver.pay.alipay;

import android.text.TextUtils;

/**
 * Alipay's answer to a payment, in the form "resultStatus={9000};memo={...};result={...}".
 */
public class PayResult {
    private static final String STATUS_PREFIX = "resultStatus={";

    private final String rawResult;
    private String resultStatus;

    public PayResult(String rawResult) {
        this.rawResult = rawResult;
    }

    /** Reads the status code between the braces of resultStatus={...}. */
    public void parseResult() {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith(STATUS_PREFIX) && part.endsWith("}")) {
                resultStatus = part.substring(STATUS_PREFIX.length(), part.length() - 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}

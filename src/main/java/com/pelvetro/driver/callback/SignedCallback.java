/*
 * Signs every request before it is sent. onBefore adds a random nonce of 6 to 13 characters and a
 * timestamp in seconds, then joins the URL parameters in key order as key=value pairs separated by
 * "&", and adds the MD5 of that string as "sign". Subclasses that override onBefore must call
 * super to keep the signature.
 */
package com.pelvetro.driver.callback;

import com.pelvetro.driver.util.Md5Util;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.BaseRequest;

import java.security.SecureRandom;
import java.util.Comparator;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SignedCallback<T> extends ApiCallback<T>{

    private static final Random random = new SecureRandom();

    /**
     * 随机生成字符串
     *
     * @param length 字符串长度
     */
    private String randomString(int length) {
        StringBuilder buf = new StringBuilder();
        String base = "0123456789abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < length; i++) {
            // Each character is drawn from the 36 digits and lowercase letters with a
            // SecureRandom.
            int number = random.nextInt(base.length());
            buf.append(base.charAt(number));
        }
        return buf.toString();
    }

    /**
     * 对所有请求参数按key进行排序
     */
    private Map<String, String> sortParams(ConcurrentHashMap<String, String> params) {
        // Plain String.compareTo ordering, so upper-case keys sort before lower-case ones, and "a"
        // sorts before "ab".
        Comparator<String> c = new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        };
        TreeMap<String, String> sortedMap = new TreeMap<>(c);
        for (Map.Entry<String, String> param : params.entrySet()) {
            sortedMap.put(param.getKey(), param.getValue());
        }
        return sortedMap;
    }

    /**
     * 添加签名
     */
    private void addSignature(HttpParams httpParams) {
        // 设置随机字符串
        httpParams.put("nonce", randomString(random.nextInt(8) + 6));
        // 时间戳（UNIX 时间戳）
        httpParams.put("timestamp", (System.currentTimeMillis() / 1000) + "");
        // 请求参数排序
        StringBuilder stringBuilder = new StringBuilder();
        // Example: the parameters b=2 and a=1, plus nonce=x9k2 and timestamp=5 (from 5000 ms),
        // produce "a=1&b=2&nonce=x9k2&timestamp=5". The sign is added after this string is built,
        // so it never signs itself.
        Map<String, String> sortedParams = sortParams(httpParams.urlParamsMap);
        for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
            stringBuilder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        // Removes the "&" left after the last pair.
        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
        // 加入签名信息
        httpParams.put("sign", Md5Util.md5(stringBuilder.toString()));
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        HttpParams httpParams = request.getParams();
        // Signing happens after the parent's onBefore, so DialogCallback and TextDialogCallback
        // run their own steps only once the parameters are already signed.
        addSignature(httpParams);
    }
}

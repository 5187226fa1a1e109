/*
 * Turns a response body into T according to its stateCode field. Codes 200 and 303 return either
 * the raw JSON, when T is String, or a Gson-parsed object. Every other code throws
 * IllegalStateException, which ApiCallback.onError then sorts by its message.
 */
package com.pelvetro.driver.callback;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCallback<T> extends SignedCallback<T>{
    private Type type;
    private Class<T> dataClass;

    public JsonCallback(Class<T> dataClass) {
        this.dataClass = dataClass;
    }
    // 解析服务器返回的数据，解析成需要的格式
    @Override
    public T parseNetworkResponse(Response response) throws IOException, JSONException {
        String json = response.body().string();
        // An empty body throws a NullPointerException instead of being parsed.
        if (TextUtils.isEmpty(json)){
           throw new NullPointerException();
        }
        JSONObject jsonObject = new JSONObject(json);
        String errorMessage = jsonObject.optString("message", "");
        // A missing stateCode reads as 0 and goes to the default case, which throws with the
        // message field, or with "" when that is missing too.
        int state = jsonObject.optInt("stateCode", 0);
        switch (state) {
            case 200:
            case 303:
                // Passing String.class returns the whole JSON text unparsed.
                if (dataClass == String.class) {
                    return (T) json;
                }
                if (dataClass != null) {
                    return new GsonBuilder().disableHtmlEscaping().create().fromJson(json, dataClass);
                }
                // When no data class was given, the Type field is used instead; if it is also
                // null, parsing fails with a NullPointerException.
                if (type == null) {
                    throw new NullPointerException();
                }
                return new GsonBuilder().disableHtmlEscaping().create().fromJson(json, type);
            case 308:
                throw new IllegalStateException("308");
            // 302 and 503 both become "503", so ApiCallback treats them alike and logs the user
            // out.
            case 302:
            case 503:
                throw new IllegalStateException("503");
            default:
                throw new IllegalStateException(errorMessage);
        }
    }
}

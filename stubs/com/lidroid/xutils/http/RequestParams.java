// Stand-in for xUtils' request parameters (com.lidroid.xutils): query parameters, and body fields or files,
// made into an okhttp3 request for HttpUtils.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestParams {
    /**
     * A repeated name replaces the earlier value in both maps here, while xUtils keeps string
     * parameters in lists and sends every pair.
     */
    private final Map<String, String> query = new LinkedHashMap<String, String>();
    private final Map<String, Object> body = new LinkedHashMap<String, Object>();

    public void addQueryStringParameter(String name, String value) {
        query.put(name, value);
    }

    public void addBodyParameter(String name, String value) {
        body.put(name, value);
    }

    public void addBodyParameter(String name, File file) {
        body.put(name, file);
    }

    /** The okhttp3 request these parameters make (for HttpUtils). */
    public Request toRequest(boolean post, String url) {
        HttpUrl.Builder target = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> e : query.entrySet()) {
            target.addQueryParameter(e.getKey(), e.getValue());
        }
        Request.Builder request = new Request.Builder().url(target.build());
        if (!post) {
            return request.get().build();
        }
        boolean files = false;
        for (Object value : body.values()) {
            files |= value instanceof File;
        }
        RequestBody requestBody;
        if (files) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : body.entrySet()) {
                if (e.getValue() instanceof File) {
                    File file = (File) e.getValue();
                    multipart.addFormDataPart(e.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else if (e.getValue() != null) {
                    multipart.addFormDataPart(e.getKey(), (String) e.getValue());
                }
            }
            requestBody = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : body.entrySet()) {
                if (e.getValue() != null) {
                    form.add(e.getKey(), (String) e.getValue());
                }
            }
            requestBody = form.build();
        }
        return request.post(requestBody).build();
    }
}

// Stand-in for the okhttputils fork: the form fields and files of a request.
package com.lzy.okhttputils.model;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class HttpParams {
    public ConcurrentHashMap<String, String> urlParamsMap = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, File> fileParamsMap = new ConcurrentHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(String key, File file) {
        fileParamsMap.put(key, file);
    }
}

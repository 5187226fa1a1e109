/*
 * Initialises the process-wide state when the application starts: the shared preferences and their
 * editor in static fields, the application context, the third-party SDKs, and the OkHttp client
 * with 10-second timeouts and a persistent cookie store. parseConfig reads R.xml.config into a map
 * from URL names to full URLs and passes the public key it finds to FieldEncryptor. getUrl,
 * getAccount and getContext read those statics, so they work only after onCreate has run.
 */
package com.pelvetro.driver.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.support.v7.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.pelvetro.driver.R;
import com.lannedor.wuliu.crypto.FieldEncryptor;
import com.baidu.mapapi.SDKInitializer;
import com.iflytek.cloud.SpeechUtility;
import com.lzy.okhttputils.OkHttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.xmlpull.v1.XmlPullParserException;

public class BaseApp extends Application {
    /**
     * Assigned in onCreate; until then both are null, and so is appContext.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static Context appContext;
    private AppCompatActivity currentActivity = null;
    public static Set<String> tagSet = new TreeSet<>();
    public static Map<String, Integer> idMap = new HashMap<>();
    public static Map<String, Integer> countMap = new HashMap<>();
    private String baseUrl;
    private static HashMap<String, String> urlMap;

    public static Context getContext() {
        return appContext;
    }

    /**
     * Returns null for a null key, an unknown key or an empty URL, so callers must check for null
     * rather than an empty string.
     */
    public static String getUrl(String key) {
        if (key == null || urlMap.get(key) == null || urlMap.get(key).isEmpty()) {
            return null;
        }
        return urlMap.get(key);
    }

    /**
     * Reads the "acount" key and returns "" when nothing is stored.
     */
    public static String getAccount() {
        return preferences.getString("acount", "");
    }

    /**
     * Walks the XML events in order. A host tag sets baseUrl and stores it under "http". Each
     * urlname tag maps its first attribute to baseUrl followed by its second attribute, so the
     * host tag must come before any urlname tag; otherwise those URLs begin with "null". On a
     * parse or read error the map built so far is returned, and the parser is always closed in the
     * finally block.
     */
    private HashMap<String, String> parseConfig() {
        HashMap<String, String> urlMap = new HashMap<>();
        XmlResourceParser xmlPullParser = getResources().getXml(R.xml.config);
        try {
            int eventCode = xmlPullParser.getEventType();
            while (eventCode != XmlResourceParser.END_DOCUMENT) {
                switch (eventCode) {
                    case XmlResourceParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if (name.equals("urlname")) {
                            urlMap.put(xmlPullParser.getAttributeValue(0), baseUrl + xmlPullParser.getAttributeValue(1));
                        } else if (name.equals("host")) {
                            baseUrl = xmlPullParser.getAttributeValue(0);
                            urlMap.put("http", baseUrl);
                        } else if (name.equals("publickey")) {
                            FieldEncryptor.setPublicKey(xmlPullParser.getAttributeValue(0));
                        }
                        break;
                }
                eventCode = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            xmlPullParser.close();
        }
        return urlMap;
    }

    @Override
    public void onCreate() {
        // parseConfig runs after the SDKs are initialised, and the OkHttp settings are applied
        // last, after OkHttpUtils.init.
        super.onCreate();
        SDKInitializer.initialize(getApplicationContext());
        preferences = getSharedPreferences("AD56_Owners", MODE_PRIVATE);

        editor = preferences.edit();
        tagSet.clear();
        appContext = getApplicationContext();
        //初始化okHttp
        OkHttpUtils.init(this);
        // 设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(true);
        // 初始化 JPush
        JPushInterface.init(this);
        // 初始化 ShareSDK
        ShareSDK.initSDK(this);
        // 初始化语音 SDK
        SpeechUtility.createUtility(this, "appid=" + getString(R.string.app_id));
        //解析配置文件
        urlMap = parseConfig();
        //Okhttp全局配置
        OkHttpUtils.getInstance()
                .debug("adwl_driver")
                .setConnectTimeout(10000)
                .setReadTimeOut(10000)
                .setWriteTimeOut(10000)
                .setCookieStore(new com.lzy.okhttputils.cookie.store.PersistentCookieStore());
    }

}

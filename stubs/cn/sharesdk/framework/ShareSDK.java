// Stand-in for ShareSDK (cn.sharesdk.framework): the share platforms' clients aren't installed here, so every
// platform reports that to its listener when asked to share (see Platform), except the text message,
// which opens the phone's messaging app (see ShortMessage).
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class ShareSDK {
    private static final HashMap<String, HashMap<String, Object>> devInfos = new HashMap<String, HashMap<String, Object>>();

    public static void initSDK(Context context) {
    }

    /** The app key names the app to the share service, which isn't reached here. */
    public static void initSDK(Context context, String appKey) {
    }

    /** The platform of that name (Wechat.NAME, WechatMoments.NAME, QQ.NAME, ShortMessage.NAME), or null. */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        } else if (QQ.NAME.equals(name)) {
            return new QQ();
        } else if (ShortMessage.NAME.equals(name)) {
            return new ShortMessage();
        }
        return null;
    }

    public static Platform getPlatform(Context context, String name) {
        return ShortMessage.NAME.equals(name) ? new ShortMessage(context) : getPlatform(name);
    }

    public static void setPlatformDevInfo(String name, HashMap<String, Object> devInfo) {
        devInfos.put(name, new HashMap<String, Object>(devInfo));
    }
}

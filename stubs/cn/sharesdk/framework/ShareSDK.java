// Stand-in for ShareSDK (cn.sharesdk.framework): the share platforms' clients aren't installed here.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    public static void initSDK(Context context) {
    }
}

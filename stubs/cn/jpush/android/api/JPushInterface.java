// Stand-in for the JPush client SDK (cn.jpush.android.api): no push service runs here.
// It keeps the alias and tags the app sets, as the real SDK registers them with its server.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;
import java.util.TreeSet;

public class JPushInterface {
    private static boolean stopped;
    private static String alias = "";
    private static final Set<String> tags = new TreeSet<>();

    public static void init(Context context) {
        stopped = false;
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static synchronized void setAliasAndTags(Context context, String newAlias, Set<String> newTags) {
        alias = newAlias == null ? "" : newAlias;
        tags.clear();
        if (newTags != null) {
            tags.addAll(newTags);
        }
    }

    public static synchronized String getAlias() {
        return alias;
    }

    public static synchronized Set<String> getTags() {
        return new TreeSet<>(tags);
    }
}

// Stand-in for the Baidu push SDK's PushManager (com.baidu.android.pushservice): no push service runs here.
// It keeps the tags the app registers, as the real SDK registers them with its server.
package com.baidu.android.pushservice;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PushManager {
    private static final Set<String> tags = new LinkedHashSet<String>();

    public static void setTags(Context context, List<String> newTags) {
        tags.addAll(newTags);
    }

    public static void delTags(Context context, List<String> oldTags) {
        tags.removeAll(oldTags);
    }
}

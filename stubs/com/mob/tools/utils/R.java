// Stand-in for MobTools' resource helper (com.mob.tools.utils.R, shipped with ShareSDK): looks a
// resource up by name in the app's own package.
package com.mob.tools.utils;

import android.content.Context;

public class R {
    /** The id of the app's string resource with this name, or 0 when there is none. */
    public static int getStringRes(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}

// Stand-in for ShareSDK's ShortMessage platform (share by text message): like the real one, it opens the phone's
// messaging app with the address and text filled in and reports the share complete; without a context (a platform
// got by name alone) no messaging app is reached.
package cn.sharesdk.system.text;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public class ShortMessage extends Platform {
    public static final String NAME = "ShortMessage";

    private final Context context;

    public ShortMessage() {
        this(null);
    }

    public ShortMessage(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void share(Platform.ShareParams params) {
        if (context == null) {
            super.share(params);
            return;
        }
        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (params.getAddress() == null ? "" : params.getAddress())));
        sms.putExtra("sms_body", params.getText());
        sms.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(sms);
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}

// Stand-in for ShareSDK's one-key share module (onekeyshare): shares to the platform set with setPlatform, or to
// the first of its list when none is set. No share client is installed here, so show() reports that in a toast,
// as the module's own result toast does.
package onekeyshare;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public class OneKeyShareParams {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private String platform;
    private String site;
    private boolean ssoDisabled;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void show(final Context context) {
        Platform target = ShareSDK.getPlatform(platform == null ? Wechat.NAME : platform);
        if (target == null) {
            return;
        }
        target.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Platform platform, int action, Throwable error) {
                Toast.makeText(context, "分享失败：未安装" + platform.getName() + "客户端", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Toast.makeText(context, "分享已取消", Toast.LENGTH_SHORT).show();
            }
        });
        target.share(params);
    }
}

// Stand-in for ShareSDK's Platform: a share target. Its client isn't installed here, so share() reports
// clientMissing() to the listener's onError on the main thread, as ShareSDK reports a missing client.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final Handler handler = new Handler(Looper.getMainLooper());
    protected PlatformActionListener listener;

    public abstract String getName();

    /** What the platform reports when asked to share: its client isn't installed. */
    protected Throwable clientMissing() {
        return new Throwable(getName() + " client is not installed");
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The params are never read here, whereas ShareSDK builds the shared message from their title,
     * text, URL and image.
     */
    public void share(ShareParams params) {
        final PlatformActionListener target = listener;
        final Throwable error = clientMissing();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onError(Platform.this, ACTION_SHARE, error);
                }
            }
        });
    }

    /** What is shared. */
    public static class ShareParams {
        private String title, titleUrl, text, imageUrl, imagePath, url, address;
        private Bitmap imageData;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public String getText() {
            return text;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}

// Stand-in for the app's repackaged Volley (com.volley): an image view that shows the picture at a url.
package com.volley.toolbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NetworkImageView extends ImageView {

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url, ImageLoader imageLoader) {
        if (url != null && imageLoader != null) {
            imageLoader.load(url, this);
        }
    }
}

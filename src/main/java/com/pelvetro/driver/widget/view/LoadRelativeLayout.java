/*
 * Shows a frame-animated loading image that fills this RelativeLayout. The animator for the image
 * starts as soon as the view is constructed and runs until stopLoading is called.
 */
package com.pelvetro.driver.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelvetro.driver.R;
import com.pelvetro.driver.util.FrameAnimHelper;

public class LoadRelativeLayout extends RelativeLayout {

    ImageView imageView;
    FrameAnimHelper.FrameAnimator loader;

    public LoadRelativeLayout(Context context) {
        super(context);
        initView();
    }

    public LoadRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent and then added with MATCH_PARENT sizes, so its
        // root's layout params from XML are not used.
        View view = View.inflate(getContext(), R.layout.relative_load, null);
        imageView = (ImageView) view.findViewById(R.id.img_load);
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loader = FrameAnimHelper.getInstance().newAnimator(imageView);
        loader.start();
    }

    public void stopLoading() {
        loader.stop();
    }

    @Override
    public boolean isShown() {
        // Visibility comes from the loading image's chain rather than from this layout alone, so
        // hiding only the image makes the whole view count as not shown.
        return imageView.isShown();
    }
}

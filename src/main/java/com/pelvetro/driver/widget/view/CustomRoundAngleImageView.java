/*
 * Clips the image to a rounded rectangle whose four corners can each have their own radius. The
 * radii are read from styled attributes at construction, and any corner left at zero falls back to
 * the shared corner radius. onLayout records the view size, and onDraw uses that size to build a
 * clip path before the image view draws. Clipping is skipped when the view is too small for the
 * radii.
 */
package com.pelvetro.driver.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.pelvetro.driver.AppStyleIds;

/**
 * 支持为图片的四个角设置不同角度
 */

public class CustomRoundAngleImageView extends AppCompatImageView {

    /**
     * Zero serves both as the attribute default and as the marker for an unset corner, so a corner
     * explicitly set to zero also takes the shared radius.
     */
    private int defaultValue = 0;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private int cornerRadius;

    float viewWidth;
    float viewHeight;


    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Below API 18 the view is drawn in software, because clipPath is not supported on a
        // hardware-accelerated canvas on those versions.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);//禁用硬缓冲
        }
        // Attribute indices 0 to 4 are read in this order: shared radius, top-left, top-right,
        // bottom-right, then bottom-left, so bottom-right comes before bottom-left.
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleIds.CircleImageViewStyleable.Custom_Round_Image_View);
        cornerRadius = a.getDimensionPixelOffset(0, defaultValue);
        topLeftRadius = a.getDimensionPixelOffset(1, defaultValue);
        topRightRadius = a.getDimensionPixelOffset(2, defaultValue);
        bottomRightRadius = a.getDimensionPixelOffset(3, defaultValue);
        bottomLeftRadius = a.getDimensionPixelOffset(4, defaultValue);
        if (defaultValue == topLeftRadius) {
            topLeftRadius = cornerRadius;
        }
        if (defaultValue == topRightRadius) {
            topRightRadius = cornerRadius;
        }
        if (defaultValue == bottomRightRadius) {
            bottomRightRadius = cornerRadius;
        }
        if (defaultValue == bottomLeftRadius) {
            bottomLeftRadius = cornerRadius;
        }
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each side must fit the larger radius at either of its ends. For example, corners
        // top-left 10, top-right 20, bottom-left 10 and bottom-right 30 on a 100×50 view give
        // widthRadius 10+30=40 and heightRadius 20+30=50. Since 50 is not greater than 50, the
        // image is drawn unclipped.
        int widthRadius = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int heightRadius = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        if (viewWidth >= widthRadius && viewHeight > heightRadius) {
            // The path is traced clockwise from the top edge. Each corner is a quadratic curve
            // whose control point is the rectangle's own corner, which approximates a circular
            // arc.
            Path path = new Path();
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // These fields are kept for onDraw. Before the first layout both are 0, which fails the
        // height test in onDraw, so nothing is clipped.
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
    }
}

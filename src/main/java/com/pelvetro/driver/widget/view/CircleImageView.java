/*
 * An ImageView that draws its image cropped to a centred circle, with an optional ring border.
 * Every way of setting an image turns it into a Bitmap. updateShader then wraps the bitmap in a
 * clamped BitmapShader, works out both radii from the view size and border width, and calls
 * updateMatrix to scale and centre the image like a centre crop. onDraw paints the filled circle
 * and then the ring. Until the constructor finishes, shader updates are deferred through the ready
 * and pendingUpdate flags.
 */
package com.pelvetro.driver.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pelvetro.driver.AppStyleIds;

/**
 *
 * 圆形图片
 *
 *
 */

public class CircleImageView extends ImageView {

    /**
     * Only this scale type is accepted; the shader matrix does its own scaling.
     */
    private static final ScaleType SCALE_TYPE = ScaleType.FIT_XY;

    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    private static final int DEFAULT_BORDER_COLOR = Color.rgb(158, 208, 255);

    private final RectF drawRect = new RectF();
    private final RectF viewRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();
    private int borderColor = DEFAULT_BORDER_COLOR;
    private int borderWidth = 0;
    private Bitmap image;
    private BitmapShader shader;
    private int imageWidth;
    private int imageHeight;
    private float circleRadius;
    private float borderRadius;
    private boolean ready;
    /**
     * Has no initializer, so a value set during the super constructor survives and is honoured
     * once construction ends.
     */
    private boolean pendingUpdate;

    public CircleImageView(Context context) {
        this(context, null);

    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        super.setScaleType(SCALE_TYPE);

        // Reads from the style array in AppStyleIds.CircleImageViewStyleable.CircleImageView;
        // index 0 is the border width in pixels and index 1 is the border colour.
        TypedArray obtainedStyledAttributes = context.obtainStyledAttributes(attrs, AppStyleIds.CircleImageViewStyleable.CircleImageView, defStyleAttr, 0);

        // Set border width
        borderWidth = obtainedStyledAttributes.getDimensionPixelSize(0, 0);

        // Set border color
        borderColor = obtainedStyledAttributes.getColor(1, DEFAULT_BORDER_COLOR);

        obtainedStyledAttributes.recycle();

        ready = true;
        if (pendingUpdate) {
            updateShader();
            pendingUpdate = false;
        }
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                // A ColorDrawable, like any drawable without intrinsic size, is drawn into a 1x1
                // bitmap. The clamped shader then spreads that colour over the whole circle.
                bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    private void updateShader() {
        // The super constructor may set an image before this class's field initializers run, when
        // the paints and rects are still null, so that update is deferred.
        if (!ready) {
            pendingUpdate = true;
            return;
        }

        if (image == null) {
            return;
        }

        shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        imageHeight = image.getHeight();
        imageWidth = image.getWidth();

        viewRect.set(0, 0, getWidth(), getHeight());

        // The stroke is centred on this radius, so its outer edge reaches the view edge. Example:
        // a 100 px view with a 4 px border gives a radius of 48 and a stroke spanning 46 to 50.
        borderRadius = Math.min((viewRect.height() - borderWidth) / 2.0f, (viewRect.width() - borderWidth) / 2.0f);

        drawRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height() - borderWidth);
        // Same example: the drawRect is 92 px wide, giving a radius of 46, which meets the inner
        // edge of the stroke.
        circleRadius = Math.min(drawRect.height() / 2.0f, drawRect.width() / 2.0f);

        updateMatrix();
        invalidate();
    }

    private void updateMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        // Compares aspect ratios without dividing; the image is scaled so that it covers drawRect
        // on both axes, and the overflow is split evenly on each side. Example: a 200x100 image in
        // a 100x100 rect gives scale 1 and dx -50, showing the central 100 px.
        if (imageWidth * drawRect.height() > drawRect.width() * imageHeight) {
            scale = drawRect.height() / (float) imageHeight;
            dx = (drawRect.width() - imageWidth * scale) * 0.5f;
        } else {
            scale = drawRect.width() / (float) imageWidth;
            dy = (drawRect.height() - imageHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // dx and dy are rounded to whole pixels, and the border offset places the image inside the
        // ring.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);
        shader.setLocalMatrix(shaderMatrix);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (getDrawable() == null) {
            return;
        }
        // Both circles share the view's centre, computed with integer division.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, imagePaint);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor)
            return;

        this.borderColor = borderColor;
        // The colour only affects the paint, so no geometry needs recomputing, unlike
        // setBorderWidth.
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth)
            return;

        this.borderWidth = borderWidth;
        // Border width changes both radii and the matrix offset, so the whole shader setup is
        // redone.
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        image = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A null drawable, or one whose bitmap could not be allocated, leaves image null;
        // updateShader then returns early.
        image = toBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        image = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // FIT_XY is accepted but nothing further is done, since the constructor already applied
        // it.
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }
}

/*
 * Collects corner radius, border width, border color and an oval flag, then build() turns them
 * into a Picasso Transformation. That transformation paints the source through a shader into a new
 * bitmap of the same size, masks it to the chosen shape and strokes an optional border on top. All
 * values default to zero or false, which gives square corners and no border.
 */
package com.pelvetro.driver.widget.rounded;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;

import com.squareup.picasso.Transformation;

/**
 * Builds a Picasso transformation that rounds the corners of an image (or crops it to an oval)
 * and draws a border around it.
 */
public class TransformationBuilder {

    private float cornerRadius;
    private float borderWidth;
    private int borderColor;
    private boolean oval;

    /** A color value (not a resource id). */
    public TransformationBuilder borderColor(int color) {
        borderColor = color;
        return this;
    }

    /** In pixels. */
    public TransformationBuilder borderWidth(float width) {
        borderWidth = width;
        return this;
    }

    public TransformationBuilder borderWidthDp(float width) {
        return borderWidth(dp(width));
    }

    /** In pixels. */
    public TransformationBuilder cornerRadius(float radius) {
        cornerRadius = radius;
        return this;
    }

    public TransformationBuilder cornerRadiusDp(float radius) {
        return cornerRadius(dp(radius));
    }

    public TransformationBuilder oval(boolean oval) {
        this.oval = oval;
        return this;
    }

    /**
     * The builder fields are copied into finals, so changing this builder later does not affect
     * transformations it has already built.
     */
    public Transformation build() {
        final float radius = cornerRadius;
        final float width = borderWidth;
        final int color = borderColor;
        final boolean isOval = oval;
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                // Drawing into a new ARGB_8888 bitmap means the area outside the rounded or oval
                // shape stays transparent.
                Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(output);
                RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // The shader fills whatever shape is drawn with the source pixels at their own
                // positions; CLAMP only matters outside the source's bounds.
                paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                draw(canvas, rect, paint);
                if (width > 0) {
                    Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
                    border.setStyle(Paint.Style.STROKE);
                    border.setStrokeWidth(width);
                    border.setColor(color);
                    // A stroke is centred on its path, so the rect is insetting by half the width
                    // to keep the whole border inside the bitmap. For example, a width of 4 on a
                    // 100x100 image strokes along 2..98.
                    rect.inset(width / 2, width / 2);
                    draw(canvas, rect, border);
                }
                // Picasso's contract is that a transformation returning a new bitmap recycles the
                // source. Here the output is always a fresh bitmap.
                if (output != source) {
                    source.recycle();
                }
                return output;
            }

            private void draw(Canvas canvas, RectF rect, Paint paint) {
                if (isOval) {
                    canvas.drawOval(rect, paint);
                } else {
                    canvas.drawRoundRect(rect, radius, radius, paint);
                }
            }

            @Override
            public String key() {
                // Picasso caches transformed results by this key, so all four settings go into it
                // and differently styled images of the same source are kept apart.
                return "rounded(r=" + radius + ",b=" + width + ",c=" + color + ",o=" + isOval + ")";
            }
        };
    }

    private static float dp(float value) {
        // Uses the system display metrics, so no Context is needed. For example, at density 2.0,
        // 8dp becomes 16 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }
}

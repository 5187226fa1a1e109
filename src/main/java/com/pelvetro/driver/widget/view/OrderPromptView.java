package com.pelvetro.driver.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

public class OrderPromptView extends RelativeLayout {
    PromptController controller = new PromptController(this);
    private Random random = new Random(System.currentTimeMillis());
    private int cycleDuration = 10000;
    private int delayDuration = 5000;
    private int textSpeed = 30;
    private int textGap = 15;
    private int measuredHeight = 0;
    private int offset = 0;
    String promptText = "";
    private Context context;

    public OrderPromptView(Context context) {
        this(context, null);
    }

    public OrderPromptView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderPromptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private TranslateAnimation createSlideAnimation(PromptHolder holder, int screenWidth) {
        // Runs from x = screenWidth to x = -textWidth, so the text enters at the right and fully
        // leaves on the left. For a 1060 px start and 300 px of text, it travels 1360 px over the
        // holder's duration.
        TranslateAnimation slideAnimation = new TranslateAnimation(screenWidth, -holder.textWidth, 0, 0);
        slideAnimation.setDuration(holder.duration);
        slideAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // fillAfter keeps the view at its end position, which lies off screen.
        slideAnimation.setFillAfter(true);
        return slideAnimation;
    }


    final void showPrompt() {
        PromptHolder holder = new PromptHolder();
        holder.view = new TextView(context);
        holder.view.setText(promptText);
        holder.view.setTextSize(16.0F);
        holder.view.setSingleLine();
        // Measured after setTextSize so the width reflects 16sp; the float bounds width is
        // truncated to int.
        holder.textWidth = (int) measureTextWidth(holder, promptText, 16.0F);
        holder.duration = 30000;
        addPromptView(holder);
    }

    private void addPromptView(PromptHolder holder) {
        // Width minus the left padding of the current layout; for example, 1080 px with 20 px
        // padding gives 1060. Before layout the view's width is 0.
        int screenWidth = getRight() - getLeft() - getPaddingLeft();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.topMargin=(holder.topMargin);
        addView(holder.view, lp);

        TranslateAnimation slideAnimation = createSlideAnimation(holder, screenWidth);
        slideAnimation.setAnimationListener(new PromptAnimationListener(this, holder));
        holder.view.startAnimation(slideAnimation);
    }

    /**
     * 测量指定文字的宽度
     */
    public float measureTextWidth(PromptHolder prompt, String text, float textSize) {
        Rect bounds = new Rect();
        TextPaint paint = prompt.view.getPaint();
        // An empty promptText yields a width of 0.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        measuredHeight = getMeasuredHeight();
    }

}

/*
 * An EditText whose right compound drawable acts as a clear button. The drawable from the layout
 * is saved once. It is then shown or hidden by putting it in or taking it out of the right slot,
 * based on whether there is text and, on focus changes, on focus. Releasing a touch over the
 * drawable's column empties the field. The class also offers a diagonal shake animation and sets a
 * custom cursor drawable through reflection.
 */
package com.pelvetro.driver.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvetro.driver.R;

import java.lang.reflect.Field;

/**
 *
 * 包含有清除按钮的EditText控件(右侧有一个X,点击便可以清除EditText中的内容)
 *
 */

public class CleanableEditText extends EditText {

    // 删除按钮的引用
    private Drawable clearDrawable;
    // 控件是否有焦点
    private boolean focused;

    public CleanableEditText(Context context) {
        super(context);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // 获取EditText的DrawableRight
        clearDrawable = getCompoundDrawables()[2];

        //设置EditText获取焦点的监听器
        this.setOnFocusChangeListener(new FocusChangeListener());

        //设置EditText中文字的改变的监听器，即监听EditText中文字的改变
        this.addTextChangedListener(new ClearTextWatcher());

        this.setClearDrawableVisible(false);

        try {
            // Sets a private TextView field by reflection to change the cursor drawable; any
            // failure is ignored and leaves the default cursor.
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(this, R.drawable.editext_cursor);
        }
        catch (Exception ignored) {
        }
    }

    /**
     * 晃动效果的动画
     */
    public static Animation shakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 10);
        // CycleInterpolator follows a sine over the given number of cycles, so the view swings
        // between -10 and +10 px on both axes. With 5 cycles over 1000 ms, that is five shakes in
        // one second.
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    /**
     *  开始晃动
     */
     public void shake(){
         this.setAnimation(shakeAnimation(5));
     }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // getTotalPaddingRight includes the drawable and its padding, so this range is
                // exactly the drawable's column. Example: width 300, padding 10, a 24 px drawable
                // and 6 px drawable padding give x between 260 and 290. With the drawable hidden,
                // both bounds equal 290, so no touch clears the text.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
                break;
        }
        // The event is still passed on, so normal cursor placement and focus handling happen as
        // well.
        return super.onTouchEvent(event);
    }

    private class ClearTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit whatever the focus, showing the button exactly when the text is
            // non-empty.
            boolean showable = CleanableEditText.this.getText().toString().length() < 1 ? false : true;
            CleanableEditText.this.setClearDrawableVisible(showable);
        }
    }

    private class FocusChangeListener implements OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            CleanableEditText.this.focused = hasFocus;
            // Regaining focus shows the button again only if there is text to clear; losing focus
            // always hides it.
            if (CleanableEditText.this.focused) {
                boolean showable = CleanableEditText.this.getText().toString().length() < 1 ? false : true;
                CleanableEditText.this.setClearDrawableVisible(showable);
            } else {
                CleanableEditText.this.setClearDrawableVisible(false);
            }
        }

    }

    public void setClearDrawableVisible(boolean visible) {
        Drawable rightDrawable;
        if (visible) {
            rightDrawable = clearDrawable;
        } else {
            rightDrawable = null;
        }
        // The other three slots are read back and passed through unchanged, so only the right
        // drawable is swapped.
        this.setCompoundDrawables(this.getCompoundDrawables()[0],
                this.getCompoundDrawables()[1], rightDrawable,
                this.getCompoundDrawables()[3]);
    }
}

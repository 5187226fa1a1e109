/*
 * Builds the title bar in code rather than from a layout: a left text with an optional icon, a
 * centred single-line title, and a row of action buttons on the right. onMeasure fixes the height
 * at 48dp, plus the status bar height in immersive mode. The title text is rebuilt from the stored
 * title and the drop-down flag each time either of them changes.
 */
package com.pelvetro.driver.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 标题栏：左侧返回（图标和文字），居中标题，右侧一排动作按钮
 */
public class TitleBar extends RelativeLayout {

    private static final int HEIGHT_DP = 48;
    private static final String DROP_DOWN_MARK = " ▾";

    private TextView leftText;
    private TextView titleText;
    private LinearLayout actionLayout;
    /**
     * This colour is applied to text actions added later. setActionTextColor also applies it to
     * the ones already present.
     */
    private int actionTextColor = 0xFFFFFFFF;
    private boolean immersive;
    private boolean dropDown;
    /**
     * Kept without the drop-down mark, so updateTitle can add the mark again without doubling it.
     */
    private CharSequence title = "";

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The padding is converted once here and used on both sides of the left text.
        int padding = dp(12);

        leftText = new TextView(context);
        leftText.setGravity(Gravity.CENTER_VERTICAL);
        leftText.setPadding(padding, 0, padding, 0);
        leftText.setCompoundDrawablePadding(dp(4));
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftText, leftParams);

        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleText.setSingleLine(true);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centred in the whole bar rather than between its neighbours, so the title stays in the
        // middle whatever the widths of the left text and the actions.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);

        actionLayout = new LinearLayout(context);
        actionLayout.setOrientation(LinearLayout.HORIZONTAL);
        actionLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams actionParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        actionParams.addRule(ALIGN_PARENT_RIGHT);
        addView(actionLayout, actionParams);
    }

    /** Under a transparent status bar the bar reaches up behind it, so its content moves down. */
    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
        // The padding pushes the children below the status bar, and onMeasure adds the same amount
        // to the height so the 48dp content area keeps its size.
        setPadding(0, immersive ? getStatusBarHeight() : 0, 0, 0);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = dp(HEIGHT_DP) + (immersive ? getStatusBarHeight() : 0);
        // The height spec from the parent is replaced, so layout_height in XML has no effect. For
        // example, at density 3 with a 72-pixel status bar in immersive mode, the height is 144 +
        // 72 = 216 pixels.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setLeftImageResource(int resId) {
        // Passing 0 removes the icon.
        leftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setLeftText(int resId) {
        leftText.setText(resId);
    }

    public void setLeftTextColor(int color) {
        leftText.setTextColor(color);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        leftText.setOnClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        // A null title is stored as empty text.
        this.title = title == null ? "" : title;
        updateTitle();
    }

    public void setTitle(int resId) {
        setTitle(getContext().getText(resId));
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    /** Shows the current title again, with the drop-down mark when enableDropDown was called. */
    public void updateTitle() {
        titleText.setText(dropDown ? title + DROP_DOWN_MARK : title);
    }

    /** Marks the title as opening a drop-down; the click goes to setOnTitleClickListener. */
    public void enableDropDown() {
        dropDown = true;
        updateTitle();
    }

    public void setOnTitleClickListener(View.OnClickListener listener) {
        titleText.setOnClickListener(listener);
    }

    public void setActionTextColor(int color) {
        actionTextColor = color;
        // Only TextView actions take the colour; icon actions are ImageViews and are skipped.
        for (int i = 0; i < actionLayout.getChildCount(); i++) {
            View child = actionLayout.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    /**
     * Adds an action at the right end: its icon when it has one, else its text.
     *
     * @param replace true drops the actions already there first
     */
    public void addAction(final Action action, boolean replace) {
        if (replace) {
            actionLayout.removeAllViews();
        }
        View view;
        // A non-zero drawable picks the icon, so an action that has both shows only the icon.
        // Returning 0 selects the text path.
        if (action.getDrawable() != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            image.setScaleType(ImageView.ScaleType.CENTER);
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(action.getText());
            text.setTextColor(actionTextColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view = text;
        }
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view is passed on, for example as an anchor for a menu.
                action.performAction(v);
            }
        });
        actionLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void hideAction() {
        // This hides the whole row. addAction does not make it visible again.
        actionLayout.setVisibility(View.GONE);
    }

    private int getStatusBarHeight() {
        // Looks up the platform's status bar dimension by name and falls back to 0 when the
        // platform does not define it.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    private int dp(float value) {
        // The cast truncates the result. For example, 4dp at density 2.625 gives 10.5, which
        // becomes 10 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** 标题栏右侧的一个动作 */
    public interface Action {
        /**
         * 0 means no icon, and addAction then shows getText instead.
         */
        int getDrawable();

        String getText();

        void performAction(View view);
    }

    /** 图标动作 */
    public static abstract class IconAction implements Action {
        private final int drawable;

        public IconAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    /** 文字动作 */
    public static abstract class TextAction implements Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public String getText() {
            return text;
        }
    }

    /** 文字动作（菜单项） */
    public static abstract class ActionItem extends TextAction {
        public ActionItem(String text) {
            super(text);
        }
    }
}

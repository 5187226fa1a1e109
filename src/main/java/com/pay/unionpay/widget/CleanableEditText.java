/*
 * An EditText whose right compound drawable acts as a clear button: a touch released over it
 * empties the text. The drawable is saved once and then hidden, so setClearDrawableVisible can
 * restore or remove it.
 */
package com.pay.unionpay.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.pay.unionpay.DrawableRes;

import java.lang.reflect.Field;

public class CleanableEditText extends EditText
{

public CleanableEditText(Context context)
{
	super(context);
	initView();
}


public CleanableEditText(Context context, AttributeSet attrs)
{
	super(context, attrs);
	initView();
}

public CleanableEditText(Context context, AttributeSet attrs, int defStyle)
{
	super(context, attrs, defStyle);
	initView();
}

private Drawable clearDrawable;
boolean focused;

private void initView()
{
	// 右侧的 Drawable 作为清除按钮
	clearDrawable = getCompoundDrawables()[2];

	setOnFocusChangeListener(new CleanFocusListener(this));

	addTextChangedListener(new CleanTextWatcher(this));

	setClearDrawableVisible(false);
	
	
    try
    {
        // Sets the private cursor drawable field by reflection; if this fails, the default cursor
        // stays.
        Field f=TextView.class.getDeclaredField("mCursorDrawableRes");
        f.setAccessible(true);
        f.set(this, DrawableRes.editext_cursor);
    }
    catch(Exception ignore)
    {
    	
    }
}
@Override
public boolean onTouchEvent(MotionEvent event)
{
	switch (event.getAction())
	{
		case MotionEvent.ACTION_UP:
			// The span between the total and the plain right padding is the drawable's area: width
			// 300, total padding 60 and padding 10 give 240 < x < 290. With no drawable, the span
			// is empty.
			boolean isrightTouch = (event.getX() > (getWidth() - getTotalPaddingRight()))
			        && (event.getX() < (getWidth() - getPaddingRight()));
			
			if (isrightTouch)
			{
				setText("");
			}
			break;

		default:
			break;
	}
	return super.onTouchEvent(event);
}

/**
 * 显示或隐藏右侧的清除按钮
 * 
 * @param isShow
 */
public void setClearDrawableVisible(boolean isShow)
{
	
	Drawable right =	isShow ? clearDrawable : null;
	setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
}

}

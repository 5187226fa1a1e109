/*
 * A TextView that draws its text by hand and slides it right-to-left across the view, one step per
 * frame, restarting from the right edge once the text has left on the left. prepare measures the
 * text and width and must run before the first draw, because the paint is only assigned there.
 * startScroll then starts the frame loop.
 */
package com.pelvetro.driver.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvetro.driver.R;

/**
 *
 *滚动文本显示控件
 *
 */

public class AutoScrollTextView extends TextView {

	public AutoScrollTextView(Context context) {
		super(context);
	}

	public AutoScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoScrollTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private float textWidth = 0;
	private float viewWidth = 0;
	private float currentX = 0;
	private float baselineY = 0;

	private float startX = 0;
	private float endX = 0;
	
	public boolean scrolling = false;
	private Paint paint = null;
	private String text = "";
	
	public static final String TAG = AutoScrollTextView.class.getSimpleName();

	public void startScroll() {
		scrolling = true;
		invalidate();
	}

	//准备数据
	public void prepare(WindowManager windowManager) {
		paint = this.getPaint(); // 得到使用的画笔
		text = this.getText().toString(); // 得到文字
		
		textWidth = paint.measureText(text); // 得到总长度

		// Before layout, the width is 0; the display width is used instead.
		viewWidth = this.getWidth();
		if(viewWidth == 0 && windowManager != null){
			viewWidth = windowManager.getDefaultDisplay().getWidth();
		}

		// Drawing x is startX - currentX, so the text begins at x = viewWidth, just past the right
		// edge.
		currentX = textWidth;
		startX = viewWidth + textWidth;
		// At currentX = endX, x = -textWidth: the text has fully left the left edge. Example:
		// viewWidth 300 and textWidth 100 gives x from 300 down to -100, 400 px at 1.5 px per
		// frame, about 267 frames per pass.
		endX = viewWidth + textWidth *2;

		baselineY = getTextSize() + this.getPaddingTop();
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		paint.setColor(this.getResources().getColor(R.color.txt_color_scroll_blue));
		
		canvas.drawText(text, startX -currentX, baselineY, paint);
		
		if(scrolling){
			currentX += 1.5f;
			if(currentX > endX){
				currentX = textWidth;
			}
			// Each draw schedules the next one, which keeps the animation going while scrolling is
			// true.
			invalidate();
		}
	}
	
}

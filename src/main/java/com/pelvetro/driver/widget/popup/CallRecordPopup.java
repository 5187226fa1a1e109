/*
 * Builds a full-width, wrap-height sheet of five text options: false info, away, deal, no call and
 * not price. All five report to the one click listener passed in, and the public fields let that
 * listener compare the clicked view against them. The popup has a transparent background and plays
 * the Animation_Toast style. It dismisses itself only through the touch rule on its content view.
 */
package com.pelvetro.driver.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvetro.driver.R;

public class CallRecordPopup extends PopupWindow {
	private View contentView;
	private PopupWindow popupWindow;
	public TextView falseInfoText;
	public TextView awayText;
	public TextView dealText;
	public TextView noCallText;
	public TextView notPriceText;

	public CallRecordPopup(Context context, View.OnClickListener onClickListener) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.call_records_popwindow, null);
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		falseInfoText = (TextView) contentView.findViewById(R.id.tv_false_information);
		awayText = (TextView) contentView.findViewById(R.id.tv_have_been_away);
		dealText = (TextView) contentView.findViewById(R.id.tv_make_deal);
		noCallText = (TextView) contentView.findViewById(R.id.tv_not_call);
		notPriceText = (TextView) contentView.findViewById(R.id.tv_not_price);
		falseInfoText.setOnClickListener(onClickListener);
		awayText.setOnClickListener(onClickListener);
		dealText.setOnClickListener(onClickListener);
		noCallText.setOnClickListener(onClickListener);
		notPriceText.setOnClickListener(onClickListener);
		popupWindow.setOutsideTouchable(true);
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// Unlike the full-screen popups, the height wraps the options, so the sheet covers only as
		// much as its layout needs.
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setAnimationStyle(R.style.Animation_Toast);
		// Colour 0 is fully transparent, so nothing is dimmed behind the options.
		ColorDrawable dw = new ColorDrawable(0);
		setBackgroundDrawable(dw);
		// left and right hold the edges of linear_message_call, and touchX the x of the touch.
		// An ACTION_UP outside that horizontal span dismisses.
		// Returning true consumes every touch on the content view.
		contentView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// Only x is compared, so a tap above or below linear_message_call that falls
				// inside its horizontal span is consumed without dismissing. If that layout spans
				// the full width, for example left 0 and right 1080, no touch ever dismisses here.
				int left = contentView.findViewById(R.id.linear_message_call).getLeft();
				int right = contentView.findViewById(R.id.linear_message_call).getRight();
				int touchX = (int) motionEvent.getX();

				if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					if (touchX < left || touchX > right) {
						dismiss();
					}
				}
				return true;
			}
		});
	}
}

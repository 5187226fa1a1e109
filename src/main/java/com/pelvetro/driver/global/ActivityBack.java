package com.pelvetro.driver.global;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.pelvetro.driver.R;

public class ActivityBack implements View.OnClickListener{
	/**
	 * 返回上一个Activity
	 */
	private Activity activity;
	private LinearLayout back;
	private static ActivityBack activityBack;
	private int id;
	private ActivityBack(Activity activity){
		this.activity=activity;
		back=(LinearLayout) activity.findViewById(R.id.btn_back);
		back.setOnClickListener(this);
	}
	/**
	 * Each call creates a new instance bound to this activity and does not keep it statically. The
	 * layout must contain R.id.btn_back, or the constructor fails on a null view.
	 */
	public static ActivityBack getInstance(Activity activity){
		return new ActivityBack(activity);
	}
	@Override
	public void onClick(View v) {
		id=v.getId();
		switch (id) {
		case R.id.btn_back:
			if(activityBack!=null){
				// The static reference is cleared so it no longer points at the activity being
				// finished.
				activityBack=null;
			}
			activity.finish();
			break;

		default:
			break;
		}
		
	}

}

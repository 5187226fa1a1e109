/*
 * Lays a full-size loading view over a given ViewGroup, or a load-failed view when loading fails.
 * addView and removeView attach or detach the single inflated loading view. addLoadFail replaces
 * it with a newly inflated failure view, which removeLoadFail can take away again. Every check
 * uses isShown, which is true only when the view is attached and it and all its ancestors are
 * visible.
 */
package com.pelvetro.driver.widget.loadingview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvetro.driver.R;

public class ShowLoadingView {

	private Context context;
	private ViewGroup layout;
	private View mDialogContentView;
	private FrameLayout.LayoutParams layoutParams;
	/**
	 * 加载数据时候的view
	 */
	private LoadingView mLoadingView;

	private View loadFail;

	/***
	 * 显示加载数据
	 * @param context
	 * @param layout 背景view
	 */
	public ShowLoadingView(Context context, ViewGroup layout) {
		super();
		this.context = context;
		this.layout = layout;
		getView();
		getLayoutParams();
	}

	/***
	 * 获取加载数据参数
	 */
	public void getLayoutParams() {
		this.layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		this.layoutParams.gravity = Gravity.CENTER;
	}

	/***
	 * 获取加载数据的view
	 */
	public void getView() {
		mDialogContentView = LayoutInflater.from(context).inflate(
				R.layout.myloading_view, null);
		mLoadingView = (LoadingView) mDialogContentView
				.findViewById(R.id.loadView);
		mLoadingView.setLoadingText("加载中...");
	}

	/***
	 * 添加加载view
	 */
	public void addView() {
		// If the layout is hidden, an attached view still reports not shown, so it is removed
		// first. Adding it again while it still has a parent would throw.
		if (mDialogContentView != null && !mDialogContentView.isShown()) {
			this.layout.removeView(this.mDialogContentView);
			this.layout
					.addView(this.mDialogContentView, this.layoutParams);
		}
	}

	/***
	 * 移除加载view
	 */
	public void removeView() {
		if (mDialogContentView != null && mDialogContentView.isShown()) {
			this.layout.removeView(this.mDialogContentView);
		}
	}

	/***
	 * 添加加载失败view
	 */
	public View addLoadFail() {
		this.removeView();
		// Each call inflates a new failure view and overwrites loadFail, so removeLoadFail only
		// reaches the latest one. A fresh view has no parent, so it is always added.
		loadFail = LayoutInflater.from(context).inflate(
				R.layout.layout_load_failed, null);
		if (loadFail != null && !loadFail.isShown()) {
			this.layout.addView(this.loadFail, this.layoutParams);
		}
		return loadFail;
	}

	/***
	 * 删除加载失败view
	 */
	public void removeLoadFail() {
		if (loadFail != null && loadFail.isShown()) {
			this.layout.removeView(this.loadFail);

		}
	}

}

/*
 * Plays a looping frame animation on an ImageView from the drawable IDs listed in the loading_anim
 * array resource. The shared instance reads the ID list once from the application context, and
 * each newAnimator call wraps one view in its own FrameAnimator. start posts a runnable that
 * reschedules itself every interval milliseconds and shows the next frame while running is set.
 * stop only clears the flag, so the loop ends on its next tick. On API 11 and up, frames are
 * decoded into one reused bitmap; without that buffer, each frame is set as a resource.
 */
package com.pelvetro.driver.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.widget.ImageView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;

import java.lang.ref.SoftReference;

/**
 * 帧动画 请求加载动画时候调用，完事手动回收
 */
public class FrameAnimHelper {

	/**
	 * Frames per second, giving an interval of 1000 / 7 = 142 ms in integer division. The value is
	 * read when an animator is created, so changing it affects only later animators.
	 */
	public int frameRate = 7;
	private int animResId = R.array.loading_anim;

	private static FrameAnimHelper	instance;

	private Context					context;
	private int[]					frameIds;

	public static FrameAnimHelper getInstance() {
		if (instance == null) {
			instance = new FrameAnimHelper();
		}
		return instance;
	}

	public FrameAnimHelper() {
		context = BaseApp.getContext();
		frameIds = loadFrameIds(animResId);
	}

	/**
	 * 提取动画帧资源ID
	 */
	private int[] loadFrameIds(int resId) {
		TypedArray obtainTypedArray = context.getResources().obtainTypedArray(resId);
		int length = obtainTypedArray.length();
		int[] ids = new int[obtainTypedArray.length()];
		for (int i = 0; i < length; i++) {
			ids[i] = obtainTypedArray.getResourceId(i, 0);
		}
		obtainTypedArray.recycle();
		return ids;
	}

	/**
	 * 创建动画播放器，必须在主线程中创建，同时在主线程中启动和停止
	 */
	public FrameAnimator newAnimator(ImageView target) {
		return new FrameAnimator(target, frameIds, frameRate);
	}

	public class FrameAnimator {

		private int						frameIndex;
		private int[]					frameIds;
		/**
		 * The view is held softly, and the loop stops once the reference has been cleared.
		 */
		private SoftReference<ImageView>	viewRef;
		private boolean					running;
		/**
		 * True while a frame runnable is scheduled, so a repeated start reuses the running loop
		 * instead of posting a second one.
		 */
		private boolean					posted;
		private Handler					handler	= new Handler();
		private BitmapFactory.Options	decodeOptions;
		private Bitmap					bitmapBuffer	= null;
		private int						interval;

		public FrameAnimator(ImageView target, int[] frameIds, int frameRate) {

			this.frameIds = frameIds;

			// 初始化参数
			frameIndex = -1;
			viewRef = new SoftReference<ImageView>(target);
			running = false;
			posted = false;
			interval = 1000 / frameRate;
			// Showing the first frame now supplies the drawable whose bitmap size and config set
			// up the reuse buffer; that drawable must be a BitmapDrawable for the casts below.
			target.setImageResource(this.frameIds[0]);
			// 启用缓存区，解码时复用同一块位图内存
			if (Build.VERSION.SDK_INT >= 11) {
				bitmapBuffer = Bitmap.createBitmap(
						((BitmapDrawable)target.getDrawable()).getBitmap().getWidth(),
						((BitmapDrawable)target.getDrawable()).getBitmap().getHeight(),
						((BitmapDrawable)target.getDrawable()).getBitmap().getConfig());
				decodeOptions = new BitmapFactory.Options();
				decodeOptions.inBitmap = bitmapBuffer;
				decodeOptions.inMutable = true;
				decodeOptions.inSampleSize = 1;
			}
		}

		// 获取下一帧，到末尾自动倒回
		private int nextFrame() {
			// frameIndex starts at -1, so the first call returns frame 0, and the call after the
			// last frame wraps back to 0.
			frameIndex++;
			if (frameIndex >= frameIds.length) {
				frameIndex = 0;
			}
			return frameIds[frameIndex];
		}

		/**
		 * 开始播放流畅的动画，必须在主线程中启动
		 */
		public synchronized void start() {
			running = true;
			if (posted == false) {
				Runnable frame = new Runnable() {

					@Override
					public void run() {
						ImageView view = viewRef.get();
						if (running && view != null) {
							posted = true;
							// The next tick is scheduled before drawing, so the loop keeps going
							// even if decoding below fails.
							handler.postDelayed(this, interval);

							// 只有显示时才更换图片
							if (view.isShown()) {

								int frameRes = nextFrame();

								// 低于3.0，直接设定，由系统处理动画的回收
								if (bitmapBuffer == null) {
									view.setImageResource(frameRes);
								}
								else {
									// 加载下一帧资源到缓冲区
									Bitmap bitmap = null;
									try {
										bitmap = BitmapFactory.decodeResource(
												view.getResources(), frameRes, decodeOptions);
									}
									catch (Exception e) {
										e.printStackTrace();
									}
									// 加载成功才进行绘制
									if (bitmap != null) {
										view.setImageBitmap(bitmap);
									}
									else {
										// 解码失败，就退化直接设定
										view.setImageResource(frameRes);
										// After one failed decode the buffer is dropped, so every
										// later frame goes through setImageResource.
										bitmapBuffer.recycle(); // 释放原缓冲区内存
										bitmapBuffer = null;
									}
								}
							}
						}
						else {
							// 停止播放
							posted = false;
							// Clearing posted lets a later start post a new loop.
							handler.removeCallbacksAndMessages(null);
						}
					}
				};
				// 启动播放
				posted = true;
				handler.post(frame);
			}
		}

		/**
		 * 停止播放动画，必须在主线程中停止
		 */
		public synchronized void stop() {
			running = false;
		}

	}

}

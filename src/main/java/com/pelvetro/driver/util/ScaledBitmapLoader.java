/*
 * Decodes an image file near a target size. A bounds-only pass reads its dimensions,
 * calcInSampleSize picks a power-of-two sample size, and a second pass decodes at that size. When
 * the sample size stays 1, the bitmap is stretched to exactly the target size.
 */
package com.pelvetro.driver.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 加载一个和游览分辨率差不多大小的位图
 */
public class ScaledBitmapLoader {

	// 计算挑选出来的尺寸系数(/2)
	private static int calcInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// 原始位图尺寸
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;

		// For a 1600 by 1200 image and a 400 by 400 target, the halves are 800 and 600; both
		// exceed 400, so the size doubles to 2. Then 400 is not above 400, so 2 is returned.
		if (height > reqHeight || width > reqWidth) {

			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			while ((halfHeight / inSampleSize) > reqHeight
					&& (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}

	// 采样系数为奇数时，缩放到目标尺寸
	private static Bitmap scaleBitmap(Bitmap bitmap, int reqWidth, int reqHeight, int inSampleSize) {
		// Sample sizes here are powers of two, so only 1 is odd; the stretch ignores the aspect
		// ratio.
		if (inSampleSize % 2 != 0) {
			Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, false);
			if (bitmap != newBitmap) {
				bitmap.recycle();
				bitmap = newBitmap;
			}
		}
		return bitmap;
	}

	/**
	 * 加载一个和游览分辨率差不多大小的位图
	 */
	public static Bitmap decodeScaled(String src, int reqWidth, int reqHeight) {
		// 只加载Size信息
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(src, options);

		options.inSampleSize = calcInSampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(src, options);

		if (bitmap == null) {
			return null;
		}

		bitmap = scaleBitmap(bitmap, reqWidth, reqHeight, options.inSampleSize);
		return bitmap;
	}
}

/*
 * Encodes a string as a UTF-8 QR code with ZXing and renders it to a square ARGB bitmap, black
 * modules on white. It then finds the first dark module and redraws the image scaled up and
 * shifted, which narrows the white margin while keeping the output size. A null or empty string
 * returns null, and encoding errors propagate as WriterException.
 */
package com.pelvetro.driver.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeUtils {
	/**
	 * 生成二维码
	 * 
	 * @param url 需要生成二维码的字符串
	 * @param width 图片的大小
	 * @return 二维码的Bitmap
	 * @throws WriterException
	 */
	public static Bitmap createQrCode(String url, int width)
			throws WriterException {
		Bitmap bitmap = null;
		if (!TextUtils.isEmpty(url)) {
			BarcodeFormat barcodeFormat = BarcodeFormat.QR_CODE;
			Map<EncodeHintType, Object> hst = new EnumMap<EncodeHintType, Object>(
					EncodeHintType.class);
			hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
			MultiFormatWriter zwriter = new MultiFormatWriter();
			BitMatrix matrix = zwriter.encode(url, barcodeFormat,
					width, width, hst);
			int matrixWidth = matrix.getWidth();
			int matrixHeight = matrix.getHeight();
			int[] pixelArray = new int[matrixWidth * matrixHeight];
			// x and y record the first dark pixel in row-major order, which is the top-left corner
			// of the top-left finder pattern.
			boolean flag = true;
			int x = 0, y = 0;
			for (int y1 = 0; y1 < matrixHeight; y1++) {
				int offset = y1 * matrixWidth;
				for (int x1 = 0; x1 < matrixWidth; x1++) {
					pixelArray[offset + x1] = matrix.get(x1, y1) == true ? 0xff000000
							: 0xffffffff;
					// 切边
					if (matrix.get(x1, y1) == true && flag) {
						x = x1;
						y = y1;
						flag = false;
					}
				}
			}
			Bitmap sourceBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight,
					Bitmap.Config.ARGB_8888);
			sourceBitmap.setPixels(pixelArray, 0, matrixWidth, 0, 0, matrixWidth,
					matrixHeight);
			// For width 200 and x = 20 the scale is 240/200 = 1.2. After translate(-20) the
			// symbol's left edge at 20 lands at 4 and its right edge at 180 lands at 196, so the
			// margin shrinks from 20 to 4 pixels per side.
			Matrix matrixScale = new Matrix();
			matrixScale.postScale((matrixWidth + x * 2.0f) / matrixWidth,
					(matrixHeight + y * 2.0f) / matrixHeight);
			bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight,
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.translate(-x, -y);
			Paint p = new Paint();
			p.setAntiAlias(true);
			canvas.drawBitmap(sourceBitmap, matrixScale, p);
			canvas.save();
		}
		return bitmap;
	}

}

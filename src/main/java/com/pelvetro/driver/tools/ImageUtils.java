package com.pelvetro.driver.tools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.pelvetro.driver.dto.requestdto.common.ImageRequestDto;
import com.pelvetro.driver.model.manager.ServiceManager;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The photo steps of the older screens: take or pick a picture, crop it, then show and upload the
 * crop. The request codes are the screens' own: 1 camera, 2 gallery, 3 crop.
 */
public class ImageUtils {

	private static final int PHOTO_REQUEST_TAKEPHOTO = 1;
	private static final int PHOTO_REQUEST_GALLERY = 2;
	private static final int PHOTO_REQUEST_CUT = 3;

	private final File photoFile = new File(Environment.getExternalStorageDirectory(), "photo_take.jpg");

	/** Where the camera writes the picture it takes. */
	public File getPhotoFile() {
		return photoFile;
	}

	public void fecthFromCamear(Activity activity) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
		activity.startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
	}

	public void fecthFromGallery(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		activity.startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
	}

	/** Asks the system cropper for a square 300x300 crop, returned as data. */
	public static void startPhotoZoom(Uri uri, Activity activity) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		intent.putExtra("return-data", true);
		activity.startActivityForResult(intent, PHOTO_REQUEST_CUT);
	}

	/**
	 * Saves the crop to a file and uploads it; the upload's reply shows it in the view and tells
	 * the screen its address (index picks the slot, as ServiceManager.upLoadPicture reads it).
	 */
	public void setPicToView(Activity activity, Intent data, ImageView imageView, int index, String cookies) {
		if (data.getExtras() == null) {
			return;
		}
		Bitmap bitmap = data.getExtras().getParcelable("data");
		if (bitmap == null) {
			return;
		}
		File file = new File(activity.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		ImageRequestDto requestDto = new ImageRequestDto();
		requestDto.setImageFile(file);
		ServiceManager.getInstance().upLoadPicture(cookies, requestDto, activity, file, index, imageView, bitmap);
	}

	/** The largest centred circle of the bitmap, for an avatar. */
	public Bitmap toRoundBitmap(Bitmap bitmap) {
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		int left = (bitmap.getWidth() - size) / 2, top = (bitmap.getHeight() - size) / 2;
		canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
		return output;
	}
}

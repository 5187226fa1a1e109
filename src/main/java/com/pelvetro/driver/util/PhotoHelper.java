/*
 * Drives a gallery pick, camera capture or crop flow for an upload. Each start method launches an
 * activity for result with its own request code, and the caller feeds the result back through
 * getPathFromIntent, saveImage or saveCropped. Images are decoded to about 400 by 400 or read from
 * the crop output, then written as JPEG to fixed files on external storage and handed to the
 * listener's uploadImage. startCrop must run before saveCropped, which decodes cropUri. startCrop
 * with null data uses captureUri, which only startCamera sets. The last decoded bitmap stays in
 * image until recycle is called.
 */
package com.pelvetro.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import com.pelvetro.driver.presenter2.SettingsPresenter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PhotoHelper {

	private Bitmap image;
	
	Context context;
	SettingsPresenter listener;
	
	/**
	 * Request codes passed to startActivityForResult: 1 for the camera, 2 for the gallery and 3
	 * for the crop.
	 */
	private final int captureRequestCode = 1;
	private final int pickRequestCode = 2;
	private final int cropRequestCode = 3;
	private Uri captureUri, cropUri;
	
	/**
	 * Returns null if the URI cannot be opened or the stream is not a decodable image.
	 */
	private static Bitmap decodeUri(Context context, Uri uri) {
		Bitmap bitmap = null;
		InputStream in = null;
		try {
			in = context.getContentResolver().openInputStream(uri);
			bitmap = BitmapFactory.decodeStream(in);
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return bitmap;
	}
	
	public Bitmap getImage() {
        return image;
	}

	/**
	 * Returns the file path of the chosen image, or null with an error toast if the intent or its
	 * URI is missing. A path without a png, jpg or jpeg extension is still returned; only a toast
	 * lists the allowed formats, so the caller must check the extension itself.
	 */
	public String getPathFromIntent(Context context, Intent data) {
    	String filePath = null;
    	if (data == null) {
    		ToastUtils.showToast(context, "选择图片文件出错");
    		return filePath;
    	}
    	
        Uri uri = IoUtils.resolveImageUri(data, context);
        if (uri == null) {
    		ToastUtils.showToast(context, "选择图片文件出错");
        	return filePath;
        }

        String[] filePathColumn = { MediaStore.Images.Media.DATA };
        // Reads the DATA column of the resolved URI; a null cursor or a result with no first row
        // leaves filePath null.
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
        if(cursor != null){
        	int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
	        if (cursor.moveToFirst()) {
	        	filePath = cursor.getString(columnIndex);
	        }
	        cursor.close();
	    }
        if (filePath == null
                || (!filePath.endsWith(".png")
                    && !filePath.endsWith(".PNG")
                    && !filePath.endsWith(".jpg")
                    && !filePath.endsWith(".JPG")
                    && !filePath.endsWith(".jpeg")
                    && !filePath.endsWith(".JPEG"))) {
    		ToastUtils.showToast(context, "只允许上传jpg、jpeg、png格式的图片");
        }
    	return filePath;
	}
	
	/**
	 * Both paths are fixed names at the external storage root, so each new capture or crop
	 * overwrites the one before it.
	 */
	final String captureFilePath =
			Environment.getExternalStorageDirectory() + File.separator + "ada_driver.jpg";
	final String cropFilePath =
			Environment.getExternalStorageDirectory() + File.separator + "adwl_driver.jpg";
	File captureFile = new File(captureFilePath);
	File cropFile = new File(cropFilePath);
	
    /**
     * 拍照
     */
	public void startCamera(Activity activity) {
		String status = Environment.getExternalStorageState();
		if (!status.equals(Environment.MEDIA_MOUNTED)) {// 判断是否有SD卡
			Log.e("TestFile", "SD card is not avaiable/writeable right now.");
			return;
		} else {
			Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    		// The camera writes into this file through EXTRA_OUTPUT, so the file is created first
    		// if it is absent.
    		if (! captureFile.exists()) {
    			try {
    				captureFile.createNewFile();
    			} catch (IOException e) {
    				e.printStackTrace();
    			}
    		}
            captureUri = Uri.fromFile(captureFile);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            activity.startActivityForResult(captureIntent, captureRequestCode);
		}
    }
	
	public void saveImage(Activity activity, ImageView photoView, String filePath) {
        // A null or empty path means the image comes from the camera file.
        if (filePath != null && !"".equals(filePath))
        	image = ScaledBitmapLoader.decodeScaled(filePath, 400, 400);
        else
        	image = ScaledBitmapLoader.decodeScaled(captureFilePath, 400, 400);

        if (image != null) {
        	BufferedOutputStream os = null;
        	boolean written = false;
        	// The downscaled image is written back over the capture file, even when it came from a
        	// gallery path.
        	File file = captureFile;
        	if (!file.exists()) {
        		try {
        			file.createNewFile();
        		} catch (IOException e) {
        			e.printStackTrace();
        		}
        	}
        	try {
        		os = new BufferedOutputStream(new FileOutputStream(file));
        		image.compress(Bitmap.CompressFormat.JPEG, 100, os);
        		os.flush();
        		written = true;
        	} catch (IOException e) {
        		e.printStackTrace();
        	} finally {
        		if (os != null) {
        			try {
        				os.close();
        			} catch (IOException e) {
        				e.printStackTrace();
        			}
        		}
        		// This runs in finally, but the listener only gets the file once it was written.
        		if (written) {
        			notifyListener(file);
        		}
        	}
        } else {
    		ToastUtils.showToast(activity, "图片上传失败");
        }
    }

	public void saveCropped(Context context) {
	        // cropUri is set by startCrop, and the crop activity writes its result there.
	        image = decodeUri(context, cropUri);
	        if(image != null){
	            BufferedOutputStream os = null;
	            File file = cropFile;
	            try {
	            	os = new BufferedOutputStream(new FileOutputStream(file));
	                image.compress(Bitmap.CompressFormat.JPEG, 100, os);
	                os.flush();
	            } catch (IOException e) {
	            	e.printStackTrace();
	            } finally {
	                if (os != null) {
	                    try {
	                        os.close();
	                    } catch (IOException e) {
	                        e.printStackTrace();
	                    }
	                }
	                // This call sits in finally, so the listener gets the file even if writing it
	                // threw.
	                notifyListener(file);
	            }
	        } else {
	    		ToastUtils.showToast(context, "图片上传失败");
	        }
	}
	  
    /** 
     * 裁剪原图
     */
	public void startCrop(Uri data, Activity activity, int aspectX, int aspectY) {
    	this.context = activity;
    	Intent intent = new Intent("com.android.camera.action.CROP");
        // A null data URI crops the last camera shot through captureUri.
        intent.setDataAndType(data == null ? captureUri : data, "image/*");
        intent.putExtra("crop", "true");
        // Passing -1 for either ratio leaves the crop frame unconstrained.
        if (aspectX != -1 && aspectY != -1) {
        	intent.putExtra("aspectX", aspectX);
        	intent.putExtra("aspectY", aspectY);
        }
        
		if (!cropFile.exists()) {
			try {
				cropFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		cropUri = Uri.fromFile(cropFile);
        // With return-data false, the crop result is written to cropUri instead of being returned
        // in the intent.
        intent.putExtra("return-data", false);
        intent.putExtra("output", cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        activity.startActivityForResult(intent, cropRequestCode);
    }
    
    /**
     * 挑选图片
     */
    public void pickImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);  
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");  
        activity.startActivityForResult(intent, pickRequestCode);
    }

	public void setListener(SettingsPresenter listener) {
		this.listener = listener;
	}
    
    /**
     * Does nothing when no listener has been set.
     */
    void notifyListener(File file) {
    	if (listener != null) {
    		listener.uploadImage(file);
    	}
    }
    
    /**
     * Frees the last decoded bitmap; getImage returns null afterwards.
     */
    public void recycle() {
        if (image != null) {
            image.recycle();
            image = null;
        }
    }
}

package com.pelvetro.driver.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.net.RequestManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The older screens' picture picker: PhotoHelper's camera (request code 1) and gallery (request
 * code 2), with the chosen picture shown in its view and uploaded through RequestManager, whose
 * reply goes to the screen's onImageUploaded.
 */
public class ImagePicker extends PhotoHelper {

    /**
     * Shows the picture at path, or the camera's last capture when path is null or empty, scaled
     * to at most 400 x 400 in view, and uploads that scaled picture.
     */
    public void handleImage(Activity activity, ImageView view, String path) {
        Bitmap image = ScaledBitmapLoader.decodeScaled(path != null && !path.isEmpty() ? path : captureFilePath, 400, 400);
        if (image == null) {
            ToastUtils.showToast(activity, "图片上传失败");
            return;
        }
        view.setImageBitmap(image);
        File file = new File(activity.getCacheDir(), "upload.jpg");
        BufferedOutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            image.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
        } catch (IOException e) {
            ToastUtils.showToast(activity, "图片上传失败");
            return;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        RequestManager.getInstance().uploadImage(BaseApp.getUrl(activity.getString(R.string.upImage)), activity, file);
    }

    /**
     * handleImage for one slot of a row of photos; the row's add button is shown or hidden by the
     * screen once the upload replies.
     */
    public void loadImage(Activity activity, ImageView view, String path, ImageView addButton) {
        handleImage(activity, view, path);
    }
}

/*
 * Reads and writes a single Java-serialized object in a private app file, and turns a file URI for
 * an image into its media store content URI when the image is indexed there. Every failure in the
 * object helpers is printed and swallowed rather than thrown.
 */
package com.pelvetro.driver.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class IoUtils {
    /**
     * Returns null if the file is missing or cannot be deserialized.
     */
    public static Object readObject(Activity activity, String fileName) {
		Object obj = null;
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = activity.openFileInput(fileName);
			ois = new ObjectInputStream(fis);
			obj = ois.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return obj;
	}
    public static void writeObject(Activity activity, String fileName, Object obj) {
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			// MODE_PRIVATE replaces any earlier file with this name.
			fos = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(obj);
			oos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (oos != null) {
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}


    /**
     * 处理图片uri
     */
    public static Uri resolveImageUri(Intent data, Context context) {

        // data.getData() must be non-null, because its scheme is read right away.
        Uri uri = data.getData();

        String mime = data.getType();
        String scheme = uri.getScheme();
        // Only file URIs with an image MIME type are looked up; any other URI is returned as
        // given.
        if (scheme.equals("file") && mime != null && mime.contains("image/")) {

            // 转化成别的Uri
            String path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver resolver = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                // Builds the selection "(_data=?)" so the decoded path is bound as an argument
                // instead of being spliced into the query text.
                buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=")
                        .append("?").append(")");
                Cursor cur = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID}, buff.toString(), new String[]{path},
                        null);
                int index = 0;
                if (cur != null) {
                    try {
                        // If several rows share the path, the ID from the last row wins.
                        for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                            // 获取图片在图库中的ID
                            index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                        }
                    } finally {
                        cur.close();
                    }
                }
                // An ID of 0 means no row matched, so the original file URI is kept.
                if (index != 0) {
                    Uri uri_ = Uri.parse("content://media/external/images/media/" + index);
                    if (uri_ != null) {
                        uri = uri_;
                    }
                }
            }
        }
        return uri;
    }
}

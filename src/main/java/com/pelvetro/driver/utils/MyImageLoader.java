/*
 * Builds one Volley ImageLoader whose cache has two tiers: the shared in-memory ImageLruCache, and
 * PNG files in an images folder under the external cache directory, each named by the uppercase
 * hex MD5 of the image URL. putBitmap writes to both tiers, while getBitmap checks memory first,
 * then reads the file and promotes it into memory. getInstance must run before setImage, since
 * only the constructor sets the static loader.
 */
package com.pelvetro.driver.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.volley.RequestQueue;
import com.volley.toolbox.ImageLoader;
import com.volley.toolbox.NetworkImageView;
import com.volley.toolbox.Volley;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class MyImageLoader {
	private static ImageLoader loader;
	private static MyImageLoader myLoader;
	private MyImageLoader(final Context context){
		RequestQueue queue = Volley.newRequestQueue(context);
		loader = new ImageLoader(queue, new ImageLoader.ImageCache(){
			//存图片
			@Override
			public void putBitmap(String url, Bitmap bitmap) {
				//存入内存中
				ImageLruCache.getInstance().putLruCache(url, bitmap);
				//存入本地中
				File	cacheDir	= context.getExternalCacheDir();
				File	f	= new File(cacheDir, "images");
				if(!f.exists())
				{
					f.mkdirs();
				}
				try
				{
					// Hashing the URL gives a fixed 32-character file name whatever characters the
					// URL holds, and the same URL always maps to the same file, which getBitmap
					// relies on.
					MessageDigest	md	= MessageDigest.getInstance("MD5");
					md.update(url.getBytes());
					byte[] b = md.digest();
					String fileName = hex(b);
					File ff = new File(f, fileName);
					try {
						if (!ff.exists()) {
							ff.createNewFile();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					try{
					FileOutputStream fout = new FileOutputStream(ff);
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
					fout.close();
					}catch(IOException e){
						
					}
					
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			
			//获取图片：先查内存缓存，没有再查本地文件
			@Override
			public Bitmap getBitmap(String url) {
				

				Bitmap b = null;
				
				// A null or empty URL skips both tiers and returns null.
				if (url != null && !"".equals(url)) {
					 b = ImageLruCache.getInstance().getLruCache(url);
				}
				if (b == null && url != null && !"".equals(url)
						&& Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					File cacheDir = context.getExternalCacheDir();
					File f = new File(cacheDir, "images");
					if (!f.exists()) {
						f.mkdirs();
					}
					try {
						MessageDigest	md = MessageDigest.getInstance("MD5");
						md.update(url.getBytes());
						byte[] bb = md.digest();
						String fileName = hex(bb);
						File ff = new File(f, fileName);
						if(ff.exists()) {
							FileInputStream fin;
							try {
								fin = new FileInputStream(ff);
								b = BitmapFactory.decodeStream(fin);
								fin.close();
								// A bitmap decoded from disk is put back into memory, so the next
								// lookup for this URL skips the file.
								ImageLruCache.getInstance().putLruCache(url, b);
							} catch (IOException e) {
							}
						}
						
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return	b;
			
			}
			
			
		}
		);
	}
	
//	将路径换区成唯一名
	private static String hex(byte[] array) {
	    if (array != null) {
	    	StringBuilder	sb	= new StringBuilder();
	        for (byte b : array)
	        {
	            // Each byte becomes two hex digits, high nibble first; masking with 0x0f handles
	            // negative bytes, so 0xFF (-1) gives high 15 and low 15, written as "FF".
	            int	high	= (b >> 4) & 0x0f;
	            int	low	= b & 0x0f;
	            sb.append(high > 9 ? (char)(high + 'A' - 10) : (char)(high + '0'));
	            sb.append(low > 9 ? (char)(low + 'A' - 10) : (char)(low + '0'));
	        }
	        return sb.toString();
	    }
	    else {
	        return	null;
	    }

	}	
	
	public static MyImageLoader getInstance(Context context){
		if(myLoader==null){
			myLoader = new MyImageLoader(context);
		}
		
		return myLoader;
	}
	
	public static void setImage(NetworkImageView iv, String path){
		iv.setImageUrl(path, loader);
	}
}

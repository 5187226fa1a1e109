/*
 * Lazily created single instance that implements Volley's ImageCache by passing each URL, as the
 * key, straight to the shared ImageLruCache for reads and writes.
 */
package com.pelvetro.driver.utils;

import android.graphics.Bitmap;

import com.volley.toolbox.ImageLoader;

/**
 * volley的自定义缓存
 */
public class MyImageCache implements ImageLoader.ImageCache {
	private static  MyImageCache myImageCache=null;
	private MyImageCache(){
		
	}
	public static MyImageCache getInstance(){
		if (myImageCache==null) {
			myImageCache=new MyImageCache();
		}
		return myImageCache;
	}
	@Override
	public Bitmap getBitmap(String url) {
		Bitmap value = ImageLruCache.getInstance().getLruCache(url);
		return value;
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		ImageLruCache.getInstance().putLruCache(url,  bitmap);
	}

}

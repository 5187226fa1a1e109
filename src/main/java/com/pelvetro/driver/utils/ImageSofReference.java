/*
 * Static map from key to a soft reference of a bitmap, filled with the bitmaps ImageLruCache
 * evicts.
 */
package com.pelvetro.driver.utils;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class ImageSofReference {
	private static Map<Object, SoftReference<Bitmap>> mMap;
	
	static{
		mMap = new HashMap<Object, SoftReference<Bitmap>>();
	}
	
	public static void putSoftReference(Object key,Bitmap value){
		mMap.put(key, new SoftReference<Bitmap>(value));
	}
	
	public static SoftReference<Bitmap> getSoftReference(Object key){
		// Returns null for an unknown key; a found reference may still hold null once the garbage
		// collector has cleared it.
		SoftReference<Bitmap> value = mMap.get(key);
		if(null==value){
			value = null;
		}
		return value;
	}
}

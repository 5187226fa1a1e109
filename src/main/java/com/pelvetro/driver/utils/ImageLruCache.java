/*
 * Process-wide memory cache of bitmaps backed by a soft-reference second tier. Bitmaps the LRU
 * evicts go to ImageSofReference, and a lookup that misses the LRU checks that tier and puts any
 * surviving bitmap back.
 */
package com.pelvetro.driver.utils;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import java.lang.ref.SoftReference;

public class ImageLruCache {
	private static ImageLruCache mCache;
	private static LruCache<Object, Bitmap> mLru;
	
	//设置缓存的最大空间。
	private int maxSize = 1024*1024*10;
	
	private ImageLruCache(){
		mLru = new LruCache<Object, Bitmap>(maxSize) {
			//计算当前图片缓存的大小
			@Override
			protected int sizeOf(Object key, Bitmap value) {
				// Byte size of a bitmap: a 100x100 ARGB_8888 bitmap has 400 row bytes, so it
				// counts as 40,000.
				return value.getRowBytes()* value.getHeight();
			}

			@Override
			protected void entryRemoved(boolean evicted, Object key,
					Bitmap oldValue, Bitmap newValue) {
				// Only capacity evictions go to the soft tier; entries replaced by put or
				// explicitly removed are dropped.
				if(evicted){
					//将移除出去的数据放入到软引用的集合中。
					ImageSofReference.putSoftReference(key, oldValue);
				}
				super.entryRemoved(evicted, key, oldValue, newValue);
			}
		};
	}
	
	public static ImageLruCache getInstance(){
		if(mCache==null){
			mCache = new ImageLruCache();
		}
		return mCache;
	}
	
	public void putLruCache(Object key,Bitmap obj){
		mLru.put(key, obj);
	}
	
	public Bitmap getLruCache(Object key){
		Bitmap bInMap = mLru.get(key);
		/**
		 * 如果在LruCache缓存中没有，就去软引用中寻找
		 * */
		if(null==bInMap){
			//到软引用中去寻找
			SoftReference<Bitmap> value = ImageSofReference.getSoftReference(key);
			if(null!=value){
				bInMap = value.get();
				if(bInMap!=null){
					//重新放入缓存
					mLru.put(key,bInMap);
				}
			}
		}
		return bInMap;
	}
}

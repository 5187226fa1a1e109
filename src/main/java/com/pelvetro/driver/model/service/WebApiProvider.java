/*
 * Sends GET and POST requests through one shared loopj AsyncHttpClient and fills RequestParams
 * from a request object by reflection, much like HttpUtilsProvider. The client is created and
 * configured when the class loads, and every helper reuses it, so its settings apply to all
 * requests. The POST overloads differ in what goes into the body: JSON under "reqJson" only, JSON
 * plus each field, or the fields only.
 */
package com.pelvetro.driver.model.service;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class WebApiProvider {
	
	private static final AsyncHttpClient httpClient = new AsyncHttpClient();

	static {
		// 3 is the retry count and 3000 the timeout; this is set once because the client is final
		// and shared.
		httpClient.setMaxRetriesAndTimeout(3, 3000);		
	}
	
	private static AsyncHttpClient getHttpClient(){
		return httpClient;
	}
	
	protected static final void getRequest(Object requestObj, String url, AsyncHttpResponseHandler resp){
		RequestParams params = getParams();
		setParam(requestObj, params, true);
		AsyncHttpClient httpClient = getHttpClient();
		if(httpClient != null){
			httpClient.get(url, params, resp);			
		}
	}
	
	protected static final void getRequest(String url, AsyncHttpResponseHandler resp){
		AsyncHttpClient httpClient = getHttpClient();
		if(httpClient != null){
			httpClient.get(url, resp);			
		}
	}
	
	/**
	 * Sends only the reqJson body, with no field reflection, and adds a Cookie header when cookies
	 * is non-empty; with null or "" the headers stay null.
	 */
	protected static final void postRequest(String cookies, Object requestObj, String url, AsyncHttpResponseHandler resp){
		RequestParams params = getParams(requestObj);
		AsyncHttpClient httpClient = getHttpClient();
		if(null != httpClient)
		{
			Header[] headers = null;
			if(null != cookies && !"".equals(cookies))
			{
				headers = new Header[]{new BasicHeader("Cookie", cookies)};
			}
			httpClient.post(null, url, headers, params, null, resp);			
		}
	}
	
	protected static final void postRequest(Object requestObj, String url, AsyncHttpResponseHandler resp){
		RequestParams params = getParams(requestObj);
		setParam(requestObj, params, false);
		AsyncHttpClient httpClient = getHttpClient();
		if(httpClient != null){
			httpClient.post(url, params, resp);			
		}
	}
	
	/**
	 * Takes the same arguments as the overload above but with url first, and its body holds only
	 * the reflected fields, with no reqJson entry; swapping the argument order changes what is
	 * sent.
	 */
	protected static final void postRequest(String url, Object requestObj, AsyncHttpResponseHandler resp){
		RequestParams params = getParams();
		setParam(requestObj, params, false);
		AsyncHttpClient httpClient = getHttpClient();
		if(httpClient != null){
			httpClient.post(url, params, resp);			
		}
	}
	
	private static RequestParams getParams(){
		RequestParams params = new RequestParams();
		return params;
	}

	private static RequestParams getParams(Object requestObj){
		RequestParams params = new RequestParams();
		Gson gson = new Gson();
		String json = gson.toJson(requestObj);
		params.put("reqJson", json);
		return params;
	}
	
	private static void setParam(Object requestObj, RequestParams params, boolean isGet){
		if(requestObj!=null){
			Class clazz = requestObj.getClass();
			if(clazz!=null){
				reflect(clazz, params, requestObj, isGet);
			}
		}
	}
	
	/**反射字段对象
	 * 
	 * @param clazz
	 */
	private static final void reflect(Class clazz, RequestParams params
			, Object requestObj, boolean isGet)
	{
		if(clazz!=null && null!=params)
		{
			Field[] fields = clazz.getDeclaredFields();
			for(int i =0; i < fields.length; ++i)
			{
				// 设置访问权限，对于private域需要调用setAccessible
				fields[i].setAccessible(true);
				if(!isList(fields[i]))
				{
					try {
						if(isGet){
							// Values go to put as plain Objects, with no String cast, so
							// non-String fields are still sent here.
							params.put(fields[i].getName(), fields[i].get(requestObj));
						}else{
							String fieldName = fields[i].getName();
							if("imageFile".equals(fieldName) || "file".equals(fieldName)){
								// A non-File value in these fields, or any exception from put, is
								// caught below, and only this field is left out.
								params.put(fields[i].getName(), (File)fields[i].get(requestObj));
							}else{
								params.put(fields[i].getName(), fields[i].get(requestObj));
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// 递归反射
			Class sClass = clazz.getSuperclass();
			if(null != sClass)
			{
				// Climbs the superclasses up to Object, so inherited fields are added after the
				// subclass's own.
				reflect(sClass, params, requestObj,isGet);
			}
		}
	}
	
	private static final boolean isList(Field field)
	{
		boolean ret = false;
		if(null != field)
		{
			String type = field.getType().getName();
			String listName = List.class.getName();
			String arrayListName = ArrayList.class.getName();
			
			// Only fields whose declared type is exactly List or ArrayList are skipped; other
			// collection types are put like any other value.
			if(arrayListName.equals(type) || listName.equals(type))
			{
				ret = true;
			}
		}
		
		return ret;
	}

}

/*
 * Sends GET and POST requests through one shared xUtils HttpUtils client and turns a request
 * object into parameters by reflection. Each helper first calls getHttpApi, then fills
 * RequestParams and hands them, with the callback, to send. For GET, each field becomes a
 * query-string parameter. For POST, the whole object is added as Gson JSON under "reqJson", and
 * then each field is added again as its own body parameter.
 */
package com.pelvetro.driver.model.service;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class HttpUtilsProvider {
	
	private static HttpUtils httpUtils;
	
	/**
	 * Builds the client on the first call with a timeout of 20000 and returns that same instance
	 * afterwards, so every request shares this setup.
	 */
	public static HttpUtils getHttpApi(){
		if(httpUtils==null){
			httpUtils = new HttpUtils();
			httpUtils.configTimeout(20000);
		}
		return httpUtils;
	}
	protected static void getRequest(String url,RequestCallBack<String> callBack){
		getHttpApi();
		if(httpUtils!=null){
			httpUtils.send(HttpRequest.HttpMethod.GET, url, callBack);
		}
	}
	protected static void getRequest(Object requestObj,String url,RequestCallBack<String> callBack){
		getHttpApi();
		RequestParams params = getParams();
		setParam(requestObj, params, true);
		if(httpUtils!=null){
			httpUtils.send(HttpRequest.HttpMethod.GET, url,params,callBack);
		}
	}
	
	protected static void postRequest(Object requestObj, String url, RequestCallBack<String> callBack){
		getHttpApi();
		// The body holds reqJson first, then one entry per field; an object whose only field is
		// name="a" sends reqJson={"name":"a"} and name=a.
		RequestParams params = getParams(requestObj);
		setParam(requestObj, params, false);
		if(httpUtils!=null){
			httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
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
		params.addBodyParameter("reqJson", json);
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
							params.addQueryStringParameter(fields[i].getName(), 
									(String)fields[i].get(requestObj));
						}else{
							// Only fields named exactly imageFile or file are sent as file parts;
							// any other field must hold a String, because another type fails the
							// cast below.
							if("imageFile".equals(fields[i].getName()) 
									|| "file".equals(fields[i].getName())){
								params.addBodyParameter(fields[i].getName(), 
										(File)fields[i].get(requestObj));
							}else{
								params.addBodyParameter(fields[i].getName(), 
										(String)fields[i].get(requestObj));
							}
						}
					} catch (Exception e) {
						// A failed cast or read drops just this field, and the loop goes on with
						// the rest.
						e.printStackTrace();
					}
					
				}
			}
			// 递归反射
			Class sClass = clazz.getSuperclass();
			// The recursion climbs to Object, whose superclass is null, so every ancestor's fields
			// are added after the subclass's own.
			if(null != sClass)
			{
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
			
			// Matching is on the exact type name, so only fields declared as List or ArrayList are
			// skipped; a LinkedList or Set field still reaches the String cast.
			if(arrayListName.equals(type) || listName.equals(type))
			{
				ret = true;
			}
		}
		
		return ret;
	}

}

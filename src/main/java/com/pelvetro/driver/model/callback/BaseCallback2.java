/*
 * Turns async HTTP responses into typed results: a non-empty body that is not an HTML page is
 * parsed as JSON into clazz and handed to the typed onSuccess, while malformed JSON and transport
 * failures reach the String onFailure. HTML and empty bodies dismiss the optional activity's
 * dialog instead of calling either handler.
 */
package com.pelvetro.driver.model.callback;

import android.util.Log;

import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.tools.MyToast;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

import com.google.gson.JsonParseException;

public abstract class BaseCallback2<T> extends AsyncHttpResponseHandler {
	protected Class clazz;
	/**
	 * May be null; it is dismissed only on the HTML-page and empty-body paths.
	 */
	private BaseActivity activity;
	
	protected BaseCallback2(Class clazz, BaseActivity activity) {
		this.clazz = clazz;
		this.activity = activity;
	}

	/** For a request that no screen's loading dialog waits on. */
	protected BaseCallback2(Class clazz) {
		this(clazz, null);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		super.onSuccess(statusCode, headers, responseBody);
		if (responseBody != null && responseBody.length > 0) {
			String json = new String(responseBody);
			Log.e("TAG", "json===================" + json);
			// An HTML page, detected by both tags together, means no handler runs; only a toast is
			// shown.
			if(json.contains("<html>") && json.contains("<head>")){
				//服务器异常
				if (activity != null) {
					activity.dismiss();
				}
				MyToast.shortToast(BaseApplication.getContextObject(),"系统异常!");
			}else{
				T t;
				try {
					t = (T) GsonObjHelper.gson.fromJson(json, clazz);
				} catch (JsonParseException e) {
					// Malformed JSON joins the failure path, with the raw text as the message.
					onFailure(statusCode, headers, json);
					return;
				}
				onSuccess(statusCode, headers, t);
			}
		} else {
			if (activity != null) {
				activity.dismiss();
			}
			Log.e("TAG", "responseBody is NULL");
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		super.onFailure(statusCode, headers, responseBody, error);
		String msg;
		if(responseBody != null && responseBody.length > 0) {
            msg = new String(responseBody);
        }
		else{
			// With no body, the Throwable's message is what subclasses receive.
			msg = error.getMessage();
		}
			
		Log.e("TAG", "msg======" + msg);
		onFailure(statusCode, headers, msg);
	}

	public abstract void onFailure(int statusCode, Header[] headers, String msg);

	public abstract void onSuccess(int statusCode, Header[] headers, T result);
}

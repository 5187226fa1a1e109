/*
 * Static helpers that build an Android Toast and show it at once, with either short or long
 * duration.
 */
package com.pelvetro.driver.tools;

import android.content.Context;
import android.widget.Toast;

public class MyToast {
	
	public static void shortToast(Context context,String message){
		Toast.makeText(context, message,Toast.LENGTH_SHORT).show();
	}
	public static void longToast(Context context,String message){
		Toast.makeText(context, message,Toast.LENGTH_LONG).show();
	}

}

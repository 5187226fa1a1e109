/*
 * Holds input validators built on regular expressions, and two blocking HTTP GET helpers that use
 * the Apache HttpClient. Each validator compiles its pattern on every call and returns false when
 * matching throws, such as on a null input. The download helpers shut down the client in finally
 * and return null on a non-200 status or an I/O error, so callers must check for null and run them
 * off the UI thread.
 */
package com.pelvetro.driver.tools;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class Utils {
	
	/**
	 * 判断用户名是否合法
	 * @param telphone
	 * @return
	 */
	public static boolean isAccount(String telphone){
		boolean b = false;
		try {
			// Requires a letter or comma first, then 3 to 11 letters, digits or underscores, for 4
			// to 12 characters in total.
			Pattern regaccount = Pattern.compile("^[a-z,A-Z][a-zA-Z0-9_]{3,11}$");
			Matcher matcher = regaccount.matcher(telphone);
			b = matcher.matches();
		} catch (Exception localException) {
		}
		return b;
	}
	/**
	 * 判断是否为合法的车牌号
	 * @param licenseNumber
	 * @return
	 */
	public static boolean isLicenseNumber(String licenseNumber){
		boolean b = false;
		try {
			// matches() requires the whole input to fit, so only 7 or 8 characters pass: one CJK
			// character, an uppercase letter, an optional dash or dot, then five uppercase letters
			// or digits.
			Pattern regLicenseNumber= Pattern.compile("^[\u4E00-\u9FA5][A-Z][-.]?[A-Z0-9]{5}");
			Matcher matcher = regLicenseNumber.matcher(licenseNumber);
			b = matcher.matches();
		} catch (Exception localException) {
		}
		return b;
	};
	/**
	 * 判断是否为合法的姓名
	 * @param name
	 * @return
	 */
	public static boolean isName(String name){
		boolean b = false;
		try {
			Pattern regLicenseNumber= Pattern.compile("^([A-Za-z]|[\u4E00-\u9FA5])+$");
			Matcher matcher = regLicenseNumber.matcher(name);
			b = matcher.matches();
		} catch (Exception localException) {
		}
		return b;
	}
	/**
	 * 判断车辆尺寸是否合法
	 * @param carSize
	 * @return
	 */
	public static boolean isCarSize(String carSize){
		boolean b = false;
		try {
			// Requires a digit followed by 4 to 100 digits, dots or asterisks; for example,
			// 4200*1800*2000 passes.
			Pattern regCarSize= Pattern.compile("^[0-9][0-9.*]{4,100}$");
			Matcher matcher = regCarSize.matcher(carSize);
			b = matcher.matches();
		} catch (Exception localException) {
		}
		return b;
	}
	
	/**
	 * 判断电话号码是否合法
	 * @param telphone
	 * @return
	 */
	public static boolean isPhone(String telphone){
		boolean b = false;
		try {
			// Requires eleven digits, starting with 1, with a second digit of 3, 4, 5, 7 or 8.
			Pattern regPhone = Pattern.compile("^[1][34578][0-9]{9}$");
			Matcher matcher = regPhone.matcher(telphone);
			b = matcher.matches();
		} catch (Exception localException) {
		}
		return b;
	}
	
	/**
	 * 判断密码是否合法
	 * @param password
	 * @return
	 */
	public static boolean isPassword(String password){
		boolean b = false;
		try {
			// Requires a letter, digit or comma first, then 5 to 19 letters, digits or
			// underscores, for 6 to 20 characters.
			Pattern regpwd= Pattern.compile("^[a-z,A-Z,0-9][a-zA-Z0-9_]{5,19}$");
			Matcher matcher = regpwd.matcher(password);
			b = matcher.matches();
		} catch (Exception localException) {
		}
		return b;
	};
	
	/**
	 * 下载接口返回数据并转化成String
	 * @param url
	 * @return
	 */
	public static String getString(String url){
		HttpClient httpClient = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);  
	    
	    try { 
			HttpResponse httpResponse = httpClient.execute(httpGet);
			if (HttpStatus.SC_OK == httpResponse.getStatusLine().getStatusCode()) {	
				HttpEntity httpEntity = httpResponse.getEntity();
				// 实体内容只能读取一次
				String result = EntityUtils.toString(httpEntity);
				Log.e("TAG", "EntityUtils.toString(httpEntity)===="+result);
				return result;
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}finally {  
            // Each call creates its own client, and shutting it down here releases its connections
            // whichever path is taken.
            httpClient.getConnectionManager().shutdown();  
        }
	    return null;
	}
	/**
	 * 下载接口返回的文件
	 * @param url
	 * @return
	 */
	public static File getFile(String url){
		HttpClient client=new DefaultHttpClient();
		HttpGet request=new HttpGet(url);
		InputStream inputStream=null;
		BufferedOutputStream outStream=null;
		try {
			HttpResponse response=client.execute(request);
			if(HttpStatus.SC_OK==response.getStatusLine().getStatusCode()){
				HttpEntity entity=response.getEntity();
				inputStream=entity.getContent();
				// Saves into a download folder under the external storage root, and always uses
				// the same file name, so each download overwrites the previous one.
				String mSavePath=Environment.getExternalStorageDirectory()+"/"+"download";
				File file=new File(mSavePath);
				if (!file.exists()) {
					file.mkdir();
				}
				File apkFile=new File(file , "chezhu.apk");
				outStream=new BufferedOutputStream(new FileOutputStream(apkFile));
				byte [] buffer=new byte[1024];
				int len=0;
				while ((len=inputStream.read(buffer))!=-1) {
					outStream.write(buffer, 0, len);
					outStream.flush();  
	            }
				// The finally block closes both streams before this return reaches the caller, so
				// the file is complete when the caller receives it.
				return apkFile;
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally {
			if (outStream != null) {
                try {  
                	outStream.close();  
                } catch (IOException e) {  
                    e.printStackTrace();  
                }    
            }
			if (inputStream != null) {
                try {  
                	inputStream.close();  
                } catch (IOException e) {  
                    e.printStackTrace();  
                }    
            }
			 client.getConnectionManager().shutdown();  
		}
		return null;
	}
	
	
}

/*
 * Holds static screen-mode strings shared across the app and builds request headers. setHeader
 * fills a header with the caller's token, aliases, pin, serial and uuid, then adds the OS release,
 * brand, model, app version, the first province and city from a bundled XML asset, and a device id
 * derived from telephony and settings values. getPhone reads the stored user profile and decrypts
 * its user code into a phone number.
 */
package com.pelvetro.driver.global;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.telephony.TelephonyManager;

import com.pelvetro.driver.model.CityModel;
import com.pelvetro.driver.model.ProvinceModel;
import com.pelvetro.driver.util.AreaXmlHandler;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.responsedto.personal.UserinfoResponseDto;
import com.pelvetro.driver.tools.AESUtil;
import com.pelvetro.driver.tools.FileUtils;

import java.io.InputStream;
import java.util.List;
import java.util.UUID;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class UserInfor {
	public static String vehicleMode;// 车辆模式

	public static String city;// 城市
	/**
	 * 1--全部 2--待我确认 3--待货主确认 4--当前订单 5--历史订单
	 */
	public static String OrdersMode;// 查询订单模式
	/**
	 * 查询推荐货源中发布过货源，并未接单模式 0竞价模式 1询价模式 2无车辆模式
	 */
	public static String vehicleRelMode;
	public static String vehicleOrdersMode;

	/**设置请求报头
	 * @param activity
	 * @param accessToken
	 * @param busAlias
	 * @param pin
	 * @param sn
	 * @param subAlias
	 * @param uuid
	 * @return
	 */
	public static RequestDto.RequestHeaderDto setHeader(Activity activity, String accessToken, String busAlias, String pin, Long sn,
			String subAlias, String uuid) {
		PackageManager manager = activity.getPackageManager();
		RequestDto.RequestHeaderDto requestHeaderDto = new RequestDto().new RequestHeaderDto();
		// Every failure, whether a missing package, an unreadable asset or a telephony call that
		// throws, is printed and swallowed. The header is still returned with the fields set
		// before the failure, so later ones such as the client id may be absent.
		try {
			// 取程序版本号
			PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
			String appVersionName = info.versionName;
			// 设置accessToken
			if (accessToken != null) {
				requestHeaderDto.setAccessToken(accessToken);
			}
			// 设置busAlias
			requestHeaderDto.setBusAlias(busAlias);
			// 设置osVer
			requestHeaderDto.setOsVer(android.os.Build.VERSION.RELEASE);
			// 设置Pin
			requestHeaderDto.setPin(pin);
			// 设置Sn
			if (sn != null) {
				requestHeaderDto.setSn(sn);
			}
			// 设置subAlias
			requestHeaderDto.setSubAlias(subAlias);
			// 设置clientVer
			requestHeaderDto.setClientVer("车主端" + appVersionName);

			// 设置brand
			requestHeaderDto.setBrand(android.os.Build.BRAND);
			// 设置model
			requestHeaderDto.setModel(android.os.Build.MODEL);
			// 设置Uuid
			if (uuid != null) {
				requestHeaderDto.setUuid(uuid);
			}
			// 设置 区域省市
			AssetManager assetManager = activity.getAssets();
			InputStream inputStream = assetManager.open("channerl_data.xml");
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			AreaXmlHandler handler = new AreaXmlHandler();
			parser.parse(inputStream, handler);
			inputStream.close();
			List<ProvinceModel> list = handler.getProvinces();
			if (list != null && !list.isEmpty()) {
				// 设置省份名称
				requestHeaderDto.setChannerlName(list.get(0).getName());
				List<CityModel> list2 = list.get(0).getCityList();
				if (list2 != null && !list2.isEmpty()) {
					// 设置 城市名称
					requestHeaderDto.setChannerlType(list2.get(0).getName());
				}
			}
			TelephonyManager tm = (TelephonyManager) activity.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
			// Prefixing with an empty string turns a null result into the text "null" instead of
			// throwing.
			String tmDevice = "" + tm.getDeviceId();
			String tmSerial = "" + tm.getSimSerialNumber();
			String androidid = "" + android.provider.Settings.Secure.getString(activity.getContentResolver(),
					android.provider.Settings.Secure.ANDROID_ID);
			// The high 64 bits are the sign-extended android id hash. The low 64 bits put the
			// device id hash in the top 32 and the SIM serial hash in the bottom 32; the
			// 0xffffffffL mask stops a negative serial hash such as -1 from filling the upper
			// half, leaving just 0x00000000ffffffff.
			UUID deviceUuid = new UUID(androidid.hashCode(), ((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
			String deviceId = deviceUuid.toString();
			// 设置 设备Id
			requestHeaderDto.setClientId(deviceId);

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return requestHeaderDto;
	}
	/*
	*获取本地存储的手机号
	 */
	public static String getPhone(Context activity){
		UserinfoResponseDto userinfo=(UserinfoResponseDto) FileUtils.getObject(activity,
				AppConstants.USERINFO);
		String phone=null;
		// Returns null when no profile is stored, when its role info is null, or when decryption
		// throws; otherwise it decrypts the user code using the PHONE constant as the key.
		if (userinfo!=null&&!"".equals(userinfo)){
			if (userinfo.getRetBodyDto().getRoleInfo()!=null&&!"".equals(userinfo.getRetBodyDto().getRoleInfo())){
				String userCoder=userinfo.getRetBodyDto().getUserInfo().getUserCode();//手机号
				try {
					phone=AESUtil.decrypt(AppConstants.PHONE, userCoder);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return phone;
	}
}

/*
 * Static helpers for the driver screens: relative time labels, number and money formatting, regex
 * checks on phone, plate, ID card and password input, and small view helpers such as brief
 * disabling and text highlighting. isFastClick and isRequestIntervalElapsed keep static
 * timestamps, so each answer depends on the previous call. One Picasso Transformation is built
 * once and shared.
 */
package com.pelvetro.driver.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.widget.rounded.TransformationBuilder;
import com.squareup.picasso.Transformation;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

	/**
	 * Both strings must be "yyyy-MM-dd HH:mm:ss". A null or empty time gives "", and any parse or
	 * substring exception is printed and also gives "". Times more than 30 minutes after now get a
	 * calendar-style label; all others get a minute count.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatRelativeTime(Context context, String time, String now) {
		String dateStr = "";
		try {
			if (time != null && !"".equals(time)) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				/**
				 * 将时间转换成年月日时分秒
				 */
				Date orderDate = sdf.parse(time);
				Calendar orderCalendar = Calendar.getInstance();
				orderCalendar.setTime(orderDate);

				SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date nowTime = sdf2.parse(now);
				Calendar nowCalendar = Calendar.getInstance();
				nowCalendar.setTime(nowTime);
				// Shifting now by 30 minutes makes the comparison below a test for "more than 30
				// minutes ahead". Each branch undoes the shift before using nowCalendar.
				nowCalendar.add(Calendar.MINUTE, 30);
				/**
				 * 若任务时间大于当前时间30分钟以上
				 */
				if (orderCalendar.compareTo(nowCalendar) != -1 && orderCalendar.compareTo(nowCalendar) != 0) {
					nowCalendar.add(Calendar.MINUTE, -30);
					if (orderCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)) {
						if (orderCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH)) {
							if (orderCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH)) {
								// Label text is cut from the now string: substring(11, 16) is
								// "HH:mm". After 12 the hour is rebuilt, so 14:05 becomes the
								// afternoon prefix plus "2:05".
								if (nowCalendar.get(Calendar.HOUR_OF_DAY) < 12) {
									dateStr = "上午" + now.substring(11, 16);
								} else if (nowCalendar.get(Calendar.HOUR_OF_DAY) == 12) {
									dateStr = "下午" + now.substring(11, 16);
								} else {
									dateStr = "下午" + String.valueOf(nowCalendar.get(Calendar.HOUR_OF_DAY) - 12) + now.substring(13, 16);
								}
							} else {
								if (orderCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH) + 1) {
									dateStr = "昨天" + now.substring(11, 16);
								} else if(orderCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH) + 2) {
									dateStr = "前天" + now.substring(11, 16);
								}else{
									dateStr = now.substring(5, 16);
								}
							}
						} else {
							// When the months differ, now is moved forward one day and then one
							// more day, comparing month and day each time. This catches order days
							// that cross a month boundary, which the day-of-month arithmetic above
							// cannot.
							nowCalendar.add(Calendar.DAY_OF_MONTH, 1);
							if (orderCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH)
									&& orderCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH)) {
								dateStr = "昨天" + now.substring(11, 16);
							} else {
								nowCalendar.add(Calendar.DAY_OF_MONTH, 1);
								if (orderCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH)
										&& orderCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH)) {
									dateStr = "前天" + now.substring(11, 16);
								}else{
									dateStr = now.substring(5, 16);
								}
							}
						}
					} else {
						// In a different year the label is the first 16 characters of now,
						// "yyyy-MM-dd HH:mm".
						dateStr = now.substring(0, 16);
					}
				} else {
					// Undoes the shift so diff is measured from now itself. Up to one minute
					// ahead, or any time already past (negative diff), gives text_just. Otherwise
					// whole minutes are shown: 10 min 30 s ahead is 630000 / 60000 = 10.
					nowCalendar.add(Calendar.MINUTE, -30);
					/**
					 * 否则按与当前时间相差的分钟数显示
					 */
					long diff = orderCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis();
					if (diff <= 60000) {
						dateStr = context.getResources().getString(R.string.text_just);
					} else {
						dateStr = diff / 60000 + context.getResources().getString(R.string.text_minute);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dateStr;
	}

	/**
	 * @param date
	 * @param pattern
	 * @return string
	 */
	public static String formatNumber(double date, String pattern) {
		DecimalFormat format = new DecimalFormat(pattern);
		return format.format(date);
	}

	/**
	 * Going through the String form keeps the short decimal that String.valueOf prints, and
	 * toPlainString removes exponent notation: 1.0E7 gives "10000000". A null argument becomes
	 * "null" and throws NumberFormatException.
	 */
	public static String doubleToPlainString(Double d) {
		String b = String.valueOf(d);
		BigDecimal bd = new BigDecimal(b);
		return bd.toPlainString();
	}

	/**
	 * Formats to two decimals, then drops ".00" or a single trailing zero: 10 → "10.00" → "10",
	 * 2.5 → "2.50" → "2.5", and 3.14 stays. DecimalFormat accepts only Number objects, so other
	 * types throw IllegalArgumentException.
	 */
	public static String formatMoney(Object o) {
		if (o == null) {
			return "";
		} else {
			String rst = String.valueOf(new DecimalFormat("0.00").format(o));
			if (rst.trim().endsWith(".00")) {
				rst = rst.split("\\.")[0];
			} else if (rst.trim().endsWith("0")) {
				rst = rst.substring(0, rst.length() - 1);
			}
			return rst;
		}

	}

	/**
	 * Only a trailing ".0" is dropped: 10.0 gives "10", while 10.05 stays as it is.
	 */
	public static String toCleanString(Object o) {
		if (o == null) {
			return "";
		} else {
			String rst = String.valueOf(o);
			if (rst.trim().endsWith(".0")) {
				rst = rst.split("\\.")[0];
			}
			return rst;
		}

	}

	/**
	 * @param douber
	 * @param pattern
	 * @return string
	 */
	public static String formatNumberString(String douber, String pattern) {
		// A null input returns the pattern string itself. Non-numeric text throws
		// NumberFormatException.
		if (douber != null) {
			DecimalFormat format = new DecimalFormat(pattern);
			return format.format(Double.valueOf(douber));
		}
		return pattern;
	}

	/**
	 * 判断输入的是否为手机号
	 * @param mobiles
	 * @return
	 */
	public static boolean isMobile(String mobiles) {
		// Exactly 11 digits starting with 1. A null input makes matcher throw, which gives false.
		try {
			Pattern p = Pattern.compile("^[1][0-9]{10}$");
			Matcher m = p.matcher(mobiles);
			return m.matches();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 判断输入的是否为电话号
	 *
	 * @param str
	 * @return
	 */
	public static boolean isLandline(String str) {
		try {
			// Accepts a 0-led 3-digit area code with an 8-digit number, or a 4-digit code with a
			// 7-digit number. The code may be wrapped in parentheses, and one hyphen may follow
			// it.
			Pattern p = Pattern.compile("^(^0\\d{2}-?\\d{8}$)|(^0\\d{3}-?\\d{7}$)|(^\\(0\\d{2}\\)-?\\d{8}$)|(^\\(0\\d{3}\\)-?\\d{7}$)$");
			Matcher m2 = p.matcher(str);
			return m2.matches();
		} catch (Exception e) {
			return false;
		}
	}

	public static void dialPhone(Context ctx, String phoneNumber) {
		Intent intent = new Intent();
		// ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
		intent.setAction("android.intent.action.DIAL");
		Uri data = Uri.parse("tel:" + phoneNumber);
		intent.setData(data);
		ctx.startActivity(intent);
	}

	/**
	 * 暂时将控件置为disable 1500ms
	 * @param view
	 */
	public static void disableViewBriefly(final View view) {
		view.setEnabled(false);
		// new Handler() binds to the calling thread's Looper, so call this from a thread that has
		// one, such as the UI thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				view.setEnabled(true);
			}
		}, 1500);
	}

	/**
	 * 暂时将控件置为disable
	 * @param view
	 * @param delayMs 延迟时间
	 */
	public static void disableViewFor(final View view,long delayMs) {
		view.setEnabled(false);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				view.setEnabled(true);
			}
		}, delayMs);
	}

	public static void highlightText(TextView txtView,String source,String targetString,int color){
		SpannableString sp = new SpannableString(source);
		// Only the first occurrence is coloured. targetString must occur in source, otherwise
		// indexOf gives -1 and setSpan throws.
		int start = source.indexOf(targetString);
		sp.setSpan(new ForegroundColorSpan(color), start, start+targetString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		txtView.setText(sp);

	}

	private static long lastClickTime;
	/**
	 * Returns true within 1000 ms of the last accepted click. Rejected clicks do not move
	 * lastClickTime, so with clicks at 0, 400 and 1100 ms, the second is fast and the third is
	 * accepted. The timestamp is shared by every caller.
	 */
	public static boolean isFastClick() {
		boolean flag = true;
		long currentClickTime = System.currentTimeMillis();
		long timeInterval = currentClickTime - lastClickTime;
		if (0 < timeInterval && timeInterval < 1000) {
			return flag;
		}
		lastClickTime = currentClickTime;
		return false;
	}

	public static boolean checkNotEmpty(Context ctx,EditText e,int errorMsgId) {
		if(e==null){
			return true;//没有这个控件，自动返回true
		}
		// Only a truly empty field fails; a field holding just spaces passes.
		if (e.getText().toString().isEmpty()) {
			ToastUtils.showLongToastRes(ctx,errorMsgId);
			return false;
		}
		return true;
	}

	/**
	 * 输入是否为字母或汉字
	 *
	 * @param str
	 * @return
	 */
	public static boolean isLetters(String str) {
		try {
			// One or more ASCII letters or CJK ideographs in U+4E00–U+9FA5. Digits and spaces
			// fail.
			Pattern p = Pattern.compile("^([A-Za-z]|[\u4E00-\u9FA5])+$");
			Matcher m = p.matcher(str);
			return m.matches();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 输入是否为车牌号
	 *
	 * @param str
	 * @return
	 */
	public static boolean isPlateNumber(String str) {
		try {
			// One CJK character, one uppercase letter, an optional '-' or '.', then five uppercase
			// letters or digits. Lowercase input fails.
			Pattern p = Pattern.compile("^[\u4E00-\u9FA5][A-Z][-.]?[A-Z0-9]{5}");
			Matcher m = p.matcher(str);
			return m.matches();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 输入用户名和密码是否合法
	 *
	 * @param str
	 * @return
	 */
	public static boolean isValidPassword(String str) {
		try {
			if(str!=null){
				// 6 to 20 characters in all: one leading character from the first class, then 5 to
				// 19 letters, digits or underscores. Null gives false.
				Pattern p = Pattern.compile("^[a-z,A-Z,0-9][a-zA-Z0-9_]{5,19}$");
				Matcher m = p.matcher(str);
				return m.matches();
			}

		} catch (Exception e) {
			return false;
		}
		return false;
	}

	/**
	 * Removes every "+86", hyphen and space, so "+86 12-34" gives "1234". A null input throws.
	 */
	public static String stripPhoneFormat(String dirtyPhoneNum){
		String strippedNum = dirtyPhoneNum;
		if(dirtyPhoneNum.indexOf("+86")!=-1){
			strippedNum = strippedNum.replace("+86", "");
		}
		if(dirtyPhoneNum.indexOf("-")!=-1){
			strippedNum = strippedNum.replace("-", "");
		}
		if(dirtyPhoneNum.indexOf(" ")!=-1){
			strippedNum = strippedNum.replace(" ", "");
		}

		return strippedNum;
	}

	/**
	 * 判断输入的是否为身份证号
	 *
	 * @param str
	 * @return
	 */
	public static boolean isIdCard(String str){
		boolean result = false;
		try {
			// Only 18-character input is tested: a region part not starting with 0, a year part
			// not starting with 0, a month, a day, three digits and a final digit or x/X. The
			// check digit is not verified. A null input is caught and gives false.
			if(str.length()==18){
				Pattern p = Pattern.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|x|X)$");
				Matcher m = p.matcher(str);
				result = m.matches();
			}
		} catch (Exception e) {
		}
		return result;


	}

	/**
	 * True only when province equals one of the four municipality string resources.
	 */
	public static boolean isMunicipality(Context ctx,String province) {
		if (province == null || "".equals(province)) {
			return false;
		} else if (province.equals(ctx.getString(R.string.txt_beijing))) {
			return true;
		} else if (province.equals(ctx.getString(R.string.txt_shanghai))) {
			return true;
		} else if (province.equals(ctx.getString(R.string.txt_tianjin))) {
			return true;
		} else if (province.equals(ctx.getString(R.string.txt_chongqing))) {
			return true;
		}
		return false;
	}

	private static Transformation roundTransform;

	/**
	 * Built on the first call and then shared by every caller.
	 */
	public static Transformation getRoundTransform() {
		if (roundTransform == null) {
			roundTransform = new TransformationBuilder().borderColor(R.color.border_color).borderWidthDp(0.3f).cornerRadiusDp(5.0f).oval(false).build();
		}
		return roundTransform;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static boolean hasHoneycomb() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	 /**
	  * 检查最后一次请求时间，距上次请求已超过5秒时返回true
	  * @return
	  */
	 private static long lastRequestTime;
	 /**
	  * Every call records its time, even a rejected one, so calls at 0 s, 3 s and 7 s give true,
	  * false, false. The last call came only 4 s after the one before it.
	  */
	 public static boolean isRequestIntervalElapsed(){
		 long newRequestTime = System.currentTimeMillis();
		boolean result = newRequestTime - lastRequestTime >= 5000 ? true : false;
		lastRequestTime = newRequestTime;
		return result;
	 }

	/**
	 * A weight or volume for display: two decimals at most, trailing zeros dropped (10.00 gives
	 * "10", 2.50 gives "2.5"); null gives "".
	 */
	public static String formatValue(Number value) {
		return formatMoney(value);
	}

	/** The upper end of a weight or volume range, shown like formatValue. */
	public static String formatMaxValue(Number value) {
		return formatMoney(value);
	}

	/**
	 * Puts a white single-line label (16 sp) into a title bar's right-hand area, the older
	 * screens' title actions such as the service number or commit.
	 */
	public static void addTitleText(Context context, int textId, LinearLayout titleState) {
		TextView label = new TextView(context);
		label.setText(textId);
		label.setTextSize(16);
		label.setSingleLine();
		label.setTextColor(context.getResources().getColor(R.color.color_custom_title_white));
		titleState.addView(label);
	}

	/** A vehicle length in metres as text; 0 means no length was asked for. */
	public static String formatLength(int length) {
		return String.valueOf(length);
	}

	/** A "yyyy-MM-dd HH:mm:ss" time (or a Date) shown to the minute; null gives "". */
	public static String formatDateTime(Object time) {
		if (time == null) {
			return "";
		}
		// A Date is first formatted to the full pattern, so both kinds are cut to 16 characters,
		// "yyyy-MM-dd HH:mm". Shorter strings come back unchanged.
		String text = time instanceof Date ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) time) : String.valueOf(time);
		return text.length() >= 16 ? text.substring(0, 16) : text;
	}

}

/*
 * ListView adapter for map search results, where each row shows a numbered name, the address, the
 * distance and buttons for navigation and phone. The result list is static, so every instance and
 * the static getters read whatever list the most recent constructor stored. The navigation button
 * converts the constructor's start coordinates and the row's location, then launches Baidu
 * navigation, which opens BNavigatorAct. The phone button stores the row's number in strUrl and
 * opens a PhoneDialog. itemsOnClick then reads strUrl and dialog, so it works only after a phone
 * button has been tapped.
 */
package com.pelvetro.driver.ui.map;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.Gps;
import com.pelvetro.driver.model.MapData;
import com.pelvetro.driver.tools.PositionUtil;
import com.pelvetro.driver.widget.dialog.PhoneDialog;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.BaiduNaviManager;

import java.util.ArrayList;
import java.util.List;
import com.pelvetro.driver.presentation.ui.subject.BNavigatorAct;

/**
 * 位置查询显示自定义ListView
 */

public class MapSearchAdapter extends BaseAdapter {

	private Context context;
	/**数据*/
	private static List<MapData> list = new ArrayList<MapData>();

	/**
	 * Phone string of the last tapped row, written by the row's phone listener and read by
	 * itemsOnClick when dialing.
	 */
	private String strUrl;

	/**重复使用的控件*/
	private final class MyMapHolder {
		TextView tv_search_name;
		TextView tv_search_address;
		TextView tv_search_distance;
		LinearLayout layout_search_Navigation;
		LinearLayout layout_search_telPhone;
		TextView tv_telephone;
		ImageView img_telephone;
	}

	private int id;
	private AlertDialog dialog;
	private String name;
	private static double lat;
	private static double lon;

	/**
	 * Start point of every route; converted with PositionUtil.bd09_To_Gcj02 at click time.
	 */
	private double Latitude,Longitude;
	private String city,enNode,stNode;//城市，终点，起点

	/**
	 * Replaces the static list shared by all instances rather than keeping a per-instance copy.
	 */
	public MapSearchAdapter(Context context,List<MapData> objects,
							String city,String stNode,String enNode,double Latitude,double Longitude){//自定义Adapter的构造函数

		MapSearchAdapter.list = objects;
		this.context = context;
		this.city = city;
		this.enNode = enNode;
		this.stNode = stNode;
		this.Latitude = Latitude;
		this.Longitude = Longitude;
	}


	/**ListView调用的方法*/

	@Override
	public final int getCount() {
		return list.size();//取得ListView的列表项长度
	}

	@Override
	public final Object getItem(int position) {
		return list.get(position);//取得ListView的列表项
	}

	@Override
	public final long getItemId(int position) {
		return position;//取得ListView的列表项的ID
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		// 初始化Holder对象，使用组件缓存。
		MyMapHolder myHolder = null;
		// A new row inflates the layout and caches its views in a holder; a recycled row reuses
		// the holder stored in its tag.
		if (convertView == null) {
			myHolder = new MyMapHolder();
			// 声明LayoutInflater对象
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// 加载指定的布局
			convertView = inflater.inflate(R.layout.listview_map_search_item, null);
			// 设置到tag中去
			convertView.setTag(myHolder);

			// 让控件得到实现
			myHolder.tv_search_name = (TextView)convertView.findViewById(R.id.tv_search_name);
			myHolder.tv_search_address = (TextView)convertView.findViewById(R.id.tv_search_address);
			myHolder.tv_search_distance = (TextView)convertView.findViewById(R.id.tv_search_distance);
			myHolder.layout_search_Navigation = (LinearLayout) convertView.findViewById(R.id.layout_search_Navigation);
			myHolder.layout_search_telPhone = (LinearLayout) convertView.findViewById(R.id.layout_search_telPhone);
			myHolder.tv_telephone = (TextView) convertView.findViewById(R.id.tv_telephone);
			myHolder.img_telephone = (ImageView) convertView.findViewById(R.id.img_telephone);

		} else {
			myHolder = (MyMapHolder) convertView.getTag();
		}

		// 设置值到ListView

		final LatLng location = list.get(position).getLocation();
		lat = location.latitude;
		lon = location.longitude;
		name = list.get(position).getName();
		// Rows are numbered from 1, so position 0 shows "1." before the name.
		myHolder.tv_search_name.setText((position+1)+"."+name);
		myHolder.tv_search_address.setText(list.get(position).getAddress());
		int distance =list.get(position).getDistance();
		// Below 5000 the value is shown as is, e.g. 4999 gives "4999米".
		if(distance<5000){
			String strDistance = String.valueOf(distance);
			myHolder.tv_search_distance.setText(String.valueOf(strDistance)
					+ "米");
		}else{
			// Integer division truncates, so 12345 gives "12公里" and 5000 gives "5公里".
			String strDistance = String.valueOf(distance/1000);
			myHolder.tv_search_distance.setText(String.valueOf(strDistance)
					+ "公里");
		}
		//导航点击跳转导航
		myHolder.layout_search_Navigation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The end point comes from the final location captured for this row, so each row's
				// listener navigates to its own result.
				Gps gStGps = PositionUtil.bd09_To_Gcj02(Latitude, Longitude);
				Gps gEnGps = PositionUtil.bd09_To_Gcj02(location.latitude, location.longitude);
				// When navigation can start, the SDK passes a Bundle to onJumpToNavigator, which
				// forwards it unchanged to BNavigatorAct.
				BaiduNaviManager.getInstance().launchNavigator((Activity)context,
						gStGps.getWgLat(), gStGps.getWgLon(), stNode,
						gEnGps.getWgLat(), gEnGps.getWgLon(), list.get(position).getName(),
						2, true,1,
						new BaiduNaviManager.OnStartNavigationListener() {

							@Override
							public void onJumpToNavigator(Bundle configParams) {
								Intent intent = new Intent(context, BNavigatorAct.class);
								intent.putExtras(configParams);
								context.startActivity(intent);
							}

							@Override
							public void onJumpToDownloader() {

							}
						});
			}
		});
		String telPhone = list.get(position).getTelphone();
		if(telPhone.length()>0&&telPhone!=""){
			myHolder.tv_telephone.setTextColor(Color.rgb(50, 50, 50));
			myHolder.img_telephone.setImageResource(R.drawable.ic_map_telephone);
			// Clickability is set in both branches because a recycled row may still carry the
			// other row's state.
			myHolder.layout_search_telPhone.setClickable(true);
			//联系电话的点击事件
			myHolder.layout_search_telPhone.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					strUrl = (list.get(position).getTelphone());

					if(strUrl!=null ){//显示的电话号码

						// Only the first comma-separated number is offered, e.g. "111,222" shows
						// "111".
						String[] items = (new StringBuilder(strUrl)+"").split("\\,");

						//自定义AlertDialog
						dialog = PhoneDialog.getInstance().getAlertDialog(
								context, itemsOnClick, items[0]);

					}

				}
			});
		}else{
			myHolder.tv_telephone.setTextColor(context.getResources().getColor(R.color.black));
			myHolder.img_telephone.setImageResource(R.drawable.ic_map_telphone_gary);
			myHolder.layout_search_telPhone.setClickable(false);
		}
		return convertView;
	}


	/**为弹出菜单设置监听*/
	private View.OnClickListener itemsOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Button ids from the dialog decide the action; any other id does nothing.
			id = v.getId();
			if(R.id.btn_cancel==id){
				dialog.dismiss();
			}else if(R.id.btn_dial==id){

				if(strUrl!=null){//显示的电话号码

					// The call is placed directly with ACTION_CALL, which requires the CALL_PHONE
					// permission, to the first comma-separated number.
					Intent intent = new Intent(Intent.ACTION_CALL,
							Uri.parse("tel:" + strUrl.split("\\,")[0]));
					context.startActivity(intent);
				}

			}

		}
	};

	/**
	 * 获得纬度
	 */
	public static double getLat(){
		// Reads the first element of the static list; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		LatLng location = list.get(0).getLocation();
		return location.latitude;
	}

	/**
	 * 获得经度
	 */
	public static double getLon(){
		LatLng location = list.get(0).getLocation();

		return location.longitude;
	}

	/**
	 * 获得终点位置
	 */
	public static String getEnNode(){
		// Returns the first result's name, from the same shared list as getLat and getLon.
		return list.get(0).getName();
	}

}

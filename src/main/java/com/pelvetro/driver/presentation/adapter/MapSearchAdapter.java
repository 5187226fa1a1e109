/*
 * Shows map search results as list rows, each with name, address, distance and phone, and lets a
 * row start phone dialing or Baidu route planning. The result list is static: each constructor
 * call replaces it, and the static firstLatitude, firstLongitude and firstName read from it, so
 * all instances and those accessors see the most recently constructed list. getView binds each row
 * and attaches per-row listeners. A phone tap stores the number and opens a dialog whose buttons
 * go through callClickListener. A navigation tap plans a route from the start point given at
 * construction.
 */
package com.pelvetro.driver.presentation.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.model.MapData;
import com.pelvetro.driver.global.NaviHelper;
import com.pelvetro.driver.presentation.ui.subject.PoiSearchListAct;
import com.pelvetro.driver.widget.dialog.PhoneDialog;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;

import java.util.ArrayList;
import java.util.List;

public class MapSearchAdapter extends BaseAdapter{

	private PoiSearchListAct activity;
	private static List<MapData> searchResults = new ArrayList<MapData>();
	private NavigateClickListener navigateListener;
	private AlertDialog callDialog;
	private int clickedId;
	private static double latitude;
	private static double longitude;
	private String poiName;
	private String phone;
	private String keyword;
	private String city;
	private String startAddress;
	private double startLongitude;
	private double startLatitude;

	/**
	 * Dismisses callDialog, so it relies on a phone-row tap having already created that dialog;
	 * the dial button calls back into the activity before dismissing.
	 */
	private View.OnClickListener callClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			clickedId = v.getId();
			if(R.id.btn_cancel == clickedId)
				callDialog.dismiss();
			else if(R.id.btn_dial == clickedId){
				activity.callPhone();
				callDialog.dismiss();
			}
		}
	};

	public MapSearchAdapter(PoiSearchListAct activity, List<MapData> result,
							String key, String start, String city, double startLon, double startLat){
		searchResults = result;
		this.activity = activity;
		this.keyword = key;
		this.city = city;
		this.startAddress = start;
		this.startLongitude = startLon;
		this.startLatitude = startLat;
	}

	/**
	 * Reads the first result, so it throws IndexOutOfBoundsException when the current list is
	 * empty; firstLongitude and firstName behave the same way.
	 */
	public static double firstLatitude() {
		return searchResults.get(0).getLocation().latitude;
	}

	public static double firstLongitude() {
		return searchResults.get(0).getLocation().longitude;
	}

	public static String firstName() {
		return searchResults.get(0).getName();
	}

	/**
	 * Returns the first comma-separated entry of the last tapped number, so "123,456" gives "123".
	 * Before any phone row is tapped, phone is null and this returns an empty string.
	 */
	public String getPhone() {

		return ( phone != null ) ? phone.split("\\,")[0] : "" ;
	}

	@Override
	public final int getCount() {

		return searchResults.size();
	}

	@Override
	public final Object getItem(int position) {

		return searchResults.get(position);
	}

	@Override
	public final long getItemId(int position) {

		return position;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {

		SearchViewHolder holder;
		if (convertView == null){
			holder = new SearchViewHolder();
			LayoutInflater mInflate = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
			convertView = mInflate.inflate(R.layout.listview_map_search_item, null);
			convertView.setTag(holder);
			holder.nameView = (TextView)convertView.findViewById(R.id.tv_search_name);
			holder.addressView = (TextView)convertView.findViewById(R.id.tv_search_address);
			holder.distanceView = (TextView)convertView.findViewById(R.id.tv_search_distance);
			holder.navigationLayout = (LinearLayout) convertView.findViewById(R.id.layout_search_Navigation);
			holder.phoneLayout = (LinearLayout)convertView.findViewById(R.id.layout_search_telPhone);
			holder.phoneView = (TextView)convertView.findViewById(R.id.tv_telephone);
			holder.phoneIcon = (ImageView)convertView.findViewById(R.id.img_telephone);
		}else{
			holder = (SearchViewHolder)convertView.getTag();
		}

		LatLng location = searchResults.get(position).getLocation();
		// latitude and longitude are static and overwritten on every bind, so they hold the
		// location of whichever row was bound last, not of a selected row.
		latitude = location.latitude;
		longitude = location.longitude;

		poiName = searchResults.get(position).getName();
		holder.nameView.setText( (position+1) + "." + poiName);
		holder.addressView.setText(searchResults.get(position).getAddress());

		int distance = searchResults.get(position).getDistance();
		// Distances under 5000 are shown as-is with the R.string.mi suffix. Larger ones use
		// integer division by 1000 with a fixed suffix, so 12345 shows as 12 and the remainder is
		// dropped.
		if(distance < 5000){
			holder.distanceView.setText(String.valueOf(distance) + activity.getString(R.string.mi));
		}else{
			String mi = String.valueOf(distance / 1000);
			holder.distanceView.setText(mi + "\u516c\u91cc");
		}

		// A new listener per bind captures this row's position, because a recycled view may have
		// shown another row before; the navigateListener field keeps only the last one made.
		navigateListener = new NavigateClickListener(position);
		holder.navigationLayout.setOnClickListener(navigateListener);

		String telePhone = searchResults.get(position).getTelphone();
		if(telePhone.length() > 0 && telePhone != ""){
			holder.phoneView.setTextColor(activity.getResources().getColor(R.color.text_black));
			holder.phoneIcon.setImageResource(R.drawable.icon_map_telephone);
			holder.phoneLayout.setClickable(true);
			holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The number is read again at click time and kept in phone, so getPhone and
					// the dial button act on the tapped row; only its first comma-separated entry
					// goes into the dialog.
					phone = searchResults.get(position).getTelphone();
					if(phone != null) {
						String[] phones = (phone + "").split("\\,");
						callDialog = PhoneDialog.getInstance().getAlertDialog(activity, callClickListener, phones[0]);

					}
				}
			});
		}else{
			holder.phoneView.setTextColor(activity.getResources().getColor(R.color.txt_light_gray));
			holder.phoneIcon.setImageResource(R.drawable.icon_map_telephone_gray);
			holder.phoneLayout.setClickable(false);
		}

		return convertView;
	}
	public class NavigateClickListener implements View.OnClickListener{

		private int position;

		public NavigateClickListener(int position){
			this.position = position;
		}
		@Override
		public void onClick(View view) {

			// If the navigation SDK is not initialized the tap does nothing. Otherwise it plans a
			// route in BD09LL coordinates, from the constructor's start point and address to this
			// row's location and name.
			poiName = searchResults.get(position).getName();
			if (BaiduNaviManager.isNaviInited()) {
				NaviHelper.getInstance().planRoute(activity, startLatitude, startLongitude, searchResults.get(position).getLocation().longitude, searchResults.get(position)
						.getLocation().latitude, startAddress, poiName, BNRoutePlanNode.CoordinateType.BD09LL, null);
			}
		}
	}

	/**
	 * Caches a row's child views, found once at inflation, so rebinding a recycled view skips
	 * findViewById.
	 */
	private final class SearchViewHolder {
		TextView nameView;
		TextView addressView;
		TextView distanceView;
		TextView phoneView;
		LinearLayout navigationLayout;
		LinearLayout phoneLayout;
		ImageView phoneIcon;
	}
}

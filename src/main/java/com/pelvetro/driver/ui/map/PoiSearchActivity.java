/*
 * Shows points of interest near the device on a Baidu map and lets the user step through them and
 * start turn-by-turn navigation to one. A repeating location client reports a fix every second;
 * the first fix after isSearchLoc is set triggers a keyword search within a small box around the
 * user, using the intent's "title" extra as the keyword. MyPoiOverlay.setData turns the results
 * into mapData_list sorted by distance and adds one marker per entry into marks, which stays
 * index-aligned with the list. Swipes on the info panel and marker taps both move index1, recolour
 * markers and set the destination fields. The navigation button then converts start and
 * destination and hands them to BaiduNaviManager.
 */
package com.pelvetro.driver.ui.map;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.Gps;
import com.pelvetro.driver.model.MapData;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.tools.PositionUtil;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import mapapi.overlay.BaseOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiBoundSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.BaiduNaviManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.pelvetro.driver.presentation.ui.subject.BNavigatorAct;

/**
 * Owns all map, location and search state as fields shared by the inner listeners, so every
 * callback reads and writes the same index1, mapData_list, marks and coordinate fields.
 */
public class PoiSearchActivity extends BaseActivity implements View.OnClickListener {
	private ImageView imgIncrease;
	private ImageView imgEduction;
	private ImageView img_traffic;
	private ImageView imgLocation;
	private MapStatus mapStatus;
	// 定位监听
	private MyLocationListenner myListener;
	/**
	 * Created in initView and started there. It is restarted by the locate button and by a
	 * successful geocode, and stopped in onDestroy.
	 */
	private LocationClient mLocClient =null;
	// 百度市内搜索
	private PoiSearch poiSearch;
	private PoiResult poiResult;
	/**
	 * Holds the state the traffic button applies next, not the current state. It starts true, so
	 * the first tap turns the traffic layer on.
	 */
	private boolean isTraffic = true;
	private MapView mMapView;
	private BaiduMap mBaiduMap;
	private RelativeLayout relativeAddress;
	private LinearLayout in_navigation;
	BitmapDescriptor gcoding_bitmap;
	private TextView txtTitle;
	private LinearLayout linearTitleState;
	private TextView txtName;
	private TextView txtAddress;
	private TextView tv_distance;
	private ImageView imageLocation;

	/**
	 * The destination latitude and longitude for navigation. A marker tap, a swipe or a detail
	 * result writes them; otherwise the navigation button reads them from MapSearchAdapter.
	 */
	private double destinationLatitude;
	private double destinationLongitude;
	/**
	 * The street name of the fix that started the last search, used as the navigation start label.
	 * enNode holds the destination name.
	 */
	private String stNode;
	private String enNode;
	private boolean isSearch;

	/**
	 * Kept as a field so the locate button and the geocode callback can reapply the same options
	 * before restarting the client.
	 */
	private LocationClientOption option;
	private List<PoiDetailResult> resultList;
	private LatLng currentPosition;
	private String city;
	/**
	 * When true, the next location fix centres the map and runs a new bound search; the listener
	 * clears it at once, so the one-second fixes do not repeat the search.
	 */
	boolean isSearchLoc = true;
	 OverlayOptions overlayOptions_marker;
	Marker cenetrMarker = null;
	/**
	 * 存放marker的数组
	 */
	Marker[] marks;
	private boolean isClick = false;
	/**
	 * 当前marker的索引
	 */
	private int index1 = 0;

	/**
	 * The most recent fix in bd09ll coordinates, used as the navigation start point; a geocode
	 * result may overwrite it until the next fix arrives.
	 */
	private double Latitude = 0;
	private double Longitude = 0;
	/**
	 * Static and written on every fix; setData measures each result's distance from it, which
	 * works because searches are only issued after a fix has set it.
	 */
	private static LatLng latlng_location;
	/**
	 * The x positions of the touch-down and touch-up on the info panel, compared to detect a
	 * horizontal swipe.
	 */
	float x1 = 0;
	float x2 = 0;
	/**
	 * The current-position marker; mark() adds it only while this is null, so a single one is ever
	 * placed per activity.
	 */
	Marker marker = null;
	/**
	 * 判断是否执行onMarkerClick方法
	 */
	private boolean isMarkerClick = false;
	/**
	 * 判断是否是滑动时间
	 */
	private boolean isOnTouch = false;
	/**
	 * 存放数据类的引用
	 */
	List<MapData> mapData_list;
	/**
	 * 创建bitmap
	 */
	Bitmap bitmap;
	Bitmap bitmap_num;
	/**
	 * Wires the views and the swipe handler, configures the map, starts the location client and
	 * creates the POI search and geocoder. The search itself waits for the first location fix.
	 */
	@Override
	protected void initView() {
		setContentView(R.layout.activity_poi_search);
		ActivityBack.getInstance(this);
		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		linearTitleState = (LinearLayout) findViewById(R.id.linear_title_state);
		txtName = (TextView) findViewById(R.id.txt_name);
		txtAddress = (TextView) findViewById(R.id.txt_address);
		tv_distance = (TextView) findViewById(R.id.tv_distance);
		img_traffic = (ImageView) findViewById(R.id.img_traffic);
		relativeAddress = (RelativeLayout) findViewById(R.id.relative_address);
		in_navigation = (LinearLayout) findViewById(R.id.In_Navigation);
		in_navigation.setOnClickListener(this);
		imgIncrease = (ImageView) findViewById(R.id.img_increase);
		imgEduction = (ImageView) findViewById(R.id.img_eduction);
		imageLocation = (ImageView) findViewById(R.id.image_location);

		// 滑动事件
		relativeAddress.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Only the down position is recorded here; everything else is decided on the up
				// event.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					x1 = event.getX();
				}
				// With no results, the event is still consumed but nothing changes. Any completed
				// touch sets isOnTouch, which makes the navigation button use the fields set here
				// instead of MapSearchAdapter.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (mapData_list == null || mapData_list.isEmpty()) {
						return true;
					}
					isOnTouch = true;
					x2 = event.getX();
					// A finger moving more than 50 px to the left advances to the next, farther
					// result. Moving more than 50 px to the right goes back one. A shorter
					// movement changes nothing.
					if (x1 - x2 > 50) {

						// Stops at the ends of the list without wrapping. For example, with 5
						// results index1 stays at 4 on a further left swipe.
						if (index1 == mapData_list.size() - 1) {
							return true;
						}

						index1 = index1 + 1;

						// 向右滑动
						relativeAddress.setAnimation(AnimationUtils
								.loadAnimation(context, R.anim.push_right_in));
						MarkerSwitch();
					} else if (x2 - x1 > 50) {
						// 向左滑动
						if (index1 == 0) {

							return true;

						}
						index1 = index1 - 1;
						relativeAddress.setAnimation(AnimationUtils
								.loadAnimation(context, R.anim.push_left_in));
						MarkerSwitch();
					}

					// Runs after any up event that was not stopped at an end, even a tap without a
					// swipe, so the destination always mirrors the entry at index1.
					destinationLatitude = mapData_list.get(index1).getLocation().latitude;
					destinationLongitude = mapData_list.get(index1).getLocation().longitude;
					enNode = mapData_list.get(index1).getName();
				}
				// Always consuming the touch keeps the down and up events coming to this listener.
				return true;
			}
		});
		imageLocation.setOnClickListener(this);
		imgIncrease.setOnClickListener(this);
		imgEduction.setOnClickListener(this);
		img_traffic.setOnClickListener(this);
		// 初始化地图控件
		mMapView = (MapView) findViewById(R.id.mapView);
		// Adds a back-arrow image to the title bar, whose click handler below finishes the
		// activity.
		ImageView img_back = new ImageView(context);
		img_back.setBackgroundResource(R.drawable.ic_map_back);
		linearTitleState.addView(img_back);

		BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(
				R.drawable.icon_gcoding);
		bitmap = bd.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
		bitmap_num = bd.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
		linearTitleState.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				finish();
			}
		});
		// resultList is only created here. Search results flow into mapData_list instead.
		resultList = new ArrayList<PoiDetailResult>();

		// The same "title" extra is used again as the POI search keyword in the location listener.
		txtTitle.setText(getIntent().getStringExtra("title"));
		getIntent().getIntExtra("position", -1);

		mBaiduMap = mMapView.getMap();
		mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

			@Override
			public void onMapClick(LatLng arg0) {

			}

			@Override
			public boolean onMapPoiClick(MapPoi arg0) {
				return false;
			}
		});
		// Hides the map view's second child when it is an ImageView.
		View child = mMapView.getChildAt(1);
		if (child != null && (child instanceof ImageView)) {
			child.setVisibility(View.INVISIBLE);
		}
		mMapView.showScaleControl(false);
		mMapView.showZoomControls(false);
		mBaiduMap.setMyLocationEnabled(true);

		
		// Starts at zoom 14 before any fix arrives. The locate button later sets zoom 16.
		mBaiduMap.setMapStatus(MapStatusUpdateFactory
				.newMapStatus(new MapStatus.Builder().zoom(14).build()));

		gcoding_bitmap = BitmapDescriptorFactory
				.fromResource(R.drawable.marker_current);
		// 开启定位
		mLocClient = new LocationClient(getApplicationContext());
		// The listener must be registered before start() so the first fix is not missed.
		myListener = new MyLocationListenner();
		mLocClient.registerLocationListener(myListener);
		// 设置定位选项
		initLocation();
		mLocClient.start();

		// The status change listener has empty callbacks, so registering it has no visible effect.
		mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
		// 进行poi检索
		// 根据关键字检索POI数据
		poiSearch = PoiSearch.newInstance();
		// Results arrive asynchronously in poiSearchListener after searchInBound is called from
		// the location listener.
		poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
		// The geocoder reports to geoCoderListener. A successful geocode restarts location updates
		// with isSearchLoc set.
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(geoCoderListener);
	}

	@Override
	protected void onDestroy() {
		// Unregistering and stopping the client first stops the per-second fixes from reaching the
		// map after teardown.
		if (mLocClient != null) {
			mLocClient.unRegisterLocationListener(myListener);
			mLocClient.stop();
		}
		super.onDestroy();
	}

	/**
	 * Redraws every marker after a swipe so that only index1 is blue, keeping each marker's
	 * numbered or plain style, then shows that entry in the panel.
	 */
	private void MarkerSwitch() {
		if (index1 <= mapData_list.size() && index1 >= 0) {

			// 改变mark的图标
			if (mapData_list.size() > 0 && mapData_list != null) {
				// Iterates marks, which setData built with the same length and order as
				// mapData_list.
				for (int j = 0; j < marks.length; j++) {
					if (index1 == j) {
						// The first size/2 entries get numbered pins. For example, with 6 results
						// 6/2-1 = 2, so indices 0 to 2 show 1 to 3 and indices 3 to 5 get plain
						// pins.
						if (index1 >= 0 && index1 <= mapData_list.size() / 2 - 1) {
							marks[index1].setIcon(BitmapDescriptorFactory
									.fromBitmap(createBlueNumberMarker(index1 + 1)));
						} else {
							Bitmap bitmap_marker_smart_blue = getMarkerSmartBlueBitmap();
							marks[j].setIcon(BitmapDescriptorFactory
									.fromBitmap(bitmap_marker_smart_blue)
							);
						}
					} else if (j >= 0 && j <= mapData_list.size() / 2 - 1) {
						marks[j].setIcon(BitmapDescriptorFactory
								.fromBitmap(createRedNumberMarker(j + 1)));
					} else {
						Bitmap bitmap_marker_smart_red = getMarkerSmartRedBitmap();
						marks[j].setIcon(BitmapDescriptorFactory
								.fromBitmap(bitmap_marker_smart_red)
						);
					}
				}
			}
			// Fills the info panel from the entry at index1.
			showInformation(mapData_list.get(index1).getDistance(),
					mapData_list.get(index1).getName(), mapData_list
							.get(index1).getAddress());
		}
	}

	/**
	 * 初始化定位
	 * 
	 */
	private void initLocation() {

		// 定位选项
		option = new LocationClientOption();
		option.setIsNeedAddress(true);
		option.setNeedDeviceDirect(true);
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		// 设置返回的定位结果坐标系
		option.setCoorType("bd09ll");
		// Requests a fix every 1000 ms, so onReceiveLocation runs repeatedly, not once.
		int span = 1000;
		// 设置发起定位请求的间隔
		option.setScanSpan(span);
		option.setOpenGps(true);// 设置是否使用gps
		option.setAddrType("all");
		// bd09ll matches the map's coordinate system and the bd09 input that
		// PositionUtil.bd09_To_Gcj02 takes at navigation time.
		mLocClient.setLocOption(option);
	}

	/**
	 * 定位我当前的位置
	 */
	private void mark(double latitude, double longitude, String title) {
		// 定义Maker坐标点
		LatLng point = new LatLng(latitude, longitude);
		// 构建Marker图标
		BitmapDescriptor bitmap = BitmapDescriptorFactory
				.fromResource(R.drawable.marker_current);
		// 构建MarkerOption，用于在地图上添加Marker
		OverlayOptions option = new MarkerOptions().position(point).icon(
				bitmap);
		// 在地图上添加Marker，并显示
		if (marker == null) {

			// Adds the marker only on the first call. Later calls leave the existing marker in
			// place even if the position has moved.
			marker = (Marker) mBaiduMap.addOverlay(option);
		}

	}

	/**
	 * 显示距离、名称和地址
	 */
	private void showInformation(int distance, String name, String address) {

		// Under 5000 m the distance is shown in metres. From 5000 m upward, integer division
		// truncates to whole kilometres, for example 12345 becomes 12公里.
		if (distance < 5000) {
			tv_distance.setText(distance + "米");

		} else {
			String sttr_distance =String.valueOf(distance/1000);
			tv_distance.setText(sttr_distance+"公里");

		}

		txtName.setText(name);
		txtAddress.setText(address);

	}

	// OnClickListener
	@Override
	public void onClick(View v) {

		// Dispatches by view id for the locate, zoom, traffic and navigation controls registered
		// in initView.
		switch (v.getId()) {

		case R.id.image_location:
			mBaiduMap.setMapStatus(MapStatusUpdateFactory
					.newMapStatus(new MapStatus.Builder().zoom(16).build()));
			// Setting the flag before restarting makes the next fix recentre the map and repeat
			// the search around the new position.
			isSearchLoc = true;
			mLocClient.setLocOption(option);
			mLocClient.start();
			break;
		case R.id.img_increase:
			mapStatus = mBaiduMap.getMapStatus();
			mBaiduMap.setMapStatus(MapStatusUpdateFactory
					.zoomTo(mapStatus.zoom + 1));
			break;
		case R.id.img_eduction:
			mapStatus = mBaiduMap.getMapStatus();
			mBaiduMap.setMapStatus(MapStatusUpdateFactory
					.zoomTo(mapStatus.zoom - 1));
			break;
		case R.id.img_traffic:
			// Applies the stored state and then flips it, so taps alternate between on and off.
			if (isTraffic) {
				mBaiduMap.setTrafficEnabled(true);
			} else {
				mBaiduMap.setTrafficEnabled(false);
			}
			isTraffic = !isTraffic;
			break;

		case R.id.In_Navigation:
			// 开启View导航
			Gps stGps,enGps;
			// If the user has neither tapped a marker nor touched the panel, the destination comes
			// from MapSearchAdapter's static getters.
			if (!isMarkerClick && !isOnTouch) {

				destinationLatitude = MapSearchAdapter.getLat();
				destinationLongitude = MapSearchAdapter.getLon();
				enNode = MapSearchAdapter.getEnNode();
			}

			// Both points are stored in bd09ll and go through PositionUtil.bd09_To_Gcj02 before
			// being passed to the navigator as latitude/longitude pairs.
			stGps =PositionUtil.bd09_To_Gcj02(Latitude,Longitude);
			enGps = PositionUtil.bd09_To_Gcj02(destinationLatitude , destinationLongitude);
			// Navigation starts asynchronously. When the navigator is ready, onJumpToNavigator
			// opens BNavigatorAct with the supplied config bundle as extras.
			BaiduNaviManager.getInstance().launchNavigator(context,
					stGps.getWgLat(), stGps.getWgLon(), stNode,
					enGps.getWgLat(), enGps.getWgLon(), enNode,
					2, true, 1,
					new BaiduNaviManager.OnStartNavigationListener() {

						@Override
						public void onJumpToNavigator(Bundle configParams) {
							Intent intent = new Intent(context,
									BNavigatorAct.class);
							intent.putExtras(configParams);
							context.startActivity(intent);
						}

						@Override
						public void onJumpToDownloader() {
						}
					});
			break;
		}

	}

	// 获取图钉的red图标
	private Bitmap getMarkerSmartRedBitmap() {
		// Copies to a mutable ARGB_8888 bitmap so the marker gets its own bitmap rather than the
		// drawable's shared one.
		BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(
				R.drawable.marker_smart_red);
		Bitmap bitmap = bd.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
		return bitmap;
	}

	// 获取图钉的blue图标
	private Bitmap getMarkerSmartBlueBitmap() {
		BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(
				R.drawable.marker_smart_blue);
		Bitmap bitmap = bd.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
		return bitmap;
	}

	/**
	 * Receives the repeating fixes, updates the position fields and the my-location dot, and
	 * either starts a POI search or recentres on the destination.
	 */
	public class MyLocationListenner implements BDLocationListener {
		private LatLng searchArea;

		@Override
		public void onReceiveLocation(BDLocation location) {
			// map view 销毁后不在处理新接收的位置
			if (location == null || mMapView == null)
				return;
			if (location == null)
				return;
			// 纬度
			Latitude = location.getLatitude();
			// 经度
			Longitude = location.getLongitude();
			// Updated on every fix before any search is issued, so setData can measure distances
			// from it.
			latlng_location = new LatLng(Latitude,Longitude);
			// Accuracy and direction are fixed values, not taken from the fix, so the dot shows no
			// accuracy circle from this data.
			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(0)
					// 此处设置开发者获取到的方向信息，顺时针0-360
					.direction(100).latitude(Latitude)
					.longitude(Longitude)
					.build();
			// 设置定位数据
			mBaiduMap.setMyLocationData(locData);
			// Only the first fix after isSearchLoc is set runs this branch; clearing the flag
			// stops the following fixes from repeating the search.
			if (isSearchLoc) {
				Log.e("TAG", "location.getLatitude()====="
						+ location.getLatitude() + "location.getLongitude()===="
						+ location.getLongitude() + "location.getStreet()=="
						+ location.getStreet());

				city = location.getCity();
				stNode = location.getStreet();
				isSearchLoc = false;
				currentPosition = new LatLng(Latitude, Longitude);
				MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
						.newLatLng(currentPosition);
				mBaiduMap.animateMapStatus(mapStatusUpdate);
				mark(currentPosition.latitude, currentPosition.longitude,
						location.getAddrStr());
				// 构建PoiBoundSearchOption对象
				PoiBoundSearchOption boundSearchOption = new PoiBoundSearchOption();

				// 自定义范围   
				LatLng southwest = new LatLng(
						Latitude - 0.01, Longitude - 0.012);

				LatLng northeast = new LatLng(
						Latitude + 0.01, Longitude + 0.012);
				

				// The box is ±0.01° latitude by ±0.012° longitude around the fix, with the
				// southwest and northeast corners included.
				LatLngBounds bounds = new LatLngBounds.Builder()
						.include(southwest).include(northeast).build();
				// 设置位置搜索范围（左下角、右上角），用于确定矩形区域
				boundSearchOption.bound(bounds);
				// 设置检索关键字
				boundSearchOption.keyword(getIntent().getStringExtra("title"));
				// 设置每页容量
				boundSearchOption.pageCapacity(20);
				// 关键字搜索
				poiSearch.searchInBound(boundSearchOption);
				// Recentres on the same point as the earlier animation once the search has been
				// issued.
				LatLng ll = new LatLng(Latitude, Longitude);
				MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
				mBaiduMap.animateMapStatus(update);
			} else if (isSearch) {

				// The else branch runs only while isSearch is true. It recentres once on the
				// destination fields and then clears the flag.
				searchArea = new LatLng(destinationLatitude, destinationLongitude);
				MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
						.newLatLng(searchArea);
				mBaiduMap.animateMapStatus(mapStatusUpdate);
				isSearch = false;
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	/** 地图图层状态变化回调接口（多用于监听地图变化的移动，缩放等） */
	BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {

		/**
		 * 手势操作地图，设置地图状态等操作导致地图状态开始改变。
		 * 
		 * @param status
		 *            地图状态改变开始时的地图状态
		 */
		public void onMapStatusChangeStart(MapStatus status) {

		}

		/**
		 * 地图状态改变结束
		 * 
		 * @param status
		 *            地图状态改变结束后的地图状态
		 */
		public void onMapStatusChangeFinish(MapStatus status) {

		};

		public void onMapStatusChange(MapStatus status) {

		};
	};
	
	/**
	 * POI检索回调接口
	 */
	OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {
		// On success, replaces the markers through a new overlay that also becomes the marker
		// click listener. In every case it shows the panel and, if any entries exist, the nearest
		// one.
		@Override
		public void onGetPoiResult(PoiResult result) {
			// 获取POI检索结果
			if (result.error == SearchResult.ERRORNO.NO_ERROR) {
				poiResult = result;
				// 创建PoiOverlay
				MyPoiOverlay poiOverlay = new MyPoiOverlay(mBaiduMap);
				// Each search installs a fresh overlay as the click handler, whose onMarkerClick
				// works against the shared marks array.
				mBaiduMap.setOnMarkerClickListener(poiOverlay);
				// 设置Poi检索数据
				poiOverlay.setData(result);
				// 将poiOverlay添加至地图并缩放至合适的级别
				poiOverlay.zoomToSpan();
			}
			// The panel becomes visible even after an error, showing the previous list's first
			// entry if there is one.
			if (relativeAddress.getVisibility() == View.GONE) {
				relativeAddress.setVisibility(View.VISIBLE);
			}
			
			// Index 0 is the nearest result because setData sorts by distance.
			if (mapData_list != null && !mapData_list.isEmpty()) {
				showInformation(mapData_list.get(0).getDistance(), mapData_list.get(0).getName(), mapData_list.get(0).getAddress());
			}

		}

		// On success, takes the destination point from the detail result and the destination name
		// from whatever the panel currently shows.
		@Override
		public void onGetPoiDetailResult(PoiDetailResult result) {
			// 获取Place详情页检索结果
			if (result.error != SearchResult.ERRORNO.NO_ERROR) {
				Toast.makeText(PoiSearchActivity.this, "抱歉，未找到结果",
						Toast.LENGTH_SHORT).show();
				MyToast.shortToast(context, "抱歉，未找到结果");
			} else {
				if (relativeAddress.getVisibility() == View.GONE) {
					relativeAddress.setVisibility(View.VISIBLE);
				}

				// Overwrites the destination fields that the navigation button reads.
				LatLng ss = result.getLocation();
				enNode = txtName.getText().toString();
				destinationLatitude = ss.latitude;
				destinationLongitude = ss.longitude;
			}
		}

	};


	/**
	 * 地理编码处理
	 */
	private GeoCoder mSearch;
	/**
	 * A successful forward geocode clears the map and, only while isSearch is set, switches the
	 * location icon, stores the geocoded point and restarts location updates with isSearchLoc set.
	 */
	OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
		@Override
		public void onGetGeoCodeResult(GeoCodeResult result) {
			if (result != null
					&& result.error == SearchResult.ERRORNO.NO_ERROR) {
				// clear() removes all overlays, including the markers referenced by marks and the
				// current-position marker.
				mBaiduMap.clear();
				if (result.getLocation() != null
						&& !"".equals(result.getLocation()) && isSearch) {
					isSearchLoc = true;
					mBaiduMap
							.setMyLocationConfigeration(new MyLocationConfiguration(
									MyLocationConfiguration.LocationMode.NORMAL,
									true, gcoding_bitmap));
					// Latitude and Longitude hold the geocoded point only until the next fix
					// overwrites them.
					Latitude = result.getLocation().latitude;
					Longitude = result.getLocation().longitude;
					mLocClient.setLocOption(option);
					mLocClient.start();
				}
			} else {
				MyToast.longToast(context, "百度地图地理编码解析出错!");
			}
		}

		@Override
		public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

			// Returns early when the POI list is null or empty. Otherwise it logs each POI
			// address.
			if (result != null) {
				if (result.getPoiList() == null) {
					return;
				}
				if (result.getPoiList().isEmpty()) {
					return;
				}
			}
			if (result.getPoiList() == null) {
				return;
			}
			if (result.getPoiList().isEmpty()) {
				return;
			}
			for (int i = 0; i < result.getPoiList().size(); i++) {
				Log.e("TAG",
						"result===="
								+ result.getPoiList().get(i).address);
			}
		}
	};
	/**
	 * The page change callbacks have empty bodies.
	 */
	private class MyPageChangeListener implements ViewPager.OnPageChangeListener {


		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
		}
	}

	/**
	 * Turns a POI result into the shared mapData_list and marks array; its getOverlayOptions
	 * returns null, so markers are added with addOverlay directly.
	 */
	private class MyPoiOverlay extends BaseOverlay {
		private PoiResult poiResult = null;

		public MyPoiOverlay(BaiduMap baiduMap) {
			super(baiduMap);
		}

		/**
		 * 设置POI数据
		 */
		public void setData(PoiResult result) {
			this.poiResult = result;
			// Starts a new list and resets the selection to the first entry on every search.
			mapData_list = new ArrayList<MapData>();
			index1 = 0;
			int distance;
			if (result.getAllPoi().size() > 0 && result.getAllPoi() != null) {
				for (PoiInfo info : result.getAllPoi()) {
					// The distance from the current fix is truncated to whole metres by intValue,
					// for example 523.8 becomes 523.
					double tempDistance = DistanceUtil.getDistance(
							latlng_location, info.location);
					Double d = new Double(tempDistance);
					distance = d.intValue();
					MapData mapData = new MapData();
					mapData.setLocation(info.location);
					mapData.setAddress(info.address);
					mapData.setName(info.name);
					mapData.setTelphone(info.phoneNum);
					mapData.setDistance(distance);
					mapData_list.add(mapData);
				}
			}
			//排序
			Collections.sort(mapData_list, new Comparator<MapData>() {
				@Override
				public int compare(MapData lhs, MapData rhs) {
					// Casting the difference of distances to int makes entries less than 1 m apart
					// compare as equal.
					return (int) (DistanceUtil.getDistance(latlng_location,
							lhs.getLocation()) - DistanceUtil.getDistance(
							latlng_location, rhs.getLocation()));
				}
			});
			
			// Removes the previous search's markers before the array is replaced, so their
			// references are not lost while they are still on the map.
			if (marks != null) {
				for (Marker old : marks) {
					if (old != null) {
						old.remove();
					}
				}
			}
			// Sized to the list so index k in marks always matches index k in mapData_list.
			marks = new Marker[mapData_list.size()];
			for (int k = 0; k < mapData_list.size(); k++) {
				
				// The first size/2 entries get numbered pins. With 20 results that is indices 0 to
				// 9, labelled 1 to 10. With a single result 1/2-1 = -1, so it gets a plain red
				// pin.
				if (k >=0 && k <=mapData_list.size()/ 2 - 1) {
					
					// The nearest entry starts selected with a blue number 1, matching index1 = 0.
					if (k == 0) {
						OverlayOptions omarker = new MarkerOptions()
						.position(mapData_list.get(0).getLocation())
						
						// 蓝色数字图钉
						.icon(BitmapDescriptorFactory
								.fromBitmap(createBlueNumberMarker(1)));
				//   通过marker在地图上添加覆盖物
						marks[0] = (Marker) (mBaiduMap.addOverlay(omarker));
					}else {
						
					overlayOptions_marker = new MarkerOptions()
							.position(mapData_list.get(k).getLocation())
							// 红色数字图钉
							.icon(BitmapDescriptorFactory
									.fromBitmap(createRedNumberMarker(k + 1)));
					// 将创建的Marker对象添加到地图中
					marks[k] = (Marker) (mBaiduMap.addOverlay(overlayOptions_marker));
					}

				}else {
					// Entries in the second half get an unnumbered small red pin.
					Bitmap bitmap_marker_smart_red = getMarkerSmartRedBitmap();
					OverlayOptions omarker = new MarkerOptions()
							.position(mapData_list.get(k).getLocation())

							// 红色小图钉
							.icon(BitmapDescriptorFactory
									.fromBitmap(bitmap_marker_smart_red));
					// 将创建的Marker对象添加到地图中
					marks[k] = (Marker) (mBaiduMap.addOverlay(omarker));

				}
				
			}
		}

		/**
		 * Marks the tapped marker blue and selects it: it sets index1, the panel and the
		 * destination, and reverts every other marker to red in its numbered or plain style.
		 * Setting isMarkerClick makes navigation use these fields.
		 */
		@Override
		public boolean onMarkerClick(Marker marker) {
			isMarkerClick = true;
			
			 //改变mark的图标
			if (mapData_list.size() > 0 && mapData_list != null) {
				// Walks the whole list, since the marker's index is found only by comparing
				// references with marks.
				for (int i = 0; i < mapData_list.size(); i++) {
					if (i >= 0 && i <= mapData_list.size()/ 2 - 1) {
						 // Uses the same size/2 split as setData to choose numbered or plain
						 // icons.
						 if (marker ==marks[i]) {
							index1 = i;
							marks[i].setIcon(BitmapDescriptorFactory.fromBitmap(createBlueNumberMarker(i+1)));
							
							showInformation(mapData_list.get(i).getDistance(),
									mapData_list.get(i).getName(), mapData_list
											.get(i).getAddress());
							destinationLatitude = mapData_list.get(i).getLocation().latitude;
							destinationLongitude = mapData_list.get(i).getLocation().longitude;
							enNode = mapData_list.get(i).getName();
						} else {
							if (marks[i] !=null) {
								
							// 没有被点击时显示红色数字图标
							marks[i].setIcon(BitmapDescriptorFactory.fromBitmap(createRedNumberMarker(i + 1)));
							}
						}
					}else {
						if (marker == marks[i]) {
							// 点击后变成蓝色图钉
							 Bitmap bitmap_marker_smart_blue = getMarkerSmartBlueBitmap();                                                            
							 index1 = i;
							marks[i].setIcon(BitmapDescriptorFactory.fromBitmap(bitmap_marker_smart_blue));
							
							showInformation(mapData_list.get(i).getDistance(),
									mapData_list.get(i).getName(), mapData_list
											.get(i).getAddress());
							destinationLatitude = mapData_list.get(i).getLocation().latitude;
							destinationLongitude = mapData_list.get(i).getLocation().longitude;
							enNode = mapData_list.get(i).getName();

						}else {
							if (marks[i] != null) {
							Bitmap bitmap_marker_smart_red = getMarkerSmartRedBitmap();
								marks[i].setIcon(BitmapDescriptorFactory.fromBitmap(bitmap_marker_smart_red));
							}
							
						}
					}
				}
				// Returns true in both paths, consuming the tap.
				return true;
			}
		return true;
		
	}
			
		/**
		 * Returning null means this overlay supplies no options of its own; setData has already
		 * placed the markers.
		 */
		@Override
		public List<OverlayOptions> getOverlayOptions() {

			return null;
		}
	}

	/**
	 * 图片上加数字
	 */
	private Bitmap createRedNumberMarker(int num) {

		BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(
				R.drawable.marker_large_red);
		// Canvas needs a mutable bitmap, so the drawable's bitmap is copied before drawing.
		Bitmap bitmap = bd.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(bitmap);
		// 新建画笔
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);

		// 文本内容
		String numStr = String.valueOf(num);
		// Offsets place the text around the bitmap centre: widthX moves it left and heightY moves
		// the baseline down.
		int widthX = 0;
		int heightY = 0;
		// 设置文本字体大小
		if (num < 10) {
			// A single digit uses size 30, shifted 8 px left and 6 px down. Two digits use size
			// 20, shifted 11 px left with the baseline at the centre, which at 20 results per page
			// applies only to 10.
			paint.setTextSize(30);
			widthX = 8;
			heightY = 6;
		} else {
			paint.setTextSize(20);
			widthX = 11;
		}

		// 填写要绘制的文本信息与坐标（文本，文本坐标x,文本坐标y,画笔）
		canvas.drawText(numStr, bitmap.getWidth() / 2 - widthX, bitmap.getHeight() / 2 + heightY, paint);
		return bitmap;
	}

	/**
	 * Draws the number in white on a mutable copy of the blue large pin, with the same size and
	 * offsets as the red version.
	 */
	private Bitmap createBlueNumberMarker(int num) {

		// Same layout as createRedNumberMarker on the blue pin, which is used for the selected numbered
		// result.
		BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(
				R.drawable.marker_large_blue);
		// A separate copy for each call means each selected marker gets its own bitmap.
		Bitmap bitmap = bd.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(bitmap);
		// 新建画笔
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);

		// 文本内容
		String numStr = String.valueOf(num);
		int widthX = 0;
		int heightY = 0;
		// 设置文本字体大小
		if (num < 10) {
			paint.setTextSize(30);
			widthX = 8;
			heightY = 6;
		} else {
			paint.setTextSize(20);
			widthX = 11;
		}

		// 填写要绘制的文本信息与坐标（文本，文本坐标x,文本坐标y,画笔）
		canvas.drawText(numStr, bitmap.getWidth() / 2 - widthX, bitmap.getHeight() / 2 + heightY, paint);
		return bitmap;
	}

}

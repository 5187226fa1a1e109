/*
 * Shows points of interest matching the "title" intent extra around the device and lists them by
 * distance. The first location fix records the city and address and runs a keyword search in a
 * small box around the fix. After that, every finished pan or zoom runs the search again around
 * the new map centre. Each result redraws the markers and rebuilds the list adapter. A marker tap
 * asks for POI details, which fill the name and address panel and set enNode. The isZoomSpan flag
 * stops the zoom-to-fit after a result from starting yet another search.
 */
package com.pelvetro.driver.ui.map;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvetro.driver.R;
import com.pelvetro.driver.model.MapData;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.widget.dialog.LoadingDialog;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import mapapi.overlay.PoiMarkerOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiBoundSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 地图POI搜索
 */
public class PoiSearchListActivity extends BaseActivity{

	private TextView txtTitle;
	private LinearLayout linear_title_state,linearSearch;
	private MapView mMapView;
	private BaiduMap mBaiduMap;
	private ListView listview_search_list;
	private ImageView imgTreasure;
	private TextView txtName,txtAddress;
	private RelativeLayout relativeAddress;
	
	/**
	 * city and stNode are taken from the first location fix; enNode is the name from the latest
	 * detail result. All three are handed to each new MapSearchAdapter.
	 */
	private String city,stNode,enNode;
	private PoiSearch poiSearch;
	private ArrayList<OverlayOptions> arrayList;
	private int index1;
	private LocationClient mLocClient;
	private MyLocationListenner myListener;
	/**
	 * Stays true until the first fix arrives, so the first search and the recentring run only
	 * once.
	 */
	boolean isSearchLoc = true;
	private LocationClientOption option;
	Marker cenetrMarker = null;
	/**
	 * Static, so it is shared by every instance of this activity; it is the origin for each
	 * distance and for the sort.
	 */
	private static LatLng latlng_location;
	private AlertDialog alertDialog;
	private int position;
	private boolean isClick;
	/**
	 * One-shot flag. It is set just before zoomToSpan so that the status change that zoom causes
	 * is skipped and does not start a new search.
	 */
	private boolean isZoomSpan;
	private GeoCoder mSearch;
	/**
	 * Hold the latest fix and stay 0.0 until one arrives; passed to the adapter with each result.
	 */
	private double latitude = 0.0;
	private double longitude = 0.0;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_poi_search_list);
		ActivityBack.getInstance(this);
		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		mMapView = (MapView) findViewById(R.id.mapView);
		listview_search_list = (ListView) findViewById(R.id.listview_search_list);
		linear_title_state = (LinearLayout) findViewById(R.id.linear_title_state);
		linearSearch = (LinearLayout) findViewById(R.id.linear_search);
		relativeAddress = (RelativeLayout) findViewById(R.id.relative_address);
		txtName = (TextView) findViewById(R.id.txt_name);
		txtAddress = (TextView) findViewById(R.id.txt_address);
		//标题栏添加地图图标
		ImageView iv_map = new ImageView(PoiSearchListActivity.this);
		iv_map.setBackgroundResource(R.drawable.ic_map);
		linear_title_state.addView(iv_map);
		
		txtTitle.setText(getIntent().getStringExtra("title"));
		// Defaults to -1 when the extra is absent, and is passed on unchanged to
		// PoiSearchActivity.
		position = getIntent().getIntExtra("position", -1);
		
		// Tapping the title bar opens PoiSearchActivity with the same title and position extras.
		linear_title_state.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,PoiSearchActivity.class);
				intent.putExtra("title", PoiSearchListActivity.this.getIntent().getStringExtra("title"));
				intent.putExtra("position", position);
				startActivity(intent);
			}
		});
		
		mBaiduMap = mMapView.getMap();
		mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
			
			@Override
			public void onMapClick(LatLng point) {
				
			}
			@Override
			public boolean onMapPoiClick(MapPoi poi) {
				return false;
			}
		});
		//设置地图缩放是否展示按钮
		mMapView.showZoomControls(false);
		//开启定位图层
		mBaiduMap.setMyLocationEnabled(true);
		// The map starts at zoom 12 before any fix; the first fix only moves the centre and keeps
		// the zoom.
		MapStatus ms = new MapStatus.Builder().zoom(12).build();
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
		// 定位初始化
		mLocClient = new LocationClient(this.getApplicationContext());
		myListener = new MyLocationListenner();
		//注册一个定位监听器，当获取到位置信息的时候，就会回调这个定位监听器
		mLocClient.registerLocationListener(myListener);
		//使用LocationClientOption这个类设置我们定位的参数
		option = new LocationClientOption();
		//设置了返回定位结果的坐标系
		option.setCoorType("bd09ll");
		//设置为发起定位请求时需要地址信息，默认不需要
		option.setIsNeedAddress(true);
		//使用设置并开启定位
		mLocClient.setLocOption(option);
		//开始定位，定位结果通过注册定位监听器获取
		mLocClient.start();
		
		// From here on, every finished pan or zoom triggers a bounded search; see
		// mapStatusChangeListener.
		mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
		
		//创建实列
		poiSearch = PoiSearch.newInstance();
		// This dialog is dismissed at the start of every onGetPoiResult.
		alertDialog = LoadingDialog.getInstance().getAlertDialog(PoiSearchListActivity.this);
		//检索监听事件
		poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
	}

	@Override
	protected void onDestroy() {
		if (mLocClient != null) {
			mLocClient.unRegisterLocationListener(myListener);
			mLocClient.stop();
		}
		if (mMapView != null) {
			// mBaiduMap is used under the mMapView check because both come from the same view set
			// up in initView.
			mBaiduMap.setMyLocationEnabled(false);
			mMapView.onDestroy();
			mMapView = null;
		}
		if (poiSearch != null) {
			poiSearch.destroy();
		}
		super.onDestroy();
	}
	
	
	
	/**
	 * 定位监听器
	 */
	public class MyLocationListenner implements BDLocationListener{
		//当获取到位置信息的时候，就会回调这个函数
		@Override
		public void onReceiveLocation(BDLocation location) {
			// mMapView is set to null in onDestroy, so fixes that arrive after destruction are
			// ignored.
			if(location == null || mMapView == null){
				return;
			}
			if (location != null) {
				latitude = location.getLatitude();
				longitude = location.getLongitude();
				//定位当前位置的经纬度的封装成一个LatLng
				latlng_location = new LatLng(latitude, longitude);
			}
			// The heading is fixed at 100 and does not come from the fix.
			MyLocationData locData = new MyLocationData.Builder()
					//此处设置开发者获取到的方向信息，顺时针0-360
					.accuracy(location.getRadius()).direction(100)
					.latitude(latitude).longitude(longitude).build();
			//设置定位数据
			mBaiduMap.setMyLocationData(locData);
			if (isSearchLoc) {
				Log.e("TAG", "location.getLatitude()====="+location.getLatitude()+"location.getLongitude()===="+location.getLongitude()+"location.getStreet()=="+location.getStreet()+
						"city======="+location.getAddrStr());
				city = location.getCity();
				stNode = location.getAddrStr();
				isSearchLoc = false;
				//首次定位后在当前位置周边范围内按关键字检索
				PoiBoundSearchOption boundSearchOption = new PoiBoundSearchOption();
				// The box is 0.02 degrees of latitude by 0.024 of longitude around the fix. For
				// example, a fix at 30.0, 120.0 gives a southwest corner of 29.99, 119.988 and a
				// northeast corner of 30.01, 120.012.
				LatLng southwest = new LatLng(latitude-0.01,longitude-0.012);
				LatLng northeast = new LatLng(latitude+0.01,longitude+0.012);
				LatLngBounds bounds = new LatLngBounds.Builder().include(southwest).include(northeast).build();
				boundSearchOption.bound(bounds);
				boundSearchOption.keyword(getIntent().getStringExtra("title"));
				// Only this first search sets a page size of 20; the searches after a map move
				// leave it at the SDK default.
				boundSearchOption.pageCapacity(20);
				poiSearch.searchInBound(boundSearchOption);
				
				LatLng ll = new LatLng(latitude, longitude);
				//描述定位地图的状态
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
				//属性赋值给地图
				mBaiduMap.animateMapStatus(u);
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}
	
	/**
	 * 地图中心点发生移动
	 */
	BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
		@Override
		public void onMapStatusChangeStart(MapStatus mapStatus) {}
		
		@Override
		public void onMapStatusChange(MapStatus mapStatus) {}
		
		@Override
		public void onMapStatusChangeFinish(MapStatus mapStatus) {
			// Any finished map move brings back the search bar and hides the detail panel, so a
			// stale POI detail is not left showing.
			if (linearSearch.getVisibility() == View.GONE) {
				linearSearch.setVisibility(View.VISIBLE);
			}
			
			if (relativeAddress.getVisibility() == View.VISIBLE) {
				relativeAddress.setVisibility(View.GONE);
			}
			
			// Consumes the flag set in onGetPoiResult, so only the zoom-to-fit move is skipped and
			// the user's next move searches again.
			if (isZoomSpan) {
				isZoomSpan = false;
				return;
			}
			// The same box as the first search, but centred on the new map centre.
			LatLng ll = mapStatus.target;
			PoiBoundSearchOption boundSearchOption = new PoiBoundSearchOption();
			LatLng southwest = new LatLng(ll.latitude-0.01,ll.longitude-0.012);
			LatLng northeast = new LatLng(ll.latitude+0.01,ll.longitude+0.012);
			LatLngBounds bounds = new LatLngBounds.Builder().include(southwest).include(northeast).build();
			boundSearchOption.bound(bounds);
			boundSearchOption.keyword(PoiSearchListActivity.this.getIntent().getStringExtra("title"));
			poiSearch.searchInBound(boundSearchOption);
		}
	};

	/**
	 * 检索监听事件
	 */
	OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {
		//POI检索结果返回的方法
		@Override
		public void onGetPoiResult(PoiResult result) {
			// The dialog is dismissed before the error check, so both success and failure close
			// it.
			alertDialog.dismiss();
			if (result.error == SearchResult.ERRORNO.NO_ERROR) {
				//清除地图上所有覆盖物
				mBaiduMap.clear();
				//创建POI的覆盖物
				MyPoiOverlay poiOverlay = new MyPoiOverlay(mBaiduMap);
				//设置在图标被点击的时候的回调监听
				mBaiduMap.setOnMarkerClickListener(poiOverlay);
				//添加覆盖物，并且设置覆盖物被添加的数据
				poiOverlay.setData(result);
				//添加覆盖物到地图上
				poiOverlay.addToMap();
				//设置缩放地图的大小。将该图层的覆盖物添加到地图上，使得能够恰好显示区域中的所有物
				isZoomSpan = true;
				// isZoomSpan must be set before this call, because the zoom ends in
				// onMapStatusChangeFinish.
				poiOverlay.zoomToSpan();
				
				List<MapData>  mapData_list = new ArrayList<MapData>();
				System.out.println("==latlng_location="+String.valueOf(latlng_location));
				if (result != null && result.getAllPoi().size() > 0) {
					for (PoiInfo info : result.getAllPoi()) {
						// The distance is in metres from the stored fix to each POI.
						double distance = DistanceUtil.getDistance(latlng_location, info.location);
						String str = distance+"";
						String str_distance = str.substring(0, str.indexOf("."));
						Double d = new Double(distance);
						// intValue truncates toward zero; for example, 1234.9 m is stored as 1234.
						int ss = d.intValue();
						MapData mapData = new MapData();
						mapData.setAddress(info.address);
						mapData.setName(info.name);
						mapData.setTelphone(info.phoneNum);
						mapData.setLocation(info.location);
						mapData.setDistance(ss);
						mapData_list.add(mapData);
					}
					
					// Nearest POIs come first. Each comparison recomputes both distances and casts
					// the difference to int. For example, 120.7 - 300.2 = -179.5 becomes -179, so
					// the first POI sorts ahead. Pairs less than 1 m apart give 0 and count as
					// equal.
					Collections.sort(mapData_list, new Comparator<MapData>() {

						@Override
						public int compare(MapData lhs, MapData rhs) {
							return (int) (DistanceUtil.getDistance(latlng_location, lhs.getLocation())-DistanceUtil.getDistance(latlng_location, rhs.getLocation()));
						}
					});
					// A new adapter replaces the list on every successful result. It carries the
					// current city, stNode, enNode and fix.
					MapSearchAdapter adapter = new MapSearchAdapter(PoiSearchListActivity.this, mapData_list, city,stNode,enNode,latitude,longitude);
					listview_search_list.setAdapter(adapter);
				}
			} else {
				// On failure the map is not cleared, so the earlier markers and list stay in
				// place.
				Toast.makeText(context, "检索失败", Toast.LENGTH_SHORT).show();
			}
		}
		
		@Override
		public void onGetPoiDetailResult(PoiDetailResult result) {
			 // A failed detail lookup shows a message and leaves the panel as it was.
			 if (result.error != SearchResult.ERRORNO.NO_ERROR) {
				 Toast.makeText(PoiSearchListActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
				 MyToast.shortToast(context, "抱歉，未找到结果");
			 }else{
				 if (relativeAddress.getVisibility() == View.GONE) {
					 relativeAddress.setVisibility(View.VISIBLE);
				}
				 // enNode only reaches the list when the next POI result builds a new adapter.
				 enNode = result.getName();
				 txtName.setText(result.getName());
				 txtAddress.setText(result.getAddress());
				 Log.e("TAG", "result.getName()====="+result.getName());
			 }
		}
	};

	/**
	 * 覆盖物
	 */
	private class MyPoiOverlay extends PoiMarkerOverlay {

		public MyPoiOverlay(BaiduMap baiduMap) {
			super(baiduMap);
		}

		@Override
		public boolean onPoiClick(int index) {
			super.onPoiClick(index);
			Log.e("TAG", "index===="+index);
			//覆盖物被点击 在参数中index是代表第几个覆盖物，覆盖物对象被保存在getPoiResult方法返回的对象中。
			PoiInfo poi = getPoiResult().getAllPoi().get(index);
			//查看更多地址信息 参数是poi的Uid
			poiSearch.searchPoiDetail((new PoiDetailSearchOption()).poiUid(poi.uid));
			// Returning true marks the tap as handled by this overlay.
			return true;
		}
	}
	
}

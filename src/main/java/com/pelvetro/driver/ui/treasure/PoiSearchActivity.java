/*
 * Shows a map with the device location enabled, zoom, locate and traffic buttons, a toggleable
 * address panel and a navigation button. After each map move ends, the map-status listener
 * reverse-geocodes the new centre, and the geocoder listener writes the returned address into the
 * location label. updateMarkers paints the markers for the entries in poiItems, with the entry at
 * currentIndex in blue and the rest in red, and fills the panel with that entry's distance, name
 * and address. A navigation click reads its destination from LocationCache and passes start and
 * end nodes to the navigation SDK. initView must run before any click or callback, because it
 * creates the views, clients and listeners that every other method uses.
 */
package com.pelvetro.driver.ui.treasure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.data.LocationCache;
import com.pelvetro.driver.model.PoiItem;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNRoutePlanNode.CoordinateType;
import com.baidu.navisdk.adapter.BaiduNaviManager;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchActivity extends BaseActivity implements OnClickListener {

	MapView mapView;
	BaiduMap baiduMap;
	private MapStatus mapStatus;
	PoiSearch poiSearch;
	private ImageView zoomInButton;
	private ImageView zoomOutButton;
	private ImageView locateButton;
	private ImageView trafficButton;
	LocationClient locationClient;
	LocationClientOption locationOption;
	private LocationResultListener locationListener;
	private LinearLayout titleLayout;
	/**
	 * The locate button sets this back to true just before it restarts the location client.
	 */
	boolean locating = true;// 标记是否是首次定位
	BitmapDescriptor currentMarkerIcon;
	boolean hasInitSuccess;
	// 当前选中的Marker对象
	Marker selectedMarker = null;
	//标记点顺序
	int currentIndex = 0;
	private LinearLayout navigationLayout;
	private boolean isNavigated = false;
	//初始化导航起终点的经纬度
	double startlat = 0.0;
	/**
	 * Route end points in the BD09LL coordinate type that onClick passes to launchRoute. The start
	 * pair begins at 0.0. A navigation click fills the destination pair from LocationCache unless
	 * a route is being calculated or has failed.
	 */
	double destinationlat;
	double startlon = 0.0;
	double destinationlon;
	String destinationName;
	PoiResult poiResult = null;
	RelativeLayout addressLayout;
	TextView nameText;
	TextView addressText;
	TextView distanceText;
	/**
	 * True means the navigation button is hidden; only the panel tap flips this flag.
	 */
	boolean navigationHidden;
	// True means the address panel is hidden; only the map tap flips this flag.
	boolean addressHidden;
	/**
	 * Map centre saved when the last map move finished; it is also the point sent for reverse
	 * geocoding.
	 */
	LatLng previousLatLng;
	Geocoder geocoder;
	TextView locationText;
	String startName;
	String endName;
	/**
	 * Two separate mutable ARGB_8888 copies of the same geocoding icon, both made in initView.
	 */
	Bitmap gcodingIconOne;
	Bitmap gcodingIconTwo;
	private GeoCoder geoCoder;
	ImageView vehicleImage;
	/**
	 * Six animations that initAnimations chains into a repeating sequence on vehicleImage.
	 */
	private Animation locationAnimation1;
	Animation locationAnimation2;
	Animation locationAnimation3;
	Animation locationAnimation4;
	Animation locationAnimation5;
	Animation locationAnimation6;
	
	
	/**
	 * 创建带数字的红色标记图标。
	 * @param index
	 * @return bitmap
	 */
	private Bitmap createRedNumberMarker(int index){
	    Bitmap bitmap = null;
	    BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.drawable.marker_large_red);
	    bitmap = bd.getBitmap();
		// The resource bitmap is copied as a mutable ARGB_8888 bitmap because a Canvas can only
		// draw into a mutable bitmap. The number is drawn on the copy, so the drawable's own
		// bitmap is left unchanged.
		bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
	    Canvas canvas = new Canvas(bitmap);
	    Paint paint = new Paint();
	    paint.setColor(Color.WHITE);
	    paint.setAntiAlias(true);
	    int offsetX = 0;
	    int offsetY = 0;
	    // One-digit numbers use 30px text, shifted 8 left and 6 down from the centre. Larger
	    // numbers use 20px text, shifted 11 left with the baseline on the centre. On a 60x80
	    // bitmap, index 7 is drawn at x 22, y 46 and index 12 at x 19, y 40.
	    if (index < 10 ) {
	      paint.setTextSize(30);
	      offsetX = 8;
	      offsetY = 6;
	    } else {
	      paint.setTextSize(20);
	      offsetX = 11;
	      offsetY = 0;
	    }
	    canvas.drawText(String.valueOf(index), bitmap.getWidth() / 2 - offsetX, bitmap.getHeight() / 2 + offsetY, paint);
	    return bitmap;
	}
	
	/**
	 * Same drawing as createRedNumberMarker but on the blue marker resource, so a selected entry
	 * keeps its number in the same place.
	 */
	final Bitmap createBlueNumberMarker(int index) {
		Bitmap bitmap = null;
		BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(
				R.drawable.marker_large_blue);
		bitmap = bd.getBitmap();
		bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		int offsetX = 0;
		int offsetY = 0;
		if (index < 10) {
			paint.setTextSize(30);
			offsetX = 8;
			offsetY = 6;
		} else {
			paint.setTextSize(20);
			offsetX = 11;
			offsetY = 0;
		}
		canvas.drawText(String.valueOf(index), bitmap.getWidth() / 2 - offsetX,
				bitmap.getHeight() / 2 + offsetY, paint);
		return bitmap;
	}
	
	
	
	

	/**
	 * 发起导航算路
	 */
	private void launchRoute(double startlon, double startlat,
			double destinationlon, double destinationlat, String startName,
			String destinationName, CoordinateType coType) {
		
		// Only the BD09LL branch uses the method's arguments. The GCJ02, WGS84 and BD09_MC
		// branches build both nodes from coordinates and names fixed in the code. Any other type
		// leaves both nodes null, so no route is launched. The only call shown passes BD09LL.
		BNRoutePlanNode startNode = null;
		BNRoutePlanNode destinationNode = null;

		switch (coType) {
		case GCJ02: {
			startNode = new BNRoutePlanNode(116.30142, 40.05087, "百度大厦", null,
					coType);
			destinationNode = new BNRoutePlanNode(116.39750, 39.90882, "北京天安门",
					null, coType);
			break;
		}
		case WGS84: {
			startNode = new BNRoutePlanNode(116.300821, 40.050969, "百度大厦", null,
					coType);
			destinationNode = new BNRoutePlanNode(116.397491, 39.908749, "北京天安门",
					null, coType);
			break;
		}
		case BD09_MC: {
			startNode = new BNRoutePlanNode(12947471, 4846474, "百度大厦",
					null, coType);
			destinationNode = new BNRoutePlanNode(12958160, 4825947, "北京天安门",
					null, coType);
			break;
		}
		case BD09LL: {
			startNode = new BNRoutePlanNode(startlon, startlat, startName, null,
					coType);
			destinationNode = new BNRoutePlanNode(destinationlon, destinationlat,
					destinationName, null, coType);
			break;
		}
		default:
			break;
		}

		// The list must hold the start node first and then the end node, and the route-plan
		// listener also receives the start node.
		if (startNode != null && destinationNode != null) {
			List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
			list.add(startNode);
			list.add(destinationNode);
			BaiduNaviManager.getInstance().launchNavigator(this, list, 1, true,
					new DemoRoutePlanListener(this, startNode));
		}
	}

	/**
	 * 更新搜索结果信息
	 */
	private void updateInfo(int meters, String name, String address) {
		// Below 5000 the distance shows as whole metres followed by the string resource suffix.
		// From 5000 up it shows whole kilometres by integer division. So 4999 stays 4999 metres,
		// while 12345 becomes 12 with the literal unit suffix and the remaining 345 metres are
		// dropped.
		if (meters < 5000) {
			distanceText.setText(String.valueOf(meters) + getResources().getString(R.string.mi));
			
		} else {
			String distance = String.valueOf(meters/1000);
			distanceText.setText(distance+"公里");
			
		}
		nameText.setText(name);
		addressText.setText(address);
	}

	/**
	 * updateMarkers treats markers[i] as the marker for poiItems entry i, so the two must stay in
	 * the same order.
	 */
	List<PoiItem> poiItems;
	private List<PoiDetailResult> detailResults;
	Marker[] markers;
	OverlayOptions overlayOptions;

	@Override
	protected void initView() {
		geocoder = new Geocoder(this);
		titleLayout = (LinearLayout) findViewById(R.id.linear_title_state);
		nameText = (TextView) findViewById(R.id.txt_name);
		addressText = (TextView) findViewById(R.id.txt_address);
		distanceText = (TextView) findViewById(R.id.tv_distance);
		trafficButton = (ImageView) findViewById(R.id.img_traffic);
		vehicleImage = (ImageView) findViewById(R.id.img_map_search_vehicle);
		locationText = (TextView) findViewById(R.id.txt_location);
		addressLayout = (RelativeLayout) findViewById(R.id.relative_address);
		navigationLayout = (LinearLayout) findViewById(R.id.In_Navigation);
		navigationLayout.setOnClickListener(this);
		zoomInButton = (ImageView) findViewById(R.id.img_increase);
		zoomOutButton = (ImageView) findViewById(R.id.img_eduction);
		locateButton = (ImageView) findViewById(R.id.image_location);

		// Every touch on the address panel is consumed. Only an ACTION_UP whose y, measured from
		// the panel's top, is less than one eighth of the screen height toggles the navigation
		// button; on a 1920-pixel-high screen that means y below 240.
		addressLayout.setOnTouchListener(new OnTouchListener() {

			@SuppressWarnings("deprecation")
			@Override
			public boolean onTouch(View v, final MotionEvent event) {

				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int screeheight = dm.heightPixels;

				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:

					int upTouchY = (int) event.getY();
					// 点击面板顶部区域时切换导航按钮的显示
					if (upTouchY < screeheight / 8) {
						if (navigationHidden == false) {
							navigationHidden = true;
							navigationLayout.setVisibility(navigationHidden ? View.GONE
									: View.VISIBLE);
						} else {
							navigationHidden = false;
							
							navigationLayout.setVisibility(navigationHidden ? View.GONE
									: View.VISIBLE);
							// Showing the navigation button again also resets the zoom to 14, the
							// same level initView starts with.
							baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
									.zoom(14).build()));
						}

					}
					break;
				}

				return true;
			}
		});

		
		
		
		
		locateButton.setOnClickListener(this);
		zoomInButton.setOnClickListener(this);
		zoomOutButton.setOnClickListener(this);
		trafficButton.setOnClickListener(this);
		mapView = (MapView) findViewById(R.id.mapView);
		// A back arrow is added to the title layout, and a click anywhere on that layout finishes
		// the activity.
		ImageView titleImageView = new ImageView(mContext);
		titleImageView.setBackgroundResource(R.drawable.icon_map_back);
		titleLayout.addView(titleImageView);
		// 逆地理编码图标
		BitmapDrawable geBd = (BitmapDrawable) getResources().getDrawable(
				R.drawable.icon_gcoding);
		gcodingIconOne = geBd.getBitmap();
		gcodingIconOne = gcodingIconOne.copy(Bitmap.Config.ARGB_8888, true);
		gcodingIconTwo = geBd.getBitmap();
		gcodingIconTwo = gcodingIconTwo.copy(Bitmap.Config.ARGB_8888, true);
		titleLayout.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				finish();
			}
		});
		detailResults = new ArrayList<PoiDetailResult>();

		// The title and hasInitSuccess come from the launching intent. hasInitSuccess defaults to
		// false, and while it is false navigation clicks return before launching a route.
		textTitle.setText(getIntent().getStringExtra("title"));
		hasInitSuccess = getIntent().getBooleanExtra("hasInitSuccess", false);

		// 地图初始化
		baiduMap = mapView.getMap();
		
		// A map tap toggles the address panel through its own flag.
		baiduMap.setOnMapClickListener(new OnMapClickListener() {

			@Override
			public void onMapClick(LatLng point) {
				if (addressHidden == false) {
					addressHidden = true;
					addressLayout.setVisibility(addressHidden ? View.GONE
							: View.VISIBLE);
				} else {
					addressHidden = false;
					addressLayout.setVisibility(addressHidden ? View.GONE
							: View.VISIBLE);
				}
			}

			@Override
			public boolean onMapPoiClick(MapPoi poi) {
				return false;
			}
		});

		// Hides the map view's second child when it is an ImageView; a missing child or one of
		// another type is left alone.
		View child = mapView.getChildAt(1);
		if (child != null && (child instanceof ImageView)) {
			child.setVisibility(View.INVISIBLE);
		}

		
		// 隐藏比例尺
		mapView.showScaleControl(false);
		// 隐藏缩放按钮
		mapView.showZoomControls(false);

		baiduMap.setMyLocationEnabled(true);
		baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(14).build()));


		currentMarkerIcon = BitmapDescriptorFactory
				.fromResource(R.drawable.marker_current);
		// The location listener receives this activity. Options are applied through
		// initLocationOption before start, so the client starts with them.
		locationClient = new LocationClient(getApplicationContext());
		locationListener = new LocationResultListener(this);
		locationClient.registerLocationListener(locationListener);

		initLocationOption();
		locationClient.start();

		//地图状态发生变化
		baiduMap.setOnMapStatusChangeListener(mapStatusListener);

		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);

		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
	}
	
	private void showAddress(List<Address> locationList) {
		if (locationList != null && locationList.size() > 0) {
			if (locationList.get(0).getAddressLine(1) != null) {
				locationText.setText(locationList.get(0).getAddressLine(1));
				if (locationList.get(0).getFeatureName() != null) {
					locationText.setText(locationList.get(0)
							.getAddressLine(1)
							+ locationList.get(0).getFeatureName());
				}
			} else if (locationList.get(0).getFeatureName() != null) {
				locationText.setText(locationList.get(0).getFeatureName());
			} else {
				locationText.setText("暂无详细信息");
			}
		}
	}


	OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {

		// 地理编码回调
		@Override
		public void onGetGeoCodeResult(GeoCodeResult result) {
		}

		// 逆地理编码回调
		@Override
		public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
			// Only a non-null result without an error replaces the label, so a failed lookup keeps
			// the previous address.
			if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
				locationText.setText(result.getAddress());
			}
		}
	};

	/**
	 * what 0 clears routeCalculating. what 1 clears it and sets routeFailed, which makes later
	 * navigation clicks keep the old destination instead of re-reading LocationCache. Other what
	 * values are ignored.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			
			switch(msg.what) {
				case 0:
					routeCalculating = false;
					break;
				case 1:
					routeCalculating = false;
					routeFailed = true;
					break;
			}
		}
	};

	BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
		@Override
		public void onMapStatusChangeFinish(MapStatus status) {
			// The centre of the finished move is saved and reverse-geocoded, and the result
			// arrives in geoCoderListener.
			previousLatLng = status.target;
			geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
					.location(previousLatLng));

		}

		@Override
		public void onMapStatusChangeStart(MapStatus status) {
		}

		@Override
		public void onMapStatusChange(MapStatus status) {
		}
	};

	OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {

		@Override
		public void onGetPoiResult(PoiResult result) {
		}

		@Override
		public void onGetPoiDetailResult(PoiDetailResult result) {
		}

		@Override
		public void onGetPoiIndoorResult(PoiIndoorResult result) {
		}
	};

	/**
	 * Plain marker bitmaps without a number, copied as mutable ARGB_8888 in the same way as the
	 * numbered ones.
	 */
	final Bitmap createSmartRedMarker() {
		return ((BitmapDrawable) getResources().getDrawable(R.drawable.marker_smart_red)).getBitmap()
				.copy(Bitmap.Config.ARGB_8888, true);
	}
	
	final Bitmap createSmartBlueMarker() {
		return ((BitmapDrawable) getResources().getDrawable(R.drawable.marker_smart_blue)).getBitmap()
				.copy(Bitmap.Config.ARGB_8888, true);
	}
	
	/**
	 * 根据当前选中状态更新地图标记
	 */
	final void updateMarkers() {
		// Does nothing unless poiItems is set and currentIndex is a valid index in it. The first
		// size/2 entries get numbered icons counting from 1, and the rest get plain icons. For
		// example, with 6 items, indices 0 to 2 show 1 to 3 and indices 3 to 5 are plain, so
		// selecting index 4 paints a plain blue marker.
		if (poiItems != null && currentIndex < poiItems.size() && currentIndex >= 0) {
			if (poiItems.size() > 0 && poiItems != null) {
				for (int i = 0; i < markers.length; i++) {
					if (currentIndex == i) {
						if ((currentIndex >= 0) && (currentIndex <= poiItems.size() / 2 - 1)) {
							markers[currentIndex].setIcon(BitmapDescriptorFactory.fromBitmap(createBlueNumberMarker(currentIndex + 1)));
						} else {
							Bitmap bitmap = createSmartBlueMarker();
							markers[i].setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
						}
					} else {
						if ((i >= 0) && (i <= poiItems.size() / 2 - 1)) {
							markers[i].setIcon(BitmapDescriptorFactory
									.fromBitmap(createRedNumberMarker(i + 1)));
						} else {
							Bitmap bitmap = createSmartRedMarker();
							markers[i].setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
						}
					}
				}
			}
			// The panel is filled from the selected entry after all icons are repainted.
			updateInfo(poiItems.get(currentIndex).getDistance(),
					poiItems.get(currentIndex).getName(), poiItems.get(currentIndex)
							.getAddress()); 
		}
	}
	
	/**
	 * Requests high-accuracy fixes with address, device direction and GPS, repeated every 1000 ms.
	 * Coordinates come back in bd09ll, which matches the BD09LL route nodes.
	 */
	private void initLocationOption() {
		locationOption = new LocationClientOption();
		locationOption.setIsNeedAddress(true);
		locationOption.setNeedDeviceDirect(true);
		locationOption.setLocationMode(LocationMode.Hight_Accuracy);
		locationOption.setCoorType("bd09ll");
		locationOption.setScanSpan(1000);
		locationOption.setOpenGps(true);
		locationOption.setAddrType("all");
		locationClient.setLocOption(locationOption);
	}

	float m_pendingZoomIn = 0;
	float m_pendingZoomOut = 0;
	Marker locationMarker = null;
	/**
	 * Both flags are changed only by handler and are read by the navigation click.
	 */
	boolean routeCalculating = false;
	boolean routeFailed = false;

	/**
	 * 初始化动画
	 */
	final void initAnimations(){
		locationAnimation1 = AnimationUtils.loadAnimation(this,R.anim.location1);
		locationAnimation2 = AnimationUtils.loadAnimation(this,R.anim.location2);
		locationAnimation3 = AnimationUtils.loadAnimation(this,R.anim.location3);
		locationAnimation4 = AnimationUtils.loadAnimation(this,R.anim.location4);
		// Animations 5 and 6 load the same resources as 3 and 4, so the cycle plays location1,
		// location2, location3, location4, location3 and location4 before starting over.
		locationAnimation5 = AnimationUtils.loadAnimation(this,R.anim.location3);
		locationAnimation6 = AnimationUtils.loadAnimation(this,R.anim.location4);
		// Each onAnimationEnd starts the next animation, and the sixth restarts the first, so the
		// sequence repeats on vehicleImage.
		vehicleImage.startAnimation(locationAnimation1);
		locationAnimation1.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}
			@Override
			public void onAnimationEnd(Animation animation) {
				vehicleImage.startAnimation(locationAnimation2);
			}
			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		locationAnimation2.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				vehicleImage.startAnimation(locationAnimation3);

			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		locationAnimation3.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				vehicleImage.startAnimation(locationAnimation4);

			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		locationAnimation4.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}
			@Override
			public void onAnimationEnd(Animation animation) {
				vehicleImage.startAnimation(locationAnimation5);

			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		locationAnimation5.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				vehicleImage.startAnimation(locationAnimation6);
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		locationAnimation6.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				vehicleImage.startAnimation(locationAnimation1);
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (R.id.image_location == id) {
			// The locate button sets zoom 16, marks the next fix as a first fix and restarts the
			// client with the saved option.
			baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
					.zoom(16).build()));
			locating = true;
			locationClient.setLocOption(locationOption);
			locationClient.start();
		} else if (R.id.img_increase == id) {
			mapStatus = baiduMap.getMapStatus();
			// 地图缩放
			baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mapStatus.zoom + 1));
		} else if (R.id.img_eduction == id) {
			mapStatus = baiduMap.getMapStatus();
			// 地图缩放
			baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mapStatus.zoom - 1));
		} else if (R.id.img_traffic == id) {
			// trafficOn holds the state the next click applies. Because it starts at true, the
			// first click turns the traffic layer on and the second turns it off.
			if (trafficOn) {
				baiduMap.setTrafficEnabled(true);
			} else {
				baiduMap.setTrafficEnabled(false);
			}
			trafficOn = !trafficOn;
		} else if (R.id.In_Navigation == id) {
			// The start coordinates and startName are passed exactly as the fields hold them at
			// the moment of the click.
			if (!routeCalculating && !routeFailed) {
				destinationlat = LocationCache.getLatitude();
				destinationlon = LocationCache.getLongitude();
				endName = LocationCache.getName();
			}
			// No route launches unless the intent reported hasInitSuccess and the navigation
			// manager reports that it is initialised.
			if (!hasInitSuccess || !BaiduNaviManager.isNaviInited()) {
				return;
			}
			launchRoute(startlon, startlat, destinationlon, destinationlat,
					startName, endName, CoordinateType.BD09LL);
		}
	}

	LatLng markerLatLng;
	private boolean trafficOn = true;
	
	@Override
	protected void initLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_poi_search);
	}
	
	@Override
	protected void initData() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		// The map view is paused before super.onPause, mirroring onResume, where it resumes after
		// super.onResume.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The location listener is removed and the client stopped before the POI search, geocoder
		// and map view are released.
		locationClient.unRegisterLocationListener(locationListener);
		locationClient.stop();
		poiSearch.destroy();
		geoCoder.destroy();
		mapView.onDestroy();
		super.onDestroy();
	}

}

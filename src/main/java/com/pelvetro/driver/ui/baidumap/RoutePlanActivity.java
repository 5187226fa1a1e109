/*
 * Shows a driving route between two places given in the launching intent, and lets the driver
 * start turn-by-turn guidance along it. initView sets up the map, a one-shot location fix, a
 * geocoder and a route search, and also the navigation engine when external storage is available.
 * initData then reads the start and end regions, geocodes the destination and requests the route.
 * Results arrive through the nested listener classes, which write back into package-private fields
 * of the activity: the fix gives the start coordinates and address, the geocode gives the end
 * point in myLocation, and the route result draws the line and enables the title-bar button.
 * Tapping that button launches guidance only once all of these are present, and the launch
 * callback then opens the guidance screen.
 */
package com.pelvetro.driver.ui.baidumap;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.presentation.ui.subject.BNavigatorAct;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.navisdk.adapter.BNOuterLogUtil;
import com.baidu.navisdk.adapter.BNOuterTTSPlayerCallback;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNRoutePlanNode.CoordinateType;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.baidu.navisdk.adapter.BaiduNaviManager.TTSPlayStateListener;

import mapapi.overlay.DrivingRouteOverlay;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**  
 * @Description: 司机路线规划Activity  
 */
public class RoutePlanActivity extends BaseActivity implements View.OnClickListener {
	
	private TextView titleText;
	MapView mapView;
	BaiduMap baiduMap;
	private RoutePlanSearch routePlanSearch;
	DrivingRouteResult drivingRouteResult = null;
	private LocationClientOption locationOption;
	private LocationClient locationClient;
	private LocationUpdateListener locationListener;
	private GeoCoder geoCoder;
	/**
	 * Holds the geocoded destination set by GeoCodeListener, not a device position; it stays null
	 * until a geocode succeeds, and while null the navigation button does nothing.
	 */
	LatLng myLocation;
	TextView mileageView;
	/**
	 * Title-bar area that becomes the navigation button once the first route has been drawn.
	 */
	LinearLayout titleStateLayout;
	
	private String startProvince;
	private String startCity;
	private String startArea;
	private String endProvince;
	private String endCity;
	private String endArea;
	private String mileage;
	
	/**
	 * Built in initData from the end province, city and area, and used as the destination label
	 * for guidance.
	 */
	private String endName = "";
	
	boolean canNavigate = true;
	/**
	 * Cleared in onClick before a launch and set back by NaviLaunchCallback on either outcome, so
	 * repeated taps cannot start a second launch while one is pending.
	 */
	boolean naviEnabled = true;		//导航按钮是否可用
	/**
	 * Set true on the first successful route result and false on a failed one; it also makes sure
	 * the title button is added only once.
	 */
	boolean routeReady;			//路线是否规划完成
	/**
	 * Set by ensureNaviDir; it is null when external storage is not mounted.
	 */
	private String storageDir;		//百度导航SDK文件存储路径
	
	/**
	 * Start coordinates and address come from the first location fix, in bd09ll as requested by
	 * the location option in initView.
	 */
	double startLongitude;	//起点经度
	double startLatitude;	//起点纬度
	String startName;		//起点名称
	String routeTag;
	
	/**
	 * Each listener keeps the activity and writes its results into these fields; all are built
	 * with the instance, before initView registers them with their components.
	 */
	OnGetGeoCoderResultListener geoCodeListener = new GeoCodeListener(this);
	
	
	
	OnGetRoutePlanResultListener routePlanListener = new RoutePlanListener(this);
	
	private BNOuterTTSPlayerCallback ttsCallback = new TtsPlayerCallback(this);  
    
    private TTSPlayStateListener ttsStateListener = new TtsStateListener(this);
    
	private Handler naviHandler = new NaviHandler(this);  
	
	/**
	 * 跳转导航页面
	 * @param sx
	 * @param sy
	 * @param ex
	 * @param ey
	 * @param startName
	 * @param endName
	 * @param coordinateType
	 */
    private void launchNavi(double sx, double sy, double ex, double ey, String startName, String endName, CoordinateType coordinateType) {  
        BNRoutePlanNode sNode = null;  
        BNRoutePlanNode eNode = null; 
        // Only BD09LL builds the nodes from the arguments; the other listed coordinate types use
        // fixed built-in points, and an unlisted type leaves both nodes null, so nothing launches.
        switch (coordinateType) {  
            case GCJ02: {  
                sNode = new BNRoutePlanNode(116.30142, 40.05087, "百度大厦", null, coordinateType);  
                eNode = new BNRoutePlanNode(116.39750, 39.90882, "北京天安门", null, coordinateType);  
                break;  
            }  
            case WGS84: {  
                sNode = new BNRoutePlanNode(116.300821, 40.050969, "百度大厦", null, coordinateType);  
                eNode = new BNRoutePlanNode(116.397491, 39.908749, "北京天安门", null, coordinateType);  
                break;  
            }  
            case BD09_MC: {  
                sNode = new BNRoutePlanNode(12947471, 4846474, "百度大厦", null, coordinateType);  
                eNode = new BNRoutePlanNode(12958160, 4825947, "北京天安门", null, coordinateType);  
                break;  
            }  
            case BD09LL: {                 
                sNode = new BNRoutePlanNode(sx, sy, startName, null, coordinateType);  
                eNode = new BNRoutePlanNode(ex, ey, endName, null, coordinateType);  
                break;  
            }  
            default:  
                ;  
        }  
        
        // Guidance gets exactly two nodes, start then end; NaviLaunchCallback keeps the start node
        // so it can hand it to the guidance screen.
        if (sNode != null && eNode != null) {  
            List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();  
            list.add(sNode);  
            list.add(eNode);  
            BaiduNaviManager.getInstance().launchNavigator(this, list, 1, true, new NaviLaunchCallback(this, sNode));  
        }  
    }
    
    
    /**
     * 检查Gps是否已经开启，未开启则跳转到位置设置页面
     */
    final void checkGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; when it is off, the system location settings screen
        // opens with request code 0.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
        }
    }
    
    /**
     * 开始初始化导航
     */
    private void initNavi() {  
        
        // Needs storageDir to have been set by ensureNaviDir, and passes the same Drive2.0 folder
        // name that it created; init reports through NaviInitCallback, which applies the settings
        // on success.
        BaiduNaviManager.getInstance().init(this, storageDir, "Drive2.0", new NaviInitCallback(this),  
                null, naviHandler, ttsStateListener);  
        
    }   
    
    /**
     * 设置一些必要的百度导航SDK参数
     */
    final void setNaviSettings() {
        //设置导航界面实时路况条的显示
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        //设置语音播报模式
        BNaviSettingManager.setVoiceMode(1);
        //设置实时路况
        BNaviSettingManager.setRealRoadCondition(1);
    }
    
    /***
	 * 确认Drive2.0目录是否存在，不存在则创建
	 * @return
	 */
    private boolean ensureNaviDir() {
        boolean hasDir = false;
        // The path is also kept in the field because initNavi reads it; a null path skips the
        // folder step and returns false.
        storageDir = getSdcardPath();
        if (storageDir != null) {
            File nativedir = new File(storageDir, "Drive2.0");
            if (!nativedir.exists()) {
            	try {
                    // Only an exception here returns false; in every other case a mounted storage
                    // path yields true.
                    nativedir.mkdir();
                } catch (Exception e) {
                    e.printStackTrace();
                    return hasDir;
                }
            }
            hasDir = true;
        }
        return hasDir;
    }

	/**
	 * 获取系统SD卡路径
	 */
	private String getSdcardPath() {

		// 判断是否存在SD卡
		if (Environment.getExternalStorageState().equalsIgnoreCase(
				Environment.MEDIA_MOUNTED)) {
			// 获取根目录
			File file = Environment.getExternalStorageDirectory();
			return file.toString();
		} else {
			// Unmounted storage gives null, which makes ensureNaviDir return false, so initNavi is
			// skipped.
			return null;
		}
	}
    
    /***
	 * 将秒数转换为指定形式的时间。
	 *
	 * @param seconds 指定的秒数
	 * @return 格式化后的时间，当seconds不大于60的时候为空字符串。
	 */
	public String formatDuration(int seconds) {
		String duration = "";
		// Values from 0 to 60, and also negatives since no inner branch takes them, leave the
		// empty string.
		if (seconds < 0 || seconds > 60) {
			// Up to one hour shows whole minutes only, so 150 gives 2分 and 3600 gives 60分.
			if (seconds > 60 && seconds <= (60 * 60)) {
				int minute = seconds / 60;
				duration = minute + "分";
			} else if (seconds > (60 * 60) && seconds <= (24 * 60 * 60)) {
				// Example: 3725 gives hour 1 and minute 2, so 1时2分; 7200 gives 2时; 86400 still
				// falls here and gives 24时.
				int hour = seconds / 3600;
				int minute = (seconds % 3600) / 60;
				if (minute == 0) {
					duration = hour + "时";
				} else {
					duration = hour + "时" + minute + "分";
				}
			} else if (seconds > (24 * 60 * 60)) {
				// Past one day only days and hours show: 90000 gives day 1 and hour 1, so 1天1时,
				// and 172800 gives 2天.
				int day = seconds / 86400;
				int hour = (seconds % 86400) / 3600;
				int minute = (seconds % 86400) % 3600 / 60;
				if (hour == 0) {
					duration = day + "天";
				} else {
					duration = day + "天" + hour + "时";
				}
			}
		}
		return duration;
	}
	
	/***
	 * 将米转化为指定形式的距离。
	 *
	 * @param meters 指定的米数
	 * @return 格式化后的距离，当meters小于0的时候返回空字符串。
	 */
	public String formatDistance(int meters) {
		String distance = "";
		// From 0 to 1000 the value shows in metres, so 1000 gives 1000米; negatives match neither
		// branch and give the empty string.
		if (meters >= 0 && meters <= 1000) {
			distance = meters + "米";
		} else if (meters > 1000) {
			// Integer division drops the remainder, so 1999 gives 1公里.
			distance = meters / 1000 + "公里";
		}
		return distance;
	}

	@Override
	protected void initView() {
		titleText = (TextView) findViewById(R.id.txt_title);
		mapView = (MapView) findViewById(R.id.bmapView);
		mileageView = (TextView) findViewById(R.id.txt_mileage);
		//初始化地图
		baiduMap = mapView.getMap();
		//设置路线规划监听
		routePlanSearch = RoutePlanSearch.newInstance();
		// Results of drivingSearch come back through RoutePlanListener.
		routePlanSearch.setOnGetRoutePlanResultListener(routePlanListener);
		//隐藏地图的第二个子控件(ImageView或ZoomControls)
		View child = mapView.getChildAt(1);
		// Index 1 is hidden only when it is an ImageView or ZoomControls; any other view at that
		// index is left as it is.
		if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
			child.setVisibility(View.INVISIBLE);
		}
		mapView.showZoomControls(false);
		
		titleStateLayout = (LinearLayout) findViewById(R.id.linear_title_state);
		//初始化定位组件
		locationClient = new LocationClient(getApplicationContext());
		// LocationUpdateListener stops the client after its first non-null fix, so only one
		// position is taken.
		locationListener = new LocationUpdateListener(this);
		locationClient.registerLocationListener(locationListener);
		//设置定位选项
		locationOption = new LocationClientOption();
		//定位SDK支持的坐标类型
		locationOption.setCoorType("bd09ll");
		//设置是否需要地址信息
		locationOption.setIsNeedAddress(true);
		//设置定位选项
		locationClient.setLocOption(locationOption);
		//定位开始
		locationClient.start();
		//初始化地理编码组件
		geoCoder = GeoCoder.newInstance();
		//设置地理编码监听
		geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);
		
		BNOuterLogUtil.setLogSwitcher(true);  
		// Without a storage folder the navigation engine is never initialised here, and taps on
		// the navigation button then do nothing.
		if (ensureNaviDir()) {
			initNavi();
		}
	}

	@Override
	protected void initLayout(Bundle bundle) {
		setContentView(R.layout.activity_route_plan);
	}
	
	/**
	 * 规划路线
	 * @param startProvince
	 * @param startCity
	 * @param startArea
	 * @param endProvince
	 * @param endCity
	 * @param endArea
	 */
	public void searchRoute(String startProvince, String startCity, String startArea, String endProvince, String endCity, String endArea) {
		PlanNode startPlanNode = null;
		PlanNode endPlanNode = null;
		// Each end uses its most specific non-empty value: area, then city, then province. The
		// city name is the given city, or the province when only the province is given. If all
		// three are null or empty, the node stays null and is still passed to drivingSearch.
		if (startArea != null && !startArea.equals("")) {
			startPlanNode = PlanNode.withCityNameAndPlaceName(startCity, startArea);
		} else if (startCity != null && !startCity.equals("")) {
			startPlanNode = PlanNode.withCityNameAndPlaceName(startCity, startCity);
		} else if (startProvince != null && !startProvince.equals("")) {
			startPlanNode = PlanNode.withCityNameAndPlaceName(startProvince, startProvince);
		}
		if (endArea != null && !endArea.equals("")) {
			endPlanNode = PlanNode.withCityNameAndPlaceName(endCity, endArea);
		} else if (endCity != null && !endCity.equals("")) {
			endPlanNode = PlanNode.withCityNameAndPlaceName(endCity, endCity);
		} else if (endProvince != null && !endProvince.equals("")) {
			endPlanNode = PlanNode.withCityNameAndPlaceName(endProvince, endProvince);
		}
		// The start and end nodes can still be null here when all three of their names were empty;
		// the result comes back through RoutePlanListener.
		routePlanSearch.drivingSearch((new DrivingRoutePlanOption())
                .from(startPlanNode)
                .to(endPlanNode));
	}

	@Override
	protected void initData() {
		// Any missing extra reads as null. Relies on initView having already created titleText and
		// geoCoder.
		startProvince = getIntent().getStringExtra("startProvince");
		startCity = getIntent().getStringExtra("startCity");
		startArea = getIntent().getStringExtra("startArea");
		endProvince = getIntent().getStringExtra("endProvince");
		endCity = getIntent().getStringExtra("endCity");
		endArea = getIntent().getStringExtra("endArea");
		mileage = getIntent().getStringExtra("mileage");
		titleText.setText(R.string.text_see_line);
		
		// The non-null parts are joined with no separator; for province P, city null and area A,
		// endName becomes PA.
		if (endProvince != null) {
			endName = endName + endProvince;
		}
		if (endCity != null) {
			endName = endName + endCity;
		}
		// The geocode uses the province as the city and the area, or else the province itself, as
		// the address; the end city is not used. Its result reaches myLocation through
		// GeoCodeListener.
		if (endArea != null) {
			endName = endName + endArea;
			//对终点进行地理编码
			geoCoder.geocode(new GeoCodeOption().city(endProvince).address(endArea));
		} else {
			geoCoder.geocode(new GeoCodeOption().city(endProvince).address(endProvince));
		}
		
		// The route search works from the region names on its own, apart from the geocode, so the
		// drawn route and the navigation end point come from two separate lookups.
		searchRoute(startProvince, startCity, startArea, endProvince, endCity, endArea);
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.linear_title_state:
				if (naviEnabled) {
					if (BaiduNaviManager.isNaviInited()) {
						// The three values come from separate callbacks: routeReady from the route
						// result, myLocation from the geocode and startName from the fix's
						// address. Until all have arrived a tap does nothing.
						if (routeReady && myLocation != null && startName != null) {
							// Cleared before the launch so that further taps are ignored until
							// NaviLaunchCallback sets it back.
							naviEnabled = false;
							// The start is the driver's fix and the end is the geocoded
							// destination, both in BD09LL to match the bd09ll location option.
							launchNavi(startLongitude, startLatitude, myLocation.longitude, myLocation.latitude, startName, endName, CoordinateType.BD09LL);
						}
					}
				}
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
		mapView.onDestroy();
		if (routePlanSearch != null) {
			routePlanSearch.destroy();
		}
		if (geoCoder != null) {
			geoCoder.destroy();
		}
		if (locationClient != null) {
			// LocationUpdateListener already stops the client after the first fix; stopping it
			// here covers the case where no fix ever arrived.
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
		mapView.onResume();
	}


	/** Where the destination lies: the end point of the navigation. */
	static class GeoCodeListener implements OnGetGeoCoderResultListener {
		private final RoutePlanActivity activity;

		GeoCodeListener(RoutePlanActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onGetGeoCodeResult(GeoCodeResult result) {
			// On a null result or any error, myLocation keeps its earlier value, which is null at
			// first, so navigation stays unavailable.
			if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
				activity.myLocation = result.getLocation();
			}
		}

		@Override
		public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		}
	}

	/**
	 * Draws the planned driving route with its length and time, and offers navigation along it
	 * from the title bar.
	 */
	static class RoutePlanListener implements OnGetRoutePlanResultListener {
		private final RoutePlanActivity activity;

		RoutePlanListener(RoutePlanActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onGetDrivingRouteResult(DrivingRouteResult result) {
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR
					|| result.getRouteLines() == null || result.getRouteLines().isEmpty()) {
				// A failed search clears routeReady, but a title button that was already added
				// stays, and onClick then ignores taps on it.
				activity.routeReady = false;
				ToastUtils.showToast(activity, activity.getString(R.string.text_route_plan_failure));
				return;
			}
			activity.drivingRouteResult = result;
			// Only the first returned route line is measured and drawn.
			DrivingRouteLine line = result.getRouteLines().get(0);
			// For example, a line of 12500 metres and 1800 seconds shows as 12公里 and 30分.
			activity.mileageView.setText(activity.getString(R.string.txt_mileage) + activity.formatDistance(line.getDistance())
					+ "  " + activity.getString(R.string.txt_used_time) + activity.formatDuration(line.getDuration()));
			DrivingRouteOverlay overlay = new DrivingRouteOverlay(activity.baiduMap, new ArrayList<LatLng>());
			// The overlay also serves as the map's marker click listener, so marker taps go to it.
			activity.baiduMap.setOnMarkerClickListener(overlay);
			overlay.setData(line);
			overlay.addToMap();
			overlay.zoomToSpan();
			// The navigation button and its click listener are added only once; later successful
			// results only redraw the route.
			if (!activity.routeReady) {
				activity.routeReady = true;
				CommonUtils.addTitleText(activity, R.string.txt_navigation, activity.titleStateLayout);
				activity.titleStateLayout.setOnClickListener(activity);
			}
		}

		@Override
		public void onGetWalkingRouteResult(WalkingRouteResult result) {
		}

		@Override
		public void onGetTransitRouteResult(TransitRouteResult result) {
		}

		@Override
		public void onGetBikingRouteResult(BikingRouteResult result) {
		}
	}

	/** The driver's own position: the start of the navigation. */
	static class LocationUpdateListener implements BDLocationListener {
		private final RoutePlanActivity activity;

		LocationUpdateListener(RoutePlanActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null) {
				return;
			}
			activity.startLatitude = location.getLatitude();
			activity.startLongitude = location.getLongitude();
			// If the fix carries no address string, startName is null and onClick will not launch.
			activity.startName = location.getAddrStr();
			// Stopping after the first fix keeps the start point fixed where that fix was taken.
			activity.locationClient.stop();
		}
	}

	/** The navigation engine's start-up: settings once it is ready. */
	static class NaviInitCallback implements BaiduNaviManager.NaviInitListener {
		private final RoutePlanActivity activity;

		NaviInitCallback(RoutePlanActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onAuthResult(int status, String msg) {
		}

		@Override
		public void initStart() {
		}

		@Override
		public void initSuccess() {
			// Navigation settings are applied only after the engine reports a successful start-up.
			activity.setNaviSettings();
		}

		@Override
		public void initFailed() {
			ToastUtils.showToast(activity, "导航初始化失败");
		}
	}

	/** Opens the guidance screen for the planned route, or allows another try when it failed. */
	static class NaviLaunchCallback implements BaiduNaviManager.RoutePlanListener {
		private final RoutePlanActivity activity;
		private final BNRoutePlanNode startNode;

		NaviLaunchCallback(RoutePlanActivity activity, BNRoutePlanNode startNode) {
			this.activity = activity;
			this.startNode = startNode;
		}

		@Override
		public void onJumpToNavigator() {
			// Reset on both outcomes so that the button works again.
			activity.naviEnabled = true;
			Intent intent = new Intent(activity, BNavigatorAct.class);
			Bundle bundle = new Bundle();
			// The start node travels to BNavigatorAct under the key routePlanNode; putSerializable
			// requires BNRoutePlanNode to be Serializable.
			bundle.putSerializable("routePlanNode", startNode);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}

		@Override
		public void onRoutePlanFailed() {
			activity.naviEnabled = true;
			ToastUtils.showToast(activity, "导航失败");
		}
	}

	/** Messages of the navigation voice; this screen plays no voice of its own. */
	static class NaviHandler extends Handler {
		/**
		 * The activity argument is not kept, and the handler defines no message handling of its
		 * own.
		 */
		NaviHandler(RoutePlanActivity activity) {
		}
	}

	/** The app's own voice player for the navigation: this screen has none, so it plays nothing. */
	static class TtsPlayerCallback implements BNOuterTTSPlayerCallback {
		TtsPlayerCallback(RoutePlanActivity activity) {
		}

		@Override
		public int getTTSState() {
			// Returns 0 without tracking any player, and playTTSText below likewise returns 0
			// without speaking.
			return 0;
		}

		@Override
		public int playTTSText(String speech, int bPreempt) {
			return 0;
		}

		@Override
		public void phoneCalling() {
		}

		@Override
		public void phoneHangUp() {
		}

		@Override
		public void initTTSPlayer() {
		}

		@Override
		public void releaseTTSPlayer() {
		}

		@Override
		public void stopTTS() {
		}

		@Override
		public void resumeTTS() {
		}

		@Override
		public void pauseTTS() {
		}
	}

	/** Start and end of the navigation voice. */
	static class TtsStateListener implements TTSPlayStateListener {
		/**
		 * Passed to the engine's init; both of its callbacks do nothing.
		 */
		TtsStateListener(RoutePlanActivity activity) {
		}

		@Override
		public void playEnd() {
		}

		@Override
		public void playStart() {
		}
	}
}

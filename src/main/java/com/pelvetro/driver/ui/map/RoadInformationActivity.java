/*
 * Shows a traffic map centred on the device's first location fix, with a vehicle label added to
 * the title bar. Startup also sets up the navigation engine, using external storage as its
 * directory, and reports the key check in a toast. Tapping the title bar starts navigation between
 * fixed start and end points. The SDK's config bundle is then passed on to BNavigatorAct. Pressing
 * back ends the whole process instead of just closing the screen.
 */
package com.pelvetro.driver.ui.map;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvetro.driver.R;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.baidu.lbsapi.auth.LBSAuthManagerListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.BNaviEngineManager;
import com.baidu.navisdk.BNaviPoint;
import com.baidu.navisdk.BaiduNaviManager;
import com.pelvetro.driver.presentation.ui.subject.BNavigatorAct;

/**
 * 路况信息
 */
public class RoadInformationActivity extends BaseActivity{
	
	private TextView txtTitle;
	private MapView mMapView;
	private BaiduMap mBaiduMap;
	private LocationClient mLocClient;
	private MyLocationListenner myListener;
	/**
	 * True until the first fix, so the map recentres only once and later fixes just move the
	 * location marker.
	 */
	boolean isSearchLoc = true;
	private LocationClientOption option;
	/**
	 * stNode, latitude and longitude are recorded from the first fix only.
	 */
	private String stNode;
	private double latitude;
	private double longitude;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_road_information);
		ActivityBack.getInstance(this);
		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		mMapView = (MapView) findViewById(R.id.mapView);
		txtTitle.setText("路况信息");
		
		mBaiduMap = mMapView.getMap();
		//设置地图缩放是否展示按钮
		mMapView.showZoomControls(false);
		//设置是否开启交通图，用于判断当前交通状况
		mBaiduMap.setTrafficEnabled(true);
		//开启定位图层
		mBaiduMap.setMyLocationEnabled(true);
		
		// Zoom 18 is a close street-level view for reading traffic.
		MapStatus ms = new MapStatus.Builder().zoom(18).build();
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
		
		// The label text comes from the AppString singleton and is set at 16sp.
		TextView txtValueVehicle = new TextView(context);
		txtValueVehicle.setText(AppString.getInstance().valueVehicle);
		txtValueVehicle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		LinearLayout linear_title_state = (LinearLayout) findViewById(R.id.linear_title_state);
		linear_title_state.addView(txtValueVehicle);
		
		// The storage root comes from getSdcardDir and is null when external storage is not
		// mounted. Engine progress goes to mNaviEngineInitListener, and the key check result
		// appears as a long toast.
		BaiduNaviManager.getInstance().initEngine(this, getSdcardDir(), mNaviEngineInitListener,
				new LBSAuthManagerListener() {
					@Override
					public void onAuthResult(int status, String msg) {
						String str = null;
						// Status 0 counts as success; any other status shows the SDK's message.
						if (status == 0) {
							str = "key校验成功!";
						} else {
							str = "key校验失败, " + msg;
						}
						Toast.makeText(RoadInformationActivity.this, str, Toast.LENGTH_LONG).show();
					}
				});
		
		linear_title_state.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// index starts at 1 and is not changed in this class, so 1 % 2 == 1 selects
				// launchNavigator. launchNavigator2 would run only for an even index.
				if (index%2 == 1) {
					launchNavigator();
				}else{
					launchNavigator2();
				}
			}
		});
	}
	
	private static final String APP_FOLDER_NAME = "BNSDK";
	private String mSDCardPath = null;
	/**
	 * Set to true only in engineInitSuccess.
	 */
	private boolean mIsEngineInitSuccess = false;
	private int index = 1;
	
	private String getSdcardDir() {
		// The root path is returned only when the storage state is MEDIA_MOUNTED.
		if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
			return Environment.getExternalStorageDirectory().toString();
		}
		return null;
	}
	
	private BNaviEngineManager.NaviEngineInitListener mNaviEngineInitListener = new BNaviEngineManager.NaviEngineInitListener() {
				
				@Override
				public void engineInitStart() {
				}
				@Override
				public void engineInitSuccess() {
					mIsEngineInitSuccess = true;
				}
				@Override
				public void engineInitFail() {
				}
	};
	
	private void launchNavigator() {
		/**
		 * 设置起终点信息，对于tactic参数，可设置算路偏好
		 */											
		double mLat1 = 40.05087;										// 纬度
		// These take latitude before longitude, the reverse of the BNaviPoint constructors in
		// launchNavigator2.
		double mLon1 = 116.30142;										// 经度		
		double mLat2 = 39.90882;
		double mlon2 = 116.39750;
		BaiduNaviManager.getInstance()
				.launchNavigator(this, mLat1, mLon1,"百度大厦", 
								mLat2, mlon2,"北京天安门",
								2, 
								true,
								1, 
								new BaiduNaviManager.OnStartNavigationListener() {
									@Override
									public void onJumpToNavigator(android.os.Bundle configParams) {
										Intent intent = new Intent(RoadInformationActivity.this,
												BNavigatorAct.class);
										intent.putExtras(configParams);
										startActivity(intent);

									}

									@Override
									public void onJumpToDownloader() {
									}
								});
	}
	
	/**
	 * 直接采用BNaviPoint类对象初始化起终点，这样可以使用具备含义语义化地址的节点。
	 */
	private void launchNavigator2() {
		/**
		 * 初始化起终点
		 */
		BNaviPoint startPoint = new BNaviPoint(116.307854, 40.055878, "百度大厦", BNaviPoint.CoordinateType.BD09_MC);
		// Both points use BD09_MC coordinates, with longitude first and then latitude.
		BNaviPoint endPoint = new BNaviPoint(116.403875, 39.915168, "北京天安门", BNaviPoint.CoordinateType.BD09_MC);
		BaiduNaviManager.getInstance().launchNavigator(this, 
				startPoint, endPoint,
						2,	
						true, 
						1,
						new BaiduNaviManager.OnStartNavigationListener() {
							@Override
							public void onJumpToNavigator(Bundle configParams) {
								Intent intent = new Intent(RoadInformationActivity.this, BNavigatorAct.class);
								intent.putExtras(configParams);
								startActivity(intent);
							}
							@Override
							public void onJumpToDownloader() {
							}
						});
	}
	
	@Override
    public void onDestroy() {
        // The listener is removed before the client stops, so no fix arrives after the map view is
        // destroyed.
        mLocClient.unRegisterLocationListener(myListener);
        mLocClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    	//退出时直接结束进程
    	System.exit(0);
        // Runs only if System.exit on the line above returns.
        android.os.Process.killProcess(android.os.Process.myUid());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
	
	/**
	 * 定位监听器
	 */
	public class MyLocationListenner implements BDLocationListener{
		//当获取到位置信息的时候，就会回调这个函数
		@Override
		public void onReceiveLocation(BDLocation location) {
			// mMapView is nulled in onDestroy, so late fixes stop here.
			if(location == null || mMapView == null){
				return;
			}

			MyLocationData locData = new MyLocationData.Builder()
					//此处设置开发者获取到的方向信息，顺时针0-360
					.accuracy(location.getRadius()).direction(100)
					.latitude(location.getLatitude()).longitude(location.getLongitude()).build();
			//设置定位数据
			mBaiduMap.setMyLocationData(locData);
			// Only the first fix moves the map; after that the user can pan freely without being
			// pulled back.
			if (isSearchLoc) {
				isSearchLoc = false;
				LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
				latitude = location.getLatitude();
				longitude = location.getLongitude();
				stNode = location.getStreet();
				//描述定位地图的状态
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
				//属性赋值给地图
				mBaiduMap.animateMapStatus(u);
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}
	
}

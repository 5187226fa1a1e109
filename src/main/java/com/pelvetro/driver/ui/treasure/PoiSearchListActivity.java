/*
 * Shows a map with location updates, a POI search client and a loading dialog, and starts the
 * navigation engine once a folder on external storage is ready. initView sets up the map and
 * location client. It then calls prepareNaviDir, which must succeed and store the storage root in
 * naviDataDir before initNavi passes that root to the engine. The engine's auth result becomes a
 * message to handler, and detail search results update latitude and longitude for the entry whose
 * name equals selectedName. dialPhone goes through the runtime CALL_PHONE permission, and the
 * permission callback dials once that permission is granted.
 */
package com.pelvetro.driver.ui.treasure;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.data.LocationCache;
import com.pelvetro.driver.util.CallUtil;
import com.pelvetro.driver.widget.dialog.DialogHolder;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.navisdk.adapter.BNOuterLogUtil;
import com.baidu.navisdk.adapter.BNOuterTTSPlayerCallback;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;

import java.io.File;

public class PoiSearchListActivity extends BaseActivity {

	/**
	 * 地图
	 */
	MapView mapView;
	BaiduMap baiduMap;

	/**
	 * 定位
	 */
	private LocationClient locationClient;
	private LocationClientOption locationOption;
	private NaviLocationListener locationListener;

	PoiSearch poiSearch;
	
	AlertDialog loadingDialog;

	String queryText;
	String queryCity;
	String queryTag;
	public boolean flag;
	boolean initialLocate = true;

	// 当前选中的Marker对象
	Marker selectedMarker = null;

	/**
	 * Taken from the launching intent; -1 when the extra is absent.
	 */
	int position;
	/**
	 * Coordinates of the last detail result whose name matched selectedName; both stay 0.0 until
	 * such a result arrives.
	 */
	double latitude = 0.0;
	double longitude = 0.0;

	private LinearLayout titleLayout;

	RelativeLayout searchLayout;
	
	ListView resultList;
	TextView statusText;
	TextView resultCountText;

	// 起终点坐标系选择
	private BNRoutePlanNode.CoordinateType coordinateType = null;
	
	/**
	 * While this is null no detail result can match, because equals(null) is false, so latitude
	 * and longitude stay unchanged.
	 */
	String selectedName = null;
	
	/**
	 * 初始化导航引擎
	 */
	private void initNavi(){
		// Auth status 0 is sent to handler as message 1 and any other status as message 0,
		// matching handler's success and failure texts.
		BaiduNaviManager.NaviInitListener listener = new BaiduNaviManager.NaviInitListener() {
			@Override
			public void onAuthResult(int status, String msg) {
				if (status == 0) {
					PoiSearchListActivity.this.handler.sendEmptyMessage(1);
				} else {
					PoiSearchListActivity.this.handler.sendEmptyMessage(0);
				}
			}

			@Override
			public void initSuccess() {
				Toast.makeText(mContext,"百度导航引擎初始化成功",Toast.LENGTH_SHORT).show();
				
				setNaviSettings();
			}

			@Override
			public void initStart() {
				Toast.makeText(mContext,"百度导航引擎初始化开始",Toast.LENGTH_SHORT).show();
			}

			@Override
			public void initFailed() {
				Toast.makeText(mContext,"百度导航引擎初始化失败",Toast.LENGTH_SHORT).show();

			}
		};
		// naviDataDir must already hold the storage root, so prepareNaviDir has to run first. The
		// folder name passed here is the same one that method creates.
		BaiduNaviManager.getInstance().init(this, naviDataDir, "Drive2.0",
				listener, null, handler, ttsStateListener);
		
	}

	/**
	 * Sets naviDataDir as a side effect, to null when storage is not mounted. Returns false when
	 * storage is not mounted or mkdir throws, and true otherwise. An existing folder is reused
	 * without being recreated.
	 */
	private boolean prepareNaviDir(){
		boolean state = false;

		naviDataDir = getExternalStoragePath();
		
		if (naviDataDir != null) {
			File destDir = new File(naviDataDir, "Drive2.0");
			if (!destDir.exists()) {
				try {
					destDir.mkdir();
				} catch (Exception e) {
					e.printStackTrace();
					return state;
				}
			}
			state = true;
		}
		
		return state;
	}
	
	/**
	 * Returns null unless the external storage state equals MEDIA_MOUNTED, compared ignoring case.
	 */
	private String getExternalStoragePath() {
		String sdcardPath = null;
		// 判断sd卡是否存在
		boolean sdcardExist = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED);
		if (sdcardExist) {
			// 获取跟目录
			sdcardPath = Environment.getExternalStorageDirectory().toString();
		}
		
		return sdcardPath;
	}
	
	final void setNaviSettings(){
		BNaviSettingManager
                .setShowTotalRoadConditionBar(1);
		BNaviSettingManager.setVoiceMode(1);
		// 设置是否开启路况
        BNaviSettingManager
                .setRealRoadCondition(1);

	}

	/**
	 * 内部TTS播报状态回传接口
	 */
	private BaiduNaviManager.TTSPlayStateListener ttsStateListener = new BaiduNaviManager.TTSPlayStateListener() {

		@Override
		public void playEnd() {
			Toast.makeText(mContext, "TTSPlayStateListener : TTS play end",
					Toast.LENGTH_SHORT).show();
		}

		@Override
		public void playStart() {
			Toast.makeText(mContext, "TTSPlayStateListener : TTS play start",
					Toast.LENGTH_SHORT).show();
		}
	};
	
	/**
	 * 内部TTS播报状态回调接口
	 */
	private BNOuterTTSPlayerCallback ttsCallback = new BNOuterTTSPlayerCallback() {

		// Each callback in this object only shows a toast or does nothing; playTTSText and
		// getTTSState both report 1.
		@Override
		public int playTTSText(String speech, int bPreempt) {
			Toast.makeText(mContext,
					"BNOuterTTSPlayerCallback playTTSText" + "_" + speech + "_"
							+ bPreempt, Toast.LENGTH_SHORT).show();
			return 1;
		}

		@Override
		public void phoneHangUp() {
		}

		@Override
		public void phoneCalling() {
		}

		@Override
		public void pauseTTS() {
			Toast.makeText(mContext, "BNOuterTTSPlayerCallback pauseTTS",
					Toast.LENGTH_SHORT).show();
		}

		@Override
		public void resumeTTS() {
			Toast.makeText(mContext, "BNOuterTTSPlayerCallback resumeTTS",
					Toast.LENGTH_SHORT).show();
		}

		@Override
		public void stopTTS() {
		}

		@Override
		public void releaseTTSPlayer() {
			Toast.makeText(mContext, "BNOuterTTSPlayerCallback releaseTTSPlayer",
					Toast.LENGTH_SHORT).show();
		}

		@Override
		public int getTTSState() {
			Toast.makeText(mContext, "BNOuterTTSPlayerCallback getTTSState",
					Toast.LENGTH_SHORT).show();
			return 1;
		}

		@Override
		public void initTTSPlayer() {
			Toast.makeText(mContext, "BNOuterTTSPlayerCallback initTTSPlayer",
					Toast.LENGTH_SHORT).show();
		}
	};
	
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			String str;
			// Message 0 reports failure and message 1 success; any other what the engine posts
			// here is ignored. Settings are applied either way, so they can be set more than
			// once.
			if(msg.what != 0 && msg.what != 1){
				return;
			}
			if(msg.what == 0){
				str = "百度导航引擎初始化失败";
			}else{
				str = "百度导航引擎初始化成功";
			}
			Toast.makeText(PoiSearchListActivity.this,str,Toast.LENGTH_SHORT).show();
			setNaviSettings();

		}

	};
	

	/**
	 * When the GPS provider is off, opens the system location settings with request code 0; the
	 * result comes back in onActivityResult.
	 */
	final void checkGpsEnabled(){
		LocationManager locManager = (LocationManager) this.getSystemService(Activity.LOCATION_SERVICE);        
		boolean gps = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		if(!gps ){          
			Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);        
			startActivityForResult(intent,0);
		}
	}
	
	@Override
	protected void initView() {
        BaseApp.getInstance(PoiSearchListActivity.this).addActivity(this);
        
		mapView = (MapView) findViewById(R.id.mapView);
		resultList = (ListView) findViewById(R.id.listview_search_list);
		titleLayout = (LinearLayout) findViewById(R.id.linear_title_state);

		ImageView titleImageView = new ImageView(PoiSearchListActivity.this);
		titleImageView.setBackgroundResource(R.drawable.icon_map_back);
		titleLayout.addView(titleImageView);
		textTitle.setText(getIntent().getStringExtra("title"));
		position = getIntent().getIntExtra("position", -1);

		titleLayout.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				PoiSearchListActivity.this.finish();
			}
		});

		// 地图初始化

		baiduMap = mapView.getMap();
		baiduMap.setOnMapClickListener(new OnMapClickListener() {
			@Override
			public void onMapClick(LatLng point) {
			}

			@Override
			public boolean onMapPoiClick(MapPoi poi) {
				return false;
			}
		});

		// 隐藏缩放按钮
		mapView.showZoomControls(false);
		baiduMap.setMyLocationEnabled(true);
		baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
				.zoom(12).build()));

		locationClient = new LocationClient(getApplicationContext());
		locationListener = new NaviLocationListener(this);
		locationClient.registerLocationListener(locationListener);
		// This client only sets bd09ll coordinates and address lookup; it sets no scan span.
		locationOption = new LocationClientOption();
		locationOption.setCoorType("bd09ll");
		locationOption.setIsNeedAddress(true);
		locationClient.setLocOption(locationOption);

		locationClient.start();

		poiSearch = PoiSearch.newInstance();
		
		// The loading dialog is only created here, not shown.
		loadingDialog = DialogHolder.getInstance().createLoadingDialog(mContext);
		poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
		
		
  		
				
		// Navigation logging is switched on first, and the engine is started only when the storage
		// folder could be prepared.
		BNOuterLogUtil.setLogSwitcher(true);
    	if(prepareNaviDir()){
			initNavi();
		}
	}
	

	static LatLng currentLatLng;
	/**
	 * Written by prepareNaviDir and read by initNavi. Because it is static, every instance of this
	 * activity shares it.
	 */
	public static String naviDataDir = null;

	OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {

		@Override
		public void onGetPoiResult(PoiResult result) {
		}

		// Accepts a detail result only when it has no error and a non-null name equal to
		// selectedName. Any other result leaves the stored coordinates as they were.
		@Override
		public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
			// 记录选中地点的经纬度
			if (poiDetailResult.error == SearchResult.ERRORNO.NO_ERROR
					&& poiDetailResult.getName() != null
					&& poiDetailResult.getName().equals(selectedName)) {
				latitude = poiDetailResult.getLocation().latitude;
				longitude = poiDetailResult.getLocation().longitude;
			}

		}

		@Override
		public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

		}
	};
	


	@Override
	protected void initLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_poi_search_list);

	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void onDestroy() {
		// The listener is removed and the client stopped before the POI search and map view are
		// released.
		locationClient.unRegisterLocationListener(locationListener);
		locationClient.stop();
		poiSearch.destroy();
		mapView.onDestroy();
		super.onDestroy();
	}

	/**
	 * dialPhone and the permission callback dial only while this is non-null.
	 */
	LocationCache callInfo;
    /**
     * 拨打电话
     */
    public void dialPhone() {
        // When permission is already granted this dials at once. Otherwise request code 1 ties the
        // request to case 1 in onRequestPermissionsResult, which dials once the user grants it.
        if (ContextCompat
            .checkSelfPermission(mContext,
                                 Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext,
                                              new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            // "android.permission.CALL_PHONE"权限已经授权，直接拨打电话即可
            if (callInfo != null) {
                CallUtil.call(mContext, callInfo.getPhone());
            }
        }
    }

    /**
     * 关闭gps设置返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code, not the request code. Only result code 0, which equals
        // RESULT_CANCELED, with non-null data registers the listener again.
        switch (resultCode) {
            case 0:
                if (data != null) {
                    locationClient.registerLocationListener(locationListener);
                }
                break;
        }
    }

    /**
     * 重写onRequestPermissionsResult，获取授权结果，回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Dials only when at least one result came back, the first one is granted and
                // callInfo is set. Other request codes are passed to the superclass.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && callInfo != null) {
                    // 授权结果，权限已经同意，执行拨打电话的方法
                    CallUtil.call(mContext, callInfo.getPhone());
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions,
                                                 grantResults);
        }
    }
}

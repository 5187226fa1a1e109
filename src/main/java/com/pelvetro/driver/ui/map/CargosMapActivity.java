/*
 * Shows cargo sources on a Baidu map in one of three modes, read from the stored "vehicletype"
 * value: "serachsupply", "bidgoods" or "recommendsupply". In the first two modes, a location fix
 * or a geocoded place reaches MyLocationListenner.onReceiveLocation. That method centres the map
 * and builds a list request through getGoodsListRequestDto and ServiceManager. The setLocation
 * overloads then take the response bodies and place one marker per cargo. In recommended mode the
 * markers come from the cargo list in the launching intent. Each marker title carries its cargo as
 * JSON, which onMarkerClick decodes into a popup that opens the details screen. The flags
 * isSearch, isSearchLoc and firstLocation decide which branch each fix takes.
 */
package com.pelvetro.driver.ui.map;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.common.Cargo;
import com.pelvetro.driver.dto.requestdto.goods.GoodsListRequestDto;
import com.pelvetro.driver.dto.responsedto.goods.BiddingListResponseDto;
import com.pelvetro.driver.dto.responsedto.goods.CargoDetailInfo;
import com.pelvetro.driver.dto.responsedto.goods.GoodsListResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.callback.GsonObjHelper;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.common.CargoDetailsActivity;
import com.pelvetro.driver.ui.common.IdentityAuthActivity;
import com.pelvetro.driver.ui.common.SearchRegionalActivity;
import com.pelvetro.driver.ui.login.LoginActivity;
import com.pelvetro.driver.ui.personal.PersonalActivity;
import com.pelvetro.driver.ui.relcars.RelCarsActivity;
import com.pelvetro.driver.widget.popup.PopupWindowError;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**  货源地图（寻找货源/竞价货源/推荐货源）
 */
public class CargosMapActivity extends BaseActivity implements BaiduMap.OnMarkerClickListener, View.OnClickListener {
    private MapView mMapView;                                       // 定位Mapview
    private BaiduMap mBaiduMap;                                     // 百度地图
    // 定位相关
    private LocationClient mLocClient;
    /**
     * Registered on mLocClient in initView. It acts only while isSearchLoc is true and clears that
     * flag on the first fix it handles.
     */
    private MyLocationListenner myListener;
    /**
     * Icon used for every cargo marker, in the list modes and in recommended mode alike.
     */
    private BitmapDescriptor mCurrentMarker;
    private BitmapDescriptor mCurrentMarker2;
    /**
     * Image passed to MyLocationConfiguration whenever markers are placed or a geocode result
     * arrives, so the device-position layer is drawn with it.
     */
    private BitmapDescriptor transport;
    /**
     * Built in initView with bd09ll coordinates and address lookup. It is applied with
     * setLocOption right before every start() of mLocClient.
     */
    private LocationClientOption option;
    private ImageView imgIncrease;                                  // 放大按钮
    private ImageView imgEduction;                                  // 缩小按钮
    private Button btnRelCars;                                      // 关联车辆
    private TextView txtSearch;                                     // 搜索
    private InfoWindow mInfoWindow;                                 // 气泡窗
    /**
     * Set only in onActivityResult, after the user picks a region. Once true, each setLocation
     * call clears the previous markers and list, getGoodsListRequestDto stops sending page
     * numbers, and the paging follow-up stops.
     */
    private boolean isSearch;                                       // 是否搜索
    /**
     * Gate for onReceiveLocation. It starts true and is cleared by the first fix handled. A
     * geocode result or the locate button sets it again, so each of those leads to one handled
     * fix.
     */
    boolean isSearchLoc = true;


    private LinearLayout linearSearch;
    private LinearLayout linearTitleState;                          // title
    private TextView txtTitle;                                      // 状态标题
    private int colorTitle;                                          // 标题颜色
    private ImageView imageLocation;                                // 定位图标
    /**
     * Coordinates from the last Baidu geocode result. onReceiveLocation centres on them in the
     * recommended, search and screening branches, and they stay 0 until a geocode succeeds.
     */
    private double searchLatitude;                                  // 获取搜索地址的经纬度
    private double searchLongitude;
    /**
     * One MarkerOptions is reused for every overlay. Its icon, title and position are overwritten
     * before each addOverlay call, and the title holds the cargo as JSON.
     */
    private MarkerOptions marker;
    /**
     * Cargos already placed in the list modes. It is used to flag repeated coordinates and is
     * compared against the server's total row count when paging.
     */
    private List<Cargo> list;
    /**
     * Cargo decoded from the last tapped marker in the list modes. The popup's click handler reads
     * it to pick the cargo id.
     */
    private Cargo cargos;                                           // 获取货源/竞价

    private ArrayList<CargoDetailInfo> cargoDetailInfoList;         // 获取推荐货源列表
    /**
     * Plays the role of cargos for recommended mode, filled from the tapped marker's JSON.
     */
    private CargoDetailInfo cargoDetailInfos;                       // 获取推荐货源

    /**错误提示窗口*/
    private PopupWindowError errorWindow;                           // 错误提示窗口
    /**
     * Snapshot of the map status, read by the zoom buttons before stepping the zoom level.
     */
    private MapStatus mapStatus;
    /**
     * Login cookie, refreshed in every onResume. A null or empty value sends the related-cars
     * button to the login screen.
     */
    private String cookies;
    /**
     * Car id from the launching intent, or -1 when absent. It is passed to the details screen only
     * for recommended cargos.
     */
    private Long carId;                                               // 车辆id
    /**
     * Tracks the first-fetch phase. It is 0 at start and becomes 1 once the initial list request
     * is made. The locate button sets it to -1 so the next fix centres on the device; that fix
     * turns it into -2, after which the initial-fetch branches never match again.
     */
    private int firstLocation;
    Marker cenetrMarker = null;
    private TextView txtLocation;
    /**
     * Next page number for goods-list requests. It starts at 1 and is consumed by each non-search
     * call of getGoodsListRequestDto.
     */
    private Integer pageNumber=1;
    List<HashMap<String,String>> strList = new ArrayList<HashMap<String, String>>();
    private ImageView imgLocation;





    /**
     * Runs the setup in order. It records this activity in ActivityDownUtil according to the
     * stored "successstate", then sets the layout and wires the controls and map listeners. Next
     * it prepares the location client and marker icons, and finally branches on the stored mode.
     */
    @Override
    protected void initView() {
        // 获取activity状态
        if("3".equals(BaseApplication.sp.getString("successstate",""))){
            // 个人车辆管理
            ActivityDownUtil.getInstance().activity.add(CargosMapActivity.this);
        }else if("4".equals(BaseApplication.sp.getString("successstate",""))){
            //车队管理
            ActivityDownUtil.getInstance().collection2Activity.add(CargosMapActivity.this);
            ActivityDownUtil.getInstance().collectionActivity.add(CargosMapActivity.this);
        }
        // The layout must be set before the findViewById calls below; before it, they return null.
        setContentView(R.layout.activity_cargos_map);
        // activity管理
        ActivityBack.getInstance(CargosMapActivity.this);
        txtTitle = (TextView) findViewById(R.id.txt_title_state);
        linearTitleState = (LinearLayout) findViewById(R.id.linear_title_state);
        txtLocation = (TextView) findViewById(R.id.txt_location);
        imgLocation = (ImageView) findViewById(R.id.img_location);
        imageLocation = (ImageView) findViewById(R.id.image_location);
        imgIncrease = (ImageView) findViewById(R.id.img_increase);
        imgEduction = (ImageView) findViewById(R.id.img_eduction);
        linearSearch = (LinearLayout) findViewById(R.id.linear_search);
        txtSearch = (TextView) findViewById(R.id.txt_search);
        btnRelCars = (Button) findViewById(R.id.btn_rel_cars);
        // Shown by the related-cars button when identity verification is pending or has failed.
        errorWindow = new PopupWindowError(context);
        imageLocation.setOnClickListener(CargosMapActivity.this);
        btnRelCars.setOnClickListener(CargosMapActivity.this);
        imgIncrease.setOnClickListener(CargosMapActivity.this);
        imgEduction.setOnClickListener(CargosMapActivity.this);
        txtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchRegionalActivity.class);
                // The region picker's answer comes back in onActivityResult, which acts on result
                // code 200 and does not look at this request code.
                startActivityForResult(intent, AppConstants.one);
            }
        });

        // 设置状态值
        colorTitle = getResources().getColor(R.color.color_title);

        // 设置返回标题
        ImageView imgMap = new ImageView(context);
        imgMap.setBackgroundResource(R.drawable.ic_map_back);
        // The back image sits in the title bar, and a tap anywhere in that bar finishes the
        // activity.
        linearTitleState.addView(imgMap);
        linearTitleState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 获取地图控件引用
        mMapView = (MapView) findViewById(R.id.mapView);
        mBaiduMap = mMapView.getMap();
        // The built-in zoom controls are hidden; the img_increase and img_eduction buttons step
        // the zoom level by one in onClick.
        mMapView.showZoomControls(false);
        //覆盖物
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             *
             * @param point 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng point) {
                // A tap on empty map closes any popup that onMarkerClick opened.
                mBaiduMap.hideInfoWindow();
            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param poi 点击的 poi 信息
             */
            @Override
            public boolean onMapPoiClick(MapPoi poi) {
                return false;
            }
        });
        // Turns on the device-position layer; onDestroy turns it off again.
        mBaiduMap.setMyLocationEnabled(true);       // 开启定位图层
        mLocClient = new LocationClient(this.getApplicationContext());
        myListener = new MyLocationListenner();
        mLocClient.registerLocationListener(myListener);        //注册监听函数
        option = new LocationClientOption();
        option.setCoorType("bd09ll");                   //可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
        // Address lookup is needed because onReceiveLocation shows getAddrStr and branches on
        // getCity. The option is not applied yet; each start path calls setLocOption first.
        option.setIsNeedAddress(true);
        /// 设置标记点击监听
        mBaiduMap.setOnMarkerClickListener(CargosMapActivity.this);
        // Default zoom of 9. The mode branches below and later handlers replace it with 18, 13 or
        // 16.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(9).build()));
        mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
        mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.ic_abc_goods);
        mCurrentMarker2 = BitmapDescriptorFactory.fromResource(R.drawable.ic_abc_car);
        transport = BitmapDescriptorFactory.fromResource(R.drawable.transport);
        marker = new MarkerOptions().draggable(true);
        list = new ArrayList<Cargo>();
        // 获取车户模式
        UserInfor.vehicleMode = BaseApplication.sp.getString("vehicletype", "");
        // Read before the mode branches. The value -1 means no car id was passed, which the
        // details-screen handler checks.
        carId = getIntent().getLongExtra("carId", -1);
        // Search mode. Without screening, the device fix drives the first list request. With
        // screening, BaseApplication.location is geocoded as both city and address, and
        // geoCoderResultListener then stores its coordinates and starts the location client. When
        // screening is on but location is null, nothing starts.
        if ("serachsupply".equals(UserInfor.vehicleMode)) {
            txtTitle.setText(AppString.getInstance().searchsupply);
            if (!BaseApplication.isScreening) {
                mLocClient.setLocOption(option);    // 设置定位参数
                mLocClient.start();
            } else {
                if (BaseApplication.location != null) {
                    // Screened places are shown at zoom 18 here, while bidding mode uses 13.
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18).build()));
                    mSearch = GeoCoder.newInstance();
                    mSearch.geocode(new GeoCodeOption()
                            .city(BaseApplication.location)
                            .address(BaseApplication.location));
                    mSearch.setOnGetGeoCodeResultListener(geoCoderResultListener);
                }
            }
        } else if ("bidgoods".equals(UserInfor.vehicleMode)) {
            // 竞价货源
            txtTitle.setText(AppString.getInstance().bidding);
            // Bidding mode follows the same two paths as search mode and also toasts the screened
            // place name.
            if (!BaseApplication.isScreening) {
                mLocClient.setLocOption(option);    // 设置定位参数
                mLocClient.start();
            } else {
                if (BaseApplication.location != null) {
                    MyToast.shortToast(context, BaseApplication.location);
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(13).build()));
                    mSearch = GeoCoder.newInstance();
                    mSearch.geocode(new GeoCodeOption()
                            .city(BaseApplication.location)
                            .address(BaseApplication.location));
                    mSearch.setOnGetGeoCodeResultListener(geoCoderResultListener);
                }
            }
        } else if ("recommendsupply".equals(UserInfor.vehicleMode)) {
            // 获取到自己的模式--推荐货源
            linearSearch.setVisibility(View.GONE);
            // Recommended mode gets its cargos ready-made under "cargosList". onReceiveLocation's
            // recommended branch comes before the fetch branches, so this activity makes no list
            // request in this mode.
            txtTitle.setText(AppString.getInstance().recommendedSupply);
            // 获取推荐的货源信息
            cargoDetailInfoList = (ArrayList<CargoDetailInfo>) getIntent().getSerializableExtra("cargosList");

            if (cargoDetailInfoList != null && !cargoDetailInfoList.isEmpty()) {
                // The first cargo's shipper area is geocoded. Through geoCoderResultListener and
                // the next location fix, the map then centres on that area.
                if (cargoDetailInfoList.get(0).getShipperArea() != null) {
                    // 获取第一个货源的区域
                    mSearch = GeoCoder.newInstance();
                    mSearch.geocode(new GeoCodeOption()
                            .city(cargoDetailInfoList.get(0).getShipperArea())
                            .address(cargoDetailInfoList.get(0).getShipperArea()));
                    mSearch.setOnGetGeoCodeResultListener(geoCoderResultListener);
                }
                // 在地图上标出各货源
                for (int i = 0; i < cargoDetailInfoList.size(); i++) {
                    // A cargo lacking either coordinate gets no marker.
                    if (cargoDetailInfoList.get(i).getLatitude() != null && cargoDetailInfoList.get(i).getLongitude() != null) {
                        marker.icon(mCurrentMarker);
                        // The title carries the whole cargo as JSON because onMarkerClick rebuilds
                        // it from the tapped marker's title.
                        marker.title(GsonObjHelper.gson.toJson(cargoDetailInfoList.get(i)));
                        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                                MyLocationConfiguration.LocationMode.NORMAL, true, transport));
                        LatLng latlng = new LatLng(cargoDetailInfoList.get(i).getLatitude(), cargoDetailInfoList.get(i).getLongitude());
                        marker.position(latlng);
                        // Each cargo with coordinates becomes its own overlay, built from the same
                        // reused options.
                        mBaiduMap.addOverlay(marker);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView must receive the activity lifecycle calls; onPause and onDestroy forward the
        // others.
        mMapView.onResume();//管理生命周期
        // 登录成功，本地存储Cookie值
        if (WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())) {
            // The live cookie from WriteCookie is preferred, with the stored one from DBUtils as
            // fallback. onClick treats a null or empty result as logged out.
            cookies = WriteCookie.getHttpCookie();
        } else {
            cookies = DBUtils.getCookie(CargosMapActivity.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Stops the location client before the map view is destroyed. Setting mMapView to null makes
     * any later fix return early in onReceiveLocation. A NullPointerException here finishes the
     * activity, and the geocoder cleanup and the super call still run.
     */
    @Override
    protected void onDestroy() {
        try {
            // 退出时销毁定位
            mLocClient.stop();
            // 关闭定位图层
            mBaiduMap.setMyLocationEnabled(false);
            mMapView.onDestroy();
            mMapView = null;
        } catch (NullPointerException e) {
            finish();
        }
        // mSearch stays null when no geocode was ever started, for example in search mode without
        // screening.
        if (mSearch != null) {
            mSearch.destroy();
        }
        super.onDestroy();
    }

    /**
     * 地图状态改变后刷新中心点地址并播放定位图标动画
     */
    BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        // Only the finish callback does work; the start and in-progress changes are ignored.
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        /**地图状态改变结束*/
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // When the map stops moving, the popup is closed and the address label is hidden until
            // the icon animation chain below ends.
            mBaiduMap.hideInfoWindow();
            txtLocation.setVisibility(View.GONE);
            // Android's Geocoder, not the Baidu one, reverse-geocodes the new centre. The target
            // is captured as final for the worker thread.
            final Geocoder gc = new Geocoder(CargosMapActivity.this, Locale.getDefault());
            final LatLng target = mapStatus.target;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Address> found = null;
                    try {
                        // This reverse-geocodes the new map center off the UI thread, using at
                        // most one result; the label is set back on the UI thread.
                        found = gc.getFromLocation(target.latitude, target.longitude, 1);
                    } catch (IOException e) {
                        // On an IOException, found stays null and the label shows the fallback
                        // text.
                        e.printStackTrace();
                    }
                    // Copied into a final variable so the UI-thread runnable can read it.
                    final List<Address> locationList = found;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If both the first address line and the feature name exist, the label
                            // joins them: line "A" with name "B" reads "AB". A null name leaves
                            // the line alone, and a null line leaves the name alone. With neither
                            // value, or no result at all, the label shows "暂无详细信息".
                            if (locationList != null && locationList.size()>0) {
                                Log.e("TAG",locationList.get(0).toString());
                                if(locationList.get(0).getAddressLine(0)!=null){
                                    txtLocation.setText(locationList.get(0).getAddressLine(0));
                                    if(locationList.get(0).getFeatureName()!=null) {
                                        txtLocation.setText(locationList.get(0).getAddressLine(0)+locationList.get(0).getFeatureName());
                                    }
                                }else{
                                    if(locationList.get(0).getFeatureName()!=null) {
                                        txtLocation.setText(locationList.get(0).getFeatureName());
                                    }else txtLocation.setText("暂无详细信息");
                                }

                            }else txtLocation.setText("暂无详细信息");
                        }
                    });
                }
            }).start();
            // Fresh animations are loaded on every move. The fifth and sixth reuse location3 and
            // location4, so the icon plays 1, 2, 3, 4, 3, 4.
            transtoAnim1 = AnimationUtils.loadAnimation(CargosMapActivity.this,
                    R.anim.location1);
            transtoAnim2 = AnimationUtils.loadAnimation(CargosMapActivity.this,
                    R.anim.location2);
            transtoAnim3 = AnimationUtils.loadAnimation(CargosMapActivity.this,
                    R.anim.location3);
            transtoAnim4 = AnimationUtils.loadAnimation(CargosMapActivity.this,
                    R.anim.location4);
            transtoAnim5 = AnimationUtils.loadAnimation(CargosMapActivity.this,
                    R.anim.location3);
            transtoAnim6 = AnimationUtils.loadAnimation(CargosMapActivity.this,
                    R.anim.location4);
            // The end of each animation starts the next one. The label therefore reappears after
            // the whole chain, whether or not the background lookup has finished setting its text.
            imgLocation.startAnimation(transtoAnim1);
            transtoAnim1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    imgLocation.startAnimation(transtoAnim2);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            transtoAnim2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    imgLocation.startAnimation(transtoAnim3);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            transtoAnim3.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    imgLocation.startAnimation(transtoAnim4);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            transtoAnim4.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    imgLocation.startAnimation(transtoAnim5);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            transtoAnim5.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    imgLocation.startAnimation(transtoAnim6);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            transtoAnim6.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Last link in the chain; it reveals the label hidden at the start of
                    // onMapStatusChangeFinish.
                    txtLocation.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    };
    /**
     * These are reassigned on every onMapStatusChangeFinish, so each move gets a new chain and new
     * listeners.
     */
    private Animation transtoAnim1;
    private Animation transtoAnim2;
    private Animation transtoAnim3;
    private Animation transtoAnim4;
    private Animation transtoAnim5;
    private Animation transtoAnim6;


    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {
        /**
         * Chooses the map centre and which list, if any, to request, then animates the map to that
         * point while keeping the current zoom. Branches are tried in order: locate button
         * (firstLocation -1), recommended mode, after a search, first fix without screening, and
         * first fix with screening.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes are ignored after onDestroy nulls the map view and while isSearchLoc is false.
            // Clearing the flag below keeps one handled fix per arming.
            if (location == null || mMapView == null || !isSearchLoc) return;
            // The label shows the fix's address text straight away, before the map moves.
            txtLocation.setText(location.getAddrStr());
            String city = location.getCity();
            isSearchLoc = false;
            LatLng latlng = null;
            // Locate-button path: centres on the device fix. The value -2 keeps the first-fix
            // branches below from matching later.
            if (firstLocation == -1) {
                firstLocation = -2;
                latlng = new LatLng(location.getLatitude(), location.getLongitude());
            } else if ("recommendsupply".equals(UserInfor.vehicleMode)) { // 获取到自己的模式--推荐货源
                latlng = new LatLng(searchLatitude, searchLongitude);
            } else if (isSearch) {
                // 是否搜索过的
                latlng = new LatLng(searchLatitude, searchLongitude);
                if (BaseApplication.isScreening) {
                    Geocoder gc = new Geocoder(CargosMapActivity.this);
                    List<Address> locationList = null;
                    try {
                        // The lookup runs on the callback's own thread; an IOException skips the
                        // request.
                        locationList = gc.getFromLocation(searchLatitude, searchLongitude, 1);
                        if (locationList != null && locationList.size() > 0) {
                            if ("serachsupply".equals(UserInfor.vehicleMode)) {
                                // 获取货源列表数据
                                GoodsListRequestDto dto = getGoodsListRequestDto(locationList.get(0).getLocality());
                                ServiceManager.getInstance().goodsList("", null, CargosMapActivity.this, dto);
                            } else {
                                GoodsListRequestDto dto = getGoodsListRequestDto(locationList.get(0).getLocality());
                                // 获取竞价列表数据
                                ServiceManager.getInstance().biddingList("", null, null, CargosMapActivity.this, dto);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (!BaseApplication.isScreening && firstLocation == 0) {
                firstLocation++;
                if (city == null) {
                    latlng = new LatLng(39.916927, 116.399095);
                    // 获取货源列表数据
                    GoodsListRequestDto dto = CargosMapActivity.this.getGoodsListRequestDto("北京");
                    if ("serachsupply".equals(UserInfor.vehicleMode)) {
                        ServiceManager.getInstance().goodsList("", null, CargosMapActivity.this, dto);
                    } else {
                        ServiceManager.getInstance().biddingList("", null, null, CargosMapActivity.this, dto);
                    }
                } else {
                    latlng = new LatLng(location.getLatitude(), location.getLongitude());
                }
                if (city != null && !"".equals(city)) {
                    if ("serachsupply".equals(UserInfor.vehicleMode)) {
                        GoodsListRequestDto dto = CargosMapActivity.this.getGoodsListRequestDto("");
                        ServiceManager.getInstance().goodsList("", null, CargosMapActivity.this, dto);
                    } else {
                        GoodsListRequestDto dto = CargosMapActivity.this.getGoodsListRequestDto("");
                        ServiceManager.getInstance().biddingList("", null, null, CargosMapActivity.this, dto);
                    }
                }
            } else if (firstLocation == 0) {
                firstLocation++;
                if (BaseApplication.city != null && !"".equals(BaseApplication.city)) {
                    GoodsListRequestDto dto = CargosMapActivity.this.getGoodsListRequestDto(BaseApplication.city);
                    if ("serachsupply".equals(UserInfor.vehicleMode)) {
                        ServiceManager.getInstance().goodsList("", null, CargosMapActivity.this, dto);
                    } else if ("bidgoods".equals(UserInfor.vehicleMode)) {
                        ServiceManager.getInstance().biddingList("", null, null, CargosMapActivity.this, dto);
                    }
                }
                latlng = new LatLng(searchLatitude, searchLongitude);

            }
            //获取新的位置
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(latlng);
            // 地图状态转换
            mBaiduMap.animateMapStatus(u);
        }

        public void onReceivePoi(BDLocation location) {

        }

    }

    // 百度地图标记点击处理事件
    @Override
    public boolean onMarkerClick(Marker marker) {
        // 解析标记中保存的货源数据
        if ("recommendsupply".equals(UserInfor.vehicleMode)) {
            // The title holds JSON written by initView or setLocation and is decoded into the
            // current mode's type. Within one mode only one of cargos and cargoDetailInfos is
            // filled.
            cargoDetailInfos = GsonObjHelper.gson.fromJson(marker.getTitle(),
                    CargoDetailInfo.class);
        } else {
            cargos = GsonObjHelper.gson.fromJson(marker.getTitle(), Cargo.class);
        }
        // The popup layout is inflated with no parent and later drawn into a bitmap. Its views
        // therefore take no taps; clicks go to the InfoWindow listener.
        View popView = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.popup_goods, null, false);
        TextView txtStart = (TextView) popView.findViewById(R.id.txt_start);
        TextView txtEnd = (TextView) popView.findViewById(R.id.txt_end);
        TextView txtGoodsDescription = (TextView) popView
                .findViewById(R.id.txt_goods_description);
        if ("recommendsupply".equals(UserInfor.vehicleMode)) {
            // For the four municipalities, written with or without 市, only the city is shown;
            // other provinces show province followed by city. For example, "河北省" with "石家庄市" shows
            // "河北省石家庄市", while "北京市" with "朝阳区" shows "朝阳区". If either part is null, the label
            // keeps its layout text.
            if (cargoDetailInfos.getShipperProvince() != null && cargoDetailInfos.getShipperCity() != null) {
                if ("北京市".equals(cargoDetailInfos.getShipperProvince()) || "上海市".equals(cargoDetailInfos.getShipperProvince()) || "天津市".equals(cargoDetailInfos.getShipperProvince())
                        || "重庆市".equals(cargoDetailInfos.getShipperProvince()) || "北京".equals(cargoDetailInfos.getShipperProvince()) || "上海".equals(cargoDetailInfos.getShipperProvince()) || "天津".equals(cargoDetailInfos.getShipperProvince())
                        || "重庆".equals(cargoDetailInfos.getShipperProvince())) {
                    txtStart.setText(cargoDetailInfos.getShipperCity());
                } else txtStart.setText(cargoDetailInfos.getShipperProvince() + cargoDetailInfos.getShipperCity());
            }
            if (cargoDetailInfos.getConsigneeProvince() != null && cargoDetailInfos.getConsigneeCity() != null) {
                if ("北京市".equals(cargoDetailInfos.getConsigneeProvince()) || "上海市".equals(cargoDetailInfos.getConsigneeProvince()) || "天津市".equals(cargoDetailInfos.getConsigneeProvince())
                        || "重庆市".equals(cargoDetailInfos.getConsigneeProvince()) || "北京".equals(cargoDetailInfos.getConsigneeProvince()) || "上海".equals(cargoDetailInfos.getConsigneeProvince()) || "天津".equals(cargoDetailInfos.getConsigneeProvince())
                        || "重庆".equals(cargoDetailInfos.getConsigneeProvince())) {
                    txtEnd.setText(cargoDetailInfos.getConsigneeCity());
                } else txtEnd.setText(cargoDetailInfos.getConsigneeProvince() + cargoDetailInfos.getConsigneeCity());
            }
            // The description is the type alone, or the type, two spaces, a non-zero weight and
            // "吨". Only when the weight is null or 0 is a non-zero volume with "立方米" used instead.
            // Without a type, the description keeps its layout text.
            if (cargoDetailInfos.getRciType() != null) {
                txtGoodsDescription.setText(cargoDetailInfos.getRciType());
                if (cargoDetailInfos.getWeight() != null && cargoDetailInfos.getWeight() != 0) {
                    txtGoodsDescription.setText(cargoDetailInfos.getRciType() + "  " + cargoDetailInfos.getWeight() + "吨");
                } else if (cargoDetailInfos.getVolume() != null && cargoDetailInfos.getVolume() != 0) {
                    txtGoodsDescription.setText(cargoDetailInfos.getRciType() + "  " + cargoDetailInfos.getVolume() + "立方米");
                }
            }
        } else {
            // Same start-label rule as the recommended branch, using the list-mode getters.
            if (cargos.getRciShipperProvince() != null && cargos.getRciShipperCity() != null) {
                if ("北京市".equals(cargos.getRciShipperProvince()) || "上海市".equals(cargos.getRciShipperProvince()) || "天津市".equals(cargos.getRciShipperProvince())
                        || "重庆市".equals(cargos.getRciShipperProvince()) || "北京".equals(cargos.getRciShipperProvince()) || "上海".equals(cargos.getRciShipperProvince()) || "天津".equals(cargos.getRciShipperProvince())
                        || "重庆".equals(cargos.getRciShipperProvince())) {
                    txtStart.setText(cargos.getRciShipperCity());
                } else txtStart.setText(cargos.getRciShipperProvince() + cargos.getRciShipperCity());
            }
            // The destination label is set only when the shipper city is also non-null.
            if (cargos.getRciConsigneeProvince() != null && cargos.getRciConsigneeCity() != null && cargos.getRciShipperCity() != null) {
                if ("北京市".equals(cargos.getRciConsigneeProvince()) || "上海市".equals(cargos.getRciConsigneeProvince()) || "天津市".equals(cargos.getRciConsigneeProvince())
                        || "重庆市".equals(cargos.getRciConsigneeProvince()) || "北京".equals(cargos.getRciConsigneeProvince()) || "上海".equals(cargos.getRciConsigneeProvince()) || "天津".equals(cargos.getRciConsigneeProvince())
                        || "重庆".equals(cargos.getRciConsigneeProvince())) {
                    txtEnd.setText(cargos.getRciConsigneeCity());
                } else txtEnd.setText(cargos.getRciConsigneeProvince() + cargos.getRciConsigneeCity());
            }
            // Search results use getCargoType and bidding results use getCargoTypeName. Otherwise
            // the weight-then-volume rule matches the recommended branch.
            if ("serachsupply".equals(UserInfor.vehicleMode)) {
                if (cargos.getCargoType() != null) {
                    txtGoodsDescription.setText(cargos.getCargoType());
                    if (cargos.getCargoWeight() != null && cargos.getCargoWeight() != 0) {
                        txtGoodsDescription.setText(cargos.getCargoType() + "  " + cargos.getCargoWeight() + "吨");
                    } else if (cargos.getCargoCubage() != null && cargos.getCargoCubage() != 0) {
                        txtGoodsDescription.setText(cargos.getCargoType() + "  " + cargos.getCargoCubage() + "立方米");
                    }
                }
            } else if ("bidgoods".equals(UserInfor.vehicleMode)) {
                if (cargos.getCargoTypeName() != null) {
                    txtGoodsDescription.setText(cargos.getCargoTypeName());
                    if (cargos.getCargoWeight() != null && cargos.getCargoWeight() != 0) {
                        txtGoodsDescription.setText(cargos.getCargoTypeName() + "  " + cargos.getCargoWeight() + "吨");
                    } else if (cargos.getCargoCubage() != null && cargos.getCargoCubage() != 0) {
                        txtGoodsDescription.setText(cargos.getCargoTypeName() + "  " + cargos.getCargoCubage() + "立方米");
                    }
                }
            }

        }
        // Opens the details screen for the tapped cargo. cargos is used whenever it is set, so
        // list modes send its id without carId. The recommended branch sends getRciId and adds
        // carId unless it is -1.
        InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
            public void onInfoWindowClick() {
                mBaiduMap.hideInfoWindow();
                Intent intent = new Intent(context, CargoDetailsActivity.class);
                Log.e("TAG","cargos====="+cargos);
                if (cargos != null) {
                    intent.putExtra("cargoId", cargos.getCargoId());
                } else if (cargoDetailInfos != null) {
                    intent.putExtra("cargoId", cargoDetailInfos.getRciId());
                    if (carId != -1)
                        intent.putExtra("carId", carId);
                }
                startActivity(intent);
            }
        };
        // 获取Marker坐标点
        LatLng latLng = marker.getPosition();
        // The popup is drawn as a bitmap at the marker position with a vertical offset of -120. If
        // the bitmap is null, no popup is shown.
        BitmapDescriptor bitmapDesc = BitmapDescriptorFactory.fromView(popView);
        if (bitmapDesc != null) {
            mInfoWindow = new InfoWindow(bitmapDesc, latLng, -120, listener);
            // 显示InfoWindow
            mBaiduMap.showInfoWindow(mInfoWindow);
        }
        return false;
    }

    /**
     * Baidu geocoder for the latest place lookup. onActivityResult destroys the old one before
     * creating another, and onDestroy destroys the last one.
     */
    private GeoCoder mSearch;

    // 百度地图  检索地址
    OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {
        // When the result has a location, its coordinates are stored, isSearchLoc is re-armed and
        // the location client is started. The next fix in onReceiveLocation then centres on these
        // coordinates and may issue a list request.
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            if (geoCodeResult != null) {
                if (geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                }
            }
            if (geoCodeResult.getLocation() != null && !"".equals(geoCodeResult.getLocation())) {
                isSearchLoc = true;
                mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                        MyLocationConfiguration.LocationMode.NORMAL, true, transport));
                searchLatitude = geoCodeResult.getLocation().latitude;
                searchLongitude = geoCodeResult.getLocation().longitude;
                mLocClient.setLocOption(option);    // 设置定位参数
                mLocClient.start();
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            if (reverseGeoCodeResult != null) {
                if (reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                }
            }
        }
    };

    /**
     * Builds a list request with fixed header values and a page size of 100. outPlace is set only
     * when non-empty, so "" means no place filter. Outside a search, each call sends pageNumber
     * and advances it: the first call sends 1, the paging follow-up in setLocation sends 2, and so
     * on. During a search, no page number is sent and the counter stays put.
     */
    private GoodsListRequestDto getGoodsListRequestDto(String outPlace) {
        GoodsListRequestDto dto = new GoodsListRequestDto();
        RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(
                context,
                "11111111",
                "寻找货源/抢货竞价",
                "", 1234L, "寻找货源列表",
                "1111111");
        GoodsListRequestDto.GoodsListRequestBodyDto bodyDto = dto.new GoodsListRequestBodyDto();

        if (!"".equals(outPlace)) {
            bodyDto.setOutPlace(outPlace);
        }
        bodyDto.setPageSize(100);
        // 带出currentPage 数据
        if(!isSearch){
            bodyDto.setPageNumber(pageNumber);
            pageNumber++;
        }
        dto.setHeadDto(headDto);
        dto.setBodyDto(bodyDto);
        return dto;
    }

    /**
     * 设置定位,显示所有货源数据-- 寻找货源（手动搜索-搜索，定位获取当前城市获取最新数据,定位获取当前位置数据）
     */
    public void setLocation(GoodsListResponseDto.GoodsListResponseBodyDto bodyDto) {
        // Handles one goods-list page. After a search, the map and list are cleared first so only
        // the new results remain; otherwise markers accumulate across pages.
        if (bodyDto != null && !"".equals(bodyDto)) {
            if (bodyDto.getList() != null && !bodyDto.getList().isEmpty()) {
                if (isSearch) {     // 是否搜索
                    list.clear();
                    mBaiduMap.clear();
                }
                for (int i = 0; i < bodyDto.getList().size(); i++) {
                    if (bodyDto.getList().get(i).getLatitude() != null && bodyDto.getList().get(i).getLongitude() != null) {
                        marker.icon(mCurrentMarker);
                        // 判断是否存在的经纬度
                        for (int j = 0; j < list.size(); j++) {
                            // A cargo whose coordinates equal those of one already in list gets
                            // isMulti "1". Cargos earlier in the same page are not compared,
                            // because list is extended only after the loop.
                            if (bodyDto.getList().get(i).getLatitude().equals(list.get(j).getLatitude()) &&
                                    bodyDto.getList().get(i).getLongitude().equals(list.get(j).getLongitude())) {
                                bodyDto.getList().get(i).setIsMulti("1");
                                break;
                            }
                        }
                        // isMulti is set before serialising, so the flag travels in the marker
                        // title.
                        marker.title(GsonObjHelper.gson.toJson(bodyDto.getList().get(i)));
                        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                                MyLocationConfiguration.LocationMode.NORMAL, true, transport));
                        LatLng latlng = new LatLng(
                                bodyDto.getList().get(i).getLatitude(),
                                bodyDto.getList().get(i).getLongitude());
                        // A NullPointerException while placing the marker is swallowed, and only
                        // that marker is skipped.
                        try {
                            marker.position(latlng);
                            mBaiduMap.addOverlay(marker);
                        } catch (NullPointerException e) {
                        }
                    }
                }
                list.addAll(bodyDto.getList());
                // Paging follow-up: while fewer cargos have been collected than getTotalRows, the
                // next page is requested. For example, with 250 rows and a page size of 100, pages
                // 1 and 2 leave list at 100 and then 200, page 3 brings it to 250, and requests
                // stop. In screening mode, or after a search, only the first page is fetched.
                if (list.size() < bodyDto.getTotalRows() && !BaseApplication.isScreening && !isSearch) {
                    GoodsListRequestDto dto = getGoodsListRequestDto("");
                    ServiceManager.getInstance().goodsList("", null, CargosMapActivity.this, dto);
                }
            } else {
                // An empty result after a search still clears the old markers, so the map shows
                // nothing left over.
                if (isSearch) {
                    list.clear();
                    mBaiduMap.clear();
                }
            }

        }
    }

    /**
     * 设置定位,显示所有货源数据-- 竞价货源（手动搜索-搜索，定位获取当前城市数据,定位获取当前位置数据）
     */
    public void setLocation(BiddingListResponseDto.BiddingListResponseBodyDto bodyDto) {
        // Bidding counterpart of the goods overload, reading getBidCargoList, with the same
        // clearing, duplicate flagging and marker placement.
        if (bodyDto != null && !"".equals(bodyDto)) {
            if (bodyDto.getBidCargoList() != null && !bodyDto.getBidCargoList().isEmpty()) {
                if (isSearch) {
                    list.clear();
                    mBaiduMap.clear();
                }
                // Bidding results are added to the list after the marker loop, and no further
                // page is requested.
                for (int i = 0; i < bodyDto.getBidCargoList().size(); i++) {
                    if (bodyDto.getBidCargoList().get(i).getLatitude() != null && bodyDto.getBidCargoList().get(i).getLongitude() != null) {
                        marker.icon(mCurrentMarker);
                        // 判断是否存在的经纬度
                        for (int j = 0; j < list.size(); j++) {
                            // Compares against results from earlier calls only, as in the goods
                            // overload.
                            if (bodyDto.getBidCargoList().get(i).getLatitude().equals(list.get(j).getLatitude()) &&
                                    bodyDto.getBidCargoList().get(i).getLongitude().equals(list.get(j).getLongitude())) {
                                bodyDto.getBidCargoList().get(i).setIsMulti("1");
                                break;
                            }
                        }
                        marker.title(GsonObjHelper.gson.toJson(bodyDto.getBidCargoList().get(i)));
                        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                                MyLocationConfiguration.LocationMode.NORMAL, true, transport));
                        LatLng latlng = new LatLng(
                                bodyDto.getBidCargoList().get(i).getLatitude(),
                                bodyDto.getBidCargoList().get(i).getLongitude());
                        try {
                            marker.position(latlng);
                            mBaiduMap.addOverlay(marker);
                        } catch (NullPointerException e) {
                        }
                    }
                }
                list.addAll(bodyDto.getBidCargoList());
            } else {
                if (isSearch) {
                    list.clear();
                    mBaiduMap.clear();
                }
            }

        }
    }

    @Override
    public void onClick(View view) {
        // 点击事件
        switch (view.getId()) {
            // Related-cars button. Without a login cookie, the login screen opens. For a logged-in
            // user without an opened role, status 0 opens identity verification, 1 and 3 show the
            // error popup with the pending or failed text, and any other status does nothing. With
            // the role opened, the related-cars screen opens.
            case R.id.btn_rel_cars: //关联车辆
                Intent intent = null;
                // 判断是否登陆
                if (cookies != null && !"".equals(cookies)) {
                    if (R.id.relative_personal_center == view.getId()) {
                        intent = new Intent(context, PersonalActivity.class);
                    } else {
                        // 判断是否已经创建
                        if (!BaseApplication.sp.getBoolean("isRoleOpen", false)) {
                            if (BaseApplication.sp.getInt("status", -1) == 0) {
                                intent = new Intent(context, IdentityAuthActivity.class);
                            } else if (BaseApplication.sp.getInt("status", -1) == 1) {
                                // 审核中
                                errorWindow.showAtLocation(view, 0, 0);
                                errorWindow.txtError.setText(R.string.text_certification);
                                return;
                            } else if (BaseApplication.sp.getInt("status", -1) == 3) {
                                // 审核失败
                                errorWindow.showAtLocation(view, 0, 0);
                                errorWindow.txtError.setText(R.string.text_auth_failure);
                                return;
                            }
                        } else {// 创建成功
                            intent = new Intent(context, RelCarsActivity.class);
                        }
                    }
                } else {
                    intent = new Intent(context, LoginActivity.class);
                }
                if (intent != null) {
                    startActivity(intent);
                }
                break;
            // Locate button: zooms to 16, re-arms isSearchLoc and sets firstLocation to -1. The
            // next fix then centres on the device without requesting a list.
            case R.id.image_location: // 获取当前位置
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16).build()));
                isSearchLoc = true;
                firstLocation = -1;
                mLocClient.setLocOption(option);    // 设置定位参数
                mLocClient.start();
                break;
            // Zoom steps one level from the current status, so a zoom of 9 becomes 10.
            case R.id.img_increase: // 放大
                mapStatus = mBaiduMap.getMapStatus();
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mapStatus.zoom + 1));
                break;
            case R.id.img_eduction: // 缩小
                mapStatus = mBaiduMap.getMapStatus();
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mapStatus.zoom - 1));
                break;
        }
    }


    /**
     * A result code of 200 with data turns on isSearch and sets zoom 16. A fresh geocoder then
     * looks up the chosen "regional" string as both city and address. geoCoderResultListener
     * starts the location client, and onReceiveLocation's search branch centres on the region.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 200 && data != null) {
            // 按搜索选择的区域重新定位
            isSearch = true;
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16).build()));
            if (mSearch != null) {
                mSearch.destroy();
            }
            mSearch = GeoCoder.newInstance();
            mSearch.geocode(new GeoCodeOption()
                    .city(data.getStringExtra("regional"))
                    .address(data.getStringExtra("regional")));
            mSearch.setOnGetGeoCodeResultListener(geoCoderResultListener);
        }
    }

}

/*
 * Shows cargo-supply groups as labelled markers on a Baidu map and a paged cargo list in a bottom
 * panel. The map is centred once, either on the first location fix or on the province, city and
 * district passed in the intent. Each centring, and each zoom that ends in a new band, sends an
 * LBS search through requestSupplyList, and showSupplyMarkers turns the reply into markers. A
 * marker tap turns its JSON title back into selectedGroupMsg and pages cargo through
 * requestCargoList, and handleCargoListResponse fills the panel. The handlers share state through
 * the activity's fields: currentMode, mapZoom, currentPage, selectedGroupMsg and firstLoad.
 */
package com.pelvetro.driver.ui.baidumap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.map.LbsSearchRequestDto;
import com.lannedor.wuliu.mobile.front.dto.map.LbsSearchResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.ui.goods.GoodsDetailActivity;
import com.pelvetro.driver.ui.login.LoginActivity;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.common.EventBusManager;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.widget.popup.BottomCargoPanel;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class SupplyMapActivity extends BaseActivity {

    LocationClient locationClient;// 定位SDK的核心类
    BaiduMap baiduMap;// 百度地图对象
    MapView mapView;// MapView对象
    LocationClientOption locationOption;
    /**
     * Built when the activity is constructed, like the other listener fields, so each exists
     * before initData registers it.
     */
    LocationReceiver locationReceiver = new LocationReceiver(this);
    /**
     * Cleared by the first location fix or by a geocode result, so only one of them centres the
     * map and later fixes are ignored.
     */
    boolean firstLoad = true;
    /**
     * Set from the finished map status, forced to 5 in the country band, and set to 8 or 11 when a
     * first cargo page is requested for a province or a city.
     */
    float mapZoom = 11;// 当前地图的缩放级别
    int defaultPageSize = 4;
    /**
     * Reset to 1 on each marker tap and raised by one for each load-more click.
     */
    int currentPage = 1;// 当前页码

    Button zoomInButton;
    Button zoomOutButton;
    float zoomScale;
    float lastZoomScale;
    float startZoomScale;
    /**
     * The band of the last LBS search: 1 for country, 2 for province, 3 for city, as the map
     * status handler sets it.
     */
    int currentMode;
    GeoCoder geoCoder;// 地理编码检索实例
    String province, city, district; //调用GeoCode的参数
    MarkerOptions markerOptions;// Marker图层
    BitmapDescriptor markerIcon;// Marker
    double currentLatitude;
    double currentLongitude;
    double locationRadius;
    /**
     * Used to size the map to two fifths of the screen height while the cargo panel is open, and
     * back to the full height when it closes.
     */
    int screenWidth, screenHeight;
    /**
     * Holds the groups drawn on the map; showSupplyMarkers clears the map only when this list is
     * not empty.
     */
    List<LbsSearchResponseDto.LbsGroupMsg> groupMsgList;
    /**
     * The group last tapped; requestCargoList reads it without a null check, so a marker tap must
     * set it first.
     */
    LbsSearchResponseDto.LbsGroupMsg selectedGroupMsg;

    BottomCargoPanel cargoListAdapter;
    List<SearchCargoListResponseDto.ResponseSearchCargoListBodyDto.ResourceCargoList> cargoList;
    /**
     * Size of the last page received only, not a running total.
     */
    int cargoCount; //货源数量
    String currentTime; //货源时间
    String shipperRegion; //货源地区

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        EventBusManager.getInstance().register(this);
        setContentView(R.layout.activity_supply_map);
    }

    @Override
    protected void initView() {
        mapView = findViewById(R.id.mapView);
        textTitle.setText("货源地图");
        zoomInButton = findViewById(R.id.zoomin);
        zoomOutButton = findViewById(R.id.zoomout);
    }

    @Override
    protected void initData() {
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        mapView.getChildCount();
        zoomInButton.setOnClickListener(new ZoomInClickHandler(this));
        zoomOutButton.setOnClickListener(new ZoomOutClickHandler(this));

        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // 加入地图状态变化事件监听
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);

        // Marker点击事件
        baiduMap.setOnMarkerClickListener(markerClickListener);

        // Screen size is read once here; a later rotation doesn't update it.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        groupMsgList = new ArrayList<>();

        // Location starts before any geocoding is issued. A geocode result recentres the map even
        // after a fix, but a fix that comes after the geocode result is ignored through firstLoad.
        initLocation();

        cargoList = new ArrayList<>();
        cargoListAdapter = new BottomCargoPanel(this, itemClickListener, viewClickListener);
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        district = getIntent().getStringExtra("district");
        // 根据传入的省市区进行地理编码
        if (province != null) {
            geoCoder = GeoCoder.newInstance();
            if (city != null && district != null) {
                geoCoder.geocode(new GeoCodeOption().city(city).address(province + city + district));
            } else if (city != null) {
                geoCoder.geocode(new GeoCodeOption().city(city).address(province + city));
            } else {
                geoCoder.geocode(new GeoCodeOption().city(province).address(province));
            }
            geoCoder.setOnGetGeoCodeResultListener(geoCodeResultListener);
        }


    }

    /**
     * Uses bd09ll coordinates so fixes can be placed straight on the Baidu map. The 1500 ms scan
     * span matters little, because LocationReceiver stops the client on its first non-null fix.
     */
    private void initLocation() {
        locationClient = new LocationClient(getApplicationContext()); // 声明LocationClient类
        locationClient.registerLocationListener(locationReceiver);// 注册监听函数
        locationOption = new LocationClientOption();
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationOption.setCoorType("bd09ll");
        locationOption.setScanSpan(1500);
        locationOption.setOpenGps(true);
        locationOption.setAddrType("all");
        locationOption.setNeedDeviceDirect(true);
        locationClient.setLocOption(locationOption);
        locationClient.start();
    }

    /**
     * Map teardown happens only when locationClient exists. The geocoder exists only when a
     * province extra was passed, and the panel is closed only while it is showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 在activity执行onDestroy时 释放地图资源
        if (locationClient != null) {
            locationClient.stop();
            locationClient.stop();
            baiduMap.setMyLocationEnabled(false);
            mapView.onDestroy();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (cargoListAdapter != null && cargoListAdapter.isShowing()) {
            cargoListAdapter.close();
        }
    }

    /**
     * Turns an inflated view that was never attached into a bitmap. Measuring with UNSPECIFIED
     * lets it take its natural size, and the layout at the origin is needed before the drawing
     * cache holds anything.
     */
    private Bitmap createViewBitmap(View v) {
        v.setDrawingCacheEnabled(true);
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
        return bitmap;
    }

    BaiduMap.OnMapStatusChangeListener mapStatusListener = new MapStatusHandler(this);

    /**
     * Coordinates travel as strings. Callers pass d as the text of a scaleForZoom value, for
     * example zoom 11 gives 64, so d is "64". The header is built with empty values.
     */
    public LbsSearchRequestDto buildLbsSearchRequest(double lat, double lon, int level, String d) {
        LbsSearchRequestDto requestDto = new LbsSearchRequestDto();
        RequestHeaderDto headerDto = RequestHeaderFactory.create(mContext,"", "", "", "");
        LbsSearchRequestDto.LbsSearchBodyDto bodyDto = requestDto.new LbsSearchBodyDto();
        bodyDto.setLat(String.valueOf(lat));
        bodyDto.setLon(String.valueOf(lon));
        bodyDto.setLevel(level);
        bodyDto.setD(d);
        requestDto.setBodyDto(bodyDto);
        requestDto.setReqHeader(headerDto);
        return requestDto;
    }


    /**
     * 地图缩放级别对应的比例
     */
    int scaleForZoom(int zoom) {
        int i = 1;
        switch (zoom) {
            case 18:
                i = 1;
                break;
            case 17:
                i = 2;
                break;
            case 16:
                i = 4;
                break;
            case 15:
                i = 8;
                break;
            case 14:
                i = 16;
                break;
            case 13:
            case 12:
                i = 32;
                break;
            case 11:
                i = 64;
                break;
            case 10:
                i = 128;
                break;
            case 9:
                i = 256;
                break;
            case 8:
                i = 512;
                break;
            case 7:
                i = 1024;
                break;
            case 6:
                i = 2048;
                break;
            case 5:
                i = 8192;
                break;
        }
        return i;
    }

    /**
     * Only a repeat of band 1 returns false. With currentMode 3 and level 3 it still returns true,
     * so every pan that ends in the city band sends a new search.
     */
    public boolean isLevelChanged(int level) {
        if (level != currentMode || currentMode != 1) {
            return true;
        }
        return false;
    }


    // 展示货源聚集点
    public void showSupplyMarkers(LbsSearchResponseDto.LbsSearchResponseBodyDto bodyDto) {
        if (mapView == null && baiduMap == null) {
            return;
        }
        if (bodyDto == null) {
            return;
        }
        if (bodyDto.getLbsGroupMsgs() == null || bodyDto.getLbsGroupMsgs().isEmpty()) {
            return;
        }
        // 清除之前的marker
        if (baiduMap != null && groupMsgList.size() > 0) {
            // clear removes every overlay on the map, not just the markers this method added.
            baiduMap.clear();
            groupMsgList.clear();
        }
        // 重新增加Marker
        for (int i = 0; i < bodyDto.getLbsGroupMsgs().size(); i++) {
            // Groups without coordinates get no marker, but they are still added to groupMsgList
            // below.
            if (bodyDto.getLbsGroupMsgs().get(i).getLat() != null
                    && bodyDto.getLbsGroupMsgs().get(i).getLon() != null) {
                View markerLayout = LayoutInflater.from(mContext).inflate(R.layout.bg_supply_map, null, false);
                TextView addressText = markerLayout.findViewById(R.id.txt_address);
                addressText.setTextColor(getResources().getColor(R.color.color_custom_title_white));
                if (bodyDto.getLbsGroupMsgs().get(i).getAddress() != null &&
                        bodyDto.getLbsGroupMsgs().get(i).getCount() != null) {
                    String bgText = "";
                    // Drops the doubled name at the start of a municipality's address. "北京北京朝阳"
                    // with count 5 becomes "北京朝阳  (5条)". Other addresses keep their full text.
                    if (bodyDto.getLbsGroupMsgs().get(i).getAddress().indexOf("北京北京") == 0 ||
                            bodyDto.getLbsGroupMsgs().get(i).getAddress().indexOf("上海上海") == 0 ||
                            bodyDto.getLbsGroupMsgs().get(i).getAddress().indexOf("天津天津") == 0 ||
                            bodyDto.getLbsGroupMsgs().get(i).getAddress().indexOf("重庆重庆") == 0) {
                        bgText = bodyDto.getLbsGroupMsgs().get(i).getAddress().substring(2) + "  (" +
                                bodyDto.getLbsGroupMsgs().get(i).getCount() + "条)";
                    } else {
                        bgText = bodyDto.getLbsGroupMsgs().get(i).getAddress() + "(" + bodyDto.getLbsGroupMsgs().get(i).getCount() + "条)";
                    }
                    addressText.setText(bgText);
                }
                markerIcon = BitmapDescriptorFactory.fromBitmap(createViewBitmap(markerLayout));
                markerOptions = new MarkerOptions().draggable(false);
                markerOptions.icon(markerIcon);
                // 聚集点数据序列化为JSON存入标题
                markerOptions.title(new GsonBuilder().disableHtmlEscaping().create().toJson(bodyDto.getLbsGroupMsgs().get(i)));
                LatLng llA = new LatLng(Double.valueOf(bodyDto.getLbsGroupMsgs().get(i).getLat()),
                        Double.valueOf(bodyDto.getLbsGroupMsgs().get(i).getLon()));
                // Only setting the position and adding the overlay sit inside the try; parsing lat
                // and lon happens before it.
                try {
                    markerOptions.position(llA);
                    baiduMap.addOverlay(markerOptions);
                } catch (NullPointerException e) {
                }
            }
        }
        // Stored after drawing, so the next call knows to clear these markers.
        groupMsgList.addAll(bodyDto.getLbsGroupMsgs());
    }

    /**
     * The URL comes from a string resource resolved through BaseApp.getUrl, and the activity is
     * passed along with the request.
     */
    public void requestSupplyList(final LbsSearchRequestDto requestDto) {
        RequestManager.getInstance().request(BaseApp.getUrl(getString(R.string.getSupplyList)), this, requestDto);
    }

    OnGetGeoCoderResultListener geoCodeResultListener = new GeoCodeResultHandler(this);


    AdapterView.OnItemClickListener itemClickListener = new ItemClickHandler(this);

    View.OnClickListener viewClickListener = new ViewClickHandler(this);

    BaiduMap.OnMarkerClickListener markerClickListener = new MarkerClickHandler(this);

    /**
     * loadDirect 1 means a first page, which replaces the list; any other value appends. A full
     * page of 20, the size requestCargoList asks for, shows load-more and a shorter page hides it.
     * Example: 20 items shows it, 7 hides it.
     */
    public void handleCargoListResponse(SearchCargoListResponseDto searchCargoListResponseDto, int loadDirect) {
        if (searchCargoListResponseDto.getStateCode() == 200) {
            if (searchCargoListResponseDto.getBodyDto() != null) {
                if (loadDirect == 1) {
                    cargoList.clear();
                }
                cargoCount = searchCargoListResponseDto.getBodyDto().getResourceCargoList().size();
                if (searchCargoListResponseDto.getBodyDto().getResourceCargoList().size() >=
                        20) {// 表示可以加载更多
                    cargoListAdapter.showLoadMore();
                } else {
                    cargoListAdapter.hideLoadMore();
                }
                cargoList.addAll(searchCargoListResponseDto.getBodyDto().getResourceCargoList());
                currentTime = searchCargoListResponseDto.getBodyDto().getCurrentTime();
                cargoListAdapter.showCargoList(mapView, cargoList, currentTime, shipperRegion, loadDirect);
            }
            // Only a first page shrinks the map and recentres it on the tapped group, so paging
            // keeps the view in place.
            if (selectedGroupMsg != null && selectedGroupMsg.getLat() != null && selectedGroupMsg.getLon() != null) {
                if (loadDirect == 1) {// 加载下一页不改变地图中心点
                    ViewGroup.LayoutParams layoutParams = mapView.getLayoutParams();
                    // Integer division comes first. With a height of 1920, 1920 / 5 * 2 gives 768
                    // pixels.
                    layoutParams.height = screenHeight / 5 * 2;
                    mapView.setLayoutParams(layoutParams);
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(
                            Double.valueOf(selectedGroupMsg.getLat()),
                            Double.valueOf(selectedGroupMsg.getLon())));
                    baiduMap.animateMapStatus(mapStatusUpdate);
                }
            }
        }
    }

    /**
     * Each non-null level of the group is added to the filter on its own. On a first page, later
     * levels overwrite shipperRegion, so area wins over city and city over province; mapZoom ends
     * at 11 if a city is set and 8 if only a province is set.
     */
    public void requestCargoList(final int loadDirect) {
        SearchCargoListRequestDto requestDto = new SearchCargoListRequestDto();
        SearchCargoListRequestDto.RequestSearchCargoListBodyDto bodyDto = requestDto.new RequestSearchCargoListBodyDto();
        // The header values are fixed strings and aren't tied to this activity's state.
        RequestHeaderDto headerDto = RequestHeaderFactory.create(this,"111", "222", "", "coolpad");
        if (selectedGroupMsg.getRciShipperPrivince() != null) {
            bodyDto.setShipperProvince(selectedGroupMsg.getRciShipperPrivince());
            if (loadDirect == 1) {
                shipperRegion = selectedGroupMsg.getRciShipperPrivince();
                mapZoom = 8;
            }
        } if (selectedGroupMsg.getRciShipperCity() != null) {
            bodyDto.setShipperCity(selectedGroupMsg.getRciShipperCity());
            if (loadDirect == 1) {
                shipperRegion = selectedGroupMsg.getRciShipperCity();
                mapZoom = 11;
            }
        } if (selectedGroupMsg.getRciShipperArea() != null) {
            bodyDto.setShipperArea(selectedGroupMsg.getRciShipperArea());
            if (loadDirect == 1) {
                shipperRegion = selectedGroupMsg.getRciShipperArea();
            }
        }
        // The 20 here matches the full-page test in handleCargoListResponse.
        bodyDto.setPageSize(20);
        bodyDto.setCurrentPage(currentPage);

        requestDto.setReqHeader(headerDto);
        requestDto.setBodyDto(bodyDto);

        RequestManager.getInstance().request(BaseApp.getUrl(getString(R.string.cargoList)), this, requestDto, loadDirect);
    }


    /** The first fix of the driver's position: the map moves there and shows the cargo around it. */
    static class LocationReceiver implements BDLocationListener {
        private final SupplyMapActivity activity;

        LocationReceiver(SupplyMapActivity activity) {
            this.activity = activity;
        }

        /**
         * Any non-null fix stops the client, even once the map has been centred. The first fix
         * searches the city band (mode 3) with the scale for zoom 11, which matches the starting
         * mapZoom.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || activity.mapView == null) {
                return;
            }
            activity.locationClient.stop();
            if (!activity.firstLoad) {
                return;
            }
            activity.firstLoad = false;
            activity.currentLatitude = location.getLatitude();
            activity.currentLongitude = location.getLongitude();
            activity.currentMode = 3;
            activity.requestSupplyList(activity.buildLbsSearchRequest(activity.currentLatitude, activity.currentLongitude,
                    3, String.valueOf(activity.scaleForZoom(11))));
            activity.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(
                    new LatLng(activity.currentLatitude, activity.currentLongitude)));
        }
    }

    /** The region the screen was opened for: the map moves there and shows its cargo. */
    static class GeoCodeResultHandler implements OnGetGeoCoderResultListener {
        private final SupplyMapActivity activity;

        GeoCodeResultHandler(SupplyMapActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getLocation() == null) {
                return;
            }
            activity.firstLoad = false;
            activity.currentLatitude = result.getLocation().latitude;
            activity.currentLongitude = result.getLocation().longitude;
            // A city extra chooses band 3 with zoom 11's scale, d "64". Without one, band 2 is
            // used with zoom 7's scale, d "1024". The district doesn't change the band.
            int level = activity.city != null ? 3 : 2;
            activity.currentMode = level;
            activity.requestSupplyList(activity.buildLbsSearchRequest(activity.currentLatitude, activity.currentLongitude,
                    level, String.valueOf(activity.scaleForZoom(level == 3 ? 11 : 7))));
            // Only the centre moves, and the zoom level is kept.
            activity.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        }
    }

    /**
     * A new zoom band (country, province or city) asks for the cargo groups of that band around
     * the map's centre; the zoom stays within the map's limits.
     */
    static class MapStatusHandler implements BaiduMap.OnMapStatusChangeListener {
        private final SupplyMapActivity activity;

        MapStatusHandler(SupplyMapActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onMapStatusChangeStart(MapStatus status) {
        }

        /**
         * The zoom is clamped into the map's range, so each button is enabled exactly while there
         * is room to zoom that way.
         */
        @Override
        public void onMapStatusChange(MapStatus status) {
            float maxZoom = activity.baiduMap.getMaxZoomLevel();
            float minZoom = activity.baiduMap.getMinZoomLevel();
            float zoom = Math.max(minZoom, Math.min(maxZoom, status.zoom));
            activity.zoomInButton.setEnabled(zoom < maxZoom);
            activity.zoomOutButton.setEnabled(zoom > minZoom);
        }

        /**
         * Band thresholds: 10.5 and above is city, 6.4 and above is province, anything lower is
         * country. Example: zoom 9.7 gives band 2 and (int) 9.7 = 9, so d is "256". Zoom 12.9
         * gives band 3 and d "32". Band 1 forces mapZoom to 5, which gives "8192".
         */
        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            activity.mapZoom = status.zoom;
            int level;
            if (activity.mapZoom >= 10.5) {
                level = 3;
            } else if (activity.mapZoom >= 6.4) {
                level = 2;
            } else {
                level = 1;
                activity.mapZoom = 5;
            }
            if (activity.isLevelChanged(level)) {
                activity.currentMode = level;
                // The search is centred on the map's target after the move, not on the driver's
                // position.
                activity.requestSupplyList(activity.buildLbsSearchRequest(status.target.latitude, status.target.longitude,
                        level, String.valueOf(activity.scaleForZoom((int) activity.mapZoom))));
            }
        }
    }

    static class ZoomInClickHandler implements View.OnClickListener {
        private final SupplyMapActivity activity;

        ZoomInClickHandler(SupplyMapActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Zooming in is allowed while the zoom is 18 or less; above that the button is
            // disabled. Each step also enables zoom-out again.
            if (activity.baiduMap.getMapStatus().zoom <= 18) {
                activity.baiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
                activity.zoomOutButton.setEnabled(true);
            } else {
                activity.zoomInButton.setEnabled(false);
            }
        }
    }

    static class ZoomOutClickHandler implements View.OnClickListener {
        private final SupplyMapActivity activity;

        ZoomOutClickHandler(SupplyMapActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Zooming out is allowed while the zoom is above 4; at 4 or below the button is
            // disabled.
            if (activity.baiduMap.getMapStatus().zoom > 4) {
                activity.baiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
                activity.zoomInButton.setEnabled(true);
            } else {
                activity.zoomOutButton.setEnabled(false);
            }
        }
    }

    /** A tapped group (its JSON is the marker's title) shows its first page of cargo. */
    static class MarkerClickHandler implements BaiduMap.OnMarkerClickListener {
        private final SupplyMapActivity activity;

        MarkerClickHandler(SupplyMapActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            // Rebuilds the group from the JSON that showSupplyMarkers stored in the title. The
            // page is reset before requesting, so the panel starts from its first page.
            activity.selectedGroupMsg = new GsonBuilder().disableHtmlEscaping().create()
                    .fromJson(marker.getTitle(), LbsSearchResponseDto.LbsGroupMsg.class);
            activity.currentPage = 1;
            activity.requestCargoList(1);
            return false;
        }
    }

    /** A tapped cargo opens its details for a driver who is logged in, else the login. */
    static class ItemClickHandler implements AdapterView.OnItemClickListener {
        private final SupplyMapActivity activity;

        ItemClickHandler(SupplyMapActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The login is read from the object stored under "Dto". Only a login that has a body
            // counts as logged in.
            UpLoginResponseDto login = (UpLoginResponseDto) IoUtils.readObject(activity, "Dto");
            if (login != null && login.getRetBodyDto() != null) {
                Intent intent = new Intent(activity, GoodsDetailActivity.class);
                // position indexes cargoList, the same list that handleCargoListResponse hands to
                // the panel. A cargo without an id still opens the details screen, just without
                // the extra.
                if (activity.cargoList.get(position).getCargoId() != null) {
                    intent.putExtra("cargoId", activity.cargoList.get(position).getCargoId());
                }
                activity.startActivity(intent);
            } else {
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        }
    }

    /** The cargo panel: close gives the map its full height again; load-more asks the next page. */
    static class ViewClickHandler implements View.OnClickListener {
        private final SupplyMapActivity activity;

        ViewClickHandler(SupplyMapActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Any other clicked view is treated as load-more. The page is raised before the
            // request, and loadDirect 0 makes the reply append without moving the map.
            if (view.getId() == R.id.linear_close) {
                activity.cargoListAdapter.close();
                ViewGroup.LayoutParams layoutParams = activity.mapView.getLayoutParams();
                layoutParams.height = activity.screenHeight;
                activity.mapView.setLayoutParams(layoutParams);
            } else {
                activity.currentPage++;
                activity.requestCargoList(0);
            }
        }
    }
}

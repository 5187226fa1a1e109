/*
 * Shows a Baidu map around the device's position, runs a keyword search (the intent's "title"
 * extra) in a small box around the first location fix, pins the results by distance and lets the
 * user pick one as a route destination. The first fix reaches LocationReceiver and starts the
 * search. poiSearchListener then builds a PoiOverlay that fills the shared mapDataList and markers
 * lists and takes over pin taps. Pin taps, swipes on the info panel and refreshMarkers all move
 * the shared index and set destLatitude, destLongitude and poiName, which the navigation button
 * passes to NaviHelper. Separately, each finished map pan starts a background Geocoder lookup
 * whose result comes back through addressHandler into locationText, while a chained vehicle
 * animation plays.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.NaviHelper;
import com.pelvetro.driver.model.MapData;
import com.pelvetro.driver.presentation.adapter.MapSearchAdapter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.widget.view.TitleBar;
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
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiBoundSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mapapi.overlay.BaseOverlay;

/**
 * 地图搜索页面
 */
public class PoiSearchAct extends BaseActivity implements View.OnClickListener{

    /**
     * mapView hosts the map; baiduMap is taken from it in onCreate, and all pins, status changes
     * and the location dot go through baiduMap.
     */
    private MapView mapView;
    private BaiduMap baiduMap;

    /** 百度地图监听 */
    private LocationClient locationClient;
    /**
     * Registered with locationClient in onCreate and unregistered in onDestroy before the client
     * is stopped.
     */
    private LocationReceiver locationReceiver;
    /**
     * Built once by initLocationOption and applied again before every restart of locationClient
     * (location button, geocode result).
     */
    private LocationClientOption locationOption;
    /**
     * While true, the next fix takes the first-fix branch of LocationReceiver, which recenters the
     * map and reruns the POI search; the location button and the geocode result set it back to
     * true.
     */
    boolean firstLocate=true;//初次定位
    Marker selectedMarker = null;
    private boolean flag = false;
    /**
     * Position of the selected result, valid for both mapDataList and markers; addPoiMarkers
     * resets it to 0, and pin taps and swipes move it.
     */
    private int index=0;//用于选择marker
    private double clickedLongitude ;
    private double clickedLatitude ;
    /**
     * Start point for route planning; every non-null fix overwrites these, and so does a
     * successful geocode result.
     */
    private double currentLatitude=0;
    private double currentLongitude=0;

    private MapStatus mapStatus;
    private LatLng currentCenter;
    /**
     * When true, a geocode result restarts location updates, and the next non-first fix animates
     * the map to the destination and clears the flag.
     */
    private boolean pendingMove;
    /**
     * Destination name handed to planRoute; set by a detail result, a pin tap, a swipe or the
     * MapSearchAdapter fallback.
     */
    private String poiName;

    /**
     * Most recent successful search result, stored by onGetPoiResult.
     */
    PoiResult poiResult=null;
    /****百度地图的覆盖物导航****/
    private BitmapDescriptor currentMarkerIcon;
    /**
     * Reference point for result distances and sorting in addPoiMarkers; null until the first fix,
     * which sets it before the search is started.
     */
    private LatLng myLocation;//当前位置
    TextView nameText;
    TextView addressText;
    TextView distanceText;
    Bitmap gcodingBitmap;
    Bitmap gcodingBitmapCopy;
    /**
     * Horizontal touch positions on addressLayout; a difference of more than 50 pixels between
     * down and up counts as a swipe.
     */
    float touchDownX;
    float touchUpX;
    OverlayOptions overlayOptions;
    Marker lastMarker=null;
    /**
     * One pin per search result, rebuilt on each search.
     */
    Marker[] markers;
    List<MapData> mapDataList;
    private ImageView locationButton;
    /**
     * Record whether the user chose a result by tapping a pin or by touching the info panel; if
     * neither happened, navigation falls back to the first entry from MapSearchAdapter.
     */
    private boolean markerClicked=false;
    private boolean touchedMap=false;

    /****界面元素****/
    private boolean trafficOn=true;
    private ImageView increaseButton;
    private ImageView decreaseButton;
    private ImageView trafficButton;
    private ImageView vehicleIcon;
    private Geocoder geocoder;
    /**
     * Six animations played back to back on vehicleIcon by startLocationAnimation; they are
     * reloaded on every pan.
     */
    private Animation animLocation1;
    private Animation animLocation2;
    private Animation animLocation3;
    private Animation animLocation4;
    private Animation animLocation5;
    private Animation animLocation6;
    private LinearLayout navigationLayout;//导航界面
    private List<PoiDetailResult> detailResults;
    private RelativeLayout addressLayout;
    TextView locationText;

    private PoiSearch poiSearch;
    private GeoCoder geoCoder;
    /**
     * Route destination, set the same ways as poiName and read only when the navigation button is
     * pressed.
     */
    private double destLongitude;
    private double destLatitude;
    /**
     * Filled from the first fix; street is passed to planRoute as the name of the start point.
     */
    private String city;
    private String street;


    /**
     * Registered on geoCoder in onCreate.
     */
    OnGetGeoCoderResultListener geoCoderListener =new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A successful result clears every overlay on the map, search pins included, before
            // anything else happens.
            if(result!=null&&result.error== SearchResult.ERRORNO.NO_ERROR){
                baiduMap.clear();
                if(result.getLocation()!=null&&!"".equals(result.getLocation())){
                    // Only with pendingMove set does the result restart location; firstLocate
                    // makes the fix that follows recenter the map and search again.
                    if(pendingMove){
                        firstLocate=true;
                        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, currentMarkerIcon));
                        currentLatitude=result.getLocation().latitude;
                        currentLongitude=result.getLocation().longitude;
                        locationClient.setLocOption(locationOption);
                        locationClient.start();
                    }
                }
            }else{
                ToastUtils.showLongToast(mContext,"百度地图地理编码解析出错!");
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if(result!=null&&result.error!= SearchResult.ERRORNO.NO_ERROR){

            }
            if(result.getPoiList()!=null&&!result.getPoiList().isEmpty()){
                if(result.getPoiList()!=null&&!result.getPoiList().isEmpty()){
                    locationText.setText(result.getAddress()+result.getBusinessCircle());
                }
            }
        }
    };

    //地图状态改变相关listener：获取到此刻经纬度
    BaiduMap.OnMapStatusChangeListener mapStatusListener =new BaiduMap.OnMapStatusChangeListener() {

        LatLng lastTarget;
        LatLng currentTarget;
        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            locationText.setVisibility(View.GONE);
            currentTarget=mapStatus.target;
            // Exact coordinate equality only filters out no-move cases. The projected screen
            // distance then requires more than 1 pixel of movement on some axis; for example start
            // (500,800) to end (501,800) gives dx=1 and no lookup.
            if(lastTarget.latitude!=currentTarget.latitude
                    ||lastTarget.longitude!=currentTarget.longitude){
                Projection projection = baiduMap.getProjection();
                Point ptSStart = projection.toScreenLocation(lastTarget);
                Point ptSEnd = projection.toScreenLocation(currentTarget);
                double dSx=ptSEnd.x-ptSStart.x;
                double dSy=ptSEnd.y-ptSStart.y;
                if(Math.abs(dSx)>1||Math.abs(dSy)>1 ){
                    // The thread reads this final copy, because currentTarget is overwritten by
                    // the next pan.
                    final LatLng target=currentTarget;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            List<Address> address=null;
                            try{
                                // Geocoder.getFromLocation blocks until it has a result, so the
                                // lookup for the new centre runs off the UI thread. The result is
                                // passed to addressHandler with what = 1.
                                address=geocoder.getFromLocation(target.latitude, target.longitude, 1);
                                Message msg = new Message();
                                msg.obj=address;
                                addressHandler.obtainMessage(1, address).sendToTarget();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                    // locationText was hidden at the top of this callback; the last animation of
                    // the chain started here makes it visible again.
                    baiduMap.hideInfoWindow();
                    startLocationAnimation();
                }
            }
        }
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
            lastTarget=mapStatus.target;

        }
    };

    /**
     * The Handler is created with the activity, on the main thread, so handleMessage runs there
     * and can touch views that the geocoding thread must not.
     */
    Handler addressHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {

            if(msg!=null||msg.what==1){
                // showAddress leaves the text unchanged when the list is null or empty, for
                // example when the geocoder found nothing.
                List<Address> list=(List<Address>) msg.obj;
                showAddress(list);
            }
        }
    };

    /**
     * Registered on poiSearch in onCreate; only bound searches are started in the shown code.
     */
    OnGetPoiSearchResultListener poiSearchListener=new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            // A detail result shows the info panel and takes its location as the destination,
            // using the name already shown in nameText.
            if(poiDetailResult.error!= SearchResult.ERRORNO.NO_ERROR){
                ToastUtils.showToast(mContext,"抱歉，未找到结果");
            }else{
                if(addressLayout.getVisibility()==View.GONE){
                    addressLayout.setVisibility(View.VISIBLE);
                }
                LatLng point=poiDetailResult.getLocation();
                poiName=nameText.getText().toString();
                destLatitude =point.latitude;
                destLongitude =point.longitude;
            }
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // On success the overlay becomes the map's marker-click listener, so pin taps reach
            // onMarkerClick. The panel then shows mapDataList entry 0, the nearest result after
            // sorting; error results change nothing.
            if(poiResult.error == SearchResult.ERRORNO.NO_ERROR){
                PoiSearchAct.this.poiResult=poiResult;
                PoiOverlay overlay=new PoiOverlay(baiduMap);
                baiduMap.setOnMarkerClickListener(overlay);
                overlay.addPoiMarkers(poiResult);
                overlay.addToMap();
                if(addressLayout.getVisibility()==View.GONE){
                    addressLayout.setVisibility(View.VISIBLE);
                }
                updateInfo(mapDataList.get(0).getDistance(),mapDataList.get(0).getName(),
                        mapDataList.get(0).getAddress());
            }
        }
    };

    /**
     * Draws a white number on a copy of the red large marker. One-digit numbers use text size 30,
     * shifted 8 px left and 6 px down from the centre; longer numbers use size 20, shifted 11 px
     * left only. For a 60×80 icon and index 3, the text starts at (22, 46).
     */
    private Bitmap createRedNumberIcon(int index) {

        Drawable markerIconDrawable = getResources().getDrawable(
                R.drawable.marker_large_red);
        Bitmap markerIconBitmap = ((BitmapDrawable) markerIconDrawable)
                .getBitmap();
        // Canvas needs a mutable bitmap, so the drawable's bitmap is copied with isMutable true;
        // the number is drawn on the copy and not on the drawable's own bitmap.
        Bitmap transparentBitmap = markerIconBitmap.copy(
                Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(transparentBitmap);

        Paint mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);

        int offsetX=0;
        int offsetY=0;
        if (index< 10) {
            offsetX=8;
            offsetY=6;
            mPaint.setTextSize(30);
        } else {
            offsetX=11;
            mPaint.setTextSize(20);
        }

        canvas.drawText(String.valueOf(index),
                transparentBitmap.getWidth()/ 2-offsetX,
                transparentBitmap.getHeight()/2+offsetY, mPaint);
        return transparentBitmap;
    }


    /**
     * Repaints every pin for the current index, then shows that entry in the info panel. The
     * selected pin is blue and the others red; the first size/2 entries get numbered icons and the
     * rest plain ones. With 7 results, size/2-1 is 2, so entries 0–2 show 1–3 and entries 3–6 are
     * plain.
     */
    private void refreshMarkers(){
        if(index<=mapDataList.size()&&index>=0){
            if(mapDataList.size()>0&&mapDataList!=null){
                for(int i=0;i<markers.length;i++){
                    if(index==i){
                        if(index>=0&&index<=mapDataList.size()/2-1){
                            markers[index].setIcon(BitmapDescriptorFactory.fromBitmap(createBlueNumberIcon(index+1)));
                        }else{
                            Bitmap bitmap=createBlueSmartIcon();
                            markers[i].setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        }
                    }else{
                        if(i>=0&&i<=mapDataList.size()/2-1){
                            markers[i].setIcon(BitmapDescriptorFactory.fromBitmap(createRedNumberIcon(i+1)));
                        }else{
                            Bitmap bitmap=createRedSmartIcon();
                            markers[i].setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        }
                    }
                }
            }
            updateInfo(mapDataList.get(index).getDistance(),
                    mapDataList.get(index).getName(),
                    mapDataList.get(index).getAddress());
        }
    }

    /**
     * The distance is in whole metres. Below 5000 it is shown in metres with the R.string.mi
     * suffix; from 5000 up it is shown in whole kilometres by integer division, so 4999 gives 4999
     * and 12345 gives 12 公里.
     */
    private void updateInfo(int distance, String name, String address) {

        if(distance<5000){
            distanceText.setText(String.valueOf(distance) + getResources().getString(R.string.mi));
        }else{
            StringBuilder distanceBuilder=new StringBuilder(String.valueOf(distance/1000));
            distanceText.setText(distanceBuilder+"公里");
        }
        nameText.setText(name);
        addressText.setText(address);
    }


    private void showAddress(List<Address> addressList){
        if(addressList != null && addressList.size() > 0){
            if(addressList.get(0).getAddressLine(1) != null){
                locationText.setText(addressList.get(0).getAddressLine(1));
                if(addressList.get(0).getFeatureName()!=null){
                    locationText.setText(addressList.get(0).getAddressLine(1)+addressList.get(0).getFeatureName());
                }
            }else if(addressList.get(0).getFeatureName()!=null){
                locationText.setText(addressList.get(0).getFeatureName());
            }else{
                locationText.setText("暂无详细信息");
            }
        }
    }

    /**
     * getOverlayOptions returns null, so the pins this overlay owns are added directly through
     * baiduMap.addOverlay in addPoiMarkers; the class serves mainly as the marker-click listener.
     */
    private class PoiOverlay extends BaseOverlay {
        private PoiResult poiResult=null;

        public PoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * Replaces mapDataList and resets the selection to 0 before rebuilding, so the selection
         * from an earlier search can't point past the new list.
         */
        public void addPoiMarkers(PoiResult result) {
            poiResult=result;
            mapDataList=new ArrayList<MapData>();
            index=0;
            if (poiResult.getAllPoi().size() > 0 && poiResult.getAllPoi() != null) {
                List<PoiInfo> pois = poiResult.getAllPoi();
                for (PoiInfo poiInfo : pois) {
                    double distanceD = DistanceUtil.getDistance(myLocation, poiInfo.location);
                    // intValue truncates toward zero, so 123.9 m is stored as 123.
                    int distance = new Double(distanceD).intValue();
                    MapData mapData = new MapData();
                    mapData.setLocation(poiInfo.location);
                    mapData.setAddress(poiInfo.address);
                    mapData.setName(poiInfo.name);
                    mapData.setTelphone(poiInfo.phoneNum);
                    mapData.setDistance(distance);
                    mapDataList.add(mapData);
                }
            }
            //按离当前位置距离升序排序
            Collections.sort(mapDataList, new Comparator(){
                public int compare(Object o1, Object o2){
                    MapData f1=(MapData)o1;
                    MapData f2=(MapData)o2;
                    return (int) (DistanceUtil.getDistance(myLocation, f1.getLocation())-DistanceUtil.getDistance(myLocation, f2.getLocation()));
                }
            });
            // markers is parallel to the sorted mapDataList: markers[i] is the pin for
            // mapDataList.get(i), and index points into both. The previous search's pins are
            // taken off the map first.
            if(markers!=null){
                for(Marker marker:markers){
                    if(marker!=null){
                        marker.remove();
                    }
                }
            }
            markers=new Marker[mapDataList.size()];
            for( int i=0;i<mapDataList.size();i++){
                // Same half-list split as refreshMarkers. Entry 0 gets the blue numbered icon
                // because a new search starts with index 0 selected.
                if(i>=0&&i<=mapDataList.size()/2-1){
                    if(i==0){
                        MarkerOptions markerOptions1=new MarkerOptions()
                                .position(mapDataList.get(0).getLocation())
                                .icon(BitmapDescriptorFactory.fromBitmap(createBlueNumberIcon(1)));
                        markers[0]=(Marker) baiduMap.addOverlay(markerOptions1);
                    }else {
                        overlayOptions=new MarkerOptions().position(mapDataList.get(i).getLocation())
                                .icon(BitmapDescriptorFactory.fromBitmap(createRedNumberIcon(i+1)));
                        markers[i]=(Marker) baiduMap.addOverlay(overlayOptions);
                    }

                }else{
                    // Entries in the second half get the unnumbered red icon.
                    final Bitmap bitmap=createRedSmartIcon();
                    MarkerOptions updateOption=new MarkerOptions()
                            .position(mapDataList.get(i).getLocation())
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                    markers[i]=(Marker) baiduMap.addOverlay(updateOption);
                }
            }
        }
        @Override
        public List<OverlayOptions> getOverlayOptions() {
            return null;
        }
        @Override
        public boolean onMarkerClick(Marker marker) {
            markerClicked=true;
            if(mapDataList.size()>0&&mapDataList!=null){
                for(int i=0;i<mapDataList.size();i++){
                    if(i>=0&&i<=mapDataList.size()/2-1){
                        if(marker==markers[i]){
                            index=i;
                            markers[index].setIcon(BitmapDescriptorFactory.fromBitmap(createBlueNumberIcon(i+1)));
                            updateInfo(mapDataList.get(i).getDistance(),
                                    mapDataList.get(i).getName(),
                                    mapDataList.get(i).getAddress());
                            destLatitude =mapDataList.get(i).getLocation().latitude;
                            destLongitude=mapDataList.get(i).getLocation().longitude;
                            poiName=mapDataList.get(i).getName();
                        }else{
                            if(markers[i]==null){
                            }else{
                                markers[i].setIcon(BitmapDescriptorFactory.fromBitmap(createRedNumberIcon(i+1)));
                            }
                        }
                    }else{
                        if(marker==markers[i]){
                            index=i;
                            Bitmap bitmap=createBlueSmartIcon();
                            markers[index].setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                            updateInfo(mapDataList.get(i).getDistance(),
                                    mapDataList.get(i).getName(),
                                    mapDataList.get(i).getAddress());
                            destLatitude =mapDataList.get(i).getLocation().latitude;
                            destLongitude=mapDataList.get(i).getLocation().longitude;
                            poiName=mapDataList.get(i).getName();
                        }else{
                            if(markers[i]==null){
                            }else{
                                Bitmap bitmap=createRedSmartIcon();
                                markers[i].setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                            }
                        }
                    }
                }
            }
            return true;
        }
        @Override
        public boolean onPolylineClick(Polyline polyline) {
            return false;
        }
    }


    /**
     * Same drawing as createRedNumberIcon but on the blue large marker; used for the selected
     * numbered pin.
     */
    private Bitmap createBlueNumberIcon(int index) {

        Drawable markerIconDrawable = getResources().getDrawable(
                R.drawable.marker_large_blue);
        Bitmap markerIconBitmap = ((BitmapDrawable) markerIconDrawable)
                .getBitmap();
        Bitmap transparentBitmap = markerIconBitmap.copy(
                Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(transparentBitmap);

        Paint mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);

        int offsetX=0;
        int offsetY=0;
        if (index< 10) {
            offsetX=8;
            offsetY=6;
            mPaint.setTextSize(30);
        } else {
            offsetX=11;
            mPaint.setTextSize(20);
        }

        canvas.drawText(String.valueOf(index),
                transparentBitmap.getWidth()/ 2-offsetX,
                transparentBitmap.getHeight()/2+offsetY, mPaint);
        return transparentBitmap;
    }

    /**
     * Asks for high-accuracy fixes in bd09ll coordinates, the same type planRoute is given, with
     * GPS on. Address info is requested so the first fix can supply getAddrStr, getCity and
     * getStreet.
     */
    private void initLocationOption(){
        locationOption = new LocationClientOption();
        locationOption.setIsNeedAddress(true);
        locationOption.setNeedDeviceDirect(true);
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationOption.setCoorType("bd09ll");
        // One fix about every 1000 ms; each one moves the location dot and overwrites the route
        // start point.
        locationOption.setScanSpan(1000);
        locationOption.setOpenGps(true);
        locationOption.setAddrType("all");
        locationClient.setLocOption(locationOption);

    }

    /**
     * Each animation's end listener starts the next one, and the sixth makes locationText visible.
     * The fifth and sixth reuse the location3 and location4 resources, so the order is 1, 2, 3, 4,
     * 3, 4. The listeners are attached within this same main-thread call, before the first
     * animation can end.
     */
    private void startLocationAnimation(){

        //加载app动画资源
        animLocation1 = AnimationUtils.loadAnimation(PoiSearchAct.this,R.anim.location1);
        animLocation2 = AnimationUtils.loadAnimation(PoiSearchAct.this,R.anim.location2);
        animLocation3 = AnimationUtils.loadAnimation(PoiSearchAct.this,R.anim.location3);
        animLocation4 = AnimationUtils.loadAnimation(PoiSearchAct.this,R.anim.location4);
        animLocation5 = AnimationUtils.loadAnimation(PoiSearchAct.this,R.anim.location3);
        animLocation6 = AnimationUtils.loadAnimation(PoiSearchAct.this,R.anim.location4);
        //启动第一个动画
        vehicleIcon.startAnimation(animLocation1);

        animLocation1.setAnimationListener(new Animation.AnimationListener(){

            @Override
            public void onAnimationEnd(Animation animation) {

                //执行第二个动画
                vehicleIcon.startAnimation(animLocation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {

            }
        });

        animLocation2.setAnimationListener(new Animation.AnimationListener(){

            @Override
            public void onAnimationEnd(Animation animation) {

                //执行第三个动画
                vehicleIcon.startAnimation(animLocation3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
        animLocation3.setAnimationListener(new Animation.AnimationListener(){

            @Override
            public void onAnimationEnd(Animation animation) {

                //执行第四个动画
                vehicleIcon.startAnimation(animLocation4);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {

            }
        });

        animLocation4.setAnimationListener(new Animation.AnimationListener(){

            @Override
            public void onAnimationEnd(Animation animation) {

                //执行第五个动画
                vehicleIcon.startAnimation(animLocation5);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
        animLocation5.setAnimationListener(new Animation.AnimationListener(){

            @Override
            public void onAnimationEnd(Animation animation) {

                //执行第六个动画
                vehicleIcon.startAnimation(animLocation6);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
        animLocation6.setAnimationListener(new Animation.AnimationListener(){

            @Override
            public void onAnimationEnd(Animation animation) {
                locationText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {

            }
        });

    }

    /**
     * Unnumbered red pin, as a mutable copy of marker_smart_red.
     */
    private Bitmap createRedSmartIcon(){
        Drawable markerIconDrawable = getResources().getDrawable(
                R.drawable.marker_smart_red);
        Bitmap markerIconBitmap = ((BitmapDrawable) markerIconDrawable)
                .getBitmap();
        Bitmap transparentBitmap = markerIconBitmap.copy(
                Bitmap.Config.ARGB_8888, true);
        return transparentBitmap;
    }


    /**
     * Unnumbered blue pin used for a selected entry in the second half of the list.
     */
    private Bitmap createBlueSmartIcon(){

        Drawable markerIconDrawable = getResources().getDrawable(
                R.drawable.marker_smart_blue);
        Bitmap markerIconBitmap = ((BitmapDrawable) markerIconDrawable)
                .getBitmap();
        Bitmap transparentBitmap = markerIconBitmap.copy(
                Bitmap.Config.ARGB_8888, true);
        return transparentBitmap;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(R.id.image_location==id){//点击定位按钮
            // Zooms to 16, then restarts location with firstLocate set, so the next fix recenters
            // the map and runs the search again.
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16).build()));
            firstLocate=true;
            locationClient.setLocOption(locationOption);
            locationClient.start();
        }else if (R.id.img_increase==id){//放大地图
            mapStatus = baiduMap.getMapStatus();
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mapStatus.zoom+1));
        }else if (R.id.img_eduction==id){
            mapStatus = baiduMap.getMapStatus();
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mapStatus.zoom-1));
        }else if(R.id.img_traffic==id){
            if(trafficOn){
                baiduMap.setTrafficEnabled(true);
            }else{
                baiduMap.setTrafficEnabled(false);
            }
            // Flips the pending state after applying it: press 1 enables traffic, press 2 disables
            // it, and so on.
            trafficOn=trafficOn?false:true;
        }else if(R.id.In_Navigation==id){
            // Without a pin tap or panel touch, the destination comes from MapSearchAdapter's
            // first entry and not from this screen's list.
            if(markerClicked==false&&touchedMap==false){
                destLatitude =MapSearchAdapter.firstLatitude();
                destLongitude=MapSearchAdapter.firstLongitude();
                poiName=MapSearchAdapter.firstName();
            }
            // Nothing happens if the navigation engine has not been initialised. Otherwise the
            // route runs from the latest fix, named by street, to the chosen destination, both as
            // BD09LL.
            if(BaiduNaviManager.isNaviInited()){
                NaviHelper.getInstance().planRoute(PoiSearchAct.this,
                        currentLongitude,
                        currentLatitude,
                        destLongitude,
                        destLatitude,
                        street,
                        poiName,
                        BNRoutePlanNode.CoordinateType.BD09LL,
                        null);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_search);

        geocoder=new Geocoder(this);
        nameText=(TextView) findViewById(R.id.txt_name);
        addressText=(TextView) findViewById(R.id.txt_address);
        distanceText=(TextView) findViewById(R.id.tv_distance);
        trafficButton=(ImageView) findViewById(R.id.img_traffic);
        vehicleIcon=(ImageView) findViewById(R.id.img_map_search_vehicle);
        locationText=(TextView) findViewById(R.id.txt_location);
        addressLayout=(RelativeLayout) findViewById(R.id.relative_address);
        //导航界面
        navigationLayout=(LinearLayout) findViewById(R.id.In_Navigation);
        navigationLayout.setOnClickListener(this);
        increaseButton=(ImageView) findViewById(R.id.img_increase);
        decreaseButton=(ImageView) findViewById(R.id.img_eduction);
        locationButton=(ImageView) findViewById(R.id.image_location);
        // A left swipe (down minus up > 50 px) selects the next entry and a right swipe the
        // previous one, and swipes past either end are ignored. Down 300, up 200 gives 100 and
        // advances. Any other touch-up still sets the destination to the current entry.
        addressLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownX = event.getX();
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    touchedMap=true;
                    touchUpX= event.getX();
                    if (touchDownX - touchUpX > 50) {

                        //当数据超出界限时，如果滑动仍然无效
                        if(index==mapDataList.size()-1){
                            return true;
                        }
                        //当数据未超出界限时，进行动画
                        index+=1;
                        addressLayout.setAnimation(AnimationUtils.loadAnimation(mContext,
                                R.anim.push_right_in));
                        refreshMarkers();

                    } else if (touchUpX - touchDownX > 50) {
                        if(index==0){
                            return true;
                        }
                        index-=1;
                        addressLayout.setAnimation(AnimationUtils.loadAnimation(mContext,
                                R.anim.push_left_in));
                        refreshMarkers();
                    }
                    //记录当前选中的目的地
                    destLatitude =mapDataList.get(index).getLocation().latitude;
                    destLongitude =mapDataList.get(index).getLocation().longitude;
                    poiName=mapDataList.get(index).getName();
                }
                return true;
            }

        });

        locationButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);
        decreaseButton.setOnClickListener(this);
        trafficButton.setOnClickListener(this);

        //初始化百度地图
        mapView=(MapView) findViewById(R.id.mapView);
        // Two separate mutable ARGB_8888 copies of the gcoding icon are made from the same
        // drawable.
        BitmapDrawable  bmp = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_gcoding);
        gcodingBitmap=bmp.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        gcodingBitmapCopy=bmp.getBitmap().copy(Bitmap.Config.ARGB_8888, true);

        detailResults=new ArrayList<PoiDetailResult>();

        setTitleBar(txtTitle, getIntent().getStringExtra("title"), new TitleBar.IconAction(
                R.drawable.icon_map_back) {
            @Override
            public void performAction(View view) {
                PoiSearchAct.this.finish();
            }
        });
        //百度地图初始设置
        baiduMap = mapView.getMap();
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        View child=mapView.getChildAt(1);
        if(child!=null&&(child instanceof ImageView)){
            child.setVisibility(View.INVISIBLE);
        }
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);

        baiduMap.setMyLocationEnabled(true);
        // Start at zoom 14; the location button later uses 16.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(14).build()));
        currentMarkerIcon = BitmapDescriptorFactory
                .fromResource(R.drawable.marker_current);

        //初始化基本的百度地图定位服务
        locationClient = new LocationClient(getApplicationContext());
        locationReceiver=new LocationReceiver();
        locationClient.registerLocationListener(locationReceiver);
        initLocationOption();
        locationClient.start();//开始定位
        //地图状态改变相关listener：获取到此刻经纬度
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);

        //开启检索服务
        poiSearch=PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
        geoCoder=GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);

    }

    @Override
    protected void onDestroy() {
        locationClient.unRegisterLocationListener(locationReceiver);
        locationClient.stop();
        poiSearch.destroy();
        geoCoder.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }
    /**
     * Each non-null fix updates the route start, myLocation and the location dot, drawn with
     * accuracy 0 and direction 100.
     */
    public class LocationReceiver implements BDLocationListener{
        private LatLng targetLatLng;
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mapView == null || location==null) {
            	return;
            }
            currentLatitude = location.getLatitude();
            currentLongitude = location.getLongitude();
            myLocation=new LatLng(currentLatitude,currentLongitude);
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(0)
                    .direction(100).latitude(currentLatitude)
                    .longitude(currentLongitude).build();
            baiduMap.setMyLocationData(locData);
            //第一次进入页面定位
            if(firstLocate){
                locationText.setText(location.getAddrStr());
                city=location.getCity();
                street=location.getStreet();
                firstLocate=false;
                currentCenter=new LatLng(currentLatitude, currentLongitude);
                MapStatusUpdate mapCenterUpdate = MapStatusUpdateFactory.newLatLng(currentCenter);
                baiduMap.animateMapStatus(mapCenterUpdate);

                PoiBoundSearchOption poiBoundSearchOption=new PoiBoundSearchOption();
                LatLng southwest = new LatLng(currentLatitude - 0.01,currentLongitude - 0.012);
                LatLng northeast = new LatLng(currentLatitude + 0.01,currentLongitude + 0.012);
                LatLngBounds bounds = new LatLngBounds.Builder().include(southwest)
                        .include(northeast).build();
                poiBoundSearchOption.bound(bounds);
                poiBoundSearchOption.keyword(getIntent().getStringExtra("title"));
                poiBoundSearchOption.pageCapacity(20);
                poiSearch.searchInBound(poiBoundSearchOption);
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(currentLatitude,currentLongitude));
                baiduMap.animateMapStatus(mapStatusUpdate);


            }else if(pendingMove){
                targetLatLng = new LatLng(destLatitude, destLongitude);
                MapStatusUpdate mapCenterUpdate = MapStatusUpdateFactory.newLatLng(targetLatLng);
                baiduMap.animateMapStatus(mapCenterUpdate);
                pendingMove=false;
            }


        }
    }

}

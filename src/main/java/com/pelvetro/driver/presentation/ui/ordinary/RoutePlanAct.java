/*
 * Plans and shows a driving route between two places given as province, city and area names, then
 * offers turn-by-turn navigation. onCreate initialises the navigation engine and map, registers
 * routeListener, calls planRoute and starts locating. planRoute turns the Intent's names into
 * coordinates and starts a driving search. routeListener draws the first returned route, shows its
 * distance and time, and adds a navigation action. That action navigates from the device position
 * stored by LocationReceiver to endCoords, passing endAddress, startStreet and the way-point
 * names; onDestroy releases locating and the route search.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.LocationHelper;
import com.pelvetro.driver.global.NaviHelper;
import com.pelvetro.driver.util.AddressUtil;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.view.TitleBar;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 路线规划
 * @Package com.pelvetro.driver.presentation.ui.ordinary
 */

public class RoutePlanAct extends BaseActivity {
    private MapView mapView;
    private BaiduMap baiduMap;
    /**
     * Way-point names from the "listWayto" extra; they are passed only to navigation, not to the
     * driving search drawn on the map.
     */
    private ArrayList<String> wayPointNames;
    /**
     * endAddress is the end province, city and area names joined; startStreet is the street of the
     * first accepted location fix.
     */
    private String endAddress = "", startStreet;
    /**
     * Device position written by LocationReceiver; both stay 0 until a fix of an accepted type
     * arrives.
     */
    private double latitude, longitude;
    private TextView mileageText;
    private RoutePlanSearch routeSearch;
    /**
     * Set to an empty list in planRoute and handed to each RouteOverlay.
     */
    List<LatLng> routePoints;
    /**
     * routeFound records whether the driving search succeeded; firstLocate lets only the first
     * accepted fix set startStreet.
     */
    boolean routeFound, firstLocate = true;
    /**
     * End coordinates as split from the AddressUtil string: index 0 is longitude and index 1
     * latitude, which is how planRoute and the navigation action read them.
     */
    String[] endCoords;
    private LocationHelper locator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_plan);
        //初始化导航引擎
        NaviHelper.getInstance().init2(this);
        mileageText = (TextView) findViewById(R.id.txt_mileage);
        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        // 初始化搜索模块，注册搜索事件监听
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(routeListener);
        //百度地图图标缩放控制在不显示
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // planRoute runs before initLocator, so the search does not wait for the device position;
        // only the navigation action uses that position.
        planRoute();
        initLocator();
        setTitleBar(txtTitle, R.string.text_see_line, null);
    }

    OnGetRoutePlanResultListener routeListener = new OnGetRoutePlanResultListener() {

        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult arg0) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult arg0) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult route) {
            // A null result or any error code other than NO_ERROR shows the failure toast and
            // draws nothing.
            if (route == null || route.error != SearchResult.ERRORNO.NO_ERROR) {
                routeFound = false;
                Toast.makeText(RoutePlanAct.this, getString(R.string.text_route_plan_failure), Toast.LENGTH_SHORT).show();
            } else {
                // 起终点或途经点地址有岐义，不能使用
                if (route.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                    routeFound = true;
                } else {
                    SearchResult.ERRORNO error = route.error;
                    if (error == SearchResult.ERRORNO.NO_ERROR) {
                        routeFound = true;
                        // Only the first route line is used. Its duration is in seconds and its
                        // distance in meters, the units formatDuration and formatDistance expect.
                        int duration = route.getRouteLines().get(0).getDuration();
                        int distance = route.getRouteLines().get(0).getDistance();
                        mileageText.setText(getString(R.string.txt_mileage) + formatDistance(distance) + "  " + getString(R.string.txt_used_time) + formatDuration(duration));
                        RouteOverlay overlay = new RouteOverlay(baiduMap, routePoints);
                        // Marker clicks go to the overlay. setData must come before addToMap, and
                        // zoomToSpan then fits the map to the drawn route.
                        baiduMap.setOnMarkerClickListener(overlay);
                        overlay.setData(route.getRouteLines().get(0));
                        overlay.addToMap();
                        overlay.zoomToSpan();
                    }
                    txtTitle.setActionTextColor(Color.WHITE);
                    txtTitle.addAction(new TitleBar.ActionItem("导航") {
                        @Override
                        public void performAction(View view) {
                            // When the navigation engine is not yet initialised the tap does
                            // nothing. The start is the current device position and the end is
                            // endCoords, both passed longitude first, as BD09LL coordinates.
                            if (BaiduNaviManager.isNaviInited()) {
                                NaviHelper naviHelper = NaviHelper.getInstance();
                                naviHelper.planRoute(RoutePlanAct.this, longitude, latitude, Double.valueOf(endCoords[0]), Double.valueOf(endCoords[1]), startStreet, endAddress, BNRoutePlanNode.CoordinateType.BD09LL, wayPointNames);

                            }
                        }
                    }, false);
                    txtTitle.setActionTextColor(Color.WHITE);
                }
            }

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult arg0) {
        }

    };

    /**
     * Distances up to 1000 meters are shown in meters. Above that they are shown as whole
     * kilometers, truncated, so 1999 gives 1公里. Negative values give an empty string.
     */
    public String formatDistance(int distance) {
        String str = "";
        if (distance >= 0 && distance <= 1000) {
            str = distance + "米";
        } else if (distance > 1000) {
            str = distance / 1000 + "公里";
        }
        return str;
    }

    /**
     * Takes seconds. Up to 60 gives an empty string; up to an hour, whole minutes (3600 gives
     * 60分). Up to a day, hours plus any minutes (5400 gives 1时30分, 7200 gives 2时). Beyond a day,
     * days plus any hours, with minutes dropped (90000 gives 1天1时). Negative input gives an empty
     * string.
     */
    public String formatDuration(int duration) {
        String str = "";
        if (duration >= 0 && duration <= 60) {

        } else if (duration > 60 && duration <= 3600) {
            str = duration / 60 + "分";

        } else if (duration > 3600 && duration <= 24 * 3600) {
            int hour = duration / 3600;
            int minute = duration % 3600 / 60;

            if (minute != 0) {
                str = hour + "时" + minute + "分";
            } else {
                str = hour + "时";
            }
        } else if (duration > 24 * 3600) {
            int day = duration / (24 * 3600);
            int hour = duration % (24 * 3600) / 3600;
            int minute = duration % (24 * 3600) % 3600 / 60;
            if (hour != 0) {
                str = day + "天" + hour + "时";
            } else {
                str = day + "天";
            }
        }
        return str;
    }

    /**
     * Any name part may be null; each present end part is appended to endAddress in province,
     * city, area order.
     */
    public void planRoute() {
        Intent intentReceiver = getIntent();
        String startProvince = intentReceiver.getStringExtra("startProvince");
        String startCity = intentReceiver.getStringExtra("startCity");
        String startArea = intentReceiver.getStringExtra("startArea");
        String endProvince = intentReceiver.getStringExtra("endProvince");
        String endCity = intentReceiver.getStringExtra("endCity");
        String endArea = intentReceiver.getStringExtra("endArea");
        wayPointNames = getIntent().getStringArrayListExtra("listWayto");

        if (endProvince != null) {
            endAddress = endAddress + endProvince;
        }
        if (endCity != null) {
            endAddress = endAddress + endCity;
        }
        if (endArea != null) {
            endAddress = endAddress + endArea;
        }
        //起始点经纬度
        String[] startCoords = null;
        new ArrayList<>();
        routePoints = new ArrayList<>();
        // Looks up the most specific level given: area, then city, then province. For a
        // municipality the province name stands in for the city in the area key. A lookup that
        // returns null leaves startCoords null.
        if (startArea != null && !"".equals(startArea)) {
            if (CommonUtils.isMunicipality(RoutePlanAct.this, startProvince)) {
                if (AddressUtil.getCoordinates(startProvince + startProvince + startArea) != null) {
                    startCoords = AddressUtil.getCoordinates(startProvince + startProvince + startArea).split(",");
                }
            } else {
                if (AddressUtil.getCoordinates(startProvince + startCity + startArea) != null) {
                    startCoords = AddressUtil.getCoordinates(startProvince + startCity + startArea).split(",");
                }
            }

        } else if (startCity != null && !"".equals(startCity)) {
            if (AddressUtil.getCoordinates(startProvince + startCity) != null) {
                startCoords = AddressUtil.getCoordinates(startProvince + startCity).split(",");
            }
        } else if (startProvince != null && !"".equals(startProvince)) {
            if (AddressUtil.getCoordinates(startProvince) != null) {
                startCoords = AddressUtil.getCoordinates(startProvince).split(",");
            }
        }


        // The end point is resolved the same way into the endCoords field, which the navigation
        // action reads later.
        if (endArea != null && !"".equals(endArea)) {
            if (CommonUtils.isMunicipality(RoutePlanAct.this, endProvince)) {
                if (AddressUtil.getCoordinates(endProvince + endProvince + endArea) != null) {
                    endCoords = AddressUtil.getCoordinates(endProvince + endProvince + endArea).split(",");
                }
            } else {
                if (AddressUtil.getCoordinates(endProvince + endCity + endArea) != null) {
                    endCoords = AddressUtil.getCoordinates(endProvince + endCity + endArea).split(",");
                }
            }

        } else if (endCity != null && !"".equals(endCity)) {
            if (AddressUtil.getCoordinates(endProvince + endCity) != null) {
                endCoords = AddressUtil.getCoordinates(endProvince + endCity).split(",");
            }
        } else if (endProvince != null && !"".equals(endProvince)) {
            if (AddressUtil.getCoordinates(endProvince) != null) {
                endCoords = AddressUtil.getCoordinates(endProvince).split(",");
            }
        }

        if (startCoords != null && endCoords != null) {
            // Each coordinate string holds longitude first, so for "x,y" LatLng, which takes
            // latitude first, gets y then x.
            LatLng ptStart = new LatLng(Double.valueOf(startCoords[1]), Double.valueOf(startCoords[0]));
            LatLng ptEnd = new LatLng(Double.valueOf(endCoords[1]), Double.valueOf(endCoords[0]));
            PlanNode mStartNode = PlanNode.withLocation(ptStart);
            PlanNode mEndNode = PlanNode.withLocation(ptEnd);
            // Only start and end are searched; no way points are added. The result arrives in
            // routeListener.
            routeSearch.drivingSearch((new DrivingRoutePlanOption()).from(mStartNode).to(mEndNode));
        } else {
            // If either end could not be resolved, no search is started and the failure toast
            // shows at once.
            Toast.makeText(this, getString(R.string.text_route_plan_failure), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Driving-route overlay drawn with a green line.
     */
    private class RouteOverlay extends mapapi.overlay.DrivingRouteOverlay {

        public RouteOverlay(BaiduMap baiduMap, List<LatLng> points) {
            super(baiduMap, points);
        }

        @Override
        public int getLineColor() {
            return Color.GREEN;
        }
    }

    /**
     * Fixes arrive in LocationReceiver.
     */
    private void initLocator() {
        locator = new LocationHelper(this);
        locator.startLocating(new LocationReceiver());
    }

    @Override
    protected void onDestroy() {
        // Stops locating and frees the search module before the base class tears down the
        // activity.
        if (locator != null) {
            locator.stopLocating();
        }
        if (routeSearch != null) {
            routeSearch.destroy();
        }
        super.onDestroy();
    }

    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // Only GPS, network and offline fixes are accepted. The first one stops locating, so
            // the position is taken once per screen.
            if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeOffLineLocation) {
                locator.stopLocating();
                if (location != null && mapView == null) {
                }
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // startStreet is set only once, from the first accepted fix.
                    if (firstLocate) {
                        startStreet = location.getStreet();
                        firstLocate = false;
                    }
                }
            }
        }
    }
}

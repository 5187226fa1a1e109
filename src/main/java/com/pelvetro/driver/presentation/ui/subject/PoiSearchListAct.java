/*
 * Shows nearby places matching a keyword, on a Baidu map and in a list sorted by distance.
 * onCreate sets up the map, starts LocationHelper with LocationReceiver and registers
 * searchListener. The first usable fix stops locating, records city, street and coordinates, and
 * runs a keyword search in a box around that point, using the intent's "title" extra.
 * onGetPoiResult draws markers and builds the MapSearchAdapter rows; tapping a marker runs a
 * detail search whose result fills the info panel. The static currentLatLng written by the fix is
 * read when computing and sorting distances.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.LocationHelper;
import com.pelvetro.driver.model.MapData;
import com.pelvetro.driver.presentation.adapter.MapSearchAdapter;
import com.pelvetro.driver.util.PhoneUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.widget.view.TitleBar;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiBoundSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearchListAct extends BaseActivity {

    public static String searchKeyword = null;
    /**
     * Static, so it is shared by every instance of this activity. Only LocationReceiver writes it,
     * and the distance code in onGetPoiResult reads it.
     */
    private static LatLng currentLatLng;
    private String title;
    private MapView mapView;
    private BaiduMap baiduMap;
    private LocationHelper locationHelper;
    //定位到的位置
    boolean firstLocate = true;
    private double latitude = 0.0;
    private double longitude = 0.0;
    private ListView resultList;
    private PoiSearch poiSearch;
    private String city;
    private String street;
    /**
     * Read from the "position" extra, with -1 when absent, and forwarded unchanged to PoiSearchAct
     * by the back icon.
     */
    private int position;
    private TextView poiNameText;
    private TextView poiAddressText;
    private RelativeLayout poiInfoLayout;
    /**
     * Set by each successful detail search and passed to MapSearchAdapter when a list is built;
     * until then it is null.
     */
    private String selectedPoiName;
    private MapSearchAdapter resultAdapter;

    /**
     * Needs CALL_PHONE. Without it, the method asks with request code 1, and
     * onRequestPermissionsResult places the call once granted. The number comes from
     * resultAdapter, so nothing is dialled before a list exists.
     */
    public void callPhone() {

        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        } else {
            if (null != resultAdapter)
                PhoneUtils.call(mContext, resultAdapter.getPhone());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_search_list);

        mapView = (MapView) findViewById(R.id.mapView);
        resultList = (ListView) findViewById(R.id.listview_search_list);
        poiInfoLayout = (RelativeLayout) findViewById(R.id.relative_address);
        poiNameText = (TextView) findViewById(R.id.txt_name);
        poiAddressText = (TextView) findViewById(R.id.txt_address);
        // The title extra serves three roles: title bar text, the keyword for the bound search,
        // and the extra handed back to PoiSearchAct.
        title = getIntent().getStringExtra("title");
        setTitleBar(txtTitle, title, new TitleBar.IconAction(R.drawable.icon_map_back) {
            @Override
            public void performAction(View view) {
                // The back icon opens PoiSearchAct with the same title and position; it does not
                // call finish.
                Intent intent = new Intent(mContext, PoiSearchAct.class);
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("position", position);

                startActivity(intent);
            }
        });

        Intent intent = getIntent();
        // Read after the title bar listener is built, but that listener reads the field only when
        // tapped, so it sees this value.
        position = intent.getIntExtra("position", -1);

        baiduMap = mapView.getMap();
        // Plain map taps and map POI taps do nothing; place details come only from marker taps
        // through PoiOverlay.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng latLng) {
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

        mapView.showZoomControls(false);
        baiduMap.setMyLocationEnabled(true);
        // Starts at zoom 12 until the first fix pans the map and the results re-frame it with
        // zoomToSpan.
        baiduMap.setMapStatus(
                MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(12f).build()));

        locationHelper = new LocationHelper(mContext);
        // The receiver starts the keyword search, so nothing is searched until a usable fix
        // arrives.
        locationHelper.startLocating(new LocationReceiver());

        poiSearch = PoiSearch.newInstance();
        // Closed by dismiss() at the top of onGetPoiResult, on both success and failure, or when a
        // fix is unusable.
        showLoadingDialog();
        poiSearch.setOnGetPoiSearchResultListener(searchListener);
    }

    @Override
    protected void onDestroy() {
        // Stops location updates first, then releases the search object and the map view.
        locationHelper.stopLocating();
        poiSearch.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Matches callPhone's request code 1. The call is placed only if permission was granted
        // and a list adapter exists.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && null != resultAdapter) {
                PhoneUtils.call(mContext, resultAdapter.getPhone());
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * A marker tap looks up the PoiInfo at index i in the overlay's result and requests its
     * details by uid. The answer arrives in onGetPoiDetailResult, and returning true marks the tap
     * as handled.
     */
    private class PoiOverlay extends mapapi.overlay.PoiMarkerOverlay {

        public PoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onPoiClick(int i) {
            super.onPoiClick(i);
            PoiInfo poi = getPoiResult().getAllPoi().get(i);

            poiSearch.searchPoiDetail(
                    new PoiDetailSearchOption().poiUid(poi.uid));
            return true;
        }
    }

    OnGetPoiSearchResultListener searchListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            dismiss();
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // A successful result replaces earlier markers. The overlay is also set as the
                // map's marker click listener so taps reach onPoiClick.
                baiduMap.clear();
                PoiOverlay overlay = new PoiOverlay(baiduMap);
                baiduMap.setOnMarkerClickListener(overlay);
                overlay.setData(poiResult);
                overlay.addToMap();
                overlay.zoomToSpan();

                List<MapData> datas = new ArrayList<MapData>();
                // Rows are built only when at least one place came back; an empty result leaves
                // the list and resultAdapter as they were.
                if (poiResult != null && poiResult.getAllPoi().size() > 0) {
                    for (PoiInfo info : poiResult.getAllPoi()) {

                        // Straight-line distance from the fix to the place, truncated toward zero;
                        // for example, 1234.9 becomes 1234.
                        double distance = DistanceUtil.getDistance(currentLatLng, info.location);
                        int distanceInt = new Double(distance).intValue();
                        MapData data = new MapData();
                        data.setAddress(info.address);
                        data.setName(info.name);
                        data.setTelphone(info.phoneNum);
                        data.setLocation(info.location);
                        data.setDistance(distanceInt);
                        datas.add(data);
                    }

                    // Sorts nearest first. The comparator recomputes both distances and casts
                    // their difference to int, so differences under 1 count as equal; for example,
                    // 10.4 against 10.9 gives (int) -0.5, which is 0.
                    Collections.sort(datas, new Comparator() {

                        public int compareDistance(MapData info1, MapData info2) {

                            return (int) (DistanceUtil.getDistance(currentLatLng, info1.getLocation()) - DistanceUtil.getDistance(currentLatLng, info2.getLocation()));
                        }

                        @Override
                        public int compare(Object o, Object t1) {
                            return compareDistance((MapData) o, (MapData) t1);
                        }
                    });

                    // Gets the city and street from the first fix plus the raw coordinates;
                    // callPhone also reads its phone number from this adapter.
                    resultAdapter = new MapSearchAdapter(PoiSearchListAct.this, datas, city, street, selectedPoiName, latitude, longitude);
                    resultList.setAdapter(resultAdapter);
                }
            } else {
                Toast.makeText(mContext, "检索失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            if (poiDetailResult.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.showToast(mContext, "抱歉，未找到结果");
            } else {
                // The info panel becomes visible on the first successful detail and stays visible
                // afterwards.
                if (poiInfoLayout.getVisibility() == View.GONE)
                    poiInfoLayout.setVisibility(View.VISIBLE);
                selectedPoiName = poiDetailResult.getName();
                poiNameText.setText(poiDetailResult.getName());
                poiAddressText.setText(poiDetailResult.getAddress());
            }
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }
    };

    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // 当前定位点
            if (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation) {

                // The first usable fix stops further updates. firstLocate still guards the search
                // in case another fix is delivered.
                locationHelper.stopLocating();

                if (location != null && mapView == null) {
                }

                if (location != null) {

                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    currentLatLng = new LatLng(latitude, longitude);
                    // The accuracy circle uses the fix radius; the direction is a fixed 100.
                    MyLocationData data = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            .direction(100)
                            .latitude(latitude).longitude(longitude).build();
                    baiduMap.setMyLocationData(data);

                    if (firstLocate) {
                        city = location.getCity();
                        street = location.getStreet();
                        firstLocate = false;
                        PoiBoundSearchOption option = new PoiBoundSearchOption();
                        // The box is ±0.01° latitude and ±0.012° longitude around the fix; for
                        // example, at 30.00, 120.00 it spans 29.99–30.01 and 119.988–120.012.
                        LatLng southwest = new LatLng(latitude - 0.01, longitude - 0.012);
                        LatLng northeast = new LatLng(latitude + 0.01, longitude + 0.012);
                        option.bound(new LatLngBounds.Builder().include(southwest)
                                .include(northeast).build());
                        option.keyword(getIntent().getStringExtra("title"));
                        option.pageCapacity(20);// number of POI to be displayed in each page
                        poiSearch.searchInBound(option);

                        // Pans to the fix; the search result later re-frames the map to the
                        // markers.
                        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
                        baiduMap.animateMapStatus(msu);

                    }
                }
            } else if (firstLocate) {
                // Locating is not stopped on this path, so a later usable fix still starts the
                // search.
                dismiss();
            }
        }
    }
}

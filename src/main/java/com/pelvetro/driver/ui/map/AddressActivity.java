/*
 * Lets the user tap a point of interest on a Baidu map, turns its position into an address and
 * returns that address to the calling activity as the "address" extra with result code 200. The
 * POI click saves the tapped name in a field and starts an asynchronous reverse geocode. The
 * geocoder callback later reads that saved name, so the callback depends on the click having
 * happened first. onDestroy releases the geocoder and the map view.
 */
package com.pelvetro.driver.ui.map;

import android.content.Intent;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

public class AddressActivity extends BaseActivity {
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Created in initView and destroyed in onDestroy; its results arrive only through the listener
     * field below.
     */
    private GeoCoder mSearch;
    /**
     * Name of the last tapped POI with backslashes stripped; it is appended at the end of the
     * address when the reverse geocode result arrives.
     */
    private String name;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_cargos_map);
        mMapView = (MapView) findViewById(R.id.mapView);
        mBaiduMap = mMapView.getMap();
        mSearch = GeoCoder.newInstance();
        // The listener field is initialised during construction, so it already exists when
        // initView registers it here.
        mSearch.setOnGetGeoCodeResultListener(listener);
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                name = mapPoi.getName().replace("\\","");

                LatLng location = new LatLng(mapPoi.getPosition().latitude,mapPoi.getPosition().longitude);
                // Only the coordinates are sent; the province, city and district come back in the
                // callback and are joined with the saved name there.
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(location));
                return false;
            }

        });
    }

    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null ||result.error != SearchResult.ERRORNO.NO_ERROR) {
            }

        }
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // A null result, any search error or a missing province leaves the activity open and
            // returns nothing to the caller.
            if (result == null ||result.error != SearchResult.ERRORNO.NO_ERROR||result.getAddressDetail().province==null) {
            }else if("北京市".equals(result.getAddressDetail().province)||"上海市".equals(result.getAddressDetail().province)||"天津市".equals(result.getAddressDetail().province)||"重庆市".equals(result.getAddressDetail().province)||"北京".equals(result.getAddressDetail().province)||"上海".equals(result.getAddressDetail().province)||"天津".equals(result.getAddressDetail().province)||"重庆".equals(result.getAddressDetail().province)){
                // 直辖市不拼接城市名
                Intent intent = new Intent();
                // Parts are concatenated with no separator: province, then district, then the POI
                // name.
                intent.putExtra("address", result.getAddressDetail().province + result.getAddressDetail().district+name);
                setResult(200,intent);
                finish();
            }else {
                Intent intent = new Intent();
                // Other provinces put the city between province and district, giving province +
                // city + district + name.
                intent.putExtra("address", result.getAddressDetail().province + result.getAddressDetail().city + result.getAddressDetail().district+name);
                setResult(200,intent);
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The geocoder is released first, then the map view, and the base class last.
        mSearch.destroy();
        mMapView.onDestroy();
        super.onDestroy();
    }
}

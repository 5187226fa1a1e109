// Stand-in for the Baidu search SDK's GeoCoder. Geocoding finds the first place of the stand-in place table whose
// address or name holds the address asked for; reverse geocoding takes the place nearest to the point, with the
// others by distance. Replies come on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceTable;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    /**
     * The option's city is ignored and the whole table is searched, whereas the SDK looks the
     * address up within that city.
     */
    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        String address = option.address == null ? "" : option.address.trim();
        for (PoiInfo place : PlaceTable.all()) {
            if (address.length() > 0 && (place.address.contains(address) || place.name.contains(address)
                    || address.contains(place.name))) {
                result.location = place.location;
                result.error = SearchResult.ERRORNO.NO_ERROR;
                break;
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng point = option.location;
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        List<PoiInfo> places = PlaceTable.all();
        Collections.sort(places, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(DistanceUtil.getDistance(point, a.location), DistanceUtil.getDistance(point, b.location));
            }
        });
        result.poiList = places;
        result.address = places.get(0).address;
        String[] parts = PlaceTable.partsOf(result.address);
        result.addressDetail = new ReverseGeoCodeResult.AddressComponent();
        result.addressDetail.province = parts[0];
        result.addressDetail.city = parts[1];
        result.addressDetail.district = parts[2];
        result.addressDetail.street = parts[3];
        post(new Runnable() {
            @Override
            public void run() {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    private void post(final Runnable reply) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    reply.run();
                }
            }
        });
    }
}

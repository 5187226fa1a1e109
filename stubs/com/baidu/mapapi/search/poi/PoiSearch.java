// Stand-in for the Baidu search SDK's PoiSearch: searches the stand-in's place list (PlaceTable) and reports
// the result to the listener on the main thread, as the SDK does.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceTable;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    /** The first page (pageCapacity places) of the places matching the keyword inside the box. */
    public boolean searchInBound(PoiBoundSearchOption option) {
        if (option == null || option.bound == null || option.keyword == null) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<PoiInfo>();
        for (PoiInfo poi : PlaceTable.find(option.keyword)) {
            if (option.bound.contains(poi.location) && found.size() < option.pageCapacity) {
                found.add(poi);
            }
        }
        final PoiResult result = new PoiResult(found);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        if (option == null || option.uid == null) {
            return false;
        }
        final PoiDetailResult result = new PoiDetailResult(PlaceTable.byUid(option.uid));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiDetailResult(result);
                }
            }
        });
        return true;
    }
}

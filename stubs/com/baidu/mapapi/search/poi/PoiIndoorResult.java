// Stand-in for the Baidu search SDK's PoiIndoorResult: indoor search results. No indoor search is made here;
// the type is what OnGetPoiSearchResultListener names.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
    private PoiIndoorResult() {
    }
}

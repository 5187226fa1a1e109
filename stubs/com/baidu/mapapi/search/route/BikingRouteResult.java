// Stand-in for the Baidu search SDK's BikingRouteResult. Only driving routes are planned here; the type is what
// OnGetRoutePlanResultListener names.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
    private BikingRouteResult() {
    }
}

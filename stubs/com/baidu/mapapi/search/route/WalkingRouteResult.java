// Stand-in for the Baidu search SDK's WalkingRouteResult. Only driving routes are planned here; the type is what
// OnGetRoutePlanResultListener names.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {
    private WalkingRouteResult() {
    }
}

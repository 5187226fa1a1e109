// Stand-in for the Baidu search SDK's PlanNode: an end of a route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceTable;
import com.baidu.mapapi.search.core.PoiInfo;

public class PlanNode {
    final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }

    /**
     * A place named in a city: the first place of the stand-in table (PlaceTable) whose name or
     * address holds the name, or that the name holds; a node without a location when none does.
     */
    public static PlanNode withCityNameAndPlaceName(String city, String placeName) {
        String name = placeName == null ? "" : placeName.trim();
        for (PoiInfo place : PlaceTable.all()) {
            if (name.length() > 0 && (place.address.contains(name) || place.name.contains(name)
                    || name.contains(place.name))) {
                return new PlanNode(place.location);
            }
        }
        return new PlanNode(null);
    }
}

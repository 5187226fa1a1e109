// Stand-in for the Baidu search SDK's DrivingRouteLine: here the straight line between the route's ends, its
// length the great-circle distance and its duration that length at 60 km/h.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Arrays;
import java.util.List;

public class DrivingRouteLine {
    private static final double METRES_PER_SECOND = 60000 / 3600.0;

    private final LatLng start;
    private final LatLng end;

    DrivingRouteLine(LatLng start, LatLng end) {
        this.start = start;
        this.end = end;
    }

    /** Metres. */
    public int getDistance() {
        return (int) DistanceUtil.getDistance(start, end);
    }

    /** Seconds. */
    public int getDuration() {
        return (int) (getDistance() / METRES_PER_SECOND);
    }

    /** The points the line runs through, start to end. */
    public List<LatLng> getPoints() {
        return Arrays.asList(start, end);
    }
}

// Stand-in for the driving-route overlay helper shipped as source beside the Baidu map SDK: a route line's ends
// as markers, the pass-by points given to it as markers, and the line itself in getLineColor().
package mapapi.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteOverlay extends BaseOverlay {
    private final List<LatLng> passByPoints;
    private DrivingRouteLine routeLine;

    public DrivingRouteOverlay(BaiduMap baiduMap, List<LatLng> passByPoints) {
        super(baiduMap);
        this.passByPoints = passByPoints;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    /** The line's colour; a subclass picks its own. */
    public int getLineColor() {
        return 0xff3a7ee6;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        if (routeLine == null) {
            return options;
        }
        List<LatLng> points = routeLine.getPoints();
        options.add(new MarkerOptions().position(points.get(0)).title("起点"));
        if (passByPoints != null) {
            for (LatLng point : passByPoints) {
                options.add(new MarkerOptions().position(point).title("途经点"));
            }
        }
        options.add(new MarkerOptions().position(points.get(points.size() - 1)).title("终点"));
        options.add(new PolylineOptions().points(points).color(getLineColor()));
        return options;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}

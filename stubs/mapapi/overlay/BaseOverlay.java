// Stand-in for the overlay helpers shipped as source beside the Baidu map SDK: a set of overlays that a subclass
// describes in getOverlayOptions(), added to a map together and brought into view together.
package mapapi.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseOverlay implements BaiduMap.OnMarkerClickListener {
    protected final BaiduMap baiduMap;
    protected final List<Overlay> overlays = new ArrayList<Overlay>();

    public BaseOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public abstract List<OverlayOptions> getOverlayOptions();

    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }

    public final void addToMap() {
        if (baiduMap == null) {
            return;
        }
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        if (options != null) {
            for (OverlayOptions option : options) {
                overlays.add(baiduMap.addOverlay(option));
            }
        }
    }

    public final void removeFromMap() {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
    }

    /** Centres the map on the box that holds the overlays' points. */
    public void zoomToSpan() {
        if (baiduMap == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean any = false;
        for (Overlay overlay : overlays) {
            List<LatLng> points = overlay instanceof Marker ? java.util.Collections.singletonList(((Marker) overlay).getPosition())
                    : overlay instanceof Polyline ? ((Polyline) overlay).getPoints() : new ArrayList<LatLng>();
            for (LatLng point : points) {
                builder.include(point);
                any = true;
            }
        }
        if (any) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(builder.build().getCenter()));
        }
    }
}

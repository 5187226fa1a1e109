// Stand-in for the POI overlay helper shipped as source beside the Baidu map SDK: one marker for each place of a
// PoiResult; a tap on a marker calls onPoiClick with the place's index in the result.
package mapapi.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

public class PoiMarkerOverlay extends BaseOverlay {
    private PoiResult poiResult;

    public PoiMarkerOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(PoiResult poiResult) {
        this.poiResult = poiResult;
    }

    public PoiResult getPoiResult() {
        return poiResult;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        if (poiResult != null && poiResult.getAllPoi() != null) {
            for (PoiInfo poi : poiResult.getAllPoi()) {
                options.add(new MarkerOptions().position(poi.location).title(poi.name));
            }
        }
        return options;
    }

    public boolean onPoiClick(int index) {
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        int index = overlays.indexOf(marker);
        return index >= 0 && onPoiClick(index);
    }
}

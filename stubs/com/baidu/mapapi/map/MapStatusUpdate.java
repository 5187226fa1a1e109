// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of centre and/or zoom (see MapStatusUpdateFactory).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final float zoomBy;

    MapStatusUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    MapStatus applyTo(MapStatus current, float minZoom, float maxZoom) {
        float z = Float.isNaN(zoom) ? current.zoom + zoomBy : zoom;
        z = Math.max(minZoom, Math.min(maxZoom, z));
        return new MapStatus(target == null ? current.target : target, z);
    }
}

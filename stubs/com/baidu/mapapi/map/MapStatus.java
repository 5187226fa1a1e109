// Stand-in for the Baidu map SDK's MapStatus: the map's centre and zoom level.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    boolean sameAs(MapStatus other) {
        return zoom == other.zoom && target.latitude == other.target.latitude
                && target.longitude == other.target.longitude;
    }

    /** A status to move to; what the builder leaves unset keeps the map's current value. */
    public static final class Builder {
        private Float zoom;

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(null, zoom == null ? Float.NaN : zoom);
        }
    }
}

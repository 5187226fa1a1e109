// Stand-in for the Baidu map SDK's MapPoi: a base-map place tapped on the map. The stand-in map shows no base
// map, so none is ever tapped; the type is what OnMapClickListener names.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {
    private final String name;
    private final LatLng position;

    private MapPoi(String name, LatLng position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public LatLng getPosition() {
        return position;
    }
}

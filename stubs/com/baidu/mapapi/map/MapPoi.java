// Stand-in for the Baidu map SDK's MapPoi: a base-map place tapped on the map. The stand-in map shows no base
// map, so none is ever tapped; the type is what OnMapClickListener names.
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}

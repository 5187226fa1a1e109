// Stand-in for the older Baidu navigation SDK's route point (com.baidu.navisdk): a named point.
package com.baidu.navisdk;

public class BNaviPoint {
    public enum CoordinateType {
        BD09_MC, WGS84, GCJ02
    }

    final double longitude;
    final double latitude;
    final String name;

    public BNaviPoint(double longitude, double latitude, String name, CoordinateType coordinateType) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
    }
}

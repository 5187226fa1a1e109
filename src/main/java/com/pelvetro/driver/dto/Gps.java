package com.pelvetro.driver.dto;

/**
 * A latitude/longitude pair after a coordinate-system conversion.
 */
public class Gps {

	private final double wgLat;
	private final double wgLon;

	public Gps(double wgLat, double wgLon) {
		this.wgLat = wgLat;
		this.wgLon = wgLon;
	}

	public double getWgLat() {
		return wgLat;
	}

	public double getWgLon() {
		return wgLon;
	}
}

/*
 * getCoordinates asks load for the region map, which is built once from the asset file and kept in
 * a static field. It then matches the normalized query against that map by longest prefix. Keys
 * and queries pass through the same normalize, so both sides lose the same suffixes.
 */
package com.pelvetro.driver.util;

import android.content.Context;

import com.pelvetro.driver.base.BaseApp;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

/**
 * 地区名转坐标。assets/province_data.xml 的省、市、区带 lnglat（"经度,纬度"）。查询串是省、市、区名直接相连，
 * 直辖市的市一级写省名（如 "北京北京朝阳区"）；省、市、自治区等后缀不计。整串查不到时，取它开头最长的已知地区，
 * 都查不到返回 null。
 */
public class AddressUtil {
	private static Map<String, String> coordinates;

	public static String getCoordinates(String region) {
		Map<String, String> known = load();
		if (region == null || known == null) {
			return null;
		}
		String key = normalize(region);
		// Drops one character from the end per step: "广东广州天河区" tries the whole key first, then
		// shorter prefixes down to "广东广州" and "广东".
		for (int end = key.length(); end > 0; end--) {
			String point = known.get(key.substring(0, end));
			if (point != null) {
				return point;
			}
		}
		return null;
	}

	private static String normalize(String name) {
		// Longer suffixes come first in the alternation, so "广西壮族自治区" loses its whole suffix and
		// becomes "广西".
		return name.replaceAll("壮族自治区|回族自治区|维吾尔自治区|特别行政区|自治区|省|市", "");
	}

	private static synchronized Map<String, String> load() {
		Context context = BaseApp.getContext();
		// Without a context nothing is cached, and a later call tries again; a map already built
		// is returned even if it is empty.
		if (coordinates != null || context == null) {
			return coordinates;
		}
		final Map<String, String> points = new HashMap<>();
		try {
			InputStream input = context.getAssets().open("province_data.xml");
			SAXParserFactory.newInstance().newSAXParser().parse(input, new DefaultHandler() {
				String province = "", city = "";

				@Override
				public void startElement(String uri, String localName, String name, Attributes attributes) {
					String place = attributes.getValue("name");
					String point = attributes.getValue("lnglat");
					if (name.equals("province")) {
						province = place;
						put(province, point);
					} else if (name.equals("city")) {
						city = place;
						put(province + city, point);
						// a municipality's districts stand at city level, looked up as province+province+district
						put(province + province + city, point);
					} else if (name.equals("district")) {
						put(province + city + place, point);
					}
				}

				// "全省" and "全市" rows carry no point; the first point of a name is kept
				private void put(String region, String point) {
					String key = normalize(region);
					if (point != null && !points.containsKey(key)) {
						points.put(key, point);
					}
				}
			});
			input.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Cached even after a parse error, keeping whatever was read before it.
		coordinates = points;
		return coordinates;
	}
}

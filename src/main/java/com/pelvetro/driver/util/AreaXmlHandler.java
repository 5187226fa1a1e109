/*
 * A SAX handler that builds a province → city → district tree from an area XML file. Each start
 * tag creates a fresh model from positional attributes, and each end tag attaches the finished
 * node to its parent, so the input must nest districts inside cities inside provinces. Read the
 * result through getProvinces once parsing has ended.
 */
package com.pelvetro.driver.util;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import com.pelvetro.driver.model.CityModel;
import com.pelvetro.driver.model.DistrictModel;
import com.pelvetro.driver.model.ProvinceModel;

public class AreaXmlHandler extends DefaultHandler {
	private List<ProvinceModel> provinces = new ArrayList<ProvinceModel>();// 会将每一条的省分别存放到List中

	/**
	 * The node currently open at each level. Each matching start tag replaces it, and the matching
	 * end tag hands it to its parent.
	 */
	ProvinceModel province = new ProvinceModel();

	CityModel city = new CityModel();

	DistrictModel district = new DistrictModel();

	// 获取解析出的省列表
	public List<ProvinceModel> getProvinces() {
		return provinces;
	}

	@Override
	public void characters(char[] ch, int start, int length) {
	}

	/**
	 * Tags are matched on the qualified name, not on localName.
	 */
	@Override
	public void endElement(String uri, String localName, String name)
			{
		// 碰到结束标签时，将当前节点保存到上一级
		if (name.equals("district")) {
			city.getDistrictList().add(district);
		} else if (name.equals("city")) {
			province.getCityList().add(city);
		} else if (name.equals("province")) {
			provinces.add(province);
		}
	}

	@Override
	public void startDocument() {

	}

	/**
	 * Attributes are read by position, not by name: index 0 is the name, 1 the zipcode (districts
	 * only) and 2 the code. SAX returns null for a missing index, so a tag with fewer attributes
	 * leaves those fields null.
	 */
	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) {
		// name 就是标签的名字 attributes 就是用来 抓取属性的
		if (name.equals("province")) {
			province = new ProvinceModel();
			province.setName(attributes.getValue(0));// name
			province.setCityList(new ArrayList<CityModel>());
			province.setCode(attributes.getValue(2)); // 2是多个属性配置时 标签中第几个属性
			// 对应第三个属性值
		} else if (name.equals("city")) {
			city = new CityModel();
			city.setName(attributes.getValue(0));
			city.setDistrictList(new ArrayList<DistrictModel>());
			city.setCode(attributes.getValue(2));
		} else if (name.equals("district")) {
			district = new DistrictModel();
			district.setName(attributes.getValue(0));
			district.setZipcode(attributes.getValue(1));
			district.setCode(attributes.getValue(2));

		}
	}

}

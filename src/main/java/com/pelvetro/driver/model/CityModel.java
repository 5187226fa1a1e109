/*
 * Holds one city in a province, city and district hierarchy: its name, its code and the
 * DistrictModel entries under it, while ProvinceModel keeps a list of these. The district list is
 * stored as passed in and stays null until setDistrictList is called; toString prints it nested.
 */
package com.pelvetro.driver.model;

import java.util.List;

/**
 * 城市实体类
 *
 */
public class CityModel {

    private String name;
    private List<DistrictModel> districtList;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "CityModel{" +
                "name='" + name + '\'' +
                ", districtList=" + districtList +
                ", code='" + code + '\'' +
                '}';
    }
}

/*
 * Holds one province, with its name, its code and the CityModel entries under it, as the top of
 * the province, city and district hierarchy. The city list is kept as passed in and is null until
 * set; toString prints the whole nested tree.
 */
package com.pelvetro.driver.model;

import java.util.List;

/**
 * 省份实体类
 */
public class ProvinceModel {
    private String name;
    private List<CityModel> cityList;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ProvinceModel{" +
                "name='" + name + '\'' +
                ", cityList=" + cityList +
                ", code='" + code + '\'' +
                '}';
    }
}

/*
 * Holds one district or county: its name, zip code and code, the lowest level under CityModel. The
 * zip code has a setter but no getter, so outside this class it is seen only through toString.
 */
package com.pelvetro.driver.model;

/**
 * 区/县实体类
 *
 */
@SuppressWarnings("ALL")
public class DistrictModel {

    private String name;
    private String zipcode;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "DistrictModel{" +
                "name='" + name + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}

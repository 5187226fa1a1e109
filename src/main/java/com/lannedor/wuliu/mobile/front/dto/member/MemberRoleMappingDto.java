/*
 * Serializable bean for driver data keyed by mpiId and dtiId: plate, real name, header, licence
 * strings, two h-prefixed paths, two dti photo strings, vehicle type, length, tonnage and idCard.
 * It mirrors most of DriverMemberRoleInfoDto's driver fields but types length as Double rather
 * than Float, so a value moved between them must be converted, and Float 4.2f widened to double
 * reads 4.199999809265137. Every accessor just stores or returns its field.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import java.io.Serializable;

public class MemberRoleMappingDto implements Serializable {
    private static final long serialVersionUID = -5050819203120990695L;

    /**
     * Both ids are boxed Long values, null until set; nothing here ties them to each other.
     */
    private Long mpiId;

    private Long dtiId;

    private String dtiPhotoThree;

    private String dtiPhotoTwo;

    private String hOnePath;

    private String hTwoPath;

    private String plateCode;

    private String realName;

    private String header;

    private String driverLicense;

    private String dangerPath;

    private String vehiclePath;

    /**
     * vehicleType and entityTonnage are boxed Integers, so auto-unboxing a null one throws
     * NullPointerException.
     */
    private  Integer vehicleType;

    /**
     * Narrowing this Double to Float with floatValue() drops digits past about seven significant
     * ones, so 12.3456789 becomes roughly 12.345679.
     */
    private  Double length;

    private  Integer entityTonnage;

    private String idCard;


    public Long getMpiId() {
        return mpiId;
    }

    public void setMpiId(Long mpiId) {
        this.mpiId = mpiId;
    }



    public Long getDtiId() {
        return dtiId;
    }

    public void setDtiId(Long dtiId) {
        this.dtiId = dtiId;
    }

    public String getPlateCode() {
        return plateCode;
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getDangerPath() {
        return dangerPath;
    }

    public void setDangerPath(String dangerPath) {
        this.dangerPath = dangerPath;
    }

    public String getVehiclePath() {
        return vehiclePath;
    }

    public void setVehiclePath(String vehiclePath) {
        this.vehiclePath = vehiclePath;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    public Double getLength() {
        return length;
    }

    public void setLength(Double length) {
        this.length = length;
    }

    public Integer getEntityTonnage() {
        return entityTonnage;
    }

    public void setEntityTonnage(Integer entityTonnage) {
        this.entityTonnage = entityTonnage;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Accessor names match DriverMemberRoleInfoDto's gethOnePath and sethOnePath exactly,
     * including the lowercase h.
     */
    public String gethOnePath() {
        return hOnePath;
    }

    public void sethOnePath(String hOnePath) {
        this.hOnePath = hOnePath;
    }

    public String gethTwoPath() {
        return hTwoPath;
    }

    public void sethTwoPath(String hTwoPath) {
        this.hTwoPath = hTwoPath;
    }


    public String getDtiPhotoThree() {
        return dtiPhotoThree;
    }

    public void setDtiPhotoThree(String dtiPhotoThree) {
        this.dtiPhotoThree = dtiPhotoThree;
    }

    public String getDtiPhotoTwo() {
        return dtiPhotoTwo;
    }

    public void setDtiPhotoTwo(String dtiPhotoTwo) {
        this.dtiPhotoTwo = dtiPhotoTwo;
    }


}

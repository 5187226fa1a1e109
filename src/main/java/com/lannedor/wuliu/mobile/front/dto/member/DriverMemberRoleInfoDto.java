/*
 * Flattens one driver's data into a single serializable bean, with fields grouped under the
 * member_profile, member_role and member_role_qualification markers plus driver detail fields such
 * as plate, licences and vehicle data. It has no logic: every getter returns its field as stored
 * and every setter overwrites it, so callers fill it field by field and skipped fields stay null.
 * Several items appear twice under different names, for example realName beside mrName, header
 * beside mrHeader and idCard beside mrIdcard, and nothing here keeps such pairs in step.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import java.io.Serializable;

/***
 * 司机信息
 */
public class DriverMemberRoleInfoDto implements Serializable {

	/**
	 * Declared so the serialized form stays loadable across compatible edits; adding a field keeps
	 * old streams readable, with the new field left null on read.
	 */
	private static final long serialVersionUID = 4190053057851799501L;

	// member_profile
	/**
	 * 会员id
	 */
	private Long msId;

	/**
	 * 会员帐号
	 */
	private String msAccount;

	// member_role
	/**
	 * 会员角色id
	 */
	private Long mrId;

    /**
     * 真实姓名
     */
    private String realName;

    /**
     * 头像
     */
    private String header;

    /**
    * 车牌号
    */
    private String plateCode;

    /**
     * 司机驾驶证
     */
    private String driverLicense;

    /**
     * 头像
     */
    private String hOnePath;

    /**
     * 头像
     */
    private String hTwoPath;

    /**
     * 危险品驾驶证
     */
    private String dangerPath;

    /**
     * 车辆运营证
     */
    private String vehiclePath;

    /**
     * 车长
     */
    private Float length;

    /**
     * 车型
     */
    private Integer vehicleType;

    /**
     * 车载
     */
    private Integer entityTonnage;

    /**
     * 身份证
     */
    private String idCard;

    /**
     * Both ids are boxed Long values, null until set; nothing here relates them to msId, mrId or
     * mrqId.
     */
    private Long mpiId;

    private Long dtiId;

	/**
	 * 会员角色状态
	 */
	private Integer mrStatus;

	/**
	 * 会员真实姓名
	 */
	private String mrName;

	/**
	 * 手机号
	 */
	private String mrPhone;

	/**
	 * 头像
	 */
	private String mrHeader;

	/**
	 * 上传的身份证图片
	 */
	private String mrIdcard;

	// member_role_qualification
	/**
	 * 会员角色认证id
	 */
	private Long mrqId;

	/**
	 * 会员角色类型
	 */
	private Integer mrType;

	public Long getDtiId() {
		return dtiId;
	}

	public void setDtiId(Long dtiId) {
		this.dtiId = dtiId;
	}

	public String getDangerPath() {
        return dangerPath;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public Integer getEntityTonnage() {
        return entityTonnage;
    }

    public String getHeader() {
        return header;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Float keeps about seven significant digits; MemberRoleMappingDto types the same length as
     * Double, so copying between the two needs doubleValue() or floatValue().
     */
    public Float getLength() {
        return length;
    }

    public String getPlateCode() {
        return plateCode;
    }

    public String getRealName() {
        return realName;
    }

    public String getVehiclePath() {
        return vehiclePath;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setDangerPath(String dangerPath) {
        this.dangerPath = dangerPath;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public void setEntityTonnage(Integer entityTonnage) {
        this.entityTonnage = entityTonnage;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLength(Float length) {
        this.length = length;
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setVehiclePath(String vehiclePath) {
        this.vehiclePath = vehiclePath;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    public Long getMpiId() {
		return mpiId;
	}

	public void setMpiId(Long mpiId) {
		this.mpiId = mpiId;
	}

	/**
	 * Accessor names keep the field's lowercase h, as gethOnePath and sethOnePath, so callers and
	 * name-based mapping must use that exact spelling.
	 */
	public String gethOnePath() {
		return hOnePath;
	}

	public String gethTwoPath() {
		return hTwoPath;
	}

	public void sethOnePath(String hOnePath) {
		this.hOnePath = hOnePath;
	}

	public void sethTwoPath(String hTwoPath) {
		this.hTwoPath = hTwoPath;
	}

	public Long getMsId() {
		return msId;
	}

	public String getMsAccount() {
		return msAccount;
	}

	public Long getMrId() {
		return mrId;
	}

	public Integer getMrStatus() {
		return mrStatus;
	}

	public String getMrName() {
		return mrName;
	}

	public String getMrPhone() {
		return mrPhone;
	}

	public String getMrHeader() {
		return mrHeader;
	}

	public String getMrIdcard() {
		return mrIdcard;
	}

	public Long getMrqId() {
		return mrqId;
	}

	public Integer getMrType() {
		return mrType;
	}

	public void setMsId(Long msId) {
		this.msId = msId;
	}

	public void setMsAccount(String msAccount) {
		this.msAccount = msAccount;
	}

	public void setMrId(Long mrId) {
		this.mrId = mrId;
	}

	/**
	 * Status and type codes are raw Integers with no range check; a null one throws
	 * NullPointerException if unboxed to int.
	 */
	public void setMrStatus(Integer mrStatus) {
		this.mrStatus = mrStatus;
	}

	public void setMrName(String mrName) {
		this.mrName = mrName;
	}

	public void setMrPhone(String mrPhone) {
		this.mrPhone = mrPhone;
	}

	public void setMrHeader(String mrHeader) {
		this.mrHeader = mrHeader;
	}

	public void setMrIdcard(String mrIdcard) {
		this.mrIdcard = mrIdcard;
	}

	public void setMrqId(Long mrqId) {
		this.mrqId = mrqId;
	}

	public void setMrType(Integer mrType) {
		this.mrType = mrType;
	}
}

/*
 * Returns a shipper's profile inside the ResponseBase envelope. The body combines member fields
 * (id, email, avatar, authentication status), company fields (name, licence image path, province,
 * city, area and address), personal fields (record key and card path), a common address, and a
 * role type. A caller sets the body with setRetBodyDto and reads it with getRetBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class SearchShipperProfileResponseDto extends ResponseBase implements Serializable{

	private static final long serialVersionUID = 7574186908738996255L;
	
	private ResponseShipperProfileBodyDto retBodyDto;
	
  /**
   * This is a non-static inner class, so it can only be instantiated through an outer instance,
   * and Java serialization writes that outer response along with it.
   */
  public class ResponseShipperProfileBodyDto implements Serializable{

	private static final long serialVersionUID = -3630774035031490052L;

	/**
	 * Company and personal fields sit side by side, and no code here clears one group according to
	 * roleType, so both groups can hold values at the same time.
	 */
	private String companyAddDeatil;//企业信息中的地址信息
	private  String companyArea;//企业信息所在县区
	private  String companyCity;//企业信息所在城市
	private String companyName; //公司名称
	private  String companyPhoto;//营业执照路径
	private  String companyProvince;//企业信息所在省份
	private  Long meiId;//企业信息主键 id
	/**
	 * The status and role codes are stored as Integer without range checks, so null or
	 * undocumented values pass through unchanged.
	 */
	private Integer mpAuthStatus;//认证状态 0未认证1待审核2已认证3驳回
	private String mpEmail;//邮箱
	private Long mpId;//会员id
	private String mpRealHeader;//头像路径
	private Long mpiId;//个人信息主键id
	private String personalBsCard;//个人信息名片路径
	private Integer roleType;//角色类型 ：1个人类型  2企业类型
	private String usualAddDetail;//常用地址的详细地址
	private String usualArea;//常用地址所在县区
	private String usualCity;//常用地址所在市区
	private String usualProvince;//常用地址所在省份
	/**
	 * These accessors copy values in and out directly, with no validation.
	 */
	public String getCompanyAddDeatil() {
		return companyAddDeatil;
	}
	public String getCompanyArea() {
		return companyArea;
	}
	public String getCompanyCity() {
		return companyCity;
	}
	public String getCompanyName() {
		return companyName;
	}
	public String getCompanyPhoto() {
		return companyPhoto;
	}
	public String getCompanyProvince() {
		return companyProvince;
	}
	public Long getMeiId() {
		return meiId;
	}
	public Integer getMpAuthStatus() {
		return mpAuthStatus;
	}
	public String getMpEmail() {
		return mpEmail;
	}
	public Long getMpId() {
		return mpId;
	}
	public String getMpRealHeader() {
		return mpRealHeader;
	}
	public Long getMpiId() {
		return mpiId;
	}
	public String getPersonalBsCard() {
		return personalBsCard;
	}
	public Integer getRoleType() {
		return roleType;
	}
	public String getUsualAddDetail() {
		return usualAddDetail;
	}
	public String getUsualArea() {
		return usualArea;
	}
	public String getUsualCity() {
		return usualCity;
	}
	public String getUsualProvince() {
		return usualProvince;
	}
	public void setCompanyAddDeatil(String companyAddDeatil) {
		this.companyAddDeatil = companyAddDeatil;
	}
	public void setCompanyArea(String companyArea) {
		this.companyArea = companyArea;
	}
	public void setCompanyCity(String companyCity) {
		this.companyCity = companyCity;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setCompanyPhoto(String companyPhoto) {
		this.companyPhoto = companyPhoto;
	}
	public void setCompanyProvince(String companyProvince) {
		this.companyProvince = companyProvince;
	}
	public void setMeiId(Long meiId) {
		this.meiId = meiId;
	}
	public void setMpAuthStatus(Integer mpAuthStatus) {
		this.mpAuthStatus = mpAuthStatus;
	}
	public void setMpEmail(String mpEmail) {
		this.mpEmail = mpEmail;
	}
	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}
	public void setMpRealHeader(String mpRealHeader) {
		this.mpRealHeader = mpRealHeader;
	}
	public void setMpiId(Long mpiId) {
		this.mpiId = mpiId;
	}
	public void setPersonalBsCard(String personalBsCard) {
		this.personalBsCard = personalBsCard;
	}
	public void setRoleType(Integer roleType) {
		this.roleType = roleType;
	}
	public void setUsualAddDetail(String usualAddDetail) {
		this.usualAddDetail = usualAddDetail;
	}
	public void setUsualArea(String usualArea) {
		this.usualArea = usualArea;
	}
	public void setUsualCity(String usualCity) {
		this.usualCity = usualCity;
	}
	public void setUsualProvince(String usualProvince) {
		this.usualProvince = usualProvince;
	}
	
  }

/**
 * Exposes the body under the property name retBodyDto, and it is null until set.
 */
public ResponseShipperProfileBodyDto getRetBodyDto() {
	return retBodyDto;
}

public void setRetBodyDto(ResponseShipperProfileBodyDto retBodyDto) {
	this.retBodyDto = retBodyDto;
}
	

}

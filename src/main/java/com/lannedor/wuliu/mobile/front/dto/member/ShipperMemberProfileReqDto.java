/*
 * Submits a shipper's profile through the RequestBaseDto envelope. Its body has the same field
 * names and types as the shipper profile response body, minus the authentication status and role
 * type. Those two are therefore never sent from this request.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class ShipperMemberProfileReqDto extends RequestBaseDto implements Serializable {

	private static final long serialVersionUID = 7022632369838277380L;
	
	private ReqShipperProfileBodyDto bodyDto;

	/**
	 * This is a non-static inner class, so the body must be created through an outer instance, for
	 * example request.new ReqShipperProfileBodyDto().
	 */
	public class ReqShipperProfileBodyDto implements Serializable{

		private static final long serialVersionUID = 7598058469190104516L;
		private String companyAddDeatil;//企业信息中的地址信息
		private  String companyArea;//企业信息所在县区
		private  String companyCity;//企业信息所在城市
		private String companyName; //公司名称
		private  String companyPhoto;//营业执照路径
		private  String companyProvince;//企业信息所在省份
		/**
		 * The key fields meiId, mpId and mpiId are nullable Longs; this class does not check
		 * whether any of them are set.
		 */
		private  Long meiId;//企业信息主键 id
		private String mpEmail;//邮箱
		private Long mpId;//会员id
		private String mpRealHeader;//头像路径
		private Long mpiId;//个人信息主键id
		private String personalBsCard;//个人信息名片路径
		private String usualAddDetail;//常用地址的详细地址
		private String usualArea;//常用地址所在县区
		private String usualCity;//常用地址所在市区
		private String usualProvince;//常用地址所在省份
		/**
		 * These getters and setters pass each value through as given; blank or null strings are
		 * kept.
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
	 * Unlike the matching response classes, this class names its body property bodyDto, and the
	 * body stays null until setBodyDto is called.
	 */
	public ReqShipperProfileBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(ReqShipperProfileBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}


}

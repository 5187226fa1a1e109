/*
 * Reply to the driver personal-center query. Its one body holds the driver's id, status codes,
 * deposit flag, profile text, level, score, sign-in data and captain name. The accessors for the
 * body are named getBodyDto and setBodyDto while the field is retBodyDto, so bean-based mappers
 * see a property called bodyDto here. The shipper and integral responses expose retBodyDto
 * instead. The body is a non-static inner class, created from an existing response instance.
 */
package com.lannedor.wuliu.mobile.front.dto.member.personalcenter.driver;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 
 * @Description 我的 -- 司机个人中心  返回信息
 */
public class SearchDriverPersonalCenterResponseDto extends ResponseBase{
	private static final long serialVersionUID = -1406665464310676921L;
	/** 返回体 */
	private SearchRoleInfoResponseBodyDto retBodyDto;

	/**
	 * 
	 * @Description 查询我所有得身份和信息体
	 */
	public class SearchRoleInfoResponseBodyDto implements Serializable{
		private static final long serialVersionUID = -7476322825527929806L;
		private Long mrqId; //司机主键
		/**
		 * This is a primitive int, so it reads 0 when never set and can never be null, unlike
		 * joinStatus next to it.
		 */
		private int mrqJoinStatus;//司机阅读状态
		private Integer joinStatus;//司机状态
		private Integer mrStatus;//司机现在状态
		private Integer mrType;//司机类型
		/**
		 * This is a primitive boolean that defaults to false. Its getter is isMrDeposit, so bean
		 * tools name the property mrDeposit.
		 */
		private boolean mrDeposit;//是否交纳司机押金
		private String mrHeader;//司机头像
		private String mrName;//司机姓名
		private String mrPhone;//司机手机号
		private String mrIdCard;//司机身份证 
		/**
		 * The deposit price is kept as text, so no number format or rounding is applied here.
		 */
		private String depositfee;//押金价格
		private Integer userLevel;//司机等级
		/**
		 * This is a Float, null until set, and no range is checked.
		 */
		private Float userScore;//司机分数
		private Integer siginIn;//签到
		private Integer seriesDay;//连续签到天数
		private String captainName;//车长姓名
		
		/**
		 * This is a String, while mrType is an Integer. The two are set separately, and nothing
		 * here keeps them in step.
		 */
		private String driverType;//司机类型
		
		public Long getMrqId() {
			return mrqId;
		}
		public void setMrqId(Long mrqId) {
			this.mrqId = mrqId;
		}
		public Integer getJoinStatus() {
			return joinStatus;
		}
		public void setJoinStatus(Integer joinStatus) {
			this.joinStatus = joinStatus;
		}
		public Integer getMrStatus() {
			return mrStatus;
		}
		public void setMrStatus(Integer mrStatus) {
			this.mrStatus = mrStatus;
		}
		public Integer getMrType() {
			return mrType;
		}
		public void setMrType(Integer mrType) {
			this.mrType = mrType;
		}
		public boolean isMrDeposit() {
			return mrDeposit;
		}
		public void setMrDeposit(boolean mrDeposit) {
			this.mrDeposit = mrDeposit;
		}
		public String getMrHeader() {
			return mrHeader;
		}
		public void setMrHeader(String mrHeader) {
			this.mrHeader = mrHeader;
		}
		public String getMrName() {
			return mrName;
		}
		public void setMrName(String mrName) {
			this.mrName = mrName;
		}
		public String getMrPhone() {
			return mrPhone;
		}
		public void setMrPhone(String mrPhone) {
			this.mrPhone = mrPhone;
		}
		public String getMrIdCard() {
			return mrIdCard;
		}
		public void setMrIdCard(String mrIdCard) {
			this.mrIdCard = mrIdCard;
		}
		public Integer getUserLevel() {
			return userLevel;
		}
		public void setUserLevel(Integer userLevel) {
			this.userLevel = userLevel;
		}
		public Float getUserScore() {
			return userScore;
		}
		public void setUserScore(Float userScore) {
			this.userScore = userScore;
		}
		public Integer getSiginIn() {
			return siginIn;
		}
		public void setSiginIn(Integer siginIn) {
			this.siginIn = siginIn;
		}
		public String getCaptainName() {
			return captainName;
		}
		public void setCaptainName(String captainName) {
			this.captainName = captainName;
		}
		
		public String getDriverType() {
			return driverType;
		}
		public void setDriverType(String driverType) {
			this.driverType = driverType;
		}
		
		public Integer getSeriesDay() {
			return seriesDay;
		}
		public void setSeriesDay(Integer seriesDay) {
			this.seriesDay = seriesDay;
		}
		public int getMrqJoinStatus() {
			return mrqJoinStatus;
		}
		public void setMrqJoinStatus(int mrqJoinStatus) {
			this.mrqJoinStatus = mrqJoinStatus;
		}
		public String getDepositfee() {
			return depositfee;
		}
		public void setDepositfee(String depositfee) {
			this.depositfee = depositfee;
		}
		
	}

	/**
	 * Null until setBodyDto is called.
	 */
	public SearchRoleInfoResponseBodyDto getBodyDto() {
		return retBodyDto;
	}

	public void setBodyDto(SearchRoleInfoResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

}

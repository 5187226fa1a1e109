/*
 * Reply to the shipper personal-center query. Its one body holds the avatar, balances, contact,
 * level and score, real name, payment-password and bank-card markers, sign-in data, deposit flag,
 * driver status codes and real-name state. Balances and the two have-markers are Strings, so this
 * class fixes neither their format nor which values mean yes or no. The body is a non-static inner
 * class built from a response instance, and the response exposes it through getRetBodyDto and
 * setRetBodyDto.
 */
package com.lannedor.wuliu.mobile.front.dto.member.personalcenter.shipper;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 
 * @Description 货主个人中心 响应
 */
public class SearchShipperPersonalCenterResponseDto extends ResponseBase{
	private static final long serialVersionUID = 4190053057851799501L;

	private SearchMyRoleInfoResponseBodyDto retBodyDto;
	
	
	public SearchMyRoleInfoResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}


	public void setRetBodyDto(SearchMyRoleInfoResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}


	/**
	 * 
	 * @Description 查询我得货主身份信息
	 */
	public class SearchMyRoleInfoResponseBodyDto implements Serializable{
		private static final long serialVersionUID = 5637752670265885172L;
		private String header; //头像
		/**
		 * All three balance fields are text, so relations such as total versus usable are neither
		 * checked nor computed here.
		 */
		private String balanceAll; //总余额
		private String balanceUseable; //可用余额
		private String balanceHistory; //收支
		private String msAccount; //货主联系人
		private Integer userLevel;//用户等级
		/**
		 * This is a Float, so a score read back may carry float rounding; for example, 4.8 is kept
		 * as the nearest float value.
		 */
		private Float userScore;//用户分数
		private String realName;
		private String isHavePayPass; //是否有交易密码
		private String isHaveBankCard; //是否有银行卡
		private Integer siginIn; //签到
		private Integer seriesDay;//连续签到天数
		/**
		 * This is a primitive boolean, false when never set. Its getter isDeposit gives the bean
		 * property the name deposit.
		 */
		private boolean deposit;//是否交纳货主押金
		/**
		 * mrStatus and mrType use Integer codes whose meanings are not defined in this class.
		 */
		private Integer mrStatus;//司机现在状态
		private Integer mrType;//司机类型
		/**
		 * Unlike the driver reply, mrqJoinStatus here is an Integer, so it can be null when the
		 * driver fields are left unset on a shipper body.
		 */
		private Integer mrqJoinStatus;//司机阅读状态
		/**
		 * iqFlag is an Integer code, and no values for it are defined here.
		 */
		private Integer iqFlag;//实名认证状态
		
		public String getBalanceAll() {
			return balanceAll;
		}
		public void setBalanceAll(String balanceAll) {
			this.balanceAll = balanceAll;
		}
		public String getBalanceUseable() {
			return balanceUseable;
		}
		public void setBalanceUseable(String balanceUseable) {
			this.balanceUseable = balanceUseable;
		}
		public String getMsAccount() {
			return msAccount;
		}
		public void setMsAccount(String msAccount) {
			this.msAccount = msAccount;
		}
		public String getBalanceHistory() {
			return balanceHistory;
		}
		public void setBalanceHistory(String balanceHistory) {
			this.balanceHistory = balanceHistory;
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
		public String getRealName() {
			return realName;
		}
		public void setRealName(String realName) {
			this.realName = realName;
		}
		public String getIsHavePayPass() {
			return isHavePayPass;
		}
		public void setIsHavePayPass(String isHavePayPass) {
			this.isHavePayPass = isHavePayPass;
		}
		public String getIsHaveBankCard() {
			return isHaveBankCard;
		}
		public void setIsHaveBankCard(String isHaveBankCard) {
			this.isHaveBankCard = isHaveBankCard;
		}
		public Integer getSiginIn() {
			return siginIn;
		}
		public void setSiginIn(Integer siginIn) {
			this.siginIn = siginIn;
		}
		public Integer getSeriesDay() {
			return seriesDay;
		}
		public void setSeriesDay(Integer seriesDay) {
			this.seriesDay = seriesDay;
		}
		public boolean isDeposit() {
			return deposit;
		}
		public void setDeposit(boolean deposit) {
			this.deposit = deposit;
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
		public String getHeader() {
			return header;
		}
		public void setHeader(String header) {
			this.header = header;
		}
		public Integer getMrqJoinStatus() {
			return mrqJoinStatus;
		}
		public void setMrqJoinStatus(Integer mrqJoinStatus) {
			this.mrqJoinStatus = mrqJoinStatus;
		}
		public Integer getIqFlag() {
			return iqFlag;
		}
		public void setIqFlag(Integer iqFlag) {
			this.iqFlag = iqFlag;
		}

	}
	
}

/*
 * Response for a balance payment log. ResponseBase supplies the shared response fields, and
 * retBodyDto holds one entry per log line, each with an amount, a time string and a type code.
 */
package com.lannedor.wuliu.mobile.front.dto.paybalance;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ResponePayBalanceLogDto extends ResponseBase{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until setRetBodyDto is called, so readers must tell a null list from an empty
	 * one.
	 */
	private List<ResponePayBalanceLogBodyDto> retBodyDto;

	public List<ResponePayBalanceLogBodyDto> getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(List<ResponePayBalanceLogBodyDto> retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class ResponePayBalanceLogBodyDto implements Serializable{

		private static final long serialVersionUID = -642059318457672909L;
		
		/**
		 * BigDecimal keeps the exact decimal amount, e.g. 0.10 stays 0.10 instead of becoming a
		 * binary approximation.
		 */
		private BigDecimal payNumber;
		/**
		 * Kept as text, so no date parsing or time zone is applied here.
		 */
		private String datetime;
		/**
		 * Integer rather than int, so a missing type reads back as null instead of 0.
		 */
		private Integer paytype;
		
		public String getDatetime() {
			return datetime;
		}
		public BigDecimal getPayNumber() {
			return payNumber;
		}
		public Integer getPaytype() {
			return paytype;
		}
		public void setDatetime(String datetime) {
			this.datetime = datetime;
		}
		public void setPayNumber(BigDecimal payNumber) {
			this.payNumber = payNumber;
		}
		public void setPaytype(Integer paytype) {
			this.paytype = paytype;
		}
		
		
	}
}

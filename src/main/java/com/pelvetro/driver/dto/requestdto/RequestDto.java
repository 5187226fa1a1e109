/*
 * Wraps a single request header in a serializable holder. The header holds fifteen string fields
 * and one long, and two of them start with defaults. Because the header is an inner class, it can
 * only be created through an existing RequestDto instance (outer.new RequestHeaderDto()). It stays
 * unattached until it is passed to setHeadDto, which may belong to a different RequestDto than the
 * one that created it.
 */
package com.pelvetro.driver.dto.requestdto;

import java.io.Serializable;

public class RequestDto implements Serializable{

	/**
	 * The fixed serialVersionUID lets old streams deserialize after compatible changes; the header
	 * class keeps its own UID.
	 */
	private static final long serialVersionUID = 7900975130484943471L;

	/**
	 * Null until setHeadDto is called; toString then prints headDto=null.
	 */
	private RequestHeaderDto headDto;

	public RequestHeaderDto getHeadDto() {
		return headDto;
	}

	public void setHeadDto(RequestHeaderDto headDto) {
		this.headDto = headDto;
	}

	@Override
	public String toString() {
		return "RequestDto [headDto=" + headDto + "]";
	}
	
	/**
	 * A non-static inner class: each instance holds a hidden reference to its enclosing
	 * RequestDto. Serializing a header therefore also writes that enclosing object, which works
	 * only because RequestDto is itself Serializable.
	 */
	public class RequestHeaderDto implements Serializable{
		
		private static final long serialVersionUID = 3156791894734701886L;

		private String accessToken;
		
		private String busAlias;
		
		/**
		 * Initialized per instance to Android; setOsName can overwrite it, including with null.
		 */
		private String osName = "Android";
		
		private String osVer;
		
		private String pin;
		
		private String proAlias;
		
		/**
		 * A primitive long, so it is never null: it reads 1234 until setSn replaces it.
		 */
		private long sn = 1234;
		
		private String subAlias;
		
		private String clientVer;
		
		private String brand;
		
		private String model;
		
		private String ver;
		
		private String uuid;
		
		private String channerlName;
		
		private String channerlType;
		
		private String clientId;
		
		public String getAccessToken() {
			return accessToken;
		}

		public void setAccessToken(String accessToken) {
			this.accessToken = accessToken;
		}

		public String getBusAlias() {
			return busAlias;
		}

		public void setBusAlias(String busAlias) {
			this.busAlias = busAlias;
		}

		public String getOsName() {
			return osName;
		}

		public void setOsName(String osName) {
			this.osName = osName;
		}

		public String getOsVer() {
			return osVer;
		}

		public void setOsVer(String osVer) {
			this.osVer = osVer;
		}

		public String getPin() {
			return pin;
		}

		public void setPin(String pin) {
			this.pin = pin;
		}

		public String getProAlias() {
			return proAlias;
		}

		public void setProAlias(String proAlias) {
			this.proAlias = proAlias;
		}

		public long getSn() {
			return sn;
		}

		public void setSn(long sn) {
			this.sn = sn;
		}

		public String getSubAlias() {
			return subAlias;
		}

		public void setSubAlias(String subAlias) {
			this.subAlias = subAlias;
		}

		public String getClientVer() {
			return clientVer;
		}

		public void setClientVer(String clientVer) {
			this.clientVer = clientVer;
		}

		public String getBrand() {
			return brand;
		}

		public void setBrand(String brand) {
			this.brand = brand;
		}

		public String getModel() {
			return model;
		}

		public void setModel(String model) {
			this.model = model;
		}

		public String getVer() {
			return ver;
		}

		public void setVer(String ver) {
			this.ver = ver;
		}

		public String getUuid() {
			return uuid;
		}

		public void setUuid(String uuid) {
			this.uuid = uuid;
		}

		public String getChannerlName() {
			return channerlName;
		}

		public void setChannerlName(String channerlName) {
			this.channerlName = channerlName;
		}

		public String getChannerlType() {
			return channerlType;
		}

		public void setChannerlType(String channerlType) {
			this.channerlType = channerlType;
		}

		public String getClientId() {
			return clientId;
		}

		public void setClientId(String clientId) {
			this.clientId = clientId;
		}

		/**
		 * Lists all 16 header fields in declaration order; RequestDto.toString embeds this text
		 * inside its own brackets.
		 */
		@Override
		public String toString() {
			return "RequestHeaderDto [accessToken=" + accessToken
					+ ", busAlias=" + busAlias + ", osName=" + osName
					+ ", osVer=" + osVer + ", pin=" + pin + ", proAlias="
					+ proAlias + ", sn=" + sn + ", subAlias=" + subAlias
					+ ", clientVer=" + clientVer + ", brand=" + brand
					+ ", model=" + model + ", ver=" + ver + ", uuid=" + uuid
					+ ", channerlName=" + channerlName + ", channerlType="
					+ channerlType + ", clientId=" + clientId + "]";
		}

	}
}

/*
 * Detail record returned for one logistics entry: ResponseBase supplies the shared response
 * fields, and the nested body holds the entry's values. It repeats the push request's departure,
 * destination, cargo, time and status fields, adds llId, llDeparture and llDestination, and keeps
 * frequency and prescription each as one string. The body is a non-static inner class, so it is
 * created through an outer instance, as in resp.new SearchLogisticDetailResponseBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.logistic;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.HashMap;

public class SearchLogisticDetailResponseDto extends ResponseBase {
	
	private static final long serialVersionUID = -16802297723239477L;
	
	/**
	 * Null until setBodyDto is called, so readers of getBodyDto must handle a missing body.
	 */
	private SearchLogisticDetailResponseBodyDto bodyDto;
	
	public SearchLogisticDetailResponseBodyDto getBodyDto() {
		return bodyDto;
	}
	
	public void setBodyDto(SearchLogisticDetailResponseBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}
	
	public class SearchLogisticDetailResponseBodyDto implements Serializable {

		private static final long serialVersionUID = -8951533765572660595L;
		/**
		 * Declared as HashMap rather than Map, unlike the push request, so values coming from a
		 * plain Map must be copied into a HashMap or cast before they are set here.
		 */
		private HashMap<String, String> llCarSpec;
		/**
		 * Times are Strings, so their format is taken as received and nothing here checks it.
		 */
		private String llCreateTime;
		/**
		 * llDeparture and llDestination have no counterpart in the push request body; they sit
		 * beside the detailed address fields and do not replace them.
		 */
		private String llDeparture;
		private String llDepartureAddress;
		private String llDepartureArea;
		private String llDepartureCity;
		private String llDepartureLanlline;
		private String llDepartureNetwork;
		private String llDeparturePersonName;
		private String llDeparturePhone;
		private String llDepartureProvince;
		private String llDescriptions;
		private String llDestination;
		private String llDestinationAddress;
		private String llDestinationArea;
		private String llDestinationCity;
		private String llDestinationLanlline;
		private String llDestinationNetwork;
		private String llDestinationPersonName;
		private String llDestinationPhone;
		private String llDestinationProvince;
		/**
		 * One string where the push request uses llFrequency plus llFrequencyUnits; this class
		 * does no joining or splitting of the two.
		 */
		private String llFrequencyAngUnits;
		private String llHeavyCargo;
		/**
		 * A boxed Long, unlike the int llId of the request DTOs, so it can be null. Unboxing null
		 * into the int that SearchLogisticDetailRequestBodyDto.setLlId expects throws
		 * NullPointerException. A value above Integer.MAX_VALUE does not fit either: casting
		 * 3000000000L to int gives -1294967296.
		 */
		private Long llId;
		private String llLightCargo;
		private String llMinimum;
		/**
		 * Combined prescription value and units in a single string, matching how frequency is
		 * handled above.
		 */
		private String llPrescriptionAngUnits;
		private String llStatus;
		private String llUpdateTime;
		/**
		 * Like every field in this body, llYn is a free String that is null until it is set.
		 */
		private String llYn;

		/**
		 * Returns the stored map object itself, so changes made through it change this DTO.
		 */
		public HashMap<String, String> getLlCarSpec() {
			return llCarSpec;
		}

		public String getLlCreateTime() {
			return llCreateTime;
		}

		public String getLlDeparture() {
			return llDeparture;
		}

		public String getLlDepartureAddress() {
			return llDepartureAddress;
		}

		public String getLlDepartureArea() {
			return llDepartureArea;
		}

		public String getLlDepartureCity() {
			return llDepartureCity;
		}

		public String getLlDepartureLanlline() {
			return llDepartureLanlline;
		}

		public String getLlDepartureNetwork() {
			return llDepartureNetwork;
		}

		public String getLlDeparturePersonName() {
			return llDeparturePersonName;
		}

		public String getLlDeparturePhone() {
			return llDeparturePhone;
		}

		public String getLlDepartureProvince() {
			return llDepartureProvince;
		}

		public String getLlDescriptions() {
			return llDescriptions;
		}

		public String getLlDestination() {
			return llDestination;
		}

		public String getLlDestinationAddress() {
			return llDestinationAddress;
		}

		public String getLlDestinationArea() {
			return llDestinationArea;
		}

		public String getLlDestinationCity() {
			return llDestinationCity;
		}

		public String getLlDestinationLanlline() {
			return llDestinationLanlline;
		}

		public String getLlDestinationNetwork() {
			return llDestinationNetwork;
		}

		public String getLlDestinationPersonName() {
			return llDestinationPersonName;
		}

		public String getLlDestinationPhone() {
			return llDestinationPhone;
		}

		public String getLlDestinationProvince() {
			return llDestinationProvince;
		}

		public String getLlFrequencyAngUnits() {
			return llFrequencyAngUnits;
		}

		public String getLlHeavyCargo() {
			return llHeavyCargo;
		}

		/**
		 * May return null when no id was set, so unbox it only after a null check.
		 */
		public Long getLlId() {
			return llId;
		}

		public String getLlLightCargo() {
			return llLightCargo;
		}

		public String getLlMinimum() {
			return llMinimum;
		}

		public String getLlPrescriptionAngUnits() {
			return llPrescriptionAngUnits;
		}

		public String getLlStatus() {
			return llStatus;
		}

		public String getLlUpdateTime() {
			return llUpdateTime;
		}

		public String getLlYn() {
			return llYn;
		}

		/**
		 * Keeps the given reference as it is and accepts null, so the caller and the DTO share the
		 * same map.
		 */
		public void setLlCarSpec(HashMap<String, String> llCarSpec) {
			this.llCarSpec = llCarSpec;
		}

		public void setLlCreateTime(String llCreateTime) {
			this.llCreateTime = llCreateTime;
		}

		public void setLlDeparture(String llDeparture) {
			this.llDeparture = llDeparture;
		}

		public void setLlDepartureAddress(String llDepartureAddress) {
			this.llDepartureAddress = llDepartureAddress;
		}

		public void setLlDepartureArea(String llDepartureArea) {
			this.llDepartureArea = llDepartureArea;
		}

		public void setLlDepartureCity(String llDepartureCity) {
			this.llDepartureCity = llDepartureCity;
		}

		public void setLlDepartureLanlline(String llDepartureLanlline) {
			this.llDepartureLanlline = llDepartureLanlline;
		}

		public void setLlDepartureNetwork(String llDepartureNetwork) {
			this.llDepartureNetwork = llDepartureNetwork;
		}

		public void setLlDeparturePersonName(String llDeparturePersonName) {
			this.llDeparturePersonName = llDeparturePersonName;
		}

		public void setLlDeparturePhone(String llDeparturePhone) {
			this.llDeparturePhone = llDeparturePhone;
		}

		public void setLlDepartureProvince(String llDepartureProvince) {
			this.llDepartureProvince = llDepartureProvince;
		}

		public void setLlDescriptions(String llDescriptions) {
			this.llDescriptions = llDescriptions;
		}

		public void setLlDestination(String llDestination) {
			this.llDestination = llDestination;
		}

		public void setLlDestinationAddress(String llDestinationAddress) {
			this.llDestinationAddress = llDestinationAddress;
		}

		public void setLlDestinationArea(String llDestinationArea) {
			this.llDestinationArea = llDestinationArea;
		}

		public void setLlDestinationCity(String llDestinationCity) {
			this.llDestinationCity = llDestinationCity;
		}

		public void setLlDestinationLanlline(String llDestinationLanlline) {
			this.llDestinationLanlline = llDestinationLanlline;
		}

		public void setLlDestinationNetwork(String llDestinationNetwork) {
			this.llDestinationNetwork = llDestinationNetwork;
		}

		public void setLlDestinationPersonName(String llDestinationPersonName) {
			this.llDestinationPersonName = llDestinationPersonName;
		}

		public void setLlDestinationPhone(String llDestinationPhone) {
			this.llDestinationPhone = llDestinationPhone;
		}

		public void setLlDestinationProvince(String llDestinationProvince) {
			this.llDestinationProvince = llDestinationProvince;
		}

		public void setLlFrequencyAngUnits(String llFrequencyAngUnits) {
			this.llFrequencyAngUnits = llFrequencyAngUnits;
		}

		public void setLlHeavyCargo(String llHeavyCargo) {
			this.llHeavyCargo = llHeavyCargo;
		}

		/**
		 * Accepts null, which getLlId then returns as is.
		 */
		public void setLlId(Long llId) {
			this.llId = llId;
		}

		public void setLlLightCargo(String llLightCargo) {
			this.llLightCargo = llLightCargo;
		}

		public void setLlMinimum(String llMinimum) {
			this.llMinimum = llMinimum;
		}

		public void setLlPrescriptionAngUnits(String llPrescriptionAngUnits) {
			this.llPrescriptionAngUnits = llPrescriptionAngUnits;
		}

		public void setLlStatus(String llStatus) {
			this.llStatus = llStatus;
		}

		public void setLlUpdateTime(String llUpdateTime) {
			this.llUpdateTime = llUpdateTime;
		}

		public void setLlYn(String llYn) {
			this.llYn = llYn;
		}

	}

}

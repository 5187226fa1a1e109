/*
 * Request for pushing a logistics entry: RequestBaseDto supplies the common request fields and
 * bodyDto holds a flat set of departure, destination, cargo, schedule and status values. Every
 * body value except llCarSpec is a String, and nothing here parses or checks them, so any format
 * rules live wherever the body is read. The body is a non-static inner class, so it is built
 * through an outer instance, for example req.new PushLogisticRequestBodyDto(), and then filled
 * through its setters.
 */
package com.lannedor.wuliu.mobile.front.dto.logistic;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;
import java.util.Map;

public class PushLogisticRequestDto extends RequestBaseDto {

	private static final long serialVersionUID = -3690567149117927035L;

	/**
	 * Stays null until setBodyDto is called, so readers of getBodyDto must handle a missing body.
	 */
	private PushLogisticRequestBodyDto bodyDto;

	public PushLogisticRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(PushLogisticRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	public class PushLogisticRequestBodyDto implements Serializable {

		private static final long serialVersionUID = -3875930846792853029L;
		/**
		 * Maps string keys to string values, and getLlCarSpec hands back this same map object
		 * rather than a copy, so changes made through the returned map show up in the DTO.
		 */
		private Map<String, String> llCarSpec;
		/**
		 * Creation and update times are plain Strings, so their format is whatever the sender
		 * wrote, and no ordering between them is checked.
		 */
		private String llCreateTime;
		/**
		 * The departure group (address, area, city, Lanlline, network, person name, phone,
		 * province) mirrors the destination group below it field for field, so a change to one end
		 * usually needs the same change to the other.
		 */
		private String llDepartureAddress;
		private String llDepartureArea;
		private String llDepartureCity;
		private String llDepartureLanlline;
		private String llDepartureNetwork;
		private String llDeparturePersonName;
		private String llDeparturePhone;
		private String llDepartureProvince;
		private String llDescriptions;
		private String llDestinationAddress;
		private String llDestinationArea;
		private String llDestinationCity;
		private String llDestinationLanlline;
		private String llDestinationNetwork;
		private String llDestinationPersonName;
		private String llDestinationPhone;
		private String llDestinationProvince;
		/**
		 * Frequency and prescription each arrive as a value plus a separate units string, while
		 * the detail response carries a single string per pair (llFrequencyAngUnits,
		 * llPrescriptionAngUnits).
		 */
		private String llFrequency;
		private String llFrequencyUnits;
		/**
		 * Heavy cargo, light cargo and minimum are Strings, so no numeric range or unit is
		 * enforced by this class.
		 */
		private String llHeavyCargo;
		private String llLightCargo;
		private String llMinimum;
		private String llPrescription;
		private String llPrescriptionUnits;
		/**
		 * Status, type and llYn are free Strings with no set of allowed values defined here.
		 */
		private String llStatus;
		private String llType;
		private String llUpdateTime;
		/**
		 * Like every field in this body, llYn is null until its setter runs.
		 */
		private String llYn;

		public Map<String, String> getLlCarSpec() {
			return llCarSpec;
		}
		public String getLlCreateTime() {
			return llCreateTime;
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
		public String getLlFrequency() {
			return llFrequency;
		}
		public String getLlFrequencyUnits() {
			return llFrequencyUnits;
		}
		public String getLlHeavyCargo() {
			return llHeavyCargo;
		}
		public String getLlLightCargo() {
			return llLightCargo;
		}
		public String getLlMinimum() {
			return llMinimum;
		}
		public String getLlPrescription() {
			return llPrescription;
		}
		public String getLlPrescriptionUnits() {
			return llPrescriptionUnits;
		}
		public String getLlStatus() {
			return llStatus;
		}
		public String getLlType() {
			return llType;
		}
		public String getLlUpdateTime() {
			return llUpdateTime;
		}
		public String getLlYn() {
			return llYn;
		}
		/**
		 * Keeps the caller's map reference as it is and accepts null, so the caller and this DTO
		 * share the same map afterwards.
		 */
		public void setLlCarSpec(Map<String, String> llCarSpec) {
			this.llCarSpec = llCarSpec;
		}
		public void setLlCreateTime(String llCreateTime) {
			this.llCreateTime = llCreateTime;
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
		public void setLlFrequency(String llFrequency) {
			this.llFrequency = llFrequency;
		}
		public void setLlFrequencyUnits(String llFrequencyUnits) {
			this.llFrequencyUnits = llFrequencyUnits;
		}
		public void setLlHeavyCargo(String llHeavyCargo) {
			this.llHeavyCargo = llHeavyCargo;
		}
		public void setLlLightCargo(String llLightCargo) {
			this.llLightCargo = llLightCargo;
		}
		public void setLlMinimum(String llMinimum) {
			this.llMinimum = llMinimum;
		}
		public void setLlPrescription(String llPrescription) {
			this.llPrescription = llPrescription;
		}
		public void setLlPrescriptionUnits(String llPrescriptionUnits) {
			this.llPrescriptionUnits = llPrescriptionUnits;
		}
		public void setLlStatus(String llStatus) {
			this.llStatus = llStatus;
		}
		public void setLlType(String llType) {
			this.llType = llType;
		}
		public void setLlUpdateTime(String llUpdateTime) {
			this.llUpdateTime = llUpdateTime;
		}
		public void setLlYn(String llYn) {
			this.llYn = llYn;
		}

	}

}

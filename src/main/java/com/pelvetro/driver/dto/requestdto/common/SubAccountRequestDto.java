/*
 * Request object that adds a body holding an owner pin to the RequestDto base, with that body
 * modeled as an inner class.
 */
package com.pelvetro.driver.dto.requestdto.common;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

public class SubAccountRequestDto extends RequestDto{

	private static final long serialVersionUID = 5613729132570398683L;

	/**
	 * The body is null until setBodyDto is called.
	 */
	private SubAccountRequestBodyDto bodyDto;

	public SubAccountRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(SubAccountRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	@Override
	public String toString() {
		// Prints only the body through its own toString; inherited fields are left out because
		// super.toString is not called.
		return "SubAccountRequestDto [bodyDto=" + bodyDto + "]";
	}

	/**
	 * As a non-static inner class, it is built through an existing request, as dto.new
	 * SubAccountRequestBodyDto(), and keeps a hidden reference to it.
	 */
	public class SubAccountRequestBodyDto implements Serializable{

		private static final long serialVersionUID = 4661408323789333880L;

		private String ownerPin;

		public String getOwnerPin() {
			return ownerPin;
		}

		public void setOwnerPin(String ownerPin) {
			this.ownerPin = ownerPin;
		}

		@Override
		public String toString() {
			return "SubAccountRequestBodyDto [ownerPin=" + ownerPin + "]";
		}


	}

}

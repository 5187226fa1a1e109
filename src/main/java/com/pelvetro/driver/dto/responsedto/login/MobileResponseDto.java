/*
 * Wraps a single string code in a nested body object under the shared ResponseDto base, and
 * callers set the body and read it back unchanged. The body is a non-static inner class, so
 * creating one needs an enclosing instance, as in outer.new MobileResponseBodyDto().
 */
package com.pelvetro.driver.dto.responsedto.login;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

public class MobileResponseDto extends ResponseDto{

	private static final long serialVersionUID = -4700020750987306240L;
	
	private MobileResponseBodyDto retBodyDto;

	public MobileResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(MobileResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * Delegates to the body's own toString, and a null body prints as retBodyDto=null.
	 */
	@Override
	public String toString() {
		return "MobileResponseDto [retBodyDto=" + retBodyDto + "]";
	}

	public class MobileResponseBodyDto implements Serializable{
		private static final long serialVersionUID = -7000510766508822866L;
		
		private String code;

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}

		@Override
		public String toString() {
			return "MobileResponseBodyDto [code=" + code + "]";
		}

	}
}

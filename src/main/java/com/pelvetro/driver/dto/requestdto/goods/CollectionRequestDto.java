/*
 * Wraps a collection request that names the target id coRid and the kind coType. The body is a
 * non-static inner class built through an outer instance. Its fields are protected, so
 * same-package code and subclasses can reach them without the accessors. The outer toString nests
 * the body's text.
 */
package com.pelvetro.driver.dto.requestdto.goods;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.Serializable;

/**  
 * Desc: 收藏请求参数
 * @see com.pelvetro.driver.dto.requestdto.RequestDto;
 */
public class CollectionRequestDto extends RequestDto{

	private static final long serialVersionUID = -4417723605091580399L;
	
	private CollectionRequestBodyDto bodyDto;

	public CollectionRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(CollectionRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	public class CollectionRequestBodyDto implements Serializable {

		private static final long serialVersionUID = -17750217110769854L;
		//收藏对象 id
		protected Long coRid;
		//收藏类型
		protected String coType;
		
		public Long getCoRid() {
			return coRid;
		}
		public void setCoRid(Long coRid) {
			this.coRid = coRid;
		}
		public String getCoType() {
			return coType;
		}
		public void setCoType(String coType) {
			this.coType = coType;
		}
		/**
		 * Prints both fields as given. With neither set, the result is CollectionRequestBodyDto
		 * [coRid=null, coType=null].
		 */
		@Override
		public String toString() {
			return "CollectionRequestBodyDto [coRid=" + coRid + ", coType="
					+ coType + "]";
		}
		
	}

	@Override
	public String toString() {
		return "CollectionRequestDto [bodyDto=" + bodyDto + "]";
	}
	
}

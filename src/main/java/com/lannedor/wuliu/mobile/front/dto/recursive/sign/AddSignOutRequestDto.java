/*
 * Request for recording a sign-out. On top of the RequestBaseDto fields, the body holds the user
 * name, a header value, the coordinates as text, the sign time as text and an int sign type. No
 * field is parsed or checked here.
 */
package com.lannedor.wuliu.mobile.front.dto.recursive.sign;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

import java.io.Serializable;

public class AddSignOutRequestDto extends RequestBaseDto implements Serializable {

	private static final long serialVersionUID = -3553863208402103574L;

	private AddSignOutRequestBodyDto bodyDto;

	public AddSignOutRequestBodyDto getBodyDto() {
		return bodyDto;
	}

	public void setBodyDto(AddSignOutRequestBodyDto bodyDto) {
		this.bodyDto = bodyDto;
	}

	/**
	 * Non-static inner class, so each body keeps a reference to an enclosing AddSignOutRequestDto.
	 */
	public class AddSignOutRequestBodyDto implements Serializable {

		private static final long serialVersionUID = -669844025497981924L;

		private String name;// 用户名
		private String header;// 车头
		/**
		 * The coordinates stay a single string, so any split into separate parts is left to the
		 * reader.
		 */
		private String mpsLola;// 地址坐标
		private String signDatetime;// 签到时间
		/**
		 * Primitive int, so a body whose type is never set reports 0, and that cannot be told
		 * apart from an explicit 0.
		 */
		private int type;// 签到类型

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public String getHeader() {
			return header;
		}

		public String getMpsLola() {
			return mpsLola;
		}

		public String getName() {
			return name;
		}

		public String getSignDatetime() {
			return signDatetime;
		}

		public void setHeader(String header) {
			this.header = header;
		}

		public void setMpsLola(String mpsLola) {
			this.mpsLola = mpsLola;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setSignDatetime(String signDatetime) {
			this.signDatetime = signDatetime;
		}

	}
}

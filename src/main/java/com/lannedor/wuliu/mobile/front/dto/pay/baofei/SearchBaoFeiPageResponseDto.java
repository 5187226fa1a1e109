/*
 * Response envelope for the BaoFei page lookup. ResponseBase supplies the shared response fields,
 * and the inner body carries three strings: a title, a detail title and a url. The body is filled
 * through setters and read through getters, and no value is checked or converted.
 */
package com.lannedor.wuliu.mobile.front.dto.pay.baofei;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class SearchBaoFeiPageResponseDto extends ResponseBase {

	private static final long serialVersionUID = -6012481639301453270L;
	private SearchBaoFeiPageResponseBodyDto retBodyDto;

	/**
	 * The accessor pair is named bodyDto while the field is retBodyDto, so bean-style tools see
	 * the property as bodyDto; renaming either side changes the name they expose.
	 */
	public SearchBaoFeiPageResponseBodyDto getBodyDto() {
		return retBodyDto;
	}

	public void setBodyDto(SearchBaoFeiPageResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	/**
	 * Non-static inner class, so each body holds a reference to its enclosing response object.
	 */
	public class SearchBaoFeiPageResponseBodyDto implements Serializable{

		private static final long serialVersionUID = -696197242585841503L;
		
		private String detailTitle;
		private String title;
		private String url;
		public String getDetailTitle() {
			return detailTitle;
		}
		public String getTitle() {
			return title;
		}
		public String getUrl() {
			return url;
		}
		public void setDetailTitle(String detailTitle) {
			this.detailTitle = detailTitle;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public void setUrl(String url) {
			this.url = url;
		}
	}
}

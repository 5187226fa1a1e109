/*
 * Carries the reply to a delete request for an invoice qualification. It holds the inherited
 * ResponseBase part plus one retBodyDto with two Integer flags and a message. Callers build the
 * body through an existing outer instance and attach it with setRetBodyDto; nothing here checks or
 * combines the flags.
 */
package com.lannedor.wuliu.mobile.front.dto.invoice.qualification;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class DeleteInvoiceQualificationResponseDto extends ResponseBase{
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until setRetBodyDto is called, so readers must check it before reaching delFlag,
	 * iqFlag or message.
	 */
	private ResponseDeleteInvoiceQualificationBodyDto retBodyDto;

    /**
     * Non-static, so it must be created as outer.new ResponseDeleteInvoiceQualificationBodyDto().
     * It keeps a hidden reference to that outer object, so Java serialization of the body also
     * writes the outer response.
     */
    public class ResponseDeleteInvoiceQualificationBodyDto implements Serializable{
		private static final long serialVersionUID = 1L;
		
		private Integer delFlag;
        private Integer iqFlag;
        private String message;
		public Integer getDelFlag() {
			return delFlag;
		}
		public Integer getIqFlag() {
			return iqFlag;
		}
		public String getMessage() {
			return message;
		}
		public void setDelFlag(Integer delFlag) {
			this.delFlag = delFlag;
		}
		public void setIqFlag(Integer iqFlag) {
			this.iqFlag = iqFlag;
		}
		public void setMessage(String message) {
			this.message = message;
		}
        
        
    }


	public ResponseDeleteInvoiceQualificationBodyDto getRetBodyDto() {
		return retBodyDto;
	}


	public void setRetBodyDto(ResponseDeleteInvoiceQualificationBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
    
    
}

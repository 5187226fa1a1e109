/*
 * Holds one vehicle reply as a ResponseDto subclass whose only state of its own is a single body
 * object with four values: two identifiers, a plate number and a begin time kept as text. The body
 * is a non-static inner class, so each body is bound to an enclosing instance and is built as
 * dto.new RelVehicleResponseBodyDto() before being attached with setRetBodyDto. Nothing is
 * validated or derived, and the outer toString embeds the body's toString.
 */
package com.pelvetro.driver.dto.responsedto.vehicle;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

public class RelVehicleResponseDto extends ResponseDto {
	
	private static final long serialVersionUID = 5310427270845931534L;

    /**
     * Null until setRetBodyDto is called; toString then prints retBodyDto=null rather than
     * failing.
     */
    private RelVehicleResponseBodyDto retBodyDto;
	
	public RelVehicleResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(RelVehicleResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
	
	
	
	@Override
	public String toString() {
		return "RelVehicleResponseDto [retBodyDto=" + retBodyDto + "]";
	}



    public class RelVehicleResponseBodyDto implements Serializable{
            
                private static final long serialVersionUID = -4972063419467901820L;

                private Long dtiId;
                
                /**
                 * Integer here, while the body in VehicleRelDetailsResponseDto declares messageId
                 * as Long, so moving a value between the two needs a conversion.
                 */
                private Integer messageId;
                
                private String plateNum;
                
                private String rdiBeginDatetime;

				public Long getDtiId() {
					return dtiId;
				}

				public void setDtiId(Long dtiId) {
					this.dtiId = dtiId;
				}

				public Integer getMessageId() {
					return messageId;
				}

				public void setMessageId(Integer messageId) {
					this.messageId = messageId;
				}

				public String getPlateNum() {
					return plateNum;
				}

				public void setPlateNum(String plateNum) {
					this.plateNum = plateNum;
				}

				public String getRdiBeginDatetime() {
					return rdiBeginDatetime;
				}

				public void setRdiBeginDatetime(String rdiBeginDatetime) {
					this.rdiBeginDatetime = rdiBeginDatetime;
				}

				@Override
				public String toString() {
					return "RelVehicleResponseBodyDto [dtiId=" + dtiId
							+ ", messageId=" + messageId + ", plateNum="
							+ plateNum + ", rdiBeginDatetime="
							+ rdiBeginDatetime + "]";
				}
                
    }


	
}

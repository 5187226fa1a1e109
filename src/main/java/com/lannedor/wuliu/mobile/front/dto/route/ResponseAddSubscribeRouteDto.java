/*
 * Carries the reply to an add-subscription request as a ResponseBase subclass whose nested body
 * holds a single target string. A producer sets the body through setRetBodyDto and a client reads
 * it through getRetBodyDto; it stays null until attached.
 */
package com.lannedor.wuliu.mobile.front.dto.route;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

public class ResponseAddSubscribeRouteDto extends ResponseBase {
	
	private static final long serialVersionUID = -145221184128926957L;
	
	private ResponseAddSubscribeRouteBodyDto retBodyDto;

	public ResponseAddSubscribeRouteBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ResponseAddSubscribeRouteBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class ResponseAddSubscribeRouteBodyDto implements Serializable {
		private static final long serialVersionUID = -810728694336246741L;
		
		private String target;

		public String getTarget() {
			return target;
		}

		public void setTarget(String target) {
			this.target = target;
		}
	}
}

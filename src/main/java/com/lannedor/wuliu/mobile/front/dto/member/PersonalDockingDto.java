/*
 * Holds a start place and an end place as two free-text strings, set and read through plain
 * accessors.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import java.io.Serializable;

public class PersonalDockingDto implements Serializable{

	//需要对接的起点，终点信息
	private String endPlace;
	private String startPlace;
	
	public String getEndPlace() {
		return endPlace;
	}
	public String getStartPlace() {
		return startPlace;
	}
	public void setEndPlace(String endPlace) {
		this.endPlace = endPlace;
	}
	public void setStartPlace(String startPlace) {
		this.startPlace = startPlace;
	}
	
	
}

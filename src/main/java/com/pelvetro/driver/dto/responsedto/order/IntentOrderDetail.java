/*
 * Holds the detail of one order that is waiting for the shipper, as plain strings read through
 * getters only. Nothing in the class assigns the fields, so whatever fills them must write the
 * fields directly. Every value stays text, even the order datetime and both areas.
 */
package com.pelvetro.driver.dto.responsedto.order;

import java.io.Serializable;

/** The details of an order waiting for the shipper's confirmation. */
public class IntentOrderDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rucName;
	private String rdiToolCard;
	private String rdiOrderState;
	private String rpdtOrderDatetime;
	private String rucShipperArea;
	private String rucConsigneeArea;

	public String getRucName() {
		return rucName;
	}

	public String getRdiToolCard() {
		return rdiToolCard;
	}

	public String getRdiOrderState() {
		return rdiOrderState;
	}

	public String getRpdtOrderDatetime() {
		return rpdtOrderDatetime;
	}

	public String getRucShipperArea() {
		return rucShipperArea;
	}

	public String getRucConsigneeArea() {
		return rucConsigneeArea;
	}
}

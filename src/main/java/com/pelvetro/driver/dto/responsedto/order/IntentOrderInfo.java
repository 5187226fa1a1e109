package com.pelvetro.driver.dto.responsedto.order;

import java.io.Serializable;

/** One order waiting for the shipper's confirmation, as the list shows it. */
public class IntentOrderInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long rpoId;
	private String cargoName;
	private String orderTime;
	private String orderStatus;

	public Long getRpoId() {
		return rpoId;
	}

	public String getCargoName() {
		return cargoName;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getOrderStatus() {
		return orderStatus;
	}
}

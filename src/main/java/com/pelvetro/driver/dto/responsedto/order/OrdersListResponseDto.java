/*
 * Carries one page of the driver's orders in a reply. The body holds the order rows and the page
 * count. Each row carries its id, cargo name, time, status, both cities and a timeout flag,
 * exactly as the reply supplied them. All three levels expose getters only, so nothing in these
 * classes changes a reply after it is filled.
 */
package com.pelvetro.driver.dto.responsedto.order;

import com.pelvetro.driver.dto.responsedto.ResponseDto;
import java.io.Serializable;
import java.util.List;

/** A page of the driver's current or history orders. */
public class OrdersListResponseDto extends ResponseDto {

	private static final long serialVersionUID = 1L;

	private OrdersListResponseBodyDto retBodyDto;

	public OrdersListResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	/**
	 * A non-static inner class, so every body instance belongs to an enclosing reply, and each
	 * Order belongs to a body in the same way.
	 */
	public class OrdersListResponseBodyDto implements Serializable {

		private static final long serialVersionUID = 1L;

		private List<Order> orderList;
		/**
		 * A boxed Integer, so it is null when the reply leaves it out. Check it before unboxing.
		 */
		private Integer pageCount;

		public List<Order> getOrderList() {
			return orderList;
		}

		public Integer getPageCount() {
			return pageCount;
		}

		public class Order implements Serializable {

			private static final long serialVersionUID = 1L;

			private Long orderId;
			private String cargoName;
			private String orderTime;
			private String orderStatus;
			private String fromCity;
			private String endCity;
			/**
			 * An Integer flag rather than a boolean. It is null when absent, and this class gives
			 * its values no meaning.
			 */
			private Integer isTimeOut;

			public Long getOrderId() {
				return orderId;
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

			public String getFromCity() {
				return fromCity;
			}

			public String getEndCity() {
				return endCity;
			}

			public Integer getIsTimeOut() {
				return isTimeOut;
			}
		}
	}
}

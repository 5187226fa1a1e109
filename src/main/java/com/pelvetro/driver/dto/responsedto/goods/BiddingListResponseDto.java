/*
 * Wraps a list of cargo entries: the response holds one body with the cargo list and a totalRows
 * count. totalRows is set separately from the list, so nothing here ties it to
 * bidCargoList.size(). The body is a non-static inner class and needs a BiddingListResponseDto
 * instance to be created.
 */
package com.pelvetro.driver.dto.responsedto.goods;

import com.pelvetro.driver.dto.requestdto.common.Cargo;
import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 服务商已下竞标的货源列表返回类
 *
 */
public class BiddingListResponseDto extends ResponseDto {

	private static final long serialVersionUID = 5284917662302363710L;

	private BiddingListResponseBodyDto retBodyDto;
	
	public BiddingListResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}
	public void setRetBodyDto(BiddingListResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	
	public class BiddingListResponseBodyDto implements Serializable {

		private static final long serialVersionUID = -768819581520468898L;

		/**
		 * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances;
		 * a caller holding another List type must copy it into an ArrayList first.
		 */
		private ArrayList<Cargo> bidCargoList;

		private Long totalRows;
		
		public ArrayList<Cargo> getBidCargoList() {
			return bidCargoList;
		}

		public void setBidCargoList(ArrayList<Cargo> bidCargoList) {
			this.bidCargoList = bidCargoList;
		}

		public Long getTotalRows() {
			return totalRows;
		}

		public void setTotalRows(Long totalRows) {
			this.totalRows = totalRows;
		}

		@Override
		public String toString() {
			return "BiddingListResponseBodyDto [bidCargoList=" + bidCargoList
					+ ", totalRows=" + totalRows + "]";
		}

		

	}


	@Override
	public String toString() {
		return "BiddingListResponseDto [retBodyDto=" + retBodyDto + "]";
	}
	
}

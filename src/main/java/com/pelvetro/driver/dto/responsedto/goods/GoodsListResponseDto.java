/*
 * Wraps a cargo list reply: the response holds one body with a List of Cargo and a totalRows
 * count. The list is stored by reference and totalRows is set separately, so nothing here keeps
 * the count equal to list.size(). The body is a non-static inner class created through a
 * GoodsListResponseDto instance, and toString nests the body's string inside the response's.
 */
package com.pelvetro.driver.dto.responsedto.goods;

import com.pelvetro.driver.dto.requestdto.common.Cargo;
import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 竞标货源列表返回参数
 * 
 */
public class GoodsListResponseDto extends ResponseDto {

	private static final long serialVersionUID = 620827343714042754L;

	private GoodsListResponseBodyDto retBodyDto;

	public GoodsListResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(GoodsListResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class GoodsListResponseBodyDto implements Serializable {

		private static final long serialVersionUID = 6131756719124751682L;

		private List<Cargo> list;

		private Long totalRows;

		public List<Cargo> getList() {
			return list;
		}

		public void setList(List<Cargo> list) {
			this.list = list;
		}

		@Override
		public String toString() {
			return "GoodsListResponseBodyDto [list=" + list + ", totalRows=" + totalRows + "]";
		}

		public Long getTotalRows() {
			return totalRows;
		}

		public void setTotalRows(Long totalRows) {
			this.totalRows = totalRows;
		}

	}

	@Override
	public String toString() {
		return "GoodsListResponseDto [retBodyDto=" + retBodyDto + "]";
	}
}

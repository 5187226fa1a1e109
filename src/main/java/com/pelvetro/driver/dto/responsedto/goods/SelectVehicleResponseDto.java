/*
 * Wraps a list of SelectVehicle entries as the reply to the cargo-source list query: the outer
 * response holds one body, and the body holds the list.
 */
package com.pelvetro.driver.dto.responsedto.goods;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;
import java.util.List;

/**
 * @describe
 *      货源列表 返回信息
 */
public class SelectVehicleResponseDto extends ResponseDto {
	
	private static final long serialVersionUID = -3247365124073281234L;

	// 返回的业务数据
    private SelectVehicleResponseBodyDto retBodyDto;

    public SelectVehicleResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(SelectVehicleResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    /**
     * Inner class, created only from an outer instance; the body has no toString override, so
     * printing it shows the default object form, not the list.
     */
    public class SelectVehicleResponseBodyDto implements Serializable {
    	// 返回的业务数据
    	private List<SelectVehicle> selectVehicleList;

		private static final long serialVersionUID = -4684297256509155956L;

		/**
		 * Returns null until set, and the list is kept as given, not copied.
		 */
		public List<SelectVehicle> getSelectVehicleList() {
			return selectVehicleList;
		}

		public void setSelectVehicleList(List<SelectVehicle> selectVehicleList) {
			this.selectVehicleList = selectVehicleList;
		}
    	
    }
}

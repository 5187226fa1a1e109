/*
 * Returns a list of vehicle summaries through three nested levels: a ResponseDto subclass holding
 * one body, the body holding an ArrayList, and the list holding VehicleList entries of eight
 * fields each. Both nested classes are non-static inner classes, so an entry is built as dto.new
 * VehicleListResponseBodyDto() followed by body.new VehicleList(), and each level keeps a hidden
 * reference to the one above it. toString walks all three levels, so printing the outer object
 * prints every entry.
 */
package com.pelvetro.driver.dto.responsedto.vehicle;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;
import java.util.ArrayList;

public class VehicleListResponseDto extends ResponseDto {

	private static final long serialVersionUID = -628945738352235341L;

	/**
	 * Null until set; toString then prints retBodyDto=null.
	 */
	private VehicleListResponseBodyDto retBodyDto;
	
	
	public VehicleListResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(VehicleListResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}
	
	
	
	@Override
	public String toString() {
		return "VehicleListResponseDto [retBodyDto=" + retBodyDto + "]";
	}



	public class VehicleListResponseBodyDto implements Serializable{
            
                        private static final long serialVersionUID = 8284289829043982249L;
                    
                                                
                        /**
                         * Declared as ArrayList rather than List, so the setter accepts only that
                         * class or a subclass; null until set, which prints as null, unlike an
                         * empty list, which prints [].
                         */
                        private ArrayList<VehicleList> resultListVehicleList;

						/**
						 * Returns the stored list itself, so adding or removing entries through
						 * the result changes this body.
						 */
						public ArrayList<VehicleList> getResultListVehicleList() {
							return resultListVehicleList;
						}

						public void setResultListVehicleList(
								ArrayList<VehicleList> resultListVehicleList) {
							this.resultListVehicleList = resultListVehicleList;
						}

						/**
						 * ArrayList.toString joins each entry's own toString with ", " inside
						 * brackets, e.g. two entries give resultListVehicleList=[VehicleList
						 * [auditId=1, ...], VehicleList [auditId=2, ...]].
						 */
						@Override
						public String toString() {
							return "VehicleListResponseBodyDto [resultListVehicleList="
									+ resultListVehicleList + "]";
						}
                        
                        
                        public class VehicleList implements Serializable{
							 
                                    private static final long serialVersionUID = 866376678288830839L;

                                    private Long auditId;
                                    
                                    private Long carId;
                                                    
                                    /**
                                     * isOrders and isPublished are Integer, not boolean, so a
                                     * caller testing them has to handle null as well as whatever
                                     * codes are set.
                                     */
                                    private Integer isOrders;
                                    
                                    private Integer isPublished;
                                    
                                    private String plateNum;
                                    
                                    private String vehicleType;
                                    
                                    private Double carLength;
                                    
                                    private String carImage;
                                    

								public Long getAuditId() {
									return auditId;
								}

								public void setAuditId(Long auditId) {
									this.auditId = auditId;
								}

								public Long getCarId() {
									return carId;
								}

								public void setCarId(Long carId) {
									this.carId = carId;
								}

								public String getPlateNum() {
									return plateNum;
								}

								public void setPlateNum(String plateNum) {
									this.plateNum = plateNum;
								}

								public String getVehicleType() {
									return vehicleType;
								}

								public void setVehicleType(String vehicleType) {
									this.vehicleType = vehicleType;
								}

								public Double getCarLength() {
									return carLength;
								}

								public void setCarLength(Double carLength) {
									this.carLength = carLength;
								}

								public String getCarImage() {
									return carImage;
								}

								public void setCarImage(String carImage) {
									this.carImage = carImage;
								}


								public Integer getIsOrders() {
									return isOrders;
								}

								public void setIsOrders(Integer isOrders) {
									this.isOrders = isOrders;
								}

								public Integer getIsPublished() {
									return isPublished;
								}

								public void setIsPublished(Integer isPublished) {
									this.isPublished = isPublished;
								}

								/**
								 * Prints the fields in declaration order, which differs from the
								 * order of the accessors above; unset fields print as null.
								 */
								@Override
								public String toString() {
									return "VehicleList [auditId=" + auditId
											+ ", carId=" + carId + ", isOrders="
											+ isOrders + ", isPublished="
											+ isPublished + ", plateNum="
											+ plateNum + ", vehicleType="
											+ vehicleType + ", carLength="
											+ carLength + ", carImage="
											+ carImage + "]";
								}
		
                        }
	}


	
}

/*
 * Holds a list of Test1 entries, each with an Integer edition, an edition name, two URL strings
 * and an APK name and size kept as text. The list is stored by reference, so changes a caller
 * makes to it after setGoodsBean show through getGoodsBean. Test1 is a non-static inner class, so
 * an entry can only be created through a Test instance and keeps a reference back to it.
 */
package com.pelvetro.driver.dto.responsedto;

import java.io.Serializable;
import java.util.List;

public class Test implements Serializable{
	private static final long serialVersionUID = 1L;
	private List<Test1> goodsBean;
	public List<Test1> getGoodsBean() {
		return goodsBean;
	}
	public void setGoodsBean(List<Test1> goodsBean) {
		this.goodsBean = goodsBean;
	}
	public class Test1 implements Serializable{
		private static final long serialVersionUID = 1L;
		private Integer edition;
		private String carUrl;
		private String goodsUrl;
		/**
		 * apkSize is a String, so no numeric check or unit conversion happens here.
		 */
		private String apkSize; 
		private String apkName;     
		private String editionName; 
		public Integer getEdition() {
			return edition;
		}
		public void setEdition(Integer edition) {
			this.edition = edition;
		}
		public String getCarUrl() {
			return carUrl;
		}
		public void setCarUrl(String carUrl) {
			this.carUrl = carUrl;
		}
		public String getGoodsUrl() {
			return goodsUrl;
		}
		public void setGoodsUrl(String goodsUrl) {
			this.goodsUrl = goodsUrl;
		}
		public String getApkSize() {
			return apkSize;
		}
		public void setApkSize(String apkSize) {
			this.apkSize = apkSize;
		}
		public String getApkName() {
			return apkName;
		}
		public void setApkName(String apkName) {
			this.apkName = apkName;
		}
		public String getEditionName() {
			return editionName;
		}
		public void setEditionName(String editionName) {
			this.editionName = editionName;
		}
		@Override
		public String toString() {
			return "VersionUpdateResponseBodyDto [edition=" + edition
					+ ", carUrl=" + carUrl + ", goodsUrl=" + goodsUrl
					+ ", apkSize=" + apkSize + ", apkName=" + apkName
					+ ", editionName=" + editionName +  "]";
		}
		
	}
}

/*
 * Carries the reply for a version update check: a ResponseDto subclass holding one body with a
 * numeric edition, an edition name, two URL strings, and the APK's name and size. The body is a
 * non-static inner class created through an outer instance and attached with setRetBodyDto.
 * Nothing here compares versions; the fields only carry values the caller fills in.
 */
package com.pelvetro.driver.dto.responsedto.personal;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

/**
 * 检测版本更新是否有更新
 */

public class VersionUpdateResponseDto extends ResponseDto {
    private static final long serialVersionUID = -3711804380586188648L;
    /**
     * Null until setRetBodyDto is called, and the outer toString then prints retBodyDto=null.
     */
    private VersionUpdateResponseBodyDto retBodyDto;

    public VersionUpdateResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(VersionUpdateResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    @Override
    public String toString() {
        return "VersionUpdateResponseDto [retBodyDto=" + retBodyDto + "]";
    }

    /**
     * Non-static, so instances need an enclosing VersionUpdateResponseDto, as in outerDto.new
     * VersionUpdateResponseBodyDto().
     */
    public class VersionUpdateResponseBodyDto implements Serializable {
        private static final long serialVersionUID = 8153925289435675583L;
        /**
         * Edition is an Integer and may be null when unset, while editionName is a separate
         * string; nothing here keeps the two consistent.
         */
        private Integer edition;

        private String carUrl;

        private String goodsUrl;

        /**
         * The size is held as a string and is never parsed here, so its unit and format are
         * whatever the producer writes.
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

        /**
         * Lists all six body fields in declaration order, and an unset field prints as "null".
         */
        @Override
        public String toString() {
            return "VersionUpdateResponseBodyDto [edition=" + edition + ", carUrl=" + carUrl + ", goodsUrl=" + goodsUrl
                    + ", apkSize=" + apkSize + ", apkName=" + apkName + ", editionName=" + editionName + "]";
        }

    }
}

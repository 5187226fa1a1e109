package com.lannedor.wuliu.mobile.front.dto.member.security;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 解冻账户返回Dto
 * 
 */
public class ThawAccountFirstResponseDto extends ResponseBase implements Serializable{

    private static final long serialVersionUID = 351529580479080495L;

    // 返回体
    private ThawAccountFirstResponseBodyDto retBodyDto;

    /**
     * @return the retBodyDto
     */
    public ThawAccountFirstResponseBodyDto getRetBodyDto()
    {
        return retBodyDto;
    }

    /**
     * @param retBodyDto
     *            the retBodyDto to set
     */
    public void setRetBodyDto(ThawAccountFirstResponseBodyDto retBodyDto)
    {
        this.retBodyDto = retBodyDto;
    }

    /**
     * 解冻第一次返回体实体
     */
    public class ThawAccountFirstResponseBodyDto implements Serializable{

        /**
         * Non-static inner class tied to its enclosing response; Java serialization writes both.
         */
        private static final long serialVersionUID = 4799377608991970161L;

        // 申请状态
        private String code;
        
     // 成功标识
        private boolean success;

        /**
         * @return the code
         */
        public String getCode() {
            // Nothing ties code to success. Either may be set without the other, and success stays
            // false unless it is set explicitly.
            return code;
        }

        /**
         * @param code the code to set
         */
        public void setCode(String code) {
            this.code = code;
        }

        /**
         * @return the success
         */
        public boolean isSuccess() {
            // A primitive boolean, false by default, so an unfilled body reads as failure.
            return success;
        }

        /**
         * @param success
         *            the success to set
         */
        public void setSuccess(boolean success) {
            this.success = success;
        }


    }
}

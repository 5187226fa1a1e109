/*
 * Carries the reply to an account-freeze request: the inherited ResponseBase part holds whatever
 * that class defines, and retBodyDto holds a body whose only content is a success flag. The body
 * is a non-static inner class, so each body instance needs an enclosing FrozenAccountResponseDto,
 * e.g. response.new FrozenAccountResponseBodyDto().
 */
package com.lannedor.wuliu.mobile.front.dto.member.security;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 冻结账户返回Dto
 * 
 */
public class FrozenAccountResponseDto extends ResponseBase implements Serializable{

    private static final long serialVersionUID = -6638965774461938269L;
 // 返回体
    private FrozenAccountResponseBodyDto retBodyDto;

    /**
     * @return the retBodyDto
     */
    public FrozenAccountResponseBodyDto getRetBodyDto()
    {
        return retBodyDto;
    }

    /**
     * @param retBodyDto
     *            the retBodyDto to set
     */
    public void setRetBodyDto(FrozenAccountResponseBodyDto retBodyDto)
    {
        this.retBodyDto = retBodyDto;
    }

    /**
     * 冻结返回体实体
     */
    public class FrozenAccountResponseBodyDto implements Serializable{

        private static final long serialVersionUID = 781935526360118269L;
     // 成功标识
        private boolean success;

        /**
         * @return the success
         */
        public boolean isSuccess() {
            // success is a primitive that starts false, so this returns false until
            // setSuccess(true) is called.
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

/*
 * Carries the reply to an account-status query: besides the inherited ResponseBase part,
 * retBodyDto holds a body whose single field is accountStatus.
 */
package com.lannedor.wuliu.mobile.front.dto.member.security;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 返回查询账户请求DTO
 * 
 */
public class SearchAccountResponseDto extends ResponseBase implements Serializable {

    private static final long serialVersionUID = 351529580479080495L;

    // 返回体
    private SearchAccountResponseBodyDto retBodyDto;

    /**
     * @return the retBodyDto
     */
    public SearchAccountResponseBodyDto getRetBodyDto() {
        // Returns null until setRetBodyDto is called, since the field has no default body.
        return retBodyDto;
    }

    /**
     * @param retBodyDto
     *            the retBodyDto to set
     */
    public void setRetBodyDto(SearchAccountResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    /**
     * 返回账户代码体实体
     */
    public class SearchAccountResponseBodyDto implements Serializable {

        private static final long serialVersionUID = 4799377608991970161L;

        // 账户状态
        private Integer accountStatus;

        /**
         * @return the accountStatus
         */
        public Integer getAccountStatus() {
            // accountStatus is a boxed Integer, so this returns null when no status was set;
            // unboxing that into an int throws NullPointerException.
            return accountStatus;
        }

        /**
         * @param accountStatus
         *            the accountStatus to set
         */
        public void setAccountStatus(Integer accountStatus) {
            this.accountStatus = accountStatus;
        }

    }

}

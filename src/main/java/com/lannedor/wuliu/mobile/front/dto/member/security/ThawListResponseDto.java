package com.lannedor.wuliu.mobile.front.dto.member.security;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;
import java.util.List;

/**
 * 解冻账户列表返回Dto
 * 
 */
public class ThawListResponseDto extends ResponseBase implements Serializable{

    private static final long serialVersionUID = -6054899264316278675L;
 // 返回体
    private ThawListResponseBodyDto retBodyDto;

    /**
     * @return the retBodyDto
     */
    public ThawListResponseBodyDto getRetBodyDto()
    {
        return retBodyDto;
    }

    /**
     * @param retBodyDto
     *            the retBodyDto to set
     */
    public void setRetBodyDto(ThawListResponseBodyDto retBodyDto)
    {
        this.retBodyDto = retBodyDto;
    }

    /**
     * 解冻列表返回体实体
     */
    public class ThawListResponseBodyDto implements Serializable{

        /**
         * Non-static inner class: create it as response.new ThawListResponseBodyDto().
         */
        private static final long serialVersionUID = 3697767538788485575L;
     // 解冻列表信息
        private List<ThawAccountList> list;

        /**
         * @return the list
         */
        public List<ThawAccountList> getList() {
            // Null until set. Nothing here substitutes an empty list, so callers must handle null.
            return list;
        }

        /**
         * @param list
         *            the list to set
         */
        public void setList(List<ThawAccountList> list) {
            this.list = list;
        }

public class ThawAccountList implements Serializable{

 /**
  * Nested two levels deep. Each entry is created as body.new ThawAccountList(), and that body
  * needs a response of its own. Serializing one entry also writes both enclosing objects.
  */
 private static final long serialVersionUID = 2591085295192292406L;

 // 申请账户
 private Long account;
 
 // 申请解冻时间
 private String applyTime;
 
 // 申请状态
 private int status;

/**
 * @return the account
 */
public Long getAccount() {
    return account;
}

/**
 * @return the applyTime
 */
public String getApplyTime() {
    // A plain String, so no time format is enforced here.
    return applyTime;
}

/**
 * @return the status
 */
public int getStatus() {
    // An int, so an unset status reads as 0 and cannot be told apart from a status whose value is
    // 0.
    return status;
}

/**
 * @param account
 *            the account to set
 */
public void setAccount(Long account) {
    this.account = account;
}

/**
 * @param applyTime
 *            the applyTime to set
 */
public void setApplyTime(String applyTime) {
    this.applyTime = applyTime;
}

/**
 * @param status
 *            the status to set
 */
public void setStatus(int status) {
    this.status = status;
}
}

       

    }

  


}

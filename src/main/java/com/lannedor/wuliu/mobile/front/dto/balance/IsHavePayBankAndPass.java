/*
 * Plain holder for two String flags with no validation, so any value or null passes through as
 * set; unlike the other balance DTOs it is not Serializable.
 */
package com.lannedor.wuliu.mobile.front.dto.balance;

public class IsHavePayBankAndPass {

    private String isHavePayBank;
    private String isHavePayPass;

    public String getIsHavePayBank() {
        return isHavePayBank;
    }

    public String getIsHavePayPass() {
        return isHavePayPass;
    }

    public void setIsHavePayBank(String isHavePayBank) {
        this.isHavePayBank = isHavePayBank;
    }

    public void setIsHavePayPass(String isHavePayPass) {
        this.isHavePayPass = isHavePayPass;
    }

}

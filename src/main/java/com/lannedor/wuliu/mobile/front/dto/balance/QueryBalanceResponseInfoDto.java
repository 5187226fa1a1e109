/*
 * Balance summary for the client: three amount fields and two flags, all held as Strings, so
 * amounts reach the caller as text and any numeric formatting or rounding happens wherever the
 * values are set.
 */
package com.lannedor.wuliu.mobile.front.dto.balance;

import java.io.Serializable;

public class QueryBalanceResponseInfoDto implements Serializable {

    private static final long serialVersionUID = 844292881132570208L;
    /**
     * Amounts are held as Strings: a value set as "100.50" is returned exactly so, with no numeric
     * normalisation.
     */
    private String            balanceAll;
    private String            balanceHistory;
    private String            balanceUseable;
    /**
     * Mirrors the pair in IsHavePayBankAndPass, but the bank flag is named isHaveBankCard rather
     * than isHavePayBank, so a mapper that copies by property name will not link the two.
     */
    private String            isHaveBankCard;
    private String            isHavePayPass;

    public String getBalanceAll() {
        return balanceAll;
    }

    public String getBalanceHistory() {
        return balanceHistory;
    }

    public String getBalanceUseable() {
        return balanceUseable;
    }

    public String getIsHaveBankCard() {
        return isHaveBankCard;
    }

    public String getIsHavePayPass() {
        return isHavePayPass;
    }

    public void setBalanceAll(String balanceAll) {
        this.balanceAll = balanceAll;
    }

    public void setBalanceHistory(String balanceHistory) {
        this.balanceHistory = balanceHistory;
    }

    public void setBalanceUseable(String balanceUseable) {
        this.balanceUseable = balanceUseable;
    }

    public void setIsHaveBankCard(String isHaveBankCard) {
        this.isHaveBankCard = isHaveBankCard;
    }

    public void setIsHavePayPass(String isHavePayPass) {
        this.isHavePayPass = isHavePayPass;
    }

}

/*
 * Holds one member's role view as a serializable bean: personal and enterprise identity fields,
 * balance amounts and bank-card and pay-password flags kept as text, role status, type and
 * identity codes, a deposit flag, and a join status with its id. Each getter returns its field
 * exactly as last set and each setter only assigns, so no value is derived, checked or converted
 * here. Whoever fills the bean decides which of the personal or enterprise fields apply. Every
 * field except deposit is a reference type and starts as null.
 */
package com.lannedor.wuliu.mobile.front.dto.member;

import java.io.Serializable;

/**
 * Uses default Java serialization with no custom hooks, so every non-static field below is written
 * as is, and streams are checked against the fixed serialVersionUID.
 */
public class ShipperMemberRoleInfoDto implements Serializable {

    /**
     * The id is fixed rather than computed from the class shape, so adding a field keeps older
     * serialized forms readable; the new field simply reads back as its default.
     */
    private static final long serialVersionUID = 4190053057851799501L;
    private Long      mpiId;           // 会员矿工个人信息id                     
    private Long      meiId;           // 会员矿工企业信息id                     
    private String    personalHeader;  // 个人信息头像                             
    private String    personalRealName;// 个人用户的真实姓名                       
    private String    personalIdCard;  // 个人用户的身份证号                      
    private String    stationIdCard;   // 个人站主的身份证号                      
    private String    enterpriseHeader;// 企业用户的头像                          
    private String    enterpriseRealName;// 企业用户的真实姓名                     
    private String    companyName;     // 公司名称                             
    private String    companyAddress;  // 公司地址                             
    private String    companyLicense;  // 公司证件号码                           
    /**
     * Amounts are stored as text, so no arithmetic or rounding happens in this class, and the
     * formatting is whatever the setter received.
     */
    private String    balanceHistory;  // 历史余额（货款）                        
    private String    balanceUseable;  // 可用余额                              
    private String    balanceAll;      // 总余额                               
    /**
     * These two flags are Strings rather than booleans, so their values are whatever text the
     * caller sets, and null means the flag was never filled in.
     */
    private String    isHaveBankCard;  // 是否绑定银行卡                          
    private String    isHavePayPass;   // 是否设置支付密码                        
    private String    msAccount;       // 矿工账户                              
    /**
     * 客户端
     */
    private String client;

    private Integer mrIdentityType;

    /**
     * 会员角色状态，0：禁用，1：在用
     */
    private Integer mrStatus;

    /**
     * 会员类型，0：司机发货人（货主），1：站主
     */
    private Integer mrType;
    /**
     * 会员Id
     */
    private Long    msId;
    /**
     * true:已缴纳押金 false:未缴纳押金
     */
    private boolean deposit;

    /**
     * 加盟状态
     */
    private Integer  mrqJoinStatus;
    /**
     * 公司邀请Id
     */
    private Long mrqId;//加盟Id

    /**
     * Returns the total as it was set; nothing here adds balanceHistory and balanceUseable, so the
     * three balance fields agree only if the code that fills them makes them agree.
     */
    public String    getBalanceAll() {
        return balanceAll;
    }

    public void setBalanceAll(String balanceAll) {
        this.balanceAll = balanceAll;
    }

    public String    getBalanceHistory() {
        return balanceHistory;
    }

    public void setBalanceHistory(String balanceHistory) {
        this.balanceHistory = balanceHistory;
    }

    public String    getBalanceUseable() {
        return balanceUseable;
    }

    public void setBalanceUseable(String balanceUseable) {
        this.balanceUseable = balanceUseable;
    }

    public String    getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String    getCompanyLicense() {
        return companyLicense;
    }

    public void setCompanyLicense(String companyLicense) {
        this.companyLicense = companyLicense;
    }

    public String    getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String    getEnterpriseHeader() {
        return enterpriseHeader;
    }

    public void setEnterpriseHeader(String enterpriseHeader) {
        this.enterpriseHeader = enterpriseHeader;
    }

    public String    getEnterpriseRealName() {
        return enterpriseRealName;
    }

    public void setEnterpriseRealName(String enterpriseRealName) {
        this.enterpriseRealName = enterpriseRealName;
    }

    /**
     * Under JavaBeans naming this getter exposes a property called isHaveBankCard, because the
     * field is a String and the get prefix is used; the same holds for getIsHavePayPass.
     */
    public String    getIsHaveBankCard() {
        return isHaveBankCard;
    }

    public void setIsHaveBankCard(String isHaveBankCard) {
        this.isHaveBankCard = isHaveBankCard;
    }

    public String    getIsHavePayPass() {
        return isHavePayPass;
    }

    public void setIsHavePayPass(String isHavePayPass) {
        this.isHavePayPass = isHavePayPass;
    }

    public Long      getMeiId() {
        return meiId;
    }

    public void setMeiId(Long meiId) {
        this.meiId = meiId;
    }

    public Long      getMpiId() {
        return mpiId;
    }

    public void setMpiId(Long mpiId) {
        this.mpiId = mpiId;
    }

    public String    getMsAccount() {
        return msAccount;
    }

    public void setMsAccount(String msAccount) {
        this.msAccount = msAccount;
    }

    public String    getPersonalHeader() {
        return personalHeader;
    }

    public void setPersonalHeader(String personalHeader) {
        this.personalHeader = personalHeader;
    }

    public String    getPersonalIdCard() {
        return personalIdCard;
    }

    public void setPersonalIdCard(String personalIdCard) {
        this.personalIdCard = personalIdCard;
    }

    public String    getPersonalRealName() {
        return personalRealName;
    }

    public void setPersonalRealName(String personalRealName) {
        this.personalRealName = personalRealName;
    }

    public String    getStationIdCard() {
        return stationIdCard;
    }

    public void setStationIdCard(String stationIdCard) {
        this.stationIdCard = stationIdCard;
    }


    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public Integer getMrIdentityType() {
        return mrIdentityType;
    }

    public void setMrIdentityType(Integer mrIdentityType) {
        this.mrIdentityType = mrIdentityType;
    }

    /**
     * Returns a boxed Integer that is null until set; comparing it with == to an int such as 0 or
     * 1 unboxes it and throws NullPointerException in that case.
     */
    public Integer getMrStatus() {
        return mrStatus;
    }

    public void setMrStatus(Integer mrStatus) {
        this.mrStatus = mrStatus;
    }

    public Integer getMrType() {
        return mrType;
    }

    public void setMrType(Integer mrType) {
        this.mrType = mrType;
    }

    public Long getMsId() {
        return msId;
    }

    public void setMsId(Long msId) {
        this.msId = msId;
    }

    /**
     * This is the only primitive field, so it reads false when never set and cannot express
     * unknown; JavaBeans naming turns isDeposit and setDeposit into a property called deposit.
     */
    public boolean isDeposit() {
        return deposit;
    }

    public void setDeposit(boolean deposit) {
        this.deposit = deposit;
    }

    public Integer getMrqJoinStatus() {
        return mrqJoinStatus;
    }

    public void setMrqJoinStatus(Integer mrqJoinStatus) {
        this.mrqJoinStatus = mrqJoinStatus;
    }

    /**
     * Null until set; nothing here ties it to mrqJoinStatus, so a join status can be present with
     * no id, and an id can be present with no join status.
     */
    public Long getMrqId() {
        return mrqId;
    }

    public void setMrqId(Long mrqId) {
        this.mrqId = mrqId;
    }
}

/*
 * Holds the header fields returned to the client. It has the same eleven field names and types as
 * the request header, so values can be copied across field by field. Like the request header, it
 * is a mutable bean with no checks: every field starts null, and each accessor only stores or
 * returns a value.
 */
package com.lannedor.wuliu.mobile.front.dto.header;

import java.io.Serializable;

/**
 * 客户端 响应报文DTO
 */
public class ResponseHeaderDto implements Serializable
{
    /**
     * The fixed serialVersionUID keeps serialized instances readable across recompiles while the
     * fields stay compatible; changing the number makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8571173081875421330L;

    //终端版本号
    private String appEdition;
    //终端型号
    private String deviceId;
    //应用标识
    private String appKey;
    //渠道Code
    private String channelId;
    //渠道Name
    private String channelName;
    //设备类型客户端判断
    private Integer clientType;
    //登录帐号
    private String account;
    //认证标识，默认为accessToken
    private String accesstoken;

    //动态秘钥
    @Deprecated
    private String tokenSign;
    //动态秘钥超时时间
    private Long tokenTimeout;
    //时间戳
    private Long timestamp;

    public String getAppEdition()
    {
        return appEdition;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public String getAppKey()
    {
        return appKey;
    }

    public String getChannelId()
    {
        return channelId;
    }

    public String getChannelName()
    {
        return channelName;
    }

    /**
     * Null unless setClientType was called, so unbox only after a null check.
     */
    public Integer getClientType()
    {
        return clientType;
    }

    public String getAccount()
    {
        return account;
    }

    public String getAccesstoken()
    {
        return accesstoken;
    }

    public String getTokenSign()
    {
        return tokenSign;
    }

    public Long getTokenTimeout()
    {
        return tokenTimeout;
    }

    public Long getTimestamp()
    {
        return timestamp;
    }

    public void setAppEdition(String appEdition)
    {
        this.appEdition = appEdition;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    public void setChannelId(String channelId)
    {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName)
    {
        this.channelName = channelName;
    }

    public void setClientType(Integer clientType)
    {
        this.clientType = clientType;
    }

    public void setAccount(String account)
    {
        this.account = account;
    }

    public void setAccesstoken(String accesstoken)
    {
        this.accesstoken = accesstoken;
    }

    public void setTokenSign(String tokenSign)
    {
        this.tokenSign = tokenSign;
    }

    public void setTokenTimeout(Long tokenTimeout)
    {
        this.tokenTimeout = tokenTimeout;
    }

    public void setTimestamp(Long timestamp)
    {
        this.timestamp = timestamp;
    }
}

package com.pelvetro.driver.common;

import android.app.Activity;

import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.pelvetro.driver.presenter.BasePresenter;

/**
 * Builds the request header of the older screens: the same header the presenters send (the saved
 * login's app key, token and account, this device's id). The values the screens pass in (account,
 * app key, channel id and channel name) fill only the fields that the saved login leaves empty.
 */
public class RequestHeaderFactory {

    public static RequestHeaderDto createHeader(Activity activity, String account, String appKey,
                                                String channelId, String channelName) {
        RequestHeaderDto header = new BasePresenter(activity).buildReqHeader();
        if (header.getAccount() == null) {
            header.setAccount(account);
        }
        if (header.getAppKey() == null) {
            header.setAppKey(appKey);
        }
        if (header.getChannelId() == null) {
            header.setChannelId(channelId);
        }
        if (header.getChannelName() == null) {
            header.setChannelName(channelName);
        }
        return header;
    }

    public static RequestHeaderDto create(Activity activity, String account, String appKey,
                                          String channelId, String channelName) {
        return createHeader(activity, account, appKey, channelId, channelName);
    }
}

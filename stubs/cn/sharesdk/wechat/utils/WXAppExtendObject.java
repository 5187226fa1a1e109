// Stand-in for ShareSDK's WXAppExtendObject: an app-defined WeChat message payload.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}

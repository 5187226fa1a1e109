// Stand-in for ShareSDK's WXMediaMessage: a message WeChat hands to the app (never, here: WeChat isn't installed).
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    /** The message's payload. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}

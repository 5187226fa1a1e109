// Stand-in for ShareSDK's WechatClientNotExistException: what the WeChat platforms report, WeChat not being
// installed here.
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Throwable {
    public WechatClientNotExistException() {
        super("WeChat client is not installed");
    }
}

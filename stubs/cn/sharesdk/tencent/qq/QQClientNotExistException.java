// Stand-in for ShareSDK's QQClientNotExistException: what the QQ platform reports, QQ not being installed here.
package cn.sharesdk.tencent.qq;

public class QQClientNotExistException extends Throwable {
    public QQClientNotExistException() {
        super("QQ client is not installed");
    }
}

/*
 * Handles sharing a recommendation link. It pages through the user's SMS-code records from the
 * server and shares the link by SMS, through a one-key share panel, or on the Wechat platform via
 * ShareSDK. SMS and Wechat shares report to platformListener. The listener packs each outcome into
 * a Message and posts it through UIHandler with this presenter as the Handler.Callback.
 * handleMessage then reads arg1 (1 complete, 2 error, 3 cancel) and shows a toast.
 */
package com.pelvetro.driver.presenter2;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.wechat.friends.Wechat;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.callback.JsonCallback;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.CodeRecordCallback;
import com.lzy.okhttputils.OkHttpUtils;
import com.mob.tools.utils.UIHandler;
import okhttp3.Request;
import okhttp3.Response;
import onekeyshare.OneKeyShareParams;

import java.util.HashMap;

public class SharePresenter extends BasePresenter<CodeRecordCallback> implements Handler.Callback {

    SearchMSCRecordRequestDto  searchRequest;
    SearchMSCRecordRequestDto.SearchMSCRecordRequestBodyDto  bodyDto;

    /**
     * Builds a header-only request and gives it to the view without sending it, so no network call
     * happens here.
     */
    public void refresh(){
        RequestBaseDto  requestBaseDto = new RequestBaseDto ();
        requestBaseDto.setReqHeader(buildReqHeader());
        view.updateUI(requestBaseDto);
    }

    /**
     * Builds new request objects on each call. pageNum goes straight to the server as the
     * current page, with pageSize records a page.
     */
    public void searchSmsRecords(int pageNum, int pageSize){

        searchRequest = new SearchMSCRecordRequestDto ();
        bodyDto = searchRequest.new SearchMSCRecordRequestBodyDto ();
        bodyDto.setCurrentPage(pageNum);
        bodyDto.setPageSize(pageSize);
        searchRequest.setBodyDto(bodyDto);
        searchRequest.setReqHeader(buildReqHeader());

        OkHttpUtils.post(getUrl(R.string.searchsmscr))
                .tag(activity)
                .upJson(searchRequest)
                .execute(new JsonCallback<SearchMSCRecordResponseDto>(SearchMSCRecordResponseDto .class){
                    @Override
                    public void onResponse(boolean isFromCache, SearchMSCRecordResponseDto  model,
                                 Request request, @Nullable Response response) {
                        // A null model leaves the view untouched. The body, which may itself be
                        // null, is passed to updataUI.
                        if (model != null) {
                            view.updataUI(model.getRetBodyDto());
                        }
                    }
                });
    }

    public void shareBySms(String smsUrl) {
        ShortMessage.ShareParams sp = new ShortMessage.ShareParams();
        sp.setAddress("");
        // The message text is the recommendation string resource, then a newline, then the link.
        sp.setText(activity.getString(R.string.txt_recommended)+"\n"+smsUrl);

        Platform sms = ShareSDK.getPlatform(activity, ShortMessage.NAME);
        sms.setPlatformActionListener(platformListener);
        sms.share(sp);
    }
    public void shareByOneKey(String desc, String url) {

        OneKeyShareParams oks = new OneKeyShareParams();
        // The title and text come from resources. url serves as both the title link and the shared
        // link, and desc is placed in the site field.
        oks.disableSSOWhenAuthorize();
        oks.setTitle(activity.getString(R.string.txt_shared_title));
        oks.setTitleUrl(url);
        oks.setText(activity.getString(R.string.txt_shared_content));
        // The image URL is BaseApp.getUrl("http") plus a fixed path, the same image the Wechat
        // share uses.
        oks.setImageUrl(BaseApp.getUrl("http")+"/app/images/owner_icon.png");
        oks.setUrl(url);
        oks.setSite(desc);
        oks.show(activity);
    }

    /**
     * A single map is reused across calls. Each shareByWechat call overwrites the same three keys
     * and registers them for Wechat before sharing.
     */
    HashMap<String,Object> devInfo = new HashMap<String,Object>();
    public void shareByWechat(String url) {
        Platform wechat = ShareSDK.getPlatform(activity, Wechat.NAME);

        devInfo.put("AppId", activity.getString(R.string.wx_appid));
        devInfo.put("Enable", true);
        devInfo.put("BypassApproval", false);
        // The dev info is registered before share is called, so the share uses the app id read
        // from resources on this call.
        ShareSDK.setPlatformDevInfo(Wechat.NAME, devInfo);

        Wechat.ShareParams sp = new Wechat.ShareParams();
        sp.setShareType(4);
        sp.setTitle(activity.getString(R.string.txt_shared_title));
        sp.setText(activity.getString(R.string.txt_shared_content));
        sp.setImageData(null);
        sp.setImageUrl(BaseApp.getUrl("http")+"/app/images/owner_icon.png");
        sp.setImagePath("");
        sp.setUrl(url);
        wechat.setPlatformActionListener(platformListener);
        wechat.share(sp);
    }

    PlatformActionListener platformListener = new PlatformActionListener() {

        // 成功回调
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Message msg = new Message();
            msg.arg1 = 1;
            // arg2 carries the action code ShareSDK passed in, and obj the platform; onError puts
            // the throwable in obj instead.
            msg.arg2 = i;
            msg.obj = platform;
            UIHandler.sendMessage(msg, SharePresenter.this);

        }

        // 失败回调
        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Message msg = new Message();
            msg.arg1 = 2;
            msg.arg2 = i;
            msg.obj = throwable;
            UIHandler.sendMessage(msg, SharePresenter.this);

        }

        // 取消
        @Override
        public void onCancel(Platform platform, int i) {
            Message msg = new Message();
            msg.arg1 = 3;
            msg.arg2 = i;
            msg.obj = platform;
            UIHandler.sendMessage(msg, SharePresenter.this);

        }

    };

    // 结果提示
    @Override
    public boolean handleMessage(Message msg) {
        // Cancel (arg1 3) falls through to default and shows no toast.
        switch (msg.arg1) {
            case 1:
                // Looks up a string resource by that name through ShareSDK's own R helper rather
                // than the app's generated ids.
                int strResIdSuc = com.mob.tools.utils.R.getStringRes(activity, "分享成功");
                // A string resource with that name is used when it resolves to an id above 0;
                // otherwise the text itself is shown.
                if (strResIdSuc > 0)
                    ToastUtils.showToast(activity, activity.getString(strResIdSuc));
                else
                    ToastUtils.showToast(activity, "分享成功");
                break;
            case 2:
                // For arg1 2, obj is the throwable, so its simple class name decides between a
                // Wechat-not-installed toast and a generic failure toast.
                String class_name = msg.obj.getClass().getSimpleName();
                if("WechatClientNotExistException".equals(class_name)
                        ||"WechatTimelineNotSupportedException".equals(class_name)
                        ||"WechatFavoriteNotSupportedException".equals(class_name))
                    ToastUtils.showToast(activity, "您还没有安装微信");
                else
                    ToastUtils.showToast(activity, "分享失败");
                break;
            default:
                break;
        }
        // Returning false tells Android's Handler that the message was not fully consumed, so the
        // Handler's own handleMessage may also run.
        return false;
    }

}

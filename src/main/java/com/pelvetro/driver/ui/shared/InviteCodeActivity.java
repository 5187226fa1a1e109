/*
 * An invite screen that shows the user's stored invite code and lets them share it by SMS, WeChat
 * or QQ, each share carrying inviteUrl + inviteCode. QQ goes through the one-key share GUI, while
 * SMS and WeChat are shared directly through ShareSDK with this activity as the listener. The
 * three listener callbacks pack the outcome into a Message, with arg1 set to 1 for success, 2 for
 * error and 3 for cancel, and hand it through UIHandler to handleMessage, which shows the toast.
 * initData requests one page of 10 invite records, and showRecords appends the result, updates the
 * record title and adds a footer that opens InviteListActivity when more records exist. Tapping
 * the record title switches the adapter between its collapsed and expanded modes.
 */
package com.pelvetro.driver.ui.shared;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordRequestDto.SearchMSCRecordRequestBodyDto;
import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordResponseDto.SearchMSCRecordResponseBodyDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.presentation.adapter.InviteRecordAdapter;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.AppConstants;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.util.ToastUtils;
import onekeyshare.OneKeyShareParams;
import com.mob.tools.utils.UIHandler;
import com.pelvetro.driver.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 邀请码界面  功能：分享朋友、显示朋友邀请记录
 */
public class InviteCodeActivity extends BaseActivity implements Handler.Callback, View.OnClickListener, PlatformActionListener {

    /**
     * ListView界面
     */
    private TextView inviteCodeText, smsText, wechatText, qqText, inviteRecordText;
    /**
     * textTitle is the layout's txt_title, which BaseActivity finds when the layout is set.
     */
    private ListView recordListView;
    /**
     * Inflated in initView but attached to the list only when a response reports more than 10
     * records.
     */
    private View footerView;
    private ImageView expandIcon;
    /**
     * The adapter is given the records list at construction; the list is then only appended to,
     * and each change is followed by notifyDataSetChanged.
     */
    private InviteRecordAdapter recordAdapter;
    private RelativeLayout footerLayout;

    /**
     * 数据层面
     */
    private ArrayList<SearchMSCRecordResponseBodyDto.MSCodeRecord> records;
    /**
     * Created in initView and refilled with the same three keys on every WeChat share, so earlier
     * values are overwritten.
     */
    private HashMap<String, Object> platformInfo;
    private String inviteCode;
    /**
     * Never changed in this class, so the record request always asks for page 1.
     */
    private int currentPage = 1;

    /**
     * 个性化分享参数
     */
    private String inviteUrl = "http://invite.example/mobile/reg/select?invit=";
    /**
     * Used as the share title for both the one-key share and the WeChat share.
     */
    private String shareTitle = "示例货运,找货再也不用发愁啦!";

    /**
     * 邀请界面=true
     * 邀请记录界面=false
     */
    private boolean recordsExpanded = true;

    /**
     * 通过一键分享发送到指定平台
     */
    private void shareViaPlatform(String platformName) {
        // SSO is disabled before the parameters are filled in, and both the title link and the
        // page link are inviteUrl + inviteCode.
        OneKeyShareParams onekeshare = new OneKeyShareParams();
        //关闭sso授权
        onekeshare.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        onekeshare.setTitle(shareTitle);
        // titleUrl QQ和QQ空间跳转链接
        onekeshare.setTitleUrl(inviteUrl + inviteCode);
        // text是分享文本，所有平台都需要这个字段
        onekeshare.setText("推荐使用【示例货运】免费APP，找货再也不用发愁，赶快下载吧！");
        //imageUrl网络图片URL
        onekeshare.setImageUrl(BaseApp.getUrl("http") + "/app/images/owner_icon.png");
        //url在微信、微博，Facebook等平台中使用
        onekeshare.setUrl(inviteUrl + inviteCode);
        //Name QQ分享时需要
        onekeshare.setPlatform(platformName);
        // 启动分享GUI
        onekeshare.show(this);
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        textTitle.setText(R.string.txt_invite_friends);
        inviteCodeText = (TextView) findViewById(R.id.tv_invite_code);
        smsText = (TextView) findViewById(R.id.tv_sms_Invite);
        wechatText = (TextView) findViewById(R.id.tv_wechat_friends);
        qqText = (TextView) findViewById(R.id.tv_qq_friends);
        inviteRecordText = (TextView) findViewById(R.id.tv_invite_record);
        recordListView = (ListView) findViewById(R.id.list_invite_record);
        expandIcon = (ImageView) findViewById(R.id.img_invite_icon);

        smsText.setOnClickListener(this);
        wechatText.setOnClickListener(this);
        inviteRecordText.setOnClickListener(this);
        qqText.setOnClickListener(this);

        records = new ArrayList<>();
        recordAdapter = new InviteRecordAdapter(this, records);
        recordListView.setAdapter(recordAdapter);
        // Inflated without a parent so it can be added to the list later as a footer.
        footerView = getLayoutInflater().inflate(R.layout.footer_ada_list, null);
        footerLayout = (RelativeLayout) footerView.findViewById(R.id.relative_footer_view);
        footerLayout.setOnClickListener(this);
        //获取邀请码
        inviteCode =  BaseApp.preferences.getString("invaCode", "000000");
        inviteCodeText.setText(inviteCode);
        // shareViaWechat writes into this map, so initView must run before any WeChat share.
        platformInfo = new HashMap<>();
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invite_code);
    }

    /**
     * 记录查询的请求
     */
    private SearchMSCRecordRequestDto buildRecordRequest() {
        // Pages of 10 records match the count > 10 test in showRecords and the size >= 10 test on
        // the footer tap.
        SearchMSCRecordRequestDto requestDto = new SearchMSCRecordRequestDto();
        RequestHeaderDto headerDto = RequestHeaderFactory.create(this,
                "111", "", "1231", "xiaomi");
        SearchMSCRecordRequestBodyDto bodyDto = requestDto.new SearchMSCRecordRequestBodyDto();
        bodyDto.setCurrentPage(currentPage);
        bodyDto.setPageSize(10);
        requestDto.setBodyDto(bodyDto);
        requestDto.setReqHeader(headerDto);
        return requestDto;
    }

    /**
     * 分享到 短信
     */
    private void shareViaSms() {
        ShortMessage.ShareParams sp = new ShortMessage.ShareParams();
        sp.setAddress("");   // 接收短信的手机号码
        sp.setText("嗨~伙计~这里货很多，以后再也不用为发货发愁啦！赶快下载吧！\n" + inviteUrl + inviteCode);
        // Results come back through onComplete, onError or onCancel on this activity.
        Platform platform = ShareSDK.getPlatform(this, ShortMessage.NAME);
        platform.setPlatformActionListener(this);
        platform.share(sp); //分享
    }

    /**
     * 分享到 微信好友
     */
    private void shareViaWechat() {
        // Each WeChat tap writes the app id and flags into platformInfo, registers them with
        // ShareSDK and calls initSDK before building the share parameters.
        Platform wechat = ShareSDK.getPlatform(this, Wechat.NAME);
        platformInfo.put("AppId", AppConstants.WECHAT_APP_ID);
        platformInfo.put("Enable", true);
        platformInfo.put("BypassApproval", false);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, platformInfo);
        ShareSDK.initSDK(this, "YOUR_SHARESDK_APP_KEY");
        Wechat.ShareParams sp = new Wechat.ShareParams();
        // The share is sent as a web page whose link is inviteUrl + inviteCode, with the icon
        // taken from the server path on BaseApp's "http" base.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareTitle);
        sp.setText("推荐使用【示例货运】免费APP，找货再也不用发愁，赶快下载吧！");
        sp.setImageData(null);
        sp.setImageUrl(BaseApp.getUrl("http") + "/app/images/owner_icon.png");
        sp.setImagePath("");
        sp.setUrl(inviteUrl + inviteCode);
        // 执行分享
        wechat.setPlatformActionListener(this);
        wechat.share(sp);
    }

    /**
     * 显示邀请记录查询结果
     */
    public void showRecords(SearchMSCRecordResponseBodyDto res) {
        // A null response leaves the list unchanged. An empty record list only switches the icon.
        // Otherwise the records are appended and the title shows the server's total count; for
        // example, a count of 25 shows "邀请记录（ 25 ）" and adds the footer because 25 > 10.
        if (res != null) {
            if (res.getMsCodeRecordList() == null ||
                    res.getMsCodeRecordList().isEmpty()) {
                expandIcon.setImageResource(R.drawable.btn_selsect_one);
            } else {
                records.addAll(res.getMsCodeRecordList());
                inviteRecordText.setText("邀请记录（ " + res.getCount() + " ）");
                expandIcon.setImageResource(R.drawable.btn_selsect_two);
                if (res.getCount() > 10) {
                    recordListView.addFooterView(footerView);
                }
            }
        }
        // The adapter is notified in every case, including a null response.
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * 加载邀请记录
     */
    @Override
    protected void initData() {
        // The activity goes in the second argument and null in the third, the reverse of
        // InviteListActivity's call.
        RequestManager.getInstance().searchInviteRecords(
                BaseApp.getUrl(getString(R.string.searchsmscr)),
                this, null, buildRecordRequest());
    }

    /**
     * 第三方SDK下的 交互处理方法
     */
    @Override
    public boolean handleMessage(Message msg) {
        // arg1 comes from the listener callbacks: 1 from onComplete, 2 from onError, 3 from
        // onCancel. Returning false marks the message as not consumed.
        switch (msg.arg1) {
            case 1: { //成功
                String R_success = "分享成功";
                // The looked-up string is shown when the lookup returns a positive resource id.
                // Otherwise the literal text is shown.
                int resId = com.mob.tools.utils.R.getStringRes(this, R_success);
                if (resId > 0) {
                    ToastUtils.showToast(this, getString(resId));
                } else {
                    ToastUtils.showToast(this, R_success);
                }
            }
            break;
            case 2: { //失败
                // For errors, msg.obj holds the Throwable from onError, and its simple class name
                // picks the toast: the three WeChat exception names give the "not installed" text,
                // and any other error gives the generic failure text.
                String expName = msg.obj.getClass().getSimpleName();
                //微信客户端未安装异常、微信朋友圈不支持异常、微信收藏不支持异常
                if ("WechatClientNotExistException".equals(expName) || "WechatTimelineNotSupportedException".equals(expName) || "WechatFavoriteNotSupportedException".equals(expName)) {
                    ToastUtils.showToast(this, "您还没有安装微信");
                } else {
                    ToastUtils.showToast(this, "分享失败");
                }
            }
            break;
            // A cancelled share shows no toast.
            case 3: { // 取消
            }
            break;
        }
        return false;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // The result is not shown here; it is packed into a Message and passed through UIHandler
        // so that handleMessage shows it.
        Message msg = new Message();
        msg.arg1 = 3;
        msg.arg2 = action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sms_Invite://点击 短信邀请
                shareViaSms();
                break;
            case R.id.tv_wechat_friends://点击 微信朋友
                shareViaWechat();
                break;
            case R.id.tv_qq_friends://点击 QQ好友
                shareViaPlatform(QQ.NAME);
                break;
            case R.id.tv_invite_record://点击  邀请记录（更新列表）
                // The adapter receives the flag's value from before the flip: the first tap passes
                // true and sets the collapsed icon, and the next tap passes false.
                if (recordsExpanded) {
                    recordAdapter.setCollapsed(recordsExpanded);
                    recordsExpanded = false;
                    expandIcon.setImageResource(R.drawable.btn_selsect_one);
                } else {
                    recordAdapter.setCollapsed(recordsExpanded);
                    recordsExpanded = true;
                    expandIcon.setImageResource(R.drawable.btn_selsect_two);
                }
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.relative_footer_view://点击 前往 邀请记录界面 请记录（跳转界面）
                // Opens the full list only once at least one full page of 10 records is held.
                if (records.size() >= 10) {
                    startActivity(InviteListActivity.class);
                }
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> arg2) {
        // On success, obj holds the platform; handleMessage only reads arg1 in this case.
        Message msg = new Message();
        msg.arg1 = 1;
        msg.arg2 = action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        Message msg = new Message();
        msg.arg1 = 2;
        msg.arg2 = action;
        // The Throwable is stored so that handleMessage can pick the toast from its class name.
        msg.obj = t;
        UIHandler.sendMessage(msg, this);
    }
}

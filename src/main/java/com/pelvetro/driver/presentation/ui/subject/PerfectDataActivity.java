/*
 * Lets the member change their avatar and email and then save the profile. initData asks the
 * presenter's searchProfile for current values, and showMemberProfileSearch fills in the email,
 * member id, avatar and review status. The title bar's save action sends memberId, headerUrl and
 * the displayed email through saveProfile; when the reply arrives, showMemberProfile closes the
 * screen one second later. A new avatar goes popup, then camera or gallery, then crop, then
 * saveCropped, all through PhotoHelper. Its listener is the SettingsPresenter, which reports a URL
 * back through showMessageText. Email edits come back from ModifyActivity through
 * onActivityResult.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.MemberProfileResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchMemberProfileResDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.MemberProfilePresenter;
import com.pelvetro.driver.presenter2.SettingsPresenter;
import com.pelvetro.driver.util.PhotoHelper;
import com.pelvetro.driver.view.MemberProfileCallback;
import com.pelvetro.driver.view.MessageTextCallback;
import com.pelvetro.driver.widget.dialog.LoadingDialog2;
import com.pelvetro.driver.widget.popup.PhotoPopup;
import com.pelvetro.driver.widget.view.TitleBar;
import com.squareup.picasso.Picasso;

public class PerfectDataActivity extends PresenterActivity<MemberProfilePresenter> implements MemberProfileCallback, MessageTextCallback {

    /**
     * Second presenter, kept apart from the generic one: it is PhotoHelper's listener and calls
     * back showMessageText, and onDestroy detaches it.
     */
    SettingsPresenter profileModel;
    LoadingDialog2 loadingDialog;
    private ImageView headerImage;
    private LinearLayout headerLayout;
    private TextView emailText;
    private TextView authStatusText;
    private RelativeLayout emailLayout;
    private PhotoPopup avatarPopup;
    private int clickedViewId; // 选的是相机，还是相册
    private PhotoHelper avatarHelper;
    private Long memberId;
    /**
     * Avatar path sent with saveProfile. The server's mpRealHeader sets it on load and
     * showMessageText overwrites it after a new picture; it stays null if neither happens.
     */
    private String headerUrl;
    /**
     * Request codes matched in onActivityResult. Code 1 is also the code used to start
     * ModifyActivity, so the email reply is told apart by its result code 0x5, which is checked
     * first.
     */
    private final int requestCamera = 1;
    private final int requestGallery = 2;
    private final int requestCrop = 3;
    /**
     * Delayed close used by showMemberProfile; the message's what value is not read, so any
     * message sent here finishes the activity.
     */
    Handler finishHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finish();
        }
    };
    /**
     * Remembers which popup button was tapped and starts the camera or gallery flow through
     * PhotoHelper. The popup is dismissed in every case, including a tap on any other id.
     */
    View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            clickedViewId = v.getId();
            if (R.id.txt_takephoto == clickedViewId) {
                avatarHelper.startCamera(mContext);
            } else if (R.id.txt_myphoto == clickedViewId) {
                avatarHelper.pickImage(mContext);
            }
            avatarPopup.dismiss();
        }
    };

    /**
     * Starts the screen with no extras; everything shown is fetched in initData.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PerfectDataActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showMemberProfile(MemberProfileResponseDto getMemberProfileResponseDto) {
        // Reply to saveProfile. The response body is not inspected; the activity finishes 1000 ms
        // later through finishHandler.
        finishHandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void showMemberProfileSearch(SearchMemberProfileResDto getSearchMemberProfileResDto) {

        // The email is overwritten only when the server sends one, so a null keeps the current
        // text.
        if (getSearchMemberProfileResDto.getRetBodyDto().getMpEmail() != null) {
            emailText.setText(getSearchMemberProfileResDto.getRetBodyDto().getMpEmail());
        }

       memberId = getSearchMemberProfileResDto.getRetBodyDto().getMpId();

        if(getSearchMemberProfileResDto.getRetBodyDto().getMpRealHeader()!=null){

            // The image URL is the configured dlImage base followed by the relative header path.
            // Only that relative path is stored in headerUrl, so saving sends it back unchanged.
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + getSearchMemberProfileResDto.getRetBodyDto().getMpRealHeader()).placeholder(R.drawable.img_authok_header_new).into(headerImage);
            headerUrl = getSearchMemberProfileResDto.getRetBodyDto().getMpRealHeader();
        }

        // Status 0 shows the under-review label and 2 shows the review-failed label; any other
        // value, or null, hides it.
        if(getSearchMemberProfileResDto.getRetBodyDto().getMpAuthStatus()!=null) {

            if (getSearchMemberProfileResDto.getRetBodyDto().getMpAuthStatus() == 0) {
                authStatusText.setVisibility(View.VISIBLE);
                authStatusText.setText("新头像审核中");
            } else if (2 == getSearchMemberProfileResDto.getRetBodyDto().getMpAuthStatus()) {
                authStatusText.setVisibility(View.VISIBLE);
                authStatusText.setText("新头像审核失败");
            }else{
                authStatusText.setVisibility(View.GONE);
            }

        }else{
            authStatusText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessageText(String url) {
        // Callback from SettingsPresenter, PhotoHelper's listener. The URL replaces the one loaded
        // from the server, and the picture shown is the helper's bitmap rather than a download.
        headerUrl = url;
        headerImage.setBackgroundResource(R.color.color_custom_title_white);
        headerImage.setImageBitmap(avatarHelper.getImage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_data;
    }

    @Override
    protected Class<MemberProfilePresenter> getPresenterClass() {
        return MemberProfilePresenter.class;
    }

    @Override
    public void initData() {
        profileModel = new SettingsPresenter(mContext,this);

        // The helper reports to profileModel, which calls this activity back, so this wiring must
        // exist before the popup can start a capture.
        avatarHelper = new PhotoHelper();
        avatarHelper.setListener(profileModel);

        avatarPopup = new PhotoPopup(mContext);
        avatarPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity, which onClick dimmed to 0.4 when the popup opened.
                avatarPopup.setWindowAlpha(1.0f);
            }
        });

        headerLayout.setOnClickListener(this);
        emailLayout.setOnClickListener(this);

        // The answer arrives in showMemberProfileSearch.
        presenter.searchProfile();
    }

    @Override
    public void initView() {
        setTitleBar(txtTitle, R.string.str_perfect_information, new TitleBar.ActionItem("保存") {
            @Override
            public void performAction(View view) {
                // Sends whatever memberId and headerUrl hold now; both are still null if the
                // profile search has not answered.
                presenter.saveProfile(memberId, headerUrl, emailText.getText().toString());
            }
        });

        headerImage = (ImageView) findViewById(R.id.iv_header);
        headerLayout = (LinearLayout) findViewById(R.id.ll_header);
        emailText = (TextView) findViewById(R.id.txt_email);
        authStatusText = (TextView) findViewById(R.id.tv_to_examine);
        emailLayout = (RelativeLayout) findViewById(R.id.rl_email);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ModifyActivity reply: result code 0x5 with request 1 carries the new email under
        // "context". It is tested before RESULT_OK because request code 1 also equals
        // requestCamera.
        if (resultCode == 0X5 && requestCode == 1) {    // 输入邮箱返回
            String receiveMessage = data.getStringExtra("context");
            emailText.setText(receiveMessage);
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case requestCamera:
                    // Crops at a 1:1 aspect ratio. The camera case passes no uri, while the
                    // gallery case below passes data.getData().
                    avatarHelper.startCrop(null, mContext, 1, 1);
                    break;
                case requestGallery:
                    avatarHelper.getPathFromIntent(mContext, data);
                    avatarHelper.startCrop(data.getData(), mContext, 1, 1);
                    break;
                case requestCrop:
                    // End of the avatar flow; the helper's listener, profileModel, takes it from
                    // here.
                    avatarHelper.saveCropped(mContext);
                    break;
            }
        } else {
            // A non-OK camera result shows the loading dialog. The dialog is created once and
            // reused on later occasions.
            if (requestCode == requestCamera) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog2();
                    loadingDialog.show(mContext);
                } else {
                    loadingDialog.show();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_header:
                // Dims the window to 0.4 alpha while the photo popup is shown; the dismiss
                // listener set in initData restores it.
                avatarPopup.setWindowAlpha(0.4f);
                avatarPopup.setupLayout(popupClickListener, 1);
                avatarPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
                break;
            case R.id.rl_email:
                Intent intent = new Intent(PerfectDataActivity.this, ModifyActivity.class);
                intent.putExtra("email", emailText.getText().toString());
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks cover destruction before initData ran. The helper is recycled and dropped so
        // its image is released.
        if (null!= profileModel){
            profileModel.detachView();
        }
        if (null != avatarHelper) {
            avatarHelper.recycle();
            avatarHelper = null;
        }
    }
}

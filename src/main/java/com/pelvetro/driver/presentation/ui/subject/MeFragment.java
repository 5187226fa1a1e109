/*
 * Shows the driver's personal center: a PersonalCenterPresenter loads the profile, and the results
 * come back through showDriverCenter, showSignInAdded, showSignInCount and promptSetPayPassword,
 * which fill the header, auth label, sign-in row and message badge. The authStatus field is set
 * from the loaded role status and is the shared state behind tap routing. openAuthPage uses it to
 * pick an auth flow page, and openPageIfAuthed lets a request through only at status 2. The
 * display callbacks write to views looked up in initView, so those lookups must be done before any
 * result arrives. Unhiding the fragment refreshes the unread count and the profile, while resuming
 * refreshes only the count.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.personalcenter.driver.SearchDriverPersonalCenterResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.signin.AddSignInResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterFragment;
import com.pelvetro.driver.presenter2.PersonalCenterPresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.view.SignInCallback;
import com.pelvetro.driver.presentation.ui.message.MessageAct;
import com.pelvetro.driver.presentation.ui.ordinary.ActiveCenterAct;
import com.pelvetro.driver.presentation.ui.ordinary.HelpGuideAct;
import com.pelvetro.driver.presentation.ui.ordinary.InviteCodeWebAct;
import com.pelvetro.driver.presentation.ui.wallet.SetPayPassWordActivity;
import com.pelvetro.driver.widget.dialog.DialogFactory;
import com.pelvetro.driver.widget.popup.SignInPopup;
import com.pelvetro.driver.widget.popup.StatusBarHelper;
import com.pelvetro.driver.widget.view.TitleBar;
import com.squareup.picasso.Picasso;

public class MeFragment extends PresenterFragment<PersonalCenterPresenter> implements SignInCallback {
    private RelativeLayout waitPayLayout, waitLoadingLayout, complaintLayout, callLogLayout, shoppingMallLayout, allWaybillLayout,
            identityAuthLayout, walletLayout, inviteLayout, guideLayout, reimbursedLayout, integralLayout, activeCenterLayout, messageLayout;
    private ImageView headImage, messageIcon, calendarIcon, arrowIcon, driverTypeIcon;
    private TextView authStateText, typeText, nameText, phoneText, signDetailsText, messageCountText;
    private TextView signInButton;
    private StatusBarHelper popupHelper;
    private AlertDialog promptDialog;
    private TitleBar titleBar;
    /**
     * Kept as a field so the delayed runnable in showSignInAdded can dismiss the popup that was
     * shown. A second sign-in replaces it.
     */
    SignInPopup pointsDialog;
    /**
     * Last value passed to onHiddenChanged. It starts false, so onResume queries the unread count
     * until the fragment is first hidden.
     */
    boolean hidden;

    /**
     * Routes by authStatus. Status 0 or 3 opens DriverInfoAct with the status under "status", 1
     * opens AuthingFirstAct and 2 opens AuthOk2Act. The initial -1, or any other value, opens
     * nothing, so a tap before the first load does nothing.
     */
    private void openAuthPage() {
        if (authStatus == 0 || authStatus == 3) {
            Bundle bundle = new Bundle();
            bundle.putInt("status", authStatus);
            openActivityWithExtras(DriverInfoAct.class, bundle);
        } else if (authStatus == 1) {
            openActivity(AuthingFirstAct.class);
        } else if (authStatus == 2) {
            openActivity(AuthOk2Act.class);
        }
    }

    /**
     * Stays -1 until the first profile load. Only setAuthStatus writes it, and only the values 0
     * to 3 lead anywhere in openAuthPage and openPageIfAuthed.
     */
    int authStatus = -1;

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
        // A value outside 0 to 3 leaves the label empty but is still stored in authStatus.
        String authStateString = "";

        if (authStatus == 0) {
            authStateString = getString(R.string.txt_NoAuth);
        } else if (authStatus == 1) {
            authStateString = getString(R.string.txt_Authing);
        } else if (authStatus == 2) {
            authStateString = getString(R.string.txt_OktoAuth);
        } else if (authStatus == 3) {
            authStateString = getString(R.string.txt_FailtoAuth);
        }
        authStateText.setText(authStateString);
    }

    /**
     * Role data from the last showDriverCenter, null before that. It is handed whole to MyInfoAct
     * on a head or arrow tap, and its seriesDay is the base for the locally bumped sign-in count.
     */
    SearchDriverPersonalCenterResponseDto.SearchRoleInfoResponseBodyDto roleInfo;

    @Override
    public void showDriverCenter(SearchDriverPersonalCenterResponseDto dto) {
        // The phone number comes from the stored account rather than the response.
        phoneText.setText(BaseApp.getAccount());
        roleInfo = dto.getBodyDto();
        if (dto != null && roleInfo != null) {
            // A missing type or type 0 hides the type icon and clears the label. Types 7 to 10
            // each set a label. Any other nonzero type shows the icon but leaves the label's
            // previous text in place.
            if (dto.getBodyDto().getDriverType() != null && Integer.valueOf(dto.getBodyDto().getDriverType()) != 0) {
                driverTypeIcon.setVisibility(View.VISIBLE);
                if (Integer.parseInt(dto.getBodyDto().getDriverType()) == 7) {
                    typeText.setText("个体司机");
                } else if (Integer.parseInt(dto.getBodyDto().getDriverType()) == 8) {
                    typeText.setText("个体车队司机");
                } else if (Integer.parseInt(dto.getBodyDto().getDriverType()) == 9) {
                    typeText.setText("企业车队司机");
                } else if (Integer.parseInt(dto.getBodyDto().getDriverType()) == 10) {
                    typeText.setText("远航车队司机");
                }
            } else {
                driverTypeIcon.setVisibility(View.GONE);
                typeText.setText("");
            }
            // The head image URL is the configured download base joined with the header path. The
            // placeholder shows while the image loads.
            Picasso.with(activity).load(BaseApp.getUrl(getString(R.string.dlImage)) + roleInfo.getMrHeader()).placeholder(R.drawable.img_authok_header_new).into(headImage);

            if (roleInfo.getMrName() != null) {
                nameText.setVisibility(View.VISIBLE);
                nameText.setText(roleInfo.getMrName());
            } else {
                nameText.setVisibility(View.GONE);
            }
            // A null or unknown status is treated as 0, so that driver is routed to DriverInfoAct
            // like an unauthenticated one.
            if (roleInfo.getMrStatus() == null) {
                setAuthStatus(0);
            } else {
                switch (roleInfo.getMrStatus()) {
                    case 0:
                        setAuthStatus(0);
                        break;
                    case 1:
                        setAuthStatus(1);
                        break;
                    case 2:
                        setAuthStatus(2);
                        break;
                    case 3:
                        setAuthStatus(3);
                        break;
                    default:
                        setAuthStatus(0);
                }
            }
            // Only a sign-in value of 2 disables the button. If seriesDay is null in that case,
            // the details text keeps whatever it showed before.
            if (roleInfo.getSiginIn() != null && roleInfo.getSiginIn() == 2) {
                if (roleInfo.getSeriesDay() != null) {
                    CommonUtils.highlightText(signDetailsText, "累计签到" + roleInfo.getSeriesDay() + "天啦", roleInfo.getSeriesDay() + "天", getResources().getColor(R.color.color_red));

                }
                signInButton.setText("已签到");
                signInButton.setEnabled(false);
            } else {
                // Any other sign-in value resets the row to the not-signed-in text and re-enables
                // the button.
                signDetailsText.setText("明日之星签到处");
                signInButton.setText("立即签到");
                signInButton.setEnabled(true);
            }
        }
    }

    @Override
    public void showSignInAdded(AddSignInResponseDto dto) {

        // The count is bumped locally instead of refetched, so seriesDay 5 shows "6天". A null
        // count counts as 0 and shows "1天", as does a roleInfo not yet set by showDriverCenter.
        if (roleInfo != null && roleInfo.getSeriesDay() != null) {
            CommonUtils.highlightText(signDetailsText, "累计签到" + (roleInfo.getSeriesDay() + 1) + "天啦", roleInfo.getSeriesDay() + 1 + "天", getResources().getColor(R.color.color_red));

        } else {
            CommonUtils.highlightText(signDetailsText, "累计签到1天啦", "1天", getResources().getColor(R.color.color_red));

        }
        signInButton.setText("已签到");
        signInButton.setEnabled(false);
        // The integral from the response is shown in a popup placed by popupHelper. toString is
        // called on it, so it must be non-null here.
        pointsDialog = new SignInPopup(getActivity(), dto.getRetBodyDto().getIntegral().toString());
        pointsDialog.setBackgroundAlpha(0.6f);
        popupHelper.setPopupWindow(pointsDialog);
        popupHelper.showAtBottom();
        //3秒后关闭
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Alpha is restored before dismissing so the 0.6 dimming set above does not stay
                // after the popup closes.
                pointsDialog.setBackgroundAlpha(1f);//重置透明度
                pointsDialog.dismiss();
            }
        }, 3000);
    }

    @Override
    public void showSignInCount(Integer count) {
        // A count above 10 shows "10+" with the crowded icon. A count from 1 to 10 shows the
        // number, so 7 shows "7". A count of 0 or less hides the badge.
        if (count > 0) {
            messageLayout.setVisibility(View.VISIBLE);
            if (count > 10) {
                messageIcon.setBackgroundResource(R.drawable.ic_message_many);
                messageCountText.setText("10+");
            } else {
                messageIcon.setBackgroundResource(R.drawable.ic_message);
                messageCountText.setText(count + "");
            }

        } else {
            messageLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected Class<PersonalCenterPresenter> getPresenterClass() {
        return PersonalCenterPresenter.class;
    }

    public void updateAuthStatus(int authStatus) {
        this.setAuthStatus(authStatus);
    }

    /**
     * Gate for auth-only entries; only status 2 proceeds. At status 2 a null cls (the wallet
     * entry) queries the balance, and any other cls is opened for result with request code 1.
     * Statuses 0 and 3 show a confirm prompt with their own message, 1 shows a tip, and -1 does
     * nothing.
     */
    public void openPageIfAuthed(Class cls, Bundle bundle) {
        if (authStatus == 0) {
            showConfirm(activity.getString(R.string.txt_NowtoAuth), activity.getString(R.string.text_not_certified));
        } else if (authStatus == 2) {
            if (cls == null) {
                presenter.queryBalance();
            } else {
                openActivityWithExtrasForResult(cls, bundle, 1);

            }
        } else if (authStatus == 1) {//审核中
            showTip(activity.getString(R.string.text_do_nothing));
        } else if (authStatus == 3) {//认证失败
            showConfirm(activity.getString(R.string.txt_ReAuth), activity.getString(R.string.text_authentication_failure));
        }
    }

    View.OnClickListener promptClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog closes on either button. Only the confirm button opens the pay-password
            // screen with "paymanager" set to "setpassword".
            promptDialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_certain:
                    Bundle bundle = new Bundle();
                    bundle.putString("paymanager", "setpassword");
                    openActivityWithExtras(SetPayPassWordActivity.class, bundle);
                    break;
            }
        }
    };

    @Override
    public void promptSetPayPassword() {
        // The dialog is built once and then reused. Later prompts only show it again when it is
        // not already on screen, so repeated calls never create a second one.
        if (promptDialog == null) {
            promptDialog = DialogFactory.getInstance().showConfirmDialog(activity, promptClickListener, R.string.text_prompt, R.string.setting_pass_txt, R.string.Immediately, R.string.txt_dialog_cancle);
        } else {
            if (!promptDialog.isShowing()) {
                promptDialog.show();
            }
        }
    }

    /**
     * Fetches the profile. initData calls it first, and it runs again each time the fragment is
     * unhidden.
     */
    void reload() {
        presenter.loadPersonalCenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initData() {
        reload();
    }

    @Override
    public void initView() {
        headImage = (ImageView) rootView.findViewById(R.id.img_head_portrait);
        authStateText = (TextView) rootView.findViewById(R.id.txt_auth_states);
        typeText = (TextView) rootView.findViewById(R.id.txt_type);
        waitPayLayout = (RelativeLayout) rootView.findViewById(R.id.Relativelayout_waitforpay);
        waitLoadingLayout = (RelativeLayout) rootView.findViewById(R.id.Relativelayout_waitforloading);
        complaintLayout = (RelativeLayout) rootView.findViewById(R.id.Relativelayout_complaint);
        callLogLayout = (RelativeLayout) rootView.findViewById(R.id.relative_call_log);
        nameText = (TextView) rootView.findViewById(R.id.txt_personal_name);
        shoppingMallLayout = (RelativeLayout) rootView.findViewById(R.id.relative_shopping_mall);
        allWaybillLayout = (RelativeLayout) rootView.findViewById(R.id.Relativelayout_Allwaybill);
        identityAuthLayout = (RelativeLayout) rootView.findViewById(R.id.relative_identity_auths);
        walletLayout = (RelativeLayout) rootView.findViewById(R.id.relative_my_wallet);
        inviteLayout = (RelativeLayout) rootView.findViewById(R.id.relative_invite_friendss);
        guideLayout = (RelativeLayout) rootView.findViewById(R.id.relative_guide);
        reimbursedLayout = (RelativeLayout) rootView.findViewById(R.id.Relativelayout_reimbursed);
        integralLayout = (RelativeLayout) rootView.findViewById(R.id.relative_my_integral);
        activeCenterLayout = (RelativeLayout) rootView.findViewById(R.id.relative_active_center);
        phoneText = (TextView) rootView.findViewById(R.id.txt_phone);
        titleBar = (TitleBar) rootView.findViewById(R.id.titlebar);
        messageLayout = (RelativeLayout) rootView.findViewById(R.id.relative_message);
        messageIcon = (ImageView) rootView.findViewById(R.id.img_message);
        driverTypeIcon = (ImageView) rootView.findViewById(R.id.shu_icon2);
        messageCountText = (TextView) rootView.findViewById(R.id.txt_message);
        signDetailsText = (TextView) rootView.findViewById(R.id.text_sign_details);
        signInButton = (TextView) rootView.findViewById(R.id.btn_signIn);
        calendarIcon = (ImageView) rootView.findViewById(R.id.img_calendar);
        arrowIcon = (ImageView) rootView.findViewById(R.id.img_arrow);
        // Every tap below lands in onClick, which dispatches by view id. The auth label and the
        // identity-auth row lead to the same openAuthPage.
        authStateText.setOnClickListener(this);
        waitPayLayout.setOnClickListener(this);
        complaintLayout.setOnClickListener(this);
        callLogLayout.setOnClickListener(this);
        waitLoadingLayout.setOnClickListener(this);
        identityAuthLayout.setOnClickListener(this);
        walletLayout.setOnClickListener(this);
        allWaybillLayout.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);
        guideLayout.setOnClickListener(this);
        reimbursedLayout.setOnClickListener(this);
        headImage.setOnClickListener(this);
        integralLayout.setOnClickListener(this);
        activeCenterLayout.setOnClickListener(this);
        shoppingMallLayout.setOnClickListener(this);
        signInButton.setOnClickListener(this);
        calendarIcon.setOnClickListener(this);
        arrowIcon.setOnClickListener(this);

        titleBar.setImmersive(true);
        titleBar.setLeftText("消息");
        titleBar.setLeftTextColor(Color.WHITE);
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setBackgroundColor(getResources().getColor(R.color.color_blue));
        // The title bar entries open messages and settings directly, outside the onClick switch.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MessageAct.class);
            }
        });
        titleBar.setActionTextColor(Color.WHITE);
        titleBar.addAction(new TitleBar.ActionItem("设置") {
            @Override
            public void performAction(View view) {
                openActivity(MySettingAct.class);
            }
        }, false);

        // Created once here and reused for every sign-in popup.
        popupHelper = new StatusBarHelper(getActivity());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Head and arrow both open MyInfoAct with the current roleInfo, which is still null if
            // tapped before the first load.
            case R.id.img_head_portrait:
            case R.id.img_arrow:
                Bundle bundle = new Bundle();
                bundle.putSerializable("SearchRoleInfoResponseBodyDto", roleInfo);
                openActivityWithExtras(MyInfoAct.class, bundle);
                break;
            case R.id.txt_auth_states://点击认证状态
                openAuthPage();
                break;
            case R.id.img_calendar:
                openActivity(SignInCalendarAct.class);
                break;
            case R.id.btn_signIn:
                // Once showDriverCenter or showSignInAdded marks the day as signed, the button is
                // disabled, which blocks repeat taps.
                presenter.addSignIn();
                break;
            // All four waybill entries open WaybillAct through the auth gate. The omStatus extra
            // picks the filter: none for all, and 1, 2 or 4 for the others.
            case R.id.Relativelayout_Allwaybill:

                openPageIfAuthed(WaybillAct.class, new Bundle());
                break;
            case R.id.Relativelayout_waitforpay:
                Bundle fpBundle = new Bundle();
                fpBundle.putInt("omStatus", 1);
                openPageIfAuthed(WaybillAct.class, fpBundle);
                break;
            case R.id.Relativelayout_waitforloading:
                Bundle instanceBundle = new Bundle();
                instanceBundle.putInt("omStatus", 2);
                openPageIfAuthed(WaybillAct.class, instanceBundle);
                break;
            case R.id.Relativelayout_complaint:
                Bundle ComplaintBundle = new Bundle();
                ComplaintBundle.putInt("omStatus", 4);
                openPageIfAuthed(WaybillAct.class, ComplaintBundle);
                break;
            case R.id.Relativelayout_reimbursed:
                openPageIfAuthed(MyCpmplaintAct.class, null);
                break;
            case R.id.relative_my_wallet:

                // The wallet view is disabled briefly first. The null class then makes the gate
                // query the balance instead of opening a page.
                CommonUtils.disableViewBriefly(v);
                openPageIfAuthed(null, null);

                break;
            case R.id.relative_identity_auths:
                openAuthPage();
                break;
            // Points, shopping mall, invite, guide, call log and activity center open without the
            // auth gate.
            case R.id.relative_my_integral:
                openActivity(MyIntergralAct.class);
                break;
            case R.id.relative_shopping_mall:
                Intent intent = new Intent(getActivity(), ADaShoppingActivity.class);
                startActivity(intent);
                break;
            case R.id.relative_invite_friendss:
                openActivity(InviteCodeWebAct.class);
                break;
            case R.id.relative_guide:
                Bundle guideBundle = new Bundle();
                guideBundle.putString("title", getString(R.string.txt_personal_help_guide));
                // The guide page receives its title and a URL built from the configured base.
                guideBundle.putString("url", BaseApp.getUrl(getString(R.string.helpguide)));
                openActivityWithExtras(HelpGuideAct.class, guideBundle);
                break;
            case R.id.relative_call_log:
                openActivity(CallRecordsAct.class);
                break;
            case R.id.relative_active_center:
                Bundle activeBundle = new Bundle();
                activeBundle.putString("title", getString(R.string.title_active_center));
                openActivityWithExtras(ActiveCenterAct.class, activeBundle);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // hidden is saved so onResume skips the count query while the fragment is hidden. Becoming
        // visible refetches both the count and the profile.
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            presenter.queryUnreadMessageCount();
            reload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume only the unread count is refreshed, not the profile.
        if (!hidden) {
            presenter.queryUnreadMessageCount();
        }
    }
}

/*
 * Runs the driver home tab: it looks up and wires views, configures the advertisement banner and
 * scrolling notice, and routes taps on the entry points. After the first data load, each time the
 * fragment is shown again it asks the presenter for the rolling notice and the unread count. The
 * presenter answers through the showActivityDetail, showUnreadCount, showPublishState and
 * showRollingNotice callbacks. Publishing is a chain: onClick checks login, jumpIfCertified checks
 * the cached role status, the presenter's checkVehiclePublished replies through showPublishState,
 * and that method either opens a confirm dialog or calls goPublishVehicle. plateCode is the state
 * carried from showPublishState into goPublishVehicle.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.activity.ActivityResponseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterFragment;
import com.pelvetro.driver.presenter2.HomePresenter;
import com.pelvetro.driver.presentation.ui.message.MessageAct;
import com.pelvetro.driver.presentation.ui.ordinary.AccessoryAct;
import com.pelvetro.driver.presentation.ui.ordinary.HelpGuideAct;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.view.ActivityActionCallback;
import com.pelvetro.driver.widget.dialog.DialogFactory;
import com.pelvetro.driver.widget.view.AutoScrollTextView;
import com.pelvetro.driver.widget.view.TitleBar;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: advertisement banner, scrolling notice, unread-message badge and entry points to
 * publishing, vehicles, guides and services. The presenter fills these views through
 * showActivityDetail, showUnreadCount, showPublishState and showRollingNotice.
 */
public class HomeFragment extends PresenterFragment<HomePresenter> implements ActivityActionCallback, com.youth.banner.listener.OnBannerListener {

    /**
     * Assigned only in initData, so the click handlers, goLogin and the dialer use it only after
     * initData has run.
     */
    HomeAct homeActivity;
    ImageView messageIcon;
    /**
     * Holds the id of the view most recently passed to onClick; onClick compares it against each
     * entry-point id.
     */
    int lastClickedId;
    /**
     * Set by showPublishState and sent as the "plateCode" extra in goPublishVehicle; it stays null
     * until that callback has run once.
     */
    private String plateCode;
    private TextView locationText;
    private TextView searchGoodsText;
    private TextView releaseVehicleView;
    private TextView myCarSourceView;
    private RelativeLayout userGuideLayout;
    private RelativeLayout peripheralServicesLayout;
    private RelativeLayout releaseAutoLayout;
    private RelativeLayout insuranceLayout;
    private RelativeLayout messageLayout;
    private Banner banner;
    /**
     * Holds relative file paths from the advertisement list; bannerImageLoader adds the server
     * prefix when each image is drawn.
     */
    private List<String> bannerImages = new ArrayList<>();
    private ImageLoader bannerImageLoader = new ImageLoader() {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The full URL is BaseApp.getUrl of the dlImage string resource followed by the path
            // that showActivityDetail stored. The default carousel image is shown until loading
            // finishes, and fit() sizes the image to the ImageView bounds.
            Picasso.with(context).load(BaseApp.getUrl(context.getString(R.string.dlImage)) + path).placeholder(
                    R.drawable.img_carousel_graph_default).fit().into(
                    imageView);
        }
    };
    private TextView messageCountText;
    private AutoScrollTextView noticeView;
    /**
     * Created lazily by the first showPublishState call with activityFlag true, then kept and
     * shown again on later calls.
     */
    private AlertDialog publishDialog;
    OnClickListener dialogClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every button in the dialog closes it first. Only btn_certain continues, reopening
            // publishing with the "ChangePublish" flag; any other button just closes the dialog.
            publishDialog.dismiss();
            switch (v.getId()) {
                case R.id.btn_certain:
                    goPublishVehicle("ChangePublish");
                    break;
            }
        }
    };

    private void initBanner() {
        // Applies the banner style, the shared Picasso loader and a 4500 ms delay between slides
        // with autoplay, and registers this fragment for banner clicks. This runs from initData
        // before loadTopAdvertising, so the banner is configured before showActivityDetail can
        // update it.
        banner.setBannerStyle(1).setImageLoader(bannerImageLoader).setBannerAnimation(com.youth.banner.Transformer.Default).setDelayTime(4500).isAutoPlay(true).setIndicatorGravity(6).setOnBannerListener(this);
    }

    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    public void showActivityDetail(ActivityResponseDto responseDto) {
        // The banner is replaced only when the list has at least one entry; a null or empty list
        // keeps the images already shown. The clear-then-add order keeps the list from
        // accumulating across repeated loads.
        if (responseDto.getRetBodyDto().getList() != null && !responseDto.getRetBodyDto().getList().isEmpty()) {
            bannerImages.clear();
            for (ActivityResponseDto.ResponseActivityBodyDto.AdvertisementControlList advertisementControlList : responseDto.getRetBodyDto().getList()) {
                bannerImages.add(advertisementControlList.getAcFilePath());
            }
            banner.update(bannerImages);
        }
    }

    @Override
    public void showUnreadCount(Integer integer) {
        // A count of 0 or less hides the whole badge. For example, 5 shows "5" with ic_message,
        // exactly 10 shows "10", and 11 shows "10+" with the ic_message_many icon.
        if (integer > 0) {
            messageLayout.setVisibility(View.VISIBLE);
            if (integer > 10) {
                messageIcon.setBackgroundResource(R.drawable.ic_message_many);
                messageCountText.setText("10+");
            } else {
                messageIcon.setBackgroundResource(R.drawable.ic_message);
                messageCountText.setText(integer + "");
            }
        } else {
            messageLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPublishState(String plateCode, boolean activityFlag) {
        // The plate code is stored before branching, so both the dialog path (through
        // dialogClickListener) and the direct path send the latest value.
        this.plateCode = plateCode;
        if (activityFlag) {
            if (null == this.publishDialog) {
                this.publishDialog = DialogFactory.getInstance().showConfirmDialog(this.activity,
                        this.dialogClickListener, R.string.text_prompt,
                        R.string.txt_IsPublishOk, R.string.txt_RePublish,
                        R.string.txt_dialog_cancle);
            } else {
                // The isShowing check keeps a second showPublishState call from showing a dialog
                // that is already open.
                if (!this.publishDialog.isShowing()) {
                    this.publishDialog.show();
                }
            }
        } else {
            // A false activityFlag skips the dialog and opens publishing at once with the
            // "Publish" flag.
            this.goPublishVehicle("Publish");
        }
    }

    @Override
    protected Class<HomePresenter> getPresenterClass() {
        return HomePresenter.class;
    }

    /**
     * The login response cached under the key "Dto" decides the route. Role status 2 proceeds: a
     * null class runs the publish check through the presenter, and any other class is opened for
     * result with request code 1. Statuses 0 and 3 show confirm prompts with different strings,
     * and status 1 shows a tip. Any other status, or a missing DTO or body, does nothing.
     */
    public void jumpIfCertified(Class jumpToCls) {
        UpLoginResponseDto upLoginResponseDto = (UpLoginResponseDto) IoUtils
                .readObject(activity, "Dto");
        if (upLoginResponseDto != null && upLoginResponseDto.getRetBodyDto() != null) {
            if (upLoginResponseDto.getRetBodyDto().getRoleStatus() == 0) {
                showConfirm(activity.getString(R.string.txt_NowtoAuth),
                        activity.getString(R.string.text_not_certified));
            } else if (upLoginResponseDto.getRetBodyDto().getRoleStatus() == 2) {
                if (jumpToCls == null) {
                    this.presenter.checkVehiclePublished();
                } else {
                    openActivityForResult(jumpToCls, 1);
                }
            } else if (upLoginResponseDto.getRetBodyDto().getRoleStatus() == 1) {
                showTip(activity.getString(R.string.text_do_nothing));
            } else if (upLoginResponseDto.getRetBodyDto().getRoleStatus() == 3) {
                showConfirm(activity.getString(R.string.txt_ReAuth),
                        activity.getString(R.string.text_authentication_failure));
            }
        }
    }

    @Override
    public void showRollingNotice(String result) {
        // prepare is repeated after each new text, the same step initData runs before startScroll,
        // and the text color is then set from bg_359ef9.
        this.noticeView.setText(result);
        this.noticeView.prepare(this.activity.getWindowManager());
        this.noticeView.setTextColor(getResources().getColor(R.color.bg_359ef9));
    }

    public void goLogin() {
        // Uses homeActivity as the context, so calling this before initData has run would pass a
        // null context.
        startActivity(new Intent(this.homeActivity, LoginAct.class));
    }

    /**
     * Flag becomes the "TAG" extra; this class sends "Publish" or "ChangePublish". plateCode is
     * null until showPublishState has run.
     */
    public void goPublishVehicle(String Flag) {
        // Flag becomes the "TAG" extra that PublishVehicleAct receives, next to the current
        // plateCode.
        Intent intent = new Intent(this.activity, PublishVehicleAct.class);
        intent.putExtra("TAG", Flag);
        intent.putExtra("plateCode", plateCode);
        this.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        // The notice setup sits in its own try block, so an exception there is only printed and
        // the banner setup and advertisement request still run.
        homeActivity = (HomeAct) getActivity();
        try {
            this.noticeView.prepare(this.activity.getWindowManager());
            this.noticeView.startScroll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initBanner();
        // The advertisement result comes back later through showActivityDetail.
        this.presenter.loadTopAdvertising();
    }

    @Override
    public void initView() {
        banner = (Banner) rootView.findViewById(R.id.banner);
        this.locationText = (TextView) rootView.findViewById(R.id.tv_map);
        this.searchGoodsText = (TextView) rootView
                .findViewById(R.id.txt_search_goods);
        this.noticeView = (AutoScrollTextView) rootView
                .findViewById(R.id.auto_tv_text);
        this.releaseAutoLayout = (RelativeLayout) rootView
                .findViewById(R.id.release_auto_ma);
        this.releaseVehicleView = (TextView) rootView
                .findViewById(R.id.layout_release_vehicle);
        this.myCarSourceView = (TextView) rootView
                .findViewById(R.id.layout_my_car_source);
        this.userGuideLayout = (RelativeLayout) rootView
                .findViewById(R.id.relative_user_guide);
        this.peripheralServicesLayout = (RelativeLayout) rootView
                .findViewById(R.id.relative_peripheral_services);
        this.insuranceLayout = (RelativeLayout) rootView
                .findViewById(R.id.relative_nsurance_mal);
        messageLayout = (RelativeLayout) rootView.findViewById(R.id.relative_message);
        this.messageIcon = (ImageView) rootView.findViewById(R.id.img_message);
        this.messageCountText = (TextView) rootView.findViewById(R.id.txt_message);

        // The title bar is made immersive over a transparent background, with white title text and
        // a phone icon on the left.
        TitleBar titleBar = (TitleBar) rootView.findViewById(R.id.titlebar);
        titleBar.setImmersive(true);
        titleBar.setLeftImageResource(R.drawable.icon_make_call);
        titleBar.setBackgroundColor(getResources().getColor(R.color.status_bar_transparent));
        titleBar.setTitle(R.string.app_lable);
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left icon dials the service_number string resource through the host
                // activity.
                CommonUtils.dialPhone(homeActivity, getString(R.string.service_number));
            }
        });
        titleBar.addAction(new TitleBar.IconAction(R.drawable.icon_message_) {
            @Override
            public void performAction(View view) {
                // The message icon opens MessageAct only for a logged-in user; otherwise it sends
                // the user to the login screen.
                if (presenter.isLoggedIn()) {
                    openActivity(MessageAct.class);
                } else {
                    goLogin();
                }
            }
        }, false);

        // Each entry point registers this fragment as its listener, so every tap goes through
        // onClick, which branches on the view id.
        locationText.setOnClickListener(this);
        this.searchGoodsText.setOnClickListener(this);
        this.releaseAutoLayout.setOnClickListener(this);
        this.releaseVehicleView.setOnClickListener(this);
        this.myCarSourceView.setOnClickListener(this);
        this.userGuideLayout.setOnClickListener(this);
        this.peripheralServicesLayout.setOnClickListener(this);
        this.insuranceLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, before the id checks below.
        super.onClick(v);
        lastClickedId = v.getId();
        if (R.id.tv_map == lastClickedId) {
            Intent intent = new Intent(this.homeActivity, SupplyMapAct.class);
            // The map screen always receives the same fixed "province" value.
            intent.putExtra("province", "定位");
            this.startActivity(intent);
        } else if (R.id.layout_release_vehicle == lastClickedId) {
            // Applied before the login check, so it runs on every tap of the publish button,
            // whichever branch follows.
            CommonUtils.disableViewBriefly(releaseVehicleView);
            if (this.presenter.isLoggedIn()) {
                this.jumpIfCertified(null);
            } else {
                this.goLogin();
            }
        } else if (R.id.layout_my_car_source == lastClickedId) {
            if (this.presenter.isLoggedIn()) {
                // My vehicles uses the same login and certification checks as publishing, but
                // passes a class, so a certified user opens MyVehicleAct for result instead of
                // running the publish check.
                this.jumpIfCertified(MyVehicleAct.class);
            } else {
                this.goLogin();
            }
        } else if (R.id.release_auto_ma == lastClickedId) {
            // Accessories, peripheral services and insurance open without a login check.
            openActivity(AccessoryAct.class);
        } else if (R.id.relative_user_guide == lastClickedId) {
            if (this.presenter.isLoggedIn()) {
                // The help guide needs a login and receives its title and the full guide URL
                // through a Bundle.
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.txt_personal_help_guide));
                bundle.putString("url", BaseApp.getUrl(getString(R.string.helpguide)));
                openActivityWithExtras(HelpGuideAct.class, bundle);
            } else {
                this.goLogin();
            }
        } else if (R.id.relative_peripheral_services == lastClickedId) {
            openActivity(AddServiceAct.class);
        } else if (R.id.relative_nsurance_mal == lastClickedId) {
            openActivity(InsuranceAct.class);
        } else if (R.id.txt_search_goods == lastClickedId) {
            // Search goods stays within the host activity and switches it to tab 1.
            homeActivity.setTab(1);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible, not when it is hidden. The banner is
        // not reloaded here; only initData requests it.
        if (!hidden) {
            this.presenter.loadHomeRoll();
            this.presenter.loadUnreadMessageCount();
        }
    }
}

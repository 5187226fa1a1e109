/*
 * Main screen with three tabs (home, find goods and me) whose fragments share one container and
 * are switched by hiding and showing them. selectedTab is the tab on screen and currentTab is the
 * tab requested. Every change goes through switchTab, which keeps the fragments and button states
 * in step. Each onResume binds LocationService while the user is logged in, consumes AppState
 * flags that force a tab, and loads subscribed routes when BaseApp.tagSet is empty.
 * showSubscribeRouteList then fills tagSet and countMap. Pressing back twice within two seconds
 * exits, and result codes from child screens select tabs.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import com.lannedor.wuliu.mobile.front.dto.route.ResponseCloseOrOpenSpeechDto;
import com.lannedor.wuliu.mobile.front.dto.route.ResponseSearchSubscribeRouteListDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.presenter.SubscribeRoutePresenter;
import com.pelvetro.driver.presenter2.SettingsPresenter;
import com.pelvetro.driver.service.LocationService;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.SpeechSubscribeRouteCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeAct extends PresenterActivity<SettingsPresenter> implements View.OnClickListener, SpeechSubscribeRouteCallback {


    /**
     * 上次按下返回键的时间
     */
    long lastBackTime;
    /**
     * Index of the tab requested; switchTab acts only when it differs from selectedTab.
     */
    private int currentTab;
    /**
     * Index (0 to 2) of the tab on screen; it indexes both tabButtons and fragments.
     */
    private int selectedTab;
    private Button[] tabButtons;
    private Fragment[] fragments;
    private int clickedId;
    /**
     * Read from the "registerSuccess" extra; when true, the screen opens on the me tab instead of
     * find goods.
     */
    boolean registerSuccess;
    /**
     * Set after each bind in onResume so that onDestroy unbinds only when a bind happened.
     */
    private boolean serviceBound;
    /**
     * Both callbacks are empty. The binding is made with BIND_AUTO_CREATE, which keeps
     * LocationService created while bound.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private SubscribeRoutePresenter subscribePresenter;

    private List<ResponseSearchSubscribeRouteListDto.ResponseSearchSubscribeRouteListBodyDto.SubscribeRouteDto> routeList;



    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected Class getPresenterClass() {
        return SettingsPresenter.class;
    }

    @Override
    public void initData() {
        routeList = new ArrayList<>();
        // Index order matches in both arrays (0 home, 1 find goods, 2 me), which switchTab depends
        // on.
        tabButtons = new Button[3];
        tabButtons[0] = (Button) findViewById(R.id.btn_home);
        tabButtons[1] = (Button) findViewById(R.id.btn_find_goods);
        tabButtons[2] = (Button) findViewById(R.id.btn_me);
        fragments = new Fragment[3];
        fragments[0] = new HomeFragment();
        fragments[1] = new SearchGoodsFragment();
        fragments[2] = new MeFragment();

        // The find goods fragment receives an empty argument bundle.
        Bundle bundle = new Bundle();
        fragments[1].setArguments(bundle);

        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 != null) {
            registerSuccess = bundle1.getBoolean("registerSuccess");
        }
// 添加显示第一个fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All three fragments are added at once and home is hidden, so the first screen is either
        // find goods or me, never home.
        transaction
                .add(R.id.layout_content, fragments[0])
                .add(R.id.layout_content, fragments[1])
                .add(R.id.layout_content, fragments[2])
                .hide(fragments[0]);
        if (registerSuccess) {
            transaction.hide(fragments[1]).show(fragments[2]).commitAllowingStateLoss();
            selectedTab = 2;
        } else {
            transaction.show(fragments[1]).hide(fragments[2]).commitAllowingStateLoss();
            selectedTab = 1;
        }
        tabButtons[selectedTab].setSelected(true);
        // Runs the version check on every creation of this screen.
        presenter.checkEdition(0);
    }

    @Override

    public void initView() {
        subscribePresenter = new SubscribeRoutePresenter(mContext, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Maps result codes from child screens to tabs: 500 selects home, 300 selects find goods
        // and 200 selects me; any other code leaves the tab unchanged.
        if (resultCode == 500) {
            currentTab = 0;
            refreshTab();
        } else if (resultCode == 300) {
            currentTab = 1;
            refreshTab();
        } else if (resultCode == 200) {
            currentTab = 2;
            refreshTab();
        }
    }

    /**
     * 两秒内连按两次返回键退出应用
     */
    @Override
    public void onBackPressed() {
        // For example, a press at 10000 ms with lastBackTime 0 shows the toast and stores 10000. A
        // press at 11500 is 1500 ms later, which is not over 2000, so the screen finishes. A press
        // at 12500 instead would be 2500 ms later and would show the toast again.
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            ToastUtils.showToast(this, "再按一次退出应用");
            lastBackTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds whenever onResume bound the service, even if the user has logged out since.
        if (serviceBound) {
            serviceBound = false;
            unbindService(serviceConnection);
        }
        // Empties the shared AppState.pendingIds set when this screen is destroyed.
        AppState.pendingIds.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter.isLoggedIn()) {
            // The service receives the request header as "headerDto" along with a fixed action
            // string.
            Intent intent = new Intent(this, LocationService.class);
            intent.putExtra("headerDto", presenter.buildReqHeader());
            intent.setAction("android.intent.action.location");
            bindService(intent, serviceConnection, Service.BIND_AUTO_CREATE);
            serviceBound = true;
        }

        // Each AppState flag is reset as it is read, so each request to force a tab is acted on
        // once.
        if (AppState.isDebug) {
            AppState.isDebug = false;
            if (currentTab != 1) {
                currentTab = 1;
                switchTab();
            }
        }

        // isLocating is checked before isNaviReady, and only one of the two is handled per resume.
        // If isNaviReady is set while the me tab is already visible, MeFragment reloads in place
        // instead of switching.
        if (AppState.isLocating) {
            AppState.isLocating = false;
            if (currentTab != 2) {
                currentTab = 2;
                switchTab();
            }
        } else if (AppState.isNaviReady) {
            AppState.isNaviReady = false;
            if (selectedTab == 2) {
                ((MeFragment) fragments[2]).reload();
            } else {
                currentTab = 2;
                switchTab();
            }
        }



        //登录后如果tagSet为空，查询订阅线路
        if (BaseApp.tagSet.isEmpty() && presenter.isLoggedIn()) {
            subscribePresenter.loadPage(1);
        }
    }

    @Override
    public void showSubscribeRouteList(ResponseSearchSubscribeRouteListDto response) {
        // Route codes are added to the shared tag set without removing older ones, and countMap
        // keeps the last listen value for each code.
        routeList.clear();
        if (response.getRetBodyDto().getList() != null && !response.getRetBodyDto().getList().isEmpty()) {

            routeList.addAll(response.getRetBodyDto().getList());
            for (int i = 0; i < routeList.size(); i++) {
                BaseApp.tagSet.add(routeList.get(i).getCode());
                BaseApp.countMap.put(routeList.get(i).getCode(), routeList.get(i).getListen());
            }
        }
        // Reads the int stored under the key equal to the string saved as "acount". When that
        // value is 0 (also the default when nothing is stored) or 1, the device id from the
        // response header is added to the tag set.
        if (BaseApp.preferences.getInt(BaseApp.preferences.getString("acount", ""), 0) == 0 || BaseApp.preferences.getInt(BaseApp.preferences.getString("acount", ""), 0) == 1) {
            BaseApp.tagSet.add(response.getRetHeadDto().getDeviceId());
        }
    }

    @Override
    public void reload() {


    }

    /**
     * A click on the tab already shown does nothing. The me tab requires login: without it,
     * LoginAct opens with request code 1 and the tab stays as it was.
     */
    public void onTabClicked(View view) {
        clickedId = view.getId();
        if (R.id.btn_home == clickedId) {
            if (selectedTab == 0) {
                return;
            }
            currentTab = 0;

        } else if (R.id.btn_find_goods == clickedId) {
            if (selectedTab == 1) {
                return;
            }
            currentTab = 1;
        } else if (R.id.btn_me == clickedId) {
            if (selectedTab == 2) {
                return;
            }
            if (!presenter.isLoggedIn()) {
                startActivityForResult(LoginAct.class, 1);
                return;
            }
            currentTab = 2;
        }
        refreshTab();
    }

    void refreshTab() {
        switchTab();
    }

    public void setTab(int currentTab) {
        this.currentTab = currentTab;
        switchTab();
    }

    /**
     * Does nothing when the requested tab is already shown. Otherwise it hides the old fragment,
     * adds the new one if needed, shows it and moves the button selection. selectedTab is updated
     * last because it is still needed to hide and deselect the old tab.
     */
    private void switchTab() {
        if (selectedTab != currentTab) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments[selectedTab]);
            if (!fragments[currentTab].isAdded()) {
                transaction.add(R.id.layout_content, fragments[currentTab]);
            }
            transaction.show(fragments[currentTab]).commitAllowingStateLoss();
            tabButtons[selectedTab].setSelected(false);
            tabButtons[currentTab].setSelected(true);
            selectedTab = currentTab;
        }
    }

    /**
     * The value is passed on only while the me tab is on screen; otherwise it is dropped.
     */
    public void updateMeTabAuthStatus(int authStatus) {
        if(selectedTab == 2) {
            ((MeFragment) fragments[2]).updateAuthStatus(authStatus);
        }
    }

    /**
     * The count goes to whichever of home or me is visible; on the find goods tab it is ignored.
     */
    public void showCountOnCurrentTab(int count) {
        if (selectedTab == 0) {
            ((HomeFragment) fragments[0]).showUnreadCount(Integer.valueOf(count));
        } else if (selectedTab == 2) {
            ((MeFragment) fragments[2]).showSignInCount(Integer.valueOf(count));
        }
    }

    @Override
    public void finishLoading() {

    }

    @Override
    public void showSpeechToggle(ResponseCloseOrOpenSpeechDto response) {

    }

    /** The older transport's version check (ServiceManager.versionUpdate) offers a newer version here. */
    public void update(final com.pelvetro.driver.dto.responsedto.personal.VersionUpdateResponseDto.VersionUpdateResponseBodyDto bodyDto) {
        // The message joins the edition name and APK size. The negative button just closes the
        // dialog. The positive button opens carUrl with ACTION_VIEW only when it is not null.
        new android.app.AlertDialog.Builder(this)
                .setMessage("最新版本:" + bodyDto.getEditionName() + "\n更新版本大小" + bodyDto.getApkSize())
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        if (bodyDto.getCarUrl() != null) {
                            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(bodyDto.getCarUrl())));
                        }
                    }
                }).show();
    }
}

/*
 * Waybill list screen with six status tabs, each backed by its own list fragment placed in the
 * waybill_fragment container. The intent extra "omStatus" chooses the opening tab and fragment.
 * Each later tab selection swaps in a new fragment and sets omStatus to that tab's status code.
 * Leaving through the back key or the title arrow sets AppState.isLocating to true before
 * finishing.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.AppState;

public class WaybillAct extends BaseActivity {
    private TabLayout tabLayout;
    private FrameLayout fragmentContainer;

    private WaybillListFragment4 allFragment;
    private WaybillListFragment3 pendingPaymentFragment;
    private WaybillListFragment2 loadingFragment;
    private WaybillActionListFragment completedFragment;
    private WaybillListFragment cancelledFragment;
    private WaybillOtherListFragment closedFragment;

    /**
     * Status code of the current tab: null for "all", and 1, 2, 4, 5 or 6 for the others. No tab
     * uses 3.
     */
    private Integer omStatus;

    /**
     * Every show method builds a new fragment and replaces whatever the container holds, so going
     * back to a tab reloads it instead of reusing the earlier instance.
     */
    public void showAllWaybills() {
        allFragment = new WaybillListFragment4();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.waybill_fragment, allFragment)
                .show(allFragment)
                .commit();
    }

    public void showPendingPayment() {
        pendingPaymentFragment = new WaybillListFragment3();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.waybill_fragment, pendingPaymentFragment)
                .show(pendingPaymentFragment)
                .commit();
    }

    public void showLoadingWaybills() {
        loadingFragment = new WaybillListFragment2();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.waybill_fragment, loadingFragment)
                .show(loadingFragment)
                .commit();
    }

    public void showCompletedWaybills() {
        completedFragment = new WaybillActionListFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.waybill_fragment, completedFragment)
                .show(completedFragment)
                .commit();
    }

    public void showCancelledWaybills() {
        cancelledFragment = new WaybillListFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.waybill_fragment, cancelledFragment)
                .show(cancelledFragment)
                .commit();
    }

    public void showClosedWaybills() {
        closedFragment = new WaybillOtherListFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.waybill_fragment, closedFragment)
                .show(closedFragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // The flag is set before finishing, both here and from the title arrow.
        AppState.isLocating = true;
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waybill);

        setTitleBar(txtTitle, R.string.title_My_bill, null);
        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.isLocating = true;
                finish();
            }
        });
        // A missing extra gives 0, and 0 or any code without a case opens the "all" tab.
        omStatus = getIntent().getIntExtra("omStatus", 0);
        fragmentContainer = (FrameLayout) findViewById(R.id.waybill_fragment);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout_waybill);
        // Scrollable mode lets the six tabs scroll sideways.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//设置tabMode

        // Tabs are added in a fixed order; the listener below relies on positions 0 to 5 following
        // it.
        TabLayout.Tab tabAll = tabLayout.newTab().setText("全部");
        tabLayout.addTab(tabAll);
        TabLayout.Tab tabPendingPayment = tabLayout.newTab().setText("待付款");
        tabLayout.addTab(tabPendingPayment);
        TabLayout.Tab tabLoading = tabLayout.newTab().setText("待装货");
        tabLayout.addTab(tabLoading);
        TabLayout.Tab tabCompleted = tabLayout.newTab().setText("已完成");
        tabLayout.addTab(tabCompleted);
        TabLayout.Tab tabCancel = tabLayout.newTab().setText("已取消");
        tabLayout.addTab(tabCancel);
        TabLayout.Tab tabClose = tabLayout.newTab().setText("已关闭");
        tabLayout.addTab(tabClose);

        // select() runs before the listener is attached, so opening the first tab does not trigger
        // the listener; the fragment is shown explicitly instead.
        switch (omStatus) {
            case 1:
                tabPendingPayment.select();
                showPendingPayment();
                break;
            case 2:
                tabLoading.select();
                showLoadingWaybills();
                break;
            case 4:
                tabCompleted.select();
                showCompletedWaybills();
                break;
            case 5:
                tabCancel.select();
                showCancelledWaybills();
                break;
            case 6:
                tabClose.select();
                showClosedWaybills();
                break;
            default:
                tabAll.select();
                showAllWaybills();
                break;
        }

        // Maps tab position to status code and fragment, for example position 3 to omStatus 4 and
        // the completed list. Reselecting the current tab does nothing, so it does not reload.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    omStatus = null;
                    showAllWaybills();
                } else if (tab.getPosition() == 1) {
                    omStatus = 1;
                    showPendingPayment();
                } else if (tab.getPosition() == 2) {
                    omStatus = 2;
                    showLoadingWaybills();
                } else if (tab.getPosition() == 3) {
                    omStatus = 4;
                    showCompletedWaybills();
                } else if (tab.getPosition() == 4) {
                    omStatus = 5;
                    showCancelledWaybills();
                } else if (tab.getPosition() == 5) {
                    omStatus = 6;
                    showClosedWaybills();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}

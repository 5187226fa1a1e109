/*
 * Points-detail screen with three tabs: all, income and expense. Each time a tab is selected, a
 * new fragment of the matching type replaces whatever is in the intergral_fragment container. The
 * order of the addTab calls gives positions 0, 1 and 2, which the switch maps to showAll,
 * showIncome and showExpense. The three fields only hold the latest instance created for each tab.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.widget.FrameLayout;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;

public class IntergralListAct extends BaseActivity {

    TabLayout tabLayout;
    FrameLayout fragmentContainer;
    private IntegralListFragmentType0 allFragment;
    private IntegralListFragmentType1 incomeFragment;
    private IntegralListFragmentType2 expenseFragment;

    /**
     * Each selection builds a new fragment, so list state from an earlier visit to the tab is not
     * kept.
     */
    public void showAll() {
        allFragment = new IntegralListFragmentType0();
        // replace removes whatever was in the container before adding the new fragment; commit
        // schedules the change rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.intergral_fragment, allFragment).show(allFragment).commit();
    }

    public void showIncome() {
        incomeFragment = new IntegralListFragmentType1();
        getSupportFragmentManager().beginTransaction().replace(R.id.intergral_fragment, incomeFragment).show(incomeFragment).commit();
    }

    public void showExpense () {
        expenseFragment = new IntegralListFragmentType2();
        getSupportFragmentManager().beginTransaction().replace(R.id.intergral_fragment, expenseFragment).show(expenseFragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intergral_list);
        setTitleBar(txtTitle, "积分明细", null);
        fragmentContainer = (FrameLayout) findViewById(R.id.intergral_fragment);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout_status_intergral);
        TabLayout.Tab tab0 = tabLayout.newTab().setText("全部");
        tabLayout.addTab(tab0);
        // The local names tab2 and tab3 hold positions 1 and 2.
        TabLayout.Tab tab2 = tabLayout.newTab().setText("收入");
        tabLayout.addTab(tab2);
        TabLayout.Tab tab3 = tabLayout.newTab().setText("支出");
        tabLayout.addTab(tab3);
        // The listener is registered after the tabs are added. TabLayout selects the first added
        // tab on its own, so no selection event reaches this listener for it.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        showAll();
                        break;
                    case 1:
                        showIncome();
                        break;
                    case 2:
                        showExpense();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            // Reselecting the current tab does nothing, so tapping it again does not rebuild its
            // fragment.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // tab0 is already selected, so this counts as a reselect and loads nothing; the explicit
        // showAll call supplies the first content.
        tab0.select();
        showAll();
    }
}

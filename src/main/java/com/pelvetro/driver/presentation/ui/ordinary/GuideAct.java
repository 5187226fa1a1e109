/*
 * Decides on each resume between a timed splash and a three-page first-run guide. If preferences
 * hold isFirst true and an edition equal to this app's versionCode, run() is posted for three
 * seconds later and opens HomeAct. Otherwise the pager, its page dots and the skip button are
 * shown. Tapping skip stores the current versionCode and isFirst before opening HomeAct, so later
 * launches take the splash path until the version changes. onPause cancels the pending run() and
 * onResume posts it again, so leaving the screen early never opens HomeAct behind the user.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jpush.android.api.JPushInterface;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.global.NaviHelper;
import com.pelvetro.driver.presentation.adapter.FragmentsPagerAdapter;
import com.pelvetro.driver.presentation.ui.subject.HomeAct;
import com.pelvetro.driver.util.FixedSpeedScroller;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *引导页面
 *
 */
public class GuideAct extends AppCompatActivity implements View.OnClickListener,Runnable{

    private ImageView startImage, skipImage;

    ViewPager viewPager;
    /**
     * Posts this activity's run() as the delayed splash action.
     */
    private Handler handler = new Handler();

    //引导页小圆点
    LinearLayout pointGroup;
    List<Fragment> fragments;
    PackageInfo packageInfo;
    /**
     * This install's versionCode. It stays 0 if the package lookup fails.
     */
    int edition;
    /**
     * Index of the dot currently drawn as pressed. It starts at 0 to match the first dot built in
     * initViews.
     */
    int currentPage;

    private void initViews() {
        startImage = (ImageView) findViewById(R.id.img_start);
        skipImage = (ImageView) findViewById(R.id.img_skip);
        viewPager = (ViewPager) findViewById(R.id.vp_guide);
        pointGroup = (LinearLayout) findViewById(R.id.linear_point_group);

        FixedSpeedScroller fixedSpeedScroller = new FixedSpeedScroller(this);
        fixedSpeedScroller.replaceViewPagerScroller(viewPager);

        //初始化viewpage中的 对应界面
        GuidePageOneFragment one = new GuidePageOneFragment();
        GuidePageTwoFragment two = new GuidePageTwoFragment();
        GuideThreeFragment three = new GuideThreeFragment();
        fragments = new ArrayList<>();
        fragments.add(one);
        fragments.add(two);
        fragments.add(three);


        //初始化图片小圆点
        for (int i = 0; i < fragments.size(); i++) {
            ImageView imageView = new ImageView(this);
            int width = (int) getResources().getDimension(R.dimen.activity_margin_8);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.leftMargin = width;
                imageView.setBackgroundResource(R.drawable.img_ellipse_normal);
            } else {
                imageView.setBackgroundResource(R.drawable.img_ellipse_press);
            }
            imageView.setLayoutParams(params);
            pointGroup.addView(imageView);
        }

        FragmentsPagerAdapter adapter = new FragmentsPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Un-highlights the previously selected dot before highlighting the new one.
                // Saving position keeps the next swap aligned, for example moving from page 0 to 2
                // resets dot 0 and presses dot 2.
                pointGroup.getChildAt(currentPage)
                        .setBackgroundResource(R.drawable.img_ellipse_normal);
                pointGroup.getChildAt(position).setBackgroundResource(
                        R.drawable.img_ellipse_press);
                currentPage = position;
            }
        });
        skipImage.setOnClickListener(this);

        try {
            packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            // Stored by goToActivity and compared in onResume. For example, a saved edition of 5
            // after an update to versionCode 6 fails the check, so the guide shows again.
            edition = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     *  跳到主界面
     */
    private void goToActivity(Class cla) {
        // Both values are committed before leaving so that the next onResume sees isFirst true
        // with a matching edition and takes the splash path.
        BaseApp.editor.putInt("edition", edition).commit();
        BaseApp.editor.putBoolean("isFirst", true).commit();
        Intent intent = new Intent(this,cla);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only skipImage is registered with this listener, so any click here means skip.
        goToActivity(HomeAct.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // With no launching intent and not the task root, the screen closes without building its
        // views. Otherwise initViews wires up the pager.
        if (getIntent() == null && !isTaskRoot()) {
            finish();
        }else{
            initViews();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the pending splash jump when the screen leaves the foreground. onResume posts a
        // fresh three-second wait.
        handler.removeCallbacks(this);
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
        if (BaseApp.preferences.getBoolean("isFirst", false) && BaseApp.preferences.getInt("edition", 0) == edition) {
            handler.postDelayed(this, 3000);
        } else {
            startImage.setVisibility(View.GONE);
            skipImage.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            pointGroup.setVisibility(View.VISIBLE);
        }
        NaviHelper.getInstance().init2(this);
    }
    @Override
    public void run() {
        startActivity(new Intent(this,HomeAct.class));
        finish();
    }
}

/*
 * Shows a three-page swipeable intro through GuidePagerAdapter, one ImageView per page, each
 * backed by a drawable. A tap on the welcome container writes the preferences that PeacockActivity
 * reads to decide whether to skip this screen. It then opens HomeAct and closes itself.
 */
package com.pelvetro.driver.ui.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;

import java.util.ArrayList;
import com.pelvetro.driver.presentation.ui.subject.HomeAct;

public class GuideActivity extends BaseActivity{
    private ViewPager viewPager;
    private LinearLayout linearWelcome;

    private GuidePagerAdapter adapter;
    private ArrayList<ImageView> imgList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_welcome);

        viewPager= (ViewPager) findViewById(R.id.viewPager_welcome);
        linearWelcome= (LinearLayout) findViewById(R.id.linear_welcome);

        // The list order sets the page order: index 0 is the first page, so the three drawables
        // appear one, two, three as the user swipes.
        imgList=new ArrayList<ImageView>();
        imgList.add(new ImageView(this));
        imgList.add(new ImageView(this));
        imgList.add(new ImageView(this));

        imgList.get(0).setBackgroundResource(R.drawable.img_index_one);
        imgList.get(1).setBackgroundResource(R.drawable.img_index_two);
        imgList.get(2).setBackgroundResource(R.drawable.img_index_three);

        adapter=new GuidePagerAdapter(imgList);
        viewPager.setAdapter(adapter);

        // The listener sits on the whole container, so a tap on any page, not only the last,
        // leaves the guide.
        linearWelcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing isfirst and copying newedition into oldedition makes PeacockActivity
                // route straight to HomeAct on the next launch. finish() does not stop this
                // method, so the write after it still runs.
                BaseApplication.editor.putBoolean("isfirst", false).commit();
                Intent intent = new Intent(context,HomeAct.class);
                startActivity(intent);
                finish();
                // PeacockActivity has already set newedition to "1", so this stores "1" as
                // oldedition, and the splash then finds the two equal.
                BaseApplication.editor.putString("oldedition",BaseApplication.sp.getString("newedition","")).commit();
            }
        });
    }

}

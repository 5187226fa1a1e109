/*
 * Shows the about screen and turns its two rows, company profile and contact, into links. Clicking
 * either row opens WebViewAct with a page title and a URL that BaseApp.getUrl builds from a string
 * resource.
 */
package com.pelvetro.driver.ui.about;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.presentation.ui.ordinary.WebViewAct;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleView;
    private RelativeLayout companyProfileLayout;
    private RelativeLayout contactMyLayout;

    @SuppressLint("WrongViewCast")
    @Override
    protected void initView() {
        // findViewById can only find these views once initLayout has set activity_about as the
        // content view.
        titleView = findViewById(R.id.txt_title);
        titleView.setText(R.string.title_about_us);

        companyProfileLayout = findViewById(R.id.relativeLayout2);
        contactMyLayout = findViewById(R.id.relativeLayout3);

        // Both rows use this activity as their listener, and onClick tells them apart by view id.
        companyProfileLayout.setOnClickListener(this);
        contactMyLayout.setOnClickListener(this);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about);
    }

    @Override
    protected void initData() {
    }

    /**
     * Both rows open WebViewAct with a "title" and a "url" extra; the url comes from a path
     * resource passed through BaseApp.getUrl. Clicks from any other view id fall through the
     * switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        // A new Bundle is built for each click and passed to startActivity along with the target
        // class.
        Bundle b=new Bundle();
        switch (v.getId()){
            case R.id.relativeLayout2:
                /**
                 * 公司简介
                 */
                b.putString("title",getString(R.string.company_profile));
                // The path comes from a string resource and is resolved to a full URL by
                // BaseApp.getUrl before it goes into the extras.
                b.putString("url", BaseApp.getUrl(getString(R.string.companyProfile)));
                startActivity(WebViewAct.class,b);
                break;
            case R.id.relativeLayout3:
                /**
                 * 联系我们
                 */
                b.putString("title",getString(R.string.contact_my));
                b.putString("url", BaseApp.getUrl(getString(R.string.contactMy)));
                startActivity(WebViewAct.class,b);
                break;
        }

    }
}

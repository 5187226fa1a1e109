/*
 * Shows the about screen, where two rows each open WebViewAct with a title and a URL. onCreate
 * finds both rows and registers this activity as their click listener. onClick maps the clicked
 * row id to a title resource and a URL resource. openWebPage resolves both strings, passes the URL
 * string through BaseApp.getUrl and launches the page with them as the "title" and "url" extras.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.BaseActivity;

public class AboutAct extends BaseActivity implements View.OnClickListener {
    RelativeLayout companyProfileLayout;
    RelativeLayout contactLayout;
    Bundle bundle;

    /**
     * The bundle is created once and reused, so each click overwrites the same two keys.
     */
    void openWebPage(int titleRes, int urlRes) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("title", getString(titleRes));
        bundle.putString("url", BaseApp.getUrl(getString(urlRes)));
        startActivity(WebViewAct.class, bundle);
    }

    @Override
    public void onClick(View v) {
        // Only the two rows registered in onCreate reach this switch; any other id does nothing.
        switch (v.getId()) {
            case R.id.relativeLayout2:
                openWebPage(R.string.company_profile, R.string.companyProfile);
                break;
            case R.id.relativeLayout3:
                openWebPage(R.string.contact_my, R.string.contactMy);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        companyProfileLayout = (RelativeLayout) findViewById(R.id.relativeLayout2);
        contactLayout = (RelativeLayout) findViewById(R.id.relativeLayout3);
        companyProfileLayout.setOnClickListener(this);
        contactLayout.setOnClickListener(this);
        setTitleBar(txtTitle, R.string.title_about_us, null);
    }
}

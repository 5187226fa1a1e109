package com.pelvetro.driver.ui.personalcenter;

import android.view.View;

/**
 * The title bar's back button does what the back key does on the help guide.
 */
public class GuideBackListener implements View.OnClickListener {

    private final HelpGuideActivity activity;

    public GuideBackListener(HelpGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

/*
 * Static screen that shows the insurance layout with its title bar; it does nothing else.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.os.Bundle;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;

public class InsuranceAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        setTitleBar(txtTitle, R.string.text_insurance_mall, null);
    }
}

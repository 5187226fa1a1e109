/*
 * Shows the activity_accessory layout under a title from R.string.txt_value_service, with no other
 * behaviour or state.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.os.Bundle;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;

public class AccessoryAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accessory);

        setTitleBar(txtTitle, R.string.txt_value_service, null);
    }
}

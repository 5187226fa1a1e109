/*
 * Lets the user choose between individual and business owner authentication. initView registers
 * the activity in ActivityDownUtil.authActivity, sets the title and wires both rows to onClick.
 * onClick starts PersonalAuthActivity or EnterpriseAuthActivity, depending on the tapped row.
 */
package com.pelvetro.driver.ui.common;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.ui.personal.authentication.EnterpriseAuthActivity;
import com.pelvetro.driver.ui.personal.authentication.PersonalAuthActivity;

public class IdentityAuthActivity extends BaseActivity implements View.OnClickListener {

    private TextView txtTitle;
    private RelativeLayout linearIndividualOwner, linearBusinessOwners;
    private int id;

    @Override
    protected void initView() {
        // getInstance() runs first, then this activity is added to the static authActivity list,
        // once per initView call.
        ActivityDownUtil.getInstance();
        ActivityDownUtil.authActivity.add(this);
        setContentView(R.layout.activity_identity_auth);
        ActivityBack.getInstance(this);
        txtTitle = (TextView) findViewById(R.id.txt_title_state);
        linearIndividualOwner = (RelativeLayout) findViewById(R.id.linear_individual_owner);
        linearBusinessOwners = (RelativeLayout) findViewById(R.id.linear_business_owners);
        txtTitle.setText(AppString.getInstance().identityAuth);

        linearIndividualOwner.setOnClickListener(this);
        linearBusinessOwners.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tapped view's id is kept in the field id; only the two row ids map to a target
        // screen.
        id = v.getId();
        Intent intent = null;
        if (R.id.linear_individual_owner == id) {
            intent = new Intent(context, PersonalAuthActivity.class);
        } else if (R.id.linear_business_owners == id) {
            intent = new Intent(context, EnterpriseAuthActivity.class);
        }
        startActivity(intent);
    }
}

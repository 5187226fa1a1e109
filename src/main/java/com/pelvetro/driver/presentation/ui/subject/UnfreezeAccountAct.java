/*
 * Shows the unfreeze-account screen, whose only behaviour is a button that opens UnfreezeoneAct.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;

/**
 *  解冻账号
 */
public class UnfreezeAccountAct extends BaseActivity {

    Button unfreezeButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unfreeze_account);

        setTitleBar(txtTitle, R.string.txt_unfreeze, null);

        unfreezeButton= (Button) findViewById(R.id.btn_unfreeze);




        unfreezeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are added, so UnfreezeoneAct opens with nothing filled in from this
                // screen.
                Intent intent=new Intent(mContext, UnfreezeoneAct.class);
                startActivity(intent);
            }
        });

    }
}

/*
 * Shows one bank card and lets the user delete it. The row id from the "MbcId" extra goes to
 * CheckPassWordActivity, and a 200 result from there is passed on to BankCardActivity so it
 * reloads.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;

public class BankCardDetailActivity extends BaseActivity {

    private AppCompatButton deleteButton;
    private Long mbcId; //表id

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            setResult(200);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_detail);
        deleteButton = (AppCompatButton) findViewById(R.id.btn_delete);
        setTitleBar(txtTitle, R.string.title_bank_card_detail, null);
        // Requires extras. getLong gives 0 when "MbcId" is absent, and CheckPassWordActivity
        // deletes only for an id above 0.
        mbcId = getIntent().getExtras().getLong("MbcId");
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The key is the R.string.deleteBankCard text, which CheckPassWordActivity reads
                // back with the same resource.
                bundle.putLong(getString(R.string.deleteBankCard), mbcId);
                startActivityForResult(CheckPassWordActivity.class, bundle, 205);
            }
        });
    }
}

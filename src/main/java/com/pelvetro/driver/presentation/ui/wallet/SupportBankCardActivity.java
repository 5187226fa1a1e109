/*
 * Shows the supported banks as a grid: onCreate loads the R.array.banlCardList string array and
 * hands it to GridTextAdapter for the GridView, with no click handling or network call.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import android.os.Bundle;
import android.widget.GridView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.presentation.adapter.GridTextAdapter;

public class SupportBankCardActivity extends BaseActivity {

    private GridView bankGridView;
    private GridTextAdapter bankCardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_bank_card);
        setTitleBar(txtTitle, R.string.title_support_bank_card, null);
        bankGridView = (GridView) this.findViewById(R.id.grid_bank_card);
        // The names come straight from resources, so changing the list means editing that array.
        bankCardAdapter = new GridTextAdapter(mContext,
                getResources().getStringArray(R.array.banlCardList));
        bankGridView.setAdapter(bankCardAdapter);
    }
}

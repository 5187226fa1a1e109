/*
 * Lets the user enter a cargo weight and volume and returns both to the caller; the fields are
 * prefilled from the launching intent's CargoWeight and CargoVolume extras. The title's commit
 * button runs checkInput, and only when it passes are both texts put into a result intent with
 * code 101 before the activity finishes. Both texts are sent even when empty. A DecimalMaxFilter
 * on both fields limits typing, and checkInput then applies the separate limit for each field.
 */
package com.pelvetro.driver.ui.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.DecimalMaxFilter;

public class CargoinfoActivity extends BaseActivity {


    private TextView titleText;
    private LinearLayout commitLayout;

    EditText weightEdit;
    EditText volumeEdit;


    /**
     * Scratch value for checkInput: it holds the weight first and is then overwritten by the
     * volume, so after a pass it holds the last non-empty field.
     */
    Float cargoValue;
    Intent intent;
    private String cargoWeight;
    private String cargoVolume;

    @Override
    protected void initView() {


        titleText = (TextView) findViewById(R.id.txt_title);
        titleText.setText(R.string.txt_cargosize);
        commitLayout = (LinearLayout) findViewById(R.id.linear_title_state);
        CommonUtils.addTitleText(this, R.string.txt_commit, commitLayout);

        weightEdit = (EditText) findViewById(R.id.et_weight);
        volumeEdit = (EditText) findViewById(R.id.et_volume);

        // The same filter array, built with 200, is set on both fields, so the tighter weight
        // limit of 100 is enforced only later, in checkInput.
        InputFilter[] filters = {new DecimalMaxFilter(mContext, 200)};
        weightEdit.setFilters(filters);
        volumeEdit.setFilters(filters);

        commitLayout.setOnClickListener(new CargoCommitClickListener(this));


    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cargoinfo);

    }

    @Override
    protected void initData() {
        intent = getIntent();
        cargoWeight = intent.getStringExtra("CargoWeight");
        cargoVolume = intent.getStringExtra("CargoVolume");
        // A missing extra leaves that field empty instead of putting null text into it.
        if (cargoWeight != null) {
            weightEdit.setText(intent.getStringExtra("CargoWeight"));
        }
        if (cargoVolume != null) {
            volumeEdit.setText(intent.getStringExtra("CargoVolume"));
        }

    }


    /**
     * Each non-empty field is checked: weight, then volume. Both empty passes.
     * Limits are inclusive, so 100 tons and 200 cubic meters are accepted. The text must parse as
     * a float, or Float.parseFloat throws NumberFormatException.
     */
    public boolean checkInput() {
        // Empty text skips the parse entirely, which is why an untouched field can never raise
        // NumberFormatException or a toast.
        if (!"".equals(weightEdit.getText().toString())) {
            cargoValue = Float.parseFloat(weightEdit.getText().toString());
            if (cargoValue > 100) {
                ToastUtils.showToast(mContext, "重量不超过100吨");
                return false;
            }
        }
        if (!"".equals(volumeEdit.getText().toString())) {
            cargoValue = Float.parseFloat(volumeEdit.getText().toString());
            if (cargoValue > 200) {
                ToastUtils.showToast(mContext, "体积不超过200方");
                return false;
            }

        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cargoWeight = null;
        cargoVolume = null;
    }

    /** Commit: a weight and volume within their limits go back to the publish page. */
    static class CargoCommitClickListener implements View.OnClickListener {
        private final CargoinfoActivity activity;

        CargoCommitClickListener(CargoinfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (activity.checkInput()) {
                Intent result = new Intent();
                // Empty fields are sent as empty strings, since checkInput lets them pass.
                result.putExtra("CargoWeight", activity.weightEdit.getText().toString());
                result.putExtra("CargoVolume", activity.volumeEdit.getText().toString());
                // Result code 101 tags this page's result; the other pages in this package return
                // 99 and 102.
                activity.setResult(101, result);
                activity.finish();
            }
        }
    }
}

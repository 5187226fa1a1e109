/*
 * Edits a cargo's weight and volume, each entered either as one fixed value (type 1) or as a
 * min–max range (type 2), and returns them to the caller. onCreate wires the title bar's complete
 * action, the four mode tabs and the six input fields. It then calls applyInitialState, which
 * reads the caller's extras into the shared fields and selects the tabs and prefills the inputs to
 * match. Tab clicks in onClick switch a dimension's mode and zero its stored bounds. On complete,
 * validateRange checks the inputs; only if it passes are the texts parsed into the float fields
 * and sent back as result extras with code 101.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.DecimalMaxFilter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.widget.view.TitleBar;

/**
 * 货品规格页面
 *
 */
public class CargoinfoAct extends BaseActivity implements View.OnClickListener {
    private TextView weightFixedTab;
    private TextView weightRangeTab;
    private TextView volumeFixedTab;
    private TextView volumeRangeTab;

    private EditText weightFixedEdit;
    private EditText weightMinEdit;
    private EditText weightMaxEdit;

    private EditText volumeFixedEdit;
    private EditText volumeMinEdit;
    private EditText volumeMaxEdit;

    private LinearLayout weightRangeLayout;
    private LinearLayout volumeRangeLayout;
    /**
     * After applyInitialState runs, this holds the launching intent itself, so the result extras
     * are put onto that same object.
     */
    private Intent resultIntent;

    /**
     * 1 selects the fixed tab and 2 the range tab. With a weight type outside 1 and 2,
     * validateRange returns true without checking anything.
     */
    int weightType = 1;
    int volumeType = 1;
    /**
     * In fixed mode only the Min field of each pair carries the value; the Max fields matter only
     * in range mode.
     */
    float weightMin = 0;
    float weightMax = 0;
    float volumeMin = 0;
    float volumeMax = 0;

    /**
     * 回显数据
     */
    private void applyInitialState() {
        // Incoming keys are capitalised (WeightMin, WeightMax, VolumeMin, VolumeMax, WeightType,
        // VolumeType). The result written on complete uses weightMin, weightMax, volumeMin and
        // volumeMax, plus the same two type keys.
        resultIntent = getIntent();
        // A missing min defaults to -1 and a missing max to 0; both later show as an empty field.
        weightMin = resultIntent.getFloatExtra("WeightMin", -1);
        weightMax = resultIntent.getFloatExtra("WeightMax", 0);
        volumeMin = resultIntent.getFloatExtra("VolumeMin", -1);
        volumeMax = resultIntent.getFloatExtra("VolumeMax", 0);
        weightType = resultIntent.getIntExtra("WeightType", 1);
        volumeType = resultIntent.getIntExtra("VolumeType", 1);

        if (weightType == 1) {
            weightFixedTab.setBackground(getResources().getDrawable(R.drawable.img_blue_backg));
            weightFixedTab.setTextColor(getResources().getColor(R.color.color_custom_title_white));
            weightRangeTab.setBackground(getResources().getDrawable(R.drawable.img_white_backg));
            weightRangeTab.setTextColor(getResources().getColor(R.color.txt_black));
            weightRangeLayout.setVisibility(View.GONE);
            weightFixedEdit.setVisibility(View.VISIBLE);
            // Both -1 (no extra) and 0 leave the field empty. For example, WeightMin 2.5 is
            // prefilled as text produced by CommonUtils.toCleanString.
            if(weightMin == -1 || weightMin == 0) {
                weightFixedEdit.setText("");
            } else {
                weightFixedEdit.setText(CommonUtils.toCleanString(weightMin));
            }
        } else if (weightType == 2) {
            weightFixedTab.setBackground(getResources().getDrawable(R.drawable.img_white_backg));
            weightFixedTab.setTextColor(getResources().getColor(R.color.txt_black));
            weightRangeTab.setBackground(getResources().getDrawable(R.drawable.img_blue_backg));
            weightRangeTab.setTextColor(getResources().getColor(R.color.color_custom_title_white));
            weightRangeLayout.setVisibility(View.VISIBLE);
            weightFixedEdit.setVisibility(View.GONE);
            // Range prefill depends on max alone: with max 0 both ends are blanked even if min is
            // set. For example, min 3 with max 0 shows two empty fields.
            if(weightMax == 0){
                weightMinEdit.setText("");
                weightMaxEdit.setText("");
            }else{
                weightMinEdit.setText(CommonUtils.toCleanString(weightMin));
                weightMaxEdit.setText(CommonUtils.toCleanString(weightMax));
            }
        }

        if (volumeType == 1) {
            volumeFixedTab.setBackground(getResources().getDrawable(R.drawable.img_blue_backg));
            volumeFixedTab.setTextColor(getResources().getColor(R.color.color_custom_title_white));
            volumeRangeTab.setBackground(getResources().getDrawable(R.drawable.img_white_backg));
            volumeRangeTab.setTextColor(getResources().getColor(R.color.txt_black));
            volumeRangeLayout.setVisibility(View.GONE);
            volumeFixedEdit.setVisibility(View.VISIBLE);
            // Same rule as the fixed weight: -1 or 0 shows an empty field.
            if(volumeMin == -1 || volumeMin == 0) {
                volumeFixedEdit.setText("");
            }else {
                volumeFixedEdit.setText(CommonUtils.toCleanString(volumeMin));
            }
        } else if (volumeType == 2) {
            volumeFixedTab.setBackground(getResources().getDrawable(R.drawable.img_white_backg));
            volumeFixedTab.setTextColor(getResources().getColor(R.color.txt_black));
            volumeRangeTab.setBackground(getResources().getDrawable(R.drawable.img_blue_backg));
            volumeRangeTab.setTextColor(getResources().getColor(R.color.color_custom_title_white));
            volumeRangeLayout.setVisibility(View.VISIBLE);
            volumeFixedEdit.setVisibility(View.GONE);
            // As with weight, a volume max of 0 blanks both range fields.
            if(volumeMax == 0){
                volumeMinEdit.setText("");
                volumeMaxEdit.setText("");
            }else{
                volumeMinEdit.setText(CommonUtils.toCleanString(volumeMin));
                volumeMaxEdit.setText(CommonUtils.toCleanString(volumeMax));
            }
        }
    }

    /**
     * check input data
     */
    private boolean validateRange(){
        // Every branch enforces the same rules. At least one of weight or volume must be entered,
        // and every entered value must be nonzero. A range needs both ends, with min strictly
        // below max. Any breach shows the same toast and returns false at once.
        if(weightType == 1){
            if(volumeType == 1){
                // With both fixed, having both fields empty fails, as does any non-empty field
                // equal to 0. One empty field and one nonzero field passes.
                if("".equals(weightFixedEdit.getText().toString())&&"".equals(volumeFixedEdit.getText().toString())){
                    ToastUtils.showToast(mContext,"输入范围不符合规范");
                    return false;
                } else if((!"".equals(weightFixedEdit.getText().toString())&&Double.valueOf(weightFixedEdit.getText().toString()) == 0)
                        ||(!"".equals(volumeFixedEdit.getText().toString())&&Double.valueOf(volumeFixedEdit.getText().toString()) == 0)){
                    ToastUtils.showToast(mContext,"输入范围不符合规范");
                    return false;
                }
            }else if(volumeType == 2){
                // When the weight is empty, the volume range becomes mandatory. When the weight is
                // filled, the volume range is optional, but if started it must be complete,
                // nonzero and ordered.
                if("".equals(weightFixedEdit.getText().toString()) ){
                    if("".equals(volumeMinEdit.getText().toString())||"".equals(volumeMaxEdit.getText().toString())){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if(Double.valueOf(volumeMinEdit.getText().toString()) == 0||Double.valueOf(volumeMaxEdit.getText().toString()) == 0){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if(Double.valueOf(volumeMinEdit.getText().toString())>=Double.valueOf(volumeMaxEdit.getText().toString())){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }
                }else{
                    // The weight text is known to be non-empty here, so it is parsed directly and
                    // must not be 0.
                    if(Double.valueOf(weightFixedEdit.getText().toString()) == 0){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if("".equals(volumeMinEdit.getText().toString())&&!"".equals(volumeMaxEdit.getText().toString())
                            ||"".equals(volumeMaxEdit.getText().toString())&&!"".equals(volumeMinEdit.getText().toString())){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if(!"".equals(volumeMinEdit.getText().toString())&&!"".equals(volumeMaxEdit.getText().toString())){
                        if(Double.valueOf(volumeMinEdit.getText().toString()) == 0||Double.valueOf(volumeMaxEdit.getText().toString()) == 0){
                            ToastUtils.showToast(mContext,"输入范围不符合规范");
                            return false;
                        }else if(Double.valueOf(volumeMinEdit.getText().toString())>=Double.valueOf(volumeMaxEdit.getText().toString())){
                            ToastUtils.showToast(mContext,"输入范围不符合规范");
                            return false;
                        }
                    }
                }
            }
        }else if(weightType == 2){
            if(volumeType == 1){
                // Mirrors the fixed-weight, range-volume case with weight and volume swapped.
                if("".equals(volumeFixedEdit.getText().toString())){
                    if("".equals(weightMinEdit.getText().toString())||"".equals(weightMaxEdit.getText().toString())){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if(Double.valueOf(weightMinEdit.getText().toString()) == 0||Double.valueOf(weightMaxEdit.getText().toString()) == 0){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if(Double.valueOf(weightMinEdit.getText().toString())>=Double.valueOf(weightMaxEdit.getText().toString())){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }
                }else{
                    // The volume text is non-empty in this branch, so parsing it here has text to
                    // read.
                    if(Double.valueOf(volumeFixedEdit.getText().toString()) == 0){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if("".equals(weightMinEdit.getText().toString())&&!"".equals(weightMaxEdit.getText().toString())
                            ||"".equals(weightMaxEdit.getText().toString())&&!"".equals(weightMinEdit.getText().toString())){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if(!"".equals(weightMinEdit.getText().toString())&&!"".equals(weightMaxEdit.getText().toString())){
                        if(Double.valueOf(weightMinEdit.getText().toString()) == 0||Double.valueOf(weightMaxEdit.getText().toString()) == 0){
                            ToastUtils.showToast(mContext,"输入范围不符合规范");
                            return false;
                        }else if(Double.valueOf(weightMinEdit.getText().toString())>=Double.valueOf(weightMaxEdit.getText().toString())){
                            ToastUtils.showToast(mContext,"输入范围不符合规范");
                            return false;
                        }
                    }
                }
            }else if(volumeType == 2){
                // With both in range mode and the weight range fully empty, the volume range must
                // be complete, nonzero and ordered.
                if("".equals(weightMinEdit.getText().toString())&&"".equals(weightMaxEdit.getText().toString())){
                    if("".equals(volumeMinEdit.getText().toString())&&"".equals(volumeMaxEdit.getText().toString())){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if(("".equals(volumeMinEdit.getText().toString())&&!"".equals(volumeMaxEdit.getText().toString()))
                            ||("".equals(volumeMaxEdit.getText().toString())&&!"".equals(volumeMinEdit.getText().toString()))){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if(Double.valueOf(volumeMinEdit.getText().toString()) == 0||Double.valueOf(volumeMaxEdit.getText().toString()) == 0){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if(Double.valueOf(volumeMinEdit.getText().toString())>=Double.valueOf(volumeMaxEdit.getText().toString())){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }
                }else if("".equals(volumeMinEdit.getText().toString())&&"".equals(volumeMaxEdit.getText().toString())){
                    if(("".equals(weightMinEdit.getText().toString())&&!"".equals(weightMaxEdit.getText().toString()))
                            ||("".equals(weightMaxEdit.getText().toString())&&!"".equals(weightMinEdit.getText().toString()))){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if(Double.valueOf(weightMinEdit.getText().toString()) == 0||Double.valueOf(weightMaxEdit.getText().toString()) == 0){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if(Double.valueOf(weightMinEdit.getText().toString())>=Double.valueOf(weightMaxEdit.getText().toString())){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }
                }else{
                    // Neither range is fully empty, so each must be complete, nonzero and ordered.
                    // Weight is checked first, then volume.
                    if(("".equals(weightMinEdit.getText().toString())&&!"".equals(weightMaxEdit.getText().toString()))
                            ||("".equals(weightMaxEdit.getText().toString())&&!"".equals(weightMinEdit.getText().toString()))){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if(Double.valueOf(weightMinEdit.getText().toString()) == 0||Double.valueOf(weightMaxEdit.getText().toString()) == 0){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if(Double.valueOf(weightMinEdit.getText().toString())>=Double.valueOf(weightMaxEdit.getText().toString())){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }
                    // Runs only after the weight range passed. For example, weight 1–3 with volume
                    // 4–2 fails here because 4 >= 2.
                    if(("".equals(volumeMinEdit.getText().toString())&&!"".equals(volumeMaxEdit.getText().toString()))
                            ||("".equals(volumeMaxEdit.getText().toString())&&!"".equals(volumeMinEdit.getText().toString()))){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if(Double.valueOf(volumeMinEdit.getText().toString()) == 0||Double.valueOf(volumeMaxEdit.getText().toString()) == 0){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }else if(Double.valueOf(volumeMinEdit.getText().toString())>=Double.valueOf(volumeMaxEdit.getText().toString())){
                        ToastUtils.showToast(mContext,"输入范围不符合规范");
                        return false;
                    }
                }
            }
        }
        // Reached when no rule failed, or when a type is neither 1 nor 2 so no branch applied.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each tab sets its dimension's type, resets that dimension's stored min and max to 0, and
        // swaps the tab colours and which inputs are visible. Text already typed into the fields
        // is left as it is.
        switch (v.getId()) {
            case R.id.text_weight_type1:
                // Because of this zeroing, a range left with an empty end on complete falls back
                // to 0 rather than to the value read from the intent.
                weightMin = 0;
                weightMax = 0;
                weightType = 1;
                weightFixedTab.setBackground(getResources().getDrawable(R.drawable.img_blue_backg));
                weightFixedTab.setTextColor(getResources().getColor(R.color.color_custom_title_white));
                weightRangeTab.setBackground(getResources().getDrawable(R.drawable.img_white_backg));
                weightRangeTab.setTextColor(getResources().getColor(R.color.txt_black));
                weightRangeLayout.setVisibility(View.GONE);
                weightFixedEdit.setVisibility(View.VISIBLE);
                break;
            case R.id.text_weight_type2:
                weightMin = 0;
                weightMax = 0;
                weightType = 2;
                weightFixedTab.setBackground(getResources().getDrawable(R.drawable.img_white_backg));
                weightFixedTab.setTextColor(getResources().getColor(R.color.txt_black));
                weightRangeTab.setBackground(getResources().getDrawable(R.drawable.img_blue_backg));
                weightRangeTab.setTextColor(getResources().getColor(R.color.color_custom_title_white));
                weightRangeLayout.setVisibility(View.VISIBLE);
                weightFixedEdit.setVisibility(View.GONE);
                break;
            case R.id.text_volume_type1:
                volumeMin = 0;
                volumeMax = 0;
                volumeType = 1;
                volumeFixedTab.setBackground(getResources().getDrawable(R.drawable.img_blue_backg));
                volumeFixedTab.setTextColor(getResources().getColor(R.color.color_custom_title_white));
                volumeRangeTab.setBackground(getResources().getDrawable(R.drawable.img_white_backg));
                volumeRangeTab.setTextColor(getResources().getColor(R.color.txt_black));
                volumeRangeLayout.setVisibility(View.GONE);
                volumeFixedEdit.setVisibility(View.VISIBLE);
                break;
            case R.id.text_volume_type2:
                volumeMin = 0;
                volumeMax = 0;
                volumeType = 2;
                volumeFixedTab.setBackground(getResources().getDrawable(R.drawable.img_white_backg));
                volumeFixedTab.setTextColor(getResources().getColor(R.color.txt_black));
                volumeRangeTab.setBackground(getResources().getDrawable(R.drawable.img_blue_backg));
                volumeRangeTab.setTextColor(getResources().getColor(R.color.color_custom_title_white));
                volumeRangeLayout.setVisibility(View.VISIBLE);
                volumeFixedEdit.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_spec);

        // The complete action is the only place in this activity that calls setResult and finish.
        setTitleBar(txtTitle, R.string.title_goods_specifications,
                new TitleBar.ActionItem(getString(R.string.text_complete)) {
                    @Override
                    public void performAction(View view) {
                        if(validateRange()){

                            // applyInitialState has already stored getIntent() here, so a new
                            // Intent is created only if that returned null.
                            if (resultIntent == null) {
                                resultIntent = new Intent();
                            }

                            // For a fixed weight, empty text stores 0 and "12.5" stores 12.5f;
                            // weightMax is not put in this mode.
                            if (weightType == 1) { //定重
                                if (!"".equals(weightFixedEdit.getText().toString())) {
                                    weightMin = Float.valueOf(weightFixedEdit.getText().toString());
                                } else {
                                    weightMin = 0;
                                }
                            } else if (weightType == 2) { //重范围
                                // In range mode an empty end keeps the current field value. That
                                // is 0 after a tab click, or the value read from the intent if the
                                // tab was not touched.
                                if (!"".equals(weightMinEdit.getText().toString())) {
                                    weightMin = Float.valueOf(weightMinEdit.getText().toString());
                                }
                                if (!"".equals(weightMaxEdit.getText().toString())) {
                                    weightMax = Float.valueOf(weightMaxEdit.getText().toString());
                                }
                                // The result carries weightMax only when WeightType is 2.
                                resultIntent.putExtra("weightMax", weightMax);
                            }

                            // Volume follows the same pattern as weight, and volumeMax is put only
                            // in range mode.
                            if (volumeType == 1) { //定量
                                if (!"".equals(volumeFixedEdit.getText().toString())) {
                                    volumeMin = Float.valueOf(volumeFixedEdit.getText().toString());
                                } else {
                                    volumeMin = 0;
                                }
                            } else if (volumeType == 2) { //量范围
                                if (!"".equals(volumeMinEdit.getText().toString())) {
                                    volumeMin = Float.valueOf(volumeMinEdit.getText().toString());
                                }
                                if (!"".equals(volumeMaxEdit.getText().toString())) {
                                    volumeMax = Float.valueOf(volumeMaxEdit.getText().toString());
                                }
                                resultIntent.putExtra("volumeMax", volumeMax);
                            }

                            // The min values and both types are always put. For example, fixed
                            // weight 10 with an empty fixed volume yields weightMin 10, volumeMin
                            // 0, WeightType 1 and VolumeType 1.
                            resultIntent.putExtra("weightMin", weightMin);
                            resultIntent.putExtra("volumeMin", volumeMin);
                            resultIntent.putExtra("WeightType", weightType);
                            resultIntent.putExtra("VolumeType", volumeType);
                            // The caller receives 101 as the result code in its onActivityResult.
                            setResult(101, resultIntent);
                            finish();
                        }
                    }
                }
        );

        weightFixedTab = (TextView) findViewById(R.id.text_weight_type1);
        weightRangeTab = (TextView) findViewById(R.id.text_weight_type2);
        volumeFixedTab = (TextView) findViewById(R.id.text_volume_type1);
        volumeRangeTab = (TextView) findViewById(R.id.text_volume_type2);

        weightFixedTab.setOnClickListener(this);
        weightRangeTab.setOnClickListener(this);
        volumeFixedTab.setOnClickListener(this);
        volumeRangeTab.setOnClickListener(this);

        weightFixedEdit = (EditText) findViewById(R.id.edit_goodsWeight_fixed);
        weightMinEdit = (EditText) findViewById(R.id.edit_goodsWeight_min);
        weightMaxEdit = (EditText) findViewById(R.id.edit_goodsWeight_max);

        volumeFixedEdit = (EditText) findViewById(R.id.edit_goodsVolume_fixed);
        volumeMinEdit = (EditText) findViewById(R.id.edit_goodsVolume_min);
        volumeMaxEdit = (EditText) findViewById(R.id.edit_goodsVolume_max);

        weightRangeLayout = (LinearLayout) findViewById(R.id.edit_goodsWeight_range);
        volumeRangeLayout = (LinearLayout) findViewById(R.id.edit_goodsVolume_range);

        // Each array holds one filter, and that filter is shared by all three fields of its
        // dimension.
        InputFilter[] weightfilters = new InputFilter[1];
        InputFilter[] volumefilters = new InputFilter[1];

        // The weight fields get a DecimalMaxFilter built with 100, and the volume fields one built
        // with 200.
        weightfilters[0] = new DecimalMaxFilter(this,100);
        volumefilters[0] = new DecimalMaxFilter(this,200);
        weightFixedEdit.setFilters(weightfilters);
        weightMinEdit.setFilters(weightfilters);
        weightMaxEdit.setFilters(weightfilters);
        volumeFixedEdit.setFilters(volumefilters);
        volumeMinEdit.setFilters(volumefilters);
        volumeMaxEdit.setFilters(volumefilters);
        // Called last because it sets tab styles, visibility and texts on the views found above.
        applyInitialState();
    }

}

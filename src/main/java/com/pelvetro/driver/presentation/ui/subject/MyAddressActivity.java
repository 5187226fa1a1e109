/*
 * Collects a recipient's name, phone, region and street address, validates them and saves them
 * through AddressSavePresenter; on success showAddressSaved returns every field to the caller with
 * result 200. The region is picked in an AreaPickerPopup shown by StatusBarHelper, and
 * LocationCallback stores the pick in the province, city and area fields that validation and
 * saving read. Extras, when present, pre-fill the form. The name field filters itself to letters
 * on every change, with this activity acting as its TextWatcher.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.shop.address.SaveOrUpdAddressRespDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.listener.FourFieldListener;
import com.pelvetro.driver.presenter2.AddressSavePresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.AddressSaveCallback;
import com.pelvetro.driver.widget.popup.AreaPickerPopup;
import com.pelvetro.driver.widget.popup.StatusBarHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//用户增加送货地址

public class MyAddressActivity extends PresenterActivity<AddressSavePresenter> implements TextWatcher, AddressSaveCallback {
    private EditText nameEdit, phoneEdit, addressEdit;
    private LinearLayout locationLayout;
    private TextView nextButton, locationText;
    private AreaPickerPopup locationSelector;
    private LocationCallback locationCallback;
    /**
     * province, city and area hold the region picked or passed in; the location clear icon resets
     * them to null.
     */
    private String name, phone, province, city, area, detailAddress;
    private ImageView phoneClearIcon,nameClearIcon,locationIcon,addressClearIcon;
    private StatusBarHelper popupHelper;
    private Intent resultIntent;
    private Resources resources;

    /**
     * Removes every character that is not an ASCII letter or in the CJK ideograph range, spaces
     * and digits included; for example "Li Ming 2" becomes "LiMing".
     */
    public static String stripNonLetters(String text) {
        String sample = "[^a-zA-Z\u4e00-\u9fa5]";
        Pattern pattern = Pattern.compile(sample);
        Matcher matcher = pattern.matcher(text);
        String line = matcher.replaceAll("").trim();
        return line;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected Class<AddressSavePresenter> getPresenterClass() {
        return AddressSavePresenter.class;
    }

    @Override
    public void initData() {
        popupHelper = new StatusBarHelper(this);

        // These views are assigned in initView, so initView must already have run; the activity
        // itself is the click listener and dispatches by view id in onClick.
        locationLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        nameClearIcon.setOnClickListener(this);
        phoneClearIcon.setOnClickListener(this);
        locationIcon.setOnClickListener(this);
        addressClearIcon.setOnClickListener(this);

    }

    @Override
    public void initView() {
        setTitleBar(txtTitle, R.string.str_addressee_information, null);
        nameEdit = (EditText) findViewById(R.id.et_name);
        nameEdit.addTextChangedListener(this);
        // Caps the name at 20 characters; the detail address below is capped at 60.
        InputFilter[] filters={new InputFilter.LengthFilter(20)};
        nameEdit.setFilters(filters);


        phoneEdit = (EditText) findViewById(R.id.et_phoneNumber);

        addressEdit = (EditText) findViewById(R.id.et_detailed_address);
        InputFilter[] addressFilters={new InputFilter.LengthFilter(60)};
        addressEdit.setFilters(addressFilters);
        locationLayout = (LinearLayout) findViewById(R.id.ll_location);

        nextButton = (TextView) findViewById(R.id.txt_go_next);
        locationText = (TextView) findViewById(R.id.tv_location);
        //清空数据的图标
        nameClearIcon=(ImageView)this.findViewById(R.id.iv_name);
        phoneClearIcon = (ImageView) this.findViewById(R.id.iv_phoneNumber);
        addressClearIcon=(ImageView)this.findViewById(R.id.iv_detailed_addressl);
        locationIcon =(ImageView)this.findViewById(R.id.iv_location);

        locationCallback = new LocationCallback();
        resources = getResources();
        // The tag "start" is the fieldId LocationCallback checks before storing a pick.
        locationSelector = new AreaPickerPopup(this, "start", locationCallback,resources.getString(R.string.str_location));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            name = bundle.getString("name");
            phone = bundle.getString("phone");
            detailAddress = bundle.getString("address");
            province = bundle.getString("province");
            city = bundle.getString("city");
            area = bundle.getString("area");
            nameEdit.setText(name);
            phoneEdit.setText(phone);
            addressEdit.setText(detailAddress);
                // Without a province the label is left blank; otherwise the three parts are joined
                // with no separator.
                if(province == null){
                    locationText.setText("");
                }else {
                    locationText.setText(province + city + area);
                }

            }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_location:
                showLocationPicker();
                break;
            case R.id.txt_go_next:
                name = nameEdit.getText().toString();
                phone = phoneEdit.getText().toString();
                detailAddress = addressEdit.getText().toString();
                // The text fields are read fresh at tap time, while the region parts come from the
                // stored fields rather than the label.
                if (validateFields(name, phone, province, city, area, detailAddress)) {
                    presenter.saveAddress(name, phone, province, city, area, detailAddress);
                }
                break;
            //清空用户名的数据
            case R.id.iv_name:
                    nameEdit.setText("");
                break;
            //清空手机号的数据
            case R.id.iv_phoneNumber:
                phoneEdit.setText("");
                break;
            case R.id.iv_location:
                    locationText.setText("");
                    // Clearing only the label would not be enough, since validation and saving
                    // read these fields.
                    province = null;
                    city = null;
                    area = null;
                break;
                //清楚详细地址的数据
            case R.id.iv_detailed_addressl:
                addressEdit.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showAddressSaved(SaveOrUpdAddressRespDto resp) {
        // Closes the picker popup the helper holds before leaving the screen.
        popupHelper.popupWindow.dismiss();
        // Created once and reused; each put overwrites the previous value for the same key.
        if (resultIntent == null) {
            resultIntent = new Intent();
        }
        resultIntent.putExtra("name", nameEdit.getText().toString());
        resultIntent.putExtra("phone", phoneEdit.getText().toString());
        resultIntent.putExtra("address", addressEdit.getText().toString());
        // Region parts come from the fields, so a municipality returns its name as both province
        // and city.
        resultIntent.putExtra("province", province);
        resultIntent.putExtra("city", city);
        resultIntent.putExtra("area", area);

        setResult(200, resultIntent);
        finish();
    }

    class LocationCallback implements FourFieldListener {
        @Override
        public void onFourFields(String province, String city, String area, String fieldId) {
            // A null province ignores the callback entirely, leaving label and fields unchanged.
            if (province != null) {
                String displaySource = province;
                // For a municipality the picker's city is the district, so two levels are shown;
                // for example province P with city D displays "PD".
                if (CommonUtils.isMunicipality(MyAddressActivity.this, province)) {
                    if (city != null) {
                        displaySource = province + city;
                    }
                } else {
                    // Elsewhere the label takes as many levels as were given: P, C and A display
                    // "PCA", P and C display "PC", and P alone stays "P".
                    if (city != null) {
                        if (area != null) {
                            displaySource = province + city + area;
                        } else {
                            displaySource = province + city;
                        }
                    }
                }

                if (fieldId.equals("start")) {
                    locationText.setText(displaySource);
                    // Municipality P with district D is stored as province P, city P, area D, so
                    // all three levels are filled for validation; otherwise values are stored as
                    // given, and a missing city or area fails validation later.
                    if (CommonUtils.isMunicipality(MyAddressActivity.this, province)) {
                        MyAddressActivity.this.province = province;
                        MyAddressActivity.this.city = province;
                        MyAddressActivity.this.area = city;
                    } else {
                        MyAddressActivity.this.province = province;
                        MyAddressActivity.this.city = city;
                        MyAddressActivity.this.area = area;
                    }
                }
            }
        }
    }

    protected void showLocationPicker() {
        if (locationSelector == null) {
            locationSelector = new AreaPickerPopup(this, "start", locationCallback,resources.getString(R.string.str_location));
        }
        // Listeners are set up again on every show, whether the popup was just created or reused.
        locationSelector.setupListeners();

        popupHelper.setPopupWindow(locationSelector);
        popupHelper.showAtGravity(Gravity.TOP);
    }

    /**
     * @return 验证是否通过
     */
    private boolean validateFields(String name, String phone, String province, String city, String area, String streetAddress) {
        // Checks stop at the first failure, so one toast appears per tap, in the order name,
        // phone, province, city, area, street address.
        boolean checkPassed = true;
        if ("".equals(name)) {
            checkPassed = false;
            ToastUtils.showLongToast(this, "请输入姓名");
        } else if ("".equals(phone)) {
            checkPassed = false;
            ToastUtils.showLongToast(this, "请输入电话");
        } else if (province == null || "".equals(province)) {
            checkPassed = false;
            ToastUtils.showLongToast(this, "请选择省");
        }else if (city == null || "".equals(city)){
            checkPassed = false;
            ToastUtils.showLongToast(this, "请选择市");
        }else if (area == null || "".equals(area)){
            checkPassed = false;
            ToastUtils.showLongToast(this, "请选择区");
        } else if ("".equals(streetAddress)) {
            checkPassed = false;
            ToastUtils.showLongToast(this, "请输入详细地址");
        }
        return checkPassed;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Reads the name field rather than s because this activity is registered as a watcher on
        // nameEdit only.
        String text=nameEdit.getText().toString();
        String newText=stripNonLetters(text.toString());
        // Setting the cleaned text fires this watcher again, but that pass finds nothing to strip
        // and stops, so there is no loop.
        if (!text.equals(newText)){
            nameEdit.setText(newText);
            nameEdit.setSelection(newText.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    }

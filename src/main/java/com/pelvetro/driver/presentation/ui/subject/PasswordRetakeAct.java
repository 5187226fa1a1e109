/*
 * Lets the user change their password using an old-password field and a new-password field. Both
 * fields share one TextWatcher, which enables the confirm button only while each holds 6 to 16
 * characters. They also share one CharWhitelistFilter built from the register_name_digits string.
 * Confirming sends both values to LoginPresenter.changePassword unless they are equal, and each
 * eye button toggles its own field between masked and plain text.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.LoginPresenter;
import com.pelvetro.driver.util.CharWhitelistFilter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.widget.view.CleanableEditText;

public class PasswordRetakeAct extends PresenterActivity<LoginPresenter> implements TextWatcher {

    private CleanableEditText newPasswordInput;
    private Button confirmButton;
    private CleanableEditText oldPasswordInput;
    /**
     * True while the field is in masked password mode, which is the starting state. A tap on its
     * eye reveals the text and sets the flag to false, and the next tap reverses both.
     */
    private boolean newPasswordVisible = true;
    private boolean oldPasswordVisible = true;
    private ImageButton newEyeButton;
    private ImageButton oldEyeButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_retake;
    }

    @Override
    protected Class getPresenterClass() {
        return LoginPresenter.class;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        newPasswordInput = (CleanableEditText) findViewById(R.id.et_print_new_password_or_text);
        oldPasswordInput = (CleanableEditText) findViewById(R.id.et_print_old_password_or_text);
        confirmButton = (Button) findViewById(R.id.btn_onfirm_change);
        newEyeButton = (ImageButton) findViewById(R.id.img_eyes);
        oldEyeButton = (ImageButton) findViewById(R.id.img_eyes_old);
        oldEyeButton.setOnClickListener(this);
        newEyeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        setTitleBar(txtTitle, R.string.change_password, null);
        // Both fields report to this one watcher, so an edit to either re-evaluates the button
        // using both lengths.
        newPasswordInput.addTextChangedListener(this);
        oldPasswordInput.addTextChangedListener(this);
        // A single filter array is installed on both fields, and the allowed characters come from
        // a string resource.
        InputFilter[] filter = new InputFilter[]{new CharWhitelistFilter(
                getResources().getString(R.string.register_name_digits))};
        newPasswordInput.setFilters(filter);
        oldPasswordInput.setFilters(filter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_onfirm_change:
                // Identical old and new passwords are refused on the device with a toast and never
                // reach the presenter.
                if (!(oldPasswordInput.getText().toString()).equals((newPasswordInput.getText().toString()))) {
                    presenter.changePassword(oldPasswordInput.getText().toString(),
                            newPasswordInput.getText().toString());
                } else {
                    ToastUtils.showLongToastRes(this, R.string.compare_the_same_password);
                }
                break;
            case R.id.img_eyes:
                if (newPasswordVisible) {
                    newPasswordVisible = false;
                    newEyeButton.setImageResource(R.drawable.login_eyes_pressed);
                    newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    newPasswordVisible = true;
                    newEyeButton.setImageResource(R.drawable.login_eyes_normal);
                    newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // After the input type switches, the clear icon is shown only on a focused field,
                // and the cursor is moved back to the end of its text.
                if (newPasswordInput.isFocused()) {
                    newPasswordInput.setClearDrawableVisible(true);
                    newPasswordInput.setSelection(newPasswordInput.getText().length());
                } else {
                    newPasswordInput.setClearDrawableVisible(false);
                }
                break;
            case R.id.img_eyes_old:
                if (oldPasswordVisible) {
                    oldPasswordVisible = false;
                    oldEyeButton.setImageResource(R.drawable.login_eyes_pressed);
                    oldPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    oldPasswordVisible = true;
                    oldEyeButton.setImageResource(R.drawable.login_eyes_normal);
                    oldPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                if (oldPasswordInput.isFocused()) {
                    oldPasswordInput.setClearDrawableVisible(true);
                    oldPasswordInput.setSelection(oldPasswordInput.getText().length());
                } else {
                    oldPasswordInput.setClearDrawableVisible(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The old field is checked first, then the new one. For example, an old password of 5
        // characters disables the button, old 8 with new 17 also disables it, and both at 8 enable
        // it. A disabled button turns gray and an enabled one blue.
        if (oldPasswordInput.getText().toString().length() < 6
                || oldPasswordInput.getText().toString().length() > 16) {
            confirmButton.setEnabled(false);
            confirmButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
        } else if (newPasswordInput.getText().toString().length() < 6
                || newPasswordInput.getText().toString().length() > 16) {
            confirmButton.setEnabled(false);
            confirmButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
        } else {
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundColor(getResources().getColor(R.color.color_blue));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

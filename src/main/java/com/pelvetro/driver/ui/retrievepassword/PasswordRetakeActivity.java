/*
 * A change-password screen that takes the old and new password and sends them to the server only
 * when both are 6 to 16 characters long and differ from each other. Both edit fields report typing
 * to this activity, and each change re-checks both lengths to set the confirm button's enabled
 * state and colour. A tap on confirm builds a ChgPasswordRequestDto from the current text and
 * passes it to RequestManager. Each eye button switches its own field between masked and plain
 * text. initView looks widgets up in the layout that initLayout sets, so initLayout must run
 * first.
 */
package com.pelvetro.driver.ui.retrievepassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.sso.password.find.ChgPasswordBodyDto;
import com.lannedor.wuliu.mobile.front.dto.sso.password.find.ChgPasswordRequestDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.common.EventBusManager;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.widget.view.CleanableEditText;

/**
 * 修改密码界面
 */
public class PasswordRetakeActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
    private CleanableEditText newPasswordEdit;
    private CleanableEditText oldPasswordEdit;
    private Button confirmButton;
    private TextView titleView;
    private ImageButton newPasswordEyeButton, oldPasswordEyeButton;

    //是否显示/隐藏 输入的密码
    private boolean newPasswordVisible = true;
    /**
     * Despite the names, true means the field is currently masked: the first tap on an eye sets
     * the flag to false and shows the text.
     */
    private boolean oldPasswordVisible = true;

    @Override
    protected void initView() {
        newPasswordEdit = (CleanableEditText) findViewById(R.id.et_print_new_password_or_text);
        oldPasswordEdit = (CleanableEditText) findViewById(R.id.et_print_old_password_or_text);
        confirmButton = (Button) findViewById(R.id.btn_onfirm_change);
        titleView = (TextView) findViewById(R.id.txt_title);
        newPasswordEyeButton = (ImageButton) findViewById(R.id.img_eyes);
        oldPasswordEyeButton = (ImageButton) findViewById(R.id.img_eyes_old);

        oldPasswordEyeButton.setOnClickListener(this);
        newPasswordEyeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        titleView.setText(R.string.change_password);
        newPasswordEdit.addTextChangedListener(this);
        oldPasswordEdit.addTextChangedListener(this);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        // The activity joins the event bus before its content view exists.
        EventBusManager.getInstance().register(this);
        setContentView(R.layout.activity_password_retake);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields share this listener, so both lengths are checked whichever field changed.
        // For example, an old password of 6 characters and a new one of 5 leave the button grey
        // and disabled.
        if (oldPasswordEdit.getText().toString().length() >= 6 &&
                oldPasswordEdit.getText().toString().length() <= 16) {

            if (newPasswordEdit.getText().toString().length() >= 6 &&
                    newPasswordEdit.getText().toString().length() <= 16) {
                // The only path to an enabled button is when both lengths fall within 6 to 16
                // inclusive.
                confirmButton.setEnabled(true);
                confirmButton.setBackgroundColor(getResources().getColor(R.color.color_blue));
            } else {
                confirmButton.setEnabled(false);
                confirmButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
            }
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 创建修改密码请求
     */
    public ChgPasswordRequestDto buildChangePasswordRequest() {

        // Both passwords are taken exactly as typed, with no trimming.
        ChgPasswordRequestDto requestDto = new ChgPasswordRequestDto();
        ChgPasswordBodyDto bodyDto = new ChgPasswordBodyDto();

        bodyDto.setOldPassword(oldPasswordEdit.getText().toString());
        bodyDto.setNewPassword(newPasswordEdit.getText().toString());

        RequestHeaderDto headerDto = RequestHeaderFactory.create(this, "",
                "1424", "512", "xiaomi");
        requestDto.setReqHeader(headerDto);
        requestDto.setBodyDto(bodyDto);

        return requestDto;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_onfirm_change://确认修改
                // The comparison is exact and case-sensitive, so "Abc123" against "abc123" counts
                // as different and is sent. The length rules are not re-checked here because the
                // button is enabled only when they hold.
                if (!oldPasswordEdit.getText().toString().equals(newPasswordEdit.getText().toString())) {
                    // The request is built at tap time, so it carries whatever the fields hold at
                    // that moment.
                    RequestManager.getInstance().changePassword(BaseApp.getUrl(getString(R.string.chg)), mContext, buildChangePasswordRequest());
                } else {
                    ToastUtils.showToastRes(this, R.string.compare_the_same_password);
                }
                break;
            case R.id.img_eyes://显示、隐藏密码
                if (newPasswordVisible) {
                    newPasswordVisible = false;
                    newPasswordEyeButton.setImageResource(R.drawable.login_eyes_pressed);
                    // The visible state sets text class plus visible-password variation. The masked
                    // state below restores text class plus password variation.
                    newPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    newPasswordVisible = true;
                    newPasswordEyeButton.setImageResource(R.drawable.login_eyes_normal);
                    newPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // The clear control is shown only while this field has focus, and the cursor is
                // moved to the end of the text after the input type changes.
                if (newPasswordEdit.isFocused()) {
                    newPasswordEdit.setClearDrawableVisible(true);
                    newPasswordEdit.setSelection(newPasswordEdit.getText().length());
                } else {
                    newPasswordEdit.setClearDrawableVisible(false);
                }
                break;
            case R.id.img_eyes_old://显示、隐藏密码
                // Same toggle as the new-password eye, driven by its own flag so each field keeps
                // its own state.
                if (oldPasswordVisible) {
                    oldPasswordVisible = false;
                    oldPasswordEyeButton.setImageResource(R.drawable.login_eyes_pressed);
                    oldPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    oldPasswordVisible = true;
                    oldPasswordEyeButton.setImageResource(R.drawable.login_eyes_normal);
                    oldPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Focus decides the clear control and cursor placement here too, matching the
                // new-password branch.
                if (oldPasswordEdit.isFocused()) {
                    oldPasswordEdit.setClearDrawableVisible(true);
                    oldPasswordEdit.setSelection(oldPasswordEdit.getText().length());
                } else {
                    oldPasswordEdit.setClearDrawableVisible(false);
                }
                break;
        }
    }

}

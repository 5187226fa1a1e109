/*
 * Lets the signed-in user change their password. initView binds the two password fields and the
 * confirm button, reads the stored phone and cookie, and creates the shared error popup. Two
 * identical text watchers keep the button enabled only while the old password is non-blank and the
 * new one is non-blank and at least six characters long. On click, the new password is checked
 * again with Utils.isPassword. A failing value shows the error popup; otherwise
 * getUpdatePassRequestDto builds the request and ServiceManager.updatePass sends it with the
 * cookie, this activity and the popup.
 */
package com.pelvetro.driver.ui.personal;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.login.UpdatePassRequestDto;
import com.pelvetro.driver.dto.responsedto.ResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.FileUtils;
import com.pelvetro.driver.tools.Utils;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.login.LoginActivity;
import com.pelvetro.driver.widget.popup.PopupWindowError;

/**
 * 修改密码
 */
public class UpdatePassActivity extends BaseActivity {

	private TextView txtTitle;
	private EditText editOldPass;// 之前的密码
	private EditText editNewPass;// 新密码
	private Button btnConfirmation;//确认

	/**
	 * Created at the end of initView; the click handler and errorPrompt both use it, so neither
	 * may run before initView finishes.
	 */
	private PopupWindowError errorWindow;
	private String cookies;// 获取cookies
	/**
	 * Stored phone number; when it is null or empty, getUpdatePassRequestDto leaves the request
	 * without header or body.
	 */
	private String phoneCode;
	/** 响应头 **/
	private ResponseDto.ResponseHeaderDto responseHeaderDto;

	@Override
	protected void initView() {
		ActivityDownUtil.getInstance();
		ActivityDownUtil.managerActivity.add(this);
		setContentView(R.layout.activity_update_pass);
		ActivityBack.getInstance(this);
		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		editOldPass = (EditText) findViewById(R.id.edit_old_pass);
		editNewPass = (EditText) findViewById(R.id.edit_new_pass);
		btnConfirmation = (Button) findViewById(R.id.btn_confirmation);
		
		btnConfirmation.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only the new password is validated here, while the old one is sent trimmed but
				// unchecked. The popup is shown first and its text is set afterwards.
				if(!Utils.isPassword(editNewPass.getText().toString().trim())){
					errorWindow.showAtLocation(editNewPass, Gravity.NO_GRAVITY, 0, 0);
					errorWindow.txtError.setText(R.string.text_error_pass);
				}else{
					UpdatePassRequestDto updatePassRequestDto = getUpdatePassRequestDto();
					ServiceManager.getInstance().updatePass(cookies, UpdatePassActivity.this, updatePassRequestDto, errorWindow);
				}
			}
		});
		
		txtTitle.setText(AppString.getInstance().updatePass);
		editOldPass.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Both watchers run this same check, so the button reflects both fields whichever
				// one changed. The length test uses the raw text, so spaces count toward the six.
				// Example: old "abc" and new "12345" give length 5 < 6, so the button stays
				// disabled; typing a sixth character enables it.
				if ("".equals(editOldPass.getText()) || "".equals(editOldPass.getText().toString().trim())) {
					btnConfirmation.setEnabled(false);
					btnConfirmation.setBackgroundResource(R.color.color_normal);
				} else {
					if("".equals(editNewPass.getText()) || "".equals(editNewPass.getText().toString().trim()) || editNewPass.length() < 6){
						btnConfirmation.setEnabled(false);
						btnConfirmation.setBackgroundResource(R.color.color_normal);
					}else{
						btnConfirmation.setBackgroundResource(R.drawable.drawable_btn_participate);
						btnConfirmation.setEnabled(true);
					}
				}
			}
		});
		// Mirror of the old-password watcher; keep the two in step when changing the rule.
		editNewPass.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if ("".equals(editOldPass.getText()) || "".equals(editOldPass.getText().toString().trim())) {
					btnConfirmation.setEnabled(false);
					btnConfirmation.setBackgroundResource(R.color.color_normal);
				} else {
					if("".equals(editNewPass.getText()) || "".equals(editNewPass.getText().toString().trim()) || editNewPass.length() < 6){
						btnConfirmation.setEnabled(false);
						btnConfirmation.setBackgroundResource(R.color.color_normal);
					}else{
						btnConfirmation.setBackgroundResource(R.drawable.drawable_btn_participate);
						btnConfirmation.setEnabled(true);
					}
				}
			}
		});

		phoneCode = UserInfor.getPhone(this);
		// 获取cookies
		if(WriteCookie.getHttpCookie()!=null&&!"".equals(WriteCookie.getHttpCookie())){
			this.cookies = WriteCookie.getHttpCookie();
		}else{
			this.cookies = DBUtils.getCookie(this);
		}
		errorWindow = new PopupWindowError(context);
		// Loads the object saved under the key "RetHeadDto" through FileUtils and casts it to a
		// response header.
		responseHeaderDto = (ResponseDto.ResponseHeaderDto) FileUtils.getObject(UpdatePassActivity.this, "RetHeadDto");
	}

	/**
	 * Builds the change-password request from the trimmed field texts, with a header from
	 * UserInfor.setHeader using the stored phone and fixed labels. If the phone is missing, the
	 * returned object has neither header nor body, and the click handler still sends it.
	 */
	private UpdatePassRequestDto getUpdatePassRequestDto() {
		UpdatePassRequestDto updatePassRequestDto = new UpdatePassRequestDto();
		if (phoneCode != null && !"".equals(phoneCode)) {
			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, null, "个人中心", this.phoneCode, 1234L, "修改密码", null);
			// The body is an inner class, so it is created through the outer request instance.
			UpdatePassRequestDto.UpdatePassRequestBodyDto bodyDto = updatePassRequestDto.new UpdatePassRequestBodyDto();
			bodyDto.setOldPassword(editOldPass.getText().toString().trim());
			bodyDto.setNewPassword(editNewPass.getText().toString().trim());
			updatePassRequestDto.setHeadDto(headDto);
			updatePassRequestDto.setBodyDto(bodyDto);
		}
		return updatePassRequestDto;
	}

	/**
	 * 错误
	 */
	public void errorPrompt(String error){
		// Anchors the popup at the old-password field, unlike the validation error in the click
		// handler, which anchors at the new-password field.
		errorWindow.showAtLocation(editOldPass, Gravity.NO_GRAVITY, 0, 0);
		errorWindow.txtError.setText(error);
	}
	
	public void gotoLogin(){
		// Opens the login screen without finishing this activity.
		Intent intent = new Intent(context, LoginActivity.class);
		startActivity(intent);
	}
}

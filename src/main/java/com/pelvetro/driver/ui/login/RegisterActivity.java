/*
 * Phone-number registration screen that collects a phone number, password, SMS verification code
 * and optional invitation code, then sends a verification-code request or a register request
 * through ServiceManager. The three text watchers and the agreement toggle each rebuild the
 * register button state from the current text of every field plus isAgreement, so the button
 * reflects the whole form no matter which field changed. Both requests start from onClick: the
 * code request needs a valid phone and a live network, and the register request also needs
 * Utils.isPassword to pass. While a register attempt runs, its loading dialog is kept in
 * alertDialog, which onKeyDown checks to hold Back and dismiss() closes.
 */
package com.pelvetro.driver.ui.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.login.MobileRequestDto;
import com.pelvetro.driver.dto.requestdto.login.RegisterRequestDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pay.unionpay.network.NetWorkUtil;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.tools.Utils;
import com.pelvetro.driver.widget.dialog.LoadingDialog;
import com.pelvetro.driver.widget.popup.PopupWindowError;

public class RegisterActivity extends BaseActivity implements View.OnClickListener  {
    private TextView txtTitle;
    private EditText editAccount;//手机号码
    private EditText editPass;//注册密码
    private EditText editVerCode;//验证码
    private EditText editInvitationCode;//邀请码
    private TextView txtVerCode;//获取验证码
    private TextView txtRegistrationAgreement; //注册协议
    private ImageView imgAgreement; //同意注册协议
    private Button btnRegister;//确认注册
    /**
     * Id of the most recently clicked view, written at the start of onClick and only read inside
     * it.
     */
    private int id;
    /**
     * Starts true to match the ticked checkbox; only an img_agreement click flips it, and all
     * three watchers read it as the last gate before enabling register.
     */
    private boolean isAgreement = true;
    private PopupWindowError errorWindow; //弹框提示错误
    /**
     * Stays null until the first register click that passes the password check; onKeyDown tests
     * for null before using it.
     */
    private AlertDialog alertDialog;

    @Override
    protected void initView() {
        ActivityDownUtil.getInstance().loginActivity.add(this);
        setContentView(R.layout.activity_register);
        ActivityBack.getInstance(this);
        //界面显示
        txtTitle = (TextView) findViewById(R.id.txt_title_state);
        editAccount = (EditText) findViewById(R.id.edit_account);
        editPass = (EditText) findViewById(R.id.edit_pass);
        editVerCode = (EditText) findViewById(R.id.edit_verCode);
        editInvitationCode = (EditText) findViewById(R.id.edit_invitation_code);
        txtVerCode = (TextView) findViewById(R.id.txt_verCode);
        txtRegistrationAgreement = (TextView) findViewById(R.id.txt_registration_agreement);
        imgAgreement = (ImageView) findViewById(R.id.img_agreement);
        btnRegister = (Button) findViewById(R.id.btn_register);
        //注册监听事件
        txtVerCode.setOnClickListener(this);//获取验证码监听
        txtRegistrationAgreement.setOnClickListener(this);//注册协议
        imgAgreement.setOnClickListener(this);//选中注册协议
        btnRegister.setOnClickListener(this);//注册
        txtTitle.setText(AppString.getInstance().phoneRegister);
        // One popup is reused for every error message; callers show it first and then set its
        // text.
        errorWindow = new PopupWindowError(context);

        editAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the phone watcher drives the verification-code link, so the link is enabled
                // and turned yellow exactly when the trimmed phone passes Utils.isPhone, whatever
                // the other fields hold.
                if (!Utils.isPhone(editAccount.getText().toString().trim())) {//手机号码格式
                    txtVerCode.setEnabled(false);
                    txtVerCode.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    txtVerCode.setEnabled(true);
                    txtVerCode.setTextColor(getResources().getColor(R.color.text_yellow));
                }
                // The checks run in a fixed order: non-blank phone, then phone format, then
                // password length at least 6, then code length at least 5, then the agreement
                // flag. Any failing step disables the button and greys it. Blankness is judged on
                // trimmed text, but the length limits count the raw text, spaces included.
                // Example: valid phone, password "abc123", code "1234" gives 4 < 5, so the button
                // stays disabled until a fifth code character fires the code watcher.
                if (!"".equals(editAccount.getText()) && !"".equals(editAccount.getText().toString().trim())) {
                    if (!Utils.isPhone(editAccount.getText().toString().trim())) {//手机号码格式
                        btnRegister.setEnabled(false);
                        btnRegister.setBackgroundResource(R.color.color_normal);
                    } else if (!"".equals(editPass.getText()) && !"".equals(editPass.getText().toString().trim()) && editPass.length() >= 6) {//密码
                        if (!"".equals(editVerCode.getText()) && !"".equals(editVerCode.getText().toString().trim()) && editVerCode.length() >= 5) {//验证码
                            if (!isAgreement) {
                                btnRegister.setEnabled(false);
                                btnRegister.setBackgroundResource(R.color.color_normal);
                            } else {
                                btnRegister.setBackgroundResource(R.drawable.drawable_btn_participate);
                                btnRegister.setEnabled(true);
                            }
                        } else {
                            btnRegister.setEnabled(false);
                            btnRegister.setBackgroundResource(R.color.color_normal);
                        }
                    } else {
                        btnRegister.setEnabled(false);
                        btnRegister.setBackgroundResource(R.color.color_normal);
                    }
                } else {
                    btnRegister.setEnabled(false);
                    btnRegister.setBackgroundResource(R.color.color_normal);
                }
            }
        });
        // Runs the same cascade as the phone watcher but leaves the verification-code link alone,
        // so editing the password can enable or disable register.
        editPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!"".equals(editAccount.getText()) && !"".equals(editAccount.getText().toString().trim())) {
                    if (!Utils.isPhone(editAccount.getText().toString().trim())) {//手机号码格式
                        btnRegister.setEnabled(false);
                        btnRegister.setBackgroundResource(R.color.color_normal);
                    } else if (!"".equals(editPass.getText()) && !"".equals(editPass.getText().toString().trim()) && editPass.length() >= 6) {
                        if (!"".equals(editVerCode.getText()) && !"".equals(editVerCode.getText().toString().trim()) && editVerCode.length() >= 5) {//验证码
                            if (!isAgreement) {
                                btnRegister.setEnabled(false);
                                btnRegister.setBackgroundResource(R.color.color_normal);
                            } else {
                                btnRegister.setBackgroundResource(R.drawable.drawable_btn_participate);
                                btnRegister.setEnabled(true);
                            }
                        } else {
                            btnRegister.setEnabled(false);
                            btnRegister.setBackgroundResource(R.color.color_normal);
                        }
                    } else {
                        btnRegister.setEnabled(false);
                        btnRegister.setBackgroundResource(R.color.color_normal);
                    }
                } else {
                    btnRegister.setEnabled(false);
                    btnRegister.setBackgroundResource(R.color.color_normal);
                }
            }
        });

        // Same cascade again, so typing the fifth code character can be the event that enables
        // register.
        editVerCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!"".equals(editAccount.getText()) && !"".equals(editAccount.getText().toString().trim())) {
                    if (!Utils.isPhone(editAccount.getText().toString().trim())) {//手机号码格式
                        btnRegister.setEnabled(false);
                        btnRegister.setBackgroundResource(R.color.color_normal);
                    } else if (!"".equals(editPass.getText()) && !"".equals(editPass.getText().toString().trim()) && editPass.length() >= 6) {
                        if (!"".equals(editVerCode.getText()) && !"".equals(editVerCode.getText().toString().trim()) && editVerCode.length() >= 5) {//验证码
                            if (!isAgreement) {
                                btnRegister.setEnabled(false);
                                btnRegister.setBackgroundResource(R.color.color_normal);
                            } else {
                                btnRegister.setBackgroundResource(R.drawable.drawable_btn_participate);
                                btnRegister.setEnabled(true);
                            }
                        } else {
                            btnRegister.setEnabled(false);
                            btnRegister.setBackgroundResource(R.color.color_normal);
                        }
                    } else {
                        btnRegister.setEnabled(false);
                        btnRegister.setBackgroundResource(R.color.color_normal);
                    }
                } else {
                    btnRegister.setEnabled(false);
                    btnRegister.setBackgroundResource(R.color.color_normal);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        id = view.getId();
        if (R.id.txt_verCode == id) {
            // Checks run in order: a blank phone shows the "no account" message, a malformed phone
            // shows the "error account" message, and only a valid phone moves on to the network
            // check.
            if (editAccount != null) {//获取验证码
                if ("".equals(editAccount.getText()) || "".equals(editAccount.getText().toString().trim())) {//手机号码
                    errorWindow.showAtLocation(editAccount, 0, 0);
                    errorWindow.txtError.setText(R.string.text_no_input_account);
                } else if (!Utils.isPhone(editAccount.getText().toString().trim())) {
                    errorWindow.showAtLocation(editAccount, 0, 0);
                    errorWindow.txtError.setText(R.string.text_error_account);
                } else {
                    // With no active network only a toast appears and no captcha request is built.
                    if (!NetWorkUtil.isActiveNetworkAvailable(context)) {
                        MyToast.shortToast(getApplicationContext(), AppString.getInstance().NETWORKSTATE);
                    } else {
                        MobileRequestDto requestDto = getMobileRequestDto();
                        // The code field and the code link are passed along with the request, so
                        // the service call can act on both views.
                        ServiceManager.getInstance().getCaptcha(requestDto, this, editVerCode, txtVerCode);
                    }
                }
            }
        } else if (R.id.txt_registration_agreement == id) {  //跳转到注册协议
            gotoRegisterAgree();
        } else if (R.id.img_agreement == id) {
            // Unticking disables register at once without looking at the fields, because an
            // unaccepted agreement blocks registration on its own.
            if (isAgreement) { //点击那个打勾，默认的为true.
                imgAgreement.setBackgroundResource(R.drawable.abc_agreement_normal);
                isAgreement = false;
                btnRegister.setEnabled(false);
                btnRegister.setBackgroundResource(R.color.color_normal);
            } else {
                // Ticking again reruns the field cascade without the agreement step, since
                // isAgreement was just set to true.
                imgAgreement.setBackgroundResource(R.drawable.abc_agreement_press);
                isAgreement = true;
                if (!"".equals(editAccount.getText()) && !"".equals(editAccount.getText().toString().trim())) {
                    if (!Utils.isPhone(editAccount.getText().toString().trim())) {//手机号码格式
                        btnRegister.setEnabled(false);
                        btnRegister.setBackgroundResource(R.color.color_normal);
                    } else if (!"".equals(editPass.getText()) && !"".equals(editPass.getText().toString().trim()) && editPass.length() >= 6) {
                        if (!"".equals(editVerCode.getText()) && !"".equals(editVerCode.getText().toString().trim()) && editVerCode.length() >= 5) {//验证码
                            btnRegister.setBackgroundResource(R.drawable.drawable_btn_participate);
                            btnRegister.setEnabled(true);
                        } else {
                            btnRegister.setEnabled(false);
                            btnRegister.setBackgroundResource(R.color.color_normal);
                        }
                    } else {
                        btnRegister.setEnabled(false);
                        btnRegister.setBackgroundResource(R.color.color_normal);
                    }
                } else {
                    btnRegister.setEnabled(false);
                    btnRegister.setBackgroundResource(R.color.color_normal);
                }
            }
        } else if (R.id.btn_register == id) {   //注册,密码须符合格式
            // Clicking register checks the trimmed password again with Utils.isPassword, which is
            // separate from the length-only test in the watchers. On failure the popup appears at
            // the password field and nothing is sent.
            if (!Utils.isPassword(editPass.getText().toString().trim())) {
                errorWindow.showAtLocation(editPass, 0, 0);
                errorWindow.txtError.setText(R.string.text_error_pass);
            } else {
                // The dialog is obtained before the network check, so alertDialog is set on both
                // branches and dismiss() and onKeyDown can use it afterwards.
                alertDialog = LoadingDialog.getInstance().getAlertDialog(this);
                if (!NetWorkUtil.isActiveNetworkAvailable(context)) {
                    // With no network no request is sent. A background thread waits 3000 ms and
                    // then posts an empty message with what = 0 to handler.
                    new Thread() {
                        public void run() {
                            try {
                                Thread.sleep(3000);
                                handler.sendEmptyMessage(0);
                            } catch (InterruptedException e) {
                                // If the sleep is interrupted, the stack trace is printed and the
                                // message is never posted.
                                e.printStackTrace();
                            }
                        }
                    }.start();
                } else {
                    RegisterRequestDto requestDto = getRegisterRequestDto();
                    // The first argument is passed as an empty string; the built DTO carries the
                    // actual form data.
                    ServiceManager.getInstance().register("", this, requestDto);
                }
            }
        }
    }

    /**
     * 获取注册参数
     */
    private RegisterRequestDto getRegisterRequestDto() {
        // Builds the register request from the current field values at click time, so it must be
        // called after the password check has passed.
        RegisterRequestDto requestDto = new RegisterRequestDto();
        // The header carries the trimmed phone number as the user code along with fixed labels for
        // the login section and the register action.
        RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, null, "登录", editAccount.getText().toString().trim(), null, "用户注册", null);
        RegisterRequestDto.RegisterRequestBodyDto bodyDto = requestDto.new RegisterRequestBodyDto();
        bodyDto.setUserCode(editAccount.getText().toString().trim());
        bodyDto.setPassword(editPass.getText().toString().trim());
        // The confirm password is copied from the same field, because the screen has only one
        // password input.
        bodyDto.setConfirmPasswd(editPass.getText().toString().trim());
        bodyDto.setCode(editVerCode.getText().toString().trim());
        // Every space is removed, not just leading and trailing ones. For example, "AB 12 3"
        // becomes "AB123"; an empty field yields an empty string.
        bodyDto.setInvitationCode(editInvitationCode.getText().toString().replaceAll(" ", ""));
        requestDto.setHeadDto(headDto);
        requestDto.setBodyDto(bodyDto);
        return requestDto;
    }

    /**
     * 获取验证码参数
     */
    private MobileRequestDto getMobileRequestDto() {
        MobileRequestDto requestDto = new MobileRequestDto();
        // Same header shape as the register request, with the action label set to the captcha
        // request.
        RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, null, "登录", editAccount.getText().toString().trim(), null, "获取验证码", null);
        MobileRequestDto.MobileRequestBodyDto bodyDto = requestDto.new MobileRequestBodyDto();
        bodyDto.setPhone(editAccount.getText().toString().trim());
        // The login type is the fixed AppConstants.one for every code request sent from this
        // screen.
        bodyDto.setLoginType(AppConstants.one);
        requestDto.setHeadDto(headDto);
        requestDto.setBodyDto(bodyDto);
        return requestDto;
    }

    //点手机返回键的时候,dialog不消失，重新写onkeydown方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and all other keys fall through to the normal handling until a register attempt has
        // created the dialog.
        if (keyCode != KeyEvent.KEYCODE_BACK || alertDialog == null) {
            return super.onKeyDown(keyCode, event);
        }
        // While the loading dialog is showing, Back returns false without calling super, so the
        // activity stays open during the request.
        if (alertDialog.isShowing()) {
            return false; //是否显示dialog
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /*
   *============================用户注册协议
   * ============================ */
    private void gotoRegisterAgree() {
        // Opens the agreement page on top of this screen and expects no result back; the tick
        // state is not changed.
        Intent intent = new Intent(context, RegisterAgreeActivity.class);
        startActivity(intent);
    }


    /**
     * 弹框显示错误信息
     *
     * @param error
     */
    public void errorPrompt(String error) {
        // Always anchored at the phone field, whichever input the message is about.
        errorWindow.showAtLocation(editAccount, 0, 0);
        errorWindow.txtError.setText(error);
    }


    @Override
    public void dismiss() {
        // Relies on alertDialog having been set by an earlier register click; before that it is
        // still null.
        alertDialog.dismiss();
    }
}

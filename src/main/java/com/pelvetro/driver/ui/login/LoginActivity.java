/*
 * Login screen where two text watchers keep the login button enabled only while both the account
 * and the password contain non-blank text. onClick dispatches by view id to login, registration or
 * password reset. A login click validates the fields and opens a loading dialog. With no active
 * network it posts message 0 to the handler after three seconds; otherwise it builds a
 * LoginRequestDto and passes it to ServiceManager together with this activity. The Back key is
 * held back while that dialog shows, and errorPrompt lets other code show a message in the same
 * error popup.
 */
package com.pelvetro.driver.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.login.LoginRequestDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pay.unionpay.network.NetWorkUtil;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.widget.dialog.LoadingDialog;
import com.pelvetro.driver.widget.popup.PopupWindowError;

public class LoginActivity extends BaseActivity implements View.OnClickListener{
    private LinearLayout linearTitleState;
    private EditText editAccount,editPass;
    private Button btnLogin;
    private TextView txtTitle,txtFindPass;

    private int colorTitle;

    private PopupWindowError errorWindow;

    /**
     * Holds the id of the last clicked view and is overwritten on every click.
     */
    private int id;

    @Override
    protected void initView() {
        ActivityDownUtil.getInstance();
        ActivityDownUtil.loginActivity.add(this);
        setContentView(R.layout.activity_login);
        ActivityBack.getInstance(this);
        txtTitle= (TextView) findViewById(R.id.txt_title_state);
        linearTitleState = (LinearLayout) findViewById(R.id.linear_title_state);
        editAccount= (EditText) findViewById(R.id.edit_account);
        editPass= (EditText) findViewById(R.id.edit_pass);
        btnLogin= (Button) findViewById(R.id.btn_login);

        colorTitle=getResources().getColor(R.color.color_title);

        // Built in code and added to the title bar; unit 2 is sp, so the text is 16sp. Taps reach
        // linearTitleState, whose listener opens registration.
        TextView txtRegister=new TextView(context);
        txtRegister.setText(AppString.getInstance().register);
        txtRegister.setTextSize(2, 16.0F);
        txtRegister.setTextColor(colorTitle);
        linearTitleState.addView(txtRegister);
        linearTitleState.setOnClickListener(this);

        txtFindPass= (TextView) findViewById(R.id.txt_findPass);
        btnLogin.setOnClickListener(this);
        txtFindPass.setOnClickListener(this);

        txtTitle.setText(AppString.getInstance().login);

        // A single popup is reused for every error, and only its text is replaced.
        errorWindow=new PopupWindowError(context);
        // Both watchers run the same check because editing either field can change whether the
        // button should be enabled.
        editAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty, so typing "  " keeps the
                // button disabled and grey.
                if(!"".equals(editAccount.getText())&&!"".equals(editAccount.getText().toString().trim())){
                    if(!"".equals(editPass.getText())&&!"".equals(editPass.getText().toString().trim())){
                        btnLogin.setBackgroundResource(R.drawable.drawable_btn_participate);
                        btnLogin.setEnabled(true);
                    }else{
                        btnLogin.setEnabled(false);
                        btnLogin.setBackgroundResource(R.color.color_normal);
                    }
                }else {
                    btnLogin.setEnabled(false);
                    btnLogin.setBackgroundResource(R.color.color_normal);
                }
            }
        });

        editPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Follows the same rule as the account watcher: account "abc" with password " "
                // gives a disabled button.
                if(!"".equals(editAccount.getText())&&!"".equals(editAccount.getText().toString().trim())){
                    if(!"".equals(editPass.getText())&&!"".equals(editPass.getText().toString().trim())){
                        btnLogin.setBackgroundResource(R.drawable.drawable_btn_participate);
                        btnLogin.setEnabled(true);
                    }else{
                        btnLogin.setEnabled(false);
                        btnLogin.setBackgroundResource(R.color.color_normal);
                    }
                }else {
                    btnLogin.setEnabled(false);
                    btnLogin.setBackgroundResource(R.color.color_normal);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        id=v.getId();
        if (R.id.btn_login==id){
            if(editAccount!=null&&editPass!=null){
                // The account is checked first, so when both fields are blank only the account
                // error is shown.
                if("".equals(editAccount.getText())||"".equals(editAccount.getText().toString().trim())){
                    errorWindow.showAtLocation(editAccount,0,0);
                    errorWindow.txtError.setText(R.string.text_no_input_account);
                }else if("".equals(editPass.getText())||"".equals(editPass.getText().toString().trim())){
                    errorWindow.showAtLocation(editPass,0,0);
                    errorWindow.txtError.setText(R.string.text_no_input_pass);
                }else {
                    // The dialog is fetched before the network check so it exists in both
                    // branches, and onKeyDown reads it to hold back Back.
                    alertDialog= LoadingDialog.getInstance().getAlertDialog(this);
                    if(!NetWorkUtil.isActiveNetworkAvailable(context)){
                       // Waiting on a separate thread keeps the UI responsive during the three
                       // seconds; if the thread is interrupted, the message is not sent.
                       new Thread(){
                           @Override
                           public void run() {
                               try {
                                   Thread.sleep(3000);
                                   handler.sendEmptyMessage(0);
                               } catch (InterruptedException e) {
                                   e.printStackTrace();
                               }
                           }
                       }.start();
                    }else {
                        LoginRequestDto loginRequestDto=getLoginRequestDto();
                        ServiceManager.getInstance().login("",this,loginRequestDto);
                    }
                }
            }
            return;
        }
        if (R.id.linear_title_state==id){
            gotoRegsiter();
            return;
        }
        if (R.id.txt_findPass==id){
            gotoResetPass();
            return;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the default Back behaviour, so the screen
        // stays open while the loading dialog is visible. Any other key, or Back with no dialog
        // showing, gets the default handling.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            if(alertDialog!=null){
                if(alertDialog.isShowing()){
                    return false;
                }else  return super.onKeyDown(keyCode, event);
            }else return super.onKeyDown(keyCode, event);
        }else  return super.onKeyDown(keyCode, event);
    }

    /**
     * 登录参数
     */
    private LoginRequestDto getLoginRequestDto(){
        // The account and password are trimmed as in validation, so " abc " is sent as "abc", and
        // the account also goes into the header. LoginRequestBodyDto is an inner class, so it is
        // created through this outer instance.
        LoginRequestDto loginRequestDto=new LoginRequestDto();
        RequestDto.RequestHeaderDto requestHeaderDto= UserInfor.setHeader(context,null,"登录",editAccount.getText().toString().trim(),null,"用户登录",null);
        LoginRequestDto.LoginRequestBodyDto requestBodyDto=loginRequestDto.new LoginRequestBodyDto();
        requestBodyDto.setUserCode(editAccount.getText().toString().trim());
        requestBodyDto.setPassword(editPass.getText().toString().trim());
        requestBodyDto.setLoginType(AppConstants.one);
        loginRequestDto.setHeadDto(requestHeaderDto);
        loginRequestDto.setBodyDto(requestBodyDto);
       return loginRequestDto;
    }

    /**
     * 跳转到注册页面
     */
    private void gotoRegsiter(){
        // Pushes registration on top without finishing this screen, so Back returns here;
        // gotoResetPass works the same way.
        Intent intent=new Intent(context,RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转到重置密码页面
     */
    private void gotoResetPass(){
        Intent intent=new Intent(context, ResetPassActivity.class);
        startActivity(intent);
    }

    /**
     * 错误提示
     */
    public void errorPrompt(String error){
        // Anchored to the account field whatever the error concerns.
        errorWindow.showAtLocation(editAccount,0,0);
        errorWindow.txtError.setText(error);
    }

}

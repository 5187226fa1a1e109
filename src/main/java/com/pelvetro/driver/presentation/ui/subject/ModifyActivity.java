/*
 * Edits an email address: the value from the "email" extra is pre-filled, and the title-bar save
 * action hands the typed text back under the key "context" with result code 5, or shows a toast
 * and stays open when the field is empty.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.widget.view.TitleBar;

/**
 * 修改邮箱界面
 *
 *
 */
public class ModifyActivity extends BaseActivity{

    private EditText emailInput;
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);


        email = this.getIntent().getStringExtra("email");

        emailInput = (EditText) findViewById(R.id.et_input);

        if(email!=null&&!"".equals(email)){
            emailInput.setText(email);
            // Puts the cursor after the pre-filled text rather than at the start.
            emailInput.setSelection(email.length());
        }

        //保存按钮事件
        setTitleBar(txtTitle, R.string.str_email, new TitleBar.ActionItem("保存") {
            @Override
            public void performAction(View view) {
                String str = emailInput.getText().toString();
                // Only an empty string is refused; whitespace-only text counts as non-empty and is
                // returned.
                if(!"".equals(str)&&str!=null){
                    Intent intent = new Intent();
                    intent.putExtra("context", str);
                    setResult(5, intent);
                   finish();
                }else{
                    ToastUtils.showLongToast(mContext, "请输入");
                }

            }
        });

    }


}

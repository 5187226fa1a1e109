/*
 * Shows a phone-and-code login form and passes its input to the host LoginAct. The fragment is its
 * own click listener for the clear, obtain-code and login views, and its own text watcher on both
 * inputs. Each edit shows or hides the clear button and re-checks whether login can be enabled.
 * Clicks hand the phone number, and the code, to the activity stored in onAttach, so the fragment
 * must be attached before any click arrives.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.ToastUtils;

/**
 * A simple {@link Fragment} subclass.
 */
public class QuickLoginFragment extends Fragment implements TextWatcher, View.OnClickListener {

    private EditText codeInput, phoneInput;
    private AppCompatButton loginButton;
    private TextView obtainCodeButton;
    private ImageView clearButton;

    private LoginAct loginActivity;
    private View rootView;

    /**
     * Final guard in the login click, which still refuses an empty code even though the button is
     * enabled only for a 4-character code.
     */
    private boolean hasCode() {
        return !(codeInput.getText().toString().isEmpty());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Both inputs share this watcher, so the phone clear button follows the phone field's text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (phoneInput.getText().length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after an edit to either field, because both share this watcher. Login is enabled
        // only when the phone passes CommonUtils.isMobile, is non-empty and the code has exactly 4
        // characters. For example, a valid phone with code "123" stays disabled, and "1234"
        // enables it.
        if (CommonUtils.isMobile(phoneInput.getText().toString()) && !"".equals(phoneInput.getText().toString())) {
            if (!("".equals(codeInput.getText().toString())) && !("".equals(phoneInput.getText().toString())) && codeInput.getText().length() == 4) {
                loginButton.setEnabled(true);
            } else {
                loginButton.setEnabled(false);
            }

        } else {
            loginButton.setEnabled(false);

        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a LoginAct; both sending the code
        // and logging in go through this reference.
        loginActivity = (LoginAct) activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_obtain_code:
                if (CommonUtils.isMobile(phoneInput.getText().toString())) {
                    // The obtain-code view itself is passed along with the number, so the activity
                    // gets the view that was tapped.
                    loginActivity.sendLoginSms(phoneInput.getText().toString(), obtainCodeButton);
                } else {
                    ToastUtils.showToastRes(loginActivity, R.string.isphone);
                }
                break;
            case R.id.quick_btn_login:
                if (hasCode()) {
                    loginActivity.login(phoneInput.getText().toString(), codeInput.getText().toString());
                }
                break;
            case R.id.img_clear:
                // Setting empty text fires the watcher, which hides the clear button and disables
                // login.
                phoneInput.setText("");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_short_cut, container, false);
        phoneInput = (EditText) rootView.findViewById(R.id.quick_et_phone);
        codeInput = (EditText) rootView.findViewById(R.id.quick_et_code);
        clearButton = (ImageView) rootView.findViewById(R.id.img_clear);
        obtainCodeButton = (TextView) rootView.findViewById(R.id.tv_obtain_code);
        loginButton = (AppCompatButton) rootView.findViewById(R.id.quick_btn_login);

        clearButton.setOnClickListener(this);
        obtainCodeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        // Registered on both fields so that a change in either one re-evaluates the login button.
        codeInput.addTextChangedListener(this);
        phoneInput.addTextChangedListener(this);
        return rootView;
    }


}

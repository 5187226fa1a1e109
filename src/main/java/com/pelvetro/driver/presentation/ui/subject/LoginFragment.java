/*
 * Login form for LoginAct: a phone field and a password field share one text watcher that enables
 * the login button only while both look valid. A click on the button runs validateInput again and
 * then passes the field text to LoginAct.loginWithCode. onAttach stores the host activity, and
 * onCreateView finds the views and wires every listener to this fragment, so all clicks arrive in
 * the single onClick switch. Two links open the password-retrieval and more-login screens, and an
 * eye icon swaps the password field between two input types.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.util.CharWhitelistFilter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.view.CleanableEditText;

import java.util.Set;
import java.util.TreeSet;

public class LoginFragment extends Fragment implements TextWatcher, View.OnClickListener {
    private AppCompatButton loginButton;
    private LoginAct activity;
    private TextView searchMoreView, searchPasswordView;
    private CleanableEditText phoneEdit, passwordEdit;
    private ImageView eyeToggle;
    /**
     * Flipped on each eye-icon tap, starting from true; its value picks the icon and input type
     * applied next.
     */
    private boolean passwordVisible = true;
    Set<String> sortedValues = new TreeSet<String>();
    private View rootView;

    public LoginFragment() {
    }

    /**
     * Returns true only when the phone passes isMobile and the password passes isValidPassword. A bad
     * phone only shakes the field; a bad password also shows a toast.
     */
    public boolean validateInput() {
        boolean isValidate = false;
        String mobileno = phoneEdit.getText().toString();
        String pwd = passwordEdit.getText().toString();
        // The phone is checked first, so a bad phone hides any password error until the phone is
        // fixed.
        if (!CommonUtils.isMobile(mobileno)) {
            phoneEdit.shake();
        } else if (!CommonUtils.isValidPassword(pwd)) {
            ToastUtils.showToastRes(activity, R.string.password_format_error);
            passwordEdit.shake();
        } else {
            isValidate = true;
        }
        return isValidate;
    }

    /**
     * Both fields register this watcher, so an edit in either one re-runs the check. The button is
     * enabled only when the phone passes isMobile and the password is 6 to 16 characters long; for
     * example, a valid phone with password abc12 (5 characters) leaves it disabled, and abc123
     * enables it. Length is the only password test here, so the login click still runs
     * validateInput.
     */
    @Override
    public void afterTextChanged(Editable s) {

        if ("".equals(phoneEdit.getText().toString())) {
            loginButton.setEnabled(false);
        } else if (!CommonUtils.isMobile(phoneEdit.getText().toString())) {
            loginButton.setEnabled(false);
        } else if ("".equals(passwordEdit.getText()) || passwordEdit.getText().length() < 6 || passwordEdit.getText().length() > 16) {
            loginButton.setEnabled(false);
        } else loginButton.setEnabled(true);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a LoginAct; any other host makes this cast throw ClassCastException.
        activity = (LoginAct) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_eyes_password:
                // Each tap flips the flag and sets the matching icon and one of two fixed input
                // types as a pair.
                if (passwordVisible) {
                    passwordVisible = false;
                    eyeToggle.setImageResource(R.drawable.login_eyes_pressed);
                    passwordEdit.setInputType(145);
                } else {
                    passwordVisible = true;
                    eyeToggle.setImageResource(R.drawable.login_eyes_normal);
                    passwordEdit.setInputType(129);
                }
                // After the input-type change, a focused field keeps its clear button and has its
                // cursor moved to the end of the text; an unfocused field hides the clear button.
                if (passwordEdit.isFocused()) {
                    passwordEdit.setClearDrawableVisible(true);
                    passwordEdit.setSelection(passwordEdit.getText().length());
                } else {
                    passwordEdit.setClearDrawableVisible(false);
                }
                break;
            case R.id.btn_login:
                // Login goes ahead only after validateInput passes; the untrimmed text of both
                // fields is sent.
                if (validateInput()) {
                    activity.loginWithCode(phoneEdit.getText().toString(), passwordEdit.getText().toString());
                }
                break;
            case R.id.search_password:
                Intent data = new Intent(activity, RetrievePasswordAct.class);
                startActivity(data);
                break;
            case R.id.search_More:
                Intent intent = new Intent(activity, LoginmoreAct.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_user_login, container, false);
        loginButton = (AppCompatButton) rootView.findViewById(R.id.btn_login);
        passwordEdit = (CleanableEditText) rootView.findViewById(R.id.login_et_password);
        searchMoreView = (TextView) rootView.findViewById(R.id.search_More);
        phoneEdit = (CleanableEditText) rootView.findViewById(R.id.login_et_phone);
        eyeToggle = (ImageView) rootView.findViewById(R.id.login_eyes_password);
        searchPasswordView = (TextView) rootView.findViewById(R.id.search_password);
        searchPasswordView.setOnClickListener(this);
        eyeToggle.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        searchMoreView.setOnClickListener(this);
        passwordEdit.addTextChangedListener(this);
        // setFilters replaces the field's filter array, so the password field accepts only the
        // characters listed in the register_name_digits string; the phone field gets no filter.
        InputFilter[] filters = new InputFilter[]{new CharWhitelistFilter(getResources().getString(R.string.register_name_digits))};
        passwordEdit.setFilters(filters);
        phoneEdit.addTextChangedListener(this);
        return rootView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}

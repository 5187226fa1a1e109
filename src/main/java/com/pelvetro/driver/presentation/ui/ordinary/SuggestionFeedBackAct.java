/*
 * Feedback screen. An edit box limited to 200 characters and 400 bytes keeps a live "n/200"
 * counter. The submit button is enabled only while the box has text, and a tap passes that text to
 * SettingsPresenter.submitAdvice.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.presenter2.SettingsPresenter;
import com.pelvetro.driver.widget.view.MaxByteLengthEditText;

/**
 * Description：意见反馈
 */

public class SuggestionFeedBackAct extends BaseActivity {
    private TextView countText;
    private Button submitButton;
    private MaxByteLengthEditText feedBackEdit;
    private SettingsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        feedBackEdit = (MaxByteLengthEditText) findViewById(R.id.et_feed_back);
        submitButton = (Button) findViewById(R.id.btn_complite);
        countText = (TextView) findViewById(R.id.tv_count_size);
        // MaxByteLengthEditText handles the byte limit; the LengthFilter on the next line
        // separately caps the text at 200 characters, the same figure the counter displays.
        feedBackEdit.setMaxByteLength(400);
        feedBackEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        // Scrolling movement combined with horizontal scrolling turned off lets long feedback wrap
        // and scroll vertically inside the box.
        feedBackEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        feedBackEdit.setSelection(feedBackEdit.getText().length());
        feedBackEdit.setHorizontallyScrolling(false);
        feedBackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters, not bytes: 37 typed characters show "37/200".
                countText.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text disables the button and paints it gray, and any text re-enables it in
                // blue. Before the first edit, the button's state comes from the layout.
                if (s.length() <= 0) {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundColor(getResources().getColor(R.color.color_gray));
                } else {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundColor(getResources().getColor(R.color.color_blue));
                }

            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // presenter is assigned at the end of onCreate, which finishes before any tap can
                // reach this listener.
                if (!TextUtils.isEmpty(feedBackEdit.getText())) {
                    presenter.submitAdvice(feedBackEdit.getText().toString());
                }

            }
        });

        setTitleBar(txtTitle, R.string.text_feedback, null);
        presenter = new SettingsPresenter(mContext);
    }
}

/*
 * Lets a driver type free-text feedback and post it to the server. The layout must be set in
 * initLayout before initView looks up its widgets. As the driver types, this activity, acting as
 * its own TextWatcher, updates a character counter and enables or greys out the submit button. On
 * click, setMemberDriverSignatureArchivesRequestDto packs the logged-in account and the current
 * text into a request. RequestManager then sends that request to the feedback URL, with this
 * activity passed along as the second argument.
 */
package com.pelvetro.driver.ui.about;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.member.advice.InsertMemberAdviceDescRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.advice.InsertMemberAdviceDescRequestDto.RequestInsertMemberAdviceDescBodyDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.widget.dialog.LoadingDialogHelper;
import com.pelvetro.driver.widget.view.MaxByteLengthEditText;

public class SuggestionFeedBackActivity extends BaseActivity implements TextWatcher,View.OnClickListener {

    private Button complite;
    private TextView txt_title;

    private MaxByteLengthEditText et_feed_back;

    private TextView tv_count_size;

    /**
     * Builds the feedback request from a header made by RequestHeaderFactory with fixed arguments
     * and a body holding the account phone and message. The text is read when this is called, so
     * it is whatever the field holds at the moment of the click.
     */
    private InsertMemberAdviceDescRequestDto setMemberDriverSignatureArchivesRequestDto() {
        InsertMemberAdviceDescRequestDto adviceRequestDto = new InsertMemberAdviceDescRequestDto();
        RequestHeaderDto requestHeaderDto = RequestHeaderFactory.createHeader(this, "23", "12", "12", "xiaomi");
        // The body is a non-static inner class, so it has to be created through an existing
        // request instance with the qualified new syntax.
        RequestInsertMemberAdviceDescBodyDto bodyDto = adviceRequestDto.new RequestInsertMemberAdviceDescBodyDto();
        bodyDto.setMaPhone(BaseApp.getAccount());
        bodyDto.setMsMessage(et_feed_back.getText().toString());
        // 设置请求头
        adviceRequestDto.setReqHeader(requestHeaderDto);
        // 设置请求体
        adviceRequestDto.setBodyDto(bodyDto);
        return adviceRequestDto;
    }

    @Override
    protected void initView() {
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_title.setText(R.string.text_feedback);
        et_feed_back = (MaxByteLengthEditText) findViewById(R.id.et_feed_back);
        complite = (Button) findViewById(R.id.btn_complite);
        tv_count_size = (TextView) findViewById(R.id.tv_count_size);
        complite.setOnClickListener(this);
        // The byte limit and the 200-character filter below both apply, and input stops at
        // whichever bound is reached first.
        et_feed_back.setMaxByteLength(400);
        // The 200 here is the same bound the counter label shows as "/200".
        et_feed_back.setFilters(new InputFilter[] { new InputFilter.LengthFilter(200) });
        et_feed_back.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Places the cursor after any text already in the field.
        et_feed_back.setSelection(et_feed_back.getText().length());
        et_feed_back.addTextChangedListener(this);
        // With horizontal scrolling off, long feedback wraps and scrolls vertically through the
        // ScrollingMovementMethod set above.
        et_feed_back.setHorizontallyScrolling(false);
    }

    @Override
    protected void initLayout(Bundle bundle) {
        setContentView(R.layout.activity_feed_back);
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // The button is enabled and blue only while there is at least one character, and disabled
        // and grey when the field is cleared to empty.
        if (arg0.length() <=0){
            complite.setEnabled(false);
            complite.setBackgroundColor(getResources().getColor(R.color.color_gray));
        }else {
            complite.setEnabled(true);
            complite.setBackgroundColor(getResources().getColor(R.color.color_blue));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {

    }
    public void showSuccessToast() {
        LoadingDialogHelper.getInstance().showMessage(this, "您的宝贵意见已经成功提交");
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_complite) {//完成后，提交数据
            // toString never returns null, so in effect an empty field sends nothing even if the
            // button was tapped.
            if (et_feed_back.getText().toString() != null && !"".equals(et_feed_back.getText().toString())){
                RequestManager.getInstance().sendRequest(BaseApp.getUrl(getString(R.string.suggestionback)),this,setMemberDriverSignatureArchivesRequestDto());
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // Counts characters, not bytes: 37 typed characters show "37/200".
        tv_count_size.setText(arg0.length() + "/200");
    }

}

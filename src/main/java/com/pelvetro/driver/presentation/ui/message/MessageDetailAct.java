/*
 * Shows one message fetched by its imId. The id comes from the starting intent, or from a new
 * intent when the activity is reused. The presenter's showReadMessage callback then fills the
 * title bar, the content and the time. The list callbacks from MessageCallback are left empty
 * here.
 */
package com.pelvetro.driver.presentation.ui.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.message.ReadMessageResponseDto;
import com.lannedor.wuliu.mobile.front.dto.message.SelectMessageListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.MessagePresenter;
import com.pelvetro.driver.view.MessageCallback;

public class MessageDetailAct extends PresenterActivity<MessagePresenter> implements MessageCallback {

    TextView contentText;
    TextView timeText;
    Long imId;

    @Override
    public void showReadMessage(ReadMessageResponseDto dto) {
        dto.getRetBodyDto();
        // Each field is updated only when present, so a null title keeps the empty title set in
        // initData.
        if (dto.getRetBodyDto().getTitle() != null){
            setTitleBar(txtTitle,dto.getRetBodyDto().getTitle(),null);
        }
        if (dto.getRetBodyDto().getSummary() != null){
            contentText.setText(dto.getRetBodyDto().getSummary());
        }
        if (dto.getRetBodyDto().getDatetime() != null){
            // Keeps the first 16 characters; for example, a yyyy-MM-dd HH:mm:ss value becomes
            // yyyy-MM-dd HH:mm. The value must be at least 16 characters long, or substring
            // throws.
            timeText.setText(dto.getRetBodyDto().getDatetime().substring(0,16));
        }
    }

    @Override
    public void showMessageList(SelectMessageListResponseDto dto) {

    }

    @Override
    public void finishLoading() {

    }


    @Override
    public void reload() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected Class getPresenterClass() {
        return MessagePresenter.class;
    }

    @Override
    public void initData() {
        setTitleBar(txtTitle, "", null);
        // -1 stands for a missing extra, and no request is made for it. The title stays empty
        // until a response arrives.
        imId = getIntent().getLongExtra("imId",-1);
        if (imId != -1){
            presenter.loadMessageDetail(imId);
        }
    }

    @Override
    public void initView() {
        contentText = (TextView) findViewById(R.id.txt_content);
        timeText = (TextView) findViewById(R.id.txt_time);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives the next message here instead of through initData, so the
        // same -1 check and load run again.
        imId = intent.getLongExtra("imId",-1);
        if (imId != -1){
            presenter.loadMessageDetail(imId);
        }

    }
    @Override
    public void showNetwork() {
        super.showNetwork();
    }
}

package com.pelvetro.driver.ui.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.adapter.TagAdapter;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.util.ValidationUtil;
import com.pelvetro.driver.widget.view.MaxByteLengthEditText;

public class RemarkActivity extends BaseActivity implements TextWatcher {


    private TextView titleText;
    private LinearLayout commitLayout;

    MaxByteLengthEditText remarkEdit;
    private TextView countText;

    private GridView tagGrid;

    String[] tags = new String[]{"随装", "急走", "包来回", "装车付款", "门面装货", "本地装货", "不装水果", "运价好商量", "今天定明天取", "马上可装货"};
    TagAdapter tagAdapter;

    Intent intent;

    @Override
    protected void initView() {

        titleText = (TextView) findViewById(R.id.txt_title);
        titleText.setText(R.string.txt_remarks);
        commitLayout = (LinearLayout) findViewById(R.id.linear_title_state);
        ValidationUtil.addTitleText(this, R.string.txt_commit, commitLayout);

        remarkEdit = (MaxByteLengthEditText) findViewById(R.id.et_remark);
        // The byte limit is 400. The 200-character filter on the next line matches the "/200"
        // counter in onTextChanged.
        remarkEdit.setMaxByteLength(400);
        remarkEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        remarkEdit.setMovementMethod(ScrollingMovementMethod.getInstance());  //滚动模式
        remarkEdit.setSelection(remarkEdit.getText().length()); //设置光标位置
        remarkEdit.addTextChangedListener(this);
        remarkEdit.setHorizontallyScrolling(false);  // 不水平滚动，自动换行

        countText = (TextView) findViewById(R.id.tv_count_size);

        tagGrid = (GridView) findViewById(R.id.gridview_tag);
        tagAdapter = new TagAdapter(this, tags);
        tagGrid.setAdapter(tagAdapter);

        tagGrid.setOnItemClickListener(itemClickListener);


        commitLayout.setOnClickListener(new RemarkCommitClickListener(this));



    }

    /**
     * This field is set when the object is constructed, so it already exists when initView
     * attaches it.
     */
    private AdapterView.OnItemClickListener itemClickListener = new TagItemClickListener(this);


    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_remark);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void initData() {
        intent = getIntent();
        // Only a non-null extra prefills the field, and setting the text also updates the counter
        // through onTextChanged.
        if (intent.getStringExtra("remark") != null){
            remarkEdit.setText(intent.getStringExtra("remark"));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts characters, not bytes: 15 characters of any script show as "15/200".
        countText.setText(s.length() + "/200");
    }

}

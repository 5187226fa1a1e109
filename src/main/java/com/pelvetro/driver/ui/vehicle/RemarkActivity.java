/*
 * Edits a free-text remark for the caller, prefilled from the "remark" extra and limited to 200
 * characters and 400 bytes, with a live character counter. A grid of fixed tags works on the same
 * text as typing: tapping a tag appends it after a comma or cuts it back out, and TagAdapter's
 * tagStates records which tags are on. Commit strips one trailing comma and returns the text with
 * result code 99.
 */
package com.pelvetro.driver.ui.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.presentation.adapter.TagAdapter;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.view.MaxByteLengthEditText;

public class RemarkActivity extends BaseActivity implements TextWatcher {


    private TextView titleText;
    private LinearLayout commitLayout;

    MaxByteLengthEditText remarkEdit;
    private TextView countText;

    private GridView tagGrid;

    /**
     * Tag texts in grid order; a position here must index the same tag in TagAdapter's tagStates.
     */
    String[] tags = new String[]{"随装", "急走", "包来回", "装车付款", "门面装货", "本地装货", "不装水果", "运价好商量", "今天定明天取", "马上可装货"};
    TagAdapter tagAdapter;

    Intent intent;

    @Override
    protected void initView() {

        titleText = (TextView) findViewById(R.id.txt_title);
        titleText.setText(R.string.txt_remarks);
        commitLayout = (LinearLayout) findViewById(R.id.linear_title_state);
        CommonUtils.addTitleText(this, R.string.txt_commit, commitLayout);

        remarkEdit = (MaxByteLengthEditText) findViewById(R.id.et_remark);
        // Two limits apply: setMaxByteLength(400) on the view and a 200-character LengthFilter;
        // the counter reports the character count against 200.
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
     * Field initialisers run when the activity is constructed, before initView, so this listener
     * already exists when the grid's click listener is set.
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
        // A missing extra leaves the editor empty.
        if (intent.getStringExtra("remark") != null){
            remarkEdit.setText(intent.getStringExtra("remark"));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts characters, not bytes, which matches the LengthFilter limit of 200.
        countText.setText(s.length() + "/200");
    }


    /** Commit: the remark, without a trailing comma, goes back to the publish page. */
    static class RemarkCommitClickListener implements View.OnClickListener {
        private final RemarkActivity activity;

        RemarkCommitClickListener(RemarkActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            String remark = activity.remarkEdit.getText().toString();
            // Only one trailing comma is removed; for example "a,," becomes "a,".
            if (remark.endsWith(",")) {
                remark = remark.substring(0, remark.length() - 1);
            }
            Intent result = new Intent();
            result.putExtra("remark", remark);
            activity.setResult(99, result);
            activity.finish();
        }
    }

    /** A tag is appended to the remark, or taken out of it when it was chosen before. */
    static class TagItemClickListener implements AdapterView.OnItemClickListener {
        private final RemarkActivity activity;

        TagItemClickListener(RemarkActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String tag = activity.tags[position];
            String remark = activity.remarkEdit.getText().toString();
            // State 0 means the tag is off: it is appended, with a leading comma unless the remark
            // is empty, and then marked 1.
            if (activity.tagAdapter.getTagState(position) == 0) {
                activity.remarkEdit.append(TextUtils.isEmpty(remark) ? tag : "," + tag);
                activity.tagAdapter.tagStates[position] = 1;
            } else {
                // Removal looks for the last ",tag" first. For example, with remark "ab,cd" and
                // tag "cd" the index is 2, and the result is "ab" plus the text from 2+2+1=5,
                // which gives "ab". If the tag appears only at the start, "tag," or the bare tag
                // is cut from the front.
                int index = remark.lastIndexOf("," + tag);
                if (index >= 0) {
                    activity.remarkEdit.setText(remark.substring(0, index) + remark.substring(index + tag.length() + 1));
                } else if (remark.startsWith(tag + ",")) {
                    activity.remarkEdit.setText(remark.substring(tag.length() + 1));
                } else if (remark.startsWith(tag)) {
                    activity.remarkEdit.setText(remark.substring(tag.length()));
                }
                // The state goes back to 0 even when the tag text was not found, for example after
                // the user changed it by hand.
                activity.tagAdapter.tagStates[position] = 0;
            }
            // The tapped cell's selected look follows the new state, and notifyDataSetChanged then
            // redraws the grid.
            view.setSelected(activity.tagAdapter.tagStates[position] == 1);
            activity.tagAdapter.notifyDataSetChanged();
        }
    }
}

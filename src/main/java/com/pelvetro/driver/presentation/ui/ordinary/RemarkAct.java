/*
 * Edits a free-text remark for the caller and returns it as the "remark" extra with result code
 * 99. A length filter caps the text at 200 characters, the custom edit text gets a byte limit, and
 * a counter shows the length. A grid of preset tags from R.array.remark toggles each tag's text in
 * and out of the remark, comma-separated. A remark passed in by the launching Intent prefills the
 * field.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.presentation.adapter.TagAdapter;
import com.pelvetro.driver.widget.view.MaxByteLengthEditText;
import com.pelvetro.driver.widget.view.TitleBar;

/**
 * @desc   备注
 */
public class RemarkAct extends BaseActivity implements TextWatcher {
    private GridView tagGrid;
    private TextView countText;
    private MaxByteLengthEditText remarkEdit;
    private String[] tags;
    private TagAdapter tagAdapter;

    /**
     * Null until onCreate ends by assigning the launching Intent, so the commit action normally
     * writes its result onto that same Intent.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark);
        remarkEdit = (MaxByteLengthEditText) findViewById(R.id.et_remark);
        remarkEdit.setMaxByteLength(400);

        // Replaces any filters the edit text already had; the 200 here must match the "/200" shown
        // by onTextChanged.
        remarkEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(200) });
        remarkEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        remarkEdit.setSelection(remarkEdit.getText().length());
        // Registered before the prefill at the end of onCreate, so setText there also updates the
        // counter.
        remarkEdit.addTextChangedListener(this);
        remarkEdit.setHorizontallyScrolling(false);
        countText = (TextView) findViewById(R.id.tv_count_size);
        tagGrid = (GridView) findViewById(R.id.gridview_tag);
        setTitleBar(txtTitle, R.string.txt_remarks, new TitleBar.ActionItem(getString(R.string.txt_commit)) {
            @Override
            public void performAction(View view) {
                if (intent == null) {
                    intent = new Intent();
                }
                // Drops one trailing comma, so "A,B," is returned as "A,B".
                if (remarkEdit.getText().toString().endsWith(",")) {
                    String reamrk = remarkEdit.getText().toString().substring(0, remarkEdit.getText().toString().length() - 1);
                    intent.putExtra("remark", reamrk);
                } else {
                    intent.putExtra("remark", remarkEdit.getText().toString());
                }
                // Result code 99 is what the caller must check for. The remark extra is always set
                // on commit, possibly to an empty string.
                setResult(99, intent);
                finish();
            }
        });
        tags = getResources().getStringArray(R.array.remark);
        tagAdapter = new TagAdapter(this, tags);
        tagGrid.setAdapter(tagAdapter);
        tagGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // State 0 means not selected: the tag is appended, with a comma only when the
                // field already has text, so tapping A then B gives "A,B".
                if (tagAdapter.getTagState(position) == 0) {
                    if (TextUtils.isEmpty(remarkEdit.getText().toString())) {
                        remarkEdit.append(tags[position]);
                    } else {
                        remarkEdit.append("," + tags[position]);
                    }
                } else {
                    if (tagAdapter.getTagState(position) == 1) {
                        // Removal tries three forms in turn: the last occurrence of the tag
                        // preceded by a comma, the tag at the start followed by a comma, and the
                        // tag at the start on its own. Only that one occurrence is removed.
                        String remark = remarkEdit.getText().toString();
                        // Removing B from "A,B": the last ",B" is at index 1, leaving "A".
                        // Removing A from "A,B" finds no ",A", falls to the second form and leaves
                        // "B".
                        int index = remark.lastIndexOf("," + tags[position]);
                        if (index >= 0) {
                            remarkEdit.setText(remark.substring(0, index) + remark.substring(index + tags[position].length() + 1));
                        } else if (remark.startsWith(tags[position] + ",")) {
                            remarkEdit.setText(remark.substring(tags[position].length() + 1));
                        } else if (remark.startsWith(tags[position])) {
                            remarkEdit.setText(remark.substring(tags[position].length()));
                        }

                    }
                }
                // After the text edit, the state flips and the tapped cell's selected flag follows
                // it. Subtracting the first visible position turns the adapter position into a
                // child index: position 6 with 4 first visible is child 2.
                if (tagAdapter.tagStates[position] == 1) {
                    TextView text = (TextView) parent.getChildAt(position - parent.getFirstVisiblePosition()).findViewById(R.id.tv_tag);
                    text.setSelected(false);
                    tagAdapter.tagStates[position] = 0;
                } else if (tagAdapter.tagStates[position] == 0) {
                    TextView text = (TextView) parent.getChildAt(position - parent.getFirstVisiblePosition()).findViewById(R.id.tv_tag);
                    text.setSelected(true);
                    tagAdapter.tagStates[position] = 1;
                }
                tagAdapter.notifyDataSetChanged();
            }
        });
        intent = getIntent();
        if (intent.getStringExtra("remark") != null) {
            remarkEdit.setText(intent.getStringExtra("remark"));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // s is the whole current text, so this shows its full length against the 200 allowed.
        countText.setText(s.length() + "/200");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

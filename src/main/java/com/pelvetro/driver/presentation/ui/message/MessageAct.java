/*
 * Shows the paged message list, lets the user mark messages for deletion, and opens a message's
 * detail screen. The presenter loads pages and reports back through showMessageList, finishLoading
 * and reload. AdaListView drives onRefresh and onLoadMore, which reset or advance pageIndex before
 * asking for a page. messageList and readStates are shared with MessageAdapter by reference, so
 * each change is followed by notifyDataSetChanged. checkedItems and checkedIds are kept in step,
 * and an edit mode decides whether a tap toggles a check or opens the message.
 */
package com.pelvetro.driver.presentation.ui.message;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.message.ReadMessageResponseDto;
import com.lannedor.wuliu.mobile.front.dto.message.SelectMessageListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.message.SelectMessageListResponseDto.ResponsetSelectMessageListDto.SelectMessageList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.MessagePresenter;
import com.pelvetro.driver.presentation.adapter.MessageAdapter;
import com.pelvetro.driver.presentation.adapter.MessageAdapter.MessageViewHolder;
import com.pelvetro.driver.view.MessageCallback;
import com.pelvetro.driver.widget.dialog.DialogFactory;
import com.pelvetro.driver.widget.view.AdaListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageAct extends PresenterActivity<MessagePresenter> implements MessageCallback, AdaListView.OnLoadListener {
    private ImageView backButton;
    private TextView editText;
    private Button deleteButton;
    private CheckBox selectAllCheck;
    private AlertDialog dialog;
    /**
     * Page number of the next request. Page 1 replaces the list instead of appending to it.
     */
    private Integer pageIndex = 1;
    private ArrayList<SelectMessageList> messageList = new ArrayList<SelectMessageListResponseDto.ResponsetSelectMessageListDto.SelectMessageList>();
    private MessageAdapter adapter;
    private AdaListView listView;
    private boolean editMode = false;
    /**
     * Selected entries. Their count is compared with messageList to drive the select-all box, and
     * on delete they are removed from messageList.
     */
    final List checkedItems = new ArrayList();
    /**
     * Ids of the selected entries, kept in step with checkedItems; this is the list handed to the
     * presenter for deletion.
     */
    private ArrayList<Long> checkedIds = new ArrayList<Long>();
    private FrameLayout emptyView;
    /**
     * Flag per message keyed by imId and shared with the adapter. Opening a message stores true
     * for its id.
     */
    Map<Long, Boolean> readStates = new HashMap<Long, Boolean>();

    @Override
    public void showReadMessage(ReadMessageResponseDto dto) {

    }

    @Override
    public void showMessageList(SelectMessageListResponseDto dto) {
        // Any response hides the empty placeholder; reload decides whether it comes back.
        if (emptyView.getVisibility() == View.VISIBLE)
            emptyView.setVisibility(View.GONE);
        // A null body list leaves the current entries and the load-more state untouched.
        if (dto.getRetBodyDto().getSelectMessageListBodyDto() != null) {
            listView.setLoadAble(true);
            // Page 1 replaces rather than appends, so a refresh does not duplicate entries.
            // readStates is cleared with it, which drops the flags of entries that are no longer
            // shown.
            if (pageIndex == 1) {
                messageList.clear();
                readStates.clear();
            }
            List<SelectMessageList> lists = dto.getRetBodyDto().getSelectMessageListBodyDto();
            messageList.addAll(lists);
            // A page shorter than 20 entries is taken as the last one. For example, a page of 20
            // keeps load-more enabled, and a page of 7 turns it off.
            if (lists.size() < 20) {
                listView.setLoadAble(false);
            } else {
                listView.setLoadAble(true);
            }
            for (int i = 0; i < lists.size(); i++) {
                // Check state 1 is stored as false and state 2 as true. A null or any other value
                // leaves the id out of readStates.
                if (lists.get(i).getImCheckState() != null) {
                    if (lists.get(i).getImCheckState() == 1) {
                        readStates.put(lists.get(i).getImId(), false);
                    } else if (lists.get(i).getImCheckState() == 2) {
                        readStates.put(lists.get(i).getImId(), true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishLoading() {
        listView.finishRefresh();
        listView.finishLoadMore();
        if (listView.isShown()) listView.hideLoadingImage();
    }

    @Override
    public void reload() {
        if (!messageList.isEmpty()) {
            if (listView.getLoadAble()) {
                listView.setLoadAble(false);
            }
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected Class getPresenterClass() {
        return MessagePresenter.class;
    }

    @Override
    public void initData() {
        presenter.loadMessageList(pageIndex);
        // The adapter receives the same messageList and readStates objects, so the in-place
        // changes made in this class are what it displays.
        adapter = new MessageAdapter(MessageAct.this, messageList, readStates);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
                // A false select mode on the adapter is the checking mode: a tap toggles this
                // entry's check instead of opening the message.
                if (!adapter.getSelectMode()) {
                    MessageViewHolder holder = (MessageViewHolder) v.getTag();
                    holder.checkBox.setVisibility(View.VISIBLE);
                    holder.checkBox.setFocusable(false);
                    if (messageList.get(position).ischeck()) {
                        // An entry flagged as checked while checkedItems is empty only has its
                        // flag cleared, because there is nothing to remove from the two lists.
                        if (checkedItems.isEmpty()) {
                            messageList.get(position).setIscheck(false);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        checkedIds.remove(messageList.get(position).getImId());
                        checkedItems.remove(messageList.get(position));
                        messageList.get(position).setIscheck(false);
                        updateDeleteButton();
                        adapter.notifyDataSetChanged();
                    } else {
                        // Both lists are checked first so that an entry is never added twice,
                        // which keeps their sizes equal to the number of checked rows.
                        if (!checkedItems.contains(messageList.get(position)) && !checkedIds.contains(messageList.get(position).getImId())) {
                            checkedItems.add(messageList.get(position));
                            checkedIds.add(messageList.get(position).getImId());
                            messageList.get(position).setIscheck(true);
                            updateDeleteButton();
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Select-all is ticked only when every loaded entry is checked. For example,
                    // 20 of 20 ticks it, and unchecking one entry leaves 19 and clears it.
                    if (checkedItems.size() == messageList.size()) {
                        selectAllCheck.setChecked(true);
                    } else {
                        selectAllCheck.setChecked(false);
                    }

                    updateDeleteButton();
                    adapter.notifyDataSetChanged();
                } else {
                    // The id is marked true before the detail opens, so the row redraws with that
                    // flag when the user comes back.
                    readStates.put(messageList.get(position).getImId(), true);
                    adapter.notifyDataSetChanged();
                    // The detail screen reads only imId from these extras and fetches the message
                    // content by that id.
                    Intent intent = new Intent(mContext, MessageDetailAct.class);
                    intent.putExtra("title", messageList.get(position).getImSummary());
                    intent.putExtra("content", messageList.get(position).getImDesc());
                    intent.putExtra("time", messageList.get(position).getModifyDatetime());
                    intent.putExtra("imId", messageList.get(position).getImId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.message_back);
        listView = (AdaListView) findViewById(R.id.message_list);
        editText = (TextView) findViewById(R.id.txt_edit);
        deleteButton = (Button) findViewById(R.id.btn_delete);
        selectAllCheck = (CheckBox) findViewById(R.id.select_all_check);
        emptyView = (FrameLayout) findViewById(R.id.kong);
        editText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        selectAllCheck.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        listView.onScrollStateChanged(null, 0);
        listView.setOnLoadListener(this);
        listView.resetAction();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message_back:
                finish();
                break;
            case R.id.txt_edit:
                // Edit mode is only entered or left when the list has entries to select.
                if (!messageList.isEmpty()) {
                    toggleEditMode(view);
                    clearSelection();
                }
                break;
            case R.id.btn_delete:
                // Delete asks for confirmation and does nothing when no entry is checked. The
                // listener's mode 2 is what makes the confirm button delete.
                if (checkedItems != null && checkedItems.size() > 0) {
                    dialog = DialogFactory.getInstance().showConfirmDialog(MessageAct.this, new ConfirmClickListener(Integer.valueOf(2), 2), R.string.txt_dialog_title,
                            R.string.txt_dialog_message,
                            R.string.txt_confirm,
                            R.string.txt_dialog_cancle);
                }
                break;
            case R.id.select_all_check:
                if (selectAllCheck.isChecked()) {
                    // Both lists are rebuilt from scratch, so ticking select-all twice cannot
                    // duplicate ids.
                    checkedIds.clear();
                    checkedItems.clear();
                    for (int i = 0; i < messageList.size(); i++) {
                        messageList.get(i).setIscheck(true);
                        checkedIds.add(messageList.get(i).getImId());
                    }
                    checkedItems.addAll(messageList);
                    updateDeleteButton();
                    adapter.notifyDataSetChanged();
                } else {
                    clearSelection();
                }
                break;
            default:
                break;
        }
    }


    private void toggleEditMode(View view) {
        // The field picks the direction: when it is true, setEditMode(true) restores the normal
        // look; otherwise setEditMode(false) shows select-all and delete. setEditMode then inverts
        // the field.
        if (editMode) {
            clearSelection();
            setEditMode(true);
        } else {
            clearSelection();
            setEditMode(false);
        }
    }

    // change the editMode
    private void setEditMode(boolean editMode) {
        // True gives the normal look, with the back button and the label 编辑. False gives the
        // selection look, with 取消, select-all and delete. Both paths clear the selection, and the
        // field is inverted on every call whatever the argument.
        if (editMode) {
            editText.setText("编辑");
            backButton.setVisibility(View.VISIBLE);
            selectAllCheck.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            checkedItems.clear();
            checkedIds.clear();
        } else {
            editText.setText("取消");
            backButton.setVisibility(View.GONE);
            selectAllCheck.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            checkedItems.clear();
            checkedIds.clear();
        }
        selectAllCheck.setChecked(false);
        // The adapter's select mode takes the same argument, so true there means a tap opens the
        // message.
        adapter.setSelectMode(editMode);
        adapter.notifyDataSetChanged();
        this.editMode = !this.editMode;
    }

    // update the delete button
    private void updateDeleteButton() {
        // Only the background colour signals whether anything is selected; the button stays
        // clickable, and onClick checks the list instead.
        if (checkedItems.size() != 0) {
            deleteButton.setBackgroundColor(getResources().getColor(R.color.color_btn));
        } else {
            deleteButton.setBackgroundColor(getResources().getColor(R.color.color_gray_button));
        }
    }


    private class ConfirmClickListener implements View.OnClickListener {
        private Integer type;
        private int mode;

        public ConfirmClickListener(Integer type, int mode) {
            this.type = type;
            this.mode = mode;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_certain:
                    if (mode == 2) {
                        // The ids go to the presenter before the local lists are cleared.
                        // messageList.removeAll must run before checkedItems is emptied, because
                        // it removes exactly those entries.
                        presenter.deleteMessages(checkedIds);
                        messageList.removeAll(checkedItems);
                        checkedIds.clear();
                        checkedItems.clear();
                        adapter.notifyDataSetChanged();
                        clearSelection();
                        // After a delete the screen returns to the normal look and shows the
                        // placeholder if no entries are left.
                        adapter.setSelectMode(true);
                        setEditMode(true);
                        deleteButton.setVisibility(View.GONE);
                        if (messageList.size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    pageIndex = 0;
                    dialog.dismiss();
                    break;

                case R.id.btn_cancel:
                    dialog.dismiss();
                    break;

            }
        }
    }


    private void clearSelection() {
        // With an empty messageList the loop body never runs, so the two selection lists are
        // cleared only when at least one entry exists.
        for (int i = 0; i < messageList.size(); i++) {
            messageList.get(i).setIscheck(false);
            checkedItems.clear();
            checkedIds.clear();
        }
        updateDeleteButton();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore() {
        ++pageIndex;
        // Loading another page first leaves the checking mode and clears the selection, so no
        // checks carry over onto the grown list.
        if (!adapter.getSelectMode()) {
            setEditMode(true);
        }
        presenter.loadMessageList(pageIndex);
        clearSelection();
    }

    @Override
    public void onRefresh() {
        // A refresh resets to page 1, which makes showMessageList replace the entries instead of
        // appending.
        pageIndex = 1;
        if (!adapter.getSelectMode()) {
            setEditMode(true);
        }
        presenter.loadMessageList(pageIndex);
        clearSelection();
    }

    @Override
    public void onDestoryView() {
        if (listView.isShown()) listView.hideLoadingImage();
    }
}

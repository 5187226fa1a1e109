/*
 * Lists invite records, looking up the phone, time and status views on every bind instead of
 * caching them. setCollapsed hides every row by making getCount zero, and the list shows that only
 * after the caller calls notifyDataSetChanged.
 */
package com.pelvetro.driver.presentation.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordResponseDto.SearchMSCRecordResponseBodyDto.MSCodeRecord;
import com.pelvetro.driver.R;

import java.util.List;

/**
 * Invite records: the invited phone, the time and whether it has registered.
 */
public class InviteRecordAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<MSCodeRecord> records;
    /**
     * When true, the list reports no rows while the records stay held.
     */
    private boolean collapsed;

    public InviteRecordAdapter(Activity activity, List<MSCodeRecord> records) {
        inflater = LayoutInflater.from(activity);
        this.records = records;
    }

    /**
     * Only sets the flag; the caller must refresh the list for it to take effect.
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    @Override
    public int getCount() {
        // Collapsed or null records both yield zero rows, so getView is never reached for them.
        return collapsed || records == null ? 0 : records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_invite_record, parent, false);
        }
        // Only a case-insensitive "true" shows 已注册; any other value, null included, shows 未注册.
        MSCodeRecord record = records.get(position);
        ((TextView) convertView.findViewById(R.id.txt_invite_phone)).setText(record.getPhone());
        ((TextView) convertView.findViewById(R.id.txt_invite_time)).setText(record.getTime());
        ((TextView) convertView.findViewById(R.id.txt_invite_status)).setText(
                "true".equalsIgnoreCase(record.getRegisterStatus()) ? "已注册" : "未注册");
        return convertView;
    }
}

/*
 * Lists account unfreeze requests, one row per entry with its account, apply time and a status
 * message. Rows reuse a holder stored in the view's tag, and getView fills each text only when the
 * entry supplies a value, so a field whose value is missing keeps whatever text the view already
 * had.
 */
package com.pelvetro.driver.presentation.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.security.ThawListResponseDto;
import com.pelvetro.driver.R;

import java.util.List;

public class UnfreezeAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * May be null; getCount then reports no rows.
     */
    private List<ThawListResponseDto.ThawListResponseBodyDto.ThawAccountList> accounts;

    public UnfreezeAdapter(Activity activity, List<ThawListResponseDto.ThawListResponseBodyDto.ThawAccountList> accounts) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.accounts = accounts;
    }

    @Override
    public int getCount() {
        return (accounts == null || accounts.isEmpty()) ? 0 : accounts.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the whole account entry for the row, not one of its fields.
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UnfreezeHolder holder;
        if (convertView == null) {
            holder = new UnfreezeHolder();
            convertView = inflater.inflate(R.layout.adapter_unfreeze, null, false);
            holder.accountText = (TextView) convertView.findViewById(R.id.txt_un_account);
            holder.applyTimeText = (TextView) convertView.findViewById(R.id.txt_un_time);
            holder.statusText = (TextView) convertView.findViewById(R.id.txt_un_type);
            convertView.setTag(holder);
        } else {
            holder = (UnfreezeHolder) convertView.getTag();
        }
        if (accounts.get(position).getAccount() != null) {
            holder.accountText.setText("账号：" + accounts.get(position).getAccount());
        }
        if (accounts.get(position).getApplyTime() != null) {
            holder.applyTimeText.setText("解冻时间：" + accounts.get(position).getApplyTime());
        }
        // Status codes 4, 5 and 6 map to pending, unfrozen and failed messages; status 0 and any
        // other code leave the status text unchanged.
        if (accounts.get(position).getStatus() != 0) {
            if (accounts.get(position).getStatus() == 4) {
                holder.statusText.setText("申请解冻中，请耐心等待");
            } else if (accounts.get(position).getStatus() == 5) {
                holder.statusText.setText("账号已成功解冻，请登录账号");
            } else if (accounts.get(position).getStatus() == 6) {
                holder.statusText.setText("申请解冻失败，请重新申请");
            }
        }
        return convertView;
    }

    class UnfreezeHolder {
        TextView accountText;
        TextView applyTimeText;
        TextView statusText;
    }
}

/*
 * Adapts points records to the item_trading_record row, reusing the view IDs for price, time and
 * price type as value, time and reason. getView inflates once per row, keeps the three views in a
 * RecordHolder tag, and on every bind rebuilds the signed value from the record's type.
 */
package com.pelvetro.driver.presentation.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.integral.SearchIntegralRecordRespDto;
import com.pelvetro.driver.R;

import java.util.List;

/**
 * Shows points records, one row per record, with the signed change, its time and its reason. It
 * uses the row layout of the balance log.
 */
public class IntegralRecordAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<SearchIntegralRecordRespDto.SearchIntegralRecordRespBodyDto.IntegralRecordDto> records;

    public IntegralRecordAdapter(Activity activity, List<SearchIntegralRecordRespDto.SearchIntegralRecordRespBodyDto.IntegralRecordDto> records) {
        inflater = LayoutInflater.from(activity);
        this.records = records;
    }

    @Override
    public int getCount() {
        // The records list must be non-null; unlike the other adapters here, this one has no null
        // guard.
        return records.size();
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
        RecordHolder holder;
        if (convertView == null) {
            holder = new RecordHolder();
            // Inflated against the parent without attaching, so the row keeps its layout params.
            convertView = inflater.inflate(R.layout.item_trading_record, parent, false);
            holder.valueText = (TextView) convertView.findViewById(R.id.txt_price);
            holder.timeText = (TextView) convertView.findViewById(R.id.txt_time);
            holder.reasonText = (TextView) convertView.findViewById(R.id.txt_price_type);
            convertView.setTag(holder);
        } else {
            holder = (RecordHolder) convertView.getTag();
        }
        SearchIntegralRecordRespDto.SearchIntegralRecordRespBodyDto.IntegralRecordDto dto = records.get(position);
        // Type 1 is income and type 2 expense, as the income and expense tabs ask for them.
        String sign = Integer.valueOf(1).equals(dto.getType()) ? "+" : Integer.valueOf(2).equals(dto.getType()) ? "-" : "";
        // With type 1 and change value 50 the row reads "+50"; any other type, null included,
        // leaves the value unsigned.
        holder.valueText.setText(sign + dto.getChangeValue());
        holder.timeText.setText(dto.getTimeCreate());
        holder.reasonText.setText(dto.getChangeType());
        return convertView;
    }

    class RecordHolder {
        TextView valueText;
        TextView timeText;
        TextView reasonText;
    }
}

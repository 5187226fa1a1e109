/*
 * Shows a list of phone entries, each with a checkbox and a partly masked number, and records the
 * text of a selected entry as rows are drawn. Selection comes from each Tag's isSelected flag,
 * which the adapter itself never changes. To change the checked row, callers update the Tags and
 * refresh the list.
 */
package com.pelvetro.driver.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.model.Tag;

import java.util.List;

/**
 * 电话列表
 */
public class TelephoneAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Tag> phoneItems;
    /**
     * Holds the unmasked text of the last selected row bound by getView; it is not cleared when no
     * row is selected, and when several rows are selected the last one drawn wins.
     */
    private String selectedPhone;

    public TelephoneAdapter(Context context, List<Tag> items) {
        this.inflater = LayoutInflater.from(context);
        this.phoneItems = items;
    }

    public String getSelectedPhone() {
        return selectedPhone;
    }

    public void setSelectedPhone(String selectedPhone) {
        this.selectedPhone = selectedPhone;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows; getItem and getView assume the list is non-null.
        return phoneItems == null ? 0 : phoneItems.size();
    }

    @Override
    public Object getItem(int position) {
        return phoneItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TelephoneViewHolder holder = null;
        // New rows are inflated and their views cached in the tag; recycled rows reuse that
        // holder.
        if (convertView == null) {
            holder = new TelephoneViewHolder();
            convertView = inflater.inflate(R.layout.item_telphone_list, null, false);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox_telphone);
            holder.phoneText = (TextView) convertView.findViewById(R.id.textView_telphone);
            convertView.setTag(holder);
        } else {
            holder = (TelephoneViewHolder) convertView.getTag();
        }
        // Null or empty text clears the field so a recycled row shows no stale number.
        if (phoneItems.get(position).getText() != null && !phoneItems.get(position).getText().isEmpty()) {
            // Masks characters 3 to 6, so "12345678901" becomes "123****8901". Text shorter than 7
            // characters is shown as it is.
            if (phoneItems.get(position).getText().length() >= 7) {
                String newPhoneText = phoneItems.get(position).getText().substring(0, 3)
                        + "****"
                        + phoneItems.get(position).getText().substring(7, phoneItems.get(position).getText().length());
                holder.phoneText.setText(newPhoneText);
            } else {
                holder.phoneText.setText(phoneItems.get(position).getText());
            }
        } else {
            holder.phoneText.setText("");
        }
        // The checkbox state follows the Tag flag on every bind; the selected row's full text is
        // stored, not the masked text.
        if (phoneItems.get(position).isSelected()) {
            holder.checkBox.setChecked(true);
            selectedPhone = phoneItems.get(position).getText();
            setSelectedPhone(selectedPhone);
        } else {
            holder.checkBox.setChecked(false);
        }
        return convertView;
    }

    /**
     * Static and public with a checkbox getter, so code outside the adapter can take the holder
     * from a row's tag and reach its checkbox.
     */
    public static class TelephoneViewHolder {
        CheckBox checkBox;
        TextView phoneText;

        public CheckBox getCheckBox() {
            return checkBox;
        }
    }
}

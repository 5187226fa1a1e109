/*
 * Backs a contact picker for SMS: getView builds rows through ViewHolder, shows a letter header
 * when a row's extra differs from the row before, and binds each check box to one shared set of
 * checked contacts. setContacts swaps the list and prunes that set, getSelectedContacts reads it
 * back in list order, and getPositionForSection maps a letter to its first row. Headers group
 * properly only when the list arrives sorted by extra, since only neighbours are compared.
 */
package com.pelvetro.driver.presentation.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.model.RegionDetail;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Phone contacts sorted by their index letter (RegionDetail.extra). The first contact of each
 * letter carries the letter as a header; each row has a check box that marks it for an SMS.
 */
public class ContactAdapter extends BaseAdapter {

    private final Activity activity;
    private List<RegionDetail> contacts;
    /**
     * Checked contacts are kept apart from the views, so a check survives row recycling;
     * membership goes by RegionDetail's equals and hashCode.
     */
    private final Set<RegionDetail> selected = new HashSet<RegionDetail>();

    public ContactAdapter(Activity activity, List<RegionDetail> contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    public void setContacts(List<RegionDetail> contacts) {
        this.contacts = contacts;
        // Drops checks on contacts missing from the new list, so the set only holds contacts that
        // can still be shown.
        selected.retainAll(contacts);
        notifyDataSetChanged();
    }

    /** The checked contacts, in list order. */
    public List<RegionDetail> getSelectedContacts() {
        List<RegionDetail> result = new ArrayList<RegionDetail>();
        // Walks the list rather than the set, which gives list order and skips any checked contact
        // not in the list.
        for (RegionDetail contact : contacts) {
            if (selected.contains(contact)) {
                result.add(contact);
            }
        }
        return result;
    }

    /** The first row whose index letter is the given one, or -1 when there is none. */
    public int getPositionForSection(char section) {
        // Scans from the top, so with a sorted list the first match is the letter's header row; a
        // null or empty extra never matches.
        for (int i = 0; i < contacts.size(); i++) {
            String letter = contacts.get(i).extra;
            if (letter != null && letter.length() > 0 && letter.charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = holder.build();
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final RegionDetail contact = contacts.get(position);
        String letter = contact.extra == null ? "" : contact.extra;
        // Row 0 always gets a header, and a later row gets one when its letter differs from the
        // previous extra: extras A, A, B show headers at rows 0 and 2. A null extra reads as ""
        // here but stays null for its neighbour, so "" after null counts as new.
        boolean firstOfLetter = position == 0 || !letter.equals(contacts.get(position - 1).extra);
        holder.letterText.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
        holder.letterText.setText(letter);
        holder.nameText.setText(contact.name);
        holder.phoneText.setText(contact.phone);
        // A recycled row still holds the previous contact's listener; clearing it first keeps
        // setChecked from adding or removing that other contact.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selected.contains(contact));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selected.add(contact);
                } else {
                    selected.remove(contact);
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        TextView letterText;
        TextView nameText;
        TextView phoneText;
        CheckBox checkBox;

        View build() {
            // 10dp in pixels, e.g. 20px at density 2; the header uses half of it vertically.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    activity.getResources().getDisplayMetrics());
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            letterText = new TextView(activity);
            letterText.setBackgroundColor(Color.parseColor("#EEEEEE"));
            letterText.setPadding(pad, pad / 2, pad, pad / 2);
            root.addView(letterText);

            LinearLayout row = new LinearLayout(activity);
            row.setPadding(pad, pad, pad, pad);
            checkBox = new CheckBox(activity);
            // Not focusable, so a tap on the row itself still reaches the list's item click.
            checkBox.setFocusable(false);
            row.addView(checkBox);
            nameText = new TextView(activity);
            nameText.setTextColor(Color.BLACK);
            row.addView(nameText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            phoneText = new TextView(activity);
            row.addView(phoneText);
            root.addView(row);
            // The holder rides on the root so getView can fetch it when the row returns as
            // convertView.
            root.setTag(this);
            return root;
        }
    }
}

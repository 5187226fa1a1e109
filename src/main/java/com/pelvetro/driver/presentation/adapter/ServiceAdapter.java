/*
 * Supplies service entries for an adapter view, each row pairing an icon resource with the title
 * at the same index. Row views are inflated once and reused through a holder kept in the view's
 * tag.
 */
package com.pelvetro.driver.presentation.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvetro.driver.R;

import java.util.List;

public class ServiceAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<Integer> iconIds;
    private List<String> titles;

    public ServiceAdapter(Activity activity, List<Integer> iconIds, List<String> titles) {
        this.activity = activity;
        this.iconIds = iconIds;
        this.titles = titles;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // The row count comes from the icon list alone, so the title list must hold at least as
        // many entries or the title lookup in getView fails.
        return (iconIds == null || iconIds.isEmpty()) ? 0 : iconIds.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the icon resource id, not the title.
        return iconIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServiceHolder holder;
        if (convertView == null) {
            holder = new ServiceHolder();
            convertView = inflater.inflate(R.layout.item_add_service, null, false);
            holder.titleText = (TextView) convertView.findViewById(R.id.txt_treasure);
            holder.iconView = (ImageView) convertView.findViewById(R.id.img_treasure);
            convertView.setTag(holder);
        } else {
            holder = (ServiceHolder) convertView.getTag();
        }
        // The icon id is applied as the view's background, not its image source.
        holder.iconView.setBackgroundResource(iconIds.get(position));
        holder.titleText.setText(titles.get(position));
        return convertView;
    }

    public static class ServiceHolder {
        TextView titleText;
        ImageView iconView;
    }
}

/*
 * Grid adapter that shows each string of a city array in a single text cell, reusing cells through
 * a holder kept in the view tag.
 */
package com.pelvetro.driver.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvetro.driver.R;

public class CityGridAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private String[] cities;
    private Context context;
    /**
     * Read only by getItemViewType, which ignores the position, so at any moment every cell gets
     * the same view type, decided by the title's current text.
     */
    private TextView titleView;

    class CityViewHolder {
        TextView cityName;
    }

    public CityGridAdapter(Context context, String[] cities, TextView tvTitleView) {

        this.context = context;
        this.cities = cities;
        this.titleView = tvTitleView;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null or empty array yields an empty grid.
        if (cities != null && cities.length > 0) {
            return cities.length;

        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return cities[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 标题文字不超过一个字符时返回0，否则返回1
     */
    @Override
    public int getItemViewType(int position) {
        return titleView.getText().length() <= 1 ? 0 : 1;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        CityViewHolder cityViewHolder = null;

        if (convertView == null) {

            cityViewHolder = new CityViewHolder();
            // Inflated with no parent, so the root's XML layout params are not applied; the holder
            // is stored as the tag so a recycled cell skips the lookup.
            convertView = inflater.inflate(R.layout.gridview_item_tv, null);
            cityViewHolder.cityName = (TextView) convertView.findViewById(R.id.tv_city_name);
            convertView.setTag(cityViewHolder);
        } else {
            cityViewHolder = (CityViewHolder) convertView.getTag();
        }

        String cityNameText = cities[position];

        cityViewHolder.cityName.setText(cityNameText);

        return convertView;
    }
}

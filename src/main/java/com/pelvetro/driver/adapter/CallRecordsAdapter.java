/*
 * Turns a list of call records into list rows, one per record, each showing start and end places,
 * a cargo summary, the shipper's name and a time relative to referenceTime. Records and
 * referenceTime come from the constructor or from setData, which replaces both together and
 * triggers a redraw. getView reuses a recycled row when one is given, looks up its text views
 * again and fills them through the place and text helpers, which turn null strings into empty
 * text.
 */
package com.pelvetro.driver.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.iphone.SelectIphoneListResponseDto.SelectIphoneListDto.SelectIphoneList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.util.CommonUtils;

import java.util.ArrayList;

/**
 * The older call-record list's rows: the cargo's route, its goods, the shipper and when the call
 * was made, counted from the server time of the last reply.
 */
public class CallRecordsAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Built from the second constructor argument, while strings and time formatting use the first.
     */
    private final LayoutInflater inflater;
    /**
     * May be null; getCount then reports 0, so no row is requested.
     */
    private ArrayList<SelectIphoneList> records;
    private String referenceTime;

    public CallRecordsAdapter(Activity activity, Activity context, ArrayList<SelectIphoneList> records, String referenceTime) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.records = records;
        this.referenceTime = referenceTime;
    }

    /** Shows these records, with times counted from referenceTime. */
    public void setData(ArrayList<SelectIphoneList> records, String referenceTime) {
        this.records = records;
        this.referenceTime = referenceTime;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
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
        // Inflates only when no recycled row is given; every field of the row is set again below,
        // so stale text from a recycled row is overwritten.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_goods_list_new2, parent, false);
        }
        SelectIphoneList record = records.get(position);
        ((TextView) convertView.findViewById(R.id.txt_start)).setText(place(record.getShipperProvice(), record.getShipperCity(), record.getShipperArea()));
        ((TextView) convertView.findViewById(R.id.txt_end)).setText(place(record.getConsigneeProvince(), record.getConsigneeCity(), record.getConsigneeArea()));
        // Starts from the type name, adds weight and volume with their unit strings when present,
        // and trims, so a missing type leaves no leading space: a null type with weight 10 gives
        // just the formatted 10 plus the R.string.dun text.
        StringBuilder cargo = new StringBuilder(text(record.getTypeName()));
        if (record.getTotalWeight() != null) {
            cargo.append(" ").append(CommonUtils.formatValue(record.getTotalWeight())).append(activity.getString(R.string.dun));
        }
        if (record.getTotalCubage() != null) {
            cargo.append(" ").append(CommonUtils.formatValue(record.getTotalCubage())).append(activity.getString(R.string.fang));
        }
        ((TextView) convertView.findViewById(R.id.txt_cargo_detail)).setText(cargo.toString().trim());
        ((TextView) convertView.findViewById(R.id.txt_shipper_name)).setText(text(record.getShipperName()));
        ((TextView) convertView.findViewById(R.id.txt_current_time)).setText(record.getCrCreateDatetime() == null ? ""
                : CommonUtils.formatRelativeTime(activity, record.getCrCreateDatetime(), referenceTime));
        return convertView;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /** Province, then city when it differs, then area. */
    private static String place(String province, String city, String area) {
        StringBuilder place = new StringBuilder(text(province));
        // City is skipped when null or equal to the province, so province "A", city "A", area "X"
        // shows "AX"; with a null province, a non-null city is still appended, since equals(null)
        // is false.
        if (city != null && !city.equals(province)) {
            place.append(city);
        }
        return place.append(text(area)).toString();
    }
}

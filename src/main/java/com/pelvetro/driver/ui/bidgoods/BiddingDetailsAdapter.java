/*
 * List adapter that shows other bidders' vehicles, one row per BidPersonnel entry, from a list the
 * caller supplies. Each row shows the plate number, driver name, state, vehicle type and a size
 * string. Row views are recycled through a ViewHolder stored as the view's tag. For that reason
 * every field is written on each call, and a null value shows as empty text.
 */
package com.pelvetro.driver.ui.bidgoods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.responsedto.goods.OthersBiddingVehicleListResponseDto;

import java.util.ArrayList;

public class BiddingDetailsAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<OthersBiddingVehicleListResponseDto.OthersBiddingVehicleListResponseBodyDto.BidPersonnel> list;

    public BiddingDetailsAdapter(Context context, ArrayList<OthersBiddingVehicleListResponseDto.OthersBiddingVehicleListResponseBodyDto.BidPersonnel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so no positions are requested from it.
        return (list == null || list.isEmpty()) ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an id follows the position rather than the
        // entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //复用控件
        ViewHolder holder;
        // A new row view is inflated only when there is none to reuse. A recycled view already
        // carries its holder in the tag, which skips the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent, the layout_* attributes on the item layout's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_bidding_details, null, false);
            holder.txtPlateNumber = (TextView) convertView.findViewById(R.id.txt_plate_number);
            holder.txtDriverName = (TextView) convertView.findViewById(R.id.txt_driver_name);
            holder.txtAuthState = (TextView) convertView.findViewById(R.id.txt_auth_state);
            holder.txtVehicleType = (TextView) convertView.findViewById(R.id.txt_vehicle_type);
            holder.txtCarSize = (TextView) convertView.findViewById(R.id.txt_car_size);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the text. Leaving a field unset would show stale text from the row
        // this view last displayed.
        if (list.get(position).getPlateNum() != null) {
            holder.txtPlateNumber.setText(list.get(position).getPlateNum());
        } else {
            holder.txtPlateNumber.setText("");
        }
        if (list.get(position).getDriverName() != null) {
            holder.txtDriverName.setText(list.get(position).getDriverName());
        } else {
            holder.txtDriverName.setText("");
        }
        if (list.get(position).getVehicleState() != null) {
            holder.txtAuthState.setText(list.get(position).getVehicleState());
        } else {
            holder.txtAuthState.setText("");
        }
        if (list.get(position).getCarTypeName() != null) {
            holder.txtVehicleType.setText(list.get(position).getCarTypeName());
        } else {
            holder.txtVehicleType.setText("");
        }
        // The size is shown only when all three dimensions are non-null. For example, 4.2, 1.8 and
        // 1.9 give "4.2*1.8*1.9". If any dimension is null, the cell is empty.
        if (list.get(position).getVehicleLength() != null && list.get(position).getVehicleWidth() != null && list.get(position).getVehicleHeight() != null) {
            holder.txtCarSize.setText(list.get(position).getVehicleLength() + "*" + list.get(position).getVehicleWidth() + "*" + list.get(position).getVehicleHeight());
        } else {
            holder.txtCarSize.setText("");
        }

        return convertView;
    }

    class ViewHolder {
        TextView txtPlateNumber;
        TextView txtDriverName;
        TextView txtAuthState;
        TextView txtVehicleType;
        TextView txtCarSize;
    }
}

/*
 * Adapts a list of vehicle records to rows showing a picture, the plate number, length and type,
 * and an auth icon. The adapter keeps the list object the caller passes in, so the owning activity
 * changes its contents and calls notifyDataSetChanged to refresh. getView reuses recycled rows
 * through a ViewHolder stored as the row's tag.
 */
package com.pelvetro.driver.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleListResponseDto;
import com.pelvetro.driver.model.service.UrlConstants;
import com.pelvetro.driver.utils.MyImageLoader;
import com.volley.toolbox.NetworkImageView;

import java.util.List;

public class VehicleAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflate;
    private List<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList> list;

    public VehicleAdapter(Context context, List<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList> list) {

        this.context = context;
        this.list = list;
        inflate = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as 0 rows rather than throwing.
        return list != null && !list.isEmpty() ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they do not stay with a vehicle when the list is
        // refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A new row is inflated and its four views cached in a ViewHolder only when no recycled
        // view is given; otherwise the holder is read back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflate.inflate(R.layout.listitem_vehicle, null, false);
            holder.txtLicenseNum = (TextView) convertView.findViewById(R.id.txt_license_num);
            holder.txtVehicleSize = (TextView) convertView.findViewById(R.id.txt_vehicle_size);
            holder.imgAuthState = (ImageView) convertView.findViewById(R.id.img_auth_state);
            holder.imgVehicle = (NetworkImageView) convertView.findViewById(R.id.img_vehicle);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // With a carImage value the picture is loaded from DOWNLOADPICTURE followed by that value
        // and fixed query parameters; without one a default vehicle drawable is set as the
        // background.
        if (list.get(position).getCarImage() != null) {
            MyImageLoader.getInstance(context);
            //设置货物公用的网络图片
            MyImageLoader.setImage(holder.imgVehicle, UrlConstants.DOWNLOADPICTURE + list.get(position).getCarImage() + "&inputType=3&p=100V100");
        } else {
            holder.imgVehicle.setBackgroundResource(R.drawable.ic_bc_vehicle_normal);
        }
        if (list.get(position).getPlateNum() != null) {
            holder.txtLicenseNum.setText(list.get(position).getPlateNum());
        }
        if (list.get(position).getCarLength() != null && list.get(position).getVehicleType() != null) {
            // Length and type are shown only when both are present; for example, length 4.2 and
            // type 厢式 give 4.2米,厢式.
            holder.txtVehicleSize.setText(list.get(position).getCarLength() + "米," + list.get(position).getVehicleType());
        }
        // Every row gets the certified icon, whatever the vehicle data holds.
        holder.imgAuthState.setBackgroundResource(R.drawable.ic_bc_has_certified);

        return convertView;
    }

    class ViewHolder {

        /**
         * 车牌号
         */
        TextView txtLicenseNum;
        /**
         * 车长,车辆类型
         */
        TextView txtVehicleSize;
        /**
         * 车辆状态图片
         */
        ImageView imgAuthState;
        /**
         * 车辆图片
         */
        NetworkImageView imgVehicle;
    }

}

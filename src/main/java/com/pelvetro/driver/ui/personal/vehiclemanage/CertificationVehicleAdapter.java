/*
 * Binds vehicle records to rows built from listitem_vehicle. Each row loads its image by URL, or
 * sets a default background when there is no image key, and shows plate and size text. The status
 * icon is set to the same certification drawable on every row. getView inflates a row only when no
 * recycled view is given and reuses the ViewHolder kept in the view's tag.
 */
package com.pelvetro.driver.ui.personal.vehiclemanage;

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

import java.util.ArrayList;

/**
 * 名称: CertificationVehicleAdapter
 * 描述: 车辆列表适配器
 */
public class CertificationVehicleAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList> list;
    private LayoutInflater inflate;
    public CertificationVehicleAdapter( Context context ,ArrayList<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList> list){
        this.context = context;
        this.list = list;
        // The inflater is created once from the context and reused for every row.
        inflate = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report zero rows.
        return (list != null && !list.isEmpty()) ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // The position must be below getCount, because there is no bounds check.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated without a parent, and the list attaches it when getView returns.
            convertView = inflate.inflate(R.layout.listitem_vehicle, null, false);
            holder.txtLicenseNum = (TextView) convertView.findViewById(R.id.txt_license_num);
            holder.txtVehicleSize = (TextView) convertView.findViewById(R.id.txt_vehicle_size);
            holder.imgAuthState = (ImageView) convertView.findViewById(R.id.img_auth_state);
            holder.imgVehicle = (NetworkImageView) convertView.findViewById(R.id.img_vehicle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if(list.get(position).getCarImage()!=null){
            MyImageLoader.getInstance(context);
            // The URL is DOWNLOADPICTURE followed by the image key and a fixed query suffix.
            MyImageLoader.setImage(holder.imgVehicle, UrlConstants.DOWNLOADPICTURE+list.get(position).getCarImage()+"&inputType=3&p=100V100");
        }else{
            holder.imgVehicle.setBackgroundResource(R.drawable.ic_bc_vehicle_normal);
        }
        if(list.get(position).getPlateNum() != null){
            holder.txtLicenseNum.setText(list.get(position).getPlateNum());
        }
        // Both values are required. For example, a length of 4.2 and a type of 厢式 give the text
        // 4.2米,厢式.
        if(list.get(position).getCarLength() != null && null != list.get(position).getVehicleType()){
            holder.txtVehicleSize.setText(list.get(position).getCarLength()+"米,"+list.get(position).getVehicleType());
        }
        // This drawable does not depend on the item, so every row shows the same status icon.
        holder.imgAuthState.setBackgroundResource(R.drawable.ic_bc_certification);
        return convertView;
    }
    /**
     * The holder is filled once for each inflated row and read back from the tag when the row is
     * recycled.
     */
    class ViewHolder {
        TextView txtLicenseNum;
        TextView txtVehicleSize;
        ImageView imgAuthState;
        NetworkImageView imgVehicle;
    }
}

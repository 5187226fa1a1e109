/*
 * Binds vehicle records to rows built from listitem_vehicle_auth_failure. Each row shows an image
 * loaded by URL, or a default background when there is no image key, along with plate and size
 * text and a re-auth button. The button launches ValueVehicleActivity through
 * startActivityForResult on the hosting Activity with request code 1. That code matches the reload
 * check in AuthFailureVehicleActivity when that activity is the host.
 */
package com.pelvetro.driver.ui.personal.vehiclemanage;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleListResponseDto;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.model.service.UrlConstants;
import com.pelvetro.driver.ui.common.ValueVehicleActivity;
import com.pelvetro.driver.utils.MyImageLoader;
import com.volley.toolbox.NetworkImageView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 名称: AuthFailureVehicleAdapter
 * 描述: 审核失败车辆列表适配器
 */
public class AuthFailureVehicleAdapter extends BaseAdapter {
    /**
     * The field is typed Activity rather than Context, because the re-auth click calls
     * startActivityForResult on it.
     */
    private Activity  context;
    //车辆集合
    private ArrayList<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList> list;
    // 加载布局
    private LayoutInflater inflate;
    public AuthFailureVehicleAdapter(Activity  context ,ArrayList<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList> list){
        this.context = context;
        this.list = list;
        // The inflater is built once here and reused for every row.
        inflate = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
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
            convertView = inflate.inflate(R.layout.listitem_vehicle_auth_failure, null, false);
            holder.txtLicenseNum = (TextView) convertView.findViewById(R.id.txt_license_num);
            holder.txtReAuth = (TextView) convertView.findViewById(R.id.txt_re_auth);
            holder.txtVehicleSize = (TextView) convertView.findViewById(R.id.txt_vehicle_size);
            holder.imgAuthState = (ImageView) convertView.findViewById(R.id.img_auth_state);
            holder.imgVehicle = (NetworkImageView) convertView.findViewById(R.id.img_vehicle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if(list.get(position).getCarImage() != null){
            MyImageLoader.getInstance(context);
            // The URL is DOWNLOADPICTURE followed by the image key and a fixed query suffix, and
            // getInstance runs before the static setImage on each bind.
            MyImageLoader.setImage(holder.imgVehicle, UrlConstants.DOWNLOADPICTURE+list.get(position).getCarImage()+"&inputType=3&p=100V100");
        }else{
            holder.imgVehicle.setBackgroundResource(R.drawable.ic_bc_vehicle_normal);
        }
        if(list.get(position).getPlateNum() !=null){
            holder.txtLicenseNum.setText(list.get(position).getPlateNum());
        }
        // The size text needs both values. For example, a length of 4.2 and a type of 厢式 give
        // 4.2米,厢式.
        if(list.get(position).getCarLength() != null && list.get(position).getVehicleType() != null){
            holder.txtVehicleSize.setText(list.get(position).getCarLength()+"米,"+list.get(position).getVehicleType());
        }
        // The listener is set again on every bind, so it captures this row's final position and
        // replaces whatever a recycled view held.
        holder.txtReAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isvaluevehicle preference is written and committed before the next screen
                // starts.
                BaseApplication.editor.putString("isvaluevehicle", "4").commit();
                //点击重新认证，跳转到认证车辆页面
                Intent intent = new Intent(context,ValueVehicleActivity.class);
                intent.putExtra("VehicleList", (Serializable)list.get(position));
                // Request code 1 equals REQUESTCODE in AuthFailureVehicleActivity, so that
                // activity's onActivityResult receives the result when it is the host.
                context.startActivityForResult(intent, 1);
            }
        });
        return convertView;
    }
    /**
     * The holder is filled once for each inflated row and read back from the tag when the row is
     * recycled.
     */
    class ViewHolder {
        TextView txtLicenseNum;
        // 车辆大小
        TextView txtVehicleSize;
        // 认证状态
        ImageView imgAuthState;
        // 车辆图片
        NetworkImageView imgVehicle;
        // 重新认证
        TextView txtReAuth;
    }
}

/*
 * Builds a vehicle management list screen and, once the list and its VehicleAdapter are set up,
 * sends one vehicle list request through ServiceManager with the tag managecertification. The
 * request has a bare header, an empty owner pin and audit status 3, and the cookie string passed
 * with it is empty. Tapping a row opens VehicleDetailsActivity with that row's vehicle.
 */
package com.pelvetro.driver.ui.common;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.VehicleListRequestDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleListResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.widget.xlist.XListView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 车辆管理
 */
public class VehicleActivity extends BaseActivity {

    private RelativeLayout relativeXlistview;
    private TextView txtTitle;
    private TextView txtNoSingle;
    private TextView txtSingle;
    private XListView listVehicle;
    private int repeat = 1;
    private VehicleAdapter adapter;
    private ArrayList<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList> list;

    @Override
    protected void initView() {

        setContentView(R.layout.activity_vehicle);
        //设置点击系统返回键的监听
        ActivityBack.getInstance(this);
        //申明公用的标题控件
        txtTitle = (TextView) findViewById(R.id.txt_title_state);
        //是否已经发布的选择区域
        relativeXlistview = (RelativeLayout) findViewById(R.id.relative_xlistview);
        //标题文本
        txtTitle.setText("车辆管理");

        //填充车辆状态
        View listView = LayoutInflater.from(context).inflate(R.layout.relative_xlistview, null, false);
        relativeXlistview.addView(listView);
        //车辆列表
        listVehicle = (XListView) listView.findViewById(R.id.list_vehicle);
        // Unlike SelectVehicleActivity, the detail screen gets the vehicle but no cargoId here.
        listVehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, VehicleDetailsActivity.class);
                intent.putExtra("VehicleList", (Serializable) list.get(position));
                startActivity(intent);
            }
        });

        // VehicleAdapter keeps this same list object, so rows appear only when this list is filled
        // and the adapter is notified.
        list = new ArrayList<>();
        adapter = new VehicleAdapter(context, list);
        listVehicle.setAdapter(adapter);

        //车辆管理请求Dto
        String cookies = "";
        // Audit status 3 differs from the 1 that SelectVehicleActivity sends, and no ordered or
        // published filter is set.
        VehicleListRequestDto dto = getVehicleListRequestDto(3);
        ServiceManager.getInstance().vehicleList(cookies, this, dto, "managecertification");
    }

    /**
     * 车辆管理请求Dto
     *
     * @param vehicleAuditState 车辆审核状态
     */
    private VehicleListRequestDto getVehicleListRequestDto(int vehicleAuditState) {
        VehicleListRequestDto dto = new VehicleListRequestDto();
        //请求头
        RequestDto.RequestHeaderDto headDto = dto.new RequestHeaderDto();
        //车辆管理内部类
        VehicleListRequestDto.VehicleListRequestBodyDto bodyDto = dto.new VehicleListRequestBodyDto();
        bodyDto.setOwnerPin("");
        bodyDto.setAuditStatus(vehicleAuditState);
        dto.setHeadDto(headDto);
        dto.setBodyDto(bodyDto);
        return dto;
    }

    public void setAdapter(VehicleListResponseDto responseDto) {
    }

}

/*
 * Lists the owner's vehicles by requesting audit status 0. initView builds the list area, chooses
 * the cookie, creates the empty-state view, and then sends the first request through
 * getVehicleList. setAdapter takes a VehicleListResponseDto, replaces the contents of the
 * ArrayList that the adapter shares, and notifies it. Tapping a row opens VehicleDetailsActivity
 * with plain startActivity, so no result comes back and nothing triggers a reload.
 */
package com.pelvetro.driver.ui.personal.vehiclemanage;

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
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.common.VehicleDetailsActivity;
import com.pelvetro.driver.widget.dialog.NotResultLoading;
import com.pelvetro.driver.widget.xlist.XListView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 名称: CertificationVehicleActivity
 * 描述: 车辆管理页面
 */
public class CertificationVehicleActivity extends BaseActivity {
    private TextView    txtTitle;
    private TextView   txtSingle;
    private TextView   txtNoSingle;
    private XListView   listVehicle;
    private RelativeLayout relativeXlistview;
    //无数据时的全屏提示
    private NotResultLoading loadingLayout;
    //数据适配器
    private CertificationVehicleAdapter adapter;
    //数据模型
    private ArrayList<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList> list;

    /**
     * The phone number serves as the owner pin and goes into the header; when it is null or empty
     * the request has no header and no body.
     */
    private String phoneCode;
    /**
     * The cookie is chosen once in initView and used for every list request.
     */
    private String cookies;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_vehicle);
        //初始化并启用页面返回按钮
        ActivityBack.getInstance(this);
        txtTitle = (TextView) findViewById(R.id.txt_title_state);
        txtTitle.setText("车辆管理");
        relativeXlistview = (RelativeLayout) findViewById(R.id.relative_xlistview);
        // The list view is inflated separately and added into relativeXlistview.
        View viewList = LayoutInflater.from(context).inflate(R.layout.relative_xlistview, null, false);
        relativeXlistview.addView(viewList);
        listVehicle = (XListView) viewList.findViewById(R.id.list_vehicle);
        listVehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到车辆详情页面
                Intent intent = new Intent(context, VehicleDetailsActivity.class);
                // The cast selects the Serializable overload of putExtra, so the element must
                // implement Serializable.
                intent.putExtra("VehicleList",  (Serializable)list.get(position));
                startActivity(intent);
            }
        });
        // The adapter shares this ArrayList instance, so setAdapter must change its contents in
        // place rather than replace it.
        list = new ArrayList<>();
        adapter = new CertificationVehicleAdapter(context, list);
        listVehicle.setAdapter(adapter);
        phoneCode = UserInfor.getPhone(this);
        // The in-memory cookie is used when it is non-empty; otherwise the cookie stored through
        // DBUtils is used.
        if(WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())){
            cookies = WriteCookie.getHttpCookie();
        }else{
            cookies = DBUtils.getCookie(this);
        }
        // The empty-state view is created before the first request is sent, ahead of
        // getVehicleList.
        loadingLayout = new NotResultLoading(context, relativeXlistview,
                R.drawable.related_cargo, R.string.not_cargo);
        getVehicleList();

    }

    // 请求车辆列表（审核状态 0）
    private void getVehicleList() {
        VehicleListRequestDto vehicleListRequestDto = getVehicleListRequestDto(0);
        // The request asks for audit status 0 and carries the tag managecertification with this
        // activity.
        ServiceManager.getInstance().vehicleList(cookies, this, vehicleListRequestDto, "managecertification");
    }

    //设置请求车辆列表的参数
    private VehicleListRequestDto getVehicleListRequestDto(int auditStatus) {
        VehicleListRequestDto vehicleListRequestDto = new VehicleListRequestDto();
        if (phoneCode != null && !"".equals(phoneCode)) {
            // The header holds fixed literals except for the phone number.
            RequestDto.RequestHeaderDto requestHeaderDto = UserInfor.setHeader(context, "11111111", "车辆管理", phoneCode, 1234l, "已认证车辆", "1111111");
            VehicleListRequestDto.VehicleListRequestBodyDto vehicleListRequestBodyDto = vehicleListRequestDto.new VehicleListRequestBodyDto();
            vehicleListRequestBodyDto.setOwnerPin(phoneCode);
            vehicleListRequestBodyDto.setAuditStatus(auditStatus);
            vehicleListRequestDto.setHeadDto(requestHeaderDto);
            vehicleListRequestDto.setBodyDto(vehicleListRequestBodyDto);
        }
        return vehicleListRequestDto;
    }

    public void setAdapter(VehicleListResponseDto vehicleListResponseDto) {
        // Nothing changes when the response body is null, and the current rows stay.
        if (vehicleListResponseDto.getRetBodyDto() != null && !"".equals(vehicleListResponseDto.getRetBodyDto())) {
            list.clear();//清空数据模型中的数据
            if (vehicleListResponseDto.getRetBodyDto().getResultListVehicleList() != null && !vehicleListResponseDto.getRetBodyDto().getResultListVehicleList().isEmpty()) {
                //存入数据模型
                list.addAll(vehicleListResponseDto.getRetBodyDto().getResultListVehicleList());
            } else {
                // This branch runs only when the result list is null or empty. The list has just
                // been cleared, so the empty-state view shows and the notify below removes the old
                // rows.
                if (list.size() == 0) {
                    //显示无数据提示
                    loadingLayout.showView();
                }
            }
            //刷新数据
            adapter.notifyDataSetChanged();
        }
    }
}

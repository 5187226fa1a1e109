/*
 * Lists the owner's vehicles by requesting audit status 2. initView builds the list area, reads
 * the phone number and cookie, and sends the first request. setAdapter takes a
 * VehicleListResponseDto and refills the ArrayList that the adapter shares. Tapping a row opens
 * VehicleDetailsActivity for a result under request code 1. The adapter's re-auth button starts
 * ValueVehicleActivity with the same code 1 on this activity, so results from both screens reach
 * onActivityResult, where a result code of 500 repeats the request.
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
 * 名称: AuthFailureVehicleActivity
 * 描述: 车辆管理-审核失败
 */
public class AuthFailureVehicleActivity extends BaseActivity {
    private TextView    txtTitleState;
    private XListView   listVehicle;
    private RelativeLayout relativeXlistview;
    //无数据时的全屏提示
    private NotResultLoading loadingLayout;
    //数据适配器
    private AuthFailureVehicleAdapter adapter;

    //数据模型
    private ArrayList<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList> list;
    //标记号，用于刷新数据
    private static final int REQUESTCODE = 1;
    /**
     * The phone number serves as the owner pin in the request body and also goes into the header;
     * when it is null or empty the request carries neither.
     */
    private String phoneCode;
    /**
     * The cookie is chosen once in initView and reused for the first request and every reload.
     */
    private String cookies;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_vehicle_manage_auth_failture);
        //初始化并启用页面返回按钮
        ActivityBack.getInstance(this);
        txtTitleState = (TextView) findViewById(R.id.txt_title_state);
        relativeXlistview = (RelativeLayout)findViewById(R.id.relative_xlistview);
        txtTitleState.setText("车辆管理");
        // The list view is inflated on its own and added into relativeXlistview by hand.
        View viewList = LayoutInflater.from(context).inflate(R.layout.relative_xlistview, null, false);
        relativeXlistview.addView(viewList);
        listVehicle = (XListView) viewList.findViewById(R.id.list_vehicle);
        listVehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到审核失败车辆详情页面
                Intent intent = new Intent(context, VehicleDetailsActivity.class);
                // The cast selects the Serializable overload of putExtra, so the element must
                // implement Serializable or the cast throws ClassCastException.
                intent.putExtra("VehicleList",  (Serializable)list.get(position));
                startActivityForResult(intent, REQUESTCODE);
            }
        });
        // The adapter receives this same ArrayList instance, so setAdapter only changes its
        // contents and notifies. Assigning a new list object would leave the adapter on the old
        // one.
        list = new ArrayList<>();
        adapter = new AuthFailureVehicleAdapter(this, list);
        listVehicle.setAdapter(adapter);
        phoneCode = UserInfor.getPhone(this);
        // The in-memory cookie is used when it is non-null and non-empty; otherwise the cookie
        // stored through DBUtils is used.
        if(WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())){
            cookies = WriteCookie.getHttpCookie();
        }else{
            cookies = DBUtils.getCookie(this);
        }
        // This call must follow the phoneCode assignment, because getVehicleListRequestDto reads
        // the phone number to fill the header and body.
        VehicleListRequestDto vehicleListRequestDto = getVehicleListRequestDto(2);
        ServiceManager.getInstance().vehicleList(cookies,this,vehicleListRequestDto,"managefailure");
        // The empty-state view is attached to relativeXlistview and shown by setAdapter when a
        // response brings no vehicles.
        loadingLayout = new NotResultLoading(context, relativeXlistview,
                R.drawable.related_cargo, R.string.not_cargo);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 combined with result code 500 reloads the list, with the same audit
        // status 2 and tag as the first request; any other result leaves the list unchanged.
        if(requestCode == REQUESTCODE && resultCode == 500 ){
            VehicleListRequestDto vehicleListRequestDto = getVehicleListRequestDto(2);
            ServiceManager.getInstance().vehicleList(cookies,this,vehicleListRequestDto,"managefailure");
        }
    }
    private VehicleListRequestDto getVehicleListRequestDto(int auditStatus){
        VehicleListRequestDto vehicleListRequestDto = new VehicleListRequestDto();
        if(phoneCode != null && !"".equals(phoneCode)){
            // Every header value except the phone number is a fixed literal, so requests differ
            // only by phone number and audit status.
            RequestDto.RequestHeaderDto requestHeaderDto=UserInfor.setHeader(context,"11111111","车辆管理",phoneCode,1234l,"已认证车辆","1111111");
            VehicleListRequestDto.VehicleListRequestBodyDto vehicleListRequestBodyDto = vehicleListRequestDto.new VehicleListRequestBodyDto();
            vehicleListRequestBodyDto.setOwnerPin(phoneCode);
            vehicleListRequestBodyDto.setAuditStatus(auditStatus);
            vehicleListRequestDto.setHeadDto(requestHeaderDto);
            vehicleListRequestDto.setBodyDto(vehicleListRequestBodyDto);
        }
        return vehicleListRequestDto;
    }
    public void setAdapter(VehicleListResponseDto vehicleListResponseDto ){
        // The list is refreshed only when the response body is non-null; otherwise the current
        // rows stay as they are.
        if(vehicleListResponseDto.getRetBodyDto() != null && !"".equals(vehicleListResponseDto.getRetBodyDto())){
            // The list is cleared first, so a new result replaces the old rows instead of adding
            // to them.
            list.clear();
            if(vehicleListResponseDto.getRetBodyDto().getResultListVehicleList() != null && !vehicleListResponseDto.getRetBodyDto().getResultListVehicleList().isEmpty() ){
                list.addAll(vehicleListResponseDto.getRetBodyDto().getResultListVehicleList());
            }else{
                // A null or empty result leaves the list empty here, so the empty-state view
                // shows, and the notify below still removes the old rows.
                if(list.size() == 0){
                    loadingLayout.showView();
                }
            }
            adapter.notifyDataSetChanged();
        }

    }
}

/*
 * Lists the driver's vehicles for published value 880004, with two order-state tabs, a back button
 * and a title action that opens ValueVehicleActivity. initView registers the activity in
 * ActivityDownUtil.relVehicleActivity and checks the network first. Only with a connection does it
 * write preference flags and request the list with the relCars tag. Replies reach
 * setAdapter(bodyDto, tag): the relCars tag keeps only vehicles whose isOrders equals
 * AppConstants.zero and swaps relativeOrdersState between the tab bar and an empty prompt through
 * addView, while the "relcars" tag used by the tabs filters by orderStatus. A second setAdapter
 * overload replaces the list with a given ArrayList.
 */
package com.pelvetro.driver.ui.relcars;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto.RequestHeaderDto;
import com.pelvetro.driver.dto.requestdto.vehicle.VehicleListRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.VehicleListRequestDto.VehicleListRequestBodyDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleListResponseDto.VehicleListResponseBodyDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pay.unionpay.network.NetWorkUtil;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.common.ValueVehicleActivity;
import com.pelvetro.driver.ui.common.VehicleAdapter;
import com.pelvetro.driver.ui.common.VehicleDetailsActivity;
import com.pelvetro.driver.widget.xlist.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RelCarsActivity extends BaseActivity implements OnClickListener{

    private TextView txtTitle;
    /**
     * Shared with the adapter; both setAdapter overloads clear and refill this instance in place
     * rather than replacing it.
     */
    private List<VehicleList> list;
    private VehicleAdapter adapter;
    private XListView listVehicle;
    private String cookies;
    /** 获取手机唯一标识 */
    private String phoneCode;
    /**
     * Selected tab: 890001 for the no-single tab, 890002 for the single tab. Unlike the
     * recommend-supply screen, addView does not reset it.
     */
    private int orderStatus = 890001;
    private RelativeLayout relativeOrdersState,relativeXlistview;
    private TextView txtSingle;
    private TextView txtNoSingle;
    private View viewSingle;
    private View viewNoSingle;
    private int colorTitle;
    private int colorLightBlack;
    private int colorWhite;
    private Button button;
    private TextView txtInfor;
    private int id;
    private LinearLayout btnBack;
    private LinearLayout linearTitleState;
    private TextView txtSelectVehicle;
    private boolean isAddView;
    private int index = 1;

    @Override
    protected void initView() {
        ActivityDownUtil.getInstance();
        ActivityDownUtil.relVehicleActivity.add(this);
        setContentView(R.layout.activity_rel_cars);
        btnBack = (LinearLayout)findViewById(R.id.btn_back);
        txtTitle = (TextView) findViewById(R.id.txt_title_state);
        linearTitleState = (LinearLayout)findViewById(R.id.linear_title_state);
        txtSelectVehicle = (TextView)findViewById(R.id.txt_select_vehicle);
        relativeOrdersState = (RelativeLayout)findViewById(R.id.relative_orders_state);
        relativeXlistview = (RelativeLayout)findViewById(R.id.relative_xlistview);
        colorTitle = getResources().getColor(R.color.color_title);
        colorLightBlack = getResources().getColor(R.color.color_light_black);
        colorWhite = getResources().getColor(R.color.bg_milky_white);
        txtTitle.setText(AppString.getInstance().relCars);
        btnBack.setOnClickListener(this);
        View view = LayoutInflater.from(context).inflate(R.layout.relative_xlistview, null, false);
        relativeXlistview.addView(view);
        listVehicle = (XListView) view.findViewById(R.id.list_vehicle);
        listVehicle.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(context,VehicleDetailsActivity.class);
                intent.putExtra("VehicleList", (Serializable) list.get(position));
                startActivity(intent);
            }

        });
        list = new ArrayList<VehicleList>();
        adapter = new VehicleAdapter(context, list);
        listVehicle.setAdapter(adapter);
        phoneCode = UserInfor.getPhone(this);
        // Prefers the in-memory cookie when it is non-null and non-empty, otherwise reads the
        // stored one through DBUtils.
        if(WriteCookie.getHttpCookie()!=null&&!"".equals(WriteCookie.getHttpCookie())){
            cookies = WriteCookie.getHttpCookie();
        }else{
            cookies = DBUtils.getCookie(this);
        }
        // Without a network there is only a toast: no request is made, no preferences are written,
        // and the list stays empty with no empty prompt.
        if(!NetWorkUtil.isActiveNetworkAvailable(context)){
            MyToast.shortToast(getApplicationContext(), AppString.getInstance().NETWORKSTATE);
        }else{
            // "vehicleordersmode" is reset to vehiclenosingle before the request. "successstate"
            // and "vehicletype" are committed right after the request is issued.
            BaseApplication.editor.putString("vehicleordersmode", "vehiclenosingle").commit();
            getVehicleList(AppString.getInstance().relCars);
            BaseApplication.editor.putString("successstate", "1").commit();
            BaseApplication.editor.putString("vehicletype", "relcars").commit();
        }
    }

    @Override
    public void onClick(View v) {
        id = v.getId();
        if(id==R.id.btn_back){
            // Clears "isrelvehicle" to an empty string before closing.
            BaseApplication.editor.putString("isrelvehicle", "").commit();
            finish();
        }else if(id==R.id.txt_no_single){
            if(orderStatus!=890001){
                orderStatus = 890001;
                txtSingle.setTextColor(colorLightBlack);
                txtNoSingle.setTextColor(colorTitle);
                viewNoSingle.setBackgroundColor(colorTitle);
                viewSingle.setBackgroundColor(colorWhite);
                // This screen shows no loading view on tab reloads, and it writes the mode
                // preference after the request has been issued.
                getVehicleList("relcars");
                BaseApplication.editor.putString("vehicleordersmode", "vehiclenosingle").commit();
            }
        }else if(id==R.id.txt_single){
            if(orderStatus!=890002){
                orderStatus = 890002;
                txtNoSingle.setTextColor(colorLightBlack);
                txtSingle.setTextColor(colorTitle);
                viewNoSingle.setBackgroundColor(colorWhite);
                viewSingle.setBackgroundColor(colorTitle);
                getVehicleList("relcars");
                BaseApplication.editor.putString("vehicleordersmode", "vehiclesingle").commit();
            }
        }else if(id==R.id.linear_title_state||id==R.id.button){
            BaseApplication.editor.putString("isvaluevehicle", "1").commit();
            Intent intent = new Intent(context,ValueVehicleActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Builds the same request as the recommend-supply screen except for the header text. With
     * phoneCode null or empty, the DTO has no header or body, and -1 leaves ordered unset.
     */
    private VehicleListRequestDto getVehicleListRequestDto(int ordered,int published,int auditStatus){
        VehicleListRequestDto vehicleListRequestDto = new VehicleListRequestDto();
        if(phoneCode!=null&&!"".equals(phoneCode)){
            RequestHeaderDto headDto = UserInfor.setHeader(context,"11111111","发布车源",
                    phoneCode,(long)1234,"车辆列表","1111111");
            VehicleListRequestBodyDto vehicleListRequestBodyDto = vehicleListRequestDto
                    .new VehicleListRequestBodyDto();
            vehicleListRequestBodyDto.setOwnerPin(phoneCode);
            if(ordered!=-1){
                vehicleListRequestBodyDto.setOrdered(ordered);
            }
            vehicleListRequestBodyDto.setPublished(published);
            vehicleListRequestBodyDto.setAuditStatus(auditStatus);
            vehicleListRequestDto.setHeadDto(headDto);
            vehicleListRequestDto.setBodyDto(vehicleListRequestBodyDto);
        }
        return vehicleListRequestDto;
    }

    private void getVehicleList(String tag) {
        VehicleListRequestDto vehicleListDto = null;
        // The constant is the receiver of equals, so a null tag does not throw; it takes the
        // orderStatus branch.
        if(AppString.getInstance().relCars.equals(tag)){
            // The initial load sends no ordered filter: published 880004 and auditStatus 1 only.
            vehicleListDto = getVehicleListRequestDto(-1,880004,1);
        }else{
            vehicleListDto = getVehicleListRequestDto(orderStatus,880004,1);
        }
        ServiceManager.getInstance().vehicleList(cookies, this, vehicleListDto,
                tag);
    }

    /**
     * Unlike the recommend-supply screen, this does not touch any loading or failure view; it only
     * clears the list and rebuilds it.
     */
    public void setAdapter(VehicleListResponseBodyDto bodyDto,String tag){
        list.clear();
        if(bodyDto!=null&&!"".equals(bodyDto!=null)){
            if(AppString.getInstance().relCars.equals(tag)){
                // Example: a relCars reply of four vehicles, one with isOrders equal to
                // AppConstants.zero, shows the tabs and one row. A null isOrders throws
                // NullPointerException, and a null or empty list shows the empty prompt.
                if(bodyDto.getResultListVehicleList()!=null&&!bodyDto.getResultListVehicleList().isEmpty()){
                    addView(true);
                    List<VehicleList> vehicleList = new ArrayList<VehicleList>();
                    for(int i=0;i<bodyDto.getResultListVehicleList().size();i++){
                        if(bodyDto.getResultListVehicleList().get(i).getIsOrders().equals(AppConstants.zero)){
                            vehicleList.add(bodyDto.getResultListVehicleList().get(i));
                        }
                    }
                    list.addAll(vehicleList);
                }else{
                    addView(false);
                }
            }else{
                // Tab replies add every vehicle as returned and leave the header views alone, so
                // an empty reply just empties the list.
                if(bodyDto.getResultListVehicleList()!=null&&!bodyDto.getResultListVehicleList().isEmpty()){
                    list.addAll(bodyDto.getResultListVehicleList());
                }
            }
        }else{
            addView(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the contents with the given vehicles. A null or empty argument leaves the list
     * empty, and no header views change.
     */
    public void setAdapter(ArrayList<VehicleList> arrayList){
        list.clear();
        if(arrayList!=null&&!arrayList.isEmpty()){
            list.addAll(arrayList);
        }
        adapter.notifyDataSetChanged();
    }

    public void addView(boolean isHaveVehicle){
        index = 2;
        View view = null;
        if(isHaveVehicle){
            // Each addView(true) appends another TextView to linearTitleState without removing
            // earlier ones, so two non-empty relCars replies give two title labels.
            TextView textView = new TextView(context);
            textView.setText(AppString.getInstance().valueVehicle);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTextColor(colorTitle);
            linearTitleState.addView(textView);
            linearTitleState.setOnClickListener(this);

            view = LayoutInflater.from(context).inflate(R.layout.relative_orders_status, null, false);
            // Removal happens just before adding in both branches, so relativeOrdersState holds
            // only the latest tab bar or empty prompt.
            relativeOrdersState.removeAllViews();
            relativeOrdersState.addView(view);
            txtNoSingle = (TextView)view.findViewById(R.id.txt_no_single);
            txtSingle = (TextView)view.findViewById(R.id.txt_single);
            viewNoSingle = view.findViewById(R.id.view_no_single);
            viewSingle = view.findViewById(R.id.view_single);
            // Only the single indicator is recoloured; the tab text colours come from the inflated
            // layout, and orderStatus keeps its current value.
            viewSingle.setBackgroundColor(colorWhite);
            txtNoSingle.setOnClickListener(this);
            txtSingle.setOnClickListener(this);
            txtSelectVehicle.setVisibility(View.VISIBLE);
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.relative_empty, null,false);
            txtInfor = (TextView)view.findViewById(R.id.txt_infor);
            txtInfor.setText(R.string.text_value_vehicle);
            button = (Button)view.findViewById(R.id.button);
            button.setText(AppString.getInstance().valueNewVehicle);
            // The button's id is R.id.button, so onClick handles it the same as a tap on the title
            // area.
            button.setOnClickListener(this);
            relativeOrdersState.removeAllViews();
            relativeOrdersState.addView(view);
        }
        isAddView = true;
    }

    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    getVehicleList(AppString.getInstance().relCars);
                    break;

                default:
                    break;
            }
        };
    };
}

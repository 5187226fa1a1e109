/*
 * Shows a driver's vehicles so one can be picked for a cargo. initView builds the screen, reads
 * the phone number, cookie and cargoId, then asks for the full list through getVehicleList with
 * the searchsupply tag. getVehicleListRequestDto turns the orderStatus and publishStatus fields,
 * or no filter, into a request that ServiceManager sends with this activity. setAdapter refills
 * the list shared with VehicleAdapter and calls addView, which places either the order-state tabs
 * or an empty layout with an add-vehicle button. onClick switches the filters, records the chosen
 * mode in shared preferences and reloads, and tapping a row opens VehicleDetailsActivity with the
 * vehicle and cargoId.
 */
package com.pelvetro.driver.ui.common;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.VehicleListRequestDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleListResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.widget.xlist.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectVehicleActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout relativeOrdersState;
    private RelativeLayout relativeXlistview;
    private TextView txtTitleState;
    private TextView txtNoSingle;
    private TextView txtSingle;
    private TextView txtNotPublished;
    private TextView txtInPublication;
    private TextView txtInfor;
    private View viewNoSingle;
    private View viewSingle;
    private XListView listVehicle;
    private ImageView imgRelState;
    /**
     * The adapter and list share one ArrayList instance: setAdapter changes list in place and then
     * notifies adapter, so list must not be reassigned after initView or the adapter would keep
     * showing the old object.
     */
    private VehicleAdapter adapter;
    private ArrayList<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList> list;
    /**
     * Holds the id of the last clicked view; only onClick writes and reads it.
     */
    private int id;
    /**
     * These theme colours are read once in initView, and onClick swaps them between the selected
     * and unselected tab text and underline.
     */
    private int colorTitle;
    private int colorLightBlack;
    private int colorWhite;
    /**
     * 获取cookis
     */
    private String cookies;
    /**
     * 获取已登录匿名类中的电话号码
     */
    private String phoneCode;
    /**
     * 已接状态(890001,890002)
     */
    private int orderStatus = 890001;
    /**
     * 发布状态：880001代表已经发布，880004代表未发布
     */
    private int publishStatus = 880004;

    private Button button;

    /**
     * 货物ID
     */
    private Long cargoId;

    @Override
    protected void initView() {
        // The successstate preference decides which ActivityDownUtil lists hold this activity: "3"
        // adds it to one list, "4" to two, and any other value, including a missing key read as
        // "", to none.
        if ("3".equals(BaseApplication.sp.getString("successstate", ""))) {
            ActivityDownUtil.getInstance().activity.add(this);
        } else if ("4".equals(BaseApplication.sp.getString("successstate", ""))) {
            ActivityDownUtil.getInstance().collection2Activity.add(this);
            ActivityDownUtil.getInstance().collectionActivity.add(this);
        }
        setContentView(R.layout.activity_vehicle_manage_certified);
        //设置点击系统返回键的监听
        ActivityBack.getInstance(this);
        //申明公用的标题控件
        txtTitleState = (TextView) findViewById(R.id.txt_title_state);
        //订单状态区域
        relativeOrdersState = (RelativeLayout) findViewById(R.id.relative_orders_state);
        //是否已经发布的选择区域
        relativeXlistview = (RelativeLayout) findViewById(R.id.relative_xlistview);
        //已经发布
        txtInPublication = (TextView) findViewById(R.id.txt_in_publication);
        //未发布
        txtNotPublished = (TextView) findViewById(R.id.txt_not_published);
        //已经发布和未发布状态图片,点击已发布或者未发布时切换
        imgRelState = (ImageView) findViewById(R.id.img_rel_state);
        //标题文本
        txtTitleState.setText("选择车辆");

        txtInPublication.setOnClickListener(this);
        txtNotPublished.setOnClickListener(this);

        //填充车辆状态
        View listView = LayoutInflater.from(context).inflate(R.layout.relative_xlistview, null, false);
        relativeXlistview.addView(listView);
        //车辆列表
        listVehicle = (XListView) listView.findViewById(R.id.list_vehicle);
        listVehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, VehicleDetailsActivity.class);
                //向跳到的页面传递值
                intent.putExtra("VehicleList", (Serializable) list.get(position));
                intent.putExtra("cargoId",cargoId);
                startActivity(intent);
            }
        });

        // The list starts empty and is only filled later through setAdapter, so until then the
        // adapter reports no rows.
        list = new ArrayList<>();
        adapter = new VehicleAdapter(context, list);
        listVehicle.setAdapter(adapter);

        colorTitle = this.getResources().getColor(R.color.color_title);
        colorLightBlack = this.getResources().getColor(R.color.color_light_black);
        colorWhite = this.getResources().getColor(R.color.color_white);

        //设置默认是没单状态
        BaseApplication.editor.putString("vehicleordersmode", "vehiclenosingle").commit();
        BaseApplication.editor.putString("vehiclerelmode", "vehiclenorel").commit();

        //获取登录后存储的电话号码
        phoneCode = UserInfor.getPhone(this);

        // An in-memory cookie from WriteCookie wins; the cookie is read from DBUtils only when
        // that value is null or empty.
        if (WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())) {
            cookies = WriteCookie.getHttpCookie();
        } else {
            cookies = DBUtils.getCookie(this);
        }
        //获取货物ID
        cargoId = getIntent().getLongExtra("cargoId",-1);
        //判断是否有车辆，有则加载，无则填充空布局
        getVehicleList(AppString.getInstance().searchsupply);
    }

    @Override
    public void onClick(View v) {

        id = v.getId();
        // Each of the four tab branches acts only when the state really changes, so a second tap
        // on the active tab sends no request; txtSingle, txtNoSingle, viewSingle and viewNoSingle
        // are only assigned once addView(true) has run.
        if (R.id.txt_no_single == id) {//没单
            if (orderStatus != 890001) {
                orderStatus = 890001;
                BaseApplication.editor.putString("vehicleordersmode", "vehiclenosingle").commit();
                txtSingle.setTextColor(colorLightBlack);
                txtNoSingle.setTextColor(colorTitle);
                viewNoSingle.setBackgroundColor(colorTitle);
                viewSingle.setBackgroundColor(colorWhite);
                // getVehicleList compares this tag with AppString's searchsupply value to decide
                // whether the new orderStatus and publishStatus go into the request.
                getVehicleList("serachsupply");

            }
        } else if (R.id.txt_single == id) {//有单
            if (orderStatus != 890002) {
                orderStatus = 890002;
                BaseApplication.editor.putString("vehicleordersmode", "vehiclesingle").commit();
                txtNoSingle.setTextColor(colorLightBlack);
                txtSingle.setTextColor(colorTitle);
                viewNoSingle.setBackgroundColor(colorWhite);
                viewSingle.setBackgroundColor(colorTitle);
                getVehicleList("serachsupply");
            }
        } else if (R.id.txt_not_published == id) {//未发布
            if (publishStatus != 880004) {
                publishStatus = 880004;
                // The indicator image and the two text colours are flipped together with
                // publishStatus, and vehiclerelmode mirrors the choice in preferences.
                imgRelState.setBackgroundResource(R.drawable.abc_ab_vehicle_not_rel);
                BaseApplication.editor.putString("vehiclerelmode", "vehiclenorel").commit();
                txtInPublication.setTextColor(colorTitle);
                txtNotPublished.setTextColor(colorWhite);
                getVehicleList("serachsupply");
            }
        } else if (R.id.txt_in_publication == id) {//已发布
            if (publishStatus != 880001) {
                publishStatus = 880001;
                imgRelState.setBackgroundResource(R.drawable.abc_ab_vehicle_rel);
                BaseApplication.editor.putString("vehiclerelmode", "vehiclerel").commit();
                txtInPublication.setTextColor(colorWhite);
                txtNotPublished.setTextColor(colorTitle);
                getVehicleList("serachsupply");
            }
        } else if (R.id.button == id) {//增加车辆按钮
            // isvaluevehicle is set to "1" before ValueVehicleActivity starts; this button is
            // created only in the empty layout built by addView(false).
            BaseApplication.editor.putString("isvaluevehicle", "1").commit();
            Intent intent = new Intent(context, ValueVehicleActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 车辆管理请求Dto
     *
     * @param ordered           车辆连接状态
     * @param published         车辆发布状态
     * @param vehicleAuditState 车辆审核状态
     */
    private VehicleListRequestDto getVehicleListRequestDto(int ordered, int published, int vehicleAuditState) {
        VehicleListRequestDto dto = new VehicleListRequestDto();
        // Without a stored phone number the returned dto has neither header nor body set.
        if (phoneCode != null && !"".equals(phoneCode)) {
            //请求头
            RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111", "车辆管理",
                    phoneCode, 1234l, "已认证车辆", "1111111");
            //车辆管理内部类
            VehicleListRequestDto.VehicleListRequestBodyDto bodyDto = dto.new VehicleListRequestBodyDto();
            bodyDto.setOwnerPin(phoneCode);
            // -1 means no filter, and the field is then left unset on the body, so a call with
            // (-1, -1, 1) sends only the owner pin and audit status.
            if (ordered != -1) {
                bodyDto.setOrdered(ordered);
            }
            if (published != -1) {
                bodyDto.setPublished(published);
            }
            bodyDto.setAuditStatus(vehicleAuditState);
            dto.setHeadDto(headDto);
            dto.setBodyDto(bodyDto);
        }
        return dto;
    }

    /**
     * 获取车辆管理信息列表
     */
    private void getVehicleList(String searchTag) {

        VehicleListRequestDto dto;
        // Example: with the searchsupply tag the request is built from (-1, -1, 1); with any other
        // tag it uses (orderStatus, publishStatus, 1), such as (890002, 880001, 1) after tapping
        // the single and in-publication tabs.
        if (AppString.getInstance().searchsupply.equals(searchTag)) {
            dto = getVehicleListRequestDto(-1, -1, 1);
        } else {
            dto = getVehicleListRequestDto(orderStatus, publishStatus, 1);
        }
        // The cookie, this activity, the dto and the tag are all handed to ServiceManager in one
        // call.
        ServiceManager.getInstance().vehicleList(cookies, this, dto, searchTag);
    }

    /**
     * 设置车辆列表
     *
     * @param responseDto
     */
    public void setAdapter(VehicleListResponseDto.VehicleListResponseBodyDto responseDto, String search) {
        // The list is cleared first, so a null or empty response leaves no stale rows once the
        // adapter is notified at the end.
        list.clear();
        if (responseDto == null || "".equals(responseDto == null)) {//显示空布局
            addView(false);
        } else {
            // For searchsupply, only vehicles whose isOrders and isPublished both equal
            // AppConstants.zero are kept. For example, three vehicles of which one has both flags
            // at zero leave one row and call addView(true), while no match calls addView(false).
            if (AppString.getInstance().searchsupply.equals(search)) {//查询是否有未绑定车辆,如果没有则填充空布局
                if (responseDto.getResultListVehicleList() == null || responseDto.getResultListVehicleList().isEmpty()) {
                    addView(false);
                } else {
                    List<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList> tempList = new ArrayList<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList>();
                    for (int i = 0; i < responseDto.getResultListVehicleList().size();i ++) {
                        VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList vehicle = responseDto.getResultListVehicleList().get(i);
                        if (vehicle.getIsOrders().equals(AppConstants.zero) && vehicle.getIsPublished().equals(AppConstants.zero)) {//未绑定
                            tempList.add(vehicle);
                        }
                    }
                    list.addAll(tempList);
                    addView(!tempList.isEmpty());
                }
            } else {
                // Any other search replaces the rows with the whole result and does not call
                // addView, so the tab or empty layout from the first load stays in place.
                if (responseDto.getResultListVehicleList() != null && !responseDto.getResultListVehicleList().isEmpty()) {
                    list.addAll(responseDto.getResultListVehicleList());
                }
            }
        }
        // Every branch reaches this call, including the empty ones, so the adapter's count always
        // follows the cleared or refilled list.
        adapter.notifyDataSetChanged();
    }

    /**
     * 通过参数判断是否填充空布局
     *
     * @param flag true，有车辆添加信息
     *             false，没车辆填充空布局
     */
    public void addView(boolean flag) {
        View view;
        if (flag) {//填充信息状态布局

            //填充没单，有单布局
            view = LayoutInflater.from(context).inflate(R.layout.relative_orders_status, null, false);
            // The tab layout's text views and underlines become the fields that onClick restyles;
            // until this branch runs those fields are null.
            relativeOrdersState.addView(view);
            txtNoSingle = (TextView) view.findViewById(R.id.txt_no_single);
            txtSingle = (TextView) view.findViewById(R.id.txt_single);
            viewNoSingle = view.findViewById(R.id.view_no_single);
            viewSingle = view.findViewById(R.id.view_single);

            txtNoSingle.setOnClickListener(this);
            txtSingle.setOnClickListener(this);

        } else {//填充空布局

            view = LayoutInflater.from(context).inflate(R.layout.relative_empty, null, false);
            txtInfor = (TextView) view.findViewById(R.id.txt_infor);
            txtInfor.setText(R.string.text_orders);
            button = (Button) view.findViewById(R.id.button);
            button.setText("增加新的车辆");
            button.setOnClickListener(this);

            // The empty view goes into the same order-state area, and the published/unpublished
            // switch is hidden through the RelativeLayout two levels above txtInPublication, so
            // the cast depends on that layout nesting.
            relativeOrdersState.addView(view);
            ((RelativeLayout) txtInPublication.getParent().getParent()).setVisibility(View.GONE);
        }
    }

}

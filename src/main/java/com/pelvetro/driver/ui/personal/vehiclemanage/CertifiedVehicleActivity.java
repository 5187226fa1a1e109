/*
 * Shows the signed-in owner's certified vehicles in a list that two independent two-way filters
 * narrow down. The list reloads from the server when a filter changes or when a detail screen
 * reports back. initView builds the views, resets the two filter preferences to their defaults and
 * sends the first request. getVehicleList turns the current orderStatus and publishStatus into a
 * request and hands it to ServiceManager, together with the cookie and this activity. setAdapter
 * replaces the list contents from a response, and inflateLayout shows a failure view whose refresh
 * button repeats the request.
 */
package com.pelvetro.driver.ui.personal.vehiclemanage;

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
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.common.VehicleAdapter;
import com.pelvetro.driver.ui.common.VehicleDetailsActivity;
import com.pelvetro.driver.widget.dialog.NotResultLoading;
import com.pelvetro.driver.widget.loadingview.ShowLoadingView;
import com.pelvetro.driver.widget.xlist.XListView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Activity类名：CertifiedVehicleActivity
 * Activity功能：车辆管理已认证车辆
 */
public class CertifiedVehicleActivity extends BaseActivity implements
        View.OnClickListener {

    private TextView txtTitleState;
    private TextView txtSingle, txtNoSingle, txtInPublication, txtNotPublished;
    private View viewSingle, viewNoSingle;
    private RelativeLayout relativeOrdersState, relativeXlistview;
    private ImageView imgRelState;
    /**
     * Holds the id of the view last clicked; only onClick reads and writes it.
     */
    private int id;
    private int colorTitle, colorLightBlack, colorWhite;
    private VehicleAdapter adapter;
    private XListView listVehicle;
    /**
     * Shared with the adapter: setAdapter changes this same list in place, so the adapter sees new
     * rows once notifyDataSetChanged runs.
     */
    private ArrayList<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList> list;
    private NotResultLoading loadingLayout;
    public ShowLoadingView showLoadingView;

    /**
     * Both are read once in initView and reused by every later request.
     */
    private String cookies, phoneCode;

    /**
     * Current filter values, sent as the ordered and published fields. Their start values match
     * the preference defaults written in initView and the tabs that onClick treats as already
     * selected.
     */
    private int orderStatus = 890001;
    private int publishStatus = 880004;
    /**
     * Tags launches of the detail screen so that onActivityResult reloads only for those returns.
     */
    private static final int REQUESTCODE = 1;

    @Override
    protected void initView() {
        ActivityDownUtil.getInstance();
        ActivityDownUtil.managerActivity.add(this);
        setContentView(R.layout.activity_vehicle_manage_certified);
        ActivityBack.getInstance(this);
        txtTitleState = (TextView) findViewById(R.id.txt_title_state);
        relativeOrdersState = (RelativeLayout) findViewById(R.id.relative_orders_state);
        relativeXlistview = (RelativeLayout) findViewById(R.id.relative_xlistview);

        txtInPublication = (TextView) findViewById(R.id.txt_in_publication);
        txtNotPublished = (TextView) findViewById(R.id.txt_not_published);
        imgRelState = (ImageView) findViewById(R.id.img_rel_state);
        txtTitleState.setText("车辆管理");

        // The tab bar is inflated separately and added into relativeOrdersState, so its children
        // must be looked up on this view, not on the activity.
        View view = LayoutInflater.from(context).inflate(
                R.layout.relative_orders_status, null, false);
        relativeOrdersState.addView(view);

        txtNoSingle = (TextView) view.findViewById(R.id.txt_no_single);
        txtSingle = (TextView) view.findViewById(R.id.txt_single);
        viewNoSingle = view.findViewById(R.id.view_no_single);
        viewSingle = view.findViewById(R.id.view_single);

        txtNoSingle.setOnClickListener(this);
        txtSingle.setOnClickListener(this);
        txtInPublication.setOnClickListener(this);
        txtNotPublished.setOnClickListener(this);

        // The list is also inflated into its own container, which NotResultLoading and
        // ShowLoadingView later use as their host.
        View xilstview = LayoutInflater.from(context).inflate(
                R.layout.relative_xlistview, null, false);
        relativeXlistview.addView(xilstview);

        listVehicle = (XListView) xilstview.findViewById(R.id.list_vehicle);
        listVehicle.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Sends the tapped vehicle as a Serializable extra under "VehicleList". Starting
                // the detail screen for a result lets its return trigger a reload.
                Intent intent = new Intent(context, VehicleDetailsActivity.class);
                intent.putExtra("VehicleList", (Serializable) list.get(position));
                startActivityForResult(intent, REQUESTCODE);
            }
        });

        // Created after the click listener is set; this is fine because the listener reads list
        // only when an item is tapped.
        list = new ArrayList<VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList>();
        adapter = new VehicleAdapter(context, list);
        listVehicle.setAdapter(adapter);

        colorTitle = getResources().getColor(R.color.color_title);
        colorLightBlack = getResources().getColor(R.color.color_light_black);
        colorWhite = getResources().getColor(R.color.color_white);

        // Resets both filter preferences so that they agree with the initial orderStatus and
        // publishStatus, whatever an earlier visit left stored.
        BaseApplication.editor.putString("vehicleordersmode", "vehiclenosingle")
                .commit();

        BaseApplication.editor.putString("vehiclerelmode", "vehiclenorel")
                .commit();

        phoneCode = UserInfor.getPhone(this);
        // Prefers the cookie that WriteCookie holds and falls back to the one in DBUtils when that
        // is null or empty.
        if (WriteCookie.getHttpCookie() == null
                || "".equals(WriteCookie.getHttpCookie())) {
            cookies = DBUtils.getCookie(this);
        } else {
            cookies = WriteCookie.getHttpCookie();
        }

        loadingLayout = new NotResultLoading(context, relativeXlistview,
                R.drawable.related_cargo, R.string.not_cargo);

        showLoadingView = new ShowLoadingView(context, relativeXlistview);

        // Shows the loading view before the first request; setAdapter removes it again.
        showLoadingView.addView();
        getVehicleList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUESTCODE) {
            // The "isrelsuccess" flag wins over the result code. It is cleared before reloading so
            // that a later return does not reload again because of a stale flag.
            if (BaseApplication.sp.getBoolean("isrelsuccess", false)) {
                BaseApplication.editor.putBoolean("isrelsuccess", false)
                        .commit();
                getVehicleList();
            } else if (resultCode == 200) {
                getVehicleList();
            }
        }
    }

    /**
     * Swaps in the load-failure view and wires its refresh button to start the same load cycle
     * again.
     */
    public void inflateLayout() {
        // 显示加载失败的View
        View loadFailView = showLoadingView.addLoadFail();
        // 找到刷新按钮
        Button btn_refresh = (Button) loadFailView.findViewById(R.id.btn_refresh);
        // 给按钮设置监听器，监听 重新刷新数据
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Order matters: the failure view is removed and the loading view shown before the
                // new request, so the two never appear together.
                showLoadingView.removeLoadFail();
                showLoadingView.addView();
                getVehicleList();

            }
        });

    }

    @Override
    public void onClick(View v) {
        id = v.getId();
        if (R.id.txt_no_single == id) {
            // Every tab acts only when its value actually changes, so tapping the tab already
            // selected sends no duplicate request. Example: from (890001, 880004), tapping
            // txt_single sets orderStatus to 890002 and requests (890002, 880004, 1).
            if (orderStatus != 890001) {
                orderStatus = 890001;
                BaseApplication.editor.putString("vehicleordersmode",
                        "vehiclenosingle").commit();

                txtSingle.setTextColor(colorLightBlack);
                txtNoSingle.setTextColor(colorTitle);
                viewNoSingle.setBackgroundColor(colorTitle);
                viewSingle.setBackgroundColor(colorWhite);
                showLoadingView.addView();
                getVehicleList();
            }
        } else if (R.id.txt_single == id) {
            if (orderStatus != 890002) {
                orderStatus = 890002;
                BaseApplication.editor.putString("vehicleordersmode",
                        "vehiclesingle").commit();

                txtNoSingle.setTextColor(colorLightBlack);
                txtSingle.setTextColor(colorTitle);
                viewNoSingle.setBackgroundColor(colorWhite);
                viewSingle.setBackgroundColor(colorTitle);
                showLoadingView.addView();
                getVehicleList();
            }
        } else if (R.id.txt_not_published == id) {
            // The publish pair is independent of the order pair: switching it keeps the current
            // orderStatus in the next request.
            if (publishStatus != 880004) {
                publishStatus = 880004;
                imgRelState.setBackgroundResource(R.drawable.abc_ab_vehicle_not_rel);
                BaseApplication.editor.putString("vehiclerelmode",
                        "vehiclenorel").commit();
                txtInPublication.setTextColor(colorTitle);
                txtNotPublished.setTextColor(colorWhite);
                showLoadingView.addView();
                getVehicleList();
            }
        } else if (R.id.txt_in_publication == id) {
            if (publishStatus != 880001) {
                publishStatus = 880001;
                imgRelState.setBackgroundResource(R.drawable.abc_ab_vehicle_rel);
                BaseApplication.editor.putString("vehiclerelmode",
                        "vehiclerel").commit();
                txtInPublication.setTextColor(colorWhite);
                txtNotPublished.setTextColor(colorTitle);
                showLoadingView.addView();
                getVehicleList();
            }
        }
    }

    /**
     * 方法名：getVehicleListRequestDto
     * 方法功能描述：传入请求参数data
     */
    private VehicleListRequestDto getVehicleListRequestDto(int ordered,
                                                          int published, int auditStatus) {
        VehicleListRequestDto vehicleListRequestDto = new VehicleListRequestDto();
        // When phoneCode is null or empty, the returned dto has no header and no body set at all.
        if (phoneCode != null && !"".equals(phoneCode)) {
            RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111",
                    "车辆管理", phoneCode, 1234L, "已认证车辆", "1111111");
            VehicleListRequestDto.VehicleListRequestBodyDto vehicleListRequestBodyDto = vehicleListRequestDto.new VehicleListRequestBodyDto();
            vehicleListRequestBodyDto.setOwnerPin(phoneCode);
            vehicleListRequestBodyDto.setOrdered(ordered);
            vehicleListRequestBodyDto.setPublished(published);
            vehicleListRequestBodyDto.setAuditStatus(auditStatus);
            vehicleListRequestDto.setHeadDto(headDto);
            vehicleListRequestDto.setBodyDto(vehicleListRequestBodyDto);
        }
        return vehicleListRequestDto;
    }

    /**
     * 方法名：getVehicleList
     * 方法功能描述：获取已认证车辆列表
     */
    private void getVehicleList() {
        // auditStatus is always passed as 1 here; only the two filter fields vary between
        // requests.
        VehicleListRequestDto vehicleListRequestDto = getVehicleListRequestDto(
                orderStatus, publishStatus, 1);
        // The tag "managecertified" is the same value that VehicleManageActivity stores under
        // "vehicletype" before opening this screen.
        ServiceManager.getInstance().vehicleList(cookies, this,
                vehicleListRequestDto, "managecertified");
    }

    /**
     * 方法名：setAdapter
     * 方法功能描述：设置Adapter实现数据填充
     */
    public void setAdapter(VehicleListResponseDto vehicleListResponseDto) {
        // A response without a body returns at once, leaving the old rows and any loading or
        // failure view in place.
        if (vehicleListResponseDto.getRetBodyDto() == null
                || "".equals(vehicleListResponseDto.getRetBodyDto()))
            return;
        // Clears first so that the response replaces the rows instead of adding to them.
        list.clear();
        showLoadingView.removeLoadFail();
        showLoadingView.removeView();
        // A null or empty result list leaves the list empty and shows the empty-state layout
        // instead of the list rows.
        if (vehicleListResponseDto.getRetBodyDto().getResultListVehicleList() != null
                && !vehicleListResponseDto.getRetBodyDto()
                .getResultListVehicleList().isEmpty()) {
            list.addAll(vehicleListResponseDto.getRetBodyDto()
                    .getResultListVehicleList());
            loadingLayout.hidingView();
        } else {
            if (list.size() == 0) {
                loadingLayout.hidingView();
                loadingLayout.showView();
            } else {
                loadingLayout.hidingView();
            }
        }
        // Must run after every change to list, or the adapter would keep showing the old rows.
        adapter.notifyDataSetChanged();
    }

}

/*
 * Shows the driver's vehicles in an XListView, with two order-state tabs above the list. initView
 * builds the list and adapter, picks a cookie, shows a loading view and asks
 * ServiceManager.vehicleList for vehicles, passing this activity and a tag. setAdapter takes a
 * reply and refreshes the list, and inflateLayout shows a retry view. The tag chooses both the
 * request filter and how setAdapter treats the reply: the recommendedSupply tag sends no ordered
 * filter and keeps only vehicles whose isOrders equals AppConstants.zero. The tab handlers pass
 * the literal "recommendsupply", which filters by orderStatus and takes the other path only when
 * it differs from recommendedSupply.
 */
package com.pelvetro.driver.ui.recommendsupply;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto.RequestHeaderDto;
import com.pelvetro.driver.dto.requestdto.vehicle.VehicleListRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.VehicleListRequestDto.VehicleListRequestBodyDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleListResponseDto.VehicleListResponseBodyDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList;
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
import com.pelvetro.driver.ui.common.VehicleAdapter;
import com.pelvetro.driver.ui.common.VehicleDetailsActivity;
import com.pelvetro.driver.ui.relcars.RelCarsActivity;
import com.pelvetro.driver.widget.loadingview.ShowLoadingView;
import com.pelvetro.driver.widget.xlist.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendSupplyActivity extends BaseActivity implements OnClickListener{

    private TextView txtTitle;
    /**
     * Created once in initView and shared with the adapter; setAdapter clears and refills this
     * same instance, and item clicks read from it by position.
     */
    private ArrayList<VehicleList> list;
    private VehicleAdapter adapter;
    private XListView listVehicle;
    private String cookies;
    /** 获取手机唯一标识 */
    private String phoneCode;
    /**
     * Selected tab: 890001 for the no-single tab, 890002 for the single tab. onClick ignores a tap
     * on the tab already selected, and addView(true) resets this to 890001.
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
    public ShowLoadingView showLoadingView;
    private TextView txtRecommendSupply;

    @Override
    protected void initView() {
        // Registers this activity in ActivityDownUtil's activity list after making sure the
        // singleton exists.
        ActivityDownUtil.getInstance();
        ActivityDownUtil.activity.add(this);
        setContentView(R.layout.activity_recommend_supply);
        ActivityBack.getInstance(this);
        txtTitle = (TextView) findViewById(R.id.txt_title_state);
        txtRecommendSupply = (TextView)findViewById(R.id.txt_recommend_supply);
        relativeOrdersState = (RelativeLayout)findViewById(R.id.relative_orders_state);
        relativeXlistview = (RelativeLayout)findViewById(R.id.relative_xlistview);
        txtTitle.setText(AppString.getInstance().recommendedSupply);
        colorTitle = getResources().getColor(R.color.color_title);
        colorLightBlack = getResources().getColor(R.color.color_light_black);
        colorWhite = getResources().getColor(R.color.bg_milky_white);
        // Inflated without a parent and then added to relativeXlistview, which also hosts the
        // loading and failure views.
        View listView = LayoutInflater.from(context).inflate(R.layout.relative_xlistview, null, false);
        relativeXlistview.addView(listView);
        listVehicle = (XListView) listView.findViewById(R.id.list_vehicle);
        listVehicle.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(context,VehicleDetailsActivity.class);
                // Passes the tapped vehicle as a Serializable extra under "VehicleList"; the cast
                // throws ClassCastException at runtime if VehicleList does not implement
                // Serializable.
                intent.putExtra("VehicleList", (Serializable) list.get(position));
                startActivity(intent);
            }

        });
        list = new ArrayList<VehicleList>();
        adapter = new VehicleAdapter(context, list);
        listVehicle.setAdapter(adapter);
        phoneCode = UserInfor.getPhone(this);
        // Uses the in-memory cookie when it is non-null and non-empty, otherwise falls back to the
        // one stored through DBUtils.
        if(WriteCookie.getHttpCookie()!=null&&!"".equals(WriteCookie.getHttpCookie())){
            cookies = WriteCookie.getHttpCookie();
        }else{
            cookies = DBUtils.getCookie(this);
            System.out.println();
        }
        // The loading view stays up until setAdapter removes it.
        showLoadingView = new ShowLoadingView(context, relativeXlistview);
        showLoadingView.addView();
        getVehicleList(AppString.getInstance().recommendedSupply);
    }

    @Override
    public void onClick(View v) {
        // The tab ids only have listeners after addView(true), so the tab views are set whenever
        // those branches run; the button only exists after addView(false).
        id = v.getId();
        if(id==R.id.txt_no_single){
            if(orderStatus!=890001){
                orderStatus = 890001;
                // Writes "vehicleordersmode" with commit, synchronously, before the reload is
                // requested.
                BaseApplication.editor.putString("vehicleordersmode", "vehiclenosingle").commit();
                txtSingle.setTextColor(colorLightBlack);
                txtNoSingle.setTextColor(colorTitle);
                viewNoSingle.setBackgroundColor(colorTitle);
                viewSingle.setBackgroundColor(colorWhite);
                showLoadingView.addView();
                getVehicleList("recommendsupply");
            }
        }else if(id==R.id.txt_single){
            if(orderStatus!=890002){
                orderStatus = 890002;
                BaseApplication.editor.putString("vehicleordersmode", "vehiclesingle").commit();
                txtNoSingle.setTextColor(colorLightBlack);
                txtSingle.setTextColor(colorTitle);
                viewNoSingle.setBackgroundColor(colorWhite);
                viewSingle.setBackgroundColor(colorTitle);
                showLoadingView.addView();
                getVehicleList("recommendsupply");
            }
        }else if(id==R.id.button){
            Intent intent = new Intent(context, RelCarsActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Adds the failure view. Its refresh button removes that view, shows the loading view again
     * and repeats the initial request with the recommendedSupply tag, which has no ordered filter.
     */
    public void inflateLayout(){
        View loadFail = showLoadingView.addLoadFail();
        Button btn_refresh = (Button) loadFail.findViewById(R.id.btn_refresh);
        btn_refresh.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                showLoadingView.removeLoadFail();
                showLoadingView.addView();
                getVehicleList(AppString.getInstance().recommendedSupply);
            }
        });
    }

    /**
     * Leaves the DTO without a header or body when phoneCode is null or empty. An ordered value of
     * -1 leaves ordered unset: getVehicleListRequestDto(-1, 880001, 1) sets only ownerPin,
     * published 880001 and auditStatus 1.
     */
    private VehicleListRequestDto getVehicleListRequestDto(int ordered,int published,int auditStatus){
        VehicleListRequestDto vehicleListRequestDto = new VehicleListRequestDto();
        if(phoneCode!=null&&!"".equals(phoneCode)){
            RequestHeaderDto headDto = UserInfor.setHeader(context,"11111111","推荐货源",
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
        // A null tag throws NullPointerException here, because equals is called on the tag.
        if(tag.equals(AppString.getInstance().recommendedSupply)){
            vehicleListDto = getVehicleListRequestDto(-1,880001,1);
        }else{
            vehicleListDto = getVehicleListRequestDto(orderStatus,880001,1);
        }
        // The same tag goes to ServiceManager with this activity and the cookie chosen in
        // initView.
        ServiceManager.getInstance().vehicleList(cookies, this, vehicleListDto,
                tag);
    }

    /**
     * Clears the list and removes the loading and failure views before anything else, so a reply
     * always replaces what was shown.
     */
    public void setAdapter(VehicleListResponseBodyDto bodyDto,String tag){
        list.clear();
        showLoadingView.removeView();
        showLoadingView.removeLoadFail();
        if(bodyDto!=null&&!"".equals(bodyDto!=null)){
            if(AppString.getInstance().recommendedSupply.equals(tag)){
                // A non-empty reply shows the tabs and keeps only vehicles whose isOrders equals
                // AppConstants.zero. For example, three vehicles whose isOrders values are zero,
                // other and zero leave two rows. A null isOrders throws NullPointerException.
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
                    // An empty or null result list swaps in the empty prompt instead of the tabs.
                    addView(false);
                }
            }else{
                // Tab reloads add every vehicle unfiltered and leave relativeOrdersState as it is,
                // so an empty reply shows an empty list under the tabs.
                if(bodyDto.getResultListVehicleList()!=null&&!bodyDto.getResultListVehicleList().isEmpty()){
                    list.addAll(bodyDto.getResultListVehicleList());
                }
            }
        }else{
            addView(false);
        }
        // Runs on every path, including the empty ones, so the adapter redraws after the clear.
        adapter.notifyDataSetChanged();
    }

    /**
     * true adds the status tabs and shows txtRecommendSupply. false adds the empty layout, whose
     * button opens RelCarsActivity. Each call replaces the views added earlier to
     * relativeOrdersState.
     */
    public void addView(boolean isHaveVehicle){
        View view = null;
        relativeOrdersState.removeAllViews();
        if(isHaveVehicle){
            // The fresh tab bar starts on the no-single tab, so orderStatus must match it.
            // Otherwise the first tap on that tab would be ignored.
            orderStatus = 890001;
            view = LayoutInflater.from(context).inflate(R.layout.relative_orders_status, null, false);
            relativeOrdersState.addView(view);
            txtNoSingle = (TextView)view.findViewById(R.id.txt_no_single);
            txtSingle = (TextView)view.findViewById(R.id.txt_single);
            viewNoSingle = view.findViewById(R.id.view_no_single);
            viewSingle = view.findViewById(R.id.view_single);
            txtNoSingle.setOnClickListener(this);
            txtSingle.setOnClickListener(this);
            // Only the single indicator is set here; the other colours come from the inflated
            // layout.
            viewSingle.setBackgroundColor(colorWhite);
            txtRecommendSupply.setVisibility(View.VISIBLE);
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.relative_empty, null,false);
            txtInfor = (TextView)view.findViewById(R.id.txt_infor);
            txtInfor.setText(R.string.text_recommend_supply);
            button = (Button)view.findViewById(R.id.button);
            button.setText(AppString.getInstance().relCars);
            button.setOnClickListener(this);
            relativeOrdersState.addView(view);
        }
    }
}

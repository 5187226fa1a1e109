/*
 * Shows a paged list of cargo offers with a sort bar, a filter screen and a map button. It builds
 * goods-list requests and sends them with this activity through ServiceManager.goodsList;
 * setAdapter merges a response body into the shared list. The fields pageNumber, index, state and
 * dto decide what each request holds and whether a response replaces or extends the list. State 2
 * marks filtered mode: refresh and load-more then reuse the stored filter dto. In the other states
 * they rebuild a plain request of 20 rows per page. totalRows stops load-more once the list size
 * equals it.
 */
package com.pelvetro.driver.ui.searchsupply;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.common.Cargo;
import com.pelvetro.driver.dto.requestdto.goods.GoodsListRequestDto;
import com.pelvetro.driver.dto.responsedto.goods.GoodsListResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pay.unionpay.network.NetWorkUtil;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.DateUtil;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.ui.common.CargoDetailsActivity;
import com.pelvetro.driver.ui.common.ScreeningActivity;
import com.pelvetro.driver.ui.map.CargosMapActivity;
import com.pelvetro.driver.widget.dialog.NotResultLoading;
import com.pelvetro.driver.widget.loadingview.ShowLoadingView;
import com.pelvetro.driver.widget.xlist.XListView;

import java.util.ArrayList;

/**
 * @Description: 货源顶部界面
 */
public class SearchSupplyActivity extends BaseActivity implements XListView.IXListViewListener, View.OnClickListener {
    private TextView txtTitle,txtAll;
    /**
     * state is 0 before the first response, 1 for the plain list and 2 after a filter is applied;
     * height is the popup's y offset.
     */
    private int state,id,height;
    private RelativeLayout relativeGoods,relativeDefaultSort,relativeScreen,relative_list_source;
    /**
     * 列表控件
     */
    private XListView listSource;
    /**
     * 装填的数据
     */
    private ArrayList<Cargo> list;
    /**
     * 引用Adapter
     */
    private SearchSupplyAdapter adapter;

    /**
     * ListView默认分页请求页
     */
    private Integer pageNumber = AppConstants.one;

    /**
     * 0 for a fresh page-one load that replaces the list, 1 after a load-more so responses are
     * appended.
     */
    private int index;

    /**
     * 服务器发送过来的总行数
     */
    private Long totalRows = -1L;

    /**
     * 点击进入地图的按钮
     */
    private LinearLayout linearTitleState;
    public ShowLoadingView showLoadingView;
    private NotResultLoading loading;
    private GoodsListRequestDto dto;
    private PopupWindow window;

    /**
     * Builds the list with a sort bar and loads page one when a network is present at start.
     */
    @Override
    protected void initView() {
        // Registers this screen in ActivityDownUtil's activity list.
        ActivityDownUtil.getInstance().activity.add(this);
        setContentView(R.layout.activity_goods);
        ActivityBack.getInstance(this);
        txtTitle = (TextView) findViewById(R.id.txt_title_state);
        linearTitleState= (LinearLayout) findViewById(R.id.linear_title_state);
        ImageView imgMap=new ImageView(context);
        imgMap.setBackgroundResource(R.drawable.ic_map);
        linearTitleState.addView(imgMap);
        linearTitleState.setOnClickListener(this);
        relativeGoods = (RelativeLayout) findViewById(R.id.relative_goods);
        listSource = (XListView) findViewById(R.id.list_source);
        relative_list_source= (RelativeLayout) findViewById(R.id.relative_list_source);
        txtTitle.setText(AppString.getInstance().searchsupply);
        listSource.setXListViewListener(this);
        listSource.setPullRefreshEnable(true);
        listSource.setPullLoadEnable(true);
        // Copies the saved vehicle type into UserInfor before any request is built.
        UserInfor.vehicleMode=BaseApplication.sp.getString("vehicletype","");
        // Header and footer are added explicitly, so adapter positions are offset by the header
        // (see onItemClick).
        listSource.addHeaderView(listSource.mHeaderView);
        listSource.addFooterView(listSource.mFooterView);
        View view= LayoutInflater.from(context).inflate(R.layout.linear_sort,null,false);
        txtAll= (TextView) view.findViewById(R.id.txt_all);
        relativeDefaultSort= (RelativeLayout) view.findViewById(R.id.relative_default_sort);
        relativeScreen= (RelativeLayout) view.findViewById(R.id.relative_screen);
        txtAll.setOnClickListener(this);
        relativeScreen.setOnClickListener(this);
        relativeGoods.addView(view);
        list = new ArrayList<Cargo>();
        adapter=new SearchSupplyAdapter(context,list);
        listSource.setAdapter(adapter);
        listSource.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Writes successstate "3" before opening cargo details; the same value is written
                // before opening the map.
                BaseApplication.editor.putString("successstate","3").commit();
                Intent intent = new Intent(context, CargoDetailsActivity.class);
                // Position 0 is the header view, so the first cargo row is position 1 and maps to
                // list.get(0).
                intent.putExtra("cargoId", list.get(position-1).getCargoId());
                startActivity(intent);
            }
        });
        // The empty-result view and the loading view both overlay relative_list_source.
        loading = new NotResultLoading(context, relative_list_source, R.drawable.related_sources, R.string.not_data);
        showLoadingView = new ShowLoadingView(context,relative_list_source);
        // Without a network at start only a toast is shown; nothing loads until a refresh or
        // filter.
        if (!NetWorkUtil.isActiveNetworkAvailable(context)) {
            MyToast.shortToast(getApplicationContext(), AppString.getInstance().NETWORKSTATE);
        } else {
            goodsList();
            BaseApplication.isScreening=false;
            // The start-up load is a plain request, so isScreening is set to false.
            showLoadingView.addView();
        }

    }

    /**
     * Shows the load-failure view; its refresh button retries with a plain goodsList even when a
     * filter is active.
     */
    public void inflateLayout() {
        View addLoadFail = showLoadingView.addLoadFail();
        Button btn_refresh = (Button) addLoadFail.findViewById(R.id.btn_refresh);
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingView.removeLoadFail();
                showLoadingView.addView();
                goodsList();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code one matches startActivityForResult in onClick, and -1 is
        // Activity.RESULT_OK. The filter comes back through the static
        // ScreeningActivity.requestDto, not through the Intent, and gets a fresh header here.
        if (requestCode == AppConstants.one && resultCode == -1) {
            if (ScreeningActivity.requestDto != null) {
                RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111", "寻找货源", "", 1234L, "筛选寻找货源列表", "1111111");
                ScreeningActivity.requestDto.setHeadDto(headDto);
                if (!NetWorkUtil.isActiveNetworkAvailable(context)) {  //检查网络
                    MyToast.shortToast(getApplicationContext(), AppString.getInstance().NETWORKSTATE);
                    // Discards the static filter when offline, so a later result cannot resend it.
                    ScreeningActivity.requestDto=null;
                } else {
                    // Resets the list to page one with index 0, so setAdapter clears it when the
                    // response arrives.
                    pageNumber = AppConstants.one;
                    index = AppConstants.zero;
                    if (ScreeningActivity.requestDto.getBodyDto() != null) {
                        loading.hidingView();
                        showLoadingView.addView();
                        // dto now refers to the same object as the static filter, so page changes
                        // made in onLoadMore also change ScreeningActivity.requestDto.
                        dto=ScreeningActivity.requestDto;
                        state = AppConstants.two;
                        ServiceManager.getInstance().goodsList("",SearchSupplyActivity.this,null,ScreeningActivity.requestDto);
                        Log.e("TAG","ScreeningActivity.requestDto==="+ScreeningActivity.requestDto);
                        BaseApplication.isScreening=true;
                    }
                }
            }
        }
    }

    /**
     * 非筛选请求条件
     * @return
     */
    private GoodsListRequestDto getGoodsListRequestDto() {
        // Plain request with page size 20 and the current pageNumber; unlike firstGoodsList it
        // sends no vehicle location.
        GoodsListRequestDto goodsListRequestDto = new GoodsListRequestDto();
        RequestDto.RequestHeaderDto headerDto = UserInfor.setHeader(context, "11111111", "寻找货源", "", 1234L, "寻找货源列表", "1111111");
        GoodsListRequestDto.GoodsListRequestBodyDto bodyDto = goodsListRequestDto.new GoodsListRequestBodyDto();
        bodyDto.setPageSize(20);
        bodyDto.setPageNumber(pageNumber);
        goodsListRequestDto.setHeadDto(headerDto);
        goodsListRequestDto.setBodyDto(bodyDto);
        return goodsListRequestDto;
    }

    /**
     * 第一次普通访问请求
     */
    public void firstGoodsList() {
        // Like the plain request but adds UserInfor.city as vehicle location and keeps the request
        // in dto.
        dto=new GoodsListRequestDto();
        RequestDto.RequestHeaderDto headerDto = UserInfor.setHeader(context, "11111111", "寻找货源", "", 1234L, "寻找货源列表", "1111111");
        GoodsListRequestDto.GoodsListRequestBodyDto bodyDto = dto.new GoodsListRequestBodyDto();
        bodyDto.setPageSize(20);
        bodyDto.setPageNumber(pageNumber);
        bodyDto.setVehicleLocation(UserInfor.city);
        dto.setHeadDto(headerDto);
        dto.setBodyDto(bodyDto);
        ServiceManager.getInstance().goodsList("",SearchSupplyActivity.this,null,dto);
    }

    /**
     * Builds from the current pageNumber, so callers set pageNumber before calling.
     */
    public void goodsList() {
        dto=getGoodsListRequestDto();
        ServiceManager.getInstance().goodsList("",SearchSupplyActivity.this,null,dto);
    }

    @Override
    public void onClick(View v) {
        id = v.getId();
        // "All" leaves filtered mode (state 1), resets to page one and sends a plain request.
        if (R.id.txt_all==id){
            state=AppConstants.one;
            pageNumber = AppConstants.one;
            index = AppConstants.zero;
            loading.hidingView();
            showLoadingView.addView();
            goodsList();
        }else if (R.id.relative_default_sort==id){
            // Builds a new sort popup on each tap; choosing any option dismisses it.
            View view=getLayoutInflater().inflate(R.layout.pop_sort,null);
            final RadioGroup radiogroupSort = (RadioGroup) view.findViewById(R.id.radiogroup_sort);
            final RadioButton radioDefaultSort= (RadioButton) view.findViewById(R.id.radio_default_sort);
            final RadioButton radioHighestBid= (RadioButton) view.findViewById(R.id.radio_highest_bid);
            final RadioButton radioLargestVolume= (RadioButton) view.findViewById(R.id.radio_largest_volume);
            final RadioButton radioMinimumVolume= (RadioButton) view.findViewById(R.id.radio_minimum_volume);
            final RadioButton radioWeightWeight= (RadioButton) view.findViewById(R.id.radio_weight_weight);
            final RadioButton radioLightestWeight= (RadioButton) view.findViewById(R.id.radio_lightest_weight);
            radiogroupSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    window.dismiss();
                    if (checkedId==radioDefaultSort.getId()){

                    }else if (checkedId==radioHighestBid.getId()){

                    }else if (checkedId==radioLargestVolume.getId()){

                    }else if (checkedId==radioMinimumVolume.getId()){

                    }else if (checkedId==radioWeightWeight.getId()){

                    }else if (checkedId==radioLightestWeight.getId()){

                    }
                }
            });
            window = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            ColorDrawable cd = new ColorDrawable(0x0000000000);// 设置为透明
            window.setBackgroundDrawable(cd);// 设置popWindow的背景
            Rect frame = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            int statusBarHeight = frame.top;
            window.update();
            window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            window.setTouchable(true);
            window.setOutsideTouchable(true);
            window.setFocusable(true);
            // Offsets the popup below the title and sort bar, e.g. a status bar of 24, a title
            // bottom of 48 and a sort bottom of 40 give y = 112 px.
            height = txtTitle.getBottom() + relativeDefaultSort.getBottom() + statusBarHeight;
            // A touch outside the popup dismisses it and is consumed.
            window.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        window.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            window.showAtLocation(relativeDefaultSort, Gravity.NO_GRAVITY, 0, height);
        }else if (R.id.relative_screen==id){
            Intent intent = new Intent(context, ScreeningActivity.class);
            // The result is handled in onActivityResult under the same request code.
            startActivityForResult(intent, AppConstants.one);
            overridePendingTransition(R.anim.translate_y_in, android.R.anim.fade_out);
        }else if (R.id.linear_title_state==id){
            BaseApplication.editor.putString("successstate","3").commit();
            Intent intent = new Intent(context, CargosMapActivity.class);
            // Passes whatever cargos are currently loaded to the map screen.
            intent.putExtra("cargosList", list);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // The refresh header stops at once, before the request is sent.
        listSource.setRefreshTime(DateUtil.dateFormat());
        listSource.stopRefresh();
        if (!NetWorkUtil.isActiveNetworkAvailable(context)) {
            MyToast.shortToast(getApplicationContext(), AppString.getInstance().NETWORKSTATE);
        } else {
            pageNumber = AppConstants.one;
            index = AppConstants.zero;
            // A filtered list resends the stored dto set back to page one; otherwise the plain
            // request is rebuilt for page one.
            if (state == AppConstants.two) {
                // Filtered mode resends the stored filter dto set back to page one.
                dto.getBodyDto().setPageNumber(pageNumber);
                ServiceManager.getInstance().goodsList("", this, null, dto);
            } else {
                goodsList();
            }
        }
    }

    @Override
    public void onLoadMore() {
        listSource.stopLoadMore();
        // The int list size is compared with the unboxed Long. totalRows stays -1 until a response
        // sets it, so the check passes until then. For example, with totalRows 45, 40 loaded rows
        // trigger a request and 45 show the toast.
        if (list.size() != totalRows) {
            if (!NetWorkUtil.isActiveNetworkAvailable(context)) {
                MyToast.shortToast(getApplicationContext(), AppString.getInstance().NETWORKSTATE);
            } else {
                // index 1 keeps setAdapter appending; pageNumber moves to the next page before
                // either request is built.
                index = AppConstants.one;
                pageNumber = pageNumber + 1;
                if (state == AppConstants.two) {
                    GoodsListRequestDto.GoodsListRequestBodyDto bodyDto = dto.getBodyDto();
                    // Filtered mode edits the stored dto in place to the next page of 20.
                    bodyDto.setPageSize(20);
                    bodyDto.setPageNumber(pageNumber);
                    dto.setBodyDto(bodyDto);
                    ServiceManager.getInstance().goodsList("", this, null, dto);
                } else {
                    goodsList();
                }
            }
        } else {
            MyToast.shortToast(context, "没有更多货源!");
        }
    }

    public void setAdapter(GoodsListResponseDto.GoodsListResponseBodyDto bodyDto) {
        // Every response first removes the loading and failure overlays.
        showLoadingView.removeView();
        showLoadingView.removeLoadFail();
        // The first response only moves state from 0 to 1 and leaves totalRows unchanged; later
        // non-null responses update totalRows.
        if (state == AppConstants.zero) {
            state = AppConstants.one;
        }else if (bodyDto != null){
            totalRows=bodyDto.getTotalRows();
        }
        // Only a fresh page-one load (pageNumber 1, index 0) clears the old rows.
        if (pageNumber == AppConstants.one && index == AppConstants.zero) {
            list.clear();
        }
        if (bodyDto != null && !"".equals(bodyDto)) {
            // A page with no rows keeps the current list and shows a toast.
            if (bodyDto.getList() != null && !bodyDto.getList().isEmpty()) {
                list.addAll(bodyDto.getList());
            } else {
                MyToast.shortToast(context, "没有更多货源!");
            }
            // An empty list overall swaps the list view for the empty-result view.
            if (list.size() == 0) {
                loading.showView();
                listSource.setVisibility(View.GONE);
            } else {
                loading.hidingView();
                listSource.setVisibility(View.VISIBLE);
            }
        }
        // The adapter is notified even when the body is null.
        adapter.notifyDataSetChanged();
    }
}

/*
 * Lists cargo results page by page, filtered by start area, end area and vehicle type and length.
 * initView binds the views and initData builds the adapter and popups, then starts locating;
 * initData needs those views and the HomeAct from onAttach. A location fix fills the start
 * province and city and calls resetFilters, which requests page 1. Each popup listener updates its
 * filter fields, sets refreshFlag and requests page 1. The presenter answers through
 * showCargoItems, showNetwork and hideLoading. pageNo is shared by every load path, and
 * currentEmptyView records which placeholder is attached inside the list.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;
import com.lannedor.wuliu.mobile.front.dto.activity.ActivityResponseDto;
import com.lannedor.wuliu.mobile.front.dto.activity.ActivityResponseDto.ResponseActivityBodyDto.AdvertisementControlList;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto.ResponseSearchCargoListBodyDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterFragment;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.global.LocationHelper;
import com.pelvetro.driver.listener.FourFieldListener;
import com.pelvetro.driver.listener.MessageListener;
import com.pelvetro.driver.presenter2.ActivityPresenter;
import com.pelvetro.driver.presentation.adapter.CargoListAdapter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.PhoneUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.ActivityCallback;
import com.pelvetro.driver.widget.popup.AdPopup;
import com.pelvetro.driver.widget.popup.AreaPickerPopup;
import com.pelvetro.driver.widget.popup.DefaultPopup;
import com.pelvetro.driver.widget.popup.SortPopup;
import com.pelvetro.driver.widget.popup.StatusBarHelper;
import com.pelvetro.driver.widget.view.AdaListView;
import com.pelvetro.driver.widget.view.TitleBar;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Cargo search list with start area, end area and vehicle filters.
 */
public class SearchGoodsFragment extends PresenterFragment<ActivityPresenter> implements View.OnClickListener, ActivityCallback, AdaListView.OnLoadListener {

    /**
     * Id of the menu item just clicked; it is read only within the same click.
     */
    private int clickedId;

    /**
     * Dismisses menuPopup first, then opens call records or the map screen. The map screen
     * receives locationLabel under "province" and the start city and district.
     */
    public View.OnClickListener popupClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            menuPopup.dismiss();

            clickedId = v.getId();
            switch (clickedId) {

                case R.id.linear_call_records:
                    Intent callRecordsIntend = new Intent(getActivity(), CallRecordsAct.class);
                    startActivity(callRecordsIntend);
                    break;

                case R.id.linear_my_waybill:
                    Intent MyWayBill = new Intent(getActivity(), SupplyMapAct.class);
                    MyWayBill.putExtra("province", locationLabel);
                    MyWayBill.putExtra("city", startCity);
                    MyWayBill.putExtra("district", startDistrict);
                    startActivity(MyWayBill);
                    break;
            }
        }
    };

    public CargoListAdapter cargoAdapter;

    /**
     * Set when a filter changes, so the next result replaces the list and scrolls to the top.
     * hideLoading also clears it.
     */
    private boolean refreshFlag;
    /**
     * Page last requested. Refresh, retry, filter changes and resetFilters set it back to 1;
     * onLoadMore increments it.
     */
    private Integer pageNo = 1;
    /**
     * Makes onResume load the activity page only once.
     */
    private boolean firstLoad = true;

    private RelativeLayout startAreaLayout, endAreaLayout, sortLayout;
    private TextView startAreaText, endAreaText, sortText;

    private TextView retryText;
    private AdaListView cargoListView;
    private TitleBar titleBar;

    private View noDataView, noNetworkView;
    /**
     * Whichever of noDataView or noNetworkView is currently added to the list; null until the
     * first empty state.
     */
    private View currentEmptyView;

    private DefaultPopup menuPopup;

    private AdPopup adPopup;
    private StatusBarHelper popupHelper;

    /**
     * The same instance the adapter was built with; it is cleared and appended in place.
     */
    private List<ResponseSearchCargoListBodyDto.ResourceCargoList> cargoList;

    private String startProvince, startCity, startDistrict;
    /**
     * resetFilters sets these to empty strings, and the end label then shows a fixed resource
     * string.
     */
    private String endProvince, endCity, endDistrict;
    /**
     * Both are passed to searchCargo as they are. resetFilters sets them to empty strings and the
     * sort listener sets them to null.
     */
    private String vehicleType, vehicleLength;
    /**
     * Current time taken from the latest response and handed to the adapter with the list; null
     * until the first result arrives.
     */
    private String serverTime;
    private String defaultCity;
    private HomeAct homeActivity;


    private SortPopup sortPopup;
    private AreaPickerPopup startAreaPopup, endAreaPopup;
    private StatusBarHelper dropdownPopup;

    private AreaSelectListener areaSelectListener;
    private SortSelectListener sortSelectListener;
    private Map<String, String> vehicleTypeMap;
    private Map<String, String> vehicleLengthMap;

    //定位
    LocationHelper locationHelper;
    LocationReceiver locationListener;//百度地图信息接收者
    /**
     * Set to a fixed marker after a location fix, to the picked province after a start-area pick,
     * and to null by resetFilters. It is sent to the map screen.
     */
    String locationLabel;

    private Resources resources;

    /**
     * Keeps the located start province and city but clears the start district, the whole end area
     * and both vehicle filters. The start label falls back from city to province to defaultCity,
     * and in that last case defaultCity also becomes startProvince. It uses sortPopup, so initData
     * must have run first.
     */
    public void resetFilters() {
        //城市重置
        startDistrict = "";
        endProvince = endCity = endDistrict = "";
        vehicleType = vehicleLength = "";

        if (startCity != null && !"".equals(startCity)) {
            startAreaText.setText(startCity);
        } else if (startProvince != null && !"".equals(startProvince)) {
            startAreaText.setText(startProvince);
        } else {
            startProvince = defaultCity;
            startAreaText.setText(defaultCity);
        }

        endAreaText.setText(R.string.txt_quanguo);
        sortText.setText(R.string.sort_cars_and_drivers);

        locationLabel = null;
        //刷新数据
        pageNo = 1;
        sortPopup.reload(vehicleLengthMap);
        loadPage(pageNo);
    }

    void loadPage(int page) {
        presenter.searchCargo(startProvince, startCity, startDistrict, endProvince, endCity, endDistrict, vehicleType, vehicleLength, page);
    }

    void startLocating() {
        locationHelper.startLocating(locationListener);
    }

    /**
     * The result travels to the detail screen as the "TypeB" extra; the name must be non-null.
     */
    private boolean isTypeBShipper(String shipperName) {
        return shipperName.contains("阿大");
    }

    //=================================PresenterFragment override==============================//
    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_goods;
    }

    @Override
    protected Class<ActivityPresenter> getPresenterClass() {
        return ActivityPresenter.class;
    }

    @Override
    public void initData() {
        defaultCity = getString(R.string.txt_beijing);
        // Uses cargoListView, which initView must already have bound.
        cargoListView.resetAction();
        resources = getResources();
        //物货列表
        noDataView = homeActivity.getLayoutInflater().inflate(R.layout.search_good_no_data, null);
        cargoList = new ArrayList<>();
        // The adapter shares AppState.pendingIds, so ids added on item click show up after
        // notifyDataSetChanged.
        cargoAdapter = new CargoListAdapter(this, cargoList, AppState.pendingIds, serverTime);
        cargoListView.setAdapter(cargoAdapter);

        cargoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A logged-in user opens the detail screen, and the cargo id joins pendingIds only
                // once. A user who is not logged in is sent to login instead.
                if (presenter.isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    // With a null cargo id the bundle stays empty, but the detail screen still
                    // opens.
                    if (cargoList.get(position).getCargoId() != null) {
                        bundle.putLong("cargoId", cargoList.get(position).getCargoId());
                        bundle.putBoolean("TypeB", isTypeBShipper(cargoList.get(position).getShipperTypeName()));
                    }
                    openActivityWithExtras(GoodsDetailAct.class, bundle);
                    if (!(AppState.pendingIds.contains(cargoList.get(position).getCargoId()))) {
                        AppState.pendingIds.add(cargoList.get(position).getCargoId());
                    }
                    cargoAdapter.notifyDataSetChanged();

                } else {
                    gotoLogin();
                }
            }
        });

        //排序数据
        vehicleTypeMap = CommonEnumTools.convertEnumsToMapping(TypeEnum.VehicleTypeEnum.values());
        vehicleLengthMap = CommonEnumTools.convertEnumsToMapping(TypeEnum.VehicleLengthEnum.values());

        //popup
        areaSelectListener = new AreaSelectListener();
        sortSelectListener = new SortSelectListener();
        // The "start" and "end" tags come back as cityType in AreaSelectListener, which picks the
        // fields to fill from them.
        startAreaPopup = new AreaPickerPopup(homeActivity, "start", areaSelectListener, resources.getString(R.string.text_start_area));
        endAreaPopup = new AreaPickerPopup(homeActivity, "end", areaSelectListener, resources.getString(R.string.text_end_area));
        sortPopup = new SortPopup(homeActivity, vehicleTypeMap, vehicleLengthMap, sortSelectListener);
        dropdownPopup = new StatusBarHelper(homeActivity);

        //定位
        locationHelper = new LocationHelper(getActivity());
        locationListener = new LocationReceiver();
        // The fix arrives in LocationReceiver, which normally calls resetFilters and so loads the
        // first page.
        startLocating();

    }

    @Override
    public void initView() {
        cargoListView = (AdaListView) rootView.findViewById(R.id.listview_goods);
        startAreaLayout = (RelativeLayout) rootView.findViewById(R.id.relative_start_area);
        endAreaLayout = (RelativeLayout) rootView.findViewById(R.id.relative_end_area);
        sortLayout = (RelativeLayout) rootView.findViewById(R.id.relative_sort_cars_and_drivers);
        sortText = (TextView) rootView.findViewById(R.id.txt_sort_cars_and_drivers);
        startAreaText = (TextView) rootView.findViewById(R.id.text_start_area);
        endAreaText = (TextView) rootView.findViewById(R.id.text_end_area);
        noNetworkView = homeActivity.getLayoutInflater().inflate(R.layout.view_no_network, null);
        retryText = (TextView) noNetworkView.findViewById(R.id.txt_retry);
        titleBar = (TitleBar) rootView.findViewById(R.id.titlebar);

        cargoListView.setOnLoadListener(SearchGoodsFragment.this);
        cargoListView.onScrollStateChanged(null, 0);


        startAreaLayout.setOnClickListener(this);
        endAreaLayout.setOnClickListener(this);
        sortLayout.setOnClickListener(this);
        retryText.setOnClickListener(this);

        // Kept apart from dropdownPopup and used only for the ad popup.
        popupHelper = new StatusBarHelper(getActivity());
        titleBar.setImmersive(true);
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setLeftTextColor(Color.WHITE);
        titleBar.setBackgroundColor(getResources().getColor(R.color.color_blue));
        titleBar.setLeftText(R.string.txt_location);
        titleBar.setTitle(R.string.txt_find_goods);
        // Tapping the left title text locates again, which again resets the filters and reloads.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLocating();
            }
        });
        titleBar.setActionTextColor(Color.WHITE);
        // Subscribing to routes requires login; otherwise the login screen opens.
        titleBar.addAction(new TitleBar.TextAction("订阅线路") {

            @Override
            public void performAction(View view) {
                if (!presenter.isLoggedIn()) {
                    openActivity(LoginAct.class);
                    return;
                }
                openActivity(SubscriptionRouteAct.class);
            }
        }, false);

    }

    //=======================================ActivityCallback============================//
    @Override
    public void showActivity(ActivityResponseDto responseModel) {
        List<AdvertisementControlList> adverList = new ArrayList<AdvertisementControlList>();
        // Only the first ad is used, and only when its file path is non-empty.
        if (responseModel.getRetBodyDto().getList() != null) {
            adverList = responseModel.getRetBodyDto().getList();
            if (adverList.size() != 0) {
                if (adverList.get(0).getAcFilePath() != null && !"".equals(adverList.get(0).getAcFilePath())) {
                    // Built once and reused, so a later response with a different first ad still
                    // shows the first popup.
                    if (adPopup == null) {
                        adPopup = new AdPopup(getActivity(), adverList.get(0).getAcLinkPath(), adverList.get(0).getAcFilePath(), adverList.get(0).getAcLink());
                    }
                    // Handler() binds to the calling thread's looper and shows the ad after 500
                    // ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popupHelper.setPopupWindow(adPopup);
                            popupHelper.showAtGravity(Gravity.TOP);
                        }
                    }, 500);
                }
            }
        }
    }

    @Override
    public void showCargoItems(SearchCargoListResponseDto responseModel) {
        // Results that arrive while the fragment is hidden are dropped.
        if (!isHidden()) {

            if (currentEmptyView != null) {
                if (currentEmptyView.getVisibility() == View.VISIBLE) {
                    currentEmptyView.setVisibility(View.GONE);
                }
            }

            // The non-short-circuit | gives the same result as || here. The list is replaced on
            // page 1 or after a filter change; for example, onLoadMore with pageNo 3 and
            // refreshFlag false appends.
            if (pageNo == 1 | refreshFlag == true) {
                cargoList.clear();
            }

            serverTime = responseModel.getBodyDto().getCurrentTime();
            cargoList.addAll(responseModel.getBodyDto().getResourceCargoList());
            // A full page of 20 items means more may exist, so load-more stays on. With 13 items
            // it is turned off.
            if (responseModel.getBodyDto().getResourceCargoList().size() == 20 &&
                    !responseModel.getBodyDto().getResourceCargoList().isEmpty()) {
                cargoListView.setLoadAble(true);
            } else {
                cargoListView.setLoadAble(false);
            }
            cargoAdapter.refreshData(cargoList, serverTime);

            // refreshFlag is cleared only here and in hideLoading, after the list has been
            // replaced.
            if (pageNo == 1 | refreshFlag == true) {
                refreshFlag = false;
                cargoListView.scrollToTop();
            }
            showEmptyState();

        }
    }

    /**
     * Acts only when the fragment is visible and the list is empty. It swaps the attached
     * placeholder for noDataView, filling the list, or makes an already attached noDataView
     * visible again.
     */
    public void showEmptyState() {
        if (!isHidden() && cargoList.size() == 0) {
            if (currentEmptyView != noDataView) {
                if (cargoListView.getChildAt(0) != null) {
                    cargoListView.removeView(currentEmptyView);
                }
                currentEmptyView = noDataView;
                cargoListView.addView(currentEmptyView, ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.MATCH_PARENT);
            } else {
                if (currentEmptyView != null) {
                    if (currentEmptyView.getVisibility() == View.GONE) {
                        currentEmptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void showNetwork() {
        // With no items the no-network placeholder is swapped in the same way as in
        // showEmptyState. With items a toast is shown instead, so the current list stays on
        // screen.
        if (cargoList.size() == 0) {
            if (currentEmptyView != noNetworkView) {
                if (cargoListView.getChildAt(0) != null) {
                    cargoListView.removeView(currentEmptyView);
                }
                currentEmptyView = noNetworkView;
                cargoListView.addView(currentEmptyView, ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.MATCH_PARENT);
            } else {
                if (currentEmptyView != null) {
                    if (currentEmptyView.getVisibility() == View.GONE) {
                        currentEmptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            ToastUtils.showNetworkError(homeActivity);
        }
    }

    @Override
    public void hideLoading() {
        if (refreshFlag) {
            refreshFlag = false;
        }
        // Both indicators are ended because the request may have come from either a refresh or a
        // load-more.
        cargoListView.finishRefresh();
        cargoListView.finishLoadMore();
        if (cargoListView.isShown()) {
            cargoListView.hideLoadingImage();
        }
    }

    @Override
    public void finishLoading() {
        hideLoading();
    }

    @Override
    public void reload() {
        // Only re-shows the no-data state; it makes no request.
        showEmptyState();
    }

    //=====================================OnLoadListener===============================//
    @Override
    public void onRefresh() {
        // refreshFlag is not set; pageNo 1 alone makes showCargoItems replace the list.
        pageNo = 1;
        loadPage(pageNo);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so after page 2 has loaded the next request asks for
        // page 3.
        pageNo++;
        loadPage(pageNo);
    }


    private class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Stops after the first callback, so each startLocating gives one fix.
            locationHelper.stopLocating();
            if (location != null && location.getProvince() != null && !location.getProvince().equals("")) {
                // For the four listed province names, the suffix is removed and the city equals
                // the province. Other provinces and their cities have their own suffix characters
                // removed.
                if (location.getProvince().equals("北京市") || location.getProvince().equals("上海市") ||
                        location.getProvince().equals("天津市") || location.getProvince().equals("重庆市")) {
                    startProvince = location.getProvince().replace("市", "");
                    startCity = startProvince;
                } else {
                    startProvince = location.getProvince().replace("省", "");
                    startCity = location.getCity().replace("市", "");
                }
            } else {
                // With no usable fix the start falls back to the default string resource.
                startProvince = getString(R.string.txt_beijing);
                startCity = getString(R.string.txt_beijing);
            }
            locationLabel = "定位";
            // A set registerSuccess flag is consumed once, and that fix skips resetFilters and its
            // reload.
            if (homeActivity.registerSuccess) {
                homeActivity.registerSuccess = false;
            } else {
                resetFilters();
            }
        }
    }

    /**
     * Builds the label by joining the non-null parts. For municipalities only first and second are
     * used, with second as the district. Otherwise second is the city and third the district. For
     * example, a non-municipality with third null gets label first+second and a null district.
     */
    class AreaSelectListener implements FourFieldListener {

        @Override
        public void onFourFields(String first, String second, String third, String cityType) {
            // A null first part ignores the selection, and nothing reloads.
            if (first == null) {
                return;
            }
            String areaContent = null;
            if (CommonUtils.isMunicipality(homeActivity, first)) {
                if (second != null) {
                    areaContent = first + second;
                } else {
                    areaContent = first;
                }
            } else {
                if (second != null) {
                    if (third != null) {
                        areaContent = first + second + third;
                    } else {
                        areaContent = first + second;
                    }
                } else {
                    areaContent = first;
                }
            }

            // The tag given when the popup was created decides whether the start or the end fields
            // change.
            if (cityType.equals("start")) {
                startAreaText.setText(areaContent);
                if (CommonUtils.isMunicipality(homeActivity, first)) {
                    startProvince = first;
                    startCity = first;
                    startDistrict = second;
                } else {
                    startProvince = first;
                    startCity = second;
                    startDistrict = third;
                }
                locationLabel = first;

            } else if (cityType.equals("end")) {
                if (CommonUtils.isMunicipality(homeActivity, first)) {
                    endProvince = first;
                    endCity = first;
                    endDistrict = second;
                } else {
                    endProvince = first;
                    endCity = second;
                    endDistrict = third;
                }
                endAreaText.setText(areaContent);

            }
            // Any accepted selection replaces the list from page 1.
            refreshFlag = true;
            pageNo = 1;
            loadPage(pageNo);
        }


    }


    class SortSelectListener implements MessageListener {
        @Override
        public void onMessage(String message) {
            if (message != null) {
                // The message has the form "type,length". A single part clears both filters and
                // shows the text. When one side equals the sort_cars_normal string, that side
                // stays unfiltered and the label shows the other side; for example, normal with
                // "B" gives length "B" and label "B".
                String[] vles = message.split(",");
                if (vles.length == 1) {
                    vehicleType = vehicleLength = null;
                    sortText.setText(message);
                } else {

                    if (vles[0].equals(resources.getString(R.string.sort_cars_normal))) {
                        vehicleType = null;
                        vehicleLength = vles[1];
                        sortText.setText(vles[1]);
                    } else if (vles[1].equals(resources.getString(R.string.sort_cars_normal))) {
                        vehicleType = vles[0];
                        vehicleLength = null;
                        sortText.setText(vles[0]);
                    } else {
                        vehicleType = vles[0];
                        vehicleLength = vles[1];
                        sortText.setText(message);
                    }
                }
            } else {
                // A null message returns to the default label and clears both filters. If the
                // label is already the default, it returns without reloading.
                if (!sortText.getText().toString().equals(resources.getString(R.string.sort_cars_normal))) {
                    sortText.setText(resources.getString(R.string.sort_cars_normal));
                    vehicleType = vehicleLength = null;
                } else {
                    return;
                }
            }

            refreshFlag = true;
            pageNo = 1;
            loadPage(pageNo);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_start_area:
                showStartAreaPopup();
                break;
            case R.id.relative_end_area:
                showEndAreaPopup();
                break;
            case R.id.relative_sort_cars_and_drivers:
                showSortPopup();
                break;
            case R.id.txt_retry:
                // Retry asks again for page 1 without setting refreshFlag.
                pageNo = 1;
                loadPage(pageNo);
                break;
        }
    }

    protected void showStartAreaPopup() {
        // Recreated if missing; setupListeners runs before every showing.
        if(startAreaPopup == null) {
            startAreaPopup = new AreaPickerPopup(homeActivity, "start", areaSelectListener, resources.getString(R.string.text_start_area));
        }
        startAreaPopup.setupListeners();
        // All three popups share dropdownPopup, so each call replaces the window it holds.
        dropdownPopup.setPopupWindow(startAreaPopup);
        dropdownPopup.showAtGravity(Gravity.TOP);
    }

    protected void showEndAreaPopup() {
        endAreaPopup.setupListeners();
        dropdownPopup.setPopupWindow(endAreaPopup);
        dropdownPopup.showAtGravity(Gravity.TOP);
    }

    protected void showSortPopup() {
        dropdownPopup.setPopupWindow(sortPopup);
        dropdownPopup.showAtGravity(Gravity.TOP);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a HomeAct; initData and the popups all use
        // this reference.
        homeActivity = (HomeAct) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the adapter's back-reference so the adapter no longer points at this fragment.
        if (cargoAdapter != null) {
            if (cargoAdapter.fragment != null) {
                cargoAdapter.fragment = null;
            }
        }
    }


    public void gotoLogin() {
        Intent intent = new Intent(getActivity(), LoginAct.class);
        startActivity(intent);
    }

    public void dialPhone() {
        //判断是否有权限
        if (ContextCompat.checkSelfPermission(homeActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the case handled in onRequestPermissionsResult, which calls
            // dialPhone again once permission is granted.
            ActivityCompat.requestPermissions(homeActivity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            if (cargoAdapter.contactDialog != null) {
                if (presenter.isLoggedIn()) {
                    // Dials the number in the adapter's open contact dialog, but only for a
                    // logged-in user.
                    PhoneUtils.call(homeActivity, cargoAdapter.contactDialog.selectedPhone.getText());
                } else {
                    gotoLogin();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dialPhone();
                } else {
                    ToastUtils.showToast(homeActivity, "Permission Denied");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            presenter.loadActivityPage();
            firstLoad = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding resets the labels to placeholders, hides the empty view and loading image, and
        // empties the list. The filter fields keep their values.
        if (hidden) {
            if (startAreaText != null) {
                startAreaText.setText(getString(R.string.sort_start_area));
                endAreaText.setText(getString(R.string.sort_area_normal));
                sortText.setText(getString(R.string.sort_cars_and_drivers));

                if (currentEmptyView != null) {
                    if (currentEmptyView.getVisibility() != View.GONE) {
                        currentEmptyView.setVisibility(View.GONE);
                    }
                }

                if (cargoListView.isShown()) {
                    cargoListView.hideLoadingImage();
                }
            }
            if (cargoList != null && !cargoList.isEmpty()) {
                cargoList.clear();
                cargoAdapter.notifyDataSetChanged();
            }
        } else {
            // Showing again locates anew, and that fix normally resets the filters and reloads
            // page 1.
            cargoListView.showLoadingImage();
            startLocating();
        }
    }

}

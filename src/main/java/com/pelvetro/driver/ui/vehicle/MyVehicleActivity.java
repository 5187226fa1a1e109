/*
 * Lists the user's vehicle sources page by page, 20 per request, in an AdaListView that reports
 * refresh and load-more, and opens a tapped source in VehicleDetailsActivity. loadVehicles sends
 * the DTO from buildListRequest for the current page through RequestManager, and
 * handleListResponse merges a 200 response into vehicleList. currentPage is the shared state:
 * onRefresh resets it to 1, onLoadMore advances it only after full pages, and showLoading uses it
 * to pick which indicator to stop. When the list is empty or the network fails, a state view is
 * added into the list and tracked with pageState and currentStateView.
 */
package com.pelvetro.driver.ui.vehicle;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.AdapterView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.docking.list.SearchDockingResourceListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.docking.list.SearchDockingResourceListRequestDto.RequestSearchDockingResourceListBodyDto;
import com.lannedor.wuliu.mobile.front.dto.docking.list.SearchDockingResourceListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.docking.list.SearchDockingResourceListResponseDto.ResponseSearchDockingResourceListBodyDto.ResponseSearchResourceStatusList;
import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResourceDockingIsPublishRequestDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResourceDockingIsPublishRequestDto.ResourceDockingIsPublishRequestBodyDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.adapter.VehicleAdapter;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.AppConstants;
import com.pelvetro.driver.common.EventBusManager;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.widget.view.AdaListView;
import com.pelvetro.driver.widget.view.AdaListView.OnLoadListener;

import java.util.ArrayList;

public class MyVehicleActivity extends BaseActivity implements View.OnClickListener, OnLoadListener{

    private AdaListView listView;
    private VehicleAdapter adapter;
    /**
     * Shared with the item listener and the position-based methods below, so a list position
     * indexes straight into it.
     */
    ArrayList<ResponseSearchResourceStatusList> vehicleList;

    private View noNetworkView;
    private View loadingView;
    private View currentStateView;
    private Resources resources;
    private Button publishButton;
    private ImageView emptyImage;
    private TextView emptyText;
    private TextView retryText;

    /**
     * One request DTO and one body are reused for every list call; buildListRequest only
     * overwrites the page, page size and header.
     */
    private SearchDockingResourceListRequestDto listRequestDto = new SearchDockingResourceListRequestDto();
    private RequestSearchDockingResourceListBodyDto requestBodyDto = listRequestDto.new RequestSearchDockingResourceListBodyDto();
    /**
     * 1-based page of the next request; read by buildListRequest, handleListResponse and
     * showLoading.
     */
    private Integer currentPage = 1;


    @Override
    protected void initView() {

        // Both state views are inflated without a parent and added into listView later by
        // updateEmptyState or showNoNetwork; loadingView holds the empty-state hint and the
        // publish button.
        loadingView = getLayoutInflater().inflate(R.layout.load_data, null);
        noNetworkView = getLayoutInflater().inflate(R.layout.view_no_network, null);
        publishButton = (Button) loadingView.findViewById(R.id.look_market);
        emptyImage = (ImageView) loadingView.findViewById(R.id.img_not_infor);
        emptyText = (TextView) loadingView.findViewById(R.id.text_wu_huo);
        retryText = (TextView) noNetworkView.findViewById(R.id.txt_retry);

        listView = (AdaListView) findViewById(R.id.lv_myVehicle);

        listView.setOnLoadListener(this);

        publishButton.setOnClickListener(this);
        retryText.setOnClickListener(this);

        listView.onScrollStateChanged(null,0);
        listView.hideLoadingImage();
        listView.removeFooterView();

        publishButton.setText(R.string.txt_publish_vehicle);
        emptyImage.setImageResource(R.drawable.img_not_cargo_hint);
        emptyText.setText(R.string.txt_not_cargo_hint);

        vehicleList = new ArrayList<>();  //没数据
        adapter = new VehicleAdapter(this,vehicleList);
        listView.setAdapter(adapter); //没数据

        listView.setOnItemClickListener(new VehicleItemClickListener(this));


    }

    /**
     * Sets that item's available status to 2 and redraws; position must be valid for vehicleList
     * or get throws.
     */
    public void markAvailable(int position){
        vehicleList.get(position).setRdiAvalibaleStatus(2);
        adapter.notifyDataSetChanged();
    }

    public void setPublishTime(int position,String time){
        vehicleList.get(position).setRdiPublishDatetime(time);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        EventBusManager.getInstance().register(this);
        setContentView(R.layout.activity_my_vehicle);
        resources = getResources();
        textTitle.setText(R.string.txt_my_vehicle);
    }

    @Override
    protected void initData() {
        loadVehicles();
    }

    /**
     * showLoading runs first, so the refresh or load-more indicator stops whatever the outcome.
     * Only a non-null response with stateCode 200 changes the list: page 1 clears it so a refresh
     * replaces the data instead of appending, and a non-empty page is then added at the end.
     * updateEmptyState runs in every case, so a failed first load still shows the empty view.
     */
    public void handleListResponse(SearchDockingResourceListResponseDto responseDto){

        showLoading();
        if(responseDto!=null && 200==responseDto.getStateCode()){
            if(currentPage==1){
                vehicleList.clear();
            }
            if(responseDto.getRetBodyDto()!=null && responseDto.getRetBodyDto().getSearchOrderListBodyDto()!=null
                    && !responseDto.getRetBodyDto().getSearchOrderListBodyDto().isEmpty()){
                vehicleList.addAll(responseDto.getRetBodyDto().getSearchOrderListBodyDto());
            }
            adapter.notifyDataSetChanged();
        }
        updateEmptyState();
    }

    /**
     * The empty state is checked before redrawing, so removing the last item brings up the empty
     * view.
     */
    public void removeVehicle(int position){
        vehicleList.remove(position);
        updateEmptyState();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onNetworkError() {
        super.onNetworkError();
        showNoNetwork();
    }

    /**
     * Requests whatever page currentPage holds, so onRefresh and onLoadMore set it before calling.
     */
    public void loadVehicles(){
        RequestManager.getInstance().requestVehicleList(BaseApp.getUrl(getString(R.string.vehicleorderList)),this,buildListRequest());
    }

    /**
     * Another page is requested only when every page loaded so far was full (20 items each).
     * After a short page, the call only resets the footer.
     */
    @Override
    public void onLoadMore() {

        listView.resetAction();
        // For example, after page 1 returns 20 items, 20 >= 1*20 and page 2 is requested; if page
        // 2 returns 7, then 27 < 2*20 and no further page is asked for.
        if(vehicleList.size()>=currentPage*20){
            currentPage++;
            loadVehicles();
        }


    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        loadVehicles();
    }

    public SearchDockingResourceListRequestDto buildListRequest(){
        RequestHeaderDto reqHeader = RequestHeaderFactory.createHeader(this,
                "11","11","111","xiaomi");
        // The page is written into the shared body at each build, so a request carries currentPage
        // as it stands at call time.
        requestBodyDto.setCurrentPage(currentPage);
        requestBodyDto.setPageSize(20);
        listRequestDto.setBodyDto(requestBodyDto);
        listRequestDto.setReqHeader(reqHeader);
        return listRequestDto;
    }

    /**
     * Page 1 means a first load or refresh, so the refresh indicator is finished; otherwise the
     * load-more footer is reset.
     */
    public void showLoading(){
        if (currentPage == 1){
            listView.finishRefresh();
        } else {
            listView.resetAction();
        }
    }

    public void showNoNetwork(){
        // 网络未连接
        if(pageState == AppConstants.STATE_DEFAULT.intValue()){
            pageState = AppConstants.STATE_NO_NETWORK;
            currentStateView = noNetworkView;
            listView.addView(currentStateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            ToastUtils.showNetworkError(mContext);
        }
    }

    /**
     * The first time the list is empty, the empty view replaces any previous state view and
     * pageState becomes STATE_EMPTY. Later empty results only make it visible again, or add it
     * when no state view was ever shown. Non-empty results hide it.
     */
    public void updateEmptyState(){
        // 暂无货源
        if (vehicleList.size() == 0) {
            if (pageState != AppConstants.STATE_EMPTY.intValue() || currentStateView == null){
                pageState = AppConstants.STATE_EMPTY;
                if (listView.getChildAt(0) != null) {
                    listView.removeView(currentStateView);
                }
                currentStateView = loadingView;
                listView.addView(currentStateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                if (currentStateView != null && currentStateView.getVisibility()==View.GONE){
                    currentStateView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (currentStateView != null && currentStateView.getVisibility()==View.VISIBLE){
                currentStateView.setVisibility(View.GONE);
            } else {
                pageState = AppConstants.STATE_EMPTY;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes 300, 400 and RESULT_OK reload with currentPage as it stands; any other code
        // leaves the list untouched.
        if (resultCode == 400
                || resultCode == 300) {
            loadVehicles();
        } else if (resultCode == RESULT_OK){
            loadVehicles();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The empty view's publish button first sends a check-publish request to the server,
            // built by buildPublishRequest.
            case R.id.look_market:
                RequestManager.getInstance().checkPublishVehicle(BaseApp.getUrl(getString(R.string.judgepublishvehicle)),
                        null,
                        this,
                        buildPublishRequest());
                break;
            // The retry view reloads the current page.
            case R.id.txt_retry:
                loadVehicles();
                break;
            default:break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }


    /**
     * The header is built with fixed arguments and the body is left empty, so only the header
     * carries data.
     */
    private ResourceDockingIsPublishRequestDto buildPublishRequest(){
        ResourceDockingIsPublishRequestDto publishRequestDto = new ResourceDockingIsPublishRequestDto();
        RequestHeaderDto headerDto = RequestHeaderFactory.createHeader(this,
                "23","12",
                "12","lenovo");
        ResourceDockingIsPublishRequestBodyDto bodyDto = publishRequestDto.new ResourceDockingIsPublishRequestBodyDto();
        publishRequestDto.setReqHeader(headerDto);
        publishRequestDto.setBodyDto(bodyDto);
        return publishRequestDto;
    }


    /** A tapped vehicle source opens its details, which can refresh, change or unpublish it. */
    static class VehicleItemClickListener implements AdapterView.OnItemClickListener {
        private final MyVehicleActivity activity;

        VehicleItemClickListener(MyVehicleActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Rows past the loaded data are ignored, so such a tap cannot index beyond
            // vehicleList.
            if (position >= activity.vehicleList.size()) {
                return;
            }
            Intent intent = new Intent(activity, VehicleDetailsActivity.class);
            intent.putExtra("rdiId", activity.vehicleList.get(position).getRdiId());
            intent.putExtra("rdiAvalibaleStatus", activity.vehicleList.get(position).getRdiAvalibaleStatus());
            // Request code 100; the result comes back through onActivityResult, which reloads on
            // 300, 400 or RESULT_OK.
            activity.startActivityForResult(intent, 100);
        }
    }
}

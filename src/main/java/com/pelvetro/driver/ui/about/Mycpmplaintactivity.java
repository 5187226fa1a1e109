/*
 * Lists complaints page by page in an AdaListView and opens the detail screen for a tapped
 * complaint. loadComplaints posts a request for the current pageIndex. handleComplaintResponse
 * clears the list on the first page, appends the results, records the page size for onLoadMore and
 * then updates the empty-state view. Pull-to-refresh and a RESULT_OK from the detail screen reload
 * from page 1, and the retry button reloads the current page. A network error shows either a
 * no-network view or a toast, depending on the inherited loadState.
 */
package com.pelvetro.driver.ui.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.RequestOrderComplainDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.ResponseOrderComplainDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.adapter.ComplaintAdapter;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.AppConstants;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.view.AdaListView;
import com.pelvetro.driver.widget.view.AdaListView.OnLoadListener;

import java.util.ArrayList;

/**
 * 我的投诉
 */
public class Mycpmplaintactivity extends BaseActivity implements View.OnClickListener, OnLoadListener {


    /**
     * Shared with ComplaintAdapter. It is changed in place and the adapter is then notified, so
     * both always work on the same list object.
     */
    ArrayList<ResponseOrderComplainDto.ResponseOrderComplainBodyDto> complaintList;

    private TextView titleView;
    private TextView retryView;
    private LinearLayout titleStateLayout;
    private AdaListView listView;
    private View currentStateView;
    private View noDataView;
    private View noNetworkView;
    /**
     * 子项目的标识
     */
    private int clickedViewId;
    private ComplaintAdapter adapter;
    /**
     * The current page, starting at 1. stopLoadingState and handleComplaintResponse compare it
     * with STATE_FIRST to tell a refresh from a load-more.
     */
    private int pageIndex = 1;
    /**
     * The size of the most recent page, or 0 when the response body was null; onLoadMore stops
     * paging when it is below 10.
     */
    private int lastPageSize;
    private Integer defaultPage = 1;


    /**
     * 获取列表数据
     */
    private void loadComplaints() {
        RequestManager.getInstance().post(BaseApp.getUrl(getString(R.string.complaint)), this, buildComplaintRequest());
    }


    @Override
    protected void initView() {
        /**
         * 无数据布局初始化
         */
        noDataView = getLayoutInflater().inflate(R.layout.search_good_no_data, null);
        //无网络布局初始化
        noNetworkView = getLayoutInflater().inflate(R.layout.view_no_network, null);
        // Both state views are inflated without a parent and attached to the list view only when
        // an empty or offline state is shown. The retry text sits inside the no-network view.
        retryView = (TextView) noNetworkView.findViewById(R.id.txt_retry);

        titleView = findViewById(R.id.txt_title);
        listView = findViewById(R.id.my_about_list);
        titleStateLayout = findViewById(R.id.linear_title_state);
        titleView.setText("我的投诉");
        // Adds a single-line, 16sp, white 客服 label to the title-state area; tapping that area
        // dials the service number.
        TextView description = new TextView(this);
        description.setText("客服");
        description.setTextSize(16);
        description.setSingleLine();
        description.setTextColor(getResources().getColor(R.color.color_custom_title_white));
        titleStateLayout.addView(description);

        complaintList = new ArrayList<ResponseOrderComplainDto.ResponseOrderComplainBodyDto>();
        listView.hideLoadingImage();
        listView.removeFooterView();
        listView.setOnLoadListener(this);
        listView.onScrollStateChanged(null, OnScrollListener.SCROLL_STATE_IDLE);

            /**
             * listview加载数据
             */
        adapter = new ComplaintAdapter(Mycpmplaintactivity.this, complaintList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int index, long id) {
                //记录点击的position
                int position = index;
                Intent mIntent = new Intent();
                // The tapped index is used directly as the index into complaintList. The
                // complaint's ocId travels as the "Ocid" extra, and request code 1 is matched in
                // onActivityResult.
                ResponseOrderComplainDto.ResponseOrderComplainBodyDto complaint = complaintList.get(position);
                mIntent.putExtra("Ocid", complaint.getOcId());
                mIntent.setClass(Mycpmplaintactivity.this, MycomplaintdetailActivity.class);
                Mycpmplaintactivity.this.startActivityForResult(mIntent, 1);
            }
        });
        //添加监听
        titleStateLayout.setOnClickListener(this);
        retryView.setOnClickListener(this);
    }

    /**
     * 取消投诉
     */
    public void cancelComplaintAt(int indexOfCurrentComplaint) {
        // Marks the item as status 4, which the detail screen shows as cancelled, and redraws the
        // list without sending a request.
        ResponseOrderComplainDto.ResponseOrderComplainBodyDto bodyDto = complaintList.get(indexOfCurrentComplaint);
        bodyDto.setOcStatus(4);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mycpmplaintactivity);

    }

    /**
     * 处理返回结果
     */
    public void handleComplaintResponse(ResponseOrderComplainDto response) {
        // The refresh or load-more indicator is stopped before the state check, so it also ends on
        // a null or non-200 response.
        stopLoadingState();
        if (response != null && response.getStateCode() == 200) {

            /**
             * 刷新列表
             */
            if (pageIndex == AppConstants.STATE_FIRST) {
                // On the first page the old items are dropped, so a refresh replaces the list
                // instead of appending to it.
                complaintList.clear();
            }

            if (response.getRetBodyDto() != null && response.getRetBodyDto().size() != 0) {
                complaintList.addAll(response.getRetBodyDto());
            }
            // A null body counts as an empty page, so a following onLoadMore does not request
            // another page.
            lastPageSize = response.getRetBodyDto() == null ? 0 : response.getRetBodyDto().size();
            adapter.notifyDataSetChanged();

        }

        //更新列表为空时状态
        updateEmptyState();
    }

    @Override
    protected void initData() {
        loadComplaints();
    }

    @Override
    protected void onNetworkError() {
        super.onNetworkError();
        /**
         * 显示无网络提示
         */
        showNoNetwork();
    }

    /**
     * 组装请求数据
     */
    public RequestOrderComplainDto buildComplaintRequest() {
        RequestOrderComplainDto requestOrderComplainDto = new RequestOrderComplainDto();
        RequestOrderComplainDto.RequestOrderComplainBodyDto bodyDto = requestOrderComplainDto.new RequestOrderComplainBodyDto();
        RequestHeaderDto requestHeader = RequestHeaderFactory.createHeader(this, null, "12", "12", "LetvX500");

        bodyDto.setPageIndex(pageIndex);
        requestOrderComplainDto.setBodyDto(bodyDto);
        requestOrderComplainDto.setReqHeader(requestHeader);
        return requestOrderComplainDto;
    }


    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        // A last page under 10 items is treated as the final page, so no further page is requested.
        // When the last page had 10 or more items, pageIndex advances by one, for example from 1 to 2.
        if (complaintList.isEmpty() || lastPageSize < 10) {
            listView.hideLoadingImage();
        } else {
            pageIndex++;
            loadComplaints();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Going back to page 1 makes the next response clear the list before adding items.
        pageIndex = 1;
        loadComplaints();
    }

    /**
     * 加载完毕，刷新状态
     */
    public void stopLoadingState() {
        // A first-page load ends with finishRefresh, and any later page ends with resetAction.
        if (pageIndex == AppConstants.STATE_FIRST) {
            listView.finishRefresh();
        } else {
            listView.resetAction();
        }
    }


    /**
     * 显示无网络提示界面
     */
    public void showNoNetwork() {
        // When loadState is STATE_FAILED, the no-network view is added over the list and loadState
        // moves to STATE_FIRST, so a later error shows only a toast.
        if (loadState == AppConstants.STATE_FAILED.intValue()) {
            loadState = AppConstants.STATE_FIRST;
            currentStateView = noNetworkView;
            listView.addView(currentStateView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            ToastUtils.showNetworkError(mContext);
        }
    }



    /**
     * 更新列表为空时隐藏界面
     */
    void updateEmptyState() {
        if (complaintList.size() == 0) {
            // The no-data view is added only once. While loadState stays STATE_EMPTY and a state
            // view exists, that view is just made visible again. Before the no-data view is added,
            // the previous state view, such as the no-network view, is removed when the list has a
            // child.
            if (loadState != AppConstants.STATE_EMPTY.intValue() || currentStateView == null) {
                loadState = AppConstants.STATE_EMPTY;
                if (listView.getChildAt(0) != null) {
                    listView.removeView(currentStateView);
                }
                currentStateView = noDataView;
                listView.addView(currentStateView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                if (currentStateView != null && currentStateView.getVisibility() == View.GONE) {//为空时显示
                    currentStateView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // When there are items, a visible state view is hidden rather than removed, so it can
            // be shown again later.
            if (currentStateView != null && currentStateView.getVisibility() == View.VISIBLE) {//消失
                currentStateView.setVisibility(View.GONE);
            } else {
                loadState = AppConstants.STATE_EMPTY;
            }
        }
    }

    /**
     * 刷新数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // Only a RESULT_OK coming back for request code 1 triggers a reload from the
                    // first page.
                    pageIndex = 1;
                    loadComplaints();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // The id is stored in clickedViewId and compared against the title area and the retry
        // text; clicks on any other view do nothing.
        clickedViewId = view.getId();
        if (R.id.linear_title_state == clickedViewId) {
            CommonUtils.dialPhone(this, getString(R.string.service_number));//跳转到服务电话
        } else if (R.id.txt_retry == clickedViewId) {
            // Retry keeps the current pageIndex instead of resetting it.
            loadComplaints();//点击重试
        }
    }

}

/*
 * Shows the user's complaints as a paged list loaded through OrderComplainPresenter, with
 * pull-to-refresh, load-more and a retry link. pageIndex drives every request: refresh and a
 * RESULT_OK return from the detail screen reset it to 1, which clears the list before the new page
 * is added, and load-more increments it. The inherited isNoNetWork value decides which status view
 * is added to the list: the no-network view on the first network failure while it is 0, the
 * no-data view when reload finds the list empty. Tapping a row opens MycompleDetailAct with that
 * row's Ocid.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.order.complain.ResponseOrderComplainDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.detail.ReponseOrderComplainDetailDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presentation.adapter.OrderComplainAdapter;
import com.pelvetro.driver.presenter2.OrderComplainPresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.OrderComplainCallback;
import com.pelvetro.driver.widget.view.AdaListView;
import com.pelvetro.driver.widget.view.TitleBar;

import java.util.ArrayList;

/**
 * 功能描述：获取所有属于我的发货申诉
 */

public class MyCpmplaintAct extends PresenterActivity<OrderComplainPresenter>
        implements OrderComplainCallback, AdaListView.OnLoadListener {

    private AdaListView complaintList;
    private ArrayList<ResponseOrderComplainDto.ResponseOrderComplainBodyDto> complaints;
    private OrderComplainAdapter adapter;
    /**
     * Page number of the latest request; starts at 1 so the first loadPage in initData fetches the
     * first page.
     */
    private int pageIndex = 1;
    private Integer initialPage = 1;

    private View noDataView, noNetworkView;
    private View currentStatusView;

    private int clickedId;

    private TextView retryText;

    @Override
    public void showOrderComplain(ResponseOrderComplainDto dto) {
        // Any status view being shown is hidden once data arrives.
        if (currentStatusView != null && currentStatusView.getVisibility() == View.VISIBLE) currentStatusView.setVisibility(View.GONE);
        // 2 marks the no-data view as added and is kept; any other state becomes 1.
        if(isNoNetWork != 2) isNoNetWork = 1;

        if (pageIndex == 1) {
            complaints.clear();
            adapter.notifyDataSetChanged();
        }
        if (dto != null) {
            complaintList.setLoadAble(true);
            complaints.addAll(dto.getRetBodyDto());

            // Pages hold up to 10 rows: a short page turns load-more off, a full one keeps it on;
            // for example 10 rows on page 1 allow page 2, and 7 rows on page 2 end loading.
            if (dto.getRetBodyDto().size() < 10) {
                complaintList.setLoadAble(false);
            } else {
                complaintList.setLoadAble(true);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishLoading() {
        complaintList.finishRefresh();
        complaintList.finishLoadMore();
        if (complaintList.isShown())
            complaintList.hideLoadingImage();
    }

    @Override
    public void showComplainStatusChanged(int status,int position) {
        ResponseOrderComplainDto.ResponseOrderComplainBodyDto dto = complaints.get(position);

        // -1 removes the row; any other status is written into the row, and the remove and add at
        // the same index keep the list order. position must be a valid index of complaints.
        if (status !=-1){
            dto.setOcStatus(status);
            complaints.remove(position);
            complaints.add(position, dto);
        }else {
            complaints.remove(position);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showOrderComplainDetail(ReponseOrderComplainDetailDto dto) {

    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadPage();
    }

    void loadPage() {
        presenter.loadComplainList(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadPage();
    }

    void exitPage() {
        // Hides the list's loading image before finishing; the back key and the title bar's left
        // button both come here.
        if (complaintList.isShown())
            complaintList.hideLoadingImage();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycpmplaintactivity;
    }

    @Override
    protected Class<OrderComplainPresenter> getPresenterClass() {
        return OrderComplainPresenter.class;
    }

    @Override
    public void initData() {
        complaints = new ArrayList<>();
        // complaintList is assigned in initView, so that must run before this method.
        complaintList.setOnLoadListener(this);
        complaintList.onScrollStateChanged(null, 0);
        complaintList.resetAction();
        adapter = new OrderComplainAdapter(this, complaints);
        complaintList.setAdapter(adapter);


        //按照订单列表 跳转到我的申诉状态详情页面
        complaintList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent in = new Intent(mContext, MycompleDetailAct.class);
                in.putExtra("Ocid", complaints.get(position).getOcId());
                startActivityForResult(in, 1);
            }

        });

        loadPage();

    }

    @Override
    public void initView() {
        noDataView = getLayoutInflater().inflate(R.layout.search_good_no_two, null);
        noNetworkView = getLayoutInflater().inflate(R.layout.view_no_network, null);
        retryText = (TextView) noNetworkView.findViewById(R.id.txt_retry);
        complaintList = (AdaListView) findViewById(R.id.my_about_list);

        // The activity's onClick handles the retry link by reloading the current pageIndex.
        retryText.setOnClickListener(this);

        setTitleBar(txtTitle, R.string.txt_personal_my_complaint,
                new TitleBar.ActionItem(getString(R.string.txt_service)) {
                    @Override
                    public void performAction(View view) {
                        //此处添加客服
                        CommonUtils.dialPhone(MyCpmplaintAct.this, getString(R.string.service_number));
                    }
                });
        txtTitle.setLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {        //返回
                exitPage();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    pageIndex = 1;
                    loadPage();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    @Override
    public void onClick(View v) {
        clickedId = v.getId();

        switch (clickedId) {
            case R.id.txt_retry:
                loadPage();
                break;

            default:
                break;
        }
    }

    @Override
    public void showNetwork() {
        // Only a failure while the state is 0 adds the no-network view and moves it to 1; any
        // later failure just shows a network-error toast.
        if (isNoNetWork == 0) {
            currentStatusView = noNetworkView;
            isNoNetWork = 1;
            complaintList.addView(currentStatusView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else ToastUtils.showNetworkError(mContext);
    }

    @Override
    public void reload() {
        // With an empty list the no-data view is added the first time, and on later calls only
        // made visible again if hidden; with rows present, load-more is turned off.
        if (complaints.size() == 0) {
            if(isNoNetWork != 2){
                isNoNetWork = 2;
                currentStatusView = noDataView;
                complaintList.addView(currentStatusView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                if (currentStatusView != null && currentStatusView.getVisibility() == View.GONE) {
                    currentStatusView.setVisibility(View.VISIBLE);
                }
            }
        } else{
            complaintList.setLoadAble(false);
            if(isNoNetWork != 2) isNoNetWork = 1;
        }
    }
}

/*
 * Lists call records page by page, 20 at a time, filtered by an action type code, and opens a
 * record's cargo details when it is tapped. initData sends a request built by buildRequestDto from
 * currentPage and actionType. handleListResponse takes the reply and either replaces the list
 * (page 1) or appends to it. Pull-to-refresh, load-more and the filter popup all work by changing
 * currentPage or actionType and then calling initData again.
 */
package com.pelvetro.driver.ui.order;

import android.os.Bundle;
import android.content.Intent;
import android.widget.AdapterView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.iphone.SelectIphoneListRequestDto;
import com.lannedor.wuliu.mobile.front.dto.iphone.SelectIphoneListRequestDto.RequestSelectIphoneListDto;
import com.lannedor.wuliu.mobile.front.dto.iphone.SelectIphoneListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.iphone.SelectIphoneListResponseDto.SelectIphoneListDto.SelectIphoneList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.adapter.CallRecordsAdapter;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.ui.goods.GoodsDetailActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.widget.view.AdaListView;
import com.pelvetro.driver.widget.view.AdaListView.OnLoadListener;
import com.pelvetro.driver.widget.popup.CallRecordPopup;

import java.util.ArrayList;

public class CallRecordsActivity extends BaseActivity implements View.OnClickListener, OnLoadListener {
    private AdaListView listView;
    private LinearLayout callLayout;
    private View footerView;
    private CallRecordsAdapter adapter;
    TextView titleView;
    private String currentTime;
    ArrayList<SelectIphoneList> records;
    CallRecordPopup callTypePopup;
    /**
     * One-based page sent with each request. handleListResponse clears the old records only when
     * this is 1, so it must be reset to 1 before any full reload.
     */
    Integer currentPage = 1;
    /**
     * Starts at 5, deal made, which matches the initial title text.
     */
    String actionType = "5";
    private int clickedId;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_call_records);
    }

    @Override
    protected void initView() {
        titleView = (TextView) findViewById(R.id.txt_title);
        listView = (AdaListView) findViewById(R.id.call_recordlistview);
        callLayout = (LinearLayout) findViewById(R.id.relative_call);
        callTypePopup = new CallRecordPopup(mContext, popupClickListener);
        listView.onScrollStateChanged(null, 0);
        listView.setOnLoadListener(this);
        listView.resetAction();
        // Hidden at first. handleListResponse shows it only when a reply brings no records and the
        // list is still empty, so it serves as the empty-list notice.
        footerView = getLayoutInflater().inflate(R.layout.call_meiload, null);
        footerView.setVisibility(View.GONE);
        records = new ArrayList<>();
        adapter = new CallRecordsAdapter(this, mContext, records, currentTime);
        titleView.setText("达成交易");
        callLayout.setOnClickListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CallRecordsItemClickListener(this));
        listView.addView(footerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Page 1 clears the list first, so a refresh replaces the old rows and later pages append to
     * them. A null response or body leaves the list as it is, but the adapter is still refreshed.
     * Example: page 2 comes back empty while 20 records are held, so the footer stays hidden.
     */
    public void handleListResponse(SelectIphoneListResponseDto responseDto) {
        if (currentPage == 1) {
            records.clear();
        }

        if (responseDto != null && responseDto.getRetBodyDto() != null) {
            if (responseDto.getRetBodyDto().getCurrentTime() != null) {
                currentTime = responseDto.getRetBodyDto().getCurrentTime();
            }

            if (responseDto.getRetBodyDto().getSelectIphoneListBodyDto() == null || responseDto.getRetBodyDto().
                    getSelectIphoneListBodyDto().isEmpty()) {
                if (records.size() == 0) {
                    if (footerView.getVisibility() == View.GONE) {
                        footerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (footerView.getVisibility() == View.VISIBLE) {
                        footerView.setVisibility(View.GONE);
                    }
                }
            } else {
                records.addAll(responseDto.getRetBodyDto().getSelectIphoneListBodyDto());
                if (footerView.getVisibility() == View.VISIBLE) {
                    footerView.setVisibility(View.GONE);
                }
            }
        }
        adapter.setData(records, currentTime);
    }

    @Override
    protected void initData() {
        RequestManager.getInstance().sendRequest(BaseApp.getUrl(getString(R.string.callrecord)), this,
                buildRequestDto());
    }

    public SelectIphoneListRequestDto buildRequestDto() {
        SelectIphoneListRequestDto requestDto = new SelectIphoneListRequestDto();
        RequestHeaderDto headerDto = RequestHeaderFactory.create(this, "213", "231",
                "xm1", "xiaomi");

        RequestSelectIphoneListDto bodyDto = requestDto.new RequestSelectIphoneListDto();

        bodyDto.setActionType(actionType);
        // This size must match the 20 that onLoadMore multiplies by.
        bodyDto.setPageSize(20);
        bodyDto.setCurrentPage(currentPage);
        requestDto.setBodyDto(bodyDto);
        requestDto.setReqHeader(headerDto);
        return requestDto;
    }

    @Override
    public void onLoadMore() {
        listView.finishLoadMore();
        // Only a full page means there may be more records to fetch
        if (records.size() >= currentPage * 20) {
            // Example: page 1 returns 20 records, and 20 >= 1*20, so page 2 is requested. If page
            // 2 brings only 7, then 27 < 40 and no further page is fetched.
            currentPage++;
            initData();
        }
    }

    @Override
    public void onRefresh() {
        listView.finishRefresh();
        // The reset makes the next response clear the old records instead of appending to them.
        currentPage = 1;
        initData();
    }

    @Override
    public void onClick(View view) {
        clickedId = view.getId();

        switch (clickedId) {
            case R.id.relative_call:
                callTypePopup.showAsDropDown(view);
                break;
            default:
                break;
        }
    }

    /**
     * Built when the activity is constructed, so it already exists when initView hands it to the
     * popup.
     */
    View.OnClickListener popupClickListener = new CallTypeClickListener(this);

    /** A tapped record opens its cargo's details. */
    static class CallRecordsItemClickListener implements AdapterView.OnItemClickListener {
        private final CallRecordsActivity activity;

        CallRecordsItemClickListener(CallRecordsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions at or past the record count match no record and open nothing.
            if (position < activity.records.size()) {
                Intent intent = new Intent(activity, GoodsDetailActivity.class);
                intent.putExtra("cargoId", activity.records.get(position).getCargoId());
                activity.startActivity(intent);
            }
        }
    }

    /**
     * The record filter: not reached (1), false information (2), already gone (3), price not
     * agreed (4) or deal made (5). The title names the filter and the list reloads from page 1.
     */
    static class CallTypeClickListener implements View.OnClickListener {
        private final CallRecordsActivity activity;

        CallTypeClickListener(CallRecordsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_not_call) {
                activity.actionType = "1";
            } else if (id == R.id.tv_false_information) {
                activity.actionType = "2";
            } else if (id == R.id.tv_have_been_away) {
                activity.actionType = "3";
            } else if (id == R.id.tv_not_price) {
                activity.actionType = "4";
            } else if (id == R.id.tv_make_deal) {
                activity.actionType = "5";
            }
            // The tapped view is cast to TextView to copy its label into the title. An
            // unrecognised id keeps the previous filter but still reloads the list.
            activity.titleView.setText(((TextView) v).getText());
            activity.currentPage = 1;
            activity.initData();
            activity.callTypePopup.dismiss();
        }
    }
}

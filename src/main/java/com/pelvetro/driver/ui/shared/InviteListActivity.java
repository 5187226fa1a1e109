/*
 * A full invite-record list that loads pages of 20 and grows as the user scrolls. initData
 * requests page currentPage, and showRecords appends the result, clearing the list first when the
 * page is 1. onLoadMore requests the next page only while every loaded page was full, and
 * onRefresh resets to page 1 so the next response replaces the list.
 */
package com.pelvetro.driver.ui.shared;

import android.os.Bundle;

import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordRequestDto.SearchMSCRecordRequestBodyDto;
import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordResponseDto.SearchMSCRecordResponseBodyDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.presentation.adapter.InviteRecordAdapter;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.widget.view.AdaListView;
import com.pelvetro.driver.widget.view.AdaListView.OnLoadListener;

import java.util.ArrayList;

/**
 *  邀请记录
 */
public class InviteListActivity extends BaseActivity implements OnLoadListener {

    /**
     * ListView界面
     */
    private InviteRecordAdapter adapter;
    private ArrayList<SearchMSCRecordResponseBodyDto.MSCodeRecord> recordList;
    private AdaListView listView;
    /**
     * Tracks the last page requested; onLoadMore increments it and onRefresh resets it to 1.
     */
    private int currentPage = 1;

    /**
     * 记录查询的请求
     */
    private SearchMSCRecordRequestDto buildRequest() {
        SearchMSCRecordRequestDto requestDto = new SearchMSCRecordRequestDto();
        RequestHeaderDto headerDto = RequestHeaderFactory.create(this,
                "111", "", "1231", "xiaomi");
        SearchMSCRecordRequestBodyDto bodyDto = requestDto.new SearchMSCRecordRequestBodyDto();
        bodyDto.setCurrentPage(currentPage);
        bodyDto.setPageSize(20);
        requestDto.setBodyDto(bodyDto);
        requestDto.setReqHeader(headerDto);
        return requestDto;
    }

    @Override
    protected void initView() {
        textTitle.setText(R.string.txt_invite_record_1);
        listView = (AdaListView) findViewById(R.id.listview_invite);

        listView.setOnLoadListener(this);
        listView.onScrollStateChanged(null, 0);
        listView.hideLoadingImage();
        listView.removeFooterView();

        recordList = new ArrayList<>();
        adapter = new InviteRecordAdapter(this, recordList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invite_list);
    }

    /**
     * 列表记录的 view 显示
     */
    public void showRecords(SearchMSCRecordResponseBodyDto res) {
        // On page 1 the old rows are dropped before appending, so a refresh replaces the list
        // instead of duplicating it.
        if (currentPage == 1) {
            listView.finishRefresh();
            recordList.clear();
        }
        if (res != null) {
            if (!(res.getMsCodeRecordList() == null || res.getMsCodeRecordList().isEmpty())) {
                recordList.addAll(res.getMsCodeRecordList());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载邀请记录
     */
    @Override
    protected void initData() {
        // The activity goes in the third argument and null in the second, the reverse of
        // InviteCodeActivity's call.
        RequestManager.getInstance().searchInviteRecords(
                BaseApp.getUrl(getString(R.string.searchsmscr)),
                null, this, buildRequest());
    }

    @Override
    public void onLoadMore() {
        listView.resetAction();
        // The next page is requested only when every page loaded so far was full (20 records
        // each); a short page was the last one, and asking for it again would append it twice.
        if (recordList.size() >= currentPage * 20) {
            // For example, with 40 records after page 2, 40 >= 2 * 20 holds and page 3 is
            // requested; with 35 records nothing is sent.
            currentPage++;
            initData();
        }
    }

    @Override
    public void onRefresh() {
        // The refresh indicator is finished at once, and showRecords finishes it again when the
        // page-1 response arrives.
        listView.finishRefresh();
        currentPage = 1;
        initData();
    }
}

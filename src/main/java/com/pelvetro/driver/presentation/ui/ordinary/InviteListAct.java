/*
 * Lists invite records page by page, 20 per page, with pull-to-refresh and load-more. initData
 * asks the presenter for page pageNo. updataUI receives each page, replacing the list on page 1
 * and appending on later pages. onRefresh resets to page 1 and onLoadMore advances the page.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.view.View;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordResponseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordResponseDto.SearchMSCRecordResponseBodyDto.MSCodeRecord;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.SharePresenter;
import com.pelvetro.driver.presentation.adapter.InviteRecordAdapter;
import com.pelvetro.driver.view.CodeRecordCallback;
import com.pelvetro.driver.widget.view.AdaListView;

import java.util.ArrayList;

public class InviteListAct extends PresenterActivity<SharePresenter> implements CodeRecordCallback, AdaListView.OnLoadListener {
    private ArrayList<MSCodeRecord> records;
    private InviteRecordAdapter adapter;
    private AdaListView listView;

    /**
     * 1-based page index, shared by initData, the paging callbacks and updataUI.
     */
    private int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_list;
    }

    @Override
    protected Class<SharePresenter> getPresenterClass() {
        return SharePresenter.class;
    }

    @Override
    public void initData() {
        presenter.searchSmsRecords(pageNo, 20);
    }

    @Override
    public void initView() {
        setTitleBar(txtTitle, R.string.txt_invite_record_1, null);

        listView = (AdaListView) findViewById(R.id.listview_invite);
        listView.setOnLoadListener(this);
        listView.onScrollStateChanged(null, 0);
        listView.resetAction();
        listView.removeFooterView();

        records = new ArrayList<MSCodeRecord>();
        // The adapter holds this same list object, so updataUI only mutates records and notifies.
        adapter = new InviteRecordAdapter(this, records);
        listView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void updateUI(RequestBaseDto object) {
    }

    @Override
    public void onLoadMore() {
        listView.finishLoadMore();
        // Asks for the next page only when every page so far came back full. With pageNo 1 and 20
        // records it requests page 2; with 15 records it requests nothing.
        if (records.size() >= pageNo * 20) {
            pageNo = pageNo + 1;
            initData();
        }
    }

    @Override
    public void onRefresh() {
        listView.finishRefresh();
        pageNo = 1;
        initData();
    }

    @Override
    public void updataUI(SearchMSCRecordResponseDto.SearchMSCRecordResponseBodyDto object) {

        // On page 1 the old records are dropped, so a refresh replaces the list instead of
        // appending to it.
        if (pageNo == 1) {
            listView.finishRefresh();
            records.clear();
        }
        // A null response, a null record list or an empty one adds nothing, but the adapter is
        // still notified.
        if (object != null && object.getMsCodeRecordList() != null && !object.getMsCodeRecordList().isEmpty()) {
            records.addAll(object.getMsCodeRecordList());
        }
        adapter.notifyDataSetChanged();
    }
}

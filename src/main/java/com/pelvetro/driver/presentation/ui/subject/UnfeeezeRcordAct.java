/*
 * Shows the account's thaw records in a list. initData asks the AccountThawPresenter for the
 * records, and the presenter answers through the ThawAccountCallback method showThawList. initView
 * must first build the list view, the backing list and the adapter, because showThawList writes
 * into that same list and then tells the adapter to redraw.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.view.View;

import com.lannedor.wuliu.mobile.front.dto.member.security.ThawAccountFirstResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.security.ThawListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.AccountThawPresenter;
import com.pelvetro.driver.presentation.adapter.UnfreezeAdapter;
import com.pelvetro.driver.view.ThawAccountCallback;
import com.pelvetro.driver.widget.view.AdaListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 解冻记录
 */
public class UnfeeezeRcordAct extends PresenterActivity<AccountThawPresenter> implements ThawAccountCallback, AdaListView.OnLoadListener {

    //list
    private AdaListView listView;
    //适配器
    private UnfreezeAdapter adapter;
    //list数据
    private List<ThawListResponseDto.ThawListResponseBodyDto.ThawAccountList> thawList;


    @Override
    public int getLayoutId() {
        return R.layout.activity_iunfreeze;
    }

    @Override
    protected Class<AccountThawPresenter> getPresenterClass() {
        return AccountThawPresenter.class;
    }

    @Override
    public void initData() {
        //显示解冻列表
        presenter.loadThawList();
    }

    @Override
    public void initView() {
        setTitleBar(txtTitle, R.string.txt_unfreeze_hei, null);
        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listView = (AdaListView) findViewById(R.id.iun_listview);
        // Registers this activity for the list's onLoadMore and onRefresh callbacks, which do
        // nothing here.
        listView.setOnLoadListener(UnfeeezeRcordAct.this);
        listView.onScrollStateChanged(null, 0);
        listView.setVerticalScrollBarEnabled(false);
        listView.resetAction();
        // This list object is shared with the adapter, so later updates must change it in place
        // rather than assign a new list.
        thawList = new ArrayList<>();
        adapter = new UnfreezeAdapter(UnfeeezeRcordAct.this, thawList);
        listView.setAdapter(adapter);

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showThawEmpty() {

    }

    @Override
    public void showThawFirst(ThawAccountFirstResponseDto dto) {

    }

    @Override
    public void showThawList(ThawListResponseDto thawListResponseDto) {
        // Clearing comes before the null checks, so a null response, a missing body or a null list
        // leaves the screen empty instead of keeping the previous records.
        thawList.clear();
        if (thawListResponseDto != null && thawListResponseDto.getRetBodyDto() != null && thawListResponseDto.getRetBodyDto().getList() != null) {
            thawList.addAll(thawListResponseDto.getRetBodyDto().getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }
}

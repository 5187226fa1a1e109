/*
 * Lists the driver's published vehicle resources page by page in an AdaListView and keeps that
 * list in step with what the detail and publish screens send back. initData builds the adapter
 * over vehicleList and requests page 1. The presenter answers through showDockingResourceList,
 * finishLoading, onLoadFailed, showNetwork and reload, while onLoadMore and onRefresh move pageNo
 * before asking again. The inherited isNoNetWork flag and currentStateView together decide whether
 * a placeholder view (empty, no-network or error) is attached to the list or only a toast is
 * shown. onActivityResult patches single rows using the position that was sent to the detail
 * screen.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.activity.ActivityResponseDto;
import com.lannedor.wuliu.mobile.front.dto.docking.list.SearchDockingResourceListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.DockingOrderPresenter;
import com.pelvetro.driver.presenter2.HomePresenter;
import com.pelvetro.driver.presentation.adapter.MyVehicleAdapter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.ActivityActionCallback;
import com.pelvetro.driver.view.DockingResourceListCallback;
import com.pelvetro.driver.widget.view.AdaListView;

import java.util.ArrayList;
import java.util.List;

public class MyVehicleAct extends PresenterActivity<DockingOrderPresenter> implements DockingResourceListCallback,
		ActivityActionCallback,AdaListView.OnLoadListener {

	private AdaListView listView;
	/**
	 * Page currently requested: refresh and a RESULT_OK return reset it to 1, and each load-more
	 * adds one. Page 1 replaces the contents of vehicleList, while later pages append to it.
	 */
	private Integer pageNo = 1;
	private List<SearchDockingResourceListResponseDto.ResponseSearchDockingResourceListBodyDto.ResponseSearchResourceStatusList> vehicleList;
	private Button marketButton;
	private View loadingView;
	private View noNetworkView;
	/**
	 * Placeholder currently attached to listView, which is one of loadingView, noNetworkView or
	 * exceptionView, or null before any has been added.
	 */
	private View currentStateView;
	private View exceptionView;
	private TextView retryLoadText;
	private MyVehicleAdapter vehicleAdapter;
	private TextView retryText;
	private ImageView emptyImage;
	private TextView emptyText;
    /**
     * Second presenter, built in initData with this activity as its view and used here only by the
     * publish button.
     */
    HomePresenter homePresenter;

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_vehicle;
	}

	@Override
	protected Class getPresenterClass() {
		return DockingOrderPresenter.class;
	}

	@Override
	public void initData() {
		setTitleBar(txtTitle, R.string.txt_my_vehicle, null);
		listView.onScrollStateChanged(null, 0);
	    listView.resetAction();



        marketButton.setText(R.string.txt_publish_vehicle);
		emptyImage.setImageResource(R.drawable.img_not_cargo_hint);
		emptyText.setText(R.string.txt_not_cargo_hint);

		// vehicleList is created before the adapter and click listener that read it. After that it
		// is only cleared, appended to or edited in place, and each change is followed by
		// notifyDataSetChanged.
		vehicleList = new ArrayList<>();
		vehicleAdapter = new MyVehicleAdapter(this, vehicleList, presenter);
		listView.setAdapter(vehicleAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle bundle=new Bundle();
				// The row position goes along with the status and id so the detail screen can hand
				// it back, letting onActivityResult change just that row. The request code is 100.
				bundle.putInt("rdiAvalibaleStatus", vehicleList.get(position).getRdiAvalibaleStatus());
				bundle.putInt("rdiId",vehicleList.get(position).getRdiId());
				bundle.putInt("position",position);
				startActivityForResult(VehicleDetailsAct.class,bundle,100);
			}
		});
        homePresenter=new HomePresenter(mContext,this);
		presenter.loadOrderList(pageNo);
	}


	@Override
	public void initView() {
		LayoutInflater inflater = getLayoutInflater();
		// The three placeholder layouts are inflated without a parent and stay detached until
		// showNetwork, reload or onLoadFailed adds one to listView. The empty-state button, image
		// and text belong to loadingView, which initData fills in.
		loadingView = inflater.inflate(R.layout.load_data, null);
		noNetworkView = inflater.inflate(R.layout.view_no_network, null);
		exceptionView = inflater.inflate(R.layout.view_data_exception, null, false);
		marketButton = (Button) loadingView.findViewById(R.id.look_market);
		emptyImage = (ImageView) loadingView.findViewById(R.id.img_not_infor);
		emptyText = (TextView) loadingView.findViewById(R.id.text_wu_huo);
		retryText = (TextView) noNetworkView.findViewById(R.id.txt_retry);
		retryLoadText = (TextView) exceptionView.findViewById(R.id.txt_retry_load);
		listView = (AdaListView) findViewById(R.id.lv_myVehicle);
		listView.setOnLoadListener(this);
		marketButton.setOnClickListener(this);
		retryText.setOnClickListener(this);
		retryLoadText.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results from the detail screen carry the row in "position": 400 removes the row, 300
		// marks it cancelled, and 200 updates its publish time but also needs a "time" extra. A
		// missing position reads as -1 and is ignored. -1 is Activity.RESULT_OK, which reloads
		// from page 1.
		if (resultCode == 400) {
			if (data != null && data.getIntExtra("position", -1) != -1) {
				onDockingDeleted(data.getIntExtra("position", -1));
			}
		}else if (resultCode == 300) {
			if (data != null && data.getIntExtra("position", -1) != -1) {
				onDockingCancelled(data.getIntExtra("position", -1));
			}
		}else if (resultCode == 200){
			if (data != null && data.getIntExtra("position", -1) != -1 && data.getStringExtra("time") != null) {
				showPublishTimeUpdated(data.getStringExtra("time"),data.getIntExtra("position", -1));
			}
		}else if (resultCode == -1){
			pageNo=1;
			presenter.loadOrderList(pageNo);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.look_market:
                homePresenter.checkVehiclePublished();
				break;
			// Both retry links re-request the current pageNo, so after a failed load-more the same
			// page is asked for again.
			case R.id.txt_retry:
			case R.id.txt_retry_load:
				presenter.loadOrderList(pageNo);
				break;
			default:
				break;
		}
	}

	@Override
	public void onDestoryView() {
        if(homePresenter!=null){
            homePresenter.detachView();
        }
		if (listView.isShown()) {
			listView.hideLoadingImage();
		}
	}

	@Override
	public void showNetwork() {
		// Only while the flag is 0 is the no-network view attached and the flag moved to 1. Any
		// later call just shows a toast, so the view is not added a second time.
		if (isNoNetWork == 0) {
			isNoNetWork = 1;
			currentStateView = noNetworkView;
			listView.addView(currentStateView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
		} else {
			ToastUtils.showNetworkError(mContext);
		}
	}

	@Override
	public void showActivityDetail(ActivityResponseDto activityResponseDto) {

	}

	@Override
	public void showDockingResourceList(SearchDockingResourceListResponseDto searchDockOrderResponseDto) {
		// Data has arrived, so whatever placeholder is showing is hidden. It stays attached to
		// listView, and reload can make it visible again.
		if (currentStateView != null && currentStateView.getVisibility() == View.VISIBLE){
			currentStateView.setVisibility(View.GONE);
		}
		// A value of 2 is kept, so reload still knows the empty view is already attached.
		if (isNoNetWork != 2) {
			isNoNetWork = 1;
		}
		if (pageNo == 1){
			vehicleList.clear();
		}
        vehicleList.addAll(searchDockOrderResponseDto.getRetBodyDto().getSearchOrderListBodyDto());
		// A page shorter than 100 items is taken as the last one. For example, 37 rows switch
		// load-more off, while exactly 100 leave it on and the next scroll asks for the following
		// page.
		if (searchDockOrderResponseDto.getRetBodyDto().getSearchOrderListBodyDto().size() < 100) {
			listView.setLoadAble(false);
		} else {
			listView.setLoadAble(true);
		}
		vehicleAdapter.notifyDataSetChanged();
	}

	@Override
	public void showUnreadCount(Integer count) {

	}


	@Override
	public void showPublishTimeUpdated(String time, Integer position) {
		vehicleList.get(position).setRdiPublishDatetime(time);
		vehicleAdapter.notifyDataSetChanged();
	}

	@Override
	public void showPublishState(String plateCode, boolean canPublish) {
		Intent intent = new Intent(mContext, PublishVehicleAct.class);
		intent.putExtra("TAG","Publish");
		intent.putExtra("plateCode",plateCode);
		startActivityForResult(intent,1);
	}


	@Override
	public void onDockingCancelled(Integer position) {
		// Status 2 is written into the local row, so the list shows the cancellation without a
		// refetch.
		vehicleList.get(position).setRdiAvalibaleStatus(2);
		vehicleAdapter.notifyDataSetChanged();
	}

	@Override
	public void showRollingNotice(String message) {

	}


	@Override
	@SuppressWarnings("deprecation")
	public void finishLoading() {
		listView.finishRefresh();
		listView.finishLoadMore();
		if (listView.isShown()) {
			listView.hideLoadingImage();
		}
	}

	@Override
	public void onDockingDeleted(Integer position) {
		// When the last row is deleted, reload attaches or re-shows the empty placeholder.
		vehicleList.remove(vehicleList.get(position));
		vehicleAdapter.notifyDataSetChanged();
		if(vehicleList.size() == 0){
			reload();
		}
	}

	@Override
	public void reload() {
		// For an empty list, the first call attaches loadingView as the empty view and sets the
		// flag to 2. Later calls only make that view visible again if showDockingResourceList had
		// hidden it. For a non-empty list, load-more is switched off and the flag becomes 1 unless
		// it is 2.
		if (vehicleList.size() == 0) {
			if (isNoNetWork != 2) {
				isNoNetWork = 2;
				currentStateView = loadingView;
				listView.addView(currentStateView, ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
			} else {
				if (currentStateView != null && currentStateView.getVisibility() == View.GONE) {
                    currentStateView.setVisibility(View.VISIBLE);
                }
			}
		} else {
			if (listView.getLoadAble()) {
				listView.setLoadAble(false);
			}
			if (isNoNetWork != 2) {
				isNoNetWork = 1;
			}
		}
	}


	@Override
	public void onLoadMore() {
		// The counter is advanced before the request. onLoadFailed does not step it back, so a
		// retry asks for this same page.
		pageNo = pageNo + 1;
        presenter.loadOrderList(pageNo);
	}

	@Override
	public void onLoadFailed() {
		// The first failure while the flag is 0 swaps any attached placeholder for the error view
		// with its retry link. Later failures only show a toast.
		if (isNoNetWork == 0) {
			isNoNetWork = 1;
			if (listView.getChildAt(0) != null){
				listView.removeView(currentStateView);
			}
			currentStateView = exceptionView;
			listView.addView(currentStateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		} else {
			ToastUtils.showLoadError(mContext);
		}
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh restarts at page 1, so showDockingResourceList clears the list before
		// adding the new rows.
		pageNo = 1;
		presenter.loadOrderList(pageNo);
	}
}

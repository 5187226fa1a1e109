/*
 * Shows the cargo listings that match one subscribed route and lets the driver re-sort them or
 * delete the route. initData reads the route's six place fields from intent extras, builds the
 * title, adapter and sort popup, and asks the presenter for page 1. The presenter answers through
 * showCargoItems, hideLoading and reload, which share pageNo, refreshing and cargoList.
 * Pull-to-refresh, load-more and the sort listener change pageNo, and sometimes the sort fields,
 * before calling loadCargo. Confirming deletion calls the presenter, and showDeleteSubscribeRoute
 * then drops the route's push tag and closes with RESULT_OK.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.route.ResponseDeleteSubscribeRouteDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.listener.MessageListener;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.presenter2.DeleteSubscribeRoutePresenter;
import com.pelvetro.driver.presentation.adapter.CargoListAdapter3;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.PhoneUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.DeleteSubscribeRouteCallback;
import com.pelvetro.driver.widget.dialog.ConfirmDialog;
import com.pelvetro.driver.widget.popup.SortPopup;
import com.pelvetro.driver.widget.popup.StatusBarHelper;
import com.pelvetro.driver.widget.view.AdaListView;
import com.pelvetro.driver.widget.view.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 货源搜索Activity
 */
public class RecommendCargoListAct extends PresenterActivity<DeleteSubscribeRoutePresenter> implements DeleteSubscribeRouteCallback, AdaListView.OnLoadListener {
	/**
	 * Sent with every search. SortFilterListener sets them, and null means that part of the sort
	 * is unset.
	 */
	private String sortKey;
	private String sortValue;
	RelativeLayout screenLayout;
	AdaListView cargoListView;

	/**
	 * Server time taken from the latest response and handed to the adapter together with the list.
	 */
	private String currentTime;
	private List<SearchCargoListResponseDto.ResponseSearchCargoListBodyDto.ResourceCargoList> cargoList;
	TextView screenText;
	private CargoListAdapter3 cargoAdapter;
	/**
	 * Page to request next. When it is 1, the response replaces cargoList instead of being
	 * appended.
	 */
	private Integer pageNo = 1;
	/**
	 * Set by the sort listener so the next response replaces the list and scrolls to the top.
	 * Cleared in showCargoItems or hideLoading.
	 */
	private boolean refreshing;
	/**
	 * emptyView is inflated once in initData. shownEmptyView is the one added to the list view and
	 * stays null until the list is first empty.
	 */
	private View emptyView, shownEmptyView;
	private StatusBarHelper filterPopup;
	/**
	 * Read from the "postion" extra, and -1 when the extra is absent.
	 */
	private int position;

	//下列6个变量记录订阅路线的出发地和目的地
	String startProvince;
	String startCity;
	String startArea;
	String endProvince;
	String endCity;
	String endArea;

	//------------------显示在界面上的出发地信息和目的地信息
	String startLabel;
	String endLabel;
	//-----------------用于标识订阅路线
	private Long routeId;
	String routeCode;
	//-----------------删除提示弹窗
	ConfirmDialog deleteDialog;

	/**
	 * Attaches sortPopup to the helper on every call before anchoring it at the top, so the helper
	 * always shows the same popup.
	 */
	protected void showScreenPopup() {
		filterPopup.setPopupWindow(sortPopup);
		filterPopup.showAtGravity(Gravity.TOP);
	}

	@Override
	public void onRefresh() {
		// A pull-to-refresh always starts again from page 1, so showCargoItems replaces the
		// list instead of appending to it.
		pageNo = 1;
		loadCargo(pageNo);
	}

	/**
	 * Sends the route's six place fields, the current sort and the given page. Results come back
	 * in showCargoItems.
	 */
	void loadCargo(int page) {
		presenter.searchCargo(startProvince, startCity, startArea, endProvince,
				endCity, endArea, sortKey, sortValue, page);
	}

	/**
	 * Page 1 or a refresh replaces cargoList, and later pages are appended to it. The empty view
	 * is hidden first and shown again by reload if the list is still empty after merging.
	 */
	@Override
	public void showCargoItems(SearchCargoListResponseDto responseDto) {
		if (shownEmptyView != null && shownEmptyView.getVisibility() == View.VISIBLE) {//隐藏空数据view
			shownEmptyView.setVisibility(View.GONE);
		}
		if (pageNo == 1 || refreshing) {
			cargoList.clear();
		}
		currentTime = responseDto.getBodyDto().getCurrentTime();
		cargoList.addAll(responseDto.getBodyDto().getResourceCargoList());

		// A full page of 20 rows turns load-more on. A shorter page, say 7 rows, is taken as the
		// last page and turns it off.
		if (responseDto.getBodyDto().getResourceCargoList().size() == 20 &&
				!responseDto.getBodyDto().getResourceCargoList().isEmpty()) {
			cargoListView.setLoadAble(true);
		} else {
			cargoListView.setLoadAble(false);
		}
		// The adapter gets the merged list along with the server time from this response.
		cargoAdapter.setData(cargoList, currentTime);
		if (pageNo == 1 || refreshing) {
			refreshing = false;
			cargoListView.scrollToTop();
		}
		reload();
	}

	/**
	 * 完成订阅路线删除操作后的回调.该回调方法通常用来关闭页面
	 */
	@Override
	public void showDeleteSubscribeRoute(ResponseDeleteSubscribeRouteDto response) {
		//将路线从本地tagset中移除
		BaseApp.tagSet.remove(routeCode);
		// Re-registers the device alias with the remaining tags, so the deleted route's code is no
		// longer among them.
		JPushInterface.setAliasAndTags(this, response.getRetHeadDto().getDeviceId(), BaseApp.tagSet);
		//通知上一页面本页面已删除订阅路线
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * 弹出确认取消订阅路线的弹窗
	 */
	void showDeleteDialog (String title, String content) {
		// The first call creates and initialises the dialog with this activity as its click
		// listener, so its buttons reach onClick. Later calls only show it again if it is hidden.
		if (deleteDialog == null) {
			deleteDialog = new ConfirmDialog();
			deleteDialog.init(this, title, content, this);
		} else {
			if (!deleteDialog.isShowing()) {
				deleteDialog.show();
			}
		}
	}

	@Override
	public void hideLoading() {
		// Clears refreshing and stops both the refresh and the load-more indicators. finishLoading
		// also routes here.
		if (refreshing) {
			refreshing = false;
		}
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

	/**
	 * The first time the list is empty, the empty view is added to the list view. After that only
	 * its visibility is toggled, and showCargoItems hides it again when rows arrive. A
	 * non-empty list is left untouched.
	 */
	@Override
	public void reload(){
		if (cargoList.size() == 0) {
			if (shownEmptyView != emptyView) {
				// When the list view already has a child, the previously shown view is removed
				// before emptyView is added.
				if (cargoListView.getChildAt(0) != null) {//先移除已添加的view
					cargoListView.removeView(shownEmptyView);
				}
				shownEmptyView = emptyView;
				cargoListView.addView(shownEmptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			} else {
				if (shownEmptyView != null && shownEmptyView.getVisibility() == View.GONE) {//重现已经addview的emptyview
					shownEmptyView.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Override
	public void onLoadMore() {
		// Moves to the next page before loading, so the response is appended. For example, after
		// page 2 the request is for page 3.
		pageNo++;
		loadCargo(pageNo);
	}

	/**
	 * Receives the sort popup's choice. Null means reset to the default. Otherwise it is a
	 * comma-separated "key,value" pair, and a half equal to the sort_cars_normal string counts as
	 * unset.
	 */
	class SortFilterListener implements MessageListener {

		@Override
		public void onMessage(String message) {
			if (message == null) {
				// Searches again only if the label is not already the default, so resetting an
				// unsorted list sends no request.
				if (!screenText.getText().toString().equals(getResources().getString(R.string.sort_cars_normal))) {
					screenText.setText(getResources().getString(R.string.sort_cars_normal));
					sortKey = null;
					sortValue = null;
					refreshing = true;
					pageNo = 1;
					loadCargo(pageNo);
				}
			} else {
				// For "X,Y" with neither half default, sortKey is X, sortValue is Y and the label
				// shows "X,Y". If the first half is default, only sortValue Y is kept and the
				// label shows Y. A message with no comma clears both fields.
				String[] sors = message.split(",");
				if (sors.length == 1) {
					sortKey = null;
					sortValue = null;
					screenText.setText(message);
				} else if (sors[0].equals(getResources().getString(R.string.sort_cars_normal))) {
					sortKey = null;
					sortValue = sors[1];
					screenText.setText(sors[1]);
				} else if (sors[1].equals(getResources().getString(R.string.sort_cars_normal))) {
					sortKey = sors[0];
					sortValue = null;
					screenText.setText(sors[0]);
				} else {
					sortKey = sors[0];
					sortValue = sors[1];
					screenText.setText(message);
				}
				// Restarts from page 1 with refreshing set, so showCargoItems replaces the list
				// under the new sort.
				refreshing = true;
				pageNo = 1;
				loadCargo(pageNo);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.relative_screen:
				showScreenPopup();
				break;
			case R.id.btn_cancel:
				// Cancel only dismisses the dialog. Confirm also dismisses it, then asks the
				// presenter to delete the route by routeId.
				deleteDialog.dismiss();
				break;
			case R.id.btn_certain:
				deleteDialog.dismiss();
				presenter.deleteSubscribeRoute(routeId);
				break;
			default:
				break;
		}
	}

	private Map<String, String> typeMapping;
	private Map<String, String> lengthMapping;
	private SortPopup sortPopup;
	private SortFilterListener sortListener;

	/**
	 * Without CALL_PHONE permission this only requests it with code 1, and dialing then happens in
	 * onRequestPermissionsResult. With the permission it dials only when the adapter holds a phone
	 * dialog and presenter.isLoggedIn() agrees.
	 */
	public void callPhone() {
		// Request code 1 is the one onRequestPermissionsResult matches to dial after the
		// permission is granted.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
		} else if (cargoAdapter.phoneDialog != null && presenter.isLoggedIn()) {
			PhoneUtils.call(this, cargoAdapter.phoneDialog.selectedPhone.getText());
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_recommend_cargo_list;
	}

	@Override
	protected Class<DeleteSubscribeRoutePresenter> getPresenterClass() {
		return DeleteSubscribeRoutePresenter.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initData() {
		// Route fields arrive as the short extras "sp", "sc", "sa", "ep", "ec" and "ea".
		startProvince = getIntent().getStringExtra("sp");
		startCity = getIntent().getStringExtra("sc");
		startArea = getIntent().getStringExtra("sa");
		endProvince = getIntent().getStringExtra("ep");
		endCity = getIntent().getStringExtra("ec");
		endArea = getIntent().getStringExtra("ea");
		routeId = getIntent().getLongExtra("id", -1);
		position = getIntent().getIntExtra("postion", -1);
		routeCode = getIntent().getStringExtra("code");
		//------------初始化startLabel
		startLabel = startProvince;
		if (!CommonUtils.isMunicipality(mContext, startProvince)) {
			if (!TextUtils.isEmpty(startCity)) {
				startLabel = startCity;
			}
		}
		//------------初始化endLabel
		endLabel = endProvince;
		if (!CommonUtils.isMunicipality(mContext, endProvince)) {
			if (!TextUtils.isEmpty(endCity)) {
				endLabel = endCity;
			}
		}

		//-----------头部的订阅路线删除按钮
		txtTitle.setActionTextColor(-1);
		TitleBar.ActionItem item = new TitleBar.ActionItem("删除路线") {
			@Override
			public void performAction(View view) {
				showDeleteDialog(getString(R.string.title_delete_route_line), getString(R.string.content_delete_route_line));
			}
		};
		setTitleBar(txtTitle, startLabel + "-" + endLabel, item);
		txtTitle.setActionTextColor(ContextCompat.getColor(this, R.color.bg_color_blue));

		emptyView = getLayoutInflater().inflate(R.layout.search_good_no_data, null);
		cargoList = new ArrayList<>();
		// The adapter holds this same cargoList instance and AppState.pendingIds, which the item
		// click handler adds to.
		cargoAdapter = new CargoListAdapter3(this, cargoList, currentTime, AppState.pendingIds);
		cargoListView.setAdapter(cargoAdapter);
		typeMapping = CommonEnumTools.convertEnumsToMapping(TypeEnum.VehicleTypeEnum.values());
		lengthMapping =CommonEnumTools.convertEnumsToMapping(TypeEnum.VehicleLengthEnum.values());
		sortListener = new SortFilterListener();
		sortPopup = new SortPopup(this, typeMapping, lengthMapping, sortListener);
		filterPopup = new StatusBarHelper(this);
		// First search with page 1 and no sort.
		loadCargo(pageNo);
	}

	@Override
	public void initView() {
		screenLayout = (RelativeLayout) findViewById(R.id.relative_screen);
		screenText = (TextView) findViewById(R.id.txt_screen);
		cargoListView = (AdaListView) findViewById(R.id.recommend_cargo_list);
		cargoListView.onScrollStateChanged(null, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		cargoListView.resetAction();
		cargoListView.setOnLoadListener(this);
		screenLayout.setOnClickListener(this);
		cargoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
									long arg3) {
				Bundle bundle = new Bundle();
				// cargoId is put only when it is non-null, but the detail page opens either way.
				if(cargoList.get(position).getCargoId() != null){
					bundle.putLong("cargoId", cargoList.get(position).getCargoId());
				}
				startActivity(GoodsDetailAct.class, bundle);
				// The cargo id is added to AppState.pendingIds once, and notifyDataSetChanged
				// makes the adapter redraw with the updated set.
				if (!AppState.pendingIds.contains(cargoList.get(position).getCargoId())) {
					AppState.pendingIds.add(cargoList.get(position).getCargoId());
				}
				cargoAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (requestCode == 1) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// Dials the number currently selected in the adapter's phone dialog.
				PhoneUtils.call(this, cargoAdapter.phoneDialog.selectedPhone.getText());
			} else {
				//Permission Denied
				ToastUtils.showToast(this, "Permission Denied");
			}
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}
}

/*
 * Shows a paged list of bidding cargo in an XListView, fetches pages of 20 through
 * ServiceManager.biddingList and takes the results in setAdapter, which fills the list it shares
 * with BiddingGoodsAdapter. The field state tracks two query modes: the plain list, and a filtered
 * list whose request comes from ScreeningActivity.requestDto after onActivityResult.
 * Pull-to-refresh resets pageNumber to 1 and index to 0, so setAdapter clears the list; load-more
 * increments pageNumber and sets index to 1, so the results are appended instead. The filtered
 * request is kept in dto, so later refreshes and load-mores reuse its filters with only the page
 * number changed.
 */
package com.pelvetro.driver.ui.bidgoods;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.common.Cargo;
import com.pelvetro.driver.dto.requestdto.goods.GoodsListRequestDto;
import com.pelvetro.driver.dto.responsedto.goods.BiddingListResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pay.unionpay.network.NetWorkUtil;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.DateUtil;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.ui.common.CargoDetailsActivity;
import com.pelvetro.driver.ui.common.ScreeningActivity;
import com.pelvetro.driver.ui.map.CargosMapActivity;
import com.pelvetro.driver.widget.dialog.NotResultLoading;
import com.pelvetro.driver.widget.loadingview.ShowLoadingView;
import com.pelvetro.driver.widget.xlist.XListView;

import java.util.ArrayList;

/** 抢货竞价 */
public class BiddingGoodsActivity extends BaseActivity implements
		XListView.IXListViewListener, View.OnClickListener {
	private ArrayList<Cargo> list;
	private BiddingGoodsAdapter adapter;
	private RelativeLayout relativeGoods;
	private XListView listSource;
	private TextView txtTitle;
	private TextView txtAll;
	private NotResultLoading loading;
	public boolean isHaveFooterView;
	private View footerScreening;
	private PopupWindow window;
	private RelativeLayout relativeDefaultSort;
	private RelativeLayout relativeScreen;
	/**
	 * Query mode: 0 before the first response arrives, 1 for the plain list (set by setAdapter or
	 * the all button), 2 after a filter result has been applied.
	 */
	private int state;
	private LinearLayout linearTitleState;
	/**
	 * Page requested next; refresh, the all button and a new filter reset it to 1, and load-more
	 * increments it.
	 */
	private Integer pageNumber = AppConstants.one;
	private final int REQUESTCODE = AppConstants.one;
	private int id;
	private RelativeLayout relative_list_source;
	/**
	 * Last request sent; in mode 2, refresh and load-more change its page number and send it
	 * again, so the filters stay in effect across pages.
	 */
	private GoodsListRequestDto dto;
	/**
	 * Total row count reported by the server; -1 means not yet known, so load-more never treats
	 * the list as complete before a count arrives.
	 */
	private Long totalRows = -1L;
	/**
	 * 0 marks a fresh query whose response replaces the list, and 1 marks a load-more whose
	 * response is appended; see setAdapter.
	 */
	private int index;
	private int height;
	public ShowLoadingView showLoadingView;

	@Override
	protected void initView() {
		ActivityDownUtil.getInstance().activity.add(this);
		setContentView(R.layout.activity_goods);
		ActivityBack.getInstance(this);
		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		linearTitleState = (LinearLayout) findViewById(R.id.linear_title_state);
		ImageView imgMap = new ImageView(context);
		imgMap.setBackgroundResource(R.drawable.ic_map);
		linearTitleState.addView(imgMap);
		linearTitleState.setOnClickListener(this);
		relativeGoods = (RelativeLayout) findViewById(R.id.relative_goods);
		listSource = (XListView) findViewById(R.id.list_source);
		txtTitle.setText(AppString.getInstance().bidding);
		footerScreening = LayoutInflater.from(context).inflate(
				R.layout.xlistview_footer_screening, null, false);
		View view = LayoutInflater.from(context).inflate(R.layout.linear_sort,
				null, false);
		txtAll = (TextView) view.findViewById(R.id.txt_all);
		relativeDefaultSort = (RelativeLayout) view
				.findViewById(R.id.relative_default_sort);
		relativeScreen = (RelativeLayout) view
				.findViewById(R.id.relative_screen);
		relative_list_source = (RelativeLayout) findViewById(R.id.relative_list_source);
		showLoadingView = new ShowLoadingView(context, relative_list_source);
		txtAll.setOnClickListener(this);
		relativeScreen.setOnClickListener(this);
		relativeGoods.addView(view);
		// The XListView's own header and footer are added, which shifts adapter positions by one;
		// see the item click handler.
		listSource.addHeaderView(listSource.mHeaderView);
		listSource.addFooterView(listSource.mFooterView);
		listSource.setXListViewListener(this);
		listSource.setPullRefreshEnable(true);
		listSource.setPullLoadEnable(true);
		list = new ArrayList<Cargo>();
		adapter = new BiddingGoodsAdapter(context, list);
		listSource.setAdapter(adapter);
		listSource.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				BaseApplication.editor.putString("successstate", "3").commit();
				Intent intent = new Intent(context, CargoDetailsActivity.class);
				// position counts the header row added above, so the cargo index is position - 1;
				// clicking the first cargo gives position 1 and list index 0.
				intent.putExtra("cargoId", list.get(position - 1).getCargoId());
				startActivity(intent);
			}
		});
		loading = new NotResultLoading(context, relative_list_source,
				R.drawable.related_sources, R.string.not_data);
		// Without a connection only a toast is shown and no request is made, so the list stays
		// empty until the user refreshes.
		if (!NetWorkUtil.isActiveNetworkAvailable(context)) {
			MyToast.shortToast(getApplicationContext(),
					AppString.getInstance().NETWORKSTATE);
		} else {
			// Clears the screening flag so the first list counts as unfiltered; setAdapter sets it
			// again only in mode 2.
			BaseApplication.isScreening = false;
			showLoadingView.addView();
			biddingList();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Handles the return from ScreeningActivity, which passes its request through the static
		// requestDto rather than through the result Intent.
		if (requestCode == REQUESTCODE && resultCode == RESULT_OK) {
			state = AppConstants.two;
			if (ScreeningActivity.requestDto != null) {
				RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context,
						"11111111", "抢货竞价", "", 1234l, "筛选竞价货源列表", "1111111");
				ScreeningActivity.requestDto.setHeadDto(headDto);
				if (!NetWorkUtil.isActiveNetworkAvailable(context)) {
					MyToast.shortToast(getApplicationContext(),
							AppString.getInstance().NETWORKSTATE);
					// The static request is dropped when offline, so a later RESULT_OK return with
					// no new filter skips everything below.
					ScreeningActivity.requestDto = null;
				} else {
					// A new filter starts at page 1 with index 0, so setAdapter replaces the
					// current rows.
					pageNumber = AppConstants.one;
					index = AppConstants.zero;
					if (ScreeningActivity.requestDto.getBodyDto() != null) {
						loading.hidingView();
						showLoadingView.addView();
						// Kept so that refresh and load-more in mode 2 can send the same filters
						// again with a new page number.
						dto = ScreeningActivity.requestDto;
						ServiceManager.getInstance().biddingList("1", this,
								null, null, ScreeningActivity.requestDto);
					}
				}
			}
		}
	}

	/**
	 * Builds an unfiltered request for the current pageNumber with a fixed page size of 20, using
	 * the same header constants as the other requests.
	 */
	private GoodsListRequestDto getGoodsListRequestDto() {
		GoodsListRequestDto dto = new GoodsListRequestDto();
		RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111",
				"抢货竞价", "", 1234l, "查询竞价货源列表", "1111111");
		GoodsListRequestDto.GoodsListRequestBodyDto bodyDto = dto.new GoodsListRequestBodyDto();
		bodyDto.setPageSize(20);
		bodyDto.setPageNumber(pageNumber);
		dto.setHeadDto(headDto);
		dto.setBodyDto(bodyDto);
		return dto;
	}

	public void biddingList() {
		dto = getGoodsListRequestDto();
		ServiceManager.getInstance().biddingList("", this, null, null, dto);
	}

	/**
	 * Like biddingList, but also sends the vehicle location, which is UserInfor.city with every 市
	 * removed, e.g. 苏州市 becomes 苏州.
	 */
	public void firstBiddingList() {
		dto = new GoodsListRequestDto();
		RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111",
				"抢货竞价", "", 1234l, "查询竞价货源列表", "1111111");
		GoodsListRequestDto.GoodsListRequestBodyDto bodyDto = dto.new GoodsListRequestBodyDto();
		bodyDto.setVehicleLocation(UserInfor.city.replace("市", ""));
		bodyDto.setPageSize(20);
		bodyDto.setPageNumber(pageNumber);
		dto.setHeadDto(headDto);
		dto.setBodyDto(bodyDto);
		ServiceManager.getInstance().biddingList("", this, null, null, dto);
	}

	@Override
	public void onClick(View v) {
		id = v.getId();
		if (R.id.relative_screen == id) {
			Intent intent = new Intent(context, ScreeningActivity.class);
			// The screening result comes back through onActivityResult with REQUESTCODE.
			startActivityForResult(intent, REQUESTCODE);
			overridePendingTransition(R.anim.translate_y_in, android.R.anim.fade_out);
		} else {
			if (R.id.txt_all == id) {
				// Switches back to the unfiltered list and resets paging, so the response replaces
				// the filtered rows.
				state = AppConstants.one;
				pageNumber = AppConstants.one;
				index = AppConstants.zero;
				loading.hidingView();
				showLoadingView.addView();
				biddingList();
			} else if (R.id.linear_title_state == id) {
				Intent intent = new Intent(context, CargosMapActivity.class);
				// Passes only the cargo loaded so far, so the map shows just the pages already
				// fetched.
				intent.putExtra("cargosList", list);
				startActivity(intent);
			}
		}
	}

	/**
	 * 下拉刷新回调接口
	 */
	@Override
	public void onRefresh() {
		// The header animation is stopped before the request is sent, so it does not wait for the
		// response.
		listSource.setRefreshTime(DateUtil.dateFormat());
		listSource.stopRefresh();
		if (!NetWorkUtil.isActiveNetworkAvailable(context)) {
			MyToast.shortToast(getApplicationContext(),
					AppString.getInstance().NETWORKSTATE);
		} else {
			pageNumber = AppConstants.one;
			index = AppConstants.zero;
			// In mode 2 the stored filtered request is sent again with page 1; otherwise
			// biddingList builds a fresh unfiltered request.
			if (state == AppConstants.two) {
				GoodsListRequestDto.GoodsListRequestBodyDto bodyDto = dto.getBodyDto();
				bodyDto.setPageSize(20);
				bodyDto.setPageNumber(pageNumber);
				dto.setBodyDto(bodyDto);
				ServiceManager.getInstance()
						.biddingList("", this, null, null, dto);
			} else {
				biddingList();
			}
		}
	}

	/**
	 * 上拉加载回调接口
	 */
	@Override
	public void onLoadMore() {
		listSource.stopLoadMore();
		// Compares list.size() with the server total; while totalRows is still -1 they never
		// match, and once they are equal only a toast is shown.
		if (list.size() != totalRows) {
			if (!NetWorkUtil.isActiveNetworkAvailable(context)) {
				MyToast.shortToast(getApplicationContext(),
						AppString.getInstance().NETWORKSTATE);
			} else {
				// index 1 makes setAdapter append; e.g. with 20 rows loaded, pageNumber goes from
				// 1 to 2 and the next 20 rows are added after them.
				index = AppConstants.one;
				this.pageNumber++;
				if (state == AppConstants.two) {
					GoodsListRequestDto.GoodsListRequestBodyDto bodyDto = dto.getBodyDto();
					bodyDto.setPageSize(20);
					bodyDto.setPageNumber(pageNumber);
					dto.setBodyDto(bodyDto);
					ServiceManager.getInstance().biddingList("", this, null,
							null, dto);
				} else {
					biddingList();
				}
			}
		} else {
			MyToast.shortToast(context, "没有更多竞价货源!");
		}
	}

	/**
	 * 页面加载失败
	 */
	public void inflateLayout() {
		// Shows the failure view; its retry button reloads through biddingList, the unfiltered
		// request, for the current pageNumber.
		Button btn_refresh = (Button) showLoadingView.addLoadFail().findViewById(R.id.btn_refresh);
		btn_refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showLoadingView.removeLoadFail();
				showLoadingView.addView();
				biddingList();
			}
		});
	}

	/**
	 * Applies a list response: it hides the loading views, updates state and totalRows, clears or
	 * appends rows according to pageNumber and index, and then redraws the adapter.
	 */
	public void setAdapter(BiddingListResponseDto.BiddingListResponseBodyDto bodyDto) {
		showLoadingView.removeView();
		showLoadingView.removeLoadFail();
		// The first response only moves state from 0 to 1 and leaves totalRows at -1; later
		// non-null responses record the server total.
		if (state == AppConstants.zero) {
			state = 1;
		} else if (bodyDto != null) {
			totalRows = bodyDto.getTotalRows();
		}
		// Only a fresh query (page 1, index 0) clears the list; after a load-more, index stays 1
		// until a refresh, a filter or the all button sets it back to 0.
		if (pageNumber == AppConstants.one && index == AppConstants.zero) {
			list.clear();
		}
		if (bodyDto != null && !"".equals(bodyDto)) {
			// Sets the screening flag only when the rows shown come from a filter.
			if (state == AppConstants.two) {
				BaseApplication.isScreening = true;
			}
			if (bodyDto.getBidCargoList() != null
					&& !bodyDto.getBidCargoList().isEmpty()) {
				list.addAll(bodyDto.getBidCargoList());
			} else {
				// An empty page keeps the existing rows and only tells the user that no more cargo
				// is available.
				MyToast.shortToast(context, "没有更多竞价货源!");
			}
			// When no rows are loaded at all, the no-data view takes the list's place.
			if (list.size() == 0) {
				loading.showView();
				listSource.setVisibility(View.GONE);
			} else {
				loading.hidingView();
				listSource.setVisibility(View.VISIBLE);
			}
		}
		// Runs even when bodyDto is null, so a list that was just cleared is still redrawn.
		adapter.notifyDataSetChanged();
	}
}

/*
 * Lists the driver's subscribed routes page by page, toggles each route's speech switch, and opens
 * a cargo list for a tapped route. initView must run before the first reply arrives, because it
 * creates the list and adapter that the replies fill. Replies to loadPage come back through
 * showSubscribeRouteList, which replaces the rows when pageNo is 1 and appends them otherwise. A
 * switch request records its row in selectedIndex, and showSpeechToggle flips that row's listen
 * value and copies it into BaseApp.countMap. Returning from a child screen with RESULT_OK or code
 * 100 reloads from page 1.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.route.ResponseCloseOrOpenSpeechDto;
import com.lannedor.wuliu.mobile.front.dto.route.ResponseSearchSubscribeRouteListDto;
import com.lannedor.wuliu.mobile.front.dto.route.ResponseSearchSubscribeRouteListDto.ResponseSearchSubscribeRouteListBodyDto.SubscribeRouteDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.SpeechSwitchPresenter;
import com.pelvetro.driver.presentation.adapter.RouteLineAdapter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.SpeechSubscribeRouteCallback;
import com.pelvetro.driver.widget.ItemActionListener;
import com.pelvetro.driver.widget.view.AdaListView;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionRouteAct extends PresenterActivity<SpeechSwitchPresenter> implements SpeechSubscribeRouteCallback,ItemActionListener,AdaListView.OnLoadListener
{
	AdaListView listView;
	Button nextButton;
	TextView emptyView;
	
	/**
	 * The same list object goes to the adapter in initView and again on every setRoutes call. It
	 * is cleared and appended in place, never replaced.
	 */
	List<SubscribeRouteDto> routes;
	private static RouteLineAdapter adapter;
	/**
	 * Row of the last switch request from onClick(int, String). showSpeechToggle applies its reply
	 * to whatever row this holds when the reply arrives.
	 */
	int selectedIndex;
	/**
	 * Page number starts at 1. The value 1 makes the next reply replace the list instead of
	 * appending to it.
	 */
	private Integer pageNo = 1;
	
	/**
	 * This works only after initView has created the adapter. The static field holds the
	 * instance from the most recent initView until that screen is destroyed.
	 */
	public static void refreshAdapter(){
		if(adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void showSpeechToggle(ResponseCloseOrOpenSpeechDto response)
	{
		// Flips listen between 1 and 2 for the selected row and stores the new value under the
		// route code in BaseApp.countMap. Any other listen value changes nothing, and the response
		// content is not read.
		if(routes.get(selectedIndex).getListen()==1){
			routes.get(selectedIndex).setListen(2);
			BaseApp.countMap.put(routes.get(selectedIndex).getCode(),2);
		}else if(routes.get(selectedIndex).getListen()==2){
			routes.get(selectedIndex).setListen(1);
			BaseApp.countMap.put(routes.get(selectedIndex).getCode(),1);
		}
		adapter.setRoutes(routes);
	}

	@Override
	public void showSubscribeRouteList(ResponseSearchSubscribeRouteListDto response)
	{
		// Loading and refresh indicators stop before the body is checked, so they also stop for a
		// null or empty body.
		finishLoading();
		// Page 1 comes from the first load or a pull-to-refresh, so the old rows are dropped.
		// Later pages append.
		if(pageNo==1){
			routes.clear();
		}
		if(response.getRetBodyDto()!=null&&response.getRetBodyDto().getList()!=null&&!response.getRetBodyDto().getList().isEmpty()){
			routes.addAll(response.getRetBodyDto().getList());
			// A full page of 20 enables load-more and a shorter page disables it; for example, 20
			// rows enables it and 13 disables it. An empty or null page leaves the flag as it was.
			if(response.getRetBodyDto().getList().size()==20){
				listView.setLoadAble(true);
			}else{
				listView.setLoadAble(false);
			}
		}
		// With no rows, the empty text replaces the list. The list comes back only when the empty
		// text is currently showing.
		if(routes.size()==0){
			if(listView.isShown()){
				listView.setVisibility(View.GONE);
			}
			if(!emptyView.isShown()){
				emptyView.setVisibility(View.VISIBLE);
			}
		}else{
			if(emptyView.isShown()){
				listView.setVisibility(View.VISIBLE);
				emptyView.setVisibility(View.GONE);
			}
		}
		adapter.setRoutes(routes);
	}

	@Override
	public void finishLoading()
	{
		// 结束列表的加载与刷新状态
		listView.finishLoadMore();
    	listView.finishRefresh();
		if(listView.isShown()){
    		listView.hideLoadingImage();
    	}
	}

	@Override
	public void reload()
	{
	}

	@Override
	public void onLoadMore()
	{
		// pageNo is raised before the request, so the reply sees a value above 1 and appends.
		pageNo=pageNo+1;
    	presenter.loadPage(pageNo);
	}

	@Override
	public void onRefresh()
	{
		pageNo=1;
		presenter.loadPage(pageNo);
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_subscription_route;
	}

	@Override
	protected Class<SpeechSwitchPresenter> getPresenterClass()
	{
		return SpeechSwitchPresenter.class;
	}

	@Override
	public void initData()
	{
		presenter.loadPage(pageNo);
	}
	int selectedPosition;
	@Override
	public void initView()
	{
		setTitleBar(txtTitle, R.string.title_subscribe_route_line, null);
		listView = (AdaListView) findViewById(R.id.route_line_list);
		nextButton = (Button) findViewById(R.id.btn_next_step);
		emptyView = (TextView) findViewById(R.id.txt_no_route_line);
		listView.setOnLoadListener(this);
		listView.onScrollStateChanged(null, 0);
		listView.resetAction();
		nextButton.setOnClickListener(this);
		routes = new ArrayList<SubscribeRouteDto>();
		adapter = new RouteLineAdapter(this, routes, this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id)
				{
					selectedPosition=position;
					// An idMap entry of exactly 1 under this route code is removed before the row
					// is redrawn. Any other value is kept.
					if(BaseApp.idMap.get(routes.get(position).getCode())!=null&&BaseApp.idMap.get(routes.get(position).getCode())==1){
						BaseApp.idMap.remove(routes.get(position).getCode());
					}
					adapter.notifyDataSetChanged();
					Intent intent = new Intent(SubscriptionRouteAct.this,RecommendCargoListAct.class);
					intent.putExtra("sp", routes.get(position).getDepartureProvince());
					// When the province passes isMunicipality, the province fills the city slot
					// and the city fills the area slot. Otherwise the city and area are sent as
					// they are. The destination below follows the same rule.
					if(CommonUtils.isMunicipality(mContext,routes.get(position).getDepartureProvince())){
						intent.putExtra("sc", routes.get(position).getDepartureProvince());
						intent.putExtra("sa", routes.get(position).getDepartureCity());
					}else{
						intent.putExtra("sc", routes.get(position).getDepartureCity());
						intent.putExtra("sa", routes.get(position).getDepartureArea());
					}
					intent.putExtra("ep", routes.get(position).getDestinationProvince());
					if(CommonUtils.isMunicipality(mContext,routes.get(position).getDestinationProvince())){
						intent.putExtra("ec", routes.get(position).getDestinationProvince());
						intent.putExtra("ea", routes.get(position).getDestinationCity());
					}else{
						intent.putExtra("ec", routes.get(position).getDestinationCity());
						intent.putExtra("ea", routes.get(position).getDetinationArea());
					}
					intent.putExtra("id", routes.get(position).getId());
					intent.putExtra("postion", selectedPosition);
					intent.putExtra("code", routes.get(position).getCode());
					startActivityForResult(intent, 1);
				}
			});
	}
	
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK and code 100 both reload from page 1, whatever the request code was. Any other
		// result leaves the list unchanged.
		if(RESULT_OK==resultCode){
			onRefresh();
		}else if(100==resultCode){
            onRefresh();
		}
	}
	
	@Override
	public void onClick(int position, String listen)
	{
		this.selectedIndex=position;
		// "close" sends 2 and "open" sends 1. Any other string sends nothing, but selectedIndex is
		// still updated.
		if("close".equals(listen)){
			presenter.changeSpeechSwitch(routes.get(position).getId(), 2);
		}else if("open".equals(listen)){
			presenter.changeSpeechSwitch(routes.get(position).getId(), 1);
		}
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_next_step:
			// The limit counts loaded rows, which can span several pages. At 10 or more, a toast
			// is shown instead of opening AddRouteLineAct.
			if(routes.size()>=10){
				ToastUtils.showToast(mContext, "无法添加");
			}else{
				startActivityForResult(AddRouteLineAct.class, 1);
			}
			
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestoryView()
	{
		if(listView.isShown()){
			listView.hideLoadingImage();
		}
	}

	@Override
	protected void onDestroy()
	{
		// Dropping the static reference turns refreshAdapter into a no-op once this screen is
		// gone. It also releases the adapter that was built with this activity.
		adapter = null;
		super.onDestroy();
	}

}

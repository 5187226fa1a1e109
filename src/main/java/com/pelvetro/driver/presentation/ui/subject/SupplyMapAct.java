/*
 * Shows cargo supply as grouped markers on a map, with a bottom panel that lists the cargo of a
 * tapped group. initData centres the map on coordinates looked up from the province, city and
 * district extras, or falls back to device location when there is no usable region. When a pan or
 * zoom finishes, the zoom is turned into a search level and scale, and the presenter is asked for
 * nearby groups. showLbsResult draws one marker per group and stores the group as JSON in the
 * marker title, so a tap can rebuild it and request its cargo. showCargoList fills the panel and,
 * on a first page, shrinks the map; the panel's load-more then pages on with the same
 * selectedGroup.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.map.LbsSearchResponseDto;
import com.lannedor.wuliu.mobile.front.dto.map.LbsSearchResponseDto.LbsGroupMsg;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto.ResponseSearchCargoListBodyDto.ResourceCargoList;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.global.LocationHelper;
import com.pelvetro.driver.presenter2.CargoSearchPresenter;
import com.pelvetro.driver.util.AddressUtil;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.LbsSearchCallback;
import com.pelvetro.driver.widget.popup.BottomCargoPanel;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SupplyMapAct extends PresenterActivity<CargoSearchPresenter> implements LbsSearchCallback
{
	MapView mapView;
	Button zoomInButton;
	Button zoomOutButton;
	
	BaiduMap baiduMap;
	MarkerOptions markerOptions;
	BitmapDescriptor markerIcon;
	/**
	 * defaultZoom starts at 11 and is set to 11 or 7.8 in initData when a region is passed.
	 * currentZoom, maxZoom and minZoom are refreshed on every status change.
	 */
	float currentZoom, maxZoom, minZoom, defaultZoom = 11;
	/**
	 * Read once in initData. The panel handlers size the map against screenHeight.
	 */
	int screenWidth, screenHeight;
	double longitude, latitude;
	
	List<LbsGroupMsg> groupMsgs;
	/**
	 * lbs搜索对应的找货模式：3为市，2为省，1为全国
	 */
	int searchLevel = 4;
	/**
	 * 地图当前缩放层级，5是全国，18是最清晰层级
	 */
	double mapZoomLevel;
	/**
	 * 地图上个状态的搜索模式，0表示正处于第一次刚打开地图的状态
	 */
	int lastSearchLevel;
	
	BottomCargoPanel cargoPanel;
	/**
	 * 地图找货列表
	 */
	List<ResourceCargoList>  cargoList;
	String currentTime;
	/**
	 * 传入的省、市、区
	 */
	String province, city, district;
	/**
	 * 点击群组时，取出Marker的group作为搜索参数
	 */
	LbsGroupMsg selectedGroup;
	/**
	 * Cargo page for selectedGroup. A marker tap resets it to 1, and the panel's load-more raises
	 * it.
	 */
	int pageNo = 1;
	/**
	 * 上次返回的货源条数
	 */
	int lastResultCount;
	
	/**
	 * 定位
	 */
	LocationHelper locationHelper;
	/**
	 * Lets only the first usable fix search and recentre the map.
	 */
	boolean firstLocation = true;
	/**
	 * 省市区坐标
	 */
	String[] regionCoords;
	
	BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener()
	{
		@Override
		public void onMapStatusChangeStart(MapStatus arg0)
		{
		}

		@Override
		public void onMapStatusChangeFinish(MapStatus status)
		{
			// These locals hold the new map centre and shadow the fields, which keep the first fix
			// or region centre.
			double latitude = status.target.latitude;
			double longitude = status.target.longitude;
			mapZoomLevel = (double)status.zoom;
			// Zoom 10.5 and above gives level 3, from 6.4 up to 10.5 gives 2, and from 4.2 up to
			// 6.4 gives 1, with the zoom forced to 5 so the scale is 8192. Below 4.2, searchLevel
			// keeps its previous value. For example, zoom 8.7 gives level 2, which truncates to 8
			// and scale 512.
			if (mapZoomLevel >= 10.5)
			{
				searchLevel = 3;
			}
			else if (mapZoomLevel >= 6.4 && mapZoomLevel < 10.5)
			{
				searchLevel = 2;
			}
			else if (mapZoomLevel >= 4.2 && mapZoomLevel < 6.4)
			{
				searchLevel = 1;
				mapZoomLevel = 5;
			}

			// Only a level 1 search following another level 1 search is skipped. Every other pan
			// or zoom searches again.
			if (needsSearch(searchLevel))
			{
				lastSearchLevel = searchLevel;
				// The zoom is truncated, not rounded, so 10.9 becomes 10 and scale 128.
				int scale = getScaleForZoom((int)mapZoomLevel);
				presenter.searchSupplyNearby(latitude, longitude, searchLevel, String.valueOf(scale));
			}
		}

		@Override
		public void onMapStatusChange(MapStatus status)
		{
			//初始化放大和缩小的最大、小级别
			maxZoom = baiduMap.getMaxZoomLevel();
			minZoom = baiduMap.getMinZoomLevel();
			//获得当前状态下的地图缩放级别
			currentZoom = status.zoom;
			if(currentZoom>=maxZoom){
				currentZoom = maxZoom;
			}else if(currentZoom<=minZoom){
				currentZoom = minZoom;
			}
			
			if (currentZoom == maxZoom) {
				MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(currentZoom);
				baiduMap.animateMapStatus(mapStatusUpdate);
				//放大按钮失效
				zoomInButton.setEnabled(false);
			}else if(currentZoom == minZoom){
				MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(currentZoom);
				baiduMap.animateMapStatus(mapStatusUpdate);
				//缩小按钮失效
				zoomOutButton.setEnabled(false);
			}else{
				if(!zoomInButton.isEnabled() || !zoomOutButton.isEnabled()){
					zoomInButton.setEnabled(true);
					zoomOutButton.setEnabled(true);
				}
			}
		}
	};
	
	/**
	 * Renders an inflated view that is not attached to any window into a bitmap for a marker icon.
	 * Measure and layout must run first, because an unattached view has no size; the unspecified
	 * specs let it take its natural width and height.
	 */
	private Bitmap viewToBitmap(View view){
   	 view.setDrawingCacheEnabled(true);
        //Measure and layout the view at its own unconstrained size
        int responseSpecWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int responseSpecHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(responseSpecWidth, responseSpecHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        return bitmap;
   }
	
	//百度地图点击群组红点的listener
	BaiduMap.OnMarkerClickListener markerClickListener = new BaiduMap.OnMarkerClickListener()
   {
       @Override
       public boolean onMarkerClick(Marker marker)
       {
   		   // Rebuilds the group from the JSON that showLbsResult put in the marker title. Step 1
   		   // with page 1 makes showCargoList replace the panel's list.
   		   selectedGroup = new com.google.gson.GsonBuilder().disableHtmlEscaping().create().fromJson(marker.getTitle(),LbsGroupMsg.class);
   		   pageNo = 1;
   		   presenter.searchCargoList(selectedGroup, 1,pageNo);
           return false;
       }
   };
   
   /**
    * 列表货源点击listener
    */
   AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
   {
       @Override
       public void onItemClick(AdapterView<?> parent, View view, int position, long id)
       {
/* 登录状态才能进入货源详情 */
       	UpLoginResponseDto upLogoResponseDto = (UpLoginResponseDto)IoUtils.readObject(SupplyMapAct.this,"Dto");
       	if(upLogoResponseDto!=null && upLogoResponseDto.getRetBodyDto() != null){
				Bundle bundle = new Bundle();
				if(cargoList.get(position).getCargoId() != null){
					bundle.putLong("cargoId", cargoList.get(position).getCargoId());
				}
				startActivity(GoodsDetailAct.class, bundle);
       	}else{
       		Intent intent = new Intent(SupplyMapAct.this,LoginAct.class);
       		startActivity(intent);
       	}

       }
   };
   
   /**
    * 列表面板上面所有操作的listener
    */
   View.OnClickListener panelClickListener = new View.OnClickListener()
   {
       @Override public void onClick(View view)
       {
           // Close hides the panel and restores the map to full screen height. Any other click on
           // the panel is treated as load-more.
           if (view.getId() == R.id.linear_close)
           {
               cargoPanel.close();
               //地图恢复为屏幕高度
               ViewGroup.LayoutParams layoutParams = mapView.getLayoutParams();
						layoutParams.height = screenHeight;
						mapView.setLayoutParams(layoutParams);
           }
           else
           {
               // After a page of 20 or more, the next page requires a login. Without one, a toast
               // is shown and pageNo is not advanced. Step 0 makes the reply append.
               if (lastResultCount >= 20)
               {
               	UpLoginResponseDto upLogoResponseDto = (UpLoginResponseDto)IoUtils.readObject(mContext,"Dto");
               	if(upLogoResponseDto!=null && upLogoResponseDto.getRetBodyDto() != null){
               	}else{
               		ToastUtils.showToast(mContext, getString(R.string.text_not_logged_in));
               		return;
               	}
               }
               pageNo++;
               presenter.searchCargoList(selectedGroup, 0,pageNo);
           }
       }
   };
   
   private void initLocation()
   {
   	//实例化定位类
   	locationHelper =  new LocationHelper(mContext);
   	//地图定位时的接收者
   	locationHelper.startLocating(new LocationReceiver());
   }
   
   public class LocationReceiver implements BDLocationListener
   {

       @Override
       public void onReceiveLocation(BDLocation location)
       {
       	// Only GPS, network or offline fixes count. Locating stops at the first such fix, and
       	// firstLocation keeps later callbacks from searching again.
       	if(location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeOffLineLocation){
               locationHelper.stopLocating();
               if (location != null && mapView != null && firstLocation)
               {
               	firstLocation = false;

                   //获取当前定位后的经纬度
                   longitude = location.getLongitude();
                   latitude = location.getLatitude();
                   // Searches at city level with the scale for zoom 11, which is 64, then pans to
                   // the fix.
                   int scale = getScaleForZoom (11);
					    presenter.searchSupplyNearby(latitude, longitude, 3, String.valueOf(scale));
                   //显示当前定位的位置
                   MapStatusUpdate status = MapStatusUpdateFactory
                           .newLatLng(new LatLng(latitude, longitude));
                   baiduMap.animateMapStatus(status);
               }
       	}
       }
   }
   
	@Override
	public void showLbsResult(LbsSearchResponseDto lbsResp)
	{
		// Returns early when both map objects are null or there is no response. An empty group
		// list also returns early and keeps the markers already drawn.
		if ((mapView == null && baiduMap == null) || lbsResp == null)
			return;		    	
    	List<LbsGroupMsg> lbsGroupList = lbsResp.getBodyDto().getLbsGroupMsgs();
    	if (lbsGroupList == null || lbsGroupList.isEmpty()) return;
    	//更换地图层数后清空所有聚合数据
    	if (baiduMap != null && groupMsgs.size() > 0)
       {
    		baiduMap.clear();
    		groupMsgs.clear();
       }
    	int size = lbsGroupList.size();
    	for (int i = 0; i < size; i++)
       {
           LbsGroupMsg group = lbsGroupList.get(i);
           // A group without coordinates gets no marker but is still added to groupMsgs below.
           if (group.getLat() == null || group.getLon() == null) continue;
           View view = LayoutInflater.from(mContext).inflate(R.layout.bg_supply_map, null, false);
           TextView textView = (TextView)view.findViewById(R.id.txt_address);
           textView.setTextColor(getResources().getColor(R.color.color_custom_title_white));
           if (group.getAddress() != null && group.getCount() != null)
           {
           	// A label that starts with one of the four municipality names written twice loses its
           	// first two characters, so the name appears only once. The count follows in brackets.
           	if(group.getAddress().indexOf("北京北京") == 0 || group.getAddress().indexOf("上海上海") == 0 
           			|| group.getAddress().indexOf("天津天津") == 0 || group.getAddress().indexOf("重庆重庆") == 0 ){
           		textView.setText(group.getAddress().substring(2) + "  (" + group.getCount() + "条)");
           	}else{
           		textView.setText(group.getAddress() + "(" + group.getCount() + "条)");
           	}
           }
           markerIcon = BitmapDescriptorFactory.fromBitmap(viewToBitmap(view));
           markerOptions = new MarkerOptions().draggable(false);
           markerOptions.icon(markerIcon);
           // 群组数据以JSON形式存入标题，点击时取出
           markerOptions.title(new com.google.gson.GsonBuilder().disableHtmlEscaping().create().toJson(group));
           final LatLng latLng = new LatLng(Double.valueOf(group.getLat()), Double.valueOf(group.getLon()));
           // A NullPointerException while placing the marker skips only this group.
           try { 
	           markerOptions.position(latLng);
	           baiduMap.addOverlay(markerOptions);
           } catch (NullPointerException e) {  
           	continue;
           }
       }
    	groupMsgs.addAll(lbsGroupList);
	}
	
	@Override
	public void showCargoList(SearchCargoListResponseDto searchCargoListResponseDto, int step, String type)
	{
		// Only state code 200 is handled. Step 1 replaces the list and any other step appends.
		// Fewer than 20 rows hides load-more, and 20 or more shows it.
		if(searchCargoListResponseDto.getStateCode()==200){
			if(searchCargoListResponseDto.getBodyDto()!=null){
        		if(step == 1){
        			cargoList.clear();
        		}
        		lastResultCount = searchCargoListResponseDto.getBodyDto().getResourceCargoList().size();
        		if (searchCargoListResponseDto.getBodyDto().getResourceCargoList().size() < 20)
	            {
	                cargoPanel.hideLoadMore();
	            }
	            else
	            {
	                cargoPanel.showLoadMore();
	            }
        		cargoList.addAll(searchCargoListResponseDto.getBodyDto().getResourceCargoList());
        		currentTime = searchCargoListResponseDto.getBodyDto().getCurrentTime();
        		cargoPanel.showCargoList(mapView,cargoList,currentTime,type, step);
        	}
        	// Applies only to a first page for a group with coordinates. Integer division sets the
        	// map height to two fifths of the screen; for example, a 1920 px screen gives 384 × 2
        	// = 768 px.
        	if (selectedGroup != null && selectedGroup.getLat() != null && selectedGroup.getLon() != null && step==1)
	       	 {
           	ViewGroup.LayoutParams layoutParams = mapView.getLayoutParams();
        		layoutParams.height = (screenHeight/5)*2;
        		mapView.setLayoutParams(layoutParams);
	            //展开列表时，将地图中心移到所选群组
	            MapStatusUpdate status = MapStatusUpdateFactory
	                    .newLatLng(new LatLng(Double.valueOf(selectedGroup.getLat()), Double.valueOf(selectedGroup.getLon())));
	            baiduMap.animateMapStatus(status);
	       	 }
        		
		}
	}
	
	/**
	 * For example, 1 after 1 returns false, 1 after 2 returns true, and 3 after 3 returns true.
	 * lastSearchLevel starts at 0, so the first call always returns true.
	 */
	public boolean needsSearch(int searchLevel)
	{
		//只有两次都处于模式1时才不重复搜索
		if(searchLevel != lastSearchLevel || lastSearchLevel != 1){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Zoom 5 gives 8192. From 6 at 2048, the scale halves each level down to 1 at 18, except that
	 * 12 and 13 are both 32. Any other zoom, including below 5, gives 1. Callers pass the result
	 * to the presenter as a string.
	 */
	int getScaleForZoom(int currentZoom){
		int scale = 32;
		switch (currentZoom)
		{
			case 5:
				scale = 8192;
				break;
			case 6:
				scale = 2048;
				break;
			case 7:
				scale = 1024;
				break;
			case 8:
				scale = 512;
				break;
			case 9:
				scale = 256;
				break;
			case 10:
				scale = 128;
				break;
			case 11:
				scale = 64;
				break;
			case 12:
				scale = 32;
				break;
			case 13:
				scale = 32;
				break;
			case 14:
				scale = 16;
				break;
			case 15:
				scale = 8;
				break;
			case 16:
				scale = 4;
				break;
			case 17:
				scale = 2;
				break;
			case 18:
				scale = 1;
				break;
			default:
				scale = 1;
			break;
		}
		
		return scale;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_supply_map;
	}

	@Override
	protected Class<CargoSearchPresenter> getPresenterClass()
	{
		return CargoSearchPresenter.class;
	}
	
    @Override
    public void initData()
    {
        // initView must have run first, so that mapView and the zoom buttons exist.
        baiduMap = mapView.getMap();
        //初始化隐藏百度地图上面的缩放按钮
        mapView.showZoomControls(false);
        int zoomControlCount = mapView.getChildCount();
        zoomInButton.setOnClickListener(new View.OnClickListener(){
		        @Override
		        public void onClick(View v) {
		        	// Zoom-in works up to zoom 18 and zoom-out above zoom 4. At the bound, the
		        	// button disables itself instead.
		        	if (baiduMap.getMapStatus().zoom <= 18) {
						baiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
						zoomOutButton.setEnabled(true);
					}else{
						zoomInButton.setEnabled(false);
					}
		        }
		    });
		    
        zoomOutButton.setOnClickListener(new View.OnClickListener(){
		        @Override
		        public void onClick(View v) {
		        	if (baiduMap.getMapStatus().zoom > 4) {
						baiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
						zoomInButton.setEnabled(true);
					}else{
						zoomOutButton.setEnabled(false);
					}
		        }
		    });

        baiduMap.setMyLocationEnabled(true);//定位图层开始
        /**
         * 设置百度地图监听器
         */
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        baiduMap.setOnMarkerClickListener(markerClickListener);
        //获取屏幕尺寸信息
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //获取屏幕宽度和高度
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // These are created before any search, so showLbsResult and showCargoList can use them.
        groupMsgs = new ArrayList<LbsGroupMsg>();
        cargoList = new ArrayList<ResourceCargoList>();
        cargoPanel = new BottomCargoPanel(this,itemClickListener,panelClickListener);
        Intent intent = getIntent();
        province = intent.getStringExtra("province");
        city = intent.getStringExtra("city");
        district = intent.getStringExtra("district");
    		// The lookup uses the most specific extra given. A district uses province, city and
    		// district; a city uses province and city, with the province doubled for a
    		// municipality; otherwise the province alone is used. A null lookup leaves
    		// regionCoords null, and the map then falls back to device location.
    		if (province!= null && !(province.equals("定位"))) {
            //根据传递过来的省市区名来转换为对应的坐标
    			if (district!= null && !("".equals(district))) {
    				if(AddressUtil.getCoordinates(province+city+district) != null){
        				regionCoords = AddressUtil.getCoordinates(province + city + district).split(",");
    				}
				}else if (city!= null && !("".equals(city))) {
					if(CommonUtils.isMunicipality(mContext,province)){
						if(AddressUtil.getCoordinates(province + province + city) != null){
	    					regionCoords = AddressUtil.getCoordinates(province + province + city).split(",");
	    				}
					}else{
						if(AddressUtil.getCoordinates(province + city) != null){
	    					regionCoords = AddressUtil.getCoordinates(province + city).split(",");
	    				}
					}
				}else{
					if (province!= null && !"".equals(province)) {
						if(AddressUtil.getCoordinates(province) != null){
		    				regionCoords = AddressUtil.getCoordinates(province).split(",");
						}
					}
				}
            if (regionCoords == null) {
            	initLocation();
            	return;
            }
            // The coordinate string is split as longitude first, then latitude.
            latitude = Double.valueOf(regionCoords[1]);
            longitude = Double.valueOf(regionCoords[0]);
            // Municipalities search at city level with zoom 11, which gives scale 64. Other
            // provinces search at province level with zoom 7.8, which truncates to 7 and gives
            // scale 1024.
            if (city!= null && !"".equals(city)) {
            	defaultZoom = 11;
            	if(province.equals("北京") || province.equals("上海") || province.equals("天津") || province.equals("重庆")){
					searchLevel = 3;
				}else{
					defaultZoom = 7.8F;
					searchLevel = 2;
				}
			}else{
				if(province.equals("北京") || province.equals("上海") || province.equals("天津") || province.equals("重庆")){
					searchLevel = 3;
					defaultZoom = 11;
				}else{
					defaultZoom = 7.8F;
					searchLevel = 2;
				}
			}
            int scale = getScaleForZoom((int) defaultZoom);
			presenter.searchSupplyNearby(latitude, longitude, searchLevel, String.valueOf(scale));
			// 设置初始的可视区域范围
			baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(defaultZoom).build()));
			//显示当前定位的位置
			MapStatusUpdate status = MapStatusUpdateFactory
			       .newLatLng(new LatLng(latitude, longitude));
			baiduMap.animateMapStatus(status);
        }else{
        	initLocation();
        }
    }

	@Override
	public void initView()
	{
		mapView = (MapView) findViewById(R.id.mapView);
		setTitleBar(txtTitle, R.string.txt_map_search_goods, null);
		zoomInButton = (Button) findViewById(R.id.zoomin);
		zoomOutButton = (Button) findViewById(R.id.zoomout);
	}

	@Override
	protected void onDestroy()
	{
		// Locating can still be running if no usable fix ever arrived.
		if (locationHelper != null) {
			locationHelper.stopLocating();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View view)
	{
	}
}

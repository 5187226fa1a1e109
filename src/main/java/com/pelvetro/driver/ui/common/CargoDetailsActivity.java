/*
 * Shows the details of one cargo listing and lets the driver act on it. initView binds the views,
 * picks the session cookie, and uses the intent extras and the stored "vehicletype" mode to choose
 * a request: a goods-details or a bidding-list request, each sent through ServiceManager with this
 * activity passed in. The public setData overloads fill the same views from either a details
 * response body or a Cargo object. onClick reads the cookie again and sends each tap to the
 * picture viewer, login, identity auth, vehicle selection, others' bidding or a direct order
 * request. gotoSuccess and setEnabled handle the two outcomes of that order request.
 */
package com.pelvetro.driver.ui.common;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.common.Cargo;
import com.pelvetro.driver.dto.requestdto.goods.GoodsDetailsRequestDto;
import com.pelvetro.driver.dto.requestdto.goods.GoodsListRequestDto;
import com.pelvetro.driver.dto.requestdto.goods.PlaceOrderRequestDto;
import com.pelvetro.driver.dto.responsedto.goods.GoodsDetailsResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.bidgoods.OthersBiddingDetailsActivity;
import com.pelvetro.driver.ui.login.LoginActivity;
import com.pelvetro.driver.widget.popup.PopupWindowError;

/**
 * 
 * 标题：CargoDetailsActivity 
 * 描述:  货源详情页
 */
public class CargoDetailsActivity extends BaseActivity implements View.OnClickListener {
	//标题区域
	private TextView txtTitle;
	/**
	 * btnBeginOrders shows either the begin-order or the participate-bidding label, set in
	 * initView by mode. btnBidOthers is made visible only in "bidgoods" mode and hidden when an
	 * "rciId" extra is present.
	 */
	private Button btnBeginOrders,btnBidOthers;
	//货物区域
	private TextView txtGoodsName;
	private TextView txtGoodsType;
	/**
	 * Shows the weight in tons when it is non-zero, otherwise the cubage; weight wins when both
	 * are set.
	 */
	private TextView txtWeightorvolume;
	private TextView txtShippingQuote;//运输报价
	//运输信息区域
	private TextView txtDeliveryAddress;
	private TextView txtReceivingAddress;
	private TextView txtDeliveryTime;//出货时间
	private TextView txtReceivingTime;
	//用车需求区域
	private TextView txtAskCarLong;//长m
	private TextView txtAskCarHigh;//高m
	private TextView mtxtAskCarWide;//宽m
	private TextView txtAskCarType;
	private TextView txtNote;//注意事项
	private TextView txtAddedService;//增值服务
	private TextView txtRemarks;
	//接收Intent 传值
	private Long cargoId;//货源Id
	private Long carId;//车辆Id
	private ImageView imgGoodPicture;
	/**
	 * Set only when a response carries a non-empty cargo URL; until then a tap on the picture does
	 * nothing.
	 */
	private String imageUrl;
	private String phoneCode;
	/**
	 * Taken from WriteCookie's value when that is non-empty, else from DBUtils; onClick refreshes
	 * it on every tap.
	 */
	private String cookies;
	private PopupWindowError errorWindow;
	private int index;
	/**
	 * Id of the view most recently passed to onClick.
	 */
	private int id;//点击监听id
	/**
	 * Made visible while a place-order request is in flight and hidden again by setEnabled.
	 */
	private ProgressBar progressConfirm;
	private RelativeLayout relativeShippingQuote;//货源报价
	@Override
	protected void initView() {
		// Registers this activity in ActivityDownUtil lists according to the stored
		// "successstate": "3" adds it to one list, "4" to both collection lists, and any other
		// value to none.
		if("3".equals(BaseApplication.sp.getString("successstate", ""))){
			ActivityDownUtil.getInstance().activity.add(this);
		}else if("4".equals(BaseApplication.sp.getString("successstate", ""))){
			ActivityDownUtil.getInstance().collection2Activity.add(this);
			ActivityDownUtil.getInstance().collectionActivity.add(this);
		}
		// The layout must be set before any findViewById call below, or those calls return null.
		setContentView(R.layout.activity_cargo_details);
		//返回键管理
		ActivityBack.getInstance(this);
		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		btnBeginOrders = (Button) findViewById(R.id.btn_begin_orders);
		btnBidOthers = (Button) findViewById(R.id.btn_bid_others);
		
		txtGoodsName = (TextView) findViewById(R.id.txt_goods_name);
		txtGoodsType = (TextView) findViewById(R.id.txt_goods_type);
		txtWeightorvolume = (TextView) findViewById(R.id.txt_weightorvolume);
		
		txtShippingQuote = (TextView) findViewById(R.id.txt_shipping_quote);

		txtDeliveryAddress = (TextView) findViewById(R.id.txt_delivery_address);
		txtReceivingAddress = (TextView) findViewById(R.id.txt_receiving_address);
		
		txtDeliveryTime = (TextView) findViewById(R.id.txt_delivery_time);
		txtReceivingTime = (TextView) findViewById(R.id.txt_receiving_time);
		
		txtAskCarLong = (TextView) findViewById(R.id.txt_ask_car_long);
		txtAskCarHigh = (TextView) findViewById(R.id.txt_ask_car_high);
		mtxtAskCarWide = (TextView) findViewById(R.id.txt_ask_car_wide);
		txtAskCarType = (TextView) findViewById(R.id.txt_ask_car_type);
		txtNote = (TextView) findViewById(R.id.txt_note);
		txtAddedService = (TextView) findViewById(R.id.txt_added_service);
		txtRemarks = (TextView) findViewById(R.id.txt_Remarks);
		imgGoodPicture = (ImageView)findViewById(R.id.img_goods_picture);
		relativeShippingQuote = (RelativeLayout) findViewById(R.id.relative_shipping_quote);//货源报价
		progressConfirm = (ProgressBar) findViewById(R.id.progress_confirm);
		
		
		imgGoodPicture.setOnClickListener(this);
		btnBeginOrders.setOnClickListener(this);
		btnBidOthers.setOnClickListener(this);
		
		txtTitle.setText(AppString.getInstance().orderDetails);
		// Used as the user code in the bidding-list and place-order request headers.
		phoneCode = UserInfor.getPhone(this);
		if(WriteCookie.getHttpCookie()!=null&&!"".equals(WriteCookie.getHttpCookie())){
			cookies = WriteCookie.getHttpCookie();
		}else{
			 cookies = DBUtils.getCookie(this);
		}
		

		// Copies the stored mode into the static UserInfor.vehicleMode, which drives both this
		// branch and onClick.
		UserInfor.vehicleMode = BaseApplication.sp.getString("vehicletype", "");
		// An "rciId" extra overrides the mode. For example, rciId 42 gives cargoId 42, sends a
		// goods-details request and hides both buttons, whatever vehicleMode holds.
		if(getIntent().getLongExtra("rciId", -1)!=-1){//我的收藏，详情，没有按钮
			cargoId = getIntent().getLongExtra("rciId", -1);
			GoodsDetailsRequestDto requestDto = getGoodsDetailsRequestDto();
			ServiceManager.getInstance().goodsDetails(cookies,this,requestDto);
			btnBeginOrders.setVisibility(View.GONE);
			btnBidOthers.setVisibility(View.GONE);
		}else if("bidgoods".equals(UserInfor.vehicleMode)){
			cargoId = getIntent().getLongExtra("cargoId", -1);
			btnBeginOrders.setText(AppString.getInstance().participateBidding);
			btnBidOthers.setVisibility(View.VISIBLE);
			if(cargoId!=-1){
				GoodsListRequestDto requestDto = getGoodsListRequestDto();
				ServiceManager.getInstance().biddingList(cookies, null, this, null, requestDto);
			}
			relativeShippingQuote.setVisibility(View.GONE);
		}else if("serachsupply".equals(UserInfor.vehicleMode)){
			btnBeginOrders.setText(AppString.getInstance().beginOrder);
			cargoId = getIntent().getLongExtra("cargoId", -1);
			GoodsDetailsRequestDto requestDto = getGoodsDetailsRequestDto();
			ServiceManager.getInstance()
					.goodsDetails(cookies,this, requestDto);
		}else {
			btnBeginOrders.setText(AppString.getInstance().beginOrder);
			carId = getIntent().getLongExtra("carId", -1);
			cargoId = getIntent().getLongExtra("cargoId", -1);
			GoodsDetailsRequestDto requestDto = getGoodsDetailsRequestDto();
			ServiceManager.getInstance()
					.goodsDetails(cookies,this, requestDto);
		}
		// Created last; onClick shows it for the "in progress" and "failed" auth states, so clicks
		// rely on initView having finished.
		errorWindow = new PopupWindowError(context);
	}
	
	/**
	 * 
	 * 标题：getGoodsListRequestDto 
	 * 描述:获取我的竞价请求ＤＴＯ
	 */
	private GoodsListRequestDto getGoodsListRequestDto() {
		GoodsListRequestDto requestDto = new GoodsListRequestDto();

		// The body is an inner class, so it must be built through an existing outer DTO instance.
		GoodsListRequestDto.GoodsListRequestBodyDto bodyDto = requestDto.new GoodsListRequestBodyDto();
		// Header fields are fixed literals plus the current phoneCode. The body pairs that user
		// code with the cargo id.
		RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context,
				"11111111", "抢货竞价", phoneCode, 1234l, "查询竞价货源详情",
				"1111111");

		bodyDto.setUserCode(phoneCode);
		bodyDto.setCargoId(cargoId);
		
		requestDto.setHeadDto(headDto);
		requestDto.setBodyDto(bodyDto);
		return requestDto;
	}

	/**
	 * 标题：getGoodsDetailsRequestDto 描述:货源详情请求dto
	 */
	private GoodsDetailsRequestDto getGoodsDetailsRequestDto() {
		GoodsDetailsRequestDto requestDto = new GoodsDetailsRequestDto();
		// Unlike the other two builders, this header passes an empty string instead of phoneCode.
		RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context,
				"11111111", "寻找货源", "", 1234l, "查询货源详情", "1111111");
		GoodsDetailsRequestDto.GoodsDetailsRequestBodyDto bodyDto = requestDto.new GoodsDetailsRequestBodyDto();
		// When cargoId is -1 the body is sent without a cargo id.
		if (cargoId != -1) {
			bodyDto.setCargoId(cargoId);
		}
		requestDto.setHeadDto(headDto);
		requestDto.setBodyDto(bodyDto);
		return requestDto;
	}
	
	/**
	 * 标题：getPlaceOrderRequestDto 描述:意向下单请求dto
	 */
	public PlaceOrderRequestDto getPlaceOrderRequestDto() {
		PlaceOrderRequestDto requestDto = new PlaceOrderRequestDto();
		// With no phone number the DTO is returned with neither header nor body set.
		if (phoneCode == null || "".equals(phoneCode)) {

		} else {
			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context,
					"11111111", "推荐货源", phoneCode, 1234l, "形成意向订单",
					"1111111");

			PlaceOrderRequestDto.PlaceOrderRequestBodyDto bodyDto = requestDto.new PlaceOrderRequestBodyDto();
			// Each id is copied only when it is not -1, so an absent vehicle or cargo id is left
			// out of the body.
			if (carId != -1) {
				bodyDto.setDtiId(carId);// 车辆id
			}
			if (cargoId != -1) {
				bodyDto.setRciId(cargoId);// 货源id
			}
			requestDto.setHeadDto(headDto);
			requestDto.setBodyDto(bodyDto);
		}
		return requestDto;
	}
	
//加数据
	public void setData(GoodsDetailsResponseDto.GoodsDetailsResponseBodyDto bodyDto){
		// A non-empty URL swaps in the abc_goods placeholder as the picture background and stores
		// the URL for the click handler. The image itself is not loaded here.
		if(bodyDto.getCargoUrl()!=null&&!"".equals(bodyDto.getCargoUrl())){
			imgGoodPicture.setBackgroundResource(R.drawable.abc_goods);
			imageUrl = bodyDto.getCargoUrl();
		}
		// Null text fields leave whatever the view already shows. Vehicle fields, notes, services
		// and remarks instead fall back to AppString's "no" text.
		if(bodyDto.getCargoName()!=null){
			txtGoodsName.setText(bodyDto.getCargoName());//货物名称
		}
		if(bodyDto.getCargoType()!=null){
			txtGoodsType.setText(bodyDto.getCargoType());//货物类型
		}
		//重量体积
		if(bodyDto.getCargoWeight()!=null&&0.0!=bodyDto.getCargoWeight()){
			txtWeightorvolume.setText(bodyDto.getCargoWeight()+"  吨");//货物重量或体积 
		}else if(bodyDto.getCargoCubage()!=null&&0.0!=bodyDto.getCargoCubage()){
			txtWeightorvolume.setText(bodyDto.getCargoCubage()+"  立方米");//货物重量或体积 
		}
//货源报价
		if(bodyDto.getShippingQuote()!=null){
			txtShippingQuote.setText(bodyDto.getShippingQuote()+"元");//运输报价 
		}
		if(bodyDto.getOutPlace()!=null){
			txtDeliveryAddress.setText(bodyDto.getOutPlace());//发货地址
		}
		if(bodyDto.getCollectDestination()!=null){
			txtReceivingAddress.setText(bodyDto.getCollectDestination());//收货地址 
		}
		//时间
		if(bodyDto.getOutDatetime()!=null){
			// Keeps the first ten characters, so a date-time string shows only its leading date
			// part; the value must be at least ten characters long.
			txtDeliveryTime.setText(bodyDto.getOutDatetime().substring(0,10));//发货时间 
		}
		if(bodyDto.getCollectDatetime()!=null){
			txtReceivingTime.setText(bodyDto.getCollectDatetime().substring(0,10));//收货时间 
		}
		//车辆要求
		if(bodyDto.getTruckType()!=null){
			txtAskCarType.setText(bodyDto.getTruckType());//车辆类型 
		}else{
			txtAskCarType.setText(AppString.getInstance().no);
		}
		//长宽高
		if(bodyDto.getVehicleLength()!=null&&0.0!=bodyDto.getVehicleLength()){
			txtAskCarLong.setText(bodyDto.getVehicleLength()+AppString.getInstance().m);//车长 
		}else{
			txtAskCarLong.setText(AppString.getInstance().no);
		}
		if(bodyDto.getVehicleHeight()!=null&&0.0!=bodyDto.getVehicleHeight()){
			txtAskCarHigh.setText(bodyDto.getVehicleHeight()+AppString.getInstance().m);//车高 
		}else{
			txtAskCarHigh.setText(AppString.getInstance().no);
		}
		if(bodyDto.getVehicleWidth()!=null&&0.0!=bodyDto.getVehicleWidth()){
			mtxtAskCarWide.setText(bodyDto.getVehicleWidth()+AppString.getInstance().m);//车宽
		}else{
			mtxtAskCarWide.setText(AppString.getInstance().no);
		}
		//注意事项
		if(bodyDto.getNote()!=null&&!"".equals(bodyDto.getNote())){
			// Drops one trailing comma, so "A,B," becomes "A,B"; a value ending in two commas
			// still keeps one.
			if(",".equals(bodyDto.getNote().substring(bodyDto.getNote().length()-1))){
				txtNote.setText(bodyDto.getNote().substring(0,bodyDto.getNote().length()-1));//注意事项 
			}else{
				txtNote.setText(bodyDto.getNote());
			}
		}else{
			txtNote.setText(AppString.getInstance().no);
		}
		
		//增值服务
		if(bodyDto.getValueservice()!=null&&!"".equals(bodyDto.getValueservice())){
			if(",".equals(bodyDto.getValueservice().substring(bodyDto.getValueservice().length()-1))){
				txtAddedService.setText(bodyDto.getValueservice().substring(0,bodyDto.getValueservice().length()-1));//增值服务 
			}else{
				txtAddedService.setText(bodyDto.getValueservice());//增值服务 
			}
		}else{
			txtAddedService.setText(AppString.getInstance().no);//增值服务 
		}
		if(bodyDto.getRemark()!=null&&!"".equals(bodyDto.getRemark())){
			txtRemarks.setText(bodyDto.getRemark());//备注
		}else{
			txtRemarks.setText(AppString.getInstance().no);//备注
		}
	}
	/**
	 * 
	 * 标题：setData 
	 * 描述:加数据
	 */
	public void setData(Cargo cargo){
		if(cargo.getCargoName()!=null){
			txtGoodsName.setText(cargo.getCargoName());//货物名称
		}
		if(cargo.getCargoUrl()!=null&&!"".equals(cargo.getCargoUrl())){
			imgGoodPicture.setBackgroundResource(R.drawable.abc_goods);
			imageUrl = cargo.getCargoUrl();
		}
		if(cargo.getCargoTypeName()!=null){
			txtGoodsType.setText(cargo.getCargoTypeName());//货物类型
		}
		//重量体积
		if(cargo.getCargoWeight()!=null&&0.0!=cargo.getCargoWeight()){
			txtWeightorvolume.setText(cargo.getCargoWeight()+AppString.getInstance().ton);//货物重量或体积 
		}else if(cargo.getCargoCubage()!=null&&0.0!=cargo.getCargoCubage()){
			txtWeightorvolume.setText(cargo.getCargoCubage()+AppString.getInstance().volume);//货物重量或体积 
		}
		//货源运输地址
		if(cargo.getRciShipperProvince()!=null){
			if("北京市".equals(cargo.getRciShipperProvince())||"上海市".equals(cargo.getRciShipperProvince())||"天津市".equals(cargo.getRciShipperProvince())||"重庆市".equals(cargo.getRciShipperProvince())||
					"北京".equals(cargo.getRciShipperProvince())||"上海".equals(cargo.getRciShipperProvince())||"天津".equals(cargo.getRciShipperProvince())||"重庆".equals(cargo.getRciShipperProvince())){
				txtDeliveryAddress.setText(cargo.getRciShipperProvince());//发货地址
			}else{
				txtDeliveryAddress.setText(cargo.getRciShipperProvince()+cargo.getRciShipperCity());//发货地址
			}
		}
		if(cargo.getRciConsigneeProvince()!=null){
			if("北京市".equals(cargo.getRciConsigneeProvince())||"上海市".equals(cargo.getRciConsigneeProvince())||"天津市".equals(cargo.getRciConsigneeProvince())||"重庆市".equals(cargo.getRciConsigneeProvince())||
					"北京".equals(cargo.getRciConsigneeProvince())||"上海".equals(cargo.getRciConsigneeProvince())||"天津".equals(cargo.getRciConsigneeProvince())||"重庆".equals(cargo.getRciConsigneeProvince())){
				txtReceivingAddress.setText(cargo.getRciConsigneeProvince());//收货地址
			}else{
				txtReceivingAddress.setText(cargo.getRciConsigneeProvince()+cargo.getRciConsigneeCity());//收货地址
			}
		}

		//时间
		if(cargo.getOutDatetime()!=null){
			txtDeliveryTime.setText(cargo.getOutDatetime().substring(0,10));//发货时间 
		}
		if(cargo.getCollectDatetime()!=null){
			txtReceivingTime.setText(cargo.getCollectDatetime().substring(0,10));//收货时间 
		}
		//车辆要求
		if(cargo.getTruckTypeName()!=null){
			txtAskCarType.setText(cargo.getTruckTypeName());//车辆类型 
		}else{
			txtAskCarType.setText(AppString.getInstance().no);
		}
		//长宽高
		if(cargo.getVehicleHeight()!=null&&0.0!=cargo.getVehicleHeight()){
			txtAskCarHigh.setText(cargo.getVehicleHeight()+AppString.getInstance().m);//车高 
		}else{
			txtAskCarHigh.setText(AppString.getInstance().no);
		}
		if(cargo.getVehicleWidth()!=null&&0.0!=cargo.getVehicleWidth()){
			mtxtAskCarWide.setText(cargo.getVehicleWidth()+AppString.getInstance().m);//车宽
		}else{
			mtxtAskCarWide.setText(AppString.getInstance().no);
		}
		if(cargo.getVehicleLength()!=null&&0.0!=cargo.getVehicleLength()){
			txtAskCarLong.setText(cargo.getVehicleLength()+AppString.getInstance().m);//车长 
		}else{
			txtAskCarLong.setText(AppString.getInstance().no);
		}
		//注意事项
		StringBuffer note = new StringBuffer();
		if(cargo.getBidCargoOptionalService()!=null){
			if(cargo.getBidCargoOptionalService().getNoticeBreakable()!=null&& AppConstants.one == cargo.getBidCargoOptionalService().getNoticeBreakable()){//易碎
				note.append("易碎,");
			}
			if(cargo.getBidCargoOptionalService().getNoticeAnticollision()!=null&& AppConstants.one == cargo.getBidCargoOptionalService().getNoticeAnticollision()){//防撞
				note.append("防撞,");
			}
			if(cargo.getBidCargoOptionalService().getNoticeAntitilt()!=null&& AppConstants.one == cargo.getBidCargoOptionalService().getNoticeAntitilt()){//防倾斜
				note.append("防倾斜,");
			}
			if(cargo.getBidCargoOptionalService().getNoticeSplit()!=null&& AppConstants.one == cargo.getBidCargoOptionalService().getNoticeSplit()){
				note.append("不能拆分,");
			}
			if(cargo.getBidCargoOptionalService().getNoticeReversed()!=null&& AppConstants.one == cargo.getBidCargoOptionalService().getNoticeReversed()){
				note.append("不能倒置,");
			}
			if(cargo.getBidCargoOptionalService().getNoticeDonotstack()!=null&& AppConstants.one == cargo.getBidCargoOptionalService().getNoticeDonotstack()){
				note.append("不能堆叠");
			}
			// toString never returns null here; the string is empty only when no flag matched, and
			// then the "no" text is shown.
			if(note.toString()!=null&&!"".equals(note.toString())){
				if(",".equals(note.toString().substring(note.toString().length()-1))){
					txtNote.setText(note.toString().substring(0,note.toString().length()-1));//注意事项 
				}else{
					txtNote.setText(note.toString());
				}
			}else{
				txtNote.setText(AppString.getInstance().no);
			}
			
		}else {
			txtNote.setText(AppString.getInstance().no);
		}
		
		//增值服务
		if(cargo.getBidCargoOptionalService()!=null){
			if(cargo.getBidCargoOptionalService().getReceiveService()!=null){
				if(AppConstants.one == cargo.getBidCargoOptionalService().getReceiveService()){
					txtAddedService.setText("上门取货");
					if(cargo.getBidCargoOptionalService().getDeliveryService()!=null&& AppConstants.one == cargo.getBidCargoOptionalService().getDeliveryService()){
						txtAddedService.setText("上门取货   送货上门");
						
					}
				}else{
					if(cargo.getBidCargoOptionalService().getDeliveryService()!=null){
						if(AppConstants.one == cargo.getBidCargoOptionalService().getDeliveryService()){
							txtAddedService.setText("送货上门");
						}else{
							txtAddedService.setText(AppString.getInstance().no);
						}
					}else{
						txtAddedService.setText(AppString.getInstance().no);
					}
				}
			}else{
				if(cargo.getBidCargoOptionalService().getDeliveryService()!=null){
					if(AppConstants.one == cargo.getBidCargoOptionalService().getDeliveryService()){
						txtAddedService.setText("送货上门");
					}
				}else{
					txtAddedService.setText(AppString.getInstance().no);//增值服务 
				}
			}
		}else{
			txtAddedService.setText(AppString.getInstance().no);//增值服务 
		}
		
//备注
		if(cargo.getRemark()!=null&&!"".equals(cargo.getRemark())){
			txtRemarks.setText(cargo.getRemark());//备注
		}else{
			txtRemarks.setText(AppString.getInstance().no);//备注
		}
	}
	@Override
	public void onClick(View v) {
		// The cookie is read again on each tap, so a cookie stored after initView ran is seen
		// here.
		id = v.getId();
		Intent intent = null;
		if(WriteCookie.getHttpCookie()!=null&&!"".equals(WriteCookie.getHttpCookie())){
			cookies = WriteCookie.getHttpCookie();
		}else{
			cookies = DBUtils.getCookie(this);
		}
		// The picture needs no login; with no stored URL the tap returns without doing anything.
		if(R.id.img_goods_picture == id){//货源图片
			if(imageUrl!=null&&!"".equals(imageUrl)){
				intent = new Intent(context,GoodsPictureActivity.class);
				intent.putExtra("imageUrl", imageUrl);
			}else{
				return;
			}
		}else if(cookies!=null&&!"".equals(cookies)){
			// When "isRoleOpen" is false the auth status decides everything and the buttons' own
			// actions never run. Status 0 opens IdentityAuthActivity, 1 and 3 show the error
			// popup, and any other value, including the -1 default, leaves intent null so nothing
			// starts.
			if(!BaseApplication.sp.getBoolean("isRoleOpen", false)){
				if(BaseApplication.sp.getInt("status", -1)==0){//未认证
					intent = new Intent(context,IdentityAuthActivity.class); 
				}else if(BaseApplication.sp.getInt("status", -1)==1){//认证中
					errorWindow.showAtLocation(v, 0, 0);
					errorWindow.txtError.setText(R.string.text_certification);
					return ;
				}else if(BaseApplication.sp.getInt("status", -1)==3){//3认证失败
					errorWindow.showAtLocation(v, 0, 0);
					errorWindow.txtError.setText(R.string.text_auth_failure);
					return ;
				}
			}else{
				if(R.id.btn_begin_orders == id){
					// In "recommendsupply" mode the order is placed directly. The button is
					// disabled and the progress bar shown until setEnabled runs after a failed
					// request, and the early return skips startActivity.
					if("recommendsupply".equals(UserInfor.vehicleMode)){//推荐货源
						if(btnBeginOrders.isEnabled()){
							btnBeginOrders.setEnabled(false);
						}
						progressConfirm.setVisibility(View.VISIBLE);
						PlaceOrderRequestDto requestDto = getPlaceOrderRequestDto();
						ServiceManager.getInstance().placeOrder(cookies,this,requestDto);
						return;
					}else{
						// Other modes go on to vehicle selection and pass along the cargo id.
						intent = new Intent(context,SelectVehicleActivity.class);//选择车辆
						intent.putExtra("cargoId", cargoId);
					}
					
				}else if(R.id.btn_bid_others == id){
					intent = new Intent(context,OthersBiddingDetailsActivity.class);//他人竞价详情
					intent.putExtra("cargoId", cargoId);
				}
			}
			
		}else{
			intent = new Intent(context,LoginActivity.class);
		}
		// Intent stays null on paths that have no destination, such as an unhandled auth status or
		// an unknown view id.
		if(intent != null){
			startActivity(intent);
		}
		
	}
	
	/**
	 * 标题：gotoSuccess 描述:意向下单成功，跳转页面
	 */
	public void gotoSuccess() {
		// Opens the success screen without finishing this activity and without re-enabling the
		// button or hiding the progress bar.
		Intent intent = new Intent(context, OrdersSuccessActivity.class);
		startActivity(intent);
	}
	/**
	 * 标题：setEnabled 描述:请求失败，返回修改可点击
	 */
	public void setEnabled() {
		// Undoes the disabled state and the progress bar set by the place-order branch of onClick,
		// so the user can tap again.
		btnBeginOrders.setEnabled(true);
		progressConfirm.setVisibility(View.GONE);
	}
}

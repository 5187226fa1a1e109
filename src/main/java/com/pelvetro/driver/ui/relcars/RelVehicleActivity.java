/*
 * Runs the screen where a driver publishes a vehicle offer or edits one already published. It
 * collects route, departure date, weight or volume, cargo type, extra services, quote and remarks
 * through popups and listeners. Those listeners fill shared fields such as the
 * province/city/county strings, cargoType, isPickup and isDoor. On confirm, onClick validates the
 * form and compares dates, then builds a publish or update request from those fields and sends it
 * through ServiceManager. The mode comes from the "isrelvehicle" preference read in initView; edit
 * mode fills the form from an intent extra or a details request answered through setData.
 */
package com.pelvetro.driver.ui.relcars;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.common.DockingToolNoticePublish;
import com.pelvetro.driver.dto.requestdto.common.DockingToolPublish;
import com.pelvetro.driver.dto.requestdto.vehicle.RelVehicleDetailsRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.RelVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.UpdateRelVehicleRequestDto;
import com.pelvetro.driver.dto.responsedto.vehicle.RelVehicleResponseDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleRelDetailsResponseDto;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.DayAddZero;
import com.pelvetro.driver.widget.view.MaxByteLengthEditText;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.widget.popup.AreaCascadePopupWindow;
import com.pelvetro.driver.widget.popup.CargosPopupWindow;
import com.pelvetro.driver.widget.popup.PopupWindowError;
import com.pelvetro.driver.widget.popup.PopupWindowList;
import com.pelvetro.driver.widget.popup.ValueServicePopupWindow;

import java.util.Calendar;

/**
 * 发车
 */
public class RelVehicleActivity extends BaseActivity implements OnClickListener{
	private LinearLayout btnBack;//返回按钮
	private TextView txtTitle;//标题栏标题
	private TextView txtStart;//出发地
	private TextView txtDestination;//目的地
	private TextView txtDepartureTime;//发车时间
	private TextView txtWeightorVolume;//重量/体积
	private TextView txtGoodsType;//货物类型
	private TextView txtValueService;//增值服务
	
	private EditText editQuote;//运输报价
	private MaxByteLengthEditText editRemarks;//备注
	
	private ProgressBar loading;//加载进度条
	private Button btnDetermineRel;//确认发车
	
	//弹窗
	private PopupWindowError errorWindow;//数据校验错误提示窗口
	private AreaCascadePopupWindow fromAreaWindow;//出发地弹窗
	private AreaCascadePopupWindow endAreaWindow;//目的地弹窗
	private ValueServicePopupWindow valueServicePopupWindow;//增值服务
	private PopupWindowList popupWindowList;
	private CargosPopupWindow cargosPopupWindow;
	
	private String phoneCode;//手机号
	private String cookies;//cookie
	
	private String startProvince; //出发省
	private String startCity; //出发市
	private String startCounty; //出发区县
	private String endProvince; //目的省
	private String endCity; //目的市
	private String endCounty; //目的区县
	
	private Integer isDoor;//是否送货上门
	private Integer isPickup;//是否上门取货
	
	/**
	 * Read once from preferences in initView. "1" sends a new publish request; "2", or the
	 * preference being "3", sends an update that needs the loaded details in dto.
	 */
	private String isRelVehicle;//1,发布车源  2,修改发布车源
	private Long carId;
	
	/**
	 * Loaded details of an existing offer. In edit mode getUpdateRelVehicleRequestDto takes dtiId
	 * and messageId from its body, so it must be set before an update is sent.
	 */
	private VehicleRelDetailsResponseDto dto;
	private int colorWhite;
	private int colorBlack;
	/**
	 * View id of the last click, shared by onClick and every popup listener, which each overwrite
	 * it before branching.
	 */
	private int id;
	/**
	 * Starts at 0, so the cargo popup begins in weight mode; itemsOnClick switches it and restyles
	 * the two unit buttons.
	 */
	private int index;//0:重量 1:体积
	/**
	 * Stays null until a type is chosen or loaded, and is only sent when non-null. List choices
	 * store position + 1, except the last list entry, which stores 100.
	 */
	private Integer cargoType;//货物类型：100～其他
	
	/*****************初始化时间控件**********************/
    private int mYear;
    private int mMonth;
    private int mDay;
    private String mm;
    private String dd;
	/**
	 * Counts updateDisplay calls only up to 1, so currentTime is captured just once, on the first
	 * call.
	 */
	private int currentIndex;
	/**
	 * The date on which the screen opened, in the same year-month-day format updateDisplay writes.
	 * Departure dates are checked against it, so a later choice in the picker never moves it.
	 */
	private String currentTime;
	/********************************************/
	
	@Override
	protected void initView() {
		// Registers this activity in one list of the ActivityDownUtil singleton, chosen by the
		// stored "successstate" value ("1", "2" or "5"). The value "2" adds it to two lists, and
		// any other value adds it to none.
		if("1".equals(BaseApplication.sp.getString("successstate", ""))){
			ActivityDownUtil.getInstance().relVehicleActivity.add(this);//依附Activity到工具类中
		}else if("2".equals(BaseApplication.sp.getString("successstate", ""))){
			ActivityDownUtil.getInstance().manager2Activity.add(this);//依附Activity到工具类中
			ActivityDownUtil.getInstance().managerActivity.add(this);//依附Activity到工具类中
		}else if("5".equals(BaseApplication.sp.getString("successstate", ""))){
			ActivityDownUtil.getInstance().messageDetailsActivity.add(this);//依附Activity到工具类中
		}
		
		setContentView(R.layout.activity_rel_vehicle);
		
		//获取控件
		btnBack = (LinearLayout) findViewById(R.id.btn_back);//返回
		txtTitle = (TextView) findViewById(R.id.txt_title_state);//标题栏标题
		txtStart = (TextView) findViewById(R.id.txt_start);//出发地
		txtDestination = (TextView) findViewById(R.id.txt_destination);//目的地
		txtDepartureTime = (TextView) findViewById(R.id.txt_departure_time);//发车时间
		txtWeightorVolume = (TextView) findViewById(R.id.txt_weightorvolume);//重量、体积
		txtGoodsType = (TextView) findViewById(R.id.txt_goods_type);//货物类型
		txtValueService = (TextView) findViewById(R.id.txt_value_service);//增值服务
		
		editQuote = (EditText) findViewById(R.id.edit_quote);//运输报价
		editRemarks = (MaxByteLengthEditText) findViewById(R.id.edit_remarks);//备注
		// Remarks scroll inside the field and are limited to 200 bytes by MaxByteLengthEditText,
		// not by character count.
		editRemarks.setMovementMethod(ScrollingMovementMethod.getInstance());
		editRemarks.setMaxByteLength(200);
		
		loading = (ProgressBar) findViewById(R.id.btn_loading);//加载进度条
		btnDetermineRel = (Button) findViewById(R.id.btn_determine_rel);//确认发车
		
		//加监听
		btnBack.setOnClickListener(this);
		btnDetermineRel.setOnClickListener(this);
		txtStart.setOnClickListener(this);
		txtDestination.setOnClickListener(this);
		txtDepartureTime.setOnClickListener(this);
		
		txtWeightorVolume.setOnClickListener(this);
		txtGoodsType.setOnClickListener(this);
		txtValueService.setOnClickListener(this);
		
		txtTitle.setText(AppString.getInstance().relCars);//标题栏标题
		//初始化
		isRelVehicle = BaseApplication.sp.getString("isrelvehicle", "");
		
		//初始化时间控件
	    final Calendar c = Calendar.getInstance();  
        // Calendar.MONTH is zero-based, and it is passed through DayAddZero.MonthAdd in
        // updateDisplay. Because both currentTime and every picked date go through that same
        // formatting, the later date comparison stays consistent.
        mYear = c.get(Calendar.YEAR);  
        mMonth = c.get(Calendar.MONTH);  
        mDay = c.get(Calendar.DAY_OF_MONTH);  
        // This first call both shows today's date and fixes currentTime, so it must come before
        // any picker change.
        updateDisplay(txtDepartureTime);  
		
		errorWindow = new PopupWindowError(context);//数据校验错误提示窗口
		fromAreaWindow = new AreaCascadePopupWindow(this, fromAreaOnClick);//出发地弹窗
		endAreaWindow = new AreaCascadePopupWindow(this, endAreaOnClick);//目的地弹窗
		
		//增值服务
		valueServicePopupWindow = new ValueServicePopupWindow(context, itemsOnClick2);
		
		cargosPopupWindow = new CargosPopupWindow(context, itemsOnClick);
		
		popupWindowList = new PopupWindowList(context, AppString.getInstance().cargosType, itemClickListener);
		
		phoneCode = UserInfor.getPhone(RelVehicleActivity.this);	
		
		// The in-memory cookie from WriteCookie is preferred; only when it is null or empty is the
		// one stored through DBUtils used. The same choice is made again just before submitting.
		if(WriteCookie.getHttpCookie()!=null&&!"".equals(WriteCookie.getHttpCookie())){
			cookies = WriteCookie.getHttpCookie();
		}else{
			cookies = DBUtils.getCookie(RelVehicleActivity.this);
		}
		
		colorWhite = getResources().getColor(R.color.color_white);
		colorBlack = getResources().getColor(R.color.color_black);		
		
		// -1 marks a missing "carId" extra; the request builders then leave dtiId unset.
		carId = getIntent().getLongExtra("carId", -1);
		
		// When the caller passes the details object, the form is filled at once. Otherwise, in
		// edit modes "2" or "3", a details request is sent and the form stays empty until setData
		// is called with the response.
		dto = (VehicleRelDetailsResponseDto) getIntent().getSerializableExtra("VehicleRelDetailsResponseDto");
		if(dto!=null&&!"".equals(dto)){
			setData(dto);
		}else{
			if("2".equals(BaseApplication.sp.getString("isrelvehicle", ""))||"3".equals(BaseApplication.sp.getString("isrelvehicle", ""))){
				RelVehicleDetailsRequestDto dto = getRelVehicleDetailsRequestDto();
				ServiceManager.getInstance().RelVehicleDetails(cookies, null, this, dto);
			}
		}
		
		// Keeps the quote in a money format of up to 6 integer digits and 2 decimals. Each delete
		// changes the Editable and triggers afterTextChanged again, so several extra characters
		// are trimmed one pass at a time.
		editQuote.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

				if (editQuote.getText().length() >= 6) {
				}

			}

			// Worked examples: "05" loses its second character and becomes "0"; "1234567" becomes
			// "123456"; ".5" becomes "5"; "1.234" becomes "1.23"; "0.5" and "10" pass unchanged.
			public void afterTextChanged(Editable s) {
				String temp = s.toString();
				int posDot = temp.indexOf(".");
				int zero = temp.indexOf("0");
				// Only a leading zero is checked here, so a "0" in a later position, as in "10",
				// is left alone.
				if (zero == 0 && temp.length() > 1 && posDot != 1) { // 以0开头且后面不是小数点，删掉第二位
					s.delete(1, 2);
				} else if (posDot < 0) {
					// Without a dot, a seventh digit is removed by deleting index 6.
					if (temp.length() > 6) {
						s.delete(6, 7); // 整数最多6位
					}
				} else if (posDot == 0) { // 如果第一位是小数点，把它删了
					// A leading dot is removed, leaving whatever digits follow it.
					s.delete(0, 1);
				} else if (temp.length() - posDot - 1 > 2) { // 小数点后面只能是2位
					// The count of digits after the dot is length minus posDot minus 1. Deleting
					// at posDot + 3 removes the third decimal.
					s.delete(posDot + 3, posDot + 4);
				}
			}
		});
	}
	
	/**
	 * Fills the form from loaded details and keeps the object for a later update request. Each
	 * part is written only when its values are present, so missing parts keep what the form
	 * already had.
	 */
	public void setData(VehicleRelDetailsResponseDto dto){
		this.dto = dto;
		
		// The route fields are set only when all three parts are non-null. The same
		// province/city/county fields are later sent in the request.
		if(dto.getRetBodyDto()!=null&&!"".equals(dto.getRetBodyDto())){
			//出发地
			if(dto.getRetBodyDto().getRdiShipperProvince()!=null&&dto.getRetBodyDto().getRdiShipperCity()!=null&&dto.getRetBodyDto().getRdiShipperArea()!=null){
				txtStart.setText(dto.getRetBodyDto().getRdiShipperProvince()+dto.getRetBodyDto().getRdiShipperCity()+dto.getRetBodyDto().getRdiShipperArea());
				startProvince = dto.getRetBodyDto().getRdiShipperProvince();//出发省
				startCity = dto.getRetBodyDto().getRdiShipperCity();//出发市
				startCounty = dto.getRetBodyDto().getRdiShipperArea();//出发区县
			}			
			
			//目的地
			if(dto.getRetBodyDto().getRdiConsigneeProvince()!=null&&dto.getRetBodyDto().getRdiConsigneeCity()!=null&&dto.getRetBodyDto().getRdiConsigneeArea()!=null){
				txtDestination.setText(dto.getRetBodyDto().getRdiConsigneeProvince()+dto.getRetBodyDto().getRdiConsigneeCity()+dto.getRetBodyDto().getRdiConsigneeArea());
				endProvince = dto.getRetBodyDto().getRdiConsigneeProvince(); //目的省
				endCity = dto.getRetBodyDto().getRdiConsigneeCity(); //目的市
				endCounty = dto.getRetBodyDto().getRdiConsigneeArea(); //目的区县
			}			
			
			//发布时间
			if(dto.getRetBodyDto().getRdiBeginDatetime()!=null){
				// Keeps the first 10 characters, so the server time must start with a full
				// year-month-day of that length. The date check in onClick then splits that text
				// on "-".
				txtDepartureTime.setText(dto.getRetBodyDto().getRdiBeginDatetime().substring(0, 10));//将时间截取 <年月日> eg:2014-10-20
			}
			
			//重量/体积
			if(dto.getRetBodyDto().getDeliveryType()!=null){
				// DeliveryType 1 appends the ton label and 2 the volume label. The request
				// builders later find the unit again by searching for these labels.
				if(dto.getRetBodyDto().getDeliveryType()==1){
					if(dto.getRetBodyDto().getWeightOrVolume()!=null){
						txtWeightorVolume.setText(dto.getRetBodyDto().getWeightOrVolume()+AppString.getInstance().ton);
					}
				}else if(dto.getRetBodyDto().getDeliveryType()==2){
					if(dto.getRetBodyDto().getWeightOrVolume()!=null){
						txtWeightorVolume.setText(dto.getRetBodyDto().getWeightOrVolume()+AppString.getInstance().volume);
					}
				}
			}
			
			//运输报价
			if(dto.getRetBodyDto().getRdiWholePrice()!=null){
				editQuote.setText(dto.getRetBodyDto().getRdiWholePrice()+"");
			}
			
			//货物类型
			if(dto.getRetBodyDto().getRdsType()!=null&&!(dto.getRetBodyDto().getRdsType()==0)){
				// 100 is stored as is, with a fixed label. Other non-zero codes index AppString's
				// cargosType by code minus AppConstants.one, reversing the position + 1 mapping
				// used in itemClickListener.
				if(dto.getRetBodyDto().getRdsType()==100){
					txtGoodsType.setText("其他");
					cargoType=100;
				}else{
					cargoType=dto.getRetBodyDto().getRdsType();
					txtGoodsType.setText(AppString.getInstance().cargosType[dto.getRetBodyDto().getRdsType()-AppConstants.one]);
				}
			}
			
			//增值服务－－上门取货
			if(dto.getRetBodyDto().getRdsReceiveService()!=null&&dto.getRetBodyDto().getRdsReceiveService()==1){
				// The popup checkboxes are ticked here as well as the fields, so reopening the
				// services popup shows the loaded choices. Door service is checked in both
				// branches because the label text depends on whether pickup is also set.
				isPickup = 1;//是否上门取货
				valueServicePopupWindow.checkIsPickup.setChecked(true);
				txtValueService.setText(AppString.getInstance().pickUp);				
				//送货上门
				if(dto.getRetBodyDto().getRdsDeliveryService()!=null&&dto.getRetBodyDto().getRdsDeliveryService()==1){
					isDoor = 1;
					valueServicePopupWindow.checkIsDoor.setChecked(true);
					txtValueService.setText(AppString.getInstance().pickUp+"   "+AppString.getInstance().door);
				}
			}else{
				//送货上门				
				if(dto.getRetBodyDto().getRdsDeliveryService()!=null&&dto.getRetBodyDto().getRdsDeliveryService()==1){
					isDoor = 1;
					valueServicePopupWindow.checkIsDoor.setChecked(true);
					txtValueService.setText(AppString.getInstance().door);
				}
			}
			
			//备注
			if(dto.getRetBodyDto().getRemarks()!=null){
				editRemarks.setText(dto.getRetBodyDto().getRemarks());
			}
		}
	}

	/**
	 * Dispatches clicks on the back button, the confirm button and the form fields that open
	 * pickers or popups.
	 */
	public void onClick(View v) {
		id = v.getId();
		
		if(R.id.btn_back==id){//返回
			// Leaving an edit session clears the "isrelvehicle" preference, so a later visit does
			// not start in edit mode.
			if("2".equals(isRelVehicle)||"3".equals(BaseApplication.sp.getString("isrelvehicle", ""))){
				BaseApplication.editor.putString("isrelvehicle", "").commit();
			}
			finish();
		}else if(R.id.btn_determine_rel==id){//确认发车
			
			//数据校验
			if("".equals(txtStart.getText())||"".equals(txtStart.getText().toString().trim())){
				// Fields are checked in a fixed order, and only the first empty one is reported.
				// Blank or whitespace-only text is caught by the trimmed toString comparison.
				MyToast.shortToast(context, "出发地不能为空");
			}else if("".equals(txtDepartureTime.getText())||"".equals(txtDepartureTime.getText().toString().trim())){
				MyToast.shortToast(context, "出发时间不能为空");
			}else if("".equals(txtDestination.getText())||"".equals(txtDestination.getText().toString().trim())){
				MyToast.shortToast(context, "目的地不能为空");
			}else if("".equals(txtWeightorVolume.getText())||"".equals(txtWeightorVolume.getText().toString().trim())){
				MyToast.shortToast(context, "可接货物重量/体积不能为空");
			}else if("".equals(editQuote.getText())||"".equals(editQuote.getText().toString().trim())){
				MyToast.shortToast(context, "运输报价不能为空");
			}else if(Double.valueOf(editQuote.getText().toString().trim())==0.0||Double.valueOf(editQuote.getText().toString().trim())>999999.99){
				// The quote text has already been shaped by the watcher. A value of 0, such as "0"
				// or "0.00", or one above 999999.99 is rejected.
				MyToast.shortToast(context, "运输报价不正确");
			}else{
				// Both strings are "year-month-day" and are compared numerically, part by part.
				// For example, today "2014-10-20" against "2014-10-19" has equal year and month
				// and a smaller day, so it is rejected; "2015-01-01" passes on the year alone.
				String[] currenttime = currentTime.split("-");
				String[] departuretime = txtDepartureTime.getText().toString().split("-");
				
				// An earlier year is rejected at once. A later year falls through to submission,
				// and an equal year goes on to compare month, then day.
				if(Integer.parseInt(departuretime[0])<Integer.parseInt(currenttime[0])){
					MyToast.shortToast(context, "发车时间不得小于当前时间");
				}else{
					if(Integer.parseInt(departuretime[0])==Integer.parseInt(currenttime[0])){
						if(Integer.parseInt(departuretime[1])<Integer.parseInt(currenttime[1])){
							MyToast.shortToast(context, "发车时间不得小于当前时间");
							return;
						} else if(Integer.parseInt(departuretime[1])==Integer.parseInt(currenttime[1])){
							if(Integer.parseInt(departuretime[2])<Integer.parseInt(currenttime[2])){
								MyToast.shortToast(context, "发车时间不得小于当前时间");
								return;
							}
						}						
					}
					// The progress bar is shown before the request is built. The branch that finds
					// edit details still missing hides it again.
					loading.setVisibility(View.VISIBLE);
					
					//cookie
					if(WriteCookie.getHttpCookie()!=null&&!"".equals(WriteCookie.getHttpCookie())){
						cookies = WriteCookie.getHttpCookie();
					}else{
						cookies = DBUtils.getCookie(RelVehicleActivity.this);
					}
					
					// Disabling the button blocks double submission while a request is in flight.
					// It is re-enabled only through setEnabled.
					if(btnDetermineRel.isEnabled()==true){
						btnDetermineRel.setEnabled(false);
						// In edit mode, the check for missing details comes before building the
						// update request, because getUpdateRelVehicleRequestDto reads
						// dto.getRetBodyDto() without a null check.
						if("1".equals(isRelVehicle)){//1,发布车源
							RelVehicleRequestDto dto = getRelVehicleRequestDto();
							ServiceManager.getInstance().relVehicle(cookies, this, dto);
						}else if("2".equals(isRelVehicle)||"3".equals(BaseApplication.sp.getString("isrelvehicle", ""))){//2.修改车源，3.修改发布车源
							if(this.dto==null||this.dto.getRetBodyDto()==null){
								MyToast.shortToast(context, "车源详情加载中，请稍后");
								loading.setVisibility(View.GONE);
								setEnabled();
								return;
							}
							UpdateRelVehicleRequestDto dto = getUpdateRelVehicleRequestDto();
							ServiceManager.getInstance().updateRelVehicle(cookies, this, dto);
						}
					}
				}			
				
				
			}
		}else if(R.id.txt_departure_time==id){//发车时间
			// Opens the managed dialog with id 1. The Activity creates it once through
			// onCreateDialog and reuses it on later calls.
			RelVehicleActivity.this.showDialog(1);
		}else if(R.id.txt_start==id){//出发地
			fromAreaWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
		}else if(R.id.txt_destination==id){//目的地
			endAreaWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
		}else if(R.id.txt_weightorvolume==id){//重量、体积
			// The current weight/volume text is passed to the popup so an existing value can be
			// shown for editing. An empty string is passed when nothing is set yet.
			if(txtWeightorVolume.getText().toString().trim()!=null&&!"".equals(txtWeightorVolume.getText().toString().trim())){
				cargosPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, txtWeightorVolume.getText().toString().trim());
			}else{
				cargosPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, "");
			}
		}else if(R.id.txt_goods_type==id){//货物类型
			popupWindowList.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
		}else if(R.id.txt_value_service==id){//增值服务
			valueServicePopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
		}
	}
	
	///回显地址
	@Override
	public void onActivityResult(int requestCode,int resultCode,Intent data){
		// Only resultCode 200 with a non-null "address" extra is used. It replaces the departure
		// text only, while startProvince, startCity and startCounty keep their earlier values.
		if(resultCode==200){
			if(data!=null){
				if(data.getStringExtra("address")!=null){
					txtStart.setText(data.getStringExtra("address"));
				}			
			}
		}
	}
	
	/**
	 * When the goods type list is showing, back closes only that popup. super is skipped, so the
	 * activity does not handle the key and stays open.
	 */
	@Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
        boolean ret = false;  
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	if(popupWindowList.isShowing()){
        		popupWindowList.dismiss();
        		ret = false;
        	}else{
        		ret = super.onKeyDown(keyCode, event);
        	}
        }else{
        	ret = super.onKeyDown(keyCode, event);
        } 
        return ret;  
    }
	
	/**
	 * 发车时间监听器
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListener =   
	        new DatePickerDialog.OnDateSetListener() {  
	  
	            // Stores the picked date and redraws the field. Because currentIndex is already 1,
	            // updateDisplay does not change currentTime here.
	            public void onDateSet(DatePicker view, int year,  
	                    int monthOfYear, int dayOfMonth) {  
	                mYear = year;  
	                mMonth = monthOfYear;  
	                mDay = dayOfMonth;  
	                mm=DayAddZero.MonthAdd(mMonth);
	                dd=DayAddZero.DayAdd(mDay);
	                updateDisplay(txtDepartureTime);  
	            }
	        };  
	 //增值服务
				private android.view.View.OnClickListener itemsOnClick2 =new OnClickListener() {
					// Row clicks only flip the popup checkboxes. Confirm copies them into isPickup
					// and isDoor as 1 or 0 and rebuilds the summary text. Cancel just dismisses,
					// so unconfirmed toggles stay in the checkboxes while the fields keep their
					// last confirmed values.
					@Override
					public void onClick(View v) {
						
						id = v.getId(); 
						  if (R.id.linear_isPickup == id) {
							  if(valueServicePopupWindow.checkIsPickup.isChecked()){
								  valueServicePopupWindow.checkIsPickup.setChecked(false);
							  }else{
								  valueServicePopupWindow.checkIsPickup.setChecked(true);
							  }
						  } else if (R.id.linear_isDoor == id) {
							  if(valueServicePopupWindow.checkIsDoor.isChecked()){
								  valueServicePopupWindow.checkIsDoor.setChecked(false);
							  }else{
								  valueServicePopupWindow.checkIsDoor.setChecked(true);
							  }
						} else if (R.id.text_cancel== id) {
							valueServicePopupWindow.dismiss();
						} else if (R.id.text_confirm== id) {
							valueServicePopupWindow.dismiss();
							if(valueServicePopupWindow.checkIsPickup.isChecked()){
								 isPickup = 1;
							 }else{
								 isPickup = 0;
							 }
							if(valueServicePopupWindow.checkIsDoor.isChecked()){
								isDoor = 1;
							}else{
								isDoor = 0;
							}
							
							// The label lists pickup first, then door. With neither ticked, the
							// label is cleared, while isPickup and isDoor are still sent as 0.
							if(valueServicePopupWindow.checkIsPickup.isChecked()){
								txtValueService.setText("上门取货");
								if(valueServicePopupWindow.checkIsDoor.isChecked()){
									txtValueService.setText("上门取货   送货上门 ");
								}								
							}else{
								if(valueServicePopupWindow.checkIsDoor.isChecked()){
									txtValueService.setText("送货上门 ");
								}else{
									txtValueService.setText("");
								}
							}
							
						}					
					}
				};
				
				
				
	//出发地监听
	private OnClickListener fromAreaOnClick = new OnClickListener() {
		// Handles the departure area popup; the destination listener below follows the same steps
		// for the end fields.
		@Override
		public void onClick(View v) {
			id = v.getId();
            if(R.id.areaCascade_btn_cancle==id){
            	fromAreaWindow.dismiss();
            }else if(R.id.areaCascade_btn_confirm==id){
            	// getSelectedLocation is split on commas, and items 0 to 2 are read as province,
            	// city and county. A selection with fewer than three parts would throw here.
            	String location = fromAreaWindow.getSelectedLocation();
            	
            	String address;
            	String[] items = location.split(",");
            	startProvince = items[0];//出发省
    			startCity = items[1];//出发市
    			startCounty = items[2];//出发区县
            	
            	
            	// All three parts are always stored, but the shown address drops one. For the four
            	// listed municipalities it drops the province; for the three listed regions it
            	// drops the county; otherwise it joins all three.
            	if("北京市".equals(items[1])||"上海市".equals(items[1])||"天津市".equals(items[1])||"重庆市".equals(items[1])){
            		address = items[1]+items[2];
				}else if("台湾省".equals(items[0])||"香港特别行政区".equals(items[0])||"澳门特别行政区".equals(items[0])){
            		address = items[0]+items[1];
    			}else{
    				address = items[0]+items[1]+items[2];
    			}
            	txtStart.setText(address);
            	fromAreaWindow.dismiss();
            }
		}
	};
	
	/**
	 * 目的地监听
	 */
	private OnClickListener endAreaOnClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			id = v.getId();
            if(R.id.areaCascade_btn_cancle==id){
            	endAreaWindow.dismiss();
            }else if(R.id.areaCascade_btn_confirm==id){
            	 String location = endAreaWindow.getSelectedLocation();
            	String address;
            	// Same split and display rules as the departure listener, writing the end fields
            	// and txtDestination instead.
            	String[] items = location.split(",");
            	endProvince = items[0]; //目的省
    			endCity = items[1]; //目的市
    			endCounty = items[2]; //目的区县
            	
            	
            	if("北京市".equals(items[1])||"上海市".equals(items[1])||"天津市".equals(items[1])||"重庆市".equals(items[1])){
            		address = items[1]+items[2];
				}else if("台湾省".equals(items[0])||"香港特别行政区".equals(items[0])||"澳门特别行政区".equals(items[0])){
            		address = items[0]+items[1];
    			}else{
    				address = items[0]+items[1]+items[2];
    			}
            	txtDestination.setText(address);
                endAreaWindow.dismiss();
            }
		}
	};
	
	/**
	 * Drives the weight/volume popup. The two unit buttons switch index and styling, and OK
	 * validates the entered number and writes it to txtWeightorVolume together with the popup's
	 * unit label.
	 */
	private OnClickListener itemsOnClick =new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			id = v.getId(); 
		      // Each switch acts only when leaving the other mode, so pressing the already active
		      // button does nothing.
		      if (R.id.btn_popupcsel_heavy== id) {
		    	  if(index==1){
		    		  index = 0;
		    		  cargosPopupWindow.btnPopupcselHeavy.setBackgroundResource(R.drawable.drawable_btn_participate_fillet);
		    		  cargosPopupWindow.btnPopupcselLight.setBackgroundColor(colorWhite);
		    		  cargosPopupWindow.btnPopupcselHeavy.setTextColor(colorWhite);
		    		  cargosPopupWindow.btnPopupcselLight.setTextColor(colorBlack);
		    		  // The hint and unit label shown in the popup follow the selected mode.
		    		  // getSelectedLocation-style parsing later depends on this unit label being
		    		  // appended to the form text.
		    		  if(cargosPopupWindow.editPopupcselValue.getText()!=null&&!"".equals(cargosPopupWindow.editPopupcselValue.getText())){
		    			  cargosPopupWindow.editPopupcselValue.setHint(AppString.getInstance().inputCargoWeight);
		    			  cargosPopupWindow.txtPopupcselDan.setText(AppString.getInstance().ton); 
		    		  }
		    		  
		    	  }
		      } else if (R.id.btn_popupcsel_light== id) {
		    	  if(index==0){
		    		  index = 1;
		    		  cargosPopupWindow.btnPopupcselLight.setBackgroundResource(R.drawable.drawable_btn_participate_fillet);
		    		  cargosPopupWindow.btnPopupcselHeavy.setBackgroundColor(colorWhite);
		    		  cargosPopupWindow.btnPopupcselLight.setTextColor(colorWhite);
		    		  cargosPopupWindow.btnPopupcselHeavy.setTextColor(colorBlack);
		    		  if(cargosPopupWindow.editPopupcselValue.getText()!=null&&!"".equals(cargosPopupWindow.editPopupcselValue.getText())){
		    			  cargosPopupWindow.editPopupcselValue.setHint(AppString.getInstance().inputCargoVolume);
		    			  cargosPopupWindow.txtPopupcselDan.setText(AppString.getInstance().volume); 
		    		  }
		    		  
		    	  }
			} else if (R.id.btn_popupcsel_ok== id) {
				// The popup closes before validation, so a rejected value shows only a toast and
				// leaves the form field unchanged.
				if(cargosPopupWindow.isShowing()){
					cargosPopupWindow.dismiss();
				} 
				if(cargosPopupWindow.editPopupcselValue.getText()!=null&&!"".equals(cargosPopupWindow.editPopupcselValue.getText())){
					if(cargosPopupWindow.editPopupcselValue.getText().toString().trim()!=null&&!"".equals(cargosPopupWindow.editPopupcselValue.getText().toString().trim())){
					// A dot as the last character means the number ends in ".". For example "12."
					// is checked on its integer part and written as "12.0".
					if(cargosPopupWindow.editPopupcselValue.getText().toString().trim().indexOf(".")==(cargosPopupWindow.editPopupcselValue.getText().toString().trim().length()-1)){
						// 以小数点结尾，补0
						String[] item = cargosPopupWindow.editPopupcselValue.getText().toString().trim().split("\\.");	
						// The integer part is limited to AppConstants.four digits, and the same
						// limit applies in every branch below.
						if(item[0].length()>AppConstants.four){
							MyToast.shortToast(context, "请输入请正确的重量/体积");
						}else{
							String value = cargosPopupWindow.editPopupcselValue.getText().toString().trim()+"0";
							txtWeightorVolume.setText(value+"  "+cargosPopupWindow.txtPopupcselDan.getText().toString().trim());
					
						}
						
					}else{
						// Splitting on the escaped dot gives one part for whole numbers and two
						// for decimals.
						String[] item = cargosPopupWindow.editPopupcselValue.getText().toString().trim().split("\\.");
				
							// A whole number is written as entered, followed by two spaces and the
							// unit.
							if(item.length==AppConstants.one){
								
								if(item[0].length()>AppConstants.four){
									MyToast.shortToast(context, "请输入请正确的重量/体积");
								}else{
									String value = cargosPopupWindow.editPopupcselValue.getText().toString().trim();
									txtWeightorVolume.setText(value+"  "+cargosPopupWindow.txtPopupcselDan.getText().toString().trim());
									
								}
								
							}else if(item.length==AppConstants.two){
								// With a dot, the integer part is checked first, then the
								// decimals, which may not exceed AppConstants.two digits.
								if(item[0].length()>AppConstants.four){
									MyToast.shortToast(context, "请输入请正确的重量/体积");
								}else{
									
									if(item[1].length()>AppConstants.two){
										MyToast.shortToast(context, "请输入请正确的重量/体积");
									}else{
										String value = cargosPopupWindow.editPopupcselValue.getText().toString().trim();
										txtWeightorVolume.setText(value+"  "+cargosPopupWindow.txtPopupcselDan.getText().toString().trim());
									}
								}
							
							}		
							
						}
					}

				}
			}		
		}
	};
	
	/**
	 * Maps a list position to a stored type code. Position 0 becomes 1 and each later position
	 * adds 1, except the last entry, which becomes 100; setData reverses this mapping.
	 */
	private OnItemClickListener itemClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
			txtGoodsType.setText(AppString.getInstance().cargosType[position]);
			cargoType = position + 1;
			if (position == AppString.getInstance().cargosType.length - 1) {
				cargoType = 100;
			}
			popupWindowList.dismiss();
		}
	};
	
	/**
	 * 实体封装（设置用户信息）
	 */
	private RelVehicleRequestDto getRelVehicleRequestDto() {
		// When phoneCode is null or empty, the request is returned without head or body.
		RelVehicleRequestDto dto = new RelVehicleRequestDto();
		
		if (phoneCode != null && !"".equals(phoneCode)) {
			//head
			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111", "发布车源", phoneCode, 1234l, "发布车辆", "1111111");
		
			//body
			RelVehicleRequestDto.RelVehicleRequestBodyDto bodyDto = dto.new RelVehicleRequestBodyDto();
			bodyDto.setUserCode(phoneCode);
			// dtiId is sent only when a "carId" extra was given.
			if(-1!=carId){
				bodyDto.setDtiId(carId);
			}

			//发布资源信息传输对象
			DockingToolPublish dockingToolPublish = new DockingToolPublish();
			dockingToolPublish.setRdiShipperProvince(startProvince); //出发省
			dockingToolPublish.setRdiShipperCity(startCity); //出发市
			dockingToolPublish.setRdiShipperArea(startCounty);//出发区县
			dockingToolPublish.setRdiConsigneeProvince(endProvince); //目的省
			dockingToolPublish.setRdiConsigneeCity(endCity); //目的市
			dockingToolPublish.setRdiConsigneeArea(endCounty); //目的区县
			dockingToolPublish.setRdiBeginDatetime(txtDepartureTime.getText().toString().trim());
			dockingToolPublish.setRdiWholePrice(Double.valueOf(editQuote.getText().toString().trim()));
			
			// The unit is found by searching for the ton label, then the volume label, in the
			// field text. If neither appears, no delivery type or amount is set.
			int ton = txtWeightorVolume.getText().toString().indexOf(AppString.getInstance().ton);//吨
			if (ton > 0) {
				dockingToolPublish.setDeliveryType(1);
				// The unit is removed by cutting the last character of the text for tons and the
				// last three for volume, then trimming. For example, "12.5  " followed by the ton
				// label loses that label and its spaces, leaving 12.5.
				dockingToolPublish.setWeightOrVolume(Double.valueOf(txtWeightorVolume.getText().toString().trim().substring(0, txtWeightorVolume.length() - 1).trim()));
			} else {
				int volume = txtWeightorVolume.getText().toString().indexOf(AppString.getInstance().volume);//立方米
				if (volume > 0) {
					dockingToolPublish.setDeliveryType(2);
					dockingToolPublish.setWeightOrVolume(Double.valueOf(txtWeightorVolume.getText().toString().trim().substring(0, txtWeightorVolume.length() - 3).trim()));
				}
			}
			bodyDto.setDockingToolPublish(dockingToolPublish);
			
			//货运需求传输对象
			DockingToolNoticePublish dockingToolNoticePublish = new DockingToolNoticePublish();
			// Services and type are sent only once set, either by setData or by the popups, so an
			// untouched form omits them.
			if (isPickup!=null) {
				dockingToolNoticePublish.setRdsReceiveService(isPickup);
			}
			if (isDoor!=null) {
				dockingToolNoticePublish.setRdsDeliveryService(isDoor);
			}
			if(cargoType!=null){
				dockingToolNoticePublish.setRdsType(cargoType);
			}
			// trim() never returns null, so the remarks are always sent, possibly as an empty
			// string.
			if(editRemarks.getText().toString().trim()!=null){
				dockingToolNoticePublish.setRemarks(editRemarks.getText().toString().trim());
			}
			bodyDto.setDockingToolNoticePublish(dockingToolNoticePublish);
		
			dto.setHeadDto(headDto);
			dto.setBodyDto(bodyDto);
		}
		return dto;
	}
	
	/**
	 * 修改发布车源请求json
	 * @return
	 */
	private UpdateRelVehicleRequestDto getUpdateRelVehicleRequestDto() {
		// Builds the same route, date, price, amount and service fields as a publish, but flat in
		// one body. It identifies the offer by dtiId and by messageId sent as rdiId, both from the
		// loaded dto.
		UpdateRelVehicleRequestDto requestDto = new UpdateRelVehicleRequestDto();

		if (phoneCode != null && !"".equals(phoneCode)) {
			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111", "发布车源", phoneCode, 1234l, "修改发布车辆", "1111111");
					
			UpdateRelVehicleRequestDto.UpdateRelVehicleRequestBodyDto bodyDto = requestDto.new UpdateRelVehicleRequestBodyDto();
			// dto and its body are assumed non-null here; onClick checks this before calling.
			if(dto.getRetBodyDto().getDtiId()!=null){
				bodyDto.setDtiId(dto.getRetBodyDto().getDtiId());
			}	
			if(dto.getRetBodyDto().getMessageId()!=null){
				bodyDto.setRdiId(dto.getRetBodyDto().getMessageId());
			}				
			bodyDto.setRdiShipperProvince(startProvince); //出发省
			bodyDto.setRdiShipperCity(startCity); //出发市
			bodyDto.setRdiShipperArea(startCounty);//出发区县
			bodyDto.setRdiConsigneeProvince(endProvince); //目的省
			bodyDto.setRdiConsigneeCity(endCity); //目的市
			bodyDto.setRdiConsigneeArea(endCounty); //目的区县
			bodyDto.setRdiBeginDatetime(txtDepartureTime.getText().toString().trim());
			bodyDto.setRdiWholePrice(Double.valueOf(editQuote.getText().toString().trim()));
			// Unit detection and stripping follow getRelVehicleRequestDto, written with
			// AppConstants values instead of literals.
			int ton = txtWeightorVolume.getText().toString().indexOf(AppString.getInstance().ton);//吨
			if (ton > AppConstants.zero) {
				bodyDto.setDeliveryType(AppConstants.one);
				bodyDto.setWeightOrVolume(Double.valueOf(txtWeightorVolume.getText().toString().trim().substring(AppConstants.zero, txtWeightorVolume.length() - AppConstants.one).trim()));
					
			} else {
				int volume = txtWeightorVolume.getText().toString().indexOf(AppString.getInstance().volume);//立方米
				
				if (volume > AppConstants.zero) {
					
					bodyDto.setDeliveryType(AppConstants.two);
					bodyDto.setWeightOrVolume(Double.valueOf(txtWeightorVolume.getText().toString().trim().substring(AppConstants.zero, txtWeightorVolume.length() - AppConstants.three).trim()));
				}
			}
			if (isPickup !=null) {
				bodyDto.setRdsReceiveService(isPickup);
			}
			
			if (isDoor !=null) {
				bodyDto.setRdsDeliveryService(isDoor);
			}
			if(cargoType!=null){
				bodyDto.setRdsType(cargoType);
			}
			if(editRemarks.getText().toString().trim()!=null){
				bodyDto.setRemarks(editRemarks.getText().toString().trim());
			}
			requestDto.setHeadDto(headDto);
			requestDto.setBodyDto(bodyDto);
		}
		return requestDto;
	}
	
	/**
	 * 察看发布车源详情请求json
	 * @return
	 */
	private RelVehicleDetailsRequestDto getRelVehicleDetailsRequestDto() {
		// Builds the details query for the user and optional carId, used in initView when no
		// details came with the intent.
		RelVehicleDetailsRequestDto dto = new RelVehicleDetailsRequestDto();

		if (phoneCode != null && !"".equals(phoneCode)) {
			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111", "车辆管理", phoneCode, 1234l, "车辆发布详情", "1111111");

			RelVehicleDetailsRequestDto.RelDetailsRequestBodyDto bodyDto = dto.new RelDetailsRequestBodyDto();
			bodyDto.setUserCode(phoneCode);
			if(-1!=carId){
				bodyDto.setDtiId(carId);
			}

			dto.setHeadDto(headDto);
			dto.setBodyDto(bodyDto);
			
			// The progress bar is hidden only when a phone number was present.
			loading.setVisibility(View.GONE);
		}
		return dto;
	}
	
	
	/** 
     * 更新日期显示 
     */  
    private void updateDisplay(TextView textView) {  
    	// Both the picked date and currentTime are built from the same mYear, mm and dd, joined
    	// with "-". This matches the split on "-" used in the date check.
    	mm=DayAddZero.MonthAdd(mMonth);
		dd=DayAddZero.DayAdd(mDay);
        textView.setText(new StringBuilder().append(mYear).append("-").append(mm).append("-").append(dd));
        // Only the first call records currentTime, so the reference date is the day the screen
        // opened.
        if(currentIndex==0){
        	currentIndex=currentIndex+1;
        	currentTime = mYear+"-"+mm+"-"+dd;
        }
    }
    
	/**
	 * The id is ignored; every managed dialog requested from here is the date picker, seeded with
	 * the current mYear, mMonth and mDay.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
	}

	/**
	 * 页面跳转
	 */
	public void gotoSuccess(RelVehicleResponseDto responseDto) {
		// Passes the response object to RelSuccessActivity as the "RelVehicleResponseDto" extra.
		// This activity is not finished here.
		Intent intent = new Intent(context, RelSuccessActivity.class);
		intent.putExtra("RelVehicleResponseDto", responseDto);
		startActivity(intent);
	}
	
	/**
	 * 确认按钮恢复点击状态
	 */
	public void setEnabled(){
		// Re-enables confirm after it was disabled at submission; within this activity it is
		// called only when an edit is abandoned because details have not arrived yet.
		btnDetermineRel.setEnabled(true);
	}
}

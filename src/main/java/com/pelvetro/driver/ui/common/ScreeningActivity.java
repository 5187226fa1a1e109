/*
 * Holds the goods-list filter screen, whose choices are collected into the static requestDto so
 * that whoever opened this screen can read them once it closes. Three tabs (trip city, date info,
 * goods type) each swap a cached fragment into R.id.relative_data and move the highlight bar under
 * the chosen tab. Date choices come through DatePickerDialogs created in onCreateDialog; the
 * picked date is written to whatever TextView was last passed to setTextView and stored in the
 * body DTO as the out or collect datetime. Confirm keeps the built request and returns RESULT_OK,
 * while cancel sets requestDto to null.
 */
package com.pelvetro.driver.ui.common;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.goods.GoodsListRequestDto;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.BaseFragmentActivity;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.tools.DayAddZero;

import java.util.Calendar;

/**
 * 货源筛选界面
 */
public class ScreeningActivity extends BaseFragmentActivity implements View.OnClickListener {

	private TextView txtCancel,txtConfirm,txtTripCity,txtDateInfor,txtGoodsType,textView;
	private View viewTripCity,viewDateInfor,viewGoodsType;
	private int id,colorTitle,colorWhite;
	private TripCityFragment tripCityFragment;
	private DateInforFragment dateInforFragment;
	private GoodsTypeFragment goodsTypeFragment;
	/**
	 * Static, so the request outlives this activity and keeps earlier filter choices between
	 * openings; it is only cleared by cancel and recreated in initView.
	 */
	public static GoodsListRequestDto requestDto = null;
	private GoodsListRequestDto.GoodsListRequestBodyDto bodyDto;
	private int mYear;
	private int mMonth;
	private int mDay;
	/**
	 * Dialog ids read by onCreateDialog: id 1 leads to the out datetime and id 2 to the collect
	 * datetime.
	 */
	private final int DATE_DIALOG_ID1 = 1;
	private final int DATE_DIALOG_ID2 = 2;
	private String mm,dd;
	
	/**
	 * Target for the date listeners; it must be set before a date is picked, because updateDisplay
	 * writes to it directly.
	 */
	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	@Override
	protected void initView() {
		
		setContentView(R.layout.activity_screening);
		txtCancel=(TextView) findViewById(R.id.txt_cancel);
		txtConfirm=(TextView) findViewById(R.id.txt_confirm);
		txtTripCity=(TextView) findViewById(R.id.txt_trip_city);
		txtDateInfor=(TextView) findViewById(R.id.txt_date_infor);
		txtGoodsType=(TextView) findViewById(R.id.txt_goods_type);
		viewTripCity=findViewById(R.id.view_trip_city);
		viewDateInfor=findViewById(R.id.view_date_infor);
		viewGoodsType=findViewById(R.id.view_goods_type);
		txtCancel.setOnClickListener(this);
		txtConfirm.setOnClickListener(this);
		txtTripCity.setOnClickListener(this);
		txtDateInfor.setOnClickListener(this);
		txtGoodsType.setOnClickListener(this);
		colorTitle=getResources().getColor(R.color.color_title);
		colorWhite=getResources().getColor(R.color.color_white);
		// Reuses any request left from an earlier opening, so previous filter values carry over.
		if(requestDto == null){
			requestDto =  new GoodsListRequestDto();
		}
		UserInfor.vehicleMode = BaseApplication.sp.getString("vehicletype", "");
		"bidgoods".equals(UserInfor.vehicleMode);
		// Makes sure bodyDto exists before any fragment or date picker writes to it.
		getBodyDto();
		// 初始化默认
		switchTripCityFragment();
	}
	
	/**
	 * Month is zero-based, as in Calendar, so March gives mMonth 2; these fields seed the picker,
	 * and until this runs they stay 0.
	 */
	public void getCurrentTime(){
		
		Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
	}
	
	/**
	 * A newly built body is not attached to requestDto here; updateDisplay attaches it with
	 * setBodyDto once a date is stored. When requestDto is null, bodyDto keeps its old value.
	 */
	private void getBodyDto(){
		if(requestDto != null){
			bodyDto = requestDto.getBodyDto();
			if(bodyDto == null){
				bodyDto=requestDto.new GoodsListRequestBodyDto();
				bodyDto.setPageSize(20);
				bodyDto.setPageNumber(1);
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The slide-out animation has to follow super.onBackPressed so it replaces the default
		// exit transition.
		overridePendingTransition(0, R.anim.translate_y_out);
	}

	@Override
	public void onClick(View v) {
		id=v.getId();
		if (R.id.txt_cancel==id) {
			// Clearing the shared request throws away every choice made on this screen, and the
			// next initView starts from a fresh request.
			requestDto = null;
			onBackPressed();
		}else if(R.id.txt_confirm == id){
			// The filters stay in the static requestDto, which the caller reads after RESULT_OK.
			setResult(RESULT_OK);
			onBackPressed();
		}
		
		else if (R.id.txt_trip_city==id) {
			switchTripCityFragment();
			viewTripCity.setBackgroundColor(colorTitle);
			viewDateInfor.setBackgroundColor(colorWhite);
			viewGoodsType.setBackgroundColor(colorWhite);
		}
		
		else if (R.id.txt_date_infor==id) {
			switchDateInforFragment();
			viewTripCity.setBackgroundColor(colorWhite);
			viewDateInfor.setBackgroundColor(colorTitle);
			viewGoodsType.setBackgroundColor(colorWhite);
		}
		
		else if (R.id.txt_goods_type==id) {
			switchGoodsTypeFragment();
			viewTripCity.setBackgroundColor(colorWhite);
			viewDateInfor.setBackgroundColor(colorWhite);
			viewGoodsType.setBackgroundColor(colorTitle);
		}
		
	}
	
	private void switchTripCityFragment(){
		// Looks the fragment up by tag first, so an instance already known to the manager is
		// reused rather than rebuilt on every tab switch.
		tripCityFragment=(TripCityFragment) manager.findFragmentByTag("fragment_tripcity");
		if (tripCityFragment==null) {
			tripCityFragment=new TripCityFragment();
		}
		switchFragment(R.id.relative_data, tripCityFragment, "fragment_tripcity");
	}
	
	private void switchDateInforFragment(){
		dateInforFragment=(DateInforFragment) manager.findFragmentByTag("fragment_dateinfor");
		if (dateInforFragment==null) {
			// Unlike the other two tabs, the date fragment is given this activity when it is
			// constructed.
			dateInforFragment=new DateInforFragment(this);
		}
		switchFragment(R.id.relative_data, dateInforFragment, "fragment_dateinfor");
	}
	
	private void switchGoodsTypeFragment(){
		goodsTypeFragment=(GoodsTypeFragment) manager.findFragmentByTag("fragment_goodstype");
		if (goodsTypeFragment==null) {
			goodsTypeFragment=new GoodsTypeFragment();
		}
		switchFragment(R.id.relative_data, goodsTypeFragment, "fragment_goodstype");
	}

	/**
	 * 日期控件DatePicker监听器
	 */
	public DatePickerDialog.OnDateSetListener mDateSetListener1 = new DatePickerDialog.OnDateSetListener() {
		// Stores the picked date and passes tag 1, so it ends up as the out datetime.
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			mm = DayAddZero.MonthAdd(mMonth);
			dd = DayAddZero.DayAdd(mDay);
			updateDisplay(textView,1);
		}
	};
	
	/**
	 * 日期控件DatePicker监听器
	 */
	public DatePickerDialog.OnDateSetListener mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
		// Same as the first listener except for tag 2, which stores the date as the collect
		// datetime.
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			mm = DayAddZero.MonthAdd(mMonth);
			dd = DayAddZero.DayAdd(mDay);
			updateDisplay(textView,2);
		}
	};
	
	/**
	 * Any id other than 1 or 2 returns null, and the picker opens on the current mYear, mMonth and
	 * mDay.
	 */
	protected Dialog onCreateDialog(int id) {
		
		Dialog dialog = null;
		switch (id) {
		case DATE_DIALOG_ID1:
			dialog = new DatePickerDialog(this, mDateSetListener1, mYear, mMonth,mDay);
			break;
		case DATE_DIALOG_ID2:
			dialog = new DatePickerDialog(this, mDateSetListener2, mYear, mMonth,mDay);
			break;
		default:
			break;
		}
		return dialog;
	}
	
	/**
	 * Builds year-month-day text from mYear and the DayAddZero month and day strings, shows it,
	 * then reads it back trimmed as the stored value. Tag 1 sets the out datetime, tag 2 sets the
	 * collect datetime, and any other tag only changes the display.
	 */
	public void updateDisplay(TextView textView,int tag) {
		mm = DayAddZero.MonthAdd(mMonth);
		dd = DayAddZero.DayAdd(mDay);
		textView.setText(new StringBuilder().append(mYear).append("-").append(mm).append("-").append(dd));
		
		// Reads the body again from the current shared request before writing, so the value goes
		// into the body that requestDto holds.
		getBodyDto();
		if(1 == tag){
			
			if(bodyDto != null){
				bodyDto.setOutDatetime(textView.getText().toString().trim());
				requestDto.setBodyDto(bodyDto);
			}
			
		}else if(2 == tag){
			if(bodyDto != null){
				bodyDto.setCollectDatetime(textView.getText().toString().trim());
				requestDto.setBodyDto(bodyDto);
			}
			
		}
		
	}
	
}

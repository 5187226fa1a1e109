/*
 * Drives a form for registering, re-authenticating or editing a vehicle. The mode comes from the
 * shared-preference value "isvaluevehicle", and it sets the title, what is loaded on start and
 * which request submit sends. Fields are filled from an intent DTO or from server details passed
 * to setData. Photos are taken or picked, cropped, and sent to one of three image views chosen by
 * index. The three photo URL fields keep marker strings until a real value replaces them. Submit
 * checks the fields in a fixed order, disables the button and sends through ServiceManager. The
 * public methods setData, setSubAccount, setEnabled and setAlertDialog update the form, driver
 * account, button and success dialog from outside.
 */
package com.pelvetro.driver.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.common.SubAccountRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.UpdateVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.ValueVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.VehicleDetailsRequestDto;
import com.pelvetro.driver.dto.responsedto.common.SubAccountResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.UserinfoResponseDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleListResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.model.service.UrlConstants;
import com.pay.unionpay.network.NetWorkUtil;
import com.pelvetro.driver.tools.FileUtils;
import com.pelvetro.driver.tools.ImageUtils;
import com.pelvetro.driver.widget.view.MaxByteLengthEditText;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.tools.Utils;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.widget.dialog.PromptCertainDialog;
import com.pelvetro.driver.widget.popup.PlateNumberPopupWindow;
import com.pelvetro.driver.widget.popup.PopupWindowError;
import com.pelvetro.driver.widget.popup.PopupWindowList;
import com.pelvetro.driver.widget.popup.SelectPicPopupWindow;

/**
 * Every view registered with this in initView goes through the single onClick below, which picks
 * the action by view id.
 */
public class ValueVehicleActivity extends BaseActivity implements OnClickListener{
	private ProgressBar progressConfirm;
	private EditText editApprovedQuality,editDriverPhone,editLicenseNumber;
	private TextView editCarSize,txtTitle,tvPlateNumber;
	private ImageView imgMailList,imgVehiclePicture,imgVehicleHome,
								imgVehicleVice;
	private Button btnSubmit;
	/**
	 * driverAccount is written by setData or setSubAccount and copied into each request body.
	 * isValueVehicle holds the mode string read once in initView.
	 */
	private String driverAccount,cookies,isValueVehicle;
	private MaxByteLengthEditText editDriverName;
	/**
	 * Null until setData or a result from the dimension screen fills them. Request builders leave
	 * any null dimension out of the body.
	 */
	private Double carLenght,carWidth,carHeight;
	private TextView txtVehicleType;
	private UserinfoResponseDto dto;
	//车辆类型
	private Integer carType;
	//车辆照片url
	private String vehiclePictureUrl = "vehiclepictureurl",
			vehicleHomeUrl = "vehiclehomeurl",
			vehicleViceUrl = "vehicleviceurl",
			drivingHomeUrl = "drivinghomeurl",
			drivingViceUrl = "drivingviceurl";
	private PopupWindowList popupWindowList;
	
	private PopupWindowError errorWindow;
	private String phoneCode;
	private AlertDialog alertDialog;
	//判断当前选中的什么
	private int index;
	/**
	 * Set from the intent extra in initView and again by setData. The update request copies its
	 * server ids from here.
	 */
	private VehicleDetailsResponseDto responseDto;
	/**
	 * 车辆列表状态对象
	 */
	private VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList vehicleList;
	/**
	 * Public setters that replace the marker strings. Once a slot no longer equals its marker,
	 * submit validation passes for that photo.
	 */
	public void setVehiclePictureUrl(String vehiclePictureUrl) {
		this.vehiclePictureUrl = vehiclePictureUrl;
	}
	
	public void setVehicleHomeUrl(String vehicleHomeUrl) {
		this.vehicleHomeUrl = vehicleHomeUrl;
	}
	
	public void setVehicleViceUrl(String vehicleViceUrl) {
		this.vehicleViceUrl = vehicleViceUrl;
	}
	
	public void setDrivingHomeUrl(String drivingHomeUrl) {
		this.drivingHomeUrl = drivingHomeUrl;
	}
	
	public void setDrivingViceUrl(String drivingViceUrl) {
		this.drivingViceUrl = drivingViceUrl;
	}

	private SelectPicPopupWindow popupWindow;
	private ImageUtils imageUtils;
	private PlateNumberPopupWindow plateNumberPop;
	@Override
	protected void initView() {
		setContentView(R.layout.activity_value_vehicle);
		ActivityBack.getInstance(this);
		txtTitle = (TextView) findViewById(R.id.txt_title_state);	
		
		
		editLicenseNumber=(EditText) findViewById(R.id.edit_license_number);
		txtVehicleType=(TextView) findViewById(R.id.txt_vehicle_type);
		editCarSize=(TextView) findViewById(R.id.edit_car_size);
		editApprovedQuality=(EditText) findViewById(R.id.edit_approved_quality);
		editDriverName=(MaxByteLengthEditText) findViewById(R.id.edit_driver_name);
		// Caps the driver name at 20 bytes, which is a different limit from 20 characters.
		editDriverName.setMaxByteLength(20);
		editDriverPhone=(EditText) findViewById(R.id.edit_driver_phone);
		imgMailList=(ImageView) findViewById(R.id.img_mail_list);
		imgVehiclePicture=(ImageView) findViewById(R.id.img_vehicle_picture);
		imgVehicleHome=(ImageView) findViewById(R.id.img_vehicle_home);
		imgVehicleVice=(ImageView) findViewById(R.id.img_vehicle_vice);
		btnSubmit=(Button) findViewById(R.id.btn_submit);
		
		progressConfirm=(ProgressBar) findViewById(R.id.progress_confirm);
		tvPlateNumber = (TextView) findViewById(R.id.tv_plate_number);
		tvPlateNumber.setOnClickListener(this);
		txtVehicleType.setOnClickListener(this);
		imgMailList.setOnClickListener(this);
		imgVehiclePicture.setOnClickListener(this);
		imgVehicleHome.setOnClickListener(this);
		imgVehicleVice.setOnClickListener(this);
		editCarSize.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
		
		
		// Only the plate-number edit box gets the focus listener that hides its hint while
		// editing.
		editLicenseNumber.setOnFocusChangeListener(mOnFocusChangeListener);
		
		editApprovedQuality.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Deletes the first character when it is '0', so "05" becomes "5" and "0.5"
				// becomes ".5". The deletion changes the text again and fires the watcher again,
				// so a run of leading zeros is removed one at a time.
				int zero=s.toString().indexOf("0");
				if(zero==0){
					s.delete(0, 1);
				}
				
			}
		});
		editDriverName.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Only warns with a toast when the text is not a valid name. The text is kept, and
				// submit does not check the name format again.
				if(!"".equals(s.toString())){
					if(!Utils.isName(s.toString())){
						MyToast.shortToast(context, "司机姓名只允许输入汉字或字母");
					}
				}
			}
		});
		
		//已经通过认证车辆对象
		responseDto = (VehicleDetailsResponseDto) getIntent().getSerializableExtra("VehicleDetailsResponseDto");
		//获取当前用户对象
		dto=(UserinfoResponseDto) FileUtils.getObject(this, "userinfo");
		//获取当前司机手机号
		phoneCode=UserInfor.getPhone(this);
		// Prefills the driver phone with the logged-in phone. Mail-list results or setData can
		// overwrite it later.
		if(phoneCode!=null){
			editDriverPhone.setText(phoneCode);
		}
		//读取车辆标识
		isValueVehicle=BaseApplication.sp.getString("isvaluevehicle", "");
		
		
		
		
		
		//Cookies为空的时，获取Cookies
		if(WriteCookie.getHttpCookie()==null||"".equals(WriteCookie.getHttpCookie())){
			cookies=DBUtils.getCookie(context);
		}else{
			cookies=WriteCookie.getHttpCookie();
		}
		errorWindow = new PopupWindowError(context);
		popupWindow = new SelectPicPopupWindow(this,itemOnClick); 
		
		// The list shows AppString's vehicleType entries. Its click listener turns the tapped
		// position into carType.
		popupWindowList = new PopupWindowList(context,
				AppString.getInstance().vehicleType, itemClickListener);
		vehicleList=(VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList) getIntent().getSerializableExtra("VehicleList");
		
		if(!"".equals(isValueVehicle)){
			
		
			//当isValueVehicle为4是重新认证时
			if("4".equals(isValueVehicle)){
				txtTitle.setText(AppString.getInstance().reAuth);
				//获取已认证车辆详情
				VehicleDetailsRequestDto vehicleDetailsRequestDto=getVehicleDetailsRequestDto();
				// Mode "4" starts with an empty form. The details request is built from
				// vehicleList, and its result is expected to come back through setData.
				ServiceManager.getInstance().vehicleDetails(cookies, null, this, null, vehicleDetailsRequestDto);
			}else if("3".equals(isValueVehicle)){//当isValueVehicle为3时重新认证车辆
				txtTitle.setText(AppString.getInstance().reAuth);
				if(responseDto!=null){
					setData(responseDto);
				}
			}else if("2".equals(isValueVehicle)){//当isValueVehicle为2时修改车辆
				txtTitle.setText(AppString.getInstance().updateInfo);
				if(responseDto!=null){
					setData(responseDto);
				}
				
			}else {
				txtTitle.setText(AppString.getInstance().valueVehicle);
				//车辆认证获取子账号信息
				SubAccountRequestDto subAccountRequestDto=getSubAccountRequestDto();
				// The role type decides which sub-account URL is used. Any role other than 80004
				// or 80005, or a missing role, sends no request, and driverAccount stays null.
				if(dto!=null&&!"".equals(dto)){
					if(dto.getRetBodyDto().getRoleInfo()!=null&&dto.getRetBodyDto().getRoleInfo().getRoleType()!=null&&!"".equals(dto.getRetBodyDto().getRoleInfo().getRoleType())){
						if(dto.getRetBodyDto().getRoleInfo().getRoleType()==80004){
							//企业司机
							ServiceManager.getInstance().subAccount(cookies, this, UrlConstants.ENTERPRISESUBACCOUNT, subAccountRequestDto);
						}else if(dto.getRetBodyDto().getRoleInfo().getRoleType()==80005){
							//个人司机
							ServiceManager.getInstance().subAccount(cookies, this, UrlConstants.PERSONALSUBACCOUNT, subAccountRequestDto);
						}
					}
				}
			}
		}
		
		imageUtils = new ImageUtils();
		plateNumberPop = new PlateNumberPopupWindow(this, fromAreaOnClick);
	}

	/**
	 * 改变背景透明度
	 */
	private void backGroundAttributes(){
		// 当弹出Pop时，背景变暗
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = 0.7f;
		getWindow().setAttributes(lp);
		// 添加pop窗口关闭事件
		plateNumberPop.setOnDismissListener(new poponDismissListener());
	}
	
	/**
	 * Undoes backGroundAttributes by setting the window alpha back to 1 when the plate picker
	 * closes, whether through cancel or confirm.
	 */
	class poponDismissListener implements PopupWindow.OnDismissListener {
		@Override
		public void onDismiss() {
			// 当pop消失后，背景回复正常
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.alpha = 1f;
			getWindow().setAttributes(lp);
		}
	}
	/**
	 * While the box has focus, its hint is moved into the view tag and cleared. On blur it is
	 * restored from the tag. The hint must not be null on focus, and the blur branch needs the tag
	 * stored by an earlier focus.
	 */
	private OnFocusChangeListener mOnFocusChangeListener = new OnFocusChangeListener() {
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			EditText textView;
			String text;
			textView = (EditText)v;
			if (hasFocus) {
				//得到焦点 
				text = textView.getHint().toString();
				textView.setTag(text);
				textView.setHint("");
			} else {
				// 失去焦点
				text = textView.getTag().toString();
				textView.setHint(text);
			}
		}
		
	};
	
	
	/**
	 * 设置数据
	 * @param responseDto
	 */
	public void setData(VehicleDetailsResponseDto responseDto){
		this.responseDto=responseDto;
		
		if(responseDto.getRetBodyDto().getPlateNum()!=null){
			String plateNum=responseDto.getRetBodyDto().getPlateNum();
			// The plate is split after the first 2 characters, e.g. "京A12345" gives "京A" for the picker and
			// "12345" for the edit box. A plate shorter than 2 characters throws
			// StringIndexOutOfBoundsException.
			String plateCode = plateNum.substring(0, 2);
			String palteNumber = plateNum.substring(2);
			tvPlateNumber.setText(plateCode);
			tvPlateNumber.setEnabled(false);
			editLicenseNumber.setText(palteNumber);
			editLicenseNumber.setEnabled(false);
		}
		
		
		if(responseDto.getRetBodyDto().getVehicleType()!=null){
			txtVehicleType.setText(responseDto.getRetBodyDto().getVehicleType());
			
			// Finds the position of the server's type name in the vehicleType array. For example,
			// a match at index 2 gives carType 3. If nothing matches, carType keeps its previous
			// value.
			for(int i=0;i<AppString.getInstance().vehicleType.length;i++){
				
					if(AppString.getInstance().vehicleType[i].equals(responseDto.getRetBodyDto().getVehicleType())){
						carType=(i+1);
						break;
					}
				
			}
		}
		if(responseDto.getRetBodyDto().getDriverAccount()!=null){
			driverAccount=responseDto.getRetBodyDto().getDriverAccount();
		}
		// Fills the size only when all three dimensions are present. It is shown as "L*W*H" with
		// no units, for example 4.2, 1.8 and 1.9 give "4.2*1.8*1.9".
		if(responseDto.getRetBodyDto().getCarLength()!=null&&responseDto.getRetBodyDto().getCarWidth()!=null&&responseDto.getRetBodyDto().getCarHeight()!=null){
			editCarSize.setText(""+responseDto.getRetBodyDto().getCarLength()+"*"+responseDto.getRetBodyDto().getCarWidth()+"*"+responseDto.getRetBodyDto().getCarHeight());
			carLenght=responseDto.getRetBodyDto().getCarLength();
			carWidth=responseDto.getRetBodyDto().getCarWidth();
			carHeight=responseDto.getRetBodyDto().getCarHeight();
		}

		if(responseDto.getRetBodyDto().getCarTonnage()!=null){
			editApprovedQuality.setText(""+responseDto.getRetBodyDto().getCarTonnage());
		}
		
		responseDto.getRetBodyDto().getDriverPass();
		if(responseDto.getRetBodyDto().getDriverName()!=null){
			editDriverName.setText(responseDto.getRetBodyDto().getDriverName());
		}
		if(responseDto.getRetBodyDto().getDriverPhoneNum()!=null){
			editDriverPhone.setText(responseDto.getRetBodyDto().getDriverPhoneNum());
		}
		// Each server image is downloaded into its view, with the slot's marker string passed
		// along. The URL field is then set to the server value, so submit accepts the photo
		// without a new upload.
		if(responseDto.getRetBodyDto().getCarImg()!=null){
			ServiceManager.getInstance().downloadPicture(responseDto.getRetBodyDto().getCarImg(), imgVehiclePicture, "vehiclepictureurl");
			vehiclePictureUrl=responseDto.getRetBodyDto().getCarImg();
		}
		if(responseDto.getRetBodyDto().getDilImgOne()!=null){
			ServiceManager.getInstance().downloadPicture(responseDto.getRetBodyDto().getDilImgOne(), imgVehicleHome, "vehiclehomeurl");
			vehicleHomeUrl=responseDto.getRetBodyDto().getDilImgOne();
		}
		if(responseDto.getRetBodyDto().getDilImgTwo()!=null){
			ServiceManager.getInstance().downloadPicture(responseDto.getRetBodyDto().getDilImgTwo(), imgVehicleVice, "vehicleviceurl");
			vehicleViceUrl=responseDto.getRetBodyDto().getDilImgTwo();
		}
		
		responseDto.getRetBodyDto().getDrlImgOne();
		responseDto.getRetBodyDto().getDrlImgTwo();
	}

	@Override
	public void onClick(View v) {
		
		id=v.getId();
		if(R.id.txt_vehicle_type==id){
			popupWindowList.showAtLocation(v, 0, 0);
		}else if(R.id.img_vehicle_picture==id){
			index=1;
			popupWindow.showAtLocation(v,Gravity.CENTER, 0, 0);
			
		}else if(R.id.img_vehicle_home==id){
			index=2;
			popupWindow.showAtLocation(v,Gravity.CENTER, 0, 0);
		}else if(R.id.img_vehicle_vice==id){
			index=3;
			popupWindow.showAtLocation(v,Gravity.CENTER, 0, 0);
		}else if(R.id.edit_car_size==id){
			// The dimension and mail-list screens share one request code. Their results come back
			// with result code 200 and are told apart by their extras, not by the request code.
			Intent intent = new Intent(context, DimensionActivity.class);
			startActivityForResult(intent, AppConstants.one.intValue());
		}else if(R.id.img_mail_list==id){
			Intent intent = new Intent(context, MailListActivity.class);
			startActivityForResult(intent,AppConstants.one.intValue());
		}else if(R.id.btn_submit==id){
			// A disabled button means a request is already in flight, so taps are ignored until
			// setEnabled runs.
			if(btnSubmit.isEnabled()){
				// Fails only when both the plate prefix and the number box are empty. If either
				// has text, the check moves on, and the format test below catches partial plates.
				if("".equals(editLicenseNumber.getText().toString())&&tvPlateNumber.getText().toString().equals("")){
					MyToast.longToast(context, "车牌号不能为空");
				}else if ("".equals(txtVehicleType.getText().toString())) {
					MyToast.longToast(context, "车辆类型不能为空");
				}else if("".equals(txtVehicleType.getText().toString().trim())){
					MyToast.longToast(context, "车辆类型不能为空");
				}else if ("".equals(editCarSize.getText().toString())) {
					MyToast.longToast(context, "车厢尺寸不能为空");
				}else if ("".equals(editApprovedQuality.getText().toString())||".".equals(editApprovedQuality.getText().toString().trim())) {
					MyToast.longToast(context, "核定载质量不能为空");
				}else if ("".equals(editDriverName.getText().toString())) {
					MyToast.longToast(context, "请输入司机姓名");
				}else if ("".equals(editDriverPhone.getText().toString())) {
					MyToast.longToast(context, "请输入司机手机号码");
				}else if("vehiclepictureurl".equals(vehiclePictureUrl)){
					MyToast.longToast(context, "请上传车辆照片");
				}else if("vehiclehomeurl".equals(vehicleHomeUrl)){
					MyToast.longToast(context, "请上传车辆正页照片");
				}else if("vehicleviceurl".equals(vehicleViceUrl)){
					MyToast.longToast(context, "请上传车辆副页照片");
				}else if(!Utils.isLicenseNumber(tvPlateNumber.getText().toString().trim()+editLicenseNumber.getText().toString().trim())){
					errorWindow.showAtLocation(v, 0, 0);
					errorWindow.txtError.setText("车牌号格式不正确");
				}else if(!NetWorkUtil.isActiveNetworkAvailable(context)){
					MyToast.shortToast(getApplicationContext(), AppString.getInstance().NETWORKSTATE);
				}else{
					// The button is disabled before the request goes out, so repeated taps cannot
					// send it twice. It is turned back on below when no request is sent, and
					// otherwise by setEnabled().
					btnSubmit.setEnabled(false);
					boolean requested=false;
					// Modes "3" and "4" send an update with modifyType "2", mode "2" sends one
					// with "1", and mode "1" sends a registration to a URL chosen by role type.
					// Any other mode sends nothing.
					if(!"".equals(isValueVehicle)){
					
						if("3".equals(isValueVehicle)||"4".equals(isValueVehicle)){
							//已认证车辆重新认证请求Dto
							UpdateVehicleRequestDto updateVehicleRequestDto=getUpdateVehicleRequestDto("2");
							ServiceManager.getInstance().updateVehicle(cookies, this, updateVehicleRequestDto);
							requested=true;
						}else if("2".equals(isValueVehicle)){//当isValueVehicle为2时，车辆修改信息
							//车辆更新请求DTO
							UpdateVehicleRequestDto updateVehicleRequestDto=getUpdateVehicleRequestDto("1");
							ServiceManager.getInstance().updateVehicle(cookies, this, updateVehicleRequestDto);
							requested=true;
						}else if("1".equals(isValueVehicle)){//当isValueVehicle为1时，车辆认证登记
							if(dto!=null&&!"".equals(dto)){
								//车辆认证请求dto
								ValueVehicleRequestDto valueVehicleRequestDto=getValueVehicleRequestDto();
								// The progress bar is shown only on the registration path.
								// Registration with a missing or unknown role type sends nothing,
								// so the button is re-enabled below.
								if(dto.getRetBodyDto()!=null&&dto.getRetBodyDto().getRoleInfo()!=null&&dto.getRetBodyDto().getRoleInfo().getRoleType()!=null){
									
									if(dto.getRetBodyDto().getRoleInfo().getRoleType()==80004){
										//企业司机车辆认证
										progressConfirm.setVisibility(View.VISIBLE);
										ServiceManager.getInstance().valueVehicle(cookies, this, UrlConstants.ENTERPRISEVALUEVEHICLE, valueVehicleRequestDto);
										requested=true;
									}else if(dto.getRetBodyDto().getRoleInfo().getRoleType()==80005){
										//个人司机车辆认证
										progressConfirm.setVisibility(View.VISIBLE);
										ServiceManager.getInstance().valueVehicle(cookies, this, UrlConstants.PERSONALVALUEVEHICLE, valueVehicleRequestDto);
										requested=true;
									}
								}
							}
						
						}
					}
					// Re-enables the button at once when no branch sent a request. Without this
					// the form would stay locked.
					if(!requested){
						btnSubmit.setEnabled(true);
					}
				}
			}
		}else if(R.id.tv_plate_number==id){
			// Dims the background before showing the plate picker, and the dismiss listener undoes
			// it.
			backGroundAttributes();
			plateNumberPop.showAtLocation(v, Gravity.BOTTOM,0,0);
		}
	}
	/**
	 * 子账号获取请求Dto
	 * @return
	 */
	private SubAccountRequestDto getSubAccountRequestDto(){
		SubAccountRequestDto requestDto=new SubAccountRequestDto();
		if(phoneCode!=null&&!"".equals(phoneCode)){
			RequestDto.RequestHeaderDto headDto=UserInfor.setHeader(context, "11111111", "增加车辆", phoneCode, 1234L, "各种增加", "1111111");
			SubAccountRequestDto.SubAccountRequestBodyDto bodyDto=requestDto.new SubAccountRequestBodyDto();
			bodyDto.setOwnerPin(phoneCode);
			requestDto.setHeadDto(headDto);
			requestDto.setBodyDto(bodyDto);
		}
		return requestDto;
	}
	/**
	 * 车辆认证请求Dto
	 * @return
	 */
	private ValueVehicleRequestDto getValueVehicleRequestDto(){
		ValueVehicleRequestDto requestDto=new ValueVehicleRequestDto();
		if(phoneCode!=null&&!"".equals(phoneCode)){
			RequestDto.RequestHeaderDto headDto=UserInfor.setHeader(context, "11111111", "增加车辆", phoneCode, 1234L, "增加车辆", "1111111");
			ValueVehicleRequestDto.ValueVehicleRequestBodyDto bodyDto=requestDto.new ValueVehicleRequestBodyDto();
			// Only the box text is trimmed here. The picker text is used as it stands, unlike the
			// update builder, which trims both.
			bodyDto.setPlateNum(tvPlateNumber.getText().toString()+editLicenseNumber.getText().toString().trim());
			bodyDto.setDriverAccount(driverAccount);
			bodyDto.setDriverName(editDriverName.getText().toString().trim());
			bodyDto.setDriverPhoneNum(editDriverPhone.getText().toString().trim());
			// Null type and dimension fields are left out, so a size never set by setData or the
			// dimension screen is not sent.
			if(carType!=null){
				bodyDto.setVehicleType(carType);
			}
			if(carLenght!=null){
				bodyDto.setCarLength(carLenght);
			}
			if(carWidth!=null){
				bodyDto.setCarWidth(carWidth);
			}
			if(carHeight!=null){
				bodyDto.setCarHeight(carHeight);
			}
			bodyDto.setDrlImgOne("111111");
			bodyDto.setDrlImgTwo("111111");
			// Marker values are filtered out, so a slot sends its URL only after it has been
			// replaced.
			if(!vehiclePictureUrl.equals("vehiclepictureurl")){
				bodyDto.setCarImg(vehiclePictureUrl);
			}
			if(!vehicleHomeUrl.equals("vehiclehomeurl")){
				bodyDto.setDilImgOne(vehicleHomeUrl);
			}
			if(!vehicleViceUrl.equals("vehicleviceurl")){
				bodyDto.setDilImgTwo(vehicleViceUrl);
			}
			// Double.valueOf throws NumberFormatException on text it cannot parse. Only emptiness
			// and a lone decimal point are checked before this point.
			bodyDto.setPayload(Double.valueOf(editApprovedQuality.getText().toString().trim()));
			requestDto.setHeadDto(headDto);
			requestDto.setBodyDto(bodyDto);
		}
		return requestDto;
	}
	/**
	 * 车辆更新请求DTO
	 * @return
	 */
	private UpdateVehicleRequestDto getUpdateVehicleRequestDto(String modifyType){
		
			UpdateVehicleRequestDto requestDto=new UpdateVehicleRequestDto();
			if(phoneCode!=null&&!"".equals(phoneCode)){
				RequestDto.RequestHeaderDto headDto=UserInfor.setHeader(context, "11111111", "增加车辆", phoneCode, 1234L, "修改/重新认证车辆", "1111111");
				UpdateVehicleRequestDto.UpdateVehicleRequestBodyDto bodyDto=requestDto.new UpdateVehicleRequestBodyDto();
				// Each id is copied only when present. In mode "4", responseDto is null until
				// setData has run, and then the request carries no ids.
				if(responseDto!=null&& responseDto.getRetBodyDto()!=null){
					if(responseDto.getRetBodyDto().getNatureId()!=null){
						bodyDto.setNatureId(responseDto.getRetBodyDto().getNatureId());
					}
					if(responseDto.getRetBodyDto().getMpiId()!=null){
						bodyDto.setMpiId(responseDto.getRetBodyDto().getMpiId());
					}
					if(responseDto.getRetBodyDto().getLicenseMqpId()!=null){
						bodyDto.setLicenseMqpId(responseDto.getRetBodyDto().getLicenseMqpId());
					}
					if(responseDto.getRetBodyDto().getDrivingMqpId()!=null){
						bodyDto.setDrivingMqpId(responseDto.getRetBodyDto().getDrivingMqpId());
					}
					if(responseDto.getRetBodyDto().getCarId()!=null){
						bodyDto.setCarId(responseDto.getRetBodyDto().getCarId());
					}
					if(responseDto.getRetBodyDto().getAuditId()!=null){
						bodyDto.setAuditId(responseDto.getRetBodyDto().getAuditId());
					}
						 
				}
				bodyDto.setModifyType(modifyType);
				bodyDto.setPlateNum(tvPlateNumber.getText().toString().trim()+editLicenseNumber.getText().toString().trim());
				bodyDto.setDriverAccount(driverAccount);
				bodyDto.setDriverName(editDriverName.getText().toString().trim());
				bodyDto.setDriverPhoneNum(editDriverPhone.getText().toString().trim());
				if(carType!=null){
					bodyDto.setVehicleType(carType);
				}
				if(carLenght!=null){
					bodyDto.setCarLength(carLenght);
				}
				if(carWidth!=null){
					bodyDto.setCarWidth(carWidth);
				}
				if(carHeight!=null){
					bodyDto.setCarHeight(carHeight);
				}
				bodyDto.setDrlImgOne("111111");
				bodyDto.setDrlImgTwo("111111");
				if(!vehiclePictureUrl.equals("vehiclepictureurl")){
					bodyDto.setCarImg(vehiclePictureUrl);
				}
				if(!vehicleHomeUrl.equals("vehiclehomeurl")){
					bodyDto.setDilImgOne(vehicleHomeUrl);
				}
				if(!vehicleViceUrl.equals("vehicleviceurl")){
					bodyDto.setDilImgTwo(vehicleViceUrl);
				}
				bodyDto.setPayload(Double.valueOf(editApprovedQuality.getText().toString().trim()));
				
				
				
				
				
				requestDto.setHeadDto(headDto);
				requestDto.setBodyDto(bodyDto);
				
				// Writes the whole request, including phone and driver details, to the error log.
				Log.e("TAG", requestDto.toString());
			}
			return requestDto;
		
	}
	/**
	 * 已认证车辆详情请求Dto
	 * @return
	 */
	private VehicleDetailsRequestDto getVehicleDetailsRequestDto(){
		VehicleDetailsRequestDto requestDto=new VehicleDetailsRequestDto();
		if(phoneCode!=null&&!"".equals(phoneCode)){
			RequestDto.RequestHeaderDto headDto=UserInfor.setHeader(context, "11111111", "车辆管理", phoneCode, 1234L, "已认证车辆", "1111111");
			VehicleDetailsRequestDto.VehicleDetailsRequestBodyDto bodyDto=requestDto.new VehicleDetailsRequestBodyDto();
			bodyDto.setOwnerPin(phoneCode);
			if(vehicleList!=null&&!"".equals(vehicleList)){
				if(vehicleList.getCarId()!=null){
					bodyDto.setCarId(vehicleList.getCarId());
				}
				if(vehicleList.getAuditId()!=null){
					bodyDto.setAuditId(vehicleList.getAuditId());
				}
			}
			requestDto.setHeadDto(headDto);
			requestDto.setBodyDto(bodyDto);
		}
		return requestDto;
	}
	/**
	 * Handles the plate picker buttons. Confirm copies the picker's selected location into the
	 * prefix view, and both buttons dismiss the picker, which restores the background.
	 */
	private View.OnClickListener fromAreaOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			id = v.getId();
			if (R.id.areaCascade_btn_cancle == id) {
				plateNumberPop.dismiss();
			} else if (R.id.areaCascade_btn_confirm == id) {
				String location =  plateNumberPop.getSelectedLocation();
				tvPlateNumber.setText(location);
				plateNumberPop.dismiss();
			}

		}
	};
	/**
	 * Shared by onClick and the three listener fields. Each writes it and then reads it right
	 * away.
	 */
	private int id;
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == Activity.RESULT_OK) {
			switch(requestCode) {
			case PHOTO_REQUEST_TAKEPHOTO:
				
				// 判断拍照文件是否存在
				if (imageUtils.getPhotoFile().exists() ) {
					ImageUtils.startPhotoZoom(Uri.fromFile(imageUtils.getPhotoFile()),this);
				}
				break;
			case PHOTO_REQUEST_GALLERY:
				// 从相册返回的数据
				if (data != null) {
					// 得到图片的全路径
					ImageUtils.startPhotoZoom(data.getData(),this);
				}
				break;
			case PHOTO_REQUEST_CUT:
				// 从剪切图片返回的数据
				if (data != null) {
					// An index other than 1, 2 or 3 drops the cropped image.
					if (index == 1) {
						imageUtils.setPicToView(this,data, imgVehiclePicture,index,cookies);
					} else if (index == 2) {
						imageUtils.setPicToView(this,data, imgVehicleHome,index,cookies);
					} else if (index == 3) {
						imageUtils.setPicToView(this,data, imgVehicleVice,index,cookies);
					}
				}
				break;
			}
		}else if(resultCode ==200){
			if(data!=null){
				if(data.getStringExtra("name")!=null){
					editDriverName.setText(data.getStringExtra("name"));
					editDriverName.setSelection(data.getStringExtra("name").length());
				}
				if(data.getStringExtra("phone")!=null){
					// Spaces are removed from the phone and the cursor is moved to the end, so "12
					// 34 56" becomes "123456" with the cursor after 6.
					editDriverPhone.setText(data.getStringExtra("phone").replace(" ", ""));
					editDriverPhone.setSelection(data.getStringExtra("phone").replace(" ", "").length());
				}if(data.getStringExtra("long")!=null&&data.getStringExtra("witch")!=null&&data.getStringExtra("height")!=null){
					carLenght=Double.parseDouble(data.getStringExtra("long"));
					carWidth=Double.parseDouble(data.getStringExtra("witch"));
					carHeight=Double.parseDouble(data.getStringExtra("height"));
					editCarSize.setText(""+carLenght+"m *"+ carWidth+"m *"+ carHeight+"m");
				}
				
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	
	/**
	 * onActivityResult dispatches on these as request codes for the camera, gallery and crop
	 * steps.
	 */
	private static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
	private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
	private static final int PHOTO_REQUEST_CUT = 3;// 结果

	/**
	 * Shows the tapped type name and sets carType to position + 1, the same 1-based mapping
	 * setData uses when matching names.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			txtVehicleType.setText(AppString.getInstance().vehicleType[position]);
			carType=(position+1);
			popupWindowList.dismiss();

		}
	};

	/**
	 * Dismisses the photo popup before starting the camera or gallery, whose results come back
	 * through onActivityResult.
	 */
	private OnClickListener itemOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			id = v.getId();
			popupWindow.dismiss();
			if (R.id.txt_takephoto == id) {
				imageUtils.fecthFromCamear(ValueVehicleActivity.this);
			} else if (R.id.txt_myphoto == id) {
				imageUtils.fecthFromGallery(ValueVehicleActivity.this);
			}
		}
	};
	
	/**
	 * Handles the success dialog. The confirm button closes it and finishes the screen with a
	 * result code.
	 */
	private OnClickListener itemsOnClick= new OnClickListener() {

		@Override
		public void onClick(View v) {
			id = v.getId();
					if (R.id.btn_certain==id) {
						alertDialog.dismiss();
						// The title text stands in for the mode: the edit title returns 200, and
						// every other title returns 500.
						if(AppString.getInstance().updateInfo.equals(txtTitle.getText().toString().trim())){
							//修改车辆信息
							setResult(200);
							finish();
						}else{
							setResult(500);
							finish();
						}
						
					}
		}
	};
	/**
	 * alertDialog is assigned only here, so itemsOnClick needs this method to have run before the
	 * confirm button is tapped.
	 */
	public void setAlertDialog(){
		alertDialog=PromptCertainDialog.getInstance().getAlertDialog(this, itemsOnClick, R.string.text_submit_success, R.string.text_submit_success_infor, R.string.text_sure);
	}
	/**
	 * The counterpart to the disable in onClick. It lets the user submit again.
	 */
	public void setEnabled(){
		btnSubmit.setEnabled(true);
	}
	//设置子账号
	public void setSubAccount(SubAccountResponseDto t){
		if(t.getRetBodyDto()!=null&&!"".equals(t.getRetBodyDto())){
			if(t.getRetBodyDto().getDriverAccount()!=null){
				driverAccount=t.getRetBodyDto().getDriverAccount();
			}
		}
	}
}

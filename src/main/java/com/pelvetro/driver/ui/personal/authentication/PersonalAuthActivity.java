/*
 * Runs the screen where a driver submits identity and vehicle details for personal certification,
 * or edits and resends them after a failed review. initView wires the views, reads the saved user
 * info and cookie, and picks first-time or re-certification mode from the stored role status;
 * re-certification also requests the earlier details, which setData later reads back from storage
 * to fill the form. Image taps record which of five pictures is wanted in index, the camera or
 * gallery result goes to cropping, and onActivityResult routes the cropped picture to the matching
 * ImageView. Submit validates the form, disables the button, builds the request from the view
 * contents and the stored image addresses, and calls first-time or repeat certification by role
 * status.
 */
package com.pelvetro.driver.ui.personal.authentication;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.personal.AuthDetailsRequestDto;
import com.pelvetro.driver.dto.requestdto.personal.PersonalAuthRequestDto;
import com.pelvetro.driver.dto.responsedto.personal.PersonalAuthDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.UserinfoResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pay.unionpay.network.NetWorkUtil;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.FileUtils;
import com.pelvetro.driver.tools.ImageUtils;
import com.pelvetro.driver.widget.view.MaxByteLengthEditText;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.tools.Utils;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.common.DimensionActivity;
import com.pelvetro.driver.ui.common.MailListActivity;
import com.pelvetro.driver.ui.personal.PersonalActivity;
import com.pelvetro.driver.widget.dialog.Prompt2Dialog;
import com.pelvetro.driver.widget.popup.PlateNumberPopupWindow;
import com.pelvetro.driver.widget.popup.PopupWindowError;
import com.pelvetro.driver.widget.popup.PopupWindowList;
import com.pelvetro.driver.widget.popup.SelectPicPopupWindow;

/**
 * “个人认证”界面
 */

public class PersonalAuthActivity extends BaseActivity implements OnClickListener{
	
	private TextView txtTitle;  //标题:个人认证  重新认证
	private TextView txtFailureReason;  //认证失败原因
	
	private TextView txtUseraccount;  //用户账号（手机号）
	private MaxByteLengthEditText editUsername;  //用户姓名
	private ImageView imgIdCardHome;  //身份证正面照
	private ImageView imgIdCardVice;  //身份证反面照
	private RelativeLayout relativeVehilceInfor;  //车辆信息布局
	
	private TextView tvPlateNumber;  //车牌地址代号
	private LinearLayout linearPrompt; //车牌信息提示
	private TextView txtVehicleType; //车辆类型
	private EditText editLicenseNumber;  //车牌号
	private TextView editCarSize;  //车厢尺寸
	private EditText editApprovedQuality;  //核定载质量
	private MaxByteLengthEditText editDriverName;  //司机姓名
	private EditText editDriverPhone;  //司机手机号
	private ImageView imgMailList;  //选择通信录中的眼睛
	private ImageView imgVehiclePicture;  //车辆图片
	private ImageView imgVehicleHome;  //主车营证照片(行驶证正面)
	private ImageView imgVehicleVice;  //副车营证照片(行驶证反面)
	private Button btnSubmit;  //提交按钮
	
	private PersonalAuthDetailsResponseDto responseDto;  //车主详情
	
	private String cookies;
	private UserinfoResponseDto dto;
	private String phoneCode;  //手机号
	
	private PopupWindowList popupWindowList;  //车辆类型列表
	private PlateNumberPopupWindow plateNumberPop;  //车牌地址标识选择框
	
	//请求码，图库，剪裁
	private static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照  
	private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择  
	private static final int PHOTO_REQUEST_CUT = 3;// 剪裁
	private ImageUtils imageUtils;  //调用图库和剪裁工具
	
	private PopupWindowError errorWindow;  //错误提示框
	
	//区分哪张图片
	private String idCardHomeUrl = "idcardhomeurl";  //身份证主页照上传如果为 idcardhomeurl 那么没有身份证主页照
	private String idCardViceUrl = "idcardviceurl";  //身份证副页照上传如果为 idcardviceurl 那么没有身份证副页照
	private String vehiclePictureUrl = "vehiclepictureurl";   //车辆图片u如果为 vehiclepictureurl 那么没有车辆图片照
	private String vehicleHomeUrl = "vehiclehomeurl";   //主车营证照片u如果为 vehiclehomeurl 那么没有主车营证照片照 
	private String vehicleViceUrl = "vehicleviceurl";   //副车营证照片u如果为 vehicleviceurl 那么没有副车营证照片照
	private String drivingHomeUrl = "drivinghomeurl";   //驾驶证正 
	private String drivingViceUrl = "drivingviceurl";  //驾驶证副
	
	/**
	 * Set to 1 to 5 by onClick just before the picture chooser opens, and read in onActivityResult
	 * when the cropped picture returns, so it must not change between those two steps.
	 */
	private int index;//第几张图片
	/**
	 * Shared by every click listener in this class; each handler overwrites it with the id of the
	 * view that was tapped before testing it.
	 */
	private int id;
	/**
	 * Stays null until a vehicle type is picked from the list or loaded by setData, and is only
	 * sent when non-null.
	 */
	private Integer carType;  //车辆类型
	private Double carLenght;  //车厢尺寸 —车长
	private Double carHeight;  //车厢尺寸 —车高
	private Double carWidth;   //车厢尺寸 —车宽
	
	private SelectPicPopupWindow popupWindow;  //选择图库或拍照
	
	//提示成功弹出框
	private AlertDialog alertDialog;  
	
	
	
	
	//设置图片地址
	public void setIdCardHomeUrl(String idCardHomeUrl) {
		// These public setters let other code store a real image address; once the value differs
		// from the initial marker, that image is included in the submission.
		this.idCardHomeUrl = idCardHomeUrl;
	}
	

	
	public void setIdCardViceUrl(String idCardViceUrl) {
		this.idCardViceUrl = idCardViceUrl;
	}

	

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



	@Override
	protected void initView() {
		
		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(R.layout.activity_personal_auth);
		
		ActivityBack.getInstance(this);
		

		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		txtFailureReason = (TextView) findViewById(R.id.txt_failure_reason);
		
		txtUseraccount = (TextView) findViewById(R.id.txt_useraccount);
		editUsername = (MaxByteLengthEditText) findViewById(R.id.edit_username);
		editUsername.setMaxByteLength(20);
		imgIdCardHome = (ImageView) findViewById(R.id.img_idCard_home);
		imgIdCardVice = (ImageView) findViewById(R.id.img_idCard_vice);
		relativeVehilceInfor = (RelativeLayout) findViewById(R.id.relative_vehilce_infor);
		
		imgIdCardHome.setOnClickListener(this);
		imgIdCardVice.setOnClickListener(this);
		
		// The vehicle section comes from a separate layout that is inflated and placed into the
		// container, so its children are looked up through view; any earlier children of the
		// container are removed first so the section appears once.
		View view=LayoutInflater.from(context).inflate(R.layout.layout_vehicle, null, false);
		relativeVehilceInfor.removeAllViews();
		relativeVehilceInfor.addView(view);
		
		// Looked up on the activity rather than on view, which only works because the inflated
		// vehicle layout was added to the window just above.
		tvPlateNumber = (TextView) findViewById(R.id.tv_plate_number);
		tvPlateNumber.setOnClickListener(this);
		linearPrompt = (LinearLayout) view.findViewById(R.id.linear_prompt);
		linearPrompt.setVisibility(View.VISIBLE);
		txtVehicleType = (TextView) view.findViewById(R.id.txt_vehicle_type);
		editLicenseNumber = (EditText) view.findViewById(R.id.edit_license_number);
		editCarSize = (TextView) view.findViewById(R.id.edit_car_size);
		editCarSize.setOnClickListener(this);
		// Only the license number field gets the hint-hiding focus listener; it relies on the hint
		// being stored in the tag when focus arrives.
		editLicenseNumber.setOnFocusChangeListener(mOnFocusChangeListener);
		editApprovedQuality = (EditText) view.findViewById(R.id.edit_approved_quality);
		editApprovedQuality.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// A leading zero is removed; the deletion changes the text again, so the watcher
				// runs once more and strips any further leading zero, e.g. "005" becomes "5".
				int num = s.toString().indexOf("0");
				if (num == 0) {
					s.delete(0, 1);
				}
			}
		});
		editDriverName = (MaxByteLengthEditText) view.findViewById(R.id.edit_driver_name);
		editDriverName.setMaxByteLength(20);
		editDriverPhone = (EditText) view.findViewById(R.id.edit_driver_phone);		
		imgMailList = (ImageView) view.findViewById(R.id.img_mail_list);
		imgVehiclePicture = (ImageView) view.findViewById(R.id.img_vehicle_picture);
		imgVehicleHome = (ImageView) view.findViewById(R.id.img_vehicle_home);
		imgVehicleVice = (ImageView) view.findViewById(R.id.img_vehicle_vice);
		btnSubmit = (Button) view.findViewById(R.id.btn_submit);
		
		txtVehicleType.setOnClickListener(this);
		imgVehiclePicture.setOnClickListener(this);
		imgVehicleHome.setOnClickListener(this);
		imgVehicleVice.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
		imgMailList.setOnClickListener(this);
		
		popupWindow=new SelectPicPopupWindow(this, itemOnClick);
		errorWindow=new PopupWindowError(context);
		// Vehicle type names come from the same array that itemClickListener indexes, so list
		// position and displayed name stay in step.
		popupWindowList=new PopupWindowList(context, AppString.getInstance().vehicleType,itemClickListener);
		
		// 得到用户信息
		dto = (UserinfoResponseDto) FileUtils.getObject(this, "userinfo");
		
		phoneCode = UserInfor.getPhone(this);
		// Prefers the in-memory cookie when it is non-null and non-empty, and falls back to the
		// cookie saved in the database otherwise.
		if (WriteCookie.getHttpCookie() != null&&!"".equals(WriteCookie.getHttpCookie())) {
			cookies = WriteCookie.getHttpCookie();
		} else {
			cookies = DBUtils.getCookie(this);
		}
		
		// When the login flag is set the phone number also pre-fills the driver phone; in both
		// branches only the status equal to AppConstants.three switches the screen to
		// re-certification.
		if (BaseApplication.sp.getBoolean("login", false)) {
			if (phoneCode != null) {
				txtUseraccount.setText(phoneCode);
				editDriverPhone.setText(phoneCode);
			}
			// The chain of null checks stops before any getStatus call can dereference a missing
			// role; note dto.getRetBodyDto() itself is not checked here.
			if (dto != null&&!"".equals(dto)&& dto.getRetBodyDto().getRoleInfo() != null&& !"".equals(dto.getRetBodyDto().getRoleInfo())
					&& dto.getRetBodyDto().getRoleInfo().getStatus() != null) {
				// Re-certification mode changes both the title and the button text, and setData
				// later compares the title text against reAuth to lock the plate fields.
				if (AppConstants.three.equals(dto.getRetBodyDto().getRoleInfo() .getStatus())) {
					txtTitle.setText(AppString.getInstance().reAuth);
					btnSubmit.setText(AppString.getInstance().reAuth);
					AuthDetailsRequestDto requestDto=getAuthDetailsRequestDto();
					ServiceManager.getInstance().personalAuthDetails(cookies,this,null,requestDto);   //得到车主详情
				} else {
					txtTitle.setText(AppString.getInstance().personalAuth);  
				}
			}
		} else {
			// Without the login flag the title is only set for status three or zero; any other
			// status leaves the layout's default title.
			if (dto != null&&!"".equals(dto)) {
				if (phoneCode != null) {
					txtUseraccount.setText(phoneCode);
				}
				if (dto.getRetBodyDto().getRoleInfo() != null&& !"".equals(dto.getRetBodyDto().getRoleInfo())) {
					if (AppConstants.three.equals(dto.getRetBodyDto()
							.getRoleInfo().getStatus())) {
						txtTitle.setText(AppString.getInstance().reAuth);
						btnSubmit.setText(AppString.getInstance().reAuth);
						AuthDetailsRequestDto requestDto=getAuthDetailsRequestDto();
						ServiceManager.getInstance().personalAuthDetails(cookies,this,null,requestDto);
					} else if (AppConstants.zero.equals(dto.getRetBodyDto()
							.getRoleInfo().getStatus())) {
						txtTitle.setText(AppString.getInstance().personalAuth);
						if (phoneCode != null) {
							txtUseraccount.setText(phoneCode);
						}
					}
				}
			}
		}
		//调用照片操作的工具类
	     imageUtils=new ImageUtils();
	     // If no phone was filled in above, the driver phone takes whatever the account text
	     // shows, which is empty when no phone number was found.
	     if ("".equals(editDriverPhone.getText().toString())) {
			editDriverPhone.setText(txtUseraccount.getText().toString());
		}
	     //车牌地址弹出框
	     plateNumberPop = new PlateNumberPopupWindow(this, fromAreaOnClick);
	}
	
	  /**
     * 背景变暗
     */
    private void backGroundAttributes() {
        // Dims the whole window to 70 percent opacity while the plate area picker is open; the
        // dismiss listener puts it back to full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // The listener is set again on every call, replacing the previous one, so each dismissal
        // restores the window alpha once.
        plateNumberPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
	/**
	 * 获取车主详情并且显示在界面上
	 */
	public void setData(){
		// Reads the details from the object stored under "authdetails" instead of taking them as a
		// parameter, so it must run after that object has been saved.
		responseDto = (PersonalAuthDetailsResponseDto) FileUtils.getObject(this, "authdetails");  //拿到服务器的数据用于显示在界面
		if (responseDto != null && !"".equals(responseDto)) {  //拿到的数据不为空
			if (responseDto.getRetBodyDto() != null && !"".equals(responseDto.getRetBodyDto())) {  //显示在各自中的数据不为空
				// 失败原因
				if (responseDto.getRetBodyDto().getAduitDesc() != null) {
					// The failure reason line is shown in both branches; a null reason shows the
					// text for empty.
					txtFailureReason.setVisibility(View.VISIBLE);
					txtFailureReason.setText("认证失败原因:   "+responseDto.getRetBodyDto().getAduitDesc());
				}else{
					txtFailureReason.setVisibility(View.VISIBLE);
					txtFailureReason.setText("认证失败原因:   空");
				}
				//姓名
				if (responseDto.getRetBodyDto().getUserName() != null) {
					editUsername.setText(responseDto.getRetBodyDto().getUserName());
				}
				//身份证主页照
				if (responseDto.getRetBodyDto().getCardIDImgOne()!= null) {
					// Storing the server address in the field replaces the marker, so a
					// resubmission includes this existing image even if the user does not pick a
					// new one.
					ServiceManager.getInstance().downloadPicture(responseDto.getRetBodyDto().getCardIDImgOne(),imgIdCardHome,"idcardhomeurl");
					this.idCardHomeUrl = responseDto.getRetBodyDto().getCardIDImgOne();
				}
				//身份证副页照
				if (responseDto.getRetBodyDto().getCardIDImgTwo()!= null) {
					ServiceManager.getInstance().downloadPicture(responseDto.getRetBodyDto().getCardIDImgTwo(),imgIdCardVice,"idcardviceurl");
					this.idCardViceUrl = responseDto.getRetBodyDto().getCardIDImgTwo();
				}
				//车牌号
				if (responseDto.getRetBodyDto().getPlateNum()!= null) {
					String num = responseDto.getRetBodyDto().getPlateNum();  //从服务器拿到的数据
					// The server plate is split by position: the first two characters go to the
					// area selector and the remaining characters go to the text field. For example,
					// "AB12345" shows "AB" and "12345".
					String plateCode = num.substring(0, Math.min(2, num.length()));
					String PlateNumber = num.substring(Math.min(2, num.length()));
					editLicenseNumber.setText(PlateNumber);  
					tvPlateNumber.setText(plateCode);
					// In re-certification mode the plate area and number are locked, so the plate
					// loaded from the server is resent unchanged.
					if (txtTitle.getText().equals(AppString.getInstance().reAuth)) {
						tvPlateNumber.setClickable(false);
						editLicenseNumber.setFocusable(false);
					}
				}
				//车辆类型
				if (responseDto.getRetBodyDto().getVehicleTypeName()!= null) {
					txtVehicleType.setText(responseDto.getRetBodyDto().getVehicleTypeName());
					carType = responseDto.getRetBodyDto().getVehicleType();
				}
//				车厢尺寸
				if (responseDto.getRetBodyDto().getCarLength()!= null&&responseDto.getRetBodyDto().getCarWidth()!=null&&responseDto.getRetBodyDto().getCarHeight()!=null) {
					// Shown as length*width*height without units, e.g. 4.2*2.0*1.8, while the
					// three doubles are kept separately for the request.
					editCarSize.setText(responseDto.getRetBodyDto().getCarLength()+"*"+responseDto.getRetBodyDto().getCarWidth()
										+"*"+responseDto.getRetBodyDto().getCarHeight());
					carLenght = responseDto.getRetBodyDto().getCarLength();
					carHeight = responseDto.getRetBodyDto().getCarHeight();
					carWidth = responseDto.getRetBodyDto().getCarWidth();
				}
//				核定载质量
				if (responseDto.getRetBodyDto().getPayload()!= null) {
					// Concatenating with an empty string turns the numeric payload into text for
					// the field.
					editApprovedQuality.setText(""+responseDto.getRetBodyDto().getPayload());
				}
//				司机姓名
				if (responseDto.getRetBodyDto().getDriverName()!= null) {
					editDriverName.setText(responseDto.getRetBodyDto().getDriverName());
				}
//				司机手机号
				if (responseDto.getRetBodyDto().getDriverPhone()!= null) {
					editDriverPhone.setText(responseDto.getRetBodyDto().getDriverPhone());
				}
//				车辆图片
				if (responseDto.getRetBodyDto().getCarImg()!= null) {
					ServiceManager.getInstance().downloadPicture(responseDto.getRetBodyDto().getCarImg(),imgVehiclePicture,"vehiclepictureurl");
					this.vehiclePictureUrl = responseDto.getRetBodyDto().getCarImg(); 
				}
//				主车营证照片
				if (responseDto.getRetBodyDto().getDilImgOne()!= null) {
					ServiceManager.getInstance().downloadPicture(responseDto.getRetBodyDto().getDilImgOne(),imgVehicleHome,"vehiclehomeurl");
					this.vehicleHomeUrl = responseDto.getRetBodyDto().getDilImgOne(); 
				}
//				副车营证照片
				if (responseDto.getRetBodyDto().getDilImgTwo()!= null) {
					ServiceManager.getInstance().downloadPicture(responseDto.getRetBodyDto().getDilImgTwo(),imgVehicleVice,"vehicleviceurl");
					this.vehicleViceUrl = responseDto.getRetBodyDto().getDilImgTwo(); 
				}
				responseDto.getRetBodyDto().getDrlImgOne();
				responseDto.getRetBodyDto().getDrlImgTwo();
			}
		}
		
	}
	
	/**
	 * 车主认证详情
	 * @return
	 */
	private AuthDetailsRequestDto getAuthDetailsRequestDto(){
		AuthDetailsRequestDto requestDto=new AuthDetailsRequestDto();
		// With a null or empty phone number the returned request has neither header nor body set.
		if (phoneCode != null && !"".equals(phoneCode)) {
			// 设置header header设置
			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(this, "1111", "车主认证",phoneCode,213213L, "个人车主认证", "12345");
			// body设置
			AuthDetailsRequestDto.PersonalAuthDetailsRequestBodyDto requestBodyDto = requestDto. new PersonalAuthDetailsRequestBodyDto();
			requestBodyDto.setUserCode(phoneCode);
			// 设置request的header和body
			requestDto.setHeadDto(headDto);
			requestDto.setBodyDto(requestBodyDto);
		}
		return requestDto;
	}
	
	/**
	 * 车主认证基础信息
	 * @return
	 */
	private PersonalAuthRequestDto getPersonalAuthRequestDto(){
		PersonalAuthRequestDto personalDto=new PersonalAuthRequestDto();
		// Returns a request without header or body when phoneCode is null or empty; otherwise
		// every field is read from the views at call time.
		if (phoneCode != null && !"".equals(phoneCode)) {
			// 设置header header设置
			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "1111", "111",phoneCode,213213L, "fewfe", "fef");
			// body设置
			PersonalAuthRequestDto.PersonalAuthRequestBodyDto bodyDto = personalDto. new PersonalAuthRequestBodyDto();
			bodyDto.setUserCode(phoneCode);   // 手机号
			bodyDto.setUserName(editUsername.getText().toString().trim());  //用户姓名
			bodyDto.setCellPhone(phoneCode);  //手机号
			bodyDto.setProvince("111111");    //省
			bodyDto.setCity("111111");  //城市
			bodyDto.setArea("111111");  //地区
			// The plate is the area code text followed by the trimmed number text, the inverse of
			// the split done in setData.
			bodyDto.setPlateNum(tvPlateNumber.getText().toString()+editLicenseNumber.getText().toString().trim());  //车牌号
			// The driver account is the phone number with five zeros appended, e.g. a phone of 555
			// gives 55500000.
			bodyDto.setDriverAccount(phoneCode+"00000");  //司机账号
			bodyDto.setDriverName(editDriverName.getText().toString().trim());   //司机姓名
			bodyDto.setDriverPhoneNum(editDriverPhone.getText().toString().trim());  //司机手机号
			if (carType!=null) {
				bodyDto.setVehicleType(carType);  //车辆类型（数据字典）
			}
			if (carLenght!=null) {
				bodyDto.setCarLength(carLenght);  //车长
			}
			if (carWidth!=null) {
				bodyDto.setCarWidth(carWidth);  //车宽
			}
			if (carHeight!=null) {
				bodyDto.setCarHeight(carHeight);  //车高
			}
			// Precondition: the payload field must hold text that Double.valueOf can parse;
			// onClick only checks that it is non-empty before calling this.
			bodyDto.setPayload(Double.valueOf(editApprovedQuality.getText().toString().trim()));  //载重
			// Each image is attached only when its field has moved off the marker value set at
			// declaration.
			if (!idCardHomeUrl.equals("idcardhomeurl")) {
				bodyDto.setCardIDImgOne(idCardHomeUrl);  //身份证正面
			}
			if (!idCardViceUrl.equals("idcardviceurl")) {
				bodyDto.setCardIDImgTwo(idCardViceUrl);  //身份证反面
			}
			bodyDto.setDrlImgOne("111111");  //驾驶证正面
			bodyDto.setDrlImgTwo("111111");  //驾驶证反面
			if (!vehiclePictureUrl.equals("vehiclepictureurl")) {
				bodyDto.setCarImg(vehiclePictureUrl);  //车辆相片
			}
			if (!vehicleHomeUrl.equals("vehiclehomeurl")) {
				bodyDto.setDilImgOne(vehicleHomeUrl);   //车辆正面
			}
			if (!vehicleViceUrl.equals("vehicleviceurl")) {
				bodyDto.setDlImgTwo(vehicleViceUrl);   //车辆副面
			}
			// 设置request的header和body
			personalDto.setHeadDto(headDto);
			personalDto.setBodyDto(bodyDto);
		}
		return personalDto;
	}

	@Override
	public void onClick(View v) {
		
		// Every tap is dispatched by comparing this id with the layout ids; the car size check is
		// a separate if, so it runs before the main chain.
		id = v.getId();
		// The dimension screen is started with the same request code as the contact list, and
		// onActivityResult tells their answers apart by which extras come back.
		if(R.id.edit_car_size==id){
			Intent in=new Intent(context,DimensionActivity.class);
			startActivityForResult(in, AppConstants.one);
			}
		// While a request is in flight the button is disabled, so further taps skip validation and
		// sending until setEnabled turns it back on.
		if(R.id.btn_submit==id){
			//防止连续点击
			if (btnSubmit.isEnabled()) {
				// Checks run in order and only the first failure is reported: empty fields give a
				// toast, then name and plate formats open the error popup.
				if ("".equals(editUsername.getText().toString())) {
					MyToast.shortToast(context, "用户名不能为空");
				}else if(imgIdCardHome.getDrawable()==null||imgIdCardVice.getDrawable()==null ){
					MyToast.shortToast(context, "用户身份证照片不能为空");
				}else if ("".equals(editLicenseNumber.getText().toString())&&"".equals(tvPlateNumber.getText().toString())) {
					MyToast.shortToast(context, "车牌号不能为空");
				}else if( "".equals(txtVehicleType.getText().toString())){
					MyToast.shortToast(context, "车辆类型不能为空");
				}else if( "".equals(editCarSize.getText().toString())){
					MyToast.shortToast(context, "车厢尺寸不能为空");
				}else if( "".equals(editApprovedQuality.getText().toString())){
					MyToast.shortToast(context, "核定载质量不能为空");
				}else if( "".equals(editDriverName.getText().toString())){
					MyToast.shortToast(context, "司机姓名不能为空");
				}else if(!Utils.isName(editUsername.getText().toString().trim())){
					errorWindow.showAtLocation(editUsername, 0, 0);
					errorWindow.txtError.setText("用户姓名格式错误");
				}else if(!Utils.isName(editDriverName.getText().toString().trim())){
					errorWindow.showAtLocation(editUsername, 0, 0);
					errorWindow.txtError.setText("司机姓名格式错误");
				}else if(!Utils.isLicenseNumber(tvPlateNumber.getText().toString()+editLicenseNumber.getText().toString().trim())){
					errorWindow.showAtLocation(v, 0, 0);
					errorWindow.txtError.setText("车牌号格式不正确");
				}else{
					//判断网络连接状态
					if (!NetWorkUtil.isActiveNetworkAvailable(context)) {
						MyToast.shortToast(getApplicationContext(), AppString.getInstance().NETWORKSTATE);
					} else {
						// 提交
						if (dto != null&&!"".equals(dto)&&dto.getRetBodyDto() != null&&dto.getRetBodyDto().getRoleInfo() != null&&
								!"".equals(dto.getRetBodyDto().getRoleInfo())&&
								dto.getRetBodyDto().getRoleInfo().getStatus()!=null
								&&!"".equals(dto.getRetBodyDto().getRoleInfo().getStatus())) {
							// Disabling happens before the status branch, so the button stays off
							// until setEnabled is called.
							btnSubmit.setEnabled(false);
							// Status zero sends a first certification and status three sends a
							// re-certification, both with the same request built from the form.
							if (AppConstants.zero.equals(dto.getRetBodyDto().getRoleInfo().getStatus())) {
								//提交数据
								PersonalAuthRequestDto requestDto=getPersonalAuthRequestDto();
								ServiceManager.getInstance().personalAuth(cookies,this,requestDto); 
							} else if(AppConstants.three.equals(dto.getRetBodyDto().getRoleInfo().getStatus())){
								//提交重新认证的数据
								PersonalAuthRequestDto requestDto=getPersonalAuthRequestDto();
								ServiceManager.getInstance().personalReAuth(cookies,this,requestDto);
							}
						}
					}
				}
			}
		}else if (R.id.txt_vehicle_type==id) {
			//点击弹出车辆类型列表
			popupWindowList.showAtLocation(v, 0, 0);
		}else if (R.id.img_idCard_home==id) {
			// The index is stored before the chooser opens so the crop result can later be placed
			// in the matching picture.
			index=1;
			popupWindow.showAtLocation(v,Gravity.CENTER,0,0);
		}else if (R.id.img_idCard_vice==id) {
			index=2;
			popupWindow.showAtLocation(v,Gravity.CENTER,0,0);
		}else if (R.id.txt_location==id) {
		}else if (R.id.img_vehicle_picture==id) {
			//车辆相片上传
			index=3;
			popupWindow.showAtLocation(v,Gravity.CENTER,0,0);
		}else if (R.id.img_vehicle_home==id) {
			//行驶证正面照上传
			index=4;
			popupWindow.showAtLocation(v,Gravity.CENTER,0,0);
		}else if (R.id.img_vehicle_vice==id) {
			//行驶证反面照上传
			index=5;
			popupWindow.showAtLocation(v,Gravity.CENTER,0,0);
		}else if(R.id.img_mail_list==id){
			Intent intent=new Intent(context,MailListActivity.class);
			startActivityForResult(intent, AppConstants.one);
		}else if (R.id.tv_plate_number == id) {
            backGroundAttributes();
            plateNumberPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
		}
	}
	//车辆类型选择
	private OnItemClickListener itemClickListener=new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			txtVehicleType.setText(AppString.getInstance().vehicleType[position]);  //将选中的车辆类型显示在输入框中
			// The stored type is one more than the list position, so the first entry gives 1.
			carType=position+1;
			popupWindowList.dismiss();
		}
	};
	
	/**
     * 点击后输入框取消提示，失去焦点后提示重新回来
     */
    private android.view.View.OnFocusChangeListener mOnFocusChangeListener = new android.view.View.OnFocusChangeListener() {

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// The cast assumes the listener is only attached to EditText views.
		EditText textView = (EditText) v;
		if (hasFocus) {
			// On focus the hint is saved in the view tag and cleared so the user types into an
			// empty field.
			String hint = textView.getHint().toString();
			textView.setTag(hint);
			textView.setHint("");
		} else {
			// On losing focus the hint is restored from the tag, which was set when focus was
			// gained.
			String hint = textView.getTag().toString();
			textView.setHint(hint);
		}
	}
    };
    
    //车牌地址标识选择
    private OnClickListener fromAreaOnClick = new OnClickListener() {
        public void onClick(View v) {
        	id = v.getId();
            if (R.id.areaCascade_btn_cancle == id) {
                plateNumberPop.dismiss();

            } else if (R.id.areaCascade_btn_confirm == id) {
                // Only the confirm button copies the picker's selection into the area code; cancel
                // just closes the picker.
                String location = plateNumberPop.getSelectedLocation();
                tvPlateNumber.setText(location);
                plateNumberPop.dismiss();
            }
        }
    };
	
	//选择操作的方式
	private OnClickListener itemOnClick = new OnClickListener() {
		public void onClick(View v) {
			id = v.getId();
			// 隐藏弹出窗口
			popupWindow.dismiss();
			// The chooser is dismissed first, then either the camera or the gallery is opened;
			// their results come back through onActivityResult.
			if (R.id.txt_takephoto == id) {
				//拍照
				imageUtils.fecthFromCamear(PersonalAuthActivity.this);
			}else if (R.id.txt_myphoto == id) {
				//从图库中取
				imageUtils.fecthFromGallery(PersonalAuthActivity.this);
			}
		}
	};
	
	/**
	 * 提交成功界面提示
	 */
	public void setAlertDialog(){
		// The dialog is built with this class's itemsOnClick listener, which handles its confirm
		// button.
		alertDialog=Prompt2Dialog.getInstance().getAlertDialog(this, itemsOnClick, R.string.text_submit_success,R.string.text_submit_success_infor ,R.string.text_back_personal);
	}
	private OnClickListener itemsOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			id = v.getId();
			// Confirming closes every activity tracked by ActivityDownUtil, clears that list,
			// opens the personal screen and finishes this one.
			if (R.id.btn_certain==id) {
				alertDialog.dismiss();
				ActivityDownUtil.getInstance().closeAllActivity();
				ActivityDownUtil.getInstance().clear();
				Intent intent=new Intent(context,PersonalActivity.class); 
				startActivity(intent);
				finish();
			}
		}
	};
	
	/**
	 * 显示错误提示
	 */
	public void setErrorWindow(String msg){
		// The error popup is always anchored to the account text view, whatever field the message
		// is about.
		errorWindow.showAtLocation(txtUseraccount, 0, 0);
		errorWindow.txtError.setText(msg);
	}
	
	/**
	 * 提交按钮的启用
	 */
	public void setEnabled() {
		// Re-enables submission after the button was turned off in onClick.
		btnSubmit.setEnabled(true);
	}
	
	/**
	 * 处理拍照、相册、剪裁的结果以及通信录和车厢尺寸的返回信息
	 */
    @Override  
    public void onActivityResult(int requestCode, int resultCode, Intent data) {  
        // 如果返回码是可用的  
        if (resultCode == Activity.RESULT_OK) {  
            // With RESULT_OK the request code picks the step: camera and gallery results both go
            // on to cropping, and the crop result is placed in an image.
            switch (requestCode) {  
            case PHOTO_REQUEST_TAKEPHOTO:
            	// The camera writes to the file held by imageUtils, so cropping starts only if
            	// that file exists.
            	if (imageUtils.getPhotoFile().exists()) {
            		ImageUtils.startPhotoZoom(Uri.fromFile(imageUtils.getPhotoFile()), this);
				}
            	break;  
            case PHOTO_REQUEST_GALLERY: // 从相册中选择  
                if (data != null) {
                	// The gallery result carries the chosen picture's Uri in data, which is passed
                	// straight to cropping.
                	ImageUtils.startPhotoZoom(data.getData(), this);  
				}
                break;  
            case PHOTO_REQUEST_CUT:  
                // Without braces this if guards the whole index chain, while break always runs; an
                // index outside 1 to 5 places no picture.
                if (data != null) 
                    // 设置到ImageView上  
                    if(index==1){
                    	imageUtils.setPicToView(this,data,imgIdCardHome,index,cookies);
                    }else if(index==2){
                    	imageUtils.setPicToView(this,data,imgIdCardVice,index,cookies);
                    }else if(index==3){
                    	imageUtils.setPicToView(this,data,imgVehiclePicture,index,cookies);
                    }else if(index==4){
                    	imageUtils.setPicToView(this,data,imgVehicleHome,index,cookies);
                    }else if(index==5){
                    	imageUtils.setPicToView(this,data,imgVehicleVice,index,cookies);
                    }
                break;  
            }  
        }else if(resultCode==200){
        	// Result code 200 comes back from the contact list and dimension screens, and each
        	// block below acts only when its extras are present.
        	if(data != null){
        	if (data.getStringExtra("name")!= null) {
        		editDriverName.setText(data.getStringExtra("name"));
        		editDriverName.setSelection(data.getStringExtra("name").length());
			}
        	if (data.getStringExtra("phone")!= null) {
        		// Spaces are removed from the phone, e.g. "555 123 4567" becomes "5551234567", and
        		// the cursor is moved to the end of the new text.
        		editDriverPhone.setText(data.getStringExtra("phone").replace(" ", ""));
        		editDriverPhone.setSelection(data.getStringExtra("phone").replace(" ", "").length());
			}
        	// All three dimensions must be present; each is parsed as a double and kept for the
        	// request.
        	if(data.getStringExtra("long")!=null&&data.getStringExtra("witch")!=null&&data.getStringExtra("height")!=null){
        	carLenght=Double.parseDouble(data.getStringExtra("long"));
        	carWidth=Double.parseDouble(data.getStringExtra("witch"));
        	carHeight=Double.parseDouble(data.getStringExtra("height"));
        	// Formats with metres, e.g. extras "4.2", "2" and "1.8" show as 4.2m *2.0m *1.8m
        	// because Double prints 2 as 2.0.
        	editCarSize.setText(carLenght+"m *"+carWidth+"m *"+carHeight+"m");
        	}
        	}
        }  
        // The superclass is called for every result, after this class has handled its own cases.
        super.onActivityResult(requestCode, resultCode, data); 
    }  
}

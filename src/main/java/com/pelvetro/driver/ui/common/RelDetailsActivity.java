/*
 * Shows the details of one published listing fetched from the server, and lets the user revoke it
 * or open it for editing. initView registers the activity in three ActivityDownUtil lists, reads
 * the cookie, the phone number and the listing ids, and sends the details request through
 * ServiceManager. setData fills the views from the response and keeps it in dto, which the edit
 * button needs. Revoking goes through a confirm dialog held in alertDialog.
 * revokeRelVehicleSuccess later dismisses that dialog and closes a group of activities chosen by a
 * stored flag.
 */
package com.pelvetro.driver.ui.common;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.RelVehicleDetailsRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.RevokeRelVehicleRequestDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleRelDetailsResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.relcars.RelVehicleActivity;
import com.pelvetro.driver.widget.dialog.PromptCertainDialog;
import com.pelvetro.driver.widget.dialog.PromptDialog;

/**
 * 发布列表详细页面
 */
public class RelDetailsActivity extends BaseActivity implements View.OnClickListener{
	
	/*--------------------- 数据成员 ----------------------*/
	private int id;
	
	private AlertDialog alertDialog; 						// 对话框显示
	private String isRelVehicle;                  //判断是否为发布车源或发布货源
	private Button btnRevokeRel;				            // 撤销发布
	private Button btnUpdateRel;			                // 修改发布
	
	private TextView txtTitle;								//标题
	private TextView  txtInforNumber;						// 信息编号	
	private TextView txtApprovedQuality;					// 核定质量	
	private TextView txtLicenseNumber;						// 车牌号码	
	private TextView  txtCarSize;							// 长*宽*高	
	private TextView txtCarType;							// 车型		
	private TextView txtRelTime;							// 发布时间
	private TextView txtStart;								// 起点		
	private TextView txtEnd;							    // 终点		
	private TextView txtLeaveTime;							// 出发时间
	private TextView txtWeightorvolume;						// 重量和体积
	private TextView txtQuote;								// 报价		
	private TextView txtGoodsType;						    // 货物类型	
	private TextView txtValueService;						// 增值服务	
	private TextView txtRemarks;							// 备注
	
	private LinearLayout linearVehicleButton;              //底部布局
	
	/**
	 * The user's phone number, sent as the user code in both request bodies; it also decides
	 * whether those bodies are built at all.
	 */
	private String phoneCode;
	/**
	 * Cookie string passed to every ServiceManager call made here.
	 */
	private String cookies;
	/**
	 * Holds -1 when the intent has no such extra; when set, it takes priority over
	 * vehicleResourceId in both requests.
	 */
	private Long dtiId;                                //货源ID
	private Long vehicleResourceId;                        //车源ID
	/**
	 * Response last given to setData; it is null until then, and while it is null the edit button
	 * does nothing.
	 */
	private VehicleRelDetailsResponseDto dto;             
	
	@Override
	protected void initView() {
		// Membership in these lists lets revokeRelVehicleSuccess close whole groups of screens,
		// this one included; onDestroy removes it again.
		ActivityDownUtil.getInstance().managerActivity.add(this);
		ActivityDownUtil.getInstance().manager2Activity.add(this);
		ActivityDownUtil.getInstance().relVehicleActivity.add(this);
		setContentView(R.layout.activity_rel_details);
		ActivityBack.getInstance(this);
		
			
		txtTitle=(TextView) findViewById(R.id.txt_title_state);
		txtInforNumber=(TextView) findViewById(R.id.txt_infor_number);
		txtLicenseNumber=(TextView) findViewById(R.id.txt_license_number);
		txtCarType=(TextView) findViewById(R.id.txt_car_type);
		txtCarSize=(TextView) findViewById(R.id.txt_car_size);
		txtApprovedQuality=(TextView) findViewById(R.id.txt_approved_quality);
		txtRelTime=(TextView) findViewById(R.id.txt_rel_time);
		txtStart=(TextView) findViewById(R.id.txt_start);
		txtEnd=(TextView) findViewById(R.id.txt_end);
		txtLeaveTime=(TextView) findViewById(R.id.txt_leave_time);
		txtWeightorvolume=(TextView) findViewById(R.id.txt_weightorvolume);
		txtQuote=(TextView) findViewById(R.id.txt_quote);
		txtGoodsType=(TextView) findViewById(R.id.txt_goods_type);
		txtValueService=(TextView) findViewById(R.id.txt_value_service);
		txtRemarks=(TextView) findViewById(R.id.txt_remarks);
		
		linearVehicleButton=(LinearLayout) findViewById(R.id.linear_vehicle_button);
		
		btnRevokeRel=(Button) findViewById(R.id.btn_revoke_rel);
		btnUpdateRel=(Button) findViewById(R.id.btn_update_rel);
		
		btnRevokeRel.setOnClickListener(this);
		btnUpdateRel.setOnClickListener(this);
		
		txtTitle.setText("发布详情");
		
		// Flag read from shared preferences: an empty value or "2" hides the revoke and edit
		// buttons.
		isRelVehicle=BaseApplication.sp.getString("isrelvehicle", "");
		if("".equals(isRelVehicle)||"2".equals(isRelVehicle)){
			linearVehicleButton.setVisibility(View.GONE);
		}
		
		
		//手机号码
		phoneCode=UserInfor.getPhone(this);		
		//获取cookies
		if (WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())) {
			// The in-memory cookie is preferred, and the copy stored through DBUtils is used only
			// when that one is null or empty.
			cookies = WriteCookie.getHttpCookie();
		} else {
			cookies = DBUtils.getCookie(this);
		}
		// A missing extra yields -1, which the request builders treat as "no id".
		dtiId= getIntent().getLongExtra("dtiId", -1);	
		Log.e("TAG", "dtiId================="+dtiId);
		vehicleResourceId=getIntent().getLongExtra("vehicleResourceId", -1);
		Log.e("TAG", "vehicleResourceId================="+vehicleResourceId);
		// Built only after phoneCode and both ids are set, because the builder reads those fields.
		RelVehicleDetailsRequestDto dto=getRelVehicleDetailsRequestDto();
		ServiceManager.getInstance().RelVehicleDetails(cookies,this,null,dto);		
		
		
	}
	
	//获取请求dto
	private RelVehicleDetailsRequestDto getRelVehicleDetailsRequestDto() {
		RelVehicleDetailsRequestDto dto = new RelVehicleDetailsRequestDto();
		// With a null or empty phone number the request goes out with no header and no body.
		if (phoneCode != null && !"".equals(phoneCode)) {
			// The header is built with fixed values plus the phone number and an action label for
			// this call.
			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111", "发布车源", phoneCode, 1234L, "车辆发布详情","1111111");
			RelVehicleDetailsRequestDto.RelDetailsRequestBodyDto bodyDto = dto.new RelDetailsRequestBodyDto();
			bodyDto.setUserCode(phoneCode);
			// Only one id is sent: dtiId if present, else the vehicle id as rdiId. For example,
			// dtiId -1 and vehicleResourceId 42 gives setRdiId(42); if both are -1, only the user
			// code is sent.
			if(dtiId != -1) {
				bodyDto.setDtiId(dtiId);
			}else if(vehicleResourceId != -1) {
				bodyDto.setRdiId(vehicleResourceId);
			}
			dto.setHeadDto(headDto);
			dto.setBodyDto(bodyDto);
		}
		return dto;
	}

	//获取撤销请求dto
	private RevokeRelVehicleRequestDto getRevokeRelVehicleRequestDto() {
		RevokeRelVehicleRequestDto dto = new RevokeRelVehicleRequestDto();
		// Unlike the details request, only null is checked here, so an empty phone number still
		// produces a header and body.
		if (phoneCode != null) {
			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111", "发布车源", phoneCode, 1234L, "撤销发布","1111111");
			RevokeRelVehicleRequestDto.RevokeRelVehicleRequestBodyDto bodyDto = dto.new RevokeRelVehicleRequestBodyDto();
			bodyDto.setUserCode(phoneCode);
			// The cargo id, or else the vehicle listing id, as in the details request.
			if(dtiId != -1) {
				bodyDto.setDtiId(dtiId);
			}else if(vehicleResourceId != -1) {
				bodyDto.setRdiId(vehicleResourceId);
			}
			dto.setHeadDto(headDto);
			dto.setBodyDto(bodyDto);
		}
		return dto;
	}

	
	public void setData(VehicleRelDetailsResponseDto dto) {
		
		// Stored before the body check, so the edit handler must check the body itself, as it
		// does.
		this.dto = dto;
		
		// Returning early leaves every view with its layout text.
		if (dto.getRetBodyDto() == null|| "".equals(dto.getRetBodyDto())) {
			return;
		} else {
			if (dto.getRetBodyDto().getMessageId()!= null) {
				txtInforNumber.setText("信息编号: "+dto.getRetBodyDto().getMessageId());
			}
			if (dto.getRetBodyDto().getCarLength()!= null&& dto.getRetBodyDto().getCarWidth()!= null&&dto.getRetBodyDto().getCarHeight()!= null) {
				// All three dimensions must be present. They are joined with "*" and followed by
				// the unit string, e.g. 6.8, 2.4 and 2.6 give "6.8*2.4*2.6" plus the unit.
				txtCarSize.setText(dto.getRetBodyDto().getCarLength() + "*"+ dto.getRetBodyDto().getCarWidth() + "*"+ dto.getRetBodyDto().getCarHeight()+AppString.getInstance().m);
			}
			if (dto.getRetBodyDto().getPlateNum() != null) {
				txtLicenseNumber.setText(dto.getRetBodyDto().getPlateNum());
			}
			if (dto.getRetBodyDto().getVehicleType() != null) {
				txtCarType.setText(dto.getRetBodyDto().getVehicleType());
			}			
			if (dto.getRetBodyDto().getPayload() != null) {
				txtApprovedQuality.setText(dto.getRetBodyDto().getPayload()+"   "+AppString.getInstance().weight);
			}
			if (dto.getRetBodyDto().getCreateDatetime() != null) {
				// Keeps the first 19 characters, so the server value is expected to be at least
				// that long.
				txtRelTime.setText(dto.getRetBodyDto().getCreateDatetime().substring(0, 19));
			}
						
			// Only set when province, city and area are all non-null. For the eight listed
			// municipality spellings the city is left out, giving province plus area; otherwise
			// province, city and area are joined.
			if (dto.getRetBodyDto().getRdiShipperProvince() != null && dto.getRetBodyDto().getRdiShipperCity() != null
					&& dto.getRetBodyDto().getRdiShipperArea() != null) {
				if ("北京市".equals(dto.getRetBodyDto().getRdiShipperProvince()) || "上海市".equals(dto.getRetBodyDto().getRdiShipperProvince())
						|| "天津市".equals(dto.getRetBodyDto().getRdiShipperProvince()) || "重庆市".equals(dto.getRetBodyDto().getRdiShipperProvince())
						|| "北京".equals(dto.getRetBodyDto().getRdiShipperProvince()) || "上海".equals(dto.getRetBodyDto().getRdiShipperProvince())
						|| "天津".equals(dto.getRetBodyDto().getRdiShipperProvince()) || "重庆".equals(dto.getRetBodyDto().getRdiShipperProvince())) {
					txtStart.setText(dto.getRetBodyDto().getRdiShipperProvince() + dto.getRetBodyDto().getRdiShipperArea());
				} else {
					txtStart.setText(dto.getRetBodyDto().getRdiShipperProvince() + dto.getRetBodyDto().getRdiShipperCity()+ dto.getRetBodyDto().getRdiShipperArea());
				}
			}
			// Same rule as the start address, applied to the consignee fields.
			if (dto.getRetBodyDto().getRdiConsigneeProvince() != null && dto.getRetBodyDto().getRdiConsigneeCity() != null
					&& dto.getRetBodyDto().getRdiConsigneeArea() != null) {
				if ("北京市".equals(dto.getRetBodyDto().getRdiConsigneeProvince()) || "上海市".equals(dto.getRetBodyDto().getRdiConsigneeProvince())
						|| "天津市".equals(dto.getRetBodyDto().getRdiConsigneeProvince()) || "重庆市".equals(dto.getRetBodyDto().getRdiConsigneeProvince())
						|| "北京".equals(dto.getRetBodyDto().getRdiConsigneeProvince()) || "上海".equals(dto.getRetBodyDto().getRdiConsigneeProvince())
						|| "天津".equals(dto.getRetBodyDto().getRdiConsigneeProvince()) || "重庆".equals(dto.getRetBodyDto().getRdiConsigneeProvince())) {
					txtEnd.setText(dto.getRetBodyDto().getRdiConsigneeProvince() + dto.getRetBodyDto().getRdiConsigneeArea());
				} else {
					txtEnd.setText(dto.getRetBodyDto().getRdiConsigneeProvince() + dto.getRetBodyDto().getRdiConsigneeCity()+ dto.getRetBodyDto().getRdiConsigneeArea());
				}
			}
			if (dto.getRetBodyDto().getRdiBeginDatetime() != null) {
				// Only the first 10 characters of the begin time are shown.
				txtLeaveTime.setText(dto.getRetBodyDto().getRdiBeginDatetime().substring(0, 10));
			}
			// The delivery type picks the unit: 1 appends the ton string and 2 the volume string;
			// any other value leaves the field unchanged.
			if (dto.getRetBodyDto().getDeliveryType() != null) {
				if (dto.getRetBodyDto().getDeliveryType() == 1) {
					if (dto.getRetBodyDto().getWeightOrVolume() != null) {
						txtWeightorvolume.setText(dto.getRetBodyDto().getWeightOrVolume()+"   "+AppString.getInstance().ton);
					}
				} else if (dto.getRetBodyDto().getDeliveryType() == 2) {
					if (dto.getRetBodyDto().getWeightOrVolume() != null) {
						txtWeightorvolume.setText(dto.getRetBodyDto().getWeightOrVolume()+"   "+AppString.getInstance().volume);
					}
				}
			}
			if (dto.getRetBodyDto().getRdiWholePrice() != null) {
				txtQuote.setText(dto.getRetBodyDto().getRdiWholePrice()+"   元");
			}
			
			// A code of 100 shows "其他", and null or 0 shows the "no" string. Any other code n
			// indexes cargosType[n - 1], so code 3 shows cargosType[2].
			if (dto.getRetBodyDto().getRdsType() != null && dto.getRetBodyDto().getRdsType() != 0) {
				if (dto.getRetBodyDto().getRdsType() == 100) {
					txtGoodsType.setText("其他");
				} else {
					txtGoodsType.setText(AppString.getInstance().cargosType[dto.getRetBodyDto().getRdsType() - 1]);
				}
			} else {
				txtGoodsType.setText(AppString.getInstance().no);
			}
			// Receive and delivery both equal to 1 shows the pick-up and door strings together;
			// only one of them shows just its own string; neither shows "no".
			if (dto.getRetBodyDto().getRdsReceiveService() != null && dto.getRetBodyDto().getRdsReceiveService() == 1) {
				txtValueService.setText(AppString.getInstance().pickUp);
				if (dto.getRetBodyDto().getRdsDeliveryService() != null && dto.getRetBodyDto().getRdsDeliveryService() == 1) {
					txtValueService.setText(AppString.getInstance().pickUp+"   "+AppString.getInstance().door);
				}
			} else if (dto.getRetBodyDto().getRdsDeliveryService() != null && dto.getRetBodyDto().getRdsDeliveryService() == 1) {
				txtValueService.setText(AppString.getInstance().door);
			} else {
				txtValueService.setText(AppString.getInstance().no);
			}
			// Null or empty remarks show the "no" string instead of a blank.
			if (dto.getRetBodyDto().getRemarks() != null && !"".equals(dto.getRetBodyDto().getRemarks())) {
				txtRemarks.setText(dto.getRetBodyDto().getRemarks());
			} else {
				txtRemarks.setText(AppString.getInstance().no);
			}
		}
	
	}
	
	@Override
	public void onClick(View v) {
		// The shared id field is overwritten here and again by the confirm dialog's listener.
		id=v.getId();
		// The revoke dialog is kept in alertDialog so that its listener and
		// revokeRelVehicleSuccess can dismiss it. The edit branch runs only once setData has
		// stored a response with a body.
		if(R.id.btn_revoke_rel==id){
			//撤销发布
			alertDialog = PromptDialog.getInstance().getAlertDialog(this, itemsOnClick1, R.string.text_revocation_rel,R.string.text_off_the_shelf);
		}else if(R.id.btn_update_rel==id&&dto!=null&&dto.getRetBodyDto()!=null){
			//判断是否可以修改
			if(dto.getRetBodyDto().getOrdered()!=null&&dto.getRetBodyDto().getOrdered()==890002){
				//弹出不能修改提示框
				alertDialog = PromptCertainDialog.getInstance().getAlertDialog(this, itemsOnClick2, R.string.text_update_rel,R.string.prompt_no_update,R.string.text_sure);
				// When ordered is 890002 only a prompt is shown, and the edit screen is not
				// opened.
				return;
			}
			//进行发布车源修改
			BaseApplication.editor.putString("isrelvehicle","3").commit();
			// Before this, "3" is written under the same "isrelvehicle" key that initView reads.
			// The whole response is then passed to RelVehicleActivity as an extra.
			Intent intent = new Intent(context,RelVehicleActivity.class);
			intent.putExtra("VehicleRelDetailsResponseDto", dto);
			startActivity(intent);		
		}
	}
	//对话框事件监听器
	private View.OnClickListener itemsOnClick1 = new View.OnClickListener() {
		public void onClick(View view) {	
			id = view.getId();
			// Cancel only closes the dialog; no request is sent.
			if (R.id.btn_cancel == id) {//取消
				alertDialog.dismiss();
			} else if (R.id.btn_certain == id) {//确定		
				// The revoke body uses the same id choice as the details request, and this
				// activity is passed in the argument slot after the null.
				RevokeRelVehicleRequestDto dto=getRevokeRelVehicleRequestDto();
				ServiceManager.getInstance().revokeRelVehicle(cookies,null,RelDetailsActivity.this,dto);
			}
		}
	};

	/**
	 * 撤销发布之成功后
	 */
	public void revokeRelVehicleSuccess(){
		// Clears "isrelsuccess" and dismisses the confirm dialog opened by the revoke button.
		BaseApplication.editor.putBoolean("isrelsuccess", false).commit();
		alertDialog.dismiss();
		// A stored "successstate" of "1" closes and clears the relVehicleActivity group, and "2"
		// the manager2Activity group; any other value closes nothing.
		if("1".equals(BaseApplication.sp.getString("successstate", ""))){
			ActivityDownUtil.getInstance().closeRelVehicleActivity();
			ActivityDownUtil.getInstance().relVehicleActivity.clear();
		}else if("2".equals(BaseApplication.sp.getString("successstate", ""))){
			ActivityDownUtil.getInstance().closeManager2Activity();
			ActivityDownUtil.getInstance().manager2Activity.clear();
		}
	}
	
	//提示信息
	private View.OnClickListener itemsOnClick2 = new View.OnClickListener() {
		public void onClick(View view) {
			// Any click in the prompt dialog just dismisses it.
			alertDialog.dismiss();
		}
	};

	@Override
	protected void onDestroy() {
		// Removing this activity from all three lists keeps later group closes from reaching a
		// destroyed activity.
		ActivityDownUtil.getInstance().managerActivity.remove(this);
		ActivityDownUtil.getInstance().manager2Activity.remove(this);
		ActivityDownUtil.getInstance().relVehicleActivity.remove(this);
		super.onDestroy();
	}
	
	
}

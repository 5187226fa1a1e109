/*
 * Personal center screen: it shows the account phone number, the authentication state and the
 * avatar, and routes taps to the sub-screens. load decides whether to fetch user info and avatar
 * from the server or to show them from the UserinfoResponseDto cached under "userinfo". setData
 * re-reads that cache on every resume. Click handling reads both that cached object and
 * SharedPreferences flags such as "isRoleOpen" and "status". Logout goes through a confirmation
 * dialog whose buttons are handled by itemsOnClick.
 */
package com.pelvetro.driver.ui.personal;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.login.LoginRequestDto;
import com.pelvetro.driver.dto.requestdto.personal.UserinfoRequestDto;
import com.pelvetro.driver.dto.responsedto.personal.UserinfoResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.FileUtils;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.common.IdentityAuthActivity;
import com.pelvetro.driver.ui.personal.authentication.AuthDetailsActivity;
import com.pelvetro.driver.ui.personal.authentication.EnterpriseAuthActivity;
import com.pelvetro.driver.ui.personal.authentication.PersonalAuthActivity;
import com.pelvetro.driver.ui.personal.order.OrderInquiryActivity;
import com.pelvetro.driver.ui.personal.vehiclemanage.VehicleManageActivity;
import com.pelvetro.driver.widget.dialog.PromptDialog;
import com.pelvetro.driver.widget.popup.PopupWindowError;

/**
 * 功能：个人中心
 **/
public class PersonalActivity extends BaseActivity implements View.OnClickListener{
	
	private RelativeLayout relativePersonalData;//个人资料
	private TextView txtPhone;//账号
	private TextView txtAuthState;//认证状态
	private ImageView imgVatar;//头像
	private TextView txtLogOff;//注销
	private RelativeLayout relativeIdentityAuth;//身份认证
	private RelativeLayout relativeOrderInquiry;//订单查询
	private RelativeLayout relativeMessage;//消息
	private RelativeLayout relativeVehicleManager;//车辆管理
	private RelativeLayout relativeSystemSettings;//系统设置
	private RelativeLayout relativeBiddingVehicle;//投标车辆
	private RelativeLayout relativeCollection;//我的收藏
	private RelativeLayout relativeInviteFriends;//邀请好友
	private TextView txtTitle;//标题
	private String phoneCode,cookies;
	private AlertDialog alertDialog;
	private PopupWindowError errorWindow;
	private UserinfoResponseDto responseDto;
	/**
	 * Id of the last clicked view, written by both onClick and itemsOnClick.
	 */
	private int id;
	@Override
	protected void initView() {
		// Calls clear on the ActivityDownUtil singleton, then adds this activity to its
		// managerActivity and collectionActivity lists.
		ActivityDownUtil.getInstance().clear();
		ActivityDownUtil.getInstance().managerActivity.add(this);
		ActivityDownUtil.getInstance().collectionActivity.add(this);
		setContentView(R.layout.activity_personal);
		ActivityBack.getInstance(PersonalActivity.this);
		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		relativePersonalData = (RelativeLayout) findViewById(R.id.relative_personal_data);
		txtPhone = (TextView) findViewById(R.id.txt_phone);
		txtAuthState = (TextView) findViewById(R.id.txt_auth_state);
		imgVatar = (ImageView) findViewById(R.id.img_vatar);
		txtLogOff = (TextView) findViewById(R.id.txt_log_off);
		relativeIdentityAuth = (RelativeLayout) findViewById(R.id.relative_identity_auth);
		relativeOrderInquiry = (RelativeLayout) findViewById(R.id.relative_order_inquiry);
		relativeMessage = (RelativeLayout) findViewById(R.id.relative_message);
		relativeVehicleManager = (RelativeLayout) findViewById(R.id.relative_vehicle_manager);
		relativeSystemSettings = (RelativeLayout) findViewById(R.id.relative_system_settings);
		relativeInviteFriends = (RelativeLayout) findViewById(R.id.relative_invite_friends);
		relativePersonalData.setOnClickListener(this);
		txtLogOff.setOnClickListener(this);
		relativeIdentityAuth.setOnClickListener(this);
		relativeOrderInquiry.setOnClickListener(this);
		relativeMessage.setOnClickListener(this);
		relativeVehicleManager.setOnClickListener(this);
		relativeSystemSettings.setOnClickListener(this);
		relativeInviteFriends.setOnClickListener(this);
		txtTitle.setText(AppString.getInstance().personal);
		load();
	}
	
	/**
	 * Method Name:load
	 * 功能：初始化
	 */
	private void load(){
		errorWindow = new PopupWindowError(context);
		// Cached user info read from the file store; it can be null, and in that case the server
		// fetch below is used.
		responseDto = (UserinfoResponseDto) FileUtils.getObject(this,"userinfo");
		phoneCode = UserInfor.getPhone(this);
		if(WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())){
			cookies = WriteCookie.getHttpCookie();
		}else{
			cookies = DBUtils.getCookie(this);
		}
		if(phoneCode != null){
			txtPhone.setText("帐号: " + phoneCode);
		}
		// When the "login" flag is true, the server is always queried and the cache is ignored.
		// Otherwise, a cached role with status AppConstants.two is shown from the cache unless
		// "isupdateauth" is set. Any other non-null status, or no cache at all, triggers a fetch.
		// A cached role that is null or has a null status leaves the screen unfilled.
		if(BaseApplication.sp.getBoolean("login", false)){
			UserinfoRequestDto dto = getUserinfoRequestDto();
			ServiceManager.getInstance().userInfo(cookies, this, null, dto);
			ServiceManager.getInstance().getVaterandNickname(cookies, dto, this,imgVatar);
		}else{
			if(responseDto != null && !"".equals(responseDto)){
				if(responseDto.getRetBodyDto().getRoleInfo() != null && !"".equals(responseDto.getRetBodyDto().getRoleInfo())){
					if(responseDto.getRetBodyDto().getUserInfo() != null && !"".equals(responseDto.getRetBodyDto().getUserInfo())){
						
					}
					if(responseDto.getRetBodyDto().getRoleInfo().getStatus() != null){
						if(AppConstants.two.equals(responseDto.getRetBodyDto().getRoleInfo().getStatus())){
							if(BaseApplication.sp.getBoolean("isupdateauth", false)){
								UserinfoRequestDto dto = getUserinfoRequestDto();
								ServiceManager.getInstance().userInfo(cookies, this, null, dto);
								ServiceManager.getInstance().getVaterandNickname(cookies, dto, this,imgVatar);
							}else{
								setData();
								setVater();
							}
						}else{
							UserinfoRequestDto dto = getUserinfoRequestDto();
							ServiceManager.getInstance().userInfo(cookies, this, null, dto);
							ServiceManager.getInstance().getVaterandNickname(cookies, dto, this,imgVatar);
						}
					}
				}
			}else{
				UserinfoRequestDto dto = getUserinfoRequestDto();
				ServiceManager.getInstance().userInfo(cookies, this, null, dto);
				ServiceManager.getInstance().getVaterandNickname(cookies, dto, this,imgVatar);
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Re-runs setData on every resume so that the authentication text follows whatever is
		// currently cached under "userinfo", for example after an authentication screen returns.
		setData();
	}
	
	/**
	 * Method Name:setData
	 * 功能：填充用户数据
	 */
	public void setData(){
		responseDto = (UserinfoResponseDto) FileUtils.getObject(this,"userinfo");
		// Maps the role status to a label. Zero gives the plain not-authenticated text, while one,
		// two and three give the role name in parentheses followed by the matching state text. For
		// example, status two with role name R shows "(R)" plus the certified text. Any other
		// status leaves the label as it was.
		if(responseDto != null && responseDto.getRetBodyDto() != null &&  responseDto.getRetBodyDto().getRoleInfo() != null
				&& !"".equals(responseDto.getRetBodyDto().getRoleInfo())){
			if(responseDto.getRetBodyDto().getRoleInfo().getStatus() != null){
				if(AppConstants.zero.equals(responseDto.getRetBodyDto().getRoleInfo().getStatus())){
					txtAuthState.setText(AppString.getInstance().noAuth);
				}else if(AppConstants.one.equals(responseDto.getRetBodyDto().getRoleInfo().getStatus())){
					txtAuthState.setText("("+responseDto.getRetBodyDto().getRoleInfo().getRoleName()+")"+AppString.getInstance().certification);
				}else if(AppConstants.two.equals(responseDto.getRetBodyDto().getRoleInfo().getStatus())){
					txtAuthState.setText("("+responseDto.getRetBodyDto().getRoleInfo().getRoleName()+")"+AppString.getInstance().certified);
				}else if(AppConstants.three.equals(responseDto.getRetBodyDto().getRoleInfo().getStatus())){
					txtAuthState.setText("("+responseDto.getRetBodyDto().getRoleInfo().getRoleName()+")"+AppString.getInstance().authFailure);
				}
			}
		}
	}
	
	/**
	 * Method Name:setVater
	 * 功能：填充头像
	 */
	public void setVater(){
		// An empty "vatarurl" preference (the default) means no avatar download is started.
		if(BaseApplication.sp.getString("vatarurl", "") != null && !"".equals(BaseApplication.sp.getString("vatarurl", ""))){
			ServiceManager.getInstance().downloadPicture(BaseApplication.sp.getString("vatarurl", ""), imgVatar, "vatarurl");
		}
	}
	
	
	/**
	 * 为弹出窗口实现监听类  
	 **/
	private View.OnClickListener itemsOnClick = new View.OnClickListener(){
        public void onClick(View v) {
        	id = v.getId();
        	// Cancel only closes the dialog. Confirm sends the logout request built from the phone
        	// number and leaves the dialog to other code.
        	if(R.id.btn_cancel == id){
        		alertDialog.dismiss();
        	}else if(R.id.btn_certain == id){
	            LoginRequestDto dto = getLoginRequestDto();
				ServiceManager.getInstance().logOut(cookies, dto, PersonalActivity.this);
	        }      
        }        
    }; 
    
    /**
     * Method Name:getLoginRequestDto
     * 功能：注销请求参数dto
     */
	private LoginRequestDto getLoginRequestDto(){
	    LoginRequestDto dto = new LoginRequestDto();
	    // As with the user-info request, a missing or empty phone number yields a dto with no
	    // header and no body.
	    if(phoneCode != null && !"".equals(phoneCode)){
	        RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "1111", "个人中心", phoneCode, 213213L, "退出登录", "1111111");
	        LoginRequestDto.LoginRequestBodyDto bodyDto = dto.new LoginRequestBodyDto();
	        bodyDto.setUserCode(phoneCode);
	        dto.setBodyDto(bodyDto);
	        dto.setHeadDto(headDto);
	    }
	    return dto;
    }
	
	public UserinfoRequestDto getUserinfoRequestDto(){
        UserinfoRequestDto dto = new UserinfoRequestDto();
        if(phoneCode != null && !"".equals(phoneCode)){
            RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "1111", "个人中心", phoneCode, 213213L, "用户信息", "1111111");
            UserinfoRequestDto.UserinfoRequestBodyDto bodyDto = dto.new UserinfoRequestBodyDto();
            if(phoneCode != null && !"".equals(phoneCode)){
                bodyDto.setUserCode(phoneCode);
            }
            dto.setHeadDto(headDto);
            dto.setBodyDto(bodyDto);
        }
        return dto;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Only result code 200 with the "isupdatevatar" flag set reloads the avatar and nickname.
    	// The request code is not checked; PersonalDataActivity is started with AppConstants.one.
    	if(resultCode == 200){
    		if(BaseApplication.sp.getBoolean("isupdatevatar", false)){
	    		UserinfoRequestDto dto = getUserinfoRequestDto();
	    		ServiceManager.getInstance().getVaterandNickname(cookies, dto, PersonalActivity.this,imgVatar);
	        }
    	}
    }
    
	@Override
	public void onClick(View v) {
		id = v.getId();
		if(R.id.txt_log_off == id){
			// Logout is not sent directly: a prompt dialog is shown, and its buttons are routed to
			// itemsOnClick.
			alertDialog = PromptDialog.getInstance().getAlertDialog(PersonalActivity.this, itemsOnClick, R.string.text_prompt,R.string.prompt_log_off);
		}else if(R.id.relative_order_inquiry == id){
			// The "orderstype" preference is written with commit, which stores it synchronously
			// before the order inquiry screen starts.
			BaseApplication.editor.putString("orderstype", "waitingmeorders").commit();
			Intent intent = new Intent(context,OrderInquiryActivity.class);
			startActivity(intent);
		}else if(R.id.relative_identity_auth == id){
			// Uses the responseDto last loaded by load or setData. Status zero opens identity
			// authentication. Status three opens personal or enterprise authentication for
			// accountType 100001 or 100002. Any other status opens the authentication details.
			if(responseDto != null && !"".equals(responseDto)){
				Intent intent = null;
				if(responseDto.getRetBodyDto().getRoleInfo() != null && !"".equals(responseDto.getRetBodyDto().getRoleInfo())){
					if(responseDto.getRetBodyDto().getRoleInfo() != null && !"".equals(responseDto.getRetBodyDto().getRoleInfo())){
						if(responseDto.getRetBodyDto().getRoleInfo().getStatus() != null){
							if(AppConstants.zero.equals(responseDto.getRetBodyDto().getRoleInfo().getStatus())){
								intent = new Intent(context,IdentityAuthActivity.class);
							}else if(AppConstants.three.equals(responseDto.getRetBodyDto().getRoleInfo().getStatus())){
								if(responseDto.getRetBodyDto().getRoleInfo().getAccountType().intValue() == 100001){
									intent = new Intent(context,PersonalAuthActivity.class);
								}else if(responseDto.getRetBodyDto().getRoleInfo().getAccountType().intValue() == 100002){
									intent = new Intent(context,EnterpriseAuthActivity.class);
								}
							}else{
								intent = new Intent(context,AuthDetailsActivity.class);
							}
							startActivity(intent);
						}
					}
				}
			}
		}else if(R.id.relative_message == id){
			Intent intent = new Intent(context,UserMessageActivity.class);
			startActivity(intent);
		}else if(R.id.relative_vehicle_manager == id){
			Intent intent = null;
			// Unless "isRoleOpen" is set, the integer "status" preference decides. 0 opens
			// identity authentication, while 1 and 3 show the error popup with a message and
			// return. Any other value, including the default -1, leaves intent null, so nothing
			// starts.
			if(!BaseApplication.sp.getBoolean("isRoleOpen", false)){
				if(BaseApplication.sp.getInt("status", -1) == 0){
					intent = new Intent(context,IdentityAuthActivity.class);
				}else if(BaseApplication.sp.getInt("status", -1) == 1){
					errorWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
					errorWindow.txtError.setText(R.string.text_certification);
					return;
				}else if(BaseApplication.sp.getInt("status", -1) == 3){
					errorWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
					errorWindow.txtError.setText(R.string.text_auth_failure);
					return;
				}
			}else{
				intent = new Intent(context,VehicleManageActivity.class);
			}
			if(intent != null){
				startActivity(intent);
			}
		}else if(R.id.relative_system_settings == id){
			Intent intent = new Intent(context,SystemSettingsActiviry.class);
			startActivity(intent);
		}else if(R.id.relative_invite_friends == id){
			Intent intent = new Intent(context,InviteFriendsActivity.class);
			startActivity(intent);
		}else if(R.id.relative_personal_data == id){
			Intent intent = new Intent(context,PersonalDataActivity.class);
			// Started for a result so that onActivityResult can refresh the avatar after the
			// personal data screen closes.
			startActivityForResult(intent, AppConstants.one);
		}
	}
}

/*
 * Shows a personal vehicle owner's authentication details: the account phone, name and ID card
 * images, plus vehicle and driver details when the stored "status" matches AppConstants.one.
 * initView binds the views, picks a cookie source and shows the service phone row in two cases. It
 * then either sends a details request through ServiceManager or renders the copy cached under
 * "authdetails". setData reads that cached copy rather than taking a parameter, so anything that
 * calls it must first save the response under that key. The vehicle views are looked up inside
 * setData, and only when the vehicle section is shown.
 */
package com.pelvetro.driver.ui.personal.authentication;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.personal.AuthDetailsRequestDto;
import com.pelvetro.driver.dto.responsedto.personal.PersonalAuthDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.UserinfoResponseDto;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.model.service.UrlConstants;
import com.pelvetro.driver.tools.FileUtils;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.utils.MyImageLoader;
import com.volley.toolbox.NetworkImageView;

/**
 * 个人车主认证详情
 */
public class PersonalAuthDetailsFragment extends Fragment {
	/**
	 * 服务电话
	 */
	private LinearLayout ServicePhone;
	/**
	 * Filled by setData from getCardIDImgOne and getCardIDImgTwo, and only when those values are
	 * non-null.
	 */
	public NetworkImageView imgIdCardHome;
	public NetworkImageView imgIdCardVice;
	/**
	 * These vehicle and driver views stay null until setData finds the stored "status" equal to
	 * AppConstants.one; only then are they bound from view.
	 */
	public TextView txtLicenseNumber;
	public TextView txtVehicleType;
	public TextView txtCarSize;
	public TextView txtApprovedQuality;
	public TextView txtDriverName;
	public TextView txtDriverPhone;
	/**
	 * Root view inflated in onCreateView; initView and setData both find children through it, so
	 * neither may run before onCreateView has assigned it.
	 */
	private View view;
	public NetworkImageView imgVehiclePicture;
	public NetworkImageView imgVehicleHome;
	public NetworkImageView imgVehicleVice;
	/**
	 * 车辆信息
	 */
	private RelativeLayout relativeVehicleInfor;
	/**
	 * 用户账户
	 */
	public TextView txtUseraccount;
	/**
	 * 用户姓名
	 */
	public TextView txtUsername;
	/**
	 * 服务电话号码
	 */
	public TextView txtPhone;
	/**
	 * Assigned only in initView's not-logged-in branch, to decide between rendering the cache and
	 * requesting; setData reads its own local copy instead of this field.
	 */
	private PersonalAuthDetailsResponseDto responseDto;
	/**
	 * Sent with every details request: the in-memory cookie is used when it is non-empty,
	 * otherwise the copy read through DBUtils.
	 */
	private String cookies;
	/**
	 * 手机号码
	 */
	private String phoneCode;
	/**
	 * 用户对象
	 */
	private UserinfoResponseDto dto;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflated with a null parent and attachToRoot false, so the fragment manager attaches the
		// returned view and the root's layout_ attributes are not resolved against a container.
		view = inflater.inflate(R.layout.fragment_personal_auth_details, null,
				false);
		// Must follow the inflate, because initView calls findViewById on view.
		initView();
		return view;
	}

	/**
	 * 绑定id并加载认证详情
	 */
	private void initView() {
		txtUseraccount = (TextView) view.findViewById(R.id.txt_useraccount);
		txtUsername = (TextView) view.findViewById(R.id.txt_username);
		txtPhone = (TextView) view.findViewById(R.id.textview_one);
		ServicePhone = (LinearLayout) view.findViewById(R.id.service_phone);
		imgIdCardHome = (NetworkImageView) view.findViewById(R.id.img_idCard_home);
		imgIdCardVice = (NetworkImageView) view.findViewById(R.id.img_idCard_vice);
		relativeVehicleInfor = (RelativeLayout) view.findViewById(R.id.relative_vehicle_infor);
		// 服务电话
		txtPhone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_CALL places the call directly instead of opening the dialer, which
				// Android allows only when the CALL_PHONE permission has been granted.
				Intent in = new Intent(Intent.ACTION_CALL);
				in.setData(Uri.parse("tel:400-000-0000"));
				startActivity(in);
			}
		});
		// 用户登陆信息
		phoneCode = UserInfor.getPhone(getActivity());
		// Only when a cookie is held in memory does this branch make the service phone row
		// visible; the database fallback leaves the row as the layout defines it.
		if (WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())) {
			cookies = WriteCookie.getHttpCookie();
			ServicePhone.setVisibility(View.VISIBLE);// 服务电话出现
		} else {
			cookies = DBUtils.getCookie(getActivity());
		}
		// Precondition: a user info object with role info must already be cached under "userinfo",
		// because the next check dereferences it without testing for null.
		dto = (UserinfoResponseDto) FileUtils.getObject(getActivity(), "userinfo");
		// 当用户的状态为审核状态的时候
		if (AppConstants.two.equals(dto.getRetBodyDto().getRoleInfo().getStatus())) {
			ServicePhone.setVisibility(View.VISIBLE);// 服务电话出现
		}
		// Decision: if the "login" flag is set, request; otherwise request when no cache exists or
		// "isupdateauth" is true. For example, login false, cache present and isupdateauth false
		// renders from the cache through setData with no network call.
		if (BaseApplication.sp.getBoolean("login", false)) {

			// This local dto shadows the UserinfoResponseDto field of the same name; only the
			// request object is handed to ServiceManager together with this fragment.
			AuthDetailsRequestDto dto = getAuthDetailsRequestDto();
			ServiceManager.getInstance().personalAuthDetails(
					cookies, null, this, dto);
		} else {

			responseDto = (PersonalAuthDetailsResponseDto) FileUtils.getObject(
					getActivity(), "authdetails");
			// 当认证详情不为空的时候
			if (responseDto != null && !"".equals(responseDto)) {
				// 认证信息有更新时重新请求认证详情
				if (BaseApplication.sp
						.getBoolean("isupdateauth", false)) {

					AuthDetailsRequestDto dto = getAuthDetailsRequestDto();
					ServiceManager.getInstance().personalAuthDetails(
							cookies, null, this, dto);
				} else {

					setData();
				}
			} else {
				AuthDetailsRequestDto dto = getAuthDetailsRequestDto();
				ServiceManager.getInstance().personalAuthDetails(
						cookies, null, this, dto);

			}
		}
	}

	/**
	 * 认证详情请求对象
	 * 
	 * @return
	 */
	private AuthDetailsRequestDto getAuthDetailsRequestDto() {

		// Returned even when phoneCode is null or empty; in that case it carries neither header
		// nor body.
		AuthDetailsRequestDto dto = new AuthDetailsRequestDto();
		if (phoneCode != null && !"".equals(phoneCode)) {

			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(getActivity(),
					"1111", "认证详情", phoneCode, 213213L, "个人车主认证详情", "12345");// 查询某个用户的认证详情
			AuthDetailsRequestDto.PersonalAuthDetailsRequestBodyDto bodyDto = dto.new PersonalAuthDetailsRequestBodyDto();
			// The body's user code is the same phone number that the header carries.
			bodyDto.setUserCode(phoneCode);
			dto.setHeadDto(headDto);
			dto.setBodyDto(bodyDto);
		}
		return dto;
	}

	/**
	 * 设置数据
	 */
	public void setData() {

		// Reads the cache again, so the screen shows whatever was stored last under "authdetails",
		// not the responseDto field.
		PersonalAuthDetailsResponseDto responseDto = (PersonalAuthDetailsResponseDto) FileUtils
				.getObject(getActivity(),
						"authdetails");
		if (responseDto != null && !"".equals(responseDto)) {
			// 帐号
			if (phoneCode != null) {
				// The account text is the logged-in phone number, not a value from the response.
				txtUseraccount.setText(phoneCode);
			}
			if (responseDto.getRetBodyDto() != null) {
				if (responseDto.getRetBodyDto().getUserName() != null) {
					txtUsername.setText(responseDto.getRetBodyDto()
							.getUserName());// 用户姓名
				}
				if (responseDto.getRetBodyDto().getCardIDImgOne() != null) {
					// Each image URL is DOWNLOADPICTURE, then the image identifier, then the fixed
					// suffix "&inputType=3&p=100V100"; every image on this screen uses the same
					// suffix.
					MyImageLoader.getInstance(getActivity()).setImage(
							imgIdCardHome,
							UrlConstants.DOWNLOADPICTURE
									+ responseDto.getRetBodyDto()
											.getCardIDImgOne()
									+ "&inputType=3&p=100V100");
				}
				if (responseDto.getRetBodyDto().getCardIDImgTwo() != null) {
					MyImageLoader.getInstance(getActivity()).setImage(
							imgIdCardVice,
							UrlConstants.DOWNLOADPICTURE
									+ responseDto.getRetBodyDto()
											.getCardIDImgTwo()
									+ "&inputType=3&p=100V100");
				}
				// A missing "status" key reads as -1, and the vehicle section stays hidden unless
				// the value equals AppConstants.one.
				if (BaseApplication.sp
						.getInt("status", -1) == AppConstants.one) {
					// The views below are bound only here, so code elsewhere that touches them
					// before this branch runs finds them null.
					relativeVehicleInfor.setVisibility(View.VISIBLE);// 车辆信息
																		// 出现
					txtLicenseNumber = (TextView) view
							.findViewById(R.id.txt_license_number);
					txtVehicleType = (TextView) view
							.findViewById(R.id.txt_vehicle_type);
					txtCarSize = (TextView) view
							.findViewById(R.id.txt_car_size);
					txtApprovedQuality = (TextView) view
							.findViewById(R.id.txt_approved_quality);
					txtDriverName = (TextView) view
							.findViewById(R.id.txt_driver_name);
					txtDriverPhone = (TextView) view
							.findViewById(R.id.txt_driver_phone);
					imgVehiclePicture = (NetworkImageView) view
							.findViewById(R.id.img_vehicle_picture);
					imgVehicleHome = (NetworkImageView) view
							.findViewById(R.id.img_vehicle_home);
					imgVehicleVice = (NetworkImageView) view
							.findViewById(R.id.img_vehicle_vice);

					if (responseDto.getRetBodyDto().getPlateNum() != null) {
						txtLicenseNumber.setText(responseDto.getRetBodyDto()
								.getPlateNum());
					}
					if (responseDto.getRetBodyDto().getVehicleTypeName() != null) {
						txtVehicleType.setText(responseDto.getRetBodyDto()
								.getVehicleTypeName());
					}
					// The size is written only when all three dimensions are present, joined by
					// "*"; for example length 4.2, width 1.8 and height 1.9 give "4.2*1.8*1.9".
					if (responseDto.getRetBodyDto().getCarLength() != null
							&& responseDto.getRetBodyDto().getCarWidth() != null
							&& responseDto.getRetBodyDto().getCarHeight() != null) {
						txtCarSize.setText(responseDto.getRetBodyDto()
								.getCarLength()
								+ "*"
								+ responseDto.getRetBodyDto().getCarWidth()
								+ "*"
								+ responseDto.getRetBodyDto().getCarHeight());
					}
					if (responseDto.getRetBodyDto().getPayload() != null) {
						// Concatenating with "" turns the payload into a String, so setText treats
						// it as text whatever its type.
						txtApprovedQuality.setText(responseDto.getRetBodyDto()
								.getPayload()
								+ "");
					}
					if (responseDto.getRetBodyDto().getDriverName() != null) {
						txtDriverName.setText(responseDto.getRetBodyDto()
								.getDriverName());
					}
					if (responseDto.getRetBodyDto().getDriverPhone() != null) {
						txtDriverPhone.setText(responseDto.getRetBodyDto()
								.getDriverPhone());
					}
					// The vehicle picture and the two getDilImg images follow the same URL pattern
					// as the ID card images above.
					if (responseDto.getRetBodyDto().getCarImg() != null) {
						MyImageLoader.getInstance(getActivity()).setImage(
								imgVehiclePicture,
								UrlConstants.DOWNLOADPICTURE
										+ responseDto.getRetBodyDto()
												.getCarImg()
										+ "&inputType=3&p=100V100");
					}
					if (responseDto.getRetBodyDto().getDilImgOne() != null) {
						MyImageLoader.getInstance(getActivity()).setImage(
								imgVehicleHome,
								UrlConstants.DOWNLOADPICTURE
										+ responseDto.getRetBodyDto()
												.getDilImgOne()
										+ "&inputType=3&p=100V100");
					}
					if (responseDto.getRetBodyDto().getDilImgTwo() != null) {
						MyImageLoader.getInstance(getActivity()).setImage(
								imgVehicleVice,
								UrlConstants.DOWNLOADPICTURE
										+ responseDto.getRetBodyDto()
												.getDilImgTwo()
										+ "&inputType=3&p=100V100");
					}

					if (responseDto.getRetBodyDto().getDrlImgOne() != null) {

					}
					if (responseDto.getRetBodyDto().getDrlImgTwo() != null) {

					}
				}
			}
		}
	}

}

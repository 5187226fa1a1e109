/*
 * Shows the driver's profile screen: it loads the avatar from a stored URL, lets the user replace
 * it by camera or gallery followed by a crop step, and can send a new nickname to the server.
 * initView resolves the phone number and session cookie once, and later requests reuse these
 * fields. Tapping the avatar row opens the picture menu, itemOnClick starts the camera or gallery
 * through ImageUtils, and onActivityResult routes each returned request code to cropping and then
 * to setPicToView. Leaving by the back button or system back sets result code 200 before
 * finishing.
 */
package com.pelvetro.driver.ui.personal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.personal.VaterNickNameRequestDto;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pay.unionpay.network.NetWorkUtil;
import com.pelvetro.driver.tools.ImageUtils;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.widget.popup.PopupWindowError;
import com.pelvetro.driver.widget.popup.SelectPicPopupWindow;

/**
 * 个人资料界面
 */
public class PersonalDataActivity extends BaseActivity implements View.OnClickListener {
	// 图片选择菜单
	private SelectPicPopupWindow popupWindow;
	// 返回按钮
	private LinearLayout btnBack;
	// 标题
	private TextView txtTitle;
	private RelativeLayout relativeVatar;
	private ImageView imgVatar;
	private PopupWindowError errorWindow;
	/**
	 * Phone number of the logged-in user, read in initView; when null or empty,
	 * getVaterNickNameRequestDto returns a request with no header and no body.
	 */
	public String phoneCode;
	/**
	 * Id of the last clicked view, written by both click listeners and read right after being set.
	 */
	private int id;
	/**
	 * Stays null unless a non-empty nickname is found in preferences or submitted through the
	 * dialog while online.
	 */
	private String nickname;
	/* 用来标识请求照相功能的activity */
	private static final int PHOTO_REQUEST_TAKEPHOTO = 1;
	/* 用来标识请求gallery的activity */
	private static final int PHOTO_REQUEST_GALLERY = 2;
	/* 用来标识请求裁剪图片后的activity */
	private static final int PHOTO_REQUEST_CUT = 3;
	/** 头像工具类 */
	private ImageUtils imageUtils;
	/**
	 * Session cookie passed to the nickname request and to the avatar crop handler.
	 */
	private String cookies;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_personal_data);
		btnBack = (LinearLayout) findViewById(R.id.btn_back);
		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		relativeVatar = (RelativeLayout) findViewById(R.id.relative_vatar);
		imgVatar = (ImageView) findViewById(R.id.img_vatar_data);
		txtTitle.setText(AppString.getInstance().personalData);
		btnBack.setOnClickListener(this);
		relativeVatar.setOnClickListener(this);
		errorWindow = new PopupWindowError(context);
		// 实例化SelectPicPopupWindow
		popupWindow = new SelectPicPopupWindow(PersonalDataActivity.this, itemOnClick);
		phoneCode = UserInfor.getPhone(PersonalDataActivity.this);
		// Prefer the in-memory HTTP cookie; only when it is null or empty fall back to the copy
		// read through DBUtils.
		if (WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())) {
			cookies = WriteCookie.getHttpCookie();
		} else {
			cookies = DBUtils.getCookie(PersonalDataActivity.this);
		}
		// Assign only a non-empty saved nickname, so an absent preference leaves the field null
		// and the dialog starts blank.
		if (!"".equals(BaseApplication.sp.getString("nickname", ""))) {
			nickname = BaseApplication.sp.getString("nickname", "");
		}
		imageUtils = new ImageUtils();
		// Loads the saved avatar URL into imgVatar; an empty string is passed when no URL was
		// saved.
		ServiceManager.getInstance().downloadPicture(BaseApplication.sp.getString("vatarurl", ""), imgVatar,
		        "vatarurl");
	}

	/**
	 * 为弹出窗口实现监听类
	 */
	private View.OnClickListener itemOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			id = v.getId();
			// 销毁弹出框
			popupWindow.dismiss();
			if (R.id.txt_takephoto == id) {
				imageUtils.fecthFromCamear(PersonalDataActivity.this);
			} else if (R.id.txt_myphoto == id) {
				imageUtils.fecthFromGallery(PersonalDataActivity.this);
			}
		}

	};

	@Override
	public void onClick(View v) {
		id = v.getId();
		if (R.id.relative_vatar == id) {
			popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
		} else if (R.id.btn_back == id) {
			setResult(200);
			finish();
		}
	}

	/**
	 * 输入昵称
	 */
	public void showInputNicknameDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(AppString.getInstance().nickname);
		alert.setMessage(AppString.getInstance().inputNickname);

		// Set an EditText view to get user input
		final EditText input = new EditText(this);
		// Caps the typed nickname at 10 characters.
		input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
		if (nickname != null && !"".equals(nickname)) {
			input.setText(nickname);
			// Puts the cursor after the existing nickname so typing appends to it.
			input.setSelection(nickname.length());
		}
		alert.setView(input);
		alert.setPositiveButton(AppString.getInstance().determine, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				String value = input.getText().toString();
				// Empty input sends nothing; the dialog simply closes.
				if (value.equals("")) {
				} else {
					// When offline, only a toast is shown and the nickname field keeps its old
					// value.
					if (!NetWorkUtil.isActiveNetworkAvailable(context)) {
						MyToast.shortToast(getApplicationContext(), AppString.getInstance().NETWORKSTATE);
					} else {
						// The local nickname is updated before the request is sent, so the next
						// dialog shows the new value whatever the server answers.
						nickname = value;
						VaterNickNameRequestDto dto = getVaterNickNameRequestDto(value);
						ServiceManager.getInstance().setNickName(cookies, PersonalDataActivity.this, dto, value);
					}
				}
			}
		});

		alert.setNegativeButton(AppString.getInstance().cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});
		alert.show();
	}

	@Override
	public void onBackPressed() {
		// Matches the back button so the caller gets result 200 either way.
		setResult(200);
		finish();
	}

	private VaterNickNameRequestDto getVaterNickNameRequestDto(String value) {
		VaterNickNameRequestDto dto = new VaterNickNameRequestDto();
		// Without a phone number the request goes out as an empty DTO.
		if (phoneCode == null || "".equals(phoneCode)) {

		} else {
			// 设置RequestHeaderDto对象
			RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "1111", "个人中心", phoneCode, 213213L,
			        "设置用户昵称", "1111111");
			// 设置VaterNickNameBodyRequestDto对象
			VaterNickNameRequestDto.VaterNickNameBodyRequestDto bodyDto = dto.new VaterNickNameBodyRequestDto();
			// The user's pin is set to the phone number.
			bodyDto.setPin(phoneCode);
			bodyDto.setNickname(value);
			dto.setHeadDto(headDto);
			dto.setBodyDto(bodyDto);
		}
		return dto;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results skip all handling, but the superclass is still notified
		// below.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case PHOTO_REQUEST_TAKEPHOTO:
				// The camera writes to the ImageUtils photo file; cropping starts only if that
				// file was actually created.
				if (imageUtils.getPhotoFile().exists()) {
					ImageUtils.startPhotoZoom(Uri.fromFile(imageUtils.getPhotoFile()), this);
				}
				break;

			case PHOTO_REQUEST_GALLERY:
				if (data != null) {
					// The gallery returns the picked image's Uri in the intent data.
					ImageUtils.startPhotoZoom(data.getData(), this);
				}
				break;
			case PHOTO_REQUEST_CUT:
				if (data != null) {
					// The cropped image arrives in data and is shown in imgVatar, with the session
					// cookie passed along.
					imageUtils.setPicToView(PersonalDataActivity.this, data, imgVatar, -1, cookies);
				}
				break;
			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}

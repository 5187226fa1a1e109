/*
 * First read-only step of the screen shown while verification is pending. It loads the driver's
 * record, shows the name, ID number, avatar, licence and permit images, and on the next button
 * opens AuthingSecondAct. Both edit fields are non-focusable, and a shared TextWatcher hides their
 * clear icons after every text change, so the server values are only displayed. driverInfo is the
 * state shared between showDriverInfo, which stores it, and onClick, which serializes it into the
 * launch bundle under the key "bodyDto".
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.DriverInfoPresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.view.DriverInfoCallback;
import com.pelvetro.driver.widget.view.CleanableEditText;
import com.pelvetro.driver.widget.view.TitleBar;
import com.squareup.picasso.Picasso;

public class AuthingFirstAct extends PresenterActivity<DriverInfoPresenter>
		implements DriverInfoCallback {
	private ImageView avatarImage, driverLicenseImage, drivingPermitImage1,
			drivingPermitImage2, dangerousGoodsImage;
	private CleanableEditText nameEdit, idEdit;
	private Button nextButton;
	private TextView hintText; 
	private int clickedViewId;
	/**
	 * Last record received from the presenter; it stays null until showDriverInfo runs or when the
	 * response had no body.
	 */
	private SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto driverInfo;

	/**
	 * Shared by both fields: any change, including the setText calls in showDriverInfo, hides the
	 * clear icon again.
	 */
	TextWatcher clearWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			nameEdit.setClearDrawableVisible(false);
			idEdit.setClearDrawableVisible(false);
		}
	};

	@Override
	public int getLayoutId() {
		return R.layout.activity_driver_info;
	}

	@Override
	protected Class getPresenterClass() {
		return DriverInfoPresenter.class;
	}

	@Override
	public void initData() {
		setTitleBar(txtTitle, R.string.txt_auth, new TitleBar.ActionItem(
				getString(R.string.txt_service)) {
			@Override
			public void performAction(View v) {
				CommonUtils.dialPhone(mContext, getString(R.string.service_number));
			}
		});
		presenter.loadDriverInfo();
	}

	@Override
	public void initView() {
		avatarImage = (ImageView) findViewById(R.id.img_avatar);
		driverLicenseImage = (ImageView) findViewById(R.id.img_driver_license);
		drivingPermitImage1 = (ImageView) findViewById(R.id.img_driving_permit1);
		drivingPermitImage2 = (ImageView) findViewById(R.id.img_driving_permit2);
		dangerousGoodsImage = (ImageView) findViewById(R.id.img_dangerous);

		nameEdit = (CleanableEditText) findViewById(R.id.edit_name);
		// Non-focusable, so the field only displays the loaded name; idEdit below gets the same
		// treatment.
		nameEdit.setFocusable(false);
		idEdit = (CleanableEditText) findViewById(R.id.edit_ID);
		idEdit.setFocusable(false);
		nameEdit.addTextChangedListener(clearWatcher);
		idEdit.addTextChangedListener(clearWatcher);
		
		nextButton = (Button) findViewById(R.id.btn_next_step);
		// The activity itself handles the click; onClick filters on the button id.
		nextButton.setOnClickListener(this);
		
		hintText = (TextView) findViewById(R.id.txt_hint);
		hintText.setText(R.string.txt_authing);
		hintText.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		clickedViewId = v.getId();
		if (clickedViewId == R.id.btn_next_step) {
			// A fresh bundle is created on each click, and the record is added only once it has
			// loaded; without it, AuthingSecondAct reads null and skips filling its views.
			Bundle bundle = null;
			if (bundle == null) {
				bundle = new Bundle();
				if(driverInfo!=null){
					bundle.putSerializable("bodyDto", driverInfo);	
				}
			}
			startActivity(AuthingSecondAct.class, bundle);
		}
	}

	@Override
	public void showDriverInfo(SearchDriverInfoResponseDto responseDto) {
		// Stored even when null, so onClick sends exactly what the last response held.
		driverInfo = responseDto.getBodyDto();
		if(driverInfo!=null){
			nameEdit.setText(driverInfo.getRealName());
			idEdit.setText(driverInfo.getIdCard());
			Picasso.with(this)
				.load(BaseApp.getUrl(getString(R.string.dlImage)) + driverInfo.getHeader())
				.placeholder(R.drawable.img_personalcenter_headers).into(avatarImage);
			Picasso.with(this)
				.load(BaseApp.getUrl(getString(R.string.dlImage))
						+ driverInfo.getDriverLicense())
				.placeholder(R.drawable.img_picloading).into(driverLicenseImage);
			// Optional images load only when their path is non-null; an empty string still starts
			// a load of the bare base URL.
			if(driverInfo.getOnePath()!=null){
				Picasso.with(this)
					.load(BaseApp.getUrl(getString(R.string.dlImage))
							+ driverInfo.getOnePath())
					.placeholder(R.drawable.img_picloading).into(drivingPermitImage1);
			}
			if(driverInfo.getTwoPath()!=null){
				Picasso.with(this)
					.load(BaseApp.getUrl(getString(R.string.dlImage))
							+ driverInfo.getTwoPath())
					.placeholder(R.drawable.img_picloading).into(drivingPermitImage2);
			}
			if(driverInfo.getDangerPath()!=null){
				Picasso.with(this)
					.load(BaseApp.getUrl(getString(R.string.dlImage))
							+ driverInfo.getDangerPath())
					.placeholder(R.drawable.img_picloading).into(dangerousGoodsImage);
			}
		}
	}

	@Override
	public void showDriverEmpty() {
		
	}

}

/*
 * Shows the full profile of a verified driver: text fields for name, plate, type, tonnage and
 * length, plus remote images for the avatar, driving licence, up to three special-goods documents
 * and three vehicle photos. It follows the same PresenterActivity flow as the compact screen:
 * initView binds views, initData sets the title bar and calls DriverInfoPresenter.loadDriverInfo,
 * and the presenter answers through showDriverInfo. Special-goods images are filled from the third
 * slot leftward. Slots left empty are set INVISIBLE so the row keeps its spacing, and the row is
 * removed with GONE only when all three paths are empty.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;
import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.DriverInfoPresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.view.DriverInfoCallback;
import com.pelvetro.driver.widget.view.CircleImageView;
import com.pelvetro.driver.widget.view.TitleBar;
import com.squareup.picasso.Picasso;

import java.util.Map;

public class AuthOkAct extends PresenterActivity<DriverInfoPresenter>
		implements DriverInfoCallback {
	private CircleImageView avatarImage;
	/**
	 * The slots are numbered 1 to 3 but filled right to left: specialGoodImage3 takes the first
	 * document found.
	 */
	private ImageView drivingLicenseImage, specialGoodImage1, specialGoodImage2,
			specialGoodImage3, vehiclePhotoImage, vehicleFrontImage,
			vehicleBackImage;
	private TextView realNameView, plateNumberView, vehicleTypeView,
			vehicleWeightView, vehicleLengthView;
	/**
	 * Row holding the three special-goods images; it is set GONE when the first, second and danger
	 * paths are all null or empty.
	 */
	private LinearLayout specialGoodLayout;
	private Map<String, String> vehicleTypeMap;

	@Override
	public int getLayoutId() {
		return R.layout.activity_auth_ok;
	}

	@Override
	protected Class<DriverInfoPresenter> getPresenterClass() {
		return DriverInfoPresenter.class;
	}

	@Override
	public void initData() {
		setTitleBar(txtTitle, R.string.txt_auth, new TitleBar.ActionItem(
				getString(R.string.txt_service)) {
			@Override
			public void performAction(View v) {
				CommonUtils.dialPhone(mContext,
						getString(R.string.service_number));
			}
		});
		presenter.loadDriverInfo();
	}

	@Override
	public void initView() {
		avatarImage = (CircleImageView) findViewById(R.id.img_avatar);
		avatarImage.setBorderWidth(8);

		drivingLicenseImage = (ImageView) findViewById(R.id.img_drivingLicence);
		specialGoodImage1 = (ImageView) findViewById(R.id.img_specialGood1);
		specialGoodImage2 = (ImageView) findViewById(R.id.img_specialGood2);
		specialGoodImage3 = (ImageView) findViewById(R.id.img_specialGood3);
		vehiclePhotoImage = (ImageView) findViewById(R.id.img_licensePhoto1);
		vehicleFrontImage = (ImageView) findViewById(R.id.img_licensePhoto2);
		vehicleBackImage = (ImageView) findViewById(R.id.img_licensePhoto3);

		realNameView = (TextView) findViewById(R.id.txt_relname);
		plateNumberView = (TextView) findViewById(R.id.txt_vehicleNumber);
		vehicleTypeView = (TextView) findViewById(R.id.txt_vehicleType);
		vehicleWeightView = (TextView) findViewById(R.id.txt_vehicleWeight);
		vehicleLengthView = (TextView) findViewById(R.id.txt_vehicleLength);

		specialGoodLayout = (LinearLayout) findViewById(R.id.layout2);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void showDriverInfo(SearchDriverInfoResponseDto responseDto) {
		// Rebuilt from VehicleTypeEnum on each callback and keyed by the type code as a string.
		vehicleTypeMap = CommonEnumTools
				.convertEnumsToMapping(TypeEnum.VehicleTypeEnum.values());
		SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto bodyDto = responseDto.getBodyDto();

		realNameView.setText("" + bodyDto.getRealName());
		// The length is parsed from its string form into a Double before plain formatting, then
		// followed by the R.string.mi unit.
		vehicleLengthView.setText(CommonUtils.doubleToPlainString(Double.valueOf(bodyDto
				.getLength().toString())) + " " + getString(R.string.mi));
		plateNumberView.setText("" + bodyDto.getPlateCode());
		vehicleTypeView.setText(vehicleTypeMap.get("" + bodyDto.getVehicleType()));
		vehicleWeightView.setText(bodyDto.getEntityTonnage() + " " + getString(R.string.qianke));

		Picasso.with(this)
				.load(BaseApp.getUrl(getString(R.string.dlImage))
						+ bodyDto.getHeader())
				.placeholder(R.drawable.img_personalcenter_headers)
				.into(avatarImage);
		// The driving licence and vehicle photos load unconditionally; a null path is appended as
		// the text "null" to the base URL.
		Picasso.with(this)
				.load(BaseApp.getUrl(getString(R.string.dlImage))
						+ bodyDto.getDriverLicense())
				.placeholder(R.drawable.img_picloading)
				.into(drivingLicenseImage);

		// Case 1, first path present: it goes to slot 3. For example, with the first and second
		// paths present and the danger path empty, slot 3 shows the first path, slot 2 the second,
		// and slot 1 is hidden.
		if (bodyDto.getOnePath() != null && !"".equals(bodyDto.getOnePath())) {
			Picasso.with(this)
					.load(BaseApp.getUrl(getString(R.string.dlImage))
							+ bodyDto.getOnePath())
					.placeholder(R.drawable.img_picloading)
					.into(specialGoodImage3);
			if (bodyDto.getTwoPath() != null
					&& !"".equals(bodyDto.getTwoPath())) {
				Picasso.with(this)
						.load(BaseApp.getUrl(getString(R.string.dlImage))
								+ bodyDto.getTwoPath())
						.placeholder(R.drawable.img_picloading)
						.into(specialGoodImage2);
				if (bodyDto.getDangerPath() != null
						&& !"".equals(bodyDto.getDangerPath())) {
					Picasso.with(this)
							.load(BaseApp.getUrl(getString(R.string.dlImage))
									+ bodyDto.getDangerPath())
							.placeholder(R.drawable.img_picloading)
							.into(specialGoodImage1);
				} else {
					specialGoodImage1.setVisibility(View.INVISIBLE);
				}
			} else {
				// When the second path is missing, this branch hides slots 1 and 2 without
				// consulting the danger path.
				specialGoodImage1.setVisibility(View.INVISIBLE);
				specialGoodImage2.setVisibility(View.INVISIBLE);
			}
		} else if (bodyDto.getTwoPath() != null
				&& !"".equals(bodyDto.getTwoPath())) {
			// Case 2, no first path: the second path moves into slot 3, and the danger path, if
			// present, moves into slot 2.
			Picasso.with(this)
					.load(BaseApp.getUrl(getString(R.string.dlImage))
							+ bodyDto.getTwoPath())
					.placeholder(R.drawable.img_picloading)
					.into(specialGoodImage3);
			if (bodyDto.getDangerPath() != null
					&& !"".equals(bodyDto.getDangerPath())) {
				Picasso.with(this)
						.load(BaseApp.getUrl(getString(R.string.dlImage))
								+ bodyDto.getDangerPath())
						.placeholder(R.drawable.img_picloading)
						.into(specialGoodImage2);
			} else {
				// Without a danger path, slots 1 and 2 are hidden; with one, slot 1 keeps its
				// layout visibility.
				specialGoodImage1.setVisibility(View.INVISIBLE);
				specialGoodImage2.setVisibility(View.INVISIBLE);
			}
		} else {
			// Case 3, only the danger path can remain, and it takes slot 3 alone.
			if (bodyDto.getDangerPath() != null
					&& !"".equals(bodyDto.getDangerPath())) {
				Picasso.with(this)
						.load(BaseApp.getUrl(getString(R.string.dlImage))
								+ bodyDto.getDangerPath())
						.placeholder(R.drawable.img_picloading)
						.into(specialGoodImage3);
				specialGoodImage1.setVisibility(View.INVISIBLE);
				specialGoodImage2.setVisibility(View.INVISIBLE);
			} else {
				// GONE rather than INVISIBLE removes the row's space when no special-goods
				// document exists.
				specialGoodLayout.setVisibility(View.GONE);
			}
		}

		// The three vehicle photos map in order: vehicle path, front, back.
		Picasso.with(this)
				.load(BaseApp.getUrl(getString(R.string.dlImage))
						+ bodyDto.getVehiclePath())
				.placeholder(R.drawable.img_picloading).into(vehiclePhotoImage);
		Picasso.with(this)
				.load(BaseApp.getUrl(getString(R.string.dlImage))
						+ bodyDto.getVehicleFront())
				.placeholder(R.drawable.img_picloading).into(vehicleFrontImage);
		Picasso.with(this)
				.load(BaseApp.getUrl(getString(R.string.dlImage))
						+ bodyDto.getVehicleBack())
				.placeholder(R.drawable.img_picloading).into(vehicleBackImage);
	}

	@Override
	public void showDriverEmpty() {

	}

}

/*
 * Shows a read-only summary of a driver whose verification is complete: real name, plate, vehicle
 * type, tonnage, length and avatar. The base PresenterActivity takes the layout from getLayoutId
 * and a DriverInfoPresenter from getPresenterClass. initView binds the widgets that showDriverInfo
 * later fills, so that callback relies on initView having run. initData sets up the title bar and
 * asks the presenter to load the driver, whose answer comes back through the DriverInfoCallback
 * methods.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.view.View;
import android.widget.RelativeLayout;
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

public class AuthOk2Act extends PresenterActivity<DriverInfoPresenter>
		implements DriverInfoCallback {
	private TextView realNameView, plateNumberView, vehicleTypeView,
			vehicleWeightView, vehicleLengthView;
	private CircleImageView avatarImage;
	private RelativeLayout extraInfoLayout;
	/**
	 * Maps a vehicle-type code, as a string, to its display label; it is rebuilt from
	 * VehicleTypeEnum on every showDriverInfo call.
	 */
	private Map<String, String> vehicleTypeMap;

	@Override
	public int getLayoutId() {
		return R.layout.activity_auth_ok2;
	}

	@Override
	protected Class<DriverInfoPresenter> getPresenterClass() {
		return DriverInfoPresenter.class;
	}

	@Override
	public void initData() {
		// The title bar's action item dials the service number from string resources through
		// CommonUtils.dialPhone.
		setTitleBar(txtTitle, R.string.txt_auth, new TitleBar.ActionItem(
				getString(R.string.txt_service)) {
			@Override
			public void performAction(View v) {
				CommonUtils.dialPhone(mContext,
						getString(R.string.service_number));
			}
		});
		// The loaded record arrives through showDriverInfo, which writes into the views bound in
		// initView.
		presenter.loadDriverInfo();
	}

	@Override
	public void initView() {
		avatarImage = (CircleImageView) findViewById(R.id.img_avatar);
		avatarImage.setBorderWidth(8);

		realNameView = (TextView) findViewById(R.id.txt_relname);
		plateNumberView = (TextView) findViewById(R.id.txt_vehicleNumber);
		vehicleTypeView = (TextView) findViewById(R.id.txt_vehicleType);
		vehicleWeightView = (TextView) findViewById(R.id.txt_vehicleWeight);
		vehicleLengthView = (TextView) findViewById(R.id.txt_vehicleLength);

		extraInfoLayout = (RelativeLayout) findViewById(R.id.layout2);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void showDriverInfo(SearchDriverInfoResponseDto responseDto) {
		vehicleTypeMap = CommonEnumTools
				.convertEnumsToMapping(TypeEnum.VehicleTypeEnum.values());
		SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto bodyDto = responseDto.getBodyDto();

		// Concatenating with "" turns a null name into the text "null" instead of throwing.
		realNameView.setText("" + bodyDto.getRealName());
		// The length goes through toString and Double.valueOf, so any numeric type works; for
		// example, a length of 9.6 becomes the Double 9.6 before doubleToPlainString formats it
		// and the R.string.mi unit is appended after a space.
		vehicleLengthView.setText(CommonUtils.doubleToPlainString(Double.valueOf(bodyDto
				.getLength().toString())) + " " + getString(R.string.mi));
		plateNumberView.setText("" + bodyDto.getPlateCode());
		// The key is the type code as a string, so type 3 looks up "3"; a code missing from the
		// mapping yields null, and setText(null) leaves the view empty.
		vehicleTypeView.setText(vehicleTypeMap.get("" + bodyDto.getVehicleType()));
		vehicleWeightView.setText(bodyDto.getEntityTonnage() + " " + getString(R.string.qianke));

		// The image URL is the download base from BaseApp.getUrl plus the relative header path;
		// the placeholder stays until the load completes.
		Picasso.with(this)
				.load(BaseApp.getUrl(getString(R.string.dlImage))
						+ bodyDto.getHeader())
				.placeholder(R.drawable.img_personalcenter_headers)
				.into(avatarImage);
		
		// One non-empty path among the first, second and danger paths is enough to reveal the
		// extra-info layout; nothing here hides it, so a layout that starts visible stays visible.
		if ((bodyDto.getOnePath() != null && !"".equals(bodyDto.getOnePath()))
				|| (bodyDto.getTwoPath() != null && !"".equals(bodyDto
						.getTwoPath()))
				|| (bodyDto.getDangerPath() != null && !"".equals(bodyDto
						.getDangerPath()))) {
			extraInfoLayout.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void showDriverEmpty() {

	}

}

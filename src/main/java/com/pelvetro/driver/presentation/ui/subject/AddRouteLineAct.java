/*
 * Screen for adding a subscribed route. Tapping the start or end row shows an area picker popup,
 * and AreaSelectedListener stores and displays the choice according to the "start" or "end" tag.
 * Next step sends both areas and the joined address text through AddSubscribeRoutePresenter. On
 * success, the joined text becomes a push tag and the screen returns result 100 and closes.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lannedor.wuliu.mobile.front.dto.route.ResponseAddSubscribeRouteDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.listener.SevenFieldListener;
import com.pelvetro.driver.presenter2.AddSubscribeRoutePresenter;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.AddSubscribeRouteCallback;
import com.pelvetro.driver.widget.popup.AreaPickerPopup;
import com.pelvetro.driver.widget.popup.StatusBarHelper;

/**
 * Description：增加路线规划界面
 */

public class AddRouteLineAct extends PresenterActivity<AddSubscribeRoutePresenter>
		implements AddSubscribeRouteCallback{
	RelativeLayout startAreaLayout;
	RelativeLayout endAreaLayout;
	TextView startProvinceText;
	TextView startCityText;
	TextView endProvinceText;
	TextView endCityText;
	TextView startLogoText;
	TextView endLogoText;
	Button nextStepButton;
	/**
	 * The selected start and end areas stay null until a picker reports; next step refuses to
	 * submit while either province is still null.
	 */
	String startProvince;
	String startCity;
	String startDistrict;
	String endProvince;
	String endCity;
	String endDistrict;
	/**
	 * Holds the street, else the address, else the name of the last pick, trimmed. The start and
	 * end values are concatenated into the route key that is submitted and tagged.
	 */
	String startAddress;
	String endAddress;
	private StatusBarHelper popupHelper;
	private AreaSelectedListener areaListener;
	private AreaPickerPopup startAreaDialog;
	private AreaPickerPopup endAreaDialog;

	/**
	 * One listener serves both pickers. The tag each popup was built with decides which side is
	 * updated, and any other tag is ignored.
	 */
	class AreaSelectedListener implements SevenFieldListener {
		@Override
		public void onSevenFields(String province, String city, String district, String name,
				String address, String street, String tag) {
			if ("start".equals(tag)) {
				startProvince = province;
				startCity = city;
				startDistrict = district;
				startProvinceText.setText(startProvince);
				// A null city hides the logo text and blanks the city text, so a province-only
				// pick shows just the province.
				if (startCity != null) {
					startLogoText.setVisibility(View.VISIBLE);
					startCityText.setText(startCity);
				} else {
					startLogoText.setVisibility(View.GONE);
					startCityText.setText("");
				}
				StringBuilder addr = new StringBuilder("");
				// The first non-null value wins: if street is null and address is "Block 5", the
				// address is used, and name is the last resort.
				if (street != null) {
					addr.append(street);
				} else if (address != null) {
					addr.append(address);
				} else {
					addr.append(name);
				}
				startAddress = addr.toString().trim();
			} else if ("end".equals(tag)) {
				endProvince = province;
				endCity = city;
				endDistrict = district;
				endProvinceText.setText(endProvince);
				if (endCity != null) {
					endLogoText.setVisibility(View.VISIBLE);
					endCityText.setText(endCity);
				} else {
					endLogoText.setVisibility(View.GONE);
					endCityText.setText("");
				}
				StringBuilder addr = new StringBuilder("");
				if (street != null) {
					addr.append(street);
				} else if (address != null) {
					addr.append(address);
				} else {
					addr.append(name);
				}
				endAddress = addr.toString().trim();
			}
		}
	}

	protected void chooseStartArea() {
		startAreaDialog.setupListeners();
		// popupHelper holds one popup at a time, so the chosen dialog must be set before it is
		// shown at the top.
		popupHelper.setPopupWindow(startAreaDialog);
		popupHelper.showAtGravity(Gravity.TOP);
	}

	@Override
	public void showSubscribeRouteAdded(ResponseAddSubscribeRouteDto response) {
		// The concatenated start and end address is the route's key in both the tag set and
		// countMap, with its count starting at 1.
		BaseApp.tagSet.add(startAddress+endAddress);
		BaseApp.countMap.put(startAddress+endAddress, 1);
		// The whole tag set is sent again, using the device id from the response as the alias.
		JPushInterface.setAliasAndTags(this, response.getRetHeadDto().getDeviceId(), BaseApp.tagSet);
		// Result code 100 is handed back to the calling activity before this screen finishes.
		setResult(100);
		finish();
	}

	protected void chooseEndArea() {
		// Builds a new end picker only if none exists; initData normally creates it already.
		if (endAreaDialog == null) {
			endAreaDialog = new AreaPickerPopup(this, "end", areaListener, getString(R.string.text_end_area));
		}
		endAreaDialog.setupListeners();
		popupHelper.setPopupWindow(endAreaDialog);
		popupHelper.showAtGravity(Gravity.TOP);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_add_route_line;
	}

	@Override
	protected Class<AddSubscribeRoutePresenter> getPresenterClass() {
		return AddSubscribeRoutePresenter.class;
	}

	@Override
	public void initData() {
		popupHelper = new StatusBarHelper(this);
		areaListener = new AreaSelectedListener();
		// Both pickers share areaListener and differ only in tag and title.
		startAreaDialog = new AreaPickerPopup(mContext, "start", areaListener, getString(R.string.text_start_area));
		endAreaDialog = new AreaPickerPopup(mContext, "end", areaListener, getString(R.string.text_end_area));

	}

	@Override
	public void initView() {
		setTitleBar(txtTitle, R.string.title_add_route_line, null);
		startAreaLayout = (RelativeLayout) findViewById(R.id.Relative_start);
		endAreaLayout = (RelativeLayout) findViewById(R.id.Relative_end);
		startProvinceText = (TextView) findViewById(R.id.text_s_province);
		startLogoText = (TextView) findViewById(R.id.txt_logo1);
		startCityText = (TextView) findViewById(R.id.text_s_city);
		endLogoText = (TextView) findViewById(R.id.txt_logo2);
		endProvinceText = (TextView) findViewById(R.id.text_e_province);
		endCityText = (TextView) findViewById(R.id.text_e_city);
		nextStepButton = (Button) findViewById(R.id.btn_next_step);
		startAreaLayout.setOnClickListener(this);
		endAreaLayout.setOnClickListener(this);
		nextStepButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.Relative_start:
				chooseStartArea();
				break;
			case R.id.Relative_end:
				chooseEndArea();
				break;
			case R.id.btn_next_step:
				// Only the provinces are checked, so city and district may still be null when the
				// route is submitted.
				if (startProvince == null || endProvince == null) {
					ToastUtils.showToast(mContext, "请选择好完成路线地址");
				} else {
					presenter.addSubscribeRoute(startProvince, startCity, startDistrict, endProvince, endCity, endDistrict, startAddress+endAddress);
				}
				break;
		}
	}
}

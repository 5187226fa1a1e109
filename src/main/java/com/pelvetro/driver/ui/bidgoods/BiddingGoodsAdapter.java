/*
 * Binds each Cargo from the list shared with BiddingGoodsActivity to a listitem_bid_goods row,
 * reusing row views through a ViewHolder kept in each view's tag. Because the activity adds to and
 * clears that same list object, its call to notifyDataSetChanged is enough to redraw the rows.
 * Each row's grab button checks for a cookie, then the role flag and the stored certification
 * status, and either opens the next screen or shows a message in a popup shared by all rows.
 */
package com.pelvetro.driver.ui.bidgoods;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.common.Cargo;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.common.IdentityAuthActivity;
import com.pelvetro.driver.ui.common.SelectVehicleActivity;
import com.pelvetro.driver.ui.login.LoginActivity;
import com.pelvetro.driver.widget.popup.PopupWindowError;

import java.util.ArrayList;

/** 竞价货源适配器 */
public class BiddingGoodsAdapter extends BaseAdapter {

	/** 界面上下文 */
	private Context context;
	/** 竞价货源列表 */
	private ArrayList<Cargo> list;
	/** 布局Inflater */
	private LayoutInflater inflate;

	/** 存储 cookie */
	private String cookies;
	/**
	 * One popup shared by all rows, used for the certification messages.
	 */
	private PopupWindowError errorWindow;

	public BiddingGoodsAdapter(Context context, ArrayList<Cargo> list) {
		this.context = context;
		this.list = list;
		inflate = LayoutInflater.from(context);
		errorWindow = new PopupWindowError(context);
	}

	@Override
	public int getCount() {
		// A null or empty list gives 0 rows, so the list view draws nothing.
		if (list == null || list.isEmpty()) {
			return 0;
		} else {
			return list.size();
		}
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position, not the cargo id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Child views are inflated and looked up only for new rows; recycled rows reuse the holder
		// stored in their tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflate.inflate(R.layout.listitem_bid_goods, null,
					false);
			holder.imgOwnerHead = (ImageView) convertView
					.findViewById(R.id.img_owner_head);
			holder.imgCollection = (ImageView) convertView
					.findViewById(R.id.img_collection);
			holder.txtCollection = (TextView) convertView
					.findViewById(R.id.txt_collection);
			holder.txtStart = (TextView) convertView
					.findViewById(R.id.txt_start);
			holder.txtEnd = (TextView) convertView.findViewById(R.id.txt_end);
			holder.txtbidNumber = (TextView) convertView.findViewById(R.id.txtbid_number);
			holder.txtGoodsDescription = (TextView) convertView
					.findViewById(R.id.txt_goods_description);
			holder.txtDeliveryTime = (TextView) convertView
					.findViewById(R.id.txt_delivery_time);
			holder.txtRemarks = (TextView) convertView
					.findViewById(R.id.txt_remarks);
			holder.btnGrab = (Button) convertView.findViewById(R.id.btn_grab);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Recycled rows still hold the previous cargo's text, so these fields are cleared before
		// the possibly null fields are filled.
		holder.txtStart.setText("");
		holder.txtEnd.setText("");
		holder.txtbidNumber.setText("");
		holder.txtGoodsDescription.setText("");
		if (list.get(position).getRciShipperProvince() != null) {
			// For the eight names listed (four cities, with and without 市) only the province is
			// shown; any other province is joined with the city, e.g. 江苏 and 苏州 give 江苏苏州.
			if ("北京市".equals(list.get(position).getRciShipperProvince())
					|| "上海市".equals(list.get(position).getRciShipperProvince())
					|| "天津市".equals(list.get(position).getRciShipperProvince())
					|| "重庆市".equals(list.get(position).getRciShipperProvince())
					|| "北京".equals(list.get(position).getRciShipperProvince())
					|| "上海".equals(list.get(position).getRciShipperProvince())
					|| "天津".equals(list.get(position).getRciShipperProvince())
					|| "重庆".equals(list.get(position).getRciShipperProvince())) {
				holder.txtStart.setText(list.get(position)
						.getRciShipperProvince());
			} else {
				holder.txtStart.setText(list.get(position)
						.getRciShipperProvince()
						+ list.get(position).getRciShipperCity());
			}
		}
		if (list.get(position).getRciConsigneeProvince() != null) {
			if ("北京市".equals(list.get(position).getRciConsigneeProvince())
					|| "上海市".equals(list.get(position).getRciConsigneeProvince())
					|| "天津市".equals(list.get(position).getRciConsigneeProvince())
					|| "重庆市".equals(list.get(position).getRciConsigneeProvince())
					|| "北京".equals(list.get(position).getRciConsigneeProvince())
					|| "上海".equals(list.get(position).getRciConsigneeProvince())
					|| "天津".equals(list.get(position).getRciConsigneeProvince())
					|| "重庆".equals(list.get(position).getRciConsigneeProvince())) {
				holder.txtEnd.setText(list.get(position)
						.getRciConsigneeProvince());
			} else {
				holder.txtEnd.setText(list.get(position)
						.getRciConsigneeProvince()
						+ list.get(position).getRciConsigneeCity());
			}
		}
		if (list.get(position).getBidNumber() != null) {
			// e.g. a bid number of 5 is shown as 5人  参与竞价.
			holder.txtbidNumber.setText(list.get(position).getBidNumber() + "人  参与竞价");
		}
		if (list.get(position).getCargoTypeName() != null) {
			holder.txtGoodsDescription.setText(list.get(position)
					.getCargoTypeName());
			// Weight takes precedence over volume: a weight whose text is not 0.0 shows as the
			// type plus tons with the heavy-cargo icon, e.g. 12.5 gives type  12.5吨; otherwise a
			// non-zero volume is shown in cubic meters with the plain cargo icon. If both are
			// missing or 0.0, only the type name is shown and the icon stays as it was.
			if (list.get(position).getCargoWeight() != null
					&& !list.get(position).getCargoWeight().toString()
							.equals("0.0")) {
				holder.txtGoodsDescription.setText(list.get(position)
						.getCargoTypeName()
						+ "  "
						+ list.get(position).getCargoWeight() + "吨");
				holder.imgOwnerHead
						.setBackgroundResource(R.drawable.ic_cd_heavy_cargo);
			} else if (list.get(position).getCargoCubage() != null
					&& !list.get(position).getCargoCubage().toString()
							.equals("0.0")) {
				holder.txtGoodsDescription.setText(list.get(position)
						.getCargoTypeName()
						+ "  "
						+ list.get(position).getCargoCubage() + "立方米");
				holder.imgOwnerHead
						.setBackgroundResource(R.drawable.ic_cd_cargo);
			}
		}
		if (list.get(position).getOutDatetime() != null) {
			// Keeps the first ten characters of the time text; a shorter string throws
			// StringIndexOutOfBoundsException.
			holder.txtDeliveryTime.setText(list.get(position).getOutDatetime()
					.substring(0, 10));
		}
		// Empty or missing remarks show the shared placeholder text.
		if (list.get(position).getRemark() != null
				&& !"".equals(list.get(position).getRemark())) {
			holder.txtRemarks.setText(list.get(position).getRemark());
		} else {
			holder.txtRemarks.setText(AppString.getInstance().no);
		}
		// The listener is set again on every bind because it captures this row's position;
		// otherwise a recycled button would open the previous cargo.
		holder.btnGrab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BaseApplication.editor.putString("successstate", "3").commit();
				// 优先使用 WriteCookie 中的 cookie，取不到再从 DBUtils 获取
				if (WriteCookie.getHttpCookie() != null
						&& !"".equals(WriteCookie.getHttpCookie())) {
					cookies = WriteCookie.getHttpCookie();
				} else {
					cookies = DBUtils.getCookie(context);
				}
				Intent intent = null;
				// A non-empty cookie counts as logged in; without one, the user is sent to
				// LoginActivity.
				if (cookies != null && !"".equals(cookies)) {
					boolean isRole = BaseApplication.sp.getBoolean(
							"isRoleOpen", false);
					// With the role flag set, the user goes straight to choosing a vehicle for
					// this cargo; otherwise the stored certification status decides what happens.
					if (isRole) {
						intent = new Intent(context, SelectVehicleActivity.class);
						intent.putExtra("cargoId", list.get(position).getCargoId());
					} else {
						// Status defaults to -1 when not stored; -1, 2 or any other value not
						// handled below leaves intent null, so the click does nothing.
						int status = BaseApplication.sp.getInt("status", -1);
						if (status == AppConstants.zero) {// 未认证
							intent = new Intent(context, IdentityAuthActivity.class);
						} else if (status == AppConstants.one) {
							// 认证中
							errorWindow.showAtLocation(v, 0, 0);
							errorWindow.txtError.setText(R.string.text_certification);
							// Returning here leaves only the popup on screen and starts no
							// activity.
							return;
						} else if (status == AppConstants.three) {
							// 认证未通过
							errorWindow.showAtLocation(v, 0, 0);
							errorWindow.txtError.setText(R.string.text_auth_failure);
							return;
						}
					}

				} else {
					intent = new Intent(context, LoginActivity.class);
				}
				if (intent != null) {
					context.startActivity(intent);
				}
			}
		});
		return convertView;
	}

	/**
	 * Cached child views of one row, stored in its tag so getView skips findViewById for recycled
	 * rows.
	 */
	class ViewHolder {
		ImageView imgOwnerHead;
		ImageView imgCollection;
		TextView txtCollection;
		TextView txtStart;
		TextView txtEnd;
		TextView txtLicenseNumber;
		TextView txtbidNumber;
		TextView txtGoodsDescription;
		TextView txtDeliveryTime;
		TextView txtRemarks;
		Button btnGrab;
	}
}

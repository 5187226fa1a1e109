/*
 * Binds each CargoDetailInfo in the list shared with RecommendGoodsActivity to a recycled row,
 * building the shipper label, route, price, load description, send date and remarks. It also wires
 * each row's order button. At click time the button uses the stored cookie and SharedPreferences
 * values to choose one outcome: send an order through ServiceManager, open login or identity
 * authentication, or show an error popup. Order requests combine the activity's public dtiId with
 * the row's rciId through getPlaceOrderRequestDto, which depends on the phone number read once in
 * the constructor.
 */
package com.pelvetro.driver.ui.recommendsupply;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.goods.PlaceOrderRequestDto;
import com.pelvetro.driver.dto.responsedto.goods.CargoDetailInfo;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.common.IdentityAuthActivity;
import com.pelvetro.driver.ui.login.LoginActivity;
import com.pelvetro.driver.widget.popup.PopupWindowError;

import java.util.List;

public class RecommendGoodsAdapter extends BaseAdapter{
	/**
	 * Same reference the activity fills, so appended rows show up after notifyDataSetChanged
	 * without any copy.
	 */
	private List<CargoDetailInfo> list;
	private LayoutInflater inflate;
	private PopupWindowError errorWindow;
	private RecommendGoodsActivity activity;
	/**
	 * Read once at construction; later changes to the stored phone number are not picked up by
	 * this adapter.
	 */
	private String phoneCode;
    /**
     * Refilled on every order click: WriteCookie's value when it is non-null and non-empty,
     * otherwise the one DBUtils returns.
     */
    private String cookies;
	
	public RecommendGoodsAdapter(RecommendGoodsActivity activity ,List<CargoDetailInfo> list) {
		this.activity = activity;
		this.list = list;
		inflate = LayoutInflater.from(activity);
		errorWindow = new PopupWindowError(activity);
		phoneCode = UserInfor.getPhone(activity);
	}
	@Override
	public int getCount() {
		// A null or empty list reports zero rows, so getView is never asked for a position.
		if(list == null || list.isEmpty()){
			return 0;
		}
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position ;
	}

	@Override
	public View getView( final int position, View convertView, ViewGroup parent) {
		ViewHolder holder ;
		// Child views are looked up once per inflated row and cached in its tag. A recycled row
		// reuses them, so any field not rewritten below keeps the previous row's value.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = inflate.inflate(R.layout.listitem_goods, null,false);
			holder.imgOwnerAuthState = (ImageView) convertView.findViewById(R.id.img_owner_auth_state);
			holder.txtOwnerName = (TextView) convertView.findViewById(R.id.txt_owner_name);
			holder.txtStart = (TextView) convertView.findViewById(R.id.txt_start);
			holder.txtEnd = (TextView) convertView.findViewById(R.id.txt_end);
			holder.txtQuote = (TextView) convertView.findViewById(R.id.txt_quote);
			holder.txtGoodsDescription = (TextView) convertView.findViewById(R.id.txt_goods_description);
			holder.txtDeliveryTime = (TextView) convertView.findViewById(R.id.txt_delivery_time);
			holder.txtRemarks = (TextView) convertView.findViewById(R.id.txt_remarks);
			holder.btnOrders = (Button) convertView.findViewById(R.id.btn_orders);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// Cleared first because a recycled view may still show another row's shipper. With neither
		// name nor type set, the label stays empty and no icon shows.
		holder.txtOwnerName.setText("");
		holder.imgOwnerAuthState.setBackgroundResource(0);
		// Name alone, or "name(type)" when a type is present. The icon is set only when the type
		// equals one of the two literals; any other type leaves no icon. A type without a name is
		// shown bare, without parentheses.
		if(list.get(position).getShipperName() != null){
			holder.txtOwnerName.setText(list.get(position).getShipperName());
			if(list.get(position).getShipperType() != null){
				holder.txtOwnerName.setText(list.get(position).getShipperName() + "(" + list.get(position).getShipperType() + ")");
				if("\u4e2a\u4eba\u8d27\u4e3b".equals(list.get(position).getShipperType())){
					holder.imgOwnerAuthState.setBackgroundResource(R.drawable.ic_cd_personal);
				}else if("\u4f01\u4e1a\u8d27\u4e3b".equals(list.get(position).getShipperType())){
					holder.imgOwnerAuthState.setBackgroundResource(R.drawable.ic_cd_enterprise);
				}
			}
		}else if(list.get(position).getShipperType() != null){
			holder.txtOwnerName.setText(list.get(position).getShipperType());
		}
		// The origin needs both province and city. When the province equals any of the eight
		// listed literals, only the city is shown. Otherwise province and city are joined with no
		// separator.
		if(list.get(position).getShipperProvince() != null && list.get(position).getShipperCity() != null){
			if("\u5317\u4eac\u5e02".equals(list.get(position).getShipperProvince()) 
				|| "\u4e0a\u6d77\u5e02".equals(list.get(position).getShipperProvince())
				|| "\u5929\u6d25\u5e02".equals(list.get(position).getShipperProvince())
				|| "\u91cd\u5e86\u5e02".equals(list.get(position).getShipperProvince())
				|| "\u5317\u4eac".equals(list.get(position).getShipperProvince()) 
				|| "\u4e0a\u6d77".equals(list.get(position).getShipperProvince())
				|| "\u5929\u6d25".equals(list.get(position).getShipperProvince())
				|| "\u91cd\u5e86".equals(list.get(position).getShipperProvince())){
				holder.txtStart.setText(list.get(position).getShipperCity());
			}else{
				holder.txtStart.setText(list.get(position).getShipperProvince() + list.get(position).getShipperCity());
			}
		}
		
		// The destination needs only a province. For the listed literals it shows the city alone;
		// otherwise it shows the province followed by the city, or by "" when the city is null.
		if(list.get(position).getConsigneeProvince() != null ){
			if("\u5317\u4eac\u5e02".equals(list.get(position).getConsigneeProvince()) 
				|| "\u4e0a\u6d77\u5e02".equals(list.get(position).getConsigneeProvince())
				|| "\u5929\u6d25\u5e02".equals(list.get(position).getConsigneeProvince())
				|| "\u91cd\u5e86\u5e02".equals(list.get(position).getConsigneeProvince())
				|| "\u5317\u4eac".equals(list.get(position).getConsigneeProvince()) 
				|| "\u4e0a\u6d77".equals(list.get(position).getConsigneeProvince())
				|| "\u5929\u6d25".equals(list.get(position).getConsigneeProvince())
				|| "\u91cd\u5e86".equals(list.get(position).getConsigneeProvince())){
			holder.txtEnd.setText(list.get(position).getConsigneeCity());
			}else{
				holder.txtEnd.setText(list.get(position)
					.getConsigneeProvince()+(list.get(position).getConsigneeCity() != null ? list.get(position).getConsigneeCity() : ""));
			}
		}
		if(list.get(position).getPrice() != null ){
			// The price is shown as its String.valueOf text followed by a fixed suffix, so a price
			// of 500 gives "500" plus that suffix.
			holder.txtQuote.setText(String.valueOf(list.get(position).getPrice())+"\u5143");
		}
		
		// Shows the type, then two spaces and either the weight or the volume with a different
		// suffix. Weight wins when both are set, and with neither only the type appears.
		if(list.get(position).getRciType() != null ){
			holder.txtGoodsDescription.setText(list.get(position).getRciType());
			if(list.get(position).getWeight() != null ){
				holder.txtGoodsDescription.setText(list.get(position).getRciType() + "  " + 
							list.get(position).getWeight()+"\u5428");
			}else if(list.get(position).getVolume()!=null){
				
				holder.txtGoodsDescription.setText(list.get(position).getRciType() + "  " + 
						list.get(position).getVolume()+"\u7acb\u65b9\u7c73");
			}
		}
		
		if(list.get(position).getSendDate() != null ){
			// Keeps the first ten characters of the send date string.
			holder.txtDeliveryTime.setText(list.get(position).getSendDate().substring(0,  10));
		}
		
		if(list.get(position).getDesc() != null){
			holder.txtRemarks.setText(list.get(position).getDesc());
		}else{
			// A missing remark shows AppString's "no" text instead of leaving the previous row's
			// remark.
			holder.txtRemarks.setText(AppString.getInstance().no);
		}
		// A fresh listener is attached on every bind, capturing the final position so a click acts
		// on the row currently displayed.
		holder.btnOrders.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		// Written before any check, so even a click that ends on the login screen stores it.
		BaseApplication.editor.putString("successstate", "3").commit();
		if(WriteCookie.getHttpCookie()!=null && !"".equals(WriteCookie.getHttpCookie())){
			cookies = WriteCookie.getHttpCookie();
		}else{
			cookies = DBUtils.getCookie(activity);
		}
			 Intent intent = null;
			if (cookies != null && !"".equals(cookies)) {
				// 是否开通司机角色
				if (BaseApplication.sp.getBoolean("isRoleOpen", false)) {
					
					PlaceOrderRequestDto dto =getPlaceOrderRequestDto(activity.dtiId, list.get(position).getRciId());
					ServiceManager.getInstance().placeOrder(cookies, activity,
							dto);
					return;
				
				}else{
					// 认证状态
					if (BaseApplication.sp.getInt("status", -1) == 0) {// 未认证
						intent = new Intent(activity, IdentityAuthActivity.class);
					} else if (BaseApplication.sp.getInt("status", -1) == 1) {// 认证中
						errorWindow.showAtLocation(v, 0, 0);
						errorWindow.txtError
								.setText(R.string.text_certification);
						return;
					} else if (BaseApplication.sp.getInt("status", -1) == 3) {// 认证失败

						errorWindow.showAtLocation(v, 0, 0);
						errorWindow.txtError
								.setText(R.string.text_auth_failure);
						return;
					}
				}

				
			} else {// 用户未登录
				// An empty or missing cookie routes to login whatever the role and status values
				// are.
				intent = new Intent(activity, LoginActivity.class);
				
			}
			if (intent != null) {
				activity.startActivity(intent);
			}
			}
								
		});
		return convertView;
	}
	
	 /**
	  * Returns an empty request, with no header or body, when phoneCode is null or empty.
	  * Otherwise it sets a header built from the fixed arguments and a body whose dtiId and rciId
	  * are filled only when non-null.
	  */
	 public PlaceOrderRequestDto getPlaceOrderRequestDto(Long carId,Long rciId){
	    	PlaceOrderRequestDto requestDto = new PlaceOrderRequestDto();
			if(!(phoneCode == null || "".equals(phoneCode))){
				RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(activity, "11111111", "\u63a8\u8350\u8d27\u6e90", phoneCode, 1234L, "\u5f62\u6210\u610f\u5411\u8ba2\u5355", "1111111");
				PlaceOrderRequestDto.PlaceOrderRequestBodyDto bodyDto = 
						requestDto.new PlaceOrderRequestBodyDto();
				if(carId != null){
				bodyDto.setDtiId(carId);}
				if(rciId!=null){
				bodyDto.setRciId(rciId);}
	            requestDto.setHeadDto(headDto);
	            requestDto.setBodyDto(bodyDto);
			}
			return requestDto;
	}
	
	/**
	 * Holds the row's child views so getView avoids repeated findViewById calls on recycled rows.
	 */
	class ViewHolder{
		ImageView imgOwnerAuthState;
		TextView txtOwnerName,txtLicenseNumber,txtStart,txtEnd,txtQuote,
		txtGoodsDescription,txtDeliveryTime,txtRemarks;
		Button btnOrders;
		
	}

}

/*
 * Binds a list of call-record rows, each describing a shipper and a cargo, into swipeable list
 * items, and handles the actions those items offer. getView fills a cached ViewHolder with a
 * cycling color tag, a shipper type badge, shortened start and end addresses, a cargo summary, a
 * portrait and a time label measured against referenceTime. Tapping a row's phone area parses the
 * shipper's numbers into the shared phoneList, showPhoneDialog displays them, and the dialog's
 * confirm button goes through DialogClickListener to callPhone. The delete action reports the
 * record id to recordRemover and removes the record locally, while openLayouts tracks swiped-open
 * rows so that opening one row closes the rest and a tap while rows are open only closes them.
 */
package com.pelvetro.driver.presentation.adapter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;
import com.lannedor.wuliu.mobile.front.dto.iphone.SelectIphoneListResponseDto.SelectIphoneListDto.SelectIphoneList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.model.Tag;
import com.pelvetro.driver.presentation.ui.subject.CallRecordsAct;
import com.pelvetro.driver.presentation.ui.subject.GoodsDetailAct;
import com.pelvetro.driver.presenter.OnIdResultListener;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.PhoneUtils;
import com.pelvetro.driver.widget.dialog.ContactDialog;
import com.pelvetro.driver.widget.view.SwipeLayout;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Much of the adapter's state is scratch: the address, vehicle and weight fields are overwritten
 * on every getView call and hold only the values of the last row bound, so they must not be read
 * as belonging to any particular row.
 */
public class CallRecordsAdapter extends BaseAdapter{
	
	/**
	 * Backing list of rows. getCount, getItem and every binding read it directly, and the delete
	 * action removes from it in place, so the list handed to the constructor or to refreshData is
	 * the one that changes.
	 */
	private List<SelectIphoneList> records;
	
	/**
	 * Used to start the CALL_PHONE permission request, host the contact dialog, resolve strings
	 * and trigger a reload once the last record is deleted.
	 */
	private CallRecordsAct activity;
	
	/**
	 * Seven tag backgrounds filled in the constructor; getView picks one with position % 7, so the
	 * count here and the modulus there must stay equal.
	 */
	List<Integer> colorResIds;
	private LayoutInflater inflater;
	
	/**
	 * Set by showPhoneDialog; callPhone reads its selectedPhone, so callPhone must not run before
	 * a dialog has been shown.
	 */
	public ContactDialog dialogHelper;
	
	/**
	 * Scratch address strings, reassigned for each bound row before being shortened for display.
	 */
	String shipperAddress;
	String consigneeAddress;
	/**
	 * vehicleType is looked up from the vehicle type mapping and vehicleLength is the formatted
	 * length; a length of "0" drops the length part from the cargo summary, and a type equal to
	 * the sort_cars_normal string drops the type part.
	 */
	private String vehicleType;
	private String vehicleLength ;
	/**
	 * Weight and volume bounds as doubles, or null when the record has none; a non-zero max turns
	 * that quantity into a "min~max" range in the cargo summary.
	 */
	private Double totalWeight;
	private Double maxTotalWeight;
	private Double totalCubage;
	private Double maxTotalCubage;
	private Context context;
	/**
	 * Phone numbers offered by the contact dialog. getView replaces it with a new empty list on
	 * every bind, and the phone click handler refills whichever list the field holds at click time
	 * before passing it to showPhoneDialog.
	 */
	private List<Tag> phoneList;
	/**
	 * Kept so showPhoneDialog can tell whether a dialog is already on screen and so the dialog
	 * buttons can dismiss it.
	 */
	private AlertDialog callDialog;
	/**
	 * Time string in the same "yyyy-MM-dd HH:mm:ss" layout as each record's creation time; it is
	 * the "now" against which row time labels are computed, and null or empty leaves every label
	 * blank.
	 */
	private String referenceTime;
	/**
	 * Notified with the record id before a row is removed locally.
	 */
	private OnIdResultListener recordRemover;
	
	// 当前处于打开状态的侧滑项
	private ArrayList<SwipeLayout> openLayouts;

	
	/**
	 * Stores the collaborators, starts an empty openLayouts list and builds the color list used
	 * for row tags; records must be non-null because getCount reads its size.
	 */
	public CallRecordsAdapter(CallRecordsAct activity, Context context,
			List<SelectIphoneList> records, String referenceTime, OnIdResultListener recordRemover) {
		inflater = LayoutInflater.from(context);
		this.records = records;
		this.referenceTime = referenceTime;
		this.context = context;
		this.activity = activity;
		this.recordRemover = recordRemover;
		openLayouts = new ArrayList<SwipeLayout>();
		//颜色资源ID列表
		colorResIds = new ArrayList<Integer>();
		colorResIds.add(R.drawable.img_color_1);
		colorResIds.add(R.drawable.img_color_2);
		colorResIds.add(R.drawable.img_color_3);
		colorResIds.add(R.drawable.img_color_4);
		colorResIds.add(R.drawable.img_color_5);
		colorResIds.add(R.drawable.img_color_6);
		colorResIds.add(R.drawable.img_color_7);
	}
	/**
	 * Routes clicks from the contact dialog: confirm places the call and closes the dialog, cancel
	 * only closes it, and any other view id sent here empties phoneList.
	 */
	public class DialogClickListener implements View.OnClickListener{
        private int position;
		public DialogClickListener(int position){
			this.position =position;
		}
		public void onClick(View v) {
			switch(v.getId()){
				case R.id.btn_certain: //点击确定按钮  打电话
					callPhone();
					// The dialog is dismissed even when callPhone only requested the permission,
					// so after granting it the user has to open the dialog again to place the
					// call.
					callDialog.dismiss();
					break;
				case R.id.btn_cancel: //点击取消按钮  关闭dialog
					callDialog.dismiss();
					break;
				default://点击其他的地方  清空号码列表
					phoneList.clear();
					break;
			}
		}
	}
	/**
	 * 打电话方法
	 */
	public void callPhone(){
		// Reads the grant state of CALL_PHONE; 0 is PackageManager.PERMISSION_GRANTED, so any
		// other value means not yet granted.
		int permision = ContextCompat.checkSelfPermission(context,
				Manifest.permission.CALL_PHONE);
		// Without the permission no call is placed now; the system prompt is shown and its result
		// reaches the activity's permission callback with request code 1.
		if (permision != 0) {
			ActivityCompat
					.requestPermissions(activity,
							new String[] { Manifest.permission.CALL_PHONE },
							1);
		} else {
			// Dials the number held by the dialog's selectedPhone tag, which requires
			// showPhoneDialog to have set dialogHelper first.
			PhoneUtils.call(context, dialogHelper.selectedPhone.getText());
		}
	}
	/**
	 * call phone dialog
	 */
	public void showPhoneDialog(int position){
		// A new dialog is built only when none exists or the previous one is no longer showing, so
		// repeated taps while a dialog is open do not stack dialogs.
		if(callDialog == null || !callDialog.isShowing()) {
			// ContactDialog.getInstance supplies the helper whose show call builds the dialog and
			// whose selectedPhone callPhone later reads.
			dialogHelper = ContactDialog.getInstance();
			callDialog = dialogHelper.show(activity, new DialogClickListener(position), phoneList);
		}
	}
	
	/**
	 * Swaps in a new record list and reference time together, so time labels are recomputed
	 * against the new reference when notifyDataSetChanged rebinds the rows.
	 */
	public void refreshData(List<SelectIphoneList> records, String referenceTime) {
		this.records = records;
		this.referenceTime = referenceTime;
		notifyDataSetChanged();
	}

	/**
	 * Returns the record count; the conditional yields size() in both outcomes, so an empty list
	 * gives 0.
	 */
	@Override
	public int getCount() {
		return records.size() > 0? records.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	/**
	 * The id is the row position, so it changes when an earlier record is deleted.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Reuses the ViewHolder stored as the view tag when Android passes a recycled view, then sets
	 * every display field for the record at position and reattaches the phone, delete and swipe
	 * listeners; those listeners capture position and so act on whatever record sits at that index
	 * when they fire.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		//获取视图
		final ViewHolder holder;
		View view = null;
		if(convertView == null) {
			holder = new ViewHolder();
			// Inflated without a parent; the root of this layout must be a SwipeLayout because the
			// bound view is cast to one further down.
			view = inflater
					.inflate(R.layout.item_search_goods_list_new2, null, false);
			holder.startView = (TextView) view
					.findViewById(R.id.txt_start);
			holder.endView = (TextView) view
					.findViewById(R.id.txt_end);
			holder.cargoDetailView = (TextView) view
					.findViewById(R.id.txt_cargo_detail);
			holder.shipperNameView = (TextView) view
					.findViewById(R.id.txt_shipper_name);
			holder.portraitImage = (ImageView) view
					.findViewById(R.id.img_shippers_portrait);
			holder.timeView = (TextView) view
					.findViewById(R.id.txt_current_time);
			holder.phoneLayout = (LinearLayout) view
					.findViewById(R.id.linear_shipper_phone);
			holder.deleteView = (TextView) view
					.findViewById(R.id.item_delete);
			holder.tagImage = (ImageView) view
					.findViewById(R.id.img_tag);
			holder.shipperTypeView = (TextView) view
					.findViewById(R.id.txt_shppertype);
			holder.shipperTypeImage = (ImageView) view
					.findViewById(R.id.img_shippertype);
			// Storing the holder as the tag lets recycled views skip the findViewById lookups.
			view.setTag(holder);

		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		// Cycles through the seven colors by position, e.g. position 9 gives 9 % 7 = 2, the third
		// drawable img_color_3.
		holder.tagImage.setBackgroundResource(colorResIds.get(position%7));
		//判断身份
		if (records.get(position).getShipperType() == null) {
			// Resource 0 removes the badge. The branches below test the substrings in order and
			// the first match wins, so a type containing two of them shows the earlier one's
			// badge, and an unmatched type also clears it.
			holder.shipperTypeImage.setBackgroundResource(0);
		} else if (records.get(position).getShipperType().contains("阿大")) {
			holder.shipperTypeImage.setBackgroundResource(R.drawable.img_shipper_type1);
		} else if (records.get(position).getShipperType().contains("个体")) {
			holder.shipperTypeImage.setBackgroundResource(R.drawable.img_shipper_type2);
		} else if (records.get(position).getShipperType().contains("企业")) {
			holder.shipperTypeImage.setBackgroundResource(R.drawable.img_shipper_type4);
		} else if (records.get(position).getShipperType().contains("配货站")) {
			holder.shipperTypeImage.setBackgroundResource(R.drawable.img_shipper_type3);
		} else {
			holder.shipperTypeImage.setBackgroundResource(0);
		}

		// The literal string "null" counts as a missing type and clears the text.
		if(records.get(position).getShipperType() != null && !"null".equals(records.get(position).getShipperType())){
			holder.shipperTypeView.setText(records.get(position).getShipperType());
		} else {
			holder.shipperTypeView.setText("");
		}
		
		// Because the field is replaced on each bind, the phone click handler, which reads the
		// field, fills the list created by the most recent getView call rather than one tied to
		// its own row.
		phoneList = new ArrayList<>();

		CommonEnumTools.convertEnumsToMapping(TypeEnum.CargoTypeEnum.values());
		// Maps vehicle type codes to display strings; the lookup below turns the record's code
		// into a string key with "" + code.
		Map vehicleTypeEnumMap = CommonEnumTools.convertEnumsToMapping(TypeEnum.VehicleTypeEnum.values());

		holder.shipperNameView.setText(records.get(position).getShipperName());

		// Start address rule: a municipality shows province plus area, or the province alone when
		// the area is null; elsewhere it shows city plus area, falling back to province plus city
		// when the area is null, or the province alone when the city is null.
		if (CommonUtils.isMunicipality(activity, records.get(position).getShipperProvice())) {
			if (records.get(position).getShipperArea() == null) {
				shipperAddress = records.get(position).getShipperProvice();
			} else {
				shipperAddress = records.get(position).getShipperProvice() + records.get(position).getShipperArea();
			}
		} else {
			if (records.get(position).getShipperCity() == null) {
				shipperAddress = records.get(position).getShipperProvice();
			} else if (records.get(position).getShipperArea() == null) {
				shipperAddress = records.get(position).getShipperProvice() + records.get(position).getShipperCity();
			} else {
				shipperAddress = records.get(position).getShipperCity() + records.get(position).getShipperArea();
			}
		}
		// Labels longer than five characters are cut to the first five plus "...", so a
		// seven-character address shows its first five characters followed by the ellipsis.
		if (shipperAddress != null && !"".equals(shipperAddress)) {
			if (shipperAddress.length() > 5) {
				holder.startView.setText(shipperAddress.substring(0, 5) + "...");
			} else {
				holder.startView.setText(shipperAddress);
			}
		}

		// Same province, city and area rule as the start address, applied to the consignee fields.
		if (CommonUtils.isMunicipality(activity, records.get(position).getConsigneeProvince())) {
			if (records.get(position).getConsigneeArea() == null) {
				consigneeAddress = records.get(position).getConsigneeProvince();
			} else {
				consigneeAddress = records.get(position).getConsigneeProvince() + records.get(position).getConsigneeArea();
			}
		} else {
			if (records.get(position).getConsigneeCity() == null) {
				consigneeAddress = records.get(position).getConsigneeProvince();
			} else if (records.get(position).getConsigneeArea() == null) {
				consigneeAddress = records.get(position).getConsigneeProvince() + records.get(position).getConsigneeCity();
			} else {
				consigneeAddress = records.get(position).getConsigneeCity() + records.get(position).getConsigneeArea();
			}
		}
		if (consigneeAddress != null && !"".equals(consigneeAddress)) {
			if (consigneeAddress.length() > 5) {
				holder.endView.setText(consigneeAddress.substring(0, 5) + "...");
			} else {
				holder.endView.setText(consigneeAddress);
			}
		}

		// The resulting vehicleType is compared with the sort_cars_normal string below to decide
		// whether the type appears in the summary.
		vehicleType = (String) vehicleTypeEnumMap.get ("" + records.get(position).getNeedVehicleType());
		// formatLength output is compared with "0" below to decide whether the length and the mi
		// unit appear.
		vehicleLength = CommonUtils.formatLength (records.get(position).getNeedVehicleLength());
		// Each quantity is converted to a double, or null when missing, so the branches below can
		// test for presence and for zero.
		if (records.get(position).getTotalWeight() != null) {
			totalWeight = records.get(position).getTotalWeight ().doubleValue();
		}else{
			totalWeight = null;
		}
		if (records.get(position).getMaxTotalWeight() != null) {
			maxTotalWeight = records.get(position).getMaxTotalWeight().doubleValue();
		}else{
			maxTotalWeight = null;
		}
		if (records.get(position).getTotalCubage() != null) {
			totalCubage = records.get(position).getTotalCubage().doubleValue();
		}else{
			totalCubage = null;
		}
		if (records.get(position).getMaxTotalCubage() != null) {
			maxTotalCubage = records.get(position).getMaxTotalCubage ().doubleValue();
		}else{
			maxTotalCubage = null;
		}
		// The cargo summary joins up to five slash-separated parts: type name, weight, volume,
		// length with the mi unit, and vehicle type. This outer branch drops the length part when
		// it formats to "0", the inner one drops the vehicle type when it equals sort_cars_normal,
		// and within each a non-zero maximum makes that quantity a "value~max" range followed by
		// the dun or fang string.
		if (vehicleLength.equals("0")){
			if (!vehicleType.equals (activity.getResources ().getString (R.string.sort_cars_normal))){
				// With a weight maximum, weight is always a range; volume is a range when its
				// maximum is non-zero, a single value when only totalCubage is non-zero, and
				// omitted otherwise.
				if (maxTotalWeight != null && maxTotalWeight != 0){
					if (maxTotalCubage != null && maxTotalCubage != 0){
						holder.cargoDetailView.setText(records.get(position).getTypeName() +"/"
								                               + CommonUtils.formatValue (totalWeight)  + "~"
								                               + CommonUtils.formatMaxValue (maxTotalWeight) + activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (totalCubage)
								                               + "~" + CommonUtils.formatMaxValue (maxTotalCubage)+activity.getResources ().getString (R.string.fang)+ "/"+vehicleType);
					}else {
						if (totalCubage != null && totalCubage != 0){
							holder.cargoDetailView.setText(records.get(position).getTypeName() +"/"
									                               + CommonUtils.formatValue (totalWeight) + "~"
									                               + CommonUtils.formatMaxValue (maxTotalWeight) + activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (totalCubage)
									                               + activity.getResources ().getString (R.string.fang)+"/"+vehicleType);
						}else {
							holder.cargoDetailView.setText(records.get(position).getTypeName() +"/"
									                               + CommonUtils.formatValue (totalWeight) + "~"
									                               + CommonUtils.formatMaxValue (maxTotalWeight) + activity.getResources ().getString (R.string.dun) +"/"+vehicleType);
						}
					}
				}else {
					// Without a weight maximum but with a volume maximum, volume is a range and
					// weight is shown as a single value only when totalWeight is non-zero.
					if (maxTotalCubage != null && maxTotalCubage != 0){
						if (totalWeight != null && totalWeight != 0) {
							holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
									                               + CommonUtils.formatValue (totalWeight) +
									                               activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (totalCubage) + "~"
									                               + CommonUtils.formatMaxValue (maxTotalCubage)+activity.getResources ().getString (R.string.fang)+"/"+vehicleType);
						}else {
							holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
									                               + CommonUtils.formatValue (totalCubage) + "~"
									                               + CommonUtils.formatMaxValue (maxTotalCubage)+activity.getResources ().getString (R.string.fang)+"/"+vehicleType);
						}
					}else {
						// With neither maximum, each of totalWeight and totalCubage is shown as a
						// single value when present, even if it is zero; when both are null the
						// summary text is not set.
						if (totalWeight != null && totalCubage != null) {
							holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
									                               + CommonUtils.formatValue (totalWeight) +
									                               activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (totalCubage)
									                               + activity.getResources ().getString (R.string.fang)+"/"+vehicleType);
						}else {
							if (totalWeight != null) {
								holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
										                               + CommonUtils.formatValue (totalWeight) +
										                               activity.getResources ().getString (R.string.dun)+"/"+vehicleType);
							}else {
								if (totalCubage != null) {
									holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
											                               + CommonUtils.formatValue (totalCubage) +
											                               activity.getResources ().getString (R.string.fang)+"/"+vehicleType);
								}
							}
						}
					}
				}
			}else {
				// Same decision tree for the ordinary vehicle type, without the vehicle type
				// suffix; e.g. a record with totalWeight 10, maxTotalWeight 20 and no volume
				// becomes the type name, "/", the formatted 10, "~", the formatted 20 and the dun
				// string.
				if (maxTotalWeight != null && maxTotalWeight != 0){
					if (maxTotalCubage != null && maxTotalCubage != 0){
						holder.cargoDetailView.setText(records.get(position).getTypeName() +"/"
								                               + CommonUtils.formatValue (records.get(position).getTotalWeight ())+"~"
								                               + CommonUtils.formatMaxValue (maxTotalWeight) + activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (records.get(position).getTotalCubage ())+"~"
								                               + CommonUtils.formatMaxValue (maxTotalCubage)+activity.getResources ().getString (R.string.fang));
					}else {
						if (totalCubage != null && totalCubage != 0){
							holder.cargoDetailView.setText(records.get(position).getTypeName() +"/"
									                               + CommonUtils.formatValue (records.get(position).getTotalWeight ())+"~"
									                               + CommonUtils.formatMaxValue (maxTotalWeight) + activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (records.get(position).getTotalCubage ())
									                               + activity.getResources ().getString (R.string.fang));
						}else {
							holder.cargoDetailView.setText(records.get(position).getTypeName() +"/"
									                               + CommonUtils.formatValue (records.get(position).getTotalWeight ())+"~"
									                               + CommonUtils.formatMaxValue (maxTotalWeight) + activity.getResources ().getString (R.string.dun));
						}
					}
				}else {
					if (maxTotalCubage != null && maxTotalCubage != 0){
						if (totalWeight != null && totalWeight != 0) {
							holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
									                               + CommonUtils.formatValue (records.get(position).getTotalWeight ()) +
									                               activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (records.get(position).getTotalCubage ()) + "~"
									                               + CommonUtils.formatMaxValue (maxTotalCubage)+activity.getResources ().getString (R.string.fang));
						}else {
							holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
									                               + CommonUtils.formatValue (records.get(position).getTotalCubage ())+"~"
									                               + CommonUtils.formatMaxValue (maxTotalCubage)+activity.getResources ().getString (R.string.fang));
						}
					}else {
						if (records.get(position).getTotalWeight() != null && records.get(position).getTotalCubage() != null) {
							holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
									                               + CommonUtils.formatValue (records.get(position).getTotalWeight ()) +
									                               activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (records.get(position).getTotalCubage ())
									                               + activity.getResources ().getString (R.string.fang));
						}else {
							if (records.get(position).getTotalWeight() != null) {
								holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
										                               + CommonUtils.formatValue (records.get(position).getTotalWeight ()) +
										                               activity.getResources ().getString (R.string.dun));
							}else {
								if (records.get(position).getTotalCubage() != null) {
									holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
											                               + CommonUtils.formatValue (records.get(position).getTotalCubage ()) +
											                               activity.getResources ().getString (R.string.fang));
								}
							}
						}
					}
				}
			}

		}else{
			// With a non-zero length, every variant appends "/", the formatted length and the mi
			// string before the optional vehicle type; the quantity rules match the zero-length
			// branch.
			if (!vehicleType.equals (activity.getResources ().getString (R.string.sort_cars_normal))){
				if (maxTotalWeight != null && maxTotalWeight != 0){
					if (maxTotalCubage != null && maxTotalCubage != 0){
						holder.cargoDetailView.setText(records.get(position).getTypeName() +"/"
								                               + CommonUtils.formatValue (records.get(position).getTotalWeight ())+"~"
								                               + CommonUtils.formatMaxValue (maxTotalWeight) + activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (records.get(position).getTotalCubage ())
								                               + "~" + CommonUtils.formatMaxValue (maxTotalCubage)+activity.getResources ().getString (R.string.fang)+ "/"+vehicleLength+ activity.getResources ().getString (R.string.mi)+"/"+vehicleType);
					}else {
						if (totalCubage != null && totalCubage != 0){
							holder.cargoDetailView.setText(records.get(position).getTypeName() +"/"
									                               + CommonUtils.formatValue (records.get(position).getTotalWeight ())+"~"
									                               + CommonUtils.formatMaxValue (maxTotalWeight) + activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (records.get(position).getTotalCubage ())
									                               + activity.getResources ().getString (R.string.fang)+"/"+ vehicleLength+activity.getResources ().getString (R.string.mi)+"/"+vehicleType);
						}else {
							holder.cargoDetailView.setText(records.get(position).getTypeName() +"/"
									                               + CommonUtils.formatValue (records.get(position).getTotalWeight ())+"~"
									                               + CommonUtils.formatMaxValue (maxTotalWeight) + activity.getResources ().getString (R.string.dun) +"/"+vehicleLength+activity.getResources ().getString (R.string.mi)+"/"+vehicleType);
						}
					}
				}else {
					if (maxTotalCubage != null && maxTotalCubage != 0){
						if (totalWeight != null && totalWeight != 0) {
							holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
									                               + CommonUtils.formatValue (records.get(position).getTotalWeight ()) +
									                               activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (records.get(position).getTotalCubage ()) + "~"
									                               + CommonUtils.formatMaxValue (maxTotalCubage)+activity.getResources ().getString (R.string.fang)+"/"+ vehicleLength+activity.getResources ().getString (R.string.mi)+"/"+vehicleType);
						}else {
							holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
									                               + CommonUtils.formatValue (records.get(position).getTotalCubage ())+"~"
									                               + CommonUtils.formatMaxValue (maxTotalCubage)+activity.getResources ().getString (R.string.fang)+"/"+vehicleLength+activity.getResources ().getString (R.string.mi)+"/"+vehicleType);
						}
					}else {
						if (records.get(position).getTotalWeight() != null && records.get(position).getTotalCubage() != null) {
							holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
									                               + CommonUtils.formatValue (records.get(position).getTotalWeight ()) +
									                               activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (records.get(position).getTotalCubage ())
									                               + activity.getResources ().getString (R.string.fang)+"/"+vehicleLength+ activity.getResources ().getString (R.string.mi)+"/"+vehicleType);
						}else {
							if (records.get(position).getTotalWeight() != null) {
								holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
										                               + CommonUtils.formatValue (records.get(position).getTotalWeight ()) +
										                               activity.getResources ().getString (R.string.dun)+"/"+vehicleLength+ activity.getResources ().getString (R.string.mi)+"/"+vehicleType);
							}else {
								if (records.get(position).getTotalCubage() != null) {
									holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
											                               + CommonUtils.formatValue (records.get(position).getTotalCubage ()) +
											                               activity.getResources ().getString (R.string.fang)+"/"+vehicleLength+ activity.getResources ().getString (R.string.mi)+"/"+vehicleType);
								}
							}
						}
					}
				}
			}else {
				// Ordinary vehicle type with a length: the summary ends with the length and the mi
				// string and carries no vehicle type part.
				if (maxTotalWeight != null && maxTotalWeight != 0){
					if (maxTotalCubage != null && maxTotalCubage != 0){
						holder.cargoDetailView.setText(records.get(position).getTypeName() +"/"
								                               + CommonUtils.formatValue (records.get(position).getTotalWeight ())+"~"
								                               + CommonUtils.formatMaxValue (maxTotalWeight) + activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (records.get(position).getTotalCubage ())+"~"
								                               + CommonUtils.formatMaxValue (maxTotalCubage)+activity.getResources ().getString (R.string.fang) + "/"+vehicleLength+ activity.getResources ().getString (R.string.mi));
					}else {
						if (totalCubage != null && totalCubage != 0){
							holder.cargoDetailView.setText(records.get(position).getTypeName() +"/"
									                               + CommonUtils.formatValue (records.get(position).getTotalWeight ())+"~"
									                               + CommonUtils.formatMaxValue (maxTotalWeight) + activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (records.get(position).getTotalCubage ())
									                               + activity.getResources ().getString (R.string.fang)+"/"+vehicleLength+ activity.getResources ().getString (R.string.mi));
						}else {
							holder.cargoDetailView.setText(records.get(position).getTypeName() +"/"
									                               + CommonUtils.formatValue (records.get(position).getTotalWeight ())+"~"
									                               + CommonUtils.formatMaxValue (maxTotalWeight) + activity.getResources ().getString (R.string.dun) +"/"+vehicleLength+ activity.getResources ().getString (R.string.mi));
						}
					}
				}else {
					if (maxTotalCubage != null && maxTotalCubage != 0){
						if (totalWeight != null && totalWeight != 0) {
							holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
									                               + CommonUtils.formatValue (records.get(position).getTotalWeight ()) +
									                               activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (records.get(position).getTotalCubage ()) + "~"
									                               + CommonUtils.formatMaxValue (maxTotalCubage)+activity.getResources ().getString (R.string.fang) +"/"+ vehicleLength+activity.getResources ().getString (R.string.mi));
						}else {
							holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
									                               + CommonUtils.formatValue (records.get(position).getTotalCubage ())+"~"
									                               + CommonUtils.formatMaxValue (maxTotalCubage)+activity.getResources ().getString (R.string.fang)+"/"+vehicleLength+activity.getResources ().getString (R.string.mi));
						}
					}else {
						if (records.get(position).getTotalWeight() != null && records.get(position).getTotalCubage() != null) {
							holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
									                               + CommonUtils.formatValue (records.get(position).getTotalWeight ()) +
									                               activity.getResources ().getString (R.string.dun) + "," + CommonUtils.formatValue (records.get(position).getTotalCubage ())
									                               + activity.getResources ().getString (R.string.fang) + "/"+vehicleLength+ activity.getResources ().getString (R.string.mi));
						}else {
							if (records.get(position).getTotalWeight() != null) {
								holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
										                               + CommonUtils.formatValue (records.get(position).getTotalWeight ()) +
										                               activity.getResources ().getString (R.string.dun)+"/"+vehicleLength+ activity.getResources ().getString (R.string.mi));
							}else {
								if (records.get(position).getTotalCubage() != null) {
									holder.cargoDetailView.setText(records.get(position).getTypeName() + "/"
											                               + CommonUtils.formatValue (records.get(position).getTotalCubage()) +
											                               activity.getResources ().getString (R.string.fang)+"/"+vehicleLength+ activity.getResources ().getString (R.string.mi));
								}
							}
						}
					}
				}
			}
		}
			
		// The portrait URL is the dlImage base resolved by BaseApp.getUrl followed by the record's
		// photo path; the placeholder shows while loading, fit scales the image to the ImageView
		// and the round transform clips it.
		Picasso.with(context).load(BaseApp.getUrl(activity.getString(R.string.dlImage)) + records.get(position).getShipperPhoto())
		.placeholder(R.drawable.img_personalcenter_header).fit().transform(CommonUtils.getRoundTransform()).into(holder.portraitImage);
		// Time label rule, working in seconds between referenceTime and the record's creation
		// time: 0 to 1800 seconds shows minutes, anything else shows a clock time when both fall
		// on the same calendar day and month-day plus clock time otherwise.
		String time = "";
		try{
			if(referenceTime != null && !"".equals(referenceTime)) {
				Long a = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(referenceTime).getTime();
				Long b = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(records.get(position).getCrCreateDatetime()).getTime();
	            long c = (a - b)/1000;
				// Differences up to 60 seconds are shown as 1 minute and larger ones use
				// whole-minute division, e.g. 150 s gives 150 / 60 = 2 minutes; a creation time
				// after the reference makes c negative and falls through to the date branch.
				if(c>=0&&c <= 60*30){
					time = c<=60? 1 + context.getResources().getString(R.string.text_minute): c/60 + context.getResources().getString(R.string.text_minute);
				}else{
					String referenceDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(a));
					String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(b));
					// Both timestamps are reformatted as yyyy-MM-dd to compare calendar days;
					// characters 11 to 16 of the stored string are HH:mm, and characters 5 to 16
					// are MM-dd HH:mm.
					if(referenceDate.equals(date)){
						time = records.get(position).getCrCreateDatetime();
						time = time.substring(11, 16);
					}else{
						time = records.get(position).getCrCreateDatetime();
						time = time.substring(5, 16);
					}
				}
			}else{
				time = "";
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		
		holder.timeView.setText(time);

		//存打电话电话号码
		
		holder.phoneLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no shipper phone the parsing is skipped, but the dialog is still opened
				// with the current phoneList.
				if (records.get(position).getShipperPhone() != null){
					phoneList.clear();
					String phoneNumbers = records.get(position).getShipperPhone();
					// Comma-separated numbers become at most three tags, the first one
					// pre-selected; empty parts are skipped, the third part is taken only when
					// there are exactly three parts, and a value without a comma becomes one
					// selected tag, e.g. "111,222" yields two tags with "111" selected.
					String[] array = phoneNumbers.split(",");
					if (phoneNumbers.contains(",")) {
                                    
						if (array.length >= 1) {
							if (array[0] != null && !array[0].isEmpty()) {
								Tag tag = new Tag();
								tag.setText(array[0]);
								tag.setSelected(true);
								phoneList.add(tag);
							}
						}
						if (array.length >= 2) {
							if (array[1] != null && !array[1].isEmpty()) {
								Tag tag = new Tag();
								tag.setText(array[1]);
								tag.setSelected(false);
								phoneList.add(tag);
							}
						}
						if (array.length == 3) {
							if (array[2] != null && !array[2].isEmpty()) {
								Tag tag = new Tag();
								tag.setText(array[2]);
								tag.setSelected(false);
								phoneList.add(tag);
							}
						}
					} else {
						Tag tag = new Tag();
						tag.setText(phoneNumbers);
						tag.setSelected(true);
						phoneList.add(tag);
					}
				}
				// Runs even when phoneList was not refilled; showPhoneDialog ignores the tap if a
				// dialog is already showing.
				showPhoneDialog(position);
			}
		});

		// The cast relies on the item layout's root being a SwipeLayout and throws
		// ClassCastException otherwise.
		final SwipeLayout swipeLayout = (SwipeLayout) view;
		// The id is reported to recordRemover before the local removal so it still names the
		// tapped record; notifyDataSetChanged then rebinds the rows, so each later record moves up
		// one index, e.g. the record at 5 is rebound at 4.
		holder.deleteView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 删除记录并刷新数据
				recordRemover.onResult(records.get(position).getCrId());
				records.remove(position);
				notifyDataSetChanged();
				// 判断列表是否为空
				if (records.size() == 0) {
					// Once the last record is gone, the activity is asked to refresh the list.
					activity.onRefresh();
				}
				notifyDataSetChanged();
			}
		});

		// openLayouts is shared by the listeners of every row, which is what lets one row close
		// the others.
		swipeLayout.setSwipeListener(new SwipeLayout.SwipeListener() {
			@Override
			public void onStartOpen(SwipeLayout layout) {
				// Starting to open a row closes every row recorded as open, so opening one row
				// closes any others first.
				for (int i = 0; i < openLayouts.size(); i++) {
					openLayouts.get(i).close(true);
				}
				openLayouts.clear();
			}

			@Override
			public void onStartClose(SwipeLayout layout) {
			}

			@Override
			public void onOpen(SwipeLayout layout) {
				// onClose removes the layout again, so the list holds rows that have finished
				// opening and not yet closed.
				openLayouts.add(layout);
				if (layout.getStatus() == SwipeLayout.Status.Open) {
					layout.setStatus(SwipeLayout.Status.Close);
				}
			}

			@Override
			public void onItemClick(SwipeLayout layout, int itemPosition) {
				// 如果有打开状态的,我们将其状态设置为关闭状态
				if (openLayouts != null && !openLayouts.isEmpty()) {
					for (int i = 0; i < openLayouts.size(); i++) {
						openLayouts.get(i).close(true);
					}
					openLayouts.clear();
				} else {
					Intent intent = new Intent(context,GoodsDetailAct.class);
					if(records.get(itemPosition).getCargoId() != 0){
						intent.putExtra("cargoId",records.get(itemPosition).getCargoId());
						// NEW_TASK is required because startActivity is called on context, which
						// need not be an Activity.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				}
			}

			@Override
			public void onClose(SwipeLayout layout) {
				openLayouts.remove(layout);
			}
		}, position);
		//返回视图
		return view;
	}
	
	/**
	 * Holds the row's child views, found once per inflated view and reused each time Android
	 * recycles that view.
	 */
	static class ViewHolder {
		TextView startView;
		TextView endView;
		TextView cargoDetailView;
		TextView shipperNameView;
		ImageView portraitImage;
		TextView timeView;
		LinearLayout phoneLayout;
		TextView deleteView;
		ImageView tagImage;
		TextView shipperTypeView;
		ImageView shipperTypeImage;
	}
}

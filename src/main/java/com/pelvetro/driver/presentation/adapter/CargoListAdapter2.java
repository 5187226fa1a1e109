/*
 * Binds a list of cargo search results to list rows and runs the flow for calling a cargo's
 * shipper. getView fills each recycled row from the list: a colour tag, deposit and channel
 * badges, start and end places cut to five characters, a detail line built from weight, volume,
 * vehicle length and vehicle type, the avatar, a relative publish time and a shipper-type icon.
 * Tapping a row's phone area runs PhoneClickListener, which refills the shared phoneList from up
 * to three shipper numbers and then calls checkAuthStatus. Depending on the cached login state,
 * that opens the login screen, a tip or auth dialog, or the ContactDialog. Confirming that dialog
 * calls dialPhone and then trackCall, which registers phoneStateListener, so the
 * CargoConfirmDialog popup can appear after the call goes off-hook.
 */
package com.pelvetro.driver.presentation.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.global.StringBuilders;
import com.pelvetro.driver.model.Tag;
import com.pelvetro.driver.presentation.ui.subject.DriverInfoAct;
import com.pelvetro.driver.presentation.ui.subject.LoginAct;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.util.PhoneUtils;
import com.pelvetro.driver.widget.dialog.ConfirmDialog;
import com.pelvetro.driver.widget.dialog.ContactDialog;
import com.pelvetro.driver.widget.dialog.TipDialog;
import com.pelvetro.driver.widget.popup.CargoConfirmDialog;
import com.pelvetro.driver.widget.popup.StatusBarHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Most fields below are shared by the whole adapter, not held per row. getView overwrites them for
 * each row it binds, so outside getView they hold the values of the last row drawn or clicked.
 */
public class CargoListAdapter2 extends BaseAdapter {

    /**
     * Created on the first showTip call and reused for every later tip, with only its message
     * changed.
     */
    TipDialog tipDialog;
    /**
     * Created on the first showAuthDialog call and reused afterwards; confirmClickListener
     * dismisses it.
     */
    ConfirmDialog confirmDialog;

    private LayoutInflater inflater;
    /**
     * The caller's list is kept by reference. getCount treats null as empty, but getItem, getView,
     * trackCall and PhoneClickListener index it directly, so positions must be below its size.
     */
    private List<SearchCargoListResponseDto.ResponseSearchCargoListBodyDto.ResourceCargoList> cargoList;
    /**
     * Seven tag backgrounds, picked in getView by position % 7, so the colours repeat every seven
     * rows.
     */
    private List<Integer> colorIds;
    /**
     * Set to whatever ContactDialog.show returns. checkAuthStatus tests it to avoid opening a
     * second contact dialog while one is visible, and PhoneClickListener dismisses it from the
     * confirm and cancel buttons.
     */
    private AlertDialog phoneDialog;
    /**
     * Null until the first contact dialog is opened; dialPhone reads the number the user selected
     * from it.
     */
    public ContactDialog dialogHelper;
    /**
     * Base time that every row's publish time is measured against; replaced by setCargoList.
     */
    private String referenceTime;
    /**
     * Overwritten with the shipper phone of each row getView binds, and again by
     * PhoneClickListener, so it belongs to the most recent row touched rather than to any fixed
     * row.
     */
    private String phoneNumber;
    private String maskedPhone;
    /**
     * Scratch value reset for every row in getView: the vehicle-type text looked up from the enum
     * map, or null when the code has no mapping.
     */
    private String vehicleType;
    /**
     * Scratch value per row: the cleaned vehicle length, where "0" selects the branches that omit
     * the length.
     */
    private String vehicleLength;
    /**
     * The shared list handed to ContactDialog. getView replaces it with a new empty list on each
     * bind, and PhoneClickListener clears and refills whichever list is current just before
     * checkAuthStatus passes it on.
     */
    private List<Tag> phoneList;
    /**
     * Holds only the listener made for the last bound row; each row view keeps its own instance
     * through setOnClickListener.
     */
    private PhoneClickListener phoneClickListener;
    /**
     * Built once from the activity and used by the delayed call-state callback to show
     * cargoConfirmDialog at the bottom of the screen.
     */
    private StatusBarHelper popupHelper;
    /**
     * Replaced on every trackCall with a dialog for that row's cargo id; the call-state callback
     * shows it only when it exists and is not already showing.
     */
    private CargoConfirmDialog cargoConfirmDialog;
    /**
     * Null until trackCall first runs; stopPhoneListening checks for this.
     */
    private TelephonyManager telephonyManager;
    private Activity activity;
    /**
     * This field and the three below are per-row scratch values read by the branch chain in
     * getView; a max of null or 0.0 counts as absent there.
     */
    private Double totalWeight;
    private Double maxTotalWeight;
    private Double totalCubage;
    private Double maxTotalCubage;

    /**
     * Stores the activity, list and reference time. It creates the inflater and popup helper once
     * and fills the colour table; no dialogs or telephony objects exist yet.
     */
    public CargoListAdapter2(Activity activity, List<SearchCargoListResponseDto
            .ResponseSearchCargoListBodyDto.ResourceCargoList> cargoList,
                             String referenceTime) {

        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.cargoList = cargoList;
        this.referenceTime = referenceTime;

        popupHelper = new StatusBarHelper(activity);

        // The add order fixes the colour for each position, e.g. position 0 gets img_color_1, and
        // position 8 gets img_color_2 (8 % 7 = 1).
        colorIds = new ArrayList<>();
        colorIds.add(R.drawable.img_color_1);
        colorIds.add(R.drawable.img_color_2);
        colorIds.add(R.drawable.img_color_3);
        colorIds.add(R.drawable.img_color_4);
        colorIds.add(R.drawable.img_color_5);
        colorIds.add(R.drawable.img_color_6);
        colorIds.add(R.drawable.img_color_7);
    }

    /**
     * Unregisters phoneStateListener by passing LISTEN_NONE. It does nothing before trackCall has
     * created telephonyManager. The delayed popup callback calls it, and so can the host.
     */
    public void stopPhoneListening() {
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * Decides what tapping a phone area leads to, based on the login object cached under the key
     * "Dto". phoneList must already hold this row's numbers, because the verified branch passes it
     * straight to ContactDialog.
     */
    public void checkAuthStatus(int position) {
        // IoUtils.readObject's result is cast straight to UpLoginResponseDto, so whatever is
        // stored under "Dto" must be of that type.
        UpLoginResponseDto upLoginResponseDto = (UpLoginResponseDto) IoUtils.readObject(activity, "Dto");
        // Without a cached login or its body, the user is sent to LoginAct and no dialog of any
        // kind is shown.
        if (upLoginResponseDto == null || "".equals(upLoginResponseDto) || upLoginResponseDto.getRetBodyDto() == null) {
            Intent intent = new Intent(activity, LoginAct.class);
            activity.startActivity(intent);
        } else {
            if (upLoginResponseDto != null && !"".equals(upLoginResponseDto) && upLoginResponseDto.getRetBodyDto() != null && !"".equals(upLoginResponseDto.getRetBodyDto())) {
                // Role status picks the dialog: 0 and 3 open the auth dialog with different titles
                // and text, 2 opens the contact dialog, and 1 shows a tip. Any other value
                // produces no UI at all.
                if (upLoginResponseDto.getRetBodyDto().getRoleStatus() == 0) {
                    // 未认证
                    showAuthDialog(activity.getResources().getString(R.string.txt_NowtoAuth), activity.getResources().getString(R.string.text_not_certified));
                } else if (upLoginResponseDto.getRetBodyDto().getRoleStatus() == 2){
                    // 已认证
                    if(phoneDialog == null || phoneDialog.isShowing() == false){
                        dialogHelper = ContactDialog.getInstance();
                        // The new PhoneClickListener carries the same position, so the dialog's
                        // confirm and cancel buttons come back to PhoneClickListener.onClick for
                        // this row's cargo.
                        phoneDialog = dialogHelper.show(activity, new PhoneClickListener(position), phoneList);
                    }
                } else if (upLoginResponseDto.getRetBodyDto().getRoleStatus() ==1){
                    // 认证中
                    showTip(activity.getResources().getString(R.string.text_certification_call_phone));
                } else if (upLoginResponseDto.getRetBodyDto().getRoleStatus() ==3){
                    // 认证未通过
                    showAuthDialog(activity.getResources().getString(R.string.txt_ReAuth), activity.getResources().getString(R.string.text_authentication_failure));
                }

            }
        }

    }

    /**
     * The first call creates the dialog through init with this text. Later calls update the text
     * and re-show it only if it is hidden, so a call made while the tip is visible changes
     * nothing.
     */
    void showTip(String tipContent) {
        if (tipDialog==null){
            tipDialog = new TipDialog();
            tipDialog.init(activity, tipContent, tipClickListener);
        }else if (!tipDialog.isShowing()){
            tipDialog.setMessage(tipContent);
            tipDialog.show();
        }
    }

    /**
     * Follows the same pattern as showTip: the first call builds the dialog, later calls reuse it,
     * and a call made while it is visible is ignored along with its title and content.
     */
    void showAuthDialog(String title, String content) {
        if (confirmDialog==null){
            confirmDialog = new ConfirmDialog();
            confirmDialog.init(activity, title, content, confirmClickListener);
        }else if (!confirmDialog.isShowing()){
            confirmDialog.setContent(title, content);
            confirmDialog.show();
        }
    }

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the two button ids are handled; clicks from any other view in the dialog are
            // ignored.
            switch (view.getId()) {
                //提交
                case R.id.btn_certain:
                    // The DriverInfoAct screen is started before the dialog is dismissed, and the
                    // dialog's content is kept for reuse.
                    Intent intent = new Intent(activity, DriverInfoAct.class);
                    activity.startActivity(intent);
                    confirmDialog.dismiss();
                    break;
                //取消
                case R.id.btn_cancel:
                    confirmDialog.dismiss();
                    break;
            }

        }
    };

    /**
     * Shared by every tip shown; only the text_know id closes the dialog.
     */
    private View.OnClickListener tipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.text_know:
                    tipDialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Registered by trackCall and removed by stopPhoneListening. Only the off-hook state does
     * anything; idle and ringing fall to the default branch.
     */
    private android.telephony.PhoneStateListener phoneStateListener = new android.telephony.PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    /**
                     * 由于电话的转换有时间，中间有等待弹出的过程
                     * 在这里，当电话状态改变时，再等个3.5秒弹出
                     */
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (popupHelper != null) {
                                // If several off-hook events arrive within the delay, each posts
                                // its own runnable. This check, plus the early unregister, keeps
                                // the popup from being shown twice. With no cargoConfirmDialog,
                                // because trackCall never ran, nothing is shown.
                                if (cargoConfirmDialog != null && !cargoConfirmDialog.isShowing()) {
                                    popupHelper.setPopupWindow(cargoConfirmDialog);
                                    popupHelper.showAtBottom();
                                    // Unregistering right after the popup appears means later
                                    // calls don't reopen it; the next trackCall arms the listener
                                    // again.
                                    stopPhoneListening();
                                }
                            }
                        }
                    }, 3500);

                    break;

                default:
                    break;
            }
        }
    };


    /**
     * Keeps the caller's list reference rather than copying it, then redraws. referenceTime is used
     * by formatPublishTime for every row.
     */
    public void setCargoList(List<SearchCargoListResponseDto.ResponseSearchCargoListBodyDto
            .ResourceCargoList> cargoList, String referenceTime) {

        this.cargoList = cargoList;
        this.referenceTime = referenceTime;
        // ListView then calls getCount and getView again, so rows are rebuilt with the new list
        // and the new referenceTime.
        this.notifyDataSetChanged();
    }

    /**
     * Called by PhoneClickListener when the user confirms the contact dialog. Without the
     * CALL_PHONE permission it only asks for it and returns without dialling.
     */
    public void dialPhone() {

        //请求电话权限
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is what the host activity receives in its permission result callback.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE},
                    1);
        } else if (dialogHelper != null) {
            // Dials the number the user picked in ContactDialog, not the phoneNumber field; with
            // no dialog helper nothing is dialled.
            PhoneUtils.call(activity, dialogHelper.selectedPhone.getText());
        }
    }

    /**
     * PhoneClickListener calls this after dialPhone, even when dialPhone only asked for
     * permission. It must run before the call goes off-hook, since it creates both the popup and
     * the telephony manager the listener relies on.
     */
    public void trackCall(int position) {
        // The popup is tied to this row's cargo id; any popup from an earlier call is replaced.
        cargoConfirmDialog = new CargoConfirmDialog(activity, cargoList.get(position).getCargoId());
        telephonyManager = (TelephonyManager) activity.getSystemService(Activity.TELEPHONY_SERVICE);
        // The same listener object is registered again on every call, which replaces its earlier
        // registration rather than adding a second one.
        telephonyManager.listen(phoneStateListener, android.telephony.PhoneStateListener.LISTEN_CALL_STATE); //通话状态监听
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so ListView never calls getView or getItem.
        return cargoList == null ? 0 : cargoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Indexes the list directly; position must be below getCount().
        return cargoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across setCargoList.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Inflates and caches the views only for new rows; recycled rows reuse the holder stored
        // in their tag. Any field not set again below keeps the previous row's value.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // With a null parent the inflater does not apply the root's layout params from the
            // XML; ListView supplies default ones.
            convertView = inflater.inflate(R.layout.item_searchgoods_list_new3, null, false);
            viewHolder.shipperName = (TextView) convertView.findViewById(R.id.txt_shipper_name);
            viewHolder.startAddress = (TextView) convertView.findViewById(R.id.txt_start);
            viewHolder.endAddress = (TextView) convertView.findViewById(R.id.txt_end);
            viewHolder.cargoDetail = (TextView) convertView.findViewById(R.id.txt_cargo_detail);
            viewHolder.currentTime = (TextView) convertView.findViewById(R.id.txt_current_time);
            viewHolder.phoneLayout = (LinearLayout) convertView.findViewById(R.id.linear_shipper_phone);
            viewHolder.shipperPortrait = (ImageView) convertView.findViewById(R.id.img_shippers_portrait);
            viewHolder.shipperType = (TextView) convertView.findViewById(R.id.txt_shppertype);
            viewHolder.deposit = (TextView) convertView.findViewById(R.id.txt_progurd);
            viewHolder.tagImage = (ImageView) convertView.findViewById(R.id.img_tag);
            viewHolder.shipperTypeIcon = (ImageView) convertView.findViewById(R.id.img_shippertype);
            viewHolder.marginImage = (ImageView) convertView.findViewById(R.id.img_margin);
            viewHolder.dumpingGroundImage = (ImageView) convertView.findViewById(R.id.img_dumping_ground);
            // The holder is stored on the view so later binds of this view skip the findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null or 2 channel type hides the badge and 1 shows it. Any other value leaves the
        // visibility a recycled row already had.
        if (cargoList.get(position).getChannelType() == null || cargoList.get(position)
                .getChannelType() == 2) {
            viewHolder.dumpingGroundImage.setVisibility(View.GONE);

        } else if (cargoList.get(position).getChannelType() == 1) {
            viewHolder.dumpingGroundImage.setVisibility(View.VISIBLE);
        }

        // For example, position 10 gives index 3, so img_color_4.
        viewHolder.tagImage.setBackgroundResource(colorIds.get(position % 7));

        // The deposit flag shows or hides the badge image and the deposit text together.
        if (cargoList.get(position).isDeposit()) {
            viewHolder.marginImage.setVisibility(View.VISIBLE);
            viewHolder.deposit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.marginImage.setVisibility(View.GONE);
            viewHolder.deposit.setVisibility(View.GONE);
        }

        // The map from vehicle-type codes to text is rebuilt from the enum on every getView call;
        // it is looked up further down with a String key.
        Map map = CommonEnumTools.convertEnumsToMapping(TypeEnum
                .CargoVehicleTypeEnum.values());

        //设置货主名称
        if (cargoList.get(position).getShipperName() != null) {
            // A null shipper name leaves the name text the recycled row already showed.
            viewHolder.shipperName.setText(cargoList.get(position).getShipperName());
        }
        //装货地址
        if (CommonUtils.isMunicipality(activity, cargoList.get(position).getShipperProvice())) {//直辖市显示省+区
            // For a municipality the start text is province plus area, or the province alone when
            // the area is missing. Otherwise it is the province when the city is missing, province
            // plus city when the area is missing, and city plus area when both exist.
            if (cargoList.get(position).getShipperArea() == null) {// 直辖市无区的省份
                viewHolder.startAddress.setText(cargoList.get(position).getShipperProvice());
            } else {
                viewHolder.startAddress.setText(cargoList.get(position).getShipperProvice() + cargoList.get(position).getShipperArea());
            }
        } else {//非直辖时
            if (cargoList.get(position).getShipperCity() == null) {// 即省无市
                viewHolder.startAddress.setText(cargoList.get(position).getShipperProvice());
            } else {
                if (cargoList.get(position).getShipperArea() == null) {// 市无区
                    // Here the province is joined only because the area is missing. In the next
                    // branch the province is dropped and the city and area are shown instead.
                    viewHolder.startAddress.setText(cargoList.get(position).getShipperProvice() + cargoList.get(position).getShipperCity());
                } else {
                    viewHolder.startAddress.setText(cargoList.get(position).getShipperCity() + cargoList.get(position).getShipperArea());
                }
            }
        }
        //卸货地址
        if (CommonUtils.isMunicipality(activity, cargoList.get(position).getConsigneeProvince())) {//直辖市显示省+区
            // The destination text uses the same rules as the start text, with the consignee's
            // province, city and area fields.
            if (cargoList.get(position).getConsigneeArea() == null) {// 直辖市无区的省份
                viewHolder.endAddress.setText(cargoList.get(position).getConsigneeProvince());
            } else {
                viewHolder.endAddress.setText(cargoList.get(position).getConsigneeProvince() + cargoList.get(position).getConsigneeArea());
            }
        } else {//非直辖城市
            if (cargoList.get(position).getConsigneeCity() == null) {//即省无市
                viewHolder.endAddress.setText(cargoList.get(position).getConsigneeProvince());
            } else {
                if (cargoList.get(position).getConsigneeArea() == null) {//市无区
                    viewHolder.endAddress.setText(cargoList.get(position).getConsigneeProvince() + cargoList.get(position).getConsigneeCity());
                } else {
                    viewHolder.endAddress.setText(cargoList.get(position).getConsigneeCity() + cargoList.get(position).getConsigneeArea());
                }
            }
        }

        // The composed text is read back from the views so the length cut below works on exactly
        // what is displayed.
        String startDistrict = viewHolder.startAddress.getText().toString();
        String endDistrict = viewHolder.endAddress.getText().toString();

        // Strings longer than five chars keep their first five plus "...", e.g. a seven-char place
        // name becomes five chars followed by "...". Text already containing "..." is left as is.
        if (startDistrict.length() > 5 && !startDistrict.contains("...")) {
            viewHolder.startAddress.setText(startDistrict.substring(0, 5) + "...");
        }

        if (endDistrict.length() > 5 && !endDistrict.contains("...")) {
            viewHolder.endAddress.setText(endDistrict.substring(0, 5)+"...");

        }

        // The numeric code is turned into a String key; a code with no entry, or a null code read
        // as "null", gives a null vehicleType, and rows with a null vehicleType go down the same
        // branches as the normal type.
        vehicleType = (String) map.get(cargoList.get(position).getNeedVehicleType() + "");
        vehicleLength = CommonUtils.toCleanString(cargoList.get(position).getNeedVehicleLength());
        // At most one branch below appends to sb and passes it to setText. If no weight or volume
        // field matches, no branch runs and the recycled row keeps its old detail text.
        StringBuilder sb = StringBuilders.newBuilder();

        // These four values decide which branch builds the detail text.
        totalWeight = cargoList.get(position).getTotalWeight();
        maxTotalWeight = cargoList.get(position).getRciMaxTotalWeight();
        totalCubage = cargoList.get(position).getTotalCubage();
        maxTotalCubage = cargoList.get(position).getRciMaxTotalCubage();

        // Rows without a length take the first half of the chain; the second half adds the length.
        // Each half splits into special and normal vehicle types, and each of those runs the same
        // chain on max and total weight and volume. For example, maxTotalWeight 12.0,
        // maxTotalCubage null and totalCubage 0.0 reach the weight-range-only case: type name,
        // formatted total weight, "~", 12's clean string and the ton unit, plus "/" and the
        // vehicle type for special types. A max of 0.0 counts as absent, but the last three cases
        // check totals only for null, so a 0.0 total weight is still printed.
        if (vehicleLength.equals("0")) {//未设置车长时不展示车长
            if (vehicleType != null && !vehicleType.equals(activity.getResources().getString(R.string.sort_cars_normal))) {
                //判断maxTotalWeight的大小
                if (maxTotalWeight != null && maxTotalWeight != 0.0) {
                    //判断maxTotalCubage的大小
                    if (maxTotalCubage != null && maxTotalCubage != 0.0) {
                        //maxTotalWeight和maxTotalCubage都有值
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight))
                                .append("~").append(CommonUtils.toCleanString(maxTotalWeight)).append(activity.getResources().getString(R.string.dun)).append(",")
                                .append(CommonUtils.formatMoney(totalCubage)).append("~").append(CommonUtils.toCleanString(maxTotalCubage)).append(activity.getResources().getString(R.string.fang))
                                .append("/").append(vehicleType));
                    } else if (totalCubage != null && totalCubage != 0.0) {
                        //判断totalCubage的大小
                        //在maxTotalWeight有大小且maxTotalCubage没有大小只有totalC有大小的情况下
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight))
                                .append("~").append(CommonUtils.toCleanString(maxTotalWeight)).append(activity.getResources().getString(R.string.dun)).append(",")
                                .append(CommonUtils.formatMoney(totalCubage)).append(activity.getResources().getString(R.string.fang)).append("/").append(vehicleType));
                    } else {
                        //在MaxTotalW有大小，其余maxTotalCubage和totalC都不存在的情况下
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight))
                                .append("~").append(CommonUtils.toCleanString(maxTotalWeight)).append(activity.getResources().getString(R.string.dun)).append("/").append(vehicleType));
                    }

                } else if (maxTotalCubage != null && maxTotalCubage != 0.0) {
                    //maxTotalCubage有值maxTotalWeight没有值
                    //判断totalW
                    if (totalWeight != null && totalWeight != 0.0) {
                        //totalW有值，maxTotalCubage有值，maxTotalW没有值
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight))
                                .append(activity.getResources().getString(R.string.dun)).append(",")
                                .append(CommonUtils.formatMoney(totalCubage)).append("~").append(CommonUtils.toCleanString(maxTotalCubage)).append(activity.getResources().getString(R.string.fang))
                                .append("/").append(vehicleType));

                    } else {
                        //maxTotalCubage有值，totalW和maxTotalWeight都没有值
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalCubage))
                                .append("~").append(CommonUtils.toCleanString(maxTotalCubage)).append(activity.getResources().getString(R.string.fang)).append("/").append(vehicleType));
                    }

                } else if (cargoList.get(position).getTotalWeight() != null && cargoList.get(position).getTotalCubage() != null) {
                    //maxTotalWeight、maxTotalCubage都没有值,totalWeight和totalCubage都有值
                    viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())).append(activity.getResources().getString(R.string.dun)).append(",")
                            .append(CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())).append(activity.getResources().getString(R.string.fang)).append("/").append(vehicleType));
                } else if (cargoList.get(position).getTotalWeight() != null) {
                    //只有totalW有值
                    viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(cargoList.get(position)
                            .getTotalWeight())).append(activity.getResources().getString(R.string.dun)).append("/").append(vehicleType));
                } else if (cargoList.get(position).getTotalCubage() != null) {
                    //只有totalC有值
                    viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())).append(activity.getResources().getString(R.string.fang)).append("/").append(vehicleType));

                }
            } else {
                //normal车型判断MaxTotalW有值
                if (maxTotalWeight != null && maxTotalWeight != 0.0) {
                    //判断maxTotalCubage的大小
                    if (maxTotalCubage != null && maxTotalCubage != 0.0) {
                        //maxTotalWeight和maxTotalCubage都有值
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight))
                                .append("~").append(CommonUtils.toCleanString(maxTotalWeight)).append(activity.getResources().getString(R.string.dun)).append(",")
                                .append(CommonUtils.formatMoney(totalCubage)).append("~").append(CommonUtils.toCleanString(maxTotalCubage)).append(activity.getResources().getString(R.string.fang)));
                    } else if (totalCubage != null && totalCubage != 0.0) {
                        //判断totalCubage的大小
                        //在maxTotalWeight有大小且maxTotalCubage没有大小只有totalC有大小的情况下
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight))
                                .append("~").append(CommonUtils.toCleanString(maxTotalWeight)).append(activity.getResources().getString(R.string.dun)).append(",")
                                .append(CommonUtils.formatMoney(totalCubage)).append(activity.getResources().getString(R.string.fang)));
                    } else {
                        //在MaxTotalW有大小，其余maxTotalCubage和totalC都不存在的情况下
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight))
                                .append("~").append(CommonUtils.toCleanString(maxTotalWeight)).append(activity.getResources().getString(R.string.dun)));
                    }
                } else if (maxTotalCubage != null && maxTotalCubage != 0.0) {
                    //maxTotalCubage有值maxTotalWeight没有值
                    //判断totalW
                    if (totalWeight != null && totalWeight != 0.0) {
                        //totalW有值，maxTotalCubage有值，maxTotalW没有值
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight))
                                .append(activity.getResources().getString(R.string.dun)).append(",")
                                .append(CommonUtils.formatMoney(totalCubage)).append("~").append(CommonUtils.toCleanString(maxTotalCubage)).append(activity.getResources().getString(R.string.fang)));

                    } else {
                        //maxTotalCubage有值，totalW和maxTotalWeight都没有值
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalCubage))
                                .append("~").append(CommonUtils.toCleanString(maxTotalCubage)).append(activity.getResources().getString(R.string.fang)));
                    }

                } else if (cargoList.get(position).getTotalWeight() != null && cargoList.get(position).getTotalCubage() != null) {
                    //maxTotalWeight、maxTotalCubage都没有值,totalWeight和totalCubage都有值
                    viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())).append(activity.getResources().getString(R.string.dun)).append(",").append(CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())).append(activity.getResources().getString(R.string.fang)));
                } else if (cargoList.get(position).getTotalWeight() != null) {
                    //只有totalW有值
                    viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())).append(activity.getResources().getString(R.string.dun)));

                } else if (cargoList.get(position).getTotalCubage() != null) {
                    //只有totalC有值
                    viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())).append(activity.getResources().getString(R.string.fang)));

                }
            }


        } else {//下面是设置了车长的情况
            // These branches mirror the ones above, adding "/", the length and the metre unit
            // after the volume part; special vehicle types also get "/" and the type name after
            // the length.
            if (vehicleType != null && !vehicleType.equals(activity.getResources().getString(R.string.sort_cars_normal))) {
                //判断maxTotalWeight的大小
                if (maxTotalWeight != null && maxTotalWeight != 0.0) {
                    //判断maxTotalCubage的大小
                    if (maxTotalCubage != null && maxTotalCubage != 0.0) {
                        //maxTotalWeight和maxTotalCubage都有值
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight))
                                .append("~").append(CommonUtils.toCleanString(maxTotalWeight)).append(activity.getResources().getString(R.string.dun)).append(",")
                                .append(CommonUtils.formatMoney(totalCubage)).append("~").append(CommonUtils.toCleanString(maxTotalCubage)).append(activity.getResources().getString(R.string.fang))
                                .append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)).append("/").append(vehicleType));
                    } else if (totalCubage != null && totalCubage != 0.0) {
                        //判断totalCubage的大小
                        //在maxTotalWeight有大小且maxTotalCubage没有大小只有totalC有大小的情况下
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight))
                                .append("~").append(CommonUtils.toCleanString(maxTotalWeight)).append(activity.getResources().getString(R.string.dun)).append(",")
                                .append(CommonUtils.formatMoney(totalCubage)).append(activity.getResources().getString(R.string.fang))
                                .append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)).append("/").append(vehicleType));
                    } else {
                        //在MaxTotalW有大小，其余maxTotalCubage和totalC都不存在的情况下
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight))
                                .append("~").append(CommonUtils.toCleanString(maxTotalWeight)).append(activity.getResources().getString(R.string.dun))
                                .append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)).append("/").append(vehicleType));
                    }

                } else if (maxTotalCubage != null && maxTotalCubage != 0.0) {
                    //maxTotalCubage有值maxTotalWeight没有值
                    //判断totalW
                    if (totalWeight != null && totalWeight != 0.0) {
                        //totalW有值，maxTotalCubage有值，maxTotalW没有值
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight))
                                .append(activity.getResources().getString(R.string.dun)).append(",")
                                .append(CommonUtils.formatMoney(totalCubage)).append("~").append(CommonUtils.toCleanString(maxTotalCubage)).append(activity.getResources().getString(R.string.fang))
                                .append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)).append("/").append(vehicleType));

                    } else {
                        //maxTotalCubage有值，totalW和maxTotalWeight都没有值
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalCubage))
                                .append("~").append(CommonUtils.toCleanString(maxTotalCubage)).append(activity.getResources().getString(R.string.fang))
                                .append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)).append("/").append(vehicleType));
                    }

                } else if (cargoList.get(position).getTotalWeight() != null && cargoList.get(position).getTotalCubage() != null) {
                    //maxTotalWeight、maxTotalCubage都没有值,totalWeight和totalCubage都有值
                    viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())).append(activity.getResources().getString(R.string.dun)).append(",")
                            .append(CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())).append(activity.getResources().getString(R.string.fang))
                            .append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)).append("/").append(vehicleType));
                } else if (cargoList.get(position).getTotalWeight() != null) {
                    //只有totalW有值
                    viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())).append(activity.getResources().getString(R.string.dun))
                            .append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)).append("/").append(vehicleType));
                } else if (cargoList.get(position).getTotalCubage() != null) {
                    //只有totalC有值
                    viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())).append(activity.getResources().getString(R.string.fang))
                            .append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)).append("/").append(vehicleType));
                }


            } else {
                //normal车型判断MaxTotalW有值
                if (maxTotalWeight != null && maxTotalWeight != 0.0) {
                    //判断maxTotalCubage的大小
                    if (maxTotalCubage != null && maxTotalCubage != 0.0) {
                        //maxTotalWeight和maxTotalCubage都有值
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight))
                                .append("~").append(CommonUtils.toCleanString(maxTotalWeight)).append(activity.getResources().getString(R.string.dun)).append(",").append(CommonUtils.formatMoney(totalCubage)).append("~")
                                .append(CommonUtils.toCleanString(maxTotalCubage)).append(activity.getResources().getString(R.string.fang)).append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)));
                    } else if (totalCubage != null && totalCubage != 0.0) {
                        //判断totalCubage的大小
                        //在maxTotalWeight有大小且maxTotalCubage没有大小只有totalC有大小的情况下
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight)).append("~").append(CommonUtils.toCleanString(maxTotalWeight)).append(activity.getResources().getString(R.string.dun)).append(",").append(CommonUtils.formatMoney(totalCubage)).append(activity.getResources().getString(R.string.fang)).append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)));
                    } else {
                        //在MaxTotalW有大小，其余maxTotalCubage和totalC都不存在的情况下
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight)).append("~").append(CommonUtils.toCleanString(maxTotalWeight)).append(activity.getResources().getString(R.string.dun)).append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)));
                    }
                } else if (maxTotalCubage != null && maxTotalCubage != 0.0) {
                    //maxTotalCubage有值maxTotalWeight没有值
                    //判断totalW
                    if (totalWeight != null && totalWeight != 0.0) {
                        //totalW有值，maxTotalCubage有值，maxTotalW没有值
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalWeight)).append(activity.getResources().getString(R.string.dun)).append(",").append(CommonUtils.formatMoney(totalCubage)).append("~").append(CommonUtils.toCleanString(maxTotalCubage)).append(activity.getResources().getString(R.string.fang)).append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)));

                    } else {
                        //maxTotalCubage有值，totalW和maxTotalWeight都没有值
                        viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(totalCubage)).append("~").append(CommonUtils.toCleanString(maxTotalCubage)).append(activity.getResources().getString(R.string.fang)).append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)));
                    }

                } else if (cargoList.get(position).getTotalWeight() != null && cargoList.get(position).getTotalCubage() != null) {
                    //maxTotalWeight、maxTotalCubage都没有值,totalWeight和totalCubage都有值
                    viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())).append(activity.getResources().getString(R.string.dun)).append(",").append(CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())).append(activity.getResources().getString(R.string.fang)).append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)));
                } else if (cargoList.get(position).getTotalWeight() != null) {
                    //只有totalW有值
                    viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())).append(activity.getResources().getString(R.string.dun)).append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)));
                } else if (cargoList.get(position).getTotalCubage() != null) {
                    //只有totalC有值
                    viewHolder.cargoDetail.setText(sb.append(cargoList.get(position).getTypeName()).append("/").append(CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())).append(activity.getResources().getString(R.string.fang)).append("/").append(vehicleLength).append(activity.getResources().getString(R.string.mi)));
                }
            }
        }

        //加载货主头像
        Picasso.with(activity).load(BaseApp.getUrl(activity.getString(R.string.dlImage)) + cargoList.get(position)
                .getShipperPhoto()).placeholder(R.drawable.img_personalcenter_header).fit()
                .transform(CommonUtils.getRoundTransform()).into(viewHolder.shipperPortrait);

        //调用电话
        phoneNumber = cargoList.get(position).getShipperPhone();
        // A fresh empty list is made on every bind, so the list the contact dialog receives is
        // whichever one existed when the row was tapped.
        phoneList = new ArrayList<>();
        // Each bind makes a listener for this position, and it is set on the row below, so a
        // recycled view no longer points at the row it showed before.
        phoneClickListener = new PhoneClickListener(position);


        if (maskedPhone != null) {
            // Keeps characters 0–2, adds four asterisks, then keeps index 7 onward, e.g.
            // "12345678901" becomes "123****8901". It needs a number of at least seven characters.
            maskedPhone = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length());
        }
        // The row's phone area starts the call flow; this listener's onClick takes its last
        // branch, which builds phoneList.
        viewHolder.phoneLayout.setOnClickListener(phoneClickListener);


        // Shows the publish time relative to referenceTime, as formatted by
        // CommonUtils.formatRelativeTime.
        viewHolder.currentTime.setText(CommonUtils.formatRelativeTime(activity, referenceTime, cargoList
                .get(position).getPublishDateTime()));

        //根据货主类型文字设置图标
        if (cargoList.get(position).getShipperTypeName() == null) {
            // Resource id 0 removes the background, so a recycled row does not keep an old type
            // icon.
            viewHolder.shipperTypeIcon.setBackgroundResource(0);
        } else if (cargoList.get(position).getShipperTypeName().contains("阿大")) {
            // Substrings are tested in this order and the first match wins. A name matching none
            // of them keeps whatever icon the recycled row had.
            viewHolder.shipperTypeIcon.setBackgroundResource(R.drawable.img_shipper_type1);
        } else if (cargoList.get(position).getShipperTypeName().contains("个体")) {
            viewHolder.shipperTypeIcon.setBackgroundResource(R.drawable.img_shipper_type2);
        } else if (cargoList.get(position).getShipperTypeName().contains("企业")) {
            viewHolder.shipperTypeIcon.setBackgroundResource(R.drawable.img_shipper_type4);
        } else if (cargoList.get(position).getShipperTypeName().contains("配货站")) {
            viewHolder.shipperTypeIcon.setBackgroundResource(R.drawable.img_shipper_type3);
        }
        // The type text is set even when the name is null, which clears the old text.
        viewHolder.shipperType.setText(cargoList.get(position).getShipperTypeName());

        return convertView;
    }

    /**
     * Serves two roles with one class. On a row it builds phoneList and starts the auth check;
     * inside ContactDialog its confirm and cancel buttons dial or close. The captured position
     * must still be valid in cargoList when a click arrives.
     */
    public class PhoneClickListener implements View.OnClickListener {

        private int position;

        public PhoneClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            int vId = v.getId();
            // Dials first, then starts call-state tracking for this row's cargo, then closes the
            // contact dialog. phoneDialog was set by checkAuthStatus when this dialog opened.
            if (vId == R.id.btn_certain) {
                dialPhone();
                trackCall(position);
                phoneDialog.dismiss();
            } else if (vId == R.id.btn_cancel) {
                phoneDialog.dismiss();
            } else {
                // Any other view id is treated as a row tap: phoneList is rebuilt from scratch so
                // numbers from an earlier row don't carry over.
                phoneList.clear();
                // With a null list no numbers are gathered and checkAuthStatus is not called, so
                // nothing opens.
                if (cargoList != null) {
                    // The main shipper phone is added first and is the only one marked selected;
                    // null or empty numbers are skipped. If the main phone is missing, none of the
                    // added tags is selected.
                    if (cargoList.get(position).getShipperPhone() != null&&!cargoList.get(position).getShipperPhone().isEmpty()) {
                        phoneNumber = cargoList.get(position).getShipperPhone();
                        Tag tag = new Tag();
                        tag.setText(phoneNumber);
                        tag.setSelected(true);
                        phoneList.add(tag);
                    }
                    // The custom and fixed numbers are added unselected, in that order, after the
                    // main phone.
                    if (cargoList.get(position).getCustomShipperPhone() != null&&!cargoList.get(position).getCustomShipperPhone().isEmpty()) {
                        Tag tag = new Tag();
                        tag.setText(cargoList.get(position).getCustomShipperPhone());
                        tag.setSelected(false);
                        phoneList.add(tag);
                    }
                    if (cargoList.get(position).getFixedShipperPhone() != null&&!cargoList.get(position).getFixedShipperPhone().isEmpty()) {
                        Tag tag = new Tag();
                        tag.setText(cargoList.get(position).getFixedShipperPhone());
                        tag.setSelected(false);
                        phoneList.add(tag);
                    }

                    // This runs only after phoneList is filled, because the verified-user branch
                    // hands that list to ContactDialog right away.
                    checkAuthStatus(position);

                }
            }
        }
    }


    /**
     * Holds the views found once when a row is inflated; getView stores it as the row's tag and
     * reads it back for recycled rows.
     */
    public static class ViewHolder {

        ImageView shipperPortrait;
        TextView shipperType;
        LinearLayout phoneLayout;
        TextView shipperName;
        TextView currentTime;
        TextView startAddress;
        TextView endAddress;
        TextView cargoDetail;
        TextView deposit;

        ImageView tagImage;
        ImageView shipperTypeIcon;
        ImageView marginImage;
        ImageView dumpingGroundImage;
    }


}

/*
 * Binds a list of cargo listings from a search screen to rows, and drives the flow from tapping a
 * shipper's phone button to dialing and a follow-up confirmation popup. getView fills each row
 * from the ResourceCargoList at that position: shipper name and type, start and end addresses, a
 * composed cargo detail line, badges, avatar and relative publish time, and it greys out rows
 * whose cargo id is in the disabled list. Tapping a row's phone layout gathers that listing's
 * phone numbers into selectedTags and opens a ContactDialog, or opens the login screen when no
 * stored login object is found. Confirming in that dialog asks the fragment to dial, creates a
 * CargoConfirmDialog for the cargo and starts a call-state listener; when the call goes off-hook,
 * the popup is shown after a delay and listening stops. Several fields are shared scratch state
 * that each bind or click overwrites, so their values belong to whichever row was handled last.
 */
package com.pelvetro.driver.presentation.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto.ResponseSearchCargoListBodyDto.ResourceCargoList;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.model.Tag;
import com.pelvetro.driver.presentation.ui.subject.SearchGoodsFragment;
import com.pelvetro.driver.presentation.ui.subject.DriverInfoAct;
import com.pelvetro.driver.presentation.ui.subject.LoginAct;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.IoUtils;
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
 * @Description:找货列表界面的适配器
 */
public class CargoListAdapter extends BaseAdapter {

    /**
     * These vehicle and quantity fields are scratch values, reassigned from the current row near
     * the end of getView and read only while that row's detail text is built, so they hold nothing
     * meaningful between calls.
     */
    private String vehicleLength;// 车长
    private Double totalWeight;// 重量
    private Double totalCubage;// 体积
    private Double maxTotalWeight;
    private Double maxTotalCubage;
    /**
     * Color ints resolved once in the constructor so getView can recolor rows without resource
     * lookups on every bind.
     */
    int blackColor;
    int lightGrayColor;
    int blueColor;
    int greyColor;
    private String vehicleType;// 车型
    /**
     * Replaced on each confirmed dial by showCargoConfirmDialog; the phone-state listener reads it
     * later to decide whether to show it.
     */
    public CargoConfirmDialog cargoConfirmDialog;
    /**
     * Reassigned on every getView, so after a scroll it refers to the listener of the last row
     * bound, not any particular row.
     */
    private ItemClickListener phoneClickListener;
    private LayoutInflater inflater;
    /**
     * Backing data for every position-based lookup; null is allowed and makes getCount report 0.
     */
    private List<ResourceCargoList> cargoList;
    /**
     * Shared scratch strings rebuilt for each row in getView before being written to the start and
     * end text views.
     */
    String shipperAddress, consigneeAddress;
    public SearchGoodsFragment fragment;
    /**
     * Stays null until showCargoConfirmDialog runs, which is why stopListening checks it before
     * unregistering.
     */
    private TelephonyManager telephonyManager;
    /**
     * Created lazily in showContactDialog from ContactDialog.getInstance() and kept for later
     * clicks, which dismiss it.
     */
    public ContactDialog contactDialog;
    private StatusBarHelper statusBarHelper;
    private Activity activity;
    /**
     * Cargo ids whose rows are drawn in light gray; null or empty leaves row colors as they are.
     */
    List<Long> disabledIds;
    /**
     * One list shared across clicks: each phone-button click clears and refills it, and the same
     * instance is handed to the contact dialog.
     */
    private List<Tag> selectedTags;
    private String shipperPhone;
    /**
     * Base time passed to CommonUtils.formatRelativeTime with each row's publish time; refreshData
     * replaces it with the list.
     */
    private String referenceTime;
    /**
     * Seven tag drawables that rows cycle through by position.
     */
    private List<Integer> colorResIds;
    TipDialog tipDialog;
    ConfirmDialog confirmDialog;

    /**
     * Handles clicks by view id: text_know closes tipDialog, btn_cancel closes confirmDialog, and
     * btn_certain closes confirmDialog and then opens DriverInfoAct.
     */
    View.OnClickListener dialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.text_know:
                    tipDialog.dismiss();
                    break;
                case R.id.btn_cancel:
                    confirmDialog.dismiss();
                    break;
                case R.id.btn_certain:
                    confirmDialog.dismiss();
                    Intent intent = new Intent(activity, DriverInfoAct.class);
                    activity.startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The fragment must already be attached when this runs, because activity is taken from
     * getActivity() and used at once for the inflater, StatusBarHelper and color resources.
     */
    public CargoListAdapter(SearchGoodsFragment fragment, List<ResourceCargoList> cargolist, List<Long> disableid, String referenceTime) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        inflater = LayoutInflater.from(activity);
        this.cargoList = cargolist;
        this.disabledIds = disableid;
        this.referenceTime = referenceTime;
        statusBarHelper = new StatusBarHelper(activity);
        // Order matters: getView picks index position % 7, so this order is the repeating color
        // sequence down the list.
        colorResIds = new ArrayList<>();
        colorResIds.add(R.drawable.img_color_1);
        colorResIds.add(R.drawable.img_color_2);
        colorResIds.add(R.drawable.img_color_3);
        colorResIds.add(R.drawable.img_color_4);
        colorResIds.add(R.drawable.img_color_5);
        colorResIds.add(R.drawable.img_color_6);
        colorResIds.add(R.drawable.img_color_7);
        selectedTags = new ArrayList<>();
        blackColor = activity.getResources().getColor(R.color.txt_black);
        blueColor = activity.getResources().getColor(R.color.txt_color_blue);
        greyColor = activity.getResources().getColor(R.color.color_grey);
        lightGrayColor = activity.getResources().getColor(R.color.txt_light_gray);

    }

    /**
     * Unregisters the call-state listener by listening with LISTEN_NONE; before any dial is
     * confirmed there is no manager yet and this does nothing.
     */
    public void stopListening() {
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * Registered for call-state changes only after a dial is confirmed; it reacts only to the
     * off-hook state and ignores ringing and idle.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        /**
         * phoneContant 需要监听的电话号码
         * callState 电话状态
         */
        @Override
        public void onCallStateChanged(int callState, String phoneContant) {
            super.onCallStateChanged(callState, phoneContant);
            switch (callState) {
                case TelephonyManager.CALL_STATE_OFFHOOK:// 接电话
                    // new Handler() binds to the Looper of the thread running this callback, so
                    // the popup check runs on that thread 3500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 延迟3.5秒后弹出确认窗口
                            if (statusBarHelper != null && cargoConfirmDialog != null && !cargoConfirmDialog.isShowing()) {
                                // Shows the confirm popup through the status bar helper and then
                                // unregisters, so later off-hook events do not queue more popups;
                                // the isShowing guard also stops a second show if two delays were
                                // queued.
                                statusBarHelper.setPopupWindow(cargoConfirmDialog);
                                statusBarHelper.showAtBottom();
                                stopListening();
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
     * 显示联系货主的对话框
     *
     * @param position listview条目的位置
     */
    public void showContactDialog(int position) {

        //判断是否为登录标志
        UpLoginResponseDto upLoginResponseDto = (UpLoginResponseDto) IoUtils.readObject(activity, "Dto");
        // A missing stored login object, or one whose body is null, counts as logged out, and the
        // user is sent to LoginAct instead of seeing any phone numbers.
        if (upLoginResponseDto == null || "".equals(upLoginResponseDto) || upLoginResponseDto.getRetBodyDto() == null) {
            Intent intent = new Intent(activity, LoginAct.class);
            activity.startActivity(intent);
            return;
        }

        // First use creates the dialog; later calls reuse it and only show it again when it is not
        // already on screen, each time with a listener bound to the tapped position and the
        // freshly filled selectedTags.
        if (contactDialog == null) {
            contactDialog = ContactDialog.getInstance();
            ItemClickListener itemClickListener = new ItemClickListener(position);
            contactDialog.show(activity, itemClickListener, selectedTags);
        } else if (!contactDialog.isShowing()) {// 如果没有显示，则创建对话框
            ItemClickListener itemClickListener = new ItemClickListener(position);
            contactDialog.show(activity, itemClickListener, selectedTags);
        }


    }

    /**
     * Swaps in a new list reference and reference time, then asks the list to rebind every visible
     * row.
     */
    public void refreshData(List<ResourceCargoList> cargoList, String referenceTime) {
        this.cargoList = cargoList;
        this.referenceTime = referenceTime;
        notifyDataSetChanged();
    }

    /**
     * 显示拨号确认对话框
     *
     * @param position listview条目的位置
     */
    public void showCargoConfirmDialog(int position) {
        // Order matters: the popup for this row's cargo id is created before the listener is
        // registered, so an off-hook event after registration finds a non-null cargoConfirmDialog.
        telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        cargoConfirmDialog = new CargoConfirmDialog(activity, cargoList.get(position).getCargoId());
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty rather than failing.
        return cargoList == null ? 0 : cargoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this reads cargoList directly, so it is only valid while the list is
        // non-null and the position is in range.
        return cargoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable across refreshData.
        return position;
    }

    /**
     * Recycles rows with the ViewHolder pattern, then overwrites text, colors, badges, image and
     * click listener from the item at position; branches that skip a setter leave whatever a
     * recycled view had before.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated without attaching it to the parent, and its child views are
        // looked up once and cached in the holder stored as the view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_searchgoods_list_new3, null, false);
            holder.txtShipperName = (TextView) convertView.findViewById(R.id.txt_shipper_name);
            holder.txtStart = (TextView) convertView.findViewById(R.id.txt_start);
            holder.txtEnd = (TextView) convertView.findViewById(R.id.txt_end);
            holder.txtCargoDetail = (TextView) convertView.findViewById(R.id.txt_cargo_detail);
            holder.txtPublishTime = (TextView) convertView.findViewById(R.id.txt_current_time);
            holder.layoutShipperPhone = (LinearLayout) convertView.findViewById(R.id.linear_shipper_phone);
            holder.imgPortrait = (ImageView) convertView.findViewById(R.id.img_shippers_portrait);
            holder.txtShipperType = (TextView) convertView.findViewById(R.id.txt_shppertype);
            holder.imgTag = (ImageView) convertView.findViewById(R.id.img_tag);
            holder.imgShipperType = (ImageView) convertView.findViewById(R.id.img_shippertype);
            holder.imgMargin = (ImageView) convertView.findViewById(R.id.img_margin);
            holder.imgDumpingGround = (ImageView) convertView.findViewById(R.id.img_dumping_ground);
            holder.txtDeposit = (TextView) convertView.findViewById(R.id.txt_progurd);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each loop pass that misses sets the normal colors and a match sets light gray and
        // breaks, so the row ends gray when any id matches and normal otherwise; for example ids
        // [7, 9] with cargo id 9 set normal colors on 7, then gray on 9.
        if (disabledIds != null && !disabledIds.isEmpty()) {
            for (Long id : disabledIds) {
                if (cargoList.get(position).getCargoId().equals(id)) {
                    holder.txtStart.setTextColor(lightGrayColor);
                    holder.txtEnd.setTextColor(lightGrayColor);
                    holder.txtCargoDetail.setTextColor(lightGrayColor);
                    holder.txtShipperName.setTextColor(lightGrayColor);
                    holder.txtShipperType.setTextColor(lightGrayColor);
                    holder.txtDeposit.setTextColor(lightGrayColor);
                    holder.txtPublishTime.setTextColor(lightGrayColor);
                    break;
                } else {
                    holder.txtStart.setTextColor(blackColor);
                    holder.txtEnd.setTextColor(blackColor);
                    holder.txtCargoDetail.setTextColor(blueColor);
                    holder.txtShipperName.setTextColor(greyColor);
                    holder.txtShipperType.setTextColor(greyColor);
                    holder.txtDeposit.setTextColor(greyColor);
                    holder.txtPublishTime.setTextColor(lightGrayColor);

                }
            }
        }
        // Cycles the seven drawables by position: position 9 gives index 2, which is img_color_3.
        holder.imgTag.setBackgroundResource(colorResIds.get(position % 7));

        // 将车型用map来保存
        Map mapCode = CommonEnumTools.convertEnumsToMapping(TypeEnum.CargoVehicleTypeEnum.values());

        // isAda rows show the company name and a fixed type label; other rows show the shipper's
        // own name and type name, and an empty name leaves the previous text in place.
        if (cargoList.get(position).isAda()) {
            if (cargoList.get(position).getCompanyName() != null && !"".equals(cargoList.get(position).getCompanyName())) {
                holder.txtShipperName.setText(cargoList.get(position).getCompanyName());
            }
            holder.txtShipperType.setText("平台直发");
        } else {
            if (cargoList.get(position).getShipperName() != null && !"".equals(cargoList.get(position).getShipperName())) {
                holder.txtShipperName.setText(cargoList.get(position).getShipperName());
            }
            holder.txtShipperType.setText(cargoList.get(position).getShipperTypeName());

        }

        // Deposit rows show both the margin image and the deposit text; other rows hide both so a
        // recycled view does not keep them.
        if (cargoList.get(position).isDeposit()) {
            holder.imgMargin.setVisibility(View.VISIBLE);
            holder.txtDeposit.setVisibility(View.VISIBLE);
        } else {
            holder.imgMargin.setVisibility(View.GONE);
            holder.txtDeposit.setVisibility(View.GONE);
        }

        // A channel type of 1 shows the extra marker image, and a null or 2 hides it.
        if (cargoList.get(position).getChannelType() != null && (cargoList.get(position).getChannelType()) != 2) {
            if (cargoList.get(position).getChannelType() == 1) {
                holder.imgDumpingGround.setVisibility(View.VISIBLE);
            }
        } else {
            holder.imgDumpingGround.setVisibility(View.GONE);
        }

        // 始发地
        if (CommonUtils.isMunicipality(activity, cargoList.get(position).getShipperProvice())) {
            // For a province CommonUtils.isMunicipality accepts, the address is province plus
            // area, or the province alone when area is null; the city is not used.
            if (cargoList.get(position).getShipperArea() == null) {
                shipperAddress = cargoList.get(position).getShipperProvice();
            } else {
                shipperAddress = cargoList.get(position).getShipperProvice() + cargoList.get(position).getShipperArea();
            }
        } else {
            // Otherwise the fallbacks are: city null gives the province only, city with no area
            // gives province plus city, and city with area gives city plus area with the province
            // dropped.
            if (cargoList.get(position).getShipperCity() == null) {
                shipperAddress = cargoList.get(position).getShipperProvice();
            } else {
                if (cargoList.get(position).getShipperArea() == null) {
                    shipperAddress = cargoList.get(position).getShipperProvice() + cargoList.get(position).getShipperCity();
                } else {
                    shipperAddress = cargoList.get(position).getShipperCity() + cargoList.get(position).getShipperArea();
                }
            }
        }

        // The text view is only updated for a non-null, non-empty address.
        if (shipperAddress != null && !"".equals(shipperAddress)) {
            holder.txtStart.setText(shipperAddress);
        }

        // 目的地
        if (CommonUtils.isMunicipality(activity, cargoList.get(position).getConsigneeProvince())) {
            // Destination text uses the same municipality and fallback rules as the start address,
            // on the consignee fields.
            if (cargoList.get(position).getConsigneeArea() == null) {
                consigneeAddress = cargoList.get(position).getConsigneeProvince();
            } else {
                consigneeAddress = cargoList.get(position).getConsigneeProvince() + cargoList.get(position).getConsigneeArea();
            }
        } else {
            if (cargoList.get(position).getConsigneeCity() == null) {
                consigneeAddress = cargoList.get(position).getConsigneeProvince();
            } else {
                if (cargoList.get(position).getConsigneeArea() == null) {
                    consigneeAddress = cargoList.get(position).getConsigneeProvince() + cargoList.get(position).getConsigneeCity();
                } else {
                    consigneeAddress = cargoList.get(position).getConsigneeCity() + cargoList.get(position).getConsigneeArea();
                }
            }
        }

        if (consigneeAddress != null && !"".equals(consigneeAddress)) {
            holder.txtEnd.setText(consigneeAddress);
        }

        // The vehicle type code is turned into a string key (a Long code 3 becomes "3", null
        // becomes "null") and looked up in the enum mapping; the result is also the label appended
        // to the detail text.
        vehicleType = (String) mapCode.get(cargoList.get(position).getNeedVehicleType() + "");
        // The cleaned length string is compared with "0" below to decide whether the length
        // appears in the detail line at all.
        vehicleLength = CommonUtils.toCleanString(cargoList.get(position).getNeedVehicleLength());
        totalWeight = cargoList.get(position).getTotalWeight();
        maxTotalWeight = cargoList.get(position).getRciMaxTotalWeight();
        totalCubage = cargoList.get(position).getTotalCubage();
        maxTotalCubage = cargoList.get(position).getRciMaxTotalCubage();

        // The detail line has four layouts: length "0" drops the length part, and a vehicle type
        // equal to the sort_cars_normal string drops the type part; each layout then picks the
        // same weight and cubage wording.
        if (vehicleLength.equals("0")) {
            if (!vehicleType.equals(activity.getResources().getString(R.string.sort_cars_normal))) {
                // Weight and cubage wording, in order: a non-zero max weight gives a weight range,
                // then a cubage range if max cubage is non-zero, else a single cubage if non-zero;
                // a non-zero max cubage alone gives a cubage range with an optional single weight;
                // otherwise plain totals are used.
                if (maxTotalWeight != null && maxTotalWeight != 0) {
                    if (maxTotalCubage != null && maxTotalCubage != 0) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight)
                                + activity.getResources().getString(R.string.dun) + ","
                                + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + activity.getResources().getString(R.string.fang) + "/" + vehicleType);
                    } else if (totalCubage != null && totalCubage != 0) {
                        // Example: type name T, weight 10, max weight 15, cubage 4, max cubage 0
                        // gives T/ + formatMoney(10) + ~ + toCleanString(15) + dun text + , +
                        // formatMoney(4) + fang text + / + vehicle type.
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight)
                                + activity.getResources().getString(R.string.dun) + ","
                                + CommonUtils.formatMoney(totalCubage) + activity.getResources().getString(R.string.fang) + "/" + vehicleType);
                    } else {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxTotalWeight)
                                + activity.getResources().getString(R.string.dun) + "/" + vehicleType);
                    }
                } else if (maxTotalCubage != null && maxTotalCubage != 0) {
                    if (totalWeight != null && totalWeight != 0) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(totalWeight) + activity.getResources().getString(R.string.dun) + "," +
                                CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + activity.getResources().getString(R.string.fang) + "/" + vehicleType);
                    } else {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxTotalCubage) + activity.getResources().getString(R.string.fang) + "/" + vehicleType);
                    }
                } else {
                    // With no non-zero maximums, the plain totals are listed by which of them are
                    // non-null; when both are null no setText runs and the text view keeps its
                    // previous content.
                    if (totalWeight != null && totalCubage != null) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(totalWeight) + activity.getResources().getString(R.string.dun) + "," +
                                CommonUtils.formatMoney(totalCubage) + activity.getResources().getString(R.string.fang) + "/" + vehicleType);
                    } else if (totalWeight != null) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(totalWeight) + activity.getResources().getString(R.string.dun) + "/" + vehicleType);
                    } else if (totalCubage != null) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(totalCubage) + activity.getResources().getString(R.string.fang) + "/" + vehicleType);
                    }

                }
            } else {
                // Same choices as above without the vehicle type suffix; it reads the totals from
                // the item again, which gives the same values as the scratch fields.
                if (maxTotalWeight != null && maxTotalWeight != 0) {
                    if (maxTotalCubage != null && maxTotalCubage != 0) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + "~" + CommonUtils.toCleanString(maxTotalWeight)
                                + activity.getResources().getString(R.string.dun) + ","
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + "~" + CommonUtils.toCleanString(maxTotalCubage) + activity.getResources().getString(R.string.fang));
                    } else if (totalCubage != null && totalCubage != 0) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + "~" + CommonUtils.toCleanString(maxTotalWeight)
                                + activity.getResources().getString(R.string.dun) + ","
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + activity.getResources().getString(R.string.fang));
                    } else {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + "~" + CommonUtils.toCleanString(maxTotalWeight)
                                + activity.getResources().getString(R.string.dun));
                    }
                } else if (maxTotalCubage != null && maxTotalCubage != 0) {
                    if (totalWeight != null && totalWeight != 0) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + activity.getResources().getString(R.string.dun) + "," +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + "~" + CommonUtils.toCleanString(maxTotalCubage) + activity.getResources().getString(R.string.fang));
                    } else {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + "~" + CommonUtils.toCleanString(maxTotalCubage) + activity.getResources().getString(R.string.fang));
                    }
                } else {
                    if (cargoList.get(position).getTotalWeight() != null && cargoList.get(position).getTotalCubage() != null) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + activity.getResources().getString(R.string.dun) + "," +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + activity.getResources().getString(R.string.fang));
                    } else if (cargoList.get(position).getTotalWeight() != null) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + activity.getResources().getString(R.string.dun));
                    } else if (cargoList.get(position).getTotalCubage() != null) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + activity.getResources().getString(R.string.fang));
                    }

                }
            }
        } else {
            // Non-zero length: each layout ends with the length, the mi text and, unless the type
            // is the sort_cars_normal string, a slash and the vehicle type.
            if (!vehicleType.equals(activity.getResources().getString(R.string.sort_cars_normal))) {
                if (maxTotalWeight != null && maxTotalWeight != 0) {
                    if (maxTotalCubage != null && maxTotalCubage != 0) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + "~" + CommonUtils.toCleanString(maxTotalWeight)
                                + activity.getResources().getString(R.string.dun) + ","
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + "~" + CommonUtils.toCleanString(maxTotalCubage) + activity.getResources().getString(R.string.fang)
                                + "/" + vehicleLength + activity.getResources().getString(R.string.mi) + "/" + vehicleType);
                    } else if (totalCubage != null && totalCubage != 0) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + "~" + CommonUtils.toCleanString(maxTotalWeight)
                                + activity.getResources().getString(R.string.dun) + ","
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + activity.getResources().getString(R.string.fang)
                                + "/" + vehicleLength + activity.getResources().getString(R.string.mi) + "/" + vehicleType);
                    } else {
                        // Example: type name T, weight 10, max weight 15, length string L, type V
                        // gives T/ + formatMoney(10) + ~ + toCleanString(15) + dun text + / + L +
                        // mi text + / + V.
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + "~" + CommonUtils.toCleanString(maxTotalWeight)
                                + activity.getResources().getString(R.string.dun) + "/"
                                + vehicleLength + activity.getResources().getString(R.string.mi) + "/" + vehicleType);
                    }
                } else if (maxTotalCubage != null && maxTotalCubage != 0) {
                    if (totalWeight != null && totalWeight != 0) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + activity.getResources().getString(R.string.dun) + ","
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + "~" + CommonUtils.toCleanString(maxTotalCubage) +
                                activity.getResources().getString(R.string.fang) + "/" + vehicleLength + activity.getResources().getString(R.string.mi) + "/" +
                                vehicleType);
                    } else {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + "~" + CommonUtils.toCleanString(maxTotalCubage) + activity.getResources().getString(R.string.fang)
                                + "/" + vehicleLength + activity.getResources().getString(R.string.mi) + "/" + vehicleType);

                    }

                } else {
                    if (cargoList.get(position).getTotalWeight() != null && cargoList.get(position).getTotalCubage() != null) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + activity.getResources().getString(R.string.dun) + "," +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + activity.getResources().getString(R.string.fang)
                                + "/" + vehicleLength + activity.getResources().getString(R.string.mi) + "/" + vehicleType);
                    } else if (cargoList.get(position).getTotalWeight() != null) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + activity.getResources().getString(R.string.dun)
                                + "/" + vehicleLength + activity.getResources().getString(R.string.mi) + "/" + vehicleType);
                    } else if (cargoList.get(position).getTotalCubage() != null) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + activity.getResources().getString(R.string.fang) +
                                "/" + vehicleLength + activity.getResources().getString(R.string.mi) + "/" + vehicleType);
                    }
                }

            } else {
                // Length is shown but the type is not, because the type matched sort_cars_normal.
                if (maxTotalWeight != null && maxTotalWeight != 0) {
                    if (maxTotalCubage != null && maxTotalCubage != 0) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + "~" + CommonUtils.toCleanString(maxTotalWeight)
                                + activity.getResources().getString(R.string.dun) + ","
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + "~" + CommonUtils.toCleanString(maxTotalCubage) + activity.getResources().getString(R.string.fang)
                                + "/" + vehicleLength + activity.getResources().getString(R.string.mi));
                    } else if (totalCubage != null && totalCubage != 0) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + "~" + CommonUtils.toCleanString(maxTotalWeight)
                                + activity.getResources().getString(R.string.dun) + ","
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + activity.getResources().getString(R.string.fang) + "/" +
                                vehicleLength + activity.getResources().getString(R.string.mi));
                    } else {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + "~" + CommonUtils.toCleanString(maxTotalWeight)
                                + activity.getResources().getString(R.string.dun) + "/" + vehicleLength + activity.getResources().getString(R.string.mi));
                    }
                } else if (maxTotalCubage != null && maxTotalCubage != 0) {
                    if (totalWeight != null && totalWeight != 0) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + activity.getResources().getString(R.string.dun) + "," +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + "~" + CommonUtils.toCleanString(maxTotalCubage)
                                + activity.getResources().getString(R.string.fang) + "/" + vehicleLength + activity.getResources().getString(R.string.mi));
                    } else {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + "~" + CommonUtils.toCleanString(maxTotalCubage) + activity.getResources().getString(R.string.fang)
                                + "/" + vehicleLength + activity.getResources().getString(R.string.mi));

                    }

                } else {
                    if (cargoList.get(position).getTotalWeight() != null && cargoList.get(position).getTotalCubage() != null) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + activity.getResources().getString(R.string.dun) + "," +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + activity.getResources().getString(R.string.fang) + "/" +
                                vehicleLength + activity.getResources().getString(R.string.mi));
                    } else if (cargoList.get(position).getTotalWeight() != null) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalWeight()) + activity.getResources().getString(R.string.dun) + "/" +
                                vehicleLength + activity.getResources().getString(R.string.mi));
                    } else if (cargoList.get(position).getTotalCubage() != null) {
                        holder.txtCargoDetail.setText(cargoList.get(position).getTypeName() + "/" +
                                CommonUtils.formatMoney(cargoList.get(position).getTotalCubage()) + activity.getResources().getString(R.string.fang) + "/" +
                                vehicleLength + activity.getResources().getString(R.string.mi));
                    }

                }
            }


        }

        // The avatar URL is the base from BaseApp.getUrl for the dlImage resource plus the shipper
        // photo path; the placeholder shows until it loads, and the image is fitted to the view
        // and rounded.
        Picasso.with(activity).load(BaseApp.getUrl(activity.getString(R.string.dlImage)) +
                cargoList.get(position).getShipperPhoto()).placeholder(R.drawable.img_personalcenter_header).fit().transform(CommonUtils.getRoundTransform()).into(holder.imgPortrait);
        // 给电话按钮添加监听
        phoneClickListener = new ItemClickListener(position);
        // Each bind attaches a listener for this position, so a recycled row's phone button acts
        // on the item it now shows.
        holder.layoutShipperPhone.setOnClickListener(phoneClickListener);

        // Publish time is shown relative to the list's reference time, not the device clock.
        holder.txtPublishTime.setText(CommonUtils.formatRelativeTime(activity, referenceTime, cargoList.get(position).getPublishDateTime()));
        // Shipper type icon: a null type name gives type1 for isAda rows and clears the background
        // otherwise; for non-null names the checks run in order and the first matching substring
        // wins, and a name that matches none keeps the old icon.
        if (cargoList.get(position).getShipperTypeName() == null) {
            holder.imgShipperType.setBackgroundResource(cargoList.get(position).isAda() ? R.drawable.img_shipper_type1 : 0);
        } else if (cargoList.get(position).getShipperTypeName().contains("阿大") || cargoList.get(position).isAda()) {
            holder.imgShipperType.setBackgroundResource(R.drawable.img_shipper_type1);
        } else if (cargoList.get(position).getShipperTypeName().contains("个体")) {
            holder.imgShipperType.setBackgroundResource(R.drawable.img_shipper_type2);
        } else if (cargoList.get(position).getShipperTypeName().contains("企业")) {
            holder.imgShipperType.setBackgroundResource(R.drawable.img_shipper_type4);
        } else if (cargoList.get(position).getShipperTypeName().contains("配货站")) {
            holder.imgShipperType.setBackgroundResource(R.drawable.img_shipper_type3);
        }

        return convertView;
    }


    /**
     * 电话点击的每一项监听
     */
    public class ItemClickListener implements View.OnClickListener {

        /**
         * Fixed at creation, so a listener handed to the contact dialog keeps acting on the row
         * that was tapped.
         */
        private int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        /**
         * One listener class handles both the row's phone layout and the contact dialog's buttons,
         * branching on the clicked view's id.
         */
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.linear_shipper_phone) {
                CommonUtils.isFastClick();
            }
            // Confirm first has the fragment dial, then arms the call-state listener with a popup
            // for this row's cargo, then closes the contact dialog.
            if (id == R.id.btn_certain) {

                fragment.dialPhone();

                showCargoConfirmDialog(position);
                contactDialog.dismiss();

            } else if (id == R.id.btn_cancel) {
                contactDialog.dismiss();
            } else {
                // Any other id, including the row's phone layout, rebuilds the shared tag list
                // from scratch so numbers from a previously tapped row are not carried over.
                selectedTags.clear();
                if (cargoList != null) {
                    if (cargoList.get(position).getShipperPhone() != null && !cargoList.get(position).getShipperPhone().isEmpty()) {
                        // The main shipper phone is added first and marked selected; the custom
                        // and fixed numbers follow unselected, and empty or null numbers are
                        // skipped.
                        shipperPhone = cargoList.get(position).getShipperPhone();
                        Tag tag1 = new Tag();
                        tag1.setText(shipperPhone);
                        tag1.setSelected(true);
                        selectedTags.add(tag1);
                    }

                    if (cargoList.get(position).getCustomShipperPhone() != null && !cargoList.get(position).getCustomShipperPhone().isEmpty()) {
                        Tag tag2 = new Tag();
                        tag2.setText(cargoList.get(position).getCustomShipperPhone());
                        tag2.setSelected(false);
                        selectedTags.add(tag2);
                    }

                    if (cargoList.get(position).getFixedShipperPhone() != null && !cargoList.get(position).getFixedShipperPhone().isEmpty()) {
                        Tag tag3 = new Tag();
                        tag3.setText(cargoList.get(position).getFixedShipperPhone());
                        tag3.setSelected(false);
                        selectedTags.add(tag3);
                    }
                    // The dialog is opened even when all three numbers are missing, in which case
                    // it gets an empty list.
                    showContactDialog(position);
                }
            }
        }
    }

    /**
     * 页面上的item数据绑定
     */

    public static class ViewHolder {
        /**
         * Cached child views of one row, filled once at inflation and reused each time the row is
         * recycled.
         */
        TextView txtStart;
        TextView txtEnd;
        TextView txtCargoDetail;
        TextView txtShipperName;
        TextView txtPublishTime;
        TextView txtShipperType;
        TextView txtDeposit;
        ImageView imgPortrait;
        ImageView imgTag;
        ImageView imgShipperType;
        ImageView imgMargin;
        ImageView imgDumpingGround;
        LinearLayout layoutShipperPhone;
    }


}

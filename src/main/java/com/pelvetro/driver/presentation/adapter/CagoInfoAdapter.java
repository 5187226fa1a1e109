/*
 * Fills a list with one row per PersonalCargoDto. Each row shows a shipper-to-consignee route, a
 * creation time relative to a fixed reference time, and a requirement summary built from cargo
 * type, weight and cubage, vehicle length and vehicle type. Each getView binds a fresh
 * PhoneClickListener for its row to the call icon and replaces the shared phoneContacts list, so a
 * row must be bound before its icon is tapped. A tap turns that row's shipper phone into contact
 * tags and calls showContactDialog, which checks the stored login object and role status before
 * anything is shown.
 */
package com.pelvetro.driver.presentation.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;
import com.lannedor.wuliu.mobile.front.dto.member.PersonalCargoDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.model.Tag;
import com.pelvetro.driver.presentation.ui.subject.CagoInfoAct;
import com.pelvetro.driver.presentation.ui.subject.DriverInfoAct;
import com.pelvetro.driver.presentation.ui.subject.LoginAct;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.widget.dialog.ConfirmDialog;
import com.pelvetro.driver.widget.dialog.ContactDialog;
import com.pelvetro.driver.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class CagoInfoAdapter extends BaseAdapter {

    /**
     * Reassigned from ContactDialog.getInstance() each time the contact picker is about to open.
     */
    public ContactDialog contactDialogHelper;//列表中选择电话联系人的对话框
    private LayoutInflater inflater;
    /**
     * Set by showContactDialog from the contact picker; PhoneClickListener dismisses it on confirm
     * or cancel, and a new picker opens only while this is null or not showing.
     */
    private AlertDialog phoneDialog;
    public CagoInfoAct activity;
    /**
     * Passed to CommonUtils.formatRelativeTime as the base for every row's creation time.
     */
    private String referenceTime;
    /**
     * Tags shown in the contact picker. getView replaces this list on every call, so all rows
     * share whichever list was made last; a tap clears and refills it for the tapped row before
     * the picker opens.
     */
    private List<Tag> phoneContacts;
    /**
     * Per-row scratch values: getView overwrites each of these fields for the row it binds, so
     * after binding they hold the last bound row's data, not that of any row a user taps.
     */
    private String shipperProvince;
    private String shipperCity;
    private String shipperArea;
    private String shipperPhone;
    private String consigneeCity;
    private String consigneeArea;
    private String consigneeProvince;
    /**
     * Absence is marked by sentinels rather than null: the sort_cars_normal string for the type
     * and "0" for the length, and each one hides its part of the requirement text.
     */
    private String vehicleType;
    private String vehicleLength;
    /**
     * Boxed so null can mark a missing value; null and zero checks on these four choose the
     * requirement format, and a maximum of 0 counts as absent.
     */
    private Double weight;
    private Double cubage;
    private Double maxWeight;
    private Double maxCubage;
    /**
     * getCount, getItem, getView and PhoneClickListener all index this list by adapter position.
     */
    private List<PersonalCargoDto> cargoList;
    /**
     * Listener of the most recently bound row; each getView replaces it.
     */
    private PhoneClickListener phoneClickListener;
    /**
     * Both dialogs are created on first use and reused afterwards, and dialogClickListener
     * dismisses them.
     */
    TipDialog noticeDialog;
    ConfirmDialog confirmDialog;

    /**
     * Keeps a row's child views so a recycled row skips the findViewById lookups; stored as the
     * row view's tag.
     */
    class CargoViewHolder {
        TextView startArea;
        TextView endArea;
        TextView requirement;
        TextView cargoTime;
        ImageView callIcon;
    }

    /**
     * The activity serves as the inflater context and as the target of callPhone and
     * startActivity; a null list is reported by getCount as zero rows.
     */
    public CagoInfoAdapter(CagoInfoAct activity,List<PersonalCargoDto> cargoList, String referenceTime) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.referenceTime = referenceTime;
        this.cargoList = cargoList;
    }

    /**
     * 首先判断是否登录，若登录的话是否已完善信息
     */
    public void showContactDialog(int position) {

        // Login state is the object saved under the key "Dto"; if it is missing or has no body,
        // LoginAct is started and no dialog is shown.
        UpLoginResponseDto dto = (UpLoginResponseDto) IoUtils.readObject(activity, "Dto");

        if (dto == null || "".equals(dto) || dto.getRetBodyDto() == null) {
            Intent intent = new Intent(activity, LoginAct.class);
            activity.startActivity(intent);
        } else {
            //有登录信息，未完善信息
            if (dto.getRetBodyDto().getRoleStatus() == 0) {
                // Role status 0 gets a two-button prompt whose confirm button opens DriverInfoAct
                // through dialogClickListener.
                showTwoButtonTip(activity.getResources().getString(R.string.txt_NowtoAuth), activity.getResources().getString(R.string.text_not_certified));
            }
            //可以拨打电话，弹出联系人列表
            else if (dto.getRetBodyDto().getRoleStatus() == 2) {
                // Role status 2 is the only case that opens the contact picker, and only while no
                // picker is already showing.
                if (phoneDialog == null || phoneDialog.isShowing() == false) {
                    contactDialogHelper = ContactDialog.getInstance();
                    // phoneContacts is the list PhoneClickListener has just filled; a shipper with
                    // no usable number leaves it empty, so no picker appears.
                    if (phoneContacts.size() != 0) {
                        // A new PhoneClickListener for the same position handles the picker's
                        // buttons, so its confirm and cancel branches act on the phoneDialog
                        // assigned here.
                        phoneDialog =this.contactDialogHelper.show(activity, new PhoneClickListener(position), phoneContacts);
                    }
                }
            }
            else if (dto.getRetBodyDto().getRoleStatus() == 1) {
                // Role status 1 gets a single-button notice. Status values other than 0 to 3 fall
                // through with no feedback at all.
                showTip(activity.getResources().getString(R.string.text_certification_call_phone));
            }
            //审核未通过
            else if (dto.getRetBodyDto().getRoleStatus() == 3) {
                // Role status 3 reuses the two-button prompt with re-authentication text, so its
                // confirm button also leads to DriverInfoAct.
                showTwoButtonTip(activity.getResources().getString(R.string.txt_ReAuth), activity.getResources().getString(R.string.text_authentication_failure));
            }
        }

    }


    /**
     * 提示对话框
     */
    void showTip(String info){
        // The first call hands the message to init on a new dialog. Later calls update the message
        // and show the dialog, but while it is still visible a new message is dropped.
        if (noticeDialog == null){
            noticeDialog = new TipDialog();
            noticeDialog.init(activity, info, dialogClickListener);
        }
        else if (!noticeDialog.isShowing()){
            noticeDialog.setMessage(info);
            noticeDialog.show();
        }
    }

    /**
     * 提示对话框
     */
     void showTwoButtonTip(String title,String content){
        // Same lazy pattern as showTip: init on first use, then later calls setContent and show
        // only while the prompt is not visible.
        if (confirmDialog == null){
            confirmDialog = new ConfirmDialog();
           confirmDialog.init(activity, title,content, dialogClickListener);
        }
        else if (!confirmDialog.isShowing()){
            confirmDialog.setContent(title,content);
            confirmDialog.show();
        }
    }

    /**
     * 提示对话框点击事件
     */
    View.OnClickListener dialogClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // One listener serves both dialogs, told apart by the clicked view's id; ids with no
            // case are ignored.
            switch (v.getId()) {

                case R.id.text_know:
                    noticeDialog.dismiss();
                    break;
                case R.id.btn_cancel:
                    confirmDialog.dismiss();
                    break;
                case R.id.btn_certain:
                    confirmDialog.dismiss();
                    // The prompt is dismissed before DriverInfoAct starts, so it is not left open
                    // behind the new screen.
                    Intent intent = new Intent(activity,DriverInfoAct.class);
                    activity.startActivity(intent);
                    break;
            }
        }
    };

    //电话拨打事件
    public class PhoneClickListener implements View.OnClickListener {
        /**
         * Fixed at creation; picks the cargo whose phones are listed and is passed on to
         * showContactDialog.
         */
        private int position;

        public PhoneClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The same class handles the row's call icon and the picker's buttons, so the branch
            // is chosen by view id alone.
            int id = v.getId();
            if (id == R.id.linear_shipper_phone) {
                CommonUtils.isFastClick();
            }
            // Confirm and cancel come from the picker opened in showContactDialog, which assigned
            // phoneDialog before these buttons could be pressed.
            if (id == R.id.btn_certain) //拨打电话
            {
                // No number is passed from here; which number is dialed is left to
                // activity.callPhone.
                activity.callPhone();
                phoneDialog.dismiss();
            } else if (id == R.id.btn_cancel)//按了取消
            {

                phoneDialog.dismiss();
            } else {
                //按逗号拆分货主电话，第一项默认选中
                phoneContacts.clear();
                // Any other id, such as the row's call icon, rebuilds the tags for this row. The
                // list is cleared first so tags from an earlier tap never remain. With a null
                // cargo list it stays empty and showContactDialog is not called.
                if (cargoList != null) {
                    // A null or empty shipper phone adds no tags, but showContactDialog still
                    // runs, so login and role prompts appear while the picker stays closed.
                    if (cargoList.get(position).getShipperPhone() != null && !cargoList.get(position).getShipperPhone().isEmpty()) {
                        shipperPhone = cargoList.get(position).getShipperPhone();
                        // Example: "111,222,333,444" gives tags 111 (selected), 222 and 333. Only
                        // the first three parts are read and empty parts are skipped.
                        if (shipperPhone.contains(",")) {
                            String[] shipperPhones = shipperPhone.split(",");
                            // Parts from split are never null, so only emptiness matters. With
                            // ",222" the first part is empty and the only tag, 222, ends up
                            // unselected.
                            if (shipperPhones[0] != null && !shipperPhones[0].isEmpty()) {
                                Tag tag = new Tag();
                                //shipperPhone的第一项
                                tag.setText(shipperPhones[0]);
                                tag.setSelected(true);
                                phoneContacts.add(tag);
                            }
                            if (shipperPhones.length > 1) {
                                if (shipperPhones[1] != null && !shipperPhones[1].isEmpty()) {
                                    Tag tag1 = new Tag();
                                    tag1.setText(shipperPhones[1]);
                                    tag1.setSelected(false);
                                    phoneContacts.add(tag1);
                                }
                            }
                            if (shipperPhones.length >= 3) {
                                if (shipperPhones[2] != null && !shipperPhones[2].isEmpty()) {
                                    Tag tag2 = new Tag();
                                    tag2.setText(shipperPhones[2]);
                                    tag2.setSelected(false);
                                    phoneContacts.add(tag2);
                                }
                            }
                        } else {
                            // Without a comma the whole string becomes one selected tag.
                            Tag tag3 = new Tag();
                            tag3.setText(shipperPhone);
                            tag3.setSelected(true);
                            phoneContacts.add(tag3);
                        }
                    }
                    showContactDialog(position);
                }
            }
        }
    }

    @Override
    public int getCount() {
        // Null and empty lists both give zero rows.
        return (cargoList != null && !cargoList.isEmpty() ? cargoList.size() : 0);
    }

    @Override
    public Object getItem(int position) {
        return cargoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CargoViewHolder cargoViewHolder = null;
        // A new row is inflated only when no recycled view is supplied; otherwise the holder saved
        // in the view's tag is reused.
        if (convertView == null) {
            cargoViewHolder = new CargoViewHolder();
            // Inflated with no parent, so the layout params on the XML root are not applied.
            convertView = inflater.inflate(R.layout.adapter_cago_info, null, false);

            cargoViewHolder.startArea = (TextView) convertView.findViewById(R.id.txt_start_area);
            cargoViewHolder.endArea = (TextView) convertView.findViewById(R.id.txt_end_area);
            cargoViewHolder.requirement = (TextView) convertView.findViewById(R.id.dirver_requirement);
            cargoViewHolder.cargoTime = (TextView) convertView.findViewById(R.id.cago_time);
            cargoViewHolder.callIcon = (ImageView) convertView.findViewById(R.id.img_call_phone);
            convertView.setTag(cargoViewHolder);
        } else {
            cargoViewHolder = (CargoViewHolder) convertView.getTag();
        }
        CommonEnumTools.convertEnumsToMapping(TypeEnum.CargoVehicleTypeEnum.values());

        // Creation time is shown relative to the time passed to the constructor.
        cargoViewHolder.cargoTime.setText(CommonUtils.formatRelativeTime(activity, referenceTime, cargoList.get(position).getCreateDatetime()));

        // Province and area are reset to null when this row's value is null. City is reset to "".
        if (cargoList.get(position).getRciConsigneeProvince() != null) {
            consigneeProvince = cargoList.get(position).getRciConsigneeProvince();
        } else {
            consigneeProvince = null;
        }
        if (cargoList.get(position).getRciConsigneeCity() != null) {
            consigneeCity = cargoList.get(position).getRciConsigneeCity();
        } else {
            consigneeCity = "";

        }
        if (cargoList.get(position).getRciConsigneeArea() != null) {
            consigneeArea = cargoList.get(position).getRciConsigneeArea();
        } else {
            consigneeArea = null;
        }

        if (cargoList.get(position).getRciShipperProvince() != null) {
            shipperProvince = cargoList.get(position).getRciShipperProvince();
        } else {
            shipperProvince = null;
        }
        if (cargoList.get(position).getRciShipperCity() != null) {
            shipperCity = cargoList.get(position).getRciShipperCity();
        } else {
            shipperCity = "";
        }
        if (cargoList.get(position).getRciShipperArea() != null) {
            shipperArea = cargoList.get(position).getRciShipperArea();
        } else {
            shipperArea = null;
        }

        // Each label is the province followed by the area when city equals province, otherwise by
        // the city. Example: province "P", city "P", area "A" gives "PA"; province "P", city "C"
        // gives "PC"; a null city becomes "" and adds nothing, giving "P"; all null gives "".
        String cargoStart = "";
        String cargoEnd = "";
        if (shipperProvince != null) {
            cargoStart = cargoStart + shipperProvince;
        }
        //发货地市不为空
        if (shipperCity != null) {
            //发货地省和发货地市相同，发货地区不为空
            if (shipperCity.equals(shipperProvince)) {
                //直辖市
                if (shipperArea != null) {
                    // When city matches province but the area is null, only the province is shown.
                    cargoStart = cargoStart + shipperArea;
                }

            } else {
                //非直辖市
                cargoStart = cargoStart + shipperCity;
            }
        }

        // The consignee label follows the same rule as the shipper label.
        if (consigneeProvince != null) {
            cargoEnd = cargoEnd + consigneeProvince;
        }
        //收货地市不为空
        if (consigneeCity != null) {
            //收货地省和收货地市相同，收货地区不为空
            if (consigneeCity.equals(consigneeProvince)) {
                if (consigneeArea != null) {
                    cargoEnd = cargoEnd + consigneeArea;
                }
            } else {
                cargoEnd = cargoEnd + consigneeCity;
            }
        }

        cargoViewHolder.endArea.setText(cargoEnd);
        cargoViewHolder.startArea.setText(cargoStart);

        // A null type or length is set to the value that hides it. Both must hold a value before
        // the requirement text is built, since equals is called on them.
        if (cargoList.get(position).getNeedVehicleType() != null) {
            vehicleType = cargoList.get(position).getNeedVehicleType();
        } else {
            vehicleType = activity.getResources().getString(R.string.sort_cars_normal);
        }
        if (cargoList.get(position).getNeedVehicleLength() != null) {
            // The length is hidden below only when this cleaned string is exactly "0", the same
            // value used for a null length.
            vehicleLength = CommonUtils.toCleanString(cargoList.get(position).getNeedVehicleLength());
        } else {
            vehicleLength = "0";
        }
        if (cargoList.get(position).getWeight() != null) {
            // Wrapped as Double so that null can mark a missing value when the format is chosen
            // below.
            weight= Double.valueOf(cargoList.get(position).getWeight());
        } else {
            weight=  null;
        }
        if (cargoList.get(position).getMaxWeight() != null) {
            maxWeight=Double.valueOf(cargoList.get(position).getMaxWeight());
        } else {
            maxWeight= null;
        }

        if (cargoList.get(position).getCubage() != null) {
            cubage= Double.valueOf(cargoList.get(position).getCubage());
        } else {
            cubage = null;
        }
        if (cargoList.get(position).getMaxCubage() != null) {
            maxCubage = Double.valueOf(cargoList.get(position).getMaxCubage());
        } else {
            maxCubage = null;
        }


        // Cleared first because the row view may be recycled; if no branch matches, the row shows
        // no requirement text. The four top-level blocks differ only in their suffix: length and
        // type both hidden, type only, length and type, or length only. Within each block, a
        // non-zero maxWeight selects a weight range, otherwise a non-zero maxCubage selects a
        // cubage range, otherwise plain weight and cubage values are used.
        cargoViewHolder.requirement.setText("");
        //1.车长为0，不显示车长
        if (vehicleLength.equals("0")) {
            //有车型
            if (!vehicleType.equals(activity.getResources().getString(R.string.sort_cars_normal))) {
                //有最大重量
                if (maxWeight != null&&!(maxWeight==0)) {
                    //有最大体积
                    if(maxCubage != null&&!(maxCubage==0)){
                        // Example: cargo type "X", weight 10, maxWeight 15, cubage 2, maxCubage 3
                        // and type "T" give "X/", the formatted 10, "~", the cleaned 15 and the
                        // dun string, a comma, the same for 2 and 3 with the fang string, then
                        // "/T".
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight) + "~" + CommonUtils.toCleanString(maxWeight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage) + "~" + CommonUtils.toCleanString(maxCubage) +  activity.getResources().getString(R.string.fang)+ "/" + vehicleType);
                    }else if(cubage != null&&!(cubage==0)){
                        //没有最大体积有体积
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight) + "~" + CommonUtils.toCleanString(maxWeight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage) + activity.getResources().getString(R.string.fang) + "/" + vehicleType);
                    }else {
                        //没有体积，没有最大体积
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight) + "~" + CommonUtils.toCleanString(maxWeight)  + activity.getResources().getString(R.string.dun) + "/" + vehicleType);
                    }
                }//没有最大重量，有最大体积
                else if(maxCubage != null&&!(maxCubage==0)){
                    //有重量
                    if(weight != null&&!(weight==0)){
                        //有最大体积
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage) +"~"+CommonUtils.toCleanString(maxCubage)  +  activity.getResources().getString(R.string.fang)+ "/" + vehicleType);
                    }else{
                        //没有重量，有最大体积
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(cubage) +"~"+CommonUtils.toCleanString(maxCubage)  +  activity.getResources().getString(R.string.fang)+ "/" + vehicleType);

                    }
                }//都没有
                else if(weight != null&&cubage != null){
                    //有重量，有体积

                    cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage) + activity.getResources().getString(R.string.fang) + "/" + vehicleType);
                }else if(weight != null){
                    //有重量，没有体积
                    cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight)  + activity.getResources().getString(R.string.dun) + "/" + vehicleType);
                }else if(cubage != null){
                    //没有重量，有体积
                    cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(cubage)+ activity.getResources().getString(R.string.fang) + "/" + vehicleType);
                }
            }//没有车型
            else {
                // Same branch order as the block that shows the type, but without the trailing "/"
                // and vehicle type.
                if (maxWeight != null&&!(maxWeight==0)) {
                    if(maxCubage != null&&!(maxCubage==0)){
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight) + "~" + CommonUtils.toCleanString(maxWeight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage) + "~" + CommonUtils.toCleanString(maxCubage)  +  activity.getResources().getString(R.string.fang));
                    }else if(cubage != null&&!(cubage==0)){
                        //没有最大体积有体积
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight) + "~" + CommonUtils.toCleanString(maxWeight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage) +   activity.getResources().getString(R.string.fang) );
                    }else{
                        // Reached when maxCubage is absent and cubage is null or 0, so a zero
                        // cubage is left out here. The plain branches further down test only for
                        // null, so they print a cubage of 0.
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight) + "~" + CommonUtils.toCleanString(maxWeight)  + activity.getResources().getString(R.string.dun) );
                    }

                }else if(maxCubage != null&&!(maxCubage==0)){
                    //有重量
                    if(weight != null&&!(weight==0)){
                        //有最大体积
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage) +"~"+CommonUtils.toCleanString(maxCubage)  +  activity.getResources().getString(R.string.fang));
                    }else{
                        //没有重量，有最大体积
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(cubage) + "~"+CommonUtils.toCleanString(maxCubage)  + activity.getResources().getString(R.string.fang));

                    }
                }//都没有
                else if(weight != null&&cubage != null){
                    //有重量，有体积

                    cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage)  +  activity.getResources().getString(R.string.fang));
                }else if(weight != null){
                    //有重量，没有体积
                    cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight)  + activity.getResources().getString(R.string.dun));
                }else if(cubage != null){
                    //没有重量，有体积
                    cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(cubage)+  activity.getResources().getString(R.string.fang));
                }
            }
        }//2.显示车长
        else {//有车型
            // Length shown: "/" and the length are appended, followed by the mi string. Example:
            // length "4.2" adds "/4.2" and that string, then "/" and the type when the type is
            // shown.
            if (!vehicleType.equals(activity.getResources().getString(R.string.sort_cars_normal))) {
                if (maxWeight != null&&!(maxWeight==0)) {
                    //有最大重量，有最大体积
                    if(maxCubage != null&&!(maxCubage==0)){
                        // Longest form: cargo type, weight range, cubage range, length, then type.
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight) + "~" + CommonUtils.toCleanString(maxWeight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage) + "~" + CommonUtils.toCleanString(maxCubage)  +  activity.getResources().getString(R.string.fang) + "/" + vehicleLength + activity.getResources().getString(R.string.mi) + "/" + vehicleType);
                    }else if(cubage != null&&!(cubage==0)){
                        //没有最大体积有体积
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight) + "~" + CommonUtils.toCleanString(maxWeight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage)  + activity.getResources().getString(R.string.fang)+ "/" + vehicleLength + activity.getResources().getString(R.string.mi) + "/" + vehicleType);
                    }else {
                        //没有体积，没有最大体积
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight) + "~" + CommonUtils.toCleanString(maxWeight)  + activity.getResources().getString(R.string.dun) + "/" + vehicleLength + activity.getResources().getString(R.string.mi) + "/" + vehicleType);
                    }
                }//没有最大重量，有最大体积
                else if(maxCubage != null&&!(maxCubage==0)){
                    //有重量
                    if(weight != null&&!(weight==0)){
                        //有最大体积
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage) + "~"+CommonUtils.toCleanString(maxCubage)  +  activity.getResources().getString(R.string.fang)+ "/" + vehicleLength + activity.getResources().getString(R.string.mi) + "/" + vehicleType);
                    }else{
                        //没有重量，有最大体积

                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(cubage) + "~"+CommonUtils.toCleanString(maxCubage)  + activity.getResources().getString(R.string.fang)+ "/" + vehicleLength + activity.getResources().getString(R.string.mi) + "/" + vehicleType);

                    }
                }//都没有
                else if(weight != null&&cubage != null){
                    //有重量，有体积

                    cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage)+  activity.getResources().getString(R.string.fang) + "/" + vehicleLength + activity.getResources().getString(R.string.mi) + "/" + vehicleType);
                }else if(weight != null){
                    //有重量，没有体积
                    cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight) + activity.getResources().getString(R.string.dun)  + "/" + vehicleLength + activity.getResources().getString(R.string.mi) + "/" + vehicleType);
                }else if(cubage != null){
                    //没有重量，有体积
                    cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(cubage) + activity.getResources().getString(R.string.fang)   + "/" + vehicleLength + activity.getResources().getString(R.string.mi) + "/" + vehicleType);
                }
            }//没有车型
            else {
                // Length shown, type hidden. If weight, cubage and both maxima are all null, no
                // branch sets the requirement text, so it stays empty for this row.
                if (maxWeight != null&&!(maxWeight==0)) {
                    //有最大重量，有最大体积
                    if(maxCubage != null&&!(maxCubage==0)){
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight) + "~" + CommonUtils.toCleanString(maxWeight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage) + "~" + CommonUtils.toCleanString(maxCubage)  +  activity.getResources().getString(R.string.fang) + "/" + vehicleLength + activity.getResources().getString(R.string.mi));
                    }else if(cubage != null&&!(cubage==0)){
                        //没有最大体积有体积
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight) + "~" + CommonUtils.toCleanString(maxWeight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage)  + activity.getResources().getString(R.string.fang)+ "/" + vehicleLength + activity.getResources().getString(R.string.mi) );
                    }else{
                        // With no usable cubage the text ends after the length.
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight) + "~" + CommonUtils.toCleanString(maxWeight)  + activity.getResources().getString(R.string.dun) + "/" + vehicleLength + activity.getResources().getString(R.string.mi) );
                    }

                }//没有最大重量，有最大体积
                else if(maxCubage != null&&!(maxCubage==0)){
                    //有重量
                    if(weight != null&&!(weight==0)){
                        //有最大体积
                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage) + "~"+CommonUtils.toCleanString(maxCubage)  + activity.getResources().getString(R.string.fang)+ "/" + vehicleLength + activity.getResources().getString(R.string.mi) );
                    }else{
                        //没有重量，有最大体积

                        cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(cubage) + "~"+CommonUtils.toCleanString(maxCubage)  + activity.getResources().getString(R.string.fang)+ "/" + vehicleLength + activity.getResources().getString(R.string.mi));

                    }
                }//都没有
                else if(weight != null&&cubage != null){
                    //有重量，有体积

                    cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight)  + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(cubage)+  activity.getResources().getString(R.string.fang) + "/" + vehicleLength + activity.getResources().getString(R.string.mi) );
                }else if(weight != null){
                    //有重量，没有体积
                    cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(weight) + activity.getResources().getString(R.string.dun)  + "/" + vehicleLength + activity.getResources().getString(R.string.mi) );
                }else if(cubage != null){
                    //没有重量，有体积
                    cargoViewHolder.requirement.setText(cargoList.get(position).getCargoType() + "/" + CommonUtils.formatMoney(cubage) + activity.getResources().getString(R.string.fang)   + "/" + vehicleLength + activity.getResources().getString(R.string.mi));
                }
            }
        }

        // Rebinding any row discards the previous contact list, so the picker always reads the
        // list filled by the most recent tap.
        phoneContacts = new ArrayList<>();
        // Bound per row so that a tap carries this row's position; a recycled view simply gets a
        // new listener in place of the old one.
        phoneClickListener = new PhoneClickListener(position);

        cargoViewHolder.callIcon.setOnClickListener(phoneClickListener);

        return convertView;
    }
}

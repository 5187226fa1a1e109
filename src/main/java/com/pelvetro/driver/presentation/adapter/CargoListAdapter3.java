/*
 * Binds cargo search results to rows of the item_recommend_cargo layout shown by a
 * RecommendCargoListAct. getView recycles row views through ViewHolder and resets text colours,
 * greying rows whose cargo id is in the disabled list. It then fills the shipper name and type,
 * the pickup and delivery addresses, and a detail line built from weight, volume, vehicle length
 * and vehicle type. It also sets the portrait, the relative publish time and a type icon. Each
 * phone row's PhoneCallClickListener gathers that cargo's numbers into the shared phoneList and
 * shows one shared ContactDialog, whose buttons feed back into the same listener class.
 */
package com.pelvetro.driver.presentation.adapter;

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
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.model.Tag;
import com.pelvetro.driver.presentation.ui.subject.RecommendCargoListAct;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.dialog.ContactDialog;
import com.pelvetro.driver.widget.popup.StatusBarHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CargoListAdapter3 extends BaseAdapter {
    private LayoutInflater inflater;
    private StatusBarHelper popupHelper;
    /**
     * Replaced together with cargoList in setData; getView passes it to formatRelativeTime as the
     * reference time for every row's publish time.
     */
    private String serverTime;  //服务器当前时间
    private List<SearchCargoListResponseDto.ResponseSearchCargoListBodyDto.ResourceCargoList> cargoList;
    /**
     * Created by the first phone-row click and reused afterwards; the dialog's confirm and cancel
     * clicks dismiss it through this field.
     */
    public ContactDialog phoneDialog;
    private String shipperPhone; //托运人电话号码
    /**
     * Used for inflation, colour and string resources, Picasso, the dialog's host and the
     * callPhone call made on confirm.
     */
    private RecommendCargoListAct activity;
    /**
     * Overwritten on every getView; each row keeps its own instance through setOnClickListener, so
     * this field only holds the one made for the latest bound row.
     */
    private PhoneCallClickListener itemClickListener;
    /**
     * One list shared by all rows: cleared and refilled on each phone-row click before being
     * handed to the dialog.
     */
    private List<Tag> phoneList;//对话框中的联系方式列表
    /**
     * Like the other scratch fields below, set afresh in getView for the row being bound and read
     * only within that same call.
     */
    private String vehicleType;//需求车辆类型
    private String vehicleLength;//需求车长
    String pickupAddress; //装货地址
    String deliveryAddress;//送货地址
    private Double totalWeight;//总重量
    private Double maxTotalWeight;//最大总重量
    private Double totalCubage;//总体积
    private Double maxTotalCubage;//最大总体积
    /**
     * Cargo ids drawn greyed out. Held by reference, so changes the caller makes to that list take
     * effect on the next bind; null or empty means no row is greyed.
     */
    List<Long> disabledCargoIds;

    /**
     * Resolved once in the constructor so getView can restore a recycled row's normal colours
     * without a resource lookup per row.
     */
    int blackColor;
    int blueColor;
    int greyColor;
    int lightGrayColor;


    /**
     * ids may be null; the four text colours are read here once and kept for every later bind.
     */
    public CargoListAdapter3(RecommendCargoListAct activity, List<SearchCargoListResponseDto.ResponseSearchCargoListBodyDto.ResourceCargoList> cargoList,
                             String serverTime, List<Long> ids) {
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
        this.cargoList = cargoList;
        this.serverTime = serverTime;
        this.popupHelper = new StatusBarHelper(activity);
        // Reused by every phone-row click, so the dialog always receives this same list object.
        this.phoneList = new ArrayList<>();
        this.disabledCargoIds = ids;

        blackColor = activity.getResources().getColor(R.color.txt_black);
        blueColor = activity.getResources().getColor(R.color.txt_color_blue);
        greyColor = activity.getResources().getColor(R.color.color_grey);
        lightGrayColor = activity.getResources().getColor(R.color.txt_light_gray);
    }

    /**
     * Replaces the list and server time together, then notifyDataSetChanged makes the list rebind
     * visible rows from the new data; a null list shows zero rows.
     */
    public void setData(List<SearchCargoListResponseDto.ResponseSearchCargoListBodyDto.ResourceCargoList> cargoList,
                        String serverTime) {
        this.cargoList = cargoList;
        this.serverTime = serverTime;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter reports no rows until data is set.
        return cargoList == null ? 0 : cargoList.size();
    }

    @Override
    public Object getItem(int position) {
        return cargoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the slot, not the cargo: after setData the same id may refer to a different
        // cargo item.
        return position;
    }

    /**
     * Each step below overwrites what a recycled view showed, except where a branch sets nothing,
     * as noted at those branches.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row to recycle: inflate one and cache its child views in a
        // ViewHolder stored as the view's tag; otherwise the tag gives back those cached views.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_recommend_cargo, null, false);
            holder.shipperNameView = (TextView) convertView.findViewById(R.id.txt_shipper_name);
            holder.startView = (TextView) convertView.findViewById(R.id.txt_start);
            holder.endView = (TextView) convertView.findViewById(R.id.txt_end);
            holder.detailView = (TextView) convertView.findViewById(R.id.txt_cargo_detail);
            holder.timeView = (TextView) convertView.findViewById(R.id.txt_current_time);
            holder.phoneLayout = (LinearLayout) convertView.findViewById(R.id.linear_shipper_phone);
            holder.portraitView = (ImageView) convertView.findViewById(R.id.img_shippers_portrait);
            holder.shipperTypeView = (TextView)convertView.findViewById(R.id.txt_shppertype);
            holder.shipperTypeIcon = (ImageView)convertView.findViewById(R.id.img_shippertype);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 货源在 disabledCargoIds 中时文字置灰，否则恢复正常颜色
        holder.startView.setTextColor(blackColor);
        holder.endView.setTextColor(blackColor);
        holder.detailView.setTextColor(blueColor);
        holder.shipperNameView.setTextColor(greyColor);
        holder.shipperTypeView.setTextColor(greyColor);
        holder.timeView.setTextColor(lightGrayColor);
        // The normal colours above are set first on every bind because a recycled view may still
        // carry grey from a disabled row. Ids are compared with equals on the boxed values and
        // break stops at the first match: with disabled ids 7 and 12 and cargo id 12, the second
        // pass greys all six text views.
        if(disabledCargoIds != null && !disabledCargoIds.isEmpty()) {
            for (Long id : disabledCargoIds) {
                if (cargoList.get(position).getCargoId().equals(id)) {
                    holder.startView.setTextColor(lightGrayColor);
                    holder.endView.setTextColor(lightGrayColor);
                    holder.detailView.setTextColor(lightGrayColor);
                    holder.shipperNameView.setTextColor(lightGrayColor);
                    holder.shipperTypeView.setTextColor(lightGrayColor);
                    holder.timeView.setTextColor(lightGrayColor);
                    break;
                }
            }
        }
        // Rebuilt on each getView. The lookup below turns the need vehicle type into its string
        // form, so a type of 3 is looked up as "3".
        Map vehicleTypeMap = CommonEnumTools.convertEnumsToMapping(TypeEnum.CargoVehicleTypeEnum.values());
        // Ada cargo shows the company name and a fixed type label; other cargo shows the shipper
        // name and the server's type name. A null or empty name clears the view's text.
        if (cargoList.get(position).isAda()) {
            if (cargoList.get(position).getCompanyName() != null &&
                    !"".equals(cargoList.get(position).getCompanyName()))
                holder.shipperNameView.setText(cargoList.get(position).getCompanyName());
            else
                holder.shipperNameView.setText("");
            holder.shipperTypeView.setText("星运直发");
        } else {
            if (cargoList.get(position).getShipperName() != null &&
                    !"".equals(cargoList.get(position).getShipperName()))
                holder.shipperNameView.setText(cargoList.get(position).getShipperName());
            else
                holder.shipperNameView.setText("");
            // Non-Ada rows show getShipperTypeName as given; a null name makes the TextView show
            // nothing.
            holder.shipperTypeView.setText(cargoList.get(position).getShipperTypeName());
        }
        // Pickup address: for a province that CommonUtils.isMunicipality accepts, the city is
        // skipped and the text is province plus area, or the province alone when area is null.
        // Otherwise a null city gives the province, a null area gives province plus city, and with
        // both present the province is dropped: province P, city C, area A gives "CA".
        if (CommonUtils.isMunicipality(activity, cargoList.get(position).getShipperProvice())){
            if(cargoList.get(position).getShipperArea()==null){
                pickupAddress = cargoList.get(position).getShipperProvice();
            } else {
                pickupAddress = cargoList.get(position).getShipperProvice() + cargoList.get(position).getShipperArea();
            }
        }else {
            if(cargoList.get(position).getShipperCity()==null){
                pickupAddress = cargoList.get(position).getShipperProvice();
            } else if(cargoList.get(position).getShipperArea()==null){
                pickupAddress = cargoList.get(position).getShipperProvice() + cargoList.get(position).getShipperCity();
            } else {
                pickupAddress = cargoList.get(position).getShipperCity() + cargoList.get(position).getShipperArea();
            }
        }

        // A null or empty address leaves startView's text unchanged.
        if (pickupAddress != null &&
                !"".equals(pickupAddress))
            holder.startView.setText(pickupAddress);

        // Delivery address follows the same rules as pickup, using the consignee province, city
        // and area.
        if (CommonUtils.isMunicipality(activity, cargoList.get(position).getConsigneeProvince())){
            if(cargoList.get(position).getConsigneeArea()==null){
                deliveryAddress = cargoList.get(position).getConsigneeProvince();
            } else {
                deliveryAddress = cargoList.get(position).getConsigneeProvince() +cargoList.get(position).getConsigneeArea();
            }
        }else {
            if(cargoList.get(position).getConsigneeCity()==null){
                deliveryAddress = cargoList.get(position).getConsigneeProvince();
            } else if(cargoList.get(position).getConsigneeArea()==null){
                deliveryAddress = cargoList.get(position).getConsigneeProvince() + cargoList.get(position).getConsigneeCity();
            } else {
                deliveryAddress = cargoList.get(position).getConsigneeCity() + cargoList.get(position).getConsigneeArea();
            }
        }
        // As with the pickup address, an empty result leaves endView unchanged.
        if (deliveryAddress != null &&
                !"".equals(deliveryAddress))
            holder.endView.setText(deliveryAddress);
//            车型
        vehicleType = (String) vehicleTypeMap.get("" + cargoList.get(position).getNeedVehicleType());
        // The cleaned length text "0" means no length and picks the first big branch, whose lines
        // have no length segment; any other value adds "/" + vehicleLength + the mi string.
        vehicleLength = CommonUtils.toCleanString(cargoList.get(position).getNeedVehicleLength());
        totalWeight = cargoList.get(position).getTotalWeight();
        // A null or 0 maximum means that weight or volume is shown as a single value rather than a
        // range.
        maxTotalWeight = cargoList.get(position).getRciMaxTotalWeight();
        totalCubage = cargoList.get(position).getTotalCubage();
        maxTotalCubage = cargoList.get(position).getRciMaxTotalCubage();
        // The detail line is chosen by two tests: whether a length segment is shown (vehicleLength
        // is not "0") and whether a type segment is shown (vehicleType differs from the
        // sort_cars_normal string). Inside each of the four cases the same weight and volume rules
        // apply, so only the tail changes. Example: length "0" and a non-normal type gives
        // typeName/weight part/vehicleType; a length L with the normal type gives typeName/weight
        // part/L plus mi.
        if (vehicleLength.equals("0")){
            if (!vehicleType.equals(activity.getResources().getString(R.string.sort_cars_normal))){
                // A non-zero maxTotalWeight shows weight as a range: formatMoney of totalWeight,
                // "~", the cleaned max, then the dun string. Volume is then a range when
                // maxTotalCubage is non-zero, a single value when only totalCubage is non-zero,
                // and left out otherwise. Example: total 5, max 8, no volume gives formatMoney(5)
                // + "~" + cleaned 8 + dun.
                if(maxTotalWeight !=null&&maxTotalWeight!=0){
                    if (maxTotalCubage!=null&&maxTotalCubage!=0){
                        holder.detailView.setText(cargoList.get(position).getTypeName()
                                + "/"
                                +CommonUtils.formatMoney(totalWeight)+"~"
                                +CommonUtils.toCleanString(maxTotalWeight)
                                +activity.getResources().getString(R.string.dun)+","
                                +CommonUtils.formatMoney(totalCubage)+"~"
                                +CommonUtils.toCleanString(maxTotalCubage)
                                +activity.getResources().getString(R.string.fang)
                                +"/"
                                +vehicleType);
                    }else if(totalCubage!=null&&totalCubage!=0){
                        // Single volume value beside the weight range; reached when maxTotalCubage
                        // is null or 0 and totalCubage is non-zero.
                        holder.detailView.setText(cargoList.get(position).getTypeName()
                                + "/"+CommonUtils.formatMoney(totalWeight)+"~"
                                +CommonUtils.toCleanString(maxTotalWeight)
                                +activity.getResources().getString(R.string.dun)+","
                                +CommonUtils.formatMoney(totalCubage)+activity.getResources().getString(R.string.fang)
                                +"/"
                                +vehicleType);
                    }else{
                        // Weight range only, since neither maxTotalCubage nor totalCubage is
                        // non-zero.
                        holder.detailView.setText(cargoList.get(position).getTypeName()
                                + "/" + CommonUtils.formatMoney(totalWeight)+"~"
                                +CommonUtils.toCleanString(maxTotalWeight)
                                +activity.getResources().getString(R.string.dun)
                                +"/"
                                +vehicleType);
                    }
                }else if (maxTotalCubage!=null&&maxTotalCubage!=0){
                    // No weight maximum but a volume maximum: weight appears as a single value
                    // only when totalWeight is non-zero, and volume is always shown as a range.
                    if (totalWeight!=null&&totalWeight!=0){
                        holder.detailView.setText(cargoList.get(position).getTypeName()
                                + "/"
                                +CommonUtils.formatMoney(totalWeight)
                                + activity.getResources().getString(R.string.dun)+","
                                +CommonUtils.formatMoney(totalCubage)+"~"
                                +CommonUtils.toCleanString(maxTotalCubage)
                                +activity.getResources().getString(R.string.fang)
                                +"/"
                                +vehicleType);
                    }else{
                        // Volume range only: totalWeight is null or 0, so the weight part is left
                        // out.
                        holder.detailView.setText(cargoList.get(position).getTypeName()
                                + "/"
                                +CommonUtils.formatMoney(totalCubage)+"~"
                                +CommonUtils.toCleanString(maxTotalCubage)
                                +activity.getResources().getString(R.string.fang)
                                +"/"
                                +vehicleType);
                    }
                }else if(totalWeight!=null&&totalCubage!=null){
                    // Reached with neither maximum set and both totals non-null; zeros are not
                    // filtered here, so a total of 0 still shows. The later branches show
                    // whichever single total is non-null, and when both are null no branch runs,
                    // leaving detailView's text unchanged.
                    holder.detailView.setText(cargoList.get(position).getTypeName()
                            + "/"
                            +CommonUtils.formatMoney(totalWeight)
                            + activity.getResources().getString(R.string.dun)+","
                            +CommonUtils.formatMoney(totalCubage)
                            + activity.getResources().getString(R.string.fang)
                            +"/"
                            +vehicleType);
                }else if(totalWeight!=null){
                    holder.detailView.setText(cargoList.get(position).getTypeName()
                            + "/"
                            +CommonUtils.formatMoney(totalWeight)
                            + activity.getResources().getString(R.string.dun)
                            +"/"
                            +vehicleType);
                }else if(totalCubage!=null){
                    holder.detailView.setText(cargoList.get(position).getTypeName()
                            + "/"
                            +CommonUtils.formatMoney(totalCubage)
                            + activity.getResources().getString(R.string.fang)
                            +"/"
                            +vehicleType);
                }
            }else{
                // Normal vehicle type: the same weight and volume rules as above, but the line
                // ends after the last unit with no type segment. These branches read the totals
                // straight from the cargo item, the same values held in totalWeight and
                // totalCubage.
                if(maxTotalWeight !=null&&maxTotalWeight!=0){
                    if (maxTotalCubage!=null&&maxTotalCubage!=0){
                        holder.detailView.setText(cargoList.get(position).getTypeName()
                                +"/"+CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())
                                +"~"+CommonUtils.toCleanString(maxTotalWeight)
                                +activity.getResources().getString(R.string.dun)+","
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())
                                +"~"+CommonUtils.toCleanString(maxTotalCubage)
                                +activity.getResources().getString(R.string.fang));
                    }else if (totalCubage!=null&&totalCubage!=0){
                        holder.detailView.setText(cargoList.get(position).getTypeName()
                                +"/"+CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())
                                +"~"+CommonUtils.toCleanString(maxTotalWeight)
                                +activity.getResources().getString(R.string.dun)+","
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())
                                +activity.getResources().getString(R.string.fang));
                    }else{
                        holder.detailView.setText(cargoList.get(position).getTypeName()
                                + "/" + CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())
                                +"~"+CommonUtils.toCleanString(maxTotalWeight)
                                +activity.getResources().getString(R.string.dun));
                    }
                }else if (maxTotalCubage!=null&&maxTotalCubage!=0){
                    if (totalWeight!=null&&totalWeight!=0){
                        holder.detailView.setText(cargoList.get(position).getTypeName()
                                + "/"
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())
                                + activity.getResources().getString(R.string.dun)+","
                                +CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())
                                +"~"+CommonUtils.toCleanString(maxTotalCubage)
                                +activity.getResources().getString(R.string.fang));
                    }else{
                        holder.detailView.setText(cargoList.get(position).getTypeName()
                                + "/"
                                +CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())
                                +"~"+CommonUtils.toCleanString(maxTotalCubage)
                                +activity.getResources().getString(R.string.fang));
                    }
                }else if(cargoList.get(position).getTotalWeight()!=null&&cargoList.get(position).getTotalCubage()!=null){
                    holder.detailView.setText(cargoList.get(position).getTypeName()
                            + "/"
                            + CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())
                            + activity.getResources().getString(R.string.dun)+","
                            + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())
                            + activity.getResources().getString(R.string.fang));
                }else if(cargoList.get(position).getTotalWeight()!=null){
                    holder.detailView.setText(cargoList.get(position).getTypeName()
                            + "/"
                            + CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())
                            + activity.getResources().getString(R.string.dun));
                }else if(cargoList.get(position).getTotalCubage() != null){
                    holder.detailView.setText(cargoList.get(position).getTypeName()
                            + "/"
                            + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())
                            + activity.getResources().getString(R.string.fang));
                }
            }
        }else{
            // Length known: the weight and volume choice repeats, each line adding "/" +
            // vehicleLength + mi and, in this branch, "/" + vehicleType.
            if (!vehicleType.equals(activity.getResources().getString(R.string.sort_cars_normal))){

                if(maxTotalWeight !=null&&maxTotalWeight!=0){

                    if (maxTotalCubage!=null&&maxTotalCubage!=0){
                        holder.detailView.setText(cargoList.get(position).getTypeName()
                                + "/"
                                +CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())+"~"
                                +CommonUtils.toCleanString(maxTotalWeight)
                                +activity.getResources().getString(R.string.dun)+","
                                +CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())+"~"
                                +CommonUtils.toCleanString(maxTotalCubage)
                                +activity.getResources().getString(R.string.fang)
                                +"/"
                                +vehicleLength + activity.getResources().getString(R.string.mi)
                                +"/"
                                +vehicleType);
                    }else if (totalCubage!=null&&totalCubage!=0){
                        holder.detailView.setText(cargoList.get(position).getTypeName()
                                + "/"
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())
                                +"~"+CommonUtils.toCleanString(maxTotalWeight)
                                +activity.getResources().getString(R.string.dun)+","
                                +CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())
                                +activity.getResources().getString(R.string.fang)
                                +"/"
                                +vehicleLength + activity.getResources().getString(R.string.mi)
                                +"/"
                                +vehicleType);
                    }else{
                        holder.detailView.setText(cargoList.get(position).getTypeName()
                                + "/"
                                +CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())+"~"
                                +CommonUtils.toCleanString(maxTotalWeight)
                                +activity.getResources().getString(R.string.dun)
                                +"/"
                                +vehicleLength + activity.getResources().getString(R.string.mi)
                                +"/"
                                +vehicleType);
                    }
                }else if (maxTotalCubage!=null&&maxTotalCubage!=0){
                    if (totalWeight!=null&&totalWeight!=0){
                        holder.detailView.setText(cargoList.get(position).getTypeName()
                                + "/"
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())
                                + activity.getResources().getString(R.string.dun)+","
                                +CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())+"~"
                                +CommonUtils.toCleanString(maxTotalCubage)+
                                activity.getResources().getString(R.string.fang)
                                +"/"
                                +vehicleLength + activity.getResources().getString(R.string.mi)
                                +"/"
                                +vehicleType);
                    }else{
                        holder.detailView.setText(cargoList.get(position).getTypeName()
                                + "/"
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())+"~"
                                +CommonUtils.toCleanString(maxTotalCubage)
                                +activity.getResources().getString(R.string.fang)
                                +"/"
                                +vehicleLength + activity.getResources().getString(R.string.mi)
                                +"/"
                                +vehicleType);
                    }
                }else if (cargoList.get(position).getTotalWeight() != null &&cargoList.get(position).getTotalCubage() != null){
                    holder.detailView.setText(cargoList.get(position).getTypeName()
                            + "/"
                            + CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())
                            + activity.getResources().getString(R.string.dun)+","
                            + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())
                            + activity.getResources().getString(R.string.fang)
                            +"/"
                            +vehicleLength + activity.getResources().getString(R.string.mi)
                            +"/"
                            +vehicleType);
                }else if (cargoList.get(position).getTotalWeight()!=null){
                    holder.detailView.setText(cargoList.get(position).getTypeName()
                            + "/"
                            + CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())
                            + activity.getResources().getString(R.string.dun)
                            +"/"
                            +vehicleLength + activity.getResources().getString(R.string.mi)
                            +"/"
                            +vehicleType);
                }else if (cargoList.get(position).getTotalCubage()!=null){
                    holder.detailView.setText(cargoList.get(position).getTypeName()
                            + "/"
                            + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())
                            + activity.getResources().getString(R.string.fang)
                            +"/"
                            +vehicleLength + activity.getResources().getString(R.string.mi)
                            +"/"
                            +vehicleType);
                }
            }else{
                // Normal vehicle type with a length: lines end with the length segment and carry
                // no type segment.
                if(maxTotalWeight !=null&&maxTotalWeight!=0){
                    if (maxTotalCubage!=null&&maxTotalCubage!=0){

                        holder.detailView.setText(cargoList.get(position).getTypeName() + "/"
                                +CommonUtils.formatMoney( cargoList.get(position).getTotalWeight())
                                +"~"+CommonUtils.toCleanString(maxTotalWeight)
                                +activity.getResources().getString(R.string.dun)+","
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())
                                +"~"+CommonUtils.toCleanString(maxTotalCubage)
                                +activity.getResources().getString(R.string.fang)
                                +"/"
                                +vehicleLength + activity.getResources().getString(R.string.mi));
                    }else if (totalCubage!=null&&totalCubage!=0){
                        holder.detailView.setText(cargoList.get(position).getTypeName() + "/"
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())
                                +"~"+CommonUtils.toCleanString(maxTotalWeight)
                                +activity.getResources().getString(R.string.dun)+","
                                +CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())
                                + activity.getResources().getString(R.string.fang)
                                +"/"
                                +vehicleLength + activity.getResources().getString(R.string.mi));
                    }else{
                        holder.detailView.setText(cargoList.get(position).getTypeName() + "/"
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())
                                +"~"+CommonUtils.toCleanString(maxTotalWeight)
                                +activity.getResources().getString(R.string.dun)
                                +"/"
                                +vehicleLength + activity.getResources().getString(R.string.mi));
                    }
                }else if (maxTotalCubage!=null&&maxTotalCubage!=0){
                    if (totalWeight!=null&&totalWeight!=0){
                        holder.detailView.setText(cargoList.get(position).getTypeName() + "/"
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())
                                + activity.getResources().getString(R.string.dun)+","
                                +CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())
                                +"~"+CommonUtils.toCleanString(maxTotalCubage)
                                + activity.getResources().getString(R.string.fang)
                                +"/"
                                +vehicleLength + activity.getResources().getString(R.string.mi));
                    }else{
                        holder.detailView.setText(cargoList.get(position).getTypeName() + "/"
                                + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())
                                +"~"+CommonUtils.toCleanString(maxTotalCubage)
                                + activity.getResources().getString(R.string.fang)
                                +"/"
                                +vehicleLength + activity.getResources().getString(R.string.mi));
                    }
                }else if (cargoList.get(position).getTotalWeight() != null && cargoList.get(position).getTotalCubage() != null){
                    holder.detailView.setText(cargoList.get(position).getTypeName() + "/"
                            + CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())
                            + activity.getResources().getString(R.string.dun)+","
                            + CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())
                            + activity.getResources().getString(R.string.fang)
                            +"/"
                            +vehicleLength + activity.getResources().getString(R.string.mi));
                }else if(cargoList.get(position).getTotalWeight()!=null){
                    holder.detailView.setText(cargoList.get(position).getTypeName() + "/"
                            + CommonUtils.formatMoney(cargoList.get(position).getTotalWeight())
                            + activity.getResources().getString(R.string.dun)
                            +"/"
                            +vehicleLength + activity.getResources().getString(R.string.mi));
                }else if(cargoList.get(position).getTotalCubage()!=null){
                    holder.detailView.setText(cargoList.get(position).getTypeName() + "/"
                            +CommonUtils.formatMoney(cargoList.get(position).getTotalCubage())
                            + activity.getResources().getString(R.string.fang)
                            +"/"
                            +vehicleLength + activity.getResources().getString(R.string.mi));
                }
            }
        }

        // The URL is the base that BaseApp.getUrl returns for the dlImage key with the shipper
        // photo path appended. Picasso shows img_recommend_default until loading finishes, sizes
        // the image to the view with fit and applies the round transform; a new into on a recycled
        // view replaces that view's earlier request.
        Picasso.with(activity)
                .load(BaseApp.getUrl(activity.getString(R.string.dlImage)) + cargoList.get(position).getShipperPhoto())
                .placeholder(R.drawable.img_recommend_default)
                .fit()
                .transform(CommonUtils.getRoundTransform())
                .into(holder.portraitView);
        // A new listener per bind captures this row's position, so a tap opens contacts for the
        // cargo now shown, not the one the view showed before it was recycled.
        itemClickListener = new PhoneCallClickListener(position);
        holder.phoneLayout.setOnClickListener(itemClickListener);
        // Formats the cargo's publish time relative to serverTime, the time given with the current
        // list.
        holder.timeView.setText(CommonUtils.formatRelativeTime(activity,serverTime, cargoList.get(position).getPublishDateTime()));
        // A null type name gets img_shipper_type1 for Ada cargo and no icon otherwise.
        // The checks run in order and the first match wins. A type name matching none of them
        // leaves the icon from the view's previous use.
        if(cargoList.get(position).getShipperTypeName() == null){
            // setBackgroundResource with 0 clears the background, so non-Ada rows with no type
            // name show no icon.
            holder.shipperTypeIcon.setBackgroundResource(cargoList.get(position).isAda() ? R.drawable.img_shipper_type1 : 0);
        }else if(cargoList.get(position).getShipperTypeName().contains("阿大")||cargoList.get(position).isAda()){
            holder.shipperTypeIcon.setBackgroundResource(R.drawable.img_shipper_type1);
        }else if(cargoList.get(position).getShipperTypeName().contains("个体")){
            holder.shipperTypeIcon.setBackgroundResource(R.drawable.img_shipper_type2);
        }else if(cargoList.get(position).getShipperTypeName().contains("企业")){
            holder.shipperTypeIcon.setBackgroundResource(R.drawable.img_shipper_type4);
        }else if(cargoList.get(position).getShipperTypeName().contains("配货站")){
            holder.shipperTypeIcon.setBackgroundResource(R.drawable.img_shipper_type3);
        }
        return convertView;
    }

    /**
     * Caches one row's child views so a recycled row skips the findViewById calls; getView stores
     * it as the row view's tag.
     */
    public static class ViewHolder {
        LinearLayout phoneLayout;
        TextView shipperNameView;
        TextView startView;
        TextView endView;
        TextView detailView;
        TextView timeView;
        ImageView portraitView;
        TextView shipperTypeView;
        ImageView shipperTypeIcon;
    }

    /**
     * Serves two roles: set on a row's phone layout it builds the contact list and shows the
     * dialog, and passed to the dialog it handles the confirm and cancel buttons. position indexes
     * cargoList at click time, so it refers to whatever list is current then.
     */
    public class PhoneCallClickListener implements View.OnClickListener {
        private int position;
        public PhoneCallClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view id. The phone-row id matches neither dialog button,
            // so after the fast-click call it reaches the final else that builds the contact list;
            // any other unlisted id lands there too.
            int i = v.getId();
            if (i == R.id.linear_shipper_phone) { //拨打电话
                CommonUtils.isFastClick();
            }
            // Confirm calls activity.callPhone and then dismisses the shared dialog; cancel only
            // dismisses it.
            if (i == R.id.btn_certain) {
                activity.callPhone();
                phoneDialog.dismiss();
            } else if (i == R.id.btn_cancel) {
                phoneDialog.dismiss();
            } else {
                // Rebuilds the shared list for this row in a fixed order: shipper phone first and
                // marked selected, then the custom and fixed phones unselected, skipping null or
                // empty numbers. With the shipper phone missing no tag is selected, and with all
                // three missing the dialog gets an empty list.
                phoneList.clear();
                if (cargoList != null) {
                    if(cargoList.get(position).getShipperPhone() != null && !cargoList.get(position).getShipperPhone().isEmpty()){
                        // Keeps the number in shipperPhone as well as in the tag.
                        shipperPhone = cargoList.get(position).getShipperPhone();
                        Tag tag = new Tag();
                        tag.setText(shipperPhone);
                        tag.setSelected(true);
                        phoneList.add(tag);
                    }

                    if(cargoList.get(position).getCustomShipperPhone() != null && !cargoList.get(position).getCustomShipperPhone().isEmpty()){
                        Tag tag = new Tag();
                        tag.setText(cargoList.get(position).getCustomShipperPhone());
                        tag.setSelected(false);
                        phoneList.add(tag);
                    }

                    if(cargoList.get(position).getFixedShipperPhone() != null && !cargoList.get(position).getFixedShipperPhone().isEmpty()){
                        Tag tag = new Tag();
                        tag.setText(cargoList.get(position).getFixedShipperPhone());
                        tag.setSelected(false);
                        phoneList.add(tag);
                    }

                    // The first click creates the dialog through ContactDialog.getInstance and
                    // keeps it in phoneDialog; later clicks reuse it and call show only when it is
                    // not already showing. show gets a new listener for the same position, so the
                    // dialog's button clicks come back into onClick above.
                    if (phoneDialog == null) {
                        phoneDialog = ContactDialog.getInstance();
                        phoneDialog.show(activity, new PhoneCallClickListener(position),
                                phoneList);
                    } else {
                        if (!phoneDialog.isShowing()) {
                            phoneDialog.show(activity, new PhoneCallClickListener(position),
                                    phoneList);
                        }
                    }
                }
            }
        }
    }

}

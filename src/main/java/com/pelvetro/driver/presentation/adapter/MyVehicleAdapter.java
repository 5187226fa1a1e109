/*
 * Binds a list of vehicle-source records to list rows and routes each row's action buttons.
 * getView fills in the departure and up to three destinations parsed from a comma- and
 * dash-separated string. It builds a description from tool type, carriage length, weight and
 * volume, and sets the phone and time. The record's status decides the labels on the refresh and
 * modify buttons, and VehicleItemClickListener reads those labels back to choose between a
 * presenter call, a confirmation dialog or starting PublishVehicleAct. The two confirmation
 * dialogs are created on first use and then reused, with their DialogClickListener pointed at the
 * tapped row before each showing.
 */
package com.pelvetro.driver.presentation.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.docking.list.SearchDockingResourceListResponseDto.ResponseSearchDockingResourceListBodyDto.ResponseSearchResourceStatusList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.global.StringBuilders;
import com.pelvetro.driver.presentation.ui.subject.PublishVehicleAct;
import com.pelvetro.driver.presenter2.DockingOrderPresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.dialog.DialogFactory;

import java.util.List;

/**
 * 我的车源列表Adapter
 */

public class MyVehicleAdapter extends BaseAdapter {

    private Activity activity;
    private final LayoutInflater inflater;
    private List<ResponseSearchResourceStatusList> dockingList;
    /**
     * Receives the refresh, cancel and delete requests, each keyed by the record id and its list
     * position.
     */
    DockingOrderPresenter presenter;
    private AlertDialog refreshDialog;//删除车源弹出框
    private AlertDialog unpublishDialog;//下架车源弹出框
    /**
     * Weight and volume bounds of the row being bound; getView overwrites them on each call and
     * reads them only within that call.
     */
    private Float totalWeight;
    private Float maxWeight;
    private Float totalCubage;
    private Float maxCubage;
    /**
     * Listener of refreshDialog, kept so the reused dialog can be pointed at another row through
     * update.
     */
    DialogClickListener dialogListener;
    private DialogClickListener unpublishListener;

    /**
     * Keeps the caller's list by reference, so the caller must call notifyDataSetChanged after
     * changing it for the rows to follow.
     */
    public MyVehicleAdapter(Activity activity, List<ResponseSearchResourceStatusList> dockingList, DockingOrderPresenter presenter) {
        this.activity = activity;
        this.dockingList = dockingList;
        this.presenter = presenter;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return dockingList.size() >= 0 ? dockingList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dockingList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates a row and caches its child views in a VehicleViewHolder on first use, then reuses
     * that holder for recycled views. Visibilities are set again below on each bind because a
     * recycled view keeps what the previous row left.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VehicleViewHolder vehicleViewHolder;
        if (convertView == null) {
            vehicleViewHolder = new VehicleViewHolder();
            convertView = inflater.inflate(R.layout.my_vehicle_list_item, null);
            //出发城市
            vehicleViewHolder.departCity = (TextView) convertView.findViewById(R.id.txt_start_area_city);
            //第一个目的地
            vehicleViewHolder.destCity1 = (TextView) convertView.findViewById(R.id.txt_end_area_city1);
            //第二个目的地
            vehicleViewHolder.destCity2 = (TextView) convertView.findViewById(R.id.txt_end_area_city2);
            //第三个目的地
            vehicleViewHolder.destCity3 = (TextView) convertView.findViewById(R.id.txt_end_area_city3);
            //出发省份
            vehicleViewHolder.departProvince = (TextView) convertView.findViewById(R.id.txt_start_area_province);
            vehicleViewHolder.destProvince1 = (TextView) convertView.findViewById(R.id.txt_end_area_province1);
            vehicleViewHolder.destProvince2 = (TextView) convertView.findViewById(R.id.txt_end_area_province2);
            vehicleViewHolder.destProvince3 = (TextView) convertView.findViewById(R.id.txt_end_area_province3);
            //车源描述
            vehicleViewHolder.description = (TextView) convertView.findViewById(R.id.tv_vehicle_description);
            //发布时间
            vehicleViewHolder.releaseTime = (TextView) convertView.findViewById(R.id.tv_release_timer);
            //电话号码
            vehicleViewHolder.phone = (TextView) convertView.findViewById(R.id.tv_phone);
            //车源是否接单中的状态
            vehicleViewHolder.releaseStatus = (TextView) convertView.findViewById(R.id.tv_release_status);
            //刷新置顶的布局
            vehicleViewHolder.refreshLayout = (RelativeLayout) convertView.findViewById(R.id.relative_refresh_set_top);
            //修改的布局
            vehicleViewHolder.modifyLayout = (RelativeLayout) convertView.findViewById(R.id.relative_modify_cargo);
            //下架的布局
            vehicleViewHolder.unpublishLayout = (RelativeLayout) convertView.findViewById(R.id.relative_unpublish);
            //刷新置顶的TextView
            vehicleViewHolder.refreshText = (TextView) convertView.findViewById(R.id.tv_refresh_set_top);
            //修改的TextView
            vehicleViewHolder.modifyText = (TextView) convertView.findViewById(R.id.tv_modify_cargo);
            //下架的TextView
            vehicleViewHolder.unpublishText = (TextView) convertView.findViewById(R.id.tv_unpublish);
            // Containers for the second and third destinations and for the city part of each
            // place; the destination parsing below shows or hides them per row.
            vehicleViewHolder.destSecondaryLayout = (LinearLayout)convertView.findViewById(R.id.linear_province2);
            vehicleViewHolder.destTertiaryLayout = (LinearLayout)convertView.findViewById(R.id.linear_province3);
            vehicleViewHolder.departCityLayout = (RelativeLayout)convertView.findViewById(R.id.relative_start_area_city);
            vehicleViewHolder.departProvinceLayout = (LinearLayout)convertView.findViewById(R.id.linear_start_area_province);
            vehicleViewHolder.destCityLayout1 = (RelativeLayout)convertView.findViewById(R.id.relative_end_area_city_1);
            vehicleViewHolder.destProvinceLayout1 = (LinearLayout)convertView.findViewById(R.id.linear_end_area_province_1);
            vehicleViewHolder.destProvinceLayout2 = (LinearLayout)convertView.findViewById(R.id.linear_end_area_province_2);
            vehicleViewHolder.destCityLayout2 = (RelativeLayout)convertView.findViewById(R.id.relative_end_area_city_2);
            vehicleViewHolder.destCityLayout3 = (RelativeLayout)convertView.findViewById(R.id.relative_end_area_city_3);

            convertView.setTag(vehicleViewHolder);
        } else {
            vehicleViewHolder = (VehicleViewHolder) convertView.getTag();
        }

        ResponseSearchResourceStatusList responseDocking = dockingList.get(position);

        //刷新置顶
        if (responseDocking.getRdiAvalibaleStatus() == 1) {//更改为接单中
            vehicleViewHolder.unpublishLayout.setVisibility(View.VISIBLE);
            Drawable refreshDrawable = activity.getResources().getDrawable(R.drawable.icon_refresh_set_top);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            refreshDrawable.setBounds(0, 0, refreshDrawable.getMinimumWidth(), refreshDrawable.getMinimumHeight());
            vehicleViewHolder.refreshText.setCompoundDrawables(refreshDrawable,null,null,null);
            vehicleViewHolder.refreshText.setText(R.string.txt_refresh_set_top);
            vehicleViewHolder.modifyText.setText(R.string.txt_modify_cargo);
            vehicleViewHolder.releaseStatus.setText(R.string.txt_release_cargo);
            vehicleViewHolder.releaseStatus.setTextColor(activity.getResources().getColor(R.color.txt_light_green));
            // Only active rows get an unpublish listener; inactive rows hide that button, so it
            // cannot be tapped.
            vehicleViewHolder.unpublishLayout.setOnClickListener(new VehicleItemClickListener(position,vehicleViewHolder));
        } else {//删除车源
            vehicleViewHolder.unpublishLayout.setVisibility(View.GONE);
            Drawable refreshDrawable = activity.getResources().getDrawable(R.drawable.icon_delete_car);
            refreshDrawable.setBounds(0, 0, refreshDrawable.getMinimumWidth(), refreshDrawable.getMinimumHeight());
            vehicleViewHolder.refreshText.setCompoundDrawables(refreshDrawable,null,null,null);
            vehicleViewHolder.refreshText.setText(R.string.txt_delete_car);
            vehicleViewHolder.modifyText.setText(R.string.txt_redis_car);
            vehicleViewHolder.releaseStatus.setText(R.string.txt_stop_release);
            vehicleViewHolder.releaseStatus.setTextColor(activity.getResources().getColor(R.color.color_red));
        }
        // New listeners are made on every bind because position and holder must match the row this
        // view now shows.
        vehicleViewHolder.refreshLayout.setOnClickListener(new VehicleItemClickListener(position,vehicleViewHolder));
        vehicleViewHolder.modifyLayout.setOnClickListener(new VehicleItemClickListener(position,vehicleViewHolder));

        // When the departure province is null, neither the province text nor the city layout is
        // touched for this row.
        if(responseDocking.getRdiDepartProvince() != null) {
            vehicleViewHolder.departProvince.setText(responseDocking.getRdiDepartProvince());
            //出发城市显示与否
            if (responseDocking.getRdiDepartArea() != null && !"".equals(responseDocking.getRdiDepartArea())) {
                vehicleViewHolder.departCity.setText(responseDocking.getRdiDepartArea());
                vehicleViewHolder.departCityLayout.setVisibility(View.VISIBLE);
            } else {
                vehicleViewHolder.departCityLayout.setVisibility(View.GONE);
            }
        }

        // The destination is a comma-separated list whose entries are either province-city or just
        // a province. Each entry is split on '-', taking the first piece as province and the last
        // as city, so A-B-C gives province A and city C. Entries without '-' hide that slot's city
        // layout.
        if(responseDocking.getRdiDestinationPlace() != null){
            // All destination containers are made visible first, so a recycled row starts from a
            // known state before the branches below hide the unused ones.
            vehicleViewHolder.destSecondaryLayout.setVisibility(View.VISIBLE);
            vehicleViewHolder.destTertiaryLayout.setVisibility(View.VISIBLE);
            vehicleViewHolder.destCityLayout1.setVisibility(View.VISIBLE);
            if(responseDocking.getRdiDestinationPlace().contains(",")){
                String[] divDesPlace = responseDocking.getRdiDestinationPlace().split(",");
                // Three entries fill all three slots, each parsed the same way.
                if(divDesPlace.length == 3) {
                    vehicleViewHolder.destSecondaryLayout.setVisibility(View.VISIBLE);
                    vehicleViewHolder.destTertiaryLayout.setVisibility(View.VISIBLE);
                    if(divDesPlace[0].contains("-")){
                        String[] divdiv = divDesPlace[0].split("-");
                        vehicleViewHolder.destProvince1.setText(divdiv[0]);
                        vehicleViewHolder.destCity1.setText(divdiv[divdiv.length-1]);
                    }else{
                        vehicleViewHolder.destProvince1.setText(divDesPlace[0]);
                        vehicleViewHolder.destCityLayout1.setVisibility(View.GONE);
                    }
                    if(divDesPlace[1].contains("-")){
                        vehicleViewHolder.destCityLayout2.setVisibility(View.VISIBLE);
                        String[] divdiv = divDesPlace[1].split("-");
                        vehicleViewHolder.destCity2.setText(divdiv[divdiv.length-1]);
                        vehicleViewHolder.destProvince2.setText(divdiv[0]);
                    }else{
                        vehicleViewHolder.destProvince2.setText(divDesPlace[1]);
                        vehicleViewHolder.destCityLayout2.setVisibility(View.GONE);
                    }
                    if(divDesPlace[2].contains("-")){
                        vehicleViewHolder.destCityLayout3.setVisibility(View.VISIBLE);
                        String[] divdiv = divDesPlace[2].split("-");
                        vehicleViewHolder.destProvince3.setText(divdiv[0]);
                        vehicleViewHolder.destCity3.setText(divdiv[divdiv.length-1]);
                    }else{
                        vehicleViewHolder.destProvince3.setText(divDesPlace[2]);
                        vehicleViewHolder.destCityLayout3.setVisibility(View.GONE);
                    }
                }else if(divDesPlace.length == 2){
                    vehicleViewHolder.destSecondaryLayout.setVisibility(View.VISIBLE);
                    if(divDesPlace[0].contains("-")){
                        String[] divdiv = divDesPlace[0].split("-");
                        vehicleViewHolder.destProvince1.setText(divdiv[0]);
                        vehicleViewHolder.destCity1.setText(divdiv[divdiv.length-1]);
                    }else{
                        vehicleViewHolder.destProvince1.setText(divDesPlace[0]);
                        vehicleViewHolder.destCityLayout1.setVisibility(View.GONE);
                    }
                    if(divDesPlace[1].contains("-")){
                        vehicleViewHolder.destCityLayout2.setVisibility(View.VISIBLE);
                        String[] divdiv = divDesPlace[1].split("-");
                        vehicleViewHolder.destCity2.setText(divdiv[divdiv.length-1]);
                        vehicleViewHolder.destProvince2.setText(divdiv[0]);
                    }else{
                        vehicleViewHolder.destProvince2.setText(divDesPlace[1]);
                        vehicleViewHolder.destCityLayout2.setVisibility(View.GONE);
                    }
                    vehicleViewHolder.destTertiaryLayout.setVisibility(View.GONE);
                }else {
                    vehicleViewHolder.destSecondaryLayout.setVisibility(View.GONE);
                    vehicleViewHolder.destTertiaryLayout.setVisibility(View.GONE);
                    if (divDesPlace[0].contains("-")) {
                        String[] divdiv = divDesPlace[0].split("-");
                        vehicleViewHolder.destProvince1.setText(divdiv[0]);
                        vehicleViewHolder.destCity1.setText(divdiv[divdiv.length - 1]);
                    } else {
                        vehicleViewHolder.destProvince1.setText(divDesPlace[0]);
                        vehicleViewHolder.destCityLayout1.setVisibility(View.GONE);
                    }
                }
            }else{
                vehicleViewHolder.destSecondaryLayout.setVisibility(View.GONE);
                vehicleViewHolder.destTertiaryLayout.setVisibility(View.GONE);
                if(responseDocking.getRdiDestinationPlace().contains("-")){
                    String[] divDest = responseDocking.getRdiDestinationPlace().split("-");
                    vehicleViewHolder.destProvince1.setText(divDest[0]);
                    vehicleViewHolder.destCity1.setText(divDest[divDest.length-1]);
                    vehicleViewHolder.destCity1.setVisibility(View.VISIBLE);
                }else{
                    vehicleViewHolder.destProvince1.setText(responseDocking.getRdiDestinationPlace());
                    vehicleViewHolder.destCityLayout1.setVisibility(View.GONE);

                }
            }
        }else if(activity.getResources().getString(R.string.sort_area_normal).equals(responseDocking.getRdiDestinationPlace())){
            vehicleViewHolder.destSecondaryLayout.setVisibility(View.GONE);
            vehicleViewHolder.destTertiaryLayout.setVisibility(View.GONE);
            vehicleViewHolder.destCityLayout1.setVisibility(View.GONE);
            vehicleViewHolder.destProvince1.setText(activity.getResources().getString(R.string.sort_area_normal));
        }

        // beginWeight collects the description text: tool type, carriage length, then the weight
        // and volume part chosen below.
        StringBuilder beginWeight = StringBuilders.newBuilder();
        StringBuilder endWeight = StringBuilders.newBuilder();
        if (responseDocking.getRdiToolTypename() != null) { //取工具类型名称
            beginWeight.append(responseDocking.getRdiToolTypename() + " ");
        }

        // Carriage length is added only when present and non-zero, followed by the R.string.mi
        // text.
        if (responseDocking.getRdiCarriageLenght() != null && 0 != responseDocking.getRdiCarriageLenght()) { //取车长
            beginWeight.append(CommonUtils.toCleanString(responseDocking.getRdiCarriageLenght())+activity.getResources().getString(R.string.mi)+" ");
        }

        totalWeight = responseDocking.getRdiTotalWeight(); //取总载重

        maxWeight = responseDocking.getRdiMaxTotalWeight(); //取最大载重

        totalCubage = responseDocking.getRdiTotalCubage(); //取总容积

        maxCubage = responseDocking.getRdiMaxTotalCubage(); //取最大总容积

        // Null and zero both count as absent, and the null check runs first so unboxing the Float
        // never meets null. A non-zero maximum weight gives a total~max weight range. It is
        // followed by a volume range when the maximum volume is set, or else by the total volume
        // alone. For example, total 10, max 20 and no volume append formatMoney(10), "~",
        // toCleanString(20) and the R.string.dun text.
        if((maxWeight != null) && (0 != maxWeight)) { //装车范围
            if((maxCubage != null) && (0 != maxCubage)) {
                beginWeight.append(CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxWeight) + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxCubage) + activity.getResources().getString(R.string.fang) + "  ");
                endWeight.append("/" + CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxWeight) + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxCubage) + activity.getResources().getString(R.string.fang));
            }else if((totalCubage != null) && (0 != totalCubage)) {
                beginWeight.append(CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxWeight) + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + activity.getResources().getString(R.string.fang) + "  ");
                endWeight.append("/" + CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxWeight) + activity.getResources().getString(R.string.dun) + "," + CommonUtils.formatMoney(totalCubage) + activity.getResources().getString(R.string.fang));
            }else {
                beginWeight.append(CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxWeight) + activity.getResources().getString(R.string.dun) + "  ");
                endWeight.append("/" + CommonUtils.formatMoney(totalWeight) + "~" + CommonUtils.toCleanString(maxWeight) + activity.getResources().getString(R.string.dun));
            }
        } else if ((maxCubage != null) && (0 != maxCubage)){
            if((totalWeight != null) && (0 != totalWeight)) {
                beginWeight.append(CommonUtils.formatMoney(totalWeight)+ activity.getResources().getString(R.string.dun) +","+CommonUtils.formatMoney(totalCubage) + "~"+CommonUtils.toCleanString(maxCubage)+activity.getResources().getString(R.string.fang)+"  ");
                endWeight.append("/" + CommonUtils.formatMoney(totalWeight)+ activity.getResources().getString(R.string.dun) +","+CommonUtils.formatMoney(totalCubage) + "~"+CommonUtils.toCleanString(maxCubage)+activity.getResources().getString(R.string.fang));
            }else {
                beginWeight.append(CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxCubage) + activity.getResources().getString(R.string.fang) + "  ");
                endWeight.append("/" + CommonUtils.formatMoney(totalCubage) + "~" + CommonUtils.toCleanString(maxCubage) + activity.getResources().getString(R.string.fang));
            }
        } else if ((totalWeight != null) && (0 != totalWeight) && (totalCubage != null) && (0 != totalCubage)) {
            beginWeight.append(CommonUtils.formatMoney(totalWeight)+ activity.getResources().getString(R.string.dun) +","+CommonUtils.formatMoney(totalCubage)+ activity.getResources().getString(R.string.fang)+"  ");
            endWeight.append("/" + CommonUtils.formatMoney(totalWeight)+ activity.getResources().getString(R.string.dun) +","+CommonUtils.formatMoney(totalCubage) + activity.getResources().getString(R.string.fang));
        } else if((totalWeight != null) && (0 != totalWeight)) {
            beginWeight.append(CommonUtils.formatMoney(totalWeight)).append(activity.getResources().getString(R.string.dun)+"  ");
            endWeight.append("/" + CommonUtils.formatMoney(totalWeight)).append(activity.getResources().getString(R.string.dun));
        } else if ((totalCubage != null) && (0 != totalCubage)){
            beginWeight.append(CommonUtils.formatMoney(totalCubage)).append(activity.getResources().getString(R.string.fang)+"  ");
            endWeight.append("/" + CommonUtils.formatMoney(totalCubage)).append(activity.getResources().getString(R.string.fang));
        }
        vehicleViewHolder.description.setText(beginWeight);

        // The phone text is updated only when the record has a phone number.
        if (responseDocking.getRdiDriverPhone() != null) {
            vehicleViewHolder.phone.setText(responseDocking.getRdiDriverPhone());
        }
        // Publish time is preferred; the create time is used when publish time is null.
        if(responseDocking.getRdiPublishDatetime() != null) {
            vehicleViewHolder.releaseTime.setText(CommonUtils.formatDateTime(responseDocking.getRdiPublishDatetime()));
        }else{
            vehicleViewHolder.releaseTime.setText(CommonUtils.formatDateTime(responseDocking.getRdiCreateDatetime()));
        }
        return convertView;
    }

    /**
     * Child views of one row, found once at inflation and reused when the view is recycled.
     */
    public class VehicleViewHolder {
        TextView departCity;
        TextView destCity1;
        TextView destCity2;
        TextView destCity3;
        TextView departProvince;
        TextView destProvince1;
        TextView destProvince2;
        TextView destProvince3;
        TextView description;
        TextView phone;
        TextView releaseTime;
        TextView releaseStatus;
        TextView refreshText;
        TextView modifyText;
        TextView unpublishText;
        RelativeLayout refreshLayout;
        RelativeLayout modifyLayout;
        RelativeLayout unpublishLayout;
        LinearLayout destSecondaryLayout;
        LinearLayout destTertiaryLayout;
        LinearLayout departProvinceLayout;
        LinearLayout destProvinceLayout1;
        LinearLayout destProvinceLayout2;
        RelativeLayout departCityLayout;
        RelativeLayout destCityLayout1;
        RelativeLayout destCityLayout2;
        RelativeLayout destCityLayout3;
    }

    //刷新置顶、修改、下架的点击监听
    public class VehicleItemClickListener implements View.OnClickListener {

        /**
         * Row index at bind time. It indexes dockingList when the click happens, so it relies on
         * the list not having shifted since the bind.
         */
        private int position;
        private VehicleViewHolder holder;

        public VehicleItemClickListener(int position, VehicleViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The refresh slot serves two actions. When the label equals the refresh literal, it
            // refreshes the record's time directly. Any other label means the row is inactive, and
            // a delete confirmation is shown.
            if (id == R.id.relative_refresh_set_top) {
                if (holder.refreshText.getText().equals("刷新置顶")) {
                    presenter.refreshDockingTime(dockingList.get(position).getRdiId(), position);
                } else {
                    // The dialog is created once and then reused: later taps point its listener at
                    // the new position with update and show it again. A tap while it is already
                    // showing is ignored.
                    if (refreshDialog == null) {
                        dialogListener = new DialogClickListener(position, 2);
                        refreshDialog = DialogFactory.getInstance().showConfirmDialog(activity, dialogListener, R.string.txt_delete_car, R.string.txt_delete_content, R.string.txt_confirm, R.string.txt_dialog_cancle);
                    } else if (!refreshDialog.isShowing()) {
                        dialogListener.update(position, 2);
                        refreshDialog.show();
                    }

                }
            } else if (id == R.id.relative_unpublish) {
                // Same create-once-then-reuse flow for the unpublish confirmation, using dialog
                // type 3.
                if (unpublishDialog == null) {
                    unpublishListener = new DialogClickListener(position, 3);
                    unpublishDialog = DialogFactory.getInstance().showConfirmDialog(activity, unpublishListener, R.string.txt_unpublish, R.string.txt_cancle_content, R.string.txt_confirm, R.string.txt_dialog_cancle);
                } else if (!unpublishDialog.isShowing()) {
                    unpublishListener.update(position, 3);
                    unpublishDialog.show();
                }
            } else if (id == R.id.relative_modify_cargo) {
                // The modify slot's label picks the screen mode. The modify label opens
                // PublishVehicleAct for editing with the record code and request code 102. The
                // republish label opens it for republishing with the record id and request code
                // 101. Any other label does nothing.
                if (holder.modifyText.getText().equals("修改车源")) {
                    Intent modifyIntent = new Intent(activity, PublishVehicleAct.class);
                    modifyIntent.putExtra("plateCode", dockingList.get(position).getRdiCode());
                    modifyIntent.putExtra("TAG", "ChangePublish");
                    activity.startActivityForResult(modifyIntent, 102);
                } else if (holder.modifyText.getText().equals("重新发布")){
                    Intent republish = new Intent(activity, PublishVehicleAct.class);
                    republish.putExtra("TAG", "RePublish");
                    republish.putExtra("rdiId", dockingList.get(position).getRdiId());
                    activity.startActivityForResult(republish, 101);
                }
            }
        }
    }


    /**
     * Shared handler for both confirmation dialogs: dialogType 2 is the delete dialog, 3 the
     * unpublish dialog, and position is the row the action applies to.
     */
    private class DialogClickListener implements View.OnClickListener {
        private Integer position;
        private int dialogType;

        public DialogClickListener(Integer position, int type) {
            this.position = position;
            this.dialogType = type;
        }

        /**
         * Lets a reused dialog act on another row without building a new listener.
         */
        public void update(Integer pos, int type) {
            this.position = pos;
            this.dialogType = type;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Cancel dismisses only the dialog that matches dialogType.
                case R.id.btn_cancel:
                    if (dialogType == 3) {
                        unpublishDialog.dismiss();
                        break;
                    }
                    if (dialogType == 2) {
                        refreshDialog.dismiss();
                    }
                    break;
                // Confirm sends the record id and position to the presenter first, then dismisses:
                // type 3 cancels the listing and type 2 deletes it.
                case R.id.btn_certain:
                    if (dialogType == 3) {
                        //确认下架
                        presenter.cancelDocking(dockingList.get(position).getRdiId(), position);
                        unpublishDialog.dismiss();
                        break;
                    }
                    if (dialogType == 2) {
                        //确认删除
                        presenter.deleteDocking(dockingList.get(position).getRdiId(), position);
                        refreshDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Backs a list of the driver's waybills, where each row shows the shipper portrait and name, the
 * route, the order time, the dues, a slash-joined cargo description and a status block whose text,
 * colour and buttons depend on the order status. getView fills a recycled view holder from the
 * order at that position. The holder's showStatus applies the status text and visibilities, and
 * updateCountdown checks the thirty-minute payment window. Both action buttons pass the position
 * and their current label to the ItemActionListener, and an expired payment window is reported to
 * the same listener with the expired-waybill string.
 */
package com.pelvetro.driver.presentation.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;
import com.lannedor.wuliu.mobile.front.dto.order.SearchOrderStatusListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.util.AppLog;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.ItemActionListener;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WaybillAdapter extends BaseAdapter {

    private Context context;
    private List<SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList> orders;
    private ItemActionListener listener;
    /**
     * Scratch fields that each getView call overwrites with the current order's weight and volume;
     * they carry nothing from one row to the next.
     */
    private Double totalWeight;
    
    private Double maxTotalWeight;
    private Double totalCubage;
    private Double maxTotalCubage;
    /**
     * Written by updateCountdown: the milliseconds left in the payment window, then the minute and
     * second parts that remain after whole days and hours are removed. countdownMillis is compared
     * with zero to detect expiry.
     */
    private long countdownMillis;
    private long countdownMinutes;
    private long countdownSeconds;
    private LayoutInflater inflater;

    /**
     * Resolved once in the constructor. showStatus colours the pending-payment and to-be-loaded
     * statuses orange and the completed, canceled, closed and complaint-finished statuses gray.
     */
    int orangeColor;
    int grayColor;

    /**
     * This constructor sets no listener. The click handlers in getView and updateCountdown check it
     * for null first.
     */
    public WaybillAdapter(Context context,
                          List<SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList> orders) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        Resources res = this.context.getResources();
        this.orangeColor = res.getColor(R.color.color_origan);
        this.grayColor = res.getColor(R.color.text_gray);
        this.orders = orders;
    }

    /**
     * Same setup as the other constructor, but it also stores the listener that receives button
     * labels and expiry notices.
     */
    public WaybillAdapter(Context context,
                          List<SearchOrderStatusListResponseDto.SearchOrderStatusListBodyDto.ResponseSearchOrderStatusList> orders,
                          ItemActionListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;

        Resources res = this.context.getResources();
        this.orangeColor = res.getColor(R.color.color_origan);
        this.grayColor = res.getColor(R.color.text_gray);

        this.orders = orders;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give a count of zero, so the list view shows no rows
        // instead of failing on a null list.
        return (orders != null && !orders.isEmpty()) ? orders.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final WaybillViewHolder holder;

        // Child views are looked up once per inflated row and cached in a holder stored as the
        // tag; recycled rows read the holder back.
        if (convertView == null) {
            holder = new WaybillViewHolder();
            convertView = inflater.inflate(R.layout.waybill_adapter, null, false);
            holder.complaintButton = (TextView) convertView.findViewById(R.id.btn_complaint);
            holder.freight = (TextView) convertView.findViewById(R.id.txt_freight);
            holder.complaintImage = (ImageView) convertView.findViewById(R.id.img_complaint);
            holder.accountsLayout = (RelativeLayout) convertView.findViewById(R.id.relative_accounts);
            holder.waybillNum = (TextView) convertView.findViewById(R.id.tv_waybill_num);
            holder.payableLayout = (RelativeLayout) convertView.findViewById(R.id.relative_accounts_payable);
            holder.portrait = (ImageView) convertView.findViewById(R.id.portrait_icon);
            holder.creditOne = (ImageView) convertView.findViewById(R.id.credit_one);
            holder.creditTwo = (ImageView) convertView.findViewById(R.id.credit_two);
            holder.creditThree = (ImageView) convertView.findViewById(R.id.credit_three);
            holder.creditFour = (ImageView) convertView.findViewById(R.id.credit_four);
            holder.userName = (TextView) convertView.findViewById(R.id.txt_user_name);
            holder.waybillType = (TextView) convertView.findViewById(R.id.txt_waybill_type);
            holder.start = (TextView) convertView.findViewById(R.id.txt_start);
            holder.end = (TextView) convertView.findViewById(R.id.txt_end);
            holder.deliveryTime = (TextView) convertView.findViewById(R.id.txt_delivery_time);
            holder.goods = (TextView) convertView.findViewById(R.id.txt_goods);
            holder.amount = (TextView) convertView.findViewById(R.id.txt_money_amounr);
            holder.nextButton = (TextView) convertView.findViewById(R.id.txt_go_next);
            holder.beeLever = (ImageView) convertView.findViewById(R.id.img_bee_lever);
            convertView.setTag(holder);
        }else{
            holder = (WaybillViewHolder) convertView.getTag();
        }
        // Freight is hidden at the start of every bind so a recycled row doesn't show the previous
        // order's freight line. Only a completed order with a non-zero freight fee turns it back
        // on.
        holder.freight.setVisibility(View.GONE);

        //设置头像
        Picasso.with(context)
                 .load(BaseApp.getUrl(context.getString(R.string.dlImage)) + orders.get(position).getOmReserveOne())
                 .placeholder(R.drawable.img_personalcenter_header)
                 .fit()
                 .transform(CommonUtils.getRoundTransform())
                 .into(holder.portrait);

        //设置运费
        if (orders.get(position).getOmDues() != null){
            // Dues are shown as given after a yen sign. A null value clears the text so a recycled
            // row loses the old amount.
            holder.amount.setText("¥ " + orders.get(position).getOmDues());
        } else {
            holder.amount.setText("");
        }

        //设置货物描述
        String content = "";
        // The description grows as slash-separated segments in a fixed order: cargo type, cargo
        // name, weight and volume, vehicle type, vehicle length and the fifth reserve field, each
        // added only when present. With an empty type and a cargo name of "Coal", the result
        // starts "/Coal".
        if(!TextUtils.isEmpty(orders.get(position).getOmCargoType())) {
            content = content + orders.get(position).getOmCargoType() ;
        }
        if (!TextUtils.isEmpty(orders.get(position).getOmCargoName())) {
            content = content + "/" + orders.get(position).getOmCargoName();
        }
        // The four size values are copied to fields first. The branches below choose a layout by
        // which of max weight and max volume are non-null and non-zero, and a zero counts the same
        // as null.
        this.totalWeight = orders.get(position).getOmTotalWeight();
        //设置要求最大吨位
        this.maxTotalWeight = orders.get(position).getOmMaxTotalWeight();
        //设置体积
        this.totalCubage = orders.get(position).getOmTotalCubage();
        //设置要求最大体积
        this.maxTotalCubage = orders.get(position).getOmMaxTotalCubage();

        /**吨位&体积拼接*/
        //最大吨位有值
        if (this.maxTotalWeight != null && this.maxTotalWeight != 0) {
            //最大体积有值
            if (this.maxTotalCubage != null && this.maxTotalCubage != 0) {
                // Both maximums set: a weight range, a comma, then a volume range, in the form
                // min~max plus the dun unit string, a comma, then min~max plus the fang unit
                // string.
                content = content + "/" + CommonUtils.toCleanString(this.totalWeight) + "~" + CommonUtils.toCleanString(this.maxTotalWeight) + context.getString(R.string.dun) + ","
                        + CommonUtils.toCleanString(CommonUtils.doubleToPlainString(this.totalCubage)) + "~" + CommonUtils.toCleanString(this.maxTotalCubage) + context.getString(R.string.fang);
            } else {
                //体积有值,最大体积没有值
                if (this.totalCubage != null && this.totalCubage != 0) {
                    // Max volume missing but volume present: the weight range followed by a single
                    // volume value.
                    content = content + "/" + CommonUtils.toCleanString(this.totalWeight) + "~" + CommonUtils.toCleanString(this.maxTotalWeight) + context.getString(R.string.dun)
                            + "," + CommonUtils.toCleanString(CommonUtils.doubleToPlainString(this.totalCubage)) + context.getString(R.string.fang);
                } else {// 都没有值
                    // Only the weight range is added when both volume values are null or zero.
                    content = content + "/" + CommonUtils.toCleanString(this.totalWeight) + "~" + CommonUtils.toCleanString(this.maxTotalWeight) + context.getString(R.string.dun);
                }
            }
        }//最大吨位没有值,最大体积有值
        else if (this.maxTotalCubage != null && this.maxTotalCubage != 0) {
            //吨位有值
            if(this.totalWeight != null && this.totalWeight != 0){
                // Only max volume set: a single weight value when it is non-zero, then the volume
                // range.
                content = content + "/" + CommonUtils.toCleanString(this.totalWeight) + context.getString(R.string.dun) + ","
                        + CommonUtils.toCleanString(CommonUtils.doubleToPlainString(this.totalCubage)) + "~" + CommonUtils.toCleanString(this.maxTotalCubage) + context.getString(R.string.fang);
            }else {
                // 吨位没有值
                content = content + "/" + CommonUtils.toCleanString(CommonUtils.doubleToPlainString(this.totalCubage)) + "~" + CommonUtils.toCleanString(this.maxTotalCubage) + context.getString(R.string.fang);
            }
        }
        // 最大吨位和最大体积都没有值
        else if (this.totalWeight != null && this.totalWeight != 0 && this.totalCubage != null && this.totalCubage != 0) {
            // Neither maximum set: both single values when both are non-zero. The next two
            // branches fall back to whichever one is non-zero, and nothing is added when all four
            // are null or zero.
            content = content + "/" + CommonUtils.toCleanString(this.totalWeight) + context.getString(R.string.dun) + "," + CommonUtils.toCleanString(CommonUtils.doubleToPlainString(this.totalCubage)) + context.getString(R.string.fang);
        }//体积没有值
        else if (this.totalWeight != null && this.totalWeight != 0) {
            content = content + "/" + CommonUtils.toCleanString(CommonUtils.doubleToPlainString(this.totalWeight)) + context.getString(R.string.dun);
        }//吨位没有值
        else if (this.totalCubage != null && this.totalCubage != 0) {
            content = content + "/" + CommonUtils.toCleanString(CommonUtils.doubleToPlainString(this.totalCubage)) + context.getString(R.string.fang);
        }

        //车型
        if (!TextUtils.isEmpty(orders.get(position).getOmReserveTwo()) && !"0".equals(orders.get(position).getOmReserveTwo()) && !"12".equals(orders.get(position).getOmReserveTwo())){
            // The vehicle type code is turned into its message text through CargoVehicleTypeEnum.
            // Empty, "0" and "12" codes are left out of the description.
            content = content + "/" +
                    CommonEnumTools.getCodeToMessage(TypeEnum.CargoVehicleTypeEnum.values(), orders.get(position).getOmReserveTwo());
        }

        //设置车长
        if (orders.get(position).getOmNeedVehicleLength() != null && orders.get(position).getOmNeedVehicleLength() != 0) {
            // The needed vehicle length is added with the mi unit string, and zero is skipped.
            content = content + "/" + orders.get(position).getOmNeedVehicleLength() + context.getString(R.string.mi);
        }

        // The fifth reserve field is added as raw text.
        if (!TextUtils.isEmpty(orders.get(position).getOmReserveFive())) {
            content = content + "/" + orders.get(position).getOmReserveFive();
        }

        holder.goods.setText(content);

        //设置路由起点(从某地)
        String startCity = "";
        // City and area are joined with no separator. If either part is null the text stays empty,
        // which also clears a recycled row.
        if (orders.get(position).getOmShipperCity() != null && orders.get(position).getOmShipperArea() != null) {
            startCity = orders.get(position).getOmShipperCity() + orders.get(position).getOmShipperArea();
        }

        //设置路由终点(到)
        String endCity = "";
        if (orders.get(position).getOmConsigneeCity() != null && orders.get(position).getOmConsigneeArea() != null) {
            endCity = orders.get(position).getOmConsigneeCity() + orders.get(position).getOmConsigneeArea();
        }

        holder.end.setText(endCity);
        holder.start.setText(startCity);

        //设置配送时间
        if (orders.get(position).getOmOrderDatetime() != null) {
            // Only the first 19 characters are shown, which is the yyyy-MM-dd HH:mm:ss form that
            // updateCountdown also parses.
            holder.deliveryTime.setText(orders.get(position).getOmOrderDatetime().substring(0, 19));
        }

        //设置货主名称
        if (orders.get(position).getOmShipperName() != null) {
            holder.userName.setText(orders.get(position).getOmShipperName());
        }

        //设置状态
        if (orders.get(position).getOmStatus() != null) {
            // Status 1 is awaiting payment. The next button shows the pay label and the accounts
            // block is shown.
            if (orders.get(position).getOmStatus() == 1) {    //待支付
                holder.nextButton.setVisibility(View.VISIBLE);
                holder.nextButton.setText(R.string.txt_to_pay);
                holder.accountsLayout.setVisibility(View.VISIBLE);
                //判断是否为信息费支付
                if (orders.get(position).getOmInformationFee() != null && orders.get(position).getOmInformationFee().signum() != 0) {
                    // A non-zero information fee turns the complaint button into a cancel action
                    // and runs the payment-window check, which can report expiry to the listener
                    // during this bind. Passing -1 leaves the complaint image's visibility
                    // unchanged.
                    holder.complaintButton.setText(R.string.Cancel_waybill);
                    holder.updateCountdown(position);
                    holder.showStatus(R.string.txt_pending_payment, orangeColor, -1, View.VISIBLE, View.VISIBLE);
                } else {
                    // With no information fee the complaint button is hidden and no countdown
                    // check runs.
                    holder.showStatus(R.string.txt_pending_payment, orangeColor, -1, View.GONE, View.VISIBLE);
                }
            } else if (orders.get(position).getOmStatus() == 2) {   //待装货
                // Status 2 is awaiting loading. Every variant below sets the loading-rate label on
                // the next button.
                holder.nextButton.setVisibility(View.VISIBLE);
                if (orders.get(position).getOmReserveThree() != null) {
                    // Reserve-three values "1" and "3" show the complaint image instead of the
                    // complaint button. Any other non-null value shows the run-empty complaint
                    // button only when the guarantee fee is non-zero.
                    if("1".equals(orders.get(position).getOmReserveThree()) || "3".equals(orders.get(position).getOmReserveThree()))
                    {
                        holder.showStatus(R.string.txt_to_be_loaded, orangeColor, View.VISIBLE, View.GONE, View.VISIBLE);
                        holder.nextButton.setText(R.string.Rate_of_loading);
                    }
                    else{
                        if(orders.get(position).getOmGuaranteeFee() != null)
                        {
                            // The guarantee fee is a string parsed with Double.valueOf, so "0" and
                            // "0.00" both count as no fee.
                            if(Double.valueOf(orders.get(position).getOmGuaranteeFee()) != 0)
                            {
                                holder.complaintButton.setText(R.string.txt_run_emptycomplaint);
                                holder.nextButton.setText(R.string.Rate_of_loading);
                                holder.showStatus(R.string.txt_to_be_loaded, orangeColor, View.GONE, View.VISIBLE, View.VISIBLE);
                            }
                            else
                            {
                                holder.showStatus(R.string.txt_to_be_loaded, orangeColor, View.GONE, View.GONE, View.VISIBLE);
                                holder.nextButton.setText(R.string.Rate_of_loading);
                            }
                        }
                        else
                        {
                            holder.nextButton.setText(R.string.Rate_of_loading);
                            holder.showStatus(R.string.txt_to_be_loaded, orangeColor, View.GONE, View.GONE, View.VISIBLE);
                        }
                    }
                } else {
                    // When reserve-three is null, the same non-zero guarantee-fee rule is applied
                    // inline through the ternary.
                    holder.nextButton.setText(R.string.Rate_of_loading);
                    holder.complaintButton.setText(R.string.txt_run_emptycomplaint);
                    holder.showStatus(R.string.txt_to_be_loaded, orangeColor, View.GONE,
                            orders.get(position).getOmGuaranteeFee() != null && Double.valueOf(orders.get(position).getOmGuaranteeFee()) != 0 ? View.VISIBLE : View.GONE, View.VISIBLE);
                }
                // The accounts block is hidden for every awaiting-loading variant.
                holder.accountsLayout.setVisibility(View.GONE);
            } else if (orders.get(position).getOmStatus() == 3 || orders.get(position).getOmStatus() == 4) {   // 已完成
                //设置运费
                if (orders.get(position).getFfee() == null || orders.get(position).getFfee().signum() == 0) {
                    // Statuses 3 and 4 are completed. With no freight fee (null or zero), the next
                    // button shows the already-freighted label, and the evaluate-shipper button
                    // shows only while evaluate is null or 0.
                    holder.freight.setVisibility(View.GONE);
                    holder.nextButton.setVisibility(View.VISIBLE);
                    holder.nextButton.setText(R.string.txt_already_fright);
                    if (orders.get(position).getEvaluate() == null || orders.get(position).getEvaluate() == 0) {
                        holder.complaintButton.setText(R.string.evaluate_shipper);
                        holder.showStatus(R.string.txt_already_completed, grayColor, View.GONE, View.VISIBLE, View.VISIBLE);
                    } else {
                        holder.showStatus(R.string.txt_already_completed, grayColor, View.GONE, View.GONE, View.VISIBLE);
                    }
                } else {
                    // With a freight fee, fstatus 1 shows the awaiting-payment line unselected and
                    // fstatus 2 shows the received line selected. The selected flag tells the two
                    // states apart, and the next button is hidden in both.
                    holder.freight.setVisibility(View.VISIBLE);
                    if (orders.get(position).getFstatus() == 1) { // 待收运费
                        holder.freight.setSelected(false);
                        holder.freight.setText("待货主支付运费：" + orders.get(position).getFfee() + "元");
                        holder.nextButton.setVisibility(View.GONE);

                        if (orders.get(position).getEvaluate() == null || orders.get(position).getEvaluate() == 0) {
                            holder.complaintButton.setText(R.string.evaluate_shipper);
                            holder.showStatus(R.string.txt_already_completed, grayColor, View.GONE, View.VISIBLE, View.VISIBLE);
                        } else {
                            holder.showStatus(R.string.txt_already_completed, grayColor, View.GONE, View.GONE, View.VISIBLE);
                        }
                    } else if (orders.get(position).getFstatus() == 2) {    // 已收运费
                        holder.freight.setSelected(true);
                        holder.freight.setText("已收运费：" + orders.get(position).getFfee() + "元");
                        holder.nextButton.setVisibility(View.GONE);

                        if (orders.get(position).getEvaluate() == null || orders.get(position).getEvaluate() == 0) {
                            holder.complaintButton.setText(R.string.evaluate_shipper);
                            holder.showStatus(R.string.txt_already_completed, grayColor, View.GONE, View.VISIBLE, View.VISIBLE);
                        } else {
                            // Once the freight is received and the shipper evaluated, the payable
                            // block is hidden too. The awaiting-freight branch keeps it visible.
                            holder.showStatus(R.string.txt_already_completed, grayColor, View.GONE, View.GONE, View.GONE);
                        }
                    }else {
                        // Any other freight status only hides the next button, and the status text
                        // and other visibilities are not set here.
                        holder.nextButton.setVisibility(View.GONE);
                    }
                }
                holder.accountsLayout.setVisibility(View.GONE);
            } else if (orders.get(position).getOmStatus() == 5) {   //已取消
                holder.nextButton.setVisibility(View.GONE);
                holder.accountsLayout.setVisibility(View.GONE);
                // Status 5 is canceled, so every action control is hidden.
                holder.showStatus(R.string.txt_canceled, grayColor, View.GONE, View.GONE, View.GONE);
            } else if (orders.get(position).getOmStatus() == 6) {   //已结单
                if (orders.get(position).getOmReserveThree() != null) {
                    // Status 6 is closed. When reserve-three is set, -1 leaves the complaint image
                    // and button visibilities unchanged. The next button and the accounts block
                    // are not touched in either case.
                    holder.showStatus(R.string.txt_already_closed, grayColor, -1, -1, View.GONE);
                } else {
                    holder.showStatus(R.string.txt_already_closed, grayColor, View.GONE, View.GONE, View.GONE);
                }
            }else if(orders.get(position).getOmStatus() == 7)
            {
                holder.nextButton.setVisibility(View.GONE);
                holder.accountsLayout.setVisibility(View.GONE);
                // Status 7 is complaint finished, so every action control is hidden.
                holder.showStatus(R.string.txt_complaint_finish, grayColor, View.GONE, View.GONE, View.GONE);
            }

            // The bee-level badge shows whenever the evaluate value is non-null and non-zero, for
            // any non-null status.
            if (orders.get(position).getEvaluate() != null && orders.get(position).getEvaluate() != 0) {
                holder.beeLever.setVisibility(View.VISIBLE);
            } else {
                holder.beeLever.setVisibility(View.GONE);
            }
        }

        //设置运单编号
        String num = String.format(context.getResources().getString(R.string.str_waybill_num), orders.get(position).getOmVievId());
        // The view id is inserted into the str_waybill_num format string.
        holder.waybillNum.setText(num);
        // Click listeners are replaced on every bind so that a recycled row reports its current
        // position. The listener receives the button's current label text, which is how it tells
        // the actions apart.
        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the label equals the QR-code title, the button is disabled for 10000 ms
                // through CommonUtils.disableViewFor before the listener is called.
                if(holder.nextButton.getText().equals(context.getString(R.string.text_title_qrcode))) {
                    CommonUtils.disableViewFor(holder.nextButton, 10000L);
                }
                if (listener != null) {
                    listener.onClick(position, holder.nextButton.getText().toString());
                }
            }
        });
        holder.complaintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position, holder.complaintButton.getText().toString());
                }
            }
        });
        return convertView;
    }

    /**
     * A non-static inner class, so its methods read the adapter's orders, listener, context,
     * colours and countdown fields directly.
     */
    class WaybillViewHolder{
        ImageView portrait, creditOne, creditTwo, creditThree, creditFour, complaintImage,beeLever;
        TextView userName, waybillType, start, end,
                deliveryTime, goods, amount, nextButton,
                complaintButton, waybillNum, freight;

        RelativeLayout accountsLayout, payableLayout;

        // 计算30分钟支付倒计时,超时则通知运单已过期
        public void updateCountdown(int position) {

            // Elapsed time is the order's nowDateTime minus its order datetime, both parsed as
            // yyyy-MM-dd HH:mm:ss. For an order at 10:00:00 and a now of 10:12:30, 750000 ms have
            // passed, leaving 1800000 − 750000 = 1050000 ms, which splits into 0 days, 0 hours, 17
            // minutes and 30 seconds.
            String countdownTime = orders.get(position).getOmOrderDatetime();
            String NowTime = orders.get(position).getNowDateTime();

            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // Any parse failure, including a null string, is logged and returns before the expiry
            // check, so the listener isn't told.
            try {
                Date m_countdownTime = dateFormat.parse(countdownTime);
                Date m_nowTime = dateFormat.parse(NowTime);

                long countdownValue = m_nowTime.getTime() - m_countdownTime.getTime();

                countdownMillis = (30 * 60 * 1000) - countdownValue;

                long mDay = countdownMillis / (24 * 60 * 60 * 1000);                                         //算出天数
                long mHours = (countdownMillis - mDay * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);           //算出小时
                countdownMinutes = (countdownMillis - mDay * (24 * 60 * 60 * 1000) - mHours * (60 * 60 * 1000)) / (60 * 1000);     //算出分钟
                countdownSeconds = (countdownMillis - mDay * (24 * 60 * 60 * 1000) - mHours * (60 * 60 * 1000) - countdownMinutes * (60 * 1000)) / 1000;

            } catch (Exception e) {
                AppLog.logError(e.toString());
                return;
            }
            // A negative value means more than 30 minutes have passed, and the listener then gets
            // the expired-waybill string at this position. Exactly 30 minutes gives 0, which does
            // not count as expired.
            if (countdownMillis < 0) {
                if (listener != null) {
                    listener.onClick(position, context.getString(R.string.text_waybill_expired));
                }
            }
        }

        /**
         * Pass -1 to leave a view's visibility unchanged, or View.VISIBLE / View.GONE to set it.
         */
        public void showStatus(int statusText, int color, int complaintImageVisibility, int complaintButtonVisibility, int payableLayoutVisibility) {
            // Text and colour are always set. Each visibility argument is applied only when it
            // isn't -1.
            this.waybillType.setText(statusText);
            this.waybillType.setTextColor(color);
            if (complaintImageVisibility != -1) {
                this.complaintImage.setVisibility(complaintImageVisibility);
            }
            if (complaintButtonVisibility != -1) {
                this.complaintButton.setVisibility(complaintButtonVisibility);
            }
            if (payableLayoutVisibility != -1) {
                this.payableLayout.setVisibility(payableLayoutVisibility);
            }
        }
    }
}

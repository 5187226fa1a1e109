/*
 * Binds a list of Order objects to rows built from listitem_history_order. It uses the same
 * recycle-and-ViewHolder pattern as the current-orders list but shows no timeout icon. Every text
 * field is set on both its present branch and its null branch, so recycled rows never keep stale
 * text. The list is held by reference and read on each bind.
 */
package com.pelvetro.driver.ui.personal.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.responsedto.order.OrdersListResponseDto.OrdersListResponseBodyDto.Order;

import java.util.List;

/**
 * 名称：HistoryOrdersAdapter
 * 描述：历史运单适配器
 */
public class HistoryOrdersAdapter extends BaseAdapter {
    private String[] orderState;
    private Context context; // 上下文
    private List<Order> list; // 数据列表

    public HistoryOrdersAdapter(Context context,List<Order> list) {
        this.context = context;
        this.list = list;
        orderState = new String[]{"待取货","运输中","运输完成","取货超时","收货超时","货主撤单","车主撤单","货主拒绝收货"};
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report zero rows.
        return (list != null && !list.isEmpty()) ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // The position must be below getCount, because there is no bounds check.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated without a parent, and the list attaches it when getView returns.
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_history_order, null, false);
            holder.txtGoodsName = (TextView) convertView.findViewById(
                    R.id.txt_goods_name);
            holder.txtSinglTime = (TextView) convertView.findViewById(
                    R.id.txt_single_time);
            holder.txtOrderStatus = (TextView) convertView.findViewById(R.id.txt_order_status);
            holder.txtStart = (TextView) convertView.findViewById(R.id.txt_start);
            holder.txtEnd = (TextView) convertView.findViewById(R.id.txt_end);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if(list.get(position).getCargoName() != null){
            holder.txtGoodsName.setText(list.get(position).getCargoName());
        } else {
            holder.txtGoodsName.setText("");
        }
        if(list.get(position).getOrderTime() != null){
            // The order time is cut to its first 19 characters, so a shorter non-null value makes
            // substring throw StringIndexOutOfBoundsException.
            holder.txtSinglTime.setText(
                    list.get(position).getOrderTime().substring(0, 19));
        } else {
            holder.txtSinglTime.setText("");
        }
        if(list.get(position).getOrderStatus() != null){
            holder.txtOrderStatus.setText( list.get(position).getOrderStatus());
        } else {
            holder.txtOrderStatus.setText("");
        }
        if(list.get(position).getFromCity() != null){
            holder.txtStart.setText(list.get(position).getFromCity());
        } else {
            holder.txtStart.setText("");
        }
        if(list.get(position).getEndCity() != null){
            holder.txtEnd.setText(list.get(position).getEndCity());
        } else {
            holder.txtEnd.setText("");
        }
        return convertView;
    }
    /**
     * The lookups run once for each inflated row, and the holder is read back from the tag when
     * the row is reused.
     */
    class ViewHolder {
        TextView txtOrderNumber;
        TextView txtGoodsName;
        TextView txtSinglTime;
        TextView txtOrderStatus;
        TextView txtStart;
        TextView txtEnd;
    }
}

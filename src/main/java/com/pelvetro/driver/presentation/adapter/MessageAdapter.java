/*
 * Shows message rows in an AdapterView, each with a summary, a description, a reformatted time and
 * a selection checkbox. Text colours come from checkedMap, which is keyed by message id and owned
 * by the caller. The checkbox state comes from each message's own ischeck flag. selectMode
 * switches which of the checkbox, dividerText and kuanText views are shown. Callers change it with
 * setSelectMode and must refresh the adapter before rows redraw.
 */
package com.pelvetro.driver.presentation.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.message.SelectMessageListResponseDto.ResponsetSelectMessageListDto.SelectMessageList;
import com.pelvetro.driver.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * @ClassName: MessageAdapter
 * @Description: 消息列表的Adapter
 */
public class MessageAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<SelectMessageList> messages;
    /**
     * Starts as true. In getView, true hides each checkbox and shows dividerText, while false
     * shows the checkbox and kuanText.
     */
    private boolean selectMode = true;
    Map<Long,Boolean> checkedMap ;
    /**
     * These colours are resolved once in the constructor, so getView does not look up resources
     * for each row.
     */
    int colorGray6,colorGray5,colorBlack10,colorGrey;

    public MessageAdapter(Activity activity, ArrayList<SelectMessageList> messages, Map<Long,Boolean> checkedMap) {
        this.activity = activity;
        this.messages = messages;
        this.checkedMap = checkedMap;
        this.inflater = LayoutInflater.from(this.activity);
        colorBlack10 = activity.getResources().getColor(R.color.text_black10);
        colorGray5 = activity.getResources().getColor(R.color.text_gray5);
        colorGray6 = activity.getResources().getColor(R.color.text_gray6);
        colorGrey = activity.getResources().getColor(R.color.color_grey);

    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public boolean getSelectMode() {
        return selectMode;
    }


    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MessageViewHolder {
        public CheckBox checkBox;
        public TextView summaryText;
        public TextView timeText;
        public TextView detailText;
        public TextView dividerText,kuanText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder = null;
        if (convertView == null) {
            holder = new MessageViewHolder();
            convertView = inflater.inflate(R.layout.message_item, null);

            holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_select);
            holder.summaryText = (TextView) convertView.findViewById(R.id.message_txt);
            holder.timeText = (TextView) convertView.findViewById(R.id.message_time);
            holder.detailText = (TextView) convertView.findViewById(R.id.detail_meassage);
            holder.dividerText = (TextView) convertView.findViewById(R.id.view1);
            holder.kuanText = (TextView) convertView.findViewById(R.id.kuan_view);

            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }

        // A message with an id reads its flag from checkedMap by that id. The map needs an entry
        // for each such id because the Boolean is unboxed directly. True greys all three texts,
        // and false uses the darker summary colour with grey detail and time.
        if(messages.get(position).getImId()!=null){
            boolean isChecked = checkedMap.get(messages.get(position).getImId());
            if (isChecked){
                holder.summaryText.setTextColor(colorGray6);
                holder.detailText.setTextColor(colorGray6);
                holder.timeText.setTextColor(colorGray5);
            }else{
                holder.summaryText.setTextColor(colorBlack10);
                holder.detailText.setTextColor(colorGrey);
                holder.timeText.setTextColor(colorGrey);
            }
        }

        holder.summaryText.setText(messages.get(position).getImSummary());
        // The timestamp is cut at its last '.', which drops the fractional part, so the value must
        // contain a '.'. The remaining "yyyy-MM-dd HH:mm:ss" text is reformatted as "yyyy.MM.dd
        // HH:mm". On a parse failure the stack trace is printed and the time text is set to null.
        String str = messages.get(position).getModifyDatetime();
        String endtime = str.substring(0, str.lastIndexOf("."));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        String dateStr = null;
        try {
            Date dt = sdf.parse(endtime);
            dateStr = sdf2.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.timeText.setText(dateStr);
        holder.detailText.setText(messages.get(position).getImDesc());

        // The checked state is taken from the message object itself, separately from the colours
        // driven by checkedMap.
        holder.checkBox.setChecked(messages.get(position).ischeck());
        holder.checkBox.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        if (selectMode) {
            holder.dividerText.setVisibility(View.VISIBLE);
            holder.kuanText.setVisibility(View.GONE);
        } else {
            holder.dividerText.setVisibility(View.GONE);
            holder.kuanText.setVisibility(View.VISIBLE);
        }


        return convertView;
    }
}

/*
 * Lists subscribed routes, one row per route, showing start and end place names, a sound toggle
 * and a red tag. The adapter does not change a route itself. Clicking the sound area calls
 * ItemActionListener.onClick with the row position and "close" or "open". The caller then updates
 * the route and calls setRoutes or refreshes. The red tag follows BaseApp.idMap, a shared map
 * keyed by route code.
 */
package com.pelvetro.driver.presentation.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.route.ResponseSearchSubscribeRouteListDto.ResponseSearchSubscribeRouteListBodyDto.SubscribeRouteDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.widget.ItemActionListener;

import java.util.List;

/**
 * @ClassName: RouteLineAdapter
 * @Description: 线路订阅详情的adapter
 */
public class RouteLineAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    private Activity activity;
    private ItemActionListener callback;


    /**
     * Replaces the list reference and redraws. A null or empty list gives zero rows.
     */
    public void setRoutes(List<SubscribeRouteDto> routes) {
        this.routes = routes;
        notifyDataSetChanged();
    }

    List<SubscribeRouteDto> routes;

    public RouteLineAdapter(Activity activity, List<SubscribeRouteDto> routes, ItemActionListener callback) {//接口作为参数传递，点击语音开关时把位置和操作回调给调用方
        this.inflater = LayoutInflater.from(activity);
        this.routes = routes;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // getCount returns 0 for a null list, and AdapterViews only ask getItem and getView for
        // positions below this count.
        if(routes==null||routes.isEmpty()){
            return 0;
        }else{
            return routes.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return routes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class RouteViewHolder
    {
        LinearLayout soundSwitch;
        ImageView soundIcon;
        TextView startProvinceText;
        TextView startAreaText;
        TextView endProvinceText;
        TextView endAreaText;
        TextView startLogoText;
        TextView endLogoText;
        ImageView redTagIcon;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RouteViewHolder holder;
        // 优化提高效率，避免多次findviewbyid，在为它设置holder里面保存的是什么数据，
        // 之后在 getItemView方法调用时，if(convertview == null) 在else中convertview 已经是不为空的了，
        // 那么就可以重新抽取出数据了，holder = (ViewHolder) convertView.getTag();
        if(convertView == null)
        {
            holder = new RouteViewHolder();

            convertView = inflater.inflate(R.layout.item_route_line, null, false);

            holder.soundSwitch = (LinearLayout) convertView.findViewById(R.id.linear_sound_switch);
            holder.soundIcon = (ImageView) convertView.findViewById(R.id.img_sound_switch);
            holder.startProvinceText = (TextView) convertView.findViewById(R.id.start_provice);
            holder.startAreaText = (TextView) convertView.findViewById(R.id.start_area);
            holder.endProvinceText = (TextView) convertView.findViewById(R.id.end_provice);
            holder.endAreaText = (TextView) convertView.findViewById(R.id.end_area);
            holder.startLogoText = (TextView) convertView.findViewById(R.id.txt_start_logo);
            holder.endLogoText = (TextView) convertView.findViewById(R.id.txt_end_logo);
            holder.redTagIcon = (ImageView) convertView.findViewById(R.id.img_red_tag);

            convertView.setTag(holder);
        }else{
            holder = (RouteViewHolder) convertView.getTag();
        }

        // A listen value of 1 shows the open-sound icon and 2 shows the closed one. Any other
        // value sets no icon here.
        if (routes.get(position).getListen()==1){
            holder.soundIcon.setBackgroundResource(R.drawable.img_open_sound);
        }else if(routes.get(position).getListen()==2){
            holder.soundIcon.setBackgroundResource(R.drawable.img_close_sound);
        }
        // A new listener is set on every bind and replaces the one left by the row this view
        // showed before, so a click always uses the current position. It sends the opposite of the
        // current state: listen 1 sends "close", 2 sends "open", and any other value sends
        // nothing.
        holder.soundSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (routes.get(position).getListen()==1){
                    callback.onClick(position,"close");
                }else if(routes.get(position).getListen()==2){
                    callback.onClick(position,"open");
                }
            }
        });

        // The place text uses the most specific pair available. With an area, the two texts are
        // city and area. With only a city, they are province and city. Otherwise the province
        // shows alone and the logo text is hidden. For example, P, C and A give "C" and "A", while
        // P and C with no area give "P" and "C".
        String startP = routes.get(position).getDepartureProvince();
        String startA="";
        if(!TextUtils.isEmpty(routes.get(position).getDepartureArea())){
            startP = routes.get(position).getDepartureCity();
            startA = routes.get(position).getDepartureArea();
        }else if(!TextUtils.isEmpty(routes.get(position).getDepartureCity())){
            startA = routes.get(position).getDepartureCity();
        }
        if(!startA.equals("")){
            holder.startLogoText.setVisibility(View.VISIBLE);
        }else{
            holder.startLogoText.setVisibility(View.GONE);
        }
        holder.startProvinceText.setText(startP);
        holder.startAreaText.setText(startA);

        // The destination side follows the same rules, reading its area from getDetinationArea.
        String endP = routes.get(position).getDestinationProvince();
        String endA="";
        if(!TextUtils.isEmpty(routes.get(position).getDetinationArea())){
            endP = routes.get(position).getDestinationCity();
            endA = routes.get(position).getDetinationArea();
        }else if(!TextUtils.isEmpty(routes.get(position).getDestinationCity())){
            endA = routes.get(position).getDestinationCity();
        }
        if(!endA.equals("")){
            holder.endLogoText.setVisibility(View.VISIBLE);
        }else{
            holder.endLogoText.setVisibility(View.GONE);
        }
        holder.endProvinceText.setText(endP);
        holder.endAreaText.setText(endA);

        // The tag shows only when idMap holds 1 for this route's code. A missing code or any other
        // value hides it, and the null check runs first so a missing code never reaches the
        // comparison.
        if (BaseApp.idMap.get(routes.get(position).getCode())!=null && BaseApp.idMap.get(routes.get(position).getCode()) ==1) {
            holder.redTagIcon.setVisibility(View.VISIBLE);
        }else{
            holder.redTagIcon.setVisibility(View.GONE);
        }

        return convertView;
    }


}

/*
 * Binds exchange records into RecyclerView rows under the HeaderAdapter base: createItemViewHolder
 * inflates item_exchange_record and caches its views in RecordViewHolder, and bindItemViewHolder
 * fills name, time, a delivery label and the goods photo from one ExchangeListDto. The photo is
 * loaded through Picasso with the activity held here.
 */
package com.pelvetro.driver.presentation.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.shop.exchange.SearchExchangeListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.HeaderAdapter;
import com.pelvetro.driver.widget.view.CustomRoundAngleImageView;
import com.squareup.picasso.Picasso;

/**
 * 兑换记录：商品图片、名称、兑换时间和配送状态
 */
public class ExchangeRecordAdapter extends HeaderAdapter<SearchExchangeListResponseDto.SearchExchangeListRespBodyDto.ExchangeListDto> {

    private Activity activity;

    public ExchangeRecordAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout's own root params are
        // honoured.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_record, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, SearchExchangeListResponseDto.SearchExchangeListRespBodyDto.ExchangeListDto dto) {
        RecordViewHolder recordHolder = (RecordViewHolder) holder;
        recordHolder.nameText.setText(dto.getGoodName());
        recordHolder.timeText.setText(dto.getExchangeTime());
        // The same delivery labels as the exchange detail; other states show nothing.
        String state = "";
        // Status is a boxed Integer, so each branch checks null before comparing, because unboxing
        // null would throw; status 2 shows "配送中", while null or 4 leaves the text empty.
        if (dto.getStatus() != null && dto.getStatus() == 1) {
            state = "待配送";
        } else if (dto.getStatus() != null && dto.getStatus() == 2) {
            state = "配送中";
        } else if (dto.getStatus() != null && dto.getStatus() == 3) {
            state = "已送达";
        }
        recordHolder.stateText.setText(state);
        // The URL is the dlImage base resolved by BaseApp.getUrl followed by the photo path; the
        // placeholder stays until the image loads, and stays for good if loading fails.
        Picasso.with(activity).load(BaseApp.getUrl(activity.getString(R.string.dlImage)) + dto.getGoodPhoto())
                .placeholder(R.drawable.img_authok_header_new).into(recordHolder.imageView);
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView timeText;
        TextView stateText;
        CustomRoundAngleImageView imageView;

        RecordViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            stateText = (TextView) itemView.findViewById(R.id.tv_state);
            imageView = (CustomRoundAngleImageView) itemView.findViewById(R.id.custom_round_angle_image_view);
        }
    }
}

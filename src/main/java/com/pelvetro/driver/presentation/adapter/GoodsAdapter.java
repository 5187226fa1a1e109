/*
 * Binds shop goods to RecyclerView rows through the HeaderAdapter base class, which supplies each
 * item's dto to bindItemViewHolder. Each row shows the goods name and its score formatted with the
 * currency string resource. It also shows an image that Picasso loads from the image base URL plus
 * the goods image path, with a placeholder until the image arrives.
 */
package com.pelvetro.driver.presentation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.shop.goods.SearchGoodsListRespDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.HeaderAdapter;
import com.pelvetro.driver.widget.view.CustomRoundAngleImageView;
import com.squareup.picasso.Picasso;

/**
 * 实体在线商城
 */

public class GoodsAdapter extends HeaderAdapter<SearchGoodsListRespDto.SearchGoodsListRespBodyDto.GoodsListDto> {

    private Context context;

    public GoodsAdapter(Context context1) {
        this.context = context1;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false. The RecyclerView
        // attaches it itself, and the XML layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_item,parent,false);
        RecyclerView.ViewHolder holder = new GoodsViewHolder(view);
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, SearchGoodsListRespDto.SearchGoodsListRespBodyDto.GoodsListDto dto) {
        // Only GoodsViewHolder rows are bound, and any other holder type passed in is left as it
        // is.
        if (holder instanceof GoodsViewHolder) {
            ((GoodsViewHolder) holder).nameText.setText(dto.getSgName());
            ((GoodsViewHolder) holder).moneyText.setText(String.format(context.getResources().getString(R.string.str_a_da_currency),""+dto.getSgScore()));
            // The URL is BaseApp.getUrl of the dlImage string resource with the image path
            // appended directly, with no separator added.
            Picasso.with(context).load(BaseApp.getUrl(context.getString(R.string.dlImage))+dto.getSgImg()).placeholder(R.drawable.img_authok_header_new)
            .into(((GoodsViewHolder) holder).imageView);
        }
    }

    class GoodsViewHolder extends HeaderAdapter.HeaderViewHolder {

        TextView nameText;

        TextView moneyText;

        CustomRoundAngleImageView imageView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            moneyText = (TextView) itemView.findViewById(R.id.tv_money);
            imageView = (CustomRoundAngleImageView) itemView.findViewById(R.id.custom_round_angle_image_view);
        }
    }
}

/*
 * Binds image paths to a RecyclerView built on HeaderAdapter. Each item is appended to the
 * download base URL from BaseApp, loaded with Picasso behind a placeholder, and scaled to the
 * ImageView's width with its aspect ratio kept. Holders that are not CommodityViewHolder get
 * nothing bound here.
 */
package com.pelvetro.driver.presentation.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.HeaderAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * Description:商品详情
 */

public class CommodityDetailsAdapter extends HeaderAdapter<String>{

    private Context context;

    public CommodityDetailsAdapter(Context context){
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodity_details, parent, false);
        return new CommodityViewHolder(inflate);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, String item) {

        if (holder instanceof CommodityViewHolder) {
            Transformation transformation = new Transformation() {
                @Override
                public Bitmap transform(Bitmap source) {
                    // The width is read when Picasso runs the transform, so it is 0 if the view
                    // has not been laid out yet.
                    int targetWidth =((CommodityViewHolder) holder).image.getWidth();
                    // A zero source width would divide by zero below, so the bitmap is returned
                    // unchanged.
                    if (source.getWidth() == 0) {
                        return source;
                    }
                    // Example: a source 400 wide and 300 high, with a view 200 wide, gives 300 /
                    // 400 * 200 = 150.
                    int mt =source.getHeight();
                    int mw =source.getWidth();
                    // 按图片宽高比计算目标高度
                    int targetHeightx = (int) ((double) mt / mw * targetWidth);
                    // A view that has not been measured gives 0 here, and the unscaled source is
                    // kept.
                    if (targetHeightx == 0 || targetWidth == 0) {
                        return source;
                    }
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeightx,false);
                    // Picasso expects a transform to recycle the source when it returns a
                    // different bitmap; createScaledBitmap can return the source itself when the
                    // size already matches, and that bitmap must not be recycled.
                    if (result != source) {
                        source.recycle();
                    }
                    return result;
                }

                @Override
                public String key() {
                    // Picasso folds this key into its cache key. It includes the current
                    // target width.
                    return "transformation" + " desiredWidth" + ((CommodityViewHolder) holder).image.getWidth();
                }
            };
            // The placeholder shows until the download finishes, and the transformation scales the
            // bitmap before it reaches the ImageView.
            Picasso.with(context).load(BaseApp.getUrl(context.getString(R.string.dlImage)) + item).placeholder(R.drawable.img_authok_header_new).transform(transformation).into(((CommodityViewHolder) holder).image);
        }
    }

    class CommodityViewHolder extends HeaderAdapter.HeaderViewHolder{

        ImageView image;

        public CommodityViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv);
        }
    }
}

/*
 * Feeds the value-service grid, pairing each cell's drawable resource from imgList with the label
 * at the same index in strList. The cell count comes from imgList alone, and views are recycled
 * through a ViewHolder stored as the view's tag.
 */
package com.pelvetro.driver.ui.valueservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvetro.driver.R;

import java.util.List;

/**
 * 增值服务
 * */
public class TreasureAdapter extends BaseAdapter{
	private Context context;
	private List<Integer> imgList;
	private List<String> strList;
	private LayoutInflater	inflate;
	public TreasureAdapter(Context context,List<Integer> imgList,List<String> strList) {
		super();
		this.context=context;
		this.imgList=imgList;
		this.strList=strList;
		inflate = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		// A null or empty image list yields zero cells; strList must hold at least as many
		// entries, or getView reads past its end.
		return (imgList != null && !imgList.isEmpty()) ? imgList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable resource id, not the label.
		return imgList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	 @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
		 	ViewHolder holder = null;
			// A new cell is inflated only when no recycled view is offered; a recycled view
			// already carries its holder in the tag, which skips the findViewById lookups.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflate.inflate(R.layout.griditem_treasure, null, false);

				holder.imgTreasure	= (ImageView) convertView.findViewById(R.id.img_treasure);
				holder.txtTreasure	= (TextView) convertView.findViewById(R.id.txt_treasure);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final int i = position;
			holder.imgTreasure.setBackgroundResource(imgList.get(i));
			holder.txtTreasure.setText(strList.get(i));
	        return convertView;
	    }
	 class ViewHolder {
		 ImageView imgTreasure;
		 TextView txtTreasure;
	}

	

}

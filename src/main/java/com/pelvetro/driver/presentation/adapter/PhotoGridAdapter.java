/*
 * Backs a photo grid of at most five cells, where the first two are fixed titled slots and a
 * trailing cell acts as an add button while fewer than five photos exist. Photo paths live in a
 * list and decoded bitmaps in a map keyed by grid position, which callers share through the public
 * field. Deleting a photo removes it from the list and shifts the bitmap keys above it down by
 * one, so both stay aligned by index.
 */
package com.pelvetro.driver.presentation.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvetro.driver.R;

import java.util.List;
import java.util.Map;

public class PhotoGridAdapter extends BaseAdapter {

  private List<String> photos;
  private Context context;
  public Map<Integer, Bitmap> bitmaps;

  public PhotoGridAdapter(Context context, List<String> photos, Map<Integer, Bitmap> bitmaps) {
    this.context = context;
    this.photos = photos;
    this.bitmaps = bitmaps;
  }

  /**
   * The add cell sits right after the last photo: with three photos it is position 3.
   */
  private boolean isAddPosition(int position) {
    int size = photos == null ? 0 : photos.size();
    return position == size;
  }

  public void setPhotos(List<String> photos) {
    this.photos = photos;
    notifyDataSetChanged();
  }

  // One extra cell for the "add" button until five photos are present.
  @Override public int getCount() {
    if (photos == null) return 1;
    else {
      if (photos.size() == 5) return 5;
      else return photos.size() + 1;
    }
  }

  /**
   * Returns null for the add cell, whose position equals the list size.
   */
  @Override public Object getItem(int position) {
    if (photos != null && photos.size() == 5) return photos.get(position);
    else if (photos != null && position >= 0 && position < photos.size()) {
      return photos.get(position);
    } else {
      return null;
    }
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    PhotoHolder holder = null;
    if (convertView == null) {
      holder = new PhotoHolder();
      convertView =
          LayoutInflater.from(context).inflate(R.layout.comple_itme_pusib, null);
      holder.photoView = (ImageView) convertView.findViewById(R.id.upload_one);
      holder.deleteView = (ImageView) convertView.findViewById(R.id.img_clear_4);
      holder.titleView = (TextView) convertView.findViewById(R.id.txt_tacion);
      convertView.setTag(holder);
    } else {
      holder = (PhotoHolder) convertView.getTag();
    }

    // The first two cells are fixed, titled photo slots that cannot be deleted.
    if (position == 0 || position == 1) {
      holder.deleteView.setVisibility(View.GONE);
      // These slots read the list directly, so it must hold at least two entries; an empty string
      // marks an unfilled slot and shows the add-photo image.
      if ("".equals(photos.get(position))) {
        holder.photoView.setImageResource(R.drawable.img_addphoto);
      } else if (bitmaps.get(position) != null) {
        holder.photoView.setImageBitmap(bitmaps.get(position));
      }
      holder.titleView.setVisibility(View.VISIBLE);
      if (position == 0) {
        holder.titleView.setText("人车合影");
      } else if (position == 1) {
        holder.titleView.setText("行驶路线");
      }
    } else {
      if (isAddPosition(position)) {
        holder.deleteView.setVisibility(View.GONE);
        holder.photoView.setImageResource(R.drawable.increase_icno);
      } else {
        holder.deleteView.setVisibility(View.VISIBLE);
        if (bitmaps.get(position) != null) {
          holder.photoView.setImageBitmap(bitmaps.get(position));
        }
      }
      holder.titleView.setVisibility(View.GONE);
    }

    // Set on every row, including rows whose delete icon is hidden; it captures this row's
    // position.
    holder.deleteView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        int size = photos.size();
        photos.remove(position);
        bitmaps.remove(position);
        // Moves each later bitmap one key down: with four photos and position 1 deleted, the
        // bitmap at key 2 moves to 1 and the one at key 3 moves to 2.
        for (int i = position + 1; i < size; i++) {
          Bitmap moved = bitmaps.remove(i);
          if (moved != null) bitmaps.put(i - 1, moved);
        }
        notifyDataSetChanged();
      }
    });

    return convertView;
  }

  class PhotoHolder {
    ImageView photoView;
    ImageView deleteView;
    TextView titleView;
  }
}

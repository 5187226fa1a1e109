/*
 * Shows an array of tag strings in a grid, one text cell per tag, reusing cells through a holder
 * stored in the view's tag. The public tagStates array has ten int slots, all set to 0 in the
 * constructor. Callers read and write it by position, and getView never reads it.
 */
package com.pelvetro.driver.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvetro.driver.R;

/**
 * 标签的adapter
 */

public class TagAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final int tagCount = 10;
    private Context context;
    private String[] tags;
    private int selectedIndex = - 1;

    /**
     * The size is fixed at ten whatever the tag count, so getTagState accepts only positions 0 to
     * 9.
     */
    public int[] tagStates = new int[10];

    public int getTagState(int position) {
        return tagStates[position];
    }

    public TagAdapter(Context context, String[] tags) {
        this.context = context;
        this.tags = tags;
        this.inflater = LayoutInflater.from(context);
        for (int i = 0; i < tagCount; i++)
        {
            tagStates[i] = 0;
        }
    }

    @Override
    public int getCount() {
        // A null or empty array gives zero cells. getItem and getView index tags directly for
        // positions below this count.
        if(tags==null||tags.length<=0){
            return 0;
        }else {
            return tags.length;
        }
    }

    @Override
    public Object getItem(int position) {
        return tags[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder holder;
        if(convertView==null){
            holder = new TagViewHolder();
            convertView = inflater.inflate(R.layout.gridview_item_tag,null);
            holder.tagText = (TextView)convertView.findViewById(R.id.tv_tag);
            convertView.setTag(holder);
        }else {
            holder = (TagViewHolder) convertView.getTag();
        }
        String tag = tags[position];
        holder.tagText.setText(tag);

        return convertView;
    }

    class TagViewHolder {
        TextView tagText;
    }
}

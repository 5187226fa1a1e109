/*
 * Shows a vertical timeline of time strings that can be collapsed to its first two entries or
 * expanded to all of them through setExpanded, which redraws the list. Each row gets a marker icon
 * and a connecting line chosen by its place in the visible list, and the first row is drawn in a
 * separate text color. Both colors are read from resources once in the constructor.
 */
package com.pelvetro.driver.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvetro.driver.R;

import java.util.List;

public class TimeListAdapter extends BaseAdapter {

  /**
   * Starts false, so a new adapter shows the collapsed view.
   */
  boolean              expanded;
  private List<String> timeList;
  private LayoutInflater inflater;
  int                    firstItemColor;
  int                    otherItemColor;

  public TimeListAdapter(Context context, List<String> timeList) {
    this.timeList = timeList;
    inflater = LayoutInflater.from(context);
    firstItemColor = context.getResources().getColor(R.color.txt_black);
    otherItemColor = context.getResources().getColor(R.color.text_black9);
  }

  void applyIconStyle(TimeItemHolder holder, int icon, int lineVisibility) {
    holder.icon.setBackgroundResource(icon);
    holder.line.setVisibility(lineVisibility);
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    notifyDataSetChanged();
  }

  // When collapsed, at most two entries are shown.
  @Override public int getCount() {
    if (timeList == null || timeList.isEmpty()) {
      return 0;
    }
    if (expanded) {
      return timeList.size();
    } else {
      if (timeList.size() > 2) {
        return 2;
      } else {
        return timeList.size();
      }
    }
  }

  @Override public Object getItem(int position) {
    return timeList.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    TimeItemHolder holder = null;
    if (convertView == null) {
      holder = new TimeItemHolder();
      convertView = inflater.inflate(R.layout.listitem_time, null, false);
      holder.timeText = (TextView) convertView.findViewById(R.id.txt_time);
      holder.icon = (ImageView) convertView.findViewById(R.id.img_identification);
      holder.line = convertView.findViewById(R.id.viewLine);
      convertView.setTag(holder);
    } else {
      holder = (TimeItemHolder) convertView.getTag();
    }

    // Only the first 25 characters are shown, so each entry must be at least that long or
    // substring throws.
    holder.timeText.setText(timeList.get(position).substring(0, 25));
    if (position == 0) {
      holder.timeText.setTextColor(firstItemColor);
      // This check uses the full list size, not the visible count; a lone entry gets its own
      // marker with no line below it.
      if (timeList.size() == 1) {
        applyIconStyle(holder, R.drawable.img_time_identification1, View.GONE);
      } else {
        applyIconStyle(holder, R.drawable.img_time_identification2, View.VISIBLE);
      }
    } else {
      holder.timeText.setTextColor(otherItemColor);
      // The last visible row ends the line: with five entries collapsed, row 1 is last and gets
      // the end icon even though more entries exist.
      if (position == getCount() - 1) {
        applyIconStyle(holder, R.drawable.img_time_identification4, View.GONE);
      } else {
        applyIconStyle(holder, R.drawable.img_time_identification3, View.VISIBLE);
      }
    }
    return convertView;
  }

  public static class TimeItemHolder {
    TextView timeText;
    ImageView icon;
    View line;
  }
}

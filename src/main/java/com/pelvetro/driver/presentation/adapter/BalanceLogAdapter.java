/*
 * Feeds a list view with balance log records, one row per record showing a signed fee, a time and
 * a message. The list is held by reference and replaced through setRecords, which asks the view to
 * redraw; getView builds each row layout once and reuses it on later calls through a holder stored
 * in the view's tag.
 */
package com.pelvetro.driver.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceLogResponseBodyDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.util.CommonUtils;

import java.util.List;

public class BalanceLogAdapter extends BaseAdapter {

  private Context                              context;
  private LayoutInflater                       inflater;
  /**
   * May be null; getCount then reports zero rows, so the list asks for no items or views.
   */
  private List<QueryBalanceLogResponseBodyDto> records;

  public BalanceLogAdapter(Context context, List<QueryBalanceLogResponseBodyDto> records) {
    inflater = LayoutInflater.from(context);
    this.context = context;
    this.records = records;
  }

  /**
   * Stores the passed list as it is and triggers a redraw so the row count and contents follow the
   * new list.
   */
  public void setRecords(List<QueryBalanceLogResponseBodyDto> records) {
    this.records = records;
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return (records == null || records.isEmpty()) ? 0 : records.size();
  }

  @Override public Object getItem(int position) {
    return records.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * Inflates the row layout only when no recycled view is given, caching its three text views in a
   * holder set as the view's tag; a recycled view gets its holder back from that tag. For a record
   * of type "2" with fee 30, the price reads "-30".
   */
  @Override public View getView(int position, View convertView, ViewGroup parent) {
    BalanceRecordHolder holder;
    if (convertView == null) {
      holder = new BalanceRecordHolder();
      convertView = inflater.inflate(R.layout.item_trading_record, null, false);
      holder.priceText = (TextView) convertView.findViewById(R.id.txt_price);
      holder.timeText = (TextView) convertView.findViewById(R.id.txt_time);
      holder.typeText = (TextView) convertView.findViewById(R.id.txt_price_type);
      convertView.setTag(holder);
    } else {
      holder = (BalanceRecordHolder) convertView.getTag();
    }
    QueryBalanceLogResponseBodyDto dto = records.get(position);
    // Type "1" gets a plus sign and type "2" a minus sign. Any other type clears the price text.
    if ("1".equals(dto.getType())) {
      holder.priceText.setText("+" + dto.getFee());
    } else if ("2".equals(dto.getType())) {
      holder.priceText.setText("-" + dto.getFee());
    } else {
      holder.priceText.setText("");
    }
    holder.timeText.setText(CommonUtils.toCleanString(dto.getDateTime()));
    holder.typeText.setText(dto.getMessage());

    return convertView;
  }

  class BalanceRecordHolder {
    TextView priceText;
    TextView timeText;
    TextView typeText;
  }
}

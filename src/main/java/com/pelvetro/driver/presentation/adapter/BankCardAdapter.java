/*
 * Feeds a caller-owned list of bound bank cards to an AdapterView, one row per card. Each row
 * shows the bank name, the last four characters of the card number, a bank icon and a check mark.
 * Rows reuse their child views through a holder stored in the view's tag. The check mark comes
 * from checkedMap, which is keyed by row position and also owned by the caller. To move the
 * selection, the caller updates that map and refreshes the adapter.
 */
package com.pelvetro.driver.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.bank.SearchCardListResponseDto;
import com.pelvetro.driver.R;

import java.util.HashMap;
import java.util.List;

public class BankCardAdapter extends BaseAdapter {

    private List<SearchCardListResponseDto.SearchCardListResponseBodyDto.BindCardList> cards;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Maps a row position to a checked flag, and a missing key counts as unchecked. Because the
     * key is the position rather than the card, the entries have to be rebuilt if the card list is
     * reordered.
     */
    private HashMap<Integer, Boolean> checkedMap;

    public BankCardAdapter(Context context, List<SearchCardListResponseDto.SearchCardListResponseBodyDto.BindCardList> cards, HashMap<Integer, Boolean> checkedMap) {
        this.inflater = LayoutInflater.from(context);
        this.cards = cards;
        this.context = context;
        this.checkedMap = checkedMap;
    }

    @Override
    public int getCount() {
        // The constructor stores the caller's list reference. Changes made to that list show up
        // after notifyDataSetChanged.
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BankCardViewHolder holder;
        if(convertView==null)
        {
            holder = new BankCardViewHolder();
            // The row is inflated with a null parent, so layout params on the XML root are not
            // applied.
            convertView = inflater.inflate(R.layout.item_select_bank_card_list,null,false);

            holder.bankIcon = (ImageView) convertView.findViewById(R.id.img_bank);
            holder.bankNameText = (TextView) convertView.findViewById(R.id.txt_bank_name);
            holder.cardNumberText = (TextView) convertView.findViewById(R.id.txt_bank_card);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.image_check_y);

            convertView.setTag(holder);
        }else{
            holder = (BankCardViewHolder) convertView.getTag();
        }

        // A null name clears the text, so a recycled row does not keep its previous name. The card
        // number below works the same way when empty.
        if (cards.get(position).getBankName()!=null)
            holder.bankNameText.setText(cards.get(position).getBankName());
        else
            holder.bankNameText.setText("");
        // Shows "尾号" followed by the last four characters. For example, a shown number
        // "6222****1234" becomes "尾号1234".
        if (cards.get(position).getMbcNumberShow()!=null&&!"".equals(cards.get(position).getMbcNumberShow())) {
            holder.cardNumberText.setText("尾号" + cards.get(position).getMbcNumberShow().substring(cards.get(position).getMbcNumberShow().length() - 4));
        } else {
            holder.cardNumberText.setText("");
        }

        // Bank type codes "1" through "10" each pick the matching drawable. Any other code sets no
        // background in this block.
        if (cards.get(position).getBankType().equals("1")) {
            holder.bankIcon.setBackgroundResource(R.drawable.img_bank_card1);
        } else if (cards.get(position).getBankType().equals("2")) {
            holder.bankIcon.setBackgroundResource(R.drawable.img_bank_card2);
        } else if (cards.get(position).getBankType().equals("3")) {
            holder.bankIcon.setBackgroundResource(R.drawable.img_bank_card3);
        } else if (cards.get(position).getBankType().equals("4")) {
            holder.bankIcon.setBackgroundResource(R.drawable.img_bank_card4);
        } else if (cards.get(position).getBankType().equals("5")) {
            holder.bankIcon.setBackgroundResource(R.drawable.img_bank_card5);
        } else if (cards.get(position).getBankType().equals("6")) {
            holder.bankIcon.setBackgroundResource(R.drawable.img_bank_card6);
        } else if (cards.get(position).getBankType().equals("7")) {
            holder.bankIcon.setBackgroundResource(R.drawable.img_bank_card7);
        } else if (cards.get(position).getBankType().equals("8")) {
            holder.bankIcon.setBackgroundResource(R.drawable.img_bank_card8);
        } else if (cards.get(position).getBankType().equals("9")) {
            holder.bankIcon.setBackgroundResource(R.drawable.img_bank_card9);
        } else if (cards.get(position).getBankType().equals("10")) {
            holder.bankIcon.setBackgroundResource(R.drawable.img_bank_card10);
        }
        // A null value means the position was never put in the map and is treated like false. The
        // check icon is visible only for an explicit true.
        if (checkedMap.get(position)==null){
            holder.checkIcon.setVisibility(View.GONE);
        }else{
            if (checkedMap.get(position)){
                holder.checkIcon.setVisibility(View.VISIBLE);
            }else {
                holder.checkIcon.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Holds the four row views found once when the row is inflated, so rebinding skips
     * findViewById.
     */
    class BankCardViewHolder
    {
        ImageView bankIcon;
        TextView bankNameText;
        TextView cardNumberText;
        ImageView checkIcon;
    }
}

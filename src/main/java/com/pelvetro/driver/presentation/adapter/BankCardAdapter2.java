/*
 * Backs a list view of bound bank cards, where each row shows a background chosen by the card's
 * bank type and the last four characters of its masked number. The adapter keeps the caller's list
 * and indexes into it on every call, so changes to that list appear after the view refreshes. Each
 * row view is recycled through a holder stored as the view's tag.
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

import java.util.List;

public class BankCardAdapter2 extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so getCount and getView always read the caller's current
     * list.
     */
    private List<SearchCardListResponseDto.SearchCardListResponseBodyDto.BindCardList> cards;
    private Context context;

    public BankCardAdapter2(Context context, List<SearchCardListResponseDto.SearchCardListResponseBodyDto.BindCardList> cards) {
        this.inflater = LayoutInflater.from(context);
        this.cards = cards;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it changes whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BankCardViewHolder holder;
        // A new row is inflated only when no recycled view is offered. Its two child views are
        // looked up once and cached in a holder set as the tag, which the else branch reads back
        // instead of searching again.
        if (convertView == null) {
            holder = new BankCardViewHolder();
            // With a null root the layout is inflated standalone, so the parent's layout params
            // are not applied at inflate time.
            convertView = inflater.inflate(R.layout.item_bank_card_list, null, false);
            holder.background = (ImageView) convertView.findViewById(R.id.bg_bank_card);
            holder.cardNumber = (TextView) convertView.findViewById(R.id.txt_bank_card);
            convertView.setTag(holder);
        }else{
            holder = (BankCardViewHolder) convertView.getTag();
        }

        // The number text is cleared when the masked number is empty. "6222 **** 1234" shows
        // as "1234".
        if (cards.get(position).getMbcNumberShow() != null && !"".equals(cards.get(position).getMbcNumberShow())) {
            holder.cardNumber.setText(cards.get(position).getMbcNumberShow().substring(cards.get(position).getMbcNumberShow().length() - 4));
        } else {
            holder.cardNumber.setText("");
        }

        // Bank types "1" to "10" each select the matching bg_bank_card drawable. Any other value
        // clears the background.
        if (cards.get(position).getBankType().equals("1")) {
            holder.background.setBackgroundResource(R.drawable.bg_bank_card1);
        }else if (cards.get(position).getBankType().equals("2")) {
            holder.background.setBackgroundResource(R.drawable.bg_bank_card2);
        }else if (cards.get(position).getBankType().equals("3")) {
            holder.background.setBackgroundResource(R.drawable.bg_bank_card3);
        }else if (cards.get(position).getBankType().equals("4")) {
            holder.background.setBackgroundResource(R.drawable.bg_bank_card4);
        }else if (cards.get(position).getBankType().equals("5")) {
            holder.background.setBackgroundResource(R.drawable.bg_bank_card5);
        }else if (cards.get(position).getBankType().equals("6")) {
            holder.background.setBackgroundResource(R.drawable.bg_bank_card6);
        }else if (cards.get(position).getBankType().equals("7")) {
            holder.background.setBackgroundResource(R.drawable.bg_bank_card7);
        }else if (cards.get(position).getBankType().equals("8")) {
            holder.background.setBackgroundResource(R.drawable.bg_bank_card8);
        }else if (cards.get(position).getBankType().equals("9")) {
            holder.background.setBackgroundResource(R.drawable.bg_bank_card9);
        }else if (cards.get(position).getBankType().equals("10")) {
            holder.background.setBackgroundResource(R.drawable.bg_bank_card10);
        } else {
            // Resource id 0 removes whatever drawable a recycled row was showing, so a reused view
            // never keeps the previous card's background.
            holder.background.setBackgroundResource(0);
        }

        return convertView;
    }

    /**
     * Caches the two child views found when a row is first inflated.
     */
    class BankCardViewHolder{
        TextView cardNumber;
        ImageView background;
    }
}

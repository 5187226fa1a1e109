/*
 * Lists the user's bound cards from the server and reports back whether any exist. initData builds
 * an empty cardList shared with CardListAdapter, reads the isNoBindCard extra and sends the list
 * request, handing this activity to ApiClient. onCardListLoaded refills that same list in place
 * and shows the add button only while fewer than three cards are bound. Returning from a child
 * screen with success or cancel reloads the list. The back key ends with result code 205 carrying
 * hasBankCard as "0" or "1", which MyWalletActivity reads.
 */
package com.pay.unionpay.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;
import com.lannedor.wuliu.mobile.front.dto.member.bank.SearchCardListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.bank.SearchCardListResponseDto.SearchCardListResponseBodyDto.BindCardList;
import com.pay.unionpay.IdRes;
import com.pay.unionpay.LayoutRes;
import com.pay.unionpay.StringRes;
import com.pay.unionpay.adapter.CardListAdapter;
import com.pay.unionpay.api.ApiClient;
import com.pay.unionpay.base.AppActivityManager;
import com.pay.unionpay.base.AppConstants;
import com.pay.unionpay.base.BaseActivity;
import com.pay.unionpay.base.SessionHelper;
import com.pay.unionpay.util.RequestHeaderBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的银行卡
 */
public class BankCardActivity extends BaseActivity {
    private LinearLayout backButton;
    private ListView cardListView;
    private ImageView addCardButton;
    private CardListAdapter cardAdapter;
    /**
     * "0" until a non-empty list arrives, and reset to "0" when the server returns an empty list.
     */
    String hasBankCard = "0";
    List<SearchCardListResponseDto.SearchCardListResponseBodyDto.BindCardList> cardList;
    boolean fromNoBindCard;

    @Override
    protected void initViews() {
        backButton = findViewById(IdRes.btn_back);
        cardListView = findViewById(IdRes.listView);
        addCardButton = findViewById(IdRes.img_add);
        backButton.setOnClickListener(new BackClickListener(this));
        titleView.setText(StringRes.title_bank_card);
        addCardButton.setOnClickListener(new AddCardClickListener(this));
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        AppActivityManager.getInstance().addActivity(this);
        setContentView(LayoutRes.activity_bank_card);
    }

    @Override
    protected void initData() {
        // The adapter holds this exact list object, so later updates must clear and refill it
        // rather than replace it.
        cardList = new ArrayList<>();
        cardAdapter = new CardListAdapter(context, cardList);
        cardListView.setAdapter(cardAdapter);
        cardListView.setOnItemClickListener(new CardItemClickListener(this));
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                this.fromNoBindCard = extras.getBoolean("isNoBindCard");
            }
        }
        loadCardList();
    }

    private void loadCardList() {
        RequestBaseDto requestBase = new RequestBaseDto();
        requestBase.setReqHeader(SessionHelper.createReqHeader(context));
        ApiClient.getInstance().request((RequestHeaderBuilder.with(context)).buildUrl(getString(StringRes.bankCardsList)), this, requestBase);
    }

    public void onCardListLoaded(SearchCardListResponseDto dto) {
        // A null response, a state code other than 200 or a null body leaves the list and flag
        // unchanged.
        if (dto != null && dto.getStateCode() == 200 && dto.getRetBodyDto() != null) {
            if (dto.getRetBodyDto().getList() != null && !dto.getRetBodyDto().getList().isEmpty()) {
                hasBankCard = "1";
                // For example, two cards keep the add button visible, while three hide it.
                if (dto.getRetBodyDto().getList().size() < 3) {
                    addCardButton.setVisibility(View.VISIBLE);
                } else {
                    addCardButton.setVisibility(View.GONE);
                }
                cardList.clear();
                cardList.addAll(dto.getRetBodyDto().getList());
                cardAdapter.notifyDataSetChanged();
            } else {
                hasBankCard = "0";
                cardList.clear();
                addCardButton.setVisibility(View.VISIBLE);
            }
        }
        cardAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the current list as it is.
        if (resultCode == AppConstants.resultSuccess || resultCode == Activity.RESULT_CANCELED) {
            loadCardList();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The key must stay "isHaveBandCard" and the code 205, since MyWalletActivity matches
        // both.
        intent.putExtra("isHaveBandCard", hasBankCard);
        setResult(205, intent);
        finish();
    }
}

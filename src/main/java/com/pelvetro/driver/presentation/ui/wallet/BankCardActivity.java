/*
 * Shows the user's bound bank cards in a list and routes to adding or removing them. initData
 * builds the adapter over a shared list and asks the presenter for cards, and showCardList refills
 * that list in place. The add image opens CheckPassWordActivity and a row opens
 * BankCardDetailActivity. A child that finishes with 200 triggers a reload. Both exits, back and
 * the title's left button, return result 205 with a "0"/"1" card flag.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.lannedor.wuliu.mobile.front.dto.member.bank.SearchCardListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.bank.WithdrawCashResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.BankCardPresenter;
import com.pelvetro.driver.view.BankCardCallback;
import com.pelvetro.driver.presentation.adapter.BankCardAdapter2;

import java.util.ArrayList;
import java.util.List;

public class BankCardActivity extends PresenterActivity<BankCardPresenter> implements BankCardCallback {

    private ListView listView;
    private BankCardAdapter2 adapter;
    private ImageView addImage;
    /**
     * Card flag returned to the caller as "isHaveBandCard": "1" when the last accepted load had
     * cards, "0" otherwise. It starts at "0", so leaving before any load reports no card.
     */
    private String haveBankCard = "0";
    /**
     * The adapter holds this same list, so it is only changed in place with clear and addAll,
     * never replaced.
     */
    private List<SearchCardListResponseDto.SearchCardListResponseBodyDto.BindCardList> cardList;
    /**
     * Read from the "isNoBindCard" extra and passed on when adding a card.
     */
    private boolean noBindCard;

    @Override
    public void showCardList(SearchCardListResponseDto bankCardList) {
        // State changes only for a non-null response with state code 200 and a body. Any other
        // response leaves the list, the flag and the add button as they were.
        if (bankCardList != null) {
            if (bankCardList.getStateCode() == 200) {
                if (bankCardList.getRetBodyDto() != null) {
                    if (bankCardList.getRetBodyDto().getList() != null&&!bankCardList.getRetBodyDto().getList().isEmpty()) {
                        haveBankCard = "1";
                        // Allows at most three cards: the add button shows for 1 or 2 cards and
                        // hides at 3 or more. For example, a list of 3 cards hides it.
                        if (bankCardList.getRetBodyDto().getList().size() < 3) {
                            addImage.setVisibility(View.VISIBLE);
                        } else {
                            addImage.setVisibility(View.GONE);
                        }
                        cardList.clear();
                        cardList.addAll(bankCardList.getRetBodyDto().getList());
                    } else {
                        haveBankCard = "0";
                        cardList.clear();
                        addImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Runs on every call, including for responses that were ignored.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWithdrawCash(WithdrawCashResponseDto withdrawCashResponseDto) {

    }

    @Override
    protected Class<BankCardPresenter> getPresenterClass() {
        return BankCardPresenter.class;
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void initData() {
        cardList = new ArrayList<>();
        // listView is assigned in initView, so initView must have run before this.
        adapter = new BankCardAdapter2(mContext, cardList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // position indexes cardList directly, which matches the rows because the adapter
                // shares the list.
                bundle.putLong("MbcId", cardList.get(position).getMbcId());
                // onActivityResult checks only the result code, so request code 201 does not set
                // this case apart.
                startActivityForResult(BankCardDetailActivity.class, bundle, 201);
            }
        });
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                noBindCard = bundle.getBoolean("isNoBindCard");
            }
        }
        presenter.loadBankCards();
    }


    @Override
    public void initView() {
        setTitleBar(txtTitle, R.string.title_bank_card, null);
        listView = (ListView) findViewById(R.id.listView);
        addImage = (ImageView) findViewById(R.id.img_add);
        addImage.setOnClickListener(this);
        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("isHaveBandCard", haveBankCard);
                setResult(205, intent);
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child finishing with 200 means the cards changed, so they are fetched again. Other
        // codes, such as a cancelled bind, leave the list as it is.
        if (resultCode == 200) {
            presenter.loadBankCards();
        }

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isHaveBandCard", haveBankCard);
        // setResult comes before finish so the caller receives 205 and the flag. The superclass
        // back handling is not called.
        setResult(205, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_add) {
            Bundle bundle = new Bundle();
            // With isNoBindCard true, a successful bind later jumps back to MyWalletActivity
            // instead of returning here.
            bundle.putBoolean("isNoBindCard", noBindCard);
            startActivityForResult(CheckPassWordActivity.class, bundle, 1);
        }
    }
}

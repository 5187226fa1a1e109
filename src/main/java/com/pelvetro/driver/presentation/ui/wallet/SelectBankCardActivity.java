/*
 * Lists the user's bound bank cards and returns the tapped one to the caller. onCreate reads the
 * card list response and the preselected index from the intent, seeds selectedMap with that one
 * index, and hands both to BankCardAdapter. A tap rewrites the map to the new index, refreshes the
 * list, and finishes with result code 200, carrying the position and the chosen card.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lannedor.wuliu.mobile.front.dto.member.bank.SearchCardListResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.bank.SearchCardListResponseDto.SearchCardListResponseBodyDto.BindCardList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.presentation.adapter.BankCardAdapter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class SelectBankCardActivity extends BaseActivity {

    private BankCardAdapter bankCardAdapter;
    private ListView bankListView;
    /**
     * 卡片列表
     */
    private List<BindCardList> bindCardList;
    private HashMap<Integer, Boolean> selectedMap = new HashMap<>();
    /**
     * 卡片列表
     */
    private SearchCardListResponseDto cardListDto;
    /**
     * 选中卡片
     */
    private int selectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bank_card);
        bankListView = (ListView) this.findViewById(R.id.listView);
        setTitleBar(txtTitle, R.string.title_select_bank_card, null);
        // getExtras() must be non-null here, so callers have to start this screen with extras; a
        // missing "selectPosition" defaults to 0.
        cardListDto = (SearchCardListResponseDto) getIntent().getExtras()
                .getSerializable("SearchCardListResponseDto");
        selectPosition = getIntent().getIntExtra("selectPosition", 0);
        selectedMap.clear();
        selectedMap.put(selectPosition, true);
        // The adapter is attached only when the response holds a non-empty list; otherwise the
        // list view has no rows and the click listener below never fires.
        if (cardListDto != null && cardListDto.getRetBodyDto() != null && cardListDto.getRetBodyDto().getList() != null
                && !cardListDto.getRetBodyDto().getList().isEmpty()) {
            bindCardList = cardListDto.getRetBodyDto().getList();
            bankCardAdapter = new BankCardAdapter(mContext, bindCardList, selectedMap);
            bankListView.setAdapter(bankCardAdapter);
        }
        bankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing first keeps at most one entry in the map; for example, tapping row 3
                // after row 0 leaves {3=true}.
                selectedMap.clear();
                selectedMap.put(position, true);
                bankCardAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("isSelectBandCard", position);
                intent.putExtra("BindCardList", (Serializable) bindCardList.get(position));
                setResult(200, intent);
                finish();
            }
        });
    }
}

/*
 * Shows a group of price-range radio buttons and ties this fragment to the goods-list request
 * built in ScreeningActivity. Creating the view inflates the layout and binds seven buttons,
 * ranging from unlimited up to above 10000. It then registers a checked-change listener that tells
 * the buttons apart by id. Finally it picks up the body DTO from the static
 * ScreeningActivity.requestDto.
 */
package com.pelvetro.driver.ui.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.goods.GoodsListRequestDto;

public class PriceRangeFragment extends Fragment {


    private RadioGroup radiogroupRange;
    private String state;
    // 无限
    private RadioButton radioUnlimited;

    /**
     * 500以下
     */
    private RadioButton radioFiveHundred;

    /**
     * 1000以下
     */
    private RadioButton radioOneThousand;

    /**
     * 2000以下
     */
    private RadioButton radioTwoThousand;

    /**
     * 5000以下
     */
    private RadioButton radioFiveThousand;

    /**
     * 10000以下
     */
    private RadioButton radioTenThousand;

    /**
     * 10000以上
     */
    private RadioButton radioAbove;
    /**
     * Stays null when ScreeningActivity.requestDto is null; otherwise holds the request's body or
     * a newly created one.
     */
    private GoodsListRequestDto.GoodsListRequestBodyDto bodyDto;

    public PriceRangeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with no parent and attachToRoot false, so the fragment manager
        // attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_price_range, null, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        radiogroupRange = (RadioGroup) view.findViewById(R.id.radiogroup_range);
        radioUnlimited = (RadioButton) view.findViewById(R.id.radio_unlimited);
        radioFiveHundred = (RadioButton) view.findViewById(R.id.radio_five_hundred);
        radioOneThousand = (RadioButton) view.findViewById(R.id.radio_one_thousand);
        radioTwoThousand = (RadioButton) view.findViewById(R.id.radio_two_thousand);
        radioFiveThousand = (RadioButton) view.findViewById(R.id.radio_five_thousand);
        radioTenThousand = (RadioButton) view.findViewById(R.id.radio_ten_thousand);
        radioAbove = (RadioButton) view.findViewById(R.id.radio_above);

        // checkedId is compared with each button's runtime id in turn; an id that matches none of
        // them, such as -1 when the group is cleared, passes through every branch.
        radiogroupRange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radioUnlimited.getId()) {
                } else if (checkedId == radioFiveHundred.getId()) {
                } else if (checkedId == radioOneThousand.getId()) {
                } else if (checkedId == radioTwoThousand.getId()) {
                } else if (checkedId == radioFiveThousand.getId()) {
                } else if (checkedId == radioTenThousand.getId()) {
                } else if (checkedId == radioAbove.getId()) {
                }
            }
        });

        // This runs on every onCreateView, so the body is looked up again each time the view is
        // recreated.
        getBodyDto();
    }

    private void getBodyDto() {
        if (ScreeningActivity.requestDto != null) {
            bodyDto = ScreeningActivity.requestDto.getBodyDto();
            if (bodyDto == null) {
                // GoodsListRequestBodyDto is an inner class, so the qualified requestDto.new form
                // creates it bound to that request instance.
                bodyDto = ScreeningActivity.requestDto.new GoodsListRequestBodyDto();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (ScreeningActivity.requestDto != null) {

        }
    }

}

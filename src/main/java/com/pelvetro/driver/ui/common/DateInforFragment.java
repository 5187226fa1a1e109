/*
 * Shows the departure and pickup date fields of the goods-list filter inside ScreeningActivity and
 * hands date picking to that activity. onCreateView binds the two TextViews, reads the shared
 * filter body from the static ScreeningActivity.requestDto and calls the activity's
 * getCurrentTime. onStart then fills the fields from the body's out and collect datetimes. A tap
 * on either field passes that TextView to the activity and asks it to show dialog 1 or 2, so the
 * activity decides what is written back.
 */
package com.pelvetro.driver.ui.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.goods.GoodsListRequestDto;

public class DateInforFragment extends Fragment implements View.OnClickListener {

    private static final int DATE_DIALOG_ID1 = 1;
    private static final int DATE_DIALOG_ID2 = 2;
    private GoodsListRequestDto.GoodsListRequestBodyDto bodyDto;
    private int id;
    private ScreeningActivity activity;
    // 出发时间和接货时间
    private TextView txtDeliveryTime;
    private TextView txtReceivingTime;

    public DateInforFragment() {
    }

    /**
     * Lets the host pass itself in; the no-argument constructor leaves activity null, and
     * onCreateView then fills it from getActivity().
     */
    public DateInforFragment(ScreeningActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (activity == null) {
            // The cast requires the host to be a ScreeningActivity; any other host throws
            // ClassCastException here.
            activity = (ScreeningActivity) getActivity();
        }
        View view = inflater.inflate(R.layout.fragment_date_infor, null, false);

        txtDeliveryTime = (TextView) view.findViewById(R.id.txt_delivery_time);
        txtReceivingTime = (TextView) view.findViewById(R.id.txt_receiving_time);

        txtDeliveryTime.setOnClickListener(this);
        txtReceivingTime.setOnClickListener(this);

        getBodyDto();
        activity.getCurrentTime();
        return view;
    }

    /**
     * 获取bodydto
     */
    private void getBodyDto() {
        if (ScreeningActivity.requestDto != null) {
            bodyDto = ScreeningActivity.requestDto.getBodyDto();
            if (bodyDto == null) {
                // A missing body starts at page 1 with 20 rows per page.
                bodyDto = ScreeningActivity.requestDto.new GoodsListRequestBodyDto();
                bodyDto.setPageSize(20);
                bodyDto.setPageNumber(1);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (bodyDto != null) {
            if (bodyDto.getOutDatetime() != null) {
                txtDeliveryTime.setText(bodyDto.getOutDatetime());
            }
            if (bodyDto.getCollectDatetime() != null) {
                txtReceivingTime.setText(bodyDto.getCollectDatetime());
            }
        }
    }

    @Override
    public void onClick(View v) {
        id = v.getId();
        if (R.id.txt_delivery_time == id) {
            activity.setTextView(txtDeliveryTime);
            activity.showDialog(DATE_DIALOG_ID1);
        } else if (R.id.txt_receiving_time == id) {
            activity.setTextView(txtReceivingTime);
            activity.showDialog(DATE_DIALOG_ID2);
        }
    }
}

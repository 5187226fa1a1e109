/*
 * Shows the confirmation screen after a bid is placed, filling three labels from the bid object
 * passed in the launching Intent. The title-bar home icon, the back button and the system back key
 * each close groups of screens held by ActivityDownUtil and then finish this one. Which group the
 * back paths close, and whether the back button shows at all, depends on the "successstate" value
 * in shared preferences.
 */
package com.pelvetro.driver.ui.bidgoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.responsedto.goods.BiddingOrderResponseDto;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.tools.ActivityDownUtil;

public class BiddingSuccessActivity extends BaseActivity implements View.OnClickListener {

    private TextView txtTitle;
    private LinearLayout linearTitleState,btnBack;
    private TextView txtBidAmount,txtRaceNumber,txtSingleVehicle;
    private int id;
    private BiddingOrderResponseDto.BiddingOrderResponseBodyDto bodyDto;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_bidding_success);
        txtTitle = (TextView) findViewById(R.id.txt_title_state);
        btnBack = (LinearLayout) findViewById(R.id.btn_back);
        txtBidAmount = (TextView) findViewById(R.id.txt_bid_amount);
        txtRaceNumber = (TextView) findViewById(R.id.txt_race_number);
        txtSingleVehicle = (TextView) findViewById(R.id.txt_single_vehicle);
        linearTitleState = (LinearLayout) findViewById(R.id.linear_title_state);
        // The title-state container's children are replaced by a home icon, so the whole container
        // acts as the home button wired up below.
        ImageView img = new ImageView(context);
        img.setImageResource(R.drawable.ic_abc_home);
        linearTitleState.removeAllViews();
        linearTitleState.addView(img);
        linearTitleState.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        txtTitle.setText(AppString.getInstance().bidding);
        // A stored state of "3" hides the back button with INVISIBLE, which keeps its layout
        // space, so only the home icon leads away.
        if("3".equals(BaseApplication.sp.getString("successstate",""))){
            btnBack.setVisibility(View.INVISIBLE);
        }
        // If the extra is absent, bodyDto is null and the three labels keep their layout text.
        bodyDto = (BiddingOrderResponseDto.BiddingOrderResponseBodyDto) getIntent().getSerializableExtra("BiddingOrderResponseBodyDto");
        if(bodyDto != null){
            txtBidAmount.setText("报价金额:  "+bodyDto.getCargoPrice()+"元");
            txtRaceNumber.setText("竞单编号:  "+bodyDto.getBidCode());
            txtSingleVehicle.setText("竞单车辆:  "+bodyDto.getDtiCode());
        }
    }

    @Override
    public void onClick(View v) {
        id = v.getId();
        // The home icon closes every tracked screen, while the back button only closes the
        // collection2 group.
        if(R.id.linear_title_state == id){
            ActivityDownUtil.getInstance().closeAllActivity();
            finish();
        }else if(R.id.btn_back == id){
            ActivityDownUtil.getInstance().closeCollection2Activity();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // State "4" closes the collection2 group, the same as the back button; any other value
        // closes only the activity list.
        if("4".equals(BaseApplication.sp.getString("successstate",""))){
            ActivityDownUtil.getInstance().closeCollection2Activity();
        }else{
            ActivityDownUtil.getInstance().closeActivity();
        }
        finish();
    }
}

/*
 * Shows a confirmation screen with a title, a ten-minute countdown and a success image, and routes
 * the user onward by closing activities or opening OrderInquiryActivity. It reads shared
 * preferences through BaseApplication.sp: "vehicletype" picks the title text and is also copied
 * into the static UserInfor.vehicleMode, and "successstate" decides whether the back button is
 * shown and which activities a system back press closes. Taps on the home icon and the back button
 * hand the activity stack to ActivityDownUtil before finishing. The check-order button stores
 * "orderstype" and opens the inquiry screen.
 */
package com.pelvetro.driver.ui.common;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.MyAdvancedCountdownTimer;
import com.pelvetro.driver.ui.personal.order.OrderInquiryActivity;

/**
 * 接单成功
 */
public class OrdersSuccessActivity extends BaseActivity implements View.OnClickListener {

    private TextView txtTitle;
    private LinearLayout btnBack;
    private LinearLayout linearTitleState;
    private Button btnCheckOrder;
    private TextView txtCountdown;
    private ImageView imgSuccess;
    private int id;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_orders_success);
        txtTitle = (TextView)findViewById(R.id.txt_title_state);
        btnBack     = (LinearLayout) findViewById(R.id.btn_back);
        linearTitleState = (LinearLayout)findViewById(R.id.linear_title_state);
        btnCheckOrder = (Button)findViewById(R.id.btn_check_order);
        txtCountdown = (TextView)findViewById(R.id.txt_countdown);
        imgSuccess = (ImageView)findViewById(R.id.img_success);
        // The title area's existing children are replaced by a home icon built in code, so a tap
        // anywhere in linearTitleState reaches onClick with the linear_title_state id.
        ImageView imgHome = new ImageView(context);
        imgHome.setImageResource(R.drawable.ic_abc_home);
        linearTitleState.removeAllViews();
        linearTitleState.addView(imgHome);
        linearTitleState.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnCheckOrder.setOnClickListener(this);
        // Any vehicletype other than "recommendsupply", including the "" default when the key is
        // unset, selects the searchsupply title.
        UserInfor.vehicleMode = BaseApplication.sp.getString("vehicletype","");
        if("recommendsupply".equals(UserInfor.vehicleMode)){
            txtTitle.setText(AppString.getInstance().recommendedSupply);
        }else{
            txtTitle.setText(AppString.getInstance().searchsupply);
        }

        // Only successstate "3" hides the back button; INVISIBLE keeps its space in the layout, so
        // the title bar does not shift.
        if("3".equals(BaseApplication.sp.getString("successstate",""))){
            btnBack.setVisibility(View.INVISIBLE);
        }
        //转毫秒
        long time = (10L * 60 + 0L) * 1000;
        // 设置计时开始和间隔
        MyAdvancedCountdownTimer c = new MyAdvancedCountdownTimer(time, 1000, txtCountdown);
        // The timer runs for (10 * 60 + 0) * 1000 = 600000 ms, which is ten minutes, ticking every
        // 1000 ms and bound to txtCountdown.
        c.start();
        // imgSuccess becomes visible one second after the screen is set up, without holding the
        // main thread.
        imgSuccess.postDelayed(new Runnable() {
            @Override
            public void run() {
                imgSuccess.setVisibility(View.VISIBLE);
            }
        }, 1000);
    }

    @Override
    public void onClick(View v) {

        id = v.getId();
        if(R.id.linear_title_state == id){
            // The instance returned by getInstance() is discarded; the close methods are called
            // statically.
            ActivityDownUtil.getInstance();
            ActivityDownUtil.closeAllActivity();
            finish();
        }else if(R.id.btn_back == id){
            ActivityDownUtil.getInstance();
            ActivityDownUtil.closeCollection2Activity();
            finish();
        }else if(R.id.btn_check_order == id){
            // commit() writes the value synchronously before OrderInquiryActivity starts; this
            // screen is not finished, so returning from the inquiry comes back here.
            BaseApplication.editor.putString("orderstype","waitingownerorders").commit();
            Intent intent = new Intent(context,OrderInquiryActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then ActivityDownUtil closes activities, and
        // finish() is called again at the end.
        super.onBackPressed();
        // successstate "4" takes the same route as the title-bar back button; every other value,
        // including "", closes activities through closeActivity().
        if("4".equals(BaseApplication.sp.getString("successstate",""))){
            ActivityDownUtil.getInstance();
            ActivityDownUtil.closeCollection2Activity();
        }else{
            ActivityDownUtil.getInstance();
            ActivityDownUtil.closeActivity();
        }
        finish();
    }

}

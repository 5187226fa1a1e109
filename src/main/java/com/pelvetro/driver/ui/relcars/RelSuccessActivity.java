/*
 * Shows the confirmation screen after a vehicle is published, fills three text fields from a
 * serialized RelVehicleResponseDto extra, and handles the home, details and back actions. It
 * registers itself in four activity lists held by ActivityDownUtil. Its exit paths close one of
 * those groups, chosen by the string flags "successstate" and "isrelvehicle" in BaseApplication's
 * shared preferences. Every exit path then resets "isrelvehicle" to an empty string.
 */
package com.pelvetro.driver.ui.relcars;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.responsedto.vehicle.RelVehicleResponseDto;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.ui.common.RelDetailsActivity;

/**
 * 发布车辆成功页面
 * @File: com.pelvetro.driver.ui.relcars.RelSuccessActivity
 */
public class RelSuccessActivity extends BaseActivity implements View.OnClickListener {

    private Button btnSeeRelDetails;
    private TextView txtTitle,txtInforNumber,txtRelVehicle,txtRelTime;
    private LinearLayout btnBack, linearTitleState;
    private int id;
    private RelVehicleResponseDto responseDto;

    @Override
    protected void initView() {
        // Registers this screen in the same four ActivityDownUtil lists whose close methods are
        // called from onClick and onBackPressed.
        ActivityDownUtil.getInstance().managerActivity.add(this);
        ActivityDownUtil.getInstance().manager2Activity.add(this);
        ActivityDownUtil.getInstance().relVehicleActivity.add(this);
        ActivityDownUtil.getInstance().messageDetailsActivity.add(this);
        setContentView(R.layout.activity_rel_success);
        txtTitle = (TextView) findViewById(R.id.txt_title_state);
        btnBack = (LinearLayout) findViewById(R.id.btn_back);
        linearTitleState = (LinearLayout) findViewById(R.id.linear_title_state);
        btnSeeRelDetails = (Button) findViewById(R.id.btn_see_rel_details);
        txtInforNumber = (TextView) findViewById(R.id.txt_infor_number);
        txtRelVehicle = (TextView) findViewById(R.id.txt_rel_vehicle);
        txtRelTime = (TextView) findViewById(R.id.txt_rel_time);
        // Empties the title bar's right slot and puts a home icon there; tapping it takes the home
        // branch in onClick.
        ImageView imgHome= new ImageView(context);
        imgHome.setImageResource(R.drawable.ic_abc_home);
        linearTitleState.removeAllViews();
        linearTitleState.addView(imgHome);
        linearTitleState.setOnClickListener(this);
        btnSeeRelDetails.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        txtTitle.setText(AppString.getInstance().RelSuccess);
        // The key must match the one the sender used; if the extra or its body is null, the text
        // fields keep their layout text.
        responseDto= (RelVehicleResponseDto) getIntent().getSerializableExtra("RelVehicleResponseDto");
        if (responseDto!=null&&responseDto.getRetBodyDto()!=null){
            txtInforNumber.setText("信息编号:   "+responseDto.getRetBodyDto().getMessageId());
            if (responseDto.getRetBodyDto().getPlateNum()!=null){
                txtRelVehicle.setText("发布车辆:   "+responseDto.getRetBodyDto().getPlateNum());
            }
            if (responseDto.getRetBodyDto().getRdiBeginDatetime()!=null){
                // Keeps the first ten characters only, e.g. a value shaped "yyyy-MM-dd HH:mm:ss"
                // shows as "yyyy-MM-dd".
                txtRelTime.setText("出发时间:   "+responseDto.getRetBodyDto().getRdiBeginDatetime().substring(0,10));
            }
        }
        // With successstate "1" the on-screen back button is hidden, so leaving goes through
        // onBackPressed, which for "1" closes the vehicle-publishing group.
        if ("1".equals(BaseApplication.sp.getString("successstate",""))){
            btnBack.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        id = v.getId();
        if (R.id.linear_title_state == id) {
            BaseApplication.editor.putString("isrelvehicle", "").commit();
            // All tracked activities are closed before the lists are cleared.
            ActivityDownUtil.getInstance().closeAllActivity();
            ActivityDownUtil.getInstance().clear();

        }else if (R.id.btn_see_rel_details==id){  //查看发布详情
            Intent intent=new Intent(context, RelDetailsActivity.class);
            // The dtiId extra is only added when present; otherwise RelDetailsActivity starts
            // without it.
            if (responseDto!=null&&responseDto.getRetBodyDto()!=null&&responseDto.getRetBodyDto().getDtiId()!=null){
                intent.putExtra("dtiId",responseDto.getRetBodyDto().getDtiId());
            }
            startActivity(intent);
        }else if (R.id.btn_back==id){
            // The branches are checked in order: successstate "5", then isrelvehicle "1", then
            // successstate "2". For example, successstate "2" with isrelvehicle "1" takes the
            // second branch, which sets isrelsuccess to true. If no branch matches, only the flag
            // is reset and this screen stays open.
            if ("5".equals(BaseApplication.sp.getString("successstate",""))){
                ActivityDownUtil.getInstance().closeMessageDetailsActivity();
            }else if ("1".equals(BaseApplication.sp.getString("isrelvehicle",""))){
                BaseApplication.editor.putBoolean("isrelsuccess",true).commit();
                ActivityDownUtil.getInstance().closeManager2Activity();
            }else if ("2".equals(BaseApplication.sp.getString("successstate",""))){
                ActivityDownUtil.getInstance().closeManager2Activity();
            }
            BaseApplication.editor.putString("isrelvehicle","").commit();
        }

    }

    @Override
    public void onBackPressed() {
        // Finishes this screen first, then closes the group chosen by successstate alone. Here "1"
        // closes the vehicle-publishing group, and isrelvehicle is not read.
        super.onBackPressed();
        if ("1".equals(BaseApplication.sp.getString("successstate",""))){
            ActivityDownUtil.getInstance().closeRelVehicleActivity();
        }else if ("2".equals(BaseApplication.sp.getString("successstate",""))){
            ActivityDownUtil.getInstance().closeManager2Activity();
        }else if ("5".equals(BaseApplication.sp.getString("successstate",""))){
            ActivityDownUtil.getInstance().closeMessageDetailsActivity();

        }
        BaseApplication.editor.putString("isrelvehicle","").commit();
    }
}

/*
 * Acts as the vehicle-management home screen: three buttons open the certified, in-certification
 * and failed-certification vehicle lists, and a title-bar entry opens the add-vehicle screen.
 * Before starting each screen, onClick writes SharedPreferences flags such as "vehicletype" that
 * the opened screen can read. setData builds the title-bar entry in code.
 */
package com.pelvetro.driver.ui.personal.vehiclemanage;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.ui.common.ValueVehicleActivity;

/**
* Activity类名：VehicleManageActivity
* Activity功能：车辆管理首页
*/
public class VehicleManageActivity extends BaseActivity implements View.OnClickListener {

    private TextView txtTitle;
    private LinearLayout linearTitleState;
    private TextView btnHaveAuthen,btnAuthening,btnFailAuthen;
    private int id;

    @Override
    protected void initView() {
        ActivityDownUtil.getInstance();
        ActivityDownUtil.managerActivity.add(this);
        setContentView(R.layout.activity_vehicle_manage);
        ActivityBack.getInstance(this);
        txtTitle= (TextView) findViewById(R.id.txt_title_state);
        linearTitleState= (LinearLayout) findViewById(R.id.linear_title_state);

        txtTitle.setText("车辆管理");

        btnHaveAuthen= (TextView) findViewById(R.id.txt_vehicle_have_authen_btn);
        btnAuthening= (TextView) findViewById(R.id.txt_vehicle_authening_btn);
        btnFailAuthen= (TextView) findViewById(R.id.txt_vehicle_fail_authen_btn);

        btnHaveAuthen.setOnClickListener(this);
        btnAuthening.setOnClickListener(this);
        btnFailAuthen.setOnClickListener(this);
        setData();
    }

    /**
     * Adds the "增加车辆" label into the title-bar container and makes the whole container clickable.
     * onClick matches it through linear_title_state, not through the label.
     */
    private void setData(){
        int colorTitle=getResources().getColor(R.color.color_title);
        TextView txtValueVehicle=new TextView(context);
        txtValueVehicle.setText("增加车辆");
        txtValueVehicle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtValueVehicle.setTextColor(colorTitle);
        linearTitleState.addView(txtValueVehicle);
        linearTitleState.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        id = view.getId();
        Intent intent=null;
        // Only the certified branch also sets "successstate" to "2". Each branch commits its
        // preferences before the activity is started, so the new screen already sees them.
        if(id== R.id.txt_vehicle_have_authen_btn){
            BaseApplication.editor.putString("successstate", "2").commit();
            BaseApplication.editor.putString("vehicletype", "managecertified").commit();
            intent=new Intent(context, CertifiedVehicleActivity.class);
        }else if(id==R.id.txt_vehicle_authening_btn){
            BaseApplication.editor.putString("vehicletype", "managecertification").commit();
            intent=new Intent(context, CertificationVehicleActivity.class);
        }else if(id==R.id.txt_vehicle_fail_authen_btn){
            BaseApplication.editor.putString("vehicletype", "managefailure").commit();
            intent=new Intent(context, AuthFailureVehicleActivity.class);
        }else if(id==R.id.linear_title_state){
            // Marks the add-vehicle flow with "isvaluevehicle" set to "1" before opening
            // ValueVehicleActivity.
            BaseApplication.editor.putString("isvaluevehicle", "1").commit();
            intent=new Intent(context, ValueVehicleActivity.class);
        }
        startActivity(intent);
    }
}

/*
 * Second step of the in-review verification screens: it shows the vehicle details read-only and
 * makes no network call. initData reads the response body that the first step stored in the intent
 * extras under "bodyDto". It fills cargo-box length, plate, vehicle type and rated load, and loads
 * the three vehicle photos with Picasso. The submit button and layout02 are hidden and the photo
 * views are not clickable, so nothing can be changed here. A phone link in the title strip dials
 * the service number.
 */
package com.pelvetro.driver.ui.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum.VehicleTypeEnum;
import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.util.CommonUtils;
import com.squareup.picasso.Picasso;

import java.util.Map;

/**
 * 认证审核中 第二步：显示认证信息的车辆信息
 */
public class AuthingSecondActivity extends BaseActivity implements View.OnClickListener{

    private int clickedViewId;

    private TextView txt_title;
    private EditText edit_vehicleLength, edit_vehicleWeight;
    private TextView text_vehicleType,text_vehicleNumber;
    private ImageView vehiclePathImage,vehicleFrontImage,vehicleBackImage;
    private Button next_step_btn;

    private TextView txt_hint;
    private RelativeLayout lay2;

    private LinearLayout linear_title_state;

    /**
     * Maps vehicle type codes, as strings, to their display text, built from VehicleTypeEnum in
     * initData.
     */
    private Map<String, String> vehicleTypeEnum;
    /**
     * An instance field filled from the intent, unlike the static copy kept by the first step.
     */
    private ResponseSearchDriverInfoBodyDto searchDriverInfoResponseBodyDto;
    private Intent mIntent = null;

    @Override
    protected void initView() {
        // 设置标题
        txt_title = (TextView) findViewById(R.id.title_layout).findViewById(R.id.txt_title);
        txt_title.setText(R.string.txt_auth);
        //txt_hint
        txt_hint = (TextView) findViewById(R.id.txt_hint);
        txt_hint.setText(R.string.txt_authing);
        txt_hint.setVisibility(View.VISIBLE);
        // 车厢长度
        edit_vehicleLength = (EditText) findViewById(R.id.edit_vehicleLength);
        // The length, type and load fields are made non-focusable so they serve only for display.
        edit_vehicleLength.setFocusable(false);
        // 车辆载货类型
        text_vehicleType = (TextView) findViewById(R.id.text_vehicleType);
        text_vehicleType.setFocusable(false);
        //车牌号码
        text_vehicleNumber = (TextView) findViewById(R.id.text_vehicleNumber);
        // 核定载重质量
        edit_vehicleWeight = (EditText) findViewById(R.id.edit_vehicleWeight);
        edit_vehicleWeight.setFocusable(false);
        // 车牌照
        vehiclePathImage = (ImageView) findViewById(R.id.imgView1);
        // The three vehicle photo views are set not clickable.
        vehiclePathImage.setClickable(false);
        vehicleFrontImage = (ImageView) findViewById(R.id.imgView2);
        vehicleFrontImage.setClickable(false);
        vehicleBackImage = (ImageView) findViewById(R.id.imgView3);
        vehicleBackImage.setClickable(false);
        linear_title_state = (LinearLayout) findViewById(R.id.linear_title_state);
        CommonUtils.addTitleText(this,R.string.txt_service,linear_title_state);
        linear_title_state.setOnClickListener(this);
        //提交按钮
        next_step_btn = (Button) findViewById(R.id.btn_commit);
        // The commit button and layout02 are both GONE, so they take no space in the layout.
        next_step_btn.setVisibility(View.GONE);
        lay2 = (RelativeLayout) findViewById(R.id.layout02);
        lay2.setVisibility(View.GONE);
    }

    @Override
    protected void initLayout(Bundle bundle) {
        setContentView(R.layout.activity_vehicle_info);
    }

    @Override
    protected void initData() {
        vehicleTypeEnum = CommonEnumTools.convertEnumsToMapping(VehicleTypeEnum.values());
        mIntent = getIntent();
        // Reads the body the first step stored under "bodyDto"; the first step always passes a
        // Bundle, and when no response had arrived yet the key is absent and this returns null.
        searchDriverInfoResponseBodyDto = (ResponseSearchDriverInfoBodyDto) mIntent.getExtras().getSerializable("bodyDto");
        // With no body, every field and image keeps its layout default.
        if (searchDriverInfoResponseBodyDto != null) {
            // Appending "" turns the value into a string for setText; a null object prints as
            // "null".
            edit_vehicleLength.setText(CommonUtils.formatValue(searchDriverInfoResponseBodyDto.getLength()) + "");
            text_vehicleNumber.setText(searchDriverInfoResponseBodyDto.getPlateCode());
            // A type code with no entry in the map yields null, and setText then shows an empty
            // field.
            text_vehicleType.setText(vehicleTypeEnum.get(searchDriverInfoResponseBodyDto.getVehicleType() + ""));
            edit_vehicleWeight.setText(searchDriverInfoResponseBodyDto.getEntityTonnage() + "");
            // Each photo URL is the dlImage base URL plus the relative path from the body.
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getVehiclePath()).placeholder(R.drawable.img_picloading).into(vehiclePathImage);
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getVehicleFront()).placeholder(R.drawable.img_picloading).into(vehicleFrontImage);
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getVehicleBack()).placeholder(R.drawable.img_picloading).into(vehicleBackImage);
        }
    }

    @Override
    public void onClick(View v) {
        clickedViewId = v.getId();
        // Only the title strip is handled here: it dials the service number taken from resources.
        if (clickedViewId == R.id.linear_title_state) {
            CommonUtils.dialPhone(mContext,getString(R.string.service_number));
        }
    }
}

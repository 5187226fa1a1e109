/*
 * Shows a driver's approved profile: name, plate, vehicle type, load, cargo-box length and
 * document photos. initData sends a driver-info query to the server with this activity as the
 * second argument. bindDriverInfo takes the query response, stores its body in a static field,
 * fills the text labels and loads each photo with Picasso from the image base URL plus a server
 * path. initLayout registers the activity with EventBusManager and must run before initView, which
 * looks up every view. A phone link in the title strip dials the service number.
 */
package com.pelvetro.driver.ui.authentication;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum.VehicleTypeEnum;
import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.EventBusManager;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.view.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.Map;

/**
 * 认证通过后的信息展示界面
 */
public class AuthOkActivity extends BaseActivity implements View.OnClickListener{

    private TextView txt_title;
    private int clickedViewId;

    private LinearLayout linear_title_state;
    private View lay2;
    private CircleImageView avatarImage;
    private ImageView drivingLicenceImage, specialGoodImage1, specialGoodImage2, specialGoodImage3;
    private ImageView licensePhotoImage1,licensePhotoImage2,licensePhotoImage3;
    private TextView txt_relname, txt_vehicleNumber,txt_vehicleType,txt_vehicleWeight,txt_vehicleLength;
    /**
     * Maps each vehicle type code, as a string, to its display text; it is rebuilt on every
     * bindDriverInfo call.
     */
    private Map<String, String> vehicleTypeEnum;
    /**
     * Static, so the last response body is shared by every instance of this screen and outlives
     * each one until bindDriverInfo replaces it.
     */
    private static ResponseSearchDriverInfoBodyDto searchDriverInfoResponseBodyDto;

    // 封装请求数据：查询我的审核状态和信息
    private SearchDriverInfoRequestDto setMemberDriverSignatureArchivesRequestDto() {
        SearchDriverInfoRequestDto searchDriverInfoRequestDto = new SearchDriverInfoRequestDto();
        SearchDriverInfoRequestDto.RequestSearchDriverInfoBodyDto bodyDto = searchDriverInfoRequestDto.new RequestSearchDriverInfoBodyDto();
        // 设置请求头
        searchDriverInfoRequestDto.setReqHeader(RequestHeaderFactory.createHeader(mContext, "", "12", "12", "lenovo"));
        // 设置请求体
        searchDriverInfoRequestDto.setBodyDto(bodyDto);
        return searchDriverInfoRequestDto;

    }
    @Override
    protected void initView() {
        // 头像
        avatarImage = (CircleImageView) findViewById(R.id.img_avatar);
        // Sets the avatar's border width through the CircleImageView API.
        avatarImage.setBorderWidth(8);
        // 驾驶证
        drivingLicenceImage = (ImageView) findViewById(R.id.img_drivingLicence);
        // 特殊物品的三张驾驶证
        specialGoodImage1 = (ImageView) findViewById(R.id.img_specialGood1);
        specialGoodImage2 = (ImageView) findViewById(R.id.img_specialGood2);
        specialGoodImage3 = (ImageView) findViewById(R.id.img_specialGood3);
        // 车牌照三张
        licensePhotoImage1 = (ImageView) findViewById(R.id.img_licensePhoto1);
        licensePhotoImage2 = (ImageView) findViewById(R.id.img_licensePhoto2);
        licensePhotoImage3 = (ImageView) findViewById(R.id.img_licensePhoto3);
        //标题
        txt_title = (TextView) findViewById(R.id.title_layout).findViewById(R.id.txt_title);
        txt_title.setText(R.string.txt_auth);
        txt_relname = (TextView) findViewById(R.id.txt_relname);
        //车牌号
        txt_vehicleNumber = (TextView) findViewById(R.id.txt_vehicleNumber);
        //车辆类型
        txt_vehicleType = (TextView) findViewById(R.id.txt_vehicleType);
        //车辆载重
        txt_vehicleWeight = (TextView) findViewById(R.id.txt_vehicleWeight);
        //车厢长度
        txt_vehicleLength = (TextView) findViewById(R.id.txt_vehicleLength);
        //特殊执业货物
        lay2 = findViewById(R.id.layout2);
		//线上服务
        linear_title_state = (LinearLayout) findViewById(R.id.linear_title_state);
        // Adds the service text to the title strip; the click listener on the same strip dials the
        // service number.
        CommonUtils.addTitleText(this,R.string.txt_service,linear_title_state);
        linear_title_state.setOnClickListener(this);
    }

    @Override
    protected void initLayout(Bundle bundle) {
        // Registration happens before the layout is inflated, so it is already in place by the
        // time initData sends the query.
        EventBusManager.getInstance().register(this);
        setContentView(R.layout.activity_auth_ok);
    }

    /**
     * Fills the screen from a driver-info response; every label is prefixed with a fixed caption
     * before the server value is appended.
     */
    public void bindDriverInfo(SearchDriverInfoResponseDto searchDriverInfoResponseDto) {
        vehicleTypeEnum = CommonEnumTools.convertEnumsToMapping(VehicleTypeEnum.values());
        searchDriverInfoResponseBodyDto = searchDriverInfoResponseDto.getBodyDto();
        txt_relname.setText("真实姓名：  " + searchDriverInfoResponseBodyDto.getRealName());
        txt_vehicleLength.setText("车厢长度：  " + CommonUtils.formatValue(searchDriverInfoResponseBodyDto.getLength()));
        txt_vehicleNumber.setText("车牌号码：  " + searchDriverInfoResponseBodyDto.getPlateCode());
        // The vehicle type is turned into a string with "" + to match the map's keys; a code with
        // no entry gives null, and the label then shows the text "null".
        txt_vehicleType.setText("车辆类型：  " + vehicleTypeEnum.get("" + searchDriverInfoResponseBodyDto.getVehicleType()));
        txt_vehicleWeight.setText("核定载质量：  " + searchDriverInfoResponseBodyDto.getEntityTonnage());
        //头像
        Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getHeader()).placeholder(R.drawable.img_personalcenter_headers).into(avatarImage);
        // 驾驶证
        Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getDriverLicense()).placeholder(R.drawable.img_picloading).into(drivingLicenceImage);
        // 特殊物品的三张驾驶证
        if (searchDriverInfoResponseBodyDto.getOnePath() != null && !"".equals(searchDriverInfoResponseBodyDto.getOnePath())){
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getOnePath()).placeholder(R.drawable.img_picloading).into(specialGoodImage3);
            if (searchDriverInfoResponseBodyDto.getTwoPath() != null && !"".equals(searchDriverInfoResponseBodyDto.getTwoPath())){
                Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getTwoPath()).placeholder(R.drawable.img_picloading).into(specialGoodImage2);
                if (searchDriverInfoResponseBodyDto.getDangerPath() != null && !"".equals(searchDriverInfoResponseBodyDto.getDangerPath())){
                    Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getDangerPath()).placeholder(R.drawable.img_picloading).into(specialGoodImage1);
                }else {
                    specialGoodImage1.setVisibility(View.INVISIBLE);
                }
            }else {
                // With only onePath present, the two left slots become INVISIBLE rather than GONE,
                // so they still keep their space in the row.
                specialGoodImage1.setVisibility(View.INVISIBLE);
                specialGoodImage2.setVisibility(View.INVISIBLE);
            }
        }else {
            if (searchDriverInfoResponseBodyDto.getTwoPath() != null && !"".equals(searchDriverInfoResponseBodyDto.getTwoPath())){
                Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getTwoPath()).placeholder(R.drawable.img_picloading).into(specialGoodImage3);
                if (searchDriverInfoResponseBodyDto.getDangerPath() != null && !"".equals(searchDriverInfoResponseBodyDto.getDangerPath())){
                    Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getDangerPath()).placeholder(R.drawable.img_picloading).into(specialGoodImage2);
                }else {
                    specialGoodImage1.setVisibility(View.INVISIBLE);
                }
            }else {
                if (searchDriverInfoResponseBodyDto.getDangerPath() != null && !"".equals(searchDriverInfoResponseBodyDto.getDangerPath())){
                    Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getDangerPath()).placeholder(R.drawable.img_picloading).into(specialGoodImage3);
                }else {
                    // With no special-goods path at all, the whole layout2 section is removed from
                    // the layout.
                    lay2.setVisibility(View.GONE);
                }
            }
        }

        // 车牌照三张
        Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getVehiclePath()).placeholder(R.drawable.img_picloading).into(licensePhotoImage1);
        Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getVehicleFront()).placeholder(R.drawable.img_picloading).into(licensePhotoImage2);
        Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getVehicleBack()).placeholder(R.drawable.img_picloading).into(licensePhotoImage3);

    }

    @Override
    protected void initData() {
        // 请求接口：查询绑定司机信息
        RequestManager.getInstance().sendRequest(BaseApp.getUrl(getString(R.string.queryInfo)),this, setMemberDriverSignatureArchivesRequestDto());
    }

    @Override
    public void onClick(View v) {
        // Keeps the id of the last clicked view in a field.
        clickedViewId = v.getId();
        if (clickedViewId == R.id.linear_title_state) {
            // Tapping the service strip dials the service number taken from resources.
            CommonUtils.dialPhone(mContext,getString(R.string.service_number));
        }
    }
}

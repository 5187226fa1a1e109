/*
 * First step of the in-review verification screens: it queries the driver's submitted info and
 * shows name, ID number and document photos read-only. initData sends the query with this activity
 * as the second argument, and bindDriverInfo fills the fields and images from the response. It
 * stores the body in a static field that goToSecondStep later passes to AuthingSecondActivity
 * under the key "bodyDto". A shared TextWatcher on both text fields enables the next button only
 * when both fields hold text and all four image views have a drawable.
 */
package com.pelvetro.driver.ui.authentication;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.pelvetro.driver.widget.view.CleanableEditText;
import com.squareup.picasso.Picasso;

/**
 * 认证审核中 第一步：显示认证信息的基本资料
 */
public class AuthingFirstActivity extends BaseActivity implements View.OnClickListener {
    private int clickedViewId;

    private TextView txt_title;
    private ImageView avatarImage;
    private ImageView drivingLicenseImage,drivingPermitImage1,drivingPermitImage2,dangerousImage;
    /**
     * Static and package-visible, so these field references are shared across instances and
     * reachable from the rest of the package.
     */
    static CleanableEditText edit_name,edit_ID;
    private Button next_step_btn;
    /**
     * Static, so the body stays available to goToSecondStep after bindDriverInfo returns, and it
     * is shared by every instance.
     */
    private static ResponseSearchDriverInfoBodyDto searchDriverInfoResponseBodyDto;

    private TextView txt_hint;

    private LinearLayout linear_title_state;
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

    /**
     * 跳转到第二步
     */
    private void goToSecondStep() {
        // Because bundle starts as null, a fresh Bundle is always created. The body is added only
        // once a response has arrived; without one, the next step finds no "bodyDto" and shows
        // empty fields.
        Bundle bundle = null;
        if (bundle == null) {
            bundle = new Bundle();
            if (searchDriverInfoResponseBodyDto != null) {
                bundle.putSerializable("bodyDto", searchDriverInfoResponseBodyDto);
            }
        }
        startActivity(AuthingSecondActivity.class, bundle);
    }

    @Override
    protected void initView() {
        //标题
        txt_title = (TextView) findViewById(R.id.title_layout).findViewById(R.id.txt_title);
        txt_title.setText(R.string.txt_auth);
        // 头像
        avatarImage = (ImageView) findViewById(R.id.img_avatar);
        //驾驶证
        drivingLicenseImage = (ImageView) findViewById(R.id.img_driver_license);
        //行驶证
        drivingPermitImage1 = (ImageView) findViewById(R.id.img_driving_permit1);
        drivingPermitImage2 = (ImageView) findViewById(R.id.img_driving_permit2);
        //危险物证
        dangerousImage = (ImageView) findViewById(R.id.img_dangerous);
        //真实姓名
        edit_name = (CleanableEditText) findViewById(R.id.edit_name);
        // Both text fields are made non-focusable, so the user cannot edit them and their text
        // comes from bindDriverInfo.
        edit_name.setFocusable(false);
        //身份证号
        edit_ID = (CleanableEditText) findViewById(R.id.edit_ID);
        edit_ID.setFocusable(false);
        next_step_btn = (Button) findViewById(R.id.btn_next_step);
        // 为Button添加监听器
        next_step_btn.setOnClickListener(this);
        // The same watcher is attached to both fields, so setting either one's text re-runs the
        // button check.
        edit_name.addTextChangedListener(textWatcher);
        edit_ID.addTextChangedListener(textWatcher);
        linear_title_state = (LinearLayout) findViewById(R.id.linear_title_state);
        CommonUtils.addTitleText(this,R.string.txt_service,linear_title_state);
        linear_title_state.setOnClickListener(this);
        //提示
        txt_hint = (TextView) findViewById(R.id.txt_hint);
        // The hint line shows the in-review notice and is made visible, since this screen is only
        // for display.
        txt_hint.setText(R.string.txt_authing);
        txt_hint.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initLayout(Bundle bundle) {
        // Registers with EventBusManager before inflating the layout, which initView then relies
        // on for its lookups.
        EventBusManager.getInstance().register(this);
        setContentView(R.layout.activity_driver_info);
    }

    public void bindDriverInfo(SearchDriverInfoResponseDto searchDriverInfoResponseDto) {
        searchDriverInfoResponseBodyDto = searchDriverInfoResponseDto.getBodyDto();
        // Each setText triggers the watcher: after the name alone the ID is still empty, so the
        // button stays disabled until the ID is set on the next line.
        edit_name.setText(searchDriverInfoResponseBodyDto.getRealName());
        edit_ID.setText(searchDriverInfoResponseBodyDto.getIdCard());
        //头像
        Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getHeader()).placeholder(R.drawable.img_personalcenter_headers).into(avatarImage);
        // 驾驶证
        Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getDriverLicense()).placeholder(R.drawable.img_picloading).into(drivingLicenseImage);
        // 行驶证、危险物证
        if (searchDriverInfoResponseBodyDto.getOnePath() != null){
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getOnePath()).placeholder(R.drawable.img_picloading).into(drivingPermitImage1);
        }
        if (searchDriverInfoResponseBodyDto.getTwoPath() != null){
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getTwoPath()).placeholder(R.drawable.img_picloading).into(drivingPermitImage2);
        }
        if (searchDriverInfoResponseBodyDto.getDangerPath() != null){
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + searchDriverInfoResponseBodyDto.getDangerPath()).placeholder(R.drawable.img_picloading).into(dangerousImage);
        }
    }

    @Override
    protected void initData() {
        // 请求接口：查询绑定司机信息
        RequestManager.getInstance().sendRequest(BaseApp.getUrl(getString(R.string.queryInfo)),this,setMemberDriverSignatureArchivesRequestDto());
    }

    @Override
    public void onClick(View v) {
        clickedViewId = v.getId();
        // The next button opens the second step; the title strip dials the service number.
        if (clickedViewId == R.id.btn_next_step) {
            goToSecondStep();
        } else if (clickedViewId == R.id.linear_title_state) {
            CommonUtils.dialPhone(mContext,getString(R.string.service_number));
        }
    }

    /**
     * Re-evaluates the next button after any change to the name or ID field; only afterTextChanged
     * does any work.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enabled only when name and ID are both non-empty and each of the four image views
            // has some drawable, with a placeholder counting as one. For example, name "A" with an
            // empty ID leaves the button disabled and grey.
            if (edit_name.getText().toString() != null && !"".equals(edit_name.getText().toString())
                    && edit_ID.getText().toString() != null && !"".equals(edit_ID.getText().toString())
                    && drivingLicenseImage.getDrawable() != null && drivingPermitImage1.getDrawable() != null
                    && drivingPermitImage2.getDrawable() != null && dangerousImage.getDrawable() != null){
                next_step_btn.setEnabled(true);
                next_step_btn.setBackgroundColor(getResources().getColor(R.color.color_blue));
            } else {
                next_step_btn.setEnabled(false);
                next_step_btn.setBackgroundColor(getResources().getColor(R.color.color_gray));
            }
        }

    };
}

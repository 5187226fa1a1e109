/*
 * Shows the signed-in account's phone number and verification status, read from an object stored
 * locally under roleInfoDto. Status codes 0 to 3 set the status label and the text of an action
 * link, and codes 1 and 2 hide the status label instead. Tapping the link reads a different stored
 * object, the login response under Dto. Its role status picks the driver-information form, the
 * in-progress page or the verified page.
 */
package com.pelvetro.driver.ui.personalcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.SearchRoleInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchRoleInfoResponseDto.SearchRoleInfoResponseBodyDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.ui.authentication.AuthOkActivity;
import com.pelvetro.driver.ui.authentication.AuthingFirstActivity;
import com.pelvetro.driver.ui.authentication.DriverInfoActivity;

public class MyInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleView;
    private TextView phoneView;
    private TextView statusView;
    private TextView actionView;
    private int clickedId;

    @Override
    protected void initView() {
        // The title view is looked up inside the included title layout.
        titleView = (TextView) findViewById(R.id.title_layout).findViewById(R.id.txt_title);
        titleView.setText(R.string.txt_MyInfo);

        phoneView = (TextView) findViewById(R.id.txt_phoneNumber);
        statusView = (TextView) findViewById(R.id.txt_statue);
        actionView = (TextView) findViewById(R.id.txt_goin);
        actionView.setOnClickListener(this);
        // If nothing is stored, the page keeps its layout text and the phone number is left unset.
        SearchRoleInfoResponseDto dto = (SearchRoleInfoResponseDto) IoUtils.readObject(this, "roleInfoDto");
        if (dto != null && !"".equals(dto)) {
            if (dto.getBodyDto() != null && !"".equals(dto.getBodyDto())) {
                // A status outside 0 to 3 leaves both labels as laid out.
                SearchRoleInfoResponseBodyDto authData = dto.getBodyDto();
                phoneView.setText(BaseApp.getAccount());
                // 未认证
                if (authData.getMrStatus() == 0) {
                    statusView.setText(R.string.txt_NoAuth);
                    actionView.setText(R.string.txt_NowtoAuth);
                    // 认证中
                } else if (authData.getMrStatus() == 1) {
                    // INVISIBLE hides the label but keeps its space in the layout.
                    statusView.setVisibility(View.INVISIBLE);
                    actionView.setText(R.string.txt_Authing);
                    // 认证成功
                } else if (authData.getMrStatus() == 2) {
                    statusView.setVisibility(View.INVISIBLE);
                    actionView.setText(R.string.txt_OktoAuth);
                    // 认证失败
                } else if (authData.getMrStatus() == 3) {
                    statusView.setText(R.string.txt_FailtoAuth);
                    actionView.setText(R.string.txt_ReAuth);
                }
            }
        }
    }

    @Override
    protected void initLayout(Bundle bundle) {
        setContentView(R.layout.activity_my_info);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {

        clickedId = v.getId();
        if (clickedId == R.id.txt_goin) {
            // Navigation uses the role status saved with the login response, not the mrStatus
            // shown on screen.
            UpLoginResponseDto dataDto = (UpLoginResponseDto) IoUtils.readObject(this, "Dto");
            if (dataDto == null) {
                return;
            }
            // Unverified (0) and failed (3) both open the form, so a driver rejected with status 3
            // fills it in again. Codes other than 0 to 3 open nothing.
            if (dataDto.getRetBodyDto().getRoleStatus() == 0 || dataDto.getRetBodyDto().getRoleStatus() == 3) {
                startActivity(DriverInfoActivity.class);
            } else if (dataDto.getRetBodyDto().getRoleStatus() == 1) {
                startActivity(AuthingFirstActivity.class);
            } else if (dataDto.getRetBodyDto().getRoleStatus() == 2) {
                startActivity(AuthOkActivity.class);
            }
        }

    }

}

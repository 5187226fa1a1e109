/*
 * Shows the signed-in driver's profile screen: phone number, credit stars, verification status,
 * ada membership, driver identity and team name. initView binds the views and fills in the phone
 * number from BaseApp.getAccount(). initData wires the click handlers and asks
 * PersonalCenterPresenter to load the personal center, whose answer arrives in showDriverCenter.
 * That callback caches the response body in roleInfo, which the credit-row listener and onClick
 * read later, so a tap made before the load finishes finds roleInfo null. The verification status
 * code (0 to 3) decides both the texts shown and which screen the go-in text opens.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.personalcenter.driver.SearchDriverPersonalCenterResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.signin.AddSignInResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.PersonalCenterPresenter;
import com.pelvetro.driver.view.SignInCallback;

/**
 * 类描述：我的信息界面
 */
public class MyInfoAct extends PresenterActivity<PersonalCenterPresenter> implements SignInCallback {
    private TextView phoneNumberText;    // 手机号
    private TextView statusText;      // 认证状态
    private TextView goInText;
    private TextView joinText;       // 是否加入ada
    private TextView identityText;      // 认证身份
    private TextView teamNameText;
    private RatingBar ratingBar;
    private RelativeLayout creditLayout;
    private RelativeLayout perfectDataLayout;
    // 判断资料认证情况
    SearchDriverPersonalCenterResponseDto.SearchRoleInfoResponseBodyDto roleInfo;
    /**
     * 显示个人中心信息（信用等级、认证状态等）
     *
     * @param dto 信息响应体
     */
    @Override
    public void showDriverCenter(SearchDriverPersonalCenterResponseDto dto) {
        // Kept in a field so that click handlers running after this callback see the latest loaded
        // data.
        roleInfo = dto.getBodyDto();
        // 设置信用评级星数
        if (roleInfo.getUserLevel() == null || roleInfo.getUserLevel() == 0) {
            ratingBar.setRating(0);
        } else if (roleInfo.getUserLevel() == 1) {
            ratingBar.setRating(1);
        } else if (roleInfo.getUserLevel() == 2) {
            ratingBar.setRating(2);
        } else if (roleInfo.getUserLevel() == 3) {
            ratingBar.setRating(3);
        } else if (roleInfo.getUserLevel() == 4) {
            ratingBar.setRating(4);
        } else if (roleInfo.getUserLevel() == 5) {
            ratingBar.setRating(5);
        }

        // Bound here rather than in initView, so the credit row is not clickable until the first
        // load; each reload replaces the listener.
        creditLayout = (RelativeLayout) findViewById(R.id.Relativelayout_exalet_status);  // 信用等级
        creditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转信用等级界面
                Intent intent = new Intent(mContext, CreditratingAct.class);
                // The receiving screen must read these exact keys, which differ in case ("grade"
                // and "Score"). roleInfo is read at click time, so a later reload changes what is
                // sent.
                intent.putExtra("grade", roleInfo.getUserLevel());
                intent.putExtra("Score", roleInfo.getUserScore());
                startActivity(intent);
            }
        });

        // Status 0 means not yet verified: the go-in text is set in blue and the complete-data row
        // stays hidden.
        if (roleInfo.getMrStatus() == 0) {
            statusText.setText(R.string.txt_NoAuth);
            goInText.setText(R.string.txt_NowtoAuth);
            goInText.setTextColor(getResources().getColor(R.color.color_blue));
            perfectDataLayout.setVisibility(View.GONE);
        } else if (roleInfo.getMrStatus() == 1) {
            // Status 1 means under review: the status label is hidden and the go-in text turns
            // grey.
            statusText.setVisibility(View.INVISIBLE);
            goInText.setText(R.string.txt_Authing);
            goInText.setTextColor(getResources().getColor(R.color.color_grey));
            perfectDataLayout.setVisibility(View.GONE);
        } else if (roleInfo.getMrStatus() == 2) {
            // Status 2 means verified. It is the only case that shows the complete-data row and
            // fills in the membership, identity and team details.
            perfectDataLayout.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.INVISIBLE);
            goInText.setText(R.string.txt_OktoAuth);
            goInText.setTextColor(getResources().getColor(R.color.color_grey));
            // A join status of null or 0 leaves joinText as the layout has it. Values 1 and 2 pick
            // one of two membership texts, and any other value makes the view visible with its
            // previous text.
            if (roleInfo.getJoinStatus() != null && roleInfo.getJoinStatus() != 0) {
                joinText.setVisibility(View.VISIBLE);
                if (roleInfo.getJoinStatus() == 1) {
                    joinText.setText(getResources().getString(R.string.text_add_ada));
                } else if (roleInfo.getJoinStatus() == 2) {
                    joinText.setText(getResources().getString(R.string.text_add_ada_and_itself));
                }

            }
            // The driver type is a string code; codes other than "7", "8" and "9" leave the
            // identity text unchanged.
            if (roleInfo.getDriverType().equals("7")) {
                identityText.setText("个体司机");
            } else if (roleInfo.getDriverType().equals("8")) {
                identityText.setText("个体车队司机");
            } else if (roleInfo.getDriverType().equals("9")) {
                identityText.setText("企业车队司机");
            }
            // A null or empty captain name keeps whatever teamNameText already shows.
            if (roleInfo.getCaptainName() != null && !"".equals(roleInfo.getCaptainName())) {
                teamNameText.setText(roleInfo.getCaptainName());
            }

        } else if (roleInfo.getMrStatus() == 3) {
            // Status 3 means verification failed, and re-verification is offered in blue. Status
            // codes outside 0 to 3 change nothing on screen.
            statusText.setText(R.string.txt_FailtoAuth);
            goInText.setText(R.string.txt_ReAuth);
            goInText.setTextColor(getResources().getColor(R.color.color_blue));
            perfectDataLayout.setVisibility(View.GONE);
        }

    }

    /**
     * The sign-in callbacks that SignInCallback requires do nothing on this screen.
     */
    @Override
    public void showSignInAdded(AddSignInResponseDto dto) {

    }

    @Override
    public void showSignInCount(Integer count) {

    }

    @Override
    public void promptSetPayPassword() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected Class<PersonalCenterPresenter> getPresenterClass() {
        return PersonalCenterPresenter.class;
    }

    @Override
    public void initData() {
        // Both views route to onClick below, which relies on initView having bound them first.
        goInText.setOnClickListener(this);
        perfectDataLayout.setOnClickListener(this);
        // The response is delivered to showDriverCenter, not returned here.
        presenter.loadPersonalCenter();
    }

    @Override
    public void initView() {
        setTitleBar(txtTitle, R.string.txt_MyInfo, null);
        phoneNumberText = (TextView) findViewById(R.id.txt_phoneNumber);         // 手机号
        statusText = (TextView) findViewById(R.id.txt_statue);  // 认证状态
        goInText = (TextView) findViewById(R.id.txt_goin);
        joinText = (TextView) findViewById(R.id.txt_join);
        identityText = (TextView) findViewById(R.id.txt_auth_identity);
        teamNameText = (TextView) findViewById(R.id.txt_team_name);
        perfectDataLayout = (RelativeLayout) findViewById(R.id.rl_perfect_data);
        ratingBar = (RatingBar) findViewById(R.id.evalu_rating);
        // Five whole stars match the user levels 0 to 5 that showDriverCenter handles.
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        phoneNumberText.setText(BaseApp.getAccount());    // 显示当前用户的手机号

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_goin:  //跳转认证界面
                // Until showDriverCenter has run, roleInfo is null and the tap is ignored.
                if (roleInfo != null) {
                    // Uses the same status codes as showDriverCenter: 0 or 3 open DriverInfoAct, 1
                    // opens AuthingFirstAct and 2 opens AuthOk2Act, matching the go-in texts set
                    // there.
                    if ((roleInfo.getMrStatus() == 0) || (roleInfo.getMrStatus() == 3)) {        // 未认证或者认证失败，状态码：0或者3
                        startActivity(DriverInfoAct.class);
                    } else if (roleInfo.getMrStatus() == 1) {  // 正在认证
                        startActivity(AuthingFirstAct.class);
                    } else if (roleInfo.getMrStatus() == 2) {
                        startActivity(AuthOk2Act.class);           // 认证成功
                    }
                }
                break;
            case R.id.rl_perfect_data:
                PerfectDataActivity.launch(this);
                break;
        }
    }
}

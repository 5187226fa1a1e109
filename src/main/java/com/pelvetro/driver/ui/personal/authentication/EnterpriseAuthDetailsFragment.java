/*
 * Read-only enterprise authentication details fragment, which AuthDetailsActivity places for
 * account type 100002. onCreateView inflates the layout, and initView wires the views and makes
 * the header phone tappable. initView also loads the phone number and cookie, shows the
 * service-phone row for status two, and asks ServiceManager for the details, passing this fragment
 * and a null activity. The public setData fills the views only from whatever is cached under
 * "authdetails" when it is called; nothing in this class calls it.
 */
package com.pelvetro.driver.ui.personal.authentication;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.personal.AuthDetailsRequestDto;
import com.pelvetro.driver.dto.responsedto.personal.EnterpriseAuthDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.UserinfoResponseDto;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.model.service.UrlConstants;
import com.pelvetro.driver.tools.FileUtils;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.utils.MyImageLoader;
import com.volley.toolbox.NetworkImageView;

/**------企业认证详情
 */
public class EnterpriseAuthDetailsFragment extends Fragment {
    /**
     * 用户账号
     */
    private TextView txtUserAccount;

    /**
     * 用户名称
     */
    private TextView txtUserName;
    /**
     * 手机号码
     */
    private String phoneCode;

    /**
     * Cached "userinfo", read once in initView to decide whether the service-phone row is shown.
     */
    private UserinfoResponseDto dto;

    private String cookies;

    /**
     * Cached "authdetails", reloaded on each setData call.
     */
    private EnterpriseAuthDetailsResponseDto responseDto;

    /**
     * 企业联系方式
     */
    private TextView txtCompanyPhone;
    /**
     * 营业执照图片
     */
    private NetworkImageView imgBusinessLicense;
    /**
     * 头部右边显示的电话
     */
    private TextView txtPhone;
    /**
     * 底部的电话 控件可点击
     */
    private LinearLayout servicephone;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with a null parent and attachToRoot false, so the container's layout params are
        // not applied to the root view.
        View view = inflater.inflate(R.layout.fragment_enterprise_auth_details, null,false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        txtPhone = (TextView) view.findViewById(R.id.textview_one);
        txtUserAccount = (TextView) view.findViewById(R.id.txt_user_account);

        txtUserName = (TextView) view.findViewById(R.id.txt_user_name);
        txtCompanyPhone = (TextView) view.findViewById(R.id.txt_company_phone);
        servicephone = (LinearLayout) view.findViewById(R.id.service_phone2);
        imgBusinessLicense = (NetworkImageView) view.findViewById(R.id.img_business_license);

        /**
         * 设置电话可点击
         */
        txtPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ACTION_CALL places the call directly instead of opening the dialler, which
                // requires the CALL_PHONE permission.
                Intent in = new Intent(Intent.ACTION_CALL);
                //客服拨号地址
                in.setData(Uri.parse("tel:000-000-0000"));
                startActivity(in);
            }

        });
        //获取本地存储的信息
        phoneCode = UserInfor.getPhone(getActivity());
        // Same cookie choice as the activity: the in-memory cookie first, then the DBUtils copy.
        if (WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())) {
            cookies = WriteCookie.getHttpCookie();
        } else {
            cookies = DBUtils.getCookie(getActivity());
        }
        this.dto = (UserinfoResponseDto) FileUtils.getObject(getActivity(), "userinfo");
        /**
         * 判断用户是否认证成功，显示电话
         */
        if(AppConstants.two.equals(this.dto.getRetBodyDto().getRoleInfo().getStatus())){
            servicephone.setVisibility(View.VISIBLE);
        }
        //获取企业认证详情
        AuthDetailsRequestDto dto = getAuthDetailsRequestDto();
        // The null second argument and this fragment as the third tell ServiceManager the caller
        // is this fragment, not the activity.
        ServiceManager.getInstance().enterpriseAuthDetails(cookies, null, this, dto);


    }

    /**
     * 生成认证详情请求
     */
    private AuthDetailsRequestDto getAuthDetailsRequestDto() {
        AuthDetailsRequestDto dto = new AuthDetailsRequestDto();
        if (phoneCode != null && !"".equals(phoneCode)) {

            // Only the request descriptions differ from the activity's version; phoneCode is again
            // used as the user code. An empty phone gives a request with no header or body.
            RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(getActivity(), "1111", "认证详情",
                    phoneCode, 213213L, "企业车主认证详情", "12345");
            AuthDetailsRequestDto.PersonalAuthDetailsRequestBodyDto bodyDto = dto.new PersonalAuthDetailsRequestBodyDto();
            bodyDto.setUserCode(phoneCode);
            dto.setHeadDto(headDto);
            dto.setBodyDto(bodyDto);
        }
        return dto;
    }

    /**
     * 显示企业认证信息
     */
    public void setData() {
        responseDto = (EnterpriseAuthDetailsResponseDto) FileUtils.getObject(getActivity(), "authdetails");
        // Shows the account phone here, not in initView, so it appears together with the details.
        if (phoneCode != null) {
            txtUserAccount.setText(phoneCode);
        }
        if (responseDto.getRetBodyDto() != null) {

            //设置显示用户名字
            if (responseDto.getRetBodyDto().getUserName() != null) {
                txtUserName.setText(responseDto.getRetBodyDto().getUserName());
            }

            //设置显示企业联系方式
            if (responseDto.getRetBodyDto().getCompanyCellPhone() != null) {
                txtCompanyPhone.setText(responseDto.getRetBodyDto().getCompanyCellPhone());
            }

            /**
             * 设置营业执照信息
             */
            if (responseDto.getRetBodyDto().getBusinessLicense() != null) {
               // The image URL is UrlConstants.DOWNLOADPICTURE plus the stored licence path,
               // followed by fixed inputType and p query parameters, loaded through MyImageLoader.
               MyImageLoader.getInstance(getActivity()).setImage(imgBusinessLicense,
                       UrlConstants.DOWNLOADPICTURE+responseDto.getRetBodyDto().getBusinessLicense()+"&inputType=3&p=100V100");

            }

            responseDto.getRetBodyDto().getRoadTransportPermit();
            responseDto.getRetBodyDto().getCardIDImgOne();
            responseDto.getRetBodyDto().getCardIDImgTwo();
            responseDto.getRetBodyDto().getDangerousGoodsTransportLicense();

        }

    }


}

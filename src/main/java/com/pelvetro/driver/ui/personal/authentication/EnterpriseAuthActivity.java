/*
 * Enterprise authentication form where the user enters a contact name and phone, picks a
 * business-licence image and submits. initView loads the cached "userinfo", the phone number and a
 * cookie, then uses the role status (zero not submitted, two approved, three rejected, per the
 * inline comments) to set titles, show the failure reason and fetch existing details. The licence
 * image goes from popupWindow to camera or gallery, then to a crop, and finally to
 * imageUtils.setPicToView in onActivityResult. onClick validates the form, disables the button and
 * picks one of three submit services by status. setEnabled, setAlertDialog and setErrorWindow are
 * public and are not called within this class; the ServiceManager calls are passed this activity.
 */
package com.pelvetro.driver.ui.personal.authentication;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.personal.AuthDetailsRequestDto;
import com.pelvetro.driver.dto.requestdto.personal.EnterpriseAuthRequestDto;
import com.pelvetro.driver.dto.responsedto.personal.EnterpriseAuthDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.UserinfoResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pay.unionpay.network.NetWorkUtil;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.FileUtils;
import com.pelvetro.driver.tools.ImageUtils;
import com.pelvetro.driver.widget.view.MaxByteLengthEditText;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.tools.Utils;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.personal.PersonalActivity;
import com.pelvetro.driver.widget.dialog.Prompt2Dialog;
import com.pelvetro.driver.widget.popup.PopupWindowError;
import com.pelvetro.driver.widget.popup.SelectPicPopupWindow;

/**------企业认证界面
 */
public class EnterpriseAuthActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 提交
     * 返回正在审核提示Dialog
     */
    private AlertDialog alertDialog;
    /**
     * 手机号码
     */
    private String phoneCode;

    /**
     * 失败原因信息提示框
     */
    private PopupWindowError errorWindow;

    /**
     * 用于存放cookie
     */
    private String cookies;

    /**
     * 用户账号
     */
    private TextView txtUserAccount;

    /**
     * 企业联系人
     */
    private MaxByteLengthEditText editUserName;

    /**
     * 联系方式
     */
    private EditText editCompanyPhone;

    /**
     * 营业执照图片
     */
    private ImageView imgBusinessLicense;

    /**
     * 提交
     */
    private Button btnEnterpriseSubmit;

    /**
     * Snapshot of the cached "userinfo" taken once in initView. Its role status picks the title
     * and the submit service.
     */
    private UserinfoResponseDto responseDto;
    /**
     * Cached "authdetails" object; setData reloads it from storage instead of trusting this field.
     */
    private EnterpriseAuthDetailsResponseDto dto;

    private TextView txtTitle;
    /**
     * 认证失败原因
     */
    private TextView txtFailureReason;

    /**
     * record the id of the view
     */
    private int id;

    /**
     * record whether this is the first authentication
     */
    private boolean isFirst;

    private View view;

    private SelectPicPopupWindow popupWindow;

    /**
     * Request codes matched in onActivityResult. Camera (1) and gallery (2) results start a crop,
     * and 3 is the crop result.
     */
    private static final int PHOTO_REQUEST_TAKEPHOTO = 1;
    private static final int PHOTO_REQUEST_GALLERY = 2;
    private static final int PHOTO_REQUEST_CUT = 3;
    /**
     * Created last in initView; onActivityResult and itemOnClick both need it to be non-null.
     */
    private ImageUtils imageUtils;

    /**
     * record the index of the image which will be render to View
     */
    private int index;
    /**
     * Each URL field starts as a lowercase sentinel equal to its own name. Only businessLicenseUrl
     * is read in this class, and it is sent only once it differs from "businesslicenseurl".
     */
    private String idCardHomeUrl = "idcardhomeurl";
    private String idCardViceUrl = "idcardviceurl";
    private String dangerousGoodsUrl = "dangerousgoodsurl";
    private String businessLicenseUrl = "businesslicenseurl";
    private String roadTransportPermitUrl = "roadtransportpermiturl";

    /**
     * Public setters let callers outside this class store image paths. Only setBusinessLicenseUrl
     * changes the request built here.
     */
    public void setIdCardHomeUrl(String idCardHomeUrl) {
        this.idCardHomeUrl = idCardHomeUrl;
    }

    public void setIdCardViceUrl(String idCardViceUrl) {
        this.idCardViceUrl = idCardViceUrl;
    }

    public void setDangerousGoodsUrl(String dangerousGoodsUrl) {
        this.dangerousGoodsUrl = dangerousGoodsUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public void setRoadTransportPermitUrl(String roadTransportPermitUrl) {
        this.roadTransportPermitUrl = roadTransportPermitUrl;
    }

    @Override
    protected void initView() {

        setContentView(R.layout.activity_enterprise_auth);
        ActivityBack.getInstance(this);
        txtTitle = (TextView) findViewById(R.id.txt_title_state);

        txtFailureReason = (TextView) findViewById(R.id.txt_failure_reason);
        txtUserAccount = (TextView) findViewById(R.id.txt_user_account);
        editUserName = (MaxByteLengthEditText) findViewById(R.id.edit_user_name);
        // Caps the contact name at 20 bytes, as counted by MaxByteLengthEditText.
        editUserName.setMaxByteLength(20);

        editCompanyPhone = (EditText) findViewById(R.id.edit_company_phone);

        imgBusinessLicense = (ImageView) findViewById(R.id.img_business_license);
        btnEnterpriseSubmit = (Button) findViewById(R.id.btn_enterpriseSubmit);
        view = findViewById(R.id.viewLine0);
        imgBusinessLicense.setOnClickListener(this);
        btnEnterpriseSubmit.setOnClickListener(this);
        // The picker popup's item clicks go to itemOnClick, not to this activity's onClick.
        popupWindow = new SelectPicPopupWindow(this, itemOnClick);
        errorWindow = new PopupWindowError(context);
        //获取本地存储的信息
        responseDto = (UserinfoResponseDto) FileUtils.getObject(this, "userinfo");
        phoneCode = UserInfor.getPhone(this);
        // Prefers the in-memory cookie and falls back to the DBUtils copy when it is null or
        // empty.
        if (WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())) {
            cookies = WriteCookie.getHttpCookie();
        } else {
            cookies = DBUtils.getCookie(this);
        }
        //get the param from last activity
        isFirst = this.getIntent().getBooleanExtra("isFirst", false);
        //判断是否登陆过，即SharedPreferences中存储的值
        if (BaseApplication.sp.getBoolean("login", false)) {

            if (phoneCode != null) {
                txtUserAccount.setText(phoneCode);
            }
            //判断实体类中数据是否为空
            if (responseDto != null && !"".equals(responseDto)) {
                //判断司机信息是否为空
                if(responseDto.getRetBodyDto().getRoleInfo() != null && !"".equals( responseDto.getRetBodyDto().getRoleInfo())){
                    //未提交认证资料
                    if (AppConstants.zero.equals(responseDto.getRetBodyDto().getRoleInfo().getStatus())) {
                        txtTitle.setText(AppString.getInstance().enterpriseAuth);
                    } else {
                        //重新认证
                        if (AppConstants.three.equals(responseDto.getRetBodyDto().getRoleInfo().getStatus())) {
                            txtTitle.setText(AppString.getInstance().reAuth);
                            btnEnterpriseSubmit.setText(AppString.getInstance().reAuth);
                            txtFailureReason.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                            //审核成功
                        } else if (AppConstants.two.equals(responseDto.getRetBodyDto().getRoleInfo().getStatus())) {
                            txtTitle.setText(AppString.getInstance().enterpriseAuth);
                        }
                        //获取企业认证详情
                        AuthDetailsRequestDto dto = getAuthDetailsRequestDto();
                        ServiceManager.getInstance()
                                .enterpriseAuthDetails(cookies, this, null, dto);
                    }
                }

            }

        } else {
            if (responseDto != null && !"".equals(responseDto)) {
                if (phoneCode != null) {
                    txtUserAccount.setText(phoneCode);
                }
                //判断司机信息是否为空
                if(responseDto.getRetBodyDto().getRoleInfo() != null && !"".equals(responseDto.getRetBodyDto().getRoleInfo())){
                    //未提交认证资料
                    if (AppConstants.zero.equals(responseDto.getRetBodyDto().getRoleInfo().getStatus())) {
                        txtTitle.setText(AppString.getInstance().enterpriseAuth);
                        //重新认证
                    } else if (AppConstants.three.equals(responseDto.getRetBodyDto().getRoleInfo().getStatus())) {
                        txtTitle.setText(AppString.getInstance().reAuth);
                        btnEnterpriseSubmit.setText(AppString.getInstance().reAuth);
                        txtFailureReason.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);
                        // A rejected account loads its earlier submission from the server so the
                        // user can correct it.
                        AuthDetailsRequestDto dto = getAuthDetailsRequestDto();
                        ServiceManager.getInstance().enterpriseAuthDetails(cookies, this, null, dto);
                    } else if (AppConstants.two.equals(responseDto.getRetBodyDto().getRoleInfo().getStatus())) {
                        txtTitle.setText(AppString.getInstance().enterpriseAuth);
                        //获取企业认证详情
                        dto = (EnterpriseAuthDetailsResponseDto) FileUtils.getObject(this, "authdetails");
                        if (dto != null && !"".equals(dto)) {
                            setData();
                        }
                    }
                }
            }

        }
        //第一次认证
        if (isFirst) {
            txtTitle.setText(AppString.getInstance().reAuth);
            btnEnterpriseSubmit.setText(AppString.getInstance().reAuth);
        }
        imageUtils = new ImageUtils();
    }

    /**
     * 显示企业认证信息
     */
    public void setData() {
        // Re-reads the cached "authdetails" rather than using the field. The failure reason is
        // always written, with "空" as the fallback, but the label is visible only for status
        // three.
        dto = (EnterpriseAuthDetailsResponseDto) FileUtils.getObject(this, "authdetails");
        if (dto.getRetBodyDto() != null && !"".equals(dto.getRetBodyDto())) {
            //设置显示失败原因
            if (dto.getRetBodyDto().getAduitDesc() != null) {
                txtFailureReason.setText("失败原因:   " + dto.getRetBodyDto().getAduitDesc());
            } else {
                txtFailureReason.setText("失败原因:   " + "空");
            }

            //设置显示企业联系人
            if (dto.getRetBodyDto().getUserName() != null) {
                editUserName.setText(dto.getRetBodyDto().getUserName());
            }
            //设置显示企业联系方式
            if (dto.getRetBodyDto().getCompanyCellPhone() != null) {
                editCompanyPhone.setText(dto.getRetBodyDto().getCompanyCellPhone());
            }

            /**
             * 设置营业执照信息
             */
            if (dto.getRetBodyDto().getBusinessLicense() != null) {
                // Downloads the stored licence into the image view. Keeping its path in
                // businessLicenseUrl lets a resubmission send the existing licence without a new
                // upload.
                ServiceManager.getInstance().downloadPicture(dto.getRetBodyDto().getBusinessLicense(), imgBusinessLicense,"businesslicenseurl");
                businessLicenseUrl = dto.getRetBodyDto().getBusinessLicense();
            }

        }

    }

    /**
     * 生成认证详情请求
     */
    private AuthDetailsRequestDto getAuthDetailsRequestDto() {
        // If phoneCode is null or empty, the request is returned with no header and no body.
        AuthDetailsRequestDto dto = new AuthDetailsRequestDto();
        if (phoneCode != null && !"".equals(phoneCode)) {

            // Apart from phoneCode, every header argument is a fixed literal passed to
            // UserInfor.setHeader.
            RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(this,"1111","111",phoneCode,
                    213213L,"112311","12345");
            AuthDetailsRequestDto.PersonalAuthDetailsRequestBodyDto bodyDto = dto.new PersonalAuthDetailsRequestBodyDto();
            bodyDto.setUserCode(phoneCode);
            dto.setHeadDto(headDto);
            dto.setBodyDto(bodyDto);
        }
        return dto;
    }




    /**
     * Callback interface implemented by  receiving the result Activity
     * @param requestCode ：request code
     * @param resultCode ：result code after a callback operation
     * @param data ：data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; cancelled picks and crops fall straight through to
        // super.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == PHOTO_REQUEST_TAKEPHOTO) {
                // The camera result is cropped only if imageUtils.getPhotoFile() exists on disk.
                if (imageUtils.getPhotoFile().exists()) {
                    imageUtils.startPhotoZoom(
                            Uri.fromFile(imageUtils.getPhotoFile()), this);
                }
            } else if (requestCode == PHOTO_REQUEST_GALLERY) {
                if (data != null) {
                    imageUtils.startPhotoZoom(data.getData(), this);
                }
            } else if (requestCode == PHOTO_REQUEST_CUT) {

                // A crop is applied to the licence view only when index is 3. The cookie is passed
                // along with it.
                if (data != null && index == 3) {
                    imageUtils.setPicToView(this, data, imgBusinessLicense, index,cookies);

                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private View.OnClickListener itemOnClick = new View.OnClickListener() {

        // Dismisses the popup before launching the camera or gallery; a click on any other popup
        // item only dismisses it.
        public void onClick(View v) {
            id = v.getId();
            popupWindow.dismiss();
            if (R.id.txt_takephoto == id) {
                imageUtils.fecthFromCamear(EnterpriseAuthActivity.this);
            } else if (R.id.txt_myphoto == id) {
                imageUtils.fecthFromGallery(EnterpriseAuthActivity.this);
            }
        }

    };

    @Override
    public void onClick(View v) {
        id = v.getId();
        if (R.id.btn_enterpriseSubmit == id) {
            //判断联系人信息是否为空
            if ("".equals( editUserName.getText().toString())) {
                MyToast.shortToast(context, "企业联系人不能为空");

                //判断手机是否为空
            } else if ("".equals( editCompanyPhone.getText().toString())|| "".equals( editCompanyPhone.getText().toString().trim())) {
                MyToast.shortToast(context, "企业联系方式不能为空");


                //判断营业执照是否为空
            } else if (imgBusinessLicense.getDrawable() == null) {
                MyToast.shortToast(context, "营业执照不能为空");


                //判断企业联系人姓名格式是否正确
            } else if (!Utils.isName(editUserName.getText().toString().trim())) {
                MyToast.shortToast(context, "企业联系人格式错误");


                //判断网络
            } else if (!NetWorkUtil.isActiveNetworkAvailable(context)) {
                MyToast.shortToast(getApplicationContext(), AppString
                        .getInstance().NETWORKSTATE);


                //判断按钮是否可点击
            } else if (btnEnterpriseSubmit.isEnabled()) {
                //判断司机信息是否为空
                if (responseDto != null && !"".equals(responseDto)) {
                    if (responseDto.getRetBodyDto() != null) {

                        if(responseDto.getRetBodyDto().getRoleInfo() != null && !"".equals( responseDto.getRetBodyDto().getRoleInfo())){
                            if (responseDto.getRetBodyDto().getRoleInfo().getStatus() != null && !"".equals( responseDto.getRetBodyDto().getRoleInfo().getStatus())) {

                                btnEnterpriseSubmit.setEnabled(false);
                                //未提交认证资料
                                if (AppConstants.zero.equals(responseDto.getRetBodyDto()
                                        .getRoleInfo().getStatus())) {
                                    EnterpriseAuthRequestDto dto = getEnterpriseAuthRequestDto();
                                    ServiceManager.getInstance().enterpriseAuth(cookies, this, dto);
                                    //审核成功修改资料
                                } else if (AppConstants.two.equals(responseDto.getRetBodyDto()
                                        .getRoleInfo().getStatus())) {
                                    EnterpriseAuthRequestDto dto = getEnterpriseAuthRequestDto();
                                    ServiceManager.getInstance().updateEnterpriseAuth(cookies, this, dto);


                                    //重新认证
                                } else if (AppConstants.three.equals(responseDto.getRetBodyDto()
                                        .getRoleInfo().getStatus())) {
                                    EnterpriseAuthRequestDto dto = getEnterpriseAuthRequestDto();
                                    ServiceManager.getInstance().enterpriseReAuth(cookies, this, dto);
                                }
                            }

                        }


                    }

                }
            }
        }else if(R.id.img_business_license == id){
            // Marks the licence as the crop target before showing the camera/gallery chooser
            // centred on screen.
            index = 3;
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 生成企业认证请求
     */
    private EnterpriseAuthRequestDto getEnterpriseAuthRequestDto() {
        EnterpriseAuthRequestDto dto = new EnterpriseAuthRequestDto();
        if (phoneCode != null && !"".equals(phoneCode)) {

            // Unlike getAuthDetailsRequestDto, the header here is a bare RequestHeaderDto, not one
            // filled by UserInfor.setHeader.
            RequestDto.RequestHeaderDto headDto = dto.new RequestHeaderDto();
            EnterpriseAuthRequestDto.EnterpriseAuthRequestBodyDto bodyDto = dto.new EnterpriseAuthRequestBodyDto();
            bodyDto.setUserCode(phoneCode);
            bodyDto.setUserName(editUserName.getText().toString().trim());
            // Fields this form does not collect are sent as the literal "111111".
            bodyDto.setCompanyBodyCodeNumber("111111");
            bodyDto.setCompanyTaxNumber("111111");
            bodyDto.setCompanyCellPhone(editCompanyPhone.getText().toString().trim());
            // Omits the licence while it still holds the sentinel, so no path is set until setData
            // or setBusinessLicenseUrl replaces it.
            if(!businessLicenseUrl.equals("businesslicenseurl")){
                bodyDto.setBusinessLicense(businessLicenseUrl);
            }
            bodyDto.setRoadTransportPermit("111111");
            bodyDto.setCardIDImgOne("111111");
            bodyDto.setCardIDImgTwo("111111");
            bodyDto.setDangerousGoodsTransportLicense("111111");
            dto.setHeadDto(headDto);
            dto.setBodyDto(bodyDto);

        }
        return dto;
    }

    /**
     * 提交信息成功后返回并显示正在审核
     */
    public void setAlertDialog() {
        // The dialog's confirm button goes to itemsOnClick, which leads back to the personal page.
        alertDialog = Prompt2Dialog.getInstance().getAlertDialog(this,
                itemsOnClick, R.string.text_submit_success,
                R.string.text_submit_success_infor,
                R.string.text_back_personal);
    }

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {


        public void onClick(View v) {
            id = v.getId();
            // Closes every tracked activity, clears the list, opens PersonalActivity and finishes
            // itself. clear runs after closeAllActivity, so the list ends empty.
            if (R.id.btn_certain == id) {
                alertDialog.dismiss();
                //关闭所有activity
                ActivityDownUtil.getInstance().closeAllActivity();
                ActivityDownUtil.getInstance().clear();
                Intent intent = new Intent(context, PersonalActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    public void setErrorWindow(String error) {
        // The error popup is anchored to txtUserAccount, and its text is set after it is shown.
        errorWindow.showAtLocation(txtUserAccount, 0, 0);
        errorWindow.txtError.setText(error);
    }

    /**
     * 恢复提交按钮可点击
     */
    public void setEnabled() {
        btnEnterpriseSubmit.setEnabled(true);
    }

}

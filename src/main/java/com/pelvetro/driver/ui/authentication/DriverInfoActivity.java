/*
 * Collects a driver's name, ID number and up to five document photos for authentication, then
 * passes them to VehicleInfoActivity. initData reads a cached login response and, by its role
 * status, requests the stored driver info (status 3) or role info (status 0); onDriverInfoLoaded
 * fills the form and showImages loads the stored pictures. Tapping an image records a slot number
 * in photoType and opens PicSelectPopup, whose PhotoClickListener starts ImagePicker;
 * onImageUploaded stores a returned path into the field for the current slot. The next button runs
 * validateInput and then goToVehicleInfo, which merges form values, new paths and vehicle data
 * kept in savedBodyDto.
 */
package com.pelvetro.driver.ui.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.image.ImageResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchRoleInfoRequestDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.EventBusManager;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.util.ImagePicker;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.popup.PicSelectPopup;
import com.pelvetro.driver.widget.view.CleanableEditText;
import com.squareup.picasso.Picasso;

public class DriverInfoActivity extends BaseActivity implements View.OnClickListener {
    private ImageView avatarView;
    private ImageView driverLicenseView;
    private ImageView drivingPermit1View;
    private ImageView drivingPermit2View;
    private ImageView dangerousView;
    /**
     * Static, like idEdit, driverInfo and savedBodyDto, so these values are shared by every
     * instance of this activity and outlive it until the back actions clear the two DTOs.
     */
    private static CleanableEditText nameEdit;
    private static CleanableEditText idEdit;
    private TextView hintView;
    Intent intent;
    private UpLoginResponseDto loginResponse;
    /**
     * Driver data loaded from the server, or an empty body when no extras arrive; goToVehicleInfo
     * fills it with the form values before handing it on.
     */
    private static SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto driverInfo;
    /**
     * Vehicle data that came in through the "saveBodyDto" extra or back from VehicleInfoActivity
     * (request 301); goToVehicleInfo copies its non-empty fields into driverInfo.
     */
    private static SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto savedBodyDto;

    private Button nextButton;
    /**
     * Paths returned by onImageUploaded, one per photo slot 1 to 5; null or empty means no new
     * upload, and the stored path in driverInfo is used instead.
     */
    private String avatarPath;
    private String licensePath;
    private String permitPath1;
    private String permitPath2;
    private String dangerPath;
    PicSelectPopup photoPopup;
    private final int stepOne = 1;
    private final int stepTwo = 2;
    private TextView titleView;
    private LinearLayout backLayout;
    private LinearLayout titleStateLayout;
    ImagePicker imagePicker;
    /**
     * Slot selected by the last image tap: 1 avatar, 2 driver license, 3 and 4 driving permit
     * pages, 5 dangerous-goods image. onActivityResult and onImageUploaded use it to find their
     * view or field.
     */
    private int photoType;
    int viewId;
    View.OnClickListener photoClickListener;

    /**
     * Created here because initData hands this listener to PicSelectPopup.
     */
    public DriverInfoActivity() {
        photoClickListener = new PhotoClickListener(this);
    }

    /**
     * Builds a driver-info query with an empty body; only the request header carries data.
     */
    private SearchDriverInfoRequestDto createSearchDriverInfoRequest() {
        SearchDriverInfoRequestDto dto = new SearchDriverInfoRequestDto();
        SearchDriverInfoRequestDto.RequestSearchDriverInfoBodyDto bodyDto = dto.new RequestSearchDriverInfoBodyDto();
        dto.setReqHeader(RequestHeaderFactory.createHeader(mContext, "", "12", "12", "lenovo"));
        dto.setBodyDto(bodyDto);
        return dto;
    }

    /**
     * Same shape as createSearchDriverInfoRequest, but for the role-info query sent when the role
     * status is 0.
     */
    private SearchRoleInfoRequestDto createSearchRoleInfoRequest() {
        SearchRoleInfoRequestDto dto = new SearchRoleInfoRequestDto();
        SearchRoleInfoRequestDto.SearchRoleInfoRequestBodyDto roleInfoBodyDto = dto.new SearchRoleInfoRequestBodyDto();
        dto.setReqHeader(RequestHeaderFactory.createHeader(this, "", "12", "12", "lenovo"));
        dto.setBodyDto(roleInfoBodyDto);
        return dto;
    }

    /**
     * 输入校验
     */
    private boolean validateInput() {
        // Checks run in order and stop at the first failure, which shows a toast and leaves valid
        // false. Name must pass isLetters, then the ID, then the avatar, then the license.
        boolean valid = false;

        if (!CommonUtils.isLetters(nameEdit.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入正确的姓名！");
        } else {
            // An ID containing eight asterisks passes at once, with no card or photo checks. This
            // matches a masked ID number shown in the field.
            if (idEdit.getText().toString().contains("********")) {
                valid = true;
            } else {
                if (!CommonUtils.isIdCard(idEdit.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入正确的身份证号");
                } else {
                    // A new upload wins. Without one, only role status 3 (an already submitted
                    // driver) may fall back to the path already stored in driverInfo. For example,
                    // status 3, no new avatar and a stored header returns true without reaching
                    // the license check.
                    if (avatarPath != null && !"".equals(avatarPath)) {
                        if (licensePath != null && !"".equals(licensePath)) {
                            valid = true;
                        } else if (loginResponse.getRetBodyDto().getRoleStatus() == 3) {
                            if (driverInfo.getDriverLicense() != null && !"".equals(driverInfo.getDriverLicense())) {
                                valid = true;
                            } else {
                                ToastUtils.showToast(mContext, "请上传用户的驾驶证照片");
                            }
                        } else {
                            ToastUtils.showToast(mContext, "请上传用户的驾驶证照片");
                        }
                    } else if (loginResponse.getRetBodyDto().getRoleStatus() == 3) {
                        if (driverInfo.getHeader() != null && !"".equals(driverInfo.getHeader())) {
                            valid = true;
                        } else {
                            ToastUtils.showToast(mContext, "请上传用户的真实头像");
                        }
                    } else {
                        ToastUtils.showToast(mContext, "请上传用户的真实头像");
                    }
                }

            }
        }

        return valid;
    }

    /**
     * 汇总已填写的信息并进入车辆信息页
     */
    private void goToVehicleInfo() {
        // Passes the filled driverInfo under the key "bodyDto" and starts VehicleInfoActivity with
        // request code 301, whose result onActivityResult stores in savedBodyDto.
        Bundle bundle = null;
        if (true) {
            bundle = new Bundle();
            driverInfo.setRealName(nameEdit.getText().toString());
            driverInfo.setIdCard(idEdit.getText().toString());
            // Newly uploaded paths replace the stored ones. Header and license need a non-empty
            // new path; the permit and dangerous-goods paths are replaced whenever they are
            // non-null.
            if (avatarPath != null && !"".equals(avatarPath)) {
                driverInfo.setHeader(avatarPath);
            } else {
                driverInfo.setHeader(driverInfo.getHeader());
            }
            if (licensePath != null && !"".equals(licensePath)) {
                driverInfo.setDriverLicense(licensePath);
            } else {
                driverInfo.setDriverLicense(driverInfo.getDriverLicense());
            }
            if (permitPath1 != null) {
                driverInfo.setOnePath(permitPath1);
            } else if (driverInfo.getOnePath() != null && !"".equals(driverInfo.getOnePath())) {
                driverInfo.setOnePath(driverInfo.getOnePath());
            }
            if (permitPath2 != null) {
                driverInfo.setTwoPath(permitPath2);
            } else if (driverInfo.getTwoPath() != null && !"".equals(driverInfo.getTwoPath())) {
                driverInfo.setTwoPath(driverInfo.getTwoPath());
            }
            if (dangerPath != null) {
                driverInfo.setDangerPath(dangerPath);
            } else if (driverInfo.getDangerPath() != null && !"".equals(driverInfo.getDangerPath())) {
                driverInfo.setDangerPath(driverInfo.getDangerPath());
            }
            // Copies back vehicle fields entered on an earlier visit to the vehicle page, skipping
            // null or empty values so that data already in driverInfo is kept.
            if (savedBodyDto != null) {
                if (savedBodyDto.getPlateCode() != null && !"".equals(savedBodyDto.getPlateCode()))
                    driverInfo.setPlateCode(savedBodyDto.getPlateCode());

                if (savedBodyDto.getVehicleType() != null && !"".equals(savedBodyDto.getVehicleType()))
                    driverInfo.setVehicleType(savedBodyDto.getVehicleType());

                if (savedBodyDto.getLength() != null && !"".equals(savedBodyDto.getLength()))
                    driverInfo.setLength(savedBodyDto.getLength());

                if (savedBodyDto.getEntityTonnage() != null && !"".equals(savedBodyDto.getEntityTonnage()))
                    driverInfo.setEntityTonnage(savedBodyDto.getEntityTonnage());

                if (savedBodyDto.getVehiclePath() != null && !"".equals(savedBodyDto.getVehiclePath()))
                    driverInfo.setVehiclePath(savedBodyDto.getVehiclePath());

                if (savedBodyDto.getVehicleFront() != null && !"".equals(savedBodyDto.getVehicleFront()))
                    driverInfo.setVehicleFront(savedBodyDto.getVehicleFront());
                if (savedBodyDto.getVehicleBack() != null && !"".equals(savedBodyDto.getVehicleBack()))
                    driverInfo.setVehicleBack(savedBodyDto.getVehicleBack());
            }
            bundle.putSerializable("bodyDto", driverInfo);
        }
        startActivityForResult(VehicleInfoActivity.class, bundle, 301);
    }

    @Override
    protected void initView() {
        // The title text view is looked up inside the included title layout, not the whole window.
        titleView = (TextView) findViewById(R.id.title_layout).findViewById(R.id.txt_title);
        titleView.setText(R.string.txt_auth);
        avatarView = (ImageView) findViewById(R.id.img_avatar);
        driverLicenseView = (ImageView) findViewById(R.id.img_driver_license);
        drivingPermit1View = (ImageView) findViewById(R.id.img_driving_permit1);
        drivingPermit2View = (ImageView) findViewById(R.id.img_driving_permit2);
        dangerousView = (ImageView) findViewById(R.id.img_dangerous);
        nameEdit = (CleanableEditText) findViewById(R.id.edit_name);
        idEdit = (CleanableEditText) findViewById(R.id.edit_ID);
        titleStateLayout = (LinearLayout) findViewById(R.id.linear_title_state);
        backLayout = (LinearLayout) findViewById(R.id.btn_back);
        // Every clickable view uses this activity as its listener; onClick tells them apart by
        // view id.
        backLayout.setOnClickListener(this);
        CommonUtils.addTitleText(this, R.string.txt_service, titleStateLayout);

        nextButton = (Button) findViewById(R.id.btn_next_step);
        hintView = (TextView) findViewById(R.id.txt_hint);

        avatarView.setOnClickListener(this);
        driverLicenseView.setOnClickListener(this);
        drivingPermit1View.setOnClickListener(this);
        drivingPermit2View.setOnClickListener(this);
        dangerousView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        titleStateLayout.setOnClickListener(this);
    }


    @Override
    protected void initLayout(Bundle savedBundle) {
        // Registers with EventBusManager before the layout is set, so this activity is subscribed
        // from creation onward.
        EventBusManager.getInstance().register(this);
        setContentView(R.layout.activity_driver_info);
    }

    /**
     * Stores the returned server path into the field for the current photoType; values outside 1
     * to 5 are ignored. A later tap on a different image changes photoType, so the path goes to
     * whichever slot was last selected.
     */
    public void onImageUploaded(ImageResponseDto responseDto) {
        if (photoType == 1) {
            avatarPath = responseDto.getPath();
        } else if (photoType == 2) {
            licensePath = responseDto.getPath();
        } else if (photoType == 3) {
            permitPath1 = responseDto.getPath();
        } else if (photoType == 4) {
            permitPath2 = responseDto.getPath();
        } else if (photoType == 5) {
            dangerPath = responseDto.getPath();
        }
    }

    /**
     * Replaces driverInfo with the server's body and fills the form from it. The hint always
     * begins with the failure text, followed by the audit description when there is one.
     */
    public void onDriverInfoLoaded(SearchDriverInfoResponseDto responseDto) {
        driverInfo = responseDto.getBodyDto();
        nameEdit.setText(driverInfo.getRealName());
        idEdit.setText(driverInfo.getIdCard());
        if (driverInfo.getAuditDesc() != null) {
            hintView.setText("认证失败," + driverInfo.getAuditDesc());
        } else {
            hintView.setText("认证失败");
        }
        showImages();
    }

    @Override
    protected void initData() {
        // With extras, the form is filled from the passed "saveBodyDto"; without them, driverInfo
        // starts as an empty body so goToVehicleInfo has an object to fill.
        intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            savedBodyDto = (SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto) intent.getExtras().getSerializable("saveBodyDto");
            nameEdit.setText(savedBodyDto.getRealName());
            idEdit.setText(savedBodyDto.getIdCard());
            if (savedBodyDto.getAuditDesc() != null) {
                hintView.setText("认证失败," + savedBodyDto.getAuditDesc());
            } else {
                hintView.setText("认证失败");
            }
            showImages();
        } else {
            driverInfo = new SearchDriverInfoResponseDto().new ResponseSearchDriverInfoBodyDto();
        }
        // The picker and popup are created here because onClick and PhotoClickListener use them
        // only after setup is done.
        imagePicker = new ImagePicker();
        photoPopup = new PicSelectPopup(mContext, photoClickListener);
        // Reads the login response saved under the key "Dto"; its role status decides which
        // request is sent.
        loginResponse = (UpLoginResponseDto) IoUtils.readObject(this, "Dto");
        // Status 3 shows the hint view and loads the stored driver info; status 0 asks for role
        // info; any other status sends no request.
        if (loginResponse.getRetBodyDto().getRoleStatus() == 3) {
            hintView.setVisibility(View.VISIBLE);
            RequestManager.getInstance().sendRequest(BaseApp.getUrl(getString(R.string.queryInfo)), this, createSearchDriverInfoRequest());
        } else if (loginResponse.getRetBodyDto().getRoleStatus() == 0) {
            RequestManager.getInstance().postRequestWithExtra(BaseApp.getUrl(getString(R.string.roleInfo)), null, this, createSearchRoleInfoRequest());
        }
    }

    /**
     * Each image URL is the download base URL plus the stored path. Header and license are always
     * requested and show a placeholder while loading; the other three load only when their path is
     * non-null.
     */
    public void showImages() {
        Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + driverInfo.getHeader()).placeholder(R.drawable.img_personalcenter_headers).into(avatarView);
        Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + driverInfo.getDriverLicense()).placeholder(R.drawable.img_picloading).into(driverLicenseView);
        if (driverInfo.getOnePath() != null) {
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + driverInfo.getOnePath()).placeholder(R.drawable.img_picloading).into(drivingPermit1View);
        }
        if (driverInfo.getTwoPath() != null) {
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + driverInfo.getTwoPath()).placeholder(R.drawable.img_picloading).into(drivingPermit2View);
        }
        if (driverInfo.getDangerPath() != null) {
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + driverInfo.getDangerPath()).placeholder(R.drawable.img_picloading).into(dangerousView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results change nothing.
        if (resultCode == RESULT_OK) {
            String path;
            // Request code 1 gives handleImage no path, while request code 2 first resolves a path
            // from the returned intent and does nothing when that path is null. Both pick the
            // target view by photoType.
            if (requestCode == 1) {
                if (photoType == 1) {
                    imagePicker.handleImage(this, avatarView, null);
                } else if (photoType == 2) {
                    imagePicker.handleImage(this, driverLicenseView, null);
                } else if (photoType == 3) {
                    imagePicker.handleImage(this, drivingPermit1View, null);
                } else if (photoType == 4) {
                    imagePicker.handleImage(this, drivingPermit2View, null);
                } else if (photoType == 5) {
                    imagePicker.handleImage(this, dangerousView, null);
                }
            } else if (requestCode == 2) {
                path = imagePicker.getPathFromIntent(mContext, intent);
                if (path != null) {
                    if (photoType == 1) {
                        imagePicker.handleImage(this, avatarView, path);
                    } else if (photoType == 2) {
                        imagePicker.handleImage(this, driverLicenseView, path);
                    } else if (photoType == 3) {
                        imagePicker.handleImage(this, drivingPermit1View, path);
                    } else if (photoType == 4) {
                        imagePicker.handleImage(this, drivingPermit2View, path);
                    } else if (photoType == 5) {
                        imagePicker.handleImage(this, dangerousView, path);
                    }
                }
            } else if (requestCode == 301) {
                savedBodyDto = (SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto) intent.getSerializableExtra("saveBodyDto");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the static DTOs so that a later instance starts without this session's data; the
        // back button in onClick does the same.
        savedBodyDto = null;
        driverInfo = null;
        finish();
    }

    @Override
    public void onClick(View view) {
        viewId = view.getId();
        // The next step is taken only after validateInput passes; it shows its own toast on
        // failure.
        if (R.id.btn_next_step == viewId) {//下一步
            //数据校验
            if (validateInput()) {
                goToVehicleInfo();
            }
        } else if (R.id.img_avatar == viewId) {
            // Each image sets its slot number before opening the popup, so the picker result can
            // be matched to this view later.
            photoType = 1;
            photoPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        } else if (R.id.img_driver_license == viewId) {
            photoType = 2;
            photoPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        } else if (R.id.img_driving_permit1 == viewId) {
            photoType = 3;
            photoPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        } else if (R.id.img_driving_permit2 == viewId) {
            photoType = 4;
            photoPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        } else if (R.id.img_dangerous == viewId) {
            photoType = 5;
            photoPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        } else if (R.id.linear_title_state == viewId) {
            // The title state area dials the service number instead of navigating.
            CommonUtils.dialPhone(mContext, getString(R.string.service_number));
        } else if (R.id.btn_back == viewId) {
            savedBodyDto = null;
            driverInfo = null;
            finish();
        }
    }

    /** The photo menu: take a picture, pick one from the gallery, or close the menu. */
    static class PhotoClickListener implements View.OnClickListener {
        private final DriverInfoActivity activity;

        PhotoClickListener(DriverInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The popup is dismissed for any click; ids other than the two choices only close it.
            activity.photoPopup.dismiss();
            if (v.getId() == R.id.txt_takephoto) {
                activity.imagePicker.startCamera(activity);
            } else if (v.getId() == R.id.txt_myphoto) {
                activity.imagePicker.pickImage(activity);
            }
        }
    }
}

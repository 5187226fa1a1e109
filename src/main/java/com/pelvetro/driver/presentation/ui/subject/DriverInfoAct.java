/*
 * Collects a driver's real name, ID number and up to five photos, then passes them to the
 * vehicle-information step as a ResponseSearchDriverInfoBodyDto. On start it reads the saved login
 * DTO. When that DTO's role status is 3, it shows the hint and asks DriverInfoPresenter for the
 * stored driver data, which showDriverInfo and loadImages copy into the fields and image views.
 * Tapping an image records its slot in imageType and opens a camera-or-gallery popup; the result
 * goes through onActivityResult, loadImage and PhotoHelper, whose listener is the
 * SettingsPresenter, and then to showMessageText, which stores the returned path for that same
 * slot. The next button validates, packs everything with collectInput and starts VehicleInfoAct,
 * whose returned DTO replaces the local one.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.DriverInfoPresenter;
import com.pelvetro.driver.presenter2.SettingsPresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.util.PhotoHelper;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.DriverInfoCallback;
import com.pelvetro.driver.view.MessageTextCallback;
import com.pelvetro.driver.widget.dialog.LoadingDialog2;
import com.pelvetro.driver.widget.popup.PhotoPopup;
import com.pelvetro.driver.widget.view.CleanableEditText;
import com.pelvetro.driver.widget.view.TitleBar;
import com.squareup.picasso.Picasso;

/**
 * 司机基本信息填写，认证Activity
 */
public class DriverInfoAct extends PresenterActivity<DriverInfoPresenter> implements DriverInfoCallback, MessageTextCallback {

    /**
     * The five photo slots, in the same order as the imageType values 1 to 5 that onClick,
     * loadImage and showMessageText use.
     */
    private ImageView avatarImage, driverLicenseImage, drivingPermit1Image, drivingPermit2Image, dangerousImage;
    private CleanableEditText nameEdit, idEdit;
    private Button nextButton;

    /**
     * Id of the last clicked view. Both the page's click handler and the popup's handler write it,
     * so it only means something inside the handler that just set it.
     */
    private int clickedId;
    private TextView hintText;
    /**
     * Driver data carried between this page and VehicleInfoAct. It stays null until server data
     * arrives, VehicleInfoAct returns one, or collectInput creates one, and exitPage resets it to
     * null.
     */
    private SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto bodyDto;

    private PhotoHelper photoHelper;
    private PhotoPopup pickerPopup;
    /**
     * Photo slot the current pick belongs to: 1 avatar, 2 driver license, 3 and 4 the two
     * driving-permit images, 5 the dangerous image. It must not change between the tap and
     * showMessageText, because every step in between chooses its target by it.
     */
    private int imageType;
    /**
     * Request codes matched in onActivityResult; they have to agree with the codes PhotoHelper
     * uses to start the camera, gallery and crop screens.
     */
    private final int takePhotoCode = 1;
    private final int pickPhotoCode = 2;
    private final int cropCode = 3;
    /**
     * Set as PhotoHelper's listener in initData and detached in onDestroy.
     */
    SettingsPresenter uploadPresenter;
    /**
     * Image paths for the five slots, filled either from server data in loadImages or by
     * showMessageText after a new pick. collectInput copies them into bodyDto as they are, so
     * optional slots that were never touched stay null.
     */
    private String headerPath;
    private String driverLicensePath;
    private String onePath;
    private String twoPath;
    private String dangerPath;
    LoadingDialog2 photoLoadingDialog;
    private UpLoginResponseDto loginDto;
    /**
     * Read from the launching intent; when true, leaving the page opens HomeAct with the same flag
     * before finishing.
     */
    boolean registerSuccess;

    @Override
    public void showDriverEmpty() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_info;
    }

    @Override
    protected Class getPresenterClass() {
        return DriverInfoPresenter.class;
    }

    @Override
    public void initData() {
        // Without extras, registerSuccess keeps its default of false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            registerSuccess = extras.getBoolean("registerSuccess");
        }
        // The SettingsPresenter gets this activity as its view; detachView in onDestroy removes
        // that link.
        uploadPresenter = new SettingsPresenter(mContext, this);
        photoHelper = new PhotoHelper();
        photoHelper.setListener(uploadPresenter);
        pickerPopup = new PhotoPopup(mContext);
        // onClick dims the window to 0.4 alpha when the popup opens; restoring 1 on dismissal
        // undoes that however the popup closes.
        pickerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                pickerPopup.setWindowAlpha(Float.valueOf(1));
            }
        });
        // Relies on initView having run already, since hintText is used below.
        loginDto = (UpLoginResponseDto) IoUtils.readObject(this, "Dto");
        // Earlier driver data is fetched only when the role status is 3; otherwise the form starts
        // empty and the hint keeps its layout visibility.
        if (loginDto.getRetBodyDto().getRoleStatus() == 3) {
            hintText.setVisibility(View.VISIBLE);
            presenter.loadDriverInfo();
        }
    }

    /**
     * 显示后台返回的司机信息，以及认证失败提示信息
     */
    @Override
    public void showDriverInfo(SearchDriverInfoResponseDto dto) {
        // Replaces any earlier bodyDto, so the fetched data becomes the base that collectInput
        // later overwrites.
        bodyDto = dto.getBodyDto();
        nameEdit.setText(bodyDto.getRealName());
        idEdit.setText(bodyDto.getIdCard());
        // A non-empty audit description is appended after a comma; a null or empty one leaves only
        // the failure text.
        if (bodyDto.getAuditDesc() != null && !"".equals(bodyDto.getAuditDesc())) {
            hintText.setText("认证失败," + bodyDto.getAuditDesc());
        } else {
            hintText.setText("认证失败");
        }
        // loadImages also fills the path fields, so photos already on the server count as uploaded
        // in validateInput.
        loadImages();
    }

    @Override
    public void initView() {
        avatarImage = (ImageView) findViewById(R.id.img_avatar);
        driverLicenseImage = (ImageView) findViewById(R.id.img_driver_license);
        drivingPermit1Image = (ImageView) findViewById(R.id.img_driving_permit1);
        drivingPermit2Image = (ImageView) findViewById(R.id.img_driving_permit2);
        dangerousImage = (ImageView) findViewById(R.id.img_dangerous);
        nameEdit = (CleanableEditText) findViewById(R.id.edit_name);
        idEdit = (CleanableEditText) findViewById(R.id.edit_ID);
        nextButton = (Button) findViewById(R.id.btn_next_step);
        hintText = (TextView) findViewById(R.id.txt_hint);
        // The activity itself handles taps on the five images and the next button, in onClick.
        avatarImage.setOnClickListener(this);
        driverLicenseImage.setOnClickListener(this);
        drivingPermit1Image.setOnClickListener(this);
        drivingPermit2Image.setOnClickListener(this);
        dangerousImage.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // The title bar's right-hand action dials the service number from resources.
        setTitleBar(txtTitle, R.string.txt_auth, new TitleBar.ActionItem(getString(R.string.txt_service)) {
            @Override
            public void performAction(View view) {
                CommonUtils.dialPhone(mContext, getString(R.string.service_number));
            }
        });
        // The back arrow and the system back key both go through exitPage, so registerSuccess is
        // honoured either way.
        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
            }
        });
    }

    /**
     * 处理拍照、相册选图、裁剪以及车辆信息页返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            // A camera result carries no path or URI to read here, so loadImage gets two nulls.
            if (requestCode == takePhotoCode) {
                loadImage(null, null);
            } else if (requestCode == pickPhotoCode) {
                // A gallery pick supplies both a file path and the content URI; the avatar uses
                // the URI for cropping and the other slots use the path.
                loadImage(photoHelper.getPathFromIntent(mContext, intent), intent.getData());
            } else if (requestCode == cropCode) {
                // Only the avatar is sent to cropping, so this branch belongs to imageType 1.
                photoHelper.saveCropped(mContext);
            } else if (requestCode == 301) {
                // 301 is the request code onClick uses to start VehicleInfoAct. The DTO returned
                // under saveBodyDto replaces the local one, so edits made there are kept when the
                // driver returns to this page.
                bodyDto = (SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto) intent.getSerializableExtra("saveBodyDto");
            }
        } else if (requestCode == takePhotoCode) {
            // The loading dialog is created on first use and reused on later calls.
            if (photoLoadingDialog == null) {
                photoLoadingDialog = new LoadingDialog2();
                photoLoadingDialog.show(mContext);
            } else {
                photoLoadingDialog.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    @Override
    public void onClick(View v) {
        // Stored so that the branches below, and not some earlier click, decide the action.
        clickedId = v.getId();
        if (R.id.btn_next_step == clickedId) {
            // Nothing is packed or sent unless every check in validateInput passes.
            if (validateInput()) {
                collectInput();
                Bundle bundle = new Bundle();
                bundle.putSerializable("bodyDto", bodyDto);
                startActivityForResult(VehicleInfoAct.class, bundle, 301);
            }
        } else if (R.id.img_avatar == clickedId) {
            // The second setupLayout argument selects the popup layout: 1 for the avatar, 2 for
            // the driver license, and 3 shared by the other three slots.
            imageType = 1;
            pickerPopup.setWindowAlpha(Float.valueOf(0.4f));
            pickerPopup.setupLayout(popupClickListener, 1);
            pickerPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else if (R.id.img_driver_license == clickedId) {
            imageType = 2;
            pickerPopup.setWindowAlpha(Float.valueOf(0.4f));
            pickerPopup.setupLayout(popupClickListener, 2);
            pickerPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else if (R.id.img_driving_permit1 == clickedId) {
            imageType = 3;
            pickerPopup.setWindowAlpha(Float.valueOf(0.4f));
            pickerPopup.setupLayout(popupClickListener, 3);
            pickerPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else if (R.id.img_driving_permit2 == clickedId) {
            // Slot 4 reuses the popup layout of slot 3 but keeps its own imageType.
            imageType = 4;
            pickerPopup.setWindowAlpha(Float.valueOf(0.4f));
            pickerPopup.setupLayout(popupClickListener, 3);
            pickerPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else if (R.id.img_dangerous == clickedId) {
            imageType = 5;
            pickerPopup.setWindowAlpha(Float.valueOf(0.4f));
            pickerPopup.setupLayout(popupClickListener, 3);
            pickerPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 弹出选项框点击事件
     */
    View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup items reuse clickedId; imageType, set when the popup opened, is what later
            // routes the result.
            clickedId = v.getId();
            if (R.id.txt_takephoto == clickedId) {
                photoHelper.startCamera(mContext);
            } else if (R.id.txt_myphoto == clickedId) {
                photoHelper.pickImage(mContext);
            }
            // The popup closes after any tap inside it, and its dismiss listener then restores the
            // window alpha.
            pickerPopup.dismiss();
        }
    };

    /**
     * 头像进入裁剪，其余图片填入到各个图片框
     */
    private void loadImage(String path, Uri uri) {
        // For example, after a tap on the first driving-permit image imageType is 3, so the chosen
        // path is saved into drivingPermit1Image. An avatar (1) instead goes to a 1:1 crop and
        // continues through the cropCode branch.
        if (imageType == 1) {
            photoHelper.startCrop(uri, mContext, 1, 1);
        } else if (imageType == 2) {
            photoHelper.saveImage(mContext, driverLicenseImage, path);
        } else if (imageType == 3) {
            photoHelper.saveImage(mContext, drivingPermit1Image, path);
        } else if (imageType == 4) {
            photoHelper.saveImage(mContext, drivingPermit2Image, path);
        } else if (imageType == 5) {
            photoHelper.saveImage(mContext, dangerousImage, path);
        }
    }

    /**
     * 图片转字符串回调
     */
    @Override
    public void showMessageText(String path) {
        // Receives a path for the image just handled, stores it in the field for the current
        // imageType and shows PhotoHelper's current bitmap in that slot.
        if (imageType == 1) {
            headerPath = path;
            avatarImage.setImageBitmap(photoHelper.getImage());
        } else if (imageType == 2) {
            driverLicensePath = path;
            driverLicenseImage.setImageBitmap(photoHelper.getImage());
        } else if (imageType == 3) {
            onePath = path;
            drivingPermit1Image.setImageBitmap(photoHelper.getImage());
        } else if (imageType == 4) {
            twoPath = path;
            drivingPermit2Image.setImageBitmap(photoHelper.getImage());
        } else if (imageType == 5) {
            dangerPath = path;
            dangerousImage.setImageBitmap(photoHelper.getImage());
        }
    }

    /**
     * 加载系统获取的数据到各个框
     */
    public void loadImages() {
        // Each of the five server paths is used only if it is non-empty. The full URL is the
        // dlImage base from BaseApp plus the relative path, while the field keeps the relative
        // path for resubmission.
        if (bodyDto.getHeader() != null && !"".equals(bodyDto.getHeader())) {
            headerPath = bodyDto.getHeader();
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + bodyDto.getHeader())
                    .placeholder(R.drawable.img_personalcenter_headers)
                    .into(avatarImage);
        }
        if (bodyDto.getDriverLicense() != null && !"".equals(bodyDto.getDriverLicense())) {
            driverLicensePath = bodyDto.getDriverLicense();
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + bodyDto.getDriverLicense())
                    .placeholder(R.drawable.img_picloading)
                    .into(driverLicenseImage);
        }
        if (bodyDto.getOnePath() != null && !"".equals(bodyDto.getOnePath())) {
            onePath = bodyDto.getOnePath();
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + bodyDto.getOnePath())
                    .placeholder(R.drawable.img_picloading)
                    .into(drivingPermit1Image);
        }
        if (bodyDto.getTwoPath() != null && !"".equals(bodyDto.getTwoPath())) {
            twoPath = bodyDto.getTwoPath();
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + bodyDto.getTwoPath())
                    .placeholder(R.drawable.img_picloading)
                    .into(drivingPermit2Image);
        }
        if (bodyDto.getDangerPath() != null && !"".equals(bodyDto.getDangerPath())) {
            dangerPath = bodyDto.getDangerPath();
            Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + bodyDto.getDangerPath())
                    .placeholder(R.drawable.img_picloading)
                    .into(dangerousImage);
        }
    }

    /**
     * 验证输入是否合法
     */
    private boolean validateInput() {
        // Checks run in the order name, ID, avatar, license, and only the first failure is
        // toasted. For example, a valid name and ID with headerPath null shows the avatar message
        // and returns false. The two driving-permit photos and the dangerous photo are not
        // required.
        boolean result = false;
        if (!CommonUtils.isLetters(nameEdit.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入正确的姓名！");
        } else if (!idEdit.getText().toString().contains("********") && !CommonUtils.isIdCard(idEdit.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入正确的身份证号");
        } else if (headerPath == null || "".equals(headerPath)) {
            ToastUtils.showToast(mContext, "请上传用户的真实头像");
        } else if (driverLicensePath == null || "".equals(driverLicensePath)) {
            ToastUtils.showToast(mContext, "请上传用户的驾驶证照片");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 将输入数据置入
     */
    private void collectInput() {
        // With no server data and nothing returned from VehicleInfoAct there is no DTO yet. The
        // inner body class needs an outer instance, hence the extra SearchDriverInfoResponseDto.
        if (bodyDto == null) {
            SearchDriverInfoResponseDto searchDriverInfoResponseDto = new SearchDriverInfoResponseDto();
            bodyDto = searchDriverInfoResponseDto.new ResponseSearchDriverInfoBodyDto();
        }
        // Every field is overwritten from the current form, including null paths for photos never
        // chosen.
        bodyDto.setRealName(nameEdit.getText().toString());
        bodyDto.setIdCard(idEdit.getText().toString());
        bodyDto.setHeader(headerPath);
        bodyDto.setDriverLicense(driverLicensePath);
        bodyDto.setOnePath(onePath);
        bodyDto.setTwoPath(twoPath);
        bodyDto.setDangerPath(dangerPath);
    }

    void exitPage() {
        // Clears the carried data before leaving.
        bodyDto = null;
        if (registerSuccess) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("registerSuccess", registerSuccess);
            startActivity(HomeAct.class, bundle);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached before photoHelper is released.
        if (uploadPresenter != null) {
            uploadPresenter.detachView();
        }
        if (photoHelper != null) {
            // Releases PhotoHelper's resources as the page is destroyed.
            photoHelper.recycle();
            photoHelper = null;
        }
    }
}

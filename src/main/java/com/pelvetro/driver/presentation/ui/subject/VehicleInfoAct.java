/*
 * Vehicle-information form where a driver enters plate number, vehicle type, length and rated
 * load, attaches three vehicle photos and submits them through DriverInfoPresenter. initData reads
 * views that initView binds, so initView must run first. Photo flow: a tap on an image sets
 * photoTarget, the photo menu starts camera or gallery, onActivityResult routes the result through
 * handlePhotoResult to PhotoHelper, and showMessageText stores the returned path for that slot.
 * Commit runs validateForm and then fillDtoFromForm, which writes the fields into the DTO received
 * under "bodyDto". Leaving the screen writes them too and returns that DTO as "saveBodyDto".
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;
import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.DriverInfoPresenter;
import com.pelvetro.driver.presenter2.SettingsPresenter;
import com.pelvetro.driver.presentation.adapter.CityGridAdapter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.util.PhotoHelper;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.DriverInfoCallback;
import com.pelvetro.driver.view.MessageTextCallback;
import com.pelvetro.driver.widget.dialog.LoadingDialog2;
import com.pelvetro.driver.widget.dialog.LoadingDialogHelper;
import com.pelvetro.driver.widget.popup.PhotoPopup;
import com.pelvetro.driver.widget.popup.PlateNumberPopup;
import com.pelvetro.driver.widget.popup.VehicleTypePopup;
import com.pelvetro.driver.widget.view.TitleBar;
import com.squareup.picasso.Picasso;

import java.util.Map;

/**
 * 车辆信息认证
 */
public class VehicleInfoAct extends PresenterActivity<DriverInfoPresenter> implements DriverInfoCallback, MessageTextCallback {
    private Button commitButton;
    private TextView hintText;
    private EditText lengthEdit;
    private EditText weightEdit;

    private TextView vehicleTypeView;
    private TextView plateView;

    private VehicleTypePopup typePopup; // 车型选择
    private PlateNumberPopup plateKeyboard; // 车牌输入键盘
    private CityGridAdapter plateAdapter; // 定义适配器

    private PhotoPopup photoPopup;
    private ImageView photoView1;
    private ImageView photoView2;
    private ImageView photoView3;
    private RelativeLayout typeLayout;
    private RelativeLayout numberLayout;

    /**
     * Type names at index 0..n-1, where index i holds the map entry for key i+1; typeIndex and
     * findTypeIndex rely on that offset.
     */
    String[] vehicleTypes;
    private SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto vehicleDto;
    private UpLoginResponseDto loginDto;

    /**
     * Holds position+1 of the last picked row, matching the map key; stays 0 until a row is picked
     * on this screen.
     */
    private int typeIndex; //车型 index
    private String[] plateChars;
    private String[] plateCharsOther;

    LoadingDialog2 loadingDialog;
    /**
     * The three values photoTarget can take: 1 for photoView1 (the only slot that goes through
     * cropping), 2 for photoView2, 3 for photoView3.
     */
    private final int cropTarget = 1;
    private final int frontTarget = 2;
    private final int backTarget = 3;

    /**
     * Set in onClick before the photo menu opens, and read later by handlePhotoResult and
     * showMessageText to tie each asynchronous result to its image slot.
     */
    private int photoTarget;
    /**
     * Shared by onClick and photoMenuListener; each overwrites it with the id of the view it
     * handled.
     */
    private int clickedId;
    private RadioButton selectedRadio;
    Map<String, String> vehicleTypeMap;

    private PhotoHelper photoPicker;
    SettingsPresenter uploadPresenter;
    private String plateNumber1;
    /**
     * Server paths of the three photos, taken from the incoming DTO or from upload replies;
     * validateForm requires all three to be non-empty.
     */
    private String vehiclePathUrl;
    private String vehicleFrontUrl;
    private String vehicleBackUrl;
    private String photoPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_info;
    }

    @Override
    protected Class getPresenterClass() {
        return DriverInfoPresenter.class;
    }

    @Override
    public void initData() {
        // The upload presenter gets this activity as its callback, and PhotoHelper reports to it;
        // showMessageText is the callback this activity implements for the reply.
        uploadPresenter = new SettingsPresenter(mContext, this);
        photoPicker = new PhotoHelper();
        photoPicker.setListener(uploadPresenter);
        // 车型类别
        vehicleTypeMap = CommonEnumTools.convertEnumsToMapping(TypeEnum.VehicleTypeEnum.values());
        // Only keys "1" through size-1 are read, so the array holds size-1 names; for a 6-entry
        // map, indices 0..4 come from keys "1".."5". A missing key leaves null in its cell.
        int size = vehicleTypeMap.size();
        vehicleTypes = new String[size - 1];
        for (int i = 0; i < size - 1; i++) {
            vehicleTypes[i] = vehicleTypeMap.get((i + 1) + "");
        }
        // 车牌号类别
        plateChars = getResources().getStringArray(R.array.vehicleNumber);
        plateCharsOther = getResources().getStringArray(R.array.vehicleNumberOther);

        // 车型选择框
        typePopup = new VehicleTypePopup(this, vehicleTypes, typeItemListener, this);

        //拍照菜单
        photoPopup = new PhotoPopup(this);
        // Undoes the 0.4 dimming that onClick applies when the menu opens.
        photoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                photoPopup.setWindowAlpha(1f);
            }
        });

        // 车牌输入键盘
        plateKeyboard = new PlateNumberPopup(this, plateChars, plateCharsOther, plateItemListener, new InputWatcher(2));
        plateAdapter = new CityGridAdapter(this, plateCharsOther, plateKeyboard.plateText);// 创建适配器对象

        // Undoes the 0.5 dimming applied when the keyboard opens.
        plateKeyboard.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                plateKeyboard.setWindowAlpha(1f);
            }
        });

        // Cached login reply stored under the key "Dto"; getRetBodyDto() is expected to be
        // non-null whenever it is present.
        loginDto = (UpLoginResponseDto) IoUtils.readObject(this, "Dto");
        if (null != loginDto && loginDto.getRetBodyDto().getRoleStatus() == 3) {// 认证失败
            hintText.setVisibility(View.VISIBLE);
        }

        // Without extras vehicleDto stays null, the form starts empty and fillDtoFromForm returns
        // without writing anything.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle)
            vehicleDto = (SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto) bundle.getSerializable("bodyDto");

        if (null != vehicleDto) {
            // The text is set here even if roleStatus is not 3, but the hint is only made visible
            // by the check above.
            if (null != vehicleDto.getAuditDesc() && !"".equals(vehicleDto.getAuditDesc()))
                hintText.setText("认证失败," + vehicleDto.getAuditDesc());
            else
                hintText.setText("认证失败");
            if (null != vehicleDto.getLength()) // 车长
                lengthEdit.setText(CommonUtils.toCleanString(vehicleDto.getLength()));
            if (null != vehicleDto.getPlateCode()) // 车牌号
                plateView.setText(vehicleDto.getPlateCode() + "");
            if (null != vehicleDto.getVehicleType()) // 车型
                vehicleTypeView.setText("" + vehicleTypeMap.get(vehicleDto.getVehicleType() + ""));
            if (null != vehicleDto.getEntityTonnage()) // 核定载重
                weightEdit.setText(CommonUtils.toCleanString(vehicleDto.getEntityTonnage()));
            //车辆图片
            if (null != vehicleDto.getVehiclePath() && !"".equals(vehicleDto.getVehiclePath())) {
                // Keeping the stored relative path lets validateForm pass without uploading the
                // photo again; the displayed URL is the dlImage base plus this path.
                vehiclePathUrl = vehicleDto.getVehiclePath();
                Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + vehicleDto.getVehiclePath())
                        .placeholder(R.drawable.img_picloading)
                        .into(photoView1);
            }

            if (null != vehicleDto.getVehicleFront() && !"".equals(vehicleDto.getVehicleFront())) {
                vehicleFrontUrl = vehicleDto.getVehicleFront();
                Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + vehicleDto.getVehicleFront())
                        .placeholder(R.drawable.img_picloading)
                        .into(photoView2);
            }

            if (null != vehicleDto.getVehicleBack() && !"".equals(vehicleDto.getVehicleBack())) {
                vehicleBackUrl = vehicleDto.getVehicleBack();
                Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + vehicleDto.getVehicleBack())
                        .placeholder(R.drawable.img_picloading)
                        .into(photoView3);
            }
        }
    }

    @Override
    public void initView() {
        lengthEdit = (EditText) findViewById(R.id.edit_vehicleLength); // 车长
        vehicleTypeView = (TextView) findViewById(R.id.text_vehicleType); // 车型
        plateView = (TextView) findViewById(R.id.text_vehicleNumber); // 车牌
        weightEdit = (EditText) findViewById(R.id.edit_vehicleWeight); // 载重
        photoView1 = (ImageView) findViewById(R.id.imgView1);
        // The activity is the click listener for the three images, the commit button and both
        // layouts; onClick tells them apart by view id.
        photoView1.setOnClickListener(this);
        photoView2 = (ImageView) findViewById(R.id.imgView2);
        photoView2.setOnClickListener(this);
        photoView3 = (ImageView) findViewById(R.id.imgView3);
        photoView3.setOnClickListener(this);
        commitButton = (Button) findViewById(R.id.btn_commit);
        commitButton.setOnClickListener(this);
        hintText = (TextView) findViewById(R.id.txt_hint);

        typeLayout = (RelativeLayout) findViewById(R.id.layout_VehicleType);
        typeLayout.setOnClickListener(this);
        numberLayout = (RelativeLayout) findViewById(R.id.layout_vehicleNumber);
        numberLayout.setOnClickListener(this);

        // Mode 0 guards the length field and mode 1 the weight field (see InputWatcher).
        lengthEdit.addTextChangedListener(new InputWatcher(0));
        weightEdit.addTextChangedListener(new InputWatcher(1));
        // The title-bar action dials the service number from resources.
        setTitleBar(txtTitle, R.string.txt_auth, new TitleBar.ActionItem(getString(R.string.txt_service)) {
            @Override
            public void performAction(View view) {
                CommonUtils.dialPhone(mContext, getString(R.string.service_number));
            }
        });

        // The title back arrow takes the same path as the hardware back key.
        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request codes by their comments: 1 camera, 2 gallery, 3 crop. Only the gallery
            // branch supplies a path and Uri; the camera branch passes nulls.
            if (requestCode == 1) {//拍照
                handlePhotoResult(null, null);
            } else if (requestCode == 2) {//相册选取
                photoPath = photoPicker.getPathFromIntent(mContext, data);
                handlePhotoResult(photoPath, data.getData());
            } else if (requestCode == 3) {//裁剪图像
                // Reached only after startCrop, that is, for the photoView1 slot.
                photoPicker.saveCropped(mContext);
            }
        } else if (requestCode == 1) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog2();
                loadingDialog.show(mContext);
            } else {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void showDriverEmpty() { // 资料上传成功
        // Clearing the DTO after a successful submit makes later fillDtoFromForm calls return
        // early, so finishWithResult then returns null as "saveBodyDto".
        vehicleDto = null;
        LoadingDialogHelper.getInstance().showMessage(this, "信息提交成功,等待审核中...");
    }

    @Override
    public void showDriverInfo(SearchDriverInfoResponseDto responseDto) {

    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void showMessageText(String messageResponse) { // 上传图片回调
        if (photoTarget == cropTarget) {
            photoView1.setImageBitmap(photoPicker.getImage());
            vehiclePathUrl = messageResponse;
        } else if (photoTarget == frontTarget) {
            photoView2.setImageBitmap(photoPicker.getImage());
            vehicleFrontUrl = messageResponse;
        } else if (photoTarget == backTarget) {
            photoView3.setImageBitmap(photoPicker.getImage());
            vehicleBackUrl = messageResponse;
        }
    }

    // 车型选择
    private AdapterView.OnItemClickListener typeItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            onPlateTypeSelected(view, position);
        }
    };

    public void onPlateTypeSelected(View view, int position) {
        // position indexes vehicleTypes, and typeIndex takes position+1 to match the map key:
        // position 0 gives typeIndex 1, key "1".
        vehicleTypeView.setText(vehicleTypes[position]);
        typeIndex = position + 1;
        // Marks the radio in the clicked row, then closes the popup.
        selectedRadio = (RadioButton) view.findViewById(R.id.radio_list);
        selectedRadio.setSelected(true);
        typePopup.dismissPopup();
    }

    // 车牌输入键盘
    private AdapterView.OnItemClickListener plateItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // An empty plate takes its character from plateChars, a non-empty one from
            // plateCharsOther; a cell whose text is a single space is blank and the tap is
            // ignored.
            String plateNumber = plateKeyboard.getPlateNumber();

            if (plateNumber.length() < 1) { // 首位
                if (" ".equals(plateChars[position])) {
                    return;
                }
                plateNumber1 = plateNumber + plateChars[position];
            } else {
                if (" ".equals(plateCharsOther[position])) {
                    return;
                }
                plateNumber1 = plateNumber + plateCharsOther[position];
            }

            plateKeyboard.setPlateNumber(plateNumber1);
            // At 7 characters the plate goes into plateView and the keyboard closes; with 6
            // characters typed, the next tap completes it. Shorter input stays only in the popup.
            if (plateNumber1.length() >= 7) {
                plateView.setText(plateNumber1);
                plateKeyboard.dismiss();
            }
        }
    };

    @Override
    public void onClick(View v) {
        clickedId = v.getId();
        if (R.id.btn_commit == clickedId) { // 提交
            //提交前进行信息的完整性验证
            if (validateForm()) {
                fillDtoFromForm();
                if (null != loginDto && loginDto.getRetBodyDto().getRoleStatus() == 0)
                    presenter.submitDriverInfo(vehicleDto);
                else
                    presenter.resubmitDriverInfo(vehicleDto);
            }
        } else if (clickedId == R.id.layout_vehicleNumber) {
            // Seeds the keyboard with the plate already shown so editing continues from it.
            plateKeyboard.setPlateNumber(plateView.getText().toString());
            plateKeyboard.setWindowAlpha(0.5f);
            plateKeyboard.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else if (clickedId == R.id.layout_VehicleType) {
            // Passes the zero-based row of the last pick, which is -1 before any pick on this
            // screen.
            typePopup.showPopup(v, 0, 0, typeIndex - 1);
        } else if (clickedId == R.id.imgView1) {
            // photoTarget must be set before the menu opens, because the result callbacks read it
            // later.
            photoTarget = cropTarget;
            photoPopup.setupLayout(photoMenuListener, 6);
            photoPopup.setWindowAlpha(0.4f);
            photoPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else if (clickedId == R.id.imgView2) {
            photoTarget = frontTarget;
            photoPopup.setupLayout(photoMenuListener, 7);
            photoPopup.setWindowAlpha(0.4f);
            photoPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else if (clickedId == R.id.imgView3) {
            photoTarget = backTarget;
            photoPopup.setupLayout(photoMenuListener, 8);
            photoPopup.setWindowAlpha(0.4f);
            photoPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        }

    }

    /**
     * One watcher class serves three inputs; mode picks the behaviour (see the comment on mode).
     */
    private class InputWatcher implements TextWatcher {
        private int mode; //0 车长 1 载重 2车牌
        public InputWatcher(int i) {
            mode = i;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mode == 0) {
                // Input starting with "." clears the length field; the setText call triggers this
                // watcher again with empty text, which the length check skips.
                if (0 < s.length()) {
                    //以 .开头的时候
                    if (s.toString().startsWith("."))
                        lengthEdit.setText("");
                }
            } else if (mode == 1) {
                if (0 < s.length()) {
                    int weight;
                    try {
                        // Non-numeric text parses as 0 and is treated as out of range: "500" is
                        // kept in weightText, while "0" or "60001" shows the limit toast.
                        weight = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        weight = 0;
                    }
                    if (weight <= 60000 && 0 != weight) {
                        weightText = s.toString();
                    } else {
                        ToastUtils.showToast(mContext, "核定载质量最大输入值为60000");
                    }
                }
            } else if (mode == 2) {
                // Same switch to plateAdapter as plateTextWatcher, done once plate text exists.
                if (0 < s.length())
                    plateKeyboard.gridView.setAdapter(plateAdapter);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    //拍照菜单
    View.OnClickListener photoMenuListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any click in the menu dismisses it, including clicks on items other than camera and
            // gallery.
            clickedId = v.getId();
            if (R.id.txt_takephoto == clickedId) {// 拍照
                photoPicker.startCamera(mContext);
            } else if (R.id.txt_myphoto == clickedId) {// 相册选取
                photoPicker.pickImage(mContext);
            }
            photoPopup.dismiss();
        }
    };

    /**
     * 处理拍照或相册选取结果
     */
    private void handlePhotoResult(String photoPath, Uri data) {
        // The photoView1 slot is cropped first, and its result comes back as request 3; the other
        // two slots are saved straight into their image views with the gallery path.
        if (photoTarget == cropTarget) {
            photoPicker.startCrop(data, mContext, 18, 10);
        } else if (photoTarget == frontTarget) {
            photoPicker.saveImage(mContext, photoView2, photoPath);
        } else if (photoTarget == backTarget) {
            photoPicker.saveImage(mContext, photoView3, photoPath);
        }
    }

    // 车牌输入回调
    TextWatcher plateTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (0 < s.length())
                plateKeyboard.gridView.setAdapter(plateAdapter);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    // 选择车型index
    private int findTypeIndex(String typeName) {
        // Returns the one-based position of the name, the inverse of the mapping in initData;
        // vehicleTypes[2] gives 3, and a name not found gives 0.
        int index = 0;
        for (int i = 0; i < vehicleTypes.length; i++) {
            if (typeName.equals(vehicleTypes[i])) {
                index = i + 1;
                break;
            }
        }
        return index;
    }

    /**
     * 提交前数据准备
     */
    private void fillDtoFromForm() {
        // Each field is written only when it has a value, so an emptied field leaves the DTO's
        // earlier value in place.
        if (null == vehicleDto)
            return;
        if (null != plateView.getText() && !"".equals(plateView.getText())) {
            vehicleDto.setPlateCode(plateView.getText().toString());
        }
        if (null != vehicleTypeView.getText() && !"".equals(vehicleTypeView.getText())) {
            vehicleDto.setVehicleType(findTypeIndex(vehicleTypeView.getText().toString()));
        }
        if (null != lengthEdit.getText() && !"".equals(lengthEdit.getText().toString())) {
            vehicleDto.setLength(Float.valueOf((lengthEdit.getText().toString())));
        }
        if (null != weightEdit.getText() && !"".equals(weightEdit.getText().toString())) {
            vehicleDto.setEntityTonnage(Integer.valueOf(weightEdit.getText().toString()));
        }
        if (null != vehiclePathUrl && !"".equals(vehiclePathUrl)) {
            vehicleDto.setVehiclePath(vehiclePathUrl);
        }
        if (null != vehicleFrontUrl && !"".equals(vehicleFrontUrl)) {
            vehicleDto.setVehicleFront(vehicleFrontUrl);
        }
        if (null != vehicleBackUrl && !"".equals(vehicleBackUrl)) {
            vehicleDto.setVehicleBack(vehicleBackUrl);
        }
    }

    /**
     * length and tonnage hold the values last parsed by validateForm; weightText holds the last
     * weight the mode 1 watcher accepted.
     */
    Float length;
    int tonnage;
    String weightText;

    /**
     * Checks run in a fixed order and stop at the first failure, which shows one toast and returns
     * false. The order is plate format, type, length present, at most one dot and no trailing dot,
     * length up to 50, weight present and not "0" or "0.", weight up to 60000, then all three
     * photo paths.
     */
    private boolean validateForm() {
        boolean flag = false;
        if (!CommonUtils.isPlateNumber(plateView.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入正确的车牌号");
        } else if ("".equals(vehicleTypeView.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择一种车辆类型");
        } else if (TextUtils.isEmpty(lengthEdit.getText()) && !"0".equals(lengthEdit.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入车辆长度");
        }
        //判断长度，保证长度只能输入带一个点号的小数
        else if (2 <= countDots(lengthEdit.getText().toString()) || lengthEdit.getText().toString().endsWith(".")) {
            ToastUtils.showToast(mContext, "输入的车辆长度不符合规范");
        } else if (50 < (length = Float.parseFloat(lengthEdit.getText().toString()))) {
            ToastUtils.showToast(mContext, "车辆长度不超过50米");
        } else if (TextUtils.isEmpty(weightEdit.getText()) || "0".equals(weightEdit.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入核定载质量");
        } else if ("0.".equals(weightEdit.getText().toString())) {
            ToastUtils.showToast(mContext, "输入核定载质量不符合规范");
        } else if (60000 < (tonnage = Integer.parseInt(weightEdit.getText().toString()))) {
            ToastUtils.showToast(mContext, "核定载质量不超过60000千克");
        } else if (null == vehiclePathUrl || "".equals(vehiclePathUrl)) {
            ToastUtils.showToast(mContext, "请上传用户的车辆图片");
        } else if (null == vehicleFrontUrl || "".equals(vehicleFrontUrl)) {
            ToastUtils.showToast(mContext, "请上传用户的车辆正面图片");
        } else if (null == vehicleBackUrl || "".equals(vehicleBackUrl)) {
            ToastUtils.showToast(mContext, "请上传用户的车辆副页图片");
        } else {
            flag = true;
        }

        return flag;
    }

    /**
     * 计算字符串中的点号个数
     */
    private int countDots(String str) {
        // Counts '.' characters: "1.2.3" gives 2.
        int result = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == '.') {
                result++;
            }
        }
        return result;
    }
    //当用户手机物理返回键
    void finishWithResult() {
        // A first back press only closes an open plate keyboard. Otherwise the form is written
        // into the DTO and returned with RESULT_OK, even if it was never submitted.
        if (null != plateKeyboard && plateKeyboard.isShowing()) {
            plateKeyboard.dismiss();
        } else {
            fillDtoFromForm();
            Intent intent = new Intent();
            intent.putExtra("saveBodyDto", vehicleDto);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the upload presenter and frees PhotoHelper's images; nulling photoPicker keeps
        // recycle from running twice.
        if (null != uploadPresenter)
            uploadPresenter.detachView();
        if (null != photoPicker) {
            photoPicker.recycle();
            photoPicker = null;
        }
    }

}

/*
 * Collects a driver's vehicle details (plate number, vehicle type, length, rated load and three
 * vehicle photos), prefills them from a driver-info body passed in the launching intent, validates
 * them, and submits them either as a new-driver request or as a resubmission after a failed check,
 * depending on the stored login's role status. initView looks up the views and builds the type
 * popup and plate keyboard; initData reads those views, so it needs them in place, and fills the
 * form from the login object and the intent body. Clicks go through onClick, while static nested
 * listeners hold the activity and reach into its fields for the photo menu, text watchers, plate
 * keys and type list. imageIndex, set when a photo view is tapped, routes the later camera or
 * album result and upload path to the matching slot. Leaving by back writes the form into the body
 * and returns it as the result.
 */
package com.pelvetro.driver.ui.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;
import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.image.ImageResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.ReAddDriverRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.ReAddDriverRequestDto.RequestReAddDriverBodyDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto;
import com.lannedor.wuliu.mobile.front.dto.sso.login.up.UpLoginResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.presentation.adapter.CityGridAdapter;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.common.EventBusManager;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.util.IoUtils;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.ImagePicker;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.widget.dialog.TipDialog;
import com.pelvetro.driver.widget.popup.PicSelectPopup;
import com.pelvetro.driver.widget.popup.PlateNumberPopup;
import com.pelvetro.driver.widget.popup.VehicleTypePopup;
import com.squareup.picasso.Picasso;

import java.util.Map;

/**
 * BaseActivity supplies mContext and the init hooks; the activity itself is the click listener for
 * every view registered in initView.
 */
public class VehicleInfoActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout btnBack;
    private Button btnCommit;
    private TextView txtTitle;
    private ImageView imgVehicleSide;
    private ImageView imgVehicleFront;
    private ImageView imgVehicleBack;
    /**
     * Login result read from local storage in initData; its role status decides whether commit
     * sends a new-driver request (0) or an authentication resubmission, and whether the failure
     * hint is shown (3).
     */
    private UpLoginResponseDto loginDto;
    EditText edtVehicleLength;// 车辆长度
    private TextView txtHint;// 认证失败信息

    private RelativeLayout layoutVehicleType;
    private RelativeLayout layoutVehicleNumber;
    private LinearLayout layoutTitleState;

    TextView txtVehicleNumber;// 车牌号
    EditText edtVehicleWeight;// 核定载质量
    private RadioButton selectedRadio;
    private TextView txtVehicleType;// 车辆类型

    /**
     * Length parsed by validateInput; weight is its parsed load and clickedId the id of the last
     * view clicked.
     */
    Float length;
    int weight, clickedId;

    // 车辆类型
    private String[] vehicleTypes = {"平板车", "高栏车", "厢式车", "冷藏车", "特种车", "危险品车", "普通货车", "保温车", "低栏车", "集装箱车", "半挂车", "其他",};
    /**
     * Keys used while the plate is still empty: 31 province abbreviations padded with four blanks
     * to 35, the same count as letters, so one grid position can index either array;
     * PlateItemListener ignores blank keys.
     */
    String[] provinces = {"京", "津", "沪", "渝", "冀", "豫", "鲁", "晋", "陕", "皖", "苏", "浙", "鄂", "湘", "赣", "闽", "粤", "桂", "琼",
            "川", "贵", "云", "辽", "吉", "黑", "蒙", "甘", "宁", "青", "新", "藏", " ", " ", " ", " "};
    String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", " ",}; // 输入键盘数字键，最后一个为空格
    String plateTip, plateRemark;
    PlateNumberPopup plateKeyboard;
    CityGridAdapter plateLetterAdapter;
    /**
     * Maps a vehicle type code, looked up as a string, to its display name; built in initData and
     * used to show the type carried in bodyDto.
     */
    private Map<String, String> vehicleTypeMap; // 车辆类型，车辆枚举类

    /**
     * Driver info passed in by the caller: it supplies the identity and license fields of either
     * request and the fallback type and photo paths, and it receives the form values when the
     * screen is left.
     */
    private ResponseSearchDriverInfoBodyDto bodyDto;
    private Intent intent;
    /**
     * 1-based position in vehicleTypes picked in this screen, 0 until the user picks one; both
     * request builders fall back to bodyDto's type while it is 0.
     */
    private int vehicleTypeCode;

    // 车辆类型
    private int findVehicleTypeIndex(String vehicleTypeName) {
        // Returns the 1-based position of the name in vehicleTypes, matching the codes
        // onVehicleTypeSelected produces, or 0 when the name is not there; for example 厢式车 sits at
        // index 2 and yields 3.
        int selectIndex = 0;
        for (int i = 0; i < vehicleTypes.length; i++) {
            if (vehicleTypeName.equals(vehicleTypes[i])) {
                selectIndex = i + 1;
                break;
            }
        }
        return selectIndex;
    }

    PicSelectPopup photoPopup;
    private VehicleTypePopup vehicleTypePopup;
    ImagePicker imagePicker;
    /**
     * Photo slot the current pick targets: 1 side, 2 front, 3 back; set in onClick before the
     * photo menu opens and read by onActivityResult and onImageUploaded.
     */
    private int imageIndex;
    /**
     * Server paths of photos uploaded in this screen; while one is null or empty, the path already
     * in bodyDto is used for that slot instead.
     */
    private String vehiclePath;
    private String vehicleFront;
    private String vehicleBack;
    /**
     * Request codes compared with requestCode in onActivityResult to tell a camera capture from an
     * album pick.
     */
    private final int requestCamera = 1;
    private final int requestAlbum = 2;

    @Override
    protected void initView() {
        // The title text view sits inside the title layout, so it is looked up through that
        // container.
        txtTitle = (TextView) findViewById(R.id.title_layout).findViewById(R.id.txt_title);
        txtTitle.setText(R.string.txt_auth);

        edtVehicleLength = (EditText) findViewById(R.id.edit_vehicleLength);
        txtVehicleType = (TextView) findViewById(R.id.text_vehicleType);
        txtVehicleNumber = (TextView) findViewById(R.id.text_vehicleNumber);
        edtVehicleWeight = (EditText) findViewById(R.id.edit_vehicleWeight);
        // 返回
        btnBack = (LinearLayout) findViewById(R.id.btn_back);
        btnBack.setOnClickListener(this);

        imgVehicleSide = (ImageView) findViewById(R.id.imgView1);
        imgVehicleSide.setOnClickListener(this);
        imgVehicleFront = (ImageView) findViewById(R.id.imgView2);
        imgVehicleFront.setOnClickListener(this);
        imgVehicleBack = (ImageView) findViewById(R.id.imgView3);
        imgVehicleBack.setOnClickListener(this);

        // 客服电话
        layoutTitleState = (LinearLayout) findViewById(R.id.linear_title_state);
        CommonUtils.addTitleText(this, R.string.txt_service, layoutTitleState);
        layoutTitleState.setOnClickListener(this);

        btnCommit = (Button) findViewById(R.id.btn_commit);
        btnCommit.setOnClickListener(this);

        txtHint = (TextView) findViewById(R.id.txt_hint);

        layoutVehicleType = (RelativeLayout) findViewById(R.id.layout_VehicleType);
        layoutVehicleType.setOnClickListener(this);

        layoutVehicleNumber = (RelativeLayout) findViewById(R.id.layout_vehicleNumber);
        layoutVehicleNumber.setOnClickListener(this);

        // Both popups are built once here and reused on every tap; the type popup gets the same
        // vehicleTypes array whose positions onVehicleTypeSelected turns into codes.
        vehicleTypePopup = new VehicleTypePopup(this.mContext, vehicleTypes, vehicleTypeItemListener, this);
        plateKeyboard = new PlateNumberPopup(this, provinces, letters, plateItemListener, new PlateKeyboardCallback(this));
        // The letter adapter binds to plateKeyboard.plateText, so the keyboard must be built
        // first.
        plateLetterAdapter = new CityGridAdapter(mContext, letters, plateKeyboard.plateText); // 加载字母以及数字键盘

        // Restores full window brightness whenever the keyboard closes, whether by a completed
        // plate, back or a tap outside handled by the popup.
        plateKeyboard.setOnDismissListener(new PlateKeyboardDismissListener(this));
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        // Registers the activity with EventBusManager before the layout is inflated.
        EventBusManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_vehicle_info);
    }

    // 车辆类型选择
    public void onVehicleTypeSelected(View view, int position) {
        // The list position is 0-based while the stored code is 1-based, so position 0 (平板车)
        // becomes code 1; onClick subtracts one again to preselect the row next time.
        txtVehicleType.setText(vehicleTypes[position]);
        vehicleTypeCode = position + 1;
        // Marks the radio inside the tapped row as selected before the popup closes.
        selectedRadio = (RadioButton) view.findViewById(R.id.radio_list);
        selectedRadio.setSelected(true);
        vehicleTypePopup.dismissPopup();
    }

    // 车牌号键盘
    private AdapterView.OnItemClickListener plateItemListener = new PlateItemListener(this);

    // 车辆类型
    private AdapterView.OnItemClickListener vehicleTypeItemListener = new VehicleTypeItemListener(this);

    // 上传照片
    public void onImageUploaded(ImageResponseDto imageDto) {
        // Stores the returned server path in the slot imageIndex names; any other value of
        // imageIndex leaves all three paths unchanged.
        if (imageIndex == 1) {
            vehiclePath = imageDto.getPath();
        } else if (imageIndex == 2) {
            vehicleFront = imageDto.getPath();
        } else if (imageIndex == 3) {
            vehicleBack = imageDto.getPath();
        }
    }

    @Override
    protected void initData() {
        // The photo menu is built here with photoClickListener, a field initializer, which already
        // exists by the time this method runs.
        imagePicker = new ImagePicker();
        photoPopup = new PicSelectPopup(mContext, photoClickListener);
        vehicleTypeMap = CommonEnumTools.convertEnumsToMapping(TypeEnum.VehicleTypeEnum.values()); // 车辆类型的枚举类

        loginDto = (UpLoginResponseDto) IoUtils.readObject(this, "Dto");
        if (loginDto != null) {
            // Role status 3 makes the failure hint visible; its text is filled below from the
            // audit description.
            if (loginDto.getRetBodyDto().getRoleStatus() == 3) {// 认证失败
                txtHint.setVisibility(View.VISIBLE);
            }
        }

        intent = getIntent();
        // The launching intent must carry extras; the body under bodyDto may be null, and then the
        // form stays empty and no text watchers are attached.
        bodyDto = (ResponseSearchDriverInfoBodyDto) intent.getExtras().getSerializable("bodyDto");
        if (bodyDto != null) {

            if (bodyDto.getAuditDesc() != null) {
                // The hint text is set whenever a body exists, but the view is only visible when
                // the role status check above showed it.
                txtHint.setText("认证失败," + bodyDto.getAuditDesc());
            } else {
                txtHint.setText("认证失败");
            }

            // Each null field clears its view so no earlier text remains.
            if (bodyDto.getLength() == null) {
                edtVehicleLength.setText("");
            } else {
                edtVehicleLength.setText(CommonUtils.toCleanString(bodyDto.getLength()));
            }

            if (bodyDto.getPlateCode() == null) {
                txtVehicleNumber.setText("");
            } else {
                txtVehicleNumber.setText(bodyDto.getPlateCode() + "");
            }

            if (bodyDto.getVehicleType() == null) {
                txtVehicleType.setText("");
            } else {
                // The stored type code is turned into a string key to fetch its display name from
                // vehicleTypeMap.
                txtVehicleType.setText("" + vehicleTypeMap.get(bodyDto.getVehicleType() + ""));
            }

            if (bodyDto.getEntityTonnage() == null) {
                edtVehicleWeight.setText("");
            } else {
                edtVehicleWeight.setText(CommonUtils.toCleanString(bodyDto.getEntityTonnage()));
            }

            if (bodyDto.getVehiclePath() != null) {
                // Existing photos load from the image download base URL followed by their stored
                // relative path, with a placeholder shown until the image arrives.
                Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + bodyDto.getVehiclePath()).placeholder(R.drawable.img_picloading).into(imgVehicleSide); // 照片下载
            }

            if (bodyDto.getVehicleFront() != null) {
                Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + bodyDto.getVehicleFront()).placeholder(R.drawable.img_picloading).into(imgVehicleFront); // 照片下载
            }

            if (bodyDto.getVehicleBack() != null) {
                Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + bodyDto.getVehicleBack()).placeholder(R.drawable.img_picloading).into(imgVehicleBack); // 照片下载
            }

            // The watchers are added after the fields are prefilled, so setting the initial text
            // above does not trigger them.
            edtVehicleLength.addTextChangedListener(new AddressTouchListener(this));

            edtVehicleWeight.addTextChangedListener(new LocationAnim4Listener(this));
        }
    }

    // 新增司机
    public void submitAddDriver() {
        // Used when the stored role status is 0; the request is built from the form plus the
        // identity data in bodyDto.
        RequestManager.getInstance().submitInfo(BaseApp.getUrl(getString(R.string.submitInfo)), this, buildAddRequest());
    }

    public void clearBodyDto() {
        bodyDto = null;
    }

    public void showSubmitSuccess() {
        TipDialog.getInstance().show(this, "信息提交成功,等待审核中...");
    }

    // 上传照片点击
    View.OnClickListener photoClickListener = new LocationAnim5Listener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled camera or album leaves the slot as it was.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == requestCamera) {
                if (imageIndex == 1) {
                    // Camera results pass no path to handleImage, unlike album results, which pass
                    // the path resolved from the returned intent.
                    imagePicker.handleImage(this, imgVehicleSide, null);
                } else if (imageIndex == 2) {
                    imagePicker.handleImage(this, imgVehicleFront, null);
                } else if (imageIndex == 3) {
                    imagePicker.handleImage(this, imgVehicleBack, null);
                }

            } else if (requestCode == requestAlbum) {
                String imgPath = imagePicker.getPathFromIntent(mContext, data);
                // An album result whose path cannot be resolved is ignored.
                if (imgPath != null) {
                    if (imageIndex == 1) {
                        imagePicker.handleImage(this, imgVehicleSide, imgPath);
                    } else if (imageIndex == 2) {
                        imagePicker.handleImage(this, imgVehicleFront, imgPath);
                    } else if (imageIndex == 3) {
                        imagePicker.handleImage(this, imgVehicleBack, imgPath);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open plate keyboard; only a later one writes the form into
        // bodyDto and returns it to the caller under saveBodyDto.
        if (plateKeyboard != null && plateKeyboard.isShowing()) {
            plateKeyboard.dismiss();
        } else {
            fillBodyDto();
            Intent intent = new Intent();
            intent.putExtra("saveBodyDto", bodyDto);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        clickedId = view.getId();

        // Nothing is sent unless validateInput passes; role status 0 means the driver profile is
        // being completed, and any other status resubmits for authentication.
        if (R.id.btn_commit == clickedId) {
            if (validateInput()) {
                if (loginDto.getRetBodyDto().getRoleStatus() == 0) {// 信息完善新增司机
                    submitAddDriver();
                } else { // 认证失败提交车辆认证
                    submitAuth();
                }
            }
        } else if (clickedId == R.id.btn_back) {
            // The on-screen back button does what onBackPressed does, without the keyboard check.
            fillBodyDto();
            Intent intent = new Intent();
            intent.putExtra("saveBodyDto", bodyDto);
            setResult(RESULT_OK, intent);
            finish();
        } else if (clickedId == R.id.layout_vehicleNumber) {
            // The keyboard starts from the plate already shown, and PlateItemListener appends each
            // key to that text.
            plateKeyboard.setPlateNumber(txtVehicleNumber.getText().toString());
            // Dims the window to half opacity while the keyboard is open;
            // PlateKeyboardDismissListener sets it back to 1.
            plateKeyboard.setWindowAlpha(0.5F);
            plateKeyboard.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else if (clickedId == R.id.layout_VehicleType) {
            // vehicleTypeCode - 1 turns the stored code back into a list position; with no pick
            // yet it passes -1.
            vehicleTypePopup.showPopup(view, 0, 0, vehicleTypeCode - 1);
        } else if (clickedId == R.id.imgView1) {
            // Each photo view sets its slot number before the shared photo menu opens, because the
            // later result only knows imageIndex.
            imageIndex = 1;
            photoPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        } else if (clickedId == R.id.imgView2) {
            imageIndex = 2;
            photoPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        } else if (clickedId == R.id.imgView3) {
            imageIndex = 3;
            photoPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        } else if (clickedId == R.id.linear_title_state) {
            // The title bar's service entry dials the number from the string resources.
            CommonUtils.dialPhone(mContext, getString(R.string.service_number));

        }
    }

    // 车辆认证
    private void submitAuth() {
        RequestManager.getInstance().submitAuthInfo(BaseApp.getUrl(getString(R.string.authensubmitInfo)), this, buildUpdateRequest());
    }

    private ReAddDriverRequestDto buildUpdateRequest() {
        ReAddDriverRequestDto reqDto = new ReAddDriverRequestDto();
        // The body type is an inner class of the request DTO, so it is created through the request
        // instance.
        RequestReAddDriverBodyDto bodyDto = reqDto.new RequestReAddDriverBodyDto();
        RequestHeaderDto reqHeader = RequestHeaderFactory.create(mContext, "", "12", "12", "lenovo");

        // Unlike buildAddRequest, the update request copies the three record ids from bodyDto.
        bodyDto.setMrqId(this.bodyDto.getMrqId());
        bodyDto.setMpiId(this.bodyDto.getMpiId());
        bodyDto.setDtiId(this.bodyDto.getDtiId());

        bodyDto.setHeader(this.bodyDto.getHeader());
        bodyDto.setRealName(this.bodyDto.getRealName());
        // A lowercase x in the ID number is sent as uppercase: when the number ends in x,
        // String.replace changes every x, so …123x becomes …123X.
        if (this.bodyDto.getIdCard().endsWith("x")) {
            bodyDto.setIdCard(this.bodyDto.getIdCard().replace("x", "X"));
        } else {
            bodyDto.setIdCard(this.bodyDto.getIdCard());
        }
        bodyDto.setDriverLicense(this.bodyDto.getDriverLicense());

        // License photo paths are copied only when non-empty here, whereas buildAddRequest copies
        // them whenever they are non-null.
        if (this.bodyDto.getOnePath() != null && !"".equals(this.bodyDto.getOnePath())) {
            bodyDto.setOnePath(this.bodyDto.getOnePath());
        }
        if (this.bodyDto.getTwoPath() != null && !"".equals(this.bodyDto.getTwoPath())) {
            bodyDto.setTwoPath(this.bodyDto.getTwoPath());
        }
        if (this.bodyDto.getDangerPath() != null && !"".equals(this.bodyDto.getDangerPath())) {
            bodyDto.setDangerPath(this.bodyDto.getDangerPath());
        }

        // The plate comes straight from the form; the type uses the code picked in this screen,
        // else bodyDto's type.
        bodyDto.setPlateCode(txtVehicleNumber.getText().toString());
        if (vehicleTypeCode != 0) {
            bodyDto.setVehicleType(vehicleTypeCode);
        } else {
            bodyDto.setVehicleType(this.bodyDto.getVehicleType());
        }
        // Length and load are parsed from text validateInput has already checked, so 12.5 becomes
        // 12.5f and 30000 becomes 30000.
        bodyDto.setLength(Float.valueOf(edtVehicleLength.getText().toString()));
        bodyDto.setEntityTonnage(Integer.valueOf(edtVehicleWeight.getText().toString()));
        // Each photo prefers the path uploaded in this screen over the one already in bodyDto.
        if (vehiclePath != null && !"".equals(vehiclePath)) {
            bodyDto.setVehiclePath(vehiclePath);

        } else {
            bodyDto.setVehiclePath(this.bodyDto.getVehiclePath());
        }
        if (vehicleFront != null && !"".equals(vehicleFront)) {
            bodyDto.setVehicleFront(vehicleFront);
        } else {
            bodyDto.setVehicleFront(this.bodyDto.getVehicleFront());
        }
        if (vehicleBack != null && !"".equals(vehicleBack)) {
            bodyDto.setVehicleBack(vehicleBack);
        } else {
            bodyDto.setVehicleBack(this.bodyDto.getVehicleBack());
        }
        reqDto.setReqHeader(reqHeader);
        reqDto.setBodyDto(bodyDto);
        return reqDto;
    }

    /**
     * Builds the same body as buildUpdateRequest without the record ids, for a driver whose role
     * status is 0.
     */
    private ReAddDriverRequestDto buildAddRequest() {
        ReAddDriverRequestDto reqDto = new ReAddDriverRequestDto();
        RequestHeaderDto reqHeader = RequestHeaderFactory.create(mContext, "", "12", "12", "lenovo");

        RequestReAddDriverBodyDto bodyDto = reqDto.new RequestReAddDriverBodyDto();
        bodyDto.setHeader(this.bodyDto.getHeader());
        bodyDto.setRealName(this.bodyDto.getRealName());
        if (this.bodyDto.getIdCard().endsWith("x")) {
            bodyDto.setIdCard(this.bodyDto.getIdCard().replace("x", "X"));
        } else {
            bodyDto.setIdCard(this.bodyDto.getIdCard());
        }
        bodyDto.setDriverLicense(this.bodyDto.getDriverLicense());

        if (this.bodyDto.getOnePath() != null) {
            bodyDto.setOnePath(this.bodyDto.getOnePath());
        }
        if (this.bodyDto.getTwoPath() != null) {
            bodyDto.setTwoPath(this.bodyDto.getTwoPath());
        }
        if (this.bodyDto.getDangerPath() != null) {
            bodyDto.setDangerPath(this.bodyDto.getDangerPath());
        }

        bodyDto.setPlateCode(txtVehicleNumber.getText().toString());
        if (vehicleTypeCode != 0) {
            bodyDto.setVehicleType(vehicleTypeCode);
        } else {
            bodyDto.setVehicleType(this.bodyDto.getVehicleType());
        }
        bodyDto.setLength(Float.valueOf(edtVehicleLength.getText().toString()));
        bodyDto.setEntityTonnage(Integer.valueOf(edtVehicleWeight.getText().toString()));
        if (vehiclePath != null && !"".equals(vehiclePath)) {
            bodyDto.setVehiclePath(vehiclePath);
        } else {
            bodyDto.setVehiclePath(this.bodyDto.getVehiclePath());
        }
        if (vehicleFront != null && !"".equals(vehicleFront)) {
            bodyDto.setVehicleFront(vehicleFront);
        } else {
            bodyDto.setVehicleFront(this.bodyDto.getVehicleFront());
        }
        if (vehicleBack != null && !"".equals(vehicleBack)) {
            bodyDto.setVehicleBack(vehicleBack);

        } else {
            bodyDto.setVehicleBack(this.bodyDto.getVehicleBack());
        }
        reqDto.setReqHeader(reqHeader);
        reqDto.setBodyDto(bodyDto);
        return reqDto;
    }


    // 验证用户的输入
    private boolean validateInput() {
        // Checks run in a fixed order and stop at the first failure, which shows one toast and
        // returns false; only the photo checks at the end can return true.
        if (!CommonUtils.isPlateNumber(txtVehicleNumber.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入正确的车牌号");
        } else if ("".equals(txtVehicleType.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择一种车辆类型");
        } else if (TextUtils.isEmpty(edtVehicleLength.getText()) && !"0".equals(edtVehicleLength.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入车辆长度");
        } else if (edtVehicleLength.getText().toString().indexOf(".") > 2 || edtVehicleLength.getText().toString().endsWith(".")) {
            ToastUtils.showToast(mContext, "输入的车辆长度不符合规范");
        } else {
            // Parsing is reached only after the format checks; 50 metres is the upper bound, and
            // 50 itself passes.
            length = Float.parseFloat(edtVehicleLength.getText().toString());
            if (length > 50) {
                ToastUtils.showToast(mContext, "车辆长度不超过50米");
            } else if (TextUtils.isEmpty(edtVehicleWeight.getText()) || "0".equals(edtVehicleWeight.getText().toString())) {
                ToastUtils.showToast(mContext, "请输入核定载质量");
            } else if ("0.".equals(edtVehicleWeight.getText().toString())) {// 固定字符0.
                ToastUtils.showToast(mContext, "输入核定载质量不符合规范");
            } else {
                weight = Integer.parseInt(edtVehicleWeight.getText().toString());
                // 60000 kilograms is the upper bound, inclusive.
                if (weight > 60000) {
                    ToastUtils.showToast(mContext, "核定载质量不超过60000千克");
                } else { // 车辆照片
                    // Slots are checked side, front, back: a path uploaded in this screen moves
                    // the check on to the next slot, a path found only in bodyDto returns true at
                    // once without looking at later slots, and a slot with neither shows its own
                    // toast.
                    if (vehiclePath != null && !"".equals(vehiclePath)) {
                        if (vehicleFront != null && !"".equals(vehicleFront)) {
                            if (vehicleBack != null && !"".equals(vehicleBack)) {
                                return true;
                            } else if (bodyDto.getVehicleBack() != null && !"".equals(bodyDto.getVehicleBack())) {
                                return true;
                            } else {
                                ToastUtils.showToast(mContext, "请上传用户的车辆副页图片");
                            }
                        } else if (bodyDto.getVehicleFront() != null && !"".equals(bodyDto.getVehicleFront())) {
                            return true;
                        } else {
                            ToastUtils.showToast(mContext, "请上传用户的车辆正面图片");
                        }
                    } else if (bodyDto.getVehiclePath() != null && !"".equals(bodyDto.getVehiclePath())) {
                        return true;
                    } else {
                        ToastUtils.showToast(mContext, "请上传用户的车辆图片");
                    }
                }
            }
        }
        return false;
    }

    // 保存输入的信息
    private void fillBodyDto() {
        // Only fields with content are written, so an empty field keeps bodyDto's earlier value.
        if (txtVehicleNumber.getText() != null && !"".equals(txtVehicleNumber.getText())) {// 用户输入了车牌
            bodyDto.setPlateCode(txtVehicleNumber.getText().toString());
        }

        if (txtVehicleType.getText() != null && !"".equals(txtVehicleType.getText())) {// 车辆类型
            // The type name shown is turned back into its 1-based code; a name not found in
            // vehicleTypes stores 0.
            bodyDto.setVehicleType(findVehicleTypeIndex(txtVehicleType.getText().toString()));
        }

        if (edtVehicleLength.getText() != null && !"".equals(edtVehicleLength.getText().toString())) {
            bodyDto.setLength(Float.valueOf(edtVehicleLength.getText().toString()));
        }

        if (edtVehicleWeight.getText() != null && !"".equals(edtVehicleWeight.getText().toString())) {
            bodyDto.setEntityTonnage(Integer.valueOf(edtVehicleWeight.getText().toString()));
        }

        // Only paths uploaded in this screen overwrite the photo paths in bodyDto.
        if (vehiclePath != null && !"".equals(vehiclePath)) {
            bodyDto.setVehiclePath(vehiclePath);
        }
        if (vehicleFront != null && !"".equals(vehicleFront)) {
            bodyDto.setVehicleFront(vehicleFront);
        }
        if (vehicleBack != null && !"".equals(vehicleBack)) {
            bodyDto.setVehicleBack(vehicleBack);
        }
    }

    /** The photo menu: take a picture, pick one from the gallery, or close the menu. */
    static class LocationAnim5Listener implements View.OnClickListener {
        private final VehicleInfoActivity activity;

        LocationAnim5Listener(VehicleInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The menu closes before the camera or gallery opens; any other view id only closes
            // it.
            activity.photoPopup.dismiss();
            if (v.getId() == R.id.txt_takephoto) {
                activity.imagePicker.startCamera(activity);
            } else if (v.getId() == R.id.txt_myphoto) {
                activity.imagePicker.pickImage(activity);
            }
        }
    }

    /** The vehicle length may not start with a point. */
    static class AddressTouchListener implements TextWatcher {
        private final VehicleInfoActivity activity;

        AddressTouchListener(VehicleInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the text re-enters onTextChanged with an empty string, which the length
            // check stops, so the clear does not loop; typing a lone point therefore empties the
            // field.
            if (s.length() > 0 && s.toString().startsWith(".")) {
                activity.edtVehicleLength.setText("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /** The rated load is a whole number of kilograms from 1 to 60000. */
    static class LocationAnim4Listener implements TextWatcher {
        private final VehicleInfoActivity activity;

        LocationAnim4Listener(VehicleInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The one-to-nine-digit pattern keeps parseInt within int range (999999999 is below
            // 2147483647) and skips text with a point; an out-of-range value only shows a toast
            // and the text stays.
            if (s.length() > 0 && s.toString().matches("\\d{1,9}")) {
                int weight = Integer.parseInt(s.toString());
                if (weight == 0 || weight > 60000) {
                    ToastUtils.showToast(activity.mContext, "核定载质量最大输入值为60000");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /** Once the plate has its province, the keyboard offers letters and digits. */
    static class PlateKeyboardCallback implements TextWatcher {
        private final VehicleInfoActivity activity;

        PlateKeyboardCallback(VehicleInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This watcher is created before plateLetterAdapter is assigned, so the null check
            // covers text changes that come first; after that, every change to a non-empty plate
            // sets the letter adapter again.
            if (s.length() > 0 && activity.plateLetterAdapter != null) {
                activity.plateKeyboard.gridView.setAdapter(activity.plateLetterAdapter);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * A key of the plate keyboard: the first character is a province, the others letters or
     * digits; a blank key adds nothing. Seven characters make the plate, and the keyboard closes.
     */
    static class PlateItemListener implements AdapterView.OnItemClickListener {
        private final VehicleInfoActivity activity;

        PlateItemListener(VehicleInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The plate length picks the key set: an empty plate reads provinces, any longer plate
            // reads letters, at the same grid position.
            String plate = activity.plateKeyboard.getPlateNumber();
            String key = plate.length() < 1 ? activity.provinces[position] : activity.letters[position];
            if (" ".equals(key)) {
                return;
            }
            plate = plate + key;
            activity.plateKeyboard.setPlateNumber(plate);
            // A plate reaching seven characters, such as 京 followed by A and five digits, is
            // copied to the form and closes the keyboard; a shorter plate stays only in the
            // keyboard.
            if (plate.length() >= 7) {
                activity.txtVehicleNumber.setText(plate);
                activity.plateKeyboard.dismiss();
            }
        }
    }

    /** The screen is no longer dimmed once the plate keyboard closes. */
    static class PlateKeyboardDismissListener implements PopupWindow.OnDismissListener {
        private final VehicleInfoActivity activity;

        PlateKeyboardDismissListener(VehicleInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDismiss() {
            // Undoes the 0.5 alpha set in onClick when the keyboard was shown.
            activity.plateKeyboard.setWindowAlpha(1f);
        }
    }

    /**
     * Forwards the tapped row to onVehicleTypeSelected, which stores the type, marks the row and
     * closes the popup.
     */
    static class VehicleTypeItemListener implements AdapterView.OnItemClickListener {
        private final VehicleInfoActivity activity;

        VehicleTypeItemListener(VehicleInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            activity.onVehicleTypeSelected(view, position);
        }
    }
}

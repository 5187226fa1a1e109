/*
 * Shows one vehicle's details and offers the actions allowed for the screen it was opened from:
 * deleting, publishing, revoking or editing the vehicle, re-certifying it, bidding on or ordering
 * cargo, and querying recommended cargo. initView binds the views and then calls addView, which
 * reads cookies, the user's phone and three stored mode strings to inflate a matching body layout
 * and label the buttons. The page is then filled from a VehicleDetailsResponseDto passed in the
 * intent, or addData requests it through ServiceManager. Clicks are dispatched first by view id
 * and then by the button's current label, so the labels that setBody writes act as the page's
 * state. Every request is built by a get...RequestDto method from phoneCode, the car and cargo ids
 * held in fields, and the quote field.
 */
package com.pelvetro.driver.ui.common;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.goods.BiddingOrderRequestDto;
import com.pelvetro.driver.dto.requestdto.goods.CargoPageListRequestDto;
import com.pelvetro.driver.dto.requestdto.goods.PlaceOrderRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.DeleteVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.RevokeRelVehicleRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.VehicleDetailsRequestDto;
import com.pelvetro.driver.dto.responsedto.goods.CargoPageListResponseDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleListResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.bidgoods.OthersBiddingDetailsActivity;
import com.pelvetro.driver.ui.personal.order.OrderInquiryActivity;
import com.pelvetro.driver.ui.recommendsupply.EmptyGoodsActivity;
import com.pelvetro.driver.ui.recommendsupply.RecommendGoodsActivity;
import com.pelvetro.driver.ui.relcars.RelVehicleActivity;
import com.pelvetro.driver.widget.dialog.PromptCertainDialog;
import com.pelvetro.driver.widget.dialog.PromptDialog;

/**
 * The activity is itself the click listener for the three buttons, the title area and the "see"
 * text, and onClick handles all of them.
 */
public class VehicleDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The order state, publish state, times, failure reason and "see" views live in the body
     * layout that setBody inflates, so each stays null unless that layout has it; setData
     * null-checks them for that reason.
     */
    private TextView txtContactInfor, txtFailureReason, txtFeedbackTime, txtSubmitTime, txtRelTime, txtSee, txtApprovedQuality, txtVehicleType, txtCarSize, txtLicenseNumber, txtDriverName, txtRelState, txtOrdersState, txtTitleState, txtAuthState, txtTitle;
    private LinearLayout linearTitleState, linearVehicleButton;
    private RelativeLayout relativeVehicleState, relativeShippingQuote;
    private EditText editShippingQuote;
    private Button btnLeft, btnRight, btnOnly;
    /**
     * Holds the most recently built dialog; both dialog listeners dismiss it, so it must be
     * assigned before any dialog button can be clicked.
     */
    private AlertDialog alertDialog;
    /**
     * Both are set in addView; cookies go with every ServiceManager call, and an empty phoneCode
     * makes every request builder return a DTO with no header and no body.
     */
    private String cookies, phoneCode;
    /**
     * Set only by addData, that is, only when no details response came in the intent; where
     * present, its car id is used in preference to carId.
     */
    private VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList vehicleList;
    private ProgressBar progressConfirm;
    private VehicleDetailsResponseDto responseDto;
    /**
     * id is the last clicked view id, written by both onClick and itemsOnClick; the two colors are
     * read once in initView.
     */
    private int id, colorTitle, colorGrey;
    /**
     * carId and auditId are copied from a passed-in response; cargoId comes from the "cargoId"
     * extra, which is -1 when the extra is absent.
     */
    private Long carId, auditId,cargoId;


    /**
     * Confirm listener shared by the delete and revoke dialogs; on confirm it tells the two apart
     * by the button labels, checking the left label for delete before the right label for revoke.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            id = v.getId();
            if (R.id.btn_cancel == id) {
                alertDialog.dismiss();
            } else if (R.id.btn_certain == id) {
                alertDialog.dismiss();
                if (AppString.getInstance().deleteVehicle.equals(btnLeft.getText())) {
                    DeleteVehicleRequestDto deleteVehicleRequestDto = getDeleteVehicleRequestDto();
                    ServiceManager.getInstance().deleteVehicle(cookies, VehicleDetailsActivity.this, deleteVehicleRequestDto);
                } else if (AppString.getInstance().revokeRel.equals(btnRight.getText())) {
                    RevokeRelVehicleRequestDto revokeRelVehicleRequestDto = getRevokeRelVehicleRequestDto();
                    ServiceManager.getInstance().revokeRelVehicle(cookies, VehicleDetailsActivity.this, null, revokeRelVehicleRequestDto);
                }
            }
        }
    };

    /**
     * Listener for notice-only dialogs that offer a single button; clicking it only dismisses,
     * with no request sent.
     */
    private View.OnClickListener itemsOnClick1 = new View.OnClickListener() {
        public void onClick(View v) {
            alertDialog.dismiss();
        }
    };

    @Override
    protected void initView() {
        // The stored "successstate" value picks which ActivityDownUtil list or lists this activity
        // joins; values other than "1" to "5", including the "" default, register it nowhere.
        if ("1".equals(BaseApplication.sp.getString("successstate", ""))) {
            ActivityDownUtil.getInstance();
            ActivityDownUtil.relVehicleActivity.add(VehicleDetailsActivity.this);
        } else if ("2".equals(BaseApplication.sp.getString("successstate", ""))) {
            ActivityDownUtil.getInstance();
            ActivityDownUtil.manager2Activity.add(VehicleDetailsActivity.this);
            ActivityDownUtil.getInstance();
            ActivityDownUtil.managerActivity.add(VehicleDetailsActivity.this);
        } else if ("3".equals(BaseApplication.sp.getString("successstate", ""))) {
            ActivityDownUtil.getInstance();
            ActivityDownUtil.activity.add(VehicleDetailsActivity.this);
        } else if ("4".equals(BaseApplication.sp.getString("successstate", ""))) {
            ActivityDownUtil.getInstance();
            ActivityDownUtil.collection2Activity.add(VehicleDetailsActivity.this);
            ActivityDownUtil.getInstance();
            ActivityDownUtil.collectionActivity.add(VehicleDetailsActivity.this);
        } else if ("5".equals(BaseApplication.sp.getString("successstate", ""))) {
            ActivityDownUtil.getInstance();
            ActivityDownUtil.messageDetailsActivity.add(VehicleDetailsActivity.this);
        }
        // Must come before every findViewById below, since those look the views up in this
        // content.
        setContentView(R.layout.activity_vehicle_details);

        ActivityBack.getInstance(VehicleDetailsActivity.this);

        txtTitle = (TextView) findViewById(R.id.txt_title_state);
        linearTitleState = (LinearLayout) findViewById(R.id.linear_title_state);
        relativeVehicleState = (RelativeLayout) findViewById(R.id.relative_vehicle_state);
        linearVehicleButton = (LinearLayout) findViewById(R.id.linear_vehicle_button);
        txtLicenseNumber = (TextView) findViewById(R.id.txt_license_number);
        txtAuthState = (TextView) findViewById(R.id.txt_auth_state);
        txtDriverName = (TextView) findViewById(R.id.txt_driver_name);
        txtContactInfor = (TextView) findViewById(R.id.txt_contact_infor);
        txtApprovedQuality = (TextView) findViewById(R.id.txt_approved_quality);
        txtVehicleType = (TextView) findViewById(R.id.txt_vehicle_type);
        txtCarSize = (TextView) findViewById(R.id.txt_car_size);
        relativeShippingQuote = (RelativeLayout) findViewById(R.id.relative_shipping_quote);
        editShippingQuote = (EditText) findViewById(R.id.edit_shipping_quote);
        btnLeft = (Button) findViewById(R.id.btn_left);
        btnRight = (Button) findViewById(R.id.btn_right);
        btnOnly = (Button) findViewById(R.id.btn_only);
        progressConfirm = (ProgressBar) findViewById(R.id.progress_confirm);

        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnOnly.setOnClickListener(this);

        // Limits the quote to at most six integer digits and two decimals, in line with the
        // 999999.99 ceiling that onClick checks.
        editShippingQuote.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Deleting from the Editable calls afterTextChanged again on the shortened text, so
            // cuts repeat until no rule applies; for example "1.234" has three digits after the
            // dot (5 - 1 - 1 = 3 > 2), so the character at index 4 is removed, giving "1.23".
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                int zero = temp.indexOf("0");
                // A leading zero may be followed only by a dot: "05" starts with 0, has length 2
                // and no dot at index 1, so the character at index 1 is removed and "05" becomes
                // "0", while "0.5" is left alone.
                if (zero == 0 && temp.length() > 1 && posDot != 1) {
                    s.delete(1, 2);
                } else if (posDot < 0) {
                    // With no dot, a seventh digit is removed, so "1234567" becomes "123456".
                    if (temp.length() > 6) {
                        s.delete(6, 7);
                    }
                } else if (posDot == 0) {
                    // A leading dot is removed, so ".5" becomes "5"; Double.valueOf in onClick
                    // therefore never sees text that starts with a dot.
                    s.delete(0, 1);
                } else if (temp.length() - posDot - 1 > 2) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        //设置页面标题
        txtTitle.setText(AppString.getInstance().vehicleDetails);
        // Read before addView, because addView colours the title link with colorTitle and setData
        // greys the left button with colorGrey.
        colorTitle = getResources().getColor(R.color.color_title);
        colorGrey = getResources().getColor(R.color.color_grey_two);


        //解析传过来的车辆详情数据
        responseDto = (VehicleDetailsResponseDto) getIntent().getSerializableExtra("VehicleDetailsResponseDto");

        //设置页面显示
        addView();

        // addView has already run at this point, so the cookies and phoneCode needed by addData's
        // request are set, and the body views that setData writes are already bound.
        if (responseDto == null || "".equals(responseDto)) {
            addData();
        } else {
            // cargoId is read in both branches, so it is set, possibly to -1, whichever path fills
            // the page.
            cargoId = getIntent().getLongExtra("cargoId",-1);
            // vehicleList stays null on this path, so these ids are what the delete, revoke,
            // publish and "see" actions fall back to.
            if (responseDto.getRetBodyDto() != null) {
                if (responseDto.getRetBodyDto().getCarId() != null) {
                    this.carId = responseDto.getRetBodyDto().getCarId();
                }
                if (responseDto.getRetBodyDto().getAuditId() != null) {
                    this.auditId = responseDto.getRetBodyDto().getAuditId();
                }
            }
            // Fills the views straight away, with no network call, from the response passed in the
            // intent.
            setData(responseDto);
        }

    }

    /**
     * Chooses the body layout and button labels from three stored strings: the entry mode, whether
     * the vehicle is published ("vehiclenorel" means not published) and, for certified vehicles,
     * whether it has orders ("vehiclenosingle"). A mode that matches none of the cases inflates no
     * body and leaves both button groups hidden.
     */
    public void addView() {
        phoneCode = UserInfor.getPhone(this);

        // The cookie held in WriteCookie is used when it is non-empty; otherwise the one stored
        // through DBUtils is read.
        if (WriteCookie.getHttpCookie() == null || "".equals(WriteCookie.getHttpCookie())) {
            cookies = DBUtils.getCookie(this);
        } else {
            cookies = WriteCookie.getHttpCookie();
        }
        // The modes are kept in UserInfor's static fields; onClick later reads vehicleOrdersMode
        // from there to pick the order tab.
        UserInfor.vehicleMode = BaseApplication.sp.getString("vehicletype", "");
        UserInfor.vehicleRelMode = BaseApplication.sp.getString("vehiclerelmode", "");
        UserInfor.vehicleOrdersMode = BaseApplication.sp.getString("vehicleordersmode", "");

        if ("relcars".equals(UserInfor.vehicleMode)) { //从页面发布他车 进入     ----> 未发布
            setBody(R.layout.relative_not_published, R.string.text_see_orders, R.string.text_rel_message, 0);
        } else if ("serachsupply".equals(UserInfor.vehicleMode)) { //从他车寻找货源页面进入
            if ("vehiclenorel".equals(UserInfor.vehicleRelMode)) { // ----> 未发布
                setBody(R.layout.relative_not_published, R.string.text_see_orders, R.string.text_select_car, 0);
            } else { //----> 已发布
                setBody(R.layout.relative_published, R.string.text_see_orders, R.string.text_select_car, 0);
            }
        } else if ("bidgoods".equals(UserInfor.vehicleMode)) { //从竞标他车推荐货源页面进入
            // Only the bidding mode shows the quote field, which is the field the
            // participate-bidding click reads and validates.
            relativeShippingQuote.setVisibility(View.VISIBLE);
            if ("vehiclenorel".equals(UserInfor.vehicleRelMode)) { // ---->未发布
                setBody(R.layout.relative_not_published, R.string.text_see_orders, R.string.text_participate_bidding, 0);
            } else { //---->已发布
                setBody(R.layout.relative_published, R.string.text_see_orders, R.string.text_participate_bidding, 0);
            }
        } else if ("recommendsupply".equals(UserInfor.vehicleMode)) { //从他车推荐货源页面进入
            setBody(R.layout.relative_published, R.string.text_see_orders, R.string.text_query_recommend_supply, 0);
        } else if ("managecertified".equals(UserInfor.vehicleMode)) { //从我的车辆列表已认证车进入
            if ("vehiclenorel".equals(UserInfor.vehicleRelMode)) { // ---->未发布
                if ("vehiclenosingle".equals(UserInfor.vehicleOrdersMode)) { //无单车
                    setBody(R.layout.relative_not_published, R.string.text_delete_vehicle, R.string.text_rel_message, 0);
                    if (responseDto != null && responseDto.getRetBodyDto() != null && !"".equals(responseDto.getRetBodyDto())) {
                        if ("00000".endsWith(responseDto.getRetBodyDto().getDriverAccount())) {

                        }
                    }
                    // Only an unpublished certified vehicle with no orders gets the update-info
                    // link and the delete label on the left; the title click is handled in onClick
                    // under linear_title_state, which compares this text with updateInfo.
                    txtTitleState = new TextView(context);
                    txtTitleState.setText(AppString.getInstance().updateInfo);
                    txtTitleState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    txtTitleState.setTextColor(colorTitle);
                    linearTitleState.setOnClickListener(this);
                    linearTitleState.removeAllViews();
                    linearTitleState.addView(txtTitleState);
                } else { //有单车
                    setBody(R.layout.relative_not_published, R.string.text_see_orders, R.string.text_rel_message, 0);
                }
            } else { //---->已发布
                // Published certified vehicles get the update-publish link instead, and its click
                // is checked against the order state before RelVehicleActivity opens.
                txtTitleState = new TextView(context);
                txtTitleState.setText(AppString.getInstance().updateRel);
                txtTitleState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                txtTitleState.setTextColor(colorTitle);
                linearTitleState.removeAllViews();
                linearTitleState.addView(txtTitleState);
                linearTitleState.setOnClickListener(this);
                setBody(R.layout.relative_published, R.string.text_see_orders, R.string.text_revocation_rel, 0);
            }
        } else if ("managecertification".equals(UserInfor.vehicleMode)) { //从我的车辆列表待认证车进入
            // All zero arguments, so setBody shows neither the single button nor the button pair.
            setBody(R.layout.relative_certification, 0, 0, 0);
        } else if ("managefailure".equals(UserInfor.vehicleMode)) { //从我的车辆列表认证失败进入
            setBody(R.layout.relative_auth_failure, 0, 0, R.string.text_re_auth);
        } else if ("biddingvehicle".equals(UserInfor.vehicleMode)) { //从竞标他车，他车推荐货源,快速找货跳转的页面
            setBody(R.layout.relative_bidding, 0, 0, R.string.text_see_bidding_details);
        }
    }


    /**
     * Used when the intent carries no details response: the vehicle is identified by the
     * serialized "VehicleList" extra, and its ids go into the details request.
     */
    private void addData() {

        cargoId = getIntent().getLongExtra("cargoId",-1);
        vehicleList = (VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList) getIntent().getSerializableExtra("VehicleList");

        VehicleDetailsRequestDto vehicleDetailsRequestDto = getVehicleDetailsRequestDto();
        // Sends the details request with the session cookies; the views stay at their layout
        // defaults until setData is given a response.
        ServiceManager.getInstance().vehicleDetails(cookies, this, null, null, vehicleDetailsRequestDto);
    }


    /**
     * Copies each present, non-empty field of the response body into its view, skipping null or
     * empty values so the layout text stays. It relies on addView having inflated the body and
     * labelled the buttons, since the state views and the left-button check depend on both.
     */
    @SuppressWarnings("static-access")
    public void setData(VehicleDetailsResponseDto responseDto) {
        this.responseDto = responseDto;
        if (this.responseDto != null) {
            if (responseDto.getRetBodyDto() == null || "".equals(responseDto.getRetBodyDto())) {
            } else {
                if (responseDto.getRetBodyDto().getPlateNum() != null && !"".equals(responseDto.getRetBodyDto().getPlateNum())) {
                    txtLicenseNumber.setText("车牌号  " + responseDto.getRetBodyDto().getPlateNum());
                }
                if (responseDto.getRetBodyDto().getDriverAccount() != null) {
                    if ("".equals(responseDto.getRetBodyDto().getDriverAccount())) {

                    }
                }
                if (responseDto.getRetBodyDto().getDriverName() != null && !"".equals(responseDto.getRetBodyDto().getDriverName())) {
                    txtDriverName.setText(responseDto.getRetBodyDto().getDriverName());
                }
                if (responseDto.getRetBodyDto().getDriverPhoneNum() != null && !"".equals(responseDto.getRetBodyDto().getDriverPhoneNum())) {
                    txtContactInfor.setText(responseDto.getRetBodyDto().getDriverPhoneNum());
                }
                if (responseDto.getRetBodyDto().getVehicleType() != null && !"".equals(responseDto.getRetBodyDto().getVehicleType())) {
                    txtVehicleType.setText(responseDto.getRetBodyDto().getVehicleType());
                }
                if (responseDto.getRetBodyDto().getCarLength() != null && responseDto.getRetBodyDto().getCarWidth() != null && responseDto.getRetBodyDto().getCarHeight() != null) {
                    // The three dimensions are joined with "*" and followed by the unit string;
                    // for example 9.6, 2.3 and 2.5 show as "9.6*2.3*2.5" plus AppString's m.
                    txtCarSize.setText(responseDto.getRetBodyDto().getCarLength() + "*" + responseDto.getRetBodyDto().getCarWidth() + "*" + responseDto.getRetBodyDto().getCarHeight() + AppString.getInstance().m);
                }
                if (responseDto.getRetBodyDto().getCarTonnage() != null) {
                    txtApprovedQuality.setText(responseDto.getRetBodyDto().getCarTonnage() + AppString.getInstance().weight);
                }
                if (responseDto.getRetBodyDto().getOrdered() != null) {
                    // 890001 and 890002 both show NoSingle and 890003 shows single; any other code
                    // leaves txtOrdersState unchanged.
                    if (responseDto.getRetBodyDto().getOrdered() == 890001 || responseDto.getRetBodyDto().getOrdered() == 890002) {
                        if (txtOrdersState != null) {
                            txtOrdersState.setText(AppString.getInstance().NoSingle);
                        }
                    } else if (responseDto.getRetBodyDto().getOrdered() == 890003) {
                        if (txtOrdersState != null) {
                            txtOrdersState.setText(AppString.getInstance().single);
                        }
                    }
                }
                // Only 880004 and 880001 have texts; other publish codes leave txtRelState as it
                // is.
                if (txtRelState != null && responseDto.getRetBodyDto().getPublished() != null) {
                    if (responseDto.getRetBodyDto().getPublished() == 880004) {
                        txtRelState.setText(AppString.getInstance().notPublished);
                    } else if (responseDto.getRetBodyDto().getPublished() == 880001) {
                        txtRelState.setText(AppString.getInstance().inPublication);
                    }
                }
                // Audit status 0, 1 and 2 map to the certification, certified and failure texts;
                // other values leave txtAuthState unchanged.
                if (responseDto.getRetBodyDto().getAuditStatus() == 0) {
                    txtAuthState.setText(AppString.getInstance().certification);
                } else if (responseDto.getRetBodyDto().getAuditStatus() == 1) {
                    txtAuthState.setText(AppString.getInstance().certified);
                } else if (responseDto.getRetBodyDto().getAuditStatus() == 2) {
                    txtAuthState.setText(AppString.getInstance().authFailure);
                }
                if (txtRelTime != null && responseDto.getRetBodyDto().getCarPublishDate() != null) {
                    // Keeps the first 19 characters of each timestamp, so each time string must be
                    // at least 19 characters long or substring throws
                    // StringIndexOutOfBoundsException.
                    txtRelTime.setText(responseDto.getRetBodyDto().getCarPublishDate().substring(0, 19));
                }
                if (txtSubmitTime != null && responseDto.getRetBodyDto().getCreateTime() != null) {
                    txtSubmitTime.setText(responseDto.getRetBodyDto().getCreateTime().substring(0, 19));
                }
                if (txtFeedbackTime != null && responseDto.getRetBodyDto().getModifyTime() != null) {
                    txtFeedbackTime.setText(responseDto.getRetBodyDto().getModifyTime().substring(0, 19));
                }
                if (txtFailureReason != null && responseDto.getRetBodyDto().getAuditDesc() != null) {
                    txtFailureReason.setText(responseDto.getRetBodyDto().getAuditDesc());
                }
            }
            /*如果是平台发布车，不能删除，修改和撤销，按钮变灰*/
            if (this.responseDto.getRetBodyDto() != null) {
                if (!"".equals(this.responseDto.getRetBodyDto())) {
                    // The check needs all three: a driver account ending in "00000", and a left
                    // button that setBody labelled delete. It then hides the whole title area and
                    // greys and disables only the left button.
                    if (this.responseDto.getRetBodyDto().getDriverAccount() != null && this.responseDto.getRetBodyDto().getDriverAccount().endsWith("00000") && AppString.getInstance().deleteVehicle.equals(btnLeft.getText())) {
                        linearTitleState.setVisibility(View.INVISIBLE);
                        btnLeft.setBackgroundColor(colorGrey);
                        btnLeft.setEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Replaces whatever is in the body container with the inflated layout and rebinds only the
     * views that layout has. A non-zero reAuth shows the single button and takes precedence over
     * the pair; otherwise the pair is shown when either label id is non-zero, and with all three
     * zero no buttons appear.
     */
    private void setBody(int layout, int left, int right, int reAuth) {
        View view = LayoutInflater.from(context).inflate(layout, null, false);
        relativeVehicleState.removeAllViews();
        relativeVehicleState.addView(view);
        if (layout == R.layout.relative_not_published) {
            txtOrdersState = (TextView) view.findViewById(R.id.txt_orders_state);
            txtRelState = (TextView) view.findViewById(R.id.txt_rel_state);
        } else if (layout == R.layout.relative_published) {
            // Only the published layout has the "see" text, so only it gets the click listener
            // that opens RelDetailsActivity.
            txtSee = (TextView) view.findViewById(R.id.txt_see);
            txtRelTime = (TextView) view.findViewById(R.id.txt_rel_time);
            txtOrdersState = (TextView) view.findViewById(R.id.txt_orders_state);
            txtRelState = (TextView) view.findViewById(R.id.txt_rel_state);
            txtSee.setOnClickListener(this);
        } else if (layout == R.layout.relative_certification) {
            txtSubmitTime = (TextView) view.findViewById(R.id.txt_submit_time);
        } else if (layout == R.layout.relative_auth_failure) {
            txtSubmitTime = (TextView) view.findViewById(R.id.txt_submit_time);
            txtFeedbackTime = (TextView) view.findViewById(R.id.txt_feedback_time);
            txtFailureReason = (TextView) view.findViewById(R.id.txt_failure_reason);
        }
        if (reAuth != 0) {
            btnOnly.setVisibility(View.VISIBLE);
            btnOnly.setText(reAuth);
        } else if (left != 0 || right != 0) {
            linearVehicleButton.setVisibility(View.VISIBLE);
            // Each label is a string resource id; onClick later compares the shown text with
            // AppString values to decide what the button does.
            btnLeft.setText(left);
            btnRight.setText(right);
        }
    }

    //接收到数据后执行
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of AppConstants.one launches, which are the re-auth, bid-details, edit-info and
        // edit-publish screens. A result code of 200 or 500 is passed on to this page's caller and
        // the page closes; any other code leaves it open.
        if (requestCode == AppConstants.one) {
            if (resultCode == 200) {
                setResult(200);
                finish();
            }
            if (resultCode == 500) {
                setResult(500);
                finish();
            }
        }
    }

    public void onClick(View v) {
        // The handler for a button is chosen by its current label, so a label that matches none of
        // the compared AppString values makes the left button do nothing.
        id = v.getId();
        if (R.id.btn_left == id) { // 删除车辆（从我的车辆列表已认证车进入）  支持竞标他车，他车推荐货源(去接单)
            if (AppString.getInstance().deleteVehicle.equals(btnLeft.getText())) {
                // Nothing happens until a details response is loaded, since the order check needs
                // its body.
                if (responseDto != null && responseDto.getRetBodyDto() != null) {
                    // 判断车辆是否有单
                    if (responseDto.getRetBodyDto().getOrdered() != null && responseDto.getRetBodyDto().getOrdered() == 890002) {
                        // Order code 890002 gets a notice with one button that only dismisses, so
                        // no delete request is possible; any other code, including null, gets the
                        // confirm dialog whose confirm sends the delete.
                        alertDialog = PromptCertainDialog.getInstance().getAlertDialog(VehicleDetailsActivity.this, itemsOnClick1, R.string.text_delete_vehicle, R.string.prompt_no_delete, R.string.text_sure);
                    } else {
                        alertDialog = PromptDialog.getInstance().getAlertDialog(VehicleDetailsActivity.this, itemsOnClick, R.string.text_delete_vehicle, R.string.prompt_delete_vehicle);
                    }
                }
            } else if (AppString.getInstance().checkMyOrder.equals(btnLeft.getText())) {  //从竞标他车，他车推荐货源页面进入
                // The "orderstype" preference is committed before OrderInquiryActivity starts:
                // vehicles without orders go to history orders and all others to current orders.
                if ("vehiclenosingle".equals(UserInfor.vehicleOrdersMode)) {
                    BaseApplication.editor.putString("orderstype", "historyorders").commit();
                } else {
                    BaseApplication.editor.putString("orderstype", "currentorders").commit();
                }

                Intent intent = new Intent(context, OrderInquiryActivity.class);
                startActivity(intent);
            }
        } else if (R.id.btn_right == id) {  //发布车辆信息(从发布他车进入),  我的车辆列表待认证    去认证(从我的车辆列表待认证车进入)
            if (AppString.getInstance().revokeRel.equals(btnRight.getText())) {
                // The revoke request itself is sent only from itemsOnClick after the user
                // confirms.
                alertDialog = PromptDialog.getInstance().getAlertDialog(VehicleDetailsActivity.this, itemsOnClick, R.string.text_revocation_rel, R.string.prompt_revocation_rel);
            } else {
                Intent intent = null;
                if (AppString.getInstance().fillInRelInfo.equals(btnRight.getText())) {
                    // "isrelvehicle" is "1" here and "2" from the edit-publish link, so the stored
                    // value tells RelVehicleActivity which of the two flows opened it.
                    BaseApplication.editor.putString("isrelvehicle", "1").commit();

                    intent = new Intent(context, RelVehicleActivity.class);
                    // Prefers the car id from vehicleList and falls back to the carId field; when
                    // neither is present no "carId" extra is added.
                    if (vehicleList != null && vehicleList.getCarId() != null) {
                        intent.putExtra("carId", vehicleList.getCarId());
                    } else if (carId != null) {
                        intent.putExtra("carId", carId);
                    }
                } else if (AppString.getInstance().choiceVehicle.equals(btnRight.getText())) { //从寻找货源进入  去选车
                    if (btnRight.isEnabled()) {
                        // The button stays disabled until setEnabled is called, which blocks
                        // repeat orders while the request is in flight.
                        btnRight.setEnabled(false);
                    }
                    progressConfirm.setVisibility(View.VISIBLE);
                    PlaceOrderRequestDto placeOrderRequestDto = getPlaceOrderRequestDto();
                    ServiceManager.getInstance().placeOrder(cookies, VehicleDetailsActivity.this, placeOrderRequestDto);
                    // Returns so that the shared startActivity after this chain is skipped; the
                    // bidding and recommend branches return for the same reason.
                    return;
                } else if (AppString.getInstance().participateBidding.equals(btnRight.getText())) {   //参与竞标
                    if ("".equals(editShippingQuote.getText().toString().trim())) {
                        MyToast.shortToast(context, "运输报价为空，请填写");
                    } else {
                        // "0" and "0.00" both parse to 0 and are rejected, as is "1000000"; "12.5"
                        // passes, and that trimmed text is what getBiddingOrderRequestDto parses
                        // into the price.
                        if (Double.valueOf(editShippingQuote.getText().toString().trim()) == 0 || Double.valueOf(editShippingQuote.getText().toString()) > 999999.99) {
                            MyToast.shortToast(context, "运输报价不正确");
                        } else {
                            if (btnRight.isEnabled()) {
                                btnRight.setEnabled(false);
                            }
                            progressConfirm.setVisibility(View.VISIBLE);
                            BiddingOrderRequestDto biddingOrderRequestDto = getBiddingOrderRequestDto();
                            ServiceManager.getInstance().biddingOrder(cookies, VehicleDetailsActivity.this, biddingOrderRequestDto);
                        }
                    }
                    return;
                } else if (AppString.getInstance().aueryRecommendedSupply.equals(btnRight.getText())) {  //查询推荐货源列表
                    // Without a vehicleList holding a car id, as when the page was opened with a
                    // ready response, the click does nothing and the button stays enabled.
                    if (vehicleList != null && !"".equals(vehicleList) && vehicleList.getCarId() != null) {
                        if (btnRight.isEnabled()) {
                            btnRight.setEnabled(false);
                        }
                        CargoPageListRequestDto cargoPageListRequestDto = getCargoPageListRequestDto(vehicleList.getCarId());
                        ServiceManager.getInstance().queryRecommendCargoList(cookies, VehicleDetailsActivity.this, cargoPageListRequestDto);
                    }
                    return;
                }
                // Reached only by the fill-in-publish label; for that label the intent holds
                // RelVehicleActivity.
                startActivity(intent);
            }
        } else if (R.id.btn_only == id) {
            Intent intent = null;
            // "isvaluevehicle" "3" together with the current response opens ValueVehicleActivity
            // for re-certification; the edit-info link uses "2" instead.
            if (AppString.getInstance().reAuth.equals(btnOnly.getText().toString())) {
                BaseApplication.editor.putString("isvaluevehicle", "3").commit();
                intent = new Intent(context, ValueVehicleActivity.class);
                intent.putExtra("VehicleDetailsResponseDto", responseDto);

            } else if (AppString.getInstance().checkBidDetails.equals(btnOnly.getText().toString())) {
                intent = new Intent(context, OthersBiddingDetailsActivity.class);
            }
            // Started for a result so that onActivityResult can close this page on 200 or 500.
            startActivityForResult(intent, AppConstants.one);
        } else if (R.id.linear_title_state == id) {
            Intent intent = null;
            if (AppString.getInstance().updateInfo.equals(txtTitleState.getText())) {  //我的认证车辆详情，该车辆未被发布，总单量为0 修改车辆信息
                BaseApplication.editor.putString("isvaluevehicle", "2").commit();
                intent = new Intent(context, ValueVehicleActivity.class);
                intent.putExtra("VehicleDetailsResponseDto", responseDto);

            } else if (AppString.getInstance().updateRel.equals(txtTitleState.getText())) { //修改发布信息
                if (responseDto != null && responseDto.getRetBodyDto() != null) {
                    // The same 890002 order code that blocks delete also blocks editing the
                    // publish info, showing a dismiss-only notice.
                    if (responseDto.getRetBodyDto().getOrdered() != null && responseDto.getRetBodyDto().getOrdered() == 890002) {
                        alertDialog = PromptCertainDialog.getInstance().getAlertDialog(VehicleDetailsActivity.this, itemsOnClick1, R.string.text_update_rel, R.string.prompt_no_update, R.string.text_sure);
                        return;
                    } else {
                        BaseApplication.editor.putString("isrelvehicle", "2").commit();

                        intent = new Intent(context, RelVehicleActivity.class);

                        if (vehicleList != null && vehicleList.getCarId() != null) {
                            intent.putExtra("carId", vehicleList.getCarId());
                        } else if (carId != null) {
                            intent.putExtra("carId", carId);
                        }
                    }
                }
            }
            // The intent stays null when the title text matches neither label or no response is
            // loaded, and then nothing is started.
            if (intent != null) {
                startActivityForResult(intent, AppConstants.one);
            }
        } else if (R.id.txt_see == id) {
            Intent intent = new Intent(context, RelDetailsActivity.class);
            // RelDetailsActivity gets the car id under the "dtiId" key, from vehicleList first and
            // from carId otherwise.
            if (vehicleList != null && vehicleList.getCarId() != null) {
                intent.putExtra("dtiId", vehicleList.getCarId());
            } else if (carId != null) {
                intent.putExtra("dtiId", carId);
            }
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * Asks for one vehicle's details for the current phone; car id and audit id are each set only
     * when vehicleList holds them.
     */
    private VehicleDetailsRequestDto getVehicleDetailsRequestDto() {

        VehicleDetailsRequestDto vehicleDetailsRequestDto = new VehicleDetailsRequestDto();
        if (phoneCode == null || "".equals(phoneCode)) {

        } else {
            // Among this class's request builders only the second and sixth header arguments
            // differ; the others are passed as they stand.
            RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111", "车辆管理", phoneCode, 1234L, "已认证车辆", "1111111");
            VehicleDetailsRequestDto.VehicleDetailsRequestBodyDto vehicleDetailsRequestBody = vehicleDetailsRequestDto.new VehicleDetailsRequestBodyDto();
            vehicleDetailsRequestBody.setOwnerPin(phoneCode);
            if (vehicleList != null && !"".equals(vehicleList)) {
                if (vehicleList.getCarId() != null) {
                    vehicleDetailsRequestBody.setCarId(vehicleList.getCarId());
                }
                if (vehicleList.getAuditId() != null) {
                    vehicleDetailsRequestBody.setAuditId(vehicleList.getAuditId());
                }
            }
            vehicleDetailsRequestDto.setHeadDto(headDto);
            vehicleDetailsRequestDto.setBodyDto(vehicleDetailsRequestBody);
        }
        return vehicleDetailsRequestDto;
    }

    private RevokeRelVehicleRequestDto getRevokeRelVehicleRequestDto() {

        RevokeRelVehicleRequestDto revokeRelVehicleRequestDto = new RevokeRelVehicleRequestDto();
        if (phoneCode == null || "".equals(phoneCode)) {

        } else {
            RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111", "车辆管理", phoneCode, 1234L, "撤销发布", "1111111");
            RevokeRelVehicleRequestDto.RevokeRelVehicleRequestBodyDto revokeRelVehicleRequestBody = revokeRelVehicleRequestDto.new RevokeRelVehicleRequestBodyDto();
            revokeRelVehicleRequestBody.setUserCode(phoneCode);
            // The revoke body carries the car id under dtiId, with vehicleList taking precedence
            // over carId.
            if (vehicleList != null && vehicleList.getCarId() != null) {
                revokeRelVehicleRequestBody.setDtiId(vehicleList.getCarId());
            } else if (carId != null) {
                revokeRelVehicleRequestBody.setDtiId(carId);
            }
            revokeRelVehicleRequestDto.setHeadDto(headDto);
            revokeRelVehicleRequestDto.setBodyDto(revokeRelVehicleRequestBody);
        }
        return revokeRelVehicleRequestDto;
    }

    private DeleteVehicleRequestDto getDeleteVehicleRequestDto() {
        DeleteVehicleRequestDto deleteVehicleRequestDto = new DeleteVehicleRequestDto();
        if (phoneCode == null || "".equals(phoneCode)) {

        } else {
            RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111", "车辆管理", phoneCode, 1234L, "删除车辆", "1111111");
            DeleteVehicleRequestDto.DeleteVehicleRequestBodyDto deleteVehicleRequestBody = deleteVehicleRequestDto.new DeleteVehicleRequestBodyDto();
            // The vehicleList ids are each set when present; the fallback sets carId and auditId
            // only as a pair, so if either field is null neither is sent.
            if (vehicleList != null && !"".equals(vehicleList)) {
                if (vehicleList.getCarId() != null) {
                    deleteVehicleRequestBody.setCarId(vehicleList.getCarId());
                }
                if (vehicleList.getAuditId() != null) {
                    deleteVehicleRequestBody.setAuditId(vehicleList.getAuditId());
                }
            } else {
                if (carId != null && auditId != null) {
                    deleteVehicleRequestBody.setCarId(carId);
                    deleteVehicleRequestBody.setAuditId(auditId);
                }
            }
            // mrId can only come from a loaded response; without one the delete body has no mrId.
            if (responseDto != null && responseDto.getRetBodyDto() != null && responseDto.getRetBodyDto().getMrId() != null) {
                deleteVehicleRequestBody.setMrId(responseDto.getRetBodyDto().getMrId());

            }
            deleteVehicleRequestDto.setHeadDto(headDto);
            deleteVehicleRequestDto.setBodyDto(deleteVehicleRequestBody);

        }
        return deleteVehicleRequestDto;
    }

    /**
     * The car id is sent only when responseDto and its body are loaded. The price is parsed from
     * the quote field that onClick has already validated.
     */
    public BiddingOrderRequestDto getBiddingOrderRequestDto() {

        // Returns an empty DTO when phoneCode is empty, like the other builders.
        BiddingOrderRequestDto biddingOrderRequestDto = new BiddingOrderRequestDto();
        if (phoneCode == null || "".equals(phoneCode)) {

        } else {
            RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111", "抢货竞价", phoneCode, 1234L, "形成意向订单", "1111111");
            BiddingOrderRequestDto.BiddingOrderRequestBodyDto biddingOrderRequestBody = biddingOrderRequestDto.new BiddingOrderRequestBodyDto();
            biddingOrderRequestBody.setUserCode(phoneCode);
            if (responseDto != null && responseDto.getRetBodyDto() != null && responseDto.getRetBodyDto().getCarId() != null)
                biddingOrderRequestBody.setDtiId(responseDto.getRetBodyDto().getCarId());

            // Skips the -1 default, so an intent without "cargoId" sends no cargo id; the
            // comparison unboxes cargoId, which initView sets on both of its paths.
            if (-1 != cargoId) {
                biddingOrderRequestBody.setCargoId(cargoId);
            }
            biddingOrderRequestBody.setCargoPrice(Double.valueOf(editShippingQuote.getText().toString().trim()));
            biddingOrderRequestDto.setHeadDto(headDto);
            biddingOrderRequestDto.setBodyDto(biddingOrderRequestBody);
        }
        return biddingOrderRequestDto;
    }

    /**
     * Builds the order request for the choose-vehicle action from the loaded response's car id and
     * cargoId.
     */
    public PlaceOrderRequestDto getPlaceOrderRequestDto() {
        PlaceOrderRequestDto placeOrderRequestDto = new PlaceOrderRequestDto();
        if (phoneCode == null || "".equals(phoneCode)) {

        } else {
            RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111", "寻找货源", phoneCode, 1234L, "形成订单", "1111111");
            PlaceOrderRequestDto.PlaceOrderRequestBodyDto placeOrderRequestBody = placeOrderRequestDto.new PlaceOrderRequestBodyDto();
            if (responseDto != null && responseDto.getRetBodyDto() != null && responseDto.getRetBodyDto().getCarId() != null) {
                placeOrderRequestBody.setDtiId(responseDto.getRetBodyDto().getCarId());
            }
            // cargoId is set on both initView paths, so rciId is always sent here, including the
            // -1 default when the extra was absent.
            if (cargoId != null) {
                placeOrderRequestBody.setRciId(cargoId);
            }
            placeOrderRequestDto.setHeadDto(headDto);
            placeOrderRequestDto.setBodyDto(placeOrderRequestBody);
        }
        return placeOrderRequestDto;
    }

    /**
     * The car id is passed in by the caller, which has already checked that vehicleList holds one;
     * a null id leaves dtiId unset.
     */
    private CargoPageListRequestDto getCargoPageListRequestDto(Long dtiId) {
        CargoPageListRequestDto cargoPageListRequestDto = new CargoPageListRequestDto();
        if (phoneCode == null || "".equals(phoneCode)) {

        } else {
            RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "11111111", "推荐货源", phoneCode, 1234L, "查询推荐货源列表", "1111111");
            CargoPageListRequestDto.CargoPageListRequest bodyDto = cargoPageListRequestDto.new CargoPageListRequest();
            if (dtiId != null) {
                bodyDto.setDtiId(dtiId);
            }
            cargoPageListRequestDto.setBodyDto(bodyDto);
            cargoPageListRequestDto.setHeadDto(headDto);
        }
        return cargoPageListRequestDto;
    }


    /**
     * Opens OrdersSuccessActivity; it is public and called from outside this class.
     */
    public void gotoSuccess() {
        Intent intent = new Intent(context, OrdersSuccessActivity.class);
        startActivity(intent);

    }

    /**
     * Passes the cargo page to RecommendGoodsActivity and adds the vehicle only when vehicleList
     * is set, which is the only case in which onClick sends the recommend query.
     */
    public void gotoRecommendGoods(CargoPageListResponseDto.CargoPageListResponse cargoPageListResponse) {
        Intent intent = new Intent(context, RecommendGoodsActivity.class);
        intent.putExtra("CargoPageListResponse", cargoPageListResponse);
        if (vehicleList != null && !"".equals(vehicleList)) {
            intent.putExtra("vehicleList", vehicleList);
        }
        startActivity(intent);
    }

    /**
     * Opens EmptyGoodsActivity with no extras.
     */
    public void gotoEmptyGoods() {
        Intent intent = new Intent(context, EmptyGoodsActivity.class);
        startActivity(intent);
    }


    /**
     * Re-enables only the right button, which the choose-vehicle, bidding and recommend clicks
     * disable; the progress bar they show is not hidden here.
     */
    public void setEnabled() {
        btnRight.setEnabled(true);
    }
}

/*
 * Shows one in-station message and turns its two action buttons into entry points to
 * authentication, vehicle, cargo or order screens. initView reads the message from the intent,
 * fills the title and text, then calls setText. setText labels the buttons by imType and
 * imSubType, and for some subtypes sends a userInfo, vehicleDetails or waitingMeOrderDetails
 * request through ServiceManager with this activity as the target; the matching
 * updateActionButtons overload then enables or greys the buttons. onClick routes on the same type
 * and subtype pairs, and onActivityResult closes this screen or greys txtOne depending on what a
 * started screen returns.
 */
package com.pelvetro.driver.ui.personal;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.common.InstationMessage;
import com.pelvetro.driver.dto.requestdto.ImParameter;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.order.WaitingMeOrderListRequestDto;
import com.pelvetro.driver.dto.requestdto.personal.UserinfoRequestDto;
import com.pelvetro.driver.dto.requestdto.vehicle.VehicleDetailsRequestDto;
import com.pelvetro.driver.dto.responsedto.order.WaitingMeOrderDetailsResponseDto;
import com.pelvetro.driver.dto.responsedto.personal.UserinfoResponseDto;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleDetailsResponseDto;
import com.pelvetro.driver.global.AppConstants;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.FileUtils;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.common.CargoDetailsActivity;
import com.pelvetro.driver.ui.common.VehicleDetailsActivity;
import com.pelvetro.driver.ui.personal.authentication.AuthDetailsActivity;
import com.pelvetro.driver.ui.personal.authentication.EnterpriseAuthActivity;
import com.pelvetro.driver.ui.personal.authentication.PersonalAuthActivity;
import com.pelvetro.driver.ui.personal.order.OrderDetailsActivity;
import com.google.gson.Gson;
import com.pelvetro.driver.presentation.ui.subject.HomeAct;

/**
 * Shows one in-station message and sets up the txtOne/txtTwo buttons from its imType and
 * imSubType. The message comes from the serializable "InstationMessage" extra or the JSON
 * "content" extra. Labels are set here, and some subtypes also send a server request whose result
 * reaches a updateActionButtons overload.
 */
public class MessageDetailsActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout btnBack;
    private TextView txtTitle,txtOne,txtTwo,txtMessage;
    /**
     * Id of the last clicked view; written and read only inside onClick.
     */
    private int id;
    /**
     * Current message, from the serializable extra or replaced by the parsed "content" JSON;
     * setText, onClick and both subtype-checking updateActionButtons overloads read its type and
     * subtype.
     */
    private InstationMessage instationMessage;
    /**
     * From the "isFirst" extra, default false; only used to gate enabling txtOne for subtypes 7
     * and 9 in updateActionButtons().
     */
    private boolean isFirst;
    private String content;
    /**
     * Resolved once here and reused wherever a button is greyed out.
     */
    private int colorGrey;
    /**
     * The user's phone; each request builder fills header and body only when this is non-empty.
     */
    private String phoneCode;
    /**
     * Session cookie handed to every ServiceManager request this screen sends.
     */
    private String cookies;
    /**
     * Last vehicle response, stored by updateActionButtons(VehicleDetailsResponseDto); onClick
     * forwards it to VehicleDetailsActivity for type 1, subtypes 10 and 13.
     */
    private VehicleDetailsResponseDto responseDto;

    @Override
    protected void initView() {
        // Registers in two ActivityDownUtil lists; a txtTwo click later calls closeMessageActivity
        // on the same singleton.
        ActivityDownUtil.getInstance().messageActivity.add(this);
        ActivityDownUtil.getInstance().messageDetailsActivity.add(this);
        setContentView(R.layout.activity_message_details);

        btnBack= (LinearLayout) findViewById(R.id.btn_back);
        txtTitle = (TextView) findViewById(R.id.txt_title_state);
        txtMessage = (TextView) findViewById(R.id.txt_message);
        txtOne = (TextView) findViewById(R.id.txt_one);
        txtTwo = (TextView) findViewById(R.id.txt_two);

        txtOne.setOnClickListener(this);
        txtTwo.setOnClickListener(this);
        btnBack.setOnClickListener(this);

        colorGrey = getResources().getColor(R.color.color_grey);
        // Null when the screen is started only with the "content" JSON extra.
        instationMessage = (InstationMessage) getIntent().getSerializableExtra("InstationMessage");
        isFirst = getIntent().getBooleanExtra("isFirst", false);

        phoneCode = UserInfor.getPhone(this);
        // Prefers the in-memory cookie and falls back to the one stored through DBUtils when it is
        // null or empty; this must run before setText, which sends requests with it.
        if(WriteCookie.getHttpCookie()!=null && !"".equals(WriteCookie.getHttpCookie())){
            cookies = WriteCookie.getHttpCookie();
        }else {
            cookies= DBUtils.getCookie(this);
        }
        // If both extras are present, the serializable message is shown first, then the "content"
        // message replaces it and setText runs a second time, so its requests are sent twice.
        if (instationMessage != null) {
            if (instationMessage.getImDesc() != null)
                txtMessage.setText(instationMessage.getImDesc());
            if (instationMessage.getImBusinessName() != null)
                txtTitle.setText(instationMessage.getImBusinessName());
            setText();
        }
        content = getIntent().getStringExtra("content");
        if (content != null && !"".equals(content)) {
            Gson gson=new Gson();
           // Gson maps the JSON fields onto InstationMessage; malformed JSON makes fromJson throw
           // JsonSyntaxException.
           instationMessage=gson.fromJson(content,InstationMessage.class);
            if(instationMessage!=null){
                if(instationMessage.getImDesc()!=null)
                    txtMessage.setText(instationMessage.getImDesc());
                if(instationMessage.getImBusinessName()!=null)
                    txtTitle.setText(instationMessage.getImBusinessName());

                setText();
            }
        }
    }

    /**
     * Labels the buttons for the current message and, for subtypes that depend on server state,
     * sends the request whose answer reaches an updateActionButtons overload. Example: imType 1,
     * subtype 10 sends vehicleDetails, labels txtOne, and the response later decides whether
     * txtOne is enabled. Subtypes not matched here leave the buttons as the layout defines them.
     */
    private void setText() {
        if (instationMessage.getImType() == 1) {
            if (instationMessage.getImSubType() == 6 || instationMessage.getImSubType() == 8) {
                // Only subtype 8 turns the buttons on here. For subtype 6, updateActionButtons()
                // decides from the cached role status.
                if (instationMessage.getImSubType() == 8) {
                    txtOne.setEnabled(true);
                    txtTwo.setEnabled(true);
                }
                txtOne.setText("查看认证详情");
                txtTwo.setVisibility(View.VISIBLE);
                txtTwo.setText("进入个人中心");
                // The answer is handled by the no-argument updateActionButtons, which reads the
                // user info stored under "userinfo" through FileUtils rather than a passed
                // response.
                UserinfoRequestDto userinfoRequestDto = getUserinfoRequestDto();
                ServiceManager.getInstance().userInfo(cookies, null, MessageDetailsActivity.this, userinfoRequestDto);
            } else if (instationMessage.getImSubType() == 7 || instationMessage.getImSubType() == 9) {
                // Same user info request as for subtypes 6 and 8, but txtTwo is not shown for
                // these subtypes.
                UserinfoRequestDto userinfoRequestDto = getUserinfoRequestDto();
                ServiceManager.getInstance().userInfo(cookies, null, MessageDetailsActivity.this, userinfoRequestDto);
                txtOne.setText("重新认证");
            } else if (instationMessage.getImSubType() == 10) {
                // The request carries the message's vehicleId as auditId when the parameter JSON
                // has one.
                VehicleDetailsRequestDto vehicleDetailsRequestDto = getVehicleDetailsRequestDto();
                ServiceManager.getInstance().vehicleDetails(cookies, null, null, MessageDetailsActivity.this, vehicleDetailsRequestDto);
                txtOne.setText("重新认证");
            } else if (instationMessage.getImSubType() == 11) {
                txtOne.setText("查看详情");
            } else if (instationMessage.getImSubType() == 12) {
                txtOne.setText("查看订单详情");
            }else if (instationMessage.getImSubType() == 13) {
                VehicleDetailsRequestDto vehicleDetailsRequestDto = getVehicleDetailsRequestDto();
                ServiceManager.getInstance().vehicleDetails(cookies, null, null, MessageDetailsActivity.this, vehicleDetailsRequestDto);
                txtOne.setText("查看车辆详情");
                // Writes "successstate" as soon as a subtype-13 message is shown, before the
                // vehicle response arrives; commit() writes synchronously.
                BaseApplication.editor.putString("successstate","5").commit();
            }
        } else if (instationMessage.getImType() == 2) {
            if (instationMessage.getImSubType() == 9) {
                // imParameter is a JSON string inside the message; the order details request is
                // sent only when it parses and has an rpdtId, while the label is set either way.
                String parameter = instationMessage.getImParameter();
                ImParameter imParameter = null;
                if (parameter != null) {
                    Gson gson=new Gson();
                    imParameter = gson.fromJson(parameter, ImParameter.class);
                }
                if (imParameter != null && imParameter.getRpdtId() != null) {
                    WaitingMeOrderListRequestDto waitingMeOrderListRequestDto = getWaitingMeOrderListRequestDto(imParameter.getRpdtId());
                    ServiceManager.getInstance().waitingMeOrderDetails(cookies,null, MessageDetailsActivity.this, waitingMeOrderListRequestDto);
                }
                txtOne.setText("进行确认");
            } else if (instationMessage.getImSubType() == 10) {
                // No request is sent for this subtype, so txtOne is enabled right away.
                txtOne.setText("查看货单详情");
                txtOne.setEnabled(true);
            } else if (instationMessage.getImSubType() == 11 || instationMessage.getImSubType() == 12||instationMessage.getImSubType() == 13||instationMessage.getImSubType() == 14
                    ||instationMessage.getImSubType() == 15||instationMessage.getImSubType() == 16){
                // Subtypes 11 to 16 share one label and are enabled without a server check;
                // onClick splits them into current and history orders.
                txtOne.setText("查看订单详情");
                txtOne.setEnabled(true);
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Runs when a new intent reaches this existing instance. Only the "content" extra is read
        // here; the serializable message and isFirst are not re-read, and getIntent() still
        // returns the first intent because setIntent is not called.
        super.onNewIntent(intent);
        content = intent.getStringExtra("content");
        if (content != null && !"".equals(content)) {
            Gson gson=new Gson();
            instationMessage=gson.fromJson(content,InstationMessage.class);
            if(instationMessage!=null){
                if(instationMessage.getImDesc()!=null)
                    txtMessage.setText(instationMessage.getImDesc());
                if(instationMessage.getImBusinessName()!=null)
                    txtTitle.setText(instationMessage.getImBusinessName());

                setText();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for AppConstants.one are handled, the request code used when starting the
        // vehicle and waiting-order screens.
        if (requestCode == AppConstants.one) {
            switch (resultCode) {
                // A 200 result with "isTrue" keeps this screen but disables and greys txtOne; a
                // 200 without it, 500 or 300 closes the screen. Any other code, such as
                // RESULT_CANCELED (0) when the user backs out, leaves the screen unchanged.
                case 200:
                    if (data != null && data.getBooleanExtra("isTrue", false)) {
                        txtOne.setEnabled(false);
                        txtOne.setTextColor(colorGrey);
                    } else {
                        finish();
                    }
                    break;
                case 500:
                    finish();
                    break;
                case 300:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        id = v.getId();
        // If HomeAct is alive, this screen just closes. If HomeAct is finishing, a new
        // one is started first so a home screen stays under this one.
        if (R.id.btn_back == id) {
            if(ActivityDownUtil.getInstance().homeActivity!=null){
                if(!ActivityDownUtil.getInstance().homeActivity.isFinishing()){
                    finish();
                }else {
                    Intent intentHome = new Intent(context, HomeAct.class);
                    startActivity(intentHome);
                    finish();
                }
            }else {
                finish();
            }

        } else if (R.id.txt_one == id) {
            // Type 1 messages lead to authentication or vehicle screens, chosen by subtype.
            if (instationMessage.getImType() == 1) {
                Intent intent = null;
                if (instationMessage.getImSubType() == 6 || instationMessage.getImSubType() == 8) {
                    intent = new Intent(context, AuthDetailsActivity.class);
                } else if (instationMessage.getImSubType() == 7) {
                    // Enterprise re-authentication is started with "isFirst" set to true.
                    intent = new Intent(context, EnterpriseAuthActivity.class);
                    intent.putExtra("isFirst", true);
                } else if (instationMessage.getImSubType() == 9) {
                    intent = new Intent(context, PersonalAuthActivity.class);
                } else if (instationMessage.getImSubType() == 10) {
                    // This passes the vehicle response last stored by
                    // updateActionButtons(VehicleDetailsResponseDto). If that response has not arrived
                    // yet, the extra is left out.
                    Intent intentVehicle = new Intent(context, VehicleDetailsActivity.class);
                    if (responseDto != null && !"".equals(responseDto)) {
                        intentVehicle.putExtra("VehicleDetailsResponseDto", responseDto);
                    }
                    startActivityForResult(intentVehicle, AppConstants.one);
                    return;
                }else if (instationMessage.getImSubType() == 13) {
                    // Same as subtype 10: the stored vehicle response is forwarded and the result
                    // comes back through onActivityResult.
                    Intent intentVehicle = new Intent(context, VehicleDetailsActivity.class);
                    if (responseDto != null && !"".equals(responseDto)) {
                        intentVehicle.putExtra("VehicleDetailsResponseDto", responseDto);
                    }
                    startActivityForResult(intentVehicle, AppConstants.one);
                    return;
                }
                // Subtypes 10 and 13 already returned above because they need a result; the
                // remaining matched subtypes start without one.
                startActivity(intent);
            } else if (instationMessage.getImType() == 2) {
                // This local variable shadows the content field; it holds the parameter JSON, not
                // the message JSON.
                String content = instationMessage.getImParameter();
                ImParameter imParameter = null;
                if (content != null) {
                    Gson gson=new Gson();
                    imParameter = gson.fromJson(content, ImParameter.class);
                }
                Intent intent = null;
                if (instationMessage.getImSubType() == 9) {
                    // Stores the order list kind in shared preferences before starting
                    // OrderDetailsActivity, and passes rpdtId under the "orderId" key. Starting
                    // for a result lets onActivityResult close or grey this screen afterwards.
                    BaseApplication.editor.putString("orderstype", "waitingmeorders").commit();
                    Intent orderIntent = new Intent(context, OrderDetailsActivity.class);
                    if (imParameter != null && !"".equals(imParameter) && imParameter.getRpdtId() != null) {
                        orderIntent.putExtra("orderId", imParameter.getRpdtId());
                    }
                    startActivityForResult(orderIntent, AppConstants.one);
                    return;
                } else if (instationMessage.getImSubType() == 10) {
                    intent = new Intent(context, CargoDetailsActivity.class);
                    // rciId is passed only when the parameter JSON has it; otherwise
                    // CargoDetailsActivity starts without the extra.
                    if (imParameter != null && !"".equals(imParameter) && imParameter.getRciId() != null) {
                        intent.putExtra("rciId", imParameter.getRciId());
                    }

                } else if (instationMessage.getImSubType() == 11||instationMessage.getImSubType() == 14||instationMessage.getImSubType() == 16){
                    // Subtypes 11, 14 and 16 are stored as "currentorders" and 12, 13 and 15 below
                    // as "historyorders"; both pass the parameter's orderId.
                    BaseApplication.editor.putString("orderstype", "currentorders").commit();
                    intent = new Intent(context, OrderDetailsActivity.class);
                    if (imParameter != null && !"".equals(imParameter) && imParameter.getOrderId() != null) {
                        intent.putExtra("orderId", imParameter.getOrderId());
                    }
                } else if (instationMessage.getImSubType() == 12||instationMessage.getImSubType() == 13||instationMessage.getImSubType() == 15){
                    BaseApplication.editor.putString("orderstype", "historyorders").commit();
                    intent = new Intent(context, OrderDetailsActivity.class);
                    if (imParameter != null && !"".equals(imParameter) && imParameter.getOrderId() != null) {
                        intent.putExtra("orderId", imParameter.getOrderId());
                    }
                }
                startActivity(intent);
            }
        } else if (R.id.txt_two==id){
            // txtTwo only appears for subtypes 6 and 8, where it is labelled to open the personal
            // center; closing is delegated to ActivityDownUtil.
            ActivityDownUtil.getInstance().closeMessageActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the same home check as the back button
        // decides whether a new HomeAct is started.
        super.onBackPressed();
        if(ActivityDownUtil.getInstance().homeActivity!=null){
            if(!ActivityDownUtil.getInstance().homeActivity.isFinishing()){
                finish();
            }else {
                Intent intentHome = new Intent(context, HomeAct.class);
                startActivity(intentHome);
                finish();
            }
        }else {
            finish();
        }
    }

    /**
     * Builds the user info request. When phoneCode is null or empty, an empty request without
     * header or body is returned. The header values are fixed literals apart from the phone.
     */
    public UserinfoRequestDto getUserinfoRequestDto() {
        UserinfoRequestDto userinfoRequestDto = new UserinfoRequestDto();
        if (phoneCode != null && !"".equals(phoneCode)) {
            RequestDto.RequestHeaderDto requestHeaderDto = UserInfor.setHeader(context, "1111", "个人中心", phoneCode, 213213L, "用户信息","1111111");
            UserinfoRequestDto.UserinfoRequestBodyDto userinfoRequestBodyDto = userinfoRequestDto.new UserinfoRequestBodyDto();
            if (phoneCode != null && !"".equals(phoneCode)) {
                userinfoRequestBodyDto.setUserCode(phoneCode);
            }
            userinfoRequestDto.setHeadDto(requestHeaderDto);
            userinfoRequestDto.setBodyDto(userinfoRequestBodyDto);
        }
        return userinfoRequestDto;
    }

    /**
     * Builds the vehicle details request: the phone becomes ownerPin and, when the message
     * parameter has a vehicleId, it becomes auditId. With no phone the request is returned empty,
     * and with no vehicleId the body has only ownerPin.
     */
    private VehicleDetailsRequestDto getVehicleDetailsRequestDto() {
        VehicleDetailsRequestDto vehicleDetailsRequestDto = new VehicleDetailsRequestDto();
        if (phoneCode != null && !"".equals(phoneCode)) {
            RequestDto.RequestHeaderDto requestHeaderDto = UserInfor.setHeader(context, "11111111", "消息详情", phoneCode, 1234L, "已认证车辆","1111111");
            VehicleDetailsRequestDto.VehicleDetailsRequestBodyDto vehicleDetailsRequestBodyDto = vehicleDetailsRequestDto.new VehicleDetailsRequestBodyDto();
            vehicleDetailsRequestBodyDto.setOwnerPin(phoneCode);
            String parameter = instationMessage.getImParameter();
            ImParameter imParameter = null;
            if (parameter != null) {
                Gson gson=new Gson();
                imParameter = gson.fromJson(parameter, ImParameter.class);
            }
            if (imParameter != null && !"".equals(imParameter) && imParameter.getVehicleId() != null) {
                vehicleDetailsRequestBodyDto.setAuditId(imParameter.getVehicleId());
                Log.e("TAG",""+imParameter.getVehicleId());
            }

            vehicleDetailsRequestDto.setHeadDto(requestHeaderDto);
            vehicleDetailsRequestDto.setBodyDto(vehicleDetailsRequestBodyDto);
        }
        return vehicleDetailsRequestDto;
    }

    /**
     * Builds the pending-order details request for one rpdtId. The value -1 is treated as no id,
     * so the body is left without rpdtId. The comparison unboxes rpdtId, and the only caller
     * passes a non-null value.
     */
    private WaitingMeOrderListRequestDto getWaitingMeOrderListRequestDto(Long rpdtId) {
        WaitingMeOrderListRequestDto waitingMeOrderListRequestDto = new WaitingMeOrderListRequestDto();
        if (phoneCode != null && !"".equals(phoneCode)) {
            RequestDto.RequestHeaderDto requestHeaderDto = UserInfor.setHeader(this, "11111111", "订单查询", phoneCode, 1234L, "待我确认订单详情", "1111111");
            WaitingMeOrderListRequestDto.WaitingMeOrderListRequestBodyDto waitingMeOrderListRequestBodyDto = waitingMeOrderListRequestDto.new WaitingMeOrderListRequestBodyDto();
            if (-1L != rpdtId) {
                waitingMeOrderListRequestBodyDto.setRpdtId(rpdtId);
            }
            waitingMeOrderListRequestDto.setHeadDto(requestHeaderDto);
            waitingMeOrderListRequestDto.setBodyDto(waitingMeOrderListRequestBodyDto);
        }
        return waitingMeOrderListRequestDto;
    }


    /**
     * Decides button state from the cached "userinfo" object. For subtype 6, role status 2 enables
     * both buttons and any other status disables and greys both. For subtypes 7 and 9, txtOne is
     * enabled only when the status is present, not 1 and isFirst is true; otherwise its text is
     * greyed but its enabled state is not changed. Example: status 3 with isFirst true enables
     * txtOne, while status 1 greys it. Missing role info leaves the buttons as setText left them.
     */
    public void updateActionButtons() {
        Log.e("TAG","instationMessage====="+instationMessage.toString());
        UserinfoResponseDto responseDto = (UserinfoResponseDto) FileUtils.getObject(this, "userinfo");
        Log.e("TAG","responseDto====="+String.valueOf(responseDto));
        if (instationMessage.getImSubType() == 6) {
            // Each level of the response is checked for null before the status is read, so a
            // missing cache or partial response changes nothing.
            if (responseDto != null && responseDto.getRetBodyDto() != null && responseDto.getRetBodyDto().getRoleInfo() != null&&responseDto.getRetBodyDto().getRoleInfo().getStatus()!=null) {
                if (2 != responseDto.getRetBodyDto().getRoleInfo().getStatus()) {
                    txtOne.setEnabled(false);
                    txtOne.setTextColor(colorGrey);
                    txtTwo.setEnabled(false);
                    txtTwo.setTextColor(colorGrey);
                } else {
                    txtOne.setEnabled(true);
                    txtTwo.setEnabled(true);
                }
            }
        } else if (instationMessage.getImSubType() == 7 || instationMessage.getImSubType() == 9) {
            if (responseDto != null && responseDto.getRetBodyDto() != null && responseDto.getRetBodyDto().getRoleInfo() != null) {
                if (responseDto.getRetBodyDto().getRoleInfo().getStatus() != null && 1 != responseDto.getRetBodyDto().getRoleInfo().getStatus() && isFirst) {
                    txtOne.setEnabled(true);
                } else {
                    txtOne.setTextColor(colorGrey);
                }
            }
        }
    }

    public void updateActionButtons(VehicleDetailsResponseDto vehicleDetailsResponseDto) {
        // The response is stored before any check, so onClick can forward it to
        // VehicleDetailsActivity even when the button ends up disabled.
        responseDto = vehicleDetailsResponseDto;
        // Subtype 10 requires auditStatus 2 and subtype 13 below requires auditStatus 1. In both,
        // yn equal to 0 disables the button; otherwise it is enabled and vehicle mode values are
        // written to shared preferences.
        if (instationMessage.getImSubType() == 10) {
            if (vehicleDetailsResponseDto != null && vehicleDetailsResponseDto.getRetBodyDto() != null&&vehicleDetailsResponseDto.getRetBodyDto().getAuditStatus()!=null) {
                if (2 != vehicleDetailsResponseDto.getRetBodyDto().getAuditStatus()) {
                    txtOne.setEnabled(false);
                    txtOne.setTextColor(colorGrey);
                } else {
                    if (vehicleDetailsResponseDto.getRetBodyDto().getYn() != null && vehicleDetailsResponseDto.getRetBodyDto().getYn() == 0) {
                        txtOne.setEnabled(false);
                        txtOne.setTextColor(colorGrey);
                    } else {
                        txtOne.setEnabled(true);
                        // The published and ordered codes map to "vehiclerelmode" and
                        // "vehicleordersmode"; codes other than the two checked for each leave
                        // those keys unchanged. Example: published 880004 and ordered 890004 store
                        // "vehiclenorel" and "vehiclesingle".
                        BaseApplication.editor.putString("vehicletype","managefailure").commit();
                        if (vehicleDetailsResponseDto.getRetBodyDto().getPublished() != null) {
                            if (880001 == vehicleDetailsResponseDto.getRetBodyDto().getPublished()) {
                                BaseApplication.editor.putString("vehiclerelmode","vehiclerel").commit();
                            } else if (880004 == vehicleDetailsResponseDto.getRetBodyDto().getPublished()) {
                                BaseApplication.editor.putString("vehiclerelmode","vehiclenorel").commit();
                            }
                        }
                        if (vehicleDetailsResponseDto.getRetBodyDto().getOrdered() != null) {
                            if (890004 == vehicleDetailsResponseDto.getRetBodyDto().getOrdered()) {
                                BaseApplication.editor.putString("vehicleordersmode","vehiclesingle").commit();
                            } else if (890001 == vehicleDetailsResponseDto.getRetBodyDto().getOrdered()) {
                                BaseApplication.editor.putString("vehicleordersmode","vehiclenosingle").commit();
                            }
                        }
                    }
                }
            }
        }
        // A separate if rather than an else; the message has one subtype, so at most one of the
        // two blocks runs.
        if (instationMessage.getImSubType() == 13) {
            if (vehicleDetailsResponseDto != null && vehicleDetailsResponseDto.getRetBodyDto() != null&&vehicleDetailsResponseDto.getRetBodyDto().getAuditStatus()!=null) {
                if (1 != vehicleDetailsResponseDto.getRetBodyDto().getAuditStatus()) {
                    txtOne.setEnabled(false);
                    txtOne.setTextColor(colorGrey);
                } else {
                    if (vehicleDetailsResponseDto.getRetBodyDto().getYn() != null && vehicleDetailsResponseDto.getRetBodyDto().getYn() == 0) {
                        txtOne.setEnabled(false);
                        txtOne.setTextColor(colorGrey);
                    } else {
                        txtOne.setEnabled(true);
                        // The certified case stores "managecertified" where subtype 10 stores
                        // "managefailure"; the mode keys are set the same way.
                        BaseApplication.editor.putString("vehicletype","managecertified").commit();
                        if (vehicleDetailsResponseDto.getRetBodyDto().getPublished() != null) {
                            if (880001 == vehicleDetailsResponseDto.getRetBodyDto().getPublished()) {
                                BaseApplication.editor.putString("vehiclerelmode","vehiclerel").commit();
                            } else if (880004 == vehicleDetailsResponseDto.getRetBodyDto().getPublished()) {
                                BaseApplication.editor.putString("vehiclerelmode","vehiclenorel").commit();
                            }
                        }
                        if (vehicleDetailsResponseDto.getRetBodyDto().getOrdered() != null) {
                            if (890004 == vehicleDetailsResponseDto.getRetBodyDto().getOrdered()) {
                                BaseApplication.editor.putString("vehicleordersmode","vehiclesingle").commit();
                            } else if (890001 == vehicleDetailsResponseDto.getRetBodyDto().getOrdered()) {
                                BaseApplication.editor.putString("vehicleordersmode","vehiclenosingle").commit();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the pending-order details response for type 2, subtype 9. txtOne is enabled only
     * when rpdtState is the string "1" and at least one of surplusMm and surplusSs is non-zero.
     * Example: surplusMm 0 and surplusSs 30 enables it, while both 0 only greys the text. A null
     * response or missing state leaves the button unchanged.
     */
    public void updateActionButtons(WaitingMeOrderDetailsResponseDto waitingMeOrderDetailsResponseDto) {
        if (waitingMeOrderDetailsResponseDto != null && waitingMeOrderDetailsResponseDto.getRetBodyDto() != null && waitingMeOrderDetailsResponseDto.getRetBodyDto().getData()!=null&&waitingMeOrderDetailsResponseDto.getRetBodyDto().getData().getRpdtState()!=null) {
            if ("1".equals(waitingMeOrderDetailsResponseDto.getRetBodyDto().getData().getRpdtState())) {
                if (0 != waitingMeOrderDetailsResponseDto.getRetBodyDto().getData().getSurplusMm()) {
                    txtOne.setEnabled(true);
                } else if (0 != waitingMeOrderDetailsResponseDto.getRetBodyDto().getData().getSurplusSs()) {
                    txtOne.setEnabled(true);
                } else {
                    txtOne.setTextColor(colorGrey);
                }
            } else {
                txtOne.setTextColor(colorGrey);
            }
        }

    }
}

/*
 * Lets the user recommend the app to someone. Two tabs swap highlight colours, one button opens
 * another screen, and the confirm button checks the SIM state and the typed number before sending
 * a fixed invitation text by SMS. initView binds the views, registers this activity as their click
 * listener and caches three colours. onClick uses those views and colours, so initView must run
 * before any click.
 */
package com.pelvetro.driver.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.tools.MyToast;
import com.pelvetro.driver.tools.Utils;
import com.pelvetro.driver.presentation.ui.ordinary.ExpressLaneAct;

/*邀请好友页面 */
public class InviteFriendsActivity extends BaseActivity implements View.OnClickListener
{
    /*对象创建 */
    private TextView txtRecommendedCarOwners,//已推荐车主
        txtRecommendedOwner,//已推荐货主
        txtTitle;//标题

    /**
     * Each underline sits under the tab of the same name, and onClick colours it along with that
     * tab's text.
     */
    private View viewRecommendedCarOwners,//已推荐车主下划线
        viewRecommendedOwner;//已推荐货主下划线

    private EditText editPhoneNumber;//手机号

    private Button btnExpressLane,//车主绿色通道
    btnConfirmationRecommendation;//确认推荐

    private String tst,
        recommended;
    private int colorTitle,//标题填充色
            colorLightBlack,//浅黑填充色
            colorWhite;//白色填充色

    /**
     * Holds the id of the most recently clicked view and is overwritten on every click.
     */
    private int id;//id

    @Override
    protected void initView() {
        setContentView(R.layout.activity_invite_friends);

        /*标题返回键 */
        ActivityBack.getInstance(this);

        txtTitle = (TextView) findViewById(R.id.txt_title_state);

        txtRecommendedCarOwners = (TextView) findViewById(R.id.txt_recommended_car_owners);
        txtRecommendedOwner = (TextView) findViewById(R.id.txt_recommended_owner);

        viewRecommendedCarOwners = findViewById(R.id.view_recommended_car_owners);
        viewRecommendedOwner = findViewById(R.id.view_recommended_owner);

        editPhoneNumber = (EditText) findViewById(R.id.edit_phone_number);

        btnExpressLane = (Button) findViewById(R.id.btn_express_lane);
        btnConfirmationRecommendation = (Button) findViewById(R.id.btn_confirmation_recommendation);

        txtRecommendedCarOwners.setOnClickListener(this);
        txtRecommendedOwner.setOnClickListener(this);

        btnExpressLane.setOnClickListener(this);
        btnConfirmationRecommendation.setOnClickListener(this);

        txtTitle.setText("推荐");
        // The colours are read once here so each tab switch in onClick can reuse them instead of
        // looking them up again.
        colorTitle = getResources().getColor(R.color.color_title);
        colorLightBlack = getResources().getColor(R.color.color_light_black);
        colorWhite = getResources().getColor(R.color.color_white);
    }

    @Override
    public void onClick(View v) {
        id = v.getId();
        // Selecting a tab paints its text and underline in the title colour, the other tab's text
        // in light black and the other underline in white. Only one tab shows as selected at a
        // time.
        if(R.id.txt_recommended_car_owners == id)//已推荐车主
        {
            //已选择
            txtRecommendedCarOwners.setTextColor(colorTitle);
            txtRecommendedOwner.setTextColor(colorLightBlack);

            viewRecommendedCarOwners.setBackgroundColor(colorTitle);
            viewRecommendedOwner.setBackgroundColor(colorWhite);
        }else if(R.id.txt_recommended_owner == id)//已推荐货主
        {
            //已选择
            txtRecommendedCarOwners.setTextColor(colorLightBlack);
            txtRecommendedOwner.setTextColor(colorTitle);

            viewRecommendedCarOwners.setBackgroundColor(colorWhite);
            viewRecommendedOwner.setBackgroundColor(colorTitle);
        }else if(R.id.btn_express_lane == id)//绿色通道
        {
            Intent intent = new Intent(context,ExpressLaneAct.class);
            startActivity(intent);
        }else if(R.id.btn_confirmation_recommendation == id)//确认推荐
        {
            /*返回一个TelephonyManager(电话管理器)的一个实例*/
            TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            /*查看sim卡是否可用，只有SIM_STATE_READY表示sim卡可用*/
            int state = telephonyManager.getSimState();
            // Any SIM state other than ready, such as absent or locked, shows a toast and returns
            // before the phone number is read, so no SMS is attempted.
            switch (state)
            {
                case TelephonyManager.SIM_STATE_READY://sim卡可用
                    break;
                default:
                    MyToast.shortToast(context,"请确认sim卡是否插入或者sim卡暂时不可用！");//sim卡不可用，或者未插入
                    return;
            }

            // The field text is trimmed before validation, and the same trimmed text is read again
            // for the empty check and the send.
            if(!Utils.isPhone(editPhoneNumber.getText().toString().trim()))
            {
                MyToast.shortToast(context,"请输入正确的手机号！");
            }else
            {
                //手机号不为空
                if (!"".equals(editPhoneNumber.getText().toString().trim()))
                {
                    sendSms(editPhoneNumber.getText().toString().trim());
                } else
                {
                    MyToast.shortToast(context, "手机号不能为空!");
                }
            }
        }
    }

    /**
     * 发送短信
     * @param phone 接收短息手机号
     */
    public void sendSms(String phone)
    {
        // getDefault returns the SmsManager for the default subscription.
        SmsManager smsManager = SmsManager.getDefault();
        //单条短息
        try
        {
            String txt = "这个物流软件感觉还挺不错，车和货都挺多，你装一个试试吧~点击下载【顺通货运】：http://app.example/upload/dgm";
            String html = "这个物流软件感觉还挺不错，车和货都挺多，你装一个试试吧~点击下载【顺通货运】：http://app.example/upload/dgm";
            Log.e("TAG",html);
            // A null service-centre address means the default centre is used. Null sent and
            // delivery intents mean neither sending nor delivery is reported back to this screen.
            smsManager.sendTextMessage(phone, null, txt, null, null);
            // This toast only means the call returned without throwing. Any exception is printed
            // and a failure toast is shown instead.
            MyToast.shortToast(context,"已发送");
        } catch (Exception e)
        {
            // For example, a SecurityException when SMS permission is not granted lands here.
            e.printStackTrace();
            MyToast.shortToast(context,"发送失败！");
        }
    }
}

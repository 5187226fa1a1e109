/*
 * Acts as a splash screen that sends a "start" request and records the current edition as "1". A
 * timer then hands control to a main-thread Handler, which picks GuideActivity or HomeAct from
 * stored preferences. The timer is created in onResume and cancelled in onPause, so it only ticks
 * while the screen is in the foreground.
 */
package com.pelvetro.driver.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.responsedto.ResponseDto;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.callback.BaseCallback2;
import com.pelvetro.driver.model.service.ApiProvider;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.Header;
import com.pelvetro.driver.presentation.ui.subject.HomeAct;

/**
 * Splash screen that decides, after a delay, whether to show the guide or go to HomeAct.
 */
public class PeacockActivity extends BaseActivity {
    private Timer timer;

    /**
     * Created during field initialisation on the main thread, so handleMessage runs there and can
     * start activities even though the message is sent from the Timer thread.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==1){
                Intent intent=null;
                // Example: on a fresh install oldedition is empty and isfirst defaults to true, so
                // the guide opens. Once the guide has stored oldedition "1", it equals newedition
                // "1" and HomeAct opens directly.
                if("".equals(BaseApplication.sp.getString("oldedition", ""))){
                    if (BaseApplication.sp.getBoolean("isfirst", true)) {
                         intent = new Intent(context,GuideActivity.class);
                    }else {
                       intent = new Intent(context,HomeAct.class);
                    }
                }else {
                    if(BaseApplication.sp.getString("oldedition","").equals(BaseApplication.sp.getString("newedition",""))){
                        intent = new Intent(context,HomeAct.class);
                    }else {
                        intent = new Intent(context,GuideActivity.class);
                    }
                }
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    protected void initView() {
        setContentView(R.layout.activity_peacock);

        RequestDto requestDto=new RequestDto();
        RequestDto.RequestHeaderDto headDto= UserInfor.setHeader(context,null,"start","",null,"start",null);
        requestDto.setHeadDto(headDto);
        // Both callbacks are empty, so neither the reply nor a failure changes the routing done by
        // the handler.
        ApiProvider.start(requestDto,new BaseCallback2<ResponseDto>(ResponseDto.class) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, ResponseDto t) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String msg) {
            }
        });
        // The handler compares oldedition against this value, and GuideActivity copies it into
        // oldedition.
        BaseApplication.editor.putString("newedition","1").commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(timer==null){
            timer=new Timer();
            // The first tick comes after 1500 ms and later ticks every 2000 ms until onPause
            // cancels the timer. The null check stops a second timer from being stacked on
            // repeated resumes.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            },1500,2000);
        }
    }
}

/*
 * Periodically posts a heartbeat request carrying the user's phone and the current cookie.
 * onStartCommand picks a cookie and starts a worker thread that only sleeps and posts message 0.
 * The handler then rereads the stored cookie and sends the heartbeat through ServiceManager.
 * Replacing or clearing heartbeat, or clearing the cookie, ends the loop.
 */
package com.pelvetro.driver.model.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.login.LoginRequestDto;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;

public class HeartbeatPacketService extends Service {

    private volatile String cookies;
    private volatile Thread heartbeat;
    /**
     * Built with no Looper, this Handler uses the looper of the thread that creates the service,
     * so heartbeats start there rather than on the worker thread. Storing the reread cookie in the
     * volatile field lets the worker see a cleared value and stop.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    cookies = DBUtils.getCookie(HeartbeatPacketService.this);
                    ServiceManager.getInstance().testHeartBeat(HeartbeatPacketService.this, cookies, getLoginRequestDto());
                    break;
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Prefers the in-memory cookie and falls back to the stored one when it is null or empty.
        if (WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())) {
            cookies = WriteCookie.getHttpCookie();
        } else {
            cookies = DBUtils.getCookie(this);
        }
        // Sends a heartbeat every 4.5 seconds while a cookie is present; a new start replaces the
        // running thread
        heartbeat = new Thread() {
            @Override
            public void run() {
                while (heartbeat == this && cookies != null && !"".equals(cookies)) {
                    try {
                        // An interrupt is only logged and the loop carries on, so a thread that
                        // has just been replaced still sends one more message after its current
                        // sleep.
                        Thread.sleep(4500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.sendEmptyMessage(0);
                }
            }
        };
        heartbeat.start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        heartbeat = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private LoginRequestDto getLoginRequestDto() {
        LoginRequestDto dto = new LoginRequestDto();
        RequestDto.RequestHeaderDto headDto = dto.new RequestHeaderDto();
        LoginRequestDto.LoginRequestBodyDto bodyDto = dto.new LoginRequestBodyDto();
        bodyDto.setUserCode(UserInfor.getPhone(this));
        bodyDto.setLoginType(1);
        dto.setBodyDto(bodyDto);
        dto.setHeadDto(headDto);
        return dto;
    }

}

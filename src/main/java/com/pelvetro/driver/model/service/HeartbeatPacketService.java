package com.pelvetro.driver.model.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.login.LoginRequestDto;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;

public class HeartbeatPacketService extends Service {

    private String cookies;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    String cookies = DBUtils.getCookie(HeartbeatPacketService.this);
                    ServiceManager.getInstance().testHeartBeat(HeartbeatPacketService.this, cookies, getLoginRequestDto());
                    break;
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (WriteCookie.getHttpCookie() != null && !"".equals(WriteCookie.getHttpCookie())) {
            cookies = WriteCookie.getHttpCookie();
        } else {
            cookies = DBUtils.getCookie(this);
        }
        // Sends a heartbeat every 4.5 seconds while a cookie is present
        new Thread() {
            @Override
            public void run() {
                while (cookies != null && !"".equals(cookies)) {
                    try {
                        Thread.sleep(4500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.sendEmptyMessage(0);
                }
            }
        }.start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private LoginRequestDto getLoginRequestDto() {
        LoginRequestDto dto = new LoginRequestDto();
        RequestDto.RequestHeaderDto headDto = dto.new RequestHeaderDto();
        LoginRequestDto.LoginRequestBodyDto bodyDto = dto.new LoginRequestBodyDto();
        bodyDto.setUserCode("10000000000");
        bodyDto.setPassword("PASSWORD_PLACEHOLDER");
        bodyDto.setLoginType(1);
        dto.setBodyDto(bodyDto);
        dto.setHeadDto(headDto);
        return dto;
    }

}

package com.pelvetro.driver.global;

import com.lannedor.wuliu.common.enumtype.member.PayEnum;

import java.util.ArrayList;
import java.util.List;

/** App状态中心 */
public class AppState {
    /** 导航系统是否准备完毕 */
    public static boolean isNaviReady = false;

    /** 正在定位 */
    public static boolean isLocating;

    /** 支付内容 */
    public static PayEnum.PayContentEnum payContent = null;

    /** 当前页面 */
    public static  PageEnum currentPage;

    /** 推送挂起列表 */
    public static List<Long> pendingIds = new ArrayList<>();

    /** 首次启动 */
    public static boolean isFirstLaunch;

    /** 是否开启语音 */
    public static boolean isVoiceOn;

    /** 当前城市 */
    public static String currentCity;

    /** 未读消息数量 */
    public static int unreadCount;

    /** 调试按钮显示 */
    public static boolean isDebug = false;
}

package com.pelvetro.driver.common;

/**
 * Constants of the older screens: the states of a page that swaps its content view (loading,
 * content, no network, empty list), the area picker modes, and a few flags.
 */
public class AppConstants {
    /** Nothing shown yet: the state a page starts in, and the one a failed first load leaves. */
    public static final Integer STATE_DEFAULT = 0;
    public static final int STATE_LOADING = 0;
    public static final Integer STATE_FAILED = 0;
    /** The content is shown; also the first page of a list. */
    public static final int STATE_NORMAL = 1;
    public static final int STATE_CONTENT = 1;
    public static final int STATE_FIRST = 1;
    /** The no-network view is shown. */
    public static final int STATE_NO_NETWORK = 2;
    /** The empty-list view is shown. */
    public static final Integer STATE_EMPTY = 3;

    /** Modes of the area picker: where a vehicle starts and where it goes. */
    public static final String START_AREA = "start";
    public static final String END_AREA = "end";

    /** Result code of the settings page after a logout. */
    public static final int RESULT_LOGOUT = 200;
    /** Stored under "isJPushUpdate" when the push tags could not be cleared at logout. */
    public static final int JPUSH_UPDATED_FLAG = 1;
    /** The WeChat app id the invite screen registers with ShareSDK (the same placeholder the share presenter uses). */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
}

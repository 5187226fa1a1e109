/*
 * Holds the app's shared string constants. Most are keys under which values are saved or passed
 * between screens; others are mode tags naming which vehicle, goods, order or certification view
 * is active. Nothing here computes anything. A value only works when the code that writes it and
 * the code that reads it use the same key, so changing a value orphans anything already stored
 * under the old one.
 */
package com.pelvetro.driver.global;

public class AppConstants {


	/**
	 * 帐号
	 */
	public static final String PHONE = "phone";

	/**
	 * 密码
	 */
	public static final String PASSWORD = "password";
/**
 * 车辆类型
 */
	public static final String VEHICLETYPE = "vehicletype";
	/**
	 * @param 登陆成功返回码"200"
	 */

	public static final String STATEOK = "200";
	/**
	 * 车辆模式
	 */
	
	public static final String VEHICLERELMODE="vehiclerelmode";
	/**
	 * These four values are the modes listed under the VEHICLERELMODE heading; all are distinct,
	 * so a string comparison selects exactly one.
	 */
	public static final String VEHICLESINGLE="vehiclesingle";
	public static final String VEHICLENOSINGLE="vehiclenosingle";
	public static final String VEHICLENOREL="vehiclenorel";
	public static final String VEHICLEREL="vehiclerel";
	/**
	 * 货源模式
	 */
	
	public static final String BIDDINGVEHICLE="biddingvehicle";//竞价货源中的确认车辆
	/**
	 * These share their names with GOODSMode constants in Enums but are lowercase strings, so
	 * Enum.valueOf on them fails and any conversion needs an explicit mapping.
	 */
	public static final String BIDGOODS="bidgoods";
	public static final String SERACHSUPPLY="serachsupply";
	public static final String RECOMMENDSUPPLY="recommendsupply";
	/**
	 * 图片下载
	 */
	public static final String VATARURL="vatarurl";
	
	/**
	 * There is one key per uploaded image; each must stay unique or two images would overwrite
	 * each other under a shared key.
	 */
	public static final String BUSINESSLICENSEURL="businesslicenseurl";
	public static final String ROADTRANSPORTPERMITURL="roadtransportpermiturl";
	public static final String VEHICLEPICTUREURL="vehiclepictureurl";
	public static final String VEHICLEHOMEURL="vehiclehomeurl";
	public static final String VEHICLEVICEURL="vehicleviceurl";
	public static final String DRIVINGHOMEURL="drivinghomeurl";
	public static final String DRIVINGVICEURL="drivingviceurl";
	public static final String IDCARDHOMEURL="idcardhomeurl";
	public static final String IDCARDVICEURL="idcardviceurl";
	public static final String DANGEROUSGOODSURL="dangerousgoodsurl";
	/**
	 * 个人中心中的个人昵称
	 */
	public static final String NICKNAME="nickname";
	
	/**
	 * 个人中心中的userInfo数据
	 */
	public static final String USERINFO="userinfo";
	
	/**
	 * 个人中心中的认证详情数据
	 */
	public static final String AUTHDETAILS="authdetails";
	/**
	 * 判断是否更新认证信息
	 */
	public static final String ISUPDATEAUTH="isupdateauth";
	/**
	 * This is a separate key from ISUPDATEAUTH, so the avatar flag and the certification flag are
	 * stored independently.
	 */
	public static final String ISUPDATEVATAR="isupdatevatar";
	/**
	 * 管理时不同的状态CERTIFIED：已认证， CERTIFICATION:认证中， FAILURE：认证失败
	 */
	public static final String MANAGEFAILURE="managefailure";
	public static final String MANAGECERTIFICATION="managecertification";
	public static final String MANAGECERTIFIED="managecertified";
	/**
	 * 查询推荐货源--三个货源界面的切换模式
	 */
	public static final String ORDERSTYPE="orderstype";
	
	
	public static final String RELCARS="relcars";//发布车源
	
	/**
	 * The FRAGMENT_ values are plain strings that fit the tag argument of the tagged
	 * switchFragment overload in BaseFragmentActivity.
	 */
	public static final String FRAGMENT_DATEINFOR = "fragment_dateinfor";
	public static final String CURRENTORDERS = "currentorders";
	public static final String FRAGMENT_CURRENT = "fragment_current";
	public static final String WAITINGMEORDERS = "waitingmeorders";
	public static final String WAITINGOWNERORDERS = "waitingownerorders";
	public static final String HISTORYORDERS = "historyorders";
	public static final String FRAGMENT_GOODSTYPE = "fragment_goodstype";
	public static final String FRAGMENT_PRICERANGE = "fragment_pricerange";
	public static final String FRAGMENT_TRIPCITY = "fragment_tripcity";
	public static final String FRAGMENT_WAITINGME = "fragment_waitingme";
	public static final String FRAGMENT_WAITINGOWENR = "fragment_waitingowenr";
	public static final String FRAGMENT_HISTORY = "fragment_history";
	public static final String FRAGMENT_ORDERSMESSAGE = "fragment_ordersmessage";
	public static final String FRAGMENT_SYSTEMMESSAGE = "fragment_systemmessage";
	public static final String ISFIRST = "isfirst";

	public final static  String NEWEDITION="newedition";
	public final static  String OLDEDITION="oldedition";
    /**
     * Unlike most keys here this value is mixed case, as is isRoleOpen below; lookups are
     * case-sensitive, so it must be written exactly as shown.
     */
    public final static String RETHEADDTO="RetHeadDto";
	/**
	 * Status codes exist both as boxed Integers here and as Strings below; Integer 3 never equals
	 * "3" through equals, so compare a value only against the constant of its own type.
	 */
	public final static Integer zero=0;
	public final static Integer one=1;
	public final static Integer two=2;                 //有联系到货主
	public final static Integer three=3;               //已接单
	public final static Integer four=4;
	public final static String STATUS="status";


	public final static String ZERO="0";
	public final static String ONE="1";
	public final static String TWO="2";
	public final static String THREE="3";
	public final static String FOUR="4";
	public final static String FIVE="5";

	public static final String ISRELSUCCESS = "isrelsuccess";//记录发布成功后，返回货源界面
	public static final String SUCCESSSTATE = "successstate";
	public static final String ISRELVEHICLE = "isrelvehicle";
	public static final String ISORDERFAILURE = "isorderfailure";
	public static final String ISVALUEVEHICLE = "isvaluevehicle";
	public static final String ISROLEOPEN = "isRoleOpen";//判断角色是竞价还是其他的

	/**
	 * This is a literal message with a download link inside it, not a key like the surrounding
	 * constants.
	 */
	public static final String recommended = "这个物流软件感觉还挺不错，车和货都挺多，你装一个试试呗~点击下载【阿大物流】：http://app.example/upload/dgm";
	public static final String LOGIN = "login";

	public static final String VEHICLEORDERSMODE = "vehicleordersmode";
}

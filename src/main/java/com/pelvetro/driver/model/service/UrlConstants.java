/*
 * Holds the endpoint URLs the app calls, each built as BASE_URL plus a path. BASE_URL is read once
 * from BaseApp.getUrl("http"), with "/" appended, when the class is first used. Every other field
 * is then concatenated from it in declaration order, so from that point each one is a fixed full
 * string. The comments above the fields name the action behind each endpoint, grouped by feature:
 * login and registration, passwords, images, vehicle certification and management, published
 * vehicles, cargo, bidding, orders and messages.
 */
package com.pelvetro.driver.model.service;

import com.pelvetro.driver.base.BaseApp;

/**
 * The fields are public static but not final, so any class can overwrite one at run time.
 * Reassigning BASE_URL later changes none of the others, which already hold the old prefix, so
 * each would have to be set again. DOWNLOADPICTURE ends in "?src=", so a caller appends the image
 * source to it. The first access to any field runs BaseApp.getUrl, so whatever that call depends
 * on must be ready before then.
 */
public class UrlConstants {

	// 前缀: the host of the app's setting (res/xml/config.xml)
	 public static String BASE_URL = BaseApp.getUrl("http") + "/";
	
	 //获取版本更新信息
	 public static String VERSIONUPDATE = BASE_URL + "getCarEdition";
	 
	 //启动时检测更新数据
	 public static String START = BASE_URL + "app_onstart";
	
	 //验证手机号可用性
	 public static String ISUSER = BASE_URL + "reg/isuserexist";
	
	 //登录
	 public static String LOGIN = BASE_URL + "login/addlogin";
	 
	 //登出
	 public static String LOGOUT = BASE_URL + "login/logout";
	
	 //基础短信验证码
	 public static String SENDSMS = BASE_URL + "sendSms";
	 
	 //注册
	 public static String REGISTER = BASE_URL + "reg/reg";	
	
	 //发送模板短信
	 public static String SENDTEMPLATESMS = BASE_URL + "/pwd/getcode";
	
	 //重置密码
	 public static String RESETPASS = BASE_URL + "/pwd/setpwd";
	
	 //修改密码
	 public static String UPDATEPASS = BASE_URL + "/pwd/chgpwd";
	
	 //上传图片
	 public static String UPLOADPICTURE = BASE_URL + "image/upimage";
	
	 //下载图片
	 public static String DOWNLOADPICTURE = BASE_URL + "image/dlimage?src=";
	
	 //手机号-保存个人信息
	 public static String VATER = BASE_URL + "mbi/mhp";
	
	 //手机号-保存企业信息
	 public static String NICKNAME = BASE_URL + "mbi/mnn";
	
	 //获取保存的手机号和企业名称
	 public static String GETVATERANDNICKNAME = BASE_URL + "mbi/achi";
	
	 //获取用户信息
	 public static String USERINFO = BASE_URL + "userInfo/getUserInfo";
	
	 //车辆认证-车主认证
	 public static String PERSONALAUTH = BASE_URL + "personalVehicleCertification/personalVehicleCertification";
	
	 //车辆认证-车主认证detail
	 public static String PERSONALAUTHDETAILS = BASE_URL + "personalVehicleCertification/getPersonalVehicle";
	
	 //车辆认证-车主重新认证
	 public static String PERSONALREAUTH = BASE_URL + "personalVehicleCertification/execPersonalVehicleReCertification";
	
	 //车辆认证-企业认证
	 public static String ENTERPRISEAUTH = BASE_URL + "enterpriseVehicleCertification/enterpriseVehicleCertification";
	
	 //车辆认证-企业重新认证
	 public static String UPDATEENTERPRISEAUTH = BASE_URL + "enterpriseVehicleCertification/execEnterpriseVehicleReCertification";
	 
	 //车辆认证-企业认证detail
	 public static String ENTERPRISEAUTHDETAILS = BASE_URL + "enterpriseVehicleCertification/getEnterpriseVehicle";
	 
	 //车辆认证-企业重新认证
	 public static String ENTERPRISEREAUTH = BASE_URL + "enterpriseVehicleCertification/execEnterpriseVehicleUpdate";
	
	 //车辆管理-个人子账号新增
	 public static String PERSONALSUBACCOUNT = BASE_URL + "vm/pgcp";
	
	 //车辆管理-企业子账号新增
	 public static String ENTERPRISESUBACCOUNT = BASE_URL + "vm/egcp";
	
	 //车辆管理-个人车辆新增
	 public static String PERSONALVALUEVEHICLE = BASE_URL + "vm/vpa";
	
	 //车辆管理-企业车辆新增
	 public static String ENTERPRISEVALUEVEHICLE = BASE_URL + "vm/vea";
	
	 //车辆管理-编辑车辆（个人/企业通用）
	 public static String UPDATEVEHICLE = BASE_URL + "vm/vau";
	
	 //车辆管理-删除车辆（个人/企业通用）
	 public static String DELETEVEHICLE = BASE_URL + "vm/vad";
	
	 //车辆管理-车辆列表
	 public static String VEHICLELIST = BASE_URL + "vm/vsl";
	
	 //获取车辆详情
	 public static String VEHICLEDETAILS = BASE_URL + "vm/vss";
	
	 //发布车源
	 public static String RELVEHICLE = BASE_URL + "/publishVehicle/execPublishVehicle";
	 
	 //查看发布的车源信息
	 public static String RELVEHICLEDETAILS = BASE_URL + "/publishVehicle/getPublishVehicleInfo";

	 //重新发布
	 public static String UPDATERELVEHICLE = BASE_URL + "/publishVehicleModify/rePublish";
	
	 //撤销发布
	 public static String REVOKERELVEHICLE = BASE_URL + "/publishVehicleModify/cancel";
	
	 //个人中心-收藏列表删除
	 public static String CANCELCOLLECTIONGOODS = BASE_URL + "/collect/delete";
	
	 //个人中心-收藏货源
	 public static String COLLECTIONGOODS = BASE_URL + "/collect/add";
	
	 //货源列表
	 public static String GOODSLIST = BASE_URL + "/cbr/sc";
	
	 //货源详情
	 public static String GOODSDETAILS = BASE_URL + "/cbr/ci";
	
	 //货源竞价信息
	 public static String BIDDINGLIST = BASE_URL + "/bidCargo/execBidCargo";
	 
	 //查看货源其他竞价车辆
	  public static String OTHERSBIDDINGVEHICLELIST = BASE_URL + "/bidCargo/execBidCargoCarInfo";
	
	 //确认竞价，生成新订单
	 public static String BIDDINGORDER = BASE_URL + "/bidCargo/execBidCargoInvolvement";
	
	 //订单管理-订单列表(查詢)
	 public static String ORDERLIST = BASE_URL + "orderlist/col";
	
	 //订单管理-订单详情
	 public static String ORDERDETAILS = BASE_URL + "orderlist/vod";
	
	 //司机-新订单列表-取消，执行，更新订单状态
	 public static String pickupOrRevoke = BASE_URL + "orderlist/mos";
	
	 //推荐货源-货源列表
	 public static String RECOMMEND_CARGO_LIST = BASE_URL + "cbr/grc";
	
	 //推荐货源-创建订单
	 public static String CREATE_ORDER_RECOMMEND_CARGO = BASE_URL + "cbr/po";
	
	 //消息列表
	 public static String MESSAGELIST = BASE_URL + "message/gml";
	 
	 //货主意向回复-货主意向单列表
	 public static String CARRIER_INTENT_ORDER_LIST = BASE_URL + "cbr/cqbrl";
	 
	 //货主意向回复-货主意向单详情
	 public static String CARRIER_INTENT_ORDER_DETAIL = BASE_URL + "cbr/cqbrd";
	 
	 //待我处理的订单列表
	 public static String WAITINGMEORDERLIST = BASE_URL + "seekvehicle/willorderlist";
	 
	 //待我处理的订单详情
	 public static String WAITINGMEORDERDETAILS = BASE_URL + "seekvehicle/willorderdetail";
	 
	 //意向订单详情-拒绝
	 public static String REFUSEORDER = BASE_URL + "seekvehicle/refusewillorder";
		 
	 //意向订单详情-接受
	 public static String ACCEPTORDERS = BASE_URL + "seekvehicle/createorder";
	 



}

/*
 * Groups the fixed mode choices for goods, order and vehicle screens as enums, so only these
 * constants are valid.
 */
package com.pelvetro.driver.global;

public class Enums {
	//enum:枚举，只允许事先定义的常量出现
public enum GOODSMode{
    SERACHSUPPLY,BIDGOODS,RECOMMENDSUPPLY
}
public  enum ORDERSMode{
    WAITINGMEORDERS,WAITINGOWNERORDERS,CURRENTORDERS,HISTORYORDERS
}
//车辆模式
public enum VehicleMode{
    RELCARS,SERACHSUPPLY,BIDGOODS,RECOMMENDSUPPLY,MANAGERCERTIFIED,MANAGERCERTIFICATION,MANAGERFAILURE
}

}

/*
 * Callback that passes seven strings at once, from truck length through goods type.
 */
package com.pelvetro.driver.listener;

public interface SevenFieldListener {

    void onSevenFields(String truckLength, String truckType,String startCity, String terminalCity,String buyFor, String loadTime,String goodsType);
}

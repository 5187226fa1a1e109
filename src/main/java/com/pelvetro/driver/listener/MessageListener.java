/*
 * Callback that passes back one string description.
 */
package com.pelvetro.driver.listener;

public interface MessageListener {

    void onMessage(String desc);
}

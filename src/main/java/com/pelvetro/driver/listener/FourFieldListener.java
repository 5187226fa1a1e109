/*
 * Callback that passes four strings at once: source, destination, operation type and truck number.
 */
package com.pelvetro.driver.listener;

public interface FourFieldListener {
    void onFourFields(String source, String destination, String operationType, String truckNumber);
}

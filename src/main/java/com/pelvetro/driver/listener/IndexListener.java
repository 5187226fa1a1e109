/*
 * Callback that reports a single chosen int index.
 */
package com.pelvetro.driver.listener;

public interface IndexListener {
    void onIndex(int which);
}

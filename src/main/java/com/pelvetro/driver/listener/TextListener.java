/*
 * Callback that passes back a single string of text.
 */
package com.pelvetro.driver.listener;

public interface TextListener {
     void onText(String text);
}

/*
 * A PopupWindow subclass that adds nothing to the framework class.
 */
package com.pelvetro.driver.widget.popup;

import android.widget.PopupWindow;

public class DefaultPopup extends PopupWindow {
}

package com.pelvetro.driver.widget;

/**
 * A list row's action button was tapped: the row position and the label of the tapped button.
 */
public interface ItemActionListener {

    void onClick(int position, String text);

}

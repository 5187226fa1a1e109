package com.pelvetro.driver.widget.view;

import android.widget.TextView;

/**
 * One sliding prompt of OrderPromptView: its text view, measured width, slide time and top margin.
 */
class PromptHolder {
    TextView view;
    int textWidth;
    int duration;
    int topMargin;
}

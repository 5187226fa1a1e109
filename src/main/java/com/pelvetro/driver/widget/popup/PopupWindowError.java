/*
 * Shows a full-screen error popup with a message and an image. Tapping the image or calling
 * dismiss are the only ways this class closes it. Either constructor inflates popup_error and
 * wires the image click; the two-argument one also sets the text, while the one-argument one
 * leaves the text for setErrorText. Callers then display the popup through one of the
 * showAtLocation overloads.
 */
package com.pelvetro.driver.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvetro.driver.R;

public class PopupWindowError {
    public View parent;
    public PopupWindow popupWindow;
    public ImageView imgError;
    public TextView txtError;

    public PopupWindowError(Context context, String errStr) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        parent = inflater.inflate(R.layout.popup_error, null);
        txtError = (TextView) parent.findViewById(R.id.txt_popup_error);
        txtError.setText(errStr);
        imgError = (ImageView) parent.findViewById(R.id.img_popup_error);
        // No focusable flag is passed, and no touch listener is put on the root, so tapping the
        // background does nothing.
        popupWindow = new PopupWindow(parent, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        setOnClickListener();
    }

    public PopupWindowError(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        parent = inflater.inflate(R.layout.popup_error, null);
        txtError = (TextView) parent.findViewById(R.id.txt_popup_error);
        imgError = (ImageView) parent.findViewById(R.id.img_popup_error);

        popupWindow = new PopupWindow(parent, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        setOnClickListener();
    }

    /**
     * Both constructors share this method, and it must run after imgError is found because it
     * dereferences that field.
     */
    private void setOnClickListener() {
        imgError.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                }
        });
    }
    
    /**
     * Can be called while the popup is shown; it replaces any text set by the constructor.
     */
    public void setErrorText(String errStr) {
        txtError.setText(errStr);
    }
    
    /**
     * resId is a string resource id that TextView resolves, so a number that is not one throws
     * Resources.NotFoundException.
     */
    public void setErrorText(int resId) {
        txtError.setText(resId);
    }

    /**
     * Centres the content; left and top shift it from the centre.
     */
    public void showAtLocation(View pView, int left, int top) {

        popupWindow.showAtLocation(pView, Gravity.CENTER, left, top);
    }

    /**
     * gravity replaces the CENTER used by the three-argument overload.
     */
    public void showAtLocation(View pView, int gravity, int left, int top) {
        popupWindow.showAtLocation(pView, gravity, left, top);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

}

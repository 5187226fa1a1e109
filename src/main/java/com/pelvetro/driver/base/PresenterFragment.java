/*
 * Serves as the base for MVP fragments. onAttach stores the hosting activity. onCreateView
 * inflates getLayoutId(), creates the presenter by reflection, attaches it to that activity, and
 * then runs onCreateViews, initView and initData. onDestroyView releases resources and copies any
 * saved state into the fragment's arguments. The fragment also starts activities and shows a
 * reusable tip dialog and confirm dialog, whose buttons are handled in its own onClick.
 */
package com.pelvetro.driver.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvetro.driver.R;
import com.pelvetro.driver.presentation.ui.subject.DriverInfoAct;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.BaseView;
import com.pelvetro.driver.widget.dialog.ConfirmDialog;
import com.pelvetro.driver.widget.dialog.TipDialog;

public abstract class PresenterFragment<T extends BasePresenter> extends Fragment implements View.OnClickListener,
        BaseView {

    protected Activity activity;

    /**
     * Holds the last Bundle built by saveState; it is written into the arguments only when the
     * arguments exist.
     */
    protected Bundle savedState;

    protected View rootView;

    protected T presenter;
    protected ConfirmDialog confirmDialog;
    protected TipDialog tipDialog;

    protected abstract Class<T> getPresenterClass();

    /**
     * A state Bundle is built only while getView() is non-null. It is kept under "savedState" only
     * if the fragment has arguments; with no arguments it is held solely in savedState.
     */
    private void saveStateToArguments() {
        if (getView() != null) {
            savedState = saveState();
        }
        if (savedState != null) {
            Bundle args = getArguments();
            if (args != null) {
                args.putBundle("savedState", savedState);
            }
        }
    }

    private Bundle saveState() {
        Bundle state = new Bundle();
        saveState(state);
        return state;
    }

    protected void saveState(Bundle state) {

    }

    public void releaseResources() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cast to Activity, so the fragment must be attached to an activity context; onCreateView
        // later passes this field to the presenter.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, as a fragment's root view must be; the
        // framework adds it itself.
        rootView = inflater.inflate(getLayoutId(), container, false);

        try {
            // The presenter class needs an accessible no-argument constructor. Any exception here,
            // including one from initView or initData, becomes a RuntimeException.
            presenter = getPresenterClass().newInstance();
            presenter.setView(this);
            presenter.attachActivity(savedInstanceState, activity);
            onCreateViews(inflater, container, savedInstanceState);
            initView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return rootView;
    }

    @Override
    public void showNetwork() {

    }

    public void onCreateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();

        // releaseResources runs first, so any state it clears is gone before saveState is called.
        saveStateToArguments();
    }

    protected void openActivity(Class<?> activity) {
        openActivityWithExtras(activity, (Bundle) null);
    }

    /**
     * The Intent is built from the stored activity, so this works only while the fragment is
     * attached.
     */
    protected void openActivityWithExtras(Class<?> activity, Bundle extras) {
        Intent intent = new Intent(this.activity, activity);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    protected void openActivityWithExtrasForResult(Class<?> activity, Bundle extras, Integer requestCode){

        Intent intent = new Intent(this.activity, activity);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Because this goes through the fragment's startActivityForResult, the result returns to
        // this fragment's onActivityResult. requestCode is unboxed, so it must not be null.
        startActivityForResult(intent,requestCode);
    }

    protected void openActivityForResult(Class<?> activity,Integer requestCode){

        Intent intent = new Intent(this.activity, activity);
        openActivityWithExtrasForResult(activity,null,requestCode);
    }
    /**
     * The first call creates and initialises the dialog with this fragment as its click listener.
     * Later calls update the message and show it again, but only when it is not already showing; a
     * call while it is visible is ignored.
     */
    public void showTip(String s) {
        if (tipDialog == null) {
            tipDialog = new TipDialog();
            tipDialog.init(activity, s, this);
        } else if (!tipDialog.isShowing()) {
            tipDialog.setMessage(s);
            tipDialog.show();
        }
    }

    /**
     * Follows the same create-once, reuse-later rule as showTip, with content and tips updated
     * together.
     */
    public void showConfirm(String content, String tips) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog();
            confirmDialog.init(activity, content, tips,this);
        } else if (!confirmDialog.isShowing()) {
            confirmDialog.setContent(content, tips);
            confirmDialog.show();
        }
    }

    /**
     * Handles the dialog buttons, for which this fragment is the listener. A subclass that
     * overrides onClick must call super to keep these buttons working.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_know:
                tipDialog.dismiss();
                break;
            case R.id.btn_cancel:
                confirmDialog.dismiss();
                break;
            case R.id.btn_certain:
                confirmDialog.dismiss();
                openActivity(DriverInfoAct.class);
                break;
        }
    }
}

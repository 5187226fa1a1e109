/*
 * Serves as the base for MVP screens. onCreate builds the content first (super.onCreate skips
 * BaseActivity's hooks because initContent is overridden empty), then sets the layout from
 * getLayoutId, creates the presenter by reflection, links it to the view and activity, and runs
 * initView and initData. Lifecycle events are passed on to the presenter. A title-bar variant
 * shows an error dialog on back, and clicking either dialog button closes it, with the retry
 * button also finishing the activity.
 */
package com.pelvetro.driver.base;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvetro.driver.R;
import com.pelvetro.driver.presenter.BasePresenter;
import com.pelvetro.driver.view.BaseView;
import com.pelvetro.driver.widget.dialog.ErrorDialog;
import com.pelvetro.driver.widget.view.TitleBar;

public abstract class PresenterActivity <T extends BasePresenter>extends BaseActivity implements View.OnClickListener,BaseView {

    /**
     * Returns false by default; a screen overrides it to report that it needs a logged-in user.
     */
    protected boolean isNeedLogin(){ return false; }

    /**
     * Null until onCreate builds it, which is why each lifecycle callback checks it first.
     */
    public T presenter;

    protected int isNoNetWork;

    private ErrorDialog errorDialog;

    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No inflater or container exists for an activity, so nulls are passed; the layout is set
        // only when getLayoutId() is non-zero.
        onCreateViews(null, null, savedInstanceState);

        try {
            // newInstance needs an accessible no-argument constructor on the presenter class. Any
            // failure in this block, including one inside initView or initData, is rethrown as a
            // RuntimeException and stops the activity from being created.
            presenter = getPresenterClass().newInstance();
            presenter.setView(this);
            presenter.attachActivity(savedInstanceState, mContext);
            initView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /** The content is built in onCreate, once the presenter is made, not by BaseActivity's hooks. */
    @Override
    protected void initContent(Bundle savedInstanceState) {
    }

    @Override
    public abstract void initView();

    @Override
    public abstract void initData();

    public void onCreateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        if (getLayoutId() != 0)
            setContentView(getLayoutId());
    }

    public void onDestoryView() {}

    protected abstract Class<T> getPresenterClass();

    @Override
    protected void onDestroy() {

        // The view is detached before super.onDestroy, which pops the activity and cancels its
        // requests.
        if (presenter != null)
            presenter.detachView();
        onDestoryView();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (presenter != null)
            presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {

        // The presenter is told that the view is attached again on every resume, before
        // super.onResume.
        if (presenter != null)
            presenter.onViewAttached(this);
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

        super.onSaveInstanceState(outState, outPersistentState);
        if (presenter != null)
            presenter.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void showNetwork() {

    }

    /**
     * The first back press creates the error dialog (create is assumed to show it); later presses
     * show the same dialog again. The retry, forget and message arguments are resource ids that
     * are read only on that first press.
     */
    public void setTitleBar(final TitleBar titleBar, int s, final int retryText, final int forgetText, final int message) {
        titleBar.setImmersive(true);
        titleBar.setBackgroundColor(getResources().getColor(R.color.color_blue));  //设置背景颜色
        titleBar.setTitle(s);
        titleBar.setLeftTextColor(Color.WHITE);  //设置文字颜色
        titleBar.setTitleColor(Color.WHITE);  //设置文字颜色
        titleBar.setLeftImageResource(R.drawable.back_pressed_btn);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (errorDialog==null){
                    errorDialog=new ErrorDialog();
                    dialog = errorDialog.create(mContext,onClickListener,retryText,forgetText,message);
                }else{
                    dialog.show();
                }
            }
        });
    }


    public void showError(Exception e) {

    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Every button closes the dialog first. The retry button then also finishes the
            // screen, and the forget-password button only closes it.
            dialog.dismiss();
            int id = view.getId();
            if (R.id.btn_retry == id){
                mContext.finish();
            }else if (R.id.btn_forget_pass == id){
                dialog.dismiss();
            }
        }
    };
}

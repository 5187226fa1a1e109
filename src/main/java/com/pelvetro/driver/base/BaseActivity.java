/*
 * Serves as the base class for the app's screens. onCreate registers the activity with
 * ActivityStack and then runs initContent, which calls the initLayout, initView and initData hooks
 * in that order. onDestroy removes the activity from the stack and cancels OkHttp requests tagged
 * with it. setContentView also finds the title views and sets up the status bar for the running
 * Android version. A press that lands outside a focused EditText hides the soft keyboard. The
 * class also holds helpers for starting activities, showing and closing the loading dialog, and
 * styling a TitleBar.
 */
package com.pelvetro.driver.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvetro.driver.R;
import com.pelvetro.driver.util.ActivityStack;
import com.pelvetro.driver.widget.dialog.LoadingDialog;
import com.pelvetro.driver.widget.view.TitleBar;
import com.lzy.okhttputils.OkHttpUtils;

public class BaseActivity extends AppCompatActivity
{
    /**
     * 当前页面的activity对象
     */
    protected Activity mContext;

    /**
     * Created lazily by showLoadingDialog and closed by dismiss(); it stays null until the first
     * showLoadingDialog call.
     */
    protected LoadingDialog loadingDialog;

    /** The older screens' names: the current activity, their loading dialog, and the handler that
     *  closes it and reports a poor network (message 0) when a request couldn't be sent. */
    protected Activity context;
    protected AlertDialog alertDialog;
    /**
     * The Handler is built during field initialisation, so it is bound to the looper of the thread
     * that constructs the activity, which is the main thread. Sending it message 0 from another
     * thread is how the dismissal and the toast reach the UI; any other message code is ignored.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                Toast.makeText(BaseActivity.this, R.string.text_network_state, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Set by setContentView from R.id.titlebar, so it is null until a layout is set and stays null
     * for layouts without that id.
     */
    protected com.pelvetro.driver.widget.view.TitleBar txtTitle;
    /** The older screens' title text (txt_title in their layout), found when the layout is set. */
    protected TextView textTitle;
    /** The older screens' page states (values in common.AppConstants): the content view shown,
     *  the list's load state and the page's load state. */
    protected int viewState;
    protected int loadState;
    protected int pageState;

    /**
     *  Description: dispatchTouchEvent 的方式来判断点击位置
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret = false;
        View view = null;
        // Only the start of a press checks the keyboard; the press is then dispatched normally, so
        // the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // view is non-null here because isShouldHideInput returns true only for a
                    // non-null EditText.
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            ret = super.dispatchTouchEvent( ev);
            return ret;
        }
        // Every action other than ACTION_DOWN goes to the window first and falls back to
        // onTouchEvent only when no view consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
    /**
     * Returns true when v is an EditText and the touch lies outside its window rectangle. For
     * example, an EditText at (20,100) that is 200 wide and 50 high has right=220 and bottom=150,
     * so a touch at (50,120) returns false and a touch at (300,120) returns true. Any view that is
     * not an EditText, or null, returns false.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge (x == left, for example)
            // counts as outside and hides the keyboard.
            if (event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    /**
     *  Description : Dismiss the loading dialog
     */
    public void dismiss(){
        // Closes whichever of the two dialogs exists; either may still be null if it was never
        // created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
    /**
     * 启动指定Activity
     *
     * @param activity Class<?>
     */
    protected void startActivity(Class<?> activity)
    {
        startActivity(activity, null);
    }

    /**
     * 启动指定Activity并传入数据
     *
     * @param activity Class<?>
     * @param bundle   传给下个activity的数据
     */
    protected void startActivity(Class<?> activity, Bundle bundle)
    {
        // A null bundle simply starts the activity with no extras.
        Intent intent = new Intent(this, activity);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     *  Description : 根据requestCode 获取Activity返回结果
     */
    protected void startActivityForResult(Class<?> activity, Bundle bundle,Integer requestCode){

        Intent intent = new Intent(this, activity);
        if (bundle != null)
            intent.putExtras(bundle);

        // requestCode is unboxed here, so passing null throws a NullPointerException.
        startActivityForResult(intent,requestCode);
    }

    protected void startActivityForResult(Class<?> activity,Integer requestCode){

        Intent intent = new Intent(this, activity);
        // Delegates to the three-argument overload with no extras; the Intent built on the line
        // above is not passed on.
        startActivityForResult(activity, null, requestCode);
    }
    /**
     * 显示加载框
     */
    protected void showLoadingDialog()
    {
        // The first call only creates the dialog and hands it mContext through getAlertDialog.
        // Later calls show it again, and only when it is not already showing, so repeated calls
        // never stack dialogs.
        if (loadingDialog == null)
        {
            loadingDialog = new LoadingDialog();
            loadingDialog.getAlertDialog(mContext);
        }
        else if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    //防止字体因为手机设置变大而变大
    @Override
    public Resources getResources() {
        // Runs on every getResources call: it resets a fresh Configuration to defaults, which
        // includes a font scale of 1, and applies it, so the user's system font size never
        // enlarges the app's text.
        Resources res = super.getResources();
        Configuration config=new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both fields point at this activity before initContent runs, so the hooks can use either
        // name.
        mContext = this;
        context = this;
        // The push happens before initContent, so the activity is already on the stack while its
        // hooks run.
        ActivityStack.getInstance().push(this);
        initContent(savedInstanceState);
    }

    /**
     * Builds the screen through the template hooks: first the layout, then the views, then the data.
     * A screen overrides the hooks it needs, or sets itself up in onCreate and overrides none.
     */
    protected void initContent(Bundle savedInstanceState) {
        initLayout(savedInstanceState);
        initView();
        initData();
    }

    protected void initLayout(Bundle savedInstanceState) {}

    protected void initView() {}

    protected void initData() {}

    /** The network failure hook; a screen with a no-network view overrides it. */
    protected void onNetworkError() {}

    /** The older screens' RequestManager calls this when a request could not reach the server. */
    public void notifyNetworkFailure() {
        onNetworkError();
    }

    @Override
    protected void onDestroy()
    {
        ActivityStack.getInstance().finishActivity(this);
        // Only requests created with this activity as their tag are cancelled; untagged requests
        // keep running after the screen closes.
        OkHttpUtils.getInstance().cancelTag(mContext);
        super.onDestroy();

    }
    /**
     *  设置titleBar
     * @param titleBar
     * @param s
     * @param actionMode
     */
    public void setTitleBar(final  com.pelvetro.driver.widget.view.TitleBar titleBar, int s, final com.pelvetro.driver.widget.view.TitleBar.Action actionMode){
        // Styles the bar with a blue background, white text and a back icon that finishes the
        // activity. An action is added only when actionMode is non-null, and its text is white.
        titleBar.setImmersive(true);
        titleBar.setBackgroundColor(getResources().getColor(R.color.color_blue));  //设置背景颜色
        titleBar.setTitle(s);
        titleBar.setLeftTextColor(Color.WHITE);  //设置文字颜色
        titleBar.setTitleColor(Color.WHITE);  //设置文字颜色
        titleBar.setLeftImageResource(R.drawable.back_pressed_btn);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if(actionMode != null){
            titleBar.setActionTextColor(Color.WHITE);
            titleBar.addAction(actionMode,false);
        }
    }

    /**
     * Works like the int-title overload, except that isResult is passed to addAction and the
     * action text colour is left at the bar's default.
     */
    public void setTitleBar(final  com.pelvetro.driver.widget.view.TitleBar titleBar, int s, final com.pelvetro.driver.widget.view.TitleBar.Action actionMode,boolean isResult){
        titleBar.setImmersive(true);
        titleBar.setBackgroundColor(getResources().getColor(R.color.color_blue));  //设置背景颜色
        titleBar.setTitle(s);
        titleBar.setLeftTextColor(Color.WHITE);  //设置文字颜色
        titleBar.setTitleColor(Color.WHITE);  //设置文字颜色
        titleBar.setLeftImageResource(R.drawable.back_pressed_btn);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if(actionMode != null){
            titleBar.addAction(actionMode,isResult);
        }
    }

    /**
     * @param titleBar
     * @param s
     * @param actionMode
     */
    public void setTitleBar(final  com.pelvetro.driver.widget.view.TitleBar titleBar, String s, final com.pelvetro.driver.widget.view.TitleBar.Action actionMode){
        // Same styling as the int-title overload, but with a string title; the action keeps the
        // bar's default text colour.
        titleBar.setImmersive(true);
        titleBar.setBackgroundColor(getResources().getColor(R.color.color_blue));  //设置背景颜色
        titleBar.setTitle(s);
        titleBar.setLeftTextColor(Color.WHITE);  //设置文字颜色
        titleBar.setTitleColor(Color.WHITE);  //设置文字颜色
        titleBar.setLeftImageResource(R.drawable.back_pressed_btn);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if(actionMode != null){
            titleBar.addAction(actionMode,false);
        }
    }
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Both lookups run after super.setContentView, because only then does the view hierarchy
        // exist. Either result is null when the layout lacks that id.
        txtTitle = (com.pelvetro.driver.widget.view.TitleBar) findViewById(R.id.titlebar);
        textTitle = (TextView) findViewById(R.id.txt_title);
        if (textTitle == null && txtTitle != null) {
            // A layout with a TitleBar instead: its title text is the bar's second child.
            textTitle = (TextView) txtTitle.getChildAt(1);
        }
        // API 19 and 20 get a translucent status bar. API 21 and later draw the status bar
        // background themselves, with the status_bar_transparents colour and content laid out
        // behind it. The else branch covers every version below 19.
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            //状态栏透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.status_bar_transparents));
        } else {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * Sets or clears only the translucent-status bit and leaves the window's other flags as they
     * are.
     */
    @TargetApi(19)
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}

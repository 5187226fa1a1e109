/*
 * Order-inquiry screen with three tabs, waiting, current and history, each backed by a fragment
 * swapped into R.id.relative_order. The last chosen tab is kept in BaseApplication's shared
 * preferences under "orderstype", and setData restores it on start. The waiting tab has two modes,
 * waiting for me and waiting for the owner; tapping it always opens a popup that offers the other
 * mode, and choosing that swaps the labels and the fragment. The repeat field records which tab's
 * fragment is showing, so re-tapping a tab does not reload it.
 */
package com.pelvetro.driver.ui.personal.order;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.BaseFragmentActivity;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.tools.ActivityDownUtil;

/**
 * 订单查询
 * 
 */
public class OrderInquiryActivity extends BaseFragmentActivity implements View.OnClickListener {
	
	/**************************************************************
	 **************************TextView&Button*********************
	 **************************************************************/

	private TextView txtWaitingOrder;//待进行订单
	private TextView txtCurrentOrder;//当前订单
	private TextView txtHistoryOrder;//历史订单
	private TextView txtWaiting;
	private TextView txtTitle;
	/**************************************************************
	 **************************LinearLayout************************
	 **************************************************************/
	private LinearLayout linearWaitingOrder;
	private LinearLayout linearTitleState;
	
	/**************************************************************
	 **************************View********************************
	 **************************************************************/
	private View viewWaitingOrder;
	private View viewCurrentOrder;
	private View viewHistoryOrder;
	private View layoutTitleOrderInquiry;
	
	/**************************************************************
	 **************************Fragment*******************************
	 **************************************************************/
	private WaitingOwnerOrderFragment waitingOwnerOrderFragment;//待货主确认订单
	private WaitingMeOrderFragment waitingMeOrderFragment;//待我确认订单
	private CurrentOrderFragment currentOrderFragment;//当前订单
	private HistoryOrderFragment historyOrderFragment;//历史订单
	
	/**
	 * Id of the last clicked view, overwritten on every onClick.
	 */
	private int id;
	
	private int colorTitle;//颜色
	private int colorLightBlack;//颜色
	private int colorWhite;
	private PopupWindow window;
	
	private int height;//弹窗据顶部高度
	/**
	 * 1 is the waiting tab, 2 is current and 3 is history. It starts at 1, so a restored waiting
	 * mode loads its fragment directly in setData. A restored current or history tab loads through
	 * currentOrder or historyOrder, whose checks see a different value and proceed.
	 */
	private int repeat=1;//防止Fragment重复加载
	public void setAdapter() {
		
	}
	@Override
	protected void initView() {
		ActivityDownUtil.activity.add(this);
		setContentView(R.layout.activity_order_inquiry);
		
		ActivityBack.getInstance(OrderInquiryActivity.this);
		
		txtTitle=(TextView) findViewById(R.id.txt_title_state);
		linearTitleState=(LinearLayout) findViewById(R.id.linear_title_state);
		layoutTitleOrderInquiry=findViewById(R.id.layout_title_order_inquiry);
		linearWaitingOrder=(LinearLayout) findViewById(R.id.linear_waiting_order);
		txtWaitingOrder=(TextView) findViewById(R.id.txt_waiting_order);
		txtCurrentOrder=(TextView) findViewById(R.id.txt_current_order);
		txtHistoryOrder=(TextView) findViewById(R.id.txt_history_order);
		viewWaitingOrder=findViewById(R.id.view_waiting_order);
		viewCurrentOrder=findViewById(R.id.view_current_order);
		viewHistoryOrder=findViewById(R.id.view_history_order);
		linearTitleState.setOnClickListener(this);
		linearWaitingOrder.setOnClickListener(this);
		txtCurrentOrder.setOnClickListener(this);
		txtHistoryOrder.setOnClickListener(this);
		setData();
	}
	
	private void setData() {
		txtTitle.setText(AppString.getInstance().orderInquiry);
		colorTitle=getResources().getColor(R.color.color_title);
		colorLightBlack=getResources().getColor(R.color.color_light_black);
		colorWhite=getResources().getColor(R.color.color_white);
		
		// The stored mode is copied into the shared UserInfor.OrdersMode. An empty or unrecognised
		// value matches no branch, so no tab is highlighted and no fragment is loaded until the
		// user taps one.
		UserInfor.OrdersMode = BaseApplication.sp.getString("orderstype", "");
		
		if ("waitingmeorders".equals(UserInfor.OrdersMode)) {
			waitingOrder();
			txtWaitingOrder.setText(AppString.getInstance().WaitingMe);
			beginWaitingMeOrderFragment();
		} else if ("waitingownerorders".equals(UserInfor.OrdersMode)) {
			waitingOrder();
			beginWaitingOwnerOrderFragment();
			txtWaitingOrder.setText(AppString.getInstance().waitingOwner);
		} else if ("currentorders".equals(UserInfor.OrdersMode)) {
			currentOrder();
		} else if ("historyorders".equals(UserInfor.OrdersMode)) {
			historyOrder();
		}
	}
	
	@Override
	public void onClick(View v) {
		id=v.getId();
		if (R.id.linear_title_state==id) {
			Intent intent=new Intent(context,OrderInquiry2Activity.class);
			// Uses request code 1. onActivityResult below only delegates to the superclass.
			startActivityForResult(intent, 1);
			
		} else if (R.id.linear_waiting_order==id) {//待进行订单
			// When coming back from another tab (repeat 2 or 3), this re-highlights the waiting
			// tab, reloads the fragment named by the tab's current label and persists that mode.
			// When the waiting tab is already active, this is skipped and only the popup below is
			// shown.
			if (repeat!=1) {
				repeat=1;
				waitingOrder();
				if (txtWaitingOrder.getText().equals(AppString.getInstance().WaitingMe)) {
					BaseApplication.editor.putString("orderstype", "waitingmeorders").commit();
					beginWaitingMeOrderFragment();
				} else {
					BaseApplication.editor.putString("orderstype", "waitingownerorders").commit();
					beginWaitingOwnerOrderFragment();
				}
			}
			
			View view  =  getLayoutInflater().inflate(R.layout.pop_menulist, null);
			txtWaiting=(TextView)view.findViewById(R.id.txt_waiting);
			txtWaiting.setOnClickListener(this);
			// The popup offers whichever waiting mode is not the one currently on the tab label.
			if (txtWaitingOrder.getText().equals(AppString.getInstance().WaitingMe)) {
				txtWaiting.setText(AppString.getInstance().waitingOwner);
			} else {
				txtWaiting.setText(AppString.getInstance().WaitingMe);
			}
			
			// The popup takes the waiting tab's width so it lines up under the tab. A background
			// drawable is set so that outside touches reach the popup and can dismiss it.
			window =  new  PopupWindow(view,linearWaitingOrder.getWidth(), LayoutParams.WRAP_CONTENT);
			ColorDrawable cd=new ColorDrawable(android.graphics.Color.TRANSPARENT);
		    window.setBackgroundDrawable(cd);
		    
		    Rect frame = new Rect();
			getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);  
			int statusBarHeight = frame.top;//状态栏高度
			
			window.update();
			window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED); 
			window.setTouchable( true );
			window.setOutsideTouchable(true);
			window.setFocusable( true );
			// Vertical offset from the window top: the bottoms of the title layout, the waiting
			// tab and its underline (each measured within its own parent), plus the status bar
			// height. For example, 96 + 88 + 4 + 48 gives y = 236.
			height=layoutTitleOrderInquiry.getBottom()+linearWaitingOrder.getBottom()+viewWaitingOrder.getBottom()+statusBarHeight;
			window.setTouchInterceptor(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// A touch outside the popup closes it and is consumed. Other touches go
					// through to the popup's own views.
					if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
						window.dismiss();
						return  true ;
					}
					return false;
				}
			});
			window.showAtLocation(linearWaitingOrder,Gravity.NO_GRAVITY, 0, height);
			
		} else if (R.id.txt_current_order==id) {//当前订单
			BaseApplication.editor.putString("orderstype", "currentorders").commit();
			currentOrder();
			
		} else if (R.id.txt_history_order==id) {//历史订单
			historyOrder();
			BaseApplication.editor.putString("orderstype", "historyorders").commit();
			
		} else if (R.id.txt_waiting==id) {
			// The popup text names the mode being chosen, so the tab label takes that mode and the
			// popup switches to offering the other one. repeat stays 1 because the popup can only
			// be reached from the waiting tab, which sets it to 1.
			if (txtWaiting.getText().equals(AppString.getInstance().WaitingMe)) {
				txtWaiting.setText(AppString.getInstance().waitingOwner);
				txtWaitingOrder.setText(AppString.getInstance().WaitingMe);
				beginWaitingMeOrderFragment();
				BaseApplication.editor.putString("orderstype", "waitingmeorders").commit();
			} else {
				txtWaiting.setText(AppString.getInstance().WaitingMe);
				txtWaitingOrder.setText(AppString.getInstance().waitingOwner);
				beginWaitingOwnerOrderFragment();
				BaseApplication.editor.putString("orderstype", "waitingownerorders").commit();
			}
			// Dismisses the popup created by the most recent waiting-tab click.
			window.dismiss();
			
		}
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
	}
	
	
	/**
	 * 待进行订单
	 */
	private void waitingOrder() {
		// Highlight helper: the chosen tab gets the title colour on its text and underline, and
		// the other two get light-black text and white underlines. Of the three helpers, only
		// currentOrder and historyOrder also switch fragments; callers of waitingOrder load theirs
		// themselves.
		txtWaitingOrder.setTextColor(colorTitle);
		txtCurrentOrder.setTextColor(colorLightBlack);
		txtHistoryOrder.setTextColor(colorLightBlack);
		viewWaitingOrder.setBackgroundColor(colorTitle);
		viewCurrentOrder.setBackgroundColor(colorWhite);
		viewHistoryOrder.setBackgroundColor(colorWhite);
	}
	
	/**
	 * 当前订单
	 */
	private void currentOrder() {
		txtCurrentOrder.setTextColor(colorTitle);
		txtWaitingOrder.setTextColor(colorLightBlack);
		txtHistoryOrder.setTextColor(colorLightBlack);
		viewCurrentOrder.setBackgroundColor(colorTitle);
		viewWaitingOrder.setBackgroundColor(colorWhite);
		viewHistoryOrder.setBackgroundColor(colorWhite);
		
		if (repeat!=2) {
			repeat=2;
			beginCurrentOrderFragment();
		}
		
	}
	
	/**
	 * 历史订单
	 */
	private void historyOrder() {
		txtHistoryOrder.setTextColor(colorTitle);
		txtCurrentOrder.setTextColor(colorLightBlack);
		txtWaitingOrder.setTextColor(colorLightBlack);
		viewHistoryOrder.setBackgroundColor(colorTitle);
		viewCurrentOrder.setBackgroundColor(colorWhite);
		viewWaitingOrder.setBackgroundColor(colorWhite);
		
		if (repeat!=3) {
			repeat=3;
			beginHistoryOrderFragment();
		}
	}
	
	/**
	 * 待进行订单
	 */
	private void beginWaitingOwnerOrderFragment() {
		// Each begin method reuses the fragment already registered under its tag and creates one
		// only when none exists. It then hands the fragment to switchFragment with the shared
		// container R.id.relative_order.
		waitingOwnerOrderFragment=(WaitingOwnerOrderFragment) manager.findFragmentByTag("fragment_waitingowenr");
		if (waitingOwnerOrderFragment==null) {
			waitingOwnerOrderFragment=new WaitingOwnerOrderFragment();
		} 
		switchFragment(R.id.relative_order, waitingOwnerOrderFragment, "fragment_waitingowenr");
	}

	/**
	 * 待进行订单
	 */
	private void beginWaitingMeOrderFragment() {
		waitingMeOrderFragment=(WaitingMeOrderFragment) manager.findFragmentByTag("fragment_waitingme");
		if (waitingMeOrderFragment==null) {
			waitingMeOrderFragment=new WaitingMeOrderFragment();
		} 
		switchFragment(R.id.relative_order, waitingMeOrderFragment, "fragment_waitingme");
	}
	
	
	/**
	 * 当前订单Fragment
	 */
	private void beginCurrentOrderFragment() {
		currentOrderFragment=(CurrentOrderFragment) manager.findFragmentByTag("fragment_current");
		if (currentOrderFragment==null) {
			currentOrderFragment=new CurrentOrderFragment();
		} 
		switchFragment(R.id.relative_order, currentOrderFragment, "fragment_current");
	}
	
	
	/**
	 * 历史订单Fragment
	 */
	private void beginHistoryOrderFragment() {
		historyOrderFragment=(HistoryOrderFragment) manager.findFragmentByTag("fragment_history");
		if (historyOrderFragment==null) {
			historyOrderFragment=new HistoryOrderFragment();
		} 
		switchFragment(R.id.relative_order, historyOrderFragment, "fragment_history");
	}
	
}

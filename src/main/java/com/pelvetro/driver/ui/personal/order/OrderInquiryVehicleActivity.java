/*
 * Order inquiry for one vehicle, opened from OrderInquiry2Activity with the chosen VehicleList in
 * the "VehicleList" extra. It uses the same three-tab layout as OrderInquiryActivity, is titled
 * with the plate number and starts on the waiting-for-me fragment. Each tab's fragment is given
 * the vehicle before being switched in: the waiting fragments get the car id, and the current and
 * history fragments get the plate number. Unlike OrderInquiryActivity, it saves no chosen tab to
 * preferences, and it compares the waiting-mode labels as literal strings.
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.responsedto.vehicle.VehicleListResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.BaseFragmentActivity;

/**
 * 车辆订单查询
 * 
 */
public class OrderInquiryVehicleActivity extends BaseFragmentActivity implements View.OnClickListener {
	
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
	
	/**************************************************************
	 **************************View********************************
	 **************************************************************/
	private View viewWaitingOrder;
	private View viewCurrentOrder;
	private View viewHistoryOrder;
	private View layoutTitleOrderInquiry;
	
	/**************************************************************
	 **************************ListView****************************
	 **************************************************************/
	private ListView menulistLeft;
	
	/**************************************************************
	 **************************Fragment*******************************
	 **************************************************************/
	private WaitingOwnerOrderFragment waitingOwnerOrderFragment;//待货主确认订单
	private WaitingMeOrderFragment waitingMeOrderFragment;//待我确认订单
	private CurrentOrderFragment currentOrderFragment;//当前订单
	private HistoryOrderFragment historyOrderFragment;//历史订单
	
	private int id;
	
	private int colorTitle;//颜色
	private int colorLightBlack;//颜色
	private int colorGreyLine;
	private PopupWindow window;
	
	private int height;//弹窗据顶部高度
	/**
	 * Read once in setData. It is null when the extra is missing; in that case the title keeps its
	 * layout text and no fragment is given a vehicle.
	 */
	private VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList vehicleList;
	/**
	 * 1 is the waiting tab, 2 is current and 3 is history. It starts at 1 to match the
	 * waiting-for-me fragment that setData loads.
	 */
	private int repeat=1;//防止Fragment重复加载
	@Override
	protected void initView() {
		setContentView(R.layout.activity_order_inquiry);
		ActivityBack.getInstance(OrderInquiryVehicleActivity.this);
		layoutTitleOrderInquiry=findViewById(R.id.layout_title_order_inquiry);
		txtTitle=(TextView) findViewById(R.id.txt_title_state);
		linearWaitingOrder=(LinearLayout) findViewById(R.id.linear_waiting_order);
		txtWaitingOrder=(TextView) findViewById(R.id.txt_waiting_order);
		txtCurrentOrder=(TextView) findViewById(R.id.txt_current_order);
		txtHistoryOrder=(TextView) findViewById(R.id.txt_history_order);
		viewWaitingOrder=findViewById(R.id.view_waiting_order);
		viewCurrentOrder=findViewById(R.id.view_current_order);
		viewHistoryOrder=findViewById(R.id.view_history_order);
		linearWaitingOrder.setOnClickListener(this);
		txtCurrentOrder.setOnClickListener(this);
		txtHistoryOrder.setOnClickListener(this);
		setData();
	}
	
	private void setData() {
		vehicleList=(VehicleListResponseDto.VehicleListResponseBodyDto.VehicleList) getIntent().getSerializableExtra("VehicleList");
		if (vehicleList!=null) {
			txtTitle.setText(vehicleList.getPlateNum());
		}
		colorTitle=getResources().getColor(R.color.color_title);
		colorLightBlack=getResources().getColor(R.color.color_light_black);
		colorGreyLine=getResources().getColor(R.color.color_grey_line);
		
		// Loaded without going through the repeat check, which already holds 1.
		beginWaitingMeOrderFragment();
	}
	
	@Override
	public void onClick(View v) {
		id=v.getId();
		if (R.id.linear_waiting_order==id) {//待进行订单
			// When returning from current or history, this re-highlights the waiting tab (grey
			// underlines for the others) and reloads the fragment matching the tab label. When
			// already on the waiting tab, only the popup opens.
			if (repeat!=1) {
				repeat=1;
				txtWaitingOrder.setTextColor(colorTitle);
				txtCurrentOrder.setTextColor(colorLightBlack);
				txtHistoryOrder.setTextColor(colorLightBlack);
				viewWaitingOrder.setBackgroundColor(colorTitle);
				viewCurrentOrder.setBackgroundColor(colorGreyLine);
				viewHistoryOrder.setBackgroundColor(colorGreyLine);
				if (txtWaitingOrder.getText().equals("待我确认")) {
					beginWaitingMeOrderFragment();
				} else {
					beginWaitingOwnerOrderFragment();
				}
			}
			
			View view  =  getLayoutInflater().inflate(R.layout.pop_menulist, null);
			txtWaiting=(TextView)view.findViewById(R.id.txt_waiting);
			txtWaiting.setOnClickListener(this);
			// The popup offers the opposite of the mode on the tab label. A label of "待我确认" maps
			// to WaitingMeOrderFragment; any other label maps to the owner fragment.
			if (txtWaitingOrder.getText().equals("待我确认")) {
				txtWaiting.setText("待货主确认");
			} else {
				txtWaiting.setText("待我确认");
			}
			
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
			// Placement matches OrderInquiryActivity: the bottoms of the title layout, tab and
			// underline plus the status bar height, e.g. 96 + 88 + 4 + 48 = 236.
			height=layoutTitleOrderInquiry.getBottom()+linearWaitingOrder.getBottom()+viewWaitingOrder.getBottom()+statusBarHeight;
			window.setTouchInterceptor(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Outside touches dismiss the popup and are consumed; all other touches pass
					// through.
					if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
						window.dismiss();
						return  true ;
					}
					return false;
				}
			});
			window.showAtLocation(linearWaitingOrder,Gravity.NO_GRAVITY, 0, height);
			
		} else if (R.id.txt_current_order==id) {//当前订单
			// The tab is re-coloured on every tap, but the fragment switches only when repeat was
			// not already 2, so re-tapping does not reload it.
			txtCurrentOrder.setTextColor(colorTitle);
			txtWaitingOrder.setTextColor(colorLightBlack);
			txtHistoryOrder.setTextColor(colorLightBlack);
			viewCurrentOrder.setBackgroundColor(colorTitle);
			viewWaitingOrder.setBackgroundColor(colorGreyLine);
			viewHistoryOrder.setBackgroundColor(colorGreyLine);
			if (repeat!=2) {
				repeat=2;
				beginCurrentOrderFragment();
			}
			
		} else if (R.id.txt_history_order==id) {//历史订单
			txtHistoryOrder.setTextColor(colorTitle);
			txtCurrentOrder.setTextColor(colorLightBlack);
			txtWaitingOrder.setTextColor(colorLightBlack);
			viewHistoryOrder.setBackgroundColor(colorTitle);
			viewCurrentOrder.setBackgroundColor(colorGreyLine);
			viewWaitingOrder.setBackgroundColor(colorGreyLine);
			if (repeat!=3) {
				repeat=3;
				beginHistoryOrderFragment();
			}
			
		} else if (R.id.txt_waiting==id) {
			// Swaps the labels: the chosen mode moves onto the tab and the popup then offers the
			// other mode. No preference is written here.
			if (txtWaiting.getText().equals("待我确认")) {
				txtWaiting.setText("待货主确认");
				txtWaitingOrder.setText("待我确认");
				beginWaitingMeOrderFragment();
			} else {
				txtWaiting.setText("待我确认");
				txtWaitingOrder.setText("待货主确认");
				beginWaitingOwnerOrderFragment();
			}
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
	private void beginWaitingOwnerOrderFragment() {
		// A fragment found by its tag is reused, so the car id is pushed again onto that existing
		// fragment each time this runs.
		waitingOwnerOrderFragment=(WaitingOwnerOrderFragment) manager.findFragmentByTag("fragment_waitingowenr");
		if (waitingOwnerOrderFragment==null) {
			waitingOwnerOrderFragment=new WaitingOwnerOrderFragment();
		} 
		if (vehicleList!=null&&vehicleList.getCarId()!=null) {
			waitingOwnerOrderFragment.setCarId(vehicleList.getCarId());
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
		if (vehicleList!=null&&vehicleList.getCarId()!=null) {
			waitingMeOrderFragment.setCarId(vehicleList.getCarId());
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
		// The vehicle is set only when the vehicle and its car id are present. The current and
		// history fragments take the plate number through setVehicleNum.
		if (vehicleList!=null&&vehicleList.getCarId()!=null) {
			currentOrderFragment.setVehicleNum(vehicleList.getPlateNum());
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
		if (vehicleList!=null&&vehicleList.getCarId()!=null) {
			historyOrderFragment.setVehicleNum(vehicleList.getPlateNum());
		}
		switchFragment(R.id.relative_order, historyOrderFragment, "fragment_history");
	}
}

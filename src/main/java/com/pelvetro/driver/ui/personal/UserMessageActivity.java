/*
 * Shows the user's messages under two tabs, orders and system, in one container. initView binds
 * the tab views, resolves three colors once and opens the orders fragment by default. onClick
 * swaps text colors and underline backgrounds and switches fragments. It uses repeat to remember
 * the current tab, so a tap on the already selected tab does nothing. Each tab's fragment is
 * looked up by tag in the fragment manager and reused when present.
 */
package com.pelvetro.driver.ui.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.BaseFragmentActivity;
import com.pelvetro.driver.tools.ActivityDownUtil;

/**
 * 我的消息
 */
public class UserMessageActivity extends BaseFragmentActivity implements View.OnClickListener{

	private TextView txtTitle;
	
	private LinearLayout linearTitleState;

	private SystemMessageFragment systemMessageFragment;
	private OrdersMessageFragment ordersMessageFragment;

	private TextView txtOrdersMessage;
	private TextView txtSystemMessage;

	private View viewOrdersMessage;
	private View viewSystemMessage;

	/**
	 * 1 means the orders tab is shown and 2 the system tab. It starts at 1 to match the default
	 * fragment opened in initView.
	 */
	private int repeat = 1;// 防止重复点击

	/**
	 * Id of the last clicked view; it is only read inside onClick.
	 */
	private int id;
	private int colorWhite;
	private int colorTitle;
	private int colorLightBlack;

	@Override
	protected void initView() {
		ActivityDownUtil.getInstance();
		ActivityDownUtil.messageActivity.add(this);
		setContentView(R.layout.activity_user_message);

		ActivityBack.getInstance(this);

		txtTitle = (TextView) findViewById(R.id.txt_title_state);
		linearTitleState = (LinearLayout) findViewById(R.id.linear_title_state);
		txtOrdersMessage = (TextView) findViewById(R.id.txt_orders_message);
		txtSystemMessage = (TextView) findViewById(R.id.txt_system_message);
		viewOrdersMessage = findViewById(R.id.view_orders_message);
		viewSystemMessage = findViewById(R.id.view_system_message);

		txtTitle.setText("我的消息");

		linearTitleState.setOnClickListener(this);
		txtOrdersMessage.setOnClickListener(this);
		txtSystemMessage.setOnClickListener(this);

		// Resolved once here so onClick can reuse them; they must be set before any tab click.
		colorWhite = getResources().getColor(R.color.color_white);
		colorTitle = getResources().getColor(R.color.color_title);
		colorLightBlack = getResources().getColor(R.color.color_light_black);

		// 默认获取订单消息
		beginOrdersMessageFragment();
	}

	@Override
	public void onClick(View v) {
		// Only the two tab ids act here; any other id, such as the title row also registered
		// above, changes nothing.
		id = v.getId();
		// 订单消息
		if (R.id.txt_orders_message == id) {
			// Example: with the system tab shown, repeat is 2. A tap on orders sets it to 1, gives
			// the orders text and underline colorTitle, dims the other tab and switches fragments.
			// A second tap finds repeat already 1 and does nothing.
			if (repeat != 1) {
				repeat = 1;

				txtSystemMessage.setTextColor(colorLightBlack);
				txtOrdersMessage.setTextColor(colorTitle);

				viewOrdersMessage.setBackgroundColor(colorTitle);
				viewSystemMessage.setBackgroundColor(colorWhite);

				beginOrdersMessageFragment();
			}
		} else if (R.id.txt_system_message == id) { // 系统消息
			if (repeat != 2) {
				repeat = 2;

				txtOrdersMessage.setTextColor(colorLightBlack);
				txtSystemMessage.setTextColor(colorTitle);

				viewSystemMessage.setBackgroundColor(colorTitle);
				viewOrdersMessage.setBackgroundColor(colorWhite);

				beginSystemMessageFragment();
			}
		}
	}

	/**
	 * 获取订单消息
	 */
	private void beginOrdersMessageFragment() {
		// Reuses the fragment already added under this tag, so switching back does not create a
		// second instance. The tag passed to switchFragment must match this lookup.
		ordersMessageFragment = (OrdersMessageFragment)manager.findFragmentByTag("fragment_ordersmessage");
		if(ordersMessageFragment==null){
			ordersMessageFragment = new OrdersMessageFragment();
		}
		switchFragment(R.id.relative_message_state, ordersMessageFragment,"fragment_ordersmessage");
	}

	/**
	 * 获取系统消息
	 */
	private void beginSystemMessageFragment() {
		// Same lookup-or-create as the orders tab, with its own tag.
		systemMessageFragment = (SystemMessageFragment)manager.findFragmentByTag("fragment_systemmessage");
		if(systemMessageFragment == null){
			systemMessageFragment = new SystemMessageFragment();
		}
		switchFragment(R.id.relative_message_state, systemMessageFragment,"fragment_systemmessage");
	}
}

/*
 * Hosts a turn-by-turn session from the Baidu navigation SDK and forwards every lifecycle,
 * configuration, back and key event to it. useCommonModule is fixed to true, so the naviModule
 * path runs; the BNRouteGuideManager branches apply only when that flag is false. onCreate builds
 * the navigation view, reads an optional route node from the extras, and schedules message 1 five
 * seconds later, which draws that node as a custom map layer. The activity finishes itself when
 * guidance ends or the listener reports action type 0. It registers with ActivityStack on create
 * and removes itself on destroy.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelvetro.driver.util.ActivityStack;
import com.baidu.navisdk.adapter.BNRouteGuideManager;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviCommonModule;
import com.baidu.navisdk.adapter.NaviModuleFactory;

import java.util.ArrayList;
import java.util.List;

public class BNavigatorAct extends Activity {
	/**
	 * Route node passed in by the caller; it is drawn as the custom layer item once message 1
	 * arrives.
	 */
	private BNRoutePlanNode   routePlanNode = null;
	private BaiduNaviCommonModule naviModule = null;
	/**
	 * Chooses between the common module and the route-guide manager in every forwarding method.
	 */
	private boolean useCommonModule = true;
	private Handler   handler       = null;

	/**
	 * Both callbacks only finish the activity; onDestroy then tears down the module.
	 */
	private BNRouteGuideManager.OnNavigationListener naviListener = new BNRouteGuideManager.OnNavigationListener() {

		@Override
		public void onNaviGuideEnd() {
			
			finish();
		}

		@Override
		public void notifyOtherAction(int actionType, int arg1, int arg2,
				Object obj) {
			
			if (actionType == 0) {
				finish();
			}
		}
	};

	/**
	 * Adds one layer item at the route node's position when a node was passed; the layer is
	 * switched on even when no item list was set.
	 */
	private void showCustomLayer() {
		final List<BNRouteGuideManager.CustomizedLayerItem> customized_layer_items = new ArrayList<BNRouteGuideManager.CustomizedLayerItem>();
		if (routePlanNode != null) {
			customized_layer_items.add(new BNRouteGuideManager.CustomizedLayerItem(routePlanNode.getLongitude(),
					routePlanNode.getLatitude(),
					routePlanNode.getCoordinateType(),
					null,
					1));
			BNRouteGuideManager.getInstance().setCustomizedLayerItems(customized_layer_items);
		}
		BNRouteGuideManager.getInstance().showCustomizedLayer(true);
	}

	private void initHandler() {
		if (handler == null) {
			// Bound to the main looper, so the layer calls run on the UI thread whichever thread
			// sends the message.
			handler = new Handler(getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					// Message 1 shows the layer, 2 hides it, and 3 resets the navigation end node.
					if (msg.what == 1) {
						showCustomLayer();
					} else if (msg.what == 2) {
						BNRouteGuideManager.getInstance().showCustomizedLayer(false);
					} else if ( msg.what == 3 ) {
						// 中途修改终点
						BNRouteGuideManager.getInstance().resetEndNodeInNavi(new BNRoutePlanNode(116.21142, 40.85087, "百度大厦11", null, BNRoutePlanNode.CoordinateType.GCJ02));
					}
				}
			};
		}
	}

	@Override
	public void onBackPressed(){
		if (useCommonModule) {
			if (naviModule != null) {
				// Back is handed to the module without calling super, so leaving depends on the
				// module and its end callbacks.
				naviModule.onBackPressed(false);
			}
		} else {
			BNRouteGuideManager.getInstance().onBackPressed(false);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (useCommonModule) {
			if (naviModule != null) {
				naviModule.onConfigurationChanged(newConfig);
			}
		} else {
			BNRouteGuideManager.getInstance().onConfigurationChanged(newConfig);
		}
	}

	FrameLayout naviContainer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStack.getInstance().push(this);
		initHandler();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			
		}
		if (useCommonModule) {
			// This can return null; then naviContainer stays null and no content view is set.
			naviModule = NaviModuleFactory.getNaviModuleManager().getNaviCommonModule(
					0, this, 5, naviListener);
			
			if (naviModule != null) {
				naviModule.onCreate();
				naviContainer = (FrameLayout)naviModule.getView();
				
				// Walks fixed child indices of the module's view tree to reach a LinearLayout and
				// hide it; if that tree has a different shape, these casts throw.
				LinearLayout zoomControlsLayout = (LinearLayout)(((RelativeLayout)((FrameLayout)naviContainer.getChildAt(1)).getChildAt(6)).getChildAt(2));
				zoomControlsLayout.setVisibility(View.GONE);
			}
		} else {
			naviContainer = (FrameLayout)BNRouteGuideManager.getInstance().onCreate(this, naviListener);
		}
		// The content view is set only when a view was obtained; otherwise the window stays blank.
		if (naviContainer != null) {
			setContentView(naviContainer);
		}

		Intent intent = getIntent();
		if ( intent != null ) {
			Bundle bundle = intent.getExtras();
			if ( bundle != null ) {
				// Read before the delayed message 1 fires, so showCustomLayer sees the node.
				routePlanNode = (BNRoutePlanNode)bundle.getSerializable("routePlanNode");
			}
		}

		if ( handler != null ) {
			// Five-second delay before showCustomLayer reads routePlanNode.
			handler.sendEmptyMessageDelayed(1, 5000);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (useCommonModule) {
			if (naviModule != null) {
				naviModule.onDestroy();
			}
		} else {
			BNRouteGuideManager.getInstance().onDestroy();
		}
		// Unregisters from ActivityStack after the navigation engine has been torn down.
		ActivityStack.getInstance().finishActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if (useCommonModule) {
			if ((naviModule != null)) {
				// The key code and event go in through a params bundle, and the module writes its
				// handled flag back into the same bundle under "module.ret".
				Bundle params = new Bundle();
				params.putInt("keyCode", keyCode);
				params.putParcelable("event", event);
				naviModule.setModuleParams(1, params);
				// A missing or non-Boolean result lands in the catch and leaves ret false, so the
				// key falls through to the default handling.
				try {
					ret = (Boolean)params.get("module.ret");
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (ret) {
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Each lifecycle method calls super first, then repeats the call on whichever navigation
	 * engine is active.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (useCommonModule) {
			if (naviModule != null) {
				naviModule.onPause();
			}
		} else {
			BNRouteGuideManager.getInstance().onPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (useCommonModule) {
			if (naviModule != null) {
				naviModule.onResume();
			}
		} else {
			BNRouteGuideManager.getInstance().onResume();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (useCommonModule) {
			if (naviModule != null) {
				naviModule.onStart();
			}
		} else {
			BNRouteGuideManager.getInstance().onStart();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (useCommonModule) {
			if (naviModule != null) {
				naviModule.onStop();
			}
		} else {
			BNRouteGuideManager.getInstance().onStop();
		}
	}

}

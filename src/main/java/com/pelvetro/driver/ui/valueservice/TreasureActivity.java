/*
 * Shows a grid of twelve value-added service tiles and sends each tap to a screen. initView builds
 * two parallel lists, one of icon resources and one of labels, and hands both to TreasureAdapter
 * for the GridView. The item click listener turns the tapped position into an Intent. onKeyDown
 * lets the back key step back through webView history when it can.
 */
package com.pelvetro.driver.ui.valueservice;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.ui.map.PoiSearchListActivity;

import java.util.ArrayList;
import java.util.List;
import com.pelvetro.driver.presentation.ui.subject.IllegalQueryAct;
import com.pelvetro.driver.presentation.ui.subject.MileageCalculationAct;

public class TreasureActivity extends BaseActivity {
	private TextView txtTitle;
	private GridView gridTreasure;
	private TreasureAdapter adapter;
	private WebView webView;
	private int id=0;
	private List<Integer> imgList;	//图片列表
	private List<String> strList;	//文字列表
	private AlertDialog dialog;
	private String strUrl;

	/**
	 * Shared click handler for dialog buttons. It records the clicked view id in the id field;
	 * cancel dismisses dialog, and dial starts an ACTION_CALL intent only when strUrl is non-null.
	 */
	private View.OnClickListener itemsOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			id=v.getId();
			if (R.id.btn_cancel==id) {
				dialog.dismiss();
			}else if (R.id.btn_dial==id) {
				if (strUrl!=null) {
					Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(strUrl));  
					startActivity(intent);
				}
			}
		}
	};

	@Override
	protected void initView() {
		setContentView(R.layout.activity_treasure);
		ActivityBack.getInstance(this);	//返回键 管理
		txtTitle=(TextView) findViewById(R.id.txt_title_state);
		gridTreasure=(GridView) findViewById(R.id.grid_treasure);

		txtTitle.setText("增值服务");
		// The adapter and the click listener both read imgList and strList by the same position,
		// so entries must be added in matching order and both lists kept the same length.
		imgList=new ArrayList<Integer>();
		strList=new ArrayList<String>();
		//添加图片
		imgList.add(R.drawable.ic_abc_valueservice1);
		imgList.add(R.drawable.ic_abc_valueservice2);
		imgList.add(R.drawable.ic_abc_valueservice3);
		imgList.add(R.drawable.ic_abc_valueservice4);
		imgList.add(R.drawable.ic_abc_valueservice5);
		imgList.add(R.drawable.ic_abc_valueservice7);
		imgList.add(R.drawable.ic_abc_valueservice8);
		imgList.add(R.drawable.ic_abc_valueservice9);
		imgList.add(R.drawable.ic_abc_valueservice10);
		imgList.add(R.drawable.ic_abc_valueservice11);
		imgList.add(R.drawable.ic_abc_valueservice12);
		imgList.add(R.drawable.ic_abc_valueservice13);
		//添加文字
		strList.add("加油站");
		strList.add("停车场");
		strList.add("服务区");
		strList.add("里程计算");
		strList.add("违章查询");
		strList.add("轮胎修理");
		strList.add("汽车修理");
		strList.add("物流园区");
		strList.add("超市");
		strList.add("银行");
		strList.add("住宿");
		strList.add("餐馆");
	adapter   =new TreasureAdapter(context, imgList, strList);
	gridTreasure.setAdapter(adapter);
	gridTreasure.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
				Intent intent;
				// Positions 3 and 4 match the mileage and violation labels in strList and open
				// their own screens, so moving an entry in either list changes which tile opens
				// them.
				if(position==3){
					intent = new Intent(context, MileageCalculationAct.class);	//里程计算
				}else if(position==4){
					intent = new Intent(context, IllegalQueryAct.class);	//违章查询
				}else {
					// Every other tile opens the POI search list; for example, tapping position 0
					// passes title "加油站" and position 0 as extras.
					intent = new Intent(context, PoiSearchListActivity.class);
					intent.putExtra("title", strList.get(position));
					intent.putExtra("position", position);
				}
				startActivity(intent);
		}
	});
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	boolean boo = false;
	// Back is consumed only when webView exists and has history; otherwise the superclass decides
	// the return value.
	if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null
			&& webView.canGoBack()) {
		webView.goBack();
		boo = true;
	} else {
		boo = super.onKeyDown(keyCode, event);
	}
	return boo;
}

}

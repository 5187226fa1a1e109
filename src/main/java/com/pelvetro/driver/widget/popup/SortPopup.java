/*
 * Shows a full-screen filter popup with two single-choice grids, vehicle types and vehicle
 * lengths, built from string maps keyed "0", "1" and so on. The title bar action combines the two
 * choices into a "type,length" message for the MessageListener, or null when there is no real
 * filter, then dismisses. The constructor must store the context and listener before loading the
 * lists and building the grids, and reload rebuilds both grids with new lengths.
 */
package com.pelvetro.driver.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.pelvetro.driver.R;
import com.pelvetro.driver.model.Tag;
import com.pelvetro.driver.listener.MessageListener;
import com.pelvetro.driver.presentation.adapter.ScreenListAdapter;
import com.pelvetro.driver.widget.view.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SortPopup extends PopupWindow  {
	private Context context;
	/**
	 * Assigned near the end of the constructor; the title bar action reads it only when clicked,
	 * by which time it is set.
	 */
	private final MessageListener listener;
	private final TitleBar titleBar;
	private ScreenListAdapter typeAdapter,lengthAdapter;
	/**
	 * Keeps the type map so reload can rebuild the type list without it being passed again.
	 */
	Map<String,String> options;
	List<Tag> carTypes;
	List<Tag> carLengths;
	private String selectedType,selectedLength;
	private ArrayMap<String, String> sortMap;
	final View contentView;

	public SortPopup(Context context, Map<String, String> types, Map<String, String> lengths, MessageListener messageListener) {
		super(context);
		contentView = LayoutInflater.from(context).inflate(R.layout.activity_screen,null);
		titleBar = (TitleBar)contentView.findViewById(R.id.titlebar);
		titleBar.setLeftImageResource(R.drawable.back_pressed_btn);
		titleBar.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		titleBar.setTitle(R.string.text_sort_vehicle_type_length);
		titleBar.setActionTextColor(Color.WHITE);
		titleBar.setTitleColor(Color.WHITE);
		titleBar.setBackgroundColor(context.getResources().getColor(R.color.color_blue));
		titleBar.addAction(new TitleBar.ActionItem(context.getString(R.string.compilte)) {
			@Override
			public void performAction(View view) {
                if (listener != null) {
					// The first entry of each list starts selected but the click handlers never
					// ran for it, so its text is picked up here.
					if(carTypes.get(0).isSelected()){
						selectedType = carTypes.get(0).getText();
					}
					if(carLengths.get(0).isSelected()){
						selectedLength = carLengths.get(0).getText();
					}
					// Reports null when nothing is chosen, when one side is missing and the other
					// equals the sort_cars_normal text, or when both texts are equal.
					if((selectedType == null && selectedLength == null) ||
							(selectedType == null && selectedLength.equals(context.getResources().getString(R.string.sort_cars_normal))) ||
							(selectedLength == null && selectedType.equals(context.getResources().getString(R.string.sort_cars_normal))) ||
							(selectedType != null && selectedLength != null && selectedType.equals(selectedLength)) ){
						listener.onMessage(null);
						dismiss();
						return;
					}
					String message = null;
					// A missing side is replaced by the sort_cars_normal text; type "A" with no
					// length gives "A," followed by that text.
					if(selectedType == null){
						message = context.getResources().getString(R.string.sort_cars_normal)+","+selectedLength;
					}else if(selectedLength == null){
						message = selectedType+","+context.getResources().getString(R.string.sort_cars_normal);
					}else{
						message = selectedType+","+selectedLength;
					}
					listener.onMessage(message);
                }
				// Runs even when no listener is set, so the popup always closes on this action.
				dismiss();
			}
		}, false);
		// 设置弹出窗体的View
		this.setContentView(contentView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.popwin_anim_style);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		this.context = context;
		this.listener = messageListener;
		this.options = types;
		loadCarTypes(options);
		loadCarLengths(lengths);
		setupGrids(contentView);
	}

	/**
	 * Creates new adapters over the current carTypes and carLengths and attaches new click
	 * handlers, replacing any set by an earlier call.
	 */
	private void setupGrids(View view) {
		sortMap = new ArrayMap<String, String>();

		typeAdapter = new ScreenListAdapter(context,carTypes);
		lengthAdapter = new ScreenListAdapter(context,carLengths);

		GridView carTypeGrid = (GridView) view.findViewById(R.id.gridview_car_type_require);
		GridView carLengthGrid = (GridView) view.findViewById(R.id.gridview_car_length_require);

		carTypeGrid.setAdapter(typeAdapter);
		carLengthGrid.setAdapter(lengthAdapter);

		carTypeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				selectedType = null;
				ScreenListAdapter.ViewHolder vh = (ScreenListAdapter.ViewHolder)view.getTag();
				for(Tag model : carTypes){
					model.setSelected(false);
				}
				// The checked state is read before the change, so clicking the selected item
				// leaves nothing selected and selectedType null, while any other item becomes the
				// only selection.
				if(vh.getTextView().isChecked()){
					carTypes.get(position).setSelected(false);
				}else{
					carTypes.get(position).setSelected(true);
					selectedType = carTypes.get(position).getText();
				}
				typeAdapter.notifyDataSetChanged();
			}
		});
		carLengthGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				selectedLength = null;
				ScreenListAdapter.ViewHolder vh = (ScreenListAdapter.ViewHolder)view.getTag();
				for(Tag model : carLengths){
					model.setSelected(false);
				}
				// Same toggle as the type grid: a second click on the chosen length clears the
				// length choice.
				if(vh.getTextView().isChecked()){
					carLengths.get(position).setSelected(false);
				}else{
					carLengths.get(position).setSelected(true);
					selectedLength = carLengths.get(position).getText();
				}
				lengthAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Looks entries up by the keys "0" to size-1, so a map {"0":"A","1":"B"} gives tags A and B
	 * with A selected; a missing key gives a tag with null text.
	 */
	public void loadCarTypes(Map<String,String> types){
		carTypes = new ArrayList<Tag>();
		for(int i=0;i<types.size();i++){
			Tag model = new Tag();
			model.setText(types.get(i+""));
			if(i==0){
				model.setSelected(true);
			}else{
				model.setSelected(false);
			}
			carTypes.add(model);
		}
	}

	public void loadCarLengths(Map<String,String> lengths){
		carLengths = new ArrayList<Tag>();
		for(int i=0;i<lengths.size();i++){
			Tag model = new Tag();
			model.setText(lengths.get(i+""));
			if(i==0){
				model.setSelected(true);
			}else{
				model.setSelected(false);
			}
			carLengths.add(model);
		}
	}

	/**
	 * Rebuilds the type list from the stored map and the length list from the new one, then
	 * recreates both grids' adapters and handlers.
	 */
	public void reload(Map<String,String> lengthsMap){
		loadCarTypes(options);
		loadCarLengths(lengthsMap);
		setupGrids(contentView);
	}
}

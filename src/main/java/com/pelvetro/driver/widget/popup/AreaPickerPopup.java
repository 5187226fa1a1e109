/*
 * Shows a full-screen picker that narrows a province, then a city, then a district, each in its
 * own GridView, and reports the names, and for one listener type the codes, back to the caller. A
 * constructor stores exactly one listener and init inflates the layout and wires the header texts
 * and title bar. The caller must then call setupListeners, which loads the province list from the
 * province_data.xml asset and installs the three grid click handlers. Each click swaps the visible
 * grid; the header texts and back text step back a level. The shared names list and the cities and
 * districts lists are what the visible grid indexes into.
 */
package com.pelvetro.driver.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.model.CityModel;
import com.pelvetro.driver.model.DistrictModel;
import com.pelvetro.driver.model.ProvinceModel;
import com.pelvetro.driver.listener.FourFieldListener;
import com.pelvetro.driver.listener.SevenFieldListener;
import com.pelvetro.driver.presentation.adapter.ConditionListAdapter;
import com.pelvetro.driver.util.AreaXmlHandler;
import com.pelvetro.driver.widget.view.TitleBar;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class AreaPickerPopup extends PopupWindow implements View.OnClickListener{
	private Context context;

	/**
	 * Replaced with a new adapter each time a grid's contents change; the grid holds whichever
	 * adapter was set last.
	 */
	private ConditionListAdapter adapter;
	/**
	 * Each constructor sets exactly one of these two; every callback tries simpleListener first
	 * and falls back to fullListener.
	 */
	private SevenFieldListener fullListener;
	private FourFieldListener simpleListener;
	
	GridView provinceGrid;
	GridView cityGrid;
	private TextView backText;
	private TextView provinceText;
	private TextView cityText;
	private TextView districtText;
	private TitleBar titleBar;
	/**
	 * Cleared and refilled as the user moves through the levels; these are the names passed to the
	 * listeners.
	 */
	private String selectedProvince;
	private String selectedCity;
	private String selectedDistrict;
	
	/**
	 * Codes from the chosen models; only the seven-field listener receives them.
	 */
	String provinceCode;
	String cityCode;
	String districtCode;
	
	/**
	 * Null until loadProvinces runs, so citiesOf and the province click handler need
	 * setupListeners to have been called first.
	 */
	List<ProvinceModel> provinces = null;
	List<CityModel> cities;
	List<DistrictModel> districts;
	/**
	 * Labels for the visible grid, built in the same order as provinces, cities or districts so a
	 * click position maps back to the right model.
	 */
	List<String> names;
	public View contentView;
	GridView districtGrid;
	/**
	 * Passed back unchanged on every listener call; loadProvinces also checks it for "end".
	 */
	private String mode;

	/**
	 * title becomes the title bar text in init.
	 */
	public AreaPickerPopup(Activity context, String mode, FourFieldListener fourFieldListener,String title) {
		super(context);
		this.simpleListener = fourFieldListener;
		init(context,mode,title);
	}

	/**
	 * Same setup as the other constructor, but results go to the seven-field listener, which also
	 * gets the province, city and district codes.
	 */
	public AreaPickerPopup(Activity context, String mode, SevenFieldListener sevenFieldListener,String title) {
		super(context);
		this.fullListener = sevenFieldListener;
		init(context,mode,title);
	}

	/**
	 * Scans every province by name and keeps the city list of the last match; a null name or no
	 * match returns a new empty list rather than null.
	 */
	public List<CityModel> citiesOf(String selectedProvince) {
		List<CityModel> citiesModelList = new ArrayList<>();
		for(int i=0;i<provinces.size();i++){
			String name = provinces.get(i).getName();
			if(selectedProvince != null && name != null && selectedProvince.equals(name))
				citiesModelList = provinces.get(i).getCityList();
		}
		return citiesModelList;
	}

	/**
	 * Resets the header texts and grid visibility to the province level, loads the provinces and
	 * attaches the click handlers; call it after construction and before the popup is used.
	 */
	public void setupListeners() {
		provinceText.setText(context.getResources().getString(R.string.text_select_province));
		cityText.setText(context.getResources().getString(R.string.text_select_city));
		cityText.setTextColor(context.getResources().getColor(R.color.text_black));
		districtText.setText(context.getResources().getString(R.string.text_select_district));
		if(provinceGrid.getVisibility() == View.GONE){
			provinceGrid.setVisibility(View.VISIBLE);
		}
		if(backText.getVisibility() == View.VISIBLE){
			backText.setVisibility(View.GONE);
		}
		adapter = new ConditionListAdapter(context, loadProvinces());
		provinceGrid.setAdapter(adapter);
		provinceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,int position, long id) {
				// There is now a level to go back to, so the back text becomes visible.
				backText.setVisibility(View.VISIBLE);
				selectedProvince = null;
				selectedCity = null;
				selectedDistrict = null;
				// The position indexes provinces directly because names was built from provinces
				// in the same order.
				selectedProvince = provinces.get(position).getName();
				provinceCode = provinces.get(position).getCode();
				CityModel cityModel = new CityModel();
				provinceText.setText(selectedProvince);
				// The sort_area_normal entry reports the province alone to either listener before
				// dismissing. The city loading below still runs for it.
				if(context.getResources().getString(R.string.sort_area_normal).equals(selectedProvince)){
					if(simpleListener != null){
						simpleListener.onFourFields(selectedProvince, null, null, mode);
					}else if(fullListener != null){
						fullListener.onSevenFields(selectedProvince, null, null, provinceCode, null, null,mode);
					}
					dismiss();
				}else if(context.getResources().getString(R.string.txt_beijing).equals(selectedProvince) || context.getResources().getString(R.string.txt_shanghai).equals(selectedProvince)
						|| context.getResources().getString(R.string.txt_tianjin).equals(selectedProvince) || context.getResources().getString(R.string.txt_chongqing).equals(selectedProvince)){
					cityText.setText(selectedProvince);
				}
				// Either way cities ends up as the clicked province's own city list.
				if (cities != null && !cities.isEmpty()) {
					cities.clear();
					cities = provinces.get(position).getCityList();
				}else{
					cities = provinces.get(position).getCityList();
				}
				// When the host activity's class name contains MyAddressActivity, the first city
				// entry is dropped before display.
				if(context.getClass().toString().contains("MyAddressActivity") && cities != null && !cities.isEmpty()){
					cities.remove(0);
				}
				// If the province has no cities, the province grid stays shown and nothing is
				// reported.
				if (cities != null && !cities.isEmpty()) {
					names.clear();
					for(int i=0;i<cities.size();i++){
						names.add(i, cities.get(i).getName());
					}
					adapter = new ConditionListAdapter(context, names);
					provinceGrid.setVisibility(View.GONE);
					cityGrid.setVisibility(View.VISIBLE);
					cityGrid.setAdapter(adapter);
				}
			}
		});

		cityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				backText.setVisibility(View.VISIBLE);
				cityText.setTextColor(context.getResources().getColor(R.color.color_custom_light_blue));
				// The position indexes cities, from which names was built in the same order.
				selectedCity = cities.get(position).getName();
				cityText.setText(selectedCity);
				cityCode = cities.get(position).getCode();
				DistrictModel districtModel = new DistrictModel();
				// For the four municipalities a city click ends the selection without a district
				// level: "全市" reports the province alone, any other entry reports the province and
				// city.
				if(context.getResources().getString(R.string.txt_beijing).equals(selectedProvince) || context.getResources().getString(R.string.txt_shanghai).equals(selectedProvince)
						|| context.getResources().getString(R.string.txt_tianjin).equals(selectedProvince) || context.getResources().getString(R.string.txt_chongqing).equals(selectedProvince)){
					if("全市".equals(selectedCity)){
						if(simpleListener != null){
							simpleListener.onFourFields(selectedProvince, null, null,mode);
						}else if(fullListener != null){
							fullListener.onSevenFields(selectedProvince, null, null, provinceCode, null, null,mode);
						}
					}else{
						if(simpleListener != null){
							simpleListener.onFourFields(selectedProvince, selectedCity, null,mode);
						}else if(fullListener != null){
							fullListener.onSevenFields(selectedProvince, selectedCity, null, provinceCode, cityCode, null,mode);
						}
					}
					cityGrid.setVisibility(View.GONE);
					dismiss();
					return;
				}

				// A "全省" entry reports the province alone and closes the popup.
				if("全省".equals(selectedCity)){
					if(simpleListener != null){
						simpleListener.onFourFields(selectedProvince, null, null,mode);
					}else if(fullListener != null){
						fullListener.onSevenFields(selectedProvince, null, null, provinceCode, null, null,mode);
					}
					cityGrid.setVisibility(View.GONE);
					dismiss();
					return;
				}

				// districts takes this city's list when it is non-empty; otherwise it is set to
				// null.
				if (cities.get(position).getDistrictList() != null && !cities.get(position).getDistrictList().isEmpty()) {
					districts = cities.get(position).getDistrictList();
				} else {
					districts = null;
				}
				// The list is copied before the first entry is removed, so the city model's own
				// district list is left as it was.
				if(context.getClass().toString().contains("MyAddressActivity") && districts != null){
					districts = new ArrayList<>(districts);
					districts.remove(0);
				}
				// With no districts, the city stays chosen, the city grid stays shown and nothing
				// is reported.
				if (districts != null && !districts.isEmpty()) {
					names.clear();
					for(int i=0;i<districts.size();i++){
						names.add(i, districts.get(i).getName());
					}
					adapter = new ConditionListAdapter(context, names);
					cityGrid.setVisibility(View.GONE);
					districtGrid.setVisibility(View.VISIBLE);
					districtGrid.setAdapter(adapter);
				}
			}

		});

		districtGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				// The position indexes districts, which names was built from in the same order.
				selectedDistrict = districts.get(position).getName();
				districtCode = districts.get(position).getCode();
				districtText.setText(selectedDistrict);
				// A "全市" district reports the province and city with a null district.
				if("全市".equals(selectedDistrict)){
					if(simpleListener != null){
						simpleListener.onFourFields(selectedProvince, selectedCity, null,mode);
					}else if(fullListener != null){
						fullListener.onSevenFields(selectedProvince, selectedCity, null, provinceCode, cityCode, null,mode);
					}
				}else{
					if(simpleListener != null){
						simpleListener.onFourFields(selectedProvince, selectedCity, selectedDistrict,mode);
					}else if(fullListener != null){
						fullListener.onSevenFields(selectedProvince, selectedCity, selectedDistrict, provinceCode, cityCode, districtCode,mode);
					}
				}
				districtGrid.setVisibility(View.GONE);
				dismiss();
			}
		});
	}

	/**
	 * Binds the header views and the three grids, makes the title bar's left icon dismiss, and
	 * sizes the popup full screen with a white background. Context and mode are stored last;
	 * nothing here reads them before that.
	 */
	void init(Activity context, String mode,String titleName) {
		contentView = LayoutInflater.from(context).inflate(R.layout.activity_screen_conditions, null);
		provinceText = (TextView) contentView.findViewById(R.id.text_area_province);
		cityText = (TextView) contentView.findViewById(R.id.text_area_city);
		districtText = (TextView) contentView.findViewById(R.id.text_area_district);
		backText = (TextView) contentView.findViewById(R.id.text_last_back);
		provinceGrid = (GridView) contentView.findViewById(R.id.gridview);
		cityGrid = (GridView) contentView.findViewById(R.id.gridView_city);
		districtGrid = (GridView) contentView.findViewById(R.id.gridView_district);
		cityText.setOnClickListener(this);
		provinceText.setOnClickListener(this);
		backText.setOnClickListener(this);
		titleBar = (TitleBar) contentView.findViewById(R.id.titlebar);
		titleBar.setTitle(titleName);
		titleBar.setTitleColor(Color.WHITE);
		titleBar.setBackgroundColor(context.getResources().getColor(R.color.color_blue));
		titleBar.setLeftImageResource(R.drawable.back_pressed_btn);
		titleBar.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dismiss();
			}
		});
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);	// 设置弹出窗体可点击
		setAnimationStyle(R.style.popwin_anim_style);
		ColorDrawable dw = new ColorDrawable(Color.WHITE);
		setBackgroundDrawable(dw);
		this.context = context;
		this.mode = mode;
	}

	/**
	 * Parses the asset with a SAX handler on every call, replacing provinces with a fresh list and
	 * building a new names list from it. If anything throws, the trace is printed and the earlier
	 * names list is returned, null on the very first call.
	 */
	protected List<String> loadProvinces() {
		AssetManager asset  = context.getAssets();
		InputStream input = null;
		try {
			input = asset.open("province_data.xml");
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser = spf.newSAXParser();
			AreaXmlHandler handler = new AreaXmlHandler();
			parser.parse(input,handler);
			input.close();
			provinces = handler.getProvinces();
			ProvinceModel provinceModel = new ProvinceModel();
			// Unless the host class name contains AddRouteLineAct, mode "end" inserts a
			// sort_area_normal entry with no code at index 0; with 34 parsed provinces, names then
			// has 35 entries and the first one is that entry.
			if (!context.getClass().toString().contains("AddRouteLineAct") && mode.equals("end")) {
				provinceModel.setName(context.getResources().getString(R.string.sort_area_normal));
				provinces.add(0,provinceModel);
			}
			names = new ArrayList<>();
			for(int i=0;i<provinces.size();i++){
				names.add(i, provinces.get(i).getName());
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return names;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// Jumps straight back to the province level and re-parses the asset for a fresh
			// province list.
			case R.id.text_area_province:
				provinceGrid.setVisibility(View.VISIBLE);
				cityText.setTextColor(context.getResources().getColor(R.color.text_black));
				cityGrid.setVisibility(View.GONE);
				cityText.setText(context.getResources().getString(R.string.text_select_city));
				districtText.setText(context.getResources().getString(R.string.text_select_district));
				adapter = new ConditionListAdapter(context, loadProvinces());
				provinceGrid.setAdapter(adapter);
				break;
			case R.id.text_area_city:
				// Acts only while districts are shown: it clears the district choice and rebuilds
				// the city grid from citiesOf(selectedProvince).
				if(districtGrid.getVisibility() == View.VISIBLE){
					if(context.getClass().getName().contains("PublishCargoActivity")){
					}
					selectedDistrict = null;
					districtText.setText(context.getResources().getString(R.string.text_select_district));
					cities = citiesOf(selectedProvince);
					names.clear();
					for (int i = 0; i < cities.size(); i++) {
						names.add(i, cities.get(i).getName());
					}
					adapter = new ConditionListAdapter(context, names);
					provinceGrid.setVisibility(View.GONE);
					districtGrid.setVisibility(View.GONE);
					cityGrid.setVisibility(View.VISIBLE);
					cityGrid.setAdapter(adapter);
					return;
				}
				break;
			// From the district grid this returns to cities; from the city grid it returns to
			// provinces and hides itself; on the province grid it does nothing.
			case R.id.text_last_back:
				if(districtGrid.getVisibility() == View.VISIBLE){
					if(context.getClass().getName().contains("PublishCargoActivity")){
					}
					selectedDistrict = null;
					districtText.setText(context.getResources().getString(R.string.text_select_district));
					cities = citiesOf(selectedProvince);
					names.clear();
					for (int i = 0; i < cities.size(); i++) {
						names.add(i, cities.get(i).getName());
					}
					adapter = new ConditionListAdapter(context, names);
					provinceGrid.setVisibility(View.GONE);
					districtGrid.setVisibility(View.GONE);
					cityGrid.setVisibility(View.VISIBLE);
					cityGrid.setAdapter(adapter);
				}else if(cityGrid.getVisibility() == View.VISIBLE){
					backText.setVisibility(View.GONE);
					selectedDistrict = null;
					selectedCity = null;
					cityText.setText(context.getResources().getString(R.string.text_select_city));
					cityText.setTextColor(context.getResources().getColor(R.color.text_black));
					adapter = new ConditionListAdapter(context, loadProvinces());
					provinceGrid.setVisibility(View.VISIBLE);
					cityGrid.setVisibility(View.GONE);
					districtGrid.setVisibility(View.GONE);
					provinceGrid.setAdapter(adapter);
				}
				break;
		}
	}

}

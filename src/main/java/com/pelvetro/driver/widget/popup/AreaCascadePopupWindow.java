/*
 * The constructor parses the area file with AreaXmlHandler into provinces, lays out three
 * single-choice columns under a cancel/confirm row, and fills them. Choices cascade: a province
 * tap refills cities and then districts, a city tap refills districts, and each refill checks the
 * first row. The columns keep only names, so cities and showDistricts look the models up again
 * from the checked positions. When reading or parsing throws, provinces keeps its empty list and
 * every column stays empty.
 */
package com.pelvetro.driver.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.pelvetro.driver.R;
import com.pelvetro.driver.model.CityModel;
import com.pelvetro.driver.model.DistrictModel;
import com.pelvetro.driver.model.ProvinceModel;
import com.pelvetro.driver.util.AreaXmlHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * Picks a province, one of its cities and one of that city's districts (assets/province_data.xml).
 * Cancel and confirm go to the caller's listener (R.id.areaCascade_btn_cancle /
 * areaCascade_btn_confirm), which reads "province,city,district" with getSelectedLocation().
 */
public class AreaCascadePopupWindow extends PopupWindow {

	private List<ProvinceModel> provinces = new ArrayList<ProvinceModel>();
	/**
	 * Left to right: provinces, then the checked province's cities, then the checked city's
	 * districts.
	 */
	private final ListView provinceList, cityList, districtList;

	public AreaCascadePopupWindow(Activity context, View.OnClickListener listener) {
		super(context);
		try {
			InputStream input = context.getAssets().open("province_data.xml");
			AreaXmlHandler handler = new AreaXmlHandler();
			SAXParserFactory.newInstance().newSAXParser().parse(input, handler);
			input.close();
			// Reached only when parsing and closing both succeed.
			provinces = handler.getProvinces();
		} catch (Exception e) {
			e.printStackTrace();
		}
		LinearLayout lists = new LinearLayout(context);
		provinceList = column(context, lists);
		cityList = column(context, lists);
		districtList = column(context, lists);
		List<String> names = new ArrayList<String>();
		for (ProvinceModel province : provinces) {
			names.add(province.getName());
		}
		show(provinceList, names);
		provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position is unused: showCities reads the checked item, which the
				// single-choice list has already updated when this runs.
				showCities();
			}
		});
		cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showDistricts();
			}
		});
		// Fills cities and districts for the first province, or leaves them empty when there are
		// no provinces.
		showCities();
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setBackgroundColor(0xFFFFFFFF);
		content.addView(buttons(context, listener));
		// 720 raw pixels, not dp, so the lists take a different share of the screen at different
		// densities.
		content.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 720));
		setContentView(content);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}

	/** The cancel and confirm buttons both popups start with. */
	static LinearLayout buttons(Activity context, View.OnClickListener listener) {
		LinearLayout row = new LinearLayout(context);
		Button cancel = new Button(context);
		// Fixed ids let the shared listener tell cancel from confirm with getId().
		cancel.setId(R.id.areaCascade_btn_cancle);
		cancel.setText("取消");
		Button confirm = new Button(context);
		confirm.setId(R.id.areaCascade_btn_confirm);
		confirm.setText("确定");
		cancel.setOnClickListener(listener);
		confirm.setOnClickListener(listener);
		// Zero width with weight 1 each gives the two buttons equal halves.
		row.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		row.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		return row;
	}

	private static ListView column(Activity context, LinearLayout parent) {
		ListView list = new ListView(context);
		list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// The same weighting splits the three columns into equal thirds.
		parent.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		return list;
	}

	private static void show(ListView list, List<String> names) {
		list.setAdapter(new ArrayAdapter<String>(list.getContext(), android.R.layout.simple_list_item_single_choice, names));
		// An empty list gets no check; the range checks in cities, showDistricts and checked cover
		// whatever position is then returned.
		if (!names.isEmpty()) {
			list.setItemChecked(0, true);
		}
	}

	private List<CityModel> cities() {
		int p = provinceList.getCheckedItemPosition();
		// -1 for nothing checked, or a position past the end, yields an empty list instead of an
		// exception.
		return p < 0 || p >= provinces.size() ? new ArrayList<CityModel>() : provinces.get(p).getCityList();
	}

	private void showCities() {
		List<String> names = new ArrayList<String>();
		for (CityModel city : cities()) {
			names.add(city.getName());
		}
		show(cityList, names);
		showDistricts();
	}

	private void showDistricts() {
		List<String> names = new ArrayList<String>();
		int c = cityList.getCheckedItemPosition();
		if (c >= 0 && c < cities().size()) {
			for (DistrictModel district : cities().get(c).getDistrictList()) {
				names.add(district.getName());
			}
		}
		show(districtList, names);
	}

	private static String checked(ListView list) {
		int position = list.getCheckedItemPosition();
		// The cast holds because every adapter set here is an ArrayAdapter of String.
		return position < 0 || position >= list.getCount() ? "" : (String) list.getItemAtPosition(position);
	}

	public String getSelectedLocation() {
		// Checked rows A, B and C give "A,B,C"; a city with no districts gives "A,B,", and an
		// empty province list gives ",,".
		return checked(provinceList) + "," + checked(cityList) + "," + checked(districtList);
	}
}

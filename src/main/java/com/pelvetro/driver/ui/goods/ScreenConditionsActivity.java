/*
 * Shows the provinces read from a bundled XML asset in a grid and hands a chosen area back to the
 * screen that opened it. loadProvinceData parses the asset with a SAX handler, keeps the parsed
 * provinces in provinceList and returns their names in the same order, and those names become the
 * grid adapter's data. Taps on the grid go to a ProvinceClickListener built with this activity.
 * returnSelectedArea sends the selected province, city and district back as result extras and
 * closes the screen.
 */
package com.pelvetro.driver.ui.goods;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.GridView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.presentation.adapter.ConditionListAdapter;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.model.CityModel;
import com.pelvetro.driver.model.DistrictModel;
import com.pelvetro.driver.model.ProvinceModel;
import com.pelvetro.driver.util.AreaXmlHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class ScreenConditionsActivity extends BaseActivity {
    private GridView gridView;
    List<ProvinceModel> provinceList = null;
    List<CityModel> cityList;
    List<DistrictModel> districtList;
    ConditionListAdapter provinceAdapter;
    List<String> provinceNames;
    String selectedProvince;
    String selectedCity;
    String selectedDistrict;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_screen_conditions);
    }

    @Override
    protected void initView() {
        loadProvinceData();
        gridView = (GridView) findViewById(R.id.gridview);
        provinceAdapter = new ConditionListAdapter(this, loadProvinceData());
        gridView.setAdapter(provinceAdapter);
        gridView.setOnItemClickListener(new ProvinceClickListener(this));
    }

    @Override
    protected void initData() {

    }

    /**
     * Each name is inserted at its province's index, so name i always matches provinceList entry
     * i. Any Throwable from opening or parsing the asset is printed and swallowed. The method then
     * returns whatever provinceNames already held, which is null if no earlier call got as far as
     * creating the list.
     */
    protected List<String> loadProvinceData() {
        AssetManager assetManager = getAssets();

        try {
            InputStream inputStream = assetManager.open("personal_province_data.xml");
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser();

            AreaXmlHandler handler = new AreaXmlHandler();
            parser.parse(inputStream, handler);
            inputStream.close();

            provinceList = handler.getProvinces();

            provinceNames = new ArrayList<String>();

            for (int provinceIndex = 0; provinceIndex < provinceList.size(); provinceIndex++) {
                String province = provinceList.get(provinceIndex).getName();
                provinceNames.add(provinceIndex, province);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return provinceNames;
    }

    /**
     * The result code is the literal 200, not RESULT_OK, so the caller has to test for 200. A part
     * that has not been selected is sent as a null extra.
     */
    final void returnSelectedArea() {
        Intent data = new Intent();
        data.putExtra("currentProvince", selectedProvince);
        data.putExtra("currentCity", selectedCity);
        data.putExtra("currentDistrict", selectedDistrict);

        setResult(200, data);
        finish();
    }
}

/*
 * Provides a place-search screen that returns the chosen text to its caller. Typed text is sent to
 * Baidu SuggestionSearch, and the results fill mapList, the list behind SuggestionAdapter.
 * LocationClient supplies the device address once, which appears as the "我的位置" row. Tapping a row
 * copies its text into editSearch, and the index flag stops that programmatic edit from starting a
 * new search. The complete button returns the text with result code 200, and onDestroy releases
 * the location and search clients.
 */
package com.pelvetro.driver.ui.common;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索地图定位界面
 */
public class SearchRegionalActivity extends BaseActivity implements View.OnClickListener {

    private ListView listSearch;
    private EditText editSearch;
    private Button btnComplete;
    private ImageButton imgClear, leftBtn;
    private SuggestionSearch mSuggestionSearch;
    private SuggestionAdapter sugAdapter;
    private LocationClient mLocClient;
    /**
     * Only the first location fix is used; the listener sets this to false after handling it.
     */
    boolean isSearchLoc = true;
    private MyLocationListenner myListener;
    private LocationClientOption option;
    /**
     * Each row holds "key" (the label shown) and "city" (the detail text). The list is cleared and
     * refilled in place so the adapter keeps the same list object.
     */
    private List<HashMap<String, String>> mapList;
    private String myLocation, city;
    /**
     * index 1 marks that the next text change comes from a row tap and must not trigger a
     * suggestion query; afterTextChanged sets it back to 0.
     */
    private int id, index;

    @Override
    protected void initView() {

        setContentView(R.layout.activity_search_regional);
        listSearch = (ListView) findViewById(R.id.list_search);
        editSearch = (EditText) findViewById(R.id.edit_search);
        btnComplete = (Button) findViewById(R.id.btn_complete);
        imgClear = (ImageButton) findViewById(R.id.clear);
        leftBtn = (ImageButton) findViewById(R.id.left_title_button);

        leftBtn.setOnClickListener(this);
        imgClear.setOnClickListener(this);
        btnComplete.setOnClickListener(this);
        mSuggestionSearch = SuggestionSearch.newInstance();
        // The result listener is registered before any requestSuggestion call can happen.
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);

        mLocClient = new LocationClient(getApplicationContext());
        myListener = new MyLocationListenner();
        mLocClient.registerLocationListener(myListener);
        option = new LocationClientOption();
        option.setCoorType("bd09ll");
        // bd09ll is the Baidu coordinate type, and address output is switched on so getAddrStr can
        // return text.
        option.setIsNeedAddress(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
        mapList = new ArrayList<HashMap<String, String>>();
        sugAdapter = new SuggestionAdapter(this, mapList);

        listSearch.setAdapter(sugAdapter);
        listSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first tap on a row or on the field shows the complete and clear buttons.
                if (btnComplete.getVisibility() == View.INVISIBLE) {
                    btnComplete.setVisibility(View.VISIBLE);
                    imgClear.setVisibility(View.VISIBLE);
                }

                // Set before setText so that afterTextChanged skips the query this edit would
                // otherwise send.
                index = 1;
                // For the location row the full address goes into the field instead of the label;
                // if the address is null or empty the field stays as it was.
                if ("我的位置".equals(mapList.get(position).get("key"))) {
                    if (mapList.get(position).get("city") != null && !"".equals(mapList.get(position).get("city"))) {
                        editSearch.setText(mapList.get(position).get("city"));
                        editSearch.setSelection(mapList.get(position).get("city").length());
                    }
                } else {
                    editSearch.setText(mapList.get(position).get("key"));
                    editSearch.setSelection(mapList.get(position).get("key").length());
                }

            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // When the field is emptied, the list goes back to just the location row. If no
                // address is known yet, the list is not cleared and keeps its previous rows.
                if ("".equals(editSearch.getText().toString().trim())) {
                    if (myLocation != null) {
                        mapList.clear();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("key", "我的位置");
                        map.put("city", myLocation);
                        mapList.add(map);
                    }
                    sugAdapter.notifyDataSetChanged();
                    listSearch.setAdapter(sugAdapter);
                } else {
                    if (index == 0) {
                        // Only real typing reaches this call, and every query is limited to the
                        // fixed city "北京市".
                        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(editSearch.getText().toString().trim()).city("北京市"));
                    }
                }
                // Reset after every change, so only the single edit that follows a row tap is
                // skipped.
                index = 0;
            }
        });


        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnComplete.getVisibility() == View.INVISIBLE) {
                    btnComplete.setVisibility(View.VISIBLE);
                    imgClear.setVisibility(View.VISIBLE);
                }
            }
        };
        editSearch.setOnClickListener(click);
    }

    @Override
    public void onClick(View v) {

        id = v.getId();
        if (R.id.btn_complete == id) {
            Intent intent = new Intent();
            intent.putExtra("regional", editSearch.getText().toString().trim());
            // The caller gets result code 200, not RESULT_OK, with the text in the "regional"
            // extra.
            setResult(200, intent);
            finish();
        } else if (R.id.clear == id) {
            editSearch.setText("");
        } else if (R.id.left_title_button==id) {
			finish();
		}
    }

    @Override
    protected void onDestroy() {
        // Stops location updates and frees the suggestion search before the base class tears down
        // the activity.
        mLocClient.unRegisterLocationListener(myListener);
        mLocClient.stop();
        mSuggestionSearch.destroy();
        super.onDestroy();
    }

    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            // A null fix is ignored and leaves isSearchLoc true, so a later fix can still fill in
            // the address.
            if (null != location && isSearchLoc) {

                myLocation = location.getAddrStr();
                isSearchLoc = false;
                if (myLocation != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("key", "我的位置");
                    map.put("city", myLocation);
                    // The row is appended rather than the list being replaced, so if suggestions
                    // are already shown it is added after them.
                    mapList.add(map);
                }
                sugAdapter.notifyDataSetChanged();
                listSearch.setAdapter(sugAdapter);
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }


    OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
        public void onGetSuggestionResult(SuggestionResult res) {
            // A null response or empty result set leaves the current rows unchanged.
            if (res == null || res.getAllSuggestions() == null) {
                return;
            }
            mapList.clear();
            for (int i = 0; i < res.getAllSuggestions().size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("key", res.getAllSuggestions().get(i).key);
                // City and district are joined with no separator, so city "A" and district "B"
                // give "AB".
                map.put("city", res.getAllSuggestions().get(i).city + res.getAllSuggestions().get(i).district);
                mapList.add(map);
                Log.e("TAG", "district===" + res.getAllSuggestions().get(i).district + "city======" + res.getAllSuggestions().get(i).city + "key=======" + res.getAllSuggestions().get(i).key);
            }
            sugAdapter.notifyDataSetChanged();
            // The adapter is set again after notifyDataSetChanged, just as in the other two places
            // that refresh the list.
            listSearch.setAdapter(sugAdapter);
        }
    };
}

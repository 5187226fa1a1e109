/*
 * Lets the user choose a departure and a destination area in two AreaCascadePopupWindow pickers
 * and writes the choices into the goods search request held in the static
 * ScreeningActivity.requestDto. onCreateView wires the two address fields to open the pickers and
 * calls getBodyDto to obtain or create that request body, and onStart shows any places already
 * stored there. Each picker's confirm handler splits the comma-separated selection into a city and
 * a display address, updates the text field and the static BaseApplication.city, and stores the
 * city in the body. If requestDto is null, bodyDto stays null and selections change only the
 * screen and BaseApplication.
 */
package com.pelvetro.driver.ui.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.goods.GoodsListRequestDto;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.widget.popup.AreaCascadePopupWindow;

/**
 * 货源查找，行程城市页面
 */
public class TripCityFragment extends Fragment implements View.OnClickListener {

    /**
     * 出发地
     */
    private TextView txtDeliveryAddress;
    /**
     * 目的地
     */
    private TextView txtReceivingAddress;
    /**
     * 出发地的popwindow
     */
    private AreaCascadePopupWindow fromAreaWindow;
    /**
     * 目的地的popwindow
     */
    private AreaCascadePopupWindow endAreaWindow;
    /**
     * The same field is reused by all three click handlers to hold the last clicked view id.
     */
    private int id;
    private GoodsListRequestDto.GoodsListRequestBodyDto bodyDto;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_trip_city, null, false);
        //出发地
        txtDeliveryAddress = (TextView) view.findViewById(R.id.txt_delivery_address);
        //目的地
        txtReceivingAddress = (TextView) view.findViewById(R.id.txt_receiving_address);

        txtDeliveryAddress.setOnClickListener(this);
        txtReceivingAddress.setOnClickListener(this);

        //申明出发地window
        fromAreaWindow = new AreaCascadePopupWindow(getActivity(), fromAreaOnClick);
        //申明目的地window
        endAreaWindow = new AreaCascadePopupWindow(getActivity(), endAreaOnClick);

        //获取bodydto
        getBodyDto();
        return view;
    }

    /**
     * 获取bodydto
     */
    private void getBodyDto() {

        // A body missing from the shared request is created with page size 20 and page number 1;
        // it is attached to requestDto only when a place is confirmed.
        if (ScreeningActivity.requestDto != null) {
            bodyDto = ScreeningActivity.requestDto.getBodyDto();
            if (bodyDto == null) {
                bodyDto = ScreeningActivity.requestDto.new GoodsListRequestBodyDto();
                bodyDto.setPageSize(20);
                bodyDto.setPageNumber(1);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs after onCreateView and again each time the fragment is started, so the
        // fields show places confirmed earlier into the same body.
        if (bodyDto != null) {
            if (bodyDto.getOutPlace() != null) {
                txtDeliveryAddress.setText(bodyDto.getOutPlace());
            }
            if (bodyDto.getCollectDestination() != null) {
                txtReceivingAddress.setText(bodyDto.getCollectDestination());
            }
        }
    }

    /**
     * 出发地区域选择事件
     */
    private View.OnClickListener fromAreaOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            id = v.getId();
            if (R.id.areaCascade_btn_cancle == id) {//取消
                fromAreaWindow.dismiss();
            } else if (R.id.areaCascade_btn_confirm == id) {//确定,查看已选地区
                // The selection is treated as comma-separated parts: the municipality branch reads
                // three parts, the other branches two.
                String locations = fromAreaWindow.getSelectedLocation();
                String[] location = locations.split(",");
                //判断是否是直辖市
                String city;
                String address;
                // Example: for "A,北京市,C" the city is A and the address 北京市C; for "广东省,广州市,天河区" the
                // city is 广州市 and the address is the three parts joined, 广东省广州市天河区.
                if ("北京市".equals(location[1]) || "上海市".equals(location[1])
                        || "天津市".equals(location[1]) || "重庆市".equals(location[1])) {
                    city = location[0];
                    BaseApplication.city = location[0];
                    address = location[1] + location[2];
                } else {
                    // For these three regions the address is only the first two parts, and the
                    // city is the second part.
                    if ("台湾省".equals(location[0]) || "香港特别行政区".equals(location[0])
                            || "澳门特别行政区".equals(location[0])) {//台湾、香港、澳门
                        city = location[1];
                        BaseApplication.city = location[1];
                        address = location[0] + location[1];
                    } else {
                        city = location[1];
                        BaseApplication.city = location[1];
                        address = locations.replace(",", "");
                    }
                }
                //当前所选地址
                BaseApplication.location = address;

                txtDeliveryAddress.setText(address);
                fromAreaWindow.dismiss();

                // The departure city is stored unchanged as outPlace, and the body is set back on
                // the shared request so that a newly created body becomes part of it.
                if (bodyDto != null) {
                    bodyDto.setOutPlace(city);
                    ScreeningActivity.requestDto.setBodyDto(bodyDto);
                }

            }
        }
    };

    /**
     * 目的地区域选择事件
     */
    private View.OnClickListener endAreaOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            id = v.getId();
            if (R.id.areaCascade_btn_cancle == id) {//取消
                endAreaWindow.dismiss();
            } else if (R.id.areaCascade_btn_confirm == id) {//确定,查看已选地区
                String locations = endAreaWindow.getSelectedLocation();
                // The selection is split the same way as in the departure handler, and this
                // handler also overwrites BaseApplication.city.
                String[] location = locations.split(",");
                //判断是否是直辖市
                String city;
                String address;
                if ("北京市".equals(location[1]) || "上海市".equals(location[1])
                        || "天津市".equals(location[1]) || "重庆市".equals(location[1])) {
                    city = location[0];
                    BaseApplication.city = location[0];
                    address = location[1] + location[2];
                } else {
                    if ("台湾省".equals(location[0]) || "香港特别行政区".equals(location[0])
                            || "澳门特别行政区".equals(location[0])) {//台湾、香港、澳门
                        city = location[1];
                        BaseApplication.city = location[1];
                        address = location[0] + location[1];
                    } else {
                        city = location[1];
                        BaseApplication.city = location[1];
                        address = locations.replace(",", "");
                    }
                }

                txtReceivingAddress.setText(address);
                endAreaWindow.dismiss();
                if (bodyDto != null) {
                    // Every 市 character is removed before storing, so 广州市 becomes 广州 in
                    // collectDestination, whereas outPlace keeps the suffix.
                    bodyDto.setCollectDestination(city.replace("市", ""));
                    ScreeningActivity.requestDto.setBodyDto(bodyDto);
                }
            }
        }
    };

    @Override
    public void onClick(View v) {

        id = v.getId();
        if (R.id.txt_delivery_address == id) {//出发地
            // Each picker opens at the bottom of the window that holds the tapped view, with no
            // offset.
            fromAreaWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else if (R.id.txt_receiving_address == id) {//目的地
            endAreaWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
    }

}

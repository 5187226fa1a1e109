/*
 * Lets the user pick one cargo type for the goods-list filter and stores it in the body of the
 * static ScreeningActivity.requestDto. Each radio button maps to a fixed code, 1 through 19, with
 * 100 for radioOther. On every change the check listener re-reads the body, creating one if it is
 * missing, writes the code and stores the body back. onStart goes the other way and checks the
 * button whose code the field bodyDto holds.
 */
package com.pelvetro.driver.ui.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.goods.GoodsListRequestDto;

public class GoodsTypeFragment extends Fragment {

    /**
     * Set only by getBodyDto, which runs only from the check listener, so it stays null until the
     * first selection in this instance.
     */
    private GoodsListRequestDto.GoodsListRequestBodyDto bodyDto;

    private RadioGroup radiogroupOrder;
    private RadioButton radioOrdinaryGoods, radioCoal, radioMinerals,
            radioBulkCargo, radioValuableGoods, radioContainerCargo,
            radioDailyNecessities, radioRefrigeration, radioFrozenClass,
            radioFood, radioAgricultural, radioFresh, radioBeast, radioBig,
            radioBuildingMaterial, radioHardware, radioEquipment,
            radioChemical, radioDangerous, radioOther;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_type, null, false);
        initView(view);
        return view;
    }

    /**
     * Looks up the group and its 20 buttons; the buttons are used only to compare their ids with
     * checkedId and to check them in onStart.
     */
    private void initView(View view) {
        radiogroupOrder = (RadioGroup) view.findViewById(R.id.radiogroup_order);
        radioOrdinaryGoods = (RadioButton) view
                .findViewById(R.id.radio_ordinary_goods);
        radioCoal = (RadioButton) view.findViewById(R.id.radio_coal);
        radioMinerals = (RadioButton) view.findViewById(R.id.radio_minerals);
        radioBulkCargo = (RadioButton) view.findViewById(R.id.radio_bulk_cargo);
        radioValuableGoods = (RadioButton) view
                .findViewById(R.id.radio_valuable_goods);
        radioContainerCargo = (RadioButton) view
                .findViewById(R.id.radio_container_cargo);
        radioDailyNecessities = (RadioButton) view
                .findViewById(R.id.radio_daily_necessities);
        radioRefrigeration = (RadioButton) view
                .findViewById(R.id.radio_refrigeration);
        radioFrozenClass = (RadioButton) view
                .findViewById(R.id.radio_frozen_class);
        radioFood = (RadioButton) view.findViewById(R.id.radio_food);
        radioAgricultural = (RadioButton) view
                .findViewById(R.id.radio_agricultural);
        radioFresh = (RadioButton) view.findViewById(R.id.radio_fresh);
        radioBeast = (RadioButton) view.findViewById(R.id.radio_beast);
        radioBig = (RadioButton) view.findViewById(R.id.radio_big);
        radioBuildingMaterial = (RadioButton) view
                .findViewById(R.id.radio_building_material);
        radioHardware = (RadioButton) view.findViewById(R.id.radio_hardware);
        radioEquipment = (RadioButton) view.findViewById(R.id.radio_equipment);
        radioChemical = (RadioButton) view.findViewById(R.id.radio_chemical);
        radioDangerous = (RadioButton) view.findViewById(R.id.radio_dangerous);
        radioOther = (RadioButton) view.findViewById(R.id.radio_other);

        radiogroupOrder
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Re-reading before each write picks up any body that another screen
                        // stored in requestDto since the last change.
                        getBodyDto();
                        // If requestDto is null and no body was fetched earlier, the change is not
                        // recorded.
                        if (bodyDto != null) {
                            // Example: checking radioFresh sets cargoType 12, and onStart maps 12
                            // back to the same button.
                            if (checkedId == radioOrdinaryGoods.getId()) {
                                bodyDto.setCargoType(1);
                            } else if (checkedId == radioCoal.getId()) {
                                bodyDto.setCargoType(2);
                            } else if (checkedId == radioMinerals.getId()) {
                                bodyDto.setCargoType(3);
                            } else if (checkedId == radioBulkCargo.getId()) {
                                bodyDto.setCargoType(4);
                            } else if (checkedId == radioValuableGoods.getId()) {
                                bodyDto.setCargoType(5);
                            } else if (checkedId == radioContainerCargo.getId()) {
                                bodyDto.setCargoType(6);
                            } else if (checkedId == radioDailyNecessities.getId()) {
                                bodyDto.setCargoType(7);
                            } else if (checkedId == radioRefrigeration.getId()) {
                                bodyDto.setCargoType(8);
                            } else if (checkedId == radioFrozenClass.getId()) {
                                bodyDto.setCargoType(9);
                            } else if (checkedId == radioFood.getId()) {
                                bodyDto.setCargoType(10);
                            } else if (checkedId == radioAgricultural.getId()) {
                                bodyDto.setCargoType(11);
                            } else if (checkedId == radioFresh.getId()) {
                                bodyDto.setCargoType(12);
                            } else if (checkedId == radioBeast.getId()) {
                                bodyDto.setCargoType(13);
                            } else if (checkedId == radioBig.getId()) {
                                bodyDto.setCargoType(14);
                            } else if (checkedId == radioBuildingMaterial.getId()) {
                                bodyDto.setCargoType(15);
                            } else if (checkedId == radioHardware.getId()) {
                                bodyDto.setCargoType(16);
                            } else if (checkedId == radioEquipment.getId()) {
                                bodyDto.setCargoType(17);
                            } else if (checkedId == radioChemical.getId()) {
                                bodyDto.setCargoType(18);
                            } else if (checkedId == radioDangerous.getId()) {
                                bodyDto.setCargoType(19);
                            } else if (checkedId == radioOther.getId()) {
                                // The other button takes code 100, not the next number 20.
                                bodyDto.setCargoType(100);
                            }

                            // An id that matches no button, such as the -1 that RadioGroup reports
                            // when its check is cleared, leaves cargoType as it was but still
                            // stores the body. Storing it back also installs a newly created body
                            // in requestDto.
                            ScreeningActivity.requestDto
                                    .setBodyDto(bodyDto);
                        }

                    }
                });
    }

    /**
     * 获取bodydto
     */
    private void getBodyDto() {
        // Same lookup as in DateInforFragment: take the shared body, or start a new one at page 1
        // with 20 rows per page; nothing changes when requestDto is null.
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
        // Because bodyDto is only assigned in the listener, this restores a checked button only
        // after a selection has happened in this fragment instance.
        if (ScreeningActivity.requestDto != null && bodyDto != null) {
            // getCargoType is compared with null and then unboxed for each ==; a code outside 1 to
            // 19 and 100 checks nothing.
            if (bodyDto.getCargoType() != null) {
                if (bodyDto.getCargoType() == 1) {
                    // If the button was not already checked, setChecked fires onCheckedChanged,
                    // which re-reads the body and writes the same code back, so the stored value
                    // does not change.
                    radioOrdinaryGoods.setChecked(true);
                } else if (bodyDto.getCargoType() == 2) {
                    radioCoal.setChecked(true);
                } else if (bodyDto.getCargoType() == 3) {
                    radioMinerals.setChecked(true);
                } else if (bodyDto.getCargoType() == 4) {
                    radioBulkCargo.setChecked(true);
                } else if (bodyDto.getCargoType() == 5) {
                    radioValuableGoods.setChecked(true);
                } else if (bodyDto.getCargoType() == 6) {
                    radioContainerCargo.setChecked(true);
                } else if (bodyDto.getCargoType() == 7) {
                    radioDailyNecessities.setChecked(true);
                } else if (bodyDto.getCargoType() == 8) {
                    radioRefrigeration.setChecked(true);
                } else if (bodyDto.getCargoType() == 9) {
                    radioFrozenClass.setChecked(true);
                } else if (bodyDto.getCargoType() == 10) {
                    radioFood.setChecked(true);
                } else if (bodyDto.getCargoType() == 11) {
                    radioAgricultural.setChecked(true);
                } else if (bodyDto.getCargoType() == 12) {
                    radioFresh.setChecked(true);
                } else if (bodyDto.getCargoType() == 13) {
                    radioBeast.setChecked(true);
                } else if (bodyDto.getCargoType() == 14) {
                    radioBig.setChecked(true);
                } else if (bodyDto.getCargoType() == 15) {
                    radioBuildingMaterial.setChecked(true);
                } else if (bodyDto.getCargoType() == 16) {
                    radioHardware.setChecked(true);
                } else if (bodyDto.getCargoType() == 17) {
                    radioEquipment.setChecked(true);
                } else if (bodyDto.getCargoType() == 18) {
                    radioChemical.setChecked(true);
                } else if (bodyDto.getCargoType() == 19) {
                    radioDangerous.setChecked(true);
                } else if (bodyDto.getCargoType() == 100) {
                    radioOther.setChecked(true);
                }
            }
        }

    }
}

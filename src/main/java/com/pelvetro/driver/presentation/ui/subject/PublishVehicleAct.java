/*
 * Drives a form screen that gathers a vehicle's plate, departure place, up to three destinations,
 * cargo weight and volume, a remark and a contact phone, then submits them through a
 * ResourceDockingPresenter. initData reads the intent extras, and its "TAG" value picks one of
 * three modes: "Publish" pre-fills only the phone, while "ChangePublish" and "RePublish" ask the
 * screen's presenter for data that showBackFill and showDockingResource then write into the views
 * and fields. Area pickers report choices through AreaSelectHandler, and the cargo, remark and
 * phone screens return through onActivityResult, keyed by result code. On commit, validateSubmit
 * gates a call that fills the request from the stored fields, followed by the send call that
 * matches the mode.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.docking.detail.SearchDockingResourceResponseDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.BackFillResponeDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.global.StringBuilders;
import com.pelvetro.driver.listener.FourFieldListener;
import com.pelvetro.driver.presenter2.DockingResourcePresenter;
import com.pelvetro.driver.presenter2.ResourceDockingPresenter;
import com.pelvetro.driver.presentation.ui.ordinary.CargoinfoAct;
import com.pelvetro.driver.presentation.ui.ordinary.ExpressLaneAct;
import com.pelvetro.driver.presentation.ui.ordinary.RemarkAct;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.DockingResourceCallback;
import com.pelvetro.driver.widget.popup.AreaPickerPopup;
import com.pelvetro.driver.widget.popup.StatusBarHelper;

/**
 * 类描述 发布车辆页面
 */
public class PublishVehicleAct extends PresenterActivity<DockingResourcePresenter> implements
        DockingResourceCallback {

    /**
     * One popup host is shared by the start and end pickers; each show call attaches the picker to
     * open before displaying it at the top.
     */
    private StatusBarHelper areaPickerPopup;  //弹框辅助器
    private AreaPickerPopup startAreaPicker;    //出发地选择框
    private AreaPickerPopup endAreaPicker;  //目的地选择框
    /**
     * The start province, city and area are what gets submitted on commit, not startAddressText's
     * text, so every path that changes the displayed start must also update these three.
     */
    private String startProvince;
    private String startCity;
    private String startArea;
    /**
     * Written by the area handler when a destination is picked; the commit call sends the
     * destination TextViews' text instead.
     */
    private String endProvince;
    private String endCity;
    private String endArea;
    private String selectedAddress;
    /**
     * Resource names of the four municipalities, loaded in initData; a picked province equal to
     * one of them shifts the picker's city into the area field.
     */
    private String beijingName;
    private String shanghaiName;
    private String chongqingName;
    private String tianjinName;
    private String quanguoName;
    /**
     * Holds the intent's "TAG" extra: "Publish", "RePublish" or "ChangePublish". It decides both
     * the initial load in initData and the send call on commit; any other value loads nothing and
     * sends nothing.
     */
    private String tag;     //界面标识

    private TextView plateProvinceText; //车牌前两位
    private TextView plateNumberText;   //车牌后控件
    private RelativeLayout startLayout; //出发地
    private RelativeLayout cargoSizeLayout; //货物信息
    private RelativeLayout remarkLayout;    //备注
    private RelativeLayout endLayoutOne;
    private RelativeLayout endLayoutTwo;
    private RelativeLayout endLayoutThree;
    private TextView endAddressOne; //第一个目的地
    private TextView endAddressTwo; //第二个目的地
    private TextView endAddressThree;   //第三个目的地
    private ImageView endClearOne;
    private ImageView endClearTwo;
    private ImageView endClearThree;
    private TextView startAddressText;  //出发地
    private TextView cargoInfoText; //货物信息
    private TextView remarkText;    //备注
    private EditText phoneEdit; //手机号
    private Button commitButton;
    private ImageView phoneNumberIcon;  //选择号码
    private Intent intent;
    private int clickedViewId;
    /**
     * Which destination slot (1 to 3) the open end picker fills; onClick sets it just before
     * showing the picker, and the area handler reads it.
     */
    private int endSlot;
    private String remark;  //备注
    /**
     * Last hyphen-joined address picked for each slot, such as "P-C-D", which the duplicate checks
     * compare against the other slots' text.
     */
    private String endAddressOneValue;
    private String endAddressTwoValue;
    private String endAddressThreeValue;
    /**
     * Defaults to -1 when the intent has no "rdiId" extra; it is passed to loadDockingDetail and
     * to fillPublishRequest.
     */
    private int rdiId; //记录添加车辆的id
    /**
     * Sentinels used throughout: a minimum of -1 means not set and a maximum of 0 means no range,
     * so weightMin -1 with weightMax 0 is an empty weight. They are passed as-is to the cargo
     * screen.
     */
    private Float weightMin = -1f;
    private Float weightMax = 0f;
    private Float volumeMin = -1f;
    private Float volumeMax = 0f;
    /**
     * 1 marks a single value and 2 a min~max range; each callback sets it to 2 only when the
     * matching maximum is non-null and non-zero.
     */
    private int weightType = 1; //1---单值 2---区间
    private int volumeType = 1; //1---单值 2---区间

    /**
     * Separate from the screen's presenter; created in initData and used on commit to fill and
     * send the request.
     */
    ResourceDockingPresenter publishHelper;

    public PublishVehicleAct() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_vehicle;
    }

    /**
     * The presenter of this type supplies loadBackFill and loadDockingDetail, which initData
     * calls.
     */
    @Override
    protected Class getPresenterClass() {
        return DockingResourcePresenter.class;
    }

    /**
     * Fills the form from a docking-resource detail response, used by the RePublish mode; nothing
     * changes if the response body is null. The plate, phone, cargo, start, remark and
     * destinations are all written from the body.
     */
    @Override
    public void showDockingResource(SearchDockingResourceResponseDto DockingResourceResponseDto) {
        if (DockingResourceResponseDto.getRetBodyDto() != null) {
            StringBuilder cargoBuilder = StringBuilders.newBuilder();
            StringBuilder cargoBuilderTwo = StringBuilders.newBuilder();
            SearchDockingResourceResponseDto.ResponseSearchDockingResourceBodyDto resourceResponseDto = DockingResourceResponseDto.getRetBodyDto();
            String plateNumber = resourceResponseDto.getRdiCode();
            // The plate is split after its second character, so "AB12345" shows "AB" in one view
            // and "12345" in the other; a code shorter than two characters would make substring
            // throw.
            plateProvinceText.setText(plateNumber.substring(0, 2));
            final TextPaint plateProvinceTP = plateProvinceText.getPaint();
            plateNumberText.setText(plateNumber.substring(2, plateNumber.length()));
            final TextPaint plateNumberTP = plateNumberText.getPaint();
            // Fake bold is set on each view's paint so both plate parts draw bold without changing
            // the typeface.
            plateProvinceTP.setFakeBoldText(true);
            plateNumberTP.setFakeBoldText(true);
            phoneEdit.setText(resourceResponseDto.getRdiDriverPhone());
            //货物信息设置
            weightMin = resourceResponseDto.getRdiTotalWeight();
            weightMax = resourceResponseDto.getRdiMaxTotalWeight();
            volumeMin = resourceResponseDto.getRdiTotalCubage();
            volumeMax = resourceResponseDto.getRdiMaxTotalCubage();
            // For example, weightMax 10 gives weightType 2, while a null or 0 weightMax gives 1;
            // volume follows the same rule.
            weightType = (weightMax != null && weightMax != 0) ? 2 : 1;
            volumeType = (volumeMax != null && volumeMax != 0) ? 2 : 1;
            // The outer test splits on whether weight is a range and the inner tests on volume; a
            // null or 0 minimum counts as absent. Weight and volume are joined by a comma and each
            // value ends with the R.string.dun or R.string.fang text.
            if (weightMax == null || weightMax == 0) {
                if (volumeMax != null && volumeMax != 0) {
                    if (weightMin != null && weightMin != 0) {
                        // Single weight with a volume range: weightMin 5, volumeMin 20 and
                        // volumeMax 30 give formatMoney(5) plus the dun text, a comma, then
                        // formatMoney(20) "~" toCleanString(30) plus the fang text.
                        cargoBuilder.append(CommonUtils.formatMoney(weightMin) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang) + "  ");
                        cargoBuilderTwo.append("/" + CommonUtils.formatMoney(weightMin) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang));
                    } else {
                        cargoBuilder.append(CommonUtils.formatMoney(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang) + "  ");
                        cargoBuilderTwo.append("/" + CommonUtils.formatMoney(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang));
                    }
                } else if ((weightMin != null && weightMin != 0) && (volumeMin != null && volumeMin != 0)) {
                    cargoBuilder.append(CommonUtils.formatMoney(weightMin) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + getString(R.string.fang) + "  ");
                    cargoBuilderTwo.append("/" + CommonUtils.formatMoney(weightMin) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + getString(R.string.fang));
                } else if (weightMin != null && weightMin != 0) {
                    cargoBuilder.append(CommonUtils.formatMoney(weightMin)).append(getString(R.string.dun) + "  ");
                    cargoBuilderTwo.append("/" + CommonUtils.formatMoney(weightMin)).append(getString(R.string.dun));
                } else if (volumeMin != null && volumeMin != 0) {
                    cargoBuilder.append(CommonUtils.formatMoney(volumeMin)).append(getString(R.string.fang) + "  ");
                    cargoBuilderTwo.append("/" + CommonUtils.formatMoney(volumeMin)).append(getString(R.string.fang));
                }
            } else {
                if (volumeMax != null && volumeMax != 0) {
                    // Both are ranges: each shows min "~" max, where the min goes through
                    // formatMoney and the max through toCleanString.
                    cargoBuilder.append(CommonUtils.formatMoney(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang) + "  ");
                    cargoBuilderTwo.append("/" + CommonUtils.formatMoney(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang));
                } else {
                    if (volumeMin != null && volumeMin != 0) {
                        cargoBuilder.append(CommonUtils.formatMoney(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + getString(R.string.fang) + "  ");
                        cargoBuilderTwo.append("/" + CommonUtils.formatMoney(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + getString(R.string.fang));
                    } else {
                        cargoBuilder.append(CommonUtils.formatMoney(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun) + "  ");
                        cargoBuilderTwo.append("/" + CommonUtils.formatMoney(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun));
                    }
                }
            }
            // Only cargoBuilder is shown; its text ends with two spaces.
            cargoInfoText.setText(cargoBuilder);

            //出发地
            if (resourceResponseDto.getRdiDepartArea() != null && !"".equals(resourceResponseDto.getRdiDepartArea())) {
                //省和城市相同时只显示省和区
                if (resourceResponseDto.getRdiDepartProvince().equals(resourceResponseDto.getRdiDepartCity())) {
                    startAddressText.setText(resourceResponseDto.getRdiDepartProvince() + resourceResponseDto.getRdiDepartArea());
                } else {
                    startAddressText.setText(resourceResponseDto.getRdiDepartProvince() + resourceResponseDto.getRdiDepartCity() + resourceResponseDto.getRdiDepartArea());
                }
                startProvince = resourceResponseDto.getRdiDepartProvince();
                startCity = resourceResponseDto.getRdiDepartCity();
                startArea = resourceResponseDto.getRdiDepartArea();
            } else {
                // Without an area, the start fields for city or area are left unchanged in the
                // branches that skip them, so they keep whatever value they had.
                if (resourceResponseDto.getRdiDepartCity() != null) {
                    if (resourceResponseDto.getRdiDepartProvince().equals(resourceResponseDto.getRdiDepartCity())) {
                        startAddressText.setText(resourceResponseDto.getRdiDepartProvince());
                    } else {
                        startAddressText.setText(resourceResponseDto.getRdiDepartProvince() + resourceResponseDto.getRdiDepartCity());
                    }
                    startProvince = resourceResponseDto.getRdiDepartProvince();
                    startCity = resourceResponseDto.getRdiDepartCity();
                } else {
                    startAddressText.setText(resourceResponseDto.getRdiDepartProvince());
                    startProvince = resourceResponseDto.getRdiDepartProvince();
                }
            }
            //备注
            if (resourceResponseDto.getRdiDesc() != null && !"".equals(resourceResponseDto.getRdiDesc())) {
                remarkText.setText(resourceResponseDto.getRdiDesc());
                remark = resourceResponseDto.getRdiDesc();
            } else {
                remarkText.setText("无");
            }
            //到达地
            if (resourceResponseDto.getRdiDestinationPlace() != null && !",,".equals(resourceResponseDto.getRdiDestinationPlace())) {
                if (resourceResponseDto.getRdiDestinationPlace().contains(",")) {
                    String[] shipToStr = resourceResponseDto.getRdiDestinationPlace().split(",");
                    if (shipToStr.length == 3) {
                        // A filled slot gets the img_addend_null background and a visible clear
                        // icon, and the next layout is revealed, so the first empty slot appears
                        // as an add button.
                        endAddressOne.setText(shipToStr[0]);
                        endAddressOne.setBackgroundResource(R.drawable.img_addend_null);
                        endClearOne.setVisibility(View.VISIBLE);
                        endLayoutTwo.setVisibility(View.VISIBLE);
                        endAddressTwo.setText(shipToStr[1]);
                        endAddressTwo.setBackgroundResource(R.drawable.img_addend_null);
                        endClearTwo.setVisibility(View.VISIBLE);
                        endLayoutThree.setVisibility(View.VISIBLE);
                        endAddressThree.setText(shipToStr[2]);
                        endAddressThree.setBackgroundResource(R.drawable.img_addend_null);
                        endClearThree.setVisibility(View.VISIBLE);
                    } else if (shipToStr.length == 2) {
                        endAddressOne.setText(shipToStr[0]);
                        endAddressOne.setBackgroundResource(R.drawable.img_addend_null);
                        endClearOne.setVisibility(View.VISIBLE);
                        endLayoutTwo.setVisibility(View.VISIBLE);
                        endAddressTwo.setText(shipToStr[1]);
                        endAddressTwo.setBackgroundResource(R.drawable.img_addend_null);
                        endClearTwo.setVisibility(View.VISIBLE);
                        endLayoutThree.setVisibility(View.VISIBLE);
                    } else if (shipToStr.length == 1) {
                        endAddressOne.setText(shipToStr[0]);
                        endAddressOne.setBackgroundResource(R.drawable.img_addend_null);
                        endClearOne.setVisibility(View.VISIBLE);
                        endLayoutTwo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A value without commas fills slot one, except for the literal "全国", which
                    // leaves every slot empty.
                    if (!"全国".equals(resourceResponseDto.getRdiDestinationPlace())) {
                        endAddressOne.setText(resourceResponseDto.getRdiDestinationPlace());
                        endAddressOne.setBackgroundResource(R.drawable.img_addend_null);
                        endClearOne.setVisibility(View.VISIBLE);
                        endLayoutTwo.setVisibility(View.VISIBLE);
                    }
                }

            }

        }
    }

    /**
     * Intentionally left empty; no empty-state view is shown.
     */
    @Override
    public void showEmptyState() {

    }

    /**
     * Fills the form from back-fill data, used by the ChangePublish mode; nothing changes if the
     * body is null. It differs from showDockingResource in reading three separate destination
     * fields and in turning null cargo values into the -1 and 0 sentinels.
     */
    @Override
    public void showBackFill(BackFillResponeDto backFillResponeDto) {
        if (backFillResponeDto.getRetBodyDto() != null) {
            StringBuilder cargoBuilder = StringBuilders.newBuilder();
            StringBuilder cargoBuilderTwo = StringBuilders.newBuilder();
            BackFillResponeDto.BackFillResponeBodyDto RBD = backFillResponeDto.getRetBodyDto();
            //出发地
            if (RBD.getRdiDepartProvince() == null || "".equals(RBD.getRdiDepartProvince())) {
                startAddressText.setText("");
            } else {
                if (RBD.getRdiDepartCity() == null || "".equals(RBD.getRdiDepartCity())) {
                    startAddressText.setText(RBD.getRdiDepartProvince());
                } else {
                    if (RBD.getRdiDepartProvince().equals(RBD.getRdiDepartCity())) {
                        if (RBD.getRdiDepartArea() == null || "".equals(RBD.getRdiDepartArea())) {
                            startAddressText.setText(RBD.getRdiDepartProvince());
                        } else {
                            startAddressText.setText(RBD.getRdiDepartProvince() + RBD.getRdiDepartArea());
                        }
                    } else {
                        if (RBD.getRdiDepartArea() == null || "".equals(RBD.getRdiDepartArea())) {
                            startAddressText.setText(RBD.getRdiDepartProvince() + RBD.getRdiDepartCity());
                        } else {
                            startAddressText.setText(RBD.getRdiDepartProvince() + RBD.getRdiDepartCity() + RBD.getRdiDepartArea());
                        }
                    }
                }
            }
            // Stored regardless of which display branch ran, so null or empty parts pass straight
            // into the commit request.
            startProvince = RBD.getRdiDepartProvince();
            startCity = RBD.getRdiDepartCity();
            startArea = RBD.getRdiDepartArea();
            //到达地
            if (RBD.getRdiDestinationPlaceThree() != null && !"".equals(RBD.getRdiDestinationPlaceThree())) {
                endAddressOne.setText(RBD.getRdiDestinationPlaceOne());
                endAddressOne.setBackgroundResource(R.drawable.img_addend_null);
                endClearOne.setVisibility(View.VISIBLE);
                endAddressTwo.setText(RBD.getRdiDestinationPlaceTwo());
                endAddressTwo.setBackgroundResource(R.drawable.img_addend_null);
                endClearTwo.setVisibility(View.VISIBLE);
                endLayoutTwo.setVisibility(View.VISIBLE);
                endAddressThree.setText(RBD.getRdiDestinationPlaceThree());
                endAddressThree.setBackgroundResource(R.drawable.img_addend_null);
                endClearThree.setVisibility(View.VISIBLE);
                endLayoutThree.setVisibility(View.VISIBLE);
            } else if (RBD.getRdiDestinationPlaceTwo() != null && !"".equals(RBD.getRdiDestinationPlaceTwo())) {
                endAddressOne.setText(RBD.getRdiDestinationPlaceOne());
                endAddressOne.setBackgroundResource(R.drawable.img_addend_null);
                endClearOne.setVisibility(View.VISIBLE);
                endAddressTwo.setText(RBD.getRdiDestinationPlaceTwo());
                endAddressTwo.setBackgroundResource(R.drawable.img_addend_null);
                endClearTwo.setVisibility(View.VISIBLE);
                endLayoutTwo.setVisibility(View.VISIBLE);
                endLayoutThree.setVisibility(View.VISIBLE);
            } else if (RBD.getRdiDestinationPlaceOne() != null && !"".equals(RBD.getRdiDestinationPlaceOne())) {
                endAddressOne.setText(RBD.getRdiDestinationPlaceOne());
                endAddressOne.setBackgroundResource(R.drawable.img_addend_null);
                endClearOne.setVisibility(View.VISIBLE);
                endLayoutTwo.setVisibility(View.VISIBLE);
            }
            // Nulls become -1 for the minimums and 0 for the maximums, so the checks below and the
            // cargo screen's extras always get a float.
            if (RBD.getRdiTotalWeight() != null) {
                weightMin = RBD.getRdiTotalWeight();
            } else {
                weightMin = -1f;
            }
            if (RBD.getRdiMaxTotalWeight() != null) {
                weightMax = RBD.getRdiMaxTotalWeight();
            } else {
                weightMax = 0f;
            }
            if (RBD.getRdiTotalCubage() != null) {
                volumeMin = RBD.getRdiTotalCubage();
            } else {
                volumeMin = -1f;
            }
            if (RBD.getRdiMaxTotalCubage() != null) {
                volumeMax = RBD.getRdiMaxTotalCubage();
            } else {
                volumeMax = 0f;
            }

            if (weightMax != null && weightMax != 0) {
                weightType = 2;
            } else {
                weightType = 1;
            }

            if (volumeMax != null && volumeMax != 0) {
                volumeType = 2;
            } else {
                volumeType = 1;
            }

            if (weightMax == null || weightMax == 0) {
                if (volumeMax != null && volumeMax != 0) {
                    // Unlike showDockingResource, these checks also exclude -1, because the
                    // normalisation above can produce it.
                    if (weightMin != null && weightMin != 0 && weightMin != -1f) {
                        cargoBuilder.append(CommonUtils.formatMoney(weightMin) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang) + "  ");
                        cargoBuilderTwo.append("/" + CommonUtils.formatMoney(weightMin) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang));
                    } else {
                        cargoBuilder.append(CommonUtils.formatMoney(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang) + "  ");
                        cargoBuilderTwo.append("/" + CommonUtils.formatMoney(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang));
                    }
                } else if ((weightMin != null && weightMin != 0 && weightMin != -1f) && (volumeMin != null && volumeMin != 0 && volumeMin != -1f)) {
                    cargoBuilder.append(CommonUtils.formatMoney(weightMin) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + getString(R.string.fang) + "  ");
                    cargoBuilderTwo.append("/" + CommonUtils.formatMoney(weightMin) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + getString(R.string.fang));
                } else if (weightMin != null && weightMin != 0 && weightMin != -1f) {
                    cargoBuilder.append(CommonUtils.formatMoney(weightMin)).append(getString(R.string.dun) + "  ");
                    cargoBuilderTwo.append("/" + CommonUtils.formatMoney(weightMin)).append(getString(R.string.dun));
                } else if (volumeMin != null && volumeMin != 0 && volumeMin != -1f) {
                    cargoBuilder.append(CommonUtils.formatMoney(volumeMin)).append(getString(R.string.fang) + "  ");
                    cargoBuilderTwo.append("/" + CommonUtils.formatMoney(volumeMin)).append(getString(R.string.fang));
                }
            } else {
                if (volumeMax != null && volumeMax != 0) {
                    // Both are ranges: weightMin 5, weightMax 10, volumeMin 20 and volumeMax 30
                    // give 5~10 plus the dun text, a comma, then 20~30 plus the fang text, with
                    // the minimums formatted by formatMoney and the maximums by toCleanString.
                    cargoBuilder.append(CommonUtils.formatMoney(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang) + "  ");
                    cargoBuilderTwo.append("/" + CommonUtils.formatMoney(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang));
                } else {
                    if (volumeMin != null && volumeMin != 0 && volumeMin != -1f) {
                        cargoBuilder.append(CommonUtils.formatMoney(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + getString(R.string.fang) + "  ");
                        cargoBuilderTwo.append("/" + CommonUtils.formatMoney(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun) + "," + CommonUtils.formatMoney(volumeMin) + getString(R.string.fang));
                    } else {
                        cargoBuilder.append(CommonUtils.formatMoney(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun) + "  ");
                        cargoBuilderTwo.append("/" + CommonUtils.formatMoney(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun));
                    }
                }
            }
            // The phone and remark are written after the cargo; an empty remark shows "无" and
            // leaves the remark field unchanged.
            cargoInfoText.setText(cargoBuilder);
            phoneEdit.setText(RBD.getRdiDriverPhone());
            if (RBD.getRdiDesc() != null && !"".equals(RBD.getRdiDesc())) {
                remarkText.setText(RBD.getRdiDesc());
                remark = RBD.getRdiDesc();
            } else {
                remarkText.setText("无");
            }
        }

    }

    /**
     * Reuses the one start picker built in initData: it re-registers its listeners, attaches it to
     * the shared host and shows it at the top.
     */
    protected void showStartAreaPicker() {
        startAreaPicker.setupListeners();
        areaPickerPopup.setPopupWindow(startAreaPicker);
        areaPickerPopup.showAtGravity(Gravity.TOP);
    }

    /**
     * The area handler sets endAreaPicker to null after every end selection, so a new picker is
     * built here on the next open.
     */
    protected void showEndAreaPicker() {
        if (endAreaPicker == null) {
            endAreaPicker = new AreaPickerPopup(PublishVehicleAct.this, "end", areaSelectHandler, getString(R.string.text_end_area));
        }
        endAreaPicker.setupListeners();
        areaPickerPopup.setPopupWindow(endAreaPicker);
        areaPickerPopup.showAtGravity(Gravity.TOP);
    }


    /**
     * Runs after initView has bound the views, since it writes to the plate and phone views. The
     * handler must exist before the pickers are built, because each picker receives it in its
     * constructor.
     */
    @Override
    public void initData() {
        setTitleBar(txtTitle, R.string.txt_publish_vehicle, null);
        areaPickerPopup = new StatusBarHelper(this);
        areaSelectHandler = new AreaSelectHandler();
        startAreaPicker = new AreaPickerPopup(mContext, "start", areaSelectHandler, getString(R.string.text_start_area));
        endAreaPicker = new AreaPickerPopup(mContext, "end", areaSelectHandler, getString(R.string.text_end_area));
        beijingName = getString(R.string.txt_beijing);
        shanghaiName = getString(R.string.txt_shanghai);
        tianjinName = getString(R.string.txt_tianjin);
        chongqingName = getString(R.string.txt_chongqing);
        quanguoName = getString(R.string.txt_quanguo);
        intent = getIntent();
        // Reads three extras: "plateCode" (optional), "TAG" (the mode) and "rdiId" (default -1).
        String plateCode = intent.getStringExtra("plateCode");
        tag = intent.getStringExtra("TAG");
        rdiId = intent.getIntExtra("rdiId", -1);
        //设置车牌
        if (plateCode != null) {
            // Same split as in showDockingResource: the first two characters go to one view and
            // the rest to the other, both drawn bold.
            plateProvinceText.setText(plateCode.substring(0, 2));
            final TextPaint plateProvinceTP = plateProvinceText.getPaint();
            plateNumberText.setText(plateCode.substring(2, plateCode.length()));
            final TextPaint plateNumberTP = plateNumberText.getPaint();
            plateProvinceTP.setFakeBoldText(true);
            plateNumberTP.setFakeBoldText(true);
        }
        publishHelper = new ResourceDockingPresenter(mContext);

        // ChangePublish asks the presenter for back-fill data and RePublish for the detail of
        // rdiId. Publish writes the account into the phone field again, over the value initView
        // already set.
        if ("ChangePublish".equals(tag)) {  //修改发布
            presenter.loadBackFill();
        } else if ("Publish".equals(tag)) { //首次发布
            phoneEdit.setText(BaseApp.getAccount());
        } else if ("RePublish".equals(tag)) { //重新发布
            presenter.loadDockingDetail(rdiId);
        }

    }

    /**
     * Binds every view and registers this activity as the click listener for each clickable one,
     * so all taps go through onClick's id switch. endLayoutOne gets no listener.
     */
    @Override
    public void initView() {
        //获取车牌
        plateProvinceText = (TextView) findViewById(R.id.plate_proviance);
        plateNumberText = (TextView) findViewById(R.id.plate_number);
        //第一个目的地
        endAddressOne = (TextView) findViewById(R.id.txt_end_01);
        endAddressOne.setOnClickListener(this);
        //第二个目的地
        endAddressTwo = (TextView) findViewById(R.id.txt_end_02);
        endAddressTwo.setOnClickListener(this);
        //第三个目的地
        endAddressThree = (TextView) findViewById(R.id.txt_end_03);
        endAddressThree.setOnClickListener(this);
        //出发地点击
        startLayout = (RelativeLayout) findViewById(R.id.layout_start);
        startLayout.setOnClickListener(this);
        //货物选择
        cargoSizeLayout = (RelativeLayout) findViewById(R.id.layout_cargosize);
        cargoSizeLayout.setOnClickListener(this);
        //备注
        remarkLayout = (RelativeLayout) findViewById(R.id.layout_remark);
        remarkLayout.setOnClickListener(this);
        //第一个目的地layout
        endLayoutOne = (RelativeLayout) findViewById(R.id.layout_end_01);
        //第二个目的地layout
        endLayoutTwo = (RelativeLayout) findViewById(R.id.layout_end_02);
        //第三个目的地layout
        endLayoutThree = (RelativeLayout) findViewById(R.id.layout_end_03);
        //第一个清除按钮
        endClearOne = (ImageView) findViewById(R.id.img_endclear_01);
        endClearOne.setOnClickListener(this);
        //第二个清除按钮
        endClearTwo = (ImageView) findViewById(R.id.img_endclear_02);
        endClearTwo.setOnClickListener(this);
        //第三个清除按钮
        endClearThree = (ImageView) findViewById(R.id.img_endclear_03);
        endClearThree.setOnClickListener(this);
        //提交
        commitButton = (Button) findViewById(R.id.btn_commit);
        commitButton.setOnClickListener(this);
        //出发地
        startAddressText = (TextView) findViewById(R.id.tv_start);
        //货物信息
        cargoInfoText = (TextView) findViewById(R.id.tv_cargoinfo);
        //手机号
        phoneNumberIcon = (ImageView) findViewById(R.id.img_phoneNumber);
        phoneNumberIcon.setOnClickListener(this);
        phoneEdit = (EditText) findViewById(R.id.et_phoneNumber);
        // The phone starts as the logged-in account; the mode loads and the phone picker may
        // replace it later.
        phoneEdit.setText(BaseApp.getAccount());
        //备注
        remarkText = (TextView) findViewById(R.id.tv_remark);

    }

    /**
     * Branches on resultCode, not requestCode, because the phone and remark screens are both
     * started with request code 1: 99 carries a remark, 101 cargo values and 102 a phone number.
     * The other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 99) {
            remark = data.getStringExtra("remark");
            if (remark != null) {
                // Only one trailing comma is removed, so "a,b," becomes "a,b" and "a,," becomes
                // "a,".
                if (remark.endsWith(",")) {
                    remark = remark.substring(0, remark.length() - 1);
                }
                remarkText.setText(remark);
            }
        } else if (resultCode == 101) {
            // Types and minimums are read with defaults of 1 and -1. A maximum is reset to 0 for a
            // single value and is read from the result only inside the range branches below.
            weightType = data.getIntExtra("WeightType", 1);
            volumeType = data.getIntExtra("VolumeType", 1);
            weightMin = data.getFloatExtra("weightMin", -1f);
            volumeMin = data.getFloatExtra("volumeMin", -1f);
            if (weightType == 1) {
                weightMax = 0f;
            }
            if (volumeType == 1) {
                volumeMax = 0f;
            }

            // Unlike the callbacks, this text joins weight and volume with a space and formats
            // every number with toCleanString. Both 0 and -1 count as unset, and nothing set gives
            // empty text.
            if (weightType == 1) {
                if (volumeType == 1) {
                    if (weightMin != -1f && weightMin != 0f) {
                        if (volumeMin != -1f && volumeMin != 0f) {
                            cargoInfoText.setText(CommonUtils.toCleanString(weightMin) + getString(R.string.dun) + " " + CommonUtils.toCleanString(volumeMin) + getString(R.string.fang));
                        } else {
                            cargoInfoText.setText(CommonUtils.toCleanString(weightMin) + getString(R.string.dun));
                        }
                    } else {
                        if (volumeMin != -1f && volumeMin != 0f) {
                            cargoInfoText.setText(CommonUtils.toCleanString(volumeMin) + getString(R.string.fang));
                        } else {
                            cargoInfoText.setText("");
                        }
                    }

                } else if (volumeType == 2) {
                    // A volume range shows only when volumeMax is non-zero; for example, weightMin
                    // 3 with volumeMin 20 and volumeMax 0 shows just 3 plus the dun text.
                    volumeMax = data.getFloatExtra("volumeMax", 0f);
                    if (weightMin != -1f && weightMin != 0f) {
                        if (volumeMin != -1f && volumeMax != 0f) {
                            cargoInfoText.setText(CommonUtils.toCleanString(weightMin) + getString(R.string.dun) + " " + CommonUtils.toCleanString(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang));
                        } else {
                            cargoInfoText.setText(CommonUtils.toCleanString(weightMin) + getString(R.string.dun));
                        }
                    } else {
                        if (volumeMin != -1f && volumeMax != 0f) {
                            cargoInfoText.setText(CommonUtils.toCleanString(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang));
                        } else {
                            cargoInfoText.setText("");
                        }
                    }
                }
            } else if (weightType == 2) {
                weightMax = data.getFloatExtra("weightMax", 0f);
                if (volumeType == 1) {
                    if (volumeMin != -1f && volumeMin != 0f) {
                        // For example, weightType 2 with weightMin 5, weightMax 10 and volumeMin
                        // -1 falls through to the weight-only branch and shows 5~10 plus the dun
                        // text.
                        if (weightMin != -1f && weightMax != 0f) {
                            cargoInfoText.setText(CommonUtils.toCleanString(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun) + " " + CommonUtils.toCleanString(volumeMin) + getString(R.string.fang));
                        } else {
                            cargoInfoText.setText(CommonUtils.toCleanString(volumeMin) + getString(R.string.fang));
                        }
                    } else {
                        if (weightMin != -1f && weightMax != 0f) {
                            cargoInfoText.setText(CommonUtils.toCleanString(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun));
                        } else {
                            cargoInfoText.setText("");
                        }
                    }

                } else if (volumeType == 2) {
                    volumeMax = data.getFloatExtra("volumeMax", 0f);
                    if (weightMin != -1f && weightMax != 0f) {
                        if (volumeMin != -1f && volumeMax != 0f) {
                            cargoInfoText.setText(CommonUtils.toCleanString(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun) + " " + CommonUtils.toCleanString(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang));
                        } else {
                            cargoInfoText.setText(CommonUtils.toCleanString(weightMin) + "~" + CommonUtils.toCleanString(weightMax) + getString(R.string.dun));
                        }
                    } else {
                        if (volumeMin != -1f && volumeMax != 0f) {
                            cargoInfoText.setText(CommonUtils.toCleanString(volumeMin) + "~" + CommonUtils.toCleanString(volumeMax) + getString(R.string.fang));
                        } else {
                            cargoInfoText.setText("");
                        }
                    }
                }
            }
        } else if (resultCode == 102) {
            // 获取手机号码
            String formattedNumber = CommonUtils.stripPhoneFormat(data.getStringExtra("DriverPhone"));
            if (formattedNumber != null) {
                phoneEdit.setText(formattedNumber);
            }
        }


    }


    /**
     * Routes each registered view id to its action; unknown ids do nothing.
     */
    @Override
    public void onClick(View v) {
        clickedViewId = v.getId();
        switch (clickedViewId) {
            case R.id.layout_start: //出发地
                showStartAreaPicker();
                break;
            case R.id.txt_end_01:
                // endSlot must be set before the picker opens, because the area handler reads it
                // when the user confirms.
                endSlot = 1;
                showEndAreaPicker();
                break;
            case R.id.img_endclear_01:
                clearFirstEndAddress();
                break;
            case R.id.txt_end_02:
                endSlot = 2;
                showEndAreaPicker();
                break;
            case R.id.img_endclear_02:
                clearSecondEndAddress();
                break;
            case R.id.txt_end_03:
                endSlot = 3;
                showEndAreaPicker();
                break;
            case R.id.img_endclear_03:
                clearThirdEndAddress();
                break;
            case R.id.layout_cargosize: //货物信息
                //跳转到货物信息的Activity
                Intent cargoinfoIntent = new Intent(PublishVehicleAct.this, CargoinfoAct.class);
                cargoinfoIntent.putExtra("WeightMin", weightMin);
                cargoinfoIntent.putExtra("WeightMax", weightMax);
                cargoinfoIntent.putExtra("VolumeMin", volumeMin);
                cargoinfoIntent.putExtra("VolumeMax", volumeMax);
                cargoinfoIntent.putExtra("WeightType", weightType);
                cargoinfoIntent.putExtra("VolumeType", volumeType);
                startActivityForResult(cargoinfoIntent, 2);
                break;
            case R.id.img_phoneNumber:  //选择号码
                // Focus is cleared from the phone field before the picker screen opens; its reply
                // comes back with result code 102.
                phoneEdit.clearFocus();
                Intent phoneIntent = new Intent(mContext, ExpressLaneAct.class);
                startActivityForResult(phoneIntent, 1);
                break;
            case R.id.layout_remark:    //备注信息
                Intent remarkIntent = new Intent(mContext, RemarkAct.class);
                // Both null and the "无" placeholder are sent as an empty remark.
                if (remark == null || "无".equals(remark)) {
                    remarkIntent.putExtra("remark", "");
                } else {
                    remarkIntent.putExtra("remark", remark);
                }
                startActivityForResult(remarkIntent, 1);
                break;
            case R.id.btn_commit:
                // Nothing is sent unless validation passes. The request takes the start fields,
                // the three destination texts (empty strings for unused slots), the cargo values,
                // the remark and the phone, and the tag then picks publish, republish or change.
                if (validateSubmit()) {
                    int id = rdiId;
                    publishHelper.fillPublishRequest(id, startProvince, startCity, startArea, endAddressOne.getText().toString(), endAddressTwo.getText().toString(), endAddressThree.getText().toString(), weightMin, weightMax, volumeMin, volumeMax, remark, phoneEdit.getText().toString());
                    if ("Publish".equals(tag)) { //首次发布车辆
                        publishHelper.publishVehicle();
                    } else if ("RePublish".equals(tag)) { //重新发布车辆
                        publishHelper.republishVehicle();
                    } else if ("ChangePublish".equals(tag)) { //更新已经发布
                        publishHelper.changePublish();
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Shifts the later destinations up so the filled slots stay contiguous: "A","B","C" becomes
     * "B","C","", and slot three stays visible as the add slot.
     */
    private void clearFirstEndAddress() {
        if (!"".equals(endAddressThree.getText().toString())) {
            endAddressOne.setText(endAddressTwo.getText().toString());
            endAddressTwo.setText(endAddressThree.getText().toString());
            endAddressThree.setText("");
            endAddressThree.setBackgroundResource(R.drawable.img_add_end);
            endClearThree.setVisibility(View.GONE);
        } else {
            // With two filled, "A","B" becomes "B","". Slot two turns back into the add button and
            // slot three is hidden; INVISIBLE keeps its space in the layout.
            if (!"".equals(endAddressTwo.getText().toString())) {
                endAddressOne.setText(endAddressTwo.getText().toString());
                endAddressTwo.setText("");
                endAddressTwo.setBackgroundResource(R.drawable.img_add_end);
                endClearTwo.setVisibility(View.GONE);
                endLayoutThree.setVisibility(View.INVISIBLE);
            } else {
                // Only slot one was filled, so it returns to the add state and slot two is hidden.
                endAddressOne.setText("");
                endAddressOne.setBackgroundResource(R.drawable.img_add_end);
                endClearOne.setVisibility(View.GONE);
                endLayoutTwo.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * "A","B","C" becomes "A","C",""; with only two filled, slot two is emptied and slot three is
     * hidden.
     */
    private void clearSecondEndAddress() {
        if (!"".equals(endAddressThree.getText().toString())) {
            endAddressTwo.setText(endAddressThree.getText().toString());
            endAddressThree.setText("");
            endAddressThree.setBackgroundResource(R.drawable.img_add_end);
            endClearThree.setVisibility(View.GONE);
        } else {
            endAddressTwo.setText("");
            endAddressTwo.setBackgroundResource(R.drawable.img_add_end);
            endClearTwo.setVisibility(View.GONE);
            endLayoutThree.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The third slot has nothing after it to shift, so it is only emptied; its layout stays
     * visible as the add slot.
     */
    private void clearThirdEndAddress() {
        endAddressThree.setText("");
        endAddressThree.setBackgroundResource(R.drawable.img_add_end);
        endClearThree.setVisibility(View.GONE);
    }

    //地址选择框完成点击的监听器
    private AreaSelectHandler areaSelectHandler;

    /**
     * Receives a confirmed area choice as province, city, district and the picker's type, "start"
     * or "end", then updates the start fields or the destination slot chosen by endSlot.
     */
    class AreaSelectHandler implements FourFieldListener {
        @Override
        public void onFourFields(String province, String city, String district, String type) {
            // A choice with no province is ignored. The display text joins the parts directly and
            // selectedAddress joins them with "-": P, C, D gives "PCD" and "P-C-D"; P, C, null
            // gives "PC" and "P-C".
            if (province == null) return;
            String displayAddress = null;
            selectedAddress = null;
            if (district != null) {
                displayAddress = province + city + district;
                selectedAddress = province + "-" + city + "-" + district;
            } else if (city != null) {
                displayAddress = province + city;
                selectedAddress = province + "-" + city;
            } else {
                displayAddress = province;
                selectedAddress = province;
            }
            if (type.equals("start")) {
                // For the four municipalities, the picker's city is really the area, so the fields
                // shift: picking M and Dist stores province M, city M and area Dist. Other
                // provinces map one-to-one.
                if (province.equals(beijingName) || province.equals(shanghaiName) || province.equals(tianjinName) || province.equals(chongqingName)) {
                    startProvince = province;
                    startCity = province;
                    startArea = city;
                } else {
                    startProvince = province;
                    startCity = city;
                    startArea = district;
                }
                // The start view shows the joined text without hyphens, while destination slots
                // show the hyphenated selectedAddress.
                startAddressText.setText(displayAddress);
            } else if (type.equals("end")) {
                if (province.equals(beijingName) || province.equals(shanghaiName) || province.equals(tianjinName) || province.equals(chongqingName)) {
                    endProvince = province;
                    endCity = province;
                    endArea = city;
                } else {
                    endProvince = province;
                    endCity = city;
                    endArea = district;
                }
                if (endSlot == 1) {
                    endAddressOneValue = selectedAddress;
                    // Rejects a pick that equals a visible other slot's text, with a toast. Slot
                    // one refreshes its add state and reveals slot two only when slot two was
                    // hidden, meaning slot one was empty; replacing a value only changes the text.
                    if ((endAddressTwo.getVisibility() == View.VISIBLE && endAddressOneValue.equals(endAddressTwo.getText().toString())) || (endAddressThree.getVisibility() == View.VISIBLE && endAddressOneValue.equals(endAddressThree.getText().toString()))) {
                        ToastUtils.showToast(mContext, "已选择该地址,请不要重复选择");
                    } else {
                        endAddressOne.setText(endAddressOneValue);
                        if (endLayoutTwo.getVisibility() == View.INVISIBLE) {
                            endAddressOne.setBackgroundResource(R.drawable.img_addend_null);
                            endClearOne.setVisibility(View.VISIBLE);
                            endLayoutTwo.setVisibility(View.VISIBLE);
                        }
                    }

                } else if (endSlot == 2) {
                    endAddressTwoValue = selectedAddress;
                    // Slot two is compared with slot one without a visibility test, and with slot
                    // three only when slot three is visible.
                    if (endAddressTwoValue.equals(endAddressOne.getText().toString())) {
                        ToastUtils.showToast(mContext, "已选择该地址,请不要重复选择");
                    } else {
                        if (endAddressThree.getVisibility() == View.VISIBLE && endAddressTwoValue.equals(endAddressThree.getText().toString())) {
                            ToastUtils.showToast(mContext, "已选择该地址,请不要重复选择");
                        } else {
                            endAddressTwo.setText(endAddressTwoValue);
                            if (endLayoutThree.getVisibility() == View.INVISIBLE) {
                                endAddressTwo.setBackgroundResource(R.drawable.img_addend_null);
                                endClearTwo.setVisibility(View.VISIBLE);
                                endLayoutThree.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else if (endSlot == 3) {
                    endAddressThreeValue = selectedAddress;
                    // Slot three is compared with slots one and two by text alone; since both must
                    // already be filled to reach slot three, no visibility test is needed.
                    if (endAddressThreeValue.equals(endAddressOne.getText().toString())) {
                        ToastUtils.showToast(mContext, "已选择该地址,请不要重复选择");
                    } else {
                        if (endAddressThreeValue.equals(endAddressTwo.getText().toString())) {
                            ToastUtils.showToast(mContext, "已选择该地址,请不要重复选择");
                        } else {
                            endAddressThree.setText(endAddressThreeValue);
                            endAddressThree.setBackgroundResource(R.drawable.img_addend_null);
                            endClearThree.setVisibility(View.VISIBLE);
                        }
                    }

                }
                // Dropping the picker makes showEndAreaPicker build a fresh one on the next
                // destination tap.
                endAreaPicker = null;
            }

        }
    }

    /**
     * Passes only when the start text is neither empty nor "全国" and the phone field passes
     * isMobile or isLandline; the first failing check shows its toast and the method returns
     * false.
     */
    private boolean validateSubmit() {
        boolean passed = false;
        if (!"".equals(startAddressText.getText().toString()) && !"全国".equals(startAddressText.getText().toString())) {
            if (CommonUtils.isMobile(phoneEdit.getText().toString())) {
                passed = true;
            } else {
                if (CommonUtils.isLandline(phoneEdit.getText().toString())) {
                    passed = true;
                } else {
                    ToastUtils.showToast(mContext, "请输入随车号码");
                }
            }
        } else {
            ToastUtils.showToast(mContext, "请输入出发地");
        }
        return passed;
    }

    /**
     * Called for a network failure; it only shows a toast and leaves the form untouched.
     */
    @Override
    public void showNetwork() {
        ToastUtils.showNetworkError(mContext);
    }
}

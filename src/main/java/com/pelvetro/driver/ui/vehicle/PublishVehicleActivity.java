/*
 * Runs the screen where a driver publishes a vehicle listing, in one of three modes read from the
 * launching intent's "TAG" extra: Publish, RePublish or ChangePublish. initLayout must run first
 * because it sets the layout and stores the intent; initView binds the views and builds the area
 * pickers; initData reads both to prefill the plate and, for the two republish modes, requests the
 * earlier listing from the server. The two fill methods copy a server response into the views and
 * into the form fields: departure, three destination slots, weight, volume, remark and phone.
 * Child screens and the nested AreaListener also write those fields. On commit, validateInput
 * gates one of three request builders, and RequestManager sends the result.
 */
package com.pelvetro.driver.ui.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.docking.detail.SearchDockingResourceRequestDto;
import com.lannedor.wuliu.mobile.front.dto.docking.detail.SearchDockingResourceResponseDto;
import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.BackFillRequestDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.BackFillResponeDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.RequestChangePublishDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResourceDockingListRequestAddDto;
import com.lannedor.wuliu.mobile.front.dto.resourceDockingList.ResourceDockingRePublishRequestDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.listener.FourFieldListener;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.AppConstants;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.popup.AreaPickerPopup;
import com.pelvetro.driver.widget.popup.StatusBarHelper;

/**
 * 发布车源界面
 */
public class PublishVehicleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Weight as text, or null when none is given; the commit builders parse it with Float.valueOf,
     * so any non-null, non-empty value must be numeric. It is also passed to CargoinfoActivity to
     * prefill that screen.
     */
    private String totalWeight; // 货物重量
    /**
     * Volume as text; same rules as totalWeight: null or empty means not sent, otherwise it must
     * parse as a float.
     */
    private String totalCubage; // 货物体积
    /**
     * Null or empty means no remark. Publish and RePublish then send "无"; ChangePublish falls back
     * to remarkView's text.
     */
    private String remark; // 备注信息
    /**
     * Set only from a resultCode 102 result. The builders use it only while phoneEdit still shows
     * exactly this text.
     */
    private String driverPhone; // 随车号码
    private RelativeLayout layoutStart; // 出发地
    /**
     * Destination slots as chosen in the area picker, in "province-city-district" form. They stay
     * null for slots filled from a server response, which is why the RePublish and ChangePublish
     * builders fall back to the view text.
     */
    String destinationOne; // 终点一
    String destinationTwo; // 终点二
    String destinationThree; // 终点三
    /**
     * Last picker choice joined with "-", for example province P, city C, district D gives
     * "P-C-D"; this is the text stored in a destination slot.
     */
    String selectedPlace;
    /**
     * -1 when the intent has no "rdiId" extra. buildSearchDockingRequest then leaves the id unset,
     * but buildRePublishRequest sends it as it is.
     */
    private int rdiId; // 车源ID
    /**
     * Departure levels sent on commit. For the four municipalities the picker's province is also
     * stored as the city, and its second level as the area.
     */
    String departProvince; // 出发地省
    String departCity; // 出发地市
    String departArea; // 出发地区
    /**
     * Normalised copy of the last picker choice, written for both start and end choices, before
     * the duplicate check.
     */
    String selectedProvince;
    String selectedCity;
    String selectedArea;
    /**
     * Read in initData and at commit; any other value, or null, skips the server request in
     * initData and sends nothing on commit.
     */
    private String tag; // 提交类型：Publish 发布，RePublish 重新发布，ChangePublish 换单发布
    /**
     * Passed through only to requestPublishVehicle.
     */
    private String publishType;

    /**
     * One popup host for both area pickers; setPopupWindow swaps which picker it shows before each
     * showAtGravity.
     */
    private StatusBarHelper loadingDialog; // 用于弹出地区选择器

    private TextView titleView;
    private TextView cargoInfoView; // 货物规格

    private TextView remarkView; // 备注信息

    private TextView plateProvinceView; // 车牌号省份
    private TextView plateNumberView; // 车牌号其余字符
    /**
     * An empty text means the slot is empty; the builders and the clear methods test this text,
     * not the destination fields.
     */
    TextView endOneView; // 终点1
    TextView endTwoView;// 终点2
    TextView endThreeView; // 终点3
    TextView startAreaView;// 起始省
    private Button commitButton;
    private ImageView phoneImage; // 随车号码后的箭头图标
    private EditText phoneEdit; //没有随车电话号码 ，则自动填充注册手机号
    private RelativeLayout layoutCargoSize; // 货物规格
    private RelativeLayout layoutRemark; // 备注信息
    /**
     * Shown only while the matching slot holds a value.
     */
    ImageView clearEnd01; // 清空终点01
    ImageView clearEnd02; // 清空终点02
    ImageView clearEnd03; // 清空终点03
    private RelativeLayout layoutEnd01; // 终点01单
    /**
     * The row for the next slot, revealed once the slot before it is filled and made INVISIBLE
     * again when it is emptied.
     */
    RelativeLayout layoutEnd02; // 终点02
    RelativeLayout layoutEnd03; // 终点03

    /**
     * AreaListener sets this to null after every end choice, including a rejected duplicate, so
     * showEndAreaPicker builds a new picker on the next tap.
     */
    AreaPickerPopup endAreaPicker; // 终点地区选择器
    /**
     * Built once in initView and reused for every start choice.
     */
    private AreaPickerPopup startAreaPicker; // 出发地选择器

    /**
     * One listener serves both pickers; it tells them apart by the type value it receives.
     */
    private AreaListener areaListener;
    /**
     * Id of the view last clicked; only onClick reads it.
     */
    private int clickedId;

    // 常量
    String cityBeijing, cityShanghai, cityTianjin, cityChongqing;
    private String cityQuanguo;

    // 初始化界面控件
    @Override
    protected void initView() {
        // 标题
        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setText(R.string.txt_publish_vehicle);

        // 车牌号相关控件
        plateProvinceView = (TextView) findViewById(R.id.plate_proviance); // 车牌号-省
        plateNumberView = (TextView) findViewById(R.id.plate_number); // 车牌号-字母数字

        endOneView = (TextView) findViewById(R.id.txt_end_01); // 终点01
        endOneView.setOnClickListener(this);
        endTwoView = (TextView) findViewById(R.id.txt_end_02); // 终点02
        endTwoView.setOnClickListener(this);
        endThreeView = (TextView) findViewById(R.id.txt_end_03); // 终点03
        endThreeView.setOnClickListener(this);
        layoutStart = (RelativeLayout) findViewById(R.id.layout_start); // 出发地布局
        layoutStart.setOnClickListener(this);
        layoutCargoSize = (RelativeLayout) findViewById(R.id.layout_cargosize);// 货物规格
        layoutCargoSize.setOnClickListener(this);
        layoutRemark = (RelativeLayout) findViewById(R.id.layout_remark); // 备注信息布局
        layoutRemark.setOnClickListener(this);
        layoutEnd01 = (RelativeLayout) findViewById(R.id.layout_end_01); // 终点01
        layoutEnd02 = (RelativeLayout) findViewById(R.id.layout_end_02); // 终点02
        layoutEnd03 = (RelativeLayout) findViewById(R.id.layout_end_03); // 终点03
        clearEnd01 = (ImageView) findViewById(R.id.img_endclear_01); // 终点一中的清除按钮
        clearEnd01.setOnClickListener(this);
        clearEnd02 = (ImageView) findViewById(R.id.img_endclear_02); // 终点二中的清除按钮
        clearEnd02.setOnClickListener(this);
        clearEnd03 = (ImageView) findViewById(R.id.img_endclear_03); // 终点三中的清除按钮
        clearEnd03.setOnClickListener(this);
        commitButton = (Button) findViewById(R.id.btn_commit); // 提交
        commitButton.setOnClickListener(this);
        startAreaView = (TextView) findViewById(R.id.tv_start);//出发地
        cargoInfoView = (TextView) findViewById(R.id.tv_cargoinfo);//货物规格
        phoneImage = (ImageView) findViewById(R.id.img_phoneNumber);//手机号后的小箭头
        phoneImage.setOnClickListener(this);
        phoneEdit = (EditText) findViewById(R.id.et_phoneNumber);//随车号码
        // The registered account number is the default; a fill method or a phone chosen on
        // ExpressLaneActivity can replace it.
        phoneEdit.setText(BaseApp.getAccount()); //显示注册手机号
        remarkView = (TextView) findViewById(R.id.tv_remark);//备注信息

        loadingDialog = new StatusBarHelper(this);

        // 地区选择器
        areaListener = new AreaListener(this); // 地区选择器的回调监听
        // The two pickers are built with START_AREA and END_AREA; AreaListener compares its type
        // argument with START_AREA to choose between filling the departure and filling a
        // destination slot.
        startAreaPicker = new AreaPickerPopup(this, AppConstants.START_AREA, areaListener, getString(R.string.text_start_area));
        endAreaPicker = new AreaPickerPopup(this, AppConstants.END_AREA, areaListener, getString(R.string.text_end_area));

        // 常量
        cityBeijing = getString(R.string.txt_beijing);
        cityShanghai = getString(R.string.txt_shanghai);
        cityTianjin = getString(R.string.txt_tianjin);
        cityChongqing = getString(R.string.txt_chongqing);
        cityQuanguo = getString(R.string.txt_quanguo);
    }

    /**
     * Kept from initLayout so that initData can read the "plateCode" extra later.
     */
    private Intent intent;

    // 初始化数据
    @Override
    protected void initLayout(Bundle bundle) {
        // findViewById in initView needs this layout to be set already.
        setContentView(R.layout.activity_publish_vehicle);
        intent = this.getIntent();
        tag = intent.getStringExtra("TAG"); //判断发布类型
        // Without the extra, the id is -1; see rdiId.
        rdiId = intent.getIntExtra("rdiId", -1); //车源Id
        publishType = intent.getStringExtra("publish");
    }

    /**
     * 重新发布界面显示之前的车源信息
     */
    public void fillFromSearchResponse(SearchDockingResourceResponseDto responseDto) {
        // Fills the form from a vehicle detail response. The plate code must be non-null and at
        // least two characters long, because substring would throw on a shorter code.
        SearchDockingResourceResponseDto.ResponseSearchDockingResourceBodyDto responseSearchDockingResourceBodyDto = responseDto.getRetBodyDto();
        String rdiCode = responseSearchDockingResourceBodyDto.getRdiCode(); // 车牌号
        // The first two characters go to the province view and the rest to the number view; for a
        // seven-character code that is a 2 + 5 split.
        plateProvinceView.setText(rdiCode.substring(0, 2));
        TextPaint provinceTextPaint = plateProvinceView.getPaint(); // 车牌号省份
        plateNumberView.setText(rdiCode.substring(2, rdiCode.length()));
        TextPaint numberTextPaint = plateNumberView.getPaint(); // 车牌号其余字符
        // Setting fake bold on each view's paint makes both parts of the plate draw in bold.
        provinceTextPaint.setFakeBoldText(true);
        numberTextPaint.setFakeBoldText(true);
        phoneEdit.setText(responseSearchDockingResourceBodyDto
                .getRdiDriverPhone());
        // Zero means "not given". Only a non-zero value is copied into totalWeight or totalCubage;
        // a zero leaves that field as it was. Example: weight 0 and cubage 12.5 show "12.5" plus
        // the volume unit, and set only totalCubage = "12.5".
        float weight = responseSearchDockingResourceBodyDto.getRdiTotalWeight(); // 总重量
        float cubage = responseSearchDockingResourceBodyDto.getRdiTotalCubage(); // 总体积
        if (weight == 0) {
            if (cubage == 0) {
                cargoInfoView.setText("");
            } else {
                cargoInfoView.setText(cubage + getResources().getString(R.string.fang));
                totalCubage = String.valueOf(cubage);
            }
        } else {
            if (cubage == 0) {
                cargoInfoView.setText(weight + getResources().getString(R.string.dun));
                totalWeight = String.valueOf(weight);
            } else {
                cargoInfoView.setText(weight + getResources().getString(R.string.dun) + cubage + getResources().getString(R.string.fang));
                totalCubage = String.valueOf(cubage);
                totalWeight = String.valueOf(weight);
            }
        }
        // The departure shows down to the deepest level present. When province equals city (a
        // municipality) the city is left out, so the name is not shown twice. The first two
        // branches call equals on the province, so it must be non-null whenever an area or a city
        // is present.
        if (responseSearchDockingResourceBodyDto.getRdiDepartArea() != null) {
            if (responseSearchDockingResourceBodyDto.getRdiDepartProvince().equals(responseSearchDockingResourceBodyDto.getRdiDepartCity())) {
                startAreaView.setText(responseSearchDockingResourceBodyDto.getRdiDepartProvince() + responseSearchDockingResourceBodyDto.getRdiDepartArea());
            } else {
                startAreaView.setText(responseSearchDockingResourceBodyDto.getRdiDepartProvince() + responseSearchDockingResourceBodyDto.getRdiDepartCity() + responseSearchDockingResourceBodyDto.getRdiDepartArea());
            }
            departProvince = responseSearchDockingResourceBodyDto.getRdiDepartProvince();
            departCity = responseSearchDockingResourceBodyDto.getRdiDepartCity();
            departArea = responseSearchDockingResourceBodyDto.getRdiDepartArea();
        } else if (responseSearchDockingResourceBodyDto.getRdiDepartCity() != null) {
            if (responseSearchDockingResourceBodyDto.getRdiDepartProvince().equals(responseSearchDockingResourceBodyDto.getRdiDepartCity())) {
                startAreaView.setText(responseSearchDockingResourceBodyDto.getRdiDepartProvince());
            } else {
                startAreaView.setText(responseSearchDockingResourceBodyDto.getRdiDepartProvince() + responseSearchDockingResourceBodyDto.getRdiDepartCity());
            }
            departProvince = responseSearchDockingResourceBodyDto.getRdiDepartProvince();
            departCity = responseSearchDockingResourceBodyDto.getRdiDepartCity();
        } else {
            startAreaView.setText(responseSearchDockingResourceBodyDto.getRdiDepartProvince());
            departProvince = responseSearchDockingResourceBodyDto.getRdiDepartProvince();
        }
        // A missing remark shows "无" but leaves the remark field unset, so each builder applies
        // its own default.
        if (responseSearchDockingResourceBodyDto.getRdiDesc() == null
                || "".equals(responseSearchDockingResourceBodyDto.getRdiDesc())) {
            remarkView.setText("无");
        } else {
            remarkView.setText(responseSearchDockingResourceBodyDto.getRdiDesc());
            remark = responseSearchDockingResourceBodyDto.getRdiDesc();
        }
        // ",," is treated like null: no destinations. Otherwise the value is up to three
        // comma-separated places. String.split drops trailing empty strings, so "A,B," becomes two
        // slots and "A,," becomes one.
        if (responseSearchDockingResourceBodyDto.getRdiDestinationPlace() != null && !",,".equals(responseSearchDockingResourceBodyDto.getRdiDestinationPlace())) {
            String search = responseSearchDockingResourceBodyDto.getRdiDestinationPlace();
            if (search.contains(",")) {
                String place[] = search.split(",");
                // Three places fill all three slots, each with its clear icon shown.
                if (place.length == 3) {
                    endOneView.setText(place[0]);
                    endOneView.setBackgroundResource(R.drawable.img_addend_null);
                    clearEnd01.setVisibility(View.VISIBLE);
                    layoutEnd02.setVisibility(View.VISIBLE);
                    endTwoView.setText(place[1]);
                    endTwoView.setBackgroundResource(R.drawable.img_addend_null);
                    clearEnd02.setVisibility(View.VISIBLE);
                    layoutEnd03.setVisibility(View.VISIBLE);
                    endThreeView.setText(place[2]);
                    endThreeView.setBackgroundResource(R.drawable.img_addend_null);
                    clearEnd03.setVisibility(View.VISIBLE);
                } else if (place.length == 2) {
                    endOneView.setText(place[0]);
                    endOneView.setBackgroundResource(R.drawable.img_addend_null);
                    clearEnd01.setVisibility(View.VISIBLE);
                    layoutEnd02.setVisibility(View.VISIBLE);
                    endTwoView.setText(place[1]);
                    endTwoView.setBackgroundResource(R.drawable.img_addend_null);
                    clearEnd02.setVisibility(View.VISIBLE);
                    layoutEnd03.setVisibility(View.VISIBLE);
                } else if (place.length == 1) {
                    endOneView.setText(place[0]);
                    endOneView.setBackgroundResource(R.drawable.img_addend_null);
                    clearEnd01.setVisibility(View.VISIBLE);
                    layoutEnd02.setVisibility(View.VISIBLE);
                }
            } else {
                // A single value without a comma fills slot one, unless it is "全国", which leaves
                // every slot empty. The destination fields are not set, so commit uses the view
                // text.
                if (!"全国".equals(responseSearchDockingResourceBodyDto.getRdiDestinationPlace())) {
                    endOneView.setText(responseSearchDockingResourceBodyDto.getRdiDestinationPlace());
                    endOneView.setBackgroundResource(R.drawable.img_addend_null);
                    clearEnd01.setVisibility(View.VISIBLE);
                    layoutEnd02.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 换单发布界面，显示之前的车源信息格式化封装
     */
    public void fillFromBackFillResponse(BackFillResponeDto responseDto) {
        // Fills the form from the ChangePublish backfill response. Unlike the detail fill, empty
        // strings count as missing at each level, and the depart fields are copied even when null
        // or empty; the builders skip such values.
        BackFillResponeDto.BackFillResponeBodyDto responeBodyDto = responseDto.getRetBodyDto();
        // With no province the start view is blank, and validateInput will refuse to commit until
        // a start is picked.
        if (responeBodyDto.getRdiDepartProvince() == null || "".equals(responeBodyDto.getRdiDepartProvince())) {
            startAreaView.setText("");
        } else if (responeBodyDto.getRdiDepartCity() == null || "".equals(responeBodyDto.getRdiDepartCity())) {
            startAreaView.setText(responeBodyDto.getRdiDepartProvince());
        } else if (responeBodyDto.getRdiDepartProvince().equals(responeBodyDto.getRdiDepartCity())) {
            if (responeBodyDto.getRdiDepartArea() == null || "".equals(responeBodyDto.getRdiDepartArea())) {
                startAreaView.setText(responeBodyDto.getRdiDepartProvince());
            } else {
                startAreaView.setText(responeBodyDto.getRdiDepartProvince() + responeBodyDto.getRdiDepartArea());
            }
        } else {
            if (responeBodyDto.getRdiDepartArea() == null || "".equals(responeBodyDto.getRdiDepartArea())) {
                startAreaView.setText(responeBodyDto.getRdiDepartProvince() + responeBodyDto.getRdiDepartCity());
            } else {
                startAreaView.setText(responeBodyDto.getRdiDepartProvince() + responeBodyDto.getRdiDepartCity() + responeBodyDto.getRdiDepartArea());
            }
        }
        departProvince = responeBodyDto.getRdiDepartProvince();
        departCity = responeBodyDto.getRdiDepartCity();
        departArea = responeBodyDto.getRdiDepartArea();
        // The furthest non-empty destination decides how many slots are filled; the earlier slots
        // take their getters' values as they are. Both extra rows are made visible whenever slot
        // two is filled.
        if (responeBodyDto.getRdiDestinationPlaceThree() != null && !"".equals(responeBodyDto.getRdiDestinationPlaceThree())) {
            endOneView.setText(responeBodyDto.getRdiDestinationPlaceOne());
            endOneView.setBackgroundResource(R.drawable.img_addend_null);
            clearEnd01.setVisibility(View.VISIBLE);
            endTwoView.setText(responeBodyDto.getRdiDestinationPlaceTwo());
            endTwoView.setBackgroundResource(R.drawable.img_addend_null);
            clearEnd02.setVisibility(View.VISIBLE);
            layoutEnd02.setVisibility(View.VISIBLE);
            endThreeView.setText(responeBodyDto.getRdiDestinationPlaceThree());
            endThreeView.setBackgroundResource(R.drawable.img_addend_null);
            clearEnd03.setVisibility(View.VISIBLE);
            layoutEnd03.setVisibility(View.VISIBLE);
        } else if (responeBodyDto.getRdiDestinationPlaceTwo() != null && !"".equals(responeBodyDto.getRdiDestinationPlaceTwo())) {
            endOneView.setText(responeBodyDto.getRdiDestinationPlaceOne());
            endOneView.setBackgroundResource(R.drawable.img_addend_null);
            clearEnd01.setVisibility(View.VISIBLE);
            endTwoView.setText(responeBodyDto.getRdiDestinationPlaceTwo());
            endTwoView.setBackgroundResource(R.drawable.img_addend_null);
            clearEnd02.setVisibility(View.VISIBLE);
            layoutEnd02.setVisibility(View.VISIBLE);
            layoutEnd03.setVisibility(View.VISIBLE);
        } else if (responeBodyDto.getRdiDestinationPlaceOne() != null && !"".equals(responeBodyDto.getRdiDestinationPlaceOne())) {
            endOneView.setText(responeBodyDto.getRdiDestinationPlaceOne());
            endOneView.setBackgroundResource(R.drawable.img_addend_null);
            clearEnd01.setVisibility(View.VISIBLE);
            layoutEnd02.setVisibility(View.VISIBLE);
        }
        // The weight and volume here are boxed, so null is checked before the comparison with
        // zero, which unboxes. As in the detail fill, only non-zero values reach totalWeight and
        // totalCubage.
        if (responeBodyDto.getRdiTotalWeight() == null || responeBodyDto.getRdiTotalWeight() == 0) {
            if (responeBodyDto.getRdiTotalCubage() == null || responeBodyDto.getRdiTotalCubage() == 0) {
                cargoInfoView.setText("");
            } else {
                cargoInfoView.setText(responeBodyDto.getRdiTotalCubage()
                        + getResources().getString(R.string.fang));
                totalCubage = String.valueOf(responeBodyDto.getRdiTotalCubage());
            }
        } else {
            if (responeBodyDto.getRdiTotalCubage() == null || responeBodyDto.getRdiTotalCubage() == 0) {
                cargoInfoView.setText(responeBodyDto.getRdiTotalWeight()
                        + getResources().getString(R.string.dun));
                totalWeight = String.valueOf(responeBodyDto.getRdiTotalWeight());
            } else {
                cargoInfoView.setText(responeBodyDto.getRdiTotalWeight()
                        + getResources().getString(R.string.dun)
                        + responeBodyDto.getRdiTotalCubage()
                        + getResources().getString(R.string.fang));
                totalWeight = String.valueOf(responeBodyDto.getRdiTotalWeight());
                totalCubage = String.valueOf(responeBodyDto.getRdiTotalCubage());
            }
        }
        // This overwrites the registered phone number that initView put in phoneEdit.
        phoneEdit.setText(responeBodyDto.getRdiDriverPhone());
        // As in the detail fill, "无" is only displayed; the remark field stays unset.
        if (responeBodyDto.getRdiDesc() == null
                || "".equals(responeBodyDto.getRdiDesc())) {
            remarkView.setText("无");
        } else {
            remarkView.setText(responeBodyDto.getRdiDesc());
            remark = responeBodyDto.getRdiDesc();
        }
    }


    // 加载数据
    @Override
    protected void initData() {
        // Uses the same two-character split as fillFromSearchResponse; without the extra, the
        // plate views keep their layout text. In RePublish mode the detail response later
        // overwrites them.
        String code = intent.getStringExtra("plateCode");
        if (code != null) {
            plateProvinceView.setText(code.substring(0, 2));
            TextPaint plateProvinceTextPaint = plateProvinceView.getPaint(); // 车牌号省份
            plateNumberView.setText(code.substring(2, code.length()));
            TextPaint plateNumberTextPaint = plateNumberView.getPaint(); // 车牌号其余字符
            plateProvinceTextPaint.setFakeBoldText(true);
            plateNumberTextPaint.setFakeBoldText(true);
        }
        // The backfill request carries a header and an empty body; the reply is shown by
        // fillFromBackFillResponse.
        if ("ChangePublish".equals(tag)) { // 如果是换单发布要回填手机号和之前的车源信息
            RequestManager.getInstance().requestBackFill(BaseApp.getUrl(getString(R.string.backselect)), this, buildBackFillRequest());
        } else if ("Publish".equals(tag)) { // 如果是发布，则要回填之前填写手机号
            phoneEdit.setText(BaseApp.getAccount());
        } else if ("RePublish".equals(tag)) {
            //根据车源id查询车源出来
            RequestManager.getInstance().requestVehicleDetail(BaseApp.getUrl(getString(R.string.vehicledetail)), null, this, buildSearchDockingRequest());
        }
    }

    /**
     * 根据车源id查询车源信息，用来在重新发布界面回显车源信息
     *
     * @return 返回查询车源信息的模型数据
     */
    public SearchDockingResourceRequestDto buildSearchDockingRequest() {
        SearchDockingResourceRequestDto requestDto = new SearchDockingResourceRequestDto();
        RequestHeaderDto requestHeaderDto = RequestHeaderFactory.createHeader(this, "11", "1", "11", "xiaomi");
        // The body is a non-static inner class, so it must be created through its outer request
        // object with the "requestDto.new" syntax.
        SearchDockingResourceRequestDto.RequestSearchDockingResourceBodyDto bodyDto = requestDto.new RequestSearchDockingResourceBodyDto();
        // An id of -1 means no "rdiId" extra was given, so the body's id is left unset.
        if (rdiId != -1) {
            bodyDto.setRdiId(rdiId);
        }
        requestDto.setBodyDto(bodyDto);
        requestDto.setReqHeader(requestHeaderDto);
        return requestDto;
    }

    /**
     * Sends each click to its handler by view id. Every child screen is started with request code
     * 1, so onActivityResult tells their results apart only by resultCode.
     */
    @Override
    public void onClick(View view) {
        clickedId = view.getId();
        switch (clickedId) {
            case R.id.layout_start: // 出发地
                showStartAreaPicker();
                break;
            case R.id.txt_end_01: // 终点一
                // endIndex must be set before the picker opens, because AreaListener reads it to
                // decide which slot the choice fills and which slots count as duplicates.
                endIndex = 1;
                showEndAreaPicker();
                break;
            case R.id.img_endclear_01: // 清除终点一
                clearEndOne();
                break;
            case R.id.txt_end_02: // 终点二
                endIndex = 2;
                showEndAreaPicker();
                break;
            case R.id.img_endclear_02: // 清除终点二
                clearEndTwo();
                break;
            case R.id.txt_end_03: // 终点三
                endIndex = 3;
                showEndAreaPicker();
                break;
            case R.id.img_endclear_03: // 清除终点三
                clearEndThree();
                break;
            case R.id.layout_cargosize: // 货物重量和体积
                // CargoinfoActivity gets the current values to prefill; onActivityResult reads the
                // reply under resultCode 101.
                Intent cargosize = new Intent(this, CargoinfoActivity.class);
                if (totalWeight != null) {
                    cargosize.putExtra("CargoWeight", totalWeight);
                }
                if (totalCubage != null) {
                    cargosize.putExtra("CargoVolume", totalCubage);
                }
                startActivityForResult(cargosize, 1);
                break;
            case R.id.img_phoneNumber:// 随车号码后的箭头图标
                phoneEdit.clearFocus();//将EditText的焦点清掉
                // The chosen number is read back in onActivityResult under resultCode 102.
                Intent phone = new Intent(this, ExpressLaneActivity.class);
                startActivityForResult(phone, 1);
                break;
            case R.id.layout_remark: // 备注信息
                Intent remarks = new Intent(this, RemarkActivity.class);
                // A null remark or the placeholder "无" is passed as an empty string, so the remark
                // screen opens blank. Its reply arrives under resultCode 99.
                if (remark != null && !"无".equals(remark)) {
                    remarks.putExtra("remark", remark);
                } else {
                    remarks.putExtra("remark", "");
                }
                startActivityForResult(remarks, 1);
                break;
            case R.id.btn_commit:  // 提交
                boolean flag = validateInput(); // 验证输入
                // Only a valid form is sent; validateInput has already shown a toast for whatever
                // was rejected.
                if (flag) {
                    if ("Publish".equals(tag)) { // 发布车源
                        RequestManager.getInstance().requestPublishVehicle(BaseApp.getUrl(getString(R.string.publishvehicle)), this, buildPublishRequest(), publishType);
                    } else if ("RePublish".equals(tag)) {  // 重新发布
                        RequestManager.getInstance().requestRePublishVehicle(BaseApp.getUrl(getString(R.string.republishvehicle)), this, buildRePublishRequest());
                    } else if ("ChangePublish".equals(tag)) {  // 换单发布
                        // ChangePublish passes the tag itself to the request, while Publish passes
                        // publishType and RePublish passes neither.
                        RequestManager.getInstance().requestChangePublish(BaseApp.getUrl(getString(R.string.changepublish)), this, buildChangePublishRequest(), tag);
                    }
                }
                break;
        }
    }

    /**
     * setupListeners runs on the same popup before every showing; the popup is then shown from the
     * top of the screen.
     */
    protected void showStartAreaPicker() {
        startAreaPicker.setupListeners();
        loadingDialog.setPopupWindow(startAreaPicker);
        loadingDialog.showAtGravity(Gravity.TOP);
    }

    protected void showEndAreaPicker() {
        // endAreaPicker is created in initView. It is rebuilt here if it has been set to null
        // since then.
        if (endAreaPicker == null)
            endAreaPicker = new AreaPickerPopup(this, AppConstants.END_AREA, areaListener, getString(R.string.text_end_area));
        endAreaPicker.setupListeners();
        loadingDialog.setPopupWindow(endAreaPicker);
        loadingDialog.showAtGravity(Gravity.TOP);
    }

    /**
     * 验证出发地和随车电话号码
     *
     * @return boolean
     */
    private boolean validateInput() {

        // Only the start and the phone are checked; destinations, cargo and remark are optional.
        // The start view must be non-empty and not "全国". The phone passes if CommonUtils accepts
        // it as a mobile or as a landline number. Example: an empty start shows the start toast
        // and returns false, so the phone is never checked.
        if ("".equals(startAreaView.getText().toString())
                || "全国".equals(startAreaView.getText().toString())) { // 出发地
            ToastUtils.showToast(mContext, "请输入出发地");
            return false;
        } else if (!CommonUtils.isMobile(phoneEdit.getText().toString())) {
            if (!CommonUtils.isLandline(phoneEdit.getText().toString())) {
                ToastUtils.showToast(mContext, "请输入随车号码");
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }

    }

    /**
     * 换单发布的封装
     *
     * @return RequestChangePublishDto 换单发布对象的封装
     */
    private RequestChangePublishDto buildChangePublishRequest() {
        // Builds the ChangePublish request. Each departure level is set only when non-empty. A
        // destination slot is sent only if its view has text, preferring the picker value and
        // otherwise using the view text, which covers slots filled from the backfill response.
        RequestChangePublishDto changePublishDto = new RequestChangePublishDto();
        RequestChangePublishDto.RequestChangePublishBodyDto bodyDto = changePublishDto.new RequestChangePublishBodyDto();
        RequestHeaderDto requestHeaderDto = RequestHeaderFactory.createHeader(this, "23", "12", "12", "lenovo");

        if (departProvince != null && !"".equals(departProvince)) {
            bodyDto.setRdiDepartProvince(departProvince);
        }
        if (departCity != null && !"".equals(departCity)) {
            bodyDto.setRdiDepartCity(departCity);
        }
        if (departArea != null && !"".equals(departArea)) {
            bodyDto.setRdiDepartArea(departArea);
        }

        if (!"".equals(endOneView.getText().toString())) {
            if (destinationOne != null) {
                bodyDto.setRdiDestinationPlaceOne(destinationOne);
            } else {
                bodyDto.setRdiDestinationPlaceOne(endOneView.getText().toString());
            }
        }

        if (!"".equals(endTwoView.getText().toString())) {
            if (destinationTwo != null) {
                bodyDto.setRdiDestinationPlaceTwo(destinationTwo);
            } else {
                bodyDto.setRdiDestinationPlaceTwo(endTwoView.getText().toString());
            }
        }

        if (!"".equals(endThreeView.getText().toString())) {
            if (destinationThree != null) {
                bodyDto.setRdiDestinationPlaceThree(destinationThree);
            } else {
                bodyDto.setRdiDestinationPlaceThree(endThreeView.getText().toString());
            }
        }
        // Float.valueOf throws NumberFormatException on non-numeric text, so the values stored
        // from CargoinfoActivity must be numbers.
        if (totalWeight != null && !"".equals(totalWeight)) {
            bodyDto.setRdiTotalWeight(Float.valueOf(totalWeight)); // 货物重量
        }

        if (totalCubage != null && !"".equals(totalCubage)) {
            bodyDto.setRdiTotalCubage(Float.valueOf(totalCubage));// 货物体积
        }

        // Without a remark field, the displayed remark is sent instead, with "无" kept as is. This
        // is the one builder that can send a remark that was only displayed from the backfill.
        if (remark != null && !"".equals(remark)) {
            bodyDto.setRdiDesc(remark);
        } else { // 备注信息
            if (remarkView.getText().toString() == null
                    || "无".equals(remarkView.getText().toString())) {
                bodyDto.setRdiDesc("无");
            } else {
                bodyDto.setRdiDesc(remarkView.getText().toString());
            }
        }
        // A number chosen through ExpressLaneActivity is sent while phoneEdit still shows it.
        if (driverPhone != null && driverPhone.equals(phoneEdit.getText().toString())) {// 随车号码
            bodyDto.setRdiDriverPhone(driverPhone);
        } else {
            bodyDto.setRdiDriverPhone(phoneEdit.getText().toString());
        }
        changePublishDto.setReqHeader(requestHeaderDto);
        changePublishDto.setBodyDto(bodyDto);
        return changePublishDto;

    }

    /**
     * 重新发布车源信息封装
     *
     * @return 重新发布数据模型
     */
    private ResourceDockingRePublishRequestDto buildRePublishRequest() {
        // Builds the RePublish request. It matches the ChangePublish builder except that a missing
        // remark is always sent as "无" and the listing id is added.
        ResourceDockingRePublishRequestDto repulishDto = new ResourceDockingRePublishRequestDto();
        RequestHeaderDto requestHeaderDto = RequestHeaderFactory
                .createHeader(this, "23", "12", "12", "lenovo");
        ResourceDockingRePublishRequestDto.ResourceDockingListRequestAddBodyDto addBodyDto = repulishDto.new ResourceDockingListRequestAddBodyDto();
        if (departProvince != null && !"".equals(departProvince)) { // 出发地
            addBodyDto.setRdiDepartProvince(departProvince);
        }
        if (departCity != null && !"".equals(departCity)) {
            addBodyDto.setRdiDepartCity(departCity);
        }
        if (departArea != null && !"".equals(departArea)) {
            addBodyDto.setRdiDepartArea(departArea);
        }


        if (!"".equals(endOneView.getText().toString())) {
            if (destinationOne != null) {
                addBodyDto.setRdiDestinationPlaceOne(destinationOne);
            } else {
                addBodyDto.setRdiDestinationPlaceOne(endOneView.getText().toString());
            }

        }

        if (!"".equals(endTwoView.getText().toString())) {
            if (destinationTwo != null) {
                addBodyDto.setRdiDestinationPlaceTwo(destinationTwo);
            } else {
                addBodyDto.setRdiDestinationPlaceTwo(endTwoView.getText().toString());
            }
        }

        if (!"".equals(endThreeView.getText().toString())) {
            if (destinationThree != null) {
                addBodyDto.setRdiDestinationPlaceThree(destinationThree);
            } else {
                addBodyDto.setRdiDestinationPlaceThree(endThreeView.getText().toString());

            }
        }
        if (totalWeight != null && !"".equals(totalWeight)) {
            addBodyDto.setRdiTotalWeight(Float.valueOf(totalWeight)); // 货物重量
        }

        if (totalCubage != null && !"".equals(totalCubage)) {
            addBodyDto.setRdiTotalCubage(Float.valueOf(totalCubage));// 货物体积
        }

        if (remark != null && !"".equals(remark)) { // 备注信息
            addBodyDto.setRdiDesc(remark);
        } else {
            addBodyDto.setRdiDesc("无");
        }

        if (driverPhone != null && driverPhone.equals(phoneEdit.getText().toString())) {// 随车号码
            addBodyDto.setRdiDriverPhone(driverPhone);
        } else {
            addBodyDto.setRdiDriverPhone(phoneEdit.getText().toString());
        }

        // Sent even when it is -1 because the intent had no "rdiId" extra.
        addBodyDto.setRdiId(rdiId);
        repulishDto.setReqHeader(requestHeaderDto);
        repulishDto.setBodyDto(addBodyDto);
        return repulishDto;
    }

    /**
     * 发布车源信息封装
     */
    private ResourceDockingListRequestAddDto buildPublishRequest() {
        // Builds the Publish request. Unlike the other two builders, it takes destinations only
        // from the destination fields, with no fallback to view text; AreaListener and the clear
        // methods keep those fields in step with the slot views.
        ResourceDockingListRequestAddDto addDto = new ResourceDockingListRequestAddDto();
        RequestHeaderDto requestHeaderDto = RequestHeaderFactory.createHeader(this, "23", "12", "12", "lenovo");
        ResourceDockingListRequestAddDto.ResourceDockingListRequestAddBodyDto addBodyDto = addDto.new ResourceDockingListRequestAddBodyDto();
        if (departProvince != null && !"".equals(departProvince)) { // 出发地
            addBodyDto.setRdiDepartProvince(departProvince);
        }
        if (departCity != null && !"".equals(departCity)) {
            addBodyDto.setRdiDepartCity(departCity);
        }
        if (departArea != null && !"".equals(departArea)) {
            addBodyDto.setRdiDepartArea(departArea);
        }

        if (!"".equals(endOneView.getText().toString())) {
            addBodyDto.setRdiDestinationPlaceOne(destinationOne);
        }

        if (!"".equals(endTwoView.getText().toString())) {
            addBodyDto.setRdiDestinationPlaceTwo(destinationTwo);
        }

        if (!"".equals(endThreeView.getText().toString())) {
            addBodyDto.setRdiDestinationPlaceThree(destinationThree);
        }
        if (totalWeight != null && !"".equals(totalWeight)) {
            addBodyDto.setRdiTotalWeight(Float.valueOf(totalWeight)); // 货物重量
        }

        if (totalCubage != null && !"".equals(totalCubage)) {
            addBodyDto.setRdiTotalCubage(Float.valueOf(totalCubage));// 货物体积
        }

        if (remark != null && !"".equals(remark)) { // 备注信息
            addBodyDto.setRdiDesc(remark);
        } else {
            addBodyDto.setRdiDesc("无");
        }
        // In either branch the value sent equals phoneEdit's current text.
        if (driverPhone != null && driverPhone.equals(phoneEdit.getText().toString())) {// 随车号码
            addBodyDto.setRdiDriverPhone(driverPhone);
        } else {
            addBodyDto.setRdiDriverPhone(phoneEdit.getText().toString());
        }
        addDto.setReqHeader(requestHeaderDto);
        addDto.setBodyDto(addBodyDto);
        return addDto;
    }

    // 换单发布回填请求
    private BackFillRequestDto buildBackFillRequest() {
        // The body object is attached with no fields set.
        BackFillRequestDto dto = new BackFillRequestDto();
        RequestHeaderDto requestHeaderDto = RequestHeaderFactory
                .createHeader(this, "23", "12", "12", "lenovo");
        BackFillRequestDto.BackFillRequestBodyDto backFillRequestBodyDto = dto.new BackFillRequestBodyDto();
        dto.setReqHeader(requestHeaderDto);
        dto.setBodyDto(backFillRequestBodyDto);
        return dto;
    }


    /**
     * Chosen destination slot, from 1 to 3, set in onClick; it is 0 until an end slot is first
     * tapped.
     */
    int endIndex;

    // 回写业务逻辑
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles results from the remark, cargo and phone screens, keyed only by resultCode; any
        // other code, such as a cancel, changes nothing. The result Intent must be non-null for
        // codes 99, 101 and 102. For a remark, one trailing comma is dropped, so "a,b," becomes
        // "a,b". A null extra clears the remark field but leaves remarkView's text.
        if (resultCode == 99) { // 备注
            remark = data.getStringExtra("remark");
            if (remark != null) {
                if (remark.endsWith(",")) {
                    remark = remark.substring(0, remark.length() - 1);
                }
                remarkView.setText(remark);
            }

        } else if (resultCode == 101) { // 货物重量和体积
            // Both values are stored unchecked and parsed only at commit; an empty string counts
            // as not given. Example: "5" and "" show "5" plus the weight unit.
            totalWeight = data.getStringExtra("CargoWeight");//货物重量
            totalCubage = data.getStringExtra("CargoVolume");//货物体积
            if (totalWeight == null || "".equals(totalWeight)) {
                if (totalCubage == null || "".equals(totalCubage)) {
                    cargoInfoView.setText("");
                } else {
                    cargoInfoView.setText(totalCubage + getResources().getString(R.string.fang));
                }
            } else {
                if (totalCubage == null || "".equals(totalCubage)) {
                    cargoInfoView.setText(totalWeight + getResources().getString(R.string.dun));
                } else {
                    cargoInfoView.setText(totalWeight + getResources().getString(R.string.dun) + totalCubage + getResources().getString(R.string.fang));
                }
            }
        } else if (resultCode == 102) { //随车电话
            // A null result from stripPhoneFormat leaves phoneEdit unchanged, but driverPhone
            // still becomes null.
            driverPhone = CommonUtils.stripPhoneFormat(data.getStringExtra("DriverPhone"));
            if (null != driverPhone) {
                phoneEdit.setText(driverPhone);
            }
        }
    }

    /**
     * 清空终点三
     */
    private void clearEndThree() {
        // Slot three is the last one, so no later slot shifts and its row stays visible.
        endThreeView.setText("");
        endThreeView.setBackgroundResource((R.drawable.img_add_end));
        clearEnd03.setVisibility(View.GONE);
    }

    /**
     * 清空终点二
     */
    private void clearEndTwo() {
        // When slot three is filled, its value moves into slot two and slot three is emptied. Slot
        // two keeps its filled background and clear icon. Example: A, B, C becomes A, C, empty.
        if (!"".equals(endThreeView.getText().toString())) {
            destinationTwo = destinationThree;
            destinationThree = null;
            endTwoView.setText(endThreeView.getText().toString());
            endThreeView.setText("");
            endThreeView.setBackgroundResource((R.drawable.img_add_end));
            clearEnd03.setVisibility(View.GONE);
        } else {
            // With slot three empty, slot two is emptied and row three is hidden. INVISIBLE keeps
            // the row's space in the layout.
            endTwoView.setText("");
            endTwoView.setBackgroundResource(R.drawable.img_add_end);
            clearEnd02.setVisibility(View.GONE);
            layoutEnd03.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 清空终点一
     */
    private void clearEndOne() {
        // Later slots shift left so the filled slots stay contiguous from slot one. The view
        // texts and the destinationOne to destinationThree fields move together.
        if (!"".equals(endThreeView.getText().toString())) {
            destinationOne = destinationTwo;
            destinationTwo = destinationThree;
            destinationThree = null;
            endOneView.setText(endTwoView.getText().toString());
            endTwoView.setText(endThreeView.getText().toString());
            endThreeView.setText("");
            endThreeView.setBackgroundResource((R.drawable.img_add_end));
            clearEnd03.setVisibility(View.GONE);
        } else if (!"".equals(endTwoView.getText().toString())) {
            // Example: A, B with slot three empty becomes B, empty, and row three is hidden.
            destinationOne = destinationTwo;
            destinationTwo = null;
            endOneView.setText(endTwoView.getText().toString());
            endTwoView.setText("");
            endTwoView.setBackgroundResource(R.drawable.img_add_end);
            clearEnd02.setVisibility(View.GONE);
            layoutEnd03.setVisibility(View.INVISIBLE);
        } else {
            // Only slot one was filled: it is emptied and row two is hidden.
            endOneView.setText("");
            endOneView.setBackgroundResource(R.drawable.img_add_end);
            clearEnd01.setVisibility(View.GONE);
            layoutEnd02.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Only the cargo and remark fields are reset; the other form fields keep their values on this
     * instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        totalWeight = null;
        totalCubage = null;
        remark = null;
    }

    /**
     * The area pickers' choice. The start fills the departure (for the four municipalities the
     * province is also the city and the second level is the area); an end fills the destination
     * slot endIndex points at, shown as province-city-district, unless another slot holds it.
     */
    static class AreaListener implements FourFieldListener {
        /**
         * Kept as an explicit reference so that this static class can write the activity's
         * package-private form fields and views.
         */
        private final PublishVehicleActivity activity;

        AreaListener(PublishVehicleActivity activity) {
            this.activity = activity;
        }

        /**
         * A null province ends the call with nothing changed. The display text joins the levels
         * with no separator, while selectedPlace joins them with "-". Example: P, C, D shows "PCD"
         * and stores "P-C-D".
         */
        @Override
        public void onFourFields(String province, String city, String district, String type) {
            if (province == null) {
                return;
            }
            String display;
            if (district != null) {
                display = province + city + district;
                activity.selectedPlace = province + "-" + city + "-" + district;
            } else if (city != null) {
                display = province + city;
                activity.selectedPlace = province + "-" + city;
            } else {
                display = province;
                activity.selectedPlace = province;
            }
            // For a municipality the picker's second level is the area, so province P (a
            // municipality) with second level X and district Y stores city P and area X; Y appears
            // only in the display text.
            boolean municipality = province.equals(activity.cityBeijing) || province.equals(activity.cityShanghai)
                    || province.equals(activity.cityTianjin) || province.equals(activity.cityChongqing);
            activity.selectedProvince = province;
            activity.selectedCity = municipality ? province : city;
            activity.selectedArea = municipality ? city : district;
            // A start choice ignores endIndex, fills the departure and returns without clearing
            // the start picker.
            if (AppConstants.START_AREA.equals(type)) {
                activity.departProvince = activity.selectedProvince;
                activity.departCity = activity.selectedCity;
                activity.departArea = activity.selectedArea;
                activity.startAreaView.setText(display);
                return;
            }
            // The duplicate check compares selectedPlace with the other slots' view text. The slot
            // being edited is skipped, so picking the same value again for the same slot is
            // allowed.
            String place = activity.selectedPlace;
            TextView[] ends = {activity.endOneView, activity.endTwoView, activity.endThreeView};
            for (int i = 0; i < ends.length; i++) {
                if (i != activity.endIndex - 1 && place.equals(ends[i].getText().toString())) {
                    ToastUtils.showToast(activity.mContext, "已选择该地址,请不要重复选择");
                    // The picker is dropped even when the choice is rejected, so the next tap on a
                    // slot builds a new one.
                    activity.endAreaPicker = null;
                    return;
                }
            }
            // Filling slot one or two also reveals the next row; an endIndex outside 1 to 3 fills
            // nothing but still drops the picker.
            if (activity.endIndex == 1) {
                activity.destinationOne = place;
                activity.endOneView.setText(place);
                activity.endOneView.setBackgroundResource(R.drawable.img_addend_null);
                activity.clearEnd01.setVisibility(View.VISIBLE);
                activity.layoutEnd02.setVisibility(View.VISIBLE);
            } else if (activity.endIndex == 2) {
                activity.destinationTwo = place;
                activity.endTwoView.setText(place);
                activity.endTwoView.setBackgroundResource(R.drawable.img_addend_null);
                activity.clearEnd02.setVisibility(View.VISIBLE);
                activity.layoutEnd03.setVisibility(View.VISIBLE);
            } else if (activity.endIndex == 3) {
                activity.destinationThree = place;
                activity.endThreeView.setText(place);
                activity.endThreeView.setBackgroundResource(R.drawable.img_addend_null);
                activity.clearEnd03.setVisibility(View.VISIBLE);
            }
            activity.endAreaPicker = null;
        }
    }
}

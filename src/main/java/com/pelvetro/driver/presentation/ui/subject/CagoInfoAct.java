/*
 * Shows a shipper's profile header and a paged list of that shipper's cargo. initData reads the
 * shipper id from the launching intent and asks ShipperInfoPresenter for page pageNo. The
 * presenter answers through showShipperInfo, which fills the header views and appends the cargo to
 * cargoList, the list shared with CagoInfoAdapter. Pull-to-refresh resets pageNo to 1 so the next
 * response replaces the list, while load-more advances pageNo only while the list length is a
 * multiple of ten. showShipperInfo uses the list, adapter and views that initView creates.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.PersonalCargoDto;
import com.lannedor.wuliu.mobile.front.dto.member.ShipperPersonalInfoResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presentation.adapter.CagoInfoAdapter;
import com.pelvetro.driver.presentation.ui.ordinary.ShippersImgAct;
import com.pelvetro.driver.presenter2.ShipperInfoPresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.PhoneUtils;
import com.pelvetro.driver.view.ShipperInfoCallback;
import com.pelvetro.driver.widget.view.CustomRefreshListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：货主信息
 */
public class CagoInfoAct extends PresenterActivity<ShipperInfoPresenter> implements ShipperInfoCallback, CustomRefreshListView.RefreshListener {

    //定义类数据变量
    Integer pageNo = 1;

    /**
     * Backs the adapter. It is cleared when page 1 arrives and appended to for later pages, and
     * its size decides in onLoadMore whether another page is requested.
     */
    private List<PersonalCargoDto> cargoList;//列表数据
    private CagoInfoAdapter adapter;//适配器

    /**
     * Read from the "MsId" extra, with -1 when the extra is absent, and sent with every page
     * request.
     */
    private Long msId;//货主ID

    private TextView nameView;//姓名
    private ImageView yellowLineView;//分割线图片
    private TextView joinStatusView;//加入状态
    private ImageView photoView;//头像
    private ImageView ensureIcon;//保证金标识
    private TextView typeView;//货主类型
    private TextView registTimeView;//注册时间
    private TextView publishCountView;//发布货物数量
    private TextView dealCountView, addressView, companyView;//交易结束数量;
    private CustomRefreshListView cargoListView;
    private ImageView backButton;
    private LinearLayout releaseLayout, listLayout;
    /**
     * currentTime and cagoCount come from the "Cutime" and "cagocunt" extras. headerUrl holds the
     * relative avatar path and stays null until a response carries one; onClick forwards whatever
     * it holds.
     */
    private String currentTime, cagoCount, headerUrl;
    private View emptyView;//空数据展示视图
    /**
     * From the "shipperT" extra, with -1 when the extra is absent. The value 6 makes
     * showShipperInfo show fixed header texts instead of the response's.
     */
    private Integer shipperType;

    private RatingBar ratingBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cago_info;
    }

    @Override
    protected Class<ShipperInfoPresenter> getPresenterClass() {
        return ShipperInfoPresenter.class;
    }

    @Override
    //页面初始化
    public void initView() {
        //实例化控件
        backButton = (ImageView) findViewById(R.id.btn_back);
        photoView = (ImageView) findViewById(R.id.img_photo);
        ensureIcon = (ImageView) findViewById(R.id.ensure_icon);
        nameView = (TextView) findViewById(R.id.cago_name);
        typeView = (TextView) findViewById(R.id.cago_type);
        companyView = (TextView) findViewById(R.id.company_info);
        addressView = (TextView) findViewById(R.id.cago_sp);
        releaseLayout = (LinearLayout) findViewById(R.id.Release_layout);
        listLayout = (LinearLayout) findViewById(R.id.linse_layout);
        cargoListView = (CustomRefreshListView) findViewById(R.id.cago_list);
        yellowLineView = (ImageView) findViewById(R.id.img_yelloline);
        joinStatusView = (TextView) findViewById(R.id.cago_join_status);
        registTimeView = (TextView) findViewById(R.id.text_registtime);
        publishCountView = (TextView) findViewById(R.id.text_publishcount);
        dealCountView = (TextView) findViewById(R.id.text_complitecount);
        ratingBar= (RatingBar) findViewById(R.id.data_ratingbar);

        LayoutInflater inflater = getLayoutInflater();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This activity handles both refresh and load-more for the list, and handles photo taps in
        // onClick.
        cargoListView.setRefreshListener(this);
        photoView.setOnClickListener(this);
        // Inflated without a parent. showShipperInfo attaches it to releaseLayout only when the
        // cargo list ends up empty.
        emptyView = inflater.inflate(R.layout.view_data_no, null);
        cargoList = new ArrayList<>();
        // currentTime is read before the adapter is built because the adapter takes it in its
        // constructor.
        currentTime = getIntent().getStringExtra("Cutime");
        cagoCount = getIntent().getStringExtra("cagocunt");

        adapter = new CagoInfoAdapter(this, cargoList, currentTime);
        cargoListView.setAdapter(adapter);
    }

    @Override
    //页面加载数据
    public void initData() {
        msId = getIntent().getLongExtra("MsId", -1);
        loadData();
        shipperType = getIntent().getIntExtra("shipperT", -1);
    }

    protected void loadData() {
        presenter.loadShipperInfo(msId, pageNo);
    }

    @Override
    //页面赋值
    public void showShipperInfo(ShipperPersonalInfoResponseDto dto) {
        // Page 1 means a first load or a refresh, so the old rows are dropped before the new page
        // is appended; later pages keep them. For example, 10 rows plus a page-2 response of 4
        // rows gives 14.
        if (pageNo == 1) {
            cargoList.clear();
        }
        // Ends the refresh or load-more indicator before the body is examined, so it stops even
        // when the body is null.
        cargoListView.onRefreshComplete();
        if (dto.getRetBodyDto() != null) {
            // Null or 0 hides the bar. Otherwise the star count equals the level, so level 3 shows
            // three stars.
            if (null != dto.getRetBodyDto().getUserLevel() && dto.getRetBodyDto().getUserLevel() != 0) {
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setNumStars(dto.getRetBodyDto().getUserLevel());
            } else {
                ratingBar.setVisibility(View.GONE);
            }
            if (dto.getRetBodyDto().getCargo() != null) {
                cargoList.addAll(dto.getRetBodyDto().getCargo());
                if (cargoList.size() > 0) {
                    listLayout.setVisibility(View.VISIBLE);
                    cargoListView.setVisibility(View.VISIBLE);
                } else {
                    listLayout.setVisibility(View.GONE);
                    cargoListView.setVisibility(View.GONE);
                    // A View can have only one parent, so this check keeps repeated empty
                    // responses from adding emptyView a second time, which would throw.
                    if (emptyView.getParent() == null) {
                        releaseLayout.addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            // Type 6 replaces the name, type and address with fixed texts and hides the divider
            // and company line, ignoring those fields of the response.
            if (shipperType == 6) {
                nameView.setText("远航货运集团");
                typeView.setText("远航货运");
                yellowLineView.setVisibility(View.GONE);
                addressView.setText("南江市东湖区新园路8号");
                companyView.setVisibility(View.GONE);
            } else {
                // A null name leaves the text as it was, while a null company name or address
                // hides that view instead.
                if (dto.getRetBodyDto().getShipperName() != null) {
                    nameView.setText(dto.getRetBodyDto().getShipperName());
                }
                if (dto.getRetBodyDto().getCompanyName() != null) {
                    companyView.setText(dto.getRetBodyDto().getCompanyName());
                } else {
                    companyView.setVisibility(View.GONE);
                }
                // Whether or not the shipper type is 4, the address is shown when present and
                // hidden when null.
                if (!Integer.valueOf(4).equals(dto.getRetBodyDto().getShipperType())) {//类型4：个体货主
                    if (dto.getRetBodyDto().getCompanyAddress() != null) {
                        addressView.setText(dto.getRetBodyDto().getCompanyAddress());
                    } else {
                        addressView.setVisibility(View.GONE);
                    }
                } else {
                    if (dto.getRetBodyDto().getCompanyAddress() != null) {
                        addressView.setText(dto.getRetBodyDto().getCompanyAddress());
                    } else {
                        addressView.setVisibility(View.GONE);
                    }
                }
                // Only types 2, 3 and 4 have labels; any other type leaves typeView unchanged.
                if (dto.getRetBodyDto().getShipperType() != null) {
                    //货主类型
                    if (dto.getRetBodyDto().getShipperType() == 2) {
                        typeView.setText("配货站");
                    } else if (dto.getRetBodyDto().getShipperType() == 3) {
                        typeView.setText("企业货主");
                    } else if (dto.getRetBodyDto().getShipperType() == 4) {
                        typeView.setText("个体货主");
                    }
                }
            }
            if (dto.getRetBodyDto().getDeposit() != null) {
                // 1 shows the deposit badge. 2 makes it INVISIBLE, so it keeps its space in the
                // layout. Null or any other value leaves it as it was.
                if (dto.getRetBodyDto().getDeposit() == 1) {
                    ensureIcon.setVisibility(View.VISIBLE);
                } else if (dto.getRetBodyDto().getDeposit() == 2) {
                    ensureIcon.setVisibility(View.INVISIBLE);
                }
            }

            // The published count comes from the launching intent, not from the response, so it
            // stays the same after a refresh.
            publishCountView.setText("发货数：" + cagoCount + "条");

            if (dto.getRetBodyDto().getOrderNumber() != null) {
                dealCountView.setText("交易：" + dto.getRetBodyDto().getOrderNumber() + "笔");
            } else {
                dealCountView.setText("交易：" + 0 + "笔");
            }

            // The stored path is relative. The full URL is the image base from BaseApp.getUrl plus
            // this path, loaded into photoView with a round crop and a default header image until
            // it arrives.
            if (dto.getRetBodyDto().getShipperHeader() != null) {
                headerUrl = dto.getRetBodyDto().getShipperHeader();
                Picasso.with(this)
                        .load(BaseApp.getUrl(getString(R.string.dlImage)) + dto.getRetBodyDto().getShipperHeader())
                        .placeholder(R.drawable.img_personalcenter_header)
                        .fit().transform(CommonUtils.getRoundTransform())
                        .into(photoView);
            }

            // Null or 0 hides both the status text and its divider line; 1 and 2 each pick their
            // own string resource.
            if (dto.getRetBodyDto().getJoinStatus() != null && dto.getRetBodyDto().getJoinStatus() != 0) {
                if (dto.getRetBodyDto().getJoinStatus() == 1) {
                    joinStatusView.setText(getResources().getString(R.string.text_add_ada));
                } else if (dto.getRetBodyDto().getJoinStatus() == 2) {
                    joinStatusView.setText(getResources().getString(R.string.text_add_ada_and_itself));
                }
            } else {
                yellowLineView.setVisibility(View.GONE);
                joinStatusView.setVisibility(View.GONE);
            }

            // Years take precedence over months, and anything below one month is shown as one
            // month. For example, regYear 0 with regMonth 5 shows 5 months, and both null shows 1
            // month.
            if (dto.getRetBodyDto().getRegYear() != null && dto.getRetBodyDto().getRegYear() > 0) {
                registTimeView.setText("已注册：" + dto.getRetBodyDto().getRegYear() + "年");
            } else if (dto.getRetBodyDto().getRegMonth() != null && dto.getRetBodyDto().getRegMonth() > 0) {
                registTimeView.setText("已注册：" + dto.getRetBodyDto().getRegMonth() + "个月");
            } else {
                registTimeView.setText("已注册：" + 1 + "个月");
            }


        }

    }

    @Override
    public void finishLoading() {
        // Part of ShipperInfoCallback; it only stops the list's refresh indicator.
        cargoListView.onRefreshComplete();
    }

    @Override
    public void reload() {

    }

    /**
     * photoView is the only view registered with this listener, so any click opens the avatar
     * screen. headerUrl is still null if no response has carried an avatar yet.
     */
    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(this, ShippersImgAct.class);
        intent.putExtra("photo", headerUrl);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes showShipperInfo clear the list before adding the fresh rows.
        pageNo = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The check treats ten as the page size, so a length that is not a multiple of ten means
        // the last page was short. For example, 20 rows requests page 3, while 23 rows only stops
        // the footer. An empty list also counts as a multiple of ten and requests the next page.
        if (cargoList.size() % 10 == 0) {
            pageNo++;
            loadData();
        } else {
            cargoListView.onRefreshComplete();
        }
    }

    /**
     * Dials the number selected in the adapter's contact dialog when CALL_PHONE is granted.
     * Otherwise it requests that permission with request code 1 and places no call on this pass.
     */
    public void callPhone() {
        //判断权限
        if (ContextCompat.checkSelfPermission(CagoInfoAct.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // When the adapter has no dialog helper, nothing is dialed.
            if (adapter.contactDialogHelper != null) {
                PhoneUtils.call(CagoInfoAct.this, adapter.contactDialogHelper.selectedPhone.getText());
            }
        } else {
            ActivityCompat.requestPermissions(CagoInfoAct.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }

}

/*
 * Shows a shop item either as goods before redemption or as an existing exchange order, chosen by
 * the "type" extra. initView reads "sgId" and "type" and finds the views, most of which live in a
 * header view handed to the adapter. initData then sets up the banner and list and asks
 * ShopDetailPresenter for the goods detail (type 0) or the exchange info (any other type). The
 * presenter answers through showGoodsDetail or showExchangeInfo, which fill the header, feed the
 * banner and append images to CommodityDetailsAdapter.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.shop.exchange.QueryExchangeInfoResponseDto;
import com.lannedor.wuliu.mobile.front.dto.shop.goods.QueryGoodsDetailRespDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presentation.adapter.CommodityDetailsAdapter;
import com.pelvetro.driver.presenter2.ShopDetailPresenter;
import com.pelvetro.driver.view.ExchangeGoodsCallback;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

/**
 * Description :商品详情界面
 */
public class CommodityDetailsActivity extends PresenterActivity<ShopDetailPresenter> implements ExchangeGoodsCallback, com.youth.banner.listener.OnBannerListener {
    /*控件*/
    private Banner banner;
    private AppCompatButton redeemButton;//立即兑换
    private TextView moneyView;//兑换币价格
    private TextView nameView;//商品名称
    private TextView noMoneyView;//未兑换时钱
    private TextView orderNumberView;//订单编号
    private TextView stateView;//状态
    private RecyclerView recyclerView;
    /**
     * Inflated without a parent in initView. It holds the banner, prices, name and state row, and
     * becomes the adapter's header.
     */
    private View headView;
    private LinearLayout stateLayout;

    /**
     * From the "sgId" extra, with 0 when the extra is absent. It goes to whichever presenter call
     * type selects and is passed on to ExchangeActivity.
     */
    private Long goodsId;//商品id
    /**
     * Any value other than 0 is treated as exchange detail.
     */
    private int type = 0;//类型 0：商品详情 1：兑换详情

    private CommodityDetailsAdapter goodsAdapter;//适配器

    /**
     * @Description 初始化轮播器
     */
    private void initBanner() {
        // imageLoader is a field initializer, so it is already set at construction, before this
        // method reads it. The banner changes page every 4500 ms, and clicks come back to
        // OnBannerClick.
        banner.setBannerStyle(1)
                .setImageLoader(imageLoader)
                .setBannerAnimation(com.youth.banner.Transformer.Default)
                .setDelayTime(4500)
                .isAutoPlay(true)
                .setIndicatorGravity(6)
                .setOnBannerListener(this);
    }

    /**
     * @Description 轮播图片加载器
     */
    private ImageLoader imageLoader = new ImageLoader() {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is a relative image path. The base URL from BaseApp.getUrl is put in front of
            // it, and a default carousel image shows until it loads.
            Picasso.with(context).load(BaseApp.getUrl(context.getString(R.string.dlImage)) + path).placeholder(R.drawable.img_carousel_graph_default).fit().into(imageView);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_details;
    }

    @Override
    protected Class<ShopDetailPresenter> getPresenterClass() {
        return ShopDetailPresenter.class;
    }

    @Override
    public void initData() {
        // ORing in the flag keeps the paint's existing flags and adds strike-through, so the
        // original price shows crossed out. This uses noMoneyView from initView, so initView must
        // already have run.
        noMoneyView.getPaint().setFlags(noMoneyView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        goodsAdapter = new CommodityDetailsAdapter(this);
        initBanner();
        final LinearLayoutManager manager = new LinearLayoutManager(CommodityDetailsActivity.this);
        recyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(goodsAdapter);
        // headView is given to the adapter as its header, so the views found in initView are
        // displayed through this list.
        goodsAdapter.setHeaderView(headView);
        // type chooses the request, and with it which callback fills the header.
        if (type == 0) {
            presenter.loadGoodsDetail(goodsId);
        } else {
            presenter.loadExchangeInfo(goodsId);
        }
        // Only redeemButton uses this listener; for exchange details initView hides it.
        redeemButton.setOnClickListener(this);
    }

    @Override
    //初始化控件
    public void initView() {
        setTitleBar(txtTitle, R.string.str_commodity_details, null);
        goodsId = getIntent().getLongExtra("sgId", 0L);
        type = getIntent().getIntExtra("type", 0);
        recyclerView = (RecyclerView) findViewById(R.id.rv_shopping);
        redeemButton = (AppCompatButton) findViewById(R.id.btn_redeem_now);

        headView = LayoutInflater.from(this).inflate(R.layout.commodity_details_head, null, false);
        banner = (Banner) headView.findViewById(R.id.banner);
        moneyView = (TextView) headView.findViewById(R.id.tv_money);
        nameView = (TextView) headView.findViewById(R.id.tv_name);
        noMoneyView = (TextView) headView.findViewById(R.id.tv_no_money);
        stateLayout = (LinearLayout) headView.findViewById(R.id.ll_state);
        orderNumberView = (TextView) headView.findViewById(R.id.tv_order_number);
        stateView = (TextView) headView.findViewById(R.id.tv_state);
        // Exchange details show the order state row and hide the redeem button; goods details hide
        // the state row.
        if (type == 0) {
            stateLayout.setVisibility(View.GONE);
        } else {
            stateLayout.setVisibility(View.VISIBLE);
            redeemButton.setVisibility(View.GONE);
        }
    }

    @Override
    //赋值
    public void showGoodsDetail(QueryGoodsDetailRespDto dto) {
        // The score is formatted into a currency string resource. The price gets a ¥ prefix, and
        // initData has already set it to show struck through.
        moneyView.setText(String.format(getResources().getString(R.string.str_a_da_currency), dto.getRetBodyDto().getSgScore() + ""));
        noMoneyView.setText("¥ " + dto.getRetBodyDto().getSgPrice());
        nameView.setText(dto.getRetBodyDto().getSgName());
        banner.update(dto.getRetBodyDto().getImgIntroductList());
        // appendItems adds to whatever the adapter already holds.
        goodsAdapter.appendItems(dto.getRetBodyDto().getImgShowList());
    }

    @Override
    public void OnBannerClick(int position) {
    }

    @Override
    public void showExchangeInfo(QueryExchangeInfoResponseDto.QueryExchangeInfoRespBodyDto dto) {
        moneyView.setText(String.format(getResources().getString(R.string.str_a_da_currency), dto.getSieScore() + ""));
        noMoneyView.setText("¥ " + dto.getSieGoodPrice());
        // Statuses 1 to 3 are pending, in delivery and delivered; any other value leaves stateView
        // unchanged.
        if (dto.getSieStatus() == 1) {
            stateView.setText("待配送");
        } else if (dto.getSieStatus() == 2) {
            stateView.setText("配送中");
        } else if (dto.getSieStatus() == 3) {
            stateView.setText("已送达");
        }
        orderNumberView.setText("订单编号:" + dto.getSieOrderNo());
        nameView.setText(dto.getSieGoodName());
        banner.update(dto.getImgIntroductList());
        goodsAdapter.appendItems(dto.getImgShowList());
    }

    @Override
    public void showEmptyState() {

    }

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_redeem_now:
                // goodsId is forwarded under the same "sgId" key this screen was started with.
                final Intent in = new Intent(CommodityDetailsActivity.this, ExchangeActivity.class);
                in.putExtra("sgId", goodsId);
                startActivity(in);
                break;
        }
    }

}

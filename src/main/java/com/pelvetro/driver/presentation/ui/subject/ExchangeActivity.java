/*
 * Shows the order page for exchanging one goods item for points, and places the exchange. initView
 * reads the goods id from the sgId extra, and initData passes it to ShopExchangePresenter to load
 * the page. showExchangePage then fills in the goods details and any stored receiver. The receiver
 * row opens MyAddressActivity with the current receiver and takes a new one back in
 * onActivityResult. Placing the order sends the goods id, and showExchangeAdded opens
 * CommodityDetailsActivity for the new exchange and closes this page.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.shop.exchange.AddShopExchangeResponseDto;
import com.lannedor.wuliu.mobile.front.dto.shop.exchange.SearchExchangePageResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.ShopExchangePresenter;
import com.pelvetro.driver.view.ExchangePageCallback;
import com.pelvetro.driver.widget.view.CustomRoundAngleImageView;
import com.squareup.picasso.Picasso;

/**
 * 兑换Activity
 */
public class ExchangeActivity extends PresenterActivity<ShopExchangePresenter> implements ExchangePageCallback {
    private CustomRoundAngleImageView goodsImage;
    private TextView goodsNameText, scoreText, priceText;
    private TextView receiverNameText, receiverAddressText;
    private TextView placeOrderButton;
    private RelativeLayout addressLayout;
    /**
     * Receiver details shared between the loaded page, the address picker and its result; they
     * stay null until one of those supplies them.
     */
    private String receiverName, receiverPhone, receiverAddress, receiverProvince, receiverCity, receiverArea;
    /**
     * Read from the sgId extra in initView, defaulting to 0 when missing.
     */
    private Long goodsId;

    @Override
    public void showEmptyState() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    protected Class<ShopExchangePresenter> getPresenterClass() {
        return ShopExchangePresenter.class;
    }

    @Override
    public void initData() {
        // Strike-through is added to the existing paint flags. The struck price sits beside the
        // points cost.
        priceText.getPaint().setFlags(priceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Listeners are attached here, after initView has bound both views.
        addressLayout.setOnClickListener(this);
        placeOrderButton.setOnClickListener(this);
        // Needs goodsId, which initView has already read.
        presenter.loadExchangePage(goodsId);
    }

    @Override
    public void initView() {
        goodsId = getIntent().getLongExtra("sgId", 0);
        setTitleBar(txtTitle, R.string.str_place_order, null);
        goodsImage = (CustomRoundAngleImageView) findViewById(R.id.custom_round_angle_image_view);
        goodsNameText = (TextView) findViewById(R.id.tv_name);
        scoreText = (TextView) findViewById(R.id.tv_money);
        priceText = (TextView) findViewById(R.id.tv_no_money);
        receiverNameText = (TextView) findViewById(R.id.tv_phone_name);
        receiverAddressText = (TextView) findViewById(R.id.tv_address);
        placeOrderButton = (TextView) findViewById(R.id.tv_place_order);
        addressLayout = (RelativeLayout) findViewById(R.id.ll_address);
        addressLayout.setBackgroundColor(getResources().getColor(R.color.txt_white));
    }

    @Override
    public void showExchangePage(SearchExchangePageResponseDto.SearchExchangePageRespBodyDto dto) {
        // The image URL is the dlImage base plus the goods image path.
        Picasso.with(mContext).load(BaseApp.getUrl(mContext.getString(R.string.dlImage)) + dto.getGoodsImg())
                .placeholder(R.drawable.img_authok_header_new)
                .into(goodsImage);
        goodsNameText.setText(dto.getGoodsName());
        scoreText.setText(dto.getGoodsScore() + "积分");
        // Prefixing an empty string turns the price into text.
        priceText.setText("" + dto.getGoodsPrice());
        // Receiver data is taken only when a name is present. Otherwise both lines are cleared,
        // and the stored receiver fields keep their earlier values.
        if (dto.getReceiverName() != null && !"".equals(dto.getReceiverName())) {
            receiverName = dto.getReceiverName();
            receiverPhone = dto.getReceiverPhone();
            receiverAddress = dto.getReceiverAddress();
            receiverProvince = dto.getReceiverProvince();
            receiverCity = dto.getReceiverCity();
            receiverArea = dto.getReceiverArea();
            receiverNameText.setText(dto.getReceiverName() + " " + dto.getReceiverPhone());
            // When province and city are the same text, the city is left out; for example,
            // province X, city X, area Y and address Z give XYZ instead of XXYZ.
            if (dto.getReceiverProvince().equals(dto.getReceiverCity())) {
                receiverAddressText.setText(dto.getReceiverProvince() + dto.getReceiverArea() + dto.getReceiverAddress());
            } else {
                receiverAddressText.setText(dto.getReceiverProvince() + dto.getReceiverCity() + dto.getReceiverArea() + dto.getReceiverAddress());
            }
        } else {
            receiverNameText.setText("");
            receiverAddressText.setText("");
        }
    }

    @Override
    public void showExchangeAdded(AddShopExchangeResponseDto.AddShopExchangeRespBodyDto dto) {
        // The new exchange's id is passed under sgId with type 1. This page then finishes, so
        // pressing back does not return to the order form.
        Intent intent = new Intent(this, CommodityDetailsActivity.class);
        intent.putExtra("sgId", dto.getSieId());
        intent.putExtra("type", 1);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 200 counts as a chosen address; any other result leaves the receiver
        // unchanged.
        if (resultCode == 200) {
            receiverName = data.getStringExtra("name");
            receiverPhone = data.getStringExtra("phone");
            receiverAddress = data.getStringExtra("address");
            receiverProvince = data.getStringExtra("province");
            receiverCity = data.getStringExtra("city");
            receiverArea = data.getStringExtra("area");
            receiverNameText.setText(receiverName + " " + receiverPhone);
            receiverAddressText.setText(receiverProvince + receiverCity + receiverArea + receiverAddress);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_place_order:
                // Sends the goods id; the outcome arrives in showExchangeAdded.
                presenter.addExchange(goodsId);
                break;
            case R.id.ll_address:
                // The current receiver is passed so the address page can start from it; fields
                // never set go in as null.
                Intent nextIntent = new Intent(this, MyAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("name", receiverName);
                bundle.putString("phone", receiverPhone);
                bundle.putString("address", receiverAddress);
                bundle.putString("province", receiverProvince);
                bundle.putString("city", receiverCity);
                bundle.putString("area", receiverArea);
                nextIntent.putExtras(bundle);
                // onActivityResult checks only the result code, not this request code.
                startActivityForResult(nextIntent, 1);
                break;
        }
    }
}

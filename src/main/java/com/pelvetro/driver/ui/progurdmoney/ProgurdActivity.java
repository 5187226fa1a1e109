/*
 * Shows whether the server reports a deposit as paid, and offers a payment screen when it does
 * not. initLayout sets the layout and at once calls initData, which sends a searchRoleInfo request
 * built by buildSearchRoleInfoRequest and passes this activity along. showDepositStatus takes the
 * response type of that search. When the body's isMrDeposit flag is set it switches the image and
 * text to a success state; otherwise it reveals the pay button. pay hands off to
 * WXPayEntryActivity and closes this screen.
 */
package com.pelvetro.driver.ui.progurdmoney;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchRoleInfoRequestDto;
import com.lannedor.wuliu.mobile.front.dto.member.SearchRoleInfoResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.wxapi.WXPayEntryActivity;

public class ProgurdActivity extends BaseActivity{

    private Button payButton;
    private ImageView goldenImage;
    private TextView moneyText;
    private TextView titleText;

    @Override
    protected void initView() {
        titleText=(TextView)findViewById(R.id.txt_title);
        goldenImage=(ImageView)findViewById(R.id.ivgolden);
        moneyText=(TextView)findViewById(R.id.progurd_money);
        payButton=(Button)findViewById(R.id.button_progurd_pay);
        titleText.setText("保证金");
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        // initView looks up views in this layout, so it has to run after this call.
        setContentView(R.layout.activity_progurd_pay);
        initData();
    }

    public void showDepositStatus(SearchRoleInfoResponseDto response){
        if (response != null){
            // A null response leaves the screen untouched. Otherwise the isMrDeposit flag of the
            // body alone picks the branch.
            boolean depositStatus=response.getBodyDto().isMrDeposit();
            if (depositStatus){
                goldenImage.setImageResource(R.drawable.success_pay);
                moneyText.setText("已支付成功！");

                System.out.println("sjjkjjdsfhhdsfhdshfdhsfhdfghfdhghdfghidsgjdflkg");
            }else {
                // In the unpaid branch only the pay button changes. The image and money text keep
                // whatever the layout gave them.
                payButton.setVisibility(View.VISIBLE);
                System.out.println("sajfncnnvnbbvbsdnnfsmdfms,df.dsfsdfsdfsdfdfdfsdff");
            }

        }
    }

    @Override
    protected void initData() {
        // The URL is the searchprogurd string resource resolved through BaseApp.getUrl.
        RequestManager.getInstance().
                searchRoleInfo(BaseApp.getUrl(getString(R.string.searchprogurd)),
                        this, buildSearchRoleInfoRequest());
    }

    private SearchRoleInfoRequestDto buildSearchRoleInfoRequest() {
        SearchRoleInfoRequestDto dto = new SearchRoleInfoRequestDto();
        // The body is a non-static inner class, so it has to be created through the outer dto
        // instance. None of its fields are set, so only the header carries data.
        SearchRoleInfoRequestDto.SearchRoleInfoRequestBodyDto bodyDto =
                dto.new SearchRoleInfoRequestBodyDto();
        RequestHeaderDto reqHeader = RequestHeaderFactory.create(this,
                "","12", "12", "lenovo");
        dto.setReqHeader(reqHeader);
        dto.setBodyDto(bodyDto);
        return dto;
    }

    public void pay(View v){
        Intent intent = new Intent(ProgurdActivity.this, WXPayEntryActivity.class);
        // WXPayEntryActivity gets a boolean isprogurd extra set to true, and finish closes this
        // screen so it is not left beneath the payment screen.
        intent.putExtra("isprogurd",true);
        startActivity(intent);
        this.finish();
    }


}

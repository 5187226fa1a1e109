/*
 * Lists the other drivers bidding on one cargo and lets the user start their own bid. On creation
 * the screen registers itself in ActivityDownUtil's lists according to "successstate", then builds
 * a request from the stored phone number and the "cargoId" extra. It sends that request through
 * ServiceManager with this activity as the context. setAdapter takes a response body and refreshes
 * the list. The bid button forwards the same cargoId to SelectVehicleActivity.
 */
package com.pelvetro.driver.ui.bidgoods;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.dto.requestdto.RequestDto;
import com.pelvetro.driver.dto.requestdto.goods.OthersBiddingVehicleListRequestDto;
import com.pelvetro.driver.dto.responsedto.goods.OthersBiddingVehicleListResponseDto;
import com.pelvetro.driver.global.ActivityBack;
import com.pelvetro.driver.global.AppString;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.global.BaseApplication;
import com.pelvetro.driver.global.UserInfor;
import com.pelvetro.driver.model.manager.ServiceManager;
import com.pelvetro.driver.tools.ActivityDownUtil;
import com.pelvetro.driver.tools.cookie.DBUtils;
import com.pelvetro.driver.tools.cookie.WriteCookie;
import com.pelvetro.driver.ui.common.SelectVehicleActivity;
import com.pelvetro.driver.widget.xlist.XListView;

import java.util.ArrayList;

public class OthersBiddingDetailsActivity extends BaseActivity {
    private TextView txtTitle;
    private XListView listBidding;
    private BiddingDetailsAdapter adapter;
    private String phoneCode;
    private String cookies;
    private Button btnBeginBidding;
    private long cargoId;
    private ArrayList<OthersBiddingVehicleListResponseDto.OthersBiddingVehicleListResponseBodyDto.BidPersonnel> list;
    @Override
    protected void initView() {
        // State "4" adds this screen to both the collection2Activity and collectionActivity lists,
        // and state "3" adds it to the activity list. These are the lists BiddingSuccessActivity
        // later closes. Any other value leaves it untracked.
        if("4".equals(BaseApplication.sp.getString("successstate",""))) {
            ActivityDownUtil.getInstance().collection2Activity.add(this);
            ActivityDownUtil.getInstance().collectionActivity.add(this);
        }else if("3".equals(BaseApplication.sp.getString("successstate",""))){
            ActivityDownUtil.getInstance().activity.add(this);
        }

        setContentView(R.layout.activity_bidding_details);
        ActivityBack.getInstance(this);
        txtTitle = (TextView) findViewById(R.id.txt_title_state);
        listBidding = (XListView) findViewById(R.id.list_bidding);
        btnBeginBidding = (Button) findViewById(R.id.btn_begin_bidding);
        btnBeginBidding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SelectVehicleActivity.class);
                // cargoId is read when the button is clicked, so the value assigned further down
                // in initView is the one sent.
                intent.putExtra("cargoId",cargoId);
                startActivity(intent);
            }
        });
        // The adapter keeps this same list instance, so setAdapter changes it in place instead of
        // replacing it.
        list = new ArrayList<>();
        adapter = new BiddingDetailsAdapter(context, list);
        listBidding.setAdapter(adapter);
        txtTitle.setText(AppString.getInstance().biddingDetails);
        phoneCode = UserInfor.getPhone(OthersBiddingDetailsActivity.this);
        // The in-memory cookie is used when it is non-null and non-empty; otherwise the cookie
        // stored in the database is used.
        if (WriteCookie.getHttpCookie() != null && !WriteCookie.getHttpCookie().equals("")) {
            cookies = WriteCookie.getHttpCookie();
        } else {
            cookies = DBUtils.getCookie(context);
        }
        // -1 marks a missing extra and is checked again when the request is built.
        cargoId = getIntent().getLongExtra("cargoId", -1);
        // Built after phoneCode and cargoId are set, because the builder reads both fields.
        OthersBiddingVehicleListRequestDto othersBiddingVehicleListRequestDto = getOthersBiddingVehicleListRequestDto();
        ServiceManager.getInstance().othersBiddingVehicleList(cookies, this, othersBiddingVehicleListRequestDto);
    }

    /**
     * 查看他人竞价详情 Dto封装
     */
    private OthersBiddingVehicleListRequestDto getOthersBiddingVehicleListRequestDto() {
        OthersBiddingVehicleListRequestDto othersBiddingVehicleListRequestDto = new OthersBiddingVehicleListRequestDto();
        // With a null or empty phone number, the returned DTO has neither head nor body set.
        if (phoneCode != null && !"".equals(phoneCode)) {
            RequestDto.RequestHeaderDto headDto = UserInfor.setHeader(context, "1111", "抢货竞价", phoneCode, 213213L, "他人竞价详情", "1111111");
            OthersBiddingVehicleListRequestDto.OthersBiddingVehicleListRequestBodyDto bodyDto = othersBiddingVehicleListRequestDto.new OthersBiddingVehicleListRequestBodyDto();
            bodyDto.setUserCode(phoneCode);
            // For a missing cargo (-1), cargoId is left unset in the body rather than sent as -1.
            if (cargoId != -1) {
                bodyDto.setCargoId(cargoId);
            }
            othersBiddingVehicleListRequestDto.setHeadDto(headDto);
            othersBiddingVehicleListRequestDto.setBodyDto(bodyDto);
        }
        return othersBiddingVehicleListRequestDto;
    }

    public void setAdapter(OthersBiddingVehicleListResponseDto.OthersBiddingVehicleListResponseBodyDto bodyDto) {
        // Clearing first makes each response replace the earlier rows. A null body or a null or
        // empty bidder list leaves the list empty.
        list.clear();
        if (bodyDto != null && !"".equals(bodyDto) && bodyDto.getBidPersonnelList() != null && !bodyDto.getBidPersonnelList().isEmpty()) {
            list.addAll(bodyDto.getBidPersonnelList());
        }
        adapter.notifyDataSetChanged();
    }
}

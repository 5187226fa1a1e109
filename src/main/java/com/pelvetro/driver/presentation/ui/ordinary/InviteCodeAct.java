/*
 * Invite-friends screen. It shows the saved invite code, shares it through SharePresenter by SMS,
 * WeChat or QQ, opens a QR code screen, and lists past invites. initData reads the code from
 * preferences key "invaCode" and asks the presenter for page 1 with 10 records, which comes back
 * through the CodeRecordCallback method updataUI. updataUI appends the records to the list the
 * adapter shares and adds a footer when the total exceeds 10. Clicks from every control land in
 * onClick, which dispatches on view id. initData writes to inviteCodeText, so it depends on
 * initView having found the views first.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.tencent.qq.QQ;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;
import com.lannedor.wuliu.mobile.front.dto.sso.code.SearchMSCRecordResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.SharePresenter;
import com.pelvetro.driver.presentation.adapter.InviteRecordAdapter;
import com.pelvetro.driver.view.CodeRecordCallback;

import java.util.ArrayList;

/**
 *
 *邀请码界面
 *
 */
public class InviteCodeAct extends PresenterActivity<SharePresenter> implements
        CodeRecordCallback {

    
    private TextView recordCountText;
    private TextView inviteCodeText;
    private TextView smsInviteText;
    private TextView wechatText;
    private TextView qqText;
    private TextView zxingText;
    private ListView recordList;
    
    /**
     * The same list instance the adapter was built with. updataUI adds to it, and each change is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<SearchMSCRecordResponseDto.SearchMSCRecordResponseBodyDto.MSCodeRecord> records;
    private InviteRecordAdapter recordAdapter;
    private String inviteCode;
    private String inviteContent;

    /**
     * Only page 1 is requested on this screen. Further records are left to InviteListAct.
     */
    private int pageIndex = 1;
    private RelativeLayout footerLayout;
    private View footerView;

    /**
     * True while the record list is expanded. Each tap on the record header flips it.
     */
    private boolean recordsVisible = true;
    private ImageView arrowIcon;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected Class<SharePresenter> getPresenterClass() {
        return SharePresenter.class;
    }

    @Override
    public void initData() {
        
        // Falls back to "000000" when no code is stored.
        inviteCode = BaseApp.preferences.getString("invaCode", "000000");
        // The share text is R.string.txt_share followed directly by the code.
        inviteContent =  getString(R.string.txt_share) + inviteCode;
        inviteCodeText.setText(inviteCode);
        
        presenter.searchSmsRecords(pageIndex,10);
        
    }
    @Override
    public void initView() {
        setTitleBar(txtTitle, R.string.txt_invite_friends, null);
        
        inviteCodeText = (TextView)findViewById(R.id.tv_invite_code);
        smsInviteText = (TextView)findViewById(R.id.tv_sms_Invite);
        wechatText = (TextView)findViewById(R.id.tv_wechat_friends);
        qqText = (TextView)findViewById(R.id.tv_qq_friends);
        zxingText = (TextView)findViewById(R.id.tv_sms_Zxing);
        recordCountText = (TextView)findViewById(R.id.tv_invite_record);
        recordList = (ListView)findViewById(R.id.list_invite_record);
        arrowIcon = (ImageView) findViewById(R.id.img_invite_icon);
        
        smsInviteText.setOnClickListener(this);
        zxingText.setOnClickListener(this);
        wechatText.setOnClickListener(this);
        recordCountText.setOnClickListener(this);
        qqText.setOnClickListener(this);
        
        records = new ArrayList<SearchMSCRecordResponseDto.SearchMSCRecordResponseBodyDto.MSCodeRecord>();
        recordAdapter = new InviteRecordAdapter(this, records);
        recordList.setAdapter(recordAdapter);
        // 去掉Listview的分割线
        recordList.setDividerHeight(0);
        // footer信息

        footerView =  getLayoutInflater().inflate(R.layout.footer_ada_list, null);
        footerLayout = (RelativeLayout)footerView.findViewById(R.id.relative_footer_view);
        footerLayout.setOnClickListener(this);
    }

    

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sms_Zxing:
                Intent intent = new Intent(mContext, OrcodeAct.class);
                intent.putExtra("Code", inviteCode);
                startActivityForResult(intent, 200);
                break;

            case R.id.tv_sms_Invite:
                presenter.shareBySms(inviteContent);
                break;

            case R.id.tv_wechat_friends:
                presenter.shareByWechat(inviteContent);
                break;

            case R.id.tv_qq_friends:
                presenter.shareByOneKey(QQ.NAME,inviteContent);
                break;

            case R.id.tv_invite_record:
                // Collapsing tells the adapter to collapse, switches the arrow to btn_selsect_one
                // and sets a white background. Expanding reverses all three. notifyDataSetChanged
                // then redraws the rows.
                if (recordsVisible) {
                    recordAdapter.setCollapsed(true);
                    recordsVisible = false;
                    arrowIcon.setImageResource(R.drawable.btn_selsect_one);
                    recordList.setBackgroundColor(getResources().getColor(
                            R.color.color_custom_title_white));
                    
                }
                else{
                    recordAdapter.setCollapsed(false);
                    recordsVisible = true;
                    arrowIcon.setImageResource(R.drawable.btn_selsect_two);
                    recordList.setBackgroundColor(getResources().getColor(
                            R.color.color_light_gray));
                }
                
                recordAdapter.notifyDataSetChanged();

                break;

            case R.id.relative_footer_view:
                // With fewer than 10 loaded records the footer does nothing. Otherwise it opens
                // InviteListAct for the full list.
                if (records.size() < 10) {
                    return;
                }
                else{
                    startActivity(InviteListAct.class);
                }
                break;
        }

    }
    @Override
    public void updataUI(SearchMSCRecordResponseDto.SearchMSCRecordResponseBodyDto data) {
        // A non-empty page is appended and the header shows the server's total. For example, a
        // total of 25 with 10 loaded reads "邀请记录（ 25 ）" and adds the footer. An empty or missing
        // list only sets the collapsed arrow.
        if(data!=null){
            if(data.getMsCodeRecordList()!=null && !data.getMsCodeRecordList().isEmpty()){
                records.addAll(data.getMsCodeRecordList());
                recordCountText.setText("邀请记录（ "+data.getCount()+" ）");
                arrowIcon.setImageResource(R.drawable.btn_selsect_two);
                if(data.getCount()>10){
                    // list 添加footer
                    recordList.addFooterView(footerView);
                }
            }
            else{
                arrowIcon.setImageResource(R.drawable.btn_selsect_one);
            }
        }
        recordAdapter.notifyDataSetChanged();
        
    }
    @Override
    public void updateUI(RequestBaseDto data) {
        
    }
}

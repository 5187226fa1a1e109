/*
 * Entry screen for freezing the account. Its button asks AccountThawPresenter for the freeze
 * status. When the presenter answers through showThawEmpty, the screen opens FrozenTwoAcT in
 * freeze mode with the current account number, using request code 200. The other two presenter
 * callbacks do nothing here, so those replies cause no visible change.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.security.ThawAccountFirstResponseDto;
import com.lannedor.wuliu.mobile.front.dto.member.security.ThawListResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.AccountThawPresenter;
import com.pelvetro.driver.view.ThawAccountCallback;

//账号冻结 首页
public class FrozenAccountAct extends PresenterActivity<AccountThawPresenter> implements ThawAccountCallback {

    private TextView txtFrozenType;
    private Button btnFrozen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_frozen;
    }

    @Override
    protected Class<AccountThawPresenter> getPresenterClass() {
        return AccountThawPresenter.class;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {


        // Sets the title, then makes the title bar's left button close this screen.
        setTitleBar (txtTitle,R.string.txt_frozen ,null);
        txtTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //来判断当前板块的状态
        txtFrozenType = (TextView) findViewById(R.id.txt_frozentype);
        btnFrozen = (Button) findViewById(R.id.btn_frozen);
        btnFrozen.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                presenter.queryFrozenStatus();
            }
        });
        // The status text starts hidden and the button visible, so the button is the only action
        // offered.
        txtFrozenType.setVisibility(View.GONE);
        btnFrozen.setVisibility(View.VISIBLE);

    }

    /**
     * 查询冻结列表成功
     * @param response
     */
    @Override
    public void showThawList(ThawListResponseDto response) {

    }

    /**
     * 冻结列表返回冻结状态
     * @param firstResponseDto
     */
    @Override
    public void showThawFirst(ThawAccountFirstResponseDto firstResponseDto) {

    }

    @Override
    public void showThawEmpty() {
        Intent intent=new Intent(mContext,FrozenTwoAcT.class);
        // TAG 1 puts FrozenTwoAcT into freeze mode. Long.valueOf parses the stored account string
        // and throws NumberFormatException if that string is not a number.
        intent.putExtra("TAG",1);
        intent.putExtra("Account",Long.valueOf(BaseApp.getAccount()));
        startActivityForResult(intent,200);

    }

    @Override
    public void onClick(View v) {

    }
}

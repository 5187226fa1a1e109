/*
 * Shows one goods picture full screen. initView takes the "imageUrl" extra and, only when it is
 * non-null and non-empty, has ServiceManager download it into the ImageView. Tapping the
 * surrounding layout closes the screen with a fade.
 */
package com.pelvetro.driver.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.model.manager.ServiceManager;

public class GoodsPictureActivity extends BaseActivity {

    private RelativeLayout relativeGoodsPicture;
    private ImageView imgGoodsPicture;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_goods_picture);

        relativeGoodsPicture = (RelativeLayout) findViewById(R.id.relative_goods_picture);
        imgGoodsPicture = (ImageView) findViewById(R.id.img_goods_picture);
        String imageUrl = getIntent().getStringExtra("imageUrl");
        if (imageUrl != null && !"".equals(imageUrl)) {
            ServiceManager.getInstance().downloadPicture(imageUrl,
                    imgGoodsPicture, "");
        }

        relativeGoodsPicture.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                // Replaces the default exit animation with a fade; it follows finish() so that it
                // applies to this close.
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
            }
        });
    }

}

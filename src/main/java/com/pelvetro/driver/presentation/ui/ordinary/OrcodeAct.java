/*
 * Shows the user's invite link as a square QR code. The content is the share text followed by the
 * saved invite code, or "000000" if none is saved, and the image is sized to three fifths of the
 * screen width.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.util.QrCodeUtils;
import com.pelvetro.driver.util.ToastUtils;

public class OrcodeAct extends BaseActivity {
    private ImageView qrImageView;
    private String shareText;
    private String inviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orcode);
        setTitleBar(txtTitle, R.string.txt_or_code, null);
        qrImageView = (ImageView) findViewById(R.id.img_or_code);
        shareText = getString(R.string.txt_share);
        DisplayMetrics outMetrics = new DisplayMetrics();
        inviteCode = BaseApp.preferences.getString("invaCode", "000000");
        String content = shareText + inviteCode;
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives 648.
        widthPixels = widthPixels * 3 / 5;
        ViewGroup.LayoutParams params = qrImageView.getLayoutParams();
        params.width = widthPixels;
        params.height = widthPixels;
        qrImageView.setLayoutParams(params);
        try {
            Bitmap bitmap = null;
            // The same pixel width is passed as the size argument. Any exception is logged and
            // reported with a toast instead of ending the activity.
            bitmap = QrCodeUtils.createQrCode(content, widthPixels);
            qrImageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(mContext, "生成二维码失败");
        }
    }
}

/*
 * Shows the QR code for one freight order inside QRcodeforFreightAct. onAttach keeps the host,
 * initView finds the image view, and initData reads the order id from the host and asks
 * FreightQrCodePresenter to load the code. The presenter answers through showFreightQrCode, which
 * draws the code only if the MD5 of the returned URL matches the MD5 sent with it.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lannedor.wuliu.crypto.Md5Utils;
import com.lannedor.wuliu.mobile.front.dto.order.freight.FreightQrCodeResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterFragment;
import com.pelvetro.driver.presenter2.FreightQrCodePresenter;
import com.pelvetro.driver.util.QrCodeUtils;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.FreightQrCodeCallback;

public class QrCodeFragment extends PresenterFragment<FreightQrCodePresenter> implements FreightQrCodeCallback {
    private ImageView qrImageView;
    private String qrCodeUrl;
    private Long freightId;
    private QRcodeforFreightAct hostActivity;

    public QrCodeFragment() {
    }

    /**
     * A mismatch leaves the image untouched and shows no message. On a match the view becomes a
     * square three fifths of the screen width, e.g. a 1080 px wide screen gives 3 * 1080 / 5 = 648
     * px a side, and the bitmap is generated at that same side length. If generation throws, the
     * trace is printed and a toast is shown.
     */
    @Override
    public void showFreightQrCode(FreightQrCodeResponseDto responseDto) {
        qrCodeUrl = responseDto.getBodyDto().getQrCodeUrl();
        String md5 = responseDto.getBodyDto().getMd5Data();
        if (Md5Utils.md5(qrCodeUrl).equals(md5)) {
            DisplayMetrics dm = new DisplayMetrics();
            hostActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int singleSideLength = 3 * dm.widthPixels / 5;
            ViewGroup.LayoutParams layoutParams = qrImageView.getLayoutParams();
            layoutParams.width = singleSideLength;
            layoutParams.height = singleSideLength;
            qrImageView.setLayoutParams(layoutParams);
            try {
                Bitmap qrCodeBitmap = QrCodeUtils.createQrCode(qrCodeUrl, singleSideLength);
                qrImageView.setImageBitmap(qrCodeBitmap);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(hostActivity, "生成二维码失败");
            }
        }
    }

    @Override
    protected Class getPresenterClass() {
        return FreightQrCodePresenter.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qrcode;
    }

    @Override
    public void initData() {
        // Depends on onAttach having stored hostActivity; the id from getOrderId goes straight to
        // the presenter.
        freightId = hostActivity.getOrderId();
        Log.e("TAG", "Omid: ========3=========" + freightId);
        presenter.loadQrCode(freightId);
    }

    @Override
    public void initView() {
        qrImageView = (ImageView) rootView.findViewById(R.id.img_qrcode);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (QRcodeforFreightAct) context;
    }
}

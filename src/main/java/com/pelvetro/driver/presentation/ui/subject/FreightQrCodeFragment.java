/*
 * Shows the QR code for one freight order inside QRcodeforFreightAct. initData takes the order id
 * from the host activity and asks FreightQrCodePresenter for the code, and the presenter answers
 * through showFreightQrCode. That method hashes the returned URL with Md5Utils and draws only when
 * the hash equals the response's md5Data. When it does, the image view is made a square three
 * fifths of the screen width and filled with a bitmap from QrCodeUtils.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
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

public class FreightQrCodeFragment extends PresenterFragment<FreightQrCodePresenter> implements FreightQrCodeCallback {

    private ImageView qrCodeView;
    private QRcodeforFreightAct freightActivity;
    private Long freightId;

    private String qrCodeUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qrcode;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be QRcodeforFreightAct; any other host makes this line
        // throw ClassCastException.
        this.freightActivity = (QRcodeforFreightAct) context;
    }

    @Override
    public void initData() {
        // This reads from freightActivity, so it relies on onAttach having already run.
        freightId = freightActivity.getOrderId();
        presenter.loadQrCode(freightId);
    }


    @Override
    public void initView() {

        qrCodeView = (ImageView) rootView.findViewById(R.id.img_qrcode);

    }

    @Override
    protected Class<FreightQrCodePresenter> getPresenterClass() {
        return FreightQrCodePresenter.class;
    }
    @Override
    public void showFreightQrCode(FreightQrCodeResponseDto responseDto) {
        qrCodeUrl = responseDto.getBodyDto().getQrCodeUrl();
        String md5 =Md5Utils.md5(qrCodeUrl);
        // String.equals is case-sensitive, so the digest and md5Data must use the same letter
        // case; on a mismatch the method returns without drawing anything.
        if(md5.equals(responseDto.getBodyDto().getMd5Data())) {

            //获取Android手机的分辨率
            DisplayMetrics dm = new DisplayMetrics();
            freightActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives
            // 1080 * 3 / 5 = 648 pixels for both sides.
            int qrCodeWidth = dm.widthPixels * 3/5;
            // The existing params object is changed in place and then set back, so the view is
            // laid out again at the new size.
            ViewGroup.LayoutParams params = qrCodeView.getLayoutParams();
            params.width = qrCodeWidth;
            params.height = qrCodeWidth;
            qrCodeView.setLayoutParams(params);
            // Any exception while building the bitmap is logged and reported in a toast, and the
            // image view keeps whatever it showed before.
            try {
                /* 二维码生成 */
                Bitmap qrCodeBitmap = QrCodeUtils.createQrCode(qrCodeUrl, qrCodeWidth);
                qrCodeView.setImageBitmap(qrCodeBitmap);

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(freightActivity, "生成二维码失败");
            }
        }

    }
}

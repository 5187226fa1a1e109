/*
 * Shows a full-screen dialog over a dark backdrop with a waybill number, a freight amount and a QR
 * image. The image is loaded with Picasso from the image base URL plus qrCode. Only the close
 * image is wired, to the caller's listener, which must dismiss the popup.
 */
package com.pelvetro.driver.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.squareup.picasso.Picasso;

public class QrCodePopup extends PopupWindow {
	private final PopupWindow popupWindow;
	private View contentView;
	private ImageView closeImage, qrImage;
	private TextView waybillText, moneyText;

	public QrCodePopup(Context context, String waybillNumber, String freightMoney, String qrCode, View.OnClickListener onClickListener) {
		super(context);
		contentView = LayoutInflater.from(context).inflate(R.layout.dialog_aliqrcode, null);
		closeImage = (ImageView) contentView.findViewById(R.id.img_closedialog);
		closeImage.setOnClickListener(onClickListener);
		qrImage = (ImageView) contentView.findViewById(R.id.img_qrcode);
		waybillText = (TextView) contentView.findViewById(R.id.text_waybill_number);
		moneyText = (TextView) contentView.findViewById(R.id.text_money_freight);
		// The values are appended exactly as passed, so freightMoney must already be formatted the
		// way it should appear after "￥".
		waybillText.setText("运单号：" + waybillNumber);
		moneyText.setText("运费金额：￥" + freightMoney);
		// There is no placeholder, so the image view stays empty until the load finishes.
		Picasso.with(context).load(BaseApp.getUrl(context.getString(R.string.dlImage)) + qrCode).into(qrImage);
		popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		setContentView(contentView);
		setFocusable(true);
		setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
		setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		setBackgroundDrawable(dw);
	}
}

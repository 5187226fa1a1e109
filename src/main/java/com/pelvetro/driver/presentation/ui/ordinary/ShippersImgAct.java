/*
 * Single-image viewer. The path passed in the "photo" extra is appended to the image download URL
 * along with a size parameter built from the screen width, and Picasso loads the result into the
 * view. onClick closes the screen with a fade.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.squareup.picasso.Picasso;

public class ShippersImgAct extends AppCompatActivity {
	ImageView vehicleImage;

	public void onClick(View view) {
		finish();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shippers_img);
		vehicleImage = (ImageView) findViewById(R.id.img_vehicle);
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		String path = getIntent().getStringExtra("photo");
		// For a display 1080 pixels wide the suffix is "&p=1080V1080", a square request sized to
		// the screen width.
		Picasso.with(this).load(BaseApp.getUrl(getString(R.string.dlImage)) + path + "&p=" + width + "V" + width).into(vehicleImage);
	}
}

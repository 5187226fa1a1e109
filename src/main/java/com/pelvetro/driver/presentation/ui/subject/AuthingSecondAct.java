/*
 * Second read-only step of the pending-verification flow. It shows vehicle length, plate, type,
 * tonnage and three vehicle photos from the record that AuthingFirstAct placed in the extras. It
 * uses no presenter: all of its work runs in onCreate. onCreate disables input on the fields and
 * images, hides the commit button and the extra section, then fills the views from the
 * deserialized "bodyDto". The launch intent must carry extras, because getExtras() is dereferenced
 * directly; a missing record only skips filling the views.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.common.CommonEnumTools;
import com.lannedor.wuliu.common.enumtype.member.TypeEnum;
import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.view.TitleBar;
import com.squareup.picasso.Picasso;

import java.util.Map;

public class AuthingSecondAct extends BaseActivity {
	private TextView hintText, vehicleTypeText, plateNumberText;
	private EditText vehicleLengthEdit, vehicleWeightEdit;
	private ImageView vehiclePhotoImage, vehicleFrontImage, vehicleBackImage;
	private RelativeLayout extraInfoLayout;
	private Button commitButton;
	private SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto vehicleInfo;
	private Intent launchIntent = null;
	private Map<String, String> vehicleTypeMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle_info);
		
		hintText = (TextView) findViewById(R.id.txt_hint);
		hintText.setVisibility(View.VISIBLE);
		hintText.setText(R.string.txt_authing);
		
		vehicleLengthEdit = (EditText) findViewById(R.id.edit_vehicleLength);
		// Edit fields are made non-focusable and images non-clickable, so the form only displays
		// data.
		vehicleLengthEdit.setFocusable(false);
		vehicleTypeText = (TextView) findViewById(R.id.text_vehicleType);
		vehicleTypeText.setFocusable(false);
		plateNumberText = (TextView) findViewById(R.id.text_vehicleNumber);
		vehicleWeightEdit = (EditText) findViewById(R.id.edit_vehicleWeight);
		vehicleWeightEdit.setFocusable(false);
		
		vehiclePhotoImage = (ImageView) findViewById(R.id.imgView1);
		vehiclePhotoImage.setClickable(false);
		vehicleFrontImage = (ImageView) findViewById(R.id.imgView2);
		vehicleFrontImage.setClickable(false);
		vehicleBackImage = (ImageView) findViewById(R.id.imgView3);
		vehicleBackImage.setClickable(false);
		
		commitButton = (Button) findViewById(R.id.btn_commit);
		// The commit button and the extra section are hidden, so this screen offers no submission.
		commitButton.setVisibility(View.GONE);
		
		extraInfoLayout = (RelativeLayout) findViewById(R.id.layout02);
		extraInfoLayout.setVisibility(View.GONE);
		
		setTitleBar(txtTitle, R.string.txt_auth, new TitleBar.ActionItem(
				getString(R.string.txt_service)) {
			@Override
			public void performAction(View arg0) {
				CommonUtils.dialPhone(mContext, getString(R.string.service_number));
			}
		});		
		
		// Built once here and keyed by the type code as a string; for example, code 3 looks up
		// "3", and an unknown code leaves the text empty.
		vehicleTypeMap = CommonEnumTools.convertEnumsToMapping(TypeEnum.VehicleTypeEnum.values());	
		launchIntent = getIntent();
		// The key "bodyDto" matches the one AuthingFirstAct writes; the value is null when the
		// first step had no record.
		vehicleInfo = (SearchDriverInfoResponseDto.ResponseSearchDriverInfoBodyDto) launchIntent.getExtras().getSerializable("bodyDto");
		if(vehicleInfo!=null){
			 // The length is parsed through its string form into a Double before plain formatting,
			 // with no unit appended, unlike the verified screens.
			 vehicleLengthEdit.setText(""+CommonUtils.doubleToPlainString(Double.valueOf(vehicleInfo.getLength().toString())));
			 plateNumberText.setText(vehicleInfo.getPlateCode());
			 vehicleTypeText.setText(vehicleTypeMap.get(""+vehicleInfo.getVehicleType()));
			 // Tonnage is shown as raw text, likewise without the unit those screens add.
			 vehicleWeightEdit.setText(""+vehicleInfo.getEntityTonnage());
			
				// Each photo URL is the download base plus the stored relative path.
				Picasso.with(this)
						.load(BaseApp.getUrl(getString(R.string.dlImage))
								+ vehicleInfo.getVehiclePath())
						.placeholder(R.drawable.img_picloading)
						.into(vehiclePhotoImage);
				Picasso.with(this)
						.load(BaseApp.getUrl(getString(R.string.dlImage))
								+ vehicleInfo.getVehicleFront())
						.placeholder(R.drawable.img_picloading)
						.into(vehicleFrontImage);
				Picasso.with(this)
						.load(BaseApp.getUrl(getString(R.string.dlImage))
								+ vehicleInfo.getVehicleBack())
						.placeholder(R.drawable.img_picloading)
						.into(vehicleBackImage);
		}
	}
}

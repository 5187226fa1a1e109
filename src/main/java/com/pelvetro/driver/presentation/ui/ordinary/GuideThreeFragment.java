/*
 * Last guide page. It inflates its layout and reads the installed package's version code. When the
 * user taps the experience image, it stores that version under "edition" and true under "isFirst"
 * in shared preferences, then opens HomeAct and finishes the hosting activity.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.presentation.ui.subject.HomeAct;

public class GuideThreeFragment extends Fragment {
	PackageInfo packageInfo;
	/**
	 * Stays 0 if the package lookup fails, and 0 is then what gets stored as the edition.
	 */
	int versionCode; // 版本号

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_guide3, container, false);
		ImageView imageView=(ImageView)view.findViewById(R.id.img_immediate_experience);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				enterApp(HomeAct.class);
			}
		});
		//获取版本号
		try {
			packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return view;
	}
	private void enterApp(Class<?> tmp) {
		// Each commit writes synchronously, so both values are saved before the home screen starts
		// and the guide's activity finishes.
		BaseApp.editor.putInt("edition", versionCode).commit();
		BaseApp.editor.putBoolean("isFirst", true).commit();
		Intent intent = new Intent(getActivity(), tmp);
		startActivity(intent);
		getActivity().finish();
	}
}

package com.pelvetro.driver.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.model.Tag;
import com.pelvetro.driver.presentation.adapter.TelephoneAdapter;

import java.util.List;

/**
 * 选择联系电话的对话框：列出货主的电话，点一行即选中它。btn_certain 和 btn_cancel 的点击交给调用方的
 * listener，由它拨打 selectedPhone 并关闭对话框。
 */
public class ContactDialog {

	/** The number chosen in the list: the preselected tag at first, else the first one. */
	public Tag selectedPhone;
	private AlertDialog dialog;

	public static ContactDialog getInstance() {
		return new ContactDialog();
	}

	/**
	 * Builds and shows the dialog for these numbers; a tap on a row makes it the only selected tag.
	 */
	public AlertDialog show(Activity activity, View.OnClickListener listener, final List<Tag> phones) {
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_contact, null, false);
		ListView phoneList = (ListView) view.findViewById(R.id.listview_contact);
		final TelephoneAdapter adapter = new TelephoneAdapter(activity, phones);
		phoneList.setAdapter(adapter);
		selectedPhone = null;
		for (Tag tag : phones) {
			if (selectedPhone == null && tag.isSelected()) {
				selectedPhone = tag;
			}
		}
		if (selectedPhone == null && !phones.isEmpty()) {
			selectedPhone = phones.get(0);
			selectedPhone.setSelected(true);
		}
		phoneList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
				for (Tag tag : phones) {
					tag.setSelected(false);
				}
				selectedPhone = phones.get(position);
				selectedPhone.setSelected(true);
				adapter.notifyDataSetChanged();
			}
		});
		view.findViewById(R.id.btn_certain).setOnClickListener(listener);
		view.findViewById(R.id.btn_cancel).setOnClickListener(listener);
		dialog = new AlertDialog.Builder(activity).setView(view).create();
		dialog.show();
		return dialog;
	}

	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}

	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}

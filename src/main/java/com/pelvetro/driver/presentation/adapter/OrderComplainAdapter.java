/*
 * Binds a list of order complaint records to list rows, showing each record's number, respondent,
 * time, type and status, with a per-row action button whose meaning depends on the status. Tapping
 * the button opens a confirm dialog through DialogFactory. Confirming passes the record's id and
 * row position to the activity's presenter, which cancels or deletes the complaint. The dialog
 * field is shared: showConfirmDialog stores it and the confirm listeners dismiss it, so a confirm
 * listener only works after its dialog has been shown.
 */
package com.pelvetro.driver.presentation.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.order.complain.ResponseOrderComplainDto.ResponseOrderComplainBodyDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.presentation.ui.subject.MyCpmplaintAct;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.dialog.DialogFactory;

import java.util.ArrayList;

public class OrderComplainAdapter extends BaseAdapter{
	
	/**
	 * Holds the caller's list reference as given; getCount treats null as zero rows, while getItem
	 * and getView index it directly.
	 */
	private ArrayList<ResponseOrderComplainBodyDto> complains = null;
	
	private LayoutInflater inflater = null;
	
	private MyCpmplaintAct activity = null;
	
	private AlertDialog dialog;
	
	/**
	 * Set just before a cancel or delete request goes to the presenter, so it holds the id of the
	 * last complaint acted on.
	 */
	private Long selectedComplainId;

	public OrderComplainAdapter(MyCpmplaintAct activity, ArrayList<ResponseOrderComplainBodyDto> list) {
		super();
		this.activity = activity;
		this.complains = list;
		inflater = LayoutInflater.from(activity);
	}
	

	
	/**
	 * 确认提示框
	 *@param listener 按钮点击监听
	 *@param title 标题
	 *@param message 提示内容
	 */
		private void showConfirmDialog(View.OnClickListener listener,int title, int message)	{
			// Stores the dialog so the confirm listeners can dismiss it later; each call replaces
			// the previous reference.
			dialog =  DialogFactory.getInstance().showConfirmDialog(activity, listener,title,message,R.string.txt_confirm,R.string.txt_dialog_cancle);
		}

	@Override
	public int getCount() {
		// Null and empty lists both give zero rows, so getView is never called for them.
		return complains != null && !complains.isEmpty()? complains.size(): 0;
	}

	@Override
	public Object getItem(int position) {
		return complains.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position serves as the id, so an item's id changes when items before it are
		// added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ComplainViewHolder holder = null;
		
		// New rows inflate the layout and look up their child views once; recycled rows reuse the
		// holder stored in the view's tag.
		if (convertView == null) {
			holder = new ComplainViewHolder();
			convertView = inflater.inflate(R.layout.adapter_myabout, null, false);
			holder.orderNoText = (TextView)convertView.findViewById(R.id.orde_numer);
			holder.statusText = (TextView)convertView.findViewById(R.id.about_type);
			holder.typeText = (TextView)convertView.findViewById(R.id.about_type_name);
			holder.respondentText = (TextView)convertView.findViewById(R.id.about_name);
			holder.timeText = (TextView)convertView.findViewById(R.id.about_time);
			holder.cancelButton = (TextView)convertView.findViewById(R.id.btn_cancel_complaint);
			convertView.setTag(holder);
		} else {
			holder = (ComplainViewHolder) convertView.getTag();
		}
		
		
		if(complains.get(position).getOcNo()!=null){
			holder.orderNoText.setText("投诉编号：" + complains.get(position).getOcNo());
		}
		if(complains.get(position).getOcRespondentPerson()!=null){
			holder.respondentText.setText("被投诉人：" + complains.get(position).getOcRespondentPerson());
		}
		if(complains.get(position).getOcDateTime()!=null){
			// Keeps only the first 19 characters of the time string; a shorter value makes
			// substring throw.
			holder.timeText.setText("投诉时间：" + complains.get(position).getOcDateTime().substring(0, 19));
		}
		// Only type 1 gets a label; any other or null type clears the field so a recycled row
		// shows no stale type.
		if(complains.get(position).getOcType()!=null && complains.get(position).getOcType()==1){
			holder.typeText.setText("投诉类型：" + "空跑投诉");
		}else{
			holder.typeText.setText("");
		}
		// Status picks the label and the button: 1 offers cancel, 4 offers delete, and 2, 3, 5 and
		// 6 hide the button.
		if(complains.get(position).getOcStatus()!=null){
			if(complains.get(position).getOcStatus()==1){
				holder.statusText.setText(activity.getString(R.string.txt_Untreated)); 
				holder.cancelButton.setText(activity.getString(R.string.txt_complaint_cancel));
				holder.cancelButton.setVisibility(View.VISIBLE);
				// The listener captures this row's position and the button text; onClick chooses
				// its action by comparing that text with fixed literals, so the resource strings
				// must match them.
				holder.cancelButton.setOnClickListener(new ComplainActionListener(position, activity.getString(R.string.txt_complaint_cancel)));
			}else if(complains.get(position).getOcStatus()==2){
				holder.cancelButton.setVisibility(View.GONE);
				holder.statusText.setText(activity.getString(R.string.txt_complain_success));
			} else if(complains.get(position).getOcStatus()==3){
				holder.cancelButton.setVisibility(View.GONE);
				holder.statusText.setText(activity.getString(R.string.txt_complaint_fail));  
			} else if(complains.get(position).getOcStatus()==4){
				holder.cancelButton.setText(activity.getString(R.string.txt_delete));
				holder.cancelButton.setVisibility(View.VISIBLE);
				holder.cancelButton.setOnClickListener(new ComplainActionListener(position, activity.getString(R.string.txt_delete)));
				holder.statusText.setText(activity.getString(R.string.txt_canceled)); 
			} else if(complains.get(position).getOcStatus()==5){
				holder.cancelButton.setVisibility(View.GONE);
				holder.statusText.setText(activity.getString(R.string.txt_complainting));
			} else if(complains.get(position).getOcStatus()==6){
				holder.cancelButton.setVisibility(View.GONE);
			    holder.statusText.setText(activity.getString(R.string.txt_complaint_finish));
			}
		}
		return convertView;
	}
 /**
  * One instance is created per bound row; it and its two confirm listeners read complains at the
  * captured position when clicked.
  */
 public class ComplainActionListener implements OnClickListener{
	 
	 private  int position;
	 
	 private String actionText;
	 
	
	 
	  public ComplainActionListener(int position, String actionText){
		  this.position = position;
		  this.actionText = actionText;
	  }
	  
		@Override
		public void onClick(View v) {
			// Each branch shows the dialog only when CommonUtils.isFastClick returns false; text
			// matching neither literal does nothing.
			if ("取消投诉".equals(actionText)) {
				if (!CommonUtils.isFastClick())  {
					showConfirmDialog(confirmCancelListener,
							R.string.txt_complaint_cancel,
							R.string.txt_cancle_comp);
				}
			} else if ("删除".equals(actionText)) {
				if (!CommonUtils.isFastClick())  {
					showConfirmDialog(confirmDeleteListener,
							R.string.txt_delete,
							R.string.txt_cancle_delcet);
				}
			} 
		}
		
        /**
         * Dismisses the dialog for any button but acts only on btn_certain; the id is read from
         * the list at click time, so that position must still hold the same record.
         */
        View.OnClickListener confirmCancelListener = new OnClickListener()
	    {
			@Override
			public void onClick(View v) {
					dialog.dismiss();
					switch (v.getId())
					{
						case R.id.btn_certain : {
							//取消投诉
							selectedComplainId =complains.get(position).getOcId();
							activity.presenter.cancelComplain(selectedComplainId, position);
						}
							break;
					}
			}
		};
		
        /**
         * Follows the same flow as the cancel listener but asks the presenter to delete the
         * record.
         */
        View.OnClickListener confirmDeleteListener = new OnClickListener()
	   {
		@Override
		public void onClick(View v) {
			    dialog.dismiss();
				switch (v.getId())
				{
					case R.id.btn_certain : {
						//删除投诉
						selectedComplainId =complains.get(position).getOcId();
						activity.presenter.deleteComplain(selectedComplainId, position);
					}
					break;
				}		
		}
	};

}
	/**
	 * Caches a row's child views so getView avoids repeated lookups; cancelButton also carries the
	 * delete action for status 4.
	 */
	class ComplainViewHolder{
		TextView orderNoText;
		TextView statusText;
		TextView typeText;
		TextView respondentText;
		TextView timeText;
		TextView cancelButton;
	}

	
}

/*
 * Turns a list of complaints into rows and lets a not-yet-handled one be cancelled. getView fills
 * a row from the complaint at its position and, for status 1, wires the row's cancel button to
 * confirmCancel. A confirmed dialog builds an update request with that complaint's id and hands
 * it, with the row position, to RequestManager. The adapter only reads the list the activity
 * passes in and never changes it.
 */
package com.pelvetro.driver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.complaint.cancel.UpdateComplainRequestDto;
import com.lannedor.wuliu.mobile.front.dto.order.complain.ResponseOrderComplainDto.ResponseOrderComplainBodyDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.ui.about.Mycpmplaintactivity;
import com.pelvetro.driver.widget.dialog.DialogFactory;

import android.app.AlertDialog;

import java.util.ArrayList;

/**
 * The older complaint list's rows: number, respondent, time, type and status. A complaint not yet
 * handled (status 1) can be cancelled from its row after a confirmation.
 */
public class ComplaintAdapter extends BaseAdapter {

    private final Mycpmplaintactivity activity;
    private final ArrayList<ResponseOrderComplainBodyDto> complaints;
    private final LayoutInflater inflater;
    /**
     * Read by the dialog's click listener, which runs after showConfirmDialog has returned, so by
     * then the field holds the dialog to dismiss.
     */
    private AlertDialog dialog;

    public ComplaintAdapter(Mycpmplaintactivity activity, ArrayList<ResponseOrderComplainBodyDto> complaints) {
        this.activity = activity;
        this.complaints = complaints;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows and getItem and getView
        // are not reached.
        return complaints == null ? 0 : complaints.size();
    }

    @Override
    public Object getItem(int position) {
        return complaints.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a reused view still shows the last complaint it held, so every text
        // and the button's visibility are set again on each call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_myabout, parent, false);
        }
        ResponseOrderComplainBodyDto complaint = complaints.get(position);
        TextView cancelButton = (TextView) convertView.findViewById(R.id.btn_cancel_complaint);
        ((TextView) convertView.findViewById(R.id.orde_numer)).setText("投诉编号：" + text(complaint.getOcNo()));
        ((TextView) convertView.findViewById(R.id.about_name)).setText("被投诉人：" + text(complaint.getOcRespondentPerson()));
        // Only the first 19 characters are shown: a 23-character value keeps characters 0 to 18, a
        // shorter one is shown whole, and null shows as empty.
        String time = complaint.getOcDateTime();
        ((TextView) convertView.findViewById(R.id.about_time)).setText("投诉时间：" + (time != null && time.length() >= 19 ? time.substring(0, 19) : text(time)));
        ((TextView) convertView.findViewById(R.id.about_type_name)).setText(
                complaint.getOcType() != null && complaint.getOcType() == 1 ? "投诉类型：空跑投诉" : "");
        ((TextView) convertView.findViewById(R.id.about_type)).setText(statusText(complaint.getOcStatus()));
        // Checked for null first, since comparing a null Integer with 1 unboxes it and throws.
        if (complaint.getOcStatus() != null && complaint.getOcStatus() == 1) {
            cancelButton.setText(R.string.txt_complaint_cancel);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmCancel(position);
                }
            });
        } else {
            // Without this, a recycled row could keep the visible cancel button of an earlier
            // status-1 complaint.
            cancelButton.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Status 1 to 6 each have a string resource; null or any other number gives an empty label.
     */
    private String statusText(Integer status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case 1:
                return activity.getString(R.string.txt_Untreated);
            case 2:
                return activity.getString(R.string.txt_complain_success);
            case 3:
                return activity.getString(R.string.txt_complaint_fail);
            case 4:
                return activity.getString(R.string.txt_canceled);
            case 5:
                return activity.getString(R.string.txt_complainting);
            case 6:
                return activity.getString(R.string.txt_complaint_finish);
            default:
                return "";
        }
    }

    /**
     * Any click dismisses the dialog first, and only the btn_certain button then sends the
     * cancellation. The complaint id is read from the list when the user confirms, so it belongs
     * to whichever complaint sits at position at that moment.
     */
    private void confirmCancel(final int position) {
        dialog = DialogFactory.getInstance().showConfirmDialog(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (v.getId() == R.id.btn_certain) {
                    UpdateComplainRequestDto request = new UpdateComplainRequestDto();
                    UpdateComplainRequestDto.RequestUpdateComplainBodyDto body = request.new RequestUpdateComplainBodyDto();
                    body.setOcId(complaints.get(position).getOcId());
                    request.setReqHeader(RequestHeaderFactory.createHeader(activity, null, "12", "12", "LetvX500"));
                    request.setBodyDto(body);
                    RequestManager.getInstance().cancelComplaint(BaseApp.getUrl(activity.getString(R.string.cancelComplain)),
                            activity, request, position);
                }
            }
        }, R.string.txt_complaint_cancel, R.string.txt_cancle_comp, R.string.txt_confirm, R.string.txt_dialog_cancle);
    }
}

/*
 * Collects an empty-run complaint for one order and sends it through ComplainPresenter. initData
 * asks the presenter for the order's details, which come back in showComplaintSelect. The driver
 * then enters a mileage, picks a reason and fills photo slots from the grid. A grid tap stores the
 * one-based slot in photoIndex before the camera or gallery opens. onActivityResult passes the
 * image to PhotoHelper, whose listener is a SettingsPresenter built with this activity as its
 * callback, and showMessageText files the returned path under that same photoIndex. Tapping the
 * bottom layout validates the form and then calls submit.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.complaint.add.SelectResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presentation.adapter.PhotoGridAdapter;
import com.pelvetro.driver.presenter2.ComplainPresenter;
import com.pelvetro.driver.presenter2.SettingsPresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.PhotoHelper;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.view.ComplaintAddCallback;
import com.pelvetro.driver.view.MessageTextCallback;
import com.pelvetro.driver.widget.dialog.LoadingDialog;
import com.pelvetro.driver.widget.dialog.LoadingDialogHelper;
import com.pelvetro.driver.widget.dialog.ReasonDialog;
import com.pelvetro.driver.widget.popup.PhotoPopup;
import com.pelvetro.driver.widget.popup.PicSelectPopup;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发起空跑投诉
 */
public class RunCompleAct extends PresenterActivity<ComplainPresenter> implements
        AdapterView.OnItemClickListener, ComplaintAddCallback ,MessageTextCallback {

    private TextView waybillNumberText;//运单号
    private TextView informationFeeText;//信息费
    private TextView guaranteeFeeText;//保证金
    private TextView confirmText;
    private EditText emptyMileageEdit;//空跑里程
    private TextView shippingPhoneText;//发货人手机
    private EditText supplementEdit;//补充说明
    private TextView emptyReasonText;//空跑原因
    private ReasonDialog reasonDialog;
    /**
     * Thumbnails keyed by zero-based slot (photoIndex - 1), so keys run 0 to 4. The same map is
     * handed to PhotoGridAdapter, and onDestroy recycles those five keys.
     */
    public Map<Integer, Bitmap> bitmaps;
    private RelativeLayout bottomLayout;
    /**
     * Overwritten by every click handler with the tapped view's id and only compared right after
     * being set.
     */
    private int clickedViewId;
    /**
     * Index into reasonOptions (0, 1 or 2), sent as a string on submit. It stays 0 until a reason
     * is chosen, so validation checks emptyReasonText instead of this field.
     */
    private int emptyReasonType;
    /**
     * Read from the "omId" extra, which is -1 when the extra is absent, and passed unchanged to
     * both presenter calls.
     */
    private Long orderId;
    private GridView photoGrid;
    private PhotoGridAdapter photoAdapter;
    private PhotoPopup photoSheet;
    private PhotoHelper photoHelper;
    /**
     * One-based slot (1 to 5) set by onItemClick. It must still hold the tapped slot when
     * onActivityResult and showMessageText run, because both branch on it.
     */
    private int photoIndex;
    private PicSelectPopup photoPopup;
    /**
     * Stays null until showMessageText fills it. onClick refuses to submit while slot 1 or slot 2
     * is null, and slots 3 to 5 may be sent as null.
     */
    private String photoPath1;
    private String photoPath2;
    private String photoPath3;
    private String photoPath4;
    private String photoPath5;
    SettingsPresenter photoPresenter;
    ScrollView scrollView;
    LoadingDialog loadingDialog;
    /**
     * Compared with requestCode in onActivityResult to tell a camera result from a gallery result.
     */
    private final int takePhotoCode = 1;
    private final int pickPhotoCode = 2;
    /**
     * Order matters: a reason's position here becomes emptyReasonType, so reordering changes the
     * code sent to the server.
     */
    private String[] reasonOptions = {"货源不存在", "实际货源和描述不符", "其他"};
    /**
     * Backs the photo grid. initView seeds two empty strings so slots 1 and 2 can be replaced with
     * set, while slots 3 to 5 may need to be appended.
     */
    private List<String> photoPaths = new ArrayList<>();

    /**
     * 投诉那里上传任务
     */
    void submit() {
        // Double.valueOf throws on text that is not a number. onClick only guarantees the field is
        // non-empty, and the mileage TextWatcher limits its digits and decimals. The reason goes
        // out as "0", "1" or "2".
        presenter.submitComplain(orderId, Double.valueOf(emptyMileageEdit.getText().toString()), shippingPhoneText.getText()
                .toString(),String.valueOf(emptyReasonType),supplementEdit.getText().toString(),photoPath1,photoPath2,photoPath3,photoPath4,photoPath5);
    }

    /**
     * 获取投诉的信息
     *
     * @param responseDto
     */
    @Override
    public void showComplaintSelect(SelectResponseDto responseDto) {
        // Each label is written only when its value is non-null. A missing information fee hides
        // that row, while a missing guarantee fee or phone leaves the layout's default text. For
        // example, an information fee of 200 shows the fee label, a space, the currency symbol and
        // 200.
        if (responseDto.getRetBodyDto().getOsShipperPhone() != null) {
            shippingPhoneText.setText(responseDto.getRetBodyDto().getOsShipperPhone());
        }
        if (responseDto.getRetBodyDto().getOmViewId() != null) {
            waybillNumberText.setText(getString(R.string.txt_waybill_number_int)+" "+responseDto.getRetBodyDto().getOmViewId());
        }
        if (responseDto.getRetBodyDto().getOmInformationFee() != null) {
            informationFeeText.setText(getString(R.string.text_information_fee)+" "+getString(R.string.text_symbol) + responseDto.getRetBodyDto().getOmInformationFee());
        }else{
            informationFeeText.setVisibility(View.GONE);
        }
        if (responseDto.getRetBodyDto().getOmGuaranteeFee() != null) {
            guaranteeFeeText.setText(getString(R.string.text_guarantee_fee)+" "+getString(R.string.text_symbol) + responseDto.getRetBodyDto().getOmGuaranteeFee());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_runcomplaints;
    }

    @Override
    protected Class getPresenterClass() {
        return ComplainPresenter.class;
    }

    /**
     * Runs the detail request as soon as data is initialised, so showComplaintSelect can arrive
     * before the driver touches anything.
     */
    @Override
    public void initData() {
        setTitleBar(txtTitle, R.string.txt_run_emptycomplaint, null);
        orderId = getIntent().getLongExtra("omId", -1);
        presenter.loadSelectForOrder(orderId);
    }

    @Override
    public void initView() {
        waybillNumberText = (TextView)findViewById( R.id.waybill_number);
        informationFeeText = (TextView)findViewById( R.id.txt_information);
        guaranteeFeeText = (TextView)findViewById( R.id.txt_guarantee);
        confirmText = (TextView)findViewById( R.id.txt_confirm);
        emptyMileageEdit = (EditText)findViewById( R.id.txt_empty);
        shippingPhoneText = (TextView)findViewById( R.id.shpping_phone);
        emptyReasonText = (TextView)findViewById( R.id.txt_empty_why);
        supplementEdit = (EditText)findViewById( R.id.txt_supplement);
        bottomLayout = (RelativeLayout)findViewById( R.id.bottom_layout2);
        photoGrid = (GridView)findViewById( R.id.gridcview_comple);
        scrollView = (ScrollView)findViewById(R.id.scroll_view);
        // Starts the form scrolled to the top.
        scrollView.smoothScrollTo(0, 0);
        photoGrid.setOnItemClickListener(this);
        bitmaps = new HashMap<Integer, Bitmap>();
        photoPaths.add("");
        photoPaths.add("");
        // The adapter is given photoPaths and bitmaps. showMessageText mutates both and then calls
        // setPhotos to refresh the grid.
        photoAdapter = new PhotoGridAdapter(this, photoPaths, bitmaps);
        photoGrid.setAdapter(photoAdapter);
        // Both listeners route to onClick below, which branches on the view id.
        emptyReasonText.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        // The SettingsPresenter gets this activity as its callback and becomes PhotoHelper's
        // listener. This is the path by which a saved image's path reaches showMessageText.
        photoPresenter = new SettingsPresenter(mContext, this);
        photoHelper = new PhotoHelper();
        photoHelper.setListener(photoPresenter);
        photoSheet = new PhotoPopup(mContext);
        // Restores full window brightness after onItemClick dimmed it to 0.4 before showing the
        // sheet.
        photoSheet.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                photoSheet.setWindowAlpha(1.0f);
            }
        });
        photoPopup = new PicSelectPopup(mContext, popupClickListener);
        emptyMileageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Editing s here fires this watcher again, so each pass deletes one character and the
            // repeat calls trim the rest. The result is at most 7 digits with no point, or at most
            // one digit after the point.
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                int index = str.indexOf(".");
                // A leading zero followed by anything other than a point loses its second
                // character: "05" becomes "0", while "0.5" is kept.
                if (str.indexOf("0") == 0 && str.length() > 1 && index != 1) {
                    s.delete(1, 2);
                } else {
                    // With no point, an eighth character is removed: "12345678" becomes "1234567".
                    if (index < 0) {
                        if (str.length() > 7) {
                            s.delete(7, 8);
                        }
                    } else {
                        // A point typed first is removed, so ".5" becomes "5".
                        if (index == 0) {
                            s.delete(0, 1);
                        } else if (str.length() - index - 1 > 1) {
                            // More than one digit after the point drops the second one: "12.34"
                            // becomes "12.3".
                            s.delete(index + 2, index + 3);
                        }
                    }
                }
            }
        });
    }

    /**
     * Only results with RESULT_OK save an image. The camera branch passes no path, the gallery
     * branch passes the path resolved from the returned intent, and either one is ignored unless
     * photoIndex is 1 to 5.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == takePhotoCode) {
                if(photoIndex==1){
                    photoHelper.saveImage(mContext, null, null);
                }else if(photoIndex==2){
                    photoHelper.saveImage(mContext, null, null);
                }else if(photoIndex==3){
                    photoHelper.saveImage(mContext, null, null);
                }else if(photoIndex==4){
                    photoHelper.saveImage(mContext, null, null);
                }else if(photoIndex==5){
                    photoHelper.saveImage(mContext, null, null);
                }
            } else if (requestCode == pickPhotoCode) {
                // A gallery result whose path cannot be resolved is dropped without saving.
                String path = photoHelper.getPathFromIntent(mContext, data);
                if (path != null) {
                    if(photoIndex==1){
                        photoHelper.saveImage(mContext, null,path);
                    }else if(photoIndex==2){
                        photoHelper.saveImage(mContext, null,path);
                    }else if(photoIndex==3){
                        photoHelper.saveImage(mContext, null,path);
                    }else if(photoIndex==4){
                        photoHelper.saveImage(mContext, null,path);
                    }else if(photoIndex==5){
                        photoHelper.saveImage(mContext, null,path);
                    }

                }
            }
        }else{
            // A cancelled camera result dismisses the existing LoadingDialog, if there is one.
            if(requestCode==takePhotoCode){
                if(loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    /**
     * Receives a saved image's path. The bitmap taken from photoHelper and the path are both filed
     * under the current photoIndex.
     */
    @Override
    public void showMessageText(String path){
        bitmaps.put(photoIndex - 1, photoHelper.getImage());
        // Slots 1 and 2 overwrite the seeded placeholders. Slots 3 to 5 replace an existing entry
        // when the list is long enough, otherwise they append, so the path lands at the end of the
        // list.
        if(photoIndex==1){
            photoPath1=path;
            photoPaths.set(0, photoPath1);
            photoAdapter.setPhotos(photoPaths);
        }else if(photoIndex==2){
            photoPath2=path;
            photoPaths.set(1, photoPath2);
            photoAdapter.setPhotos(photoPaths);
        }else if(photoIndex==3){
            photoPath3=path;
            if (photoPaths.size() > 2) {
                photoPaths.set(2, photoPath3);
            } else {
                photoPaths.add(photoPath3);
            }
            photoAdapter.setPhotos(photoPaths);
        }else if(photoIndex==4){
            photoPath4=path;
            if (photoPaths.size() > 3) {
                photoPaths.set(3, photoPath4);
            } else {
                photoPaths.add(photoPath4);
            }
            photoAdapter.setPhotos(photoPaths);
        }else if(photoIndex==5){
            photoPath5=path;
            if (photoPaths.size() > 4) {
                photoPaths.set(4, photoPath5);
            } else {
                photoPaths.add(photoPath5);
            }
            photoAdapter.setPhotos(photoPaths);
        }
    }
    /**
     * Marks the activity's result as OK for its caller and shows a success message. The activity
     * itself stays open.
     */
    @Override
    public void clearSelection() {
        setResult(Activity.RESULT_OK);
        LoadingDialogHelper.getInstance().showMessage(mContext, "提交信息，投诉成功!");
    }

    @Override
    public void onClick(View v) {
        clickedViewId = v.getId();
        if (R.id.txt_empty_why == clickedViewId) {
            // A new dialog is built on every tap, and reasonSelectListener dismisses whichever one
            // is current.
            reasonDialog = new ReasonDialog(this, R.style.MyDialog, reasonSelectListener, reasonOptions);
            reasonDialog.show();
        }  else if (R.id.bottom_layout2 == clickedViewId) {
            // Validation and submit run only when CommonUtils.isRequestIntervalElapsed() returns true.
            // Checks run in order and stop at the first failing one: mileage, reason, then photos
            // 1 and 2; photos 3 to 5 are optional.
            if (CommonUtils.isRequestIntervalElapsed()) {
                if (TextUtils.isEmpty(emptyMileageEdit.getText().toString())) {
                    ToastUtils.showToast(mContext, "请填写空跑公里数！");
                }else if (TextUtils.isEmpty(emptyReasonText.getText().toString())) {
                    ToastUtils.showToast(mContext, "请填写空跑原因！");
                }else if (photoPath1 == null) {
                    ToastUtils.showToast(mContext, "请上传人车合影照片！");
                }else if (photoPath2 == null) {
                    ToastUtils.showToast(mContext, "请上传行驶路线照片！");
                } else {
                    submit();
                }
            }
        }
    }

    /**
     * 选择发起空跑的原因
     */
    ReasonDialog.ReasonSelectListener reasonSelectListener = new ReasonDialog.ReasonSelectListener() {
        @Override
        public void onReasonSelected(String reason) {
            // A reason matching no option leaves emptyReasonType unchanged but still shows the
            // text.
            if(reason.equals(reasonOptions[0]))emptyReasonType=0;
            else if(reason.equals(reasonOptions[1]))emptyReasonType=1;
            else if(reason.equals(reasonOptions[2]))emptyReasonType=2;
            emptyReasonText.setText(reason);
            reasonDialog.dismiss();
        }

        @Override
        public void close(View v) {
            reasonDialog.dismiss();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (photoHelper != null) {
            photoHelper.recycle();
            photoHelper = null;
        }
        // Keys 0 to 4 match the photoIndex - 1 keys written by showMessageText.
        for (int i = 0; i < 5; i++) {
            if (bitmaps.get(i) != null)
                bitmaps.get(i).recycle();
        }
        bitmaps.clear();
    }

    /**
     * Grid position plus one becomes photoIndex. Positions 0 and 1 open the dimmed PhotoPopup with
     * its own layout argument, while positions 2 to 4 open PicSelectPopup. Taps beyond position 4
     * are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        if (position == 0) {
            photoIndex=1;
            photoSheet.setWindowAlpha(0.4f);
            photoSheet.setupLayout(sheetClickListener, 4);
            photoSheet.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else if (position == 1) {
            photoIndex=2;
            photoSheet.setWindowAlpha(0.4f);
            photoSheet.setupLayout(sheetClickListener, 5);
            photoSheet.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else if (position == 2) {
            photoIndex=3;
            photoPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else if (position == 3) {
            photoIndex=4;
            photoPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else if (position == 4) {
            photoIndex=5;
            photoPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Starts the camera or gallery for the slot chosen in onItemClick, then closes the sheet. Any
     * other view id just closes it.
     */
    View.OnClickListener sheetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            clickedViewId = v.getId();
            if (R.id.txt_takephoto == clickedViewId) {
                photoHelper.startCamera(mContext);
            }else if (R.id.txt_myphoto == clickedViewId) {
                photoHelper.pickImage(mContext);
            }
            photoSheet.dismiss();
        }
    };

    /**
     * Used by PicSelectPopup for slots 3 to 5. It dismisses the popup first and passes the
     * activity itself to PhotoHelper.
     */
    View.OnClickListener popupClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            clickedViewId = v.getId();
            photoPopup.dismiss();
            if (R.id.txt_takephoto == clickedViewId) {
                photoHelper.startCamera(RunCompleAct.this);
            }else if (R.id.txt_myphoto == clickedViewId) {
                photoHelper.pickImage(RunCompleAct.this);
            }
        }
    };

}

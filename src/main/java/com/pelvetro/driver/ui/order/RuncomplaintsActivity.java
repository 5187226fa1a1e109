/*
 * Lets a driver file an empty-run complaint against an order. initData reads the order id from the
 * intent and requests the order details, which showOrderInfo writes into the header views. The
 * user enters a distance (kept to a plain number by AmountTextWatcher), picks a reason from a
 * dialog and may attach up to three photos. Each photo comes back through onActivityResult into
 * the first hidden slot, and onImageUploaded stores the returned server path for that slot.
 * Submitting checks the distance and reason fields, then sends buildComplainRequest; submitSuccess
 * marks the result OK and shows a message.
 */
package com.pelvetro.driver.ui.order;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.complaint.add.AddComplainRequestDto;
import com.lannedor.wuliu.mobile.front.dto.complaint.add.AddComplainRequestDto.RequestAddComplainBodyDto;
import com.lannedor.wuliu.mobile.front.dto.complaint.add.SelectRequestDto;
import com.lannedor.wuliu.mobile.front.dto.complaint.add.SelectRequestDto.RequestSelectBodyDto;
import com.lannedor.wuliu.mobile.front.dto.complaint.add.SelectResponseDto;
import com.lannedor.wuliu.mobile.front.dto.header.RequestHeaderDto;
import com.lannedor.wuliu.mobile.front.dto.image.ImageResponseDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.common.RequestHeaderFactory;
import com.pelvetro.driver.net.RequestManager;
import com.pelvetro.driver.util.ImagePicker;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.widget.dialog.LoadingDialogHelper;
import com.pelvetro.driver.widget.dialog.ReasonDialog;
import com.pelvetro.driver.widget.dialog.ReasonDialog.ReasonSelectListener;
import com.pelvetro.driver.widget.popup.PicSelectPopup;
import android.text.TextUtils;

public class RuncomplaintsActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout bottomLayout;
    private RelativeLayout layoutOne;
    private RelativeLayout layoutTwo;
    private RelativeLayout layoutThree;
    private ImageView uploadOneImage;
    private ImageView uploadTwoImage;
    private ImageView uploadThreeImage;
    private ImageView uploadFourImage;
    private TextView titleView;
    private TextView waybillNumberView;
    private TextView informationFeeView;
    private TextView guaranteeFeeView;
    private EditText emptyDistanceEdit;
    private TextView shipperPhoneView;
    TextView emptyWhyView;
    private EditText supplementEdit;
    private ImageView clearOneButton;
    private ImageView clearTwoButton;
    private ImageView clearThreeButton;
    private TextView confirmView;
    /**
     * Slot 1 to 3 chosen in onActivityResult. onImageUploaded reads it to decide which path field
     * and slot views the upload result fills.
     */
    private int uploadIndex;

    int clickedId;
    PicSelectPopup photoPopup;
    /**
     * Compared with requestCode in onActivityResult to tell a camera result from a gallery result.
     */
    private final int cameraRequestCode = 1;
    private final int galleryRequestCode = 2;
    /**
     * Server paths of uploaded photos. Null means the slot is empty, and only non-null paths are
     * added to the complaint.
     */
    private String photoPathOne;
    private String photoPathTwo;
    private String photoPathThree;
    ImagePicker imageUploader;
    private Long omId;
    ReasonDialog reasonDialog;
    /**
     * The position of a reason in this array is the value submitted, so reordering the entries
     * changes the codes that are sent.
     */
    private String[] reasonItems = {"货源不存在", "实际货源和描述不符", "其他"};
    /**
     * Set by ReasonSelectHandler together with the text shown in emptyWhyView.
     */
    private int reasonIndex;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_runcomplaints);
    }

    @Override
    protected void initView() {
        titleView = (TextView) findViewById(R.id.txt_title);
        waybillNumberView = (TextView) findViewById(R.id.waybill_number);
        informationFeeView = (TextView) findViewById(R.id.txt_information);
        guaranteeFeeView = (TextView) findViewById(R.id.txt_guarantee);
        confirmView = (TextView) findViewById(R.id.txt_confirm);
        emptyDistanceEdit = (EditText) findViewById(R.id.txt_empty);
        shipperPhoneView = (TextView) findViewById(R.id.shpping_phone);
        emptyWhyView = (TextView) findViewById(R.id.txt_empty_why);
        supplementEdit = (EditText) findViewById(R.id.txt_supplement);

        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout2);
        layoutOne = (RelativeLayout) findViewById(R.id.relative_one);
        layoutTwo = (RelativeLayout) findViewById(R.id.relative_two);
        layoutThree = (RelativeLayout) findViewById(R.id.relative_three);
        uploadOneImage = (ImageView) findViewById(R.id.upload_one);
        uploadTwoImage = (ImageView) findViewById(R.id.upload_two);
        uploadThreeImage = (ImageView) findViewById(R.id.upload_three);
        uploadFourImage = (ImageView) findViewById(R.id.upload_four);
        clearOneButton = (ImageView) findViewById(R.id.img_clear_1);
        clearOneButton.setOnClickListener(this);
        clearTwoButton = (ImageView) findViewById(R.id.img_clear_2);
        clearTwoButton.setOnClickListener(this);
        clearThreeButton = (ImageView) findViewById(R.id.img_clear_3);
        clearThreeButton.setOnClickListener(this);
        uploadFourImage.setOnClickListener(this);
        emptyWhyView.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        imageUploader = new ImagePicker();
        photoPopup = new PicSelectPopup(mContext, clickListener);
        // Filters every edit of the empty-run distance field as it is typed.
        emptyDistanceEdit.addTextChangedListener(new AmountTextWatcher(this));
    }

    /**
     * The response body is read without a null check, so the caller must pass a response that has
     * one. Each view is written only when its value is non-null; otherwise the layout's text
     * stays.
     */
    public void showOrderInfo(SelectResponseDto responseDto) {
        if (responseDto.getRetBodyDto().getOsShipperPhone() != null) {
            shipperPhoneView.setText(responseDto.getRetBodyDto().getOsShipperPhone());
        }

        if (responseDto.getRetBodyDto().getOmViewId() != null) {
            waybillNumberView.setText(getString(R.string.txt_waybill_number_int) + " " +
                    responseDto.getRetBodyDto().getOmViewId());
        }

        // Fee text is built as label, space, currency symbol and amount.
        if (responseDto.getRetBodyDto().getOmInformationFee() != null) {
            informationFeeView.setText(getString(R.string.text_information_fee) + " " + getString(R
                    .string.text_symbol) + responseDto.getRetBodyDto().getOmInformationFee());
        }

        if (responseDto.getRetBodyDto().getOmGuaranteeFee() != null) {
            guaranteeFeeView.setText(getString(R.string.text_guarantee_fee) + " " + getString(R
                    .string.text_symbol) + responseDto.getRetBodyDto().getOmGuaranteeFee());
        }
    }

    /**
     * uploadIndex picks the slot. Any other value, such as the initial 0, changes nothing, and a
     * null path leaves the slot hidden. The add button hides only once all three paths are set.
     * Example: slots 1 and 3 are filled and an upload lands in slot 2; all three paths are now
     * non-null, so upload_four is hidden.
     */
    public void onImageUploaded(ImageResponseDto responseDto) {
        if (uploadIndex == 1) {
            photoPathOne = responseDto.getPath();
            if (photoPathOne != null) {
                clearOneButton.setVisibility(View.VISIBLE);
                layoutOne.setVisibility(View.VISIBLE);
                if (photoPathTwo != null && photoPathThree != null) {
                    uploadFourImage.setVisibility(View.GONE);
                }
            }
        } else if (uploadIndex == 2) {
            photoPathTwo = responseDto.getPath();
            if (photoPathTwo != null) {
                clearTwoButton.setVisibility(View.VISIBLE);
                layoutTwo.setVisibility(View.VISIBLE);
                if (photoPathOne != null && photoPathThree != null) {
                    uploadFourImage.setVisibility(View.GONE);
                }
            }
        } else if (uploadIndex == 3) {
            photoPathThree = responseDto.getPath();
            if (photoPathThree != null) {
                clearThreeButton.setVisibility(View.VISIBLE);
                layoutThree.setVisibility(View.VISIBLE);
                if (photoPathOne != null && photoPathTwo != null) {
                    uploadFourImage.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void initData() {
        titleView.setText(R.string.txt_run_emptycomplaint);
        // A missing "Ocid" extra gives -1, which is then sent as omId in both the detail request
        // and the complaint request.
        omId = getIntent().getLongExtra("Ocid", -1L);
        RequestManager.getInstance().sendRequest(BaseApp.getUrl(getString(R.string.compin)), this,
                buildSelectRequest());
    }

    public SelectRequestDto buildSelectRequest() {
        SelectRequestDto requestDto = new SelectRequestDto();
        RequestSelectBodyDto bodyDto = requestDto.new RequestSelectBodyDto();
        RequestHeaderDto headerDto = RequestHeaderFactory.create(this, null, "12", "12", "LetvX500");

        bodyDto.setOmId(omId);
        requestDto.setBodyDto(bodyDto);
        requestDto.setReqHeader(headerDto);
        return requestDto;
    }

    public AddComplainRequestDto buildComplainRequest() {
        AddComplainRequestDto requestDto = new AddComplainRequestDto();
        RequestAddComplainBodyDto bodyDto = requestDto.new RequestAddComplainBodyDto();
        RequestHeaderDto headerDto = RequestHeaderFactory.create(this, null, "12", "12", "LetvX500");

        bodyDto.setOmId(omId);

        // The watcher limits the field to digits with at most one decimal place, so Double.valueOf
        // accepts it. A trailing point such as "12." parses as 12.0.
        if (emptyDistanceEdit.getText().toString() != null && !emptyDistanceEdit.getText().toString().equals("")) {
            bodyDto.setOmDistance(Double.valueOf(emptyDistanceEdit.getText().toString()));
        }

        // toString on the view text gives a string, so the phone and supplement are always set,
        // possibly as empty strings.
        if (shipperPhoneView.getText().toString() != null) {
            bodyDto.setShipperPhone(shipperPhoneView.getText().toString());
        }

        if (reasonIndex != -1) {
            bodyDto.setReason(String.valueOf(reasonIndex));
        }

        if (supplementEdit.getText().toString() != null) {
            bodyDto.setSupplementDesc(supplementEdit.getText().toString());
        }

        // Photos are attached only for slots that hold an uploaded path.
        if (photoPathOne != null) {
            bodyDto.setPhontoOne(photoPathOne);
        }

        if (photoPathTwo != null) {
            bodyDto.setPhontoTwo(photoPathTwo);
        }

        if (photoPathThree != null) {
            bodyDto.setPhontoThree(photoPathThree);
        }

        requestDto.setBodyDto(bodyDto);
        requestDto.setReqHeader(headerDto);
        return requestDto;
    }

    public void submitSuccess() {
        // Marks the result OK for the caller but leaves this screen open behind the message.
        setResult(RESULT_OK);
        LoadingDialogHelper.getInstance().showMessage(mContext, "提交信息，投诉成功!");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored. Example: slots 1 and 2 are shown and slot 3 was cleared,
        // so the new photo goes to slot 3 with uploadIndex 3. When all three slots are shown,
        // nothing is loaded.
        if (resultCode == RESULT_OK) {
            // The picked photo goes into the first hidden slot, checked from the third one back
            if (requestCode == cameraRequestCode) {
                if (layoutThree.getVisibility() == View.GONE) {
                    uploadIndex = 3;
                    imageUploader.loadImage(this, uploadThreeImage, null, uploadFourImage);
                } else if (layoutTwo.getVisibility() == View.GONE) {
                    uploadIndex = 2;
                    imageUploader.loadImage(this, uploadTwoImage, null, uploadFourImage);
                } else if (layoutOne.getVisibility() == View.GONE) {
                    uploadIndex = 1;
                    imageUploader.loadImage(this, uploadOneImage, null, uploadFourImage);
                }
            } else if (requestCode == galleryRequestCode) {
                // A gallery result with no resolvable path is dropped.
                String imagePath = imageUploader.getPathFromIntent(mContext, data);
                if (imagePath != null) {
                    if (layoutThree.getVisibility() == View.GONE) {
                        uploadIndex = 3;
                        imageUploader.loadImage(this, uploadThreeImage, imagePath, uploadFourImage);
                    } else if (layoutTwo.getVisibility() == View.GONE) {
                        uploadIndex = 2;
                        imageUploader.loadImage(this, uploadTwoImage, imagePath, uploadFourImage);
                    } else if (layoutOne.getVisibility() == View.GONE) {
                        uploadIndex = 1;
                        imageUploader.loadImage(this, uploadOneImage, imagePath, uploadFourImage);
                    }
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        clickedId = v.getId();
        if (R.id.upload_four == clickedId) {
            photoPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else if (R.id.txt_empty_why == clickedId) {
            reasonDialog = new ReasonDialog(this, R.style.MyDialog, reasonSelectListener, reasonItems);
            reasonDialog.show();
        } else if (R.id.bottom_layout2 == clickedId) {
            // The distance is checked before the reason, so only one warning shows per tap. Both
            // fields must have text before the complaint is sent.
            if (TextUtils.isEmpty(emptyDistanceEdit.getText().toString())) {
                ToastUtils.showToast(mContext, "请填写空跑公里数！");
            } else if (TextUtils.isEmpty(emptyWhyView.getText().toString())) {
                ToastUtils.showToast(mContext, "请填写空跑原因！");
            } else {
                RequestManager.getInstance().sendRequest(BaseApp.getUrl(getString(R.string.addcompint)), this,
                        buildComplainRequest());
            }
        } else if (R.id.img_clear_1 == clickedId) {
            // Clearing a slot nulls its path and hides it, which makes it a target again in
            // onActivityResult. It also brings the add button back if three photos had hidden it.
            photoPathOne = null;
            uploadOneImage.setImageBitmap(null);
            layoutOne.setVisibility(View.GONE);
            if (uploadFourImage.getVisibility() == View.GONE) {
                uploadFourImage.setVisibility(View.VISIBLE);
            }
        } else if (R.id.img_clear_2 == clickedId) {
            photoPathTwo = null;
            uploadTwoImage.setImageBitmap(null);
            layoutTwo.setVisibility(View.GONE);
            if (uploadFourImage.getVisibility() == View.GONE) {
                uploadFourImage.setVisibility(View.VISIBLE);
            }
        } else if (R.id.img_clear_3 == clickedId) {
            photoPathThree = null;
            uploadThreeImage.setImageBitmap(null);
            layoutThree.setVisibility(View.GONE);
            if (uploadFourImage.getVisibility() == View.GONE) {
                uploadFourImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both listeners are created at construction, before initView and onClick hand them to the
     * popup and the dialog.
     */
    View.OnClickListener clickListener = new PhotoClickListener(this);
    private ReasonSelectListener reasonSelectListener = new ReasonSelectHandler(this);

    /** The photo menu: take a picture, pick one from the gallery, or close the menu. */
    static class PhotoClickListener implements View.OnClickListener {
        private final RuncomplaintsActivity activity;

        PhotoClickListener(RuncomplaintsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The popup is dismissed on any tap, including close. Camera and gallery results come
            // back through onActivityResult.
            activity.photoPopup.dismiss();
            if (v.getId() == R.id.txt_takephoto) {
                activity.imageUploader.startCamera(activity);
            } else if (v.getId() == R.id.txt_myphoto) {
                activity.imageUploader.pickImage(activity);
            }
        }
    }

    /**
     * Keeps the empty-run distance a plain number: no leading zero before a digit, at most seven
     * whole digits and one decimal, no leading point.
     */
    static class AmountTextWatcher implements TextWatcher {
        AmountTextWatcher(RuncomplaintsActivity activity) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each branch removes at most one character. That deletion changes the Editable and
            // runs this method again, so the rules repeat until none of them applies.
            String str = s.toString();
            int index = str.indexOf(".");
            // "05" starts with 0, has length 2 and no point at position 1, so the character at
            // position 1 is deleted, leaving "0". "0.5" keeps its zero because the point is at
            // position 1.
            if (str.indexOf("0") == 0 && str.length() > 1 && index != 1) {
                s.delete(1, 2);
            } else if (index < 0) {
                if (str.length() > 7) {
                    s.delete(7, 8);
                }
            } else if (index == 0) {
                s.delete(0, 1);
            } else if (str.length() - index - 1 > 1) {
                s.delete(index + 2, index + 3);
            }
        }
    }

    /** The chosen reason is shown and sent as its position in the list. */
    static class ReasonSelectHandler implements ReasonSelectListener {
        private final RuncomplaintsActivity activity;

        ReasonSelectHandler(RuncomplaintsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReasonSelected(String reason) {
            // A reason that is not in the list keeps the previous index, but its text is still
            // shown.
            for (int i = 0; i < activity.reasonItems.length; i++) {
                if (activity.reasonItems[i].equals(reason)) {
                    activity.reasonIndex = i;
                }
            }
            activity.emptyWhyView.setText(reason);
            activity.reasonDialog.dismiss();
        }

        @Override
        public void close(View v) {
            activity.reasonDialog.dismiss();
        }
    }
}

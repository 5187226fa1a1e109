/*
 * Robolectric tests of the complaint flow, run with the backend started and external storage
 * mounted before each test. The first test files an empty-run complaint from a waybill's detail,
 * with a distance, a reason and two photos. It then finds the complaint in Me's complaint list,
 * opens its detail, cancels it, and checks that the row changes state. The second test submits
 * without a reason and expects a refusal toast and no OK result. The third tries to delete another
 * driver's complaint from a list left open after switching drivers. Helpers: takePhoto plays the
 * camera, submit spaces submissions using the static lastSubmit, and AdaListViewRows finds rows by
 * their texts.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Complaints: filing one with photos from a waybill, listing, seeing, cancelling and deleting them. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {
    /** Seeded "to load" waybills of the seeded driver that only these tests complain about. */
    private static final String TO_LOAD = "YD2026121003", UNREASONED = "YD2026121105";
    /**
     * The omId of the seeded waybill whose number ends with UNREASONED; the second test opens the
     * complaint screen directly with it.
     */
    private static final long UNREASONED_ID = 300005L;
    /** Another driver's cancelled complaint. */
    private static final String OTHER_DRIVER = "13800000003", OTHERS_COMPLAINT = "TS400002";

    /** The complaint screen accepts one submission each 5 s (wall clock). */
    private static long lastSubmit;

    @Before
    public void setUp() {
        Screens.backend();
        // Storage is marked mounted before each test, and takePhoto writes its picture to the file
        // named by the capture intent.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void aComplaintFiledWithPhotosIsListedAndCancellingItChangesItsState() throws Exception {
        Screens.login();
        // Opens the list of waybills waiting to load, then TO_LOAD's detail, and then the
        // empty-run complaint entry inside relative_total.
        WaybillDetailsAct detail = WaybillScreens.detail(WaybillScreens.open(R.id.Relativelayout_waitforloading), TO_LOAD);
        Screens.click(detail.findViewById(R.id.relative_total), "空跑投诉");

        RunCompleAct complaint = Screens.next(RunCompleAct.class);
        TextView number = complaint.findViewById(R.id.waybill_number);
        // The waybill number is filled in once the waybill reply arrives, and the shipper phone
        // checked next comes from the same data.
        Screens.waitFor(() -> number.getText().toString().endsWith(TO_LOAD));
        assertEquals("13900000002", ((TextView) complaint.findViewById(R.id.shpping_phone)).getText().toString());
        ((EditText) complaint.findViewById(R.id.txt_empty)).setText("12.5");
        // The reason is chosen by its text in the dialog that txt_empty_why opens.
        complaint.findViewById(R.id.txt_empty_why).performClick();
        Screens.click(((Dialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), "货源不存在");
        takePhoto(complaint, 0);
        takePhoto(complaint, 1);
        submit(complaint);
        // A successful submission sets RESULT_OK, and the success message is then read from the
        // latest alert dialog.
        Screens.waitFor(() -> shadowOf(complaint).getResultCode() == Activity.RESULT_OK);
        assertEquals("提交信息，投诉成功!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The Relativelayout_reimbursed row of Me opens the complaint list.
        WaybillScreens.me().findViewById(R.id.Relativelayout_reimbursed).performClick();
        MyCpmplaintAct complaints = Screens.next(MyCpmplaintAct.class);
        AdaListViewRows listed = new AdaListViewRows(complaints.findViewById(R.id.my_about_list));
        // The new complaint's row is found by its complained-of line, and it must show the
        // empty-run type, the untreated state and a cancel action.
        Screens.waitFor(() -> listed.first("被投诉人：张女士") >= 0);
        List<String> row = Screens.texts(listed.view(listed.first("被投诉人：张女士")));
        assertTrue(row.toString(), row.contains("投诉类型：空跑投诉") && row.contains("未处理") && row.contains("取消投诉"));

        listed.click(listed.first("被投诉人：张女士"));
        MycompleDetailAct shown = Screens.next(MycompleDetailAct.class);
        TextView distance = shown.findViewById(R.id.empty_mage);
        // The detail shows the 12.5 entered above, followed by the kilometre unit.
        Screens.waitFor(() -> "12.5公里".equals(distance.getText().toString()));
        assertEquals("张女士", ((TextView) shown.findViewById(R.id.shping_name)).getText().toString());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.relative_photos).getVisibility());
        ImageView photo = shown.findViewById(R.id.voucher_photo_one);
        // The first voucher photo loads after the text, so the test waits until it has a drawable.
        Screens.waitFor(() -> photo.getDrawable() != null);

        // Cancelling asks for confirmation, and the detail then finishes.
        shown.findViewById(R.id.relativeLayout_cancel_complaint).performClick();
        Screens.confirm();
        Screens.waitFor(shown::isFinishing);
        // The list started the detail for a result, and Robolectric does not deliver that result
        // on its own, so an OK result is handed back by hand to make the list reload.
        shadowOf(complaints).receiveResult(shadowOf(complaints).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, null);
        // After the reload the same row must show the cancelled state and a delete action.
        Screens.waitFor(() -> listed.first("被投诉人：张女士") >= 0
                && Screens.texts(listed.view(listed.first("被投诉人：张女士"))).contains("已取消"));
        assertTrue(Screens.texts(listed.view(listed.first("被投诉人：张女士"))).contains("删除"));
    }

    @Test
    public void submittingWithoutAReasonIsRefusedAsTheScreenChecks() throws Exception {
        Screens.login();
        // The screen is built straight from an omId extra, which skips the waybill screens.
        RunCompleAct complaint = Robolectric.buildActivity(RunCompleAct.class,
                new Intent().putExtra("omId", UNREASONED_ID)).setup().get();
        TextView number = complaint.findViewById(R.id.waybill_number);
        Screens.waitFor(() -> number.getText().toString().endsWith(UNREASONED));
        ((EditText) complaint.findViewById(R.id.txt_empty)).setText("8");
        takePhoto(complaint, 0);
        takePhoto(complaint, 1);
        // Earlier toasts are cleared, so the check reads the toast of this submission.
        ShadowToast.reset();
        submit(complaint);
        // The toast is read straight after the click with no wait, so the refusal must come from
        // the screen's own check.
        assertEquals("请填写空跑原因！", Screens.toast());
        Screens.idle(500);
        // Still RESULT_CANCELED after 500 ms, so no submission went through.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(complaint).getResultCode());
    }

    @Test
    public void deletingAnotherDriversComplaintIsRefused() {
        Screens.login(OTHER_DRIVER);
        WaybillScreens.me().findViewById(R.id.Relativelayout_reimbursed).performClick();
        MyCpmplaintAct complaints = Screens.next(MyCpmplaintAct.class);
        AdaListViewRows listed = new AdaListViewRows(complaints.findViewById(R.id.my_about_list));
        // Logged in as the other driver, the list shows that driver's cancelled complaint.
        Screens.waitFor(() -> listed.first("投诉编号：" + OTHERS_COMPLAINT) >= 0);

        // The list stays open while the seeded driver logs in on this phone.
        Screens.login();
        // The seeded driver is now logged in while the other driver's rows are still shown;
        // deleting must be refused with the not-your-complaint toast, and the row must stay
        // listed.
        ShadowToast.reset();
        Screens.click(listed.view(listed.first("投诉编号：" + OTHERS_COMPLAINT)), "删除");
        Screens.confirm();
        Screens.waitFor(() -> Screens.toast() != null);
        assertEquals("这不是您的投诉", Screens.toast());
        assertTrue(listed.first("投诉编号：" + OTHERS_COMPLAINT) >= 0);
    }

    /** Taps the photo slot, "take photo", and plays the camera: a small picture where the app asked, then OK. */
    private static void takePhoto(RunCompleAct complaint, int slot) throws IOException {
        GridView grid = complaint.findViewById(R.id.gridcview_comple);
        // setSelection brings the slot into view, and the child index is the slot minus the first
        // visible position, because a grid only holds children for visible items.
        grid.setSelection(slot);
        Screens.waitFor(() -> grid.getChildAt(slot - grid.getFirstVisiblePosition()) != null);
        grid.performItemClick(grid.getChildAt(slot - grid.getFirstVisiblePosition()), slot, slot);
        // Clicking a slot opens a popup, and its take-photo entry starts the capture for a result.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txt_takephoto).performClick();
        Intent camera = shadowOf(complaint).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The picture is written as an 8×8 RGB JPEG to the path of the EXTRA_OUTPUT Uri, the place
        // where the app asked the camera to save.
        File out = new File(((android.net.Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", out);
        // The capture result is handed back by hand, because Robolectric does not run a camera.
        shadowOf(complaint).receiveResult(camera, Activity.RESULT_OK, null);
        // The grid lists the uploaded path of slot n as its item n.
        Screens.waitFor(() -> !"".equals(grid.getAdapter().getItem(slot)));
    }

    private static void submit(RunCompleAct complaint) throws InterruptedException {
        // Sleeps for whatever remains of 5100 ms since the last submit, 100 ms more than the
        // screen's 5 s gap. For example, with lastSubmit at 1000 and now at 3000, it sleeps 3100
        // ms. On the first call lastSubmit is 0, so wait is negative and there is no sleep.
        long wait = lastSubmit + 5100 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        // The time is stamped before the click, and because the field is static the gap also holds
        // across the tests of this class.
        lastSubmit = System.currentTimeMillis();
        // bottom_layout2 is the submit button.
        complaint.findViewById(R.id.bottom_layout2).performClick();
    }

    /** The rows of an AdaListView and the texts they show. */
    private static class AdaListViewRows {
        private final ListView list;

        AdaListViewRows(View adaListView) {
            // The rows live in the ListView with id list_view inside the AdaListView.
            list = adaListView.findViewById(R.id.list_view);
        }

        /** The position of the row that shows the text, or -1. */
        int first(String text) {
            // Null items are skipped, and each row is rebuilt with getView to read its texts, so
            // rows that are off screen are searched too.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (list.getAdapter().getItem(i) != null && Screens.texts(view(i)).contains(text)) {
                    return i;
                }
            }
            return -1;
        }

        View view(int position) {
            // Returns a fresh view from the adapter, not the child attached to the list.
            return list.getAdapter().getView(position, null, list);
        }

        void click(int position) {
            // Clicks with that fresh view, using the position as the id as well.
            list.performItemClick(view(position), position, position);
        }
    }
}

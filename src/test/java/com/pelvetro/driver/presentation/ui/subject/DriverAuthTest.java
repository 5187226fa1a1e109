/*
 * Robolectric tests of driver authentication, run against the backend started before each test,
 * each logged in as a seeded driver. openMe launches through GuideAct's skip button into HomeAct
 * and keeps HomeAct's controller in home so the tests can pause and resume it. It then opens Me
 * and returns the authentication state text. The first test fills both forms, keying the plate on
 * the popup keypad, and submits them. It then sees the pending state and the read-only copies of
 * the forms, has ProfileApi approve the driver, and reaches the approved screen. The second test
 * checks a rejected driver's prefilled form, the refusal of an empty ID number, and a
 * resubmission.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;
import com.pelvetro.driver.presentation.ui.ordinary.GuideAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;
import backend.ProfileApi;

/** Driver authentication: Me's auth row → the two forms → under review → approved by the platform. */
@RunWith(RobolectricTestRunner.class)
public class DriverAuthTest {
    /** Seeded drivers: not yet authenticated, and rejected (only these tests change them). */
    private static final String NEW_DRIVER = "13800000001", REJECTED_DRIVER = "13800000002";

    /**
     * Set by openMe and kept as a controller, so the lifecycle calls below can make HomeAct reload
     * Me.
     */
    private ActivityController<HomeAct> home;

    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void submittingTheTwoFormsPutsTheDriverUnderReviewUntilApproved() throws Exception {
        Screens.login(NEW_DRIVER);
        TextView state = openMe();
        // A new driver's state shows as not authenticated once the profile arrives.
        Screens.waitFor(() -> "未认证".equals(state.getText().toString()));

        home.get().findViewById(R.id.relative_identity_auths).performClick();
        DriverInfoAct driverInfo = Screens.next(DriverInfoAct.class);
        ((EditText) driverInfo.findViewById(R.id.edit_name)).setText("赵师傅");
        ((EditText) driverInfo.findViewById(R.id.edit_ID)).setText("110101199001011234");
        Screens.takePhoto(driverInfo, R.id.img_avatar, R.id.img_avatar, true);
        Screens.takePhoto(driverInfo, R.id.img_driver_license, R.id.img_driver_license, false);
        driverInfo.findViewById(R.id.btn_next_step).performClick();

        VehicleInfoAct vehicleInfo = Screens.next(VehicleInfoAct.class);
        assertFalse(Screens.texts(vehicleInfo.getWindow().getDecorView()).contains("认证失败"));
        vehicleInfo.findViewById(R.id.layout_vehicleNumber).performClick();
        // The plate keypad is a grid inside the latest popup window.
        GridView keys = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.layout_gridview);
        for (String key : new String[] {"京", "B", "1", "2", "3", "4", "5"}) {
            // Each key is found by its text and clicked with a null view, so the seven keys build
            // up the plate below.
            keys.performItemClick(null, Screens.position(keys, key), 0);
        }
        assertEquals("京B12345", ((TextView) vehicleInfo.findViewById(R.id.text_vehicleNumber)).getText().toString());
        vehicleInfo.findViewById(R.id.layout_VehicleType).performClick();
        PopupWindow typePopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = typePopup.getContentView().findViewById(R.id.listview);
        // The van row's position is found by its text and clicked with a fresh row view.
        int van = Screens.position(types, "厢式车");
        types.performItemClick(types.getAdapter().getView(van, null, types), van, van);
        assertEquals("厢式车", ((TextView) vehicleInfo.findViewById(R.id.text_vehicleType)).getText().toString());
        ((EditText) vehicleInfo.findViewById(R.id.edit_vehicleLength)).setText("9.6");
        ((EditText) vehicleInfo.findViewById(R.id.edit_vehicleWeight)).setText("18000");
        Screens.takePhoto(vehicleInfo, R.id.imgView1, R.id.imgView1, true);
        Screens.takePhoto(vehicleInfo, R.id.imgView2, R.id.imgView2, false);
        Screens.takePhoto(vehicleInfo, R.id.imgView3, R.id.imgView3, false);
        vehicleInfo.findViewById(R.id.btn_commit).performClick();
        AlertDialog done = submitted();
        // The positive button of the success prompt closes it, and the vehicle form then finishes.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(vehicleInfo::isFinishing);

        // Back on HomeAct, which reloads Me after a submission.
        driverInfo.onBackPressed();
        // Pausing and resuming HomeAct reloads Me, so the state turns to pending.
        home.pause().resume();
        Screens.waitFor(() -> "认证中".equals(state.getText().toString()));
        home.get().findViewById(R.id.relative_identity_auths).performClick();
        // While pending, the auth row opens read-only screens filled with what was sent.
        AuthingFirstAct authing = Screens.next(AuthingFirstAct.class);
        Screens.waitFor(() -> "赵师傅".equals(((EditText) authing.findViewById(R.id.edit_name)).getText().toString()));
        assertEquals("110101199001011234", ((EditText) authing.findViewById(R.id.edit_ID)).getText().toString());
        authing.findViewById(R.id.btn_next_step).performClick();
        AuthingSecondAct authingVehicle = Screens.next(AuthingSecondAct.class);
        assertEquals("京B12345", ((TextView) authingVehicle.findViewById(R.id.text_vehicleNumber)).getText().toString());
        assertEquals("厢式车", ((TextView) authingVehicle.findViewById(R.id.text_vehicleType)).getText().toString());
        assertEquals("9.6", ((EditText) authingVehicle.findViewById(R.id.edit_vehicleLength)).getText().toString());

        // Approval is done on the server side, and switching from Home back to Me makes Me fetch
        // the new state.
        ProfileApi.review(Backend.start(), NEW_DRIVER, null);
        home.get().findViewById(R.id.btn_home).performClick();
        home.get().findViewById(R.id.btn_me).performClick();
        Screens.waitFor(() -> "已认证".equals(state.getText().toString()));
        home.get().findViewById(R.id.relative_identity_auths).performClick();
        AuthOk2Act approved = Screens.next(AuthOk2Act.class);
        Screens.waitFor(() -> "赵师傅".equals(((TextView) approved.findViewById(R.id.txt_relname)).getText().toString()));
        assertEquals("京B12345", ((TextView) approved.findViewById(R.id.txt_vehicleNumber)).getText().toString());
    }

    @Test
    public void theFormRefusesAMissingIdNumberAndARejectedDriverSendsItAgain() {
        Screens.login(REJECTED_DRIVER);
        TextView state = openMe();
        // A rejected driver's form shows the rejection reason in txt_hint and comes prefilled with
        // the stored ID number.
        Screens.waitFor(() -> "认证失败".equals(state.getText().toString()));
        home.get().findViewById(R.id.relative_identity_auths).performClick();
        DriverInfoAct driverInfo = Screens.next(DriverInfoAct.class);
        TextView hint = driverInfo.findViewById(R.id.txt_hint);
        EditText id = driverInfo.findViewById(R.id.edit_ID);
        Screens.waitFor(() -> "认证失败,驾驶证照片不清晰".equals(hint.getText().toString()));
        assertEquals(View.VISIBLE, hint.getVisibility());
        // getGlobalVisibleRect is true only when part of the button is on screen, so the shown
        // hint must still leave the button reachable.
        assertTrue("next step on the screen", driverInfo.findViewById(R.id.btn_next_step).getGlobalVisibleRect(new Rect()));
        assertEquals("130102198505050022", id.getText().toString());

        // With the ID cleared, next step must only toast and start nothing.
        id.setText("");
        driverInfo.findViewById(R.id.btn_next_step).performClick();
        assertEquals("请输入正确的身份证号", Screens.toast());
        assertNull(shadowOf(driverInfo).getNextStartedActivity());

        id.setText("130102198505050022");
        // Only the licence photo is taken again; the vehicle form comes prefilled, as its plate
        // shows.
        Screens.takePhoto(driverInfo, R.id.img_driver_license, R.id.img_driver_license, false);
        driverInfo.findViewById(R.id.btn_next_step).performClick();
        VehicleInfoAct vehicleInfo = Screens.next(VehicleInfoAct.class);
        assertEquals("冀A67890", ((TextView) vehicleInfo.findViewById(R.id.text_vehicleNumber)).getText().toString());
        vehicleInfo.findViewById(R.id.btn_commit).performClick();
        submitted().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Switching from Home back to Me reloads the state, which is pending again after the
        // resubmission.
        home.get().findViewById(R.id.btn_home).performClick();
        home.get().findViewById(R.id.btn_me).performClick();
        Screens.waitFor(() -> "认证中".equals(state.getText().toString()));
    }

    /** Waits for the prompt VehicleInfoAct shows once the stand-in took the authentication. */
    private static AlertDialog submitted() {
        // The prompt counts only when it is the latest alert, is showing and carries the success
        // message, so an earlier dialog cannot satisfy the wait.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "信息提交成功,等待审核中...".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Starts the app, skips the guide and opens the Me tab; returns its authentication state. */
    private TextView openMe() {
        // The launcher intent builds GuideAct, and skipping it records the HomeAct intent as the
        // next started activity, which is used to build the HomeAct the test keeps.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(GuideAct.class, launch).setup().get().findViewById(R.id.img_skip).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        home = Robolectric.buildActivity(HomeAct.class, next).setup();
        home.get().findViewById(R.id.btn_me).performClick();
        // txt_auth_states is looked up through HomeAct, because Me's views are part of its
        // hierarchy once the tab is shown.
        return home.get().findViewById(R.id.txt_auth_states);
    }
}

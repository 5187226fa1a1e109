/*
 * Drives a logged-in driver from the Me tab into the personal info screen and checks the
 * certification text, phone number and star rating there and on the credit level screen. It then
 * edits the profile: it takes a new avatar photo, enters an e-mail through the modify screen and
 * saves. It reopens the profile twice, first to see the saved e-mail with the avatar review notice
 * showing, then after ProfileApi.review has run on the backend to see that notice hidden. Each
 * Screens.next call comes right after the click that opens its screen, so the steps must stay in
 * this order.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.ProfileApi;

/** The profile: Me → my info → credit level, and the avatar and e-mail of the profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void theSavedEmailAndAvatarAreShownWhenTheProfileIsOpenedAgain() throws IOException {
        // The backend and the login come before Me is opened, because every check below reads the
        // logged-in driver's data.
        Screens.backend();
        Screens.login();
        HomeAct home = Screens.openMe();
        TextView name = home.findViewById(R.id.txt_personal_name);
        // The header name fills in after the tab opens, so the test waits for the expected text
        // before tapping the avatar.
        Screens.waitFor(() -> "王师傅".equals(name.getText().toString()));
        home.findViewById(R.id.img_head_portrait).performClick();

        MyInfoAct myInfo = Screens.next(MyInfoAct.class);
        TextView goIn = myInfo.findViewById(R.id.txt_goin);
        // The certification text on my info is also filled in later, so it is awaited before the
        // phone number and rating are read.
        Screens.waitFor(() -> "已认证".equals(goIn.getText().toString()));
        assertEquals(Screens.DRIVER, ((TextView) myInfo.findViewById(R.id.txt_phoneNumber)).getText().toString());
        // A delta of zero makes this an exact match of three stars.
        assertEquals(3f, ((RatingBar) myInfo.findViewById(R.id.evalu_rating)).getRating(), 0f);
        // The credit level screen is checked on its own: three stars on its rating bar, alongside
        // a separate score line.
        myInfo.findViewById(R.id.Relativelayout_exalet_status).performClick();
        CreditratingAct credit = Screens.next(CreditratingAct.class);
        assertEquals(3f, ((RatingBar) credit.findViewById(R.id.rating_grade)).getRating(), 0f);
        assertEquals("信用分数：4.8", ((TextView) credit.findViewById(R.id.txt_score)).getText().toString());

        // my info is still alive behind the credit screen, so its profile row can be tapped
        // directly.
        myInfo.findViewById(R.id.rl_perfect_data).performClick();
        PerfectDataActivity profile = Screens.next(PerfectDataActivity.class);
        // The review notice must be hidden before the photo is taken, so the notice that shows
        // later can only come from this new avatar.
        Screens.waitFor(() -> profile.findViewById(R.id.tv_to_examine).getVisibility() == View.GONE);
        Screens.takePhoto(profile, R.id.ll_header, R.id.iv_header, true);
        profile.findViewById(R.id.rl_email).performClick();
        // peek leaves the started intent in place so that Screens.next can still find
        // ModifyActivity, and the kept intent is needed later as the request for receiveResult.
        Intent askEmail = shadowOf(profile).peekNextStartedActivityForResult().intent;
        ModifyActivity modify = Screens.next(ModifyActivity.class);
        // Saving with empty input must show a toast and keep the modify screen open.
        Screens.click(modify.findViewById(R.id.titlebar), "保存");
        assertEquals("请输入", Screens.toast());
        assertFalse(modify.isFinishing());
        ((EditText) modify.findViewById(R.id.et_input)).setText("wang@example.com");
        Screens.click(modify.findViewById(R.id.titlebar), "保存");
        // The dialog count is taken here so the check after the result is handed back proves that
        // no new dialog opened.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Robolectric does not route activity results by itself, so the modify screen's result
        // code and intent are handed to the profile by hand.
        shadowOf(profile).receiveResult(askEmail, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals("wang@example.com", ((TextView) profile.findViewById(R.id.txt_email)).getText().toString());
        // Saving the profile finishes it once the save has gone through, which is what the wait
        // below relies on.
        Screens.click(profile.findViewById(R.id.titlebar), "保存");
        Screens.waitFor(profile::isFinishing);

        // Reopening from my info builds a new profile screen that loads the saved data again
        // rather than reusing the old views.
        myInfo.findViewById(R.id.rl_perfect_data).performClick();
        PerfectDataActivity again = Screens.next(PerfectDataActivity.class);
        TextView email = again.findViewById(R.id.txt_email);
        Screens.waitFor(() -> "wang@example.com".equals(email.getText().toString()));
        // After saving, the new avatar is pending, so the notice is shown with its text.
        assertEquals("新头像审核中", ((TextView) again.findViewById(R.id.tv_to_examine)).getText().toString());

        // Once the backend has reviewed the driver's avatar, the next profile screen must no
        // longer show the notice.
        ProfileApi.review(Backend.start(), Screens.DRIVER, null);
        myInfo.findViewById(R.id.rl_perfect_data).performClick();
        PerfectDataActivity reviewed = Screens.next(PerfectDataActivity.class);
        // Waiting for the e-mail shows the reloaded data has arrived before the notice's
        // visibility is read.
        Screens.waitFor(() -> "wang@example.com".equals(((TextView) reviewed.findViewById(R.id.txt_email)).getText().toString()));
        assertEquals(View.GONE, reviewed.findViewById(R.id.tv_to_examine).getVisibility());
    }
}

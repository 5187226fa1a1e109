/*
 * Robolectric tests of the call-records screen, run against the backend that Screens.backend
 * starts and with a driver logged in before each test. The first test calls the shipper from cargo
 * 2003's detail and reports a result in the popup that follows. It then opens the records through
 * the Me tab, checks the newest record, follows it back to the cargo and deletes it. The second
 * test switches the result filter in the title and expects an empty list. Both reach the screen
 * through openFromMe, which goes HomeAct, then the Me tab, then MeFragment's call-log row.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.iphone.SelectIphoneListResponseDto.SelectIphoneListDto.SelectIphoneList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Call records: a call from a cargo detail, listed from Me, opened and removed; the result filter. */
@RunWith(RobolectricTestRunner.class)
public class CallRecordsTest {
    /**
     * Runs before each test: the backend is started first and the login second, and both tests
     * expect a logged-in driver.
     */
    @Before
    public void logIn() {
        Screens.backend();
        Screens.login();
    }

    @Test
    public void aCallFromACargoDetailIsListedOpensItsCargoAndCanBeRemoved() {
        // CALL_PHONE is granted up front, and the assertion below expects the confirm button to
        // start an ACTION_CALL activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailAct.class).putExtra("cargoId", 2003L);
        GoodsDetailAct goods = Robolectric.buildActivity(GoodsDetailAct.class, detail).setup().get();
        // The detail is laid in when its reply arrives.
        Screens.waitFor(() -> goods.findViewById(R.id.img_call_phone) != null && goods.findViewById(R.id.img_call_phone).hasOnClickListeners());
        View call = goods.findViewById(R.id.img_call_phone);
        call.performClick();
        // btn_certain is the confirm button of the dialog that the phone icon opened.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_certain).performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        TelephonyManager phone = (TelephonyManager) goods.getSystemService(Context.TELEPHONY_SERVICE);
        // The off-hook state and the 4000 ms idle come before the latest popup is read, and that
        // popup is expected to be the call-result popup.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        Screens.idle(4000);
        PopupWindow result = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // tv_make_deal reports the call's result, and the wait for the feedback toast makes sure
        // the record exists before the list is opened.
        result.getContentView().findViewById(R.id.tv_make_deal).performClick();
        Screens.waitFor(() -> "反馈成功".equals(Screens.toast()));

        CallRecordsAct records = openFromMe();
        View list = records.findViewById(R.id.call_recordlistview);
        Screens.waitFor(() -> !Screens.items(list).isEmpty());
        // Item 0 is taken as the newest record, so the list is expected newest first, with cargo
        // 2003 being the one just called.
        SelectIphoneList newest = (SelectIphoneList) Screens.items(list).get(0);
        assertEquals(2003L, newest.getCargoId());
        assertEquals("赵经理", newest.getShipperName());
        ListView rows = list.findViewById(R.id.list_view);
        // The clicked view is null and the id is 0, so the item listener is expected to work from
        // the position alone.
        rows.performItemClick(null, 0, 0);
        GoodsDetailAct called = Screens.next(GoodsDetailAct.class);
        assertEquals(2003L, called.getIntent().getExtras().getLong("cargoId"));
        // The contact count on the reopened detail reflects the single call made above.
        Screens.waitFor(() -> called.findViewById(R.id.txt_contact) != null
                && "联系1次".equals(((TextView) called.findViewById(R.id.txt_contact)).getText().toString()));

        // The records other than the newest are counted, to be compared with the reloaded list
        // after deletion.
        int others = Screens.items(list).size() - 1;
        // A fresh view for row 0 is built from the adapter, and its delete button is clicked on
        // that view rather than on an attached child.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.item_delete).performClick();
        Screens.waitFor(() -> "删除成功".equals(Screens.toast()));
        // A new CallRecordsAct loads the list again from the backend, so the checks read the
        // server's state rather than the old screen.
        View reopened = Robolectric.buildActivity(CallRecordsAct.class).setup().get().findViewById(R.id.call_recordlistview);
        Screens.waitFor(() -> Screens.items(reopened).size() == others);
        // Every remaining record must carry a crId different from the deleted one's.
        for (Object item : Screens.items(reopened)) {
            assertTrue(((SelectIphoneList) item).getCrId() != newest.getCrId());
        }
    }

    @Test
    public void aResultWithNoCallsListsNothing() {
        CallRecordsAct records = openFromMe();
        View list = records.findViewById(R.id.call_recordlistview);
        // The test waits for rows under the default filter, so the later empty check follows a
        // change of filter and not a list that has not loaded yet.
        Screens.waitFor(() -> !Screens.items(list).isEmpty());
        // The title's text view is child 1 of the title bar, and its text names the filter in use,
        // which starts with the made-a-deal result.
        TextView title = (TextView) ((ViewGroup) records.findViewById(R.id.titlebar)).getChildAt(1);
        assertTrue(title.getText().toString().startsWith("达成交易"));
        title.performClick();
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Picking tv_have_been_away should empty the list, because no seeded record has that
        // result, and it should also close the filter popup.
        filter.getContentView().findViewById(R.id.tv_have_been_away).performClick();
        Screens.waitFor(() -> Screens.items(list).isEmpty());
        assertFalse(filter.isShowing());
        assertTrue(title.getText().toString().startsWith("已被拉走"));
    }

    /**
     * Builds a fresh HomeAct, switches to Me and clicks the call-log row in any attached fragment
     * that is a MeFragment, then returns the CallRecordsAct that click started.
     */
    private static CallRecordsAct openFromMe() {
        HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
        home.findViewById(R.id.btn_me).performClick();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                fragment.getView().findViewById(R.id.relative_call_log).performClick();
            }
        }
        return Screens.next(CallRecordsAct.class);
    }
}

/*
 * Robolectric tests of the payment screen, WXPayEntryActivity. One test reaches it from a waybill
 * row that is still waiting for payment, through the WaybillScreens helpers. The other builds it
 * directly with the extras a waybill screen would pass. Each test starts the backend and logs in
 * first. The tests check the toast and whether the screen stays open for each payment option, and
 * that the waybill's omStatus is still 1 afterwards.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static com.pelvetro.driver.presentation.ui.subject.WaybillScreens.open;
import static com.pelvetro.driver.presentation.ui.subject.WaybillScreens.row;
import static com.pelvetro.driver.presentation.ui.subject.WaybillScreens.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lannedor.wuliu.common.enumtype.member.PayEnum;
import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;
import com.pelvetro.driver.global.AppState;
import com.pelvetro.driver.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Paying a waybill at the cashier: WeChat Pay finds no WeChat app, Alipay's stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /** The seeded driver's unpaid waybill (¥200), and another driver's; no test pays them. */
    private static final String UNPAID = "YD2026121001";
    /**
     * omId of a waybill that belongs to a different driver; it is passed as a long extra.
     */
    private static final long OTHERS_UNPAID = 300012L;

    @Before
    public void setUp() {
        Screens.backend();
        Screens.login();
    }

    @Test
    public void theCashierShowsTheAmountAndTheWaybillStaysToPayWhenNothingIsPaid() {
        // The row is looked up by its waybill number in the waiting-for-payment list.
        View row = rowView(open(R.id.Relativelayout_waitforpay), UNPAID);
        assertEquals("待支付", ((TextView) row.findViewById(R.id.txt_waybill_type)).getText().toString());
        row.findViewById(R.id.txt_go_next).performClick();
        // Screens.started is used here rather than Screens.next, which the other tests use for
        // screens they move on to.
        WXPayEntryActivity cashier = Screens.started(WXPayEntryActivity.class);
        assertEquals("¥200", ((TextView) cashier.findViewById(R.id.txt_payment_amount)).getText().toString());

        cashier.findViewById(R.id.radio_Alipay).performClick();
        cashier.findViewById(R.id.btn_button).performClick();
        Screens.waitFor(() -> Screens.toast() != null);
        // Choosing radio_Alipay and submitting leads to the cancelled-payment toast.
        assertEquals("支付被取消", Screens.toast());

        // Clears the toast from the previous step so that the null check below sees only what the
        // radio_WeChat option shows.
        ShadowToast.reset();
        cashier.findViewById(R.id.radio_WeChat).performClick();
        cashier.findViewById(R.id.btn_button).performClick();
        // After a second of idling, the radio_WeChat option must have shown no toast and left the
        // payment screen open.
        Screens.idle(1000);
        assertNull(Screens.toast());
        assertFalse(cashier.isFinishing());

        // Reopening the list reads the waybill again; omStatus 1 is the value it still has when
        // nothing was paid.
        assertEquals(Integer.valueOf(1), row(open(R.id.Relativelayout_waitforpay), UNPAID).getOmStatus());
    }

    @Test
    public void payingAnotherDriversWaybillShowsTheStandInsMessage() {
        // The cashier as a waybill screen opens it, for a waybill that is not this driver's.
        AppState.payContent = PayEnum.PayContentEnum.ORDERFEE;
        // omId goes in as a long and omCost as a string, as the screen reads them.
        WXPayEntryActivity cashier = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent().putExtra("omId", OTHERS_UNPAID).putExtra("omCost", "200")).setup().get();
        cashier.findViewById(R.id.radio_Alipay).performClick();
        cashier.findViewById(R.id.btn_button).performClick();
        Screens.waitFor(() -> Screens.toast() != null);
        assertEquals("这不是您的运单", Screens.toast());
        // A refused payment leaves the payment screen open instead of finishing it.
        assertFalse(cashier.isFinishing());
    }
}

/*
 * Exercises the driver's waybills against a fresh backend, after logging in the seeded driver
 * before each test. Waybills are reached the way the app does it, through the WaybillScreens
 * helpers: open taps a Me-tab row, and row, rowView and detail wait until a waybill number is
 * listed. Each test changes only its own seeded waybill, so the tests do not depend on one
 * another's order. The private rate helper fills in and submits the rating screen.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static com.pelvetro.driver.presentation.ui.subject.WaybillScreens.detail;
import static com.pelvetro.driver.presentation.ui.subject.WaybillScreens.open;
import static com.pelvetro.driver.presentation.ui.subject.WaybillScreens.row;
import static com.pelvetro.driver.presentation.ui.subject.WaybillScreens.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;
import com.pelvetro.driver.presentation.ui.ordinary.RoutePlanAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My waybills: the lists, the detail and its steps, freight, rating the shipper, the route. */
@RunWith(RobolectricTestRunner.class)
public class WaybillTest {
    /** Seeded waybills of the seeded driver that only these tests change (and cargo 2012, to take). */
    private static final String TO_LOAD = "YD2026121002", TO_LOAD_TWICE = "YD2026121104", COMPLETED = "YD2026120806",
            NO_FREIGHT = "YD2026120513", RATED = "YD2026120707", CLOSED = "YD2026120410";
    /**
     * The id of the rated waybill, passed as the rating screen's "omId" extra, and the id of the
     * cargo the first test takes.
     */
    private static final long RATED_ID = 300007L, CARGO = 2012L;

    @Before
    public void setUp() {
        // The backend is started before logging in, since login goes through it.
        Screens.backend();
        Screens.login();
    }

    @Test
    public void aTakenOrderShowsUnderToPayAndAll() {
        // The cargo list's row opens the cargo's detail, where the driver takes it with an information fee.
        GoodsDetailAct cargo = Robolectric.buildActivity(GoodsDetailAct.class, new Intent(RuntimeEnvironment.getApplication(),
                GoodsDetailAct.class).putExtra("cargoId", CARGO).putExtra("TypeB", false)).setup().get();
        // The cargo detail loads asynchronously. A non-empty start area shows it has arrived
        // before the fee is entered and the order is taken.
        Screens.waitFor(() -> ((TextView) cargo.findViewById(R.id.txt_start_area)).getText().length() > 0);
        ((EditText) cargo.findViewById(R.id.edit_Infor_fee)).setText("100");
        cargo.findViewById(R.id.btn_take_order).performClick();
        Screens.waitFor(cargo::isFinishing);
        // Taking the order finishes the cargo screen and starts another with the new order's id as
        // the "omId" long extra. Prefixing "YD" gives the waybill number the lists show. -1 is the
        // fallback if the extra is missing.
        String taken = "YD" + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("omId", -1);

        View toPay = rowView(open(R.id.Relativelayout_waitforpay), taken);
        assertEquals("待支付", ((TextView) toPay.findViewById(R.id.txt_waybill_type)).getText().toString());
        // The to-pay row shows the information fee of 100 entered above.
        assertEquals("¥ 100", ((TextView) toPay.findViewById(R.id.txt_money_amounr)).getText().toString());
        assertEquals("济南历下区", ((TextView) toPay.findViewById(R.id.txt_start)).getText().toString());
        // In the All list the new waybill has status code 1, the to-pay state.
        assertEquals(Integer.valueOf(1), row(open(R.id.Relativelayout_Allwaybill), taken).getOmStatus());
    }

    @Test
    public void confirmingTheLoadingInTheDetailMovesTheWaybillToCompleted() {
        WaybillDetailsAct detail = detail(open(R.id.Relativelayout_waitforloading), TO_LOAD);
        TextView status = detail.findViewById(R.id.waybills_type);
        assertEquals("待装货", status.getText().toString());
        // Confirming the loading needs the confirmation dialog accepted. The status text then
        // turns to completed, and the All list reports status code 4.
        Screens.click(detail.findViewById(R.id.relative_total), "确认装货");
        Screens.confirm();
        Screens.waitFor(() -> "已完成".equals(status.getText().toString()));
        assertEquals(Integer.valueOf(4), row(open(R.id.Relativelayout_Allwaybill), TO_LOAD).getOmStatus());
    }

    @Test
    public void theFreightFilledInForACompletedWaybillWaitsForTheShipper() {
        WaybillDetailsAct detail = detail(open(R.id.Relativelayout_Allwaybill), NO_FREIGHT);
        Screens.click(detail.findViewById(R.id.relative_total), "线上收运费");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText amount = popup.findViewById(R.id.edit_weight);
        // The freight is sent in whole yuan, so a decimal one only shows the hint.
        amount.setText("150.5");
        // Submitting 150.5 is rejected by showing the hint, while the whole number 1500 is
        // accepted.
        popup.findViewById(R.id.btn_certain).performClick();
        assertEquals(View.VISIBLE, popup.findViewById(R.id.fight_tishi).getVisibility());
        amount.setText("1500");
        popup.findViewById(R.id.btn_certain).performClick();
        TextView freight = detail.findViewById(R.id.txt_freight);
        // The accepted freight is shown in yuan, waits for the shipper's payment, and appears the
        // same way on the waybill's row in the All list.
        Screens.waitFor(() -> "1500元".equals(freight.getText().toString()));
        assertEquals("待货主支付", ((TextView) detail.findViewById(R.id.freight_type)).getText().toString());
        assertEquals("待货主支付运费：1500元", ((TextView) rowView(open(R.id.Relativelayout_Allwaybill), NO_FREIGHT)
                .findViewById(R.id.txt_freight)).getText().toString());
    }

    @Test
    public void theFreightFilledInFromTheCompletedListLandsOnItsOwnRow() {
        WaybillAct completed = open(R.id.Relativelayout_complaint);
        // Waiting for both rows first ensures the positions looked up next are not -1.
        row(completed, RATED);
        row(completed, COMPLETED);
        ListView list = completed.findViewById(R.id.waybill_listview).findViewById(R.id.list_view);
        View rated = list.getAdapter().getView(WaybillScreens.position(completed, RATED), null, list);
        View other = list.getAdapter().getView(WaybillScreens.position(completed, COMPLETED), null, list);
        // The freight for the first row is submitted, and the second row's freight is opened and
        // cancelled before the first answer arrives.
        Screens.click(rated, "线上收运费");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit_weight)).setText("1500");
        popup.findViewById(R.id.btn_certain).performClick();
        // Before the answer comes, the driver opens another row's freight and closes it again.
        Screens.click(other, "线上收运费");
        popup.findViewById(R.id.btn_cancel).performClick();
        Screens.waitFor(() -> row(completed, RATED).getFfee() != null);
        // The 1500 lands on the row it was entered for, and the other row's fee stays null.
        assertEquals(1500, row(completed, RATED).getFfee().intValue());
        assertNull(row(completed, COMPLETED).getFfee());
    }

    @Test
    public void ratingACompletedWaybillStoresTheRating() {
        View row = rowView(open(R.id.Relativelayout_Allwaybill), COMPLETED);
        // Checks that other rows are on screen too, so the rating is started from one row among
        // several.
        assertTrue("more than one row on the screen", ((ViewGroup) row.getParent()).getChildCount() > 1);
        Screens.click(row, "评价货主");
        EvaluateAct evaluate = Screens.next(EvaluateAct.class);
        assertEquals("货主：李先生", ((TextView) evaluate.findViewById(R.id.drvier_name)).getText().toString());
        // Rates freight 5, payment 4 and shipper 5 with a remark. The screen finishes on success.
        rate(evaluate, 5, 4, 5, "装货很快");
        Screens.waitFor(evaluate::isFinishing);
        assertEquals("评价成功", Screens.toast());

        WaybillDetailsAct detail = detail(open(R.id.Relativelayout_Allwaybill), COMPLETED);
        assertTrue(Screens.texts(detail.findViewById(R.id.relative_evluter)).contains("好评"));
        // No stops: the expand toggle of the stops stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.txt_more).getVisibility());
        assertEquals("运费合理", ((TextView) detail.findViewById(R.id.txt_loging_sp)).getText().toString());
        assertEquals("装货很快", ((TextView) detail.findViewById(R.id.driver_remark)).getText().toString());
    }

    @Test
    public void aStepOutOfOrderShowsTheStandInsMessage() {
        // A "to load" list left open while the same waybill is loaded from its detail.
        View staleRow = rowView(open(R.id.Relativelayout_waitforloading), TO_LOAD_TWICE);
        WaybillDetailsAct detail = detail(open(R.id.Relativelayout_Allwaybill), TO_LOAD_TWICE);
        Screens.click(detail.findViewById(R.id.relative_total), "确认装货");
        Screens.confirm();
        TextView status = detail.findViewById(R.id.waybills_type);
        Screens.waitFor(() -> "已完成".equals(status.getText().toString()));

        // Clears earlier toasts so the wait below sees only the toast caused by the stale row.
        ShadowToast.reset();
        Screens.click(staleRow, "确认装货");
        Screens.confirm();
        Screens.waitFor(() -> Screens.toast() != null);
        // The second loading, sent from the stale row after the waybill has already completed, is
        // refused with the status message.
        assertEquals("运单当前状态不能进行此操作", Screens.toast());
    }

    @Test
    public void aSecondRatingIsRefused() {
        WaybillDetailsAct detail = detail(open(R.id.Relativelayout_Allwaybill), RATED);
        assertEquals("好评", ((TextView) detail.findViewById(R.id.txt_evluate)).getText().toString());
        // The rating screen as the list opened it before the first rating was sent.
        EvaluateAct evaluate = Robolectric.buildActivity(EvaluateAct.class,
                new Intent().putExtra("omId", RATED_ID).putExtra("name", "张女士")).setup().get();
        rate(evaluate, 1, 1, 1, "");
        Screens.waitFor(() -> Screens.toast() != null);
        assertEquals("该运单已评价", Screens.toast());
        // The refused rating leaves the rating screen open.
        assertFalse(evaluate.isFinishing());
    }

    @Test
    public void theRoutePlanShowsTheDistanceBetweenTheWaybillsPlaces() {
        WaybillDetailsAct detail = detail(open(R.id.Relativelayout_Allwaybill), CLOSED);
        Screens.click(detail.getWindow().getDecorView(), "查看路线");
        RoutePlanAct route = Screens.next(RoutePlanAct.class);
        TextView mileage = route.findViewById(R.id.txt_mileage);
        // 北京朝阳区 (116.4497, 39.9276) to 河北石家庄长安区 (114.5335, 38.0589): 265.7 km, at 60 km/h.
        Screens.waitFor(() -> mileage.getText().length() > 0);
        // Both values are cut down, not rounded: 265.7 km shows as 265, and 265.7 / 60 h = 4 h
        // 25.7 min shows as 4 h 25 min.
        assertEquals("里程：265公里  用时：4时25分", mileage.getText().toString());

        // Navigation starts where the driver is (116.4840, 39.9142).
        Screens.click(route.getWindow().getDecorView(), "导航");
        String guidance = Screens.texts(Screens.next(BNavigatorAct.class).getWindow().getDecorView()).toString();
        // Navigation starts from the driver's position rather than the waybill's start, so its
        // total of 266.4 km differs from the route plan's distance.
        assertTrue(guidance, guidance.contains("→ 河北石家庄长安区") && guidance.contains("全程约 266.4 公里"));
    }

    @Test
    public void aCancelledWaybillDeletedFromItsDetailLeavesAllWaybills() {
        String cancelled = "YD2026120509";
        WaybillDetailsAct detail = detail(open(R.id.Relativelayout_Allwaybill), cancelled);
        Screens.click(detail.findViewById(R.id.relative_total), "删除订单");
        Screens.confirm();
        Screens.waitFor(detail::isFinishing);
        WaybillAct all = open(R.id.Relativelayout_Allwaybill);
        // Waiting for another waybill first shows the list has loaded. The -1 then means the
        // deleted one is missing, not that the list is still empty.
        row(all, CLOSED);
        assertEquals(-1, WaybillScreens.position(all, cancelled));
    }

    /**
     * Sets the three rating bars for freight, payment and shipper in that order, fills in the
     * remark and submits.
     */
    private static void rate(EvaluateAct evaluate, int freight, int payment, int shipper, String remark) {
        ((RatingBar) evaluate.findViewById(R.id.evalu_rating)).setRating(freight);
        ((RatingBar) evaluate.findViewById(R.id.evalu_rating1)).setRating(payment);
        ((RatingBar) evaluate.findViewById(R.id.evalu_rating2)).setRating(shipper);
        ((TextView) evaluate.findViewById(R.id.et_remark)).setText(remark);
        evaluate.findViewById(R.id.btn_remake_release).performClick();
    }
}

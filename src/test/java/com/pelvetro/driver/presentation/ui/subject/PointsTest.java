/*
 * Robolectric tests of points, reached from the Me tab. They cover the daily sign-in and its
 * calendar, the points total and records, and the mall's exchange flow through goods, detail,
 * address and order. The flow ends with the exchange records and the lowered total. The setup only
 * starts the backend, because each test logs in on its own: one test uses a second driver so that
 * another test's sign-in doesn't affect it. The helpers reopen MyIntergralAct to read the total
 * before and after an action, and the tests compare the two numbers.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.integral.SearchIntegralRecordRespDto.SearchIntegralRecordRespBodyDto.IntegralRecordDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Points: the daily sign-in, my points, the points mall and its exchanges, from Me. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    /** An approved driver of the stand-in whom only these tests sign in. */
    private static final String OTHER_DRIVER = "13800000010";

    /**
     * There is no login here because aSecondSignInTheSameDayIsRefused logs in as OTHER_DRIVER and
     * the other tests use the default driver.
     */
    @Before
    public void startBackend() {
        Screens.backend();
    }

    @Test
    public void signingInMarksTodayAndAddsThePoints() {
        Screens.login();
        HomeAct home = me();
        // The total is read before signing in, so the check further down is relative to whatever
        // the driver already had.
        long before = points(myPoints(home));

        TextView signIn = home.findViewById(R.id.btn_signIn);
        assertEquals("立即签到", signIn.getText().toString());
        signIn.performClick();
        // Once the sign-in succeeds, the button shows the signed text and is disabled.
        Screens.waitFor(() -> "已签到".equals(signIn.getText().toString()));
        assertFalse(signIn.isEnabled());

        home.findViewById(R.id.img_calendar).performClick();
        SignInCalendarAct calendar = Screens.next(SignInCalendarAct.class);
        // Today's day of month as plain digits, for example 9 gives "9", to match a calendar
        // cell's text.
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        Screens.waitFor(() -> signedDays(calendar.findViewById(R.id.cal)).contains(today));

        MyIntergralAct mine = myPoints(home);
        // One sign-in adds 10 points, and the task counter reads 1/1.
        assertEquals(before + 10, points(mine));
        assertEquals("1/1", ((TextView) mine.findViewById(R.id.text_number_complete)).getText().toString());
        Screens.click(mine.getWindow().getDecorView(), "积分规则");
        // getNextStartedActivity takes the intent from the queue, and its url extra must end with
        // the rules path.
        assertTrue(shadowOf(mine).getNextStartedActivity().getStringExtra("url").endsWith("/app/intergralRule"));

        // The sign-in heads the points records, under all and under income.
        Screens.click(mine.getWindow().getDecorView(), "积分明细");
        IntergralListAct records = Screens.next(IntergralListAct.class);
        Screens.waitFor(() -> !Screens.items(records.findViewById(R.id.intergral_listview)).isEmpty());
        IntegralRecordDto first = (IntegralRecordDto) Screens.items(records.findViewById(R.id.intergral_listview)).get(0);
        assertEquals("每日签到", first.getChangeType());
        assertEquals(Long.valueOf(10), first.getChangeValue());
        ((TabLayout) records.findViewById(R.id.tab_layout_status_intergral)).getTabAt(1).select();
        // The income tab swaps in IntegralListFragmentType1. The test waits for that fragment and
        // a non-empty list, then checks that every record has type 1.
        Screens.waitFor(() -> records.getSupportFragmentManager().findFragmentById(R.id.intergral_fragment) instanceof IntegralListFragmentType1
                && !Screens.items(records.findViewById(R.id.intergral_listview)).isEmpty());
        for (Object income : Screens.items(records.findViewById(R.id.intergral_listview))) {
            assertEquals(Integer.valueOf(1), ((IntegralRecordDto) income).getType());
        }
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() {
        // Both HomeAct instances load before either signs in, so the second still offers sign-in.
        // Its click must be refused by the backend, and its label must stay unchanged.
        Screens.login(OTHER_DRIVER);
        HomeAct first = me();
        HomeAct second = me();
        first.findViewById(R.id.btn_signIn).performClick();
        Screens.waitFor(() -> "已签到".equals(((TextView) first.findViewById(R.id.btn_signIn)).getText().toString()));
        second.findViewById(R.id.btn_signIn).performClick();
        Screens.waitFor(() -> Screens.toast() != null);
        assertEquals("今天已经签到过了,明天再来吧", Screens.toast());
        assertEquals("立即签到", ((TextView) second.findViewById(R.id.btn_signIn)).getText().toString());
    }

    @Test
    public void exchangingAGoodListsItAndTakesThePoints() {
        Screens.login();
        HomeAct home = me();
        long before = points(myPoints(home));

        home.findViewById(R.id.relative_shopping_mall).performClick();
        ADaShoppingActivity mall = Screens.next(ADaShoppingActivity.class);
        RecyclerView goods = mall.findViewById(R.id.rv_shopping);
        // The test waits for all four goods and at least one laid-out child, because getChildAt(0)
        // needs an attached row view.
        Screens.waitFor(() -> goods.getAdapter().getItemCount() == 4 && goods.getChildCount() > 0);
        assertEquals("保温杯", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        goods.getChildAt(0).performClick();

        CommodityDetailsActivity detail = Screens.next(CommodityDetailsActivity.class);
        Screens.waitFor(() -> detail.findViewById(R.id.tv_name) != null
                && "保温杯".equals(((TextView) detail.findViewById(R.id.tv_name)).getText().toString()));
        detail.findViewById(R.id.btn_redeem_now).performClick();

        ExchangeActivity exchange = Screens.next(ExchangeActivity.class);
        Screens.waitFor(() -> "保温杯".equals(((TextView) exchange.findViewById(R.id.tv_name)).getText().toString()));
        Screens.click(exchange.getWindow().getDecorView(), "收货地址");
        // peek leaves the intent in the queue for Screens.next. It is kept so it can be passed
        // back as the request in receiveResult.
        Intent toAddress = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        MyAddressActivity address = Screens.next(MyAddressActivity.class);
        ((EditText) address.findViewById(R.id.et_name)).setText("王师傅");
        ((EditText) address.findViewById(R.id.et_phoneNumber)).setText("13800000000");
        ((EditText) address.findViewById(R.id.et_detailed_address)).setText("中山东路1号");
        Screens.click(address.getWindow().getDecorView(), "所在地区");
        // Province, city and district are picked in that order, each from the picker's latest
        // popup.
        pick(R.id.gridview, "河北");
        pick(R.id.gridView_city, "石家庄");
        pick(R.id.gridView_district, "长安区");
        address.findViewById(R.id.txt_go_next).performClick();
        Screens.waitFor(address::isFinishing);
        // Robolectric does not deliver a finished activity's result by itself. receiveResult hands
        // the address screen's result code and intent to the exchange screen.
        shadowOf(exchange).receiveResult(toAddress, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        // The address is shown as region and detail joined with no separators.
        assertEquals("河北石家庄长安区中山东路1号", ((TextView) exchange.findViewById(R.id.tv_address)).getText().toString());

        exchange.findViewById(R.id.tv_place_order).performClick();
        // Placing the order opens a CommodityDetailsActivity that shows the new exchange in its
        // pending-delivery state.
        CommodityDetailsActivity exchanged = Screens.started(CommodityDetailsActivity.class);
        Screens.waitFor(() -> exchanged.findViewById(R.id.tv_state) != null
                && "待配送".equals(((TextView) exchanged.findViewById(R.id.tv_state)).getText().toString()));

        mall.findViewById(R.id.exchange_records).performClick();
        ExchangeRecordActivity records = Screens.next(ExchangeRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_exchange_record);
        Screens.waitFor(() -> list.getChildCount() > 0);
        assertEquals("保温杯", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("待配送", ((TextView) list.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        list.getChildAt(0).performClick();
        CommodityDetailsActivity record = Screens.next(CommodityDetailsActivity.class);
        // The record's detail must show an order number beginning with the expected prefix.
        Screens.waitFor(() -> record.findViewById(R.id.tv_order_number) != null
                && ((TextView) record.findViewById(R.id.tv_order_number)).getText().toString().startsWith("订单编号:DH"));

        // The exchange costs 100 points, read again from a freshly opened MyIntergralAct.
        assertEquals(before - 100, points(myPoints(home)));
    }

    @Test
    public void exchangingWithTooFewPointsIsRefused() {
        Screens.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeActivity.class);
        // sgId 3004 names a good that costs more points than this driver has.
        intent.putExtra("sgId", 3004L);
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class, intent).setup().get();
        Screens.waitFor(() -> "行车记录仪".equals(((TextView) exchange.findViewById(R.id.tv_name)).getText().toString()));
        exchange.findViewById(R.id.tv_place_order).performClick();
        Screens.waitFor(() -> Screens.toast() != null);
        // The toast is passed as the assertion message, so a failure shows what was actually
        // shown.
        assertTrue(Screens.toast(), Screens.toast().startsWith("积分不足,还差"));
        assertFalse(exchange.isFinishing());
    }

    /** HomeAct on the Me tab, once the driver's profile is shown. */
    private static HomeAct me() {
        HomeAct home = Screens.openMe();
        TextView auth = home.findViewById(R.id.txt_auth_states);
        // Waits until the auth state text equals R.string.txt_OktoAuth, which is the sign the
        // profile has loaded.
        Screens.waitFor(() -> home.getString(R.string.txt_OktoAuth).equals(auth.getText().toString()));
        return home;
    }

    /** MyIntergralAct opened from Me, once it shows the points. */
    private static MyIntergralAct myPoints(HomeAct home) {
        home.findViewById(R.id.relative_my_integral).performClick();
        MyIntergralAct mine = Screens.next(MyIntergralAct.class);
        // Waits until the total is all digits, so parseLong in points() won't throw.
        Screens.waitFor(() -> ((TextView) mine.findViewById(R.id.text_total_intergral)).getText().toString().matches("\\d+"));
        return mine;
    }

    private static long points(MyIntergralAct mine) {
        // Throws NumberFormatException if the text is empty or has anything but digits.
        return Long.parseLong(((TextView) mine.findViewById(R.id.text_total_intergral)).getText().toString());
    }

    /** Picks the place in one grid of the area picker. */
    private static void pick(int grid, String place) {
        // Each step of the area picker is looked up in the most recent popup window.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView view = picker.getContentView().findViewById(grid);
        // No row view is passed; the position comes from Screens.position and the id is 0.
        view.performItemClick(null, Screens.position(view, place), 0);
    }

    /** The days the calendar marks as signed in (white on the blue circle). */
    private static List<String> signedDays(View view) {
        List<String> days = new ArrayList<>();
        // A day counts as signed when its text colour is exactly white. The method recurses
        // through every child, so it collects such days from the whole subtree.
        if (view instanceof TextView && ((TextView) view).getCurrentTextColor() == Color.WHITE) {
            days.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            days.addAll(signedDays(((ViewGroup) view).getChildAt(i)));
        }
        return days;
    }
}

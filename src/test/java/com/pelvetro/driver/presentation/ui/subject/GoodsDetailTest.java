/*
 * Robolectric tests of GoodsDetailAct, run against the backend started before each test. open
 * builds the detail for a cargo id, with TypeB false, and waits until its start area is filled;
 * placeOrderInPrompt confirms the order popup that the take-order button shows. The tests cover
 * taking a cargo, which leads to a waybill and leaves the cargo untakeable and unlisted, and the
 * guarantee page together with the least information fee before payment. They also cover two open
 * details of one cargo racing to take it, the shipper's profile, and the login and authentication
 * gates met before ordering.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto.ResponseSearchCargoListBodyDto.ResourceCargoList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;
import com.pelvetro.driver.presentation.ui.ordinary.WebViewAct;
import com.pelvetro.driver.wxapi.WXPayEntryActivity;

import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Cargo detail and taking the order, as a row of the cargo list opens it (seed cargo 2009 to 2011 are these tests'). */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @Before
    public void startBackend() {
        Screens.backend();
    }

    private static GoodsDetailAct open(long cargoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailAct.class);
        intent.putExtra("cargoId", cargoId);
        intent.putExtra("TypeB", false);
        GoodsDetailAct detail = Robolectric.buildActivity(GoodsDetailAct.class, intent).setup().get();
        // The start area is filled from the detail reply, so a non-empty start area marks the data
        // as loaded.
        Screens.waitFor(() -> detail.findViewById(R.id.txt_start_area) != null
                && ((TextView) detail.findViewById(R.id.txt_start_area)).getText().length() > 0);
        return detail;
    }

    private static void placeOrderInPrompt() {
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Asserting that the popup is showing reports a missing prompt here, rather than as a
        // later wait that runs out.
        assertTrue(prompt.isShowing());
        prompt.getContentView().findViewById(R.id.txt_place_order).performClick();
    }

    @Test
    public void takingACargoMakesAWaybillAndTheCargoIsTakenAfterwards() throws IOException {
        Screens.login();
        GoodsDetailAct detail = open(2010);
        assertEquals("天津河西区", ((TextView) detail.findViewById(R.id.txt_start_area)).getText().toString());
        assertEquals("张女士", ((TextView) detail.findViewById(R.id.txt_shippers_name)).getText().toString());
        // Earlier starts are cleared, so the waybill detail is the next activity found.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        detail.findViewById(R.id.btn_take_order).performClick();
        placeOrderInPrompt();
        // Placing the order finishes the detail and opens the new waybill's details.
        Screens.waitFor(detail::isFinishing);
        WaybillDetailsAct waybill = Screens.next(WaybillDetailsAct.class);
        // The waybill is drawn once its reply arrives, and the packaging text marks that moment.
        Screens.waitFor(() -> Screens.texts(waybill.getWindow().getDecorView()).toString().contains("纸箱包装"));
        assertEquals("待装货", ((TextView) waybill.findViewById(R.id.waybills_type)).getText().toString());
        assertEquals("确认装货", ((TextView) waybill.findViewById(R.id.txt_go_next)).getText().toString());
        assertEquals("个人货主", ((TextView) waybill.findViewById(R.id.txt_distribution_station)).getText().toString());
        waybill.findViewById(R.id.textview_freight).performClick();
        // The freight link opens a web page whose url Screens.get fetches, and that content must
        // contain the freight phrase.
        assertTrue(Screens.get(Screens.next(WebViewAct.class).getIntent().getStringExtra("url")).contains("线上收运费"));

        // A second detail of the taken cargo must refuse a new order with text_hasorder.
        GoodsDetailAct again = open(2010);
        again.findViewById(R.id.btn_take_order).performClick();
        assertEquals(again.getString(R.string.text_hasorder), Screens.toast());

        // The Find goods list from Tianjin no longer lists it.
        HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
        // The default list must load before the start area is changed.
        Screens.waitFor(() -> !Screens.items(home.findViewById(R.id.listview_goods)).isEmpty());
        home.findViewById(R.id.relative_start_area).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView provinces = picker.getContentView().findViewById(R.id.gridview);
        // Picking Tianjin and then whole city filters the list by start area.
        provinces.performItemClick(null, Screens.position(provinces, "天津"), 0);
        GridView districts = picker.getContentView().findViewById(R.id.gridView_city);
        districts.performItemClick(null, Screens.position(districts, "全市"), 0);
        List<Long> listed = new ArrayList<>();
        // listed is cleared on every try, so only the latest load is checked. Cargo 2006 showing
        // proves the filter applied before 2010's absence is checked.
        Screens.waitFor(() -> {
            listed.clear();
            for (Object item : Screens.items(home.findViewById(R.id.listview_goods))) {
                listed.add(((ResourceCargoList) item).getCargoId());
            }
            return listed.contains(2006L);
        });
        assertFalse(listed.contains(2010L));
    }

    @Test
    public void theGuaranteeChosenOnItsPageAndAnInformationFeeFromFiftyUpGoToPay() {
        Screens.login();
        GoodsDetailAct detail = open(2009);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A one-slot array lets the lambda hand the started intent out.
        Intent[] started = new Intent[1];
        Screens.waitFor(() -> {
            // The page's address comes with bfa_query's reply.
            detail.findViewById(R.id.txt_choose_more).performClick();
            // Each try clicks again and reads the newest activity started for a result.
            started[0] = shadowOf(detail).getNextStartedActivityForResult().intent;
            return started[0].getStringExtra("url") != null;
        });
        Intent page = started[0];
        assertEquals("http://127.0.0.1:18765/app/baofei", page.getStringExtra("url"));
        // SecurityFeeActivity is built from the same intent, and the bridge call picks an amount
        // of 20 the way the web page would. Saving then sets the result that is handed back to the
        // detail.
        SecurityFeeActivity security = Robolectric.buildActivity(SecurityFeeActivity.class, page).setup().get();
        security.new JsBridge(security).getGuaranteeAmount("20");
        Screens.click(security.findViewById(R.id.titlebar), "保存");
        shadowOf(detail).receiveResult(page, shadowOf(security).getResultCode(), shadowOf(security).getResultIntent());
        assertEquals("20", ((TextView) detail.findViewById(R.id.txt_guarantee_fee)).getText().toString());

        EditText fee = detail.findViewById(R.id.edit_Infor_fee);
        // The fee is read as a whole number: its field takes digits alone.
        assertEquals(InputType.TYPE_CLASS_NUMBER, fee.getInputType());
        // A fee of 30 is below the least information fee, so a dialog with text_least_infor_fee
        // appears.
        fee.setText("30");
        detail.findViewById(R.id.btn_take_order).performClick();
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(detail.getString(R.string.text_least_infor_fee)));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // With a fee of 100 the order goes to WXPayEntryActivity, and omCost is 120, that is the
        // fee of 100 plus the guarantee of 20.
        fee.setText("100");
        detail.findViewById(R.id.btn_take_order).performClick();
        Screens.waitFor(detail::isFinishing);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("120", pay.getStringExtra("omCost"));
    }

    @Test
    public void aCargoTakenMeanwhileShowsTheStandInsMessage() {
        Screens.login();
        // Both screens of cargo 2011 are opened before either orders, and the first one succeeds
        // and finishes.
        GoodsDetailAct first = open(2011);
        GoodsDetailAct second = open(2011);
        first.findViewById(R.id.btn_take_order).performClick();
        placeOrderInPrompt();
        Screens.waitFor(first::isFinishing);

        // The second screen is refused with the too-late toast and stays open.
        second.findViewById(R.id.btn_take_order).performClick();
        placeOrderInPrompt();
        Screens.waitFor(() -> "手慢了，该货源已被其他司机接单".equals(Screens.toast()));
        assertTrue(!second.isFinishing());
    }

    @Test
    public void theShipperRowOpensTheShippersProfileWithTheirOpenCargo() {
        // No login is done here: the detail and the shipper profile both open without one.
        GoodsDetailAct detail = open(2006);
        // The loading time shows the month and day followed by an afternoon window.
        assertEquals("12月25日 下午(12:00 ~ 18:00)", ((TextView) detail.findViewById(R.id.txt_loading)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        detail.findViewById(R.id.linear_shipper_info).performClick();
        CagoInfoAct shipper = Screens.next(CagoInfoAct.class);
        Screens.waitFor(() -> ((TextView) shipper.findViewById(R.id.cago_name)).getText().length() > 0);
        assertEquals("赵经理", ((TextView) shipper.findViewById(R.id.cago_name)).getText().toString());
        assertEquals("天津远航贸易有限公司", ((TextView) shipper.findViewById(R.id.company_info)).getText().toString());
        assertEquals("企业货主", ((TextView) shipper.findViewById(R.id.cago_type)).getText().toString());
        // The registration age is counted in whole years up to today, so the expected text changes
        // as time passes.
        int years = Period.between(LocalDate.of(2016, 9, 20), LocalDate.now()).getYears();
        assertEquals("已注册：" + years + "年", ((TextView) shipper.findViewById(R.id.text_registtime)).getText().toString());
        // The profile lists at least one of the shipper's open cargo.
        assertTrue(((android.widget.ListView) shipper.findViewById(R.id.cago_list)).getAdapter().getCount() > 0);
    }

    @Test
    public void takingAnOrderLoggedOutLeadsToLoginAndNotYetAuthenticatedToAuthentication() {
        GoodsDetailAct detail = open(2009);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Logged out, the take-order button opens LoginAct.
        detail.findViewById(R.id.btn_take_order).performClick();
        Screens.next(LoginAct.class);

        // This driver is logged in but not authenticated, so the same detail now shows the
        // not-certified dialog, and its confirm button opens DriverInfoAct.
        Screens.login("13800000061");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        detail.findViewById(R.id.btn_take_order).performClick();
        android.app.Dialog auth = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(auth.getWindow().getDecorView()).contains(detail.getString(R.string.text_not_certified)));
        auth.findViewById(R.id.btn_certain).performClick();
        Screens.next(DriverInfoAct.class);
    }
}

/*
 * Robolectric tests of HomeAct's Find goods tab, run against the backend started before each test.
 * openHome builds HomeAct, keeps its inner ListView in list, and waits until at least one cargo
 * row is loaded. cargoIds reads the ResourceCargoList items from that adapter, and the filter test
 * compares them with exact, ordered id lists. pick chooses an option in a filter grid by its shown
 * text. The tests cover the vehicle-type and destination filters, the advert popup and its web
 * page, and the shipper-phone button, which sends a logged-out user to LoginAct and afterwards
 * offers the number to call.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto.ResponseSearchCargoListBodyDto.ResourceCargoList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.model.Tag;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Find goods tab: its filters and the shipper's contact dialog. */
@RunWith(RobolectricTestRunner.class)
public class CargoSearchTest {
    /**
     * Set by openHome, which every test calls first; both fields are null until then.
     */
    private HomeAct home;
    private ListView list;

    @Before
    public void openFindGoods() {
        // Only the backend is started here: no driver is logged in, because the phone test checks
        // the logged-out path first.
        Screens.backend();
    }

    private void openHome() {
        home = Robolectric.buildActivity(HomeAct.class).setup().get();
        // listview_goods wraps the real ListView, and the adapter lives on its child with id
        // list_view.
        list = home.findViewById(R.id.listview_goods).findViewById(R.id.list_view);
        Screens.waitFor(() -> cargoIds().size() > 0);
    }

    private List<Long> cargoIds() {
        List<Long> ids = new ArrayList<>();
        // The adapter may still be null just after setup, so the loop guards it and waitFor can
        // retry; items that are not ResourceCargoList are left out.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof ResourceCargoList) {
                ids.add(((ResourceCargoList) list.getAdapter().getItem(i)).getCargoId());
            }
        }
        return ids;
    }

    /** Clicks the grid's item showing the text, on the row view the adapter makes for it. */
    private static void pick(AdapterView<?> grid, String text) {
        // Tag items are matched by their text and all other items by String.valueOf, so the method
        // serves both kinds of grid, and the first match wins.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Object item = grid.getAdapter().getItem(i);
            if (text.equals(item instanceof Tag ? ((Tag) item).getText() : String.valueOf(item))) {
                // A fresh view from getView is passed as the clicked view, because the grid may
                // not have an attached child for i; both the position and the id are i.
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        // Throwing here names the missing option, instead of leaving the filter unset until a
        // later wait runs out.
        throw new AssertionError("no item " + text);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void vehicleAndEndAreaFiltersListExactlyTheMatchingCargo() {
        openHome();
        // At least two rows must show before filtering, so that the filtered result really narrows
        // the list.
        assertTrue("more than one cargo row shows", list.getChildCount() > 1);
        home.findViewById(R.id.relative_sort_cars_and_drivers).performClick();
        PopupWindow sort = latestPopup();
        // The van type is picked and then applied with the compilte button; the equals below needs
        // exactly cargo 2002 and 2005, in that order.
        pick(sort.getContentView().findViewById(R.id.gridview_car_type_require), "厢式车");
        Screens.click(sort.getContentView(), home.getString(R.string.compilte));
        Screens.waitFor(() -> cargoIds().equals(Arrays.asList(2002L, 2005L)));
        assertEquals("厢式车", ((android.widget.TextView) home.findViewById(R.id.txt_sort_cars_and_drivers)).getText().toString());

        // The destination is picked as province, then city, then whole city; the expected [2005]
        // is a subset of the van result, so the two filters are expected to combine.
        home.findViewById(R.id.relative_end_area).performClick();
        PopupWindow area = latestPopup();
        pick(area.getContentView().findViewById(R.id.gridview), "河北");
        pick(area.getContentView().findViewById(R.id.gridView_city), "保定");
        pick(area.getContentView().findViewById(R.id.gridView_district), "全市");
        Screens.waitFor(() -> cargoIds().equals(Arrays.asList(2005L)));
    }

    @Test
    public void theListsAdPopsUpAndOpensItsPage() throws IOException {
        openHome();
        // The advert popup opens by itself after the list loads, and the wait needs it to be
        // showing and to hold its picture view.
        Screens.waitFor(() -> latestPopup() != null && latestPopup().isShowing()
                && latestPopup().getContentView().findViewById(R.id.iv_photo) != null);
        // Earlier started activities are cleared, so the next one recorded is the page started by
        // this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        latestPopup().getContentView().findViewById(R.id.iv_photo).performClick();
        com.pelvetro.driver.presentation.ui.ordinary.WebViewAct page =
                Screens.next(com.pelvetro.driver.presentation.ui.ordinary.WebViewAct.class);
        assertEquals("http://127.0.0.1:18765/app/activity1", page.getIntent().getExtras().getString("url"));
        // The ad's picture is served.
        assertEquals("image/png", new URL(BaseApp.getUrl("dlImage") + "ad/popup1.png").openConnection().getContentType());
    }

    @Test
    public void theShipperPhoneAsksToLogInFirstThenCallsTheShippersNumber() {
        openHome();
        // The row view is built once and clicked both before and after login, so its listener is
        // expected to check the login state at click time.
        View firstRow = list.getAdapter().getView(0, null, list);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        firstRow.findViewById(R.id.linear_shipper_phone).performClick();
        Screens.next(LoginAct.class);

        Screens.login();
        firstRow.findViewById(R.id.linear_shipper_phone).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's first number must equal the shipper phone of cargo 0, whose row was
        // clicked.
        String phone = ((ResourceCargoList) list.getAdapter().getItem(0)).getShipperPhone();
        ListView phones = dialog.findViewById(R.id.listview_contact);
        assertEquals(phone, ((Tag) phones.getAdapter().getItem(0)).getText());

        // With CALL_PHONE granted, confirming must start an ACTION_CALL whose data is the tel: URI
        // of that same number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dialog.findViewById(R.id.btn_certain).performClick();
        android.content.Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + phone, call.getDataString());
    }
}

/*
 * Opens the subscribed routes list from the title bar of the find-goods fragment on the home
 * screen and waits for the existing routes to load. One test adds a route through the area picker,
 * checks that a JPush tag is added, opens the route's cargo and a goods detail, then deletes the
 * route and checks that the tag and row are gone. Another flips the voice switch of an existing
 * route and checks the new value on a freshly built list screen, and a third checks that an
 * already subscribed route is refused with a toast. pick, returnTo and position are the helpers
 * these tests share.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.jpush.android.api.JPushInterface;

import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto.ResponseSearchCargoListBodyDto.ResourceCargoList;
import com.lannedor.wuliu.mobile.front.dto.route.ResponseSearchSubscribeRouteListDto.ResponseSearchSubscribeRouteListBodyDto.SubscribeRouteDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Subscribed routes from the find-goods tab: add one, its cargo, delete it, the voice switch. */
@RunWith(RobolectricTestRunner.class)
public class SubscribedRoutesTest {
    private SubscriptionRouteAct routes;

    @Before
    public void openTheRoutesFromFindGoods() {
        Screens.backend();
        Screens.login();
        HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
        // The subscribe entry is clicked in whichever fragment is a SearchGoodsFragment; if none
        // is found there is no click and Screens.next fails.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchGoodsFragment) {
                Screens.click(fragment.getView().findViewById(R.id.titlebar), "订阅线路");
            }
        }
        routes = Screens.next(SubscriptionRouteAct.class);
        Screens.waitFor(() -> !Screens.items(routes.findViewById(R.id.route_line_list)).isEmpty());
    }

    @Test
    public void anAddedRouteListsWithItsCargoAndDeletingItRemovesIt() {
        routes.findViewById(R.id.btn_next_step).performClick();
        AddRouteLineAct add = Screens.next(AddRouteLineAct.class);
        // Two names pick the province and city levels for the start, while the end below also
        // picks a third level.
        pick(add, R.id.Relative_start, "北京", "朝阳区");
        pick(add, R.id.Relative_end, "河北", "石家庄", "全市");
        add.findViewById(R.id.btn_next_step).performClick();
        Screens.waitFor(add::isFinishing);
        // Saving the route must add a JPush tag for it.
        assertTrue(JPushInterface.getTags().contains("110105130100"));

        // Robolectric does not deliver the result by itself, so it is handed to the list screen,
        // which then shows the new route.
        returnTo(routes, add);
        Screens.waitFor(() -> position("朝阳区") >= 0);
        ListView list = routes.findViewById(R.id.route_line_list).findViewById(R.id.list_view);
        // The row position is looked up again at the moment of the click, and a null view is
        // passed because only the position is used.
        list.performItemClick(null, position("朝阳区"), 0);
        RecommendCargoListAct cargo = Screens.next(RecommendCargoListAct.class);
        View cargoList = cargo.findViewById(R.id.recommend_cargo_list);
        Screens.waitFor(() -> !Screens.items(cargoList).isEmpty());
        List<String> names = new ArrayList<>();
        for (Object item : Screens.items(cargoList)) {
            names.add(((ResourceCargoList) item).getName());
        }
        // Exactly one cargo, with the expected name, must be listed for the new route.
        assertEquals(Collections.singletonList("钢材"), names);
        ((ListView) cargoList.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        // The goods detail must be started with the cargo's id 2001 as its cargoId extra.
        assertEquals(2001L, Screens.next(GoodsDetailAct.class).getIntent().getExtras().getLong("cargoId"));

        Screens.click(cargo.findViewById(R.id.titlebar), "删除路线");
        // Confirming the delete dialog finishes the cargo screen and must remove the route's JPush
        // tag.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_certain).performClick();
        Screens.waitFor(cargo::isFinishing);
        assertFalse(JPushInterface.getTags().contains("110105130100"));
        // The cargo screen's result goes back to the list, after which the row must be gone.
        returnTo(routes, cargo);
        Screens.waitFor(() -> position("朝阳区") < 0);
    }

    @Test
    public void theVoiceSwitchIsKept() {
        // The route item object is kept, and its current listen value is noted before the toggle.
        SubscribeRouteDto seeded = (SubscribeRouteDto) Screens.items(routes.findViewById(R.id.route_line_list)).get(position("天津"));
        int before = seeded.getListen();
        ListView list = routes.findViewById(R.id.route_line_list).findViewById(R.id.list_view);
        // getView renders that row afresh, and clicking its voice text changes the listen value on
        // the kept item, which the wait below polls.
        Screens.click(list.getAdapter().getView(position("天津"), null, list), "语音");
        Screens.waitFor(() -> seeded.getListen() != before);

        // A new list screen loads the routes again, so the changed value must have been kept, not
        // just shown.
        SubscriptionRouteAct reopened = Robolectric.buildActivity(SubscriptionRouteAct.class).setup().get();
        View reopenedList = reopened.findViewById(R.id.route_line_list);
        Screens.waitFor(() -> !Screens.items(reopenedList).isEmpty());
        for (Object item : Screens.items(reopenedList)) {
            if (((SubscribeRouteDto) item).getId().equals(seeded.getId())) {
                // The value flips between 1 and 2: a value of 1 before must now be 2, and any
                // other value before must now be 1.
                assertEquals(before == 1 ? 2 : 1, (int) ((SubscribeRouteDto) item).getListen());
            }
        }
    }

    @Test
    public void addingARouteAlreadySubscribedShowsTheMessage() {
        routes.findViewById(R.id.btn_next_step).performClick();
        AddRouteLineAct add = Screens.next(AddRouteLineAct.class);
        // The same start and end as an existing route must be refused with a toast, and the add
        // screen stays open.
        pick(add, R.id.Relative_start, "天津", "全市");
        pick(add, R.id.Relative_end, "北京", "全市");
        add.findViewById(R.id.btn_next_step).performClick();
        Screens.waitFor(() -> "该路线已订阅".equals(Screens.toast()));
        assertFalse(add.isFinishing());
    }

    /** Opens the area picker behind the layout and taps the names, level by level. */
    private static void pick(Activity activity, int layout, String... names) {
        // The picker popup is the latest one shown after the layout is tapped.
        activity.findViewById(layout).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The names pick the levels in order: province, city, district; more than three names
        // would run past this array.
        int[] grids = {R.id.gridview, R.id.gridView_city, R.id.gridView_district};
        for (int i = 0; i < names.length; i++) {
            GridView grid = picker.getContentView().findViewById(grids[i]);
            // Screens.position gives the grid index of the item showing the name, which is then
            // clicked as that item.
            grid.performItemClick(null, Screens.position(grid, names[i]), 0);
        }
        // Tapping the last level must close the picker.
        assertFalse(picker.isShowing());
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    private static void returnTo(Activity caller, Activity finished) {
        // The finished screen's own intent stands as the request, together with its result code
        // and data.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** The position of the first route row that shows the text, or -1. */
    private int position(String text) {
        // Each row is rendered through the adapter and its texts searched, so a match on any text
        // in the row counts; the row count comes from Screens.items.
        ListView list = routes.findViewById(R.id.route_line_list).findViewById(R.id.list_view);
        int count = Screens.items(routes.findViewById(R.id.route_line_list)).size();
        for (int i = 0; i < count; i++) {
            if (Screens.texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        return -1;
    }
}

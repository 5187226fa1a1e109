/*
 * Robolectric tests of the nearby-services flow. pickKind opens HomeAct, goes through the services
 * entry on the home tab and taps the grid cell for a kind. That leads to a list of places, the map
 * screen, a web page, or navigation. Each test starts the backend and clears the application's
 * queue of started activities so that Screens.next only sees this test's starts. Navigation is
 * checked by reading the BNRoutePlanNode passed to BNavigatorAct and comparing its coordinates.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Nearby services: a kind's places around the stand-in location, on the map, and navigation to one. */
@RunWith(RobolectricTestRunner.class)
public class PoiSearchTest {

    @Before
    public void clearStarts() {
        Screens.backend();
        // Robolectric keeps the intents of started activities in the application shadow, and
        // earlier starts left there would be taken for this test's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * Clicks every grid cell whose label equals kind. If no cell matches, nothing is clicked and
     * the following Screens.next has no activity to find.
     */
    private static void pickKind(String kind) {
        HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
        home.findViewById(R.id.btn_home).performClick();
        View screen = home.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(screen).contains("周边服务"));
        Screens.click(screen, "周边服务");
        AddServiceAct services = Screens.next(AddServiceAct.class);
        GridView grid = services.findViewById(R.id.grid_treasure);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (kind.equals(((TextView) cell.findViewById(R.id.txt_treasure)).getText().toString())) {
                grid.performItemClick(cell, i, i);
            }
        }
    }

    private static PoiSearchListAct openKind(String kind) {
        pickKind(kind);
        return Screens.next(PoiSearchListAct.class);
    }

    /**
     * Builds each row with a null convertView and reads the text of the given field. Rows are read
     * from the adapter, so they don't need to be laid out.
     */
    private static List<String> rows(ListView list, int field) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(field)).getText().toString());
        }
        return texts;
    }

    /**
     * Reads the "routePlanNode" extra from the navigator's intent and checks both coordinates
     * within 1e-6 degrees.
     */
    private static void navigateAndExpectTheRoute(double latitude, double longitude) {
        BNavigatorAct navigator = Screens.next(BNavigatorAct.class);
        BNRoutePlanNode start = (BNRoutePlanNode) navigator.getIntent().getExtras().getSerializable("routePlanNode");
        assertEquals(latitude, start.getLatitude(), 1e-6);
        assertEquals(longitude, start.getLongitude(), 1e-6);
    }

    @Test
    public void aKindListsItsPlacesNearestFirstAndNavigatesToOne() {
        PoiSearchListAct places = openKind("加油站");
        ListView list = places.findViewById(R.id.listview_search_list);
        Screens.waitFor(() -> list.getAdapter() != null);
        // The "1." and "2." prefixes show the rows are numbered in list order, so this also checks
        // the nearest place comes first.
        assertEquals(Arrays.asList("1.中国石化建国路加油站", "2.中国石油西大望路加油站"), rows(list, R.id.tv_search_name));
        List<String> distances = rows(list, R.id.tv_search_distance);
        // The distance text ends in 米, which is stripped before parsing; for example "550米" parses
        // to 550.
        int first = Integer.parseInt(distances.get(0).replace("米", ""));
        int second = Integer.parseInt(distances.get(1).replace("米", ""));
        // The first place must be 500 to 600 away, and the second farther than the first but under
        // 700.
        assertTrue(500 < first && first < 600 && first < second && second < 700);

        Screens.click(list.getAdapter().getView(0, null, list), "导航");
        // Both navigation tests expect the same coordinates, so the first place in this list and
        // the nearest place on the map share a location.
        navigateAndExpectTheRoute(39.9142, 116.4840);
    }

    @Test
    public void theMapShowsThePlacesFoundByPartOfTheirNameAndNavigatesToTheNearest() {
        PoiSearchListAct places = openKind("补胎");
        Screens.waitFor(() -> ((ListView) places.findViewById(R.id.listview_search_list)).getAdapter() != null);
        // The map action is taken to be the last clickable image in the title bar.
        View mapAction = lastClickableImage(places.findViewById(R.id.titlebar));
        mapAction.performClick();
        PoiSearchAct map = Screens.next(PoiSearchAct.class);
        Screens.waitFor(() -> ((TextView) map.findViewById(R.id.txt_name)).getText().length() > 0);
        assertEquals("大望路轮胎补胎店", ((TextView) map.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("北京市朝阳区西大望路甲3号", ((TextView) map.findViewById(R.id.txt_address)).getText().toString());

        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.mapView)).getMap();
        // Counts the overlays before locating again, so the check below can tell replaced pins
        // from added ones.
        int pins = baiduMap.getOverlays().size();
        assertTrue(pins > 0);
        map.findViewById(R.id.image_location).performClick();
        // Runs the work that the location click posted to the main looper before the overlays are
        // counted again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("locating again replaces the pins", pins, baiduMap.getOverlays().size());

        Screens.click(map.getWindow().getDecorView(), "导航");
        navigateAndExpectTheRoute(39.9142, 116.4840);
    }

    @Test
    public void theViolationQueryOpensItsWebPage() {
        pickKind("违章查询");
        IllegalQueryAct query = Screens.next(IllegalQueryAct.class);
        // The page is checked by the exact url the web view last loaded.
        assertEquals("http://m.cheshouye.com/",
                shadowOf((android.webkit.WebView) query.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aKeywordWithNoPlaceShowsTheSearchFailedToastAndNoList() {
        // The intent is built by hand with the title and position extras, which skips the grid.
        // The keyword has no matching place.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiSearchListAct.class);
        intent.putExtra("title", "洗车");
        intent.putExtra("position", 0);
        PoiSearchListAct places = Robolectric.buildActivity(PoiSearchListAct.class, intent).setup().get();
        Screens.waitFor(() -> "检索失败".equals(Screens.toast()));
        // With the search failed, the list never gets an adapter.
        assertNull(((ListView) places.findViewById(R.id.listview_search_list)).getAdapter());
    }

    /**
     * Depth-first search where a later match replaces an earlier one, so the result is the last
     * clickable ImageView in layout order. The view itself is kept only when none of its
     * descendants match; null means none was found.
     */
    private static View lastClickableImage(View view) {
        View found = view instanceof ImageView && view.hasOnClickListeners() ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = lastClickableImage(((ViewGroup) view).getChildAt(i));
                found = inner != null ? inner : found;
            }
        }
        return found;
    }
}

/*
 * Opens SupplyMapAct with a province extra, waits for five markers and checks their district
 * addresses, read from JSON in each marker's title. It then taps the marker for Chaoyang with a
 * touch down and up at that marker's screen point, waits for the popup cargo list, checks that it
 * holds the one cargo with id 2001, and opens its goods detail. The markers and address helpers
 * are used by the one test.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.google.gson.JsonParser;
import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto.ResponseSearchCargoListBodyDto.ResourceCargoList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Cargo on the map, around the stand-in location, as the home screen's map button opens it. */
@RunWith(RobolectricTestRunner.class)
public class SupplyMapTest {

    private static List<Marker> markers(MapView map) {
        List<Marker> markers = new ArrayList<>();
        // Only Marker overlays are kept, in the order the map returns them.
        for (Overlay overlay : map.getMap().getOverlays()) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    private static String address(Marker marker) {
        // A marker's title is a JSON object, and its address field holds province, city and
        // district joined together.
        return JsonParser.parseString(marker.getTitle()).getAsJsonObject().get("address").getAsString();
    }

    @Test
    public void theMapGroupsTheCargoNearTheLocationAndADistrictListsItsCargoToOpen() {
        Screens.backend();
        Screens.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplyMapAct.class);
        intent.putExtra("province", "定位");
        SupplyMapAct map = Robolectric.buildActivity(SupplyMapAct.class, intent).setup().get();
        MapView mapView = map.findViewById(R.id.mapView);
        // Five markers are expected, one for each district near the location.
        Screens.waitFor(() -> markers(mapView).size() == 5);
        TreeSet<String> districts = new TreeSet<>();
        // The Chaoyang marker is kept for the tap; if several matched, the last one wins, and if
        // none did, the projection call below fails.
        Marker chaoyang = null;
        for (Marker marker : markers(mapView)) {
            districts.add(address(marker));
            if (address(marker).endsWith("朝阳区")) {
                chaoyang = marker;
            }
        }
        // Set equality ignores order, and because five markers give five distinct addresses, each
        // district has exactly one marker.
        assertEquals(new TreeSet<>(Arrays.asList("北京北京丰台区", "北京北京大兴区", "北京北京朝阳区", "北京北京海淀区",
                "北京北京通州区")), districts);

        // The projection turns the marker's map position into screen pixels, and a down followed
        // by an up 50 ms later at that point makes a tap.
        Point p = mapView.getMap().getProjection().toScreenLocation(chaoyang.getPosition());
        long t = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        // The popup shows before its list is filled, so the wait requires both a showing popup and
        // an adapter on the cargo list.
        Screens.waitFor(() -> {
            PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return panel != null && panel.isShowing()
                    && ((ListView) panel.getContentView().findViewById(R.id.listview_cargo)).getAdapter() != null;
        });
        ListView cargo = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.listview_cargo);
        assertEquals(1, cargo.getAdapter().getCount());
        assertEquals(Long.valueOf(2001), ((ResourceCargoList) cargo.getAdapter().getItem(0)).getCargoId());

        // Clearing the started activities leaves only the detail started by the item click for
        // Screens.next to find.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A rendered row view is passed along with position 0 for the click.
        cargo.performItemClick(cargo.getAdapter().getView(0, null, cargo), 0, 0);
        GoodsDetailAct detail = Screens.next(GoodsDetailAct.class);
        // The detail fills in after it opens, and its start area must show the Chaoyang cargo's
        // origin.
        Screens.waitFor(() -> "北京朝阳区".equals(((android.widget.TextView) detail.findViewById(R.id.txt_start_area)).getText().toString()));
    }
}

package com.pelvetro.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lannedor.wuliu.mobile.front.dto.order.cargo.SearchCargoListResponseDto.ResponseSearchCargoListBodyDto.ResourceCargoList;
import com.pelvetro.driver.presentation.ui.ordinary.GuideAct;
import com.pelvetro.driver.presentation.ui.subject.HomeAct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private HomeAct home;

    @Before
    public void launchAndSkipTheGuide() {
        Screens.backend();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher resolved from the manifest must be the guide, since the rest of the setup
        // builds GuideAct and clicks its skip view.
        assertEquals(GuideAct.class.getName(), launch.getComponent().getClassName());
        GuideAct guide = Robolectric.buildActivity(GuideAct.class, launch).setup().get();
        guide.findViewById(R.id.img_skip).performClick();
        home = Screens.next(HomeAct.class);
    }

    @Test
    public void aLaterLaunchShowsTheSplashAloneThenHome() {
        GuideAct again = Robolectric.buildActivity(GuideAct.class).setup().get();
        // With the guide already skipped once in setup, all three guide-only views must be GONE on
        // this launch.
        for (int guideOnly : new int[] {R.id.img_skip, R.id.vp_guide, R.id.linear_point_group}) {
            assertEquals(View.GONE, again.findViewById(guideOnly).getVisibility());
        }
        Screens.started(HomeAct.class);
    }

    @Test
    public void findGoodsListsTheCargoServedForTheDefaultSearch() {
        ListView list = home.findViewById(R.id.list_view);
        // The adapter may hold rows that are not cargo, so the wait needs a cargo item first and
        // the loop below keeps only ResourceCargoList items.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0
                && list.getAdapter().getItem(0) instanceof ResourceCargoList);
        List<String> starts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof ResourceCargoList) {
                starts.add(((ResourceCargoList) list.getAdapter().getItem(i)).getShipperProvice());
            }
        }
        assertEquals(Arrays.asList("北京", "北京", "北京", "北京", "北京"), starts);
    }

    @Test
    public void aStartAreaWithNoCargoShowsTheEmptyList() {
        // Waits for the first search to fill the list, so the empty text seen later comes from the
        // new area and not from an unfinished first load.
        Screens.waitFor(() -> !Screens.items(home.findViewById(R.id.listview_goods)).isEmpty());
        home.findViewById(R.id.relative_start_area).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView provinces = picker.getContentView().findViewById(R.id.gridview);
        // The position comes from the adapter item's text, and performItemClick needs no view for
        // the click.
        provinces.performItemClick(null, Screens.position(provinces, "广东"), 0);
        GridView cities = picker.getContentView().findViewById(R.id.gridView_city);
        cities.performItemClick(null, Screens.position(cities, "全省"), 0);
        assertFalse(picker.isShowing());
        Screens.waitFor(() -> Screens.texts(home.findViewById(R.id.listview_goods)).contains(home.getString(R.string.not_cargo)));
    }
}

package com.pelvetro.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.pelvetro.driver.presentation.ui.ordinary.GuideAct;
import com.pelvetro.driver.presentation.ui.subject.HomeAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void guideSkipsToHomeWhoseFindGoodsTabListsTheServedCargo() {
        Screens.backend();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(GuideAct.class.getName(), launch.getComponent().getClassName());
        GuideAct guide = Robolectric.buildActivity(GuideAct.class, launch).setup().get();
        guide.findViewById(R.id.img_skip).performClick();
        HomeAct home = Screens.next(HomeAct.class);
        ListView list = home.findViewById(R.id.list_view);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
    }
}

/*
 * Robolectric tests for the home tab's notices and banner, and for two pages opened from the Me
 * tab. Each test starts the backend through Screens, logs in, then builds HomeAct. The tests click
 * tab buttons and rows, then check text and web content that come from the served data. The order
 * matters: the backend has to be up before login, and both have to be done before HomeAct is
 * built. The tab helper finds a tab's root view by searching the activity's support fragments for
 * one of the requested fragment class.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.presentation.ui.ordinary.ActiveCenterAct;
import com.pelvetro.driver.presentation.ui.ordinary.HelpGuideAct;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The home tab's notices and banner, and from Me the activity centre and the help guide. */
@RunWith(RobolectricTestRunner.class)
public class HomeContentTest {
    private HomeAct home;

    @Before
    public void openHome() {
        Screens.backend();
        Screens.login();
        // setup() takes the activity through create, start and resume, so its views exist before
        // any performClick.
        home = Robolectric.buildActivity(HomeAct.class).setup().get();
    }

    @Test
    public void theHomeTabShowsTheSeededNoticesAndBanner() {
        // Clicking the tab button is what adds HomeFragment, so tab() can find its view after
        // this.
        home.findViewById(R.id.btn_home).performClick();
        View homeTab = tab(HomeFragment.class);
        TextView notices = homeTab.findViewById(R.id.auto_tv_text);
        // The notice line fills in only after the data arrives, so the test waits for one known
        // notice before comparing the whole line, whose notices are joined by four spaces.
        Screens.waitFor(() -> notices.getText().toString().contains("新用户注册即送积分"));
        assertEquals("王师傅刚刚接了北京到石家庄的货    新用户注册即送积分    平台保障运费安全,放心接单", notices.getText().toString());
        // The banner's first child is assumed to be its ViewPager; the cast throws
        // ClassCastException if the banner's child order changes.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) homeTab.findViewById(R.id.banner)).getChildAt(0);
        Screens.waitFor(() -> banner.getAdapter() != null);
        assertEquals(2, banner.getAdapter().getCount());
    }

    @Test
    public void theActivityCentreShowsTheServedActivities() {
        home.findViewById(R.id.btn_me).performClick();
        tab(MeFragment.class).findViewById(R.id.relative_active_center).performClick();
        ActiveCenterAct centre = Screens.next(ActiveCenterAct.class);
        // The shadow records each loadDataWithBaseURL call, which is how this page delivers its
        // HTML instead of loading a url.
        ShadowWebView web = shadowOf((WebView) centre.findViewById(R.id.webView));
        Screens.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("新司机接单有礼"));
        // Loaded with no base url, its links are whole ones, to the host the app asked.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("href=\"" + BaseApp.getUrl("http") + "/app/activity1\""));
    }

    @Test
    public void theHelpGuideLoadsTheServedGuideAndItsPages() throws IOException {
        home.findViewById(R.id.btn_me).performClick();
        tab(MeFragment.class).findViewById(R.id.relative_guide).performClick();
        HelpGuideAct guide = Screens.next(HelpGuideAct.class);
        ShadowWebView web = shadowOf((WebView) guide.findViewById(R.id.webView));
        // The guide is loaded by url, so the test fetches that url's body through Screens.get and
        // searches it for the expected heading.
        assertTrue(Screens.get(web.getLastLoadedUrl()).contains("如何订阅线路"));

        ((HelpGuideAct.JsBridge) web.getJavascriptInterface("Native")).gotoNextPageTitleUlrText("如何订阅线路", "helpguide_route");
        // Gives the page switch started by the bridge call time to run before the title bar and
        // the new url are read.
        Screens.idle(100);
        assertTrue(Screens.texts(guide.findViewById(R.id.titlebar)).contains("如何订阅线路"));
        assertTrue(Screens.get(web.getLastLoadedUrl()).contains("最多订阅10条"));
    }

    /**
     * Returns the view of the first fragment that is an instance of the given type. The result is
     * null if that fragment has not built its view yet. Throws AssertionError when no such
     * fragment is attached, for example when its tab button was never clicked.
     */
    private View tab(Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + type);
    }
}

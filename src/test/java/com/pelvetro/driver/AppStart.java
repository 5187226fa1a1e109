package com.pelvetro.driver;

import android.app.Activity;
import android.content.Intent;

import com.pelvetro.driver.presentation.ui.subject.HomeAct;
import com.pelvetro.driver.presentation.ui.subject.LoginAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the backend stand-in, then the app as Android starts it — BaseApp, the manifest's
 * launcher, skip to HomeAct and its tabs — with a PNG of each screen under target/.
 * Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Screens.backend();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity guide = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Screens.snapshot(guide, "start-1-guide");
        guide.findViewById(R.id.img_skip).performClick();

        HomeAct home = Screens.next(HomeAct.class);
        Screens.waitFor(() -> home.findViewById(R.id.list_view) != null);
        Screens.idle(2000);
        Screens.snapshot(home, "start-2-find-goods");
        home.findViewById(R.id.btn_home).performClick();
        Screens.idle(2000);
        Screens.snapshot(home, "start-3-home");
        home.findViewById(R.id.btn_me).performClick();
        Screens.snapshot(Screens.next(LoginAct.class), "start-4-me-login");
    }
}

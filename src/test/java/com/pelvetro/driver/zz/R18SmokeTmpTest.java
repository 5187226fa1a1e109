package com.pelvetro.driver.zz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelvetro.driver.Screens;
import com.lannedor.wuliu.mobile.front.dto.member.SearchDriverInfoResponseDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class R18SmokeTmpTest {
    @Test
    public void launch() throws Exception {
        Screens.backend();
        Screens.login();
        String[] names = {"authentication.AuthOkActivity", "authentication.AuthingFirstActivity", "authentication.DriverInfoActivity", "authentication.VehicleInfoActivity", "authentication.AuthingSecondActivity"};
        StringBuilder out = new StringBuilder();
        for (String n : names) {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.pelvetro.driver.ui." + n);
            Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
            Bundle b = new Bundle();
            if (n.contains("VehicleInfo") || n.contains("AuthingSecond")) {
                b.putSerializable("bodyDto", new SearchDriverInfoResponseDto().new ResponseSearchDriverInfoBodyDto());
            }
            i.putExtras(b);
            try {
                Activity a = Robolectric.buildActivity(c, i).setup().get();
                Screens.idle(1500);
                out.append("OK ").append(n).append('\n');
            } catch (Throwable t) {
                StringBuilder st = new StringBuilder();
                for (StackTraceElement e : t.getStackTrace()) { if (e.getClassName().startsWith("com.pelvetro")) { st.append(" @").append(e); break; } }
                Throwable cause = t; while (cause.getCause() != null) cause = cause.getCause();
                out.append("FAIL ").append(n).append(": ").append(cause).append(st).append('\n');
            }
        }
        System.out.println("R18SMOKE\n" + out);
    }
}

package com.pelvetro.driver.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    @Test
    public void startsFromTheManifestAndMapsUrlKeysOntoTheConfiguredHost() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
        assertEquals("http://127.0.0.1:18765", BaseApp.getUrl("http"));
        // Other keys add a path under /app, and dlImage ends with an empty src value for callers
        // to append to.
        assertEquals("http://127.0.0.1:18765/app/uplogin", BaseApp.getUrl("uplogin"));
        assertEquals("http://127.0.0.1:18765/app/dlImage?src=", BaseApp.getUrl("dlImage"));
    }
}

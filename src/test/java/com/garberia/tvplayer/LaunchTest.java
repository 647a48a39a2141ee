/*
 * Follows the app's start the way the launcher does, as a Robolectric test. It builds whatever
 * activity the package's launch intent names and expects it to be Splash, with an IronSource
 * interstitial already ready and nothing started yet. It then waits in real time for Splash to
 * finish and expects it to have started MainActivity, which must then set up from that intent.
 */
package com.garberia.tvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's start: the launcher opens Splash, which sets up the ads and opens MainActivity after 2 s. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensSplashWhichOpensMainActivity() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Asking the package manager for the launch intent tests the launcher entry the app
        // actually declares, rather than assuming which activity it is.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup();
        assertTrue(splash.get() instanceof Splash);
        // This only becomes true once the ad setup has run during Splash's create, start and
        // resume, and a load has been made.
        assertTrue(IronSource.isInterstitialReady());
        // Nothing is started yet, because MainActivity is only opened after Splash's delay.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(splash.get().isFinishing());

        // Polls every 50 ms for up to 10 s of wall time. A Splash that never finishes fails the
        // assertions below instead of hanging the test.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!splash.get().isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // Building MainActivity from the started intent checks that it can set up from what Splash
        // sent.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}

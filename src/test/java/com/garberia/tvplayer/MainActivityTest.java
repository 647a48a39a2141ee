/*
 * Checks MainActivity's button in two cases. With the field empty, a click must start nothing and
 * must put an error on the field. With a link entered, a click must start PlayerActivity with that
 * exact link in the HD, SD and LQ extras and with "online" as the type.
 */
package com.garberia.tvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen opens the entered link in PlayerActivity, and nothing without one. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void watchNowOpensTheEnteredLinkAndNothingWithoutOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText link = main.findViewById(R.id.video_link);

        // The field starts empty, so this first click takes the error branch.
        main.findViewById(R.id.btn_video).performClick();
        // getNextStartedActivity removes the intent it returns, so the intent read after the
        // second click can only come from that click.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotNull(link.getError());

        // The text has no surrounding spaces, so after trimming it should arrive in the extras
        // unchanged.
        link.setText("http://localhost/channel.m3u8");
        main.findViewById(R.id.btn_video).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        for (String extra : new String[] {"HD_Link", "SD_Link", "LQ_Link"}) {
            assertEquals("http://localhost/channel.m3u8", intent.getStringExtra(extra));
        }
        assertEquals("online", intent.getStringExtra("Type"));
    }
}

/*
 * Opens the help screen and checks that its detail text holds two known passages from the help
 * content.
 */
package com.Jalsatix;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpAboutTest {
    @Test
    public void showsHelpText() {
        HelpAbout activity = Robolectric.setupActivity(HelpAbout.class);
        // The help content is all in the single lblDetail view, so one string check covers every
        // section.
        String text = ((TextView) activity.findViewById(R.id.lblDetail)).getText().toString();
        assertTrue(text.contains("How do I move the notification bar?"));
        assertTrue(text.contains("Instant Area Code Created"));
    }
}

/*
 * Types area codes on the StartSandBox keypad under Robolectric and checks that the label names
 * the place and state, then a current time.
 */
package com.Jalsatix;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartSandBoxTest {
    /**
     * Clicks each id in order on one activity, then reads lblAreaCode only once, after the last
     * click.
     */
    static String press(Activity keypad, int... keys) {
        for (int key : keys) {
            keypad.findViewById(key).performClick();
        }
        return ((TextView) keypad.findViewById(R.id.lblAreaCode)).getText().toString();
    }

    @Test
    public void typedCodeShowsItsPlaceAndState() {
        StartSandBox keypad = Robolectric.setupActivity(StartSandBox.class);
        assertTrue(press(keypad, R.id.n2, R.id.n1, R.id.n2)
                .startsWith("New York City/Manhattan, NY\n Current Time: "));
        assertTrue(press(keypad, R.id.n2, R.id.n0, R.id.n4).startsWith("Manitoba, CAN\n"));
    }
}

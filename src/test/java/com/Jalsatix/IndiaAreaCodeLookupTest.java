/*
 * Types Indian STD codes on the India keypad and checks the place text it shows, including the
 * fallback for a code it does not know.
 */
package com.Jalsatix;

import static com.Jalsatix.StartSandBoxTest.press;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndiaAreaCodeLookupTest {
    @Test
    public void typedStdCodeShowsCityAndState() {
        IndiaAreaCodeLookup keypad = Robolectric.setupActivity(IndiaAreaCodeLookup.class);
        // press, shared with StartSandBoxTest, clicks the given keys and returns the text compared
        // here; the codes 33 and 44 need only two keys each.
        assertEquals("Kolkata, West Bengal", press(keypad, R.id.n3, R.id.n3));
        assertEquals("Chennai, Tamil Nadu", press(keypad, R.id.n4, R.id.n4));
        // The four keys 3, 9, 9, 9 match no known code, so the fallback text is shown.
        assertEquals("Unknown area code", press(keypad, R.id.n3, R.id.n9, R.id.n9, R.id.n9));
    }
}

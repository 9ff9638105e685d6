/*
 * Creates the CallStateListener activity and checks that it completes the framework's onCreate
 * bookkeeping and shows its "My Service Created" toast.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CallStateListenerTest {
    @Test
    public void startsAndShowsItsNotice() {
        // create() runs only onCreate, without start or resume, so only what onCreate does is
        // checked here.
        CallStateListener screen =
                Robolectric.buildActivity(CallStateListener.class).create().get();
        // A device refuses an activity whose onCreate leaves this unset (SuperNotCalledException).
        assertTrue((Boolean) ReflectionHelpers.getField(screen, "mCalled"));
        assertEquals("My Service Created", ShadowToast.getTextOfLatestToast());
    }
}

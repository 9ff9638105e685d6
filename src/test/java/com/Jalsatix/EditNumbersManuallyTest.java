package com.Jalsatix;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditNumbersManuallyTest {
    @Test
    public void blockedListIsDarkRed() {
        EditNumbersManually screen = Robolectric.setupActivity(EditNumbersManually.class);
        assertEquals(0xFF8B0000, ((ColorDrawable) screen.getListView().getBackground()).getColor());
    }
}

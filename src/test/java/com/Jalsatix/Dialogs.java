package com.Jalsatix;

import android.app.AlertDialog;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Answers the latest AlertDialog: AlertDialog.BUTTON_POSITIVE (Yes) or BUTTON_NEGATIVE (No). */
final class Dialogs {
    static void answer(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }
}

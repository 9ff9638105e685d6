/*
 * Opens the quick-reply screen for a number and checks it. The screen shows the recipient as the
 * contact's name with the number in (AAA)-EEE-NNNN form. It counts typed characters and sends the
 * text as an SMS, then closes. A number with no contact shows no name, and picking a contact by id
 * replaces the recipient.
 */
package com.Jalsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuickReplyTest {
    private static QuickReply open(String number) {
        return Robolectric.buildActivity(QuickReply.class, new Intent().putExtra("PhoneNumber", number)).setup().get();
    }

    private static String text(QuickReply a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsContactCountsTextAndSendsTheSms() {
        // Contact id 3 is used again below through SetPhoneNumber.
        TestContacts.add(3, "Cy Young", "2125551234");
        // The contact lookup runs in an AsyncTask; running it at execute() fills txtSendTo before
        // the first assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        QuickReply a = open("2125551234");
        assertEquals("Cy Young (212)-555-1234", text(a, R.id.txtSendTo));

        ((EditText) a.findViewById(R.id.txtMessage)).setText("On my way");
        // "On my way" is 9 characters, counted against a 160-character limit.
        assertEquals("9/160", text(a, R.id.txtMessageLengthTop));
        a.findViewById(R.id.btnSendSMS).performClick();
        // Sending, the toast and finishing happen on the main looper, so it is idled before
        // reading them.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("2125551234", sms.getDestinationAddress());
        assertEquals("On my way", sms.getText());
        assertEquals("Message Sent", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        // A number no contact has shows as it is; picking a contact by its id shows its name and number.
        QuickReply other = open("2125550000");
        // With no matching contact the name part is empty, which leaves the leading space before
        // the number.
        assertEquals(" (212)-555-0000", text(other, R.id.txtSendTo));
        // Takes a contact id and shows that contact's name and number in place of the original
        // number.
        other.SetPhoneNumber(3);
        assertEquals("Cy Young (212)-555-1234", text(other, R.id.txtSendTo));
    }
}

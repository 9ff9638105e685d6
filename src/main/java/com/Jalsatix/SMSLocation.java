/*
 * Declares a list screen that adds nothing to ListActivity.
 */
package com.Jalsatix;

import android.app.ListActivity;

  public class SMSLocation extends ListActivity
{
}

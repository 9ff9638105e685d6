/*
 * Fills the about screen's lblDetail TextView with one help text built as an HTML string: a
 * thank-you note with contact links, a short FAQ on notification settings and on what the shown
 * location means, and a list of release notes. Html.fromHtml turns the tags into styled text
 * before it is shown.
 */
package com.Jalsatix;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class HelpAbout extends Activity {
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById at the end can find lblDetail.
		setContentView(R.layout.about_update); 
		
		// The leading line break renders as an empty line before the first sentence.
		String sDesc="<br>";
		sDesc=sDesc+"Thanks for using our app.  Hope it helps you out.";
		// After Html.fromHtml, anchor tags become link spans, and how they respond to taps depends
		// on the TextView's settings.
		sDesc=sDesc+"If you have any additional features you would like, please send us an <a href='mailto:support@callerapp.example'>email</a>. ";
		sDesc=sDesc+"Be good and have fun :)<br />";
		sDesc=sDesc+"Please email, we respond quickly<br /><br />";
		sDesc=sDesc+"<a href='mailto:support@callerapp.example'>support@callerapp.example</a><br /><br />";
		sDesc=sDesc+"<a href='http://callerapp.example'>callerapp.example</a><br />";
		// Bold and italic tags render as bold and italic spans, which set off the FAQ heading and
		// each question.
		sDesc=sDesc+"<br/><br/><b>FAQ</b><br />";
		// Each FAQ answer sits in a paragraph block, which Html.fromHtml separates from nearby
		// text with blank lines.
		sDesc=sDesc+"<p><i><b>How do I move the notification bar?</b></i><br/><br />";
		sDesc=sDesc+"  Menu --> Settings Gives you the ability to customize font size, position, and colors.</p>";
		sDesc=sDesc+"<p><i><b>How do I change the color of the notification?</b></i><br /><br />";
		sDesc=sDesc+"  Menu --> Settings --> Notification Position.  This allows you to set the postion of the notification.</p>";
		sDesc=sDesc+"<p><i><b>The notification I get doesn't seem accurate?</b></i><br /><br />";
		sDesc=sDesc+"  Menu --> Settings --> Notification Position.  This allows you to set the postion of the notification.</p>";
		// The explanation after the last FAQ question is plain text appended without paragraph
		// tags, so it runs straight on from the preceding paragraph.
		sDesc=sDesc+"This application does not tell you the physical location of the caller, but the location where the phone number's central office is registered with";
		sDesc=sDesc+"For example, I could buy a phone in Tampa, FL and live in Los Angles,CA.  My phone is registered with the area code XXX but my physical location is 2000 miles away.";
		sDesc=sDesc+"<br /><br />";
		
		// The release notes follow, newest first, each headed by a bold line and listing one
		// change per line break.
		sDesc=sDesc+"<b>Verison 2.15 Upgrades 11/13/10:</b><br />";
		sDesc=sDesc+"Corrected Auto Start Bug<br />";
		sDesc=sDesc+"New Area Codes added<br />";
		sDesc=sDesc+"<br />";
		sDesc=sDesc+"<b>Verison 2.0 Upgrades 09/30/10:</b><br />";
		sDesc=sDesc+"NPA NXX (6 digit) Lookup<br />";
		sDesc=sDesc+"Enhanced Call Log View<br />";
		sDesc=sDesc+"Online & Offline mode<br />";
		sDesc=sDesc+"TXT / Email / Share Call Logs<br />";
		sDesc=sDesc+"Auto Start<br />";
		sDesc=sDesc+"Added Config options for display<br />";
		sDesc=sDesc+"Area code updates<br /><br />";


		sDesc=sDesc+"<br />";
		sDesc=sDesc+"<b>Verison 1.7 Upgrades 09/24/2010:</b><br />";
		sDesc=sDesc+"Added call log so you can see the location of our your calls.<br />";
		sDesc=sDesc+"Added share options so you can Email, TXT or Tweet Call Log or Area Codes<br />";
		sDesc=sDesc+"Added 'Add to contacts' option for calls<br />";
		sDesc=sDesc+"Cleaned up user interface<br />";
		sDesc=sDesc+"Added Disclaimer text.<br />";
		sDesc=sDesc+"Added HTML View for help file.<br />";
		sDesc=sDesc+"Added Configuration directions on web site.<br />";
		sDesc=sDesc+"<br />";
		sDesc=sDesc+"<b>Verison 1.6 Upgrades 09/18/2010:</b><br />";
		sDesc=sDesc+"Added 35 new area codes<br />";
		sDesc=sDesc+"Additional Code Updates<br />";
		sDesc=sDesc+"<br />";
		
		sDesc=sDesc+"<b>Verison 1.5 Upgrades 09/14/2010:</b><br />";
		sDesc=sDesc+"Corrected Leading 1 issue<br />";
		sDesc=sDesc+"Additional Bug Fixes<br />";
		sDesc=sDesc+"Faster access<br />";
		sDesc=sDesc+"<br />";
		sDesc=sDesc+"<b>Verison 1.4 Upgrades 09/04/2010:</b><br />";
		sDesc=sDesc+"Added Memphis,TN Area Codes<br />";
		sDesc=sDesc+"<br />";
		sDesc=sDesc+"<b>Verison 1.3 Upgrades 09/04/2010:</b><br />";
		sDesc=sDesc+"Made buttons bigger<br />";
		sDesc=sDesc+"Simplified interface<br />";
		sDesc=sDesc+"Added menu items<br />";
		sDesc=sDesc+"Added Alaska codes<br />";
		sDesc=sDesc+"Added screen size detection for notification<br />";
		sDesc=sDesc+"Added mobile specific web pages to site<br />";
		sDesc=sDesc+"<br />";
		sDesc=sDesc+"<b>Verison 1.2 Upgrades 09/02/2010:</b><br />";
		sDesc=sDesc+"Corrected multiple install issue<br />";
		sDesc=sDesc+"Added Canadian Area Codes<br />";
		sDesc=sDesc+"Updated help files and web site<br />";
		sDesc=sDesc+"Added email and website information<br />";
		sDesc=sDesc+"<br />";
		sDesc=sDesc+"<b>Version 1.1 Released 09/01/2010</b><br />";
		sDesc=sDesc+"Instant Area Code Created<br />";

		sDesc=sDesc+"<br /><br />";

		// No try/catch wraps this method, so a null from findViewById makes setText throw out of
		// onCreate.
		TextView txtBox =(TextView) findViewById(R.id.lblDetail);
		txtBox.setText(Html.fromHtml(sDesc));
		
	}

}

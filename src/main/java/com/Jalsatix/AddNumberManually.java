/*
 * Lets the user type a phone number and, after a Yes/No confirmation dialog, appends it to a
 * ';'-separated block list kept as a preference through LoadAppSettings. onCreate wires the add
 * button to UpdateBlockList, which reads the text field and shows the dialog. On Yes the Yes
 * handler re-reads the stored list, appends the cleaned number and writes it back. Both outcomes
 * are reported through a centered long toast from ShowMessage.
 */
package com.Jalsatix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class AddNumberManually extends Activity {
	
	private String msBlockedList = "";
	private String msNumberToBlock = "";
	private LoadAppSettings tSet = new LoadAppSettings(this);
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.add_number_manually);
			AttachButtons();
			// The caller sees a cancel unless a later call changes it.
			setResult(RESULT_CANCELED);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void AttachButtons() {			
		Button btnAddNumbertoBlockList = (Button) findViewById(R.id.btnManAddToBlock);
		btnAddNumbertoBlockList.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){				
				try {
					UpdateBlockList();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});		
	}
	
	
	public void UpdateBlockList() {
		EditText editText = (EditText)findViewById(R.id.edittext);
		// The number is captured when the dialog opens, and the Yes handler uses this field. Empty
		// input still shows the dialog, and Yes then appends just ";".
		msNumberToBlock = editText.getText().toString();
		
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(AddNumberManually.this);
		alt_bld.setMessage("Are you sure you want to add\n" + msNumberToBlock + "\n" +
				"to your blocked list?")
			.setCancelable(false)
			.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					ShowMessage("Add to block list cancelled");
				}
			}).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// The block list is stored as a ';'-separated string of numbers
					msBlockedList = tSet.Get_PrefSetting("prefBlockedPhoneNumberList");
					// The stored list is not checked for duplicates. Example: stored "5551234;"
					// with typed "1-555-987-6543" cleans to "5559876543" and is saved as
					// "5551234;5559876543;".
					msBlockedList += CleanNumber(msNumberToBlock) + ";";
					tSet.Set_PrefSetting("prefBlockedPhoneNumberList", msBlockedList);
					ShowMessage(msNumberToBlock + "\n" + "was added to your block list");
				}						
			});
		AlertDialog alert = alt_bld.create();
		alert.setTitle("Block Calls");
		alert.setIcon(R.drawable.icon);
		alert.show();
	}
	
	public void ShowMessage(String Message) {
		Toast toast = Toast.makeText(this, Message, Toast.LENGTH_LONG);
	    toast.setGravity(Gravity.CENTER, 0, 0);
	    toast.show();
	}
	
	// Drops a leading "1" and all dashes from the number
	public String CleanNumber(String PhoneNumber) {		
		// Only one leading "1" goes, and spaces, parentheses and "+" stay. Example: "11-2" loses
		// its first "1" to become "1-2" and then its dash to become "12".
		String sReturn = PhoneNumber;
		if (sReturn.startsWith("1"))	sReturn = sReturn.substring(1);
		sReturn = sReturn.replace("-", "");			
		return sReturn;
	}
}

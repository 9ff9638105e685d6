/*
 * Shows the blocked numbers kept in the prefBlockedPhoneNumberList preference as a red list and
 * removes one after the user confirms. LoadView splits the preference on ";" into msBlocked and
 * binds it to the list. A tap passes the item text to RemoveNumber, whose Yes handler rewrites the
 * preference and calls LoadView again to rebuild the list. The result is set to canceled on create
 * and not changed anywhere in this code.
 */
package com.Jalsatix;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class EditNumbersManually extends ListActivity {
	private LoadAppSettings tSet=new LoadAppSettings(this);                                                                                                                                                                                                                       
	/**
	 * Backs the list adapter and is replaced on each LoadBlockedNumbers call.
	 */
	String [] msBlocked;
	private String msBlockedList="";
	/**
	 * Kept in a field so the dialog callbacks see the number chosen when the dialog opened.
	 */
	private String msNumberToRemove ="";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.edit_number_manually);  
			setResult(RESULT_CANCELED);      
			LoadView();  
		}
 catch(Exception e){  e.printStackTrace();
	 }		
	}
 
	public void RemoveNumber(String sNumber){ 
		
		// A second call before the first dialog is answered overwrites this value.
		msNumberToRemove=sNumber;
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);

		// With setCancelable(false) the back key cannot dismiss the dialog, so the user must press
		// Yes or No.
		alt_bld.setMessage("Are you sure you want to remove\n"+ msNumberToRemove +
				"\nfrom your blocked list?").setCancelable(
				false).setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						ShowMessage("Remove from block list cancelled");
					} })
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								msBlockedList=tSet.Get_PrefSetting("prefBlockedPhoneNumberList");
								// Each blocked entry is stored with a trailing ";". Only whole
								// entries equal to the number are removed.
								msBlockedList=(";" + msBlockedList).replace(";" + msNumberToRemove +";", ";").substring(1);
								tSet.Set_PrefSetting("prefBlockedPhoneNumberList", msBlockedList); 
								
								ShowMessage(msNumberToRemove+"\nwas removed to your block list");
								// Rebuilds the list from the saved preference so the removed
								// number disappears.
								LoadView();
							}
						});
		AlertDialog alert = alt_bld.create();
		alert.setTitle("Remove number");
		alert.setIcon(R.drawable.icon);
		alert.show();

	}
 	
	public void ShowMessage(String Message){
		Toast toast = Toast.makeText(this, Message, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
	
	public void  LoadView(){
		try{
			LoadBlockedNumbers();

			// A fresh adapter is set each time, so the list mirrors the stored preference.
			setListAdapter(new ArrayAdapter<String>(this,
					R.layout.list_item, msBlocked));

			ListView lv = getListView();
			// Typed text filters the shown items through the adapter's filter.
			lv.setTextFilterEnabled(true);
			lv.setBackgroundColor (getResources().getColor(R.color.all_RED));
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Ask for confirmation before removing the clicked number
					try{
						RemoveNumber((String)parent.getItemAtPosition(position));
					}
					catch(Exception e){e.printStackTrace();}
				}
			});
		}
		catch(Exception e){e.printStackTrace();}
	}
	
	
	public void LoadBlockedNumbers(){
		// split drops trailing empty strings, so the final ";" adds no blank row, but an empty
		// stored value still gives one empty item.
		msBlocked = tSet.Get_PrefSetting("prefBlockedPhoneNumberList").split(";");    	
	}

}

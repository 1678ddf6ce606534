package com.welderix.garudapuranafree;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

public class spinner_theme implements OnItemSelectedListener {
 
	@Override
	 public void onItemSelected(AdapterView<?> parent, View view, int pos,
	   long id) {
		
		// Themes applies the pick on Submit (change_theme). Themes.onCreate restores the selection,
		// which calls this, so a selection alone changes nothing.

	 }
 
	@Override
	public void onNothingSelected(AdapterView<?> arg0) 
	 {
	 }
 
}

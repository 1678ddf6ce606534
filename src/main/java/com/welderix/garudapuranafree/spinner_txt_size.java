/*
 * Selection listener that parses the chosen spinner entry's text as a float and stores it as
 * chapter1's text size, used when a chapter next opens.
 */
package com.welderix.garudapuranafree;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

public class spinner_txt_size implements OnItemSelectedListener {
 
	@Override
	 public void onItemSelected(AdapterView<?> parent, View view, int pos,
	   long id) {
		
		float amount = Float.parseFloat(parent.getItemAtPosition(pos).toString());
		chapter1.temp_text_size = amount;

	 }
 
	@Override
	public void onNothingSelected(AdapterView<?> arg0) 
	 {
	 }
 
}

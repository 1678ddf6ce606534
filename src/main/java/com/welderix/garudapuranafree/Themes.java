/*
 * Settings screen where the reader picks text size, colour theme and text alignment with three
 * spinners and confirms with a submit button. The choices live in static fields of chapter1, which
 * that screen reads when it is next created, and the theme also lives in Utils, which applies it
 * at the start of onCreate here. Text size is written as soon as a size entry is selected, while
 * theme and alignment are written only on submit. Applying a theme finishes this screen and starts
 * a fresh copy so the new style takes effect.
 */
package com.welderix.garudapuranafree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

public class  Themes extends Activity implements OnClickListener{
    
	private Button btnSubmit;
	private Spinner spn_txt_size;
	private Spinner spn_theme;
	private Spinner spn_align;
	public static boolean change_text_size;
	@Override
    public void onCreate(Bundle savedInstanceState) {
		// The no-title request and fullscreen flags must come before setContentView, and the saved
		// theme is set before inflation so the spinners and button are drawn in it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
 	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
 		super.onCreate(savedInstanceState);	
 		Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.theme_switch);
   
        // Listeners are attached first, then each spinner is moved to the position saved in
        // chapter1, so reopening the screen shows the last choices.
        addListenerOnButton(); 		 
        addListenerOnSpinnerItemSelectionTxtSize();
        addListenerOnSpinnerItemSelectionTheme();
	    addListenerOnSpinnerItemSelectionAlign();
        spn_txt_size.setSelection(chapter1.spn_txt_size);
        spn_theme.setSelection(chapter1.spn_theme_selected);
        spn_align.setSelection(chapter1.spn_align);
}

    public void addListenerOnSpinnerItemSelectionTxtSize(){
		spn_txt_size = (Spinner) findViewById(R.id.spn_txt_size);
		spn_txt_size.setOnItemSelectedListener(new spinner_txt_size());
			 
    }
    
    public void addListenerOnSpinnerItemSelectionTheme(){
	    spn_theme = (Spinner) findViewById(R.id.spn_theme);
        spn_theme.setOnItemSelectedListener(new spinner_theme());
    
    }
    
    public void addListenerOnSpinnerItemSelectionAlign(){
	    spn_align = (Spinner) findViewById(R.id.spn_align);
        spn_align.setOnItemSelectedListener(new spinner_align());
	
	}
    
    public void addListenerOnButton() {
 
		spn_txt_size = (Spinner) findViewById(R.id.spn_txt_size);
		spn_theme = (Spinner) findViewById(R.id.spn_theme);
		spn_align = (Spinner) findViewById(R.id.spn_align);
		btnSubmit = (Button) findViewById(R.id.btnSubmit);
		btnSubmit.setOnClickListener(new OnClickListener() {
 
			@Override
			public void onClick(View v) {
				Toast.makeText(Themes.this,"Theme Applied",
						Toast.LENGTH_SHORT).show();
				// The selected id is stored as the position Themes restores next time; the size
				// value itself was already written by spinner_txt_size when the entry was
				// selected.
				chapter1.spn_txt_size = Integer.parseInt(String.valueOf(spn_txt_size.getSelectedItemId()));
				
				// Spinner index maps to a Utils constant one higher, e.g. index 2 becomes
				// THEME_BLUE (3), so THEME_DEFAULT is never chosen here. A matching branch
				// finishes this screen and starts a new one, but execution continues to the
				// alignment checks below.
				if (spn_theme.getSelectedItemId() == 0){
					change_theme(0);
				}
				    
				if (spn_theme.getSelectedItemId() == 1){
					change_theme(1);
				}
				  
				if (spn_theme.getSelectedItemId() == 2){
					change_theme(2);
				}
				
				if (spn_theme.getSelectedItemId() == 3){
					change_theme(3);
				}
				
				if (spn_theme.getSelectedItemId() == 4){
					change_theme(4);
				}
				
				// Alignment is stored before the restarted screen's onCreate runs, since
				// startActivity only schedules it, so the new screen restores this choice too.
				if (spn_align.getSelectedItemId() == 0){
					change_align(0);
				}
				if (spn_align.getSelectedItemId() == 1){
					change_align(1);
				}

				if (spn_align.getSelectedItemId() == 2){
					change_align(2);
				}
			}
		});
	}
	
	/**
	 * Records the spinner position and hands the matching Utils constant to changeToTheme; a value
	 * outside 0 to 4 changes nothing.
	 */
	public void change_theme(int x){
		
		switch (x) {
		case 0:
			chapter1.spn_theme_selected = 0;
			Utils.changeToTheme(this, Utils.THEME_WHITE);
		break;
		case 1:
			chapter1.spn_theme_selected = 1;
			Utils.changeToTheme(this, Utils.THEME_RED);
		break;
		case 2:
			chapter1.spn_theme_selected = 2;
			Utils.changeToTheme(this, Utils.THEME_BLUE);
		break;
		case 3:
			chapter1.spn_theme_selected = 3;
			Utils.changeToTheme(this, Utils.THEME_GREEN);
		break;
		case 4:
			chapter1.spn_theme_selected = 4;
			Utils.changeToTheme(this, Utils.THEME_DARK);
		break;
		}
	}
	
	/**
	 * Copies 0, 1 or 2 into chapter1.spn_align, which chapter1 maps to left, center and right
	 * gravity; other values are ignored.
	 */
	public void change_align(int x){
		
		switch (x) {
		case 0:
			chapter1.spn_align = 0;
		break;
		case 1:
			chapter1.spn_align = 1;
		break;
		case 2:
			chapter1.spn_align = 2;
		break;
		}
	}
	

	public void onClick(View v) {
		switch (v.getId()) {
			default:
		}
		
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
          MenuInflater inflater = getMenuInflater();
          inflater.inflate(R.layout.menu, menu);
          return true;
    }

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu entries start another screen without finishing this one and leave the come_from
        // flags untouched; the themes entry opens a new copy of this screen.
        boolean returnValue = true;
        Intent intent = null;
        switch (item.getItemId()) {
              case R.id.menu_home:
                      intent = new Intent(this,main.class);
                      startActivity(intent);
                      break;
              case R.id.menu_chapters:
                      intent = new Intent(this,AndroidListViewActivity.class);
                      startActivity(intent);
                      break;
              case R.id.menu_themes:
                      intent = new Intent(this,Themes.class);
                      startActivity(intent);
                      break;
              default:
                      returnValue = super.onOptionsItemSelected(item);
                      break;
        }
        
        return returnValue;
        
  }
	/**
	 * Back does not call super. It starts the screen chosen by the come_from flags, which the
	 * screen that opens this one sets, and otherwise falls back to main.
	 */
	@Override
	public void onBackPressed() {
		// Because super is not called, this screen is not finished and stays beneath the one
		// started. The flags are static and keep whatever value was last set, such as
		// come_from_chapters from chapter1's themes menu entry.
		Intent one_back;
		if (chapter1.come_from_chapters) {
     		one_back = new Intent(this, chapter1.class);
     		startActivity(one_back);
     	}
     	else if (chapter1.come_from_menu) {
     		one_back = new Intent(this, AndroidListViewActivity.class);
     		startActivity(one_back);
     	}
     	else if (chapter1.come_from_home) {
     		one_back = new Intent(this, main.class);
     		startActivity(one_back);
     	}
     	 else {
   	         one_back = new Intent(this, main.class);
         	 startActivity(one_back);
     	 }
	}
}

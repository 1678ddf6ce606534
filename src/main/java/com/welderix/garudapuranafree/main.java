/*
 * Runs the launcher screen. onCreate removes the title bar and status bar and applies the theme
 * held by Utils. It then makes the home button start the chapter list. The options menu offers
 * Home, Chapters and Themes, and onOptionsItemSelected starts the matching screen. For Themes it
 * first sets the static come_from_* flags on chapter1 so that only come_from_home is true.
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

/**
 * Home screen and launcher activity. Its button opens the chapter list.
 */
public class main extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, as must the theme.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    // The same constant is passed as value and as mask, so only the fullscreen bit changes and
	    // other window flags are kept.
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

	    super.onCreate(savedInstanceState);
	    Utils.onActivityCreateSetTheme(this);
	    setContentView(R.layout.main);

	    Button home_button = (Button) findViewById(R.id.home_button);
	    home_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent start_activity = new Intent(main.this, AndroidListViewActivity.class);
				startActivity(start_activity);
			}
		});
	}

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
          MenuInflater inflater = getMenuInflater();
          // The menu resource is referenced as R.layout.menu, and returning true lets the menu
          // show.
          inflater.inflate(R.layout.menu, menu);
          return true;
    }

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This stays true for the three handled items, which marks the selection as consumed; any
        // other item takes the superclass result instead.
        boolean returnValue = true;
        Intent intent = null;
        switch (item.getItemId()) {
              case R.id.menu_home:
                      // Home starts this same screen again with a plain intent and adds no intent
                      // flags.
                      intent = new Intent(this,main.class);
                      startActivity(intent);
                      break;
              case R.id.menu_chapters:
                      intent = new Intent(this,AndroidListViewActivity.class);
                      startActivity(intent);
                      break;
              case R.id.menu_themes:
            	  // Marks the origin for Themes.onBackPressed, which then returns here.
            	  chapter1.come_from_home = true;
            	  // The other two flags are cleared as well, because static values outlive earlier
            	  // screens and only the home origin must stay set.
            	  chapter1.come_from_chapters = false;
            	  chapter1.come_from_menu = false;
                      intent = new Intent(this,Themes.class);
                      startActivity(intent);
                      break;
              default:
                      returnValue = super.onOptionsItemSelected(item);
                      break;
        }
        return returnValue;
  }
}

/*
 * Reader screen that shows one chapter as HTML text, picked by the static index change_text, using
 * the text size, alignment and theme chosen on the Themes screen. Previous and next buttons change
 * the index and start a new instance, which rebuilds the text from scratch in onCreate. Static
 * fields here are state shared across screens: Themes and spinner_txt_size write the display
 * settings, and this screen sets a come_from flag and the scroll position before opening Themes so
 * the return path and reading position survive the trip.
 */
package com.welderix.garudapuranafree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

public class chapter1 extends Activity {
	/**
	 * Text size in sp applied in onCreate; spinner_txt_size overwrites it with the parsed value of
	 * the selected entry.
	 */
	public static float temp_text_size = 12;
	/**
	 * Spinner positions that Themes restores on open; spn_align also picks the text gravity here,
	 * 0 left, 1 center, 2 right.
	 */
	public static int spn_theme_selected = 0;
	public static int spn_align = 0;
	public static int spn_txt_size = 2;
	/**
	 * Chapter index, 0 to 16, selecting the chapterN and tc_N strings with N one higher.
	 */
	public static int change_text = 0;
	public static String last_page = "";
	public static String message = "";
	/**
	 * Read by Themes.onBackPressed to choose the screen to return to; the themes menu entry here
	 * sets them.
	 */
	public static boolean come_from_chapters = false;
	public static boolean come_from_menu = false;
	public static boolean come_from_home = false;
	/**
	 * Vertical scroll offset restored on create; saved when opening Themes and reset to 0 when
	 * changing chapter.
	 */
	public static int store_scroll_pos = 0;
	Button button1;
	Button button2;
	private Handler handler = new Handler();
	/**
	 * Repeats the scroll after a delay, because the scrollTo in onCreate runs before the view has
	 * been laid out.
	 */
	private Runnable runnable = new Runnable() {
	  @Override
	  public void run() {
		  ScrollView scroll_view = (ScrollView)findViewById(R.id.scroll_view);
	      scroll_view.scrollTo(0, store_scroll_pos); 
		  }
	};

		
	@Override
    public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
	    super.onCreate(savedInstanceState);
	    Utils.onActivityCreateSetTheme(this);
	    setContentView(R.layout.chapter1);
	   
	    TextView text_view = (TextView)findViewById(R.id.text_view);
	    TextView chapter_title = (TextView)findViewById(R.id.chapter_title);
	    text_view.setTextSize(TypedValue.COMPLEX_UNIT_SP,temp_text_size); 	    
		addListenerOnButton();
		String title_text = "";
		if (spn_align == 0){
		    text_view.setGravity(Gravity.LEFT);
		}
		if (spn_align == 1){
			text_view.setGravity(Gravity.CENTER);
		}
		if (spn_align == 2){
			text_view.setGravity(Gravity.RIGHT);
		}
		// For example change_text 4 loads chapter5 and tc_5. An index outside 0 to 16 leaves both
		// message and title empty.
		switch (change_text) {
		case 0:
			message = getString(R.string.chapter1);
			title_text = getString(R.string.tc_1);
			break;
		case 1:
			message = getString(R.string.chapter2);
			title_text = getString(R.string.tc_2);
			break;	
		case 2:
			message = getString(R.string.chapter3);
			title_text = getString(R.string.tc_3);
			break;
		case 3:
			message = getString(R.string.chapter4);
			title_text = getString(R.string.tc_4);
			break;
		case 4:
			message = getString(R.string.chapter5);
			title_text = getString(R.string.tc_5);
			break;
		case 5:
			message = getString(R.string.chapter6);
			title_text = getString(R.string.tc_6);
			break;
		case 6:
			message = getString(R.string.chapter7);
			title_text = getString(R.string.tc_7);
			break;
		case 7:
			message = getString(R.string.chapter8);
			title_text = getString(R.string.tc_8);
			break;
		case 8:
			message = getString(R.string.chapter9);
			title_text = getString(R.string.tc_9);
			break;
		case 9:
			message = getString(R.string.chapter10);
			title_text = getString(R.string.tc_10);
			break;
		case 10:
			message = getString(R.string.chapter11);
			title_text = getString(R.string.tc_11);
			break;
		case 11:
			message = getString(R.string.chapter12);
			title_text = getString(R.string.tc_12);
			break;
		case 12:
			message = getString(R.string.chapter13);
			title_text = getString(R.string.tc_13);
			break;
		case 13:
			message = getString(R.string.chapter14);
			title_text = getString(R.string.tc_14);
			break;
		case 14:
			message = getString(R.string.chapter15);
			title_text = getString(R.string.tc_15);
			break;
		case 15:
			message = getString(R.string.chapter16);
			title_text = getString(R.string.tc_16);
			break;
		case 16:
			message = getString(R.string.chapter17);
			title_text = getString(R.string.tc_17);
			break;
		default:
			message = "";
			break;
		}
		
 	    text_view.setText(Html.fromHtml(message));
	    chapter_title.setText(title_text);
        
	    /**
	     * Enable or Disable Back and Next Buttons.
	     */
        button1 = (Button)findViewById(R.id.button1);
        button2 = (Button)findViewById(R.id.button2);
        // Index 0 hides the previous button and 16 hides the next button, so neither end can be
        // passed with these buttons.
        if (change_text == 0) {
        	button1.setVisibility(View.GONE);
        }
        if (change_text == 16) {
        	button2.setVisibility(View.GONE);
        }
	    ScrollView scroll_view = (ScrollView)findViewById(R.id.scroll_view);
	    scroll_view.scrollTo(0, store_scroll_pos); 
	    // 100 ms later the runnable scrolls again to the same offset.
	    handler.postDelayed(runnable, 100); 
	
	}
	public void addListenerOnButton() {
		button1 = (Button) findViewById(R.id.button1);
		final Context chapter = this;
		button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Decrements and starts a fresh chapter1 that loads the new index; this screen is
				// not finished. store_scroll_pos is cleared after startActivity but before the new
				// onCreate runs, so the new chapter opens at the top.
				if (change_text > 0 && change_text < 17) {
				change_text = change_text - 1;
			
				TextView text_view=(TextView)findViewById(R.id.text_view);
				text_view.setText(Html.fromHtml(message));
				
				Intent start_activity = new Intent(chapter, chapter1.class);
				startActivity(start_activity);
				store_scroll_pos = 0;
				}

		}
		});
		 
		Button next_button = (Button) findViewById(R.id.button2);
		next_button.setOnClickListener(new OnClickListener() {
 
			@Override
			public void onClick(View arg0) {
				// Same pattern as the previous button; from 16 the index would become 17, which
				// loads empty text, but the button is hidden at 16.
				if (change_text >= 0 && change_text < 17) {
				change_text = change_text + 1;
				TextView text_view=(TextView)findViewById(R.id.text_view);
				text_view.setText(Html.fromHtml(message));
				Intent start_activity = new Intent(chapter, chapter1.class);
				startActivity(start_activity);
				store_scroll_pos = 0;
				}
			}
				
		});
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
          MenuInflater inflater = getMenuInflater();
          inflater.inflate(R.layout.menu, menu);
          return true;
    }

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
            	  // Marks chapter1 as the origin so Themes' back handling returns here, and saves
            	  // the scroll offset so the restarted chapter reopens at the same place.
            	  come_from_home = false;
            	  come_from_chapters = true;
            	  come_from_menu = false;
            	  ScrollView scroll_view = (ScrollView)findViewById(R.id.scroll_view);
            	  store_scroll_pos = scroll_view.getScrollY();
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

/*
 * Shows a fullscreen list of the chapter titles and opens chapter1 for the row tapped. It passes
 * the selection through static fields on chapter1 rather than intent extras: change_text gets the
 * row position and store_scroll_pos is reset to 0 before each start. The options menu starts main,
 * reopens this list, or opens Themes after setting chapter1's come_from flags. The back key starts
 * main instead of closing this screen.
 */
package com.welderix.garudapuranafree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AndroidListViewActivity extends Activity {
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView below; Android throws an
        // AndroidRuntimeException if it is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // The window flags are set before super.onCreate, so they are already in place when the
        // content view is installed.
        super.onCreate(savedInstanceState);
        // This call sits before setContentView, because a theme set on an activity only affects
        // views inflated after it.
        Utils.onActivityCreateSetTheme(this);
        setContentView(R.layout.chapter_menu);
    	// The list view comes from the chapter_menu layout under the id label.
    	m_listview = (ListView)findViewById(R.id.label);
         // Array order is the row position used by the click switch: index 0 is Introduction and
         // index 16 is Chapter XVI. That gives 17 entries for cases 0 to 16, so adding a title
         // needs a matching case or its row will do nothing.
         String[] items = {
         			"Introduction",
        			"Chapter I. An Account of the Miseries of the Sinful in this World and the Other",
        			"Chapter II. An Account of The Way of Yama",
        			"Chapter III. An Account of the Torments of Yama ",
        			"Chapter IV. An Account of the Kinds of Sins which lead to Hell",
        			"Chapter V. An Account of the Signs of Sins",
        			"Chapter VI. The Miseries of Birth of the Sinful",
        			"Chapter VII. Babhruvahana's Sacrament for the Departed One",
        			"Chapter VIII. An Account of the Gifts for the Dying",
        			"Chapter IX. An Account of the Rites for the Dying",
        			"Chapter X. The Collecting of the Bones from the Fire",
        			"Chapter XI. An Account of the Ten-Days' Ceremonies",
        			"Chapter XII. An Account of the Eleventh-day Rite",
        			"Chapter XIII. An Account of the Ceremony for all the Ancestors",
        			"Chapter XIV. An Account of the City of the King of Justice",
        			"Chapter XV. An Account of the Coming to Birth of People who have done Good",
        			"Chapter XVI. An Account of the Law for Liberation"
           };
        // ArrayAdapter with only a layout id needs that layout's root to be a TextView.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.listview, items);
        
        // ArrayAdapter keeps the array and shows one row per entry in its original order.
        m_listview.setAdapter(arrayAdapter);
        m_listview.setOnItemClickListener(new OnItemClickListener()
        {	
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent chapterIntent;
		        // Each case sets change_text to the tapped position, so tapping "Chapter III..."
		        // (position 3) stores 3. A position with no case falls through the switch and
		        // starts nothing.
		        switch(position)
		        {
		          case 0:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						// The static fields are written before startActivity, so they already hold
						// the new values when chapter1 is launched.
						chapter1.change_text = 0;
					// The stored scroll position goes back to 0 on every pick from this list,
					// whichever chapter was open before.
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 1:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						chapter1.change_text = 1;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 2:
		          	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
							chapter1.change_text = 2;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 3:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						chapter1.change_text = 3;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 4:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						chapter1.change_text = 4;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 5:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						chapter1.change_text = 5;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 6:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						chapter1.change_text = 6;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 7:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						chapter1.change_text = 7;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 8:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						chapter1.change_text = 8;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 9:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						chapter1.change_text = 9;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 10:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						chapter1.change_text = 10;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 11:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						chapter1.change_text = 11;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 12:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						chapter1.change_text = 12;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 13:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						chapter1.change_text = 13;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 14:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						chapter1.change_text = 14;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 15:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						chapter1.change_text = 15;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		          case 16:
		        	chapterIntent = new Intent(AndroidListViewActivity.this, chapter1.class);
						chapter1.change_text = 16;
					chapter1.store_scroll_pos = 0;
		        	startActivity(chapterIntent);
		            break;
		        }
			}
        });
        
    }
    /**
     * This field is assigned once in onCreate and is only read there.
     */
    private ListView m_listview;
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
	 	// The menu resource comes from R.layout, not R.menu; returning true makes the menu
	 	// visible.
	 	inflater.inflate(R.layout.menu, menu);
    	return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		//Handle item selection
	    switch (item.getItemId()) {
	    // Starts a new main activity on top of this one without finishing this one.
	    case R.id.menu_home:
	    	Intent intent = new Intent(this, main.class);
	        startActivity(intent);
	        return true;
	    case R.id.menu_chapters:
	    	// Starts another instance of this same list on top of the current one rather than
	    	// reusing it.
	    	Intent intent1 = new Intent(this, AndroidListViewActivity.class);
	        startActivity(intent1);
	        return true;
	    case R.id.menu_themes:
	    	// Exactly one of the three come_from flags is left true, marking the options menu as
	    	// where Themes was opened from.
	    	chapter1.come_from_home = false;
	    	chapter1.come_from_chapters = false;
	    	chapter1.come_from_menu = true;
	    	Intent intent2 = new Intent(this, Themes.class);
	        startActivity(intent2);
	        return true;
	    // Ids this switch does not handle go to the Activity default, which returns false for
	    // them.
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}
	
	/**
	 * super.onBackPressed is not called, so this activity is not finished; the back key starts
	 * main again and leaves this list in the back stack.
	 */
	public void onBackPressed () {
        Intent intent1 = new Intent(this, main.class);
        startActivity(intent1);
    }
}

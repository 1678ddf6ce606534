package com.welderix.garudapuranafree;

import android.app.Activity;
import android.content.Intent;

public class Utils 
{
	/**
	 * Theme id shared by all activities. Being static, it starts as THEME_DEFAULT (0) in every new
	 * process.
	 */
	private static int sTheme;

    public final static int THEME_DEFAULT = 0;
    public final static int THEME_WHITE = 1;
    public final static int THEME_RED = 2;
    public final static int THEME_BLUE = 3;
    public final static int THEME_GREEN = 4;
    public final static int THEME_DARK = 5;
    /** Set the theme of the Activity, and restart it by creating a new Activity of the same type.
     */

	public static void changeToTheme(Activity activity, int theme)
    {

            // Must be stored before the restart, because the new instance reads it in onCreate.
            // The theme only takes effect in activities whose onCreate calls
            // onActivityCreateSetTheme.
            sTheme = theme;
            activity.finish();

            activity.startActivity(new Intent(activity, activity.getClass()));

    }
    
    /**
    * Set the theme of the activity, according to the configuration.
    */
    public static void onActivityCreateSetTheme(Activity activity)
    {
    	// Call this before setContentView. THEME_DEFAULT and unknown values leave the manifest
    	// theme in place.
    	switch (sTheme)
        {
        case THEME_WHITE:
                activity.setTheme(R.style.Theme_White);
                break;
	        case THEME_RED:
                activity.setTheme(R.style.Theme_Red);
                break;
	        case THEME_BLUE:
                activity.setTheme(R.style.Theme_Blue);
                break;
	        case THEME_GREEN:
                activity.setTheme(R.style.Theme_Green);
                break;
	        case THEME_DARK:
                activity.setTheme(R.style.Theme_Dark);
                break;
        default:
                break;
        }
    }
}

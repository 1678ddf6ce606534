/*
 * Shows the theme_switch layout alone, with no listeners, fullscreen setup or Utils theme call.
 */
package com.welderix.garudapuranafree;

import android.app.Activity;
import android.os.Bundle;

public class ThemesByManifest extends Activity 
{
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_switch);
    }
}

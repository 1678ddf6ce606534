/*
 * Starts the app the way a launcher does. The test asks the package manager for the launch intent,
 * loads the activity class it names by reflection, and builds that activity with the intent. It
 * then taps the home button and checks that the chapter list opens with 17 rows, the first
 * labelled Introduction.
 */
package com.welderix.garudapuranafree;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app as a user starts it, from the packaged manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest extends AppTestBase {

    @Test
    public void launcherOpensHomeScreenWhoseButtonOpensTheChapterList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the packaged manifest rather than from a fixed main, so this also
        // tests which activity the manifest marks as the launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        home.findViewById(R.id.home_button).performClick();

        Activity list = follow(home, AndroidListViewActivity.class);
        ListView chapters = list.findViewById(R.id.label);
        assertEquals(17, chapters.getAdapter().getCount());
        assertEquals("Introduction", chapters.getAdapter().getItem(0));
    }
}

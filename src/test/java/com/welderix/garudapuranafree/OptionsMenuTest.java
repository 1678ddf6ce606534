/*
 * Checks four screens in turn. For each one, onCreateOptionsMenu must return true and give Home,
 * Chapters and Themes items with those exact titles. Choosing each item must start the matching
 * screen.
 */
package com.welderix.garudapuranafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/**
 * The options menu that every screen inflates from R.layout.menu. The come_from_* flags that
 * its Themes item sets are checked through Themes' Back, in ThemesTest.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest extends AppTestBase {

    @Test
    public void everyScreenOffersHomeChaptersAndThemes() {
        Class<?>[] screens = {main.class, AndroidListViewActivity.class, chapter1.class, Themes.class};
        for (Class<?> screen : screens) {
            // asSubclass narrows Class<?> so that buildActivity accepts it, and setup drives the
            // screen through create to resume.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            RoboMenu menu = new RoboMenu(activity);
            assertTrue(activity.onCreateOptionsMenu(menu));
            assertEquals("Home", menu.findItem(R.id.menu_home).getTitle());
            assertEquals("Chapters", menu.findItem(R.id.menu_chapters).getTitle());
            assertEquals("Themes", menu.findItem(R.id.menu_themes).getTitle());

            // The three picks run in order on the same activity, and follow takes the next started
            // intent, so each pick is checked before the next one is made.
            chooseMenuItem(activity, R.id.menu_home);
            follow(activity, main.class);
            chooseMenuItem(activity, R.id.menu_chapters);
            follow(activity, AndroidListViewActivity.class);
            chooseMenuItem(activity, R.id.menu_themes);
            follow(activity, Themes.class);
        }
    }
}

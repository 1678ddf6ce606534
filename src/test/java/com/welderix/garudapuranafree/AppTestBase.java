package com.welderix.garudapuranafree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import java.lang.reflect.Field;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

public abstract class AppTestBase {

    /**
     * The app keeps its reading state in static fields, which outlive one test in Robolectric's
     * sandbox: each test starts from the values a new process has.
     */
    @Before
    public void resetAppState() throws Exception {
        chapter1.temp_text_size = 12;
        chapter1.spn_theme_selected = 0;
        chapter1.spn_align = 0;
        chapter1.spn_txt_size = 2;
        chapter1.change_text = 0;
        chapter1.come_from_chapters = false;
        chapter1.come_from_menu = false;
        chapter1.come_from_home = false;
        chapter1.store_scroll_pos = 0;
        Field theme = Utils.class.getDeclaredField("sTheme");
        theme.setAccessible(true);
        theme.setInt(null, Utils.THEME_DEFAULT);
    }

    /** Checks that the screen last started the given one, and starts it with that intent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Builds the options menu as the screen does and picks one of its items. */
    static void chooseMenuItem(Activity activity, int itemId) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(itemId));
    }

    /** The window background colour, which the screen's theme sets. */
    static int background(Activity activity) {
        return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
    }
}

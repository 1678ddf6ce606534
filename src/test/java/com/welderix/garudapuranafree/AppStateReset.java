package com.welderix.garudapuranafree;

import java.lang.reflect.Field;
import org.junit.Before;

/**
 * The app keeps its reading state in static fields, which outlive one test in Robolectric's
 * sandbox: each test starts from the values a new process has.
 */
public abstract class AppStateReset {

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
}

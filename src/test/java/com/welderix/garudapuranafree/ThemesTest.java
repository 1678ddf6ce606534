/*
 * Tests the Themes settings screen under Robolectric. Its three spinners open on the static picks
 * held in chapter1, and the picks take effect only on Submit. Submit is expected to show a toast,
 * finish the screen and start a fresh Themes in the new theme, which the tests recognise by its
 * window background in BACKGROUNDS. Back is expected to return to whichever screen opened Themes,
 * and to a chapter at its earlier scroll place. ThemesByManifest is expected to show the same
 * spinners in the manifest's theme.
 */
package com.welderix.garudapuranafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The settings screen: Submit, Back, and the layout in the manifest's theme. */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest extends AppTestBase {

    /**
     * These are the expected window backgrounds, indexed by theme spinner position; the last entry
     * is also expected for ThemesByManifest.
     */
    private static final int[] BACKGROUNDS = {0xFFFFFFFF, 0xFF8B0000, 0xFF0D47A1, 0xFF1B5E20, 0xFF121212};

    private static Spinner spinner(Themes themes, int id) {
        return themes.findViewById(id);
    }

    @Test
    public void submitKeepsThePicksAndReopensInTheNewTheme() {
        chapter1.spn_txt_size = 3;
        chapter1.spn_theme_selected = 1;
        chapter1.spn_align = 1;
        Themes themes = Robolectric.buildActivity(Themes.class).setup().get();
        assertEquals(3, spinner(themes, R.id.spn_txt_size).getSelectedItemPosition());
        assertEquals(1, spinner(themes, R.id.spn_theme).getSelectedItemPosition());
        assertEquals(1, spinner(themes, R.id.spn_align).getSelectedItemPosition());

        spinner(themes, R.id.spn_txt_size).setSelection(4);
        spinner(themes, R.id.spn_theme).setSelection(3);
        spinner(themes, R.id.spn_align).setSelection(2);
        // Idling delivers the spinners' selection callbacks, so the null check below shows that a
        // pick alone starts nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a pick alone does not restart the screen", null, shadowOf(themes).getNextStartedActivity());
        themes.findViewById(R.id.btnSubmit).performClick();

        assertEquals("Theme Applied", ShadowToast.getTextOfLatestToast());
        // Submit finishes this screen and starts a new Themes instead of changing the current one
        // in place.
        assertTrue(themes.isFinishing());
        Themes reopened = follow(themes, Themes.class);
        assertEquals(BACKGROUNDS[3], background(reopened));
        assertEquals(4, spinner(reopened, R.id.spn_txt_size).getSelectedItemPosition());
        assertEquals(3, spinner(reopened, R.id.spn_theme).getSelectedItemPosition());
        assertEquals(2, spinner(reopened, R.id.spn_align).getSelectedItemPosition());

        // A reader built next, with no extra setup, must show the submitted colours, size and
        // alignment, so Submit has to leave them in shared state.
        chapter1 reader = Robolectric.buildActivity(chapter1.class).setup().get();
        TextView text_view = reader.findViewById(R.id.text_view);
        assertEquals(BACKGROUNDS[3], background(reader));
        assertEquals(0xFFB9F6CA, text_view.getCurrentTextColor());
        // Size pick 4 is expected to give 16 sp, while another test pairs pick 6 with 24 sp.
        assertEquals(16f, text_view.getTextSize() / reader.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertEquals(Gravity.RIGHT, text_view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void eachThemePickReopensInItsOwnColours() {
        for (int pick = 0; pick < BACKGROUNDS.length; pick++) {
            // A new Themes is built for each pick because Submit finishes the current one.
            Themes themes = Robolectric.buildActivity(Themes.class).setup().get();
            spinner(themes, R.id.spn_theme).setSelection(pick);
            themes.findViewById(R.id.btnSubmit).performClick();
            // Submit writes the chosen theme position back into chapter1.spn_theme_selected.
            assertEquals(pick, chapter1.spn_theme_selected);
            assertEquals(BACKGROUNDS[pick], background(follow(themes, Themes.class)));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measurement, so large text fills the page
    @Config(fontScale = 4f)
    public void backFromAChapterReturnsToItsScrollPlace() {
        chapter1.change_text = 3;
        chapter1.spn_txt_size = 6; // Themes restores temp_text_size from this pick: 24 sp
        chapter1.temp_text_size = 24;
        // change_text 3 opens the chapter whose title is tc_4.
        chapter1 reader = Robolectric.buildActivity(chapter1.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((ScrollView) reader.findViewById(R.id.scroll_view)).scrollTo(0, 80);

        // Themes is opened through the reader's own menu, as a user would open it, so its Back has
        // to lead to a chapter.
        chooseMenuItem(reader, R.id.menu_themes);
        Themes themes = follow(reader, Themes.class);
        // Back must start chapter1 again rather than only finish, because follow expects a started
        // intent.
        themes.onBackPressed();

        chapter1 back = follow(themes, chapter1.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(reader.getString(R.string.tc_4), ((TextView) back.findViewById(R.id.chapter_title)).getText().toString());
        // The 80 px offset set before leaving must still hold after the trip through Themes.
        assertEquals(80, ((ScrollView) back.findViewById(R.id.scroll_view)).getScrollY());
    }

    @Test
    public void backFromTheListOrHomeReturnsThere() {
        AndroidListViewActivity list = Robolectric.buildActivity(AndroidListViewActivity.class).setup().get();
        chooseMenuItem(list, R.id.menu_themes);
        Themes fromList = follow(list, Themes.class);
        fromList.onBackPressed();
        follow(fromList, AndroidListViewActivity.class);

        // main's menu sets come_from_home and clears the other two flags, so Back from Themes
        // opened here must start main.
        main home = Robolectric.buildActivity(main.class).setup().get();
        chooseMenuItem(home, R.id.menu_themes);
        Themes fromHome = follow(home, Themes.class);
        fromHome.onBackPressed();
        follow(fromHome, main.class);
    }

    @Test
    public void themesByManifestShowsTheSettingsInTheManifestTheme() {
        ThemesByManifest screen = Robolectric.buildActivity(ThemesByManifest.class).setup().get();

        assertNotNull(screen.findViewById(R.id.spn_theme));
        assertEquals(BACKGROUNDS[4], background(screen));
    }
}

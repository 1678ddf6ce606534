/*
 * Tests the chapter1 reading screen, which takes its chapter index, text size, alignment and
 * scroll offset from static fields on chapter1. The open helper writes only the index and then
 * builds the screen, so every other setting must be written before calling it. The tests cover the
 * title and rendered body, how each alignment pick maps to gravity, restoring a saved scroll
 * offset, and the Next and Back buttons. They also check that the end buttons hide on the first
 * and last of the 17 chapters, which are indexes 0 and 16.
 */
package com.welderix.garudapuranafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Reading a chapter, and stepping back and next. */
@RunWith(RobolectricTestRunner.class)
public class ChapterReaderTest extends AppTestBase {

    private chapter1 open(int chapter) {
        // change_text is the zero-based chapter index, and it has to be set before setup because
        // the screen shows it as it is created.
        chapter1.change_text = chapter;
        return Robolectric.buildActivity(chapter1.class).setup().get();
    }

    private static String text(chapter1 reader, int id) {
        return ((TextView) reader.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTitleAndRenderedTextInTheChosenSizeAndAlignment() {
        chapter1.temp_text_size = 20;
        chapter1.spn_align = 2;

        chapter1 reader = open(16);

        // Index 16 shows tc_17, so the title resources are numbered one higher than change_text.
        assertEquals(reader.getString(R.string.tc_17), text(reader, R.id.chapter_title));
        String body = text(reader, R.id.text_view);
        assertTrue(body.startsWith("Chapter XVI. An Account of the Law for Liberation"));
        // The body must come out rendered, with no literal <b> markup left in it.
        assertFalse(body.contains("<b>"));
        TextView text_view = reader.findViewById(R.id.text_view);
        // getTextSize reports pixels, and dividing by scaledDensity gives sp back; with a
        // scaledDensity of 2, for example, 40 px / 2 = 20 sp.
        assertEquals(20f, text_view.getTextSize() / reader.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        // The mask drops the vertical bits so that only the horizontal choice is compared;
        // spn_align 2 is expected to mean right.
        assertEquals(Gravity.RIGHT, text_view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void eachAlignmentPickSetsItsGravity() {
        // The array index is the spn_align value: 0 is left, 1 is centre and 2 is right.
        int[] gravity = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
        for (int align = 0; align < gravity.length; align++) {
            chapter1.spn_align = align;
            TextView text_view = open(3).findViewById(R.id.text_view);
            assertEquals(gravity[align], text_view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measurement, so a large size fills the page
    public void opensAtTheSavedScrollPosition() {
        // A 120 sp size makes the text taller than the screen, so a 60 px offset can be reached
        // instead of being clamped.
        chapter1.temp_text_size = 120;
        chapter1.store_scroll_pos = 60;

        chapter1 reader = open(7);
        // Advancing the main looper by 100 ms lets any posted scroll restore run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(60, ((ScrollView) reader.findViewById(R.id.scroll_view)).getScrollY());
    }

    @Test
    public void nextAndBackOpenTheNeighbouringChaptersAtTheTop() {
        chapter1.store_scroll_pos = 60;
        chapter1 reader = open(5);

        // button2 is Next: from index 5 it opens the title tc_7 (index 6) and resets the saved
        // scroll to 0.
        reader.findViewById(R.id.button2).performClick();
        assertEquals(0, chapter1.store_scroll_pos);
        chapter1 next = follow(reader, chapter1.class);
        assertEquals(next.getString(R.string.tc_7), text(next, R.id.chapter_title));

        // button1 is Back, and from index 6 it returns to index 5, whose title is tc_6.
        next.findViewById(R.id.button1).performClick();
        chapter1 back = follow(next, chapter1.class);
        assertEquals(back.getString(R.string.tc_6), text(back, R.id.chapter_title));
    }

    @Test
    public void firstChapterHidesBackAndLastHidesNext() {
        chapter1 first = open(0);
        assertEquals(View.GONE, first.findViewById(R.id.button1).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.button2).getVisibility());

        chapter1 last = open(16);
        assertEquals(View.VISIBLE, last.findViewById(R.id.button1).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.button2).getVisibility());
    }
}

/*
 * Tests the chapter list screen under Robolectric. One test taps the fifth row and checks three
 * things: the static chapter index, the reset scroll position, and the title shown by the chapter1
 * screen that the tap starts. The other test checks that Back starts main.
 */
package com.welderix.garudapuranafree;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chapter list: a tap opens that chapter, Back opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ChapterListTest extends AppTestBase {

    @Test
    public void tappingARowOpensThatChapterAtTheTop() {
        AndroidListViewActivity list = Robolectric.buildActivity(AndroidListViewActivity.class).setup().get();
        ListView chapters = list.findViewById(R.id.label);
        // The scroll position is made non-zero first, so the assertion below shows that the tap
        // reset it.
        chapter1.store_scroll_pos = 250;

        // Position 4 and id 4 pick the fifth row, and the row view is built from the adapter so
        // the click has a view to pass.
        chapters.performItemClick(chapters.getAdapter().getView(4, null, chapters), 4, 4);

        assertEquals(4, chapter1.change_text);
        assertEquals(0, chapter1.store_scroll_pos);
        chapter1 reader = follow(list, chapter1.class);
        String title = ((TextView) reader.findViewById(R.id.chapter_title)).getText().toString();
        // The title is compared with the row text after trimming and also with a literal string,
        // which pins both the list labels and the chapter text.
        assertEquals(chapters.getAdapter().getItem(4).toString().trim(), title);
        assertEquals("Chapter IV. An Account of the Kinds of Sins which lead to Hell", title);
    }

    @Test
    public void backOpensTheHomeScreen() {
        AndroidListViewActivity list = Robolectric.buildActivity(AndroidListViewActivity.class).setup().get();

        list.onBackPressed();

        follow(list, main.class);
    }
}

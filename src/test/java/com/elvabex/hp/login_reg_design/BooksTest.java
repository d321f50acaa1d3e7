/*
 * Robolectric tests of the book screens. They check Dashboard's language sections, whose ListViews
 * come from the catalogue filtered by category, and check that a row opens Main_View with its
 * extras. They also check that card rows are built once after a page is rebuilt or the activity
 * recreated, that Main_View reads and stores a favourite, and that Favorite_List shows and clears
 * the favourites. The assertions depend on the contents of books.json and on the layouts, and
 * Robolectric gives each test fresh SharedPreferences.
 */
package com.elvabex.hp.login_reg_design;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {

    /**
     * setup() runs create, start and resume. Idling the main looper then runs posted work such as
     * fragment transactions, so the section views exist before they are read.
     */
    static Dashboard dashboard() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Assumes the container's first child is the ListView built by HorizontalListviewFragment1. It
     * expects exactly three books and the given language in every row. Passing null as convertView
     * makes getView inflate a fresh row each time.
     */
    static ListView assertLanguage(Dashboard dashboard, int container, String language) {
        ListView list = (ListView) ((ViewGroup) dashboard.findViewById(container)).getChildAt(0);
        ListAdapter books = list.getAdapter();
        assertEquals(3, books.getCount());
        for (int i = 0; i < books.getCount(); i++) {
            assertEquals(language, text(books.getView(i, null, list), R.id.planguage));
        }
        return list;
    }

    @Test
    public void aSectionListsOnlyItsLanguageAndARowOpensTheBook() {
        Dashboard dashboard = dashboard();
        // Gujarati books sit in btnfragmentContainer2 and English books in btnfragmentContainer1;
        // swapping these ids fails this test.
        assertLanguage(dashboard, R.id.btnfragmentContainer2, "Gujarati");
        ListView list = assertLanguage(dashboard, R.id.btnfragmentContainer1, "English");
        View row = list.getAdapter().getView(0, null, list);
        // The first English row must carry the 4.pdf document, and clicking its image must pass
        // that same document to Main_View as "pdoc".
        assertEquals("https://example.com/books/4.pdf", text(row, R.id.readordowanload));
        row.findViewById(R.id.pimage).performClick();
        Intent book = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Main_View.class.getName(), book.getComponent().getClassName());
        assertEquals(text(row, R.id.pname), book.getStringExtra("product_title"));
        assertEquals("https://example.com/books/4.pdf", book.getStringExtra("pdoc"));
    }

    /**
     * Exactly one child per container: if a rebuilt page or a recreated activity added its
     * fragment again, the count would be 2.
     */
    static void assertOneRowEach(Dashboard dashboard) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int container : new int[] {R.id.btnfragmentContainer2, R.id.gujfragmentContainer1}) {
            assertEquals(1, ((ViewGroup) dashboard.findViewById(container)).getChildCount());
        }
    }

    @Test
    public void cardRowsShowTheirTitlesOnceWhenThePageIsMadeAgain() {
        ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.container);
        // Jumping to page 2 without smooth scrolling can drop page 0's views, so returning to 0
        // rebuilds them and tests the rebuild path.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(0, false);
        assertOneRowEach(controller.get());
        // recreate() runs the activity through a configuration change, so restored fragments meet
        // newly created ones.
        Dashboard dashboard = controller.recreate().get();
        assertOneRowEach(dashboard);
        // The chain goes from the container to the HorizontalScrollView to the card row. Five
        // cards are expected, running from "It" to "Presentations".
        ViewGroup cards = (ViewGroup) ((ViewGroup) ((ViewGroup) dashboard
                .findViewById(R.id.gujfragmentContainer3)).getChildAt(0)).getChildAt(0);
        assertEquals(5, cards.getChildCount());
        assertEquals("It", text(cards.getChildAt(0), R.id.cardname));
        assertEquals("Presentations", text(cards.getChildAt(4), R.id.cardname));
    }

    @Test
    public void aBookIsReadAndAddedToFavourites() {
        // These are the same three extras that Custome passes when a row is clicked.
        Intent extras = new Intent(RuntimeEnvironment.getApplication(), Main_View.class)
                .putExtra("img", "android.resource://com.elvabex.hp.login_reg_design/drawable/p11")
                .putExtra("pdoc", "https://example.com/books/1.pdf")
                .putExtra("product_title", "Gujarati Poems");
        Main_View book = Robolectric.buildActivity(Main_View.class, extras).setup().get();
        assertEquals("Gujarati Poems", text(book.getWindow().getDecorView(), R.id.booktitle));
        book.findViewById(R.id.read).performClick();
        Intent read = shadowOf(book).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, read.getAction());
        assertEquals(Uri.parse("https://example.com/books/1.pdf"), read.getData());
        book.findViewById(R.id.addfav).performClick();
        assertEquals("Added to your Favorite List", ShadowToast.getTextOfLatestToast());
        // The one-argument AddToFav reads back what the four-argument one stored, in the form "=="
        // + img + "###" + title + "###" + pdoc.
        assertEquals("==android.resource://com.elvabex.hp.login_reg_design/drawable/p11###Gujarati Poems"
                + "###https://example.com/books/1.pdf", new AddToFav(book).getdata());
    }

    @Test
    public void favouritesListTheAddedBooksAndClearEmptiesThem() {
        // Both favourites are stored before Dashboard starts, so Favorite_List lists them in the
        // order they were added.
        new AddToFav(RuntimeEnvironment.getApplication(), "img1", "First", "doc1");
        new AddToFav(RuntimeEnvironment.getApplication(), "img2", "Second", "doc2");
        Dashboard dashboard = dashboard();
        shadowOf(dashboard).clickMenuItem(R.id.fav);
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        Favorite_List favourites = Robolectric.buildActivity(Favorite_List.class, open).setup().get();
        ListView list = favourites.findViewById(R.id.favlist);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("First", text(first, R.id.favbknm));
        assertEquals("Second", text(list.getAdapter().getView(1, null, list), R.id.favbknm));
        first.findViewById(R.id.favbknm).performClick();
        // Clicking a favourite's name starts an activity whose "pdoc" is that book's document.
        assertEquals("doc1", shadowOf(favourites).getNextStartedActivity().getStringExtra("pdoc"));

        // Clear shows the toast and starts Favorite_List again; a fresh instance built from that
        // intent must list nothing.
        favourites.findViewById(R.id.Clear).performClick();
        assertEquals("Your Favorite List Is Cleaned", ShadowToast.getTextOfLatestToast());
        Intent reopened = shadowOf(favourites).getNextStartedActivity();
        assertEquals(Favorite_List.class.getName(), reopened.getComponent().getClassName());
        ListView emptied = Robolectric.buildActivity(Favorite_List.class, reopened).setup().get()
                .findViewById(R.id.favlist);
        assertEquals(0, emptied.getAdapter().getCount());
    }
}

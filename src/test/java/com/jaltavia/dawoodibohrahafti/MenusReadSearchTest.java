/*
 * Drives the app's menu screens under Robolectric against the app's own database. Each test
 * inserts rows straight into SQLite, starts a screen from an intent and waits until its
 * cursor-backed list shows the expected row count. It then clicks rows or buttons and checks the
 * intent each one starts. The start helper builds whatever activity an intent names, so a test can
 * follow a chain of screens forward and back by passing each started intent to start. The handle
 * opened in setUp is shared by every insert helper and by favourite, which reads back what a star
 * tap wrote.
 */
package com.jaltavia.dawoodibohrahafti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.jaltavia.dawoodibohrahafti.Activity.MainActivity;
import com.jaltavia.dawoodibohrahafti.Activity.ReadActivity2;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;
import com.jaltavia.dawoodibohrahafti.Data.DbhDatabaseOpenHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The path main menu -> intermediate list or grid -> sub menu -> a dua, its bookmark, and search. */
@RunWith(RobolectricTestRunner.class)
public class MenusReadSearchTest {

    /**
     * Writable handle from the app's open helper. row, subMenu, line and favourite all use it, and
     * each test's list counts depend on the screens reading these same rows.
     */
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        db = new DbhDatabaseOpenHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    // ---- IntermediateActivity ----

    @Test
    public void intermediateListShowsDisplayedRowsAndOpensTheirSubMenu() {
        // Three Namaz rows under parent 2. order_by puts Zohr (1) before Fajr (2), and display 0
        // hides the third, so the list must show two rows with Zohr at position 0.
        row("intermediate_menu", 100, "parent_id", 2, "english_text", "Fajr", "display", 1, "order_by", 2);
        row("intermediate_menu", 101, "parent_id", 2, "english_text", "Zohr", "display", 1, "order_by", 1);
        row("intermediate_menu", 102, "parent_id", 2, "english_text", "Hidden", "display", 0, "order_by", 3);
        // Each visible row gets one sub menu entry keyed by intermediate_id, so opening Fajr (id
        // 100) must list only Fajr farz.
        subMenu(600, 2, 100, "Fajr farz");
        subMenu(601, 2, 101, "Zohr farz");

        // Starts the list as a main menu tap on Namaz would.
        Activity list = start(TestSupport.openFromMainMenu(DbhEntry.MAINMENU_NAMAZ));
        assertEquals("Namaz", text(list, R.id.toolbar_ENG_intermediate));
        waitForCount(list, R.id.list_intermediate, 2);
        assertEquals("Zohr", itemText(list, R.id.list_intermediate, 0));

        // After ordering, position 1 is Fajr, so the started intent must carry 100 as
        // intermediateID.
        Intent sub = click(list, R.id.list_intermediate, 1);
        assertTarget("SubMenuActivity", sub);
        assertEquals(100, sub.getIntExtra("intermediateID", 0));
        Activity subMenu = start(sub);
        waitForCount(subMenu, R.id.list_sub_menu, 1);
        assertEquals("Fajr farz", itemText(subMenu, R.id.list_sub_menu, 0));

        // Back from the sub menu lands on the Namaz list again, and its back on the main menu.
        Activity back = start(tap(subMenu, R.id.back_button_submenu));
        assertEquals("Namaz", text(back, R.id.toolbar_ENG_intermediate));
        waitForCount(back, R.id.list_intermediate, 2);
        assertTarget("MainActivity", tap(back, R.id.back_button_intermediate));
    }

    @Test
    public void intermediatePdfRowsOpenTheirOwnBookAndQuranRowsTheQuran() {
        // No rows are inserted here, so these lists come from the database's own rows: two Darees
        // books, one Zakereen book and four Quraan entries.
        Activity darees = start(TestSupport.openFromMainMenu(DbhEntry.MAINMENU_DAREES));
        waitForCount(darees, R.id.list_intermediate, 2);
        Intent pdf = click(darees, R.id.list_intermediate, 0);
        assertTarget("PdfActivity", pdf);
        assertEquals(DbhEntry.PDF_DAREES, pdf.getIntExtra("PDFfile", 0));
        // Row 1 of Darees opens a different book, so each PDF row carries its own PDFfile extra
        // rather than one value for the whole menu.
        assertEquals(DbhEntry.PDF_SHITABI, click(darees, R.id.list_intermediate, 1).getIntExtra("PDFfile", 0));

        Activity zakereen = start(TestSupport.openFromMainMenu(DbhEntry.MAINMENU_ZAKEREEN));
        waitForCount(zakereen, R.id.list_intermediate, 1);
        assertEquals(DbhEntry.PDF_ZIKRE_HUSAIN, click(zakereen, R.id.list_intermediate, 0).getIntExtra("PDFfile", 0));

        Activity quraan = start(TestSupport.openFromMainMenu(DbhEntry.MAINMENU_QURAAN));
        waitForCount(quraan, R.id.list_intermediate, 4);
        // Position 2 of the Quraan list goes straight to QuraanActivity instead of a sub menu.
        assertTarget("QuraanActivity", click(quraan, R.id.list_intermediate, 2));
    }

    @Test
    public void quraanPehlaDuaOpensTheDuaItsReferenceNames() {
        // Turns existing row 40 into a reference. display 1 shows it as a fifth Quraan entry, and
        // ref_id 700 with ref_parent_id 5 points it at sub menu row 700 among the Dua list's
        // parent-5 rows.
        db.execSQL("UPDATE intermediate_menu SET ref_id = ?, ref_parent_id = ?, display = 1 WHERE _id = ?", new Object[]{700, 5, 40});
        subMenu(700, 5, 0, "Pehla dua");
        // One line with print style 3, which the reader shows in its read_lud_text view.
        line("dua", 700, 3, "bismillah");

        Activity quraan = start(TestSupport.openFromMainMenu(DbhEntry.MAINMENU_QURAAN));
        waitForCount(quraan, R.id.list_intermediate, 5);
        Intent read = click(quraan, R.id.list_intermediate, 4);
        assertTarget("ReadActivity2", read);
        Activity dua = start(read);
        waitForCount(dua, R.id.list_read2, 1);
        assertEquals("bismillah", lineView(dua, 0, R.id.read_lud_text).getText().toString());
        // Row 700 is the only parent-5 row, so it has no neighbour either way and both labels read
        // None.
        assertEquals("Next: None", text(dua, R.id.next_dua));
        assertEquals("Prev: None", text(dua, R.id.previous_dua));

        // Back returns to the Quraan list it was opened from, not to the Dua list that the
        // referenced row belongs to.
        Activity back = start(tap(dua, R.id.back_button_read2));
        assertEquals("Quraan", text(back, R.id.toolbar_ENG_intermediate));
        waitForCount(back, R.id.list_intermediate, 5);
    }

    // ---- GridIntermediateActivity ----

    @Test
    public void monthGridOpensItsSubMenuAndRamazanItsOwnList() {
        // Sub menu row for grid cell 0, whose intermediate id is expected to be 20; parent 13 is
        // the monthly menu, as its content table shows further down.
        subMenu(610, 13, 20, "Ashura");
        // Gives the Ramazan cell's own intermediate list (parent 3) one entry to show.
        row("intermediate_menu", 110, "parent_id", 3, "english_text", "Roza", "display", 1);

        Activity grid = start(TestSupport.openFromMainMenu(DbhEntry.MAINMENU_MONTHLY_IBAADAT));
        waitForCount(grid, R.id.grid, 12);
        Intent month = click(grid, R.id.grid, 0);
        assertEquals(20, month.getIntExtra("intermediateID", 0));
        Activity moharram = start(month);
        waitForCount(moharram, R.id.list_sub_menu, 1);
        assertEquals("Ashura", itemText(moharram, R.id.list_sub_menu, 0));
        Activity backToGrid = start(tap(moharram, R.id.back_button_submenu));
        waitForCount(backToGrid, R.id.grid, 12);

        // Cell 8 opens an IntermediateActivity titled Ramazan instead of a sub menu.
        Activity ramazan = start(click(grid, R.id.grid, 8));
        assertEquals("Ramazan", text(ramazan, R.id.toolbar_ENG_intermediate));
        waitForCount(ramazan, R.id.list_intermediate, 1);
        waitForCount(start(tap(ramazan, R.id.back_button_intermediate)), R.id.grid, 12);
    }

    @Test
    public void sahifaGridShowsBooksInTwoColumnsAndOpensTheirPages() {
        // Intermediate 41 is the first book cell's id, so opening cell 0 lists exactly this row.
        subMenu(620, 20, 41, "Page one");

        Activity grid = start(TestSupport.openFromMainMenu(DbhEntry.MAINMENU_SAHIFA));
        GridView books = grid.findViewById(R.id.grid);
        waitForCount(grid, R.id.grid, 4);
        // The Sahifa grid is set to two columns.
        assertEquals(2, books.getNumColumns());
        Activity book = start(click(grid, R.id.grid, 0));
        waitForCount(book, R.id.list_sub_menu, 1);
        // Sahifa rows open the page-flipping reader rather than ReadActivity2.
        assertTarget("FlipPageActivity", click(book, R.id.list_sub_menu, 0));
        Activity back = start(tap(book, R.id.back_button_submenu));
        waitForCount(back, R.id.grid, 4);
    }

    // ---- SubMenuActivity ----

    @Test
    public void subMenuListsItsRowsAndOpensTheDua() {
        // Inserted out of id order, with a parent-4 row mixed in. The Dua list must show only the
        // two parent-5 rows, with Dua A (id 630) at position 0.
        subMenu(631, 5, 0, "Dua B");
        subMenu(630, 5, 0, "Dua A");
        subMenu(632, 4, 0, "A kalaam");

        Activity list = start(TestSupport.openFromMainMenu(DbhEntry.MAINMENU_DUA));
        waitForCount(list, R.id.list_sub_menu, 2);
        assertEquals("Dua A", itemText(list, R.id.list_sub_menu, 0));
        Intent read = click(list, R.id.list_sub_menu, 1);
        assertTarget("ReadActivity2", read);
        // The row's own id goes in the data URI and its parent in mainMenuTableItem.
        assertEquals(ContentUris.withAppendedId(DbhEntry.SUB_MENU_CONTENT_URI, 631), read.getData());
        assertEquals(5, read.getIntExtra("mainMenuTableItem", 0));
        assertTarget("MainActivity", tap(list, R.id.back_button_submenu));
    }

    @Test
    public void subMenuPdfRowsReferencesAndKeywordFilter() {
        // The Dua list treats id 255 as a PDF book: the click opens PdfActivity with the munajaat
        // file and this row's page_to_open of 7.
        subMenu(255, 5, 0, "A munajaat", "page_to_open", 7, "keywords", "munajaat");
        // A reference row. ref_id 641 with ref_parent_id 4 sends the click to kalaam row 641,
        // while subMenuOriginalID keeps 640, the row that was tapped.
        subMenu(640, 5, 0, "B pointer", "ref_id", 641, "ref_parent_id", 4, "keywords", "pointer");
        subMenu(641, 4, 0, "Kalaam");

        Activity list = start(TestSupport.openFromMainMenu(DbhEntry.MAINMENU_DUA));
        waitForCount(list, R.id.list_sub_menu, 2);
        Intent pdf = click(list, R.id.list_sub_menu, 0);
        assertTarget("PdfActivity", pdf);
        assertEquals(DbhEntry.PDF_MUNAJAAT_1, pdf.getIntExtra("PDFfile", 0));
        assertEquals(7, pdf.getIntExtra("PageToOpen", 0));

        Intent ref = click(list, R.id.list_sub_menu, 1);
        assertEquals(ContentUris.withAppendedId(DbhEntry.SUB_MENU_CONTENT_URI, 641), ref.getData());
        assertEquals(4, ref.getIntExtra("mainMenuTableItem", 0));
        assertEquals(640, ref.getIntExtra("subMenuOriginalID", 0));

        // The search box filters the same list on keywords. "point" matches only the pointer row,
        // and a query with no match leaves zero rows.
        SearchView search = list.findViewById(R.id.search_view);
        search.setQuery("point", false);
        waitForCount(list, R.id.list_sub_menu, 1);
        assertEquals("B pointer", itemText(list, R.id.list_sub_menu, 0));
        search.setQuery("nothing like it", false);
        waitForCount(list, R.id.list_sub_menu, 0);
    }

    @Test
    public void quranListShowsEachSurahNumber() {
        // surat_number 1 must show in the row's count view. Intermediate 37 is the Surah entry, at
        // position 1 of the Quraan list.
        subMenu(650, 18, 37, "Al Fatiha", "surat_number", 1);

        Activity quraan = start(TestSupport.openFromMainMenu(DbhEntry.MAINMENU_QURAAN));
        waitForCount(quraan, R.id.list_intermediate, 4);
        Activity surahs = start(click(quraan, R.id.list_intermediate, 1));
        waitForCount(surahs, R.id.list_sub_menu, 1);
        assertEquals("1", ((TextView) item(surahs, R.id.list_sub_menu, 0).findViewById(R.id.count)).getText().toString());
        assertTarget("QuraanActivity", click(surahs, R.id.list_sub_menu, 0));
    }

    // ---- ReadActivity2 ----

    @Test
    public void wuzuDuaShowsItsLinesInStylesAndSizesAndMovesToTheNext() {
        // Sets settings row 1 to the large size before the reader starts, so its first sizes are
        // the large ones: 40 sp for arabi lines and 26 sp for lud lines.
        ContentValues size = new ContentValues();
        size.put("text_size", DbhEntry.TEXT_SIZE_LARGE);
        RuntimeEnvironment.getApplication().getContentResolver()
                .update(ContentUris.withAppendedId(DbhEntry.SETTINGS_CONTENT_URI, 1), size, null, null);
        subMenu(660, 1, 0, "Niyat");
        subMenu(661, 1, 0, "Kulli");
        // Print style 1 renders in read_arabi_text and style 2 in read_lud_text.
        line("wuzu", 660, 1, "arabi line");
        line("wuzu", 660, 2, "lud line");

        Activity list = start(TestSupport.openFromMainMenu(DbhEntry.MAINMENU_WUZU));
        waitForCount(list, R.id.list_sub_menu, 2);
        Activity read = start(click(list, R.id.list_sub_menu, 0));
        waitForCount(read, R.id.list_read2, 2);
        TextView arabi = lineView(read, 0, R.id.read_arabi_text);
        assertEquals("arabi line", arabi.getText().toString());
        assertEquals(40f, sp(arabi), 0.01f);
        assertEquals(26f, sp(lineView(read, 1, R.id.read_lud_text)), 0.01f);
        // Each zoom step moves the arabi size by 4 sp: 40 up to 44, then two steps down to 36.
        read.findViewById(R.id.zoom_in).performClick();
        assertEquals(44f, sp(lineView(read, 0, R.id.read_arabi_text)), 0.01f);
        read.findViewById(R.id.zoom_out).performClick();
        read.findViewById(R.id.zoom_out).performClick();
        assertEquals(36f, sp(lineView(read, 0, R.id.read_arabi_text)), 0.01f);

        // Kulli (661) follows Niyat (660) in the Wuzu list, so it is both the Next label and the
        // Next target.
        assertEquals("Next: Kulli", text(read, R.id.next_dua));
        Intent next = tap(read, R.id.next_dua);
        assertEquals(ContentUris.withAppendedId(DbhEntry.SUB_MENU_CONTENT_URI, 661), next.getData());
        assertEquals(661, next.getIntExtra("subMenuOriginalID", 0));
        // Back from the second dua returns to the Wuzu sub menu, not to the first dua.
        Activity back = start(tap(start(next), R.id.back_button_read2));
        assertEquals("Wuzu", text(back, R.id.toolbar_ENG_submenu));
        waitForCount(back, R.id.list_sub_menu, 2);
    }

    @Test
    public void everyMenuReadsItsOwnContentTable() {
        // Each index pairs a content table with the menu id whose rows read from it.
        String[] tables = {"wuzu", "namaz", "ramazan", "kalaams", "dua", "darees", "monthly_ibaadat", "jumua_hafti"};
        int[] menus = {1, 2, 3, 4, 5, 11, 13, 14};
        for (int i = 0; i < tables.length; i++) {
            // Every table gets a line under the same parent id, holding its own table name as
            // text. The text the reader shows therefore names the table it read.
            for (String table : tables) {
                line(table, 670 + i, 3, table);
            }
            subMenu(670 + i, menus[i], 0, "Item " + i);
            // Opens the row the way the sub menu would open it.
            Activity read = start(readIntent(670 + i, menus[i]));
            waitForCount(read, R.id.list_read2, 1);
            assertEquals(tables[i], lineView(read, 0, R.id.read_lud_text).getText().toString());
        }
    }

    @Test
    public void nextAndPrevStopAtTheEndsAndFollowReferences() {
        // A has ref_parent_id but no ref_id, and C points at kalaam 690. Among these three
        // parent-5 rows, A is first and C is last.
        subMenu(680, 5, 0, "A", "ref_parent_id", 4);
        subMenu(681, 5, 0, "B");
        subMenu(682, 5, 0, "C", "ref_id", 690, "ref_parent_id", 4);
        subMenu(690, 4, 0, "Kalaam C");

        Activity first = start(readIntent(680, 5));
        assertEquals("Prev: None", text(first, R.id.previous_dua));
        // At an end the label reads None and the tap starts nothing, so tap returns null.
        assertNull(tap(first, R.id.previous_dua));
        // Opening the referenced row 690 with subMenuOriginalID 682 and option 5 places it as C,
        // the last Dua row. Next is therefore None, even though 690 belongs to another list.
        Activity last = start(readIntent(690, 4).putExtra("subMenuOriginalID", 682).putExtra("mainMenuOptionSelected", 5));
        assertEquals("Next: None", text(last, R.id.next_dua));
        assertNull(tap(last, R.id.next_dua));

        Activity middle = start(readIntent(681, 5));
        // Next from B goes to C's target, row 690 under parent 4.
        Intent next = tap(middle, R.id.next_dua);
        assertEquals(ContentUris.withAppendedId(DbhEntry.SUB_MENU_CONTENT_URI, 690), next.getData());
        assertEquals(4, next.getIntExtra("mainMenuTableItem", 0));
        middle = start(readIntent(681, 5)); // Next finished the screen and took its intent along.
        Intent prev = tap(middle, R.id.previous_dua);
        // A row with only ref_parent_id set is no reference: it opens itself.
        assertEquals(ContentUris.withAppendedId(DbhEntry.SUB_MENU_CONTENT_URI, 680), prev.getData());
        assertEquals(5, prev.getIntExtra("mainMenuTableItem", 0));
    }

    @Test
    public void nextAndPrevOpenNeighbouringPdfBooks() {
        subMenu(249, 5, 0, "A bawisa");
        subMenu(691, 5, 0, "B dua");
        subMenu(255, 5, 0, "C munajaat");

        Activity read = start(readIntent(691, 5));
        Intent next = tap(read, R.id.next_dua);
        assertTarget("PdfActivity", next);
        assertEquals(DbhEntry.PDF_MUNAJAAT_1, next.getIntExtra("PDFfile", 0));
        assertEquals(DbhEntry.PDF_MOHTA_BAWISA, tap(read, R.id.previous_dua).getIntExtra("PDFfile", 0));
    }

    @Test
    public void starTogglesTheBookmarkBothWaysAndBookmarksListIt() {
        subMenu(700, 5, 0, "Dua to keep");
        // Nothing is starred yet, so the bookmarks list is empty and shows its empty text.
        Activity bookmarks = start(TestSupport.openFromMainMenu(DbhEntry.MAINMENU_BOOKMARKS));
        waitForCount(bookmarks, R.id.list_sub_menu, 0);
        assertEquals("No Bookmarks Saved !!", text(bookmarks, R.id.empty_title_text));

        Activity read = start(readIntent(700, 5));
        ImageView star = read.findViewById(R.id.favourite_icon2);
        assertEquals(R.drawable.ic_star_white, shadowOf(star.getDrawable()).getCreatedFromResId());
        // A tap writes is_favourite 1 to the row and swaps the white star for the yellow one.
        // favourite reads that column straight from the database.
        star.performClick();
        assertEquals(1, favourite(700));
        assertEquals(R.drawable.ic_star_yellow, shadowOf(star.getDrawable()).getCreatedFromResId());

        bookmarks = start(TestSupport.openFromMainMenu(DbhEntry.MAINMENU_BOOKMARKS));
        waitForCount(bookmarks, R.id.list_sub_menu, 1);
        // The bookmarks list opens the same reader intent as the Dua list, so the next star tap on
        // that screen clears the row again.
        Intent again = click(bookmarks, R.id.list_sub_menu, 0);
        assertEquals(ContentUris.withAppendedId(DbhEntry.SUB_MENU_CONTENT_URI, 700), again.getData());
        star = start(again).findViewById(R.id.favourite_icon2);
        star.performClick();
        assertEquals(0, favourite(700));
        assertEquals(R.drawable.ic_star_white, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void audioButtonAsksThenPlaysTheLinkAndStops() {
        // The link is only compared with the player's media item; nothing has to serve it.
        String link = TestSupport.NO_SERVER + "/audio/dua.mp3";
        subMenu(710, 5, 0, "Dua with audio", "has_audio", 1, "audio_link", link);
        Activity list = start(TestSupport.openFromMainMenu(DbhEntry.MAINMENU_DUA));
        waitForCount(list, R.id.list_sub_menu, 1);
        Activity read = start(click(list, R.id.list_sub_menu, 0));
        PlayerView playerView = read.findViewById(R.id.mediaPlayer);

        // The first tap asks before opening the player. Yes makes the player visible and loads the
        // row's audio_link.
        read.findViewById(R.id.playAudio).performClick();
        answerYes("Open audio player to play Dua with audio");
        ExoPlayer player = (ExoPlayer) playerView.getPlayer();
        assertEquals(View.VISIBLE, playerView.getVisibility());
        assertEquals(link, player.getCurrentMediaItem().localConfiguration.uri.toString());

        // The second tap asks to close the player. Yes releases it and hides its view.
        read.findViewById(R.id.playAudio).performClick();
        answerYes("Close audio player");
        assertTrue(player.isReleased());
        assertEquals(View.GONE, playerView.getVisibility());
    }

    // ---- SearchDuaActivity ----

    @Test
    public void searchFindsDuasByKeywordAndOpensOne() {
        // Two rows in different menus. "kam" matches only the keywords of row 720, and the result
        // carries that row's parent, 5.
        subMenu(720, 5, 0, "Dua e Kamil", "keywords", "kamil dua");
        subMenu(721, 4, 0, "Kalaam", "keywords", "kalaam");

        // The search screen is reached through the main menu's search icon, as a user would reach
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.search_icon_main).performClick();
        Activity search = start(shadowOf(main).getNextStartedActivity());
        SearchView query = search.findViewById(R.id.searchBar);
        query.setQuery("kam", false);
        waitForCount(search, R.id.list_search, 1);
        Intent read = click(search, R.id.list_search, 0);
        assertTarget("ReadActivity2", read);
        assertEquals(5, read.getIntExtra("mainMenuTableItem", 0));
        // Back from a dua opened from search returns to search.
        assertTarget("SearchDuaActivity", tap(start(read), R.id.back_button_read2));

        query.setQuery("no such dua", false);
        waitForCount(search, R.id.list_search, 0);
        assertTarget("MainActivity", tap(search, R.id.back_button));
    }

    // ---- helpers ----

    private void row(String table, long id, Object... values) {
        // values alternates column name and value. Each value is stored as its string form, and
        // SQLite's column affinity turns numeric strings back into numbers. An odd count throws
        // ArrayIndexOutOfBoundsException on the last pair.
        ContentValues cv = new ContentValues();
        cv.put("_id", id);
        for (int i = 0; i < values.length; i += 2) {
            cv.put((String) values[i], String.valueOf(values[i + 1]));
        }
        // insertOrThrow fails the test on a duplicate _id or an unknown column.
        db.insertOrThrow(table, null, cv);
    }

    private void subMenu(long id, int parent, int intermediate, String english, Object... more) {
        // Puts the three required pairs ahead of any extra pairs; a call with two extra pairs
        // builds an array of 10.
        Object[] values = new Object[6 + more.length];
        System.arraycopy(new Object[]{"parent_id", parent, "intermediate_id", intermediate, "english_text", english}, 0, values, 0, 6);
        System.arraycopy(more, 0, values, 6, more.length);
        row("sub_menu", id, values);
    }

    /**
     * Content lines get an automatic _id. parent ties a line to a sub menu row, and printStyle
     * picks the view the line appears in.
     */
    private void line(String table, long parent, int printStyle, String text) {
        ContentValues cv = new ContentValues();
        cv.put("parent_id", parent);
        cv.put("print_style", printStyle);
        cv.put("lisanuddawat_text", text);
        db.insertOrThrow(table, null, cv);
    }

    private int favourite(long id) {
        // An absent id leaves the cursor empty, and getInt then fails.
        try (Cursor c = db.rawQuery("SELECT is_favourite FROM sub_menu WHERE _id = ?", new String[]{String.valueOf(id)})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** ReadActivity2 as SubMenuActivity opens it for a row of the Dua-like lists (no reference). */
    private Intent readIntent(long id, int parent) {
        // Both mainMenuTableItem and mainMenuOptionSelected are set to the parent, as for a row
        // with no reference. Callers that need a reference overwrite extras afterwards.
        return new Intent(RuntimeEnvironment.getApplication(), ReadActivity2.class)
                .setData(ContentUris.withAppendedId(DbhEntry.SUB_MENU_CONTENT_URI, id))
                .putExtra("mainMenuTableItem", parent).putExtra("mainMenuOptionSelected", parent)
                .putExtra("callingActivity", DbhEntry.SUBMENU_ACTIVITY).putExtra("subMenuOriginalID", (int) id);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            // Loads whatever activity the intent names, so a test can follow started intents
            // without knowing their class. An intent without a component throws
            // NullPointerException.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs the activity through create, start, resume and visible.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent click(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        // Builds the row view from the adapter, so performItemClick has a view to hand the
        // listener along with the adapter's id for that position.
        View view = list.getAdapter().getView(position, null, (ViewGroup) list);
        list.performItemClick(view, position, list.getAdapter().getItemId(position));
        // Idling the main looper lets posted work run before the started intent is read. The
        // result is null when the click started nothing.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent tap(Activity activity, int viewId) {
        // Returns null when the tap starts nothing, which the list-end checks rely on.
        activity.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void answerYes(String message) {
        // Takes the most recent dialog, checks its message, then presses the positive button and
        // runs the queued work.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void assertTarget(String activity, Intent intent) {
        // Compares full class names, so the target must sit in the Activity package.
        assertEquals("com.jaltavia.dawoodibohrahafti.Activity." + activity, intent.getComponent().getClassName());
    }

    private static void waitForCount(Activity activity, int listId, int count) {
        AdapterView<?> list = activity.findViewById(listId);
        // The count is trusted only once the adapter is a CursorAdapter holding a cursor. This
        // keeps an empty list from before the loader delivers from passing for an expected zero.
        TestSupport.waitUntil(() -> list.getAdapter() instanceof CursorAdapter
                && ((CursorAdapter) list.getAdapter()).getCursor() != null && list.getCount() == count);
    }

    private static View item(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        // Builds a fresh row view each call, so the view reflects the adapter's current data.
        return list.getAdapter().getView(position, null, (ViewGroup) list);
    }

    private static String itemText(Activity activity, int listId, int position) {
        return ((TextView) item(activity, listId, position).findViewById(R.id.english_text)).getText().toString();
    }

    private static TextView lineView(Activity read, int position, int textId) {
        return item(read, R.id.list_read2, position).findViewById(textId);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static float sp(TextView view) {
        // Converts pixels back to sp with scaledDensity, so a 40 sp size reads as 40 at any
        // density.
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }
}

/*
 * Tests the three page readers — the PDF book screen, the Quran page pager and the Sahifa page
 * flipper — each opened from the menu row a user would tap. Each test writes its own rows with raw
 * SQL, writes small files into a temporary folder or the app's file area, and reads results back
 * through the content provider with intOf. PDF download tests serve files from a LocalServer that
 * is stopped after each test. Pager tests check which image paths Glide was asked to load from the
 * request each page view holds. back follows the back button to the screen it names and returns
 * that screen's list.
 */
package com.jaltavia.dawoodibohrahafti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;
import com.jaltavia.dawoodibohrahafti.Activity.FlipPageActivity;
import com.jaltavia.dawoodibohrahafti.Activity.GridIntermediateActivity;
import com.jaltavia.dawoodibohrahafti.Activity.IntermediateActivity;
import com.jaltavia.dawoodibohrahafti.Activity.PdfActivity;
import com.jaltavia.dawoodibohrahafti.Activity.QuraanActivity;
import com.jaltavia.dawoodibohrahafti.Activity.SubMenuActivity;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;
import com.jaltavia.dawoodibohrahafti.Data.DbhDatabaseOpenHelper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

/** PDF books, Quran pages and Sahifa pages, each opened from its menu row on rows and files made here. */
@RunWith(RobolectricTestRunner.class)
public class ReadersTest {
    /**
     * Holds served PDFs and the Quran and Sahifa page images; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null in tests that start no server, and is passed to stopServer all the same.
     */
    private LocalServer server;

    @After
    public void stopServer() {
        TestSupport.stopServer(server);
    }

    // ---- helpers -------------------------------------------------------------------------

    /** Writes the test's own rows; the provider has no insert for these tables. */
    private void sql(String statement, Object... args) {
        // Each statement uses a new helper, which is closed right after the write.
        DbhDatabaseOpenHelper helper = new DbhDatabaseOpenHelper(app);
        helper.getWritableDatabase().execSQL(statement, args);
        helper.close();
    }

    private int intOf(Uri table, String column, long id) {
        // Reads through the content provider with every column projected. An absent id leaves the
        // cursor empty, and getInt then fails.
        try (Cursor c = app.getContentResolver().query(table, null, "_id=?", new String[]{String.valueOf(id)}, null)) {
            c.moveToFirst();
            return c.getInt(c.getColumnIndexOrThrow(column));
        }
    }

    private static void write(File f, String content) throws Exception {
        // Written as US-ASCII bytes, so the file holds exactly the string's characters, such as
        // the PDF header text checked later.
        Files.write(f.toPath(), content.getBytes(StandardCharsets.US_ASCII));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Intent screen(Class<? extends Activity> type) {
        return new Intent(app, type);
    }

    /** Clicks row i of the list once its loader has filled it; returns the intent it started. */
    private static Intent click(Activity a, AbsListView list, int i) {
        // Waits for row i to exist, since the list fills only when its loader delivers.
        TestSupport.waitUntil(() -> list.getCount() > i);
        // Builds the row view and passes the list's id for that position, as a real tap would.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
        return shadowOf(a).getNextStartedActivity();
    }

    private static Intent click(Activity a, int listId, int i) {
        return click(a, (AbsListView) a.findViewById(listId), i);
    }

    /** Taps the back button and starts the screen it names; returns that screen's list. */
    @SuppressWarnings("unchecked")
    private static ListView back(Activity a, int backId, int listId) throws Exception {
        a.findViewById(backId).performClick();
        // Null if the back tap started nothing, in which case getComponent throws.
        Intent intent = shadowOf(a).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent).findViewById(listId);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The image links Glide was asked to load into the pager's pages. */
    private static List<String> requested(ViewPager pager) {
        List<String> links = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Glide keeps its request on the image view under this tag. Its string form contains
            // "model=<link>, transcodeClass", and the text between those two markers is the page
            // path.
            Object request = pager.getChildAt(i).findViewById(R.id.imageView).getTag(R.id.glide_custom_view_target_tag);
            String s = String.valueOf(request);
            links.add(s.substring(s.indexOf("model=") + 6, s.indexOf(", transcodeClass")));
        }
        return links;
    }

    /** Answers the latest audio dialog with Yes; returns the media the player was given. */
    private static String playAudio(Activity a) {
        // The tap opens a confirm dialog. Pressing its positive button and idling starts the
        // player, which must then be visible.
        a.findViewById(R.id.playAudio).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        PlayerView player = a.findViewById(R.id.mediaPlayer);
        assertEquals(View.VISIBLE, player.getVisibility());
        return player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
    }

    // ---- PDF books -----------------------------------------------------------------------

    @Test
    public void pdfDownloadsFromServerOpensAtPageAndIndexJumps() throws Exception {
        // Only the Zikre Husain file is served, and the screen downloads it under this name.
        File served = tmp.newFolder();
        write(new File(served, "zikre_husain_1446.pdf"), "%PDF-1.4 Zikre Husain");
        server = TestSupport.startServer(served);
        // Row 45 is the Zakereen entry clicked below, and page_to_open 3 is where the book must
        // open after the download.
        sql("UPDATE intermediate_menu SET page_to_open=? WHERE _id=?", 3, 45);
        // One index entry pointing at page 7; the index dialog lists it and jumps there.
        sql("INSERT INTO page_index (pdf_id, index_number, index_text, page_number, lud_page_no) VALUES (?, ?, ?, ?, ?)",
                1, 1, "Marsiya", 7, "7");
        Activity list = start(IntermediateActivity.class, screen(IntermediateActivity.class)
                .putExtra("menuItemSelected", DbhEntry.MAINMENU_ZAKEREEN).putExtra("englishHeader", "Zakereen"));
        PdfActivity pdf = start(PdfActivity.class, click(list, R.id.list_intermediate, 0));
        PDFView view = pdf.findViewById(R.id.pdfView);
        // With no stored copy, the download prompt shows instead of the book.
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.downloadlayout).getVisibility());

        pdf.findViewById(R.id.downloadButton).performClick();
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.progressBar).getVisibility());
        // The wait covers the download. Reaching page 3 shows the file was fetched, stored and
        // opened at page_to_open.
        TestSupport.waitUntil(() -> view.getCurrentPage() == 3);
        assertEquals(View.GONE, pdf.findViewById(R.id.downloadlayout).getVisibility());
        // The download is kept in the app's file area under the served name.
        assertEquals("%PDF-1.4 Zikre Husain", new String(Files.readAllBytes(pdf.getFileStreamPath("zikre_husain_1446.pdf").toPath())));

        pdf.findViewById(R.id.index).performClick();
        ListView index = ShadowDialog.getLatestDialog().findViewById(R.id.List);
        TestSupport.waitUntil(() -> index.getCount() == 1);
        assertEquals("Marsiya", ((TextView) index.getAdapter().getView(0, null, index).findViewById(R.id.english_text)).getText());
        // Passes no view, so the jump uses only the position and id.
        index.performItemClick(null, 0, index.getItemIdAtPosition(0));
        assertEquals(7, view.getCurrentPage());

        // Back from the book returns to the Zakereen list, with row 45 as its only entry.
        ListView backList = back(pdf, R.id.back_button_pdf, R.id.list_intermediate);
        TestSupport.waitUntil(() -> backList.getCount() == 1);
        assertEquals(45, backList.getItemIdAtPosition(0));
    }

    /** Behori 1 (sub menu 228, PDF 4) as the Dua list opens it, with its audio and page. */
    private Intent behoriFromDuaList() {
        // Page 2 and the audio link both come from this one row. The link is only compared with
        // the player's media item.
        sql("INSERT INTO sub_menu (_id, parent_id, english_text, has_audio, audio_link, page_to_open) VALUES (?, ?, ?, ?, ?, ?)",
                228, DbhEntry.MAINMENU_DUA, "Behori 1", 1, "http://127.0.0.1:9/behori.mp3", 2);
        Activity list = start(SubMenuActivity.class, screen(SubMenuActivity.class)
                .putExtra("menuItemSelected", DbhEntry.MAINMENU_DUA).putExtra("englishHeader", "Dua"));
        // Returns the PdfActivity intent unstarted, so a test can write a stored file before
        // starting it.
        return click(list, R.id.list_sub_menu, 0);
    }

    @Test
    public void pdfFailedDownloadAndNonPdfFileShowTheirMessages() throws Exception {
        // An empty served folder makes the download fail.
        server = TestSupport.startServer(tmp.newFolder());
        Intent open = behoriFromDuaList();
        PdfActivity pdf = start(PdfActivity.class, open);
        pdf.findViewById(R.id.downloadButton).performClick();
        // A failed download leaves no file behind and no page open, shown by -1.
        TestSupport.waitUntil(() -> "unable to download this pdf".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, ((PDFView) pdf.findViewById(R.id.pdfView)).getCurrentPage());
        File stored = pdf.getFileStreamPath("behori_1.pdf");
        assertFalse(stored.exists());

        // A stored file that is not a PDF is loaded, rejected and deleted, and the screen reports
        // the failure with a toast.
        write(stored, "<html>Not found</html>");
        PdfActivity again = start(PdfActivity.class, open);
        TestSupport.waitUntil(() -> !stored.exists());
        assertEquals("Failed to load PDF: please check internet connection and try again", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, ((PDFView) again.findViewById(R.id.pdfView)).getCurrentPage());
    }

    @Test
    public void pdfStoredFileOpensAtOnceAndPlaysItsAudio() throws Exception {
        Intent open = behoriFromDuaList();
        // A stored copy opens straight at the row's page 2, without the download prompt.
        write(app.getFileStreamPath("behori_1.pdf"), "%PDF-1.4 Behori");
        PdfActivity pdf = start(PdfActivity.class, open);
        PDFView view = pdf.findViewById(R.id.pdfView);
        TestSupport.waitUntil(() -> view.getCurrentPage() == 2);
        assertEquals(View.GONE, pdf.findViewById(R.id.downloadlayout).getVisibility());
        assertEquals("http://127.0.0.1:9/behori.mp3", playAudio(pdf));

        ListView backList = back(pdf, R.id.back_button_pdf, R.id.list_sub_menu);
        TestSupport.waitUntil(() -> backList.getCount() == 1);
        assertEquals(228, backList.getItemIdAtPosition(0));
    }

    // ---- Quran pages ---------------------------------------------------------------------

    /**
     * Pages 1-2: surah 499, juz sub menu row 1; pages 3-4: surah 500 (in the Surah list), juz 2.
     * Page 1 carries the last_open flag, as shipped content would.
     */
    private List<String> quraanPages() throws Exception {
        sql("INSERT INTO sub_menu (_id, parent_id, intermediate_id, english_text) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
                500, DbhEntry.MAINMENU_QURAAN, DbhEntry.INTERMENU_SURAH, "Al-Baqarah",
                1, DbhEntry.MAINMENU_QURAAN, DbhEntry.INTERMENU_JUZ, "Juz 1");
        List<String> links = new ArrayList<>();
        // Pages 1–2 get parent 499 and juz 1, and pages 3–4 get parent 500 and juz 2. english_text
        // and juz_eng follow the same split, and lisanuddawat_text is "surah" plus the page
        // number, which the toolbar shows.
        for (int i = 1; i <= 4; i++) {
            // Empty files, since only their paths matter as the links the pager requests.
            links.add(tmp.newFile("quraan" + i + ".png").getPath());
            sql("INSERT INTO quraan (_id, parent_id, juz_id, link, english_text, lisanuddawat_text, juz_eng, audio_link, last_open)"
                            + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", i, i < 3 ? 499 : 500, i < 3 ? 1 : 2, links.get(i - 1),
                    i < 3 ? "Al-Fatiha" : "Al-Baqarah", "surah" + i, "Juz " + (i < 3 ? 1 : 2), "quraan" + i + ".mp3", i == 1 ? 1 : 0);
        }
        return links;
    }

    /** Clicks Juz (36), Surah (37), Last Open Page (38) or Bookmarked Page (39) in the Quraan menu. */
    private Intent fromQuraanMenu(int intermediateId) {
        Activity list = start(IntermediateActivity.class, screen(IntermediateActivity.class)
                .putExtra("menuItemSelected", DbhEntry.MAINMENU_QURAAN).putExtra("englishHeader", "Quraan"));
        // Positions count up from Juz at row 0, so Surah (37) is row 1 and Bookmarked Page (39) is
        // row 3.
        return click(list, R.id.list_intermediate, intermediateId - DbhEntry.INTERMENU_JUZ);
    }

    /** Opens the first page list row under Juz or Surah. */
    private Intent fromQuraanList(int intermediateId) {
        return click(start(SubMenuActivity.class, fromQuraanMenu(intermediateId)), R.id.list_sub_menu, 0);
    }

    @Test
    public void quraanOpensSurahWithHeadersAndReopensAtLastOpenPage() throws Exception {
        List<String> links = quraanPages();
        // The controller is kept so the screen can be paused, stopped and destroyed before
        // last_open is checked.
        ActivityController<QuraanActivity> c = Robolectric.buildActivity(QuraanActivity.class, fromQuraanList(DbhEntry.INTERMENU_SURAH)).setup();
        QuraanActivity q = c.get();
        ViewPager pager = q.findViewById(R.id.viewPager);
        // Opening from Al-Baqarah lands on item 3, page 4, whose headers are checked next.
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Al-Baqarah", text(q, R.id.surah_eng));
        assertEquals("surah4", text(q, R.id.toolbar_LUD_quran));
        assertEquals("Juz 2", text(q, R.id.juz_eng));
        // The pager has asked for both of surah 500's pages, 3 and 4.
        assertTrue(requested(pager).containsAll(links.subList(2, 4)));

        // Moving to item 1 switches all three headers to page 2's surah, lud text and juz.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals("Al-Fatiha", text(q, R.id.surah_eng));
        assertEquals("surah2", text(q, R.id.toolbar_LUD_quran));
        assertEquals("Juz 1", text(q, R.id.juz_eng));
        assertTrue(requested(pager).containsAll(links.subList(0, 3)));
        assertEquals("quraan2.mp3", playAudio(q));
        ListView backList = back(q, R.id.back_button_quran, R.id.list_sub_menu);
        TestSupport.waitUntil(() -> backList.getCount() == 1);
        c.pause().stop().destroy();
        // last_open has moved from page 1 to page 2, the page showing when the screen closed.
        assertEquals(0, intOf(DbhEntry.QURAAN_CONTENT_URI, "last_open", 1));
        assertEquals(1, intOf(DbhEntry.QURAAN_CONTENT_URI, "last_open", 2));

        // Last Open Page opens the pager at that page, item 1.
        QuraanActivity lastOpen = start(QuraanActivity.class, fromQuraanMenu(DbhEntry.INTERMENU_LAST_OPEN_PAGE));
        assertEquals(1, ((ViewPager) lastOpen.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("Al-Fatiha", text(lastOpen, R.id.surah_eng));
        // Back from this reader goes to the Quraan list it was opened from, not to a sub menu.
        ListView intermediate = back(lastOpen, R.id.back_button_quran, R.id.list_intermediate);
        TestSupport.waitUntil(() -> intermediate.getCount() == 4);
    }

    @Test
    public void quraanLastOpenAndBookmarkViewsAreEmptyUntilAPageIsOpenedOrBookmarked() throws Exception {
        quraanPages();
        // Clears the flag the page rows were given, so no page counts as opened.
        sql("UPDATE quraan SET last_open = 0");
        QuraanActivity neverOpened = start(QuraanActivity.class, fromQuraanMenu(DbhEntry.INTERMENU_LAST_OPEN_PAGE));
        // Both screens show the empty view; for bookmarks the pager is also hidden.
        assertEquals(View.VISIBLE, neverOpened.findViewById(R.id.empty_view).getVisibility());
        QuraanActivity none = start(QuraanActivity.class, fromQuraanMenu(DbhEntry.INTERMENU_BOOKMARKED_PAGE));
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.viewPager).getVisibility());

        QuraanActivity q = start(QuraanActivity.class, fromQuraanList(DbhEntry.INTERMENU_JUZ));
        ViewPager pager = q.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        ImageView bookmark = q.findViewById(R.id.bookmark);
        // The first tap marks page 2. After moving to item 3, the second tap marks page 4 and
        // clears page 2, so only one page stays bookmarked.
        bookmark.performClick();
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        bookmark.performClick();
        assertEquals(0, intOf(DbhEntry.QURAAN_CONTENT_URI, "bookmarked", 2));
        assertEquals(1, intOf(DbhEntry.QURAAN_CONTENT_URI, "bookmarked", 4));

        QuraanActivity bookmarked = start(QuraanActivity.class, fromQuraanMenu(DbhEntry.INTERMENU_BOOKMARKED_PAGE));
        // Bookmarked Page opens at item 3, the bookmarked page 4.
        assertEquals(3, ((ViewPager) bookmarked.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.GONE, bookmarked.findViewById(R.id.empty_view).getVisibility());
    }

    // ---- Sahifa pages --------------------------------------------------------------------

    @Test
    public void sahifaOpensAtLastPageWithStarIndexAndAudio() throws Exception {
        // One sub menu row, id 600, under the first Sahifa book.
        sql("INSERT INTO sub_menu (_id, parent_id, intermediate_id, english_text) VALUES (?, ?, ?, ?)",
                600, DbhEntry.MAINMENU_SAHIFA, DbhEntry.INTERMENU_SAHIFA_BOOK_1, "Dua 1");
        List<String> links = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            links.add(tmp.newFile("sahifa" + i + ".png").getPath());
            // Pages 1–3 belong to row 600 and page 4 to row 601. i % 2 gives audio to odd pages
            // only, so page 3 has audio and page 2 does not.
            sql("INSERT INTO sahifa (_id, parent_id, link, english_text, lisanuddawat_text, has_audio, audio_link) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    i, i < 4 ? 600 : 601, links.get(i - 1), "Page " + i, "p" + i, i % 2, "sahifa" + i + ".mp3");
        }
        // Book 1's index points at page 2.
        sql("INSERT INTO page_index (pdf_id, index_number, index_text, page_number, lud_page_no) VALUES (?, ?, ?, ?, ?)",
                DbhEntry.INTERMENU_SAHIFA_BOOK_1, 1, "Second", 2, "2");
        Activity books = start(GridIntermediateActivity.class, screen(GridIntermediateActivity.class)
                .putExtra("menuItemSelected", DbhEntry.MAINMENU_SAHIFA).putExtra("englishHeader", "Sahifa"));
        Activity book1 = start(SubMenuActivity.class, click(books, R.id.grid, 0));
        FlipPageActivity f = start(FlipPageActivity.class, click(book1, R.id.list_sub_menu, 0));
        ViewPager pager = f.findViewById(R.id.viewPager);
        // The reader opens at item 2, page 3, the last of row 600's pages, and has requested pages
        // 2–4.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Page 3", text(f, R.id.toolbar_ENG));
        assertTrue(requested(pager).containsAll(links.subList(1, 4)));
        assertEquals("sahifa3.mp3", playAudio(f));

        // This star marks sub menu row 600 rather than the page, and a second tap clears it.
        f.findViewById(R.id.bookmark).performClick();
        assertEquals(1, intOf(DbhEntry.SUB_MENU_CONTENT_URI, "is_favourite", 600));
        f.findViewById(R.id.bookmark).performClick();
        assertEquals(0, intOf(DbhEntry.SUB_MENU_CONTENT_URI, "is_favourite", 600));

        f.findViewById(R.id.index).performClick();
        ListView index = ShadowDialog.getLatestDialog().findViewById(R.id.List);
        TestSupport.waitUntil(() -> index.getCount() == 1);
        // Choosing the entry moves to page 2 and closes the dialog. Page 2 has no audio, so the
        // play button is hidden.
        index.performItemClick(null, 0, index.getItemIdAtPosition(0));
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Page 2", text(f, R.id.toolbar_ENG));
        assertEquals(View.GONE, f.findViewById(R.id.playAudio).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Back returns to Book 1's list, whose only row is 600.
        ListView backList = back(f, R.id.back_button, R.id.list_sub_menu);
        TestSupport.waitUntil(() -> backList.getCount() == 1);
        assertEquals(600, backList.getItemIdAtPosition(0));
    }
}

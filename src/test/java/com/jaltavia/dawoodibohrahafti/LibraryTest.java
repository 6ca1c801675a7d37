/*
 * Drives the library screens under Robolectric: the folder list, a folder's file list and the
 * single-file viewer. Each dialog is confirmed through its positive button, and the results are
 * read back through the content provider. Rows are either created through the UI or inserted
 * through the provider with insertFolder and insertFile. Picked documents are written to the cache
 * directory, so the tests can show that adding a file copies it under the app's files directory.
 * Navigation is checked from the next started intent and its extras. Only openFromList goes on to
 * build the screen that intent names.
 */
package com.jaltavia.dawoodibohrahafti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;
import com.jaltavia.dawoodibohrahafti.Activity.LibraryActivity;
import com.jaltavia.dawoodibohrahafti.Activity.LibraryFileListActivity;
import com.jaltavia.dawoodibohrahafti.Activity.LibraryFileViewActivity;
import com.jaltavia.dawoodibohrahafti.Activity.MainActivity;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * A minimal PDF header and end marker; it serves as a picked file and as the expected content
     * of the copy.
     */
    private static final byte[] PDF = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void mainMenuOpensLibraryWhereANewFolderOpensItsFileList() {
        // Started with the intent the main menu sends for its library item.
        LibraryActivity library = Robolectric.buildActivity(LibraryActivity.class,
                TestSupport.openFromMainMenu(DbhEntry.MAINMENU_MYLIBRARY)).setup().get();

        library.findViewById(R.id.add_folder).performClick();
        // The add_folder click shows the folder-name dialog, which is fetched here.
        AlertDialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.folderNameEditText)).setText(" Duas ");
        confirm(dialog);
        ListView folders = library.findViewById(R.id.list_folder);
        // The count is not asserted right after confirm; the condition is handed to waitUntil
        // instead.
        TestSupport.waitUntil(() -> folders.getCount() == 1);

        // The list's item id is the folder's _id, and it must equal the folderID extra.
        int folderId = (int) folders.getItemIdAtPosition(0);
        click(folders, folderId);
        // The shadow only records the intent, so the file list is not really started.
        Intent open = shadowOf(library).getNextStartedActivity();
        assertEquals(LibraryFileListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(folderId, open.getIntExtra("folderID", -1));
        // " Duas " was typed, so the name is trimmed before it is stored or passed on.
        assertEquals("Duas", open.getStringExtra("folderName"));

        library.findViewById(R.id.back_button_library).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(library).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void blankFolderNameIsRefusedAndAFileNeedsAFolder() {
        // No folder exists in this test, which the add-file check below depends on.
        LibraryActivity library = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        library.findViewById(R.id.add_folder).performClick();
        AlertDialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.folderNameEditText)).setText("   ");
        confirm(dialog);
        assertEquals("Folder name cannot be empty", ShadowToast.getTextOfLatestToast());
        // TRIM catches a blank name whether or not it was stored with its spaces.
        try (Cursor blank = RuntimeEnvironment.getApplication().getContentResolver().query(
                DbhEntry.LIBRARY_FOLDER_CONTENT_URI, null, "TRIM(folder_name) = ?", new String[]{""}, null)) {
            assertEquals(0, blank.getCount());
        }

        // With no folder, add_file shows a toast and starts no picker for result.
        library.findViewById(R.id.add_file).performClick();
        assertEquals("Create a Folder first", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(library).getNextStartedActivityForResult());
    }

    @Test
    public void addFileCopiesThePickedPdfIntoTheFolderAndOpensIt() throws IOException {
        // The folder is inserted through the provider, and the file list is opened with the extras
        // the folder list sends.
        int folderId = insertFolder("Books");
        LibraryFileListActivity list = Robolectric.buildActivity(LibraryFileListActivity.class,
                new Intent().putExtra("folderID", folderId).putExtra("folderName", "Books")).setup().get();
        assertEquals("Books", ((TextView) list.findViewById(R.id.toolbar_folder_name)).getText().toString());

        list.findViewById(R.id.fab_addFile).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(list).getNextStartedActivityForResult();
        // The picker is an ACTION_OPEN_DOCUMENT request limited to PDFs and images.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertArrayEquals(new String[]{"application/pdf", "image/*"},
                picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        // The picked file sits in the cache directory, outside the files directory where the copy
        // must land.
        File picked = write("notes.pdf", PDF);
        // Delivers a file: URI as the picker's result, as if the user had chosen the document.
        shadowOf(list).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        AlertDialog dialog = latestDialog();
        EditText name = dialog.findViewById(R.id.fileNameEditText);
        // The name field starts with the picked file's name.
        assertEquals("notes.pdf", name.getText().toString());
        name.setText("Darees notes");
        confirm(dialog);
        ListView files = list.findViewById(R.id.list_file);
        TestSupport.waitUntil(() -> files.getCount() == 1);

        click(files, (int) files.getItemIdAtPosition(0));
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(LibraryFileViewActivity.class.getName(), view.getComponent().getClassName());
        File copy = new File(view.getStringExtra("filePath"));
        // The path lies under getFilesDir and holds the same bytes, so the viewer gets a copy and
        // not the picked file.
        assertTrue(copy.getPath().startsWith(list.getFilesDir().getPath()));
        assertArrayEquals(PDF, Files.readAllBytes(copy.toPath()));
        assertEquals("Darees notes", view.getStringExtra("fileName"));
        assertEquals(folderId, view.getIntExtra("folderId", -1));
        assertEquals("Books", view.getStringExtra("folderName"));
        // IsPDF is 1 for a PDF; an image is stored with file_is_pdf 0.
        assertEquals(1, view.getIntExtra("IsPDF", -1));
        // The long item id is compared with the int extra after widening, so both must name the
        // same row.
        assertEquals(files.getItemIdAtPosition(0), view.getIntExtra("fileID", -1));

        list.findViewById(R.id.back_button_library_file_list).performClick();
        assertEquals(LibraryActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fileAddedFromLibraryGoesIntoTheFolderChosenAsAnImage() throws IOException {
        // Two folders, so the spinner has a second entry to choose.
        insertFolder("Books");
        int photos = insertFolder("Photos");
        LibraryActivity library = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        ListView folders = library.findViewById(R.id.list_folder);
        // add_file needs folders to exist, so the test waits until both are listed.
        TestSupport.waitUntil(() -> folders.getCount() == 2);

        // Here the add-file path starts from the folder list, so the dialog must offer a folder
        // choice.
        library.findViewById(R.id.add_file).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(library).getNextStartedActivityForResult();
        shadowOf(library).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(writePng("photo.png"))));
        AlertDialog dialog = latestDialog();
        ((Spinner) dialog.findViewById(R.id.folderSpinner)).setSelection(1);
        confirm(dialog);

        // No selection is needed, since the picked image gives the only file row.
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(
                DbhEntry.LIBRARY_FILES_CONTENT_URI, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            // The name field was left as is, so the picked file's name is stored.
            assertEquals("photo.png", row.getString(row.getColumnIndex("file_name")));
            assertEquals(photos, row.getInt(row.getColumnIndex("folder_id")));
            assertEquals(0, row.getInt(row.getColumnIndex("file_is_pdf")));
            // The stored path must exist as a regular file.
            assertTrue(new File(row.getString(row.getColumnIndex("file_path"))).isFile());
        }
    }

    @Test
    public void fileViewShowsAnImageAndRenamesIt() throws IOException {
        int folderId = insertFolder("Photos");
        // Inserted with file_is_pdf 0, so the viewer takes its image branch; the file is not
        // copied here.
        int fileId = insertFile("photo", writePng("photo.png"), 0, folderId);
        LibraryFileViewActivity view = openFromList(folderId, "Photos");
        PhotoView photo = view.findViewById(R.id.fileImageView);
        assertEquals(View.GONE, view.findViewById(R.id.pdfView).getVisibility());
        // The image is checked through a condition handed to waitUntil, since it may not be set
        // when setup returns.
        TestSupport.waitUntil(() -> photo.getDrawable() != null);

        shadowOf(view).clickMenuItem(R.id.action_rename);
        AlertDialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.fileNameEditText)).setText(" Poster ");
        // " Poster " was typed; both the title and the stored file_name must hold the trimmed
        // form.
        confirm(dialog);
        assertEquals("Poster", ((TextView) view.findViewById(R.id.file_name)).getText().toString());
        assertEquals("Poster", fileColumn(fileId, "file_name"));

        view.findViewById(R.id.back_button_file_view).performClick();
        Intent back = shadowOf(view).getNextStartedActivity();
        assertEquals(LibraryFileListActivity.class.getName(), back.getComponent().getClassName());
        // The file list needs folderID again to know which folder to show.
        assertEquals(folderId, back.getIntExtra("folderID", -1));
    }

    @Test
    public void fileViewMovesAPdfToAnotherFolderAndDeleteReturnsToLibrary() throws IOException {
        int books = insertFolder("Books");
        int archive = insertFolder("Archive");
        int fileId = insertFile("notes", write("notes.pdf", PDF), 1, books);
        LibraryFileViewActivity view = openFromList(books, "Books");
        // The PDF view starts at page index 0.
        assertEquals(0, ((PDFView) view.findViewById(R.id.pdfView)).getCurrentPage());

        shadowOf(view).clickMenuItem(R.id.action_move);
        AlertDialog move = latestDialog();
        ((Spinner) move.findViewById(R.id.folderSpinner)).setSelection(1);
        confirm(move);
        // fileColumn returns text, so the id is compared as a string.
        assertEquals(String.valueOf(archive), fileColumn(fileId, "folder_id"));

        shadowOf(view).clickMenuItem(R.id.action_delete);
        confirm(latestDialog());
        // After confirming delete, the numbered query must find no row for the file.
        assertEquals(0, count(ContentUris.withAppendedId(DbhEntry.LIBRARY_FILES_CONTENT_URI, fileId)));
        assertEquals(LibraryActivity.class.getName(),
                shadowOf(view).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the folder's only file the way a user does: its row in the file list. */
    private static LibraryFileViewActivity openFromList(int folderId, String folderName) {
        // Builds the file list with the extras the folder list sends, waits for its one row and
        // clicks it. It then builds the viewer from the intent the list started, so the viewer
        // gets the same extras as in real use.
        LibraryFileListActivity list = Robolectric.buildActivity(LibraryFileListActivity.class,
                new Intent().putExtra("folderID", folderId).putExtra("folderName", folderName)).setup().get();
        ListView files = list.findViewById(R.id.list_file);
        TestSupport.waitUntil(() -> files.getCount() == 1);
        click(files, (int) files.getItemIdAtPosition(0));
        return Robolectric.buildActivity(LibraryFileViewActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /**
     * Finds the position whose item id equals id, builds that row's view from the adapter and
     * clicks it as a user would; AssertionError is raised if no row has that id.
     */
    private static void click(AdapterView<?> list, int id) {
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemIdAtPosition(i) == id) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, id);
                return;
            }
        }
        throw new AssertionError("no row " + id);
    }

    /** The button's click reaches its listener through the main looper. */
    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what is queued on the main looper, so the listener's work is done before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog latestDialog() {
        // Returns the last dialog shown anywhere in the app; the cast fails if it is not an
        // appcompat AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Returns the new folder's _id, read from the URI that insert returns.
     */
    private static int insertFolder(String name) {
        ContentValues values = new ContentValues();
        values.put("folder_name", name);
        return (int) ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(DbhEntry.LIBRARY_FOLDER_CONTENT_URI, values));
    }

    /**
     * Adds a file row that points at the given path as is, without the copy the add-file dialog
     * makes; isPdf is 1 for a PDF and 0 for an image.
     */
    private static int insertFile(String name, File file, int isPdf, int folderId) {
        ContentValues values = new ContentValues();
        values.put("file_name", name);
        values.put("file_path", file.getPath());
        values.put("file_is_pdf", isPdf);
        values.put("folder_id", folderId);
        return (int) ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(DbhEntry.LIBRARY_FILES_CONTENT_URI, values));
    }

    /**
     * Reads one column of the row through its numbered URI as a string, after asserting that the
     * row exists.
     */
    private static String fileColumn(int fileId, String column) {
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(
                ContentUris.withAppendedId(DbhEntry.LIBRARY_FILES_CONTENT_URI, fileId),
                new String[]{column}, null, null, null)) {
            assertTrue(row.moveToFirst());
            return row.getString(0);
        }
    }

    private static int count(Uri uri) {
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver()
                .query(uri, null, null, null, null)) {
            return rows.getCount();
        }
    }

    /** A document of the user's own, outside the app's files. */
    private static File write(String name, byte[] content) throws IOException {
        // The cache directory keeps these files apart from the files directory that copies go to.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content);
        return file;
    }

    private static File writePng(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 8 by 8 bitmap saved as PNG gives the viewer a real image to decode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

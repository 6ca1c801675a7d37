/*
 * Checks the app's content provider through a ContentResolver, while adding rows straight into the
 * same SQLite database through the open helper. The first test gives every table a row with a
 * known _id and reads it back through both the list URI and the numbered URI. It then checks
 * whether the number is matched against parent_id or _id, and that unknown or non-numeric paths
 * throw. The second test covers insert, update and delete on the tables that accept them, and the
 * IllegalArgumentException raised by each refused call.
 */
package com.jaltavia.dawoodibohrahafti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.jaltavia.dawoodibohrahafti.Data.DbhContract;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;
import com.jaltavia.dawoodibohrahafti.Data.DbhDatabaseOpenHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbhProviderTest {

    /**
     * The table at index i gets _id 500 + i. For example, main_menu gets 500 and library_files, at
     * index 20, gets 520, which is the row the library_files/520 check below reads.
     */
    private static final String[] TABLES = {"main_menu", "sub_menu", "intermediate_menu", "wuzu", "namaz",
            "kalaams", "ramazan", "dua", "device_location", "arabic_numbers", "zilhaj_days", "calendar", "darees",
            "monthly_ibaadat", "jumua_hafti", "date_today", "page_index", "tasbee_count", "quraan",
            "library_folder", "library_files", "settings", "sahifa"};

    /**
     * Goes through the provider, so its URI matching and guards apply.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    /**
     * A direct connection, so rows can be added to tables whose URIs refuse insert.
     */
    private final SQLiteDatabase db = new DbhDatabaseOpenHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();

    /**
     * For example, "sub_menu/5" gives the numbered form and "sub_menu" the list form.
     */
    private static Uri uri(String path) {
        return Uri.withAppendedPath(DbhContract.BASE_CONTENT_URI, path);
    }

    /** Number of rows and the first row's value of column (or null). */
    private String query(Uri uri, String column, String selection, String... args) {
        // No arguments become null selectionArgs, so a selection whose ? is not bound can still be
        // passed.
        try (Cursor c = resolver.query(uri, null, selection, args.length == 0 ? null : args, null)) {
            // For example, one row whose column holds 71 gives "1:71", while no rows gives just
            // "0" because moveToFirst fails.
            return c.getCount() + (c.moveToFirst() ? ":" + c.getString(c.getColumnIndexOrThrow(column)) : "");
        }
    }

    /**
     * insertOrThrow fails on a repeated _id, so each id is used once per table.
     */
    private void insertRow(String table, long id, Long parentId) {
        ContentValues row = new ContentValues();
        row.put("_id", id);
        if (parentId != null) {
            row.put("parent_id", parentId);
        }
        db.insertOrThrow(table, null, row);
    }

    @After
    public void closeDatabase() {
        // Runs after each test so the connection opened for that test instance is released.
        db.close();
    }

    @Test
    public void everyUriQueriesItsOwnTable() {
        // A row of its own in each table (id 500 + i, parent_id the same where the table has one),
        // found through both forms of the table's URI.
        for (int i = 0; i < TABLES.length; i++) {
            String table = TABLES[i];
            long id = 500 + i;
            boolean hasParent;
            // getColumnIndex returns -1 when the column is absent, which tells apart the tables
            // that have parent_id.
            try (Cursor c = db.query(table, null, null, null, null, null, null)) {
                hasParent = c.getColumnIndex("parent_id") >= 0;
            }
            // Setting parent_id equal to _id lets the numbered URI find the row whichever column
            // it matches.
            insertRow(table, id, hasParent ? id : null);
            assertEquals(table, "1:" + id, query(uri(table), "_id", "_id=?", String.valueOf(id)));
            // The caller's "_id=?" has no argument bound, so this passes only if the numbered form
            // answers with its own condition.
            assertEquals(table + "/#", "1:" + id, query(uri(table + "/" + id), "_id", "_id=?"));
        }
        // The number means parent_id by default, _id for main_menu, library_files and settings.
        insertRow("sub_menu", 71, 5L);
        // Only row 71 has parent_id 5, because the loop's sub_menu row has parent_id 501, so the
        // count is 1.
        assertEquals("1:71", query(uri("sub_menu/5"), "_id", null));
        // Matched by _id; the expected value 36 is the text_size held by the settings row 1 that
        // the database already contains.
        assertEquals("1:36", query(uri("settings/1"), "text_size", null));
        // Matched by _id, finding the loop's library_files row 520.
        assertEquals("1:520", query(uri("library_files/520"), "_id", null));
        // Forced parent_id (wuzu and the other content tables) and forced _id (main_menu) ignore
        // the caller's selection.
        insertRow("wuzu", 72, 5L);
        // The unbound "_id=?" would otherwise filter or fail, yet the result is still the row with
        // parent_id 5.
        assertEquals("1:72", query(uri("wuzu/5"), "_id", "_id=?"));
        // The OR selection is dropped, so only row 12 comes back rather than rows 99 and 12.
        assertEquals("1:Majlis", query(uri("main_menu/12"), "english_text", "_id=99 OR _id=?"));

        assertThrows(IllegalArgumentException.class, () -> query(uri("unknown"), "_id", null));
        // A non-numeric segment does not match the numbered pattern, so it counts as an unknown
        // URI.
        assertThrows(IllegalArgumentException.class, () -> query(uri("main_menu/abc"), "_id", null));
    }

    @Test
    public void insertUpdateAndDeleteWhereSupported() {
        ContentValues folder = new ContentValues();
        folder.put("folder_name", "Duas");
        // insert returns the list URI with the new _id appended, which parseId reads back.
        Uri folderUri = resolver.insert(DbhEntry.LIBRARY_FOLDER_CONTENT_URI, folder);
        assertEquals("1:Duas", query(DbhEntry.LIBRARY_FOLDER_CONTENT_URI, "folder_name", "_id=?",
                String.valueOf(ContentUris.parseId(folderUri))));
        ContentValues file = new ContentValues();
        file.put("file_name", "a.pdf");
        Uri fileUri = resolver.insert(DbhEntry.LIBRARY_FILES_CONTENT_URI, file);
        // The returned URI works as a numbered query by _id.
        assertEquals("1:a.pdf", query(fileUri, "file_name", null));
        // Inserts with no folder_name or no file_name, into a numbered URI, or into a read-only
        // table are all refused.
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(DbhEntry.LIBRARY_FOLDER_CONTENT_URI, new ContentValues()));
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(DbhEntry.LIBRARY_FILES_CONTENT_URI, new ContentValues()));
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(folderUri, folder));
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(DbhEntry.MAIN_MENU_CONTENT_URI, folder));

        // Each updatable table, numbered form (the row's _id) and list form (caller's selection),
        // and the null its guard refuses.
        insertRow("sub_menu", 80, null);
        // Row 80 gives sub_menu and quraan something to update; the other entries use rows created
        // above or row 1, which the database already holds.
        insertRow("quraan", 80, null);
        // Each entry lists the table, the row _id, the column and the new value.
        String[][] updates = {{"sub_menu", "80", "is_favourite", "1"}, {"device_location", "1", "latitude", "21.4"},
                {"date_today", "1", "date", "1 Rajab"}, {"tasbee_count", "1", "count", "33"},
                {"quraan", "80", "last_open", "1"}, {"library_folder", String.valueOf(ContentUris.parseId(folderUri)), "folder_name", "Kalaams"},
                {"library_files", String.valueOf(ContentUris.parseId(fileUri)), "file_name", "b.pdf"},
                {"settings", "1", "text_size", "40"}};
        for (String[] u : updates) {
            ContentValues values = new ContentValues();
            values.put(u[2], u[3]);
            // The numbered form updates by _id and ignores "_id=-1", which on its own would match
            // nothing, so 1 row changes.
            assertEquals(u[0], 1, resolver.update(uri(u[0] + "/" + u[1]), values, "_id=-1", null));
            assertEquals(u[0], "1:" + u[3], query(uri(u[0]), u[2], "_id=?", u[1]));
            // The list form uses the caller's selection, and writing the same value again still
            // counts 1 row.
            assertEquals(u[0], 1, resolver.update(uri(u[0]), values, "_id=?", new String[]{u[1]}));
            // An empty ContentValues returns 0 rather than throwing.
            assertEquals(u[0], 0, resolver.update(uri(u[0] + "/" + u[1]), new ContentValues(), null, null));
            // settings is left out of the null check.
            if (!u[0].equals("settings")) {
                // Reuses the same values with the column set to null; the list update with no
                // selection must throw.
                values.putNull(u[2]);
                assertThrows(u[0], IllegalArgumentException.class, () -> resolver.update(uri(u[0]), values, null, null));
            }
        }
        assertThrows(IllegalArgumentException.class, () -> resolver.update(DbhEntry.MAIN_MENU_CONTENT_URI, folder, null, null));

        String fileId = String.valueOf(ContentUris.parseId(fileUri));
        String folderId = String.valueOf(ContentUris.parseId(folderUri));
        assertEquals(1, resolver.delete(DbhEntry.LIBRARY_FILES_CONTENT_URI, "file_name=?", new String[]{"b.pdf"}));
        // As with update, the numbered delete ignores "_id=-1" and removes the folder by _id.
        assertEquals(1, resolver.delete(folderUri, "_id=-1", null));
        assertEquals("0", query(DbhEntry.LIBRARY_FILES_CONTENT_URI, "_id", "_id=?", fileId));
        assertEquals("0", query(DbhEntry.LIBRARY_FOLDER_CONTENT_URI, "_id", "_id=?", folderId));
        // tasbee_count accepts updates above but refuses delete.
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(DbhEntry.TASBEE_COUNT_CONTENT_URI, null, null));
    }
}

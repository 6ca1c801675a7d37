/*
 * Exposes the app's SQLite tables to other components as content URIs under one authority. A
 * static UriMatcher turns each table path, and the same path followed by a numeric id, into an int
 * code, and query, getType, insert, update and delete each switch on that code. Every table can be
 * queried, but writes are narrower: inserts and deletes are accepted only for library_folder and
 * library_files, and updates only for a listed subset. Each write goes through the open helper
 * created in onCreate and notifies the resolver on the given URI when rows change, so cursors from
 * query, which are registered on their own URI, can reload.
 */
package com.jaltavia.dawoodibohrahafti.Data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

/**
 * The platform calls onCreate before any other method, and every other method relies on the helper
 * that onCreate sets.
 */
public class DbhProvider extends ContentProvider {

    /**
     * Used only by the error log written when an insert fails.
     */
    public static final String LOG_TAG = DbhProvider.class.getSimpleName();
    /**
     * Assigned once in onCreate; each call fetches a database from it rather than caching a
     * SQLiteDatabase.
     */
    private DbhDatabaseOpenHelper mDbhOpenHelper;
    private static DbhProvider instance;

    /**
     * Codes come in pairs: the table code is a multiple of ten and its id form adds one, e.g.
     * SUB_MENU 110 and SUB_MENU_ID 111; they are only compared in switches, so they just need to
     * be distinct.
     */
    private static final int MAIN_MENU = 100;
    private static final int MAIN_MENU_ID = 101;
    private static final int SUB_MENU = 110;
    private static final int SUB_MENU_ID = 111;
    private static final int WUZU = 120;
    private static final int WUZU_ID = 121;
    private static final int NAMAZ = 130;
    private static final int NAMAZ_ID = 131;
    private static final int KALAAMS = 140;
    private static final int KALAAMS_ID = 141;
    private static final int INTERMEDIATE_MENU = 150;
    private static final int INTERMEDIATE_MENU_ID = 151;
    private static final int RAMAZAN = 160;
    private static final int RAMAZAN_ID = 161;
    private static final int DUA = 170;
    private static final int DUA_ID = 171;
    private static final int DEVICE_LOCATION = 180;
    private static final int DEVICE_LOCATION_ID = 181;
    private static final int ARABIC_NUMBERS = 190;
    private static final int ARABIC_NUMBERS_ID = 191;
    private static final int ZILHAJ_DAYS = 200;
    private static final int ZILHAJ_DAYS_ID = 201;
    private static final int CALENDAR = 210;
    private static final int CALENDAR_ID = 211;
    private static final int DAREES = 220;
    private static final int DAREES_ID = 221;
    private static final int MONTHLY_IBAADAT = 230;
    private static final int MONTHLY_IBAADAT_ID = 231;
    private static final int JUMUA_HAFTI = 240;
    private static final int JUMUA_HAFTI_ID = 241;
    private static final int DATE_TODAY = 250;
    private static final int DATE_TODAY_ID = 251;
    private static final int PAGE_INDEX = 260;
    private static final int PAGE_INDEX_ID = 261;
    private static final int TASBEE_COUNT = 280;
    private static final int TASBEE_COUNT_ID = 281;
    private static final int QURAAN = 290;
    private static final int QURAAN_ID = 291;
    private static final int LIBRARY_FOLDER = 300;
    private static final int LIBRARY_FOLDER_ID = 301;
    private static final int LIBRARY_FILES = 310;
    private static final int LIBRARY_FILES_ID = 311;
    private static final int SETTINGS = 320;
    private static final int SETTINGS_ID = 321;
    private static final int SAHIFA = 330;
    private static final int SAHIFA_ID = 331;

    /**
     * NO_MATCH is the code for the root, so any URI not added below matches -1 and reaches the
     * default or throw branch of each method.
     */
    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Each table gets two patterns; "#" matches only a numeric segment, so "main_menu/12"
        // gives MAIN_MENU_ID while "main_menu/abc" gives NO_MATCH. A URI must carry this exact
        // authority to match at all.
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "main_menu", MAIN_MENU);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "main_menu/#", MAIN_MENU_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "sub_menu", SUB_MENU);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "sub_menu/#", SUB_MENU_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "intermediate_menu", INTERMEDIATE_MENU);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "intermediate_menu/#", INTERMEDIATE_MENU_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "wuzu", WUZU);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "wuzu/#", WUZU_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "namaz", NAMAZ);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "namaz/#", NAMAZ_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "kalaams", KALAAMS);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "kalaams/#", KALAAMS_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "ramazan", RAMAZAN);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "ramazan/#", RAMAZAN_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "dua", DUA);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "dua/#", DUA_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "device_location", DEVICE_LOCATION);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "device_location/#", DEVICE_LOCATION_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "arabic_numbers", ARABIC_NUMBERS);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "arabic_numbers/#", ARABIC_NUMBERS_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "zilhaj_days", ZILHAJ_DAYS);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "zilhaj_days/#", ZILHAJ_DAYS_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "calendar", CALENDAR);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "calendar/#", CALENDAR_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "darees", DAREES);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "darees/#", DAREES_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "monthly_ibaadat", MONTHLY_IBAADAT);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "monthly_ibaadat/#", MONTHLY_IBAADAT_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "jumua_hafti", JUMUA_HAFTI);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "jumua_hafti/#", JUMUA_HAFTI_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "date_today", DATE_TODAY);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "date_today/#", DATE_TODAY_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "page_index", PAGE_INDEX);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "page_index/#", PAGE_INDEX_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "tasbee_count", TASBEE_COUNT);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "tasbee_count/#", TASBEE_COUNT_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "quraan", QURAAN);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "quraan/#", QURAAN_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "library_folder", LIBRARY_FOLDER);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "library_folder/#", LIBRARY_FOLDER_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "library_files", LIBRARY_FILES);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "library_files/#", LIBRARY_FILES_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "settings", SETTINGS);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "settings/#", SETTINGS_ID);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "sahifa", SAHIFA);
        sUriMatcher.addURI("com.jaltavia.dawoodibohrahafti", "sahifa/#", SAHIFA_ID);


    }


    /**
     * Runs before any query or write, so the helper field is set before any method uses it.
     */
    @Override
    public boolean onCreate() {
        // Building the helper does not open the file; SQLiteOpenHelper opens or creates the
        // database on the first getReadableDatabase or getWritableDatabase call, which keeps
        // provider start-up cheap.
        mDbhOpenHelper = new DbhDatabaseOpenHelper(getContext());

        // Returning true tells the platform the provider loaded.
        return true;
    }


    /**
     * Table codes pass the caller's projection, selection, arguments and sort order straight to
     * one table, with no grouping. Id codes parse the last path segment with ContentUris.parseId
     * and put that id in place of the caller's selection arguments. Which column the id filters on
     * depends on the table.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // Reads use the readable database; writes below ask for the writable one.
        SQLiteDatabase database = mDbhOpenHelper.getReadableDatabase();

        Cursor cursor;

        switch (sUriMatcher.match(uri)) {
            case MAIN_MENU:
                cursor = database.query("main_menu", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;

            // Both selection and arguments are overwritten, so "main_menu/3" returns only rows
            // whose _id is 3, whatever selection the caller passed.
            case MAIN_MENU_ID:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("main_menu", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case SUB_MENU:
                cursor = database.query("sub_menu", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            case SUB_MENU_ID:
                // For id URIs on this table the default filter is parent_id, so "sub_menu/3" with
                // a null selection returns every sub_menu row whose parent_id is 3, not the row
                // whose _id is 3. A caller may pass its own selection, e.g. "_id=?", which then
                // receives the URI id as its single argument.
                if (selection == null) {
                    selection = "parent_id=?";
                }
                // The id from the URI is always the only selection argument
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("sub_menu", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case INTERMEDIATE_MENU:
                cursor = database.query("intermediate_menu", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Same rule as sub_menu: parent_id unless the caller supplies a selection.
            case INTERMEDIATE_MENU_ID:
                if (selection == null) {
                    selection = "parent_id=?";
                }
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("intermediate_menu", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case WUZU:
                cursor = database.query("wuzu", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Here the selection is forced to parent_id even when the caller passed one, so
            // "wuzu/4" always returns the rows whose parent_id is 4.
            case WUZU_ID:
                selection = "parent_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("wuzu", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case NAMAZ:
                cursor = database.query("namaz", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Forced parent_id, as for wuzu; a caller's selection is discarded.
            case NAMAZ_ID:
                selection = "parent_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("namaz", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case KALAAMS:
                cursor = database.query("kalaams", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Forced parent_id, as for wuzu.
            case KALAAMS_ID:
                selection = "parent_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("kalaams", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case RAMAZAN:
                cursor = database.query("ramazan", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Forced parent_id; the ramazan and dua id URIs behave alike.
            case RAMAZAN_ID:
                selection = "parent_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("ramazan", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case DUA:
                cursor = database.query("dua", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            case DUA_ID:
                selection = "parent_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("dua", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case DEVICE_LOCATION:
                cursor = database.query("device_location", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Optional form: parent_id by default, the caller's selection otherwise, with the URI
            // id as its only argument.
            case DEVICE_LOCATION_ID:
                if (selection == null) {
                    selection = "parent_id=?";
                }
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("device_location", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case ARABIC_NUMBERS:
                cursor = database.query("arabic_numbers", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Optional parent_id form, as for device_location.
            case ARABIC_NUMBERS_ID:
                if (selection == null) {
                    selection = "parent_id=?";
                }
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("arabic_numbers", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case ZILHAJ_DAYS:
                cursor = database.query("zilhaj_days", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Optional parent_id form, as for device_location.
            case ZILHAJ_DAYS_ID:
                if (selection == null) {
                    selection = "parent_id=?";
                }
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("zilhaj_days", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case CALENDAR:
                cursor = database.query("calendar", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Optional parent_id form, as for device_location.
            case CALENDAR_ID:
                if (selection == null) {
                    selection = "parent_id=?";
                }
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("calendar", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case DAREES:
                cursor = database.query("darees", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Forced parent_id; darees, monthly_ibaadat and jumua_hafti id URIs all ignore a
            // caller's selection.
            case DAREES_ID:
                selection = "parent_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("darees", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case MONTHLY_IBAADAT:
                cursor = database.query("monthly_ibaadat", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            case MONTHLY_IBAADAT_ID:
                selection = "parent_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("monthly_ibaadat", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case JUMUA_HAFTI:
                cursor = database.query("jumua_hafti", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            case JUMUA_HAFTI_ID:
                selection = "parent_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("jumua_hafti", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case DATE_TODAY:
                cursor = database.query("date_today", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Optional parent_id form; date_today, page_index, tasbee_count, quraan and
            // library_folder id URIs share it.
            case DATE_TODAY_ID:
                if (selection == null) {
                    selection = "parent_id=?";
                }
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("date_today", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case PAGE_INDEX:
                cursor = database.query("page_index", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Optional parent_id form, as for date_today.
            case PAGE_INDEX_ID:
                if (selection == null) {
                    selection = "parent_id=?";
                }
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("page_index", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case TASBEE_COUNT:
                cursor = database.query("tasbee_count", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Optional parent_id form, as for date_today.
            case TASBEE_COUNT_ID:
                if (selection == null) {
                    selection = "parent_id=?";
                }
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("tasbee_count", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case QURAAN:
                cursor = database.query("quraan", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Optional parent_id form, as for date_today.
            case QURAAN_ID:
                if (selection == null) {
                    selection = "parent_id=?";
                }
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("quraan", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case LIBRARY_FOLDER:
                cursor = database.query("library_folder", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Optional parent_id form, as for date_today.
            case LIBRARY_FOLDER_ID:
                if (selection == null) {
                    selection = "parent_id=?";
                }
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("library_folder", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;


            case LIBRARY_FILES:
                cursor = database.query("library_files", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Unlike most tables, the default here is _id, so "library_files/9" with a null
            // selection returns rows whose _id is 9, the same kind of URI that insertFile hands
            // back.
            case LIBRARY_FILES_ID:
                if (selection == null) {
                    selection = "_id=?";
                }
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("library_files", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;

            case SETTINGS:
                cursor = database.query("settings", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Also defaults to _id, so "settings/1" with a null selection selects by _id 1.
            case SETTINGS_ID:
                if (selection == null) {
                    selection = "_id=?";
                }
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("settings", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            case SAHIFA:
                cursor = database.query("sahifa", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;
            // Back to the optional parent_id default.
            case SAHIFA_ID:
                if (selection == null) {
                    selection = "parent_id=?";
                }
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                cursor = database.query("sahifa", projection,
                        selection, selectionArgs, null, null, sortOrder);
                break;

            // An unmatched URI throws before any database query runs, so no cursor is created or
            // registered.
            default:
                throw new IllegalArgumentException("Cannot query unknown URI " + uri);
        }
        // Loaders watching the cursor reload when an insert, update or delete notifies this URI.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * Table codes map to a "vnd.android.cursor.dir" type and id codes to
     * "vnd.android.cursor.item", each ending in the authority and table name. Adding a table means
     * adding a pattern to sUriMatcher and cases both here and in query.
     */
    @Override
    public String getType(Uri uri) {
        final int match = sUriMatcher.match(uri);
        // Every code registered in sUriMatcher has a case, so only an unmatched URI, with match
        // -1, leaves the switch.
        switch (match) {
            case MAIN_MENU:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/main_menu";
            case MAIN_MENU_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/main_menu";

            case SUB_MENU:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/sub_menu";
            case SUB_MENU_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/sub_menu";

            case INTERMEDIATE_MENU:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/intermediate_menu";
            case INTERMEDIATE_MENU_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/intermediate_menu";

            case WUZU:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/wuzu";
            case WUZU_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/wuzu";

            case NAMAZ:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/namaz";
            case NAMAZ_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/namaz";

            case KALAAMS:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/kalaams";
            case KALAAMS_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/kalaams";

            case RAMAZAN:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/ramazan";
            case RAMAZAN_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/ramazan";

            case DUA:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/dua";
            case DUA_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/dua";

            case DEVICE_LOCATION:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/device_location";
            case DEVICE_LOCATION_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/device_location";

            case ARABIC_NUMBERS:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/arabic_numbers";
            case ARABIC_NUMBERS_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/arabic_numbers";

            case ZILHAJ_DAYS:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/zilhaj_days";
            case ZILHAJ_DAYS_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/zilhaj_days";

            case CALENDAR:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/calendar";
            case CALENDAR_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/calendar";
            case DAREES:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/darees";
            case DAREES_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/darees";

            case MONTHLY_IBAADAT:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/monthly_ibaadat";
            case MONTHLY_IBAADAT_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/monthly_ibaadat";

            case JUMUA_HAFTI:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/jumua_hafti";
            case JUMUA_HAFTI_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/jumua_hafti";

            case DATE_TODAY:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/date_today";
            case DATE_TODAY_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/date_today";

            case PAGE_INDEX:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/page_index";
            case PAGE_INDEX_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/page_index";


            case TASBEE_COUNT:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/tasbee_count";
            case TASBEE_COUNT_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/tasbee_count";
            case QURAAN:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/quraan";
            case QURAAN_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/quraan";
            case LIBRARY_FOLDER:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/library_folder";
            case LIBRARY_FOLDER_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/library_folder";
            case LIBRARY_FILES:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/library_files";
            case LIBRARY_FILES_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/library_files";
            case SETTINGS:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/settings";
            case SETTINGS_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/settings";

            case SAHIFA:
                return "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/sahifa";
            case SAHIFA_ID:
                return "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/sahifa";
        }
        // Unlike the other methods, which throw IllegalArgumentException, an unknown URI here
        // throws IllegalStateException, and the message includes the match value.
        throw new IllegalStateException("Unknown URI " + uri + " with match " + match);
    }

    /**
     * Only the two library table URIs accept inserts; their id forms and all other tables fall
     * through to the exception. The returned URI can be null when the database insert fails.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        switch (sUriMatcher.match(uri)) {
            case LIBRARY_FOLDER:
                return insertFolder(uri, values);
            case LIBRARY_FILES:
                return insertFile(uri, values);
        }
        throw new IllegalArgumentException("Insertion is not supported for " + uri);
    }

    /**
     * Table codes pass the caller's selection through, while id codes overwrite it with "_id=?".
     * This differs from query, where most id URIs filter by parent_id: updating "sub_menu/5"
     * changes the row whose _id is 5, while querying the same URI returns rows whose parent_id is
     * 5. Tables with no case here, e.g. main_menu or wuzu, reject updates.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        switch (sUriMatcher.match(uri)) {
            case SUB_MENU:
                return updateSubMenu(uri, values, selection, selectionArgs);
            case SUB_MENU_ID:
                // Any caller selection is discarded, so an id update touches only rows matching
                // that id.
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                return updateSubMenu(uri, values, selection, selectionArgs);

            // device_location updates follow the same table and id pattern as sub_menu.
            case DEVICE_LOCATION:
                return updateDeviceLocation(uri, values, selection, selectionArgs);
            case DEVICE_LOCATION_ID:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                return updateDeviceLocation(uri, values, selection, selectionArgs);

            case DATE_TODAY:
                return updateDateToday(uri, values, selection, selectionArgs);
            case DATE_TODAY_ID:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                return updateDateToday(uri, values, selection, selectionArgs);

            // tasbee_count, quraan, library and settings cases repeat the same split between table
            // and id URIs.
            case TASBEE_COUNT:
                return updateTasbeeCount(uri, values, selection, selectionArgs);

            case TASBEE_COUNT_ID:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                return updateTasbeeCount(uri, values, selection, selectionArgs);
            case QURAAN:
                return updateQuran(uri, values, selection, selectionArgs);
            case QURAAN_ID:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                return updateQuran(uri, values, selection, selectionArgs);
            case LIBRARY_FOLDER:
                return updateLibraryFolder(uri, values, selection, selectionArgs);
            case LIBRARY_FOLDER_ID:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                return updateLibraryFolder(uri, values, selection, selectionArgs);

            case LIBRARY_FILES:
                return updateLibraryFile(uri, values, selection, selectionArgs);
            case LIBRARY_FILES_ID:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                return updateLibraryFile(uri, values, selection, selectionArgs);
            case SETTINGS:
                return updateSettings(uri, values, selection, selectionArgs);
            case SETTINGS_ID:
                selection = "_id=?";
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                return updateSettings(uri, values, selection, selectionArgs);


            // Unsupported tables and unmatched URIs both land here and throw.
            default:
                throw new IllegalArgumentException("Update is not supported for " + uri);
        }
    }

    /**
     * Checks values before touching the database: if is_favourite is present with a null value it
     * throws, and absent keys are not checked. Example: values {is_favourite: "1"} on "sub_menu/5"
     * updates the row with _id 5, returns 1 and notifies "sub_menu/5".
     */
    private int updateSubMenu(Uri uri, ContentValues values,
                              String selection, String[] selectionArgs) {

        if (values.containsKey("is_favourite")) {
            String value = values.getAsString("is_favourite");
            if (value == null) {
                throw new IllegalArgumentException("bookmarks set to null");
            }
        }


        // Returns 0 before the database is opened; SQLiteDatabase.update throws
        // IllegalArgumentException on empty values, so this check keeps an empty update harmless.
        if (values.size() == 0) {
            return 0;
        }

        SQLiteDatabase database = mDbhOpenHelper.getWritableDatabase();

        int rowsUpdated = database.update("sub_menu",
                values, selection, selectionArgs);
        // Notifies only when a row changed, so a selection that matches nothing, e.g. an unknown
        // id, returns 0 and observers are not woken.
        if (rowsUpdated != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * Only latitude is checked for null; every other column in values is written unchecked.
     */
    private int updateDeviceLocation(Uri uri, ContentValues values,
                                     String selection, String[] selectionArgs) {

        if (values.containsKey("latitude")) {
            String value = values.getAsString("latitude");
            if (value == null) {
                throw new IllegalArgumentException("Latitude set to null");
            }
        }

        // Same empty-values shortcut as updateSubMenu.
        if (values.size() == 0) {
            return 0;
        }

        SQLiteDatabase database = mDbhOpenHelper.getWritableDatabase();

        int rowsUpdated = database.update("device_location",
                values, selection, selectionArgs);
        if (rowsUpdated != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * Only the date key is checked; the rest follows the same validate, empty check, update and
     * notify order as the other helpers.
     */
    private int updateDateToday(Uri uri, ContentValues values,
                                String selection, String[] selectionArgs) {

        if (values.containsKey("date")) {
            String value = values.getAsString("date");
            if (value == null) {
                throw new IllegalArgumentException("DATE set to null");
            }
        }

        if (values.size() == 0) {
            return 0;
        }

        SQLiteDatabase database = mDbhOpenHelper.getWritableDatabase();

        int rowsUpdated = database.update("date_today",
                values, selection, selectionArgs);
        if (rowsUpdated != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * getAsString turns a numeric value into its string form, so a count of 0 passes and only an
     * explicit null throws.
     */
    private int updateTasbeeCount(Uri uri, ContentValues values,
                                  String selection, String[] selectionArgs) {

        if (values.containsKey("count")) {
            String value = values.getAsString("count");
            if (value == null) {
                throw new IllegalArgumentException("Latitude set to null");
            }
        }

        if (values.size() == 0) {
            return 0;
        }

        SQLiteDatabase database = mDbhOpenHelper.getWritableDatabase();

        int rowsUpdated = database.update("tasbee_count",
                values, selection, selectionArgs);
        if (rowsUpdated != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * Checks last_open for null; otherwise identical to the other update helpers, writing to the
     * quraan table.
     */
    private int updateQuran(Uri uri, ContentValues values,
                            String selection, String[] selectionArgs) {

        if (values.containsKey("last_open")) {
            String value = values.getAsString("last_open");
            if (value == null) {
                throw new IllegalArgumentException("bookmarks set to null");
            }
        }


        if (values.size() == 0) {
            return 0;
        }

        SQLiteDatabase database = mDbhOpenHelper.getWritableDatabase();

        int rowsUpdated = database.update("quraan",
                values, selection, selectionArgs);
        if (rowsUpdated != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * Unlike insertFolder, an update may omit folder_name entirely; only an explicit null value is
     * rejected.
     */
    private int updateLibraryFolder(Uri uri, ContentValues values,
                                    String selection, String[] selectionArgs) {

        if (values.containsKey("folder_name")) {
            String name = values.getAsString("folder_name");
            if (name == null) {
                throw new IllegalArgumentException("Folder Name set to null");
            }
        }

        if (values.size() == 0) {
            return 0;
        }

        SQLiteDatabase database = mDbhOpenHelper.getWritableDatabase();

        int rowsUpdated = database.update("library_folder",
                values, selection, selectionArgs);
        if (rowsUpdated != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * Same rule for file_name: leaving it out is allowed on update, while a null value throws.
     */
    private int updateLibraryFile(Uri uri, ContentValues values,
                                  String selection, String[] selectionArgs) {

        if (values.containsKey("file_name")) {
            String name = values.getAsString("file_name");
            if (name == null) {
                throw new IllegalArgumentException("File Name set to null");
            }
        }

        if (values.size() == 0) {
            return 0;
        }

        SQLiteDatabase database = mDbhOpenHelper.getWritableDatabase();

        int rowsUpdated = database.update("library_files",
                values, selection, selectionArgs);
        if (rowsUpdated != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * No column is checked, so any key, including one with a null value, goes straight to the
     * settings table; only empty values are short-circuited.
     */
    private int updateSettings(Uri uri, ContentValues values,
                               String selection, String[] selectionArgs) {


        if (values.size() == 0) {
            return 0;
        }

        SQLiteDatabase database = mDbhOpenHelper.getWritableDatabase();

        int rowsUpdated = database.update("settings",
                values, selection, selectionArgs);
        if (rowsUpdated != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * getAsString returns null both when folder_name is absent and when it is null, so either case
     * throws before the database is opened.
     */
    private Uri insertFolder(Uri uri, ContentValues values) {
        String name = values.getAsString("folder_name");
        if (name == null) {
            throw new IllegalArgumentException("Folder requires a name");
        }

        // Get writable database
        SQLiteDatabase database = mDbhOpenHelper.getWritableDatabase();

        // Insert the new folder with the given values
        long id = database.insert("library_folder", null, values);

        // SQLiteDatabase.insert reports failure by returning -1 rather than throwing; this logs,
        // returns null and sends no notification.
        if (id == -1) {
            Log.e(LOG_TAG, "Failed to insert row for " + uri);
            return null;
        }

        // The returned URI appends the new row id, e.g. the table URI with id 7 becomes
        // ".../library_folder/7", which matches LIBRARY_FOLDER_ID for later queries, updates or
        // deletes.
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    /**
     * Same rules as insertFolder, keyed on file_name and writing to library_files.
     */
    private Uri insertFile(Uri uri, ContentValues values) {
        String name = values.getAsString("file_name");
        if (name == null) {
            throw new IllegalArgumentException("File requires a name");
        }
        // Get writable database
        SQLiteDatabase database = mDbhOpenHelper.getWritableDatabase();
        // Insert the new file with the given values
        long id = database.insert("library_files", null, values);
        // A failed insert returns null, and insert passes that null back to the caller.
        if (id == -1) {
            Log.e(LOG_TAG, "Failed to insert row for " + uri);
            return null;
        }

        // Notifies the table URI that was passed in, before returning the new row's URI.
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }


    /**
     * The writable database is opened before the URI is matched, so an unsupported URI still opens
     * it and then throws. Only the two library tables accept deletes.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Get writable database
        SQLiteDatabase database = mDbhOpenHelper.getWritableDatabase();

        int rowsDeleted;
        final int match = sUriMatcher.match(uri);
        switch (match) {


            // The caller's selection passes through unchanged; a null selection makes
            // SQLiteDatabase.delete remove every row in library_folder.
            case LIBRARY_FOLDER:
                rowsDeleted = database.delete("library_folder", selection,
                        selectionArgs);
                break;
            case LIBRARY_FOLDER_ID:
                // Delete a single row given by the ID in the URI
                selection = "_id=?";
                // Any caller selection and arguments are discarded in favour of the id from the
                // URI.
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                rowsDeleted = database.delete("library_folder", selection,
                        selectionArgs);
                break;
            // As for library_folder, a null selection clears the whole library_files table.
            case LIBRARY_FILES:
                rowsDeleted = database.delete("library_files", selection,
                        selectionArgs);
                break;
            case LIBRARY_FILES_ID:
                // Delete a single row given by the ID in the URI
                selection = "_id=?";
                // The parsed id replaces the caller's arguments, so at most the rows whose _id
                // matches are removed.
                selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
                rowsDeleted = database.delete("library_files", selection,
                        selectionArgs);
                break;


            default:
                throw new IllegalArgumentException("Deletion is not supported for " + uri);
        }

        // Observers are notified only if something was actually removed.
        if (rowsDeleted != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        // Returns the number of rows removed, 0 when nothing matched.
        return rowsDeleted;
    }


}

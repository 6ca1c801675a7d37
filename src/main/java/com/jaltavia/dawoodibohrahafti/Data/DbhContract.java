/*
 * Defines the constants that name a content provider's authority, its URIs, tables, columns and
 * MIME types, plus fixed integer codes for menus, PDFs, text sizes and activities. Each content
 * URI is BASE_CONTENT_URI with one PATH_ segment appended, and each path string has the same text
 * as the matching table-name constant in DbhEntry, so a URI segment and its table name read alike.
 * Every field is static final and is computed once when the class loads, so nothing here changes
 * at run time. The class holds no methods and no mutable state; callers only read these values.
 */
package com.jaltavia.dawoodibohrahafti.Data;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Marked final and given only a private constructor, so it cannot be subclassed or instantiated
 * and works purely as a namespace for constants.
 */
public final class DbhContract {

    /**
     * Private, so no instance can be created from outside; every member is static and is read
     * through the class name.
     */
    private DbhContract() {
    }

    /**
     * This is the host part of every content URI built here. ContentResolver sends a URI to the
     * provider registered under exactly this authority, so a change here must be matched wherever
     * the provider's authority is declared, or every lookup fails to resolve.
     */
    public static final String CONTENT_AUTHORITY = "com.jaltavia.dawoodibohrahafti";

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    /**
     * Each path is a single URI segment with no slash, and its text equals the matching table-name
     * constant in DbhEntry; for example PATH_WUZU and WUZU_TABLE_NAME are both "wuzu". Editing one
     * of a pair without the other makes the URI text and the table name differ.
     */
    public static final String PATH_WUZU = "wuzu";
    public static final String PATH_NAMAZ = "namaz";
    public static final String PATH_KALAAMS = "kalaams";
    /**
     * The constant name drops "_MENU", but the value is "intermediate_menu", the same text as
     * INTERMEDIATE_TABLE_NAME.
     */
    public static final String PATH_INTERMEDIATE = "intermediate_menu";
    /**
     * Paired with DbhEntry.TABLE_NAME rather than a MAIN_MENU_ prefixed table constant; both hold
     * "main_menu".
     */
    public static final String PATH_MAIN_MENU = "main_menu";
    public static final String PATH_SUB_MENU = "sub_menu";
    public static final String PATH_RAMAZAN = "ramazan";
    public static final String PATH_DUA = "dua";
    public static final String PATH_DEVICE_LOCATION = "device_location";
    public static final String PATH_ARABIC_NUMBERS = "arabic_numbers";
    public static final String PATH_ZILHAJ_DAYS = "zilhaj_days";
    public static final String PATH_CALENDAR = "calendar";
    public static final String PATH_DAREES = "darees";
    public static final String PATH_MONTHLY_IBAADAT = "monthly_ibaadat";
    public static final String PATH_JUMUA_HAFTI = "jumua_hafti";
    public static final String PATH_DATE_TODAY = "date_today";
    public static final String PATH_PAGE_INDEX = "page_index";
    public static final String PATH_TASBEE_COUNT = "tasbee_count";
    public static final String PATH_QURAAN = "quraan";
    public static final String PATH_LIBRARY_FOLDER = "library_folder";
    public static final String PATH_LIBRARY_FILES = "library_files";
    public static final String PATH_SETTINGS = "settings";
    public static final String PATH_SAHIFA = "sahifa";

    /**
     * Abstract and holding only static members, so it is never instantiated. Implementing
     * BaseColumns brings in the standard _ID and _COUNT column names alongside the table names,
     * column names, MIME types, URIs and numeric codes declared below.
     */
    public static abstract class DbhEntry implements BaseColumns {

        /**
         * The main menu table is the only table constant without a prefix, so code that means
         * "main_menu" uses TABLE_NAME.
         */
        public static final String TABLE_NAME = "main_menu";
        public static final String WUZU_TABLE_NAME = "wuzu";
        public static final String NAMAZ_TABLE_NAME = "namaz";
        public static final String KALAAMS_TABLE_NAME = "kalaams";
        public static final String INTERMEDIATE_TABLE_NAME = "intermediate_menu";
        public static final String SUB_MENU_TABLE_NAME = "sub_menu";
        public static final String RAMAZAN_TABLE_NAME = "ramazan";
        public static final String DUA_TABLE_NAME = "dua";
        public static final String DEVICE_LOCATION_TABLE_NAME = "device_location";
        public static final String ARABIC_NUMBERS_TABLE_NAME = "arabic_numbers";
        public static final String ZILHAJ_DAYS_TABLE_NAME = "zilhaj_days";
        public static final String CALENDAR_TABLE_NAME = "calendar";
        public static final String DAREES_TABLE_NAME = "darees";
        public static final String MONTHLY_IBAADAT_TABLE_NAME = "monthly_ibaadat";
        public static final String JUMUA_HAFTI_TABLE_NAME = "jumua_hafti";
        public static final String DATE_TODAY_TABLE_NAME = "date_today";
        public static final String PAGE_INDEX_TABLE_NAME = "page_index";
        public static final String TASBEE_COUNT_TABLE_NAME = "tasbee_count";
        public static final String QURAAN_TABLE_NAME = "quraan";
        public static final String LIBRARY_FOLDER_TABLE_NAME = "library_folder";
        public static final String LIBRARY_FILES_TABLE_NAME = "library_files";
        public static final String SETTINGS_TABLE_NAME = "settings";
        public static final String SAHIFA_TABLE_NAME = "sahifa";

        /**
         * Redeclares BaseColumns._ID with the same value, "_id", so DbhEntry._ID and
         * BaseColumns._ID can be used interchangeably. Android's CursorAdapter expects a column
         * with this exact name in any cursor it binds.
         */
        public static final String _ID = BaseColumns._ID;
        /**
         * The Java name and the stored name differ: the column is "display". SQL text and cursor
         * lookups must use the string value, not the constant name. TO_DISPLAY, declared further
         * down, holds the value 1.
         */
        public static final String COLUMN_DISPLAY_IN_LIST = "display";
        /**
         * Nothing in this class ties a column constant to a particular table; one constant such as
         * "parent_id" can name a column in several tables.
         */
        public static final String COLUMN_PARENT_ID = "parent_id";
        public static final String COLUMN_ORDERBY = "order_by";
        public static final String COLUMN_AUDIO_LINK = "audio_link";
        public static final String COLUMN_HAS_AUDIO = "has_audio";
        public static final String COLUMN_ARABIC_NUMBER = "arabic_number";
        public static final String COLUMN_ENGLISH_TEXT = "english_text";
        public static final String COLUMN_LISANUDDAWAT_TEXT = "lisanuddawat_text";
        /**
         * Stored as "link", not "image_link", so any raw SQL written by hand has to use "link".
         */
        public static final String COLUMN_IMAGE_LINK = "link";
        public static final String COLUMN_SIDE_TEXT = "side_text";
        public static final String COLUMN_MONTH = "month";
        /**
         * Events and locations come as three fixed numbered pairs, event1/location1 through
         * event3/location3; nothing here defines a fourth pair.
         */
        public static final String COLUMN_EVENT_1 = "event1";
        public static final String COLUMN_LOCATION_1 = "location1";
        public static final String COLUMN_EVENT_2 = "event2";
        public static final String COLUMN_LOCATION_2 = "location2";
        public static final String COLUMN_EVENT_3 = "event3";
        public static final String COLUMN_LOCATION_3 = "location3";
        public static final String COLUMN_DATE = "date";
        /**
         * The stored name is the short form "miqaat_ind".
         */
        public static final String COLUMN_MIQAAT_INDICATOR = "miqaat_ind";
        public static final String COLUMN_HIGHLIGHT = "highlight";
        public static final String COLUMN_COUNT = "count";
        public static final String COLUMN_REF_PARENT_ID = "ref_parent_id";
        public static final String COLUMN_REF_ID = "ref_id";
        public static final String COLUMN_KEYWORDS = "keywords";
        public static final String COLUMN_PDF_ID = "pdf_id";
        public static final String COLUMN_PAGE = "page";
        public static final String COLUMN_INDEX_TEXT = "index_text";
        public static final String COLUMN_INDEX_NUMBER = "index_number";
        public static final String COLUMN_FILE_NAME = "file_name";
        public static final String COLUMN_FOLDER_NAME = "folder_name";
        public static final String COLUMN_FILE_DESC = "file_description";
        public static final String COLUMN_FILE_IS_PDF = "file_is_pdf";
        public static final String COLUMN_FILE_PATH = "file_path";
        /**
         * The Java name says text style, but the stored column is "print_style".
         */
        public static final String COLUMN_TEXT_STYLE = "print_style";
        public static final String COLUMN_TEXT_SIZE = "text_size";
        public static final String COLUMN_ADJUSTMENT = "adjustment";
        /**
         * The stored column is "last_open", without "_page".
         */
        public static final String COLUMN_LAST_OPEN_PAGE = "last_open";
        public static final String COLUMN_LUD_PAGE_NUMBER = "lud_page_no";
        public static final String COLUMN_DATE_LUD = "date_lud";
        public static final String COLUMN_MONTH_LUD = "month_lud";
        public static final String COLUMN_MONTH_NUMBER = "month_number";
        public static final String COLUMN_MAIN_MENU_ID = "main_menu_id";
        public static final String COLUMN_SUB_MENU_ID = "sub_menu_id";
        public static final String COLUMN_INTERMEDIATE_ID = "intermediate_id";
        public static final String COLUMN_PAGE_NUMBER = "page_number";
        public static final String COLUMN_FOLDER_ID = "folder_id";
        public static final String COLUMN_COUNTRY = "country";
        public static final String COLUMN_CITY = "city";
        public static final String COLUMN_LATITUDE = "latitude";
        public static final String COLUMN_LONGITUDE = "longitude";
        public static final String COLUMN_IS_FAVOURITE = "is_favourite";
        public static final String COLUMN_PAGE_TO_OPEN = "page_to_open";
        public static final String COLUMN_BOOKMARKED = "bookmarked";
        public static final String COLUMN_HIJRI_YEAR = "hijri_year";
        public static final String COLUMN_SURAT_NUMBER = "surat_number";
        public static final String COLUMN_JUZ_ID = "juz_id";
        public static final String COLUMN_JUZ_ENG = "juz_eng";
        public static final String COLUMN_MONTH_ENG = "month_eng";
        /**
         * The stored column is just "days", even though the constant carries the ZILHAJ prefix.
         */
        public static final String COLUMN_ZILHAJ_DAYS = "days";

        /**
         * MIME types follow the pattern base type, then authority, then path. For a list this
         * gives "vnd.android.cursor.dir/com.jaltavia.dawoodibohrahafti/main_menu", and for a
         * single row the prefix is "vnd.android.cursor.item". Every table below repeats this list
         * type, item type and URI triple with its own path.
         */
        public static final String MAIN_MENU_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_MAIN_MENU;
        /**
         * The single-row counterpart of the list type above. For main_menu it reads
         * "vnd.android.cursor.item/com.jaltavia.dawoodibohrahafti/main_menu".
         */
        public static final String MAIN_MENU_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_MAIN_MENU;

        public static final Uri MAIN_MENU_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_MAIN_MENU);

        public static final String SUB_MENU_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_SUB_MENU;
        public static final String SUB_MENU_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_SUB_MENU;

        public static final Uri SUB_MENU_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_SUB_MENU);

        public static final String WUZU_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_WUZU;
        public static final String WUZU_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_WUZU;

        public static final Uri WUZU_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_WUZU);

        public static final String NAMAZ_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_NAMAZ;
        public static final String NAMAZ_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_NAMAZ;

        public static final Uri NAMAZ_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_NAMAZ);

        public static final String KALAAMS_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_KALAAMS;
        public static final String KALAAMS_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_KALAAMS;

        public static final Uri KALAAMS_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_KALAAMS);

        /**
         * Built from PATH_INTERMEDIATE, so the type ends in "/intermediate_menu" even though the
         * constant name says only INTERMEDIATE.
         */
        public static final String INTERMEDIATE_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_INTERMEDIATE;
        public static final String INTERMEDIATE_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_INTERMEDIATE;

        public static final Uri INTERMEDIATE_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_INTERMEDIATE);

        public static final String RAMAZAN_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_RAMAZAN;
        public static final String RAMAZAN_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_RAMAZAN;

        public static final Uri RAMAZAN_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_RAMAZAN);

        public static final String DUA_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_DUA;
        public static final String DUA_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_DUA;

        public static final Uri DUA_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_DUA);

        /**
         * The URI segment is "device_location", which matches DEVICE_LOCATION_TABLE_NAME.
         */
        public static final String DEVICE_LOCATION_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_DEVICE_LOCATION;
        public static final String DEVICE_LOCATION_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_DEVICE_LOCATION;

        public static final Uri DEVICE_LOCATION_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_DEVICE_LOCATION);

        public static final String ARABIC_NUMBERS_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_ARABIC_NUMBERS;
        public static final String ARABIC_NUMBERS_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_ARABIC_NUMBERS;

        public static final Uri ARABIC_NUMBERS_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_ARABIC_NUMBERS);

        public static final String ZILHAJ_DAYS_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_ZILHAJ_DAYS;
        public static final String ZILHAJ_DAYS_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_ZILHAJ_DAYS;

        /**
         * The URI ends in "/zilhaj_days". The column that holds the day count in this data is
         * COLUMN_ZILHAJ_DAYS, stored as "days".
         */
        public static final Uri ZILHAJ_DAYS_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_ZILHAJ_DAYS);

        public static final String CALENDAR_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_CALENDAR;
        public static final String CALENDAR_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_CALENDAR;

        public static final Uri CALENDAR_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_CALENDAR);

        public static final String DAREES_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_DAREES;
        public static final String DAREES_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_DAREES;

        public static final Uri DAREES_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_DAREES);

        public static final String MONTHLY_IBAADAT_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_MONTHLY_IBAADAT;
        public static final String MONTHLY_IBAADAT_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_MONTHLY_IBAADAT;

        public static final Uri MONTHLY_IBAADAT_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_MONTHLY_IBAADAT);

        public static final String JUMUA_HAFTI_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_JUMUA_HAFTI;
        public static final String JUMUA_HAFTI_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_JUMUA_HAFTI;

        public static final Uri JUMUA_HAFTI_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_JUMUA_HAFTI);

        public static final String DATE_TODAY_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_DATE_TODAY;
        public static final String DATE_TODAY_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_DATE_TODAY;

        public static final Uri DATE_TODAY_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_DATE_TODAY);

        public static final String PAGE_INDEX_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_PAGE_INDEX;
        public static final String PAGE_INDEX_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_PAGE_INDEX;

        /**
         * The URI ends in "/page_index"; index rows use COLUMN_INDEX_TEXT, COLUMN_INDEX_NUMBER and
         * COLUMN_PAGE, all declared above.
         */
        public static final Uri PAGE_INDEX_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_PAGE_INDEX);

        public static final String TASBEE_COUNT_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_TASBEE_COUNT;
        public static final String TASBEE_COUNT_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_TASBEE_COUNT;

        public static final Uri TASBEE_COUNT_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_TASBEE_COUNT);

        public static final String QURAAN_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_QURAAN;
        public static final String QURAAN_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_QURAAN;

        public static final Uri QURAAN_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_QURAAN);

        public static final String LIBRARY_FOLDER_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_LIBRARY_FOLDER;
        public static final String LIBRARY_FOLDER_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_LIBRARY_FOLDER;

        /**
         * Library folders and library files have separate URIs. COLUMN_FOLDER_ID is the column
         * name available for linking a file row to a folder.
         */
        public static final Uri LIBRARY_FOLDER_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_LIBRARY_FOLDER);

        public static final String LIBRARY_FILES_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_LIBRARY_FILES;
        public static final String LIBRARY_FILES_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_LIBRARY_FILES;

        public static final Uri LIBRARY_FILES_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_LIBRARY_FILES);

        public static final String SETTINGS_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_SETTINGS;
        public static final String SETTINGS_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_SETTINGS;

        public static final Uri SETTINGS_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_SETTINGS);

        public static final String SAHIFA_CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_SAHIFA;
        public static final String SAHIFA_CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_SAHIFA;

        public static final Uri SAHIFA_CONTENT_URI =
                Uri.withAppendedPath(BASE_CONTENT_URI, PATH_SAHIFA);

        /**
         * Flag and default values
         */
        public static final int TO_DISPLAY = 1;
        /**
         * DEFAULT_FOLDER_ID is 0, the same value as NOT_FAVOURITE. Since both are plain ints, the
         * compiler cannot catch one passed where the other is meant; only the constant name
         * carries the meaning.
         */
        public static final int DEFAULT_FOLDER_ID = 0;
        /**
         * IS_FAVOURITE and NOT_FAVOURITE form a 1/0 pair, stored as integers because the columns
         * are typed through int constants here.
         */
        public static final int IS_FAVOURITE = 1;
        public static final int NOT_FAVOURITE = 0;

        /**
         * Text size values
         */
        public static final int TEXT_SIZE_TINY = 24;
        /**
         * The seven sizes rise by a fixed step of 4, from TEXT_SIZE_TINY at 24 to TEXT_SIZE_HUGE
         * at 48; TEXT_SIZE_MEDIUM at 36 sits in the middle. No unit is stated here.
         */
        public static final int TEXT_SIZE_EXTRA_SMALL = 28;
        public static final int TEXT_SIZE_SMALL = 32;
        public static final int TEXT_SIZE_MEDIUM = 36;
        public static final int TEXT_SIZE_LARGE = 40;
        public static final int TEXT_SIZE_EXTRA_LARGE = 44;
        public static final int TEXT_SIZE_HUGE = 48;

        /**
         * Main menu IDs
         */
        public static final int MAINMENU_WUZU = 1;
        /**
         * Main menu IDs run from 1 to 20. No MAINMENU constant has the value 17, so the numbers
         * are not fully contiguous.
         */
        public static final int MAINMENU_NAMAZ = 2;
        public static final int MAINMENU_RAMAZAN = 3;
        public static final int MAINMENU_KALAAMS = 4;
        public static final int MAINMENU_DUA = 5;
        public static final int MAINMENU_BOOKMARKS = 6;
        public static final int MAINMENU_TASBEEH_COUNTER = 7;
        public static final int MAINMENU_NAMAZ_TIME = 8;
        public static final int MAINMENU_CALENDAR = 9;
        public static final int MAINMENU_ZAKEREEN = 10;
        public static final int MAINMENU_DAREES = 11;
        public static final int MAINMENU_MAJLIS = 12;
        public static final int MAINMENU_MONTHLY_IBAADAT = 13;
        public static final int MAINMENU_JUMUA_HAFTI = 14;
        public static final int MAINMENU_QIBLA = 15;
        public static final int MAINMENU_MAZARLIST = 16;
        /**
         * Jumps from MAZARLIST at 16 to 18; 17 is the value used by SUBMENU_SIPARA_30 further
         * down.
         */
        public static final int MAINMENU_QURAAN = 18;
        public static final int MAINMENU_MYLIBRARY = 19;
        public static final int MAINMENU_SAHIFA = 20;


        /**
         * Sub menu IDs
         */
        public static final int SUBMENU_WUZU = 1;
        /**
         * For items that carry the same name, the sub menu IDs reuse the main menu values: 1 to 6,
         * 11, and 13 to 15. For example, SUBMENU_DAREES and MAINMENU_DAREES are both 11.
         */
        public static final int SUBMENU_NAMAZ = 2;
        public static final int SUBMENU_RAMAZAN = 3;
        public static final int SUBMENU_KALAAMS = 4;
        public static final int SUBMENU_DUA = 5;
        public static final int SUBMENU_BOOKMARKS = 6;
        public static final int SUBMENU_DAREES = 11;
        public static final int SUBMENU_MONTHLY_IBAADAT = 13;
        public static final int SUBMENU_JUMUA_HAFTI = 14;
        public static final int SUBMENU_QIBLA = 15;
        /**
         * Uses 17, the one value between 1 and 20 with no MAINMENU constant.
         */
        public static final int SUBMENU_SIPARA_30 = 17;
        /**
         * From here on, sub menu IDs are large, increasing values from 211 to 436, and each one is
         * distinct. Their *_PDF and named counterparts in the PDF list use a separate numbering;
         * for example SUBMENU_10SURAT_PDF is 211 while PDF_10SURAT is 3.
         */
        public static final int SUBMENU_10SURAT_PDF = 211;
        public static final int SUBMENU_BEHORI_1 = 228;
        public static final int SUBMENU_BEHORI_2 = 229;
        public static final int SUBMENU_ZAKEREEN_PDF = 231;
        public static final int SUBMENU_3RD_DASKA = 234;
        public static final int SUBMENU_MOHTA_BAWISA = 249;
        public static final int SUBMENU_QURAN_PEHLA_DUA = 251;
        public static final int SUBMENU_MUNAJAAT_1 = 255;
        public static final int SUBMENU_MUNAJAAT_2 = 256;
        public static final int SUBMENU_MUNAJAAT_1444 = 277;
        public static final int SUBMENU_ARAFA_DUA = 432;
        public static final int SUBMENU_GADEER_E_KHUM_DUA = 436;

        /**
         * Activity codes across this class run from 1001 to 1009 with each value used once. They
         * sit above every menu, sub menu, intermenu and PDF ID here, the highest of which is 436,
         * so no code collides with any ID. SEARCHDUA_ACTIVITY at 1005 is declared before
         * GRID_INTERMEDIATE_ACTIVITY at 1004.
         */
        public static final int INTERMEDIATE_ACTIVITY = 1003;
        public static final int SEARCHDUA_ACTIVITY = 1005;
        public static final int GRID_INTERMEDIATE_ACTIVITY = 1004;

        /**
         * Intermenu IDs
         */
        public static final int INTERMENU_BOOKMARKED_PAGE = 39;

        /**
         * Intermenu IDs are not declared in numeric order: 18 and 34 come first, and 36 to 39
         * appear in the later groups.
         */
        public static final int INTERMENU_DAREES_PDF = 18;
        public static final int INTERMENU_SHITABI_PDF = 34;
        /**
         * The twelve month entries take the consecutive values 20 to 31, in Hijri month order from
         * Moharram to Zilhaj. Each value is therefore 19 plus the month's position; for example
         * Zilhaj, the twelfth month, gives 19 + 12 = 31.
         */
        public static final int INTERMENU_MOHARRAM = 20;
        public static final int INTERMENU_SAFAR = 21;
        public static final int INTERMENU_RABIULAWWAL = 22;
        public static final int INTERMENU_RABIULAKHAR = 23;
        public static final int INTERMENU_JAMADILULA = 24;
        public static final int INTERMENU_JAMADILUKHRA = 25;
        public static final int INTERMENU_RAJAB = 26;
        public static final int INTERMENU_SHABAN = 27;
        public static final int INTERMENU_RAMAZAN = 28;
        public static final int INTERMENU_SHAWWAL = 29;
        public static final int INTERMENU_ZILQAD = 30;
        public static final int INTERMENU_ZILHAJ = 31;

        /**
         * Values 40 to 44 run without gaps: QURAAN_PEHLA_DUA, then the four SAHIFA book entries in
         * order, book 1 at 41 through book 4 at 44.
         */
        public static final int INTERMENU_QURAAN_PEHLA_DUA = 40;
        public static final int INTERMENU_SAHIFA_BOOK_1 = 41;
        public static final int INTERMENU_SAHIFA_BOOK_2 = 42;
        public static final int INTERMENU_SAHIFA_BOOK_3 = 43;
        public static final int INTERMENU_SAHIFA_BOOK_4 = 44;
        /**
         * LAST_OPEN_PAGE at 38 is declared after 40 to 44, and JUZ at 36 and SURAH at 37 follow
         * it, so the declaration order does not match the numeric order.
         */
        public static final int INTERMENU_LAST_OPEN_PAGE = 38;
        public static final int INTERMENU_JUZ = 36;
        public static final int INTERMENU_SURAH = 37;
        /**
         * At 45, ZAKEREEN is the highest intermenu ID; no intermenu constant uses 19, 32, 33 or
         * 35.
         */
        public static final int INTERMENU_ZAKEREEN = 45;

        /**
         * PDFView IDs
         */
        public static final int PDF_ACTIVITY = 1009;

        /**
         * PDF IDs run from 1 to 13 with no gaps or repeats. They form their own numbering,
         * separate from the menu IDs; for example PDF_DAREES is 2 while INTERMENU_DAREES_PDF is
         * 18.
         */
        public static final int PDF_ZIKRE_HUSAIN = 1;
        public static final int PDF_DAREES = 2;
        public static final int PDF_10SURAT = 3;
        public static final int PDF_BEHORI_1 = 4;
        public static final int PDF_BEHORI_2 = 5;
        public static final int PDF_SHITABI = 6;
        public static final int PDF_3RD_DASKA = 7;
        public static final int PDF_MOHTA_BAWISA = 8;
        public static final int PDF_MUNAJAAT_1 = 9;
        public static final int PDF_MUNAJAAT_2 = 10;
        /**
         * PDF_MUNAJAAT_1444 is 11, while its sub menu counterpart SUBMENU_MUNAJAAT_1444 is 277;
         * the numbers in the names are not the IDs.
         */
        public static final int PDF_MUNAJAAT_1444 = 11;
        public static final int PDF_ARAFA_DUA = 12;
        public static final int PDF_GADEER_E_KHUM_DUA = 13;

        /**
         * Different Activity Codes
         */
        public static final int MAIN_ACTIVITY = 1001;
        /**
         * 1002 follows MAIN_ACTIVITY at 1001, and together with INTERMEDIATE_ACTIVITY at 1003 the
         * codes step in order. The menu screens take the lowest codes in the range.
         */
        public static final int SUBMENU_ACTIVITY = 1002;
        public static final int QURAAN_ACTIVITY = 1006;
        public static final int READ_ACTIVITY = 1007;
        /**
         * SAHIFA_ACTIVITY at 1008 sits directly below PDF_ACTIVITY at 1009, which is declared
         * above with the PDF IDs, completing the run from 1001 to 1009.
         */
        public static final int SAHIFA_ACTIVITY = 1008;

    }

}

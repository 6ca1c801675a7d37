-- dbh_database.sql: readable source of dbh_database.db, the SQLite database the app ships in
-- assets/databases/ (SQLiteAssetHelper copies it on first open; Data/DbhContract names the tables).
-- The build compiles it: sqlite3 target/.../dbh_database.db < src/main/database/dbh_database.sql
-- Only the rows the code itself relies on are here; content rows are added by tests and runs.

-- DbhDatabaseOpenHelper.DATABASE_VERSION, so SQLiteAssetHelper finds the version it expects and runs no upgrade.
PRAGMA user_version = 10;

CREATE TABLE main_menu (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    english_text TEXT,
    lisanuddawat_text TEXT
);

CREATE TABLE wuzu (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    parent_id INTEGER,
    english_text TEXT,
    lisanuddawat_text TEXT,
    print_style INTEGER
);

CREATE TABLE namaz (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    parent_id INTEGER,
    english_text TEXT,
    lisanuddawat_text TEXT,
    print_style INTEGER
);

CREATE TABLE kalaams (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    parent_id INTEGER,
    english_text TEXT,
    lisanuddawat_text TEXT,
    print_style INTEGER
);

CREATE TABLE intermediate_menu (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    parent_id INTEGER,
    english_text TEXT,
    lisanuddawat_text TEXT,
    display INTEGER,
    order_by INTEGER,
    ref_id INTEGER,
    ref_parent_id INTEGER,
    page_to_open INTEGER
);

CREATE TABLE sub_menu (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    parent_id INTEGER,
    intermediate_id INTEGER,
    english_text TEXT,
    lisanuddawat_text TEXT,
    display INTEGER,
    order_by INTEGER,
    ref_id INTEGER,
    ref_parent_id INTEGER,
    keywords TEXT,
    surat_number INTEGER,
    has_audio INTEGER NOT NULL DEFAULT 0,
    audio_link TEXT,
    page_to_open INTEGER,
    highlight INTEGER NOT NULL DEFAULT 0,
    is_favourite INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE ramazan (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    parent_id INTEGER,
    english_text TEXT,
    lisanuddawat_text TEXT,
    print_style INTEGER
);

CREATE TABLE dua (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    parent_id INTEGER,
    english_text TEXT,
    lisanuddawat_text TEXT,
    print_style INTEGER
);

-- TEXT because NamazTimeActivity reads both with getString and puts them into the request URL.
CREATE TABLE device_location (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    latitude TEXT,
    longitude TEXT
);

CREATE TABLE arabic_numbers (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    arabic_number TEXT
);

CREATE TABLE zilhaj_days (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    hijri_year INTEGER,
    days INTEGER,
    adjustment INTEGER
);

-- month and date are INTEGER so the API's day/month strings match with or without a leading zero.
CREATE TABLE calendar (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    month INTEGER,
    date INTEGER,
    date_lud TEXT,
    miqaat_ind INTEGER NOT NULL DEFAULT 0,
    event1 TEXT,
    location1 TEXT,
    event2 TEXT,
    location2 TEXT,
    event3 TEXT,
    location3 TEXT
);

CREATE TABLE darees (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    parent_id INTEGER,
    english_text TEXT,
    lisanuddawat_text TEXT,
    print_style INTEGER
);

CREATE TABLE monthly_ibaadat (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    parent_id INTEGER,
    english_text TEXT,
    lisanuddawat_text TEXT,
    print_style INTEGER
);

CREATE TABLE jumua_hafti (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    parent_id INTEGER,
    english_text TEXT,
    lisanuddawat_text TEXT,
    print_style INTEGER
);

CREATE TABLE date_today (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    date TEXT,
    month_number INTEGER
);

CREATE TABLE page_index (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    parent_id INTEGER,
    pdf_id INTEGER,
    index_number INTEGER,
    index_text TEXT,
    page_number INTEGER,
    lud_page_no TEXT
);

CREATE TABLE tasbee_count (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    count INTEGER
);

CREATE TABLE quraan (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    parent_id INTEGER,
    juz_id INTEGER,
    link TEXT,
    english_text TEXT,
    lisanuddawat_text TEXT,
    juz_eng TEXT,
    audio_link TEXT,
    last_open INTEGER NOT NULL DEFAULT 0,
    bookmarked INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE library_folder (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    folder_name TEXT
);

-- file_path and file_is_pdf feed LibraryFileViewActivity's filePath and IsPDF extras.
CREATE TABLE library_files (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    file_name TEXT,
    folder_id INTEGER NOT NULL DEFAULT 0, -- DbhContract.DEFAULT_FOLDER_ID
    file_path TEXT,
    file_is_pdf INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE settings (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    text_size INTEGER
);

CREATE TABLE sahifa (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    parent_id INTEGER,
    link TEXT,
    english_text TEXT,
    lisanuddawat_text TEXT,
    has_audio INTEGER NOT NULL DEFAULT 0,
    audio_link TEXT
);

-- One row per DbhContract MAINMENU_* id; there is no 17.
INSERT INTO main_menu (_id, english_text, lisanuddawat_text) VALUES
    (1, 'Wuzu', NULL),
    (2, 'Namaz', NULL),
    (3, 'Ramazan', NULL),
    (4, 'Kalaams', NULL),
    (5, 'Dua', NULL),
    (6, 'Bookmarks', NULL),
    (7, 'Tasbeeh Counter', NULL),
    (8, 'Namaz Time', NULL),
    (9, 'Calendar', NULL),
    (10, 'Zakereen', NULL),
    (11, 'Darees', NULL),
    (12, 'Majlis', NULL),
    (13, 'Monthly Ibaadat', NULL),
    (14, 'Jumua Hafti', NULL),
    (15, 'Qibla', NULL),
    (16, 'Mazar List', NULL),
    (18, 'Quraan', NULL),
    (19, 'My Library', NULL),
    (20, 'Sahifa', NULL);

-- The DbhContract INTERMENU_* rows; parent_id is the main menu id whose list or grid shows them.
INSERT INTO intermediate_menu (_id, parent_id, english_text, lisanuddawat_text, display, ref_id, ref_parent_id, page_to_open) VALUES
    (18, 11, 'Darees PDF', NULL, 1, 0, 0, 0),
    (20, 13, 'Moharram', NULL, 1, 0, 0, 0),
    (21, 13, 'Safar', NULL, 1, 0, 0, 0),
    (22, 13, 'Rabiulawwal', NULL, 1, 0, 0, 0),
    (23, 13, 'Rabiulakhar', NULL, 1, 0, 0, 0),
    (24, 13, 'Jamadilula', NULL, 1, 0, 0, 0),
    (25, 13, 'Jamadilukhra', NULL, 1, 0, 0, 0),
    (26, 13, 'Rajab', NULL, 1, 0, 0, 0),
    (27, 13, 'Shaban', NULL, 1, 0, 0, 0),
    (28, 13, 'Ramazan', NULL, 1, 0, 0, 0),
    (29, 13, 'Shawwal', NULL, 1, 0, 0, 0),
    (30, 13, 'Zilqad', NULL, 1, 0, 0, 0),
    (31, 13, 'Zilhaj', NULL, 1, 0, 0, 0),
    -- No code names Shitabi's parent; 11 because it shares the PDF branch and the _PDF name with Darees PDF (18).
    (34, 11, 'Shitabi PDF', NULL, 1, 0, 0, 0),
    (36, 18, 'Juz', NULL, 1, 0, 0, 0),
    (37, 18, 'Surah', NULL, 1, 0, 0, 0),
    (38, 18, 'Last Open Page', NULL, 1, 0, 0, 0),
    (39, 18, 'Bookmarked Page', NULL, 1, 0, 0, 0),
    -- Hidden (display 0): ref_id/ref_parent_id must name a sub_menu row and its content table, which this
    -- file does not have, and ReadActivity2 stops on a missing row. Content that fills them shows it.
    (40, 18, 'Quraan Pehla Dua', NULL, 0, 0, 0, 0),
    (41, 20, 'Sahifa Book 1', NULL, 1, 0, 0, 0),
    (42, 20, 'Sahifa Book 2', NULL, 1, 0, 0, 0),
    (43, 20, 'Sahifa Book 3', NULL, 1, 0, 0, 0),
    (44, 20, 'Sahifa Book 4', NULL, 1, 0, 0, 0),
    (45, 10, 'Zakereen', NULL, 1, 0, 0, 0);

-- NULL until the app stores the device location.
INSERT INTO device_location (_id, latitude, longitude) VALUES (1, NULL, NULL);

-- CalendarActivity looks the day up by _id and reads arabic_number (and back again).
INSERT INTO arabic_numbers (_id, arabic_number) VALUES
    (1, '١'), (2, '٢'), (3, '٣'), (4, '٤'), (5, '٥'),
    (6, '٦'), (7, '٧'), (8, '٨'), (9, '٩'), (10, '١٠'),
    (11, '١١'), (12, '١٢'), (13, '١٣'), (14, '١٤'), (15, '١٥'),
    (16, '١٦'), (17, '١٧'), (18, '١٨'), (19, '١٩'), (20, '٢٠'),
    (21, '٢١'), (22, '٢٢'), (23, '٢٣'), (24, '٢٤'), (25, '٢٥'),
    (26, '٢٦'), (27, '٢٧'), (28, '٢٨'), (29, '٢٩'), (30, '٣٠');

INSERT INTO date_today (_id, date, month_number) VALUES (1, '', 9);

INSERT INTO tasbee_count (_id, count) VALUES (1, 0);

-- DbhContract.TEXT_SIZE_MEDIUM, the size DbhLUDCursorAdapter also uses when none is stored.
INSERT INTO settings (_id, text_size) VALUES (1, 36);

-- CalendarActivity reads a zilhaj_days row for every year it can show (getUrl: 1300 to 1567) and
-- a calendar row for every Hijri day it draws. Zilhaj has 30 days in the tabular calendar's leap
-- years; adjustment 1 is the one the app's own gToH requests use. The day rows carry no event.
INSERT INTO zilhaj_days (hijri_year, days, adjustment)
    WITH RECURSIVE years(y) AS (SELECT 1300 UNION ALL SELECT y + 1 FROM years WHERE y < 1567)
    SELECT y, CASE WHEN (11 * y + 14) % 30 < 11 THEN 30 ELSE 29 END, 1 FROM years;

INSERT INTO calendar (month, date, date_lud, miqaat_ind)
    WITH RECURSIVE months(m) AS (SELECT 1 UNION ALL SELECT m + 1 FROM months WHERE m < 12)
    SELECT m, _id, arabic_number, 0 FROM months, arabic_numbers;

/*
 * Builds the launcher grid from a cursor over the main menu table and routes each tap to a screen
 * chosen by the row's _id. The current Hijri month number comes from date_today row 1, and its
 * names come from intermediate row 19 plus that number. readCurrentMonth must run before the grid
 * adapter is built, because the adapter gets the month only through its constructor. A second
 * loader asks the calendar API for today's Hijri date, stores it, rereads the month and rebuilds
 * the adapter around the menu cursor kept in mMenuCursor. onCreate also saves the last known
 * device location when the permission is held.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.google.android.gms.location.LocationServices;
import com.jaltavia.dawoodibohrahafti.Adapters.DbhCursorAdapter;
import com.jaltavia.dawoodibohrahafti.Class.CalendarLoader;
import com.jaltavia.dawoodibohrahafti.Class.SelectedDate;
import com.jaltavia.dawoodibohrahafti.Class.ServerSettings;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;
import com.jaltavia.dawoodibohrahafti.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The launcher: the main menu rows in a grid. Item 3 carries the current Hijri month, kept in
 * date_today row 1 and refreshed from the calendar API; each item opens its screen by its id.
 * It also stores the device location for the namaz times screen.
 */
public class MainActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Two loaders in one LoaderManager need distinct ids; TODAY_LOADER uses its own callbacks
     * object rather than this activity.
     */
    private static final int DBH_LOADER = 0;
    private static final int TODAY_LOADER = 1;

    DbhCursorAdapter mCursorAdapter;
    GridView mMenuGridView;
    /**
     * Kept alongside the adapter so a rebuilt adapter can start from the cursor already loaded.
     */
    Cursor mMenuCursor;
    /**
     * Zero until a date_today row is read; both the adapter and the routing for item 3 use it.
     */
    int mMonthNumber;
    String mMonthNameEng, mMonthNameLUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                EdgeToEdge.enable(this);
            } catch (Exception e) {
                Log.e("MainActivity", "EdgeToEdge failed: " + e.getMessage());
            }
        }
        setContentView(R.layout.activity_main);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.drawer_layout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.beige));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_green));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Must come before the adapter below, which copies the month values when constructed.
        readCurrentMonth();
        mMenuGridView = findViewById(R.id.grid);
        mCursorAdapter = new DbhCursorAdapter(this, null, mMonthNameEng, mMonthNameLUD, mMonthNumber);
        mMenuGridView.setAdapter(mCursorAdapter);

        mMenuGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Cursor cursor = (Cursor) mMenuGridView.getItemAtPosition(position);
                // These reads rely on the projection in onCreateLoader including both text
                // columns.
                String englishHeader = cursor.getString(cursor.getColumnIndex("english_text"));
                String LUDHeader = cursor.getString(cursor.getColumnIndex("lisanuddawat_text"));
                // The menu row's _id selects the destination, so the DbhEntry MAINMENU constants
                // must match ids in the main menu table.
                int menuItem = (int) id;

                Intent intent;
                switch (menuItem) {
                    case DbhEntry.MAINMENU_RAMAZAN:
                        // Item 3 opens the current month: Ramazan has its own list, every other
                        // month the sub menu of its intermediate row (19 + month).
                        englishHeader = mMonthNameEng;
                        LUDHeader = mMonthNameLUD;
                        // Example: month number 9 opens IntermediateActivity; month 3 opens
                        // SubMenuActivity with intermediateID 22 and menuItemSelected replaced by
                        // MAINMENU_MONTHLY_IBAADAT.
                        if (mMonthNumber == 9) {
                            intent = new Intent(MainActivity.this, IntermediateActivity.class);
                        } else {
                            intent = new Intent(MainActivity.this, SubMenuActivity.class);
                            // The extra sent below then carries MAINMENU_MONTHLY_IBAADAT while the
                            // data uri keeps the tapped row's id, so the two name different rows.
                            menuItem = DbhEntry.MAINMENU_MONTHLY_IBAADAT;
                            intent.putExtra("intermediateID", 19 + mMonthNumber);
                        }
                        break;
                    case DbhEntry.MAINMENU_NAMAZ:
                    case DbhEntry.MAINMENU_KALAAMS:
                    case DbhEntry.MAINMENU_ZAKEREEN:
                    case DbhEntry.MAINMENU_DAREES:
                    case DbhEntry.MAINMENU_QURAAN:
                        intent = new Intent(MainActivity.this, IntermediateActivity.class);
                        break;
                    case DbhEntry.MAINMENU_MONTHLY_IBAADAT:
                    case DbhEntry.MAINMENU_SAHIFA:
                        intent = new Intent(MainActivity.this, GridIntermediateActivity.class);
                        break;
                    case DbhEntry.MAINMENU_TASBEEH_COUNTER:
                        intent = new Intent(MainActivity.this, TasbeehCounterActivity.class);
                        break;
                    case DbhEntry.MAINMENU_NAMAZ_TIME:
                        intent = new Intent(MainActivity.this, NamazTimeActivity.class);
                        break;
                    case DbhEntry.MAINMENU_CALENDAR:
                        intent = new Intent(MainActivity.this, CalendarActivity.class);
                        break;
                    case DbhEntry.MAINMENU_MAJLIS:
                        intent = new Intent(MainActivity.this, MajlisActivity.class);
                        break;
                    case DbhEntry.MAINMENU_QIBLA:
                        intent = new Intent(MainActivity.this, QiblaDirectionActivity.class);
                        break;
                    case DbhEntry.MAINMENU_MAZARLIST:
                        intent = new Intent(MainActivity.this, MazarListActivity.class);
                        break;
                    case DbhEntry.MAINMENU_MYLIBRARY:
                        intent = new Intent(MainActivity.this, LibraryActivity.class);
                        break;
                    default:
                        // Wuzu, Dua, Bookmarks and Jumua Hafti list their sub menu rows directly.
                        intent = new Intent(MainActivity.this, SubMenuActivity.class);
                        break;
                }
                // Every branch assigns intent, so these extras go to whichever screen was chosen,
                // and callingActivity is MAIN_ACTIVITY for every launch from here.
                intent.setData(ContentUris.withAppendedId(DbhEntry.MAIN_MENU_CONTENT_URI, id));
                intent.putExtra("menuItemSelected", menuItem);
                intent.putExtra("callingActivity", DbhEntry.MAIN_ACTIVITY);
                intent.putExtra("englishHeader", englishHeader);
                intent.putExtra("LUDHeader", LUDHeader);
                startActivity(intent);
            }
        });

        ImageView searchIcon = findViewById(R.id.search_icon_main);
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SearchDuaActivity.class));
            }
        });

        LoaderManager.getInstance(this).initLoader(DBH_LOADER, null, this);
        LoaderManager.getInstance(this).initLoader(TODAY_LOADER, null, mTodayCallbacks);
        // Runs on every creation of this activity, so the stored location is refreshed whenever
        // the launcher is created anew.
        storeDeviceLocation();
    }

    /**
     * Keeps the device's last known location in device_location row 1, where the namaz times
     * screen reads it. Without the location permission the stored row stays as it is.
     */
    private void storeDeviceLocation() {
        // Only the fine location permission is checked and nothing here requests it, so without an
        // earlier grant the method returns at once.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The last known location can be null, for example with no recent fix; only a non-null
        // result is written, and a failed task writes nothing because only a success listener is
        // attached.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                ContentValues values = new ContentValues();
                // Coordinates are stored as text, so readers must parse them back into numbers.
                values.put("latitude", String.valueOf(location.getLatitude()));
                values.put("longitude", String.valueOf(location.getLongitude()));
                // update targets row 1 by appending the id to the uri, with no selection of its
                // own.
                getContentResolver().update(ContentUris.withAppendedId(DbhEntry.DEVICE_LOCATION_CONTENT_URI, 1), values, null, null);
            }
        });
    }

    /**
     * Reads the month number from date_today row 1 and the month's names from its intermediate
     * row, whose id is 19 plus the month number.
     */
    private void readCurrentMonth() {
        // A synchronous query on the main thread, run before the grid is built and again after
        // each calendar load.
        Cursor today = getContentResolver().query(DbhEntry.DATE_TODAY_CONTENT_URI,
                new String[]{"month_number"}, "_id=?", new String[]{"1"}, null);
        if (today != null && today.moveToFirst()) {
            // If the row is missing, mMonthNumber keeps its previous value, which is 0 on first
            // creation.
            mMonthNumber = today.getInt(0);
        }
        if (today != null) {
            today.close();
        }
        // Example: month number 3 reads intermediate row 22; with no stored month the lookup uses
        // row 19.
        Cursor month = getContentResolver().query(DbhEntry.INTERMEDIATE_CONTENT_URI,
                new String[]{"english_text", "lisanuddawat_text"}, "_id=?",
                new String[]{String.valueOf(19 + mMonthNumber)}, null);
        // The names keep their previous values, null at first, when no intermediate row matches.
        if (month != null && month.moveToFirst()) {
            mMonthNameEng = month.getString(0);
            mMonthNameLUD = month.getString(1);
        }
        if (month != null) {
            month.close();
        }
    }

    private final LoaderManager.LoaderCallbacks<List<SelectedDate>> mTodayCallbacks =
            new LoaderManager.LoaderCallbacks<List<SelectedDate>>() {
                @NonNull
                @Override
                public Loader<List<SelectedDate>> onCreateLoader(int id, @Nullable Bundle args) {
                    // Day-month-year as the API path expects; Locale.US keeps the digits ASCII
                    // whatever the device language.
                    String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Calendar.getInstance().getTime());
                    String url = ServerSettings.apiBase() + "/v1/gToH/" + today + "?calendarMethod=MATHEMATICAL&adjustment=1";
                    // The loader delivers its result, a list of SelectedDate, to onLoadFinished
                    // below.
                    return new CalendarLoader(MainActivity.this, url, 0, 0);
                }

                @Override
                public void onLoadFinished(@NonNull Loader<List<SelectedDate>> loader, List<SelectedDate> dates) {
                    // Offline the month stored last time stays.
                    if (dates == null || dates.isEmpty()) {
                        return;
                    }
                    ContentValues values = new ContentValues();
                    values.put("date", dates.get(0).hijriDate);
                    // hijriMonth arrives as text and must parse as an integer, otherwise parseInt
                    // throws NumberFormatException.
                    values.put("month_number", Integer.parseInt(dates.get(0).hijriMonth));
                    getContentResolver().update(ContentUris.withAppendedId(DbhEntry.DATE_TODAY_CONTENT_URI, 1), values, null, null);
                    // Rereads from the provider so the month names match the month just written.
                    readCurrentMonth();
                    // The adapter takes the month at construction, so a new one shows it.
                    mCursorAdapter = new DbhCursorAdapter(MainActivity.this, mMenuCursor, mMonthNameEng, mMonthNameLUD, mMonthNumber);
                    mMenuGridView.setAdapter(mCursorAdapter);
                }

                @Override
                public void onLoaderReset(@NonNull Loader<List<SelectedDate>> loader) {
                }
            };

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // _id is required by the cursor adapter and drives the routing; the click handler reads
        // the two text columns.
        String[] projection = {
                "_id",
                "english_text",
                "lisanuddawat_text"};
        return new CursorLoader(this, DbhEntry.MAIN_MENU_CONTENT_URI, projection, null, null, "_id ASC");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // Saved before swapping so the today callbacks can reuse the same cursor.
        mMenuCursor = data;
        mCursorAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Cleared together with the adapter so a later rebuild does not get a cursor the loader is
        // about to close.
        mMenuCursor = null;
        mCursorAdapter.swapCursor(null);
    }
}

/*
 * Shows one Hijri month as a grid of day cells, each paired with its Gregorian date, and lists the
 * events of a chosen day below the grid. Data arrives in two loader passes: today's Gregorian date
 * is first converted to Hijri through the gToH endpoint, and that Hijri month and year then feed
 * the hToGCalendar endpoint, whose list of days updateUI spreads over numbered cells. The field
 * isCallForCalendar tells onCreateLoader and onLoadFinished which pass is running, and
 * inputHijriMonth and inputHijriYear hold the month on screen. The navigation buttons change those
 * two fields, clear the grid and restart the loader. Local content-provider tables supply Arabic
 * numerals, event markers, 30-day Zilhaj years and per-year adjustments, and ads are shown only to
 * users who are not subscribed and have given consent.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.jaltavia.dawoodibohrahafti.Class.AdManager;
import com.jaltavia.dawoodibohrahafti.Class.CalendarLoader;
import com.jaltavia.dawoodibohrahafti.Class.ConnectionClass;
import com.jaltavia.dawoodibohrahafti.Class.SelectedDate;
import com.jaltavia.dawoodibohrahafti.Class.ServerSettings;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract;
import com.jaltavia.dawoodibohrahafti.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<List<SelectedDate>> {
    // <editor-fold desc="Variable Declarations">
    private static final String LOG_TAG = CalendarActivity.class.getName();
    /**
     * Both passes use this one ID, so restartLoader replaces the loader that is running and only
     * one conversion is ever in flight.
     */
    private static final int CALENDAR_LOADER_ID = 1;
    /**
     * 0 means the next load converts today's Gregorian date to Hijri, and 1 means the next load
     * fetches a month grid. onLoadFinished sets it to 1 after the first pass, and the Today button
     * sets it back to 0.
     */
    int isCallForCalendar = 0;
    /**
     * When 1, updateUI writes today's Hijri and Gregorian dates under the grid. The navigation
     * buttons set it to 0, so that text then stays as it was: either today's date or the last
     * tapped cell.
     */
    int updateDateBelowCalendar = 1;
    /**
     * Zero-based, as returned by Calendar.MONTH; updateUI compares it against currentMonth + 1 for
     * that reason.
     */
    int currentMonth;
    int currentYear;
    int currentDay;
    /**
     * Hijri month 1 to 12 on screen. It stays 0 until the first conversion returns, and every
     * navigation button returns early while it is 0.
     */
    int inputHijriMonth;
    int inputHijriYear;
    /**
     * onCreateLoader reads this URL when it builds the loader, so it must be assigned before each
     * initLoader or restartLoader call.
     */
    String url;
    private Calendar calendar;
    private SimpleDateFormat dateFormat;
    /**
     * Day-month-year string with two-digit day and month; it is inserted into the gToH URL.
     */
    String currentEngDate;
    String sCurrentGDate;
    /**
     * The three sCurrentHijri fields keep today's Hijri values from the first pass, so the text
     * under the grid can show today while another month is displayed.
     */
    String sCurrentHijriDay;
    String sCurrentHijriMonth;
    String sCurrentHijriYear;
    private TextView mEmptyStateTextView;
    FrameLayout frameLayout;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private AdView mAdView;
    /**
     * The global layout listener is never removed and fires on every layout pass; this flag limits
     * loadBanner to the first pass.
     */
    private boolean initialLayoutComplete = false;
    // </editor-fold>

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge is only attempted from Android Q. A failure is logged and setup continues
        // with the normal window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                EdgeToEdge.enable(this);
            } catch (Exception e) {
                Log.e("MainActivity", "EdgeToEdge failed: " + e.getMessage());
            }
        }

        setContentView(R.layout.activity_calendar);

        // Immersive sticky hides the navigation bar; a swipe shows it only for a moment.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );

        // Get the insets controller
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(
                getWindow(),
                getWindow().getDecorView()
        );

        // Set navigation bar icons to white
        if (controller != null) {
            // False gives light navigation-bar icons, to match the dark green bar color set below.
            controller.setAppearanceLightNavigationBars(false);
        }

        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bar when edge-to-edge is on.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.beige));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_green));

        // The banner is added to this container later, in loadAd.
        frameLayout = findViewById(R.id.adContainerView);

        // The interstitial is shown first. The Mobile Ads SDK is then initialized, and the banner
        // is requested only from its completion callback.
        if (!ConnectionClass.subscribed) {
            if (ConnectionClass.hasConsent) {
                showInterstitialAd();

                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        loadAd();
                    }
                });
            }
        }

        // Get today's date and define in Calendar
        calendar = Calendar.getInstance();
        // Locale.US keeps the digits ASCII in the URL whatever the device locale is.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        currentEngDate = getDate();
        // Today's day, month and year are matched in updateUI to highlight today's cell.
        currentDay = calendar.get(Calendar.DATE);
        currentMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);

        // Current Gregorian Date
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy");
        // Uses the default locale and the full month name. It is shown under the grid whenever
        // updateDateBelowCalendar is 1.
        sCurrentGDate = sdf.format(calendar.getTime());

        // First-pass URL. Today's conversion always sends adjustment 1, unlike getUrl, which
        // chooses the value per year.
        url = ServerSettings.apiBase() + "/v1/gToH/" + currentEngDate + "?calendarMethod=MATHEMATICAL&adjustment=1";

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // With no connection no loader starts. The grid keeps its layout state, and the month and
        // year buttons do nothing because inputHijriMonth stays 0.
        if (networkInfo != null && networkInfo.isConnected()) {
            LoaderManager loaderManager = LoaderManager.getInstance(this);
            // initLoader reuses an existing loader with this ID, for example after a configuration
            // change, and delivers its last result again.
            loaderManager.initLoader(CALENDAR_LOADER_ID, null, this);
        }

        ImageView minus1Month = findViewById(R.id.minus1Month);
        minus1Month.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to step from until the first conversion has given today's Hijri month.
                if (inputHijriMonth == 0) {
                    return;
                }
                emptyUI();

                // Steps back across the year boundary: month 1 of year 1446 becomes month 12 of
                // 1445.
                if (inputHijriMonth > 1) {
                    inputHijriMonth--;
                } else {
                    inputHijriMonth = 12;
                    inputHijriYear--;
                }

                // isCallForCalendar is already 1 here, so the restarted load is a month-grid load
                // for the new month and year.
                url = getUrl();
                updateDateBelowCalendar = 0;
                LoaderManager.getInstance(CalendarActivity.this).restartLoader(CALENDAR_LOADER_ID, null, CalendarActivity.this);
            }
        });

        ImageView plus1Month = findViewById(R.id.plus1Month);
        plus1Month.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputHijriMonth == 0) {
                    return;
                }
                emptyUI();

                // Steps forward across the year boundary: month 12 of 1445 becomes month 1 of
                // 1446.
                if (inputHijriMonth < 12) {
                    inputHijriMonth++;
                } else {
                    inputHijriMonth = 1;
                    inputHijriYear++;
                }

                url = getUrl();
                updateDateBelowCalendar = 0;
                LoaderManager.getInstance(CalendarActivity.this).restartLoader(CALENDAR_LOADER_ID, null, CalendarActivity.this);
            }
        });

        ImageView minus1Year = findViewById(R.id.minus1Year);
        minus1Year.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputHijriMonth == 0) {
                    return;
                }
                emptyUI();
                // Only the year changes; the Hijri month stays the same.
                inputHijriYear--;
                url = getUrl();
                updateDateBelowCalendar = 0;
                LoaderManager.getInstance(CalendarActivity.this).restartLoader(CALENDAR_LOADER_ID, null, CalendarActivity.this);
            }
        });

        ImageView plus1Year = findViewById(R.id.plus1Year);
        plus1Year.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputHijriMonth == 0) {
                    return;
                }
                emptyUI();
                inputHijriYear++;
                url = getUrl();
                updateDateBelowCalendar = 0;
                LoaderManager.getInstance(CalendarActivity.this).restartLoader(CALENDAR_LOADER_ID, null, CalendarActivity.this);
            }
        });

        TextView today = findViewById(R.id.today);
        today.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyUI();
                // Goes back to the first pass. onLoadFinished then converts today again and resets
                // inputHijriMonth and inputHijriYear before the grid is reloaded, so the month
                // shown becomes today's month.
                url = ServerSettings.apiBase() + "/v1/gToH/" + currentEngDate + "?calendarMethod=MATHEMATICAL&adjustment=1";
                isCallForCalendar = 0;
                updateDateBelowCalendar = 1;
                LoaderManager.getInstance(CalendarActivity.this).restartLoader(CALENDAR_LOADER_ID, null, CalendarActivity.this);
            }
        });

        ImageView backCalendar =  findViewById(R.id.back_calendar);
        backCalendar.setOnClickListener (new View.OnClickListener() {
            Intent intent;

            @Override
            public void onClick(View v) {
                // Starts a MainActivity instance; this activity is not finished.
                intent = new Intent(CalendarActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The adjustment defaults to -1. Only for Hijri years 1300 to 1567 is it read from the local
     * table through findAdjustment. For example, year 1446 uses that table row's adjustment, while
     * year 1200 sends -1.
     */
    private String getUrl() {
        int adjustmentValue = -1;
        if (inputHijriYear >= 1300 && inputHijriYear <= 1567) {
            adjustmentValue = findAdjustment();
        }
        return ServerSettings.apiBase() + "/v1/hToGCalendar/" + inputHijriMonth + "/" + inputHijriYear + "?calendarMethod=MATHEMATICAL&adjustment=" + adjustmentValue;
    }


    /**
     * Fills the event panel for one cell. It runs when a cell is tapped and is also called from
     * updateUI for today's cell. The cell number is the last two characters of the view's resource
     * name: an id ending in c07 gives "07", which becomes 7, and the views h7, g7 and m7 are then
     * looked up. Cell ids must therefore end in exactly two digits.
     */
    public void buttonClicked(View v) {
        String nameOfTv = v.getResources().getResourceName(v.getId());
        String cellNumberAsString = nameOfTv.substring(nameOfTv.length() - 2);
        int cellNumber = Integer.parseInt(cellNumberAsString);

        String hTvName = "h" + cellNumber;
        int hCellId = getResources().getIdentifier(hTvName, "id", getPackageName());
        TextView hTextView = findViewById(hCellId);

        String gTvName = "g" + cellNumber;
        int gCellId = getResources().getIdentifier(gTvName, "id", getPackageName());
        TextView gTextView = findViewById(gCellId);

        String mTvName = "m" + cellNumber;
        int mCellId = getResources().getIdentifier(mTvName, "id", getPackageName());
        TextView mTextView = findViewById(mCellId);

        String hijriDateToDisplay = hTextView.getText().toString();
        String gregorianDate = gTextView.getText().toString();
        String gregorianDateFull = mTextView.getText().toString();

        // An empty h cell is a grid slot with no day in it, and tapping it changes nothing.
        if (hijriDateToDisplay != null && !hijriDateToDisplay.equals("")) {
            Cursor rowCursor;
            String event1 = null;
            String event2 = null;
            String event3 = null;
            String loc1 = null;
            String loc2 = null;
            String loc3 = null;

            // Matches the displayed month and the cell's Arabic-numeral day text against the month
            // and date_lud columns.
            String[] selectionArgsMiqaats = new String[] { String.valueOf(inputHijriMonth), hijriDateToDisplay };

            rowCursor =  getContentResolver().query(DbhContract.DbhEntry.CALENDAR_CONTENT_URI, null, "month=? AND date_lud=?", selectionArgsMiqaats, null);
            if (rowCursor != null) {
                // Reads the three event and location columns from the first matching row.
                rowCursor.moveToFirst();

                int event1Index = rowCursor.getColumnIndex("event1");
                int event2Index = rowCursor.getColumnIndex("event2");
                int event3Index = rowCursor.getColumnIndex("event3");
                int loc1Index = rowCursor.getColumnIndex("location1");
                int loc2Index = rowCursor.getColumnIndex("location2");
                int loc3Index = rowCursor.getColumnIndex("location3");

                event1 = rowCursor.getString(event1Index);
                event2 = rowCursor.getString(event2Index);
                event3 = rowCursor.getString(event3Index);
                loc1 = rowCursor.getString(loc1Index);
                loc2 = rowCursor.getString(loc2Index);
                loc3 = rowCursor.getString(loc3Index);
                rowCursor.close();
            }

            TextView txtView1 = findViewById(R.id.event1);
            TextView txtView2 = findViewById(R.id.event2);
            TextView txtView3 = findViewById(R.id.event3);

            TextView txtLoc1 = findViewById(R.id.location1);
            TextView txtLoc2 = findViewById(R.id.location2);
            TextView txtLoc3 = findViewById(R.id.location3);

            txtView1.setText(event1);
            txtLoc1.setText(loc1);

            txtView2.setText(event2);
            txtLoc2.setText(loc2);

            txtView3.setText(event3);
            txtLoc3.setText(loc3);

            // A null event1 or a single space counts as no events. The bullet is hidden and a
            // centred placeholder replaces the text. Events two and three only toggle their
            // bullets.
            if (event1 != null && !event1.equals(" ")) {
                findViewById(R.id.bulletEvent1).setVisibility(View.VISIBLE);
                txtView1.setGravity(Gravity.START);
            } else {
                findViewById(R.id.bulletEvent1).setVisibility(View.GONE);
                txtView1.setText("No Miqaats on this day");
                txtView1.setGravity(Gravity.CENTER);
            }

            if (event2 != null && !event2.equals(" ")) {
                findViewById(R.id.bulletEvent2).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.bulletEvent2).setVisibility(View.GONE);
            }

            if (event3 != null && !event3.equals(" ")) {
                findViewById(R.id.bulletEvent3).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.bulletEvent3).setVisibility(View.GONE);
            }

            // The month name comes from inputHijriMonth rather than from the cell, since the grid
            // only ever holds one Hijri month.
            String currMonth = getHijriMonthText();

            String currYear = String.valueOf(inputHijriYear) + "H";

            // Turns the Arabic numeral in the cell back into an integer through the numerals
            // table.
            int hijriDateEng = getHijriDateEng(hijriDateToDisplay);

            String inputHijriDate = hijriDateEng + " " + currMonth + " " + currYear;

            TextView txtHijriDate = findViewById(R.id.hijriDateCalendar);

            txtHijriDate.setText(inputHijriDate);

            TextView txtGDate = findViewById(R.id.gDateCalendar);
            // The m cell holds the full Gregorian date that updateUI wrote as day, month name and
            // year.
            txtGDate.setText(gregorianDateFull);
        }
    }

    private String getDate() {
        // Formats with dateFormat, giving the dd-MM-yyyy form used in the gToH URL.
        String date = dateFormat.format(calendar.getTime());
        return date;
    }

    /**
     * For a grid pass, it first checks whether Zilhaj of inputHijriYear has 30 days and passes 1
     * or 0 to CalendarLoader; the first pass always passes 0. The loader is built from the current
     * url field.
     */
    @NonNull
    @Override
    public Loader<List<SelectedDate>> onCreateLoader(int i, @Nullable Bundle bundle) {
        int isLeapYear = 0;
        if (isCallForCalendar == 1) {
            isLeapYear = findZilhajHas30Days();
        }
        return new CalendarLoader(CalendarActivity.this, url, isCallForCalendar, isLeapYear);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<SelectedDate>> loader, List<SelectedDate> selectedDates) {
        // A null or empty grid result only shows a toast. The grid stays as emptyUI left it.
        if (isCallForCalendar == 1) {
            if (selectedDates == null || selectedDates.isEmpty()) {
                Toast toast = Toast.makeText(getApplicationContext(), "Error fetching calendar data, Please try again later", Toast.LENGTH_SHORT);
                toast.show();
            } else {
                updateUI(selectedDates);
            }
        }

        // This check must come after the grid branch. This branch sets isCallForCalendar to 1, and
        // if the order were swapped the first-pass result would also be drawn by updateUI.
        if (isCallForCalendar == 0) {
            if (selectedDates == null || selectedDates.isEmpty()) {
                Toast toast = Toast.makeText(getApplicationContext(), "Error fetching calendar data, Please try again later", Toast.LENGTH_SHORT);
                toast.show();
            } else {
                // Switched before restartLoader so that onCreateLoader builds a grid loader and
                // the next result goes to updateUI.
                isCallForCalendar = 1;
                // The first item's Hijri fields give today's month, year and day. The month and
                // year must be numeric strings for parseInt.
                inputHijriMonth = Integer.parseInt(selectedDates.get(0).hijriMonth);
                inputHijriYear = Integer.parseInt(selectedDates.get(0).hijriYear);
                sCurrentHijriDay = selectedDates.get(0).hijriDay;
                sCurrentHijriMonth = selectedDates.get(0).hijriMonthText;
                sCurrentHijriYear = selectedDates.get(0).hijriYear;

                url = getUrl();

                // Replaces the first-pass loader with a new one for the grid URL; its result comes
                // back into this method with isCallForCalendar at 1.
                LoaderManager.getInstance(this).restartLoader(CALENDAR_LOADER_ID, null, CalendarActivity.this);
            }
        }
    }

    /**
     * The results are only copied into views and never kept in a field, so nothing has to be
     * released here.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<List<SelectedDate>> loader) {

    }

    /**
     * Cells are numbered 1 to 42 in rows of seven, Sunday first. The first day goes into the cell
     * for its weekday and day i into the cell after that one plus i. For example, a month that
     * begins on Wednesday starts at cell 4, so its 30th day (i = 29) lands in cell 33.
     */
    public void updateUI(List<SelectedDate> selectedDates) {
        findViewById(R.id.loadingCalendar).setVisibility(View.GONE);

        int cellNumber = getCellNumberForFirstOfMonth(selectedDates.get(0).weekday);
        String hijriMonth = selectedDates.get(0).hijriMonthText;
        String hijriYear = selectedDates.get(0).hijriYear;

        TextView txtHMonth = findViewById(R.id.calendarMonth);
        txtHMonth.setText(hijriMonth);

        TextView txtHYear = findViewById(R.id.calendarYear);
        txtHYear.setText(hijriYear + "H");

        for (int i = 0; i < selectedDates.size(); i++) {
            int currentCellNumber = cellNumber + i;

            // Cells above 35 belong to the sixth row, which emptyUI hides. It is shown again only
            // for months 1, 3, 5, 7, 9, 11 and 12. For example, a month starting on Saturday (cell
            // 7) puts its 30th day in cell 36.
            if (currentCellNumber > 35) {
                int itemHijriMonth = Integer.parseInt(selectedDates.get(i).hijriMonth);

                LinearLayout lastRow = findViewById(R.id.calendarLastRow);
                if (itemHijriMonth == 1 || itemHijriMonth == 3 || itemHijriMonth == 5 || itemHijriMonth == 7 || itemHijriMonth == 9 || itemHijriMonth == 11 || itemHijriMonth == 12) {
                    lastRow.setVisibility(View.VISIBLE);
                }
            }

            String hTvName = "h" + currentCellNumber;
            int hCellId = getResources().getIdentifier(hTvName, "id", getPackageName());
            TextView hTextView = findViewById(hCellId);
            // setTextSize(float) uses scaled pixels, so this is 36sp.
            hTextView.setTextSize(36);

            String gTvName = "g" + currentCellNumber;
            int gCellId = getResources().getIdentifier(gTvName, "id", getPackageName());
            TextView gTextView = findViewById(gCellId);

            String mTvName = "m" + currentCellNumber;
            int mCellId = getResources().getIdentifier(mTvName, "id", getPackageName());
            TextView mTextView = findViewById(mCellId);

            // Layout ids for the c cells are zero-padded to two digits (c07), while the h, g, m
            // and i ids are not (h7). This is the form buttonClicked relies on when it reads two
            // trailing characters.
            String cellIdName = "c" + (currentCellNumber < 10 ? "0" + currentCellNumber : currentCellNumber);
            int cellId = getResources().getIdentifier(cellIdName, "id", getPackageName());
            RelativeLayout cellLayout = findViewById(cellId);

            String iTvName = "i" + currentCellNumber;
            int iCellId = getResources().getIdentifier(iTvName, "id", getPackageName());
            ImageView iImageView = findViewById(iCellId);

            gTextView.setLineSpacing(1.1f, 1.1f);

            String gDay = selectedDates.get(i).gDay;
            String gMonth = selectedDates.get(i).gMonthText;
            String gMonthCalendarFormat = selectedDates.get(i).gMonth;
            String gYear = selectedDates.get(i).gYear;
            String gDate = selectedDates.get(i).gDate;

            String hijriDay = selectedDates.get(i).hijriDay;
            String hijriMonthCalendarFormat = selectedDates.get(i).hijriMonth;

           // Looks up the Arabic-numeral text for the Hijri day number in the local table.
           String hijriDayInArbNumber = getArabicNumber(Integer.parseInt(hijriDay));
            // Days 1 to 29 are always drawn. Day 30 is drawn for the odd months, and for month 12
            // only when the Zilhaj table records 30 days. Otherwise its cell stays blank.
            if (Integer.parseInt(hijriDay) != 30) {
                hTextView.setText(hijriDayInArbNumber);
                mTextView.setText(gDay + " " + gMonth + " " + gYear);
                // The first filled cell, and any Gregorian 1st, show the day, a three-letter month
                // and the year on a second line. Every other cell shows only the Gregorian day.
                if (i != 0 && Integer.parseInt(gDay) != 1) {
                    gTextView.setText(selectedDates.get(i).gDay);
                } else {
                    gTextView.setText(gDay + " " + gMonth.substring(0, 3) + "\n" + gYear);
                }

                // 1 shows the default event icon and 2 swaps in the gold holiday drawable. emptyUI
                // restores the default drawable before each redraw.
                int miqaatInd = findDateHasEvent(hijriDay, hijriMonthCalendarFormat);
                if (miqaatInd == 1) {
                    iImageView.setVisibility(View.VISIBLE);
                } else if (miqaatInd == 2) {
                    iImageView.setImageResource(R.drawable.holiday_vector_gold);
                    iImageView.setVisibility(View.VISIBLE);
                }
            } else {
                int hMonth = Integer.parseInt(selectedDates.get(i).hijriMonth);
                if (hMonth == 1 || hMonth == 3 || hMonth == 5 || hMonth == 7 || hMonth == 9 || hMonth == 11) {
                    hTextView.setText(hijriDayInArbNumber);
                    mTextView.setText(gDay + " " + gMonth + " " + gYear);
                    if (i != 0 && Integer.parseInt(gDay) != 1) {
                        gTextView.setText(selectedDates.get(i).gDay);
                    } else {
                        gTextView.setText(gDay + " " + gMonth.substring(0, 3) + "\n" + gYear);
                    }

                    int miqaatInd = findDateHasEvent(hijriDay, hijriMonthCalendarFormat);
                    if (miqaatInd == 1) {
                        iImageView.setVisibility(View.VISIBLE);
                    } else if (miqaatInd == 2) {
                        iImageView.setImageResource(R.drawable.holiday_vector_gold);
                        iImageView.setVisibility(View.VISIBLE);
                    }
                } else if (hMonth == 12) {
                    // A 30th of Zilhaj gets its text but no event lookup, so it never shows an
                    // icon.
                    int thirtyDays = findZilhajHas30Days();
                    if (thirtyDays == 1) {
                        hTextView.setText(hijriDayInArbNumber);
                        mTextView.setText(gDay + " " + gMonth + " " + gYear);
                        if (i != 0 && Integer.parseInt(gDay) != 1) {
                            gTextView.setText(selectedDates.get(i).gDay);
                        } else {
                            gTextView.setText(gDay + " " + gMonth.substring(0, 3) + "\n" + gYear);
                        }
                    }
                }

            }

            // The Gregorian fields are parsed even for a day-30 entry left blank, so today's
            // highlight can still fall on that cell.
            int calendarDay = Integer.parseInt(gDay);
            int calendarMonth = Integer.parseInt(gMonthCalendarFormat);
            int calendarYear = Integer.parseInt(gYear);

            // Calendar.MONTH is zero-based and the API month is one-based, hence the + 1.
            if (calendarDay == currentDay && calendarMonth == (currentMonth + 1) && calendarYear == currentYear) {
                cellLayout.setBackgroundColor(ContextCompat.getColor(CalendarActivity.this, R.color.stroke));
                hTextView.setTextColor(ContextCompat.getColor(CalendarActivity.this, R.color.background_dark));
                gTextView.setTextColor(ContextCompat.getColor(CalendarActivity.this, R.color.background_dark));

                // Passes the cell layout itself; buttonClicked reads its id to find the matching
                // h, g and m views, so today's events fill the panel whenever today is in the
                // displayed month.
                buttonClicked(cellLayout);
            }

            // Runs for every day after any buttonClicked call above. When the flag is 1, it
            // overwrites the panel's date text with today's values from the first pass.
            if (updateDateBelowCalendar == 1) {
                String dateOfToday = sCurrentHijriDay + " " + sCurrentHijriMonth + " " + sCurrentHijriYear + "H";

                TextView txtDateOfToday = findViewById(R.id.hijriDateCalendar);

                txtDateOfToday.setText(dateOfToday);

                TextView txtGDate = findViewById(R.id.gDateCalendar);
                txtGDate.setText(sCurrentGDate);
            }
        }
    }

    /**
     * Matches month and day as plain decimal strings against the month and date columns. Returns
     * the first row's miqaat_ind, or 0 when the query gives no cursor.
     */
    private int findDateHasEvent(String hijriDate, String hijriMonth) {
        int miqaatInd = 0;
        Cursor rowCursor;

        String[] selectionArgs = new String[] { hijriMonth, hijriDate };

        rowCursor =  getContentResolver().query(DbhContract.DbhEntry.CALENDAR_CONTENT_URI, null, "month=? AND date=?", selectionArgs, null);
        if (rowCursor != null) {
            rowCursor.moveToFirst();
            int miqaatIndInd = rowCursor.getColumnIndex("miqaat_ind");
            miqaatInd = rowCursor.getInt(miqaatIndInd);
            rowCursor.close();
        }

        return miqaatInd;
    }

    /**
     * Maps an English weekday name to a Sunday-first column, for example "Friday" to 6. An unknown
     * name gives 0, which would place day i in cell i.
     */
    public int getCellNumberForFirstOfMonth(String weekday) {
        int cellNumber = 0;
        switch (weekday) {
            case "Sunday": {
                cellNumber = 1;
                break;
            }
            case "Monday": {
                cellNumber = 2;
                break;
            }
            case "Tuesday": {
                cellNumber = 3;
                break;
            }
            case "Wednesday": {
                cellNumber = 4;
                break;
            }
            case "Thursday": {
                cellNumber = 5;
                break;
            }
            case "Friday": {
                cellNumber = 6;
                break;
            }
            case "Saturday": {
                cellNumber = 7;
                break;
            }
        }

        return cellNumber;
    }

    /**
     * Addresses the row by appending the number to the numerals URI as its id. Returns its
     * arabic_number text, or null when there is no cursor.
     */
    private String getArabicNumber(int number) {
        Cursor rowCursor;
        String arbNumber = null;

        Uri currentNumber = ContentUris.withAppendedId(DbhContract.DbhEntry.ARABIC_NUMBERS_CONTENT_URI, number);

        rowCursor = getContentResolver().query(currentNumber, null, "_id=?", null, null);
        if (rowCursor != null) {
            rowCursor.moveToFirst();
            int arbNumberInd = rowCursor.getColumnIndex("arabic_number");
            arbNumber = rowCursor.getString(arbNumberInd);
            rowCursor.close();
        }

        return arbNumber;
    }

    /**
     * Returns 1 only when a row exists for inputHijriYear and its days column is 30. A missing row
     * or any other value gives 0.
     */
    private int findZilhajHas30Days() {
        int thirtyDays = 0;

        Cursor rowCursor;

        String[] selectionArgs = new String[] { String.valueOf(inputHijriYear) };

        rowCursor =  getContentResolver().query(DbhContract.DbhEntry.ZILHAJ_DAYS_CONTENT_URI, null, "hijri_year=?", selectionArgs, null);
        if (rowCursor != null) {
            if (rowCursor.moveToFirst()) {
                int daysInd = rowCursor.getColumnIndex("days");
                int days = rowCursor.getInt(daysInd);

                if (days == 30) {
                    thirtyDays = 1;
                }
            }
            rowCursor.close();
        }

        return thirtyDays;
    }

    /**
     * Reads the adjustment column from the same per-year table. getUrl calls it only for years
     * 1300 to 1567, and it returns -1 when there is no cursor.
     */
    private int findAdjustment() {
        int adjustment = -1;

        Cursor rowCursor;

        String[] selectionArgs = new String[] { String.valueOf(inputHijriYear) };

        rowCursor =  getContentResolver().query(DbhContract.DbhEntry.ZILHAJ_DAYS_CONTENT_URI, null, "hijri_year=?", selectionArgs, null);
        if (rowCursor != null) {
            rowCursor.moveToFirst();

            int adjustmentInd = rowCursor.getColumnIndex("adjustment");
            adjustment = rowCursor.getInt(adjustmentInd);

            rowCursor.close();
        }

        return adjustment;
    }

    /**
     * Resets all 42 cells: it clears their text, makes backgrounds transparent, restores default
     * colors, and hides each cell's icon after setting it back to the plain drawable. It also
     * hides the sixth row, so updateUI can show it again only when the month needs it. Every
     * navigation button calls this before restarting the loader.
     */
    public void emptyUI() {
        for (int i = 1; i <= 42; i++) {
            String hTvName = "h" + i;
            int hCellId = getResources().getIdentifier(hTvName, "id", getPackageName());
            TextView hTextView = findViewById(hCellId);

            String gTvName = "g" + i;
            int gCellId = getResources().getIdentifier(gTvName, "id", getPackageName());
            TextView gTextView = findViewById(gCellId);

            String mTvName = "m" + i;
            int mCellId = getResources().getIdentifier(mTvName, "id", getPackageName());
            TextView mTextView = findViewById(mCellId);

            String cellIdName = "c" + (i < 10 ? "0" + i : i);
            int cellId = getResources().getIdentifier(cellIdName, "id", getPackageName());
            RelativeLayout cellLayout = findViewById(cellId);

            String iTvName = "i" + i;
            int iCellId = getResources().getIdentifier(iTvName, "id", getPackageName());
            ImageView iImageView = findViewById(iCellId);

            hTextView.setText("");
            gTextView.setText("");
            mTextView.setText("");

            cellLayout.setBackgroundColor(Color.TRANSPARENT);

            hTextView.setTextColor(ContextCompat.getColor(CalendarActivity.this, R.color.main_text));
            gTextView.setTextColor(ContextCompat.getColor(CalendarActivity.this, R.color.black));

            iImageView.setImageResource(R.drawable.holiday_vector);

            iImageView.setVisibility(View.GONE);

            LinearLayout lastRow = findViewById(R.id.calendarLastRow);

            lastRow.setVisibility(View.GONE);
        }
    }

    /**
     * Names the month in inputHijriMonth, not the tapped cell; any value outside 1 to 12 gives
     * null.
     */
    private String getHijriMonthText() {
        String currMonth = null;

        switch (inputHijriMonth) {
            case 1: {
                currMonth = "Shehre Moharram-ul Haram";
                break;
            } case 2: {
                currMonth =  "Safar-ul Muzzaffar";
                break;
            } case 3: {
                currMonth =  "Rabi-ul Awwal";
                break;
            } case 4: {
                currMonth =  "Rabi-ul Akhar";
                break;
            } case 5: {
                currMonth =  "Jamad-al Ula";
                break;
            } case 6: {
                currMonth = "Jamad-al Ukhra";
                break;
            } case 7: {
                currMonth = "Shehre Rajab-ul Asab";
                break;
            } case 8: {
                currMonth = "Shaban-ul Karim";
                break;
            } case 9: {
                currMonth = "Shehre Ramazan-ul Moazzam";
                break;
            } case 10: {
                currMonth = "Shawwal-ul Mukarram";
                break;
            } case 11: {
                currMonth = "Zilqadatil Haram";
                break;
            } case 12: {
                currMonth = "Zilhijjatil Haram";
                break;
            }
        }

        return currMonth;
    }

    /**
     * The reverse of getArabicNumber. It finds the row whose arabic_number equals the cell text
     * and returns its _id, or 0 when there is no cursor.
     */
    private int getHijriDateEng(String hijriDate) {
        Cursor rowCursor;
        int heDateId = 0;
        String[] selectionArgsNumbers = new String[] { String.valueOf(hijriDate) };
        rowCursor =  getContentResolver().query(DbhContract.DbhEntry.ARABIC_NUMBERS_CONTENT_URI, null, "arabic_number=?", selectionArgsNumbers, null);
        if (rowCursor != null) {
            rowCursor.moveToFirst();
            int heDateIdInd = rowCursor.getColumnIndex("_id");
            heDateId = rowCursor.getInt(heDateIdInd);
            rowCursor.close();
        }

        return heDateId;
    }

    private void loadAd() {
        // Create the banner view and add it to its container.
        mAdView = new AdView(this);
        // The banner view is added at once, but the ad is requested only after the container's
        // first layout, when its width is known.
        frameLayout.addView(mAdView);
        // Wait for layout so we can get the width.
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;
                            // Request an ad.
                            loadBanner();
                        }
                    }
                });

    }
    private void loadBanner() {
        // Unit id and size are set just before the request, because getAdSize needs the container
        // to be laid out.
        mAdView.setAdUnitId(AD_UNIT_ID);
        mAdView.setAdSize(getAdSize());

        // Create an ad request to load the ad with.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Ad width in dp is the container width in pixels divided by the screen density. For example,
     * 1080 px at density 2.75 gives 392 dp. Before API R there are no window bounds, so an
     * unmeasured container gives width 0.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        WindowMetrics windowMetrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        }
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }


        float adWidthPixels = frameLayout.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0 && bounds != null) {
            adWidthPixels = bounds.width();
        }

        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Takes the interstitial that AdManager has preloaded. A new load is triggered right away when
     * none is ready, or after the shown ad is dismissed or fails to show.
     */
    private void showInterstitialAd() {
        InterstitialAd mInterstitialAd = AdManager.getLoadedInterstitialAd();
        if (mInterstitialAd != null) { // Check if ad is ready
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.i("ListActivity", "Ad Dismissed");
                    AdManager.clearAd(); // Clear the used ad instance
                    AdManager.loadInterstitialAd(CalendarActivity.this); // Preload the next ad
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    Log.i("CalendarActivity", "Ad Failed to Show: " +adError.getMessage());
                    AdManager.clearAd();
                    AdManager.loadInterstitialAd(CalendarActivity.this); // Retry loading the ad
                }
            });

            // Shown over this activity once the callbacks above are attached.
            mInterstitialAd.show(CalendarActivity.this); // Show the ad
        } else {
            Log.i("ListActivity", "Ad not ready yet.");
            AdManager.loadInterstitialAd(CalendarActivity.this); // Load a new ad
        }
    }
}

/*
 * Drives the calendar and prayer-time screens under Robolectric, with a local server started
 * before each test and stopped after it. Some tests instead call QueryUtils, SelectedDate and
 * NamazTime directly. Calendar tests seed the calendar table and open CalendarActivity, then read
 * grid cells by id names built from the cell number. Namaz tests set a device location through the
 * LocationManager shadow or the provider, then compare the shown times with sunrise computed by
 * the adhan library. Tests with qualifiers ar check behaviour in a locale that has its own digits.
 */
package com.jaltavia.dawoodibohrahafti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.jaltavia.dawoodibohrahafti.Activity.CalendarActivity;
import com.jaltavia.dawoodibohrahafti.Activity.MainActivity;
import com.jaltavia.dawoodibohrahafti.Activity.NamazTimeActivity;
import com.jaltavia.dawoodibohrahafti.Class.NamazTime;
import com.jaltavia.dawoodibohrahafti.Class.QueryUtils;
import com.jaltavia.dawoodibohrahafti.Class.SelectedDate;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;
import com.jaltavia.dawoodibohrahafti.Data.DbhDatabaseOpenHelper;
import com.jaltavia.dawoodibohrahafti.Data.DbhProvider;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CalendarNamazTest {
    /**
     * Index i holds the name shown for Hijri month i + 1, so MONTHS.get(0) is month 1 and
     * MONTHS.get(11) is month 12.
     */
    private static final List<String> MONTHS = Arrays.asList("Shehre Moharram-ul Haram", "Safar-ul Muzzaffar",
            "Rabi-ul Awwal", "Rabi-ul Akhar", "Jamad-al Ula", "Jamad-al Ukhra", "Shehre Rajab-ul Asab",
            "Shaban-ul Karim", "Shehre Ramazan-ul Moazzam", "Shawwal-ul Mukarram", "Zilqadatil Haram",
            "Zilhijjatil Haram");
    private final Context context = RuntimeEnvironment.getApplication();
    private LocalServer server;

    @Before
    public void startServer() {
        server = TestSupport.startServer(new File("."));
    }

    @After
    public void stopServer() {
        TestSupport.stopServer(server);
    }

    /** Gives every shipped Hijri day row an event naming its day, day 1 marked as a miqaat. */
    private void seedEvents() {
        // In SQLite, date = 1 evaluates to 1 or 0, so only day-1 rows get miqaat_ind 1. The ||
        // operator concatenates, giving event1 values such as 'Miqaat 14' for day 14.
        new DbhDatabaseOpenHelper(context).getWritableDatabase().execSQL("UPDATE calendar SET "
                + "miqaat_ind = (date = 1), event1 = 'Miqaat ' || date, location1 = 'Mohalla'");
    }

    private static View view(Activity activity, String idName) {
        // Looks ids up by name so a loop counter can build names like h5 or c05 instead of listing
        // R.id fields.
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    private static String text(Activity activity, String idName) {
        return ((TextView) view(activity, idName)).getText().toString();
    }

    private static void click(Activity activity, int viewId, int textViewId, String expected) {
        activity.findViewById(viewId).performClick();
        // After the click, the test moves on only once the target view reads the expected text,
        // because the new values arrive asynchronously.
        TestSupport.waitUntil(() -> ((TextView) activity.findViewById(textViewId)).getText().toString().equals(expected));
    }

    @Test
    public void calendarFromMainMenuShowsTodaysMonthWithMiqaats() {
        seedEvents();
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, TestSupport.openFromMainMenu(9)).setup().get();
        TestSupport.waitUntil(() -> text(activity, "calendarMonth").length() > 0);

        // Day 1 sits in its weekday's column (Sunday first) and carries the miqaat mark.
        int first = 1;
        while (text(activity, "h" + first).isEmpty()) first++;
        DateTimeFormatter full = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH);
        // getDayOfWeek().getValue() runs from Monday 1 to Sunday 7. Applying % 7 + 1 turns Sunday
        // into 1 and Saturday into 7, which must match the cell index in a Sunday-first week. For
        // example, Wednesday gives 3 % 7 + 1 = 4, so day 1 sits in cell h4.
        assertEquals(first, LocalDate.parse(text(activity, "m" + first), full).getDayOfWeek().getValue() % 7 + 1);
        assertEquals(View.VISIBLE, view(activity, "i" + first).getVisibility());
        int last = first;
        while (last < 42 && !text(activity, "h" + (last + 1)).isEmpty()) last++;
        // Cells 36 to 42 form the sixth row, which shows only when the month runs past cell 35.
        // For example, day 1 in cell 7 with 30 days ends at cell 36.
        assertEquals(last > 35 ? View.VISIBLE : View.GONE, activity.findViewById(R.id.calendarLastRow).getVisibility());

        // Today's cell is highlighted, and its Hijri day is the one in today's date below the grid.
        String today = LocalDate.now().format(full);
        int cell = first;
        while (!text(activity, "m" + cell).equals(today)) cell++;
        // The cell containers are named c01 to c42 with two digits, unlike the h and m text views.
        View todayCell = view(activity, String.format(Locale.ROOT, "c%02d", cell));
        assertEquals(ContextCompat.getColor(activity, R.color.stroke), ((ColorDrawable) todayCell.getBackground()).getColor());
        // The header holds the day followed by the month name and year label. Splitting once at
        // the first space separates the day number from the rest.
        String[] header = text(activity, "hijriDateCalendar").split(" ", 2);
        // Seeded events name their own day, so this shows that the detail lines belong to today's
        // Hijri day.
        assertEquals("Miqaat " + header[0], text(activity, "event1"));
        assertEquals(text(activity, "calendarMonth") + " " + text(activity, "calendarYear"), header[1]);
        assertEquals(new SimpleDateFormat("dd-MMMM-yyyy").format(Calendar.getInstance().getTime()),
                text(activity, "gDateCalendar"));

        // A tap on day 1 shows its events and date.
        view(activity, String.format(Locale.ROOT, "c%02d", first)).performClick();
        assertEquals("Miqaat 1", text(activity, "event1"));
        assertEquals("Mohalla", text(activity, "location1"));
        assertEquals("1 " + text(activity, "calendarMonth") + " " + text(activity, "calendarYear"),
                text(activity, "hijriDateCalendar"));
    }

    /** The app's provider, keeping every cursor that it hands out. */
    public static class CursorKeepingProvider extends DbhProvider {
        /**
         * Records every cursor the provider hands out so the test can later check that each one
         * was closed.
         */
        final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }

    /** In a locale with its own digits, the requests still carry ASCII dates, and every lookup closes its cursor. */
    @Test
    @Config(qualifiers = "ar")
    public void calendarStepsMonthsAndYearsAndReturnsToToday() {
        // Registers this subclass under the app's authority, so the cursors the activity gets
        // through the resolver pass through it.
        CursorKeepingProvider provider = Robolectric.setupContentProvider(CursorKeepingProvider.class, DbhContract.CONTENT_AUTHORITY);
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        TestSupport.waitUntil(() -> text(activity, "calendarMonth").length() > 0);
        String month = text(activity, "calendarMonth");
        String todayDate = text(activity, "hijriDateCalendar");

        // On the shipped rows: years step one at a time to 1447, then months up to Zilhaj, which
        // has 30 days in that (tabular leap) year.
        int year = Integer.parseInt(text(activity, "calendarYear").replace("H", ""));
        while (year != 1447) {
            // Moves one year toward 1447 from either side and checks the year label after each
            // click.
            year += year > 1447 ? -1 : 1;
            click(activity, year < 1447 ? R.id.plus1Year : R.id.minus1Year, R.id.calendarYear, year + "H");
        }
        // Steps from the current month up to index 11, checking each month's name as it appears.
        for (int m = MONTHS.indexOf(month) + 1; m < 12; m++) {
            click(activity, R.id.plus1Month, R.id.calendarMonth, MONTHS.get(m));
        }
        int days = 0;
        // Counts the non-empty grid cells, which gives the number of days in the displayed month.
        for (int i = 1; i <= 42; i++) days += text(activity, "h" + i).isEmpty() ? 0 : 1;
        assertEquals(30, days);

        // One month past the last month of 1447 wraps to the first month of 1448, so the year
        // label is what the click waits for.
        click(activity, R.id.plus1Month, R.id.calendarYear, "1448H");
        assertEquals(MONTHS.get(0), text(activity, "calendarMonth"));
        click(activity, R.id.minus1Month, R.id.calendarYear, "1447H");
        assertEquals(MONTHS.get(11), text(activity, "calendarMonth"));

        click(activity, R.id.today, R.id.calendarMonth, month);
        TestSupport.waitUntil(() -> text(activity, "hijriDateCalendar").equals(todayDate));
        // Requires more than 100 recorded cursors, so the closed check below covers many lookups
        // rather than a near-empty list.
        assertTrue(provider.cursors.size() > 100);
        for (Cursor cursor : provider.cursors) assertTrue(cursor.isClosed());
    }

    @Test
    public void calendarWithServerDownShowsErrorMessage() {
        // apiBase reads the dbh.server property, so every calendar request goes to
        // TestSupport.NO_SERVER. The test expects the error toast while the loading view stays
        // visible.
        System.setProperty("dbh.server", TestSupport.NO_SERVER);
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        TestSupport.waitUntil(() -> "Error fetching calendar data, Please try again later".equals(
                ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadingCalendar).getVisibility());
    }

    @Test
    public void dayThirtyRollsOverUnlessZilhajHasThirtyDays() {
        String api = server.getBaseUrl() + "/v1/";
        // Tabular 1447 is a leap year: the server sends 30 days of Zilhaj; only a counter of 1 keeps day 30.
        List<SelectedDate> zilhaj = QueryUtils.fetchCalendarData(api + "hToGCalendar/12/1447?adjustment=0", 1, 1);
        assertEquals(30, zilhaj.size());
        assertEquals("30", zilhaj.get(29).hijriDay);
        assertEquals(29, QueryUtils.fetchCalendarData(api + "hToGCalendar/12/1447?adjustment=0", 1, 0).size());
        assertEquals(30, QueryUtils.fetchCalendarData(api + "hToGCalendar/11/1447?adjustment=0", 1, 0).size());

        // The same day converted alone becomes 1 Moharram 1448 unless Zilhaj has 30 days.
        String day30 = api + "gToH/" + zilhaj.get(29).gDate + "?adjustment=0";
        // Request 0 converts a single day. With counter 0, the 30th of Zilhaj comes back as day 1
        // of month 1 in 1448, and counter 1 keeps day 30.
        SelectedDate rolled = QueryUtils.fetchCalendarData(day30, 0, 0).get(0);
        assertEquals(Arrays.asList("1", "1", "1448", MONTHS.get(0)),
                Arrays.asList(rolled.hijriDay, rolled.hijriMonth, rolled.hijriYear, rolled.hijriMonthText));
        assertEquals("30", QueryUtils.fetchCalendarData(day30, 0, 1).get(0).hijriDay);
        // Built directly with day 30 of month 2. The expected result rolls it to day 1 of month 3,
        // whose name is MONTHS.get(2).
        SelectedDate safar30 = new SelectedDate("30-02-1448", "2", "Monday", "30", "1448", "01", "1", "January", "", 0, "2027");
        assertEquals(MONTHS.get(2), safar30.hijriMonthText);
        assertEquals("1", safar30.hijriDay);

        // Day 30 of month 12 in 1447 is expected as 1 Moharram 1448H. Day 30 of month 11 stays as
        // it is.
        NamazTime lastOfYear = new NamazTime("06:00", "12:00", "18:00", "00:00", "30", "12", "1447", "15:00");
        assertEquals("1 " + MONTHS.get(0) + " 1448H", lastOfYear.hijriDate + " " + lastOfYear.hijriYear);
        NamazTime zilqad30 = new NamazTime("06:00", "12:00", "18:00", "00:00", "30", "11", "1447", "15:00");
        assertEquals("30 " + MONTHS.get(10) + " 1447H", zilqad30.hijriDate + " " + zilqad30.hijriYear);
    }

    @Test
    public void namazTimeShowsTwelveHourTimesWithSihori75MinutesBeforeSunrise() {
        // The first four arguments feed fajrEnd, zawal, magrib and nisfulLayl, shown in 12-hour
        // form, so 00:10 reads 12:10 AM. sihoriEnd is 05:40 minus 75 minutes, which is 04:25 AM.
        NamazTime times = new NamazTime("05:40", "13:05", "18:20", "00:10", "5", "9", "1448", "16:30");
        assertEquals("04:25 AM", times.sihoriEnd);
        assertEquals("05:40 AM", times.fajrEnd);
        assertEquals("01:05 PM", times.zawal);
        assertEquals("06:20 PM", times.magrib);
        assertEquals("12:10 AM", times.nisfulLayl);
        assertEquals("5 " + MONTHS.get(8), times.hijriDate);
    }

    /**
     * Sunrise from the adhan library's North America parameters, shifted by the given minutes. The
     * 60_000L literal keeps the product in long arithmetic.
     */
    private static String sunrise(double lat, double lon, Calendar day, int minutes) {
        PrayerTimes times = new PrayerTimes(new Coordinates(lat, lon), DateComponents.from(day.getTime()),
                CalculationMethod.NORTH_AMERICA.getParameters());
        return new SimpleDateFormat("hh:mm a").format(times.sunrise.getTime() + minutes * 60_000L);
    }

    @Test
    public void namazTimesFromMainMenuForTheDevicesLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(21.17);
        here.setLongitude(72.83);
        here.setTime(System.currentTimeMillis());
        // Grants location permission and sets a last known GPS fix, so the activity computes times
        // for these coordinates.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        NamazTimeActivity activity = Robolectric.buildActivity(NamazTimeActivity.class, TestSupport.openFromMainMenu(8)).setup().get();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.loadingPanel).getVisibility() == View.GONE);
        Calendar today = Calendar.getInstance();
        assertEquals(new SimpleDateFormat("EEEE, dd MMMM yyyy").format(today.getTime()), text(activity, "englishDate"));
        // The fajr view shows the sunrise time, and sihoriEnd shows the time 75 minutes earlier.
        assertEquals(sunrise(21.17, 72.83, today, 0), text(activity, "fajr"));
        assertEquals(sunrise(21.17, 72.83, today, -75), text(activity, "sihoriEnd"));
        // The hijriDate view holds the day and then the month name, and the month name must be one
        // of the twelve in MONTHS.
        assertTrue(MONTHS.contains(text(activity, "hijriDate").split(" ", 2)[1]));
    }

    /** In a locale with its own digits, the timings request still carries an ASCII date. */
    @Test
    @Config(qualifiers = "ar")
    public void namazStepsDaysAndReturnsToToday() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ContentValues place = new ContentValues();
        place.put("latitude", "51.5");
        place.put("longitude", "-0.12");
        // Writes the coordinates into row 1 of the device location table through the provider, so
        // the activity starts from London's position.
        context.getContentResolver().update(Uri.withAppendedPath(DbhEntry.DEVICE_LOCATION_CONTENT_URI, "1"), place, null, null);
        NamazTimeActivity activity = Robolectric.buildActivity(NamazTimeActivity.class).setup().get();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.loadingPanel).getVisibility() == View.GONE);

        SimpleDateFormat format = new SimpleDateFormat("EEEE, dd MMMM yyyy");
        Calendar day = Calendar.getInstance();
        // The buttons and steps are paired by index. The calendar adds each step before the click,
        // for a net of 1 + 10 - 1 - 10 + 10 = 10 days.
        int[] buttons = {R.id.positive1day, R.id.positive10days, R.id.negative1day, R.id.negative10days, R.id.positive10days};
        int[] steps = {1, 10, -1, -10, 10};
        for (int i = 0; i < buttons.length; i++) {
            day.add(Calendar.DATE, steps[i]);
            click(activity, buttons[i], R.id.englishDate, format.format(day.getTime()));
            assertEquals(sunrise(51.5, -0.12, day, 0), text(activity, "fajr"));
        }
        click(activity, R.id.today, R.id.englishDate, format.format(Calendar.getInstance().getTime()));
    }

    @Test
    public void namazWithoutLocationPermissionShowsDeniedScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NamazTimeActivity activity = Robolectric.buildActivity(NamazTimeActivity.class, TestSupport.openFromMainMenu(8)).setup().get();
        // The denied screen has no today button, so findViewById returns null.
        assertNull(activity.findViewById(R.id.today));
        activity.findViewById(R.id.back_button_namaztime).performClick();
        // The back button on the denied screen must start MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

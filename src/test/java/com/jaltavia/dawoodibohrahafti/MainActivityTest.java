/*
 * Launches the app from its manifest launcher entry and checks the main-menu grid built from the
 * database. It checks the item count and first entry, the third item labelled with the month
 * stored in date_today, and the screen and extras each item starts. One test serves the working
 * directory from a local server and waits for the month to be stored. Another sets the dbh.server
 * property to TestSupport.NO_SERVER and writes the month into date_today before launch. tearDown
 * hands the server field to TestSupport.stopServer after each test.
 */
package com.jaltavia.dawoodibohrahafti;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.TextView;

import com.jaltavia.dawoodibohrahafti.Activity.MainActivity;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private LocalServer server;

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /**
     * Returns date_today row 1's month_number as text, or null while its date is empty, which
     * marks that no month has been stored yet.
     */
    private String storedMonth() {
        android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                DbhEntry.DATE_TODAY_CONTENT_URI, new String[]{"date", "month_number"}, "_id=1", null, null);
        // The result of moveToFirst is not checked, so row 1 is assumed to exist.
        c.moveToFirst();
        String month = c.getString(0).isEmpty() ? null : c.getString(1);
        c.close();
        return month;
    }

    @SuppressWarnings("unchecked")
    /** Starts the app as Android does, from the manifest's launcher entry, and prints the menu. */
    private ActivityController<MainActivity> launch() throws Exception {
        // The launch intent comes from the package manager, so the test follows the manifest's
        // launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jaltavia.dawoodibohrahafti");
        // The launcher class is loaded by name and must be MainActivity or a subclass of it.
        Class<? extends MainActivity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class);
        // The cast is unchecked because buildActivity needs Class<MainActivity>.
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity((Class<MainActivity>) launcher, launch).setup();
        GridView grid = controller.get().findViewById(R.id.grid);
        // The grid is checked through a condition handed to waitUntil, so the menu rows are in the
        // grid before the caller reads them.
        TestSupport.waitUntil(() -> grid.getCount() > 0);
        return controller;
    }

    /**
     * Builds the row view at that position from the adapter and reads its english_text label.
     */
    private static String text(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid)
                .findViewById(R.id.english_text)).getText().toString();
    }

    @Test
    public void launcherShowsMainMenuRowsFromDatabase() throws Exception {
        // Serves the working directory, which is where the month is fetched from.
        server = TestSupport.startServer(new File("."));
        try (ActivityController<MainActivity> controller = launch()) {
            GridView grid = controller.get().findViewById(R.id.grid);
            // Today's Hijri month from the calendar API is kept in date_today and shown as item 3.
            TestSupport.waitUntil(() -> storedMonth() != null);
            // Indexed by month_number minus 1; for example, 7 gives index 6, "Rajab".
            String[] months = {"Moharram", "Safar", "Rabiulawwal", "Rabiulakhar", "Jamadilula",
                    "Jamadilukhra", "Rajab", "Shaban", "Ramazan", "Shawwal", "Zilqad", "Zilhaj"};
            // Position 2, the third item, is labelled with the stored month.
            TestSupport.waitUntil(() -> text(grid, 2).equals(months[Integer.parseInt(storedMonth()) - 1]));
            System.out.println("Main menu:");
            for (int i = 0; i < grid.getCount(); i++) {
                System.out.println("  " + grid.getItemIdAtPosition(i) + " " + text(grid, i));
            }
            // The grid is expected to hold 19 items, with "Wuzu" first.
            assertEquals(19, grid.getCount());
            assertEquals("Wuzu", text(grid, 0));
        }
    }

    @Test
    public void eachMenuItemOpensItsScreen() throws Exception {
        // Maps each menu _id to the short name of the activity it must start.
        Map<Long, String> screens = new HashMap<>();
        for (long id : new long[]{1, 5, 6, 14}) screens.put(id, "SubMenuActivity");
        for (long id : new long[]{2, 3, 4, 10, 11, 18}) screens.put(id, "IntermediateActivity");
        screens.put(7L, "TasbeehCounterActivity");
        screens.put(8L, "NamazTimeActivity");
        screens.put(9L, "CalendarActivity");
        screens.put(12L, "MajlisActivity");
        screens.put(13L, "GridIntermediateActivity");
        screens.put(15L, "QiblaDirectionActivity");
        screens.put(16L, "MazarListActivity");
        screens.put(19L, "LibraryActivity");
        screens.put(20L, "GridIntermediateActivity");
        try (ActivityController<MainActivity> controller = launch()) {
            MainActivity activity = controller.get();
            GridView grid = activity.findViewById(R.id.grid);
            for (int i = 0; i < grid.getCount(); i++) {
                long id = grid.getItemIdAtPosition(i);
                // Each click builds the item's view and passes its id, as a real tap does.
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, id);
                Intent next = shadowOf(activity).getNextStartedActivity();
                // getShortClassName gives ".Activity.Name", so removing ".Activity." leaves the
                // bare class name.
                assertEquals("item " + id, screens.get(id), next.getComponent().getShortClassName()
                        .replace(".Activity.", ""));
                // menuItemSelected must carry the item's _id to the next screen.
                assertEquals(id, next.getIntExtra("menuItemSelected", 0));
            }
            activity.findViewById(R.id.search_icon_main).performClick();
            assertEquals(".Activity.SearchDuaActivity",
                    shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
        }
    }

    @Test
    public void offlineCurrentMonthItemOpensStoredMonthsSubMenu() throws Exception {
        // Set before launch so no month is fetched and the stored one is used.
        System.setProperty("dbh.server", TestSupport.NO_SERVER);
        ContentValues month = new ContentValues();
        // Month 7 is written to row 1 through its numbered URI, so it is shown as "Rajab".
        month.put("month_number", 7);
        RuntimeEnvironment.getApplication().getContentResolver()
                .update(Uri.withAppendedPath(DbhEntry.DATE_TODAY_CONTENT_URI, "1"), month, null, null);
        try (ActivityController<MainActivity> controller = launch()) {
            MainActivity activity = controller.get();
            GridView grid = activity.findViewById(R.id.grid);
            assertEquals("Rajab", text(grid, 2));
            // Position 2 with id 3; no row view is needed for this click.
            grid.performItemClick(null, 2, 3);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(".Activity.SubMenuActivity", next.getComponent().getShortClassName());
            assertEquals(DbhEntry.MAINMENU_MONTHLY_IBAADAT, next.getIntExtra("menuItemSelected", 0));
            // With a month stored, item 3 opens the monthly ibaadat sub menu for that month,
            // passing its intermediate id and header.
            assertEquals(DbhEntry.INTERMENU_RAJAB, next.getIntExtra("intermediateID", 0));
            assertEquals("Rajab", next.getStringExtra("englishHeader"));
        }
    }
}

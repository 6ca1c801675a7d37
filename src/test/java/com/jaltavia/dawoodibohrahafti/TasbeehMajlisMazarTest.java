/*
 * Robolectric tests for three screens reached from the main menu: the tasbeeh counter, the majlis
 * web page and the mazar list. Each screen is opened with the intent that
 * TestSupport.openFromMainMenu gets by clicking that item in the menu grid. The counter tests
 * drive its buttons by clicking views. They move time forward by idling the main looper, and read
 * the stored count back through the app's content provider.
 */
package com.jaltavia.dawoodibohrahafti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.Vibrator;
import android.webkit.WebView;
import android.widget.TextView;

import com.jaltavia.dawoodibohrahafti.Activity.MainActivity;
import com.jaltavia.dawoodibohrahafti.Activity.MajlisActivity;
import com.jaltavia.dawoodibohrahafti.Activity.MazarListActivity;
import com.jaltavia.dawoodibohrahafti.Activity.TasbeehCounterActivity;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TasbeehMajlisMazarTest {

    /**
     * Returns the counter's text, so the checks compare strings such as "3" and not numbers.
     */
    private static String shownCount(TasbeehCounterActivity activity) {
        return ((TextView) activity.findViewById(R.id.tasbeecount)).getText().toString();
    }

    @Test
    public void countIsKeptWhenTheUserLeavesAndComesBack() {
        // Uses the intent from a real menu click, so the counter starts with the same extras the
        // menu passes.
        Intent open = TestSupport.openFromMainMenu(DbhEntry.MAINMENU_TASBEEH_COUNTER);
        try (ActivityController<TasbeehCounterActivity> c = Robolectric.buildActivity(TasbeehCounterActivity.class, open).setup()) {
            assertEquals("0", shownCount(c.get()));
            for (int i = 0; i < 3; i++) {
                c.get().findViewById(R.id.click).performClick();
            }
            assertEquals("3", shownCount(c.get()));
            // Pressing home should start MainActivity, which the shadow records as the next
            // started activity.
            c.get().findViewById(R.id.home_button_tasbee).performClick();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        }
        // This is a new activity instance with no memory of the first one, so "3" can only come
        // from the stored count.
        try (ActivityController<TasbeehCounterActivity> c = Robolectric.buildActivity(TasbeehCounterActivity.class,
                TestSupport.openFromMainMenu(DbhEntry.MAINMENU_TASBEEH_COUNTER)).setup()) {
            assertEquals("3", shownCount(c.get()));
        }
    }

    @Test
    public void resetSpeedAutoCountAndVibration() {
        try (ActivityController<TasbeehCounterActivity> c = Robolectric.buildActivity(TasbeehCounterActivity.class).setup()) {
            TasbeehCounterActivity activity = c.get();
            TextView speed = activity.findViewById(R.id.speed);
            // One decrease shows 1 and one increase shows 2, so the auto count below runs at speed
            // 2.
            activity.findViewById(R.id.decreaseSpeed).performClick();
            assertEquals("1", speed.getText().toString());
            activity.findViewById(R.id.increaseSpeed).performClick();
            assertEquals("2", speed.getText().toString());

            // Two counts a second; a second click on auto stops it.
            activity.findViewById(R.id.autoPlay).performClick();
            // Moving 1100 ms of looper time at two counts a second lets two ticks fire, which
            // gives a count of 2.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            assertEquals("2", shownCount(activity));
            activity.findViewById(R.id.autoPlay).performClick();
            // Another 1100 ms after the second click leaves the count at 2, which shows that no
            // tick is still scheduled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            assertEquals("2", shownCount(activity));

            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibration is on when the screen opens, so a manual click makes the device buzz.
            activity.findViewById(R.id.click).performClick();
            assertTrue(shadowOf(vibrator).isVibrating());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // This turns vibration off, and the next click still counts, so the total is 2 auto
            // counts plus 2 clicks, which is 4.
            activity.findViewById(R.id.vibration).performClick();
            activity.findViewById(R.id.click).performClick();
            assertFalse(shadowOf(vibrator).isVibrating());
            assertEquals("4", shownCount(activity));

            // Reset has to clear both the shown count and the stored row whose _id is 1.
            activity.findViewById(R.id.reset).performClick();
            assertEquals("0", shownCount(activity));
            try (Cursor stored = activity.getContentResolver().query(DbhEntry.TASBEE_COUNT_CONTENT_URI,
                    new String[]{"count"}, "_id=?", new String[]{"1"}, null)) {
                // If no row exists, getInt throws and the test fails.
                stored.moveToFirst();
                assertEquals(0, stored.getInt(0));
            }
        }
    }

    @Test
    public void majlisAndMazarListOpenFromMainMenu() {
        try (ActivityController<MajlisActivity> c = Robolectric.buildActivity(MajlisActivity.class,
                TestSupport.openFromMainMenu(DbhEntry.MAINMENU_MAJLIS)).setup()) {
            WebView web = c.get().findViewById(R.id.webview);
            assertEquals("https://majlis.alvazarat.org", shadowOf(web).getLastLoadedUrl());
        }
        try (ActivityController<MazarListActivity> c = Robolectric.buildActivity(MazarListActivity.class,
                TestSupport.openFromMainMenu(DbhEntry.MAINMENU_MAZARLIST)).setup()) {
            // The mazar list is only checked for its list view being present.
            assertNotNull(c.get().findViewById(R.id.list_dai));
        }
    }
}

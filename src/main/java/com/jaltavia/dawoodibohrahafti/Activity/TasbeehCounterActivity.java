/*
 * Counts tasbeeh taps and writes every change to tasbee_count row 1, so the count survives leaving
 * the screen. Manual taps and the auto-count runnable both go through count(), which increments,
 * shows and stores the number and then vibrates briefly if vibration is on. Reset goes straight to
 * showAndStoreCount and does not vibrate. Auto count runs on a main-looper Handler that reposts
 * itself every 1000 / mSpeed milliseconds and is stopped by the toggle or by onPause.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;
import com.jaltavia.dawoodibohrahafti.R;

/**
 * A tasbeeh counter: the click button counts, reset clears, auto count adds one at the shown
 * speed (counts per second), vibration can be switched off. The count is kept in tasbee_count
 * row 1, so it is shown again when the screen is opened next.
 */
public class TasbeehCounterActivity extends AppCompatActivity {

    /**
     * Length of the buzz on each count, in milliseconds.
     */
    private static final long VIBRATION_MS = 50;

    int mMainMenuItemSelected;
    int mCount;
    /**
     * Counts per second; it stays at 1 or more, so the delay 1000 / mSpeed never divides by zero.
     */
    int mSpeed = 1;
    boolean mVibrationOn = true;
    boolean mAutoPlayOn = false;
    TextView mCountTextView;
    TextView mSpeedTextView;
    ImageView mAutoPlayImage;
    Vibrator mVibrator;
    /**
     * Bound to the main looper so the runnable's view updates run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    // Counts once and comes back after one interval of the current speed.
    private final Runnable mAutoCount = new Runnable() {
        @Override
        public void run() {
            count();
            // The delay is recomputed on each run, so a speed change applies from the next tick;
            // integer division gives 1000 ms at speed 1, 333 ms at speed 3 and 250 ms at speed 4.
            mHandler.postDelayed(this, 1000 / mSpeed);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                EdgeToEdge.enable(this);
            } catch (Exception e) {
                Log.e("TasbeehCounterActivity", "EdgeToEdge failed: " + e.getMessage());
            }
        }
        setContentView(R.layout.activity_tasbeeh_counter);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.beige));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_green));

        Intent intent = getIntent();
        // Kept only to pass back in the intent that opens the main menu.
        mMainMenuItemSelected = intent.getIntExtra("menuItemSelected", 0);
        TextView mEnglishTextView = findViewById(R.id.toolbar_ENG_submenu);
        TextView mLUDTextView = findViewById(R.id.toolbar_LUD_submenu);
        mEnglishTextView.setText(intent.getStringExtra("englishHeader"));
        mLUDTextView.setText(intent.getStringExtra("LUDHeader"));

        // count() checks this for null before use.
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        mCountTextView = findViewById(R.id.tasbeecount);
        mSpeedTextView = findViewById(R.id.speed);
        mAutoPlayImage = findViewById(R.id.autoPlay_image);
        // Read before any listener is set, so the first tap increments the stored count rather
        // than zero.
        mCount = getStoredCount();
        mCountTextView.setText(String.valueOf(mCount));
        mSpeedTextView.setText(String.valueOf(mSpeed));

        FloatingActionButton click = findViewById(R.id.click);
        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count();
            }
        });

        View reset = findViewById(R.id.reset);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes 0 at once without vibrating, since it bypasses count().
                mCount = 0;
                showAndStoreCount();
            }
        });

        Button increaseSpeed = findViewById(R.id.increaseSpeed);
        increaseSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound here; speed 10, for example, gives a 100 ms delay.
                mSpeed++;
                mSpeedTextView.setText(String.valueOf(mSpeed));
            }
        });

        // The slowest speed is one count a second.
        Button decreaseSpeed = findViewById(R.id.decreaseSpeed);
        decreaseSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSpeed > 1) {
                    mSpeed--;
                }
                mSpeedTextView.setText(String.valueOf(mSpeed));
            }
        });

        View autoPlay = findViewById(R.id.autoPlay);
        autoPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAutoPlayOn) {
                    stopAutoCount();
                } else {
                    // The first count comes one interval after starting, not at once, because the
                    // runnable is posted with a delay.
                    mAutoPlayOn = true;
                    mAutoPlayImage.setImageResource(android.R.drawable.ic_media_pause);
                    mHandler.postDelayed(mAutoCount, 1000 / mSpeed);
                }
            }
        });

        final ImageView vibrationImage = findViewById(R.id.vibration_image);
        View vibration = findViewById(R.id.vibration);
        vibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVibrationOn = !mVibrationOn;
                vibrationImage.setImageResource(mVibrationOn
                        ? android.R.drawable.ic_lock_silent_mode_off
                        : android.R.drawable.ic_lock_silent_mode);
            }
        });

        // Home and back both lead to the main menu.
        View.OnClickListener toMainMenu = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(TasbeehCounterActivity.this, MainActivity.class);
                mainIntent.putExtra("menuItemSelected", mMainMenuItemSelected);
                startActivity(mainIntent);
            }
        };
        findViewById(R.id.back_button_tasbeeh).setOnClickListener(toMainMenu);
        findViewById(R.id.home_button_tasbee).setOnClickListener(toMainMenu);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops auto counting whenever the screen leaves the foreground, so the handler does not
        // keep counting and writing in the background.
        stopAutoCount();
    }

    /**
     * Clears the flag, removes any pending run and resets the icon; with nothing posted,
     * removeCallbacks has no effect.
     */
    private void stopAutoCount() {
        mAutoPlayOn = false;
        mHandler.removeCallbacks(mAutoCount);
        mAutoPlayImage.setImageResource(android.R.drawable.ic_media_play);
    }

    /**
     * Shared by taps and auto count; each call writes to the provider before vibrating.
     */
    private void count() {
        mCount++;
        showAndStoreCount();
        if (mVibrationOn && mVibrator != null) {
            // VibrationEffect exists from API 26; older versions use the duration-only vibrate
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mVibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                mVibrator.vibrate(VIBRATION_MS);
            }
        }
    }

    private void showAndStoreCount() {
        mCountTextView.setText(String.valueOf(mCount));
        ContentValues values = new ContentValues();
        values.put("count", mCount);
        // Writes row 1 on every change, so each tap or tick costs one provider update.
        getContentResolver().update(ContentUris.withAppendedId(DbhEntry.TASBEE_COUNT_CONTENT_URI, 1), values, null, null);
    }

    private int getStoredCount() {
        // Stays 0 when the query returns no cursor or no row.
        int storedCount = 0;
        Uri uri = ContentUris.withAppendedId(DbhEntry.TASBEE_COUNT_CONTENT_URI, 1);
        // A null projection returns all columns, among them the count column read below.
        Cursor cursor = getContentResolver().query(uri, null, "_id=?", null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                storedCount = cursor.getInt(cursor.getColumnIndex("count"));
            }
            cursor.close();
        }
        return storedCount;
    }
}

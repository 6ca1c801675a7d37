/*
 * Shows a grid of menu rows whose parent_id matches the main menu item passed in the launching
 * intent, and opens the next screen when a row is tapped. onCreate reads the intent extras into
 * fields, sets up the grid with an empty cursor adapter and then starts the loader. onCreateLoader
 * turns mainMenuSelectedItem into the single query argument, and onLoadFinished hands the
 * resulting cursor to the adapter. Unless ConnectionClass.subscribed is set, a banner is requested
 * once the ad container has been laid out. An interstitial loaded at start may be shown before
 * navigating, and the next screen then starts from the ad's dismissal or failure callback.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.jaltavia.dawoodibohrahafti.R;
import com.jaltavia.dawoodibohrahafti.Adapters.DbhGridInterMenuCursorAdapter;
import com.jaltavia.dawoodibohrahafti.Class.ConnectionClass;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Serves as its own loader callback for the single loader DBH_LOADER, so onCreateLoader,
 * onLoadFinished and onLoaderReset all work on the fields that onCreate sets up.
 */
public class GridIntermediateActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Starts with no cursor; it receives the query result in onLoadFinished and is emptied again
     * in onLoaderReset.
     */
    DbhGridInterMenuCursorAdapter mMICursorAdapter;
    private static final int DBH_LOADER = 0;
    /**
     * Must be set before initLoader runs, because onCreateLoader reads it to choose the parent_id
     * it queries.
     */
    int mainMenuSelectedItem;
    FrameLayout frameLayout;
    /**
     * The global layout listener fires on every layout pass and is never removed, so this flag
     * makes sure the banner is requested only once.
     */
    private boolean initialLayoutComplete = false;
    /**
     * Stays null until a load succeeds, and is set back to null on load failure or after the ad is
     * dismissed. While it is null, a tap starts the next screen directly.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    String intermediateHeaderEng, intermediateHeaderLUD;
    /**
     * One-element array bound to the single "?" in the loader's selection; it is allocated in
     * onCreate before initLoader and filled in onCreateLoader.
     */
    String[] mSelectionArgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge implementation with error catching
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // Any exception is only logged, so the screen still gets its layout even without
                // edge-to-edge drawing.
                EdgeToEdge.enable(this);
            } catch (Exception e) {
                Log.e("MainActivity", "EdgeToEdge failed: " + e.getMessage());
            }
        }
        setContentView(R.layout.activity_grid_inermediate);
        // Hide the navigation bar in sticky immersive mode
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Set the navigation bar text to white
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Guarded so the navigation bar appearance is set only when an insets controller is
        // returned.
        if (windowInsetsController != null) {
            windowInsetsController.setAppearanceLightNavigationBars(false);
        }

        // Apply window insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.beige));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_green));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        frameLayout = findViewById(R.id.adContainerView);
        // The SDK is initialized only for users who are not subscribed, and the banner is created
        // only after initialization completes. frameLayout must therefore be assigned before this
        // point.
        if (!ConnectionClass.subscribed)
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    loadAd();
                }
            });

        // The interstitial is requested whatever the subscription state; the click handler checks
        // ConnectionClass.subscribed again before showing it.
        loadInterstitialAd();

        GridView MIGridView = findViewById(R.id.grid);



        Intent intent = getIntent();
        // Defaults to Monthly Ibaadat when the extra is missing. Only Sahifa gets special
        // handling, here and in onCreateLoader.
        mainMenuSelectedItem = intent.getIntExtra("menuItemSelected", DbhContract.DbhEntry.MAINMENU_MONTHLY_IBAADAT);
        // Only the Sahifa menu switches the grid to two columns; every other menu keeps the column
        // count from the layout.
        if (mainMenuSelectedItem == DbhContract.DbhEntry.MAINMENU_SAHIFA)
            MIGridView.setNumColumns(2);
        // Created with a null cursor, so the grid stays empty until the loader delivers its
        // result.
        mMICursorAdapter = new DbhGridInterMenuCursorAdapter(this, null, mainMenuSelectedItem);
        MIGridView.setAdapter(mMICursorAdapter);

        // getStringExtra returns null when an extra is absent, and a TextView given null text
        // shows nothing.
        intermediateHeaderEng = intent.getStringExtra("englishHeader");
        intermediateHeaderLUD = intent.getStringExtra("LUDHeader");
        TextView englishHeader = findViewById(R.id.toolbar_ENG_submenu);
        TextView LUDHeader = findViewById(R.id.toolbar_LUD_submenu);
        englishHeader.setText(intermediateHeaderEng);
        LUDHeader.setText(intermediateHeaderLUD);
        mSelectionArgs = new String[1];
        MIGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, final long id) {
                // get the Cursor from MIAdapter for the clicked position, so that we can get various column from it's get methods
                Cursor cursor = (Cursor) MIGridView.getItemAtPosition(position);
                // These names match the projection in onCreateLoader. getColumnIndex returns -1
                // for a column the query did not return.
                int parentIdColumnIndex = cursor.getColumnIndex("parent_id");
                int idColumnIndex = cursor.getColumnIndex("_id");
                int lisanuddawatTextColumnIndex = cursor.getColumnIndex("lisanuddawat_text");
                int englishTextColumnIndex = cursor.getColumnIndex("english_text");

                int parentID = cursor.getInt(parentIdColumnIndex);
                int intermediateID = cursor.getInt(idColumnIndex);
                String englishString = cursor.getString(englishTextColumnIndex);
                String lisanuddawatString = cursor.getString(lisanuddawatTextColumnIndex);
                Intent intentSM;
                // The Ramazan row opens IntermediateActivity with menuItemSelected fixed at the
                // Ramazan main menu and no intermediate headers. Every other row opens
                // SubMenuActivity with its own parent id and _id, plus this screen's headers so
                // the next screen can show them.
                if (id == DbhContract.DbhEntry.INTERMENU_RAMAZAN) {
                    intentSM = new Intent(GridIntermediateActivity.this, IntermediateActivity.class);
                    // Appends the row id to the content URI, so id 7 gives the intermediate URI
                    // ending in /7.
                    intentSM.setData(ContentUris.withAppendedId(DbhContract.DbhEntry.INTERMEDIATE_CONTENT_URI, id));
                    intentSM.putExtra("menuItemSelected", DbhContract.DbhEntry.MAINMENU_RAMAZAN);
                    intentSM.putExtra("englishHeader", englishString);
                    intentSM.putExtra("LUDHeader", lisanuddawatString);
                    // callingActivity lets the next screen know which screen launched it.
                    intentSM.putExtra("callingActivity", DbhContract.DbhEntry.GRID_INTERMEDIATE_ACTIVITY);
                } else {
                    intentSM = new Intent(GridIntermediateActivity.this, SubMenuActivity.class);
                    intentSM.setData(ContentUris.withAppendedId(DbhContract.DbhEntry.INTERMEDIATE_CONTENT_URI, id));
                    // The tapped row's parent_id becomes the next screen's menuItemSelected,
                    // rather than this screen's own value.
                    intentSM.putExtra("menuItemSelected", parentID);
                    intentSM.putExtra("intermediateID", intermediateID);
                    intentSM.putExtra("callingActivity", DbhContract.DbhEntry.GRID_INTERMEDIATE_ACTIVITY);
                    intentSM.putExtra("englishHeader", englishString);
                    intentSM.putExtra("LUDHeader", lisanuddawatString);
                    intentSM.putExtra("intermediateHeaderEng", intermediateHeaderEng);
                    intentSM.putExtra("intermediateHeaderLUD", intermediateHeaderLUD);
                }
                // The ad is shown only when one has loaded and the user is not subscribed.
                // Otherwise the next screen starts immediately.
                if (mInterstitialAd != null && !ConnectionClass.subscribed) {
                    // intentSM is assigned in two branches, so it is copied into a variable that
                    // is never reassigned before the anonymous callback captures it.
                    Intent finalIntentSM = intentSM;
                    // The callback is replaced on every tap so that closing the ad starts the
                    // intent built for this tap and no earlier one.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            androidx.media3.common.util.Log.i("Admob", "Ad Dismissed");
                            // Clearing the reference makes every later tap in this activity skip
                            // the ad, because loadInterstitialAd runs only from onCreate.
                            mInterstitialAd = null;
                            startActivity(finalIntentSM);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            androidx.media3.common.util.Log.i("Admob", "Ad Failed: " + adError);
                            // mInterstitialAd is left unchanged here, so a later tap will try to
                            // show the same ad again.
                            startActivity(finalIntentSM);
                        }
                    });
                    mInterstitialAd.show(GridIntermediateActivity.this);
                } else {
                    startActivity(intentSM);
                }
            }
        });


        // Runs after mainMenuSelectedItem and mSelectionArgs are set. If a loader with this id
        // already exists, initLoader reuses it and does not call onCreateLoader again.
        LoaderManager.getInstance(this).initLoader(DBH_LOADER, null, this);
        ImageView backButton = findViewById(R.id.back_button_MI);
        backButton.setOnClickListener(new View.OnClickListener() {
            Intent intent;

            @Override
            public void onClick(View v) {
                // Starts MainActivity as a new launch rather than finishing this activity.
                intent = new Intent(GridIntermediateActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
        // define all the columns that will be returned
        String[] projection = {
                "_id",
                "parent_id",
                "english_text",
                "lisanuddawat_text"
        };
        // Any value other than Sahifa queries the Monthly Ibaadat parent, so an unexpected
        // menuItemSelected shows the Monthly Ibaadat items.
        if (mainMenuSelectedItem == DbhContract.DbhEntry.MAINMENU_SAHIFA)
            mSelectionArgs[0] = String.valueOf(DbhContract.DbhEntry.MAINMENU_SAHIFA);
        else
            mSelectionArgs[0] = String.valueOf(DbhContract.DbhEntry.MAINMENU_MONTHLY_IBAADAT);
        // Binds mSelectionArgs[0] to "parent_id=?". For Sahifa this matches rows whose parent_id
        // equals the Sahifa constant. The null sort order leaves row order to the provider.
        return new CursorLoader(
                this,
                DbhContract.DbhEntry.INTERMEDIATE_CONTENT_URI,
                projection,
                "parent_id=?",
                mSelectionArgs,
                null
        );

    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // Update {@link MIAdapter} with this new cursor containing updated main menu items
        mMICursorAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Callback called when the data needs to be deleted
        mMICursorAdapter.swapCursor(null);
    }

    private void loadAd() {
        // The AdView is added to the container first, and the banner is requested only after a
        // layout pass so that the container width is known.
        mAdView = new AdView(this);
        frameLayout.addView(mAdView);

        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;
                            loadBanner();
                        }
                    }
                });
    }

    private void loadBanner() {
        // Requesting Ad
        mAdView.setAdUnitId(AD_UNIT_ID);
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    /**
     * Converts a pixel width to density-independent pixels for the adaptive banner. For example, a
     * 1080-pixel container at density 2.75 gives 1080 / 2.75 = 392.7, cast down to 392 dp.
     */
    private AdSize getAdSize() {
        WindowMetrics windowMetrics = null;
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        }

// Get the given bounds in pixels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        // Container width in pixels. On Android 11 and above it falls back to the window width
        // while the container has not been laid out yet.
        float widthPixel = frameLayout.getWidth();
        if (widthPixel == 0 && bounds != null) {
            widthPixel = bounds.width();
        }
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixel / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loads asynchronously with the unit id from string resources; the result arrives only
        // through the callbacks below.
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Stored so the grid's click handler can show it on the next tap.
                mInterstitialAd = interstitialAd;
                androidx.media3.common.util.Log.i("Admob", "Interstitial Ad Loaded");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                androidx.media3.common.util.Log.i("Admob", "onAdFailedToLoad: " + loadAdError);
                // Kept null so taps go straight to the next screen.
                mInterstitialAd = null;
            }
        });
    }
}

/*
 * Shows the second-level menu for one main-menu item, with English and Lisan ud-Dawat headers
 * taken from the launching intent. A CursorLoader queries the intermediate content provider for
 * rows whose parent_id matches that item and whose display flag is set, and the results feed a
 * cursor adapter. Tapping a row chooses the next screen from the row id and passes the headers,
 * ids and page data on in the intent. For non-subscribers, a banner ad is loaded once the layout
 * has been measured, and an interstitial may be shown before the next screen opens. onCreate must
 * read the extras and fill the selection arguments before initLoader runs.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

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
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.jaltavia.dawoodibohrahafti.Adapters.DbhInterMenuCursorAdapter;
import com.jaltavia.dawoodibohrahafti.Class.ConnectionClass;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract;
import com.jaltavia.dawoodibohrahafti.R;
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

public class IntermediateActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Main-menu id from the "menuItemSelected" extra, defaulting to 0. It filters the list by
     * parent_id and decides the sort order, whether an interstitial is preloaded, and where the
     * back button goes.
     */
    int mMainMenuItemSelected;
    /**
     * Two arguments for "parent_id=? AND display=?". Index 0 is set in onCreate and index 1 in
     * onCreateLoader, so the array must exist before initLoader is called.
     */
    String[] mSelectionArgs;
    DbhInterMenuCursorAdapter mCursorAdapter;
    private static final int DBH_LOADER = 0;
    /**
     * Stays null until a load succeeds. It is set back to null after the ad is dismissed or when a
     * load fails, so later taps open the next screen directly.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Caller code from the "callingActivity" extra, defaulting to 0. It selects which extra keys
     * hold the headers and where the back button goes.
     */
    int callingActivity;
    String intermediateHeaderEng;
    String intermediateHeaderLUD;

    private AdView mAdView;
    FrameLayout frameLayout;
    /**
     * Ensures loadBanner runs only on the first global layout pass, even though the layout
     * listener stays registered and fires on every later pass.
     */
    private boolean initialLayoutComplete = false;
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable edge-to-edge mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Apply to Android 10 (API 29) and above
            try {
                EdgeToEdge.enable(this);
            } catch (Exception e) {
                Log.e("MainActivity", "EdgeToEdge failed: " + e.getMessage());
            }
        }

        setContentView(R.layout.activity_intermediate);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (controller != null) {
            controller.setAppearanceLightNavigationBars(false);
        }

        // Adjust padding for system insets
        View mainView = findViewById(R.id.main);
        // With edge-to-edge enabled, content would draw under the status and navigation bars.
        // Padding the root view by the system-bar insets keeps the list and toolbar clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Set status bar and navigation bar colors
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.beige));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_green));



        Intent callIntent = getIntent();

        callIntent.getData();
        mMainMenuItemSelected = callIntent.getIntExtra("menuItemSelected", 0);
        callingActivity = callIntent.getIntExtra("callingActivity", 0);

        // The PDF screen sends the headers under the intermediate keys. Every other caller sends
        // them under englishHeader and LUDHeader.
        if(callingActivity == DbhContract.DbhEntry.PDF_ACTIVITY){
            intermediateHeaderEng = callIntent.getStringExtra("intermediateHeaderEng");
            intermediateHeaderLUD = callIntent.getStringExtra("intermediateHeaderLUD");
        }else {
            intermediateHeaderEng = callIntent.getStringExtra("englishHeader");
            intermediateHeaderLUD = callIntent.getStringExtra("LUDHeader");
        }


        frameLayout = findViewById(R.id.adContainerView);
        // The banner is requested only after MobileAds initialization completes, and only when the
        // user is not subscribed.
        if (!ConnectionClass.subscribed){
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    loadAd();
                }
            });
        }

        // The interstitial is preloaded only for the Quran menu, whatever the subscription state.
        // Subscription is checked again when the ad would be shown.
        if(mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_QURAAN) {
            loadInterstitialAd();
        }



        // Callers coded QURAAN_ACTIVITY and READ_ACTIVITY also use the intermediate keys, which
        // overwrites the values read above.
        if (callingActivity == DbhContract.DbhEntry.QURAAN_ACTIVITY || callingActivity == DbhContract.DbhEntry.READ_ACTIVITY){
            intermediateHeaderEng = callIntent.getStringExtra("intermediateHeaderEng");
            intermediateHeaderLUD = callIntent.getStringExtra("intermediateHeaderLUD");
        }

        // Only the parent id is known here. The display-flag argument at index 1 is filled in when
        // the loader is created.
        mSelectionArgs = new String[2];
        mSelectionArgs[0] = String.valueOf(mMainMenuItemSelected);

        TextView headerViewEng = findViewById(R.id.toolbar_ENG_intermediate);
        TextView headerViewLUD = findViewById(R.id.toolbar_LUD_intermediate);
        headerViewEng.setText(intermediateHeaderEng);
        headerViewLUD.setText(intermediateHeaderLUD);

        ListView intermediateListView = findViewById(R.id.list_intermediate);

        // The adapter starts with no cursor. onLoadFinished supplies one, so the list is empty
        // until the query returns.
        mCursorAdapter = new DbhInterMenuCursorAdapter(this,null);
        intermediateListView.setAdapter(mCursorAdapter);

        intermediateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View view, int position, long id) {


                // For a cursor adapter, the item at a position is the shared cursor already moved
                // to that row. Its values must therefore be read before anything moves it again.
                Cursor cursor = (Cursor) intermediateListView.getItemAtPosition(position);

                int parentIndexColumn = cursor.getColumnIndex("parent_id");
                int idIndexColumn = cursor.getColumnIndex("_id");
                int ludHeaderIndexColumn = cursor.getColumnIndex("lisanuddawat_text");
                int englishHeaderIndexColumn = cursor.getColumnIndex("english_text");
                int referenceIndexColumn = cursor.getColumnIndex("ref_id");
                int sectionIndexColumn = cursor.getColumnIndex("ref_parent_id");
                int pageToOpenIndexColumn = cursor.getColumnIndex("page_to_open");


                // Every column read here is in the loader's projection, so none of the
                // getColumnIndex calls return -1.
                int parentID = cursor.getInt(parentIndexColumn);
                int intermediateIDtable = cursor.getInt(idIndexColumn);
                String englishHeader = cursor.getString(englishHeaderIndexColumn);
                String LUDHeader = cursor.getString(ludHeaderIndexColumn);
                int reference = cursor.getInt(referenceIndexColumn);
                int sectionIndex = cursor.getInt(sectionIndexColumn);
                int pageToOpen = cursor.getInt(pageToOpenIndexColumn);



                Intent intentReadActivity;
                Uri targetUri = null;

                // Each PDF row opens its own book: Darees, Shitabi or Zikre Husain.
                int pdfFile = (int) id == DbhContract.DbhEntry.INTERMENU_DAREES_PDF ? DbhContract.DbhEntry.PDF_DAREES : (int) id == DbhContract.DbhEntry.INTERMENU_SHITABI_PDF ? DbhContract.DbhEntry.PDF_SHITABI : (int) id == DbhContract.DbhEntry.INTERMENU_ZAKEREEN ? DbhContract.DbhEntry.PDF_ZIKRE_HUSAIN : 0;

                // id is the row id the adapter reports for this position. The target screen is
                // chosen from that id.
                if (id == DbhContract.DbhEntry.INTERMENU_DAREES_PDF || id == DbhContract.DbhEntry.INTERMENU_SHITABI_PDF || id == DbhContract.DbhEntry.INTERMENU_ZAKEREEN){
                    intentReadActivity = new Intent(IntermediateActivity.this, PdfActivity.class );
                    targetUri = ContentUris.withAppendedId(DbhContract.DbhEntry.INTERMEDIATE_CONTENT_URI, id);
                    intentReadActivity.putExtra("PDFfile", pdfFile);
                    intentReadActivity.putExtra("mainMenuOptionSelected", parentID);

                    intentReadActivity.putExtra("PageToOpen", pageToOpen);
                }

                else if (id == DbhContract.DbhEntry.INTERMENU_LAST_OPEN_PAGE || id == DbhContract.DbhEntry.INTERMENU_BOOKMARKED_PAGE){
                    intentReadActivity = new Intent(IntermediateActivity.this, QuraanActivity.class );
                    targetUri = ContentUris.withAppendedId(DbhContract.DbhEntry.INTERMEDIATE_CONTENT_URI, id);
                }

                else if (id == DbhContract.DbhEntry.INTERMENU_QURAAN_PEHLA_DUA){
                    // Queries the sub-menu row for this reference before the intent is built. The
                    // target URI is then built from reference (ref_id) on the sub-menu URI, not
                    // from the tapped row id.
                    getSubMenuData(reference);
                    intentReadActivity = new Intent(IntermediateActivity.this, ReadActivity2.class );
                    targetUri = ContentUris.withAppendedId(DbhContract.DbhEntry.SUB_MENU_CONTENT_URI, reference);

                    // sectionIndex comes from ref_parent_id, and mainMenuOptionSelected carries
                    // this screen's main-menu id rather than the row's parent_id.
                    intentReadActivity.putExtra("mainMenuTableItem", sectionIndex);
                    intentReadActivity.putExtra("mainMenuOptionSelected", mMainMenuItemSelected);

                }
                else {
                    // Any row id not matched above opens the sub-menu list for that row.
                    intentReadActivity = new Intent(IntermediateActivity.this, SubMenuActivity.class );
                    targetUri = ContentUris.withAppendedId(DbhContract.DbhEntry.INTERMEDIATE_CONTENT_URI, id);
                }




                intentReadActivity.setData(targetUri);
                // menuItemSelected carries this row's parent_id. callingActivity
                // INTERMEDIATE_ACTIVITY identifies this screen to the next one.
                intentReadActivity.putExtra("menuItemSelected", parentID);
                intentReadActivity.putExtra("intermediateID", intermediateIDtable);
                intentReadActivity.putExtra("callingActivity", DbhContract.DbhEntry.INTERMEDIATE_ACTIVITY);
                intentReadActivity.putExtra("englishHeader", englishHeader);
                intentReadActivity.putExtra("LUDHeader", LUDHeader);
                intentReadActivity.putExtra("intermediateHeaderEng", intermediateHeaderEng);
                intentReadActivity.putExtra("intermediateHeaderLUD", intermediateHeaderLUD);
                // The ad callback below starts this intent only after the ad closes or fails to
                // show.
                final Intent intent = intentReadActivity;

                // Shows the interstitial only if one has finished loading and the user is not
                // subscribed. In every other case the next screen opens at once.
                if(mInterstitialAd != null && !ConnectionClass.subscribed){
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            androidx.media3.common.util.Log.i("Admob", "Ad Dismissed");
                            // Clearing the reference means the used ad is not shown again. Later
                            // taps skip the ad, because no new load is started here.
                            mInterstitialAd = null;
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            androidx.media3.common.util.Log.i("Admob", "Ad Failed: " + adError);
                            // After a failed show, the next screen still opens. The reference is
                            // kept, so the next tap tries to show the same ad again.
                            startActivity(intent);
                        }
                    });
                    mInterstitialAd.show(IntermediateActivity.this);
                } else{
                    startActivity(intent);
                }
    }
        });

        // Runs after mSelectionArgs[0] has been set. onCreateLoader reads that array and writes
        // index 1 into it.
        LoaderManager.getInstance(this).initLoader(DBH_LOADER, null, this);

        ImageView buttonIntermediate = findViewById(R.id.back_button_intermediate);
        buttonIntermediate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent backIntent;

                // Back goes to the grid screen when called from it or for the Ramazan menu, and to
                // MainActivity otherwise.
                if(callingActivity == DbhContract.DbhEntry.GRID_INTERMEDIATE_ACTIVITY || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_RAMAZAN) {
                    backIntent = new Intent(IntermediateActivity.this, GridIntermediateActivity.class);
                } else {
                    backIntent = new Intent(IntermediateActivity.this, MainActivity.class);
                }

                // Starts the chosen screen as a new activity. This screen is not finished first.
                startActivity(backIntent);
            }
        });
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {

        String[] projection = {
                "_id",
                "parent_id",
                "english_text",
                "lisanuddawat_text",
                "display",
                "ref_id",
                "ref_parent_id",
                "page_to_open",
        };

        // Both placeholders are bound from mSelectionArgs in order: first the parent id, then the
        // display flag.
        String selection = "parent_id=? AND display=?";
        // TO_DISPLAY limits the list to rows flagged as shown.
        mSelectionArgs[1] = String.valueOf(DbhContract.DbhEntry.TO_DISPLAY);
        String orderBy = null;

        // The Namaz menu is sorted by its order_by column. All other menus are sorted by _id.
        if(mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_NAMAZ){
            orderBy = "order_by ASC";
        }else{
            orderBy = "_id ASC";
        }


        // The CursorLoader runs the query off the main thread and passes the cursor to
        // onLoadFinished. It also delivers a new cursor when the provider reports a change.
        return new CursorLoader(this,
                DbhContract.DbhEntry.INTERMEDIATE_CONTENT_URI,
                projection,              // Columns to include in the resulting Cursor
                selection,                    // Items of the selected parent that are displayed
                mSelectionArgs,
                orderBy);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

        // swapCursor does not close the old cursor. The loader owns the cursors it delivers and
        // closes them itself.
        mCursorAdapter.swapCursor(data);

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

        // Drops the adapter's reference before the loader closes its cursor, so the list never
        // reads from a closed cursor.
        mCursorAdapter.swapCursor(null);
    }

    /**
     * Looks up the sub-menu row whose _id equals the given reference, moves to its first row and
     * closes the cursor. Nothing is returned or stored, and a null cursor is skipped.
     */
    private void getSubMenuData(int referenceID_Passed){

        String [] idArgs = {String.valueOf(referenceID_Passed)};


        String idCondition = "_id = ?";
        Cursor cursor = getContentResolver().query(DbhContract.DbhEntry.SUB_MENU_CONTENT_URI, null, idCondition, idArgs, null);


        if (cursor != null) {

            cursor.moveToFirst(); // Move to the first row
            cursor.close();
        }
    }

    /**
     * Adds an empty AdView to the container right away. Sizing and the request wait for the first
     * layout pass, because the container width is needed to choose an adaptive banner size.
     */
    private void loadAd() {
        //Create and configure ad
        mAdView = new AdView(this);

        //Add ad to the view
        frameLayout.addView(mAdView);
        //Once we know how big the view is we get the ad
        //Adds a new onGlobalLayout listener to the observer
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true;

                    // The width and height of the view is not finalized until this callback.

                    loadBanner();
                }
            }
        });
    }

    /**
     * Sets the unit id and the measured adaptive size before loadAd, since the AdView needs both
     * before a request can be made.
     */
    private void loadBanner() {
        mAdView.setAdUnitId(AD_UNIT_ID);

        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();

        //Start loading ad in the background
        mAdView.loadAd(adRequest);
    }

    /**
     * Derives the banner width in dp from the container width, and uses the window width when the
     * container reports 0. For example, 1080 px at density 2.75 gives 1080 / 2.75 = 392.7, which
     * is truncated to 392 dp.
     */
    private AdSize getAdSize(){
        //Window metrics are only available from SDK level R
        WindowMetrics windowMetrics = null;
        // getCurrentWindowMetrics exists only from API 30. Below that, both windowMetrics and
        // bounds stay null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        }

        //The bounds of the window
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        //Some devices might have AdView size as 0, then the window width is used
        float adWidthPixels = frameLayout.getWidth();
        // The window-width fallback applies only when bounds were read, which is on API 30 and
        // above. Below that, a zero width is passed on unchanged.
        if (adWidthPixels == 0f && bounds != null) {
            adWidthPixels = bounds.width();
        }

        //Convert pixels to density independent pixels
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (adWidthPixels / density);

        //Anchored adaptive banner for the current orientation
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Loads asynchronously, so mInterstitialAd is still null if the user taps a row before loading
     * ends. In that case, the tap opens the next screen without an ad.
     */
    private void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // The unit id comes from a string resource, unlike the banner, which uses the AD_UNIT_ID
        // constant.
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mInterstitialAd = interstitialAd;
                androidx.media3.common.util.Log.i("Admob", "Interstitial Ad Loaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                androidx.media3.common.util.Log.i("Admob", "onAdFailedToLoad: " + loadAdError);
                mInterstitialAd = null;
            }
        });
    }

}

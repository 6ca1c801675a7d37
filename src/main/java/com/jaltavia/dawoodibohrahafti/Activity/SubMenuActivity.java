/*
 * Shows one sub menu as a list loaded from the sub menu content provider, filtered by parent ID,
 * intermediate ID or the bookmark flag depending on the main menu item in the launching intent,
 * and narrowed by a keyword search when one is typed. onCreate reads the intent extras, sets up
 * window insets, the banner ad for unsubscribed users, the list, the back button and the search
 * view, then starts the loader. onCreateLoader builds the query from mSelectionArgs,
 * mMainMenuItemSelected and searchText, and onLoadFinished hands the cursor to the adapter. A tap
 * resolves reference rows, picks a PDF, Quran, flip page or reading screen, and launches it for a
 * result so the list can return to the tapped row.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.jaltavia.dawoodibohrahafti.Adapters.DbhSubMenuCursorAdapter;
import com.jaltavia.dawoodibohrahafti.Class.ConnectionClass;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract;
import com.jaltavia.dawoodibohrahafti.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own loader callback for DBH_LOADER, so every restartLoader call on that ID comes
 * back through onCreateLoader here.
 */
public class SubMenuActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>  {

    /**
     * Starts with no cursor and is fed by onLoadFinished and cleared by onLoaderReset.
     */
    DbhSubMenuCursorAdapter mCursorAdapter;
    ListView subMenuListView;
    /**
     * Holds the banner ad view that loadAd adds, and its width drives getAdSize.
     */
    FrameLayout frameLayout;

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    // This is the loader ID for loading the sub menu data

    private static final int DBH_LOADER = 0;


    /**
     * Only element 0 is ever read, by onCreateLoader, as the first query argument; onCreate sets
     * it before the loader starts, and onCreateLoader overwrites it for bookmarks.
     */
    String[] mSelectionArgs;
    private Uri mReceivedUri;
    /**
     * callingActivity INTERMEDIATE_ACTIVITY means the list is selected by intermediateID, and
     * GRID_INTERMEDIATE_ACTIVITY sends the back button to GridIntermediateActivity. This screen
     * passes SUBMENU_ACTIVITY to whatever it opens.
     */
    int mMainMenuItemSelected, callingActivity, intermediateID ;
    /**
     * Headers from the launching intent; the sub menu pair titles this screen, and both pairs are
     * passed on to the opened screen, while the intermediate pair becomes the header of the screen
     * the back button opens.
     */
    String submenuHeaderEng, submenuHeaderLUD, intermediateHeaderEng, intermediateHeaderLUD;
    /**
     * Set on each tap and used by the result callback to scroll back to that row; -1 until the
     * first tap.
     */
    private int selectedItemIndex = -1;
    /**
     * Must be registered as a field initializer, before the activity is started, which is why it
     * is not created inside the click listener.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only an OK result restores the tapped row; a cancelled return leaves the
                    // list where it is.
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {

                        subMenuListView.setSelection(selectedItemIndex);

                    }
                }
            });

    /**
     * Makes the global layout listener in loadAd act once, since that listener is never removed
     * and fires on every later layout pass.
     */
    private boolean initialLayoutComplete = false;
    private AdView mAdView;
@Override
    protected void onResume() {
        // Runs after onCreate on first start, so subMenuListView is already set here.
        super.onResume();
        // Retrieve the saved scroll position
        int scrollPosition = getIntent().getIntExtra("scrollPosition", 0);

        // Set the scroll position
        subMenuListView.post(() -> subMenuListView.setSelection(scrollPosition));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge is only requested on Android 10 and later; a failure is logged and the
        // screen still lays out normally.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            try {
                // Request edge-to-edge layout
                EdgeToEdge.enable(this);

            } catch (Exception e) {
                Log.e("MainActivity", "EdgeToEdge failed: " + e.getMessage());
            }

        }


        setContentView(R.layout.activity_sub_menu);
        // Hides the navigation bar, and the sticky immersive flag lets a swipe show it briefly
        // without clearing the flag.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);


        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (controller != null) {
            controller.setAppearanceLightNavigationBars(false); // For dark nav bar
        }

        // Pads the root view by the system bar insets so, with edge-to-edge enabled, the header
        // and list are not drawn under the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.beige));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_green));


        frameLayout = findViewById(R.id.adContainerView);

        // Subscribed users get no ad; for others the ad is only loaded once the Mobile Ads SDK
        // reports that initialization finished.
        if(!ConnectionClass.subscribed) {
            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    loadAd();


                }
            });

        }

        Intent intent = getIntent();
        intent.getData();
        // Missing extras default to 0 and missing header strings to null, which the text views
        // show as empty.
        mMainMenuItemSelected = intent.getIntExtra("menuItemSelected", 0);
        intermediateID = intent.getIntExtra("intermediateID", 0);
        callingActivity = intent.getIntExtra("callingActivity", 0);
        submenuHeaderEng = intent.getStringExtra("englishHeader");
        submenuHeaderLUD = intent.getStringExtra("LUDHeader");
        intermediateHeaderEng = intent.getStringExtra("intermediateHeaderEng");
        intermediateHeaderLUD = intent.getStringExtra("intermediateHeaderLUD");

        TextView mEnglishTextView = findViewById(R.id.toolbar_ENG_submenu);
        TextView mLUDTextView = findViewById(R.id.toolbar_LUD_submenu);

        mEnglishTextView.setText(submenuHeaderEng);
        mLUDTextView.setText(submenuHeaderLUD);

        // The value stored here is matched against whichever column onCreateLoader picks from the
        // menu item, not from callingActivity. For the listed menu items the array is replaced by
        // a one-element array, which is enough because onCreateLoader reads only element 0.
        mSelectionArgs = new String[2];
        if(callingActivity == DbhContract.DbhEntry.INTERMEDIATE_ACTIVITY){

            mSelectionArgs[0] = String.valueOf(intermediateID);
        }else {
            // These menu items are selected by intermediate ID instead of parent ID.
            if (mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_KALAAMS || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_NAMAZ ||
                    mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_RAMAZAN || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_DAREES || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_MONTHLY_IBAADAT || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_QURAAN
            || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_SAHIFA) {
                mSelectionArgs = new String[]{String.valueOf(intermediateID)};
            } else {
                mSelectionArgs[0] = String.valueOf(mMainMenuItemSelected);
            }
        }

        // Find the ListView which will be populated with the sub menu data
        subMenuListView = findViewById(R.id.list_sub_menu);

        // Find and set empty view on the ListView, so that it only shows when the list has 0 items.
        mCursorAdapter = new DbhSubMenuCursorAdapter(this, null, mMainMenuItemSelected);
        subMenuListView.setAdapter(mCursorAdapter);
        // The empty view is shown by the ListView whenever the adapter has no rows, such as an
        // empty bookmark list or a search with no match.
        View emptyView = findViewById(R.id.empty_view);
        // For bookmarks, explain why the list is empty.
        if (mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_BOOKMARKS){
            TextView mEmptyTitleTV = findViewById(R.id.empty_title_text);
            TextView mEmptySubtitleTV = findViewById(R.id.empty_subtitle_text);
            mEmptyTitleTV.setText("No Bookmarks Saved !!");
            mEmptySubtitleTV.setText("Click on the star button on top of the dua/kalam to bookmark it. All Bookmarked content will be listed here");
        }

        subMenuListView.setEmptyView(emptyView);

        subMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {


                // Stored before launching so the result callback can scroll back to this row.
                selectedItemIndex = position;
                // Cursor position will take cursor to position which was clicked. get data from respective columns and save it in variables
                Cursor cursor = (Cursor) subMenuListView.getItemAtPosition(position);
                int parentIdColumnIndex = cursor.getColumnIndex("parent_id");
                int englishTextColumnIndex = cursor.getColumnIndex("english_text");
                int lisanTextColumnIndex = cursor.getColumnIndex("lisanuddawat_text");
                int referenceIdColumnIndex = cursor.getColumnIndex("ref_id");
                int referenceParentIdColumnIndex = cursor.getColumnIndex("ref_parent_id");
                int hasAudioColumnIndex = cursor.getColumnIndex("has_audio");
                int audioLinkColumnIndex = cursor.getColumnIndex("audio_link");

                int mainMenuParentID = cursor.getInt(parentIdColumnIndex);
                String englishText = cursor.getString(englishTextColumnIndex);
                String lisanText = cursor.getString(lisanTextColumnIndex);
                int referenceID = cursor.getInt(referenceIdColumnIndex);
                int referenceParentId = cursor.getInt(referenceParentIdColumnIndex);
                int hasAudio = cursor.getInt(hasAudioColumnIndex);
                String audioLink = cursor.getString(audioLinkColumnIndex);
                // Keeps the clicked row's own _id before id may be replaced by a reference, so
                // getPageToOpen and the subMenuOriginalID extra still see the clicked row.
                int originalID = (int) id;

                // A row with both ref_id and ref_parent_id set stands for another entry; if either
                // is 0 the row's own ID and parent are kept. For example a row with _id 40, ref_id
                // 12 and ref_parent_id 3 opens entry 12 under parent 3.
                id = (referenceID == 0 || referenceParentId == 0) ? id : referenceID;
                mainMenuParentID = (referenceID == 0 || referenceParentId == 0) ? mainMenuParentID : referenceParentId;

                // For bookmarks, look up the intermediate ID of the clicked entry among
                // the sub menu entries of its parent.
                if (mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_BOOKMARKS) {
                    // Reads every sub menu row under the resolved parent and scans for the one
                    // whose _id equals the resolved id; if none matches, intermediateID keeps the
                    // value from the launching intent.
                    String[] mSubMenuRawQuarySelectionArg = new String[1];
                    mSubMenuRawQuarySelectionArg[0] = String.valueOf(mainMenuParentID);
                    Cursor subMenuRawQueryCursor = getContentResolver().query(DbhContract.DbhEntry.SUB_MENU_CONTENT_URI, null, "parent_id=?", mSubMenuRawQuarySelectionArg, null);

                    int mapIntermediateIDColumnIndex = subMenuRawQueryCursor.getColumnIndex("intermediate_id");
                    int mapSubMenuIDColumnIndex = subMenuRawQueryCursor.getColumnIndex("_id");
                    subMenuRawQueryCursor.moveToFirst();
                    for (int i = 0; i < subMenuRawQueryCursor.getCount(); i++){
                        if(id == subMenuRawQueryCursor.getInt(mapSubMenuIDColumnIndex)){
                            intermediateID = subMenuRawQueryCursor.getInt(mapIntermediateIDColumnIndex);
                            break;
                        }else{
                            subMenuRawQueryCursor.moveToNext();
                        }
                    }
                    subMenuRawQueryCursor.close();

                }
                // Stays 0 for entries that are not PDFs. SUBMENU_ZAKEREEN_PDF falls through every
                // ternary test and gets PDF_ZIKRE_HUSAIN.
                int PDFfile = 0;
                // The switch and the if below list the same eleven sub menu IDs; an ID added to
                // one and not the other would either open the PDF screen with PDFfile 0 or pick a
                // PDF and then open a non-PDF screen.
                switch ((int) id){

                    case DbhContract.DbhEntry.SUBMENU_ZAKEREEN_PDF:
                    case DbhContract.DbhEntry.SUBMENU_BEHORI_1:
                    case DbhContract.DbhEntry.SUBMENU_BEHORI_2:
                    case DbhContract.DbhEntry.SUBMENU_MOHTA_BAWISA:
                    case DbhContract.DbhEntry.SUBMENU_MUNAJAAT_2:
                    case DbhContract.DbhEntry.SUBMENU_MUNAJAAT_1:
                    case DbhContract.DbhEntry.SUBMENU_MUNAJAAT_1444:
                    case DbhContract.DbhEntry.SUBMENU_ARAFA_DUA:
                    case DbhContract.DbhEntry.SUBMENU_GADEER_E_KHUM_DUA:
                    case DbhContract.DbhEntry.SUBMENU_10SURAT_PDF:
                    case DbhContract.DbhEntry.SUBMENU_3RD_DASKA:
                        PDFfile = ((int) id == DbhContract.DbhEntry.SUBMENU_BEHORI_1) ? DbhContract.DbhEntry.PDF_BEHORI_1 : ((int) id == DbhContract.DbhEntry.SUBMENU_BEHORI_2) ? DbhContract.DbhEntry.PDF_BEHORI_2 : ((int) id == DbhContract.DbhEntry.SUBMENU_3RD_DASKA) ? DbhContract.DbhEntry.PDF_3RD_DASKA : ((int) id == DbhContract.DbhEntry.SUBMENU_MOHTA_BAWISA) ? DbhContract.DbhEntry.PDF_MOHTA_BAWISA : ((int) id == DbhContract.DbhEntry.SUBMENU_MUNAJAAT_2) ? DbhContract.DbhEntry.PDF_MUNAJAAT_2 : ((int) id == DbhContract.DbhEntry.SUBMENU_MUNAJAAT_1) ? DbhContract.DbhEntry.PDF_MUNAJAAT_1 : ((int) id == DbhContract.DbhEntry.SUBMENU_10SURAT_PDF) ? DbhContract.DbhEntry.PDF_10SURAT : ((int) id == DbhContract.DbhEntry.SUBMENU_MUNAJAAT_1444) ? DbhContract.DbhEntry.PDF_MUNAJAAT_1444 : ((int) id == DbhContract.DbhEntry.SUBMENU_ARAFA_DUA) ? DbhContract.DbhEntry.PDF_ARAFA_DUA : ((int) id == DbhContract.DbhEntry.SUBMENU_GADEER_E_KHUM_DUA) ? DbhContract.DbhEntry.PDF_GADEER_E_KHUM_DUA : DbhContract.DbhEntry.PDF_ZIKRE_HUSAIN;
                        break;
                }
                // Captured now so the opened screen receives the list's current top row as
                // scrollPosition.
                int firstVisiblePosition = subMenuListView.getFirstVisiblePosition();
                Intent intent;


                if (id == DbhContract.DbhEntry.SUBMENU_10SURAT_PDF || id == DbhContract.DbhEntry.SUBMENU_BEHORI_1 || id == DbhContract.DbhEntry.SUBMENU_BEHORI_2 || id == DbhContract.DbhEntry.SUBMENU_3RD_DASKA || id == DbhContract.DbhEntry.SUBMENU_MOHTA_BAWISA || id == DbhContract.DbhEntry.SUBMENU_MUNAJAAT_1 || id == DbhContract.DbhEntry.SUBMENU_MUNAJAAT_2 || id == DbhContract.DbhEntry.SUBMENU_MUNAJAAT_1444 || id == DbhContract.DbhEntry.SUBMENU_ARAFA_DUA || id == DbhContract.DbhEntry.SUBMENU_GADEER_E_KHUM_DUA || id == DbhContract.DbhEntry.SUBMENU_ZAKEREEN_PDF) {

                    intent = new Intent(SubMenuActivity.this, PdfActivity.class);
                    intent.putExtra("PDFfile", PDFfile);

// Get the PageToOpen value from the database and add it to the intent
                    int pageToOpen = getPageToOpen(originalID);
                    intent.putExtra("PageToOpen", pageToOpen);
                }else {
                     // The non-PDF screen depends on the menu this list came from; a bookmarked
                     // entry whose resolved parent is the Sahifa menu also gets the flip page
                     // screen.
                     if(mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_QURAAN){
                        intent = new Intent(SubMenuActivity.this, QuraanActivity.class);
                    }else if(mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_SAHIFA){
                        intent = new Intent(SubMenuActivity.this, FlipPageActivity.class);
                    }else if(mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_BOOKMARKS && mainMenuParentID == DbhContract.DbhEntry.MAINMENU_SAHIFA){ //bookmarked
                        intent = new Intent(SubMenuActivity.this, FlipPageActivity.class);
                    }else{
                        intent = new Intent(SubMenuActivity.this, ReadActivity2.class);
                    }

                }


                // The data URI uses the resolved id, so a reference row opens the entry it points
                // to.
                Uri currentUri = ContentUris.withAppendedId(DbhContract.DbhEntry.SUB_MENU_CONTENT_URI, id);
                intent.setData(currentUri);
                intent.putExtra("mainMenuTableItem", mainMenuParentID);
                // Tells the opened screen it was reached from this list.
                intent.putExtra("callingActivity", DbhContract.DbhEntry.SUBMENU_ACTIVITY);
                intent.putExtra("mainMenuOptionSelected", mMainMenuItemSelected);
                intent.putExtra("englishHeader", englishText);
                intent.putExtra("LUDHeader", lisanText);
                intent.putExtra("submenuHeaderEng", submenuHeaderEng);
                intent.putExtra("submenuHeaderLUD", submenuHeaderLUD);
                intent.putExtra("intermediateHeaderEng", intermediateHeaderEng);
                intent.putExtra("intermediateHeaderLUD", intermediateHeaderLUD);
                intent.putExtra("intermediateID", intermediateID);
                intent.putExtra("subMenuOriginalID", originalID);
                intent.putExtra("hasAudio", hasAudio);
                intent.putExtra("audioLink", audioLink);
                // Both position values go along with the intent; onResume here reads
                // scrollPosition from whatever intent starts this activity, so a screen that
                // restarts it with that extra brings the list back to that spot.
                intent.putExtra("selectedItemIndex", position);
                intent.putExtra("scrollPosition", firstVisiblePosition);
                // Start the new activity
                intentActivityResultLauncher.launch(intent);

            }

        });

        // Runs after the adapter and mSelectionArgs are set up, since the first onCreateLoader
        // call reads both.
        LoaderManager.getInstance(this).initLoader(DBH_LOADER, null, this);



        ImageView mHeaderBackButtonImageView = findViewById(R.id.back_button_submenu);

        mHeaderBackButtonImageView.setOnClickListener(new View.OnClickListener() {
            Intent intent;
            @Override
            public void onClick(View view) {
                // Picks the screen to return to: the intermediate screen when it started this one
                // or when the menu item has an intermediate level, the grid screen for grid
                // callers and the monthly menu, and the main screen otherwise.
                if(callingActivity == DbhContract.DbhEntry.INTERMEDIATE_ACTIVITY){
                    intent = new Intent(SubMenuActivity.this, IntermediateActivity.class);
                }else {
                    // These menu items were reached through an intermediate screen.
                    if (mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_KALAAMS || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_NAMAZ ||
                            mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_RAMAZAN || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_DAREES || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_QURAAN) {
                        intent = new Intent(SubMenuActivity.this, IntermediateActivity.class);
                    } else if (callingActivity == DbhContract.DbhEntry.GRID_INTERMEDIATE_ACTIVITY || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_MONTHLY_IBAADAT) {
                        intent = new Intent(SubMenuActivity.this, GridIntermediateActivity.class);
                    } else {
                        intent = new Intent(SubMenuActivity.this, MainActivity.class);
                    }
                }
                // The parent screen gets the intermediate headers as its own header extras, since
                // those titled it before this list opened.
                intent.putExtra("menuItemSelected", mMainMenuItemSelected);
                intent.putExtra("LUDHeader", intermediateHeaderLUD);
                intent.putExtra("englishHeader", intermediateHeaderEng);
                startActivity(intent);
            }
        });

        LinearLayout toolbarHeaderLayout = findViewById(R.id.header_layout);
        SearchView mSearchView = findViewById(R.id.search_view);
        // These are inner views of the SearchView found by their AppCompat IDs, used only to
        // recolour the query text and close icon.
        EditText searchEditText = mSearchView.findViewById(R.id.search_src_text);
        ImageView searchCloseIcon = mSearchView.findViewById(R.id.search_close_btn);
        // Set hint text color programmatically
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            searchEditText.setHintTextColor(getColor(R.color.stroke));
        }


        mSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the title header while searching so the expanded search field has the
                // toolbar space.
                toolbarHeaderLayout.setVisibility(View.GONE);
                searchEditText.setTextColor(Color.WHITE);
                searchCloseIcon.setColorFilter(Color.WHITE);
            }
        });

        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                toolbarHeaderLayout.setVisibility(View.VISIBLE);
                searchEditText.setTextColor(Color.BLACK);
                searchCloseIcon.clearColorFilter();
                // Returning false lets the SearchView also perform its default collapse.
                return false;
            }
        });

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Nothing happens on submit because the list already filters on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Save the query text
                searchText = newText;
                // Restarting the loader makes onCreateLoader build a new query with the current
                // searchText; clearing the text brings back the unfiltered list.
                LoaderManager.getInstance(SubMenuActivity.this).restartLoader(DBH_LOADER, null, SubMenuActivity.this);

                return true;
            }
        });

    }

    /**
     * Null until the first text change; read only by onCreateLoader.
     */
    private String searchText;

    @Override
    protected void onStart() {
        super.onStart();

    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The click listener reads several of these columns by name, so removing one here breaks
        // the tap handling.
        String[] projection = {
                "_id",
                "parent_id",
                "english_text",
                "lisanuddawat_text",
                "display",
                "ref_id",
                "ref_parent_id",
                "intermediate_id",
                "keywords",
                "surat_number",
                "has_audio",
                "audio_link",
                "page_to_open",
                "highlight"};

        // Create a list to hold the selection arguments
        List<String> selectionArgs = new ArrayList<>();

        String mSelection;

        // For bookmarks the list ignores parent and intermediate IDs and shows every row flagged
        // as favourite, overwriting element 0 of mSelectionArgs on each load.
        if (mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_BOOKMARKS) {
            mSelectionArgs[0] = String.valueOf(DbhContract.DbhEntry.IS_FAVOURITE);
            mSelection = "is_favourite=?";
        } else if (mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_KALAAMS || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_NAMAZ ||
                mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_RAMAZAN || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_DAREES || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_MONTHLY_IBAADAT || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_QURAAN
                || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_SAHIFA) {
            mSelection = "intermediate_id=?";
        } else {
            mSelection = "parent_id=?";
        }
        // The first argument always fills the single placeholder in the column test above; a
        // search adds a second one.
        selectionArgs.add(mSelectionArgs[0]);

        String sortOrder;
        // Some menus keep a stored order, two are sorted alphabetically by English text, and all
        // others follow insertion order by _id.
        if(mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_RAMAZAN || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_NAMAZ ||
                mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_DAREES){
            sortOrder = "order_by ASC";
            
        } else if (mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_KALAAMS || mMainMenuItemSelected == DbhContract.DbhEntry.MAINMENU_DUA) {
            sortOrder = "english_text ASC";
        }else{
            sortOrder = "_id ASC";
        }

        // With search text "dua" on an intermediate menu the query becomes "intermediate_id=? AND
        // keywords LIKE ?" with arguments such as "5" and "%dua%", so any row whose keywords
        // contain the text anywhere matches.
        if (searchText != null && !searchText.isEmpty()) {
            // The search text is not empty, so return only entries whose keywords match the query
            String selection = "keywords LIKE ?";
            mSelection += " AND " + selection;

            selectionArgs.add("%" + searchText + "%");
        }


        String[] selectionArgsArray = selectionArgs.toArray(new String[0]);


        return new CursorLoader(this, DbhContract.DbhEntry.SUB_MENU_CONTENT_URI,
                projection,
                mSelection,
                selectionArgsArray,
                sortOrder);

    }


    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // The old cursor is returned by swapCursor rather than closed, leaving it to the loader
        // that owns it.
        mCursorAdapter.swapCursor(data);

    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Drops the adapter's reference before the loader closes its cursor.
        mCursorAdapter.swapCursor(null);
    }

    // Method to load the ad
    private void loadAd() {
        // Create a new AdView
        mAdView = new AdView(this);
        // The view is added at once, but its size and unit are only set in loadBanner after
        // layout, when the container has a measured width.
        frameLayout.addView(mAdView);

        // Wait until the global layout is complete before loading the ad
        ViewTreeObserver observer = frameLayout.getViewTreeObserver();
        // Loading waits for a layout pass so getAdSize can read the container's real width instead
        // of 0.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true;

                    // Call the method to load the banner ad
                    loadBanner();
                }
            }
        });
    }

    // Method to load the banner ad
    private void loadBanner() {
        // Set the ad unit ID of the ad
        mAdView.setAdUnitId(AD_UNIT_ID);

        // Get the adaptive ad size
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the banner view
        mAdView.setAdSize(adSize);

        // Create an ad request and build it
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load the ad into the banner view
        mAdView.loadAd(adRequest);
    }


    // Method to get the adaptive ad size based on the screen width
    private AdSize getAdSize() {

        // The window bounds are only read on Android 11 and later; on older versions bounds stays
        // null and only the container width is used.
        WindowMetrics windowMetrics = null;
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Calculate the ad width based on the screen width if available
            bounds = windowMetrics.getBounds();
        }

        // The container width is preferred; if layout has not measured it yet, the window width is
        // the fallback, and if both are missing adWidth becomes 0.
        float widthPixels = frameLayout.getWidth();
        // If the width of the FrameLayout is not available, calculate it based on the screen width
        if (widthPixels == 0 && bounds != null) {
            widthPixels = bounds.width();
        }

        // Get the density scale factor of the device
        float density = getResources().getDisplayMetrics().density;

        // Calculate the adaptive ad width in DP
        int adWidth = (int) (widthPixels / density);

        // Get the adaptive ad size for the current orientation
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Looks up one sub menu row by _id and returns its page_to_open, or 0 when no row matches.
     */
    private int getPageToOpen(long id) {
        int pageToOpen = 0;

        // Set up a selection argument with the _id as the selection value
        String selection = "_id = ?";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        // Perform the query to get the cursor
        Cursor cursor = getContentResolver().query(DbhContract.DbhEntry.SUB_MENU_CONTENT_URI, null, selection, selectionArgs, null);

        // If the cursor has data, retrieve the PageToOpen value
        if (cursor != null && cursor.moveToFirst()) {
            int pageToOpenColumnIndex = cursor.getColumnIndex("page_to_open");
            pageToOpen = cursor.getInt(pageToOpenColumnIndex);
        }

        // Close the cursor
        cursor.close();

        // Return the PageToOpen value
        return pageToOpen;
    }



}

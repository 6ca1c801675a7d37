/*
 * Shows one text entry as a scrolling list, with zoom buttons, a bookmark star, next and previous
 * links to sibling entries, and an optional audio player. onCreate reads the launching intent's
 * extras, and those extras drive everything else. A CursorLoader fills DbhLUDCursorAdapter with
 * rows from the table that mMainMenuTable selects, filtered by the id at the end of the data URI.
 * Moving to the next or previous entry reuses the same intent with new data and extras, then
 * finishes and restarts this activity. The flags isPlaying and playAudio are shared by the dialog
 * handlers, the lifecycle methods and the saved instance state, and they decide when the ExoPlayer
 * is built, resumed or released.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.jaltavia.dawoodibohrahafti.Adapters.DbhLUDCursorAdapter;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;
import com.jaltavia.dawoodibohrahafti.R;

/**
 * Implements LoaderCallbacks so the entry's rows arrive off the main thread, through
 * onCreateLoader and then onLoadFinished, after the adapter has already been attached to the list
 * with no cursor.
 */
public class ReadActivity2 extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>{

    /**
     * Loader id passed to initLoader. onCreateLoader ignores its id argument because this activity
     * runs only this one loader.
     */
    private static final int DBH_LOADER = 0;

    //initializing all variables
    int mainMenuOptionSelected, callingActivity, isFirstDua, isLastDua, mTextSize = 0;
    /**
     * Both values come in through the intent and go back out unchanged on the back button, so the
     * previous screen can restore its place. intermediateID also filters the sibling query and
     * picks the Namaz table in onCreateLoader.
     */
    int intermediateID, scrollPosition;
    /**
     * View that hosts the player. It stays hidden until audio is opened or resumed, and
     * closeAudioPlayer hides it again.
     */
    PlayerView exoPlayerView;
    /**
     * Stays null until openAudioPlayer or resumeAudioPlayer builds it. Each of those builds a new
     * instance, and closeAudioPlayer releases it.
     */
    ExoPlayer exoPlayer;
    float fSpacing = -0.1f;
    /**
     * Ids of the neighbouring entries, filled by the sibling scan in onCreate and replaced by the
     * referenced ids when a row points into another table. mMainMenuTable picks the content table
     * in onCreateLoader.
     */
    int iNextSubMenuID = 0, iPreviousSubMenuId = 0, nextParentID = 0, previousParentID = 0, mMainMenuTable;
    /**
     * Set in onCreateLoader from mMainMenuTable.
     */
    Uri selectedTableUri;
    /**
     * Holds exactly one string, the numeric id taken from the end of the received URI, which the
     * loader matches against parent_id.
     */
    String[] mSelectionArgs;
    /**
     * The header strings come from the intent. The submenu and intermediate headers are only
     * handed back on the back button, and the next and previous texts are filled by the sibling
     * scan.
     */
    String englishHeader, ludHeader, nextEngText = null, nextLUDText = null, previousEngText = null, previousLUDText = null, submenuHeaderEng, submenuHeaderLUD, intermediateHeaderEng, intermediateHeaderLUD;
    /**
     * URI of the entry's row. The loader takes its id, and getBookmarkStatus and updateBookmarks
     * read and write the same row.
     */
    Uri mReceivedUri;
    /**
     * playAudio is 1 while the player is meant to be shown and decides which dialog the audio icon
     * opens. hasAudio is 1 when the entry has audio. pdf_id keeps 0 unless a switch below maps a
     * PDF entry.
     */
    int pdf_id = 0, playAudio = 0, hasAudio = 0, nextHasAudio = 0, previousHasAudio = 0, iCurrentSubMenuItem;
    /**
     * isPlaying is 1 only while a live ExoPlayer exists. Every caller checks it before
     * closeAudioPlayer, and it is saved across recreation.
     */
    int iNextButtonIndicator, isPlaying = 0;
    String audioURL, nextAudioURL, previousAudioURL;
    /**
     * Captured from the player in onSaveInstanceState and read back on recreation so
     * resumeAudioPlayer can continue where playback stopped.
     */
    long currentPosition;
    boolean playWhenReady;
    ImageView favouriteImage;
    DbhLUDCursorAdapter mCursorAdapter;

    private Toolbar toolbar;

    /**
     * Sets up the window, reads the intent extras, attaches the adapter and starts the loader. It
     * then sets the bookmark star, works out the next and previous siblings, and wires every
     * button. The extras must be read before anything that uses them, including resumeAudioPlayer,
     * which needs audioURL and exoPlayerView.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable Edge-to-Edge mode safely on API 29+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A failure here is only logged, and the activity goes on with the normal window
            // layout.
            try {
                EdgeToEdge.enable(this);
            } catch (Exception e) {
                Log.e("MainActivity", "EdgeToEdge failed: " + e.getMessage());
            }
        }

        setContentView(R.layout.activity_read2);

        // The system bar flags depend on orientation. onConfigurationChanged applies the same
        // choice when orientation changes without recreating the activity.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape mode, hide the status bar and lay out behind it
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            // In portrait mode, hide the navigation bar in sticky immersive mode
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Adjust system bar icon colors
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (windowInsetsController != null) {
            windowInsetsController.setAppearanceLightStatusBars(false); // false keeps light icons for the dark status bar
            windowInsetsController.setAppearanceLightNavigationBars(false); // same for nav bar
        }

        // With edge-to-edge drawing, the root is padded by the system bar insets so the content
        // does not sit under the bars.
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // The insets are returned unconsumed so child views still receive them.
            return insets;
        });

        // Set status and navigation bar colors from colors.xml
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.background_dark));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_green));

        //mSelectionArgs contains the id of which to display the caption
        mReceivedUri = getIntent().getData();
        // parseId reads the trailing numeric path segment. For example, a URI ending in /57 gives
        // the single argument "57".
        mSelectionArgs = new String[]{String.valueOf(ContentUris.parseId(mReceivedUri))};

        // Missing int extras fall back to 0, and missing string extras come back null.
        iCurrentSubMenuItem = getIntent().getIntExtra("subMenuOriginalID", 0); //the actual id of the dua as in table
        mMainMenuTable = getIntent().getIntExtra("mainMenuTableItem", 0); //original table name
        mainMenuOptionSelected = getIntent().getIntExtra("mainMenuOptionSelected", 0); //the main option selected on the first page
        callingActivity = getIntent().getIntExtra("callingActivity", 0);
        englishHeader = getIntent().getStringExtra("englishHeader");
        ludHeader = getIntent().getStringExtra("LUDHeader");
        submenuHeaderLUD = getIntent().getStringExtra("submenuHeaderLUD");
        submenuHeaderEng = getIntent().getStringExtra("submenuHeaderEng");
        intermediateHeaderEng = getIntent().getStringExtra("intermediateHeaderEng");
        intermediateHeaderLUD = getIntent().getStringExtra("intermediateHeaderLUD");
        intermediateID = getIntent().getIntExtra("intermediateID", 0);
        scrollPosition = getIntent().getIntExtra("scrollPosition", 0);
        hasAudio = getIntent().getIntExtra("hasAudio", 0);
        audioURL = getIntent().getStringExtra("audioLink");
        exoPlayerView = findViewById(R.id.mediaPlayer);


        // A non-null bundle means the activity is being recreated. If audio was playing, the
        // player is rebuilt at the saved position.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getLong("currentPositionKey");
            playWhenReady = savedInstanceState.getBoolean("playerIsReadyKey");
            isPlaying = savedInstanceState.getInt("isPlayingKey");
            if (isPlaying == 1){
                resumeAudioPlayer();
            }
        }

        TextView toolBarENG = findViewById(R.id.toolbar_ENG_read2);
        toolBarENG.setText(englishHeader);

        //listening to zoom in and out buttons
        ImageView zoomInButton = findViewById(R.id.zoom_in);
        // The zoom buttons send codes 1 and 2 to the adapter, which applies the size change to the
        // shown rows.
        zoomInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCursorAdapter.updateData(1);
            }
        });

        ImageView zoomOutButton = findViewById(R.id.zoom_out);
        zoomOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCursorAdapter.updateData(2);
            }
        });

        // When the settings row is missing, the adapter receives 0.
        int textSize = getTextSizeFromSettings();
        // ---------------------- Setup ListView + Adapter ----------------------
        ListView duaListView = findViewById(R.id.list_read2);
        // The bottom bar and toolbar are handed to the adapter together with the stored text size.
        // The adapter starts with no cursor until onLoadFinished supplies one.
        LinearLayout bottombar = findViewById(R.id.BottomBar);
        toolbar = findViewById(R.id.readToolBar);
        mCursorAdapter = new DbhLUDCursorAdapter(this, null, bottombar, toolbar, textSize);
        duaListView.setAdapter(mCursorAdapter);

        // Initialize Loader
        LoaderManager.getInstance(this).initLoader(DBH_LOADER, null, this);

        // Builds an intent for the screen this activity was opened from and passes back the
        // headers, ids and scroll position it needs to rebuild its view.
        ImageView backButton = findViewById(R.id.back_button_read2);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player is released first, because this handler starts another activity
                // without finishing this one.
                if (isPlaying == 1) {
                    closeAudioPlayer();
                }
                Intent backIntent;
                // SEARCHDUA_ACTIVITY returns to SearchDuaActivity. INTERMEDIATE_ACTIVITY returns to
                // IntermediateActivity and tags it with READ_ACTIVITY. Any other value returns to
                // SubMenuActivity.
                if (callingActivity == DbhEntry.SEARCHDUA_ACTIVITY){
                    backIntent = new Intent(ReadActivity2.this, SearchDuaActivity.class);
                } else if (callingActivity == DbhEntry.INTERMEDIATE_ACTIVITY){
                    backIntent = new Intent(ReadActivity2.this, IntermediateActivity.class);
                    backIntent.putExtra("callingActivity", DbhEntry.READ_ACTIVITY);
                } else {
                    backIntent = new Intent(ReadActivity2.this, SubMenuActivity.class);
                }
                // The back intent carries the main menu option under the key "menuItemSelected",
                // not the key this activity reads.
                backIntent.putExtra("menuItemSelected", mainMenuOptionSelected);
                backIntent.putExtra("englishHeader", submenuHeaderEng);
                backIntent.putExtra("LUDHeader", submenuHeaderLUD);
                backIntent.putExtra("intermediateHeaderEng", intermediateHeaderEng);
                backIntent.putExtra("intermediateHeaderLUD", intermediateHeaderLUD);
                backIntent.putExtra("intermediateID", intermediateID);
                backIntent.putExtra("scrollPosition", scrollPosition);
                startActivity(backIntent);
            }
        });

        // If the stored value is neither constant, the star keeps the image from the layout.
        int isFavorite = getBookmarkStatus();
        favouriteImage = findViewById(R.id.favourite_icon2);
        if (isFavorite == DbhEntry.IS_FAVOURITE){
            favouriteImage.setImageResource(R.drawable.ic_star_yellow);
        } else if (isFavorite == DbhEntry.NOT_FAVOURITE){
            favouriteImage.setImageResource(R.drawable.ic_star_white);
        }

        //listening to bookmark
        favouriteImage.setOnClickListener(new View.OnClickListener() {
            // The status is read from the database on every tap, so the toggle always starts from
            // the stored value rather than from the icon.
            @Override
            public void onClick(View view) {
                //fetch the current favourite state and toggle it in the database
                int nFavouriteStatus = getBookmarkStatus();
                updateBookmarks(nFavouriteStatus);
            }
        });

        //loading next or previous item
        //getting the sibling items from the sub menu table to find the next and previous ones
        int siblingParentID;
        // For the Bookmarks option, siblings are looked up under the table id from the intent
        // rather than under the option number.
        if (mainMenuOptionSelected == DbhEntry.MAINMENU_BOOKMARKS){
            siblingParentID = mMainMenuTable;
        } else {
            siblingParentID = mainMenuOptionSelected;
        }
        // The first argument is the parent id chosen above and the second is intermediateID.
        // Together they select the rows that share this entry's list.
        String[] myNextPreviousArgs = new String[]{String.valueOf(siblingParentID), String.valueOf(intermediateID)};
        String sortOrder = "_id ASC";
        // The sort order decides which sibling counts as next or previous. Namaz, Ramazan and
        // Darees sort by order_by, Kalaams and Dua by english_text, and all others by _id.
        if (siblingParentID == DbhEntry.MAINMENU_RAMAZAN || siblingParentID == DbhEntry.MAINMENU_NAMAZ || siblingParentID == DbhEntry.MAINMENU_DAREES) {
            sortOrder = "order_by ASC";
        } else if (siblingParentID == DbhEntry.MAINMENU_KALAAMS || siblingParentID == DbhEntry.MAINMENU_DUA){
            sortOrder = "english_text ASC";
        }
        // The cursor's row order, set by sortOrder, is the order in which next and previous are
        // judged.
        Cursor mNextPreviousCursor = getContentResolver().query(DbhEntry.SUB_MENU_CONTENT_URI, null, "parent_id=? AND intermediate_id=?", myNextPreviousArgs, sortOrder);
        final TextView nextDua = findViewById(R.id.next_dua);
        final TextView previousDua = findViewById(R.id.previous_dua);

        // These hold the row's ref_id and ref_parent_id and are only used to redirect navigation
        // after the cursor is closed.
        int nextRefId = 0;
        int nextRefParentId = 0;
        int previousRefId = 0;
        int previousRefParentId = 0;



        // When opened from IntermediateActivity, no scan runs and both labels read None.
        if (callingActivity != DbhEntry.INTERMEDIATE_ACTIVITY){
            if (mNextPreviousCursor != null) {
                // The loop walks forward until the row's _id equals iCurrentSubMenuItem, then
                // steps one row further. For example, with ids ordered 4, 7, 9 and the current id
                // 7, the match is at i = 1 and the next row is 9. With current id 9, i = 2 equals
                // length - 1, so the label reads None and isLastDua becomes 1.
                mNextPreviousCursor.moveToFirst();
                int length = mNextPreviousCursor.getCount();

                for (int i = 0; i < mNextPreviousCursor.getCount(); i++) {
                    int iTableID = mNextPreviousCursor.getInt(mNextPreviousCursor.getColumnIndex("_id"));
                    if (iTableID == iCurrentSubMenuItem) {
                        if (i != length - 1) {
                            mNextPreviousCursor.moveToNext();

                            int IdIndex = mNextPreviousCursor.getColumnIndex("_id"); //as in table
                            int EngIndex = mNextPreviousCursor.getColumnIndex("english_text");
                            int parentIdIndex = mNextPreviousCursor.getColumnIndex("parent_id"); //as in table
                            int refParentIdIndex = mNextPreviousCursor.getColumnIndex("ref_parent_id");
                            int refIdIndex = mNextPreviousCursor.getColumnIndex("ref_id");
                            int LudIndex = mNextPreviousCursor.getColumnIndex("lisanuddawat_text");
                            int hasAudioIndex = mNextPreviousCursor.getColumnIndex("has_audio");
                            int linkIndex = mNextPreviousCursor.getColumnIndex("audio_link");
                            // The next row's fields are copied out here because the cursor is
                            // closed before any click handler runs.
                            iNextSubMenuID = mNextPreviousCursor.getInt(IdIndex);
                            nextEngText = mNextPreviousCursor.getString(EngIndex);
                            nextParentID = mNextPreviousCursor.getInt(parentIdIndex);
                            nextLUDText = mNextPreviousCursor.getString(LudIndex);
                            nextHasAudio = mNextPreviousCursor.getInt(hasAudioIndex);
                            nextAudioURL = mNextPreviousCursor.getString(linkIndex);
                            nextRefId = mNextPreviousCursor.getInt(refIdIndex);
                            nextRefParentId = mNextPreviousCursor.getInt(refParentIdIndex);

                            //here we set the text of the next dua
                            nextDua.setText("Next: " + nextEngText);
                            break;
                        } else {
                            nextDua.setText("Next: None");
                            isLastDua = 1;
                            break;
                        }
                    } else {
                        mNextPreviousCursor.moveToNext();
                    }
                }
            }
        } else {
            nextDua.setText("Next: None");
        }

        if (callingActivity != DbhEntry.INTERMEDIATE_ACTIVITY){
            if (mNextPreviousCursor != null){
                // The second pass rewinds to the first row and scans again, this time stepping
                // back one row from the match. With ids 4, 7, 9 and current id 7, the previous row
                // is 4. With current id 4, j is 0, so isFirstDua becomes 1.
                mNextPreviousCursor.moveToFirst();

                for (int j = 0; j < mNextPreviousCursor.getCount(); j++) {
                    int iTableID = mNextPreviousCursor.getInt(mNextPreviousCursor.getColumnIndex("_id"));
                    if (iTableID == iCurrentSubMenuItem) {
                        if (j != 0) {
                            mNextPreviousCursor.moveToPrevious();

                            int IdIndex = mNextPreviousCursor.getColumnIndex("_id"); //as in table
                            int EngIndex = mNextPreviousCursor.getColumnIndex("english_text");
                            int parentIdIndex = mNextPreviousCursor.getColumnIndex("parent_id"); //as in table
                            int refParentIdIndex = mNextPreviousCursor.getColumnIndex("ref_parent_id");
                            int refIdIndex = mNextPreviousCursor.getColumnIndex("ref_id");
                            int LudIndex = mNextPreviousCursor.getColumnIndex("lisanuddawat_text");
                            int hasAudioIndex = mNextPreviousCursor.getColumnIndex("has_audio");
                            int linkIndex = mNextPreviousCursor.getColumnIndex("audio_link");
                            iPreviousSubMenuId = mNextPreviousCursor.getInt(IdIndex);
                            previousEngText = mNextPreviousCursor.getString(EngIndex);
                            previousParentID = mNextPreviousCursor.getInt(parentIdIndex);
                            previousLUDText = mNextPreviousCursor.getString(LudIndex);
                            previousRefId = mNextPreviousCursor.getInt(refIdIndex);
                            previousRefParentId = mNextPreviousCursor.getInt(refParentIdIndex);
                            previousHasAudio = mNextPreviousCursor.getInt(hasAudioIndex);
                            previousAudioURL = mNextPreviousCursor.getString(linkIndex);

                            //here we set the text of the previous dua
                            previousDua.setText("Prev: " + previousEngText);
                            break;
                        } else {
                            previousDua.setText("Prev: None");
                            isFirstDua = 1;
                            break;
                        }
                    } else {
                        mNextPreviousCursor.moveToNext();
                    }
                }
            }
        } else {
            previousDua.setText("Prev: None");
        }

        // Closing is safe once both passes are done, because every value needed later has been
        // copied into fields or locals.
        if (mNextPreviousCursor != null) {
            mNextPreviousCursor.close();
        }

        // The table's own row ids are kept before any ref substitution. They travel as
        // subMenuOriginalID so the restarted activity can find itself in this same sibling list,
        // while the data URI carries the referenced id.
        final int iNextOriginalID = iNextSubMenuID;
        final int iPreviousOriginalID = iPreviousSubMenuId;

        //use the referenced ids when the row points to an entry of another table
        if (nextRefId != 0 && nextRefParentId != 0){
            iNextSubMenuID = nextRefId;
            nextParentID = nextRefParentId;
        }

        if (previousRefId != 0 && previousRefParentId != 0){
            iPreviousSubMenuId = previousRefId;
            previousParentID = previousRefParentId;
        }

        // Maps the entries that are shown as PDFs to their PDF ids. For any other next id, pdf_id
        // keeps its earlier value.
        switch (iNextSubMenuID){
            case DbhEntry.SUBMENU_BEHORI_1: pdf_id = DbhEntry.PDF_BEHORI_1;
                break;
            case DbhEntry.SUBMENU_BEHORI_2: pdf_id = DbhEntry.PDF_BEHORI_2;
                break;
            case DbhEntry.SUBMENU_3RD_DASKA: pdf_id = DbhEntry.PDF_3RD_DASKA;
                break;
            case DbhEntry.SUBMENU_MOHTA_BAWISA: pdf_id = DbhEntry.PDF_MOHTA_BAWISA;
                break;
            case DbhEntry.SUBMENU_MUNAJAAT_1: pdf_id = DbhEntry.PDF_MUNAJAAT_1;
                break;
            case DbhEntry.SUBMENU_MUNAJAAT_2: pdf_id = DbhEntry.PDF_MUNAJAAT_2;
                break;
            case DbhEntry.SUBMENU_ARAFA_DUA: pdf_id = DbhEntry.PDF_ARAFA_DUA;
                break;
            case DbhEntry.SUBMENU_GADEER_E_KHUM_DUA: pdf_id = DbhEntry.PDF_GADEER_E_KHUM_DUA;
                break;
            case DbhEntry.SUBMENU_10SURAT_PDF: pdf_id = DbhEntry.PDF_10SURAT;
                break;
        }
        // Kept apart because the switch for the previous item below sets pdf_id again.
        final int nextPdfId = pdf_id;

        // Does nothing when this is the last entry. A PDF entry opens PdfActivity.
        nextDua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iNextButtonIndicator = 1;
                // Outside the PDF case, the click only navigates when the activity was not opened
                // from IntermediateActivity.
                if (isLastDua != 1){
                    // This list of ids matches the cases of the switch above, so nextPdfId is set
                    // whenever this branch is taken.
                    if (iNextSubMenuID == DbhEntry.SUBMENU_10SURAT_PDF || iNextSubMenuID == DbhEntry.SUBMENU_BEHORI_1 || iNextSubMenuID == DbhEntry.SUBMENU_BEHORI_2 || iNextSubMenuID == DbhEntry.SUBMENU_3RD_DASKA || iNextSubMenuID == DbhEntry.SUBMENU_MOHTA_BAWISA || iNextSubMenuID == DbhEntry.SUBMENU_MUNAJAAT_1 || iNextSubMenuID == DbhEntry.SUBMENU_MUNAJAAT_2 || iNextSubMenuID == DbhEntry.SUBMENU_ARAFA_DUA || iNextSubMenuID == DbhEntry.SUBMENU_GADEER_E_KHUM_DUA) {
                        Intent intentForPDF = new Intent(ReadActivity2.this, PdfActivity.class);
                        intentForPDF.putExtra("PDFfile", nextPdfId);
                        intentForPDF.putExtra("englishHeader", nextEngText);
                        intentForPDF.putExtra("hasAudio", nextHasAudio);
                        intentForPDF.putExtra("audioLink", nextAudioURL);
                        startActivity(intentForPDF);
                    } else if (callingActivity != DbhEntry.INTERMEDIATE_ACTIVITY){
                        Uri uriForNextDua = ContentUris.withAppendedId(DbhEntry.SUB_MENU_CONTENT_URI, iNextSubMenuID);
                        // The launching intent is reused so untouched extras, such as
                        // callingActivity, intermediateID, scrollPosition and the submenu headers,
                        // carry over to the next entry. Calling finish makes the new instance
                        // replace this one, and onDestroy then releases any running player.
                        Intent intentForNext = getIntent();
                        intentForNext.setData(uriForNextDua);
                        intentForNext.putExtra("mainMenuTableItem", nextParentID);
                        intentForNext.putExtra("englishHeader", nextEngText);
                        intentForNext.putExtra("subMenuOriginalID", iNextOriginalID);
                        intentForNext.putExtra("LUDHeader", nextLUDText);
                        intentForNext.putExtra("hasAudio", nextHasAudio);
                        intentForNext.putExtra("audioLink", nextAudioURL);
                        finish();
                        startActivity(intentForNext);
                    }
                }

            }
        });

        // Sets pdf_id for the previous entry. The previous handler reads pdf_id when it is
        // clicked, not when it is created.
        switch (iPreviousSubMenuId){
            case DbhEntry.SUBMENU_BEHORI_1: pdf_id = DbhEntry.PDF_BEHORI_1;
                break;
            case DbhEntry.SUBMENU_BEHORI_2: pdf_id = DbhEntry.PDF_BEHORI_2;
                break;
            case DbhEntry.SUBMENU_3RD_DASKA: pdf_id = DbhEntry.PDF_3RD_DASKA;
                break;
            case DbhEntry.SUBMENU_MOHTA_BAWISA: pdf_id = DbhEntry.PDF_MOHTA_BAWISA;
                break;
            case DbhEntry.SUBMENU_MUNAJAAT_1: pdf_id = DbhEntry.PDF_MUNAJAAT_1;
                break;
            case DbhEntry.SUBMENU_MUNAJAAT_2: pdf_id = DbhEntry.PDF_MUNAJAAT_2;
                break;
            case DbhEntry.SUBMENU_ARAFA_DUA: pdf_id = DbhEntry.PDF_ARAFA_DUA;
                break;
            case DbhEntry.SUBMENU_GADEER_E_KHUM_DUA: pdf_id = DbhEntry.PDF_GADEER_E_KHUM_DUA;
                break;
            case DbhEntry.SUBMENU_10SURAT_PDF: pdf_id = DbhEntry.PDF_10SURAT;
                break;
        }

        // Mirrors the next handler, with isFirstDua as the guard and the previous fields as the
        // new extras.
        previousDua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFirstDua != 1){
                    // The same nine PDF ids as the next handler, checked against the previous
                    // entry's id.
                    if (iPreviousSubMenuId == DbhEntry.SUBMENU_10SURAT_PDF || iPreviousSubMenuId == DbhEntry.SUBMENU_BEHORI_1 || iPreviousSubMenuId == DbhEntry.SUBMENU_BEHORI_2 || iPreviousSubMenuId == DbhEntry.SUBMENU_3RD_DASKA || iPreviousSubMenuId == DbhEntry.SUBMENU_MOHTA_BAWISA || iPreviousSubMenuId == DbhEntry.SUBMENU_MUNAJAAT_1 || iPreviousSubMenuId == DbhEntry.SUBMENU_MUNAJAAT_2 || iPreviousSubMenuId == DbhEntry.SUBMENU_ARAFA_DUA || iPreviousSubMenuId == DbhEntry.SUBMENU_GADEER_E_KHUM_DUA) {
                        Intent intentForPDF = new Intent(ReadActivity2.this, PdfActivity.class);
                        intentForPDF.putExtra("PDFfile", pdf_id);
                        startActivity(intentForPDF);
                    } else if (callingActivity != DbhEntry.INTERMEDIATE_ACTIVITY){
                        Uri uriForPreviousDua = ContentUris.withAppendedId(DbhEntry.SUB_MENU_CONTENT_URI, iPreviousSubMenuId);
                        // As with next, the intent keeps every extra not overwritten here.
                        Intent intentForPrevious = getIntent();
                        intentForPrevious.setData(uriForPreviousDua);
                        intentForPrevious.putExtra("mainMenuTableItem", previousParentID);
                        intentForPrevious.putExtra("englishHeader", previousEngText);
                        intentForPrevious.putExtra("subMenuOriginalID", iPreviousOriginalID);
                        intentForPrevious.putExtra("LUDHeader", previousLUDText);
                        intentForPrevious.putExtra("hasAudio", previousHasAudio);
                        intentForPrevious.putExtra("audioLink", previousAudioURL);
                        finish();
                        startActivity(intentForPrevious);
                    }
                }
            }
        });

        final ImageView audioIcon = findViewById(R.id.playAudio);
        // Any value other than 1 hides the icon, so the dialog below is only reachable for entries
        // with audio.
        if (hasAudio != 1) {
            audioIcon.setVisibility(View.GONE);
        }

        audioIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ReadActivity2.this);
                // playAudio chooses the dialog. At 0 the dialog offers to open the player, and at
                // 1 it offers to close it.
                if (playAudio == 0) {
                    if (hasAudio == 1) {
                        builder.setMessage("Open audio player to play "+ englishHeader);
                        builder.setCancelable(true);

                        builder.setPositiveButton(
                                "Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        // The flag, the view visibility and the icon change before
                                        // the player is built, so the next tap offers to close.
                                        playAudio = 1;
                                        exoPlayerView.setVisibility(View.VISIBLE);
                                        audioIcon.setImageResource(R.drawable.ic_stop_circle_gold);
                                        openAudioPlayer();
                                    }
                                });

                        builder.setNegativeButton(
                                "No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        builder.setMessage("There is no audio for "+ englishHeader);
                        builder.setCancelable(true);
                        builder.setNegativeButton(
                                "Close",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                } else {
                    builder.setMessage("Close audio player");
                    builder.setCancelable(true);

                    builder.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // Resetting playAudio sends the next tap back to the open
                                    // dialog. closeAudioPlayer clears isPlaying.
                                    playAudio = 0;
                                    audioIcon.setImageResource(R.drawable.ic_play_circle_white);
                                    closeAudioPlayer();
                                }
                            });

                    builder.setNegativeButton(
                            "No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }

            }
        });

    }

    /**
     * Builds the loader for the entry's rows. The table comes from mMainMenuTable, and the filter
     * is the received id matched against parent_id.
     */
    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
        // These are the columns the adapter receives for each row.
        String[] mProjection = {
                "_id",
                "print_style",
                "lisanuddawat_text",
        };

        // setting the URI according to menu item of the parent table
        if (mMainMenuTable == DbhEntry.MAINMENU_NAMAZ) {
            // The Namaz item reads from the wuzu table only when intermediateID is 32. Otherwise it
            // reads from the namaz table.
            if (intermediateID == 32) {
                selectedTableUri = DbhEntry.WUZU_CONTENT_URI;
            } else {
                selectedTableUri = DbhEntry.NAMAZ_CONTENT_URI;
            }
        } else if (mMainMenuTable == DbhEntry.MAINMENU_WUZU) {
            selectedTableUri = DbhEntry.WUZU_CONTENT_URI;
        } else if (mMainMenuTable == DbhEntry.MAINMENU_KALAAMS) {
            selectedTableUri = DbhEntry.KALAAMS_CONTENT_URI;
        } else if (mMainMenuTable == DbhEntry.MAINMENU_RAMAZAN){
            selectedTableUri = DbhEntry.RAMAZAN_CONTENT_URI;
        } else if (mMainMenuTable == DbhEntry.MAINMENU_DUA){
            selectedTableUri = DbhEntry.DUA_CONTENT_URI;
        } else if (mMainMenuTable == DbhEntry.MAINMENU_DAREES){
            selectedTableUri = DbhEntry.DAREES_CONTENT_URI;
        } else if (mMainMenuTable == DbhEntry.MAINMENU_MONTHLY_IBAADAT){
            selectedTableUri = DbhEntry.MONTHLY_IBAADAT_CONTENT_URI;
        } else if (mMainMenuTable == DbhEntry.MAINMENU_JUMUA_HAFTI){
            selectedTableUri = DbhEntry.JUMUA_HAFTI_CONTENT_URI;
        }

        // No sort order is given, so rows come in the provider's default order.
        return new CursorLoader(
                this,
                selectedTableUri,
                mProjection,
                "parent_id=?",
                mSelectionArgs,
                null
        );
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // The loader owns the cursor and closes it itself, so swapCursor is used, which hands the
        // old cursor back without closing it.
        mCursorAdapter.swapCursor(data);

    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // The adapter drops its reference before the loader closes the cursor.
        mCursorAdapter.swapCursor(null);
    }

    /**
     * Reads is_favourite from the row at mReceivedUri. It returns NOT_FAVOURITE when the query
     * gives no cursor.
     */
    private int getBookmarkStatus() {
        int isFavourite = DbhEntry.NOT_FAVOURITE;
        Cursor cursor = getContentResolver().query(mReceivedUri, null, "_id=?", null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex("is_favourite");
            isFavourite = cursor.getInt(columnIndex);
            cursor.close();
        }
        return isFavourite;
    }

    /**
     * Flips the given status, updates the star to match and writes the new value back to the same
     * row. For example, IS_FAVOURITE shows the white star and stores NOT_FAVOURITE. Any other
     * value is written back unchanged.
     */
    private void updateBookmarks(int isFavourite) {
        if (isFavourite == DbhEntry.IS_FAVOURITE){
            favouriteImage.setImageResource(R.drawable.ic_star_white);
            isFavourite = DbhEntry.NOT_FAVOURITE;
        } else if (isFavourite == DbhEntry.NOT_FAVOURITE){
            favouriteImage.setImageResource(R.drawable.ic_star_yellow);
            isFavourite = DbhEntry.IS_FAVOURITE;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_favourite", isFavourite);

        getContentResolver().update(
                mReceivedUri,
                contentValues,
                null,
                null);
    }

    /**
     * Builds a new player for audioURL and starts playback as soon as it is prepared. It sets
     * isPlaying so the lifecycle methods know to release it.
     */
    private void openAudioPlayer(){
        isPlaying = 1;
        exoPlayer = new ExoPlayer.Builder(this).build();

        exoPlayerView.setPlayer(exoPlayer);
        exoPlayerView.setShowRewindButton(true);
        MediaItem mediaItem = MediaItem.fromUri(audioURL);
        exoPlayer.addMediaItem(mediaItem);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Used only on recreation. It restores both flags, the stop icon and the visible view that the
     * open dialog would normally set, then rebuilds the player with the saved play-when-ready
     * value and seeks to the saved position.
     */
    private void resumeAudioPlayer(){
        isPlaying = 1;
        playAudio = 1;
        ImageView audioIcon = findViewById(R.id.playAudio);
        audioIcon.setImageResource(R.drawable.ic_stop_circle_gold);
        exoPlayerView.setVisibility(View.VISIBLE);

        exoPlayer = new ExoPlayer.Builder(this).build();
        exoPlayerView.setPlayer(exoPlayer);
        MediaItem mediaItem = MediaItem.fromUri(audioURL);
        exoPlayer.addMediaItem(mediaItem);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(playWhenReady);
        exoPlayer.seekTo(currentPosition);
    }

    /**
     * Releases the player and hides its view. Callers check isPlaying first, because exoPlayer is
     * null before the first open and already released after a close.
     */
    private void closeAudioPlayer(){
        exoPlayer.release();
        exoPlayerView.setVisibility(View.GONE);
        isPlaying = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The guard avoids releasing a player that was never built or was already closed.
        if (isPlaying == 1) {
            closeAudioPlayer();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The player is released when the system back action leaves this screen.
        if (isPlaying == 1) {
            closeAudioPlayer();
        }

    }

    /**
     * The audio keys are written only when a player has existed. Otherwise they are absent, so
     * reading them gives 0 and false, isPlaying stays 0 and no resume happens.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (exoPlayer != null){
            currentPosition = exoPlayer.getCurrentPosition();
            playWhenReady = exoPlayer.getPlayWhenReady();

            outState.putLong("currentPositionKey", currentPosition);
            outState.putBoolean("playerIsReadyKey", playWhenReady);
            outState.putInt("isPlayingKey", isPlaying);
        }
    }

    /**
     * Runs after onCreate and reads the same three values back into the fields. It does not touch
     * the player, which onCreate has already rebuilt if needed.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        currentPosition = savedInstanceState.getLong("currentPositionKey");
        playWhenReady = savedInstanceState.getBoolean("playerIsReadyKey");
        isPlaying = savedInstanceState.getInt("isPlayingKey");
    }

    //here we read the stored text size from the settings table
    private int getTextSizeFromSettings() {
        int textSize = 0;
        Cursor cursor = null;
        String selection = "_id = ?";
        String[] selectionArgs = {String.valueOf(1)};

        cursor = getContentResolver().query(DbhEntry.SETTINGS_CONTENT_URI, null, selection, selectionArgs, null);

        // Check if the cursor is not null and move to the first row
        if (cursor != null && cursor.moveToFirst()) {
            // Get the index of the 'text_size' column
            int textSizeIndex = cursor.getColumnIndex("text_size");

            // Retrieve the text size
            textSize = cursor.getInt(textSizeIndex);
        }
        if (cursor != null) {
            cursor.close();
        }
        return textSize;
    }

    /**
     * Runs only for configuration changes the activity handles itself. Otherwise the activity is
     * recreated, and onCreate applies the same flags for the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Handle screen orientation change
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait mode
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // Hide the navigation bar
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape mode
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN); // Hide the status bar
        }
    }

}

/*
 * Shows one PDF document chosen by an id extra, fetching it once into app-private storage and then
 * rendering it, with an optional streamed audio track and a page index read from the database.
 * onCreate reads the intent extras, maps the PDFfile id to a local file name, a download link, a
 * database id and a title, then either starts loading the stored copy or shows a download panel.
 * Both routes run PDFAsyncTask, which downloads only when no stored file exists and on success
 * calls openPdf on the UI thread. The index dialog starts a loader whose rows, filtered by pdf_id,
 * feed indexAdapter; picking a row sets pageNumber and reopens the PDF at that page. The isPlaying
 * flag ties the audio player's lifetime to the back button, the system back press and onDestroy.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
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

import com.jaltavia.dawoodibohrahafti.Class.ServerSettings;
import com.jaltavia.dawoodibohrahafti.R;
import com.jaltavia.dawoodibohrahafti.Adapters.indexAdapter;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Acts as its own loader callback so the index query's cursor reaches mIndexAdapter; with the
 * single id DBH_LOADER, initLoader reuses the existing loader when the index is opened a second
 * time.
 */
public class PdfActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    String pdf_name;
    private TextView progressTxt;
    private AppCompatSeekBar seekBar;
    private RelativeLayout downloadLayout;
    /**
     * Download URL for the chosen document, set in the switch and then replaced by the result of
     * ServerSettings.pdfLink before any download reads it.
     */
    private String PDF_LINK;
    /**
     * File name inside the app's private files directory; its existence decides whether a download
     * is needed, and it is the file openPdf renders.
     */
    private String MY_PDF;
    /**
     * Selection argument for the index query, so only this document's index rows are loaded; stays
     * 0 when the PDFfile extra matches no case.
     */
    int pdf_id = 0;
    int mainMenuOptionSelected;
    int callingActivity;
    String submenuHeaderEng;
    String submenuHeaderLUD;
    String intermediateHeaderLUD;
    String intermediateHeaderEng;
    int intermediateID;
    /**
     * Not used here beyond being handed back unchanged to the screen the back button opens.
     */
    int scrollPosition;
    /**
     * Page handed to defaultPage each time openPdf runs; starts from the PageToOpen extra and is
     * overwritten when an index entry is picked.
     */
    int pageNumber = 0;
    indexAdapter mIndexAdapter;
    private static final int DBH_LOADER = 0;
    Uri mReceivedUri;
    private static final String TAG = "PDFActivity";
    String[] mSelectionArgs;
    private ProgressBar progressBar;
    int iFileExists = 1;
    ListView indexListView;
    /**
     * Set by toggleToolbar and cleared only in the animation end listeners, so taps during a
     * running slide are ignored.
     */
    private boolean isAnimating = false;
    private Toolbar toolbar;
    FloatingActionButton fab;
    private boolean isToolbarVisible = true;
    ExoPlayer exoPlayer;
    PlayerView exoPlayerView;
    /**
     * Only the value 1 shows the audio button; any other value hides it.
     */
    int hasAudio = 0;
    /**
     * Tracks the audio button's mode: 0 offers to open the player, 1 offers to close it.
     */
    int playAudio = 0;
    /**
     * Is 1 only between openAudioPlayer and closeAudioPlayer; the back paths and onDestroy check
     * it so they release the player only when one exists.
     */
    int isPlaying = 0;
    String audioURL;
    /**
     * Kept so onDestroy and onBackPressed can cancel a download still in progress.
     */
    PDFAsyncTask task;
    boolean playWhenReady;
    long currentPosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge only for Android 10+ (API 29+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A failure here is only logged, so the layout still loads without edge-to-edge
            // drawing.
            try {
                EdgeToEdge.enable(this);
            } catch (Exception e) {
                Log.e("MainActivity", "EdgeToEdge failed: " + e.getMessage());
            }
        }

        setContentView(R.layout.activity_pdf);
        // Landscape hides both the status and navigation bars and lays content out behind them;
        // portrait hides only the navigation bar in sticky immersive mode. onConfigurationChanged
        // reapplies the same two flag sets on rotation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
);
        }
        else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());

        if (windowInsetsController != null) {
            // Set light status bar and navigation bar icons (for dark background)
            windowInsetsController.setAppearanceLightStatusBars(false); // false for LIGHT icons
            windowInsetsController.setAppearanceLightNavigationBars(false);
        }
        // Pads the root layout by the system bar insets so the toolbar and PDF are not drawn under
        // bars that edge-to-edge leaves transparent; returning the insets unconsumed lets child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_pdf_layout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Set status bar background color
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.background_dark));

        // Set navigation bar background color (optional)
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_green));

        // Keeps the display awake while the document is open, since reading can go long without a
        // touch.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Missing int extras read as 0 and missing string extras as null; the header and id values
        // are only carried through to the back button's intent.
        Intent intent = getIntent();
        callingActivity = intent.getIntExtra("callingActivity",0);
        mainMenuOptionSelected = intent.getIntExtra("mainMenuOptionSelected",0);
        intermediateHeaderEng = intent.getStringExtra("intermediateHeaderEng");
        intermediateHeaderLUD = intent.getStringExtra("intermediateHeaderLUD");
        intermediateID = intent.getIntExtra("intermediateID",0);
        pageNumber = intent.getIntExtra("PageToOpen",0);
        scrollPosition = intent.getIntExtra("scrollPosition",0);
        hasAudio = intent.getIntExtra("hasAudio",0);
        audioURL = intent.getStringExtra("audioLink");
        mReceivedUri = intent.getData();
        submenuHeaderEng = intent.getStringExtra("submenuHeaderEng");
        submenuHeaderLUD = intent.getStringExtra("submenuHeaderLUD");
        String englishHeader = intent.getStringExtra("englishHeader");
        int pdfFile = intent.getIntExtra("PDFfile",0);
        exoPlayerView = findViewById(R.id.mediaPlayer);
        // Each case sets the stored file name, link, database id and dialog title together; an id
        // with no case leaves MY_PDF, PDF_LINK and pdf_name null and pdf_id 0.
        switch (pdfFile){
            case DbhContract.DbhEntry.PDF_ZIKRE_HUSAIN:
                MY_PDF = "zikre_husain_1446.pdf";
                PDF_LINK = "https://firebasestorage.googleapis.com/v0/b/your-project-id.firebasestorage.app/o/PDFs%2FZikre%20Husain%20AS%201446.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                pdf_id = DbhContract.DbhEntry.PDF_ZIKRE_HUSAIN;
                pdf_name = "Zikre Husain 1446";
                break;
            case DbhContract.DbhEntry.PDF_DAREES:
                MY_PDF = "darees.pdf";
                PDF_LINK = "https://onedrive.live.com/download?cid=YOUR_ONEDRIVE_CID&resid=YOUR_ONEDRIVE_CID%2169348&authkey=YOUR_AUTH_KEY&em=2";
                pdf_id = DbhContract.DbhEntry.PDF_DAREES;
                pdf_name = "Darees";
                break;
            case DbhContract.DbhEntry.PDF_10SURAT:
                MY_PDF = "10_surat.pdf";
                PDF_LINK = "https://firebasestorage.googleapis.com/v0/b/your-project-id.firebasestorage.app/o/PDFs%2FRajab%20ul%20Asab%2010%20SURAT.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                pdf_id = DbhContract.DbhEntry.PDF_10SURAT;
                pdf_name = "10 Surat";
                break;
            case DbhContract.DbhEntry.PDF_BEHORI_1:
                MY_PDF = "behori_1.pdf";
                PDF_LINK = "https://firebasestorage.googleapis.com/v0/b/your-project-id.firebasestorage.app/o/PDFs%2FBihori%201.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                pdf_id = DbhContract.DbhEntry.PDF_BEHORI_1;
                pdf_name = "Behori 1";
                break;
            case DbhContract.DbhEntry.PDF_BEHORI_2:
                MY_PDF = "behori_2.pdf";
                PDF_LINK = "https://firebasestorage.googleapis.com/v0/b/your-project-id.firebasestorage.app/o/PDFs%2FBihori%202.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                pdf_id = DbhContract.DbhEntry.PDF_BEHORI_2;
                pdf_name = "Laylatul Qadr & Behori 2";
                break;
            case DbhContract.DbhEntry.PDF_SHITABI:
                MY_PDF = "mithhi_shitabi.pdf";
                PDF_LINK = "https://onedrive.live.com/download?cid=YOUR_ONEDRIVE_CID&resid=YOUR_ONEDRIVE_CID%2170742&authkey=YOUR_AUTH_KEY&em=2";
                pdf_id = DbhContract.DbhEntry.PDF_SHITABI;
                pdf_name = "Mithi Shitabi";
                break;
            case DbhContract.DbhEntry.PDF_3RD_DASKA:
                MY_PDF = "third_daska.pdf";
                PDF_LINK = "https://firebasestorage.googleapis.com/v0/b/your-project-id.firebasestorage.app/o/PDFs%2FThirdDaskaDuas.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                pdf_id = DbhContract.DbhEntry.PDF_3RD_DASKA;
                pdf_name = "Third Daska";
                break;
            case DbhContract.DbhEntry.PDF_MOHTA_BAWISA:
                MY_PDF = "mohta_bawisa.pdf";
                PDF_LINK = "https://firebasestorage.googleapis.com/v0/b/your-project-id.firebasestorage.app/o/PDFs%2FMohta%20Bawisa.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                pdf_id = DbhContract.DbhEntry.PDF_MOHTA_BAWISA;
                pdf_name = "Mohta Bawisa";
                break;
            case DbhContract.DbhEntry.PDF_MUNAJAAT_1:
                MY_PDF = "munajaat_1.pdf";
                PDF_LINK = "https://onedrive.live.com/download?cid=YOUR_ONEDRIVE_CID&resid=YOUR_ONEDRIVE_CID%2170762&authkey=YOUR_AUTH_KEY&em=2";
                pdf_id = DbhContract.DbhEntry.PDF_MUNAJAAT_1;
                pdf_name = "MUNAJAAT SHARIFA 1443H";
                break;
            case DbhContract.DbhEntry.PDF_MUNAJAAT_2:
                MY_PDF = "munajaat_2.pdf";
                PDF_LINK = "https://onedrive.live.com/download?cid=YOUR_ONEDRIVE_CID&resid=YOUR_ONEDRIVE_CID%2170761&authkey=YOUR_AUTH_KEY&em=2";
                pdf_id = DbhContract.DbhEntry.PDF_MUNAJAAT_2;
                pdf_name = "MUNAJAAT SHARIFA 1442H";
                break;
            case DbhContract.DbhEntry.PDF_MUNAJAAT_1444:
                MY_PDF = "munajaat_1444.pdf";
                PDF_LINK = "https://onedrive.live.com/download?cid=YOUR_ONEDRIVE_CID&resid=YOUR_ONEDRIVE_CID%2171517&authkey=YOUR_AUTH_KEY&em=2";
                pdf_id = DbhContract.DbhEntry.PDF_MUNAJAAT_1444;
                pdf_name = "MUNAJAAT SHARIFA 1444H";
                break;
            case DbhContract.DbhEntry.PDF_ARAFA_DUA:
                MY_PDF = "arafa_dua.pdf";
                PDF_LINK = "https://firebasestorage.googleapis.com/v0/b/your-project-id.firebasestorage.app/o/PDFs%2FArafa%20Dua.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                pdf_id = DbhContract.DbhEntry.PDF_ARAFA_DUA;
                pdf_name = "ARAFA DUA";
                break;
            case DbhContract.DbhEntry.PDF_GADEER_E_KHUM_DUA:
                MY_PDF = "gadeer_e_khum_dua.pdf";
                PDF_LINK = "https://firebasestorage.googleapis.com/v0/b/your-project-id.firebasestorage.app/o/PDFs%2FEid%20Gadeer%20e%20Khum%20Dua.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN";
                pdf_id = DbhContract.DbhEntry.PDF_GADEER_E_KHUM_DUA;
                pdf_name = "GADEER E KHUM DUA";
                break;
        }

        // The link and file name go to ServerSettings.pdfLink, and whatever it returns becomes the
        // URL PDFAsyncTask downloads from.
        PDF_LINK = ServerSettings.pdfLink(PDF_LINK, MY_PDF);

        ImageView downloadButton = findViewById(R.id.downloadButton);
        downloadLayout = findViewById(R.id.downloadlayout);
        progressBar = findViewById(R.id.progressBar);
        PDFView pdfView = findViewById(R.id.pdfView);

        // With a stored copy the task returns true without touching the network and opens it;
        // otherwise the download panel is shown and the PDF view stays invisible until openPdf
        // makes it visible.
        if (getFileStreamPath(MY_PDF).exists()) {
            downloadpdf(MY_PDF);
        } else {
            downloadLayout.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.INVISIBLE);
        }
        downloadButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The spinner is shown before the task starts so the user sees activity during the
                // download.
                progressBar.setVisibility(View.VISIBLE);
                downloadpdf(MY_PDF);
            }
        });

        TextView toolbarTitle = findViewById(R.id.toolbar_ENG_pdf);
        toolbarTitle.setText(englishHeader);

        ImageView backButton = findViewById(R.id.back_button_pdf);
        backButton.setOnClickListener(new View.OnClickListener() {
            Intent intent;
            @Override
            public void onClick(View view) {
                // Releases the player before leaving, because starting another screen does not
                // stop playback here.
                if (isPlaying == 1){
                    closeAudioPlayer();
                }
                // SubMenuActivity and IntermediateActivity pass their own codes in. Any other value
                // returns to MainActivity.
                if (callingActivity == DbhContract.DbhEntry.SUBMENU_ACTIVITY) { //came to this activity from SubMenuActivity
                    intent = new Intent(PdfActivity.this, SubMenuActivity.class);
                }
                else if( callingActivity == DbhContract.DbhEntry.INTERMEDIATE_ACTIVITY ){ // came to this activity from IntermediateActivity
                    intent = new Intent(PdfActivity.this, IntermediateActivity.class);
                }
                else{
                    intent = new Intent(PdfActivity.this, MainActivity.class);
                }
                // Hands back the menu choice, headers, intermediate id and scrollPosition exactly
                // as this screen received them.
                intent.putExtra("menuItemSelected",mainMenuOptionSelected);
                intent.putExtra("englishHeader",submenuHeaderEng);
                intent.putExtra("LUDHeader",submenuHeaderLUD);
                intent.putExtra("intermediateHeaderEng",intermediateHeaderEng);
                intent.putExtra("intermediateHeaderLUD",intermediateHeaderLUD);
                intent.putExtra("intermediateID",intermediateID);
                intent.putExtra("scrollPosition",scrollPosition);
                // The target screen reads PDF_ACTIVITY as having come back from this activity.
                intent.putExtra("callingActivity",DbhContract.DbhEntry.PDF_ACTIVITY); // to indicate the path
                startActivity(intent);
            }
        });

        ImageView indexButton = findViewById(R.id.index);
        indexButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                generateIndex();
            }
        });


        LinearLayout rootPdfLayout = findViewById(R.id.root_pdf_layout);
        toolbar = findViewById(R.id.pdfToolBar);
        ImageView playAudioButton = findViewById(R.id.playAudio);
        // Hidden unless hasAudio is 1; the click handler below still has a message for the
        // no-audio case.
        if (hasAudio != 1){
            playAudioButton.setVisibility(View.GONE);
        }
        playAudioButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PdfActivity.this);
                // In open mode a Yes switches to close mode, shows the player view, swaps the icon
                // to stop and builds the player; in close mode a Yes reverses each of those steps.
                if (playAudio == 0) {
                    if (hasAudio == 1){
                        builder.setMessage("Open audio player to play " + submenuHeaderEng);
                        builder.setCancelable(true);
                        builder.setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        playAudio = 1;
                                        exoPlayerView.setVisibility(View.VISIBLE);
                                        playAudioButton.setImageResource(R.drawable.ic_stop_circle_gold);
                                        openAudioPlayer();
                                    }
                                });
                        builder.setNegativeButton("No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                    else {
                        builder.setMessage("There is no audio for " + submenuHeaderEng);
                        builder.setCancelable(true);
                        builder.setNegativeButton("Close",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                }
                else {
                    builder.setMessage("Close audio player");
                    builder.setCancelable(true);
                    builder.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    playAudio = 0;
                                    playAudioButton.setImageResource(R.drawable.ic_play_circle_white);
                                    closeAudioPlayer();
                                }
                            });
                    builder.setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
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
     * Builds the index dialog, attaches an adapter with no cursor yet and starts the loader, whose
     * result arrives later through onLoadFinished. The dialog is sized to 95% by 90% of the
     * screen, for example 1026 by 2160 pixels on a 1080 by 2400 display.
     */
    private void generateIndex() {
        final Dialog dialog = new Dialog(PdfActivity.this  );
        dialog.setContentView(R.layout.index_dialog);
        dialog.setTitle("Title...");

        // set the custom dialog components - text, list and button
        indexListView = dialog.findViewById(R.id.List);
        TextView submenuHeader = dialog.findViewById(R.id.dialog_header);
        submenuHeader.setText( "Index for " + pdf_name );
        // A new adapter is made for each dialog, and onLoadFinished swaps into whichever adapter
        // the field currently holds.
        mIndexAdapter = new indexAdapter(this, null);
        indexListView.setAdapter(mIndexAdapter);
        // On a second opening initLoader returns the existing loader and delivers its current
        // cursor again, so the new adapter fills without requerying.
        LoaderManager.getInstance( this ).initLoader(DBH_LOADER, null, this);
        dialog.show();
        // Get the width and height of the screen
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95); // 95% of screen width
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9); // 90% of screen height

        // Set the dialog's width and height
        dialog.getWindow().setLayout(width, height);

        indexListView.setOnItemClickListener(new AdapterView.OnItemClickListener() { // open the PDF at the selected entry's page
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {

                // The cast relies on indexAdapter returning its cursor, moved to the clicked row,
                // as the list item.
                Cursor cursor = (Cursor) indexListView.getItemAtPosition(position);

                int parentIdColumnIndex = cursor.getColumnIndex("parent_id");

                int pageNumberColumnIndex = cursor.getColumnIndex("page_number");
                cursor.getInt(parentIdColumnIndex);
                // The row's page_number becomes the page openPdf passes to defaultPage, so the PDF
                // reloads at that entry.
                pageNumber = cursor.getInt(pageNumberColumnIndex);

                openPdf(MY_PDF);
                dialog.dismiss();
            }
        });
        Button closeButton = dialog.findViewById(R.id.closebutton);
        // if button is clicked, close the custom dialog
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Starts a fresh PDFAsyncTask, which takes its file name from MY_PDF when constructed; the
     * reference is kept in task for later cancellation.
     */
    private void downloadpdf(String pdfName) {
        task = new PDFAsyncTask();
        task.execute();
    }

    private void openPdf(String fileName){
        // The download panel is hidden here, so whichever route opens the PDF also clears it.
        downloadLayout.setVisibility( View.GONE );
        PDFView pdfView = findViewById(R.id.pdfView);
        pdfView.setVisibility( View.VISIBLE );
        File newFile = getFileStreamPath(fileName);
        // Renders straight from the stored file. If loading fails the file is deleted, so the next
        // launch finds no copy and shows the download panel again; each tap toggles the toolbar
        // and returns true to mark the tap handled.
        pdfView.fromFile(newFile)
                .defaultPage(pageNumber)
                .onPageError((page, t) -> {
                    Toast.makeText( PdfActivity.this, "Error while opening page" + page, Toast.LENGTH_LONG).show();
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        Log.e("PDFView", "Error occurred while loading PDF: " + t.getMessage());
                        iFileExists = 0;
                        newFile.delete();
                        Toast.makeText(getApplicationContext(), "Failed to load PDF: please check internet connection and try again", Toast.LENGTH_LONG).show();
                    }
                })
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent motionEvent) {
                        toggleToolbar();
                        return true;
                    }
                })
                .pageFling(true)
                .load();
        Log.i(TAG, pdfView.isShown() ? "readPdfFromDevice: pdfView is  shown" : "readPdfFromDevice: pdfView is not shown");

    }

    @NonNull
    @Override
    public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Only these columns are read back; the click handler uses page_number.
        String[] projection = {
                "_id",
                "parent_id",
                "index_number",
                "index_text",
                "page_number",
                "lud_page_no"};
        // This projection specifies which columns from the database
        // you will actually use after this query.

        mSelectionArgs = new String[]{String.valueOf(pdf_id)};
        // Filters by pdf_id with a bound argument, for example pdf_id 3 becomes the argument "3",
        // and rows come back in index_number order.
        String selection = "pdf_id=?";

        return new CursorLoader(this,   // Parent activity context
                DbhContract.DbhEntry.PAGE_INDEX_CONTENT_URI,  // Table to query
                projection,                      // Columns to include in the resulting Cursor
                selection,               // Entries of this PDF only
                mSelectionArgs,            // The PDF id
                "index_number ASC"); // Sort by index number
    }


    /**
     * Runs on the UI thread with the query result and hands it to the current adapter.
     */
    @Override
    public void onLoadFinished(@NonNull androidx.loader.content.Loader<Cursor> loader, Cursor data) {
        // Update the index adapter with the new cursor
        mIndexAdapter.swapCursor(data);
    }

    /**
     * Drops the adapter's cursor before the loader closes it, so the list stops reading from it.
     */
    @Override
    public void onLoaderReset(@NonNull androidx.loader.content.Loader<Cursor> loader) {
        // Callback called when the data needs to be deleted
        mIndexAdapter.swapCursor(null);
    }
    /**
     * isAnimating is set before starting either slide and cleared by that slide's end listener, so
     * a tap mid-animation does nothing.
     */
    private void toggleToolbar() {
        if (isAnimating) return;

        isAnimating = true;
        if (isToolbarVisible) {
            hideToolbar();
        } else {
            showToolbar();
        }
    }

    private void hideToolbar() {
        // Slides up by the toolbar's own height over 300 ms, then sets it GONE and records it as
        // hidden.
        toolbar.animate()
                .translationY(-toolbar.getHeight())
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        toolbar.setVisibility(View.GONE);
                        isToolbarVisible = false;
                        isAnimating = false;
                    }
                });
    }

    private void showToolbar() {
        // Made visible before sliding back to translation 0 so the slide-in is drawn; its
        // translation is still the negative height left by hideToolbar.
        toolbar.setVisibility(View.VISIBLE);
        toolbar.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isToolbarVisible = true;
                        isAnimating = false;
                    }
                });
    }

    /**
     * Builds a new player on each opening with a single media item from audioURL; prepare followed
     * by setPlayWhenReady(true) starts playback once enough is buffered.
     */
    private void openAudioPlayer() {
        isPlaying = 1;
        exoPlayer = new ExoPlayer.Builder(PdfActivity.this).build();
        exoPlayerView.setPlayer(exoPlayer);
        exoPlayerView.setShowRewindButton(true);
        MediaItem mediaItem = MediaItem.fromUri(audioURL);
        exoPlayer.addMediaItem(mediaItem);

        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Needs a player built by openAudioPlayer; after release the view is hidden and isPlaying
     * returns to 0 so the guarded callers skip it.
     */
    private void closeAudioPlayer() {
        exoPlayer.release();
        exoPlayerView.setVisibility( View.GONE );
        isPlaying = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and cancels any running download; a cancelled AsyncTask calls
        // onCancelled instead of onPostExecute, so openPdf does not run after the activity is
        // gone.
        if (isPlaying == 1) {
            closeAudioPlayer();
        }
        if (task != null) {
            task.cancel(true); // Cancel the async task if the activity is finishing
        }
    }

    @Override
    public void onBackPressed() {
        // The super call finishes the activity first; the player is then released and any download
        // cancelled, as in onDestroy.
        super.onBackPressed();

        if (isPlaying == 1) {
            closeAudioPlayer();
        }
        if (task != null) {
            task.cancel(true);
        }
    }

    /**
     * Takes no parameters, reports integer percentages and returns whether a usable file is in
     * storage.
     */
    private class PDFAsyncTask extends AsyncTask<Void, Integer, Boolean> {
        /**
         * Captured when the task is constructed, so a later change to MY_PDF does not affect a
         * running task.
         */
        String filename = MY_PDF;

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs on a background thread, so the network and file work stay off the UI thread.
            return downloadpdf();
        }

        private Boolean downloadpdf() {
            try {
                // A stored file with this name counts as downloaded whatever its size. A failed
                // download removes its partial file below, and openPdf's error handler removes a
                // stored copy that does not open.
                if (getFileStreamPath(filename).exists()) {
                    return true;
                }
                FileOutputStream fos = null;
                InputStream input = null;
                try {
                    // The output file is created before any network connection, which is why the
                    // catch below deletes it on failure.
                    fos = openFileOutput(filename, MODE_PRIVATE);
                    URL url = new URL(PDF_LINK);
                    URLConnection connection = url.openConnection();
                    // Reads the reported length, which is -1 when the server sends none;
                    // url.openStream below opens its own connection for the data.
                    int contentLength = connection.getContentLength();

                    // Input stream from the remote connection
                    input = new BufferedInputStream(url.openStream());
                    byte[] data = new byte[8192];

                    long total = 0;
                    int bytesRead;
                    while ((bytesRead = input.read(data)) != -1) {
                        total += bytesRead;
                        // The server may not report a length
                        if (contentLength > 0) {
                            // total is a long, so total * 100 cannot overflow int arithmetic; for
                            // example 4096 bytes of 8192 gives 50.
                            int progress = (int) (total * 100 / contentLength);
                            // Hands the percentage to onProgressUpdate on the UI thread.
                            publishProgress(progress);
                        }
                        fos.write(data, 0, bytesRead);
                    }
                    // Flushed and closed before reporting success so openPdf reads the complete
                    // file.
                    fos.flush();
                    fos.close();
                    input.close();
                    return true; // File download and storage successful
                } catch (Exception e) {
                    e.printStackTrace();
                    // No partial file stays behind to be taken as downloaded next time.
                    deleteFile(filename);
                    if (input != null) {
                        input.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // On success the PDF is opened on the UI thread; on failure only a short toast appears
            // and the download panel stays for another try.
            if (result) {
                openPdf(filename);
            } else {
                Toast.makeText(PdfActivity.this, "unable to download this pdf", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs only when the activity handles orientation changes itself instead of being recreated;
     * it reapplies the same bar flags as onCreate, and any other orientation value leaves them
     * unchanged.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}

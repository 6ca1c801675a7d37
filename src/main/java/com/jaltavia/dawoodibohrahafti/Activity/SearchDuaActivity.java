/*
 * Lets the user search dua entries by keyword and opens the chosen one. Each non-empty change to
 * the search text restarts a single CursorLoader, whose query matches the submenu table's keywords
 * column with LIKE. The finished cursor is swapped into DbhSearchCursorAdapter. A tap reads the
 * row and follows its reference to another entry when it has one. It then opens PdfActivity,
 * FlipPageActivity or ReadActivity2 with the entry's URI and header extras; PDF entries also get a
 * page number from getPageToOpen.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.jaltavia.dawoodibohrahafti.R;
import com.jaltavia.dawoodibohrahafti.Adapters.DbhSearchCursorAdapter;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;

public class SearchDuaActivity extends AppCompatActivity implements
        LoaderManager.LoaderCallbacks<Cursor> {

    //Identifier for the DBH data loader
    private static final int DBH_LOADER = 0;

    DbhSearchCursorAdapter mCursorAdapter;

    SearchView searchView;
    private ListView listView;

    /**
     * Main menu row that the tapped entry belongs to after any reference has been followed; it is
     * set on each tap before the intent is built.
     */
    int mMainMenuItemSelected;

    private String cursorFilter;
    String[] mSelectionArgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                EdgeToEdge.enable(this);
            } catch (Exception e) {
                Log.e("MainActivity", "EdgeToEdge failed: " + e.getMessage());
            }
        }
        setContentView(R.layout.activity_search_dua);


        // Lay out behind the status bar and hide the navigation bar
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (windowInsetsController != null) {
            windowInsetsController.setAppearanceLightStatusBars(false);
            windowInsetsController.setAppearanceLightNavigationBars(false);
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.background_dark));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_green));

        searchView = findViewById(R.id.searchBar);
        searchView.requestFocus();
        ImageView icon = searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
        icon.setImageDrawable(getDrawable(R.drawable.ic_search_white));

        // Find ListView to populate
        final ListView searchListView = findViewById(R.id.list_search);

        // Setup cursor adapter without a cursor until the first query
        mCursorAdapter = new DbhSearchCursorAdapter(this, null);
        // Attach cursor adapter to the ListView
        searchListView.setAdapter(mCursorAdapter);
        searchListView.setTextFilterEnabled(true);

        // Set up empty view
        View emptyView = findViewById(R.id.empty_view);
        // The adapter starts with no cursor and no loader is started here, so the empty view shows
        // until the user types.
        searchListView.setEmptyView(emptyView);

        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // getItemAtPosition returns the adapter's cursor moved to the tapped row. Every
                // column read below is in the loader's projection, so none of the indexes is -1.
                final Cursor cursor = (Cursor) searchListView.getItemAtPosition(position);

                int parentIdColumnIndex = cursor.getColumnIndex("parent_id");
                int englishTextIndex = cursor.getColumnIndex("english_text");
                int lisanTextIndex = cursor.getColumnIndex("lisanuddawat_text");
                int refIndex = cursor.getColumnIndex("ref_id");
                int refParentIndex = cursor.getColumnIndex("ref_parent_id");
                int intermediateIndex = cursor.getColumnIndex("intermediate_id");

                int parentItemId = cursor.getInt(parentIdColumnIndex);
                String subMenuEngText = cursor.getString(englishTextIndex);
                String subMenuLisanText = cursor.getString(lisanTextIndex);
                int refIdInt = cursor.getInt(refIndex);
                int refParentIdInt = cursor.getInt(refParentIndex);
                int intermediateIdInt = cursor.getInt(intermediateIndex);

                //Keeps the original item ID value
                int subMenuOriginalIDInt = (int) id;

                //Reassigns the ID if pointing to a reference
                if (refIdInt != 0 && refParentIdInt != 0) {
                    // An entry that refers to another one opens as that target, and only when both
                    // ref fields are nonzero. Example: a tapped row 120 with ref_id 45 and
                    // ref_parent_id 3 opens submenu row 45 under main menu 3. subMenuOriginalID
                    // stays 120, and mainMenuOptionSelected keeps the tapped row's own parent_id.
                    id = refIdInt;
                    mMainMenuItemSelected = refParentIdInt;
                } else {
                    mMainMenuItemSelected = parentItemId;
                }

                int pdfFileNumber;

                // Maps the possibly redirected submenu id to its PDF file number. The cases are
                // exactly the ids tested in the if below, so the default of 0 is never sent to
                // PdfActivity.
                switch ((int) id) {

                    case DbhEntry.SUBMENU_10SURAT_PDF:
                        pdfFileNumber = DbhEntry.PDF_10SURAT;
                        break;
                    case DbhEntry.SUBMENU_BEHORI_1:
                        pdfFileNumber = DbhEntry.PDF_BEHORI_1;
                        break;
                    case DbhEntry.SUBMENU_BEHORI_2:
                        pdfFileNumber = DbhEntry.PDF_BEHORI_2;
                        break;
                    case DbhEntry.SUBMENU_ZAKEREEN_PDF:
                        pdfFileNumber = DbhEntry.PDF_ZIKRE_HUSAIN;
                        break;
                    case DbhEntry.SUBMENU_3RD_DASKA:
                        pdfFileNumber = DbhEntry.PDF_3RD_DASKA;
                        break;
                    case DbhEntry.SUBMENU_MOHTA_BAWISA:
                        pdfFileNumber = DbhEntry.PDF_MOHTA_BAWISA;
                        break;
                    case DbhEntry.SUBMENU_MUNAJAAT_1:
                        pdfFileNumber = DbhEntry.PDF_MUNAJAAT_1;
                        break;
                    case DbhEntry.SUBMENU_MUNAJAAT_2:
                        pdfFileNumber = DbhEntry.PDF_MUNAJAAT_2;
                        break;
                    case DbhEntry.SUBMENU_MUNAJAAT_1444:
                        pdfFileNumber = DbhEntry.PDF_MUNAJAAT_1444;
                        break;
                    case DbhEntry.SUBMENU_ARAFA_DUA:
                        pdfFileNumber = DbhEntry.PDF_ARAFA_DUA;
                        break;
                    case DbhEntry.SUBMENU_GADEER_E_KHUM_DUA:
                        pdfFileNumber = DbhEntry.PDF_GADEER_E_KHUM_DUA;
                        break;

                    default:
                        pdfFileNumber = 0;
                        break;
                }

                Intent intent;

                // Only these eleven ids open as PDFs; every other entry opens a text screen chosen
                // by its main menu.
                if (id == DbhEntry.SUBMENU_10SURAT_PDF || id == DbhEntry.SUBMENU_BEHORI_1 || id == DbhEntry.SUBMENU_BEHORI_2 || id == DbhEntry.SUBMENU_3RD_DASKA || id == DbhEntry.SUBMENU_MOHTA_BAWISA || id == DbhEntry.SUBMENU_MUNAJAAT_1 ||
                        id == DbhEntry.SUBMENU_MUNAJAAT_2 || id == DbhEntry.SUBMENU_MUNAJAAT_1444 || id == DbhEntry.SUBMENU_ARAFA_DUA || id == DbhEntry.SUBMENU_GADEER_E_KHUM_DUA || id == DbhEntry.SUBMENU_ZAKEREEN_PDF) {

                    intent = new Intent(SearchDuaActivity.this, PdfActivity.class);

                    intent.putExtra("PDFfile", pdfFileNumber);
                    // The page comes from the tapped row rather than the referenced one, because
                    // getPageToOpen receives the id saved before redirection.
                    intent.putExtra("PageToOpen", getPageToOpen(subMenuOriginalIDInt));

                } else {

                    // Sahifa entries open in the flip-page screen. All other entries open in the
                    // reading screen.
                    if (mMainMenuItemSelected == DbhEntry.MAINMENU_SAHIFA) {


                        intent = new Intent(SearchDuaActivity.this, FlipPageActivity.class);

                    } else {

                        //opens Read Activity
                        intent = new Intent(SearchDuaActivity.this, ReadActivity2.class);

                    }
                }

                // Built from the redirected id, so the opened screen loads the referenced entry's
                // row.
                Uri currentUri = ContentUris.withAppendedId(DbhEntry.SUB_MENU_CONTENT_URI, id);

                //Sets the intent data to the URI of the submenu item selected
                intent.setData(currentUri);

                //Sets the row number of the database for the main Menu selected
                intent.putExtra("mainMenuTableItem", mMainMenuItemSelected);
                //Gets the submenu option selected from the main menu
                intent.putExtra("mainMenuOptionSelected", parentItemId);
                // Tells the opened screen that it was reached from search.
                intent.putExtra("callingActivity", DbhEntry.SEARCHDUA_ACTIVITY);

                intent.putExtra("englishHeader", subMenuEngText);
                intent.putExtra("LUDHeader", subMenuLisanText);
                intent.putExtra("intermediateID", intermediateIdInt);
                intent.putExtra("subMenuOriginalID", subMenuOriginalIDInt);


                startActivity(intent);

            }
        });


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling; results
                // already update on each keystroke.
                return false;   // Do not handle it here
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Restart loader with new query
                if (newText != null && !newText.isEmpty()) {
                    // Empty text does not restart the loader, so clearing the box leaves the last
                    // results in the list.
                    Bundle args = new Bundle();
                    args.putString("query", newText);
                    // restartLoader replaces any load still running for the previous text, so only
                    // results for the latest text reach onLoadFinished.
                    LoaderManager.getInstance(SearchDuaActivity.this).restartLoader(DBH_LOADER, args, SearchDuaActivity.this);
                }
                return true;
            }
        });


        //Back Arrow button return to Main Activity
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchDuaActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // args is null only when the loader starts without a bundle, which this class never does.
        // In that case the pattern is "%%", which matches every row whose keywords are not null.
        String query = (args != null) ? args.getString("query") : "";

        // Build query
        String[] projection = {
                "_id",
                "parent_id",
                "english_text",
                "lisanuddawat_text",
                "ref_id",
                "ref_parent_id",
                "intermediate_id"
        };
        String selection = "keywords LIKE ?";
        // The text is bound as a selection argument rather than pasted into the SQL. Wrapping it
        // in % finds it anywhere in keywords, and any % or _ the user types still acts as a LIKE
        // wildcard. Example: typing "abc" gives the argument "%abc%".
        String[] selectionArgs = new String[]{"%" + query + "%"};

        // The projection includes _id, which a CursorAdapter needs, along with every column the
        // click handler reads.
        return new CursorLoader(
                this,
                DbhEntry.SUB_MENU_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null
        );
    }

    /**
     * swapCursor rather than changeCursor, because the loader owns and closes its cursors, so the
     * old one must not be closed here.
     */
    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // Update with new cursor containing results
        mCursorAdapter.swapCursor(data);
    }

    /**
     * Called before the loader closes its cursor; the adapter has to let go of it first.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Loader is being reset, so we should remove all references to the old cursor data
        mCursorAdapter.swapCursor(null);
    }

    /**
     * Looks up page_to_open for one submenu row, fetching all of the row's columns. It returns 0
     * when the row does not exist or the query yields no cursor. The cursor is closed after
     * reading.
     */
    private int getPageToOpen(long subItemId) {
        int pdfPageToOpen = 0;

        String[] selectionArgs = {String.valueOf(subItemId)};
        Cursor pageCursor = getContentResolver().query(
                DbhEntry.SUB_MENU_CONTENT_URI,
                null,
                "_id = ?",
                selectionArgs,
                null);
        if (pageCursor != null && pageCursor.moveToFirst()) {
            int pageToOpenColumnIndex = pageCursor.getColumnIndex("page_to_open");

            //gets the adjusted Page Number to open in PDF file
            pdfPageToOpen = pageCursor.getInt(pageToOpenColumnIndex);
        }
        if (pageCursor != null) {
            pageCursor.close();
        }
        return pdfPageToOpen;
    }
}

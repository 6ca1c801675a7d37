/*
 * Shows the files of one folder, whose id and name arrive as extras, through a cursor loader
 * filtered on folder_id. Tapping a file starts LibraryFileViewActivity with the row's path, name,
 * pdf flag and id plus this folder's id and name. The add button hands this folder's id to
 * LibraryFilePicker. mFolderId must be read from the intent before initLoader, because
 * onCreateLoader builds its selection from it.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.jaltavia.dawoodibohrahafti.Adapters.DbhFileCursorAdapter;
import com.jaltavia.dawoodibohrahafti.Class.LibraryFilePicker;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract;
import com.jaltavia.dawoodibohrahafti.R;

/**
 * The files of one library folder (extras folderID and folderName). The add button records a
 * picked PDF or image in this folder; a file opens LibraryFileViewActivity.
 */
public class LibraryFileListActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Same id as the folder screen's loader; each activity's LoaderManager keeps its own ids.
     */
    private static final int DBH_LOADER = 0;
    DbhFileCursorAdapter mCursorAdapter;
    LibraryFilePicker mFilePicker;
    int mFolderId;
    String mFolderName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                EdgeToEdge.enable(this);
            } catch (Exception e) {
                Log.e("MainActivity", "EdgeToEdge failed: " + e.getMessage());
            }
        }
        setContentView(R.layout.activity_library_file_list);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.beige));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_green));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Intent callIntent = getIntent();
        // Without the extra, the screen lists the files of DEFAULT_FOLDER_ID.
        mFolderId = callIntent.getIntExtra("folderID", DbhContract.DbhEntry.DEFAULT_FOLDER_ID);
        mFolderName = callIntent.getStringExtra("folderName");
        TextView folderNameTextView = findViewById(R.id.toolbar_folder_name);
        // A missing folderName extra leaves the title empty, since setText(null) shows no text.
        folderNameTextView.setText(mFolderName);

        ListView fileListView = findViewById(R.id.list_file);
        mCursorAdapter = new DbhFileCursorAdapter(this, null);
        fileListView.setAdapter(mCursorAdapter);

        fileListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the cursor positioned on the tapped row; the four columns read below
                // are exactly those projected in onCreateLoader.
                Cursor cursor = (Cursor) fileListView.getItemAtPosition(position);
                // The extras LibraryFileViewActivity reads.
                Intent intent = new Intent(LibraryFileListActivity.this, LibraryFileViewActivity.class);
                intent.putExtra("filePath", cursor.getString(cursor.getColumnIndex("file_path")));
                intent.putExtra("fileName", cursor.getString(cursor.getColumnIndex("file_name")));
                // Extra keys are case-sensitive: this screen is started with folderID and passes
                // folderId onward.
                intent.putExtra("folderId", mFolderId);
                intent.putExtra("folderName", mFolderName);
                // file_is_pdf travels as an int, not a boolean, so the receiver has to read it
                // with getIntExtra.
                intent.putExtra("IsPDF", cursor.getInt(cursor.getColumnIndex("file_is_pdf")));
                // The row's _id, narrowed from the adapter's long id.
                intent.putExtra("fileID", (int) id);
                startActivity(intent);
            }
        });

        mFilePicker = new LibraryFilePicker(this);

        findViewById(R.id.fab_addFile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the folder id fixed in onCreate.
                mFilePicker.pickFile(mFolderId);
            }
        });

        ImageView backButton = findViewById(R.id.back_button_library_file_list);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a new folder list screen rather than finishing this one.
                startActivity(new Intent(LibraryFileListActivity.this, LibraryActivity.class));
            }
        });

        LoaderManager.getInstance(this).initLoader(DBH_LOADER, null, this);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        String[] projection = {
                "_id",
                "file_name",
                "file_path",
                "file_is_pdf"};
        // A bound argument instead of string concatenation; the id is turned into a string because
        // selection arguments are strings.
        String selection = "folder_id=?";
        String[] selectionArgs = {String.valueOf(mFolderId)};
        // An empty folder yields an empty cursor, which leaves the list blank.
        return new CursorLoader(this, DbhContract.DbhEntry.LIBRARY_FILES_CONTENT_URI, projection, selection, selectionArgs, "_id ASC");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // The adapter takes the new cursor, and the loader remains the one that closes it.
        mCursorAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Releases the cursor before the loader closes it.
        mCursorAdapter.swapCursor(null);
    }
}

/*
 * Lists the library folders through a cursor loader over the folder table and lets the user open
 * one, create one or add a file. Tapping a folder starts LibraryFileListActivity with that row's
 * _id and name. The create button runs a dialog that inserts a row through the content resolver.
 * The add-file button hands off to LibraryFilePicker, but only once the loaded folder cursor has
 * at least one row. The adapter starts empty and gets its cursor only in onLoadFinished, so that
 * check reads zero until the first load has finished.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.jaltavia.dawoodibohrahafti.Adapters.DbhFolderCursorAdapter;
import com.jaltavia.dawoodibohrahafti.Class.LibraryFilePicker;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract;
import com.jaltavia.dawoodibohrahafti.R;

/**
 * My Library: the folders of library_folder. The add bar creates a folder (dialog_create_folder)
 * or adds a file into a chosen folder; a folder opens its file list.
 */
public class LibraryActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Loader ids are scoped to each activity's own LoaderManager, so reusing 0 in other screens
     * does not clash.
     */
    private static final int DBH_LOADER = 0;
    DbhFolderCursorAdapter mCursorAdapter;
    LibraryFilePicker mFilePicker;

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
        setContentView(R.layout.activity_library);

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

        ListView folderListView = findViewById(R.id.list_folder);
        // Built with a null cursor; the loader callbacks below supply the real one and later
        // withdraw it.
        mCursorAdapter = new DbhFolderCursorAdapter(this, null);
        folderListView.setAdapter(mCursorAdapter);

        folderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item is the cursor moved to the tapped row, so its columns read that
                // folder; folder_name is present because onCreateLoader projects it.
                Cursor cursor = (Cursor) folderListView.getItemAtPosition(position);
                // The extras LibraryFileViewActivity's back button also passes.
                Intent intent = new Intent(LibraryActivity.this, LibraryFileListActivity.class);
                // id is the row's _id from the cursor adapter, narrowed from long to int.
                intent.putExtra("folderID", (int) id);
                intent.putExtra("folderName", cursor.getString(cursor.getColumnIndex("folder_name")));
                startActivity(intent);
            }
        });

        // Files added here go into the folder chosen in the dialog; no list here shows them.
        mFilePicker = new LibraryFilePicker(this);

        findViewById(R.id.add_folder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createFolder();
            }
        });

        findViewById(R.id.add_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCount is the row count of the swapped-in folder cursor, zero before the first
                // load or when the table is empty, so the picker opens only while at least one
                // folder is listed.
                if (mCursorAdapter.getCount() == 0) {
                    Toast.makeText(LibraryActivity.this, "Create a Folder first", Toast.LENGTH_SHORT).show();
                } else {
                    // CHOOSE_FOLDER goes where LibraryFileListActivity passes its own folder id.
                    mFilePicker.pickFile(LibraryFilePicker.CHOOSE_FOLDER);
                }
            }
        });

        ImageView backButtonLibrary = findViewById(R.id.back_button_library);
        backButtonLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LibraryActivity.this, MainActivity.class));
            }
        });

        // Starts the folder query; on a configuration change the LoaderManager reattaches the
        // existing loader instead of creating a new one.
        LoaderManager.getInstance(this).initLoader(DBH_LOADER, null, this);
    }

    /**
     * The provider refuses a folder without a name, and so does this dialog: a blank name adds
     * nothing.
     */
    private void createFolder() {
        // Inflated with a null parent because the view is attached to the dialog by setView.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_create_folder, null);
        final EditText folderNameEditText = dialogView.findViewById(R.id.folderNameEditText);

        // Not cancelable, so only Create or Cancel closes the dialog; a back press or outside tap
        // does nothing.
        new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .setPositiveButton("Create", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed first, so a name made only of spaces counts as empty and is
                        // rejected below.
                        String folderName = folderNameEditText.getText().toString().trim();
                        if (folderName.isEmpty()) {
                            Toast.makeText(LibraryActivity.this, "Folder name cannot be empty", Toast.LENGTH_SHORT).show();
                            // Returning still dismisses the dialog, since a positive button closes
                            // it after its listener runs; the user must reopen it to try again.
                            return;
                        }
                        ContentValues values = new ContentValues();
                        values.put("folder_name", folderName);
                        getContentResolver().insert(DbhContract.DbhEntry.LIBRARY_FOLDER_CONTENT_URI, values);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // _id is required by the CursorAdapter, and folder_name is the column the click handler
        // reads.
        String[] projection = {
                "_id",
                "folder_name"};
        return new CursorLoader(this, DbhContract.DbhEntry.LIBRARY_FOLDER_CONTENT_URI, projection, null, null, "_id ASC");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // swapCursor hands back the old cursor instead of closing it, leaving the loader in charge
        // of the cursors it made.
        mCursorAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Drops the adapter's reference before the loader closes the cursor, so the list does not
        // read a cursor that is being closed.
        mCursorAdapter.swapCursor(null);
    }
}

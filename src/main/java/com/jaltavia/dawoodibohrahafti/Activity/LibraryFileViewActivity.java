/*
 * Displays one library file, either a PDF or an image, and lets the user rename it, move it to
 * another folder, or delete it. onCreate reads the file's path, name, id, folder and PDF flag from
 * the launching Intent and picks a viewer from the flag. The toolbar menu sends each action to a
 * dialog, and the dialog's button then updates or deletes the file's row through the content
 * resolver. The field fileId ties these steps together: every database change targets the row
 * whose _id equals it.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.bumptech.glide.Glide;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract;
import com.jaltavia.dawoodibohrahafti.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LibraryFileViewActivity extends AppCompatActivity {

    Toolbar toolbar;
    /**
     * Row _id of the shown file in the library files table, read from the "fileID" extra with a
     * default of 0; used as the selection argument by rename, move and delete.
     */
    int fileId;
    /**
     * Kept as a field so updateFileName can refresh the shown name after a rename succeeds.
     */
    TextView headerTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge is only tried on API 29 and up; if it throws, the error is logged and the
        // layout is still set up normally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                EdgeToEdge.enable(this);
            } catch (Exception e) {
                Log.e("MainActivity", "EdgeToEdge failed: " + e.getMessage());
            }
        }

        setContentView(R.layout.activity_library_file_view);

        // Hide the navigation bar in sticky immersive mode
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Passing false asks for light status and navigation bar icons, which stand out against
        // the dark bar colours set below.
        final WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (insetsController != null) {
            insetsController.setAppearanceLightStatusBars(false);
            insetsController.setAppearanceLightNavigationBars(false);
        }

        // Handle window insets to avoid UI overlaps
        final View rootView = findViewById(R.id.root_pdf_layout);
        // Pads the root layout by the system bar insets so the toolbar and viewer are not drawn
        // under the bars; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Set status bar and navigation bar colors
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.background_dark));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_green));

        toolbar = findViewById(R.id.toolbar);
        // The toolbar acts as the action bar so menu_library_file inflates into it; the built-in
        // title is hidden because the file name has its own TextView.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        Intent intent = getIntent();
        String filePath = intent.getStringExtra("filePath");
        String fileName = intent.getStringExtra("fileName");
        // folderId and folderName are used only to rebuild the file list screen when the back
        // button is pressed.
        final int folderId = intent.getIntExtra("folderId",DbhContract.DbhEntry.DEFAULT_FOLDER_ID);
        final String folderName = intent.getStringExtra("folderName");
        // Only the value 1 selects the PDF viewer; 0, a missing extra or any other value falls
        // through to the image branch.
        final int isPdf = intent.getIntExtra("IsPDF",0);
        fileId = intent.getIntExtra("fileID",0);

        headerTextView = findViewById(R.id.file_name);
        headerTextView.setText(fileName);

        PDFView pdfView = findViewById(R.id.pdfView);
        PhotoView photoView = findViewById(R.id.fileImageView);

        //if it is a pdf or not
        if(isPdf == 1){
            photoView.setVisibility(View.GONE);
            // The PDF opens at page 0; if a page fails to render, a toast shows that page's number
            // and the rest of the document stays usable.
            pdfView.fromFile(new File(filePath))
                    .defaultPage(0)
                    .onPageError((page, t) -> Toast.makeText(LibraryFileViewActivity.this, "Error while opening page" + page, Toast.LENGTH_LONG).show())
                    .pageFling(true)
                    .load();
        }else{
            pdfView.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            // Glide decodes the image file into the PhotoView, which adds pinch zoom.
            Glide.with(this)
                    .load(new File(filePath))
                    .into(photoView);
        }

        ImageView backButton = findViewById(R.id.back_button_file_view);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the file list for the same folder, passing the id under the key "folderID"
                // and the name under "folderName"; this activity is not finished here.
                Intent intent1 = new Intent(LibraryFileViewActivity.this, LibraryFileListActivity.class);
                intent1.putExtra("folderID",folderId);
                intent1.putExtra("folderName",folderName);
                LibraryFileViewActivity.this.startActivity(intent1);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_library_file, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menu_item) {
        // Each known menu id runs its dialog and returns true; any other item goes to the
        // superclass, which handles items such as home/up.
        switch (menu_item.getItemId()){
            case R.id.action_rename:
                renameLibraryFile(this);
                return true;
            case R.id.action_move:
                moveLibraryFile(this);
                return true;
            case R.id.action_delete:
                deleteLibraryFile();
                return true;
            default:
                return super.onOptionsItemSelected(menu_item);

        }
    }

    /**
     * Reuses the create-file dialog layout with the folder picker hidden. Because the dialog
     * cannot be cancelled, only Rename or Cancel closes it, and Rename passes the raw text on to
     * updateFileName.
     */
    private void renameLibraryFile(Context context){

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_create_file, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        final EditText fileNameEditText = dialogView.findViewById(R.id.fileNameEditText);
        TextView headerText = dialogView.findViewById(R.id.fileNameHeader);
        LinearLayout folderselectionlayout = dialogView.findViewById(R.id.folderSelectionLayout);

        headerText.setText(getResources().getString(R.string.action_rename_file));
        folderselectionlayout.setVisibility(View.GONE);

        builder.setCancelable(false)
                .setPositiveButton("Rename", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String fileName = fileNameEditText.getText().toString();
                        updateFileName(fileName);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
    /**
     * Trims the name and writes it to file_name on the row whose _id matches fileId. For example,
     * "  Notes " is stored as "Notes". If no row is updated, an error toast is shown; otherwise
     * the header changes to the new name.
     */
    private void updateFileName(String fileName){
        fileName = fileName.trim();
        ContentValues values = new ContentValues();
        values.put("file_name",fileName);
        String selectionFile = "_id=?";
        String[] selectionArgsFile = {String.valueOf(fileId)};
        int rowsUpdated = getContentResolver().update(DbhContract.DbhEntry.LIBRARY_FILES_CONTENT_URI,values,selectionFile,selectionArgsFile);
        // A count of 0 means no row matched fileId, for example when the extra was missing and
        // fileId stayed 0.
        if(rowsUpdated==0){
            Toast.makeText(this,"Error renaming File",Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this,"File Renamed",Toast.LENGTH_SHORT).show();
            headerTextView.setText(fileName);
        }
    }

    /**
     * Asks for confirmation in a dialog that can be dismissed by tapping outside it. Choosing Yes
     * deletes the file's row, opens LibraryActivity and finishes this screen.
     */
    private void deleteLibraryFile(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.popup_file_delete));
        builder.setCancelable(true);
        builder.setPositiveButton(getResources().getString(R.string.popup_button_Yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String selection = "_id=?";
                String[] selectionArgs = {String.valueOf(fileId)};
                getContentResolver().delete(DbhContract.DbhEntry.LIBRARY_FILES_CONTENT_URI,selection,selectionArgs);
                Intent intent = new Intent(LibraryFileViewActivity.this,LibraryActivity.class);
                LibraryFileViewActivity.this.startActivity(intent);
                dialog.cancel();
                // The viewer of a deleted file is not left on the back stack.
                finish();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.popup_button_No), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Reuses the create-file dialog layout with the name field hidden, and fills its spinner with
     * every folder_name in the order the folder query returns them. Move hands the chosen name to
     * updateFolder.
     */
    private void moveLibraryFile(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_create_file, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        final Spinner folderSpinner = dialogView.findViewById(R.id.folderSpinner);
        List<String> folderList = new ArrayList<>();

        String[] Projection = {
                "folder_name"
        };

        Cursor cursor = getContentResolver().query(DbhContract.DbhEntry.LIBRARY_FOLDER_CONTENT_URI,
                Projection,null,null,null);

        // Retrieve folder names from the database
        if (cursor != null) {
            // If the folder table is empty, moveToFirst returns false and the spinner is left with
            // no entries.
            if (cursor.moveToFirst()) {
                do {
                    String folderName = cursor.getString(cursor.getColumnIndex("folder_name"));
                    folderList.add(folderName);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.support_simple_spinner_dropdown_item, folderList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        folderSpinner.setAdapter(adapter);

        TextView selectHeaderTextView = dialogView.findViewById(R.id.selectFolderText);
        LinearLayout fileLayout = dialogView.findViewById(R.id.fileNameLayout);
        selectHeaderTextView.setText(getResources().getString(R.string.action_move_file_to));
        fileLayout.setVisibility(View.GONE);

        builder.setCancelable(false)
                .setPositiveButton("Move", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the folder name is taken from the spinner; updateFolder turns it
                        // back into an id with a separate query.
                        String folderName = folderSpinner.getSelectedItem().toString();
                        updateFolder(folderName);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Finds the folder row whose folder_name equals the chosen name, reads its _id, and writes
     * that id to folder_id on the file's row. For example, choosing "Books" whose row has _id 4
     * sets folder_id to 4. folderID starts at 1 and keeps that value only if the query returns a
     * null cursor.
     */
    private void updateFolder(String folderName){
        int folderID =1;
        String selection = "folder_name=?";
        String[] selectionArgs = {String.valueOf(folderName)};
        Cursor cursor = getContentResolver().query(DbhContract.DbhEntry.LIBRARY_FOLDER_CONTENT_URI,
                null,selection,selectionArgs,null);

        if (cursor != null){
            // Reads the first matching row, so if two folders share a name, the one the provider
            // returns first is used.
            cursor.moveToFirst();
            int idColumnIndex = cursor.getColumnIndex("_id");
            folderID = cursor.getInt(idColumnIndex);
            cursor.close();
        }

        String selectionFile = "_id=?";
        String[] selectionArgsFile = {String.valueOf(fileId)};

        ContentValues values = new ContentValues();
        values.put("folder_id",folderID);

        // The update result is not checked here, and no toast confirms the move.
        getContentResolver().update(DbhContract.DbhEntry.LIBRARY_FILES_CONTENT_URI,values,selectionFile,selectionArgsFile);

    }
}

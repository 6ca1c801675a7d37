package com.jaltavia.dawoodibohrahafti.Class;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.jaltavia.dawoodibohrahafti.Data.DbhContract;
import com.jaltavia.dawoodibohrahafti.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adds one of the user's own PDFs or images to the library: the system document picker, then
 * dialog_create_file for its name (and its folder when none is given), then a copy in app storage
 * recorded as a library_files row through the provider.
 * It must be built while its activity is created, because activity results can only be
 * registered then.
 */
public class LibraryFilePicker {

    /** Passed to pickFile when the dialog lets the user choose the folder. */
    public static final int CHOOSE_FOLDER = -1;

    private final AppCompatActivity mActivity;
    private final ActivityResultLauncher<String[]> mPickFileLauncher;
    private int mFolderId;

    public LibraryFilePicker(AppCompatActivity activity) {
        mActivity = activity;
        mPickFileLauncher = activity.registerForActivityResult(new ActivityResultContracts.OpenDocument(),
                new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri uri) {
                        // A cancelled picker returns null and adds nothing.
                        if (uri != null) {
                            showCreateFileDialog(uri);
                        }
                    }
                });
    }

    public void pickFile(int folderId) {
        mFolderId = folderId;
        mPickFileLauncher.launch(new String[]{"application/pdf", "image/*"});
    }

    private void showCreateFileDialog(final Uri uri) {
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_create_file, null);
        final EditText fileNameEditText = dialogView.findViewById(R.id.fileNameEditText);
        final Spinner folderSpinner = dialogView.findViewById(R.id.folderSpinner);
        final String displayName = getDisplayName(uri);
        fileNameEditText.setText(displayName);

        final List<Integer> folderIds = new ArrayList<>();
        if (mFolderId == CHOOSE_FOLDER) {
            List<String> folderNames = new ArrayList<>();
            Cursor cursor = mActivity.getContentResolver().query(DbhContract.DbhEntry.LIBRARY_FOLDER_CONTENT_URI,
                    new String[]{"_id", "folder_name"}, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    folderIds.add(cursor.getInt(0));
                    folderNames.add(cursor.getString(1));
                }
                cursor.close();
            }
            folderSpinner.setAdapter(new ArrayAdapter<>(mActivity, R.layout.support_simple_spinner_dropdown_item, folderNames));
        } else {
            dialogView.findViewById(R.id.folderSelectionLayout).setVisibility(View.GONE);
        }

        new AlertDialog.Builder(mActivity)
                .setView(dialogView)
                .setCancelable(false)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String fileName = fileNameEditText.getText().toString().trim();
                        int folderId = mFolderId == CHOOSE_FOLDER
                                ? folderIds.get(folderSpinner.getSelectedItemPosition()) : mFolderId;
                        saveFile(uri, displayName, fileName.isEmpty() ? displayName : fileName, folderId);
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

    /**
     * The picker's own name for the document; a Uri no provider answers for (a file Uri) gives its
     * last path segment.
     */
    private String getDisplayName(Uri uri) {
        String displayName = uri.getLastPathSegment();
        Cursor cursor = mActivity.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                displayName = cursor.getString(0);
            }
            cursor.close();
        }
        return displayName;
    }

    /**
     * Copies the document to files/library (the time prefix keeps two documents of the same name
     * apart) and records it. A PDF is told by its MIME type, or by its name where the Uri has none.
     */
    private void saveFile(Uri uri, String displayName, String fileName, int folderId) {
        File libraryDir = new File(mActivity.getFilesDir(), "library");
        libraryDir.mkdirs();
        File file = new File(libraryDir, System.currentTimeMillis() + "_" + displayName);
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Toast.makeText(mActivity, "Error adding File", Toast.LENGTH_SHORT).show();
            return;
        }

        boolean isPdf = "application/pdf".equals(mActivity.getContentResolver().getType(uri))
                || displayName.toLowerCase(Locale.ROOT).endsWith(".pdf");
        ContentValues values = new ContentValues();
        values.put("file_name", fileName);
        values.put("file_path", file.getAbsolutePath());
        values.put("file_is_pdf", isPdf ? 1 : 0);
        values.put("folder_id", folderId);
        mActivity.getContentResolver().insert(DbhContract.DbhEntry.LIBRARY_FILES_CONTENT_URI, values);
        Toast.makeText(mActivity, "File Added", Toast.LENGTH_SHORT).show();
    }
}

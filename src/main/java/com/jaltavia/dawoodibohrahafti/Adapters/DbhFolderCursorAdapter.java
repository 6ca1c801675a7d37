/*
 * Feeds folder rows to a list. newView inflates an empty folder item, and bindView writes the
 * current row's folder name into it. bindView runs for new and recycled views alike, after the
 * base class has moved the cursor to that position.
 */
package com.jaltavia.dawoodibohrahafti.Adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.jaltavia.dawoodibohrahafti.R;

/**
 * Lists library_folder rows in folder_list_item by their folder_name.
 */
public class DbhFolderCursorAdapter extends CursorAdapter {

    public DbhFolderCursorAdapter(Context context, Cursor c) {
        // Flags 0 leaves requerying and change observation to whoever owns the cursor.
        super(context, c, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.folder_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView folderNameTextView = view.findViewById(R.id.english_text);
        folderNameTextView.setText(cursor.getString(cursor.getColumnIndex("folder_name")));
    }
}

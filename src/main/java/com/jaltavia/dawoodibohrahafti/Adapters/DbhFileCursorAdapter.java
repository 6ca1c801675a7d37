/*
 * Turns each cursor row into one list item. The CursorAdapter base calls newView to inflate an
 * empty row view, then calls bindView to fill that view from the cursor's current row. bindView
 * also refills recycled views.
 */
package com.jaltavia.dawoodibohrahafti.Adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltavia.dawoodibohrahafti.R;

/**
 * Lists library_files rows in file_list_item: the file_name, with the PDF books icon for a PDF
 * (file_is_pdf 1) and a picture icon for an image.
 */
public class DbhFileCursorAdapter extends CursorAdapter {

    public DbhFileCursorAdapter(Context context, Cursor c) {
        // Flags 0 turns off automatic requery and the content observer, so the cursor's owner must
        // swap in a new cursor when the table changes.
        super(context, c, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Passing the parent lets the layout's own parameters apply, and false leaves adding the
        // view to the list.
        return LayoutInflater.from(context).inflate(R.layout.file_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ImageView iconImageView = view.findViewById(R.id.icon_image);
        TextView fileNameTextView = view.findViewById(R.id.english_text);

        fileNameTextView.setText(cursor.getString(cursor.getColumnIndex("file_name")));
        int isPdf = cursor.getInt(cursor.getColumnIndex("file_is_pdf"));
        // Any value other than exactly 1, such as 0 or 2, gets the gallery icon.
        iconImageView.setImageResource(isPdf == 1 ? R.mipmap.darees : android.R.drawable.ic_menu_gallery);
    }
}

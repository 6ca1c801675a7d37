/*
 * Fills each page_index list item from the cursor's current row. newView inflates index_list_item
 * without attaching it. bindView sets the number, text and LUD page views through getString, so
 * numeric columns appear as their string form. No state is kept beyond the cursor given to the
 * base class.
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
 * Lists page_index rows in index_list_item: the entry's number, its text and its LUD page number.
 */
public class indexAdapter extends CursorAdapter {

    public indexAdapter(Context context, Cursor c) {
        // Flags 0 means no automatic requery and no content observer, so the caller must supply a
        // fresh cursor when the table changes.
        super(context, c, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.index_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView indexNumberTextView = view.findViewById(R.id.indexnumber);
        TextView indexTextView = view.findViewById(R.id.english_text);
        TextView pageTextView = view.findViewById(R.id.lud_page_no);

        indexNumberTextView.setText(cursor.getString(cursor.getColumnIndex("index_number")));
        indexTextView.setText(cursor.getString(cursor.getColumnIndex("index_text")));
        pageTextView.setText(cursor.getString(cursor.getColumnIndex("lud_page_no")));
    }
}

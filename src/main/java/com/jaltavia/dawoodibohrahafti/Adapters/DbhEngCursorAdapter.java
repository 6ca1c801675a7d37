/*
 * Binds rows of English reading text from a cursor into a single `TextView`, trimming the text.
 * The row's `print_style` value picks the size and colour of that text.
 */
package com.jaltavia.dawoodibohrahafti.Adapters;

import android.content.Context;
import android.database.Cursor;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltavia.dawoodibohrahafti.R;

public class DbhEngCursorAdapter extends CursorAdapter {

    public DbhEngCursorAdapter(Context context, Cursor c) {
        super(context, c, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.fragment_eng_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView readEngText = view.findViewById(R.id.read_eng_text);
        ViewGroup rootReadEngLayout = view.findViewById(R.id.root_read_eng_layout);
        // The cursor must provide the `english_text` and `print_style` columns.
        int engTextColumnIndex = cursor.getColumnIndex("english_text");
        int printStyleColumnIndex = cursor.getColumnIndex("print_style");
        String engText = cursor.getString(engTextColumnIndex);
        int printStyle = cursor.getInt(printStyleColumnIndex);

        /*Sets Text on Views*/
        if (engText != null) {
            readEngText.setText(engText.trim());
            // Style 1 is 17sp in the main text colour and style 2 is 14sp in the secondary colour.
            // Any other style value leaves the size and colour the view already had.
            if (printStyle == 1) {
                readEngText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                readEngText.setTextColor(ContextCompat.getColor(context, R.color.main_text));
            }

            if (printStyle == 2) {
                readEngText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                readEngText.setTextColor(ContextCompat.getColor(context, R.color.pre_text));
            }

        }
    }
}

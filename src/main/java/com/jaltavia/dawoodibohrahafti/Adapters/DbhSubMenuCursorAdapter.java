/*
 * Binds sub menu rows to list items. The layout is chosen from the main menu number given at
 * construction, so one adapter never mixes the two layouts. bindView fills both text lines and
 * hides the LUD line when its column is null. It colours the English line by the highlight flag,
 * and in the Quran case also fills the count view.
 */
package com.jaltavia.dawoodibohrahafti.Adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;
import com.jaltavia.dawoodibohrahafti.R;

/**
 * Lists sub menu rows. The Quran list (menu 18) uses menu_quran_list_item with each surah's
 * number; every other menu uses menu_list_item. Rows flagged in highlight show their English text
 * in pre_text.
 */
public class DbhSubMenuCursorAdapter extends CursorAdapter {
    /**
     * Set once at construction. newView and bindView both test it, so the inflated layout and the
     * extra count binding agree.
     */
    int mMainMenuItemSelected;

    public DbhSubMenuCursorAdapter(Context context, Cursor c, int mainMenuItemSelected) {
        super(context, c, 0);
        mMainMenuItemSelected = mainMenuItemSelected;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        int layout = mMainMenuItemSelected == DbhEntry.MAINMENU_QURAAN ? R.layout.menu_quran_list_item : R.layout.menu_list_item;
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView engTextView = view.findViewById(R.id.english_text);
        TextView ludTextView = view.findViewById(R.id.lisanuddawat_text);

        String ludText = cursor.getString(cursor.getColumnIndex("lisanuddawat_text"));
        engTextView.setText(cursor.getString(cursor.getColumnIndex("english_text")));
        ludTextView.setText(ludText);
        // A null LUD text hides its view with GONE, so it takes no space. Setting VISIBLE
        // otherwise is needed because a recycled view may have been hidden by an earlier row.
        ludTextView.setVisibility(ludText == null ? View.GONE : View.VISIBLE);

        int highlight = cursor.getInt(cursor.getColumnIndex("highlight"));
        // The colour is set on every bind so that a recycled row does not keep a previous row's
        // highlight. Only highlight 1 gets pre_text; 0 or any other value gets main_text.
        engTextView.setTextColor(ContextCompat.getColor(context,
                highlight == 1 ? R.color.pre_text : R.color.main_text));

        // The count view is read only in the Quran case, which matches the layout newView inflates
        // for that menu.
        if (mMainMenuItemSelected == DbhEntry.MAINMENU_QURAAN) {
            TextView countTextView = view.findViewById(R.id.count);
            countTextView.setText(cursor.getString(cursor.getColumnIndex("surat_number")));
        }
    }
}

/*
 * Fills the grid of sub-menu cells shown under one main menu entry, using a layout chosen by that
 * entry. The main menu id passed to the constructor decides two things: which item layout
 * `newView` inflates, and whether `bindView` writes the Lisan ud-Dawat text. Each row's `_id` is
 * matched against the `INTERMENU` constants in `DbhEntry`. The twelve month ids get the month
 * icons, and the four Sahifa book ids share one drawable.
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

import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;
import com.jaltavia.dawoodibohrahafti.R;

public class DbhGridInterMenuCursorAdapter extends CursorAdapter {
    /**
     * Fixed at construction, so every cell this adapter creates and recycles uses the same layout
     * and text rule.
     */
    int mainMenuSelection;

    public DbhGridInterMenuCursorAdapter(Context context, Cursor c, int mainMenuSelection) {
        super(context, c, 0);
        this.mainMenuSelection = mainMenuSelection;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The Sahifa entry gets its own cell layout; any other selection, not only Monthly
        // Ibaadat, gets the monthly ibaadat layout.
        if (mainMenuSelection == DbhEntry.MAINMENU_SAHIFA) {
            return LayoutInflater.from(context).inflate(R.layout.menu_grid_sahifa, parent, false);
        } else {
            return LayoutInflater.from(context).inflate(R.layout.menu_grid_monhly_ibaadat, parent, false);
        }
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        /*Define Views from Layout*/
        TextView engTextView = view.findViewById(R.id.english_text);
        TextView ludTextView = view.findViewById(R.id.lisanuddawat_text);
        ImageView iconImageView = view.findViewById(R.id.icon_image);
        /*Get the Columns index for english_text & lisanuddawat_text*/
        int engColumnIndex = cursor.getColumnIndex("english_text");
        int ludColumnIndex = cursor.getColumnIndex("lisanuddawat_text");
        int idIndex = cursor.getColumnIndex("_id");
        /*Get values for english_text & lisanuddawat_text*/
        String engText = cursor.getString(engColumnIndex);
        String ludText = cursor.getString(ludColumnIndex);
        int menuId = cursor.getInt(idIndex);
        /*Set the text in TextViews*/
        engTextView.setText(engText);
        // Only the Monthly Ibaadat grid writes the Lisan ud-Dawat text. For any other selection
        // that view is left untouched.
        if (mainMenuSelection == DbhEntry.MAINMENU_MONTHLY_IBAADAT)
            ludTextView.setText(ludText);


        /*Sets ICON on Views*/
        switch (menuId) {
            case DbhEntry.INTERMENU_MOHARRAM:
                iconImageView.setImageResource(R.mipmap.month1);
                break;
            case DbhEntry.INTERMENU_SAFAR:
                iconImageView.setImageResource(R.mipmap.month2);
                break;
            case DbhEntry.INTERMENU_RABIULAWWAL:
                iconImageView.setImageResource(R.mipmap.month3);
                break;
            case DbhEntry.INTERMENU_RABIULAKHAR:
                iconImageView.setImageResource(R.mipmap.month4);
                break;
            case DbhEntry.INTERMENU_JAMADILULA:
                iconImageView.setImageResource(R.mipmap.month5);
                break;
            case DbhEntry.INTERMENU_JAMADILUKHRA:
                iconImageView.setImageResource(R.mipmap.month6);
                break;
            case DbhEntry.INTERMENU_RAJAB:
                iconImageView.setImageResource(R.mipmap.month7);
                break;
            case DbhEntry.INTERMENU_SHABAN:
                iconImageView.setImageResource(R.mipmap.month8);
                break;
            case DbhEntry.INTERMENU_RAMAZAN:
                iconImageView.setImageResource(R.mipmap.month9);
                break;
            case DbhEntry.INTERMENU_SHAWWAL:
                iconImageView.setImageResource(R.mipmap.month10);
                break;
            case DbhEntry.INTERMENU_ZILQAD:
                iconImageView.setImageResource(R.mipmap.month11);
                break;
            case DbhEntry.INTERMENU_ZILHAJ:
                iconImageView.setImageResource(R.mipmap.month12);
                break;
            default:
                // Ids that are not months fall into this second switch. The four Sahifa books
                // share the `saifa` drawable, and any other id sets no icon.
                switch (menuId) {
                    case DbhEntry.INTERMENU_SAHIFA_BOOK_1:
                        iconImageView.setImageResource(R.drawable.saifa);
                        break;
                    case DbhEntry.INTERMENU_SAHIFA_BOOK_2:
                        iconImageView.setImageResource(R.drawable.saifa);
                        break;
                    case DbhEntry.INTERMENU_SAHIFA_BOOK_3:
                        iconImageView.setImageResource(R.drawable.saifa);
                        break;
                    case DbhEntry.INTERMENU_SAHIFA_BOOK_4:
                        iconImageView.setImageResource(R.drawable.saifa);
                        break;
                }
        }
    }
}

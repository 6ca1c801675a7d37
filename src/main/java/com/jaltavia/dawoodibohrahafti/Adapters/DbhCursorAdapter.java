/*
 * Fills each cell of the main menu grid from a cursor row, putting its English and Lisan ud-Dawat
 * text and an icon into the inflated item layout. The row's `_id` is compared with the `DbhEntry`
 * main menu constants to pick the icon. For the Ramazan entry, it also decides the text: that
 * entry shows the month names and month number passed to the constructor in place of the stored
 * text. The Android list calls `newView` once per new cell and `bindView` for every row shown,
 * including recycled cells.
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

public class DbhCursorAdapter extends CursorAdapter {
    /**
     * English and Lisan ud-Dawat month names shown on the Ramazan entry instead of that row's own
     * text columns.
     */
    String monthName;
    String monthName_lud;
    /**
     * Picks one of the twelve month icons for the Ramazan entry; 1 selects `month1` and 12 selects
     * `month12`.
     */
    int monthinNumber;

    public DbhCursorAdapter(Context context, Cursor c, String monthName, String monthName_lud, int monthinNumber) {
        // Flags 0 turn off auto-requery and the content observer, so the grid only changes when
        // the caller swaps in a new cursor.
        super(context, c, 0);
        this.monthName = monthName;
        this.monthName_lud= monthName_lud;
        this.monthinNumber= monthinNumber;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // `attachToRoot` is false because the list view attaches the returned cell itself.
        return LayoutInflater.from(context).inflate(R.layout.menu_grid_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        /*Define Views from Layout*/
        ImageView iconImageView = view.findViewById(R.id.icon_image);
        TextView eng_text = view.findViewById(R.id.english_text);
        TextView lud_text = view.findViewById(R.id.lisanuddawat_text);
        /*Get the Columns index for english_text & lisanuddawat_text*/
        int engColumnIndex = cursor.getColumnIndex("english_text");
        int ludColumnIndex = cursor.getColumnIndex("lisanuddawat_text");
        int idColumnIndex = cursor.getColumnIndex("_id");
        /*Get values for english_text & lisanuddawat_text*/
        String engText = cursor.getString(engColumnIndex);
        String ludText = cursor.getString(ludColumnIndex);
        int menuID = cursor.getInt(idColumnIndex);
        /*Set the text in TextViews*/
        if (menuID == DbhEntry.MAINMENU_RAMAZAN) {
            eng_text.setText(monthName);
            lud_text.setText(monthName_lud);
        } else {
            eng_text.setText(engText);
            lud_text.setText(ludText);
        }
        // Each id sets at most one icon; an id equal to none of these constants sets no image.
        if (menuID == DbhEntry.MAINMENU_WUZU) {
            iconImageView.setImageResource(R.mipmap.wuzu);
        } else if (menuID == DbhEntry.MAINMENU_NAMAZ) {
            iconImageView.setImageResource(R.mipmap.namaz);
        } else if (menuID == DbhEntry.MAINMENU_RAMAZAN) {
            // With `monthinNumber` 9 the Ramazan cell shows `month9`; a number outside 1 to 12
            // matches no case and sets no image.
            switch (monthinNumber){
                case 1:
                    iconImageView.setImageResource(R.mipmap.month1);
                    break;
                case 2:
                    iconImageView.setImageResource(R.mipmap.month2);
                    break;
                case 3:
                    iconImageView.setImageResource(R.mipmap.month3);
                    break;
                case 4:
                    iconImageView.setImageResource(R.mipmap.month4);
                    break;
                case 5:
                    iconImageView.setImageResource(R.mipmap.month5);
                    break;
                case 6:
                    iconImageView.setImageResource(R.mipmap.month6);
                    break;
                case 7:
                    iconImageView.setImageResource(R.mipmap.month7);
                    break;
                case 8:
                    iconImageView.setImageResource(R.mipmap.month8);
                    break;
                case 9:
                    iconImageView.setImageResource(R.mipmap.month9);
                    break;
                case 10:
                    iconImageView.setImageResource(R.mipmap.month10);
                    break;
                case 11:
                    iconImageView.setImageResource(R.mipmap.month11);
                    break;
                case 12:
                    iconImageView.setImageResource(R.mipmap.month12);
                    break;
            }
        } else if (menuID == DbhEntry.MAINMENU_KALAAMS) {
            iconImageView.setImageResource(R.mipmap.husain);
        } else if (menuID == DbhEntry.MAINMENU_BOOKMARKS) {
            iconImageView.setImageResource(R.mipmap.bookmarks);
        } else if (menuID == DbhEntry.MAINMENU_DUA) {
            iconImageView.setImageResource(R.mipmap.dua);
        } else if (menuID == DbhEntry.MAINMENU_TASBEEH_COUNTER) {
            // The tasbeeh counter icon comes from the drawable resources, while every other icon
            // here is a mipmap.
            iconImageView.setImageResource(R.drawable.tasbeeh);
        } else if (menuID == DbhEntry.MAINMENU_NAMAZ_TIME) {
            iconImageView.setImageResource(R.mipmap.time);
        } else if (menuID == DbhEntry.MAINMENU_CALENDAR) {
            iconImageView.setImageResource(R.mipmap.calendar);
        } else if (menuID == DbhEntry.MAINMENU_ZAKEREEN) {
            // Zakereen uses the same husain icon as the Kalaams entry.
            iconImageView.setImageResource(R.mipmap.husain);
        } else if (menuID == DbhEntry.MAINMENU_DAREES) {
            iconImageView.setImageResource(R.mipmap.darees);
        } else if (menuID == DbhEntry.MAINMENU_MAJLIS) {
            iconImageView.setImageResource(R.mipmap.majlis);
        } else if (menuID == DbhEntry.MAINMENU_MONTHLY_IBAADAT) {
            iconImageView.setImageResource(R.mipmap.ramazan);
        } else if (menuID == DbhEntry.MAINMENU_JUMUA_HAFTI) {
            iconImageView.setImageResource(R.mipmap.jumua);
        } else if (menuID == DbhEntry.MAINMENU_QIBLA) {
            iconImageView.setImageResource(R.mipmap.qibla);
        } else if (menuID == DbhEntry.MAINMENU_QURAAN) {
            iconImageView.setImageResource(R.mipmap.sipara30);
        } else if (menuID == DbhEntry.MAINMENU_MYLIBRARY) {
            iconImageView.setImageResource(R.mipmap.library);
        } else if (menuID == DbhEntry.MAINMENU_SAHIFA) {
            iconImageView.setImageResource(R.mipmap.sahifa);
        }


    }
}

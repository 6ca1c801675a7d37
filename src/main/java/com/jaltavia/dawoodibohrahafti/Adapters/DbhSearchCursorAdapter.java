/*
 * Binds search result rows from a cursor, showing English and Lisan ud-Dawat text and an icon for
 * the category the result comes from. The category is the row's `parent_id` matched against the
 * `DbhEntry` main menu constants. Any other parent clears the icon.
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

public class DbhSearchCursorAdapter extends CursorAdapter {
    int parentId;

    public DbhSearchCursorAdapter(Context context, Cursor c) {
        super(context, c, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.search_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ImageView iconImage = view.findViewById(R.id.search_icon_image);
        TextView eng_text = view.findViewById(R.id.search_english_text);
        TextView lisanuddawat_text = view.findViewById(R.id.search_lisanuddawat_text);
        int engTextColumnIndex = cursor.getColumnIndex("english_text");
        int ludTextColumnIndex = cursor.getColumnIndex("lisanuddawat_text");
        // The icon is chosen by `parent_id`, the main menu section holding the matched item, not
        // by the item's own id.
        int parentIdColumnIndex = cursor.getColumnIndex("parent_id");
        String engText = cursor.getString(engTextColumnIndex);
        String ludText = cursor.getString(ludTextColumnIndex);
        int parentId = cursor.getInt(parentIdColumnIndex);

        // Both texts are set even when null, which clears whatever a recycled row showed before.
        eng_text.setText(engText);
        lisanuddawat_text.setText(ludText);

        /*Checking for ParentID to see to which category search result belongs to*/
        if (parentId == DbhEntry.MAINMENU_WUZU)
            iconImage.setImageResource(R.mipmap.wuzu);
        else if (parentId == DbhEntry.MAINMENU_NAMAZ)
            iconImage.setImageResource(R.mipmap.namaz);
        else if (parentId == DbhEntry.MAINMENU_RAMAZAN)
            iconImage.setImageResource(R.mipmap.ramazan);
        else if (parentId == DbhEntry.MAINMENU_KALAAMS)
            iconImage.setImageResource(R.mipmap.kalams);
        else if (parentId == DbhEntry.MAINMENU_DUA)
            iconImage.setImageResource(R.mipmap.dua);
        else if (parentId == DbhEntry.MAINMENU_DAREES)
            iconImage.setImageResource(R.mipmap.darees);
        else if (parentId == DbhEntry.MAINMENU_MONTHLY_IBAADAT)
            iconImage.setImageResource(R.mipmap.darees);
        else if (parentId == DbhEntry.MAINMENU_JUMUA_HAFTI)
            iconImage.setImageResource(R.mipmap.jumua);
        else if (parentId == DbhEntry.MAINMENU_SAHIFA)
            iconImage.setImageResource(R.drawable.saifa);
        else
            iconImage.setImageDrawable(null);
    }
}

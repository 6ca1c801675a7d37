/*
 * Binds sub-menu list rows from a cursor, showing English text and an optional Lisan ud-Dawat
 * line. The row's `parent_id` picks the icon, so every item under the same main menu entry gets
 * that entry's icon. The Lisan line is hidden when the row has no such text.
 */
package com.jaltavia.dawoodibohrahafti.Adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;
import com.jaltavia.dawoodibohrahafti.R;

public class DbhInterMenuCursorAdapter extends CursorAdapter {
    /**
     * Letter spacing in ems; the negative value draws the Lisan ud-Dawat glyphs a tenth of an em
     * closer together.
     */
    float fSpacing= -0.100f;

    public DbhInterMenuCursorAdapter(Context context, Cursor c) {
        super(context, c, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.menu_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        /*Define Views from Layout*/
        ImageView iconImageView= view.findViewById(R.id.icon_image);
        TextView engTextView = view.findViewById(R.id.english_text);
        TextView ludTextView = view.findViewById(R.id.lisanuddawat_text);
        LinearLayout linearLayout = view.findViewById(R.id.textLinearLayout);
    /*Get the Columns index for english_text & lisanuddawat_text*/
        int engColumnIndex = cursor.getColumnIndex("english_text");
        int ludColumnIndex = cursor.getColumnIndex("lisanuddawat_text");
        // The icon comes from `parent_id`, the main menu entry the row belongs to, not from the
        // row's own id.
        int parentIdColumnIndex= cursor.getColumnIndex("parent_id");
    /*Get values for english_text & lisanuddawat_text*/
        String engText = cursor.getString(engColumnIndex);
        String ludText = cursor.getString(ludColumnIndex);
        int parentId= cursor.getInt(parentIdColumnIndex);
    /*Set the text in TextViews*/
        ludTextView.setLetterSpacing(fSpacing);
        engTextView.setText(engText);
        ludTextView.setText(ludText);

        // Visibility is set both ways because a recycled row may have hidden this view for an
        // earlier row with null text.
        if(ludText==null){
            ludTextView.setVisibility(View.GONE);
        }
        else {
            ludTextView.setVisibility(View.VISIBLE);
        }

        if(parentId==DbhEntry.MAINMENU_WUZU){
            iconImageView.setImageResource(R.mipmap.wuzu);
        }
        else if (parentId==DbhEntry.MAINMENU_NAMAZ){
            iconImageView.setImageResource(R.mipmap.namaz);
        }
        else if (parentId==DbhEntry.MAINMENU_RAMAZAN){
            iconImageView.setImageResource(R.mipmap.ramazan);
        }
        else if (parentId==DbhEntry.MAINMENU_KALAAMS){
            iconImageView.setImageResource(R.mipmap.husain);
        }
        else if (parentId==DbhEntry.MAINMENU_BOOKMARKS){
            iconImageView.setImageResource(R.mipmap.bookmarks);
        }
        else if (parentId==DbhEntry.MAINMENU_DUA){
            iconImageView.setImageResource(R.mipmap.dua);

        }
        else if (parentId==DbhEntry.MAINMENU_DAREES){
            iconImageView.setImageResource(R.mipmap.darees);

        }
        else if (parentId==DbhEntry.MAINMENU_MONTHLY_IBAADAT){
            iconImageView.setImageResource(R.mipmap.darees);
        }
        else if (parentId==DbhEntry.MAINMENU_QURAAN){
            iconImageView.setImageResource(R.mipmap.sipara30);
        }
    }
}

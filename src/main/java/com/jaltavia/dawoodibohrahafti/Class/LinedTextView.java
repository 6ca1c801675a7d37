package com.jaltavia.dawoodibohrahafti.Class;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The TextView that shows a dua's Arabic line in fragment_lud_list_item.
 */
public class LinedTextView extends AppCompatTextView {
    public LinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

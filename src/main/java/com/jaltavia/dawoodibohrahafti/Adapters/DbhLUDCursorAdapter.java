/*
 * Binds the lines of an Arabic or Lisan ud-Dawat reading screen from a cursor and uses row taps to
 * show or hide the screen's menu bar and toolbar. The constructor turns the font size setting into
 * four text sizes, one for each print style. `bindView` applies one of them per row according to
 * `print_style`, and `updateData` moves all four up or down by 4sp within fixed bounds. The touch
 * listener set on each row shares the adapter's gesture fields and bar visibility flags. Through
 * them, any row's tap or swipe drives the same two bars.
 */
package com.jaltavia.dawoodibohrahafti.Adapters;

import android.content.Context;
import android.database.Cursor;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;
import com.jaltavia.dawoodibohrahafti.R;

public class DbhLUDCursorAdapter extends CursorAdapter {
    /**
     * Medium sizes per style; `updateData` keeps each current size within 12sp of these.
     */
    int s1_midRangeSize = 36;
    int s2_midRangeSize = 22;
    int s3_midRangeSize = 22;
    int s4_midRangeSize = 30;
    /**
     * Current sp sizes for print styles 1 to 4, set by the constructor and changed by
     * `updateData`. Style 5 reuses the style 1 size.
     */
    int style1_TextSize;
    int style2_TextSize;
    int style3_TextSize;
    int style4_TextSize;
    int mTextSizeChange;
    /**
     * Both flags start true, so the first tap hides the bars; the bars are expected to be showing
     * when the adapter is built.
     */
    boolean isMenuBarVisible = true;
    boolean isToolBarVisible = true;
    /**
     * Gesture state held on the adapter and shared by the listeners of all rows.
     */
    boolean isSwiping = false;
    float startX;
    LinearLayout mMenuBar;
    Toolbar mToolBar;
    /**
     * Letter spacing in ems, applied only to print style 5.
     */
    float fSpacing=0.100f;

    public DbhLUDCursorAdapter(Context context, Cursor c, LinearLayout menuBar, Toolbar toolBar, int settingsFontSize) {
        super(context, c, 0);
        mMenuBar = menuBar;
        mToolBar = toolBar;
        // Each setting step changes all four sizes by 4sp; 0 gives the same sizes as medium. A
        // value matching no case leaves the sizes at the int default of 0.
        switch (settingsFontSize) {
            case 0:
                style1_TextSize = 36;
                style2_TextSize = 22;
                style3_TextSize = 22;
                style4_TextSize = 30;
                break;
            case DbhEntry.TEXT_SIZE_TINY:
                style1_TextSize = 24;
                style2_TextSize = 10;
                style3_TextSize = 10;
                style4_TextSize = 18;
                break;
            case DbhEntry.TEXT_SIZE_EXTRA_SMALL:
                style1_TextSize = 28;
                style2_TextSize = 14;
                style3_TextSize = 14;
                style4_TextSize = 22;
                break;
            case DbhEntry.TEXT_SIZE_SMALL:
                style1_TextSize = 32;
                style2_TextSize = 18;
                style3_TextSize = 18;
                style4_TextSize = 26;
                break;
            case DbhEntry.TEXT_SIZE_MEDIUM:
                style1_TextSize = 36;
                style2_TextSize = 22;
                style3_TextSize = 22;
                style4_TextSize = 30;
                break;
            case DbhEntry.TEXT_SIZE_LARGE:
                style1_TextSize = 40;
                style2_TextSize = 26;
                style3_TextSize = 26;
                style4_TextSize = 34;
                break;
            case DbhEntry.TEXT_SIZE_EXTRA_LARGE:
                style1_TextSize = 44;
                style2_TextSize = 30;
                style3_TextSize = 30;
                style4_TextSize = 38;
                break;
            case DbhEntry.TEXT_SIZE_HUGE:
                style1_TextSize = 48;
                style2_TextSize = 34;
                style3_TextSize = 34;
                style4_TextSize = 42;
                break;
        }

    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.fragment_lud_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView readArabiText = view.findViewById(R.id.read_arabi_text);
        TextView readLudText = view.findViewById(R.id.read_lud_text);
        ViewGroup rootReadLudLayout = view.findViewById(R.id.root_read_lud_layout);
        // Both text views start hidden. That way a recycled row shows only the view chosen for
        // this row, and shows neither when the text is null or the style is not 1 to 5.
        readArabiText.setVisibility(View.GONE);
        readLudText.setVisibility(View.GONE);
        // Only style 5 widens the letter spacing, so a reused row starts from none.
        readLudText.setLetterSpacing(0);

        int ludTextColumnIndex = cursor.getColumnIndex("lisanuddawat_text");
        int printStyleColumnIndex = cursor.getColumnIndex("print_style");
        String ludText = cursor.getString(ludTextColumnIndex);
        int printStyle = cursor.getInt(printStyleColumnIndex);

        if (ludText != null) {
            // Only style 1 uses the separate Arabic view. Styles 2 to 5 share the Lisan view and
            // differ in font, size and colour.
            if (printStyle == 1) {
                readArabiText.setVisibility(View.VISIBLE);
                readArabiText.setText(ludText.trim());
                readArabiText.setTypeface(ResourcesCompat.getFont(context, R.font.arabic_fontfamily));
                readArabiText.setTextSize(TypedValue.COMPLEX_UNIT_SP, style1_TextSize);
                readArabiText.setTextColor(ContextCompat.getColor(context, R.color.main_text));
            } else if (printStyle == 2) {
                readLudText.setVisibility(View.VISIBLE);
                readLudText.setText(ludText.trim());
                readLudText.setTypeface(ResourcesCompat.getFont(context, R.font.kanz_al_marjaan));
                readLudText.setTextSize(TypedValue.COMPLEX_UNIT_SP, style2_TextSize);
                readLudText.setTextColor(ContextCompat.getColor(context, R.color.pre_text));
            } else if (printStyle == 3) {
                readLudText.setVisibility(View.VISIBLE);
                readLudText.setText(ludText.trim());
                readLudText.setTextSize(TypedValue.COMPLEX_UNIT_SP, style3_TextSize);
                readLudText.setTypeface(ResourcesCompat.getFont(context, R.font.kanz_al_marjaan));
                readLudText.setTextColor(ContextCompat.getColor(context, R.color.main_text));
            } else if (printStyle == 4) {
                readLudText.setVisibility(View.VISIBLE);
                readLudText.setText(ludText.trim());
                readLudText.setTextSize(TypedValue.COMPLEX_UNIT_SP, style4_TextSize);
                readLudText.setTypeface(ResourcesCompat.getFont(context, R.font.arabic_fontfamily));
                readLudText.setTextColor(ContextCompat.getColor(context, R.color.pre_text));
            }

            // This stands outside the else-if chain, but the style values are distinct, so at most
            // one branch runs per row.
            if (printStyle == 5) {
                readLudText.setVisibility(View.VISIBLE);
                readLudText.setText(ludText.trim());
                readLudText.setTypeface(ResourcesCompat.getFont(context, R.font.arabic_fontfamily));
                readLudText.setTextSize(TypedValue.COMPLEX_UNIT_SP, style1_TextSize);
                readLudText.setTextColor(ContextCompat.getColor(context, R.color.main_text));
                readLudText.setLetterSpacing(fSpacing);
            }

        }
        // The listener is set on every bind, replacing the one from the row's previous use.
        rootReadLudLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A gesture starting on a row is classed as a swipe or a tap: `ACTION_DOWN` resets
                // the state, `ACTION_MOVE` may mark a swipe, and `ACTION_UP` acts on taps.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        isSwiping = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Check if the user is swiping horizontally
                        if (Math.abs(event.getX() - startX) > 50) {
                            isSwiping = true;
                            hideMenuBar();
                            hideToolBar();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // If the user is not swiping, toggle the menu bar and the toolbar
                        if (!isSwiping) {
                            if (isMenuBarVisible) {
                                hideMenuBar();
                            } else {
                                showMenuBar();
                            }
                            if (isToolBarVisible) {
                                hideToolBar();
                            } else {
                                showToolBar();
                            }
                        }
                        isSwiping = false;
                        break;
                }
                // Returning true claims the gesture from `ACTION_DOWN` on, which is what lets this
                // listener receive the later move and up events.
                return true;
            }
        });
    }

    /**
     * 1 enlarges and 2 shrinks; any other value does nothing. For example, from medium, style 1
     * goes 36, 40, 44, 48 and then stops because 48 is not below 36+12. Shrinking stops at 24, so
     * the sizes stay between the tiny and huge settings.
     */
    public void updateData(int textSizeChange) {
        if (textSizeChange == 1 && style1_TextSize < (s1_midRangeSize + 12) && style2_TextSize < (s2_midRangeSize + 12) && style3_TextSize < (s3_midRangeSize + 12) && style4_TextSize < (s4_midRangeSize + 12)) {
            style1_TextSize += 4;
            style2_TextSize += 4;
            style3_TextSize += 4;
            style4_TextSize += 4;
            // Rebinding the visible rows applies the new sizes at once.
            notifyDataSetChanged();
        }
        if (textSizeChange == 2 && style1_TextSize > (s1_midRangeSize - 12) && style2_TextSize > (s2_midRangeSize - 12) && style3_TextSize > (s3_midRangeSize - 12) && style4_TextSize > (s4_midRangeSize - 12)) {
            style1_TextSize -= 4;
            style2_TextSize -= 4;
            style3_TextSize -= 4;
            style4_TextSize -= 4;
            notifyDataSetChanged();
        }
    }

    private void hideMenuBar() {
        if (isMenuBarVisible) {
            isMenuBarVisible = false;
            // The flag flips before the animation runs, so a second call while the bar is sliding
            // away does nothing.
            mMenuBar.animate()
                    .translationY(mMenuBar.getHeight())
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // `GONE` is set only after the slide and fade finish, so the bar stops
                            // taking layout space without cutting the animation short.
                            mMenuBar.setVisibility(View.GONE);
                        }
                    });
        }
    }

    private void showMenuBar() {
        if (!isMenuBarVisible) {
            isMenuBarVisible = true;
            // The bar is made visible at full offset and zero alpha first, so it slides up into
            // place from below instead of jumping in.
            mMenuBar.setVisibility(View.VISIBLE);
            mMenuBar.setAlpha(0f);
            mMenuBar.setTranslationY(mMenuBar.getHeight());
            mMenuBar.animate()
                    .translationY(0)
                    .alpha(1f)
                    .setDuration(300)
                    .start();
        }
    }

    private void hideToolBar() {
        if (isToolBarVisible) {
            isToolBarVisible = false;
            // Same slide-down and fade as the menu bar, moving the toolbar down by its own height
            // before hiding it.
            mToolBar.animate()
                    .translationY(mToolBar.getHeight())
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            mToolBar.setVisibility(View.GONE);
                        }
                    });
        }
    }

    private void showToolBar() {
        if (!isToolBarVisible) {
            // The flag is set first so repeated taps during the 300ms animation cannot start it
            // twice.
            isToolBarVisible = true;
            mToolBar.setVisibility(View.VISIBLE);
            mToolBar.setAlpha(0f);
            mToolBar.setTranslationY(mToolBar.getHeight());
            mToolBar.animate()
                    .translationY(0)
                    .alpha(1f)
                    .setDuration(300)
                    .start();
        }
    }
}

/*
 * Shows the Quran as swipeable, zoomable page images, one per row of the Quran content provider
 * table, and opens at a page chosen by the intent's menu state and URI id. onCreate reads the
 * intent, fillImageArray loads every row into imageUrls, getPosition turns the menu choice into a
 * 1-based row _id, and the pager opens at that id minus one. lastOpenPage holds the _id of the
 * page on screen and is shared by getBookmarkStatus, updateBookmarks and saveLastOpenPage. These
 * write the bookmarked and last_open flags back to the provider. audioURL follows the page on
 * screen and feeds openAudioPlayer, and taps on a page toggle the toolbar and system bars.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jaltavia.dawoodibohrahafti.Class.QuranImageInfo;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract.DbhEntry;
import com.jaltavia.dawoodibohrahafti.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class QuraanActivity extends AppCompatActivity {

    private ViewPager viewPager;
    /**
     * One entry per provider row in query order; the code treats pager index i as row _id i + 1
     * both when opening (setCurrentItem(startPosition - 1)) and when swiping (lastOpenPage =
     * position + 1).
     */
    private List<QuranImageInfo> imageUrls;
    /**
     * One-element argument array: it first holds the id parsed from the intent URI, which
     * getPosition's juz_id/parent_id query uses; saveLastOpenPage and updateBookmarks later
     * overwrite it as the _id argument of their updates, so getPosition must run before them.
     */
    String[] mSelectionArgs;
    /**
     * audioURL is the audio link of the page last shown, set by the start page's instantiateItem
     * and by onPageSelected, and read when the audio player opens.
     */
    String englishHeader, ludHeader, submenuHeaderEng, submenuHeaderLUD, intermediateHeaderEng, intermediateHeaderLUD, audioURL;
    /**
     * lastOpenPage is the 1-based _id of the page on screen; startPosition is the _id getPosition
     * chose, or 0 when nothing matched.
     */
    int callingActivity, intermediateID, mainMenuOptionSelected, scrollPosition, lastOpenPage, startPosition;
    TextView ludHeadingTextView, surahEngTextView, juzEngTextView;
    LinearLayout subHeaderLayout;
    ImageView bookmarkImage;
    private boolean isToolbarVisible = true; // Tracks the visibility state
    private boolean isAnimating = false; // Prevents multiple animations
    /**
     * These ints act as 0/1 flags: playAudio mirrors the play/stop icon, isPlaying is raised by
     * openAudioPlayer and cleared by closeAudioPlayer, and bookMarkIsEmpty marks that there was no
     * page to open.
     */
    int pageIsBookMarked = 0, playAudio = 0, bookMarkIsEmpty = 0, isPlaying = 0;
    PlayerView exoPlayerView;
    private Toolbar toolbar;
    private View topBar;
    ExoPlayer exoPlayer;
    Uri mReceivedUri;
    private boolean initialLayoutComplete = false;
    /**
     * The page-change listener is attached only after setCurrentItem, so no onPageSelected fires
     * for the start page; instantiateItem fills its headers once and then clears this flag.
     */
    int isFirstCall = 1;
    /**
     * Flipped by toggleUIVisibility on each tap and read by onConfigurationChanged so a rotation
     * keeps a hidden subheader hidden.
     */
    private boolean isUIVisible = true; // Tracks the visibility state of the UI

    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private AdView mAdView;

    /**
     * Re-applies orientation-specific chrome in place. Portrait shows the subheader, the toolbar
     * drawable and dark heading text, and hides only the navigation bar. Landscape hides the
     * subheader, uses a solid dark bar with white text, and hides both status and navigation bars.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait orientation
            subHeaderLayout.setVisibility(View.VISIBLE);
            topBar.setBackground(ContextCompat.getDrawable(this, R.drawable.toolbar));
            ludHeadingTextView.setTextColor(ContextCompat.getColor(this, R.color.background_dark));
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |   // Optional: Makes it persistent on interaction
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION            // Hide navigation bar
            );
            // The subheader was just made visible above, so if the user had hidden the chrome by
            // tapping, this hides it again to match the invisible top bar.
            if(!isUIVisible) {
                subHeaderLayout.setVisibility(View.GONE);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape orientation
            subHeaderLayout.setVisibility(View.GONE);
            // The drawable is cleared before the colour is set, so the portrait toolbar drawable
            // does not remain as the background.
            topBar.setBackground(null);
            topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.background_dark));
            ludHeadingTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |            // Layout under the status bar
                            View.SYSTEM_UI_FLAG_FULLSCREEN |           // Hide status bar
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION        // Hide navigation bar
            );        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled only on API 29 and above, and a failure is only logged, so the
        // layout is still inflated below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // API 29
            try {
                EdgeToEdge.enable(this);
            } catch (Exception e) {
                Log.e("MainActivity", "EdgeToEdge failed: " + e.getMessage());
            }
        }
        setContentView(R.layout.activity_quraan);
        // These are the same flags as the landscape case in onConfigurationChanged.
        if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |                // Layout under the status bar
                            View.SYSTEM_UI_FLAG_FULLSCREEN  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide status and navigation bars
            );
        } else {
            // These portrait flags match the portrait case in onConfigurationChanged.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |   // Optional: Makes it persistent on interaction
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION            // Hide navigation bar

            );
        }
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (controller != null) {
            // Keeps navigation bar icons light, to contrast with the dark green navigation bar
            // colour set below.
            controller.setAppearanceLightNavigationBars(false);
        }
        // Pads the root view by the system bar insets so pages and toolbar are not drawn under the
        // bars when edge-to-edge is on.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.beige));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_green));

        // Keep screen on while reading
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        subHeaderLayout = findViewById(R.id.subHeader);
        topBar = findViewById(R.id.topbar);
        if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE) {
            subHeaderLayout.setVisibility(View.GONE);
        }
        viewPager = findViewById(R.id.viewPager);
        imageUrls = new ArrayList<>();
        mReceivedUri = getIntent().getData();
        // parseId reads the last path segment of the intent's data URI as a number; that id is
        // used only as the juz_id or parent_id argument in getPosition.
        long id = ContentUris.parseId(mReceivedUri);
        mSelectionArgs = new String[]{String.valueOf(id)};
        Intent callingIntent = getIntent();
        englishHeader = callingIntent.getStringExtra("englishHeader");
        ludHeader = callingIntent.getStringExtra("LUDHeader");
        // Missing int extras default to 0, which the back button treats as any caller other than
        // search or intermediate.
        callingActivity = callingIntent.getIntExtra("callingActivity", 0);
        submenuHeaderLUD = callingIntent.getStringExtra("submenuHeaderLUD");
        submenuHeaderEng = callingIntent.getStringExtra("submenuHeaderEng");
        intermediateHeaderEng = callingIntent.getStringExtra("intermediateHeaderEng");
        intermediateHeaderLUD = callingIntent.getStringExtra("intermediateHeaderLUD");
        intermediateID = callingIntent.getIntExtra("intermediateID", 0);
        scrollPosition = callingIntent.getIntExtra("scrollPosition", 0);
        mainMenuOptionSelected = callingIntent.getIntExtra("mainMenuOptionSelected", 0);

        // Coming from IntermediateActivity, the menu selection arrives under "menuItemSelected"
        // instead.
        if(callingActivity == DbhEntry.INTERMEDIATE_ACTIVITY) {
            mainMenuOptionSelected = callingIntent.getIntExtra("menuItemSelected", 0);
        }

        surahEngTextView = findViewById(R.id.surah_eng);
        ludHeadingTextView = findViewById(R.id.toolbar_LUD_quran);
        juzEngTextView = findViewById(R.id.juz_eng);
        ludHeadingTextView.setText(ludHeader);
        exoPlayerView = findViewById(R.id.mediaPlayer);

        // imageUrls must be filled before the adapter is built, because the adapter's page count
        // is the list size.
        fillImageArray();

        // Example: getPosition returns 114, so the pager opens at index 113 and lastOpenPage is
        // 114 until the user swipes.
        startPosition = getPosition();
        lastOpenPage = startPosition;
        // There is no bookmark or last-open page to open, so the pager is hidden (in landscape,
        // its whole reading layout) and the empty view is shown. bookMarkIsEmpty makes
        // saveLastOpenPage leave the existing last-open row flagged.
        if (startPosition == 0 && (intermediateID == DbhEntry.INTERMENU_BOOKMARKED_PAGE || intermediateID == DbhEntry.INTERMENU_LAST_OPEN_PAGE)) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                viewPager.setVisibility(View.GONE);
            } else {
                RelativeLayout readQuran = findViewById(R.id.readLayout);
                readQuran.setVisibility(View.GONE);
            }
            // No bookmark exists, so show the empty view instead
            RelativeLayout emptyQuranLayout = findViewById(R.id.empty_view);
            emptyQuranLayout.setVisibility(View.VISIBLE);
            bookMarkIsEmpty = 1;
        } else {
            ImagePagerAdapter adapter = new ImagePagerAdapter(imageUrls);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(startPosition - 1);
        }

        bookmarkImage = findViewById(R.id.bookmark);
        ImageView backButtonQuraan = findViewById(R.id.back_button_quran);
        // Returns to the screen that opened this one by starting it with the header, menu and
        // scroll extras this activity received, so that screen can rebuild its list; the last-open
        // page is saved by onStop once the new activity covers this one.
        backButtonQuraan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops audio before leaving so playback does not continue on the next screen.
                if(isPlaying == 1) {
                    closeAudioPlayer();
                }
                Intent backIntent;
                // Any callingActivity other than the search or intermediate values, including the
                // default 0, leads back to SubMenuActivity.
                if (callingActivity == DbhEntry.SEARCHDUA_ACTIVITY) {
                    backIntent = new Intent(QuraanActivity.this, SearchDuaActivity.class);
                } else if(callingActivity == DbhEntry.INTERMEDIATE_ACTIVITY){
                    backIntent = new Intent(QuraanActivity.this, IntermediateActivity.class);
                    backIntent.putExtra("callingActivity", DbhEntry.QURAAN_ACTIVITY);
                } else {
                    backIntent = new Intent(QuraanActivity.this, SubMenuActivity.class);
                }
                // The menu selection always goes out under "menuItemSelected", whichever key it
                // arrived under.
                backIntent.putExtra("menuItemSelected", mainMenuOptionSelected);
                backIntent.putExtra("englishHeader", submenuHeaderEng);
                backIntent.putExtra("LUDHeader", submenuHeaderLUD);
                backIntent.putExtra("intermediateHeaderEng", intermediateHeaderEng);
                backIntent.putExtra("intermediateHeaderLUD", intermediateHeaderLUD);
                backIntent.putExtra("intermediateID", intermediateID);
                backIntent.putExtra("scrollPosition", scrollPosition);
                setResult(RESULT_OK);
                startActivity(backIntent);
            }
        });

        ImageView playAudioButton = findViewById(R.id.playAudio);
        // Keeps the headers, audio link and bookmark icon in step with the page the user swipes
        // to.
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                final QuranImageInfo current = imageUrls.get(position);
                String surahEng = current.getSuratNameEng();
                String surahLUDValue = current.getSuratNameLUD();
                String juzEng = current.getJuzNameEng();
                audioURL = current.getAudioUrl();
                surahEngTextView.setText(surahEng);
                ludHeadingTextView.setText(surahLUDValue);
                juzEngTextView.setText(juzEng);
                // Converts the 0-based pager index to the 1-based row _id; position 0 becomes row
                // 1.
                lastOpenPage = position + 1;
                // getBookmarkStatus reads lastOpenPage, so it must come after the assignment
                // above.
                int bookmarkStatus = getBookmarkStatus();
                if (bookmarkStatus == 1) {
                    bookmarkImage.setImageResource(R.drawable.ic_bookmark_gold);
                } else if (bookmarkStatus == 0) {
                    bookmarkImage.setImageResource(R.drawable.ic_bookmark_white);
                }
                // The click handler reads the flag again at click time, so it toggles whatever
                // page is then on screen.
                bookmarkImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int bookmarkState = getBookmarkStatus();
                        updateBookmarks(bookmarkState);
                    }
                });

                // Check if the ExoPlayer instance is already paused or empty
                if (exoPlayer != null && !exoPlayer.isPlaying()) {
                    // Change the icon to 'play' if the player is already paused but audio is open
                    playAudioButton.setImageResource(R.drawable.ic_play_circle_white);
                    playAudio = 0;  // Make sure we reset this state to show the audio is not playing
                    closeAudioPlayer();  // Close the audio player as well (if open)
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Callback for when the scroll state changes
            }
        };

        viewPager.addOnPageChangeListener(pageChangeListener);
        // Each tap asks for confirmation: with playAudio 0 it offers to open the player, otherwise
        // to close it, and "No" or cancel changes nothing.
        playAudioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(QuraanActivity.this);

                if (playAudio == 0) {
                    // The prompt names the submenu title received in the intent, not the surah of
                    // the page on screen.
                    builder.setMessage("Open audio player to play " + submenuHeaderEng);
                    builder.setCancelable(true);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                            // playAudio, the visible player view and the stop icon are set before
                            // openAudioPlayer, which returns without building a player when
                            // audioURL is null or empty.
                            playAudio = 1;
                            exoPlayerView.setVisibility(View.VISIBLE);
                            playAudioButton.setImageResource(R.drawable.ic_stop_circle_gold);
                            openAudioPlayer();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    builder.setMessage("Close audio player");
                    builder.setCancelable(true);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                            playAudio = 0;
                            playAudioButton.setImageResource(R.drawable.ic_play_circle_white);
                            closeAudioPlayer();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Reads every row of the Quran table in the provider's default order and appends one
     * QuranImageInfo per row with its image link, English and LUD surah names, juz name and audio
     * link. A null cursor leaves the list empty, so the pager would have no pages.
     */
    private void fillImageArray() {
        Cursor cursor = getContentResolver().query(DbhEntry.QURAAN_CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int linkColumnIndex = cursor.getColumnIndex("link");
                int surahEngColumnIndex = cursor.getColumnIndex("english_text");
                int surahLUDColumnIndex = cursor.getColumnIndex("lisanuddawat_text");
                int juzColumnIndex = cursor.getColumnIndex("juz_eng");
                int audioURLIndex = cursor.getColumnIndex("audio_link");

                String imageURL = cursor.getString(linkColumnIndex);
                String surahEng = cursor.getString(surahEngColumnIndex);
                String surahLUD = cursor.getString(surahLUDColumnIndex);
                String juzEng = cursor.getString(juzColumnIndex);
                String audioLink = cursor.getString(audioURLIndex);

                imageUrls.add(new QuranImageInfo(imageURL, surahEng, surahLUD, juzEng, audioLink));
            }
            cursor.close();
        }
    }

    /**
     * Returns the 1-based row _id to open, or 0 when nothing matches. INTERMENU_LAST_OPEN_PAGE
     * picks the row flagged last_open, INTERMENU_BOOKMARKED_PAGE the first bookmarked row,
     * INTERMENU_JUZ the last row whose juz_id equals the intent id, and any other value the last
     * row with that parent_id.
     */
    private int getPosition() {
        int position = 0;
        if (intermediateID == DbhEntry.INTERMENU_LAST_OPEN_PAGE) {
            Cursor cursor = getContentResolver().query(DbhEntry.QURAAN_CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                int length = cursor.getCount();

                // Scans rows in order and stops at the first with last_open = 1; if none is
                // flagged, position stays 0.
                for (int i = 0; i < length; i++) {
                    cursor.moveToNext();
                    int lastOpenColumnIndex = cursor.getColumnIndex("last_open");
                    int idColumnIndex = cursor.getColumnIndex("_id");
                    int lastOpenValue = cursor.getInt(lastOpenColumnIndex);
                    if (lastOpenValue == 1) {
                        position = cursor.getInt(idColumnIndex);
                        break;
                    }
                }
            }
            cursor.close();
        } else if (intermediateID == DbhEntry.INTERMENU_BOOKMARKED_PAGE) {
            Cursor cursor = getContentResolver().query(DbhEntry.QURAAN_CONTENT_URI, null, null, null, null);
            int idColumnIndex = cursor.getColumnIndex("_id");
            int bookmarkColumnIndex = cursor.getColumnIndex("bookmarked");
            if (cursor != null) {
                int length = cursor.getCount();

                for (int i = 0; i < length; i++) {
                    cursor.moveToNext();
                    int lastBookMarkValue = cursor.getInt(bookmarkColumnIndex);
                    if (lastBookMarkValue == 1) {
                        position = cursor.getInt(idColumnIndex);
                        break;
                    }
                }
            }
            cursor.close();
        } else {
            String selection;
            // INTERMENU_JUZ matches the intent id against juz_id; every other menu value matches
            // it against parent_id.
            if (intermediateID == DbhEntry.INTERMENU_JUZ) {
                selection = "juz_id=?";
            } else {
                selection = "parent_id=?";
            }

            Uri uri = DbhEntry.QURAAN_CONTENT_URI;
            uri = ContentUris.withAppendedId(uri, 1);

            Cursor cursor = getContentResolver().query(DbhEntry.QURAAN_CONTENT_URI, null, selection, mSelectionArgs, null);
            if (cursor != null) {
                // Example: if rows 50 to 53 match the selection, the cursor ends on row 53 and
                // that _id is returned.
                cursor.moveToLast(); // move to lastIndex of cursor as id along array
                int idColumnIndex = cursor.getColumnIndex("_id");
                position = cursor.getInt(idColumnIndex);
            }
            cursor.close();
        }
        return position;

    }

    /**
     * Builds one page view per QuranImageInfo on demand, with Glide loading the image into a
     * PhotoView, and refreshes the shared bookmark icon each time a page is built.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        private List<QuranImageInfo> imageUrls;

        ImagePagerAdapter(List<QuranImageInfo> imageurls) {
            imageUrls = imageurls;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view is inflated without attaching and added by hand below, because a
            // PagerAdapter must add its own page views to the container.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_image, container, false);
            PhotoView imageView = view.findViewById(R.id.imageView);

            final QuranImageInfo current = imageUrls.get(position);
            String imageURL = current.getImageUrl();
            String surahEng = current.getSuratNameEng();
            String surahLUDValue = current.getSuratNameLUD();
            String juzEng = current.getJuzNameEng();
            // Landscape centres the image and shrinks the view to 85 percent; portrait sets the
            // scale back to full size.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setScaleX(0.85f);
                imageView.setScaleY(0.85f);
            } else {
                imageView.setScaleX(1.0f);
                imageView.setScaleY(1.0f);
            }

            // Set the OnClickListener to toggle UI visibility on single tap
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleUIVisibility(); // Call this when a single tap occurs
                }
            });
            // Glide loads the image by URL into the view with a cross-fade once it arrives.
            Glide.with(container.getContext())
                    .load(imageURL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
            container.addView(view);
            // Example: with startPosition 114, only the view for index 113 fills the headers, and
            // only the first time it is built.
            if ((startPosition - 1) == position && isFirstCall == 1) {
                surahEngTextView.setText(surahEng);
                ludHeadingTextView.setText(surahLUDValue);
                juzEngTextView.setText(juzEng);
                audioURL = current.getAudioUrl();
                isFirstCall = 0;  // Headers are filled only on the first render of the start page
            }

            // ViewPager also builds neighbouring pages, so the icon is set from lastOpenPage, the
            // page on screen, rather than from this position.
            int bookmarkStatus = getBookmarkStatus();
            if (bookmarkStatus == 1) {
                bookmarkImage.setImageResource(R.drawable.ic_bookmark_gold);
            } else if (bookmarkStatus == 0) {
                bookmarkImage.setImageResource(R.drawable.ic_bookmark_white);
            }
            bookmarkImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int bookmarkState = getBookmarkStatus();
                    updateBookmarks(bookmarkState);
                }
            });

            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem returned as this page's key.
            container.removeView((View) object);
        }
    }

    /**
     * Flips between hidden and shown chrome on each tap and records the state for rotation
     * handling.
     */
    private void toggleUIVisibility() {
        if (isUIVisible) {
            hideSystemUI();
            isUIVisible = false;
        } else {
            showSystemUI();
            isUIVisible = true;
        }
    }

    private void hideSystemUI() {
        // Hide the status bar, navigation bar, and other elements
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Hide custom UI elements, like the toolbar, subheaders
        topBar.setVisibility(View.INVISIBLE);
        // INVISIBLE rather than GONE keeps these views' space in the layout while they are hidden.
        subHeaderLayout.setVisibility(View.INVISIBLE);
        surahEngTextView.setVisibility(View.INVISIBLE);
        juzEngTextView.setVisibility(View.INVISIBLE);
    }

    private void showSystemUI() {
        // Show the status bar and other elements, keeping the navigation bar hidden
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        topBar.setVisibility(View.VISIBLE);
        subHeaderLayout.setVisibility(View.VISIBLE);
        surahEngTextView.setVisibility(View.VISIBLE);
        juzEngTextView.setVisibility(View.VISIBLE);
        // In landscape the subheader stays hidden even when the rest of the chrome is shown,
        // matching the landscape rule in onConfigurationChanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            subHeaderLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
        // Records the page on screen so reopening in last-open mode lands on it.
        saveLastOpenPage();
        if(isPlaying == 1) {
            closeAudioPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the page again and stops any audio when the activity is torn down.
        saveLastOpenPage();
        if(isPlaying==1) {
            closeAudioPlayer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saving on every stop keeps the last_open flag current even when the user leaves through
        // the back button's new activity or by switching apps.
        saveLastOpenPage();
    }

    /**
     * Moves the single last_open flag: it finds the first flagged row, clears it, then flags
     * lastOpenPage. Example: row 20 was flagged and the user is on row 45, so row 20 is set to 0
     * and row 45 to 1. When bookMarkIsEmpty is 1, startPosition was 0 and no swipe was possible,
     * so only the second update runs, with _id 0.
     */
    private void saveLastOpenPage() {
        int lastOpenId = 0;
        Cursor cursor = getContentResolver().query(DbhEntry.QURAAN_CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            int length = cursor.getCount();
            // If no row is flagged, lastOpenId stays 0 and the clearing update targets _id 0.
            for (int i = 0; i < length; i++) {
                cursor.moveToNext();
                int lastOpenColumnIndex = cursor.getColumnIndex("last_open");
                int idColumnIndex = cursor.getColumnIndex("_id");
                int lastOpenValue = cursor.getInt(lastOpenColumnIndex);
                if (lastOpenValue == 1) {
                    lastOpenId = cursor.getInt(idColumnIndex);
                    break;
                }
            }
        }
        cursor.close();

        ContentValues values = new ContentValues();
        if (bookMarkIsEmpty != 1) {
            values.put("last_open", 0);
            mSelectionArgs[0] = String.valueOf(lastOpenId);
            getContentResolver().update(DbhContract.DbhEntry.QURAAN_CONTENT_URI, values, "_id=?", mSelectionArgs);
        }
        // Reusing values replaces the "last_open" value of 0 with 1 for the second update.
        values.put("last_open", 1);
        mSelectionArgs[0] = String.valueOf(lastOpenPage);
        getContentResolver().update(DbhContract.DbhEntry.QURAAN_CONTENT_URI, values, "_id=?", mSelectionArgs);
    }

    /**
     * Returns the bookmarked column of the row whose _id is lastOpenPage; callers set an icon only
     * for 0 or 1 and leave it unchanged for any other value.
     */
    private int getBookmarkStatus() {
        int pageIsBookMarked = 0;
        String selectionBookmarkFetch = "_id=?";
        String[] selectionArgs = new String[]{String.valueOf(lastOpenPage)};
        Cursor cursor = getContentResolver().query(DbhEntry.QURAAN_CONTENT_URI, null, selectionBookmarkFetch, selectionArgs, null);
        if (cursor != null) {
            cursor.moveToFirst();
            pageIsBookMarked = cursor.getInt(cursor.getColumnIndex("bookmarked"));
        }
        cursor.close();
        return pageIsBookMarked;
    }

    /**
     * Only one row carries bookmarked = 1. Setting a new bookmark first clears the flagged row it
     * finds, which lets getPosition for INTERMENU_BOOKMARKED_PAGE take the first flagged row.
     * bookmarkState is the current page's flag; any value other than 0 or 1 changes nothing.
     */
    private void updateBookmarks(int bookmarkState) {
        // Clears the flag on the page on screen and turns the icon white.
        if (bookmarkState == 1) {
            bookmarkImage.setImageResource(R.drawable.ic_bookmark_white);
            ContentValues values = new ContentValues();
            String[] selectionArgs = new String[]{String.valueOf(lastOpenPage)};
            values.put("bookmarked", 0);
            getContentResolver().update(DbhEntry.QURAAN_CONTENT_URI, values, "_id=?", selectionArgs);
        } else if (bookmarkState == 0) {
            int bookmarkedId = 0;
            boolean isBookmarked = false;
            Cursor cursor = getContentResolver().query(DbhEntry.QURAAN_CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                int length = cursor.getCount();
                for (int i = 0; i < length; i++) {
                    cursor.moveToNext();
                    int bookmarkColumnIndex = cursor.getColumnIndex("bookmarked");
                    int idColumnIndex = cursor.getColumnIndex("_id");
                    int lastBookMarkValue = cursor.getInt(bookmarkColumnIndex);
                    if (lastBookMarkValue == 1) {
                        bookmarkedId = cursor.getInt(idColumnIndex);
                        break;
                    }
                }
            }
            cursor.close();
            isBookmarked = bookmarkedId != 0;

            ContentValues values = new ContentValues();
            if (isBookmarked) {
                values.put("bookmarked", 0);
                mSelectionArgs[0] = String.valueOf(bookmarkedId);
                getContentResolver().update(DbhEntry.QURAAN_CONTENT_URI, values, "_id=?", mSelectionArgs);
            }
            bookmarkImage.setImageResource(R.drawable.ic_bookmark_gold);
            // Reusing values replaces the "bookmarked" value of 0 with 1 for the current page.
            values.put("bookmarked", 1);
            mSelectionArgs[0] = String.valueOf(lastOpenPage);
            getContentResolver().update(DbhEntry.QURAAN_CONTENT_URI, values, "_id=?", mSelectionArgs);

        }
    }

    /**
     * Builds a new ExoPlayer each time the user confirms, binds it to the player view, queues the
     * current page's audio link as a single item, prepares it and starts playback once ready.
     * isPlaying is set to 1 before the URL check, so it stays 1 even when no player is built.
     */
    private void openAudioPlayer() {
        isPlaying = 1;
        if (audioURL == null || audioURL.isEmpty()) {
            androidx.media3.common.util.Log.e("QuraanActivity", "audioURL is null or empty");
            return;
        }


        // Create a new ExoPlayer instance
        exoPlayer = new ExoPlayer.Builder(this).build();

        // Set the ExoPlayer to the PlayerView
        exoPlayerView.setPlayer(exoPlayer);

        // Show the rewind button
        exoPlayerView.setShowRewindButton(true);

        // Prepare the media item
        MediaItem mediaItem = MediaItem.fromUri(audioURL);
        // The player is new, so this single item is the whole playlist.
        exoPlayer.addMediaItem(mediaItem);
        // Prepare the player
        exoPlayer.prepare();

        // Start playback automatically
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Releases the player, hides its view and clears isPlaying. Setting the reference to null
     * makes the next open build a fresh player and keeps onPageSelected from touching a released
     * one. With no player it only logs, and isPlaying keeps its value.
     */
    private void closeAudioPlayer() {
        // Check if exoPlayer is already initialized and not null
        if (exoPlayer != null) {
            exoPlayer.release();  // Clean up resources to avoid memory leaks
            exoPlayerView.setVisibility(View.GONE);
            isPlaying = 0;
            exoPlayer = null;  // Set the reference to null so it can be garbage collected
        } else {
            androidx.media3.common.util.Log.w("QuraanActivity", "ExoPlayer is already null, cannot release.");
        }
    }



}

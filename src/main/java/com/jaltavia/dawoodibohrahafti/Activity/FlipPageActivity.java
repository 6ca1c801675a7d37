/*
 * Shows a set of page images in a swipeable ViewPager. It loads every row of the SAHIFA content
 * table into ImageInfo objects and opens at the page worked out from the id in the launching
 * Intent's data URI. The adapter fills in the heading and audio button for the first page shown,
 * and onPageSelected keeps them in step after that. onPageSelected also stores the audioURL that
 * the play button's dialogs hand to a freshly built ExoPlayer. A star flips the is_favourite
 * column of the launched row, and an index dialog, filled by a CursorLoader, jumps the pager. In
 * portrait, a banner ad loads for users who are not subscribed.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jaltavia.dawoodibohrahafti.Adapters.indexAdapter;
import com.jaltavia.dawoodibohrahafti.Class.ConnectionClass;
import com.jaltavia.dawoodibohrahafti.Class.ImageInfo;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract;
import com.jaltavia.dawoodibohrahafti.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class FlipPageActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    private ViewPager viewPager;
    FrameLayout frameLayout;
    /**
     * Main menu choice, handed back under "menuItemSelected" to whichever screen the back button
     * opens.
     */
    int mainMenuOptionSelected;
    private boolean isToolbarVisible = true;
    private boolean isAnimating = false;
    private Toolbar toolbar;
    ExoPlayer exoPlayer;
    PlayerView exoPlayerView;
    /**
     * 1-based page number of the opening page; the pager index is startPosition - 1.
     */
    int startPosition ;
    ImageView playAudioView,favouriteImage;

    ListView indexListView;
    TextView engHeadingTextView;
    /**
     * playAudio is 1 while the button shows the stop icon, so the next tap offers to close the
     * player. isPlaying is 1 from openAudioPlayer until closeAudioPlayer releases that player.
     */
    int playAudio = 0, isPlaying = 0;
    /**
     * Set by onPageSelected, or by the adapter's first-call block, for pages whose has_audio is 1.
     * openAudioPlayer reads it.
     */
    String audioURL;
    private AdView mAdView;
    /**
     * Set by the first global layout pass so that the banner request is made once, even though
     * that layout listener keeps firing.
     */
    private boolean initialLayoutComplete = false;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Holds the launched page id while getPosition runs, then is overwritten with intermediateID
     * when onCreateLoader builds the index query.
     */
    String[] mSelectionArgs;
    String submenuHeaderLUD;
    String submenuHeaderEng;
    String intermediateHeaderEng;
    String intermediateHeaderLUD;
    private static final int DBH_LOADER = 0;
    int intermediateID;
    String englishHeader;
    indexAdapter mIndexAdapter;
    /**
     * callingActivity is the caller code that picks the back-button destination; scrollPosition is
     * passed back unchanged so that screen can restore its list.
     */
    int callingActivity, scrollPosition;
    int lastOpenPage;
    /**
     * isFirstCall stays 1 until the adapter has filled the heading for the start page, so a later
     * re-creation of that page does not overwrite the heading.
     */
    int isFirstCall=1, has_audio=0;
    /**
     * Data URI of the launching Intent. Its id selects the start page, and its row holds the
     * bookmark flag that the star reads and writes.
     */
    Uri mReceivedUri;

    /**
     * Called only for configuration changes the activity handles itself; otherwise the activity is
     * recreated and onCreate applies its own orientation rules. In portrait the container is shown
     * again, but it holds a banner only if onCreate ran in portrait, since that is the only place
     * loadAd is triggered.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait mode: Restore the adContainerView to its original visibility
            if (frameLayout.getVisibility() != View.VISIBLE) {
                frameLayout.setVisibility(View.VISIBLE);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape mode: Completely remove the adContainerView from layout
            if (frameLayout.getVisibility() == View.VISIBLE) {
                frameLayout.setVisibility(View.GONE);
            }
        }
        // Handle visibility of system bars
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Dark status bar icons in portrait mode
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Hide status bar on landscape mode
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
    /**
     * Bar that is hidden and shown together with the system bars when a page image is tapped.
     */
    private View topBar;
    /**
     * Tracks which branch toggleUIVisibility takes next; it starts true because the bars are shown
     * on entry.
     */
    private boolean isUIVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // Enable edge-to-edge only for Android 10 (Q) and above
            try {
                EdgeToEdge.enable(this);
            } catch (Exception e) {
                Log.e("MainActivity", "EdgeToEdge failed: " + e.getMessage());
            }
        }
        setContentView(R.layout.activity_flip_page);

        // Landscape hides both the status and navigation bars; portrait keeps the status bar but
        // hides navigation with sticky immersive mode, so a swipe shows it briefly.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Hide status bar and navigation bar
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
        else{
            // Hide navigation bar in portrait mode
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
        // Setup for edge-to-edge layout
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (windowInsetsController != null) {
            windowInsetsController.setAppearanceLightNavigationBars(false); // Light navigation bar icons
        }

        // Pads the root view by the system bar insets so pages and toolbar are not drawn under the
        // bars when edge-to-edge is on.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
            return insets;
        });
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.beige));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_green));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        frameLayout = findViewById(R.id.adContainerView);
        viewPager = findViewById(R.id.viewPager);
        topBar = findViewById(R.id.topbar);
        // Ads are only set up in portrait; in landscape the container is removed from layout with
        // GONE so the pager gets the full height.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (!ConnectionClass.subscribed){
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        loadAd();
                    }
                });
            }
        } else {
            frameLayout.setVisibility(View.GONE);
        }
        // Must exist before fillImageArray adds to it and before the adapter is built over it.
        imageUrls = new ArrayList<>();
        Intent intent = getIntent();
        mReceivedUri = intent.getData();
        // The id is the last path segment of the data URI, e.g. a URI ending in /12 gives "12".
        String pageId = String.valueOf(ContentUris.parseId(mReceivedUri));
        mSelectionArgs = new String[]{pageId};
        englishHeader = intent.getStringExtra("englishHeader");
        callingActivity = intent.getIntExtra("callingActivity", 0);
        submenuHeaderLUD = intent.getStringExtra("submenuHeaderLUD");
        submenuHeaderEng = intent.getStringExtra("submenuHeaderEng");
        intermediateHeaderEng = intent.getStringExtra("intermediateHeaderEng");
        intermediateHeaderLUD = intent.getStringExtra("intermediateHeaderLUD");
        intermediateID = intent.getIntExtra("intermediateID",0);
        scrollPosition = intent.getIntExtra("scrollPosition",0);
        mainMenuOptionSelected = intent.getIntExtra("mainMenuOptionSelected", 0);
        // When opened from IntermediateActivity, the main menu choice arrives under
        // "menuItemSelected" instead.
        if (callingActivity == DbhContract.DbhEntry.INTERMEDIATE_ACTIVITY) {
            mainMenuOptionSelected = intent.getIntExtra("menuItemSelected", 0);
        }
        engHeadingTextView = findViewById(R.id.toolbar_ENG);
        exoPlayerView = findViewById(R.id.mediaPlayer);
        // Order matters here: the list must be filled before the adapter is created, and
        // startPosition must be known before setCurrentItem. For example, a last _id of 5 from
        // getPosition opens pager index 4.
        fillImageArray();
        startPosition = getPosition();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        lastOpenPage = startPosition;
        FlipPageActivity.ImagePagerAdapter adapter = new FlipPageActivity.ImagePagerAdapter(imageUrls);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(startPosition-1);
        // Only IS_FAVOURITE and NOT_FAVOURITE change the star; any other stored value leaves the
        // layout's own icon.
        int IsfavouriteStatus = getBookmarkStatus();
        favouriteImage = findViewById(R.id.bookmark);
        if(IsfavouriteStatus ==DbhContract.DbhEntry.IS_FAVOURITE){
            favouriteImage.setImageResource(R.drawable.ic_star_yellow);
        } else if(IsfavouriteStatus ==DbhContract.DbhEntry.NOT_FAVOURITE){
            favouriteImage.setImageResource(R.drawable.ic_star_white);
        }
        favouriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the stored flag afresh on each tap rather than keeping a copy, so the
                // toggle always starts from the database value.
                int isfavourite =getBookmarkStatus();
                updateBookmarks(isfavourite);
            }
        });
        ImageView indexView = findViewById(R.id.index);
        indexView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                generateIndex();
            }
        });
        ImageView back_button = findViewById(R.id.back_button);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releases the player before leaving so audio does not keep playing on the next
                // screen.
                if (isPlaying == 1) {
                    closeAudioPlayer();
                }
                Intent intent;
                // The destination depends on the caller code: SEARCHDUA_ACTIVITY goes to search,
                // INTERMEDIATE_ACTIVITY goes to the intermediate screen tagged 1006, and anything
                // else goes to the submenu. The headers, ids and scroll position are passed back so
                // that screen can rebuild its state.
                if (callingActivity == DbhContract.DbhEntry.SEARCHDUA_ACTIVITY) {
                    intent = new Intent(FlipPageActivity.this, SearchDuaActivity.class);
                } else if (callingActivity == DbhContract.DbhEntry.INTERMEDIATE_ACTIVITY) {
                    intent = new Intent(FlipPageActivity.this, IntermediateActivity.class);
                    intent.putExtra("callingActivity", 1006);
                } else {
                    intent = new Intent(FlipPageActivity.this, SubMenuActivity.class);
                }
                intent.putExtra("menuItemSelected", mainMenuOptionSelected);
                intent.putExtra("englishHeader", submenuHeaderEng);
                intent.putExtra("LUDHeader", submenuHeaderLUD);
                intent.putExtra("intermediateHeaderEng", intermediateHeaderEng);
                intent.putExtra("intermediateHeaderLUD", intermediateHeaderLUD);
                intent.putExtra("intermediateID", intermediateID);
                intent.putExtra("scrollPosition", scrollPosition);
                setResult(RESULT_OK);
                startActivity(intent);
            }
        });
        playAudioView = findViewById(R.id.playAudio);
        // Registered after setCurrentItem, so it is not told about the start page; the adapter's
        // first-call block sets the heading and audio button for that page instead.
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // position is 0-based, and lastOpenPage stores it 1-based to match startPosition.
                ImageInfo currentImage = imageUrls.get(position);
                String enghead = currentImage.getNameEng();
                String ludhead = currentImage.getNameLUD();
                if (currentImage.getHas_audio() == 1) {
                    audioURL = currentImage.getAudioUrl();
                    playAudioView.setVisibility(View.VISIBLE);
                } else {
                    playAudioView.setVisibility(View.GONE);
                }
                engHeadingTextView.setText(enghead);
                // For example, swiping to index 3 records lastOpenPage as 4.
                lastOpenPage = position + 1;
                // Closes only a player that exists but is not playing, such as a paused or
                // finished one. A playing player keeps going across page changes, while audioURL
                // already points at the new page for the next open.
                if (exoPlayer != null && !exoPlayer.isPlaying()) {
                    playAudioView.setImageResource(R.drawable.ic_play_circle_white);
                    playAudio = 0;
                    closeAudioPlayer();
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // playAudio picks the dialog: 0 offers to open the player for the current audioURL, and 1
        // offers to close it.
        playAudioView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(FlipPageActivity.this);
                if (playAudio == 0) {
                    builder.setMessage("Open audio player to play " + submenuHeaderEng);
                    builder.setCancelable(true);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            playAudio = 1;
                            exoPlayerView.setVisibility(View.VISIBLE);
                            playAudioView.setImageResource(R.drawable.ic_stop_circle_gold);
                            openAudioPlayer();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    builder.setMessage("Close audio player");
                    builder.setCancelable(true);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            playAudio = 0;
                            playAudioView.setImageResource(R.drawable.ic_play_circle_white);
                            closeAudioPlayer();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
    }
    private List<ImageInfo> imageUrls;
    /**
     * Loads every row with no selection, in the provider's default order. The index in this list
     * is the pager position, so a row's place in this order decides which page it becomes. Column
     * indexes are looked up inside the loop for each row.
     */
    private void fillImageArray() {
        Cursor c = getContentResolver()
                .query(DbhContract.DbhEntry.SAHIFA_CONTENT_URI, null, null, null, null);
        if (c != null) {
            while (c.moveToNext()) {
                int linkColumnIndex = c.getColumnIndex("link");
                int engColumnIndex = c.getColumnIndex("english_text");
                int ludColumnIndex = c.getColumnIndex("lisanuddawat_text");
                int hasAudioColumnIndex = c.getColumnIndex("has_audio");
                int audioLinkColumnIndex = c.getColumnIndex("audio_link");
                String imageURL = c.getString(linkColumnIndex);
                String english_heading = c.getString(engColumnIndex);
                String LUD_heading = c.getString(ludColumnIndex);
                int has_audio = c.getInt(hasAudioColumnIndex);
                String audio_link = c.getString(audioLinkColumnIndex);
                imageUrls.add(new ImageInfo(imageURL, english_heading, LUD_heading, has_audio, audio_link));
            }
            c.close();
        }
    }
    /**
     * Takes the rows whose parent_id equals the launched id and uses the _id of the last one as
     * the 1-based start page. For example, rows with _id 3, 4 and 5 give 5, which opens pager
     * index 4. It returns 0 when the query gives no cursor.
     */
    private int getPosition(){
        Cursor cursor = getContentResolver().query(DbhContract.DbhEntry.SAHIFA_CONTENT_URI,
                null,
                "parent_id=?",
                mSelectionArgs,
                null);
        // Initialize variable to store the position (id) of the last item
        int lastItemId = 0;
        if (cursor != null) {
            // Move the cursor to the last item
            cursor.moveToLast();
            int idIndex = cursor.getColumnIndex("_id");
            // Get the id of the last item
            lastItemId = cursor.getInt(idIndex);
        }
        cursor.close();

        return lastItemId;
    }
    /**
     * isAnimating blocks a second toggle until the running animation's end callback clears it, so
     * hide and show cannot overlap.
     */
    private void toggleToolbar() {
        if (isAnimating) {
            return;
        }
        isAnimating = true;

        if (isToolbarVisible) {
            hideToolbar();
        } else {
            showToolbar();
        }
    }

    /**
     * Slides the toolbar up by its own height over 300 ms. It is made GONE only when the slide
     * ends, so the animation stays visible.
     */
    private void hideToolbar() {
        toolbar.animate()
                .translationY(-toolbar.getHeight())
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        toolbar.setVisibility(View.GONE);
                        isToolbarVisible = false;
                        isAnimating = false;
                    }
                });
    }

    /**
     * Makes the toolbar VISIBLE before sliding it back to 0, otherwise the slide-in would not be
     * seen.
     */
    private void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
        toolbar.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isToolbarVisible = true;
                        isAnimating = false;
                    }
                });
    }

    /**
     * Triggered by tapping a page image; flips between full immersive mode and showing the status
     * bar and top bar.
     */
    private void toggleUIVisibility() {
        if (isUIVisible) {
            hideSystemUI(); // Hide system bars and top bar
            isUIVisible = false;
        } else {
            showSystemUI(); // Show status bar and top bar
            isUIVisible = true;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the top bar's space in the layout, so the page does not
     * jump when it is hidden.
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        topBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Drops FULLSCREEN so the status bar returns, while the navigation bar stays hidden with
     * sticky immersive mode.
     */
    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
        topBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
        if (isPlaying==1) {
            closeAudioPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlaying==1) {
            closeAudioPlayer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds a new player on each open, using the audioURL of the page shown when the dialog was
     * confirmed. prepare plus setPlayWhenReady(true) starts playback as soon as enough audio is
     * buffered.
     */
    private void openAudioPlayer() {
        isPlaying= 1;
        exoPlayer = new ExoPlayer.Builder(this).build();
        exoPlayerView.setPlayer(exoPlayer);
        exoPlayerView.setShowRewindButton(true);
        MediaItem mediaItem = MediaItem.fromUri(audioURL);
        exoPlayer.addMediaItem(mediaItem);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Releases the player, hides its controls and clears isPlaying. The released player object
     * stays in exoPlayer until the next open replaces it.
     */
    private void closeAudioPlayer() {
        exoPlayer.release();
        exoPlayerView.setVisibility(View.GONE);
        isPlaying = 0;
    }

    /**
     * Serves one inflated page view per position from the shared ImageInfo list; the object
     * returned for each position is the view itself.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        private List<ImageInfo> imageUrls;

        ImagePagerAdapter(List<ImageInfo> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        /**
         * Builds the page view, sets its zoom for the current orientation, wires a tap to toggle
         * the bars, and starts a Glide load into the PhotoView.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_flip_image, container, false);

            RelativeLayout imagelayout = itemView.findViewById(R.id.image_layout);
            PhotoView imageView =  itemView.findViewById(R.id.imageView);

            final ImageInfo imageInfo = imageUrls.get(position);
            String imageUrl = imageInfo.getImageUrl();
            String nameEng = imageInfo.getNameEng();
            String nameLUD = imageInfo.getNameLUD();

            int orientation = getResources().getConfiguration().orientation;
            // In landscape the image is centred unscaled and shrunk to 85%. In portrait only the
            // scale is reset to 1.0, and the scale type from the layout is kept.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setScaleX(0.85f); // 85% size
                imageView.setScaleY(0.85f);
            } else {
                // Reset to default zoom for portrait mode
                imageView.setScaleX(1.0f);
                imageView.setScaleY(1.0f);
            }
            // Tap listener to toggle UI
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleUIVisibility();
                }
            });
            // Load image with Glide
            Glide.with(container.getContext())
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade()) // Smooth fade-in transition
                    .into(imageView);
            container.addView(itemView);
            // The pager also builds neighbouring pages off screen, so the position check picks out
            // only the start page. isFirstCall makes this run once.
            if ( startPosition - 1 == position && isFirstCall == 1) {
                engHeadingTextView.setText(nameEng);
                isFirstCall = 0;
                has_audio = imageInfo.getHas_audio();
                if (has_audio == 1) {
                    audioURL = imageInfo.getAudioUrl();
                    playAudioView.setVisibility(View.VISIBLE);
                } else {
                    playAudioView.setVisibility(View.GONE);
                }
            }
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, which keeps only the pages near the
            // current one in memory.
            container.removeView((View) object);
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches because instantiateItem returns the page view itself as its key.
            return view == object;
        }
    }

    /**
     * Reads is_favourite from the first row of the launched URI. It returns 0 when the query gives
     * no cursor.
     */
    private int getBookmarkStatus() {
        Cursor cursor = getContentResolver().query(mReceivedUri,
                null,
                "_id=?",
                null,
                null);
        int favoriteStatus = 0;
        if (cursor != null) {
            // Bookmark status of the current page
            cursor.moveToFirst();
            favoriteStatus = cursor.getInt(cursor.getColumnIndex("is_favourite"));
            cursor.close();
        }
        return favoriteStatus;
    }

    /**
     * Flips the flag passed in, updates the star icon to match, and writes the new value to the
     * launched row. A value that is neither constant is written back unchanged.
     */
    private void updateBookmarks(int isfavorite) {
        if(isfavorite==DbhContract.DbhEntry.IS_FAVOURITE){
            favouriteImage.setImageResource(R.drawable.ic_star_white);
            isfavorite = DbhContract.DbhEntry.NOT_FAVOURITE;
        }
        else if(isfavorite==DbhContract.DbhEntry.NOT_FAVOURITE){
            favouriteImage.setImageResource(R.drawable.ic_star_yellow);
            isfavorite = DbhContract.DbhEntry.IS_FAVOURITE;
        }
        ContentValues values = new ContentValues();
        values.put("is_favourite", isfavorite);
        getContentResolver().update(
                mReceivedUri,
                values,
                null,
                null);
    }

    /**
     * Builds the index dialog with an empty adapter, then starts the loader whose cursor fills it.
     * Tapping an entry dismisses the dialog and moves the pager.
     */
    private void generateIndex() {
        final Dialog dialog = new Dialog(FlipPageActivity.this);
        dialog.setContentView(R.layout.index_dialog);
        dialog.setTitle("Title...");
        indexListView = dialog.findViewById(R.id.List);
        TextView index_header = dialog.findViewById(R.id.dialog_header);
        index_header.setText("Index for " + submenuHeaderEng);
        mIndexAdapter = new indexAdapter(FlipPageActivity.this, null);
        indexListView.setAdapter(mIndexAdapter);
        // On later openings the existing loader is reused instead of being rebuilt. Its last
        // cursor is delivered to onLoadFinished, which puts it in the adapter just created.
        LoaderManager.getInstance(this).initLoader(DBH_LOADER, null, this);
        dialog.show();
        // Size the dialog according to the screen size
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Sizes the dialog to the screen: a 1080 x 2340 pixel display gives 1026 x 2106.
        int dialogWidth = (int) (displayMetrics.widthPixels * 0.95);
        int dialogHeight = (int) (displayMetrics.heightPixels * 0.9);
        dialog.getWindow().setLayout(dialogWidth, dialogHeight);
        indexListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Cursor cursor = (Cursor) indexListView.getItemAtPosition(position);
                int parentIDcolumnIndex = cursor.getColumnIndex("parent_id");
                // page_number is 1-based, so page 7 selects pager index 6.
                int pageNumber = cursor.getInt(cursor.getColumnIndex("page_number"));
                dialog.dismiss();
                viewPager.setCurrentItem(pageNumber - 1);
            }
        });
        Button closeButton = dialog.findViewById(R.id.closebutton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
        String[] projection = {
                "_id",
                "parent_id",
                "index_number",
                "index_text",
                "page_number",
                "lud_page_no"
        };
        mSelectionArgs = new String[]{String.valueOf(intermediateID)};
        return new CursorLoader(this,
                DbhContract.DbhEntry.PAGE_INDEX_CONTENT_URI,
                projection,
                "pdf_id=?",
                mSelectionArgs,
                "index_number ASC");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // Always fills the adapter of the dialog opened most recently, since generateIndex
        // replaces mIndexAdapter each time.
        mIndexAdapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Drops the adapter's cursor when the loader is reset so the list no longer uses it.
        mIndexAdapter.swapCursor(null);
    }

    /**
     * Adds the banner view now but waits for the container's first layout pass before requesting
     * an ad, because the ad width is taken from the container's measured width.
     */
    private void loadAd() {
        // Create the ad view.
        mAdView = new AdView(this);
        frameLayout.addView(mAdView);
        // Set up a ViewTreeObserver to listen for layout changes
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true;
                    // Now the layout has been measured and laid out for the first time
                    loadBanner();
                }
            }
        });
    }

    /**
     * The listener makes the container visible only when an ad has actually loaded.
     */
    private void loadBanner() {
        mAdView.setAdUnitId(AD_UNIT_ID);
        AdSize adSize = getAdSize();
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Ad successfully loaded, make the container visible
                frameLayout.setVisibility(View.VISIBLE);
            }
        });
        mAdView.setAdSize(adSize);
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    /**
     * Returns an adaptive banner size for the container's width in dp, falling back to the window
     * width when the container has not been measured yet.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        WindowMetrics currentWindowMetrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            currentWindowMetrics = getWindowManager().getCurrentWindowMetrics();
        }
        Rect bounds = null;
        // Window bounds are only available from Android 11 (R); on older versions bounds stays
        // null and the fallback is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = currentWindowMetrics.getBounds();
        }
        float widthPixels = frameLayout.getWidth();
        // If the widthPixels is 0, use the window width
        if (widthPixels == 0) {
            if (bounds != null) {
                widthPixels = bounds.width();
            }
        }
        // Convert the window width to dp units.
        float density = getResources().getDisplayMetrics().density;
        // Pixels are converted to dp, so 1080 px at density 2.75 gives an ad width of 392 dp.
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}

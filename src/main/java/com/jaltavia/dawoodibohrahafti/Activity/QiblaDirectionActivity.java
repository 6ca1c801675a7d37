/*
 * Shows a compass dial and a qibla arrow that turn with the device heading, along with the bearing
 * from the user's last known location to the fixed coordinates in calculateQiblaDirection.
 * onCreate wires the views, starts ads for non-subscribers and calls setupCompass. setupCompass
 * fetches the location, asking for permission first if needed, and registers a Compass listener.
 * Each new azimuth drives adjustDial, adjustArrow and displayCurrentBearing in that order. The
 * qibla bearing reaches adjustArrow only through the "QiblaDegree" entry in the "qibla"
 * preferences, which calculateQiblaDirection writes. The compass is started in onResume and
 * stopped in onPause.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.jaltavia.dawoodibohrahafti.R;
import com.jaltavia.dawoodibohrahafti.Class.AdManager;
import com.jaltavia.dawoodibohrahafti.Class.Compass;
import com.jaltavia.dawoodibohrahafti.Class.ConnectionClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class QiblaDirectionActivity extends AppCompatActivity {

    private static final String TAG = "QiblaFinder";

    private Compass compass;
    private FusedLocationProviderClient fusedLocationClient;

    FrameLayout frameLayout;
    private SharedPreferences prefs;

    private ImageView arrowImageView;
    private ImageView arrowViewQiblat;
    private ImageView imageDial;
    private TextView textUp;
    private TextView textDown;
    private TextView currentBearingText;
    private TextView qiblaBearingText;
    /**
     * Heading last handed to a rotation animation, in degrees; it becomes the start angle of the
     * next animation.
     */
    private float currentAzimuth;

    /**
     * Set on the first global layout pass so that loadBanner runs once, even though the layout
     * listener stays registered.
     */
    private boolean initialLayoutComplete = false;
    /**
     * Heading last written to currentBearingText. It starts at 0, so a reading within 0.5 of 0 is
     * not shown until the heading moves further.
     */
    private float lastAzimuth = 0;
    /**
     * Degrees the heading must move past lastAzimuth before the bearing text is rewritten, so
     * small sensor jitter does not redraw the text on every reading.
     */
    private static final float MIN_AZIMUTH_CHANGE = 0.5f;

    private AdView mAdView;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                EdgeToEdge.enable(this);
            } catch (Exception e) {
                Log.e("MainActivity", "EdgeToEdge failed: " + e.getMessage());
            }
        }
        setContentView(R.layout.activity_qibla_direction);

        // Hide the navigation bar in sticky immersive mode
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (windowInsetsController != null) {
            windowInsetsController.setAppearanceLightNavigationBars(false);
        }

        // With edge-to-edge drawing the root view would sit under the system bars, so its padding
        // is set to their insets each time insets are applied; the insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.beige));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_green));

        frameLayout = findViewById(R.id.adContainerView);

        // Ads appear only for non-subscribers. A cached interstitial is shown right away, while
        // the banner waits until the ads library reports that initialization has finished.
        if (!ConnectionClass.subscribed) {
            showInterstitialAd();
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    loadAd();
                }
            });
        }

        // Holds the computed qibla bearing under "QiblaDegree". adjustArrow reads it on every
        // heading update, and the value survives restarts of the app.
        prefs = getSharedPreferences("qibla", MODE_PRIVATE);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Keeps the display from turning off while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        arrowViewQiblat = findViewById(R.id.main_image_qibla);
        imageDial = findViewById(R.id.main_image_dial);
        textUp = findViewById(R.id.text_up);
        textDown = findViewById(R.id.text_down);

        ImageView qiblaTips = findViewById(R.id.qiblaTips);
        qiblaTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QiblaTips(v);
            }
        });

        currentBearingText = findViewById(R.id.text_current_bearing);

        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            Intent intent;
            @Override
            public void onClick(View v) {
                intent = new Intent(QiblaDirectionActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // Runs last because the compass listener and getBearing's callback write to the views
        // found above.
        setupCompass();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // compass is created in setupCompass during onCreate, so it exists by the first onResume.
        // The start call here pairs with stop in onPause, following the foreground lifecycle.
        if (compass != null) {
            compass.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (compass != null) {
            compass.stop();
        }
    }

    /**
     * Location and compass are independent. The bearing is fetched now if permission is already
     * granted, or after the grant in onRequestPermissionsResult. The compass is created in both
     * cases, so the dial turns even without a location.
     */
    private void setupCompass() {
        if (checkLocationPermission()) {
            getBearing();
        } else {
            requestLocationPermission();
        }

        compass = new Compass(getApplicationContext());
        compass.setListener(new Compass.CompassListener() {
            @Override
            public void onNewAzimuth(float azimuth) {
                adjustDial(azimuth);
                adjustArrow(azimuth);
                displayCurrentBearing(azimuth);
            }
        });
    }

    /**
     * Rotates the dial image about its centre by the negative heading, so the dial turns against
     * the device's turning, starting from the previous heading and taking 500 ms. Example: heading
     * 30 followed by 45 animates from -30 to -45 degrees. setFillAfter keeps the image at the end
     * angle; without it the image would jump back to 0 after each animation.
     */
    public void adjustDial(float azimuth) {
        RotateAnimation rotateAnimation = new RotateAnimation(
                -currentAzimuth,
                -azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        currentAzimuth = azimuth;
        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);
        imageDial.startAnimation(rotateAnimation);
    }

    /**
     * Rotates the arrow to the qibla bearing measured from the dial's zero: the negative heading
     * plus the stored bearing. Example: a stored bearing of 290 and a heading of 50 give an end
     * angle of 240 degrees.
     */
    public void adjustArrow(float azimuth) {
        float qiblaDirection = prefs.getFloat("QiblaDegree", 0);
        RotateAnimation rotateAnimation = new RotateAnimation(
                -currentAzimuth + qiblaDirection,
                -azimuth + qiblaDirection,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        currentAzimuth = azimuth;
        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);
        arrowViewQiblat.startAnimation(rotateAnimation);
        // A stored bearing of 0, which is also the default when none has been stored, hides the
        // arrow.
        if (qiblaDirection > 0) {
            arrowViewQiblat.setVisibility(View.VISIBLE);
        } else {
            arrowViewQiblat.setVisibility(View.GONE);
        }
    }

    private void displayCurrentBearing(float azimuth) {
        // Example: with lastAzimuth at 10.0, a reading of 10.4 leaves the text as is, while 10.6
        // rewrites it to "Current Direction: 10.60°". lastAzimuth moves only when the text
        // changes, so slow drift is still shown once it adds up past 0.5.
        if (Math.abs(azimuth - lastAzimuth) > MIN_AZIMUTH_CHANGE) {
            currentBearingText.setText(String.format("Current Direction: %.2f°", azimuth));
            lastAzimuth = azimuth;
        }
    }

    /**
     * Uses the cached last known location rather than requesting a new one, so the result may be
     * null when no location has been determined recently. The success callback runs on the main
     * thread and can touch views directly. Only success is handled, so a failed task leaves the
     * texts unchanged.
     */
    public void getBearing() {
        fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                calculateQiblaDirection(location.getLatitude(), location.getLongitude());
            } else {
                textDown.setText("Location Unavailable");
            }
        });
    }

    /**
     * Computes the initial great-circle bearing from the user to the fixed target point. atan2 of
     * the east component y and the north component x gives -180 to 180 degrees from true north;
     * adding 360 and taking the remainder maps that to 0 up to 360. Example: a user on the equator
     * at the target's longitude has longitudeDifference 0, so y is 0 and x is the sine of the
     * target latitude, which is positive. atan2 then gives 0, a bearing due north. An atan2 result
     * of -90 becomes 270.
     */
    private void calculateQiblaDirection(double userLat, double userLng) {
        double KaabaLat = 21.422507;
        double KaabaLong = 39.826209;

        double latitude1 = Math.toRadians(userLat);
        double longitude1 = Math.toRadians(userLng);
        double latitude2 = Math.toRadians(KaabaLat);
        double longitude2 = Math.toRadians(KaabaLong);
        double longitudeDifference = longitude2 - longitude1;

        double y = Math.sin(longitudeDifference) * Math.cos(latitude2);
        double x = Math.cos(latitude1) * Math.sin(latitude2) - Math.sin(latitude1) * Math.cos(latitude2) * Math.cos(longitudeDifference);

        double qiblaDirection = (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;

        // apply() writes to disk asynchronously, but the in-memory value changes at once, so the
        // next adjustArrow call already sees the new bearing.
        prefs.edit().putFloat("QiblaDegree", (float) qiblaDirection).apply();
        textUp.setText(getString(R.string.qibla_direction, qiblaDirection));
        arrowViewQiblat.setVisibility(View.VISIBLE);
    }

    private boolean checkLocationPermission() {
        return ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Below Android M, permissions are granted at install and no runtime request is made. Request
     * code 1 is matched in onRequestPermissionsResult.
     */
    private void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, an empty result (the request was interrupted) or any other request code leads
        // to the dialog, whose OK button closes this screen.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getBearing();
        } else {
            showPermissionDeniedDialog();
        }
    }

    private void showPermissionDeniedDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Permission Required")
                .setMessage("Location permission required for this function to work")
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> finish())
                .show();
    }

    /**
     * Shows the tips text in a bottom sheet that its OK button dismisses. The sheet is not shown
     * once the activity is finishing, since its window is closing.
     */
    private void QiblaTips(View view) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_information_dialog, null);
        bottomSheetDialog.setContentView(sheetView);

        String qiblaText = getResources().getString(R.string.qiblatips);
        ((TextView)sheetView.findViewById(R.id.message)).setText(qiblaText);

        sheetView.findViewById(R.id.button_OK).setOnClickListener(v -> bottomSheetDialog.dismiss());

        if (!isFinishing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Shows the interstitial cached by AdManager if one is ready. Whether that ad is dismissed or
     * fails to show, the cache is cleared and a new load is started for a later show. When nothing
     * is cached, nothing is shown now and only a load is started.
     */
    private void showInterstitialAd() {
        InterstitialAd ad = AdManager.getLoadedInterstitialAd();

        if (ad != null) {
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.i("QiblaDirection", "Ad Dismissed");

                    // 1. Clear the ad that was just shown
                    AdManager.clearAd();

                    // 2. Start loading the next ad immediately
                    AdManager.loadInterstitialAd(QiblaDirectionActivity.this);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.i("ListActivity", "Ad Failed to Show: " + adError.getMessage());

                    // Handle ad failure gracefully
                    AdManager.clearAd();
                    AdManager.loadInterstitialAd(QiblaDirectionActivity.this); // Try to load again
                }
            });

            ad.show(this);
        } else {
            Log.i("ListActivity", "Ad not ready yet.");
            AdManager.loadInterstitialAd(this);
        }
    }

    /**
     * The banner size depends on the container's laid-out width, so loading waits for the first
     * global layout. The listener is never removed, so the initialLayoutComplete flag is what
     * stops later layout passes from loading again.
     */
    private void loadAd() {
        // Create a new ad view.
        mAdView = new AdView(this);
        frameLayout.addView(mAdView);

        // Set a listener for the global layout to know when the ad view size is determined.
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Load the banner only once, after the first layout pass.
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;
                            loadBanner();
                        }
                    }
                });
    }

    // Helper function to load the banner ad.
    private void loadBanner() {
        // The listener in loadAd() ensures that loadBanner() is called only once.
        mAdView.setAdUnitId(AD_UNIT_ID);
        // The unit id and size are both set before loadAd, since an AdView needs them before its
        // first load.
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);

        // Create a new ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad.
        mAdView.loadAd(adRequest);
    }

    // Determine the screen width to use for the ad width.
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        WindowMetrics windowMetrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        }

        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        // Converts the container width from pixels to dp for the adaptive banner. Example: 1080 px
        // at density 2.625 gives 411 dp after truncation. On Android R and later a zero container
        // width falls back to the window width. On earlier versions bounds stays null, so a zero
        // width stays 0.
        float widthPixels = frameLayout.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0 && bounds != null) {
            widthPixels = bounds.width();
        }

        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}

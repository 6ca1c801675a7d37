package com.jaltavia.dawoodibohrahafti.Activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.jaltavia.dawoodibohrahafti.Class.AdManager;
import com.jaltavia.dawoodibohrahafti.Class.ConnectionClass;
import com.jaltavia.dawoodibohrahafti.Class.NamazTime;
import com.jaltavia.dawoodibohrahafti.Class.ServerSettings;
import com.jaltavia.dawoodibohrahafti.Data.DbhContract;
import com.jaltavia.dawoodibohrahafti.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows prayer times and the Hijri date for a chosen day at the stored device location, with
 * buttons that move the day by ±1 or ±10 or reset it to today.
 */
public class NamazTimeActivity extends AppCompatActivity {
    private String ALADHAN_REQUEST_URL;
    private String sLatitude;
    private String sLongitude;
    private Calendar calendar;
    private SimpleDateFormat dateFormat;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private AdView mAdView;
    FrameLayout frameLayout;
    private boolean initialLayoutComplete = false;
    int callingActivity;
    int mMainMenuItemSelected;
    private String date;
    String currentEngDate;
    private SimpleDateFormat dateFormatExteded;
    private String currentEngDateExtended;
    private static final int REQUEST_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //checking whether location permission is granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {


            // Without fine location permission, a separate layout is shown. No timings are fetched
            // and only the back button is wired.
            setContentView(R.layout.activity_namaz_time_permission_denied);

            //dark status bar icons
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            //back button
            ImageView backButton = findViewById(R.id.back_button_namaztime);
            backButton.setOnClickListener(new View.OnClickListener() {
                Intent intent;

                @Override
                public void onClick(View v) {
                    intent = new Intent(NamazTimeActivity.this, MainActivity.class);
                    // In this branch the intent extras are never read, so mMainMenuItemSelected is
                    // still its default of 0 here.
                    intent.putExtra("menuItemSelected", mMainMenuItemSelected);
                    startActivity(intent);
                }

            });

        } else {


            // Enable edge-to-edge using EdgeToEdge class (API 29+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Only attempted on API 29 and above. A failure is logged and the layout continues
                // without it.
                try { EdgeToEdge.enable(this); } catch (Exception e) {
                    android.util.Log.e("MainActivity", "EdgeToEdge failed: " + e.getMessage());
                }
            }



            setContentView(R.layout.activity_namaz_time);

            //hide Navigation bar
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );

            //light navigation bar icons
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            // Dark navigation bar background, so its icons are drawn light.
            if (insetsController != null) {
                insetsController.setAppearanceLightNavigationBars(false);
            }


            // Handle edge-to-edge insets so bottom content is not hidden behind nav bar
            View root = findViewById(R.id.main);
            // Pads the root by the system bar insets so content drawn edge to edge is not covered.
            // The insets are returned unconsumed so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });




            // Custom status/nav bar colors
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.beige));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.dark_green));



            //For ads - Set container view to Google Ad
            frameLayout = findViewById(R.id.adContainerView);


            // Setup Ads
            // check if user has subscribed
            if (!ConnectionClass.subscribed) {
                // Show Interstitial Ad when the activity starts
                showInterstitialAd();

                // The banner is requested only after the Mobile Ads SDK reports that
                // initialization has completed.
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        loadAd();}
                });

            }



            Intent intent = getIntent();
            callingActivity = intent.getIntExtra("callingActivity", 0);
            mMainMenuItemSelected = intent.getIntExtra("menuItemSelected", 0);

            // Order matters here. getDate and getExtendedDate need the calendar and their formats,
            // and getUrl needs the date and both coordinates.
            calendar = Calendar.getInstance();
            dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            currentEngDate = getDate();
            dateFormatExteded = new SimpleDateFormat("EEEE, dd MMMM yyyy");
            currentEngDateExtended = getExtendedDate();
            sLatitude = getLatitude();
            sLongitude = getLongitude();
            ALADHAN_REQUEST_URL = getUrl();

            // Start the AsyncTask to fetch the namaz time data
            NamazTimeAsyncTask task = new NamazTimeAsyncTask();
            // The task reads ALADHAN_REQUEST_URL when its background step runs, not from
            // execute(), so the URL must be assigned before this call. The URL varargs are
            // ignored.
            task.execute();

            //Go to next date
            Button positive10days = findViewById(R.id.positive10days);
            positive10days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Parsing the stored date back into the calendar keeps the two in step and
                        // resets the time of day to midnight. If parsing fails, the step is
                        // applied to whatever the calendar already holds.
                        calendar.setTime(dateFormat.parse(currentEngDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    calendar.add(Calendar.DATE, 10);
                    currentEngDate = getDate();
                    currentEngDateExtended = getExtendedDate();
                    ALADHAN_REQUEST_URL = getUrl();
                    NamazTimeAsyncTask task = new NamazTimeAsyncTask();
                    task.execute();
                }
            });

            //Go to next date
            Button positive1days = findViewById(R.id.positive1day);
            positive1days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        calendar.setTime(dateFormat.parse(currentEngDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    calendar.add(Calendar.DATE, 1);
                    currentEngDate = getDate();
                    currentEngDateExtended = getExtendedDate();
                    ALADHAN_REQUEST_URL = getUrl();
                    NamazTimeAsyncTask task = new NamazTimeAsyncTask();
                    task.execute();
                }
            });

            //Go to previous date
            Button negative1day = findViewById(R.id.negative1day);
            negative1day.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        calendar.setTime(dateFormat.parse(currentEngDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    calendar.add(Calendar.DATE, -1);
                    currentEngDate = getDate();
                    currentEngDateExtended = getExtendedDate();
                    ALADHAN_REQUEST_URL = getUrl();
                    NamazTimeAsyncTask task = new NamazTimeAsyncTask();
                    task.execute();

                }
            });

            //Go to previous date
            Button negative10days = findViewById(R.id.negative10days);
            negative10days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        calendar.setTime(dateFormat.parse(currentEngDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    calendar.add(Calendar.DATE, -10);
                    currentEngDate = getDate();
                    currentEngDateExtended = getExtendedDate();
                    ALADHAN_REQUEST_URL = getUrl();
                    NamazTimeAsyncTask task = new NamazTimeAsyncTask();
                    task.execute();

                }
            });

            //Calculate Prayer time for today
            Button today = findViewById(R.id.today);
            today.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Unlike the step buttons, this replaces the calendar with the current moment
                    // instead of parsing the stored date.
                    calendar = Calendar.getInstance();
                    currentEngDate = getDate();
                    currentEngDateExtended = getExtendedDate();
                    ALADHAN_REQUEST_URL = getUrl();
                    NamazTimeAsyncTask task = new NamazTimeAsyncTask();
                    task.execute();

                }
            });

            //back button
            ImageView backButton = findViewById(R.id.back_button_namaztime);
            backButton.setOnClickListener(new View.OnClickListener() {
                Intent intent;

                @Override
                public void onClick(View v) {
                    intent = new Intent(NamazTimeActivity.this, MainActivity.class);
                    intent.putExtra("menuItemSelected", mMainMenuItemSelected);
                    startActivity(intent);
                }
            });

        }
    }

    private String getLatitude() {
        String latitude;
        // Both coordinates come from the device-location row with id 1. Null is returned only when
        // the query itself returns no cursor.
        Uri uri = ContentUris.withAppendedId(DbhContract.DbhEntry.DEVICE_LOCATION_CONTENT_URI, 1);
        Cursor cursor = getContentResolver().query(uri, null, "_id=?", null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            latitude = cursor.getString(cursor.getColumnIndex("latitude"));
            cursor.close();
        } else {
            latitude = null;
        }
        return latitude;
    }

    /**
     * Same row and query as getLatitude, but reads the longitude column.
     */
    private String getLongitude() {
        String longitude;
        Uri uri = ContentUris.withAppendedId(DbhContract.DbhEntry.DEVICE_LOCATION_CONTENT_URI, 1);
        Cursor cursor = getContentResolver().query(uri, null, "_id=?", null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            longitude = cursor.getString(cursor.getColumnIndex("longitude"));
            cursor.close();
        } else {
            longitude = null;
        }
        return longitude;
    }

    private String getExtendedDate() {
        return dateFormatExteded.format(calendar.getTime());
    }

    private String getUrl() {
        String url;
        //method=2 and times adjusted by 1
        url = ServerSettings.apiBase() + "/v1/timings/" + currentEngDate + "?latitude=" + sLatitude + "&longitude=" + sLongitude + "&method=" + "2" + "&adjustment=1";
        return url;
    }



    //get system date
    private String getDate() {
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Fills every field from one response and hides the loading panel. It runs only with a
     * non-null result.
     */
    private void updateUi(NamazTime namazTime) {
        View progressBar = findViewById(R.id.loadingPanel);
        progressBar.setVisibility(View.GONE);

        // Hijri
        TextView hijri_date = findViewById(R.id.hijriDate);
        hijri_date.setText(namazTime.hijriDate);

        //eng date
        TextView eng_date = findViewById(R.id.englishDate);
        // The English date comes from the current field, not from the response. A late response
        // therefore shows the most recently selected date next to its own timings.
        eng_date.setText(currentEngDateExtended);

        //Hijri year
        TextView hijri_year = findViewById(R.id.hijriYear);
        hijri_year.setText(namazTime.hijriYear);

        TextView sihori = findViewById(R.id.sihoriEnd);
        sihori.setText(namazTime.sihoriEnd);

        TextView fajr = findViewById(R.id.fajr);
        fajr.setText(namazTime.fajrEnd);

        TextView zawal = findViewById(R.id.zawal);
        zawal.setText(namazTime.zawal);

        TextView magrib = findViewById(R.id.magrib);
        magrib.setText(namazTime.magrib);

        TextView nisfullayl = findViewById(R.id.nisfullayl);
        nisfullayl.setText(namazTime.nisfulLayl);

    }

    private void loadAd() {
        // Create an ad.
        mAdView = new AdView(this);

        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        frameLayout.addView(mAdView);

        // Load the banner once the container has been laid out.
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The global layout listener fires on every layout pass and is never
                        // removed. This flag makes loadBanner run only once, and the AdView's size
                        // can be set only once anyway.
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;

                            // Call load banner after initial layout is complete for the AdSize to be
                            // correctly calculated.
                            loadBanner();
                        }
                    }
                });

    }

    private void loadBanner() {

        // The unit ID and size must be set before loadAd is called.
        mAdView.setAdUnitId(AD_UNIT_ID);
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);

        // Create an ad request to load the ad into the AdView.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size as wide as the ad container, or as wide as the
     * window when the container has no width yet.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.

        Rect bounds = null;
        WindowMetrics currentWindowMetrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            currentWindowMetrics = getWindowManager().getCurrentWindowMetrics();
        }
        // bounds is only filled on API 30 and above. Below that, a container that has not been
        // laid out keeps width 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = currentWindowMetrics.getBounds();
        }

        float adWidthPixels = frameLayout.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0 && bounds != null) {
            adWidthPixels = bounds.width();
        }

        float density = getResources().getDisplayMetrics().density;
        // Converts pixels to dp, truncating the fraction. For example, 1080 px at density 2.75
        // gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    private void showInterstitialAd() {
        InterstitialAd interstitialAd = AdManager.getLoadedInterstitialAd();

        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.i("QiblaDirection", "Ad Dismissed");
                    // The shown ad is cleared and a new one is loaded, whether it was dismissed or
                    // failed to show.
                    AdManager.clearAd();
                    AdManager.loadInterstitialAd(NamazTimeActivity.this); // Reload the ad for the next opportunity
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.i("ListActivity", "Ad Failed to Show: " + adError.getMessage());
                    AdManager.clearAd();
                    AdManager.loadInterstitialAd(NamazTimeActivity.this); // Reload the ad for the next opportunity
                }
            });
            // The interstitial is shown immediately if one was preloaded. Otherwise a load is
            // started so a later screen can use it.
            interstitialAd.show(this);
        } else {
            Log.i("ListActivity", "Ad not ready yet.");
            AdManager.loadInterstitialAd(this); // Try to load the ad if not ready
        }
    }



    /**
     * Fetches one day's timings and Hijri date for ALADHAN_REQUEST_URL off the main thread, then
     * fills the screen in onPostExecute.
     */
    private class NamazTimeAsyncTask extends AsyncTask<URL, Void, NamazTime> {
        @Override
        protected NamazTime doInBackground(URL... urls) {
            // Create URL object
            URL url = createUrl(ALADHAN_REQUEST_URL);

            // Perform HTTP request to the URL and receive a JSON response back
            String jsonResponse = "";
            // makeHttpRequest catches its own request errors. Only a failure while closing the
            // stream can reach this catch, and it leaves the response empty.
            try {
                jsonResponse = makeHttpRequest(url);
            } catch (IOException e) {
            }
            // Extract relevant fields from the JSON response and create a {@link NamazTime} object
            NamazTime namazTime = extractFeatureFromJson(jsonResponse);

            // Return the {@link NamazTime} object as the result of the {@link NamazTimeAsyncTask}
            return namazTime;
        }

        @Override
        protected void onPostExecute(NamazTime namazTime) {
            // Null means the request failed or the JSON lacked a field. The screen then keeps its
            // previous values and shows a message, and the loading panel stays visible because
            // only updateUi hides it.
            if (namazTime == null) {
                Toast.makeText(NamazTimeActivity.this, "Error fetching namaz times, Please try again later", Toast.LENGTH_SHORT).show();
                return;
            }

            updateUi(namazTime);
        }

        /**
         * Returns new URL object from the given string URL.
         */
        private URL createUrl(String stringUrl) {
            URL url = null;
            try {
                url = new URL(stringUrl);
            } catch (MalformedURLException exception) {
                return null;
            }
            return url;
        }

        /**
         * Make an HTTP request to the given URL and return a String as the response.
         */
        private String makeHttpRequest(URL url) throws IOException {
            // Stays empty on any failure. new JSONObject("") then throws JSONException, so the
            // caller receives null.
            String jsonResponse = "";

            HttpURLConnection urlConnection = null;
            InputStream inputStream = null;
            try {
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // Reads time out after 10 s and connects after 15 s. Either surfaces as an
                // IOException, which the catch below turns into an empty response.
                urlConnection.setReadTimeout(10000 /* milliseconds */);
                urlConnection.setConnectTimeout(15000 /* milliseconds */);
                urlConnection.connect();

                // Read the input stream into the response.
                inputStream = urlConnection.getInputStream();
                jsonResponse = readFromStream(inputStream);

            } catch (IOException e) {
                // return an empty response on failure
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                if (inputStream != null) {
                    // function must handle java.io.IOException here
                    inputStream.close();
                }
            }
            return jsonResponse;
        }

        /**
         * Convert the {@link InputStream} into a String which contains the
         * whole JSON response from the server.
         */
        private String readFromStream(InputStream inputStream) throws IOException {
            StringBuilder output = new StringBuilder();
            if (inputStream != null) {
                // The response is decoded as UTF-8 regardless of any charset the server declares.
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charset.forName("UTF-8"));
                BufferedReader reader = new BufferedReader(inputStreamReader);
                // readLine drops line breaks, so lines are joined with no separator. This does not
                // change how the JSON parses.
                String line = reader.readLine();
                while (line != null) {
                    output.append(line);
                    line = reader.readLine();
                }
            }
            return output.toString();
        }


        /**
         * Return a {@link NamazTime} object by parsing out the timings
         * and hijri date from the input JSON string.
         */
        private NamazTime extractFeatureFromJson(String namazTimeJSON) {
            // Every key below is required. One missing key throws JSONException, and the whole
            // result becomes null rather than partly filled.
            try {
                // convert JSON sample response string into a JSONObject.
                JSONObject baseJsonResponse = new JSONObject(namazTimeJSON);

                // Extract "data" JSONObject
                JSONObject featureObject = baseJsonResponse.getJSONObject("data");

                //get namaz time info from JSONObject "timings"
                JSONObject namazTimeCategory = featureObject.getJSONObject("timings");

                // Extract date object
                JSONObject hijriCategory = featureObject.getJSONObject("date");

                // Extract hijri object
                JSONObject hijriOnlyCategory = hijriCategory.getJSONObject("hijri");

                //get month info
                JSONObject month = hijriOnlyCategory.getJSONObject("month");

                //get time

                String sFajrEnd = namazTimeCategory.getString("Sunrise");
                String sZawal = namazTimeCategory.getString("Dhuhr");
                String sMagrib = namazTimeCategory.getString("Maghrib");
                String sNisfullLayl = namazTimeCategory.getString("Midnight");
                String sHijriDate = hijriOnlyCategory.getString("day");
                // The Hijri month is kept as its number, not its name.
                String sHijriMonth = month.getString("number");
                String sHijriYear = hijriOnlyCategory.getString("year");
                String sAsr = namazTimeCategory.getString("Asr");

                // Create a new {@link NamazTime} object from the timings and hijri date
                return new NamazTime(sFajrEnd, sZawal, sMagrib, sNisfullLayl, sHijriDate, sHijriMonth, sHijriYear, sAsr);
            } catch (JSONException e) {
            }
            return null;
        }
    }
}

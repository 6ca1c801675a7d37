package com.jaltavia.dawoodibohrahafti.Class;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper methods related to requesting and parsing calendar data.
 */
public final class QueryUtils extends AppCompatActivity {

    /**
     * This is set at the start of every fetch and read while parsing, so it always holds the
     * counter from the most recent call. A value of 1 means Zilhaj has 30 days.
     */
    static int zilhajHas30Days;
    /**
     * Tag for the log messages
     */
    private static final String LOG_TAG = "QueryUtils";

    /**
     * Create a private constructor because no one should ever create a {@link QueryUtils} object.
     * This class is only meant to hold static variables and methods, which can be accessed
     * directly from the class name QueryUtils (and an object instance of QueryUtils is not needed).
     */
    private QueryUtils() {
    }

    /**
     * Query the given URL and return a list of {@link SelectedDate} objects.
     */
    public static List<SelectedDate> fetchCalendarData(String requestUrllink, int request, int zilhajCounter) {
        // Create URL object
        URL url = createUrl(requestUrllink);

        // This must be assigned before parsing, because both extract methods pass it into every
        // SelectedDate.
        zilhajHas30Days = zilhajCounter;

        // Perform HTTP request to the URL and receive a JSON response back
        String jsonResponse = null;
        // On an IOException jsonResponse stays null, and the parser then returns null.
        try {
            jsonResponse = makeHttpRequest(url);
        } catch (IOException e) {
            Log.e(LOG_TAG, "Problem making the HTTP request.", e);
        }

        // Extract relevant fields from the JSON response and create a list of {@link SelectedDate}s
        List<SelectedDate> calendar = null;
        // With request 1, "data" is expected to be an array of days. Any other value expects
        // "data" to be a single day object.
        if(request == 1)
            calendar = extractMonthFromJson(jsonResponse);
        else
            calendar = extractDayFromJson(jsonResponse);

        // This can be null when the response was empty or failed. It can also be a partial list
        // when the JSON broke partway through.
        return calendar;
    }

    /**
     * Returns new URL object from the given string URL.
     */
    private static URL createUrl(String urlString) {
        // A malformed string yields null, and makeHttpRequest then returns "" without connecting.
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            Log.e(LOG_TAG, "Problem building the URL ", e);
        }
        return url;
    }

    /**
     * Make an HTTP request to the given URL and return a String as the response.
     */
    private static String makeHttpRequest(URL url) throws IOException {
        // "" is returned for a null URL, a non-200 status or a caught IOException. The parsers
        // treat that as no data.
        String jsonResponse = "";
        if (url == null) {
            return jsonResponse;
        }

        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        try {
            urlConnection = (HttpURLConnection) url.openConnection();
            // The read timeout is 10 s and the connect timeout is 15 s. Hitting either is caught
            // below as an IOException.
            urlConnection.setReadTimeout(10000 /* milliseconds */);
            urlConnection.setConnectTimeout(15000 /* milliseconds */);
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();
            // Only a 200 body is read. Any other status is logged and its body discarded.
            if (urlConnection.getResponseCode() == 200) {
                inputStream = urlConnection.getInputStream();
                jsonResponse = readFromStream(inputStream);
            } else {
                Log.e(LOG_TAG, "Error response code: " + urlConnection.getResponseCode());
            }
        } catch (IOException e) {
            Log.e(LOG_TAG, "Problem retrieving the calendar JSON results.", e);
        } finally {
            // The close below can still throw, which is why this method declares IOException.
            // fetchCalendarData catches it.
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
    private static String readFromStream(InputStream inputStream) throws IOException {
        // readLine drops line terminators, so lines are joined without separators. That is
        // harmless for JSON.
        StringBuilder output = new StringBuilder();
        if (inputStream != null) {
            // The body is always decoded as UTF-8, whatever charset the server declares.
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charset.forName("UTF-8"));
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line = reader.readLine();
            while (line != null) {
                output.append(line);
                line = reader.readLine();
            }
        }
        return output.toString();
    }

    /**
     * Return a list of {@link SelectedDate} objects that has been built up from
     * parsing a JSON response.
     */
    private static List<SelectedDate> extractMonthFromJson(String calendarJSON) {
        // If the JSON string is empty or null, then return early.
        if (TextUtils.isEmpty(calendarJSON)) {
            // This returns null rather than an empty list, so callers must check for null.
            return null;
        }

        // Create an empty ArrayList that we can start adding dates to
        List<SelectedDate> calendar = new ArrayList<>();

        // If there's a problem with the way the JSON is formatted, a JSONException exception
        // object will be thrown.
        // Catch the exception so the app doesn't crash, and print the error message to the logs.
        try {

            // Create a JSONObject from the response string
            JSONObject baseJsonResponse = new JSONObject(calendarJSON);

            // Extract the JSONArray associated with the key called "data",
            // which represents a list of data (or month days).
            JSONArray calendarArray = baseJsonResponse.getJSONArray("data");

            // For each day in the calendarArray, create a {@link SelectedDate} object
            for (int i = 0; i < calendarArray.length(); i++) {
                // Get the day at position i and its "hijri" and "gregorian" parts
                JSONObject currentDay = calendarArray.getJSONObject(i);
                JSONObject hijri = currentDay.getJSONObject("hijri");
                JSONObject gregorian = currentDay.getJSONObject("gregorian");
                JSONObject gregorianWeekday = gregorian.getJSONObject("weekday");
                JSONObject gregorianMonth = gregorian.getJSONObject("month");

                // Extract the value for the key called "date"
                String hijriDate = hijri.getString("date");
                // Both the month number and the day are compared later as exact strings such as
                // "12" and "30".
                String hijriMonthNo = hijri.getJSONObject("month").getString("number");
                String hijriDay = hijri.getString("day");
                String gregorianDay = gregorian.getString("day");
                String gregorianYear = gregorian.getString("year");
                String gregorianMonthText = gregorianMonth.getString("en");
                String gregorianWeekdayText = gregorianWeekday.getString("en");
                String hijriYear = hijri.getString("year");
                String gregorianMonthNumber = gregorianMonth.getString("number");
                String gregorianDate = gregorian.getString("date");


                // Day 30 is kept only for odd months, and for Zilhaj when it has 30 days
                if (hijriDay.equals("30")) {
                    if (hijriMonthNo.equals("1") || hijriMonthNo.equals("3") || hijriMonthNo.equals("5") || hijriMonthNo.equals("7")
                        || hijriMonthNo.equals("9") || hijriMonthNo.equals("11")) {
                    calendar.add(new SelectedDate(hijriDate, hijriMonthNo, gregorianWeekdayText, hijriDay, hijriYear, gregorianDay,
                            gregorianMonthNumber, gregorianMonthText, gregorianDate, zilhajHas30Days, gregorianYear));
                    }
                    else if(hijriMonthNo.equals("12") && zilhajHas30Days == 1){
                        calendar.add(new SelectedDate(hijriDate, hijriMonthNo, gregorianWeekdayText, hijriDay, hijriYear, gregorianDay,
                            gregorianMonthNumber, gregorianMonthText, gregorianDate, zilhajHas30Days, gregorianYear));
                    }
                }
                else
                    calendar.add(new SelectedDate(hijriDate, hijriMonthNo, gregorianWeekdayText, hijriDay, hijriYear, gregorianDay, gregorianMonthNumber, gregorianMonthText, gregorianDate,
                            zilhajHas30Days, gregorianYear));

            }

        } catch (JSONException e) {
            // If an error is thrown when executing any of the above statements in the "try" block,
            // catch the exception here, so the app doesn't crash. Print a log message
            // with the message from the exception.
            Log.e("QueryUtils", "Problem parsing the calendar JSON results", e);
        }

        // Return the list of dates
        return calendar;
    }

    /**
     * This is the single-day variant. It applies no day-30 filtering, although SelectedDate still
     * performs its own rollover.
     */
    private static List<SelectedDate> extractDayFromJson(String calendarJSON) {
        // If the JSON string is empty or null, then return early.
        if (TextUtils.isEmpty(calendarJSON)) {
            return null;
        }

        // Create an empty ArrayList that we can start adding dates to
        List<SelectedDate> calendar = new ArrayList<>();

        // If there's a problem with the way the JSON is formatted, a JSONException exception
        // object will be thrown.
        // Catch the exception so the app doesn't crash, and print the error message to the logs.
        try {

            // Create a JSONObject from the response string
            JSONObject baseJsonResponse = new JSONObject(calendarJSON);

            // Extract the JSONObject associated with the key called "data",
            // which represents a single day.
            JSONObject dayObject = baseJsonResponse.getJSONObject("data");
            JSONObject hijri = dayObject.getJSONObject("hijri");
            JSONObject gregorian = dayObject.getJSONObject("gregorian");
            JSONObject gregorianWeekday = gregorian.getJSONObject("weekday");
            JSONObject gregorianMonth = gregorian.getJSONObject("month");

            // Extract the value for the key called "date"
            String hijriDate = hijri.getString("date");
            String hijriMonthNo = hijri.getJSONObject("month").getString("number");
            String hijriDay = hijri.getString("day");
            String gregorianDay = gregorian.getString("day");
            String gregorianYear = gregorian.getString("year");
            String gregorianMonthText = gregorianMonth.getString("en");
            String gregorianWeekdayText = gregorianWeekday.getString("en");
            String hijriYear = hijri.getString("year");
            String gregorianMonthNumber = gregorianMonth.getString("number");
            String gregorianDate = gregorian.getString("date");

            calendar.add(new SelectedDate(hijriDate, hijriMonthNo, gregorianWeekdayText, hijriDay, hijriYear, gregorianDay,
                            gregorianMonthNumber, gregorianMonthText, gregorianDate, zilhajHas30Days, gregorianYear));
        } catch (JSONException e) {
            // If an error is thrown when executing any of the above statements in the "try" block,
            // catch the exception here, so the app doesn't crash. Print a log message
            // with the message from the exception.
            Log.e("QueryUtils", "Problem parsing the calendar JSON results", e);
        }

        // Return the list of dates
        return calendar;
    }
}

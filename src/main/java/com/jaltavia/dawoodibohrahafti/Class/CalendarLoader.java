package com.jaltavia.dawoodibohrahafti.Class;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import java.util.List;

/**
 * Loads the dates of one calendar request off the main thread through
 * QueryUtils.fetchCalendarData. request 1 reads a month of days, any other value a single day.
 */
public class CalendarLoader extends AsyncTaskLoader<List<SelectedDate>> {
    private final String mUrl;
    private final int mRequest;
    private final int mZilhajCounter;

    public CalendarLoader(Context context, String url, int request, int zilhajCounter) {
        super(context);
        mUrl = url;
        mRequest = request;
        mZilhajCounter = zilhajCounter;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public List<SelectedDate> loadInBackground() {
        return QueryUtils.fetchCalendarData(mUrl, mRequest, mZilhajCounter);
    }
}

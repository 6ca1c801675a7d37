/*
 * Keeps a single interstitial in a static field so every screen sees the same ad.
 * loadInterstitialAd starts an asynchronous load, and its callback stores either the ad or null.
 * getLoadedInterstitialAd returns whatever is stored at that moment, and clearAd empties it.
 * Callers must check for null, because the field stays empty until a load completes.
 */
package com.jaltavia.dawoodibohrahafti.Class;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jaltavia.dawoodibohrahafti.R;

/**
 * Holds one preloaded interstitial ad shared by the screens that show one. It is null until a load
 * succeeds and after clearAd.
 */
public class AdManager {
    /**
     * Static, so the ad outlives any one activity. The load callbacks write it, and callers may
     * read it at any time.
     */
    private static InterstitialAd mInterstitialAd;

    public static InterstitialAd getLoadedInterstitialAd() {
        return mInterstitialAd;
    }

    public static void clearAd() {
        mInterstitialAd = null;
    }

    public static void loadInterstitialAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load also drops any ad stored earlier, so after a failure there
                        // is nothing to show.
                        mInterstitialAd = null;
                    }
                });
    }
}

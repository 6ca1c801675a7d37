/*
 * Stand-in for Google Mobile Ads: full-screen ad callbacks. No interstitial ever loads, so
 * none of these is called.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served from Maven
 * Central: an ad service that loads nothing. Banners stay empty and interstitials fail to load.
 */
package com.google.android.gms.ads;

/** An ad error: a code and a message. */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}

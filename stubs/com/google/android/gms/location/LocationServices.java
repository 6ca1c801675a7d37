/*
 * Stand-in for Google Play services location (com.google.android.gms.location): the device's
 * Play services app is not here, so the fused client answers from the platform LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}

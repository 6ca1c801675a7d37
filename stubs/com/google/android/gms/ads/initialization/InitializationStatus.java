/*
 * Stand-in for Google Mobile Ads: the adapters' states after initialization (none here).
 */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}

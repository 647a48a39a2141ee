package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network interstitial: no network. A load makes one blank ad ready and
 * a show uses it up.
 */
public class InterstitialAd {

    /** How many interstitials were shown, for tests. */
    public static int shown;

    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = placementId != null;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        shown++;
        return true;
    }
}

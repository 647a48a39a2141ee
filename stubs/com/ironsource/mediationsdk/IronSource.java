package com.ironsource.mediationsdk;

import android.app.Activity;

import java.util.Arrays;

/**
 * Stand-in for the IronSource SDK, which no registry here serves: no network. Once started for
 * interstitials, a load makes one blank interstitial ready and a show uses it up.
 */
public final class IronSource {

    public enum AD_UNIT { INTERSTITIAL }

    /** How many interstitials were shown, for tests. */
    public static int interstitialsShown;

    private static boolean interstitialEnabled;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        interstitialEnabled = appKey != null && Arrays.asList(adUnits).contains(AD_UNIT.INTERSTITIAL);
    }

    public static void loadInterstitial() {
        interstitialReady = interstitialEnabled;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        if (interstitialReady) {
            interstitialReady = false;
            interstitialsShown++;
        }
    }
}

/*
 * Holds the app's two interstitial sources for the whole process. IronSourceIni starts IronSource
 * for interstitials and asks it to load one, then starts Audience Network and loads its
 * interstitial into the field. The two show methods only display an ad already reported ready, so
 * calling them before IronSourceIni, or before a load completes, shows nothing.
 */
package com.garberia.tvplayer;

import android.app.Activity;
import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;

/**
 * Holds the app's ads: the IronSource interstitial and the Audience Network interstitial.
 */
public class MyApplication extends Application {

    static final String IRONSOURCE_APP_KEY = "tvplayer_ironsource_key";
    static final String FAN_INTERSTITIAL_PLACEMENT_ID = "tvplayer_fan_interstitial";

    /**
     * Stays null until IronSourceIni runs, which is why ShowFanInterstitial checks for null first.
     */
    private InterstitialAd fanInterstitialAd;

    public void IronSourceIni(Activity activity) {
        IronSource.init(activity, IRONSOURCE_APP_KEY, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();

        AudienceNetworkAds.initialize(this);
        fanInterstitialAd = new InterstitialAd(this, FAN_INTERSTITIAL_PLACEMENT_ID);
        fanInterstitialAd.loadAd();
    }

    public void ShowInterstitialAd(Activity activity) {
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        }
    }

    public void ShowFanInterstitial() {
        // The null check covers a call made before IronSourceIni. The loaded check skips showing
        // when the ad is not yet available.
        if (fanInterstitialAd != null && fanInterstitialAd.isAdLoaded()) {
            fanInterstitialAd.show();
        }
    }
}

package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network SDK: no network, nothing to set up.
 */
public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}

// Stand-in for Google Mobile Ads, which no registry here serves: only the calls the app makes,
// and they do nothing. No ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}

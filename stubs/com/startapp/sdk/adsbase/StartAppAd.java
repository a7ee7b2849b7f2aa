// Stand-in for the ad SDK's ad, which is not served: ads are not rebuilt, so each call only logs itself.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void showAd() {
        Log.i("StartApp", "showAd");
    }

    public void onBackPressed() {
        Log.i("StartApp", "onBackPressed");
    }
}

// Stand-in for the StartApp ad SDK (an ad service, not rebuilt): nothing is shown; showAd logs
// and tells its listener that the ad was displayed.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        Log.i("StartApp", "disableSplash");
    }

    public void showAd(AdDisplayListener listener) {
        Log.i("StartApp", "showAd");
        listener.adDisplayed(this);
    }
}

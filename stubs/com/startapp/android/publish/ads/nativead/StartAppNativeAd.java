// Stand-in for the StartApp ad SDK (an ad service, not rebuilt): no network; loadAd logs the
// request and answers its listener with this ad later on the main thread.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppNativeAd extends Ad {

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(NativeAdPreferences preferences, final AdEventListener listener) {
        Log.i("StartApp", "loadAd " + preferences.adsNumber);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onReceiveAd(StartAppNativeAd.this);
            }
        });
    }
}

/*
 * Loads and shows StartApp ads for an activity as a side effect of construction. The constructor
 * creates a StartAppAd and a native ad object, then loadAd initializes the SDK and requests native
 * ads. When the native request succeeds, the listener shows the StartAppAd. A failed request and
 * every display callback are ignored. Callers keep no reference, since all the work starts from
 * the constructor.
 */
package applications.era.chatapplication;

import android.app.Activity;

import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class ShowStartAppAds {

    private Activity activity;
    private StartAppAd startAppAd;
    private StartAppNativeAd startAppNativeAd;
    /**
     * Built during field initialization, before the constructor assigns startAppAd. It reads
     * startAppAd only when a load result arrives, which is after construction has finished.
     */
    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {

            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(Ad ad) {
                }

                @Override
                public void adDisplayed(Ad ad) {
                }

                @Override
                public void adClicked(Ad ad) {
                }

                @Override
                public void adNotDisplayed(Ad ad) {

                }
            });
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
        }
    };


    public ShowStartAppAds(Activity activity) {
        this.activity = activity;
        startAppAd = new StartAppAd(this.activity);
        startAppNativeAd = new StartAppNativeAd(this.activity);
        loadAd();
    }

    /**
     * Starting the ads
     */

    private void loadAd() {

        // Initialization runs on every construction, before the native load that depends on it.
        // disableSplash turns off the SDK's splash ad.
        StartAppSDK.init(this.activity, getAppId(), false);
        StartAppAd.disableSplash();
        // Requests two native ads with images fetched automatically, and the result goes to
        // nativeAdListener.
        startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(2).setAutoBitmapDownload(true)
                .setPrimaryImageSize(2), nativeAdListener);

    }

    private String getAppId() {
        return "YOUR_STARTAPP_APP_ID";
    }

}

/*
 * Construction stores the activity and hands it to ShowStartAppAds, which starts the StartApp ad
 * load.
 */
package applications.era.chatapplication;

import android.app.Activity;

public class ShowGoogleInterstitialAds {

    private Activity activity;


    public ShowGoogleInterstitialAds(Activity activity) {

        this.activity = activity;
        new ShowStartAppAds(this.activity);

    }

}

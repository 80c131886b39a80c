/*
 * Shows one entry's phone text on the dialog_cust layout after a five-second cat loading overlay,
 * and starts an ad load on creation. The entry arrives as the Serializable "subData" extra that
 * MainPhoneActivity's page click puts in the Intent. One delayed runnable both dismisses the
 * loader and fills the text, and onDestroy removes it if the activity closes first.
 */
package applications.era.chatapplication;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.TextView;

import com.roger.catloadinglibrary.CatLoadingView;

public class PhoneShowActivity extends FragmentActivity {

    public Activity c;
    public Dialog d;
    public Button no;
    public TextView txt_dia;
    public SubData subData;

    // Posts the loader's delayed dismiss; cleared in onDestroy so it never runs after the activity.
    private final Handler h = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cust);
        // subData is only dereferenced inside the delayed runnable, five seconds after this point.
        subData = (SubData) getIntent().getSerializableExtra("subData");
        txt_dia = findViewById(R.id.txt_dia);

        showBannerAd();
        new ShowGoogleInterstitialAds(this);

        showLoader();
    }

    private void showLoader() {
        CatLoadingView mView = new CatLoadingView();
        mView.show(getSupportFragmentManager(), "");

        // after five seconds hide the loader and reveal the number
        Runnable r = new Runnable() {
            @Override
            public void run() {
                mView.dismissAllowingStateLoss();
                txt_dia.setText("Real Whatapp number " + subData.getPhone());
            }
        };
        h.postDelayed(r, 5000);
    }

    @Override
    protected void onDestroy() {
        h.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    private void showBannerAd() {

    }
}

/*
 * Shows the entries from Data as swipeable ViewPager pages, one page per entry, built by the inner
 * CustomPagerAdapter. On creation and on every page selection it shows a cat loading overlay and
 * starts an ad load. Each overlay is dismissed five seconds later through a post on the shared
 * Handler. Tapping a page's number view opens PhoneShowActivity with that entry passed as the
 * "subData" extra. onDestroy clears the Handler so no pending dismiss outlives the activity.
 */
package applications.era.chatapplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.roger.catloadinglibrary.CatLoadingView;

import java.util.ArrayList;

public class MainPhoneActivity extends FragmentActivity {


    private ArrayList<SubData> arrayList;

    ViewPager viewPager;

    // Posts the loaders' delayed dismiss; cleared in onDestroy so none runs after the activity.
    private final Handler h = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run before setAdapter, because the adapter's getCount reads arrayList as soon as
        // the pager asks for pages.
        arrayList = new Data().getArrayList();

        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new CustomPagerAdapter(this));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Every swipe that settles on a new page shows a new loader and starts a new ad
                // load. Fast swiping can therefore stack several loaders, each dismissed on its
                // own timer.
                showLoader();
                new ShowStartAppAds(MainPhoneActivity.this);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        showLoader();
        new ShowGoogleInterstitialAds(this);

        showBannerAd();

    }

    /**
     * Any exception from creating or showing the loader is swallowed. The dismiss is then never
     * posted, so a failed show leaves nothing pending.
     */
    private void showLoader() {

        try {
            CatLoadingView mView = new CatLoadingView();
            mView.show(getSupportFragmentManager(), "");

            // hide the loader again after five seconds
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    mView.dismissAllowingStateLoss();

                }
            };
            // h is created with the activity on the UI thread, so the dismiss runs on that thread.
            h.postDelayed(r, 5000);
        } catch (Exception e) {

        }

    }


    @Override
    protected void onDestroy() {
        h.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showBannerAd() {

    }


    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.item_cell, collection, false);
            // Position runs from 0 to getCount() minus one, so it always falls inside arrayList.
            final SubData subData = arrayList.get(position);
            ImageView image_view = layout.findViewById(R.id.image_view);
            image_view.setImageResource(subData.getImage());
            TextView textView = layout.findViewById(R.id.name);
            textView.setText(subData.getName());
            TextView textView_address = layout.findViewById(R.id.address);
            textView_address.setText(subData.getAddress());
            TextView textView_age = layout.findViewById(R.id.age);
            // Appending an empty string turns the age into text. Passing the int directly would
            // make setText treat it as a string resource id.
            textView_age.setText(subData.getAge() + "");
            TextView textView_interest = layout.findViewById(R.id.interest);
            textView_interest.setText(subData.getForWhat() + "");
            layout.findViewById(R.id.number).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(MainPhoneActivity.this, PhoneShowActivity.class);
                    // The key must match the one PhoneShowActivity reads with
                    // getSerializableExtra, so SubData has to be Serializable to travel in the
                    // Intent.
                    intent.putExtra("subData", subData);
                    MainPhoneActivity.this.startActivity(intent);
                }
            });
            // The pager expects instantiateItem to attach the view itself. The returned layout
            // also serves as the page key compared in isViewFromObject.
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Pages are dropped, not recycled, so a page that scrolls back into range is inflated
            // again.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Shows an entry's phone text in a dialog built from the dialog_cust layout, with one button
     * that closes it.
     */
    public class CustomDialogClass extends Dialog implements
            View.OnClickListener {

        public Activity c;
        public Dialog d;
        public Button no;
        public TextView txt_dia;
        public SubData subData;

        public CustomDialogClass(Activity a, SubData subData) {
            super(a);
            this.c = a;
            this.subData = subData;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_cust);
            txt_dia = findViewById(R.id.txt_dia);

            no = findViewById(R.id.btn_no);
            no.setOnClickListener(this);
            txt_dia.setText("Real Whatsapp number " + subData.getPhone());
        }

        @Override
        public void onClick(View v) {
            // Every click that reaches this listener ends in dismiss, whatever the view's id.
            if (v.getId() == R.id.btn_no) {
                dismiss();
            }
            dismiss();
        }


    }
}

/*
 * Tests PhoneShowActivity, which hides the phone number behind a loader for 5000 ms while an ad
 * run is logged. The number text stays empty until the loader's time runs out. These tests reuse
 * the helpers and AD_RUN from MainPhoneActivityTest.
 */
package applications.era.chatapplication;

import static applications.era.chatapplication.MainPhoneActivityTest.adLog;
import static applications.era.chatapplication.MainPhoneActivityTest.idle;
import static applications.era.chatapplication.MainPhoneActivityTest.loaders;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PhoneShowActivityTest {

    @Test
    public void numberShowsAfterFiveSecondLoaderAndAdRuns() {
        MainPhoneActivity main = Robolectric.buildActivity(MainPhoneActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.number).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Clearing the log drops MainPhoneActivity's own ad run, so only this activity's run is
        // compared.
        ShadowLog.clear();

        PhoneShowActivity activity = Robolectric.buildActivity(PhoneShowActivity.class, intent).setup().get();
        TextView number = activity.findViewById(R.id.txt_dia);
        assertEquals(1, loaders(activity));
        // Before the timer fires, the number text is still empty.
        assertEquals("", number.getText().toString());
        assertEquals(MainPhoneActivityTest.AD_RUN, adLog());

        idle(5000);
        assertEquals(0, loaders(activity));
        assertEquals("Real Whatapp number +1-5550100001", number.getText().toString());
    }

    @Test
    public void numberShowsWhenLoaderEndsWhileStoppedAndNothingRunsAfterDestroy() {
        // Here the intent is built by hand with the profile at index 1, so the expected text is
        // taken from that profile.
        SubData profile = new Data().getArrayList().get(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneShowActivity.class)
                .putExtra("subData", profile);
        ActivityController<PhoneShowActivity> controller =
                Robolectric.buildActivity(PhoneShowActivity.class, intent).setup();
        controller.pause().stop().saveInstanceState(new Bundle());
        // Because the state was already saved, the loader ends and the number is filled in while
        // the activity is stopped.
        idle(5000);
        assertEquals(0, loaders(controller.get()));
        TextView number = controller.get().findViewById(R.id.txt_dia);
        assertEquals("Real Whatapp number " + profile.getPhone(), number.getText().toString());

        Robolectric.buildActivity(PhoneShowActivity.class, intent).setup().pause().stop().destroy();
        // A second instance is destroyed before its timer fires, and the test passes only if
        // running past that timer throws nothing.
        idle(5000);
    }
}

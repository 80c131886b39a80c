/*
 * Robolectric tests that start MainPhoneActivity through the package's launch intent, move its
 * ViewPager, and check that each shown page matches the Data profile at that position. They also
 * check how many loader fragments are showing and the ad log lines under the tag "StartApp". Time
 * moves only when idle advances the main looper, so each 5000 ms loader timeout is reached on
 * purpose. The static helpers idle, adLog and loaders and the list AD_RUN are reused by
 * PhoneShowActivityTest.
 */
package applications.era.chatapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainPhoneActivityTest {

    /**
     * Log messages expected, in order, for one ad run. adLog is compared with equals, so a
     * missing, extra or reordered call fails, which is why tests clear ShadowLog before each step.
     */
    static final List<String> AD_RUN = Arrays.asList("init YOUR_STARTAPP_APP_ID", "disableSplash", "loadAd 2", "showAd");

    /**
     * A fresh copy of the profile list used as the expected content, which assumes the adapter
     * shows profiles in the same order.
     */
    private final ArrayList<SubData> profiles = new Data().getArrayList();
    private ActivityController<MainPhoneActivity> controller;
    private MainPhoneActivity activity;
    private ViewPager pager;

    private void launch() {
        // Resolving the launcher intent first checks that the manifest entry point is
        // MainPhoneActivity before setup() creates, starts and resumes it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("applications.era.chatapplication");
        assertEquals(MainPhoneActivity.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainPhoneActivity.class, launch).setup();
        activity = controller.get();
        pager = activity.findViewById(R.id.viewpager);
    }

    /**
     * Runs the main-looper tasks that come due within the given time, so for example idle(3000)
     * followed by idle(2000) reaches a 5000 ms timer.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static List<String> adLog() {
        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartApp")) {
            log.add(item.msg);
        }
        return log;
    }

    /** The loaders (CatLoadingView, the only fragments these activities add) now showing. */
    static int loaders(FragmentActivity activity) {
        // A loader is removed from the manager once it is dismissed, so the count falls to 0 when
        // its time runs out.
        return activity.getSupportFragmentManager().getFragments().size();
    }

    /** The page the pager shows: the one laid out at its scroll position. */
    private View shownPage() {
        // Idling first lets a pending page change and layout settle. The pager also keeps
        // neighbouring pages as children, so a page is found by its left edge matching scrollX
        // rather than by its index.
        idle(100);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page at " + pager.getScrollX());
    }

    private String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void assertShows(int position) {
        View page = shownPage();
        SubData profile = profiles.get(position);
        assertEquals(profile.getName(), text(page, R.id.name));
        assertEquals(profile.getAddress(), text(page, R.id.address));
        // Age is shown as text, so it is compared as its string form.
        assertEquals(profile.getAge() + "", text(page, R.id.age));
        assertEquals(profile.getForWhat(), text(page, R.id.interest));
        ImageView image = page.findViewById(R.id.image_view);
        assertEquals(profile.getImage(), shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void launchShowsFirstProfile() {
        launch();
        // The adapter is expected to serve ten profiles.
        assertEquals(10, pager.getAdapter().getCount());
        assertShows(0);
        // The button shows the literal "Number", not the phone number.
        assertEquals("Number", text(shownPage(), R.id.number));
    }

    @Test
    public void launchShowsLoaderForFiveSecondsAndRunsAd() {
        launch();
        assertEquals(1, loaders(activity));
        assertEquals(AD_RUN, adLog());
        idle(5000);
        assertEquals(0, loaders(activity));
    }

    @Test
    public void selectedPageShowsItsProfileWithLoaderAndAd() {
        launch();
        // Waiting out the launch loader first means each selection below must start its own loader
        // and a full ad run.
        idle(5000);
        for (int position : new int[] {3, 6}) {
            ShadowLog.clear();
            pager.setCurrentItem(position, false);
            assertShows(position);
            assertEquals(1, loaders(activity));
            assertEquals(AD_RUN, adLog());
            idle(5000);
            assertEquals(0, loaders(activity));
        }
    }

    @Test
    public void numberButtonOpensPhoneShowWithPageProfile() {
        launch();
        for (int position : new int[] {3, 6}) {
            pager.setCurrentItem(position, false);
            shownPage().findViewById(R.id.number).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PhoneShowActivity.class.getName(), started.getComponent().getClassName());
            // Only name and phone are compared, so the test does not depend on whether the extra
            // comes back as the same object.
            SubData sent = (SubData) started.getSerializableExtra("subData");
            assertEquals(profiles.get(position).getName(), sent.getName());
            assertEquals(profiles.get(position).getPhone(), sent.getPhone());
        }
    }

    @Test
    public void pageSelectedAfterStateSavedDoesNotCrash() {
        launch();
        // Passes only if selecting a page after the state is saved throws nothing and still logs a
        // whole ad run.
        controller.pause().stop().saveInstanceState(new Bundle());
        ShadowLog.clear();
        pager.setCurrentItem(4, false);
        idle(100);
        assertEquals(AD_RUN, adLog());
    }

    @Test
    public void loadersEndWhileStoppedAndNoneRunsAfterDestroy() {
        launch();
        idle(3000);
        pager.setCurrentItem(4, false);
        controller.pause().stop().saveInstanceState(new Bundle());
        // This reaches 5000 ms in total, so the launch loader ends while the activity is stopped.
        // The loader started at 3000 ms for page 4 still has 3000 ms left, so one remains.
        idle(2000);
        assertEquals(1, loaders(activity));
        controller.destroy();
        // Page 4's timer comes due after destroy, and the test passes only if that throws nothing.
        idle(5000);
    }

    @Test
    public void pagingFarAndBackShowsTheRightProfile() {
        launch();
        pager.setCurrentItem(9, false);
        shownPage();
        pager.setCurrentItem(2, false);
        assertShows(2);
        // After the jump back, only page 2 and its two neighbours remain laid out.
        assertEquals(3, pager.getChildCount());
    }

    @Test
    public void customDialogShowsNumberAndCloses() {
        launch();
        SubData profile = profiles.get(4);
        // CustomDialogClass is an inner class, so it needs the activity as its outer instance.
        MainPhoneActivity.CustomDialogClass dialog = activity.new CustomDialogClass(activity, profile);
        dialog.show();
        assertEquals("Real Whatsapp number " + profile.getPhone(), dialog.txt_dia.getText().toString());
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
    }
}

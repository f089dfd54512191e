/*
 * Robolectric tests that walk the app as a user would: from Home to a network's tabbed screen,
 * from a tab to a package's detail screen, and from there to dials, SMS drafts, web pages and
 * permission requests. network clicks a Home button and starts the activity that click asked for.
 * follow turns the next recorded started intent into a real activity, and StartedIntents checks
 * each intent the app fires. CALL_PHONE is granted before each test, so dials appear as intents
 * unless a test takes the permission away.
 */
package com.it.nyen.simpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.it.nyen.simpackages.StartedIntents.assertAskedForCallPhone;
import static com.it.nyen.simpackages.StartedIntents.assertDialed;
import static com.it.nyen.simpackages.StartedIntents.assertDrafted;
import static com.it.nyen.simpackages.StartedIntents.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Home, the five network screens, their package lists and the package details. */
@RunWith(RobolectricTestRunner.class)
public class NetworkScreensTest {

    /**
     * Kept so tests can grant or deny permissions and clear recorded started activities on the
     * application the activities run in.
     */
    private Application mApplication;

    @Before
    public void grantCallPhone() {
        mApplication = RuntimeEnvironment.getApplication();
        // Granted before any activity is built, so MainActivity makes no request at launch that
        // would otherwise be the first intent nextStarted returns.
        shadowOf(mApplication).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    /**
     * Runs every task queued on the main looper, such as fragment commits and posted callbacks, so
     * the screen has settled before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the last click asked for, with the intent it was given. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T follow() throws ClassNotFoundException {
        // Takes the oldest recorded started intent. If the click started nothing, this is null and
        // the next line throws a NullPointerException.
        Intent intent = nextStarted();
        // The class comes from the intent's component, so follow works only for explicit intents.
        // An implicit one, such as an ACTION_VIEW page, has no component.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Building with the same intent lets the new activity read any extras the click put on it.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void click(Activity activity, int id) {
        // performClick runs the listener at once. The idle then runs anything it posted, such as a
        // start that waits until an ad reports closed.
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        // Assumes the view is a TextView or a subclass; any other view type throws
        // ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Builds a fresh MainActivity. The idle lets its Home fragment commit, so Home's buttons exist
     * before a test clicks them.
     */
    private MainActivity home() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Opens a network screen on the given tab, as the user does from Home. */
    private AppCompatActivity network(int homeButton, int tab) throws ClassNotFoundException {
        // Each call builds a new MainActivity, so every click lands on a fresh Home fragment.
        click(home(), homeButton);
        AppCompatActivity activity = follow();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(tab);
        // The idle lets the pager finish attaching the chosen page before its views are looked up.
        idle();
        return activity;
    }

    @Test
    public void homeButtonsOpenEachNetworkWithItsThreeTabs() throws ClassNotFoundException {
        // buttons and networks are parallel arrays. Index i pairs a Home button with the name that
        // must title the screen and prefix its activity and fragment class names.
        int[] buttons = {R.id.btnJazzMain, R.id.btnWaridMain, R.id.btntelenorMain, R.id.btnufoneMain, R.id.btnzongMain};
        String[] networks = {"Jazz", "Warid", "Telenor", "Ufone", "Zong"};
        for (int i = 0; i < buttons.length; i++) {
            // Opened on tab 2; the inner loop then visits pages 0, 1 and 2 in turn.
            AppCompatActivity activity = network(buttons[i], 2);
            assertEquals(networks[i] + "TabedActivity", activity.getClass().getSimpleName());
            assertEquals(networks[i], activity.getSupportActionBar().getTitle().toString());

            TabLayout tabs = activity.findViewById(R.id.tabs);
            assertEquals(3, tabs.getTabCount());
            assertEquals("Call", tabs.getTabAt(0).getText().toString());
            assertEquals("SMS", tabs.getTabAt(1).getText().toString());
            assertEquals("Internet", tabs.getTabAt(2).getText().toString());

            // Class-name suffixes per tab index. The Internet tab's fragment ends in Net, not
            // Internet.
            String[] pages = {"Call", "Sms", "Net"};
            for (int page = 0; page < pages.length; page++) {
                ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(page);
                idle();
                List<String> shown = new ArrayList<>();
                // The pager keeps neighbouring pages attached, so several tab fragments can be
                // present at once. The check only needs the selected page's fragment to be among
                // them.
                for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    shown.add(fragment.getClass().getSimpleName());
                }
                assertTrue(shown.contains("Fragment" + networks[i] + "Tab" + pages[page]));
            }
        }
    }

    @Test
    public void homeShowsALoadedInterstitialOrNoneWhenItsFlagIsFalse() throws ClassNotFoundException {
        MainActivity activity = home();
        DrawerHomeFragment fragment = (DrawerHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The interstitial loads on a posted task, which home's idle has already run.
        assertTrue(fragment.mInterstitialAd1.isLoaded());
        activity.findViewById(R.id.btnJazzMain).performClick();
        // Right after the click nothing has started yet. With a loaded ad, the start waits until
        // the ad reports closed, and that report runs only when the looper is idled.
        assertNull(nextStarted());
        idle();
        assertEquals(JazzTabedActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Written before the next home is built so the new fragment sees it. With the flag false,
        // mInterstitialAd2 stays null and the Warid click starts its screen at once.
        PreferenceManager.getDefaultSharedPreferences(mApplication).edit().putString("mInterstitialAdEnable2", "false").commit();
        activity = home();
        fragment = (DrawerHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertNull(fragment.mInterstitialAd2);
        click(activity, R.id.btnWaridMain);
        assertEquals(WaridTabedActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void jazzSmsPlusShowsItsDetailAndSubscribes() throws ClassNotFoundException {
        // Tab 1 is SMS. The detail button starts a detail activity, which follow builds from the
        // click's intent.
        click(network(R.id.btnJazzMain, 1), R.id.jazzsmspkg1detail);
        Activity detail = follow();

        assertEquals("Sms Plus", text(detail, R.id.jazzsmspackageTitle));
        // The screen shows the code with a plain #, while the dialed tel: URI carries it as %23.
        assertEquals("*106*1#", text(detail, R.id.jazzsmspackageSubSt));
        assertEquals(View.GONE, visibility(detail, R.id.JazzsmsBounceLayout));
        click(detail, R.id.jazzsmspackagesub);
        assertEquals("Processing...", ShadowToast.getTextOfLatestToast());
        // Subscribe and unsubscribe dial different codes from the same screen. Each is a separate
        // ACTION_CALL intent, consumed in order.
        assertDialed("tel:*106*1%23");
        click(detail, R.id.jazzsmspackageUnsub);
        assertDialed("tel:*106*4%23");
    }

    @Test
    public void ufoneDailyChatShowsItsOwnDescription() throws ClassNotFoundException {
        click(network(R.id.btnufoneMain, 1), R.id.ufonesmspkg1detail);
        // Only a phrase of the description is checked, so the rest of its wording can change
        // without breaking the test.
        assertTrue(text(follow(), R.id.ufonesmspackageDescrip).contains("Daily Chat buckets"));
    }

    @Test
    public void detailHidesButtonsWithoutACodeAndAnswersNotAvailable() throws ClassNotFoundException {
        // This Internet detail screen reuses the Jazz SMS view ids. Weekly Mega has no unsubscribe
        // or info code, so those controls are gone while the reminder stays visible.
        click(network(R.id.btnJazzMain, 2), R.id.jazznetpkg2detail);
        Activity weeklyMega = follow();
        assertEquals("Weekly Mega", text(weeklyMega, R.id.jazzsmspackageTitle));
        assertEquals(View.GONE, visibility(weeklyMega, R.id.jazzsmspackageinfo));
        assertEquals(View.GONE, visibility(weeklyMega, R.id.jazzsmspackageUnsub));
        assertEquals(View.GONE, visibility(weeklyMega, R.id.JazzsmsinfoLayout));
        assertEquals(View.VISIBLE, visibility(weeklyMega, R.id.jazzsmspackageRem));

        click(network(R.id.btnJazzMain, 2), R.id.jazznetpkg1detail);
        Activity allRounder = follow();
        assertEquals(View.VISIBLE, visibility(allRounder, R.id.JazzsmsBounceLayout));
        click(allRounder, R.id.jazzsmspackageUnsub);
        // Unsubscribing from All Rounder answers with a toast and starts no intent, which the null
        // from nextStarted confirms.
        assertEquals("Unsubscription is not available.", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void jazzSuperFnfNeedsTheNumber() throws ClassNotFoundException {
        click(network(R.id.btnJazzMain, 0), R.id.jazzcallpkg1detail);
        Activity detail = follow();
        // Super Fnf shows the number field, and its subscribe starts nothing until the field is
        // filled.
        assertEquals(View.VISIBLE, visibility(detail, R.id.jazzTextNumber));

        click(detail, R.id.jazzsmspackagesub);
        assertEquals("Please Input Fnf Number", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        ((EditText) detail.findViewById(R.id.jazzTextNumber)).setText("03001234567");
        click(detail, R.id.jazzsmspackagesub);
        // The typed number goes between the code's star segments, giving *141*03001234567# with
        // the # sent as %23.
        assertDialed("tel:*141*03001234567%23");
    }

    @Test
    public void tabSubscribeButtonsDialDraftOrOpenTheirPage() throws ClassNotFoundException {
        // Tab subscribe buttons act without a detail screen; this Jazz call package dials at once.
        click(network(R.id.btnJazzMain, 0), R.id.jazzcallpkg2sub);
        assertEquals("Processing...", ShadowToast.getTextOfLatestToast());
        assertDialed("tel:*114*4%23");

        click(network(R.id.btntelenorMain, 0), R.id.telenorcallpkg1detail);
        // The Telenor call package opens a web page through an implicit ACTION_VIEW intent, so it
        // is read with nextStarted rather than followed.
        Intent page = nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.telenor.com.pk/catalog/product/activatelogin/id/1812/", page.getData().toString());

        click(network(R.id.btnufoneMain, 1), R.id.ufonesmspkg2sub);
        // The Ufone SMS package drafts an SMS: an smsto: URI with the message in the sms_body
        // extra.
        assertDrafted("smsto:605", "Sub");
    }

    @Test
    public void zongAjkDailyShowsItsOwnDetailAndDraftsItsMessage() throws ClassNotFoundException {
        // Package 20 of Zong's call tab must open a detail with its own title and code.
        click(network(R.id.btnzongMain, 0), R.id.zongcallpkg20detail);
        Activity detail = follow();
        assertEquals("Azad Jammu and Kashmir Daily LB Offer", text(detail, R.id.zongsmspackageTitle));
        // The shown code lists both ways to subscribe, while the subscribe button drafts the SMS
        // form.
        assertEquals("*522# / 'AJK' to 522", text(detail, R.id.zongsmspackageSubSt));
        assertEquals(View.GONE, visibility(detail, R.id.zongsmspackageRem));

        click(detail, R.id.zongsmspackagesub);
        assertDrafted("smsto:522", "AJK");
    }

    @Test
    public void subscribeWithoutCallPhoneAsksForItAndDialsNothing() throws ClassNotFoundException {
        // With CALL_PHONE denied, each subscribe button still shows its toast but must request the
        // permission instead of dialing.
        shadowOf(mApplication).denyPermissions(Manifest.permission.CALL_PHONE);
        // Each row is a Home button, a tab index and a subscribe button id, covering a call tab,
        // two SMS tabs and an Internet tab.
        int[][] tabs = {{R.id.btnJazzMain, 0, R.id.jazzcallpkg2sub}, {R.id.btnufoneMain, 1, R.id.ufonesmspkg1sub},
                {R.id.btnzongMain, 1, R.id.zongsmspkg1sub}, {R.id.btnzongMain, 2, R.id.zongnetpkg18sub}};
        for (int[] tab : tabs) {
            assertAsksForCallPhone(network(tab[0], tab[1]), tab[2]);
        }
        // Telenor and Warid are checked through the subscribe buttons on their detail screens
        // rather than on the tabs.
        click(network(R.id.btntelenorMain, 1), R.id.telenorsmspkg1detail);
        assertAsksForCallPhone(follow(), R.id.telenorsmspackagesub);
        click(network(R.id.btnWaridMain, 1), R.id.waridsmspkg1detail);
        assertAsksForCallPhone(follow(), R.id.waridsmspackagesub);
    }

    private void assertAsksForCallPhone(Activity activity, int button) {
        // Clearing first drops intents recorded earlier, so the first one read after the click is
        // the one that click caused.
        shadowOf(mApplication).clearNextStartedActivities();
        click(activity, button);
        assertEquals("Processing...", ShadowToast.getTextOfLatestToast());
        assertAskedForCallPhone(activity);
    }
}

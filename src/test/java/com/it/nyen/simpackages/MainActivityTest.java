/*
 * Robolectric tests of the start screen. They check that a fresh launch shows Home and requests
 * CALL_PHONE, that no request is made once the permission is granted, and that every drawer entry
 * swaps in its fragment and closes the drawer. The drawer test opens the drawer, picks an entry
 * through the menu, and calls settle after each step so the drawer animation has run before its
 * state is checked.
 */
package com.it.nyen.simpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeAndAsksForCallPhone() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Home transaction from onCreate commits asynchronously. Idling the main looper runs
        // it, so the content frame holds Home before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DrawerHomeFragment);
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CALL_PHONE));
    }

    @Test
    public void doesNotAskForCallPhoneOnceGranted() {
        Application application = RuntimeEnvironment.getApplication();
        // Granting before the activity is built makes its permission check pass, so no request is
        // recorded and getLastRequestedPermission stays null.
        shadowOf(application).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void eachDrawerEntryShowsItsScreenAndClosesTheDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // entries and screens are parallel arrays: index i pairs a menu id with the fragment class
        // it must show. nav_home comes last, so the loop also covers going back to Home from
        // another screen.
        int[] entries = {R.id.nav_balance, R.id.nav_sim_num, R.id.nav_load_calculator, R.id.nav_card_recharge,
                R.id.nav_share_balance, R.id.nav_reactivation_offer, R.id.nav_home};
        Class<?>[] screens = {DrawerBalanceFragment.class, DrawerSimNumFragment.class, DrawerLoadCalculatorFragment.class,
                DrawerCardRechargeFragment.class, DrawerShareBalanceFragment.class, DrawerReactivationOfferFragment.class,
                DrawerHomeFragment.class};

        for (int i = 0; i < entries.length; i++) {
            drawer.openDrawer(GravityCompat.START);
            settle(activity);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));

            // performIdentifierAction reaches MainActivity's listener the same way a tap would,
            // without clicking any of the drawer's views.
            navigationView.getMenu().performIdentifierAction(entries[i], 0);
            settle(activity);

            assertEquals(screens[i], activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    /** DrawerLayout only moves while the window is drawn. */
    static void settle(MainActivity activity) {
        // Sixty frames of 16 ms give about one second of simulated time for the open or close
        // animation. Each frame advances the looper, then draws the decor view into an off-screen
        // 480 by 800 bitmap so a draw pass actually runs.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(new Canvas(bitmap));
        }
    }
}

/*
 * Robolectric tests of the drawer's tool screens, each opened by building a fresh MainActivity and
 * selecting the entry through its menu. The helpers act on the current mActivity: click, type and
 * choose a spinner position, idling the main looper where needed so fragment commits and posted
 * work finish. The checks cover the codes dialed per network, SMS drafts, validation toasts given
 * in a fixed order, the load calculator's live result, permission requests when CALL_PHONE is
 * denied, and a banner's flag.
 */
package com.it.nyen.simpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.it.nyen.simpackages.StartedIntents.assertAskedForCallPhone;
import static com.it.nyen.simpackages.StartedIntents.assertDialed;
import static com.it.nyen.simpackages.StartedIntents.assertDrafted;
import static com.it.nyen.simpackages.StartedIntents.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The six tool screens of the drawer, opened as a user would from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    private Application mApplication;
    /**
     * Replaced by every call to open, so the helpers act on the most recently opened screen.
     */
    private MainActivity mActivity;

    @Before
    public void grantCallPhone() {
        mApplication = RuntimeEnvironment.getApplication();
        shadowOf(mApplication).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    private void open(int entry) {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) mActivity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(entry, 0);
        // The menu selection reaches MainActivity's listener, whose fragment commit runs only on
        // this idle.
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        mActivity.findViewById(id).performClick();
        idle();
    }

    /**
     * No idle follows, so a screen that reacts to typing must react during setText for the checks
     * after type to see it.
     */
    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }

    /**
     * The starting position, 0, counts as no network chosen in the recharge and share tests. The
     * idle runs any work the selection queued before the next click.
     */
    private void choose(int spinner, int position) {
        ((Spinner) mActivity.findViewById(spinner)).setSelection(position);
        idle();
    }

    @Test
    public void checkBalanceDialsEachNetworksCode() {
        open(R.id.nav_balance);
        // buttons and codes are parallel arrays. Each balance button dials its code between * and
        // #, with # sent as %23.
        int[] buttons = {R.id.bal_cheack_jazz, R.id.bal_cheack_warid, R.id.bal_cheack_telenor, R.id.bal_cheack_ufone, R.id.bal_cheack_zong};
        String[] codes = {"111", "100", "444", "124", "222"};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            assertDialed("tel:*" + codes[i] + "%23");
        }
    }

    @Test
    public void simNumberDialsOrDrafts() {
        open(R.id.nav_sim_num);
        click(R.id.sim_cheack_warid);
        // Warid's number check drafts an SMS while Ufone's dials, both from the same screen.
        assertDrafted("smsto:321", "Myno");
        click(R.id.sim_cheack_ufone);
        assertDialed("tel:*780*3%23");
    }

    @Test
    public void loadCalculatorFillsAndClearsTheLoad() {
        open(R.id.nav_load_calculator);
        EditText load = mActivity.findViewById(R.id.loadcal_loadof);

        type(R.id.loadcal_required, "10");
        // A typed 10 must yield 12.997. It is compared as a double within 1e-9, so the text format
        // of the result field is not checked.
        assertEquals(12.997, Double.parseDouble(load.getText().toString()), 1e-9);

        // A lone point is not a number, and the result field is then emptied.
        type(R.id.loadcal_required, ".");
        assertEquals("", load.getText().toString());

        // Clearing the input clears the result too.
        type(R.id.loadcal_required, "");
        assertEquals("", load.getText().toString());
    }

    @Test
    public void cardRechargeAsksForNumberThenNetworkThenDials() {
        open(R.id.nav_card_recharge);
        click(R.id.card_recharge_all);
        // Checks run in order, card number first and then network; a dial happens only after both
        // pass.
        assertEquals("Please Input Card Number", ShadowToast.getTextOfLatestToast());

        type(R.id.card_recharge_number, "1234");
        click(R.id.card_recharge_all);
        assertEquals("Please! choose Network", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // At position 3 the code is *555*, with the card number inserted before the #.
        choose(R.id.card_recharge_spinner_carrier, 3);
        click(R.id.card_recharge_all);
        assertDialed("tel:*555*1234%23");
    }

    @Test
    public void cardRechargeForgetsTheNetworkOfAnEarlierVisit() {
        // A network chosen on one visit does not carry over. The second open builds a new
        // MainActivity and fragment, so the spinner starts unchosen again.
        open(R.id.nav_card_recharge);
        choose(R.id.card_recharge_spinner_carrier, 1);
        open(R.id.nav_card_recharge);
        type(R.id.card_recharge_number, "1234");
        click(R.id.card_recharge_all);
        assertEquals("Please! choose Network", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareBalanceAsksForNumberAmountNetworkThenDials() {
        open(R.id.nav_share_balance);
        click(R.id.bal_share_all);
        // Validation order here is number, then amount, then network, one toast per click.
        assertEquals("Please Input Mobile Number", ShadowToast.getTextOfLatestToast());

        type(R.id.share_number, "123");
        click(R.id.bal_share_all);
        assertEquals("Please Input Amount", ShadowToast.getTextOfLatestToast());

        type(R.id.share_amount, "50");
        click(R.id.bal_share_all);
        assertEquals("Please! choose Network", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        choose(R.id.spinner_carrier, 1);
        click(R.id.bal_share_all);
        // Position 1 puts the number and then the amount after *100*; position 3 puts them in the
        // same order after *1*1*.
        assertDialed("tel:*100*123*50%23");
        choose(R.id.spinner_carrier, 3);
        click(R.id.bal_share_all);
        assertDialed("tel:*1*1*123*50%23");
    }

    @Test
    public void reactivationCallsDialsAndDrafts() {
        open(R.id.nav_reactivation_offer);
        click(R.id.btn_reactivation_telenor);
        // A plain number with no # dials as tel:2222; the SMS button drafts to the same number.
        assertDialed("tel:2222");
        click(R.id.btn_reactivation_telenor_bysms);
        assertDrafted("smsto:2222", "free");
        click(R.id.btn_reactivation_jazz_rem_offer);
        assertDialed("tel:*553*2%23");
    }

    @Test
    public void dialsWithoutCallPhoneAskForItInstead() {
        // Denied before any open, so each new MainActivity requests the permission at launch.
        // clickWithoutCallPhone answers that launch request before checking the click's own
        // request.
        shadowOf(mApplication).denyPermissions(Manifest.permission.CALL_PHONE);
        open(R.id.nav_balance);
        clickWithoutCallPhone(R.id.bal_cheack_jazz);
        open(R.id.nav_sim_num);
        clickWithoutCallPhone(R.id.sim_cheack_ufone);
        open(R.id.nav_reactivation_offer);
        clickWithoutCallPhone(R.id.btn_reactivation_jazz_rem_offer);
        // Reopened because clickWithoutCallPhone needs the launch request of a fresh MainActivity
        // to answer; the previous button used up the last one.
        open(R.id.nav_reactivation_offer);
        clickWithoutCallPhone(R.id.btn_reactivation_telenor);

        open(R.id.nav_card_recharge);
        type(R.id.card_recharge_number, "1234");
        // The inputs are filled so validation passes and the click reaches the dial, where the
        // missing permission is found.
        choose(R.id.card_recharge_spinner_carrier, 3);
        clickWithoutCallPhone(R.id.card_recharge_all);

        open(R.id.nav_share_balance);
        type(R.id.share_number, "123");
        type(R.id.share_amount, "50");
        choose(R.id.spinner_carrier, 1);
        clickWithoutCallPhone(R.id.bal_share_all);
    }

    /** The user has turned down the start's request for CALL_PHONE, then taps a dial. */
    private void clickWithoutCallPhone(int id) {
        // Gives the launch's permission request a cancelled result, as when the user dismisses the
        // dialog. Peeking leaves the intent queued, so the next line clears it.
        shadowOf(mActivity).receiveResult(shadowOf(mActivity).peekNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        // Drops the launch request and anything else recorded, so assertAskedForCallPhone sees
        // only what the click fires.
        shadowOf(mApplication).clearNextStartedActivities();
        click(id);
        assertAskedForCallPhone(mActivity);
    }

    @Test
    public void aBannerShowsOnceLoadedUnlessItsFlagIsFalse() {
        // Written before open so the new fragment reads it. With this flag false the second banner
        // stays gone, while the first becomes visible once open's idle runs its posted load.
        PreferenceManager.getDefaultSharedPreferences(mApplication).edit().putString("secondAdEnable", "false").commit();
        open(R.id.nav_balance);
        View first = mActivity.findViewById(R.id.bd_adView_1);
        View second = mActivity.findViewById(R.id.bd_adView_2);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.GONE, second.getVisibility());
    }
}

/*
 * Shows the details of one mobile package, picked by a boolean intent extra, and lets the user act
 * on it by dialing a short code. onCreate binds the views, then tests every known package key;
 * each key set to true builds a description and calls ShowDetail, which fills the text views,
 * hides rows that have no code and stores the key as the tag of all four buttons. The click
 * listeners read that tag back to choose the code, and subScribed turns it into a tel: URI that is
 * started as a direct call once CALL_PHONE is granted. Two packages open a web page instead of
 * dialing.
 */
package com.it.nyen.simpackages;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * All state lives in view references and a few strings set in onCreate. The package shown is
 * decided once per creation from the intent, and the button tags are the only link between what
 * was shown and what the listeners dial.
 */
public class TelenorTabedActivityDetail extends AppCompatActivity{
    /**
     * The four action buttons. ShowDetail gives each the same tag, the package key, and hides the
     * remaining, info and unsubscribe buttons when their code text is empty.
     */
    Button mPackageSubBtn,mPackageInfoBtn,mPackageUnSubBtn,mPackageRemainingBtn;
    EditText mPhoneNumberField;
    /**
     * The header views take the title, description, duration, volume, price, eligibility and bonus
     * text. The four views ending in St show the dial code or instruction text next to each
     * action.
     */
    TextView mPackageTitle,mPackageDescrip,mPackageDuration,mPackageVol,mPackagePrice,mPackageOfferFor,mPackageBounce
            ,mPackageSubSt,mPackageRemSt,mPackageInfoSt,mPackageUnSubSt;

    /**
     * Containers around the optional rows. ShowDetail hides the last three when their text is
     * empty, and shows the bounce row only when there is bonus text.
     */
    LinearLayout mBounceLayOut,mRemStLayOut,mInfoStLayOut,mUnSubStLayOut;

    /**
     * Toast text shown just before each dial, so the user gets feedback while the call intent or
     * the permission prompt appears.
     */
    String mProcessing = "Processing...";
    /**
     * The activity is kept in a field so the anonymous click listeners can pass it to Toast, since
     * inside them this refers to the listener. The initializer only stores the reference and runs
     * at construction, before onCreate.
     */
    Context mContext = this;
    /**
     * Each matching package block reassigns this and passes it straight to ShowDetail, so it holds
     * the text of the last match.
     */
    String mDescriptionText = "";

    /**
     * Uri.encode("#") gives "%23". A code such as *111# therefore stays whole inside a tel: URI,
     * instead of its hash being read as the start of a fragment.
     */
    public String hash = android.net.Uri.encode("#");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing and return null.
        setContentView(R.layout.activity_telenor_tabed_detail);

        // Set a Toolbar to replace the ActionBar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar only returns a bar after setSupportActionBar has installed the
        // toolbar, so the title call depends on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar()
                .setTitle("Package Detail:");

        // Package Header Values
        mPackageTitle = findViewById(R.id.telenorsmspackageTitle);
        mPackageDescrip = findViewById(R.id.telenorsmspackageDescrip);
        mPackageDuration = findViewById(R.id.telenorsmspackageduration);
        mPackageVol = findViewById(R.id.telenorsmspackagevolume);
        mPackagePrice = findViewById(R.id.telenorsmspackageprice);
        mPackageOfferFor = findViewById(R.id.telenorsmspackageOfferFor);
        mPackageBounce = findViewById(R.id.telenorsmspackageBounce);

        // Package Body Values
        mPackageSubSt = findViewById(R.id.telenorsmspackageSubSt);
        mPackageRemSt = findViewById(R.id.telenorsmspackageRemSt);
        mPackageInfoSt = findViewById(R.id.telenorsmspackageInfoSt);
        mPackageUnSubSt = findViewById(R.id.telenorsmspackageUnSubSt);

        // BUttons
        mPackageSubBtn = findViewById(R.id.telenorsmspackagesub);
        mPackageRemainingBtn = findViewById(R.id.telenorsmspackageRem);
        mPackageInfoBtn = findViewById(R.id.telenorsmspackageinfo);
        mPackageUnSubBtn = findViewById(R.id.telenorsmspackageUnsub);

        // Lay-outs
        mBounceLayOut = findViewById(R.id.telenorsmsBounceLayout);
        mRemStLayOut = findViewById(R.id.telenorsmsremLayout);
        mInfoStLayOut = findViewById(R.id.telenorsmsinfoLayout);
        mUnSubStLayOut = findViewById(R.id.telenorsmsunsubLayout);

        // Edit Text field
        mPhoneNumberField = findViewById(R.id.telenorTextNumber);

        // Each package key is tested with its own if, not else-if. When several extras are true,
        // every matching ShowDetail runs in order: the texts and tags of the last one win, while
        // rows hidden by an earlier call stay hidden. getBoolean with a false default skips an
        // absent key, and the null check covers an intent with no extras at all.
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorsms01", false)){
            mDescriptionText = "" +
                    "Sending text messages has never been more convenient. Activate the Daily SMS Bundle and stay connected with people around you.\n" +
                    " Charges Rs. 0.24 incl.tax to check Free SMS Balance after subscription.";

            // Arguments run: title, description, duration, volume, price, eligibility, bonus, key,
            // subscribe text, remaining text, info text, unsubscribe text. The shown *345*116#
            // matches the handler's subScribed("345*116"), which adds the leading star and the
            // encoded hash. The non-empty *111# keeps the remaining button visible.
            ShowDetail("DAILY SMS BUNDLE",mDescriptionText,"1 Day","200 Sms","Rs: 4 (Incl. Tax)","Talkshawk","","telenorsms01","*345*116#","*111#","","");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorsms02", false)) {
            mDescriptionText = "" +
                    "The Telenor 5 Day SMS Bundle is perfect for you to message you friends and loved ones.\n Charges Rs. 0.24 incl.tax to check Free SMS Balance after subscription.";

            // Same pattern as the daily bundle: the shown *345*015# pairs with the handler's
            // "345*015", and the empty bonus leaves the bounce row as inflated.
            ShowDetail("5 DAY SMS BUNDLE", mDescriptionText, "5 DayS", "300 Sms", "Rs: 7 (Incl. Tax)", "Talkshawk", "", "telenorsms02", "*345*015#", "*111#", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorsms03", false)) {
            mDescriptionText = "" +
                    "Sending text messages has never been more convenient. Activate the Weekly SMS Bundle " +
                    "and stay connected with friends and loved ones. Offer can only be activated through the website and My Telenor App \n \n Charges Rs. 0.24 incl.tax to check Free SMS Balance after subscription.";

            // The subscribe text here is an instruction, not a code. The handler for this key
            // opens a web page instead of dialing, while the remaining button still dials *111#.
            ShowDetail("WEEKLY SMS BUNDLE ", mDescriptionText, "7 Day", "1000 Sms", "Rs: 7 (Incl. Tax)", "Talkshawk", "", "telenorsms03", "via Web/ My Telenor App.", "*111#", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorsms04", false)) {
            mDescriptionText = "" +
                    "Sending text messages has never been more convenient. Activate the 15 Day Economy SMS Bundle" +
                    " and stay connected with friends and loved ones.\n Charges Rs. 0.24 incl.tax to check Free SMS Balance after subscription.";

            // The shown *345*112# pairs with subScribed("345*112") in the subscribe listener.
            ShowDetail("15 DAY ECONOMY SMS BUNDLE ", mDescriptionText, "15 Days", "600 Sms", "Rs: 14.50 (Incl. Tax)", "Talkshawk", "", "telenorsms04", "*345*112#", "*111#", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorsms05", false)) {
            mDescriptionText = "" +
                    "Sending text messages has never been more convenient. Activate the Monthly SMS Bundle" +
                    " and stay connected with friends and loved ones.\n Charges Rs. 0.24 incl.tax to check Free SMS Balance after subscription.";

            // The shown *345*363# pairs with subScribed("345*363"), which dials tel:*345*363%23.
            ShowDetail("MONTHLY SMS BUNDLE", mDescriptionText, "30 Days", "5000 Sms", "Rs: 40 (Incl. Tax)", "Talkshawk", "", "telenorsms05", "*345*363#", "*111#", "", "");
        }



        // Calling packages pass an empty remaining text, so ShowDetail hides the remaining row and
        // button. The remaining listener has no branch for these keys.
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorcall01", false)) {
            mDescriptionText = "" +
                    "Now subscribe once and enjoy all week calling freedom with Telenor Haftawaar Chhappar Phaar Offer. " +
                    "Enjoy 1200 Telenor minutes and 70MBs internet throughout the week \n \nThe offer shall be valid till midnight on the seventh day it is subscribed." +
                    "\nCall setup charges of 12.5 paisa (exclusive of tax) will be charged on every call." +
                    "\nThe offer cannot be subscribed multiple times. However, once your resource minutes have exhausted, you can re-subscribe the offer." +
                    "\nAll Telenor offers can be used with this offer except the daily and 3 day variants of Super hit and Day time offer." +
                    "\nthe offer can be subscribed on any day during the week and this shall be valid for 7 days from the time of subscription." +
                    "\n\n \n Note: Offer can only be activated through the website and My Telenor App.";

            // The non-empty bonus of 70 MBs makes the bounce row visible. The subscribe handler
            // for this key opens a web page instead of dialing.
            ShowDetail("HAFTAWAAR CHAPPAR PHAAR OFFER", mDescriptionText, "7 Days", "On-Net 1200 Minutes", "Rs: 50 (Incl. Tax)", "TalkShawk", "70 MBs", "telenorcall01", "Via Website/My Telenor App.", "", "", "");
            // ShowDetail never sets the button label, so only this package relabels the button.
            // The new label stays even if a later matching block runs after this one.
            mPackageSubBtn.setText("Subscribe via Website");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorcall02", false)) {
            mDescriptionText = "" +
                    "Enjoy 20MB internet and unlimited telenor calls to keep in touch with your loved ones from 12 AM to 7 PM without any worries about expensive rates!" +
                    "\n \nThe offer can be subscribed on all Telenor price plans (old talkshawk only) " +
                    "\nCall setup charges of 12.5 paisa (exclusive of tax) will be charged on every call." +
                    "\nAll Telenor offers can be used with this offer." + "\n";

            // The shown *799# is dialed by subScribed("799"), which builds tel:*799%23.
            ShowDetail("3 DAY VOICE OFFER", mDescriptionText, "3 Days", "On-Net 600 Minutes", "Rs: 36 (Incl. Tax)", "TalkShawk", "50 MBs", "telenorcall02", "*799#", "", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorcall03", false)) {
            mDescriptionText = "" +
                    "Telenor brings you the flexibility to use your phone all day with Full Day Offer. " +
                    "\n \nThe offer can be subscribed on all Telenor price plans. " +
                    "\nThe offer shall  be valid  till midnight on the day it is subscribed." +
                    "\nCall setup charges of 12.5 paisa (exclusive of tax) will be charged on every call.";

            // The shown *5*250# pairs with subScribed("5*250") in the subscribe listener.
            ShowDetail("Full DAY OFFER", mDescriptionText, "1 Days", "On-Net Unlimited Calls", "Rs: 13 (Incl. Tax)", "TalkShawk", "60 MBs", "telenorcall03", "*5*250#", "", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorcall04", false)) {
            mDescriptionText = "" +
                    "Get 2 hours of talktime to any Telenor number and 200 MB for facebook for 2 hours. " +
                    "\n \nThe offer can be subscribed on all Telenor price plans. " +
                    "\nOffer will deactivate after 2 hours from the time of subscription automatically) " +
                    "\nyou can activate the offer multiple times " +
                    "\nCall setup charges of 12.5 paisa (exclusive of tax) will be charged on every call.";

            // The bonus text is non-empty, so the bounce row shows it. The shown *345*20# pairs
            // with subScribed("345*20").
            ShowDetail("TELENOR GOOD TIME OFFER", mDescriptionText, "2 Hours", "On-Net Unlimited Calls", "Rs: 5.50 (Incl. Tax)", "TalkShawk", "200 MBs for FaceBook", "telenorcall04", "*345*20#", "", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorcall05", false)) {
            mDescriptionText = "" +
                    "Everything you need to stay in touch with your loved ones in one amazing offer!" +
                    "\nThe offer can be subscribed on all Telenor price plans. " +
                    "\nCall setup charges of 12.5 paisa (exclusive of tax) will be charged on every call.";

            // The long bonus text is shown in the bounce row, and the shown *5*7# pairs with
            // subScribed("5*7").
            ShowDetail("HAFTAWAR SAHULAT OFFER", mDescriptionText, "7 Days", "On-Net 1000 + off-net 70 minutes", "Rs: 95 (Incl. Tax)", "TalkShawk", "700 Sms + 100MB net + 350MB Social Pack", "telenorcall05", "*5*7#", "", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorcall06", false)) {
            mDescriptionText = "" +
                    "Telenor 3 Din Sahulat Offer provides you complete usage solution for three days, just subscribe once and enjoy " +
                    "on-net calls, off-net calls, SMS and Internet." +
                    "\n \nThe offer can be subscribed on all Telenor price plans. " +
                    "\nCall setup charges of 12.5 paisa (exclusive of tax) will be charged on every call.";

            // The shown *5*3# pairs with subScribed("5*3"), and the bonus text makes the bounce
            // row visible.
            ShowDetail("3 DIN SAHULAT OFFER", mDescriptionText, "3 Days", "On-Net 250 + off-net 25 minutes", "Rs: 40 (Incl. Tax)", "TalkShawk", "250 Sms + 50MB net + 100MB fb, Twitter, WhatsApp", "telenorcall06", "*5*3#", "", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorcall07", false)) {
            mDescriptionText = "" +
                    "Enjoy 20MB internet and unlimited telenor calls to keep in touch with your loved ones from 12 AM to 7 PM without any worries about expensive rates!" +
                    "\n \nThe offer can be subscribed on all Telenor price plans. " +
                    "\nYou can use all other prepaid offers (excluding djuice) with this offer." +
                    "\nCall setup charges of 12.5 paisa (exclusive of tax) will be charged on every call.";

            // The shown *5*727# pairs with subScribed("5*727").
            ShowDetail("DIN BHAR OFFER", mDescriptionText, "1 Day  (12AM-7PM)", "On-Net Unlimited minutes", "Rs: 8 (Incl. Tax)", "TalkShawk", "20MBs", "telenorcall07", "*5*727#", "", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorcall08", false)) {
            mDescriptionText = "" +
                    "Get amazing call and SMS rates on all networks with Telenor 2 Paisa Weekly Offer." +
                    "\n \nThe offer can be subscribed on all Telenor price plans. " +
                    "\nYou can use all other prepaid offers (excluding djuice) with this offer." +
                    "\nCall setup charges of 12.5 paisa (exclusive of tax) will be charged on every call.";

            // The shown *345*227# pairs with subScribed("345*227"). The empty bonus leaves the
            // bounce row as inflated.
            ShowDetail("TELENOR 2 PAISA WEEKLY OFFER", mDescriptionText, "7 Days", "2paisa/sec for all network", "Rs: 4.78 (Incl. Tax)", "TalkShawk", "", "telenorcall08", "*345*227#", "", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorcall09", false)) {
            mDescriptionText = "" +
                    "Get amazing rates for calls to all networks with the " +
                    "Telenor 2 Paisa Daily Offer. " +
                    "\n \nThe offer can be subscribed on all Telenor price plans. " +
                    "\nYou can use all other prepaid offers (excluding djuice) with this offer." +
                    "\nDiscounted rate on IDD calls is applicable to USA (Mobile + Landline), UK (Landline) & Canada (Mobile + Landline). " +
                    "\nCall setup charges of 12.5 paisa (exclusive of tax) will be charged on every call.";

            // The code *020# is passed as the string "020", so its leading zero survives and the
            // URI is tel:*020%23.
            ShowDetail("TELENOR 2 PAISA DAILY OFFER", mDescriptionText, "1 Day", "0.02/sec for all network", "Rs: 1.20 (Incl. Tax)", "TalkShawk", "", "telenorcall09", "*020#", "", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorcall10", false)) {
            mDescriptionText = "" +
                    "Make unlimited calls to any Telenor number for 3 Days from 6 AM to 6 PM." +
                    "\n \nAll Telenor customers on TS Economy, TS 24 Hrs, TS 75 Paisa, TS Value are eligible for this offer. " +
                    "\nCall setup charges of 12.5 paisa (exclusive of tax) will be charged on every call.";

            // The shown *345*626# pairs with subScribed("345*626").
            ShowDetail("3 DAY DIN BHAR OFFER", mDescriptionText, "3 Days (6AM – 6PM)", "On-net Unlimited Calls", "Rs: 24.50 (Incl. Tax)", "TalkShawk", "", "telenorcall10", "*345*626#", "", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorcall11", false)) {
            mDescriptionText = "" +
                    "Make unlimited FREE on-net calls to your friends and family with the Telenor Superhit Offer. " +
                    "\n \nAll Telenor subscribers are eligible for this offer. " +
                    "\nCall setup charges of 12.5 paisa (exclusive of tax) will be charged on every call.";

            // The shown *345*299# pairs with subScribed("345*299").
            ShowDetail("3 DAY SUPER HIT", mDescriptionText, "3 Days (except 7pM – 10PM)", "On-net Unlimited Calls", "Rs: 34 (Incl. Tax)", "TalkShawk", "", "telenorcall11", "*345*299#", "", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorcall12", false)) {
            mDescriptionText = "" +
                    "Get 20 free minutes for all networks upon recharge of Rs.100 or more. Just dial *5*100# before recharge of Rs100 or more." +
                    "\n \nAll Telenor subscribers are eligible for this offer. " +
                    "\nFree minutes are valid for 1 day till midnight. " +
                    "\nCall setup charges of 12.5 paisa (exclusive of tax) will be charged on every call.";

            // The shown *5*100# pairs with subScribed("5*100").
            ShowDetail("TELENOR SUPERLOAD OFFER", mDescriptionText, "1 Day", "On-net + off-net 20 Minutes", "Rs: 0.50 (Incl. Tax)", "TalkShawk + djuice", "", "telenorcall12", "*5*100#", "", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenorcall13", false)) {
            mDescriptionText = "" +
                    "Enjoy unlimited Telenor mins for the entire day with the 24 hour offer " +
                    "\n \nAll customers on the Telenor Economy package are eligible for this offer." +
                    "\nFree Calls can be made on the day of subscription – till 12am." +
                    "\nCall setup charges of 12.5 paisa (exclusive of tax) will be charged on every call.";

            // The shown *345*24# pairs with subScribed("345*24").
            ShowDetail("24 HR POORA PAKISTAN OFFER", mDescriptionText, "1 Day", "On-net 75 Minutes", "Rs: 16.73 (Incl. Tax)", "TalkShawk", "", "telenorcall13", "*345*24#", "", "", "");
        }


        // Internet packages pass *999# as their remaining text, which keeps the remaining button
        // visible. Its listener dials *999# for every key from telenornet01 to telenornet15.
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenornet01", false)) {
            mDescriptionText = "" +
                    "Watch as many videos as you want on YouTube, Daily Motion and Pocket TV for one hour with Telenor Video Bundle " +
                    "\n \nAll djuice and Telenor customers are eligible for this offer. " +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs12/MB on 3G & 4G " +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs21.5/MB on 3G & 4G " +
                    "\n After Rs60 of daily charging on default rate, further usage will be completely free for the rest of the day (Fair Usage Policy of 750MB)." +
                    "\nBundle will work on 4G,3G & 2G. " +
                    "\nEach bundle will expire as per its own validity. Bundle with lower validity will be consumed first.";

            // The shown *60# pairs with subScribed("60"), and *999# is the balance code dialed by
            // the remaining button.
            ShowDetail("TELENOR VIDEO BUNDLE", mDescriptionText, "1 Hour", "500 MBs", "Rs: 8 (Incl. Tax)", "TalkShawk", "", "telenornet01", "*60#", "*999#", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenornet02", false)) {
            mDescriptionText = "" +
                    "Offer is available in all cities of Sindh Only, excluding Karachi" +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs12/MB on 3G & 4G." +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs21.5/MB on 2G." +
                    "\nAfter Rs60 of daily charging on default rate, further usage will be completely free for the rest of the day (Fair Usage Policy of 750MB)." +
                    "\n4G bundles will work both on 4G,3G & 2G." +
                    "\nSpill rate of Rs1/MB will be applicable." +
                    "\nResubscription on the bundle is allowed." +
                    "\nRs.50 bonus balance can be used for Pay G calls (including call set up charges) and SMS to any network; new offer activation and international dialing is excluded." +
                    "\nPayG rate for voice / SMS will be charged as per the price plan of the customer (for both TS / DJ subs)." +
                    "\nAll Telenor and djuice (Except djuice Always On) Customers are eligible for this offer.";
            // The bonus text makes the bounce row visible. The shown *620# pairs with
            // subScribed("620").
            ShowDetail("MEHRAN INTERNET OFFER", mDescriptionText, "7 Days", "3000 MBs", "Rs: 120 (Incl. Tax)", "Talkshawk + Djuice", "Balamce of Rs. 50", "telenornet02", "*620#", "*999#", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenornet03", false)) {
            mDescriptionText = "" +
                    "Telenor brings you the best-in-class 4G with better speed and affordable rates with the 4G Unlimited Internet Bundle. " +
                    "\n \nPrices are inclusive of applicable taxes. (if any)" +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs12/MB on 3G & 4G." +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs21.5/MB on 2G." +
                    "\nAfter Rs60 of daily charging on default rate, further usage will be completely free for the rest of the day (Fair Usage Policy of 350MB)." +
                    "\n4G bundles will work both on 4G,3G & 2G.";

            // The shown *10# pairs with subScribed("10"). The volume text is displayed exactly as
            // given.
            ShowDetail("4G DAILY UNLIMITED INTERNET BUNDLE", mDescriptionText, "1 Day (1AM - 7PM)", "350", "Rs: 16 (Incl. Tax)", "Talkshawk + Djuice", "", "telenornet03", "*10#", "*999#", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenornet04", false)) {
            mDescriptionText = "" +
                    "Telenor brings you the best-in-class 4G with faster speed and a crazy amount of data to keep you going for hours." +
                    "\n \nPrices are inclusive of applicable taxes (if any)." +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs12/MB on 3G & 4G." +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs21.5/MB on 2G." +
                    "\nAfter Rs60 of daily charging on default rate, further usage will be completely free for the rest of the day (Fair Usage Policy of 750MB)." +
                    "\n4G bundles will work both on 4G,3G & 2G." +
                    "\nResubscription on the bundle is allowed. " +
                    "\nIn case of out of window resubscription (i.e. noon till midnight), remaining quota will be added and maximum validity will apply.";

            // The title carries a trailing newline, which the title view displays as an extra
            // line. The shown *150# pairs with subScribed("150").
            ShowDetail("RAAT DIN OFFER\n", mDescriptionText, "12 Hours (12AM - 12PM)", "1.5 GBs", "Rs: 14 (Incl. Tax)", "Talkshawk + Djuice", "", "telenornet04", "*150#", "*999#", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenornet05", false)) {
            mDescriptionText = "" +
                    "Telenor brings you the best-in-class 4G with better speed and affordable rates with the 4G 3 Day Bundle" +
                    "\n \nPrices are inclusive of applicable taxes. (if any)" +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs12/MB on 3G & 4G." +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs21.5/MB on 2G." +
                    "\nAfter Rs60 of daily charging on default rate, further usage will be completely free for the rest of the day (Fair Usage Policy of 750MB)." +
                    "\n4G bundles will work both on 4G,3G & 2G.";

            // The shown *32# pairs with subScribed("32"), and the bonus text makes the bounce row
            // visible.
            ShowDetail("4G 3 DAY BUNDLE", mDescriptionText, "3 Days", "200 MB's", "Rs: 42 (Incl. Tax)", "Talkshawk + Djuice", "200 MBs for FaceBook", "telenornet05", "*32#", "*999#", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenornet06", false)) {
            mDescriptionText = "" +
                    "Telenor brings you the best-in-class 4G with better speed and affordable rates with the 4G Weekly Unlimited Internet Bundle" +
                    "\n \nPrices are inclusive of applicable taxes. (if any)" +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs12/MB on 3G & 4G." +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs21.5/MB on 2G." +
                    "\nAfter Rs60 of daily charging on default rate, further usage will be completely free for the rest of the day (Fair Usage Policy of 750MB)." +
                    "\n4G bundles will work both on 4G,3G & 2G.";

            // The shown *345*144# pairs with subScribed("345*144").
            ShowDetail("4G WEEKLY UNLIMITED", mDescriptionText, "7 Days (1AM - 7PM)", "2500 MBs", "Rs: 85 (Incl. Tax)", "Talkshawk + Djuice", "", "telenornet06", "*345*144#", "*999#", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenornet07", false)) {
            mDescriptionText = "" +
                    "Telenor brings you the best-in-class 4G with better speed and affordable rates with the 4G Weekly Bundle " +
                    "\n \nPrices are inclusive of applicable taxes. (if any)" +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs12/MB on 3G & 4G." +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs21.5/MB on 2G." +
                    "\nAfter Rs60 of daily charging on default rate, further usage will be completely free for the rest of the day (Fair Usage Policy of 750MB)." +
                    "\n4G bundles will work both on 4G,3G & 2G.";

            // The shown *72# pairs with subScribed("72").
            ShowDetail("4G WEEKLY BUNDLE", mDescriptionText, "7 Days", "750 MBs", "Rs: 75 (Incl. Tax)", "Talkshawk + Djuice", "", "telenornet07", "*72#", "*999#", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenornet08", false)) {
            mDescriptionText = "" +
                    "Telenor brings you the best-in-class 4G with better speed and affordable rates with the 4G Daily Lite Bundle. " +
                    "\n \nPrices are inclusive of applicable taxes. (if any)" +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs12/MB on 3G & 4G." +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs21.5/MB on 2G." +
                    "\nAfter Rs60 of daily charging on default rate, further usage will be completely free for the rest of the day (Fair Usage Policy of 750MB)." +
                    "\n4G bundles will work both on 4G,3G & 2G.";

            // The shown *12# pairs with subScribed("12").
            ShowDetail("4G DAILY LITE BUNDLE", mDescriptionText, "1 Day", "50 MBs", "Rs: 12 (Incl. Tax)", "Talkshawk + Djuice", "", "telenornet08", "*12#", "*999#", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenornet09", false)) {
            mDescriptionText = "" +
                    "Telenor brings you the best-in-class 4G with better speed and affordable rates with the Monthly Data Offer. " +
                    "\n \nPrices are inclusive of applicable taxes. (if any)" +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs12/MB on 3G & 4G." +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs21.5/MB on 2G." +
                    "\nAfter Rs60 of daily charging on default rate, further usage will be completely free for the rest of the day (Fair Usage Policy of 750MB)." +
                    "\n4G bundles will work both on 4G,3G & 2G.";

            // The shown *301# pairs with subScribed("301"), and the bonus text makes the bounce
            // row visible.
            ShowDetail("MONTHLY DATA OFFER", mDescriptionText, "30 Days", "2 GBs", "Rs: 170 (Incl. Tax)", "Talkshawk + Djuice", "1 Gb Pocket Tv", "telenornet09", "*301#", "*999#", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenornet10", false)) {
            mDescriptionText = "" +
                    "Telenor brings you the best-in-class 4G with better speed and affordable rates with the Weekly Plus Bundle. " +
                    "\n \nPrices are inclusive of applicable taxes. (if any)" +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs12/MB on 3G & 4G." +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs21.5/MB on 2G." +
                    "\nAfter Rs60 of daily charging on default rate, further usage will be completely free for the rest of the day (Fair Usage Policy of 750MB)." +
                    "\n4G bundles will work both on 4G,3G & 2G.";

            // The shown *73# pairs with subScribed("73").
            ShowDetail("WEEKLY PLUS BUNDLE", mDescriptionText, "7 Days", "1500 MBs", "Rs: 120 (Incl. Tax)", "Talkshawk + Djuice", "", "telenornet10", "*73#", "*999#", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenornet11", false)) {
            mDescriptionText = "" +
                    "Telenor brings you the best-in-class 4G with better speed and affordable rates with the 4G Monthly Starter Bundle. " +
                    "\n \nPrices are inclusive of applicable taxes. (if any)" +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs12/MB on 3G & 4G." +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs21.5/MB on 2G." +
                    "\nAfter Rs60 of daily charging on default rate, further usage will be completely free for the rest of the day (Fair Usage Policy of 750MB)." +
                    "\n4G bundles will work both on 4G,3G & 2G.";

            // The shown *302# pairs with subScribed("302").
            ShowDetail("4G MONTHLY STARTER BUNDLE", mDescriptionText, "30 Days", "3000 MBs", "Rs: 250 (Incl. Tax)", "Talkshawk + Djuice", "", "telenornet11", "*302#", "*999#", "", "");
        }

        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenornet12", false)) {
            mDescriptionText = "" +
                    "Telenor brings you the best-in-class 4G with better speed and affordable rates with the 4G Monthly Bundle. " +
                    "\n \nPrices are inclusive of applicable taxes. (if any)" +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs12/MB on 3G & 4G." +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs21.5/MB on 2G." +
                    "\nAfter Rs60 of daily charging on default rate, further usage will be completely free for the rest of the day (Fair Usage Policy of 750MB)." +
                    "\n4G bundles will work both on 4G,3G & 2G.";

            // The shown *303# pairs with subScribed("303").
            ShowDetail("4G MONTHLY BUNDLE", mDescriptionText, "30 Days", "6000 MBs", "Rs: 500 (Incl. Tax)", "Talkshawk + Djuice", "", "telenornet12", "*303#", "*999#", "", "");
        }

        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenornet13", false)) {
            mDescriptionText = "" +
                    "Telenor brings you the best-in-class 4G with better speed and affordable rates with the 4G Monthly Bundle. " +
                    "\n \nPrices are inclusive of applicable taxes. (if any)" +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs12/MB on 3G & 4G." +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs21.5/MB on 2G." +
                    "\nAfter Rs60 of daily charging on default rate, further usage will be completely free for the rest of the day (Fair Usage Policy of 750MB)." +
                    "\n4G bundles will work both on 4G,3G & 2G.";

            // The shown *345*136# pairs with subScribed("345*136").
            ShowDetail("4G MONTHLY PLUS BUNDLE", mDescriptionText, "30 Days", "10,000 MBs", "Rs: 750 (Incl. Tax)", "Talkshawk + Djuice", "", "telenornet13", "*345*136#", "*999#", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenornet14", false)) {
            mDescriptionText = "" +
                    "The volume is valid for 2 hours from subscription, and the offer is available from 12AM-6PM" +
                    "\nLocation: Islamabad, Mardan, CharSadda, Mansehra.. " +
                    "\n \nPrices are inclusive of applicable taxes. (if any)" +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs12/MB on 3G & 4G." +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs21.5/MB on 2G." +
                    "\nAfter Rs60 of daily charging on default rate, further usage will be completely free for the rest of the day (Fair Usage Policy of 750MB)." +
                    "\n4G bundles will work both on 4G,3G & 2G.";

            // The shown *345*211# pairs with subScribed("345*211").
            ShowDetail("INTERNET CITY OFFERS 1", mDescriptionText, "2 Hours", "1000 MBs", "Rs: 4 (Incl. Tax)", "Talkshawk + Djuice", "", "telenornet14", "*345*211#", "*999#", "", "");
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().getBoolean("telenornet15", false)) {
            mDescriptionText = "" +
                    "Location: Karachi.. " +
                    "\n \nPrices are inclusive of applicable taxes. (if any)" +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs12/MB on 3G & 4G." +
                    "\nDefault rate usage without subscribing to bundles will be charged at Rs21.5/MB on 2G." +
                    "\nAfter Rs60 of daily charging on default rate, further usage will be completely free for the rest of the day (Fair Usage Policy of 750MB)." +
                    "\n4G bundles will work both on 4G,3G & 2G.";

            // The shown *345*21# pairs with subScribed("345*21"), and the bonus text makes the
            // bounce row visible.
            ShowDetail("INTERNET CITY OFFERS 2", mDescriptionText, "1 Day", "100 MBs", "Rs: 12 (Incl. Tax)", "Talkshawk + Djuice", "1440 On-net Minutes", "telenornet15", "*345*21#", "*999#", "", "");
        }


        // Dispatches on the package key that ShowDetail stored as the tag. Each branch shows a
        // toast, then either dials through subScribed or opens a web page.
        mPackageSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag must have been set by ShowDetail before the button is pressed. toString
                // on a String returns that same object.
                String mBtnId = v.getTag().toString();
                // These tests compare references. They match because the tag holds the very
                // literal passed to ShowDetail, and equal string literals in a class are one
                // interned object. A key built at run time would therefore match no branch.
                if(mBtnId == "telenorsms01"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    // subScribed prefixes the star and appends the encoded hash, so "345*116"
                    // dials *345*116#.
                    subScribed("345*116");
                }
                else if(mBtnId == "telenorsms02"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("345*015");
                }
                else if(mBtnId == "telenorsms03"){
                    // This package is not dialed. After a charges warning, the button opens an
                    // activation web page in whatever app handles ACTION_VIEW for https links.
                    Toast.makeText(mContext,"Note: Charges may Apply.",Toast.LENGTH_LONG).show();
                    Intent i = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("https://www.telenor.com.pk/catalog/product/activatelogin/id/574/"));
                    startActivity(i);
                }
                else if(mBtnId == "telenorsms04"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("345*112");
                }
                else if(mBtnId == "telenorsms05"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("345*363");
                }

                /*---------------------------------CALLING------------------------------------------*/

                else if(mBtnId == "telenorcall01"){
                    // Same web-page path as telenorsms03 with a different page id; onCreate
                    // relabeled the button for this key.
                    Toast.makeText(mContext,"Note: Charges may Apply.",Toast.LENGTH_LONG).show();
                    Intent i = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("https://www.telenor.com.pk/catalog/product/activatelogin/id/1812/"));
                    startActivity(i);
                }
                else if(mBtnId == "telenorcall02"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    // Builds tel:*799%23, matching the *799# shown for this package.
                    subScribed("799");


                }
                else if(mBtnId == "telenorcall03"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    // Builds tel:*5*250%23. The inner star is passed through as written.
                    subScribed("5*250");

                }
                else if(mBtnId == "telenorcall04"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("345*20");

                }
                else if(mBtnId == "telenorcall05"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("5*7");

                }

                else if(mBtnId == "telenorcall06"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("5*3");

                }

                else if(mBtnId == "telenorcall07"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("5*727");

                }

                else if(mBtnId == "telenorcall08"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("345*227");

                }

                else if(mBtnId == "telenorcall09"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    // The code is a String, so the leading zero of 020 is kept.
                    subScribed("020");

                }

                else if(mBtnId == "telenorcall10"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("345*626");

                }

                else if(mBtnId == "telenorcall11"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("345*299");

                }

                else if(mBtnId == "telenorcall12"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("5*100");

                }

                else if(mBtnId == "telenorcall13"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("345*24");
                }


                /*------------------------------------------------INTERNET----------------------------------------------------------------*/

                else if(mBtnId == "telenornet01"){
                    // Internet codes follow the same rule: "60" dials *60#.
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("60");
                }
                else if(mBtnId == "telenornet02"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("620");
                }
                else if(mBtnId == "telenornet03"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("10");
                }
                else if(mBtnId == "telenornet04"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("150");
                }
                else if(mBtnId == "telenornet05"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("32");
                }
                else if(mBtnId == "telenornet06"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("345*144");
                }
                else if(mBtnId == "telenornet07"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("72");
                }

                else if(mBtnId == "telenornet08"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("12");
                }

                else if(mBtnId == "telenornet09"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("301");
                }

                else if(mBtnId == "telenornet10"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("73");
                }

                else if(mBtnId == "telenornet11"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("302");
                }

                else if(mBtnId == "telenornet12"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("303");
                }
                else if(mBtnId == "telenornet13"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("345*136");
                }
                else if(mBtnId == "telenornet14"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("345*211");
                }
                else if(mBtnId == "telenornet15"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("345*21");
                }
                else if(mBtnId == "telenornet16"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("117*99");
                }
            }
        });

        // Uses separate ifs instead of else-if; since a tag holds one key, at most one branch
        // runs. Only SMS and internet keys have branches, matching the packages whose remaining
        // text is non-empty and whose remaining button therefore stays visible.
        mPackageRemainingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mBtnId = v.getTag().toString();
                /*------------------------------FOR SMS REMAINING--------------------------------*/


                if(mBtnId == "telenorsms01"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    // Every SMS package checks its balance with the same code, which builds
                    // tel:*111%23.
                    subScribed("111"); }
                if(mBtnId == "telenorsms02"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("111"); }
                if(mBtnId == "telenorsms03"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("111"); }
                if(mBtnId == "telenorsms04"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("111"); }
                if(mBtnId == "telenorsms05"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("111"); }


                /*----------------------------FOR INTERNET REMAINING---------------------------*/
                if(mBtnId == "telenornet01"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    // Every internet package checks its balance with the same code, which builds
                    // tel:*999%23.
                    subScribed("999"); }
                if(mBtnId == "telenornet02"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("999"); }
                if(mBtnId == "telenornet03"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("999"); }
                if(mBtnId == "telenornet04"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("999"); }
                if(mBtnId == "telenornet05"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("999"); }
                if(mBtnId == "telenornet06"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("999"); }
                if(mBtnId == "telenornet07"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("999"); }
                if(mBtnId == "telenornet08"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("999"); }
                if(mBtnId == "telenornet09"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("999"); }
                if(mBtnId == "telenornet10"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("999"); }
                if(mBtnId == "telenornet11"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("999"); }
                if(mBtnId == "telenornet12"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("999"); }
                if(mBtnId == "telenornet13"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("999"); }
                if(mBtnId == "telenornet14"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("999"); }
                if(mBtnId == "telenornet15"){
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("999"); }

            }
        });

        mPackageInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.getTag().toString();


            }
        });

        mPackageUnSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.getTag().toString();


            }
        });

    }

    /**
     * Copies the package values into the views and tags all four buttons with SubBtnId. Optional
     * rows and buttons are only ever hidden, never shown again, so a second call keeps whatever
     * the first one hid. Every call in onCreate passes empty info and unsubscribe text, so those
     * rows and buttons end up hidden each time.
     */
    private void ShowDetail(String Title,
                            String Descrip,
                            String Duration,
                            String Vol,
                            String Price,
                            String Offer,
                            String Bounce,
                            String SubBtnId,
                            String SubSt,
                            String RemSt,
                            String InfoSt,
                            String UnSubSt){

        mPackageTitle.setText(Title);
        mPackageDescrip.setText(Descrip);
        mPackageDuration.setText(Duration);
        mPackageVol.setText(Vol);
        mPackagePrice.setText(Price);
        mPackageOfferFor.setText(Offer);
        // Compares by reference with the literal "", which is true for the "" literals passed from
        // onCreate. A non-empty bonus shows the row; otherwise its visibility stays as inflated.
        if(Bounce != ""){
            mBounceLayOut.setVisibility(View.VISIBLE);
            mPackageBounce.setText(Bounce);
        }


        // The code texts are set even when empty; the checks below then hide their rows.
        mPackageSubSt.setText(SubSt);
        mPackageRemSt.setText(RemSt);
        mPackageInfoSt.setText(InfoSt);
        mPackageUnSubSt.setText(UnSubSt);

        // An empty remaining text hides its row, which is the path every calling package takes.
        if(RemSt == ""){
            mRemStLayOut.setVisibility(View.GONE);
        }
        if(InfoSt == ""){
            mInfoStLayOut.setVisibility(View.GONE);
        }
        if(UnSubSt == ""){
            mUnSubStLayOut.setVisibility(View.GONE);
        }

        // The key becomes the tag of every button, so each listener can tell which package is
        // shown.
        mPackageSubBtn.setTag(SubBtnId);
        mPackageRemainingBtn.setTag(SubBtnId);
        mPackageInfoBtn.setTag(SubBtnId);
        mPackageUnSubBtn.setTag(SubBtnId);

        // A hidden button cannot be clicked, so the listeners never receive a key for an action
        // that has no code.
        if(InfoSt == ""){
            mPackageInfoBtn.setVisibility(View.GONE);
        }
        if(UnSubSt == ""){
            mPackageUnSubBtn.setVisibility(View.GONE);
        }
        if(RemSt == ""){
            mPackageRemainingBtn.setVisibility(View.GONE);
        }
    }

    /**
     * This places a call straight away with ACTION_CALL, without showing the dialer first. On
     * newer platforms that needs the CALL_PHONE permission granted at runtime. When the permission
     * is not granted, the method asks for it without dialing, after the "Processing..." toast.
     */
    private void subScribed(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // For the number "5*250" the URI is tel:*5*250%23. The leading star is added here, and
        // hash holds the encoded #.
        callIntent.setData(Uri.parse("tel:*"+number+hash));
        // The check runs on every call, so a permission revoked after an earlier grant is caught
        // here.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is shared with subScribedcall. Nothing in this method dials on this
            // path.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        }
        else {
            startActivity(callIntent);
        }
    }

    /**
     * The number is an int, so it cannot hold a leading zero, a star or a hash. For example, 1234
     * becomes "tel:1234". Like subScribed, this asks for CALL_PHONE instead of calling when it is
     * not granted.
     */
    private void subScribedcall(int number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // No leading star and no hash are added, unlike subScribed.
        callIntent.setData(Uri.parse("tel:"+number));
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            // Uses the same request code 1 as subScribed, and dials nothing on this path.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        }
        else {
            startActivity(callIntent);
        }
    }

    /**
     * Opens an SMS app at the number with the message prefilled through the sms_body extra.
     * ACTION_SENDTO leaves the user to review and send it.
     */
    private void sendSMSMessage(int number, String msg) {
        try{
            // Concatenating an int drops leading zeros, so 345 and 0345 give the same smsto:345
            // URI.
            Uri uri = Uri.parse("smsto:"+number);
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
            smsIntent.putExtra("sms_body", msg);
            startActivity(smsIntent);
        }catch(Exception e){
            // Reached when startActivity throws, for example when no app handles the smsto URI.
            // The stack trace goes to standard error.
            Toast.makeText(mContext, "SMS faild, please try again later!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    private String getPhoneNumber() {
        // Returns the field's current text as entered, which may be an empty string.
        return mPhoneNumberField.getText().toString();
    }
}

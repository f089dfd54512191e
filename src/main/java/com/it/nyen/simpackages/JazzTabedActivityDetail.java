/*
 * Shows one mobile bundle's details, chosen by a boolean intent extra, and lets the user run that
 * bundle's USSD codes from four buttons. onCreate binds the views, then tests each known key in
 * the extras and calls ShowDetail for every match. ShowDetail fills the text views, hides the info
 * and unsubscribe rows and buttons when their code text is empty, and stores the key as the tag of
 * all four buttons. Each button's click listener reads that tag, picks its own code string for the
 * key and passes it to subScribed, which builds a tel: URI ending in an encoded hash and places an
 * ACTION_CALL once CALL_PHONE is granted. ShowDetail therefore has to run before any click,
 * because the shared tag is the only link between the chosen package and the listeners.
 */
package com.it.nyen.simpackages;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Holds the bound views and one description string that every onCreate branch reads or overwrites.
 * The package key, stored as a button tag, is the state the four click listeners depend on.
 */
public class JazzTabedActivityDetail extends AppCompatActivity {
    /**
     * All four buttons carry the same tag, the package key, and each listener maps that key to a
     * different code. Changing a code therefore means editing the ShowDetail call that displays it
     * and the listener branch that dials it.
     */
    Button mPackageSubBtn,mPackageRemainingBtn,mPackageInfoBtn,mPackageUnSubBtn;
    /**
     * ShowDetail fills these from its first five arguments, in this order: title, description,
     * duration, volume and price.
     */
    TextView mPackageTitle,mPackageDescrip,mPackageDuration,mPackageVol,mPackagePrice;
    /**
     * mPackageBounce holds the extra-allowance text. The four St views only display code text to
     * the user; the dialed strings are coded separately in the listeners, so the two can drift
     * apart if one is edited alone.
     */
    TextView mPackageBounce,mPackageSubSt,mPackageRemSt,mPackageInfoSt,mPackageUnSubSt;
    /**
     * These are the rows ShowDetail toggles. The bounce row is only ever set VISIBLE, and the info
     * and unsubscribe rows are only ever set GONE. Nothing in onCreate or ShowDetail sets them
     * back, so each change lasts for this activity instance.
     */
    LinearLayout mBounceLayOut,mInfoStLayOut,mUnSubStLayOut;
    /**
     * Free-text number entry. Only the jazzcall01 branch makes it visible, and only that key's
     * subscribe listener reads it, through getPhoneNumber.
     */
    EditText mPhoneNumberField;
    /**
     * Toast text shown right before a dial attempt. It appears whether or not CALL_PHONE is
     * granted, because subScribed does the permission check after the toast.
     */
    String mProcessing = "Processing...";
    /**
     * The field initializer captures the activity itself, which is already a Context. Every use of
     * it in the file is a Toast.
     */
    Context mContext = this;
    /**
     * Default description, passed as-is by the five sms branches. Every call and internet branch
     * assigns a new text to this same field before calling ShowDetail, so once one of them runs
     * the default is gone for this instance.
     */
    String mDescriptionText="If you love texting round the clock or you text only when required, whatever the case is Jazz has you covered and that too at affordable rates!";
    /**
     * Uri.encode("#") gives "%23". The hash has to be percent-encoded because a raw # in a URI
     * starts the fragment: Uri.parse("tel:*106*1#") would leave the # out of the number part that
     * the dialer reads.
     */
    public String hash =Uri.encode("#");

    /**
     * Runs once per activity instance, in this order: bind views, apply the selected package
     * through ShowDetail, then install the four listeners. The listeners only read tags at click
     * time, so they work whatever the setup order, as long as ShowDetail has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first. It sets up the AppCompat delegate that
        // setSupportActionBar and getSupportActionBar use below.
        super.onCreate(savedInstanceState);
        // Every findViewById that follows looks up ids in this layout. If an id is absent, its
        // field stays null and the first setText, setTag or listener call on it throws.
        setContentView(R.layout.activity_jazz_tabed_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // After this call getSupportActionBar returns this toolbar, so the next line's call does
        // not return null.
        setSupportActionBar(toolbar);
        // The title is fixed. The package's own name goes into mPackageTitle through ShowDetail.
        getSupportActionBar().setTitle("Package Detail:");

        // Detail views. ShowDetail sets each one on every call, so a later call replaces all of
        // their text.
        mPackageTitle = findViewById(R.id.jazzsmspackageTitle);
        mPackageDescrip = findViewById(R.id.jazzsmspackageDescrip);
        mPackageDuration = findViewById(R.id.jazzsmspackageduration);
        mPackageVol = findViewById(R.id.jazzsmspackagevolume);
        mPackagePrice = findViewById(R.id.jazzsmspackageprice);
        mPackageBounce = findViewById(R.id.jazzsmspackageBounce);

        // Code views that display text only. Tapping them does nothing; only the buttons dial.
        mPackageSubSt = findViewById(R.id.jazzsmspackageSubSt);
        mPackageRemSt = findViewById(R.id.jazzsmspackageRemSt);
        mPackageInfoSt = findViewById(R.id.jazzsmspackageInfoSt);
        mPackageUnSubSt = findViewById(R.id.jazzsmspackageUnSubSt);
        //Buttons
        mPackageSubBtn = findViewById(R.id.jazzsmspackagesub);
        // Like mPackageSubBtn above, these start with their layout labels. Only the jazzcall12
        // branch relabels three of them, and it does so before its ShowDetail call, which leaves
        // button text alone.
        mPackageRemainingBtn = findViewById(R.id.jazzsmspackageRem);
        mPackageInfoBtn = findViewById(R.id.jazzsmspackageinfo);
        mPackageUnSubBtn = findViewById(R.id.jazzsmspackageUnsub);

        //layouts Hide Show
        mBounceLayOut = findViewById(R.id.JazzsmsBounceLayout);
        // ShowDetail only ever sets the bounce row VISIBLE. For packages with no bonus text,
        // whether this row shows depends on its initial state in the layout.
        mInfoStLayOut = findViewById(R.id.JazzsmsinfoLayout);
        // The unsubscribe row holds the unsubscribe code text. ShowDetail hides it when that text
        // is "", and hides the button with it.
        mUnSubStLayOut = findViewById(R.id.JazzsmsunsubLayout);

        //Edit Text
        mPhoneNumberField = findViewById(R.id.jazzTextNumber);

        //Bundels section here.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzsms01", false))
        {
            // Each block repeats this test with a different key. getExtras() is null when the
            // intent has no extras, and getBoolean with default false treats an absent key as not
            // selected. The blocks are separate ifs, not else-ifs, so if several keys are true
            // every matching ShowDetail runs. The last one's text and tags win, while rows hidden
            // by earlier calls stay hidden.
            ShowDetail("Sms Plus",
                    mDescriptionText,
                    "1 Day",
                    "150 Sms",
                    "Rs: 2.38 (Incl. Tax)",
                    "",
                    "jazzsms01",
                    "*106*1#", //Subscribe
                    "*106*2#", //Remaining
                    "*106*3#", //Info
                    "*106*4#" //UnSub
                    );
        }

        // The sms branches pass mDescriptionText unchanged, so all five show the same default
        // description.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzsms02", false))
        {
            // The code texts here are *101*N*01#, and the listeners dial 101*1*01, 101*2*01,
            // 101*3*01 and 101*4*01. Each listener string is its displayed code with the leading *
            // and trailing # removed, because subScribed adds both back.
            ShowDetail("Daily Bundle",
                    mDescriptionText,
                    "1 Day",
                    "1200 Sms",
                    "Rs: 4.77 (Incl. Tax)",
                    "",
                    "jazzsms02",
                    "*101*1*01#", //Subscribe
                    "*101*2*01#", //Remaining
                    "*101*3*01#", //Info
                    "*101*4*01#" //UnSub
            );
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzsms03", false))
        {
            // The subscribe code has no trailing *1 segment, unlike the other three codes here,
            // and the subscribe listener dials just "334" to match. The non-empty bonus text makes
            // the bounce row visible.
            ShowDetail("Daily SMS + WhatsApp Bundle",
                    mDescriptionText,
                    "1 Day",
                    "1500 Sms",
                    "Rs: 5.98 (Incl. Tax)",
                    "10 MBs WhatsApp Data",
                    "jazzsms03",
                    "*334#", //Subscribe
                    "*334*2#", //Remaining
                    "*334*3#", //Info
                    "*334*4#" //UnSub
            );
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzsms04", false))
        {
            // The bonus text is non-empty, so ShowDetail makes the bounce row visible for this
            // package.
            ShowDetail("Weekly Bundle",
                    mDescriptionText,
                    "7 Days",
                    "1000 Sms",
                    "Rs: 13.13 (Incl. Tax)",
                    "25 MBs WhatsApp Data",
                    "jazzsms04",
                    "*101*1*07#", //Subscribe
                    "*101*2*07#", //Remaining
                    "*101*3*07#", //Info
                    "*101*4*07#" //UnSub
            );
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzsms05", false))
        {
            // All four code texts are non-empty, so every row and button stays visible. The
            // listeners dial 101*1*02 through 101*4*02 for this key.
            ShowDetail("Monthly Bundle",
                    mDescriptionText,
                    "30 Days",
                    "10,000 Sms",
                    "Rs: 47.79 (Incl. Tax)",
                    "unlimited WhatsApp Data",
                    "jazzsms05",
                    "*101*1*02#", //Subscribe
                    "*101*2*02#", //Remaining
                    "*101*3*02#", //Info
                    "*101*4*02#" //UnSub
            );
        }

        //all calls now:
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall01", false))
        {
            // This branch and every later one replace mDescriptionText before the call. Because
            // this is the field, not a local, any later read of mDescriptionText sees the text of
            // the last matched branch.
            mDescriptionText = "Enjoy unlimited calls to one of your special Jazz ‘Friends and Family’ number in just Rs.10 per day (inclusive of tax).";
            // Only this key reveals the number field. The subscribe listener refuses to dial while
            // the field is empty and appends its text to the code.
            mPhoneNumberField.setVisibility(View.VISIBLE);
            // The subscribe text shows where the typed number goes. The unsubscribe text is "N/A",
            // not "", so its row and button stay visible; that button's listener shows a
            // not-available toast instead of dialing.
            ShowDetail("Super FnF Offer",
                    mDescriptionText,
                    "1 Day",
                    "On-Net Calls and Sms, Free for 1 Super FnF No.",
                    "Rs: 10 (Incl. Tax)",
                    "",
                    "jazzcall01",
                    "*141*Number#", //Subscribe
                    "*141*2#", //Remaining
                    "*141*3#", //Info
                    "N/A" //UnSub
            );
        }

        // For this key the listeners dial 114*4 to subscribe and 114*4*2, 114*4*3 and 114*4*4 for
        // the other three actions.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall02", false))
        {
            mDescriptionText = "In continuation to our tradition of bringing you the best offers, Jazz introduces the Har Din Bundle.\nNow, you can enjoy 500 Jazz minutes and 50Mb of mobile internet for 24 hours in just Rs. 21.51 (inclusive of tax).\n \n \nNote: Call Setup fee of Rs 0.15 (inclusive of tax) will be charged on the first pulse for each call";
            // The non-empty bonus text shows the bounce row; all four codes are present, so no row
            // or button is hidden.
            ShowDetail("Har Din Bundle",
                    mDescriptionText,
                    "Next 24 Hours",
                    "On-Net 500 Mimutes",
                    "Rs: 21.51 (Incl. Tax)",
                    "50Mbs (2G)",
                    "jazzcall02",
                    "*114*4#", //Subscribe
                    "*114*4*2#", //Remaining
                    "*114*4*3#", //Info
                    "*114*4*4#" //UnSub
            );
        }

        // The description mentions the same subscribe code that the subscribe listener dials for
        // this key, "211".
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall03", false))
        {
            mDescriptionText = "In continuation of its tradition of bringing you the best bundles, Jazz now introduces 3 Day Bundle. With this bundle, you can enjoy 500 Jazz minutes valid for x+48 hours. All you need to do is dial *211#";
            // The empty bonus text leaves the bounce row in whatever state it already had.
            ShowDetail("3 Day Bundle",
                    mDescriptionText,
                    "Next 48 Hours",
                    "On-Net 500 Mimutes",
                    "Rs: 36 (Incl. Tax)",
                    "",
                    "jazzcall03",
                    "*211#", //Subscribe
                    "*211*2#", //Remaining
                    "*211*3#", //Info
                    "*211*4#" //UnSub
            );
        }
        // The codes follow the pattern *N#, *N*2#, *N*3#, *N*4#, and the listeners dial N, N*2,
        // N*3 and N*4. For example, the remaining button dials tel:*340*2%23.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall04", false))
        {
            mDescriptionText = "The Jazz Day Bundle Offer allows you to enjoy unlimited Jazz minutes, 150 SMS and 20MB of internet from 12 AM to 7 PM. All of this in just Rs. 10 (inclusive of tax).";
            ShowDetail("Day Bundle",
                    mDescriptionText,
                    "1 Day (12 AM - 7 PM)",
                    "On-Net unlimited Mimutes",
                    "Rs: 10 (Incl. Tax)",
                    "20Mbs + 150 Sms",
                    "jazzcall04",
                    "*340#", //Subscribe
                    "*340*2#", //Remaining
                    "*340*3#", //Info
                    "*340*4#" //UnSub
            );
        }
        // The same four-code pattern with base 212. Every action has a code, so every button stays
        // visible.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall05", false))
        {
            mDescriptionText = "Jazz introduces yet another best value bundle. Now, with the Super Bundle you receive 250 Jazz and Warid minutes valid till midnight! Just dial *444# and select Super Bundle or directly dial *212#. \n \n Note: Call Setup fee of Rs. 0.15 (inclusive of tax) will be charged on the first pulse for each call";
            ShowDetail("Super Bundle",
                    mDescriptionText,
                    "Midnight Same day",
                    "250 Jazz + Warid Minutes",
                    "Rs: 14 (Incl. Tax)",
                    "",
                    "jazzcall05",
                    "*212#", //Subscribe
                    "*212*2#", //Remaining
                    "*212*3#", //Info
                    "*212*4#" //UnSub
            );
        }
        // The bonus text combines data and SMS in one string, shown as-is in the bounce row.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall06", false))
        {
            mDescriptionText = "Jazz introduces the exciting Haftawar Offer!\nWith this weekly hybrid offer, you get SMS, loads of Jazz +Warid minutes and internet. All of this only for Rs. 75 per week (inclusive of tax).\nNote: Call Setup fee of Rs. 0.15 (inclusive of tax) will be charged on the first pulse for each call";
            ShowDetail("Haftawar Offer",
                    mDescriptionText,
                    "Weekly",
                    "700 Jazz+Warid Minutes",
                    "Rs: 75 (Incl. Tax)",
                    "70MBs (3G) + 700 SMs",
                    "jazzcall06",
                    "*407#", //Subscribe
                    "*407*2#", //Remaining
                    "*407*3#", //Info
                    "*407*4#" //UnSub
            );
        }
        // The listeners dial 700, 700*2, 700*3 and 700*4 for this key.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall07", false))
        {
            mDescriptionText = "Jazz brings yet another exciting offer for its customers! With the Weekly All Network Offer you can make on-net and off-net calls, send SMS and surf the internet for 7 days. All of this in just Rs.120 (inclusive of tax) per week! \n \n Note: offer will expire on midnight of 7th calendar day (including subscription day)";
            ShowDetail("Weekly All Network Offer",
                    mDescriptionText,
                    "7 Days",
                    "700 Jazz+Warid + 50 Other Network Minutes",
                    "Rs: 120 (Incl. Tax)",
                    "250MBs (3G) + 700 SMs",
                    "jazzcall07",
                    "*700#", //Subscribe
                    "*700*2#", //Remaining
                    "*700*3#", //Info
                    "*700*4#" //UnSub
            );
        }
        // This description and the jazzcall07 one differ in text, but each branch sets its own, so
        // the two never mix unless both extras are true.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall08", false))
        {
            mDescriptionText = "Jazz brings yet another exciting offer for its customers! With the Weekly All Network Offer you can make on-net and off-net calls, send SMS and surf the internet on 3G and 4G speed for 7 days. All of this in just Rs.150 (inclusive of tax) per week without any call setup charges!\n \nNote: offer will expire on midnight of 7th calendar day (including subscription day)";
            ShowDetail("Weekly Gold Plus",
                    mDescriptionText,
                    "7 Days",
                    "1000 Jazz+Warid + 25 Other Network Minutes",
                    "Rs: 150 (Incl. Tax)",
                    "1000 MBs (3G) + 1000 SMs",
                    "jazzcall08",
                    "*770#", //Subscribe
                    "*770*2#", //Remaining
                    "*770*3#", //Info
                    "*770*4#" //UnSub
            );
        }
        // Base code 430, with four actions, all visible.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall09", false))
        {
            mDescriptionText = "Jazz brings an exciting Monthly Hybrid Bundle!\nNow you can call your loved ones, send SMS and use the Internet as much as you want – and that too for the entire month. And this is not it, you can also enjoy unlimited calling on Sundays.\n \n \nNote: Call Setup fee of Rs. 0.15 (inclusive of tax) will be charged on the first pulse for each call";
            ShowDetail("Monthly Hybrid Bundle",
                    mDescriptionText,
                    "30 Days",
                    "6000 Jazz+Warid Minutes (200M/day)",
                    "Rs: 370 (Incl. Tax)",
                    "600 MBs (3G) + 6000 SMs",
                    "jazzcall09",
                    "*430#", //Subscribe
                    "*430*2#", //Remaining
                    "*430*3#", //Info
                    "*430*4#" //UnSub
            );
        }
        // Base code 7000. The subscribe listener dials "7000", which becomes tel:*7000%23.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall10", false))
        {
            mDescriptionText = "Pakistan’s Number 1 Network, Jazz, introduces an amazing all-in-one offer for its valued subscribers. With the Monthly All Network Offer, Jazz subscribers can call their loved ones on any network, send SMS, and use the best 3G internet for an entire month.";
            ShowDetail("Monthly All Network Offer",
                    mDescriptionText,
                    "30 Days",
                    "1200 Jazz+Warid Minutes + 100 Other Network",
                    "Rs: 380 (Incl. Tax)",
                    "1GB (2G/3G/Lte) + 1200 SMs",
                    "jazzcall10",
                    "*7000#", //Subscribe
                    "*7000*2#", //Remaining
                    "*7000*3#", //Info
                    "*7000*4#" //UnSub
            );
        }
        // Base code 707, with four actions, all visible.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall11", false))
        {
            mDescriptionText = "Jazz Gold, introduces an exciting all-in-one offer to cater all your communication needs.\n With the Jazz Gold Monthly offer, call your loved ones on any network, send SMS, and use the best 3G internet for an entire month without any hassle.";
            ShowDetail("Jazz Gold Monthly Offer",
                    mDescriptionText,
                    "30 Days",
                    "1800 Jazz+Warid Minutes + 180 Other Network",
                    "Rs: 590 (Incl. Tax)",
                    "1800 MBs (2G/3G/Lte) + 1800 SMs",
                    "jazzcall11",
                    "*707#", //Subscribe
                    "*707*2#", //Remaining
                    "*707*3#", //Info
                    "*707*4#" //UnSub
            );
        }
        // Here the three non-subscribe buttons are reused for per-validity balance checks, not
        // remaining, info and unsubscribe.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall12", false))
        {
            mDescriptionText = "With our industry first – Jazz your offer, customers now have the freedom and convenience to make their own bundles. By just dialing *303#, customers can now select their preferred validity & incentives and truly create their personalized bundles.\n \nUpon dialing *303#, customer will select the desired validity (1,7 & 30 days) along with quota for each type of incentive i-e Jazz minutes, Other network minutes, MBs & SMS.\n \nJazz minutes can only be consumed on Jazz \nCustomer can check the remaining incentive by dialing a string for the respective validity e. *303*1# for daily validity, *303*7# for weekly validity and *303*30# for monthly validity.\n \n \nNote: Call Set up charge of Rs 0.15 will be consumed to make calls through bundle \n";
            //Button text change here.
            mPackageRemainingBtn.setText("Remaining Daily Bundle");
            // The listeners match these labels for this key: remaining dials 303*1, info dials
            // 303*7 and unsubscribe dials 303*30. Since ShowDetail never sets button text, these
            // labels stay as set here.
            mPackageInfoBtn.setText("Remaining Weekly Bundle");
            mPackageUnSubBtn.setText("Remaining Monthly Bundle");
            // The info and unsubscribe texts are "N/A", not "", so both buttons stay visible for
            // the weekly and monthly checks relabelled above. The remaining text "*303*1/7/30#" is
            // display only.
            ShowDetail("Make Your Own Bundle",
                    mDescriptionText,
                    "1 Day/ 7 Days/ 30 Days",
                    "Any value",
                    "As per Selection (Incl. Tax)",
                    "Any value",
                    "jazzcall12",
                    "*303#", //Subscribe
                    "*303*1/7/30#", //Remaining
                    "N/A", //Info
                    "N/A" //UnSub
            );
        }
        // The price text is shown verbatim; ShowDetail does no formatting or parsing of any field.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall13", false))
        {
            mDescriptionText = "Jazz brings you an unbelievable offer yet again! With the Lambi Baat Offer, talk all you want! Pay only for the first three minutes, all you need to do is dial *326# from your Jazz prepaid number and that too without any subscription charges";
            // All four codes are present; the listeners dial 326, 326*2, 326*3 and 326*4.
            ShowDetail("Lambi Baat Offer",
                    mDescriptionText,
                    "Lifetime",
                    "On-Net Free after first 3 minutes.",
                    "No Charged",
                    "",
                    "jazzcall13",
                    "*326#", //Subscribe
                    "*326*2#", //Remaining
                    "*326*3#", //Info
                    "*326*4#" //UnSub
            );
        }
        // Base code 750, with four actions.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall14", false))
        {
            mDescriptionText = "Pakistan’s Number One Network has now come up with yet another unbelievable offer for its customers. With Jazz 30 Second Offer, you can make calls to any local network, any time of the day, at the lowest rate of 78 Paisa (Inclusive of tax) per 30 seconds.\nDial *750# to avail this amazing offer for an entire month.";
            ShowDetail("Har 30 Second",
                    mDescriptionText,
                    "30 Days",
                    "On-net Off-Net Rs. 0.78/30Sec",
                    "Rs: 6 (Incl. Tax)",
                    "",
                    "jazzcall14",
                    "*750#", //Subscribe
                    "*750*2#", //Remaining
                    "*750*3#", //Info
                    "*750*4#" //UnSub
            );
        }
        // The empty bonus text leaves the bounce row as it was.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall15", false))
        {
            mDescriptionText = "Jazz introduces the exciting Haftawar Allrounder Offer! With this weekly hybrid offer, you get SMS, loads of Jazz minutes and internet. All of this only for Rs. 84 per week (inclusive of tax).\n \n Offer is valid for entire North except Rawalpindi and Islamabad cities and selective cities of Balochistan Province including Quetta, Khuzdar, Gawadar, Pishin, Jaffarabad, Zhob, Ziarat and other cities. \nCall setup fee of 15 paisa (inclusive of tax) is applicable on all Jazz calls \nOverage of Rs. 1/MB applies";
            ShowDetail("Haftawaar All Rounder Offer",
                    mDescriptionText,
                    "7 Days",
                    "On-net 700 Off-Net 50 Minutes",
                    "Rs: 84 (Incl. Tax)",
                    "",
                    "jazzcall15",
                    "*747#", //Subscribe
                    "*747*2#", //Remaining
                    "*747*3#", //Info
                    "*747*4#" //UnSub
            );
        }
        // Base code 6000, with four actions. The info and unsubscribe listeners both have branches
        // for this key.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall16", false))
        {
            mDescriptionText = "Pakistan’s number 1 Network, Jazz, comes up with an exciting offer for the proud residents of Mandi Bahauddin, Gujrat, Gujranwala, Jhang, Bhakkar, Sialkot, Mianwali, Hafizabad, Sargodha, Sheikhupura and other areas. \n  To avail this amazing offer, dial *6000# \n \nCall setup fee of 15 paisa (inclusive of tax) is applicable on all Jazz calls";
            ShowDetail("Punjab Offer",
                    mDescriptionText,
                    "Same day mid-night ",
                    "On-net 100",
                    "Rs: 7.2 (Incl. Tax)",
                    "",
                    "jazzcall16",
                    "*6000#", //Subscribe
                    "*6000*2#", //Remaining
                    "*6000*3#", //Info
                    "*6000*4#" //UnSub
            );
        }
        // The info and unsubscribe texts below are "", so ShowDetail hides both rows and both
        // buttons.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall17", false))
        {
            mDescriptionText = "Pakistan’s number 1 Network, Jazz, comes up with an exciting offer for the proud residents of Hyderabad, Dadu, Jamshoro, Kotri, Mirpur Khas,Tando Adam, Tando Alayaar and other areas \n \nCall setup fee of 15 paisa (inclusive of tax) is applicable on all Jazz calls";
            // Matching the hidden buttons, the info and unsubscribe listeners have no jazzcall17
            // branch. Only subscribe (522) and remaining (522*2) can dial.
            ShowDetail("Sindh Offer",
                    mDescriptionText,
                    "Same day mid-night ",
                    "On-net 200",
                    "Rs: 7 (Incl. Tax)",
                    "",
                    "jazzcall17",
                    "*522#", //Subscribe
                    "*522*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        // Same as the previous key: the empty info and unsubscribe texts hide those rows and
        // buttons, and only 3500 and 3500*2 are dialable.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall18", false))
        {
            mDescriptionText = "Pakistan’s number 1 Network, Jazz, comes up with an exciting offer for the proud residents of Quetta, Mandi Bahauddin, Pishin, Phalia, Dinga & other areas. \n \nCall setup fee of 15 paisa (inclusive of tax) is applicable on all Jazz calls";
            // The bonus text is non-empty, so the bounce row shows even though two of the code
            // rows are hidden.
            ShowDetail("Supreme Offer",
                    mDescriptionText,
                    "x+29 Days",
                    "On-net 1000 off-net 100",
                    "Rs: 299 (Incl. Tax)",
                    "100 Mbs + 1000 Sms",
                    "jazzcall18",
                    "*3500#", //Subscribe
                    "*3500*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        // The empty info and unsubscribe texts hide those rows and buttons; subscribe dials 400
        // and remaining dials 400*2.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall19", false))
        {
            mDescriptionText = "Pakistan’s number 1 Network, Jazz, comes up with an exciting offer for the proud residents of the city of lights–Karachi!\nNow, customers in Karachi can make unlimited calls to all the Jazz and Warid numbers in Pakistan in just Rs.9.99 (inclusive of tax) valid for same day mid-night \n \nOffer is valid for entire Karachi and hub areas.Call setup fee of 15 paisa (inclusive of tax) is applicable on all Jazz calls";
            ShowDetail("Karachi Daily Hybrid LBC",
                    mDescriptionText,
                    "same day mid-night",
                    "On-net Umlimited ",
                    "Rs: 9.99 (Incl. Tax)",
                    "100 Mbs + Unlimited Sms",
                    "jazzcall19",
                    "*400#", //Subscribe
                    "*400*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        // Unlike the three keys before it, this one has all four codes, and all four listeners
        // have a jazzcall20 branch.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall20", false))
        {
            mDescriptionText = "Pakistan’s number 1 Network, Jazz, comes up with an exciting offer for the proud residents of Shorkot, Jhang, Dinga, Kot Addu, Rajanpur, Pir Mahal, Toba Tek Singh, Dera Ghazi Khan, Head Faqeeran, Malakwal, Mandi Bahauddin and other areas. \n To avail this amazing offer, dial *229# \n \nCall setup fee of 15 paisa (inclusive of tax) is applicable on all Jazz calls";
            ShowDetail("Apna Shehr Offer",
                    mDescriptionText,
                    "same day mid-night",
                    "On-net Umlimited ",
                    "Rs: 9.99 (Incl. Tax)",
                    "100 Mbs + 1000 Sms",
                    "jazzcall20",
                    "*229#", //Subscribe
                    "*229*2#", //Remaining
                    "*229*3#", //Info
                    "*229*4#" //UnSub
            );
        }
        // All four codes are present; the listeners dial 291, 291*2, 291*3 and 291*4.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazzcall21", false))
        {
            mDescriptionText = "Pakistan’s number 1 Network, Jazz, comes up with an exciting offer for the proud residents of Peshawar, Bajaur Agency, Kurram Agency, Khyber Agency, Charsada, Chakwal, Talagang, Mardan, Jhelum, Mehmand Agency, Taxila, Attock, Bannu, Harripur, Hangu, Tank, Nowshera, Kotli, DI Khan, Mansehra and other areas.\n \nCall setup fee of 15 paisa (inclusive of tax) is applicable on all Jazz calls";
            ShowDetail("LBC KPK",
                    mDescriptionText,
                    "same day mid-night",
                    "Umlimited Jazz + Warid Minutes",
                    "Rs: 9.99 (Incl. Tax)",
                    "100 Mbs",
                    "jazzcall21",
                    "*291#", //Subscribe
                    "*291*2#", //Remaining
                    "*291*3#", //Info
                    "*291*4#" //UnSub
            );
        }

        //internet now
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet01", false))
        {
            mDescriptionText = "With the Monthly Data All Rounder Offer you can make All-net calls, send SMS and surf the internet for 30 days. All of this in just Rs.499 (inclusive of tax) per month! ";
            // Remaining, info and unsubscribe are "N/A", which keeps all three buttons visible.
            // Their listeners answer this key with a not-available toast and never dial, so only
            // subscribe (2000) reaches subScribed.
            ShowDetail("Monthly All Rounder Offer",
                    mDescriptionText,
                    "30 Days",
                    "5000 MBs",
                    "Rs: 499 (Incl. Tax)",
                    "200 Minutes + 200Sms",
                    "jazznet01",
                    "*2000#", //Subscribe
                    "N/A", //Remaining
                    "N/A", //Info
                    "N/A" //UnSub
            );
        }

        // The empty info and unsubscribe texts hide those rows and buttons; 159 and 159*2 are the
        // dialable codes.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet02", false))
        {
            mDescriptionText = "With the Weekly Mega Offer you can surf 3000 MBs internet for 7 days. All of this in just Rs.160 (inclusive of tax) per week! \n \nInternet offer can be subscribed and consumed in 2G/3G/LTE networks. These can be consumed at LTE or 3G speeds, if available and at best possible speed within 2G network. Overage of Rs. 1/MB applies for this bundle";
            ShowDetail("Weekly Mega",
                    mDescriptionText,
                    "7 Days",
                    "3000 MBs",
                    "Rs: 160 (Incl. Tax)",
                    "",
                    "jazznet02",
                    "*159#", //Subscribe
                    "*159*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet03", false))
        {
            mDescriptionText = "Jazz continues to provide its customers a better every day. Jazz becomes the first network to provide 3G in 100+ cities. Dial *443*3# on your prepaid SIM to activate your 3G and *446# for postpaid customers. Enjoy the fastest 3G with any of the following 3G offers. Moreover, users can enjoy free 3G trial in the below mentioned newly launched cities.\n\n \nPakistan’s no. 1 network brings you blazing 3G internet speeds at affordable prices. Now surf the internet with the most exciting bundles in town and experience the speed of 3G in the palm of your hand.\n \nInternet offers can be subscribed and consumed in both 2G and 3G networks. These can be consumed at 3G speed within 3G network and at best possible speed within 2G network\nOverage of Rs. 0.30/MB applies for all 3G bundles";
            // Its codes are the same as jazznet14's, and both keys' listeners dial 117*30 and
            // 117*30*2.
            ShowDetail("Jazz Gold Monthly Internet",
                    mDescriptionText,
                    "30 Days",
                    "6 GB's",
                    "Rs: 500 (Incl. Tax)",
                    "",
                    "jazznet03",
                    "*117*30#", //Subscribe
                    "*117*30*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet04", false))
        {
            mDescriptionText = "Jazz continues to provide its customers a better every day. Now Jazz and Warid prepaid customers can enjoy any of the internet offers on LTE, 3G and 2G. Customers can dial *443# for prepaid internet menu and *446# for postpaid internet menu.\n \nInternet offers can be subscribed and consumed in both 2G and 3G networks. These can be consumed at 3G speed within 3G network and at best possible speed within 2G network\nOverage of Rs. 0.30/MB applies for all 3G bundles";
            // Internet packages from here on use base 117 or 114 plus a second number. For
            // example, subscribe dials 117*47, which becomes tel:*117*47%23.
            ShowDetail("Weekly Premium",
                    mDescriptionText,
                    "7 Days",
                    "1500 MB's",
                    "Rs: 110 (Incl. Tax)",
                    "",
                    "jazznet04",
                    "*117*47#", //Subscribe
                    "*117*47*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet05", false))
        {
            mDescriptionText = "Jazz continues to provide its customers a better every day. Now Jazz and Warid prepaid customers can enjoy any of the internet offers on LTE, 3G and 2G. Customers can dial *443# for prepaid internet menu and *446# for postpaid internet menu.\n \nInternet offers can be subscribed and consumed in both 2G and 3G networks. These can be consumed at 3G speed within 3G network and at best possible speed within 2G network\nOverage of Rs. 0.30/MB applies for all 3G bundles";
            // The validity text carries a time window; it is display text only and nothing checks
            // it.
            ShowDetail("Weekly Extreme",
                    mDescriptionText,
                    "7 Days (2AM - 2PM)",
                    "2500 MB's",
                    "Rs: 70 (Incl. Tax)",
                    "",
                    "jazznet05",
                    "*117*14#", //Subscribe
                    "*117*14*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet06", false))
        {
            mDescriptionText = "Jazz continues to provide its customers a better every day. Now Jazz and Warid prepaid customers can enjoy any of the internet offers on LTE, 3G and 2G. Customers can dial *443# for prepaid internet menu and *446# for postpaid internet menu.\n \nInternet offers can be subscribed and consumed in both 2G and 3G networks. These can be consumed at 3G speed within 3G network and at best possible speed within 2G network\nOverage of Rs. 1/MB applies for this offer";
            // Base 114*5: subscribe dials 114*5 and remaining dials 114*5*2.
            ShowDetail("Daily Social",
                    mDescriptionText,
                    "24 Hours",
                    "50 MB for Facebook and WhatsApp",
                    "Rs: 7 (Incl. Tax)",
                    "",
                    "jazznet06",
                    "*114*5#", //Subscribe
                    "*114*5*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet07", false))
        {
            mDescriptionText = "Jazz continues to provide its customers a better every day. Now Jazz and Warid prepaid customers can enjoy any of the internet offers on LTE, 3G and 2G. Customers can dial *443# for prepaid internet menu and *446# for postpaid internet menu.\n \nInternet offers can be subscribed and consumed in both 2G and 3G networks. These can be consumed at 3G speed within 3G network and at best possible speed within 2G network\nOverage of Rs. 1/MB applies for this offer";
            // Two codes only: 117*11 and 117*11*2.
            ShowDetail("Daily Browder",
                    mDescriptionText,
                    "1 Day",
                    "50 MBs ",
                    "Rs: 12 (Incl. Tax)",
                    "",
                    "jazznet07",
                    "*117*11#", //Subscribe
                    "*117*11*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet08", false))
        {
            mDescriptionText = "Jazz continues to provide its customers a better every day. Now Jazz and Warid prepaid customers can enjoy any of the internet offers on LTE, 3G and 2G. Customers can dial *443# for prepaid internet menu and *446# for postpaid internet menu.\n \nInternet offers can be subscribed and consumed in both 2G and 3G networks. These can be consumed at 3G speed within 3G network and at best possible speed within 2G network\nOverage of Rs. 1/MB applies for this offer";
            // Two codes only: 117*7 and 117*7*2.
            ShowDetail("Weekly Streamer",
                    mDescriptionText,
                    "7 Days",
                    "700 MBs ",
                    "Rs: 80 (Incl. Tax)",
                    "",
                    "jazznet08",
                    "*117*7#", //Subscribe
                    "*117*7*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet09", false))
        {
            mDescriptionText = "Jazz continues to provide its customers a better every day. Now Jazz and Warid prepaid customers can enjoy any of the internet offers on LTE, 3G and 2G. Customers can dial *443# for prepaid internet menu and *446# for postpaid internet menu.\n \nInternet offers can be subscribed and consumed in both 2G and 3G networks. These can be consumed at 3G speed within 3G network and at best possible speed within 2G network\nOverage of Rs. 1/MB applies for this offer";
            // Two codes only: 117*77 and 117*77*2.
            ShowDetail("Monthly – Browser",
                    mDescriptionText,
                    "30 Days",
                    "2000 MBs ",
                    "Rs: 160 (Incl. Tax)",
                    "",
                    "jazznet09",
                    "*117*77#", //Subscribe
                    "*117*77*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet10", false))
        {
            mDescriptionText = "Jazz continues to provide its customers a better every day. Now Jazz and Warid prepaid customers can enjoy any of the internet offers on LTE, 3G and 2G. Customers can dial *443# for prepaid internet menu and *446# for postpaid internet menu.\n \nInternet offers can be subscribed and consumed in both 2G and 3G networks. These can be consumed at 3G speed within 3G network and at best possible speed within 2G network\nOverage of Rs. 1/MB applies for this offer";
            // Base 114*14; its remaining code is dialed as 114*14*2.
            ShowDetail("3 Day Extreme",
                    mDescriptionText,
                    "3 days (2AM – 2PM)",
                    "500 MBs ",
                    "Rs: 18 (Incl. Tax)",
                    "",
                    "jazznet10",
                    "*114*14#", //Subscribe
                    "*114*14*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet11", false))
        {
            mDescriptionText = "Jazz continues to provide its customers a better every day. Now Jazz and Warid prepaid customers can enjoy any of the internet offers on LTE, 3G and 2G. Customers can dial *443# for prepaid internet menu and *446# for postpaid internet menu.\n \nInternet offers can be subscribed and consumed in both 2G and 3G networks. These can be consumed at 3G speed within 3G network and at best possible speed within 2G network\nOverage of Rs. 1/MB applies for this offer";
            // Two codes only: 117*1 and 117*1*2.
            ShowDetail("3 Day Browser",
                    mDescriptionText,
                    "3 days",
                    "100 MBs ",
                    "Rs: 25 (Incl. Tax)",
                    "",
                    "jazznet11",
                    "*117*1#", //Subscribe
                    "*117*1*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet12", false))
        {
            mDescriptionText = "Jazz continues to provide its customers a better every day. Now Jazz and Warid prepaid customers can enjoy any of the internet offers on LTE, 3G and 2G. Customers can dial *443# for prepaid internet menu and *446# for postpaid internet menu.\n \nInternet offers can be subscribed and consumed in both 2G and 3G networks. These can be consumed at 3G speed within 3G network and at best possible speed within 2G network\nOverage of Rs. 0.30/MB applies for all 3G bundles";
            // Two codes only: 117*3 and 117*3*2.
            ShowDetail("Weekly Browser",
                    mDescriptionText,
                    "7 days",
                    "300 MBs ",
                    "Rs: 55 (Incl. Tax)",
                    "",
                    "jazznet12",
                    "*117*3#", //Subscribe
                    "*117*3*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet13", false))
        {
            mDescriptionText = "Jazz continues to provide its customers a better every day. Now Jazz and Warid prepaid customers can enjoy any of the internet offers on LTE, 3G and 2G. Customers can dial *443# for prepaid internet menu and *446# for postpaid internet menu.\n \nInternet offers can be subscribed and consumed in both 2G and 3G networks. These can be consumed at 3G speed within 3G network and at best possible speed within 2G network\nOverage of Rs. 0.30/MB applies for all 3G bundles";
            // Two codes only: 117*31 and 117*31*2.
            ShowDetail("Monthly Streamer",
                    mDescriptionText,
                    "30 days",
                    "4000 MBs ",
                    "Rs: 300 (Incl. Tax)",
                    "",
                    "jazznet13",
                    "*117*31#", //Subscribe
                    "*117*31*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet14", false))
        {
            mDescriptionText = "Jazz continues to provide its customers a better every day. Now Jazz and Warid prepaid customers can enjoy any of the internet offers on LTE, 3G and 2G. Customers can dial *443# for prepaid internet menu and *446# for postpaid internet menu.\n \nInternet offers can be subscribed and consumed in both 2G and 3G networks. These can be consumed at 3G speed within 3G network and at best possible speed within 2G network\nOverage of Rs. 0.30/MB applies for all 3G bundles";
            // It shows the same subscribe and remaining codes as jazznet03, and both keys dial
            // identical strings.
            ShowDetail("Monthly Premium",
                    mDescriptionText,
                    "30 days",
                    "7000 MBs ",
                    "Rs: 500 (Incl. Tax)",
                    "",
                    "jazznet14",
                    "*117*30#", //Subscribe
                    "*117*30*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet15", false))
        {
            mDescriptionText = "Jazz continues to provide its customers a better every day. Now Jazz and Warid prepaid customers can enjoy any of the internet offers on LTE, 3G and 2G. Customers can dial *443# for prepaid internet menu and *446# for postpaid internet menu.\n \nInternet offers can be subscribed and consumed in both 2G and 3G networks. These can be consumed at 3G speed within 3G network and at best possible speed within 2G network\nOverage of Rs. 0.30/MB applies for all 3G bundles";
            // Two codes only: 117*32 and 117*32*2.
            ShowDetail("Monthly Supreme",
                    mDescriptionText,
                    "30 days",
                    "8000 MBs ",
                    "Rs: 800 (Incl. Tax)",
                    "",
                    "jazznet15",
                    "*117*32#", //Subscribe
                    "*117*32*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("jazznet16", false))
        {
            mDescriptionText = "Make the smart choice & avail 2000MBs for the whole week! Jazz introduces the exciting Haftawar Super Internet Offer! Now enjoy 2000 MBs for just Rs 120 (incl Tax) for the whole week. Offer is valid only in your city* \n \n *Offer is valid for Hyderabad, Attock, Chakwal, Gujraat, Islamabad, Jehlum, Rawalpindi, Sialkot and all cities of KPK, AJK, Gilgit Baltitstan and FATA.";
            // The last package block. If no key above matched, no ShowDetail ran, and the views
            // and button tags keep their layout defaults.
            ShowDetail("Haftawar Internet Offer ",
                    mDescriptionText,
                    "7 days",
                    "2000 MBs ",
                    "Rs: 120 (Incl. Tax)",
                    "",
                    "jazznet16",
                    "*117*99#", //Subscribe
                    "*117*99*2#", //Remaining
                    "", //Info
                    "" //UnSub
            );
        }


        // Subscribe listener. It maps the package key to that package's subscribe code, minus the
        // leading * and trailing #.
        mPackageSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // The tag was set by ShowDetail to the selected key. Calling toString on a null tag
            // throws NullPointerException, so this relies on one of the extras having matched.
            String mBtnId = view.getTag().toString();
            //Subscribe section
            if(mBtnId == "jazzsms01")
            {
                // Each plain branch shows the toast and then dials. subScribed("106*1") builds
                // tel:*106*1%23. A key that matches no branch falls through and nothing happens.
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("106*1");
            }
            else if(mBtnId == "jazzsms02")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("101*1*01");
            }
            else if(mBtnId == "jazzsms03")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("334");
            }
            else if(mBtnId == "jazzsms04")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("101*1*07");
            }
            else if(mBtnId == "jazzsms05")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("101*1*02");
            }
            else if(mBtnId == "jazzcall01")
            {
                // The only branch that checks input first. TextUtils.isEmpty is true for null or
                // "", but a field holding only spaces counts as filled.
                String ephone = getPhoneNumber();
                if (TextUtils.isEmpty(ephone)) {
                    Toast.makeText(mContext, "Please Input Fnf Number", Toast.LENGTH_LONG).show();
                }
                else {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // For example, typing 12345 dials tel:*141*12345%23. The number is read from
                    // the field again here rather than taken from ephone, but both reads return
                    // the same text during one click.
                    subScribed("141*"+getPhoneNumber());
                }
            }
            else if(mBtnId == "jazzcall02")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("114*4");
            }
            else if(mBtnId == "jazzcall03")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("211");
            }
            else if(mBtnId == "jazzcall04")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("340");
            }
            else if(mBtnId == "jazzcall05")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("212");
            }
            else if(mBtnId == "jazzcall06")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("407");
            }
            else if(mBtnId == "jazzcall07")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("700");
            }
            else if(mBtnId == "jazzcall08")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("770");
            }
            else if(mBtnId == "jazzcall09")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("430");
            }
            else if(mBtnId == "jazzcall10")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("7000");
            }
            else if(mBtnId == "jazzcall11")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("707");
            }
            else if(mBtnId == "jazzcall12")
            {
                // For the make-your-own key, subscribe dials only 303. The validity choice happens
                // in the USSD menu that answers it.
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("303");
            }
            else if(mBtnId == "jazzcall13")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("326");
            }
            else if(mBtnId == "jazzcall14")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("750");
            }
            else if(mBtnId == "jazzcall15")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("747");
            }
            else if(mBtnId == "jazzcall16")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("6000");
            }
            else if(mBtnId == "jazzcall17")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("522");
            }
            else if(mBtnId == "jazzcall18")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("3500");
            }
            else if(mBtnId == "jazzcall19")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("400");
            }
            else if(mBtnId == "jazzcall20")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("229");
            }
            else if(mBtnId == "jazzcall21")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("291");
            }
            //internet bundels
            else if(mBtnId == "jazznet01")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                // The only internet key whose subscribe code has no 117 or 114 prefix.
                subScribed("2000");
            }
            else if(mBtnId == "jazznet02")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("159");
            }
            else if(mBtnId == "jazznet03")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                // jazznet03 and jazznet14 reach subScribed with the same string.
                subScribed("117*30");
            }
            else if(mBtnId == "jazznet04")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("117*47");
            }
            else if(mBtnId == "jazznet05")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("117*14");
            }
            else if(mBtnId == "jazznet06")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("114*5");
            }
            else if(mBtnId == "jazznet07")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("117*11");
            }
            else if(mBtnId == "jazznet08")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("117*7");
            }
            else if(mBtnId == "jazznet09")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("117*77");
            }
            else if(mBtnId == "jazznet10")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("114*14");
            }
            else if(mBtnId == "jazznet11")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("117*1");
            }
            else if(mBtnId == "jazznet12")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("117*3");
            }
            else if(mBtnId == "jazznet13")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("117*31");
            }
            else if(mBtnId == "jazznet14")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                // Same string as the jazznet03 branch above.
                subScribed("117*30");
            }
            else if(mBtnId == "jazznet15")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("117*32");
            }
            else if(mBtnId == "jazznet16")
            {
                Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                subScribed("117*99");
            }

            }
        });
        // Remaining listener. For most keys it dials the subscribe code with *2 appended, e.g.
        // 106*2 for the first sms key.
        mPackageRemainingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mBtnId = view.getTag().toString();
                //Remaining section
                if(mBtnId == "jazzsms01")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("106*2");
                }
                else if(mBtnId == "jazzsms02")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("101*2*01");
                }
                else if(mBtnId == "jazzsms03")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("334*2");
                }
                else if(mBtnId == "jazzsms04")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("101*2*07");
                }
                else if(mBtnId == "jazzsms05")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("101*2*02");
                }
                else if(mBtnId == "jazzcall01")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    // For jazzcall01 this dials 141*2 and needs no typed number, unlike the
                    // subscribe branch.
                    subScribed("141*2");
                }
                else if(mBtnId == "jazzcall02")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("114*4*2");
                }
                else if(mBtnId == "jazzcall03")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("211*2");
                }
                else if(mBtnId == "jazzcall04")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("340*2");
                }
                else if(mBtnId == "jazzcall05")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("212*2");
                }
                else if(mBtnId == "jazzcall06")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("407*2");
                }
                else if(mBtnId == "jazzcall07")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("700*2");
                }
                else if(mBtnId == "jazzcall08")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("770*2");
                }
                else if(mBtnId == "jazzcall09")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("430*2");
                }
                else if(mBtnId == "jazzcall10")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("7000*2");
                }
                else if(mBtnId == "jazzcall11")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("707*2");
                }
                else if(mBtnId == "jazzcall12")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    // For the make-your-own key, this button is labelled as the daily balance
                    // check and dials 303*1.
                    subScribed("303*1");
                }
                else if(mBtnId == "jazzcall13")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("326*2");
                }
                else if(mBtnId == "jazzcall14")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("750*2");
                }
                else if(mBtnId == "jazzcall15")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("747*2");
                }
                else if(mBtnId == "jazzcall16")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("6000*2");
                }
                else if(mBtnId == "jazzcall17")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("522*2");
                }
                else if(mBtnId == "jazzcall18")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("3500*2");
                }
                else if(mBtnId == "jazzcall19")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("400*2");
                }
                else if(mBtnId == "jazzcall20")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("229*2");
                }
                else if(mBtnId == "jazzcall21")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("291*2");
                }
                //remaining balance clicks.
                //internet bundels
                else if(mBtnId == "jazznet01")
                {
                    // This key has no remaining code, so the click only shows a toast; subScribed
                    // is not called and no permission prompt appears.
                    Toast.makeText(mContext,"Remaining feature is not available.",Toast.LENGTH_LONG).show();
                }
                else if(mBtnId == "jazznet02")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    // From here the internet keys dial their subscribe string with *2 appended,
                    // e.g. 159*2.
                    subScribed("159*2");
                }
                else if(mBtnId == "jazznet03")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("117*30*2");
                }
                else if(mBtnId == "jazznet04")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("117*47*2");
                }
                else if(mBtnId == "jazznet05")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("117*14*2");
                }
                else if(mBtnId == "jazznet06")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("114*5*2");
                }
                else if(mBtnId == "jazznet07")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("117*11*2");
                }
                else if(mBtnId == "jazznet08")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("117*7*2");
                }
                else if(mBtnId == "jazznet09")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("117*77*2");
                }
                else if(mBtnId == "jazznet10")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("114*14*2");
                }
                else if(mBtnId == "jazznet11")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("117*1*2");
                }
                else if(mBtnId == "jazznet12")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("117*3*2");
                }
                else if(mBtnId == "jazznet13")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("117*31*2");
                }
                else if(mBtnId == "jazznet14")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("117*30*2");
                }
                else if(mBtnId == "jazznet15")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("117*32*2");
                }
                else if(mBtnId == "jazznet16")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("117*99*2");
                }
                else if(mBtnId == "jazznet17")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("117*7");
                }

            }
        });mPackageInfoBtn.setOnClickListener(new View.OnClickListener() {
            // Info listener. It covers fewer keys than subscribe: there are no branches for
            // jazzcall17 to jazzcall19 or for any internet key after jazznet01. Those are exactly
            // the packages passed "" as info text, whose button ShowDetail has set GONE.
            @Override
            public void onClick(View view) {
                // Same tag read as the other listeners; the same non-null tag precondition
                // applies.
                String mBtnId = view.getTag().toString();
                //Info section
                if(mBtnId == "jazzsms01")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("106*3");
                }
                else if(mBtnId == "jazzsms02")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("101*3*01");
                }
                else if(mBtnId == "jazzsms03")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("334*3");
                }
                else if(mBtnId == "jazzsms04")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("101*3*07");
                }
                else if(mBtnId == "jazzsms05")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("101*3*02");
                }
                else if(mBtnId == "jazzcall01")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    // For jazzcall01 info dials 141*3, even though the code text for this key
                    // marks unsubscribe as N/A.
                    subScribed("141*3");
                }
                else if(mBtnId == "jazzcall02")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("114*4*3");
                }
                else if(mBtnId == "jazzcall03")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("211*3");
                }
                else if(mBtnId == "jazzcall04")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("340*3");
                }
                else if(mBtnId == "jazzcall05")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("212*3");
                }
                else if(mBtnId == "jazzcall06")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("407*3");
                }
                else if(mBtnId == "jazzcall07")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("700*3");
                }
                else if(mBtnId == "jazzcall08")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("770*3");
                }
                else if(mBtnId == "jazzcall09")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("430*3");
                }
                else if(mBtnId == "jazzcall10")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("7000*3");
                }
                else if(mBtnId == "jazzcall11")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("707*3");
                }
                else if(mBtnId == "jazzcall12")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    // For the make-your-own key, this button is labelled as the weekly balance
                    // check and dials 303*7.
                    subScribed("303*7");
                }
                else if(mBtnId == "jazzcall13")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("326*3");
                }
                else if(mBtnId == "jazzcall14")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("750*3");
                }
                else if(mBtnId == "jazzcall15")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("747*3");
                }
                else if(mBtnId == "jazzcall16")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("6000*3");
                }
                else if(mBtnId == "jazzcall20")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    // No jazzcall17 to jazzcall19 branches come before this one; this branch and
                    // the next are the only call keys above 16 with info codes.
                    subScribed("229*3");
                }
                else if(mBtnId == "jazzcall21")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("291*3");
                }
                //internet bundels
                else if(mBtnId == "jazznet01")
                {
                    // This key's info text is "N/A", so the button is visible and answers with a
                    // toast only.
                    Toast.makeText(mContext,"Info feature is not available.",Toast.LENGTH_LONG).show();
                }

            }
        }); mPackageUnSubBtn.setOnClickListener(new View.OnClickListener() {
            // Unsubscribe listener. It has the same key coverage as the info listener, except that
            // jazzcall01 gets a toast here instead of a dial.
            @Override
            public void onClick(View view) {
                // Same tag read as the other listeners; the same non-null tag precondition
                // applies.
                String mBtnId = view.getTag().toString();
                //Unsubscribe section
                if(mBtnId == "jazzsms01")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("106*4");
                }
                else if(mBtnId == "jazzsms02")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("101*4*01");
                }
                else if(mBtnId == "jazzsms03")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("334*4");
                }
                else if(mBtnId == "jazzsms04")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("101*4*07");
                }
                else if(mBtnId == "jazzsms05")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("101*4*02");
                }
                else if(mBtnId == "jazzcall01")
                {
                    // This key's unsubscribe text is "N/A", so the button stays visible and only
                    // this toast appears.
                    Toast.makeText(mContext," Unsubsciption is not available.",Toast.LENGTH_LONG).show();
                }
                else if(mBtnId == "jazzcall02")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("114*4*4");
                }
                else if(mBtnId == "jazzcall03")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("211*4");
                }
                else if(mBtnId == "jazzcall04")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("340*4");
                }
                else if(mBtnId == "jazzcall05")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("212*4");
                }
                else if(mBtnId == "jazzcall06")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("407*4");
                }
                else if(mBtnId == "jazzcall07")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("700*4");
                }
                else if(mBtnId == "jazzcall08")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("770*4");
                }
                else if(mBtnId == "jazzcall09")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("430*4");
                }
                else if(mBtnId == "jazzcall10")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("7000*4");
                }
                else if(mBtnId == "jazzcall11")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("707*4");
                }
                else if(mBtnId == "jazzcall12")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    // For the make-your-own key, this button is labelled as the monthly balance
                    // check and dials 303*30.
                    subScribed("303*30");
                }
                else if(mBtnId == "jazzcall13")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("326*4");
                }
                else if(mBtnId == "jazzcall14")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("750*4");
                }
                else if(mBtnId == "jazzcall15")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("747*4");
                }
                else if(mBtnId == "jazzcall16")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("6000*4");
                }
                else if(mBtnId == "jazzcall20")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("229*4");
                }
                else if(mBtnId == "jazzcall21")
                {
                    Toast.makeText(mContext,mProcessing,Toast.LENGTH_LONG).show();
                    subScribed("291*4");
                }
                //internet bundels
                else if(mBtnId == "jazznet01")
                {
                    // Toast only; jazznet01 has no unsubscribe code to dial.
                    Toast.makeText(mContext,"Unsubscription is not available.",Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    //Show bundel detail function here.
    private void ShowDetail(String Title,String Descrip,String Duration,String Vol,String Price,String Bounce,String SubBtnId,String SubSt,String RemSt,String InfoSt,String UnSubSt)
    {
        //Packages Text details
        mPackageTitle.setText(Title);
        // All text setters run unconditionally, so a second call fully replaces the first call's
        // text. The visibility changes below are one-way, so they accumulate across calls.
        mPackageDescrip.setText(Descrip);
        mPackageDuration.setText(Duration);
        mPackageVol.setText(Vol);
        mPackagePrice.setText(Price);
        // An empty bonus skips this block, so nothing hides a row that an earlier call made
        // visible.
        if(Bounce!="") {
            mBounceLayOut.setVisibility(View.VISIBLE);
            mPackageBounce.setText(Bounce);
        }
        //USSD details Text view
        mPackageSubSt.setText(SubSt);
        // The code texts are shown exactly as passed, including placeholders such as "N/A" or
        // "*141*Number#".
        mPackageRemSt.setText(RemSt);
        mPackageInfoSt.setText(InfoSt);
        mPackageUnSubSt.setText(UnSubSt);
        //Hide code layouts
        if(InfoSt=="")
            mInfoStLayOut.setVisibility(View.GONE);
        // Same rule for the unsubscribe row: only the empty string hides it.
        if(UnSubSt=="")
            mUnSubStLayOut.setVisibility(View.GONE);

        //Set Tags for buttons.
        mPackageSubBtn.setTag(SubBtnId);
        // All four buttons share this one tag. The listeners tell actions apart by which button
        // was clicked, not by the tag.
        mPackageRemainingBtn.setTag(SubBtnId);
        mPackageInfoBtn.setTag(SubBtnId);
        mPackageUnSubBtn.setTag(SubBtnId);
        //Hide buttons without a code
        if(InfoSt=="")
            mPackageInfoBtn.setVisibility(View.GONE);
        // Same rule for the unsubscribe button, which matches the key coverage of its listener.
        if(UnSubSt=="")
            mPackageUnSubBtn.setVisibility(View.GONE);

    }

    // Dials the given USSD code as *number#.
    private void subScribed(String number)
    {
        // ACTION_CALL places the call without a dialer confirmation screen, which is why
        // CALL_PHONE must be granted before startActivity.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // Worked example: number "117*30" gives "tel:*117*30" plus "%23", i.e. tel:*117*30%23, and
        // Uri.parse keeps the encoded hash inside the number.
        callIntent.setData(Uri.parse("tel:*"+number+hash));
        // Without CALL_PHONE granted, this asks for the permission without dialing. The caller's
        // Processing toast has already been shown by then.
        if (ActivityCompat.checkSelfPermission(JazzTabedActivityDetail.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // Dials straight away when the permission check passes.
            startActivity(callIntent);
        } else {
            // Request code 1. This call does not dial after asking, so the dial does not happen on
            // this click.
            ActivityCompat.requestPermissions(JazzTabedActivityDetail.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }
    // call method here.
    private void subScribedcall(int number)
    {
        // Unlike subScribed, the number is an int. It is added in decimal with no * or # and
        // cannot keep a leading zero, so only plain numeric destinations fit.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // For example, number 123 gives tel:123.
        callIntent.setData(Uri.parse("tel:"+number));
        // Same permission gate as subScribed: it dials if granted, otherwise it requests
        // CALL_PHONE with code 1 and returns.
        if (ActivityCompat.checkSelfPermission(JazzTabedActivityDetail.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        } else {
            ActivityCompat.requestPermissions(JazzTabedActivityDetail.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }

    /**
     * Opens an SMS composer addressed to the number with the message pre-filled; the user still
     * sends it from that app. Any exception from building or starting the intent is caught and
     * shown as a toast.
     */
    private void sendSMSMessage(int number,String msg)
    {
        try {
            // For example, number 123 gives smsto:123; like subScribedcall, an int cannot keep a
            // leading zero.
            Uri uri = Uri.parse("smsto:"+number);
            Intent smsIntent = new Intent(android.content.Intent.ACTION_SENDTO, uri);
            // "sms_body" is the extra key that messaging apps read for pre-filled text.
            smsIntent.putExtra("sms_body", msg);
            // If no app handles smsto:, startActivity throws ActivityNotFoundException, and the
            // catch below turns it into a toast.
            startActivity(smsIntent);

        }
        catch (Exception e) {
            // The failure is reported to the user and the stack trace is printed; no retry is
            // attempted.
            Toast.makeText(mContext, "SMS faild, please try again later!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }



    }

    /**
     * Returns the field's current text untrimmed; callers decide what counts as empty.
     */
    private String getPhoneNumber() {
        return mPhoneNumberField.getText().toString();
    }

}

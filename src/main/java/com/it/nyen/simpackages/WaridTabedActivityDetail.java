/*
 * Shows the details of one prepaid package, chosen by a boolean flag in the launching intent, and
 * turns four buttons into dial actions for it. onCreate binds the views, then checks a list of
 * intent keys; each key set to true calls ShowDetail, which fills the texts, hides the rows and
 * buttons whose dial string is empty, and stores the package key as the tag of all four buttons.
 * Each button's click listener reads that tag back and picks a code. subScribed turns the code
 * into a tel: URI with a leading star and an encoded hash, and starts it as a call once the call
 * permission is held. One package opens a prefilled text message through sendSMSMessage instead of
 * dialing.
 */
package com.it.nyen.simpackages;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The button tags are the only state passed from ShowDetail to the click listeners; a listener
 * knows which package is on screen only through the tag on the pressed view.
 */
public class WaridTabedActivityDetail extends AppCompatActivity {


    /**
     * Text views for the package's headline fields; ShowDetail overwrites all five on every call,
     * so when several calls run, the last package shown wins.
     */
    TextView mPackageTitle;
    TextView mPackageDescrip;
    TextView mPackageDuration;
    TextView mPackageVol;
    TextView mPackagePrice;
    /**
     * Extra-benefit text, filled only when ShowDetail gets a non-empty value; mBounceLayOut is
     * only ever switched to visible in this class, so its starting visibility comes from the
     * layout.
     */
    TextView mPackageBounce;
    LinearLayout mBounceLayOut;
    /**
     * Rows for the info and unsubscribe dial strings; ShowDetail sets them to GONE when the
     * matching string is empty and never sets them back to visible.
     */
    LinearLayout mInfoStLayOut;
    LinearLayout mUnSubStLayOut;
    /**
     * Show the dial strings as the user would type them, with the leading star and trailing hash,
     * while the click listeners pass the same codes without those two characters.
     */
    TextView mPackageSubSt;
    TextView mPackageRemSt;
    TextView mPackageInfoSt;
    TextView mPackageUnSubSt;
    /**
     * All four buttons carry the same tag, the package key set in ShowDetail, and the listeners
     * registered in onCreate branch on it.
     */
    Button mPackageSubBtn;
    Button mPackageRemainingBtn;
    Button mPackageInfoBtn;
    Button mPackageUnSubBtn;
    EditText mPhoneNumberField;
    /**
     * Toasted just before a dial or SMS attempt; it is shown even when the permission check then
     * asks for access instead of calling.
     */
    String mProcessing="Processing...";
    /**
     * Set to the activity itself at construction, so the anonymous click listeners can pass a
     * Context to Toast without qualifying this.
     */
    Context mContext=this;
    /**
     * Default description used by the SMS packages; the call-package blocks in onCreate assign a
     * new text to this field before calling ShowDetail, so it holds whatever the last matching
     * block wrote.
     */
    String mDescriptionText="If you love texting round the clock or you text only when required, whatever the case is warid has you covered and that too at affordable rates!";
    /**
     * Shared description for every data package; nothing in this class reassigns it.
     */
    String mNetDescriptionText = "Prices are inclusive of applicable taxes. (if any) \n" +
            "Internet bundles can be subscribed and consumed in 2G, 3G and LTE networks. \n" +
            "These can be consumed at LTE speed within LTE network and at best possible speed within 3G & 2G network \n" +
            "For LTE internet activation dial *443#.\n" +
            "Overage of Rs. 1/MB applies for this offer.\n" +
            "To check remaining MB’s and validity, dial bundle status codes for FREE \n" +
            "Actual Internet speed will depend on multiple factors like device, web pages accessed, time of day, number of simultaneous users, distance from network site etc. \n" +
            "Offered internet bundles will not auto-subscribe. Bundles need to be subscribed again upon expiry.";

    /**
     * Encoded hash appended to every dial code. A raw # in a string given to Uri.parse starts the
     * URI fragment and would be cut from the number; the encoded %23 keeps it in the dialed
     * string.
     */
    public String hash = Uri.encode("#");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated first, because every findViewById below looks up views in
        // it.
        setContentView(R.layout.activity_warid_tabed_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar, so getSupportActionBar below returns a bar bound
        // to it.
        setSupportActionBar(toolbar);


        // The bar title is the same for every package; the package's own name goes into
        // mPackageTitle instead.
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setTitle("Package Detail:");

        // Package text fields and the four dial-string labels; they must be bound before any
        // ShowDetail call below writes into them.
        mPackageTitle = findViewById(R.id.waridsmspackageTitle);
        mPackageDescrip = findViewById(R.id.waridsmspackageDescrip);
        mPackageDuration = findViewById(R.id.waridsmspackageduration);
        mPackageVol = findViewById(R.id.waridsmspackagevolume);
        mPackagePrice = findViewById(R.id.waridsmspackageprice);
        mPackageBounce = findViewById(R.id.waridsmspackageBounce);
        mPackageSubSt = findViewById(R.id.waridsmspackageSubSt);
        mPackageRemSt = findViewById(R.id.waridsmspackageRemSt);
        mPackageInfoSt = findViewById(R.id.waridsmspackageInfoSt);
        mPackageUnSubSt = findViewById(R.id.waridsmspackageUnSubSt);


        // The four action buttons; ShowDetail tags all of them and may hide the info and
        // unsubscribe ones.
        mPackageSubBtn = findViewById(R.id.waridsmspackagesub);
        mPackageRemainingBtn = findViewById(R.id.waridsmspackageRem);
        mPackageInfoBtn = findViewById(R.id.waridsmspackageinfo);
        mPackageUnSubBtn = findViewById(R.id.waridsmspackageUnsub);

        // Containers that ShowDetail shows or hides as a whole, so a label and its surrounding row
        // appear or disappear together.
        mBounceLayOut = findViewById(R.id.waridsmsBounceLayout);
        mInfoStLayOut = findViewById(R.id.waridsmsinfoLayout);
        mUnSubStLayOut = findViewById(R.id.waridsmsunsubLayout);
        mPhoneNumberField= findViewById(R.id.waridTextNumber);

        // Each block tests one package key. getExtras returns null when the intent carries no
        // extras, so that check must come first, and getBoolean returns the false default for an
        // absent key. The blocks are separate ifs, not else-ifs: if several keys were true, each
        // ShowDetail call would overwrite the texts and tags of the one before, while the hiding
        // it did would stay. If no key is true, no ShowDetail runs and the views keep their layout
        // contents.
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridsms01",false)){
            // Arguments in order: title, description, duration, volume, price, bonus, key used as
            // the button tag, then the subscribe, remaining, info and unsubscribe dial strings.
            // Here the empty bonus leaves the bonus row as the layout has it, the empty info
            // string hides the info row and button, and the non-empty unsubscribe string keeps
            // that row.
            ShowDetail("Sms Plus",mDescriptionText, "1 Day", "150 Sms", "Rs: 2.38 (Incl. Tax)","","waridsms01","*106*1#","*106*2#","","*106*4#");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridsms02",false))
        {
            ShowDetail("Daily Bundle",mDescriptionText, "1 Day", "1200 Sms", "Rs: 4.77 (Incl. Tax)","","waridsms02","*101*1*01#","*101*2*01#","","*101*4*01#");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridsms03",false))
        {
            // A non-empty bonus string makes the bonus row visible and fills it with this text.
            ShowDetail("Daily SMS + WhatsApp Bundle",mDescriptionText, "1 Day", "1500 Sms", "Rs: 5.98 (Incl. Tax)","10 MBs WhatsApp Data","waridsms03","*334#","*334*2#","","*334*4#");

        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridsms04",false))
        {
            ShowDetail("Weekly Bundle",mDescriptionText, "7 Days", "1300 Sms", "Rs: 13.13 (Incl. Tax)","25 MBs WhatsApp Data","waridsms04","*101*1*07#","*101*2*07#","","*101*4*07#");

        }
        // The bonus argument carries extra data for this package, so ShowDetail reveals the bonus
        // row for it.
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridsms05",false))
        {
            ShowDetail("Monthly Bundle",mDescriptionText, "30 Days", "10,000 Sms", "Rs: 47.79 (Incl. Tax)","500 MBs WhatsApp Data","waridsms05","*101*1*02#","*101*2*02#","","*101*4*02#");

        }



        // From here on, the call packages write their own text into mDescriptionText and then pass
        // that field, instead of using the shared SMS description.
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridcall01",false))
        {
            mDescriptionText = "Enjoy  calls to your Jazz and Warid number with ease of Other Network in just Rs.150 for week (inclusive of tax).\n" +
                    "Upon dialing *770#, customer will be subscribed to Weekly Gold Plus Offer for exact 7 calendar days. \n" +
                    "Free Minutes / SMS / Data will be usable 24 hours a day (no time limit). \n" +
                    "Free Data MBs are usable on both 3G & 4G. No call setup charges are applicablee but Balance of Rs. 0.15 needs to be maintained to make calls through bundle";
            // This package passes an info string but an empty unsubscribe string, so ShowDetail
            // keeps the info row and button and hides the unsubscribe ones.
            ShowDetail("Weekly Gold Plus",mDescriptionText, "7 Days", "On-Net 1000 Minutes + Off-Net 25 Minutes", "Rs: 150 (Incl. Tax)","1000 MBs (3G/4G)","waridcall01","*770#","*770*2#","*770*3#","");

        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridcall02",false))
        {
            mDescriptionText = "Enjoy  calls to your Jazz and Warid number with ease of Other Network in just Rs.590 for 30 Days (inclusive of tax).\n" +
                    "Upon dialing *707#, customer will be subscribed to monthly Gold Plus Offer for exact 30 calendar days. \n" +
                    "Free Minutes / SMS / Data will be usable 24 hours a day (no time limit). \n" +
                    "Free Data MBs are usable on both 2G & 36G. Overage of Rs. 1/MB applies";
            // Both trailing dial strings are empty, so only the subscribe and remaining rows and
            // buttons stay visible for this package.
            ShowDetail("Jazz Gold Offer:",mDescriptionText,"30 Days","On-Net 1800 + Off-net 180 Mimutes","Rs: 590 (Incl. Tax)","1800 Mbs (3G/ 4G) 1800 Sms","waridcall02","*707#","*707*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridcall03",false))
        {
            mDescriptionText = "Enjoy  calls to your Jazz and Warid number with ease of Other Network in just Rs.120 for 7 Days (inclusive of tax).\n" +
                    "Upon dialing *700#, customer will be subscribed to monthly Gold Plus Offer for exact 7 calendar days. \n" +
                    "Free Minutes / SMS / Data will be usable 24 hours a day (no time limit). \n" +
                    "Free Data MBs are usable on both 2G & 4G. Overage of Rs. 1/MB applies. \n" +
                    "  No call setup charges are applicablee but Balance of Rs. 0.15 needs to be maintained to make calls through bundle";

            ShowDetail("Weekly All Bundle",mDescriptionText,"7 Days","On-Net 700 + Off-net 50 Mimutes","Rs: 120 (Incl. Tax)","250 Mbs (2G/ 4G) 700 Sms","waridcall03","*700#","*700*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridcall04",false))
        {
            mDescriptionText = "Enjoy  calls to your Jazz and Warid number with ease of Other Network in just Rs.75 for 7 Days (inclusive of tax).\n" +
                    "Upon dialing *407#, customer will be subscribed to monthly Gold Plus Offer for exact 7 calendar days. \n" +
                    "Free Minutes / SMS / Data will be usable 24 hours a day (no time limit). \n" +
                    "Free Data MBs are usable on both 2G & 4G. Overage of Rs. 1/MB applies. \n" +
                    " Call set-up fee of Rs 0.15 (including tax) will be applicable on each call";
            ShowDetail("Haftawar Offer",mDescriptionText,"7 Days","On-Net 700 ","Rs: 75 (Incl. Tax)","70 Mbs (2G/ 3G) 700 Sms","waridcall04","*407#","*407*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridcall05",false))
        {
            mDescriptionText = "Enjoy  calls to your Jazz and Warid number with ease of Other Network in just Rs.370 for 30 Days (inclusive of tax).\n" +
                    "Upon dialing *430#, customer will be subscribed to monthly Gold Plus Offer for exact 30 calendar days. \n" +
                    "Free Minutes / SMS / Data will be usable 24 hours a day (no time limit). \n" +
                    "Free Data MBs are usable on both 2G & 4G. Overage of Rs. 1/MB applies. \n" +
                    " Call set-up fee of Rs 0.15 (including tax) will be applicable on each call";
            ShowDetail("Monthly Hybrid Bundle:",mDescriptionText,"30 Days","On-Net 6000 ","Rs: 370 (Incl. Tax)","600 Mbs (2G/ 3G) 6000 Sms","waridcall05","*430#","*430*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridcall06",false))
        {
            mDescriptionText = "Enjoy  calls to your Jazz and Warid number with ease of Other Network in just Rs.380 for 30 Days (inclusive of tax).\n" +
                    "Upon dialing *706#, customer will be subscribed to monthly Gold Plus Offer for exact 30 calendar days. \n" +
                    "Free Minutes / SMS / Data will be usable 24 hours a day (no time limit). \n" +
                    "Free Data MBs are usable on both 2G & 4G. Overage of Rs. 1/MB applies. ";
            ShowDetail("Monthly All Network Offer",mDescriptionText,"30 Days","On-Net Jazz+Warid 1200 Minutes + off-net 100 ","Rs: 380 (Incl. Tax)","1 Gb (2G/ 3G) 1200 Sms","waridcall06","*706#","*706*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridcall07",false))
        {
            mDescriptionText = "Enjoy  calls to your Jazz and Warid number in just Rs.14 for 1 Days (inclusive of tax).\n" +
                    "Free Minutes / SMS / Data will be usable 24 hours a day (no time limit). \n" +
                    "Call Setup fee of Rs. 0.15 (inclusive of tax) will be charged on the first pulse for each call";
            // The bonus string is empty here, so the bonus row keeps its layout visibility instead
            // of being shown with text.
            ShowDetail("Daily Super Bundle",mDescriptionText,"1 Day","On-Net Jazz+Warid 250 Minutes","Rs: 14 (Incl. Tax)","","waridcall07","*212#","*212*2#","","");

        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridcall08",false))
        {
            mDescriptionText = "Warid introduces a fantastic new region-based offer that allows Warid subscribers in Multan and Hyderabad to make unlimited FREE CALLS, from their city to any Warid number in Pakistan!" +
                    " In addition, they can also make calls to all other networks and landline numbers (24 hours a day) at the cheapest call rates!. \n" +
                    "300 Warid to Warid minutes in a day as per fair usage policy. \n" +
                    "Offer is also applicable on ported numbers. \n" +
                    "Offer is only available on Minute Package. \n" +
                    "If customers subscribe to this offer, their package will be automatically converted to Minute Package. \n" +
                    "Offer will be automatically re-subscribed at midnight. In case user’s balance is below the required level, the offer will be un-subscribed. \n" +
                    "Every SMS sent to 4337 will be charged @ Re.1. \n " +
                    "In case of no subscription, charges for Minute Package will be applicable.";
            // The subscribe string is a texting instruction rather than a dial code, and the
            // remaining string is plain text; the subscribe listener's branch for this key opens a
            // message through sendSMSMessage instead of dialing.
            ShowDetail("ApnaSheher – Multan & Hyd",mDescriptionText,"24 Hours","On-Net 300 Minutes ","Rs: 7.99 (Incl. Tax)","","waridcall08","Send '"+"BOL"+"' to 4337","N/A","","");

        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridcall09",false))
        {
            mDescriptionText = "Karachi Offer The people of Karachi! Warid brings to you the lowest rates and the best benefits so you can stay more than just connected with everyone around you. Be it your business needs, or your personal wish to speak your heart to the fullest, Warid Karachi Offer will take care of it. \n" +
                    " \n" +
                    " Be in touch with everyone using Warid all across PakistanOfferEnjoy all-day long free Jazz+Warid min, 1000 local SMS and 100MB mobile internet for just Rs. 9.99 (including tax) per day \n" +
                    " \n" +
                    "After using free data and sms,  all MBs and sms will be charged as per package plan. \n" +
                    " Offer is also applicable for all prepaid customers \n" +
                    " Offer is one time opt-in and needs to be subscribed every day \n" +
                    " Status can be checked by dialing *400*2# charged at Rs 0.06 incl of tax \n" +
                    " Unused free SMS & mobile internet will expire at midnight \n" +
                    " Any customer who subscribes to the offer from outside Karachi would be charged Rs. 9.99 (including tax) per day! but will not be able to enjoy free resources";
            // This package passes an empty info string but a non-empty unsubscribe string, so only
            // the info row and button are hidden.
            ShowDetail("Karachi Offer",mDescriptionText,"Midnight Same day","Unlimited Jazz+Warid Minutes ","Rs: 9.99 (Incl. Tax)","100 MBs + 1000 SMs","waridcall09","*400#","*400*2#","","*400*4#");
        }

        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridcall10",false))
        {
            mDescriptionText = "Warid introduces a fantastic new region-based offer for Peshawar that allows Warid subscribers to make unlimited FREE CALLS, from their city to any Jazz or Warid number in Pakistan! \n" +
                    " \n" +
                    "Offer is also applicable for all prepaid customers. \n" +
                    "Offer is one time opt-in and needs to be subscribed every day. \n" +
                    "Standard call setup charges applicable. \n" +
                    "After using free data and sms,  all MBs and sms will be charged as per package plan \n" +
                    "Any customer who subscribes to the offer from outside LBC area would be charged Rs. 9.99 (including tax) per day but will not be able to enjoy free resources \n" +
                    "Offer is valid for selected areas ok KPK";

            ShowDetail("Peshawar Offer",mDescriptionText,"Midnight Same Day","Unlimited Jazz+Warid Minutes","Rs: 9.99 (Incl. Tax)","100 MBs","waridcall10","*291#","*291*2#","","*291*4#");
        }


        // The data packages all pass mNetDescriptionText and empty info and unsubscribe strings,
        // so each one shows only the subscribe and remaining actions.
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridnet01",false))
        {
            // The duration text carries the usage window; it is display text only, and nothing in
            // this class acts on it.
            ShowDetail("Monthly Extreme",mNetDescriptionText,"30 Days (2AM to 2PM)","5000 MB's","Rs: 125 (Incl. Tax)","","waridnet01","*117*34#","*117*34*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridnet03",false))
        {
            ShowDetail("Weekly Mega",mNetDescriptionText,"7 Days","3000 MB's","Rs: 160 (Incl. Tax)","","waridnet03","*159#","*159*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridnet04",false))
        {
            ShowDetail("Weekly Premium",mNetDescriptionText,"7 Days","1500 MB's","Rs: 110 (Incl. Tax)","","waridnet04","*117*47#","*117*47*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridnet05",false))
        {
            ShowDetail("Weekly Extreme",mNetDescriptionText,"7 Days (2AM - 2PM)","2500 MB's","Rs: 70 (Incl. Tax)","","waridnet05","*117*14#","*117*14*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridnet06",false))
        {
            ShowDetail("Daily Social",mNetDescriptionText,"24 Hours","50 MB for Facebook and WhatsApp","Rs: 7 (Incl. Tax)","","waridnet06","*114*5#","*114*5*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridnet07",false))
        {
            ShowDetail("Daily Browder",mNetDescriptionText,"1 Day","50 MBs ","Rs: 12 (Incl. Tax)","","waridnet07","*117*11#","*117*11*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridnet08",false))
        {
            ShowDetail("Weekly Streamer",mNetDescriptionText,"7 Days","700 MBs ","Rs: 80 (Incl. Tax)","","waridnet08","*117*7#","*117*7*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridnet09",false))
        {
            ShowDetail("Monthly – Browser",mNetDescriptionText,"30 Days","2000 MBs ","Rs: 160 (Incl. Tax)","","waridnet09","*117*77#","*117*77*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridnet10",false))
        {
            ShowDetail("3 Day Extreme",mNetDescriptionText,"3-Day (2AM to 2PM)","500 MBs ","Rs: 18 (Incl. Tax)","","waridnet10","*114*14#","*114*14*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridnet11",false))
        {
            ShowDetail("3 Day Browser",mNetDescriptionText,"3 days","100 MBs ","Rs: 25 (Incl. Tax)","","waridnet11","*117*1#","*117*1*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridnet12",false))
        {
            ShowDetail("Weekly Browser",mNetDescriptionText,"7 days","300 MBs ","Rs: 55 (Incl. Tax)","","waridnet12","*117*3#","*117*3*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridnet13",false))
        {
            ShowDetail("Monthly Streamer",mNetDescriptionText,"30 days","4000 MBs ","Rs: 300 (Incl. Tax)","","waridnet13","*117*31#","*117*31*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridnet14",false))
        {
            ShowDetail("Monthly Premium",mNetDescriptionText,"30 days","7000 MBs ","Rs: 500 (Incl. Tax)","","waridnet14","*117*30#","*117*30*2#","","");
        }
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("waridnet15",false))
        {
            ShowDetail("Monthly Supreme",mNetDescriptionText,"30 days","8000 MBs ","Rs: 800 (Incl. Tax)","","waridnet15","*117*32#","*117*32*2#","","");
        }


        // Subscribe handler. Each branch pairs a package key with a code made from the subscribe
        // label without its leading star and trailing hash; subScribed adds those two characters
        // back.
        mPackageSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the key that ShowDetail stored, so this string names the package
                // currently on screen.
                String mBtnId=v.getTag().toString();
                if(mBtnId.equals("waridsms01")) {


                    // The toast appears before subScribed runs, so it shows whether the call then
                    // starts or a permission prompt appears.
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // subScribed turns this into the URI tel:*106*1%23, the same digits as the
                    // subscribe label *106*1#.
                    subScribed("106*1");
                }
                else if(mBtnId=="waridsms02")
                {


                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("101*1*01");
                }
                else if(mBtnId=="waridsms03")
                {

                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // A one-field code: 334 becomes tel:*334%23, matching the label *334#.
                    subScribed("334");
                }
                else if(mBtnId=="waridsms04")
                {


                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("101*1*07");
                }
                else if(mBtnId=="waridsms05")
                {


                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("101*1*02");
                }

                else if(mBtnId=="waridcall01")
                {

                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("770");
                }

                else if(mBtnId=="waridcall02")
                {

                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("707");
                }

                else if(mBtnId=="waridcall03")
                {

                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("700");
                }

                else if(mBtnId=="waridcall04")
                {

                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("407");
                }

                else if(mBtnId=="waridcall05")
                {

                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("430");
                }

                else if(mBtnId=="waridcall06")
                {

                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }

                else if(mBtnId=="waridcall07")
                {

                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("212");
                }

                else if(mBtnId=="waridcall08")
                {

                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // This package subscribes by text message; the number and body match the
                    // instruction shown in its subscribe label.
                    sendSMSMessage(4337,"BOL");
                }

                else if(mBtnId=="waridcall09")
                {

                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("400");
                }

                else if(mBtnId=="waridcall10")
                {

                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("291");
                }
                else if(mBtnId=="waridnet01")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Data codes have two fields, so 117*34 gives tel:*117*34%23, matching the
                    // label *117*34#.
                    subScribed("117*34");
                }
                else if(mBtnId=="waridnet03")

                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("159");
                }
                else if(mBtnId=="waridnet04")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*47");
                }
                else if(mBtnId=="waridnet05")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*14");
                }
                else if(mBtnId=="waridnet06")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("114*5");
                }
                else if(mBtnId=="waridnet07")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*11");
                }
                else if(mBtnId=="waridnet08")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*7");
                }
                else if(mBtnId=="waridnet09")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*77");
                }
                else if(mBtnId=="waridnet10")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("114*14");
                }
                else if(mBtnId=="waridnet11")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*1");
                }
                else if(mBtnId=="waridnet12")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*3");
                }
                else if(mBtnId=="waridnet13")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*31");
                }
                else if(mBtnId=="waridnet14")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*30");
                }
                else if(mBtnId=="waridnet15")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*32");
                }

            }
        });


        // Remaining-balance handler. For the SMS packages with three-field codes, the remaining
        // code changes the middle field from 1 to 2, as 101*1*01 becomes 101*2*01; otherwise *2 is
        // appended, as 334 becomes 334*2 and 117*34 becomes 117*34*2. Each code matches the
        // remaining label passed to ShowDetail.
        mPackageRemainingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the same package key as the subscribe handler, since all four buttons
                // share one tag.
                String mBtnId=v.getTag().toString();
                if(mBtnId=="waridsms01")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("106*2");
                }
                else if(mBtnId=="waridsms02")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("101*2*01");
                }
                else if(mBtnId=="waridsms03")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("334*2");
                }
                else if(mBtnId=="waridsms04")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("101*2*07");
                }
                else if(mBtnId=="waridsms05")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("101*2*02");
                }

                else if(mBtnId=="waridcall01")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("770*2");
                }
                else if(mBtnId=="waridcall02")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("707*2");
                }
                else if(mBtnId=="waridcall03")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("700*2");
                }
                else if(mBtnId=="waridcall04")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("407*2");
                }
                else if(mBtnId=="waridcall05")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("430*2");
                }
                else if(mBtnId=="waridcall06")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706*2");
                }
                else if(mBtnId=="waridcall07")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("212*2");
                }
                else if(mBtnId=="waridcall08")
                {
                    // This branch only toasts a notice and dials nothing, in line with the
                    // plain-text remaining label this package was given.
                    Toast.makeText(mContext, "Not available yet", Toast.LENGTH_LONG).show();
                }
                else if(mBtnId=="waridcall09")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("400*2");
                }
                else if(mBtnId=="waridcall10")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("291*2");
                }
                else if(mBtnId=="waridnet02")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*35*2");
                }

                else if(mBtnId=="waridnet01")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Appends *2 to the subscribe code 117*34, matching the remaining label
                    // *117*34*2#.
                    subScribed("117*34*2");
                }

                else if(mBtnId=="waridnet03")

                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("159*2");
                }
                else if(mBtnId=="waridnet04")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*47*2");
                }
                else if(mBtnId=="waridnet05")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*14*2");
                }
                else if(mBtnId=="waridnet06")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("114*5*2");
                }
                else if(mBtnId=="waridnet07")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*11*2");
                }
                else if(mBtnId=="waridnet08")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*7*2");
                }
                else if(mBtnId=="waridnet09")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*77*2");
                }
                else if(mBtnId=="waridnet10")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("114*14*2");
                }
                else if(mBtnId=="waridnet11")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*1*2");
                }
                else if(mBtnId=="waridnet12")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*3*2");
                }
                else if(mBtnId=="waridnet13")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*31*2");
                }
                else if(mBtnId=="waridnet14")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*30*2");
                }
                else if(mBtnId=="waridnet15")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("117*32*2");
                }
            }
        });
        // Info handler. It can only run while the info button is visible, which ShowDetail allows
        // only for packages given a non-empty info string. Its codes put 3 where the subscribe
        // code has 1, as 106*1 becomes 106*3, or append *3, as 770 becomes 770*3.
        mPackageInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mBtnId=v.getTag().toString();

                if(mBtnId=="waridsms01")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("106*3");
                }
                else if(mBtnId=="waridsms02")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("101*3*01");
                }
                else if(mBtnId=="waridsms03")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("334*3");
                }
                else if(mBtnId=="waridsms04")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("101*3*07");
                }
                else if(mBtnId=="waridsms05")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("101*3*02");
                }

                else if(mBtnId=="waridcall01")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Dials *770*3#, the same info label this package was given in onCreate.
                    subScribed("770*3");
                }
                else if(mBtnId=="waridcall02")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("");
                }
                else if(mBtnId=="waridcall03")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("");
                }
                else if(mBtnId=="waridcall04")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("");
                }
                else if(mBtnId=="waridcall05")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("430*3");
                }
                else if(mBtnId=="waridcall06")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706*3");
                }
                else if(mBtnId=="waridcall07")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("212*3");
                }
                else if(mBtnId=="waridcall08")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("770*3");
                }
                else if(mBtnId=="waridcall09")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("400*3");
                }
                else if(mBtnId=="waridcall10")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("291*3");
                }
            }
        });

        // Unsubscribe handler. Its codes put 4 in the field where subscribe uses 1, as 101*1*01
        // becomes 101*4*01, matching labels such as *101*4*01#; shorter codes append *4, as 334
        // becomes 334*4.
        mPackageUnSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mBtnId=v.getTag().toString();
                if(mBtnId=="waridsms01")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Dials *106*4#, the unsubscribe label this package was given.
                    subScribed("106*4");
                }
                else if(mBtnId=="waridsms02")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("101*4*01");
                }
                else if(mBtnId=="waridsms03")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("334*4");
                }
                else if(mBtnId=="waridsms04")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("101*4*07");
                }
                else if(mBtnId=="waridsms05")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("101*4*02");
                }

                else if(mBtnId=="waridcall01")
                {
                    // This branch only shows a notice and dials nothing.
                    Toast.makeText(mContext, " Unsubsciption is not available.", Toast.LENGTH_LONG).show();
                }
                else if(mBtnId=="waridcall02")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("");
                }
                else if(mBtnId=="waridcall03")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("");
                }
                else if(mBtnId=="waridcall04")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("");
                }
                else if(mBtnId=="waridcall05")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("430*4");
                }
                else if(mBtnId=="waridcall06")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706*4");
                }
                else if(mBtnId=="waridcall07")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("212*4");
                }
                else if(mBtnId=="waridcall08")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("770*4");
                }
                else if(mBtnId=="waridcall09")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("400*4");
                }
                else if(mBtnId=="waridcall10")
                {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("291*4");
                }
            }
        });


    }

    /**
     * Copies one package's data into the views and prepares the buttons. An empty dial string
     * hides its row and button, and a non-empty bonus reveals the bonus row. Nothing here makes a
     * row visible again, so a hide done by one call lasts for the life of the activity.
     */
    private void ShowDetail(String Title,String Descrip,String Duration, String Vol, String Price, String Bounce, String SubBtnId,String SubSt,String RemSt,String InfoSt,String UnSubSt) {

        mPackageTitle.setText(Title);
        mPackageDescrip.setText(Descrip);
        mPackageDuration.setText(Duration);
        mPackageVol.setText(Vol);
        mPackagePrice.setText(Price);
        // An empty bonus leaves the bonus row untouched rather than hiding it, so whether the row
        // shows for such packages depends on the layout.
        if(Bounce!="")
        {
            mBounceLayOut.setVisibility(View.VISIBLE);
            mPackageBounce.setText(Bounce);
        }

        // Labels are written even when empty; the rows that hold the empty ones are hidden just
        // below.
        mPackageSubSt.setText(SubSt);
        mPackageRemSt.setText(RemSt);
        mPackageInfoSt.setText(InfoSt);
        mPackageUnSubSt.setText(UnSubSt);

        // Hides the whole row so an empty label leaves no blank line; every SMS package passes an
        // empty info string, so its info row is gone.
        if(InfoSt=="")
            mInfoStLayOut.setVisibility(View.GONE);
        if(UnSubSt=="")
            mUnSubStLayOut.setVisibility(View.GONE);


        // All four buttons get the same key; the listeners learn which package to act on only from
        // this tag.
        mPackageSubBtn.setTag(SubBtnId);
        mPackageRemainingBtn.setTag(SubBtnId);
        mPackageInfoBtn.setTag(SubBtnId);
        mPackageUnSubBtn.setTag(SubBtnId);
        // The buttons are hidden as well, so a package with no info or unsubscribe code offers no
        // button for it.
        if(InfoSt=="")
            mPackageInfoBtn.setVisibility(View.GONE);
        if(UnSubSt=="")
            mPackageUnSubBtn.setVisibility(View.GONE);

    }


    /**
     * Builds a tel: URI from a code given without its leading star and trailing hash, and places
     * the call directly. For 117*34 the URI is tel:*117*34%23.
     */
    private void subScribed(String number) {


        // ACTION_CALL dials at once with no confirmation screen, which is why the CALL_PHONE
        // permission is checked below before it starts.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // The star is added here and the hash comes from the encoded field, so callers pass only
        // the inner digits and separators.
        callIntent.setData(Uri.parse("tel:"+"*"+number+hash));

        // Starting ACTION_CALL without CALL_PHONE granted throws SecurityException, so this check
        // must stay in front of startActivity. The call is started only when the permission is
        // held; otherwise the permission is asked for.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 identifies this request in a permission result callback. The call is
            // not placed on this press; once access is granted, the user has to press the button
            // again.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
        else {
            startActivity(callIntent);
        }



    }
    private void subScribedcall(int number) {


        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:"+number));

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
        else {
            startActivity(callIntent);
        }



    }


    /**
     * Opens a messaging app with the recipient and body filled in. The user still sends the
     * message, and no SMS permission is needed because nothing is sent from this class.
     */
    private void sendSMSMessage(int number,String msg) {

        try
        {
            // Concatenating the int gives, for 4337, the URI smsto:4337; ACTION_SENDTO with this
            // scheme is handled by messaging apps.
            Uri uri = Uri.parse("smsto:"+number);
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
            // sms_body is the extra that messaging apps read to prefill the message text.
            smsIntent.putExtra("sms_body",msg);
            // If no app handles the intent, startActivity throws ActivityNotFoundException, and
            // the catch below turns that into a toast.
            startActivity(smsIntent);
        }
        catch (Exception e)
        {
            // Any exception from building or starting the intent ends here; the toast is the only
            // feedback the user gets, and the stack trace goes to the log.
            Toast.makeText(mContext, "SMS faild, please try again later!",Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }

    private String getPhoneNumber()
    {
        return  mPhoneNumberField.getText().toString();
    }
}

/*
 * Shows the details of one mobile package, chosen by a boolean extra in the Intent that launched
 * the activity, and turns four buttons into actions that dial a USSD code or open the SMS app.
 * onCreate tests each known package key in turn, and a matching block builds a description and
 * passes it with the other fields to ShowDetail. ShowDetail fills the text views, hides the rows
 * whose code string is empty, and stores the package key as the tag of all four buttons. Each
 * button's listener reads that tag back and maps it either to a dial string for subScribed or to a
 * number and body for sendSMSMessage. The tags are set only inside ShowDetail, so the listeners
 * depend on it having run during onCreate.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Screen for one package. Every value it shows comes from the literals in onCreate, and nothing is
 * saved or restored across instances, so a recreated activity rebuilds everything from its Intent
 * extras.
 */
public class UfoneTabedActivityDetail extends AppCompatActivity {

    /**
     * The title, description, duration, volume, price and bonus views hold package data. The four
     * views ending in St show the code string for subscribing, checking the remaining balance,
     * getting info and unsubscribing.
     */
    TextView mPackageTitle, mPackageDescrip, mPackageDuration, mPackageVol, mPackagePrice, mPackageBounce, mPackageRemSt, mPackageInfoSt, mPackageUnSubSt, mPackageSubSt;
    /**
     * Each button carries the current package key as its tag, set by ShowDetail. The listeners in
     * onCreate branch on that tag.
     */
    Button mPackageSubBtn, mPackageRemainingBtn, mPackageInfoBtn, mPackageUnSubBtn;
    /**
     * Row containers for the bonus line and the remaining, info and unsubscribe code lines.
     * ShowDetail sets the bonus row visible when there is bonus text, and hides each of the other
     * three when its code string is empty.
     */
    LinearLayout mBounceLayOut, mRemStLayOut, mInfoStLayOut, mUnSubStLayOut;
    /**
     * Input field that only getPhoneNumber reads. None of the listeners use it.
     */
    EditText mPhoneNumberField;

    /**
     * Toast text shown just before most dial or SMS actions, so the user gets feedback while the
     * other app opens.
     */
    String mProcessing = "Processing...";
    /**
     * Inside the anonymous click listeners, this refers to the listener and not the activity, so
     * the Toast calls use this field instead. The field is set when the instance is built, so it
     * always points at this activity.
     */
    Context mContext = this;
    /**
     * Base text for the SMS packages. ufonesms02 to ufonesms07 append their own lines to it before
     * it is shown.
     */
    String mDescriptionSmsText = "SMS Buckets do not include International SMS or Premium SMS\nAll rates are exclusive of GST\nTo check remaining free SMS and expiry date you can send blank SMS to 606\n19.5% FED on usage and other taxes on bill/recharge apply.\nIn Islamabad, AJK, Gilgit-Baltistan and FATA 18.5% FED and other taxes on bill/recharge will apply\n \n";
    /**
     * Base text for the internet buckets. ufonenet03 to ufonenet14 append to it. The call offers,
     * ufonesms01 and ufonenet01/02 replace it outright.
     */
    String mDescriptionText = "All buckets are valid for prepaid customers only.\nBuckets can also be subscribed by dialing *3#. \nAfter the consumption of bucket volume, charging will be done according to the default tariff. \nBuckets subscribers will get maximum available speed. Actual Internet speed will depend on multiple factors such as location, time, device, web pages accessed, number of subscribers etc.\nAll prices are inclusive of taxes. \n";

    /**
     * Uri.encode("#") gives "%23". A raw # in a tel: URI would begin a fragment and be cut from
     * the dialed number, so subScribed appends this encoded form to end each USSD code.
     */
    public String hash = Uri.encode("#");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before the layout is set, so that the AppCompat theme and the window are ready.
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById below. Otherwise every lookup
        // returns null, and the first setText in ShowDetail would throw a NullPointerException.
        setContentView(R.layout.activity_ufone_tabed_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar. getSupportActionBar on the next line depends on this
        // call to return a non-null bar.
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Package Detail:");

        // These ids come from activity_ufone_tabed_detail. All views are looked up here once,
        // before any package block calls ShowDetail, which writes to them.
        mPackageTitle = findViewById(R.id.ufonesmspackageTitle);
        mPackageDescrip = findViewById(R.id.ufonesmspackageDescrip);
        mPackageDuration = findViewById(R.id.ufonesmspackageduration);
        mPackageVol = findViewById(R.id.ufonesmspackagevolume);
        mPackagePrice = findViewById(R.id.ufonesmspackageprice);
        mPackageBounce = findViewById(R.id.ufonesmspackageBounce);

        // Views showing the code string for each action, e.g. "*706#" or "Send blank SMS to 606".
        // They are filled from the SubSt, RemSt, InfoSt and UnSubSt arguments.
        mPackageSubSt = findViewById(R.id.ufonesmspackageSubSt);
        mPackageRemSt = findViewById(R.id.ufonesmspackageRemSt);
        mPackageInfoSt = findViewById(R.id.ufonesmspackageInfoSt);
        mPackageUnSubSt = findViewById(R.id.ufonesmspackageUnSubSt);

        // The four action buttons. Their click listeners are attached at the end of onCreate,
        // after ShowDetail has tagged them.
        mPackageSubBtn = findViewById(R.id.ufonesmspackagesub);
        mPackageRemainingBtn = findViewById(R.id.ufonesmspackageRem);
        mPackageInfoBtn = findViewById(R.id.ufonesmspackageinfo);
        mPackageUnSubBtn = findViewById(R.id.ufonesmspackageUnsub);

        // Containers that ShowDetail toggles as whole rows, so each label disappears along with
        // its value.
        mBounceLayOut = findViewById(R.id.ufonesmsBounceLayout);
        mRemStLayOut = findViewById(R.id.ufonesmsremLayout);
        mInfoStLayOut = findViewById(R.id.ufonesmsinfoLayout);
        mUnSubStLayOut = findViewById(R.id.ufonesmsunsubLayout);


        // Looked up here so that getPhoneNumber can read it later.
        mPhoneNumberField = findViewById(R.id.ufoneTextNumber);

        //SMS
        if (getIntent().getExtras() != null){
            // getBoolean returns false when the key is absent, so only the key the caller set to
            // true opens its block. The blocks are separate ifs, not else-ifs, so two true keys
            // would both run. The later ShowDetail would then overwrite the text and tags, but it
            // would not undo any hiding the earlier one did.
            if (getIntent().getExtras().getBoolean("ufonesms01", false)){
                // Plain assignment, so the shared internet base text is dropped and this package
                // shows only its own wording.
                mDescriptionText = "After the consumption of bucket volume, charging will be done according to the default tariff i.e. Rs.20 for the first MB and user will get next 19 MBs free, then will get charged for the 21st MB and will get next 19 MBs free again and so on.\n \nVolume accumulator will reset at 00:00 hrs. every day\nAn FUP of 500 MBs per day will be applied on Daily Chat buckets.\nAll buckets are valid for prepaid customers only\nAfter the consumption of bucket volume, charging will be done according to the default tariff\nBuckets subscribers will get maximum available speed. Actual Internet speed will depend on multiple factors such as location, time, device, web pages accessed, number of subscribers etc.\n \nAll prices are inclusive of taxes\n";
                // Bonus text is given, so the bonus row is shown. InfoSt and UnSubSt are empty, so
                // the info and unsubscribe rows and buttons are hidden, and only subscribe and
                // remaining stay visible.
                ShowDetail("Daily Chat", mDescriptionText, "1 Day", "10,000 Sms", "Rs: 5 (Incl. Tax)", "Unlimited WhatsApp", "ufonesms01", "*3465#", "*706#", "", "");
            }
        }

        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonesms02", false)){
                // Appends to the SMS base text, so the screen shows the shared rules first and
                // then this package's own lines. Each activity instance starts from the field's
                // initial value, so the text is appended only once per launch.
                mDescriptionSmsText = mDescriptionSmsText + "If in case you have insufficient balance, you will automatically be unsubscribed from Daily package. \nThe Daily SMS Package will now automatically resubscribe after 24 hours, i.e. you will not have to resubscribe the bucket through 605 everyday\nValidity of the Daily Package is 24 hours from the time of subscription\nCustomers can subscribe to one Daily Package in 24 hours\n";
                // Bonus is empty, so the bonus row keeps its visibility from the layout. InfoSt is
                // empty, so the info row and button are hidden. The unsubscribe text is shown, and
                // the unsubscribe listener maps this key to an "Unsub" SMS to 506.
                ShowDetail("Daily Package", mDescriptionSmsText, "1 Day", "1500 Sms", "Rs: 3.99 (Incl. Tax)", "","ufonesms02", "Send 'Sub' to 605", "Send blank SMS to 606", "", " “Unsub” and send to 506");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonesms03", false)){
                // Same pattern as the daily package: base SMS rules plus two lines for this
                // bucket. Its unsubscribe shortcode differs from the others (8066), both here and
                // in the unsubscribe listener.
                mDescriptionSmsText = mDescriptionSmsText + "SMS to shortcode 606 will be charged at 5 paise+tax \nThis package is only valid for Uth Package Customers.";
                // The "Sub" text names shortcode 608, which matches the SMS the subscribe listener
                // prepares for this key.
                ShowDetail("Weekly SMS Bucket", mDescriptionSmsText, "7 Days", "1200 Sms", "Rs: 10 (Incl. Tax)", "","ufonesms03", "Send 'Sub' to 608", "Send blank SMS to 606", "", " “Unsub” and send to 8066");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonesms04", false)){
                // The next four SMS packages append the same charging line and differ only in the
                // values passed to ShowDetail.
                mDescriptionSmsText = mDescriptionSmsText + "SMS to shortcode 606 will be charged at 5 paise+tax \n";
                ShowDetail("Fortnightly Package", mDescriptionSmsText, "14 Days", "10,000 Sms", "Rs: 30 (Incl. Tax)", "","ufonesms04", "Send 'Sub' to 603", "Send blank SMS to 606", "", " “Unsub” and send to 506");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonesms05", false)){
                mDescriptionSmsText = mDescriptionSmsText + "SMS to shortcode 606 will be charged at 5 paise+tax \n";
                // The subscribe listener sends "Sub" to 607 for this key, matching the displayed
                // text.
                ShowDetail("Unlimited Package", mDescriptionSmsText, "30 Days", "20,000 Sms", "Rs: 80 (Incl. Tax)", "","ufonesms05", "Send 'Sub' to 607", "Send blank SMS to 606", "", " “Unsub” and send to 506");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonesms06", false)){
                mDescriptionSmsText = mDescriptionSmsText + "SMS to shortcode 606 will be charged at 5 paise+tax \n";
                ShowDetail("45 Day SMS Bucket", mDescriptionSmsText, "45 Days", "30,000 Sms", "Rs: 99 (Incl. Tax)", "","ufonesms06", "Send 'Sub' to 614", "Send blank SMS to 606", "", " “Unsub” and send to 506");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonesms07", false)){
                mDescriptionSmsText = mDescriptionSmsText + "SMS to shortcode 606 will be charged at 5 paise+tax \n";
                // The last SMS package. Its subscribe SMS goes to 601, and its remaining and
                // unsubscribe actions are the same as the other SMS buckets.
                ShowDetail("Yearly SMS Package", mDescriptionSmsText, "1 Year", "100,000 Sms", "Rs: 666 (Incl. Tax)", "","ufonesms07", "Send 'Sub' to 601", "Send blank SMS to 606", "", " “Unsub” and send to 506");
            }
        }

        //call
        if (getIntent().getExtras() != null){
            // From here on, the call offers assign their own text to mDescriptionText and ignore
            // the internet base text.
            if (getIntent().getExtras().getBoolean("ufonecall01", false)){
                mDescriptionText = "With 3 Pe 3 Offer, Make 2-hour long calls for just Rs. 5 including taxes to all Ufone, PTCL & Vfone numbers. \n \nThis Offer is valid for all Prepaid packages. \nNot available between 5 pm – 9 pm. \nAdditional 12 paise per call will be charged. \nCall duration is maximum 59 minutes and 59 seconds. \nThis offer is valid for 2 hours after subscription. \nOffer can be subscribed more than once\nCalls made to voice buckets, short codes and UAN numbers are not included in this offer. \nFair Usage Policy of 200 minutes per subscription applies. ";
                // Only SubSt is non-empty, so ShowDetail hides the remaining, info and unsubscribe
                // rows and buttons. The subscribe button is never hidden by ShowDetail, so it
                // stays visible for every package.
                ShowDetail("3 Pe 3 Offer", mDescriptionText, "2 Hours", "Ufone, PTCL & Vfone Unlimited Minutes", "Rs: 5 (Incl. Tax)", "","ufonecall01", "*343#", "", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonecall02", false)){
                mDescriptionText = "24 Ghantay Offer,  Make unlimited calls to Ufone, PTCL & Vfone numbers 24 hours a day for as low as Rs. 8.99+tax. \n \nAdditional 15 paise per call will be charged. \nOffer is valid from time of subscription to 12 AM the same day. \nOffer is only valid for calls to Ufone, PTCL and Vfone numbers. \nThis offer is not applicable on calls made to IVRs or shortcodes. \nFair Usage Policy of 300 minutes per subscription applies";
                // The dial string "*5700#" shown here matches subScribed("5700"), which the
                // subscribe listener dials for this key.
                ShowDetail("24 Ghantay Offer", mDescriptionText, "Midnight Same Day", "Ufone, PTCL & Vfone Unlimited Minutes", "Rs: 8.99 (Incl. Tax)", "","ufonecall02", "*5700#", "", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonecall03", false)){
                mDescriptionText = "Make the most of your hour for as low as Rs. 6 + taxes. innumerable calls to all Ufone, PTCL and Vfone, at your heart’s content \n \nThis offer is valid for all Prepaid customers. \nAdditional 15 paisa per call will be charged. \nValidity of minutes, SMS and internet data volume is 1 hour from time of subscription. \n";
                // Bonus text is present, so the bonus row is made visible. The remaining row shows
                // "*707#", and the remaining listener dials 707 for this key.
                ShowDetail("Power Hour", mDescriptionText, "1 Hour", "Ufone, PTCL and Vfone 60 Minutes", "Rs: 6 (Incl. Tax)", "60 MBs + 60 Sms","ufonecall03", "*99#", "*707#", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonecall04", false)){
                mDescriptionText = "Make as many calls as U want within 24 hours for just Rs. 18/day and browse the internet at no extra cost. \n \nOffer can be subscribed to multiple times, upon which resubscription minutes will be added. \n Additional 15 paise per call will be charged. \nOffer is valid from the time of subscription up to 11:59 PM the same night or consumption of free minutes. \nOffer will be automatically renewed at 12:00 AM (PST) \nCalls made to voice buckets, short codes and NTC numbers are not included in this Offer. \n";
                // The unsubscribe row appears because UnSubSt is "*8880#". The unsubscribe
                // listener dials 8880 for this key, and does the same for the weekly and monthly
                // offers below.
                ShowDetail("Daily Pakistan Offer", mDescriptionText, "1 Day (Midnight Same Day)", "Ufone, PTCL and Vfone 100 Minutes", "Rs: 18 (Incl. Tax)", "10 Mbs","ufonecall04", "*888#", "*707#", "", "*8880#");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonecall05", false)){
                mDescriptionText = "Talk for Rs. 100 only, browse the internet for free and stay carefree the entire week. \n \nAdditional 15 paise per call will be charged. \nOffer will expire at 11:59 PM on the seventh day or upon consumption of allocated minutes (whichever comes first).";
                // The subscribe code "*8888*1#" has an inner star. subScribed receives "8888*1"
                // and adds only the leading star and the trailing encoded hash.
                ShowDetail("Weekly Pakistan Offer", mDescriptionText, "7 days", "Ufone, PTCL and Vfone 700 Minutes", "Rs: 100 (Incl. Tax)", "100 Mbs","ufonecall05", "*8888*1#", "*707#", "", "*8880#");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonecall06", false)){
                mDescriptionText = " Spend only Rs. 418+taxes to makes calls abundantly 24 hours a day, every day for the whole month along with free internet. \n \n \nAdditional 15 paise per call will be charged. \nOffer will expire at 11:59 PM on the thirtieth day or upon consumption of allocated minutes (whichever comes first). \nCalls made to voice buckets, short codes and NTC numbers are not included in this offer. ";
                // Same pattern as the weekly offer, with the sub-option 2 in "*8888*2#".
                ShowDetail("Monthly Pakistan Offer", mDescriptionText, "30 Days", "Ufone, PTCL and Vfone 4000 Minutes", "Rs: 418 (Incl. Tax)", "400 MBs (2G/3G)","ufonecall06", "*8888*2#", "*707#", "", "*8880#");
            }
        }

        // Super Family Offers
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonecall07", false)){
                // This text and the next two card descriptions replace the base text. Their SubSt
                // is descriptive text rather than a code, and the subscribe listener opens an SMS
                // draft for these keys instead of dialing.
                mDescriptionText = "Super Card Plus  can be availed through ULoad. \nSuper Card Plus can also be purchased via Credit / Debit Card through My Ufone app under Bill payment option.\nVisit your nearest retailer to avail the Super Family Offers. \nPurchase of Super Card Plus is available currently with Full Access Only, User name Registration is required for Full access.Offers are valid for prepaid customers only.\nThe price of cards / offers are inclusive of all taxes and additional charges.\nCalls made to voice buckets, short codes, UAN and NTC numbers are not included in this offer. \n \nPurchase Super Card Plus from us By Sending a sms on number or on Whatsapp and Pay us through JazzCash, EasyPaisa, and Other Coming Soon...";
                // RemSt is non-empty, so the remaining row and button stay visible. The remaining
                // listener dials 706 for this key.
                ShowDetail("Super Card Plus", mDescriptionText, "30 Days", "Ufone, PTCL 1200 + Off-Net 180 Minutes", "Rs: 599 (Incl. Tax)", "1200 MBs (2G/3G) + 1200 SMs","ufonecall07", "DebitCard/Retailer/Buy from Us", "*706# Or download My Ufone App", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonecall08", false)){
                mDescriptionText = "Super Card can be availed through ULoad. \nSuper Card can also be purchased via Credit / Debit Card through My Ufone app under Bill payment option.\nVisit your nearest retailer to avail the Super Family Offers. \nPurchase of Super Card is available currently with Full Access Only, User name Registration is required for Full access.\nOffers are valid for prepaid customers only.\nThe price of cards / offers are inclusive of all taxes and additional charges.\nCalls made to voice buckets, short codes, UAN and NTC numbers are not included in this offer. \n \nPurchase Super Card from us By Sending a sms on number or on Whatsapp and Pay us through JazzCash, EasyPaisa, and Other Coming Soon...";
                ShowDetail("Super Card", mDescriptionText, "30 Days", "Ufone, PTCL 1000 + Off-Net 150 Minutes", "Rs: 520 (Incl. Tax)", "1000 MBs (2G/3G) + 1000 SMs","ufonecall08", "DebitCard/Retailer/Buy from Us", "*706# Or download My Ufone App", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonecall09", false)){
                mDescriptionText = "Mini Super Card can be availed through ULoad. \nMini Super Card can also be purchased via Credit / Debit Card through My Ufone app under Bill payment option.\nVisit your nearest retailer to avail the Super Family Offers. \nPurchase of Mini Super Card is available currently with Full Access Only, User name Registration is required for Full access. \nOffers are valid for prepaid customers only.\nThe price of cards / offers are inclusive of all taxes and additional charges.\nCalls made to voice buckets, short codes, UAN and NTC numbers are not included in this offer. \n \nPurchase Mini Super Card from us By Sending a sms on number or on Whatsapp and Pay us through JazzCash, EasyPaisa, and Other Coming Soon...";
                ShowDetail("Mini Super Card", mDescriptionText, "15 Days", "Ufone, PTCL 500 + Off-Net 75 Minutes", "Rs: 299 (Incl. Tax)", "500 MBs (2G/3G) + 500 SMs","ufonecall09", "DebitCard/Retailer/Buy from Us", "*706# Or download My Ufone App", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonecall10", false)){
                mDescriptionText = "Super Recharge Offer can be availed through ULoad. \nSuper Recharge Offer can also be purchased via Credit / Debit Card through My Ufone app under Bill payment option.\nVisit your nearest retailer to avail the Super Family Offers. \nPurchase of Super Recharge Offer is available currently with Full Access Only, User name Registration is required for Full access. \nOffers are valid for prepaid customers only.\nThe price of cards / offers are inclusive of all taxes and additional charges.\nCalls made to voice buckets, short codes, UAN and NTC numbers are not included in this offer. \n \nPurchase Super Recharge Offer from us By Sending a sms on number or on Whatsapp and Pay us through JazzCash, EasyPaisa, and Other Coming Soon...";
                // Unlike the three cards above, this offer's SubSt is a real code, and the
                // subscribe listener dials 300 for it.
                ShowDetail("Super Recharge Offer", mDescriptionText, "2 Days", "Ufone, PTCL 300 + Off-Net 10 Minutes", "Rs: 43 (Incl. Tax)", "100 MBs (2G/3G) + 300 SMs","ufonecall10", "*300#", "*706# Or download My Ufone App", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonecall11", false)){
                mDescriptionText = "Super Super Minutes can be availed through ULoad. \nVisit your nearest retailer to avail the Super Family Offers. \nOffers are valid for prepaid customers only.\nCalls made to voice buckets, short codes, UAN and NTC numbers are not included in this offer. \n \nPurchase Super Recharge Offer from us By Sending a sms on number or on Whatsapp and Pay us through JazzCash, EasyPaisa, and Other Coming Soon...";
                // Only SubSt is set, so this package shows just the subscribe row and button.
                ShowDetail("Super Minutes", mDescriptionText, "7 Days", "On-net+ Off-Net 75 Minutes", "Rs: 76.94 (Incl. Tax)", "","ufonecall11", "*210#", "", "", "");
            }
        }

        //Internet
        if (getIntent().getExtras() != null){
            // The first two internet offers replace the base text. The remaining ones from
            // ufonenet03 onward append to it.
            if (getIntent().getExtras().getBoolean("ufonenet01", false)){
                mDescriptionText = "Asli Chappar Phaar Offer that gives U voice, SMS and internet for a whole week for just Rs. 80 including taxes. \n \nThis offer is valid for all Prepaid customers. \nAdditional 15 paisa per call will be charged. \nVoice calls on WhatsApp will be charged according to the default rate and the volume used on these voice calls will not be deducted from the bucket volume.";
                // RemSt is shown as "707" without star or hash, but the remaining listener still
                // dials the full *707# through subScribed.
                ShowDetail("Asli Chappar Phaar Offer", mDescriptionText, "7 Days", "1000 MBs", "Rs: 80 (Incl. Tax)", "100 Minutes + 100Sms","ufonenet01", "*5050#", "707", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonenet02", false)){
                mDescriptionText = "Super Internet can be subscribed with load of Rs. 100 or balance of Rs. 76.94 for 7 days.\n \nSuper Internet can be availed through ULoad. \nOffers are valid for prepaid customers only\nThe price of cards / offers are inclusive of all taxes and additional charges\nCalls made to voice buckets, short codes, UAN and NTC numbers are not included in this offer\n";
                // The remaining listener maps this key to 706, matching the "*706#" shown.
                ShowDetail("Super Internet", mDescriptionText, "7 Days", "1 Gb (2G / 3G)", "Rs: 76.94 (Incl. Tax)", "","ufonenet02", "*220#", "*706#", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonenet03", false)){
                // Appends to the internet base text, so the general bucket rules come first and
                // the fair-usage line for this bucket follows.
                mDescriptionText = mDescriptionText + "An FUP of 500 MBs per day will be applied on Daily Light bucket. \nWhatsApp calls will be charged from the bucket resources. ";
                // The subscribe listener dials 2256 for this key, which subScribed turns into
                // *2256#.
                ShowDetail("Daily Light", mDescriptionText, "1 Day", "40 MBs", "Rs: 10 (Incl. Tax)", "With Free FB, Twitter, WhatsApp, Line","ufonenet03", "*2256#", "*706#", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonenet04", false)){
                mDescriptionText = mDescriptionText + "An FUP of 500 MBs per day will be applied on Daily Heavy bucket. \nWhatsApp calls will be charged from the bucket resources. ";
                ShowDetail("Daily Heavy", mDescriptionText, "1 Day", "75 MBs", "Rs: 15 (Incl. Tax)", "With Free FB, Twitter, WhatsApp, Line","ufonenet04", "*2258#", "*706#", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonenet05", false)){
                mDescriptionText = mDescriptionText + "An FUP of 500 MBs per day will be applied on Special Daily bucket. \nWhatsApp calls will be charged from the bucket resources. ";
                ShowDetail("Special Daily", mDescriptionText, "1 Day (01 AM- 09 PM)", "50 MBs", "Rs: 5 (Incl. Tax)", "With Free FB, Twitter, WhatsApp, Line","ufonenet05", "*3461#", "*706#", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonenet06", false)){
                mDescriptionText = mDescriptionText + "If U are using Mega Internet Bucket and Super/Mini Super Card simultaneously then usage against freebies will be charged from Super/Mini Super Card volume.\nWhatsApp calls will be charged from the bucket resources. ";
                // The duration text carries a time window. Nothing in the code enforces it; it is
                // display text only.
                ShowDetail("Mega Internet Bucket", mDescriptionText, "1 Day (01 AM- 08 AM)", "2 GBs", "Rs: 12 (Incl. Tax)", "","ufonenet06", "*550#", "*706#", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonenet07", false)){
                mDescriptionText = mDescriptionText + "*WhatsApp calls will be charged from the bucket resources. ";
                // From here to ufonenet14, every block has the same shape: one appended line, a
                // SubSt code that the subscribe listener dials, and *706# for remaining.
                ShowDetail("3 Day Bucket", mDescriptionText, "3 Days", "100 MBs", "Rs: 25 (Incl. Tax)", "With Free FB, Twitter, WhatsApp, Line","ufonenet07", "*3350#", "*706#", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonenet08", false)){
                mDescriptionText = mDescriptionText + "*WhatsApp calls will be charged from the bucket resources. ";
                ShowDetail("Weekly Light", mDescriptionText, "7 Days", "250 MBs", "Rs: 50 (Incl. Tax)", "With Free FB, Twitter, WhatsApp, Line","ufonenet08", "*7811#", "*706#", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonenet09", false)){
                mDescriptionText = mDescriptionText + "*WhatsApp calls will be charged from the bucket resources. ";
                ShowDetail("Weekly Heavy", mDescriptionText, "7 Days", "500 MBs", "Rs: 125 (Incl. Tax)", "With Free FB, Twitter, WhatsApp, Line","ufonenet09", "*7815#", "*706#", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonenet10", false)){
                // Each monthly bucket appends its own line about multiple subscriptions.
                mDescriptionText = mDescriptionText + "Multiple subscription of the same bucket is not allowed for Monthly Light.\n*WhatsApp calls will be charged from the bucket resources. ";
                ShowDetail("Monthly Light", mDescriptionText, "30 Days", "1 GBs", "Rs: 250 (Incl. Tax)", "With Free FB, Twitter, WhatsApp, Line","ufonenet10", "*7807#", "*706#", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonenet11", false)){
                mDescriptionText = mDescriptionText + "Multiple subscription of the same bucket is not allowed for Monthly Heavy.\n*WhatsApp calls will be charged from the bucket resources. ";
                ShowDetail("Monthly Heavy", mDescriptionText, "30 Days", "3 GBs", "Rs: 500 (Incl. Tax)", "With Free FB, Twitter, WhatsApp, Line","ufonenet11", "*803#", "*706#", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonenet12", false)){
                mDescriptionText = mDescriptionText + "Multiple subscription of the same bucket is not allowed for Monthly Max buckets.\n*WhatsApp calls will be charged from the bucket resources. ";
                ShowDetail("Monthly Max", mDescriptionText, "30 Days", "10 GBs", "Rs: 1000 (Incl. Tax)", "With Free FB, Twitter, WhatsApp, Line","ufonenet12", "*5100#", "*706#", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonenet13", false)){
                mDescriptionText = mDescriptionText + "An FUP of 100 MBs per day will be applied on Social Daily bucket.\n*WhatsApp calls will be charged from the bucket resources. ";
                ShowDetail("Social Daily", mDescriptionText, "1 Day", "100 MBs", "Rs: 5 (Incl. Tax)", "With Free FB, Twitter, WhatsApp","ufonenet13", "*4422#", "*706#", "", "");
            }
        }
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().getBoolean("ufonenet14", false)){
                mDescriptionText = mDescriptionText + "Fair Usage Policy of 1GB applies on Social monthly bucket \n** WhatsApp calls will be charged on default Mobile Internet rate. ";
                // The bonus text is empty, so the bonus row keeps its layout visibility, and the
                // volume field holds the unlimited-apps text instead.
                ShowDetail("Social Monthly", mDescriptionText, "30 Days", "Unlimited  FB, Twitter, WhatsApp", "Rs: 50 (Incl. Tax)", "","ufonenet14", "*5858#", "*706#", "", "");
            }
        }


        //On CLick
        mPackageSubBtn.setOnClickListener(new View.OnClickListener() {
            // The tag string chosen by ShowDetail selects exactly one branch. A key with no branch
            // here does nothing on tap. Most branches show the processing toast first and then
            // start the external action.
            @Override
            public void onClick (View v){
                // The tag was stored by ShowDetail as a String, so toString returns that same key
                // text.
                String mBtnId = v.getTag().toString();
                //SMS
                if (mBtnId == "ufonesms01") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // subScribed builds "tel:*3465" plus "%23", so the phone dials *3465#.
                    subScribed("3465");
                }else if (mBtnId == "ufonesms02") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // This opens the SMS composer addressed to 605 with "Sub" prefilled. The user
                    // still has to press send in that app.
                    sendSMSMessage("605", "Sub");
                }else if (mBtnId == "ufonesms03") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    sendSMSMessage("608", "Sub");
                }else if (mBtnId == "ufonesms04") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    sendSMSMessage("603", "Sub");
                }else if (mBtnId == "ufonesms05") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    sendSMSMessage("607", "Sub");
                }else if (mBtnId == "ufonesms06") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    sendSMSMessage("614", "Sub");
                }else if (mBtnId == "ufonesms07") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    sendSMSMessage("601", "Sub");
                }

                //Call
                else if (mBtnId == "ufonecall01") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Dial strings passed to subScribed leave out the leading star and the
                    // trailing hash; subScribed adds both.
                    subScribed("343");
                }else if (mBtnId == "ufonecall02") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("5700");
                }else if (mBtnId == "ufonecall03") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("99");
                }else if (mBtnId == "ufonecall04") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("888");
                }else if (mBtnId == "ufonecall05") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // The inner star is kept as-is, so this dials *8888*1#.
                    subScribed("8888*1");
                }else if (mBtnId == "ufonecall06") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("8888*2");
                }
                //call Family Offers
                else if (mBtnId == "ufonecall07") {
                    // No processing toast in this branch. It opens an SMS draft to a fixed number
                    // with a purchase request for this card. The empty quotes at the end are for
                    // the user to type their number before sending.
                    sendSMSMessage("03001234567", "Dear Sir I want to purchase Super Card Plus of Rs: 599 and I'll pay through JazzCash or EasyPaisa \n \n My Number is ' '");
                }else if (mBtnId == "ufonecall08") {
                    sendSMSMessage("03001234567", "Dear Sir I want to purchase Super Card of Rs: 520 and I'll pay through JazzCash or EasyPaisa \n \n My Number is ' '");
                }else if (mBtnId == "ufonecall09") {
                    sendSMSMessage("03001234567", "Dear Sir I want to purchase Mini Super Card of Rs: 299 and I'll pay through JazzCash or EasyPaisa \n \n My Number is ' '");
                }else if (mBtnId == "ufonecall10") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // The recharge offer is subscribed by dialing, so this branch uses
                    // subScribed("300"), giving *300#.
                    subScribed("300");
                }else if (mBtnId == "ufonecall11") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("210");
                }
                //call
                else if (mBtnId == "ufonecall12") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // The keys ufonecall12 to ufonecall21 are matched here and dial their codes
                    // the same way as the branches above.
                    subScribed("303");
                }else if (mBtnId == "ufonecall13") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("326");
                }else if (mBtnId == "ufonecall14") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("750");
                }else if (mBtnId == "ufonecall15") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("747");
                }else if (mBtnId == "ufonecall16") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6000");
                }else if (mBtnId == "ufonecall17") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("522");
                }else if (mBtnId == "ufonecall18") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("3500");
                }else if (mBtnId == "ufonecall19") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("400");
                }else if (mBtnId == "ufonecall20") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("229");
                }else if (mBtnId == "ufonecall21") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("291");
                }

                //Internet
                else if (mBtnId == "ufonenet01") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // The internet branches all follow one pattern: a toast, then subScribed with
                    // the code shown in that package's SubSt, minus its star and hash.
                    subScribed("5050");
                }else if (mBtnId == "ufonenet02") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("220");
                }else if (mBtnId == "ufonenet03") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("2256");
                }else if (mBtnId == "ufonenet04") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("2258");
                }else if (mBtnId == "ufonenet05") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("3461");
                }else if (mBtnId == "ufonenet06") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("550");
                }else if (mBtnId == "ufonenet07") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("3350");
                }else if (mBtnId == "ufonenet08") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("7811");
                }else if (mBtnId == "ufonenet09") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("7815");
                }else if (mBtnId == "ufonenet10") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("7807");
                }else if (mBtnId == "ufonenet11") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("803");
                }else if (mBtnId == "ufonenet12") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("5100");
                }else if (mBtnId == "ufonenet13") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("4422");
                }else if (mBtnId == "ufonenet14") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("5858");
                }
            }
        });
        // This listener runs the balance or remaining check. It is reachable only when ShowDetail
        // left the button visible, which happens when RemSt is non-empty.
        mPackageRemainingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                // Reads the same key that ShowDetail stored on all four buttons, so every listener
                // sees the same package.
                String mBtnId = v.getTag().toString();
                //SMS Balance check code
                if (mBtnId == "ufonesms01") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Dials *706#, the code shown as RemSt for this package.
                    subScribed("706");
                }else if (mBtnId == "ufonesms02") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // An empty body opens the composer with no text, so the user sends a blank SMS
                    // to 606 as the displayed instructions describe.
                    sendSMSMessage("606", "");
                }else if (mBtnId == "ufonesms03") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    sendSMSMessage("606", "");
                }else if (mBtnId == "ufonesms04") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    sendSMSMessage("606", "");
                }else if (mBtnId == "ufonesms05") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    sendSMSMessage("606", "");
                }else if (mBtnId == "ufonesms06") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    sendSMSMessage("606", "");
                }else if (mBtnId == "ufonesms07") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    sendSMSMessage("606", "");
                }
                //call Balance check code
                else if (mBtnId == "ufonecall03") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // The call offers with a "*707#" RemSt all dial 707 here.
                    subScribed("707");
                }else if (mBtnId == "ufonecall04") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("707");
                }else if (mBtnId == "ufonecall05") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("707");
                }else if (mBtnId == "ufonecall06") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("707");
                }
                //call Family Offers Balance check code
                else if (mBtnId == "ufonecall07") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // The card offers check their balance through *706#, matching their RemSt
                    // text.
                    subScribed("706");
                }else if (mBtnId == "ufonecall08") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }else if (mBtnId == "ufonecall09") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }else if (mBtnId == "ufonecall10") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }
                //call Balance check code
                else if (mBtnId == "ufonecall12") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Sub-menu codes keep their inner star, so "303*1" dials *303*1#.
                    subScribed("303*1");
                }else if (mBtnId == "ufonecall13") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("326*2");
                }else if (mBtnId == "ufonecall14") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("750*2");
                }else if (mBtnId == "ufonecall15") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("747*2");
                }else if (mBtnId == "ufonecall16") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6000*2");
                }else if (mBtnId == "ufonecall17") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("522*2");
                }else if (mBtnId == "ufonecall18") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("3500*2");
                }else if (mBtnId == "ufonecall19") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("400*2");
                }else if (mBtnId == "ufonecall20") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("229*2");
                }else if (mBtnId == "ufonecall21") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("291*2");
                }
                //Internet Balance check code
                else if (mBtnId == "ufonenet01") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // This offer's RemSt reads "707", and the code dialed here is *707#.
                    subScribed("707");
                }else if (mBtnId == "ufonenet02") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Every other internet bucket checks its remaining volume through *706#.
                    subScribed("706");
                }else if (mBtnId == "ufonenet03") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }else if (mBtnId == "ufonenet04") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }else if (mBtnId == "ufonenet05") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }else if (mBtnId == "ufonenet06") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }else if (mBtnId == "ufonenet07") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }else if (mBtnId == "ufonenet08") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }else if (mBtnId == "ufonenet09") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }else if (mBtnId == "ufonenet10") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }else if (mBtnId == "ufonenet11") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }else if (mBtnId == "ufonenet12") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }else if (mBtnId == "ufonenet13") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }else if (mBtnId == "ufonenet14") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("706");
                }
            }
        });
        // The info listener has only two branches. For any other key the tap does nothing.
        mPackageInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                String mBtnId = v.getTag().toString();
                //SMS information code
                if (mBtnId == "ufonesms01") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Dials *106*3#.
                    subScribed("106*3");
                }
                //call information code
                else if (mBtnId == "ufonecall12") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Dials *303*7#.
                    subScribed("303*7");
                }
            }
        });
        // This listener runs the unsubscribe actions. ShowDetail hides its button whenever UnSubSt
        // is empty, so only packages with unsubscribe text can reach it.
        mPackageUnSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                String mBtnId = v.getTag().toString();
                //SMS unsubscribe code
                if (mBtnId == "ufonesms01") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Dials *106*4#.
                    subScribed("106*4");
                }else if (mBtnId == "ufonesms02") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Opens an SMS draft to 506 with "Unsub", matching the unsubscribe text shown
                    // for the daily SMS package.
                    sendSMSMessage("506", "Unsub");
                }else if (mBtnId == "ufonesms03") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // The weekly SMS bucket is the only SMS package that unsubscribes through
                    // 8066, both here and in its displayed text.
                    sendSMSMessage("8066", "Unsub");
                }else if (mBtnId == "ufonesms04") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    sendSMSMessage("506", "Unsub");
                }else if (mBtnId == "ufonesms05") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    sendSMSMessage("506", "Unsub");
                }else if (mBtnId == "ufonesms06") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    sendSMSMessage("506", "Unsub");
                }else if (mBtnId == "ufonesms07") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    sendSMSMessage("506", "Unsub");
                }
                //call unsubscribe code
                else if (mBtnId == "ufonecall04") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // The daily, weekly and monthly call offers all share the unsubscribe code
                    // *8880#.
                    subScribed("8880");
                }else if (mBtnId == "ufonecall05") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("8880");
                }else if (mBtnId == "ufonecall06") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("8880");
                }
                else if (mBtnId == "ufonecall12") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Dials *303*30#. The other entries in this group use suffix 4, except the
                    // last, which uses 3.
                    subScribed("303*30");
                }else if (mBtnId == "ufonecall13") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("326*4");
                }else if (mBtnId == "ufonecall14") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("750*4");
                }else if (mBtnId == "ufonecall15") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("747*4");
                }else if (mBtnId == "ufonecall16") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6000*4");
                }else if (mBtnId == "ufonecall20") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("229*4");
                }else if (mBtnId == "ufonecall21") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Dials *291*3#.
                    subScribed("291*3");
                }
            }
        });

    }

    /**
     * Writes one package's values into the views. SubBtnId becomes the tag of all four buttons. An
     * empty RemSt, InfoSt or UnSubSt hides both the matching row and its button. A non-empty
     * Bounce shows the bonus row. Visibility is only ever changed in one direction here: rows are
     * hidden, or the bonus row is shown, and never the reverse. Anything not touched keeps the
     * visibility set in the layout file.
     */
    private void ShowDetail(String Title, String Descrip, String Duration, String Vol, String Price, String Bounce, String SubBtnId, String SubSt, String RemSt, String InfoSt, String UnSubSt) {
        mPackageTitle.setText(Title);
        mPackageDescrip.setText(Descrip);
        mPackageDuration.setText(Duration);
        mPackageVol.setText(Vol);
        mPackagePrice.setText(Price);

        // The bonus row is only ever set to VISIBLE here. When Bounce is empty, the row keeps
        // whatever visibility the layout gives it.
        if (Bounce != ""){
            mBounceLayOut.setVisibility(View.VISIBLE);
            mPackageBounce.setText(Bounce);
        }

        // All four code texts are set even when empty. The empty ones are then hidden below along
        // with their rows.
        mPackageSubSt.setText(SubSt);
        mPackageRemSt.setText(RemSt);
        mPackageInfoSt.setText(InfoSt);
        mPackageUnSubSt.setText(UnSubSt);

        // Hides the whole remaining row, label included, when no remaining code was given. The
        // same check runs for info and unsubscribe below.
        if (RemSt == ""){
            mRemStLayOut.setVisibility(View.GONE);
        }
        if (InfoSt == ""){
            mInfoStLayOut.setVisibility(View.GONE);
        }
        if (UnSubSt == ""){
            mUnSubStLayOut.setVisibility(View.GONE);
        }

        // The same key goes on every button, so each listener can tell which package is on screen.
        // The tags are set before any listener can fire, because onCreate attaches the listeners
        // after the package blocks.
        mPackageSubBtn.setTag(SubBtnId);
        mPackageRemainingBtn.setTag(SubBtnId);
        mPackageInfoBtn.setTag(SubBtnId);
        mPackageUnSubBtn.setTag(SubBtnId);

        // The buttons are hidden with the same rules as their rows, so a missing code never leaves
        // a tappable button. For example, RemSt "" hides both mRemStLayOut and
        // mPackageRemainingBtn.
        if (RemSt == ""){
            mPackageRemainingBtn.setVisibility(View.GONE);
        }
        if (InfoSt == ""){
            mPackageInfoBtn.setVisibility(View.GONE);
        }
        if (UnSubSt == ""){
            mPackageUnSubBtn.setVisibility(View.GONE);
        }
    }

    // Dials the USSD code *number#; does nothing without the CALL_PHONE permission
    private void subScribed(String number)
    {
        // ACTION_CALL requires the CALL_PHONE permission, which is checked below.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // For example, number "8888*2" gives "tel:*8888*2%23", which dials *8888*2#. The star is
        // literal and the hash comes from the encoded field.
        callIntent.setData(Uri.parse("tel:*"+number+ hash));
        // Asks for the permission when it is not granted. ACTION_CALL dials straight away, with
        // no dialer screen for the user to confirm.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        } else {
            // Request code 1. This method does not place the call after asking; it returns right
            // away, so the dial happens only on a later call once the permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }
    /**
     * Like subScribed, but dials a plain number with no star prefix or hash suffix. The int is
     * written as decimal, so 606 gives "tel:606".
     */
    private void subScribedcall(int number)
    {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // A plain number needs no encoding, so the hash field is not used here.
        callIntent.setData(Uri.parse("tel:"+number));
        // Uses the same permission check and request code 1 as subScribed.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }

    // Opens the SMS app with the message prefilled
    private void sendSMSMessage(String number, String msg){
        // Local copies of the parameters; the parameters themselves are used unchanged.
        String phoneNo = number;
        String message = msg;
        try {
            // An smsto: URI with ACTION_SENDTO targets only messaging apps, and addresses the
            // draft to the given number or shortcode.
            Uri smsUri = Uri.parse("smsto:" + phoneNo);
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
            // "sms_body" is the extra that messaging apps read to prefill the text. An empty msg
            // opens a blank draft.
            intent.putExtra("sms_body", message);
            // startActivity throws ActivityNotFoundException when no app handles the Intent. The
            // catch below turns that into a toast instead of a crash.
            startActivity(intent);
        } catch (Exception e) {
            // Shown for any exception thrown while building or starting the SMS Intent. The stack
            // trace goes to the log.
            Toast.makeText(mContext,
                    "SMS faild, please try again later!",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Returns the current text of the number field as typed, with no trimming or validation. An
     * empty field gives an empty string.
     */
    private String getPhoneNumber()
    {
        return mPhoneNumberField.getText().toString();
    }
}

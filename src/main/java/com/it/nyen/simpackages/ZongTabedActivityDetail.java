/*
 * Shows the details of one mobile package and turns its four buttons into dial or SMS actions for
 * that package. A boolean flag in the launching Intent's extras picks the package. onCreate binds
 * the views, then runs a chain of independent if blocks. Each block whose flag is true builds a
 * description and calls ShowDetail, which fills the text views, hides rows whose string is empty
 * and stores the package id as the tag of every button. Four click listeners later read that tag
 * and pick an action from long if-else chains: subScribed dials a USSD code through ACTION_CALL,
 * and sendSMSMessage opens the messaging app with the number and body filled in.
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

public class ZongTabedActivityDetail extends AppCompatActivity {
    /**
     * Toast text shown just before most dialing actions, so the user sees feedback before the call
     * screen or the permission prompt appears.
     */
    String mProcessing = "Processing...";
    /**
     * Toast text shown before most actions that open the SMS composer; the composer only pre-fills
     * the message, so the user still has to press send.
     */
    String mProcessingMsg = "Please Send Message...";
    /**
     * Text views for one package. ShowDetail writes the title, description, volume, duration,
     * price and Bounce values here, plus the four action strings for subscribe, remaining, info
     * and unsubscribe.
     */
    TextView mPackageTitle,mPackageDescrip,mPackageVol,mPackageDuration,mPackagePrice,mPackageBounce,mPackageSubSt,mPackageInfoSt,mPackageRemSt,mPackageUnSubSt;
    /**
     * Action buttons whose tags ShowDetail sets to the package id. Each has its own listener in
     * onCreate that branches on that tag.
     */
    Button mPackageSubBtn,mPackageInfoBtn,mPackageRemainingBtn,mPackageUnSubBtn;
    /**
     * Row containers. ShowDetail makes the Bounce row visible only when a Bounce value is given,
     * and hides the remaining, info and unsubscribe rows when their strings are empty.
     */
    LinearLayout mBounceLayOut,mRemStLayOut,mInfoStLayOut,mUnSubStLayOut;
    /**
     * Uri.encode turns "#" into "%23". A raw '#' in a tel: URI would start the fragment part and
     * drop out of the dialed number, so subScribed ends each USSD code with this encoded form
     * instead.
     */
    public String hash = Uri.encode("#");
    /**
     * The activity kept as a Context for Toast calls inside the anonymous click listeners, where a
     * bare `this` would refer to the listener and not to the activity.
     */
    Context mContext = this;
    /**
     * Base description for the data packages. Most zongnet blocks append their own steps to it
     * before calling ShowDetail. zongnet18 and zongnet19 replace it completely, and zongnet11, 15,
     * 16 and 17 pass it unchanged.
     */
    String mDescriptionTextNet = "Now enjoy Zong's Internet Offer with the highest mobile internet volume in very lowest Price!... \n" +
            "Default Rate for Prepaid is Rs: 4tax/MB.\n";
    /**
     * Description buffer for the SMS and call packages. Every zongsms and zongcall block assigns
     * new text here before passing it to ShowDetail, so this starting text is never what those
     * blocks show.
     */
    String mDescriptionText = "If you love texting round the clock or you text only when required, whatever the case is zong has you covered and that too at affordable rates!";
    EditText mPhoneNumberField;
    /**
     * Place list appended to the descriptions of zongcall17 through zongcall22. The "\n \n" pieces
     * split it into paragraphs in the description view. As a field initializer it is set before
     * onCreate runs, so it is ready when those blocks concatenate it.
     */
    String Cities = "Ahmedpur East, D I Khan, Jahania City, Kuluwal , Sialkot, Nawabshah, Sangarh, Ali Pur Chatha, " +
            "Dadu, Jampur, Lahore, Nohshera Virkan, Sangla, Alipur, Darya Khan, Jaranwala, \n" +
            " \n" +
            "Lalamusa, Nowshehra, Sarai Aalamgir, Arifwala, Daska, Jhang, Layyah, Okara, Saray Sadhu, Badin, DG Khan District, " +
            "Jhelum, Liaqatpur, Pakpattan, Sargodha, Badomalhi, Narowal, \n" +
            " \n" +
            "Dhunni, Kharian, Joharabad, Lodhran, PannuAqil, Shahkot, Bahawalpur District, Digkot, Kabirwala, Luddan, Pasrur, Shakargarh, " +
            "Bannu, Dipalpur, Kacha Koh, Mailsi, Pattoki, Sharqpur, \n" +
            " \n" +
            "BaseerPur, Dunyapur, KallurKot, Manawala, Nankana Sahib, Pensera, Shiekhupura, Bela, Faisalabad, Kamalia, Mandi Shah Jeewana, PindiBhattian, Shorkot, BhaiPheru, \n" +
            " \n" +
            "Farooqa Sillianwali, Kamonki, MandiBahauddin, PindiBohri, Shakarghar, Shujabad, Bhakkar, Fateh jang, " +
            "Karachi, Mani Siyal, PirMahal, Sialkot, Bhalwal, Fazilpur, Kasur, \n" +
            " \n" +
            "Mardan, Qadir Pur Raan, Sukkur, Bhawalnagar District, Ghotki, KerorePakkah, Mianchannu, QillaKalarwala, Narowal, Thatta, Bhera, Gojra, Khairpur, Mianwali, Rahim Yar Khan, \n" +
            " \n" +
            "Tibba Sultanpur, Buchakey, Nankana Sahib, Gujjar Khan, KhairpurTamewali, Minchinabad, Rajanpur, Toba Tek Singh, " +
            "Burewala, Gujranwala, Khanewal, MirpurKhas, Rawalpindi / islamabad, \n" +
            " \n" +
            "Uch Sharif, Charsada, Gujrat, Khanpur, MithaTiwana, Rawlakot, Vehari, Chashma, Hafizabad, Kharian, Mitru, Renala Khurd, " +
            "Wanjari, Chichawatni, Hasilpur, Khewra, MorKhunda, \n" +
            " \n" +
            "Sacha Sauda, Wazirabad, Chiniot, Havelian, Khushab, Multan District, Sadiqabad, Yazman, Chishtian, Havelli lakha," +
            " Kohat, Muridkey, Sahiwal, Zahirpir, Chitral, Hujra Shah Mukeem, \n" +
            " \n" +
            "Kot Radha Kishan, Muzaffargarh, Sahiwal,sillianwali, Ziarat, Chowk Metla, Hurnali, KotAddu, Nankana, Samanduri, Chunian, Hyderabad, Kotmomin, Narowal, Sambrial";
    /**
     * Binds the views, fills them for the package chosen by the Intent extras, then wires the four
     * buttons. The listeners depend on the tags that ShowDetail set in this same method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first and setContentView comes before every findViewById, because
        // the lookups return null until the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zong_tabed_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run before getSupportActionBar; otherwise the title call on the
        // next line would have no action bar to act on.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Package Detail:");
        // ShowDetail dereferences every one of these views, so an id missing from the layout would
        // surface as a NullPointerException at the first ShowDetail call, not here.
        mPackageTitle = findViewById(R.id.zongsmspackageTitle);
        mPackageDescrip = findViewById(R.id.zongsmspackageDescrip);
        mPackageDuration = findViewById(R.id.zongsmspackageduration);
        mPackageVol = findViewById(R.id.zongsmspackagevolume);
        mPackagePrice = findViewById(R.id.zongsmspackageprice);
        mPackageBounce = findViewById(R.id.zongsmspackageBounce);
        mPackageSubSt = findViewById(R.id.zongsmspackageSubSt);
        mPackageRemSt = findViewById(R.id.zongsmspackageRemSt);
        mPackageInfoSt = findViewById(R.id.zongsmspackageInfoSt);
        mPackageUnSubSt = findViewById(R.id.zongsmspackageUnSubSt);
        mPackageSubBtn = findViewById(R.id.zongsmspackagesub);
        mPackageRemainingBtn = findViewById(R.id.zongsmspackageRem);
        mPackageInfoBtn = findViewById(R.id.zongsmspackageinfo);
        mPackageUnSubBtn = findViewById(R.id.zongsmspackageUnsub);
        mBounceLayOut = findViewById(R.id.zongsmsBounceLayout);
        mRemStLayOut = findViewById(R.id.zongsmsremLayout);
        mInfoStLayOut = findViewById(R.id.zongsmsinfoLayout);
        mUnSubStLayOut = findViewById(R.id.zongsmsunsubLayout);
        mPhoneNumberField = findViewById(R.id.zongTextNumber);
        // getExtras() returns null when the launcher passed no extras, so it is checked first.
        // getBoolean with default false skips the block when the key is absent. The blocks are not
        // else-if: if extras carry both zongsms01 and zongsms03 as true, both run, the later
        // ShowDetail overwrites the texts, and the tags end up as "zongsms03".
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongsms01", false)) {
            mDescriptionText = "30 MB/day Customer can send and receive pictures, voice notes and videos from WhatsApp data. \n" +
                    "Offer is Auto-recursive.";
            // ShowDetail arguments are title, description, duration, volume, price, Bounce,
            // package id, then the subscribe, remaining, info and unsubscribe strings. Here the
            // empty remaining and info strings hide those rows and buttons, while the unsubscribe
            // text keeps the unsubscribe button, which sends "unsub" to 700.
            ShowDetail("Daily SMS + WhatsApp Bundle",mDescriptionText,"1 Day (Midnight Same Day)","500 Sms + 100 MMS","Rs: 3.99 (Incl. Tax)","1MB + 30 MBs WhatsApp","zongsms01","*700#","","","'unsub' to 700");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongsms02", false)) {
            mDescriptionText = "30 MB/day Customer can send and receive pictures, voice notes and videos from WhatsApp data. \n" +
                    "Offer is Auto-recursive.";
            // The subscribe button for this id dials *704#. The unsubscribe button opens an SMS to
            // 704 with "unsub", matching the shown text.
            ShowDetail("Zulu SMS Bundle",mDescriptionText,"1 Day (Midnight Same Day)","500 Sms","Rs: 2.50 (Incl. Tax)","1 MB","zongsms02","*704#","","","'unsub' to 704");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongsms03", false)) {
            mDescriptionText = "30 MB/day Customer can send and receive pictures, voice notes and videos from WhatsApp data. \n" +
                    "Offer is Auto-recursive.";
            // For this id the subscribe button dials *700*2#, and unsubscribe shares the "unsub"
            // SMS to 700 with zongsms01 and zongsms04.
            ShowDetail("Weekly SMS Bundle",mDescriptionText,"7 Days","1200 Sms","Rs: 14 (Incl. Tax)","1MB + 200 MBs WhatsApp","zongsms03","*700*2#","","","'unsub' to 700");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongsms04", false)) {
            // Longer text than the other SMS blocks, adding the daily caps. It is still assigned
            // before ShowDetail, so the description shows exactly this string.
            mDescriptionText = "30 MB/day Customer can send and receive pictures, voice notes and videos from WhatsApp data. \n" +
                    "Offer is Auto-recursive.\n" +
                    "Sms are caped 500 Sms/Day.\n" +
                    "Mbs are Caped 30 Mb/Day.";
            // The subscribe button dials *700*3#. Remaining is empty, so only the subscribe and
            // unsubscribe buttons stay visible.
            ShowDetail("Monthly SMS + Whatsapp Bundle",mDescriptionText,"30 Days","15000 Sms","Rs: 50 (Incl. Tax)","900 MBs WhatsApp Data","zongsms04","*700*3#","","","'unsub' to 700");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall01", false)) {
            mDescriptionText = "Zong brings Supreme Offers which deliver the highest value & offer maximum convenience to our data savvy customers\n" +
                    " \n" +
                    "Out of bundle rate is Re. 1/MB & will be charged as per the bundle expiry \n" +
                    "Supreme Plus Offer is not Auto recursive.\n" +
                    "Free mobile internet MBs are for 2G, 3G and 4G\n" +
                    "No call setup or any other charges are applicable on these offer";
            // The subscribe button dials *1500#. The unsubscribe button dials that same *1500#
            // menu; the shown text "*1500#>2" names the choice to make inside it.
            ShowDetail("Supreme Plus Offer",mDescriptionText,"30 Days","On-net 8000+ Off-net 600 Minutes","Rs: 1154.09 (Incl. Tax)","8000 MB's + 8000 Sms","zongcall01","*1500#>1","","","*1500#>2");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall02", false)) {
            mDescriptionText = "Zong brings Supreme Offers which deliver the highest value & offer maximum convenience to our data savvy customers\n" +
                    " \n" +
                    "Out of bundle rate is Re. 4/MB & will be charged as per the bundle expiry \n" +
                    "Supreme Offer is Auto recursive.\n" +
                    "Free mobile internet MBs are for 2G, 3G and 4G\n" +
                    "No call setup or any other charges are applicable on these offer";
            // The empty remaining and unsubscribe strings leave only the subscribe button, which
            // dials *3030#.
            ShowDetail("Supreme Offer",mDescriptionText,"30 Days","On-net 3000+ Off-net 300 Minutes","Rs: 615.52 (Incl. Tax)","3000 MB's + 3000 Sms","zongcall02","*3030#","","","");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall03", false)) {
            mDescriptionText = "Indulge yourself in the enticing taste of exquisite Zong All-in1 bundles. Get a taste of the best flavors.\n" +
                    " \n" +
                    "Recharge of Rs 150 is Required. \n" +
                    "To facilitate customers, All-in-1 Bundles are auto renewable.\n" +
                    "Activation Procedure\t*6464# > 4 > 1 > 2";
            // Remaining holds "N/A " rather than "", so the remaining row and button stay visible.
            // Subscribe sends "Weekly150" by SMS to 6464, and unsubscribe sends "Unsub Weekly150"
            // there.
            ShowDetail("All-in-1 Weekly",mDescriptionText,"7 Days","On-net 500+ Off-net 40 Minutes","Rs: 150 (Incl. Tax)","500 MB's + 500 Sms","zongcall03","*6464#>4>1>2 / 'weekly150' to 6464","N/A ","","'Unsub weekly150' to 6464");
            // ShowDetail never sets button labels, so the relabel can follow it. The remaining
            // button's listener dials *6464*4# for this id, and the new label describes that use.
            mPackageRemainingBtn.setText("Subscribe by USSD");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall04", false)) {
            mDescriptionText = "Indulge yourself in the enticing taste of exquisite Zong All-in1 bundles. Get a taste of the best flavors.\n" +
                    " \n" +
                    "Recharge of Rs 500 is Required.\n" +
                    "To facilitate customers, All-in-1 Bundles are auto renewable.\n" +
                    "Activation Procedure\t*6464# > 4 > 2 > 2";
            // Same layout as zongcall03, but the SMS bodies are "Weekly500" and "Unsub Weekly500".
            // The remaining button also dials *6464*4# here.
            ShowDetail("All-in-1 Monthly",mDescriptionText,"30 Days","On-net 1500+ Off-net 150 Minutes","Rs: 384.70 (Incl. Tax)","1500 MB's + 1500 Sms","zongcall04","*6464*4*2*2#/ 'weekly500' to 6464","N/A ","","'Unsub weekly500' to 6464");
            // Relabeled for the same reason as zongcall03: its remaining branch dials *6464*4#.
            mPackageRemainingBtn.setText("Subscribe by USSD");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall05", false)) {
            mDescriptionText = "With Shandaar Offer, make unlimited calls to all Zong numbers, send 500 SMS to all local mobile networks and browse 50 MB Mobile Internet \u2013 " +
                    "all this at just Rs. 8 + Tax per day. \n" +
                    " \n" +
                    "Subscription is valid for one calendar day. The offer will not be auto-recursive and will expire at midnight.\n" +
                    "Call set up of Rs. 0.15 inc. tax will be applicable on every call.\n" +
                    "This offer is for prepaid customers only. \n" +
                    "Customer can not make conference calls, when subscribed to this bundle. \n" +
                    "This offer will be subscribed in parallel and resources of This offer will be utilized first except Student Bundle, Mehran offer and , Circle FNF and Weekly Hybrid Punjab .\n";
            // Subscribe dials *999#. Remaining holds "N/A " and stays visible, and the unsubscribe
            // row is hidden because its string is empty.
            ShowDetail("Shandaar Offer",mDescriptionText,"1 Day","On-net Unlimited Minutes","Rs: 8 (Incl. Tax)","50 MB's + 500 Sms","zongcall05","*999#/ 'PAK' to 5225","N/A ","","");
            // For this id the remaining button sends "PAK" by SMS to 5225, so it is labeled as an
            // SMS subscription.
            mPackageRemainingBtn.setText("Subscribe by Sms");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall06", false)) {
            mDescriptionText = "With Shandaar Offer, make unlimited calls to all Zong numbers, send 500 SMS to all local mobile networks and browse 50 MB Mobile Internet \u2013 all this at just Rs. " +
                    "8 + Tax per day. \n" +
                    " \n" +
                    "Subscription is valid for 7 calendar day. The offer will not be auto-recursive and will expire at midnight of 7th day.\n" +
                    "Call set up of Rs. 0.15 inc. tax will be applicable on every call.\n" +
                    "This offer is for prepaid customers only.";
            // Remaining is empty, so that button hides. Subscribe and unsubscribe both dial the
            // *7# menu, and the shown strings name the option to pick inside it.
            ShowDetail("Shandaar Haftawaar Offer",mDescriptionText,"7 Days","On-net 1000+ off-net 50 Minutes","Rs: 75 (Incl. Tax)","350 MB's + 1000 Sms","zongcall06","*7#>1","","","*7#>2");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall07", false)) {
            mDescriptionText = "Zong introduces a one of its kind bundle with great volumes at affordable prices. " +
                    "Now Zong customers can enjoy more calling minutes, SMS and high speed internet.\n" +
                    " \n" +
                    "The offer is not auto-recursive.\n" +
                    "Call set up of Rs. 0.15 inc. tax will be applicable on every call.\n" +
                    "This offer is for prepaid customers only. \n" +
                    "Customer can not make conference calls, when subscribed to this bundle. \n" +
                    "This offer will be subscribed in parallel and resources of This offer will be utilized first except Student Bundle, Mehran offer and , Circle FNF and Weekly Hybrid Punjab .\n";
            // Subscribe dials *1000#. The visible remaining button sends "sub Mahana" to 7091, and
            // unsubscribe sends "unsub Mahana" there.
            ShowDetail("Shandaar Mahana Offer",mDescriptionText,"30 Days","On-net 1000+ off-net 100 Minutes","Rs: 300 (Incl. Tax)","1000 MB's + 1000 Sms","zongcall07","*1000#/ 'sub Mahana' to 7091","N/A","","'unsub Mahana' to 7091");
            // Relabeled because this id's remaining branch opens an SMS composer, not a dialer.
            mPackageRemainingBtn.setText("Subscribe by Sms");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall08", false)) {
            mDescriptionText = "With Super Student Bundle, get the freedom to make unlimited calls to all Zong numbers and enjoy the fastest data network for any 2 hours of your choice.\n" +
                    " \n" +
                    "The offer is not auto-recursive.\n" +
                    "Call set up of Rs. 0.15 inc. tax will be applicable on every call.\n" +
                    "This offer is for prepaid customers only. \n" +
                    "Out of bundle charge for data is applicable at Rs. 1 + tax / MB \n";
            // The remaining, info and unsubscribe strings are all empty, so the subscribe button,
            // dialing *5555#, is the only action shown.
            ShowDetail("Super Student Bundle",mDescriptionText,"2 Hours","On-net Unlimited Calls","Rs: 5 (Incl. Tax)","30 MB's","zongcall08","*5555#","","","");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall09", false)) {
            mDescriptionText = "Zong introduces new location based offer for Sindh province at very affordable rates. Now Zong Customers in Sindh can make unlimited On-net calls & SMS and use free Mobile internet at very economical rates, without any additional charges.\n" +
                    " \n" +
                    "The offer is auto-recursive.\n" +
                    "These offers are available in entire Sindh province except Karachi.";
            // zongcall09, 10 and 11 share this description text and each leaves only the subscribe
            // button, which dials *2345# for all three.
            ShowDetail("Daily Mehran Offer",mDescriptionText,"1 Day (till Midnight)","On-net Unlimited Calls","Rs: 5 (Incl. Tax)","30 MB's","zongcall09","*2345#","","","");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall10", false)) {
            mDescriptionText = "Zong introduces new location based offer for Sindh province at very affordable rates. Now Zong Customers in Sindh can make unlimited On-net calls & SMS and use free Mobile internet at very economical rates, without any additional charges.\n" +
                    " \n" +
                    "The offer is auto-recursive.\n" +
                    "These offers are available in entire Sindh province except Karachi.";
            // Differs from zongcall09 only in title, duration, price and Bounce. The button action
            // is the same *2345# dial.
            ShowDetail("Weekly Mehran Offer",mDescriptionText,"7 Days","On-net Unlimited Calls","Rs: 64.38 (Incl. Tax)","200 MB's + 500 Sms","zongcall10","*2345#","","","");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall11", false)) {
            mDescriptionText = "Zong introduces new location based offer for Sindh province at very affordable rates. Now Zong Customers in Sindh can make unlimited On-net calls & SMS and use free Mobile internet at very economical rates, without any additional charges.\n" +
                    " \n" +
                    "The offer is auto-recursive.\n" +
                    "These offers are available in entire Sindh province except Karachi.";
            // Same action as the other two blocks in this group; only the displayed values change.
            ShowDetail("Monthly Mehran Offer",mDescriptionText,"30 Days","On-net Unlimited Calls","Rs: 64.38 (Incl. Tax)","1000 MB's + 500 Sms","zongcall11","*2345#","","","");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall12", false)) {
            mDescriptionText = "Zong Unlimited is now available nationwide. With Zong Unlimited, Zong customers can enjoy unlimited numbers of call to all Zong numbers.\n" +
                    "Zong Unlimited Offers are auto-renewable To deactivate, simply SMS \"unsub\" to 522. \n" +
                    "Calls to other local/international networks will be charged as per customer's package plan. \n";
            // The subscribe button sends "PK" by SMS to 522, the relabeled remaining button dials
            // *522#, and unsubscribe sends "unsub" to 522.
            ShowDetail("Zong Daily Unlimited Offer",mDescriptionText,"1 Day (Midnight Same Day)","On-net Unlimited Calls","Rs: 12 (Incl. Tax)","1 MB's","zongcall12","*522#/ 'PK' to 522","N/A","","'unsub' to 522");
            // The label matches the remaining branch for this id, which dials *522#.
            mPackageRemainingBtn.setText("Subscribe by USSD");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall13", false)) {
            mDescriptionText = "Zong Unlimited is now available nationwide. With Zong Unlimited, Zong customers can enjoy unlimited numbers of call to all Zong numbers.\n" +
                    "Zong Unlimited Offers are auto-renewable To deactivate, simply SMS \"unsub\" to 522. \n" +
                    "Calls to other local/international networks will be charged as per customer's package plan. \n";
            // Same pattern as zongcall12 with SMS body "PK7". Both the remaining and unsubscribe
            // actions are shared with it.
            ShowDetail("Zong Weekly Unlimited Offer",mDescriptionText,"7 Days","On-net Unlimited Calls","Rs: 63 (Incl. Tax)","150 SMs/Day","zongcall13","*522#/ 'PK7' to 522","N/A","","'unsub' to 522");
            mPackageRemainingBtn.setText("Subscribe by USSD");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall14", false)) {
            mDescriptionText = "Zong Unlimited is now available nationwide. With Zong Unlimited, Zong customers can enjoy unlimited numbers of call to all Zong numbers.\n" +
                    "Zong Unlimited Offers are auto-renewable To deactivate, simply SMS \"unsub\" to 522. \n" +
                    "Calls to other local/international networks will be charged as per customer's package plan. \n";
            // Same pattern again with SMS body "PK30". Only the displayed values and that body
            // differ.
            ShowDetail("Zong Monthly Unlimited Offer",mDescriptionText,"30 Days","On-net Unlimited Calls","Rs: 225 (Incl. Tax)","500 SMs/Day","zongcall14","*522#/ 'PK30' to 522","N/A","","'unsub' to 522");
            mPackageRemainingBtn.setText("Subscribe by USSD");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall15", false)) {
            mDescriptionText = "With LBC -3.99 offer, Zong prepaid customers can make unlimited calls to all Zong numbers at just Rs 3.99 + tax/day.\n" +
                    " \n" +
                    "This offer is available in the following cities:\n" +
                    "Hasilpur, Chishtian, Haroonabad, Tonsa, Minchinabad\n" +
                    "Kehror Pakka, Pasroor, Mailsi, Ali Pur, Noor Poor Thal\n" +
                    "Chunian, Silan Wali, Rajanpur, Klour Kot, Vehari\n" +
                    "Kabeerwala, Shujabad, Ahmedpur East, Narowal, Duniya Pur\n" +
                    "Havelli Lakhan, Renala Khurd, Abdul Hakim, Lodhran, Sumandri\n" +
                    "Sharakpur City, Kamalia, Depalpur, Kot Addu, Pir Mehal\n" +
                    "Nankana Sahib, Noshera Virka\n" +
                    " \n" +
                    "Customer can use it with any Tariff Plans Except Flutter\n" +
                    "Call set up of Rs 0.15 inc. tax will be applicable on every call.\n" +
                    "These offers are for prepaid customers only.";
            // An empty Bounce means the Bounce row is never made visible for this package.
            // Subscribe dials *199#, and it is the only button left shown.
            ShowDetail("Killer package - Central LBC 1",mDescriptionText,"1 Day","On-net Unlimited Minutes","Rs: 3.99 (Incl. Tax)","","zongcall15","*199#","","","");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall16", false)) {
            mDescriptionText = "With LBC 2 -5.99 offer, Zong prepaid customers can make unlimited calls to all Zong numbers at just Rs 5.99 + tax/day.\n" +
                    " \n" +
                    "This offer is available in the following cities:\n" +
                    "Amin Pur Bangla, Liaqatpur, Bhakkar, Jaranwala, Leyyah\n" +
                    "Joharabad, Sambrial, Jampur, Piplan, Sadokey\n" +
                    "Kala bagh, Gojra, Qila Didar Singh, Lilian, Nowshera\n" +
                    "Pensara, Khushab, Shor Kot, Zahir Pir, Bhimbher\n" +
                    "Ghakhar, Emanabad, Hafizabad.. \n" +
                    " \n" +
                    "Customer can use it with any Tariff Plans Except Flutter\n" +
                    "Call set up of Rs 0.15 inc. tax will be applicable on every call.\n" +
                    "These offers are for prepaid customers only.";
            // Same shape as zongcall15, but the subscribe button dials *399#.
            ShowDetail("Killer package - Central LBC 2",mDescriptionText,"1 Day","On-net Unlimited Minutes","Rs: 5.99 (Incl. Tax)","","zongcall16","*399#","","","");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall17", false)) {
            // The place list is appended after a blank line, so it appears at the end of the
            // description.
            mDescriptionText = "Zong customers can enjoy UNLIMITED calls to all Zong numbers with special location based offer. \n" +
                    " \n" +
                    "Zong to Zong calls initiated outside the offer boundary will be charged as per customer's package plan\n" +
                    "Calls & SMS to other local/international networks will be charged as per customer's package plan\n" +
                    "Offer is auto-renewable To deactivate, simply SMS \"unsub\" to 522\n" +
                    "offer will not be available between 7 pm to 10 pm in Bannu,Charsada,D.I Khan,Kohat,Mardan and Nowshera.\n" +
                    "Call setup of Rs 0.15 inc. tax will be applicable on every call.\n" +
                    "Customer can not make conference calls in this offer.\n" +
                    "List of Selected Cities: \n" +
                    " \n" + Cities;
            // The subscribe button sends "KHI7" by SMS to 522. Unsubscribe sends "unsub" to 522,
            // which is the same for every block from zongcall17 to zongcall22.
            ShowDetail("Karachi Daily LB Offer",mDescriptionText,"Same day mid-night ","On-net Unlimited Call","Rs: 10 (Incl. Tax)","1 MB","zongcall17","*522# / 'KHI7' to 522","","","'unsub' to 522");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall18", false)) {
            mDescriptionText = "Zong customers can enjoy UNLIMITED calls to all Zong numbers with special location based offer. \n" +
                    " \n" +
                    "Zong to Zong calls initiated outside the offer boundary will be charged as per customer's package plan\n" +
                    "Calls & SMS to other local/international networks will be charged as per customer's package plan\n" +
                    "Offer is auto-renewable To deactivate, simply SMS \"unsub\" to 522\n" +
                    "offer will not be available between 7 pm to 10 pm in Bannu,Charsada,D.I Khan,Kohat,Mardan and Nowshera.\n" +
                    "Call setup of Rs 0.15 inc. tax will be applicable on every call.\n" +
                    "Customer can not make conference calls in this offer.\n" +
                    "List of Selected Cities: \n" +
                    " \n" + Cities;
            // Same text as zongcall17. The SMS body is "KHI6", and Bounce shows the SMS allowance.
            ShowDetail("Karachi Weekly LB Offer",mDescriptionText,"7 Days","On-net Unlimited Call","Rs: 63 (Incl. Tax)","150 Sms","zongcall18","*522# / 'KHI6' to 522","","","'unsub' to 522");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall19", false)) {
            mDescriptionText = "Zong customers can enjoy UNLIMITED calls to all Zong numbers with special location based offer. \n" +
                    " \n" +
                    "Zong to Zong calls initiated outside the offer boundary will be charged as per customer's package plan\n" +
                    "Calls & SMS to other local/international networks will be charged as per customer's package plan\n" +
                    "Offer is auto-renewable To deactivate, simply SMS \"unsub\" to 522\n" +
                    "offer will not be available between 7 pm to 10 pm in Bannu,Charsada,D.I Khan,Kohat,Mardan and Nowshera.\n" +
                    "Call setup of Rs 0.15 inc. tax will be applicable on every call.\n" +
                    "Customer can not make conference calls in this offer.\n" +
                    "List of Selected Cities: \n" +
                    " \n" + Cities;
            // Same text again, with SMS body "KHI".
            ShowDetail("Karachi Monthly LB Offer",mDescriptionText,"30 Days","On-net Unlimited Call","Rs: 199 (Incl. Tax)","500 Sms","zongcall19","*522# / 'KHI' to 522","","","'unsub' to 522");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall20", false)) {
            mDescriptionText = "Zong customers can enjoy UNLIMITED calls to all Zong numbers with special location based offer. \n" +
                    " \n" +
                    "Zong to Zong calls initiated outside the offer boundary will be charged as per customer's package plan\n" +
                    "Calls & SMS to other local/international networks will be charged as per customer's package plan\n" +
                    "Offer is auto-renewable To deactivate, simply SMS \"unsub\" to 522\n" +
                    "offer will not be available between 7 pm to 10 pm in Bannu,Charsada,D.I Khan,Kohat,Mardan and Nowshera.\n" +
                    "Call setup of Rs 0.15 inc. tax will be applicable on every call.\n" +
                    "Customer can not make conference calls in this offer.\n" +
                    "List of Selected Cities: \n" +
                    " \n" + Cities;
            // The text and unsubscribe action are shared with zongcall17 to 19, and the SMS body
            // here is "AJK".
            ShowDetail("Azad Jammu and Kashmir Daily LB Offer",mDescriptionText,"Same day mid-night ","On-net Unlimited Call","Rs: 10 (Incl. Tax)","1 MB","zongcall20","*522# / 'AJK' to 522","","","'unsub' to 522");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall21", false)) {
            mDescriptionText = "Zong customers can enjoy UNLIMITED calls to all Zong numbers with special location based offer. \n" +
                    " \n" +
                    "Zong to Zong calls initiated outside the offer boundary will be charged as per customer's package plan\n" +
                    "Calls & SMS to other local/international networks will be charged as per customer's package plan\n" +
                    "Offer is auto-renewable To deactivate, simply SMS \"unsub\" to 522\n" +
                    "offer will not be available between 7 pm to 10 pm in Bannu,Charsada,D.I Khan,Kohat,Mardan and Nowshera.\n" +
                    "Call setup of Rs 0.15 inc. tax will be applicable on every call.\n" +
                    "Customer can not make conference calls in this offer.\n" +
                    "List of Selected Cities: \n" +
                    " \n" + Cities;
            // The SMS body is "AJK7"; everything else follows the pattern of this group.
            ShowDetail("Azad Jammu and Kashmir Weekly LB Offer",mDescriptionText,"7 Days","On-net Unlimited Call","Rs: 60 (Incl. Tax)","150 Sms","zongcall21","*522# / 'AJK7' to 522","","","'unsub' to 522");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongcall22", false)) {
            mDescriptionText = "Zong customers can enjoy UNLIMITED calls to all Zong numbers with special location based offer. \n" +
                    " \n" +
                    "Zong to Zong calls initiated outside the offer boundary will be charged as per customer's package plan\n" +
                    "Calls & SMS to other local/international networks will be charged as per customer's package plan\n" +
                    "Offer is auto-renewable To deactivate, simply SMS \"unsub\" to 522\n" +
                    "offer will not be available between 7 pm to 10 pm in Bannu,Charsada,D.I Khan,Kohat,Mardan and Nowshera.\n" +
                    "Call setup of Rs 0.15 inc. tax will be applicable on every call.\n" +
                    "Customer can not make conference calls in this offer.\n" +
                    "List of Selected Cities: \n" +
                    " \n" + Cities;
            // The SMS body is "AJK30", the last of the six location-based packages.
            ShowDetail("Azad Jammu and Kashmir Monthly LB Offer",mDescriptionText,"30 Days","On-net Unlimited Call","Rs: 199 (Incl. Tax)","500 Sms","zongcall22","*522# / 'AJK30' to 522","","","'unsub' to 522");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet01", false)) {
            // The text is appended, not assigned, so it lands after the base text's trailing "\n".
            // The leading "\n" then leaves one blank line before "To SubScribe:". If two zongnet
            // flags are true, the second block appends to text that already holds the first
            // block's steps.
            mDescriptionTextNet = mDescriptionTextNet +
                    "\n" +
                    "To SubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 1\n" +
                    "Select 1\n" +
                    "Select 1\n" +
                    "and finally Select 1 to Subscribe.\n" +
                    "\n" +
                    "To UnSubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 1\n" +
                    "Select 1\n" +
                    "Select 1\n" +
                    "and finally Select 2 to UnSubscribe.\n";
            // Remaining is "*102#", so its row and button are visible; that button dials *102# for
            // every zongnet id. Subscribe and unsubscribe both dial the *6464# menu described
            // above.
            ShowDetail("Daily Basic",mDescriptionTextNet,"1 Day","100 MBs","Rs: 15 (Incl. Tax)","","zongnet01","*6464#","*102#","","*6464#");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet02", false)) {
            // This append places the offer rules before the USSD steps, so they show in that
            // order.
            mDescriptionTextNet = mDescriptionTextNet +
                    "\n" +
                    "Day Time offer is co-exists with all internet bundles.\n" +
                    "Day Time Offer will be auto-renewed on a daily basis. If the customer runs out of balance at the time of auto activation then service will deactivate.\n" +
                    "To SubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 2\n" +
                    "Select 2\n" +
                    "and finally Select 1 to Subscribe.\n" +
                    "\n" +
                    "To UnSubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 2\n" +
                    "Select 2\n" +
                    "and finally Select 2 to UnSubscribe.\n";
            // Subscribe sends "dto" by SMS to 6464, and unsubscribe sends "unsub dto" to the same
            // number.
            ShowDetail("Day time Offer",mDescriptionTextNet,"1 Day (4 Am to 4 Pm)","1 GBs","Rs: 12 (Incl. Tax)","","zongnet02","'dto' to 6464","*102#","","'unsub dto' to 6464");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet03", false)) {
            mDescriptionTextNet = mDescriptionTextNet +
                    "\n" +
                    "To SubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 2\n" +
                    "Select 1\n" +
                    "and finally Select 1 to Subscribe.\n" +
                    "\n" +
                    "To UnSubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 2\n" +
                    "Select 1\n" +
                    "and finally Select 2 to UnSubscribe.\n";
            // Same pattern as zongnet02, with the SMS bodies "gno" and "unsub gno".
            ShowDetail("Good Night Offer",mDescriptionTextNet,"1 Day (1 Am to 9 Am)","2 GBs","Rs: 12 (Incl. Tax)","","zongnet03","'gno' to 6464","*102#","","'unsub gno' to 6464");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet04", false)) {
            // With no leading "\n", these lines start straight after the base text's final
            // newline, so no blank line appears between them.
            mDescriptionTextNet = mDescriptionTextNet +
                    "Offer can co-exist with data promotions.\n" +
                    "Offer will be renewed on a daily basis.";
            // Subscribe dials *5*1# and unsubscribe dials *5*2#, matching the strings shown in the
            // two rows.
            ShowDetail("Daily Data Max",mDescriptionTextNet,"1 Day","500 MBs","Rs: 35 (Incl. Tax)","","zongnet04","*5*1#","*102#","","*5*2#");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet05", false)) {
            mDescriptionTextNet = mDescriptionTextNet +
                    "Offer will not be renewed Automatically. \n" +
                    "If the bundle is consumed, it can be re-subscribed by unsubscribing first Subscription.\n" +
                    "if bundle subscribe twice it would be charged again.\n";
            // Subscribe dials *2*1# and unsubscribe dials *2*2#.
            ShowDetail("Super Weekly Offer",mDescriptionTextNet,"7 Days","2000 MBs","Rs: 100 (Incl. Tax)","","zongnet05","*2*1#","*102#","","*2*2#");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet06", false)) {
            mDescriptionTextNet = mDescriptionTextNet +
                    "Offer can only be subscribed through ZONG commercial website.\n" +
                    "Offer will not be renewed Automatically. \n" +
                    "If the bundle is consumed, it can be re-subscribed by unsubscribing first Subscription.\n";
            // The subscribe row only shows text here, since its button opens a web page.
            // Unsubscribe dials *343#.
            ShowDetail("Mega Weekly Offer",mDescriptionTextNet,"7 Days","4 GBs","Rs: 160 (Incl. Tax)","","zongnet06","Sub via Web","*102#","","*343#");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet08", false)) {
            mDescriptionTextNet = mDescriptionTextNet +
                    "\n" +
                    "\n" +
                    "To SubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 1\n" +
                    "Select 4\n" +
                    "Select 1\n" +
                    "and finally Select 1 to Subscribe.\n" +
                    "\n" +
                    "To UnSubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 1\n" +
                    "Select 4\n" +
                    "Select 1\n" +
                    "and finally Select 2 to UnSubscribe.\n";
            // zongnet08, 09 and 10 differ only in the third menu choice appended to the text. All
            // of them dial *6464# for both subscribe and unsubscribe.
            ShowDetail("Monthly Mini",mDescriptionTextNet,"30 Days","150 MBs","Rs: 50 (Incl. Tax)","","zongnet08","*6464#","*102#","","*6464#");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet09", false)) {
            mDescriptionTextNet = mDescriptionTextNet +
                    "\n" +
                    "\n" +
                    "To SubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 1\n" +
                    "Select 4\n" +
                    "Select 2\n" +
                    "and finally Select 1 to Subscribe.\n" +
                    "\n" +
                    "To UnSubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 1\n" +
                    "Select 4\n" +
                    "Select 2\n" +
                    "and finally Select 2 to UnSubscribe.\n";
            // The same *6464# actions as zongnet08; only the menu steps in the text and the
            // displayed values change.
            ShowDetail("Monthly Basic",mDescriptionTextNet,"30 Days","500 MBs","Rs: 150 (Incl. Tax)","","zongnet09","*6464#","*102#","","*6464#");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet10", false)) {
            mDescriptionTextNet = mDescriptionTextNet +
                    "\n" +
                    "\n" +
                    "To SubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 1\n" +
                    "Select 4\n" +
                    "Select 3\n" +
                    "and finally Select 1 to Subscribe.\n" +
                    "\n" +
                    "To UnSubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 1\n" +
                    "Select 4\n" +
                    "Select 3\n" +
                    "and finally Select 2 to UnSubscribe.\n";
            // The last of the three monthly blocks that share the *6464# actions.
            ShowDetail("Monthly Premium",mDescriptionTextNet,"30 Days","3 GBs","Rs: 300 (Incl. Tax)","","zongnet10","*6464#","*102#","","*6464#");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet11", false)) {
            // Nothing is appended here, so the description is the unchanged base text, unless
            // another zongnet block ran first in this onCreate. Subscribe dials *6*1# and
            // unsubscribe dials *6*2#.
            ShowDetail("Monthly Premium Caped",mDescriptionTextNet,"30 Days","10 GBs","Rs: 600 (Incl. Tax)","1 GB Every Night (1 AM to 9 AM)","zongnet11","*6*1#","*102#","","*6*2#");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet12", false)) {
            mDescriptionTextNet = mDescriptionTextNet +
                    "\n" +
                    "\n" +
                    "To SubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 3\n" +
                    "Select 2\n" +
                    "and finally Select 1 to Subscribe.\n" +
                    "\n" +
                    "To UnSubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 3\n" +
                    "Select 2\n" +
                    "and finally Select 2 to UnSubscribe.\n";
            // zongnet12, 13 and 14 append steps under menu 3. Subscribe and unsubscribe both dial
            // *6464#.
            ShowDetail("Facebook Daily 50 MB",mDescriptionTextNet,"1 Day","FB Social Micro Bundle 50 MB","Rs: 5 (Incl. Tax)","","zongnet12","*6464#","*102#","","*6464#");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet13", false)) {
            mDescriptionTextNet = mDescriptionTextNet +
                    "\n" +
                    "\n" +
                    "To SubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 3\n" +
                    "Select 3\n" +
                    "and finally Select 1 to Subscribe.\n" +
                    "\n" +
                    "To UnSubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 3\n" +
                    "Select 3\n" +
                    "and finally Select 2 to UnSubscribe.\n";
            // Same actions as zongnet12; only the second menu choice in the text differs.
            ShowDetail("Twitter Daily",mDescriptionTextNet,"1 Day","Twitter Social Micro Bundle 20 MB","Rs: 2 (Incl. Tax)","","zongnet13","*6464#","*102#","","*6464#");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet14", false)) {
            mDescriptionTextNet = mDescriptionTextNet +
                    "\n" +
                    "\n" +
                    "To SubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 3\n" +
                    "Select 4\n" +
                    "and finally Select 1 to Subscribe.\n" +
                    "\n" +
                    "To UnSubScribe:\n" +
                    "Simply Dial *6464# and then :\n" +
                    "Select 3\n" +
                    "Select 4\n" +
                    "and finally Select 2 to UnSubscribe.\n";
            // Same actions as zongnet12 and zongnet13.
            ShowDetail("Social Pack",mDescriptionTextNet,"1 Day","100 MB, Fb, WhatsApp and Twitter ","Rs: 10 (Incl. Tax)","","zongnet14","*6464#","*102#","","*6464#");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet15", false)) {
            // Base text only. Bounce carries the voice and SMS allowance, and both subscribe and
            // unsubscribe dial *70#.
            ShowDetail("Haftawar Load Offer",mDescriptionTextNet,"7 Days","1500 MB","Rs: 250 (Incl. Tax)","On-net 1500 Minutes + Off-net 100 Minutes + 1500 SMS","zongnet15","*70#","*102#","","*70#");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet16", false)) {
            // Subscribe sends "Weekly150" by SMS to 6464, and unsubscribe sends "Unsub Weekly150"
            // there, the same as zongcall03's SMS actions.
            ShowDetail("All-In-1 Weekly",mDescriptionTextNet,"7 Days","500 MB ","Rs: 150 (Incl. Tax)","On-net 500 Minutes + Off-net 40 Minutes + 500 SMS","zongnet16","'Weekly150' to 6464","*102#","","Unsub Weekly150' to 6464");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet17", false)) {
            // The SMS actions match zongcall04: "Weekly500" and "Unsub Weekly500" to 6464.
            ShowDetail("All-In-1 Monthly",mDescriptionTextNet,"30 Days","1500 MB","Rs: 500 (Incl. Tax)","On-net 1500 Minutes + Off-net 150 Minutes + 1500 SMS","zongnet17","Weekly500' to 6464","*102#","","Unsub Weekly500' to 6464");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet18", false)) {
            // Plain assignment, so any text appended by an earlier zongnet block in this onCreate
            // is discarded.
            mDescriptionTextNet = "With Combo Pack, meet both your data and voice calling needs with convenience of 15 days. " +
                    "Get 3,000 MB and 50 All-network minutes for 15 days in just Rs.200 + tax.\n" +
                    "\n" +
                    "This offer is for prepaid subscribers only\n" +
                    "The offer is not auto recursive\n" +
                    "Out of bundle charge for data is applicable at Rs.1 + tax / MB\n" +
                    "Call setup charges of Rs.0.15 inclusive of tax apply on every outgoing call";
            // Subscribe and unsubscribe both dial *15#.
            ShowDetail("Combo Pack",mDescriptionTextNet,"15 Days","3000 MB","Rs: 500 (Incl. Tax)","On-net + Off-net 50 Minutes","zongnet18","*15#","*102#","","*15#");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("zongnet19", false)) {
            mDescriptionTextNet = "Now enjoy Free WhatsApp on Pakistan\u2019s No. 1 Data Network.\n" +
                    "Make Free WhatsApp video & voice calls to any network even without balance! \n" +
                    "\n" +
                    "Simply dial *247# and enjoy Free WhatsApp anywhere and everywhere on Pakistan\u2019s largest 4G network.\n" +
                    "\n" +
                    "All features of WhatsApp are Free in this offer, including:\n" +
                    "\n" +
                    "Video & voice calls\n" +
                    "Video sharing & downloading\n" +
                    "Picture sharing\n" +
                    "Text & voice messages\n" +
                    "\n" +
                    "This offer is available for all Zong subscribers including Prepaid, Postpaid, MBB & Internet SIM\n" +
                    "FUP of 8000 MB / month applies\n" +
                    "This is a limited time offer and can be changed/revised anytime\n";
            // The empty unsubscribe string hides that button, leaving subscribe, which dials
            // *247#, and the *102# remaining button.
            ShowDetail("WhatsApp Offer",mDescriptionTextNet,"30 Days","Unlimited Whatsapp","Rs: 0 (Incl. Tax)","","zongnet19","*247#","*102#","","");
        }
        // Subscribe button: one branch per package id, each showing a toast and then dialing a
        // code or opening the SMS composer.
        mPackageSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the id string ShowDetail stored. If no flag matched, ShowDetail never
                // ran, getTag() returns null, and toString throws.
                String mBtnId = view.getTag().toString();
                // == compares references. It matches because ShowDetail stored the same string
                // literal that appears here, and Java interns identical literals. An id built at
                // runtime, for example by concatenation, would match no branch.
                if (mBtnId == "zongsms01") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    // subScribed adds the leading '*' and the encoded '#', so "700*1" becomes the
                    // URI "tel:*700*1%23", which dials *700*1#.
                    subScribed("700*1");
                }
                else if (mBtnId == "zongsms02") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("704");
                }
                else if (mBtnId == "zongsms03") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("700*2");
                }
                else if (mBtnId == "zongsms04") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("700*3");
                }
                else if (mBtnId == "zongcall01") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("1500");
                }
                else if (mBtnId == "zongcall02") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("3030");
                }
                else if (mBtnId == "zongcall03") {
                    // For the weekly and monthly bundle ids the subscribe action is an SMS
                    // keyword, not a USSD code, hence the SMS toast.
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("6464", "Weekly150");
                }
                else if (mBtnId == "zongcall04") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("6464", "Weekly500");
                }
                else if (mBtnId == "zongcall05") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("999");
                }
                else if (mBtnId == "zongcall06") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("7");
                }
                else if (mBtnId == "zongcall07") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("1000");
                }
                else if (mBtnId == "zongcall08") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("5555");
                }
                else if (mBtnId == "zongcall09") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    // zongcall09, 10 and 11 all dial *2345#; the bundle itself is picked in that
                    // menu, not by this code.
                    subScribed("2345");
                }
                else if (mBtnId == "zongcall10") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("2345");
                }
                else if (mBtnId == "zongcall11") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("2345");
                }
                else if (mBtnId == "zongcall12") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    // For zongcall12 to 14 the subscribe button sends a keyword by SMS to 522,
                    // while their remaining button dials *522#.
                    sendSMSMessage("522", "PK");
                }
                else if (mBtnId == "zongcall13") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "PK7");
                }
                else if (mBtnId == "zongcall14") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "PK30");
                }
                else if (mBtnId == "zongcall15") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("199");
                }
                else if (mBtnId == "zongcall16") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("399");
                }
                else if (mBtnId == "zongcall17") {
                    // zongcall17 to 22 each send their own keyword to 522 through the SMS
                    // composer.
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "KHI7");
                }
                else if (mBtnId == "zongcall18") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "KHI6");
                }
                else if (mBtnId == "zongcall19") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "KHI");
                }
                else if (mBtnId == "zongcall20") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "AJK");
                }
                else if (mBtnId == "zongcall21") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "AJK7");
                }
                else if (mBtnId == "zongcall22") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "AJK30");
                } else if (mBtnId == "zongnet01") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Opens the *6464# menu; the description of each such package lists the
                    // choices to make inside it.
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet02") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("6464", "dto");
                }
                else if (mBtnId == "zongnet03") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("6464", "gno");
                }
                else if (mBtnId == "zongnet04") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("5*1");
                }
                else if (mBtnId == "zongnet05") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("2*1");
                }
                else if (mBtnId == "zongnet06") {
                    // ACTION_VIEW with an https URI opens a browser and needs no CALL_PHONE
                    // permission, so this branch skips subScribed.
                    Toast.makeText(mContext, "Note: Charges may Apply." , Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.zong.com.pk/onlineshop/Exclusive-Offer"));
                    // Throws ActivityNotFoundException if no app can open web links, and nothing
                    // here catches it.
                    startActivity(intent);
                }
                else if (mBtnId == "zongnet07") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet08") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet09") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet10") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet11") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // "6*1" becomes *6*1#, matching the "*6*1#" text shown in the subscribe row.
                    subScribed("6*1");
                }
                else if (mBtnId == "zongnet12") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet13") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet14") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet15") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("70");
                }
                else if (mBtnId == "zongnet16") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    // zongnet16 and 17 reuse the same SMS keywords as zongcall03 and 04.
                    sendSMSMessage("6464", "Weekly150");
                }
                else if (mBtnId == "zongnet17") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("6464", "Weekly500");
                }
                else if (mBtnId == "zongnet18") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("15");
                }
                else if (mBtnId == "zongnet19") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("247");
                }
            }
        });
        // Remaining button: only call ids whose remaining string is non-empty, plus every zongnet
        // id, have a branch here. Other ids do nothing, but ShowDetail hides the button for them
        // anyway.
        mPackageRemainingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mBtnId = view.getTag().toString();
                if (mBtnId == "zongcall03") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    // zongcall03 and zongcall04 both dial *6464*4#, the USSD route their relabeled
                    // button names.
                    subScribed("6464*4");

                }
                else if (mBtnId == "zongcall04") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("6464*4");
                }
                else if (mBtnId == "zongcall05") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    // Opens an SMS to 5225 with body "PAK", the SMS route named in zongcall05's
                    // subscribe text.
                    sendSMSMessage("5225", "PAK");
                }
                else if (mBtnId == "zongcall07") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("7091", "sub Mahana");
                }
                else if (mBtnId == "zongcall12") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    // zongcall12 to 14 share this *522# dial, the USSD half of their "'*522#/
                    // 'PK…' to 522" subscribe text.
                    subScribed("522");
                }
                else if (mBtnId == "zongcall13") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("522");
                }
                else if (mBtnId == "zongcall14") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    subScribed("522");
                }
                else if (mBtnId == "zongnet01") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // Each zongnet branch from here to the end of this listener dials *102#,
                    // matching the "*102#" string ShowDetail put in the remaining row.
                    subScribed("102");
                }
                else if (mBtnId == "zongnet02") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet03") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");

                }
                else if (mBtnId == "zongnet04") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet05") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet06") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet07") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet08") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet09") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet10") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet11") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet12") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet13") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet14") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet15") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet16") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet17") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet18") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
                else if (mBtnId == "zongnet19") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("102");
                }
            }
        });
        // Info button: only zongnet01 gets a reaction, a toast saying the feature is missing.
        // Other ids do nothing.
        mPackageInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mBtnId = view.getTag().toString();
                if (mBtnId == "zongnet01") {
                    Toast.makeText(mContext, "Info feature is not available.", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Unsubscribe button: each branch mirrors the unsubscribe string shown for that id, either
        // as an SMS keyword or as a USSD code.
        mPackageUnSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mBtnId = view.getTag().toString();
                if (mBtnId == "zongsms01") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    // zongsms01, 03 and 04 all send "unsub" to 700; zongsms02 sends it to 704.
                    sendSMSMessage("700", "unsub");
                }
                else if (mBtnId == "zongsms02") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("704", "unsub");
                }
                else if (mBtnId == "zongsms03") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("700", "unsub");
                }
                else if (mBtnId == "zongsms04") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("700", "unsub");
                }
                else if (mBtnId == "zongcall01") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    // The same *1500# menu as subscribe; the "*1500#>2" text tells the user which
                    // option to take.
                    subScribed("1500");
                }
                else if (mBtnId == "zongcall03") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("6464", "Unsub Weekly150");
                }
                else if (mBtnId == "zongcall04") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("6464", "Unsub Weekly500");
                }
                else if (mBtnId == "zongcall06") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    // Dials the same *7# menu as subscribe, as the "*7#>2" text indicates.
                    subScribed("7");
                }
                else if (mBtnId == "zongcall07") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("7091", "unsub Mahana");
                }
                else if (mBtnId == "zongcall12") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    // Every zongcall id from 12 to 22 that has a branch here sends "unsub" to 522;
                    // the operator side decides which bundle that ends.
                    sendSMSMessage("522", "unsub");
                }
                else if (mBtnId == "zongcall13") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "unsub");
                }
                else if (mBtnId == "zongcall14") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "unsub");
                }
                else if (mBtnId == "zongcall17") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "unsub");
                }
                else if (mBtnId == "zongcall18") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "unsub");
                }
                else if (mBtnId == "zongcall19") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "unsub");
                }
                else if (mBtnId == "zongcall20") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "unsub");
                }
                else if (mBtnId == "zongcall21") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "unsub");
                }
                else if (mBtnId == "zongcall22") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("522", "unsub");
                }
                else if (mBtnId == "zongnet01") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // The *6464# menu again; the description's "To UnSubScribe" steps say what to
                    // select.
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet02") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("6464", "unsub dto");
                }
                else if (mBtnId == "zongnet03") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("6464", "unsub gno");
                }
                else if (mBtnId == "zongnet04") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // "5*2" becomes *5*2#, the unsubscribe code shown for zongnet04.
                    subScribed("5*2");
                }
                else if (mBtnId == "zongnet05") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("2*2");
                }
                else if (mBtnId == "zongnet06") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // zongnet06 subscribes through the web page but unsubscribes by dialing *343#.
                    subScribed("343");
                }
                else if (mBtnId == "zongnet07") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet08") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet09") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet10") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet11") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // *6*2# pairs with zongnet11's *6*1# subscribe code.
                    subScribed("6*2");
                }
                else if (mBtnId == "zongnet12") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet13") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet14") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    subScribed("6464");
                }
                else if (mBtnId == "zongnet15") {
                    Toast.makeText(mContext, mProcessing, Toast.LENGTH_LONG).show();
                    // zongnet15 uses *70# for both directions, so this matches its subscribe
                    // branch.
                    subScribed("70");
                }
                else if (mBtnId == "zongnet16") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    // SMS unsubscribe for the bundles subscribed with "Weekly150" and "Weekly500".
                    sendSMSMessage("6464", "Unsub Weekly150");
                }
                else if (mBtnId == "zongnet17") {
                    Toast.makeText(mContext, mProcessingMsg , Toast.LENGTH_LONG).show();
                    sendSMSMessage("6464", "Unsub Weekly500");
                }
                else if (mBtnId == "zongnet18") {
                    Toast.makeText(mContext, mProcessing , Toast.LENGTH_LONG).show();
                    // zongnet18 also dials *15# for both directions. zongnet19 has no branch
                    // because ShowDetail hides its unsubscribe button.
                    subScribed("15");
                }
            }
        });
    }

    /**
     * Writes one package into the views and configures the buttons. Empty strings hide rows and
     * buttons, and the id is stored as the tag of all four buttons. The emptiness checks use
     * reference comparison, so they work for the literal "" passed by every caller here; an empty
     * string built at runtime would count as non-empty.
     */
    private void ShowDetail(String Title,String Descrip,String Duration,String Vol,String Price,String Bounce,String SubBtnId,String SubSt,String RemSt,String InfoSt,String UnSubSt){
        mPackageTitle.setText(Title);
        mPackageDescrip.setText(Descrip);
        mPackageDuration.setText(Duration);
        mPackageVol.setText(Vol);
        mPackagePrice.setText(Price);
        // The Bounce row is only ever switched on here, never off. The row is hidden or shown by
        // default according to the layout.
        if (Bounce != ""){
            mBounceLayOut.setVisibility(View.VISIBLE);
            mPackageBounce.setText(Bounce);
        }
        // The four action strings are written even when empty; the rows holding them are hidden
        // just below.
        mPackageSubSt.setText(SubSt);
        mPackageRemSt.setText(RemSt);
        mPackageInfoSt.setText(InfoSt);
        mPackageUnSubSt.setText(UnSubSt);
        // Rows with an empty string are hidden with GONE, so they take no space. "N/A " and "N/A"
        // are non-empty and keep their rows visible.
        if (RemSt == "") { mRemStLayOut.setVisibility(View.GONE);}
        if (InfoSt == "") { mInfoStLayOut.setVisibility(View.GONE); }
        if (UnSubSt == "") { mUnSubStLayOut.setVisibility(View.GONE); }
        // The click listeners read the package id back from the button tags.
        mPackageSubBtn.setTag(SubBtnId);
        // All four buttons get the same id, so each listener can dispatch on its own tag without
        // shared state.
        mPackageRemainingBtn.setTag(SubBtnId);
        mPackageInfoBtn.setTag(SubBtnId);
        mPackageUnSubBtn.setTag(SubBtnId);
        // Each button is hidden together with its row, so a hidden action never stays clickable.
        // The subscribe button is never hidden.
        if (InfoSt == "") {mPackageInfoBtn.setVisibility(View.GONE); }
        if (UnSubSt == "") {mPackageUnSubBtn.setVisibility(View.GONE); }
        if (RemSt == "") {mPackageRemainingBtn.setVisibility(View.GONE); }
    }

    /**
     * Dials a USSD code built as '*' + number + encoded '#'. The number may itself contain '*', as
     * in "6464*4", which dials *6464*4#.
     */
    private void subScribed(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // "tel:" + "*" + "2*1" + "%23" gives "tel:*2*1%23", which dials *2*1#.
        callIntent.setData(Uri.parse("tel:" + "*"+number + hash));
        // ACTION_CALL needs CALL_PHONE, and starting it without that permission throws a
        // SecurityException. When the permission is missing, nothing is dialed and the permission
        // is asked for, after the caller's "Processing..." toast.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }
    /**
     * Dials a plain number with no '*' prefix and no '#' suffix. Since the argument is an int,
     * leading zeros cannot be carried and the digits are limited to the int range.
     */
    private void subScribedcall(int number) {

            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // Builds "tel:" plus the decimal form of the int, e.g. 123 becomes "tel:123".
            callIntent.setData(Uri.parse("tel:" + number));
            // Uses the same permission rule as subScribed: dial only when CALL_PHONE is granted,
            // otherwise request it and dial nothing.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(callIntent);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            }

    }
    /**
     * Opens the messaging app's compose screen for number with msg pre-filled. The app sends
     * nothing itself, so no SMS permission is needed.
     */
    private void sendSMSMessage(String number, String msg) {
        try {
            // Set the data for the intent as the phone number.
            Uri uri = Uri.parse("smsto:" + number);
            // ACTION_SENDTO with an smsto: URI limits the choice to apps that handle SMS
            // composing.
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
            // "sms_body" is the extra key that messaging apps read as the initial message text.
            smsIntent.putExtra("sms_body", msg);
            // If no installed app handles smsto:, startActivity throws ActivityNotFoundException,
            // which the catch below turns into a toast.
            startActivity(smsIntent);
        } catch (Exception e) {
            // Any exception from building or starting the intent ends here. The user sees a
            // failure toast, and the stack trace goes to the log.
            Toast.makeText(mContext, "SMS faild, please try again later!",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}

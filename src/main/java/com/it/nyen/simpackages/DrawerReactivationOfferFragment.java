/*
 * Builds a screen of buttons that each start a fixed phone action, plus up to five banner ads.
 * onCreateView inflates the layout, loads each AdView whose preference flag is not "false", and
 * wires every button to one of three helpers. subScribed dials a code wrapped as *code#,
 * subScribedcall dials a plain number, and sendSMSMessage opens a message composer. Both dialling
 * helpers use ACTION_CALL and fall back to requesting CALL_PHONE, so a tap made without that
 * permission only shows the prompt.
 */
package com.it.nyen.simpackages;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DrawerReactivationOfferFragment extends Fragment {

    /**
     * Uri.encode turns "#" into "%23". A raw "#" would be read by Uri.parse as the start of a URI
     * fragment and dropped from the dialled number, so every code ends with this encoded form
     * instead.
     */
    public String hash =Uri.encode("#");
    /**
     * Each field is assigned only when its ad slot is enabled, so a disabled slot leaves its field
     * null. The load listeners read these fields, which is why they are fields and not locals.
     */
    private AdView mAdView2, mAdView, mAdView3, mAdView4, mAdView5;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_drawer_reactivation_offer, container, false);


        // A missing key reads as "", which is not "false", so each ad loads by default. Only the
        // exact lowercase string "false" stored under a slot's key turns that slot off.
        SharedPreferences preferencesRead = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String firstAdEnable=preferencesRead.getString("firstAdEnable","");
        String secondAdEnableValue=preferencesRead.getString("secondAdEnable","");
        String thirdAdEnableValue=preferencesRead.getString("thirdAdEnable","");
        String forthAdEnableValue=preferencesRead.getString("forthAdEnable","");
        String fifthAdEnableValue=preferencesRead.getString("fifthAdEnable","");

        // All five slots follow the same pattern: find the AdView, send a fresh AdRequest, and
        // make the view visible only when onAdLoaded fires. If loading fails, the view keeps the
        // visibility the layout gave it.
        if(!firstAdEnable.equals("false")){
            mAdView = view.findViewById(R.id.rad_adView_1);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener(){

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        }
        if(!secondAdEnableValue.equals("false")){
            mAdView2 = view.findViewById(R.id.rad_adView_2);
            AdRequest adRequest2 = new AdRequest.Builder()
                    .build();
            mAdView2.loadAd(adRequest2);
            mAdView2.setAdListener(new AdListener(){

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    mAdView2.setVisibility(View.VISIBLE);

                }

            });
        }

        if(!thirdAdEnableValue.equals("false")){
            mAdView3 = view.findViewById(R.id.rad_adView_3);
        AdRequest adRequest3 = new AdRequest.Builder()
                .build();
        mAdView3.loadAd(adRequest3);
        mAdView3.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                mAdView3.setVisibility(View.VISIBLE);

            }

        });
        }
        if(!forthAdEnableValue.equals("false")){
            mAdView4 = view.findViewById(R.id.rad_adView_4);
        AdRequest adRequest4 = new AdRequest.Builder()
                .build();
        mAdView4.loadAd(adRequest4);
        mAdView4.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                mAdView4.setVisibility(View.VISIBLE);

            }

        });
        }
        if(!fifthAdEnableValue.equals("false")){
            mAdView5 = view.findViewById(R.id.rad_adView_5);

            AdRequest adRequest5 = new AdRequest.Builder()
                .build();
        mAdView5.loadAd(adRequest5);
        mAdView5.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                mAdView5.setVisibility(View.VISIBLE);

            }

        });
        }

        // Every button below passes a fixed code to one helper. The string codes go through
        // subScribed, which adds the leading "*" and the trailing "#", so the codes written here
        // carry neither.
        Button btnReactivationJazz = view.findViewById(R.id.btn_reactivation_jazz);
        btnReactivationJazz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subScribed("551");
            }
        });

        Button btnReactivationJazzRemOffer = view.findViewById(R.id.btn_reactivation_jazz_rem_offer);
        btnReactivationJazzRemOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subScribed("553*2");
            }
        });

        Button btnReactivationJazzOfferStatus = view.findViewById(R.id.btn_reactivation_jazz_offer_status);
        btnReactivationJazzOfferStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subScribed("551*3");
            }
        });

        Button btnReactivationWarid = view.findViewById(R.id.btn_reactivation_warid);
        btnReactivationWarid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subScribed("551");
            }
        });

        Button btnReactivationWaridOtime = view.findViewById(R.id.btn_reactivation_warid_otime);
        btnReactivationWaridOtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subScribed("200*507");
            }
        });

        Button btnReactivationWaridDaily = view.findViewById(R.id.btn_reactivation_warid_daily);
        btnReactivationWaridDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subScribed("200*508");
            }
        });

        // Unlike the other buttons, this one passes an int to subScribedcall, so 2222 is dialled
        // bare as "tel:2222" with no star or hash.
        Button btnReactivationTelenor = view.findViewById(R.id.btn_reactivation_telenor);
        btnReactivationTelenor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subScribedcall(2222);
            }
        });

        // Opens the messaging app addressed to 2222 with "free" already in the body; the user
        // still has to send it.
        Button btnReactivationTelenorBySms = view.findViewById(R.id.btn_reactivation_telenor_bysms);
        btnReactivationTelenorBySms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSMSMessage(2222,"free");
            }
        });

        Button btnReactivationUfone = view.findViewById(R.id.btn_reactivation_ufone);
        btnReactivationUfone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subScribed("5000");
            }
        });

        Button btnReactivationZong = view.findViewById(R.id.btn_reactivation_Zong);
        btnReactivationZong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subScribed("10");
            }
        });

        return view;
    }

    /**
     * Wraps the code as "*" + number + "#" and dials it at once via ACTION_CALL, which needs the
     * CALL_PHONE permission; without it the permission is asked for. For example, "553*2" becomes
     * "tel:*553*2%23", which dials *553*2#.
     * Exceptions from startActivity reach the click handler uncaught.
     */
    private void subScribed(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:*"+number+hash));
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        } else {
            // Uses request code 1. This method does not retry the call after the user answers, so
            // the number is dialled only on a later tap, once the permission is granted.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }
    /**
     * Dials the number exactly as given, so 2222 becomes "tel:2222". Like subScribed, it asks for
     * CALL_PHONE instead when that is not granted.
     */
    private void subScribedcall(int number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:"+number));
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        } else {
            // As in subScribed, only the prompt is shown and no call is placed on this tap.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }
    /**
     * Opens a composer for number via ACTION_SENDTO with an "smsto:" URI and fills the "sms_body"
     * extra with msg. For example, (2222, "free") targets "smsto:2222". No SMS permission is
     * needed, because the user sends the message from the other app. Any exception from
     * startActivity is caught and reported with a long toast, and its stack trace is printed.
     */
    private void sendSMSMessage(int number, String msg) {

        try {
            Uri uri = Uri.parse("smsto:"+number);
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
            smsIntent.putExtra ("sms_body",msg);
            // When no installed app handles smsto:, startActivity throws
            // ActivityNotFoundException, which lands in the catch below.
            startActivity(smsIntent);
        } catch (Exception e) {
            Toast.makeText(getActivity(),
                    "SMS faild, please try again later!",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}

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

public class DrawerSimNumFragment extends Fragment {

    /**
     * Uri.encode("#") gives "%23", so the trailing hash survives Uri.parse instead of being read
     * as a URI fragment.
     */
    public String hash =Uri.encode("#");
    /**
     * Each field is set only when its slot is enabled and is read by that slot's load listener.
     */
    private AdView mAdView, mAdView2, mAdView3, mAdView4, mAdView5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_drawer_sim_num, container, false);

        // A missing key reads as "", so a slot loads unless exactly "false" is stored for it.
        SharedPreferences preferencesRead = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String firstAdEnable=preferencesRead.getString("firstAdEnable","");
        String secondAdEnableValue=preferencesRead.getString("secondAdEnable","");
        String thirdAdEnableValue=preferencesRead.getString("thirdAdEnable","");
        String forthAdEnableValue=preferencesRead.getString("forthAdEnable","");
        String fifthAdEnableValue=preferencesRead.getString("fifthAdEnable","");

        // Every slot sends its own AdRequest and becomes visible only in onAdLoaded. A failed load
        // leaves the view as the layout set it.
        if(!firstAdEnable.equals("false")){
            mAdView = view.findViewById(R.id.snd_adView_1);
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
            mAdView2 = view.findViewById(R.id.snd_adView_2);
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
            mAdView3 = view.findViewById(R.id.snd_adView_3);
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
            mAdView4 = view.findViewById(R.id.snd_adView_4);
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
        if(!fifthAdEnableValue.equals("false")) {
            mAdView5 = view.findViewById(R.id.snd_adView_5);

            AdRequest adRequest5 = new AdRequest.Builder()
                    .build();
            mAdView5.loadAd(adRequest5);
            mAdView5.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    mAdView5.setVisibility(View.VISIBLE);

                }

            });
        }

        // The code strings omit "*" and "#", because subScribed adds both.
        Button jazzCheckSim = view.findViewById(R.id.sim_cheack_jazz);
        jazzCheckSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subScribed("99");
            }
        });
        Button waridcheckSim = view.findViewById(R.id.sim_cheack_warid);
        waridcheckSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           // Opens a composer addressed to "smsto:321" with "Myno" in the body; nothing is sent
           // until the user sends it.
           sendSMSMessage(321,"Myno");
            }
        });
        Button telenorcheckSim = view.findViewById(R.id.sim_cheack_telenor);
        telenorcheckSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body is empty, so the composer opens addressed to 7421 with no text typed
                // in.
                sendSMSMessage(7421,"");
            }
        });
        Button ufonecheckSim = view.findViewById(R.id.sim_cheack_ufone);
        ufonecheckSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subScribed("780*3");
            }
        });
        Button zongcheckSim = view.findViewById(R.id.sim_cheack_zong);
        zongcheckSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subScribed("100*1");
            }
        });
        return view;
    }

    /**
     * Dials "*" + number + "#" directly, which needs the CALL_PHONE permission; without it the
     * permission is asked for. For example, "780*3" becomes "tel:*780*3%23", which dials *780*3#.
     * Exceptions from startActivity are not caught here.
     */
    private void subScribed(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:*"+number+hash));
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        } else {
            // Uses request code 1. No call is placed on this tap, and the method does not retry
            // after the grant, so the user has to tap again.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }
    /**
     * Builds an "smsto:" URI from number and opens it with ACTION_SENDTO, putting msg in the
     * "sms_body" extra. Any exception from startActivity becomes a long toast plus a printed stack
     * trace, so a failure never leaves the click handler.
     */
    private void sendSMSMessage(int number, String msg) {

        try {
            Uri uri = Uri.parse("smsto:"+number);
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
            smsIntent.putExtra ("sms_body",msg);
            // Throws ActivityNotFoundException when no app handles smsto:, which the catch below
            // turns into the toast.
            startActivity(smsIntent);
        } catch (Exception e) {
                Toast.makeText(getActivity(),
                        "SMS faild, please try again later!",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}

/*
 * Builds a screen with up to five banner ads and five buttons, each of which dials a short code
 * through the phone's call action. onCreateView reads five string flags from the default shared
 * preferences. Each banner whose flag is anything other than exactly "false" is looked up, sent an
 * ad request and made visible once an ad loads. The five buttons all go through subScribed and
 * differ only in the three-digit code they pass. Only subScribed touches the call permission, so
 * nothing is dialled until CALL_PHONE has been granted.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class DrawerBalanceFragment extends Fragment {

    /**
     * Banner fields stay null when their flag is "false", since findViewById runs only inside the
     * matching branch, so any other code reading them must allow for null.
     */
    private AdView mAdView;
    private AdView mAdView2;
    private AdView mAdView3;
    private AdView mAdView4;
    private AdView mAdView5;
    /**
     * Computed once per fragment and appended by subScribed; a raw "#" in a tel: string would be
     * parsed by Uri.parse as the start of a fragment and left out of the dialled number.
     */
    public String hash = Uri.encode("#");
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    public DrawerBalanceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_drawer_balance, container, false);


        // Each getString default is "", so a flag that was never written counts as enabled; only
        // the exact lowercase "false" turns a banner off, while "False" or "0" do not.
        SharedPreferences preferencesRead = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String firstAdEnable = preferencesRead.getString("firstAdEnable", "");
        String secondAdEnableValue = preferencesRead.getString("secondAdEnable", "");
        String thirdAdEnableValue = preferencesRead.getString("thirdAdEnable", "");
        String forthAdEnableValue = preferencesRead.getString("forthAdEnable", "");
        String fifthAdEnableValue = preferencesRead.getString("fifthAdEnable", "");

        if(!firstAdEnable.equals("false")){
            mAdView = view.findViewById(R.id.bd_adView_1);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The listener only raises visibility and does nothing on a failed load, so a banner
            // keeps the visibility its layout gives it until an ad arrives.
            mAdView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        }
        if(!secondAdEnableValue.equals("false")) {
            mAdView2 = view.findViewById(R.id.bd_adView_2);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            mAdView2.loadAd(adRequest2);
            mAdView2.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView2.setVisibility(View.VISIBLE);
                }
            });
        }
        if(!thirdAdEnableValue.equals("false")) {
            mAdView3 = view.findViewById(R.id.bd_adView_3);
            AdRequest adRequest3 = new AdRequest.Builder().build();
            mAdView3.loadAd(adRequest3);
            mAdView3.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView3.setVisibility(View.VISIBLE);
                }
            });
        }
        if(!forthAdEnableValue.equals("false")) {

            mAdView4 = view.findViewById(R.id.bd_adView_4);
            AdRequest adRequest4 = new AdRequest.Builder().build();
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

            mAdView5 = view.findViewById(R.id.bd_adView_5);
            AdRequest adRequest5 = new AdRequest.Builder().build();
            mAdView5.loadAd(adRequest5);
            mAdView5.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView5.setVisibility(View.VISIBLE);
                }
            });
        }
        //Jazz
        Button jazzcheckbalance = view.findViewById(R.id.bal_cheack_jazz);
        // The five listeners share no state beyond hash, and each tap re-checks the permission, so
        // a permission granted later takes effect without rebuilding the view.
        jazzcheckbalance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                subScribed("111");

            }
        });
        //Warid
        Button waridcheckbalance = view.findViewById(R.id.bal_cheack_warid);
        waridcheckbalance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                subScribed("100");

            }
        });
        //Telenor
        Button telenorcheckbalance = view.findViewById(R.id.bal_cheack_telenor);
        telenorcheckbalance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                subScribed("444");

            }
        });
        //Ufone
        Button ufonecheckbalance = view.findViewById(R.id.bal_cheack_ufone);
        ufonecheckbalance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                subScribed("124");

            }
        });
        //Zong
        Button zongcheckbalance = view.findViewById(R.id.bal_cheack_zong);
        zongcheckbalance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                subScribed("222");

            }
        });
        return view;



    }
    /**
     * Dials "*" + number + encoded "#". For "111" the URI is "tel:*111%23", which the dialer sees
     * as *111#. ACTION_CALL places the call without a confirmation step and needs the CALL_PHONE
     * permission, or startActivity throws SecurityException; without it the permission is asked
     * for instead.
     */
    private void subScribed(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + "*"+number+hash));
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        } else {
            // Request code 1 is the only marker for this request, and nothing here waits for the
            // answer or retries, so after granting, the user has to tap the button again to dial.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }
}

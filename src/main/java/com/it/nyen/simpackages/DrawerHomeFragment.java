/*
 * Shows five buttons, each of which opens its own tabbed carrier screen, optionally after a
 * full-screen interstitial ad, plus up to five banners. onCreateView reads ten string flags once,
 * five for banners and five for interstitials. The interstitial flags are final locals captured by
 * the click listeners, so clicks follow the values read when the view was made. Each enabled
 * interstitial is created, loaded and given an OpenOnAdClosed listener bound to one screen class.
 * A click shows that ad if it is ready, and otherwise opens the same screen directly.
 */
package com.it.nyen.simpackages;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DrawerHomeFragment extends Fragment {

    /**
     * Banner fields stay null when their flag is "false", because they are assigned only inside
     * the matching branch.
     */
    private AdView mAdView;
    private AdView mAdView2;
    private AdView mAdView3;
    private AdView mAdView4;
    private AdView mAdView5;
    /**
     * Null while their flag is "false". Interstitial n pairs with flag n, button n and one screen
     * class, and that pairing must hold because the click handlers and the listeners refer to them
     * by number.
     */
    public InterstitialAd mInterstitialAd1;
    public InterstitialAd mInterstitialAd2;
    public InterstitialAd mInterstitialAd3;
    public InterstitialAd mInterstitialAd4;
    public InterstitialAd mInterstitialAd5;

    /**
     * One ad unit id shared by all five interstitials, each of which still has its own
     * InterstitialAd object and its own load.
     */
    String mAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public DrawerHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_drawer_home, container, false);

        // Every flag defaults to "", so keys that were never written leave ads enabled; only the
        // exact string "false" disables one.
        SharedPreferences preferencesRead = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String firstAdEnable = preferencesRead.getString("firstAdEnable", "");
        String secondAdEnableValue = preferencesRead.getString("secondAdEnable", "");
        String thirdAdEnableValue = preferencesRead.getString("thirdAdEnable", "");
        String forthAdEnableValue = preferencesRead.getString("forthAdEnable", "");
        String fifthAdEnableValue = preferencesRead.getString("fifthAdEnable", "");

        // Declared final because the anonymous click listeners below read them. They keep the
        // values read here even if preferences change while this view exists.
        final String mInterstitialAdEnable1 = preferencesRead.getString("mInterstitialAdEnable1", "");
        final String mInterstitialAdEnable2 = preferencesRead.getString("mInterstitialAdEnable2", "");
        final String mInterstitialAdEnable3 = preferencesRead.getString("mInterstitialAdEnable3", "");
        final String mInterstitialAdEnable4 = preferencesRead.getString("mInterstitialAdEnable4", "");
        final String mInterstitialAdEnable5 = preferencesRead.getString("mInterstitialAdEnable5", "");

        // An interstitial is created only when its flag is not "false"; otherwise its field stays
        // null, which is why each click handler checks the same flag before touching it. Each is
        // loaded once per view creation and is not reloaded here after being shown. Once shown, it
        // opens its carrier screen when it is closed.
        if (!mInterstitialAdEnable1.equals("false")) {
            // Built with the activity as context, taken from the activity hosting the fragment
            // when the view is created.
            mInterstitialAd1 = new InterstitialAd(getActivity());
            mInterstitialAd1.setAdUnitId(mAdUnitId);
            // loadAd starts an asynchronous load, so the ad may not be ready when its button is
            // tapped; the click handlers cover that case with isLoaded.
            mInterstitialAd1.loadAd(new AdRequest.Builder().build());
            // Set after loadAd, which is enough because the listener only reacts to the closing of
            // a shown ad, and show is called only from a click.
            mInterstitialAd1.setAdListener(new OpenOnAdClosed(JazzTabedActivity.class));
        }
        if (!mInterstitialAdEnable2.equals("false")) {
            mInterstitialAd2 = new InterstitialAd(getActivity());
            mInterstitialAd2.setAdUnitId(mAdUnitId);
            mInterstitialAd2.loadAd(new AdRequest.Builder().build());
            mInterstitialAd2.setAdListener(new OpenOnAdClosed(WaridTabedActivity.class));

        }
        if (!mInterstitialAdEnable3.equals("false")) {
            mInterstitialAd3 = new InterstitialAd(getActivity());
            mInterstitialAd3.setAdUnitId(mAdUnitId);
            mInterstitialAd3.loadAd(new AdRequest.Builder().build());
            mInterstitialAd3.setAdListener(new OpenOnAdClosed(TelenorTabedActivity.class));
        }
        if (!mInterstitialAdEnable4.equals("false")) {
            mInterstitialAd4 = new InterstitialAd(getActivity());
            mInterstitialAd4.setAdUnitId(mAdUnitId);
            mInterstitialAd4.loadAd(new AdRequest.Builder().build());
            mInterstitialAd4.setAdListener(new OpenOnAdClosed(UfoneTabedActivity.class));
        }
        if (!mInterstitialAdEnable5.equals("false")) {
            mInterstitialAd5 = new InterstitialAd(getActivity());
            mInterstitialAd5.setAdUnitId(mAdUnitId);
            mInterstitialAd5.loadAd(new AdRequest.Builder().build());
            mInterstitialAd5.setAdListener(new OpenOnAdClosed(ZongTabedActivity.class));
        }
        // Banners are set up after the interstitials; the two groups share no fields or flags.
        if(!firstAdEnable.equals("false")) {

            mAdView = view.findViewById(R.id.hd_adView_1);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Only makes the banner visible when an ad loads; a failed load leaves the view as the
            // layout declared it.
            mAdView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        }
        if(!secondAdEnableValue.equals("false")) {

            mAdView2 = view.findViewById(R.id.hd_adView_2);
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

            mAdView3 = view.findViewById(R.id.hd_adView_3);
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

            mAdView4 = view.findViewById(R.id.hd_adView_4);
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

            mAdView5 = view.findViewById(R.id.hd_adView_5);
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
        // The five button blocks follow one pattern: flag n guards interstitial n, whose listener
        // opens the same screen class as the fallback intent, so the ad path and the direct path
        // reach the same destination.
        Button btnJazzMain = view.findViewById(R.id.btnJazzMain);
        btnJazzMain.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The flag check keeps a null ad from being used. The isLoaded check lets the
                // click go ahead without an ad that has not finished loading. A shown ad opens the
                // carrier screen when it is closed, so it is not hidden behind that screen.
                if (!mInterstitialAdEnable1.equals("false")) {

                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                        return;
                    }
                }
                // No ad was shown: the carrier screen starts at once.
                Intent intent = new Intent(getActivity(), JazzTabedActivity.class);
                getActivity().startActivity(intent);
            }
        });
        Button btnWaridMain = view.findViewById(R.id.btnWaridMain);
        btnWaridMain.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (!mInterstitialAdEnable2.equals("false")) {

                    if (mInterstitialAd2.isLoaded()) {
                        mInterstitialAd2.show();
                        return;
                    }
                }
                // Started on the hosting activity, so the carrier screen opens as a new activity
                // on top of it rather than inside this fragment.
                Intent intent = new Intent(getActivity(), WaridTabedActivity.class);
                getActivity().startActivity(intent);
            }
        });
        Button btntelenorMain = view.findViewById(R.id.btntelenorMain);
        btntelenorMain.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View view) {


                if (!mInterstitialAdEnable3.equals("false")) {

                    if (mInterstitialAd3.isLoaded()) {
                        mInterstitialAd3.show();
                        return;
                    }
                }
                Intent intent = new Intent(getActivity(), TelenorTabedActivity.class);
                getActivity().startActivity(intent);
            }
        });
        Button btnufoneMain = view.findViewById(R.id.btnufoneMain);
        btnufoneMain.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (!mInterstitialAdEnable4.equals("false")) {

                    if (mInterstitialAd4.isLoaded()) {
                        mInterstitialAd4.show();
                        return;
                    }
                }
                Intent intent = new Intent(getActivity(), UfoneTabedActivity.class);
                getActivity().startActivity(intent);
            }
        });
        Button btnzongMain = view.findViewById(R.id.btnzongMain);
        btnzongMain.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!mInterstitialAdEnable5.equals("false")) {

                    if (mInterstitialAd5.isLoaded()) {
                        mInterstitialAd5.show();
                        return;
                    }
                }
                Intent intent = new Intent(getActivity(), ZongTabedActivity.class);
                getActivity().startActivity(intent);
            }
        });

        // Returned unattached because inflate was given attachToRoot false; the fragment manager
        // adds it to the container.
        return view;

    }

    /**
     * Opens a carrier screen once the interstitial shown before it is closed.
     */
    private class OpenOnAdClosed extends AdListener {

        /**
         * Set once at construction; each listener instance belongs to a single interstitial, so
         * that ad always leads to the same screen.
         */
        private final Class<?> mScreen;

        OpenOnAdClosed(Class<?> screen) {
            mScreen = screen;
        }

        @Override
        public void onAdClosed() {
            // Calls getActivity() when the ad is closed, not when the listener is made, so the
            // screen starts from whatever activity hosts the fragment at that moment; as an inner
            // class, the listener holds a reference to the fragment for this call.
            getActivity().startActivity(new Intent(getActivity(), mScreen));
        }
    }
}

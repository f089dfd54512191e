/*
 * Turns a required balance typed by the user into a load amount by multiplying it by a fixed
 * factor, and updates the result on every keystroke. onCreateView binds the two fields, may load
 * one banner and attaches a text watcher to the input field only. Because of that, writing the
 * result into the second field does not set off another calculation.
 */
package com.it.nyen.simpackages;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DrawerLoadCalculatorFragment extends Fragment {
    double value1, value2, mSum, mSum2;
    EditText etBalanceRequired, etLoadOf;
    private AdView mAdView;
    /**
     * Static and reset to 0 on every view creation, so its value is shared by all instances of
     * this fragment.
     */
    public static int source = 0;
    public DrawerLoadCalculatorFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_drawer_load_calculator, container, false);

        etBalanceRequired = view.findViewById(R.id.loadcal_required);
        etLoadOf = view.findViewById(R.id.loadcal_loadof);

        SharedPreferences preferencesRead = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String firstAdEnable = preferencesRead.getString("firstAdEnable", "");
        if(!firstAdEnable.equals("false")) {
            mAdView = view.findViewById(R.id.loadcald_adView_1);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        }
        source = 0;
        etBalanceRequired.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the field rather than the CharSequence argument; inside onTextChanged both
                // hold the same, already updated text.
                String value1s = etBalanceRequired.getText().toString();
                // An empty field clears the result, and so does text that is not a number yet,
                // such as a lone "." or "-", on which Double.valueOf throws.
                if(!value1s.equals("")){
                    try {
                        // Double.valueOf also accepts forms such as "1e2" or "NaN", which then go
                        // through the same multiplication.
                        value1 = Double.valueOf(value1s);
                        // With a required 100 the result is about 129.97. String.valueOf prints
                        // the full double, so the result can show many decimal places.
                        mSum = value1*1.2997;
                        etLoadOf.setText(String.valueOf(mSum));
                    } catch (NumberFormatException e) {
                        etLoadOf.setText("");
                    }}
                else{
                    etLoadOf.setText("");
                }
            }
        });



        return view;

    }
}

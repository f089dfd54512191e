/*
 * Dials a card recharge code built from a typed card number and a network picked in a spinner.
 * onCreateView may load one banner, resets the static carrier choice to 0 and fills the spinner
 * from a string array, and the spinner listener stores the chosen position in carrier. The button
 * listener reads the card number through getCardNumber, rejects empty input, checks the carrier
 * and the CALL_PHONE permission, then picks one of the dial prefixes by carrier. The spinner must
 * be set before the button is pressed, because carrier 0 only produces a prompt to choose a
 * network.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DrawerCardRechargeFragment extends Fragment {

    EditText etCardNumber, etAmount;
    public String hash = Uri.encode("#");
    private AdView mAdView;
    /**
     * Static, so one value is shared by every instance of this fragment and outlives any single
     * instance; onCreateView sets it back to 0 so a choice from an earlier screen is not reused.
     */
    public static int carrier = 0;
    public DrawerCardRechargeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_drawer_card_recharge, container, false);

        SharedPreferences preferencesRead = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String firstAdEnable = preferencesRead.getString("firstAdEnable", "");
        // A missing flag reads as "", so the banner loads unless the stored value is exactly
        // "false".
        if(!firstAdEnable.equals("false")) {
            mAdView = view.findViewById(R.id.crd_adView_1);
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
        carrier = 0;
        Spinner mySpiner = view.findViewById(R.id.card_recharge_spinner_carrier);
        // Spinner positions follow the order of carrier_arrays, so reordering that array changes
        // which dial prefix each entry gets.
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.carrier_arrays));
        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mySpiner.setAdapter(myAdapter);
        mySpiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            // Positions above 5 match no case and leave carrier at its previous value.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Positions 0 to 5 set carrier; position 0, the prompt, sets it back to 0.
                switch (i){

                    case 0: carrier = 0;
                        break;
                    case 1: carrier = 1;
                        break;
                    case 2: carrier = 2;
                        break;
                    case 3: carrier = 3;
                        break;
                    case 4: carrier = 4;
                        break;
                    case 5: carrier = 5;
                        break;


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        Button cardRecharge = view.findViewById(R.id.card_recharge_all);
        cardRecharge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String cardNumber = getCardNumber();
                // The card number is checked before the carrier, so with both missing only the
                // card number toast appears; whitespace-only text is not empty to
                // TextUtils.isEmpty and goes on into the URI.
                if(TextUtils.isEmpty(cardNumber)){
                    Toast.makeText(getActivity(), "Please Input Card Number", Toast.LENGTH_LONG).show();
                }
                else
                {
                    // Cases 1 and 4 use the same prefix. Example: carrier 3 with card 1234 dials
                    // "tel:*555*1234%23". ACTION_CALL needs CALL_PHONE; without it the
                    // permission is asked for and nothing is dialled.
                    if (carrier != 0 && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                        return;
                    }
                    switch (carrier){

                        // Carrier 0 skips the permission check above, so choosing no network never
                        // brings up a permission prompt.
                        case 0:  Toast.makeText(getActivity(), "Please! choose Network", Toast.LENGTH_LONG).show();
                            break;
                        case 1: Intent jazzCallIntent = new Intent(Intent.ACTION_CALL);
                            jazzCallIntent.setData(Uri.parse("tel:" + "*123*" + getCardNumber() + hash));
                            startActivity(jazzCallIntent);
                            break;
                        case 2: Intent waridCallIntent = new Intent(Intent.ACTION_CALL);
                            waridCallIntent.setData(Uri.parse("tel:" + "*161*" + getCardNumber() + hash));
                            startActivity(waridCallIntent);
                            break;
                        case 3: Intent telenorCallIntent = new Intent(Intent.ACTION_CALL);
                            telenorCallIntent.setData(Uri.parse("tel:" + "*555*" + getCardNumber() + hash));
                            startActivity(telenorCallIntent);
                            break;
                        case 4: Intent ufoneCallIntent = new Intent(Intent.ACTION_CALL);
                            ufoneCallIntent.setData(Uri.parse("tel:" + "*123*" + getCardNumber() + hash));
                            startActivity(ufoneCallIntent);

                            break;
                        case 5: Intent zongCallIntent = new Intent(Intent.ACTION_CALL);
                            zongCallIntent.setData(Uri.parse("tel:" + "*101*" + getCardNumber() + hash));
                            startActivity(zongCallIntent);
                            break;



                    }
                }
            }

        });






        return view;

    }
    /**
     * Looks the field up in the activity's view tree on every call rather than in this fragment's
     * own view, so it depends on the fragment's layout being attached to the activity. The click
     * handler calls it twice per dial, once to validate and again to build the URI, and both calls
     * read the current text.
     */
    private String getCardNumber() {
        etCardNumber = getActivity().findViewById(R.id.card_recharge_number);
        return etCardNumber.getText().toString();
    }

}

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

public class DrawerShareBalanceFragment extends Fragment {

    public String hash =Uri.encode("#");
    /**
     * Static, so a single value is shared by every instance of this fragment. It holds the spinner
     * position, where 0 means no network has been chosen.
     */
    public static int carrier=0;
    private AdView mAdView;

    /**
     * These are looked up again from the activity on every read in getPhoneNumber and getAmount;
     * onCreateView never assigns them.
     */
    EditText etPhoneNumber;
    EditText etAmount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_drawer_share_balance, container, false);


        SharedPreferences preferencesRead = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String firstAdEnable=preferencesRead.getString("firstAdEnable","");
        // A missing preference reads as "", so the ad loads unless the stored value is exactly
        // "false". The view is made visible only after onAdLoaded.
        if(!firstAdEnable.equals("false")){
        mAdView = view.findViewById(R.id.sbd_adView_1);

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

        // Reset before the spinner is wired, so a value left by an earlier instance is not carried
        // into this view.
        carrier=0;
        Spinner mySpiner = view.findViewById(R.id.spinner_carrier);
        // Entries come from the carrier_arrays resource. Position i becomes carrier i, so the
        // array order must line up with the prefixes chosen in the click handler, with the prompt
        // at position 0.
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.carrier_arrays));
        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mySpiner.setAdapter(myAdapter);

        // Positions 0 to 5 are stored as they are. Any higher position matches no case and leaves
        // carrier unchanged.
        mySpiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each handled position stores its own index; position 0, the prompt, stores 0.
                switch (i) {
                    case 0:
                        carrier=0;
                        break;
                    case 1:
                        carrier=1;
                        break;

                    case 2:
                        carrier=2;
                        break;
                    case 3:
                        carrier=3;
                        break;

                    case 4:
                        carrier=4;
                        break;
                    case 5:
                        carrier=5;
                        break;
                }
            }
            // Nothing happens when the selection is cleared, so carrier keeps its last value.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Button balanceShare = view.findViewById(R.id.bal_share_all);
        balanceShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is checked first and the amount second, and an empty field returns
                // after a toast. TextUtils.isEmpty treats whitespace-only input as filled, so such
                // input passes both checks.
                String ephone=getPhoneNumber();
                if (TextUtils.isEmpty(ephone)) {
                    Toast.makeText(getActivity(), "Please Input Mobile Number",
                            Toast.LENGTH_LONG).show();
                    return;
                }
                else {
                    String eamount=getAmount();
                    if (TextUtils.isEmpty(eamount)) {
                        Toast.makeText(getActivity(), "Please Input Amount",
                                Toast.LENGTH_LONG).show();
                        return;
                    }
                    else {
                        // Carriers 1 and 2 share *100*, carriers 4 and 5 share *828*, and carrier
                        // 3 uses *1*1*. For example, number "123" with amount "50" on carrier 1
                        // gives "tel:*100*123*50%23", which dials *100*123*50#. ACTION_CALL needs
                        // CALL_PHONE; without it the permission is asked for and nothing is
                        // dialled.
                        if (carrier != 0 && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                            return;
                        }
                        // The code is built from fresh reads of getPhoneNumber and getAmount
                        // rather than from ephone and eamount. The text is concatenated unchanged
                        // between the prefix, "*" and the encoded hash.
                        switch (carrier) {
                            // Carrier 0 skips the permission check above, so with no network
                            // chosen this toast appears even when CALL_PHONE is missing.
                            case 0:
                                Toast.makeText(getActivity(), "Please! choose Network",
                                        Toast.LENGTH_LONG).show();
                                break;
                            case 1:
                                Intent jazzCallIntent = new Intent(Intent.ACTION_CALL);
                                jazzCallIntent.setData(Uri.parse("tel:*100*" + getPhoneNumber() + "*" + getAmount() + hash));
                                startActivity(jazzCallIntent);
                                break;
                            case 2:
                                Intent waridCallIntent = new Intent(Intent.ACTION_CALL);
                                waridCallIntent.setData(Uri.parse("tel:*100*" + getPhoneNumber() + "*" + getAmount() + hash));
                                startActivity(waridCallIntent);
                                break;

                            case 3:
                                Intent telenorCallIntent = new Intent(Intent.ACTION_CALL);
                                telenorCallIntent.setData(Uri.parse("tel:*1*1*" + getPhoneNumber() + "*" + getAmount() + hash));
                                startActivity(telenorCallIntent);
                                break;

                            case 4:
                                Intent ufoneCallIntent = new Intent(Intent.ACTION_CALL);
                                ufoneCallIntent.setData(Uri.parse("tel:*828*" + getPhoneNumber() + "*" + getAmount() + hash));
                                startActivity(ufoneCallIntent);
                                break;
                            case 5:
                                Intent zongCallIntent = new Intent(Intent.ACTION_CALL);
                                zongCallIntent.setData(Uri.parse("tel:*828*" + getPhoneNumber() + "*" + getAmount() + hash));
                                startActivity(zongCallIntent);
                                break;
                        }
                    }
                }
            }
        });
        return view;
    }

    /**
     * Finds the field in the activity's view tree, not in this fragment's view, and returns its
     * current text. It is called both to check the input and to build the dialled code.
     */
    private String getPhoneNumber() {
        etPhoneNumber = getActivity().findViewById(R.id.share_number);
        return etPhoneNumber.getText().toString();
    }
    private String getAmount() {
        etAmount = getActivity().findViewById(R.id.share_amount);
        return etAmount.getText().toString();
    }

}

/*
 * Builds a screen of five pairs of buttons and sends each tap to one of two actions. Detail taps
 * call OpenDetail with the codes jazzsms01 to jazzsms05, which start JazzTabedActivityDetail with
 * the code as the key of a boolean extra. Subscribe taps show a toast and call subScribed with a
 * fixed dial string. subScribed wraps that string as *string# in a tel URI and starts the call
 * only if CALL_PHONE is granted; otherwise it asks the activity for the permission.
 */
package com.it.nyen.simpackages;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

public class FragmentJazzTabSms extends Fragment {

    String mProcessing = "Processing...";

    /**
     * Encoded as "%23" so the trailing '#' stays part of the dialed number instead of being parsed
     * as a URI fragment.
     */
    public String hash = Uri.encode("#");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_jazz_tab_sms,
                container, false);



        // Each id must be present in fragment_fragment_jazz_tab_sms. A missing one makes
        // findViewById return null, and the following call throws.
        Button jazzsmsPkg1detail = view.findViewById(R.id.jazzsmspkg1detail);
        jazzsmsPkg1detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzsms01");
            }
        });

        Button jazzsmsPkg2detail = view.findViewById(R.id.jazzsmspkg2detail);
        jazzsmsPkg2detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzsms02");
            }
        });
        Button jazzsmsPkg3detail = view.findViewById(R.id.jazzsmspkg3detail);
        jazzsmsPkg3detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzsms03");
            }
        });

        Button jazzsmsPkg4detail = view.findViewById(R.id.jazzsmspkg4detail);
        jazzsmsPkg4detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzsms04");
            }
        });

        Button jazzsmsPkg5detail = view.findViewById(R.id.jazzsmspkg5detail);
        jazzsmsPkg5detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzsms05");
            }
        });

        // Subscribe buttons 1 to 5 pair with detail buttons 1 to 5 by id number. Each passes only
        // the middle of the dial code.
        Button jazzsmsPkg1sub = view.findViewById(R.id.jazzsmspkg1sub);
        jazzsmsPkg1sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("106*1");
            }
        });

        Button jazzsmsPkg2sub = view.findViewById(R.id.jazzsmspkg2sub);
        jazzsmsPkg2sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                // Inner stars and leading zeros are kept as text, so "101*1*01" is dialed as
                // *101*1*01#.
                subScribed("101*1*01");
            }
        });

        Button jazzsmsPkg3sub = view.findViewById(R.id.jazzsmspkg3sub);
        jazzsmsPkg3sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("334");
            }
        });

        Button jazzsmsPkg4sub = view.findViewById(R.id.jazzsmspkg4sub);
        jazzsmsPkg4sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("101*1*07");
            }
        });

        Button jazzsmsPkg5sub = view.findViewById(R.id.jazzsmspkg5sub);
        jazzsmsPkg5sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("101*1*02");
            }
        });


        return view;

    }

    /**
     * The package code becomes the name of a boolean extra set to true. CLEAR_TOP finishes any
     * activities above an existing JazzTabedActivityDetail in the task.
     */
    public void OpenDetail(String PkgCode)
    {
        Intent jazzPkg = new Intent(getActivity(), JazzTabedActivityDetail.class);
        jazzPkg.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        jazzPkg.putExtra(PkgCode, true);
        startActivity(jazzPkg);

    }

    private void subScribed(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);

        // "334" yields tel:*334%23, which decodes to *334# when the number is read.
        callIntent.setData(Uri.parse("tel:*"+ number + hash));

        // Without CALL_PHONE, the call is skipped and the permission is asked for, after the
        // "Processing..." toast has already appeared.
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        } else {
            // Request code 1 comes back to the activity's permission-result callback. This method
            // does not dial after a later grant.
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        }
    }
}

/*
 * Shows a tab of five SMS package rows whose buttons either open a detail screen or start a
 * subscription. Detail buttons pass a package code to OpenDetail, which launches the detail
 * activity with that code as the name of a boolean extra. Four subscribe buttons show a toast and
 * hand a dial string to subScribed. subScribed builds a tel: URI ending in an encoded '#' and
 * places the call only while CALL_PHONE is held. The third subscribe button opens a web page
 * instead.
 */
package com.it.nyen.simpackages;

import android.Manifest;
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

public class FragmentTelenorTabSms extends Fragment {
    /**
     * Toast text shown by the dialing subscribe buttons just before subScribed runs, so it appears
     * even when no call is placed.
     */
    String mProcessing = "Processing...";
    /**
     * '#' encoded as %23; left raw in a tel: URI, Uri.parse would read it as the start of a
     * fragment and the dial string would lose it.
     */
    public String hash = Uri.encode("#");

    public FragmentTelenorTabSms() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_telenor_tab_sms,
                container, false);


        // Each id must exist in this layout; otherwise findViewById returns null and
        // setOnClickListener throws NullPointerException.
        Button telenorsmsPkg1detail = view.findViewById(R.id.telenorsmspkg1detail);
        telenorsmsPkg1detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorsms01");
            }
        });

        Button telenorsmsPkg2detail = view.findViewById(R.id.telenorsmspkg2detail);
        telenorsmsPkg2detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorsms02");
            }
        });

        Button telenorsmsPkg3detail = view.findViewById(R.id.telenorsmspkg3detail);
        telenorsmsPkg3detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorsms03");
            }
        });

        Button telenorsmsPkg4detail = view.findViewById(R.id.telenorsmspkg4detail);
        telenorsmsPkg4detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorsms04");
            }
        });

        Button telenorsmsPkg5detail = view.findViewById(R.id.telenorsmspkg5detail);
        telenorsmsPkg5detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("telenorsms05");
            }
        });

        Button telenorsmsPkg1sub = view.findViewById(R.id.telenorsmspkg1sub);
        telenorsmsPkg1sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("345*116");
            }
        });

        Button telenorsmsPkg2sub = view.findViewById(R.id.telenorsmspkg2sub);
        telenorsmsPkg2sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("345*015");
            }
        });

        Button telenorsmsPkg3sub = view.findViewById(R.id.telenorsmspkg3sub);
        telenorsmsPkg3sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Note: Charges may Apply.", Toast.LENGTH_LONG).show();
                // This package is subscribed through a web page opened by ACTION_VIEW, so no
                // CALL_PHONE check applies on this path.
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(
                        "https://www.telenor.com.pk/catalog/product/activatelogin/id/574/"));
                startActivity(intent);
            }
        });

        Button telenorsmsPkg4sub = view.findViewById(R.id.telenorsmspkg4sub);
        telenorsmsPkg4sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("345*112");
            }
        });

        Button telenorsmsPkg5sub = view.findViewById(R.id.telenorsmspkg5sub);
        telenorsmsPkg5sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("345*363");
            }
        });


        return view;

    }

    /**
     * The package code becomes the extra's key and the value is always true, so the detail
     * activity can tell packages apart only by which key is present. With FLAG_ACTIVITY_CLEAR_TOP,
     * if a detail activity is already in the task, the activities above it are cleared before it
     * receives this intent.
     */
    public void OpenDetail(String PkgCode)
    {
        Intent intent = new Intent(getActivity(), TelenorTabedActivityDetail.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(PkgCode,true);
        startActivity(intent);
    }

    /**
     * Worked example: number 345*116 yields tel:*345*116%23, which the dialer receives as
     * *345*116#. The request code 1 sent with the permission request is not read anywhere in this
     * class.
     */
    private void subScribed(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:*" + number + hash));
        // Starting ACTION_CALL without CALL_PHONE throws SecurityException, so the call starts
        // only when the permission is already granted. Otherwise nothing is dialed and the
        // permission is asked for.
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }

}

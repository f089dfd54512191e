/*
 * Shows a tab of call packages in which eleven rows have a detail button and seven of them (1 to 6
 * and 11) also have a subscribe button. Detail buttons send a package code through OpenDetail to
 * the detail activity. Subscribe buttons show a toast and pass a dial string to subScribed, which
 * wraps it as tel:*<string>%23 and calls only while CALL_PHONE is held. The listeners only read
 * the two fields, so clicks share no other state.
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

public class FragmentUfoneTabCall extends Fragment {
    /**
     * Shared toast text for all seven subscribe buttons, shown before subScribed decides whether
     * to call or to ask for permission.
     */
    String mProcessing = "Processing...";
    /**
     * Uri.encode turns '#' into %23; unencoded, Uri.parse would treat it as a fragment marker and
     * drop it from the number that gets dialed.
     */
    public String hash = Uri.encode("#");

    public FragmentUfoneTabCall() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_ufone_tab_call,
                container, false);


        // Detail codes run from ufonecall01 to ufonecall11, and each string reaches the detail
        // activity only as the name of a boolean extra.
        Button ufonecallPkg1detail = view.findViewById(R.id.ufonecallpkg1detail);
        ufonecallPkg1detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("ufonecall01");
            }
        });

        Button ufonecallPkg2detail = view.findViewById(R.id.ufonecallpkg2detail);
        ufonecallPkg2detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("ufonecall02");
            }
        });

        Button ufonecallPkg3detail = view.findViewById(R.id.ufonecallpkg3detail);
        ufonecallPkg3detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("ufonecall03");
            }
        });

        Button ufonecallPkg4detail = view.findViewById(R.id.ufonecallpkg4detail);
        ufonecallPkg4detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("ufonecall04");
            }
        });

        Button ufonecallPkg5detail = view.findViewById(R.id.ufonecallpkg5detail);
        ufonecallPkg5detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("ufonecall05");
            }
        });

        Button ufonecallpkg6detail = view.findViewById(R.id.ufonecallpkg6detail);
        ufonecallpkg6detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("ufonecall06");
            }
        });

        Button ufonecallpkg7detail = view.findViewById(R.id.ufonecallpkg7detail);
        ufonecallpkg7detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("ufonecall07");
            }
        });

        Button ufonecallpkg8detail = view.findViewById(R.id.ufonecallpkg8detail);
        ufonecallpkg8detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("ufonecall08");
            }
        });

        Button ufonecallpkg9detail = view.findViewById(R.id.ufonecallpkg9detail);
        ufonecallpkg9detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("ufonecall09");
            }
        });

        Button ufonecallpkg10detail = view.findViewById(R.id.ufonecallpkg10detail);
        ufonecallpkg10detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("ufonecall10");
            }
        });

        Button ufonecallpkg11detail = view.findViewById(R.id.ufonecallpkg11detail);
        ufonecallpkg11detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("ufonecall11");
            }
        });

        // Each dial string is the part between the leading '*' and the trailing '#': 343 becomes
        // tel:*343%23 and 8888*1 becomes tel:*8888*1%23, so inner stars are kept as typed.
        Button ufonecallPkg1sub = view.findViewById(R.id.ufonecallpkg1sub);
        ufonecallPkg1sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("343");
            }
        });

        Button ufonecallPkg2sub = view.findViewById(R.id.ufonecallpkg2sub);
        ufonecallPkg2sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("5700");
            }
        });

        Button ufonecallPkg3sub = view.findViewById(R.id.ufonecallpkg3sub);
        ufonecallPkg3sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("99");
            }
        });

        Button ufonecallPkg4sub = view.findViewById(R.id.ufonecallpkg4sub);
        ufonecallPkg4sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("888");
            }
        });

        Button ufonecallPkg5sub = view.findViewById(R.id.ufonecallpkg5sub);
        ufonecallPkg5sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("8888*1");
            }
        });

        // Packages 5 and 6 share the prefix 8888 and differ only in the digit after the inner '*'.
        Button ufonecallpkg6sub = view.findViewById(R.id.ufonecallpkg6sub);
        ufonecallpkg6sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("8888*2");
            }
        });

        // No subscribe listeners are set here for packages 7 to 10. The pkg11 sub id must still
        // exist in the layout, or this lookup yields null and setOnClickListener throws.
        Button ufonecallpkg11sub = view.findViewById(R.id.ufonecallpkg11sub);
        ufonecallpkg11sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("210");
            }
        });


        return view;

    }

    /**
     * The code string is used as the extra's key with the value true, so the receiver learns the
     * chosen package only from which key is present. With FLAG_ACTIVITY_CLEAR_TOP, if a detail
     * activity is already in the task, activities above it are cleared before it receives this
     * intent.
     */
    public void OpenDetail(String PkgCode)
    {
        Intent intent = new Intent(getActivity(), UfoneTabedActivityDetail.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(PkgCode,true);
        startActivity(intent);
    }

    /**
     * Permission is requested on the host activity with request code 1, so the grant result is
     * delivered to that activity's onRequestPermissionsResult rather than to this fragment's.
     */
    private void subScribed(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:*" + number + hash));
        // ACTION_CALL without CALL_PHONE throws SecurityException, so the call starts only when
        // the permission is already held. Otherwise the click asks for it after its toast.
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }
}

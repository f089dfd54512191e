/*
 * Builds a screen of sixteen pairs of buttons and sends each tap to one of two actions. A detail
 * tap passes a fixed code string to OpenDetail, which starts JazzTabedActivityDetail with that
 * code as a boolean extra. A subscribe tap shows a toast and passes a fixed dial string to
 * subScribed. subScribed wraps the string as a tel URI between a leading star and a trailing hash,
 * and it places the call only when CALL_PHONE is already granted. The two fields, the toast text
 * and the encoded hash, are shared by every handler.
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

public class FragmentJazzTabNet extends Fragment {

    /**
     * Toast text shown on every subscribe tap before subScribed runs, so it appears even when the
     * permission is missing and nothing is dialed.
     */
    String mProcessing = "Processing...";

    /**
     * Uri.encode turns '#' into "%23". A bare '#' inside a tel URI would start a fragment and be
     * cut from the dialed number, while the encoded form is decoded back to '#' when the URI is
     * read. It is computed once per fragment instance.
     */
    public String hash = Uri.encode("#");

    /**
     * Inflates the layout without attaching it to the container, since the fragment manager adds
     * it itself, then wires all thirty-two buttons before returning the view. The listeners
     * capture only string literals and the two fields, so they keep no state between taps.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_jazz_tab_net,
                container, false);


        // Each R.id looked up here must exist in the inflated layout. findViewById returns null
        // for a missing id, and the next setOnClickListener would then throw a
        // NullPointerException.
        Button jazznetPkg1detail = view.findViewById(R.id.jazznetpkg1detail);
        jazznetPkg1detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is zero-padded to two digits, jazznet01 to jazznet16, and is sent as
                // the extra's key rather than its value.
                OpenDetail("jazznet01");
            }
        });

        Button jazznetPkg2detail = view.findViewById(R.id.jazznetpkg2detail);
        jazznetPkg2detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazznet02");
            }
        });
        Button jazznetPkg3detail = view.findViewById(R.id.jazznetpkg3detail);
        jazznetPkg3detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazznet03");
            }
        });

        Button jazznetPkg4detail = view.findViewById(R.id.jazznetpkg4detail);
        jazznetPkg4detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazznet04");
            }
        });

        Button jazznetPkg5detail = view.findViewById(R.id.jazznetpkg5detail);
        jazznetPkg5detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazznet05");
            }
        });
        
        // From here the local names use a lowercase pkg, but the ids and codes keep the same
        // two-digit numbering. Only the R.id and the string literal affect behavior.
        Button jazznetpkg6detail = view.findViewById(R.id.jazznetpkg6detail);
        jazznetpkg6detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazznet06");
            }
        });

        Button jazznetpkg7detail = view.findViewById(R.id.jazznetpkg7detail);
        jazznetpkg7detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazznet07");
            }
        });

        Button jazznetpkg8detail = view.findViewById(R.id.jazznetpkg8detail);
        jazznetpkg8detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazznet08");
            }
        });

        Button jazznetpkg9detail = view.findViewById(R.id.jazznetpkg9detail);
        jazznetpkg9detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazznet09");
            }
        });

        Button jazznetpkg10detail = view.findViewById(R.id.jazznetpkg10detail);
        jazznetpkg10detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazznet10");
            }
        });

        Button jazznetpkg11detail = view.findViewById(R.id.jazznetpkg11detail);
        jazznetpkg11detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazznet11");
            }
        });
        
        Button jazznetpkg12detail = view.findViewById(R.id.jazznetpkg12detail);
        jazznetpkg12detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazznet12");
            }
        });

        Button jazznetpkg13detail = view.findViewById(R.id.jazznetpkg13detail);
        jazznetpkg13detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazznet13");
            }
        });

        Button jazznetpkg14detail = view.findViewById(R.id.jazznetpkg14detail);
        jazznetpkg14detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazznet14");
            }
        });

        Button jazznetpkg15detail = view.findViewById(R.id.jazznetpkg15detail);
        jazznetpkg15detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazznet15");
            }
        });

        Button jazznetpkg16detail = view.findViewById(R.id.jazznetpkg16detail);
        jazznetpkg16detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazznet16");
            }
        });
        // Subscribe buttons, numbered by id like the detail buttons from 1 to 16. Each passes only
        // the middle of the dial code, because subScribed adds the leading star and the trailing
        // hash.
        Button jazznetPkg1sub = view.findViewById(R.id.jazznetpkg1sub);
        jazznetPkg1sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                // For example, "2000" is dialed as *2000#.
                subScribed("2000");
            }
        });

        Button jazznetPkg2sub = view.findViewById(R.id.jazznetpkg2sub);
        jazznetPkg2sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("159");
            }
        });

        Button jazznetPkg3sub = view.findViewById(R.id.jazznetpkg3sub);
        jazznetPkg3sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                // Strings may contain further stars: "117*30" becomes *117*30#. The fourteenth
                // subscribe button below passes the same string.
                subScribed("117*30");
            }
        });

        Button jazznetPkg4sub = view.findViewById(R.id.jazznetpkg4sub);
        jazznetPkg4sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("117*47");
            }
        });

        Button jazznetPkg5sub = view.findViewById(R.id.jazznetpkg5sub);
        jazznetPkg5sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("117*14");
            }
        });
        
        Button jazznetpkg6sub = view.findViewById(R.id.jazznetpkg6sub);
        jazznetpkg6sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("114*5");
            }
        });

        Button jazznetpkg7sub = view.findViewById(R.id.jazznetpkg7sub);
        jazznetpkg7sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("117*11");
            }
        });

        Button jazznetpkg8sub = view.findViewById(R.id.jazznetpkg8sub);
        jazznetpkg8sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("117*7");
            }
        });

        Button jazznetpkg9sub = view.findViewById(R.id.jazznetpkg9sub);
        jazznetpkg9sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("117*77");
            }
        });

        Button jazznetpkg10sub = view.findViewById(R.id.jazznetpkg10sub);
        jazznetpkg10sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("114*14");
            }
        });

        Button jazznetpkg11sub = view.findViewById(R.id.jazznetpkg11sub);
        jazznetpkg11sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("117*1");
            }
        });

        Button jazznetpkg12sub = view.findViewById(R.id.jazznetpkg12sub);
        jazznetpkg12sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("117*3");
            }
        });

        Button jazznetpkg13sub = view.findViewById(R.id.jazznetpkg13sub);
        jazznetpkg13sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("117*31");
            }
        });

        Button jazznetpkg14sub = view.findViewById(R.id.jazznetpkg14sub);
        jazznetpkg14sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("117*30");
            }
        });

        Button jazznetpkg15sub = view.findViewById(R.id.jazznetpkg15sub);
        jazznetpkg15sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("117*32");
            }
        });

        Button jazznetpkg16sub = view.findViewById(R.id.jazznetpkg16sub);
        jazznetpkg16sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("117*99");
            }
        });



        // Returning the inflated view hands it to the fragment manager, which places it in the
        // container.
        return view;

    }

    /**
     * Called from every detail listener. The package code becomes the name of a boolean extra set
     * to true, so the code can be learned only from which key is present, not by reading one fixed
     * key.
     */
    public void OpenDetail(String PkgCode)
    {
        Intent jazzPkg = new Intent(getActivity(), JazzTabedActivityDetail.class);
        // setFlags replaces any earlier flags on the intent. With CLEAR_TOP, if
        // JazzTabedActivityDetail is already in the task, the activities above it are finished, so
        // it is not stacked as a further copy.
        jazzPkg.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        jazzPkg.putExtra(PkgCode, true);
        startActivity(jazzPkg);

    }
    /**
     * Takes the middle of a dial code and dials it at once. The string is not checked and is
     * placed between the star and the hash exactly as given.
     */
    private void subScribed(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);

        // With hash encoded, "117*30" becomes the URI text tel:*117*30%23, whose number part reads
        // back as *117*30#.
        callIntent.setData(Uri.parse("tel:*"+ number + hash));

        // ACTION_CALL throws a SecurityException without CALL_PHONE. When the permission is
        // missing, nothing is dialed and the permission is asked for.
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        } else {
            // Request code 1 is what the activity's permission-result callback receives. This
            // method does not dial again after a later grant.
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        }
    }

}

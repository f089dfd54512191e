/*
 * Shows a screen of call packages where each row has two buttons: one opens a shared detail
 * activity marked with that row's code, and the other dials a short service code over the phone
 * line. onCreateView inflates the layout and wires every button to one of two helpers, OpenDetail
 * or subScribed, passing each a fixed string. subScribed wraps the code in a "tel:" URI, checks
 * the CALL_PHONE permission at run time, and starts the call only when it is already granted.
 * Between taps the fragment keeps no state apart from two string fields that the handlers read.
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

import com.google.android.gms.ads.AdView;

/**
 * Built on the support-library fragment model. getActivity() supplies the context for intents,
 * toasts and permission checks, so each handler needs the fragment to still be attached to its
 * activity when a button is tapped.
 */
public class FragmentJazzTabCall extends Fragment {


    private AdView mAdView;
    /**
     * Toast text shown before each dial attempt. Every dialing handler reads this one field, so
     * changing it here changes all of them.
     */
    String mProcessing = "Processing...";
    /**
     * Uri.encode turns "#" into "%23". Left raw, "#" would start a URI fragment in Uri.parse and
     * be cut off from the number, so the trailing mark must be appended in this encoded form.
     */
    public String hash = Uri.encode("#");

    /**
     * Inflates without attaching to the container, because the framework attaches the returned
     * view itself. Each button is then looked up on the inflated view. If an id is missing from
     * the layout, findViewById returns null and the setOnClickListener call after it throws, so
     * the whole view fails to build.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_fragment_jazz_tab_call, container, false);

        // Detail buttons pass zero-padded two-digit codes, "jazzcall01" through "jazzcall21". The
        // padding matters because the code becomes the extra's name in OpenDetail, and "jazzcall1"
        // would be a different name.
        Button button_jazzcall_pkg1_detail = view.findViewById(R.id.jazzcallpkg1detail);
        // One anonymous listener per button. Its onClick parameter shadows the outer view
        // variable, and neither body uses it, so the shadowing has no effect.
        button_jazzcall_pkg1_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall01");
            }
        });

        Button button_jazzcall_pkg2_detail = view.findViewById(R.id.jazzcallpkg2detail);
        button_jazzcall_pkg2_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall02");
            }
        });

        Button button_jazzcall_pkg3_detail = view.findViewById(R.id.jazzcallpkg3detail);
        button_jazzcall_pkg3_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall03");
            }
        });

        Button button_jazzcall_pkg4_detail = view.findViewById(R.id.jazzcallpkg4detail);
        button_jazzcall_pkg4_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall04");
            }
        });


        Button button_jazzcall_pkg5_detail = view.findViewById(R.id.jazzcallpkg5detail);
        button_jazzcall_pkg5_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall05");
            }
        });


        Button button_jazzcall_pkg6_detail = view.findViewById(R.id.jazzcallpkg6detail);
        button_jazzcall_pkg6_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall06");
            }
        });

        Button button_jazzcall_pkg7_detail = view.findViewById(R.id.jazzcallpkg7detail);
        button_jazzcall_pkg7_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall07");
            }
        });

        Button button_jazzcall_pkg8_detail = view.findViewById(R.id.jazzcallpkg8detail);
        button_jazzcall_pkg8_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall08");
            }
        });

        Button button_jazzcall_pkg9_detail = view.findViewById(R.id.jazzcallpkg9detail);
        button_jazzcall_pkg9_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall09");
            }
        });

        // From ten upward the codes need no padding, and the series stays two digits through
        // jazzcall21.
        Button button_jazzcall_pkg10_detail = view.findViewById(R.id.jazzcallpkg10detail);
        button_jazzcall_pkg10_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall10");
            }
        });

        Button button_jazzcall_pkg11_detail = view.findViewById(R.id.jazzcallpkg11detail);
        button_jazzcall_pkg11_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall11");
            }
        });

        Button button_jazzcall_pkg12_detail = view.findViewById(R.id.jazzcallpkg12detail);
        button_jazzcall_pkg12_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall12");
            }
        });

        Button button_jazzcall_pkg13_detail = view.findViewById(R.id.jazzcallpkg13detail);
        button_jazzcall_pkg13_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall13");
            }
        });

        Button button_jazzcall_pkg14_detail = view.findViewById(R.id.jazzcallpkg14detail);
        button_jazzcall_pkg14_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall14");
            }
        });

        Button button_jazzcall_pkg15_detail = view.findViewById(R.id.jazzcallpkg15detail);
        button_jazzcall_pkg15_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall15");
            }
        });

        Button button_jazzcall_pkg16_detail = view.findViewById(R.id.jazzcallpkg16detail);
        button_jazzcall_pkg16_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall16");
            }
        });

        Button button_jazzcall_pkg17_detail = view.findViewById(R.id.jazzcallpkg17detail);
        button_jazzcall_pkg17_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall17");
            }
        });

        Button button_jazzcall_pkg18_detail = view.findViewById(R.id.jazzcallpkg18detail);
        button_jazzcall_pkg18_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall18");
            }
        });

        Button button_jazzcall_pkg19_detail = view.findViewById(R.id.jazzcallpkg19detail);
        button_jazzcall_pkg19_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall19");
            }
        });

        Button button_jazzcall_pkg20_detail = view.findViewById(R.id.jazzcallpkg20detail);
        button_jazzcall_pkg20_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall20");
            }
        });

        Button button_jazzcall_pkg21_detail = view.findViewById(R.id.jazzcallpkg21detail);
        button_jazzcall_pkg21_detail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall21");
            }
        });


        // The subscribe buttons repeat the same lookup-and-listener pattern from pkg1sub to
        // pkg21sub. From pkg2sub on, each one shows the shared toast and then dials its own code.
        Button button_jazzcall_pkg1_sub = view.findViewById(R.id.jazzcallpkg1sub);
        button_jazzcall_pkg1_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("jazzcall01");
            }
        });

        // The toast is shown before subScribed is called, so it is queued whether the call then
        // starts or a permission prompt appears instead.
        Button button_jazzcall_pkg2_sub = view.findViewById(R.id.jazzcallpkg2sub);
        button_jazzcall_pkg2_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                // Only the inner part of the code is passed. subScribed adds the leading "*" and
                // the encoded trailing "#", so "114*4" ends up as the URI "tel:*114*4%23", which
                // the phone reads as *114*4#.
                subScribed("114*4");
            }
        });

        Button button_jazzcall_pkg3_sub = view.findViewById(R.id.jazzcallpkg3sub);
        button_jazzcall_pkg3_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("211");
            }
        });

        Button button_jazzcall_pkg4_sub = view.findViewById(R.id.jazzcallpkg4sub);
        button_jazzcall_pkg4_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("340");
            }
        });

        Button button_jazzcall_pkg5_sub = view.findViewById(R.id.jazzcallpkg5sub);
        button_jazzcall_pkg5_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("212");
            }
        });

        Button button_jazzcall_pkg6_sub = view.findViewById(R.id.jazzcallpkg6sub);
        button_jazzcall_pkg6_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("407");
            }
        });

        Button button_jazzcall_pkg7_sub = view.findViewById(R.id.jazzcallpkg7sub);
        button_jazzcall_pkg7_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("700");
            }
        });

        Button button_jazzcall_pkg8_sub = view.findViewById(R.id.jazzcallpkg8sub);
        button_jazzcall_pkg8_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("770");
            }
        });

        Button button_jazzcall_pkg9_sub = view.findViewById(R.id.jazzcallpkg9sub);
        button_jazzcall_pkg9_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("430");
            }
        });

        Button button_jazzcall_pkg10_sub = view.findViewById(R.id.jazzcallpkg10sub);
        button_jazzcall_pkg10_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                // Codes differ in length and shape: three or four digits, or digits with an inner
                // "*". subScribed does not check the string, so whatever is written here is dialed
                // exactly as written.
                subScribed("7000");
            }
        });

        Button button_jazzcall_pkg11_sub = view.findViewById(R.id.jazzcallpkg11sub);
        button_jazzcall_pkg11_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("707");
            }
        });

        Button button_jazzcall_pkg12_sub = view.findViewById(R.id.jazzcallpkg12sub);
        button_jazzcall_pkg12_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("303");
            }
        });

        Button button_jazzcall_pkg13_sub = view.findViewById(R.id.jazzcallpkg13sub);
        button_jazzcall_pkg13_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("326");
            }
        });


        Button button_jazzcall_pkg14_sub = view.findViewById(R.id.jazzcallpkg14sub);
        button_jazzcall_pkg14_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("750");
            }
        });


        Button button_jazzcall_pkg15_sub = view.findViewById(R.id.jazzcallpkg15sub);
        button_jazzcall_pkg15_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("747");
            }
        });


        // The dialing codes do not follow the button numbers in any order. When rows are added or
        // moved, each code has to be checked against its own button id.
        Button button_jazzcall_pkg16_sub = view.findViewById(R.id.jazzcallpkg16sub);
        button_jazzcall_pkg16_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("6000");
            }
        });


        Button button_jazzcall_pkg17_sub = view.findViewById(R.id.jazzcallpkg17sub);
        button_jazzcall_pkg17_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("522");
            }
        });

        Button button_jazzcall_pkg18_sub = view.findViewById(R.id.jazzcallpkg18sub);
        button_jazzcall_pkg18_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("3500");
            }
        });

        Button button_jazzcall_pkg19_sub = view.findViewById(R.id.jazzcallpkg19sub);
        button_jazzcall_pkg19_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("400");
            }
        });


        Button button_jazzcall_pkg20_sub = view.findViewById(R.id.jazzcallpkg20sub);
        button_jazzcall_pkg20_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("229");
            }
        });

        // Last row. The layout must define ids up to jazzcallpkg21detail and jazzcallpkg21sub, and
        // adding a row means adding both ids to the layout and both listeners here.
        Button button_jazzcall_pkg21_sub = view.findViewById(R.id.jazzcallpkg21sub);
        button_jazzcall_pkg21_sub.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), mProcessing, Toast.LENGTH_LONG).show();
                subScribed("291");
            }
        });

        // The returned view is handed to the fragment manager. The listeners live as long as this
        // view, and they are built again on every new inflation.
        return view;
    }


    /**
     * Opens JazzTabedActivityDetail with one boolean extra whose name is PkgCode and whose value
     * is true. The package code travels as the extra's key rather than as a value under a fixed
     * key, so the receiving side has to look up this exact name.
     */
    public void OpenDetail(String PkgCode) {
        Intent jazzPkg = new Intent(getActivity(), JazzTabedActivityDetail.class);
        // If a detail screen is already in the task, the activities above it are closed before it
        // is shown, so repeated taps do not stack several detail screens on the back stack.
        jazzPkg.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        jazzPkg.putExtra(PkgCode, true);
        startActivity(jazzPkg);
    }


    /**
     * Uses ACTION_CALL, which places the call straight away without first showing the dialer. That
     * is why the CALL_PHONE permission is needed here; ACTION_DIAL would not need it.
     */
    private void subScribed(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // Worked example: number "340" gives "tel:*" + "340" + "%23" = "tel:*340%23". The "*" is
        // added here, so the strings passed in must not begin with one, or the code would start
        // with two.
        callIntent.setData(Uri.parse("tel:*" + number + hash));

        // The permission is checked on every tap rather than remembered, because the user can
        // revoke it in system settings at any time. Starting ACTION_CALL without the permission
        // throws a SecurityException.
        if (ActivityCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // When the permission is missing, nothing is dialed and the permission is asked for,
            // so that the next tap dials. The "Processing..." toast has already been shown by the
            // click handler, so the user sees it either way.
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, 1);
            return;
        }
        // Reached only when the permission is granted, and the call starts immediately. If no app
        // on the device handles ACTION_CALL, startActivity throws ActivityNotFoundException, and
        // nothing here catches it.
        startActivity(callIntent);
    }

}

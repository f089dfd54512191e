/*
 * Builds a tab screen of seven package rows, each with a detail button and a subscribe button.
 * Detail taps go through OpenDetail as in the net tab, with codes "ufonesms01" to "ufonesms07".
 * Subscribe row 1 dials through subScribed. Rows 2 to 7 call sendSMSMessage, which opens a
 * messaging app addressed to a short number with "Sub" as the draft text. Every subscribe tap
 * first shows the shared "Processing..." toast.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentUfoneTabSms extends Fragment {

    /**
     * Toast text shown before each subscribe action, including row 1 when only a permission
     * request follows.
     */
    String mProcessing = "Processing...";
    /**
     * Holds "%23", the URI-encoded "#", so the closing "#" survives Uri.parse instead of being
     * read as a URI fragment.
     */
    public String hash = Uri.encode("#");

    public FragmentUfoneTabSms() {
        // Required empty public constructor
    }




    /**
     * The view is inflated unattached and returned for the fragment manager to add. Its buttons
     * are looked up by id before it is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_ufone_tab_sms, container, false);


        //Detail button
        Button ufonesmsPkg1detail = view.findViewById(R.id.ufonesmspkg1detail);
        // Detail button pkgN sends "ufonesms" plus N padded to two digits; for example, pkg7 sends
        // "ufonesms07".
        ufonesmsPkg1detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonesms01");
            }
        });

        Button ufonesmsPkg2detail = view.findViewById(R.id.ufonesmspkg2detail);
        ufonesmsPkg2detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonesms02");
            }
        });

        Button ufonesmsPkg3detail = view.findViewById(R.id.ufonesmspkg3detail);
        ufonesmsPkg3detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonesms03");
            }
        });

        Button ufonesmsPkg4detail = view.findViewById(R.id.ufonesmspkg4detail);
        ufonesmsPkg4detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonesms04");
            }
        });

        Button ufonesmsPkg5detail = view.findViewById(R.id.ufonesmspkg5detail);
        ufonesmsPkg5detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonesms05");
            }
        });

        Button ufonesmsPkg6detail = view.findViewById(R.id.ufonesmspkg6detail);
        ufonesmsPkg6detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonesms06");
            }
        });

        Button ufonesmsPkg7detail = view.findViewById(R.id.ufonesmspkg7detail);
        ufonesmsPkg7detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenDetail("ufonesms07");
            }
        });


        //Subscribed button
        Button ufonesmsPkg1sub = view.findViewById(R.id.ufonesmspkg1sub);
        // Row 1 is the only subscribe action here that dials instead of texting:
        // subScribed("3465") builds tel:*3465%23.
        ufonesmsPkg1sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                subScribed("3465");
            }
        });

        Button ufonesmsPkg2sub = view.findViewById(R.id.ufonesmspkg2sub);
        ufonesmsPkg2sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                // Opens a message to 605 with the body "Sub"; the user still has to send it from
                // the messaging app.
                sendSMSMessage("605", "Sub");
            }
        });

        Button ufonesmsPkg3sub = view.findViewById(R.id.ufonesmspkg3sub);
        ufonesmsPkg3sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                sendSMSMessage("608", "Sub");

            }
        });

        Button ufonesmsPkg4sub = view.findViewById(R.id.ufonesmspkg4sub);
        ufonesmsPkg4sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                sendSMSMessage("603", "Sub");

            }
        });

        Button ufonesmsPkg5sub = view.findViewById(R.id.ufonesmspkg5sub);
        ufonesmsPkg5sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                sendSMSMessage("607", "Sub");

            }
        });

        Button ufonesmsPkg6sub = view.findViewById(R.id.ufonesmspkg6sub);
        ufonesmsPkg6sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                sendSMSMessage("614", "Sub");

            }
        });

        Button ufonesmsPkg7sub = view.findViewById(R.id.ufonesmspkg7sub);
        ufonesmsPkg7sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(),mProcessing , Toast.LENGTH_LONG).show();
                sendSMSMessage("601", "Sub");
            }
        });



        return view;
    }

    /**
     * As in the net tab, the code is the extra's key with value true. CLEAR_TOP closes activities
     * above an existing detail activity instead of stacking a new one.
     */
    public void OpenDetail(String PkgCode) {

        Intent i = new Intent(getActivity(), UfoneTabedActivityDetail.class) ;
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) ;
        i.putExtra(PkgCode, true) ;
        startActivity(i) ;

    }

    private void subScribed(String number ) {

        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:*"+number+hash));


        // ACTION_CALL without the CALL_PHONE grant throws SecurityException. Without the grant
        // this asks for the permission instead of dialing.
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        } else {
            // Returns after asking for CALL_PHONE under request code 1, so this tap places no call
            // even if the permission is then granted.
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        }

    }

    /**
     * Hands the message to another app instead of sending it, so no SEND_SMS permission is
     * checked. The catch covers a launch failure, such as no app handling smsto: URIs, and shows a
     * toast instead of crashing.
     */
    private void sendSMSMessage(String number, String msg) {
        try {

            Uri uri = Uri.parse("smsto:"+number);
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
            // "sms_body" is the extra that messaging apps read to prefill the draft text.
            smsIntent.putExtra("sms_body", msg);
            startActivity(smsIntent);

        } catch (Exception e) {
            Toast.makeText(getActivity(),"SMS faild, please try again later!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }
}

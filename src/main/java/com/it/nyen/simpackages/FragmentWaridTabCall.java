/*
 * Builds a screen of paired buttons for call packages. Each "detail" button opens
 * WaridTabedActivityDetail with a package key, and each "sub" button starts a subscription. Nine
 * sub buttons dial a short code through ACTION_CALL after a CALL_PHONE check. The eighth opens an
 * SMS compose screen through sendSMSMessage. The click handlers share only the encoded hash suffix
 * and the toast text, both set when the fragment is constructed. Listeners are attached on every
 * view creation, so a recreated view gets fresh ones.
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

public class FragmentWaridTabCall extends Fragment {

    /**
     * Uri.encode turns "#" into "%23". A raw "#" in a tel URI would be read as the start of a
     * fragment and cut off, so the dialed code would lose its closing hash.
     */
    public String hash = Uri.encode("#");
    /**
     * Toast text shown by every sub button before its action runs, including when the permission
     * request stops the call.
     */
    String mProcessing= "Processing...";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, and attaching here as well would make that add fail.
        View view = inflater.inflate(R.layout.fragment_fragment_warid_tab_call, container, false);


        // Detail buttons 1 to 10 pass keys "waridcall01" to "waridcall10". OpenDetail sends each
        // key as the name of an extra with value true, not as a value.
        Button waridcallPkg1detail = view.findViewById(R.id.waridcallpkg1detail);
        waridcallPkg1detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridcall01");
            }
        });
        Button waridcallPkg2detail = view.findViewById(R.id.waridcallpkg2detail);
        waridcallPkg2detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridcall02");
            }
        });
        Button waridcallPkg3detail = view.findViewById(R.id.waridcallpkg3detail);
        waridcallPkg3detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridcall03");
            }
        });
        Button waridcallPkg4detail = view.findViewById(R.id.waridcallpkg4detail);
        waridcallPkg4detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridcall04");
            }
        });
        Button waridcallPkg5detail = view.findViewById(R.id.waridcallpkg5detail);
        waridcallPkg5detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridcall05");
            }
        });
        Button waridcallPkg6detail = view.findViewById(R.id.waridcallpkg6detail);
        waridcallPkg6detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridcall06");
            }
        });
        Button waridcallPkg7detail = view.findViewById(R.id.waridcallpkg7detail);
        waridcallPkg7detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridcall07");
            }
        });
        Button waridcallPkg8detail = view.findViewById(R.id.waridcallpkg8detail);
        waridcallPkg8detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridcall08");
            }
        });
        Button waridcallPkg9detail = view.findViewById(R.id.waridcallpkg9detail);
        waridcallPkg9detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridcall09");
            }
        });
        Button waridcallPkg10detail = view.findViewById(R.id.waridcallpkg10detail);
        waridcallPkg10detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridcall10");
            }
        });
        // Each sub button passes only the part between the leading "*" and the trailing "#". For
        // example, "770" becomes the URI "tel:*770%23", which the dialer runs as *770#.
        Button waridcallPkg1sub = view.findViewById(R.id.waridcallpkg1sub);
        waridcallPkg1sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                subScribed("770");
            }
        });
        Button waridcallPkg2sub = view.findViewById(R.id.waridcallpkg2sub);
        waridcallPkg2sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                subScribed("707");
            }
        });
        Button waridcallPkg3sub = view.findViewById(R.id.waridcallpkg3sub);
        waridcallPkg3sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                subScribed("700");
            }
        });
        Button waridcallPkg4sub = view.findViewById(R.id.waridcallpkg4sub);
        waridcallPkg4sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                subScribed("407");
            }
        });
        Button waridcallPkg5sub = view.findViewById(R.id.waridcallpkg5sub);
        waridcallPkg5sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                subScribed("430");
            }
        });
        Button waridcallPkg6sub = view.findViewById(R.id.waridcallpkg6sub);
        waridcallPkg6sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                subScribed("706");
            }
        });
        Button waridcallPkg7sub = view.findViewById(R.id.waridcallpkg7sub);
        waridcallPkg7sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                subScribed("212");
            }
        });
        Button waridcallPkg8sub = view.findViewById(R.id.waridcallpkg8sub);
        waridcallPkg8sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                // This package subscribes by text instead of a dial code. The int 4337 becomes the
                // recipient of an "smsto:" URI, and "BOL" is prefilled as the message body.
                sendSMSMessage(4337,"BOL");
            }
        });
        Button waridcallPkg9sub = view.findViewById(R.id.waridcallpkg9sub);
        waridcallPkg9sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                subScribed("400");
            }
        });
        Button waridcallPkg10sub = view.findViewById(R.id.waridcallpkg10sub);
        waridcallPkg10sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), mProcessing,Toast.LENGTH_LONG).show();
                subScribed("291");
            }
        });
        return view;
    }

    /**
     * Each tap builds a new intent carrying one boolean extra named by PkgCode, so nothing carries
     * over between taps.
     */
    public void OpenDetail(String PkgCode)
    {
        final Intent intent = new Intent(getActivity(), WaridTabedActivityDetail.class);
        // If a WaridTabedActivityDetail is already in the task, the activities above it are
        // closed, so repeated taps do not stack more copies.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(PkgCode,true);
        startActivity(intent);
    }

    private void subScribed(String number)
    {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // Uri.parse escapes nothing, so the suffix must already be encoded, which is why hash
        // holds "%23" rather than "#".
        callIntent.setData(Uri.parse("tel:*"+number+hash));
        // ACTION_CALL needs CALL_PHONE and throws SecurityException without it. When the
        // permission is missing this asks for it and returns without dialing.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
            // The request is made on the hosting activity with code 1, so its answer goes to that
            // activity. Nothing here redials after a grant, and the user has to tap the button
            // again.
            return;
        }
        startActivity(callIntent);
    }

    /**
     * Opens a compose screen instead of sending silently. ACTION_SENDTO hands the recipient and
     * body to a messaging app, where the user still confirms the send.
     */
    private void sendSMSMessage(int number,String msg)
    {
        try
        {
            Uri uri = Uri.parse("smsto:"+number);
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
            smsIntent.putExtra("sms_body", msg);
            startActivity(smsIntent);
        }catch (Exception e)
        {
            // Reached when startActivity throws, for example with ActivityNotFoundException when
            // no app handles "smsto:". The user sees a toast and the stack trace goes to the log.
            Toast.makeText(getActivity(),"SMS faild, please try again later!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}

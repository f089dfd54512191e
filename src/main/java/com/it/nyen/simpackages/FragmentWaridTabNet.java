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

/**
 * Tab of data packages. It uses the same detail and subscribe pattern as the call tab, but every
 * subscribe dials a USSD code, and many codes carry a second field.
 */
public class FragmentWaridTabNet extends Fragment {
    /**
     * Encoded to "%23" for the same reason as in the call tab: a raw '#' would start the URI
     * fragment and drop the closing '#' from the dialed code.
     */
    public String hash = Uri.encode("#");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All ids below must be in this layout. Otherwise findViewById yields null and the
        // following setOnClickListener throws.
        View view = inflater.inflate(R.layout.fragment_fragment_warid_tab_net, container, false);
        // The index in the view id matches the two-digit package code, e.g. waridnetpkg12detail
        // opens "waridnet12".
        Button Net250MB30day = (Button) view.findViewById(R.id.waridnetpkg1detail);
        Net250MB30day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet01");
            }
        });
        // Codes follow the id index, not the order of buttons in this method, so this second
        // button opens "waridnet03".
        Button Net1GB30day = (Button) view.findViewById(R.id.waridnetpkg3detail);
        Net1GB30day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet03");
            }
        });
        Button Net3GB30day = (Button) view.findViewById(R.id.waridnetpkg4detail);
        Net3GB30day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet04");
            }
        });
        Button Net4GB30day = (Button) view.findViewById(R.id.waridnetpkg5detail);
        Net4GB30day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet05");
            }
        });
        Button NetMBWeek = (Button) view.findViewById(R.id.waridnetpkg6detail);
        NetMBWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet06");
            }
        });
        Button NetGBWeek = (Button) view.findViewById(R.id.waridnetpkg7detail);
        NetGBWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet07");
            }
        });
        Button FNFDays1 = (Button) view.findViewById(R.id.waridnetpkg8detail);
        FNFDays1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet08");
            }
        });
        Button XtraGBWeekly = (Button) view.findViewById(R.id.waridnetpkg9detail);
        XtraGBWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet09");
            }
        });
        Button WorldNetCC = (Button) view.findViewById(R.id.waridnetpkg10detail);
        WorldNetCC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet10");
            }
        });
        Button UQTV1GBMon = (Button) view.findViewById(R.id.waridnetpkg11detail);
        UQTV1GBMon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet11");
            }
        });
        Button Net1_5GB7Days = (Button) view.findViewById(R.id.waridnetpkg12detail);
        Net1_5GB7Days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet12");
            }
        });
        Button Net2GBMonthly = (Button) view.findViewById(R.id.waridnetpkg13detail);
        Net2GBMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet13");
            }
        });
        Button Net15GBMonthly = (Button) view.findViewById(R.id.waridnetpkg14detail);
        Net15GBMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet14");
            }
        });
        Button Net10GBMonthly = (Button) view.findViewById(R.id.waridnetpkg15detail);
        Net10GBMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDetail("waridnet15");
            }
        });
        // Each subscribe button uses the same index as its detail button. The toast appears before
        // the permission check, so it shows even if no call is made.
        Button Net250MB30daySub = (Button) view.findViewById(R.id.waridnetpkg1sub);
        Net250MB30daySub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                // A '*' inside the argument separates USSD fields, so "117*34" is dialed as
                // *117*34#. Only the closing '#' needs encoding; '*' is valid in a tel: URI as is.
                subScribed("117*34");
            }
        });
        Button Net1GB30daySub = (Button) view.findViewById(R.id.waridnetpkg3sub);
        Net1GB30daySub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                // Single-field code: "159" becomes *159#.
                subScribed("159");
            }
        });
        Button Net3GB30daySub = (Button) view.findViewById(R.id.waridnetpkg4sub);
        Net3GB30daySub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*47");
            }
        });
        Button Net4GB30daySub = (Button) view.findViewById(R.id.waridnetpkg5sub);
        Net4GB30daySub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*14");
            }
        });
        Button NetMBWeekSub = (Button) view.findViewById(R.id.waridnetpkg6sub);
        NetMBWeekSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("114*5");
            }
        });
        Button NetGBWeekSub = (Button) view.findViewById(R.id.waridnetpkg7sub);
        NetGBWeekSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*11");
            }
        });
        Button FNF1DaySub = (Button) view.findViewById(R.id.waridnetpkg8sub);
        FNF1DaySub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*7");
            }
        });
        Button XtraGBWeeklySub = (Button) view.findViewById(R.id.waridnetpkg9sub);
        XtraGBWeeklySub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*77");
            }
        });
        Button WorldNetCCSub = (Button) view.findViewById(R.id.waridnetpkg10sub);
        WorldNetCCSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("114*14");
            }
        });
        Button UQTV1GBMonSub = (Button) view.findViewById(R.id.waridnetpkg11sub);
        UQTV1GBMonSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*1");
            }
        });
        Button Net1_5GB7DaysSub = (Button) view.findViewById(R.id.waridnetpkg12sub);
        Net1_5GB7DaysSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*3");
            }
        });
        Button Net2GBSub = (Button) view.findViewById(R.id.waridnetpkg13sub);
        Net2GBSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*31");
            }
        });
        Button Net15GBSub = (Button) view.findViewById(R.id.waridnetpkg14sub);
        Net15GBSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*30");
            }
        });
        Button Net10GBSub = (Button) view.findViewById(R.id.waridnetpkg15sub);
        Net10GBSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Processing",Toast.LENGTH_LONG).show();
                subScribed("117*32");
            }
        });
        return view;
    }

    /**
     * The package code is sent as the extra's key, with true as its value, so the detail screen
     * must check which key is present.
     */
    public void OpenDetail(String PkgCode)
    {
        final Intent tab1payall = new Intent(getActivity(), WaridTabedActivityDetail.class);
        // setFlags overwrites any earlier flags. CLEAR_TOP finishes the activities above an
        // existing detail activity in this task instead of stacking a new one on top.
        tab1payall.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        tab1payall.putExtra(PkgCode,true);
        startActivity(tab1payall);
    }
    /**
     * Builds tel:*<number>%23. An empty number would give tel:*%23, which dials just "*#".
     */
    private void subScribed(String number)
    {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:*"+number+hash));
        // Without CALL_PHONE, starting ACTION_CALL throws SecurityException, so this asks for the
        // permission and returns early.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;
        }
        startActivity(callIntent);
    }
}

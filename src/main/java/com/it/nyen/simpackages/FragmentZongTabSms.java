/*
 * Builds a screen of four SMS package rows, each with a detail button and a subscribe button.
 * Detail buttons pass zongsms01 to zongsms04 to OpenDetail, which opens the shared detail
 * activity. Each subscribe button shows the processing toast and then dials a star code through
 * subScribed, which adds the encoded hash and needs CALL_PHONE.
 */
package com.it.nyen.simpackages;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

public class FragmentZongTabSms extends Fragment {

    String mProcessingMsg = "Please Send Message...";
    String mProcessing = "Processing...";
    /**
     * Encoded as "%23" so that a tel: URI keeps the trailing # as part of the number instead of
     * reading it as a fragment.
     */
    public String hash = Uri.encode("#");
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Every button id looked up below must exist in this layout, or the setOnClickListener on
        // the null result throws.
        View view= inflater.inflate(R.layout.fragment_fragment_zong_tab_sms, container, false);

        Button zongsmsPkg1detail = view.findViewById(R.id.zongsmspkg1detail);
        zongsmsPkg1detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is used as an extra key by OpenDetail, so it must match exactly,
                // including the zero padding.
                OpenDetail("zongsms01");
            }
        });

        Button zongsmsPkg2detail = view.findViewById(R.id.zongsmspkg2detail);
        zongsmsPkg2detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongsms02");
            }
        });

        Button zongsmsPkg3detail = view.findViewById(R.id.zongsmspkg3detail);
        zongsmsPkg3detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongsms03");
            }
        });

        Button zongsmsPkg4detail = view.findViewById(R.id.zongsmspkg4detail);
        zongsmsPkg4detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenDetail("zongsms04");
            }
        });

        //------Detail Button End------//






        //-----Subscribe Button Start------//

        Button zongsmsPkg1sub = view.findViewById(R.id.zongsmspkg1sub);
        zongsmsPkg1sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(),mProcessing, Toast.LENGTH_LONG).show();
                // A code can contain inner stars. "700*1" becomes tel:*700*1%23, which is *700*1#
                // once decoded, because only the # needs encoding.
                subScribed("700*1");
            }
        });
        Button zongsmsPkg2sub = view.findViewById(R.id.zongsmspkg2sub);
        zongsmsPkg2sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(getActivity(),mProcessing, Toast.LENGTH_LONG).show();
                // Gives tel:*704%23, a code with no inner star.
                subScribed("704");
            }
        });



        Button zongsmsPkg3sub = view.findViewById(R.id.zongsmspkg3sub);
        zongsmsPkg3sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(),mProcessing, Toast.LENGTH_LONG).show();
                subScribed("700*2");
            }
        });

        Button zongsmsPkg4sub = view.findViewById(R.id.zongsmspkg4sub);
        zongsmsPkg4sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(),mProcessing, Toast.LENGTH_LONG).show();
                subScribed("700*3");
            }
        });


        return view;
    }

    /**
     * Sends the package code as a boolean extra keyed by the code itself, with CLEAR_TOP so that
     * an existing detail activity is reused instead of stacked.
     */
    public void OpenDetail(String PkgCode){
        Intent nextPage = new Intent(getActivity(), ZongTabedActivityDetail.class);
        nextPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        nextPage.putExtra(PkgCode,true);
        startActivity(nextPage);
    }
    //------Intent subScribed-------//
    private void subScribed(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // The leading star and trailing hash are added here, so callers pass only the middle part
        // of the code.
        callIntent.setData(Uri.parse("tel:*"+number+hash));



        // ACTION_CALL throws SecurityException without a granted CALL_PHONE, so the call starts
        // only when the permission is held; otherwise the permission is asked for.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is delivered to the host activity. This method does not dial after
            // the request, so a grant takes effect on a later tap.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            startActivity(callIntent);
        }
    }

    //-------Send SMS Message Start------//

    private void sendSMSMessage(String number,String msg) {

        try {
            // Opens a prefilled compose screen rather than sending. The catch below covers the
            // case where no app handles smsto:.
            Uri uri = Uri.parse("smsto:" + number);
            Intent i = new Intent(Intent.ACTION_SENDTO, uri);
            i.putExtra("sms_body", msg);
            startActivity(i);
        } catch (Exception ex) {
            // Shown instead of crashing when startActivity throws.
            Toast.makeText(getActivity(), "SMS faild, please try again later!",
                    Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }
}
